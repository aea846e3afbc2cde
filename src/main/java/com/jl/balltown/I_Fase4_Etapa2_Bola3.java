/*
 * Runs one side-scrolling level. A bouncing ball jumps over obstacles that scroll towards it,
 * lands on platforms, picks up diamonds and capsules that switch it between three forms, and the
 * run ends either when the ball is destroyed or when a pole-and-flag sequence finishes. Each frame
 * an owner calls onRender with an open SpriteBatch. When the load flag is set, everything is built
 * first. Then render draws the background and HUD, lets obstaculos move, count and lay out
 * obstacles, draws pickups, pole and ground, lets bolas run the ball physics and collisions, and
 * finally draws any overlay. Touch and back-key callbacks only change shared fields (start, pause,
 * resume, restart, leave, jump), and the next frame acts on them. Results are written to libGDX
 * Preferences: a best diamond count, a stage unlock, a layout value, sound flags and two counters.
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
 * Implements InputProcessor so touches and keys arrive here once load registers the object. The
 * input callbacks and the per-frame methods share every field, so a touch changes state that the
 * following render reads.
 */
public class I_Fase4_Etapa2_Bola3 implements InputProcessor {

    /**
     * Preference files used by the level. a_ballTown holds the start counter, the layout value and
     * the sound flags. d_menuPrincipal keeps the best diamond count under ptsFase8. e_menuFase
     * holds the unlocked stage count. i_mundo4 holds a destruction counter. v_configuracoes
     * supplies the sound and music switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, i_mundo4, v_configuracoes;
    /**
     * load asks onRender to rebuild the level before the next draw, and is cleared after one
     * build; the restart button sets it again. dispose2 is only ever set in this class, when the
     * flag sequence ends or the player leaves.
     */
    protected boolean load, dispose2;
    /**
     * Sprites that have a matching TextureAtlas swap regions every frame to animate. The colisor
     * sprites are never drawn; they only carry the size and position used for the ball rectangles.
     */
    private Sprite telaEscura, dedoSP, btnPause, btnVoltar, btnReiniciar, btnJogar, colisorBola, colisorBolaGrande, colisorBolaPequena, bolaBarraSP, bolaSP, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, diamantesSP, bandeira, poste, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP, cenario1, cenario2, chao1, chao2, obstaculo5;
    /**
     * Percent enlargements applied to the position and size of every button hit box in touchDown;
     * nothing in this class assigns them.
     */
    protected int calculoX, calculoY;
    /**
     * Obstacle pools: 20 sprites each for the first four kinds and 8 each for the sixth and
     * seventh. A sprite is idle while it sits at or left of its negative starting x, and it is
     * reused whenever a later stage places it ahead of the screen.
     */
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, obstaculo6, diamantes2, obstaculo7;
    /**
     * inicioDoJogo lasts until the first touch, venceu is set once the pole is in place,
     * colidiuPause is set from the first destroyed frame, paraPoste and paraBandeira drive the
     * pole and flag, and bolaPulos2 is true while a finger is down. The PTS arrays mark obstacles
     * already counted; the other arrays mark pressed or rising obstacles.
     */
    private boolean inicioDoJogo, venceu, pauseActive, fimDeJogoActive, colidiuPause, paraBandeira, paraPoste, psndQuicando, psndDestruicao, bolaPulos2, obstaculo6Boolean[], obstaculo7Boolean[], obstaculo6PTS[], obstaculo7PTS[], obstaculos1PTS[], obstaculos2PTS[], obstaculos3PTS[], obstaculos4PTS[];
    /**
     * Collision boxes kept in step with their sprites. Each one is sized once in load from its
     * sprite and afterwards only moved. chao2Rectangle is a fixed 2000 by 600 box that tells
     * whether the second ground segment lies under the ball.
     */
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos, rectangleObstaculo1[], rectangleObstaculo2[], rectangleObstaculo3[], rectangleObstaculo4[], rectangleObstaculo5, rectangleDiamante[], chao2Rectangle, obstaculo6Rectangle[], obstaculo7Rectangle[];
    private Texture barraDaFase, cenarioPause, tituloPause, tituloFimDeJogo, iconeDiamante;
    /**
     * Streams: the ball's looping rolling sound, the looping level music, and the one-shot track
     * played when the pole slides in.
     */
    private Music sndBolaPirata, mscFase4, sndMastroEBandeira;
    /**
     * One-shot effects, every one of them played at the sound-switch volume.
     */
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndPotaoAbrindo;
    /**
     * pragaI and pragaJ are shared loop counters; byte is wide enough because no loop bound passes
     * 20. pchao steps the ground height changes. velocidade is the scroll speed in pixels per
     * frame. bolas is the ball form: 1 normal, 2 after the plus capsule, 3 after the minus
     * capsule, 4 destroyed. bolaPulos1 counts jumps since the last landing. obstaculosEtapas is
     * the next layout stage.
     */
    private byte pchao, pragaI, pragaJ, velocidade, bolas, bolaPulos1, obstaculosEtapas;
    /**
     * obstaculosContage counts obstacles that have passed the ball's column and selects which
     * stage layout runs next. diamantesContagem counts collected diamonds and is the value saved
     * as the best score.
     */
    private short obstaculosContage, diamantesContagem;
    private TextureAtlas dedoTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaBarraTA, bolaDestruidaTA, diamantesTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    /**
     * Fields ending in DE are animation clocks in seconds, advanced by frame delta. The
     * ligadoDesligado values are volumes of 1 or 0. bolaY is the ball height and bolaV its
     * per-frame fall speed; a positive value moves the ball down because bolas applies bolaY -=
     * bolaV. bolaParaV is the jump speed and bolaG the gravity added each frame. obstaculo6Float
     * keeps each pressed obstacle's starting y, and venceu2 counts seconds after the flag reaches
     * the top.
     */
    private float dedoDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaBarraDE, bolaDestruidaDE, diamantesDE, ligadoDesligadoSom, ligadoDesligadoMusica, bolaY, bolaV, bolaParaV, bolaG, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, obstaculo6Float[], venceu2;
    /**
     * Measured once in load for the text "0" and not updated afterwards, so both overlays centre
     * using the width of a single digit.
     */
    private GlyphLayout glyphLayout;
    private BitmapFont fntContagem;

    /**
     * Per-frame entry point. The owner must have set load to true before the first call, because
     * render reads fields that only load creates. The flag is cleared straight after building, so
     * each request builds the level exactly once.
     */
    protected void onRender(SpriteBatch batch) {

        if (load) {
            load();
            load = !load;
        }
        render(batch);

    }

    /**
     * Builds the level from scratch: registers for input, opens the preference files, creates
     * every texture, atlas, sprite, rectangle, font and sound, and resets the game state. On
     * restart it runs again right after dispose, so any field that a run changes and this method
     * does not reset would carry into the next run.
     */
    private void load() {
        // Registering here means that a restart registers this object again, replacing any
        // processor set in between.
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        // Starts on the tap-to-start screen with nothing moving. The speed of 8 pixels per frame
        // is shared by obstacles, ground, capsules, diamonds, pole and the win run.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;

        // Dark overlay shown with the finger hint until the first touch. It covers the 1000 by 600
        // area that every other position is laid out in.
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        // Finger hint for the start screen; render cycles its atlas regions "0" to "2".
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        // Two background panels start 2000 apart and scroll together; render moves each one back
        // to 2000 once it reaches -2000.
        cenario1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(2000, 0);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");

        fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        glyphLayout.setText(fntContagem, "0");

        diamantesContagem = 0;

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

        // The progress marker on the level bar uses the small-ball atlas. render moves it right 2
        // pixels for each counted obstacle, starting from x 236.5.
        bolaBarraTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("i-fase4/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        // These are the pause-overlay positions. fimDeJogoActive moves Voltar and Reiniciar
        // elsewhere, and touchDown tests whichever positions were set last.
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // Every run starts in form 1, the normal ball.
        bolas = 1;

        // Physics values are in pixels per frame. bolaY starts at 76, which is below the ground
        // top, so the first landing check lifts it to 85 (ground at -275 plus 360). A jump sets
        // bolaV to -12.5 and gravity adds 0.5 per frame, so the ball rises 12.5 + 12 + ... + 0.5 =
        // 162.5 pixels over 25 frames before it starts to fall.
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = 0.5f;

        // bolaPulos1 allows two jumps before a landing; bolaPulos2 follows whether a finger is
        // held down.
        bolaPulos1 = 0;
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        // The collider sprite is never drawn. It gives rectangleBola its size, and bolas places it
        // 15 right of and 5 above the ball sprite every frame.
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        // The large form starts further left, at 159.5, and bolas offsets its collider by 38 and
        // 23.
        bolaGrandeTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        // The small form starts at 191, and bolas offsets its collider by 30 and 30.
        bolaPequenaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        // The destruction sprite waits off-screen at x -61; bolas moves it to x 180 at the moment
        // a hit sets bolas to 4.
        bolaDestruidaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;

        // Stage 1 with a count of 0 makes the first obstaculos call lay out the opening section,
        // even while the start screen is still showing.
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        // Each pool sprite gets its own Texture and starts at its parking x (-42 for this kind).
        // obstaculos only moves sprites that are right of that value, so a parked sprite stays
        // put.
        obstaculo1 = new Sprite[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculo1[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[pragaI].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            rectangleObstaculo1[pragaI] = new Rectangle();
            rectangleObstaculo1[pragaI].set(obstaculo1[pragaI].getX(), obstaculo1[pragaI].getY(), obstaculo1[pragaI].getWidth(), obstaculo1[pragaI].getHeight());
        }
        // PTS flags make each sprite count only once per pass across the ball's column. They are
        // cleared when the sprite comes to rest past the left edge, so the sprite can count again
        // after a stage reuses it.
        obstaculos1PTS = new boolean[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculos1PTS[pragaI] = false;
        }

        obstaculo2 = new Sprite[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculo2[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[pragaI].setPosition(-83, 86);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            rectangleObstaculo2[pragaI] = new Rectangle();
            rectangleObstaculo2[pragaI].set(obstaculo2[pragaI].getX(), obstaculo2[pragaI].getY(), obstaculo2[pragaI].getWidth(), obstaculo2[pragaI].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculos2PTS[pragaI] = false;
        }

        obstaculo3 = new Sprite[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculo3[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[pragaI].setPosition(-148, 88);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            rectangleObstaculo3[pragaI] = new Rectangle();
            rectangleObstaculo3[pragaI].set(obstaculo3[pragaI].getX(), obstaculo3[pragaI].getY(), obstaculo3[pragaI].getWidth(), obstaculo3[pragaI].getHeight());
        }
        obstaculos3PTS = new boolean[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculos3PTS[pragaI] = false;
        }

        obstaculo4 = new Sprite[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculo4[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[pragaI].setPosition(-131, 88);
        }
        rectangleObstaculo4 = new Rectangle[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            rectangleObstaculo4[pragaI] = new Rectangle();
            rectangleObstaculo4[pragaI].set(obstaculo4[pragaI].getX(), obstaculo4[pragaI].getY(), obstaculo4[pragaI].getWidth(), obstaculo4[pragaI].getHeight());
        }
        obstaculos4PTS = new boolean[20];
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculos4PTS[pragaI] = false;
        }

        // A single hazard that render keeps 12.5 left of and 65 below the first ground segment
        // while the world moves.
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        // Sixth-kind obstacles can be pressed. Landing on one sets its entry in obstaculo6Boolean
        // and records its y in obstaculo6Float, and obstaculos then sinks it.
        obstaculo6 = new Sprite[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[pragaI].setPosition(-74, 90);
        }

        obstaculo6Rectangle = new Rectangle[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6Rectangle[pragaI] = new Rectangle();
            obstaculo6Rectangle[pragaI].set(obstaculo6[pragaI].getX(), obstaculo6[pragaI].getY(), obstaculo6[pragaI].getWidth(), obstaculo6[pragaI].getHeight());
        }
        obstaculo6Boolean = new boolean[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6Boolean[pragaI] = false;
        }
        obstaculo6Float = new float[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6Float[pragaI] = 0;
        }
        obstaculo6PTS = new boolean[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6PTS[pragaI] = false;
        }
        // Seventh-kind obstacles destroy the ball on contact. obstaculo7Boolean[i] is raised when
        // obstaculo6[i] finishes sinking, which makes obstaculo7[i] rise to y 520.
        obstaculo7 = new Sprite[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo7[pragaI] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png"));
            obstaculo7[pragaI].setPosition(-132, 90);
        }
        obstaculo7Rectangle = new Rectangle[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo7Rectangle[pragaI] = new Rectangle();
            obstaculo7Rectangle[pragaI].set(obstaculo7[pragaI].getX(), obstaculo7[pragaI].getY(), obstaculo7[pragaI].getWidth(), obstaculo7[pragaI].getHeight());
        }
        obstaculo7Boolean = new boolean[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo7Boolean[pragaI] = false;
        }
        obstaculo7PTS = new boolean[8];
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo7PTS[pragaI] = false;
        }

        // All three capsules start parked at x -68, the value below which obstaculos stops moving
        // them. Stages place them ahead, and a pickup parks them again.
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

        // One animated diamond sprite is drawn at each of 20 positions. The diamantes2 sprites
        // only hold those positions and are never drawn themselves.
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (pragaJ = 0; pragaJ < 20; pragaJ++) {
            diamantes2[pragaJ] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[pragaJ].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (pragaJ = 0; pragaJ < 20; pragaJ++) {
            rectangleDiamante[pragaJ] = new Rectangle();
            rectangleDiamante[pragaJ].set(diamantes2[pragaJ].getX(), diamantes2[pragaJ].getY(), diamantes2[pragaJ].getWidth(), diamantes2[pragaJ].getHeight());
        }

        // The pole starts at the right edge, x 1000, and the flag is drawn 20 right of it.
        // paraPoste and paraBandeira drive the end sequence in render.
        poste = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        poste.setPosition(1000, 88);
        bandeira = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 84);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        // pchao 1 means the next ground height change applies to the second segment. render
        // compares pchao with the segment heights whenever a segment wraps.
        pchao = 1;
        chao1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/0.png"));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // The box is 2000 by 600 whatever the texture size, so a ball horizontally over the second
        // segment overlaps it. bolas then uses chao2's y as the ground height.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);

        // Both switches default to on. They become 1 or 0 and are passed directly as volumes.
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

        // The rolling loop plays at the sound volume. A jump mutes it and a landing that follows a
        // jump restores it.
        sndBolaPirata = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndBolaFerro.mp3"));
        sndBolaPirata.setLooping(true);
        sndBolaPirata.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaCaveiraQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        sndPotaoAbrindo = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndPotaoAbrindo.mp3"));
        // The level music uses the music switch as its volume, while the pole-and-flag track
        // follows the sound switch.
        mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
        mscFase4.setLooping(true);
        mscFase4.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Each load adds one level start to a_ballTown. The value passes through a byte, so a
        // stored count of 127 becomes -128 after the increment.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd += 1;

        // Write the value
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);

        // Persist the preferences
        a_ballTown.flush();

    }

    /**
     * Releases every texture, atlas, font and audio object that load created. Afterwards the
     * fields still point at released objects, so the only call that should follow is a fresh load,
     * which the restart button triggers by setting load.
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
        // Each pool sprite owns a separate Texture, so every element is released one by one.
        for (pragaI = 0; pragaI < 20; pragaI++) {
            obstaculo1[pragaI].getTexture().dispose();
            obstaculo2[pragaI].getTexture().dispose();
            obstaculo3[pragaI].getTexture().dispose();
            obstaculo4[pragaI].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for (pragaI = 0; pragaI < 8; pragaI++) {
            obstaculo6[pragaI].getTexture().dispose();
            obstaculo7[pragaI].getTexture().dispose();
        }
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (pragaI = 0; pragaI < 20; pragaI++) {
            diamantes2[pragaI].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // The looping ball sound and any playing or paused potion-sound instances are stopped
        // before their objects are released.
        sndBolaPirata.stop();
        sndPotaoAbrindo.stop();
        sndBolaPirata.dispose();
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
     * Draws one frame back to front and advances every motion except the obstacles and the ball,
     * which obstaculos and bolas handle. State flags gate the movement, while several animation
     * clocks keep running under pause. obstaculos runs before the pickup rectangles are refreshed,
     * and bolas runs after the ground moves, so collisions in bolas see positions already moved
     * this frame.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // The background scrolls at 0.5 pixels per frame, far slower than the ground's 8. It stops
        // on the start screen, after the win, under pause or game over, and from the moment of
        // destruction.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // When a panel reaches -2000 it jumps to 2000, which is 2000 right of where the other
        // panel starts at that moment. The 0.5 steps hit -2000 exactly, so the panels keep their
        // 2000 spacing.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        // The HUD appears only after the first touch. The diamond count and the pause button are
        // hidden under both overlays, which draw the bar again themselves.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            // The marker's animation clock freezes under the overlays.
            if (!pauseActive && !fimDeJogoActive) {
                bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();
            }
            // Four frames of 0.15 s each. Past 0.6 s the clock resets to 0, and on that frame the
            // last region stays in place.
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
            // The marker moves 2 pixels per counted obstacle: at the final stage count of 207 it
            // sits at 207 × 2 + 236.5 = 650.5.
            bolaBarraSP.setX((obstaculosContage * 2) + 236.5f);
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        // Obstacles are moved before the pickups, so the capsule and diamond rectangles refreshed
        // below match this frame's sprite positions.
        obstaculos(batch);
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule clocks keep running under pause. There are eight frames of 0.1 s. Between 0.8
        // and 0.9 s the region stays on frame "7", and above 0.9 s the clock resets.
        capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();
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
        // Only the position is refreshed; the rectangle keeps the size taken from the first region
        // in load.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();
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
        capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();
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
        // The single animated sprite is drawn at all 20 positions, so every diamond shows the same
        // animation frame.
        for (pragaJ = 0; pragaJ < 20; pragaJ++) {
            batch.draw(diamantesSP, diamantes2[pragaJ].getX(), diamantes2[pragaJ].getY());
        }
        diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();
        // Two frames of 0.25 s. Between 0.5 and 0.75 s frame "1" holds, and then the clock resets.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        for (pragaJ = 0; pragaJ < 20; pragaJ++) {
            rectangleDiamante[pragaJ].setPosition(diamantes2[pragaJ].getX(), diamantes2[pragaJ].getY());
        }
        // The flag always follows the pole horizontally at +20, so sliding the pole carries the
        // flag with it.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // The pole slides left by velocidade until it reaches 725. From 1000 it reaches 728 after
        // 34 frames and then 720, and on the next frame it is set to exactly 725. The final stage
        // in obstaculos tests for that exact value with !=.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // The flag climbs 2.5 per frame from y 84 and lands exactly on 344 after 104 frames (84 +
        // 260), which makes the equality branch reachable. The flag holds still under pause.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 344) {
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 344) {
                bandeira.setY(334);
            } else if (bandeira.getY() == 344) {
                // venceu2 adds frame time only while the flag sits at 344. Once it passes 3
                // seconds the win is recorded and dispose2 is raised.
                venceu2 += Gdx.graphics.getDeltaTime();
                if (venceu2 > 3) {
                    dispose2 = true;
                    // A win writes layout 4; leaving by button or back key writes 3.
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    // The best diamond count for this level is stored under ptsFase8 and only
                    // replaced by a higher count. With the default of 0, any collected diamond
                    // sets it.
                    short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                    if (diamantesContagem > ptsFase8) {
                        d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // The stage counter only moves from 8 to 9, so replaying with a higher stored
                    // value leaves it unchanged.
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if (etapas == 8) {
                        e_menuFase.putInteger("etapas", 9);
                        e_menuFase.flush();
                    }
                    sndBolaPirata.stop();
                }
            }
        }
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground moves at full speed and carries chao2Rectangle and the fifth hazard with it,
        // so those two only update while the world is moving.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // When the first segment leaves on the left it is placed 2000 right of the second. If
        // pchao is 2 and the second segment is back at -275 (stage 9 resets it), the first segment
        // drops to -275 as well and pchao becomes 3, which ends the height changes.
        if (chao1.getX() <= -2000) {
            chao1.setX(chao2.getX() + 2000);
            if (pchao == 2 && chao2.getY() == -275) {
                chao1.setY(-275);
                pchao++;
            }
        }
        // When the second segment wraps after the raise that sets the first segment to -100, it
        // takes the same height and pchao moves to 2, so both segments form the raised floor.
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
            if (pchao == 1 && chao1.getY() == -100) {
                chao2.setY(-100);
                pchao++;
            }
        }
        // The ball is drawn after the ground and before the start screen and overlays, so it
        // appears above the scenery and below any menu.
        bolas(batch);
        // The start screen dims everything and animates the finger: three frames of 0.25 s,
        // holding between 0.75 and 1 s, and a reset above 1 s.
        if (inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE = dedoDE + Gdx.graphics.getDeltaTime();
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
        // Overlays are drawn last, over the frozen world.
        if (pauseActive) {
            pauseActive(batch);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Advances, collides and draws the ball form chosen by bolas. Forms 1 to 3 run the same steps
     * with different offsets: animate, apply gravity, land, clamp to the ceiling, move the
     * collider, then test hazards, pressable obstacles, capsules and diamonds. bolaY is shared by
     * all forms, so after a capsule switch the next frame lands the ball again using the new
     * form's offsets. Form 4 plays the destruction and opens the game-over overlay.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation and gravity stop on the start screen and under pause. Destruction
                // needs no check here, because by then bolas is already 4.
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE = bolaDE + Gdx.graphics.getDeltaTime();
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
                    // A negative speed lifts the ball. obstaculos caps the fall speed at 30 before
                    // this runs, so a fall never moves more than 30 pixels in one frame.
                    bolaY -= bolaV;
                    bolaV += bolaG;
                }
                // A platform landing needs horizontal overlap, and the sprite, still at last
                // frame's height, must be at least 31 above the platform base, so only a ball
                // coming from above lands. Example: a platform at y 238 sets the ball to 290, but
                // only if the sprite was at 269 or higher.
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[pragaI].getX() && rectangleBola.getX() <= rectangleObstaculo4[pragaI].getX() + rectangleObstaculo4[pragaI].getWidth() && bolaSP.getY() >= rectangleObstaculo4[pragaI].getY() + 31) {
                        // Landing resets the jump count. If a finger is still held, the ball
                        // bounces straight back up at jump speed; otherwise, after a jump, the
                        // bounce sound plays once and the rolling loop returns to the sound
                        // volume.
                        if (bolaY < rectangleObstaculo4[pragaI].getY() + 52) {
                            bolaY = rectangleObstaculo4[pragaI].getY() + 52;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBola.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 360) {
                            bolaY = chao2.getY() + 360;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (bolaY < chao1.getY() + 360) {
                        bolaY = chao1.getY() + 360;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = !psndQuicando;
                            sndBolaPirata.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                // Ceiling: the top of the sprite may reach 610, so bolaY is held at 610 minus the
                // sprite height.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider follows the sprite at fixed offsets and is moved only after the
                // landing step, so the landing test above used last frame's collider position.
                colisorBola.setPosition(bolaSP.getX() + 15, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Overlap with the first three kinds, the fifth hazard or a seventh-kind obstacle
                // switches to form 4 and places the destruction sprite at x 180, 15 below the
                // ball. For each index the else-if chain stops at the first kind hit; the seventh
                // kind is tested separately.
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    }
                    if (pragaI < 8) {
                        // A press needs overlap while the collider bottom is at least 77 above the
                        // obstacle's y. The flag and starting y are taken only on the first press,
                        // so the sink depth always counts from that first height.
                        if (rectangleBola.overlaps(obstaculo6Rectangle[pragaI]) && rectangleBola.getY() >= obstaculo6[pragaI].getY() + 77) {
                            if (!obstaculo6Boolean[pragaI]) {
                                obstaculo6Boolean[pragaI] = true;
                                obstaculo6Float[pragaI] = obstaculo6[pragaI].getY();
                            }
                        }
                        if (rectangleBola.overlaps(obstaculo7Rectangle[pragaI])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(180, bolaY - 15);
                        }
                    }
                }
                // The capsule tests form an else-if chain, so at most one capsule is taken per
                // frame. The chosen form goes into bolas, the capsule parks at -68, and all three
                // sprites take bolaY so the new form appears at the same height. Taking the
                // capsule of the current form still parks it and plays its sound.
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
                // Each overlapped diamond moves to x -42, where obstaculos stops moving it, and
                // adds one to the count; its rectangle follows on the next render.
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBola.overlaps(rectangleDiamante[pragaI])) {
                        diamantes2[pragaI].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Large form: the same steps with rest 34 above a platform base (the previous y must
            // be at least base + 31), rest 340 above a ground segment (65 on the low ground),
            // ceiling at 622.5, collider offset 38 and 23, and the destruction sprite placed level
            // with the ball.
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();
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
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[pragaI].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[pragaI].getX() + rectangleObstaculo4[pragaI].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[pragaI].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[pragaI].getY() + 34) {
                            bolaY = rectangleObstaculo4[pragaI].getY() + 34;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 340) {
                            bolaY = chao2.getY() + 340;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (bolaY < chao1.getY() + 340) {
                        bolaY = chao1.getY() + 340;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = !psndQuicando;
                            sndBolaPirata.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 38, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY);
                    }
                    if (pragaI < 8) {
                        if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[pragaI]) && rectangleBolaGrande.getY() >= obstaculo6[pragaI].getY() + 77) {
                            if (!obstaculo6Boolean[pragaI]) {
                                obstaculo6Boolean[pragaI] = true;
                                obstaculo6Float[pragaI] = obstaculo6[pragaI].getY();
                            }
                        }
                        if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[pragaI])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(180, bolaY);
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
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[pragaI])) {
                        diamantes2[pragaI].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Small form: rest 34 above a platform base with a 25 threshold, rest 342 above a
            // ground segment (67 on the low ground), ceiling at 632.5, collider offset 30 and 30,
            // and the destruction sprite 15 below the ball.
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();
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
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[pragaI].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[pragaI].getX() + rectangleObstaculo4[pragaI].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[pragaI].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[pragaI].getY() + 34) {
                            bolaY = rectangleObstaculo4[pragaI].getY() + 34;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 342) {
                            bolaY = chao2.getY() + 342;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = !psndQuicando;
                                sndBolaPirata.setVolume(ligadoDesligadoSom);
                            }
                        }
                    } else if (bolaY < chao1.getY() + 342) {
                        bolaY = chao1.getY() + 342;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = !psndQuicando;
                            sndBolaPirata.setVolume(ligadoDesligadoSom);
                        }
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 30, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[pragaI])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    }
                    if (pragaI < 8) {
                        if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[pragaI]) && rectangleBolaPequena.getY() >= obstaculo6[pragaI].getY() + 77) {
                            if (!obstaculo6Boolean[pragaI]) {
                                obstaculo6Boolean[pragaI] = true;
                                obstaculo6Float[pragaI] = obstaculo6[pragaI].getY();
                            }
                        }
                        if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[pragaI])) {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(180, bolaY - 15);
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
                for (pragaI = 0; pragaI < 20; pragaI++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[pragaI])) {
                        diamantes2[pragaI].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Destruction: four frames of 0.1 s, nothing drawn between 0.4 and 0.5 s, and after
            // 0.5 s the game-over overlay opens once. From the first destroyed frame colidiuPause
            // freezes all scrolling and stops the pause button and back key from pausing.
            case 4:
                if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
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
                        // The best score is saved here in the same way as on pause and win.
                        short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                        if (diamantesContagem > ptsFase8) {
                            d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        // Each destruction adds one to mundo4 in i_mundo4; the byte cast turns a
                        // stored 127 into -128.
                        byte mundo4 = (byte) i_mundo4.getInteger("mundo4", 0);
                        mundo4 += 1;
                        i_mundo4.putInteger("mundo4", mundo4);
                        i_mundo4.flush();
                    }
                }
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // Runs on the first destroyed frame only: stops the rolling loop, the music and
                // the potion sound, and plays the destruction effect.
                if (!psndDestruicao) {
                    sndBolaPirata.stop();
                    mscFase4.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = !psndDestruicao;
                    sndPotaoAbrindo.stop();
                }
                break;
        }
    }

    /**
     * Moves every obstacle pool, capsule and diamond left while the world runs, and counts
     * obstacles that reach the ball's column. It also handles the press-and-rise link between the
     * sixth and seventh kinds and lays out the next section when the count reaches a stage value.
     * The last stage also runs the win sequence. render calls it before the pickups and the ball,
     * on the start screen too, so the opening layout is placed on the first frame.
     */
    private void obstaculos(SpriteBatch batch) {
        // Caps the fall speed before bolas applies it, so each frame moves the ball down by no
        // more than 30.
        if (bolaV > 30) {
            bolaV = 30;
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            batch.draw(obstaculo1[pragaI], obstaculo1[pragaI].getX(), obstaculo1[pragaI].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 20; pragaI++) {
                // A sprite at or left of -42 is idle and stays put. Clearing its counted flag lets
                // a later stage reuse it and count it again.
                if (obstaculo1[pragaI].getX() > -42) {
                    obstaculo1[pragaI].translateX(-velocidade);
                    rectangleObstaculo1[pragaI].setPosition(obstaculo1[pragaI].getX(), obstaculo1[pragaI].getY());
                } else {
                    if (obstaculos1PTS[pragaI]) {
                        obstaculos1PTS[pragaI] = false;
                    }
                }
            }
        }
        // A sprite counts once as its x passes through (0, 176]. At 8 pixels per frame, every
        // moving sprite lands inside that 176-wide window on at least one frame. Counting runs
        // every frame, but positions only change while the world moves.
        for (pragaI = 0; pragaI < 20; pragaI++) {
            if (obstaculo1[pragaI].getX() > 0 && obstaculo1[pragaI].getX() <= 176) {
                if (!obstaculos1PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculos1PTS[pragaI] = true;
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            batch.draw(obstaculo2[pragaI], obstaculo2[pragaI].getX(), obstaculo2[pragaI].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 20; pragaI++) {
                // Same rule for the second kind, which parks at -83.
                if (obstaculo2[pragaI].getX() > -83) {
                    obstaculo2[pragaI].translateX(-velocidade);
                    rectangleObstaculo2[pragaI].setPosition(obstaculo2[pragaI].getX(), obstaculo2[pragaI].getY());
                } else {
                    if (obstaculos2PTS[pragaI]) {
                        obstaculos2PTS[pragaI] = false;
                    }
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            if (obstaculo2[pragaI].getX() > 0 && obstaculo2[pragaI].getX() <= 176) {
                if (!obstaculos2PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculos2PTS[pragaI] = true;
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            batch.draw(obstaculo3[pragaI], obstaculo3[pragaI].getX(), obstaculo3[pragaI].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 20; pragaI++) {
                // Third kind, parking at -148.
                if (obstaculo3[pragaI].getX() > -148) {
                    obstaculo3[pragaI].translateX(-velocidade);
                    rectangleObstaculo3[pragaI].setPosition(obstaculo3[pragaI].getX(), obstaculo3[pragaI].getY());
                } else {
                    if (obstaculos3PTS[pragaI]) {
                        obstaculos3PTS[pragaI] = false;
                    }
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            if (obstaculo3[pragaI].getX() > 0 && obstaculo3[pragaI].getX() <= 176) {
                if (!obstaculos3PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculos3PTS[pragaI] = true;
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            batch.draw(obstaculo4[pragaI], obstaculo4[pragaI].getX(), obstaculo4[pragaI].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 20; pragaI++) {
                // Fourth kind, parking at -131; these are the platforms bolas lands on.
                if (obstaculo4[pragaI].getX() > -131) {
                    obstaculo4[pragaI].translateX(-velocidade);
                    rectangleObstaculo4[pragaI].setPosition(obstaculo4[pragaI].getX(), obstaculo4[pragaI].getY());
                } else {
                    if (obstaculos4PTS[pragaI]) {
                        obstaculos4PTS[pragaI] = false;
                    }
                }
            }
        }
        for (pragaI = 0; pragaI < 20; pragaI++) {
            if (obstaculo4[pragaI].getX() > 0 && obstaculo4[pragaI].getX() <= 176) {
                if (!obstaculos4PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculos4PTS[pragaI] = true;
                }
            }
        }
        for (pragaI = 0; pragaI < 8; pragaI++) {
            batch.draw(obstaculo6[pragaI], obstaculo6[pragaI].getX(), obstaculo6[pragaI].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 8; pragaI++) {
                // Sixth kind, parking at -74.
                if (obstaculo6[pragaI].getX() > -74) {
                    obstaculo6[pragaI].translateX(-velocidade);
                    obstaculo6Rectangle[pragaI].setPosition(obstaculo6[pragaI].getX(), obstaculo6[pragaI].getY());
                } else {
                    if (obstaculo6PTS[pragaI]) {
                        obstaculo6PTS[pragaI] = false;
                    }
                }
                // A pressed obstacle sinks 4 per frame to its recorded y minus 51.5. From 90 it
                // reaches 42 after 12 frames, overshoots to 38, is set to 38.5, and on the next
                // frame, now equal, clears its flag, starts obstaculo7 of the same index rising
                // and plays the potion sound.
                if (obstaculo6Boolean[pragaI]) {
                    if (obstaculo6[pragaI].getY() > obstaculo6Float[pragaI] - 51.5f) {
                        obstaculo6[pragaI].translateY(-4);
                    } else {
                        if (obstaculo6[pragaI].getY() < obstaculo6Float[pragaI] - 51.5f) {
                            obstaculo6[pragaI].setY(obstaculo6Float[pragaI] - 51.5f);
                        } else {
                            obstaculo6Boolean[pragaI] = false;
                            obstaculo7Boolean[pragaI] = true;
                            sndPotaoAbrindo.play(ligadoDesligadoSom);
                        }
                    }
                }
            }
        }
        // Sixth and seventh kinds are counted by x alone, so sunken or risen ones still count as
        // they pass.
        for (pragaI = 0; pragaI < 8; pragaI++) {
            if (obstaculo6[pragaI].getX() > 0 && obstaculo6[pragaI].getX() <= 176) {
                if (!obstaculo6PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculo6PTS[pragaI] = true;
                }
            }
        }
        for (pragaI = 0; pragaI < 8; pragaI++) {
            batch.draw(obstaculo7[pragaI], obstaculo7[pragaI].getX(), obstaculo7[pragaI].getY());
        }
        // Seventh kind, parking at -132; a rise keeps going while the sprite scrolls.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaI = 0; pragaI < 8; pragaI++) {
                if (obstaculo7[pragaI].getX() > -132) {
                    obstaculo7[pragaI].translateX(-velocidade);
                    obstaculo7Rectangle[pragaI].setPosition(obstaculo7[pragaI].getX(), obstaculo7[pragaI].getY());
                } else {
                    if (obstaculo7PTS[pragaI]) {
                        obstaculo7PTS[pragaI] = false;
                    }
                }
                // The linked obstacle climbs 6 per frame to y 520. From 90 it reaches 516,
                // overshoots to 522, is set to 520, and on the next frame clears its flag. Because
                // the link is by array index, reordering either pool changes which obstacle rises.
                if (obstaculo7Boolean[pragaI]) {
                    if (obstaculo7[pragaI].getY() < 520) {
                        obstaculo7[pragaI].translateY(6);
                    } else if (obstaculo7[pragaI].getY() > 520) {
                        obstaculo7[pragaI].setY(520);
                    } else if (obstaculo7Boolean[pragaI]) {
                        obstaculo7Boolean[pragaI] = false;
                    }
                }
            }
        }
        for (pragaI = 0; pragaI < 8; pragaI++) {
            if (obstaculo7[pragaI].getX() > 0 && obstaculo7[pragaI].getX() <= 176) {
                if (!obstaculo7PTS[pragaI]) {
                    obstaculosContage++;
                    obstaculo7PTS[pragaI] = true;
                }
            }
        }
        // Capsules and diamonds scroll with the obstacles and stop at their parking values, -68
        // and -42.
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
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (pragaJ = 0; pragaJ < 20; pragaJ++) {
                if (diamantes2[pragaJ].getX() > -42) {
                    diamantes2[pragaJ].translateX(-velocidade);
                }
            }
        }

        // Stage layouts. Each branch needs the exact count and stage number, is checked once per
        // frame after all counting, and then moves to the next stage, so a count that jumps past a
        // value within one frame never triggers that stage. Positions chain from sprites placed
        // earlier, most often the last sprite of the previous section, so each new section starts
        // a set distance behind the one still on screen.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Opening section at the right edge: three platforms 131 apart at y 238, ending at x
            // 1262. Obstacles then follow at fixed gaps, for example obstaculo6[0] at 1262 + 175 =
            // 1437 and obstaculo1[0] at 1437 + 511 = 1948.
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

            // Diamonds sit 44.5 right of and 62 above each platform, and 103 and 148 above each
            // sixth-kind obstacle. For example, the first diamond goes to 1044.5, 300.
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

            // A second-kind obstacle sits 120 above the first platform of each row, at y 389.
            obstaculo2[2].setPosition(obstaculo4[6].getX(), obstaculo4[6].getY() + 120);

            obstaculo6[0].setPosition(obstaculo4[6].getX() + 28.5f, obstaculo4[6].getY() - 128);
            obstaculo6[1].setPosition(obstaculo4[9].getX() + 28.5f, 90);
            obstaculo6[2].setPosition(obstaculo4[12].getX() + 28.5f, obstaculo4[12].getY() - 128);

            // Seventh-kind obstacles follow each row 131 past its last platform and then every
            // 400, with first-kind obstacles 214 after the first two.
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

            // Diamonds here: two on the ground between obstacles, one over each platform, and two
            // above each sixth-kind obstacle.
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

            // Diamond 0 sits between the first-kind obstacles at y 112.5; the next four top the
            // stair platforms, and the last is on the ground past the stairs.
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
            // Placed after the diamonds, obstaculo1[17] becomes the anchor that the next stage
            // positions from.
            obstaculo1[17].setPosition(obstaculo7[5].getX() + 375, 265);

            obstaculosEtapas = 8;
        } else if (obstaculosContage == 143 && obstaculosEtapas == 8) {
            chao2.setY(-275);
            obstaculo2[6].setPosition(obstaculo1[17].getX() + 325, 90);
            // Platforms step down at y 300, 269 and 238, 400 apart, each with a third-kind
            // obstacle beneath it on the floor.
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
            capsulaMenosSP.setPosition(obstaculo7[3].getX() + 569, 417);
            capsulaNormalSP.setPosition(obstaculo7[3].getX() + 569, 267);
            capsulaMaisSP.setPosition(obstaculo7[3].getX() + 569, 117);
            // Two second-kind obstacles stacked at y 150 and 298, then one at y 90 that carries a
            // first-kind obstacle and two platforms at y 238, with another first-kind obstacle at
            // 300 after them.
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
            // Once obstaculo7[1] is parked, the pole starts sliding in; the music swaps for the
            // flag track only on the first such frame. When render has set the pole to exactly
            // 725, the level is won.
            if (obstaculo7[1].getX() <= -132 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase4.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else {
                    if (!venceu) {
                        venceu = true;
                    }
                }
            }
            // After the win, the current form rolls right 8 per frame up to x 1000. From 192 the
            // normal ball reaches 728 after 67 frames, which is past 725 and starts the flag
            // rising.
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

    /**
     * Draws the pause overlay on every paused frame and puts the three buttons at their pause
     * positions, which touchDown then tests. The diamond icon and count are centred on x 500 using
     * the icon width plus the measured text width: with an icon 100 wide and text 40 wide, the
     * icon starts at 430 and the count at 516.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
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
     * Game-over overlay: the same layout with its own title and no resume button, with Voltar and
     * Reiniciar moved to x 378 and 510. btnJogar keeps its pause position, but touchDown only
     * accepts it while paused.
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

    /**
     * Routes a touch by testing in a fixed order: pause (only while playing), leave and restart
     * (only under an overlay), resume (only while paused), then a jump while playing, otherwise
     * the start of the run. Each hit box is the button rectangle with x and width scaled by
     * calculoX percent, and y and height by calculoY percent. Always reports the event as
     * unhandled.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen y grows downward and drawing y grows upward; on a 600-high screen a touch at
        // screenY 100 becomes y 500.
        float touchY = (Gdx.graphics.getHeight() - screenY);
        float touchX = screenX;
        // Example: with calculoX at 10, the pause button at x 900 accepts touches from x 990 to
        // 990 plus 1.1 times its width.
        if (touchX >= btnPause.getX() + (btnPause.getX() * calculoX / 100) && touchX <= btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100)) && touchY >= btnPause.getY() + (btnPause.getY() * calculoY / 100) && touchY <= btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // Pausing saves the best score straight away, sets sndEntrando, and pauses the loop,
            // the potion sound and the music so that resume can continue them.
            pauseActive = true;
            short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
            if (diamantesContagem > ptsFase8) {
                d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.pause();
            sndPotaoAbrindo.pause();
            mscFase4.pause();
        } else if (touchX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) && touchX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100)) && touchY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) && touchY <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
            // Leaving raises dispose2 and writes layout 3 together with the sndSaindo flag.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (touchX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) && touchX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100)) && touchY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) && touchY <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
            // Restart releases every resource now and sets load, so the next onRender builds a
            // fresh level before anything is drawn.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (touchX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) && touchX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100)) && touchY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) && touchY <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100)) && pauseActive && !fimDeJogoActive) {
            // Resume starts the loop and the music again and resumes any paused potion-sound
            // instances.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.play();
            sndPotaoAbrindo.resume();
            mscFase4.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Any other touch while playing marks the finger as down. A jump also mutes the
            // rolling loop and arms the landing sound through psndQuicando.
            bolaPulos2 = true;
            // Two jumps per airtime: the count goes from 0 to 1 on the ground jump and from 1 to 2
            // in the air. After that, touches only set the hold flag until a landing resets the
            // count.
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaPirata.setVolume(0);
            }
        } else if (inicioDoJogo) {
            // The first touch starts the run: scrolling and physics begin on the next frame, and
            // the looping sound and music start.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.play();
            mscFase4.play();
        }
        return false;
    }

    /**
     * Lifting any finger ends the hold, so later landings no longer bounce the ball automatically.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        bolaPulos2 = false;
        return false;
    }

    /**
     * The back key acts like the pause button while playing, and like the leave button on the
     * start screen, under pause and at game over. During the destruction animation, before game
     * over opens, it does nothing.
     */
    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short ptsFase8 = (short) d_menuPrincipal.getInteger("ptsFase8", 0);
                if (diamantesContagem > ptsFase8) {
                    d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaPirata.pause();
                sndPotaoAbrindo.pause();
                mscFase4.pause();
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
     * The remaining callbacks do nothing and report their events as unhandled.
     */
    @Override
    public boolean keyUp(int keyCode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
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
