/*
 * Runs one scrolling level in which a jumping ball passes obstacle pools, picks up capsules and
 * diamantes2 items, and finishes at the poste and bandeira. onRender is the per-frame entry point:
 * it performs the asset load when the load flag is set, then calls render. render draws the layers
 * back to front and advances their state, calling obstaculos for obstacle motion, scoring and wave
 * placement, and bolas for ball physics and collisions. The shared flags inicioDoJogo,
 * pauseActive, colidiuPause, fimDeJogoActive and venceu decide what moves each frame; touchDown
 * and keyDown switch them. Progress and best counts are written to libGDX Preferences, and dispose
 * releases what load created.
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

public class J_Fase5_Etapa1_Bola1 implements InputProcessor {

    /**
     * Several of these sprites are drawn with a region swapped each frame from their atlas. The
     * colisor sprites and chao2 also serve as position and size sources for collision rectangles.
     */
    private Sprite telaEscura, dedoSP, cenario1, cenario2, animacaoToxaSP, poste, bandeira, chao1, chao2, colisorBola, colisorBolaGrande, colisorBolaPequena, bolaBarraSP, btnPause, btnVoltar, btnReiniciar, btnJogar, obstaculo5, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP, diamantesSP;
    /**
     * Each atlas holds numbered regions "0", "1", … that an animation picks by elapsed time. Each
     * atlas is paired with the Sprite that shares its prefix.
     */
    private TextureAtlas dedoTA, animacaoToxaTA, bolaBarraTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, diamantesTA;
    /**
     * Pools of 20 reusable copies per obstacle type, plus the diamantes2 position sprites. Copies
     * are parked left of the screen and repositioned by the wave blocks in obstaculos.
     */
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, obstaculo6SP, obstaculo7, obstaculo8, diamantes2;
    /**
     * Each obstaculo6 copy loads its own atlas. Each copy's frame is chosen per index from
     * obstaculo6DE and obstaculo6AC.
     */
    private TextureAtlas[] obstaculo6TA;
    /**
     * The DE fields are animation timers in seconds, fed by Gdx.graphics.getDeltaTime. bolaY is
     * the vertical position shared by all ball variants, and bolaV is its speed, subtracted from
     * bolaY so a negative value means rising. bolaParaV is the jump launch speed and bolaG the
     * per-frame gravity. The ligadoDesligado values are 0 or 1 volumes, and venceu2 times the wait
     * once bandeira is on top.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica, dedoDE, animacaoToxaDE, bolaBarraDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, diamantesDE, bolaY, bolaV, bolaParaV, bolaG, venceu2;
    /**
     * obstaculo6DE holds one animation timer per copy. obstaculo8Inicio keeps the y each
     * obstaculo8 copy had when its rise began.
     */
    private float[] obstaculo6DE, obstaculo8Inicio;
    /**
     * inicioDoJogo holds the start overlay until the first touch, and colidiuPause freezes
     * scrolling after destruction. pauseActive and fimDeJogoActive select the overlays, the psnd
     * flags make a sound play once per event, and bolaPulos2 stays true while a touch is held.
     */
    private boolean psndQuicando, bolaPulos2, inicioDoJogo, paraPoste, paraBandeira, venceu, pauseActive, colidiuPause, psndDestruicao, fimDeJogoActive;
    /**
     * PTS arrays mark copies already counted in obstaculosContage. obstaculo6AC marks a running
     * obstaculo6 animation and obstaculo7Boolean a rising obstaculo7. obstaculo8Boolean marks a
     * copy whose rise base has not yet been recorded.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS, obstaculo6AC, obstaculo6PTS, obstaculo7Boolean, obstaculo7PTS, obstaculo8Boolean, obstaculo8PTS;
    private Texture cenarioPause, tituloPause, barraDaFase, iconeDiamante, tituloFimDeJogo;
    /**
     * bolas selects the variant: 1 to 3 are drawn balls and 4 is destroyed. velocidade is the
     * scroll step in pixels per frame, obstaculosEtapas the next wave to place, pchao the
     * ground-height step and bolaPulos1 the jumps since the last landing.
     */
    private byte pchao, velocidade, bolas, obstaculosEtapas, bolaPulos1;
    /**
     * obstaculosContage counts obstacles that entered the scoring window and drives both the
     * progress bar and the wave triggers. diamantesContagem counts diamantes2 items collected in
     * this run; the short type caps it at 32767.
     */
    private short obstaculosContage, diamantesContagem;
    /**
     * Each rectangle is moved only by explicit setPosition calls after its sprite moves. A
     * rectangle that is not updated keeps testing against an old place.
     */
    private Rectangle chao2Rectangle, rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleObstaculo5, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    /**
     * Parallel to the sprite pools: index i of each rectangle array belongs to index i of its
     * sprite array.
     */
    private Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4, obstaculo6Rectangle, obstaculo7Rectangle, obstaculo8Rectangle, rectangleDiamante;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndFechadura, sndPortao;
    private Music sndBolaRochaDeFogo, mscFase5, sndMastroEBandeira;
    /**
     * Opened in load. a_ballTown carries layout, the sound flags and the ad counter,
     * d_menuPrincipal the best count under ptsFase9, and e_menuFase the etapas value. j_mundo5
     * holds a counter raised on each destruction, and v_configuracoes the sound and music
     * switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, j_mundo5, v_configuracoes;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * dispose2 is set when the level ends or is left, and nothing inside this class reads it. load
     * asks onRender to rebuild all state on its next call.
     */
    protected boolean dispose2, load;

    /**
     * Percentages added to each design coordinate and size when touchDown tests a button.
     */
    protected int calculoX, calculoY;

    /**
     * load runs before render, so a restart requested from touchDown replaces the disposed assets
     * before anything is drawn.
     */
    protected void onRender(SpriteBatch batch) {

        if (load) {

            load();

            // Cleared after loading so the assets are built once per request.
            load = false;
        }

        render(batch);

    }

    /**
     * Rebuilds the level from nothing: it registers input, opens preferences, creates every
     * drawable, rectangle and sound, parks pooled copies at negative x and resets counters and
     * flags. The Reiniciar button depends on this full reset to restart a run.
     */
    private void load() {

        // Registered here so touches and the back key reach touchDown and keyDown from the first
        // frame, including after a restart.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // The world stays frozen and the start overlay shows until the first touch clears this
        // flag.
        inicioDoJogo = true;
        venceu = false;

        // Ground, obstacles, capsules, diamantes2 copies and poste all move 8 pixels per frame, so
        // a 2000-wide ground strip scrolls past in 250 frames.
        velocidade = 8;

        colidiuPause = false;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Stretched over the 1000 by 600 design area; render draws it with this size, not the
        // texture size.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
        // The second background tile starts right after the first, so together they cover 4000
        // pixels as they scroll.
        cenario2.setPosition(2000, 0);

        animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
        animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
        animacaoToxaDE = 0;

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measures the text "0" once. The overlays use this width to centre the icon and count.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // Start of the progress track; render adds 1.77 pixels per counted obstacle to this x.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/b-pause/0.png"));
        // Top-right pause button. touchDown tests this position scaled by calculoX and calculoY.
        btnPause.setPosition(900, 490);
        pauseActive = false;

        cenarioPause = new Texture("j-fase5/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");

        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        // Pause-layout position. fimDeJogoActive moves this button and btnReiniciar to their
        // game-over places, and pauseActive moves them back each frame.
        btnVoltar.setPosition(320, 107);

        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);

        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);

        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // Variant 1 first. All variants share bolaY, so a capsule can swap the variant mid-air
        // without a jump in height.
        bolas = 1;
        // Slightly below the variant 1 floor of 77 (chao1 y -275 plus 352). The first frame's
        // landing clamp lifts the ball to the floor even before play starts.
        bolaY = 76;
        bolaV = 0;
        // With bolaG 0.5, a jump lifts the ball by 12.5, 12, … 0.5 pixels on successive frames:
        // 162.5 pixels over 25 frames before it falls again.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // The collider sprite gives the rectangle its size. bolas moves it to an inset inside the
        // ball sprite each frame.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        // Each variant has its own x so its collider sits in the same screen column.
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Parked off the left edge; bolas moves it to the crash point before case 4 draws it.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // The first wave needs obstaculosContage 0 and obstaculosEtapas 1, so obstaculos places it
        // on the very first frame, before any touch.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        obstaculo1 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo1[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
            // Parked at x -42. obstaculos moves a copy only while its x is greater than this
            // value, so parked copies stay put until a wave repositions them.
            obstaculo1[i].setPosition(-42, 88);

        }

        rectangleObstaculo1 = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleObstaculo1[i] = new Rectangle();
            // Each rectangle starts at its sprite's parked position and takes the sprite's size
            // for all later overlap tests.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());

        }

        obstaculos1PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculos1PTS[i] = false;

        }

        obstaculo2 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo2[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
            // Each pool has its own parking x (-83 here; -148, -131, -141, -118 and -148 for the
            // others). obstaculos uses the same values as its stop threshold.
            obstaculo2[i].setPosition(-83, 86);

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

            obstaculo3[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[i].setPosition(-148, 88);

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

        obstaculo4 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo4[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i].setPosition(-131, 88);

        }

        rectangleObstaculo4 = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleObstaculo4[i] = new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());

        }

        obstaculos4PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculos4PTS[i] = false;

        }

        obstaculo5 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
        // A single obstacle that render re-anchors to chao1 on every scrolling frame instead of
        // moving it on its own.
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        obstaculo6TA = new TextureAtlas[20];
        obstaculo6SP = new Sprite[20];
        obstaculo6DE = new float[20];
        obstaculo6AC = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculo6TA[i] = new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
            obstaculo6SP[i] = new Sprite(obstaculo6TA[i].findRegion("0"));
            obstaculo6SP[i].setPosition(-141, 80);
            obstaculo6DE[i] = 0;
            // Idle until the ball touches it; bolas sets this flag and obstaculos runs the
            // animation.
            obstaculo6AC[i] = false;

        }

        obstaculo6Rectangle = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            obstaculo6Rectangle[i] = new Rectangle();
            obstaculo6Rectangle[i].set(obstaculo6SP[i].getX(), obstaculo6SP[i].getY(), obstaculo6SP[i].getWidth(), obstaculo6SP[i].getHeight());

        }

        obstaculo6PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculo6PTS[i] = false;

        }

        obstaculo7 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo7[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/6.png"));
            obstaculo7[i].setPosition(-118, 80);

        }

        obstaculo7Rectangle = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            obstaculo7Rectangle[i] = new Rectangle();
            obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());

        }

        obstaculo7Boolean = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculo7Boolean[i] = false;

        }

        obstaculo7PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculo7PTS[i] = false;

        }

        obstaculo8 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            obstaculo8[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/7.png"));
            obstaculo8[i].setPosition(-148, 80);

        }

        obstaculo8Rectangle = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            obstaculo8Rectangle[i] = new Rectangle();
            obstaculo8Rectangle[i].set(obstaculo8[i].getX(), obstaculo8[i].getY(), obstaculo8[i].getWidth(), obstaculo8[i].getHeight());

        }

        obstaculo8PTS = new boolean[20];

        for (int i = 0; i < 20; i++) {

            obstaculo8PTS[i] = false;

        }

        obstaculo8Boolean = new boolean[20];
        obstaculo8Inicio = new float[20];

        for (int i = 0; i < 20; i++) {

            // true means the next entry into x 0 to 500 records the copy's y as its rise base.
            obstaculo8Boolean[i] = true;
            obstaculo8Inicio[i] = 0;

        }

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules start parked at -68, the x at which obstaculos stops moving them and
        // where a collected capsule is put back.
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
        // A single animated sprite drawn at every diamantes2 position, so all diamonds show the
        // same frame.
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;

        diamantes2 = new Sprite[20];

        for (int i = 0; i < 20; i++) {

            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // These copies provide only position and size. They park at -42, the stop threshold
            // used in obstaculos.
            diamantes2[i].setPosition(-42, -45);

        }

        rectangleDiamante = new Rectangle[20];

        for (int i = 0; i < 20; i++) {

            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());

        }

        poste = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // poste waits just past the right edge until the final wave calls it in.
        poste.setPosition(1000, 80);
        bandeira = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        // bandeira is drawn 20 pixels right of poste every frame, so it follows the pole without
        // being moved itself.
        bandeira.setPosition(poste.getX() + 20, 76);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        // 1 waits for chao2 to copy a raised chao1 height, 2 waits for chao1 to return to -275,
        // and 3 ends the sequence.
        pchao = 1;

        chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
        // Strips are 2000 wide at y -275. With the variant 1 offset of 352 this gives a floor at
        // 77.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // A fixed 2000 by 600 box. bolas tests it to decide whether the ball stands over chao2 or
        // over chao1.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);

        // Stored switches become 1 or 0 so they can be passed directly as volumes. A missing key
        // counts as on.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {

            ligadoDesligadoSom = 1;

        } else {

            ligadoDesligadoSom = 0;

        }

        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {

            ligadoDesligadoMusica = 1;

        } else {

            ligadoDesligadoMusica = 0;

        }
        
        sndBolaRochaDeFogo = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaRochaDeFogo.mp3"));
        // Looping rolling sound. touchDown sets its volume to 0 on a jump and the next landing
        // restores it.
        sndBolaRochaDeFogo.setLooping(true);
        sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaRochaDeFogoQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        sndFechadura = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndFechadura.mp3"));
        sndPortao = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndPortao.mp3"));
        mscFase5 = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/mscFase5.mp3"));
        mscFase5.setLooping(true);
        mscFase5.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Stored as int but handled as byte, so a stored 127 comes back as -128 after the
        // increment. Each load, including each restart, adds one.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");

        showInterstitialAd++;

        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();

    }

    /**
     * Releases the textures, atlases, font and audio built in load. Afterwards the fields still
     * refer to released objects, so nothing may draw until load runs again; the Reiniciar path
     * arranges this by setting load first.
     */
    protected void dispose () {

        telaEscura.getTexture().dispose();
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        animacaoToxaTA.dispose();
        animacaoToxaSP.getTexture().dispose();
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
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
            obstaculo4[i].getTexture().dispose();

        }

        obstaculo5.getTexture().dispose();

        for (int i = 0; i < 20; i++) {

            obstaculo6TA[i].dispose();
            obstaculo6SP[i].getTexture().dispose();
            obstaculo7[i].getTexture().dispose();
            obstaculo8[i].getTexture().dispose();

        }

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
        // These two are stopped before the release.
        sndBolaRochaDeFogo.stop();
        sndPortao.stop();
        sndBolaRochaDeFogo.dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        sndFechadura.dispose();
        sndPortao.dispose();
        mscFase5.dispose();
        sndMastroEBandeira.dispose();

    }

    /**
     * Draws layers in painter's order: background, hazard animation, HUD, obstacles, capsules,
     * diamonds, bandeira and poste, ground, obstaculo8, ball, overlays. Most movement happens just
     * after a layer is drawn, so each object appears at its previous frame's position.
     */
    private void render(SpriteBatch batch) {

        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        // Both tiles draw the cenario1 image, placed at the positions of cenario1 and cenario2.
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());

        // The background moves 0.5 pixels per frame, a sixteenth of velocidade, and only while
        // play is live and not yet won.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);

        }

        // A tile jumps to 2000 on reaching -2000. Starting at 0 and 2000 with exact 0.5 steps, it
        // reaches -2000 while the other sits at 0, so the spacing of 2000 is kept.
        if (cenario1.getX() <= -2000) {

            cenario1.setX(2000);

        }

        if (cenario2.getX() <= -2000) {

            cenario2.setX(2000);

        }

        // The same animated sprite is drawn at two offsets on each tile, so it scrolls with the
        // background.
        batch.draw(animacaoToxaSP, cenario1.getX() + 470, cenario1.getY() + 350);
        batch.draw(animacaoToxaSP, cenario2.getX() + 470, cenario2.getY() + 350);

        batch.draw(animacaoToxaSP, cenario1.getX() + 1300, cenario1.getY() + 350);
        batch.draw(animacaoToxaSP, cenario2.getX() + 1300, cenario2.getY() + 350);

        // Frozen before the first touch and during pause, but it keeps running after the game-over
        // screen appears.
        if (!inicioDoJogo && !pauseActive) {

            animacaoToxaDE += Gdx.graphics.getDeltaTime();

        }

        // Nine frames of 0.08 seconds. Once past 0.72 the timer resets and frame 8 stays for that
        // one frame.
        if (animacaoToxaDE <= 0.08f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));

        } else if (animacaoToxaDE <= 0.16f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));

        } else if (animacaoToxaDE <= 0.24f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));

        } else if (animacaoToxaDE <= 0.32f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));

        } else if (animacaoToxaDE <= 0.40f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));

        } else if (animacaoToxaDE <= 0.48f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));

        } else if (animacaoToxaDE <= 0.56f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));

        } else if (animacaoToxaDE <= 0.64f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));

        } else if (animacaoToxaDE <= 0.72f) {

            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));

        } else {

            animacaoToxaDE = 0;

        }

        // The HUD appears only after the first touch.
        if (!inicioDoJogo) {

            // The counter and pause button hide while an overlay draws its own counter and
            // buttons.
            if (!pauseActive && !fimDeJogoActive) {

                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);

            }


            batch.draw(barraDaFase, 271, 490);

            bolaBarraSP.draw(batch);

            if (!pauseActive && !fimDeJogoActive) {

                bolaBarraDE += Gdx.graphics.getDeltaTime();

            }

            // Four frames of 0.15 seconds. The timer stops during both overlays, so the progress
            // ball freezes with them.
            if (bolaBarraDE <= 0.15f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));

            } else if (bolaBarraDE <= 0.30f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));

            } else if (bolaBarraDE <= 0.45f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));

            } else if (bolaBarraDE <= 0.60f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));

            } else {

                bolaBarraDE = 0;

            }

            // The progress ball moves 1.77 pixels per counted obstacle. At the final threshold of
            // 235 it sits at 236.5 + 415.95 = 652.45.
            bolaBarraSP.setX(236.5f + (obstaculosContage * 1.77f));

            if (!pauseActive && !fimDeJogoActive) {

                batch.draw(btnPause, btnPause.getX(), btnPause.getY());

            }

        }

        // Obstacles go over the background and HUD but under capsules, ground, obstaculo8 and the
        // ball.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule timers advance even during pause and after game over.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();

        // Eight frames of 0.1 seconds. From 0.80 to 0.90 no branch matches, so frame 7 stays; past
        // 0.90 the timer resets.
        if (capsulaNormalDE <= 0.10f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));

        } else if (capsulaNormalDE <= 0.20f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));

        } else if (capsulaNormalDE <= 0.30f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));

        } else if (capsulaNormalDE <= 0.40f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));

        } else if (capsulaNormalDE <= 0.50f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));

        } else if (capsulaNormalDE <= 0.60f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));

        } else if (capsulaNormalDE <= 0.70f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));

        } else if (capsulaNormalDE <= 0.80f) {

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));

        } else if (capsulaNormalDE > 0.90f) {

            capsulaNormalDE = 0;

        }

        // The rectangle follows the capsule after obstaculos has already moved it this frame, so
        // bolas tests the current position.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();

        if (capsulaMaisDE <= 0.10f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));

        } else if (capsulaMaisDE <= 0.20f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));

        } else if (capsulaMaisDE <= 0.30f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));

        } else if (capsulaMaisDE <= 0.40f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));

        } else if (capsulaMaisDE <= 0.50f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));

        } else if (capsulaMaisDE <= 0.60f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));

        } else if (capsulaMaisDE <= 0.70f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));

        } else if (capsulaMaisDE <= 0.80f) {

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));

        } else if (capsulaMaisDE > 0.90f) {

            capsulaMaisDE = 0;

        }

        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();

        if (capsulaMenosDE <= 0.10f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));

        } else if (capsulaMenosDE <= 0.20f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));

        } else if (capsulaMenosDE <= 0.30f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));

        } else if (capsulaMenosDE <= 0.40f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));

        } else if (capsulaMenosDE <= 0.50f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));

        } else if (capsulaMenosDE <= 0.60f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));

        } else if (capsulaMenosDE <= 0.70f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));

        } else if (capsulaMenosDE <= 0.80f) {

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));

        } else if (capsulaMenosDE > 0.90f) {

            capsulaMenosDE = 0;

        }

        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // The shared diamond sprite is stamped at each copy's position.
        for (int i = 0; i < 20; i++) {

            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());

        }

        diamantesDE += Gdx.graphics.getDeltaTime();

        // Frame 0 up to 0.25 seconds and frame 1 up to 0.50. Frame 1 is kept until 0.75, then the
        // timer resets.
        if (diamantesDE <= 0.25f) {

            diamantesSP.setRegion(diamantesTA.findRegion("0"));

        }else if(diamantesDE <= 0.50f) {

            diamantesSP.setRegion(diamantesTA.findRegion("1"));

        } else if (diamantesDE > 0.75f) {

            diamantesDE = 0;

        }

        // Rectangles follow the copies obstaculos moved this frame, including copies parked at -42
        // after pickup.
        for (int i = 0; i < 20; i++) {

            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        }

        // bandeira is drawn first so poste covers it.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());

        // paraPoste is set by the final wave. poste steps 8 left from 1000 and reaches 728 after
        // 34 steps; the next step gives 720, and on the frame after that the snap sets exactly
        // 725, which obstaculos takes as arrival.
        if (paraPoste) {

            if (poste.getX() > 725) {

                poste.translateX(-velocidade);

            } else if (poste.getX() < 725) {

                poste.setX(725);

            }

        }

        // bandeira climbs 2.5 per frame from 76. 260 pixels take 104 frames and land exactly on
        // 336; after that, venceu2 collects seconds.
        if (paraBandeira && !pauseActive) {

            if (bandeira.getY() < 336) {

                bandeira.translateY(2.5f);

            } else if (bandeira.getY() > 336) {

                bandeira.setY(336);

            } else if (bandeira.getY() == 336) {

                venceu2 += Gdx.graphics.getDeltaTime();

                // After 3 seconds on top it sets dispose2 and layout 4, saves the best count,
                // advances etapas and stops the rolling loop. Nothing resets venceu2, so this
                // block runs again on each later frame that reaches it.
                if (venceu2 > 3) {

                    dispose2 = true;

                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    // The stored best is replaced only when this run collected more.
                    short ptsFase9 = (short) d_menuPrincipal.getInteger("ptsFase9", 0);

                    if (diamantesContagem > ptsFase9) {

                        d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                        d_menuPrincipal.flush();

                    }

                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);

                    // etapas is raised to 10 only when it is exactly 9, so a replay leaves a
                    // higher value alone.
                    if (etapas == 9) {

                        e_menuFase.putInteger("etapas", 10);
                        e_menuFase.flush();

                    }

                    sndBolaRochaDeFogo.stop();

                }

            }

        }

        batch.draw(chao1, chao1.getX(), chao1.getY());
        // Both strips draw the chao1 image at the two strip positions. chao2 contributes its
        // position, height and rectangle.
        batch.draw(chao1, chao2.getX(), chao2.getY());

        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            // obstaculo5 is held 12.5 left of and 65 below chao1, and its rectangle is moved with
            // it.
            obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());

        }

        // A strip at -2000 moves to 2000 past the other. For example, after 250 steps of 8, chao1
        // is at -2000 and chao2 at 0, so chao1 goes to 2000.
        if (chao1.getX() <= -2000) {

            chao1.setX(2000 + chao2.getX());

            // Second height step: once chao2 is back at -275 (set by the count 137 wave), chao1
            // takes that height when it wraps.
            if (pchao == 2) {

                if (chao2.getY() == -275) {

                    chao1.setY(-275);
                    pchao++;

                }

            }

        }

        if (chao2.getX() <= -2000) {

            chao2.setX(2000 + chao1.getX());

            // First height step: when the count 119 wave has raised chao1 to -100, chao2 takes the
            // same height as it wraps, so the raised section continues.
            if (pchao == 1) {

                if (chao1.getY() == -100) {

                    chao2.setY(-100);
                    pchao++;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            // obstaculo8 copies are drawn here, above the ground, although obstaculos moves and
            // animates them.
            batch.draw(obstaculo8[i], obstaculo8[i].getX(), obstaculo8[i].getY());

        }

        bolas(batch);

        // Start overlay: a dark screen and a looping dedo animation until the first touch.
        if (inicioDoJogo) {

            // Full draw call so the 1000 by 600 size set in load is used rather than the texture's
            // own size.
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());

            dedoDE += Gdx.graphics.getDeltaTime();

            // Frames 0 to 2 at 0.25 seconds each. From 0.75 to 1 frame 2 stays, then the timer
            // resets.
            if (dedoDE <= 0.25f) {

                dedoSP.setRegion(dedoTA.findRegion("0"));

            } else if (dedoDE <= 0.50f) {

                dedoSP.setRegion(dedoTA.findRegion("1"));

            } else if (dedoDE <= 0.75f) {

                dedoSP.setRegion(dedoTA.findRegion("2"));

            } else if (dedoDE > 1) {

                dedoDE = 0;

            }

        }

        // Overlays are drawn last so they cover the whole world.
        if (pauseActive) {

            pauseActive(batch);

        }

        if (fimDeJogoActive) {

            fimDeJogoActive(batch);

        }

    }

    /**
     * Per-frame ball step for the active variant: animate, apply gravity, land on platforms or
     * ground, clamp to the ceiling, move the collider, then test hazards, capsules and diamantes2.
     * Cases 1 to 3 differ only in sprite, offsets and thresholds. Case 4 plays the destruction and
     * ends the run.
     */
    private void bolas(SpriteBatch batch) {

        switch (bolas) {

            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                if (!inicioDoJogo && !pauseActive) {

                    bolaDE += Gdx.graphics.getDeltaTime();

                }

                // Four frames of 0.15 seconds. The timer stops at the start and during pause but
                // not after game over.
                if (bolaDE <= 0.15f) {

                    bolaSP.setRegion(bolaTA.findRegion("0"));

                } else if (bolaDE <= 0.30f) {

                    bolaSP.setRegion(bolaTA.findRegion("1"));

                } else if (bolaDE <= 0.45f) {

                    bolaSP.setRegion(bolaTA.findRegion("2"));

                } else if (bolaDE <= 0.60f) {

                    bolaSP.setRegion(bolaTA.findRegion("3"));

                } else {

                    bolaDE = 0;

                }

                // Gravity: bolaV grows by 0.5 each frame and is subtracted from bolaY. A negative
                // bolaV therefore lifts the ball and a positive one makes it fall.
                if (!inicioDoJogo && !pauseActive) {

                    bolaY -= bolaV;
                    bolaV += bolaG;

                }

                // Each clamp only raises bolaY. After checking all 20 obstaculo4 platforms and the
                // ground strip under the ball, it rests on the highest surface it has dropped
                // below.
                for (int i = 0; i < 20; i++) {

                    // A platform counts only if the collider spans its x range and the sprite's
                    // previous y is at least 31 above the platform's y. A ball coming from below
                    // therefore passes up through it.
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {

                        // The floor on a platform is 58 above the obstacle's y; a platform at 166
                        // holds the ball at 224.
                        if (bolaY < rectangleObstaculo4[i].getY() + 58) {

                            bolaY = rectangleObstaculo4[i].getY() + 58;
                            // Any landing restores both jumps.
                            bolaPulos1 = 0;

                            // If the touch is still held, the landing immediately launches another
                            // jump with both sounds.
                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                // First landing after a jump plays the bounce sound once and turns
                                // the rolling loop back on.
                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else if (rectangleBola.overlaps(chao2Rectangle)) {

                        // Over chao2's rectangle the floor is chao2's y plus 352: 77 at -275, or
                        // 252 when raised to -100.
                        if (bolaY < chao2.getY() + 352) {

                            bolaY = chao2.getY() + 352;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else {

                        // Otherwise chao1's height decides the floor, with the same 352 offset.
                        if (bolaY < chao1.getY() + 352) {

                            bolaY = chao1.getY() + 352;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }

                }

                // Ceiling: the top of the sprite may not go above 610.
                if (bolaY > 610 - bolaSP.getHeight()) {

                    bolaY = 610 - bolaSP.getHeight();

                }

                // Sprite, collider and rectangle move after physics, so the hazard tests below use
                // this frame's position.
                bolaSP.setY(bolaY);
                // The collider is inset 20 right and 5 up from the sprite's corner.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // Touching obstaculo1, 2, 3, 5, 7 or 8 switches to case 4, with the crash sprite
                // at x 180 and 25 below bolaY. Touching an idle obstaculo6 whose paired obstaculo7
                // is not rising starts its animation instead. The else-if chain allows one outcome
                // per index.
                for (int i = 0; i < 20; i++) {

                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    } else if (rectangleBola.overlaps(obstaculo6Rectangle[i]) && (!obstaculo6AC[i]) && (!obstaculo7Boolean[i])) {

                        // The flag blocks a repeat sound while the ball stays inside. It is
                        // cleared only when the animation finishes in obstaculos.
                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);

                    } else if (rectangleBola.overlaps(obstaculo7Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    } else if (rectangleBola.overlaps(obstaculo8Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 25);

                    }

                }

                // capsulaNormal selects variant 1, capsulaMais 2 and capsulaMenos 3. The capsule
                // parks at -68, and all three sprites take bolaY so the new variant appears at the
                // same height.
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

                // A touched copy is parked at -42, which also stops its movement. Each touch adds
                // one to the count.
                for (int i = 0; i < 20; i++) {

                    if (rectangleBola.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;
            // Variant 2 uses the same steps with its own offsets. Platform test at 31, platform
            // floor 35, ground offset 330, ceiling 622.5, collider inset 43 and 23, crash sprite 5
            // above bolaY.
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());

                if (!inicioDoJogo && !pauseActive) {

                    bolaGrandeDE += Gdx.graphics.getDeltaTime();

                }

                if (bolaGrandeDE <= 0.15f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));

                } else if (bolaGrandeDE <= 0.30f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));

                } else if (bolaGrandeDE <= 0.45f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));

                } else if (bolaGrandeDE <= 0.60f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));

                } else {

                    bolaGrandeDE = 0;

                }

                if (!inicioDoJogo && !pauseActive) {

                    bolaY -= bolaV;
                    bolaV += bolaG;

                }

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {

                        // Platform floor 35 above the obstacle's y; a platform at 163 holds this
                        // variant at 198.
                        if (bolaY < rectangleObstaculo4[i].getY() + 35) {

                            bolaY = rectangleObstaculo4[i].getY() + 35;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {

                        // Ground offset 330 puts this variant's floor at 55 on a strip at -275, 22
                        // below the variant 1 floor.
                        if (bolaY < chao2.getY() + 330) {

                            bolaY = chao2.getY() + 330;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else {

                        if (bolaY < chao1.getY() + 330) {

                            bolaY = chao1.getY() + 330;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }

                }

                // The ceiling limit is 622.5 for this variant's taller sprite height.
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {

                    bolaY = 622.5f - bolaGrandeSP.getHeight();

                }

                bolaGrandeSP.setY(bolaY);
                // The collider sits 43 right and 23 up inside the sprite.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;
                        // The crash sprite goes 5 above bolaY for this variant, instead of 25
                        // below.
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

                    } else if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[i]) && (!obstaculo6AC[i]) && (!obstaculo7Boolean[i])) {

                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);

                    } else if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

                    } else if (rectangleBolaGrande.overlaps(obstaculo8Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY + 5);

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

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;
            // Variant 3 uses platform test 25, platform floor 30, ground offset 325, ceiling
            // 632.5, collider inset 37 and 30, and crash sprite 20 below bolaY.
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());

                if (!inicioDoJogo && !pauseActive) {

                    bolaPequenaDE += Gdx.graphics.getDeltaTime();

                }

                if (bolaPequenaDE <= 0.15f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));

                } else if (bolaPequenaDE <= 0.30f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));

                } else if (bolaPequenaDE <= 0.45f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));

                } else if (bolaPequenaDE <= 0.60f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));

                } else {

                    bolaPequenaDE = 0;

                }

                if (!inicioDoJogo && !pauseActive) {

                    bolaY -= bolaV;
                    bolaV += bolaG;

                }

                for (int i = 0; i < 20; i++) {

                    // This variant detects a platform when its sprite is 25 above the obstacle's
                    // y, 6 less than the other variants.
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {

                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {

                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {

                        // Ground offset 325 puts this variant's floor at 50 on a strip at -275.
                        if (bolaY < chao2.getY() + 325) {

                            bolaY = chao2.getY() + 325;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    } else {

                        if (bolaY < chao1.getY() + 325) {

                            bolaY = chao1.getY() + 325;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            } else {

                                if (psndQuicando) {

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaRochaDeFogo.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }

                }

                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {

                    bolaY = 632.5f - bolaPequenaSP.getHeight();

                }

                bolaPequenaSP.setY(bolaY);
                // The collider sits 37 right and 30 up inside the sprite.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

                    } else if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[i]) && (!obstaculo6AC[i]) && (!obstaculo7Boolean[i])) {

                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);

                    } else if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

                    } else if (rectangleBolaPequena.overlaps(obstaculo8Rectangle[i])) {

                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 20);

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

                for (int i = 0; i < 20; i++) {

                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {

                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                break;
            // Destroyed state: the world is frozen via colidiuPause, the crash animation plays,
            // and after 0.5 seconds the game-over overlay opens.
            case 4:
                // The crash sprite is drawn for the first 0.4 seconds only. Its timer keeps
                // running with no pause check.
                if (bolaDestruidaDE <= 0.4f) {

                    bolaDestruidaSP.draw(batch);

                }

                bolaDestruidaDE += Gdx.graphics.getDeltaTime();

                // Four frames of 0.1 seconds. From 0.4 to 0.5 nothing changes; past 0.5 the
                // game-over state starts.
                if (bolaDestruidaDE <= 0.10f) {

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));

                } else if (bolaDestruidaDE <= 0.20f) {

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));

                } else if (bolaDestruidaDE <= 0.30f) {

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));

                } else if (bolaDestruidaDE <= 0.40f) {

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));

                } else if (bolaDestruidaDE > 0.5f) {

                    // The guard makes the best-count save and the mundo5 increment happen once per
                    // run.
                    if (!fimDeJogoActive) {

                        fimDeJogoActive = true;

                        short ptsFase9 = (short) d_menuPrincipal.getInteger("ptsFase9", 0);

                        if (diamantesContagem > ptsFase9) {

                            d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                            d_menuPrincipal.flush();

                        }

                        // Raised by one per destruction. Handled as a byte, so a stored 127 wraps
                        // to -128.
                        byte mundo5 = (byte) j_mundo5.getInteger("mundo5", 0);

                        mundo5++;

                        j_mundo5.putInteger("mundo5", mundo5);
                        j_mundo5.flush();

                    }

                }

                // Set from the first destroyed frame, which stops scrolling, obstacle motion and
                // the pause button.
                if (!colidiuPause) {

                    colidiuPause = true;

                }

                // Runs once: stops the loops, plays the crash sound and stops sndPortao.
                if (!psndDestruicao) {

                    sndBolaRochaDeFogo.stop();
                    mscFase5.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    sndPortao.stop();

                }

                break;

        }

    }

    /**
     * For each obstacle type: draw the copies, move live ones left, count copies entering the
     * scoring window. Then move capsules and diamantes2 copies, and place the next wave when
     * obstaculosContage hits its threshold. All motion stops before the first touch, in pause, at
     * game over and after destruction; drawing and counting checks still run.
     */
    private void obstaculos(SpriteBatch batch) {

        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                // Only copies right of the parking x move. For example, a copy at -40 steps to -48
                // and then stays; once parked, its counted flag is cleared so it can score again
                // when a wave reuses it.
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

        // Scoring window is x greater than 0 and up to 176. A copy crosses it in 22 steps of 8,
        // and the flag counts it once.
        for (int i = 0; i < 20; i++) {

            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {

                if (!obstaculos1PTS[i]) {

                    obstaculosContage++;
                    obstaculos1PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo2[i].getX() > -83) {

                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());

                } else {

                    if (obstaculos2PTS[i]) {

                        obstaculos2PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {

                if (!obstaculos2PTS[i]) {

                    obstaculosContage++;
                    obstaculos2PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo3[i].getX() > -148) {

                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());

                } else {

                    if (obstaculos3PTS[i]) {

                        obstaculos3PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {

                if (!obstaculos3PTS[i]) {

                    obstaculosContage++;
                    obstaculos3PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo4[i].getX() > -131) {

                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());

                } else {

                    if (obstaculos4PTS[i]) {

                        obstaculos4PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {

                if (!obstaculos4PTS[i]) {

                    obstaculosContage++;
                    obstaculos4PTS[i] = true;

                }

            }

        }

        // An obstaculo6 copy is drawn with its current frame. Once triggered, it plays three
        // frames of 0.15 seconds, then resets, clears its flag and starts the obstaculo7 with the
        // same index rising, with sndPortao.
        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo6SP[i], obstaculo6SP[i].getX(), obstaculo6SP[i].getY());

            if (obstaculo6AC[i]) {

                // The timer stops when play is frozen, so a pause holds the animation mid-way.
                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

                    obstaculo6DE[i] += Gdx.graphics.getDeltaTime();

                }

                if (obstaculo6DE[i] <= 0.15f) {

                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));

                } else if (obstaculo6DE[i] <= 0.30f) {

                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("1"));

                } else if (obstaculo6DE[i] <= 0.45f) {

                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("2"));

                } else {

                    obstaculo6DE[i] = 0;
                    obstaculo6AC[i] = false;
                    obstaculo7Boolean[i] = true;
                    sndPortao.play(ligadoDesligadoSom);

                }

            }

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo6SP[i].getX() > -141) {

                    obstaculo6SP[i].translateX(-velocidade);
                    obstaculo6Rectangle[i].setPosition(obstaculo6SP[i].getX(), obstaculo6SP[i].getY());

                } else {

                    if (obstaculo6PTS[i]) {

                        obstaculo6PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo6SP[i].getX() > 0 && obstaculo6SP[i].getX() <= 176) {

                if (!obstaculo6PTS[i]) {

                    obstaculosContage++;
                    obstaculo6PTS[i] = true;

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());

            // A rising obstaculo7 moves up 6 per frame until 520. From 80 it reaches 518 after 73
            // steps and 524 on the next; the next frame snaps it to 520, and the frame after
            // clears the flag. That also resets obstaculo6's frame, so the pair can trigger again.
            if (obstaculo7Boolean[i]) {

                if (obstaculo7[i].getY() < 520) {

                    if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

                        obstaculo7[i].translateY(6);

                    }

                } else if (obstaculo7[i].getY() > 520) {

                    obstaculo7[i].setY(520);

                } else if (obstaculo7Boolean[i]) {

                    obstaculo7Boolean[i] = false;
                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));

                }

            }

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo7[i].getX() > -118) {

                    obstaculo7[i].translateX(-velocidade);
                    // The rectangle takes the sprite's y as well, so a raised obstaculo7 is tested
                    // at its new height.
                    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());

                } else {

                    if (obstaculo7PTS[i]) {

                        obstaculo7PTS[i] = false;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo7[i].getX() > 0 && obstaculo7[i].getX() <= 176) {

                if (!obstaculo7PTS[i]) {

                    obstaculosContage++;
                    obstaculo7PTS[i] = true;

                }

            }

        }

        // On entering x 0 to 500, a copy's current y is stored once. It then rises 4 per frame
        // while no more than 103 above that base; starting at 20, it stops at 124 after 26 steps.
        for (int i = 0; i < 20; i++) {

            if (obstaculo8[i].getX() >= 0 && obstaculo8[i].getX() <= 500) {

                if (obstaculo8Boolean[i]) {

                    obstaculo8Boolean[i] = false;
                    obstaculo8Inicio[i] = obstaculo8[i].getY();

                }

                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

                    if (obstaculo8[i].getY() <= obstaculo8Inicio[i] + 103) {

                        obstaculo8[i].translateY(4);

                    }

                }

            }

        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (obstaculo8[i].getX() > -148) {

                    obstaculo8[i].translateX(-velocidade);
                    obstaculo8Rectangle[i].setPosition(obstaculo8[i].getX(), obstaculo8[i].getY());

                } else {

                    // Both flags are restored only when a copy parks after having been counted,
                    // ready for its next wave.
                    if (obstaculo8PTS[i]) {

                        obstaculo8PTS[i] = false;
                        obstaculo8Boolean[i] = true;

                    }

                }

            }

        }

        for (int i = 0; i < 20; i++) {

            if (obstaculo8[i].getX() > 0 && obstaculo8[i].getX() <= 176) {

                if (!obstaculo8PTS[i]) {

                    obstaculosContage++;
                    obstaculo8PTS[i] = true;

                }

            }

        }

        // Capsules move while right of -68. A collected or passed capsule stays parked.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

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

        // diamantes2 copies move while right of -42. render moves their rectangles afterwards.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (int i = 0; i < 20; i++) {

                if (diamantes2[i].getX() > -42) {

                    diamantes2[i].translateX(-velocidade);

                }

            }

        }

        // Obstáculos

        if (obstaculosContage == 0 && obstaculosEtapas == 1) {

            // Each wave block runs once, when obstaculosContage equals its threshold and
            // obstaculosEtapas names it, and chains positions off earlier objects. Here
            // obstaculo2[0] at 1000 puts obstaculo4[0] at 1125 and [1] at 1525, both at y 166,
            // then [2] at 1925 (y 228) and [3] at 2325 (y 290).
            obstaculo2[0].setPosition(1000, 80);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 125, 166);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 166);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 228);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 290);
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 245, 80);
            obstaculo3[0].setPosition(obstaculo4[1].getX() + 192, 80);
            obstaculo3[1].setPosition(obstaculo4[2].getX() - 9, 80);
            obstaculo3[2].setPosition(obstaculo4[2].getX() + 192, 80);
            // obstaculo6 sits 568 past the last platform, high at y 479. The obstaculo7 with the
            // same index sits 578 further on, which is the one it raises.
            obstaculo6SP[0].setPosition(obstaculo4[3].getX() + 568, 479);
            obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 80);
            obstaculo2[1].setPosition(obstaculo7[0].getX() + 555, 80);
            obstaculo4[4].setPosition(obstaculo2[1].getX() + 125, 166);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 166);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 228);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 290);
            obstaculo1[1].setPosition(obstaculo4[4].getX() + 245, 80);
            obstaculo3[3].setPosition(obstaculo4[5].getX() + 192, 80);
            obstaculo3[4].setPosition(obstaculo4[6].getX() - 9, 80);
            obstaculo3[5].setPosition(obstaculo4[6].getX() + 192, 80);
            obstaculo6SP[1].setPosition(obstaculo4[7].getX() + 568, 479);
            obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);

            // Each diamond sits 45 right and 62 above its platform, within reach of a ball
            // standing on it.
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);

            // The next wave triggers at a count of 20, while copies from this wave may still be on
            // screen.
            obstaculosEtapas = 2;

        } else if (obstaculosContage == 20 && obstaculosEtapas == 2) {

            // Wave at count 20. It chains from obstaculo7[1], placed by the previous wave, so the
            // new objects queue behind ones still scrolling.
            obstaculo3[6].setPosition(obstaculo7[1].getX() + 555, 80);
            obstaculo2[2].setPosition(obstaculo3[6].getX() + 32.5f, 163);
            obstaculo4[8].setPosition(obstaculo2[2].getX() + 83, 163);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 163);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 163);
            // obstaculo8 copies start near ground level and lift by up to 104 pixels once they
            // reach x 500, so the gap under them closes as the ball approaches.
            obstaculo8[0].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY() - 2);
            obstaculo8[1].setPosition(obstaculo8[0].getX() + 585, 20);
            obstaculo8[2].setPosition(obstaculo8[1].getX() + 585, 20);
            // A capsulaMenos placed at y 267, between obstaculo8 copies.
            capsulaMenosSP.setPosition(obstaculo8[2].getX() + 585, 267);
            obstaculo3[7].setPosition(capsulaMenosSP.getX() + 505, 80);
            obstaculo2[3].setPosition(obstaculo3[7].getX() + 32.5f, 163);
            obstaculo4[11].setPosition(obstaculo2[3].getX() + 83, 163);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 163);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 163);
            obstaculo8[3].setPosition(obstaculo4[13].getX() + 131, obstaculo4[13].getY() - 2);
            obstaculo8[4].setPosition(obstaculo8[3].getX() + 585, 20);
            obstaculo8[5].setPosition(obstaculo8[4].getX() + 585, 20);

            obstaculosEtapas = 3;

        } else if (obstaculosContage == 36 && obstaculosEtapas == 3) {

            // Wave at count 36. It reuses low indices of several pools used earlier, so pool size
            // and threshold spacing set how many copies of a type can be on screen at once.
            obstaculo1[0].setPosition(obstaculo8[5].getX() + 585, 80);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);
            obstaculo6SP[0].setPosition(obstaculo1[1].getX() + 479, 60);
            obstaculo1[2].setPosition(obstaculo6SP[0].getX() + 578, 158);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 80);
            obstaculo7[0].setPosition(obstaculo1[3].getX() + 479, 80);
            obstaculo8[6].setPosition(obstaculo7[0].getX() + 555, 20);
            obstaculo6SP[1].setPosition(obstaculo8[6].getX() + 585, 245);
            obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);
            obstaculo1[4].setPosition(obstaculo7[1].getX() + 555, 80);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 158);
            obstaculo6SP[2].setPosition(obstaculo1[5].getX() + 479, 60);
            obstaculo1[6].setPosition(obstaculo6SP[2].getX() + 578, 158);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 80);
            obstaculo7[2].setPosition(obstaculo1[7].getX() + 479, 80);
            obstaculo8[7].setPosition(obstaculo7[2].getX() + 555, 20);
            obstaculo6SP[3].setPosition(obstaculo8[7].getX() + 585, 245);
            obstaculo7[3].setPosition(obstaculo6SP[3].getX() + 578, 80);

            // Diamonds are placed at fixed heights of 80 or 118, offset from the nearby obstacles.
            diamantes2[0].setPosition(obstaculo1[0].getX() + 108, 118);
            diamantes2[1].setPosition(obstaculo1[1].getX() + 240, 80);
            diamantes2[2].setPosition(obstaculo6SP[0].getX() + 339, 80);
            diamantes2[3].setPosition(obstaculo1[2].getX() + 108, 118);
            diamantes2[4].setPosition(obstaculo7[0].getX() + 316, 80);
            diamantes2[5].setPosition(obstaculo8[6].getX() + 342, 80);
            diamantes2[6].setPosition(obstaculo1[4].getX() + 108, 118);
            diamantes2[7].setPosition(obstaculo1[5].getX() + 240, 80);
            diamantes2[8].setPosition(obstaculo6SP[2].getX() + 339, 80);
            diamantes2[9].setPosition(obstaculo1[6].getX() + 108, 118);
            diamantes2[10].setPosition(obstaculo7[2].getX() + 316, 80);
            diamantes2[11].setPosition(obstaculo8[7].getX() + 342, 80);

            obstaculosEtapas = 4;

        } else if (obstaculosContage == 54 && obstaculosEtapas == 4) {

            // Wave at count 54: platforms over obstaculo3, with obstaculo6 and obstaculo7 pairs.
            obstaculo4[0].setPosition(obstaculo7[3].getX() + 555, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 163);
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 131, 80);
            obstaculo6SP[4].setPosition(obstaculo4[0].getX() + 195, 300);
            obstaculo7[4].setPosition(obstaculo4[1].getX() + 568, 80);
            obstaculo1[8].setPosition(obstaculo7[4].getX() + 160, 80);
            // Two obstaculo1 copies at the same x, at y 80 and 125, form a taller barrier.
            obstaculo1[9].setPosition(obstaculo7[4].getX() + 160, 125);
            obstaculo6SP[5].setPosition(obstaculo1[8].getX() + 84, 60);
            obstaculo7[5].setPosition(obstaculo6SP[5].getX() + 568, 80);
            obstaculo1[10].setPosition(obstaculo7[5].getX() + 160, 80);
            obstaculo1[11].setPosition(obstaculo7[5].getX() + 160, 125);
            obstaculo6SP[6].setPosition(obstaculo1[10].getX() + 84, 60);
            obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 568, 80);
            obstaculo4[2].setPosition(obstaculo7[6].getX() + 555, 163);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 163);
            obstaculo3[1].setPosition(obstaculo4[2].getX() + 131, 80);
            obstaculo6SP[7].setPosition(obstaculo4[2].getX() + 195, 300);
            obstaculo7[7].setPosition(obstaculo4[3].getX() + 568, 80);
            obstaculo1[12].setPosition(obstaculo7[7].getX() + 160, 80);
            obstaculo1[13].setPosition(obstaculo7[7].getX() + 160, 125);
            obstaculo6SP[8].setPosition(obstaculo1[12].getX() + 84, 60);
            obstaculo7[8].setPosition(obstaculo6SP[8].getX() + 568, 80);
            obstaculo1[14].setPosition(obstaculo7[8].getX() + 160, 80);
            obstaculo1[15].setPosition(obstaculo7[8].getX() + 160, 125);
            obstaculo6SP[9].setPosition(obstaculo1[14].getX() + 84, 60);
            obstaculo7[9].setPosition(obstaculo6SP[9].getX() + 568, 80);

            obstaculosEtapas = 5;

        } else if (obstaculosContage == 81 && obstaculosEtapas == 5) {

            // Wave at count 81: staircases of obstaculo4 platforms at 163, 225 and 287 above rows
            // of obstaculo3 spaced 210 apart.
            obstaculo4[4].setPosition(obstaculo7[9].getX() + 555, 163);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 163);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 225);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 225);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 225);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 225);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 400, 287);
            obstaculo6SP[10].setPosition(obstaculo4[4].getX() - 5, 60);
            obstaculo3[2].setPosition(obstaculo4[5].getX() - 15, 80);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 210, 80);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 210, 80);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 210, 80);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 210, 80);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 210, 80);
            obstaculo3[8].setPosition(obstaculo3[7].getX() + 210, 80);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 210, 80);
            // This obstaculo7 stands at y 287, on a platform rather than on the ground.
            obstaculo7[10].setPosition(obstaculo4[7].getX() + 75, 287);
            obstaculo6SP[11].setPosition(obstaculo4[9].getX() - 5, 267);
            obstaculo7[11].setPosition(obstaculo4[10].getX() + 568, 80);
            obstaculo4[11].setPosition(obstaculo7[11].getX() + 555, 163);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 163);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 400, 225);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 400, 225);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 225);
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 225);
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 400, 287);
            obstaculo6SP[12].setPosition(obstaculo4[11].getX() - 5, 60);
            obstaculo3[10].setPosition(obstaculo4[12].getX() - 15, 80);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 210, 80);
            obstaculo3[12].setPosition(obstaculo3[11].getX() + 210, 80);
            obstaculo3[13].setPosition(obstaculo3[12].getX() + 210, 80);
            obstaculo3[14].setPosition(obstaculo3[13].getX() + 210, 80);
            obstaculo3[15].setPosition(obstaculo3[14].getX() + 210, 80);
            obstaculo3[16].setPosition(obstaculo3[15].getX() + 210, 80);
            obstaculo3[17].setPosition(obstaculo3[16].getX() + 210, 80);
            obstaculo7[12].setPosition(obstaculo4[14].getX() + 75, 287);
            obstaculo6SP[13].setPosition(obstaculo4[16].getX() - 5, 267);
            obstaculo7[13].setPosition(obstaculo4[17].getX() + 568, 80);

            diamantes2[0].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[12].getX() + 45, obstaculo4[12].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[13].getX() + 45, obstaculo4[13].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[14].getX() + 45, obstaculo4[14].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[15].getX() + 45, obstaculo4[15].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[16].getX() + 45, obstaculo4[16].getY() + 62);
            diamantes2[13].setPosition(obstaculo4[17].getX() + 45, obstaculo4[17].getY() + 62);

            obstaculosEtapas = 6;

        } else if (obstaculosContage == 119 && obstaculosEtapas == 6) {

            // Wave at count 119 raises chao1 to -100, so the variant 1 floor becomes 252, and
            // places objects near y 255 to 305 to match. render copies the height to chao2 at its
            // next wrap.
            chao1.setY(-100);
            obstaculo2[0].setPosition(chao1.getX() + 520, 305);
            obstaculo3[0].setPosition(obstaculo2[0].getX() + 800, 255);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 296, 255);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 592, 255);
            // obstaculo6 copies high at y 479. Each one opens the obstaculo7 of the same index
            // placed further along.
            obstaculo6SP[14].setPosition(obstaculo3[0].getX() - 5, 479);
            obstaculo6SP[15].setPosition(obstaculo3[1].getX() + 148, 479);
            obstaculo6SP[16].setPosition(obstaculo3[2].getX() - 5, 479);
            obstaculo7[14].setPosition(obstaculo3[2].getX() + 296, 255);
            obstaculo7[15].setPosition(obstaculo7[14].getX() + 141, 255);
            obstaculo7[16].setPosition(obstaculo7[15].getX() + 141, 255);
            obstaculo2[1].setPosition(obstaculo7[16].getX() + 555, 305);
            obstaculo3[3].setPosition(obstaculo2[1].getX() + 800, 255);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 296, 255);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 592, 255);
            obstaculo6SP[17].setPosition(obstaculo3[3].getX() - 5, 479);
            obstaculo6SP[18].setPosition(obstaculo3[4].getX() + 148, 479);
            obstaculo6SP[19].setPosition(obstaculo3[5].getX() - 5, 479);
            obstaculo7[17].setPosition(obstaculo3[5].getX() + 296, 255);
            obstaculo7[18].setPosition(obstaculo7[17].getX() + 141, 255);
            obstaculo7[19].setPosition(obstaculo7[18].getX() + 141, 255);
            obstaculo1[2].setPosition(obstaculo7[19].getX() + 340, 255);

            obstaculosEtapas = 7;

        } else if (obstaculosContage == 137 && obstaculosEtapas == 7) {

            // Wave at count 137 returns chao2 to -275; render then lowers chao1 at its next wrap.
            chao2.setY(-275);
            obstaculo2[2].setPosition(obstaculo1[2].getX() + 479, 80);
            obstaculo1[3].setPosition(obstaculo2[2].getX() + 520, 80);
            obstaculo1[4].setPosition(obstaculo2[2].getX() + 520, 125);
            obstaculo6SP[0].setPosition(obstaculo1[3].getX() + 84, 60);
            obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 568, 80);
            // obstaculo8 copies in pairs at the same x, at y 20 and 320.
            obstaculo8[0].setPosition(obstaculo7[0].getX() + 555, 20);
            obstaculo8[1].setPosition(obstaculo7[0].getX() + 555, 320);
            obstaculo8[2].setPosition(obstaculo8[0].getX() + 585, 20);
            obstaculo8[3].setPosition(obstaculo8[0].getX() + 585, 320);
            obstaculo2[3].setPosition(obstaculo8[2].getX() + 585, 80);
            obstaculo1[5].setPosition(obstaculo2[3].getX() + 520, 80);
            obstaculo1[6].setPosition(obstaculo2[3].getX() + 520, 125);
            obstaculo6SP[1].setPosition(obstaculo1[5].getX() + 84, 60);
            obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 568, 80);
            obstaculo8[4].setPosition(obstaculo7[1].getX() + 555, 20);
            obstaculo8[5].setPosition(obstaculo7[1].getX() + 555, 320);
            obstaculo8[6].setPosition(obstaculo8[4].getX() + 585, 20);
            obstaculo8[7].setPosition(obstaculo8[4].getX() + 585, 320);

            // Diamonds above obstaculo2, obstaculo1 and the low obstaculo8 copies, offset from
            // their positions.
            diamantes2[0].setPosition(obstaculo2[2].getX() + 21, obstaculo2[2].getY() + 222);
            diamantes2[1].setPosition(obstaculo1[4].getX(), obstaculo1[4].getY() + 117);
            diamantes2[2].setPosition(obstaculo8[0].getX() + 53, obstaculo8[0].getY() + 260);
            diamantes2[3].setPosition(obstaculo8[2].getX() + 53, obstaculo8[2].getY() + 260);
            diamantes2[4].setPosition(obstaculo2[3].getX() + 21, obstaculo2[3].getY() + 222);
            diamantes2[5].setPosition(obstaculo1[6].getX(), obstaculo1[6].getY() + 117);
            diamantes2[6].setPosition(obstaculo8[4].getX() + 53, obstaculo8[4].getY() + 260);
            diamantes2[7].setPosition(obstaculo8[6].getX() + 53, obstaculo8[6].getY() + 260);

            obstaculosEtapas = 8;

        } else if (obstaculosContage == 157 && obstaculosEtapas == 8) {

            // Wave at count 157: platform pairs, each with an obstaculo6 below and obstaculo1
            // under its second platform, then obstaculo8 rows.
            obstaculo2[4].setPosition(obstaculo8[7].getX() + 585, 80);
            obstaculo4[0].setPosition(obstaculo2[4].getX() + 520, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
            obstaculo6SP[2].setPosition(obstaculo4[0].getX() - 5, 60);
            obstaculo1[7].setPosition(obstaculo4[1].getX(), 80);
            obstaculo7[2].setPosition(obstaculo4[1].getX() + 568, 80);
            obstaculo4[2].setPosition(obstaculo7[2].getX() + 118, 163);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 163);
            obstaculo6SP[3].setPosition(obstaculo4[2].getX() - 5, 60);
            obstaculo1[8].setPosition(obstaculo4[3].getX(), 80);
            obstaculo7[3].setPosition(obstaculo4[3].getX() + 568, 80);
            obstaculo8[8].setPosition(obstaculo7[3].getX() + 118, 20);
            obstaculo8[9].setPosition(obstaculo8[8].getX() + 148, 20);
            obstaculo1[9].setPosition(obstaculo8[9].getX() + 585, 80);
            obstaculo2[5].setPosition(obstaculo1[9].getX() + 479, 80);
            obstaculo4[4].setPosition(obstaculo2[5].getX() + 520, 163);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 163);
            obstaculo6SP[4].setPosition(obstaculo4[4].getX() - 5, 60);
            obstaculo1[10].setPosition(obstaculo4[5].getX(), 80);
            obstaculo7[4].setPosition(obstaculo4[5].getX() + 568, 80);
            obstaculo4[6].setPosition(obstaculo7[4].getX() + 118, 163);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 163);
            obstaculo6SP[5].setPosition(obstaculo4[6].getX() - 5, 60);
            obstaculo1[11].setPosition(obstaculo4[7].getX(), 80);
            obstaculo7[5].setPosition(obstaculo4[7].getX() + 568, 80);
            obstaculo8[10].setPosition(obstaculo7[5].getX() + 118, 20);
            obstaculo8[11].setPosition(obstaculo8[10].getX() + 148, 20);
            obstaculo1[12].setPosition(obstaculo8[11].getX() + 585, 80);

            obstaculosEtapas = 9;

        } else if (obstaculosContage == 186 && obstaculosEtapas == 9) {

            // Wave at count 186. capsulaMenos and capsulaMais share an x at heights 80 and 267, so
            // the ball's height at that moment decides which one it takes.
            capsulaMenosSP.setPosition(obstaculo1[12].getX() + 479, 80);
            capsulaMaisSP.setPosition(obstaculo1[12].getX() + 479, 267);
            obstaculo2[6].setPosition(capsulaMenosSP.getX() + 505, 80);
            // Three obstaculo6 copies stacked at 395, 245 and 95. Each opens the obstaculo7 of its
            // own index: [6], [7] and [8] are placed in that order below.
            obstaculo6SP[6].setPosition(obstaculo2[6].getX() + 520, 395);
            obstaculo6SP[7].setPosition(obstaculo2[6].getX() + 520, 245);
            obstaculo6SP[8].setPosition(obstaculo2[6].getX() + 520, 95);
            obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 578, 80);
            obstaculo1[13].setPosition(obstaculo7[6].getX() + 355, 80);
            obstaculo7[7].setPosition(obstaculo1[13].getX() + 279, 80);
            obstaculo1[14].setPosition(obstaculo7[7].getX() + 355, 80);
            obstaculo7[8].setPosition(obstaculo1[14].getX() + 279, 80);
            obstaculo1[15].setPosition(obstaculo7[8].getX() + 355, 80);
            obstaculo2[7].setPosition(obstaculo1[15].getX() + 479, 80);
            obstaculo6SP[9].setPosition(obstaculo2[7].getX() + 520, 395);
            obstaculo6SP[10].setPosition(obstaculo2[7].getX() + 520, 245);
            obstaculo6SP[11].setPosition(obstaculo2[7].getX() + 520, 95);
            obstaculo7[9].setPosition(obstaculo6SP[9].getX() + 578, 80);
            obstaculo1[16].setPosition(obstaculo7[9].getX() + 355, 80);
            obstaculo7[10].setPosition(obstaculo1[16].getX() + 279, 80);
            obstaculo1[17].setPosition(obstaculo7[10].getX() + 355, 80);
            obstaculo7[11].setPosition(obstaculo1[17].getX() + 279, 80);
            obstaculo1[18].setPosition(obstaculo7[11].getX() + 355, 80);

            diamantes2[0].setPosition(obstaculo2[6].getX() + 21, obstaculo2[6].getY() + 222);
            diamantes2[1].setPosition(obstaculo1[13].getX(), obstaculo1[13].getY() + 117);
            diamantes2[2].setPosition(obstaculo1[14].getX(), obstaculo1[14].getY() + 117);
            diamantes2[3].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY() + 117);
            diamantes2[4].setPosition(obstaculo2[7].getX() + 21, obstaculo2[7].getY() + 222);
            diamantes2[5].setPosition(obstaculo1[16].getX(), obstaculo1[16].getY() + 117);
            diamantes2[6].setPosition(obstaculo1[17].getX(), obstaculo1[17].getY() + 117);
            diamantes2[7].setPosition(obstaculo1[18].getX(), obstaculo1[18].getY() + 117);

            obstaculosEtapas = 10;

        } else if (obstaculosContage == 205 && obstaculosEtapas == 10) {

            // Wave at count 205, the last placement. After it comes the finish check at 235.
            obstaculo2[8].setPosition(obstaculo1[18].getX() + 479, 80);
            obstaculo4[0].setPosition(obstaculo2[8].getX() + 520, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 225);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 287);
            // The fourth platform of each staircase sits 900 further on, at y 349.
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 900, 349);
            obstaculo3[0].setPosition(obstaculo4[0].getX(), 80);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 210, 80);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 210, 80);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 210, 80);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 210, 80);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 210, 80);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 210, 80);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 210, 80);
            obstaculo3[8].setPosition(obstaculo3[7].getX() + 210, 80);
            obstaculo2[9].setPosition(obstaculo3[8].getX() + 568, 80);
            obstaculo4[4].setPosition(obstaculo2[9].getX() + 520, 163);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 225);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 287);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 900, 349);
            obstaculo3[9].setPosition(obstaculo4[4].getX(), 80);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 210, 80);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 210, 80);
            obstaculo3[12].setPosition(obstaculo3[11].getX() + 210, 80);
            obstaculo3[13].setPosition(obstaculo3[12].getX() + 210, 80);
            obstaculo3[14].setPosition(obstaculo3[13].getX() + 210, 80);
            obstaculo3[15].setPosition(obstaculo3[14].getX() + 210, 80);
            obstaculo3[16].setPosition(obstaculo3[15].getX() + 210, 80);
            obstaculo3[17].setPosition(obstaculo3[16].getX() + 210, 80);


            obstaculosEtapas = 11;

        } else if (obstaculosContage == 235 && obstaculosEtapas == 11) {

            // At count 235, once obstaculo3[17], the last copy placed, has parked at -148, poste
            // is called in. The first call stops the level music and plays the finish sound.
            if (obstaculo3[17].getX() <= -148) {

                if (!venceu) {

                    if (poste.getX() != 725) {

                        if (!paraPoste) {

                            mscFase5.stop();
                            sndMastroEBandeira.play();

                        }

                        paraPoste = true;

                    } else {

                        // poste at exactly 725, as set by render's snap, marks the win.
                        if (!venceu) {

                            venceu = true;

                        }

                    }

                }

            }

            // After the win, the active variant rolls right 8 per frame until x 1000. Passing 725
            // starts the bandeira climb in render.
            if (venceu && !pauseActive) {

                switch (bolas) {

                    case 1:
                        if (bolaSP.getX() < 1000) {

                            bolaSP.translateX(velocidade);

                        }

                        if (bolaSP.getX() >= 725) {

                            if (!paraBandeira) {

                                paraBandeira = true;

                            }

                        }

                        break;
                    case 2:
                        if (bolaGrandeSP.getX() < 1000) {

                            bolaGrandeSP.translateX(velocidade);

                        }

                        if (bolaGrandeSP.getX() >= 725) {

                            if (!paraBandeira) {

                                paraBandeira = true;

                            }

                        }

                        break;
                    case 3:
                        if (bolaPequenaSP.getX() < 1000) {

                            bolaPequenaSP.translateX(velocidade);

                        }

                        if (bolaPequenaSP.getX() >= 725) {

                            if (!paraBandeira) {

                                paraBandeira = true;

                            }

                        }

                        break;

                }

            }

        }

    }

    /**
     * Pause overlay: backdrop, title, centred count, three buttons and the progress bar. The
     * buttons are repositioned here because the game-over overlay moves btnVoltar and
     * btnReiniciar, and touchDown tests their current positions.
     */
    private void pauseActive(SpriteBatch batch) {

        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);

        // Centring uses glyphLayout's width for the text "0" measured in load. The count is drawn
        // 86 right of the icon and does not re-centre as it grows.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2f, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2f + 86, 313);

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
     * Game-over overlay: the same layout with no btnJogar, and btnVoltar and btnReiniciar shifted
     * right to fill the gap.
     */
    private void fimDeJogoActive(SpriteBatch batch) {

        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);

        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2f, 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2f + 86, 313);

        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        batch.draw(barraDaFase, 271, 490);

        bolaBarraSP.draw(batch);

    }

    /**
     * Tests buttons in a fixed order; the first match acts. Otherwise the touch jumps during live
     * play or starts the run on the start overlay. It returns false in every case.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // Screen y grows downward in libGDX input, so it is flipped to y-up to match sprite
        // coordinates.
        float touchY = Gdx.graphics.getHeight() - screenY;
        float touchX = screenX;

        // Each bound is the design value plus calculoX or calculoY percent of it. With calculoX
        // 50, the pause button's left edge of 900 becomes 1350, and its width grows by half too.
        // Only live play accepts it.
        if (touchX >= btnPause.getX() + (btnPause.getX() * calculoX / 100f) && touchX <= (btnPause.getX() + (btnPause.getX() * calculoX / 100f)) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100f))
                && touchY >= btnPause.getY() + (btnPause.getY() * calculoY / 100f) && touchY <= (btnPause.getY() + (btnPause.getY() * calculoY / 100f)) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100f))
                && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            pauseActive = true;

            // The best count is saved on pause; the btnVoltar branch saves nothing itself.
            short ptsFase9 = (short) d_menuPrincipal.getInteger("ptsFase9", 0);

            if (diamantesContagem > ptsFase9) {

                d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                d_menuPrincipal.flush();

            }

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            // The loops pause here and resume in the btnJogar branch.
            sndBolaRochaDeFogo.pause();
            sndPortao.pause();
            mscFase5.pause();

        } else if (touchX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100f) && touchX <= (btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100f)) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100f))
                && touchY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100f) && touchY <= (btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100f)) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100f))
                && (pauseActive || fimDeJogoActive)) {

            // btnVoltar leaves by setting dispose2 and layout 3. No asset is disposed here.
            dispose2 = true;

            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();

        } else if (touchX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100f) && touchX <= (btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100f)) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100f))
                && touchY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100f) && touchY <= (btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100f)) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100f))
                && (pauseActive || fimDeJogoActive)) {

            // load is set before dispose, and onRender runs load before render, so no released
            // asset is drawn. load also re-registers input and adds to the ad counter.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            load = true;
            dispose();

        } else if (touchX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100f) && touchX <= (btnJogar.getX() + (btnJogar.getX() * calculoX / 100f)) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100f))
                && touchY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100f) && touchY <= (btnJogar.getY() + (btnJogar.getY() * calculoY / 100f)) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100f))
                && pauseActive && !fimDeJogoActive) {

            // Resume is accepted only from pause, never from the game-over overlay.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaRochaDeFogo.play();
            sndPortao.resume();
            mscFase5.play();

        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {

            // Marks the touch as held, so a landing before touchUp bounces straight into another
            // jump.
            bolaPulos2 = true;

            // Two jumps between landings: bolaPulos1 values 0 and 1 pass, 2 blocks until a landing
            // resets it.
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {

                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                // The rolling loop is muted while airborne. psndQuicando tells the next landing to
                // restore it and play the bounce.
                sndBolaRochaDeFogo.setVolume(0);

            }

        } else if (inicioDoJogo) {

            // The first touch only starts the run and the loops; it does not jump.
            inicioDoJogo = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaRochaDeFogo.play();
            mscFase5.play();

        }

        return false;

    }

    /**
     * Releasing any touch ends the held-jump bounce.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        bolaPulos2 = false;

        return false;

    }

    /**
     * The remaining handlers do nothing and return false.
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
     * The back key pauses live play, or leaves to layout 3 from the start overlay, pause or game
     * over. Between destruction and the game-over screen neither branch matches, so it does
     * nothing.
     */
    @Override
    public boolean keyDown(int keycode) {

        if (keycode == Input.Keys.BACK) {

            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

                // The same pause steps as the pause button: save the best count, set sndEntrando
                // and pause the three loops.
                pauseActive = true;

                short ptsFase9 = (short) d_menuPrincipal.getInteger("ptsFase9", 0);

                if (diamantesContagem > ptsFase9) {

                    d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                    d_menuPrincipal.flush();

                }

                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaRochaDeFogo.pause();
                sndPortao.pause();
                mscFase5.pause();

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

    @Override
    public boolean keyUp(int keycode) {

        return false;

    }

    @Override
    public boolean keyTyped(char character) {

        return false;

    }

}
