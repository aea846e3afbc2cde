/*
 * Runs one playable stage of a side-scrolling ball game on libGDX. When the load flag is set,
 * onRender first builds every sprite, sound and preference handle through load, then render draws
 * and advances the scene once per frame. render scrolls the background and ground, hands obstacle
 * movement, counting and stage layout to obstaculos, hands ball physics, collisions and pickups to
 * bolas, and then draws the start, pause or end overlays. The class is also its own
 * InputProcessor, so touchDown and keyDown change the shared flags that every per-frame branch
 * reads. It reports back only through the load and dispose2 flags and through values written to
 * Preferences, such as layout and the best diamond count.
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

/**
 * All state for one run lives in these fields. render reads inicioDoJogo, pauseActive,
 * fimDeJogoActive, colidiuPause and venceu to decide what moves; the touch and key handlers set
 * the start and pause flags, bolas sets the crash flags and obstaculos sets venceu. Scrolling,
 * gravity, sinking and rising advance by fixed amounts per rendered frame, so their speed follows
 * the frame rate. Sprite animations and the win delay add Gdx.graphics.getDeltaTime and so run in
 * seconds.
 */
public class I_Fase4_Etapa1_Bola2 implements InputProcessor { //Classe principal
    //-----------------------------TELA ESCURA DE INICIO-----------------------------
    private Sprite telaEscura;
    //-----------------------------DEDO APONTANDO-----------------------------
    private Sprite dedoSP;
    /**
     * Seconds accumulated for the finger animation while the start overlay shows. render shows
     * region 0 up to 0.25, region 1 up to 0.5 and region 2 up to 0.75, keeps region 2 until the
     * value passes 1, and then resets it to 0.
     */
    private float dedoDE;
    /**
     * Atlas whose regions are looked up each frame by the names "0" to "2"; dispose frees it
     * together with the texture of dedoSP.
     */
    private TextureAtlas dedoTA;
    //-----------------------------CENÁRIO-----------------------------
    private Sprite cenario1, cenario2;
    //-----------------------------CONTAGEM DE DIAMANTES-----------------------------
    private Texture iconeDiamante;
    /**
     * Font for the diamond count, used in the in-game HUD and, centered, in the pause and end
     * overlays.
     */
    private BitmapFont fntContagem;
    /**
     * Measured once in load with the text "0". The overlays center with this width, so the
     * centering does not change as the count gains digits.
     */
    private GlyphLayout glyphLayout;
    /**
     * Diamonds picked up in this run. bolas adds one per overlapping diamond, and the value is
     * compared with the stored ptsFase7 best when the game pauses, ends or is won.
     */
    private short diamantesContagem;
    //-----------------------------BARRA DA FASE-----------------------------
    private Texture barraDaFase;
    /**
     * Progress marker on the level bar. It reuses the small-ball atlas, and render derives its X
     * from obstaculosContage so it slides right as obstacles are counted.
     */
    private Sprite bolaBarraSP;
    /**
     * Seconds for the marker's four-frame roll; it advances only while neither overlay is open.
     */
    private float bolaBarraDE;
    private TextureAtlas bolaBarraTA;
    //-----------------------------BTN PAUSE-----------------------------
    private Sprite btnPause;
    /**
     * True while the pause overlay shows. It freezes scrolling, ball physics and the flag rise,
     * and it enables the Voltar, Reiniciar and Jogar touch areas.
     */
    private boolean pauseActive;
    /**
     * Backdrop and title drawn by pauseActive; cenarioPause is also the backdrop of the end
     * overlay.
     */
    private Texture cenarioPause, tituloPause;
    /**
     * The overlay methods reset these button positions every frame. The end overlay places Voltar
     * and Reiniciar differently from the pause overlay, and touchDown hit-tests whatever positions
     * are current.
     */
    private Sprite btnVoltar, btnReiniciar, btnJogar;
    //-----------------------------FIM DE JOGO-----------------------------
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;
    //-----------------------------BOLA-----------------------------
    private Sprite bolaSP, colisorBola;
    /**
     * bolaY is the single height shared by all three ball sizes, so changing size keeps the
     * height. Each playing frame subtracts bolaV from bolaY and then adds bolaG to bolaV, so a
     * negative bolaV moves the ball up. bolaParaV is the velocity set by a jump or a held rebound,
     * and bolaDE times the normal ball's animation.
     */
    private float bolaDE, bolaY, bolaV, bolaParaV, bolaG;
    private TextureAtlas bolaTA;
    private Rectangle rectangleBola;
    /**
     * bolas picks the branch in bolas(): 1 normal, 2 big, 3 small, 4 destroyed. bolaPulos1 counts
     * taps since the last landing, and a jump is allowed only at 0 or 1, so at most two jumps
     * happen between landings.
     */
    private byte bolas, bolaPulos1;
    /**
     * True from touchDown until touchUp. While it is set, each landing relaunches the ball at
     * bolaParaV instead of stopping it.
     */
    private boolean bolaPulos2;
    //-----------------------------BOLA GRANDE-----------------------------
    private Sprite bolaGrandeSP, colisorBolaGrande;
    private float bolaGrandeDE;
    private TextureAtlas bolaGrandeTA;
    /**
     * Collision box that follows colisorBolaGrande, which sits 43 right of and 23 above the big
     * sprite's origin; only its position changes after load.
     */
    private Rectangle rectangleBolaGrande;
    //-----------------------------BOLA PEQUENA-----------------------------
    private Sprite bolaPequenaSP, colisorBolaPequena;
    private float bolaPequenaDE;
    private TextureAtlas bolaPequenaTA;
    /**
     * Collision box that follows colisorBolaPequena, which sits 37 right of and 30 above the small
     * sprite's origin.
     */
    private Rectangle rectangleBolaPequena;
    //-----------------------------BOLA DESTRUIDA-----------------------------
    private Sprite bolaDestruidaSP;
    /**
     * Seconds since the destruction began. bolas draws the sprite only up to 0.4 and switches on
     * the end overlay once the value passes 0.5.
     */
    private float bolaDestruidaDE;
    private TextureAtlas bolaDestruidaTA;
    //-----------------------------OBSTÁCULOS-----------------------------
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, obstaculo6, obstaculo7; //serão alimentados por arrays
    /**
     * These run parallel to the sprite pools by index. obstaculos moves each rectangle with its
     * sprite, and bolas tests the ball's box against them. Pools 1 to 4 hold 20 entries and pools
     * 6 and 7 hold 8.
     */
    private Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4, obstaculo6Rectangle, obstaculo7Rectangle; //serão alimentados por arrays
    /**
     * A single obstacle that is not placed by any stage. On every scrolling frame render puts it
     * 12.5 left of chao2's X and 65 below chao2's Y.
     */
    private Sprite obstaculo5;
    /**
     * obstaculo6Boolean[i] is true while obstaculo6[i] sinks after the ball lands on it. When the
     * sink ends it sets obstaculo7Boolean[i], which makes obstaculo7[i] rise; the link is by
     * index, not by position.
     */
    private boolean[] obstaculo6Boolean, obstaculo7Boolean; //serão alimentados por arrays
    /**
     * The Y that obstaculo6[i] had when it was landed on; the sink stops 51.5 below it.
     */
    private float[] obstaculo6Float; //serão alimentados por arrays
    /**
     * Box for obstaculo5; render moves it in the same step as the sprite.
     */
    private Rectangle rectangleObstaculo5;
    /**
     * Number of obstacles that have entered the window 0 < x <= 176. It drives the progress marker
     * and, by exact equality, which stage obstaculos lays out next.
     */
    private short obstaculosContage;
    /**
     * Stage index paired with the count thresholds. Each stage branch increments it, so a branch
     * cannot fire twice while the count stays at the same value for several frames.
     */
    private byte obstaculosEtapas;
    /**
     * Per-obstacle flags that stop an obstacle from being counted more than once while it crosses
     * the counting window. Each flag is cleared when its obstacle reaches the pool's parking X, so
     * a reused obstacle can be counted again.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS, obstaculo6PTS, obstaculo7PTS; //serão alimentados por arrays
    //-----------------------------CAPSULAS-----------------------------
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP;
    /**
     * Animation timers for the three capsules. render advances them every frame, including on the
     * start screen and while paused.
     */
    private float capsulaNormalDE, capsulaMaisDE, capsulaMenosDE;
    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    /**
     * The size of these boxes comes from the first atlas region in load; render only moves them.
     */
    private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    //-----------------------------DIAMANTES-----------------------------
    private Sprite diamantesSP, diamantes2[];
    /**
     * Timer for the two-frame diamond animation that all twenty diamonds share.
     */
    private float diamantesDE;
    private TextureAtlas diamantesTA;
    /**
     * The diamantes2 sprites only carry positions: render draws the single animated diamantesSP at
     * each one. These boxes are sized from diamantes2's texture and are what bolas tests.
     */
    private Rectangle rectangleDiamante[];
    //-----------------------------MASTRO E BANDEIRA----------------------------
    private Sprite poste, bandeira;
    /**
     * paraPoste starts the pole sliding from X 1000 to 725. paraBandeira starts the flag rising
     * once the ball has run past X 725.
     */
    private boolean paraPoste, paraBandeira;
    /**
     * Seconds the flag has spent at the top; once this passes 3 the win is recorded and dispose2
     * is set.
     */
    private float venceu2;
    //-----------------------------CHÃO-----------------------------
    private Sprite chao1, chao2;
    /**
     * A fixed 2000 by 600 box at chao2's position, independent of the ground texture. The ball
     * uses it to tell whether it is over chao2, and if so it takes chao2's floor height instead of
     * chao1's.
     */
    private Rectangle chao2Rectangle;
    /**
     * Step of the chao1 height follow-up: 1 waits for chao2 to be raised to -100, 2 waits for it
     * to return to -275, and 3 means both changes have been copied.
     */
    private byte pchao;
    //-----------------------------SONS-----------------------------
    private float ligadoDesligadoSom, ligadoDesligadoMusica;
    private Music sndBolaGrama;
    private Sound sndPulando;
    /**
     * A jump tap sets psndQuicando. The next landing without a held touch then plays the bounce
     * once and restores the rolling sound that the tap muted.
     */
    private Sound sndQuicando; private boolean psndQuicando;
    /**
     * The destruction branch runs every frame; this flag makes it stop the sounds and play the
     * crash only once.
     */
    private Sound sndDestruicao; private boolean psndDestruicao;
    private Sound sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
    private Sound sndPotaoAbrindo;
    private Music mscFase4;
    private Music sndMastroEBandeira;
    //-----------------------------PREFERENCES-----------------------------
    private Preferences a_ballTown;
    private Preferences d_menuPrincipal;
    private Preferences e_menuFase;
    private Preferences i_mundo4;
    private Preferences v_configuracoes;
    //-----------------------------VARIÁVEIS DE CONTROLE-----------------------------
    private boolean inicioDoJogo, venceu, colidiuPause;
    /**
     * Pixels per frame for the ground, obstacles, capsules, diamonds, pole and the ball's finish
     * run. At 8, an obstacle crossing the 176-wide counting window stays inside it for 22 frames.
     */
    private byte velocidade;
    /**
     * load asks onRender to rebuild the stage on its next call. dispose2 is raised for the owner
     * when the player leaves or wins; this class only writes it.
     */
    protected boolean load, dispose2;
    //-----------------------------AJUSTE PERCENTUAL DA ÁREA DE TOQUE-----------------------------
    protected int calculoX, calculoY;

    /**
     * Entry point for each frame. When load is set it builds the stage first and clears the flag.
     * This gives the restart path, which sets load and disposes everything from touchDown, fresh
     * objects before render draws again.
     */
    protected void onRender(SpriteBatch batch) {
        if(load) {
            load();
            // Flipping instead of assigning false has the same effect, because this line runs only
            // when load is true.
            load = !load;
        }
        render(batch);
    }

    /**
     * Creates every resource and resets all state to the start of the stage, both on first entry
     * and on restart. Each call allocates new textures, atlases, fonts and audio, so the previous
     * set has to be freed by dispose before it runs again.
     */
    private void load() {
        // Sends input to this object. Repeating this on restart keeps touches and keys arriving
        // here.
        Gdx.input.setInputProcessor(this);
        //-----------------------------PREFERENCES-----------------------------
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        //-----------------------------VARIÁVEIS DE CONTROLE-----------------------------
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;
        //-----------------------------TELA ESCURA DE INICIO-----------------------------
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        //-----------------------------DEDO APONTANDO-----------------------------
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;
        //-----------------------------CENÁRIO-----------------------------
        cenario1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(2000, 0);
        //-----------------------------CONTAGEM DE DIAMANTES-----------------------------
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once here; the overlays center with the width of "0", not with the width of the
        // current count.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
        //-----------------------------BARRA DA FASE-----------------------------
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        // The marker starts at X 236.5, and render adds 1.98 for each counted obstacle.
        bolaBarraSP.setSize(107, 100);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
        //-----------------------------BTN PAUSE-----------------------------
        btnPause = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/b-pause/0.png"));
        // touchDown's hit area for this button is this position and the sprite's size, both scaled
        // by calculoX and calculoY percent.
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("i-fase4/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        // These positions are the pause layout. fimDeJogoActive moves Voltar to 378 and Reiniciar
        // to 510, and pauseActive puts them back on every frame it runs.
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        //-----------------------------FIM DE JOGO-----------------------------
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        //-----------------------------BOLA-----------------------------
        bolas = 1;
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        // No jumps used and no touch held.
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        // The normal ball stays at X 192 for the whole run while the world moves past it; only the
        // finish sequence pushes it right.
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        // The box takes its size from the collider texture; after this only its position changes,
        // copied from colisorBola.
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        //-----------------------------BOLA GRANDE-----------------------------
        bolaGrandeTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        // Each size has its own X so the three sprites line up around the same spot, while bolaY
        // is shared by all of them.
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        //-----------------------------BOLA PEQUENA-----------------------------
        bolaPequenaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        //-----------------------------BOLA DESTRUIDA-----------------------------
        bolaDestruidaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Parked off screen; bolas moves it, and for two of the sizes resizes it, at the moment of
        // a crash.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        //-----------------------------OBSTÁCULOS-----------------------------
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        // Each pool member gets its own texture and is parked at X -42. obstaculos uses the same
        // value as this pool's stop threshold, so a parked obstacle stays still until a stage
        // moves it to the right.
        obstaculo1 = new Sprite[20];
        for(int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for(int i = 0; i < 20; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // The boxes start at the parked position with the sprite's size; obstaculos moves them
            // only while their sprite moves.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        obstaculos1PTS = new boolean[20];
        for(int i = 0; i < 20; i++) {
            obstaculos1PTS[i] = false;
        }
        // Pools 2, 3 and 4 follow the same pattern with parking X values of -83, -148 and -131,
        // each matching that pool's threshold in obstaculos.
        obstaculo2 = new Sprite[20];
        for(int i = 0; i < 20; i++) {
            obstaculo2[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for(int i = 0; i < 20; i++) {
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for(int i = 0; i < 20; i++) {
            obstaculos2PTS[i] = false;
        }
        obstaculo3 = new Sprite[20];
        for(int i = 0; i < 20; i++) {
            obstaculo3[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[i].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for(int i = 0; i < 20; i++) {
            rectangleObstaculo3[i] = new Rectangle();
            rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
        }
        obstaculos3PTS = new boolean[20];
        for(int i = 0; i < 20; i++) {
            obstaculos3PTS[i] = false;
        }
        obstaculo4 = new Sprite[20];
        for(int i = 0; i < 20; i++) {
            obstaculo4[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[20];
        for(int i = 0; i < 20; i++) {
            rectangleObstaculo4[i] = new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
        }
        obstaculos4PTS = new boolean[20];
        for(int i = 0; i < 20; i++) {
            obstaculos4PTS[i] = false;
        }
        // A single obstacle loaded from another stage's folder. It stays parked at -25, 0 until
        // the first scrolling frame ties it to chao2.
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        // Pools 6 and 7 hold 8 entries. Besides the box and count flag they carry the sink and
        // rise flags, and pool 6 also keeps the sink start height.
        obstaculo6 = new Sprite[8];
        for(int i = 0; i < 8; i++) {
            obstaculo6[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[i].setPosition(-74, 90);
        }
        obstaculo6Rectangle = new Rectangle[8];
        for(int i = 0; i < 8; i++) {
            obstaculo6Rectangle[i] = new Rectangle();
            obstaculo6Rectangle[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(), obstaculo6[i].getWidth(), obstaculo6[i].getHeight());
        }
        obstaculo6Boolean = new boolean[8];
        for(int i = 0; i < 8; i++) {
            obstaculo6Boolean[i] = false;
        }
        obstaculo6Float = new float[8];
        for(int i = 0; i < 8; i++) {
            obstaculo6Float[i] = 0;
        }
        obstaculo6PTS = new boolean[8];
        for(int i = 0; i < 8; i++) {
            obstaculo6PTS[i] = false;
        }
        obstaculo7 = new Sprite[8];
        for(int i = 0; i < 8; i++) {
            obstaculo7[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png"));
            obstaculo7[i].setPosition(-132, 90);
        }
        obstaculo7Rectangle = new Rectangle[8];
        for(int i = 0; i < 8; i++) {
            obstaculo7Rectangle[i] = new Rectangle();
            obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());
        }
        obstaculo7Boolean = new boolean[8];
        for(int i = 0; i < 8; i++) {
            obstaculo7Boolean[i] = false;
        }
        obstaculo7PTS = new boolean[8];
        for(int i = 0; i < 8; i++) {
            obstaculo7PTS[i] = false;
        }
        //-----------------------------CAPSULAS-----------------------------
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // The capsules are parked at X -68, below which obstaculos stops moving them; collecting a
        // capsule parks it here again.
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
        //-----------------------------DIAMANTES-----------------------------
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        // One animated sprite shared by all twenty diamonds.
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for(int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Parked at X -42 below the screen. Picking a diamond up resets its X to -42, and
            // obstaculos stops moving diamonds at or left of that X.
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for(int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        //-----------------------------MASTRO E BANDEIRA----------------------------
        poste = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole waits at X 1000 until the finish. The flag starts 20 to its right at Y 84 and
        // later rises to 344.
        poste.setPosition(1000, 88);
        bandeira = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 84);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
        //-----------------------------CHÃO-----------------------------
        pchao = 1;
        chao1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/0.png"));
        // The two ground tiles start 2000 apart at Y -275; render wraps each one to 2000 past the
        // other.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // The box size is fixed at 2000 by 600 rather than taken from the texture.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
        //-----------------------------SONS-----------------------------
        if(v_configuracoes.getBoolean("ligadoDesligadoSom", true)) ligadoDesligadoSom = 1;
        else ligadoDesligadoSom = 0;
        if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) ligadoDesligadoMusica = 1;
        else ligadoDesligadoMusica = 0;
        // The rolling sound loops and starts with the first touch. A jump mutes it and the landing
        // restores it.
        sndBolaGrama = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaGrama.mp3"));
        sndBolaGrama.setLooping(true);
        sndBolaGrama.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaGramaDestruicao.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        sndPotaoAbrindo = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndPotaoAbrindo.mp3"));
        // The stage music loops at the music volume; the finish and a crash stop it.
        mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
        mscFase4.setLooping(true);
        mscFase4.setVolume(ligadoDesligadoMusica);
        // Played once, when the pole starts sliding in; it uses the sound volume, not the music
        // volume.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        //-----------------------------INTERSTITIAL ADS-----------------------------
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd += 1;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees every texture, atlas, font and audio object that load created. touchDown calls it on
     * restart just before onRender runs load again, so nothing may be drawn in between. The sprite
     * and rectangle fields keep their objects until load replaces them.
     */
    protected void dispose() {
        telaEscura.getTexture().dispose();
        dedoTA.dispose(); dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose(); cenario2.getTexture().dispose();
        iconeDiamante.dispose(); fntContagem.dispose();
        barraDaFase.dispose();
        bolaBarraTA.dispose(); bolaBarraSP.getTexture().dispose();
        btnPause.getTexture().dispose();
        cenarioPause.dispose(); tituloPause.dispose();
        btnVoltar.getTexture().dispose(); btnReiniciar.getTexture().dispose(); btnJogar.getTexture().dispose();
        tituloFimDeJogo.dispose();
        bolaTA.dispose(); bolaSP.getTexture().dispose(); colisorBola.getTexture().dispose();
        bolaGrandeTA.dispose(); bolaGrandeSP.getTexture().dispose(); colisorBolaGrande.getTexture().dispose();
        bolaPequenaTA.dispose(); bolaPequenaSP.getTexture().dispose(); colisorBolaPequena.getTexture().dispose();
        bolaDestruidaTA.dispose(); bolaDestruidaSP.getTexture().dispose();
        // Pools 1 to 4 all have 20 entries, so one loop frees all four.
        for(int i = 0; i < 20; i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
            obstaculo4[i].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for(int i = 0; i < 8; i++) {
            obstaculo6[i].getTexture().dispose();
            obstaculo7[i].getTexture().dispose();
        }
        capsulaNormalTA.dispose(); capsulaNormalSP.getTexture().dispose(); capsulaMaisTA.dispose(); capsulaMaisSP.getTexture().dispose(); capsulaMenosTA.dispose(); capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose(); diamantesSP.getTexture().dispose();
        for(int i = 0; i < 20; i++) {
            diamantes2[i].getTexture().dispose();
        }
        poste.getTexture().dispose(); bandeira.getTexture().dispose();
        chao1.getTexture().dispose(); chao2.getTexture().dispose();
        // The looping rolling sound and the potion sound are stopped before they are disposed.
        sndBolaGrama.stop(); sndPotaoAbrindo.stop();
        sndBolaGrama.dispose(); sndPulando.dispose(); sndQuicando.dispose(); sndDestruicao.dispose(); sndCapsulaNormal.dispose(); sndCapsulaMais.dispose(); sndCapsulaMenos.dispose(); sndDiamantes.dispose(); sndPotaoAbrindo.dispose(); mscFase4.dispose();
        sndMastroEBandeira.dispose();
    }

    /**
     * Draws and advances one frame from back to front: background, HUD, obstacles via obstaculos,
     * capsules, diamonds, pole and flag, ground, the ball via bolas, then the start, pause and end
     * overlays. New stages are laid out inside obstaculos before the capsules and diamonds are
     * drawn, so pieces a stage places appear in that same frame.
     */
    private void render(SpriteBatch batch) {
        //-----------------------------CENÁRIO-----------------------------
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // During live play the background scrolls 0.5 per frame, a sixteenth of the ground's step
        // of 8; the win also stops it.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause ) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // At 0.5 per frame a tile reaches -2000 exactly when the other is at 0, so moving it to
        // 2000 keeps the two tiles adjacent.
        if(cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if(cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        //-----------------------------CONTAGEM DE DIAMANTES-----------------------------
        if(!inicioDoJogo) {
            if(!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }
        //-----------------------------BARRA DA FASE-----------------------------
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if(!pauseActive && !fimDeJogoActive) {
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            // Four frames of 0.15 s each. Once the timer passes 0.6 it resets without changing the
            // frame, and the next frame shows region 0 again.
            if(bolaBarraDE <= 0.15f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if(bolaBarraDE <= 0.30f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if(bolaBarraDE <= 0.45f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if(bolaBarraDE <= 0.60f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else bolaBarraDE = 0;
            // Progress X is 236.5 plus 1.98 per counted obstacle: 272.14 at 18 counted, and 652.3
            // at 210, the count at which the finish branch runs.
            bolaBarraSP.setX(236.5f + (obstaculosContage * 1.98f));
        //-----------------------------BTN PAUSE-----------------------------
            if(!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        //-----------------------------OBSTÁCULOS-----------------------------
        obstaculos(batch);
        //-----------------------------CAPSULAS-----------------------------
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Eight frames of 0.1 s. Frame 7 stays from 0.8 to 0.9, and past 0.9 the timer restarts.
        // Each animation in this class picks its region after drawing, so every frame shows the
        // region chosen on the frame before.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if(capsulaNormalDE <= 0.1f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if(capsulaNormalDE <= 0.2f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if(capsulaNormalDE <= 0.3f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if(capsulaNormalDE <= 0.4f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if(capsulaNormalDE <= 0.5f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if(capsulaNormalDE <= 0.6f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if(capsulaNormalDE <= 0.7f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if(capsulaNormalDE <= 0.8f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if(capsulaNormalDE > 0.9f) {
            capsulaNormalDE = 0;
        }
        // Only the position is copied; the box's size was fixed in load.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if(capsulaMaisDE <= 0.1f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if(capsulaMaisDE <= 0.2f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if(capsulaMaisDE <= 0.3f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if(capsulaMaisDE <= 0.4f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if(capsulaMaisDE <= 0.5f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if(capsulaMaisDE <= 0.6f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if(capsulaMaisDE <= 0.7f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if(capsulaMaisDE <= 0.8f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if(capsulaMaisDE > 0.9f) {
            capsulaMaisDE = 0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if(capsulaMenosDE <= 0.1f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if(capsulaMenosDE <= 0.2f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if(capsulaMenosDE <= 0.3f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if(capsulaMenosDE <= 0.4f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if(capsulaMenosDE <= 0.5f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if(capsulaMenosDE <= 0.6f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if(capsulaMenosDE <= 0.7f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if(capsulaMenosDE <= 0.8f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if(capsulaMenosDE > 0.9f) {
            capsulaMenosDE = 0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        //-----------------------------DIAMANTES-----------------------------
        for (int i = 0; i < 20; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        // Two frames of 0.25 s. Region 1 stays from 0.5 to 0.75, and then the timer restarts. The
        // timer also runs while paused.
        diamantesDE += Gdx.graphics.getDeltaTime();
        if(diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if(diamantesDE <= 0.50f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if(diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        // The boxes follow the diamond positions after obstaculos has moved them, so bolas tests
        // this frame's positions.
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        //-----------------------------MASTRO E BANDEIRA-----------------------------
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // The pole slides from X 1000 at 8 per frame. After 34 frames it is at 728, the 35th frame
        // takes it to 720, and the next frame snaps it to 725. At exactly 725 neither branch runs,
        // and obstaculos then sees that the pole has arrived.
        if(paraPoste) {
            if(poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if(poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // The flag rises 2.5 per frame from Y 84 and reaches 344 exactly after 104 frames; the
        // equality branch then starts the 3 s timer. The rise stops while paused.
        if(paraBandeira && !pauseActive) {
            if(bandeira.getY() < 344) {
                bandeira.translateY(2.5f);
            } else if(bandeira.getY() > 344) {
                bandeira.setY(334);
            } else if(bandeira.getY() == 344) {
                // This timer counts real seconds, so the wait before leaving is about 3 s whatever
                // the frame rate.
                venceu2 += Gdx.graphics.getDeltaTime();
                // After 3 s this block runs on every following frame until the owner stops
                // rendering this screen. Repeating it writes the same values: layout 4, a best
                // score only when the current count is higher, and etapas 8 only when the stored
                // value is 7.
                if(venceu2 > 3) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                    if (diamantesContagem > ptsFase7) {
                        d_menuPrincipal.putInteger("ptsFase7", diamantesContagem); //E armazena o valor no Preferences.
                        d_menuPrincipal.flush();
                    }
                    // Only an etapas value of exactly 7 becomes 8; any other stored value is left
                    // as it is.
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if (etapas == 7) {
                        e_menuFase.putInteger("etapas", 8);
                        e_menuFase.flush();
                    }
                    sndBolaGrama.stop();
                }
            }
        }
        //-----------------------------CHÃO-----------------------------
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // During live play the ground moves 8 per frame, and chao2's box and obstaculo5 are
        // repositioned from chao2 in the same step. obstaculo5 is 12.5 left of chao2 and 65 below
        // it, so it sits at Y -340 with chao2 at -275 and at -165 while chao2 is raised to -100.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // Stages change only chao2's Y. When chao1 wraps, it copies chao2's raised height once
        // (pchao 1 to 2) and later its lowered height (2 to 3). The wrap puts chao1 2000 past
        // chao2; with steps of 8 a tile reaches -2000 exactly when the other is at 0, so the tiles
        // stay adjacent.
        if(chao1.getX() <= -2000) {
            if(pchao == 1 && chao2.getY() == -100) {
                chao1.setY(-100);
                pchao++;
            } else if(pchao == 2 && chao2.getY() == -275) {
                chao1.setY(-275);
                pchao++;
            }
            chao1.setX(chao2.getX() + 2000);
        }
        if(chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
        }
        //-----------------------------BOLA-----------------------------
        bolas(batch);
        //-----------------------------TELA ESCURA DE INICIO-----------------------------
        if(inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            //-----------------------------DEDO APONTANDO-----------------------------
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            if(dedoDE <= 0.25f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if(dedoDE <= 0.50f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if(dedoDE <= 0.75f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if(dedoDE > 1) {
                dedoDE = 0;
            }
        }
        // The pause and end overlays are drawn last; only the pause overlay can be closed, with
        // btnJogar.
        if(pauseActive) {
            pauseActive(batch);
        }
        if(fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Runs the current ball form for one frame. Forms 1 to 3 take the same steps with
     * size-specific offsets: animate, apply gravity, rest on platforms or ground, clamp to the
     * ceiling, move the collider, then check deadly obstacles, the sinking obstacle, capsules and
     * diamonds. Form 4 plays the destruction and ends the game. A form change made here shows from
     * the next frame, because this frame's case has already been chosen.
     */
    private void bolas(SpriteBatch batch) {
        switch(bolas) {
            case(1): //BOLA NORMAL
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation and physics freeze on the start screen and while paused, but the
                // collision checks below still run.
                if(!inicioDoJogo && !pauseActive) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if(bolaDE <= 0.15f) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if(bolaDE <= 0.30f) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if(bolaDE <= 0.45f) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if(bolaDE <= 0.60f) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else {
                    bolaDE = 0;
                }
                // Position first, then velocity: a jump at -12.5 raises the ball 12.5 on this
                // frame, and each later upward step is 0.5 smaller.
                if(!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // For each obstaculo4 slot the ball rests on that platform if it is above it.
                // Otherwise it rests on chao2 when over chao2's box, or else on chao1. Once bolaY
                // has been raised to a floor, later iterations no longer find it below that floor,
                // so the snap, rebound and sounds happen once per frame for that floor.
                for (int i = 0; i < 20; i++) { //laço responsável por testar colisão da bala normal com o obstáculo
                    // Platform test: the ball's box overlaps the platform horizontally and the
                    // sprite is at least 31 above the platform's Y, so it is coming from above.
                    // The ball then rests 52 above the platform's Y; a platform at Y 240 holds the
                    // normal ball at 292.
                    if(rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if(bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            bolaPulos1 = 0;
                            // If the touch is still held, the landing turns straight into a new
                            // jump and plays the jump and bounce sounds. Otherwise, after a tap
                            // jump, the bounce plays once and the muted rolling sound is restored.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(rectangleBola.overlaps(chao2Rectangle)) { //verifica se a bola está colidindo com o chao2
                        if(bolaY < chao2.getY() + 360) {
                            bolaY = chao2.getY() + 360;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(bolaY < chao1.getY() + 360) { //então, verifica se colidiu com chao1
                        bolaY = chao1.getY() + 360;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                            sndBolaGrama.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                // Keeps the top of the normal sprite at or below Y 610, so a sprite of height h
                // cannot go above 610 - h.
                if(bolaY > 610 - bolaSP.getHeight()) { //caso a bola bata a cabeça no teto do cenário, a bolaY voltara à altura normal
                    bolaY = 610 - bolaSP.getHeight();
                }
                // The sprite and collider move only after all floor and ceiling corrections, so
                // the deadly tests below use the corrected height.
                bolaSP.setY(bolaY);
                // The collider sits 20 right of and 5 above the sprite origin, and the rectangle
                // then copies the collider's position.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Any overlap with pools 1, 2 or 3, obstaculo5 or pool 7 switches to the destroyed
                // form and places a 150 by 116 destruction sprite at X 170, 10 below bolaY. The
                // loop keeps going for later indices, so several hits in one frame only repeat the
                // same assignment.
                for (int i = 0; i < 20; i++) { //laço responsável por testar colisão da bala normal com o obstáculo
                    if(rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if(rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if(rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if(rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    }
                    // Pools 6 and 7 have only 8 entries, so they are checked inside the same loop
                    // for the first 8 indices.
                    if(i < 8) {
                        if (rectangleBola.overlaps(obstaculo6Rectangle[i])) {
                            // Only a box whose bottom is at least 77 above obstaculo6's Y counts
                            // as landing on top; that starts the sink once and records the start
                            // Y. A lower overlap has no effect in this method.
                            if (rectangleBola.getY() >= obstaculo6[i].getY() + 77) {
                                if (!obstaculo6Boolean[i]) {
                                    obstaculo6Boolean[i] = true;
                                    obstaculo6Float[i] = obstaculo6[i].getY();
                                }
                            }
                        }
                        if (rectangleBola.overlaps(obstaculo7Rectangle[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(150, 116);
                            bolaDestruidaSP.setPosition(170, bolaY - 10);
                        }
                    }
                }
                // Capsules change the ball form: the normal capsule to 1, the plus capsule to 2,
                // the minus capsule to 3. Only the first overlapping capsule in that order counts
                // in a frame. The capsule is parked at -68, so it stops moving and cannot be
                // collected again until a stage places it.
                if(rectangleBola.overlaps(rectangleCapsulaNormal)) { //verifica se a bola colide com a capsula normal
                    bolas = 1; capsulaNormalSP.setX(-68);
                    // All three sprites get bolaY, so whichever form draws next frame starts at
                    // the current height.
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if(rectangleBola.overlaps(rectangleCapsulaMais)) { //verifica se a bola colide com a capsula mais
                    bolas = 2; capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if(rectangleBola.overlaps(rectangleCapsulaMenos)) { //verifica se a bola colide com a capsula menos
                    bolas = 3; capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                // Each diamond touched is parked at X -42 and counted, and it stays parked until a
                // later stage moves it.
                for(int i = 0; i < 20; i++) {
                    if(rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
            // The big ball follows the normal ball's flow with its own offsets: it rests 38 above
            // a platform and 345 above the ground (70 on chao1 at -275), and its top is clamped at
            // 622.5.
            break;case(2): //BOLA GRANDE
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if(!inicioDoJogo && !pauseActive) {
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if(bolaGrandeDE <= 0.15f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if(bolaGrandeDE <= 0.30f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if(bolaGrandeDE <= 0.45f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if(bolaGrandeDE <= 0.60f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else bolaGrandeDE = 0;

                if(!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // Same platform test as the normal ball, using the big ball's box; it rests 38
                // above the platform, so a platform at Y 240 holds it at 278.
                for(int i = 0; i < 20; i++) { //laço responsável por testar colisão da bala grande com o obstáculo
                    if(rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if(bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if(psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(rectangleBolaGrande.overlaps(chao2Rectangle)) { //verifica se a bola está colidindo com o chao2
                        if(bolaY < chao2.getY() + 345) {
                            bolaY = chao2.getY() + 345;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(bolaY < chao1.getY() + 345) { //então, verifica se colidiu com chao1
                        bolaY = chao1.getY() + 345;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                            sndBolaGrama.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                // Ceiling for the big sprite: its top stays at or below 622.5.
                if(bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                // The big collider sits 43 right of and 23 above the big sprite's origin.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for(int i = 0; i < 20; i++) { //laço responsável por testar colisão da bola grande com o obstáculo
                    // On a crash the destruction sprite is only moved, to X 160 at bolaY, and
                    // keeps whatever size it last had.
                    if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if(rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    }
                    if(i < 8) {
                        if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[i])) {
                            if (rectangleBolaGrande.getY() >= obstaculo6[i].getY() + 77) {
                                if (!obstaculo6Boolean[i]) {
                                    obstaculo6Boolean[i] = true;
                                    obstaculo6Float[i] = obstaculo6[i].getY();
                                }
                            }
                        }
                        if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(160, bolaY);
                        }
                    }
                }
                if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1; capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2; capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3; capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for(int i = 0; i < 20; i++) {
                    if(rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
            // Small ball: the platform test needs the sprite 25 above the platform and rests it 30
            // above. The ground floor is 338 above the ground's Y (63 on chao1 at -275), and the
            // top is clamped at 632.5.
            break;case(3): //BOLA PEQUENA
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if(!inicioDoJogo && !pauseActive) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if(bolaPequenaDE <= 0.15f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if(bolaPequenaDE <= 0.30f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if(bolaPequenaDE <= 0.45f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if(bolaPequenaDE <= 0.60f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else bolaPequenaDE = 0;
                if(!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                for(int i = 0; i < 20; i++) { //laço responsável por testar colisão da bala pequena com o obstáculo
                    // A platform at Y 240 holds the small ball at 270.
                    if(rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if(bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if(psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(rectangleBolaPequena.overlaps(chao2Rectangle)) { //verifica se a bola está colidindo com o chao2
                        if(bolaY < chao2.getY() + 338) {
                            bolaY = chao2.getY() + 338;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaGrama.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if(bolaY < chao1.getY() + 338) { //então, verifica se colidiu com chao1
                        bolaY = chao1.getY() + 338;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
                            sndBolaGrama.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                if(bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                // The small collider sits 37 right of and 30 above the small sprite's origin.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for(int i = 0; i < 20; i++) { //laço responsável por testar colisão da bola pequena com o obstáculo
                    // Crashes of the small ball use a smaller 92 by 70 destruction sprite, placed
                    // at X 200 and 20 above bolaY.
                    if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if(rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    }
                    if(i < 8) {
                        if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[i])) {
                            if (rectangleBolaPequena.getY() >= obstaculo6[i].getY() + 77) {
                                if (!obstaculo6Boolean[i]) {
                                    obstaculo6Boolean[i] = true;
                                    obstaculo6Float[i] = obstaculo6[i].getY();
                                }
                            }
                        }
                        if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(92, 70);
                            bolaDestruidaSP.setPosition(200, bolaY + 20);
                        }
                    }
                }
                if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1; capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2; capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3; capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for(int i = 0; i < 20; i++) {
                    if(rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
            // In the destroyed form the ball no longer moves, falls or collides.
            break;case(4): //BOLA DESTRUIDA
                if(bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if(bolaDestruidaDE <= 0.1f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if(bolaDestruidaDE <= 0.2f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if(bolaDestruidaDE <= 0.3f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if(bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if(bolaDestruidaDE > 0.5f) {
                    if(!fimDeJogoActive) {
                        fimDeJogoActive = true;
                        short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                        if (diamantesContagem > ptsFase7) {
                            d_menuPrincipal.putInteger("ptsFase7", diamantesContagem); //E armazena o valor no Preferences.
                            d_menuPrincipal.flush();
                        }
                        // The counter is read into a byte, so a stored 127 becomes -128 when
                        // incremented.
                        byte mundo4 = (byte) i_mundo4.getInteger("mundo4", 0);
                        mundo4++;
                        i_mundo4.putInteger("mundo4", mundo4);
                        i_mundo4.flush();
                    }
                }
                // Stops scrolling and obstacle movement from the crash frame on, before the end
                // overlay appears.
                if(!colidiuPause) {
                    colidiuPause = true;
                }
                // Stops the rolling sound, the music and the potion sound, and plays the crash
                // once.
                if(!psndDestruicao) {
                    sndBolaGrama.stop(); mscFase4.stop();
                    sndDestruicao.play(ligadoDesligadoSom); psndDestruicao = true;
                    sndPotaoAbrindo.stop();
                }
            break;
        }
    }

    /**
     * Moves and draws every obstacle pool, counts obstacles as they pass the ball's area, and runs
     * the sink of pool 6 and the rise of pool 7. It also scrolls capsules and diamonds and lays
     * out the next stage when obstaculosContage reaches that stage's threshold. Stages reuse pool
     * members by moving them to new X values chained from a piece already in flight, and each call
     * in a layout uses positions set by earlier calls, so their order matters.
     */
    private void obstaculos(SpriteBatch batch) {
        //OBSTACULO 1
        for(int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        // Obstacles move only during live play but are drawn every frame.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                // A pool member moves while it is right of its parking X; once it reaches or
                // passes that X it stops and its count flag is cleared for reuse. For example,
                // obstaculo1[0], placed by stage 1 at 1875.5, stops at -44.5 after 240 frames.
                if(obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else if(obstaculos1PTS[i]) {
                    obstaculos1PTS[i] = false;
                }
            }
        }
        // Counting window 0 < x <= 176: at 8 per frame an obstacle spends 22 frames inside it, and
        // the flag lets only the first of those frames add to obstaculosContage. A spawn fires
        // only when the count equals its threshold at the stage check below.
        for(int i = 0; i < 20; i++) {
            if(obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {
                if(!obstaculos1PTS[i]) {
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }
            }
        }

        //OBSTACULO 2
        for(int i = 0; i < 20; i++) {
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if(obstaculo2[i].getX() > -83) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else if(obstaculos2PTS[i]) {
                    obstaculos2PTS[i] = false;
                }
            }
        }
        for(int i = 0; i < 20; i++) {
            if(obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {
                if(!obstaculos2PTS[i]) {
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }
            }
        }

        //OBSTACULO 3
        for(int i = 0; i < 20; i++) {
            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if(obstaculo3[i].getX() > -148) {
                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
                } else if(obstaculos3PTS[i]) {
                    obstaculos3PTS[i] = false;
                }
            }
        }
        for(int i = 0; i < 20; i++) {
            if(obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {
                if(!obstaculos3PTS[i]) {
                    obstaculosContage++;
                    obstaculos3PTS[i] = true;
                }
            }
        }

        //OBSTACULO 4
        for(int i = 0; i < 20; i++) {
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if(obstaculo4[i].getX() > -131) {
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                } else if(obstaculos4PTS[i]) {
                    obstaculos4PTS[i] = false;
                }
            }
        }
        for(int i = 0; i < 20; i++) {
            if(obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if(!obstaculos4PTS[i]) {
                    obstaculosContage++;
                    obstaculos4PTS[i] = true;
                }
            }
        }

        //OBSTACULO 6
        for(int i = 0; i < 8; i++) {
            batch.draw(obstaculo6[i], obstaculo6[i].getX(), obstaculo6[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 8; i++) {
                if(obstaculo6[i].getX() > -74) {
                    obstaculo6[i].translateX(-velocidade);
                    obstaculo6Rectangle[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
                } else if(obstaculo6PTS[i]) {
                    obstaculo6PTS[i] = false;
                }
                // While its flag is set, a pool 6 member drops 4 per frame until it is 51.5 below
                // its recorded start. From Y 90 it reaches 42 after 12 frames, drops to 38 on the
                // 13th, is set to 38.5 on the 14th, and on the 15th the flag passes to pool 7 and
                // the potion sound plays.
                if(obstaculo6Boolean[i]) {
                    if(obstaculo6[i].getY() > obstaculo6Float[i] - 51.5f) {
                        obstaculo6[i].translateY(-4);
                    } else if (obstaculo6[i].getY() < obstaculo6Float[i] - 51.5f) {
                        obstaculo6[i].setY(obstaculo6Float[i] - 51.5f);
                    } else {
                        // The hand-off is by index: landing on obstaculo6[i] later raises
                        // obstaculo7[i], wherever the stage placed it.
                        obstaculo6Boolean[i] = false;
                        obstaculo7Boolean[i] = true;
                        sndPotaoAbrindo.play(ligadoDesligadoSom);
                    }
                }
            }
        }
        for(int i = 0; i < 8; i++) {
            if(obstaculo6[i].getX() > 0 && obstaculo6[i].getX() <= 176) {
                if(!obstaculo6PTS[i]) {
                    obstaculosContage++;
                    obstaculo6PTS[i] = true;
                }
            }
        }

        //OBSTACULO 7
        for(int i = 0; i < 8; i++) {
            batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 8; i++) {
                if(obstaculo7[i].getX() > -132) {
                    obstaculo7[i].translateX(-velocidade);
                    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());
                } else if(obstaculo7PTS[i]) {
                    obstaculo7PTS[i] = false;
                }
                // A pool 7 member rises 6 per frame while its flag is set, until its Y is at least
                // 520. From 90 that takes 72 frames, ending at 522, and the next frame clears the
                // flag.
                if(obstaculo7Boolean[i]) {
                    if(obstaculo7[i].getY() < 520) {
                        obstaculo7[i].translateY(6);
                    } else if (obstaculo7[i].getY() < 520) {
                        obstaculo7[i].setY(520);
                    } else {
                        if(obstaculo7Boolean[i]) {
                            obstaculo7Boolean[i] = false;
                        }
                    }
                }
            }
        }
        for(int i = 0; i < 8; i++) {
            if(obstaculo7[i].getX() > 0 && obstaculo7[i].getX() <= 176) {
                if(!obstaculo7PTS[i]) {
                    obstaculosContage++;
                    obstaculo7PTS[i] = true;
                }
            }
        }

        // Capsules move with the world while they are right of -68, their parking X.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            if (capsulaNormalSP.getX() > -68) {
                capsulaNormalSP.translateX(-velocidade);
            }
            if (capsulaMaisSP.getX() > -68) {
                capsulaMaisSP.translateX(-velocidade);
            }
            if (capsulaMenosSP.getX() > -68) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }

        // Diamonds move while they are right of -42, so parked diamonds stay still.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for(int i = 0; i < 20; i++) {
                if(diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        // Stage 1 is laid out on the first frame: the minus capsule at X 1000, Y 88, then pieces
        // chained from it. obstaculo2[0] lands at 1505, obstaculo4[0] at 1546.5 and Y 240,
        // obstaculo4[1] at 2114.5 and Y 302, and obstaculo4[2] at 2682.5 and Y 364. Diamonds sit
        // 45 right of and 62 above those platforms, for example at 1591.5, 302.
        if(obstaculosContage == 0 && obstaculosEtapas == 1) { //etapa1
            capsulaMenosSP.setPosition(1000, 88);
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 92);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 41.5f, obstaculo2[0].getY() + 148);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 568, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, obstaculo4[1].getY() + 62);
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 329, obstaculo4[0].getY() + 62);
            obstaculo1[1].setPosition(obstaculo4[2].getX() + 292, obstaculo4[2].getY() + 31);
            obstaculo3[0].setPosition(obstaculo4[1].getX() + 276, 92);
            obstaculo2[1].setPosition(obstaculo1[1].getX() - 21, obstaculo1[1].getY() + 43);
            obstaculo1[2].setPosition(obstaculo2[1].getX() + 300, 92);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 92);
            obstaculo2[2].setPosition(obstaculo1[3].getX() + 479, 92);
            obstaculo4[3].setPosition(obstaculo2[2].getX() + 41.5f, obstaculo2[2].getY() + 148);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 568, obstaculo4[3].getY() + 62);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, obstaculo4[4].getY() + 62);
            obstaculo1[4].setPosition(obstaculo4[3].getX() + 329, obstaculo4[3].getY() + 62);
            obstaculo1[5].setPosition(obstaculo4[5].getX() + 292, obstaculo4[5].getY() + 31);
            obstaculo3[1].setPosition(obstaculo4[4].getX() + 276, 92);
            obstaculo2[3].setPosition(obstaculo1[5].getX() - 21, obstaculo1[5].getY() + 43);
            obstaculo1[6].setPosition(obstaculo2[3].getX() + 300, 92);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 92);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[2].getX() + 250, 90);
            diamantes2[4].setPosition(obstaculo1[2].getX() + 100, 90);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[5].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[5].getX() + 250, 90);
            diamantes2[9].setPosition(obstaculo1[6].getX() + 100, 90);
            // Advancing the stage index stops this layout from running again while the count stays
            // at 0 on the start screen.
            obstaculosEtapas++;
        } else if(obstaculosContage == 18 && obstaculosEtapas == 2) { //etapa2
            obstaculo2[4].setPosition(obstaculo1[7].getX() + 700, 90);
            obstaculo2[5].setPosition(obstaculo2[4].getX(), obstaculo2[4].getY() + 148);
            obstaculo2[6].setPosition(obstaculo2[4].getX() + 800, 90);
            obstaculo4[6].setPosition(obstaculo2[6].getX(), obstaculo2[6].getY() + 148);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, obstaculo4[6].getY());
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, obstaculo4[7].getY());
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, obstaculo4[8].getY());
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, obstaculo4[9].getY());
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY());
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, obstaculo4[11].getY());
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY());
            obstaculo2[7].setPosition(obstaculo4[13].getX() + 262, 90);
            obstaculo2[8].setPosition(obstaculo4[6].getX() + 24, obstaculo4[6].getY() + 125);
            obstaculo2[9].setPosition(obstaculo4[7].getX() + 24, obstaculo4[7].getY() + 125);
            obstaculo1[8].setPosition(obstaculo4[9].getX() + 110, obstaculo4[8].getY() + 62);
            obstaculo2[10].setPosition(obstaculo4[12].getX() + 24, obstaculo4[12].getY() + 125);
            obstaculo2[11].setPosition(obstaculo4[13].getX() + 24, obstaculo4[13].getY() + 125);
            obstaculo2[12].setPosition(obstaculo2[7].getX() + 800, 90);
            obstaculo2[13].setPosition(obstaculo2[12].getX(), obstaculo2[12].getY() + 148);
            obstaculo2[14].setPosition(obstaculo2[12].getX() + 800, 90);
            obstaculo4[14].setPosition(obstaculo2[14].getX(), obstaculo2[14].getY() + 148);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, obstaculo4[14].getY());
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, obstaculo4[15].getY());
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, obstaculo4[16].getY());
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, obstaculo4[17].getY());
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, obstaculo4[18].getY());
            obstaculo4[0].setPosition(obstaculo4[19].getX() + 131, obstaculo4[19].getY());
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY());
            obstaculo2[15].setPosition(obstaculo4[1].getX() + 262, 90);
            obstaculo2[16].setPosition(obstaculo4[14].getX() + 24, obstaculo4[14].getY() + 125);
            obstaculo2[17].setPosition(obstaculo4[15].getX() + 24, obstaculo4[15].getY() + 125);
            obstaculo1[9].setPosition(obstaculo4[17].getX() + 110, obstaculo4[17].getY() + 62);
            obstaculo2[18].setPosition(obstaculo4[0].getX() + 24, obstaculo4[0].getY() + 125);
            obstaculo2[19].setPosition(obstaculo4[1].getX() + 24, obstaculo4[1].getY() + 125);
            obstaculosEtapas++;
        } else if(obstaculosContage == 48 && obstaculosEtapas == 3) { //etapa3 PARTE1
            obstaculo6[0].setPosition(obstaculo2[15].getX() + 520, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo2[0].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo6[2].setPosition(obstaculo2[0].getX() + 520, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 90);
            diamantes2[0].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 103);
            diamantes2[1].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 148);
            diamantes2[2].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 103);
            diamantes2[3].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 148);
            diamantes2[4].setPosition(obstaculo7[1].getX() + 330, 90);
            diamantes2[5].setPosition(obstaculo2[0].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[6].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 103);
            diamantes2[7].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 148);
            diamantes2[8].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 103);
            diamantes2[9].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 148);
            diamantes2[10].setPosition(obstaculo7[3].getX() + 330, 90);
            diamantes2[11].setPosition(obstaculo2[1].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[12].setPosition(obstaculo2[1].getX() + 281, 90);
            obstaculosEtapas++;
        } else if(obstaculosContage == 64 && obstaculosEtapas == 4) { //etapa3 PARTE2
            capsulaNormalSP.setPosition(obstaculo2[2].getX() + 520, 90);
            obstaculo1[0].setPosition(capsulaNormalSP.getX() + 505, 92);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 92);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 92);
            obstaculo6[0].setPosition(obstaculo1[2].getX() + 479, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            capsulaMaisSP.setPosition(obstaculo7[0].getX() + 316, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo1[3].setPosition(obstaculo7[1].getX() + 569, 92);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 92);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 92);
            obstaculo6[2].setPosition(obstaculo1[5].getX() + 479, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculosEtapas++;
        } else if(obstaculosContage == 77 && obstaculosEtapas == 5) { //etapa3 PARTE 3
            obstaculo2[0].setPosition(obstaculo7[3].getX() + 850, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 850, 238);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 850, 193);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, obstaculo4[1].getY() + 62);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, obstaculo4[2].getY() + 62);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, obstaculo4[3].getY() + 62);
            capsulaMenosSP.setPosition(obstaculo4[0].getX() + 32, obstaculo4[0].getY() + 62);
            obstaculo3[0].setPosition(obstaculo4[0].getX() - 9, 90);
            obstaculo3[1].setPosition(obstaculo4[1].getX() - 9, 90);
            obstaculo3[2].setPosition(obstaculo4[2].getX() - 9, 90);
            obstaculo3[3].setPosition(obstaculo4[3].getX() - 9, 90);
            obstaculo3[4].setPosition(obstaculo4[4].getX() - 9, 90);
            obstaculo1[6].setPosition(obstaculo3[4].getX() + 479, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            diamantes2[0].setPosition(obstaculo2[0].getX(), 535);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 42, 535);
            diamantes2[2].setPosition(obstaculo2[0].getX() + 446, 90);

            diamantes2[3].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);

            obstaculosEtapas++;
        } else if(obstaculosContage == 91 && obstaculosEtapas == 6) { //etapa4 PARTE1
            chao2.setY(-100);
            obstaculo2[2].setPosition(obstaculo1[8].getX() + 1003, 265);
            obstaculo6[0].setPosition(obstaculo2[2].getX() + 520, 265);
            obstaculo2[3].setPosition(obstaculo6[0].getX() + 511, 325);
            capsulaMaisSP.setPosition(obstaculo6[0].getX() + 259, 265);
            obstaculo1[9].setPosition(obstaculo2[3].getX() + 350, 265);
            obstaculo2[4].setPosition(obstaculo1[9].getX() + 309, 325);
            obstaculo1[10].setPosition(obstaculo2[4].getX() + 350, 265);
            obstaculo7[0].setPosition(obstaculo1[10].getX() + 479, 265);
            obstaculo2[5].setPosition(obstaculo7[0].getX() + 569, 265);
            obstaculo6[1].setPosition(obstaculo2[5].getX() + 520, 265);
            obstaculo2[6].setPosition(obstaculo6[1].getX() + 511, 325);
            obstaculo1[11].setPosition(obstaculo2[6].getX() + 350, 265);
            obstaculo2[7].setPosition(obstaculo1[11].getX() + 309, 325);
            obstaculo1[12].setPosition(obstaculo2[7].getX() + 350, 265);
            obstaculo7[1].setPosition(obstaculo1[12].getX() + 479, 265);
            obstaculo1[13].setPosition(obstaculo7[1].getX() + 622, 265);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 265);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 265);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 265);
            obstaculosEtapas++;
        } else if(obstaculosContage == 109 && obstaculosEtapas == 7) { //etapa4 PARTE2
            chao2.setY(-275);
            obstaculo4[0].setPosition(obstaculo1[16].getX() + 479, 214);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 276);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 152);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 152);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 238);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 386);
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 245, obstaculo4[1].getY() + 19);
            obstaculo6[0].setPosition(obstaculo4[2].getX() + 28.5f, obstaculo4[2].getY() + 62);
            obstaculo2[8].setPosition(obstaculo4[4].getX() + 24, 90);
            obstaculo3[0].setPosition(obstaculo4[5].getX() - 148, 90);
            obstaculo6[1].setPosition(obstaculo4[5].getX() + 225, 90);
            obstaculo7[0].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 90);
            obstaculo4[6].setPosition(obstaculo7[1].getX() + 569, 214);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 276);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 152);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 400, 152);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 400, 238);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 400, 386);
            obstaculo1[1].setPosition(obstaculo4[6].getX() + 245, obstaculo4[7].getY() + 19);
            obstaculo6[2].setPosition(obstaculo4[8].getX() + 28.5f, obstaculo4[8].getY() + 62);
            obstaculo2[9].setPosition(obstaculo4[10].getX() + 24, 90);
            obstaculo3[1].setPosition(obstaculo4[11].getX() - 148, 90);
            obstaculo6[3].setPosition(obstaculo4[11].getX() + 225, 90);
            obstaculo7[2].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo7[3].setPosition(obstaculo7[2].getX() + 214, 90);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo6[1].getX() + 16, 90);

            diamantes2[7].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
            diamantes2[13].setPosition(obstaculo6[3].getX() + 16, 90);
            obstaculosEtapas++;
        } else if(obstaculosContage == 134 && obstaculosEtapas == 8) { //etapa4 PARTE3
            obstaculo2[10].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo4[0].setPosition(obstaculo2[10].getX() + 400, 238);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 238);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 173, 90);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 90);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 173, 238);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 238);
            obstaculo6[4].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62);
            obstaculo2[11].setPosition(obstaculo4[4].getX(), 90);
            obstaculo7[4].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY() + 62);
            obstaculo6[5].setPosition(obstaculo4[5].getX() + 200, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);
            obstaculo2[12].setPosition(obstaculo7[5].getX() + 569, 90);
            obstaculo4[6].setPosition(obstaculo2[12].getX() + 400, 238);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 238);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 173, 90);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 90);
            obstaculo4[12].setPosition(obstaculo4[9].getX() + 173, 238);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 238);
            obstaculo6[6].setPosition(obstaculo4[8].getX(), obstaculo4[8].getY() + 62);
            obstaculo2[13].setPosition(obstaculo4[12].getX(), 90);
            obstaculo7[6].setPosition(obstaculo4[13].getX(), obstaculo4[13].getY() + 62);
            obstaculo6[7].setPosition(obstaculo4[13].getX() + 200, 90);
            obstaculo7[7].setPosition(obstaculo6[7].getX() + 511, 90);
            obstaculo3[2].setPosition(obstaculo7[7].getX() + 569, 90);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 90);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 585, 90);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 90);
            obstaculosEtapas++;
        } else if(obstaculosContage == 163 && obstaculosEtapas == 9) { //etapa4 PARTE4
            obstaculo2[14].setPosition(obstaculo3[5].getX() + 585, 90);
            obstaculo4[0].setPosition(obstaculo2[14].getX() + 400, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 269);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);
            obstaculo6[0].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() - 128);
            obstaculo7[0].setPosition(obstaculo4[3].getX() + 131, 90);
            obstaculo4[4].setPosition(obstaculo7[0].getX() + 132, 269);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 269);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 269);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 269);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 269);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 269);
            obstaculo6[1].setPosition(obstaculo4[5].getX(), 90);
            obstaculo7[1].setPosition(obstaculo4[9].getX() + 131, 90);
            obstaculo2[16].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo4[10].setPosition(obstaculo2[16].getX() + 400, 269);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 269);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 269);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 269);
            obstaculo6[2].setPosition(obstaculo4[11].getX(), obstaculo4[11].getY() - 128);
            obstaculo7[2].setPosition(obstaculo4[13].getX() + 131, 90);
            obstaculo4[14].setPosition(obstaculo7[2].getX() + 132, 269);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 269);
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 269);
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, 269);
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, 269);
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, 269);
            obstaculo6[3].setPosition(obstaculo4[15].getX(), 90);
            obstaculo7[3].setPosition(obstaculo4[19].getX() + 131, 90);
            diamantes2[0].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[17].getX() + 45, obstaculo4[17].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[18].getX() + 45, obstaculo4[18].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[19].getX() + 45, obstaculo4[19].getY() + 62);
            obstaculosEtapas++;
        } else if(obstaculosContage == 192 && obstaculosEtapas == 10) { //etapa4 PARTE5
            obstaculo1[0].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 90);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 90);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 90);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 90);
            obstaculo6[4].setPosition(obstaculo1[4].getX() + 479, 90);
            obstaculo7[4].setPosition(obstaculo6[4].getX() + 511, 90);
            obstaculo1[5].setPosition(obstaculo7[4].getX() + 569, 90);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90);
            obstaculo6[5].setPosition(obstaculo1[9].getX() + 479, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);
            obstaculosEtapas++;
        } else if(obstaculosContage == 210 && obstaculosEtapas == 11) { //CHEGADA
            if(obstaculo7[5].getX() <= -132 && !venceu) {
                if (poste.getX() != 725) {
                    if(!paraPoste) {
                        mscFase4.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else if(!venceu) {
                    venceu = true;
                }
            }
            // After the win the current ball form runs right at 8 per frame until X 1000. Passing
            // X 725 starts the flag rise; the normal ball from 192 gets there after 67 frames, at
            // 728. The destroyed form has no case here.
            if(venceu && !pauseActive) {
                switch (bolas) {
                    case (1):
                        if (bolaSP.getX() < 1000) {
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX() >= 725 && !paraBandeira) {
                            paraBandeira = true;
                        }
                    break; case (2):
                        if (bolaGrandeSP.getX() < 1000) {
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX() >= 725 && !paraBandeira) {
                            paraBandeira = true;
                        }
                    break; case (3):
                        if (bolaPequenaSP.getX() < 1000) {
                            bolaPequenaSP.translateX(velocidade);
                        }
                        if (bolaPequenaSP.getX() >= 725 && !paraBandeira) {
                            paraBandeira = true;
                        }
                    break;
                }
            }
        }
    }

    /**
     * Pause overlay drawn over the frozen scene: backdrop, title, centered diamond count, the
     * three buttons at their pause positions, and the level bar with its marker.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Centers icon plus text on X 500: the icon goes at 500 - (icon width + width of "0") / 2,
        // and the text goes 86 to its right at Y 313.
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, (500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2)) + 86, 313);
        // The positions are reset here because the end overlay moves these buttons and touchDown
        // tests their current positions.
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
     * End overlay: same backdrop and count as the pause overlay, with its own title and only
     * Voltar and Reiniciar, moved right to 378 and 510. btnJogar is not drawn, and its touch
     * branch also requires the end overlay to be off.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, (500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2)) + 86, 313);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }
    /**
     * Back key: during live play it pauses just like the pause button; on the start screen, the
     * pause overlay or the end overlay it leaves with layout 3. Between a crash and the end
     * overlay, with colidiuPause set but fimDeJogoActive not, it does nothing. It returns false,
     * so the event is not marked as handled.
     */
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK) {
            if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                // Pausing saves the diamond count as ptsFase7 if it beats the stored best, so
                // leaving from the pause screen keeps it.
                short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                if (diamantesContagem > ptsFase7) {
                    d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaGrama.pause(); sndPotaoAbrindo.pause(); mscFase4.pause();
            } else if(inicioDoJogo || pauseActive || fimDeJogoActive) {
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
     * Unused input callbacks return false and leave the events unhandled.
     */
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Touches are handled in priority order: the pause button, then Voltar, Reiniciar and Jogar,
     * which respond only with an overlay open, then a jump during live play, then the start touch.
     * Each button is tested against its current position and size, scaled by calculoX and calculoY
     * percent.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX reports touch Y from the top while sprites use Y from the bottom, so the Y is
        // flipped against the screen height.
        float screenYFixed = Gdx.graphics.getHeight() - screenY;
        // Each edge and size is scaled by (1 + calculo/100). With calculoX at 20, the pause
        // button's left edge at 900 maps to screen X 1080 and its width grows by a fifth; with
        // calculoY at 20, its bottom at 490 maps to 588.
        if (screenX >= btnPause.getX() + (btnPause.getX() * calculoX / 100) && screenX <= btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100))
                && screenYFixed >= btnPause.getY() + (btnPause.getY() * calculoY / 100) && screenYFixed <= btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100))
                && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;
            short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
            if (diamantesContagem > ptsFase7) {
                d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaGrama.pause(); sndPotaoAbrindo.pause(); mscFase4.pause();
        } else if (screenX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) && screenX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100))
                && screenYFixed >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) && screenYFixed <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100))
                && (pauseActive || fimDeJogoActive)) {
            // Voltar leaves with layout 3 and the sndSaindo flag, and dispose2 tells the owner to
            // switch screens.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (screenX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) && screenX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100))
                && screenYFixed >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) && screenYFixed <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100))
                && (pauseActive || fimDeJogoActive)) {
            // Reiniciar frees everything at once and sets load, so the next onRender rebuilds the
            // stage from scratch. Values already stored in Preferences, such as ptsFase7, are
            // kept.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (screenX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) && screenX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100))
                && screenYFixed >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) && screenYFixed <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100))
                && pauseActive && !fimDeJogoActive) {
            // Jogar resumes play and the paused sounds; Music.play resumes a paused stream from
            // where it stopped.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaGrama.play();sndPotaoAbrindo.resume();mscFase4.play();
        } else if(!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaGrama.setVolume(0);
            }
        } else if (inicioDoJogo) {
            // The first touch on the start screen begins play and starts the rolling sound and
            // music; it does not jump.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaGrama.play();
            mscFase4.play();
        }
        return false;
    }

    /**
     * Releasing any touch ends the held-rebound state.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
