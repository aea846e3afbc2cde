/*
 * Runs one stage of a side-scrolling game in which the ball keeps a fixed x while the ground,
 * scenery, obstacles, capsules and diamonds slide left, and touches make the ball jump. Each call
 * to onRender first loads all assets when the load flag is set, then calls render. render draws
 * the scene and calls obstaculos, which moves, scores and lays out the track, and then bolas,
 * which runs physics, collisions and pickups, so collisions always see this frame's positions. The
 * fields inicioDoJogo, pauseActive, fimDeJogoActive and venceu gate all movement, and
 * obstaculosContage with obstaculosEtapas steps a one-shot layout script that ends at the
 * flagpole. The InputProcessor callbacks flip those flags, write preferences and, on restart or
 * exit, dispose assets or raise dispose2.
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

public class F_Fase1_Etapa1_Bola3 implements InputProcessor {

    //f-fase1/a-parte1/a-imagens
    private Sprite telaEscura, dedoSP, cenario1, cenario2;
    /**
     * Frames of the start-screen hand hint; dedoDE holds the seconds used to pick the frame, and
     * the hint is drawn only while inicioDoJogo is true.
     */
    private TextureAtlas dedoTA;
    private float dedoDE;
    //d-menuPrincipal/a-imagens
    private Texture iconeDiamante;
    //d-menuPrincipal/b-fontes
    private BitmapFont fntContagem;
    /**
     * Measured once in load for the text "0"; the pause and game-over overlays center the icon and
     * count with this width, so the centering does not change with the number of digits shown.
     */
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected in this run. When pausing, losing or winning it is compared with ptsFase1
     * in D_MenuPrincipal and stored only if it is higher.
     */
    private short diamantesContagem;
    //f-fase1/a-parte1/a-imagens
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    /**
     * Progress marker drawn on barraDaFase with the small-ball atlas; render recomputes its x from
     * obstaculosContage every frame.
     */
    private Sprite bolaBarraSP;
    private float bolaBarraDE;
    private Sprite btnPause;
    /**
     * While true the track stops, ball physics and ball animation freeze, and pauseActive(batch)
     * draws the overlay whose buttons touchDown tests.
     */
    private boolean pauseActive;
    private Texture cenarioPause, tituloPause;
    private Sprite btnVoltar, btnReiniciar, btnJogar;
    /**
     * Set in bolas case 4 once the destruction animation has run past 0.5 s; it stops all
     * scrolling and shows the game-over overlay with only Voltar and Reiniciar.
     */
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;
    /**
     * Ball form chosen by the switch in bolas: 1 normal, 2 grande, 3 pequena, 4 destroyed.
     * Capsules switch among 1 to 3, any obstacle hit sets 4, and only load sets it back to 1.
     */
    private byte bolas;
    /**
     * One vertical state shared by all three ball forms: bolaY is the sprite's bottom edge, bolaV
     * the per-frame downward step, bolaParaV the step a jump sets and bolaG what is added to bolaV
     * each frame. Steps are per frame and are not scaled by delta time.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    /**
     * Jumps started since the ball last touched the floor. touchDown allows a jump only at 0 or 1,
     * so there are at most two jumps in the air, and landing resets it to 0.
     */
    private byte bolaPulos1;
    /**
     * True from touchDown until touchUp; while it is held, every landing relaunches the ball with
     * bolaParaV at once.
     */
    private boolean bolaPulos2;
    private TextureAtlas bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA;
    private Sprite bolaSP, bolaGrandeSP, bolaPequenaSP, colisorBola, colisorBolaGrande, colisorBolaPequena, bolaDestruidaSP;
    private float bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;
    /**
     * Hit boxes for each form, sized from the colisor textures rather than the ball frames and
     * moved each frame to a fixed offset from the drawn ball.
     */
    private Rectangle RectangleBola, RectangleBolaGrande, RectangleBolaPequena;
    /**
     * Step of the layout script. Each branch at the end of obstaculos needs both a count value and
     * this step and then advances it, so a placement runs once; the two ground-moving steps repeat
     * each frame until the ground settles.
     */
    private byte obstaculosEtapas;
    /**
     * Obstacles that have passed through the scoring band; it drives the layout script and the
     * progress marker.
     */
    protected short obstaculosContage;
    /**
     * Per-obstacle flags set when that obstacle is counted and cleared once it is parked off
     * screen, so one pass counts once and a re-placed obstacle can count again.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS;
    /**
     * Pools of 20 reused sprites per obstacle type. An obstaculo1 at x -42 or less, or an
     * obstaculo2 at -83 or less, is parked: it stops moving and waits for a later step to place it
     * again.
     */
    private Sprite[] obstaculo1, obstaculo2;
    /**
     * Paired index by index with the sprites. Their x and y are copied from the sprite only while
     * it moves, so a sprite that was just placed gets its box updated on its next moving frame.
     */
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2;
    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP;
    private float capsulaNormalDE, capsulaMaisDE, capsulaMenosDE;
    private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private float diamantesDE;
    /**
     * Positions for up to 20 diamonds; the one animated diamantesSP is drawn at each of them.
     * Unused and collected diamonds sit at x -42, where they stop moving.
     */
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;
    private Sprite poste, bandeira;
    /**
     * Win sequence: paraPoste slides the pole in to x 725, and paraBandeira raises the flag once
     * the ball reaches x 725.
     */
    private boolean paraPoste, paraBandeira;
    /**
     * Seconds the flag has spent at y 340; past 3 the stage ends as a win.
     */
    private float venceu2;
    private Sprite chao1, chao2;
    /**
     * Stores opened in load: A_BallTown holds layout, the sound-transition flags and the
     * interstitial counter; D_MenuPrincipal the best diamond count; E_MenuFase the unlocked
     * etapas; V_Configuracoes the sound and music switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;
    /**
     * Protected flags that code outside the class can read and set: setting load makes the next
     * onRender run load(), and dispose2 is raised when the stage is left by winning, Voltar or the
     * back key.
     */
    protected boolean dispose2, load;
    private boolean inicioDoJogo, venceu;
    /**
     * Pixels per frame that the ground, obstacles, capsules, diamonds and pole move left, and that
     * the ball moves right after a win.
     */
    private byte velocidade;
    /**
     * Set once the ball is destroyed; it blocks the pause button and the pause branch of the back
     * key.
     */
    private boolean colidiuPause;
    /**
     * Volumes chosen in load from the settings: effects play at 1 or 0 and music at 0.66 or 0.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica;
    private Music sndBolaRobotica, mscFase1, sndMastroEBandeira;
    private Sound sndPulando, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
    private Sound sndQuicando;
    /**
     * Set by each jump so that the next landing plays the bounce sound once, even if the touch was
     * already released.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Lets the first frame of case 4 stop the loops and play the destruction sound, and keeps
     * later frames from doing it again.
     */
    private boolean psndDestruicao;

    /**
     * Percentages that scale button positions and sizes in touchDown's hit tests. With calculoX 10
     * a button whose left edge is at 900 is hit from 990.
     */
    protected int calculoX, calculoY;

    /**
     * Loading waits for the first call after load is set, so a restart requested inside touchDown
     * rebuilds everything on the next frame. render uses fields that only load creates, so load
     * must be true on the first call.
     */
    protected void onRender(SpriteBatch batch){
        if (load){
            load();
            // Clears the flag so assets are created once per request.
            load=!load;
        }
        render(batch);
    }

    /**
     * Creates every texture, atlas, font, sound and music and resets all game state to the start
     * of the stage. Each call allocates new native resources, so a second call needs dispose()
     * first, which is what the restart path does.
     */
    private void load() {
        // Routes touch and key events to this object's callbacks.
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        // Start screen: scrolling, physics and ball animation wait until the first touch clears
        // inicioDoJogo.
        inicioDoJogo = true;
        venceu = false;
        // velocidade 8 gives the ground a 250-frame trip across one 2000-pixel wrap.
        velocidade = 8;
        colidiuPause = false;
        //f-fase1/a-parte1/a-imagens
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
                                                                            /*Atlas*/
        //f-fase1/a-parte1/a-imagens/b-dedo
        dedoTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP=new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456,224);
        dedoDE = 0;
        //f-fase1/a-parte1/a-imagens/c-cenario
        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0,0);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // The second background tile starts 2000 to the right of the first; render moves each tile
        // from -2000 back to 2000.
        cenario2.setPosition(2000,0);
        //d-menuPrincipal/a-imagens/b-iconeDiamante
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        //d-menuPrincipal/b-fontes/contagem
        fntContagem= new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem=0;
        //f-fase1/a-parte1/a-imagens/d-barraDaFase
        barraDaFase=new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        //bolaBarra
        bolaBarraTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP=new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // 236.5 is the marker's x at a count of zero; render recomputes it as 236.5 plus 3.4 per
        // counted obstacle.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE=0;
        //btnPause
        btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive=false;
        //cenarioPause e tituloPause
        cenarioPause=new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
        tituloPause=new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        //btnVoltar
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        //btnReiniciar
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        //bntJogar
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive=false;
        //tituloFimDeJogo
        tituloFimDeJogo=new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        //bola
        bolas=1;
        // 81 is the normal form's floor: ground y -275 plus 356, so the ball starts resting on the
        // ground.
        bolaY=81;
        bolaV=0;
        // A jump sets bolaV to -12.5 and each frame adds 0.5, so the ball rises for 25 frames by
        // 12.5, 12, ... 0.5, which is 162.5 above the take-off height before it falls.
        bolaParaV=-12.5f;
        bolaG=0.5f;
        bolaPulos1=0;
        bolaPulos2=false;
        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/a-bola/bola.txt");
        bolaSP=new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE=0;
                                                                            /*Colisão: bola*/
        colisorBola=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // Starting box only; bolas moves it each frame to the ball's x plus 20 and bolaY plus 5.
        colisorBola.setPosition(bolaSP.getX(),bolaY);
        RectangleBola=new Rectangle();
        RectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
                                                                            /*Colisão: bolaGrande*/
        //bolaGrande
        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP=new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE=0;
        //Colisão: bolaGrande
        colisorBolaGrande=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(),bolaY);
        RectangleBolaGrande=new Rectangle();
        RectangleBolaGrande.set(colisorBolaGrande.getX(),colisorBolaGrande.getY(),colisorBolaGrande.getWidth(),colisorBolaGrande.getHeight());
                                                                            /*Colisão: bolaPequena*/
        //bolaPequena
        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP=new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE=0;
        //Colisão: bolaPequena
        colisorBolaPequena=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(),bolaY);
        RectangleBolaPequena=new Rectangle();
        RectangleBolaPequena.set(colisorBolaPequena.getX(),colisorBolaPequena.getY(),colisorBolaPequena.getWidth(),colisorBolaPequena.getHeight());
        //bolaDestruida
        bolaDestruidaTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP=new Sprite(bolaDestruidaTA.findRegion("0"));
        // Debris is always drawn at x -61; bolas sets its y from bolaY at the moment of impact.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE=0;
                                                                            /*Obstaculos*/
        //g-obstaculos
        obstaculosEtapas=1;
        obstaculosContage=0;
                                                                            /*Obstaculos1*/
        obstaculos1PTS=new boolean[20];
        for (int i=0; i<20; i++)
            obstaculos1PTS[i]=false;
        obstaculo1=new Sprite[20];
        for (int i=0; i<20; i++) {
            obstaculo1[i]=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
        }
        // First track: three obstacles 479 apart from the right edge at x 1000, then a 958 gap
        // before each next trio. All sit at y 88, which is the ground y -275 plus 363, the offset
        // later steps use.
        obstaculo1[0].setPosition(1000, 88);
        obstaculo1[1].setPosition(1479, 88);
        obstaculo1[2].setPosition(1958, 88);

        obstaculo1[3].setPosition(2916, 88);
        obstaculo1[4].setPosition(3395, 88);
        obstaculo1[5].setPosition(3874, 88);

        obstaculo1[6].setPosition(4832, 88);
        obstaculo1[7].setPosition(5311, 88);
        obstaculo1[8].setPosition(5790, 88);

        // Indices 9 to 19 start parked for later steps.
        for (int i=9; i<20; i++) {
            obstaculo1[i].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (int i=0; i<20; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // Boxes take the texture size here; later only x and y are updated, so width and
            // height stay those of the texture.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
                                                                            /*Obstaculos2*/
        obstaculos2PTS=new boolean[20];
        for (int i=0; i<20; i++)
            obstaculos2PTS[i]=false;
        obstaculo2=new Sprite[20];
        for (int i=0; i<20; i++) {
            obstaculo2[i]=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            // Every obstaculo2 starts parked at -83; y 86 is the ground y -275 plus 361, the
            // offset used when the ground moves.
            obstaculo2[i].setPosition(-83, 86);
        }
        rectangleObstaculo2=new Rectangle[20];
        for (int i=0; i<20; i++) {
            rectangleObstaculo2[i]=new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
                                                                            /*Capsulas*/
        //h-capsulas
        capsulaNormalTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        //capsulaNormal
        capsulaNormalSP=new Sprite(capsulaNormalTA.findRegion("0"));
        // Parked at -68, so the normal capsule stays out of play until a later step places it; the
        // other two start at 2424 and 4340 on the first track.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE=0;
        //capsulaNormal: Colisao
        rectangleCapsulaNormal=new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(),capsulaNormalSP.getY(),capsulaNormalSP.getWidth(),capsulaNormalSP.getHeight());
        //atlasCapsulaMais
        capsulaMaisTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        //atlasCapsulaMais
        capsulaMaisSP=new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(2424, 267);
        capsulaMaisDE=0;
        //atlasCapsulaMais: Colisao
        rectangleCapsulaMais=new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(),capsulaMaisSP.getY(),capsulaMaisSP.getWidth(),capsulaMaisSP.getHeight());
        //atlasCapsulaMenos
        capsulaMenosTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        //atlasCapsulaMenos
        capsulaMenosSP=new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(4340, 267);
        capsulaMenosDE=0;
        //atlasCapsulaMenos: Colisao
        rectangleCapsulaMenos=new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(),capsulaMenosSP.getY(),capsulaMenosSP.getWidth(),capsulaMenosSP.getHeight());
                                                                            /*Diamantes*/
        //diamantes
        diamantesTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP=new Sprite(diamantesTA.findRegion("0"));
        diamantesDE=0;
        diamantes2=new Sprite[20];
        for (int i=0; i<20; i++) {
            diamantes2[i]=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // All diamonds start parked at x -42, below the screen, until a step places them.
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante=new Rectangle[20];
        for (int i=0; i<20; i++) {
            rectangleDiamante[i]=new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        //j-posteEBandeira
        poste=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        // The pole waits at x 1000 at the right edge until the final step sets paraPoste.
        poste.setPosition(1000, 84);
        bandeira=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        // The flag's own x is never moved later; render draws it at the pole's x plus 20 so it
        // follows the pole.
        bandeira.setPosition(poste.getX()+20, 80);
        paraPoste=false;
        paraBandeira=false;
        venceu2=0;
        //k-chao
        chao1=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        // Ground tiles start at y -275. Floor heights in bolas and the obstacle heights in
        // obstaculos are offsets from chao1's y.
        chao1.setPosition(0,-275);
        chao2=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2000,-275);
        // Both switches default to on when the key is absent.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom",true) == true){
            ligadoDesligadoSom=1;
        }else{
            ligadoDesligadoSom=0;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica",true) == true){
            ligadoDesligadoMusica=0.66f;
        }else{
            ligadoDesligadoMusica=0;
        }
        //sndBolaRobotica
        sndBolaRobotica = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndBolaRobotica.mp3"));
        // The ball's looping effect uses the effects volume; it starts on the first touch.
        sndBolaRobotica.setLooping(true);
        sndBolaRobotica.setVolume(ligadoDesligadoSom);
        //sndPulando
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        //sndQuicando
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando=false;
        //sndDestruicao
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDestruicao.mp3"));
        psndDestruicao=false;
        //sndCapsulaNormal
        sndCapsulaNormal= Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        //sndCapsulaMais
        sndCapsulaMais= Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        //sndCapsulaMenos
        sndCapsulaMenos= Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        //sndDiamantes
        sndDiamantes= Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        //mscFase1
        mscFase1 = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/mscFase1.mp3"));
        mscFase1.setLooping(true);
        mscFase1.setVolume(ligadoDesligadoMusica);
        //sndMastroEBandeira
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        // The flagpole sound uses the effects volume, not the music volume.
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
                                                                            /*Intersticial*/
        a_ballTown.putInteger("showInterstitialAd", (byte)(a_ballTown.getInteger("showInterstitialAd")+1));
        a_ballTown.flush();
    }

    /**
     * Frees the native resources that load created, so it must be paired with load: any render
     * after dispose and before load would use freed textures. That is why the restart path sets
     * load before calling it.
     */
    protected void dispose() {
        //f-fase1/a-parte1/a-imagens
        telaEscura.getTexture().dispose();
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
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
        for (int i=0; i<20; i++) {
            obstaculo1[i].getTexture().dispose();
        }
        for (int i=0; i<20; i++) {
            obstaculo2[i].getTexture().dispose();
        }
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int i=0; i<20; i++) {
            diamantes2[i].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // Stops the looping effect before its resources are freed.
        sndBolaRobotica.stop();
        sndBolaRobotica.dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        mscFase1.dispose();
        sndMastroEBandeira.dispose();
    }

    /**
     * Draws the whole scene back to front and advances per-frame state: background, HUD, obstacles
     * and pickups, pole and flag, ground, ball, then the start screen and overlays on top.
     * Movement steps are fixed per frame, while animation timers use delta time.
     */
    private void render(SpriteBatch batch) {
        //Cenario
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // The background moves 0.5 per frame against the ground's 8, so it drifts slowly. It halts
        // on the start screen, while paused, after game over and after a win.
        if (inicioDoJogo==false && venceu==false && pauseActive==false && fimDeJogoActive==false) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // Worked example: tile 1 reaches -2000 when tile 2 is at 0, so moving tile 1 to 2000
        // places it right after tile 2.
        if (cenario1.getX() <= -2000f){
            cenario1.setX(2000f);
        }
        if (cenario2.getX() <= -2000f){
            cenario2.setX(2000f);
        }
        // The HUD appears only after the first touch; the count and pause button are hidden while
        // an overlay is open.
        if (inicioDoJogo==false) {
            //Pause
            if (pauseActive==false && fimDeJogoActive==false) {
                //iconeDiamante
                batch.draw(iconeDiamante, -8, 488);
                //fntContagem
                fntContagem.draw(batch, ((int) diamantesContagem) + "", 73, 547);
            }
            //barraDaFase e bolaBarra
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (pauseActive==false && fimDeJogoActive==false){
                // The marker's timer stops with the game, while the capsule and diamond timers
                // below always advance.
                bolaBarraDE+=Gdx.graphics.getDeltaTime();
            }
            // Four frames of 0.15 s each. Past 0.6 s the timer resets and the current frame stays
            // on screen for one more frame.
            if (bolaBarraDE <= 0.15f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.3f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.45f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.6f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else if (bolaBarraDE > 0.6f){
                bolaBarraDE=0;
            }
            // Worked example: at 121 counted obstacles, the count that starts the finish, x = 121
            // * 3.4 + 236.5 = 647.9.
            bolaBarraSP.setX((float)obstaculosContage*3.4f+236.5f);
            //btnPause
            if (pauseActive==false && fimDeJogoActive==false) {
                // The pause button is drawn only while it can be pressed, matching the state
                // checks in touchDown.
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        //Obstaculos
        obstaculos(batch);
        //capsulaNormal
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule animation advances on the start screen and while paused too; eight frames of 0.1
        // s each.
        capsulaNormalDE+=Gdx.graphics.getDeltaTime();
        if(capsulaNormalDE<=0.1f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if (capsulaNormalDE<=0.2f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if (capsulaNormalDE<=0.3f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if (capsulaNormalDE<=0.4f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if (capsulaNormalDE<=0.5f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if (capsulaNormalDE<=0.6f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE<=0.7f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE<=0.8f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE>0.9f){
            capsulaNormalDE=0;
        }
        // The box follows the sprite every frame. A capsule collected in bolas is parked at -68,
        // and its box moves there on the next frame.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        //capsulaMais
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE+=Gdx.graphics.getDeltaTime();
        if(capsulaMaisDE<=0.1f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if (capsulaMaisDE<=0.2f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if (capsulaMaisDE<=0.3f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if (capsulaMaisDE<=0.4f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if (capsulaMaisDE<=0.5f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if (capsulaMaisDE<=0.6f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE<=0.7f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE<=0.8f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE>0.9f){
            capsulaMaisDE=0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        //capsulaMenos
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE+=Gdx.graphics.getDeltaTime();
        if(capsulaMenosDE<=0.1f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if (capsulaMenosDE<=0.2f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if (capsulaMenosDE<=0.3f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if (capsulaMenosDE<=0.4f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if (capsulaMenosDE<=0.5f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if (capsulaMenosDE<=0.6f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE<=0.7f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE<=0.8f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE>0.9f){
            capsulaMenosDE=0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        //diamantes
        for (int i=0; i<20; i++) {
            // One animated sprite is drawn at all 20 positions, parked ones included.
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE+=Gdx.graphics.getDeltaTime();
        if (diamantesDE<=0.25f){
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE<=0.50f){
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE>0.75f){
            diamantesDE=0;
        }
        for (int i=0; i<20; i++) {
            // Boxes follow the holders every frame, so a diamond that was just collected stops
            // overlapping the ball from the next frame on.
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        //j-posteEBandeira
        batch.draw(bandeira, poste.getX()+20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // Worked example: from 1000 the pole steps 8 per frame down to 728, then 720, and the next
        // frame clamps it to 725. The final step in obstaculos waits for exactly 725 before
        // setting venceu.
        if (paraPoste==true) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            }else if (poste.getX() < 725){
                poste.setX(725);
            }
        }
        // From y 80 at 2.5 per frame the flag reaches 340 exactly after 104 frames; only then does
        // venceu2 start counting.
        if (paraBandeira==true && pauseActive==false) {
            if (bandeira.getY() < 340){
                bandeira.translateY(2.5f);
            }else if (bandeira.getY() > 340){
                bandeira.setY(340);
            }else if (bandeira.getY() == 340){
                venceu2 += Gdx.graphics.getDeltaTime();
                // After 3 seconds at the top: raise dispose2, store layout 4, keep the higher
                // diamond count, unlock etapas 2 if only 1 was unlocked, and stop the ball's loop.
                if(venceu2 > 3){
                    dispose2 = true;
                    //A_BallTown
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    //D_MenuPrincipal: ptsFase1
                    if ((short)d_menuPrincipal.getInteger("ptsFase1",(byte)0) < diamantesContagem) {
                        //Salvando a pontuação da bola correspondente da fase
                        d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                        // The best count is written only when the stored value is lower, so a
                        // worse run never lowers it.
                        d_menuPrincipal.flush();
                    }
                    //E_MenuFase: etapas
                    if ((byte)e_menuFase.getInteger("etapas",(byte)1) == 1){
                        // Unlocks only from 1, so a higher etapas already stored is not lowered.
                        e_menuFase.putInteger("etapas", (byte)2);
                        e_menuFase.flush();
                    }
                    sndBolaRobotica.stop();
                }
            }
        }
        //k-chao
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground carries the track's speed, the same velocidade as obstacles and pickups; it
        // stops under the same conditions as the background.
        if (inicioDoJogo==false && venceu==false && pauseActive==false && fimDeJogoActive==false) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
        }
        if (chao1.getX() <= -2000f){
            // Each tile is placed 2000 after the other, not at a fixed x, so the two stay joined;
            // setX leaves the y that the layout steps may have changed.
            chao1.setX(chao2.getX()+2000f);
        }
        if (chao2.getX() <= -2000f){
            chao2.setX(chao1.getX()+2000f);
        }
        //Bolas
        bolas(batch);
        //Tela escura e dedo, só aparece no começo da fase
        if (inicioDoJogo==true) {
            //Tela escura
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            //Lista: Dedo
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            // The hint's timer runs only while the start screen shows.
            dedoDE+= Gdx.graphics.getDeltaTime();
            if(dedoDE <= 0.25f){
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5f){
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75f){
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1f){
                dedoDE=0;
            }
        }
        //Pause
        if (pauseActive==true) {
            // Overlays come last so they cover the track and the ball.
            pauseActive(batch);
        }
        //FimDeJogo
        if (fimDeJogoActive==true) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Advances and draws the current ball form. Forms 1 to 3 follow one pattern with their own
     * floor, ceiling and hit-box offset: animate, integrate bolaY, clamp, move the box, then test
     * obstacles, capsules and diamonds. Form 4 plays the destruction and opens game over.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas){
            case 1:
                //bola
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation and physics stop on the start screen and while paused, but not at game
                // over, because by then form 4 is active.
                if (inicioDoJogo==false && pauseActive==false) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaDE <= 0.15f){
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if (bolaDE <= 0.3f){
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE <= 0.45f){
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE <= 0.6f){
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else if (bolaDE > 0.6f){
                    bolaDE=0;
                }
                if (inicioDoJogo==false && pauseActive==false) {
                    // bolaV is the downward step: a negative value moves the ball up, and every
                    // frame makes it 0.5 larger.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // Floor is 356 above chao1's y: 81 at -275 and 296 once the layout raises the
                // ground to -60. bolaV is not reset here, so it keeps growing while the ball
                // rests.
                if (bolaY < chao1.getY() + 356) {
                    bolaY = chao1.getY() + 356;
                    //Permitir que a bola dê 2 pulos
                    bolaPulos1 = 0;
                    //Quicando
                    if (bolaPulos2 == true) {
                        // Holding the touch relaunches on landing and plays both jump and bounce
                        // sounds.
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando==true) {
                        // Without a held touch, the bounce sound plays only after a jump, once per
                        // landing.
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando=false;
                    }
                }
                // Ceiling keeps the sprite's top at 610 or below. bolaV is left unchanged, so the
                // ball stays there until gravity turns it downward.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                //Colisão: Bola
                colisorBola.setPosition((bolaSP.getX()+20), (bolaY+5));
                RectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                //Colisão: Obstaculos
                for (int i=0; i<20; i++) {
                    // Every index is tested. Any overlap with either type switches to the
                    // destroyed form, and the last index that overlaps sets the debris height from
                    // bolaY.
                    if (RectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-122);
                    } else if (RectangleBola.overlaps(rectangleObstaculo2[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-122);
                    }
                }
                //Colisão: Capsulas
                if (RectangleBola.overlaps(rectangleCapsulaNormal)) {
                    // Capsule tests form an else-if chain, so at most one capsule is taken per
                    // frame. Taking one parks it at -68 and copies bolaY to all three form
                    // sprites, so the new form starts at the same height.
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (RectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (RectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                //Colisão: Diamantes
                for (int i=0; i<20; i++) {
                    // Each overlapping diamond is parked at -42 and counted, so several can be
                    // taken in one frame.
                    if (RectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Large form: floor 340 above the ground (65 at -275), ceiling 622.5 minus its height,
            // hit box offset (43, 23), and debris 96 below bolaY for obstaculo1 and 122 for
            // obstaculo2.
            case 2:
                //bolaGrande
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (inicioDoJogo==false && pauseActive==false){
                    bolaGrandeDE+=Gdx.graphics.getDeltaTime();
                }
                if(bolaGrandeDE<=0.15f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if (bolaGrandeDE<=0.3f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE<=0.45f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE<=0.6f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else if (bolaGrandeDE>0.6f){
                    bolaGrandeDE=0;
                }
                if (inicioDoJogo==false && pauseActive==false) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                if (bolaY < chao1.getY() + 340) {
                    bolaY = chao1.getY() + 340;
                    //Permitir que a bola dê 2 pulos
                    bolaPulos1 = 0;
                    //Quicando
                    if (bolaPulos2 == true) {
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando==true) {
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando=false;
                    }
                }
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                //Colisão: BolaGrande
                colisorBolaGrande.setPosition((bolaGrandeSP.getX()+43), (bolaY+23));
                RectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                //Colisão: Obstaculos
                for (int i=0; i<20; i++) {
                    if (RectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-96);
                    } else if (RectangleBolaGrande.overlaps(rectangleObstaculo2[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-122);
                    }
                }
                //Colisão: Capsulas
                if (RectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (RectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (RectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                //Colisão: Diamantes
                for (int i=0; i<20; i++) {
                    if (RectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Small form: floor 333 above the ground (58 at -275), ceiling 632.5 minus its height,
            // hit box offset (37, 30), and debris 114 below bolaY for obstaculo1 and 122 for
            // obstaculo2.
            case 3:
                //bolaPequena
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (inicioDoJogo==false && pauseActive==false) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE <= 0.15f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if (bolaPequenaDE <= 0.3f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE <= 0.45f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE <= 0.6f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else if (bolaPequenaDE > 0.6f){
                    bolaPequenaDE=0;
                }
                if (inicioDoJogo==false && pauseActive==false) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                if (bolaY < chao1.getY() + 333) {
                    bolaY = chao1.getY() + 333;
                    //Permitir que a bola dê 2 pulos
                    bolaPulos1 = 0;
                    //Quicando
                    if (bolaPulos2 == true) {
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando==true) {
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando=false;
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                //Colisão: ColisãoPequena
                colisorBolaPequena.setPosition((bolaPequenaSP.getX()+37), (bolaY+30));
                RectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                //Colisão: Obstaculos
                for (int i=0; i<20; i++) {
                    if (RectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-114);
                    } else if (RectangleBolaPequena.overlaps(rectangleObstaculo2[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY-122);
                    }
                }
                //Colisão: Capsulas
                if (RectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (RectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (RectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                //Colisão: Diamantes
                for (int i=0; i<20; i++) {
                    if (RectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // The destruction timer runs on delta time with 0.1 s frames. Past 0.5 s the game-over
            // overlay opens, and the guard on fimDeJogoActive saves the best count only once.
            case 4:
                //bolaDestruida
                batch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
                bolaDestruidaDE+=Gdx.graphics.getDeltaTime();
                if(bolaDestruidaDE<=0.1f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if (bolaDestruidaDE<=0.2f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE<=0.3f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE<=0.4f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE>0.5f){
                    if (fimDeJogoActive==false) {
                        fimDeJogoActive=true;
                        //D_MenuPrincipal: ptsFase1
                        if ((short)d_menuPrincipal.getInteger("ptsFase1", (byte)0) < diamantesContagem) {
                            //Salvando a pontuação da bola correspondente da fase
                            d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                    }
                }
                if (colidiuPause==false) {
                    // Blocks pausing from the moment of impact, even before game over opens.
                    colidiuPause=true;
                }
                // Stops the ball loop and the music and plays the destruction sound, once.
                if (psndDestruicao==false) {
                    sndBolaRobotica.stop();
                    mscFase1.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao=true;
                }
                break;
        }
    }

    /**
     * Moves and scores both obstacle pools, slides capsules and diamonds, then runs the layout
     * script. Each branch places pooled sprites relative to sprites already on the track and
     * advances obstaculosEtapas. Chaining placements off existing sprites keeps the spacing right
     * wherever the anchor sprite is at that moment.
     */
    private void obstaculos(SpriteBatch batch) {
        //Obstaculos1
        for (int i=0; i<20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false) {
            for (int i=0; i<20; i++) {
                // Stops at the parked x instead of moving further; while parked, a counted flag is
                // cleared so the next placement can count again.
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else if (obstaculos1PTS[i]==true) {
                    obstaculos1PTS[i]=false;
                }
            }
        }
        for (int i=0; i<20; i++) {
            // An obstacle counts once while its x is in (0, 176]. At 8 pixels per frame it stays
            // in that band for 22 frames, and the flag keeps it from counting more than once.
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176 && obstaculos1PTS[i]==false) {
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
            }
        }
        //Obstaculos2
        for (int i=0; i<20; i++) {
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false) {
            for (int i=0; i<20; i++) {
                // Same movement, parking and scoring for obstaculo2, which parks at -83 instead of
                // -42.
                if (obstaculo2[i].getX() > -83) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else if (obstaculos2PTS[i]==true) {
                    obstaculos2PTS[i]=false;
                }
            }
        }
        for (int i=0; i<20; i++) {
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176 && obstaculos2PTS[i]==false) {
                obstaculosContage++;
                obstaculos2PTS[i] = true;
            }
        }
        //capsulaNormal
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false){
            // Capsules stop at the parked x -68, so collected or unused ones stay off screen until
            // placed again.
            if (capsulaNormalSP.getX() > -68) {
                capsulaNormalSP.translateX(-velocidade);
            }
        }
        //capsulaMais
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false){
            if (capsulaMaisSP.getX() > -68) {
                capsulaMaisSP.translateX(-velocidade);
            }
        }
        //capsulaMenos
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false){
            if (capsulaMenosSP.getX() > -68) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }
        //diamantes
        if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false) {
            for (int i = 0; i < 20; i++) {
                // Diamonds stop at the parked x -42.
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        // Count 7: six obstacles 479 apart after obstaculo1[8], with [11] and [14] raised to 475.
        // Each obstaculo2 sits 458.5 after [10] or [13], and adding 20.5 lines a diamond up with
        // [11] or [14]. Example: with [8] at 700, [10] is at 1179, [11] at 1658, obstaculo2[0] at
        // 1637.5 and diamond 1 at 1658.
        if (obstaculosContage==7 && obstaculosEtapas==1) {
            obstaculo1[10].setPosition(obstaculo1[8].getX() + 479, 88);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, 475);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 88);

            obstaculo1[13].setPosition(obstaculo1[12].getX() + 479, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 475);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 479, 88);
            //Obstaculos2
            obstaculo2[0].setPosition(obstaculo1[10].getX() + 479 + 21 - 41.5f, 86);
            obstaculo2[1].setPosition(obstaculo1[13].getX() + 479 + 21 - 41.5f, 86);
            //Diamantes
            diamantes2[0].setPosition(obstaculo1[10].getX() + 219, 88);
            // Diamonds sit 219 past a low obstacle, above an obstaculo2 at 332, or 219 before the
            // trio's last one.
            diamantes2[1].setPosition(obstaculo2[0].getX() + 20.5f, 332);

            diamantes2[2].setPosition(obstaculo1[12].getX() - 219, 88);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 219, 88);
            diamantes2[4].setPosition(obstaculo2[1].getX() + 20.5f, 332);

            diamantes2[5].setPosition(obstaculo1[15].getX() - 219, 88);
            obstaculosEtapas=2;
        } else if (obstaculosContage==15 && obstaculosEtapas==2) {
            //Obstaculos1
            obstaculo1[0].setPosition(obstaculo1[15].getX() + 958, 278.5f);
            // Count 15: three pairs in which a high obstaculo1 at 278.5 is followed 958 later by a
            // low one, pairs 1437 apart. Each obstaculo2 pair starts 479 before the high one, 917
            // apart, and the size capsules go 453 past obstaculo1[1] and [3].
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 958, 88);

            obstaculo1[2].setPosition(obstaculo1[1].getX() + 1437, 278.5f);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 958, 88);

            obstaculo1[4].setPosition(obstaculo1[3].getX() + 1437, 278.5f);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 958, 88);
            //Obstaculos2
            obstaculo2[10].setPosition(obstaculo1[0].getX() - 479, 86);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 917, 86);

            obstaculo2[12].setPosition(obstaculo1[2].getX() - 479, 86);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 917, 86);

            obstaculo2[14].setPosition(obstaculo1[4].getX() - 479, 86);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 917, 86);
            //Cápsulas
            capsulaMaisSP.setPosition(obstaculo1[1].getX() + 453, 267);
            capsulaMenosSP.setPosition(obstaculo1[3].getX() + 453, 267);
            obstaculosEtapas=3;
        } else if (obstaculosContage==27 && obstaculosEtapas==3) {
            //Obstaculos1
            obstaculo1[10].setPosition(obstaculo1[5].getX() + 479, 88);
            // Count 27: a row of ten low obstacles, [10] to [19], 400 apart, starting 479 after
            // obstaculo1[5].
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 88);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, 88);

            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 88);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 88);

            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 88);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, 88);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, 88);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, 88);
            //Diamantes
            diamantes2[0].setPosition(obstaculo1[10].getX() + 200, 88);
            // Each diamond sits 200 after its obstacle, halfway to the next.
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200, 88);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200, 88);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200, 88);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200, 88);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200, 88);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200, 88);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200, 88);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200, 88);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200, 88);
            obstaculosEtapas=4;
        } else if (obstaculosContage >=37 && (obstaculosEtapas==4 || obstaculosEtapas==5)) {
            // Count 37 or more at step 4 or 5: each unpaused frame lifts both ground tiles 1 pixel
            // until they reach -60, 215 frames from -275, and step 6 begins once both arrive.
            // Sprites on the ground get their y from chao1 every frame so they rise with it.
            if (pauseActive == false && fimDeJogoActive==false) {
                if (chao1.getY()<-60) {
                    chao1.translateY(1);
                }else if (chao1.getY()>-60){
                    chao1.setY(-60);
                }
                if (chao2.getY()<-60) {
                    chao2.translateY(1);
                }else if (chao2.getY()>-60){
                    chao2.setY(-60);
                }
            }
            if ((chao1.getY()==-60) && (chao2.getY()==-60)) {
                //obstaculosEtapas 6 para a próxima parte
                obstaculosEtapas=6;
            }
            // The tail of the previous row, obstacles and diamonds 17 to 19, is still ahead of the
            // ball, so it rises with the ground: +363 gives 88 at -275 and 303 at -60.
            obstaculo1[17].setY(chao1.getY()+363);
            obstaculo1[18].setY(chao1.getY()+363);
            obstaculo1[19].setY(chao1.getY()+363);
            //Diamantes
            diamantes2[7].setY(chao1.getY()+363);
            diamantes2[8].setY(chao1.getY()+363);
            diamantes2[9].setY(chao1.getY()+363);
            // Runs once, at step 4: a row of obstaculo2 458.5 apart after obstaculo1[19], with
            // [1], [6] and [11] at 557 and [3], [8] and [13] at 526, the rest on the ground.
            // obstaculo1[0] to [2] sit 20.5 past the three at 557.
            if (obstaculosEtapas==4) {
                obstaculo2[0].setPosition(obstaculo1[19].getX() + 479, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 458.5f, 557);
                obstaculo2[2].setPosition(obstaculo2[1].getX() + 458.5f, 86);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 458.5f, 526);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 458.5f, 86);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 458.5f, 86);
                obstaculo2[6].setPosition(obstaculo2[5].getX() + 458.5f, 557);

                obstaculo2[7].setPosition(obstaculo2[6].getX() + 458.5f, 86);
                obstaculo2[8].setPosition(obstaculo2[7].getX() + 458.5f, 526);
                obstaculo2[9].setPosition(obstaculo2[8].getX() + 458.5f, 86);
                obstaculo2[10].setPosition(obstaculo2[9].getX() + 458.5f, 86);
                obstaculo2[11].setPosition(obstaculo2[10].getX() + 458.5f, 557);

                obstaculo2[12].setPosition(obstaculo2[11].getX() + 458.5f, 86);
                obstaculo2[13].setPosition(obstaculo2[12].getX() + 458.5f, 526);
                obstaculo2[14].setPosition(obstaculo2[13].getX() + 458.5f, 86);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 20.5f, 88);
                obstaculo1[1].setPosition(obstaculo2[6].getX() + 20.5f, 88);
                obstaculo1[2].setPosition(obstaculo2[11].getX() + 20.5f, 88);
                obstaculosEtapas=5;
            }
            // Only the ground-level obstaculo2 follow the ground (+361: 86 at -275, 301 at -60);
            // the high ones keep their fixed y.
            obstaculo2[0].setY(chao1.getY()+361);
            obstaculo2[2].setY(chao1.getY()+361);
            obstaculo2[4].setY(chao1.getY()+361);
            obstaculo2[5].setY(chao1.getY()+361);
            obstaculo2[7].setY(chao1.getY()+361);
            obstaculo2[9].setY(chao1.getY()+361);
            obstaculo2[10].setY(chao1.getY()+361);
            obstaculo2[12].setY(chao1.getY()+361);
            obstaculo2[14].setY(chao1.getY()+361);
            obstaculo1[0].setY(chao1.getY()+363);
            obstaculo1[1].setY(chao1.getY()+363);
            obstaculo1[2].setY(chao1.getY()+363);
        } else if (obstaculosContage==55 && obstaculosEtapas==6) {
            //capsulaNormal
            capsulaNormalSP.setPosition(obstaculo2[14].getX() + 479, 417);
            // Count 55 takes two frames: this one places capsulaNormal 479 after obstaculo2[14] at
            // y 417, and the next branch, still at 55, chains the new row off the capsule's x.
            obstaculosEtapas=7;
        } else if (obstaculosContage==55 && obstaculosEtapas==7) {
            //Obstaculos1
            obstaculo1[10].setPosition(capsulaNormalSP.getX() + 479, chao1.getY()+363);
            // Ten obstacles 400 apart with [11] and [16] fixed at 503.5 and the rest on the raised
            // ground; diamonds sit 200 after each, also at ground height.
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 503.5f);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, chao1.getY()+363);

            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, chao1.getY()+363);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, chao1.getY()+363);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, chao1.getY()+363);

            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 503.5f);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, chao1.getY()+363);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, chao1.getY()+363);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, chao1.getY()+363);
            //Diamantes
            diamantes2[0].setPosition(obstaculo1[10].getX() + 200, chao1.getY()+363);
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200, chao1.getY()+363);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200, chao1.getY()+363);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200, chao1.getY()+363);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200, chao1.getY()+363);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200, chao1.getY()+363);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200, chao1.getY()+363);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200, chao1.getY()+363);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200, chao1.getY()+363);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200, chao1.getY()+363);
            obstaculosEtapas=8;
        } else if (obstaculosContage >=65 && (obstaculosEtapas==8 || obstaculosEtapas==9)) {
            // Count 65 or more at step 8 or 9: the ground goes back down 1 pixel per unpaused
            // frame from -60 to -275, and step 10 begins once both tiles arrive.
            if (pauseActive == false && fimDeJogoActive==false) {
                if (chao1.getY()>-275) {
                    chao1.translateY(-1);
                }else if (chao1.getY()<-275){
                    chao1.setY(-275);
                }
                if (chao2.getY()>-275) {
                    chao2.translateY(-1);
                }else if (chao2.getY()<-275){
                    chao2.setY(-275);
                }
            }
            if ((chao1.getY()==-275) && (chao2.getY()==-275)) {
                //obstaculosEtapas 10 para a próxima parte
                obstaculosEtapas=10;
            }
            //Obstaculos1
            obstaculo1[17].setY(chao1.getY()+363);
            obstaculo1[18].setY(chao1.getY()+363);
            obstaculo1[19].setY(chao1.getY()+363);
            //Diamantes
            diamantes2[7].setY(chao1.getY()+363);
            diamantes2[8].setY(chao1.getY()+363);
            diamantes2[9].setY(chao1.getY()+363);
            // Runs once, at step 8: three repeating groups. Each has a ground obstaculo2, another
            // 917 later and higher, obstaculo1 placed 479 and 521 after them, a raised one (+554)
            // and a low one 479 apart, and a size capsule 466 later, with the next group starting
            // 547 after the capsule.
            if (obstaculosEtapas==8) {
                obstaculo2[0].setPosition(obstaculo1[19].getX() + 479, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 917, 226);
                //Obstaculos1
                obstaculo1[0].setPosition(obstaculo2[0].getX() + 479, chao1.getY()+363);
                obstaculo1[1].setPosition(obstaculo2[1].getX() + 521, chao1.getY()+363);

                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, chao1.getY()+554);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, chao1.getY()+363);
                //Capsulas
                capsulaMaisSP.setPosition(obstaculo1[3].getX() + 466, 267);
                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 547, 86);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 917, 226);
                //Obstaculos1
                obstaculo1[4].setPosition(obstaculo2[2].getX() + 479, chao1.getY()+363);
                obstaculo1[5].setPosition(obstaculo2[3].getX() + 521, chao1.getY()+363);

                obstaculo1[6].setPosition(obstaculo1[5].getX() + 479, chao1.getY()+554);
                obstaculo1[7].setPosition(obstaculo1[6].getX() + 479, chao1.getY()+363);
                //Capsulas
                capsulaMenosSP.setPosition(obstaculo1[7].getX() + 466, 267);
                obstaculo2[4].setPosition(capsulaMenosSP.getX() + 547, 86);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 917, 226);
                //Obstaculos1
                obstaculo1[8].setPosition(obstaculo2[4].getX() + 479, chao1.getY()+363);
                obstaculo1[9].setPosition(obstaculo2[5].getX() + 521, chao1.getY()+363);

                obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, chao1.getY()+554);
                obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, chao1.getY()+363);
                obstaculosEtapas=9;
            }
            //Obstaculos2
            obstaculo2[0].setY(chao1.getY()+361);
            // The high obstaculo2 use +501, which gives 226 at -275, the y the placement above
            // uses, so they sink with the ground too.
            obstaculo2[1].setY(chao1.getY()+501);

            obstaculo2[2].setY(chao1.getY()+361);
            obstaculo2[3].setY(chao1.getY()+501);

            obstaculo2[4].setY(chao1.getY()+361);
            obstaculo2[5].setY(chao1.getY()+501);
            //Obstaculos1
            obstaculo1[0].setY(chao1.getY()+363);
            obstaculo1[1].setY(chao1.getY()+363);
            obstaculo1[2].setY(chao1.getY()+554);
            obstaculo1[3].setY(chao1.getY()+363);

            obstaculo1[4].setY(chao1.getY()+363);
            obstaculo1[5].setY(chao1.getY()+363);
            obstaculo1[6].setY(chao1.getY()+554);
            obstaculo1[7].setY(chao1.getY()+363);

            obstaculo1[8].setY(chao1.getY()+363);
            obstaculo1[9].setY(chao1.getY()+363);
            obstaculo1[10].setY(chao1.getY()+554);
            obstaculo1[11].setY(chao1.getY()+363);
            //Capsulas
            capsulaMaisSP.setY(chao1.getY()+542);
            // +542 puts the capsules at 267 when the ground is at -275, their usual height.
            capsulaMenosSP.setY(chao1.getY()+542);
        } else if (obstaculosContage==83 && obstaculosEtapas==10) {
            // Count 83: four groups 834 apart, each with two obstaculo2 83 apart on the ground and
            // two more at the same x at 452. A diamond sits 21 before the second pair member at
            // 320, and another 396 after it on the ground.
            obstaculo2[0].setPosition(obstaculo1[11].getX() + 479, 86);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 83, 86);
            obstaculo2[2].setPosition(obstaculo2[0].getX(), 452);
            obstaculo2[3].setPosition(obstaculo2[2].getX() + 83, 452);
            obstaculo2[4].setPosition(obstaculo2[0].getX() + 834, 86);
            obstaculo2[5].setPosition(obstaculo2[4].getX() + 83, 86);
            obstaculo2[6].setPosition(obstaculo2[4].getX(), 452);
            obstaculo2[7].setPosition(obstaculo2[6].getX() + 83, 452);
            obstaculo2[8].setPosition(obstaculo2[4].getX() + 834, 86);
            obstaculo2[9].setPosition(obstaculo2[8].getX() + 83, 86);
            obstaculo2[10].setPosition(obstaculo2[8].getX(), 452);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 83, 452);
            obstaculo2[12].setPosition(obstaculo2[8].getX() + 834, 86);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 83, 86);
            obstaculo2[14].setPosition(obstaculo2[12].getX(), 452);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 83, 452);
            //Diamantes
            diamantes2[0].setPosition(obstaculo2[1].getX() - 21, 320);
            diamantes2[1].setPosition(obstaculo2[1].getX() + 396, 88);

            diamantes2[2].setPosition(obstaculo2[5].getX() - 21, 320);
            diamantes2[3].setPosition(obstaculo2[5].getX() + 396, 88);

            diamantes2[4].setPosition(obstaculo2[9].getX() - 21, 320);
            diamantes2[5].setPosition(obstaculo2[9].getX() + 396, 88);

            diamantes2[6].setPosition(obstaculo2[13].getX() - 21, 320);
            obstaculosEtapas=11;
        } else if (obstaculosContage==99 && obstaculosEtapas==11) {
            //Obstaculos2
            obstaculo2[0].setPosition(obstaculo2[14].getX() + 917, 86);
            // Count 99: three obstaculo2 917 apart, each with a raised obstaculo1 at 475, 21 to
            // its right; the size capsules go 479 after the first and second.
            obstaculo1[10].setPosition(obstaculo2[0].getX() + 21, 475);
            obstaculo2[2].setPosition(obstaculo2[0].getX() + 917, 86);
            obstaculo1[11].setPosition(obstaculo2[2].getX() + 21, 475);
            obstaculo2[4].setPosition(obstaculo2[2].getX() + 917, 86);
            obstaculo1[12].setPosition(obstaculo2[4].getX() + 21, 475);
            //Capsulas
            capsulaMaisSP.setPosition(obstaculo2[0].getX() + 479, 267);
            capsulaMenosSP.setPosition(obstaculo2[2].getX() + 479, 267);
            obstaculosEtapas=12;
        } else if (obstaculosContage==105 && obstaculosEtapas==12) {
            // Count 105: pairs of obstaculo2 83 apart, separated by rows of five obstaculo1 400
            // apart that start 441.5 after each pair, ending with obstaculo2[16] and [17].
            obstaculo2[10].setPosition(obstaculo2[4].getX() + 562, 86);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 83, 86);

            obstaculo1[0].setPosition(obstaculo2[11].getX() + 441.5f, 88);

            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 88);

            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 88);

            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 88);

            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 88);

            obstaculo2[12].setPosition(obstaculo1[4].getX() + 400, 86);

            obstaculo2[13].setPosition(obstaculo2[12].getX() + 83, 86);
            obstaculo2[14].setPosition(obstaculo2[13].getX() + 562, 86);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 83, 86);

            obstaculo1[5].setPosition(obstaculo2[15].getX() + 441.5f, 88);

            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 88);

            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 88);

            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 88);

            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 88);

            obstaculo2[16].setPosition(obstaculo1[9].getX() + 400, 86);

            obstaculo2[17].setPosition(obstaculo2[16].getX() + 83, 86);
            //Diamantes
            diamantes2[0].setPosition(obstaculo2[11].getX() - 21, 320);
            diamantes2[1].setPosition(obstaculo2[11].getX() + 242, 88);

            diamantes2[2].setPosition(obstaculo1[0].getX() + 200, 88);
            diamantes2[3].setPosition(obstaculo1[1].getX() + 200, 88);
            diamantes2[4].setPosition(obstaculo1[2].getX() + 200, 88);
            diamantes2[5].setPosition(obstaculo1[3].getX() + 200, 88);
            diamantes2[6].setPosition(obstaculo1[4].getX() + 200, 88);

            diamantes2[7].setPosition(obstaculo2[13].getX() - 21, 88);
            diamantes2[8].setPosition(obstaculo2[13].getX() + 301, 88);

            diamantes2[9].setPosition(obstaculo2[15].getX() - 21, 88);
            diamantes2[10].setPosition(obstaculo2[15].getX() + 242, 88);

            diamantes2[11].setPosition(obstaculo1[5].getX() + 200, 88);
            diamantes2[12].setPosition(obstaculo1[6].getX() + 200, 88);
            diamantes2[13].setPosition(obstaculo1[7].getX() + 200, 88);
            diamantes2[14].setPosition(obstaculo1[8].getX() + 200, 88);
            diamantes2[15].setPosition(obstaculo1[9].getX() + 200, 88);

            diamantes2[16].setPosition(obstaculo2[17].getX() - 21, 320);
            // obstaculo2[12] to [15] serve only as anchors for the diamonds and obstacles above;
            // they are parked again in the same frame and never scroll onto the track.
            obstaculo2[12].setX(-83);
            obstaculo2[13].setX(-83);
            obstaculo2[14].setX(-83);
            obstaculo2[15].setX(-83);
            obstaculosEtapas=13;
        } else if (obstaculosContage==121 && obstaculosEtapas==13) {
            // Count 121: once obstaculo2[17], the last placed obstacle, is parked, the pole is
            // started with its sound and the music is stopped. The pole reaching exactly 725 sets
            // venceu.
            if (obstaculo2[17].getX() <= -83 && venceu==false) {
                if (poste.getX()==725){
                    if  (venceu==false) {
                        venceu=true;
                    }
                } else if (paraPoste==false) {
                    mscFase1.stop();
                    sndMastroEBandeira.play();
                    paraPoste = true;
                }
            }
            // After the win the ball rolls right 8 per frame until x 1000. From the normal x 192
            // it passes 725 after 67 frames, at 728, which starts the flag.
            if (venceu==true && pauseActive==false) {
                switch (bolas){
                    case 1:
                        if (bolaSP.getX()<1000){
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX()>=725 && paraBandeira==false) {
                            paraBandeira = true;
                        }
                        break;
                    case 2:
                        if (bolaGrandeSP.getX()<1000){
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX()>=725 && paraBandeira==false) {
                            paraBandeira = true;
                        }
                        break;
                    case 3:
                        if (bolaPequenaSP.getX()<1000){
                            bolaPequenaSP.translateX(velocidade);
                        }
                        if (bolaPequenaSP.getX()>=725 && paraBandeira==false) {
                            paraBandeira = true;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Pause overlay. Buttons are moved back to their pause positions every frame because the
     * game-over overlay uses other positions and touchDown tests the current ones. Example: with a
     * 60-wide icon and a 30-wide "0", the icon is at 500 - 45 = 455 and the count at 541.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        //iconeDiamante
        batch.draw(iconeDiamante,500-((iconeDiamante.getWidth()+glyphLayout.width)/2),254);
        //fntContagem
        fntContagem.draw(batch, ((int) diamantesContagem) + "",500-((iconeDiamante.getWidth()+glyphLayout.width)/2) + 86,313);
        //btnVoltar
        btnVoltar.setPosition(320,107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        //btnReiniciar
        btnReiniciar.setPosition(448,92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        //btnJogar
        btnJogar.setPosition(570,104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        //barraDaFase e bolaBarra
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Game-over overlay: only Voltar and Reiniciar, placed further right than in the pause layout;
     * touchDown ignores Jogar here.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        //iconeDiamante
        batch.draw(iconeDiamante,500-((iconeDiamante.getWidth()+glyphLayout.width)/2),254);
        //fntContagem
        fntContagem.draw(batch, ((int) diamantesContagem) + "",500-((iconeDiamante.getWidth()+glyphLayout.width)/2) + 86,313);
        //btnVoltar
        btnVoltar.setPosition(378,107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        //btnReiniciar
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        //barraDaFase e bolaBarra
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Handles every touch through one else-if chain in priority order: pause button, Voltar,
     * Reiniciar, Jogar, jump, then leaving the start screen. The button branches run only in the
     * states where those buttons are drawn.
     */
    @Override
    public boolean touchDown(int screenX, final int screenY, final int pointer, final int button) {
        // Touch y counts from the top of the screen while drawing counts from the bottom, so it is
        // flipped.
        final float screenY2 = Gdx.graphics.getHeight() - screenY;
        // Each hit test scales the button's x, y, width and height by calculoX or calculoY
        // percent. Example: pause at x 900 with calculoX 10 is hit from 990 to 990 plus 1.1 times
        // its width.
        final float screenX2 = screenX;
        //btnPause
        if (screenX2 >= (btnPause.getX() + (btnPause.getX() * calculoX) / 100) && screenX2 <= (btnPause.getX() + ((btnPause.getX() * calculoX) / 100)) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX) / 100) && screenY2 >= (btnPause.getY() + (btnPause.getY() * calculoY) / 100) && screenY2 <= (btnPause.getY() + ((btnPause.getY() * calculoY) / 100)) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY) / 100) && inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false && colidiuPause==false) {
            // Pausing also saves the best count and sets sndEntrando, then pauses both loops so
            // Jogar can resume them.
            pauseActive = true;
            //D_MenuPrincipal: ptsFase1
            if ((short)d_menuPrincipal.getInteger("ptsFase1",(byte)0) < diamantesContagem) {
                //Salvando a pontuação da bola correspondente da fase
                d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaRobotica.pause();
            mscFase1.pause();
        } else if (screenX2 >= (btnVoltar.getX() + (btnVoltar.getX() * calculoX) / 100) && screenX2 <= (btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100)) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100) && screenY2 >= (btnVoltar.getY() + (btnVoltar.getY() * calculoY) / 100) && screenY2 <= (btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100)) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100) && (pauseActive==true || fimDeJogoActive==true)) {
            // Voltar leaves the stage: dispose2 is raised and layout 3 and sndSaindo are stored.
            dispose2=true;
            //A_BallTown
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (screenX2 >= (btnReiniciar.getX() + (btnReiniciar.getX() * calculoX) / 100) && screenX2 <= (btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100)) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX) / 100) && screenY2 >= (btnReiniciar.getY() + (btnReiniciar.getY() * calculoY) / 100) && screenY2 <= (btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100)) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY) / 100) && (pauseActive==true || fimDeJogoActive==true)){
            // Restart order: set load first so the next onRender rebuilds everything, then free
            // the current resources; nothing else renders in between.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (screenX2 >= (btnJogar.getX() + (btnJogar.getX() * calculoX) / 100) && screenX2 <= (btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100)) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX) / 100) && screenY2 >= (btnJogar.getY() + (btnJogar.getY() * calculoY) / 100) && screenY2 <= (btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100)) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY) / 100) && pauseActive==true && fimDeJogoActive==false) {
            // Jogar resumes only from pause; the loops continue from where pause() stopped them.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaRobotica.play();
            mscFase1.play();
        } else if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false) {
            // A touch during play always marks the touch as held; a jump happens only while fewer
            // than two have been made since the last landing.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando=true;
            }
        } else if (inicioDoJogo==true) {
            // The first touch only leaves the start screen and starts the loops; it does not also
            // jump.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaRobotica.play();
            mscFase1.play();
        }
        // Always returns false, so the event is never reported as handled.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Ends the hold, so the next landing does not relaunch the ball.
        bolaPulos2=false;
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back pauses during normal play. From the start screen, pause or game over it exits with
        // layout 3. Between impact and game over neither branch matches, so the key does nothing.
        if (keycode == Input.Keys.BACK) {
            if (inicioDoJogo==false && pauseActive==false && fimDeJogoActive==false && colidiuPause==false) {
                pauseActive = true;
                //D_MenuPrincipal: ptsFase1
                if ((short)d_menuPrincipal.getInteger("ptsFase1",(byte)0) < diamantesContagem) {
                    //Salvando a pontuação da bola correspondente da fase
                    d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaRobotica.pause();
                mscFase1.pause();
            }else if (inicioDoJogo==true || pauseActive==true || fimDeJogoActive==true) {
                dispose2=true;
                //A_BallTown
                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}
