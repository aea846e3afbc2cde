/*
 * Runs one level of a side-scrolling ball game on libGDX. It loads the level's assets when asked,
 * scrolls pooled obstacles, capsules and diamonds to the left by a fixed number of pixels each
 * frame, moves a jumping ball against floors and platforms, and turns touch and back-key input
 * into jumps, pause, resume, restart and exit. onRender is the per-frame entry: it runs load()
 * once when the load flag is set, then render() draws every layer, calls obstaculos() to scroll
 * items and lay out the next stage, and calls bolas() to move the ball and resolve its collisions.
 * A shared set of boolean flags decides whether anything moves, and the input callbacks flip those
 * flags. The best diamond count, a stage unlock and some counters are written to libGDX
 * Preferences, and restart works by calling dispose() and then reloading on the next frame.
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
 * Acts as its own InputProcessor: load() registers this instance with Gdx.input, so taps and keys
 * reach touchDown, touchUp and keyDown only after the first load has run.
 */
public class H_Fase3_Etapa1_Bola1 implements InputProcessor {

    //------------------------------------------------------------------------------------------------------------------

    protected int calculoX, calculoY;
    /**
     * Counts every pooled item that has entered the screen window 0 < x ≤ 176. obstaculos()
     * compares it for exact equality with fixed values to lay out the next stage, and render()
     * uses it to place bolaBarraSP along barraDaFase.
     */
    protected short obstaculosContage;
    /**
     * load makes onRender call load() on its next frame and is then set back to false. dispose2 is
     * only ever set to true in this class: after the win delay, from btnVoltar, or from BACK
     * outside active play.
     */
    protected boolean dispose2, load;

    /**
     * Flags that gate the level. inicioDoJogo holds the intro overlay until the first tap. venceu
     * starts the ball's exit run, and pauseActive and fimDeJogoActive show their overlays.
     * colidiuPause freezes scrolling as soon as the ball is destroyed, which happens before
     * fimDeJogoActive is set. paraPoste and paraBandeira animate the pole and the flag.
     * psndQuicando and psndDestruicao make a sound play only once.
     */
    private boolean inicioDoJogo, venceu, pauseActive, fimDeJogoActive, paraPoste, paraBandeira, colidiuPause, psndQuicando, psndDestruicao;
    /**
     * velocidade is the scroll step in pixels per frame (8), and frames are not scaled by delta
     * time. pchao records which ground swap has already happened. obstaculosEtapas is the stage
     * index that obstaculos() checks together with obstaculosContage.
     */
    private byte velocidade, pchao, obstaculosEtapas;

    private short diamantesContagem;
    /**
     * The two ligadoDesligado fields are 1 or 0, read from settings, and passed straight in as
     * volume, so 0 mutes every sound or the music. venceu2 sums seconds once the flag reaches the
     * top of the pole, and the win is saved after it passes 3.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica, venceu2;

    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
    protected Rectangle rectangleObstaculo5;
    private Rectangle chao2Rectangle;

    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, h_mundo3, v_configuracoes;

    private Sprite telaEscura, cenario1, cenario2, animacaoCenarioSP;
    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    private Texture barraDaFase;

    private TextureAtlas bolaBarraTA, animacaoCenarioTA, dedoTA;
    private Sprite bolaBarraSP, dedoSP;
    /**
     * Each ...DE field is an elapsed-seconds accumulator that picks an atlas region by time window
     * and is reset to 0 when its cycle ends.
     */
    private float bolaBarraDE, animacaoCenarioDE, dedoDE;

    private Sprite btnPause, btnVoltar, btnReiniciar, btnJogar;
    private Texture cenarioPause, tituloPause, tituloFimDeJogo;

    // Bola.
    private byte bolaPulos1;
    private boolean bolaPulos2;
    /**
     * bolaY is the shared height for whichever ball form is active. bolaV is the per-frame fall
     * speed, where positive means falling because it is subtracted from bolaY. bolaG is added to
     * bolaV every frame. bolaParaV is the launch speed given by a jump or an auto-bounce.
     * bolaPulos1 counts jumps since the last landing, and bolaPulos2 is true while a finger is
     * down.
     */
    private float bolaY, bolaV, bolaG, bolaParaV, bolaDE;

    private TextureAtlas bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA;
    private Sprite bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP;
    private float bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;

    /**
     * Chooses the active ball branch in bolas(): 1 uses bolaSP, 2 uses bolaGrandeSP, 3 uses
     * bolaPequenaSP, and 4 plays the bolaDestruidaSP sequence and ends the run.
     */
    private byte bolas;
    private Sprite colisorBola;
    private Rectangle rectangleBola;

    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;

    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;

    // Obstáculos.
    private Sprite obstaculo1[], obstaculo2[], obstaculo3[], obstaculo4[], obstaculo5, obstaculo6[];
    private Rectangle rectangleObstaculo6[];
    /**
     * One flag per pooled item. It is set when the item is counted in the 0..176 window and
     * cleared once the item is parked again, so each pass through the screen adds exactly one to
     * obstaculosContage.
     */
    private boolean obstaculos1PTS[], obstaculos2PTS[], obstaculos3PTS[], obstaculos4PTS[], obstaculo6PTS[];

    // Cápsulas.
    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP;
    private float capsulaNormalDE, capsulaMaisDE, capsulaMenosDE;
    /**
     * capsulaMais2RE holds six extra pickup areas with no sprites of their own. render() draws the
     * shared capsulaMaisSP at each rectangle's position, and bolas() switches to form 2 when the
     * ball touches one.
     */
    private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos, capsulaMais2RE[];

    // Diamantes.
    private TextureAtlas diamantesTA;
    private Sprite diamantesSP, diamantes2[];
    private float diamantesDE;
    private Rectangle rectangleDiamante[];

    // Poste.
    private Sprite poste, bandeira;

    // Chão.
    private Sprite chao1, chao2;

    // Sons.
    private Sound sndPulando, sndQuicando, sndDestruicao, sndDiamantes;
    private Music sndBolaFerro, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, mscFase3, sndMastroEBandeira;

    //------------------------------------------------------------------------------------------------------------------

    protected void onRender(SpriteBatch batch) {
        // The first call and any restart both go through here, so every asset is created before
        // render() touches it. load is cleared afterwards so that assets are not rebuilt every
        // frame.
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }

    //------------------------------------------------------------------------------------------------------------------

    private void load() {
        // Input events only reach this class once this line has run. A restart runs it again,
        // which is harmless because it sets the same processor.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // Resets the run state so that a restart begins from the intro overlay, unpaused, at
        // scroll step 8, with collisions clear.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        dedoTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt"));
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        // Cenário.
        cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
        // The two background halves sit 2000 apart. Both move 0.5 per frame and jump back to 2000
        // when they reach -2000, so after 4000 frames cenario1 reaches -2000 and jumps to 2000
        // while cenario2 is at 0.
        cenario2.setPosition(2000, 0);
        animacaoCenarioTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt"));
        animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion("0"));
        animacaoCenarioSP.setPosition(929, 257);
        animacaoCenarioDE = 0;

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once for the single character "0". The pause and end overlays centre the icon
        // and the count with this width, so the centring does not change as the count grows.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt"));
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // Start of bolaBarraSP on barraDaFase. render() moves it to 236.5 + 2.33 per counted item,
        // so at a count of 179 it sits near x 653.6.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);

        pauseActive = false;
        cenarioPause = new Texture("h-fase3/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);

        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // Ball physics start values. The ball begins at y 76 with no speed, so it drops 0.5 more
        // each frame until it lands on the floor at 73 (-275 + 348). A jump sets the speed to
        // -12.5, which raises the ball by 12.5, 12, 11.5 … for 25 frames, a total rise of 162.5
        // pixels.
        bolas = 1;
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt"));
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // Each form's collider sprite only provides a width and height for its Rectangle. bolas()
        // later moves the collider and the rectangle to an offset from the visible sprite every
        // frame.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        bolaGrandeTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt"));
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        bolaPequenaTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt"));
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        bolaDestruidaTA = new TextureAtlas(Gdx.files.internal("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt"));
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Starts at x -61 and is moved and resized next to the ball only when a hazard is hit.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // Obstáculo.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        // Obstacles are pools of 20 reused sprites. Each pool parks at its own negative x (-42,
        // -83, -148, -131, and -214 for the pool of 4). Scrolling stops once an item reaches that
        // value, so a parked item stays still until a stage block moves it again.
        obstaculo1 = new Sprite[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo1[i1] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
            // Every sprite of this pool gets its own Texture instance from the same file, and
            // dispose() frees each one separately.
            obstaculo1[i1].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleObstaculo1[i1] = new Rectangle();
            rectangleObstaculo1[i1].set(obstaculo1[i1].getX(), obstaculo1[i1].getY(), obstaculo1[i1].getWidth(), obstaculo1[i1].getHeight());
        }
        obstaculos1PTS = new boolean[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculos1PTS[i1] = false;
        }

        obstaculo2 = new Sprite[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo2[i1] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[i1].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleObstaculo2[i1] = new Rectangle();
            rectangleObstaculo2[i1].set(obstaculo2[i1].getX(), obstaculo2[i1].getY(), obstaculo2[i1].getWidth(), obstaculo2[i1].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculos2PTS[i1] = false;
        }

        obstaculo3 = new Sprite[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo3[i1] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[i1].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleObstaculo3[i1] = new Rectangle();
            rectangleObstaculo3[i1].set(obstaculo3[i1].getX(), obstaculo3[i1].getY(), obstaculo3[i1].getWidth(), obstaculo3[i1].getHeight());
        }
        obstaculos3PTS = new boolean[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculos3PTS[i1] = false;
        }

        obstaculo4 = new Sprite[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo4[i1] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i1].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[20];
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleObstaculo4[i1] = new Rectangle();
            rectangleObstaculo4[i1].set(obstaculo4[i1].getX(), obstaculo4[i1].getY(), obstaculo4[i1].getWidth(), obstaculo4[i1].getHeight());
        }
        obstaculos4PTS = new boolean[20];
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculos4PTS[i1] = false;
        }

        // A single hazard that is not pooled. render() pins it to chao2 at (x - 12.5, y - 65)
        // every scrolling frame, so it travels with the second ground strip.
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        // Four hazards that render() raises by 4 per frame once they reach x 500 or less.
        // obstaculos() scrolls and counts them in the same way as the larger pools.
        obstaculo6 = new Sprite[4];
        for (int i1 = 0; i1 < 4; i1++) {
            obstaculo6[i1] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[i1].setPosition(-214, 0);
        }
        rectangleObstaculo6 = new Rectangle[4];
        for (int i1 = 0; i1 < 4; i1++) {
            rectangleObstaculo6[i1] = new Rectangle();
            rectangleObstaculo6[i1].set(obstaculo6[i1].getX(), obstaculo6[i1].getY(), obstaculo6[i1].getWidth(), obstaculo6[i1].getHeight());
        }
        obstaculo6PTS = new boolean[4];
        for (int i1 = 0; i1 < 4; i1++) {
            obstaculos3PTS[i1] = false;
        }

        // Cápsula normal.
        capsulaNormalTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt"));
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules start parked at x -68. They scroll only while their x is greater than
        // -68, so they stay there until a stage places them.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        // Cápsula maior.
        capsulaMaisTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt"));
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        // Cápsula menor.
        capsulaMenosTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt"));
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        // Cápsulas maiores extras, só com retângulos.
        capsulaMais2RE = new Rectangle[6];
        for (int i1 = 0; i1 < 6; i1++) {
            capsulaMais2RE[i1] = new Rectangle();
            capsulaMais2RE[i1].set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        }

        diamantesTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt"));
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        // Diamonds use a pool of 20 position holders parked at (-42, -45). Only diamantesSP is
        // drawn, once at each holder's position, so all diamonds show the same animation frame.
        diamantes2 = new Sprite[20];
        for (int i1 = 0; i1 < 20; i1++) {
            diamantes2[i1] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[i1].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleDiamante[i1] = new Rectangle();
            rectangleDiamante[i1].set(diamantes2[i1].getX(), diamantes2[i1].getY(), diamantes2[i1].getWidth(), diamantes2[i1].getHeight());
        }

        poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole waits at x 1000 until the last stage parks its final obstacle. The flag is
        // always drawn 20 to the right of the pole, so it follows it.
        poste.setPosition(1000, 78);
        bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 74);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        // Chão.
        pchao = 1;
        chao1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // Fixed at 2000 × 400 and moved along with chao2. bolas() uses an overlap with it to
        // decide whether the floor height comes from chao2 or from chao1.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);

        // A missing key counts as on, so both volumes default to 1.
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
        // Looping Music for the rolling sound. It starts on the first tap, is muted during a jump,
        // and gets its volume back on the next landing that plays sndQuicando.
        sndBolaFerro = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndBolaFerro.mp3"));
        sndBolaFerro.setLooping(true);
        sndBolaFerro.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndDestruicao.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaNormal.setVolume(ligadoDesligadoSom);
        sndCapsulaMais = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMais.setVolume(ligadoDesligadoSom);
        sndCapsulaMenos = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndCapsulaMenos.setVolume(ligadoDesligadoSom);
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        mscFase3 = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/mscFase3.mp3"));
        mscFase3.setLooping(true);
        mscFase3.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Anúncios.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    //------------------------------------------------------------------------------------------------------------------

    protected void dispose() {
        // Frees the GPU textures, atlases, font and audio that load() created. Every field is
        // reassigned by the next load(), so a restart must set load to true before the next frame
        // draws.
        telaEscura.getTexture().dispose();
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        animacaoCenarioTA.dispose();
        animacaoCenarioSP.getTexture().dispose();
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
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo1[i1].getTexture().dispose();
            obstaculo2[i1].getTexture().dispose();
            obstaculo3[i1].getTexture().dispose();
        }
        for (int i1 = 0; i1 < 20; i1++) {
            obstaculo4[i1].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for (int i1 = 0; i1 < 4; i1++) {
            obstaculo6[i1].getTexture().dispose();
        }
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int i1 = 0; i1 < 20; i1++) {
            diamantes2[i1].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // The looping rolling sound is stopped before it is released. The other Music objects are
        // released without a stop call.
        sndBolaFerro.stop();
        sndBolaFerro.dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        mscFase3.dispose();
        sndMastroEBandeira.dispose();
    }

    //------------------------------------------------------------------------------------------------------------------

    private void render(SpriteBatch batch) {
        // Layers are drawn back to front in this order: background, HUD, obstacles, capsules,
        // diamonds, pole and flag, ground, rising hazards, ball, intro overlay, then the pause or
        // end overlay, so each later draw covers the earlier ones.
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());

        // The background scrolls only during active play. Intro, win, pause, the end screen and
        // the frame of destruction all hold it still.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // Both wrap checks run every frame, even when scrolling is frozen, but they only fire once
        // a half has reached -2000.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        // The animated piece is drawn twice, offset by each background half's x, so it scrolls
        // with the background.
        batch.draw(animacaoCenarioSP, animacaoCenarioSP.getX() + cenario1.getX(), animacaoCenarioSP.getY());
        batch.draw(animacaoCenarioSP, animacaoCenarioSP.getX() + cenario2.getX(), animacaoCenarioSP.getY());
        // Four regions of 0.4 s each. Past 1.6 s the timer resets without setting a region, so
        // region "3" stays on screen for that one frame.
        animacaoCenarioDE += Gdx.graphics.getDeltaTime();
        if (animacaoCenarioDE <= 0.4f) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("0"));
        } else if (animacaoCenarioDE <= 0.8f) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("1"));
        } else if (animacaoCenarioDE <= 1.2f) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("2"));
        } else if (animacaoCenarioDE <= 1.6f) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("3"));
        } else {
            animacaoCenarioDE = 0;
        }

        // The HUD appears only after the first tap. The diamond count and the pause button are
        // hidden under the overlays, while barraDaFase and bolaBarraSP stay, and the overlays draw
        // them again on top.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive) {
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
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
            // Moves 2.33 pixels per counted item. For example, 21 items give 236.5 + 48.93 =
            // 285.43.
            bolaBarraSP.setX((obstaculosContage * 2.33f) + 236.5f);
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }

        // Runs before the capsules and diamonds are drawn, so their positions already include this
        // frame's scroll and any stage layout made here.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        // Eight regions of 0.1 s each. Between 0.8 and 0.9 s no branch matches and region "7"
        // stays. The timer then resets to 0. The other two capsules use the same timing.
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
        // The rectangle takes only the sprite's position, because its size was fixed once in
        // load(). bolas() tests the ball against it later in the same frame.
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

        // The six extra capsules reuse capsulaMaisSP's current animation frame and are drawn at
        // each rectangle's position.
        for (int i1 = 0; i1 < 6; i1++) {
            batch.draw(capsulaMaisSP, capsulaMais2RE[i1].getX(), capsulaMais2RE[i1].getY());
        }

        for (int i1 = 0; i1 < 20; i1++) {
            batch.draw(diamantesSP, diamantes2[i1].getX(), diamantes2[i1].getY());
        }
        // Two regions of 0.25 s each, region "1" held until 0.75 s, then a reset.
        diamantesDE += Gdx.graphics.getDeltaTime();
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        // Copies the holders' positions into the collision rectangles before bolas() runs, so a
        // pickup tests against this frame's scrolled positions.
        for (int i1 = 0; i1 < 20; i1++) {
            rectangleDiamante[i1].setPosition(diamantes2[i1].getX(), diamantes2[i1].getY());
        }

        // The flag is drawn before the pole, so the pole covers it, and its x is always the pole's
        // x + 20.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());

        // Slides the pole left 8 per frame and stops it exactly at 725. From 1000 it reaches 728
        // after 34 frames, 720 on the next frame, and is then set to 725, which obstaculos()
        // checks before it sets venceu.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // Raises the flag 2.5 per frame from y 74. It reaches 334 exactly after 104 frames, and
        // from then on the equality branch counts seconds.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 334) {
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 334) {
                bandeira.setY(334);
            } else if (bandeira.getY() == 334) {
                venceu2 += Gdx.graphics.getDeltaTime();
                if (venceu2 > 3) {
                    // Runs on every frame while venceu2 stays above 3. It writes layout 4, keeps
                    // the higher of the stored and current ptsFase5, and stops the rolling loop.
                    dispose2 = true;

                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    short ptsFase5 = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
                    if (diamantesContagem > ptsFase5) {
                        d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
                        d_menuPrincipal.flush();
                    }

                    // The stored value is raised from 5 to 6 only. Any other value is left as it
                    // is, so replaying does not change it.
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if (etapas == 5) {
                        e_menuFase.putInteger("etapas", 6);
                        e_menuFase.flush();
                    }

                    sndBolaFerro.stop();
                }
            }
        }

        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground moves at the obstacle step, so the ground and obstacles stay in step. chao2's
        // rectangle and obstaculo5 are moved only here, while the ground scrolls.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // Each strip jumps to 2000 past the other, not to a fixed x, so the 8-pixel steps leave no
        // gap. For example, chao1 reaches -2000 after 250 frames, when chao2 is at 0, so chao1
        // goes to 2000. On the first wrap after stage 4 has raised chao2 to -100, chao1 is raised
        // to match and pchao becomes 2.
        if (chao1.getX() <= -2000) {
            if (pchao == 1 && chao2.getY() == -100) {
                chao1.setY(-100);
                pchao++;
            }
            chao1.setX(chao2.getX() + 2000);
        }
        // This undoes the raise. Once stage 5 has put chao1 back at -275, chao2 is lowered on its
        // next wrap and pchao becomes 3, so neither check fires again.
        if (chao2.getX() <= -2000) {
            if (pchao == 2 && chao1.getY() == -275) {
                chao2.setY(-275);
                pchao++;
            }
            chao2.setX(chao1.getX() + 2000);
        }

        // Raises each of these hazards by 4 per frame once its x is 500 or less. From a placed y
        // of 17 it stops at 121 after 26 frames, the first value above 120. Its collision
        // rectangle takes the new y on the next scroll in obstaculos().
        for (int i1 = 0; i1 < 4; i1++) {
            batch.draw(obstaculo6[i1], obstaculo6[i1].getX(), obstaculo6[i1].getY());
            if (obstaculo6[i1].getX() <= 500 && obstaculo6[i1].getY() <= 120) {
                obstaculo6[i1].translateY(4);
            }
        }

        // The ball is drawn after the ground and the rising hazards, so it covers them.
        bolas(batch);

        // The intro overlay covers the whole scene until the first tap clears inicioDoJogo. dedoSP
        // holds region "2" from 0.75 s to 1 s and then restarts.
        if (inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            if (dedoDE <= 0.25f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1f) {
                dedoDE = 0;
            }
        }

        // The overlays are drawn last so they cover everything, including the HUD that they draw
        // again.
        if (pauseActive) {
            pauseActive(batch);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private void bolas(SpriteBatch batch) {
        // Each of the forms 1 to 3 draws its sprite, steps physics, settles landings, then tests
        // hazards, capsules and diamonds in that order. Form 4 only plays the destruction sequence
        // and ends the run.
        switch (bolas) {
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                // Four regions of 0.15 s each, then a reset. The timer only advances during play,
                // so the rolling frame freezes on the intro screen and while paused.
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
                // Moves the ball by frame count, not by delta time: the height drops by the speed,
                // then gravity is added. For example, with the speed at -12.5 the height rises
                // 12.5, and the next frame it rises 12.
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                // Tests all 20 platform rectangles, and for each one falls back to the chao2 or
                // chao1 floor. Each branch only raises bolaY when it is below that floor, so after
                // the loop the ball rests on the highest floor that applies. Once it is resting
                // there, later passes find it level and do not start another bounce.
                for (int i1 = 0; i1 < 20; i1++) {
                    // A platform only catches the ball when it overlaps horizontally and the
                    // sprite's y from the last frame is at least 31 above the platform's y. For a
                    // platform at y 199 this means a sprite y of 230 or more, and the ball then
                    // rests at 199 + 52 = 251. rectangleBola still holds the last frame's position
                    // here because it is moved only after this loop.
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i1].getX() && rectangleBola.getX() <= rectangleObstaculo4[i1].getX() + rectangleObstaculo4[i1].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i1].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i1].getY() + 52) {
                            bolaY = rectangleObstaculo4[i1].getY() + 52;
                            bolaPulos1 = 0;
                            // Holding a finger down makes every landing relaunch at bolaParaV with
                            // both sounds. A landing resets bolaPulos1, which gives back the two
                            // jumps.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBola.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 348) {
                            bolaY = chao2.getY() + 348;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else {
                        // Otherwise chao1's y + 348 is the floor. At the starting -275 this gives
                        // 73, which the 76 start height falls to.
                        if (bolaY < chao1.getY() + 348) {
                            bolaY = chao1.getY() + 348;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    }
                }
                // Caps the height so the sprite's top never rises above 610.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider is offset 20 right and 5 up from the sprite. It is moved only after
                // the landing loop, so the hazard, capsule and diamond tests below use this
                // frame's height.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Touching any obstaculo1, 2 or 3, obstaculo5, or one of the four obstaculo6 ends
                // the run. obstaculo4 is never a hazard and only acts as a platform. The explosion
                // sprite is sized to 268 × 218 and placed at x 116, 61.5 below the ball's height.
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    }
                    if (i1 < 4) {
                        if (rectangleBola.overlaps(rectangleObstaculo6[i1])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(268, 218);
                            bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                        }
                    }
                }
                // Only one of the three capsules is taken per frame. The capsule is parked at -68,
                // where scrolling no longer moves it. All three ball sprites get the current
                // height so the new form appears at the same place. These checks follow the hazard
                // loop, so a capsule overlap on the same frame replaces the 4 set there.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play();
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play();
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play();
                }
                // Touching an extra rectangle also switches to form 2 and parks that rectangle,
                // but no sound is played.
                for (int i1 = 0; i1 < 6; i1++) {
                    if (rectangleBola.overlaps(capsulaMais2RE[i1])) {
                        bolas = 2;
                        capsulaMais2RE[i1].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                // Each touched diamond is parked at -42, where it no longer scrolls, and adds one
                // to the count. A later stage layout can move the same holder back onto the
                // screen.
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i1])) {
                        diamantes2[i1].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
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
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                for (int i1 = 0; i1 < 20; i1++) {
                    // The large form uses the same rules with other offsets: it rests at platform
                    // y + 38 and floor y + 330 (55 on chao1 at -275). Its collider sits 43 right
                    // and 23 up from its sprite.
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i1].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i1].getX() + rectangleObstaculo4[i1].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i1].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i1].getY() + 38) {
                            bolaY = rectangleObstaculo4[i1].getY() + 38;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 330) {
                            bolaY = chao2.getY() + 330;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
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
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    }
                }
                // The ceiling for the large form is 622.5 minus its sprite height.
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i1])) {
                        bolas = 4;
                        // Here the explosion is placed 65.5 below the ball without being resized,
                        // so it keeps whatever size it had last.
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    }
                    if (i1 < 4) {
                        if (rectangleBolaGrande.overlaps(rectangleObstaculo6[i1])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                        }
                    }
                }
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play();
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play();
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play();
                }
                for (int i1 = 0; i1 < 6; i1++) {
                    if (rectangleBolaGrande.overlaps(capsulaMais2RE[i1])) {
                        bolas = 2;
                        capsulaMais2RE[i1].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i1])) {
                        diamantes2[i1].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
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
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                for (int i1 = 0; i1 < 20; i1++) {
                    // The small form needs only 25 above a platform's y to land and rests at y +
                    // 30. Its floors are y + 325 (50 on chao1 at -275), and its collider sits 37
                    // right and 30 up.
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i1].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i1].getX() + rectangleObstaculo4[i1].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i1].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i1].getY() + 30) {
                            bolaY = rectangleObstaculo4[i1].getY() + 30;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 325) {
                            bolaY = chao2.getY() + 325;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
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
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaFerro.setVolume(ligadoDesligadoSom);
                            }
                        }
                    }
                }
                // The ceiling for the small form is 632.5 minus its sprite height.
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i1])) {
                        bolas = 4;
                        // The small form gets a smaller explosion, 130 × 148, placed at x 185 and
                        // 16 below the ball.
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i1])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    }
                    if (i1 < 4) {
                        if (rectangleBolaPequena.overlaps(rectangleObstaculo6[i1])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(130, 148);
                            bolaDestruidaSP.setPosition(185, bolaY - 16);
                        }
                    }
                }
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play();
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play();
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play();
                }
                for (int i1 = 0; i1 < 6; i1++) {
                    if (rectangleBolaPequena.overlaps(capsulaMais2RE[i1])) {
                        bolas = 2;
                        capsulaMais2RE[i1].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                for (int i1 = 0; i1 < 20; i1++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i1])) {
                        diamantes2[i1].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 4:
                // The explosion is drawn only for its first 0.4 s, in four 0.1 s regions. Nothing
                // is drawn between 0.4 and 0.5 s. After 0.5 s the end screen opens once.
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
                    // Opening the end screen also keeps the higher of the stored and current
                    // ptsFase5 and adds one to the "mundo3" counter. The guard makes both happen
                    // only once per run.
                    if (!fimDeJogoActive) {
                        fimDeJogoActive = true;
                        short ptsFase5 = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
                        if (diamantesContagem > ptsFase5) {
                            d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        byte mundo3 = (byte) h_mundo3.getInteger("mundo3", 0);
                        mundo3++;
                        h_mundo3.putInteger("mundo3", mundo3);
                        h_mundo3.flush();
                    }
                }
                // Set on the first destroyed frame, before the end screen. This freezes all
                // scrolling at once and blocks the pause button and the BACK-key pause.
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // Runs once: it stops both loops and plays the destruction sound.
                if (!psndDestruicao) {
                    sndBolaFerro.stop();
                    mscFase3.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }
                break;
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private void obstaculos(SpriteBatch batch) {
        // Each pool is drawn, scrolled and counted in the same way. The drawing happens even while
        // frozen, so a paused scene stays on screen.
        for (int i1 = 0; i1 < 20; i1++) {
            batch.draw(obstaculo1[i1], obstaculo1[i1].getX(), obstaculo1[i1].getY());
        }
        // Scrolls only during active play. The rectangle is moved with the sprite only while the
        // item is moving, and a parked item clears its counted flag so its next pass can count
        // again.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 20; i1++) {
                if (obstaculo1[i1].getX() > -42) {
                    obstaculo1[i1].translateX(-velocidade);
                    rectangleObstaculo1[i1].setPosition(obstaculo1[i1].getX(), obstaculo1[i1].getY());
                } else {
                    if (obstaculos1PTS[i1]) {
                        obstaculos1PTS[i1] = false;
                    }
                }
            }
        }
        for (int i1 = 0; i1 < 20; i1++) {
            // Counts an item once as it crosses the window 0 < x ≤ 176. For example, an item
            // placed at 1500 reaches 172 after 166 steps of 8 and is counted on that frame. This
            // test runs even when frozen, but a frozen item cannot enter the window.
            if (obstaculo1[i1].getX() > 0 && obstaculo1[i1].getX() <= 176) {
                if (!obstaculos1PTS[i1]) {
                    obstaculosContage++;
                    obstaculos1PTS[i1] = true;
                }
            }
        }

        for (int i1 = 0; i1 < 20; i1++) {
            batch.draw(obstaculo2[i1], obstaculo2[i1].getX(), obstaculo2[i1].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 20; i1++) {
                if (obstaculo2[i1].getX() > -83) {
                    obstaculo2[i1].translateX(-velocidade);
                    rectangleObstaculo2[i1].setPosition(obstaculo2[i1].getX(), obstaculo2[i1].getY());
                } else {
                    if (obstaculos2PTS[i1]) {
                        obstaculos2PTS[i1] = false;
                    }
                }
            }
        }
        for (int i1 = 0; i1 < 20; i1++) {
            if (obstaculo2[i1].getX() > 0 && obstaculo2[i1].getX() <= 176) {
                if (!obstaculos2PTS[i1]) {
                    obstaculosContage++;
                    obstaculos2PTS[i1] = true;
                }
            }
        }

        for (int i1 = 0; i1 < 20; i1++) {
            batch.draw(obstaculo3[i1], obstaculo3[i1].getX(), obstaculo3[i1].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 20; i1++) {
                if (obstaculo3[i1].getX() > -148) {
                    obstaculo3[i1].translateX(-velocidade);
                    rectangleObstaculo3[i1].setPosition(obstaculo3[i1].getX(), obstaculo3[i1].getY());
                } else {
                    if (obstaculos3PTS[i1]) {
                        obstaculos3PTS[i1] = false;
                    }
                }
            }
        }
        for (int i1 = 0; i1 < 20; i1++) {
            if (obstaculo3[i1].getX() > 0 && obstaculo3[i1].getX() <= 176) {
                if (!obstaculos3PTS[i1]) {
                    obstaculosContage++;
                    obstaculos3PTS[i1] = true;
                }
            }
        }

        for (int i1 = 0; i1 < 20; i1++) {
            batch.draw(obstaculo4[i1], obstaculo4[i1].getX(), obstaculo4[i1].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 20; i1++) {
                if (obstaculo4[i1].getX() > -131) {
                    obstaculo4[i1].translateX(-velocidade);
                    rectangleObstaculo4[i1].setPosition(obstaculo4[i1].getX(), obstaculo4[i1].getY());
                } else {
                    if (obstaculos4PTS[i1]) {
                        obstaculos4PTS[i1] = false;
                    }
                }
            }
        }
        for (int i1 = 0; i1 < 20; i1++) {
            if (obstaculo4[i1].getX() > 0 && obstaculo4[i1].getX() <= 176) {
                if (!obstaculos4PTS[i1]) {
                    obstaculosContage++;
                    obstaculos4PTS[i1] = true;
                }
            }
        }

        // The four rising hazards scroll and count here. They are drawn in render() so that they
        // appear over the ground.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 4; i1++) {
                if (obstaculo6[i1].getX() > -214) {
                    obstaculo6[i1].translateX(-velocidade);
                    rectangleObstaculo6[i1].setPosition(obstaculo6[i1].getX(), obstaculo6[i1].getY());
                } else {
                    if (obstaculo6PTS[i1]) {
                        obstaculo6PTS[i1] = false;
                    }
                }
            }
        }
        for (int i1 = 0; i1 < 4; i1++) {
            if (obstaculo6[i1].getX() > 0 && obstaculo6[i1].getX() <= 176) {
                if (!obstaculo6PTS[i1]) {
                    obstaculosContage++;
                    obstaculo6PTS[i1] = true;
                }
            }
        }

        // Parked capsules and extra rectangles stay at -68, and active ones move with the
        // obstacles.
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
            for (int i1 = 0; i1 < 6; i1++) {
                if (capsulaMais2RE[i1].getX() > -68) {
                    capsulaMais2RE[i1].setX(capsulaMais2RE[i1].getX() - velocidade);
                }
            }
        }

        // Diamond holders scroll until they reach -42, their parking x.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i1 = 0; i1 < 20; i1++) {
                if (diamantes2[i1].getX() > -42) {
                    diamantes2[i1].translateX(-velocidade);
                }
            }
        }

        // Works through ten stage blocks. A block is laid out when obstaculosContage exactly
        // equals its threshold and obstaculosEtapas matches, and the index is then raised so the
        // block runs only once. Every new item is placed relative to an item of the block before,
        // so the new block lines up behind the items still on screen.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Stage 1 places its first items at x 1500 and builds every other item from them. For
            // example, obstaculo4[0] goes to 1500 + 157 = 1657 and each following obstaculo4 goes
            // 131 further right.
            obstaculo2[0].setPosition(1500, 86);
            obstaculo2[1].setPosition(1500, 228);
            capsulaMenosSP.setPosition(obstaculo2[0].getX() + 7.5f, 514);
            obstaculo3[0].setPosition(obstaculo2[0].getX() + 83, 88);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 157, 199);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 199);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 199);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 199);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 199);
            obstaculo1[0].setPosition(obstaculo4[2].getX() - 42, obstaculo4[1].getY() + 66);
            obstaculo1[1].setPosition(obstaculo4[4].getX() + 89, obstaculo4[4].getY() + 66);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 500, 88);
            obstaculo2[2].setPosition(obstaculo1[2].getX() + 800, 86);
            obstaculo2[3].setPosition(obstaculo1[2].getX() + 800, 228);
            obstaculo3[1].setPosition(obstaculo2[2].getX() + 83, 86);
            obstaculo4[5].setPosition(obstaculo2[2].getX() + 157, 199);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 199);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 199);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 199);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 199);
            obstaculo1[3].setPosition(obstaculo4[7].getX() - 42, obstaculo4[6].getY() + 66);
            obstaculo1[4].setPosition(obstaculo4[9].getX() + 89, obstaculo4[9].getY() + 66);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 500, 88);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 89, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[4].getX() - 42, obstaculo4[3].getY() + 62);
            diamantes2[2].setPosition(obstaculo1[1].getX() + 365, 88);
            diamantes2[3].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[9].getX() - 42, obstaculo4[8].getY() + 62);
            diamantes2[5].setPosition(obstaculo1[4].getX() + 365, 88);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 21 && obstaculosEtapas == 2) {
            obstaculo3[2].setPosition(obstaculo1[5].getX() + 479, 88);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);
            obstaculo4[10].setPosition(obstaculo3[3].getX() + 148, 171);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 568, 171);
            obstaculo3[4].setPosition(obstaculo4[10].getX() + 275.5f, 88);
            obstaculo1[6].setPosition(obstaculo3[4].getX() + 53, 233);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 850, 171);
            obstaculo3[5].setPosition(obstaculo4[11].getX() + 342.5f, 88);
            obstaculo3[6].setPosition(obstaculo4[11].getX() + 490.5f, 88);
            obstaculo1[7].setPosition(obstaculo3[5].getX() + 127, 233);
            obstaculo3[7].setPosition(obstaculo4[12].getX() + 131, 88);
            obstaculo3[8].setPosition(obstaculo3[7].getX() + 148, 88);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 585, 88);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 148, 88);
            obstaculo4[13].setPosition(obstaculo3[10].getX() + 148, 171);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 568, 171);
            obstaculo3[11].setPosition(obstaculo4[13].getX() + 275.5f, 88);
            obstaculo1[8].setPosition(obstaculo3[11].getX() + 53, 233);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 850, 171);
            obstaculo3[12].setPosition(obstaculo4[14].getX() + 342.5f, 88);
            obstaculo3[13].setPosition(obstaculo4[14].getX() + 490.5f, 88);
            obstaculo1[9].setPosition(obstaculo3[12].getX() + 127, 233);
            obstaculo3[14].setPosition(obstaculo4[15].getX() + 131, 88);
            obstaculo3[15].setPosition(obstaculo3[14].getX() + 148, 88);
            obstaculosEtapas = 3;
        } else if (obstaculosContage == 43 && obstaculosEtapas == 3) {
            obstaculo2[0].setPosition(obstaculo3[15].getX() + 585, 86);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 300, 171);
            capsulaMais2RE[0].setPosition(obstaculo2[0].getX() + 83, obstaculo2[0].getY() + 148);
            capsulaMais2RE[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY() + 62);
            capsulaMais2RE[2].setPosition(obstaculo4[0].getX() + 560, 88);
            obstaculo4[1].setPosition(capsulaMais2RE[2].getX() + 505, 171);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 233);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 568, 295);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 568, 357);
            obstaculo3[0].setPosition(obstaculo4[1].getX() + 275, 88);
            obstaculo3[1].setPosition(obstaculo4[2].getX() + 275, 88);
            obstaculo3[2].setPosition(obstaculo4[3].getX() + 275, 88);
            obstaculo2[1].setPosition(obstaculo4[4].getX() + 568, 86);
            obstaculo4[5].setPosition(obstaculo2[1].getX() + 300, 171);
            capsulaMais2RE[3].setPosition(obstaculo2[1].getX() + 83, obstaculo2[1].getY() + 148);
            capsulaMais2RE[4].setPosition(obstaculo4[5].getX() + 131, obstaculo4[5].getY() + 62);
            capsulaMais2RE[5].setPosition(obstaculo4[5].getX() + 560, 88);
            obstaculo4[6].setPosition(capsulaMais2RE[5].getX() + 505, 171);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 568, 233);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 568, 295);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 357);
            obstaculo3[3].setPosition(obstaculo4[6].getX() + 275, 88);
            obstaculo3[4].setPosition(obstaculo4[7].getX() + 275, 88);
            obstaculo3[5].setPosition(obstaculo4[8].getX() + 275, 88);
            diamantes2[0].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[4].getX() + 330, 557);
            diamantes2[11].setPosition(obstaculo4[4].getX() + 372, 557);
            diamantes2[12].setPosition(obstaculo4[9].getX() + 330, 557);
            diamantes2[13].setPosition(obstaculo4[9].getX() + 372, 557);
            obstaculosEtapas = 4;
        } else if (obstaculosContage == 62 && obstaculosEtapas == 4) {
            chao2.setY(-100);
            obstaculo2[0].setPosition(chao2.getX() + 479, 452);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 452);
            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 452);
            obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 261);
            obstaculo1[0].setPosition(obstaculo2[0].getX() + 20.5f, 323);
            obstaculo1[1].setPosition(obstaculo2[0].getX() + 280.5f, 263);
            obstaculo1[2].setPosition(obstaculo2[1].getX() + 20.5f, 323);
            obstaculo1[3].setPosition(obstaculo2[1].getX() + 280.5f, 263);
            obstaculo1[4].setPosition(obstaculo2[2].getX() + 20.5f, 323);
            obstaculo1[5].setPosition(obstaculo2[3].getX() + 20.5f, 471);
            obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 452);
            obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, 452);
            obstaculo2[6].setPosition(obstaculo2[5].getX() + 520, 452);
            obstaculo2[7].setPosition(obstaculo2[6].getX() + 520, 261);
            obstaculo1[6].setPosition(obstaculo2[4].getX() + 20.5f, 323);
            obstaculo1[7].setPosition(obstaculo2[4].getX() + 280.5f, 263);
            obstaculo1[8].setPosition(obstaculo2[5].getX() + 20.5f, 323);
            obstaculo1[9].setPosition(obstaculo2[5].getX() + 280.5f, 263);
            obstaculo1[10].setPosition(obstaculo2[6].getX() + 20.5f, 323);
            obstaculo1[11].setPosition(obstaculo2[7].getX() + 20.5f, 471);
            obstaculo2[8].setPosition(obstaculo2[7].getX() + 800, 261);
            obstaculo2[9].setPosition(obstaculo2[8].getX() + 800, 261);
            obstaculo1[12].setPosition(obstaculo2[8].getX() + 20.5f, 471);
            obstaculo1[13].setPosition(obstaculo2[9].getX() + 20.5f, 471);
            obstaculosEtapas = 5;
        } else if (obstaculosContage == 84 && obstaculosEtapas == 5) {
            chao1.setY(-275);
            obstaculo4[0].setPosition(obstaculo2[9].getX() + 280, 199);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 568, 130);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 130);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 130);
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 275, 88);
            obstaculo1[14].setPosition(obstaculo4[1].getX() + 329, obstaculo4[1].getY() + 62);
            obstaculo1[15].setPosition(obstaculo4[3].getX() + 131, obstaculo4[3].getY() + 62);
            obstaculo6[0].setPosition(obstaculo4[3].getX() + 610, 17);
            obstaculo6[1].setPosition(obstaculo6[0].getX() + 651, 17);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 350, 88);
            diamantes2[4].setPosition(obstaculo6[0].getX() + 412, 88);
            diamantes2[5].setPosition(obstaculo6[1].getX() + 412, 88);
            diamantes2[6].setPosition(obstaculo6[0].getX() + 86, 350);
            diamantes2[7].setPosition(obstaculo6[1].getX() + 86, 350);
            obstaculosEtapas = 6;
        } else if (obstaculosContage == 95 && obstaculosEtapas == 6) {
            capsulaNormalSP.setPosition(obstaculo6[1].getX() + 651, 267);
            obstaculo4[4].setPosition(capsulaNormalSP.getX() + 505, 130);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, 171);
            obstaculo3[1].setPosition(obstaculo4[4].getX() + 275, 88);
            obstaculo1[0].setPosition(obstaculo4[5].getX() + obstaculo4[5].getWidth(), obstaculo4[5].getY() + 62);
            obstaculo4[6].setPosition(obstaculo1[0].getX() + 42, obstaculo1[0].getY() + 43);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, obstaculo1[0].getY() + 43);
            obstaculo1[1].setPosition(obstaculo4[7].getX() + obstaculo4[7].getWidth() + 75, obstaculo4[7].getY() + 62);
            obstaculo2[0].setPosition(obstaculo1[1].getX() + 42, obstaculo1[1].getY() + 43);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 917, 88);
            obstaculo2[2].setPosition(obstaculo2[0].getX() + 917, 236);
            obstaculo4[8].setPosition(obstaculo2[1].getX() + 520, 130);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 171);
            obstaculo3[2].setPosition(obstaculo4[8].getX() + 275, 88);
            obstaculo1[2].setPosition(obstaculo4[9].getX() + obstaculo4[9].getWidth(), obstaculo4[9].getY() + 62);
            obstaculo4[10].setPosition(obstaculo1[2].getX() + 42, obstaculo1[2].getY() + 43);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, obstaculo1[2].getY() + 43);
            obstaculo1[3].setPosition(obstaculo4[11].getX() + obstaculo4[11].getWidth() + 75, obstaculo4[11].getY() + 62);
            obstaculo2[3].setPosition(obstaculo1[3].getX() + 42, obstaculo1[3].getY() + 43);
            obstaculo2[4].setPosition(obstaculo2[3].getX() + 917, 88);
            obstaculo2[5].setPosition(obstaculo2[3].getX() + 917, 236);
            obstaculosEtapas = 7;
        } else if (obstaculosContage == 115 && obstaculosEtapas == 7) {
            obstaculo6[0].setPosition(obstaculo2[4].getX() + 917, 17);
            obstaculo2[6].setPosition(obstaculo6[0].getX() + 651, 178);
            obstaculo2[7].setPosition(obstaculo6[0].getX() + 651, 326);
            obstaculo6[1].setPosition(obstaculo2[7].getX() + 520, 17);
            obstaculo4[12].setPosition(obstaculo6[1].getX() + 561, 171);
            obstaculo1[4].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY() + 62);
            obstaculo3[3].setPosition(obstaculo1[4].getX() + 42, 88);
            obstaculo6[2].setPosition(obstaculo3[3].getX() + 585, 17);
            obstaculo2[8].setPosition(obstaculo6[2].getX() + 651, 178);
            obstaculo2[9].setPosition(obstaculo6[2].getX() + 651, 326);
            obstaculo6[3].setPosition(obstaculo2[8].getX() + 520, 17);
            obstaculo4[13].setPosition(obstaculo6[3].getX() + 561, 171);
            obstaculo1[5].setPosition(obstaculo4[13].getX() + 131, obstaculo4[13].getY() + 62);
            obstaculo3[4].setPosition(obstaculo1[5].getX() + 42, 88);
            diamantes2[0].setPosition(obstaculo6[0].getX() + 412, 88);
            diamantes2[1].setPosition(obstaculo2[6].getX() + 280, 88);
            diamantes2[2].setPosition(obstaculo6[1].getX() + 367, 88);
            diamantes2[3].setPosition(obstaculo4[12].getX(), obstaculo4[12].getY() + 62);
            diamantes2[4].setPosition(obstaculo6[2].getX() + 412, 88);
            diamantes2[5].setPosition(obstaculo2[8].getX() + 280, 88);
            diamantes2[6].setPosition(obstaculo6[3].getX() + 367, 88);
            diamantes2[7].setPosition(obstaculo4[13].getX(), obstaculo4[12].getY() + 62);
            diamantes2[8].setPosition(obstaculo6[0].getX() + 86, 350);
            diamantes2[9].setPosition(obstaculo6[1].getX() + 86, 350);
            diamantes2[10].setPosition(obstaculo6[2].getX() + 86, 350);
            diamantes2[11].setPosition(obstaculo6[3].getX() + 86, 350);
            obstaculosEtapas = 8;
        } else if (obstaculosContage == 128 && obstaculosEtapas == 8) {
            obstaculo4[0].setPosition(obstaculo3[4].getX() + 585, 171);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 279, 233);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 233);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 233);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 233);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 233);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 233);
            obstaculo3[5].setPosition(obstaculo4[0].getX() + 131, 88);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 88);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);
            obstaculo3[8].setPosition(obstaculo3[7].getX() + 148, 88);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 88);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 148, 88);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
            obstaculo1[6].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 62);
            obstaculo1[7].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 105);
            obstaculo1[8].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
            obstaculo1[9].setPosition(obstaculo3[11].getX() + 585, 88);
            obstaculo4[7].setPosition(obstaculo1[9].getX() + 479, 171);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 279, 233);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 233);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 233);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 233);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 233);
            obstaculo4[14].setPosition(obstaculo4[12].getX() + 131, 233);
            obstaculo3[12].setPosition(obstaculo4[7].getX() + 131, 88);
            obstaculo3[13].setPosition(obstaculo3[12].getX() + 148, 88);
            obstaculo3[14].setPosition(obstaculo3[13].getX() + 148, 88);
            obstaculo3[15].setPosition(obstaculo3[14].getX() + 148, 88);
            obstaculo3[16].setPosition(obstaculo3[15].getX() + 148, 88);
            obstaculo3[17].setPosition(obstaculo3[16].getX() + 148, 88);
            obstaculo3[18].setPosition(obstaculo3[17].getX() + 148, 88);
            obstaculo1[10].setPosition(obstaculo4[9].getX() + 110, obstaculo4[9].getY() + 62);
            obstaculo1[11].setPosition(obstaculo4[9].getX() + 110, obstaculo4[9].getY() + 105);
            obstaculo1[12].setPosition(obstaculo4[12].getX() + 89, obstaculo4[12].getY() + 62);
            obstaculo1[13].setPosition(obstaculo3[18].getX() + 585, 88);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 165 && obstaculosEtapas == 9) {
            capsulaMaisSP.setPosition(obstaculo1[13].getX() + 700, 117);
            capsulaNormalSP.setPosition(obstaculo1[13].getX() + 700, 267);
            capsulaMenosSP.setPosition(obstaculo1[13].getX() + 700, 417);
            obstaculo1[0].setPosition(capsulaMaisSP.getX() + 700, 88);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 88);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 88);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 88);
            obstaculo2[0].setPosition(obstaculo1[4].getX() + 700, 86);
            obstaculo2[1].setPosition(obstaculo1[4].getX() + 700, 234);
            obstaculo1[5].setPosition(obstaculo2[0].getX() + 741, 88);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 88);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 88);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 88);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 88);
            diamantes2[0].setPosition(obstaculo1[0].getX() + 200, 88);
            diamantes2[1].setPosition(obstaculo1[1].getX() + 200, 88);
            diamantes2[2].setPosition(obstaculo1[2].getX() + 200, 88);
            diamantes2[3].setPosition(obstaculo1[3].getX() + 200, 88);
            diamantes2[4].setPosition(obstaculo1[4].getX() + 200, 88);
            diamantes2[5].setPosition(obstaculo1[5].getX() + 200, 88);
            diamantes2[6].setPosition(obstaculo1[6].getX() + 200, 88);
            diamantes2[7].setPosition(obstaculo1[7].getX() + 200, 88);
            diamantes2[8].setPosition(obstaculo1[8].getX() + 200, 88);
            diamantes2[9].setPosition(obstaculo1[9].getX() + 200, 88);
            obstaculosEtapas = 10;
        } else if (obstaculosContage == 179 && obstaculosEtapas == 10) {
            if (obstaculo1[9].getX() <= -42) {
                if (!venceu) {
                    if (poste.getX() != 725) {
                        if (!paraPoste) {
                            mscFase3.stop();
                            sndMastroEBandeira.play();
                        }
                        paraPoste = true;
                    } else {
                        if (!venceu) {
                            venceu = true;
                        }
                    }
                }
            }
            // During the win the active ball form moves right 8 per frame up to x 1000. Passing
            // 725 starts the flag, which for bolaSP from 192 happens after 67 frames, at 728.
            if (venceu && !pauseActive) {
                switch (bolas) {
                    case 1:
                        if (bolaSP.getX() < 1000) {
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX() >= 725 && !paraBandeira) {
                            paraBandeira = true;
                        }
                        break;
                    case 2:
                        if (bolaGrandeSP.getX() < 1000) {
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX() >= 725 && !paraBandeira) {
                            paraBandeira = true;
                        }
                        break;
                    case 3:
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

    //------------------------------------------------------------------------------------------------------------------

    private void pauseActive(SpriteBatch batch) {
        // The pause overlay draws its background, title, diamond count, three buttons, barraDaFase
        // and bolaBarraSP over the scene.
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Centres the icon and the count around x 500 using the stored glyph width, and draws the
        // count 86 right of the icon.
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        // The buttons are moved back here because the end screen uses other positions, and
        // touchDown hit-tests whatever position each sprite has at that moment.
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
     * The end screen has no btnJogar and places btnVoltar and btnReiniciar at 378 and 510.
     * touchDown only accepts btnJogar while paused, so its leftover position does no harm.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    //------------------------------------------------------------------------------------------------------------------

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX touch y counts down from the top, so it is flipped to bottom-up to match sprite
        // coordinates.
        float screenY2 = Gdx.graphics.getHeight() - screenY, screenX2 = screenX;
        // Each button's box is scaled by the calculo percentages, first from its position and then
        // by its size. With calculoX = 50 and btnPause at x 900, the box starts at 1350 and spans
        // 1.5 times the button width. The branches are tested in order, and only the first match
        // acts.
        if (screenX2 >= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) && screenX2 <= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) + (btnPause.getWidth() + ((btnPause.getWidth() * calculoX) / 100)) && screenY2 >= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) && screenY2 <= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) + (btnPause.getHeight() + ((btnPause.getHeight() * calculoY) / 100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;
            // Pausing keeps the higher ptsFase5, sets the "sndEntrando" flag and pauses both loops
            // so resume can continue them.
            short ptsFase5 = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
            if (diamantesContagem > ptsFase5) {
                d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.pause();
            mscFase3.pause();
        } else if (screenX2 >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) && screenX2 <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) + (btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX) / 100)) && screenY2 >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) && screenY2 <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) + (btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY) / 100)) && (pauseActive || fimDeJogoActive)) {
            dispose2 = true;

            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (screenX2 >= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) && screenX2 <= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) + (btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX) / 100)) && screenY2 >= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) && screenY2 <= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) + (btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY) / 100)) && (pauseActive || fimDeJogoActive)) {
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            load = true;
            dispose();
        } else if (screenX2 >= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) && screenX2 <= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) + (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX) / 100)) && screenY2 >= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) && screenY2 <= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) + (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY) / 100)) && pauseActive && !fimDeJogoActive) {
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.play();
            mscFase3.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaFerro.setVolume(0);
            }
        } else if (inicioDoJogo) {
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.play();
            mscFase3.play();
        }
        // Always returns false, so libGDX treats the tap as unhandled.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Lifting any finger stops the auto-bounce on landing. It does not cancel a jump already
        // in the air.
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // During active play BACK pauses in the same way as the pause button. On the intro, pause
        // and end screens it leaves with layout 3. Between destruction and the end screen neither
        // branch matches, so the key is ignored.
        if (keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short ptsFase5 = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
                if (diamantesContagem > ptsFase5) {
                    d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaFerro.pause();
                mscFase3.pause();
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

    //------------------------------------------------------------------------------------------------------------------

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

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

}
