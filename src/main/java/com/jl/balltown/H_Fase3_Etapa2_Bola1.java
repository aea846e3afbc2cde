/*
 * Runs one side-scrolling level in libGDX. It loads its textures, atlases, font, sounds and
 * preferences, then on every frame draws and advances the background, ground, obstacles, capsules,
 * diamonds, the ball and the closing pole-and-flag sequence. onRender runs load() only while the
 * load flag is set, then calls render(), which calls obstaculos() and then bolas() in that order.
 * As the active InputProcessor, touches and the back key move the level between intro, play, pause
 * and game over by flipping shared boolean flags, and those flags gate every movement step. A
 * counter of obstacles that pass a fixed window drives both the progress bar and the scripted
 * placement of each new obstacle layout, while the best diamond count and progress values are
 * written to Preferences.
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

/*
Eventos
inicioDoJogo - Nesse momento a fase ainda não iniciou esperando que o jogador clique na tela para iniciar.

venceu - se a bola conseguiu sobreviver e chegar ao final da fase.

pauseActive - se o jogo ta pausado / Se o botão de pause pausar o jogo.

colidiuPause - Quando a colisão da bola acontece mesmo que o tempo da animação da colisão acabe TO DO

fimDeJogoActive - Quando o jogador morre e ativa o botão de game over.
 */

public class H_Fase3_Etapa2_Bola1 implements InputProcessor {

    /**
     * Set to true to make the next onRender call run load() before drawing. onRender clears it
     * afterwards, and the restart button sets it again right after dispose() so that every asset
     * is rebuilt.
     */
    protected boolean load;
    /**
     * Raised when the level should be left: by the back button, by the back key, or three seconds
     * after the flag tops out. It is only written in this class, together with a layout value in
     * A_BallTown.
     */
    protected boolean dispose2;
    /**
     * Percent corrections that touchDown applies to button positions and sizes. For example, with
     * calculoX = 20 a button drawn at x 900 is hit-tested from x 1080, and its width grows by 20
     * percent.
     */
    protected int calculoX;
    protected int calculoY;
    private Preferences a_ballTown;
    private Preferences e_menuFase;
    private Preferences v_configuracoes;
    private Sprite telaEscura;

    /**
     * Set once the pole sits at x 725. It stops the background and ground from scrolling and makes
     * obstaculos() roll the ball to the right.
     */
    private boolean venceu;
    /**
     * True from load() until the first tap. While it is set nothing scrolls, the ball neither
     * falls nor animates, and the dark screen with the finger animation is drawn on top.
     */
    private boolean inicioDoJogo;
    /**
     * Set on the first frame of the destroyed state (bolas == 4) and reset only by load(). It
     * freezes all scrolling and stops the rising obstacles while the explosion plays, before the
     * game over panel appears.
     */
    private boolean colidiuPause;
    /**
     * Pixels per frame for the ground, obstacles, capsules, diamonds, the pole and the ball's exit
     * run. The background uses a fixed 0.5 per frame instead.
     */
    private byte velocidade;
    private float dedoDE;
    private TextureAtlas dedoTA;
    private Sprite dedoSP;

    private Preferences d_menuPrincipal;
    private GlyphLayout glyphLayout;

    /**
     * Volume of 1 or 0, taken from the on/off entries in V_Configuracoes. It is passed to every
     * Sound play and set on the Music objects, so a setting that is off plays at volume 0 rather
     * than skipping playback; ligadoDesligadoMusica does the same for the level music.
     */
    private float ligadoDesligadoSom;
    private float ligadoDesligadoMusica;

    /**
     * Hit box for chao2, fixed at 2000 by 600. The ball code checks for an overlap with it to
     * decide whether to land on chao2's height or on chao1's.
     */
    private Rectangle chao2Rectangle;

    private Preferences h_mundo3;

    private Sprite btnPause;
    private boolean pauseActive;

    private Texture cenarioPause;
    private Texture tituloPause;

    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;

    private Texture tituloFimDeJogo;
    private boolean fimDeJogoActive;

    private float capsulaNormalDE;
    private TextureAtlas capsulaNormalTA;
    private Sprite capsulaNormalSP;

    private float capsulaMaisDE;
    private TextureAtlas capsulaMaisTA;
    private Sprite capsulaMaisSP;

    private float capsulaMenosDE;
    private TextureAtlas capsulaMenosTA;
    private Sprite capsulaMenosSP;

    private float bolaDE;
    private TextureAtlas bolaTA;
    private Sprite bolaSP;

    /**
     * Selects the active ball: 1 draws bolaSP, 2 draws bolaGrandeSP, 3 draws bolaPequenaSP and 4
     * plays the destroyed animation. bolas() switches on this value, and capsules and hazards
     * change it.
     */
    private byte bolas;

    private Sprite colisorBola;

    private Texture iconeDiamante;

    private BitmapFont fntContagem;

    /**
     * Diamonds collected in this run. The HUD and both panels show it, and it is compared against
     * the stored ptsFase6 value.
     */
    private short diamantesContagem;

    private Sprite cenario1;
    private Sprite cenario2;

    private float animacaoCenarioDE;
    private TextureAtlas animacaoCenarioTA;
    private Sprite animacaoCenarioSP;

    private float bolaBarraDE;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;

    private float bolaPequenaDE;
    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;

    private Sprite colisorBolaPequena;

    private float bolaGrandeDE;
    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;

    private Sprite colisorBolaGrande;

    private Sound sndQuicando;
    /**
     * Set on each jump tap. The next landing without a held finger plays the bounce sound once,
     * clears this flag and restores the rolling sound's volume.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Keeps the destroyed-state sound change (stop the loops, play the destruction sound) to a
     * single frame.
     */
    private boolean psndDestruicao;
    private Music mscFase3;
    private Sound sndPulando;
    private float bolaDestruidaDE;

    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;

    /**
     * Number of the next scripted layout, from 1 to 11. The matching block in obstaculos() runs
     * when obstaculosContage equals that stage's threshold and this value matches, then advances
     * it so the block cannot run twice.
     */
    private byte obstaculosEtapas;
    /**
     * Obstacles that have passed the window x in (0, 176]. It sets the progress marker's x and the
     * thresholds at which new layouts are placed.
     */
    protected short obstaculosContage;

    private Sprite[] obstaculo1;
    protected Rectangle[] rectangleObstaculo1;
    private Music sndMastroEBandeira;

    private Sprite[] obstaculo2;
    protected Rectangle[] rectangleObstaculo2;

    private Rectangle[] rectangleObstaculo6;
    /**
     * Marks each obstaculo6 as already counted. The flag is cleared once the sprite is parked at
     * -214, which also rearms its rise.
     */
    private boolean[] obstaculo6PTS;

    private boolean paraPoste;
    private boolean paraBandeira;

    /**
     * Seconds since the flag reached y 334. Once it passes 3, the win is recorded.
     */
    private float venceu2;

    private Sprite poste;
    private Sprite bandeira;

    private Sound sndDiamantes;

    /**
     * Height phase for chao1. At 1 it waits to copy chao2's raised height of -100, at 2 it waits
     * to copy the lowered -275, and at 3 it keeps its height.
     */
    private byte pchao;

    private Sprite[] obstaculo3;
    protected Rectangle[] rectangleObstaculo3;

    private Sprite[] obstaculo4;
    protected Rectangle[] rectangleObstaculo4;

    private Sprite obstaculo5;
    protected Rectangle rectangleObstaculo5;

    private Sprite[] obstaculo6;
    /**
     * When obstaculo6Boolean[i] is true, the next frame in which the sprite is within x 0..500
     * records its Y into obstaculo6Inicio[i]. From there the sprite rises until it is more than
     * 103 above that start.
     */
    private boolean[] obstaculo6Boolean;
    private float[] obstaculo6Inicio;

    /**
     * Jumps taken since the last landing. A tap starts a jump only while this is 0 or 1, so at
     * most two jumps happen in the air.
     */
    private byte bolaPulos1;
    /**
     * True while a finger is down: touchDown sets it and touchUp clears it. A landing while it is
     * true relaunches the ball at once.
     */
    private boolean bolaPulos2;
    /**
     * Each frame bolaV is subtracted from bolaY and then bolaG is added to bolaV, so a negative
     * bolaV moves the ball up.
     */
    private float bolaG;
    private float bolaV;
    private float bolaY;
    /**
     * Launch speed for a jump. With bolaV = -12.5 and bolaG = 0.5 the ball rises 12.5, 12, …, 0.5
     * pixels over 25 frames, 162.5 in total, and then starts to fall.
     */
    private float bolaParaV;

    private Rectangle rectangleBola;

    /**
     * Six extra capsule hit boxes, drawn with capsulaMaisSP's current frame. Touching one switches
     * to bolas 2 and parks that box at x -68.
     */
    private Rectangle[] capsulaMais2RE;

    /**
     * Position holders for diamonds. Their own textures are loaded but not drawn; render() draws
     * the animated diamantesSP at each position, and rectangleDiamante follows them. At x -42 a
     * holder is parked and stops scrolling.
     */
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;

    private Rectangle rectangleCapsulaNormal;
    private Rectangle rectangleCapsulaMais;
    private Rectangle rectangleCapsulaMenos;

    private Rectangle rectangleBolaGrande;
    private Rectangle rectangleBolaPequena;

    private Music sndBolaFerro;

    private Music sndCapsulaNormal;

    private Music sndCapsulaMais;

    private Music sndCapsulaMenos;

    /**
     * Counted flags for the four 20-element obstacle groups, following the same rule as
     * obstaculo6PTS.
     */
    private boolean[] obstaculos4PTS;
    private boolean[] obstaculos3PTS;
    private boolean[] obstaculos2PTS;
    private boolean[] obstaculos1PTS;

    private float diamantesDE;

    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;

    private Texture barraDaFase;

    /**
     * Per-frame entry point. It runs load() only when asked to, then draws and updates everything
     * through render().
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            // Clearing the flag here keeps load() from running again and recreating every asset on
            // each frame.
            load = !load;
        }
        render(batch);
    }

    /**
     * Registers for input and reads the five preference files. It resets the state flags and
     * counters, creates the sprites, atlases, font and sounds, and parks the movable objects at
     * negative x. The stage script in obstaculos() then places them.
     */
    private void load() {
        // From here on, input comes to this object, and touchDown and keyDown act on the state set
        // up below.
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // The level starts waiting for a tap, not yet won, at 8 pixels per frame.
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

        cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(2000, 0);

        animacaoCenarioTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt");
        animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion("0"));
        animacaoCenarioSP.setPosition(929, 257);
        animacaoCenarioDE = 0;

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");

        fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));

        glyphLayout = new GlyphLayout();
        // Measures the text "0" only once. The panels use this width to center the icon and count,
        // so the centering does not follow the real width of the count.
        glyphLayout.setText(fntContagem, "0");

        diamantesContagem = 0;
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

        bolaBarraTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        // The progress marker loads the same atlas file as bolaPequenaTA and is scaled to 107 by
        // 100. Its x is recomputed each frame from obstaculosContage.
        bolaBarraSP.setSize(107f, 100);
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

        // Starting ball state: type 1, height 76, at rest, jump speed -12.5, gravity 0.5 per frame
        // and no jumps taken.
        bolas = 1;
        bolaY = 76;
        bolaV = 0f;
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        // Collision rectangles take the collider sprite's size. Only these rectangles are tested,
        // never the larger drawn ball sprites.
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // The script starts at stage 1 with nothing counted, so the first call to obstaculos()
        // places the stage 1 layout.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        // Each obstacle of this group starts at x -42, the same x the scroll loop treats as
        // parked. There it neither moves nor falls inside the counting window.
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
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
            obstaculo2[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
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
            obstaculo3[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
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
            obstaculo4[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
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

        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        obstaculo6 = new Sprite[10];
        for (int i = 0; i < 10; i++) {
            obstaculo6[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[i].setPosition(-214, 0);
        }

        rectangleObstaculo6 = new Rectangle[10];
        for (int i = 0; i < 10; i++) {
            rectangleObstaculo6[i] = new Rectangle();
            rectangleObstaculo6[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(), obstaculo6[i].getWidth(), obstaculo6[i].getHeight());
        }

        obstaculo6PTS = new boolean[10];
        for (int i = 0; i < 10; i++) {
            obstaculos3PTS[i] = false;
        }

        // Every rising obstacle starts ready to record its starting height.
        obstaculo6Boolean = new boolean[10];
        obstaculo6Inicio = new float[10];
        for (int i = 0; i < 10; i++) {
            obstaculo6Boolean[i] = true;
            obstaculo6Inicio[i] = 0;
        }

        // Capsules start at x -68, the parked x used both by the scroll code and by pickups.
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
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

        // The extra capsule boxes copy capsulaMaisSP's parked position and size.
        capsulaMais2RE = new Rectangle[6];
        for (int i = 0; i < 6; i++) {
            capsulaMais2RE[i] = new Rectangle();
            capsulaMais2RE[i].set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        }

        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;

        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Holders start parked at (-42, -45), where they are drawn off screen and do not
            // scroll.
            diamantes2[i].setPosition(-42, -45);
        }

        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        // The pole starts at the right edge, x 1000, and render() slides it in once paraPoste is
        // set. The flag is drawn 20 to the pole's right, starting at y 74.
        poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        poste.setPosition(1000, 78);
        bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 74);

        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0f;

        // The two ground strips are 2000 wide and sit side by side, starting 275 below the bottom
        // of the screen.
        pchao = 1;
        chao1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);

        // A missing setting defaults to on, which gives volume 1.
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

        // Looping rolling sound. It starts on the first tap, is muted during jumps, pauses with
        // the game, and stops on destruction or after the win.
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

        // Adds one to a counter in A_BallTown each time the level loads. Because of the byte cast,
        // values past 127 wrap to -128.
        byte qts = (byte) a_ballTown.getInteger("showInterstitialAd");
        qts++;
        a_ballTown.putInteger("showInterstitialAd", qts);
        a_ballTown.flush();
    }

    /**
     * Releases the textures, atlases, font and audio that load() created. The restart branch of
     * touchDown calls it before load() runs again, so it assumes load() has already run on this
     * object.
     */
    protected void dispose() {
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

        for (int i = 0; i < 20; i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }

        for (int i = 0; i < 20; i++) {
            obstaculo4[i].getTexture().dispose();
        }

        obstaculo5.getTexture().dispose();

        for (int i = 0; i < 10; i++) {
            obstaculo6[i].getTexture().dispose();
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

        // The looping sound is stopped before it is released.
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

    private Sprite chao1;
    private Sprite chao2;

    /**
     * Draws and updates one frame from back to front. The order is background, HUD, obstacles,
     * capsules, diamonds, flag and pole, ground, rising obstacles and the ball, with the intro,
     * pause or game over layer on top.
     */
    private void render(SpriteBatch batch) {
        // The two background positions sit 2000 apart and scroll at 0.5 per frame, but only while
        // play is running.
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());

        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }

        // Wrap rule: a tile that has moved a full width to the left (x -2000) jumps to x 2000,
        // behind the other tile, which at that moment sits at 0.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }

        // The animated overlay is drawn relative to each tile, with its own x of 929 used as an
        // offset, so it scrolls with the tiles.
        batch.draw(animacaoCenarioSP, cenario1.getX() + animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
        batch.draw(animacaoCenarioSP, cenario2.getX() + animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
        animacaoCenarioDE += Gdx.graphics.getDeltaTime();
        // The frame follows elapsed time: each 0.4 s band shows the next of four regions. Past 1.6
        // s the timer resets, and the last frame stays for that call.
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

        // The HUD appears after the first tap. The diamond count and pause button are hidden under
        // the panels, while the bar and marker stay visible.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, diamantesContagem + "", 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive) {
                // The marker animation is frozen during pause and game over.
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
            // Marker x = obstaculosContage * 2.55 + 236.5. At 0 it sits at 236.5, and at the final
            // threshold of 163 it sits at about 652.2.
            bolaBarraSP.setX(obstaculosContage * 2.55f + 236.5f);

            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }

        // obstaculos() runs before the capsule and diamond rectangles are updated and before
        // bolas() tests collisions, so those tests see this frame's positions.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        // Eight frames of 0.1 s each. Between 0.8 and 0.9 s frame 7 stays, and past 0.9 s the
        // timer resets; the other two capsules use the same timing.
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
        // The rectangle follows the sprite, which obstaculos() moved earlier in this frame.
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

        // The extra capsules reuse capsulaMaisSP's current frame at each box's position, and
        // obstaculos() moves their boxes.
        for (int i = 0; i < 6; i++) {
            batch.draw(capsulaMaisSP, capsulaMais2RE[i].getX(), capsulaMais2RE[i].getY());
        }

        // One animated diamond sprite is drawn at all 20 holder positions, including parked ones,
        // which lie off screen.
        for (int i = 0; i < 20; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Two frames of 0.25 s each. Between 0.5 and 0.75 s frame 1 stays, and then the timer
        // resets.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }

        // The rectangles follow their holders after obstaculos() has moved them.
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        // The flag is drawn before the pole, so the pole covers it. Its x is always the pole's x
        // plus 20.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // The pole slides left 8 per frame until it reaches x 725. From 1000 it gets to 728 after
        // 34 frames and to 720 on the 35th, and the next call snaps it to 725, the exact value
        // obstaculos() waits for before setting venceu.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }

        // The flag rises 2.5 per frame from y 74 and lands exactly on 334 after 104 frames; the
        // middle branch snaps any overshoot back. Paused frames skip this step.
        if (paraBandeira) {
            if (!pauseActive) {
                if (bandeira.getY() < 334) {
                    bandeira.translateY(2.5f);
                } else if (bandeira.getY() > 334) {
                    bandeira.setY(334);
                } else if (bandeira.getY() == 334) {
                    // Once the flag is at the top, time accumulates. After 3 s the win is written,
                    // and this branch keeps running on each later call to render().
                    venceu2 += Gdx.graphics.getDeltaTime();
                    if (venceu2 > 3) {
                        dispose2 = true;
                        a_ballTown.putInteger("layout", 4);
                        a_ballTown.flush();
                        // Stores the diamond count only if it beats the saved ptsFase6. The
                        // defaults written as 0000, 01, 07 and 00 in this class are octal literals
                        // equal to 0, 1, 7 and 0.
                        short dmds = (short) d_menuPrincipal.getInteger("ptsFase6", 0000);
                        if (diamantesContagem > dmds) {
                            d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        // Moves etapas from 6 to 7 only when it is exactly 6, so a higher stored
                        // value is left alone.
                        byte etapas = (byte) e_menuFase.getInteger("etapas", 01);
                        if (etapas == 6) {
                            e_menuFase.putInteger("etapas", 07);
                            e_menuFase.flush();
                        }
                        sndBolaFerro.stop();
                    }
                }
            }
        }

        // The ground is drawn after the obstacles and pickups, so it covers anything below its top
        // edge.
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());

        // While play is running the ground scrolls at velocidade. chao2's rectangle and
        // obstaculo5, which sits 12.5 left of and 65 below chao2, move with it.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // When chao1 reaches -2000 it is placed right after chao2. If chao2 was raised to -100
        // (pchao 1) or lowered back to -275 (pchao 2), chao1 first copies that height so the
        // strips line up.
        if (chao1.getX() <= -2000) {
            if (pchao == 1 && chao2.getY() == -100) {
                chao1.setY(-100);
                pchao++;
            } else if (pchao == 2 && chao2.getY() == -275) {
                chao1.setY(-275);
                pchao++;
            }
            chao1.setX(chao2.getX() + 2000);
        }
        // chao2 wraps the same way but keeps whatever height the stage script gave it.
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
        }
        // Rising obstacles are drawn here, after the ground. Once one is within x 0..500 it rises
        // 4 per frame while its y is at most 103 above where it entered; from y 17 that takes 26
        // steps and stops at 121.
        for (int i = 0; i < 10; i++) {
            batch.draw(obstaculo6[i], obstaculo6[i].getX(), obstaculo6[i].getY());
            if (obstaculo6[i].getX() >= 0 && obstaculo6[i].getX() <= 500) {
                if (obstaculo6Boolean[i]) {
                    obstaculo6Boolean[i] = false;
                    obstaculo6Inicio[i] = obstaculo6[i].getY();
                }
                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                    if (obstaculo6[i].getY() <= obstaculo6Inicio[i]+103) {
                        obstaculo6[i].translateY(4);
                    }
                }
            }
        }

        // The ball is drawn after the ground and obstacles so it appears in front of them.
        bolas(batch);

        // Intro layer: a dark screen and the finger animation, shown until the first tap.
        if (inicioDoJogo) {
            batch.draw(
                    telaEscura,
                    telaEscura.getX(),
                    telaEscura.getY(),
                    0,
                    0,
                    telaEscura.getWidth(),
                    telaEscura.getHeight(),
                    telaEscura.getScaleX(),
                    telaEscura.getScaleY(),
                    telaEscura.getRotation()
            );
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Three frames of 0.25 s each. Between 0.75 and 1 s frame 2 stays, and past 1 s the
            // timer resets.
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

        // The panels are drawn last so they cover the level.
        if (pauseActive) {
            pauseActive(batch);
        }

        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Updates, draws and collides the active ball. Cases 1 to 3 follow one sequence with different
     * offsets: animate, integrate the jump, land on platforms or ground, cap at the top, move the
     * collider, then test hazards, capsules and diamonds. Case 4 plays the destruction and ends
     * the run.
     */
    private void bolas(SpriteBatch batch) {
        switch (this.bolas) {
            case 1:
                // The sprite is drawn at last frame's height; the new bolaY is applied further
                // down.
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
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

                // Physics runs only after the first tap and outside pause.
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                // Platform test for each obstaculo4: the collider overlaps the platform
                // horizontally and the sprite's last drawn y is at least 31 above the platform's
                // bottom. bolaY is then held 52 above that bottom, so a platform at y 269 catches
                // a ball above 300 and holds it at 321.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            // Landing resets the jump count. With a finger still down the ball
                            // relaunches and plays the jump and bounce sounds; otherwise any
                            // pending bounce sound plays once and the rolling sound's volume
                            // returns.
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
                        // For each index not holding the ball the ground is tested, using chao2's
                        // y + 348 over chao2's box and chao1's otherwise. Ground at -275 gives a
                        // floor of 73, and ground raised to -100 gives 248.
                        if (rectangleBola.overlaps(chao2Rectangle)) {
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
                        } else if (bolaY < chao1.getY() + 348) {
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

                // Ceiling: bolaY stops where the sprite's top would pass y 610.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider sits 20 right of and 5 above the sprite, and its rectangle is what
                // every test below uses.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // An overlap with obstaculo1, 2, 3, 5 or a rising obstaculo6 switches to the
                // destroyed case, and the explosion is sized 268 by 218 and placed around this
                // ball. obstaculo5 is tested on each index where the first three groups did not
                // match.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(268, 218);
                        bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                    }
                    if (i < 10) {
                        if (rectangleBola.overlaps(rectangleObstaculo6[i])) {
                            bolas = 4;
                            bolaDestruidaSP.setSize(268, 218);
                            bolaDestruidaSP.setPosition(116, bolaY - 61.5f);
                        }
                    }
                }
                // Capsule pickup sets the ball type and parks the capsule at x -68 so it stops
                // scrolling. It also gives all three ball sprites the current height so the next
                // case draws in place; at most one of the three capsules is taken per frame.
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
                // Extra capsules switch to bolas 2 with no sound and park their box.
                for (int i = 0; i < 6; i++) {
                    if (rectangleBola.overlaps(capsulaMais2RE[i])) {
                        bolas = 2;
                        capsulaMais2RE[i].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                // Each diamond touched is parked at x -42, keeping its current y, and counted.
                // Once parked it stops scrolling and lies away from the ball's x.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Same sequence as case 1 with the second sprite set, but with different offsets:
            // platform hold 38, ground 330, ceiling 622.5, and a collider 43 right and 23 up.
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
                    bolaV = bolaV + bolaG;
                }

                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        // For example, a platform at 269 holds this ball at 307, and ground at
                        // -275 gives a floor of 55.
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;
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
                        if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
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
                        } else if (bolaY < chao1.getY() + 330) {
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

                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                // Hazard hits here only reposition the explosion to (116, bolaY - 65.5), and its
                // size stays as last set.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(116, bolaY - 65.5f);
                    }
                    if (i < 10) {
                        if (rectangleBolaGrande.overlaps(rectangleObstaculo6[i])) {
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
                for (int i = 0; i < 6; i++) {
                    if (rectangleBolaGrande.overlaps(capsulaMais2RE[i])) {
                        bolas = 2;
                        capsulaMais2RE[i].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Third sprite set: the platform test needs 25 above the bottom and holds at 30, the
            // ground offset is 325, the ceiling is 632.5, and the collider sits 37 right and 30
            // up.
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
                    bolaV = bolaV + bolaG;
                }

                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;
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
                        if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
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
                        } else if (bolaY < chao1.getY() + 325) {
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

                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                // The explosion is sized 130 by 148 and placed at x 185, 16 below bolaY.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setSize(130, 148);
                        bolaDestruidaSP.setPosition(185, bolaY - 16);
                    }
                    if (i < 10) {
                        if (rectangleBolaPequena.overlaps(rectangleObstaculo6[i])) {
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

                for (int i = 0; i < 6; i++) {
                    if (rectangleBolaPequena.overlaps(capsulaMais2RE[i])) {
                        bolas = 2;
                        capsulaMais2RE[i].setX(-68);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Destroyed state: four frames of 0.1 s each, drawn until 0.4 s, then nothing. After
            // 0.5 s the game over panel is raised and the stats are written.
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
                } else if (bolaDestruidaDE > 0.5f && !fimDeJogoActive) {
                    // Setting fimDeJogoActive both shows the panel and keeps this block from
                    // repeating.
                    fimDeJogoActive = true;
                    short dmds = (short) d_menuPrincipal.getInteger("ptsFase6", 0000);
                    if (diamantesContagem > dmds) {
                        d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // Adds one to mundo3 in H_Mundo3 for each game over; the byte cast wraps past
                    // 127.
                    byte mundo3 = (byte) h_mundo3.getInteger("mundo3", 00);
                    mundo3++;
                    h_mundo3.putInteger("mundo3", mundo3);
                    h_mundo3.flush();
                }
                // Freezes scrolling from the first destroyed frame, before the panel appears.
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // Stops the rolling sound and the level music and plays the destruction sound,
                // once.
                if (!psndDestruicao) {
                    sndBolaFerro.stop();
                    mscFase3.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }
                break;
        }
    }

    /**
     * Moves, counts and places the obstacles and pickups. Each group is drawn, scrolled left while
     * play runs until it reaches its parked x, and counted once inside x (0, 176]. The chain at
     * the end places the next layout when obstaculosContage hits a stage threshold, and in the
     * last stage it runs the finish.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                // -42 is this group's parked x; the other groups use -83, -148, -131 and -214.
                // Once parked, an obstacle stops and its counted flag is cleared, so a later
                // placement can count it again.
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
        // Counting also runs while paused, and the flags keep an obstacle that is standing still
        // from being counted twice.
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

        // obstaculo6 sprites are drawn in render(). Here they only scroll, and parking one also
        // rearms its rise.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 10; i++) {
                if (obstaculo6[i].getX() > -214) {
                    obstaculo6[i].translateX(-velocidade);
                    rectangleObstaculo6[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
                } else {
                    if (obstaculo6PTS[i]) {
                        obstaculo6PTS[i] = false;
                        obstaculo6Boolean[i] = true;
                    }
                }
            }
        }
        for (int i = 0; i < 10; i++) {
            if (obstaculo6[i].getX() > 0 && obstaculo6[i].getX() <= 176) {
                if (!obstaculo6PTS[i]) {
                    obstaculosContage++;
                    obstaculo6PTS[i] = true;
                }
            }
        }

        // Capsules and extra capsule boxes scroll until x -68, and parked ones stay still.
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
            for (int i = 0; i < 6; i++) {
                if (capsulaMais2RE[i].getX() > -68) {
                    capsulaMais2RE[i].setX(capsulaMais2RE[i].getX() - velocidade);
                }
            }
        }

        // Diamond holders scroll until x -42.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }

        // Stage 1, at count 0, builds a run that starts at x 1000. Each piece is positioned from
        // an earlier one: obstaculo3[0] at 1000, obstaculo4[0] at 1008.5, obstaculo1[0] at 1053.
        // Diamonds sit 45 right of and 62 above platforms, or at y 545 over obstaculo1 and
        // obstaculo2.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            obstaculo3[0].setPosition(1000, 88);
            obstaculo4[0].setPosition(obstaculo3[0].getX() + 8.5f, 269);
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 44.5f, 420);
            obstaculo4[1].setPosition(obstaculo3[0].getX() + 568, 269);
            obstaculo1[1].setPosition(obstaculo4[1].getX() + 45, 420);
            obstaculo1[2].setPosition(obstaculo4[1].getX() + 470, obstaculo4[1].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 850, 269);
            obstaculo3[1].setPosition(obstaculo4[2].getX() - 82.5f, 88);
            obstaculo3[2].setPosition(obstaculo4[2].getX() + 65.5f, 88);
            obstaculo2[0].setPosition(obstaculo3[2].getX() + 585, 170);
            obstaculo1[3].setPosition(obstaculo2[0].getX() + 520, 88);
            obstaculo3[3].setPosition(obstaculo1[3].getX() + 479, 88);
            obstaculo4[3].setPosition(obstaculo3[3].getX() + 8.5f, 269);
            obstaculo1[4].setPosition(obstaculo3[3].getX() + 53, 420);
            obstaculo4[4].setPosition(obstaculo3[3].getX() + 568, 269);
            obstaculo1[5].setPosition(obstaculo4[4].getX() + 45, 420);
            obstaculo1[6].setPosition(obstaculo4[4].getX() + 470, obstaculo4[4].getY() + 62);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 850, 269);
            obstaculo3[4].setPosition(obstaculo4[5].getX() - 82.5f, 88);
            obstaculo3[5].setPosition(obstaculo4[5].getX() + 65.5f, 88);
            obstaculo2[1].setPosition(obstaculo3[5].getX() + 585, 170);
            obstaculo1[7].setPosition(obstaculo2[1].getX() + 520, 88);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo1[2].getX() - 21, 545);
            diamantes2[3].setPosition(obstaculo1[2].getX() + 21, 545);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo2[0].getX(), 545);
            diamantes2[6].setPosition(obstaculo2[0].getX() + 42, 545);
            diamantes2[7].setPosition(obstaculo2[0].getX() + 281, 88);
            diamantes2[8].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[10].setPosition(obstaculo1[6].getX() - 21, 545);
            diamantes2[11].setPosition(obstaculo1[6].getX() + 21, 545);
            diamantes2[12].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[13].setPosition(obstaculo2[1].getX(), 545);
            diamantes2[14].setPosition(obstaculo2[1].getX() + 42, 545);
            diamantes2[15].setPosition(obstaculo2[1].getX() + 281, 88);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 21 && obstaculosEtapas == 2) {
            obstaculo6[0].setPosition(obstaculo1[7].getX() + 479, 17);
            obstaculo2[2].setPosition(obstaculo6[0].getX() + 651, 86);
            obstaculo4[6].setPosition(obstaculo2[2].getX() + 520, 180);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 568, 242);
            obstaculo6[1].setPosition(obstaculo4[7].getX() + 131, obstaculo4[7].getY() - 6);
            obstaculo1[8].setPosition(obstaculo6[1].getX() + 568, 88);
            obstaculo3[6].setPosition(obstaculo4[6].getX() + 202, 88);
            obstaculo3[7].setPosition(obstaculo4[6].getX() + 350, 88);
            obstaculo6[2].setPosition(obstaculo1[8].getX() + 479, 17);
            obstaculo2[3].setPosition(obstaculo6[2].getX() + 651, 86);
            obstaculo4[8].setPosition(obstaculo2[3].getX() + 520, 180);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 242);
            obstaculo6[3].setPosition(obstaculo4[9].getX() + 131, obstaculo4[9].getY() - 6);
            obstaculo1[9].setPosition(obstaculo6[3].getX() + 568, 88);
            obstaculo3[8].setPosition(obstaculo4[8].getX() + 202, 88);
            obstaculo3[9].setPosition(obstaculo4[8].getX() + 350, 88);
            obstaculosEtapas = 3;
        } else if (obstaculosContage == 36 && obstaculosEtapas == 3) {
            capsulaMenosSP.setPosition(obstaculo1[9].getX() + 479, 267);
            obstaculo2[4].setPosition(capsulaMenosSP.getX() + 505, 86);
            obstaculo4[10].setPosition(obstaculo2[4].getX() + 93, 242);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 242);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 850, 242);
            obstaculo3[10].setPosition(obstaculo4[11].getX() + 343, 88);
            obstaculo3[11].setPosition(obstaculo4[11].getX() + 491, 88);
            obstaculo6[4].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY() - 6);
            obstaculo6[5].setPosition(obstaculo6[4].getX() + 651, 17);
            obstaculo2[5].setPosition(obstaculo6[5].getX() + 651, 86);
            obstaculo4[13].setPosition(obstaculo2[5].getX() + 93, 242);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 131, 242);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 850, 242);
            obstaculo3[12].setPosition(obstaculo4[14].getX() + 343, 88);
            obstaculo3[13].setPosition(obstaculo4[14].getX() + 491, 88);
            obstaculo6[6].setPosition(obstaculo4[15].getX() + 131, obstaculo4[15].getY() - 6);
            obstaculo6[7].setPosition(obstaculo6[6].getX() + 651, 17);
            diamantes2[0].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
            diamantes2[2].setPosition(obstaculo3[11].getX() + 240, 88);
            diamantes2[3].setPosition(obstaculo6[4].getX() + 412, 88);
            diamantes2[4].setPosition(obstaculo6[5].getX() + 412, 88);
            diamantes2[5].setPosition(obstaculo4[13].getX() + 45, obstaculo4[13].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[14].getX() + 45, obstaculo4[14].getY() + 62);
            diamantes2[7].setPosition(obstaculo3[13].getX() + 240, 88);
            diamantes2[8].setPosition(obstaculo6[6].getX() + 412, 88);
            diamantes2[9].setPosition(obstaculo6[7].getX() + 412, 88);
            obstaculosEtapas = 4;
        } else if (obstaculosContage == 51 && obstaculosEtapas == 4) {
            obstaculo6[0].setPosition(obstaculo6[7].getX() + 651, 17);
            obstaculo6[1].setPosition(obstaculo6[0].getX() + 651, 100);
            obstaculo6[2].setPosition(obstaculo6[1].getX() + 651, 317);
            obstaculo6[3].setPosition(obstaculo6[1].getX() + 651, 17);
            obstaculo6[4].setPosition(obstaculo6[3].getX() + 651, 17);
            obstaculo6[5].setPosition(obstaculo6[4].getX() + 651, 100);
            obstaculo6[8].setPosition(obstaculo6[5].getX() + 651, 317);
            obstaculo6[9].setPosition(obstaculo6[5].getX() + 651, 17);
            obstaculosEtapas = 5;
        } else if (obstaculosContage == 60 && obstaculosEtapas == 5) {
            obstaculo4[0].setPosition(obstaculo6[8].getX() + 651, 88);
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 131, 88);
            obstaculo4[1].setPosition(obstaculo3[0].getX() + 148, 171);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 171);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 171);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 171);
            obstaculo3[1].setPosition(obstaculo4[4].getX() + 131, 88);
            obstaculo1[0].setPosition(obstaculo3[1].getX() + 106, obstaculo3[1].getY() + 83);
            obstaculo1[1].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 62);
            obstaculo1[2].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 62 + 63);
            obstaculo4[5].setPosition(obstaculo3[1].getX() + 148, 233);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 651, 305);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 651, 367);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 651, 439);
            diamantes2[0].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[8].getX() + 380, 545);
            obstaculosEtapas = 6;
        } else if (obstaculosContage == 75 && obstaculosEtapas == 6) {
            // Stage 6, at count 75, raises chao2 to -100, which lifts its floor by 175, and chao1
            // follows when it wraps (pchao 1 to 2). The hazards here sit on that higher ground.
            chao2.setY(-100);
            obstaculo2[0].setPosition(obstaculo4[8].getX() + 1179, 261);
            obstaculo1[3].setPosition(obstaculo2[0].getX() + 20, obstaculo2[0].getY() + 148);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 261);
            obstaculo6[0].setPosition(obstaculo2[1].getX() + 520, 263);
            obstaculo1[4].setPosition(obstaculo6[0].getX() + 651, 263);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 263);
            obstaculo2[2].setPosition(obstaculo1[5].getX() + 479, 261);
            obstaculo1[6].setPosition(obstaculo2[2].getX() + 20, obstaculo2[2].getY() + 148);
            obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 261);
            obstaculo1[7].setPosition(obstaculo2[3].getX() + 20, obstaculo2[3].getY() + 148);
            obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 261);
            obstaculo6[1].setPosition(obstaculo2[4].getX() + 520, 263);
            obstaculo1[8].setPosition(obstaculo6[1].getX() + 651, 263);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 263);
            obstaculo2[5].setPosition(obstaculo1[9].getX() + 479, 261);
            obstaculo1[10].setPosition(obstaculo2[5].getX() + 20, obstaculo2[5].getY() + 148);
            obstaculo1[11].setPosition(obstaculo2[5].getX() + 710, 263);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 263);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 479, 263);
            obstaculosEtapas = 7;
        } else if (obstaculosContage == 91 && obstaculosEtapas == 7) {
            // Stage 7, at count 91, lowers chao2 back to -275 (pchao 2 to 3) and stacks obstaculo2
            // pieces in pairs 148 apart.
            chao2.setY(-275);
            obstaculo2[6].setPosition(obstaculo1[13].getX() + 850, 86);
            obstaculo2[7].setPosition(obstaculo1[13].getX() + 850, 86 + 148);
            obstaculo2[8].setPosition(obstaculo2[6].getX() + 850, 86);
            obstaculo2[9].setPosition(obstaculo2[6].getX() + 850, 86 + 148);
            obstaculo4[0].setPosition(obstaculo2[8].getX() + 93, 203);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 203);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 203);
            obstaculo2[10].setPosition(obstaculo4[2].getX() + 240, obstaculo4[2].getY() + 62);
            obstaculo2[11].setPosition(obstaculo4[2].getX() + 240, obstaculo4[2].getY() + 62 + 148);
            obstaculo6[2].setPosition(obstaculo2[10].getX() + 520, 17);
            obstaculo2[12].setPosition(obstaculo6[2].getX() + 850, 86);
            obstaculo2[13].setPosition(obstaculo6[2].getX() + 850, 86 + 148);
            obstaculo2[14].setPosition(obstaculo2[13].getX() + 850, 86);
            obstaculo2[15].setPosition(obstaculo2[13].getX() + 850, 86 + 148);
            obstaculo4[3].setPosition(obstaculo2[14].getX() + 93, 203);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 203);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 203);
            obstaculo2[16].setPosition(obstaculo4[5].getX() + 240, obstaculo4[5].getY() + 62);
            obstaculo2[17].setPosition(obstaculo4[5].getX() + 240, obstaculo4[5].getY() + 62 + 148);
            obstaculo6[3].setPosition(obstaculo2[17].getX() + 520, 17);
            diamantes2[0].setPosition(obstaculo2[6].getX(), 545);
            diamantes2[1].setPosition(obstaculo2[6].getX() + 42, 545);
            diamantes2[2].setPosition(obstaculo2[8].getX(), 545);
            diamantes2[3].setPosition(obstaculo2[8].getX() + 42, 545);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo2[12].getX(), 545);
            diamantes2[6].setPosition(obstaculo2[12].getX() + 42, 545);
            diamantes2[7].setPosition(obstaculo2[14].getX(), 545);
            diamantes2[8].setPosition(obstaculo2[14].getX() + 42, 545);
            diamantes2[9].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            obstaculosEtapas = 8;
        } else if (obstaculosContage == 112 && obstaculosEtapas == 8) {
            // Stage 8, at count 112, places ground hazards that alternate between y 88 and 158.
            obstaculo1[0].setPosition(obstaculo6[3].getX() + 651, 88);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);
            obstaculo2[0].setPosition(obstaculo1[1].getX() + 479, 88);
            obstaculo1[2].setPosition(obstaculo2[0].getX() + 520, 158);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 88);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 215, 158);
            obstaculo2[1].setPosition(obstaculo1[6].getX() + 479, 88);
            obstaculo1[7].setPosition(obstaculo2[1].getX() + 520, 158);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 215, 88);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 88);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 125 && obstaculosEtapas == 9) {
            // Stage 9, at count 125, places triples of platforms at y 203 with an obstaculo1 on
            // the first, then stacked obstaculo2 pairs with diamonds above them.
            obstaculo4[0].setPosition(obstaculo1[9].getX() + 650, 203);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 203);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 203);
            obstaculo1[10].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);
            obstaculo2[2].setPosition(obstaculo4[2].getX() + 140, 88);
            obstaculo2[3].setPosition(obstaculo4[2].getX() + 140, 88 + 148);
            obstaculo2[4].setPosition(obstaculo2[2].getX() + 850, 88);
            obstaculo2[5].setPosition(obstaculo2[2].getX() + 850, 88 + 148);
            obstaculo4[3].setPosition(obstaculo2[4].getX() + 650, 203);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 203);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 203);
            obstaculo1[11].setPosition(obstaculo4[3].getX(), obstaculo4[3].getY() + 62);
            obstaculo2[6].setPosition(obstaculo4[5].getX() + 140, 88);
            obstaculo2[7].setPosition(obstaculo4[5].getX() + 140, 88 + 148);
            obstaculo2[8].setPosition(obstaculo2[6].getX() + 850, 88);
            obstaculo2[9].setPosition(obstaculo2[6].getX() + 850, 88 + 148);
            diamantes2[0].setPosition(obstaculo2[2].getX(), 545);
            diamantes2[1].setPosition(obstaculo2[2].getX() + 42, 545);
            diamantes2[2].setPosition(obstaculo2[4].getX(), 545);
            diamantes2[3].setPosition(obstaculo2[4].getX() + 42, 545);
            diamantes2[4].setPosition(obstaculo2[6].getX(), 545);
            diamantes2[5].setPosition(obstaculo2[6].getX() + 42, 545);
            diamantes2[6].setPosition(obstaculo2[8].getX(), 545);
            diamantes2[7].setPosition(obstaculo2[8].getX() + 42, 545);
            obstaculosEtapas = 10;
        } else if (obstaculosContage == 141 && obstaculosEtapas == 10) {
            // Stage 10, at count 141, arranges platforms in a 203/265/327 arch, 450 apart, with
            // obstaculo3 on the ground below.
            obstaculo4[6].setPosition(obstaculo2[8].getX() + 700, 203);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 450, 203 + 62);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 450, 203 + 62 + 62);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 450, 203 + 62);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 450, 203);
            obstaculo3[0].setPosition(obstaculo4[7].getX() - 82.5f, 88);
            obstaculo3[1].setPosition(obstaculo4[7].getX() + 65.5f, 88);
            obstaculo3[2].setPosition(obstaculo4[8].getX() - 8.5f, 88);
            obstaculo3[3].setPosition(obstaculo4[9].getX() - 82.5f, 88);
            obstaculo3[4].setPosition(obstaculo4[9].getX() + 65.5f, 88);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 450, 203);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 450, 203 + 62);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 450, 203 + 62 + 62);
            obstaculo4[14].setPosition(obstaculo4[13].getX() + 450, 203 + 62);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 450, 203);
            obstaculo3[5].setPosition(obstaculo4[12].getX() - 82.5f, 88);
            obstaculo3[6].setPosition(obstaculo4[12].getX() + 65.5f, 88);
            obstaculo3[7].setPosition(obstaculo4[13].getX() - 8.5f, 88);
            obstaculo3[8].setPosition(obstaculo4[14].getX() - 82.5f, 88);
            obstaculo3[9].setPosition(obstaculo4[14].getX() + 65.5f, 88);
            obstaculosEtapas = 11;
        } else if (obstaculosContage == 163 && obstaculosEtapas == 11) {
            // Last stage, at count 163. Once the final platform obstaculo4[15] is parked, the pole
            // starts sliding in and the music switches to the pole sound once; when render() has
            // put the pole at exactly 725, venceu is set.
            if (obstaculo4[15].getX() <= -131) {
                if (!venceu) {
                    if (poste.getX() != 725) {
                        if (!paraPoste) {
                            mscFase3.stop();
                            sndMastroEBandeira.play();
                        }
                        paraPoste = true;
                    } else if (!venceu) {
                        venceu = true;
                    }
                }
            }
            // After the win the ball rolls right 8 per frame up to x 1000, and reaching 725 starts
            // the flag in render(). A destroyed ball (case 4) does not move.
            if (venceu) {
                if (!pauseActive) {
                    switch (this.bolas) {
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
                        case 4:
                            /* Não está vivo não pode vencer*/
                            break;
                    }
                }
            }
        }
    }

    /**
     * Pause panel: backdrop, title, centered diamond count, three buttons and the progress bar.
     * The buttons are moved back to their pause positions here because the game over panel shifts
     * them, and touchDown tests their current positions.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Centering: the icon's x is 500 - (icon width + text width) / 2, and the text starts 86
        // to its right. With a combined width of 120 the icon starts at 440 and the text at 526.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, diamantesContagem + "", 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 254 + 59);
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
     * Game over panel: the same layout without the resume button, with the back and restart
     * buttons shifted right to 378 and 510.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, diamantesContagem + "", 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 254 + 59);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Checks a tap in this order: pause button (only while playing), back and restart (only on a
     * panel), resume (only while paused), then a jump while playing or the start at the intro. The
     * first match wins, so during play a tap on a hidden button's area falls through to a jump.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX reports touch y growing downward; flipping it makes it match the drawing
        // coordinates.
        float posicaoY = Gdx.graphics.getHeight() - screenY;
        float posicaoX = screenX;
        // Each button's x, y, width and height are scaled up by calculoX or calculoY percent
        // before the bounds test.
        if (posicaoX >= btnPause.getX() + (btnPause.getX() * calculoX / 100) &&
                posicaoX <= (btnPause.getX() + btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + btnPause.getWidth() * calculoX / 100) &&
                posicaoY >= (btnPause.getY() + btnPause.getY() * calculoY / 100) &&
                posicaoY <= (btnPause.getY() + btnPause.getY() * calculoY / 100 + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100)))
                &&
                !inicioDoJogo
                &&
                !pauseActive
                &&
                !fimDeJogoActive
                &&
                !colidiuPause
        ) {
            pauseActive = true;
            // Pausing saves the best diamond count, writes sndEntrando as true, and pauses both
            // looping sounds.
            short dmds = (short) d_menuPrincipal.getInteger("ptsFase6", 0000);
            if (diamantesContagem > dmds) {
                d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.pause();
            mscFase3.pause();
        } else if (posicaoX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) &&
                posicaoX <= (btnVoltar.getX() + btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX / 100) &&
                posicaoY >= (btnVoltar.getY() + btnVoltar.getY() * calculoY / 100) &&
                posicaoY <= (btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100))) &&
                (pauseActive || fimDeJogoActive)
        ) {
            // Back raises dispose2 with layout 3 and sets sndSaindo. This class does no further
            // teardown for it.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (posicaoX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) &&
                posicaoX <= (btnReiniciar.getX() + btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + btnReiniciar.getWidth() * calculoX / 100) &&
                posicaoY >= (btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100) &&
                posicaoY <= (btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100 + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100))) &&
                (pauseActive || fimDeJogoActive)
        ) {
            // Restart frees the assets now and sets load, so the next onRender rebuilds the level
            // through load() with fresh state.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (posicaoX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) &&
                posicaoX <= (btnJogar.getX() + btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + btnJogar.getWidth() * calculoX / 100) &&
                posicaoY >= (btnJogar.getY() + btnJogar.getY() * calculoY / 100) &&
                posicaoY <= (btnJogar.getY() + btnJogar.getY() * calculoY / 100 + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100))) &&
                pauseActive && !fimDeJogoActive
        ) {
            // Resume clears pause and starts both looping sounds again.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.play();
            mscFase3.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Jump, at most two per time in the air. It mutes the rolling sound and marks a bounce
            // to play on landing; setting bolaPulos2 first makes a landing during a held tap
            // relaunch the ball.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaFerro.setVolume(0);
            }
        } else if (inicioDoJogo) {
            // The first tap starts the level and both loops.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaFerro.play();
            mscFase3.play();
        }

        // Returns false, so the event is reported as not handled.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releasing the finger stops the automatic relaunch on landing.
        bolaPulos2 = false;
        return false;
    }

    /**
     * Drag, mouse, scroll, key-up and typed-key events are ignored.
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
     * The back key pauses during play with the same saves as the pause button. On the intro, the
     * pause panel or the game over panel it leaves with layout 3, and during the explosion before
     * the panel it does nothing.
     */
    @Override
    public boolean keyDown(int keycode) {
        switch (keycode) {
            case Input.Keys.BACK:
                if (!inicioDoJogo
                        &&
                        !pauseActive
                        &&
                        !fimDeJogoActive
                        &&
                        !colidiuPause
                ) {
                    pauseActive = true;
                    short dmds = (short) d_menuPrincipal.getInteger("ptsFase6", 0000);
                    if (diamantesContagem > dmds) {
                        d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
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
                break;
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
