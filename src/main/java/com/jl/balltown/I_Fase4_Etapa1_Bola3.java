/*
 * Runs one playable level of a side-scrolling game. load() creates every sprite, collision
 * rectangle, sound and Preferences handle; onRender then calls render() each frame, which scrolls
 * scenery, ground, obstacles, capsules and diamonds leftward while bolas() moves the ball under
 * gravity. The instance is its own InputProcessor, and its touch and key handlers flip shared
 * flags (inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause, venceu) that each per-frame
 * step checks before moving anything. Obstacles come from fixed sprite pools, which obstaculos()
 * repositions in stages as the passed-obstacle counter reaches set values. A fatal collision or
 * the raised flag saves progress to Preferences, and setting dispose2 asks the caller to swap
 * layouts.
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
 * Acts as its own input handler. load() hands this instance to Gdx.input, so touches and keys
 * reach it only after onRender has run load() at least once.
 */
public class I_Fase4_Etapa1_Bola3 implements InputProcessor {

    /**
     * Preference stores opened in load(). a_ballTown receives "layout", the
     * "sndEntrando"/"sndSaindo" flags and a counter bumped on every load. d_menuPrincipal keeps
     * the highest diamond count under "ptsFase7", and e_menuFase holds "etapas". i_mundo4 holds
     * "mundo4", which rises on each destruction. v_configuracoes supplies the sound and music
     * switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, i_mundo4, v_configuracoes;
    /**
     * Volumes of 1 or 0 taken from the settings in load(). Each sound effect is played with one of
     * them and each Music track gets one through setVolume, so a switched-off setting still plays
     * sounds, but at volume 0.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica;
    /**
     * Set true to make the next onRender run load(). touchDown sets it together with dispose() for
     * a restart, and onRender clears it after loading.
     */
    protected boolean load,
    dispose2; //Sinaliza que este layout deve ser trocado e descartado.
    
              private Sprite telaEscura;
              /**
               * Atlases hold the frame regions named "0", "1", "2"… that the animation clocks pick
               * from. Each atlas is paired with a Sprite of the same prefix that is drawn.
               */
              private TextureAtlas dedoTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, diamantesTA, bolaTA, bolaGrandeTA,
              bolaPequenaTA, bolaBarraTA, bolaDestruidaTA;
              /**
               * Each ball form has a drawn sprite and a separate colisor sprite whose only role is
               * to give the size and offset of its collision rectangle. The colisor sprites are
               * positioned but never drawn in this class.
               */
              private Sprite dedoSP, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, diamantesSP, bolaSP, bolaGrandeSP,
              bolaPequenaSP, colisorBola, colisorBolaGrande, colisorBolaPequena, bolaBarraSP,
              bolaDestruidaSP, poste, bandeira;
              private Sprite btnPause, btnVoltar, btnReiniciar, btnJogar;
              /**
               * pauseActive and fimDeJogoActive select the overlay drawn last in render. paraPoste
               * and paraBandeira start the pole slide and the flag rise at the finish.
               * psndQuicando and psndDestruicao are one-shot sound latches for the landing bounce
               * and the destruction sound.
               */
              private boolean pauseActive, fimDeJogoActive, paraPoste, paraBandeira, psndQuicando, psndDestruicao;
              /**
               * Animation clocks in seconds. Each grows by Gdx.graphics.getDeltaTime(), picks an
               * atlas frame by threshold, and resets to 0 past its last frame. venceu2 instead
               * measures time once the flag is fully raised, and the level ends after 3 seconds.
               */
              private float dedoDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, diamantesDE, bolaDE, bolaGrandeDE, bolaPequenaDE,
              bolaBarraDE, bolaDestruidaDE, venceu2;
              /**
               * The pause and end screens share cenarioPause as their full background and differ
               * only in title texture and button layout.
               */
              private Texture cenarioPause, tituloPause, barraDaFase, iconeDiamante, tituloFimDeJogo;
              private BitmapFont fntContagem;
              /**
               * velocidade is the leftward scroll in pixels per frame for ground, obstacles,
               * pickups and pole, and the rightward step of the ball after winning; load() sets 8.
               * pchao tracks how many of the ground height changes from stages 6 and 7 have been
               * copied to chao1.
               */
              private byte velocidade, pchao;
              /**
               * Percentages that touchDown applies to button positions and sizes so hit areas
               * match a scaled screen. Example: calculoX 20 turns the pause button's x of 900 into
               * 1080 and widens it by 20%. This class reads them but never assigns them.
               */
              protected int calculoX, calculoY;
              /**
               * Selects the ball form. 1 uses bolaSP, 2 uses bolaGrandeSP, 3 uses bolaPequenaSP
               * and 4 plays the destruction animation. bolas() switches on it each frame, capsules
               * change it among 1 to 3, and any fatal overlap sets 4.
               */
              private byte bolas;
              /**
               * Vertical physics shared by all ball forms. Each unpaused frame does bolaY -= bolaV
               * and then bolaV += bolaG, so a negative bolaV moves up. A jump sets bolaV to
               * bolaParaV (-12.5); with bolaG at 0.5 it takes 25 frames to reach 0, rising 0.5 ×
               * (1 + … + 25) = 162.5 pixels.
               */
              private float bolaY, bolaV, bolaParaV, bolaG;
              /**
               * bolaPulos1 counts jumps since the last landing and is reset to 0 on every landing,
               * so touchDown allows two jumps in the air. bolaPulos2 is true while a touch is held
               * and makes each landing jump again. colidiuPause freezes scrolling from the first
               * frame of a destruction.
               */
              private byte bolaPulos1;
              private boolean bolaPulos2, colidiuPause;
              
              /**
               * Background and ground each use two 2000-pixel-wide pieces that leapfrog each other
               * to scroll without end.
               */
              private Sprite cenario1, cenario2;
              private Sprite chao1, chao2;
              /**
               * diamantesContagem is this run's diamond total; it is saved as the record when it
               * is higher. obstaculosContage counts obstacles that entered the x range (0, 176];
               * it triggers stage layouts and moves the progress-bar ball 1.98 pixels per
               * obstacle.
               */
              private short diamantesContagem;
              private short obstaculosContage;
              /**
               * Reusable obstacle pools. Overlapping types 1, 2, 3, 5 or 7 destroys the ball, and
               * type 4 is a platform the ball can land on. Landing on top of an obstaculo6 makes
               * it sink and then sends the obstaculo7 of the same index upward. Each pool is
               * parked at its own negative x, where it stops moving.
               */
              private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, obstaculo7, diamantes2;
              private Sprite[] obstaculo6;
              /**
               * Per-obstacle flags that are set once the obstacle is counted inside (0, 176], so
               * it counts only once per pass. They are cleared when it reaches its parking x, so a
               * repositioned obstacle counts again.
               */
              private boolean[] obstaculo6Boolean, obstaculo7Boolean, obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS,
              obstaculo6PTS, obstaculo7PTS;
              /**
               * Y of each obstaculo6 when its sinking began. The sink stops at this value minus
               * 51.5.
               */
              private float[] obstaculo6Float;
              /**
               * Single obstacle that render pins to chao2 while the ground scrolls. It is fatal on
               * contact.
               */
              private Sprite obstaculo5;
              private GlyphLayout glyphLayout;
              /**
               * Next stage layout to place. A stage runs when this matches and obstaculosContage
               * equals that stage's value; it then increments this field, so each stage runs only
               * once per load.
               */
              private byte obstaculosEtapas;
              /**
               * inicioDoJogo is true until the first touch and keeps the dark overlay and finger
               * animation on screen. venceu is set once the pole rests at x 725; it stops ground
               * and background scrolling while the ball moves off.
               */
              private boolean inicioDoJogo, venceu;
              /**
               * Collision bounds kept in step with their sprites by setPosition each frame. Their
               * sizes come from the sprite sizes in load(), except chao2Rectangle, which is fixed
               * at 2000 × 600.
               */
              private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos, rectangleBola,
              rectangleBolaGrande, rectangleBolaPequena, rectangleObstaculo5, chao2Rectangle;
              private Rectangle[] rectangleDiamante, rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3,
              rectangleObstaculo4, obstaculo6Rectangle, obstaculo7Rectangle;
              /**
               * sndBolaPirata is a looping Music track for the rolling ball. Its volume drops to 0
               * during a jump and comes back on the next landing.
               */
              private Music sndBolaPirata, mscFase4, sndMastroEBandeira;
              /**
               * Short effects played per event. Each play passes ligadoDesligadoSom as its volume.
               */
              private Sound sndPulando, sndQuicando, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndDestruicao,
              sndPotaoAbrindo;
              
    /**
    * Quando load está ativo, carrega o layout uma única vez e em seguida desativa load;
    * depois desenha o layout.
    */
    protected void onRender(SpriteBatch batch) {
        // load() runs before render() in the same call, so the first frame and a restarted frame
        // never draw resources that are not yet created or were just disposed.
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }
    
    /**
    * load é executado apenas uma vez.
    */
    private void load() {
        // Registers this instance for input. This repeats on every restart and simply points input
        // back here.
        Gdx.input.setInputProcessor(this);
        // Preferences are reopened on each load. Values written with put… persist only after
        // flush(), which is why every write below is followed by one.
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        // Every run begins in the intro state. render scrolls nothing, and bolas() skips gravity
        // until the first touch clears inicioDoJogo.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;
        
        telaEscura = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png")));
        // Covers the whole 1000 × 600 coordinate area this layout draws in.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        dedoTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt"));
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;
        
        // The two background panels start 2000 pixels apart, so the second follows directly behind
        // the first as they scroll.
        cenario1 = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/a-cenario/0.png")));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/a-cenario/1.png")));
        cenario2.setPosition(2000, 0);
        
        iconeDiamante = new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png"));
        fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once with the text "0" and never re-measured. The pause and end screens
        // therefore centre the icon and count using the width of a single 0, whatever the count
        // is.
        glyphLayout.setText(fntContagem, "" + 0);
        diamantesContagem = 0;
        barraDaFase = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png"));
        // The progress-bar ball loads the small-ball atlas file as its own TextureAtlas, scaled to
        // 107 × 100 and starting at x 236.5.
        bolaBarraTA = new TextureAtlas(Gdx.files.internal("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt"));
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
        
        // Pause and end-screen widgets are created once. pauseActive() and fimDeJogoActive()
        // reposition the shared buttons every frame they are drawn.
        btnPause = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/b-pause/0.png")));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/b-pause/1.png"));
        tituloPause = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/2.png"));
        btnVoltar = new Sprite(new Texture(Gdx.files.internal("e-menuFase/a-imagens/f-botoes/1.png")));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/4.png")));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture(Gdx.files.internal("d-menuPrincipal/a-imagens/c-botoes/5.png")));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/e-pause/3.png"));
        
        // The ball starts as form 1 at y 76 and at rest. The landing tests in bolas() lift it to
        // the floor as soon as it is below it: chao1 at -275 plus 360 gives 85.
        bolas = 1;
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5f;
        bolaG = .5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas(Gdx.files.internal("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt"));
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        // Collider sprites supply only the size of each collision rectangle. bolas() later places
        // them at fixed offsets inside the drawn ball.
        colisorBola = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png")));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        bolaGrandeTA = new TextureAtlas(Gdx.files.internal("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt"));
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        // Forms have their own x positions (192, 159.5, 191), but all take their y from bolaY.
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png")));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        bolaPequenaTA = new TextureAtlas(Gdx.files.internal("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt"));
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png")));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        bolaDestruidaTA = new TextureAtlas(Gdx.files.internal("i-fase4/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt"));
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // The destruction sprite waits off-screen at x -61 until a fatal overlap moves it to x 180
        // beside the ball.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        
        // Stage 1 needs obstaculosContage 0 and obstaculosEtapas 1, so it is placed on the first
        // obstaculos() call.
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        // Each of the 20 sprites loads its own Texture from the same file, and dispose() releases
        // each element's texture. All start parked at x -42, the value at which the scroll loop
        // stops moving them.
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png")));
            obstaculo1[i].setPosition(-42, 88);
        }
        // Rectangles copy each sprite's starting bounds. obstaculos() moves them only while their
        // sprite is still moving.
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
            obstaculo2[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png")));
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
            obstaculo3[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png")));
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
            obstaculo4[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png")));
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
        // obstaculo5 has no parking check. render moves it with chao2 at offset (-12.5, -65) on
        // each scrolling frame.
        obstaculo5 = new Sprite(new Texture(Gdx.files.internal("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png")));
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        // The obstaculo6 and obstaculo7 pools have only 8 elements, so bolas() tests them only for
        // i < 8 inside its 20-step loops.
        obstaculo6 = new Sprite[8];
        for (int i = 0; i < 8; i++) {
            obstaculo6[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png")));
            obstaculo6[i].setPosition(-74, 90);
        }
        obstaculo6Rectangle = new Rectangle[8];
        for (int i = 0; i < 8; i++) {
            obstaculo6Rectangle[i] = new Rectangle();
            obstaculo6Rectangle[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(), obstaculo6[i].getWidth(), obstaculo6[i].getHeight());
        }
        // obstaculo6Boolean marks a sinking obstaculo6. obstaculo7Boolean marks the obstaculo7 of
        // the same index rising after that sink ends.
        obstaculo6Boolean = new boolean[8];
        for (int i = 0; i < 8; i++) {
            obstaculo6Boolean[i] = false;
        }
        obstaculo6Float = new float[8];
        for (int i = 0; i < 8; i++) {
            obstaculo6Float[i] = 0;
        }
        obstaculo6PTS = new boolean[8];
        for (int i = 0; i < 8; i++) {
            obstaculo6PTS[i] = false;
        }
        obstaculo7 = new Sprite[8];
        for (int i = 0; i < 8; i++) {
            obstaculo7[i] = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png")));
            obstaculo7[i].setPosition(-132, 90);
        }
        obstaculo7Rectangle = new Rectangle[8];
        for (int i = 0; i < 8; i++) {
            obstaculo7Rectangle[i] = new Rectangle();
            obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());
        }
        obstaculo7Boolean = new boolean[8];
        for (int i = 0; i < 8; i++) {
            obstaculo7Boolean[i] = false;
        }
        obstaculo7PTS = new boolean[8];
        for (int i = 0; i < 8; i++) {
            obstaculo7PTS[i] = false;
        }
        // All three capsules share the parking spot (-68, 267). A capsule scrolls only while its x
        // is above -68 and is sent back there when touched.
        capsulaNormalTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt"));
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        capsulaMaisTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt"));
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        capsulaMenosTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt"));
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        // diamantesSP is the only animated diamond sprite and is drawn at each diamantes2
        // position. The 20 diamantes2 sprites are never drawn themselves; they serve as positions
        // and rectangle sources, parked at (-42, -45).
        diamantesTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt"));
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture(Gdx.files.internal("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png")));
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        // The pole waits at x 1000 and moves only after paraPoste is set. The flag is drawn 20
        // pixels right of the pole's current x.
        poste = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png")));
        poste.setPosition(1000, 88);
        bandeira = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png")));
        bandeira.setPosition(poste.getX() + 20, 84);
        
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
        
        // pchao starts at 1. chao2Rectangle is sized by hand to 2000 × 600 for the raised-ground
        // test in bolas().
        pchao = 1;
        chao1 = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/f-chao/0.png")));
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture(Gdx.files.internal("i-fase4/a-parte1/a-imagens/f-chao/1.png")));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
        
        // Missing settings count as on, because both reads default to true.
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
        
        // sndBolaPirata is loaded as looping Music so it can be paused and resumed with the game.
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
        
        mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
        mscFase4.setLooping(true);
        mscFase4.setVolume(ligadoDesligadoMusica);
        // The pole music plays once, without looping, at the sound volume rather than the music
        // volume.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        
        // Bumps a counter on every load, restarts included. The byte cast wraps it: a stored 127
        // becomes -128 after the increment.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }
    
    /**
    * Libera as texturas, atlas, fontes e sons carregados em load().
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
        
        // The four 20-element pools share one loop because they have the same length.
        for (int i = 0; i < 20; i++) {
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
            obstaculo4[i].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for (int i = 0; i < 8; i++) {
            obstaculo6[i].getTexture().dispose();
            obstaculo7[i].getTexture().dispose();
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
        
        // Stops the rolling loop and any playing sndPotaoAbrindo instances before the audio
        // objects are released.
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
    * Render executa após o load(), desenhando e atualizando o layout a cada quadro.
    */
    private void render(SpriteBatch batch) {
        
        // Background goes first, so every later draw covers it.
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        
        // Background scrolls 0.5 pixel per frame, against 8 for the ground. It stops during the
        // intro, after the win, while paused, on the end screen and after a destruction.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        
        // Wraps a panel that has fully left the screen to x 2000. After 4000 frames cenario1
        // reaches -2000 while cenario2 sits at 0, so cenario1 lands right behind it.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
        
        // The HUD appears only after the intro. The diamond count and pause button are hidden
        // under the pause and end overlays, which draw their own count.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }
            
            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
            if (!pauseActive && !fimDeJogoActive) {
                // The bar animation clock stops while paused or on the end screen. Frames change
                // every 0.15 s, and the clock resets after 0.6 s while keeping frame 3 for that
                // one frame.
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
            // The progress-bar position follows the passed-obstacle counter. At 210, the finish
            // value, x is 236.5 + 1.98 × 210 = 652.3.
            bolaBarraSP.setX((1.98f * obstaculosContage) + 236.5f);
            
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        
        // Obstacles update before bolas() runs, so ball collisions test against this frame's
        // obstacle positions.
        obstaculos(batch);
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule clocks advance even during pause and the intro. There are eight frames of 0.1 s;
        // between 0.8 and 0.9 s no branch matches and frame 7 stays until the clock resets.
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
        // The rectangle follows the sprite after obstaculos() has moved it this frame.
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
        // One animated sprite is drawn at all 20 diamond positions, parked ones included.
        for (int i = 0; i < 20; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        // Two diamond frames of 0.25 s each. Between 0.5 and 0.75 s frame 1 is held until the
        // reset.
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        // The flag is drawn before the pole, so the pole overlaps it. It is drawn at the pole's x
        // + 20 each frame, so it follows the slide.
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        if (paraPoste) {
            // The pole slides left by velocidade until it passes 725 and is then snapped there.
            // From 1000 it reaches 728, then 720, and is then set to 725, where neither branch
            // acts and obstaculos() can see x == 725.
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        if (paraBandeira) {
            if (!pauseActive) {
                // The flag rises 2.5 pixels per frame while not paused. From y 84 it reaches 344
                // exactly after 104 frames, so the equality branch starts the 3-second countdown.
                if (bandeira.getY() < 344) {
                    bandeira.translateY(2.5f);

                } else if (bandeira.getY() > 344) {
                    bandeira.setY(334);

                } else if (bandeira.getY() == 344) {
                    venceu2 += Gdx.graphics.getDeltaTime();
                    if (venceu2 > 3) {
                        // After 3 seconds the level is won. It asks for layout 4, keeps the higher
                        // diamond record, changes "etapas" to 8 only when it is exactly 7, and
                        // stops the rolling sound. The block runs again on every later frame while
                        // this layout keeps rendering.
                        dispose2 = true;
                        a_ballTown.putInteger("layout", 4);
                        a_ballTown.flush();
                        short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                        if (diamantesContagem > ptsFase7) {
                            d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                        byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                        if (etapas == 7) {
                            e_menuFase.putInteger("etapas", 8);
                            e_menuFase.flush();
                        }
                        sndBolaPirata.stop();
                    }
                }
            }
        }
        
        // Ground is drawn after obstacles and pickups, so it covers whatever it overlaps.
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // Ground moves at velocidade like the obstacles. chao2Rectangle and obstaculo5 follow
        // chao2 only on frames where scrolling runs.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        
        // When chao1 wraps, it copies a height change of chao2. With pchao 1 it rises to -100 once
        // chao2 is at -100 (stage 6); with pchao 2 it drops to -275 once chao2 is back (stage 7).
        // At pchao 3 no further change happens. chao1 is then placed 2000 right of chao2.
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
        // chao2 likewise moves 2000 right of chao1, keeping the two pieces adjacent.
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
        }
        
        // The ball is drawn and simulated after the ground, so it appears in front of it.
        bolas(batch);
        
        // Intro overlay: a dark screen plus a three-frame finger animation that changes every 0.25
        // s. Between 0.75 and 1 s frame 2 stays until the reset.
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
            } else if (dedoDE > 1) {
                dedoDE = 0;
            }
        }
        
        // Overlays are drawn last, so they cover the whole play area.
        if (pauseActive) {
            pauseActive(batch);
        }
        
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }
    
    /**
     * Runs one frame of the active ball form. It animates, applies gravity, settles the ball on
     * platforms or ground, clamps it at the top and moves the collider; it then tests fatal
     * obstacles, obstaculo6 triggers, capsules and diamonds. Form 4 plays the destruction and ends
     * the run. The three live forms differ only in sprite, landing offsets, top limit and collider
     * offset.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
            batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
            // Animation and gravity freeze during the intro and pause, but the landing and
            // collision tests below still run.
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
            if (!inicioDoJogo && !pauseActive) {
                bolaY -= bolaV;
                bolaV += bolaG;
            }
            
            // Landing pass over the 20 platforms. A platform counts when the collider overlaps it
            // horizontally and bolaSP.getY(), still the previous frame's height, is at least 31
            // above it; the ball then rests at platform y + 52. Any other index falls through to
            // the ground tests, so those can run up to 20 times per frame.
            for (int i = 0; i < 20; i++) {
                if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                    if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                        bolaY = rectangleObstaculo4[i].getY() + 52;
                        bolaPulos1 = 0;
                        // Holding the touch (bolaPulos2) turns every landing into an immediate new
                        // jump with both sounds. Otherwise the first landing after a jump plays
                        // the bounce once and restores the rolling sound volume.
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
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
                            psndQuicando = false;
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
                        psndQuicando = false;
                        sndBolaPirata.setVolume(ligadoDesligadoSom);
                    }
                }
            }
            // The top limit keeps the sprite's upper edge at or below y 610.
            if (bolaY > 610 - bolaSP.getHeight()) {
                bolaY = 610 - bolaSP.getHeight();
            }
            bolaSP.setY(bolaY);
            // The collider sits 15 right of and 5 above the sprite, and the rectangle then follows
            // it for this frame's hit tests.
            colisorBola.setPosition(bolaSP.getX() + 15, bolaY + 5);
            rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
            
            // Fatal checks set form 4 and put the destruction sprite at x 180, 15 below the ball.
            // The else-if chain stops at the first fatal type for each index, and the loop still
            // continues through the remaining indices.
            for (int i = 0; i < 20; i++) {
                if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                }
                if (i < 8) {
                    if (rectangleBola.overlaps(obstaculo6Rectangle[i])) {
                        // An obstaculo6 starts sinking only when the collider's bottom is at least
                        // 77 above the obstacle's y, with the ball resting on top. Its starting y
                        // is stored once as the base of the sink target.
                        if (rectangleBola.getY() >= obstaculo6[i].getY() + 77) {
                            if (!obstaculo6Boolean[i]) {
                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();
                            }
                        }
                    }
                    if (rectangleBola.overlaps(obstaculo7Rectangle[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(180, bolaY - 15);
                    }
                }
            }
            // Touching a capsule switches the form, parks that capsule at x -68 and copies bolaY
            // to all three sprites, so the next form starts at the same height. Only the first
            // match in this order is taken.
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
            // Each touched diamond moves to x -42, where it stops scrolling, and adds 1 to the
            // count. Touching two in one frame adds 2.
            for (int i = 0; i < 20; i++) {
                if (rectangleBola.overlaps(rectangleDiamante[i])) {
                    diamantes2[i].setX(-42);
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            break;
            // Form 2 repeats form 1 with these changes: platform check at +31 with rest height
            // +34, floor at ground y + 340, top limit 622.5 minus height, collider offset (38,
            // 23), and the destruction sprite placed at bolaY itself.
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
            
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                    if (bolaY < rectangleObstaculo4[i].getY() + 34) {
                        bolaY = rectangleObstaculo4[i].getY() + 34;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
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
                            psndQuicando = false;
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
                        psndQuicando = false;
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
            
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY);
                } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY);
                } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY);
                } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY);
                }
                if (i < 8) {
                    if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[i])) {
                        if (rectangleBolaGrande.getY() >= obstaculo6[i].getY() + 77) {
                            if (!obstaculo6Boolean[i]) {
                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();
                            }
                        }
                    }
                    if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])) {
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
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                    diamantes2[i].setX(-42);
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            break;
            // Form 3 repeats form 1 with these changes: platform check at +25 with rest height
            // +34, floor at ground y + 342, top limit 632.5 minus height, and collider offset (30,
            // 30).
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
            
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                    if (bolaY < rectangleObstaculo4[i].getY() + 34) {
                        bolaY = rectangleObstaculo4[i].getY() + 34;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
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
                            psndQuicando = false;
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
                        psndQuicando = false;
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
            
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                    bolas = 4;
                    bolaDestruidaSP.setPosition(180, bolaY - 15);
                }
                if (i < 8) {
                    if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[i])) {
                        if (rectangleBolaPequena.getY() >= obstaculo6[i].getY() + 77) {
                            if (!obstaculo6Boolean[i]) {
                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();
                            }
                        }
                    }
                    if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])) {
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
            for (int i = 0; i < 20; i++) {
                if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                    diamantes2[i].setX(-42);
                    diamantesContagem += 1;
                    sndDiamantes.play(ligadoDesligadoSom);
                }
            }
            break;
            // Destruction: the sprite shows four 0.1 s frames and is hidden after 0.4 s. Past 0.5
            // s the end screen opens, the diamond record is kept if higher, and the "mundo4"
            // counter is incremented.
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
                // This branch is reached on every frame after 0.5 s, but the fimDeJogoActive check
                // limits the save and counter bump to once per run.
                if (!fimDeJogoActive) {
                    fimDeJogoActive = true;
                    short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                    if (diamantesContagem > ptsFase7) {
                        d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // The byte cast wraps this counter like the load counter: a stored 127 becomes
                    // -128.
                    byte l_mundo4 = (byte) i_mundo4.getInteger("mundo4", 0);
                    l_mundo4++;
                    i_mundo4.putInteger("mundo4", l_mundo4);
                    i_mundo4.flush();
                }
            }
            // Set on the first form-4 frame, so scrolling stops before the end screen appears.
            if (!colidiuPause) {
                colidiuPause = true;
            }
            // One-shot step: stops the rolling sound and level music, plays the destruction sound
            // and silences sndPotaoAbrindo.
            if (!psndDestruicao) {
                sndBolaPirata.stop();
                mscFase4.stop();
                sndDestruicao.play(ligadoDesligadoSom);
                psndDestruicao = true;
                sndPotaoAbrindo.stop();
            }
            break;
        }
    }
    
    /**
     * Per frame and per pool: draws every element, scrolls the active ones with their rectangles,
     * and counts each one once inside (0, 176]. Then capsules and diamonds scroll, and the stage
     * block lays out the next section once the counter reaches a stage value.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        // Obstacles stop for the intro, pause, end screen and destruction, but keep moving after
        // the win, unlike the ground and background.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                // An element is active while its x is above its parking value. Moving stops once
                // it reaches or passes that value, and only then is its count flag cleared.
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else if (obstaculos1PTS[i]) {
                    obstaculos1PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            // Counting window: at 8 pixels per frame an obstacle spends 22 frames in (0, 176], and
            // the flag limits it to one count. Counting also runs while paused, but positions do
            // not change then.
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {
                if (!obstaculos1PTS[i]) {
                    obstaculosContage += 1;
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
                } else if (obstaculos2PTS[i]) {
                    obstaculos2PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {
                if (!obstaculos2PTS[i]) {
                    obstaculosContage += 1;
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
                } else if (obstaculos3PTS[i]) {
                    obstaculos3PTS[i] = false;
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
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (obstaculo4[i].getX() > -131) {
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                } else if (obstaculos4PTS[i]) {
                    obstaculos4PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage += 1;
                    obstaculos4PTS[i] = true;
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            batch.draw(obstaculo6[i], obstaculo6[i].getX(), obstaculo6[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 8; i++) {
                if (obstaculo6[i].getX() > -74) {
                    obstaculo6[i].translateX(-velocidade);
                    obstaculo6Rectangle[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
                } else if (obstaculo6PTS[i]) {
                    obstaculo6PTS[i] = false;
                }
                // A sinking obstaculo6 drops 4 per frame toward its stored y - 51.5. From 90 it
                // goes through 42 and 38, is snapped to 38.5, and on the next frame the sink ends,
                // the obstaculo7 of the same index starts rising and sndPotaoAbrindo plays.
                if (obstaculo6Boolean[i]) {
                    if (obstaculo6[i].getY() > obstaculo6Float[i] - 51.5f) {
                        obstaculo6[i].translateY(-4);
                    } else if (obstaculo6[i].getY() < obstaculo6Float[i] - 51.5f) {
                        obstaculo6[i].setY(obstaculo6Float[i] - 51.5f);
                    } else {
                        obstaculo6Boolean[i] = false;
                        obstaculo7Boolean[i] = true;
                        sndPotaoAbrindo.play(ligadoDesligadoSom);
                    }
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            if (obstaculo6[i].getX() > 0 && obstaculo6[i].getX() <= 176) {
                if (!obstaculo6PTS[i]) {
                    obstaculosContage += 1;
                    obstaculo6PTS[i] = true;
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 8; i++) {
                if (obstaculo7[i].getX() > -132) {
                    obstaculo7[i].translateX(-velocidade);
                    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());
                } else if (obstaculo7PTS[i]) {
                    obstaculo7PTS[i] = false;
                }
                // A released obstaculo7 rises 6 per frame until its y is at least 520; from 90 it
                // stops at 522, and then its flag is cleared.
                if (obstaculo7Boolean[i]) {
                    if (obstaculo7[i].getY() < 520) {
                        obstaculo7[i].translateY(6);
                    } else if (obstaculo7[i].getY() < 520) {
                        obstaculo7[i].setY(520);
                    } else if (obstaculo7Boolean[i]) {
                        obstaculo7Boolean[i] = false;
                    }
                }
            }
        }
        for (int i = 0; i < 8; i++) {
            if (obstaculo7[i].getX() > 0 && obstaculo7[i].getX() <= 176) {
                if (!obstaculo7PTS[i]) {
                    obstaculosContage += 1;
                    obstaculo7PTS[i] = true;
                }
            }
        }
        // Capsules scroll until x -68, their parking value.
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
        // Diamonds scroll until x -42; collected ones are already there.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (int i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        
        //Posicionamento dos objetos de cada etapa, conforme a contagem de obstáculos ultrapassados
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Stage 1 puts capsulaMenos at x 1000 and chains each obstacle from an earlier one,
            // for example obstaculo2[0] at 1505 and obstaculo4[0] at 1546.5, y 240. Diamonds sit
            // 62 above the platforms.
            capsulaMenosSP.setPosition(1000, 88);
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 92);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 41.5f, obstaculo2[0].getY() + 148);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 568, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, obstaculo4[1].getY() + 62);
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 329, obstaculo4[0].getY() + 62);
            obstaculo1[1].setPosition(obstaculo4[2].getX() + 292, obstaculo4[2].getY() + 31);
            obstaculo3[0].setPosition(obstaculo4[1].getX() + 276, 92);
            obstaculo2[1].setPosition(obstaculo1[1].getX() - 21, obstaculo1[1].getY() + 43);
            obstaculo1[2].setPosition(obstaculo2[1].getX() + 300, 92);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 92);
            obstaculo2[2].setPosition(obstaculo1[3].getX() + 479, 92);
            obstaculo4[3].setPosition(obstaculo2[2].getX() + 41.5f, obstaculo2[2].getY() + 148);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 568, obstaculo4[3].getY() + 62);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, obstaculo4[4].getY() + 62);
            obstaculo1[4].setPosition(obstaculo4[3].getX() + 329, obstaculo4[3].getY() + 62);
            obstaculo1[5].setPosition(obstaculo4[5].getX() + 292, obstaculo4[5].getY() + 31);
            obstaculo3[1].setPosition(obstaculo4[4].getX() + 276, 92);
            obstaculo2[3].setPosition(obstaculo1[5].getX() - 21, obstaculo1[5].getY() + 43);
            obstaculo1[6].setPosition(obstaculo2[3].getX() + 300, 92);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 92);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[2].getX() + 250, 90);
            diamantes2[4].setPosition(obstaculo1[2].getX() + 100, 90);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[5].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[5].getX() + 250, 90);
            diamantes2[9].setPosition(obstaculo1[6].getX() + 100, 90);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 18 && obstaculosEtapas == 2) {
            obstaculo2[4].setPosition(obstaculo1[7].getX() + 700, 90);
            obstaculo2[5].setPosition(obstaculo2[4].getX(), obstaculo2[4].getY() + 148);
            obstaculo2[6].setPosition(obstaculo2[4].getX() + 800, 90);
            obstaculo4[6].setPosition(obstaculo2[6].getX(), obstaculo2[6].getY() + 148);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, obstaculo4[6].getY());
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, obstaculo4[7].getY());
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, obstaculo4[8].getY());
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, obstaculo4[9].getY());
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY());
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, obstaculo4[11].getY());
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY());
            obstaculo2[7].setPosition(obstaculo4[13].getX() + 262, 90);
            obstaculo2[8].setPosition(obstaculo4[6].getX() + 24, obstaculo4[6].getY() + 125);
            obstaculo2[9].setPosition(obstaculo4[7].getX() + 24, obstaculo4[7].getY() + 125);
            obstaculo1[8].setPosition(obstaculo4[9].getX() + 110, obstaculo4[8].getY() + 62);
            obstaculo2[10].setPosition(obstaculo4[12].getX() + 24, obstaculo4[12].getY() + 125);
            obstaculo2[11].setPosition(obstaculo4[13].getX() + 24, obstaculo4[13].getY() + 125);
            obstaculo2[12].setPosition(obstaculo2[7].getX() + 800, 90);
            obstaculo2[13].setPosition(obstaculo2[12].getX(), obstaculo2[12].getY() + 148);
            obstaculo2[14].setPosition(obstaculo2[12].getX() + 800, 90);
            obstaculo4[14].setPosition(obstaculo2[14].getX(), obstaculo2[14].getY() + 148);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, obstaculo4[14].getY());
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, obstaculo4[15].getY());
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, obstaculo4[16].getY());
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, obstaculo4[17].getY());
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, obstaculo4[18].getY());
            // obstaculo4[0] and [1] continue the second row after index 19, moving sprites that
            // stage 1 placed.
            obstaculo4[0].setPosition(obstaculo4[19].getX() + 131, obstaculo4[19].getY());
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY());
            obstaculo2[15].setPosition(obstaculo4[1].getX() + 262, 90);
            obstaculo2[16].setPosition(obstaculo4[14].getX() + 24, obstaculo4[14].getY() + 125);
            obstaculo2[17].setPosition(obstaculo4[15].getX() + 24, obstaculo4[15].getY() + 125);
            obstaculo1[9].setPosition(obstaculo4[17].getX() + 110, obstaculo4[17].getY() + 62);
            obstaculo2[18].setPosition(obstaculo4[0].getX() + 24, obstaculo4[0].getY() + 125);
            obstaculo2[19].setPosition(obstaculo4[1].getX() + 24, obstaculo4[1].getY() + 125);
            obstaculosEtapas = 3;
        } else if (obstaculosContage == 48 && obstaculosEtapas == 3) {
            obstaculo6[0].setPosition(obstaculo2[15].getX() + 520, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo2[0].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo6[2].setPosition(obstaculo2[0].getX() + 520, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 90);
            diamantes2[0].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 103);
            diamantes2[1].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 148);
            diamantes2[2].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 103);
            diamantes2[3].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 148);
            diamantes2[4].setPosition(obstaculo7[1].getX() + 330, 90);
            diamantes2[5].setPosition(obstaculo2[0].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[6].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 103);
            diamantes2[7].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 148);
            diamantes2[8].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 103);
            diamantes2[9].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 148);
            diamantes2[10].setPosition(obstaculo7[3].getX() + 330, 90);
            diamantes2[11].setPosition(obstaculo2[1].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[12].setPosition(obstaculo2[1].getX() + 281, 90);
            obstaculosEtapas = 4;
        } else if (obstaculosContage == 64 && obstaculosEtapas == 4) {
            capsulaNormalSP.setPosition(obstaculo2[2].getX() + 520, 90);
            obstaculo1[0].setPosition(capsulaNormalSP.getX() + 505, 92);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 92);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 92);
            obstaculo6[0].setPosition(obstaculo1[2].getX() + 479, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            capsulaMaisSP.setPosition(obstaculo7[0].getX() + 316, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo1[3].setPosition(obstaculo7[1].getX() + 569, 92);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 92);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 92);
            obstaculo6[2].setPosition(obstaculo1[5].getX() + 479, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculosEtapas = 5;
        } else if (obstaculosContage == 77 && obstaculosEtapas == 5) {
            obstaculo2[0].setPosition(obstaculo7[3].getX() + 850, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 850, 238);
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 850, 193);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, obstaculo4[1].getY() + 62);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, obstaculo4[2].getY() + 62);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, obstaculo4[3].getY() + 62);
            capsulaMenosSP.setPosition(obstaculo4[0].getX() + 32, obstaculo4[0].getY() + 62);
            obstaculo3[0].setPosition(obstaculo4[0].getX() - 9, 90);
            obstaculo3[1].setPosition(obstaculo4[1].getX() - 9, 90);
            obstaculo3[2].setPosition(obstaculo4[2].getX() - 9, 90);
            obstaculo3[3].setPosition(obstaculo4[3].getX() - 9, 90);
            obstaculo3[4].setPosition(obstaculo4[4].getX() - 9, 90);
            obstaculo1[6].setPosition(obstaculo3[4].getX() + 479, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            diamantes2[0].setPosition(obstaculo2[0].getX(), 535);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 42, 535);
            diamantes2[2].setPosition(obstaculo2[0].getX() + 446, 90);
            diamantes2[3].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            obstaculosEtapas = 6;
        } else if (obstaculosContage == 91 && obstaculosEtapas == 6) {
            chao2.setY(-100);
            obstaculo2[2].setPosition(obstaculo1[8].getX() + 1003, 265);
            obstaculo6[0].setPosition(obstaculo2[2].getX() + 520, 265);
            obstaculo2[3].setPosition(obstaculo6[0].getX() + 511, 325);
            capsulaMaisSP.setPosition(obstaculo6[0].getX() + 259, 265);
            obstaculo1[9].setPosition(obstaculo2[3].getX() + 350, 265);
            obstaculo2[4].setPosition(obstaculo1[9].getX() + 309, 325);
            obstaculo1[10].setPosition(obstaculo2[4].getX() + 350, 265);
            obstaculo7[0].setPosition(obstaculo1[10].getX() + 479, 265);
            obstaculo2[5].setPosition(obstaculo7[0].getX() + 569, 265);
            obstaculo6[1].setPosition(obstaculo2[5].getX() + 520, 265);
            obstaculo2[6].setPosition(obstaculo6[1].getX() + 511, 325);
            obstaculo1[11].setPosition(obstaculo2[6].getX() + 350, 265);
            obstaculo2[7].setPosition(obstaculo1[11].getX() + 309, 325);
            obstaculo1[12].setPosition(obstaculo2[7].getX() + 350, 265);
            obstaculo7[1].setPosition(obstaculo1[12].getX() + 479, 265);
            obstaculo1[13].setPosition(obstaculo7[1].getX() + 622, 265);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 265);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 265);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 265);
            obstaculosEtapas = 7;
        } else if (obstaculosContage == 109 && obstaculosEtapas == 7) {
            chao2.setY(-275);
            
            obstaculo4[0].setPosition(obstaculo1[16].getX() + 479, 214);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 276);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 152);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 152);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 238);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 386);
            
            obstaculo1[0].setPosition(obstaculo4[0].getX() + 245, obstaculo4[1].getY() + 19);
            obstaculo6[0].setPosition(obstaculo4[2].getX() + 28.5f, obstaculo4[2].getY() + 62);
            obstaculo2[8].setPosition(obstaculo4[4].getX() + 24, 90);
            obstaculo3[0].setPosition(obstaculo4[5].getX() - 148, 90);
            obstaculo6[1].setPosition(obstaculo4[5].getX() + 225, 90);
            obstaculo7[0].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 90);
            obstaculo4[6].setPosition(obstaculo7[1].getX() + 569, 214);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 276);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 152);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 400, 152);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 400, 238);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 400, 386);
            
            obstaculo1[1].setPosition(obstaculo4[6].getX() + 245, obstaculo4[7].getY() + 19);
            obstaculo6[2].setPosition(obstaculo4[8].getX() + 28.5f, obstaculo4[8].getY() + 62);
            obstaculo2[9].setPosition(obstaculo4[10].getX() + 24, 90);
            obstaculo3[1].setPosition(obstaculo4[11].getX() - 148, 90);
            obstaculo6[3].setPosition(obstaculo4[11].getX() + 225, 90);
            obstaculo7[2].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo7[3].setPosition(obstaculo7[2].getX() + 214, 90);
            
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo6[1].getX() + 16, 90);
            diamantes2[7].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
            diamantes2[13].setPosition(obstaculo6[3].getX() + 16, 90);
            obstaculosEtapas = 8;
        } else if (obstaculosContage == 134 && obstaculosEtapas == 8) {
            obstaculo2[10].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo4[0].setPosition(obstaculo2[10].getX() + 400, 238);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 238);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 173, 90);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 90);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 173, 238);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 238);
            obstaculo6[4].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62);
            obstaculo2[11].setPosition(obstaculo4[4].getX(), 90);
            obstaculo7[4].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY() + 62);
            obstaculo6[5].setPosition(obstaculo4[5].getX() + 200, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);
            obstaculo2[12].setPosition(obstaculo7[5].getX() + 569, 90);
            obstaculo4[6].setPosition(obstaculo2[12].getX() + 400, 238);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 238);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 173, 90);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 90);
            obstaculo4[12].setPosition(obstaculo4[9].getX() + 173, 238);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 238);
            obstaculo6[6].setPosition(obstaculo4[8].getX(), obstaculo4[8].getY() + 62);
            obstaculo2[13].setPosition(obstaculo4[12].getX(), 90);
            obstaculo7[6].setPosition(obstaculo4[13].getX(), obstaculo4[13].getY() + 62);
            obstaculo6[7].setPosition(obstaculo4[13].getX() + 200, 90);
            obstaculo7[7].setPosition(obstaculo6[7].getX() + 511, 90);
            obstaculo3[2].setPosition(obstaculo7[7].getX() + 569, 90);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 90);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 585, 90);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 90);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 163 && obstaculosEtapas == 9) {
            obstaculo2[14].setPosition(obstaculo3[5].getX() + 585, 90);
            obstaculo4[0].setPosition(obstaculo2[14].getX() + 400, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 269);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);
            obstaculo6[0].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() - 128);
            obstaculo7[0].setPosition(obstaculo4[3].getX() + 131, 90);
            obstaculo4[4].setPosition(obstaculo7[0].getX() + 132, 269);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 269);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 269);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 269);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 269);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 269);
            obstaculo6[1].setPosition(obstaculo4[5].getX(), 90);
            obstaculo7[1].setPosition(obstaculo4[9].getX() + 131, 90);
            obstaculo2[16].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo4[10].setPosition(obstaculo2[16].getX() + 400, 269);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 269);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 269);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 269);
            obstaculo6[2].setPosition(obstaculo4[11].getX(), obstaculo4[11].getY() - 128);
            obstaculo7[2].setPosition(obstaculo4[13].getX() + 131, 90);
            obstaculo4[14].setPosition(obstaculo7[2].getX() + 132, 269);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 269);
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 269);
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, 269);
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, 269);
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, 269);
            obstaculo6[3].setPosition(obstaculo4[15].getX(), 90);
            obstaculo7[3].setPosition(obstaculo4[19].getX() + 131, 90);
            diamantes2[0].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[17].getX() + 45, obstaculo4[17].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[18].getX() + 45, obstaculo4[18].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[19].getX() + 45, obstaculo4[19].getY() + 62);
            obstaculosEtapas = 10;
        } else if (obstaculosContage == 192 && obstaculosEtapas == 10) {
            obstaculo1[0].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 90);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 90);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 90);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 90);
            obstaculo6[4].setPosition(obstaculo1[4].getX() + 479, 90);
            obstaculo7[4].setPosition(obstaculo6[4].getX() + 511, 90);
            obstaculo1[5].setPosition(obstaculo7[4].getX() + 569, 90);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90);
            obstaculo6[5].setPosition(obstaculo1[9].getX() + 479, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);
            obstaculosEtapas = 11;
        } else if (obstaculosContage == 210 && obstaculosEtapas == 11) {
            if (obstaculo7[5].getX() <= -132 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase4.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                    
                } else if (!venceu) {
                    venceu = true;
                }
            }
            // After the win, the active ball moves right by velocidade while below x 1000 and
            // starts the flag at x 725 or beyond. From bolaSP's 192 this takes 67 frames and lands
            // at 728.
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
     * Pause screen: overlay, title, and the diamond count centred around x 500 using glyphLayout's
     * width, with the number 86 right of the icon's left edge. Buttons are repositioned each frame
     * because the end screen moves the same sprites and touchDown hit-tests their current
     * positions. The progress bar is drawn again above the overlay.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        batch.draw(iconeDiamante, 500f - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500f - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        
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
     * End screen: same layout with its own title and only the back and restart buttons, shifted to
     * x 378 and 510. btnJogar is not drawn, and touchDown ignores it while fimDeJogoActive is set.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        batch.draw(iconeDiamante, 500f - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + (int) diamantesContagem, 500f - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }
    
    /**
    * Trata os toques nos botões; as áreas dos botões são ajustadas em porcentagem por calculoX e calculoY.
    */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen y grows downward while drawing y grows upward, so the touch is flipped using the
        // window height.
        float touchY = Gdx.graphics.getHeight() - screenY;
        float touchX = screenX;
        
        // Each hit box scales the button's position and size by calculoX/calculoY percent: left
        // edge x + x·calculoX/100 and width w + w·calculoX/100. Branches are checked in order, so
        // a touch on the pause button during play pauses instead of jumping.
        if (touchX >= btnPause.getX() + (btnPause.getX() * calculoX / 100)
        && touchX <= btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100))
        && touchY >= btnPause.getY() + (btnPause.getY() * calculoY / 100)
        && touchY <= btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100))
        && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;
            // Pausing stores the diamond record if higher, raises sndEntrando, and pauses the
            // rolling sound, any sndPotaoAbrindo and the level music.
            short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
            if (diamantesContagem > ptsFase7) {
                d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.pause();
            sndPotaoAbrindo.pause();
            mscFase4.pause();
        } else if (touchX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100)
        && touchX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100))
        && touchY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100)
        && touchY <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100))
        && (pauseActive || fimDeJogoActive)) {
            // Back button on the pause or end screen: requests layout 3 through dispose2 and
            // raises sndSaindo.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (touchX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100)
        && touchX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100))
        && touchY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100)
        && touchY <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100))
        && (pauseActive || fimDeJogoActive)) {
            // Restart: dispose() frees everything now, and load = true makes the next onRender
            // rebuild the level before render() draws, so freed resources are never drawn.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (touchX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100)
        && touchX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100))
        && touchY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100)
        && touchY <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100))
        && pauseActive && !fimDeJogoActive) {
            // Resuming from pause restarts the paused Music tracks and resumes sndPotaoAbrindo.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.play();
            sndPotaoAbrindo.resume();
            mscFase4.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Jump: marks the touch as held and, with 0 or 1 jumps since the last landing, sets
            // bolaV to -12.5; a third touch in the air only sets the held flag. The rolling sound
            // is muted until the next landing restores it through psndQuicando.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                sndBolaPirata.setVolume(0);
            }
        } else if (inicioDoJogo) {
            // The first touch ends the intro and starts the rolling sound and level music without
            // jumping.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaPirata.play();
            mscFase4.play();
        }
        // Returning false reports the touch as not handled.
        return false;
    }
    
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releasing any touch clears the held flag, so the next landing no longer jumps on its
        // own.
        bolaPulos2 = false;
        return false;
    }
    
    @Override
    public boolean keyDown(int keycode) {
        // Back key: during play it pauses exactly like the pause button. On the intro, pause or
        // end screen it leaves to layout 3. During the destruction animation, before the end
        // screen opens, neither branch applies and the key is ignored.
        if (keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short ptsFase7 = (short) d_menuPrincipal.getInteger("ptsFase7", 0);
                if (diamantesContagem > ptsFase7) {
                    d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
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
     * The remaining input callbacks do nothing and report events as not handled.
     */
    @Override
    public boolean keyTyped(char c) {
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
