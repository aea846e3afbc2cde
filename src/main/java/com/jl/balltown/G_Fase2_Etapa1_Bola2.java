/*
 * Runs one side-scrolling level of a bouncing-ball game on libGDX, acting both as the per-frame
 * renderer and as its own InputProcessor. Whatever drives the class sets load and calls onRender
 * every frame: the first such call builds all assets and state, and every call then scrolls
 * scenery, ground and obstacles, steps the ball's physics and collisions, and draws any overlay.
 * Obstacles, capsules and diamonds come from fixed sprite pools that sit parked off the left edge
 * until a scripted wave repositions them, each wave firing when a counter of passed obstacles
 * reaches its value. Touch and back-key input move between intro, play, pause, game over and win,
 * save the best diamond count and level progress in Preferences, and leave the dispose2 flag set
 * for the caller.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

public class G_Fase2_Etapa1_Bola2 implements InputProcessor {
    /**
     * Seconds accumulated for the tutorial finger animation. Every *DE field here works the same
     * way: render adds the frame delta, a chain of thresholds turns the total into an atlas region
     * name, and the timer goes back to 0 once it passes the last threshold.
     */
    private float dedoDE;
    /**
     * Raised once by the destroyed-ball branch of bolas() after its animation has run past 0.5 s.
     * While it is set, scrolling and the HUD stop and fimDeJogoActive(batch) draws the game-over
     * panel.
     */
    private boolean fimDeJogoActive;
    private boolean paraBandeira;
    private boolean psndQuicando;
    private boolean psndDestruicao;
    /**
     * Seconds spent with the flag resting at exactly y 340. Once it exceeds 3, render reports the
     * level as finished.
     */
    private float venceu2;
    private float bolaDestruidaDE;
    private float bolaBarraDE;
    private Sound sndQuicando;
    private float bolaPequenaDE;
    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;
    /**
     * Percentage assigned from outside the class. touchDown enlarges every button's x and width by
     * this amount before hit-testing; calculoY does the same for y and height.
     */
    protected int calculoX;
    protected int calculoY;
    private Texture cenarioPause;
    private Texture tituloPause;
    private Sound sndDestruicao;
    private Sprite bolaBarraSP;
    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;
    private float bolaGrandeDE;
    private Sprite btnJogar;
    private Texture tituloFimDeJogo;
    private float bolaDE;
    private Sprite colisorBola;
    private Rectangle rectangleBola;
    private Preferences a_ballTown;
    private Sprite bandeira;
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaDestruidaSP;
    private TextureAtlas bolaDestruidaTA;
    private float bolaG;
    private Sprite bolaGrandeSP;
    private TextureAtlas bolaGrandeTA;
    private float bolaParaV;
    private Sprite bolaPequenaSP;
    private TextureAtlas bolaPequenaTA;
    /**
     * Number of touch jumps since the ball last landed. touchDown grants a jump only at 0 or 1,
     * which allows one extra jump in the air, and every landing clamp in bolas() sets it back to
     * 0.
     */
    private byte bolaPulos1;
    /**
     * True while a finger is held down: touchDown sets it and touchUp clears it. A landing that
     * finds it set relaunches the ball at once with bolaParaV.
     */
    private boolean bolaPulos2;
    private Sprite bolaSP;
    private TextureAtlas bolaTA;
    /**
     * Vertical speed that is subtracted from bolaY each frame, so negative values move the ball
     * up. bolaG is added to it every frame. All three ball forms share this value and bolaY.
     */
    private float bolaV;
    private float bolaY;
    /**
     * Selects the branch of bolas() that runs. Values 1, 2 and 3 pick the bolaSP, bolaGrandeSP or
     * bolaPequenaSP form, as set by the Normal, Mais and Menos capsules. Value 4 is the destroyed
     * animation.
     */
    private byte bolas;
    private Sprite btnPause;
    private Sprite btnReiniciar;
    private Sprite btnVoltar;
    private float capsulaMaisDE;
    private Sprite capsulaMaisSP;
    private TextureAtlas capsulaMaisTA;
    private float capsulaMenosDE;
    private Sprite capsulaMenosSP;
    private TextureAtlas capsulaMenosTA;
    private float capsulaNormalDE;
    private Sprite capsulaNormalSP;
    private TextureAtlas capsulaNormalTA;
    private Sprite cenario1;
    private Sprite cenario2;
    private Sprite cenario3;
    private Sprite chao1;
    private Sprite chao2;
    private Rectangle chao2Rectangle;
    /**
     * Set on the first frame of the destroyed branch. It halts all scrolling at once, half a
     * second before fimDeJogoActive is raised. keyDown and touchDown also check it, so the level
     * cannot be paused during that gap.
     */
    private boolean colidiuPause;
    private Preferences d_menuPrincipal;
    private Sprite dedoSP;
    private TextureAtlas dedoTA;
    private Sprite[] diamantes2;
    private short diamantesContagem;
    private float diamantesDE;
    private Sprite diamantesSP;
    private TextureAtlas diamantesTA;
    /**
     * Set true when the level is left with layout 3 or completed with layout 4. The class writes
     * it but never reads it.
     */
    protected boolean dispose2;
    private Preferences e_menuFase;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    private Texture iconeDiamante;
    private boolean inicioDoJogo;
    /**
     * Holds 1 or 0 from the saved settings and is passed as the volume to every sound. A disabled
     * setting therefore plays sounds at zero volume instead of skipping the play calls.
     */
    private float ligadoDesligadoMusica;
    private float ligadoDesligadoSom;
    /**
     * When true, the next onRender call runs load() and clears the flag. touchDown's Reiniciar
     * branch sets it right after dispose().
     */
    protected boolean load;
    private Music mscFase2;
    private Sprite[] obstaculo1;
    private Sprite[] obstaculo2;
    private Sprite[] obstaculo3;
    private Sprite[] obstaculo4;
    private Sprite obstaculo5;
    /**
     * Per-sprite flags that stop an obstacle from being counted twice. A flag is set when its
     * obstacle is counted and cleared only when that obstacle parks past the left edge, so a
     * sprite that a later wave reuses can be counted again.
     */
    private boolean[] obstaculos1PTS;
    private boolean[] obstaculos2PTS;
    private boolean[] obstaculos3PTS;
    private boolean[] obstaculos4PTS;
    /**
     * Number of obstacles that have entered the x range (0, 176]. It places the progress-bar ball
     * and triggers every scripted wave in obstaculos().
     */
    protected short obstaculosContage;
    /**
     * Number of the next scripted wave. Because each wave's test requires both this value and a
     * specific obstaculosContage, a wave fires only on the first frame its count matches and then
     * moves this number on.
     */
    private byte obstaculosEtapas;
    private boolean paraPoste;
    private boolean pauseActive;
    /**
     * Stage of the ground-height sequence. At 1, chao1 waits to copy chao2's raised height; at 2,
     * chao2 waits to follow chao1 back down; at 3, further wraps keep whatever heights the
     * segments already have.
     */
    private byte pchao;
    private Sprite poste;
    private Rectangle rectangleCapsulaMais;
    private Rectangle rectangleCapsulaMenos;
    private Rectangle rectangleCapsulaNormal;
    private Rectangle[] rectangleDiamante;
    protected Rectangle[] rectangleObstaculo1;
    protected Rectangle[] rectangleObstaculo2;
    protected Rectangle[] rectangleObstaculo3;
    protected Rectangle[] rectangleObstaculo4;
    protected Rectangle rectangleObstaculo5;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndCapsulaNormal;
    private Sound sndDiamantes;
    private Music sndMastroEBandeira;
    private Sound sndPulando;
    private Sprite telaEscura;
    private Preferences v_configuracoes;
    /**
     * Pixels per frame that ground, obstacles, capsules, diamonds and the pole move left. After a
     * win, the ball moves right by the same amount.
     */
    private byte velocidade;
    private boolean venceu;

    /**
     * Running load() before render() guarantees that render never touches an asset that is null or
     * was freed by a restart. Toggling the flag off means the assets are built only once per start
     * or restart.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            load=!load;
        }
        render(batch);
    }
    /**
     * Resets every piece of level state and creates every asset. It runs through onRender both
     * when the level starts and after Reiniciar has disposed the previous assets. Because it also
     * registers this object as the input processor, input reaches the level only after loading.
     */
    private void load() {
        Gdx.input.setInputProcessor(this);
        a_ballTown=Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal=Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase=Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes=Gdx.app.getPreferences("V_Configuracoes");
        inicioDoJogo=true;
        venceu=false;
        velocidade=8;
        colidiuPause=false;

        telaEscura=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png")));
        telaEscura.setSize(1000F,600F);
        telaEscura.setPosition(0F,0F);

        dedoTA=new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt"));
        dedoSP=new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456F,224F);
        dedoDE=0F;

        cenario1=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/0.png")));
        cenario1.setPosition(0F,0F);
        cenario2=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/1.png")));
        cenario2.setPosition(0F,0F);
        cenario3=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/2.png")));
        // cenario3 starts 2000 px, one full image width, to the right of cenario2, so the two
        // copies scroll as one continuous strip.
        cenario3.setPosition(2000F,0F);

        iconeDiamante=new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png"));
        fntContagem=new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout=new GlyphLayout();
        // The layout is measured once, on the text "0". The pause and game-over panels centre the
        // diamond count using this width, so the centring offset does not change with the number
        // of digits.
        glyphLayout.setText(fntContagem,String.valueOf("0"));
        diamantesContagem=0;

        barraDaFase=new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png"));
        // The progress-bar ball reuses the atlas of the bolaPequenaSP form. It is drawn with
        // Sprite.draw so that the 107x100 size set here applies.
        bolaBarraTA=new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt"));
        bolaBarraSP=new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107.0F,100.0F);
        bolaBarraSP.setPosition(236.5F,462.5F);
        bolaBarraDE=0F;

        btnPause=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/b-pause/0.png")));
        btnPause.setPosition(900F,490F);
        pauseActive=false;
        cenarioPause=new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/b-pause/1.png"));
        tituloPause=new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/2.png"));
        btnVoltar=new Sprite(new Texture(Gdx.files.internal("e-menuFase/a-imagens/f-botoes/1.png")));
        btnVoltar.setPosition(320F,107F);
        btnReiniciar=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/4.png")));
        btnReiniciar.setPosition(448F,92F);
        btnJogar=new Sprite(new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/c-botoes/5.png")));
        btnJogar.setPosition(570F,104.5F);
        fimDeJogoActive=false;
        tituloFimDeJogo=new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/3.png"));

        // The ball starts on the bolaSP form at y 76. That is exactly the resting height the
        // landing clamp gives on chao1 at its normal y: -275 + 351.
        bolas=1;
        bolaY=76F;
        bolaV=0F;
        // With a launch speed of -12.5 and gravity of 0.5, the ball rises 12.5, 12, 11.5 ... 0.5
        // px over 25 frames. The apex is 162.5 px above the launch point, so a jump from the
        // ground at 76 peaks at 238.5.
        bolaParaV=-12.5F;
        bolaG=0.5F;
        bolaPulos1=0;
        bolaPulos2=false;
        bolaTA=new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt"));
        bolaSP=new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192F,bolaY);
        bolaDE=0F;
        // Each ball form has its own collider sprite whose texture only supplies the size of a
        // Rectangle. The colliders are never drawn; bolas() moves them to an offset inside the
        // visible ball every frame.
        colisorBola=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png")));
        colisorBola.setPosition(bolaSP.getX(),bolaY);
        rectangleBola=new Rectangle();
        rectangleBola.set(colisorBola.getX(),colisorBola.getY(),colisorBola.getWidth(),colisorBola.getHeight());
        bolaGrandeTA=new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt"));
        bolaGrandeSP=new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5F,bolaY);
        bolaGrandeDE=0F;
        colisorBolaGrande=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png")));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(),bolaY);
        rectangleBolaGrande=new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(),colisorBolaGrande.getY(),colisorBolaGrande.getWidth(),colisorBolaGrande.getHeight());
        bolaPequenaTA=new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt"));
        bolaPequenaSP=new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191F,bolaY);
        bolaPequenaDE=0F;
        colisorBolaPequena=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png")));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(),bolaY);
        rectangleBolaPequena=new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(),colisorBolaPequena.getY(),colisorBolaPequena.getWidth(),colisorBolaPequena.getHeight());
        bolaDestruidaTA=new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/d-destruida/bolaDestruida.txt"));
        bolaDestruidaSP=new Sprite(bolaDestruidaTA.findRegion("0"));
        bolaDestruidaSP.setPosition(-61F,bolaY);
        bolaDestruidaDE=0F;

        // Every pooled obstacle starts at the x its move loop treats as parked. For example,
        // obstaculo1 starts at -42 and only moves while x > -42, so nothing moves or gets counted
        // until a wave places it.
        obstaculosEtapas=1;
        obstaculosContage=0;
        // There are 20 sprites each in obstaculo1, obstaculo2 and obstaculo3. Both dispose() and
        // the collision loops in bolas() index all three with obstaculo1's length, so these pools
        // must stay the same size.
        obstaculo1=new Sprite[20];
        for (int i=0;i<obstaculo1.length;i++) {
            obstaculo1[i]=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png")));
            obstaculo1[i].setPosition(-42F,88F);
        }
        rectangleObstaculo1=new Rectangle[20];
        for (int i=0;i<rectangleObstaculo1.length;i++) {
            rectangleObstaculo1[i]=new Rectangle();
            rectangleObstaculo1[i].set(obstaculo1[i].getX(),obstaculo1[i].getY(),obstaculo1[i].getWidth(),obstaculo1[i].getHeight());
        }
        obstaculos1PTS=new boolean[20];
        for (int i=0;i<obstaculos1PTS.length;i++) {
            obstaculos1PTS[i]=false;
        }
        obstaculo2=new Sprite[20];
        for (int i=0;i<obstaculo2.length;i++) {
            obstaculo2[i]=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png")));
            obstaculo2[i].setPosition(-83F,86F);
        }
        rectangleObstaculo2=new Rectangle[20];
        for (int i=0;i<rectangleObstaculo2.length;i++) {
            rectangleObstaculo2[i]=new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(),obstaculo2[i].getY(),obstaculo2[i].getWidth(),obstaculo2[i].getHeight());
        }
        obstaculos2PTS=new boolean[20];
        for (int i=0;i<obstaculos2PTS.length;i++) {
            obstaculos2PTS[i]=false;
        }
        obstaculo3=new Sprite[20];
        for (int i=0;i<obstaculo3.length;i++) {
            obstaculo3[i]=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png")));
            obstaculo3[i].setPosition(-148F,88F);
        }
        rectangleObstaculo3=new Rectangle[20];
        for (int i=0;i<rectangleObstaculo3.length;i++) {
            rectangleObstaculo3[i]=new Rectangle();
            rectangleObstaculo3[i].set(obstaculo3[i].getX(),obstaculo3[i].getY(),obstaculo3[i].getWidth(),obstaculo3[i].getHeight());
        }
        obstaculos3PTS=new boolean[20];
        for (int i=0;i<obstaculos3PTS.length;i++) {
            obstaculos3PTS[i]=false;
        }
        // obstaculo4 holds the six sprites the ball can land on. Only these are tested as surfaces
        // in bolas(), and they are never tested as deadly.
        obstaculo4=new Sprite[6];
        for (int i=0;i<obstaculo4.length;i++) {
            obstaculo4[i]=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png")));
            obstaculo4[i].setPosition(-131F,88F);
        }
        rectangleObstaculo4=new Rectangle[6];
        for (int i=0;i<rectangleObstaculo4.length;i++) {
            rectangleObstaculo4[i]=new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(),obstaculo4[i].getY(),obstaculo4[i].getWidth(),obstaculo4[i].getHeight());
        }
        obstaculos4PTS=new boolean[6];
        for (int i=0;i<obstaculos4PTS.length;i++) {
            obstaculos4PTS[i]=false;
        }
        // obstaculo5 is the single obstacle no wave places. render keeps it at a fixed offset from
        // chao2 while the ground scrolls, and bolas() treats touching it as deadly.
        obstaculo5=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png")));
        obstaculo5.setPosition(-25F,0F);
        rectangleObstaculo5=new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(),obstaculo5.getY(),obstaculo5.getWidth(),obstaculo5.getHeight());

        // All three capsules start at x -68, the same parked x that a capsule is sent back to
        // after pickup. A capsule at that x does not move.
        capsulaNormalTA=new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt"));
        capsulaNormalSP=new Sprite(capsulaNormalTA.findRegion("0"));
        capsulaNormalSP.setPosition(-68F,267F);
        capsulaNormalDE=0F;
        rectangleCapsulaNormal=new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(),capsulaNormalSP.getY(),capsulaNormalSP.getWidth(),capsulaNormalSP.getHeight());
        capsulaMaisTA=new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt"));
        capsulaMaisSP=new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68F,267F);
        capsulaMaisDE=0F;
        rectangleCapsulaMais=new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(),capsulaMaisSP.getY(),capsulaMaisSP.getWidth(),capsulaMaisSP.getHeight());
        capsulaMenosTA=new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt"));
        capsulaMenosSP=new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68F,267F);
        capsulaMenosDE=0F;
        rectangleCapsulaMenos=new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(),capsulaMenosSP.getY(),capsulaMenosSP.getWidth(),capsulaMenosSP.getHeight());

        diamantesTA=new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt"));
        diamantesSP=new Sprite(diamantesTA.findRegion("0"));
        diamantesDE=0F;
        // The diamantes2 sprites only carry positions and sizes. Every diamond is drawn with the
        // single animated diamantesSP region, and each parks at x -42.
        diamantes2=new Sprite[20];
        for (int i=0;i<diamantes2.length;i++) {
            diamantes2[i]=new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png")));
            diamantes2[i].setPosition(-42F,-45F);
        }
        rectangleDiamante=new Rectangle[20];
        for (int i=0;i<rectangleDiamante.length;i++) {
            rectangleDiamante[i]=new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(),diamantes2[i].getY(),diamantes2[i].getWidth(),diamantes2[i].getHeight());
        }

        poste=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png")));
        // The pole starts at x 1000, the right edge of the 1000-wide design area. The flag is
        // always drawn 20 px right of the pole, so it follows the pole's movement.
        poste.setPosition(1000F,84F);
        bandeira=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png")));
        bandeira.setPosition(poste.getX()+20F,80F);
        paraPoste=false;
        paraBandeira=false;
        venceu2=0F;

        // The ground is two segments, each 2000 px wide, placed one after the other. A y of -275
        // is the normal height and -100 the raised height used by a later wave. chao2Rectangle
        // uses a fixed 2000x400 box for overlap tests rather than the texture's size.
        pchao=1;
        chao1=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/f-chao/0.png")));
        chao1.setPosition(0F,-275F);
        chao2=new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/f-chao/1.png")));
        chao2.setPosition(2000F,-275F);
        chao2Rectangle=new Rectangle();
        chao2Rectangle.set(chao2.getX(),chao2.getY(),2000F,400F);

        // A missing setting counts as enabled, because both lookups default to true.
        if(v_configuracoes.getBoolean("ligadoDesligadoSom",true)) {
            ligadoDesligadoSom=1F;
        } else {
            ligadoDesligadoSom=0F;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica",true)) {
            ligadoDesligadoMusica=1F;
        } else {
            ligadoDesligadoMusica=0F;
        }
        sndPulando=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando=Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando=false;
        sndDestruicao=Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao=false;
        sndCapsulaNormal=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        mscFase2=Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/mscFase2.mp3"));
        mscFase2.setLooping(true);
        mscFase2.setVolume(ligadoDesligadoMusica);
        // The flag sound is a non-looping Music object whose volume is fixed here from the sound
        // setting. It is played only when the pole starts to move.
        sndMastroEBandeira=Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Counts level loads in A_BallTown, including restarts, since load() runs again on each. A
        // missing key reads as 0 and is stored as 1. The sum is narrowed to a byte before storing,
        // so a stored 127 is written back as -128.
        byte showInterstitialAd=(byte) (a_ballTown.getInteger("showInterstitialAd")+1);
        a_ballTown.putInteger("showInterstitialAd",showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees every texture, atlas, font, sound and music created by load(). touchDown calls it only
     * together with setting load, so the next onRender rebuilds everything before render can use a
     * freed object.
     */
    protected void dispose() {
        telaEscura.getTexture().dispose();
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        cenario3.getTexture().dispose();
        iconeDiamante.dispose();
        fntContagem.dispose();
        barraDaFase.dispose();
        bolaBarraTA.dispose();
        bolaBarraSP.getTexture().dispose();
        btnPause.getTexture().dispose();
        cenarioPause.dispose();
        tituloPause.dispose();
        btnVoltar.getTexture().dispose();
        btnReiniciar.getTexture().dispose();
        btnJogar.getTexture().dispose();
        tituloFimDeJogo.dispose();
        bolaTA.dispose();
        bolaSP.getTexture().dispose();
        colisorBola.getTexture().dispose();
        bolaGrandeTA.dispose();
        bolaGrandeSP.getTexture().dispose();
        colisorBolaGrande.getTexture().dispose();
        bolaPequenaTA.dispose();
        bolaPequenaSP.getTexture().dispose();
        colisorBolaPequena.getTexture().dispose();
        bolaDestruidaTA.dispose();
        bolaDestruidaSP.getTexture().dispose();
        for (int i=0;i<obstaculo1.length;i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }
        for (int i=0;i<obstaculo4.length;i++) {
            obstaculo4[i].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int i=0;i<diamantes2.length;i++) {
            diamantes2[i].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        mscFase2.dispose();
        sndMastroEBandeira.dispose();
    }
    /**
     * Draws one frame from back to front: scenery, HUD, obstacles, capsules, diamonds, flag and
     * pole, ground, ball, and then the intro, pause or game-over overlay. Movement and timers
     * advance along the way. Scrolling is gated on the same set of flags each time, so it freezes
     * during the intro, pause, game over, the destroyed animation and after a win.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1,cenario1.getX(),cenario1.getY());
        batch.draw(cenario2,cenario2.getX(),cenario2.getY());
        // cenario2's image is drawn at both the cenario2 and cenario3 positions. Each copy moves
        // 0.5 px per frame and jumps to 2000 once it reaches -2000 or less, which gives an endless
        // background that drifts slower than the ground.
        batch.draw(cenario2,cenario3.getX(),cenario3.getY());
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario2.translateX(-0.5F);
            cenario3.translateX(-0.5F);
        }
        if (cenario2.getX()<=-2000F) {
            cenario2.setX(2000F);
        }
        if (cenario3.getX()<=-2000F) {
            cenario3.setX(2000F);
        }
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                // The diamond icon and live count appear only during play; the pause and game-over
                // panels draw their own centred versions instead.
                batch.draw(iconeDiamante,-8F,488F);
                fntContagem.draw(batch,String.valueOf((int) diamantesContagem),73F,547F);
            }
            batch.draw(barraDaFase,271F,490F);
            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive) {
                // The bar animation stops while a panel is up, but the region selection below
                // still runs every frame. Frames change every 0.15 s, and past 0.6 s the timer
                // resets without changing the region on that frame.
                bolaBarraDE+=Gdx.graphics.getDeltaTime();
            }
            if (bolaBarraDE<=0.15F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE<=0.3F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE<=0.45F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE<=0.6F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else {
                bolaBarraDE=0F;
            }
            // Each counted obstacle moves the bar ball 3.74 px to the right. At the final count of
            // 112 it sits at 236.5 + 418.88 = 655.38.
            bolaBarraSP.setX(236.5F+(obstaculosContage*3.74F));
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause,btnPause.getX(),btnPause.getY());
            }
        }
        obstaculos(batch);
        batch.draw(capsulaNormalSP,capsulaNormalSP.getX(),capsulaNormalSP.getY());
        // The capsule, diamond and finger timers always add the frame delta, so these animations
        // keep running under the pause and game-over panels. There are eight 0.1 s frames; between
        // 0.8 and 0.9 s frame 7 stays, and past 0.9 s the cycle restarts.
        capsulaNormalDE+=Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE<=0.1F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if (capsulaNormalDE<=0.2F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if (capsulaNormalDE<=0.3F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if (capsulaNormalDE<=0.4F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if (capsulaNormalDE<=0.5F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if (capsulaNormalDE<=0.6F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE<=0.7F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE<=0.8F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE>0.9F) {
            capsulaNormalDE=0F;
        }
        // Each capsule's rectangle is moved to its sprite on every frame, so pickups in bolas()
        // use this frame's capsule position. The obstacle rectangles, by contrast, move only while
        // their sprites scroll.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(),capsulaNormalSP.getY());
        batch.draw(capsulaMaisSP,capsulaMaisSP.getX(),capsulaMaisSP.getY());
        capsulaMaisDE+=Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE<=0.1F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if (capsulaMaisDE<=0.2F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if (capsulaMaisDE<=0.3F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if (capsulaMaisDE<=0.4F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if (capsulaMaisDE<=0.5F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if (capsulaMaisDE<=0.6F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE<=0.7F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE<=0.8F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE>0.9F) {
            capsulaMaisDE=0F;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(),capsulaMaisSP.getY());
        batch.draw(capsulaMenosSP,capsulaMenosSP.getX(),capsulaMenosSP.getY());
        capsulaMenosDE+=Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE<=0.1F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if (capsulaMenosDE<=0.2F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if (capsulaMenosDE<=0.3F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if (capsulaMenosDE<=0.4F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if (capsulaMenosDE<=0.5F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if (capsulaMenosDE<=0.6F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE<=0.7F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE<=0.8F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE>0.9F) {
            capsulaMenosDE=0F;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(),capsulaMenosSP.getY());
        for (int i=0;i<diamantes2.length;i++) {
            batch.draw(diamantesSP,diamantes2[i].getX(),diamantes2[i].getY());
        }
        // Two 0.25 s frames; between 0.5 and 0.75 s frame 1 stays, and then the cycle restarts.
        diamantesDE+=Gdx.graphics.getDeltaTime();
        if (diamantesDE<=0.25F) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE<=0.5F) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE>0.75F) {
            diamantesDE=0F;
        }
        for (int i=0;i<rectangleDiamante.length;i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(),diamantes2[i].getY());
        }
        batch.draw(bandeira,poste.getX()+20F,bandeira.getY());
        batch.draw(poste,poste.getX(),poste.getY());
        // The pole moves left at velocidade until it passes 725, then snaps to that value. From
        // 1000 it reaches 728 after 34 frames, 720 on the next, and 725 on the frame after that.
        // obstaculos() sees exactly 725 on the following frame and declares the win.
        if (paraPoste) {
            if (poste.getX()>725F) {
                poste.translateX(-velocidade);
            } else if (poste.getX()<725F) {
                poste.setX(725F);
            }
        }
        // The flag rises 2.5 px per frame, from 80 to exactly 340 in 104 frames, and does not move
        // during pause. Any overshoot is snapped back, and only at exactly 340 does venceu2 start
        // counting.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY()<340F) {
                bandeira.translateY(2.5F);
            } else if (bandeira.getY()>340F) {
                bandeira.setY(340F);
            } else if (bandeira.getY()==340F) {
                venceu2+=Gdx.graphics.getDeltaTime();
                // After 3 s with the flag at the top, dispose2 and layout 4 are stored, and
                // ptsFase3 is replaced if the diamond count beats it. The etapas value is raised
                // to 4 only when it is exactly 3, so a replay with a higher stored value leaves it
                // unchanged. The block repeats every frame while rendering continues.
                if (venceu2>3F) {
                    dispose2=true;
                    a_ballTown.putInteger("layout",4);
                    a_ballTown.flush();
                    short ptsFase3=(short) d_menuPrincipal.getInteger("ptsFase3",0);
                    if (diamantesContagem>ptsFase3) {
                        d_menuPrincipal.putInteger("ptsFase3",diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    byte etapas=(byte) e_menuFase.getInteger("etapas",1);
                    if (etapas==3) {
                        e_menuFase.putInteger("etapas",4);
                        e_menuFase.flush();
                    }
                }
            }
        }
        batch.draw(chao1,chao1.getX(),chao1.getY());
        // Both ground segments are drawn with chao1's image; chao2 only supplies the position and
        // height of the second copy.
        batch.draw(chao1,chao2.getX(),chao2.getY());
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            // chao2Rectangle and obstaculo5 are updated only while scrolling. obstaculo5 stays
            // 12.5 px left of and 65 px below chao2: with chao2 at -275 it sits at y -340, and
            // after the raise to -100 it sits at y -165.
            chao2Rectangle.setPosition(chao2.getX(),chao2.getY());
            obstaculo5.setPosition(chao2.getX()-12.5F,chao2.getY()-65F);
            rectangleObstaculo5.setPosition(obstaculo5.getX(),obstaculo5.getY());
        }
        // A segment that reaches -2000 is placed 2000 px after the other, which keeps the two
        // contiguous. After the count-38 wave raises chao2 to -100, chao1's next wrap copies that
        // height (pchao 1 to 2). Once the count-54 wave drops chao1 back to -275, chao2's next
        // wrap follows it down (pchao 2 to 3).
        if (chao1.getX()<=-2000F) {
            if (pchao==1) {
                if (chao2.getY()==-100F) {
                    chao1.setY(-100F);
                    pchao++;
                }
            }
            chao1.setX(chao2.getX()+2000F);
        }
        if (chao2.getX()<=-2000F) {
            if (pchao==2) {
                if (chao1.getY()==-275F) {
                    chao2.setY(-275F);
                    pchao++;
                }
            }
            chao2.setX(chao1.getX()+2000F);
        }
        // The ball is processed after the ground has scrolled, so its landing tests use this
        // frame's ground position and chao2Rectangle.
        bolas(batch);
        if (inicioDoJogo) {
            // The full draw overload stretches the dark layer to the sprite's 1000x600 size. The
            // plain (region, x, y) form would draw it at the texture's own size, because setSize
            // affects only Sprite.draw.
            batch.draw(telaEscura,telaEscura.getX(),telaEscura.getY(),0F,0F,telaEscura.getWidth(),telaEscura.getHeight(),telaEscura.getScaleX(),telaEscura.getScaleY(),telaEscura.getRotation());
            batch.draw(dedoSP,dedoSP.getX(),dedoSP.getY());
            dedoDE+=Gdx.graphics.getDeltaTime();
            // Three 0.25 s frames; between 0.75 and 1 s frame 2 stays, and then the cycle
            // restarts.
            if (dedoDE<=0.25F) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE<=0.5F) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE<=0.75F) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE>1F) {
                dedoDE=0F;
            }
        }
        // The panels are drawn last so they cover the frozen scene, including the ball.
        if (pauseActive) {
            pauseActive(batch);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }
    /**
     * Steps, collides and draws whichever ball form bolas selects. Forms 1 to 3 follow one pattern
     * with their own offsets: animate, apply gravity, land on a platform or the ground, clamp to
     * the top of the screen, move the collider, then test deadly obstacles, capsules and diamonds.
     * Because bolaY and bolaV are shared, switching form keeps the current height and speed.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP,bolaSP.getX(),bolaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE+=Gdx.graphics.getDeltaTime();
                }
                if (bolaDE<=0.15F) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if (bolaDE<=0.3F) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE<=0.45F) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE<=0.6F) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else {
                    bolaDE=0F;
                }
                if (!inicioDoJogo && !pauseActive) {
                    // Position is updated with the old speed before gravity is added, so a fresh
                    // jump at -12.5 lifts the ball a full 12.5 px on its first frame.
                    bolaY=bolaY-bolaV;
                    bolaV=bolaV+bolaG;
                }
                // Each of the six obstaculo4 platforms is checked in turn, and every branch can
                // only raise bolaY, never lower it, so after the loop the ball rests on the
                // highest surface that applies. A platform applies when the collider spans it
                // horizontally and the sprite is at least 31 px above the platform's y, meaning
                // the ball arrives from above. Otherwise chao2's box is used if it overlaps, and
                // failing that chao1's height.
                for (int i=0;i<rectangleObstaculo4.length;i++) {
                    if (rectangleBola.getX()+rectangleBola.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBola.getX()<=(rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth()) && bolaSP.getY()>=rectangleObstaculo4[i].getY()+31F) {
                        if (bolaY<rectangleObstaculo4[i].getY()+52F) {
                            // For this form a platform's top is its y plus 52, so a platform at
                            // 269 holds the ball at 321.
                            bolaY=rectangleObstaculo4[i].getY()+52F;
                            bolaPulos1=0;
                            // When the finger is held, the landing immediately relaunches the ball
                            // and plays both sounds. Otherwise, a bounce sound left pending by a
                            // touch jump plays once and is cleared.
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom/2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (rectangleBola.overlaps(chao2Rectangle)) {
                        // 351 is this form's resting offset above a ground segment: a segment at
                        // -275 gives a ball y of 76, and the raised -100 gives 251.
                        if (bolaY<chao2.getY()+351F) {
                            bolaY=chao2.getY()+351F;
                            bolaPulos1=0;
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom/2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (bolaY<chao1.getY()+351F) {
                        bolaY=chao1.getY()+351F;
                        bolaPulos1=0;
                        if (bolaPulos2) {
                            bolaV=bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom/2F);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom/2F);
                            psndQuicando=false;
                        }
                    }
                }
                // Keeps the sprite's top edge at or below y 610.
                if (bolaY>610F-bolaSP.getHeight()) {
                    bolaY=610F-bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider is offset 20 px right and 5 px up inside the visible ball. The
                // rectangle follows it before the hit tests below.
                colisorBola.setPosition(bolaSP.getX()+20F,bolaY+5F);
                rectangleBola.setPosition(colisorBola.getX(),colisorBola.getY());
                // Overlap with any of the three 20-sprite pools or with obstaculo5 switches to the
                // destroyed form. The destroyed sprite is placed at x 181, 23 px below the ball.
                // The capsule and diamond checks after this loop still use this form's rectangle
                // for the rest of the frame.
                for (int i=0;i<rectangleObstaculo1.length;i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-23F);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-23F);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-23F);
                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-23F);
                    }
                }
                // At most one capsule is taken per frame. The taken capsule is parked at -68, so
                // it stops moving. All three form sprites receive the current bolaY, so whichever
                // form is drawn next starts at the same height.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas=1;
                    capsulaNormalSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas=2;
                    capsulaMaisSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas=3;
                    capsulaMenosSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                // A touched diamond is parked at x -42, which stops it. Several diamonds can be
                // collected in one frame, each adding 1 to the count.
                for (int i=0;i<rectangleDiamante.length;i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42F);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 2:
                // Same steps as the first form with this form's offsets: a platform applies from
                // 31 px above and its top is at +38, the ground offset is 338 (so -275 gives 63),
                // the ceiling is 622.5, the collider sits at +43/+23, and the destroyed sprite
                // goes at bolaY + 3.
                batch.draw(bolaGrandeSP,bolaGrandeSP.getX(),bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaGrandeDE+=Gdx.graphics.getDeltaTime();
                }
                if (bolaGrandeDE<=0.15F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if (bolaGrandeDE<=0.3F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE<=0.45F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE<=0.6F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else {
                    bolaGrandeDE=0F;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY=bolaY-bolaV;
                    bolaV=bolaV+bolaG;
                }
                for (int i=0;i<rectangleObstaculo4.length;i++) {
                    if (rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX()<=(rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth()) && bolaGrandeSP.getY()>=rectangleObstaculo4[i].getY()+31F) {
                        if (bolaY<rectangleObstaculo4[i].getY()+38F) {
                            bolaY=rectangleObstaculo4[i].getY()+38F;
                            bolaPulos1=0;
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                        if (bolaY<chao2.getY()+338F) {
                            bolaY=chao2.getY()+338F;
                            bolaPulos1=0;
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom/2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (bolaY<chao1.getY()+338F) {
                        bolaY=chao1.getY()+338F;
                        bolaPulos1=0;
                        if (bolaPulos2) {
                            bolaV=bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom/2F);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom/2F);
                            psndQuicando=false;
                        }
                    }
                }
                if (bolaY>622.5F-bolaGrandeSP.getHeight()) {
                    bolaY=622.5F-bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43F,bolaY+23F);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(),colisorBolaGrande.getY());
                for (int i=0;i<rectangleObstaculo1.length;i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY+3F);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY+3F);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY+3F);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY+3F);
                    }
                }
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas=1;
                    capsulaNormalSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas=2;
                    capsulaMaisSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas=3;
                    capsulaMenosSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int i=0;i<rectangleDiamante.length;i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42F);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 3:
                // Same steps as the first form with this form's offsets: a platform applies from
                // 25 px above and its top is at +30, the ground offset is 333 (so -275 gives 58),
                // the ceiling is 632.5, the collider sits at +37/+30, and the destroyed sprite
                // goes at bolaY - 15.
                batch.draw(bolaPequenaSP,bolaPequenaSP.getX(),bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaPequenaDE+=Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE<=0.15F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if (bolaPequenaDE<=0.3F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE<=0.45F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE<=0.6F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else {
                    bolaPequenaDE=0F;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY=bolaY-bolaV;
                    bolaV=bolaV+bolaG;
                }
                for (int i=0;i<rectangleObstaculo4.length;i++) {
                    if (rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX()<=(rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth()) && bolaPequenaSP.getY()>=rectangleObstaculo4[i].getY()+25F) {
                        if (bolaY<rectangleObstaculo4[i].getY()+30F) {
                            bolaY=rectangleObstaculo4[i].getY()+30F;
                            bolaPulos1=0;
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom/2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                        if (bolaY<chao2.getY()+333F) {
                            bolaY=chao2.getY()+333F;
                            bolaPulos1=0;
                            if (bolaPulos2) {
                                bolaV=bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom/2F);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom/2F);
                                psndQuicando=false;
                            }
                        }
                    } else if (bolaY<chao1.getY()+333F) {
                        bolaY=chao1.getY()+333F;
                        bolaPulos1=0;
                        if (bolaPulos2) {
                            bolaV=bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom/2F);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom/2F);
                            psndQuicando=false;
                        }
                    }
                }
                if (bolaY>632.5F-bolaPequenaSP.getHeight()) {
                    bolaY=632.5F-bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37F,bolaY+30F);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(),colisorBolaPequena.getY());
                for (int i=0;i<rectangleObstaculo1.length;i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-15F);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-15F);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-15F);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas=4;
                        bolaDestruidaSP.setPosition(181F,bolaY-15F);
                    }
                }
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas=1;
                    capsulaNormalSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas=2;
                    capsulaMaisSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas=3;
                    capsulaMenosSP.setX(-68F);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int i=0;i<rectangleDiamante.length;i++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42F);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 4:
                // Four 0.1 s frames are drawn while the timer is at most 0.4 s; after that nothing
                // is shown. Once past 0.5 s the game-over panel is raised a single time and the
                // best ptsFase3 is kept. The timer ignores pause, but pause cannot be entered once
                // colidiuPause is set.
                if (bolaDestruidaDE<=0.4F) {
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE+=Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE<=0.1F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if (bolaDestruidaDE<=0.2F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE<=0.3F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE<=0.4F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE>0.5F && !fimDeJogoActive) {
                    fimDeJogoActive=true;
                    short ptsFase3=(short) d_menuPrincipal.getInteger("ptsFase3",0);
                    if (diamantesContagem>ptsFase3) {
                        d_menuPrincipal.putInteger("ptsFase3",diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }
                if (!colidiuPause) {
                    colidiuPause=true;
                }
                // The flag makes the music stop and the destruction sound play only on the first
                // destroyed frame, not on every frame that follows.
                if (!psndDestruicao) {
                    mscFase2.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao=true;
                }
                break;
        }
    }
    /**
     * Draws, scrolls and counts the four obstacle pools, scrolls the capsules and diamonds, and
     * runs the level script. The script has ten waves, each placing parked sprites at positions
     * chained from earlier ones when obstaculosContage reaches that wave's value, followed by the
     * pole-and-flag finish.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i=0;i<obstaculo1.length;i++) {
            batch.draw(obstaculo1[i],obstaculo1[i].getX(),obstaculo1[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i=0;i<obstaculo1.length;i++) {
                // A sprite moves only while its x is above its parked value. Steps of 8 px can
                // overshoot that value (for example -40 becomes -48), and the sprite then stays
                // where it is. When it stops, its counted flag is cleared so a later wave can
                // reuse it. Its rectangle is updated only while it moves.
                if (obstaculo1[i].getX()>-42F) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(),obstaculo1[i].getY());
                } else if (obstaculos1PTS[i]) {
                    obstaculos1PTS[i]=false;
                }
            }
        }
        // An obstacle is counted the first time its x lies in (0, 176]. That window is much wider
        // than one 8 px step, so no scrolling obstacle can skip it. Counting also runs while
        // movement is frozen, and the flags prevent repeats.
        for (int i=0;i<obstaculo1.length;i++) {
            if (obstaculo1[i].getX()>0F && obstaculo1[i].getX()<=176F && !obstaculos1PTS[i]) {
                obstaculosContage++;
                obstaculos1PTS[i]=true;
            }
        }
        for (int i=0;i<obstaculo2.length;i++) {
            batch.draw(obstaculo2[i],obstaculo2[i].getX(),obstaculo2[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i=0;i<obstaculo2.length;i++) {
                if (obstaculo2[i].getX()>-83F) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(),obstaculo2[i].getY());
                } else if (obstaculos2PTS[i]) {
                    obstaculos2PTS[i]=false;
                }
            }
        }
        for (int i=0;i<obstaculo2.length;i++) {
            if (obstaculo2[i].getX()>0F && obstaculo2[i].getX()<=176F && !obstaculos2PTS[i]) {
                obstaculosContage++;
                obstaculos2PTS[i]=true;
            }
        }
        for (int i=0;i<obstaculo3.length;i++) {
            batch.draw(obstaculo3[i],obstaculo3[i].getX(),obstaculo3[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i=0;i<obstaculo3.length;i++) {
                if (obstaculo3[i].getX()>-148F) {
                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(),obstaculo3[i].getY());
                } else if (obstaculos3PTS[i]) {
                    obstaculos3PTS[i]=false;
                }
            }
        }
        for (int i=0;i<obstaculo3.length;i++) {
            if (obstaculo3[i].getX()>0F && obstaculo3[i].getX()<=176F && !obstaculos3PTS[i]) {
                obstaculosContage++;
                obstaculos3PTS[i]=true;
            }
        }
        for (int i=0;i<obstaculo4.length;i++) {
            batch.draw(obstaculo4[i],obstaculo4[i].getX(),obstaculo4[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i=0;i<obstaculo4.length;i++) {
                if (obstaculo4[i].getX()>-131F) {
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(),obstaculo4[i].getY());
                } else if (obstaculos4PTS[i]) {
                    obstaculos4PTS[i]=false;
                }
            }
        }
        for (int i=0;i<obstaculo4.length;i++) {
            if (obstaculo4[i].getX()>0F && obstaculo4[i].getX()<=176F && !obstaculos4PTS[i]) {
                obstaculosContage++;
                obstaculos4PTS[i]=true;
            }
        }
        // A capsule at -68 has either never been placed or has been picked up, and it stays put
        // until a wave moves it.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            if (capsulaNormalSP.getX()>-68F) {
                capsulaNormalSP.translateX(-velocidade);
            }
            if (capsulaMaisSP.getX()>-68F) {
                capsulaMaisSP.translateX(-velocidade);
            }
            if (capsulaMenosSP.getX()>-68F) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i=0;i<diamantes2.length;i++) {
                if (diamantes2[i].getX()>-42F) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        // Fires on the very first frame, even during the intro, because the count starts at 0. It
        // lays out the opening pieces from x 1000, each offset from the one placed before it, and
        // advances obstaculosEtapas so it cannot fire again.
        if (obstaculosContage==0 && obstaculosEtapas==1) {
            obstaculo2[0].setPosition(1000F,86F);
            capsulaMenosSP.setPosition(obstaculo2[0].getX()+441F,267F);
            obstaculo3[0].setPosition(capsulaMenosSP.getX()+426F,86F);
            obstaculo3[1].setPosition(obstaculo3[0].getX()+148F,86F);
            obstaculo3[2].setPosition(obstaculo3[1].getX()+148F,86F);
            obstaculo4[0].setPosition(obstaculo3[0].getX()+82.5F,269F);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400F,419F);
            obstaculosEtapas=2;
        } else if (obstaculosContage==1 && obstaculosEtapas==2) {
            capsulaMaisSP.setPosition(obstaculo4[1].getX()+489F,88F);
            obstaculo2[1].setPosition(capsulaMaisSP.getX()+426F,138F);
            obstaculo2[2].setPosition(capsulaMaisSP.getX()+426F,obstaculo2[1].getY()+148F);
            obstaculo1[0].setPosition(obstaculo2[1].getX()+441F,88F);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+400F,88F);
            obstaculo2[3].setPosition(obstaculo1[1].getX()+400F,138F);
            obstaculo2[4].setPosition(obstaculo1[1].getX()+400F,obstaculo2[3].getY()+148F);
            obstaculo1[2].setPosition(obstaculo2[4].getX()+441F,88F);
            obstaculo2[5].setPosition(obstaculo1[2].getX()+400F,138F);
            obstaculo2[6].setPosition(obstaculo1[2].getX()+400F,obstaculo2[5].getY()+148F);
            obstaculo1[3].setPosition(obstaculo2[6].getX()+441F,88F);
            obstaculo1[4].setPosition(obstaculo1[3].getX()+400F,88F);
            obstaculo2[7].setPosition(obstaculo1[4].getX()+400F,138F);
            obstaculo2[8].setPosition(obstaculo1[4].getX()+400F,obstaculo2[7].getY()+148F);
            obstaculo1[5].setPosition(obstaculo2[8].getX()+441F,88F);
            diamantes2[0].setPosition(capsulaMaisSP.getX()+226F,88F);
            diamantes2[1].setPosition(obstaculo2[1].getX()+259.9F,88F);
            diamantes2[2].setPosition(obstaculo1[0].getX()+200F,88F);
            diamantes2[3].setPosition(obstaculo2[3].getX()+20.5F,535F);
            diamantes2[4].setPosition(obstaculo2[3].getX()+259.9F,88F);
            diamantes2[5].setPosition(obstaculo1[2].getX()+200F,88F);
            diamantes2[6].setPosition(obstaculo2[5].getX()+259.9F,88F);
            diamantes2[7].setPosition(obstaculo1[3].getX()+200F,88F);
            diamantes2[8].setPosition(obstaculo2[7].getX()+20.5F,535F);
            diamantes2[9].setPosition(obstaculo2[8].getX()+259.9F,88F);
            obstaculosEtapas=3;
        } else if (obstaculosContage==19 && obstaculosEtapas==3) {
            obstaculo2[10].setPosition(obstaculo1[5].getX()+400F,138F);
            obstaculo2[11].setPosition(obstaculo2[10].getX()+441F,obstaculo2[10].getY()+175F);
            obstaculo1[10].setPosition(obstaculo2[11].getX()+20.5F,88F);
            obstaculo1[11].setPosition(obstaculo2[11].getX()+441F,88F);
            obstaculo1[12].setPosition(obstaculo1[11].getX()+400F,88F);
            obstaculo2[12].setPosition(obstaculo1[12].getX()+400F,138F);
            obstaculo2[13].setPosition(obstaculo2[12].getX()+441F,138F);
            obstaculo2[14].setPosition(obstaculo2[13].getX()+441F,obstaculo2[13].getY()+175F);
            obstaculo1[13].setPosition(obstaculo2[14].getX()+20.5F,88F);
            obstaculo1[14].setPosition(obstaculo2[14].getX()+441F,88F);
            obstaculo1[15].setPosition(obstaculo1[14].getX()+400F,88F);
            obstaculo2[15].setPosition(obstaculo1[15].getX()+400F,138F);
            obstaculosEtapas=4;
        } else if (obstaculosContage==30 && obstaculosEtapas==4) {
            // Places obstaculo1 pieces above obstaculo3 bases at y 171 and 214. Diamonds are
            // placed 62 px above each obstaculo4 platform, at 24.5 and 64.5 px from its left edge,
            // which puts them in reach of a ball landing on it.
            obstaculo3[0].setPosition(obstaculo2[15].getX()+441F,88F);
            obstaculo1[0].setPosition(obstaculo3[0].getX()+53F,171F);
            obstaculo1[1].setPosition(obstaculo3[0].getX()+53F,214F);
            obstaculo1[2].setPosition(obstaculo3[0].getX()+350F,279F);
            obstaculo1[3].setPosition(obstaculo1[2].getX()+400F,279F);
            obstaculo3[1].setPosition(obstaculo1[3].getX()+244F,88F);
            obstaculo1[4].setPosition(obstaculo3[1].getX()+53F,171F);
            obstaculo1[5].setPosition(obstaculo3[1].getX()+53F,214F);
            obstaculo4[0].setPosition(obstaculo3[1].getX()+506F,180F);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400F,280F);
            diamantes2[0].setPosition(obstaculo3[0].getX()+228F,88F);
            diamantes2[1].setPosition(obstaculo1[2].getX()+200F,88F);
            diamantes2[2].setPosition(obstaculo1[3].getX()+122F,88F);
            diamantes2[3].setPosition(obstaculo4[0].getX()+24.5F,obstaculo4[0].getY()+62F);
            diamantes2[4].setPosition(obstaculo4[0].getX()+64.5F,obstaculo4[0].getY()+62F);
            diamantes2[5].setPosition(obstaculo4[1].getX()+24.5F,obstaculo4[1].getY()+62F);
            diamantes2[6].setPosition(obstaculo4[1].getX()+64.5F,obstaculo4[1].getY()+62F);
            obstaculosEtapas=5;
        } else if (obstaculosContage==38 && obstaculosEtapas==5) {
            // Raises chao2 to y -100, which moves the landing height there from 76 to 251. The
            // following pieces are set at y 261 to 263 to match, with obstaculo1 pieces stacked
            // 148 and 191 px above some of the obstaculo2 pieces.
            chao2.setY(-100F);
            obstaculo2[0].setPosition(chao2.getX()+400F,261F);
            capsulaMaisSP.setPosition(obstaculo2[0].getX()+520F,263F);
            obstaculo2[1].setPosition(capsulaMaisSP.getX()+505F,261F);
            obstaculo1[10].setPosition(obstaculo2[1].getX()+20.5F,obstaculo2[1].getY()+148F);
            obstaculo1[11].setPosition(obstaculo2[1].getX()+20.5F,obstaculo2[1].getY()+191F);
            obstaculo2[3].setPosition(obstaculo2[1].getX()+520F,261F);
            obstaculo1[12].setPosition(obstaculo2[3].getX()+520F,263F);
            obstaculo1[13].setPosition(obstaculo1[12].getX()+479F,263F);
            obstaculo2[4].setPosition(obstaculo1[13].getX()+479F,261F);
            obstaculo2[5].setPosition(obstaculo2[4].getX()+520F,261F);
            obstaculo2[6].setPosition(obstaculo2[5].getX()+520F,261F);
            obstaculo1[14].setPosition(obstaculo2[5].getX()+20.5F,obstaculo2[5].getY()+148F);
            obstaculo1[15].setPosition(obstaculo2[5].getX()+20.5F,obstaculo2[5].getY()+191F);
            obstaculo1[16].setPosition(obstaculo2[6].getX()+520F,263F);
            obstaculo1[17].setPosition(obstaculo1[16].getX()+479F,263F);
            obstaculosEtapas=6;
        } else if (obstaculosContage==54 && obstaculosEtapas==6) {
            // Drops chao1 back to y -275 at once and starts a run at ground level again. The wrap
            // logic in render later lowers chao2 to match.
            chao1.setY(-275F);
            obstaculo3[0].setPosition(obstaculo1[17].getX()+1009F,88F);
            obstaculo4[0].setPosition(obstaculo1[17].getX()+745F,201F);
            obstaculo4[1].setPosition(obstaculo3[0].getX()+281F,139F);
            obstaculo1[0].setPosition(obstaculo4[1].getX()+568F,88F);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+215F,158F);
            obstaculo1[2].setPosition(obstaculo1[1].getX()+479F,88F);
            obstaculo1[3].setPosition(obstaculo1[2].getX()+215F,158F);
            capsulaMaisSP.setPosition(obstaculo1[3].getX()+479F,267F);
            diamantes2[0].setPosition(obstaculo4[0].getX()+24.5F,obstaculo4[0].getY()+62F);
            diamantes2[1].setPosition(obstaculo4[0].getX()+64.5F,obstaculo4[0].getY()+62F);
            diamantes2[2].setPosition(obstaculo4[1].getX()+24.5F,obstaculo4[1].getY()+62F);
            diamantes2[3].setPosition(obstaculo4[1].getX()+64.5F,obstaculo4[1].getY()+62F);
            diamantes2[4].setPosition(obstaculo4[1].getX()+328.5F,88F);
            diamantes2[5].setPosition(obstaculo1[0].getX()+107.5F,120F);
            diamantes2[6].setPosition(obstaculo1[1].getX()+239.5F,88F);
            diamantes2[7].setPosition(obstaculo1[2].getX()+107.5F,120F);
            diamantes2[8].setPosition(obstaculo1[3].getX()+239.5F,88F);
            obstaculosEtapas=7;
        } else if (obstaculosContage==60 && obstaculosEtapas==7) {
            // Three platforms alternate between y 269 and 419, 400 px apart, with obstaculo2
            // pieces on the ground beneath and beside them.
            obstaculo4[0].setPosition(capsulaMaisSP.getX()+505F,269F);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400F,419F);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+400F,269F);
            obstaculo2[0].setPosition(obstaculo4[0].getX(),86F);
            obstaculo2[1].setPosition(obstaculo4[0].getX()+224F,86F);
            obstaculo2[2].setPosition(obstaculo4[1].getX()+24F,86F);
            obstaculo2[3].setPosition(obstaculo4[2].getX()-158.5F,86F);
            obstaculo2[4].setPosition(obstaculo4[2].getX()+48F,86F);
            capsulaMenosSP.setPosition(obstaculo2[4].getX()+520F,263F);
            obstaculosEtapas=8;
        } else if (obstaculosContage==68 && obstaculosEtapas==8) {
            // Ground pieces are spaced 520 px apart, with high obstaculo1 pieces at y 428.5 over
            // some of them. Diamonds are set 280.5 px after each ground piece and on the two
            // platforms.
            obstaculo2[10].setPosition(capsulaMenosSP.getX()+505F,86F);
            obstaculo2[11].setPosition(obstaculo2[10].getX()+520F,86F);
            obstaculo2[12].setPosition(obstaculo2[11].getX()+520F,86F);
            obstaculo1[0].setPosition(obstaculo2[10].getX()+20.5F,428.5F);
            obstaculo1[1].setPosition(obstaculo2[12].getX()+520F,88F);
            obstaculo4[3].setPosition(obstaculo1[1].getX()+479F,269F);
            obstaculo2[13].setPosition(obstaculo4[3].getX()+568F,86F);
            obstaculo2[14].setPosition(obstaculo2[13].getX()+520F,86F);
            obstaculo2[15].setPosition(obstaculo2[14].getX()+520F,86F);
            obstaculo1[2].setPosition(obstaculo2[13].getX()+20.5F,428.5F);
            obstaculo1[3].setPosition(obstaculo2[15].getX()+520F,88F);
            obstaculo4[4].setPosition(obstaculo1[3].getX()+479F,269F);
            diamantes2[0].setPosition(obstaculo2[10].getX()+280.5F,88F);
            diamantes2[1].setPosition(obstaculo2[11].getX()+280.5F,88F);
            diamantes2[2].setPosition(obstaculo2[12].getX()+280.5F,88F);
            diamantes2[3].setPosition(obstaculo4[3].getX()+24.5F,obstaculo4[3].getY()+62F);
            diamantes2[4].setPosition(obstaculo4[3].getX()+64.5F,obstaculo4[3].getY()+62F);
            diamantes2[5].setPosition(obstaculo2[13].getX()+280.5F,88F);
            diamantes2[6].setPosition(obstaculo2[14].getX()+280.5F,88F);
            diamantes2[7].setPosition(obstaculo2[15].getX()+280.5F,88F);
            diamantes2[8].setPosition(obstaculo4[4].getX()+24.5F,obstaculo4[4].getY()+62F);
            diamantes2[9].setPosition(obstaculo4[4].getX()+64.5F,obstaculo4[4].getY()+62F);
            obstaculosEtapas=9;
        } else if (obstaculosContage==80 && obstaculosEtapas==9) {
            // Pairs of obstaculo2 are stacked 148 px apart and topped by an obstaculo1 another 148
            // px up; the pairs are spaced 917 px apart.
            obstaculo2[0].setPosition(obstaculo4[4].getX()+568F,88F);
            obstaculo2[1].setPosition(obstaculo2[0].getX(),obstaculo2[0].getY()+148F);
            obstaculo2[2].setPosition(obstaculo2[1].getX()+917F,88F);
            obstaculo2[3].setPosition(obstaculo2[2].getX(),obstaculo2[2].getY()+148F);
            obstaculo1[10].setPosition(obstaculo2[1].getX()+20.5F,obstaculo2[1].getY()+148F);
            obstaculo1[11].setPosition(obstaculo2[3].getX()+20.5F,obstaculo2[3].getY()+148F);
            obstaculo2[4].setPosition(obstaculo2[3].getX()+917F,88F);
            obstaculo2[5].setPosition(obstaculo2[4].getX(),obstaculo2[4].getY()+148F);
            obstaculo2[6].setPosition(obstaculo2[5].getX()+917F,88F);
            obstaculo2[7].setPosition(obstaculo2[6].getX(),obstaculo2[6].getY()+148F);
            obstaculo1[12].setPosition(obstaculo2[5].getX()+20.5F,obstaculo2[5].getY()+148F);
            obstaculo1[13].setPosition(obstaculo2[7].getX()+20.5F,obstaculo2[7].getY()+148F);
            obstaculosEtapas=10;
        } else if (obstaculosContage==91 && obstaculosEtapas==10) {
            // Places all six platforms 450 px apart at y 269. Each has an obstaculo3 9 px to its
            // left, and all but the last have another 216.5 px in. There are two diamonds on each
            // platform and two more at y 535. obstaculo3[10] is the last piece placed, and its
            // exit starts the finish.
            obstaculo4[0].setPosition(obstaculo2[7].getX()+917F,269F);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+450F,269F);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+450F,269F);
            obstaculo4[3].setPosition(obstaculo4[2].getX()+450F,269F);
            obstaculo4[4].setPosition(obstaculo4[3].getX()+450F,269F);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+450F,269F);
            obstaculo3[0].setPosition(obstaculo4[0].getX()-9F,88F);
            obstaculo3[1].setPosition(obstaculo4[1].getX()-9F,88F);
            obstaculo3[2].setPosition(obstaculo4[2].getX()-9F,88F);
            obstaculo3[3].setPosition(obstaculo4[3].getX()-9F,88F);
            obstaculo3[4].setPosition(obstaculo4[4].getX()-9F,88F);
            obstaculo3[5].setPosition(obstaculo4[5].getX()-9F,88F);
            obstaculo3[6].setPosition(obstaculo4[0].getX()+216.5F,88F);
            obstaculo3[7].setPosition(obstaculo4[1].getX()+216.5F,88F);
            obstaculo3[8].setPosition(obstaculo4[2].getX()+216.5F,88F);
            obstaculo3[9].setPosition(obstaculo4[3].getX()+216.5F,88F);
            obstaculo3[10].setPosition(obstaculo4[4].getX()+216.5F,88F);
            diamantes2[0].setPosition(obstaculo4[0].getX()+24.5F,obstaculo4[0].getY()+62F);
            diamantes2[1].setPosition(obstaculo4[0].getX()+64.5F,obstaculo4[0].getY()+62F);
            diamantes2[2].setPosition(obstaculo4[1].getX()+24.5F,obstaculo4[1].getY()+62F);
            diamantes2[3].setPosition(obstaculo4[1].getX()+64.5F,obstaculo4[1].getY()+62F);
            diamantes2[4].setPosition(obstaculo4[2].getX()+24.5F,obstaculo4[2].getY()+62F);
            diamantes2[5].setPosition(obstaculo4[2].getX()+64.5F,obstaculo4[2].getY()+62F);
            diamantes2[6].setPosition(obstaculo4[3].getX()+24.5F,obstaculo4[3].getY()+62F);
            diamantes2[7].setPosition(obstaculo4[3].getX()+64.5F,obstaculo4[3].getY()+62F);
            diamantes2[8].setPosition(obstaculo4[4].getX()+24.5F,obstaculo4[4].getY()+62F);
            diamantes2[9].setPosition(obstaculo4[4].getX()+64.5F,obstaculo4[4].getY()+62F);
            diamantes2[10].setPosition(obstaculo4[5].getX()+24.5F,obstaculo4[5].getY()+62F);
            diamantes2[11].setPosition(obstaculo4[5].getX()+64.5F,obstaculo4[5].getY()+62F);
            diamantes2[12].setPosition(obstaculo4[5].getX()+268F,535F);
            diamantes2[13].setPosition(obstaculo4[5].getX()+468F,535F);
            obstaculosEtapas=11;
        } else if (obstaculosContage==112 && obstaculosEtapas==11) {
            // Waits until obstaculo3[10] has parked at -148 or below. The first time, the music is
            // swapped for the flag sound and the pole starts moving in render. Once the pole sits
            // exactly at 725, venceu is set, which stops all scrolling.
            if (obstaculo3[10].getX()<=-148F && !venceu) {
                if (poste.getX()!=725F) {
                    if (!paraPoste) {
                        mscFase2.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste=true;
                } else {
                    if (!venceu) {
                        venceu=true;
                    }
                }
            }
            // After the win, the active form rolls right at velocidade until x 1000, and reaching
            // 725 lets the flag rise. From bolaSP's start at 192 that takes 67 frames (192 + 67 ×
            // 8 = 728).
            if (venceu && !pauseActive) {
                switch (bolas) {
                    case 1:
                        if (bolaSP.getX()<1000F) {
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX()>=725F) {
                            if (!paraBandeira) {
                                paraBandeira=true;
                            }
                        }
                        break;
                    case 2:
                        if (bolaGrandeSP.getX()<1000F) {
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX()>=725F) {
                            if (!paraBandeira) {
                                paraBandeira=true;
                            }
                        }
                        break;
                    case 3:
                        if (bolaPequenaSP.getX()<1000F) {
                            bolaPequenaSP.translateX(velocidade);
                        }
                        if (bolaPequenaSP.getX()>=725F) {
                            if (!paraBandeira) {
                                paraBandeira=true;
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Buttons are repositioned every frame because the game-over panel uses different x values and
     * touchDown hit-tests the sprites' current positions. The diamond icon is drawn at 500 - (icon
     * width + glyphLayout width) / 2, and the count 86 px to its right.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause,0,0);
        batch.draw(tituloPause,379.5F,403.5F);
        batch.draw(iconeDiamante,500F-((iconeDiamante.getWidth() + glyphLayout.width) / 2F),254F);
        fntContagem.draw(batch,String.valueOf((int) diamantesContagem),500F-((iconeDiamante.getWidth() + glyphLayout.width) / 2F)+86F,313F);
        btnVoltar.setPosition(320F,107F);
        batch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
        btnReiniciar.setPosition(448F,92F);
        batch.draw(btnReiniciar,btnReiniciar.getX(),btnReiniciar.getY());
        btnJogar.setPosition(570F,104.5F);
        batch.draw(btnJogar,btnJogar.getX(),btnJogar.getY());
        batch.draw(barraDaFase,271F,490F);
        bolaBarraSP.draw(batch);
    }
    /**
     * Same layout as the pause panel but without btnJogar. Voltar and Reiniciar move right to 378
     * and 510 to centre the pair. touchDown also ignores btnJogar while fimDeJogoActive is set.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause,0,0);
        batch.draw(tituloFimDeJogo,300F,402.5F);
        batch.draw(iconeDiamante,500F-((iconeDiamante.getWidth() + glyphLayout.width) / 2F),254F);
        fntContagem.draw(batch,String.valueOf((int) diamantesContagem),500F-((iconeDiamante.getWidth() + glyphLayout.width) / 2F)+86F,313F);
        btnVoltar.setPosition(378F,107F);
        batch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
        btnReiniciar.setPosition(510F,92F);
        batch.draw(btnReiniciar,btnReiniciar.getX(),btnReiniciar.getY());
        batch.draw(barraDaFase,271F,490F);
        bolaBarraSP.draw(batch);
    }
    /**
     * The back key pauses a running level, saving the best ptsFase3 and setting sndEntrando. From
     * the intro, pause or game over it leaves with layout 3. During the destroyed animation,
     * before game over is raised, neither branch applies and the key is ignored.
     */
    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode==Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive=true;
                short ptsFase3=(short) d_menuPrincipal.getInteger("ptsFase3",0);
                if (diamantesContagem>ptsFase3) {
                    d_menuPrincipal.putInteger("ptsFase3",diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando",true);
                a_ballTown.flush();
                mscFase2.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                dispose2=true;
                a_ballTown.putInteger("layout",3);
                a_ballTown.flush();
                a_ballTown.putBoolean("sndSaindo",true);
                a_ballTown.flush();
            }
        }
        return false;
    }
    @Override
    public boolean keyTyped(char character) {
        return false;
    }
    /**
     * Branches are tried in order and the first match wins: the pause button, then Voltar,
     * Reiniciar and Jogar (which respond only while their panel is up), then a jump during play,
     * then leaving the intro. So a touch on the pause button pauses instead of jumping, and during
     * the intro any touch starts the level.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touch y counts down from the top while sprites use a bottom-left origin, so y is flipped
        // first. Each button's bounds are then enlarged by the screen percentage. For example,
        // with calculoX 20 the pause button at 900 spans from 900 + 180 = 1080 to 1080 + 1.2 × its
        // width.
        y=Gdx.graphics.getHeight()-y;
        // button bounds are scaled by the screen percentages calculoX/calculoY
        if (x>=btnPause.getX()+(btnPause.getX()*calculoX/100) && x<=btnPause.getX()+(btnPause.getX()*calculoX/100)+(btnPause.getWidth()+(btnPause.getWidth()*calculoX/100)) && y>=btnPause.getY()+(btnPause.getY()*calculoY/100) && y<=btnPause.getY()+(btnPause.getY()*calculoY/100)+(btnPause.getHeight()+(btnPause.getHeight()*calculoY/100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive=true;
            short ptsFase3=(short) d_menuPrincipal.getInteger("ptsFase3",0);
            if (diamantesContagem>ptsFase3) {
                d_menuPrincipal.putInteger("ptsFase3",diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando",true);
            a_ballTown.flush();
            mscFase2.pause();
        } else if (x>=btnVoltar.getX()+(btnVoltar.getX()*calculoX/100) && x<=btnVoltar.getX()+(btnVoltar.getX()*calculoX/100)+(btnVoltar.getWidth()+(btnVoltar.getWidth()*calculoX/100)) && y>=btnVoltar.getY()+(btnVoltar.getY()*calculoY/100) && y<=btnVoltar.getY()+(btnVoltar.getY()*calculoY/100)+(btnVoltar.getHeight()+(btnVoltar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive)) {
            // Leaving stores layout 3 and sndSaindo in a single flush and leaves dispose2 set. The
            // level's assets are not freed here.
            dispose2=true;
            a_ballTown.putInteger("layout",3);
            a_ballTown.putBoolean("sndSaindo",true);
            a_ballTown.flush();
        } else if (x>=btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100) && x<=btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100)+(btnReiniciar.getWidth()+(btnReiniciar.getWidth()*calculoX/100)) && y>=btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100) && y<=btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100)+(btnReiniciar.getHeight()+(btnReiniciar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive)) {
            // dispose() frees the current assets now, and the load flag makes the next onRender
            // run load() before render draws anything. load() reinitialises every field, so
            // counts, positions and waves all start over.
            a_ballTown.putBoolean("sndEntrando",true);
            a_ballTown.flush();
            load=true;
            dispose();
        } else if (x>=btnJogar.getX()+(btnJogar.getX()*calculoX/100) && x<=btnJogar.getX()+(btnJogar.getX()*calculoX/100)+(btnJogar.getWidth()+(btnJogar.getWidth()*calculoX/100)) && y>=btnJogar.getY()+(btnJogar.getY()*calculoY/100) && y<=btnJogar.getY()+(btnJogar.getY()*calculoY/100)+(btnJogar.getHeight()+(btnJogar.getHeight()*calculoY/100)) && pauseActive && !fimDeJogoActive) {
            // Resuming clears only pauseActive. The scrolling gates in render and obstaculos()
            // then open again, and the music continues from where pause stopped it.
            pauseActive=false;
            a_ballTown.putBoolean("sndEntrando",true);
            a_ballTown.flush();
            mscFase2.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Records the held finger for the auto-relaunch on landing. A new jump is granted only
            // with 0 or 1 jumps since the last landing, so at most two are chained in the air.
            // psndQuicando asks the next landing to play the bounce sound.
            bolaPulos2=true;
            if (bolaPulos1==0 || bolaPulos1==1) {
                bolaV=bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando=true;
            }
        } else if (inicioDoJogo) {
            // Ending the intro opens every scrolling and physics gate at once. The first wave has
            // already been placed during the intro.
            inicioDoJogo=false;
            a_ballTown.putBoolean("sndEntrando",true);
            a_ballTown.flush();
            mscFase2.play();
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Releasing any touch ends the hold, so the next landing does not relaunch the ball.
        bolaPulos2=false;
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        return false;
    }
}
