/*
 * Runs one playable level of a side-scrolling ball game on libGDX. onRender rebuilds every sprite,
 * sound and Preferences handle through load() whenever the load flag is set, then render() draws
 * and advances the scene for that call. render() scrolls the backdrop and two ground strips, hands
 * obstacle, capsule and diamond movement and the scripted layouts to obstaculos(), and hands ball
 * physics and collisions to bolas(). It then draws the start, pause or game-over overlay. The
 * class is also its own InputProcessor: touches and the Back key flip the shared flags
 * (inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause, venceu) that gate those update steps.
 * Progress is the number of obstacles that reach x 0..176, left of the ball, and that number both
 * places the bar marker and picks the next layout.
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
 * Registers itself as the input processor in load(), so touches and keys reach this instance only
 * after an onRender call with load set. All eight input handlers return false.
 */
public class G_Fase2_Etapa2_Bola3 implements InputProcessor {

    /**
     * Holds the batch passed to onRender. render() and its helpers take no batch parameter and
     * draw through this field, so it only means something during an onRender call.
     */
    private SpriteBatch spriteBatch;

    /**
     * When true, the next onRender runs load() before drawing and then clears the flag.
     * touchDown's restart branch sets it just before dispose(), so the level is rebuilt from its
     * starting values.
     */
    protected boolean load;

    /**
     * True from load() until the first touch. While it is set, the backdrop and ground stop
     * scrolling, obstacles stop moving, the ball neither animates nor moves, and render() draws
     * the darkened screen with the finger animation on top.
     */
    private boolean inicioDoJogo;

    /**
     * a_ballTown receives "layout", the "sndEntrando"/"sndSaindo" flags and the
     * "showInterstitialAd" counter. d_menuPrincipal keeps the best diamond count under "ptsFase4",
     * and e_menuFase holds "etapas". v_configuracoes is only read, for the two sound toggles.
     */
    private Preferences a_ballTown;

    private Preferences d_menuPrincipal;
    private Preferences e_menuFase;
    private Preferences v_configuracoes;

    private Sprite telaEscura;

    private TextureAtlas dedoTA;
    private Sprite dedoSP;
    /**
     * Seconds summed from getDeltaTime that pick the finger frame in render(): frame 0 up to 0.25
     * s, frame 1 up to 0.5 s, frame 2 up to 0.75 s. The clock resets once it passes 1 s.
     */
    private float dedoDE;

    private Sprite cenario1;
    private Sprite cenario2;
    private Sprite cenario3;

    private Texture iconeDiamante;

    private BitmapFont fntContagem;

    private GlyphLayout glyphLayout;

    /**
     * Diamonds collected in this run; each pickup adds one. It is compared with the stored
     * "ptsFase4" when the run is paused, ends or is won, and it only replaces the stored value
     * when it is higher.
     */
    private short diamantesContagem;

    private Texture barraDaFase;

    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    /**
     * Animation clock for the progress-bar marker. It only advances while neither overlay is
     * shown, so the marker stops animating under pause and game over.
     */
    private float bolaBarraDE;

    private Sprite btnPause;
    /**
     * Set by the pause button or the Back key, and cleared by the play button or load(). While it
     * is true, scrolling, obstacle movement, ball physics and the flag rise stop, and
     * pauseActive() draws its overlay at the end of render().
     */
    private boolean pauseActive;

    private Texture cenarioPause;
    private Texture tituloPause;

    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;

    /**
     * Set once by the destroyed-ball branch of bolas() after its animation. It turns on the
     * game-over overlay and, like pauseActive, stops scrolling and obstacle movement and hides the
     * HUD count and pause button.
     */
    private boolean fimDeJogoActive;

    private Texture tituloFimDeJogo;

    /**
     * Selects the active ball form in bolas(): 1 draws bolaSP, 2 draws bolaGrandeSP, 3 draws
     * bolaPequenaSP, and 4 plays bolaDestruidaSP. Capsules switch between 1, 2 and 3. A hit on
     * pools 1 to 3 or on obstaculo5 sets 4.
     */
    private byte bolas;

    /**
     * Vertical position shared by all three ball forms, so switching form keeps the height. Each
     * update subtracts bolaV from it, so a negative velocity moves the ball up.
     */
    private float bolaY;
    private float bolaV;
    /**
     * A jump sets bolaV to bolaParaV (-12.5), and bolaG (0.5) is added on every update. The ball
     * then rises 12.5, 12, ... 0.5 over 25 updates, peaking 0.5 × (1+2+...+25) = 162.5 units above
     * its take-off height.
     */
    private float bolaParaV;
    private float bolaG;
    /**
     * bolaPulos1 counts jumps since the last landing and allows two. bolaPulos2 is true while a
     * touch is held; while it is true, each landing relaunches the ball at once.
     */
    private byte bolaPulos1;
    private boolean bolaPulos2;

    private TextureAtlas bolaTA;
    private Sprite bolaSP;
    private float bolaDE;

    /**
     * These sprites are never drawn; their textures only supply the size of the ball's hit box.
     * bolas() moves them to a fixed offset inside the ball sprite, and the matching Rectangle
     * copies their position.
     */
    private Sprite colisorBola;

    private Rectangle rectangleBola;

    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;
    private float bolaGrandeDE;

    private Sprite colisorBolaGrande;

    private Rectangle rectangleBolaGrande;

    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;
    private float bolaPequenaDE;

    private Sprite colisorBolaPequena;

    private Rectangle rectangleBolaPequena;

    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;
    /**
     * Destruction animation clock. Frames switch every 0.1 s up to 0.4 s, the sprite is hidden
     * after 0.4 s, and once the clock passes 0.5 s the game-over overlay is turned on.
     */
    private float bolaDestruidaDE;

    /**
     * Number of the next scripted layout. obstaculos() places a layout only when this matches and
     * obstaculosContage equals that layout's threshold, then increments it, so each layout is
     * placed once per run.
     */
    private byte obstaculosEtapas;

    /**
     * Obstacles scored so far. A pool slot adds one each time it scrolls into x 0..176, left of
     * the ball. The count picks the next layout and places the bar marker at 236.5 plus 2.9 per
     * obstacle.
     */
    protected short obstaculosContage;

    /**
     * Pools of reusable obstacle sprites, each slot with a Rectangle hit box and a PTS flag. A
     * slot at or left of its park x (-42, -83, -148 and -131 for pools 1 to 4) stays still until a
     * layout moves it right again.
     */
    private Sprite obstaculo1[];

    protected Rectangle rectangleObstaculo1[];

    /**
     * True once this slot has been counted. It is cleared when the slot reaches its park x, so a
     * slot reused by a later layout can score again.
     */
    private boolean obstaculos1PTS[];

    private Sprite obstaculo2[];

    protected Rectangle rectangleObstaculo2[];

    private boolean obstaculos2PTS[];

    private Sprite obstaculo3[];

    protected Rectangle rectangleObstaculo3[];

    private boolean obstaculos3PTS[];

    private Sprite obstaculo4[];

    protected Rectangle rectangleObstaculo4[];

    private boolean obstaculos4PTS[];

    /**
     * A single hazard that is not part of any pool. Whenever the ground scrolls, render() pins it
     * 12.5 units left of and 65 below chao2's corner, so it travels with that strip and changes
     * height with it.
     */
    private Sprite obstaculo5;

    protected Rectangle rectangleObstaculo5;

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

    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private float diamantesDE;

    /**
     * These sprites are never drawn; they only store diamond positions. Every diamond is drawn
     * with the one animated diamantesSP at these positions, and x -42 marks a collected or unused
     * slot.
     */
    private Sprite diamantes2[];

    private Rectangle rectangleDiamante[];

    private Sprite poste;
    private Sprite bandeira;

    /**
     * paraPoste starts the pole sliding in to x 725. paraBandeira starts the flag rising; it is
     * set once the winning ball walks past x 725.
     */
    private boolean paraPoste;
    private boolean paraBandeira;

    /**
     * Seconds spent with the flag at the top. After 3 s, render() writes the win results and sets
     * dispose2.
     */
    private float venceu2;

    private Sprite chao1;
    private Sprite chao2;

    /**
     * Floor zone for chao2: a fixed 2000 × 400 box at chao2's corner that moves with it. When the
     * ball's hit box overlaps it, bolas() uses chao2's height as the floor; otherwise it uses
     * chao1's.
     */
    private Rectangle chao2Rectangle;

    /**
     * Step counter for ground height changes. At 1 it waits for chao1 to be lowered to -275, then
     * lowers chao2 on its next wrap and moves to 2. Layout 10 sets 3, which raises chao1 back to
     * -100 on its next wrap and moves to 4.
     */
    private byte pchao;

    /**
     * Set once the pole rests at 725 after the last layout. It stops the backdrop and ground from
     * scrolling and makes obstaculos() walk the ball to the right.
     */
    private boolean venceu;

    /**
     * Set by the destroyed ball in bolas(). It freezes scrolling and obstacle movement during the
     * destruction animation, before fimDeJogoActive turns on, and it also blocks the pause button
     * and the Back-key pause. Only load() resets it.
     */
    private boolean colidiuPause;

    /**
     * Percentages by which touchDown scales each button's position and size before hit-testing.
     * This class never assigns them.
     */
    protected int calculoX;
    protected int calculoY;

    /**
     * Volume multipliers, either 1 or 0, read from the two settings toggles in load(). Every sound
     * and music volume in the level comes from them; the bounce sound uses half of
     * ligadoDesligadoSom.
     */
    private float ligadoDesligadoSom;
    private float ligadoDesligadoMusica;

    private Music sndBolaPalhaco;
    private Sound sndPulando;
    private Sound sndQuicando;
    /**
     * Set by a tap-jump so that the next landing plays sndQuicando once, even if the touch has
     * already been released.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Makes the music stop and the destruction sound play only on the first update in the
     * destroyed state.
     */
    private boolean psndDestruicao;
    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music sndMastroEBandeira;

    private Music mscFase2;

    /**
     * Raised when leaving the level (Back key, voltar button, or 3 s after the win). This class
     * only sets it; it never reads or clears it.
     */
    protected boolean dispose2;

    /**
     * Speed in units per update for the ground, obstacles, capsules, diamonds, the pole and the
     * winning ball. At 8, a 2000-wide ground strip crosses its own width in exactly 250 updates.
     */
    private byte velocidade;

    /**
     * Rebuilds state before drawing whenever load is set, so after a restart render() only meets
     * freshly created resources; it then stores the batch and draws.
     */
    protected void onRender(SpriteBatch batch) {

        if (load) {

            load();

            // XOR with true flips the flag. This line is only reached when load is true, so it
            // clears it.
            load ^= true;

        }

        // Stored before render() because the helper methods draw through the field rather than
        // through a parameter.
        spriteBatch = batch;

        render();

    }

    /**
     * Creates every texture, atlas, font and sound the level uses and resets the run state: flags,
     * counters, ball physics, sprite positions and hit boxes. It runs whenever onRender finds load
     * set, including after the restart branch has freed the previous copies.
     */
    private void load() {

        // Input is routed here from load(), so a restarted level takes input again; until then the
        // handlers below receive nothing.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");

        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");

        e_menuFase = Gdx.app.getPreferences("E_MenuFase");

        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        inicioDoJogo = true;

        venceu = false;

        velocidade = 8;

        colidiuPause = false;

        telaEscura = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png")));

        // Stretched to the 1000 × 600 area the rest of the layout uses, so it covers the whole
        // scene during the start overlay.
        telaEscura.setSize(1000f, 600f);

        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt"));

        dedoSP = new Sprite(dedoTA.findRegion("0"));

        dedoSP.setPosition(456, 224);

        dedoDE = 0;

        cenario1 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/0.png")));

        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/1.png")));

        cenario2.setPosition(0, 0);

        cenario3 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/a-cenario/2.png")));

        // cenario2 and cenario3 are the two backdrop slots, 2000 apart, that render() shifts left
        // and wraps.
        cenario3.setPosition(2000F, 0);

        iconeDiamante = new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png"));

        fntContagem = new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));

        glyphLayout = new GlyphLayout();

        // Laid out once with "0" and never updated. The pause and game-over overlays centre the
        // diamond counter with this width, whatever the current count is.
        glyphLayout.setText(fntContagem, "0");

        diamantesContagem = 0;

        barraDaFase = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png"));

        bolaBarraTA = new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt"));

        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));

        bolaBarraSP.setSize(107F, 100F);

        // Left end of the progress bar. render() recomputes the marker's x from this value and the
        // score on every update.
        bolaBarraSP.setPosition(236.5F, 462.5F);

        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/b-pause/0.png")));

        btnPause.setPosition(900F, 490F);

        pauseActive = false;

        cenarioPause = new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/b-pause/1.png"));

        tituloPause = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/2.png"));

        btnVoltar = new Sprite(new Texture(Gdx.files.internal("e-menuFase/a-imagens/f-botoes/1.png")));

        btnVoltar.setPosition(320F, 107F);

        btnReiniciar = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/4.png")));

        btnReiniciar.setPosition(448F, 92F);

        btnJogar = new Sprite(new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/c-botoes/5.png")));

        btnJogar.setPosition(570F, 104.5F);

        fimDeJogoActive = false;

        tituloFimDeJogo = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/3.png"));

        bolas = 1;

        // bolaY starts at 76 while the sprite is drawn 175 higher, at 251. The first bolas() call
        // clamps bolaY up to the floor (chao1 at -100 plus 351 = 251) even on the start overlay,
        // so the two agree before play begins.
        bolaY = 76F;

        bolaV = 0;

        bolaParaV = -12.5F;

        bolaG = .5F;

        bolaPulos1 = 0;

        bolaPulos2 = false;

        bolaTA = new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt"));

        bolaSP = new Sprite(bolaTA.findRegion("0"));

        bolaSP.setPosition(192F, bolaY + 175F);

        bolaDE = 0;

        colisorBola = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png")));

        // Colliders start at the sprite's x and at bolaY. bolas() re-offsets them inside the
        // sprite on every call, so these positions only matter before the first call.
        colisorBola.setPosition(bolaSP.getX(), bolaY);

        rectangleBola = new Rectangle();

        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt"));

        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));

        bolaGrandeSP.setPosition(159.5F, bolaY);

        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png")));

        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);

        rectangleBolaGrande = new Rectangle();

        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt"));

        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));

        bolaPequenaSP.setPosition(191F, bolaY);

        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png")));

        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);

        rectangleBolaPequena = new Rectangle();

        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas(Gdx.files.internal("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt"));

        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));

        // Parked off the left edge until a collision moves it to the ball's position.
        bolaDestruidaSP.setPosition(-61F, bolaY);

        bolaDestruidaDE = 0;

        obstaculosEtapas = 1;

        obstaculosContage = 0;

        // Every pool slot starts at its park x, where obstaculos() does not move it. The
        // Rectangles copy each sprite's starting bounds, so hit-box widths and heights come from
        // the textures.
        obstaculo1 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo1[i] = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png")));

            obstaculo1[i].setPosition(-42F, 88F);

        }

        rectangleObstaculo1 = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleObstaculo1[i] = new Rectangle();

            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());

        }

        obstaculos1PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculos1PTS[i] = false;

        }

        obstaculo2 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo2[i] = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png")));

            obstaculo2[i].setPosition(-83F, 86F);

        }

        rectangleObstaculo2 = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleObstaculo2[i] = new Rectangle();

            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());

        }

        obstaculos2PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculos2PTS[i] = false;

        }

        obstaculo3 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo3[i] = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png")));

            obstaculo3[i].setPosition(-148F, 88F);

        }

        rectangleObstaculo3 = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleObstaculo3[i] = new Rectangle();

            rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());

        }

        obstaculos3PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculos3PTS[i] = false;

        }

        obstaculo4 = new Sprite[6];

        for (int i = 0; i < 6; i++) {

            obstaculo4[i] = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png")));

            obstaculo4[i].setPosition(-131F, 88F);

        }

        rectangleObstaculo4 = new Rectangle[6];

        for (int i = 0; i < 6; i++) {

            rectangleObstaculo4[i] = new Rectangle();

            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());

        }

        obstaculos4PTS = new boolean[6];

        for (int i = 0; i < 6; i++) {

            obstaculos4PTS[i] = false;

        }

        // Starts at x -25, but render() re-pins it to chao2 on every scrolling update.
        obstaculo5 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png")));

        obstaculo5.setPosition(-25F, 0);

        rectangleObstaculo5 = new Rectangle();

        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        capsulaNormalTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt"));

        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));

        // All three capsules start at x -68, their park position. obstaculos() only moves capsules
        // to the right of it, and a collected capsule is sent back there.
        capsulaNormalSP.setPosition(-68F, 267F);

        capsulaNormalDE = 0;

        rectangleCapsulaNormal = new Rectangle();

        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        capsulaMaisTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt"));

        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));

        capsulaMaisSP.setPosition(-68F, 267F);

        capsulaMaisDE = 0;

        rectangleCapsulaMais = new Rectangle();

        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        capsulaMenosTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt"));

        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));

        capsulaMenosSP.setPosition(-68F, 267F);

        capsulaMenosDE = 0;

        rectangleCapsulaMenos = new Rectangle();

        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        diamantesTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt"));

        diamantesSP = new Sprite(diamantesTA.findRegion("0"));

        diamantesDE = 0;

        diamantes2 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            diamantes2[i] = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png")));

            // Collected and unused diamonds sit at x -42, where obstaculos() stops moving them.
            diamantes2[i].setPosition(-42F, -45F);

        }

        rectangleDiamante = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleDiamante[i] = new Rectangle();

            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());

        }

        poste = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png")));

        // The pole waits at x 1000. render() draws the flag at the pole's x + 20, so the flag
        // follows the pole's slide.
        poste.setPosition(1000F, 84F);

        bandeira = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png")));

        bandeira.setPosition(poste.getX() + 20F, 80F);

        paraPoste = false;

        paraBandeira = false;

        venceu2 = 0;

        pchao = 1;

        chao1 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/f-chao/0.png")));

        chao1.setPosition(0, -100F);

        chao2 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/f-chao/1.png")));

        chao2.setPosition(2000F, -100F);

        chao2Rectangle = new Rectangle();

        // Uses a fixed 2000 × 400 box instead of the texture bounds, placed at chao2's starting
        // corner (2000, -100).
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000F, 400F);

        // A missing setting defaults to true, so sound and music start enabled.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {

            ligadoDesligadoSom = 1.0f;

        }

        else {

            ligadoDesligadoSom = 0.0f;

        }

        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {

            ligadoDesligadoMusica = 1.0f;

        }

        else {

            ligadoDesligadoMusica = 0.0f;

        }

        sndBolaPalhaco = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndBolaPalhaco.mp3"));

        // Looping clip that starts with the music on the first touch, is paused and resumed with
        // it, and is stopped on destruction or 3 s after the win.
        sndBolaPalhaco.setLooping(true);

        sndBolaPalhaco.setVolume(ligadoDesligadoSom);

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));

        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndQuicando.mp3"));

        psndQuicando = false;

        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));

        psndDestruicao = false;

        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));

        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));

        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));

        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

        mscFase2 = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/mscFase2.mp3"));

        mscFase2.setLooping(true);

        mscFase2.setVolume(ligadoDesligadoMusica);

        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));

        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Increments a persisted counter each time the level loads. getInteger returns 0 for an
        // absent key, so the first load stores 1, and the sum is narrowed to byte before it is
        // stored.
        byte showInterstitialAd_ = (byte) (a_ballTown.getInteger("showInterstitialAd") + 1);

        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd_);

        a_ballTown.flush();

    }

    /**
     * Releases the textures, atlases, font and audio created by load(). After this call render()
     * must not run until load() has recreated them; the restart path ensures this by setting load
     * before calling it.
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

        for (int i = 0; i < 20; i++) {

            obstaculo1[i].getTexture().dispose();

        }

        for (int i = 0; i < 20; i++) {

            obstaculo2[i].getTexture().dispose();

        }

        for (int i = 0; i < 20; i++) {

            obstaculo3[i].getTexture().dispose();

        }

        for (int i = 0; i < 6; i++) {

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

        for (int i = 0; i < 20; i++) {

            diamantes2[i].getTexture().dispose();

        }

        poste.getTexture().dispose();

        bandeira.getTexture().dispose();

        chao1.getTexture().dispose();

        chao2.getTexture().dispose();

        // The looping clip is stopped before it is freed.
        sndBolaPalhaco.stop();

        sndBolaPalhaco.dispose();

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
     * Draws and advances one frame in layers: backdrop, HUD, obstacles (via obstaculos), capsules,
     * diamonds, flag and pole, ground, ball (via bolas), then overlays. Later draws cover earlier
     * ones, so the ball appears over the ground and the overlays appear over everything.
     */
    private void render() {

        spriteBatch.draw(cenario1, cenario1.getX(), cenario1.getY());

        spriteBatch.draw(cenario2, cenario2.getX(), cenario2.getY());

        // cenario2's image is drawn at cenario3's position as well, so both backdrop slots show
        // the same picture.
        spriteBatch.draw(cenario2, cenario3.getX(), cenario3.getY());

        // The backdrop moves 0.5 per update, a sixteenth of velocidade, and only while play is
        // live: started, not won, not paused, not over and not hit.
        if (!(inicioDoJogo) && !(venceu) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            cenario2.translateX(-0.5f);

            cenario3.translateX(-0.5f);

        }

        // Wrap example: cenario2 starts at 0 and cenario3 at 2000. After 4000 updates cenario2
        // reaches -2000 while cenario3 sits at 0, and cenario2 jumps to 2000 behind it, so the
        // 2000 gap between the slots is kept.
        if (cenario2.getX() <= -2000) {

            cenario2.setX(2000);

        }

        if (cenario3.getX() <= -2000) {

            cenario3.setX(2000);

        }

        // The HUD is hidden on the start overlay. Under the overlays, the count and the pause
        // button are hidden because the overlays draw their own count, while the bar and marker
        // stay.
        if (!(inicioDoJogo)) {

            if (!(pauseActive) && !(fimDeJogoActive)) {

                spriteBatch.draw(iconeDiamante, -8F, 488F);

                fntContagem.draw(spriteBatch, "" + diamantesContagem, 73F, 547F);

            }

            spriteBatch.draw(barraDaFase, 271F, 490F);

            bolaBarraSP.draw(spriteBatch);

            if (!(pauseActive) && !(fimDeJogoActive)) {

                bolaBarraDE += Gdx.graphics.getDeltaTime();

            }

            // Four marker frames of 0.15 s each. After 0.6 s the clock resets and the frame on
            // screen stays until the next update picks frame 0.
            if (bolaBarraDE <= .15f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));

            }

            else if (bolaBarraDE <= .3f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));

            }

            else if (bolaBarraDE <= .45f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));

            }

            else if (bolaBarraDE <= .6f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));

            }

            else {

                bolaBarraDE = 0;

            }

            // Example: with no obstacles scored the marker sits at 236.5; at 143, the count that
            // arms the end sequence, it sits at 143 × 2.9 + 236.5 = 651.2.
            bolaBarraSP.setX(obstaculosContage * 2.9F + 236.5f);

            if (!(pauseActive) && !(fimDeJogoActive)) {

                spriteBatch.draw(btnPause, btnPause.getX(), btnPause.getY());

            }

        }

        // Obstacles are moved before bolas() runs, so the ball's collision tests use this update's
        // obstacle positions.
        obstaculos();

        spriteBatch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // The capsule clocks advance even on the start overlay and under pause, so capsules keep
        // animating there.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();

        // Eight frames of 0.1 s each. Between 0.8 s and 0.9 s frame 7 is held, and past 0.9 s the
        // clock resets.
        if (capsulaNormalDE <= .1f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));

        }

        else if (capsulaNormalDE <= .2f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));

        }

        else if (capsulaNormalDE <= .3f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));

        }

        else if (capsulaNormalDE <= .4f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));

        }

        else if (capsulaNormalDE <= .5f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));

        }

        else if (capsulaNormalDE <= .6f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));

        }

        else if (capsulaNormalDE <= .7f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));

        }

        else if (capsulaNormalDE <= .8f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));

        }

        else if (capsulaNormalDE > .9f) {

            capsulaNormalDE = 0;

        }

        // Only the hit box's position follows the sprite; its size was taken from the first frame
        // in load().
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        spriteBatch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());

        capsulaMaisDE += Gdx.graphics.getDeltaTime();

        if (capsulaMaisDE <= .1f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));

        }

        else if (capsulaMaisDE <= .2f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));

        }

        else if (capsulaMaisDE <= .3f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));

        }

        else if (capsulaMaisDE <= .4f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));

        }

        else if (capsulaMaisDE <= .5f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));

        }

        else if (capsulaMaisDE <= .6f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));

        }

        else if (capsulaMaisDE <= .7f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));

        }

        else if (capsulaMaisDE <= .8f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));

        }

        else if (capsulaMaisDE > .9f) {

            capsulaMaisDE = 0;

        }

        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        spriteBatch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());

        capsulaMenosDE += Gdx.graphics.getDeltaTime();

        if (capsulaMenosDE <= .1f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));

        }

        else if (capsulaMenosDE <= .2f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));

        }

        else if (capsulaMenosDE <= .3f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));

        }

        else if (capsulaMenosDE <= .4f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));

        }

        else if (capsulaMenosDE <= .5f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));

        }

        else if (capsulaMenosDE <= .6f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));

        }

        else if (capsulaMenosDE <= .7f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));

        }

        else if (capsulaMenosDE <= .8f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));

        }

        else if (capsulaMenosDE > .9f) {

            capsulaMenosDE = 0;

        }

        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // One animated sprite is stamped at all 20 stored positions, so every diamond shows the
        // same frame.
        for (int i = 0; i < 20; i++) {

            spriteBatch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());

        }

        diamantesDE += Gdx.graphics.getDeltaTime();

        // Frame 0 shows up to 0.25 s and frame 1 from then until the reset just after 0.75 s.
        if (diamantesDE <= .25f) {

            diamantesSP.setRegion(diamantesTA.findRegion("0"));

        }

        else if (diamantesDE <= .5f) {

            diamantesSP.setRegion(diamantesTA.findRegion("1"));

        }

        else if (diamantesDE > .75f) {

            diamantesDE = 0;

        }

        for (int i = 0; i < 20; i++) {

            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        }

        // The flag is drawn before the pole, so the pole covers it where they overlap.
        spriteBatch.draw(bandeira, poste.getX() + 20, bandeira.getY());

        spriteBatch.draw(poste, poste.getX(), poste.getY());

        // The pole slides left by velocidade until it is at or left of 725, then snaps to 725.
        // From 1000 at speed 8, it reaches 728 after 34 updates, 720 on the 35th, and the next
        // update snaps it to 725. obstaculos() needs exactly 725 to declare the win.
        if (paraPoste) {

            if (poste.getX() > 725) {

                poste.translateX(-velocidade);

            }

            else if (poste.getX() < 725) {

                poste.setX(725);

            }

        }

        // The flag climbs 2.5 per unpaused update from y 80. 260 / 2.5 = 104 updates land exactly
        // on 340, and the overshoot clamp covers any step that would pass it.
        if (paraBandeira) {

            if (!(pauseActive)) {

                if (bandeira.getY() < 340) {

                    bandeira.translateY(2.5f);

                }

                else if (bandeira.getY() > 340) {

                    bandeira.setY(340);

                }

                else if (bandeira.getY() == 340) {

                    // Seconds at the top are summed, and after 3 s the win is saved. The block
                    // repeats on every later update while this level keeps rendering, but after
                    // the first pass it only stores the same values again.
                    venceu2 += Gdx.graphics.getDeltaTime();

                    if (venceu2 > 3) {

                        dispose2 = true;

                        a_ballTown.putInteger("layout", 4);

                        a_ballTown.flush();

                        // The best count is replaced only when it is beaten.
                        short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                        if (diamantesContagem > ptsFase4) {

                            d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);

                            d_menuPrincipal.flush();

                        }

                        // Moves "etapas" from 4 to 5 only; any other stored value is left as it
                        // was.
                        if ((byte) e_menuFase.getInteger("etapas", 1) == 4) {

                            e_menuFase.putInteger("etapas", 5);

                            e_menuFase.flush();

                        }

                        // Only sndBolaPalhaco is stopped here, because mscFase2 was already
                        // stopped when the pole slide began.
                        sndBolaPalhaco.stop();

                    }

                }

            }

        }

        spriteBatch.draw(chao1, chao1.getX(), chao1.getY());

        // chao1's image is also drawn at chao2's position, so both ground slots show chao1's
        // texture; chao2 only supplies position and height.
        spriteBatch.draw(chao1, chao2.getX(), chao2.getY());

        // The ground, chao2's floor box and the pinned obstaculo5 move together at velocidade,
        // only while play is live.
        if (!(inicioDoJogo) && !(venceu) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            chao1.translateX(-velocidade);

            chao2.translateX(-velocidade);

            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());

            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);

            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());

        }

        // Each strip wraps to 2000 right of the other. chao2 starts at 2000, so after 250 updates
        // chao1 reaches -2000 and is placed at 0 + 2000 while chao2 is at 0.
        if (chao1.getX() <= -2000) {

            chao1.setX(chao2.getX() + 2000);

            // With pchao at 3 (set by layout 10), chao1 is raised back to -100 as it re-enters
            // from the right, and pchao becomes 4 so this happens once.
            if (pchao == 3) {

                chao1.setY(-100);

                pchao++;

            }

        }

        if (chao2.getX() <= -2000) {

            chao2.setX(chao1.getX() + 2000);

            // chao2 is lowered to -275 on its wrap only after layout 2 has lowered chao1, so both
            // strips end at the same height; pchao then moves to 2.
            if (pchao == 1 && chao1.getY() == -275) {

                chao2.setY(-275);

                pchao++;

            }

        }

        // The ball is drawn after the ground so it stays in front of it.
        bolas();

        // Start overlay: the darkened screen with the finger animation, removed by the first
        // touch.
        if (inicioDoJogo) {

            // This draw form takes a width and height, so the texture is stretched to the sprite's
            // 1000 × 600 size instead of drawn at its own size.
            spriteBatch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(),

                    0, 0,

                    telaEscura.getWidth(), telaEscura.getHeight(),

                    telaEscura.getScaleX(), telaEscura.getScaleY(),

                    telaEscura.getRotation());

            spriteBatch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());

            dedoDE += Gdx.graphics.getDeltaTime();

            // Frames 0 to 2 show for 0.25 s each. Between 0.75 s and 1 s frame 2 is held, and then
            // the clock resets.
            if (dedoDE <= .25f) {

                dedoSP.setRegion(dedoTA.findRegion("0"));

            }

            else if (dedoDE <= .5f) {

                dedoSP.setRegion(dedoTA.findRegion("1"));

            }

            else if (dedoDE <= .75f) {

                dedoSP.setRegion(dedoTA.findRegion("2"));

            }

            else if (dedoDE > 1f) {

                dedoDE = 0;

            }

        }

        // Overlays are drawn last so they cover the whole scene, the ball included.
        if (pauseActive) {

            pauseActive();

        }

        if (fimDeJogoActive) {

            fimDeJogoActive();

        }

    }

    /**
     * Runs the active ball form in order: animation, gravity, support by platforms or ground,
     * ceiling clamp, hit-box placement, then hazard, capsule and diamond checks. The three live
     * cases differ only in sprite, hit box and offsets. Case 4 plays the destruction and ends the
     * run.
     */
    private void bolas() {

        switch (bolas) {

            case 1:

                spriteBatch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                // Animation and movement pause on the start overlay and under pause. The support
                // and collision checks below still run, which is what settles bolaY on the floor
                // before the first touch.
                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaDE += Gdx.graphics.getDeltaTime();

                }

                if (bolaDE <= .15f) {

                    bolaSP.setRegion(bolaTA.findRegion("0"));

                }

                else if (bolaDE <= .3f) {

                    bolaSP.setRegion(bolaTA.findRegion("1"));

                }

                else if (bolaDE <= .45f) {

                    bolaSP.setRegion(bolaTA.findRegion("2"));

                }

                else if (bolaDE <= .6f) {

                    bolaSP.setRegion(bolaTA.findRegion("3"));

                }

                else {

                    bolaDE = 0;

                }

                // Position is updated before velocity, so on the first update of a jump the ball
                // moves up the full 12.5.
                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaY -= bolaV;

                    bolaV += bolaG;

                }

                // Support pass, repeated for each of the six platforms. If the ball is
                // horizontally over platform i and was at least 31 above its y on the previous
                // update, the platform top is the floor; otherwise the ground under the ball is. A
                // branch only acts when bolaY has sunk below its floor.
                for (int i = 0; i < 6; i++) {

                    // bolaSP still holds the previous update's y here, because setY comes after
                    // the loop. That is how the test knows where the ball came from: arriving from
                    // above lands it on the platform, and arriving from beside does not.
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() &&

                            rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&

                            bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31F) {

                        // Example: obstaculo4 at y 180 puts this form's floor at 232, and it is
                        // used only if the sprite was at 211 or higher before this update.
                        if (bolaY < rectangleObstaculo4[i].getY() + 52F) {

                            bolaY = rectangleObstaculo4[i].getY() + 52F;

                            bolaPulos1 = 0;

                            // With the touch held, the ball jumps again straight away and both
                            // sounds play, giving continuous bouncing. With the touch released,
                            // only the bounce sound still pending from the last tap-jump plays.
                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else if (rectangleBola.overlaps(chao2Rectangle)) {

                        // chao2's floor: with chao2 at y -100 this form rests at 251, and with
                        // -275 at 76.
                        if (bolaY < chao2.getY() + 351F) {

                            bolaY = chao2.getY() + 351F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else {

                        // Fallback floor from chao1, using the same 351 offset as chao2.
                        if (bolaY < chao1.getY() + 351F) {

                            bolaY = chao1.getY() + 351F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                }

                // Ceiling clamp: the top of the sprite may not go above y 610.
                if (bolaY > 610F - bolaSP.getHeight()) {

                    bolaY = 610F - bolaSP.getHeight();

                }

                // The sprite takes the settled height only now, after the support loop has read
                // the previous one.
                bolaSP.setY(bolaY);

                // The hit box sits 20 right and 5 up inside the sprite, and the collision checks
                // below use this new position.
                colisorBola.setPosition(bolaSP.getX() + 20F, bolaY + 5F);

                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // An overlap with a pool 1 to 3 slot or with obstaculo5 destroys the ball and puts
                // the destruction sprite at the ball's spot. obstaculo5 is retested for each
                // index, but repeats only rewrite the same values.
                for (int i = 0; i < 20; i++) {

                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 23F);

                    }

                    else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 23F);

                    }

                    else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 23F);

                    }

                    else if (rectangleBola.overlaps(rectangleObstaculo5)) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 23F);

                    }

                }

                // Capsule pickup sets the form by capsule type (normal 1, mais 2, menos 3) and
                // parks the capsule at -68 so it stops moving. All three sprites get bolaY, so the
                // new form starts at the current height.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {

                    bolas = 1;

                    capsulaNormalSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }

                else if (rectangleBola.overlaps(rectangleCapsulaMais)) {

                    bolas = 2;

                    capsulaMaisSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play(ligadoDesligadoSom);

                }

                else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {

                    bolas = 3;

                    capsulaMenosSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                // Every diamond overlapping in this update is counted and sounds once; parking it
                // at -42 stops it from scrolling.
                for (int i = 0; i < 20; i++) {

                    if (rectangleBola.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42F);

                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;

            // Case 2 runs the same steps as case 1 with its own numbers: platform floor +38,
            // ground floor +338 (238 with chao at -100), ceiling 622.5, hit box at +43/+23, and
            // destruction sprite at bolaY + 3.
            case 2:

                spriteBatch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());

                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaGrandeDE += Gdx.graphics.getDeltaTime();

                }

                if (bolaGrandeDE <= .15f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));

                }

                else if (bolaGrandeDE <= .3f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));

                }

                else if (bolaGrandeDE <= .45f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));

                }

                else if (bolaGrandeDE <= .6f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));

                }

                else {

                    bolaGrandeDE = 0;

                }

                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaY -= bolaV;

                    bolaV += bolaG;

                }

                for (int i = 0; i < 6; i++) {

                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() &&

                            rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&

                            bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31F) {

                        if (bolaY < rectangleObstaculo4[i].getY() + 38F) {

                            bolaY = rectangleObstaculo4[i].getY() + 38F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {

                        if (bolaY < chao2.getY() + 338F) {

                            bolaY = chao2.getY() + 338F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else {

                        if (bolaY < chao1.getY() + 338F) {

                            bolaY = chao1.getY() + 338F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                }

                if (bolaY > 622.5F - bolaGrandeSP.getHeight()) {

                    bolaY = 622.5F - bolaGrandeSP.getHeight();

                }

                bolaGrandeSP.setY(bolaY);

                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43F, bolaY + 23F);

                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY + 3F);

                    }

                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY + 3F);

                    }

                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY + 3F);

                    }

                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY + 3F);

                    }

                }

                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {

                    bolas = 1;

                    capsulaNormalSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }

                else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {

                    bolas = 2;

                    capsulaMaisSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play(ligadoDesligadoSom);

                }

                else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {

                    bolas = 3;

                    capsulaMenosSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42F);

                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;

            // Case 3 runs the same steps with platform test +25 and floor +30, ground floor +333
            // (233 with chao at -100), ceiling 632.5, hit box at +37/+30, and destruction sprite
            // at bolaY - 15.
            case 3:

                spriteBatch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());

                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaPequenaDE += Gdx.graphics.getDeltaTime();

                }

                if (bolaPequenaDE <= .15f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));

                }

                else if (bolaPequenaDE <= .3f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));

                }

                else if (bolaPequenaDE <= .45f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));

                }

                else if (bolaPequenaDE <= .6f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));

                }

                else {

                    bolaPequenaDE = 0;

                }

                if (!(inicioDoJogo) && !(pauseActive)) {

                    bolaY -= bolaV;

                    bolaV += bolaG;

                }

                for (int i = 0; i < 6; i++) {

                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() &&

                            rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&

                            bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25F) {

                        if (bolaY < rectangleObstaculo4[i].getY() + 30F) {

                            bolaY = rectangleObstaculo4[i].getY() + 30F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {

                        if (bolaY < chao2.getY() + 333F) {

                            bolaY = chao2.getY() + 333F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                    else {

                        if (bolaY < chao1.getY() + 333F) {

                            bolaY = chao1.getY() + 333F;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;

                                sndPulando.play(ligadoDesligadoSom);

                                sndQuicando.play(ligadoDesligadoSom / 2);

                            }

                            else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;

                            }

                        }

                    }

                }

                if (bolaY > 632.5F - bolaPequenaSP.getHeight()) {

                    bolaY = 632.5F - bolaPequenaSP.getHeight();

                }

                bolaPequenaSP.setY(bolaY);

                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37F, bolaY + 30F);

                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 15F);

                    }

                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 15F);

                    }

                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 15F);

                    }

                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {

                        bolas = 4;

                        bolaDestruidaSP.setPosition(181F, bolaY - 15F);

                    }

                }

                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {

                    bolas = 1;

                    capsulaNormalSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }

                else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {

                    bolas = 2;

                    capsulaMaisSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play(ligadoDesligadoSom);

                }

                else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {

                    bolas = 3;

                    capsulaMenosSP.setX(-68F);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42F);

                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;

            // Destroyed state: the ball's hit box is no longer tested, and each update only
            // advances the destruction animation and its follow-ups.
            case 4:

                // The sprite is drawn only during the 0.4 s animation; after that nothing is drawn
                // until the overlay appears.
                if (bolaDestruidaDE <= .4f) {
                    bolaDestruidaSP.draw(spriteBatch);
                }

                bolaDestruidaDE += Gdx.graphics.getDeltaTime();

                if (bolaDestruidaDE <= .1f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                }
                else if (bolaDestruidaDE <= .2f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                }
                else if (bolaDestruidaDE <= .3f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                }
                else if (bolaDestruidaDE <= .4f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                }
                else if (bolaDestruidaDE > .5f) {

                    // Once the clock passes 0.5 s, the game-over overlay is turned on a single
                    // time and the best count is saved if beaten.
                    if (!(fimDeJogoActive)) {

                        fimDeJogoActive = true;

                        short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                        if (diamantesContagem > ptsFase4) {

                            d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);

                            d_menuPrincipal.flush();

                        }

                    }

                }

                // Freezes scrolling and obstacle movement immediately, before the overlay appears.
                if (!(colidiuPause)) {

                    colidiuPause = true;

                }

                // On the first destroyed update both clips stop and the destruction sound plays;
                // the flag stops this from repeating on later updates.
                if (!(psndDestruicao)) {

                    sndBolaPalhaco.stop();
                    mscFase2.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;

                }

                break;

        }

    }

    /**
     * Draws, moves and scores the obstacle pools, moves capsules and diamonds, places the next
     * scripted layout when the score reaches its threshold, and finally runs the end sequence.
     * Each pool is drawn, then moved (only while play is live and only to the right of its park
     * x), then scored.
     */
    private void obstaculos() {

        for (int i = 0; i < 20; i++) {

            spriteBatch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());

        }

        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo1[i].getX() > -42F) {

                    obstaculo1[i].translateX(-velocidade);

                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());

                }

                else {

                    // Reaching the park x frees the slot, so it can score again when a later
                    // layout reuses it.
                    if (obstaculos1PTS[i]) {

                        obstaculos1PTS[i] = false;

                    }

                }

            }

        }

        // Scoring runs even when nothing moves. An unflagged slot in x 0..176 adds one, and parked
        // slots at negative x never count.
        for (int i = 0; i < 20; i++) {

            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {

                if (!(obstaculos1PTS[i])) {

                    obstaculosContage++;

                    obstaculos1PTS[i] = true;

                }

            }

        }

        // Pool 2 follows the same three steps with park x -83; pools 3 and 4 below use -148 and
        // -131.
        for (int i = 0; i < 20; i++) {

            spriteBatch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());

        }

        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo2[i].getX() > -83F) {

                    obstaculo2[i].translateX(-velocidade);

                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());

                }

                else {

                    if (obstaculos2PTS[i]) {

                        obstaculos2PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {

                if (!(obstaculos2PTS[i])) {

                    obstaculosContage++;

                    obstaculos2PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            spriteBatch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());

        }

        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo3[i].getX() > -148F) {

                    obstaculo3[i].translateX(-velocidade);

                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());

                }

                else {

                    if (obstaculos3PTS[i]) {

                        obstaculos3PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {

                if (!(obstaculos3PTS[i])) {

                    obstaculosContage++;

                    obstaculos3PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 6; i++) {

            spriteBatch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());

        }

        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            for (int i = 0; i < 6; i++) {

                if (obstaculo4[i].getX() > -131F) {

                    obstaculo4[i].translateX(-velocidade);

                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());

                }

                else {

                    if (obstaculos4PTS[i]) {

                        obstaculos4PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 6; i++) {

            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {

                if (!(obstaculos4PTS[i])) {

                    obstaculosContage++;

                    obstaculos4PTS[i] = true;

                }

            }

        }

        // Capsules and diamonds scroll with the obstacles, so they keep their offsets from them,
        // but they are never scored.
        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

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

        if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            for (int i = 0; i < 20; i++) {

                if (diamantes2[i].getX() > -42) {

                    diamantes2[i].translateX(-velocidade);

                }

            }

        }

        // Layout 1 is placed on the very first call, even on the start overlay, from x 1000
        // rightwards, so it scrolls in once play starts. Positions are chained: each item is
        // offset from one placed before it.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {

            capsulaMenosSP.setPosition(1000F, 417F);

            // Example: capsulaMenos at 1000 puts obstaculo2[0] at 1505, and obstaculo1[0] follows
            // at 1946.
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505F, 263F);

            obstaculo1[0].setPosition(obstaculo2[0].getX() + 441F, 263F);

            obstaculo3[0].setPosition(obstaculo1[0].getX() + 400F, 517F);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 506F, 263F);

            obstaculo1[1].setPosition(obstaculo3[0].getX() + 53F, 474F);
            obstaculo1[2].setPosition(obstaculo3[0].getX() + 53F, 431F);
            obstaculo1[3].setPosition(obstaculo3[1].getX() + 53F, 346F);
            obstaculo1[4].setPosition(obstaculo3[1].getX() + 53F, 389F);
            obstaculo1[5].setPosition(obstaculo3[1].getX() + 506F, 263F);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400F, 263F);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400F, 263F);

            obstaculo2[1].setPosition(obstaculo1[7].getX() + 400F, 263F);

            obstaculo1[8].setPosition(obstaculo2[1].getX() + 441F, 263F);

            obstaculo3[2].setPosition(obstaculo1[8].getX() + 400F, 517F);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 506F, 263F);

            obstaculo1[9].setPosition(obstaculo3[2].getX() + 53F, 474F);
            obstaculo1[10].setPosition(obstaculo3[2].getX() + 53F, 431F);
            obstaculo1[11].setPosition(obstaculo3[3].getX() + 53F, 346F);
            obstaculo1[12].setPosition(obstaculo3[3].getX() + 53F, 389F);
            obstaculo1[13].setPosition(obstaculo3[3].getX() + 506F, 263F);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400F, 263F);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400F, 263F);

            // Layout 1 places 22 scored slots (16 in pool 1, 2 in pool 2, 4 in pool 3), and the
            // next layout fires at 20. At that moment obstaculo1[14] and [15], the farthest right,
            // have not scored yet, which is why layout 2 can anchor on obstaculo1[15].
            obstaculosEtapas = 2;

        }
        else if (obstaculosContage == 20 && obstaculosEtapas == 2) {

            // Lowers chao1 to -275 (floor 76 for bolaSP) and starts the pchao step that lowers
            // chao2 on its next wrap.
            chao1.setY(-275F);

            // Layout 2 starts 745 right of obstaculo1[15], the last item of layout 1.
            obstaculo1[0].setPosition(obstaculo1[15].getX() + 745F, 263F);

            obstaculo2[2].setPosition(obstaculo1[0].getX() + 400F, 138F);
            obstaculo2[3].setPosition(obstaculo1[0].getX() + 400F, obstaculo2[2].getY() + 148F);

            obstaculo3[4].setPosition(obstaculo2[2].getX() + 520F, 88F);

            obstaculo4[0].setPosition(obstaculo3[4].getX() + 188F, 180F);

            obstaculo3[5].setPosition(obstaculo4[0].getX() + 171F, 88F);

            obstaculo4[1].setPosition(obstaculo3[5].getX() + 188F, 180F);

            obstaculo3[6].setPosition(obstaculo4[1].getX() + 171F, 88F);

            obstaculo1[1].setPosition(obstaculo4[1].getX() + 141F, 252F);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 585F, 88F);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 479F, 88F);

            obstaculo2[4].setPosition(obstaculo1[3].getX() + 479F, 138F);
            obstaculo2[5].setPosition(obstaculo1[3].getX() + 479F, obstaculo2[4].getY() + 148F);

            obstaculo3[7].setPosition(obstaculo2[5].getX() + 520F, 88F);

            obstaculo4[2].setPosition(obstaculo3[7].getX() + 188F, 180F);

            obstaculo3[8].setPosition(obstaculo4[2].getX() + 171F, 88F);

            obstaculo4[3].setPosition(obstaculo3[8].getX() + 188F, 180F);

            obstaculo3[9].setPosition(obstaculo4[3].getX() + 171F, 88F);

            obstaculo1[4].setPosition(obstaculo4[3].getX() + 141F, 252F);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 585F, 88F);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 479F, 88F);

            // Diamonds are tied to obstacles of the same layout. For example, diamantes2[2] and
            // [3] sit at y 242, which is 62 above the two platforms at y 180.
            diamantes2[0].setPosition(obstaculo2[2].getX() + 20F, 88F);
            diamantes2[1].setPosition(obstaculo2[2].getX() + 280F, 88F);
            diamantes2[2].setPosition(obstaculo4[0].getX(), 242F);
            diamantes2[3].setPosition(obstaculo4[1].getX(), 242F);
            diamantes2[4].setPosition(obstaculo3[6].getX() + 350F, 88F);
            diamantes2[5].setPosition(obstaculo1[2].getX() + 240F, 88F);
            diamantes2[6].setPosition(obstaculo1[3].getX() + 240F, 88F);
            diamantes2[7].setPosition(obstaculo2[4].getX() + 20F, 88F);
            diamantes2[8].setPosition(obstaculo2[4].getX() + 280F, 88F);
            diamantes2[9].setPosition(obstaculo4[2].getX(), 242F);
            diamantes2[10].setPosition(obstaculo4[3].getX(), 242F);
            diamantes2[11].setPosition(obstaculo3[9].getX() + 350F, 88F);
            diamantes2[12].setPosition(obstaculo1[5].getX() + 240F, 88F);
            diamantes2[13].setPosition(obstaculo1[6].getX() + 240F, 88F);

            obstaculosEtapas = 3;

        }

        else if (obstaculosContage == 41 && obstaculosEtapas == 3) {

            // Layout 3 brings capsulaNormal and capsulaMais back into play, each 100 past a pool-2
            // obstacle and at y 269.
            obstaculo2[6].setPosition(obstaculo1[6].getX() + 479F, 86F);
            capsulaNormalSP.setPosition(obstaculo2[6].getX() + 100F, 269F);
            obstaculo2[7].setPosition(capsulaNormalSP.getX() + 505F, 138F);
            obstaculo2[8].setPosition(obstaculo2[7].getX() + 300F, 138F);
            obstaculo1[7].setPosition(obstaculo2[8].getX() + 520F, 88F);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479F, 88F);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479F, 88F);
            obstaculo2[9].setPosition(obstaculo1[9].getX() + 479F, 86F);
            capsulaMaisSP.setPosition(obstaculo2[9].getX() + 100F, 269F);
            obstaculo2[10].setPosition(capsulaMaisSP.getX() + 505F, 138F);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 300F, 138F);
            obstaculo1[10].setPosition(obstaculo2[11].getX() + 520F, 88F);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479F, 88F);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479F, 88F);

            obstaculosEtapas = 4;

        }

        else if (obstaculosContage == 53 && obstaculosEtapas == 4) {

            // Layout 4 reuses slots from earlier layouts and places diamonds 62 above platforms
            // (obstaculo4 y + 62).
            obstaculo4[0].setPosition(obstaculo1[12].getX() + 479F, 171F);
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 135F, 88F);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148F, 88F);
            obstaculo1[6].setPosition(obstaculo3[0].getX() + 127F, 233F);
            obstaculo4[1].setPosition(obstaculo3[1].getX() + 148F, 171F);
            obstaculo3[2].setPosition(obstaculo4[1].getX() + 131F, 88F);
            obstaculo4[2].setPosition(obstaculo3[2].getX() + 250F, 233F);
            obstaculo1[7].setPosition(obstaculo4[2].getX() + 141F, 305F);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479F, 88F);
            capsulaMaisSP.setPosition(obstaculo1[8].getX() + 479F, 88F);
            obstaculo4[3].setPosition(capsulaMaisSP.getX() + 505F, 171F);
            obstaculo3[3].setPosition(obstaculo4[3].getX() + 135F, 88F);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148F, 88F);
            obstaculo1[9].setPosition(obstaculo3[3].getX() + 127F, 233F);
            obstaculo4[4].setPosition(obstaculo3[4].getX() + 148F, 171F);
            obstaculo3[5].setPosition(obstaculo4[4].getX() + 131F, 88F);
            obstaculo4[5].setPosition(obstaculo3[5].getX() + 250F, 233F);
            obstaculo1[13].setPosition(obstaculo4[5].getX() + 141F, 305F);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479F, 88F);
            capsulaNormalSP.setPosition(obstaculo1[14].getX() + 479F, 88F);
            diamantes2[0].setPosition(obstaculo1[12].getX() + 240F, 88F);
            diamantes2[1].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62F);
            diamantes2[2].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() + 62F);
            diamantes2[3].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62F);
            diamantes2[4].setPosition(obstaculo1[8].getX() - 100F, 88F);
            diamantes2[5].setPosition(capsulaMaisSP.getX() + 265F, 88F);
            diamantes2[6].setPosition(obstaculo4[3].getX(), obstaculo4[0].getY() + 62F);
            diamantes2[7].setPosition(obstaculo4[4].getX(), obstaculo4[1].getY() + 62F);
            diamantes2[8].setPosition(obstaculo4[5].getX(), obstaculo4[2].getY() + 62F);
            diamantes2[9].setPosition(obstaculo1[14].getX() - 100F, 88F);

            obstaculosEtapas = 5;

        }

        else if (obstaculosContage == 73 && obstaculosEtapas == 5) {

            // Layout 5 sets a row of platforms, obstaculo4[1..4], 131 apart at y 269, with pool-3
            // pieces at y 186 and 421 around the middle ones.
            obstaculo4[0].setPosition(capsulaNormalSP.getX() + 505F, 171F);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400F, 269F);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131F, 269F);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131F, 269F);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131F, 269F);
            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5F, 186F);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148F, 186F);
            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5F, 421F);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148F, 421F);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305F, 88F);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148F, 88F);

            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568F, 174F);
            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5F, 88F);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5F, 131F);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131F, 236F);
            obstaculo1[3].setPosition(obstaculo4[5].getX() + 568F, 88F);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479F, 88F);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479F, 88F);

            obstaculosEtapas = 6;

        }

        else if (obstaculosContage == 89 && obstaculosEtapas == 6) {

            // Layout 6 repeats layout 5's pattern. It is anchored on obstaculo1[5] instead of
            // capsulaNormal and uses obstaculo1[6..8] for its last three obstacles.
            obstaculo4[0].setPosition(obstaculo1[5].getX() + 479F, 171F);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400F, 269F);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131F, 269F);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131F, 269F);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131F, 269F);
            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5F, 186F);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148F, 186F);
            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5F, 421F);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148F, 421F);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305F, 88F);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148F, 88F);

            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568F, 174F);
            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5F, 88F);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5F, 131F);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131F, 236F);
            obstaculo1[6].setPosition(obstaculo4[5].getX() + 568F, 88F);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 479F, 88F);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479F, 88F);

            obstaculosEtapas = 7;

        }

        else if (obstaculosContage == 107 && obstaculosEtapas == 7) {

            // Layout 7 anchors on obstaculo1[8] and sets capsulaMenos again. Its diamonds come in
            // pairs 42 apart, at +23.5 and +65.5 across a platform.
            obstaculo3[0].setPosition(obstaculo1[8].getX() + 479F, 88F);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148F, 88F);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148F, 88F);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148F, 88F);
            obstaculo4[0].setPosition(obstaculo3[1].getX() + 82.5F, 269F);

            capsulaMenosSP.setPosition(obstaculo3[3].getX() + 568F, 88F);
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505F, 88F);
            obstaculo2[1].setPosition(capsulaMenosSP.getX() + 505F, 236F);
            obstaculo3[4].setPosition(obstaculo2[1].getX() + 520F, 88F);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148F, 88F);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 148F, 88F);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148F, 88F);
            obstaculo4[1].setPosition(obstaculo3[5].getX() + 82.5F, 269F);

            obstaculo2[2].setPosition(obstaculo3[7].getX() + 585F, 88F);
            obstaculo2[3].setPosition(obstaculo3[7].getX() + 585F, 236F);
            obstaculo1[9].setPosition(obstaculo2[3].getX() + 520F, 88F);

            diamantes2[0].setPosition(obstaculo1[8].getX() + 218.5F, 88F);
            diamantes2[1].setPosition(obstaculo1[8].getX() + 260.5F, 88F);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 23.5F, obstaculo4[0].getY() + 62F);
            diamantes2[3].setPosition(obstaculo4[0].getX() + 65.5F, obstaculo4[0].getY() + 62F);
            diamantes2[4].setPosition(obstaculo3[4].getX() - 150F, 88F);
            diamantes2[5].setPosition(obstaculo3[4].getX() - 192F, 88F);
            diamantes2[6].setPosition(obstaculo4[1].getX() + 23.5F, obstaculo4[1].getY() + 62F);
            diamantes2[7].setPosition(obstaculo4[1].getX() + 65.5F, obstaculo4[1].getY() + 62F);

            obstaculosEtapas = 8;

        }

        else if (obstaculosContage == 123 && obstaculosEtapas == 8) {

            // Layout 8 adds five platforms 450 apart at heights 119, 119, 219, 219 and 319, each
            // with a diamond 44.5 in and 62 above it.
            obstaculo4[0].setPosition(obstaculo1[9].getX() + 479F, 119F);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 450F, 119F);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 450F, 219F);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 450F, 219F);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 450F, 319F);

            diamantes2[10].setPosition(obstaculo4[0].getX() + 44.5F, obstaculo4[0].getY() + 62F);
            diamantes2[11].setPosition(obstaculo4[1].getX() + 44.5F, obstaculo4[1].getY() + 62F);
            diamantes2[12].setPosition(obstaculo4[2].getX() + 44.5F, obstaculo4[2].getY() + 62F);
            diamantes2[13].setPosition(obstaculo4[3].getX() + 44.5F, obstaculo4[3].getY() + 62F);
            diamantes2[14].setPosition(obstaculo4[4].getX() + 44.5F, obstaculo4[4].getY() + 62F);

            obstaculosEtapas = 9;

        }

        else if (obstaculosContage == 127 && obstaculosEtapas == 9) {

            // Layout 9 raises chao2 back to -100 and sets pchao to 3, so chao1 follows on its next
            // wrap.
            chao2.setY(-100F);

            pchao = 3;

            obstaculo2[0].setPosition(obstaculo4[4].getX() + 568F, 261F);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 520F, 438F);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131F, 438F);
            obstaculo4[5].setPosition(obstaculo4[1].getX() + 131F, 438F);
            obstaculo3[0].setPosition(obstaculo4[5].getX() + 284F, 263F);
            obstaculo2[1].setPosition(obstaculo3[0].getX() + 585F, 261F);
            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520F, 261F);
            obstaculo3[1].setPosition(obstaculo2[2].getX() + 284F, 263F);
            obstaculo2[3].setPosition(obstaculo3[1].getX() + 585F, 261F);

            diamantes2[0].setPosition(obstaculo2[0].getX() + 280.5F, 263F);
            diamantes2[1].setPosition(obstaculo4[0].getX() + 23.5F, obstaculo4[0].getY() + 62F);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 65.5F, obstaculo4[0].getY() + 62F);
            diamantes2[3].setPosition(obstaculo4[1].getX() + 23.5F, obstaculo4[1].getY() + 62F);
            diamantes2[4].setPosition(obstaculo4[1].getX() + 65.5F, obstaculo4[1].getY() + 62F);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 23.5F, obstaculo4[5].getY() + 62F);
            diamantes2[6].setPosition(obstaculo4[5].getX() + 65.5F, obstaculo4[5].getY() + 62F);
            diamantes2[7].setPosition(obstaculo3[0].getX() + 345.5F, 263F);

            obstaculosEtapas = 10;

        }

        else if (obstaculosContage == 136 && obstaculosEtapas == 10) {

            // Layout 10 places five pool-1 slots 400 apart at y 263, with a diamond 200 after each
            // one.
            obstaculo1[0].setPosition(obstaculo2[3].getX() + 520F, 263F);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400F, 263F);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400F, 263F);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400F, 263F);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400F, 263F);

            diamantes2[10].setPosition(obstaculo1[0].getX() + 200F, 263F);
            diamantes2[11].setPosition(obstaculo1[1].getX() + 200F, 263F);
            diamantes2[12].setPosition(obstaculo1[2].getX() + 200F, 263F);
            diamantes2[13].setPosition(obstaculo1[3].getX() + 200F, 263F);
            diamantes2[14].setPosition(obstaculo1[4].getX() + 200F, 263F);

            obstaculosEtapas = 11;

        }

        else if (obstaculosContage == 140 && obstaculosEtapas == 11) {

            // Lowers chao1 again. chao2's wrap rule needs pchao at 1, so chao2 keeps its height
            // from here on.
            chao1.setY(-275F);

            obstaculosEtapas = 12;

        }

        else if (obstaculosContage == 143 && obstaculosEtapas == 12) {

            // End sequence, armed at count 143 in step 12. It waits until obstaculo1[4], the last
            // item of layout 10, is parked, then brings in the pole; the win is declared only when
            // the pole sits exactly at 725.
            if (obstaculo1[4].getX() <= -42) {

                if (!(venceu)) {

                    if (poste.getX() != 725) {

                        // On the first update of the slide, the music stops and the pole clip
                        // starts; setting paraPoste right after keeps this from repeating.
                        if (!(paraPoste)) {

                            mscFase2.stop();
                            sndMastroEBandeira.play();

                        }

                        paraPoste = true;

                    }

                    else {

                        if (!(venceu)) {

                            venceu = true;

                        }

                    }

                }

            }

            // After the win, the ball form in use walks right by velocidade up to x 1000, and
            // passing 725 raises the flag. From bolaSP's x of 192 that takes 67 updates (192 + 67
            // × 8 = 728).
            if (venceu) {

                if (!(pauseActive)) {

                    switch (bolas) {

                        case 1:

                            if (bolaSP.getX() < 1000F) {

                                bolaSP.translateX(velocidade);

                            }

                            if (bolaSP.getX() >= 725F) {

                                if (!(paraBandeira)) {

                                    paraBandeira = true;

                                }

                            }

                            break;

                        case 2:

                            if (bolaGrandeSP.getX() < 1000F) {

                                bolaGrandeSP.translateX(velocidade);

                            }

                            if (bolaGrandeSP.getX() >= 725F) {

                                if (!(paraBandeira)) {

                                    paraBandeira = true;

                                }

                            }

                            break;

                        case 3:

                            if (bolaPequenaSP.getX() < 1000F) {

                                bolaPequenaSP.translateX(velocidade);

                            }

                            if (bolaPequenaSP.getX() >= 725F) {

                                if (!(paraBandeira)) {

                                    paraBandeira = true;

                                }

                            }

                            break;

                    }

                }

            }

        }

    }

    /**
     * Draws the pause overlay and moves the three buttons to their pause positions on every
     * update. touchDown hit-tests the sprites' current positions, and the game-over overlay puts
     * two of them elsewhere, so the positions are reset here.
     */
    private void pauseActive() {

        spriteBatch.draw(cenarioPause, 0, 0);

        spriteBatch.draw(tituloPause, 379.5F, 403.5F);

        // Centres the icon and count around x 500 of the 1000-wide layout, and draws the count 86
        // right of the icon's left edge.
        spriteBatch.draw(iconeDiamante, (1000 / 2) - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254F);

        fntContagem.draw(spriteBatch, "" + diamantesContagem, (1000 / 2) - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86F, 313F);

        btnVoltar.setPosition(320F, 107F);

        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(448F, 92F);

        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        btnJogar.setPosition(570F, 104.5F);

        spriteBatch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());

        spriteBatch.draw(barraDaFase, 271F, 490F);

        bolaBarraSP.draw(spriteBatch);

    }

    /**
     * Game-over overlay: the same layout as pause but with its own title and no play button.
     * voltar and reiniciar move to 378 and 510, and touchDown tests them there.
     */
    private void fimDeJogoActive() {

        spriteBatch.draw(cenarioPause, 0, 0);

        spriteBatch.draw(tituloFimDeJogo, 300F, 402.5F);

        spriteBatch.draw(iconeDiamante, (1000 / 2) - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254F);

        fntContagem.draw(spriteBatch, "" + diamantesContagem, (1000 / 2) - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86F, 313F);

        btnVoltar.setPosition(378F, 107F);

        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(510F, 92F);

        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        spriteBatch.draw(barraDaFase, 271F, 490F);

        bolaBarraSP.draw(spriteBatch);

    }

    /**
     * Handles taps in priority order: the pause button during play, voltar and reiniciar on either
     * overlay, play on the pause overlay, a jump anywhere else during play, and the first tap that
     * ends the start overlay.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // Touch y grows downward while drawing y grows upward, so y is flipped against the screen
        // height.
        float screenY_ = Gdx.graphics.getHeight() - screenY;

        // Each button's box is scaled by the calculo percentages: left = x·(1 + calculoX/100) and
        // width = w·(1 + calculoX/100), with calculoY applied the same way vertically. Example:
        // calculoX 20 moves the pause button's left edge from 900 to 1080 and widens it by 20%.
        if (screenX >= btnPause.getX() + ((btnPause.getX() * calculoX) / 100F) &&

                screenX <= btnPause.getX() + ((btnPause.getX() * calculoX) / 100F) + (btnPause.getWidth() + ((btnPause.getWidth() * calculoX) / 100F)) &&

                screenY_ >= btnPause.getY() + ((btnPause.getY() * calculoY) / 100F) &&

                screenY_ <= btnPause.getY() + ((btnPause.getY() * calculoY) / 100F) + (btnPause.getHeight() + ((btnPause.getHeight() * calculoY) / 100F)) &&

                !(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

            // Pausing saves the best count at once, sets "sndEntrando" and pauses both clips, so
            // the play button can resume them where they stopped.
            pauseActive = true;

            short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

            if (diamantesContagem > ptsFase4) {

                d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);

                d_menuPrincipal.flush();

            }

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            sndBolaPalhaco.pause();
            mscFase2.pause();

        }

        else if (screenX >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100F) &&

                screenX <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100F) + (btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX) / 100F)) &&

                screenY_ >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100F) &&

                screenY_ <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100F) + (btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY) / 100F)) &&

                (pauseActive || fimDeJogoActive)) {

            // Leaving raises dispose2, sets "layout" to 3 and sets "sndSaindo"; nothing is
            // disposed in this branch.
            dispose2 = true;

            a_ballTown.putInteger("layout", 3);

            a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();

        }

        else if (screenX >= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100F) &&

                screenX <= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100F) + (btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX) / 100F)) &&

                screenY_ >= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100F) &&

                screenY_ <= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100F) + (btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY) / 100F)) &&

                (pauseActive || fimDeJogoActive)) {

            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            // Restart: load is raised before dispose(), so the next onRender rebuilds everything
            // before render() uses the freed resources.
            load = true;

            dispose();

        }

        else if (screenX >= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100F) &&

                screenX <= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100F) + (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX) / 100F)) &&

                screenY_ >= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100F) &&

                screenY_ <= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100F) + (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY) / 100F)) &&

                pauseActive && !(fimDeJogoActive)) {

            // Resuming restarts both clips, which continue from where pause() left them.
            pauseActive = false;

            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            sndBolaPalhaco.play();
            mscFase2.play();

        }

        else if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive)) {

            // Marks the touch as held until touchUp, which lets each landing relaunch the ball.
            bolaPulos2 = true;

            // Double jump: a second jump is allowed in the air, and a third waits for a landing,
            // which resets the counter to 0.
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {

                bolaV = bolaParaV;

                bolaPulos1++;

                sndPulando.play(ligadoDesligadoSom);

                // Makes the next landing play the bounce sound even if the touch is released in
                // mid-air.
                psndQuicando = true;

            }

        }

        else if (inicioDoJogo) {

            // First tap: leaves the start overlay and starts both clips; this tap does not make
            // the ball jump.
            inicioDoJogo = false;

            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            sndBolaPalhaco.play();
            mscFase2.play();

        }

        // Returning false reports the event as not handled.
        return false;

    }

    /**
     * Releasing any touch ends the held state, so the next landing stays down instead of bouncing.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        if (bolaPulos2) {

            bolaPulos2 = false;

        }

        return false;

    }

    /**
     * Dragging, mouse movement and scrolling are ignored.
     */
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

    /**
     * The Back key pauses a live run the same way the pause button does, or leaves the level from
     * the start, pause or game-over screens. During the destruction animation (colidiuPause set,
     * overlay not yet shown) neither branch matches, so the key does nothing.
     */
    @Override
    public boolean keyDown(int keycode) {

        if (keycode == Input.Keys.BACK) {

            if (!(inicioDoJogo) && !(pauseActive) && !(fimDeJogoActive) && !(colidiuPause)) {

                pauseActive = true;

                short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                if (diamantesContagem > ptsFase4) {

                    d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);

                    d_menuPrincipal.flush();

                }

                a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

                sndBolaPalhaco.pause();
                mscFase2.pause();

            }

            else if (inicioDoJogo || pauseActive || fimDeJogoActive) {

                dispose2 = true;

                // Same exit as the voltar button, except that "layout" is flushed before
                // "sndSaindo" is stored.
                a_ballTown.putInteger("layout", 3); a_ballTown.flush();

                a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();

            }

        }

        return false;

    }

    @Override
    public boolean keyUp(int keycode) {

        return false;

    }

    @Override
    public boolean keyTyped(char character) {

        return false;

    }

}
