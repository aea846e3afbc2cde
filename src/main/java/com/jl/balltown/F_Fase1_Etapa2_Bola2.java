/*
 * Runs one side-scrolling level of a jumping-ball game on libGDX. It loads its own assets, moves
 * and draws every element each frame, and reacts to taps and the back key. onRender calls load
 * when the load flag is set, then render draws the scenery and calls obstaculos and bolas.
 * obstaculos moves the obstacle pools and, as the count of passed obstacles reaches set values,
 * lays out the next part of the level. bolas applies gravity, collisions and pickups to the active
 * ball form. The flags inicioDoJogo, pauseActive, fimDeJogoActive and venceu, set by input and by
 * the ending, gate every movement step, and results are written to Preferences.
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
 * load registers this instance as the input processor, so the touch and key callbacks below share
 * the same fields that render reads each frame; no method here is synchronized, which relies on
 * libGDX delivering input on the render thread.
 */
public class F_Fase1_Etapa2_Bola2 implements InputProcessor {

    /**
     * Volume multipliers set in load from the settings store: sound is 1 or 0 and music is 0.66 or
     * 0. They are passed to every Sound.play and Music.setVolume call, so turning a setting off
     * plays at zero volume rather than skipping playback.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica;
    /**
     * inicioDoJogo keeps the start overlay until the first tap; venceu, pauseActive and
     * fimDeJogoActive freeze scrolling; colidiuPause blocks pausing once the ball is destroyed;
     * psndQuicando and psndDestruicao make their sounds play once; paraPoste and paraBandeira
     * drive the ending post and flag; bolaPulos2 is true while a finger is down.
     */
    private boolean inicioDoJogo, venceu, pauseActive, colidiuPause, psndQuicando, psndDestruicao, paraPoste, paraBandeira,
            fimDeJogoActive, bolaPulos2;
    /**
     * velocidade is the per-frame step in pixels for ground, obstacles, capsules, diamonds, the
     * post and the winning ball. bolaPulos1 counts jumps since the last landing. bolas picks the
     * drawn form: 1 bolaSP, 2 bolaGrandeSP, 3 bolaPequenaSP, 4 bolaDestruidaSP. obstaculosEtapas
     * is the level-script step, from 1 to 15.
     */
    private byte velocidade, bolaPulos1, bolas, obstaculosEtapas;
    /**
     * bolaY and bolaV are one vertical position and velocity shared by all ball forms, with
     * positive bolaV moving down; bolaParaV is the launch velocity and bolaG the gravity added
     * each frame. Names ending in DE hold seconds for one looping animation each, and
     * animacaoBolaAN is the trail sprite's rotation in degrees.
     */
    private float bolaBarraDE, bolaY, bolaV, bolaParaV, bolaG, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE, animacaoBolaDE, animacaoBolaAN, capsulaNormalDE,
            capsulaMaisDE, capsulaMenosDE, diamantesDE, dedoDE;
    /**
     * When load is true, the next onRender rebuilds the level. dispose2 is only written here, when
     * the level ends or the player leaves, and is never read in this class.
     */
    protected boolean load, dispose2;
    /**
     * Whole-number percent corrections applied in touchDown to each button's position and size, so
     * a hit test in screen pixels lines up with the drawn button; at 0 the layout coordinates are
     * used unchanged.
     */
    protected int calculoX, calculoY;
    /**
     * Number of obstacles that have entered the band 0 < x <= 176. It moves the progress marker
     * and is the trigger for every stage change in obstaculos, so any change to the counting rule
     * shifts the whole level script.
     */
    protected short obstaculosContage;
    /**
     * Seconds the flag has rested at its top height; once this passes 3 the level ends as won.
     */
    private float venceu2;

    /**
     * Diamonds collected in this run. Pausing, game over and winning compare it with the stored
     * ptsFase2 value and only ever raise that value.
     */
    private short diamantesContagem;

    /**
     * Preference stores opened in load; settings are read from v_configuracoes, and the level
     * writes layout, sound flags, the best score and the unlocked stage count to the other three.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;

    private Sprite telaEscura;

    private TextureAtlas dedoTA;
    private Sprite dedoSP;

    private Sprite cenario1, cenario2, chao1, chao2;

    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;

    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    private Sprite btnPause, btnVoltar, btnReiniciar, btnJogar;
    private Texture cenarioPause, tituloPause, tituloFimDeJogo;

    /**
     * Ball boxes follow invisible collider sprites placed at an offset inside the ball image, so
     * collisions use a smaller area than the drawn ball.
     */
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena;

    private TextureAtlas bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, animacaoBolaTA;
    private Sprite bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP, animacaoBolaSP;
    private Sprite colisorBola, colisorBolaGrande, colisorBolaPequena;

    /**
     * One box per diamond sprite, same index, moved to its sprite's position every frame in
     * render.
     */
    private Rectangle[] rectangleDiamante;
    /**
     * One box per obstacle sprite, same index. Boxes of obstaculo4 act as platforms the ball can
     * stand on; boxes of the other three kinds destroy the ball on overlap. Boxes are only moved
     * while their obstacle scrolls.
     */
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
    private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;

    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP;

    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private Sprite[] diamantes2;

    private Sprite poste, bandeira;

    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4;
    /**
     * One flag per obstacle so it adds to obstaculosContage once per pass. The flag is cleared
     * once the obstacle is parked at its left stop, so a sprite reused by a later stage counts
     * again.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS;

    private Music sndBolaPix, sndMastroEBandeira, mscFase1;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos,
            sndDiamantes;

    /**
     * Assets are created lazily on the render thread. Because touchDown sets load before disposing
     * on restart, the rebuild always runs before any disposed sprite is drawn again. load is known
     * to be true here, so !load just clears it.
     */
    protected void onRender(SpriteBatch spriteBatch) {
        if (load) {
            load();
            load = !load;
        }
        render(spriteBatch);
    }

    /**
     * Builds the level from scratch, so calling it again after dispose restarts the run. It
     * registers the input processor, reads settings, creates every sprite at its start or parked
     * position, and resets the counters, timers and flags that play changes. Every object created
     * here has a matching release in dispose.
     */
    private void load() {
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        inicioDoJogo = true;

        venceu = false;

        // Movement in this class is a fixed step per frame, not scaled by delta time, so the
        // scroll speed depends on frame rate: at 60 frames a second the ground moves 480 pixels a
        // second. Animation timers, by contrast, use delta time.
        velocidade = 8;

        colidiuPause = false;

        // Full-size dim layer drawn over everything only while inicioDoJogo is true, with the
        // finger animation on top.
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0.0f;

        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // The second background tile starts 2000 to the right of the first; render wraps each tile
        // from -2000 back to 2000.
        cenario2.setPosition(2000, 0);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once for the text "0"; the pause and game-over screens use this width to centre
        // the icon and count, and it is not measured again as the count grows.
        glyphLayout.setText(fntContagem, "" + 0);
        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        // The progress marker loads the same atlas file as bolaPequenaTA but as its own atlas
        // instance, which dispose releases separately.
        bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // The x of 236.5 matches the formula in render with obstaculosContage at 0, so the marker
        // does not jump on the first frame.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0.0f;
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

        // rectangleBolas ---------------------------------------------------------------------------------------------
        bolas = 1;

        // Start height 81 equals the ground line of the first form at the starting ground height:
        // -275 + 356 = 81. Starting anywhere else would make the ball drop or be snapped on the
        // first frame.
        bolaY = 81f;
        bolaV = 0f;
        // Launch velocity -12.5 with gravity 0.5 per frame gives a rise of 12.5 + 12 + ... + 0.5 =
        // 162.5 pixels over 25 frames before the ball starts to fall.
        bolaParaV = -12.5f;
        bolaG = 0.50f;
        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0.0f;

        // The collider sprite is never drawn; it only supplies the box size and is moved to an
        // offset inside the ball image each frame in bolas.
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);

        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0.0f;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);

        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0.0f;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);

        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Parked left of the screen until a collision moves it next to the ball; bolas draws it
        // only in form 4.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0.0f;

        // Trail sprite with no start position; bolas places it each frame beside the active
        // collider box.
        animacaoBolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/b-bola2/d-animacaoBola/animacaoBola.txt");
        animacaoBolaSP = new Sprite(animacaoBolaTA.findRegion("0"));
        animacaoBolaDE = 0.0f;
        animacaoBolaAN = 0.0f;

        // rectangleObstaculos ---------------------------------------------------------------------------------------------
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        // Obstacles are pooled. Every sprite starts parked at its left stop (-42 here), which is
        // the x where obstaculos stops moving it; the stage script later moves parked sprites back
        // ahead of the screen.
        short totalObstaculo1 = 20;
        obstaculo1 = new Sprite[totalObstaculo1];
        for (int i = 0; i < totalObstaculo1; ++i) {
            obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
        }
        // Boxes take each sprite's full size and start at the parked position; they are later
        // moved only while their obstacle scrolls.
        rectangleObstaculo1 = new Rectangle[totalObstaculo1];
        for (int i = 0; i < totalObstaculo1; ++i) {
            rectangleObstaculo1[i] = new Rectangle();
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        obstaculos1PTS = new boolean[totalObstaculo1];
        for (int i = 0; i < totalObstaculo1; ++i) {
            obstaculos1PTS[i] = false;
        }
        short totalObstaculo2 = 20;
        obstaculo2 = new Sprite[totalObstaculo2];
        for (int i = 0; i < totalObstaculo2; ++i) {
            obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[totalObstaculo2];
        for (int i = 0; i < totalObstaculo2; ++i) {
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
        obstaculos2PTS = new boolean[totalObstaculo2];
        for (int i = 0; i < totalObstaculo2; ++i) {
            obstaculos2PTS[i] = false;
        }
        short totalObstaculo3 = 20;
        obstaculo3 = new Sprite[totalObstaculo3];
        for (int i = 0; i < totalObstaculo3; ++i) {
            obstaculo3[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/0.png"));
            obstaculo3[i].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[totalObstaculo3];
        for (int i = 0; i < totalObstaculo3; ++i) {
            rectangleObstaculo3[i] = new Rectangle();
            rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
        }
        obstaculos3PTS = new boolean[totalObstaculo3];
        for (int i = 0; i < totalObstaculo3; ++i) {
            obstaculos3PTS[i] = false;
        }
        // Only 6 sprites of this kind exist, so every loop over obstaculo4 or its boxes and flags
        // must stop at 6, not 20.
        short totalObstaculo4 = 6;
        obstaculo4 = new Sprite[totalObstaculo4];
        for (int i = 0; i < totalObstaculo4; ++i) {
            obstaculo4[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/1.png"));
            obstaculo4[i].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[totalObstaculo4];
        for (int i = 0; i < totalObstaculo4; ++i) {
            rectangleObstaculo4[i] = new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
        }
        obstaculos4PTS = new boolean[totalObstaculo4];
        for (int i = 0; i < totalObstaculo4; ++i) {
            obstaculos4PTS[i] = false;
        }

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules park at x -68, the same value where obstaculos stops moving them and
        // where a collected capsule is put.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0.0f;

        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0.0f;

        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0.0f;

        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0.0f;
        // Only diamantesSP is drawn: render draws its animated frame at each of the 20 diamantes2
        // positions, so diamantes2 sprites serve as positions and box sizes.
        short totalDiamantes = 20;
        diamantes2 = new Sprite[totalDiamantes];
        for (int i = 0; i < totalDiamantes; ++i) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Parked diamonds sit at x -42, the same x where obstaculos stops moving them and
            // where a collected diamond is put.
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[totalDiamantes];
        for (int i = 0; i < totalDiamantes; ++i) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        // The post starts at x 1000 and stays there until the last stage sets paraPoste; the flag
        // is always drawn 20 pixels to the right of the post.
        poste.setPosition(1000, 84);
        bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0.0f;

        chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2000, -275);

        // A missing setting reads as true, so sound and music are on by default.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {
            ligadoDesligadoSom = 1;
        } else {
            ligadoDesligadoSom = 0;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {
            ligadoDesligadoMusica = 0.66f;
        } else {
            ligadoDesligadoMusica = 0;
        }

        // sndBolaPix is a looping Music but takes its volume from the sound setting, not the music
        // setting.
        sndBolaPix = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndBolaPix.mp3"));
        sndBolaPix.setLooping(true);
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

        // Counter of level starts kept in a shared store; a missing key reads as 0. The value is
        // narrowed to byte before adding 1, so a stored 127 becomes -128 after the increment and
        // is written back as -128.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd += 1;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Releases every texture, atlas, font, sound and music that load created; the loops use the
     * fixed sizes 20 and 6 from load. Fields still point at the released objects afterwards, so
     * nothing may draw them until load runs again, which onRender does first when load is true.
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
        animacaoBolaTA.dispose();
        animacaoBolaSP.getTexture().dispose();
        for (int i = 0; i < 20; i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }
        for (int i = 0; i < 6; i++) {
            obstaculo4[i].getTexture().dispose();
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
     * Draws one frame back to front: background, HUD, obstacles with the stage script, capsules,
     * diamonds, flag and post, ground, ball, then the start, pause or game-over overlay, so later
     * draws cover earlier ones. Scenery moves only after the first tap and while no pause, game
     * over or win is active.
     */
    private void render(SpriteBatch spriteBatch) {
        spriteBatch.draw(cenario1, cenario1.getX(), cenario1.getY());
        // Both background positions are drawn with the cenario1 sprite; cenario2 only supplies the
        // second x.
        spriteBatch.draw(cenario1, cenario2.getX(), cenario2.getY());
        if (!inicioDoJogo) {
            if (!venceu) {
                if (!pauseActive) {
                    if (!fimDeJogoActive) {
                        cenario1.translateX(-0.5f);
                        cenario2.translateX(-0.5f);
                    }
                }
            }
        }
        // Wrap rule: starting at 0 and moving 0.5 per frame, cenario1 reaches -2000 after 4000
        // frames and jumps to 2000. Because 2000 divides by 0.5 exactly, the tile lands on -2000
        // rather than past it.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        // The diamond count and pause button are hidden under the pause and game-over overlays,
        // but the progress bar is drawn here in every state after the start.
        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    spriteBatch.draw(iconeDiamante, -8, 488);
                    fntContagem.draw(spriteBatch, "" + diamantesContagem, 73, 547);
                }
            }
            spriteBatch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(spriteBatch);
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    // The marker timer advances only during play, so the marker animation freezes
                    // while paused or after game over.
                    bolaBarraDE += Gdx.graphics.getDeltaTime();
                }
            }
            // Frames change every 0.1 s: frame 0 up to 0.1, frame 3 up to 0.4; past 0.4 the timer
            // resets and the next frame shows frame 0 again.
            if (bolaBarraDE <= 0.1f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.2f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.3f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.4f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else if (bolaBarraDE > 0.4f) {
                bolaBarraDE = 0.0f;
            }
            // Marker x grows 2.67 per counted obstacle: at the final count of 156 it sits at 236.5
            // + 416.52 = 653.02.
            bolaBarraSP.setX(236.5f + 2.67f * obstaculosContage);
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    spriteBatch.draw(btnPause, btnPause.getX(), btnPause.getY());
                }
            }
        }

        // obstaculos runs before the capsule and diamond boxes are synced below, so sprites moved
        // by the stage script this frame already have matching boxes when bolas tests collisions.
        obstaculos(spriteBatch);

        spriteBatch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule timers advance in every state, including before the start and while paused,
        // unlike the ball timers.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        // Frames 0 to 7 each last 0.1 s. Between 0.8 and 0.9 no branch matches, so frame 7 stays a
        // little longer; past 0.9 the timer resets to 0.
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
            capsulaNormalDE = 0.0f;
        }
        // Box follows the sprite after the stage script and scrolling, so a collected capsule
        // parked at -68 moves its box away on the next frame.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        spriteBatch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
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
            capsulaMaisDE = 0.0f;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        spriteBatch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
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
            capsulaMenosDE = 0.0f;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // Collected and parked diamonds are still drawn, at x -42 and their last y.
        for (int i = 0; i < 20; i++) {
            spriteBatch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Frame 0 up to 0.25 s and frame 1 up to 0.5 s; frame 1 then holds until 0.75 s, when the
        // timer resets.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0.0f;
        }
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        // The flag is drawn before the post so the post covers their overlap.
        spriteBatch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        spriteBatch.draw(poste, poste.getX(), poste.getY());
        // The post moves in at velocidade and is snapped to exactly 725: from 1000 it reaches 728
        // after 34 frames, then 720, and the next frame sets 725. The exact value matters because
        // obstaculos tests poste.getX() != 725 to set venceu.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        if (paraBandeira) {
            if (!pauseActive) {
                // From y 80 the flag rises 2.5 per frame and reaches exactly 340 after 104 frames,
                // so the equality branch is hit; the setY guard keeps it at 340 if it ever goes
                // past.
                if (bandeira.getY() < 340) {
                    bandeira.translateY(2.5f);
                } else if (bandeira.getY() > 340) {
                    bandeira.setY(340);
                } else if (bandeira.getY() == 340) {
                    // The win timer runs only while not paused; 3 seconds after the flag stops,
                    // the level sets dispose2, stores layout 4, saves a higher best score and
                    // unlocks the next stage.
                    venceu2 += Gdx.graphics.getDeltaTime();
                    if (venceu2 > 3.0f) {
                        dispose2 = true;
                        a_ballTown.putInteger("layout", 4);
                        a_ballTown.flush();
                        // Best score with a default of 0; it is overwritten only when this run
                        // collected more.
                        short pts = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                        if (diamantesContagem > pts) {
                            d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        // The stored stage count moves only from 2 to 3, so replaying this level
                        // never lowers it or raises it past 3.
                        byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                        if (etapas == 2) {
                            e_menuFase.putInteger("etapas", 3);
                            e_menuFase.flush();
                        }
                        sndBolaPix.stop();
                    }
                }
            }
        }

        // Both ground positions are drawn with the chao1 sprite, one at chao1's position and one
        // at chao2's.
        spriteBatch.draw(chao1, chao1.getX(), chao1.getY());
        spriteBatch.draw(chao1, chao2.getX(), chao2.getY());
        if (!inicioDoJogo) {
            if (!venceu) {
                if (!pauseActive) {
                    if (!fimDeJogoActive) {
                        // The ground moves at the same velocidade as obstacles, capsules and
                        // diamonds, so everything placed on it keeps its place relative to it.
                        chao1.translateX(-velocidade);
                        chao2.translateX(-velocidade);
                    }
                }
            }
        }
        // Each tile jumps to 2000 past the other so the two stay joined: chao1 reaches -2000 after
        // 250 frames at speed 8 while chao2 is at 0, so chao1 moves to 2000.
        if (chao1.getX() <= -2000) {
            chao1.setX(2000 + chao2.getX());
        }
        if (chao2.getX() <= -2000) {
            chao2.setX(2000 + chao1.getX());
        }

        // Ball drawn after the ground so it appears in front of it.
        bolas(spriteBatch);

        // Start overlay: the dim layer is drawn with explicit size and scale, then the finger
        // animation on top.
        if (inicioDoJogo) {
            spriteBatch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(),
                    telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            spriteBatch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Finger frames change every 0.25 s; frame 2 holds from 0.75 s until the timer passes
            // 1.0 s and resets.
            if (dedoDE <= 0.25f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1.0f) {
                dedoDE = 0.0f;
            }
        }
        // Pause and game-over screens are drawn last so they cover the play area and the ball.
        if (pauseActive) {
            pauseActive(spriteBatch);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(spriteBatch);
        }
    }

    /**
     * Moves and draws the active ball form. Forms 1 to 3 follow the same steps with different
     * offsets: animate, apply gravity, land on obstaculo4 tops or the ground, clamp at the top,
     * move the collider box, then test obstacles, capsules and diamonds and draw the tilted trail.
     * Form 4 plays the destruction and opens game over. A change to one form usually needs the
     * same change in the other two.
     */
    private void bolas(SpriteBatch spriteBatch) {
        if (bolas == 1) {
            spriteBatch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    // The ball animation is frozen before the first tap and while paused.
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
            }
            if (bolaDE <= 0.1f) {
                bolaSP.setRegion(bolaTA.findRegion("0"));
            } else if (bolaDE <= 0.2f) {
                bolaSP.setRegion(bolaTA.findRegion("1"));
            } else if (bolaDE <= 0.3f) {
                bolaSP.setRegion(bolaTA.findRegion("2"));
            } else if (bolaDE <= 0.4f) {
                bolaSP.setRegion(bolaTA.findRegion("3"));
            } else if (bolaDE > 0.4f) {
                bolaDE = 0.0f;
            }

            if (!inicioDoJogo) {
                if (!pauseActive) {
                    // Gravity step: y moves by -bolaV, then bolaV grows by bolaG. With bolaV at
                    // -12.5 the ball rises 12.5, then 12, and so on, reaching its peak after 25
                    // frames.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
            }
            //rectangleObstaculo4 -------------------------------------------------------------------------------------
            for (int i = 0; i < 6; i++) {
                // For each platform, the ball lands on top when its box overlaps the platform
                // horizontally and the sprite's height from the previous frame (setY runs further
                // down) is at least 31 above the platform base; it is then held at base + 52.
                // Otherwise it is held at the ground line chao1 y + 356, which is 81 at -275 and
                // 296 at -60.
                if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                    if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                        bolaY = rectangleObstaculo4[i].getY() + 52;
                        // Any landing resets the jump count to 0. With the finger still held, the
                        // ball launches again at once and both sounds play; after a tap jump,
                        // psndQuicando makes the bounce sound play once on this landing.
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else {
                            if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                } else {
                    // Ground case of the same check; it runs in each of the 6 iterations whose
                    // platform does not match, so the ground is enforced even when no platform is
                    // near.
                    if (bolaY < chao1.getY() + 356) {
                        bolaY = chao1.getY() + 356;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else {
                            if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }
            }
            // Top clamp: the sprite's top edge may not pass y 610.
            if (bolaY > 610 - bolaSP.getHeight()) {
                bolaY = 610 - bolaSP.getHeight();
            }
            bolaSP.setY(bolaY);
            // The collider sits 20 right and 5 above the sprite's corner, and the box follows it,
            // so all collision tests below use this frame's height.
            colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
            rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
            for (int i = 0; i < 20; i++) {
                if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 122);
                } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 122);
                } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 122);
                }
            }
            // A capsule switches the form, parks the capsule at -68 so it stops moving, and copies
            // bolaY into all three ball sprites so the new form starts at the same height. Because
            // of the else-if chain, only one capsule is taken per frame.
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
            // A collected diamond is moved to x -42, where it stops scrolling, and its box follows
            // on the next frame, so each diamond adds to the count once.
            for (int i = 0; i < 20; i++) {
                if (rectangleBola.overlaps(rectangleDiamante[i])) {
                    diamantes2[i].setX(-42);
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            // The trail's right edge sits 25 pixels past the box's left edge, and it is centred on
            // the box vertically.
            animacaoBolaSP.setPosition(rectangleBola.getX() - animacaoBolaSP.getWidth() + 25, rectangleBola.getY() + rectangleBola.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
            animacaoBolaSP.draw(spriteBatch);
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                }
            }
            // Trail frames change every 0.15 s; past 0.6 s the timer resets.
            if (animacaoBolaDE <= 0.15f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
            } else if (animacaoBolaDE <= 0.3f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
            } else if (animacaoBolaDE <= 0.45f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
            } else if (animacaoBolaDE <= 0.60f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
            } else {
                animacaoBolaDE = 0;
            }
            animacaoBolaSP.setRotation(animacaoBolaAN);
            // Tilt: on the ground a positive angle eases back by 2.5 per frame (from 20 that takes
            // 8 frames) and a negative one snaps to 0. In the air it tilts toward -20 while
            // falling and toward 20 while rising, in steps of 2.5.
            if (bolaY <= chao1.getY() + 356) {
                if (animacaoBolaAN > 0) {
                    animacaoBolaAN -= 2.5f;
                } else if (animacaoBolaAN < 0) {
                    animacaoBolaAN = 0;
                }
            } else {
                if (bolaV > 0) {
                    if (animacaoBolaAN > -20) {
                        animacaoBolaAN -= 2.5f;
                    }
                } else {
                    if (animacaoBolaAN < 20) {
                        animacaoBolaAN += 2.5f;
                    }
                }
            }
        } else if (bolas == 2) {
            // Same steps as the first form with its own numbers: platform test + 31, platform top
            // + 38, ground line chao1 y + 340 (65 at -275), top limit 622.5, collider offset 43
            // and 23, debris at bolaY - 96, and a tilt limit of 25 degrees.
            spriteBatch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
            }
            if (bolaGrandeDE <= 0.1f) {
                bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
            } else if (bolaGrandeDE <= 0.2f) {
                bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
            } else if (bolaGrandeDE <= 0.3f) {
                bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
            } else if (bolaGrandeDE <= 0.4f) {
                bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
            } else if (bolaGrandeDE > 0.4f) {
                bolaGrandeDE = 0.0f;
            }

            if (!inicioDoJogo) {
                if (!pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
            }
            //rectangleObstaculo4 -------------------------------------------------------------------------------------
            for (int i = 0; i < 6; i++) {
                // The platform check reads bolaGrandeSP's height from the previous frame, because
                // bolaGrandeSP.setY(bolaY) runs only after this loop.
                if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                    if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                        bolaY = rectangleObstaculo4[i].getY() + 38;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else {
                            if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                } else {
                    if (bolaY < chao1.getY() + 340) {
                        bolaY = chao1.getY() + 340;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else {
                            if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }
            }
            // Top clamp for this form: its sprite's top may not pass 622.5.
            if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                bolaY = 622.5f - bolaGrandeSP.getHeight();
            }
            bolaGrandeSP.setY(bolaY);
            colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
            rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 96);
                } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 96);
                } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 96);
                }
            }
            // Same capsule handling as the first form; taking capsulaMais again keeps this form
            // and still parks the capsule and plays its sound.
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
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            animacaoBolaSP.setPosition(rectangleBolaGrande.getX() - animacaoBolaSP.getWidth() + 25, rectangleBolaGrande.getY() + rectangleBolaGrande.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
            animacaoBolaSP.draw(spriteBatch);
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                }
            }
            if (animacaoBolaDE <= 0.15f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
            } else if (animacaoBolaDE <= 0.3f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
            } else if (animacaoBolaDE <= 0.45f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
            } else if (animacaoBolaDE <= 0.60f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
            } else {
                animacaoBolaDE = 0;
            }
            animacaoBolaSP.setRotation(animacaoBolaAN);
            // On-ground test uses this form's own ground line, chao1 y + 340.
            if (bolaY <= chao1.getY() + 340) {
                if (animacaoBolaAN > 0) {
                    animacaoBolaAN -= 2.5f;
                } else if (animacaoBolaAN < 0) {
                    animacaoBolaAN = 0;
                }
            } else {
                if (bolaV > 0) {
                    if (animacaoBolaAN > -25) {
                        animacaoBolaAN -= 2.5f;
                    }
                } else {
                    if (animacaoBolaAN < 25) {
                        animacaoBolaAN += 2.5f;
                    }
                }
            }
        } else if (bolas == 3) {
            // Third form, with its own numbers: platform test + 25, platform top + 30, ground line
            // chao1 y + 333 (58 at -275), top limit 632.5, collider offset 37 and 30, and debris
            // at bolaY - 114.
            spriteBatch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
            }
            if (bolaPequenaDE <= 0.1f) {
                bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
            } else if (bolaPequenaDE <= 0.2f) {
                bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
            } else if (bolaPequenaDE <= 0.3f) {
                bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
            } else if (bolaPequenaDE <= 0.4f) {
                bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
            } else if (bolaPequenaDE > 0.4f) {
                bolaPequenaDE = 0.0f;
            }

            if (!inicioDoJogo) {
                if (!pauseActive) {
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
            }
            //rectangleObstaculo4 -------------------------------------------------------------------------------------
            for (int i = 0; i < 6; i++) {
                // The platform check reads bolaPequenaSP's height from the previous frame, because
                // bolaPequenaSP.setY(bolaY) runs only after this loop.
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
                            }
                        }
                    }
                } else {
                    if (bolaY < chao1.getY() + 333) {
                        bolaY = chao1.getY() + 333;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else {
                            if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }
            }
            // Top clamp for this form: its sprite's top may not pass 632.5.
            if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                bolaY = 632.5f - bolaPequenaSP.getHeight();
            }
            bolaPequenaSP.setY(bolaY);
            colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
            rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 114);
                } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 114);
                } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(-61, bolaY - 114);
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
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            animacaoBolaSP.setPosition(rectangleBolaPequena.getX() - animacaoBolaSP.getWidth() + 25, rectangleBolaPequena.getY() + rectangleBolaPequena.getHeight() / 2 - animacaoBolaSP.getHeight() / 2);
            animacaoBolaSP.draw(spriteBatch);
            if (!inicioDoJogo) {
                if (!pauseActive) {
                    animacaoBolaDE += Gdx.graphics.getDeltaTime();
                }
            }
            if (animacaoBolaDE <= 0.15f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("0"));
            } else if (animacaoBolaDE <= 0.3f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("1"));
            } else if (animacaoBolaDE <= 0.45f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("2"));
            } else if (animacaoBolaDE <= 0.60f) {
                animacaoBolaSP.setRegion(animacaoBolaTA.findRegion("3"));
            } else {
                animacaoBolaDE = 0;
            }
            animacaoBolaSP.setRotation(animacaoBolaAN);
            // On-ground test uses this form's own ground line, chao1 y + 333.
            if (bolaY <= chao1.getY() + 333) {
                if (animacaoBolaAN > 0) {
                    animacaoBolaAN -= 2.5f;
                } else if (animacaoBolaAN < 0) {
                    animacaoBolaAN = 0;
                }
            } else {
                if (bolaV > 0) {
                    if (animacaoBolaAN > -20) {
                        animacaoBolaAN -= 2.5f;
                    }
                } else {
                    if (animacaoBolaAN < 20) {
                        animacaoBolaAN += 2.5f;
                    }
                }
            }
        } else if (bolas == 4) {
            // Destruction plays in every state, since its timer has no pause check. Frames change
            // every 0.1 s, frame 3 holds from 0.4 to 0.5 s, and after 0.5 s the game-over screen
            // opens once.
            spriteBatch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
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
                if (!fimDeJogoActive) {
                    fimDeJogoActive = true;
                    // The best score is saved when game over opens, the same rule used on pause
                    // and on winning.
                    short pts = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                    if (diamantesContagem > pts) {
                        d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }
            }
            // Once set, the pause button and back key stop pausing; until game over opens, the
            // back key does nothing at all.
            if (!colidiuPause) {
                colidiuPause = true;
            }
            // Runs on the first frame of form 4 only: it stops both music tracks and plays the
            // destruction sound once.
            if (!psndDestruicao) {
                sndBolaPix.stop();
                mscFase1.stop();
                sndDestruicao.play(ligadoDesligadoSom);
                psndDestruicao = true;
            }
        }
    }

    /**
     * Scrolls, counts and scripts the obstacle pools, capsules and diamonds. Each sprite moves
     * left until it passes its parking x and then stops there. The stage chain below fires one
     * step per count value, placing the next segment ahead of the screen with each x chained from
     * the last placed item; the steps that raise or lower the ground keep ground-based items at
     * chao1 y plus a fixed offset.
     */
    private void obstaculos(SpriteBatch spriteBatch) {
        for (int i = 0; i < 20; i++) {
            spriteBatch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    for (int i = 0; i < 20; i++) {
                        // Only obstacles right of the left stop move, and only then is their box
                        // updated; once parked, the counted flag is cleared so the sprite can
                        // count again when reused.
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
            }
        }
        for (int i = 0; i < 20; i++) {
            // Counted once while inside (0, 176]. At speed 8 each pass spends 22 frames there; an
            // obstacle placed at 1000 counts at x 176, after 103 frames.
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {
                if (!obstaculos1PTS[i]) {
                    obstaculosContage += 1;
                    obstaculos1PTS[i] = true;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            spriteBatch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    for (int i = 0; i < 20; i++) {
                        // Same rules for the second kind, with its left stop at -83.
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
            }
        }
        for (int i = 0; i < 20; i++) {
            // Same one-time counting for the second kind, inside the same band.
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {
                if (!obstaculos2PTS[i]) {
                    obstaculosContage += 1;
                    obstaculos2PTS[i] = true;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            spriteBatch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
        }
        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    for (int i = 0; i < 20; i++) {
                        // Same rules for the third kind, with its left stop at -148.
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
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {
                if (!obstaculos3PTS[i]) {
                    obstaculosContage += 1;
                    obstaculos3PTS[i] = true;
                }
            }
        }
        for (int i = 0; i < 6; i++) {
            spriteBatch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    for (int i = 0; i < 6; i++) {
                        // The fourth kind only has 6 sprites and stops at -131; these platforms
                        // also count toward the stage triggers.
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
            }
        }
        for (int i = 0; i < 6; i++) {
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage += 1;
                    obstaculos4PTS[i] = true;
                }
            }
        }

        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    // Capsules move until they reach -68, where they stay until the script places
                    // them again; their boxes are synced in render.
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
            }
        }

        if (!inicioDoJogo) {
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    for (int i = 0; i < 20; i++) {
                        // Diamonds stop at -42, the same x where collected diamonds are put, so
                        // parked and collected ones stay together.
                        if (diamantes2[i].getX() > -42) {
                            diamantes2[i].translateX(-velocidade);
                        }
                    }
                }
            }
        }

        // cada etapa reposiciona obstáculos, cápsulas e diamantes conforme a contagem de obstáculos passados
        if ((obstaculosContage == 0) && obstaculosEtapas == 1) {
            // Step 1 runs on the first render, because the count starts at 0. The first obstacle
            // is at 1000, then obstaculo1 sprites follow at 1585, 2064 and 2543, obstaculo3[1] at
            // 3022, and so on. Diamonds are placed relative to the obstacle they sit beside.
            obstaculo3[0].setPosition(1000, 131);
            obstaculo1[0].setPosition(obstaculo3[0].getX() + 585, 278.5f);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 479, 88);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 88);
            obstaculo3[1].setPosition(obstaculo1[2].getX() + 479, 131);
            obstaculo1[3].setPosition(obstaculo3[1].getX() + 585, 278.5f);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 88);

            diamantes2[0].setPosition(obstaculo3[0].getX() + 53, 304);
            diamantes2[1].setPosition(obstaculo3[0].getX() + 53, 349);
            diamantes2[2].setPosition(obstaculo3[0].getX() + 345.5f, 88);
            diamantes2[3].setPosition(obstaculo1[0].getX() + 239.5f, 88);
            diamantes2[4].setPosition(obstaculo1[1].getX() + 239.5f, 88);
            diamantes2[5].setPosition(obstaculo1[2].getX() + 239.5f, 88);

            diamantes2[6].setPosition(obstaculo3[1].getX() + 53, 304);
            diamantes2[7].setPosition(obstaculo3[1].getX() + 53, 349);
            diamantes2[8].setPosition(obstaculo3[1].getX() + 345.5f, 88);
            diamantes2[9].setPosition(obstaculo1[3].getX() + 239.5f, 88);
            diamantes2[10].setPosition(obstaculo1[4].getX() + 239.5f, 88);
            diamantes2[11].setPosition(obstaculo1[5].getX() + 239.5f, 88);

            obstaculosEtapas = 2;
        } else if ((obstaculosContage == 6) && (obstaculosEtapas == 2)) {
            // Step 2 fires when the count is exactly 6. It reuses sprites that have already
            // parked, chaining from obstaculo1[5]'s current x so the spacing continues, and brings
            // in capsulaMais and capsulaMenos.
            obstaculo3[0].setPosition(obstaculo1[5].getX() + 479, 88);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);
            obstaculo1[9].setPosition(obstaculo3[1].getX() + 585, 278.5f);
            obstaculo3[2].setPosition(obstaculo1[9].getX() + 479, 88);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);
            capsulaMaisSP.setPosition(obstaculo3[3].getX() + 585, 267);
            obstaculo3[4].setPosition(capsulaMaisSP.getX() + 505, 88);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 88);
            obstaculo1[10].setPosition(obstaculo3[5].getX() + 585, 278.5f);
            obstaculo3[6].setPosition(obstaculo1[10].getX() + 479, 88);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);
            capsulaMenosSP.setPosition(obstaculo3[7].getX() + 585, 267);
            obstaculo3[8].setPosition(capsulaMenosSP.getX() + 505, 88);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 88);
            obstaculo1[11].setPosition(obstaculo3[9].getX() + 585, 278.5f);
            obstaculo3[10].setPosition(obstaculo1[11].getX() + 479, 88);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
            obstaculosEtapas = 3;
        } else if (((obstaculosContage >= 21) && (obstaculosEtapas == 3)) || (obstaculosEtapas == 4)) {
            // Runs every frame once the count reaches 21 at step 3, and keeps running at step 4
            // whatever the count. The ground rises 1 per frame from -275 to -60, which takes 215
            // frames.
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    if (chao1.getY() < -60) {
                        chao1.translateY(1.0f);
                    } else if (chao1.getY() > -60) {
                        chao1.setY(-60);
                    }
                    if (chao2.getY() < -60) {
                        chao2.translateY(1.0f);
                    } else if (chao2.getY() > -60) {
                        chao2.setY(-60);
                    }
                }
            }
            // Steps of 1.0 from -275 land exactly on -60, so the equality test is reliable; the
            // check runs even while paused.
            if (chao1.getY() == -60) {
                if (chao2.getY() == -60) {
                    obstaculosEtapas = 5;
                }
            }

            // Items placed on the ground ride up with it: chao1 y + 363 gives 88 at -275, the
            // usual ground height of obstacles, and 303 at -60.
            obstaculo3[10].setY(chao1.getY() + 363);
            obstaculo3[11].setY(chao1.getY() + 363);

            // The layout runs only on the step-3 frame, then moves to step 4 so later frames only
            // adjust heights.
            if (obstaculosEtapas == 3) {
                obstaculo2[0].setPosition(obstaculo3[11].getX() + 585, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 526);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 520, 88);
                obstaculo2[2].setPosition(obstaculo1[0].getX() + 479, 376);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 86);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 526);
                obstaculo1[1].setPosition(obstaculo2[4].getX() + 520, 88);
                obstaculo2[5].setPosition(obstaculo1[1].getX() + 479, 376);

                diamantes2[0].setPosition(obstaculo2[0].getX() + 20.5f, obstaculo2[0].getY() + 196);
                diamantes2[1].setPosition(obstaculo2[0].getX() + 280.5f, 88);
                diamantes2[2].setPosition(obstaculo2[1].getX() + 280.5f, 88);
                diamantes2[3].setPosition(obstaculo1[0].getX() + 239.5f, 88);
                diamantes2[4].setPosition(obstaculo2[2].getX() + 20.5f, obstaculo2[2].getY() + 196);
                diamantes2[5].setPosition(obstaculo2[2].getX() + 280.5f, 88);

                diamantes2[6].setPosition(obstaculo2[3].getX() + 20.5f, obstaculo2[0].getY() + 196);
                diamantes2[7].setPosition(obstaculo2[3].getX() + 280.5f, 88);
                diamantes2[8].setPosition(obstaculo2[4].getX() + 280.5f, 88);
                diamantes2[9].setPosition(obstaculo1[1].getX() + 239.5f, 88);
                diamantes2[10].setPosition(obstaculo2[5].getX() + 20.5f, obstaculo2[2].getY() + 196);
                diamantes2[11].setPosition(obstaculo2[5].getX() + 280.5f, 88);

                obstaculosEtapas = 4;
            }

            // Keeps these obstacles on the rising ground; obstaculo2 uses + 361, which is 86 at
            // -275, the height it was given in load.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo2[3].setY(chao1.getY() + 361);
            obstaculo1[1].setY(chao1.getY() + 363);

            // Diamonds on the ground follow it at + 363; the ones above obstaculo2 follow that
            // obstacle's height instead.
            diamantes2[0].setY(obstaculo2[0].getY() + 196);
            diamantes2[1].setY(chao1.getY() + 363);
            diamantes2[2].setY(chao1.getY() + 363);
            diamantes2[3].setY(chao1.getY() + 363);
            diamantes2[4].setY(obstaculo2[2].getY() + 160);
            diamantes2[5].setY(chao1.getY() + 363);

            diamantes2[6].setY(obstaculo2[3].getY() + 196);
            diamantes2[7].setY(chao1.getY() + 363);
            diamantes2[8].setY(chao1.getY() + 363);
            diamantes2[9].setY(chao1.getY() + 363);
            diamantes2[10].setY(obstaculo2[5].getY() + 160);
            diamantes2[11].setY(chao1.getY() + 363);
        } else if ((obstaculosContage == 29) && (obstaculosEtapas == 5)) {
            // Step 5 fires when the count is exactly 29, after the ground has risen; the heights
            // here are taken from chao1 at that moment, so obstaculo3[0] starts at 303.
            obstaculo3[0].setPosition(obstaculo2[5].getX() + 520, chao1.getY() + 363);
            obstaculo1[2].setPosition(obstaculo3[0].getX() + 53, obstaculo3[0].getY() + 83);
            obstaculo1[3].setPosition(obstaculo1[2].getX(), obstaculo1[2].getY() + 43);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 400, 492);
            obstaculo3[2].setPosition(obstaculo3[1].getX(), 409);
            obstaculo1[4].setPosition(obstaculo3[2].getX() + 53, 366);
            obstaculo3[3].setPosition(obstaculo3[1].getX() + 400, chao1.getY() + 363);
            obstaculo1[5].setPosition(obstaculo3[3].getX() + 53, obstaculo3[3].getY() + 83);
            obstaculo1[6].setPosition(obstaculo1[5].getX(), obstaculo1[5].getY() + 43);
            capsulaMaisSP.setPosition(obstaculo3[3].getX() + 400, 514);
            obstaculo3[4].setPosition(capsulaMaisSP.getX() + 320, chao1.getY() + 363);
            obstaculo1[7].setPosition(obstaculo3[4].getX() + 53, obstaculo3[4].getY() + 83);
            obstaculo1[8].setPosition(obstaculo1[7].getX(), obstaculo1[7].getY() + 43);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 400, 492);
            obstaculo3[6].setPosition(obstaculo3[5].getX(), 409);
            obstaculo1[9].setPosition(obstaculo3[6].getX() + 53, 366);
            obstaculo3[7].setPosition(obstaculo3[5].getX() + 400, chao1.getY() + 363);
            obstaculo1[10].setPosition(obstaculo3[7].getX() + 53, obstaculo3[7].getY() + 83);
            obstaculo1[11].setPosition(obstaculo1[10].getX(), obstaculo1[10].getY() + 43);
            capsulaMenosSP.setPosition(obstaculo3[7].getX() + 400, 514);
            obstaculo3[8].setPosition(capsulaMenosSP.getX() + 320, chao1.getY() + 363);
            obstaculo1[12].setPosition(obstaculo3[8].getX() + 53, obstaculo3[8].getY() + 83);
            obstaculo1[13].setPosition(obstaculo1[12].getX(), obstaculo1[12].getY() + 43);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 400, 492);
            obstaculo3[10].setPosition(obstaculo3[9].getX(), 409);
            obstaculo1[14].setPosition(obstaculo3[10].getX() + 53, 366);
            obstaculo3[11].setPosition(obstaculo3[9].getX() + 400, chao1.getY() + 363);
            obstaculo1[15].setPosition(obstaculo3[11].getX() + 53, obstaculo3[11].getY() + 83);
            obstaculo1[16].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY() + 43);
            capsulaNormalSP.setPosition(obstaculo3[11].getX() + 400, 514);
            obstaculosEtapas = 6;
        } else if (((obstaculosContage >= 56) && (obstaculosEtapas == 6)) || (obstaculosEtapas == 7)) {
            // Runs once the count reaches 56 at step 6, and keeps running at step 7. The ground
            // goes back down by 1 per frame to -275, and the level moves to step 8 once both tiles
            // are there.
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    if (chao1.getY() > -275) {
                        chao1.translateY(-1.0f);
                    } else if (chao1.getY() < -275) {
                        chao1.setY(-275);
                    }
                    if (chao2.getY() > -275) {
                        chao2.translateY(-1.0f);
                    } else if (chao2.getY() < -275) {
                        chao2.setY(-275);
                    }
                }
            }
            if (chao1.getY() == -275) {
                if (chao2.getY() == -275) {
                    obstaculosEtapas = 8;
                }
            }

            // The obstacle at obstaculo3[11] and the two stacked above it (83 and 43 higher)
            // follow the lowering ground.
            obstaculo3[11].setY(chao1.getY() + 363);
            obstaculo1[15].setY(obstaculo3[11].getY() + 83);
            obstaculo1[16].setY(obstaculo1[15].getY() + 43);

            if (obstaculosEtapas == 6) {
                // Laid out once at step 6: obstaculo2 pairs stacked 148 apart and spaced 917
                // apart, with two diamonds at height 545 over each pair.
                obstaculo2[0].setPosition(capsulaNormalSP.getX() + 505, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX(), 232);
                obstaculo2[2].setPosition(obstaculo2[1].getX() + 917, 86);
                obstaculo2[3].setPosition(obstaculo2[2].getX(), 232);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 917, 86);
                obstaculo2[5].setPosition(obstaculo2[4].getX(), 232);
                obstaculo2[6].setPosition(obstaculo2[5].getX() + 917, 86);
                obstaculo2[7].setPosition(obstaculo2[6].getX(), 232);

                diamantes2[0].setPosition(obstaculo2[1].getX() - 0.5f, 545);
                diamantes2[1].setPosition(obstaculo2[1].getX() + 41.5f, 545);
                diamantes2[2].setPosition(obstaculo2[3].getX() - 0.5f, 545);
                diamantes2[3].setPosition(obstaculo2[3].getX() + 41.5f, 545);
                diamantes2[4].setPosition(obstaculo2[5].getX() - 0.5f, 545);
                diamantes2[5].setPosition(obstaculo2[5].getX() + 41.5f, 545);
                diamantes2[6].setPosition(obstaculo2[7].getX() - 0.5f, 545);
                diamantes2[7].setPosition(obstaculo2[7].getX() + 41.5f, 545);

                obstaculosEtapas = 7;
            }

            // Only the first two pairs are kept on the lowering ground; the upper sprite of each
            // pair sits 148 above the lower one.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo2[1].setY(obstaculo2[0].getY() + 148);
            obstaculo2[2].setY(chao1.getY() + 361);
            obstaculo2[3].setY(obstaculo2[2].getY() + 148);
        } else if ((obstaculosContage == 64) && (obstaculosEtapas == 8)) {
            // Step 8 fires when the count is exactly 64, chaining from obstaculo2[7]'s x; capsules
            // split the run into three groups, with an obstaculo2 placed 21 left of alternate
            // obstaculo1 sprites, at height 326.
            obstaculo1[0].setPosition(obstaculo2[7].getX() + 520, 158);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 88);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 158);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 158);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 88);

            obstaculo2[10].setPosition(obstaculo1[0].getX() - 21, 326);
            obstaculo2[11].setPosition(obstaculo1[2].getX() - 21, 326);
            obstaculo2[12].setPosition(obstaculo1[4].getX() - 21, 326);

            capsulaMaisSP.setPosition(obstaculo1[5].getX() + 479, 267);
            obstaculo1[6].setPosition(capsulaMaisSP.getX() + 505, 158);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 88);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 158);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 215, 88);
            obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, 158);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 215, 88);

            obstaculo2[13].setPosition(obstaculo1[6].getX() - 21, 326);
            obstaculo2[14].setPosition(obstaculo1[8].getX() - 21, 326);
            obstaculo2[15].setPosition(obstaculo1[10].getX() - 21, 326);

            capsulaMenosSP.setPosition(obstaculo1[11].getX() + 479, 267);
            obstaculo1[12].setPosition(capsulaMenosSP.getX() + 505, 158);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 158);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 88);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 479, 158);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 215, 88);

            obstaculo2[16].setPosition(obstaculo1[12].getX() - 21, 326);
            obstaculo2[17].setPosition(obstaculo1[14].getX() - 21, 326);
            obstaculo2[18].setPosition(obstaculo1[16].getX() - 21, 326);

            obstaculosEtapas = 9;
        } else if ((obstaculosContage == 90) && (obstaculosEtapas == 9)) {
            // Step 9 fires when the count is exactly 90. The platforms climb through heights 175,
            // 303 and 431, 400 apart, and a diamond sits 72 above each platform.
            obstaculo4[0].setPosition(obstaculo1[17].getX() + 479, 175);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 303);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 431);

            obstaculo1[0].setPosition(obstaculo4[0].getX(), 88);
            obstaculo2[0].setPosition(obstaculo4[2].getX() + 48, 86);

            obstaculo4[3].setPosition(obstaculo4[2].getX() + 568, 175);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 303);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 431);

            diamantes2[0].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 72);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 72);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 72);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 72);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 72);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 72);

            obstaculosEtapas = 10;
        } else if (((obstaculosContage >= 99) && (obstaculosEtapas == 10)) || (obstaculosEtapas == 11)) {
            // Runs once the count reaches 99 at step 10, and keeps running at step 11. The ground
            // rises again to -60, and the level moves to step 12 once both tiles are there.
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    if (chao1.getY() < -60) {
                        chao1.translateY(1.0f);
                    } else if (chao1.getY() > -60) {
                        chao1.setY(-60);
                    }
                    if (chao2.getY() < -60) {
                        chao2.translateY(1.0f);
                    } else if (chao2.getY() > -60) {
                        chao2.setY(-60);
                    }
                }
            }
            if (chao1.getY() == -60) {
                if (chao2.getY() == -60) {
                    obstaculosEtapas = 12;
                }
            }

            // Laid out once at step 10, with heights taken from the ground's height on that frame.
            if (obstaculosEtapas == 10) {
                obstaculo2[0].setPosition(obstaculo4[5].getX() + 568, 452);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, chao1.getY() + 361);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 520, chao1.getY() + 363);
                obstaculo1[1].setPosition(obstaculo1[0].getX() + 479, chao1.getY() + 363);
                capsulaMaisSP.setPosition(obstaculo1[1].getX() + 479, 514);
                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 505, 452);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, chao1.getY() + 361);
                obstaculo1[2].setPosition(obstaculo2[3].getX() + 520, chao1.getY() + 363);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, chao1.getY() + 363);
                capsulaMenosSP.setPosition(obstaculo1[3].getX() + 479, 514);
                obstaculo2[4].setPosition(capsulaMenosSP.getX() + 505, 452);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, chao1.getY() + 361);
                obstaculo1[4].setPosition(obstaculo2[5].getX() + 520, chao1.getY() + 363);
                obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, chao1.getY() + 363);

                obstaculosEtapas = 11;
            }

            // Keeps the ground-based items of this segment on the rising ground.
            obstaculo2[1].setY(chao1.getY() + 361);
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 363);
            obstaculo2[3].setY(chao1.getY() + 361);
            obstaculo1[2].setY(chao1.getY() + 363);
            obstaculo1[3].setY(chao1.getY() + 363);
            obstaculo2[5].setY(chao1.getY() + 361);
            obstaculo1[4].setY(chao1.getY() + 363);
            obstaculo1[5].setY(chao1.getY() + 363);
        } else if ((obstaculosContage == 111) && (obstaculosEtapas == 12)) {
            // Step 12 fires when the count is exactly 111. All items here are placed on the raised
            // ground, and diamonds sit between obstacles at the same height.
            obstaculo3[0].setPosition(obstaculo1[5].getX() + 479, chao1.getY() + 363);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, chao1.getY() + 363);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, chao1.getY() + 363);
            obstaculo1[10].setPosition(obstaculo3[2].getX() + 506, chao1.getY() + 363);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, chao1.getY() + 363);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, chao1.getY() + 363);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, chao1.getY() + 363);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, chao1.getY() + 363);
            obstaculo3[3].setPosition(obstaculo1[14].getX() + 400, chao1.getY() + 363);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, chao1.getY() + 363);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, chao1.getY() + 363);
            obstaculo1[15].setPosition(obstaculo3[5].getX() + 506, chao1.getY() + 363);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, chao1.getY() + 363);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, chao1.getY() + 363);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, chao1.getY() + 363);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, chao1.getY() + 363);

            diamantes2[0].setPosition(obstaculo3[2].getX() + 306, chao1.getY() + 363);
            diamantes2[1].setPosition(obstaculo1[10].getX() + 200, chao1.getY() + 363);
            diamantes2[2].setPosition(obstaculo1[11].getX() + 200, chao1.getY() + 363);
            diamantes2[3].setPosition(obstaculo1[12].getX() + 200, chao1.getY() + 363);
            diamantes2[4].setPosition(obstaculo1[13].getX() + 200, chao1.getY() + 363);
            diamantes2[5].setPosition(obstaculo1[14].getX() + 200, chao1.getY() + 363);
            diamantes2[6].setPosition(obstaculo3[5].getX() + 306, chao1.getY() + 363);
            diamantes2[7].setPosition(obstaculo1[15].getX() + 200, chao1.getY() + 363);
            diamantes2[8].setPosition(obstaculo1[16].getX() + 200, chao1.getY() + 363);
            diamantes2[9].setPosition(obstaculo1[17].getX() + 200, chao1.getY() + 363);
            diamantes2[10].setPosition(obstaculo1[18].getX() + 200, chao1.getY() + 363);
            diamantes2[11].setPosition(obstaculo1[19].getX() + 200, chao1.getY() + 363);

            obstaculosEtapas = 13;
        } else if (((obstaculosContage >= 129) && (obstaculosEtapas == 13)) || (obstaculosEtapas == 14)) {
            // Runs once the count reaches 129 at step 13, and keeps running at step 14. The ground
            // lowers to -275, and the level moves to step 15 once both tiles are there.
            if (!pauseActive) {
                if (!fimDeJogoActive) {
                    if (chao1.getY() > -275) {
                        chao1.translateY(-1.0f);
                    } else if (chao1.getY() < -275) {
                        chao1.setY(-275);
                    }
                    if (chao2.getY() > -275) {
                        chao2.translateY(-1.0f);
                    } else if (chao2.getY() < -275) {
                        chao2.setY(-275);
                    }
                }
            }
            if (chao1.getY() == -275) {
                if (chao2.getY() == -275) {
                    obstaculosEtapas = 15;
                }
            }

            // The last two obstaculo1 sprites of the previous segment follow the lowering ground.
            obstaculo1[18].setY(chao1.getY() + 363);
            obstaculo1[19].setY(chao1.getY() + 363);

            if (obstaculosEtapas == 13) {
                // Laid out once at step 13: obstaculo1 sprites alternate between heights 88 and
                // 158, and capsules split the run into three groups.
                obstaculo1[0].setPosition(obstaculo1[19].getX() + 917, 88);
                obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);
                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 88);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 158);
                obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
                obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 158);

                obstaculo2[0].setPosition(obstaculo1[1].getX() - 21, 601);
                obstaculo2[1].setPosition(obstaculo1[3].getX() - 21, 601);
                obstaculo2[2].setPosition(obstaculo1[5].getX() - 21, 601);

                capsulaMaisSP.setPosition(obstaculo1[5].getX() + 479, 267);
                obstaculo1[6].setPosition(capsulaMaisSP.getX() + 505, 88);
                obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 158);
                obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);
                obstaculo1[9].setPosition(obstaculo1[8].getX() + 215, 158);
                obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, 88);
                obstaculo1[11].setPosition(obstaculo1[10].getX() + 215, 158);

                obstaculo2[3].setPosition(obstaculo1[7].getX() - 21, 326);
                obstaculo2[4].setPosition(obstaculo1[9].getX() - 21, 326);
                obstaculo2[5].setPosition(obstaculo1[11].getX() - 21, 326);

                capsulaMenosSP.setPosition(obstaculo1[11].getX() + 479, 267);
                obstaculo1[12].setPosition(capsulaMenosSP.getX() + 505, 88);
                obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 158);
                obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 88);
                obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 158);
                obstaculo1[16].setPosition(obstaculo1[15].getX() + 479, 88);
                obstaculo1[17].setPosition(obstaculo1[16].getX() + 215, 158);

                obstaculo2[6].setPosition(obstaculo1[13].getX() - 21, 326);
                obstaculo2[7].setPosition(obstaculo1[15].getX() - 21, 326);
                obstaculo2[8].setPosition(obstaculo1[17].getX() - 21, 326);

                obstaculosEtapas = 14;
            }

            // The first six sprites alternate between ground + 363 and ground + 433, and the three
            // high obstaculo2 sprites sit at ground + 601.
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 433);
            obstaculo1[2].setY(chao1.getY() + 363);
            obstaculo1[3].setY(chao1.getY() + 433);
            obstaculo1[4].setY(chao1.getY() + 363);
            obstaculo1[5].setY(chao1.getY() + 433);

            obstaculo2[0].setY(chao1.getY() + 601);
            obstaculo2[1].setY(chao1.getY() + 601);
            obstaculo2[2].setY(chao1.getY() + 601);

            diamantes2[9].setY(chao1.getY() + 363);
            diamantes2[10].setY(chao1.getY() + 363);
            diamantes2[11].setY(chao1.getY() + 363);
        } else if ((obstaculosContage == 156) && (obstaculosEtapas == 15)) {
            // Ending at count 156: once obstaculo1[17] has parked, the first frame stops the level
            // music and plays the post sound, and paraPoste brings the post in. When render has
            // snapped the post to 725, venceu is set, which stops all scrolling.
            if ((obstaculo1[17].getX() <= -42) && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase1.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else {
                    if (!venceu) {
                        venceu = true;
                    }
                }
            }

            // After the win, the active ball rolls right at velocidade until its x reaches 1100;
            // once it passes 725, paraBandeira starts the flag rising in render. Pausing stops
            // both.
            if (venceu) {
                if (!pauseActive) {
                    if (bolas == 1) {
                        if (bolaSP.getX() < 1100) {
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                    } else if (bolas == 2) {
                        if (bolaGrandeSP.getX() < 1100) {
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                    } else if (bolas == 3) {
                        if (bolaPequenaSP.getX() < 1100) {
                            bolaPequenaSP.translateX(velocidade);
                        }
                        if (bolaPequenaSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pause screen. The icon and count are centred around x 500 using the width measured for "0":
     * with icon width w and text width t, the icon starts at 500 - (w + t) / 2 and the count 86
     * further right. Button positions are reset every frame because the game-over screen moves two
     * of them, and touchDown tests the last positions set.
     */
    private void pauseActive(SpriteBatch spriteBatch) {
        spriteBatch.draw(cenarioPause, 0, 0);
        spriteBatch.draw(tituloPause, 379.5f, 403.5f);
        spriteBatch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
        btnVoltar.setPosition(320, 107);
        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448, 92);
        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570, 104.5f);
        spriteBatch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        spriteBatch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(spriteBatch);
    }

    /**
     * Game-over screen, without the resume button. btnVoltar and btnReiniciar move to 378 and 510,
     * so taps are tested there once this screen has drawn; btnJogar keeps its pause position, but
     * its touch branch requires fimDeJogoActive to be false.
     */
    private void fimDeJogoActive(SpriteBatch spriteBatch) {
        spriteBatch.draw(cenarioPause, 0, 0);
        spriteBatch.draw(tituloFimDeJogo, 300, 402.5f);
        spriteBatch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
        btnVoltar.setPosition(378, 107);
        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        spriteBatch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(spriteBatch);
    }

    /**
     * Back key: during play, before any collision, it pauses just as the pause button does. On the
     * start screen, the pause screen or game over it leaves the level with layout 3. During the
     * destruction animation neither branch matches, so the key is ignored. Returns false in every
     * case.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            if (!(inicioDoJogo) && !(pauseActive) && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short pts = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                if (diamantesContagem > pts) {
                    d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                // Writes the sndEntrando flag to the shared store; this class never reads it back.
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaPix.pause();
                mscFase1.pause();
            } else if (inicioDoJogo || (pauseActive) || fimDeJogoActive) {
                dispose2 = true;
                // Leaving writes layout 3 and sets dispose2; no resource is released here.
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

    /**
     * Touch y is flipped to a bottom-left origin to match drawing. Branches are tried in order:
     * pause, back, restart, resume, jump, start. Each box scales position and size by calculoX and
     * calculoY percent: with calculoX 10, the pause button's left edge 900 becomes 990 and its
     * width grows by 10 percent. A tap that matches no enabled branch does nothing.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float x = screenX;
        float y = Gdx.graphics.getHeight() - screenY;
        if (x >= btnPause.getX() + (btnPause.getX() * calculoX) / 100 && x <= btnPause.getX() + (btnPause.getX() * calculoX) / 100 + (btnPause.getWidth() + (btnPause.getWidth() * calculoX) / 100)
                && y >= btnPause.getY() + (btnPause.getY() * calculoY) / 100 && y <= btnPause.getY() + (btnPause.getY() * calculoY) / 100 + (btnPause.getHeight() + (btnPause.getHeight() * calculoY) / 100)
                && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // Pausing saves a higher best score and pauses both music tracks so they resume from
            // the same point.
            pauseActive = true;
            short pts = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
            if (diamantesContagem > pts) {
                d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPix.pause();
            mscFase1.pause();
        } else if (x >= btnVoltar.getX() + (btnVoltar.getX() * calculoX) / 100 && x <= btnVoltar.getX() + (btnVoltar.getX() * calculoX) / 100 + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100)
                && y >= btnVoltar.getY() + (btnVoltar.getY() * calculoY) / 100 && y <= btnVoltar.getY() + (btnVoltar.getY() * calculoY) / 100 + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100)
                && (pauseActive || fimDeJogoActive)) {
            // Back from the pause or game-over screen: it stores layout 3 and sndSaindo and raises
            // dispose2, with one flush for all three.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (x >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX) / 100 && x <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX) / 100 + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX) / 100)
                && y >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY) / 100 && y <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY) / 100 + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY) / 100)
                && (pauseActive || fimDeJogoActive)) {
            // Restart: load is set before dispose runs, so the next onRender rebuilds everything
            // before render touches the released objects. Reversing the order, or dropping the
            // load flag, would draw released textures.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (x >= btnJogar.getX() + (btnJogar.getX() * calculoX) / 100 && x <= btnJogar.getX() + (btnJogar.getX() * calculoX) / 100 + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX) / 100)
                && y >= btnJogar.getY() + (btnJogar.getY() * calculoY) / 100 && y <= btnJogar.getY() + (btnJogar.getY() * calculoY) / 100 + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY) / 100)
                && pauseActive && !fimDeJogoActive) {
            // Resume clears the pause and restarts both tracks; play continues from the frozen
            // positions.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPix.play();
            mscFase1.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // A tap during play marks the finger as held until touchUp. Jumps are allowed while
            // the count is 0 or 1, so at most two jumps happen before the next landing resets the
            // count; a third tap in the air is ignored. psndQuicando makes the next landing play
            // its bounce sound.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1 += 1;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        } else if (inicioDoJogo) {
            // The first tap anywhere on the start screen starts the run and both music tracks; it
            // does not also jump, because the jump branch needs inicioDoJogo to be false.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPix.play();
            mscFase1.play();
        }
        return false;
    }

    /**
     * Clearing the held flag stops the automatic bounce on the next landing.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        bolaPulos2 = false;
        return false;
    }

    /**
     * The remaining input callbacks ignore their events and return false, so the events are not
     * marked as handled.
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
}
