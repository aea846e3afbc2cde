/*
 * Runs one side-scrolling level in which a ball jumps over scrolling obstacles, collects diamonds
 * and size capsules, and ends either destroyed or at a flag post. Each onRender call (one frame)
 * first builds every texture, sound and preference handle through load() when the load flag is
 * set. Then render draws and advances the scene, calling obstaculos to move, count and place
 * obstacles and bolas to apply ball physics and collisions. All of these share plain fields: a
 * ball state code, one vertical position and speed for every ball size, an obstacle pass counter
 * that drives scripted layout waves, and the flags inicioDoJogo, pauseActive, fimDeJogoActive,
 * colidiuPause and venceu that gate movement. Touch and back-key callbacks flip those flags,
 * trigger jumps, write scores and screen requests to Preferences, and set dispose2 when the level
 * asks to be left.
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

public class G_Fase2_Etapa1_Bola1 implements InputProcessor {

    /**
     * Preference stores opened by load(). a_ballTown receives the layout request, the sndEntrando
     * and sndSaindo flags and an ad counter; d_menuPrincipal keeps the best diamond count under
     * "ptsFase3"; e_menuFase keeps "etapas"; v_configuracoes is only read for the sound and music
     * switches.
     */
    private Preferences a_ballTown;
    private Preferences d_menuPrincipal;
    private Preferences e_menuFase;
    private Preferences v_configuracoes;

    /**
     * When load is true, the next onRender runs load() and then clears it; the restart button sets
     * it again after dispose(). dispose2 is set true when the level requests leaving, through
     * back, the voltar button or three seconds after the flag is raised; nothing in this class
     * clears it, and the "layout" preference written beside it tells which screen was asked for.
     */
    protected boolean load;
    protected boolean dispose2;
    /**
     * True while the start overlay is up; it stops ball physics, scrolling and most animation
     * clocks until the first tap clears it.
     */
    private boolean inicioDoJogo;
    /**
     * Set once the post has reached its stop position in the last wave; it halts background and
     * ground scrolling and lets the ball roll right to trigger the flag.
     */
    private boolean venceu;
    /**
     * Pixels moved per frame by ground, obstacles, pickups and the post, and by the ball during
     * the finish; at 8, a 2000-wide ground strip passes in 250 frames.
     */
    private byte velocidade;
    /**
     * Set on the first destroyed-ball frame so that every scroll check stops the world while the
     * destruction animation plays.
     */
    private boolean colidiuPause;

    /**
     * Start overlay pieces, drawn only while inicioDoJogo is true; dedoDE is the finger animation
     * clock in seconds.
     */
    private Sprite telaEscura;
    private TextureAtlas dedoTA;
    private Sprite dedoSP;
    private float dedoDE;

    /**
     * Background: cenario1 stays fixed, while cenario2 and cenario3 start 2000 apart, scroll 0.5
     * pixels per frame, and each jumps from -2000 back to 2000 so the pair loops.
     */
    private Sprite cenario1;
    private Sprite cenario2;
    private Sprite cenario3;
    private Texture iconeDiamante;
    /**
     * glyphLayout is measured once with "0" in load(); the pause and game-over screens center the
     * icon and count using that width.
     */
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected this run; written to "ptsFase3" only when larger than the stored value.
     */
    private short diamantesContagem;

    /**
     * Progress bar: bolaBarraSP slides right along barraDaFase by 3.74 pixels per item counted in
     * obstaculosContage.
     */
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    private float bolaBarraDE;

    /**
     * btnPause is drawn when no overlay is up and accepts taps only during active play;
     * cenarioPause is the backdrop shared by the pause and game-over screens.
     */
    private Sprite btnPause;
    private boolean pauseActive;
    private Texture cenarioPause;
    private Texture tituloPause;

    /**
     * Overlay buttons. The pause and game-over drawing methods reposition btnVoltar and
     * btnReiniciar every frame because the two screens lay them out differently, and touchDown
     * tests these sprite positions.
     */
    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;

    /**
     * Set half a second into the destruction animation; it shows the game-over screen, which
     * offers only voltar and reiniciar.
     */
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;

    /**
     * bolas selects the ball state in bolas(): 1 normal, 2 big, 3 small, 4 destroyed. bolaY is the
     * one vertical position shared by all three ball sprites. bolaV is a downward speed subtracted
     * from bolaY each frame, bolaParaV the jump speed, and bolaG the gravity added to bolaV after
     * each move.
     */
    private byte bolas;
    private float bolaY;
    private float bolaV;
    private float bolaParaV;
    private float bolaG;

    /**
     * bolaPulos1 counts jumps since the last landing and allows one more jump in the air.
     * bolaPulos2 is true while a finger is down, which makes each landing bounce straight back up.
     */
    private byte bolaPulos1;
    private boolean bolaPulos2;
    private TextureAtlas bolaTA;
    private Sprite bolaSP;
    private float bolaDE;

    /**
     * colisorBola is never drawn; it only supplies the hit-box size and the offset from the
     * sprite, and rectangleBola is the box used in every overlap test. calculoX and calculoY are
     * percentages that scale button bounds in touchDown; they are not assigned in this class.
     */
    private Sprite colisorBola;
    protected int calculoX;
    protected int calculoY;
    private Rectangle rectangleBola;

    /**
     * Big ball; its hit box sits at a larger offset from the sprite than the normal one, as set in
     * bolas().
     */
    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;
    private float bolaGrandeDE;

    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;

    /**
     * Small ball; it loads the same atlas file as the progress-bar marker, but as a separate
     * TextureAtlas instance.
     */
    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;
    private float bolaPequenaDE;

    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;

    /**
     * Destroyed-ball animation, parked at x -61 until a collision places it where the ball was.
     */
    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;
    private float bolaDestruidaDE;

    /**
     * obstaculosEtapas names the next layout wave for obstaculos() to place. obstaculosContage
     * counts obstacles and platforms that have entered the zone in front of the ball, and each
     * wave waits for a particular value of it.
     */
    private byte obstaculosEtapas;
    protected short obstaculosContage;

    /**
     * Pools of obstacles reused across waves. A sprite that reaches its pool's parking x stops
     * moving, and its PTS flag records whether it has already been counted on its current pass.
     */
    private Sprite[] obstaculo1;
    protected Rectangle[] rectangleObstaculo1;
    private boolean[] obstaculos1PTS;

    private Sprite[] obstaculo2;
    protected Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;

    private Sprite[] obstaculo3;
    protected Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;

    /**
     * Platforms: the ball can stand on them, they are not among the deadly hazards, and they also
     * count toward obstaculosContage.
     */
    private Sprite[] obstaculo4;
    protected Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;

    /**
     * Hazard that load() places and render() then pins below the second ground strip on each
     * moving frame.
     */
    private Sprite obstaculo5;
    protected Rectangle rectangleObstaculo5;

    /**
     * Capsules: collecting one switches the ball to normal, big or small. Parking at x -68 stops a
     * capsule's scroll until a wave places it again.
     */
    private TextureAtlas capsulaNormalTA;
    private Sprite capsulaNormalSP;
    private float capsulaNormalDE;
    private Rectangle rectangleCapsulaNormal;

    private TextureAtlas capsulaMaisTA;
    private Sprite capsulaMaisSP;
    private float capsulaMaisDE;
    private Rectangle rectangleCapsulaMais;

    private TextureAtlas capsulaMenosTA;
    private Sprite capsulaMenosSP;
    private float capsulaMenosDE;
    private Rectangle rectangleCapsulaMenos;

    /**
     * diamantesSP is one animated sprite drawn at each diamantes2 position; the diamantes2 sprites
     * only hold position and size, and x -42 is their parked spot.
     */
    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private float diamantesDE;
    private Rectangle[] rectangleDiamante;
    private Sprite[] diamantes2;

    /**
     * Finish props: paraPoste starts the post sliding in, paraBandeira starts raising the flag,
     * and venceu2 counts seconds once the flag is fully up.
     */
    private Sprite poste;
    private Sprite bandeira;
    private boolean paraPoste;
    private boolean paraBandeira;
    private float venceu2;

    /**
     * Two 2000-wide ground strips that leapfrog. pchao advances through 1, 2 and 3 so that each
     * height change to a wrapping strip is applied once. chao2Rectangle is chao2's fixed 2000 by
     * 400 hit box, used to tell when the ball is above the second strip.
     */
    private byte pchao;
    private Sprite chao1;
    private Sprite chao2;
    private Rectangle chao2Rectangle;

    /**
     * Volume multipliers: 1 when the matching setting is on (or unset) and 0 when it is off. They
     * are used as the volume for every sound and clip.
     */
    private float ligadoDesligadoSom;
    private float ligadoDesligadoMusica;

    /**
     * psndQuicando is set by a tap jump so that the next landing plays one bounce sound;
     * psndDestruicao keeps the destruction sounds to one play per run.
     */
    private Music sndBolaAbobora;
    private Sound sndPulando;
    private Sound sndQuicando;
    private boolean psndQuicando;
    private Sound sndDestruicao;
    private boolean psndDestruicao;
    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music mscFase2;
    private Music sndMastroEBandeira;

    /**
     * Entry point for each frame. Its draw calls require the batch to have been begun, which this
     * class never does itself.
     */
    protected void onRender(SpriteBatch batch) {

        // Loading runs before drawing, so a restart, which disposes everything, rebuilds assets
        // before any of them is drawn again.
        if(load){
            load();
            load = !load;
        }
        render(batch);
    }

    /**
     * Creates every asset fresh and resets all game state. It does not free earlier assets, so a
     * repeat call must follow dispose().
     */
    private void load() {

        // Routes touch and key events to this object; a restart registers it again.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // A fresh run waits at the start overlay, with the ball normal, no score and the world
        // still.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Stretched to 1000 by 600, the full area that the rest of the code lays out against.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        cenario1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(0, 0);

        cenario3 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/2.png"));
        // The second scrolling strip starts one strip-width to the right, so the two cover 0 to
        // 4000.
        cenario3.setPosition(2000, 0);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");

        fntContagem = new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

        bolaBarraTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        // The marker starts at x 236.5, its bar position for a count of zero.
        bolaBarraSP.setSize(107, 100);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("g-fase2/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");

        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);

        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);

        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);

        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // Initial physics: bolaY 76 is exactly where the normal ball rests on the low ground (-275
        // + 351), so the ball starts grounded.
        bolas = 1;
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = 0.5f;

        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        // The hit box takes the collider's size once here; later frames only move it.
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // Wave 1 is placed on the very first obstaculos() call because the counter starts at zero.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        obstaculo1 = new Sprite[20];
        // Each pool slot gets its own Texture from the same file and is parked at x -42. That is
        // the value at which obstaculos() stops moving it, so unused slots stay idle off screen.
        for(int i = 0; i < 20; i++){
            obstaculo1[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for(int i = 0; i < 20; i++){
            rectangleObstaculo1[i] = new Rectangle();
            // Boxes copy the sprite size; obstaculos() moves each box with its sprite while it
            // scrolls.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        obstaculos1PTS = new boolean[20];
        for(int i = 0; i < 20; i++){
            obstaculos1PTS[i] = false;
        }

        obstaculo2 = new Sprite[20];
        for(int i = 0; i < 20; i++){
            obstaculo2[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png"));
            // Parked at -83, this pool's stop threshold.
            obstaculo2[i].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for(int i = 0; i < 20; i++){
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for(int i = 0; i < 20; i++){
            obstaculos2PTS[i] = false;
        }

        obstaculo3 = new Sprite[20];
        for(int i = 0; i < 20; i++){
            obstaculo3[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png"));
            // Parked at -148, this pool's stop threshold.
            obstaculo3[i].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for(int i = 0; i < 20; i++){
            rectangleObstaculo3[i] = new Rectangle();
            rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
        }
        obstaculos3PTS = new boolean[20];
        for(int i = 0; i < 20; i++){
            obstaculos3PTS[i] = false;
        }

        // Only six platforms exist; the waves index them 0 to 5.
        obstaculo4 = new Sprite[6];
        for(int i = 0; i < 6; i++){
            obstaculo4[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[6];
        for(int i = 0; i < 6; i++){
            rectangleObstaculo4[i] = new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
        }
        obstaculos4PTS = new boolean[6];
        for(int i = 0; i < 6; i++){
            obstaculos4PTS[i] = false;
        }

        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        // Its position is overwritten from chao2 on every moving frame.
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules park at -68, where their scroll stops.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for(int i = 0; i < 20; i++){
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Parked below and left of the screen; collected diamonds return to x -42 but keep
            // their y.
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for(int i = 0; i < 20; i++){
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        poste = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The post waits at x 1000 until the last wave slides it in, and the flag keeps 20 pixels
        // to its right.
        poste.setPosition(1000, 84);
        bandeira = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        // pchao starts at 1, ready for the first raised-ground swap in render().
        pchao = 1;
        chao1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/0.png"));
        // Both strips start low at y -275, the second right after the first.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // The box ignores the texture size and always covers 2000 by 400 from the strip's corner.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);

        // A missing setting counts as on.
        if(v_configuracoes.getBoolean("ligadoDesligadoSom", true)){
            ligadoDesligadoSom = 1;
        } else {
            ligadoDesligadoSom = 0;
        }
        if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true)){
            ligadoDesligadoMusica = 1;
        } else {
            ligadoDesligadoMusica = 0;
        }

        // This looping clip follows the sound switch, not the music switch, and starts on the
        // first tap.
        sndBolaAbobora = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndBolaAbobora.mp3"));
        sndBolaAbobora.setLooping(true);
        sndBolaAbobora.setVolume(ligadoDesligadoSom);

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));

        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;

        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao.mp3"));
        psndDestruicao = false;

        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));

        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));

        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));

        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

        mscFase2 = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/mscFase2.mp3"));
        mscFase2.setLooping(true);
        mscFase2.setVolume(ligadoDesligadoMusica);

        // Played once, when the post starts moving in.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // The counter is read as an int (0 when absent) and narrowed to a byte before
        // incrementing, so a stored 127 becomes -128 after this load.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees each texture, atlas, font, sound and music that load() created. The object may only
     * draw again after load() has rebuilt them.
     */
    protected void dispose(){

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
        // Loop bounds match the pool sizes, 20 and 6.
        for(int i = 0; i < 20; i++){
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }
        for(int i = 0; i < 6; i++){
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
        for(int i = 0; i < 20; i++){
            diamantes2[i].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // The looping clip is stopped before it is freed.
        sndBolaAbobora.stop();
        sndBolaAbobora.dispose();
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
     * Draw order sets the layering: background, HUD, obstacles, capsules, diamonds, flag and post,
     * ground, ball, then the start, pause or game-over overlays on top. Movement happens inside
     * the same pass, so most sprites are drawn before this frame's step moves them.
     */
    private void render(SpriteBatch batch){

        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario2, cenario2.getX(), cenario2.getY());
        batch.draw(cenario2, cenario3.getX(), cenario3.getY());
        // The background scrolls only during active play, so it freezes at the start overlay, on
        // pause, on game over, after a crash and during the finish.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause){
            cenario2.translateX(-0.5f);
            cenario3.translateX(-0.5f);
        }
        // Wrap: with the strips 2000 apart, cenario2 reaches -2000 after 4000 frames of 0.5
        // pixels. At that moment cenario3 is at 0, and cenario2 jumps to 2000 behind it.
        if(cenario2.getX() <= -2000){
            cenario2.setX(2000);
        }
        if(cenario3.getX() <= -2000){
            cenario3.setX(2000);
        }
        // The HUD appears only after the first tap. The diamond counter and pause button are
        // hidden under overlays, while the bar and marker are drawn again on top by the overlay
        // methods.
        if(!inicioDoJogo){
            if(!pauseActive && !fimDeJogoActive){
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, ((int)diamantesContagem)+"", 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if(!pauseActive && !fimDeJogoActive){
                // The marker animation clock stops while an overlay is up.
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            // Four frames of 0.15 seconds each. Once the clock passes 0.6 it resets to 0, and that
            // frame keeps the previous image.
            if(bolaBarraDE <= 0.15f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if(bolaBarraDE <= 0.3f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if(bolaBarraDE <= 0.45f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if(bolaBarraDE <= 0.6f){
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else {
                bolaBarraDE = 0;
            }
            // The marker x grows 3.74 per counted item. At 112, the count that starts the finish,
            // it sits at 236.5 + 418.88 = 655.38.
            bolaBarraSP.setX(236.5f + (obstaculosContage*3.74f));
            if(!pauseActive && !fimDeJogoActive){
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }

        // Obstacles move and waves are placed before the pickups are drawn, so capsules and
        // diamonds appear at this frame's positions.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule clocks advance on every frame, paused or not. There are eight frames of 0.1
        // seconds, and the last image is held from 0.8 to 0.9 before the clock resets.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if(capsulaNormalDE <= 0.1f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if(capsulaNormalDE <= 0.2f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if(capsulaNormalDE <= 0.3f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if(capsulaNormalDE <= 0.4f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if(capsulaNormalDE <= 0.5f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if(capsulaNormalDE <= 0.6f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if(capsulaNormalDE <= 0.7f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if(capsulaNormalDE <= 0.8f){
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if(capsulaNormalDE > 0.9f){
            capsulaNormalDE = 0;
        }
        // The hit box follows the sprite here, before bolas() tests it later in the same frame.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if(capsulaMaisDE <= 0.1f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if(capsulaMaisDE <= 0.2f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if(capsulaMaisDE <= 0.3f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if(capsulaMaisDE <= 0.4f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if(capsulaMaisDE <= 0.5f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if(capsulaMaisDE <= 0.6f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if(capsulaMaisDE <= 0.7f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if(capsulaMaisDE <= 0.8f){
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if(capsulaMaisDE > 0.9f){
            capsulaMaisDE = 0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if(capsulaMenosDE <= 0.1f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if(capsulaMenosDE <= 0.2f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if(capsulaMenosDE <= 0.3f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if(capsulaMenosDE <= 0.4f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if(capsulaMenosDE <= 0.5f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if(capsulaMenosDE <= 0.6f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if(capsulaMenosDE <= 0.7f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if(capsulaMenosDE <= 0.8f){
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if(capsulaMenosDE > 0.9f){
            capsulaMenosDE = 0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // One animated sprite is drawn twenty times, so all diamonds show the same frame.
        for (int i = 0; i < 20; i++){
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Two frames of 0.25 seconds each; the second is held from 0.5 to 0.75 before the clock
        // resets.
        if(diamantesDE <= 0.25f){
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f){
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f){
            diamantesDE = 0;
        }
        // Boxes follow the diamonds after obstaculos() has moved them and before bolas() checks
        // for pickups.
        for (int i = 0; i < 20; i++){
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        // The flag is drawn first so the post covers its left part; the flag's x is always the
        // post's x + 20.
        batch.draw(bandeira, poste.getX()+20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // The post steps left by velocidade and is snapped once it passes 725. From 1000 at 8 per
        // frame it reaches 728 after 34 frames, 720 on the 35th, and is set to 725 on the next
        // frame, which then satisfies the check in obstaculos() that sets venceu.
        if(paraPoste){
            if(poste.getX() > 725){
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725){
                poste.setX(725);
            }
        }
        // The flag climbs 2.5 per frame from 80 and stops at 340. Since 104 steps of 2.5 land
        // exactly on 340, the equality branch can start the win timer; the clamp covers any other
        // start height.
        if(paraBandeira && !pauseActive){
            if(bandeira.getY() < 340){
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 340){
                bandeira.setY(340);
            } else if (bandeira.getY() == 340){
                // Three seconds after the flag is up, the level requests screen 4, saves a higher
                // best score, and raises the unlocked stage from 3 to 4, leaving other values
                // unchanged. This block runs again on each later frame while the level is still
                // rendered.
                venceu2 += Gdx.graphics.getDeltaTime();
                if(venceu2 > 3){
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    short ptsFase3 = (short) d_menuPrincipal.getInteger("ptsFase3", 0);
                    if(diamantesContagem > ptsFase3){
                        d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if(etapas == 3){
                        e_menuFase.putInteger("etapas", 4);
                        e_menuFase.flush();
                    }
                    sndBolaAbobora.stop();
                }
            }
        }

        // The ground scrolls only during active play. obstaculo5 and chao2's box move with chao2
        // at the same time, the hazard sitting 12.5 left of and 65 below the strip's corner.
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause){
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX()-12.5f, chao2.getY()-65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // Leapfrog: a strip that passes -2000 is placed 2000 to the right of the other, so they
        // stay edge to edge. For example, chao1 hits -2000 while chao2 is at 0, and moves to 2000.
        if(chao1.getX() <= -2000){
            // The first wrap after the second strip was raised to -100 (by the wave at count 38)
            // also raises chao1, so the new stretch continues the raised ground; pchao then moves
            // to 2.
            if(pchao == 1 && chao2.getY() == -100){
                chao1.setY(-100);
                pchao++;
            }
            chao1.setX(2000 + chao2.getX());
        }
        if(chao2.getX() <= -2000){
            // Once a later wave lowers chao1 to -275, the next wrap of chao2 lowers it too and
            // pchao moves to 3. After that, strip heights no longer change on wrap.
            if(pchao == 2 && chao1.getY() == -275){
                chao2.setY(-275);
                pchao++;
            }
            chao2.setX(2000 + chao1.getX());
        }

        // The ball runs after the ground has moved, so landing tests use this frame's ground.
        bolas(batch);

        if(inicioDoJogo){
            // The full draw call stretches the overlay to its 1000 by 600 size instead of the
            // texture size.
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Three finger frames of 0.25 seconds each; the last is held from 0.75 to 1 before the
            // clock resets.
            if(dedoDE <= 0.25f){
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if(dedoDE <= 0.5f){
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if(dedoDE <= 0.75f){
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if(dedoDE > 1f){
                dedoDE = 0;
            }
        }
        // Overlays are drawn last so they cover the scene.
        if(pauseActive){
            pauseActive(batch);
        }
        if(fimDeJogoActive){
            fimDeJogoActive(batch);
        }
    }

    /**
     * Handles the current ball state. States 1 to 3 draw, animate, move, land, clamp, then test
     * hazards, capsules and diamonds, differing only in sprite, offsets and sizes. State 4 plays
     * the destruction and ends the run.
     */
    private void bolas(SpriteBatch batch){

        switch(bolas){

            case 1:

                // The sprite is drawn at last frame's height; the new bolaY is applied to it
                // further down.
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                if(!inicioDoJogo && !pauseActive){
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                // Four frames of 0.15 seconds each; on passing 0.6 the clock resets and the
                // current frame is kept once.
                if(bolaDE <= 0.15f){
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if(bolaDE <= 0.3f){
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if(bolaDE <= 0.45f){
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if(bolaDE <= 0.6f){
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else {
                    bolaDE = 0;
                }
                // Physics stop at the start overlay and on pause, but keep running during the
                // finish.
                if(!inicioDoJogo && !pauseActive){
                    // Move, then accelerate. After a jump sets bolaV to -12.5, the ball rises
                    // 12.5, 12, 11.5 and so on down to 0.5 over 25 frames, 162.5 pixels in all,
                    // then falls with growing speed.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // Landing. For each platform, if the hit box overlaps it horizontally and the
                // sprite is at or above the platform's y + 31, the ball rests at platform y + 52,
                // so a platform at y 269 holds the ball at 321. Otherwise the ground is tried, so
                // the ground test runs once for every platform the ball is not over.
                for(int i = 0; i < 6; i++) {
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            // A landing resets the jump count, so two more taps are allowed.
                            bolaPulos1 = 0;
                            // A held finger turns the landing into a new jump at once, with the
                            // jump sound and a half-volume bounce sound. A released finger only
                            // plays the bounce once, and only if a tap jump asked for it.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    } else {
                        // Over the second strip's box the ball rests 351 above chao2, otherwise
                        // 351 above chao1. On ground at -275 that gives 76; on raised ground at
                        // -100 it gives 251.
                        if (rectangleBola.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 351) {
                                bolaY = chao2.getY() + 351;
                                bolaPulos1 = 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                } else {
                                    if (psndQuicando) {
                                        sndQuicando.play(ligadoDesligadoSom / 2);
                                        psndQuicando = false;
                                    }
                                }
                            }
                        } else if (bolaY < chao1.getY() + 351) {
                            bolaY = chao1.getY() + 351;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    }
                }
                // Ceiling: the sprite top may not go above 610, so bolaY is capped at 610 minus
                // the sprite height.
                if(bolaY > 610-bolaSP.getHeight()){
                    bolaY = 610-bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The hit box sits 20 right of and 5 above the sprite corner and follows it here,
                // before any overlap test.
                colisorBola.setPosition(bolaSP.getX()+20, bolaY+5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Any overlap with pools 1 to 3 or with obstaculo5 switches the state to destroyed
                // and places the destroyed sprite, resized to 149 by 88, where the ball was.
                // Platforms are not tested here.
                for(int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(149, 88);
                        bolaDestruidaSP.setPosition(192, bolaY);
                    } else {
                        if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(149, 88);
                            bolaDestruidaSP.setPosition(192, bolaY);
                        } else {
                            if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                                bolas = 4;
                                bolaDestruidaSP.setSize(149, 88);
                                bolaDestruidaSP.setPosition(192, bolaY);
                            } else {
                                if (rectangleBola.overlaps(rectangleObstaculo5)) {
                                    bolas = 4;
                                    bolaDestruidaSP.setSize(149, 88);
                                    bolaDestruidaSP.setPosition(192, bolaY);
                                }
                            }
                        }
                    }
                }
                // Capsules are checked in the order normal, big, small, and at most one is taken
                // per frame. The taken capsule parks at -68, and all three ball sprites get bolaY
                // so the newly chosen sprite appears at the current height.
                if(rectangleBola.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else {
                    if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                        bolas = 2;
                        capsulaMaisSP.setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    } else {
                        if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                            bolas = 3;
                            capsulaMenosSP.setX(-68);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                    }
                }
                // Each overlapping diamond is counted and parked at x -42, where it no longer
                // scrolls.
                for (int i = 0; i < 20; i++){
                    if(rectangleBola.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            case 2:

                // Big ball: the same steps as the normal ball, with its own offsets.
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if(!inicioDoJogo && !pauseActive){
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if(bolaGrandeDE <= 0.15f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if(bolaGrandeDE <= 0.3f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if(bolaGrandeDE <= 0.45f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if(bolaGrandeDE <= 0.6f){
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else {
                    bolaGrandeDE = 0;
                }
                if(!inicioDoJogo && !pauseActive){
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                for(int i = 0; i < 6; i++) {
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        // It rests at platform y + 38, so a platform at 269 holds it at 307.
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    } else {
                        // The ground rest height is 338 above the strip: 63 on low ground and 238
                        // on raised ground.
                        if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 338) {
                                bolaY = chao2.getY() + 338;
                                bolaPulos1 = 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                } else {
                                    if (psndQuicando) {
                                        sndQuicando.play(ligadoDesligadoSom / 2);
                                        psndQuicando = false;
                                    }
                                }
                            }
                        } else if (bolaY < chao1.getY() + 338) {
                            bolaY = chao1.getY() + 338;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    }
                }
                // The ceiling cap is 622.5 minus the big sprite's height.
                if(bolaY > 622.5f-bolaGrandeSP.getHeight()){
                    bolaY = 622.5f-bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                // The hit box is offset 43 right of and 23 above the sprite corner.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43, bolaY+23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for(int i = 0; i < 20; i++) {
                    // Here the destroyed sprite is only moved, to x 159.5 and bolaY + 10, and
                    // keeps whatever size it last had.
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(159.5f, bolaY+10);
                    } else {
                        if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(159.5f, bolaY+10);
                        } else {
                            if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                                bolas = 4;
                                bolaDestruidaSP.setPosition(159.5f, bolaY+10);
                            } else {
                                if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                                    bolas = 4;
                                    bolaDestruidaSP.setPosition(159.5f, bolaY+10);
                                }
                            }
                        }
                    }
                }
                // Same capsule handling as state 1, tested with the big box.
                if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else {
                    if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                        bolas = 2;
                        capsulaMaisSP.setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    } else {
                        if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                            bolas = 3;
                            capsulaMenosSP.setX(-68);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                    }
                }
                // Diamond pickup, tested with the big box.
                for (int i = 0; i < 20; i++){
                    if(rectangleBolaGrande.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            case 3:

                // Small ball: the same steps, with its own offsets.
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if(!inicioDoJogo && !pauseActive){
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if(bolaPequenaDE <= 0.15f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if(bolaPequenaDE <= 0.3f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if(bolaPequenaDE <= 0.45f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if(bolaPequenaDE <= 0.6f){
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else {
                    bolaPequenaDE = 0;
                }
                if(!inicioDoJogo && !pauseActive){
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                for(int i = 0; i < 6; i++) {
                    // Its above-platform test uses a band of 25, and it rests at platform y + 30,
                    // which is 299 on a platform at 269.
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    } else {
                        // The ground rest height is 333 above the strip: 58 on low ground and 233
                        // on raised ground.
                        if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 333) {
                                bolaY = chao2.getY() + 333;
                                bolaPulos1 = 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                } else {
                                    if (psndQuicando) {
                                        sndQuicando.play(ligadoDesligadoSom / 2);
                                        psndQuicando = false;
                                    }
                                }
                            }
                        } else if (bolaY < chao1.getY() + 333) {
                            bolaY = chao1.getY() + 333;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                            } else {
                                if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom / 2);
                                    psndQuicando = false;
                                }
                            }
                        }
                    }
                }
                // The ceiling cap is 632.5 minus the small sprite's height.
                if(bolaY > 632.5f-bolaPequenaSP.getHeight()){
                    bolaY = 632.5f-bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                // The hit box is offset 37 right of and 30 above the sprite corner.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37, bolaY+30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for(int i = 0; i < 20; i++) {
                    // The destroyed sprite is sized 95 by 81 and placed at x 191, 20 above bolaY.
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(95, 81);
                        bolaDestruidaSP.setPosition(191, bolaY+20);
                    } else {
                        if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(95, 81);
                            bolaDestruidaSP.setPosition(191, bolaY+20);
                        } else {
                            if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                                bolas = 4;
                                bolaDestruidaSP.setSize(95, 81);
                                bolaDestruidaSP.setPosition(191, bolaY+20);
                            } else {
                                if(rectangleBolaPequena.overlaps(rectangleObstaculo5)){
                                    bolas = 4;
                                    bolaDestruidaSP.setSize(95, 81);
                                    bolaDestruidaSP.setPosition(191, bolaY+20);
                                }
                            }
                        }
                    }
                }
                // Same capsule handling as state 1, tested with the small box.
                if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else {
                    if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                        bolas = 2;
                        capsulaMaisSP.setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    } else {
                        if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                            bolas = 3;
                            capsulaMenosSP.setX(-68);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                    }
                }
                // Diamond pickup, tested with the small box.
                for (int i = 0; i < 20; i++){
                    if(rectangleBolaPequena.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // Destroyed: the sprite is drawn for 0.4 seconds over four 0.1-second frames, then
            // hidden. After 0.5 seconds the game-over screen opens once, and the best score is
            // saved if higher. The clock keeps advancing every frame, paused or not.
            case 4:

                if(bolaDestruidaDE <= 0.4f){
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if(bolaDestruidaDE <= 0.1f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if(bolaDestruidaDE <= 0.2f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if(bolaDestruidaDE <= 0.3f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if(bolaDestruidaDE <= 0.4f){
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if(bolaDestruidaDE > 0.5f){
                    if(!fimDeJogoActive){
                        fimDeJogoActive = true;
                        short ptsFase3 = (short) d_menuPrincipal.getInteger("ptsFase3", 0);
                        if(diamantesContagem > ptsFase3){
                            d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                    }
                }
                // The first destroyed frame freezes scrolling and movement everywhere.
                if(!colidiuPause){
                    colidiuPause = true;
                }
                // Stops both clips and plays the crash sound once per run.
                if(!psndDestruicao){
                    sndBolaAbobora.stop();
                    mscFase2.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }

                break;
        }
    }

    /**
     * For each pool, per frame: draw, scroll the unparked sprites during active play, and count
     * those entering the ball zone. Then it moves pickups and places the next wave when the count
     * matches.
     */
    private void obstaculos(SpriteBatch batch){

        for(int i = 0; i < 20; i++){
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                // A sprite keeps moving while it is right of -42 and stops at the first step at or
                // below it; from 1000 at 8 per frame it stops at -48 after 131 frames. Stopping
                // clears its counted flag, so the slot can be counted again when reused.
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else {
                    if (obstaculos1PTS[i]) {
                        obstaculos1PTS[i] = false;
                    }
                }
            }
        }
        // An item counts once, when its x is in (0, 176]. That window is wider than one step of 8,
        // so a moving item always lands in it on some frame. The check also runs while paused, but
        // the flag prevents double counts.
        for(int i = 0; i < 20; i++){
            if(obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176){
                if(!obstaculos1PTS[i]){
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }
            }
        }

        for(int i = 0; i < 20; i++){
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            for(int i = 0; i < 20; i++){
                // Same scroll and park rule as pool 1, at -83.
                if(obstaculo2[i].getX() > -83){
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else {
                    if(obstaculos2PTS[i]){
                        obstaculos2PTS[i] = false;
                    }
                }
            }
        }
        // Same counting window as pool 1.
        for(int i = 0; i < 20; i++){
            if(obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176){
                if(!obstaculos2PTS[i]){
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }
            }
        }

        for(int i = 0; i < 20; i++){
            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            for(int i = 0; i < 20; i++){
                // Same scroll and park rule, at -148.
                if(obstaculo3[i].getX() > -148){
                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
                } else {
                    if(obstaculos3PTS[i]){
                        obstaculos3PTS[i] = false;
                    }
                }
            }
        }
        for(int i = 0; i < 20; i++){
            if(obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176){
                if(!obstaculos3PTS[i]){
                    obstaculosContage++;
                    obstaculos3PTS[i] = true;
                }
            }
        }

        for(int i = 0; i < 6; i++) {
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            for(int i = 0; i < 6; i++){
                // Platforms follow the same scroll and park rule, at -131.
                if(obstaculo4[i].getX() > -131){
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                } else {
                    if(obstaculos4PTS[i]){
                        obstaculos4PTS[i] = false;
                    }
                }
            }
        }
        // Platforms are counted in the same window as the obstacles.
        for(int i = 0; i < 6; i++){
            if(obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176){
                if(!obstaculos4PTS[i]){
                    obstaculosContage++;
                    obstaculos4PTS[i] = true;
                }
            }
        }

        // Pickups scroll only while they are not parked at -68.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            if(capsulaNormalSP.getX() > -68) {
                capsulaNormalSP.translateX(-velocidade);
            }
            if(capsulaMaisSP.getX() > -68) {
                capsulaMaisSP.translateX(-velocidade);
            }
            if(capsulaMenosSP.getX() > -68) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }

        // Diamonds scroll until parked at -42.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            for(int i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }

        // Layout waves. Each branch runs once, when the counter equals its value and
        // obstaculosEtapas matches, placing parked pool items to the right of the screen, each
        // relative to the previous one, before moving to the next wave. Because counts are matched
        // exactly, changing what a wave places shifts the counts at which later waves fire.
        if(obstaculosContage == 0 && obstaculosEtapas == 1){
            // Wave 1 runs on the first frame, before play starts. It places obstaculo2[0] at 1000,
            // the small capsule at 1441, three obstaculo3 at 1867, 2015 and 2163, and platforms at
            // 1949.5 (y 269) and 2349.5 (y 419).
            obstaculo2[0].setPosition(1000, 86);
            capsulaMenosSP.setPosition(obstaculo2[0].getX()+441, 267);
            obstaculo3[0].setPosition(capsulaMenosSP.getX()+426, 86);
            obstaculo3[1].setPosition(obstaculo3[0].getX()+148, 86);
            obstaculo3[2].setPosition(obstaculo3[1].getX()+148, 86);
            obstaculo4[0].setPosition(obstaculo3[0].getX()+82.5f, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 419);
            obstaculosEtapas = 2;
        } else if(obstaculosContage == 1 && obstaculosEtapas == 2){
            capsulaMaisSP.setPosition(obstaculo4[1].getX()+489, 88);
            obstaculo2[1].setPosition(capsulaMaisSP.getX()+426, 138);
            // Stacked obstacles share their x and sit 148 apart in y.
            obstaculo2[2].setPosition(capsulaMaisSP.getX()+426, obstaculo2[1].getY()+148);
            obstaculo1[0].setPosition(obstaculo2[1].getX()+441, 88);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+400, 88);
            obstaculo2[3].setPosition(obstaculo1[1].getX()+400, 138);
            obstaculo2[4].setPosition(obstaculo1[1].getX()+400, obstaculo2[3].getY()+148);
            obstaculo1[2].setPosition(obstaculo2[4].getX()+441, 88);
            obstaculo2[5].setPosition(obstaculo1[2].getX()+400, 138);
            obstaculo2[6].setPosition(obstaculo1[2].getX()+400, obstaculo2[5].getY()+148);
            obstaculo1[3].setPosition(obstaculo2[6].getX()+441, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX()+400, 88);
            obstaculo2[7].setPosition(obstaculo1[4].getX()+400, 138);
            obstaculo2[8].setPosition(obstaculo1[4].getX()+400, obstaculo2[7].getY()+148);
            obstaculo1[5].setPosition(obstaculo2[8].getX()+441, 88);
            diamantes2[0].setPosition(capsulaMaisSP.getX()+226, 88);
            diamantes2[1].setPosition(obstaculo2[1].getX()+259.9f, 88);
            diamantes2[2].setPosition(obstaculo1[0].getX()+200, 88);
            diamantes2[3].setPosition(obstaculo2[3].getX()+20.5f, 535);
            diamantes2[4].setPosition(obstaculo2[3].getX()+259.9f, 88);
            diamantes2[5].setPosition(obstaculo1[2].getX()+200, 88);
            diamantes2[6].setPosition(obstaculo2[5].getX()+259.9f, 88);
            diamantes2[7].setPosition(obstaculo1[3].getX()+200, 88);
            diamantes2[8].setPosition(obstaculo2[7].getX()+20.5f, 535);
            diamantes2[9].setPosition(obstaculo2[8].getX()+259.9f, 88);
            obstaculosEtapas = 3;
        } else if(obstaculosContage == 19 && obstaculosEtapas == 3){
            obstaculo2[10].setPosition(obstaculo1[5].getX()+400, 138);
            obstaculo2[11].setPosition(obstaculo2[10].getX()+441, obstaculo2[10].getY()+175);
            obstaculo1[10].setPosition(obstaculo2[11].getX()+20.5f, 88);
            obstaculo1[11].setPosition(obstaculo2[11].getX()+441, 88);
            obstaculo1[12].setPosition(obstaculo1[11].getX()+400, 88);
            obstaculo2[12].setPosition(obstaculo1[12].getX()+400, 138);
            obstaculo2[13].setPosition(obstaculo2[12].getX()+441, 138);
            obstaculo2[14].setPosition(obstaculo2[13].getX()+441, obstaculo2[13].getY()+175);
            obstaculo1[13].setPosition(obstaculo2[14].getX()+20.5f, 88);
            obstaculo1[14].setPosition(obstaculo2[14].getX()+441, 88);
            obstaculo1[15].setPosition(obstaculo1[14].getX()+400, 88);
            obstaculo2[15].setPosition(obstaculo1[15].getX()+400, 138);
            obstaculosEtapas = 4;
        } else if(obstaculosContage == 30 && obstaculosEtapas == 4){
            obstaculo3[0].setPosition(obstaculo2[15].getX()+441, 88);
            obstaculo1[0].setPosition(obstaculo3[0].getX()+53, 171);
            obstaculo1[1].setPosition(obstaculo3[0].getX()+53, 214);
            obstaculo1[2].setPosition(obstaculo3[0].getX()+350, 279);
            obstaculo1[3].setPosition(obstaculo1[2].getX()+400, 279);
            obstaculo3[1].setPosition(obstaculo1[3].getX()+244, 88);
            obstaculo1[4].setPosition(obstaculo3[1].getX()+53, 171);
            obstaculo1[5].setPosition(obstaculo3[1].getX()+53, 214);
            obstaculo4[0].setPosition(obstaculo3[1].getX()+506, 180);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 280);
            diamantes2[0].setPosition(obstaculo3[0].getX()+228, 88);
            diamantes2[1].setPosition(obstaculo1[2].getX()+200, 88);
            diamantes2[2].setPosition(obstaculo1[3].getX()+122, 88);
            diamantes2[3].setPosition(obstaculo4[0].getX()+24.5f, obstaculo4[0].getY()+62);
            diamantes2[4].setPosition(obstaculo4[0].getX()+64.5f, obstaculo4[0].getY()+62);
            diamantes2[5].setPosition(obstaculo4[1].getX()+24.5f, obstaculo4[1].getY()+62);
            diamantes2[6].setPosition(obstaculo4[1].getX()+64.5f, obstaculo4[1].getY()+62);
            obstaculosEtapas = 5;
        } else if(obstaculosContage == 38 && obstaculosEtapas == 5){
            chao2.setY(-100);
            obstaculo2[0].setPosition(chao2.getX()+400, 261);
            capsulaMaisSP.setPosition(obstaculo2[0].getX()+520, 263);
            obstaculo2[1].setPosition(capsulaMaisSP.getX()+505, 261);
            obstaculo1[10].setPosition(obstaculo2[1].getX()+20.5f, obstaculo2[1].getY()+148);
            obstaculo1[11].setPosition(obstaculo2[1].getX()+20.5f, obstaculo2[1].getY()+191);
            obstaculo2[3].setPosition(obstaculo2[1].getX()+520, 261);
            obstaculo1[12].setPosition(obstaculo2[3].getX()+520, 263);
            obstaculo1[13].setPosition(obstaculo1[12].getX()+479, 263);
            obstaculo2[4].setPosition(obstaculo1[13].getX()+479, 261);
            obstaculo2[5].setPosition(obstaculo2[4].getX()+520, 261);
            obstaculo2[6].setPosition(obstaculo2[5].getX()+520, 261);
            obstaculo1[14].setPosition(obstaculo2[5].getX()+20.5f, obstaculo2[5].getY()+148);
            obstaculo1[15].setPosition(obstaculo2[5].getX()+20.5f, obstaculo2[5].getY()+191);
            obstaculo1[16].setPosition(obstaculo2[6].getX()+520, 263);
            obstaculo1[17].setPosition(obstaculo1[16].getX()+479, 263);
            obstaculosEtapas = 6;
        } else if(obstaculosContage == 54 && obstaculosEtapas == 6){
            chao1.setY(-275);
            obstaculo3[0].setPosition(obstaculo1[17].getX()+1009, 88);
            obstaculo4[0].setPosition(obstaculo1[17].getX()+(1009-264), 201);
            obstaculo4[1].setPosition(obstaculo3[0].getX()+(417-136), 139);
            obstaculo1[0].setPosition(obstaculo4[1].getX()+(985-417), 88);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+(1200-985), 158);
            obstaculo1[2].setPosition(obstaculo1[1].getX()+479, 88);
            obstaculo1[3].setPosition(obstaculo1[2].getX()+(1679-1464), 158);
            capsulaMaisSP.setPosition(obstaculo1[3].getX()+479, 267);
            diamantes2[0].setPosition(obstaculo4[0].getX()+(288.5f-264), obstaculo4[0].getY()+62);
            diamantes2[1].setPosition(obstaculo4[0].getX()+(328.5f-264), obstaculo4[0].getY()+62);
            diamantes2[2].setPosition(obstaculo4[1].getX()+24.5f, obstaculo4[1].getY()+62);
            diamantes2[3].setPosition(obstaculo4[1].getX()+64.5f, obstaculo4[1].getY()+62);
            diamantes2[4].setPosition(obstaculo4[1].getX()+328.5f, 88);
            diamantes2[5].setPosition(obstaculo1[0].getX()+(1092.5f-985), 120);
            diamantes2[6].setPosition(obstaculo1[1].getX()+239.5f, 88);
            diamantes2[7].setPosition(obstaculo1[2].getX()+107.5f, 120);
            diamantes2[8].setPosition(obstaculo1[3].getX()+239.5f, 88);
            obstaculosEtapas = 7;
        } else if(obstaculosContage == 60 && obstaculosEtapas == 7){
            obstaculo4[0].setPosition(capsulaMaisSP.getX()+505, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 419);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+400, 269);
            obstaculo2[0].setPosition(obstaculo4[0].getX(), 86);
            obstaculo2[1].setPosition(obstaculo4[0].getX()+224, 86);
            obstaculo2[2].setPosition(obstaculo4[1].getX()+24, 86);
            obstaculo2[3].setPosition(obstaculo4[2].getX()-158.5f, 86);
            obstaculo2[4].setPosition(obstaculo4[2].getX()+48, 86);
            capsulaMenosSP.setPosition(obstaculo2[4].getX()+520, 263);
            obstaculosEtapas = 8;
        } else if(obstaculosContage == 68 && obstaculosEtapas == 8){
            obstaculo2[10].setPosition(capsulaMenosSP.getX()+505, 86);
            obstaculo2[11].setPosition(obstaculo2[10].getX()+520, 86);
            obstaculo2[12].setPosition(obstaculo2[11].getX()+520, 86);
            // The top obstacle sits at 86 + 62 + 280.5 = 428.5.
            obstaculo1[0].setPosition(obstaculo2[10].getX()+20.5f, (86+62)+280.5f);
            obstaculo1[1].setPosition(obstaculo2[12].getX()+520, 88);
            obstaculo4[3].setPosition(obstaculo1[1].getX()+479, 269);
            obstaculo2[13].setPosition(obstaculo4[3].getX()+568, 86);
            obstaculo2[14].setPosition(obstaculo2[13].getX()+520, 86);
            obstaculo2[15].setPosition(obstaculo2[14].getX()+520, 86);
            obstaculo1[2].setPosition(obstaculo2[13].getX()+20.5f, (86+62)+280.5f);
            obstaculo1[3].setPosition(obstaculo2[15].getX()+520, 88);
            obstaculo4[4].setPosition(obstaculo1[3].getX()+479, 269);
            diamantes2[0].setPosition(obstaculo2[10].getX()+280.5f, 88);
            diamantes2[1].setPosition(obstaculo2[11].getX()+280.5f, 88);
            diamantes2[2].setPosition(obstaculo2[12].getX()+280.5f, 88);
            diamantes2[3].setPosition(obstaculo4[3].getX()+24.5f, obstaculo4[3].getY()+62);
            diamantes2[4].setPosition(obstaculo4[3].getX()+64.5f, obstaculo4[3].getY()+62);
            diamantes2[5].setPosition(obstaculo2[13].getX()+280.5f, 88);
            diamantes2[6].setPosition(obstaculo2[14].getX()+280.5f, 88);
            diamantes2[7].setPosition(obstaculo2[15].getX()+280.5f, 88);
            diamantes2[8].setPosition(obstaculo4[4].getX()+24.5f, obstaculo4[4].getY()+62);
            diamantes2[9].setPosition(obstaculo4[4].getX()+64.5f, obstaculo4[4].getY()+62);
            obstaculosEtapas = 9;
        } else if(obstaculosContage == 80 && obstaculosEtapas == 9){
            // Pairs stacked 148 apart with an obstaculo1 on top, each pair 917 to the right of the
            // previous one.
            obstaculo2[0].setPosition(obstaculo4[4].getX()+568, 88);
            obstaculo2[1].setPosition(obstaculo2[0].getX(), obstaculo2[0].getY()+148);
            obstaculo2[2].setPosition(obstaculo2[1].getX()+917, 88);
            obstaculo2[3].setPosition(obstaculo2[2].getX(), obstaculo2[2].getY()+148);
            obstaculo1[10].setPosition(obstaculo2[1].getX()+20.5f, obstaculo2[1].getY()+148);
            obstaculo1[11].setPosition(obstaculo2[3].getX()+20.5f, obstaculo2[3].getY()+148);
            obstaculo2[4].setPosition(obstaculo2[3].getX()+917, 88);
            obstaculo2[5].setPosition(obstaculo2[4].getX(), obstaculo2[4].getY()+148);
            obstaculo2[6].setPosition(obstaculo2[5].getX()+917, 88);
            obstaculo2[7].setPosition(obstaculo2[6].getX(), obstaculo2[6].getY()+148);
            obstaculo1[12].setPosition(obstaculo2[5].getX()+20.5f, obstaculo2[5].getY()+148);
            obstaculo1[13].setPosition(obstaculo2[7].getX()+20.5f, obstaculo2[7].getY()+148);
            obstaculosEtapas = 10;
        } else if(obstaculosContage == 91 && obstaculosEtapas == 10){
            // Six platforms 450 apart at y 269, with an obstaculo3 under each, 9 left of its
            // platform, and five more 216.5 to the right. Two diamonds go on each platform, and
            // two more sit high at y 535.
            obstaculo4[0].setPosition(obstaculo2[7].getX()+917, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+450, 269);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+450, 269);
            obstaculo4[3].setPosition(obstaculo4[2].getX()+450, 269);
            obstaculo4[4].setPosition(obstaculo4[3].getX()+450, 269);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+450, 269);
            obstaculo3[0].setPosition(obstaculo4[0].getX()-9, 88);
            obstaculo3[1].setPosition(obstaculo4[1].getX()-9, 88);
            obstaculo3[2].setPosition(obstaculo4[2].getX()-9, 88);
            obstaculo3[3].setPosition(obstaculo4[3].getX()-9, 88);
            obstaculo3[4].setPosition(obstaculo4[4].getX()-9, 88);
            obstaculo3[5].setPosition(obstaculo4[5].getX()-9, 88);
            obstaculo3[6].setPosition(obstaculo4[0].getX()+216.5f, 88);
            obstaculo3[7].setPosition(obstaculo4[1].getX()+216.5f, 88);
            obstaculo3[8].setPosition(obstaculo4[2].getX()+216.5f, 88);
            obstaculo3[9].setPosition(obstaculo4[3].getX()+216.5f, 88);
            obstaculo3[10].setPosition(obstaculo4[4].getX()+216.5f, 88);
            diamantes2[0].setPosition(obstaculo4[0].getX()+24.5f, obstaculo4[0].getY()+62);
            diamantes2[1].setPosition(obstaculo4[0].getX()+64.5f, obstaculo4[0].getY()+62);
            diamantes2[2].setPosition(obstaculo4[1].getX()+24.5f, obstaculo4[1].getY()+62);
            diamantes2[3].setPosition(obstaculo4[1].getX()+64.5f, obstaculo4[1].getY()+62);
            diamantes2[4].setPosition(obstaculo4[2].getX()+24.5f, obstaculo4[2].getY()+62);
            diamantes2[5].setPosition(obstaculo4[2].getX()+64.5f, obstaculo4[2].getY()+62);
            diamantes2[6].setPosition(obstaculo4[3].getX()+24.5f, obstaculo4[3].getY()+62);
            diamantes2[7].setPosition(obstaculo4[3].getX()+64.5f, obstaculo4[3].getY()+62);
            diamantes2[8].setPosition(obstaculo4[4].getX()+24.5f, obstaculo4[4].getY()+62);
            diamantes2[9].setPosition(obstaculo4[4].getX()+64.5f, obstaculo4[4].getY()+62);
            diamantes2[10].setPosition(obstaculo4[5].getX()+24.5f, obstaculo4[5].getY()+62);
            diamantes2[11].setPosition(obstaculo4[5].getX()+64.5f, obstaculo4[5].getY()+62);
            diamantes2[12].setPosition(obstaculo4[5].getX()+268, 535);
            diamantes2[13].setPosition(obstaculo4[5].getX()+468, 535);
            obstaculosEtapas = 11;
        } else if(obstaculosContage == 112 && obstaculosEtapas == 11){
            if(obstaculo3[10].getX() <= -148 && !venceu){
                if(poste.getX() != 725){
                    if(!paraPoste) {
                        mscFase2.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else {
                    if(!venceu){
                        venceu = true;
                    }
                }
            }
            // After the win, the current ball rolls right by velocidade per frame until x 1000 and
            // starts the flag once it reaches 725.
            if(venceu && !pauseActive){
                switch (bolas){
                    case 1:
                    if(bolaSP.getX() < 1000){
                        bolaSP.translateX(velocidade);
                    }
                    if(bolaSP.getX() >= 725 && !paraBandeira){
                        paraBandeira = true;
                    }
                    break;
                    case 2:
                    if(bolaGrandeSP.getX() < 1000){
                        bolaGrandeSP.translateX(velocidade);
                    }
                    if(bolaGrandeSP.getX() >= 725 && !paraBandeira){
                        paraBandeira = true;
                    }
                    break;
                    case 3:
                    if(bolaPequenaSP.getX() < 1000){
                        bolaPequenaSP.translateX(velocidade);
                    }
                    if(bolaPequenaSP.getX() >= 725 && !paraBandeira){
                        paraBandeira = true;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Pause screen: backdrop, title, centered diamond count, three buttons at their pause
     * positions, and the progress bar on top.
     */
    private void pauseActive(SpriteBatch batch){

        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // The icon and count are centered on x 500 as one block of icon width plus glyph width;
        // the count starts 86 pixels right of the icon.
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth()+glyphLayout.width)/2), 254);
        fntContagem.draw(batch, ((int)diamantesContagem)+"", (500 - ((iconeDiamante.getWidth()+glyphLayout.width)/2))+86, 313);
        // Buttons are repositioned here because the game-over screen moves them, and touchDown
        // tests these positions.
        btnVoltar.setPosition(320, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Game-over screen: like the pause screen, but with another title and no resume button. Voltar
     * and reiniciar move right, to 378 and 510.
     */
    private void fimDeJogoActive(SpriteBatch batch){

        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth()+glyphLayout.width)/2), 254);
        fntContagem.draw(batch, ((int)diamantesContagem)+"", (500 - ((iconeDiamante.getWidth()+glyphLayout.width)/2))+86, 313);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Taps are tested against the buttons in the order pause, voltar, reiniciar, jogar, and each
     * test also requires the state in which that button is shown. Any other tap is a jump during
     * play or the start tap at the start overlay. It always returns false.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // libGDX touch y grows downward while batch y grows upward, so y is flipped with the
        // window height.
        float y = Gdx.graphics.getHeight()-screenY;
        float x = screenX;

        // Hit test: each button edge and size is enlarged by calculoX or calculoY percent; with
        // btnPause at x 900 and calculoX 10, the left edge is 900 + 90 = 990. Pause saves a higher
        // best score, sets sndEntrando and pauses both clips.
        if(x >= btnPause.getX()+(btnPause.getX()*calculoX/100) && x <= btnPause.getX()+(btnPause.getX()*calculoX/100)+(btnPause.getWidth()+(btnPause.getWidth()*calculoX/100)) && y >= btnPause.getY()+(btnPause.getY()*calculoY/100) && y <= btnPause.getY()+(btnPause.getY()*calculoY/100)+(btnPause.getHeight()+(btnPause.getHeight()*calculoY/100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            pauseActive = true;
            short ptsFase3 = (short) d_menuPrincipal.getInteger("ptsFase3", 0);
            if(diamantesContagem > ptsFase3){
                d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaAbobora.pause();
            mscFase2.pause();
        } else if(x >= btnVoltar.getX()+(btnVoltar.getX()*calculoX/100) && x <= btnVoltar.getX()+(btnVoltar.getX()*calculoX/100)+(btnVoltar.getWidth()+(btnVoltar.getWidth()*calculoX/100)) && y >= btnVoltar.getY()+(btnVoltar.getY()*calculoY/100) && y <= btnVoltar.getY()+(btnVoltar.getY()*calculoY/100)+(btnVoltar.getHeight()+(btnVoltar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive)){
                dispose2 = true;
                a_ballTown.putInteger("layout", 3);
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
        } else if(x >= btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100) && x <= btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100)+(btnReiniciar.getWidth()+(btnReiniciar.getWidth()*calculoX/100)) && y >= btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100) && y <= btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100)+(btnReiniciar.getHeight()+(btnReiniciar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive)){
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                load = true;
                dispose();
        } else if(x >= btnJogar.getX()+(btnJogar.getX()*calculoX/100) && x <= btnJogar.getX()+(btnJogar.getX()*calculoX/100)+(btnJogar.getWidth()+(btnJogar.getWidth()*calculoX/100)) && y >= btnJogar.getY()+(btnJogar.getY()*calculoY/100) && y <= btnJogar.getY()+(btnJogar.getY()*calculoY/100)+(btnJogar.getHeight()+(btnJogar.getHeight()*calculoY/100)) && pauseActive && !fimDeJogoActive){
                pauseActive = false;
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaAbobora.play();
                mscFase2.play();
        } else {
            // During play, each tap marks the finger as held and, with fewer than two jumps since
            // landing, starts a jump and arms the bounce sound. Taps during the crash animation,
            // before game over, also land here, but the destroyed state does not use bolaV.
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
                bolaPulos2 = true;
                if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                    bolaV = bolaParaV;
                    bolaPulos1++;
                    sndPulando.play(ligadoDesligadoSom);
                    psndQuicando = true;
                }
            } else if (inicioDoJogo) {
                inicioDoJogo = false;
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaAbobora.play();
                mscFase2.play();
            }
        }
        return false;
    }

    /**
     * Lifting any finger ends the hold, so the next landing stays down.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        bolaPulos2 = false;
        return false;
    }

    /**
     * Back key: during play it pauses exactly like the pause button; at the start overlay, on
     * pause or on game over it requests screen 3. During the crash animation neither branch
     * applies.
     */
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short ptsFase3 = (short) d_menuPrincipal.getInteger("ptsFase3", 0);
                if(diamantesContagem > ptsFase3){
                    d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaAbobora.pause();
                mscFase2.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                dispose2 = true;
                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }
        }
        return false;
    }

    /**
     * The remaining input callbacks are not used and report the event as unhandled.
     */
    @Override
    public boolean keyUp(int keycode) { return false; }

    @Override
    public boolean keyTyped(char character) { return false; }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

    @Override
    public boolean mouseMoved(int screenX, int screenY) { return false; }

    @Override
    public boolean scrolled(float amountX, float amountY) { return false; }
}
