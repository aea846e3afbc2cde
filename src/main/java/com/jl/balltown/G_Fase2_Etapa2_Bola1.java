/*
 * Runs one side-scrolling level on libGDX, drawn into a 1000x600 space. Each frame the owner calls
 * onRender with an open SpriteBatch. The first call after load is set builds every sprite, atlas,
 * rectangle and sound and registers this object for input. After that, render draws the layers in
 * order and moves them. obstaculos scrolls the obstacle pools and, each time obstaculosContage
 * reaches a set value, lays out the next stretch. bolas then moves the ball under gravity and
 * checks its hits. The touch and key handlers flip the shared state flags that every update step
 * checks. Leaving, finishing or restarting is passed back through dispose2, the "layout"
 * preference and the load flag.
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
 * Every part of the level lives in fields, so the four drawing and update methods talk to each
 * other only through this shared state. There are no parameters or return values between them.
 */
public class G_Fase2_Etapa2_Bola1 implements InputProcessor {
    /**
     * Opened in load. a_ballTown holds "layout", the sound-cue flags and the ad counter.
     * d_menuPrincipal holds the best diamond count under "ptsFase4". e_menuFase holds "etapas",
     * and v_configuracoes holds the sound and music switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;
    /**
     * onRender calls load() only while load is true and then clears it. touchDown's restart sets
     * it again after dispose(). This class sets dispose2 to true when the level should close, but
     * never reads it.
     */
    protected boolean load, dispose2;
    /**
     * Percentages that widen the touch areas in touchDown. Each bound becomes value * (1 + calculo
     * / 100). Nothing in this class assigns them.
     */
    protected int calculoX, calculoY;
    /**
     * The game freezes unless all of these are false, except venceu, which only stops the ground
     * and background. colidiuPause turns on the moment the ball is destroyed, before the end
     * overlay (fimDeJogoActive) appears half a second later.
     */
    private boolean inicioDoJogo, venceu, fimDeJogoActive, pauseActive, colidiuPause;
    private TextureAtlas dedoTA, bolaBarraTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, diamantesTA;
    /**
     * Counts obstacles that have entered the strip x in (0, 176]. It picks the next obstacle
     * layout and moves the progress ball on the HUD bar.
     */
    protected short obstaculosContage;
    private Sprite telaEscura, dedoSP, cenario1, cenario2, cenario3, bolaBarraSP, btnPause, btnVoltar, btnReiniciar, btnJogar, chao1, chao2, bolaSP, colisorBola, bolaGrandeSP, colisorBolaGrande, colisorBolaPequena, bolaPequenaSP, bolaDestruidaSP, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, diamantesSP, poste, bandeira;
    /**
     * Each ...DE field is an animation clock in seconds. bolaY is the one height shared by all
     * three ball forms. bolaV is subtracted from bolaY every frame, so a negative value moves the
     * ball up. bolaParaV is the jump speed and bolaG is the per-frame gravity. The two
     * ligadoDesligado values are volumes of 0 or 1.
     */
    private float dedoDE, bolaBarraDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE, bolaY, bolaV, bolaParaV, bolaG, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, diamantesDE, venceu2, ligadoDesligadoMusica, ligadoDesligadoSom;
    /**
     * pchao orders the ground height changes. velocidade is the scroll distance in pixels per
     * frame. bolas picks the ball form: 1 for bolaSP, 2 for bolaGrandeSP, 3 for bolaPequenaSP, 4
     * for the breaking animation. bolaPulos1 counts the jumps since the last landing.
     */
    private byte pchao, velocidade, bolas, bolaPulos1;
    /**
     * Fixed pools of obstacle and diamond sprites. They are reused: every layout block moves
     * existing sprites to new positions instead of making new ones.
     */
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, diamantes2;
    private Sprite obstaculo5;
    private Rectangle chao2Rectangle, rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    /**
     * Collision boxes for the pools, index for index. obstaculos keeps them at the sprite
     * positions, and bolas tests the ball against them.
     */
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
    private Rectangle[] rectangleDiamante;
    protected Rectangle rectangleObstaculo5;
    /**
     * One flag per pooled obstacle. It is set once that obstacle has been counted in
     * obstaculosContage, and cleared when the obstacle reaches its parking x.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS;
    private Texture barraDaFase, cenarioPause, tituloPause, tituloFimDeJogo, iconeDiamante;
    /**
     * Measured once with the text "0". The overlays use its width to centre the diamond icon and
     * count, so the centring ignores extra digits.
     */
    private GlyphLayout glyphLayout;
    private BitmapFont fntContagem;
    private short diamantesContagem;
    /**
     * The number of the next layout block obstaculos will run, from 1 to 12. It is paired with an
     * exact obstaculosContage value so each block fires only once.
     */
    private byte obstaculosEtapas;
    private Music sndBolaAbobora, mscFase2, sndMastroEBandeira;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
    /**
     * paraPoste and paraBandeira start the pole and flag animations. bolaPulos2 is true while a
     * finger is held down. psndQuicando asks for one bounce sound at the next landing after a
     * tap-jump, and psndDestruicao makes sure the destruction sound is played once.
     */
    private boolean paraPoste, paraBandeira, bolaPulos2, psndQuicando, psndDestruicao;

    /**
     * This is the only entry point for the frame loop. Loading is lazy, so a restart only needs to
     * set load and free the old resources; the next frame rebuilds everything before it draws.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            // Flipping the flag right after load() means later frames skip straight to render
            // until something sets load again.
            load = !load;
        }
        render(batch);
    }

    private void load() {
        // Registering here means a restart, which goes back through load(), registers this object
        // again.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // The level opens in the intro state: dark overlay and finger hint, nothing moving, until
        // the first tap.
        inicioDoJogo = true;
        venceu = false;

        // Eight pixels per frame for obstacles, capsules, diamonds, ground and the pole. The speed
        // follows the frame count, not the elapsed time.
        velocidade = 8;

        colidiuPause = false;

        // Sized to the full 1000x600 space so the intro overlay covers everything under it.
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        // cenario1 stays still. cenario2 and cenario3 start 2000 apart and scroll together, so one
        // of them always fills the view.
        cenario1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(0, 0);

        cenario3 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/2.png"));
        cenario3.setPosition(2000, 0);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));

        glyphLayout = new GlyphLayout();
        // The layout is measured here and not again, so pauseActive and fimDeJogoActive centre the
        // count as if it were one digit.
        glyphLayout.setText(fntContagem, "0");

        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        // Loads the same atlas file as bolaPequenaTA, but as a separate instance. Its sprite is
        // reduced to 107x100 and used as the marker on the progress bar.
        bolaBarraTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // 236.5 is the marker's start x. render adds 2.9 for each counted obstacle.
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

        // Begins in the bolaSP form.
        bolas = 1;

        // bolaY starts at 76, but the sprite is placed at 76 + 175 = 251. On the first frame the
        // floor check in bolas lifts bolaY to chao1.y + 351 = -100 + 351 = 251, so the two agree
        // before anything moves.
        bolaY = 76;

        bolaV = 0;
        // A jump sets bolaV to -12.5. With bolaG of 0.5 the ball rises for 25 frames, climbing
        // 12.5 + 12 + ... + 0.5 = 162.5 pixels, and then falls.
        bolaParaV = -12.5f;

        bolaG = 0.5f;

        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY + 175);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // The collider sprites are never drawn. Their images only give the size of the hit
        // rectangle, and bolas sets its position from the visible ball plus a fixed offset.
        colisorBola.setPosition(bolaSP.getX(), bolaY);

        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        // 159.5 is the wreck sprite's x for this form in bolas. The three forms stand at x 192,
        // 159.5 and 191.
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
        // -61 is off the left edge. Nothing shows until a collision moves this sprite next to the
        // ball.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // Count 0 with block 1 makes the first call to obstaculos lay out the opening stretch.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        obstaculo1 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            // Each pool entry loads its own Texture from the same file, which is why dispose frees
            // each one in a loop. -42 is the parking x: obstaculos moves an obstacle only while
            // its x is above it.
            obstaculo1[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
        }

        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // The rectangles take their width and height from the sprites once. Later only
            // setPosition is called, so the sizes stay the same.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }

        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {
            obstaculos1PTS[i] = false;
        }

        obstaculo2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            obstaculo2[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png"));
            // Each pool has its own parking x (-42, -83, -148, -131). That value is the left limit
            // below which obstaculos stops moving and recounting the sprite.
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
            obstaculo3[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png"));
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

        obstaculo4 = new Sprite[6];
        for (int i = 0; i < 6; i++) {
            obstaculo4[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i].setPosition(-131, 88);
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

        // obstaculo5 is never placed by a layout block. render pins it to chao2 every moving
        // frame, at chao2.x - 12.5 and chao2.y - 65.
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25, 0);

        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules park at x -68 and move only while their x is above it. Picking one up
        // sends it back there.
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
        // One animated sprite gives the picture for every diamond. The diamantes2 sprites only
        // hold positions and sizes.
        diamantesDE = 0;

        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Parked below and left of the view at (-42, -45). A collected diamond is sent back to
            // x -42, which also stops it moving.
            diamantes2[i].setPosition(-42, -45);
        }

        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        poste = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole starts at the right edge. The flag is drawn 20 pixels right of the pole's
        // current x every frame, so the flag follows the pole.
        poste.setPosition(1000, 84);

        bandeira = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);

        paraPoste = false;

        paraBandeira = false;

        venceu2 = 0;

        // 1 means no height change is waiting. The layout blocks and the ground wrap in render
        // move it on through 2, 3 and 4.
        pchao = 1;

        chao1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/0.png"));
        chao1.setPosition(0, -100);

        chao2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/1.png"));
        // chao1 and chao2 start 2000 apart. Together they make an endless ground that render
        // wraps.
        chao2.setPosition(2000, -100);

        chao2Rectangle = new Rectangle();
        // 2000 by 400 covers chao2's whole span. bolas uses it only to decide which ground's
        // height is the floor under the ball.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);

        // The setting defaults to on when the key is missing. The result is a volume of 1 or 0,
        // passed to every play call and Music volume.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {
            ligadoDesligadoSom = 1f;

        } else {
            ligadoDesligadoSom = 0f;
        }

        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {
            ligadoDesligadoMusica = 1f;

        } else {
            ligadoDesligadoMusica = 0f;
        }

        // This loop is the ball's rolling sound, so it follows the sound switch, not the music
        // switch. It starts on the first tap, not here.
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

        // Played once when the pole starts sliding in. It is not looped.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // getInteger returns 0 when the key is missing. The byte cast wraps, so a stored 127
        // becomes -128 after the increment. Each load, including every restart, adds one.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees everything load() created, so load() and dispose() must alternate. For sprites made
     * from an atlas region, getTexture() returns the atlas page, so each atlas-backed sprite frees
     * its page after the atlas itself.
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
        // Pools 1 to 3 share one loop because each holds 20 entries. Pool 4 has 6 and needs its
        // own loop.
        for (int i = 0; i < 20; i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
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

        // Only the rolling loop is stopped before disposal. The other Music objects are disposed
        // as they are.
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
     * The drawing order is the layering: background, HUD, obstacles and pickups, pole and flag,
     * ground, ball, then the overlays. obstaculos runs before bolas, so the ball is tested against
     * obstacle rectangles already moved this frame.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());

        batch.draw(cenario2, cenario2.getX(), cenario2.getY());

        // Draws cenario2's picture at cenario3's position. The texture loaded for cenario3 is only
        // used as a position holder and is freed in dispose.
        batch.draw(cenario2, cenario3.getX(), cenario3.getY());

        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // The background moves at 0.5 pixels per frame, against velocidade for the ground,
            // which gives the depth effect. It stops on any pause, win, intro or crash state.
            cenario2.translateX(-0.5f);

            cenario3.translateX(-0.5f);
        }

        // When a half is fully off the left (-2000), it jumps to 2000. Example: cenario2 reaches
        // -2000 after 4000 frames, cenario3 is then at 0, so cenario2 lands right behind it at
        // 2000.
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }

        if (cenario3.getX() <= -2000) {
            cenario3.setX(2000);
        }

        // The HUD is hidden during the intro. The diamond count and pause button are also hidden
        // under the overlays, which draw their own copies.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);

                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }

            batch.draw(barraDaFase, 271, 490);

            bolaBarraSP.draw(batch);

            if (!pauseActive && !fimDeJogoActive) {
                // Stops during pause or game over, so the marker holds its frame.
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }

            // Four frames of 0.15 s each. On the frame the clock passes 0.6 it is only reset, so
            // frame "3" is shown one frame longer.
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

            // Example: at the final count of 143 the marker sits at 236.5 + 143 * 2.9 = 651.2.
            bolaBarraSP.setX(236.5f + obstaculosContage * 2.9f);

            if (!pauseActive && !fimDeJogoActive) {
                // Drawn only while the game can be paused. touchDown checks the same flags before
                // it accepts a tap there.
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }

        // Moves the obstacles, capsules and diamonds and may lay out the next stretch. It has to
        // run before the capsule and diamond rectangles are synced below.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // This clock is not tied to the pause flags, so the capsules keep spinning under the pause
        // overlay.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();

        // Eight frames of 0.1 s each. Between 0.8 and 0.9 s none of the branches match, so frame
        // "7" stays until the reset.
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

        // Syncs the box after obstaculos has moved the sprite this frame. Otherwise the ball would
        // be tested against last frame's capsule position.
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

        for (int i = 0; i < 20; i++) {
            // The same animated frame is stamped at all 20 positions, so every diamond, parked or
            // not, shows the same frame.
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }

        diamantesDE += Gdx.graphics.getDeltaTime();

        // Two frames of 0.25 s. Frame "1" holds from 0.5 s to 0.75 s, then the clock goes back to
        // zero.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));

        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));

        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }

        // Keeps each diamond's hit box on its sprite after obstaculos moved it this frame.
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        // The flag is drawn before the pole, so the pole covers it.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());

        batch.draw(poste, poste.getX(), poste.getY());

        if (paraPoste) {
            // Slides left at velocidade until it reaches x 725. Example: from 1000 it reaches 728
            // after 34 steps, then 720. The next frame snaps it to 725, which is the exact value
            // the win check in obstaculos waits for.
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);

            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }

        // Rises 2.5 pixels per frame from y 80. It lands on exactly 340 after 104 frames, so the
        // timer branch is reached by the equality test, with the clamp as a fallback. Pausing
        // freezes it.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 340) {
                bandeira.translateY(2.5f);

            } else if (bandeira.getY() > 340) {
                bandeira.setY(340);

            } else if (bandeira.getY() == 340) {
                // Counts real seconds once the flag is at the top. About three seconds later the
                // level reports a win.
                venceu2 += Gdx.graphics.getDeltaTime();

                if (venceu2 > 3) {
                    // layout 4 is written together with dispose2 when the level is won. The Back
                    // key and the back button write layout 3.
                    dispose2 = true;

                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                    // The best count is replaced only when this run did better. getInteger
                    // defaults to 0, so the first finished run always writes when at least one
                    // diamond was collected.
                    if (diamantesContagem > ptsFase4) {
                        d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                        d_menuPrincipal.flush();
                    }

                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);

                    // Moves "etapas" on only from 4 to 5, so replaying never lowers a value that
                    // is already higher.
                    if (etapas == 4) {
                        e_menuFase.putInteger("etapas", 5);
                        e_menuFase.flush();
                    }

                    sndBolaAbobora.stop();
                }
            }
        }

        // The ground texture of chao1 is drawn at both positions. chao2 supplies only a position
        // and a hit rectangle.
        batch.draw(chao1, chao1.getX(), chao1.getY());

        batch.draw(chao1, chao2.getX(), chao2.getY());

        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // chao2's rectangle and obstaculo5 are repositioned only on frames where the ground
            // moves, so both stay tied to chao2.
            chao1.translateX(-velocidade);

            chao2.translateX(-velocidade);

            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());

            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);

            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }

        // A piece that leaves the left edge is put right behind the other one. With pchao at 3,
        // block 10 has just raised chao2, so chao1 is raised back to -100 as it wraps, and pchao
        // moves on to 4.
        if (chao1.getX() <= -2000) {
            chao1.setX(chao2.getX() + 2000);

            if (pchao == 3) {
                chao1.setY(-100);

                pchao++;
            }
        }

        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);

            // Block 2 lowers chao1 to -275 while pchao is 1. At chao2's next wrap it is lowered to
            // match, and pchao becomes 2. That way the drop starts on the piece that arrives
            // first.
            if (pchao == 1 && chao1.getY() == -275) {
                chao2.setY(-275);

                pchao++;
            }
        }

        // Runs after both grounds have moved, so the floor heights the ball uses are this frame's.
        bolas(batch);

        if (inicioDoJogo) {
            // Uses the longer draw overload so the overlay is stretched to its 1000x600 size
            // instead of the texture's own size.
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());

            // Three frames of 0.25 s, with frame "2" held until the clock passes 1 s.
            dedoDE += Gdx.graphics.getDeltaTime();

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

        if (pauseActive) {
            pauseActive(batch);
        }

        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Steps whichever ball form is active, or the breaking animation. Forms 1 to 3 all follow the
     * same pattern: animate, fall, find the floor, clamp to the ceiling, move the collider, then
     * test hazards, capsules and diamonds. Only the pixel offsets differ.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                if (!inicioDoJogo && !pauseActive) {
                    // The roll animation and the gravity step both stop during the intro and
                    // pause. Game over needs no check here, because it can only start from form 4.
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

                if (!inicioDoJogo && !pauseActive) {
                    // Gravity: bolaV is taken from the height first, then grows by 0.5. Example:
                    // after a jump the ball moves up 12.5, 12, 11.5 and so on. bolaV reaches zero
                    // on the 26th frame and turns into a fall.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }

                // For each of the six platforms (pool 4) the floor is chosen in turn. It is the
                // platform top + 52 if the ball overlaps the platform sideways and was above its
                // top + 31 last frame. Otherwise it is the height of whichever ground the ball is
                // over. Example: a platform at y 180 gives a floor of 232; chao1 at -275 gives 76.
                for (int i = 0; i < 6; i++) {
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        // Snaps bolaY up only when it has sunk below the floor. A ball in the air
                        // is left alone, so every branch tests "below floor" rather than
                        // "touching".
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;

                            // A landing clears the jump count, so another double jump is possible.
                            bolaPulos1 = 0;

                            // If the finger is still down, the ball jumps again on landing, so
                            // holding a touch keeps it bouncing. After a tap-and-release jump,
                            // only the bounce sound plays, once, through psndQuicando.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else if (rectangleBola.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 351) {
                            bolaY = chao2.getY() + 351;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else {
                        if (bolaY < chao1.getY() + 351) {
                            bolaY = chao1.getY() + 351;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }
                    }
                }

                // Ceiling: the sprite's top may not go above 610. The same formula is applied to
                // each form's own height.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }

                // Puts the sprite at the height just settled. The collider is placed at a fixed
                // offset inside it, and the rectangle follows, so the tests below use this frame's
                // position.
                bolaSP.setY(bolaY);

                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);

                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // Any overlap with pools 1 to 3, or with obstaculo5, turns the ball into form 4.
                // The wreck is set to 149x88 at the ball's x and height. After that, later frames
                // run case 4 instead.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(149, 88);
                        bolaDestruidaSP.setPosition(192, bolaY);

                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(149, 88);
                        bolaDestruidaSP.setPosition(192, bolaY);

                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(149, 88);
                        bolaDestruidaSP.setPosition(192, bolaY);

                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(149, 88);
                        bolaDestruidaSP.setPosition(192, bolaY);
                    }
                }

                // One capsule per frame at most, thanks to the else-if chain. The capsule is
                // parked at -68 so it stops and cannot be picked up twice. All three form sprites
                // get bolaY, so the new form appears at the same height.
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

                // Each diamond touched this frame is parked at x -42, adds one to the count and
                // plays its sound. Parking takes it out of the ball's reach, so it is not counted
                // twice.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);

                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;

            // The bolaGrandeSP form. The loop is the same as case 1 with its own numbers: platform
            // check +31, floor +38, ground +338, ceiling 622.5, collider offset (+43, +23).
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
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }

                // Example: on a platform at y 180 this form rests at bolaY 218. On chao1 at -275
                // it rests at 63.
                for (int i = 0; i < 6; i++) {
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 338) {
                            bolaY = chao2.getY() + 338;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else {
                        if (bolaY < chao1.getY() + 338) {
                            bolaY = chao1.getY() + 338;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }
                    }
                }

                // The larger sprite height is taken off 622.5, so the taller form has its own
                // limit.
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }

                bolaGrandeSP.setY(bolaY);

                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);

                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                // On a hit the wreck is placed at (159.5, bolaY + 10) without being resized. It
                // keeps the size from its last setSize call or from its atlas region.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setPosition(159.5f, bolaY + 10);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setPosition(159.5f, bolaY + 10);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setPosition(159.5f, bolaY + 10);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;

                        bolaDestruidaSP.setPosition(159.5f, bolaY + 10);
                    }
                }

                // Capsule pickup works as in case 1. Taking the normal capsule here brings back
                // form 1.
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

                // Diamond pickup works as in case 1, using this form's collision box.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);

                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;

            // The bolaPequenaSP form: platform check +25, floor +30, ground +333, ceiling 632.5,
            // collider offset (+37, +30).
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
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }

                // Example: on a platform at y 180 this form rests at bolaY 210. On chao1 at -100
                // it rests at 233.
                for (int i = 0; i < 6; i++) {
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 333) {
                            bolaY = chao2.getY() + 333;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }

                    } else {
                        if (bolaY < chao1.getY() + 333) {
                            bolaY = chao1.getY() + 333;

                            bolaPulos1 = 0;

                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom / 2);

                                psndQuicando = false;
                            }
                        }
                    }
                }

                // Because the small sprite is shorter, the 632.5 ceiling still keeps its top at
                // about the same height as the other forms.
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }

                bolaPequenaSP.setY(bolaY);

                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);

                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                // The wreck for this form is resized to 95x81 and raised 20 pixels, to fit the
                // smaller ball.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(95, 81);
                        bolaDestruidaSP.setPosition(191, bolaY + 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(95, 81);
                        bolaDestruidaSP.setPosition(191, bolaY + 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(95, 81);
                        bolaDestruidaSP.setPosition(191, bolaY + 20);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;

                        bolaDestruidaSP.setSize(95, 81);
                        bolaDestruidaSP.setPosition(191, bolaY + 20);
                    }
                }

                // Capsule pickup works as in the other cases, so the small form can grow back
                // through either capsule.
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

            // Plays the breaking animation, then opens the game-over overlay. Once here, nothing
            // in this class changes bolas again, so only a restart, which reloads, brings a live
            // ball back.
            case 4:
                // The wreck is drawn only for its four 0.1 s frames and is hidden after 0.4 s.
                if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.draw(batch);
                }

                // This clock ignores pause and game over. That is harmless, because the Back key
                // and the pause button refuse to act while colidiuPause is set.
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
                    fimDeJogoActive = true;

                    short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                    if (diamantesContagem > ptsFase4) {
                        d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }

                // Set on the first breaking frame, so scrolling stops at once while the wreck
                // animation plays.
                if (!colidiuPause) {
                    colidiuPause = true;
                }

                // The flag makes sure the music stops and the destruction sound plays on the first
                // frame only, and not again every frame.
                if (!psndDestruicao) {
                    sndBolaAbobora.stop();
                    mscFase2.stop();
                    sndDestruicao.play(ligadoDesligadoSom);

                    psndDestruicao = true;
                }
                break;
        }
    }

    /**
     * Moves and counts the obstacle pools, moves the capsules and diamonds, then lays out the next
     * stretch once the count hits the next trigger. The triggers use exact counts, so adding or
     * removing a counted sprite in one block shifts every later trigger.
     */
    private void obstaculos(SpriteBatch batch) {
        // Every pool entry is drawn, parked ones included. Parking positions are off the left
        // edge, so they don't show.
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                // An entry moves only while it is right of its parking x. It stops at the first
                // step that crosses it; at 8 px per step that is somewhere between -43 and -50 for
                // this pool.
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);

                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());

                } else {
                    // Clearing the flag once parked lets the same sprite be counted again when a
                    // later block moves it.
                    if (obstaculos1PTS[i]) {
                        obstaculos1PTS[i] = false;
                    }
                }
            }
        }

        for (int i = 0; i < 20; i++) {
            // The strip (0, 176] is about 22 frames wide at 8 px per frame. The flag makes sure
            // each pass counts once. This check is not stopped by pause, but nothing moves during
            // a pause, so the count stays the same.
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

        // Pools 2 to 4 repeat the pool-1 steps with their own parking x values, -83, -148 and
        // -131. They all feed the same counter.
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

        for (int i = 0; i < 6; i++) {
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 6; i++) {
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

        for (int i = 0; i < 6; i++) {
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage++;
                    obstaculos4PTS[i] = true;
                }
            }
        }

        // Capsules move with the obstacles and stop at their -68 parking x, whether they were
        // picked up or scrolled past.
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

        // Only diamonds right of -42 move, so collected and passed diamonds stay where they are.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }

        // Opening stretch. Each position is chained from the x of the sprite before it, so the
        // gaps do not depend on when the block runs. It places 22 counted obstacles, so the next
        // trigger at 20 fires while obstaculo1[14] and [15] are still coming.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            capsulaMenosSP.setPosition(1000, 417);

            // The first obstacle lies 505 past the small-size capsule. The player can shrink
            // before the early stretch at y 263, which fits the -100 ground.
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 263);

            obstaculo1[0].setPosition(obstaculo2[0].getX() + 441, 263);

            obstaculo3[0].setPosition(obstaculo1[0].getX() + 400, 517);

            obstaculo3[1].setPosition(obstaculo3[0].getX() + 506, 263);

            // Obstacles 1 to 4 are stacked 43 apart in height beside obstaculo3[0] and [1].
            // Together they form walls with one gap to pass.
            obstaculo1[1].setPosition(obstaculo3[0].getX() + 53, 474);
            obstaculo1[2].setPosition(obstaculo3[0].getX() + 53, 431);
            obstaculo1[3].setPosition(obstaculo3[1].getX() + 53, 346);
            obstaculo1[4].setPosition(obstaculo3[1].getX() + 53, 389);

            obstaculo1[5].setPosition(obstaculo3[1].getX() + 506, 263);

            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 263);

            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 263);

            obstaculo2[1].setPosition(obstaculo1[7].getX() + 400, 263);

            obstaculo1[8].setPosition(obstaculo2[1].getX() + 441, 263);

            obstaculo3[2].setPosition(obstaculo1[8].getX() + 400, 517);

            obstaculo3[3].setPosition(obstaculo3[2].getX() + 506, 263);

            obstaculo1[9].setPosition(obstaculo3[2].getX() + 53, 474);
            obstaculo1[10].setPosition(obstaculo3[2].getX() + 53, 431);
            obstaculo1[11].setPosition(obstaculo3[3].getX() + 53, 346);
            obstaculo1[12].setPosition(obstaculo3[3].getX() + 53, 389);

            obstaculo1[13].setPosition(obstaculo3[3].getX() + 506, 263);

            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 263);

            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 263);

            obstaculosEtapas = 2;

        } else if (obstaculosContage == 20 && obstaculosEtapas == 2) {
            // Drops chao1 to -275 and lays out the next stretch 745 past obstaculo1[15]. Pairs of
            // obstaculo2, 148 apart in height, mark out a gap, and obstaculo4 platforms at y 180
            // sit between obstaculo3 blocks. Diamonds 0 to 13 are placed on the ground and on the
            // platforms.
            chao1.setY(-275);

            obstaculo1[0].setPosition(obstaculo1[15].getX() + 745, 263);

            obstaculo2[2].setPosition(obstaculo1[0].getX() + 400, 138);
            // The second member of each pair is placed relative to the first one's y, so moving
            // the lower one moves the gap with it.
            obstaculo2[3].setPosition(obstaculo1[0].getX() + 400, obstaculo2[2].getY() + 148);

            obstaculo3[4].setPosition(obstaculo2[2].getX() + 520, 88);

            obstaculo4[0].setPosition(obstaculo3[4].getX() + 188, 180);

            obstaculo3[5].setPosition(obstaculo4[0].getX() + 171, 88);

            obstaculo4[1].setPosition(obstaculo3[5].getX() + 188, 180);

            obstaculo3[6].setPosition(obstaculo4[1].getX() + 171, 88);

            obstaculo1[1].setPosition(obstaculo4[1].getX() + 141, 252);

            obstaculo1[2].setPosition(obstaculo1[1].getX() + 585, 88);

            obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, 88);

            obstaculo2[4].setPosition(obstaculo1[3].getX() + 479, 138);
            obstaculo2[5].setPosition(obstaculo1[3].getX() + 479, obstaculo2[4].getY() + 148);

            obstaculo3[7].setPosition(obstaculo2[5].getX() + 520, 88);

            obstaculo4[2].setPosition(obstaculo3[7].getX() + 188, 180);

            obstaculo3[8].setPosition(obstaculo4[2].getX() + 171, 88);

            obstaculo4[3].setPosition(obstaculo3[8].getX() + 188, 180);

            obstaculo3[9].setPosition(obstaculo4[3].getX() + 171, 88);

            obstaculo1[4].setPosition(obstaculo4[3].getX() + 141, 252);

            obstaculo1[5].setPosition(obstaculo1[4].getX() + 585, 88);

            obstaculo1[6].setPosition(obstaculo1[5].getX() + 479, 88);

            diamantes2[0].setPosition(obstaculo2[2].getX() + 20, 88);

            diamantes2[1].setPosition(obstaculo2[2].getX() + 280, 88);

            // Platform diamonds sit 62 above the platform top. The same offset is used in all
            // later blocks.
            diamantes2[2].setPosition(obstaculo4[0].getX(), 242);

            diamantes2[3].setPosition(obstaculo4[1].getX(), 242);

            diamantes2[4].setPosition(obstaculo3[6].getX() + 350, 88);

            diamantes2[5].setPosition(obstaculo1[2].getX() + 240, 88);

            diamantes2[6].setPosition(obstaculo1[3].getX() + 240, 88);

            diamantes2[7].setPosition(obstaculo2[4].getX() + 20, 88);

            diamantes2[8].setPosition(obstaculo2[4].getX() + 280, 88);

            diamantes2[9].setPosition(obstaculo4[2].getX(), 242);

            diamantes2[10].setPosition(obstaculo4[3].getX(), 242);

            diamantes2[11].setPosition(obstaculo3[9].getX() + 350, 88);

            diamantes2[12].setPosition(obstaculo1[5].getX() + 240, 88);

            diamantes2[13].setPosition(obstaculo1[6].getX() + 240, 88);

            obstaculosEtapas = 3;

        } else if (obstaculosContage == 41 && obstaculosEtapas == 3) {
            // At count 41 this lays out obstaculo2 gates with two capsules, normal then
            // larger-size, both at y 269. Each capsule comes 505 before the paired obstaculo2
            // pieces at y 138 that follow it.
            obstaculo2[6].setPosition(obstaculo1[6].getX() + 479, 86);

            capsulaNormalSP.setPosition(obstaculo2[6].getX() + 100, 269);

            obstaculo2[7].setPosition(capsulaNormalSP.getX() + 505, 138);

            obstaculo2[8].setPosition(obstaculo2[7].getX() + 300, 138);

            obstaculo1[7].setPosition(obstaculo2[8].getX() + 520, 88);

            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);

            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 88);

            obstaculo2[9].setPosition(obstaculo1[9].getX() + 479, 86);

            capsulaMaisSP.setPosition(obstaculo2[9].getX() + 100, 269);

            obstaculo2[10].setPosition(capsulaMaisSP.getX() + 505, 138);

            obstaculo2[11].setPosition(obstaculo2[10].getX() + 300, 138);

            obstaculo1[10].setPosition(obstaculo2[11].getX() + 520, 88);

            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, 88);

            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 88);

            obstaculosEtapas = 4;

        } else if (obstaculosContage == 53 && obstaculosEtapas == 4) {
            // At count 53 the platforms come back at y 171 and 233 among obstaculo3 blocks. The
            // larger-size and normal capsules are now on the ground at y 88. Diamonds 0 to 9 sit
            // on the platforms or 100 before an obstacle.
            obstaculo4[0].setPosition(obstaculo1[12].getX() + 479, 171);

            obstaculo3[0].setPosition(obstaculo4[0].getX() + 135, 88);

            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);

            obstaculo1[6].setPosition(obstaculo3[0].getX() + 127, 233);

            obstaculo4[1].setPosition(obstaculo3[1].getX() + 148, 171);

            obstaculo3[2].setPosition(obstaculo4[1].getX() + 131, 88);

            obstaculo4[2].setPosition(obstaculo3[2].getX() + 250, 233);

            obstaculo1[7].setPosition(obstaculo4[2].getX() + 141, 305);

            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);

            capsulaMaisSP.setPosition(obstaculo1[8].getX() + 479, 88);

            obstaculo4[3].setPosition(capsulaMaisSP.getX() + 505, 171);

            obstaculo3[3].setPosition(obstaculo4[3].getX() + 135, 88);

            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, 88);

            obstaculo1[9].setPosition(obstaculo3[3].getX() + 127, 233);

            obstaculo4[4].setPosition(obstaculo3[4].getX() + 148, 171);

            obstaculo3[5].setPosition(obstaculo4[4].getX() + 131, 88);

            obstaculo4[5].setPosition(obstaculo3[5].getX() + 250, 233);

            obstaculo1[13].setPosition(obstaculo4[5].getX() + 141, 305);

            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 88);

            capsulaNormalSP.setPosition(obstaculo1[14].getX() + 479, 88);

            diamantes2[0].setPosition(obstaculo1[12].getX() + 240, 88);

            // Diamonds on platforms use the platform's y + 62. Index 6 to 8 take their height from
            // obstaculo4[0] to [2], which were placed at the same heights as [3] to [5].
            diamantes2[1].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);

            diamantes2[2].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() + 62);

            diamantes2[3].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62);

            diamantes2[4].setPosition(obstaculo1[8].getX() - 100, 88);

            diamantes2[5].setPosition(capsulaMaisSP.getX() + 265, 88);

            diamantes2[6].setPosition(obstaculo4[3].getX(), obstaculo4[0].getY() + 62);

            diamantes2[7].setPosition(obstaculo4[4].getX(), obstaculo4[1].getY() + 62);

            diamantes2[8].setPosition(obstaculo4[5].getX(), obstaculo4[2].getY() + 62);

            diamantes2[9].setPosition(obstaculo1[14].getX() - 100, 88);

            obstaculosEtapas = 5;

        } else if (obstaculosContage == 73 && obstaculosEtapas == 5) {
            // At count 73: a platform run at y 269 with obstaculo3 blocks above and below it, then
            // a second platform with obstaculo1 pieces around it. The run starts 505 past the
            // normal capsule placed by the last block.
            obstaculo4[0].setPosition(capsulaNormalSP.getX() + 505, 171);

            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 269);

            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);

            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);

            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 269);

            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5f, 186);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 186);

            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5f, 421);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148, 421);

            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305, 88);

            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);

            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568, 174);

            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5f, 88);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5f, 131);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131, 236);

            obstaculo1[3].setPosition(obstaculo4[5].getX() + 568, 88);

            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);

            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 88);

            obstaculosEtapas = 6;

        } else if (obstaculosContage == 89 && obstaculosEtapas == 6) {
            // At count 89 the count-73 shape is repeated, chained from obstaculo1[5]. The tail
            // uses obstaculo1[6] to [8] instead of [3] to [5], and the next block chains from
            // obstaculo1[8].
            obstaculo4[0].setPosition(obstaculo1[5].getX() + 479, 171);

            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 269);

            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);

            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);

            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 269);

            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5f, 186);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 186);

            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5f, 421);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148, 421);

            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305, 88);

            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);

            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568, 174);

            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5f, 88);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5f, 131);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131, 236);

            obstaculo1[6].setPosition(obstaculo4[5].getX() + 568, 88);

            obstaculo1[7].setPosition(obstaculo1[6].getX() + 479, 88);

            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);

            obstaculosEtapas = 7;

        } else if (obstaculosContage == 107 && obstaculosEtapas == 7) {
            // At count 107: rows of four obstaculo3 blocks at 148 spacing, each with a platform on
            // top. Between the rows, the small-size capsule is followed by a tall obstaculo2 pair
            // at y 88 and 236.
            obstaculo3[0].setPosition(obstaculo1[8].getX() + 479, 88);

            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);

            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, 88);

            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);

            // The platform starts 82.5 past the second block of the row, so it spans the middle of
            // the row.
            obstaculo4[0].setPosition(obstaculo3[1].getX() + 82.5f, 269);

            capsulaMenosSP.setPosition(obstaculo3[3].getX() + 568, 88);

            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 88);

            obstaculo2[1].setPosition(capsulaMenosSP.getX() + 505, 236);

            obstaculo3[4].setPosition(obstaculo2[1].getX() + 520, 88);

            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 88);

            obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 88);

            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);

            obstaculo4[1].setPosition(obstaculo3[5].getX() + 82.5f, 269);

            obstaculo2[2].setPosition(obstaculo3[7].getX() + 585, 88);

            obstaculo2[3].setPosition(obstaculo3[7].getX() + 585, 236);

            obstaculo1[9].setPosition(obstaculo2[3].getX() + 520, 88);

            diamantes2[0].setPosition(obstaculo1[8].getX() + 218.5f, 88);

            diamantes2[1].setPosition(obstaculo1[8].getX() + 260.5f, 88);

            diamantes2[2].setPosition(obstaculo4[0].getX() + 23.5f, obstaculo4[0].getY() + 62);

            diamantes2[3].setPosition(obstaculo4[0].getX() + 65.5f, obstaculo4[0].getY() + 62);

            diamantes2[4].setPosition(obstaculo3[4].getX() - 150, 88);

            diamantes2[5].setPosition(obstaculo3[4].getX() - 192, 88);

            diamantes2[6].setPosition(obstaculo4[1].getX() + 23.5f, obstaculo4[1].getY() + 62);

            diamantes2[7].setPosition(obstaculo4[1].getX() + 65.5f, obstaculo4[1].getY() + 62);

            obstaculosEtapas = 8;

        } else if (obstaculosContage == 123 && obstaculosEtapas == 8) {
            // At count 123: five platforms 450 apart, climbing from y 119 to 219 to 319, each with
            // a diamond centred 44.5 in from its left edge.
            obstaculo4[0].setPosition(obstaculo1[9].getX() + 479, 119);

            obstaculo4[1].setPosition(obstaculo4[0].getX() + 450, 119);

            obstaculo4[2].setPosition(obstaculo4[1].getX() + 450, 219);

            obstaculo4[3].setPosition(obstaculo4[2].getX() + 450, 219);

            obstaculo4[4].setPosition(obstaculo4[3].getX() + 450, 319);

            diamantes2[10].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62);

            diamantes2[11].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62);

            diamantes2[12].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62);

            diamantes2[13].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62);

            diamantes2[14].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62);

            obstaculosEtapas = 9;

        } else if (obstaculosContage == 127 && obstaculosEtapas == 9) {
            // At count 127 chao2 goes back to -100, and pchao 3 lets render raise chao1 at its
            // next wrap. The obstaculo2 and obstaculo3 pieces at y 261 and 263 match the raised
            // ground, and a row of three platforms at y 438 carries diamond pairs.
            chao2.setY(-100);
            pchao = 3;

            obstaculo2[0].setPosition(obstaculo4[4].getX() + 568, 261);

            obstaculo4[0].setPosition(obstaculo2[0].getX() + 520, 438);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 438);
            obstaculo4[5].setPosition(obstaculo4[1].getX() + 131, 438);

            obstaculo3[0].setPosition(obstaculo4[5].getX() + 284, 263);

            obstaculo2[1].setPosition(obstaculo3[0].getX() + 585, 261);

            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 261);

            obstaculo3[1].setPosition(obstaculo2[2].getX() + 284, 263);

            obstaculo2[3].setPosition(obstaculo3[1].getX() + 585, 261);

            diamantes2[0].setPosition(obstaculo2[0].getX() + 280.5f, 263);

            diamantes2[1].setPosition(obstaculo4[0].getX() + 23.5f, obstaculo4[0].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 65.5f, obstaculo4[0].getY() + 62);

            diamantes2[3].setPosition(obstaculo4[1].getX() + 23.5f, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[1].getX() + 65.5f, obstaculo4[1].getY() + 62);

            diamantes2[5].setPosition(obstaculo4[5].getX() + 23.5f, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[5].getX() + 65.5f, obstaculo4[5].getY() + 62);

            diamantes2[7].setPosition(obstaculo3[0].getX() + 345.5f, 263);

            obstaculosEtapas = 10;

        } else if (obstaculosContage == 136 && obstaculosEtapas == 10) {
            // At count 136: five obstaculo1 pieces 400 apart at y 263, with a diamond 200 past
            // each one. obstaculo1[4] is the piece whose parking starts the finish.
            obstaculo1[0].setPosition(obstaculo2[3].getX() + 520, 263);

            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 263);

            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 263);

            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 263);

            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 263);

            diamantes2[10].setPosition(obstaculo1[0].getX() + 200, 263);

            diamantes2[11].setPosition(obstaculo1[1].getX() + 200, 263);

            diamantes2[12].setPosition(obstaculo1[2].getX() + 200, 263);

            diamantes2[13].setPosition(obstaculo1[3].getX() + 200, 263);

            diamantes2[14].setPosition(obstaculo1[4].getX() + 200, 263);

            obstaculosEtapas = 11;

        } else if (obstaculosContage == 140 && obstaculosEtapas == 11) {
            // At count 140 chao1 drops again. With pchao already past 3, nothing raises it later.
            chao1.setY(-275);

            obstaculosEtapas = 12;

        } else if (obstaculosContage == 143 && obstaculosEtapas == 12) {
            // At count 143 the finish waits for obstaculo1[4] to reach its parking x. On the first
            // such frame, paraPoste is still false, so the music switches to the pole sound once.
            // Later frames keep the pole moving until it sits exactly at 725, and then venceu is
            // set.
            if (obstaculo1[4].getX() <= -42 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase2.stop();
                        sndMastroEBandeira.play();
                    }

                    paraPoste = true;

                } else {
                    if (!venceu) {
                        venceu = true;
                    }
                }
            }

            // After the win the ball rolls right at velocidade until x 1000. Reaching 725, the
            // pole's x, starts the flag that render lifts. Pausing stops this roll.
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
     * Drawn over the frozen level. The buttons are moved back to their pause positions every
     * frame, because touchDown hit-tests their current positions and the game-over overlay moves
     * them.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);

        batch.draw(tituloPause, 379.5f, 403.5f);
        // Centres the icon and the count as one block on x 500: left = 500 - (icon width + text
        // width) / 2. The count is drawn 86 to the right of that left edge.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);

        btnVoltar.setPosition(320, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(448, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        btnJogar.setPosition(570, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());

        batch.draw(barraDaFase, 271, 490);

        // The progress bar is drawn again so it stays on top of the dimmed background.
        bolaBarraSP.draw(batch);
    }

    /**
     * Same layout as the pause overlay, but with no resume button. The two remaining buttons move
     * right, to 378 and 510, to sit centred. touchDown's resume check requires pause and no game
     * over, so the hidden resume button cannot be hit.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);

        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);

        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        batch.draw(barraDaFase, 271, 490);

        bolaBarraSP.draw(batch);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back during play pauses, just like the pause button. Back in the intro, pause or
        // game-over state leaves the level with layout 3. During the breaking animation
        // (colidiuPause set, overlay not yet shown) neither branch matches, so Back does nothing.
        if (keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;

                // Pausing also saves the best diamond count, so a player who leaves from the pause
                // overlay keeps it.
                short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

                if (diamantesContagem > ptsFase4) {
                    d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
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

        // Returns false, so the event is not marked as handled.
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
     * Touches are tested in a fixed order: pause button, back, restart, resume, then jump or
     * start. The button branches also check the state flags, so a tap on a hidden button during
     * play falls through to the jump.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float touchX = screenX;
        // libGDX screen coordinates start at the top left. Flipping y by the window height matches
        // the bottom-left origin used for drawing.
        float touchY = Gdx.graphics.getHeight() - screenY;

        // Every bound is scaled by (1 + calculoX / 100) or (1 + calculoY / 100). Example: with
        // calculoX 20, the pause button's left edge of 900 becomes 900 + 900 * 20 / 100 = 1080.
        // The float x keeps the division from dropping fractions.
        if (touchX >= btnPause.getX() + btnPause.getX() * calculoX / 100 && touchX <= btnPause.getX() + btnPause.getX() * calculoX / 100 + (btnPause.getWidth() + btnPause.getWidth() * calculoX / 100) && touchY >= btnPause.getY() + btnPause.getY() * calculoY / 100 && touchY <= btnPause.getY() + btnPause.getY() * calculoY / 100 + (btnPause.getHeight() + btnPause.getHeight() * calculoY / 100) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;

            short ptsFase4 = (short) d_menuPrincipal.getInteger("ptsFase4", 0);

            if (diamantesContagem > ptsFase4) {
                d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                d_menuPrincipal.flush();
            }

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            sndBolaAbobora.pause();
            mscFase2.pause();

        } else if (touchX >= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 && touchX <= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 + (btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX / 100) && touchY >= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 && touchY <= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 + (btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY / 100) && (pauseActive || fimDeJogoActive)) {
            // Leaves with layout 3 and the exit sound flag. Unlike the win path, the best count is
            // not written here; pause and crash have already saved it.
            dispose2 = true;

            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();

        } else if (touchX >= btnReiniciar.getX() + btnReiniciar.getX() * calculoX / 100 && touchX <= btnReiniciar.getX() + btnReiniciar.getX() * calculoX / 100 + (btnReiniciar.getWidth() + btnReiniciar.getWidth() * calculoX / 100) && touchY >= btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100 && touchY <= btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100 + (btnReiniciar.getHeight() + btnReiniciar.getHeight() * calculoY / 100) && (pauseActive || fimDeJogoActive)) {
            // Restart. dispose() frees the current resources at once, and load makes the next
            // onRender rebuild the level from scratch, which also counts the ad counter up again.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            load = true;
            dispose();

        } else if (touchX >= btnJogar.getX() + btnJogar.getX() * calculoX / 100 && touchX <= btnJogar.getX() + btnJogar.getX() * calculoX / 100 + (btnJogar.getWidth() + btnJogar.getWidth() * calculoX / 100) && touchY >= btnJogar.getY() + btnJogar.getY() * calculoY / 100 && touchY <= btnJogar.getY() + btnJogar.getY() * calculoY / 100 + (btnJogar.getHeight() + btnJogar.getHeight() * calculoY / 100) && pauseActive && !fimDeJogoActive) {
            pauseActive = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            // Music.play on a paused track goes on from where pause stopped it, so both loops
            // resume where they were.
            sndBolaAbobora.play();
            mscFase2.play();

        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Marks the finger as down, which turns on the automatic bounce in bolas until
            // touchUp. A jump starts only when bolaPulos1 is 0 or 1, which allows two jumps before
            // the next landing.
            bolaPulos2 = true;

            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;

                bolaPulos1++;

                sndPulando.play(ligadoDesligadoSom);

                // Asks bolas for a single bounce sound at the next landing, in case the finger is
                // lifted before then.
                psndQuicando = true;
            }

        } else if (inicioDoJogo) {
            // The first tap only ends the intro and starts the audio. It does not jump, since the
            // branches are exclusive.
            inicioDoJogo = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            sndBolaAbobora.play();
            mscFase2.play();
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Any finger lifting ends the held-down state, so the next landing plays the bounce sound
        // instead of jumping again.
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
