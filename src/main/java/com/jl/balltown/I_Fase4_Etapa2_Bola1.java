/*
 * Runs one side-scrolling level where a ball rolls along a scrolling ground, jumps on taps, lands
 * on platforms, dies on hazards and picks up diamonds and capsules that change its size. onRender
 * is the per-frame entry: on the first call after load is set it builds every texture, sound and
 * preference handle, then render draws the scene and calls obstaculos to move, count and lay out
 * obstacles in staged batches, and bolas to apply gravity, landings, collisions and pickups for
 * the live ball form. Every method and the input callbacks share state through fields, and flags
 * such as inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause and venceu gate each movement
 * step. Results are persisted through libGDX Preferences: best diamond count, stage unlock, a
 * counter bumped on each destruction, and the next layout number, with dispose2 raised when the
 * level should be left.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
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
 * Implements InputProcessor so that load can register the instance with Gdx.input; only touchDown,
 * touchUp and keyDown act, and every other callback returns false.
 */
public class I_Fase4_Etapa2_Bola1 implements InputProcessor {

    /**
     * Set on the first frame of the destroyed form (bolas 4). Like pauseActive it stops scenery,
     * ground, obstacle and pickup scrolling, and it keeps the pause button and the back key from
     * pausing; only load clears it again.
     */
    private boolean colidiuPause;

    //Sprites
    private Sprite cenario1;
    private Sprite cenario2;
    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Diamonds picked up this run; each overlap adds one and parks that diamond off screen, and
     * the total is compared with the stored ptsFase8 best on pause, on destruction and after
     * winning.
     */
    private short diamantesContagem;
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    /**
     * Elapsed-time clock for the small ball on the progress bar; it advances only while neither
     * pause nor the end screen is showing.
     */
    private float bolaBarraDE;
    private Sprite btnPause;
    /**
     * True while the pause overlay is up; it freezes scrolling and ball physics, and the resume
     * button or a restart are the ways out.
     */
    private boolean pauseActive;
    private Texture cenarioPause;
    private Texture tituloPause;
    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;
    /**
     * Turned on once, 0.5 s into the destruction animation; it draws the end overlay and limits
     * taps to the back and restart buttons.
     */
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;
    /**
     * Live ball form: 1 normal, 2 large, 3 small, 4 destroyed. bolas switches on it, capsules set
     * 1, 2 or 3, and any lethal overlap sets 4, which only load resets.
     */
    private byte bolas;
    /**
     * Vertical position shared by all three ball forms, so changing form through a capsule keeps
     * the current height; each form adds its own collider offset.
     */
    private float bolaY;
    /**
     * Fall speed in pixels per frame, positive downward: each running frame subtracts it from
     * bolaY and then adds bolaG, and obstaculos caps it at 30 before bolas reads it.
     */
    private float bolaV;
    /**
     * Velocity set by a jump or by a held-button rebound. With bolaG 0.5 the ball rises 12.5, 12,
     * 11.5 … 0.5 pixels on successive frames, 25 frames and 162.5 pixels in all, before it starts
     * to fall.
     */
    private float bolaParaV;
    private float bolaG;
    /**
     * Reset to 0 by every landing branch in bolas; touchDown allows a jump only at 0 or 1, giving
     * one ground jump and one more in the air.
     */
    private byte bolaPulos1;//0 - 2
    private boolean bolaPulos2;//simula que o botão continua apertado
    //Bola1
    private TextureAtlas bolaTA;
    private Sprite bolaSP;
    /**
     * Elapsed-time clock for the normal ball's rolling frames; it advances only after the first
     * tap and while not paused.
     */
    private float bolaDE;
    /**
     * Sprite used for its texture size and position only: it sizes rectangleBola in load and is
     * moved each frame to an offset from the ball sprite, and rectangleBola follows it.
     */
    private Sprite colisorBola;
    private Rectangle rectangleBola;
    //BolaGrande
    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;
    private float bolaGrandeDE;
    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;
    //BolaPequena
    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;
    private float bolaPequenaDE;
    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;
    //BolaDestruida
    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;
    private float bolaDestruidaDE;
    /**
     * Next layout batch, 1 to 11. obstaculos places a batch only when obstaculosContage equals
     * that batch's threshold and then increments this, so each batch is placed once.
     */
    private byte obstaculosEtapas;
    /**
     * Running count of obstacles that have entered the window 0 < x ≤ 176. It selects layout
     * batches and moves the progress-bar ball to 236.5 + 2 × count.
     */
    private short obstaculosContage;
    private Sprite[] obstaculo1;
    private Rectangle[] rectangleObstaculo1;
    /**
     * One flag per obstacle saying it has been counted on this pass; cleared once the obstacle
     * reaches its parking x, so a pooled obstacle reused by a later batch is counted again.
     */
    private boolean[] obstaculos1PTS;
    private Sprite[] obstaculo2;
    private Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;
    private Sprite[] obstaculo3;
    private Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;
    private Sprite[] obstaculo4;
    private Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;
    /**
     * Single obstacle pinned to chao1 every moving frame, 12.5 left of and 65 below it; it is
     * lethal on overlap but has no counting flag, so it never adds to obstaculosContage.
     */
    private Sprite obstaculo5;
    private Rectangle rectangleObstaculo5;
    /**
     * Eight obstacles that sink after the ball lands on top of them; finishing a sink starts the
     * type-7 obstacle with the same index rising.
     */
    private Sprite[] obstaculo6;
    private Rectangle[] obstaculo6Rectangle;
    /**
     * True while the type-6 obstacle at the same index is sinking; set from bolas on a top contact
     * and cleared by obstaculos when the sink is complete.
     */
    private boolean[] obstaculo6Boolean;
    /**
     * Y of each type-6 obstacle when its sink began; the sink ends exactly 51.5 below this value.
     */
    private float[] obstaculo6Float;
    private boolean[] obstaculo6PTS;
    private Sprite[] obstaculo7;
    private Rectangle[] obstaculo7Rectangle;
    /**
     * True while the type-7 obstacle at the same index is rising toward y 520; set when the
     * matching type-6 sink ends.
     */
    private boolean[] obstaculo7Boolean;
    private boolean[] obstaculo7PTS;
    //CapsulaNormal
    private TextureAtlas capsulaNormalTA;
    private Sprite capsulaNormalSP;
    /**
     * Elapsed-time clocks for the three capsule animations; unlike the ball clocks they advance
     * every frame, including the intro and pause.
     */
    private float capsulaNormalDE;
    private Rectangle rectangleCapsulaNormal;
    //CapsulaMais
    private TextureAtlas capsulaMaisTA;
    private Sprite capsulaMaisSP;
    private float capsulaMaisDE;
    private Rectangle rectangleCapsulaMais;
    //CapsulaMenos
    private TextureAtlas capsulaMenosTA;
    private Sprite capsulaMenosSP;
    private float capsulaMenosDE;
    private Rectangle rectangleCapsulaMenos;
    //Diamantes
    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private float diamantesDE;
    /**
     * Twenty position holders for diamonds: render draws the one animated diamantesSP at each
     * element's x and y, and each element's texture sizes its rectangle.
     */
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;
    private Sprite poste;
    private Sprite bandeira;
    /**
     * Set once the finish condition is met; render then slides the pole left until it sits at x
     * 725.
     */
    private boolean paraPoste;
    /**
     * Set when the ball rolls past x 725 after winning; render then raises the flag while not
     * paused.
     */
    private boolean paraBandeira;
    /**
     * Seconds counted while the flag sits at y 344; past 3 the level records its results and asks
     * to leave.
     */
    private float venceu2;
    /**
     * Progress of the two-step ground height change: 1 waits for chao2 to copy a raised chao1, 2
     * waits for chao1 to copy a lowered chao2, 3 means both steps are done.
     */
    private byte pchao;
    private Sprite chao1;
    private Sprite chao2;
    /**
     * Fixed 2000 × 600 box that follows chao2; the ball uses chao2's height when its collider
     * overlaps it and chao1's height otherwise.
     */
    private Rectangle chao2Rectangle;
    private TextureAtlas dedoTA;
    private Sprite dedoSP;
    private float dedoDE;
    private Sprite telaEscura;
    //Outros
    private float ligadoDesligadoSom;
    private float ligadoDesligadoMusica;
    private Sound sndPulando;
    private Sound sndQuicando;
    /**
     * Set by a tap jump; the next landing without the finger held plays the bounce sound once,
     * clears it and restores the rolling loop's volume.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Makes the destruction audio step in bolas run only once: stopping the rolling loop, music
     * and potion sound and playing the destruction sound.
     */
    private boolean psndDestruicao;
    private Sound sndPotaoAbrindo;
    private Music mscFase4;
    private Music sndBolaPedra;
    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music sndMastroEBandeira;
    /**
     * Pixels per frame for ground, obstacles, capsules, diamonds, pole and the winning ball run;
     * the motion is per frame and is not scaled by frame time.
     */
    private byte velocidade;
    /**
     * True from load until the first tap; while true the dark overlay and finger hint are drawn
     * and nothing scrolls, though the first obstacle batch is already placed.
     */
    private boolean inicioDoJogo;
    /**
     * Set when the pole reaches x 725; it stops scenery and ground scrolling and lets obstaculos
     * roll the ball toward the flag.
     */
    private boolean venceu;
    //Layout
    protected boolean load;
    /**
     * Raised when the level asks to be left (win, back key or menu button) together with a layout
     * number in A_BallTown; nothing in this class reads it.
     */
    protected boolean dispose2;
    //Layout2
    protected int calculoX;
    protected int calculoY;
    private Preferences a_ballTown;
    private Preferences d_menuPrincipal;
    private Preferences e_menuFase;
    private Preferences i_mundo4;
    private Preferences v_configuracoes;

    /**
     * Frame entry point. load is checked before render, so a restart that disposed every asset
     * while handling a tap rebuilds them before anything is drawn; load ^= true flips the flag
     * back to false so the build runs once.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            load ^= true;
        }
        render(batch);
    }

    /**
     * Builds the level from scratch: registers this object for input, opens five preference
     * stores, creates every sprite, atlas, font and sound, and resets flags and counters, so
     * calling it again is a full restart. Obstacles of types 1–4, 6 and 7, capsules and diamonds
     * start at negative x just off the left edge, where the movement loops leave them until a
     * layout batch moves them right.
     */
    private void load() {
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        //Bool
        inicioDoJogo = true;
        venceu = false;
        // Eight pixels per frame for everything tied to the ground scroll.
        velocidade = 8;
        //Outros
        colidiuPause = false;
        //Sprites
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Covers the 1000 × 600 coordinate space that every position in this class is given in.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        //Cenario
        cenario1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/1.png"));
        // The two 2000-wide backgrounds start side by side; render moves both by the same step and
        // sends one to x 2000 when it passes -2000, keeping them adjacent.
        cenario2.setPosition(2000, 0);
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once for the text "0"; the pause and end overlays center the icon and count
        // with this width, so it does not change with the number of digits shown.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // Bar ball start; render moves it right by 2 for each counted obstacle.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
        btnPause = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("i-fase4/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        //Bola
        bolas = 1;
        // Starts below the ground top of 85 (chao1 y -275 plus 360); the landing checks in bolas
        // run even before the first tap, so the first frame lifts the ball to 85.
        bolaY = 76;
        bolaV = 0;
        // Negative so that bolaY - bolaV moves the ball up.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        //Bola1
        bolaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // Collider starts at the sprite's position; bolas moves it to its offset on every frame.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        //BolaGrande
        bolaGrandeTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        //bolaPequena
        bolaPequenaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        //BolaDestruida
        bolaDestruidaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Off screen until a lethal overlap places it near the ball.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        //obstaculos
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        //obstaculoTipo1
        obstaculo1 = new Sprite[20];
        for (int x = 0; x < obstaculo1.length; x++) {
            obstaculo1[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[x].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (int x = 0; x < rectangleObstaculo1.length; x++) {
            rectangleObstaculo1[x] = new Rectangle();
            rectangleObstaculo1[x].set(obstaculo1[x].getX(), obstaculo1[x].getY(), obstaculo1[x].getWidth(), obstaculo1[x].getHeight());
        }
        //obstaculosPontos1
        obstaculos1PTS = new boolean[20];
        for (int x = 0; x < obstaculos1PTS.length; x++) {
            obstaculos1PTS[x] = false;
        }
        //obstaculoTipo2
        obstaculo2 = new Sprite[20];
        for (int x = 0; x < obstaculo2.length; x++) {
            obstaculo2[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[x].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for (int x = 0; x < rectangleObstaculo2.length; x++) {
            rectangleObstaculo2[x] = new Rectangle();
            rectangleObstaculo2[x].set(obstaculo2[x].getX(), obstaculo2[x].getY(), obstaculo2[x].getWidth(), obstaculo2[x].getHeight());
        }
        //obstaculos2PTS
        obstaculos2PTS = new boolean[20];
        for (int x = 0; x < obstaculos2PTS.length; x++) {
            obstaculos2PTS[x] = false;
        }
        //obstaculoTipo3
        obstaculo3 = new Sprite[20];
        for (int x = 0; x < obstaculo3.length; x++) {
            obstaculo3[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[x].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for (int x = 0; x < rectangleObstaculo3.length; x++) {
            rectangleObstaculo3[x] = new Rectangle();
            rectangleObstaculo3[x].set(obstaculo3[x].getX(), obstaculo3[x].getY(), obstaculo3[x].getWidth(), obstaculo3[x].getHeight());
        }
        //obstaculos3PTS
        obstaculos3PTS = new boolean[20];
        for (int x = 0; x < obstaculos3PTS.length; x++) {
            obstaculos3PTS[x] = false;
        }
        //obstaculoTipo4
        obstaculo4 = new Sprite[20];
        for (int x = 0; x < obstaculo4.length; x++) {
            obstaculo4[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[x].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[20];
        for (int x = 0; x < rectangleObstaculo4.length; x++) {
            rectangleObstaculo4[x] = new Rectangle();
            rectangleObstaculo4[x].set(obstaculo4[x].getX(), obstaculo4[x].getY(), obstaculo4[x].getWidth(), obstaculo4[x].getHeight());
        }
        //obstaculos4PTS
        obstaculos4PTS = new boolean[20];
        for (int x = 0; x < obstaculos4PTS.length; x++) {
            obstaculos4PTS[x] = false;
        }
        //obstaculoTipo5
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        // Its start position is overwritten on every moving frame with a position relative to
        // chao1.
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        //obstaculoTipo6
        obstaculo6 = new Sprite[8];
        for (int x = 0; x < obstaculo6.length; x++) {
            obstaculo6[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[x].setPosition(-74, 90);
        }
        obstaculo6Rectangle = new Rectangle[8];
        for (int x = 0; x < obstaculo6Rectangle.length; x++) {
            obstaculo6Rectangle[x] = new Rectangle();
            obstaculo6Rectangle[x].set(obstaculo6[x].getX(), obstaculo6[x].getY(), obstaculo6[x].getWidth(), obstaculo6[x].getHeight());
        }
        obstaculo6Boolean = new boolean[8];
        for (int x = 0; x < obstaculo6Boolean.length; x++) {
            obstaculo6Boolean[x] = false;
        }
        obstaculo6Float = new float[8];
        for (int x = 0; x < obstaculo6Float.length; x++) {
            obstaculo6Float[x] = 0;
        }
        //obstaculos6PTS
        obstaculo6PTS = new boolean[8];
        for (int x = 0; x < obstaculo6PTS.length; x++) {
            obstaculo6PTS[x] = false;
        }
        //obstaculoTipo7
        obstaculo7 = new Sprite[8];
        for (int x = 0; x < obstaculo7.length; x++) {
            obstaculo7[x] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png"));
            obstaculo7[x].setPosition(-132, 90);
        }
        obstaculo7Rectangle = new Rectangle[8];
        for (int x = 0; x < obstaculo7Rectangle.length; x++) {
            obstaculo7Rectangle[x] = new Rectangle();
            obstaculo7Rectangle[x].set(obstaculo7[x].getX(), obstaculo7[x].getY(), obstaculo7[x].getWidth(), obstaculo7[x].getHeight());
        }
        obstaculo7Boolean = new boolean[8];
        for (int x = 0; x < obstaculo7Boolean.length; x++) {
            obstaculo7Boolean[x] = false;
        }
        //obstaculos7PTS
        obstaculo7PTS = new boolean[8];
        for (int x = 0; x < obstaculo7PTS.length; x++) {
            obstaculo7PTS[x] = false;
        }
        //Capsulas
        //capsulaNormal
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // Capsules park at x -68, the same bound obstaculos stops them at and bolas parks them at
        // after a pickup.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        //CapsulaMais
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        //CapsulaMenos
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        //Diamantes
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (int x = 0; x < diamantes2.length; x++) {
            diamantes2[x] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Parked diamonds sit at -42 and below the visible area; obstaculos stops moving any
            // diamond at or left of -42.
            diamantes2[x].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (int x = 0; x < rectangleDiamante.length; x++) {
            rectangleDiamante[x] = new Rectangle();
            rectangleDiamante[x].set(diamantes2[x].getX(), diamantes2[x].getY(), diamantes2[x].getWidth(), diamantes2[x].getHeight());
        }
        poste = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // Pole starts at the right edge x 1000 and, after the finish condition, slides to 725; the
        // flag is always drawn 20 to its right.
        poste.setPosition(1000, 88);
        bandeira = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 84);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
        pchao = 1;
        //chao
        chao1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/0.png"));
        // With the landing offset of 360 this puts the normal ball's floor at 85; raising the
        // piece to y -100 raises that floor to 260.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // Width and height are fixed at 2000 and 600 rather than read from the texture.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
        //sons
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true) == true) {
            ligadoDesligadoSom = 1;
        } else {
            ligadoDesligadoSom = 0;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true) == true) {
            ligadoDesligadoMusica = 1;
        } else {
            ligadoDesligadoMusica = 0;
        }
        // Looping rolling sound; touchDown mutes it on a jump and bolas restores its volume on the
        // next landing.
        sndBolaPedra = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedra.mp3"));
        sndBolaPedra.setLooping(true);
        sndBolaPedra.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedraQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedraDestruindo.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        sndPotaoAbrindo = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndPotaoAbrindo.mp3"));
        mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
        mscFase4.setLooping(true);
        mscFase4.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        //Anuncios
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees what load created. The restart branch of touchDown calls it directly and sets load so
     * onRender rebuilds before the next draw; flags and counters are left as they are because load
     * resets them.
     */
    protected void dispose() {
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
        // Loop bounds 20 and 8 match the pool sizes created in load.
        for (int x = 0; x < 20; x++) {
            obstaculo1[x].getTexture().dispose();
            obstaculo2[x].getTexture().dispose();
            obstaculo3[x].getTexture().dispose();
            obstaculo4[x].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for (int x = 0; x < 8; x++) {
            obstaculo6[x].getTexture().dispose();
            obstaculo7[x].getTexture().dispose();
        }
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int z = 0; z < 20; z++) {
            diamantes2[z].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // Both sounds are stopped before being released.
        sndBolaPedra.stop();
        sndPotaoAbrindo.stop();
        sndBolaPedra.dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        sndPotaoAbrindo.dispose();
        mscFase4.dispose();
        sndMastroEBandeira.dispose();
    }

    /**
     * Draws one frame back to front: scenery, HUD, obstacles, capsules, diamonds, flag and pole,
     * ground, ball, then the intro, pause or end overlays. Scenery and ground move only when the
     * game has started and is not won, paused, ended or destroyed; obstaculos and bolas apply
     * their own gates.
     */
    private void render(SpriteBatch batch) {
        //Cenario
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // The background moves 0.5 pixels per frame, one sixteenth of the ground speed of 8, for a
        // parallax effect.
        if (inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // Both pieces move together and start 2000 apart, so one crossing -2000 means the other is
        // at 0. Example: after 4000 moving frames cenario1 reaches -2000 and jumps to 2000 while
        // cenario2 sits at 0.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        // The HUD appears only after the first tap; the diamond count and pause button are hidden
        // while an overlay draws its own.
        if (inicioDoJogo == false) {
            if (pauseActive == false && fimDeJogoActive == false) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (pauseActive == false && fimDeJogoActive == false) {
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            // Four frames of 0.15 s; once the clock passes 0.6 it resets to 0 and the current
            // frame stays for that call, so the cycle restarts at frame 0 next time.
            if (bolaBarraDE <= 0.15f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.3f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.45f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.6f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else {
                bolaBarraDE = 0;
            }
            // Example: after 207 counted obstacles the bar ball sits at 236.5 + 414 = 650.5.
            bolaBarraSP.setX(236.5f + (obstaculosContage * 2));
            if (pauseActive == false && fimDeJogoActive == false) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        //Obstaculos
        obstaculos(batch);
        //capsulas
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE <= 0.1f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if (capsulaNormalDE <= 0.2f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if (capsulaNormalDE <= 0.3f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if (capsulaNormalDE <= 0.4f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if (capsulaNormalDE <= 0.5f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if (capsulaNormalDE <= 0.6f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE <= 0.7f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE <= 0.8f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE > 0.9f) {
            capsulaNormalDE = 0;
        }
        // Capsule rectangles follow the sprites after obstaculos has moved them this frame, so
        // bolas tests current positions.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE <= 0.1f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if (capsulaMaisDE <= 0.2f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if (capsulaMaisDE <= 0.3f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if (capsulaMaisDE <= 0.4f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if (capsulaMaisDE <= 0.5f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if (capsulaMaisDE <= 0.6f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE <= 0.7f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE <= 0.8f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE > 0.9f) {
            capsulaMaisDE = 0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE <= 0.1f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if (capsulaMenosDE <= 0.2f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if (capsulaMenosDE <= 0.3f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if (capsulaMenosDE <= 0.4f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if (capsulaMenosDE <= 0.5f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if (capsulaMenosDE <= 0.6f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE <= 0.7f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE <= 0.8f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE > 0.9f) {
            capsulaMenosDE = 0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        //Diamantes
        for (int x = 0; x < 20; x++) {
            // One shared animated sprite is drawn at each of the 20 diamond positions, so all
            // diamonds show the same frame.
            batch.draw(diamantesSP, diamantes2[x].getX(), diamantes2[x].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Frame 0 to 0.25 s, frame 1 to 0.5 s and held until 0.75 s, then the clock resets.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        for (int x = 0; x < 20; x++) {
            rectangleDiamante[x].setPosition(diamantes2[x].getX(), diamantes2[x].getY());
        }
        //bandeira
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // The pole slides 8 pixels per frame and is snapped to 725 once it overshoots. Example:
        // from 1000 it reaches 728 after 34 steps, 720 on the 35th, and the next frame sets it to
        // 725, which obstaculos needs exactly to set venceu.
        if (paraPoste == true) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // The flag climbs 2.5 per frame while not paused; from 84 it reaches 344 exactly after 104
        // frames, and only the exact value lets the win timer run.
        if (paraBandeira == true) {
            if (pauseActive == false) {
                if (bandeira.getY() < 344) {
                    bandeira.translateY(2.5f);
                } else if (bandeira.getY() > 344) {
                    bandeira.setY(334);
                } else if (bandeira.getY() == 344) {
                    // After three seconds at the top the level stores its results: layout 4 and
                    // dispose2, a new best if higher, the stage unlock and a stopped rolling
                    // sound.
                    venceu2 += Gdx.graphics.getDeltaTime();
                    if (venceu2 > 3) {
                        dispose2 = true;
                        a_ballTown.putInteger("layout", 4);
                        a_ballTown.flush();
                        //Ptos pra cima
                        short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                        if (diamantesContagem > ptsFase8) {
                            d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        //Desbloquear Etapa
                        byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                        if (etapas == 8) {
                            e_menuFase.putInteger("etapas", 9);
                            e_menuFase.flush();
                        }
                        sndBolaPedra.stop();
                    }
                }
            }
        }
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // obstaculo5 and its rectangle are repositioned from chao1 in the same step, so they move
        // only when the ground moves.
        if (inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // A ground piece that has fully left is placed 2000 to the right of the other, keeping
        // them seamless. On that wrap it may copy the other piece's height, which spreads a height
        // change across the join instead of changing the ground under the ball.
        if (chao1.getX() <= -2000) {
            chao1.setX(chao2.getX() + 2000);
            // Second step: after stage 8 lowers chao2 to -275, chao1 copies it on its next wrap
            // and pchao becomes 3.
            if (pchao == 2) {
                if (chao2.getY() == -275) {
                    chao1.setY(-275);
                    pchao++;
                }
            }
        }
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
            // First step: after stage 6 raises chao1 to -100, chao2 copies it on its next wrap and
            // pchao becomes 2.
            if (pchao == 1) {
                if (chao1.getY() == -100) {
                    chao2.setY(-100);
                    pchao++;
                }
            }
        }
        //Bolas
        bolas(batch);
        // Intro overlay: dims the whole screen and animates the finger hint until the first tap
        // clears inicioDoJogo.
        if (inicioDoJogo == true) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Three frames of 0.25 s; from 0.75 to 1 s frame 2 stays, then the clock resets.
            if (dedoDE <= 0.25f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1) {
                dedoDE = 0;
            }
        }
        // Overlays are drawn last so they cover the scene; only one can be active, since pausing
        // is refused once the end screen is up.
        if (pauseActive == true) {
            pauseActive(batch);
        }
        if (fimDeJogoActive == true) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Per-frame physics, collisions and pickups for the live ball form. Cases 1 to 3 follow the
     * same order: draw, animate, apply gravity, lift onto a platform or the ground, clamp the
     * ceiling, move sprite and collider, then test hazards, sinking obstacles, capsules and
     * diamonds. They differ only in sprite, collider offset and the landing and ceiling numbers;
     * case 4 plays the destruction and ends the run.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // The rolling animation stops during the intro and while paused.
                if (inicioDoJogo == false && pauseActive == false) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaDE <= 0.15f) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if (bolaDE <= 0.3f) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE <= 0.45f) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE <= 0.6f) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else {
                    bolaDE = 0;
                }
                if (inicioDoJogo == false && pauseActive == false) {
                    // Position first, then velocity, so a jump from bolaV -12.5 lifts 12.5 on its
                    // first frame. This step is skipped only during the intro and pause.
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                // A type-4 obstacle acts as a platform when the collider spans it horizontally and
                // last frame's sprite Y is at least 31 above the obstacle's Y; the ball then
                // cannot sink below that Y + 52. For every other obstacle the ground under the
                // ball applies. Each branch only raises bolaY, so the result is the highest floor
                // that applies, whatever the loop order.
                for (int x = 0; x < 20; x++) {
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBola.getX() <= rectangleObstaculo4[x].getX() + rectangleObstaculo4[x].getWidth() && bolaSP.getY() >= rectangleObstaculo4[x].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[x].getY() + 52) {
                            bolaY = rectangleObstaculo4[x].getY() + 52;
                            bolaPulos1 = 0;
                            // A finger still down at landing rebounds at once with the jump
                            // velocity and plays both the jump and bounce sounds.
                            if (bolaPulos2 == true) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else {
                                // Landing after a tap jump: the bounce sound plays once and the
                                // muted rolling loop returns to the configured volume.
                                if (psndQuicando == true) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);
                                }
                            }
                        }
                    } else {
                        // The ground floor is 360 above the piece under the ball: 85 for a piece
                        // at y -275, 260 for one raised to -100.
                        if (rectangleBola.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 360) {
                                bolaY = chao2.getY() + 360;
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        } else {
                            if (bolaY < chao1.getY() + 360) {
                                bolaY = chao1.getY() + 360;
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        }
                    }
                }
                // Keeps the sprite's top at or below 610; for a sprite 100 tall the ball could not
                // go above y 510.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider sits 20 right of and 5 above the sprite corner, and the collision
                // rectangle follows it.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                //Colisoes
                for (int x = 0; x < 20; x++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    }
                    // The sinking and rising pools hold only 8, so they are tested for the first 8
                    // indices.
                    if (x < 8) {
                        if (rectangleBola.overlaps(obstaculo6Rectangle[x])) {
                            // A collider bottom at least 77 above the obstacle's Y means the ball
                            // is on top. The first such contact records the obstacle's Y and
                            // starts the sink; the flag makes later contacts do nothing until
                            // obstaculos finishes the sink.
                            if (rectangleBola.getY() >= obstaculo6[x].getY() + 77) {
                                if (obstaculo6Boolean[x] == false) {
                                    obstaculo6Boolean[x] = true;
                                    obstaculo6Float[x] = obstaculo6[x].getY();
                                }
                            }
                        }
                        if (rectangleBola.overlaps(obstaculo7Rectangle[x])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(150, 116);
                            bolaDestruidaSP.setPosition(170, bolaY - 10);
                        }
                    }
                }
                // else-if takes at most one capsule per frame. The capsule is parked at -68 so it
                // stops scrolling and no longer overlaps, and every form's sprite gets bolaY so
                // the form drawn next frame starts at the current height. Taking the capsule for
                // the current form still plays its sound.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                // A collected diamond is moved to x -42, where obstaculos stops moving it and it
                // is off screen, so each diamond counts once until a later batch places it again.
                for (int x = 0; x < 20; x++) {
                    if (rectangleBola.overlaps(rectangleDiamante[x])) {
                        diamantes2[x].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Large form: the platform landing is 14 lower (y + 38), the ground floor is 345, the
            // ceiling is 622.5 and the collider sits 43 right and 23 up.
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (inicioDoJogo == false && pauseActive == false) {
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaGrandeDE <= 0.15f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if (bolaGrandeDE <= 0.3f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE <= 0.45f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE <= 0.6f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else {
                    bolaGrandeDE = 0;
                }
                if (inicioDoJogo == false && pauseActive == false) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                for (int x = 0; x < 20; x++) {
                    // Same platform test as the normal form, with the same 31 margin, but using
                    // the large ball's rectangle and last frame's sprite Y.
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[x].getX() + rectangleObstaculo4[x].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[x].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[x].getY() + (52 - 14)) {
                            bolaY = rectangleObstaculo4[x].getY() + (52 - 14);
                            bolaPulos1 = 0;
                            if (bolaPulos2 == true) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else {
                                if (psndQuicando == true) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);
                                }
                            }
                        }
                    } else {
                        if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + (359 - 14)) {
                                bolaY = chao2.getY() + (359 - 14);
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        } else {
                            if (bolaY < chao1.getY() + (359 - 14)) {
                                bolaY = chao1.getY() + (359 - 14);
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        }
                    }
                }
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                //Colisoes
                for (int x = 0; x < 20; x++) {
                    // No setSize on this path, so the destruction sprite keeps the size it was
                    // created with in load and is placed at x 160, bolaY.
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    }
                    if (x < 8) {
                        if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[x])) {
                            if (rectangleBolaGrande.getY() >= obstaculo6[x].getY() + 77) {
                                if (obstaculo6Boolean[x] == false) {
                                    obstaculo6Boolean[x] = true;
                                    obstaculo6Float[x] = obstaculo6[x].getY();
                                }
                            }
                        }
                        if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[x])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(160, bolaY);
                        }
                    }
                }
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int x = 0; x < 20; x++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[x])) {
                        diamantes2[x].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Small form: the platform test margin is 25, the landing is y + 30, the ground floor
            // is 338, the ceiling is 632.5 and the collider sits 37 right and 30 up.
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (inicioDoJogo == false && pauseActive == false) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE <= 0.15f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if (bolaPequenaDE <= 0.3f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE <= 0.45f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE <= 0.6f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else {
                    bolaPequenaDE = 0;
                }
                if (inicioDoJogo == false && pauseActive == false) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                for (int x = 0; x < 20; x++) {
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[x].getX() + rectangleObstaculo4[x].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[x].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[x].getY() + 30) {
                            bolaY = rectangleObstaculo4[x].getY() + 30;
                            bolaPulos1 = 0;
                            if (bolaPulos2 == true) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else {
                                if (psndQuicando == true) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);
                                }
                            }
                        }
                    } else {
                        if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 338) {
                                bolaY = chao2.getY() + 338;
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        } else {
                            if (bolaY < chao1.getY() + 338) {
                                bolaY = chao1.getY() + 338;
                                bolaPulos1 = 0;
                                if (bolaPulos2 == true) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else {
                                    if (psndQuicando == true) {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaPedra.setVolume(ligadoDesligadoSom);
                                    }
                                }
                            }
                        }
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                //Colisoes
                for (int x = 0; x < 20; x++) {
                    // Small destruction uses a 92 × 70 sprite at x 200, raised by 20, to match the
                    // smaller ball.
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[x])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    }
                    if (x < 8) {
                        if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[x])) {
                            if (rectangleBolaPequena.getY() >= obstaculo6[x].getY() + 77) {
                                if (obstaculo6Boolean[x] == false) {
                                    obstaculo6Boolean[x] = true;
                                    obstaculo6Float[x] = obstaculo6[x].getY();
                                }
                            }
                        }
                        if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[x])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(92, 70);
                            bolaDestruidaSP.setPosition(200, bolaY + 20);
                        }
                    }
                }
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int x = 0; x < 20; x++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[x])) {
                        diamantes2[x].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Destruction runs on elapsed time: four frames of 0.1 s each are drawn up to 0.4 s,
            // nothing is drawn from 0.4 to 0.5 s, and after 0.5 s the end screen is switched on.
            case 4:
                if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.1f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if (bolaDestruidaDE <= 0.2f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE <= 0.3f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE > 0.5f) {
                    // The guard makes this run once: it turns on the end screen, stores a new best
                    // if the run beat it, and adds one to the mundo4 counter.
                    if (fimDeJogoActive == false) {
                        fimDeJogoActive = true;
                        //Ptos pra cima
                        short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                        if (diamantesContagem > ptsFase8) {
                            d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        // The counter is narrowed to a byte before the increment.
                        byte mundo4 = (byte) i_mundo4.getInteger("mundo4", 0);
                        mundo4++;
                        i_mundo4.putInteger("mundo4", mundo4);
                        i_mundo4.flush();
                    }
                }
                // Set on the first frame of the destroyed form, so scrolling stops at once while
                // the animation plays.
                if (colidiuPause == false) {
                    colidiuPause = true;
                }
                // One-time audio change: the rolling loop, music and potion sound stop and the
                // destruction sound plays.
                if (psndDestruicao == false) {
                    sndBolaPedra.stop();
                    mscFase4.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    sndPotaoAbrindo.stop();
                }
                break;
        }
    }

    /**
     * Moves, counts and places obstacles and pickups. For each pool it draws every element, moves
     * those still right of their parking x while the game runs and syncs their rectangles, then
     * counts any element inside the window 0 < x ≤ 176. The layout block at the end places the
     * next batch relative to the last obstacle of the previous batch, which keeps spacing even
     * though everything is scrolling.
     */
    private void obstaculos(SpriteBatch batch) {
        // Caps fall speed at 30 pixels per frame; with bolaG 0.5 the cap is reached 60 frames
        // after bolaV passes 0.
        if (bolaV > 30) {
            bolaV = 30;
        }
        //Obstaculo1
        for (int x = 0; x < 20; x++) {
            batch.draw(obstaculo1[x], obstaculo1[x].getX(), obstaculo1[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 20; x++) {
                // Movement runs only while x > -42, so an obstacle moving in 8-pixel steps comes
                // to rest somewhere in (-50, -42] and stays there; its rectangle keeps the last
                // position it was given.
                if (obstaculo1[x].getX() > -42) {
                    obstaculo1[x].translateX(-velocidade);
                    rectangleObstaculo1[x].setPosition(obstaculo1[x].getX(), obstaculo1[x].getY());
                } else {
                    // Clearing the flag only once parked lets a later batch reuse the obstacle and
                    // have it counted again.
                    if (obstaculos1PTS[x] == true) {
                        obstaculos1PTS[x] = false;
                    }
                }
            }
        }
        for (int x = 0; x < 20; x++) {
            // At 8 pixels per frame an obstacle spends 22 frames inside this 176-wide window, and
            // the flag limits it to one count per pass.
            if (obstaculo1[x].getX() > 0 && obstaculo1[x].getX() <= 176) {
                if (obstaculos1PTS[x] == false) {
                    obstaculosContage++;
                    obstaculos1PTS[x] = true;
                }
            }
        }
        //Obstaculo2
        for (int x = 0; x < 20; x++) {
            batch.draw(obstaculo2[x], obstaculo2[x].getX(), obstaculo2[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 20; x++) {
                // The type-2 pool parks at -83 instead of -42.
                if (obstaculo2[x].getX() > -83) {
                    obstaculo2[x].translateX(-velocidade);
                    rectangleObstaculo2[x].setPosition(obstaculo2[x].getX(), obstaculo2[x].getY());
                } else {
                    if (obstaculos2PTS[x] == true) {
                        obstaculos2PTS[x] = false;
                    }
                }
            }
        }
        for (int x = 0; x < 20; x++) {
            if (obstaculo2[x].getX() > 0 && obstaculo2[x].getX() <= 176) {
                if (obstaculos2PTS[x] == false) {
                    obstaculosContage++;
                    obstaculos2PTS[x] = true;
                }
            }
        }
        //Obstaculo3
        for (int x = 0; x < 20; x++) {
            batch.draw(obstaculo3[x], obstaculo3[x].getX(), obstaculo3[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 20; x++) {
                // The type-3 pool parks at -148.
                if (obstaculo3[x].getX() > -148) {
                    obstaculo3[x].translateX(-velocidade);
                    rectangleObstaculo3[x].setPosition(obstaculo3[x].getX(), obstaculo3[x].getY());
                } else {
                    if (obstaculos3PTS[x] == true) {
                        obstaculos3PTS[x] = false;
                    }
                }
            }
        }
        for (int x = 0; x < 20; x++) {
            if (obstaculo3[x].getX() > 0 && obstaculo3[x].getX() <= 176) {
                if (obstaculos3PTS[x] == false) {
                    obstaculosContage++;
                    obstaculos3PTS[x] = true;
                }
            }
        }
        //Obstaculo4
        for (int x = 0; x < 20; x++) {
            batch.draw(obstaculo4[x], obstaculo4[x].getX(), obstaculo4[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 20; x++) {
                // Type-4 platforms park at -131; bolas reads their rectangles for landings, so
                // this sync keeps platforms solid while they move.
                if (obstaculo4[x].getX() > -131) {
                    obstaculo4[x].translateX(-velocidade);
                    rectangleObstaculo4[x].setPosition(obstaculo4[x].getX(), obstaculo4[x].getY());
                } else {
                    if (obstaculos4PTS[x] == true) {
                        obstaculos4PTS[x] = false;
                    }
                }
            }
        }
        for (int x = 0; x < 20; x++) {
            if (obstaculo4[x].getX() > 0 && obstaculo4[x].getX() <= 176) {
                if (obstaculos4PTS[x] == false) {
                    obstaculosContage++;
                    obstaculos4PTS[x] = true;
                }
            }
        }
        //obstaculo6
        for (int x = 0; x < 8; x++) {
            batch.draw(obstaculo6[x], obstaculo6[x].getX(), obstaculo6[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 8; x++) {
                // Type-6 obstacles park at -74.
                if (obstaculo6[x].getX() > -74) {
                    obstaculo6[x].translateX(-velocidade);
                    obstaculo6Rectangle[x].setPosition(obstaculo6[x].getX(), obstaculo6[x].getY());
                } else {
                    if (obstaculo6PTS[x] == true) {
                        obstaculo6PTS[x] = false;
                    }
                }
                // Sinks 4 per frame and snaps to the target when it overshoots. Example: from y 90
                // the target is 38.5; after 12 steps it is at 42, the 13th step reaches 38, the
                // next frame snaps it to 38.5, and the frame after that ends the sink.
                if (obstaculo6Boolean[x] == true) {
                    if (obstaculo6[x].getY() > obstaculo6Float[x] - 51.5f) {
                        obstaculo6[x].translateY(-4);
                    } else if (obstaculo6[x].getY() < obstaculo6Float[x] - 51.5f) {
                        obstaculo6[x].setY(obstaculo6Float[x] - 51.5f);
                    } else {
                        obstaculo6Boolean[x] = false;
                        // Ending a sink starts the type-7 obstacle with the same index rising and
                        // plays the potion sound; bolas does not start the rise directly.
                        obstaculo7Boolean[x] = true;
                        sndPotaoAbrindo.play(ligadoDesligadoSom);
                    }
                }
            }
        }
        for (int x = 0; x < 8; x++) {
            if (obstaculo6[x].getX() > 0 && obstaculo6[x].getX() <= 176) {
                if (obstaculo6PTS[x] == false) {
                    obstaculosContage++;
                    obstaculo6PTS[x] = true;
                }
            }
        }
        //obstaculo7
        for (int x = 0; x < 8; x++) {
            batch.draw(obstaculo7[x], obstaculo7[x].getX(), obstaculo7[x].getY());
        }
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int x = 0; x < 8; x++) {
                // Type-7 obstacles park at -132.
                if (obstaculo7[x].getX() > -132) {
                    obstaculo7[x].translateX(-velocidade);
                    obstaculo7Rectangle[x].setPosition(obstaculo7[x].getX(), obstaculo7[x].getY());
                } else {
                    if (obstaculo7PTS[x] == true) {
                        obstaculo7PTS[x] = false;
                    }
                }
                // Rises 6 per frame to y 520 and snaps on overshoot. Example: from 90, 72 steps
                // reach 522, the next frame sets 520, and the frame after clears the flag.
                if (obstaculo7Boolean[x] == true) {
                    if (obstaculo7[x].getY() < 520) {
                        obstaculo7[x].translateY(6);
                    } else if (obstaculo7[x].getY() > 520) {
                        obstaculo7[x].setY(520);
                    } else {
                        if (obstaculo7Boolean[x] == true) {
                            obstaculo7Boolean[x] = false;
                        }
                    }
                }
            }
        }
        for (int x = 0; x < 8; x++) {
            if (obstaculo7[x].getX() > 0 && obstaculo7[x].getX() <= 176) {
                if (obstaculo7PTS[x] == false) {
                    obstaculosContage++;
                    obstaculo7PTS[x] = true;
                }
            }
        }
        //Capsulas
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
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
        //Diamantes
        if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            for (int z = 0; z < 20; z++) {
                if (diamantes2[z].getX() > -42) {
                    diamantes2[z].translateX(-velocidade);
                }
            }
        }
        //Fase
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            obstaculo4[0].setPosition(1000, 238);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY());
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, obstaculo4[1].getY());
            obstaculo2[0].setPosition(1000, 90);
            obstaculo6[0].setPosition(obstaculo4[2].getX() + 175, 90);
            obstaculo1[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo6[1].setPosition(obstaculo1[0].getX() + 479, 90);
            obstaculo6[2].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo7[0].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 90);
            obstaculo7[2].setPosition(obstaculo7[1].getX() + 214, 90);
            obstaculo1[1].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo4[3].setPosition(obstaculo1[1].getX() + 479, 238);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, obstaculo4[3].getY());
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, obstaculo4[4].getY());
            obstaculo2[1].setPosition(obstaculo4[3].getX(), 90);
            obstaculo6[3].setPosition(obstaculo4[5].getX() + 175, 90);
            obstaculo1[2].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo6[4].setPosition(obstaculo1[2].getX() + 479, 90);
            obstaculo6[5].setPosition(obstaculo6[4].getX() + 511, 90);
            obstaculo7[3].setPosition(obstaculo6[5].getX() + 511, 90);
            obstaculo7[4].setPosition(obstaculo7[3].getX() + 214, 90);
            obstaculo7[5].setPosition(obstaculo7[4].getX() + 214, 90);
            obstaculo1[3].setPosition(obstaculo7[5].getX() + 569, 90);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 103);
            diamantes2[4].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 148);
            diamantes2[5].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 103);
            diamantes2[6].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 148);
            diamantes2[7].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 103);
            diamantes2[8].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 148);
            diamantes2[9].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 62);
            diamantes2[12].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 103);
            diamantes2[13].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 148);
            diamantes2[14].setPosition(obstaculo6[4].getX() + 16, obstaculo6[4].getY() + 103);
            diamantes2[15].setPosition(obstaculo6[4].getX() + 16, obstaculo6[4].getY() + 148);
            diamantes2[16].setPosition(obstaculo6[5].getX() + 16, obstaculo6[5].getY() + 103);
            diamantes2[17].setPosition(obstaculo6[5].getX() + 16, obstaculo6[6].getY() + 148);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 23 && obstaculosEtapas == 2) {
            obstaculo4[6].setPosition(obstaculo1[3].getX() + 479, 269);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 269);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 269);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 269);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 269);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 269);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 269);
            obstaculo2[2].setPosition(obstaculo4[6].getX(), obstaculo4[6].getY() + 120);
            obstaculo6[0].setPosition(obstaculo4[6].getX() + 28.5f, obstaculo4[6].getY() - 128);
            obstaculo6[1].setPosition(obstaculo4[9].getX() + 28.5f, 90);
            obstaculo6[2].setPosition(obstaculo4[12].getX() + 28.5f, obstaculo4[12].getY() - 128);
            obstaculo7[0].setPosition(obstaculo4[12].getX() + 131, 90);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 400, 90);
            obstaculo7[2].setPosition(obstaculo7[1].getX() + 400, 90);
            obstaculo1[4].setPosition(obstaculo7[0].getX() + 214, 90);
            obstaculo1[5].setPosition(obstaculo7[1].getX() + 214, 90);
            obstaculo4[13].setPosition(obstaculo7[2].getX() + 569, 269);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 131, 269);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 269);
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 269);
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, 269);
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, 269);
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, 269);
            obstaculo2[3].setPosition(obstaculo4[13].getX(), obstaculo4[13].getY() + 120);
            obstaculo6[3].setPosition(obstaculo4[13].getX() + 28.5f, obstaculo4[13].getY() - 128);
            obstaculo6[6].setPosition(obstaculo4[16].getX() + 28.5f, 90);
            obstaculo6[7].setPosition(obstaculo4[19].getX() + 28.5f, obstaculo4[19].getY() - 128);
            obstaculo7[3].setPosition(obstaculo4[19].getX() + 131, 90);
            obstaculo7[6].setPosition(obstaculo7[3].getX() + 400, 90);
            obstaculo7[7].setPosition(obstaculo7[6].getX() + 400, 90);
            obstaculo1[6].setPosition(obstaculo7[3].getX() + 214, 90);
            obstaculo1[7].setPosition(obstaculo7[6].getX() + 214, 90);
            obstaculosEtapas = 3;
        } else if (obstaculosContage == 52 && obstaculosEtapas == 3) {
            capsulaMenosSP.setPosition(obstaculo7[7].getX() + 569, 266);
            obstaculo2[4].setPosition(capsulaMenosSP.getX() + 505, 90);
            obstaculo1[8].setPosition(obstaculo2[4].getX() + 520, 90);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90);
            obstaculo4[0].setPosition(obstaculo1[9].getX() + 42, obstaculo1[9].getY() + 45);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, obstaculo4[1].getY() + 62);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, obstaculo4[2].getY() + 62);
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 192, obstaculo4[0].getY());
            obstaculo3[1].setPosition(obstaculo4[1].getX() + 192, obstaculo4[1].getY());
            obstaculo3[2].setPosition(obstaculo4[2].getX() + 192, obstaculo4[2].getY());
            obstaculo6[0].setPosition(obstaculo4[3].getX() + 225, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo2[5].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo1[10].setPosition(obstaculo2[5].getX() + 520, 90);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 90);
            obstaculo4[4].setPosition(obstaculo1[11].getX() + 42, obstaculo1[11].getY() + 45);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, obstaculo4[4].getY() + 62);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, obstaculo4[5].getY() + 62);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, obstaculo4[6].getY() + 62);
            obstaculo3[3].setPosition(obstaculo4[4].getX() + 192, obstaculo4[4].getY());
            obstaculo3[4].setPosition(obstaculo4[5].getX() + 192, obstaculo4[5].getY());
            obstaculo3[5].setPosition(obstaculo4[6].getX() + 192, obstaculo4[6].getY());
            obstaculo6[1].setPosition(obstaculo4[7].getX() + 225, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            diamantes2[0].setPosition(obstaculo2[4].getX() + 280.5f, 90);
            diamantes2[1].setPosition(obstaculo1[8].getX() + 200, 90);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62);
            diamantes2[6].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 103);
            diamantes2[7].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 148);
            diamantes2[8].setPosition(obstaculo2[5].getX() + 280.5f, 90);
            diamantes2[9].setPosition(obstaculo1[10].getX() + 200, 90);
            diamantes2[10].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[6].getX() + 44.5f, obstaculo4[6].getY() + 62);
            diamantes2[13].setPosition(obstaculo4[7].getX() + 44.5f, obstaculo4[7].getY() + 62);
            diamantes2[14].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 103);
            diamantes2[15].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 148);
            obstaculosEtapas = 4;
        } else if (obstaculosContage == 78 && obstaculosEtapas == 4) {
            obstaculo2[6].setPosition(obstaculo7[1].getX() + 850, 90);
            obstaculo2[7].setPosition(obstaculo7[1].getX() + 850, 238);
            obstaculo4[8].setPosition(obstaculo2[6].getX() + 520, 269);
            obstaculo6[2].setPosition(obstaculo4[8].getX() + 28.5f, obstaculo4[8].getY() - 128);
            obstaculo2[8].setPosition(obstaculo4[8].getX() + 850, 90);
            obstaculo2[9].setPosition(obstaculo4[8].getX() + 850, 238);
            obstaculo4[9].setPosition(obstaculo2[8].getX() + 520, 269);
            obstaculo6[3].setPosition(obstaculo4[9].getX() + 28.5f, obstaculo4[9].getY() - 128);
            obstaculo7[2].setPosition(obstaculo4[9].getX() + 131, 90);
            obstaculo2[10].setPosition(obstaculo7[2].getX() + 300, 90);
            obstaculo7[3].setPosition(obstaculo2[10].getX() + 300, 90);
            obstaculo2[11].setPosition(obstaculo7[3].getX() + 850, 90);
            obstaculo2[12].setPosition(obstaculo7[3].getX() + 850, 238);
            obstaculo4[10].setPosition(obstaculo2[11].getX() + 520, 269);
            obstaculo6[4].setPosition(obstaculo4[10].getX() + 28.5f, obstaculo4[10].getY() - 128);
            obstaculo2[13].setPosition(obstaculo4[10].getX() + 850, 90);
            obstaculo2[14].setPosition(obstaculo4[10].getX() + 850, 238);
            obstaculo4[11].setPosition(obstaculo2[13].getX() + 520, 269);
            obstaculo6[5].setPosition(obstaculo4[11].getX() + 28.5f, obstaculo4[11].getY() - 128);
            obstaculo7[4].setPosition(obstaculo4[11].getX() + 131, 90);
            obstaculo2[15].setPosition(obstaculo7[4].getX() + 300, 90);
            obstaculo7[5].setPosition(obstaculo2[15].getX() + 300, 90);
            obstaculosEtapas = 5;
        } else if (obstaculosContage == 100 && obstaculosEtapas == 5) {
            capsulaMaisSP.setPosition(obstaculo7[5].getX() + 520, 90);
            obstaculo1[0].setPosition(capsulaMaisSP.getX() + 505, 160);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 90);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 215, 160);
            obstaculo4[12].setPosition(obstaculo1[2].getX() + 520, 135);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 400, 197);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 400, 259);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 400, 321);
            obstaculo3[0].setPosition(obstaculo4[13].getX() - 8.5f, 90);
            obstaculo3[1].setPosition(obstaculo4[14].getX() - 8.5f, 90);
            obstaculo3[2].setPosition(obstaculo4[15].getX() - 8.5f, 90);
            obstaculo1[3].setPosition(obstaculo3[2].getX() + 585, 90);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 90);
            diamantes2[0].setPosition(obstaculo1[0].getX() + 107.5f, 112.5f);
            diamantes2[1].setPosition(obstaculo4[12].getX() + 44.5f, obstaculo4[12].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[13].getX() + 44.5f, obstaculo4[13].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[14].getX() + 44.5f, obstaculo4[14].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[15].getX() + 44.5f, obstaculo4[15].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[15].getX() + 225, 90);
            obstaculosEtapas = 6;
        } else if (obstaculosContage == 112 && obstaculosEtapas == 6) {
            chao1.setY(-100);
            obstaculo2[0].setPosition(obstaculo1[4].getX() + 1130, 325);
            obstaculo6[0].setPosition(obstaculo2[0].getX() + 520, 265);
            obstaculo2[1].setPosition(obstaculo6[0].getX() + 511, 325);
            obstaculo6[1].setPosition(obstaculo2[1].getX() + 520, 265);
            obstaculo1[5].setPosition(obstaculo6[1].getX() + 511, 265);
            obstaculo7[0].setPosition(obstaculo1[5].getX() + 479, 265);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 265);
            obstaculo2[2].setPosition(obstaculo7[1].getX() + 569, 325);
            obstaculo6[2].setPosition(obstaculo2[2].getX() + 520, 265);
            obstaculo2[3].setPosition(obstaculo6[2].getX() + 511, 325);
            obstaculo6[3].setPosition(obstaculo2[3].getX() + 520, 265);
            obstaculo1[6].setPosition(obstaculo6[3].getX() + 511, 265);
            obstaculo7[2].setPosition(obstaculo1[6].getX() + 479, 265);
            obstaculo7[3].setPosition(obstaculo7[2].getX() + 214, 265);
            obstaculosEtapas = 7;
        } else if (obstaculosContage == 126 && obstaculosEtapas == 7) {
            obstaculo1[7].setPosition(obstaculo7[3].getX() + 569, 265);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 215, 335);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 265);
            obstaculo1[10].setPosition(obstaculo1[9].getX() + 215, 335);
            obstaculo2[4].setPosition(obstaculo1[10].getX() + 479, 265);
            obstaculo1[11].setPosition(obstaculo2[4].getX() + 520, 265);
            obstaculo4[0].setPosition(obstaculo1[11].getX() + 479, 538);
            obstaculo6[4].setPosition(obstaculo4[0].getX() + 28.5f, 435);
            obstaculo7[4].setPosition(obstaculo6[4].getX() + 511, 265);
            obstaculo1[12].setPosition(obstaculo7[4].getX() + 569, 265);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 335);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 265);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 335);
            obstaculo2[5].setPosition(obstaculo1[15].getX() + 479, 265);
            obstaculo1[16].setPosition(obstaculo2[5].getX() + 520, 265);
            obstaculo4[1].setPosition(obstaculo1[16].getX() + 479, 538);
            obstaculo6[5].setPosition(obstaculo4[1].getX() + 28.5f, 435);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 265);
            diamantes2[0].setPosition(obstaculo1[7].getX() + 107.5f, 287.5f);
            diamantes2[1].setPosition(obstaculo1[9].getX() + 107.5f, 287.5f);
            diamantes2[2].setPosition(obstaculo2[4].getX() + 20.5f, 545);
            diamantes2[3].setPosition(obstaculo1[12].getX() + 107.5f, 287.5f);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 107.5f, 287.5f);
            diamantes2[5].setPosition(obstaculo2[5].getX() + 20.5f, 545);
            obstaculo1[17].setPosition(obstaculo7[5].getX() + 375, 265);
            obstaculosEtapas = 8;
        } else if (obstaculosContage == 143 && obstaculosEtapas == 8) {
            chao2.setY(-275);
            obstaculo2[6].setPosition(obstaculo1[17].getX() + 325, 90);
            obstaculo4[2].setPosition(obstaculo2[6].getX() + 125, 300);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 269);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 238);
            obstaculo3[0].setPosition(obstaculo4[2].getX() - 8.5f, 90);
            obstaculo3[1].setPosition(obstaculo4[3].getX() - 8.5f, 90);
            obstaculo3[2].setPosition(obstaculo4[4].getX() - 8.5f, 90);
            obstaculo1[18].setPosition(obstaculo3[2].getX() + 585, 90);
            obstaculo4[5].setPosition(obstaculo1[18].getX() + 479, 269);
            obstaculo6[0].setPosition(obstaculo4[5].getX() + 28.5f, obstaculo4[5].getY() - 128);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo4[6].setPosition(obstaculo7[0].getX() + 569, 269);
            obstaculo6[1].setPosition(obstaculo4[6].getX() + 28.5f, obstaculo4[6].getY() - 128);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo2[7].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo4[7].setPosition(obstaculo2[7].getX() + 125, 300);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 400, 269);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 400, 238);
            obstaculo3[3].setPosition(obstaculo4[7].getX() - 8.5f, 90);
            obstaculo3[4].setPosition(obstaculo4[8].getX() - 8.5f, 90);
            obstaculo3[5].setPosition(obstaculo4[9].getX() - 8.5f, 90);
            obstaculo1[19].setPosition(obstaculo3[5].getX() + 585, 90);
            obstaculo4[10].setPosition(obstaculo1[19].getX() + 479, 269);
            obstaculo6[2].setPosition(obstaculo4[10].getX() + 28.5f, obstaculo4[10].getY() - 128);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo4[11].setPosition(obstaculo7[2].getX() + 569, 269);
            obstaculo6[3].setPosition(obstaculo4[11].getX() + 28.5f, obstaculo4[6].getY() - 128);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 172 && obstaculosEtapas == 9) {
            // Three capsules are stacked at y 417, 267 and 117 at the same x, so only the one at
            // the ball's height can be taken before the others pass.
            capsulaMenosSP.setPosition(obstaculo7[3].getX() + 569, 417);
            capsulaNormalSP.setPosition(obstaculo7[3].getX() + 569, 267);
            capsulaMaisSP.setPosition(obstaculo7[3].getX() + 569, 117);
            obstaculo2[8].setPosition(capsulaMenosSP.getX() + 505, 150);
            obstaculo2[9].setPosition(capsulaMenosSP.getX() + 505, 298);
            obstaculo2[10].setPosition(obstaculo2[8].getX() + 520, 90);
            obstaculo1[0].setPosition(obstaculo2[10].getX() + 20.5f, obstaculo2[10].getY() + 148);
            obstaculo4[12].setPosition(obstaculo2[10].getX() + 83, obstaculo2[10].getY() + 148);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, obstaculo2[10].getY() + 148);
            obstaculo3[6].setPosition(obstaculo4[12].getX() + 57, 90);
            obstaculo1[1].setPosition(obstaculo4[13].getX() + 89, obstaculo4[13].getY() + 62);
            obstaculo2[11].setPosition(obstaculo4[13].getX() + 568, 150);
            obstaculo2[12].setPosition(obstaculo4[13].getX() + 568, 298);
            obstaculo2[13].setPosition(obstaculo2[11].getX() + 520, 90);
            obstaculo1[2].setPosition(obstaculo2[13].getX() + 20.5f, obstaculo2[13].getY() + 148);
            obstaculo4[14].setPosition(obstaculo2[13].getX() + 83, obstaculo2[13].getY() + 148);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, obstaculo2[13].getY() + 148);
            obstaculo3[7].setPosition(obstaculo4[14].getX() + 57, 90);
            obstaculo1[3].setPosition(obstaculo4[15].getX() + 89, obstaculo4[15].getY() + 62);
            diamantes2[0].setPosition(obstaculo2[8].getX() + 20.5f, 90);
            diamantes2[1].setPosition(obstaculo4[12].getX(), obstaculo4[12].getY() + 62);
            diamantes2[2].setPosition(obstaculo2[11].getX() + 20.5f, 90);
            diamantes2[3].setPosition(obstaculo4[14].getX(), obstaculo4[14].getY() + 62);
            obstaculosEtapas = 10;
        } else if (obstaculosContage == 185 && obstaculosEtapas == 10) {
            // Type-1 obstacles 400 apart, then a platform at 173 before a type-3 obstacle and a
            // ground platform with a sinking obstacle on it; the pattern repeats once.
            obstaculo1[4].setPosition(obstaculo4[15].getX() + 568, 90);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 90);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 90);
            obstaculo4[16].setPosition(obstaculo1[6].getX() + 479, 173);
            obstaculo3[8].setPosition(obstaculo4[16].getX() + 193, 90);
            obstaculo4[17].setPosition(obstaculo3[8].getX() + 210, 90);
            obstaculo6[0].setPosition(obstaculo4[17].getX() + 28.5f, 152);
            obstaculo7[0].setPosition(obstaculo4[17].getX() + 568, 90);
            obstaculo1[7].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90);
            obstaculo4[18].setPosition(obstaculo1[9].getX() + 479, 173);
            obstaculo3[9].setPosition(obstaculo4[18].getX() + 193, 90);
            obstaculo4[19].setPosition(obstaculo3[9].getX() + 210, 90);
            obstaculo6[1].setPosition(obstaculo4[19].getX() + 28.5f, 152);
            obstaculo7[1].setPosition(obstaculo4[19].getX() + 568, 90);
            obstaculosEtapas = 11;
        } else if (obstaculosContage == 207 && obstaculosEtapas == 11) {
            if (obstaculo7[1].getX() <= -132) {
                if (venceu == false) {
                    if (poste.getX() != 725) {
                        // Checked before paraPoste is set, so the music stop and flagpole sound
                        // happen once.
                        if (paraPoste == false) {
                            mscFase4.stop();
                            sndMastroEBandeira.play();
                        }
                        paraPoste = true;
                    } else {
                        if (venceu == false) {
                            venceu = true;
                        }
                    }
                }
            }
            // After winning, the ball rolls right at velocidade until x 1000 and starts the flag
            // at 725 or more; gravity in bolas keeps it on the ground. Example: the normal ball
            // from x 192 passes 725 after 67 frames (192 + 8 × 67 = 728).
            if (venceu == true) {
                if (pauseActive == false) {
                    switch (bolas) {
                        case 1:
                            if (bolaSP.getX() < 1000) {
                                bolaSP.translateX(velocidade);
                            }
                            if (bolaSP.getX() >= 725) {
                                if (paraBandeira == false) {
                                    paraBandeira = true;
                                }
                            }
                            break;
                        case 2:
                            if (bolaGrandeSP.getX() < 1000) {
                                bolaGrandeSP.translateX(velocidade);
                            }
                            if (bolaGrandeSP.getX() >= 725) {
                                if (paraBandeira == false) {
                                    paraBandeira = true;
                                }
                            }
                            break;
                        case 3:
                            if (bolaPequenaSP.getX() < 1000) {
                                bolaPequenaSP.translateX(velocidade);
                            }
                            if (bolaPequenaSP.getX() >= 725) {
                                if (paraBandeira == false) {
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
     * Draws the pause overlay with a diamond count, the back, restart and resume buttons and the
     * progress bar. Button positions are set again on each call because the end overlay moves the
     * back and restart buttons elsewhere, and touchDown hit tests these positions.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Icon and count are centered as a pair around x 500 using the icon width plus the width
        // measured for "0"; the count starts 86 to the right of the icon's left edge.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 586 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 313);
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
     * End overlay: no resume button, and back and restart move right to 378 and 510 to close the
     * gap it leaves.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 586 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 313);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Handles each tap in priority order: pause, back to menu, restart, resume, jump, start; only
     * the first matching branch runs. Every branch requires a state flag, so a tap where a button
     * is not drawn falls through to the later branches. Returns false so the event is not marked
     * as handled.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        //Areas dos botoes ajustadas pelo percentual calculoX/calculoY
        float x = Gdx.graphics.getHeight() - screenY;
        float p = screenX;
        // Each hit box scales the sprite's position and size by calculoX and calculoY percent.
        // Example: with calculoX 20 the pause area starts at 900 + 180 = 1080 and is 1.2 times the
        // sprite width.
        if (p >= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) && p <= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) + (btnPause.getWidth() + ((btnPause.getWidth() * calculoX) / 100)) && x >= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) && x <= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) + (btnPause.getHeight() + ((btnPause.getHeight() * calculoY) / 100))
                && inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
            // Pausing stores a new best if higher, sets the sndEntrando flag, and pauses the
            // rolling loop, potion sound and music.
            pauseActive = true;
            //Ptos pra cima
            short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
            if (diamantesContagem > ptsFase8) {
                d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPedra.pause();
            sndPotaoAbrindo.pause();
            mscFase4.pause();
        } else if (p >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) && p <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) + (btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX) / 100)) && x >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) && x <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) + (btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY) / 100))
                && (pauseActive == true || fimDeJogoActive == true)) {
            // Back to menu only records layout 3 and sndSaindo and raises dispose2; it does not
            // release assets itself.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (p >= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) && p <= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) + (btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX) / 100)) && x >= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) && x <= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) + (btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY) / 100))
                && (pauseActive == true || fimDeJogoActive == true)) {
            // Restart frees every asset here and sets load, so the next onRender rebuilds and
            // resets all state before drawing again.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (p >= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) && p <= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) + (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX) / 100)) && x >= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) && x <= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) + (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY) / 100))
                && pauseActive == true && fimDeJogoActive == false) {
            // Resume clears pause and restarts the rolling loop, potion sound and music.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPedra.play();
            sndPotaoAbrindo.resume();
            mscFase4.play();
        } else if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false) {
            // bolaPulos2 marks the finger as down even when no jump is left, so a landing while
            // still held rebounds. A jump needs 0 or 1 jumps used since landing, and the rolling
            // loop is muted until the next landing restores it.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaPedra.setVolume(0);
            }
        } else if (inicioDoJogo == true) {
            // First tap of the run: ends the intro and starts the rolling loop and music.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPedra.play();
            mscFase4.play();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Any finger lifting clears the held flag, so held-button rebounds stop.
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // 4 is the libGDX back key code. During play it pauses like the pause button; from the
        // intro, pause or end screens it leaves with layout 3. While the destruction animation
        // plays before the end screen neither branch matches, so the key does nothing then.
        if (keycode == 4) {
            if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false) {
                pauseActive = true;
                //Ptos pra cima
                short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                if (diamantesContagem > ptsFase8) {
                    d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaPedra.pause();
                sndPotaoAbrindo.pause();
                mscFase4.pause();
            } else if (inicioDoJogo == true || pauseActive == true || fimDeJogoActive == true) {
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
     * The remaining InputProcessor callbacks have no behavior here and report the event as not
     * handled.
     */
    @Override
    public boolean keyTyped(char character) {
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
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}
