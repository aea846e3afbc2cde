/*
 * Runs a side-scrolling stage in which a ball stays near the left of the screen while ground,
 * obstacles, diamonds and capsules scroll toward it, and each tap makes it jump. onRender is the
 * per-frame entry: a set load flag first builds every sprite, sound and counter, then render draws
 * the scene back to front, calling obstaculos to move and lay out obstacles and bolas to run the
 * ball's physics and collisions. The touch and key handlers only flip shared flags such as
 * inicioDoJogo, pauseActive and bolaPulos2, and the frame code reads them on the next frame.
 * obstaculosContage, the number of obstacles that have reached the ball's area, drives both the
 * staged layouts in obstaculosEtapas and the progress marker. Best scores, unlocked progress and
 * the next screen are written to Preferences, and dispose2 is raised when the stage should be
 * left.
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
 * Also serves as the stage's input processor: load registers it, so touches and the back key reach
 * touchDown, touchUp and keyDown.
 */
public class F_Fase1_Etapa2_Bola3 implements InputProcessor {
    /**
     * Four preference stores opened in load: a_ballTown receives the next-screen value and sound
     * cues, d_menuPrincipal keeps the best diamond count under ptsFase2, e_menuFase holds the
     * etapas value, and v_configuracoes supplies the sound and music switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;
    
    /**
     * dispose2 is only ever set to true within this class, to tell the owner the stage is
     * finished. When load is true, the next onRender rebuilds everything and then clears load.
     */
    protected boolean dispose2 = false, load;
    
    /**
     * Percentages by which touchDown enlarges each button's position and size before hit-testing.
     * Nothing in this class assigns them, so at 0 the hit areas equal the drawn coordinates.
     */
    protected int calculoX = 0, calculoY = 0;
    
    /**
     * Flags shared between the frame code and the input handlers. inicioDoJogo holds the intro
     * overlay until the first tap. colidiuPause is set once the ball is destroyed and blocks
     * pausing. bolaPulos2 is true while a finger is down. psndQuicando arms one landing sound
     * after a jump. paraPoste and paraBandeira start the end-of-stage pole and flag motions.
     */
    private boolean inicioDoJogo, psndQuicando, psndDestruicao, venceu, pauseActive, colidiuPause, fimDeJogoActive, bolaPulos2, paraPoste, paraBandeira;
    
    /**
     * bolas selects the active ball state (1, 2 or 3, with 4 for the destruction sequence).
     * velocidade is the scroll step in pixels per frame. bolaPulos1 counts jumps since the last
     * landing. obstaculosEtapas is the current step of the layout sequence in obstaculos.
     */
    private byte bolas, velocidade, bolaPulos1, obstaculosEtapas;
    
    /**
     * Incremented once for each obstacle that enters the counting window in obstaculos. It is read
     * by the stage thresholds there and by the progress marker in render.
     */
    protected short obstaculosContage;
    
    private short diamantesContagem;
    
    /**
     * The fields ending in DE are elapsed-time accumulators in seconds, one per animation. bolaY
     * and bolaV are the vertical position and velocity shared by whichever ball state is active; a
     * positive bolaV means falling. bolaG is the gravity added each frame, bolaParaV is the
     * velocity a jump sets, and venceu2 times the hold after the flag tops out.
     */
    private float dedoDE, diamantesDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE, ligadoDesligadoSom, ligadoDesligadoMusica, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, bolaY, bolaV, bolaG, bolaParaV, bolaBarraDE, venceu2;
    
    private Sprite btnReiniciar, btnJogar, btnVoltar;
    
    private Texture cenarioPause, tituloPause, tituloFimDeJogo, barraDaFase, iconeDiamante;
    
    private Sprite telaEscura, dedoSP, cenario1, cenario2, bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP;
    
    private TextureAtlas dedoTA, diamantesTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA;
    
    private Sprite chao1, chao2;
    
    /**
     * Pools of reusable sprites: each stage layout in obstaculos repositions existing entries
     * instead of creating new ones. An entry left at its start X from load never moves.
     */
    private Sprite[] diamantes2, obstaculo1, obstaculo2, obstaculo3, obstaculo4;
    
    private Rectangle[] rectangleDiamante;
    
    /**
     * Hit boxes matching the obstacle pools index for index. An obstacle box is updated only on
     * frames when its sprite scrolls.
     */
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
    
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    
    private Sprite poste, bandeira, colisorBola, colisorBolaGrande, colisorBolaPequena;
    
    /**
     * One flag per obstacle, so a single pass is counted only once. It is set when the obstacle
     * enters the counting window and cleared after the obstacle has stopped at its parking X.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS;
    
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, bolaBarraSP, btnPause, diamantesSP;
    
    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, bolaBarraTA;
    
    private BitmapFont fntContagem;
    /**
     * Measured once in load for the text "0" and used to centre the diamond count on the overlays.
     */
    private GlyphLayout glyphLayout;
    
    private Music mscFase1, sndBolaRobotica, sndMastroEBandeira;
    
    private Sound sndPulando, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndQuicando, sndDestruicao;
    
    /**
     * Per-frame entry point. load is flipped after load() runs, so assets are built once per
     * request. The restart button calls dispose() and sets load again, so the rebuild happens at
     * the start of the following frame, before any drawing.
     */
    protected void onRender(SpriteBatch batch) {
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }
    
    /**
     * Resets every piece of stage state and creates all assets. This is the only place that state
     * returns to its start values, which is why restart works by setting load and calling dispose.
     */
    private void load() {
        Gdx.input.setInputProcessor(this);
        
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        
        // The stage opens frozen under the intro overlay: render and obstaculos skip all scrolling
        // until the first tap clears this flag.
        inicioDoJogo = true;
        
        venceu = false;
        
        // Scroll step of 8 pixels per frame, shared by the ground, obstacles, capsules, diamonds,
        // the pole and the ball's final run to the right.
        velocidade = 8;
        
        colidiuPause = false;
        
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000.0f, 600.0f);
        telaEscura.setPosition(0, 0);
        
        dedoTA = new TextureAtlas(Gdx.files.internal("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt"));
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456.0f, 224.0f);
        dedoDE = 0.0f;
        
        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // The two background tiles start 2000 apart, and render wraps each one to X 2000 when it
        // reaches -2000.
        cenario2.setPosition(2000, 0);
        
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        // The width is measured only for "0", so the overlays centre the count with that width
        // whatever the actual number is.
        glyphLayout = new GlyphLayout(); glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
        
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        // The progress marker loads the same atlas file as the small ball, as its own instance
        // that dispose releases separately.
        bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107.0f, 100.0f);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0.0f;
        btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
        btnPause.setPosition(900.0f, 490.0f);
        
        pauseActive = false;
        
        // One backdrop shared by the pause and game-over overlays.
        cenarioPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320.0f, 107.0f);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448.0f, 92.0f);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570.0f, 104.5f);
        
        fimDeJogoActive = false;
        
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        
        bolas = 1;
        
        // 81 is the ground floor that bolas computes for state 1 at the starting ground height:
        // chao1 Y -275 plus 356.
        bolaY = 81.0f;
        bolaV = 0.0f;
        // A jump sets the velocity to -12.5 and gravity adds 0.5 per frame. The ball therefore
        // rises 12.5 + 12 + ... + 0.5 = 162.5 pixels over 25 frames before it starts to fall.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        // Landing resets this counter to 0. touchDown allows a jump only at 0 or 1, which gives at
        // most two jumps per time in the air.
        bolaPulos1 = 0;
        bolaPulos2 = false;
        
        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192.0f, bolaY);
        bolaDE = 0.0f;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        // The collider sprites only supply a size for their rectangles and are never drawn. bolas
        // re-places them every frame at an offset from the drawn ball, and every overlap test uses
        // the rectangle.
        rectangleBola = new Rectangle(); rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        
        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0.0f;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle(); rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        
        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191.0f, bolaY);
        bolaPequenaDE = 0.0f;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle(); rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        
        bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // bolas re-places the destroyed sprite at the moment of impact, so this start position
        // matters only before any hit.
        bolaDestruidaSP.setPosition(-61.0f, bolaY);
        bolaDestruidaDE = 0.0f;
        
        // Stage 1 with a count of zero makes the very first obstaculos call lay out the opening
        // wave, even while the intro overlay is still up.
        obstaculosEtapas = 1;
        
        obstaculosContage = 0;
        
        // Each pool entry loads its own texture and starts at the same X that obstaculos uses as
        // its stop threshold (here -42). That keeps the entry from being moved or counted until a
        // stage layout places it.
        obstaculo1 = new Sprite[20];
        for (int i = 0; i <= 19; i++) {
            obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42.0f, 88.0f);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i <= 19; i++) {
            rectangleObstaculo1[i] = new Rectangle(); rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i <= 19; i++) {
            obstaculos1PTS[i] = false;
        }
        
        obstaculo2 = new Sprite[20];
        for (int i = 0; i <= 19; i++) {
            obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83.0f, 86.0f);
        }
        rectangleObstaculo2 = new Rectangle[20];
        for (int i = 0; i <= 19; i++) {
            rectangleObstaculo2[i] = new Rectangle(); rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
        obstaculos2PTS = new boolean[20];
        for (int i = 0; i <= 19; i++) {
            obstaculos2PTS[i] = false;
        }
        
        obstaculo3 = new Sprite[20];
        for (int i = 0; i <= 19; i++) {
            obstaculo3[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/0.png"));
            obstaculo3[i].setPosition(-148.0f, 88.0f);
        }
        rectangleObstaculo3 = new Rectangle[20];
        for (int i = 0; i <= 19; i++) {
            rectangleObstaculo3[i] = new Rectangle(); rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
        }
        obstaculos3PTS = new boolean[20];
        for (int i = 0; i <= 19; i++) {
            obstaculos3PTS[i] = false;
        }
        
        obstaculo4 = new Sprite[6];
        for (int i = 0; i <= 5; i++) {
            obstaculo4[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/1.png"));
            obstaculo4[i].setPosition(-131.0f, 88.0f);
        }
        rectangleObstaculo4 = new Rectangle[6];
        for (int i = 0; i <= 5; i++) {
            rectangleObstaculo4[i] = new Rectangle(); rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
        }
        obstaculos4PTS = new boolean[6];
        for (int i = 0; i <= 5; i++) {
            obstaculos4PTS[i] = false;
        }
        
        // Capsules park at X -68, which is also the X at which their scrolling stops. A capsule
        // collected in bolas is sent back there.
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        capsulaNormalSP.setPosition(-68.0f, 267.0f);
        capsulaNormalDE = 0.0f;
        rectangleCapsulaNormal = new Rectangle(); rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68.0f, 267.0f);
        capsulaMaisDE = 0.0f;
        rectangleCapsulaMais = new Rectangle(); rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68.0f, 267.0f);
        capsulaMenosDE = 0.0f;
        rectangleCapsulaMenos = new Rectangle(); rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0.0f;
        // These entries only hold diamond positions: render draws the shared animated diamantesSP
        // at each one.
        diamantes2 = new Sprite[20];
        for (int i = 0; i <= 19; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[i].setPosition(-42.0f, -45.0f);
        }
        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i <= 19; i++) {
            rectangleDiamante[i] = new Rectangle(); rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        
        poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        // The pole waits at X 1000 until the final stage sets paraPoste. render then slides it
        // left by 8 per frame and snaps it to 725.
        poste.setPosition(1000.0f, 84.0f);
        bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        // render always draws the flag 20 to the right of the pole, so only the flag's Y is
        // tracked after this.
        bandeira.setPosition(poste.getX()+20.0f, 80.0f);
        
        paraPoste = false;
        paraBandeira = false;
        
        venceu2 = 0.0f;
        
        chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        // Ground tiles start at Y -275, and some stages raise them to -60 and lower them again.
        // Obstacles that rest on the ground are kept at chao1's Y plus a fixed offset.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2000, -275);
        
        // Sound effects use volume 1 or 0 and music uses 0.66 or 0. Both default to on when the
        // preference is absent.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) {
            ligadoDesligadoSom = 1.0f;
        } else {
            ligadoDesligadoSom = 0.0f;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) {
            ligadoDesligadoMusica = 0.66f;
        } else {
            ligadoDesligadoMusica = 0.0f;
        }
        
        // This looping sound starts only with the first tap. It is paused with the game, and
        // stopped on destruction, after the win timer, or in dispose.
        sndBolaRobotica = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndBolaRobotica.mp3"));
        sndBolaRobotica.setLooping(true);
        sndBolaRobotica.setVolume(ligadoDesligadoSom);
        
        // Sound effects play with ligadoDesligadoSom as their per-call volume, so a switched-off
        // sound still plays at volume 0.
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        // Each jump from touchDown arms this flag, and the landing sound in bolas clears it, so a
        // plain landing sounds once.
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
        
        // Plays once when the pole starts moving. Its volume follows the sound switch, not the
        // music switch.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        
        // Counts stage loads in a_ballTown. getInteger without a default gives 0 for a missing
        // key. The value is cast to byte before the increment, so a stored 127 is written back as
        // -128.
        byte showInterstitialAd = (byte)a_ballTown.getInteger("showInterstitialAd"); ++showInterstitialAd; a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }
    
    /**
     * Releases the textures, atlases, font, sounds and music created in load. The restart path
     * calls this directly, and load recreates all of them on the next frame.
     */
    protected void dispose() {
        telaEscura.getTexture().dispose();
        dedoTA.dispose(); dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose(); cenario2.getTexture().dispose();
        iconeDiamante.dispose(); fntContagem.dispose();
        barraDaFase.dispose(); bolaBarraTA.dispose(); bolaBarraSP.getTexture().dispose(); btnPause.getTexture().dispose();
        cenarioPause.dispose(); tituloPause.dispose(); btnVoltar.getTexture().dispose(); btnReiniciar.getTexture().dispose(); btnJogar.getTexture().dispose(); tituloFimDeJogo.dispose();
        bolaTA.dispose(); bolaSP.getTexture().dispose(); colisorBola.getTexture().dispose(); bolaGrandeTA.dispose(); bolaGrandeSP.getTexture().dispose(); colisorBolaGrande.getTexture().dispose(); bolaPequenaTA.dispose(); bolaPequenaSP.getTexture().dispose(); colisorBolaPequena.getTexture().dispose(); bolaDestruidaTA.dispose(); bolaDestruidaSP.getTexture().dispose();
        for (int i = 0; i <= 19; i++) {
            obstaculo1[i].getTexture().dispose(); obstaculo2[i].getTexture().dispose(); obstaculo3[i].getTexture().dispose();
        }
        for (int i = 0; i <= 5; i++) {
            obstaculo4[i].getTexture().dispose();
        }
        capsulaNormalTA.dispose(); capsulaNormalSP.getTexture().dispose(); capsulaMaisTA.dispose(); capsulaMaisSP.getTexture().dispose(); capsulaMenosTA.dispose(); capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose(); diamantesSP.getTexture().dispose();
        for (int i = 0; i <= 19; i++) {
            diamantes2[i].getTexture().dispose();
        }
        poste.getTexture().dispose(); bandeira.getTexture().dispose();
        chao1.getTexture().dispose(); chao2.getTexture().dispose();
        
        // The looping robot sound is stopped before it is released; the other music objects are
        // released directly.
        sndBolaRobotica.stop(); sndBolaRobotica.dispose();
        
        sndPulando.dispose();
        
        sndQuicando.dispose();
        
        sndDestruicao.dispose();
        
        sndCapsulaNormal.dispose(); sndCapsulaMais.dispose(); sndCapsulaMenos.dispose();
        
        sndDiamantes.dispose();
        
        mscFase1.dispose();
        
        sndMastroEBandeira.dispose();
    }
    
    /**
     * Draws the frame back to front while advancing everything that moves: background, HUD,
     * obstacles via obstaculos, capsules, diamonds, pole and flag, ground, the ball via bolas,
     * then the intro, pause or game-over overlay on top. Scrolling is gated on the intro, win,
     * pause and game-over flags, while several animation timers run regardless.
     */
    private void render(SpriteBatch batch) {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // The background moves 0.5 pixel per frame, a sixteenth of the ground's 8, so it appears
        // farther away. A win, the intro, pause or game over freezes it.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // A tile is reset to X 2000 when it reaches -2000. Because the tiles start 2000 apart and
        // move by the same 0.5 each frame, this keeps them exactly 2000 apart.
        if (cenario1.getX() <= -2000.0f) {
            cenario1.setX(2000.0f);
        }
        if (cenario2.getX() <= -2000.0f) {
            cenario2.setX(2000.0f);
        }
        
        // The HUD appears only after the intro tap. The count and pause button are hidden under an
        // overlay; the bar and marker stay, because the overlays draw them again on top.
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8.0f, 488.0f);
                fntContagem.draw(batch, "" + (int)diamantesContagem, 73.0f, 547.0f);
            }
            
            batch.draw(barraDaFase, 271.0f, 490.0f);
            bolaBarraSP.draw(batch);
            // The marker's timer stops under pause and game over, which freezes its frame.
            if (!pauseActive && !fimDeJogoActive){
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            // Frame 0 shows up to 0.15 s, frame 1 up to 0.30, frame 2 up to 0.45 and frame 3 up to
            // 0.60. Past that the timer restarts at 0 and the current frame stays for that call.
            if (bolaBarraDE <= 0.15000f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.30000f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.45000f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.60000f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else if (bolaBarraDE > 0.60000f) {
                bolaBarraDE = 0.0f;
            }
            // The marker moves 2.67 pixels right per counted obstacle. At the final stage's count
            // of 156 it sits at 236.5 + 416.52 = 653.02.
            bolaBarraSP.setX(236.5f + 2.67f * obstaculosContage);
            if (!pauseActive && !fimDeJogoActive){
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
        
        // obstaculos also moves the capsules and diamonds and applies new layouts. Because it runs
        // before they are drawn, they appear at this frame's positions.
        obstaculos(batch);
        
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // The capsule timers are not gated, so capsules keep animating during the intro and pause.
        // Each capsule rectangle follows its sprite after drawing, so bolas tests against this
        // frame's position.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE <= 0.10000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if (capsulaNormalDE <= 0.20000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if (capsulaNormalDE <= 0.30000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if (capsulaNormalDE <= 0.40000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if (capsulaNormalDE <= 0.50000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if (capsulaNormalDE <= 0.60000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE <= 0.70000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE <= 0.80000f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE > 0.90000f) {
            capsulaNormalDE = 0.0f;
        }
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE <= 0.10000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if (capsulaMaisDE <= 0.20000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if (capsulaMaisDE <= 0.30000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if (capsulaMaisDE <= 0.40000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if (capsulaMaisDE <= 0.50000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if (capsulaMaisDE <= 0.60000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE <= 0.70000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE <= 0.80000f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE > 0.90000f) {
            capsulaMaisDE = 0.0f;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE <= 0.10000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if (capsulaMenosDE <= 0.20000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if (capsulaMenosDE <= 0.30000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if (capsulaMenosDE <= 0.40000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if (capsulaMenosDE <= 0.50000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if (capsulaMenosDE <= 0.60000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE <= 0.70000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE <= 0.80000f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE > 0.90000f) {
            capsulaMenosDE = 0.0f;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        
        // One animated sprite is drawn at all 20 diamond positions, so every diamond shows the
        // same frame.
        for (int i = 0; i <= 19; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE += Gdx.graphics.getDeltaTime();
        if (diamantesDE <= 0.25000f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.50000f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75000f) {
            diamantesDE = 0.0f;
        }
        // Diamond rectangles are synced after obstaculos has moved the diamonds and before bolas
        // tests for pickups.
        for (int i = 0; i <= 19; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        
        // The flag is drawn before the pole, so the pole covers it.
        batch.draw(bandeira, poste.getX()+20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // From X 1000 in steps of 8, the pole reaches 728, then 720, and the next frame snaps it
        // to exactly 725. obstaculos compares against exactly 725 to declare the win.
        if (paraPoste) {
            if (poste.getX() > 725.0f) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725.0f) {
                poste.setX(725.0f);
            }
        }
        // The flag rises 2.5 per frame from Y 80 and reaches 340 exactly after 104 frames (80 +
        // 260). The snap branch matters only if it overshoots.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 360-20.0f) {
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 360-20.0f) {
                bandeira.setY(360-20.0f);
            } else if (bandeira.getY() == 360-20.0f) {
                // While the flag holds at 340, venceu2 collects 3 seconds before the stage
                // finishes.
                venceu2 += Gdx.graphics.getDeltaTime();
                if (venceu2 > 3.0f) {
                    // Finishing signals the owner, records next screen 4 and keeps the higher
                    // diamond score under ptsFase2. It raises etapas only from 2 to 3, so any
                    // other stored value is left alone. The block repeats every frame after the 3
                    // seconds for as long as render keeps being called.
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4); a_ballTown.flush();
                    short ptsFase2 = (short)d_menuPrincipal.getInteger("ptsFase2", 0);
                    if (diamantesContagem > ptsFase2) {
                        d_menuPrincipal.putInteger("ptsFase2", diamantesContagem); d_menuPrincipal.flush();
                    }
                    byte etapas3 = (byte)e_menuFase.getInteger("etapas", 1);
                    if (etapas3 == 2) {
                        e_menuFase.putInteger("etapas", 3); e_menuFase.flush();
                    }
                    sndBolaRobotica.stop();
                }
            }
        }
        
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground scrolls by velocidade, the same step as the obstacles, so obstacles resting
        // on it keep their place relative to it.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
        }
        // A tile that reaches -2000 is placed 2000 to the right of the other tile, not at a fixed
        // X, which keeps the seam closed. Tile 1 is checked first, and tile 2 is then checked
        // against tile 1's new X.
        if (chao1.getX() <= -2000.0f) {
            chao1.setX(chao2.getX()+2000.0f);
        }
        if (chao2.getX() <= -2000.0f) {
            chao2.setX(chao1.getX()+2000.0f);
        }
        
        // The ball is drawn after the ground and before the overlays, so it sits in front of the
        // scenery but under any overlay.
        bolas(batch);
        
        // The intro dims the scene with a 1000 by 600 sprite and animates the hint in three 0.25 s
        // frames. It stays until the first tap clears inicioDoJogo.
        if (inicioDoJogo) {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            if (dedoDE <= 0.25000f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.50000f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75000f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1.00000f) {
                dedoDE = 0.0f;
            }
        }
        
        // Each overlay is drawn over the frame already rendered. Under the overlay, only the
        // motion its flag allows continues.
        if (pauseActive) {
            pauseActive(batch);
        }
        
        if (fimDeJogoActive) {
            fimDeJogoActive(batch);
        }
    }
    
    /**
     * Runs the active ball state. States 1 to 3 follow the same steps with their own numbers:
     * animate, apply gravity, clamp to a platform or the ground, clamp at the top, place the
     * collider, then test obstacles, capsules and diamonds in that order. State 4 plays the
     * destruction and ends the run. A new state takes effect on the next frame, and bolaY carries
     * over.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1: {
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // The frame timer and gravity stop only during the intro and pause. They keep
                // running during the win run.
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaDE <= 0.15000f) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if (bolaDE <= 0.30000f) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE <= 0.45000f) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE <= 0.60000f) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else if (bolaDE > 0.60000f) {
                    bolaDE = 0.0f;
                }
                
                // bolaV is subtracted, so a negative velocity lifts the ball. Adding 0.5 each
                // frame slows the rise, stops it, then pulls the ball down.
                if (!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV; bolaV += bolaG;
                }
                // This check runs for each of the six platforms. If the collider overlaps a
                // platform horizontally and the sprite, at last frame's Y, is at least 31 above
                // the platform's Y, the floor is the platform Y plus 52. Otherwise the floor is
                // the ground at chao1 Y plus 356: 81 on low ground and 296 when the ground is
                // raised to -60.
                for (int j = 0; j <= 5; j++) {
                    if (!(rectangleBola.getX()+rectangleBola.getWidth() < rectangleObstaculo4[j].getX() || rectangleBola.getX() > rectangleObstaculo4[j].getX()+rectangleObstaculo4[j].getWidth()) && bolaSP.getY() >= rectangleObstaculo4[j].getY()+31.0f) {
                        // Landing resets the jump count. If a finger is still down, the ball
                        // rebounds at once with both sounds; otherwise the bounce sound plays once
                        // for the armed jump.
                        if (bolaY < rectangleObstaculo4[j].getY() + 52.0f) {
                            bolaY = rectangleObstaculo4[j].getY() + 52.0f;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 356.0f) {
                        bolaY = chao1.getY() + 356.0f;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                        }
                    }
                }
                // Top clamp: the sprite's top may not rise past Y 610.
                if (bolaY > 610.0f - bolaSP.getHeight()) {
                    bolaY = 610.0f - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider is inset 20 right and 5 up from the sprite. Its rectangle takes the
                // same position and is what every overlap test below uses.
                colisorBola.setPosition(bolaSP.getX()+20.0f, bolaY+5.0f);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                
                // Any overlap with the first three obstacle pools destroys the ball; obstaculo4
                // platforms are only landed on. The destroyed sprite is placed at X -61, 122 below
                // bolaY for this state.
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-122.0f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-122.0f);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-122.0f);
                    }
                }
                
                // Capsule tests run in the order capsulaNormal, capsulaMais, capsulaMenos, and the
                // first overlap selects state 1, 2 or 3. That capsule is parked at -68 so it stops
                // scrolling and cannot be hit again. All three ball sprites take bolaY so the next
                // state starts at the same height.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                
                // Each overlapping diamond is parked at X -42, which stops its scrolling, and adds
                // 1 to the count with a sound. Several diamonds overlapping in one frame each
                // count.
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42.0f); diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                
                break;
            }
            
            // Same steps as state 1 with this sprite's numbers: platform floor +38, ground at
            // chao1 Y + 340 (65 on low ground), top limit 622.5, collider inset 43 and 23,
            // destroyed sprite placed 96 below.
            case 2: {
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaGrandeDE <= 0.15000f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if (bolaGrandeDE <= 0.30000f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE <= 0.45000f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE <= 0.60000f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else if (bolaGrandeDE > 0.60000f) {
                    bolaGrandeDE = 0.0f;
                }
                
                if (!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV; bolaV += bolaG;
                }
                for (int j = 0; j <= 5; j++) {
                    if (!(rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth() < rectangleObstaculo4[j].getX() || rectangleBolaGrande.getX() > rectangleObstaculo4[j].getX()+rectangleObstaculo4[j].getWidth()) && bolaGrandeSP.getY() >= rectangleObstaculo4[j].getY()+31.0f) {
                        if (bolaY < rectangleObstaculo4[j].getY() + 38.0f) {
                            bolaY = rectangleObstaculo4[j].getY() + 38.0f;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 340.0f) {
                        bolaY = chao1.getY() + 340.0f;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                        }
                    }
                }
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43.0f, bolaY+23.0f);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-96.0f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-96.0f);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-96.0f);
                    }
                }
                
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42.0f); diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                
                break;
            }
            
            // Same steps as state 1 with this sprite's numbers: platform test 25 above the
            // platform Y and floor +30, ground at chao1 Y + 333 (58 on low ground), top limit
            // 632.5, collider inset 37 and 30, destroyed sprite placed 114 below.
            case 3: {
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE <= 0.15000f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if (bolaPequenaDE <= 0.30000f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE <= 0.45000f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE <= 0.60000f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else if (bolaPequenaDE > 0.60000f) {
                    bolaPequenaDE = 0.0f;
                }
                
                if (!inicioDoJogo && !pauseActive) {
                    bolaY -= bolaV; bolaV += bolaG;
                }
                for (int j = 0; j <= 5; j++) {
                    if (!(rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth() < rectangleObstaculo4[j].getX() || rectangleBolaPequena.getX() > rectangleObstaculo4[j].getX()+rectangleObstaculo4[j].getWidth()) && bolaPequenaSP.getY() >= rectangleObstaculo4[j].getY()+25.0f) {
                        if (bolaY < rectangleObstaculo4[j].getY() + 30.0f) {
                            bolaY = rectangleObstaculo4[j].getY() + 30.0f;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 333.0f) {
                        bolaY = chao1.getY() + 333.0f;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom); psndQuicando = false;
                        }
                    }
                }
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37.0f, bolaY+30.0f);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-114.0f);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-114.0f);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61.0f, bolaY-114.0f);
                    }
                }
                
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = 1;
                    capsulaNormalSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = 2;
                    capsulaMaisSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = 3;
                    capsulaMenosSP.setX(-68.0f); bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                
                for (int i = 0; i <= 19; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42.0f); diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                
                break;
            }
            
            // No physics or collision runs in the destroyed state. Frames change every 0.1 s, and
            // after 0.5 s the game-over overlay opens once and the best score is saved. Scrolling
            // continues until then, because the scroll checks wait for fimDeJogoActive.
            case 4: {
                batch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.10000f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if (bolaDestruidaDE <= 0.20000f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE <= 0.30000f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE <= 0.40000f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE > 0.50000f) {
                    if (!fimDeJogoActive) {
                        fimDeJogoActive = true;
                        short ptsFase2 = (short)d_menuPrincipal.getInteger("ptsFase2", 0);
                        if (diamantesContagem > ptsFase2) {
                            d_menuPrincipal.putInteger("ptsFase2", diamantesContagem); d_menuPrincipal.flush();
                        }
                    }
                }
                // Set on the first destroyed frame. It closes the pause route in both touchDown
                // and keyDown.
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // Runs once: stops both loops and plays the destruction sound.
                if (!psndDestruicao) {
                    sndBolaRobotica.stop(); mscFase1.stop(); sndDestruicao.play(ligadoDesligadoSom); psndDestruicao = true;
                }
                break;
            }
        }
        
    }
    
    /**
     * Moves every pool entry, counts obstacles as they enter the ball's area, scrolls capsules and
     * diamonds, then applies the stage step for the current count. Movement is gated on the intro,
     * pause and game over; counting and layout are not, which is why the first wave is placed
     * during the intro.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i <= 19; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        // An entry scrolls while its X is above -42 and stops once a step takes it to or past -42.
        // Its count flag is then cleared so a later layout can count it again. Layouts set only
        // sprite positions; each rectangle catches up on the entry's next scroll step.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i <= 19; i++) {
                if (obstaculo1[i].getX() > -42.0f) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else if (obstaculos1PTS[i]) {
                    obstaculos1PTS[i] = false;
                }
            }
        }
        // The counting window is X in (0, 176]. With steps of 8, every scrolling obstacle lands
        // inside it at least once, and the flag limits it to one count per pass.
        for (int i = 0; i <= 19; i++) {
            if (obstaculo1[i].getX() > 0.0f && obstaculo1[i].getX() <= 176.0f) {
                if (!obstaculos1PTS[i]) {
                    obstaculosContage++; obstaculos1PTS[i] = true;
                }
            }
        }
        
        for (int i = 0; i <= 19; i++) {
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        // The obstaculo2 pool follows the same rules with -83 as its stop threshold.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i <= 19; i++) {
                if (obstaculo2[i].getX() > -83.0f) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else if (obstaculos2PTS[i]) {
                    obstaculos2PTS[i] = false;
                }
            }
        }
        for (int i = 0; i <= 19; i++) {
            if (obstaculo2[i].getX() > 0.0f && obstaculo2[i].getX() <= 176.0f) {
                if (!obstaculos2PTS[i]) {
                    obstaculosContage++; obstaculos2PTS[i] = true;
                }
            }
        }
        
        for (int i = 0; i <= 19; i++) {
            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
        }
        // The obstaculo3 pool follows the same rules with -148 as its stop threshold.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i <= 19; i++) {
                if (obstaculo3[i].getX() > -148.0f) {
                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
                } else if (obstaculos3PTS[i]) {
                    obstaculos3PTS[i] = false;
                }
            }
        }
        for (int i = 0; i <= 19; i++) {
            if (obstaculo3[i].getX() > 0.0f && obstaculo3[i].getX() <= 176.0f) {
                if (!obstaculos3PTS[i]) {
                    obstaculosContage++; obstaculos3PTS[i] = true;
                }
            }
        }
        
        // The six platforms follow the same scroll and count rules with -131 as the threshold, so
        // they also advance obstaculosContage.
        for (int i = 0; i <= 5; i++) {
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i <= 5; i++) {
                if (obstaculo4[i].getX() > -131.0f) {
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                } else if (obstaculos4PTS[i]) {
                    obstaculos4PTS[i] = false;
                }
            }
        }
        for (int i = 0; i <= 5; i++) {
            if (obstaculo4[i].getX() > 0.0f && obstaculo4[i].getX() <= 176.0f) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage++; obstaculos4PTS[i] = true;
                }
            }
        }
        
        // Capsules and diamonds scroll with the obstacles and stop at their parking X, but they
        // are never counted.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            if (capsulaNormalSP.getX() > -68.0f) {
                capsulaNormalSP.translateX(-velocidade);
            }
            if (capsulaMaisSP.getX() > -68.0f) {
                capsulaMaisSP.translateX(-velocidade);
            }
            if (capsulaMenosSP.getX() > -68.0f) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i <= 19; i++) {
                if (diamantes2[i].getX() > -42.0f) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
        
        // Each stage lays out the next set of obstacles; between some stages the ground rises or sinks
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Opening wave at count 0: obstaculo3 entries at Y 131 and obstaculo1 entries at 278.5
            // or 88. Each X is chained from the previous entry, so the gaps of 585 and 479 stay
            // fixed wherever the chain starts. Diamonds are placed relative to the obstacle they
            // sit beside.
            obstaculo3[0].setPosition(1000.0f, 131.0f);
            obstaculo1[0].setPosition(obstaculo3[0].getX()+585.0f, 278.5f);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+479.0f, 88.0f);
            obstaculo1[2].setPosition(obstaculo1[1].getX()+479.0f, 88.0f);
            obstaculo3[1].setPosition(obstaculo1[2].getX()+479.0f, 131.0f);
            obstaculo1[3].setPosition(obstaculo3[1].getX()+585.0f, 278.5f);
            obstaculo1[4].setPosition(obstaculo1[3].getX()+479.0f, 88.0f);
            obstaculo1[5].setPosition(obstaculo1[4].getX()+479.0f, 88.0f);
            diamantes2[0].setPosition(obstaculo3[0].getX()+53.0f, 304.0f);
            diamantes2[1].setPosition(obstaculo3[0].getX()+53.0f, 349.0f);
            diamantes2[2].setPosition(obstaculo3[0].getX()+345.5f, 88.0f);
            diamantes2[3].setPosition(obstaculo1[0].getX()+239.5f, 88.0f);
            diamantes2[4].setPosition(obstaculo1[1].getX()+239.5f, 88.0f);
            diamantes2[5].setPosition(obstaculo1[2].getX()+239.5f, 88.0f);
            diamantes2[6].setPosition(obstaculo3[1].getX()+53.0f, 304.0f);
            diamantes2[7].setPosition(obstaculo3[1].getX()+53.0f, 349.0f);
            diamantes2[8].setPosition(obstaculo3[1].getX()+345.5f, 88.0f);
            diamantes2[9].setPosition(obstaculo1[3].getX()+239.5f, 88.0f);
            diamantes2[10].setPosition(obstaculo1[4].getX()+239.5f, 88.0f);
            diamantes2[11].setPosition(obstaculo1[5].getX()+239.5f, 88.0f);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 6 && obstaculosEtapas == 2) {
            // At count 6 the next wave is chained onto obstaculo1[5], which has not yet reached
            // the counting window, so no gap opens between waves. Capsules are placed inside the
            // chain at Y 267.
            obstaculo3[0].setPosition(obstaculo1[5].getX()+479.0f, 88.0f);
            obstaculo3[1].setPosition(obstaculo3[0].getX()+148.0f, 88.0f);
            obstaculo1[9].setPosition(obstaculo3[1].getX()+585.0f, 278.5f);
            obstaculo3[2].setPosition(obstaculo1[9].getX()+479.0f, 88.0f);
            obstaculo3[3].setPosition(obstaculo3[2].getX()+148.0f, 88.0f);
            capsulaMaisSP.setPosition(obstaculo3[3].getX()+585.0f, 267.0f);
            obstaculo3[4].setPosition(capsulaMaisSP.getX()+505.0f, 88.0f);
            obstaculo3[5].setPosition(obstaculo3[4].getX()+148.0f, 88.0f);
            obstaculo1[10].setPosition(obstaculo3[5].getX()+585.0f, 278.5f);
            obstaculo3[6].setPosition(obstaculo1[10].getX()+479.0f, 88.0f);
            obstaculo3[7].setPosition(obstaculo3[6].getX()+148.0f, 88.0f);
            capsulaMenosSP.setPosition(obstaculo3[7].getX()+585.0f, 267.0f);
            obstaculo3[8].setPosition(capsulaMenosSP.getX()+505.0f, 88.0f);
            obstaculo3[9].setPosition(obstaculo3[8].getX()+148.0f, 88.0f);
            obstaculo1[11].setPosition(obstaculo3[9].getX()+585.0f, 278.5f);
            obstaculo3[10].setPosition(obstaculo1[11].getX()+479.0f, 88.0f);
            obstaculo3[11].setPosition(obstaculo3[10].getX()+148.0f, 88.0f);
            obstaculosEtapas = 3;
        } else if (obstaculosContage >= 21 && obstaculosEtapas == 3 || obstaculosEtapas == 4) {
            // The branch condition groups as (count >= 21 and stage 3) or stage 4, so after the
            // first entry it runs every frame while the stage is 4, whatever the count. The ground
            // rises 1 pixel per frame from -275 to -60, which takes 215 frames, and pauses with
            // the rest of the motion.
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() < -60.0f) {
                    chao1.translateY(1.0f);
                } else if (chao1.getY() > -60.0f) {
                    chao1.setY(-60.0f);
                }
                if (chao2.getY() < -60.0f) {
                    chao2.translateY(1.0f);
                } else if (chao2.getY() > -60.0f) {
                    chao2.setY(-60.0f);
                }
            }
            
            // Both tiles must read exactly -60. Whole-pixel steps from -275 land on it, and the
            // stage then moves to 5, which ends this branch.
            if (chao1.getY() == -60.0f && chao2.getY() == -60.0f) {
                obstaculosEtapas = 5;
            }
            
            // Obstacles riding the ground are reset to chao1 Y plus 363 every frame. That gives 88
            // on low ground, matching obstaculo1's resting Y, and 303 when raised. obstaculo2 uses
            // +361, which gives its resting 86.
            obstaculo3[10].setY(chao1.getY()+363.0f);
            obstaculo3[11].setY(chao1.getY()+363.0f);
            // The wave is laid out only on the first pass, from stage 3 to 4. Later passes only
            // update the Ys below.
            if (obstaculosEtapas == 3) {
                obstaculo2[0].setPosition(obstaculo3[11].getX()+585.0f, 86.0f);
                obstaculo2[1].setPosition(obstaculo2[0].getX()+520.0f, 526.0f);
                obstaculo1[0].setPosition(obstaculo2[1].getX()+520.0f, 88.0f);
                obstaculo2[2].setPosition(obstaculo1[0].getX()+479.0f, 376.0f);
                obstaculo2[3].setPosition(obstaculo2[2].getX()+520.0f, 86.0f);
                obstaculo2[4].setPosition(obstaculo2[3].getX()+520.0f, 526.0f);
                obstaculo1[1].setPosition(obstaculo2[4].getX()+520.0f, 88.0f);
                obstaculo2[5].setPosition(obstaculo1[1].getX()+479.0f, 376.0f);
                diamantes2[0].setPosition(obstaculo2[0].getX()+20.5f, obstaculo2[0].getY()+196.0f);
                diamantes2[1].setPosition(obstaculo2[0].getX()+280.5f, 88.0f);
                diamantes2[2].setPosition(obstaculo2[1].getX()+280.5f, 88.0f);
                diamantes2[3].setPosition(obstaculo1[0].getX()+239.5f, 88.0f);
                diamantes2[4].setPosition(obstaculo2[2].getX()+20.5f, obstaculo2[2].getY()+196.0f);
                diamantes2[5].setPosition(obstaculo2[2].getX()+280.5f, 88.0f);
                diamantes2[6].setPosition(obstaculo2[3].getX()+20.5f, obstaculo2[0].getY()+196.0f);
                diamantes2[7].setPosition(obstaculo2[3].getX()+280.5f, 88.0f);
                diamantes2[8].setPosition(obstaculo2[4].getX()+280.5f, 88.0f);
                diamantes2[9].setPosition(obstaculo1[1].getX()+239.5f, 88.0f);
                diamantes2[10].setPosition(obstaculo2[5].getX()+20.5f, obstaculo2[2].getY()+196.0f);
                diamantes2[11].setPosition(obstaculo2[5].getX()+280.5f, 88.0f);
                obstaculosEtapas = 4;
            }
            // Ground-bound entries and the diamonds above them follow the rising ground every
            // frame. Entries given a fixed Y in the layout stay where they were placed.
            obstaculo2[0].setY(chao1.getY()+361.0f);
            obstaculo1[0].setY(chao1.getY()+363.0f);
            obstaculo2[3].setY(chao1.getY()+361.0f);
            obstaculo1[1].setY(chao1.getY()+363.0f);
            diamantes2[0].setY(obstaculo2[0].getY()+196.0f);
            diamantes2[1].setY(chao1.getY()+363.0f);
            diamantes2[2].setY(chao1.getY()+363.0f);
            diamantes2[3].setY(chao1.getY()+363.0f);
            diamantes2[4].setY(obstaculo2[2].getY()+160.0f);
            diamantes2[5].setY(chao1.getY()+363.0f);
            diamantes2[6].setY(obstaculo2[3].getY()+196.0f);
            diamantes2[7].setY(chao1.getY()+363.0f);
            diamantes2[8].setY(chao1.getY()+363.0f);
            diamantes2[9].setY(chao1.getY()+363.0f);
            diamantes2[10].setY(obstaculo2[5].getY()+160.0f);
            diamantes2[11].setY(chao1.getY()+363.0f);
        } else if (obstaculosContage == 29 && obstaculosEtapas == 5) {
            // At count 29 on raised ground, ground-level obstaculo3 entries use chao1 Y plus 363
            // (303). Stacks are built by offsets of 83 and 43 above them, and capsules sit at Y
            // 514.
            obstaculo3[0].setPosition(obstaculo2[5].getX()+520.0f, chao1.getY()+363.0f);
            obstaculo1[2].setPosition(obstaculo3[0].getX()+53.0f, obstaculo3[0].getY()+83.0f);
            obstaculo1[3].setPosition(obstaculo1[2].getX(), obstaculo1[2].getY()+43.0f);
            obstaculo3[1].setPosition(obstaculo3[0].getX()+400.0f, 492.0f);
            obstaculo3[2].setPosition(obstaculo3[1].getX(), 409.0f);
            obstaculo1[4].setPosition(obstaculo3[2].getX()+53.0f, 366.0f);
            obstaculo3[3].setPosition(obstaculo3[1].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[5].setPosition(obstaculo3[3].getX()+53.0f, obstaculo3[3].getY()+83.0f);
            obstaculo1[6].setPosition(obstaculo1[5].getX(), obstaculo1[5].getY()+43.0f);
            capsulaMaisSP.setPosition(obstaculo3[3].getX()+400.0f, 514.0f);
            obstaculo3[4].setPosition(capsulaMaisSP.getX()+320.0f, chao1.getY()+363.0f);
            obstaculo1[7].setPosition(obstaculo3[4].getX()+53.0f, obstaculo3[4].getY()+83.0f);
            obstaculo1[8].setPosition(obstaculo1[7].getX(), obstaculo1[7].getY()+43.0f);
            obstaculo3[5].setPosition(obstaculo3[4].getX()+400.0f, 492.0f);
            obstaculo3[6].setPosition(obstaculo3[5].getX(), 409.0f);
            obstaculo1[9].setPosition(obstaculo3[6].getX()+53.0f, 366.0f);
            obstaculo3[7].setPosition(obstaculo3[5].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[10].setPosition(obstaculo3[7].getX()+53.0f, obstaculo3[7].getY()+83.0f);
            obstaculo1[11].setPosition(obstaculo1[10].getX(), obstaculo1[10].getY()+43.0f);
            capsulaMenosSP.setPosition(obstaculo3[7].getX()+400.0f, 514.0f);
            obstaculo3[8].setPosition(capsulaMenosSP.getX()+320.0f, chao1.getY()+363.0f);
            obstaculo1[12].setPosition(obstaculo3[8].getX()+53.0f, obstaculo3[8].getY()+83.0f);
            obstaculo1[13].setPosition(obstaculo1[12].getX(), obstaculo1[12].getY()+43.0f);
            obstaculo3[9].setPosition(obstaculo3[8].getX()+400.0f, 492.0f);
            obstaculo3[10].setPosition(obstaculo3[9].getX(), 409.0f);
            obstaculo1[14].setPosition(obstaculo3[10].getX()+53.0f, 366.0f);
            obstaculo3[11].setPosition(obstaculo3[9].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[15].setPosition(obstaculo3[11].getX()+53.0f, obstaculo3[11].getY()+83.0f);
            obstaculo1[16].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY()+43.0f);
            capsulaNormalSP.setPosition(obstaculo3[11].getX()+400.0f, 514.0f);
            obstaculosEtapas = 6;
        } else if (obstaculosContage >= 56 && obstaculosEtapas == 6 || obstaculosEtapas == 7) {
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() > -275.0f) {
                    chao1.translateY(-1.0f);
                } else if (chao1.getY() < -275.0f) {
                    chao1.setY(-275.0f);
                }
                if (chao2.getY() > -275.0f) {
                    chao2.translateY(-1.0f);
                } else if (chao2.getY() < -275.0f) {
                    chao2.setY(-275.0f);
                }
            }
            
            if (chao1.getY() == -275.0f && chao2.getY() == -275.0f) {
                obstaculosEtapas = 8;
            }
            
            // These three entries ride the ground down, so the stack stays together as it sinks.
            obstaculo3[11].setY(chao1.getY()+363.0f);
            obstaculo1[15].setY(obstaculo3[11].getY()+83.0f);
            obstaculo1[16].setY(obstaculo1[15].getY()+43.0f);
            // On the first pass the next wave is chained after capsulaNormal. It is made of
            // obstaculo2 pairs stacked 148 apart, with two diamonds over each upper entry.
            if (obstaculosEtapas == 6) {
                obstaculo2[0].setPosition(capsulaNormalSP.getX()+505.0f, 86.0f);
                obstaculo2[1].setPosition(obstaculo2[0].getX(), 232.0f);
                obstaculo2[2].setPosition(obstaculo2[1].getX()+917.0f, 86.0f);
                obstaculo2[3].setPosition(obstaculo2[2].getX(), 232.0f);
                obstaculo2[4].setPosition(obstaculo2[3].getX()+917.0f, 86.0f);
                obstaculo2[5].setPosition(obstaculo2[4].getX(), 232.0f);
                obstaculo2[6].setPosition(obstaculo2[5].getX()+917.0f, 86.0f);
                obstaculo2[7].setPosition(obstaculo2[6].getX(), 232.0f);
                diamantes2[0].setPosition(obstaculo2[1].getX()-0.5f, 545.0f);
                diamantes2[1].setPosition(obstaculo2[1].getX()+41.5f, 545.0f);
                diamantes2[2].setPosition(obstaculo2[3].getX()-0.5f, 545.0f);
                diamantes2[3].setPosition(obstaculo2[3].getX()+41.5f, 545.0f);
                diamantes2[4].setPosition(obstaculo2[5].getX()-0.5f, 545.0f);
                diamantes2[5].setPosition(obstaculo2[5].getX()+41.5f, 545.0f);
                diamantes2[6].setPosition(obstaculo2[7].getX()-0.5f, 545.0f);
                diamantes2[7].setPosition(obstaculo2[7].getX()+41.5f, 545.0f);
                obstaculosEtapas = 7;
            }
            obstaculo2[0].setY(chao1.getY()+361.0f);
            obstaculo2[1].setY(obstaculo2[0].getY()+148.0f);
            obstaculo2[2].setY(chao1.getY()+361.0f);
            obstaculo2[3].setY(obstaculo2[2].getY()+148.0f);
        } else if (obstaculosContage == 64 && obstaculosEtapas == 8) {
            obstaculo1[0].setPosition(obstaculo2[7].getX()+520.0f, 158.0f);
            obstaculo1[1].setPosition(obstaculo1[0].getX()+215.0f, 88.0f);
            obstaculo1[2].setPosition(obstaculo1[1].getX()+479.0f, 158.0f);
            obstaculo1[3].setPosition(obstaculo1[2].getX()+215.0f, 88.0f);
            obstaculo1[4].setPosition(obstaculo1[3].getX()+479.0f, 158.0f);
            obstaculo1[5].setPosition(obstaculo1[4].getX()+215.0f, 88.0f);
            obstaculo2[10].setPosition(obstaculo1[0].getX()-21.0f, 326.0f);
            obstaculo2[11].setPosition(obstaculo1[2].getX()-21.0f, 326.0f);
            obstaculo2[12].setPosition(obstaculo1[4].getX()-21.0f, 326.0f);
            capsulaMaisSP.setPosition(obstaculo1[5].getX()+479.0f, 267.0f);
            obstaculo1[6].setPosition(capsulaMaisSP.getX()+505.0f, 158.0f);
            obstaculo1[7].setPosition(obstaculo1[6].getX()+215.0f, 88.0f);
            obstaculo1[8].setPosition(obstaculo1[7].getX()+479.0f, 158.0f);
            obstaculo1[9].setPosition(obstaculo1[8].getX()+215.0f, 88.0f);
            obstaculo1[10].setPosition(obstaculo1[9].getX()+479.0f, 158.0f);
            obstaculo1[11].setPosition(obstaculo1[10].getX()+215.0f, 88.0f);
            obstaculo2[13].setPosition(obstaculo1[6].getX()-21.0f, 326.0f);
            obstaculo2[14].setPosition(obstaculo1[8].getX()-21.0f, 326.0f);
            obstaculo2[15].setPosition(obstaculo1[10].getX()-21.0f, 326.0f);
            capsulaMenosSP.setPosition(obstaculo1[11].getX()+479.0f, 267.0f);
            obstaculo1[12].setPosition(capsulaMenosSP.getX()+505.0f, 158.0f);
            obstaculo1[13].setPosition(obstaculo1[12].getX()+215.0f, 88.0f);
            obstaculo1[14].setPosition(obstaculo1[13].getX()+479.0f, 158.0f);
            obstaculo1[15].setPosition(obstaculo1[14].getX()+215.0f, 88.0f);
            obstaculo1[16].setPosition(obstaculo1[15].getX()+479.0f, 158.0f);
            obstaculo1[17].setPosition(obstaculo1[16].getX()+215.0f, 88.0f);
            obstaculo2[16].setPosition(obstaculo1[12].getX()-21.0f, 326.0f);
            obstaculo2[17].setPosition(obstaculo1[14].getX()-21.0f, 326.0f);
            obstaculo2[18].setPosition(obstaculo1[16].getX()-21.0f, 326.0f);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 90 && obstaculosEtapas == 9) {
            obstaculo4[0].setPosition(obstaculo1[17].getX()+479.0f, 175.0f);
            obstaculo4[1].setPosition(obstaculo4[0].getX()+400.0f, 303.0f);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+400.0f, 431.0f);
            obstaculo1[0].setPosition(obstaculo4[0].getX(), 88.0f);
            obstaculo2[0].setPosition(obstaculo4[2].getX()+48.0f, 86.0f);
            obstaculo4[3].setPosition(obstaculo4[2].getX()+568.0f, 175.0f);
            obstaculo4[4].setPosition(obstaculo4[3].getX()+400.0f, 303.0f);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+400.0f, 431.0f);
            diamantes2[0].setPosition(obstaculo4[0].getX()+44.5f, obstaculo4[0].getY()+72.0f);
            diamantes2[1].setPosition(obstaculo4[1].getX()+44.5f, obstaculo4[1].getY()+72.0f);
            diamantes2[2].setPosition(obstaculo4[2].getX()+44.5f, obstaculo4[2].getY()+72.0f);
            diamantes2[3].setPosition(obstaculo4[3].getX()+44.5f, obstaculo4[3].getY()+72.0f);
            diamantes2[4].setPosition(obstaculo4[4].getX()+44.5f, obstaculo4[4].getY()+72.0f);
            diamantes2[5].setPosition(obstaculo4[5].getX()+44.5f, obstaculo4[5].getY()+72.0f);
            obstaculosEtapas = 10;
        } else if (obstaculosContage >= 99 && obstaculosEtapas == 10 || obstaculosEtapas == 11) {
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() < -60.0f) {
                    chao1.translateY(1.0f);
                } else if (chao1.getY() > -60.0f) {
                    chao1.setY(-60.0f);
                }
                if (chao2.getY() < -60.0f) {
                    chao2.translateY(1.0f);
                } else if (chao2.getY() > -60.0f) {
                    chao2.setY(-60.0f);
                }
            }
            
            if (chao1.getY() == -60.0f && chao2.getY() == -60.0f) {
                obstaculosEtapas = 12;
            }
            // Laid out on the first pass while the ground is still low. Ground-level entries use
            // chao1 Y, and the lines after this block keep updating those Ys as the ground climbs.
            // The obstaculo2 entries at Y 452 and the capsules at 514 do not move with it.
            if (obstaculosEtapas == 10) {
                obstaculo2[0].setPosition(obstaculo4[5].getX()+568.0f, 452.0f);
                obstaculo2[1].setPosition(obstaculo2[0].getX()+520.0f, chao1.getY()+361.0f);
                obstaculo1[0].setPosition(obstaculo2[1].getX()+520.0f, chao1.getY()+363.0f);
                obstaculo1[1].setPosition(obstaculo1[0].getX()+479.0f, chao1.getY()+363.0f);
                capsulaMaisSP.setPosition(obstaculo1[1].getX()+479.0f, 514.0f);
                obstaculo2[2].setPosition(capsulaMaisSP.getX()+505.0f, 452.0f);
                obstaculo2[3].setPosition(obstaculo2[2].getX()+520.0f, chao1.getY()+361.0f);
                obstaculo1[2].setPosition(obstaculo2[3].getX()+520.0f, chao1.getY()+363.0f);
                obstaculo1[3].setPosition(obstaculo1[2].getX()+479.0f, chao1.getY()+363.0f);
                capsulaMenosSP.setPosition(obstaculo1[3].getX()+479.0f, 514.0f);
                obstaculo2[4].setPosition(capsulaMenosSP.getX()+505.0f, 452.0f);
                obstaculo2[5].setPosition(obstaculo2[4].getX()+520.0f, chao1.getY()+361.0f);
                obstaculo1[4].setPosition(obstaculo2[5].getX()+520.0f, chao1.getY()+363.0f);
                obstaculo1[5].setPosition(obstaculo1[4].getX()+479.0f, chao1.getY()+363.0f);
                obstaculosEtapas = 11;
            }
            obstaculo2[1].setY(chao1.getY()+361.0f);
            obstaculo1[0].setY(chao1.getY()+363.0f);
            obstaculo1[1].setY(chao1.getY()+363.0f);
            obstaculo2[3].setY(chao1.getY()+361.0f);
            obstaculo1[2].setY(chao1.getY()+363.0f);
            obstaculo1[3].setY(chao1.getY()+363.0f);
            obstaculo2[5].setY(chao1.getY()+361.0f);
            obstaculo1[4].setY(chao1.getY()+363.0f);
            obstaculo1[5].setY(chao1.getY()+363.0f);
        } else if (obstaculosContage == 111 && obstaculosEtapas == 12) {
            obstaculo3[0].setPosition(obstaculo1[5].getX()+479.0f, chao1.getY()+363.0f);
            obstaculo3[1].setPosition(obstaculo3[0].getX()+148.0f, chao1.getY()+363.0f);
            obstaculo3[2].setPosition(obstaculo3[1].getX()+148.0f, chao1.getY()+363.0f);
            obstaculo1[10].setPosition(obstaculo3[2].getX()+506.0f, chao1.getY()+363.0f);
            obstaculo1[11].setPosition(obstaculo1[10].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[12].setPosition(obstaculo1[11].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[13].setPosition(obstaculo1[12].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[14].setPosition(obstaculo1[13].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo3[3].setPosition(obstaculo1[14].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo3[4].setPosition(obstaculo3[3].getX()+148.0f, chao1.getY()+363.0f);
            obstaculo3[5].setPosition(obstaculo3[4].getX()+148.0f, chao1.getY()+363.0f);
            obstaculo1[15].setPosition(obstaculo3[5].getX()+506.0f, chao1.getY()+363.0f);
            obstaculo1[16].setPosition(obstaculo1[15].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[17].setPosition(obstaculo1[16].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[18].setPosition(obstaculo1[17].getX()+400.0f, chao1.getY()+363.0f);
            obstaculo1[19].setPosition(obstaculo1[18].getX()+400.0f, chao1.getY()+363.0f);
            diamantes2[0].setPosition(obstaculo3[2].getX()+306.0f, chao1.getY()+363.0f);
            diamantes2[1].setPosition(obstaculo1[10].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[2].setPosition(obstaculo1[11].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[3].setPosition(obstaculo1[12].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[4].setPosition(obstaculo1[13].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[5].setPosition(obstaculo1[14].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[6].setPosition(obstaculo3[5].getX()+306.0f, chao1.getY()+363.0f);
            diamantes2[7].setPosition(obstaculo1[15].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[8].setPosition(obstaculo1[16].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[9].setPosition(obstaculo1[17].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[10].setPosition(obstaculo1[18].getX()+200.0f, chao1.getY()+363.0f);
            diamantes2[11].setPosition(obstaculo1[19].getX()+200.0f, chao1.getY()+363.0f);
            obstaculosEtapas = 13;
        } else if (obstaculosContage >= 129 && obstaculosEtapas == 13 || obstaculosEtapas == 14) {
            if (!pauseActive && !fimDeJogoActive) {
                if (chao1.getY() > -275.0f) {
                    chao1.translateY(-1.0f);
                } else if (chao1.getY() < -275.0f) {
                    chao1.setY(-275.0f);
                }
                if (chao2.getY() > -275.0f) {
                    chao2.translateY(-1.0f);
                } else if (chao2.getY() < -275.0f) {
                    chao2.setY(-275.0f);
                }
            }
            
            if (chao1.getY() == -275.0f && chao2.getY() == -275.0f) {
                obstaculosEtapas = 15;
            }
            
            obstaculo1[18].setY(chao1.getY()+363.0f);
            obstaculo1[19].setY(chao1.getY()+363.0f);
            // The first pass chains the last wave after obstaculo1[19], using low-ground Ys of 88
            // and 158. The lines after it make the first six obstaculo1 entries and three
            // obstaculo2 entries ride the sinking ground. For example, obstaculo2[0] sits at chao1
            // Y + 601, which is 326 once the ground is back at -275.
            if (obstaculosEtapas == 13) {
                obstaculo1[0].setPosition(obstaculo1[19].getX()+917.0f, 88.0f);
                obstaculo1[1].setPosition(obstaculo1[0].getX()+215.0f, 158.0f);
                obstaculo1[2].setPosition(obstaculo1[1].getX()+479.0f, 88.0f);
                obstaculo1[3].setPosition(obstaculo1[2].getX()+215.0f, 158.0f);
                obstaculo1[4].setPosition(obstaculo1[3].getX()+479.0f, 88.0f);
                obstaculo1[5].setPosition(obstaculo1[4].getX()+215.0f, 158.0f);
                obstaculo2[0].setPosition(obstaculo1[1].getX()-21.0f, 601.0f);
                obstaculo2[1].setPosition(obstaculo1[3].getX()-21.0f, 601.0f);
                obstaculo2[2].setPosition(obstaculo1[5].getX()-21.0f, 601.0f);
                capsulaMaisSP.setPosition(obstaculo1[5].getX()+479.0f, 267.0f);
                obstaculo1[6].setPosition(capsulaMaisSP.getX()+505.0f, 88.0f);
                obstaculo1[7].setPosition(obstaculo1[6].getX()+215.0f, 158.0f);
                obstaculo1[8].setPosition(obstaculo1[7].getX()+479.0f, 88.0f);
                obstaculo1[9].setPosition(obstaculo1[8].getX()+215.0f, 158.0f);
                obstaculo1[10].setPosition(obstaculo1[9].getX()+479.0f, 88.0f);
                obstaculo1[11].setPosition(obstaculo1[10].getX()+215.0f, 158.0f);
                obstaculo2[3].setPosition(obstaculo1[7].getX()-21.0f, 326.0f);
                obstaculo2[4].setPosition(obstaculo1[9].getX()-21.0f, 326.0f);
                obstaculo2[5].setPosition(obstaculo1[11].getX()-21.0f, 326.0f);
                capsulaMenosSP.setPosition(obstaculo1[11].getX()+479.0f, 267.0f);
                obstaculo1[12].setPosition(capsulaMenosSP.getX()+505.0f, 88.0f);
                obstaculo1[13].setPosition(obstaculo1[12].getX()+215.0f, 158.0f);
                obstaculo1[14].setPosition(obstaculo1[13].getX()+479.0f, 88.0f);
                obstaculo1[15].setPosition(obstaculo1[14].getX()+215.0f, 158.0f);
                obstaculo1[16].setPosition(obstaculo1[15].getX()+479.0f, 88.0f);
                obstaculo1[17].setPosition(obstaculo1[16].getX()+215.0f, 158.0f);
                obstaculo2[6].setPosition(obstaculo1[13].getX()-21.0f, 326.0f);
                obstaculo2[7].setPosition(obstaculo1[15].getX()-21.0f, 326.0f);
                obstaculo2[8].setPosition(obstaculo1[17].getX()-21.0f, 326.0f);
                obstaculosEtapas = 14;
            }
            obstaculo1[0].setY(chao1.getY()+363.0f);
            obstaculo1[1].setY(chao1.getY()+433.0f);
            obstaculo1[2].setY(chao1.getY()+363.0f);
            obstaculo1[3].setY(chao1.getY()+433.0f);
            obstaculo1[4].setY(chao1.getY()+363.0f);
            obstaculo1[5].setY(chao1.getY()+433.0f);
            obstaculo2[0].setY(chao1.getY()+601.0f);
            obstaculo2[1].setY(chao1.getY()+601.0f);
            obstaculo2[2].setY(chao1.getY()+601.0f);
            diamantes2[9].setY(chao1.getY()+363.0f);
            diamantes2[10].setY(chao1.getY()+363.0f);
            diamantes2[11].setY(chao1.getY()+363.0f);
        } else if (obstaculosContage == 156 && obstaculosEtapas == 15) {
            // Final stage at count 156: once obstaculo1[17], the right-most entry of the final
            // layout, has stopped at its parking X, the pole starts. When the pole rests at 725,
            // venceu is set, which stops the ground and background scrolling.
            if (obstaculo1[17].getX() <= -42.0f) {
                if (!venceu) {
                    // paraPoste guards the music swap, so it happens only on the first frame the
                    // pole moves.
                    if (poste.getX() != 725.0f) {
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
            }
            // After the win, the active ball slides right by 8 per frame toward X 1000, except
            // while paused. State 1's ball starts at X 192 and passes 725 after 67 frames ((725 -
            // 192) / 8 = 66.6), which starts the flag.
            if (venceu) {
                if (!pauseActive) {
                    switch (bolas) {
                        case 1: {
                            if (bolaSP.getX() < 1000.0f) {
                                bolaSP.translateX(velocidade);
                            }
                            if (bolaSP.getX() >= 725.0f) {
                                if (!paraBandeira) {
                                    paraBandeira = true;
                                }
                            }
                            break;
                        }

                        case 2: {
                            if (bolaGrandeSP.getX() < 1000.0f) {
                                bolaGrandeSP.translateX(velocidade);
                            }
                            if (bolaGrandeSP.getX() >= 725.0f) {
                                if (!paraBandeira) {
                                    paraBandeira = true;
                                }
                            }
                            break;
                        }

                        case 3: {
                            if (bolaPequenaSP.getX() < 1000.0f) {
                                bolaPequenaSP.translateX(velocidade);
                            }
                            if (bolaPequenaSP.getX() >= 725.0f) {
                                if (!paraBandeira) {
                                    paraBandeira = true;
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The diamond icon and count are centred around X 500 using the icon width plus the width
     * measured for "0", with the text 86 to the right of the icon. All three buttons are set back
     * to their pause positions, because the game-over overlay moves two of them and touchDown
     * tests the last positions set.
     */
    private void pauseActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        batch.draw(iconeDiamante, 500-(iconeDiamante.getWidth()+glyphLayout.width)/2, 254.0f); fntContagem.draw(batch, ""+(int)diamantesContagem, 500-(iconeDiamante.getWidth()+glyphLayout.width)/2 + 86, 313.0f);
        btnVoltar.setPosition(320.0f, 107.0f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448.0f, 92.0f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570.0f, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        batch.draw(barraDaFase, 271.0f, 490.0f);
        bolaBarraSP.draw(batch);
    }
    
    /**
     * Same backdrop and count as the pause overlay, but only the back and restart buttons, moved
     * to X 378 and 510. No play button is drawn, and touchDown ignores its area while this overlay
     * is up.
     */
    private void fimDeJogoActive(SpriteBatch batch) {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloFimDeJogo, 300.0f, 402.5f);
        batch.draw(iconeDiamante, 500-(iconeDiamante.getWidth()+glyphLayout.width)/2, 254.0f); fntContagem.draw(batch, ""+(int)diamantesContagem, 500-(iconeDiamante.getWidth()+glyphLayout.width)/2 + 86, 313.0f);
        btnVoltar.setPosition(378.0f, 107.0f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510.0f, 92.0f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        batch.draw(barraDaFase, 271.0f, 490.0f);
        bolaBarraSP.draw(batch);
    }
    
    /**
     * Handles a tap in priority order: the pause button during play, back or restart on an
     * overlay, play while paused, any tap during the intro, an overlay tap outside the buttons
     * (ignored), and otherwise a jump. Always returns false.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touch Y counts from the top of the screen. Flipping it with the screen height matches
        // the bottom-up coordinates the buttons are drawn with.
        y = Gdx.graphics.getHeight()-y;
        
        // Each hit box is the drawn rectangle enlarged by calculoX and calculoY percent. With
        // calculoX at 50, the pause button's X of 900 becomes 1350 and its width grows by half.
        // Pausing is refused once the ball has been hit.
        if (x >= btnPause.getX()+btnPause.getX() * calculoX / 100 && x <= btnPause.getX()+btnPause.getX() * calculoX / 100 + (btnPause.getWidth()+btnPause.getWidth() * calculoX / 100) && y >= btnPause.getY()+btnPause.getY() * calculoY / 100 && y <= btnPause.getY()+btnPause.getY() * calculoY / 100 + (btnPause.getHeight()+btnPause.getHeight() * calculoY / 100) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            pauseActive = true;
            // Pausing saves the higher of the current and stored diamond counts, and pauses both
            // loops so resuming can continue them.
            short ptsFase2 = (short)d_menuPrincipal.getInteger("ptsFase2", 0);
            if (diamantesContagem > ptsFase2) {
                d_menuPrincipal.putInteger("ptsFase2", diamantesContagem); d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();
            sndBolaRobotica.pause();
            mscFase1.pause();
        } else if (x >= btnVoltar.getX()+btnVoltar.getX() * calculoX / 100 && x <= btnVoltar.getX()+btnVoltar.getX() * calculoX / 100 + (btnVoltar.getWidth()+btnVoltar.getWidth() * calculoX / 100) && y >= btnVoltar.getY()+btnVoltar.getY() * calculoY / 100 && y <= btnVoltar.getY()+btnVoltar.getY() * calculoY / 100 + (btnVoltar.getHeight()+btnVoltar.getHeight() * calculoY / 100) && (pauseActive || fimDeJogoActive)) {
            // Back tells the owner to leave, stores next screen 3 and requests the leaving sound.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3); a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();
        } else if (x >= btnReiniciar.getX()+btnReiniciar.getX() * calculoX / 100 && x <= btnReiniciar.getX()+btnReiniciar.getX() * calculoX / 100 + (btnReiniciar.getWidth()+btnReiniciar.getWidth() * calculoX / 100) && y >= btnReiniciar.getY()+btnReiniciar.getY() * calculoY / 100 && y <= btnReiniciar.getY()+btnReiniciar.getY() * calculoY / 100 + (btnReiniciar.getHeight()+btnReiniciar.getHeight() * calculoY / 100) && (pauseActive || fimDeJogoActive)) {
            // Restart frees everything now and sets load, so the next onRender rebuilds the stage
            // from its start values.
            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();
            load = true; dispose();
        } else if (x >= btnJogar.getX()+btnJogar.getX() * calculoX / 100 && x <= btnJogar.getX()+btnJogar.getX() * calculoX / 100 + (btnJogar.getWidth()+btnJogar.getWidth() * calculoX / 100) && y >= btnJogar.getY()+btnJogar.getY() * calculoY / 100 && y <= btnJogar.getY()+btnJogar.getY() * calculoY / 100 + (btnJogar.getHeight()+btnJogar.getHeight() * calculoY / 100) && pauseActive && !fimDeJogoActive) {
            // Clearing the pause flag lets scrolling, gravity and timers run again on the next
            // frame.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();
            sndBolaRobotica.play();
            mscFase1.play();
        } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
            // The first tap anywhere ends the intro and starts both loops; it does not also jump.
            if (inicioDoJogo) {
                inicioDoJogo = false;
                a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();
                sndBolaRobotica.play();
                mscFase1.play();
            }
        } else {
            // Marks the finger as down for the auto-rebound in bolas. While fewer than two jumps
            // have been made since landing, it sets the upward velocity: the first tap goes from 0
            // to 1, a second tap in the air from 1 to 2, and a third is ignored until the ball
            // lands.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        }
        
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Lifting any pointer ends the auto-rebound; jumps already made are unaffected.
        bolaPulos2 = false;
        return false;
    }
    
    @Override
    public boolean keyDown(int i) {
        // During play the back key pauses, just like the pause button. On the intro, pause or
        // game-over screen it leaves to screen 3. Between the hit and the game-over overlay
        // neither branch applies, so the key does nothing.
        if (i == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short ptsFase2 = (short)d_menuPrincipal.getInteger("ptsFase2", 0);
                if (diamantesContagem > ptsFase2) {
                    d_menuPrincipal.putInteger("ptsFase2", diamantesContagem); d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();
                sndBolaRobotica.pause();
                mscFase1.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                dispose2 = true;
                a_ballTown.putInteger("layout", 3); a_ballTown.flush();
                a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();
            }
        }
        
        return false;
    }
    
    @Override
    public boolean keyUp(int i) {
        return false;
    }
    
    @Override
    public boolean keyTyped(char c) {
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
