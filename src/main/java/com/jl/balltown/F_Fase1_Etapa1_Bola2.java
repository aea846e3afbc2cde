/*
 * Runs one playable stage of a side-scrolling ball runner on libGDX, where the caller must call
 * onRender once per frame between batch begin and end. The first call after the load flag is
 * raised builds every asset and resets every value. Each later frame then moves and draws the
 * scene in a fixed order: background and HUD, then obstacles, capsules and diamonds, then flag and
 * ground, then the ball, then the overlays. Touch and key input arrive through the InputProcessor
 * callbacks and flip the same shared flags that the render methods test. Results are written to
 * Preferences, and dispose2 is raised for the caller to read.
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
 * Keeps the whole stage in instance fields that render, bolas, obstaculos and the input callbacks
 * all read and change, so nothing here is safe to call before load has run. Movement is counted in
 * pixels per frame, and only the animation timers use delta time, so the scroll speed follows the
 * frame rate.
 */
public class F_Fase1_Etapa1_Bola2 implements InputProcessor {
    /**
     * When true, the next onRender rebuilds everything through load and then clears the flag. The
     * restart button sets it again after disposing, so the next frame reloads the stage from
     * scratch.
     */
    protected boolean load;
    /**
     * Opened once in load from four named Preferences files. The others hold the best score, the
     * unlocked stage count and the sound and music switches.
     */
    private Preferences a_ballTown;
    private Preferences d_menuPrincipal;
    private Preferences e_menuFase;
    private Preferences v_configuracoes;

    /**
     * Set true when the player leaves or the win delay ends. No method in this class reads it; it
     * is left for the owner of this object to poll.
     */
    protected boolean dispose2;

    /**
     * Volume passed to every Sound.play call and to two Music objects. It is 1 or 0 from the sound
     * setting, so muting is done through volume and not by skipping playback.
     */
    private float ligadoDesligadoSom;
    /**
     * Music volume, 0.66 when the music setting is on and 0 when it is off. It only feeds
     * mscFase1.
     */
    private float ligadoDesligadoMusica;

    private Sound sndDestruicao;
    /**
     * Latch so that the destruction sound plays and the music stops only once, even though case 4
     * of bolas runs every frame after a crash.
     */
    private boolean psndDestruicao;
    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;

    private Sprite telaEscura;

    private TextureAtlas dedoTA;
    private Sprite dedoSP;
    /**
     * Fields ending in DE hold seconds gathered from getDeltaTime and pick the current atlas
     * frame. Each is reset to 0 once it passes the last frame's threshold, so the animation loops.
     */
    private float dedoDE;

    private Sprite cenario1;
    private Sprite cenario2;

    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected this run. It is stored as the best score under ptsFase1 only when it is
     * higher than the value already saved.
     */
    private short diamantesContagem;

    private Texture barraDaFase;

    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    /**
     * Timer for the small ball drawn on the progress bar. The bar's x position is worked out from
     * obstaculosContage, not from this timer.
     */
    private float bolaBarraDE;

    private Sprite btnPause;

    /**
     * The three overlay states pauseActive, fimDeJogoActive and inicioDoJogo gate almost every
     * movement step. While any one of them is true, scrolling and obstacle movement stop.
     */
    private boolean pauseActive;
    private Texture cenarioPause;
    private Texture tituloPause;
    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;

    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;

    /**
     * True from load until the first tap. It keeps the dark intro screen and finger hint visible
     * and stops the ball's physics and animation.
     */
    private boolean inicioDoJogo;
    /**
     * Set in the final stage once the pole has reached x 725. It then stops the ground and
     * background from scrolling and lets the ball roll off to the right.
     */
    private boolean venceu;
    /**
     * Horizontal step in pixels per frame, shared by the ground, obstacles, capsules, diamonds,
     * pole and the winning ball. At 60 frames per second, 8 gives 480 pixels per second.
     */
    private byte velocidade;
    /**
     * Set on the first frame of the crash animation. It blocks the pause button and the back key
     * from opening the pause overlay while the ball is being destroyed.
     */
    private boolean colidiuPause;

    private TextureAtlas bolaTA;
    private Sprite bolaSP;
    /**
     * Selects the ball form drawn in bolas: 1 normal, 2 big, 3 small and 4 destroyed. Capsules
     * switch it between 1 and 3, and any obstacle hit sets it to 4.
     */
    private byte bolas;
    /**
     * Vertical position shared by all three ball forms, so switching form keeps the height. Its
     * starting value 81 equals the ground top -275 + 356 for the normal ball.
     */
    private float bolaY;
    /**
     * Vertical speed where a negative value means moving up, because the update subtracts it from
     * bolaY. Gravity bolaG adds 0.5 each frame. A jump sets it to bolaParaV -12.5, giving an apex
     * after 25 frames at 0.5 × (1 + … + 25) = 162.5 pixels above the takeoff point.
     */
    private float bolaV;
    private float bolaParaV;
    private float bolaG;
    private float bolaDE;
    /**
     * Counts jumps since the last ground contact. touchDown only allows a jump when this is 0 or
     * 1, so there can be two jumps in the air. Landing resets it to 0.
     */
    private byte bolaPulos1;
    /**
     * True while a finger is held down and cleared by touchUp. While set, each ground contact
     * relaunches the ball at once, so holding the screen keeps it bouncing.
     */
    private boolean bolaPulos2;
    private Sprite colisorBola;
    /**
     * Percentages, set from outside, by which each button's position and size are enlarged before
     * touches are tested. With calculoX 50, the pause button at x 900 is tested from x 1350, and
     * its width counts 1.5 times.
     */
    protected int calculoX;
    protected int calculoY;
    /**
     * Hit box for the normal ball, moved to the collider sprite every frame. The collider's
     * texture size sets its width and height once in load.
     */
    private Rectangle rectangleBola;
    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;
    private float bolaGrandeDE;
    private Sprite colisorBolaGrande;
    private Rectangle RectangleBolaGrande;
    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;
    private float bolaPequenaDE;
    private Sprite colisorBolaPequena;
    private Rectangle RectangleBolaPequena;

    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;
    private float bolaDestruidaDE;

    private TextureAtlas animacaoBolaTA;
    private Sprite animacaoBolaSP;
    private float animacaoBolaDE;
    /**
     * Tilt in degrees for the trail sprite behind the ball. It leans one way while the ball rises
     * and the other way while it falls, and eases back toward 0 on the ground.
     */
    private float animacaoBolaAN;

    /**
     * Number of obstacles that have entered the band 0 < x ≤ 176 near the ball. It drives both the
     * progress bar and the layout changes in obstaculos.
     */
    protected short obstaculosContage;
    /**
     * Layout stage number. Each branch in obstaculos checks both a count and this value, then
     * raises it, so every layout change happens once even while the count stays at its threshold
     * for several frames.
     */
    private byte obstaculosEtapas;
    private Sprite[] obstaculo1;
    /**
     * Per-obstacle latch that stops one obstacle from being counted more than once while it
     * crosses the scoring band. It is cleared when the obstacle reaches its parking x and stops,
     * so the sprite can be placed ahead again and counted again.
     */
    private boolean[] obstaculos1PTS;
    protected Rectangle[] rectangleObstaculo1;
    private Sprite[] obstaculo2;
    private boolean[] obstaculos2PTS;
    protected Rectangle[] rectangleObstaculo2;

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
     * Twenty placement sprites for diamonds. All of them are drawn with the single animated
     * diamantesSP region, and a sprite at x -42 or less counts as parked.
     */
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;

    private Sprite poste;
    private Sprite bandeira;
    /**
     * Once set, the pole slides left each frame until it sits at x 725. paraBandeira then lets the
     * flag rise.
     */
    private boolean paraPoste;
    private boolean paraBandeira;
    /**
     * Seconds passed since the flag reached its top. After 3 seconds the win results are saved.
     */
    private float venceu2;

    private Sprite chao1;
    /**
     * Two 2000-pixel ground strips scroll in a loop. Their shared y also works as a moving floor:
     * the ball's landing height and many obstacle heights are computed from chao1's y.
     */
    private Sprite chao2;

    private Music sndBolaPix;
    private Sound sndPulando;
    private Sound sndQuicando;
    /**
     * Set by a tap jump so that a single bounce sound plays on the next landing, then cleared
     * there.
     */
    private boolean psndQuicando;
    private Music mscFase1;
    private Music sndMastroEBandeira;

    /**
     * Entry point for each frame. load must finish before render, because render dereferences
     * every sprite it creates.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();

            // Clears the flag so that loading happens only on this frame and not on every frame
            // after it.
            load = !load;
        }

        render(batch);
    }

    private void load() {
        // Routes touch and key events to this object. This has to happen here, because a restart
        // builds a new set of sprites that the callbacks must use.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");

        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // Every run state is reset here as well as in the field declarations, because the restart
        // button calls load again on the same object.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // The second background copy starts one image width to the right, so the two tile
        // seamlessly while scrolling.
        cenario2.setPosition(2000, 0);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // The layout measures a single "0" once. Its width is used later to center the diamond
        // icon and counter on the overlays, whatever the current count is.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

        bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // Left end of the progress bar. The x is moved again every frame from the obstacle count.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
        btnPause.setPosition(900, 490);

        pauseActive = false;
        cenarioPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);

        fimDeJogoActive = false;

        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        bolas = 1;
        bolaY = 81;
        bolaV = 0;
        // Upward launch speed used both for tap jumps and for the automatic bounce while a finger
        // is held.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // The collider starts at the sprite's corner. bolas moves it to an inset offset each frame
        // before any collision test.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        RectangleBolaGrande = new Rectangle();
        RectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        RectangleBolaPequena = new Rectangle();
        RectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // The destroyed-ball sprite sits left of the screen until a crash moves it to the ball's
        // height.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        animacaoBolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/d-animacaoBola/animacaoBola.txt");
        animacaoBolaSP = new Sprite(animacaoBolaTA.findRegion("0"));
        animacaoBolaDE = 0;
        animacaoBolaAN = 0;

        obstaculosEtapas = 1;
        obstaculosContage = 0;
        // Twenty slots per obstacle kind. Slots 0 to 8 form the opening run, and every later slot
        // starts parked at x -42, where the movement loop ignores it until a stage places it
        // ahead.
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < obstaculos1PTS.length; i++)
            obstaculos1PTS[i] = false;
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < obstaculo1.length; i++)
            obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
        // Opening layout in groups of three spaced 479 apart, with one skipped slot (958) between
        // groups: 1000, 1479, 1958, then 2916.
        obstaculo1[0].setPosition(1000, 88);
        obstaculo1[1].setPosition(1479, 88);
        obstaculo1[2].setPosition(1958, 88);
        obstaculo1[3].setPosition(2916, 88);
        obstaculo1[4].setPosition(3395, 88);
        obstaculo1[5].setPosition(3874, 88);
        obstaculo1[6].setPosition(4832, 88);
        obstaculo1[7].setPosition(5311, 88);
        obstaculo1[8].setPosition(5790, 88);
        for (int i = 9; i < obstaculo1.length; i++)
            obstaculo1[i].setPosition(-42, 88);
        rectangleObstaculo1 = new Rectangle[obstaculo1.length];
        for (int i = 0; i < rectangleObstaculo1.length; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // Each rectangle takes the texture's full size and follows its sprite only when
            // obstaculos moves it.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for (int i = 0; i < obstaculos2PTS.length; i++)
            obstaculos2PTS[i] = false;
        obstaculo2 = new Sprite[obstaculo1.length];
        for (int i = 0; i < obstaculo2.length; i++) {
            obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            // Every second-kind obstacle starts parked at -83, which is also the threshold below
            // which it no longer moves.
            obstaculo2[i].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[obstaculo2.length];
        for (int i = 0; i < rectangleObstaculo2.length; i++) {
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // The normal capsule starts parked at -68, the threshold that stops capsule movement. Only
        // stage 6 brings it on screen.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        // The enlarging and shrinking capsules start ahead at 2424 and 4340 and scroll in with the
        // opening obstacles.
        capsulaMaisSP.setPosition(2424, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(4340, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (int i = 0; i < diamantes2.length; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Diamonds start parked at -42, below the screen at y -45.
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[diamantes2.length];
        for (int i = 0; i < rectangleDiamante.length; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        poste.setPosition(1000, 84);
        bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        // The flag is always drawn 20 pixels right of the pole, so moving the pole carries the
        // flag along.
        bandeira.setPosition(poste.getX() + 20, 80);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        // At y -275 the ground's top edge is the reference from which the +356, +363 and +361
        // offsets give the ball floor 81, obstacle y 88 and column y 86.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2000, -275);

        // Missing settings default to true, so sound and music start enabled on a first run.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true))
            ligadoDesligadoSom = 1.00f;
        else
            ligadoDesligadoSom = 0.00f;
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true))
            ligadoDesligadoMusica = 0.66f;
        else
            ligadoDesligadoMusica = 0.00f;


        sndBolaPix = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndBolaPix.mp3"));
        sndBolaPix.setLooping(true);
        // This loop is played as Music so it can be paused and resumed with the pause menu. Its
        // volume follows the sound setting, not the music one.
        sndBolaPix.setVolume(ligadoDesligadoSom);

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;

        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDestruicao.mp3"));
        psndDestruicao = false;

        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

        mscFase1 = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/mscFase1.mp3"));
        mscFase1.setLooping(true);
        mscFase1.setVolume(ligadoDesligadoMusica);

        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Increments the counter stored under showInterstitialAd once per stage load. The cast to
        // byte means a stored 127 becomes -128 after the increment.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd = ++showInterstitialAd;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees each texture, atlas, font and audio object created in load. It must not run before
     * load, and nothing may be drawn after it until load runs again.
     */
    protected void dispose() {
        telaEscura.getTexture().dispose();

        dedoTA.dispose();
        // Sprites built from an atlas region share the atlas texture. This call frees that texture
        // by way of the sprite, next to the atlas's own dispose.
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

        animacaoBolaTA.dispose();
        animacaoBolaSP.getTexture().dispose();

        // Each obstacle sprite received its own Texture in load, so each one is disposed
        // separately.
        for (int i = 0; i < obstaculo1.length; i++)
            obstaculo1[i].getTexture().dispose();

        for (int i = 0; i < obstaculo2.length; i++)
            obstaculo2[i].getTexture().dispose();

        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();

        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int i = 0; i < diamantes2.length; i++)
            diamantes2[i].getTexture().dispose();

        poste.getTexture().dispose();
        bandeira.getTexture().dispose();

        chao1.getTexture().dispose();
        chao2.getTexture().dispose();

        // The looping sound is stopped before being freed so that playback does not keep running
        // during disposal.
        sndBolaPix.stop();
        sndBolaPix.dispose();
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
     * Draws and advances the whole scene for one frame. Calls to obstaculos and bolas are placed
     * between draws so that ground and pole are layered over obstacles, the ball over the ground,
     * and the overlays over everything.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // Background scrolling stops during the intro, after winning, while paused and after game
        // over. It moves at 0.5 pixels per frame, much slower than the ground, which gives depth.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // A strip that has moved a full width off the left side jumps to +2000, so the two copies
        // keep taking turns.
        if (cenario1.getX() <= -2000)
            cenario1.setX(2000);
        if (cenario2.getX() <= -2000)
            cenario2.setX(2000);

        // The HUD is hidden during the intro. The diamond counter and pause button are also hidden
        // when an overlay draws its own version.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
            }

            batch.draw(barraDaFase, 271, 490);

            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive)
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            // Four frames at 0.1 s each. When the timer passes 0.4 it is only reset, so that frame
            // keeps the last region.
            if (bolaBarraDE <= 0.1f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            else if (bolaBarraDE <= 0.2f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            else if (bolaBarraDE <= 0.3f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            else if (bolaBarraDE <= 0.4f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            else if (bolaBarraDE > 0.4f)
                bolaBarraDE = 0;
            // The marker advances 3.4 pixels per counted obstacle. The final stage is reached at
            // count 121, which puts it at 236.5 + 411.4 = 647.9.
            bolaBarraSP.setX(236.5f + (3.4f * obstaculosContage));

            if (!pauseActive && !fimDeJogoActive)
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
        }

        // Moves obstacles, capsules and diamonds and applies stage layouts before the ball is
        // handled, so this frame's collision tests use the updated rectangles.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule timers run even while paused or during the intro. Eight frames last 0.1 s each.
        // Between 0.8 and 0.9 no branch matches, so frame 7 stays shown, and the timer resets once
        // it goes past 0.9.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE <= 0.1f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        else if (capsulaNormalDE <= 0.2f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        else if (capsulaNormalDE <= 0.3f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        else if (capsulaNormalDE <= 0.4f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        else if (capsulaNormalDE <= 0.5f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        else if (capsulaNormalDE <= 0.6f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        else if (capsulaNormalDE <= 0.7f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        else if (capsulaNormalDE <= 0.8f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        else if (capsulaNormalDE > 0.9f)
            capsulaNormalDE = 0;
        // The rectangle keeps its size from load and only copies the sprite's position. A parked
        // capsule's rectangle therefore sits at x -68.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE <= 0.1f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        else if (capsulaMaisDE <= 0.2f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        else if (capsulaMaisDE <= 0.3f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        else if (capsulaMaisDE <= 0.4f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        else if (capsulaMaisDE <= 0.5f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        else if (capsulaMaisDE <= 0.6f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        else if (capsulaMaisDE <= 0.7f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        else if (capsulaMaisDE <= 0.8f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        else if (capsulaMaisDE > 0.9f)
            capsulaMaisDE = 0;
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE <= 0.1f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        else if (capsulaMenosDE <= 0.2f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        else if (capsulaMenosDE <= 0.3f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        else if (capsulaMenosDE <= 0.4f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        else if (capsulaMenosDE <= 0.5f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        else if (capsulaMenosDE <= 0.6f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        else if (capsulaMenosDE <= 0.7f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        else if (capsulaMenosDE <= 0.8f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        else if (capsulaMenosDE > 0.9f)
            capsulaMenosDE = 0;
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // Every diamond slot draws the same animated region, so all diamonds blink together.
        for (int i = 0; i < diamantes2.length; i++)
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Two frames of 0.25 s. Frame 1 stays from 0.5 to 0.75, and the timer resets after that.
        if (diamantesDE <= 0.25f)
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        else if (diamantesDE <= 0.5f)
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        else if (diamantesDE > 0.75f)
            diamantesDE = 0;
        // Rectangles follow the diamond sprites every frame, including parked ones at -42.
        for (int i = 0; i < rectangleDiamante.length; i++)
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // Steps left by velocidade until the next step would pass 725, then snaps to exactly 725.
        // From 1000 that is 34 steps to 728, then 720, which is set back to 725. The exact value
        // matters because obstaculos compares the pole's x with 725.
        if (paraPoste) {
            if (poste.getX() > 725)
                poste.translateX(-velocidade);
            else if (poste.getX() < 725)
                poste.setX(725);
        }
        // Rises 2.5 per frame from y 80 and reaches exactly 340 after 104 frames, so the equality
        // branch is hit. The timer only starts counting once the flag is at the top.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 340)
                bandeira.translateY(2.5f);
            else if (bandeira.getY() > 340)
                bandeira.setY(340);
            else if (bandeira.getY() == 340) {
                venceu2 = venceu2 + Gdx.graphics.getDeltaTime();
                // After 3 seconds at the top the stage is finished: it sets the next screen, keeps
                // the better score and unlocks a second stage when only one was open.
                if (venceu2 > 3) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    // The saved best is read as a short. The local copy hides the field only
                    // inside this block.
                    short ptsAnteriores = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                    short diamantesContagem = this.diamantesContagem;
                    if (diamantesContagem > ptsAnteriores) {
                        d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // The unlock only moves etapas from 1 to 2, so a higher value saved earlier is
                    // never lowered.
                    if ((byte) e_menuFase.getInteger("etapas", 1) == 1) {
                        e_menuFase.putInteger("etapas", 2);
                        e_menuFase.flush();
                    }

                    sndBolaPix.stop();
                }
            }
        }

        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground moves at the full obstacle speed, so obstacles placed on it appear to stand
        // still on the road.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
        }
        // Each strip is placed 2000 past the other one instead of at a fixed 2000. This keeps the
        // seam tight, because velocidade steps do not always land exactly on -2000.
        if (chao1.getX() <= -2000)
            chao1.setX(chao2.getX() + 2000);
        if (chao2.getX() <= -2000)
            chao2.setX(chao1.getX() + 2000);

        bolas(batch);

        // The intro overlay covers the scene with a dimmed layer and an animated finger. The ball
        // is still drawn beneath it, frozen at its start height.
        if (inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(),
                    telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Three frames of 0.25 s, with frame 2 held from 0.75 to 1.0 before the timer resets.
            if (dedoDE <= 0.25f)
                dedoSP.setRegion(dedoTA.findRegion("0"));
            else if (dedoDE <= 0.5f)
                dedoSP.setRegion(dedoTA.findRegion("1"));
            else if (dedoDE <= 0.75f)
                dedoSP.setRegion(dedoTA.findRegion("2"));
            else if (dedoDE > 1)
                dedoDE = 0;
        }

        // The overlays are drawn last, on top of the frozen scene. Their button positions also set
        // the hit areas that touchDown tests.
        if (pauseActive)
            pauseActive(batch);

        if (fimDeJogoActive)
            fimDeJogoActive(batch);
    }

    /**
     * Draws the current ball form and runs its physics, landing, ceiling clamp, obstacle, capsule
     * and diamond collisions, and its trailing tilt animation. The four cases repeat the same
     * steps with their own sprite, collider offset and floor height. Case 4 only plays the crash
     * and then opens game over.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1: {
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // The ball keeps animating and falling after winning. Only the intro and pause
                // freeze it.
                if (!inicioDoJogo && !pauseActive)
                    bolaDE += Gdx.graphics.getDeltaTime();
                if (bolaDE <= 0.1f)
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                else if (bolaDE <= 0.2f)
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                else if (bolaDE <= 0.3f)
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                else if (bolaDE <= 0.4f)
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                else if (bolaDE > 0.4f)
                    bolaDE = 0;

                if (!inicioDoJogo && !pauseActive) {
                    // Position is updated before the speed, using the speed of the previous frame.
                    // From rest the ball moves 0, 0.5, 1.0 and so on downward.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // The floor is taken from chao1's y, so it rises and falls with the ground in the
                // raised stretches. At -275 it is 81, and at -60 it is 296.
                if (bolaY < chao1.getY() + 356) {
                    bolaY = chao1.getY() + 356;
                    bolaPulos1 = 0;
                    if (bolaPulos2) {
                        // With the finger still down, landing relaunches at once and plays both
                        // the jump and bounce sounds. Without it, only a bounce sound plays, and
                        // only once after a tap jump.
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando) {
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                // The ceiling keeps the sprite's top at y 610, slightly above the 600-high screen.
                if (bolaY > 610 - bolaSP.getHeight())
                    bolaY = 610 - bolaSP.getHeight();
                bolaSP.setY(bolaY);
                // The collider is inset 20 pixels right and 5 up from the sprite corner, so edges
                // of the image do not count as hits.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Loops over all 20 slots of both kinds, parked ones included. Any hit switches to
                // the crash form. The crash sprite is drawn at x -61 and 122 below the ball's y,
                // matching the crash image's frame.
                for (int i = 0; i < 20; i++)
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    }

                // At most one capsule is taken per frame. The one taken is sent to its parking x
                // -68 and stops. All three ball sprites copy the current height, so the new form
                // continues from the same place.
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

                // Every overlapping diamond in this frame is collected, parked at x -42 and
                // counted, each with its own sound.
                for (int i = 0; i < 20; i++)
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }

                // The trail sits left of the collider, overlapping it by 25 pixels, and is
                // centered on it vertically.
                animacaoBolaSP.setPosition(rectangleBola.getX() - animacaoBolaSP.getWidth() + 25,
                        rectangleBola.getY() + rectangleBola.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
                animacaoBolaSP.draw(batch);
                if (!inicioDoJogo && !pauseActive)
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                // Four frames of 0.15 s. After 0.6 the timer resets, and that frame keeps the last
                // region.
                if (animacaoBolaDE <= 0.15f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
                else if (animacaoBolaDE <= 0.3f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
                else if (animacaoBolaDE <= 0.45f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
                else if (animacaoBolaDE <= 0.6f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
                else
                    animacaoBolaDE = 0;
                animacaoBolaSP.setRotation(animacaoBolaAN);
                // On the ground, a positive tilt eases back 2.5 degrees per frame, while a
                // negative tilt snaps straight to 0. In the air, positive bolaV means falling,
                // which tilts toward -20. Rising tilts toward +20.
                if (bolaY <= chao1.getY() + 356) {
                    if (animacaoBolaAN > 0)
                        animacaoBolaAN -= 2.5f;
                    else if (animacaoBolaAN < 0)
                        animacaoBolaAN = 0;
                } else if (bolaV > 0) {
                    if (animacaoBolaAN > -20)
                        animacaoBolaAN -= 2.5f;
                } else {
                    if (animacaoBolaAN < 20)
                        animacaoBolaAN += 2.5f;
                }
            }
            break;
            case 2: {
                // The big form follows the same steps as case 1. Its collider is inset 43 and 23,
                // its floor is chao + 340 and its ceiling is 622.5 minus the height, and its trail
                // may tilt up to 25 degrees.
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive)
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                if (bolaGrandeDE <= 0.1f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                else if (bolaGrandeDE <= 0.2f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                else if (bolaGrandeDE <= 0.3f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                else if (bolaGrandeDE <= 0.4f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                else if (bolaGrandeDE > 0.4f)
                    bolaGrandeDE = 0;

                if (!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                if (bolaY < chao1.getY() + 340) {
                    bolaY = chao1.getY() + 340;
                    bolaPulos1 = 0;
                    if (bolaPulos2) {
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando) {
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                if (bolaY > 622.5f - bolaGrandeSP.getHeight())
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                RectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for (int i = 0; i < 20; i++)
                    if (RectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        // The big ball's crash height depends on which obstacle kind it hit: 96
                        // below for the first kind and 122 below for the second.
                        bolaDestruidaSP.setPosition(-61, bolaY - 96);
                    } else if (RectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    }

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

                for (int i = 0; i < 20; i++)
                    if (RectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }

                animacaoBolaSP.setPosition(RectangleBolaGrande.getX() - animacaoBolaSP.getWidth() + 25,
                        RectangleBolaGrande.getY() + RectangleBolaGrande.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
                animacaoBolaSP.draw(batch);
                if (!inicioDoJogo && !pauseActive)
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                if (animacaoBolaDE <= 0.15f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
                else if (animacaoBolaDE <= 0.3f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
                else if (animacaoBolaDE <= 0.45f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
                else if (animacaoBolaDE <= 0.6f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
                else
                    animacaoBolaDE = 0;
                animacaoBolaSP.setRotation(animacaoBolaAN);
                if (bolaY <= chao1.getY() + 340) {
                    if (animacaoBolaAN > 0)
                        animacaoBolaAN -= 2.5f;
                    else if (animacaoBolaAN < 0)
                        animacaoBolaAN = 0;
                } else if (bolaV > 0) {
                    if (animacaoBolaAN > -25)
                        animacaoBolaAN -= 2.5f;
                } else {
                    if (animacaoBolaAN < 25)
                        animacaoBolaAN += 2.5f;
                }
            }
            break;
            case 3: {
                // The small form repeats case 1 with a collider inset 37 and 30, a floor at chao +
                // 333 and a ceiling at 632.5 minus its height.
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive)
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                if (bolaPequenaDE <= 0.1f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                else if (bolaPequenaDE <= 0.2f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                else if (bolaPequenaDE <= 0.3f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                else if (bolaPequenaDE <= 0.4f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                else if (bolaPequenaDE > 0.4f)
                    bolaPequenaDE = 0;

                if (!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                if (bolaY < chao1.getY() + 333) {
                    bolaY = chao1.getY() + 333;
                    bolaPulos1 = 0;
                    if (bolaPulos2) {
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    } else if (psndQuicando) {
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight())
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                RectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for (int i = 0; i < 20; i++)
                    if (RectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        // For the small ball, hitting the first kind places the crash sprite 114
                        // below the ball, and hitting the second kind places it 122 below.
                        bolaDestruidaSP.setPosition(-61, bolaY - 114);
                    } else if (RectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    }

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

                for (int i = 0; i < 20; i++)
                    if (RectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }

                animacaoBolaSP.setPosition(RectangleBolaPequena.getX() - animacaoBolaSP.getWidth() + 25,
                        RectangleBolaPequena.getY() + RectangleBolaPequena.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
                animacaoBolaSP.draw(batch);
                if (!inicioDoJogo && !pauseActive)
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                if (animacaoBolaDE <= 0.15f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
                else if (animacaoBolaDE <= 0.3f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
                else if (animacaoBolaDE <= 0.45f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
                else if (animacaoBolaDE <= 0.6f)
                    animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
                else
                    animacaoBolaDE = 0;
                animacaoBolaSP.setRotation(animacaoBolaAN);
                if (bolaY <= chao1.getY() + 333) {
                    if (animacaoBolaAN > 0)
                        animacaoBolaAN -= 2.5f;
                    else if (animacaoBolaAN < 0)
                        animacaoBolaAN = 0;
                } else if (bolaV > 0) {
                    if (animacaoBolaAN > -20)
                        animacaoBolaAN -= 2.5f;
                } else {
                    if (animacaoBolaAN < 20)
                        animacaoBolaAN += 2.5f;
                }
            }
            break;
            // Crash state. It runs every frame after the hit, plays the destruction animation on
            // its own timer, and does not stop for pause.
            case 4: {
                batch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                // Frames change every 0.1 s up to 0.4, and frame 3 stays until 0.5. The first
                // frame past 0.5 opens the game-over overlay and saves the score. The
                // fimDeJogoActive test keeps the save from repeating on later frames.
                if (bolaDestruidaDE <= 0.1f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                else if (bolaDestruidaDE <= 0.2f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                else if (bolaDestruidaDE <= 0.3f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                else if (bolaDestruidaDE <= 0.4f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                else if (bolaDestruidaDE > 0.5f && !fimDeJogoActive) {
                    fimDeJogoActive = true;

                    short ptsAnteriores = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                    short diamantesContagem = this.diamantesContagem;
                    if (diamantesContagem > ptsAnteriores) {
                        d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }

                // Setting this flag immediately at the crash, not when game over appears, closes
                // the pause route during the half second of animation.
                if (!colidiuPause)
                    colidiuPause = true;

                // The music and loop are stopped and the crash sound played only on the first
                // crash frame. The latch keeps this from running again.
                if (!psndDestruicao) {
                    sndBolaPix.stop();
                    mscFase1.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }
            }
            break;
        }
    }

    /**
     * Moves and counts the obstacles, moves capsules and diamonds, and runs the layout stages that
     * reuse parked sprites. Every stage places its sprites relative to ones placed earlier, so
     * gaps are kept however far the earlier ones have scrolled.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i < obstaculo1.length; i++)
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        // Only sprites to the right of the parking line move. One that crosses it stops where it
        // lands, stays below -42, and has its count latch cleared so it can be placed and counted
        // again.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive)
            for (int i = 0; i < obstaculo1.length; i++)
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else if (obstaculos1PTS[i])
                    obstaculos1PTS[i] = false;
        // An obstacle counts once when its x is in (0, 176], the band it enters as it nears the
        // ball at x 192. Obstacles raised high or low still count, because only x is tested.
        for (int i = 0; i < obstaculo1.length; i++)
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176)
                if (!obstaculos1PTS[i]) {
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }

        for (int i = 0; i < obstaculo2.length; i++)
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive)
            for (int i = 0; i < obstaculo2.length; i++)
                if (obstaculo2[i].getX() > -83) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else if (obstaculos2PTS[i])
                    obstaculos2PTS[i] = false;
        for (int i = 0; i < obstaculo2.length; i++)
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176)
                if (!obstaculos2PTS[i]) {
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }

        // Capsules and diamonds share the same movement rules and parking lines (-68 and -42) as
        // obstacles.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            if (capsulaNormalSP.getX() > -68)
                capsulaNormalSP.translateX(-velocidade);
            if (capsulaMaisSP.getX() > -68)
                capsulaMaisSP.translateX(-velocidade);
            if (capsulaMenosSP.getX() > -68)
                capsulaMenosSP.translateX(-velocidade);
        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive)
            for (int i = 0; i < diamantes2.length; i++)
                if (diamantes2[i].getX() > -42)
                    diamantes2[i].translateX(-velocidade);

        // Stage 2 spawns when seven opening obstacles have been counted. Placements chain from
        // obstaculo1[8], the last opening obstacle still ahead, in steps of 479. Slots 11 and 14
        // are raised to y 475.
        if (obstaculosContage == 7 && obstaculosEtapas == 1) {
            obstaculo1[10].setPosition(obstaculo1[8].getX() + 479, 88);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, 475);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 88);

            obstaculo1[13].setPosition(obstaculo1[12].getX() + 479, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 475);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 479, 88);

            // 479 + 21 - 41.5 = 458.5, so each column sits 20.5 left of the raised obstacle that
            // follows it, and the diamond above is then offset back by 20.5.
            obstaculo2[0].setPosition(obstaculo1[10].getX() + 479 + 21 - 41.5f, 86);
            obstaculo2[1].setPosition(obstaculo1[13].getX() + 479 + 21 - 41.5f, 86);

            diamantes2[0].setPosition(obstaculo1[10].getX() + 219, 88);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 20.5f, 332);
            diamantes2[2].setPosition(obstaculo1[12].getX() - 219, 88);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 219, 88);
            diamantes2[4].setPosition(obstaculo2[1].getX() + 20.5f, 332);
            diamantes2[5].setPosition(obstaculo1[15].getX() - 219, 88);

            // The stage is raised in the same frame so this branch does not fire again while the
            // count stays at 7.
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 15 && obstaculosEtapas == 2) {
            // Stage 3 alternates obstacles at mid height 278.5 with ground ones, puts a
            // second-kind column 479 before each raised one, and places the enlarging and
            // shrinking capsules 453 past two of the ground obstacles.
            obstaculo1[0].setPosition(obstaculo1[15].getX() + 958, 278.5f);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 958, 88);

            obstaculo1[2].setPosition(obstaculo1[1].getX() + 1437, 278.5f);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 958, 88);

            obstaculo1[4].setPosition(obstaculo1[3].getX() + 1437, 278.5f);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 958, 88);

            obstaculo2[10].setPosition(obstaculo1[0].getX() - 479, 86);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 917, 86);

            obstaculo2[12].setPosition(obstaculo1[2].getX() - 479, 86);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 917, 86);

            obstaculo2[14].setPosition(obstaculo1[4].getX() - 479, 86);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 917, 86);

            capsulaMaisSP.setPosition(obstaculo1[1].getX() + 453, 267);

            capsulaMenosSP.setPosition(obstaculo1[3].getX() + 453, 267);

            obstaculosEtapas = 3;
        } else if (obstaculosContage == 27 && obstaculosEtapas == 3) {
            // Stage 4 sets ten ground obstacles 400 apart, starting 479 after obstaculo1[5], each
            // with a diamond 200 after it in the gap.
            obstaculo1[10].setPosition(obstaculo1[5].getX() + 479, 88);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 88);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, 88);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 88);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 88);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 88);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, 88);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, 88);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, 88);

            diamantes2[0].setPosition(obstaculo1[10].getX() + 200, 88);
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200, 88);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200, 88);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200, 88);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200, 88);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200, 88);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200, 88);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200, 88);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200, 88);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200, 88);

            // The next branch uses >= instead of equality because it runs for many frames while
            // the ground rises, and the count keeps growing during that time.
            obstaculosEtapas = 4;
        } else if (obstaculosContage >= 37 && (obstaculosEtapas == 4 || obstaculosEtapas == 5)) {
            // Raises the ground 1 pixel per frame from -275 to -60, so 215 frames when not paused.
            // Stage 6 is only set once both strips sit exactly at -60.
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() < -60)
                    chao1.translateY(1);
                else if (chao1.getY() > -60)
                    chao1.setY(-60);
                if (chao2.getY() < -60)
                    chao2.translateY(1);
                else if (chao2.getY() > -60)
                    chao2.setY(-60);
            }
            if (chao1.getY() == -60 && chao2.getY() == -60)
                obstaculosEtapas = 6;
            // These items are pinned to the ground every frame, at chao + 363, which is 88 at the
            // low level and 303 at the high one, so they climb with the road.
            obstaculo1[17].setY(chao1.getY() + 363);
            obstaculo1[18].setY(chao1.getY() + 363);
            obstaculo1[19].setY(chao1.getY() + 363);
            diamantes2[7].setY(chao1.getY() + 363);
            diamantes2[8].setY(chao1.getY() + 363);
            diamantes2[9].setY(chao1.getY() + 363);

            // Placement happens once, on the first frame of the rise. Moving to stage 5 keeps the
            // branch running for the height updates without placing them again.
            if (obstaculosEtapas == 4) {
                // The columns alternate: ground ones tracked to the road and ones hanging at y 557
                // or 526. A first-kind obstacle sits 20.5 right of each hanging column at y 88,
                // which is then replaced by the ground-tracked value below.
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

                obstaculosEtapas = 5;
            }
            // Only the ground-level columns follow the road. The hanging ones keep their fixed y.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo2[2].setY(chao1.getY() + 361);
            obstaculo2[4].setY(chao1.getY() + 361);
            obstaculo2[5].setY(chao1.getY() + 361);
            obstaculo2[7].setY(chao1.getY() + 361);
            obstaculo2[9].setY(chao1.getY() + 361);
            obstaculo2[10].setY(chao1.getY() + 361);
            obstaculo2[12].setY(chao1.getY() + 361);
            obstaculo2[14].setY(chao1.getY() + 361);

            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 363);
            obstaculo1[2].setY(chao1.getY() + 363);
        } else if (obstaculosContage == 55 && obstaculosEtapas == 6) {
            // Stage 6 only places the normal capsule, at y 417. Stage 7 runs on the next frame at
            // the same count and chains obstacles from the capsule's new x.
            capsulaNormalSP.setPosition(obstaculo2[14].getX() + 479, 417);

            obstaculosEtapas = 7;
        } else if (obstaculosContage == 55 && obstaculosEtapas == 7) {
            // Mostly ground obstacles at chao + 363, with slots 11 and 16 fixed at y 503.5. Each
            // has a diamond 200 after it on the road.
            obstaculo1[10].setPosition(capsulaNormalSP.getX() + 479, chao1.getY() + 363);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 503.5f);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, chao1.getY() + 363);

            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, chao1.getY() + 363);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, chao1.getY() + 363);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, chao1.getY() + 363);

            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 503.5f);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, chao1.getY() + 363);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, chao1.getY() + 363);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, chao1.getY() + 363);

            diamantes2[0].setPosition(obstaculo1[10].getX() + 200, chao1.getY() + 363);
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200, chao1.getY() + 363);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200, chao1.getY() + 363);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200, chao1.getY() + 363);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200, chao1.getY() + 363);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200, chao1.getY() + 363);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200, chao1.getY() + 363);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200, chao1.getY() + 363);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200, chao1.getY() + 363);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200, chao1.getY() + 363);

            obstaculosEtapas = 8;
        } else if (obstaculosContage >= 65 && (obstaculosEtapas == 8 || obstaculosEtapas == 9)) {
            // The reverse of the earlier rise: the ground lowers 1 per frame from -60 back to
            // -275, and stage 10 is set once both strips reach it.
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() > -275)
                    chao1.translateY(-1);
                else if (chao1.getY() < -275)
                    chao1.setY(-275);
                if (chao2.getY() > -275)
                    chao2.translateY(-1);
                else if (chao2.getY() < -275)
                    chao2.setY(-275);
            }
            if (chao1.getY() == -275 && chao2.getY() == -275)
                obstaculosEtapas = 10;
            obstaculo1[17].setY(chao1.getY() + 363);
            obstaculo1[18].setY(chao1.getY() + 363);
            obstaculo1[19].setY(chao1.getY() + 363);
            diamantes2[7].setY(chao1.getY() + 363);
            diamantes2[8].setY(chao1.getY() + 363);
            diamantes2[9].setY(chao1.getY() + 363);

            // One-time placement on the first frame of the descent. Groups of a ground column, a
            // column 917 later at chao + 501, and obstacles at road level or chao + 554, each
            // group followed by a capsule.
            if (obstaculosEtapas == 8) {
                obstaculo2[0].setPosition(obstaculo1[19].getX() + 479, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 917, 226);

                obstaculo1[0].setPosition(obstaculo2[0].getX() + 479, chao1.getY() + 363);
                obstaculo1[1].setPosition(obstaculo2[1].getX() + 521, chao1.getY() + 363);
                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, chao1.getY() + 554);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, chao1.getY() + 363);
                // Capsules are placed at y 267 and then moved to chao + 542 below, so they ride
                // down with the road. At -275 that is 267 again.
                capsulaMaisSP.setPosition(obstaculo1[3].getX() + 466, 267);

                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 547, 86);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 917, 226);

                obstaculo1[4].setPosition(obstaculo2[2].getX() + 479, chao1.getY() + 363);
                obstaculo1[5].setPosition(obstaculo2[3].getX() + 521, chao1.getY() + 363);
                obstaculo1[6].setPosition(obstaculo1[5].getX() + 479, chao1.getY() + 554);
                obstaculo1[7].setPosition(obstaculo1[6].getX() + 479, chao1.getY() + 363);
                capsulaMenosSP.setPosition(obstaculo1[7].getX() + 466, 267);

                obstaculo2[4].setPosition(capsulaMenosSP.getX() + 547, 86);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 917, 226);

                obstaculo1[8].setPosition(obstaculo2[4].getX() + 479, chao1.getY() + 363);
                obstaculo1[9].setPosition(obstaculo2[5].getX() + 521, chao1.getY() + 363);
                obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, chao1.getY() + 554);
                obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, chao1.getY() + 363);

                obstaculosEtapas = 9;
            }
            // The heights are re-applied every frame of the descent, so each item keeps its offset
            // from the moving road.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo2[1].setY(chao1.getY() + 501);
            obstaculo2[2].setY(chao1.getY() + 361);
            obstaculo2[3].setY(chao1.getY() + 501);
            obstaculo2[4].setY(chao1.getY() + 361);
            obstaculo2[5].setY(chao1.getY() + 501);

            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 363);
            obstaculo1[2].setY(chao1.getY() + 554);
            obstaculo1[3].setY(chao1.getY() + 363);
            obstaculo1[4].setY(chao1.getY() + 363);
            obstaculo1[5].setY(chao1.getY() + 363);
            obstaculo1[6].setY(chao1.getY() + 554);
            obstaculo1[7].setY(chao1.getY() + 363);
            obstaculo1[8].setY(chao1.getY() + 363);
            obstaculo1[9].setY(chao1.getY() + 363);
            obstaculo1[10].setY(chao1.getY() + 554);
            obstaculo1[11].setY(chao1.getY() + 363);

            capsulaMaisSP.setY(chao1.getY() + 542);
            capsulaMenosSP.setY(chao1.getY() + 542);
        } else if (obstaculosContage == 83 && obstaculosEtapas == 10) {
            // Stage 11 builds four gates, each a pair of columns 83 apart at y 86 with another
            // pair above at 452. Gates are 834 apart, and a diamond sits between the pairs at y
            // 320 and another on the road after them.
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

            diamantes2[0].setPosition(obstaculo2[1].getX() - 21, 320);
            diamantes2[1].setPosition(obstaculo2[1].getX() + 396, 88);

            diamantes2[2].setPosition(obstaculo2[5].getX() - 21, 320);
            diamantes2[3].setPosition(obstaculo2[5].getX() + 396, 88);

            diamantes2[4].setPosition(obstaculo2[9].getX() - 21, 320);
            diamantes2[5].setPosition(obstaculo2[9].getX() + 396, 88);

            diamantes2[6].setPosition(obstaculo2[13].getX() - 21, 320);

            obstaculosEtapas = 11;
        } else if (obstaculosContage == 99 && obstaculosEtapas == 11) {
            // Stage 12 places three columns 917 apart, each with a first-kind obstacle 21 right of
            // it at y 475, plus the enlarging and shrinking capsules 479 past the first two.
            obstaculo2[0].setPosition(obstaculo2[14].getX() + 917, 86);
            obstaculo1[10].setPosition(obstaculo2[0].getX() + 21, 475);
            obstaculo2[2].setPosition(obstaculo2[0].getX() + 917, 86);
            obstaculo1[11].setPosition(obstaculo2[2].getX() + 21, 475);
            obstaculo2[4].setPosition(obstaculo2[2].getX() + 917, 86);
            obstaculo1[12].setPosition(obstaculo2[4].getX() + 21, 475);

            capsulaMaisSP.setPosition(obstaculo2[0].getX() + 479, 267);
            capsulaMenosSP.setPosition(obstaculo2[2].getX() + 479, 267);

            obstaculosEtapas = 12;
        } else if (obstaculosContage == 105 && obstaculosEtapas == 12) {
            // Stage 13 lays out the final run of double columns and ground obstacles 400 apart,
            // ending with obstaculo2[16] and [17]. The final stage waits for [17] to park.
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

            // These four columns are parked right after their x values have been used to place
            // diamonds and obstacles. Parked at -83, they no longer move.
            obstaculo2[12].setX(-83);
            obstaculo2[13].setX(-83);
            obstaculo2[14].setX(-83);
            obstaculo2[15].setX(-83);

            obstaculosEtapas = 13;
        } else if (obstaculosContage == 121 && obstaculosEtapas == 13) {
            // Once the last column has parked, the pole starts sliding in and the level music
            // gives way to the pole sound. On a later frame, when the pole reads exactly 725, the
            // win state is set.
            if (obstaculo2[17].getX() <= -83 && !venceu) {
                if (poste.getX() != 725) {
                    // This test makes the music switch happen only on the first frame the pole
                    // starts moving.
                    if (!paraPoste) {
                        mscFase1.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else if (!venceu)
                    venceu = true;
            }
            // After the win, the ball form in use rolls right by velocidade until x 1100, off the
            // 1000-wide screen. The flag starts rising once the ball passes the pole at 725.
            if (venceu && !pauseActive) {
                switch (bolas) {
                    case 1: {
                        if (bolaSP.getX() < 1100)
                            bolaSP.translateX(velocidade);
                        if (bolaSP.getX() >= 725)
                            if (!paraBandeira)
                                paraBandeira = true;
                    }
                    break;
                    case 2: {
                        if (bolaGrandeSP.getX() < 1100)
                            bolaGrandeSP.translateX(velocidade);
                        if (bolaGrandeSP.getX() >= 725)
                            if (!paraBandeira)
                                paraBandeira = true;
                    }
                    break;
                    case 3: {
                        if (bolaPequenaSP.getX() < 1100)
                            bolaPequenaSP.translateX(velocidade);
                        if (bolaPequenaSP.getX() >= 725)
                            if (!paraBandeira)
                                paraBandeira = true;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Draws the pause panel over the frozen scene. The button positions are set here every frame
     * because the game-over panel moves them, and touchDown tests whatever positions were set
     * last.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Centres the icon and count as a unit on x 500, using the width of a single "0". With a
        // 60-wide icon and a 40-wide digit, the icon starts at 450 and the text 86 further along.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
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
     * The game-over panel has no resume button. Back and restart are moved right to fill the
     * space, and because btnJogar is not drawn, its branch in touchDown also requires
     * !fimDeJogoActive.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
        // These positions replace the pause layout's values, so after a crash the touch areas
        // match what is shown here.
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Tests the buttons in order (pause, back, restart, resume), then treats any other tap as a
     * jump during play or as the start tap during the intro. The else-if chain means one touch
     * triggers at most one action.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen touches count y from the top, while sprites count from the bottom, so the y axis
        // is flipped.
        float touchY = Gdx.graphics.getHeight() - screenY;

        // Each edge is the sprite's value plus calculoX or calculoY percent of itself, for both
        // position and size. The button is live only during normal play and before any crash.
        if (screenX >= btnPause.getX() + (btnPause.getX() * calculoX / 100) &&
                screenX <= btnPause.getX() + (btnPause.getX() * calculoX / 100) +
                        (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100)) &&
                touchY >= btnPause.getY() + (btnPause.getY() * calculoY / 100) &&
                touchY <= btnPause.getY() + (btnPause.getY() * calculoY / 100) +
                        (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100)) &&
                !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // Pausing saves the best score first, in case the player leaves from the menu.
            pauseActive = true;

            short ptsAnteriores = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
            short diamantesContagem = this.diamantesContagem;
            if (diamantesContagem > ptsAnteriores) {
                d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                d_menuPrincipal.flush();
            }

            // Sets sndEntrando in the shared preferences file; it is read outside this class.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            // Pausing, not stopping, lets resume continue both tracks from the same point.
            sndBolaPix.pause();
            mscFase1.pause();
        } else if (screenX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) &&
                screenX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) +
                        (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100)) &&
                touchY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) &&
                touchY <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) +
                        (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100)) &&
                (pauseActive || fimDeJogoActive)) {
            // Back works from either overlay. It asks for screen 3 through the layout key and
            // raises dispose2 for the owner.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (screenX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) &&
                screenX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) +
                        (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100)) &&
                touchY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) &&
                touchY <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) +
                        (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100)) &&
                (pauseActive || fimDeJogoActive)) {
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            // The flag is raised before disposing, so the next onRender rebuilds every asset and
            // state and the stage restarts.
            load = true;
            dispose();
        } else if (screenX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) &&
                screenX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) +
                        (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100)) &&
                touchY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) &&
                touchY <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) +
                        (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100)) &&
                pauseActive && !fimDeJogoActive) {
            // Resume clears pause and restarts both tracks, and physics continue from the held
            // state.
            pauseActive = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            sndBolaPix.play();
            mscFase1.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Marks the finger as held so that landing relaunches the ball, even when the air-jump
            // limit is used up and this tap does not jump.
            bolaPulos2 = true;

            // Allows a tap jump from the ground and one more in the air. A third tap before
            // landing only keeps the hold flag set.
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        } else if (inicioDoJogo) {
            // Any tap during the intro starts the run and begins the loop and music, because
            // earlier branches require the intro to be over or an overlay to be shown.
            inicioDoJogo = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            sndBolaPix.play();
            mscFase1.play();
        }

        // Returning false leaves the event unhandled for any other processor.
        return false;
    }

    /**
     * Lifting any finger clears the hold flag, which stops the automatic bounce on the next
     * landing.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        bolaPulos2 = false;

        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // The back key pauses during normal play and leaves the stage from the intro or either
        // overlay. Between the crash and the game-over panel, neither branch matches, so the key
        // does nothing.
        if (keycode == Input.Keys.BACK)
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                // Same pause steps as the pause button: save the best score, set sndEntrando and
                // pause both tracks.
                pauseActive = true;

                short ptsAnteriores = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                short diamantesContagem = this.diamantesContagem;
                if (diamantesContagem > ptsAnteriores) {
                    d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                    d_menuPrincipal.flush();
                }

                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();

                sndBolaPix.pause();
                mscFase1.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                // Leaving uses the same screen 3 request as the back button, but flushes after
                // each preference write.
                dispose2 = true;

                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();

                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }

        return false;
    }

    /**
     * Key releases are ignored and passed on by returning false.
     */
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /**
     * Typed characters are not used by this stage.
     */
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Dragging has no effect. Only touchDown and touchUp drive jumping.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    /**
     * Mouse movement without a press is ignored.
     */
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * Scroll input is ignored and passed on.
     */
    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
