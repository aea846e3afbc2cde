/*
 * Runs one playable level of a side-scrolling ball game on libGDX. onRender builds every asset
 * through load when the load flag is up, then render draws and advances one frame. In that frame
 * it scrolls backdrop and ground, lets obstaculos move, animate and count obstacles and lay out
 * the next batch at fixed counts, and lets bolas apply gravity, landings, collisions, capsules and
 * diamonds to the current ball form. The InputProcessor callbacks set the jump, pause, resume,
 * restart and exit state that those methods read. All state lives in fields, and the flags
 * inicioDoJogo, pauseActive, fimDeJogoActive and colidiuPause gate both motion and input.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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

public class J_Fase5_Etapa2_Bola2 implements InputProcessor {
    /**
     * load is polled by onRender: while it is true, the next frame rebuilds all state through
     * load() and then clears it. dispose2 is only ever set to true in this class, on leaving to a
     * menu or once the flag has stayed at the top of the pole for more than three seconds; it is
     * protected and is not read here.
     */
    protected boolean dispose2, load;
    /**
     * The two ligadoDesligado values are 1 or 0, taken from the settings in load and passed
     * straight as the volume to every play and setVolume call, so a disabled setting makes sounds
     * play at zero volume. venceu2 counts seconds once the flag has stopped at the top of the
     * pole.
     */
    private float ligadoDesligadoMusica, ligadoDesligadoSom, venceu2;
    private Texture cenarioPause, iconeDiamante, barraDaFase, tituloPause, tituloFimDeJogo;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * inicioDoJogo holds the frozen intro screen until the first tap. colidiuPause turns true on
     * the first destroyed frame and halts scrolling before fimDeJogoActive opens the game-over
     * panel half a second later. psndQuicando asks for one landing sound after a tapped jump.
     * psndDestruicao lets the destruction sound and the music stop run only once.
     */
    private boolean paraPoste, paraBandeira, venceu, pauseActive, fimDeJogoActive, colidiuPause, inicioDoJogo, psndQuicando, psndDestruicao;
    /**
     * bolas selects the ball form that bolas() draws and simulates: 1 normal, 2 large, 3 small, 4
     * destroyed. bolaPulos1 counts jumps since the last landing and allows two. obstaculosEtapas
     * names the next layout stage in obstaculos, 1 through 11. pchao steps from 1 to 3 as the
     * raised ground height passes between the two panels. velocidade is the number of pixels the
     * ground and every pool scroll per frame.
     */
    private byte obstaculosEtapas, bolaPulos1, bolas, pchao, velocidade;
    /**
     * obstaculosContage counts obstacles as they enter the x range above 0 and up to 176, and it
     * drives both the stage layout and the progress marker. diamantesContagem is the number of
     * diamonds picked up in this run.
     */
    private short obstaculosContage, diamantesContagem;
    /**
     * Sprites built in load. Those made from an atlas region get their frame switched with
     * setRegion by the timed animation blocks in render, bolas and obstaculos.
     */
    private Sprite telaEscura, dedoSP, cenario1, cenario2, animacaoToxaSP, bandeira, poste, btnPause, btnVoltar, btnReiniciar, btnJogar, bolaBarraSP, chao1, chao2,
            bolaSP, colisorBola, bolaGrandeSP, colisorBolaGrande, bolaPequenaSP, colisorBolaPequena, bolaDestruidaSP, diamantesSP, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, obstaculo5;
    private TextureAtlas dedoTA, animacaoToxaTA, bolaBarraTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, diamantesTA, capsulaNormalTA,
            capsulaMaisTA, capsulaMenosTA;
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleObstaculo5, rectangleCapsulaNormal, rectangleCapsulaMais,
            rectangleCapsulaMenos, chao2Rectangle;
    /**
     * Collision rectangles are paired by index with the sprite arrays. Their size comes from the
     * texture in load, and afterwards only their position is updated.
     */
    private Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4, rectangleDiamante;
    private TextureAtlas[] obstaculo6TA;
    private Rectangle[] obstaculo6Rectangle, obstaculo7Rectangle, obstaculo8Rectangle;
    /**
     * A PTS flag marks a slot as already counted in obstaculosContage and is cleared when the slot
     * parks again. obstaculo6AC marks a gate slot whose three-frame animation is running after the
     * ball touched it.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS, obstaculo6AC, obstaculo6PTS,
            obstaculo7PTS;
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, diamantes2, obstaculo6SP, obstaculo7, obstaculo8;
    /**
     * obstaculo7Boolean[i] is set when gate animation i finishes, and it lifts barrier
     * obstaculo7[i] until the barrier sits at y 520. obstaculo8Boolean[i] stays true while slot i
     * still needs its starting height captured, and obstaculo8Inicio holds that height.
     */
    private boolean[] obstaculo7Boolean, obstaculo8PTS, obstaculo8Boolean;
    /**
     * Each DE field holds the seconds accumulated for one animation. bolaY is the ball's bottom y,
     * shared by all three forms. bolaV is subtracted from bolaY each frame, so a negative value
     * moves the ball up. bolaParaV is the launch velocity and bolaG the gravity added to bolaV
     * each frame.
     */
    private float animacaoToxaDE, dedoDE, bolaBarraDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE, diamantesDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, bolaY, bolaV, bolaParaV, bolaG;
    private float[] obstaculo6DE, obstaculo8Inicio;
    private boolean bolaPulos2;
    /**
     * Preferences files opened in load. This class writes layout, sound-cue flags and a run
     * counter to A_BallTown; the diamond record ptsFase10 and telaMenssagemActive to
     * D_MenuPrincipal; etapas to E_MenuFase; and a counter raised on each destruction to J_Mundo5.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, j_mundo5, v_configuracoes;
    private Music mscFase5, sndBolaOlhoDeDragao, sndMastroEBandeira;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndFechadura, sndPortao;
    /**
     * Percentages set from outside this class. touchDown uses them to stretch each button's hit
     * box, so both the box's origin and its size grow by that percent.
     */
    protected int calculoX, calculoY;

    /**
     * Runs load at most once per request, because the flag is cleared right after; later frames
     * only render. Restart relies on this: it sets load before calling dispose, so the next frame
     * rebuilds everything dispose released.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }

    /**
     * Creates every asset and resets all state for a fresh run, so it serves both first entry and
     * restart. It makes this object the input processor and opens five Preferences files. It parks
     * each obstacle, capsule and diamond at a negative x equal to the limit obstaculos uses to
     * stop moving that type, so nothing scrolls or counts until a stage places it.
     */
    private void load() {
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        // A new run starts on the intro overlay with the world frozen; the first tap in touchDown
        // clears inicioDoJogo and starts the music.
        inicioDoJogo = true;
        venceu = false;
        // Every scrolling pool moves this many pixels per frame, so layout distances map directly
        // to frames: a 520-pixel gap passes in 65 frames.
        velocidade = 8;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        colidiuPause = false;
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;
        cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(2000, 0);
        animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
        animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
        animacaoToxaDE = 0;
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        btnPause = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("j-fase5/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        // The run starts with the normal form resting at y 76 with no speed. A jump sets bolaV to
        // -12.5 and gravity adds 0.5 per frame, so the ball rises 12.5, 12, 11.5 and so on for 25
        // frames. It peaks 162.5 pixels higher before falling back.
        bolas = 1;
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaBarraTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107f, 100f);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
        bolaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        // Each form has an invisible collider sprite whose texture only supplies the rectangle
        // size. bolas() moves that rectangle every frame at a fixed offset from the visible ball.
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        bolaGrandeTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        bolaPequenaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        bolaDestruidaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        // The layout starts at stage 1 with nothing counted, so stage 1's condition in obstaculos
        // is met on the very first frame.
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        // Twenty instances of each obstacle type form a pool that the stages reuse. Each sprite
        // gets its own Texture, and dispose releases them one by one. They are parked at x -42,
        // exactly the limit at which obstaculos stops moving this type.
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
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
            obstaculo2[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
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
        // A single obstacle outside the pools. render keeps it 12.5 pixels left of and 65 pixels
        // below the first ground panel, and any overlap with it destroys the ball.
        obstaculo5 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25f, 0f);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        // Gate pool. Each slot has its own atlas, so each can show its own animation frame. AC
        // false means the gate stays idle until the ball touches it.
        obstaculo6TA = new TextureAtlas[20];
        obstaculo6SP = new Sprite[20];
        obstaculo6DE = new float[20];
        obstaculo6AC = new boolean[20];
        for (int i = 0; i < 20; i++) {
            obstaculo6TA[i] = new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
            obstaculo6SP[i] = new Sprite(obstaculo6TA[i].findRegion("0"));
            obstaculo6SP[i].setPosition(-141, 80);
            obstaculo6DE[i] = 0;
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
        // True means the slot has not yet captured its start height; obstaculos captures it the
        // first time the slot is within x 0 to 500.
        obstaculo8Boolean = new boolean[20];
        obstaculo8Inicio = new float[20];
        for (int i = 0; i < 20; i++) {
            obstaculo8Boolean[i] = true;
            obstaculo8Inicio[i] = 0;
        }
        // Touching a capsule changes the ball form. All three capsules begin parked at x -68, the
        // limit at which obstaculos stops moving them.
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
        // Only diamantesSP is animated. render draws it at each of the twenty diamantes2
        // positions, so diamantes2 only supplies the positions and collision boxes of the pool.
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        // The pole waits past the right edge at x 1000 until the end sequence slides it to 725.
        // The flag is drawn 20 pixels right of the pole and starts at y 76.
        poste = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        poste.setPosition(1000, 80f);
        bandeira = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 76);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
        // The ground is two 2000-wide panels that leapfrog as they scroll, and pchao starts at 1.
        // chao2Rectangle is sized by hand to 2000 by 600 rather than to the texture. bolas uses it
        // to tell whether the second panel lies under the ball.
        pchao = 1;
        chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000f, -275f);
        chao2Rectangle = new Rectangle();
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
        // A missing settings key defaults to true, so sound and music play at full volume until
        // the settings store otherwise.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {
            ligadoDesligadoSom = 1;
        }
        else {
            ligadoDesligadoSom = 0;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {
            ligadoDesligadoMusica = 1;
        }
        else {
            ligadoDesligadoMusica = 0;
        }
        // Looping clips have their volume fixed here from the settings, while every Sound play
        // call passes the same factor each time.
        sndBolaOlhoDeDragao = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaOlhoDoDragao.mp3"));
        sndBolaOlhoDeDragao.setLooping(true);
        sndBolaOlhoDeDragao.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaOlhoDoDragaoQuicando.mp3"));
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
        // Counts runs in the shared A_BallTown preferences. The stored int is narrowed to a byte
        // before the increment, so a stored 127 comes back as -128.
        byte vezesAbertas = (byte) a_ballTown.getInteger("showInterstitialAd");
        vezesAbertas += 1;
        a_ballTown.putInteger("showInterstitialAd", vezesAbertas);
        a_ballTown.flush();
    }

    /**
     * Releases the atlases, textures, font and audio that load created, stopping the looping clip
     * and the gate sound first. After this call nothing loaded may be drawn or played until load
     * runs again; the restart path arranges that by raising load before calling here.
     */
    protected void dispose() {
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
        // Pool loops cover all 20 slots, matching the arrays created in load, because each slot
        // owns a separate Texture or atlas.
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
        sndBolaOlhoDeDragao.stop();
        sndPortao.stop();
        sndBolaOlhoDeDragao.dispose();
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
     * Draws and advances one frame in a fixed back-to-front order: backdrop, backdrop animation,
     * HUD, obstacle pools and capsules, diamonds, pole and flag, ground, the obstaculo8 pool, the
     * ball, then the intro, pause or game-over overlay. Scrolling stops on the intro, during
     * pause, game over and destruction, and for the ground and backdrop also after the win. Some
     * animation timers keep running regardless.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // The backdrop scrolls half a pixel per frame, slower than velocidade for the ground and
        // obstacles. A panel that reaches -2000 jumps to +2000, so the two panels keep taking
        // turns.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        // Four copies of one animated sprite ride on the backdrop panels at x offsets 470 and
        // 1300, so they scroll with the panels.
        batch.draw(animacaoToxaSP, cenario1.getX() + 470, cenario1.getY() + 350);
        batch.draw(animacaoToxaSP, cenario2.getX() + 470, cenario2.getY() + 350);
        batch.draw(animacaoToxaSP, cenario1.getX() + 1300, cenario1.getY() + 350);
        batch.draw(animacaoToxaSP, cenario2.getX() + 1300, cenario2.getY() + 350);
        // The timer advances only outside the intro and pause. Frames change every 0.08 s, so at
        // 0.1 s frame 1 shows. Past 0.72 s the timer resets to 0, and frame 8 stays for that one
        // frame.
        if (!inicioDoJogo && !pauseActive) {
            animacaoToxaDE += Gdx.graphics.getDeltaTime();
        }
        if (animacaoToxaDE <= 0.08F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
        }
        else if (animacaoToxaDE <= 0.16F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
        }
        else if (animacaoToxaDE <= 0.24F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
        }
        else if (animacaoToxaDE <= 0.32F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
        }
        else if (animacaoToxaDE <= 0.4F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
        }
        else if (animacaoToxaDE <= 0.48F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
        }
        else if (animacaoToxaDE <= 0.56F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
        }
        else if (animacaoToxaDE <= 0.64F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
        }
        else if (animacaoToxaDE <= 0.72F) {
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));
        }
        else {
            animacaoToxaDE = 0;
        }
        // The HUD appears only after the intro. The counter and pause button are hidden while the
        // pause or game-over panel is up, because those panels draw their own count.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive) {
                // The progress marker is a four-frame animation at 0.25 s per frame. It moves
                // right 1.89 pixels per counted obstacle, so at the final count of 220 its x is
                // 236.5 + 415.8 = 652.3.
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            if (bolaBarraDE <= 0.25F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            }
            else if (bolaBarraDE <= 0.50F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            }
            else if (bolaBarraDE <= 0.75F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            }
            else if (bolaBarraDE <= 1F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            }
            else {
                bolaBarraDE = 0;
            }
            bolaBarraSP.setX(236.5f + obstaculosContage * 1.89f);
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        // Obstacles and capsules are moved inside obstaculos before their rectangles are synced
        // below. This way the boxes hold this frame's positions when bolas tests them.
        obstaculos(batch);
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule timers run even while paused. Frames step every 0.1 s up to 0.8 s. Between 0.8
        // and 0.9 s the last frame holds, and past 0.9 s the timer restarts.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE <= 0.1F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        }
        else if (capsulaNormalDE <= 0.2F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        }
        else if (capsulaNormalDE <= 0.3F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        }
        else if (capsulaNormalDE <= 0.4F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        }
        else if (capsulaNormalDE <= 0.5F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        }
        else if (capsulaNormalDE <= 0.6F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        }
        else if (capsulaNormalDE <= 0.7F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        }
        else if (capsulaNormalDE <= 0.8F) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        }
        else if (capsulaNormalDE > 0.9F) {
            capsulaNormalDE = 0;
        }
        // The rectangle follows the sprite here each frame because obstaculos moves only the
        // sprite.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE <= 0.1F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        }
        else if (capsulaMaisDE <= 0.2F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        }
        else if (capsulaMaisDE <= 0.3F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        }
        else if (capsulaMaisDE <= 0.4F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        }
        else if (capsulaMaisDE <= 0.5F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        }
        else if (capsulaMaisDE <= 0.6F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        }
        else if (capsulaMaisDE <= 0.7F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        }
        else if (capsulaMaisDE <= 0.8F) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        }
        else if (capsulaMaisDE > 0.9F) {
            capsulaMaisDE = 0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE <= 0.1F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        }
        else if (capsulaMenosDE <= 0.2F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        }
        else if (capsulaMenosDE <= 0.3F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        }
        else if (capsulaMenosDE <= 0.4F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        }
        else if (capsulaMenosDE <= 0.5F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        }
        else if (capsulaMenosDE <= 0.6F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        }
        else if (capsulaMenosDE <= 0.7F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        }
        else if (capsulaMenosDE <= 0.8F) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        }
        else if (capsulaMenosDE > 0.9F) {
            capsulaMenosDE = 0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        // One animated sprite is drawn at all twenty pool positions; collected and unused diamonds
        // are drawn at their parked x of -42.
        for (int i = 0; i < 20; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        // Two frames of 0.25 s each. From 0.5 to 0.75 s the second frame holds, and then the timer
        // resets.
        diamantesDE += Gdx.graphics.getDeltaTime();
        if (diamantesDE <= 0.25F) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        }
        else if (diamantesDE <= 0.50F) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        }
        else if (diamantesDE > 0.75F) {
            diamantesDE = 0;
        }
        // Syncing after obstaculos has moved the diamonds keeps each box on this frame's position
        // for the pickup test in bolas.
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // Once the end sequence starts, the pole slides left by velocidade until it reaches 725.
        // From 1000 it takes 35 steps to reach 720, then it is snapped to 725 on the next frame.
        // The win check in obstaculos needs exactly 725, which this snap provides.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            }
            else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // The flag rises 2.5 pixels per frame from y 76. The 260-pixel climb divides evenly, so
        // after 104 frames it sits exactly at 336 and the equality branch starts the three-second
        // timer. The clamp branch handles a start that would overshoot.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 336) {
                bandeira.translateY(2.5f);
            }
            else if (bandeira.getY() > 336) {
                bandeira.setY(336);
            }
            else if (bandeira.getY() == 336) {
                // After more than three seconds at the top, layout 4 is stored and the ptsFase10
                // record is raised if this run beat it. The stored etapas value moves to 11 only
                // when it is exactly 10, so a higher value is left alone. telaMenssagemActive is
                // set to 2.
                venceu2 += Gdx.graphics.getDeltaTime();
                if (venceu2 > 3) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    short pontosFase10 = (short) d_menuPrincipal.getInteger("ptsFase10", 0);
                    if (diamantesContagem > pontosFase10) {
                        d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if (etapas == 10) {
                        e_menuFase.putInteger("etapas", 11);
                        e_menuFase.flush();
                    }
                    d_menuPrincipal.putInteger("telaMenssagemActive", 2);
                    d_menuPrincipal.flush();
                    sndBolaOlhoDeDragao.stop();
                }
            }
        }
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground scrolls by velocidade only while play is live. obstaculo5 and chao2Rectangle
        // are repositioned inside the same gate, so they move only when the ground moves.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // A panel that reaches -2000 is placed 2000 to the right of the other, and height changes
        // ride on this swap. Stage 6 raises chao1 to -100, and chao2 is raised when it next wraps
        // with pchao 1, making pchao 2. Stage 8 lowers chao2 to -275, and chao1 follows when it
        // next wraps with pchao 2, making pchao 3. Each change reaches the other panel while that
        // panel is placed to the right.
        if (chao1.getX() <= -2000) {
            chao1.setX(chao2.getX() + 2000);
            if (pchao == 2 && chao2.getY() == -275) {
                chao1.setY(-275);
                pchao += 1;
            }
        }
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
            if (pchao == 1 && chao1.getY() == -100) {
                chao2.setY(-100);
                pchao += 1;
            }
        }
        // The obstaculo8 pool is drawn after the ground, so it appears in front of it; obstaculos
        // draws the other pools before the ground.
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo8[i], obstaculo8[i].getX(), obstaculo8[i].getY());
        }
        bolas(batch);
        // The intro overlay draws the darkening sprite stretched to 1000 by 600, then a finger
        // animation of three 0.25 s frames that holds the last frame from 0.75 to 1 s.
        if (inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            if (dedoDE <= 0.25F) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            }
            else if (dedoDE <= 0.50F) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            }
            else if (dedoDE <= 0.75F) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            }
            else if (dedoDE > 1F) {
                dedoDE = 0;
            }
        }
        // The panels are drawn last so they cover the frozen scene beneath.
        if (pauseActive) {
            pauseActive(batch);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }

    /**
     * Simulates and draws whichever form bolas names. Cases 1 to 3 follow one pattern with
     * different offsets: animate, apply gravity, settle on the highest floor, clamp to the
     * ceiling, move the collider, then test hazards, capsules and diamonds. Case 4 plays the
     * destruction and ends the run. bolaY is shared, so a form change keeps the current height.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation and physics pause on the intro and while paused; once the ball is
                // destroyed, bolas becomes 4 and this case no longer runs.
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaDE <= 0.25F) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                }
                else if (bolaDE <= 0.50F) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                }
                else if (bolaDE <= 0.75F) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                }
                else if (bolaDE <= 1F) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                }
                else {
                    bolaDE = 0;
                }
                // Position is updated first with the old speed, then gravity is added. Landing
                // never resets bolaV, so while the ball rests the value keeps growing by 0.5 per
                // frame and each frame's drop is undone by the floor clamp. A jump overwrites
                // bolaV with bolaParaV.
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                // Floor resolution runs over all 20 platform slots. The floor for slot i is the
                // platform's y + 56 when the collider spans the platform horizontally and the
                // sprite is at least 31 above its base. Otherwise it is the second panel if the
                // collider overlaps it, and else chao1's y + 350. Each pass only raises bolaY, so
                // the ball ends on the highest floor found. For example, a platform at y 163 holds
                // the ball at 219, and ground at -275 holds it at 75.
                for (int i = 0; i < 20; i++) {
                    // The collider rectangle still holds last frame's position here, because it is
                    // moved only after the floors are settled.
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 56) {
                            bolaY = rectangleObstaculo4[i].getY() + 56;
                            bolaPulos1 = 0;
                            // A landing resets the jump counter. If the finger is still down, the
                            // ball launches again at once with both sounds, giving repeated
                            // bounces while held. Otherwise the landing sound plays once if a tap
                            // jump asked for it.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else if (rectangleBola.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 350) {
                            bolaY = chao2.getY() + 350;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else {
                        if (bolaY < chao1.getY() + 350) {
                            bolaY = chao1.getY() + 350;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }
                // Ceiling: the top of the sprite may not pass y 610.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider sits 20 pixels right of and 5 above the sprite, and the rectangle
                // copies only its position.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Hazard tests for each slot. Touching any obstaculo1, 2, 3, 7 or 8 slot, or
                // obstaculo5, switches to form 4 and puts the destruction sprite at x 185, 20
                // below the ball. Touching an idle gate whose barrier is not already lifting only
                // starts that gate's animation and sound. The else-if chain yields one result per
                // slot per frame.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                    else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                    else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                    else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                    else if (rectangleBola.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i]) {
                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);
                    }
                    else if (rectangleBola.overlaps(obstaculo7Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                    else if (rectangleBola.overlaps(obstaculo8Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 20);
                    }
                }
                // A capsule pickup parks the capsule at -68 and copies bolaY into all three form
                // sprites, so the new form appears at the same height. Capsules are tested after
                // hazards, so the later assignment to bolas decides the form for the next frame.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                // Each overlapping diamond adds one to the count and is parked at x -42 with its y
                // kept, away from the ball's collider.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem += 1;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // The large form uses its own offsets: 38 above the platform, 332 above the ground, a
            // ceiling of 622.5 minus its height, a collider 43 right and 23 up, and the
            // destruction sprite 5 above bolaY.
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaGrandeDE <= 0.25F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                }
                else if (bolaGrandeDE <= 0.50F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                }
                else if (bolaGrandeDE <= 0.75F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                }
                else if (bolaGrandeDE <= 1F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                }
                else {
                    bolaGrandeDE = 0;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                for (int i = 0; i < 20; i++) {
                    // The 31-pixel height test is the same as for the normal form, while the
                    // resting offset is 38 instead of 56.
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 332) {
                            bolaY = chao2.getY() + 332;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else {
                        if (bolaY < chao1.getY() + 332) {
                            bolaY = chao1.getY() + 332;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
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
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                    else if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i]) {
                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);
                    }
                    else if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                    else if (rectangleBolaGrande.overlaps(obstaculo8Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY + 5);
                    }
                }
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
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
                break;
            // The small form uses its own offsets: a platform test at 25, resting 32 above the
            // platform and 325 above the ground, a ceiling of 632.5 minus its height, a collider
            // 35 right and 30 up, and the destruction sprite 15 below bolaY.
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE <= 0.25F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                }
                else if (bolaPequenaDE <= 0.50F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                }
                else if (bolaPequenaDE <= 0.75F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                }
                else if (bolaPequenaDE <= 1F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                }
                else {
                    bolaPequenaDE = 0;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 32) {
                            bolaY = rectangleObstaculo4[i].getY() + 32;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                        if (bolaY < chao2.getY() + 325) {
                            bolaY = chao2.getY() + 325;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                    else {
                        if (bolaY < chao1.getY() + 325) {
                            bolaY = chao1.getY() + 325;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 35, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                    else if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i]) {
                        obstaculo6AC[i] = true;
                        sndFechadura.play(ligadoDesligadoSom);
                    }
                    else if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                    else if (rectangleBolaPequena.overlaps(obstaculo8Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(185, bolaY - 15);
                    }
                }
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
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
                break;
            // The destruction burst draws for 0.4 s in four 0.1 s frames, and its timer runs even
            // while paused. Past 0.5 s the game-over panel opens once, the record is saved, and
            // the J_Mundo5 counter is raised by one after being narrowed to a byte.
            case 4:
                if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.draw(batch);
                }
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.1F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                }
                else if (bolaDestruidaDE <= 0.2F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                }
                else if (bolaDestruidaDE <= 0.3F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                }
                else if (bolaDestruidaDE <= 0.4F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                }
                else if (bolaDestruidaDE > 0.5F && !fimDeJogoActive) {
                    fimDeJogoActive = true;
                    short pontosFase10 = (short) d_menuPrincipal.getInteger("ptsFase10", 0);
                    if (diamantesContagem > pontosFase10) {
                        d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    byte mundo5 = (byte) j_mundo5.getInteger("mundo5", 0);
                    mundo5 += 1;
                    j_mundo5.putInteger("mundo5", mundo5);
                    j_mundo5.flush();
                }
                // colidiuPause is raised on the first destroyed frame, so scrolling, obstacle
                // motion and the pause button stop at once while the burst plays.
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // psndDestruicao makes this block run once: it stops the looping clip, the music
                // and the gate sound, and plays the destruction sound.
                if (!psndDestruicao) {
                    sndBolaOlhoDeDragao.stop();
                    mscFase5.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    sndPortao.stop();
                }
                break;
        }
    }

    /**
     * Each frame, every pool is drawn, moved left while play is live, and counted. Capsules and
     * diamonds move next, and if obstaculosContage equals the current stage's threshold, the next
     * batch is placed. All pools share one lifecycle: a stage puts a slot right of the screen, and
     * it scrolls left until its x is at or below the type's parked value. It then stops, and its
     * counted flag clears so a later stage can reuse it.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        // Movement stops on the intro, during pause, game over and destruction, but not after the
        // win. A slot keeps moving only while above -42. Once it reaches that limit it stays put,
        // and the else branch clears its counted flag so it counts again when re-placed.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                }
                else if (obstaculos1PTS[i]) {
                    obstaculos1PTS[i] = false;
                }
            }
        }
        // A slot counts once when its x first lands in (0, 176]. The window is wider than the step
        // of 8, so a slot moving left from beyond 176 cannot skip it. Parked slots sit at negative
        // x and do not count.
        for (int i = 0; i < 20; i++) {
            if (obstaculo1[i].getX() > 0.0F && obstaculo1[i].getX() <= 176.0F && !obstaculos1PTS[i]) {
                obstaculosContage += 1;
                obstaculos1PTS[i] = true;
            }
        }
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        // The same lifecycle applies to obstaculo2 with a parked limit of -83; obstaculo3 uses
        // -148 and obstaculo4 uses -131.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo2[i].getX() > -83) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                }
                else if (obstaculos2PTS[i]) {
                    obstaculos2PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo2[i].getX() > 0.0F && obstaculo2[i].getX() <= 176.0F && !obstaculos2PTS[i]) {
                obstaculosContage += 1;
                obstaculos2PTS[i] = true;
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
                }
                else if (obstaculos3PTS[i]) {
                    obstaculos3PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo3[i].getX() > 0.0F && obstaculo3[i].getX() <= 176.0F && !obstaculos3PTS[i]) {
                obstaculosContage += 1;
                obstaculos3PTS[i] = true;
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
                }
                else if (obstaculos4PTS[i]) {
                    obstaculos4PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo4[i].getX() > 0.0F && obstaculo4[i].getX() <= 176.0F && !obstaculos4PTS[i]) {
                obstaculosContage += 1;
                obstaculos4PTS[i] = true;
            }
        }
        // Once the ball touches gate i, three frames of 0.15 s play. At 0.45 s the gate returns to
        // idle, barrier obstaculo7[i] starts lifting, and the gate sound plays. Gates and barriers
        // pair by index, and the stages place each gate i before barrier i.
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo6SP[i], obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
            if (obstaculo6AC[i]) {
                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                    obstaculo6DE[i] += Gdx.graphics.getDeltaTime();
                }
                if (obstaculo6DE[i] <= 0.15f) {
                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
                }
                else if (obstaculo6DE[i] <= 0.3F) {
                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("1"));
                }
                else if (obstaculo6DE[i] <= 0.45F) {
                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("2"));
                }
                else {
                    obstaculo6DE[i] = 0f;
                    obstaculo6AC[i] = false;
                    obstaculo7Boolean[i] = true;
                    sndPortao.play(ligadoDesligadoSom);
                }
            }
        }
        // Gates scroll and park at -141 like the other pools.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo6SP[i].getX() > -141) {
                    obstaculo6SP[i].translateX(-velocidade);
                    obstaculo6Rectangle[i].setPosition(obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
                }
                else if (obstaculo6PTS[i]) {
                    obstaculo6PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo6SP[i].getX() > 0.0F && obstaculo6SP[i].getX() <= 176.0F && !obstaculo6PTS[i]) {
                obstaculosContage += 1;
                obstaculo6PTS[i] = true;
            }
        }
        // A lifting barrier rises 6 pixels per live frame. From y 80 it reaches 524 after 74 steps
        // and is snapped to 520 on the next frame. On the frame after that, the lift flag clears
        // and its gate shows frame 0. The barrier stays at 520 until a stage places it again.
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
            if (obstaculo7Boolean[i]) {
                if (obstaculo7[i].getY() < 520) {
                    if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                        obstaculo7[i].translateY(6);
                    }
                }
                else if (obstaculo7[i].getY() > 520) {
                    obstaculo7[i].setY(520);
                }
                else if (obstaculo7Boolean[i]) {
                    obstaculo7Boolean[i] = false;
                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
                }
            }
        }
        // Barriers park at -118. The rectangle copies the sprite's current y as it moves, so a
        // lifted barrier's box is raised as well.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo7[i].getX() > -118) {
                    obstaculo7[i].translateX(-velocidade);
                    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());
                }
                else if (obstaculo7PTS[i]) {
                    obstaculo7PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo7[i].getX() > 0.0F && obstaculo7[i].getX() <= 176.0F && !obstaculo7PTS[i]) {
                obstaculosContage += 1;
                obstaculo7PTS[i] = true;
            }
        }
        // The first frame an obstaculo8 slot is within x 0 to 500, its y is recorded. It then
        // climbs 4 pixels per live frame while at or below the start plus 103, so from y 20 it
        // stops at 124, 104 above the start.
        for (int i = 0; i < 20; i++) {
            if (obstaculo8[i].getX() >= 0.0F && obstaculo8[i].getX() <= 500.0F) {
                if (obstaculo8Boolean[i]) {
                    obstaculo8Boolean[i] = false;
                    obstaculo8Inicio[i] = obstaculo8[i].getY();
                }
                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause && obstaculo8[i].getY() <= obstaculo8Inicio[i] + 103) {
                    obstaculo8[i].translateY(4);
                }
            }
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo8[i].getX() > -148) {
                    obstaculo8[i].translateX(-velocidade);
                    obstaculo8Rectangle[i].setPosition(obstaculo8[i].getX(), obstaculo8[i].getY());
                }
                else if (obstaculo8PTS[i]) {
                    // Parking clears both flags together, so the slot recaptures its start height
                    // when a later stage places it again.
                    obstaculo8PTS[i] = false;
                    obstaculo8Boolean[i] = true;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo8[i].getX() > 0.0F && obstaculo8[i].getX() <= 176.0F && !obstaculo8PTS[i]) {
                obstaculosContage += 1;
                obstaculo8PTS[i] = true;
            }
        }
        // Capsules and diamonds scroll like obstacles and stop at their parked x values, -68 and
        // -42; render syncs their rectangles.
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
            for (int i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        // Each stage fires once, when the count equals its threshold and obstaculosEtapas names
        // it, and then advances obstaculosEtapas. Pieces are chained, each x derived from an
        // earlier piece, and each stage starts from the last piece of the one before, so spacing
        // stays exact however far things have scrolled. The test runs after all counting, and
        // slots stacked at one x count in the same frame. A threshold therefore must be a total
        // the count actually holds at the end of a frame.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Stage 1 fires on the first frame with the capsule at x 1000, and every other x
            // follows by offset. For example, obstaculo2[0] lands at 1505, the three stacked gates
            // at 2025, and barriers 0 to 2 at 2603, 2721 and 2839.
            capsulaMaisSP.setPosition(1000, 80);
            obstaculo2[0].setPosition(capsulaMaisSP.getX() + 505, 80);
            obstaculo6SP[0].setPosition(obstaculo2[0].getX() + 520, 395);
            obstaculo6SP[1].setPosition(obstaculo2[0].getX() + 520, 245);
            obstaculo6SP[2].setPosition(obstaculo2[0].getX() + 520, 95);
            obstaculo7[0].setPosition(obstaculo6SP[2].getX() + 578, 80);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 118, 80);
            obstaculo7[2].setPosition(obstaculo7[1].getX() + 118, 80);
            obstaculo2[1].setPosition(obstaculo7[2].getX() + 555, 80);
            obstaculo6SP[3].setPosition(obstaculo2[1].getX() + 520, 395);
            obstaculo6SP[4].setPosition(obstaculo2[1].getX() + 520, 245);
            obstaculo6SP[5].setPosition(obstaculo2[1].getX() + 520, 95);
            obstaculo7[3].setPosition(obstaculo6SP[5].getX() + 578, 80);
            obstaculo7[4].setPosition(obstaculo7[3].getX() + 118, 80);
            obstaculo7[5].setPosition(obstaculo7[4].getX() + 118, 80);
            obstaculosEtapas = 2;
        }
        else if (obstaculosContage == 11 && obstaculosEtapas == 2) {
            // Stage 2 starts 555 beyond the last barrier of stage 1. obstaculo1 slots alternate
            // between y 150 and 80 at 280-pixel spacing, and obstaculo2 slots stack above them
            // 20.5 to the left. Each diamond sits 140 past an obstaculo1 slot, halfway to the
            // next, at y 114.
            capsulaMenosSP.setPosition(obstaculo7[5].getX() + 555, 417);
            obstaculo2[2].setPosition(capsulaMenosSP.getX() + 505, 80);
            obstaculo1[0].setPosition(obstaculo2[2].getX() + 520, 150);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 280, 80);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 280, 150);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 280, 80);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 280, 150);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 280, 80);
            obstaculo2[3].setPosition(obstaculo1[0].getX() - 20.5f, obstaculo1[0].getY() + 98);
            obstaculo2[4].setPosition(obstaculo1[0].getX() - 20.5f, obstaculo1[0].getY() + 246);
            obstaculo2[5].setPosition(obstaculo1[3].getX() - 20.5f, obstaculo1[0].getY() + 172);
            obstaculo2[6].setPosition(obstaculo1[5].getX() + 479, 80);
            obstaculo1[6].setPosition(obstaculo2[6].getX() + 520, 150);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 80);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 280, 150);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 80);
            obstaculo1[10].setPosition(obstaculo1[9].getX() + 280, 150);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 80);
            obstaculo2[7].setPosition(obstaculo1[6].getX() - 20.5f, obstaculo1[6].getY() + 98);
            obstaculo2[8].setPosition(obstaculo1[6].getX() - 20.5f, obstaculo1[6].getY() + 246);
            obstaculo2[9].setPosition(obstaculo1[9].getX() - 20.5f, obstaculo1[6].getY() + 172);
            diamantes2[0].setPosition(obstaculo2[2].getX() + 20.5f, 300);
            diamantes2[1].setPosition(obstaculo1[0].getX() + 140, 114);
            diamantes2[2].setPosition(obstaculo1[1].getX() + 140, 114);
            diamantes2[3].setPosition(obstaculo1[2].getX() + 140, 114);
            diamantes2[4].setPosition(obstaculo1[3].getX() + 140, 114);
            diamantes2[5].setPosition(obstaculo1[4].getX() + 140, 114);
            diamantes2[6].setPosition(obstaculo2[6].getX() + 20.5f, 300);
            diamantes2[7].setPosition(obstaculo1[6].getX() + 140, 114);
            diamantes2[8].setPosition(obstaculo1[7].getX() + 140, 114);
            diamantes2[9].setPosition(obstaculo1[8].getX() + 140, 114);
            diamantes2[10].setPosition(obstaculo1[9].getX() + 140, 114);
            diamantes2[11].setPosition(obstaculo1[10].getX() + 140, 114);
            obstaculosEtapas = 3;
        }
        else if (obstaculosContage == 32 && obstaculosEtapas == 3) {
            // Stage 3 builds obstaculo4 platforms at y 163 and 225 over obstaculo3 slots. It
            // reuses gate and barrier slots 0 to 5 from stage 1, and setting a barrier back to y
            // 80 undoes any earlier lift.
            obstaculo4[0].setPosition(obstaculo1[11].getX() + 479, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 225);
            obstaculo6SP[0].setPosition(obstaculo4[0].getX() - 5, 60);
            obstaculo3[0].setPosition(obstaculo4[1].getX() - 15, 80);
            obstaculo2[10].setPosition(obstaculo4[1].getX() + 308, obstaculo4[0].getY());
            obstaculo6SP[1].setPosition(obstaculo4[2].getX() + 131, 378);
            obstaculo3[1].setPosition(obstaculo6SP[1].getX() + 141, obstaculo4[2].getY() + 62);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, obstaculo4[2].getY() + 62);
            obstaculo6SP[2].setPosition(obstaculo3[2].getX() + 131, 489);
            obstaculo7[0].setPosition(obstaculo6SP[2].getX() + 555, 80);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 118, 80);
            obstaculo7[2].setPosition(obstaculo7[1].getX() + 118, 80);
            obstaculo4[3].setPosition(obstaculo7[2].getX() + 555, 163);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 163);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, 225);
            obstaculo6SP[3].setPosition(obstaculo4[3].getX() - 5, 60);
            obstaculo3[3].setPosition(obstaculo4[4].getX() - 15, 80);
            obstaculo2[11].setPosition(obstaculo4[4].getX() + 308, obstaculo4[3].getY());
            obstaculo6SP[4].setPosition(obstaculo4[5].getX() + 131, 378);
            obstaculo3[4].setPosition(obstaculo6SP[4].getX() + 141, obstaculo4[5].getY() + 62);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, obstaculo4[5].getY() + 62);
            obstaculo6SP[5].setPosition(obstaculo3[5].getX() + 131, 489);
            obstaculo7[3].setPosition(obstaculo6SP[5].getX() + 555, 80);
            obstaculo7[4].setPosition(obstaculo7[3].getX() + 118, 80);
            obstaculo7[5].setPosition(obstaculo7[4].getX() + 118, 80);
            obstaculosEtapas = 4;
        }
        else if (obstaculosContage == 57 && obstaculosEtapas == 4) {
            // Stage 4 pairs obstaculo2 slots at y 80 and 228 with diamonds at y 555 above them. It
            // places obstaculo8 slots at y 20, which rise 104 pixels once they are within x 0 to
            // 500.
            obstaculo2[12].setPosition(obstaculo7[5].getX() + 555, 80);
            obstaculo2[13].setPosition(obstaculo7[5].getX() + 555, 228);
            obstaculo2[14].setPosition(obstaculo2[12].getX() + 1300, 80);
            obstaculo2[15].setPosition(obstaculo2[12].getX() + 1300, 228);
            obstaculo2[16].setPosition(obstaculo2[15].getX() + 520, obstaculo2[15].getY() + 74);
            obstaculo8[0].setPosition(obstaculo2[12].getX() + 520, 20);
            obstaculo1[6].setPosition(obstaculo2[16].getX() + 20.5f, 150);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 80);
            obstaculo6SP[6].setPosition(obstaculo1[7].getX() + 479, 244.5f);
            obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 578, 80);
            obstaculo2[17].setPosition(obstaculo7[6].getX() + 555, 80);
            obstaculo2[18].setPosition(obstaculo7[6].getX() + 555, 228);
            obstaculo2[19].setPosition(obstaculo2[17].getX() + 1300, 80);
            obstaculo2[0].setPosition(obstaculo2[17].getX() + 1300, 228);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, obstaculo2[0].getY() + 74);
            obstaculo8[1].setPosition(obstaculo2[17].getX() + 520, 20);
            obstaculo1[8].setPosition(obstaculo2[1].getX() + 20.5f, 150);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 80);
            obstaculo6SP[7].setPosition(obstaculo1[9].getX() + 479, 244.5f);
            obstaculo7[7].setPosition(obstaculo6SP[7].getX() + 578, 80);
            diamantes2[0].setPosition(obstaculo2[12].getX(), 555);
            diamantes2[1].setPosition(obstaculo2[12].getX() + 42, 555);
            diamantes2[2].setPosition(obstaculo2[14].getX(), 555);
            diamantes2[3].setPosition(obstaculo2[14].getX() + 42, 555);
            diamantes2[4].setPosition(obstaculo1[6].getX() + 140, 114);
            diamantes2[5].setPosition(obstaculo2[17].getX(), 555);
            diamantes2[6].setPosition(obstaculo2[17].getX() + 42, 555);
            diamantes2[7].setPosition(obstaculo2[19].getX(), 555);
            diamantes2[8].setPosition(obstaculo2[19].getX() + 42, 555);
            diamantes2[9].setPosition(obstaculo1[8].getX() + 140, 114);
            obstaculosEtapas = 5;
        }
        else if (obstaculosContage == 79 && obstaculosEtapas == 5) {
            // Stage 5 lays platforms climbing from y 163 to 287 over a row of obstaculo3 slots 230
            // apart at ground level. A gate and barrier follow, then an obstaculo1 and obstaculo2
            // run from which stage 6 chains.
            obstaculo8[2].setPosition(obstaculo7[7].getX() + 555, 20);
            obstaculo8[3].setPosition(obstaculo8[2].getX() + 190, 20);
            obstaculo4[0].setPosition(obstaculo8[3].getX() + 585, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 225);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 225);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 287);
            obstaculo3[0].setPosition(obstaculo4[0].getX(), 80);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 230, 80);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 230, 80);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 230, 80);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 230, 80);
            obstaculo6SP[8].setPosition(obstaculo4[3].getX() + 568, 489);
            obstaculo7[8].setPosition(obstaculo6SP[8].getX() + 578, 80);
            obstaculo1[10].setPosition(obstaculo7[8].getX() + 555, 150);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 80);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 280, 150);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 280, 80);
            obstaculo2[2].setPosition(obstaculo1[10].getX() - 20.5f, obstaculo1[10].getY() + 98);
            obstaculo2[3].setPosition(obstaculo1[12].getX() - 20.5f, obstaculo1[12].getY() + 98);
            obstaculosEtapas = 6;
        }
        else if (obstaculosContage == 94 && obstaculosEtapas == 6) {
            // Stage 6 raises chao1 from -275 to -100, which is 175 higher, and ground-level pieces
            // rise by the same amount. That turns 80 into 255, 150 into 325 and the diamond height
            // 114 into 289. chao2 follows through pchao once it wraps.
            chao1.setY(-100);
            obstaculo2[4].setPosition(obstaculo1[13].getX() + 1030, 255);
            obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, 255);
            obstaculo2[6].setPosition(obstaculo2[5].getX() + 1040, 368);
            obstaculo1[14].setPosition(obstaculo2[4].getX() + 20.5f, obstaculo2[4].getY() + 148);
            obstaculo8[4].setPosition(obstaculo2[5].getX() + 487.5f, 195);
            obstaculo1[15].setPosition(obstaculo2[6].getX() + 20.5f, 325);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 280, 255);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 280, 325);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 280, 255);
            obstaculo2[7].setPosition(obstaculo1[18].getX() + 479, 255);
            obstaculo2[8].setPosition(obstaculo2[7].getX() + 520, 255);
            obstaculo2[9].setPosition(obstaculo2[8].getX() + 1040, 368);
            obstaculo1[19].setPosition(obstaculo2[7].getX() + 20.5f, obstaculo2[7].getY() + 148);
            obstaculo8[5].setPosition(obstaculo2[8].getX() + 487.5f, 195);
            obstaculo1[0].setPosition(obstaculo2[9].getX() + 20.5f, 325);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 280, 255);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 280, 325);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 280, 255);
            diamantes2[0].setPosition(obstaculo2[4].getX() + 20.5f, 555);
            diamantes2[1].setPosition(obstaculo2[5].getX(), 555);
            diamantes2[2].setPosition(obstaculo2[5].getX() + 42, 555);
            diamantes2[3].setPosition(obstaculo1[15].getX() + 140, 289);
            diamantes2[4].setPosition(obstaculo1[16].getX() + 140, 289);
            diamantes2[5].setPosition(obstaculo1[17].getX() + 140, 289);
            diamantes2[6].setPosition(obstaculo2[7].getX() + 20.5f, 555);
            diamantes2[7].setPosition(obstaculo2[8].getX(), 555);
            diamantes2[8].setPosition(obstaculo2[8].getX() + 42, 555);
            diamantes2[9].setPosition(obstaculo1[0].getX() + 140, 289);
            diamantes2[10].setPosition(obstaculo1[1].getX() + 140, 289);
            diamantes2[11].setPosition(obstaculo1[2].getX() + 140, 289);
            obstaculosEtapas = 7;
        }
        else if (obstaculosContage == 115 && obstaculosEtapas == 7) {
            // Stage 7 keeps the raised height, with ground pieces at 255 and gates at 489.
            obstaculo3[0].setPosition(obstaculo1[3].getX() + 479, 255);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 255);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, 255);
            obstaculo2[10].setPosition(obstaculo3[2].getX() + 585, 368);
            obstaculo1[4].setPosition(obstaculo2[10].getX() + 20.5f, 325);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 280, 255);
            obstaculo3[3].setPosition(obstaculo1[5].getX() + 479, 255);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, 255);
            obstaculo6SP[0].setPosition(obstaculo3[4].getX() + 148, 489);
            obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 255);
            obstaculo3[5].setPosition(obstaculo7[0].getX() + 555, 255);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 255);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 255);
            obstaculo2[11].setPosition(obstaculo3[7].getX() + 585, 368);
            obstaculo1[6].setPosition(obstaculo2[11].getX() + 20.5f, 325);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 255);
            obstaculo3[8].setPosition(obstaculo1[7].getX() + 479, 255);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 255);
            obstaculo6SP[1].setPosition(obstaculo3[9].getX() + 148, 489);
            obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 255);
            obstaculo2[12].setPosition(obstaculo7[1].getX() + 595, 368);
            obstaculo1[8].setPosition(obstaculo2[12].getX() + 20.5f, 325);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 255);
            obstaculo1[10].setPosition(obstaculo1[9].getX() + 280, 325);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 255);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 280, 325);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 280, 255);
            obstaculosEtapas = 8;
        }
        else if (obstaculosContage == 138 && obstaculosEtapas == 8) {
            // Stage 8 lowers chao2 back to -275, and pieces return to y 80; chao1 follows through
            // pchao after it wraps. Platforms sit at 163 and 123 with obstaculo3 slots beneath
            // them, and obstaculo1 slots sit 62 above a platform.
            chao2.setY(-275);
            obstaculo4[0].setPosition(obstaculo1[13].getX() + 479, 163);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 163);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 173, 123);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 123);
            obstaculo3[10].setPosition(obstaculo4[0].getX() + 40, 80);
            obstaculo3[11].setPosition(obstaculo4[2].getX() - 57, 80);
            obstaculo3[12].setPosition(obstaculo4[4].getX() + 131, 80);
            obstaculo1[14].setPosition(obstaculo4[2].getX() + 89, obstaculo4[2].getY() + 62);
            obstaculo1[15].setPosition(obstaculo4[2].getX() + 131, 80);
            obstaculo8[0].setPosition(obstaculo3[12].getX(), obstaculo3[12].getY() + 83);
            obstaculo2[13].setPosition(obstaculo3[12].getX() + 800, 80);
            obstaculo2[14].setPosition(obstaculo3[12].getX() + 800, 228);
            obstaculo4[5].setPosition(obstaculo2[13].getX() + 520, 163);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 163);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 163);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 173, 123);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 123);
            obstaculo3[13].setPosition(obstaculo4[5].getX() + 40, 80);
            obstaculo3[14].setPosition(obstaculo4[7].getX() - 57, 80);
            obstaculo3[15].setPosition(obstaculo4[9].getX() + 131, 80);
            obstaculo1[16].setPosition(obstaculo4[7].getX() + 89, obstaculo4[7].getY() + 62);
            obstaculo1[17].setPosition(obstaculo4[7].getX() + 131, 80);
            obstaculo8[1].setPosition(obstaculo3[15].getX(), obstaculo3[15].getY() + 83);
            obstaculo2[15].setPosition(obstaculo3[15].getX() + 800, 80);
            obstaculo2[16].setPosition(obstaculo3[15].getX() + 800, 228);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 89, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[3].getX() + 89, obstaculo4[3].getY() + 62);
            diamantes2[2].setPosition(obstaculo2[13].getX(), 500);
            diamantes2[3].setPosition(obstaculo2[13].getX() + 42, 500);
            diamantes2[4].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[8].getX() + 89, obstaculo4[8].getY() + 62);
            diamantes2[6].setPosition(obstaculo2[15].getX(), 500);
            diamantes2[7].setPosition(obstaculo2[15].getX() + 42, 500);
            obstaculosEtapas = 9;
        }
        else if (obstaculosContage == 168 && obstaculosEtapas == 9) {
            // Stage 9 spaces platforms 500 apart with obstaculo3 slots between them, and pairs
            // obstaculo8 slots at y 20 and 320 before each gate.
            obstaculo4[10].setPosition(obstaculo2[16].getX() + 800, 163);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 500, 163);
            obstaculo3[16].setPosition(obstaculo4[10].getX() + 65.5f, 80);
            obstaculo3[17].setPosition(obstaculo4[11].getX() - 82.5f, 80);
            obstaculo8[2].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY() - 2);
            obstaculo8[3].setPosition(obstaculo4[11].getX() + 568, 20);
            obstaculo8[4].setPosition(obstaculo4[11].getX() + 568, 320);
            obstaculo6SP[0].setPosition(obstaculo8[3].getX() + 585, 244.5f);
            obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 80);
            obstaculo4[12].setPosition(obstaculo7[0].getX() + 835, 163);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 500, 163);
            obstaculo3[18].setPosition(obstaculo4[12].getX() + 65.5f, 80);
            obstaculo3[19].setPosition(obstaculo4[13].getX() - 82.5f, 80);
            obstaculo8[5].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY() - 2);
            obstaculo8[6].setPosition(obstaculo4[13].getX() + 568, 20);
            obstaculo8[7].setPosition(obstaculo4[13].getX() + 568, 320);
            obstaculo6SP[1].setPosition(obstaculo8[6].getX() + 585, 244.5f);
            obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);
            obstaculosEtapas = 10;
        }
        else if (obstaculosContage == 186 && obstaculosEtapas == 10) {
            // Stage 10 groups obstaculo1 slots 63 apart with a gate 21 left of the last one,
            // places obstaculo2 pairs 600 beyond, and sets two barriers 131 apart after every
            // second group.
            obstaculo1[0].setPosition(obstaculo7[1].getX() + 555, 80);
            obstaculo1[1].setPosition(obstaculo7[1].getX() + 555, 144.5f);
            obstaculo1[2].setPosition(obstaculo1[0].getX() + 63, 80);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 63, 80);
            obstaculo6SP[2].setPosition(obstaculo1[3].getX() - 21, 123);
            obstaculo2[0].setPosition(obstaculo6SP[2].getX() + 600, 80);
            obstaculo2[1].setPosition(obstaculo6SP[2].getX() + 600, 228);
            obstaculo1[4].setPosition(obstaculo2[0].getX() + 520, 80);
            obstaculo1[5].setPosition(obstaculo2[0].getX() + 520, 144.5f);
            obstaculo1[6].setPosition(obstaculo1[4].getX() + 63, 80);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 63, 80);
            obstaculo6SP[3].setPosition(obstaculo1[7].getX() - 21, 123);
            obstaculo2[2].setPosition(obstaculo6SP[3].getX() + 600, 80);
            obstaculo2[3].setPosition(obstaculo6SP[3].getX() + 600, 228);
            obstaculo7[2].setPosition(obstaculo2[3].getX() + 520, 80);
            obstaculo7[3].setPosition(obstaculo7[2].getX() + 131, 80);
            obstaculo1[8].setPosition(obstaculo7[3].getX() + 555, 80);
            obstaculo1[9].setPosition(obstaculo7[3].getX() + 555, 144.5f);
            obstaculo1[10].setPosition(obstaculo1[8].getX() + 63, 80);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 63, 80);
            obstaculo6SP[4].setPosition(obstaculo1[11].getX() - 21, 123);
            obstaculo2[4].setPosition(obstaculo6SP[4].getX() + 600, 80);
            obstaculo2[5].setPosition(obstaculo6SP[4].getX() + 600, 228);
            obstaculo1[12].setPosition(obstaculo2[4].getX() + 520, 80);
            obstaculo1[13].setPosition(obstaculo2[4].getX() + 520, 144.5f);
            obstaculo1[14].setPosition(obstaculo1[12].getX() + 63, 80);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 63, 80);
            obstaculo6SP[5].setPosition(obstaculo1[15].getX() - 21, 123);
            obstaculo2[6].setPosition(obstaculo6SP[5].getX() + 600, 80);
            obstaculo2[7].setPosition(obstaculo6SP[5].getX() + 600, 228);
            obstaculo7[4].setPosition(obstaculo2[6].getX() + 520, 80);
            obstaculo7[5].setPosition(obstaculo7[4].getX() + 131, 80);
            diamantes2[0].setPosition(obstaculo2[0].getX(), 500);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 42, 500);
            diamantes2[2].setPosition(obstaculo2[2].getX(), 500);
            diamantes2[3].setPosition(obstaculo2[2].getX() + 42, 500);
            diamantes2[4].setPosition(obstaculo2[4].getX(), 500);
            diamantes2[5].setPosition(obstaculo2[4].getX() + 42, 500);
            diamantes2[6].setPosition(obstaculo2[6].getX(), 500);
            diamantes2[7].setPosition(obstaculo2[6].getX() + 42, 500);
            obstaculosEtapas = 11;
        }
        else if (obstaculosContage == 220 && obstaculosEtapas == 11) {
            // In the final stage, once the last barrier, obstaculo7[5], has parked at -118 or
            // below, the pole slides in, and the music swap happens only on its first frame. On
            // the frame the pole sits at exactly 725, venceu is set, which stops the ground and
            // backdrop from scrolling.
            if (obstaculo7[5].getX() <= -118 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase5.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else {
                    if (!venceu) {
                        venceu = true;
                    }
                }
            }
            // After the win, the ball rolls right by velocidade until x 1000, and the flag starts
            // rising once the ball passes 725. From the start x of 192 that takes 67 frames,
            // reaching 728.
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
     * Draws the pause panel over the scene. The diamond row is centered on x 500 using the icon
     * width plus the width of the single "0" measured in load, not of the current count. Button
     * positions are reset every frame because the game-over panel uses other x values and
     * touchDown tests the sprites' current positions.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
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
     * The game-over panel has the same layout without the resume button, with back and restart
     * shifted right to 378 and 510. While it is shown, touches are tested at those x values.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    /**
     * Only the back key acts. During live play it pauses exactly as the pause button does: it
     * saves the record, stores sndEntrando and pauses the audio. On the intro, pause or game-over
     * screen it asks to leave with layout 3 and sndSaindo. Between destruction and the game-over
     * panel neither branch matches, so the key is ignored.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                // The record is saved on pause as well as on game over and win, and only a higher
                // count replaces the stored ptsFase10.
                short pontosFase10 = (short) d_menuPrincipal.getInteger("ptsFase10", 0);
                if (diamantesContagem > pontosFase10) {
                    d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaOlhoDeDragao.pause();
                sndPortao.pause();
                mscFase5.pause();
            }
            else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                dispose2 = true;
                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }
        }
        // Returning false reports the event as not handled.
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
     * Tests, in order, the pause button, back, restart, resume, a jump and the intro tap, and the
     * first match wins, so a tap on the pause button during play does not jump. Each button box
     * starts at its origin plus calculo percent of the origin and spans its size plus the same
     * percent. For example, with calculoX 10 the pause box starts at 900 + 90 = 990.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touch y counts from the top while drawing y counts from the bottom, so it is flipped
        // before comparing with sprite positions.
        y = Gdx.graphics.getHeight() - y;
        if ((x >= btnPause.getX() + btnPause.getX() * calculoX / 100) && (x <= btnPause.getX() + btnPause.getX() * calculoX / 100 + (btnPause.getWidth() + btnPause.getWidth() * calculoX / 100)) && (y >= btnPause.getY() + btnPause.getY() * calculoY / 100) && (y <= btnPause.getY() + btnPause.getY() * calculoY / 100 + (btnPause.getHeight() + btnPause.getHeight() * calculoY / 100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;
            short pontosFase10 = (short) d_menuPrincipal.getInteger("ptsFase10", 0);
            if (diamantesContagem > pontosFase10) {
                d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaOlhoDeDragao.pause();
            sndPortao.pause();
            mscFase5.pause();
        }
        else if ((x >= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100) && (x <= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 + (btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX / 100)) && (y >= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100) && (y <= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 + (btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
            // Back and restart respond only while a panel is up. Outside one, a tap over their
            // hidden boxes falls through to the jump branch.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        }
        else if ((x >= btnReiniciar.getX() + btnReiniciar.getX() * calculoX / 100) && (x <= btnReiniciar.getX() + btnReiniciar.getX() * calculoX / 100 + (btnReiniciar.getWidth() + btnReiniciar.getWidth() * calculoX / 100)) && (y >= btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100) && (y <= btnReiniciar.getY() + btnReiniciar.getY() * calculoY / 100 + (btnReiniciar.getHeight() + btnReiniciar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
            // Restart raises load before dispose releases everything, so the next onRender call
            // rebuilds a fresh run through load.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        }
        else if ((x >= btnJogar.getX() + btnJogar.getX() * calculoX / 100) && (x <= btnJogar.getX() + btnJogar.getX() * calculoX / 100 + (btnJogar.getWidth() + btnJogar.getWidth() * calculoX / 100)) && (y >= btnJogar.getY() + btnJogar.getY() * calculoY / 100) && (y <= btnJogar.getY() + btnJogar.getY() * calculoY / 100 + (btnJogar.getHeight() + btnJogar.getHeight() * calculoY / 100)) && pauseActive && !fimDeJogoActive) {
            // Resume works only from pause, not from game over. It restarts the looping clip and
            // the music and resumes the gate sound that was paused.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaOlhoDeDragao.play();
            sndPortao.resume();
            mscFase5.play();
        }
        else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // bolaPulos2 stays true until touchUp, so landings relaunch the ball while the finger
            // is held. A jump is allowed when bolaPulos1 is 0 or 1, which gives one extra jump in
            // the air; it sets the upward speed and asks for one landing sound. This branch also
            // runs during the destruction frames, where bolas no longer reads these values.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1 += 1;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        }
        else if (inicioDoJogo) {
            // The first tap on the intro only starts the run and its audio; it does not jump.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaOlhoDeDragao.play();
            mscFase5.play();
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Lifting the finger stops the automatic relaunch on landing but does not cut short a jump
        // already in progress.
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
