/*
 * Runs one playable level in which the player taps to make a ball jump while walls, fires,
 * platforms and rising walls scroll in from the right, with capsules that switch the ball between
 * three sizes and diamonds to collect. The owner calls onRender every frame. The first call with
 * load set builds every asset and resets all state in load(). Each call then runs render(), which
 * scrolls the backdrop and ground, calls obstaculos() to move, score and spawn pieces, calls
 * bolas() for physics and collisions of the current ball, and draws the intro, pause or end
 * overlay. Touch and the back key arrive through the InputProcessor methods, which mostly flip the
 * shared flags (inicioDoJogo, pauseActive, fimDeJogoActive, bolaPulos2) and the velocity that the
 * next frame reads. Results leave through Preferences and through the dispose2 and load flags.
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
 * Nothing here is usable until onRender has run once with load true, because load() creates every
 * sprite, rectangle and sound. The button hit tests in touchDown scale each button's bounds by the
 * calculoX and calculoY percentages, which this class reads but never assigns.
 */
public class H_Fase3_Etapa2_Bola3 implements InputProcessor {
    //TEXTURAS & SPRITES DA APLICAÇÃO
    private Sprite telaEscura;

    /**
     * Finger hint drawn over the dark overlay before the first touch.
     */
    private Sprite dedoSP;
    private TextureAtlas dedoTA;
    /**
     * Each float ending in DE is a timer. It grows by Gdx.graphics.getDeltaTime() and is compared
     * with fixed thresholds to pick an atlas frame, then goes back to 0 so the animation loops.
     */
    private float dedoDE;

    /**
     * Two backdrop copies placed 2000 apart. They scroll together and leapfrog each other in
     * render() to make an endless background.
     */
    private Sprite cenario1, cenario2;
    /**
     * Animated overlay drawn once per backdrop copy. Its own X (929) is used as an offset inside
     * each copy, not as a screen position.
     */
    private Sprite animacaoCenarioSP;
    private TextureAtlas animacaoCenarioTA;
    private float animacaoCenarioDE;

    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    /**
     * Measured once in load() with the text "0". Because of this, the pause and end screens centre
     * the diamond counter using the width of a single glyph, whatever the count is.
     */
    private GlyphLayout glyphLayout;
    /**
     * Raised by one per diamond touched. Whenever a pause, a loss or a win sees it above the
     * stored best under ptsFase6, it overwrites that best.
     */
    private short diamantesContagem;
    private Texture barraDaFase;
    /**
     * Small animated ball that slides along the progress bar. Its X is recomputed every frame from
     * obstaculosContage.
     */
    private Sprite bolaBarraSP;
    private TextureAtlas bolaBarraTA;
    private float bolaBarraDE;
    private Sprite btnPause;

    private Texture cenarioPause;
    private Texture tituloPause;
    private Sprite btnVoltar;
    private Sprite btnReiniciar;
    private Sprite btnJogar;
    /**
     * While true, the world, the ball physics and the walking animation stop, and touches are
     * tested against the pause-screen buttons.
     */
    private boolean pauseActive;

    private Texture tituloFimDeJogo;

    private byte bolas;                     //TIPO DA BOLA (1.NORMAL | 2.GRANDE | 3.PEQUENA | 4.DESTRUIDA)
    /**
     * bolaY is the height shared by all three ball sizes. bolaV is subtracted from it each frame,
     * so a negative value lifts the ball. bolaParaV is the velocity a jump or a held bounce sets,
     * and bolaG is added to bolaV every frame.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    /**
     * Jumps made since the last landing. touchDown accepts a jump only while this is 0 or 1, so
     * the ball can jump twice before touching down, and every landing resets it to 0.
     */
    private byte bolaPulos1;
    /**
     * True from touchDown until touchUp. A landing while it is true relaunches the ball at once,
     * so holding the screen keeps it bouncing.
     */
    private boolean bolaPulos2;
    private Sprite bolaSP;
    private TextureAtlas bolaTA;
    private float bolaDE;

    /**
     * Used only for its texture size and position, to size rectangleBola. It is not drawn here.
     * bolas() moves it to a fixed offset from bolaSP every frame.
     */
    private Sprite colisorBola;
    private Rectangle rectangleBola;

    private Sprite bolaGrandeSP;
    private TextureAtlas bolaGrandeTA;
    private float bolaGrandeDE;

    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;

    private Sprite bolaPequenaSP;
    private TextureAtlas bolaPequenaTA;
    private float bolaPequenaDE;

    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;

    private Sprite bolaDestruidaSP;
    private TextureAtlas bolaDestruidaTA;
    private float bolaDestruidaDE;

    /**
     * Next spawn stage, from 1 to 11. obstaculos() pairs each stage with one exact value of
     * obstaculosContage and then increments this, so each stage's layout is placed only once.
     */
    private byte obstaculosEtapas;
    protected short obstaculosContage;    //PONTOS QUANDO PASSA OBSTÁCULO
    /**
     * Each obstacle type has a fixed pool of sprites with parallel rectangles and a scored flag
     * per sprite. Stages reuse the same pool entries by moving parked sprites to new positions.
     */
    private Sprite[] obstaculo1;         //OBSTÁCULO 1
    protected Rectangle[] rectangleObstaculo1;
    private boolean[] obstaculos1PTS;
    private Sprite[] obstaculo2;         //OBSTÁCULO 2
    protected Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;
    private Sprite[] obstaculo3;         //OBSTÁCULO 3
    protected Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;
    private Sprite[] obstaculo4;         //OBSTÁCULO 4
    protected Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;
    /**
     * Single piece tied to the second ground segment. render() re-anchors it to chao2's corner
     * whenever the ground moves.
     */
    private Sprite obstaculo5;          //OBSTÁCULO 5
    protected Rectangle rectangleObstaculo5;
    private Sprite[] obstaculo6;         //OBSTÁCULO 6
    private Rectangle[] rectangleObstaculo6;
    /**
     * A true obstaculo6Boolean entry means that rising wall still has to record its starting
     * height. obstaculo6Inicio keeps that height so the climb can stop 103 pixels above it.
     */
    private boolean[] obstaculo6Boolean;
    private float[] obstaculo6Inicio;
    private boolean[] obstaculo6PTS;

    private Sprite capsulaNormalSP;
    private TextureAtlas capsulaNormalTA;
    private float capsulaNormalDE;
    private Rectangle rectangleCapsulaNormal;
    private Sprite capsulaMaisSP;
    private TextureAtlas capsulaMaisTA;
    private float capsulaMaisDE;
    private Rectangle rectangleCapsulaMais;
    private Sprite capsulaMenosSP;
    private TextureAtlas capsulaMenosTA;
    private float capsulaMenosDE;
    private Rectangle rectangleCapsulaMenos;
    /**
     * Six extra capsule hit boxes with no sprites of their own. render() draws the current
     * capsulaMaisSP frame at each one, and touching one turns the ball large.
     */
    private Rectangle[] capsulaMais2RE;

    private Sprite diamantesSP;
    private TextureAtlas diamantesTA;
    private float diamantesDE;
    /**
     * These sprites provide only positions and sizes. The single animated diamantesSP frame is
     * drawn at each of them.
     */
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;

    private Sprite poste;
    private Sprite bandeira;
    /**
     * paraPoste slides the pole to X 725, paraBandeira raises the flag, and venceu2 counts the
     * seconds after the flag reaches the top.
     */
    private boolean paraPoste, paraBandeira;
    private float venceu2;

    /**
     * Tracks the ground drop. At 1, chao1 waits for chao2 to be lowered to -100. At 2, it waits
     * for chao2 to return to -275. At 3, both steps are done.
     */
    private byte pchao;
    private Sprite chao1, chao2;
    /**
     * Hit box of the second ground segment, 2000 wide and 600 high. bolas() uses it to decide
     * which segment's height the ball lands on.
     */
    private Rectangle chao2Rectangle;

    private boolean colidiuPause; //PARA PARAR OS MOVIMENTOS CASO COLIDA COM ALGO


    private Music mscFase3;
    private Sound sndPulando;
    private Sound sndQuicando;
    private boolean psndQuicando;       //boolean para não repetir o som
    private Sound sndDestruicao;
    private boolean psndDestruicao;     //boolean para não repetir o som no modo fimDeJogo (colide com os obstáculos)
    private Music sndCapsulaNormal;
    private Music sndCapsulaMais;
    private Music sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music sndMastroEBandeira;
    /**
     * Set to 1 or 0 from the settings. It is passed as the volume to each sound effect's play call
     * and to the capsule and pole Music objects, so muting plays them at zero volume rather than
     * skipping them. The level music uses ligadoDesligadoMusica instead.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica;

    private boolean fimDeJogoActive;
    private boolean inicioDoJogo;       //Como inicia o jogo e caso volte para esta Classe já vai desativar os movimentos até tocar o btnJogar
    private boolean venceu; //QUANDO VENCE PERDE O PODER DA BOLA E A CAMERA PARA

    /**
     * Pixels per frame for the ground, obstacles, capsules, diamonds, the pole and the winning
     * ball. Motion is counted per frame and not scaled by delta time, and the backdrop uses its
     * own 0.5.
     */
    private byte velocidade;



    //PREFERÊNCIAS DA APLICAÇÃO
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, h_mundo3, v_configuracoes;
    protected int calculoX, calculoY; //ÁREA DE USO DOS BOTÕES

    //VERIFICAÇÕES
    protected boolean load;
    /**
     * Set when the level should be left, either to the menu or after a win. This class never
     * clears it.
     */
    protected boolean dispose2;

    /**
     * Entry point called once per frame by the owner.
     */
    protected void onRender(SpriteBatch batch) {
        // load() runs before render() so the first frame already has every asset. Toggling the
        // flag off means load() runs once per request. touchDown sets the flag again to restart.
        if (load) { load(); load = !load; } //Carrega textura/Load/Variaveis no primeiro ciclo de Render
        render(batch); //atualiza a tela
    }

    /**
     * Creates every asset and resets all gameplay state, so calling it again after dispose() fully
     * restarts the level.
     */
    private void load() { //INICIAR TEXTURAS / LOAD / VARIAVEIS
        // From here on, touchDown, touchUp and keyDown receive input.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        inicioDoJogo = true; //Como inicia o jogo e caso volte para esta Classe já vai desativar os movimentos até tocar o btnJogar
        venceu = false;
        // The scroll speed: 8 pixels per frame for everything in the foreground.
        velocidade = (byte) 8;
        colidiuPause = false;


        //TEXTURAS && SPRITES


        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Covers the 1000 by 600 area. The pause and end screens centre their content on X 500 of
        // that same area.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
        // Starts exactly one copy width to the right, so the two copies join seamlessly.
        cenario2.setPosition(2000, 0);

        animacaoCenarioTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt");
        animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion("0"));
        animacaoCenarioSP.setPosition(929, 257);
        animacaoCenarioDE = 0;

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));

        glyphLayout = new GlyphLayout(); //GET A LARGURA DA STRING
        glyphLayout.setText(fntContagem,"0");

        diamantesContagem = 0; //zera

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107,100);
        bolaBarraSP.setPosition(236.5F,462.5F);
        bolaBarraDE = 0;

        btnPause = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900,490);
        pauseActive = false;

        cenarioPause = new Texture("h-fase3/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");

        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5F);


        fimDeJogoActive = false;

        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");


        bolas = (byte) 1;
        // 76 is the first ground's Y of -275 plus the normal ball's landing offset of 351, so the
        // ball starts resting on the ground.
        bolaY = 76;
        bolaV = 0;
        bolaParaV = -12.5F;     //VELOCIDADE PARA
        bolaG = 0.5F;           //GRAVIDADE
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // The collider starts on the ball. bolas() later places it 20 pixels right of and 5 above
        // the sprite.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        //Cria o rectangle responsavel pela colisão
        rectangleBola = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5F, bolaY);
        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        //Cria o rectangle responsavel pela colisão
        rectangleBolaGrande = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        //Cria o rectangle responsavel pela colisão
        rectangleBolaPequena = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Kept off screen until a collision moves it next to the ball.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;


        obstaculosEtapas = (byte) 1; //ETAPAS DOS OBSTÁCULOS (1 ao 11)
        obstaculosContage = 0; //ZERA OS PONTOS QUE DEFINEM AS ETAPAS E STATUS DOS OBSTÁCULOS

        obstaculo1 = new Sprite[20];
        for (byte x = 0; x < 20; x++) {
            obstaculo1[x] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
            // Every pool starts at a negative parking X. obstaculos() moves a piece only while its
            // X is greater than that value, so parked pieces stay still until a stage places them
            // again.
            obstaculo1[x].setPosition(-42, 88);
        }

        rectangleObstaculo1 = new Rectangle[20];
        for (byte x = 0; x < 20; x++) {
            rectangleObstaculo1[x] = new Rectangle();
            // The rectangle copies the sprite's size once. Only its position is updated later, in
            // obstaculos().
            rectangleObstaculo1[x].set(obstaculo1[x].getX(),obstaculo1[x].getY(),obstaculo1[x].getWidth(),obstaculo1[x].getHeight());
        }

        obstaculos1PTS = new boolean[20];
        for (byte x = 0; x < 20; x++) {
            obstaculos1PTS[x] = false;
        }

        obstaculo2 = new Sprite[20];
        for (byte x = 0; x < 20; x++) {
            obstaculo2[x] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[x].setPosition(-83, 86);
        }

        rectangleObstaculo2 = new Rectangle[20];
        for (byte x = 0; x < 20; x++) {
            rectangleObstaculo2[x] = new Rectangle();
            rectangleObstaculo2[x].set(obstaculo2[x].getX(),obstaculo2[x].getY(),obstaculo2[x].getWidth(),obstaculo2[x].getHeight());
        }

        obstaculos2PTS = new boolean[20];
        for (byte x = 0; x < 20; x++) {
            obstaculos2PTS[x] = false;
        }

        obstaculo3 = new Sprite[20];
        for (byte x = 0; x < 20; x++) {
            obstaculo3[x] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[x].setPosition(-148, 88);
        }

        rectangleObstaculo3 = new Rectangle[20];
        for (byte x = 0; x < 20; x++) {
            rectangleObstaculo3[x] = new Rectangle();
            rectangleObstaculo3[x].set(obstaculo3[x].getX(),obstaculo3[x].getY(),obstaculo3[x].getWidth(),obstaculo3[x].getHeight());
        }

        obstaculos3PTS = new boolean[20];
        for (byte x = 0; x < 20; x++) {
            obstaculos3PTS[x] = false;
        }


        obstaculo4 = new Sprite[20];
        for (byte x = 0; x < 20; x++) {
            obstaculo4[x] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[x].setPosition(-131, 88);
        }

        rectangleObstaculo4 = new Rectangle[20];
        for (byte x = 0; x < 20; x++) {
            rectangleObstaculo4[x] = new Rectangle();
            rectangleObstaculo4[x].set(obstaculo4[x].getX(),obstaculo4[x].getY(),obstaculo4[x].getWidth(),obstaculo4[x].getHeight());
        }

        obstaculos4PTS = new boolean[20];
        for (byte x = 0; x < 20; x++) {
            obstaculos4PTS[x] = false;
        }


        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25,0);

        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(),obstaculo5.getY(),obstaculo5.getWidth(),obstaculo5.getHeight());


        obstaculo6 = new Sprite[10];
        for (byte x = 0; x < 10; x++) {
            obstaculo6[x] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
            // Rising walls park at -214, which is also the X below which obstaculos() stops moving
            // them.
            obstaculo6[x].setPosition(-214,0);
        }

        rectangleObstaculo6 = new Rectangle[10];
        for (byte x = 0; x < 10; x++) {
            rectangleObstaculo6[x] = new Rectangle();
            rectangleObstaculo6[x].set(obstaculo6[x].getX(),obstaculo6[x].getY(),obstaculo6[x].getWidth(),obstaculo6[x].getHeight());
        }

        // Java initialises a new boolean array to false, so every rising wall starts out unscored.
        obstaculo6PTS = new boolean[10];
        for (byte x = 0; x < 10; x++) {
            obstaculos3PTS[x] = false;
        }

        obstaculo6Boolean = new boolean[10];
        obstaculo6Inicio = new float[10];
        for (byte x = 0; x < 10; x++) {
            // True so that each wall records its starting height the first time it enters X 0 to
            // 500.
            obstaculo6Boolean[x] = true;
            obstaculo6Inicio[x] = 0;
        }



        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // Capsules park at -68, the X at which obstaculos() stops moving them.
        capsulaNormalSP.setPosition(-68,267);
        capsulaNormalDE = 0;

        //Cria o rectangle responsavel pela colisão
        rectangleCapsulaNormal = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());


        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68,267);
        capsulaMaisDE = 0;

        //Cria o rectangle responsavel pela colisão
        rectangleCapsulaMais = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());


        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68,267);
        capsulaMenosDE = 0;

        //Cria o rectangle responsavel pela colisão
        rectangleCapsulaMenos = new Rectangle(); //Gera o Rectangle
        //Seta o X e Y do colisor para colidir e faz o tamanho do retangulo ter o mesmo tamanho da textura
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());


        // The six extra hit boxes copy capsulaMaisSP's parked bounds, so they also start parked at
        // -68.
        capsulaMais2RE = new Rectangle[6];
        for (byte i = 0; i < 6; i++) {
            capsulaMais2RE[i] = new Rectangle();
            capsulaMais2RE[i].set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        }



        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;

        diamantes2 = new Sprite[20];
        for (byte x = 0; x < 20; x++) {
            diamantes2[x] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Diamonds park at X -42. obstaculos() moves a diamond only while its X is above that
            // value.
            diamantes2[x].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (byte i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole starts at the right edge. The flag is always drawn 20 pixels right of the
        // pole's current X.
        poste.setPosition(1000,78);
        bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX()+20,74);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;


        pchao = (byte) 1;
        chao1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
        // The ground's starting height. The landing offsets in bolas() are added to the Y of chao1
        // or chao2.
        chao1.setPosition(0,-275);
        chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000,-275);

        chao2Rectangle = new Rectangle();
        // Width and height are set literally here rather than taken from the texture.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);


        // A missing key counts as on, so sound and music default to full volume.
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

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndQuicando2.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao = false;

        sndCapsulaNormal = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaNormal.setVolume(ligadoDesligadoSom);
        sndCapsulaMais = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMais.setVolume(ligadoDesligadoSom);
        sndCapsulaMenos = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndCapsulaMenos.setVolume(ligadoDesligadoSom);

        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

        mscFase3 = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/mscFase3.mp3"));
        // Loops until stopped. It starts only on the first touch or on resume, not in load().
        mscFase3.setLooping(true);
        mscFase3.setVolume(ligadoDesligadoMusica);

        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Reads the stored counter, adds one and saves it. A missing key gives 1. Because the
        // value is held as a byte, a stored 127 becomes -128 after the increment.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd++;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Frees the textures, atlases, font and audio created in load(). After this, nothing may be
     * drawn until load() runs again, which touchDown arranges by setting load before calling this.
     */
    protected void dispose() { //APAGAR TEXTURAS / DISPOSE / VARIAVEIS DESNECESSÁRIAS NO SEGUNDO PLANO
        telaEscura.getTexture().dispose();
        dedoTA.dispose();dedoSP.getTexture().dispose();
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        animacaoCenarioTA.dispose();animacaoCenarioSP.getTexture().dispose();
        iconeDiamante.dispose();fntContagem.dispose();
        barraDaFase.dispose();bolaBarraTA.dispose();bolaBarraSP.getTexture().dispose();btnPause.getTexture().dispose();
        cenarioPause.dispose();tituloPause.dispose();btnVoltar.getTexture().dispose();btnReiniciar.getTexture().dispose();btnJogar.getTexture().dispose();
        tituloFimDeJogo.dispose();
        bolaTA.dispose();bolaSP.getTexture().dispose();colisorBola.getTexture().dispose();
        bolaGrandeTA.dispose();bolaGrandeSP.getTexture().dispose();colisorBolaGrande.getTexture().dispose();
        bolaPequenaTA.dispose();bolaPequenaSP.getTexture().dispose();colisorBolaPequena.getTexture().dispose();
        bolaDestruidaTA.dispose();bolaDestruidaSP.getTexture().dispose();
        for (byte x = 0; x < 20; x++) {obstaculo1[x].getTexture().dispose(); obstaculo2[x].getTexture().dispose(); obstaculo3[x].getTexture().dispose();}
        for (byte x = 0; x < 20; x++) {obstaculo4[x].getTexture().dispose();}
        obstaculo5.getTexture().dispose();
        for (byte x = 0; x < 10; x++) {obstaculo6[x].getTexture().dispose();}
        capsulaNormalTA.dispose();capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();diamantesSP.getTexture().dispose();
        for (byte x = 0; x < 20; x++) {diamantes2[x].getTexture().dispose();}
        poste.getTexture().dispose(); bandeira.getTexture().dispose();
        chao1.getTexture().dispose();chao2.getTexture().dispose();
        sndPulando.dispose();sndQuicando.dispose(); sndDestruicao.dispose();
        sndCapsulaNormal.dispose(); sndCapsulaMais.dispose(); sndCapsulaMenos.dispose();
        sndDiamantes.dispose();mscFase3.dispose();sndMastroEBandeira.dispose();
    }

    /**
     * Draws the frame back to front: backdrop, HUD, obstacles, capsules, diamonds, pole, ground,
     * rising walls, ball, then overlays. obstaculos() runs before bolas(), so collisions test
     * positions already moved this frame.
     */
    private void render(SpriteBatch batch) { //BASICAMENTE UMA ATUALIZAÇÃO DE VIDA NA TELA DO CELULAR

        //CENARIO
        batch.draw(cenario1,cenario1.getX(), cenario1.getY());
        batch.draw(cenario1,cenario2.getX(), cenario2.getY());
        //FAZ CENARIO MEXER
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // The backdrop drifts 0.5 pixels per frame, and only during active play: not in the
            // intro, after a win, while paused, on the end screen or after a crash.
            cenario1.translateX(-0.5F);
            cenario2.translateX(-0.5F);
        }
        //FAZ ENTRAR NA RODA O CENARIO2
        if (cenario1.getX() <= -2000) {
            // A copy that reaches -2000 jumps to 2000, so the copies alternate. For example,
            // cenario1 reaches -2000 after 4000 frames, while cenario2, which started at 2000, is
            // then at 0 and fills the screen.
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }

        //ANIMAÇÕES DO CENÁRIO
        batch.draw(animacaoCenarioSP,cenario1.getX()+animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
        // The overlay's X is added to each copy's X, so it scrolls with both backdrops.
        batch.draw(animacaoCenarioSP,cenario2.getX()+animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
        // Four frames of 0.4 seconds each. Past 1.6 seconds the timer resets and the last frame
        // stays on for that one frame.
        animacaoCenarioDE = animacaoCenarioDE + Gdx.graphics.getDeltaTime();
        if (animacaoCenarioDE <= 0.4F) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("0"));
        } else if (animacaoCenarioDE <= 0.8F) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("1"));
        } else if (animacaoCenarioDE <= 1.2F) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("2"));
        } else if (animacaoCenarioDE <= 1.6F) {
            animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("3"));
        } else { animacaoCenarioDE = 0; }


        //LAYOUT
        if (!inicioDoJogo) { //INÍCIO
            if (!pauseActive && !fimDeJogoActive) {
                batch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }
            batch.draw(barraDaFase,271,490);
            bolaBarraSP.draw(batch);
            // The progress ball's timer stops while paused or on the end screen, which freezes its
            // frame.
            if (!pauseActive && !fimDeJogoActive) {bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();}
            if (bolaBarraDE <= 0.15F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.3F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.45F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.6F) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else { bolaBarraDE = 0; }
            // Each scored obstacle moves the progress ball 2.55 pixels from 236.5. At the final
            // stage value of 163 it sits at 236.5 + 415.65 = 652.15.
            bolaBarraSP.setX(obstaculosContage*2.55F+236.5F);
            if (!pauseActive && !fimDeJogoActive) {batch.draw(btnPause, btnPause.getX(), btnPause.getY());}
        }



        //OBSTÁCULOS
        obstaculos(batch);


        //CAPSULAS
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // Frames 0 to 7 at 0.1 seconds each. Between 0.8 and 0.9 seconds no branch matches, so
        // frame 7 stays, and above 0.9 the timer restarts.
        capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();
        if (capsulaNormalDE <= 0.1F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        } else if (capsulaNormalDE <= 0.2F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        } else if (capsulaNormalDE <= 0.3F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        } else if (capsulaNormalDE <= 0.4F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        } else if (capsulaNormalDE <= 0.5F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        } else if (capsulaNormalDE <= 0.6F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE <= 0.7F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE <= 0.8F) { capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE > 0.9F) { capsulaNormalDE = 0; }
        // The rectangle follows the sprite, which obstaculos() moved earlier this frame.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());


        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());

        capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();
        if (capsulaMaisDE <= 0.1F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        } else if (capsulaMaisDE <= 0.2F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        } else if (capsulaMaisDE <= 0.3F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        } else if (capsulaMaisDE <= 0.4F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        } else if (capsulaMaisDE <= 0.5F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        } else if (capsulaMaisDE <= 0.6F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE <= 0.7F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE <= 0.8F) { capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE > 0.9F) { capsulaMaisDE = 0; }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());

        capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();
        if (capsulaMenosDE <= 0.1F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        } else if (capsulaMenosDE <= 0.2F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        } else if (capsulaMenosDE <= 0.3F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        } else if (capsulaMenosDE <= 0.4F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        } else if (capsulaMenosDE <= 0.5F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        } else if (capsulaMenosDE <= 0.6F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE <= 0.7F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE <= 0.8F) { capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE > 0.9F) { capsulaMenosDE = 0; }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());


        // Extra capsules reuse the large capsule's current animation frame at their own positions.
        for (byte i = 0; i < 6; i++) {
            batch.draw(capsulaMaisSP, capsulaMais2RE[i].getX(), capsulaMais2RE[i].getY());
        }


        for (byte i = 0; i < 20; i++) {
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        // Two frames of 0.25 seconds each. Between 0.5 and 0.75 seconds the second frame holds,
        // and after that the timer restarts.
        diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();
        if (diamantesDE <= 0.25F) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5F) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75F) {
            diamantesDE = 0;
        }

        // Diamond hit boxes are realigned after obstaculos() has moved the sprites, so bolas()
        // tests this frame's positions.
        for (byte i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        //POSTE E BANDEIRA
        batch.draw(bandeira,poste.getX()+20, bandeira.getY());
        // Only the flag's Y is animated. Its X comes from the pole each frame, so it slides in
        // with the pole.
        batch.draw(poste,poste.getX(),poste.getY());

        // The pole slides left at velocidade and is then clamped. From 1000, after 34 steps it is
        // at 728. The next step gives 720, which is below 725, so it is set to exactly 725. That
        // exact value lets obstaculos() declare the win.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }

        // The flag climbs 2.5 pixels per frame from 74. Since (334 - 74) / 2.5 = 104 frames, it
        // lands exactly on 334, so the equality branch is reached and venceu2 starts counting.
        // Pausing freezes both the climb and the count.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 334) {
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 334) {
                bandeira.setY(334);
            } else if (bandeira.getY() == 334){
                venceu2 = venceu2 + Gdx.graphics.getDeltaTime();
                // Three seconds after the flag tops out, this requests leaving with layout 4 and
                // keeps the higher diamond score. It raises etapas to 7 only when it is exactly 6,
                // so higher progress is never lowered. While rendering continues, these writes
                // repeat every frame.
                if (venceu2 > 3) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    short bestPoints = (short) d_menuPrincipal.getInteger("ptsFase6", 0);
                    if (diamantesContagem > bestPoints) {
                        d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    if ((byte) e_menuFase.getInteger("etapas", 1) == 6) {
                        e_menuFase.putInteger("etapas", 7);
                        e_menuFase.flush();
                    }
                }
            }
        }



        //CHÃO
        batch.draw(chao1,chao1.getX(), chao1.getY());
        batch.draw(chao1,chao2.getX(), chao2.getY());

        // The ground scrolls at velocidade. The second segment's hit box and the piece tied to it
        // are re-anchored only while the ground is moving.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);

            chao2Rectangle.setPosition(chao2.getX(),chao2.getY());
            // obstaculo5 sits 12.5 pixels left of and 65 below chao2's corner, so it travels with
            // the second segment.
            obstaculo5.setPosition(chao2.getX()-12.5F,chao2.getY()-65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(),obstaculo5.getY());
        }

        // When chao1 wraps, it also adopts chao2's height one step at a time. After stage 6 lowers
        // chao2 to -100, the next wrap lowers chao1 and sets pchao to 2. After stage 7 raises
        // chao2 back to -275, the next wrap raises chao1 and sets pchao to 3. Stages move only
        // chao2, so chao1 follows one wrap later.
        if (chao1.getX() <= -2000) {
            if (pchao == 1) {
                if (chao2.getY() == -100) {
                    chao1.setY(-100);
                    pchao++;
                }
            } else if (pchao == 2) {
                if (chao2.getY() == -275) {
                    chao1.setY(-275);
                    pchao++;
                }
            }
            // Placing each segment relative to the other, instead of at a fixed 2000, keeps the
            // two segments touching even when the step overshoots -2000.
            chao1.setX(chao2.getX()+2000);
        }
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX()+2000);
        }


        // Rising walls are drawn here rather than in obstaculos(), but they are moved horizontally
        // there.
        for (byte i = 0; i < 10; i++) {
            batch.draw(obstaculo6[i],obstaculo6[i].getX(),obstaculo6[i].getY());

            // Inside X 0 to 500, a wall records its Y once and then climbs 4 pixels per frame
            // while it is at or below start + 103. It reaches start + 104 after 26 steps and
            // stops, having scrolled 208 pixels left in that time.
            if (obstaculo6[i].getX() >= 0 && obstaculo6[i].getX() <= 500) {
                if (obstaculo6Boolean[i]) {
                    obstaculo6Boolean[i] = false;
                    obstaculo6Inicio[i] = obstaculo6[i].getY();
                }

                // The climb stops with the world in the intro, while paused, on the end screen and
                // after a crash. The starting height is still recorded in those states.
                if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                    if (obstaculo6[i].getY() <= obstaculo6Inicio[i]+103) {
                        obstaculo6[i].translateY(4);
                    }
                }
            }
        }


        //BOLA
        bolas(batch);




        //TELA DE PAUSE E FIM DE JOGO
        if (inicioDoJogo) {
            // The intro shows a dark full-screen overlay with a three-frame finger animation at
            // 0.25 seconds per frame. The last frame holds from 0.75 to 1 second, and then the
            // timer restarts.
            batch.draw(telaEscura,telaEscura.getX(),telaEscura.getY(),0,0,telaEscura.getWidth(),telaEscura.getHeight(),telaEscura.getScaleX(),telaEscura.getScaleY(),telaEscura.getRotation());

            batch.draw(dedoSP,dedoSP.getX(),dedoSP.getY());
            dedoDE = dedoDE + Gdx.graphics.getDeltaTime();
            if (dedoDE <= 0.25F) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5F) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75F) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1) {
                dedoDE = 0;
            }
        }
        // Overlays are drawn last so they cover the whole scene.
        if (pauseActive) { pauseActive(batch); } //pause
        if (fimDeJogoActive) { fimDeJogoActive(batch); } //fim de jogo
    }







    /**
     * Draws and updates the ball chosen by bolas. Cases 1 to 3 share bolaY, bolaV and the jump
     * state, and differ only in sprite, collider offset, landing heights and top limit. Case 4
     * plays the destruction sequence and ends the run.
     */
    private void bolas(SpriteBatch batch) {
        switch (bolas) {
            case 1:
                batch.draw(bolaSP,bolaSP.getX(),bolaSP.getY());
                // Walking animation: four frames at 0.02 seconds each. It is frozen in the intro
                // and while paused.
                if (!inicioDoJogo && !pauseActive) {bolaDE = bolaDE + Gdx.graphics.getDeltaTime();}
                if (bolaDE <= 0.02F) { //bola caminhando
                    bolaSP.setRegion(bolaTA.findRegion("0"));

                } else if (bolaDE <= 0.04F) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE <= 0.06F) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE <= 0.08F) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else { bolaDE = 0; }

                // A jump sets bolaV to -12.5. Each frame bolaY -= bolaV and then bolaV += 0.5, so
                // the ball rises 12.5, 12, ... 0.5 over 25 frames (162.5 pixels in total) before
                // falling. This runs on the end screen and after a crash too, since only the intro
                // and pause stop it.
                if(!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }


                // For each of the 20 platforms, the platform becomes the floor if the collider
                // overlaps it horizontally and the sprite is at least 31 above the platform's Y.
                // Every iteration whose platform does not qualify runs the ground test instead.
                for (byte i = 0; i < 20; i++) { //COLISÃO COM OBSTÁCULOS PRONTA

                    if (rectangleBola.getX()+rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()
                            && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        // A platform at Y 269 makes the floor 321. A ball that has fallen to 315
                        // is lifted to 321 and its jump count resets.
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;

                            bolaPulos1 = (byte) 0;
                            // If the screen is held on landing, the ball relaunches with the jump
                            // and bounce sounds. Otherwise the bounce sound plays once after a tap
                            // jump, because touchDown set psndQuicando. Clearing that flag stops
                            // the sound from repeating on every frame spent on the floor.
                            if (bolaPulos2) { //check se está clicando
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else { //CHÃO PRONTO
                        // If the collider overlaps chao2's box, the ball lands on chao2's height;
                        // otherwise it lands on chao1's. With the ground at -275 the floor is 76.
                        // With chao2 lowered to -100 it is 251.
                        if (rectangleBola.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 351F) { //chão 2
                                bolaY = chao2.getY() + 351F;

                                bolaPulos1 = (byte) 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                }
                            }
                        } else if (bolaY < chao1.getY() + 351F) { //chão 1
                            bolaY = chao1.getY() + 351F;

                            bolaPulos1 = (byte) 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }

                // Keeps the top of the sprite at or below 610.
                if (bolaY > 610.0F - bolaSP.getHeight()) //FAZ NÃO PASSAR DO TOPO DA TELA
                {
                    bolaY = 610.0F - bolaSP.getHeight();
                }

                // The sprite gets bolaY only after physics and landing, so it never shows a
                // position below the floor.
                bolaSP.setY(bolaY);

                // The collider moves only after landing. This means the landing tests above used
                // last frame's collider, while the hit tests below use this frame's.
                colisorBola.setPosition(bolaSP.getX()+20,bolaY+5);
                //Atualiza a posição do rectangle do Jogador
                rectangleBola.setPosition(colisorBola.getX(),colisorBola.getY());


                //COLISÃO COM OS OBSTÁCULOS PRONTA

                for (byte i = 0; i < 20; i++) {
                    // Touching any wall, fire, the piece tied to the ground or a rising wall
                    // switches the ball to the destroyed state and places the destroyed sprite at
                    // X 192, 30 below bolaY.
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-30);

                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-30);

                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-30);

                    } else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-30);

                    } if (i < 10) {
                        // This is a separate if, not part of the chain above, so the rising-wall
                        // test runs even when an earlier branch matched. Only indices below 10
                        // exist in that pool.
                        if (rectangleBola.overlaps(rectangleObstaculo6[i])) {
                            bolas = (byte) 4;
                            bolaDestruidaSP.setPosition(192,bolaY-30);
                        }
                    }
                }

                // Only one of the three capsules can be picked up per frame. Pickup sets the size,
                // parks the capsule at -68 where it stops moving, and gives all three ball sprites
                // bolaY so the new size starts at the same height.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    // Music objects play without a volume argument, because their volume was
                    // already set in load().
                    sndCapsulaNormal.play();
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play();
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play();
                }

                // The extra hit boxes are parked by moving the rectangle itself to -68. They play
                // no sound.
                for (byte i = 0; i < 6; i++) {
                    if (rectangleBola.overlaps(capsulaMais2RE[i])) {
                        bolas = (byte) 2;
                        capsulaMais2RE[i].setX(-68);

                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }

                // Every diamond overlapping this frame is parked at -42, which stops its movement,
                // and counted once with a sound.
                for (byte i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // Large ball: same flow as case 1 with its own numbers. It lands on platforms at Y +
            // 38 once at least 31 above them, lands on the ground at +339 (64 on the starting
            // ground), its top is limited to 622.5, and its collider sits 43 right of and 23 above
            // the sprite.
            case 2:
                batch.draw(bolaGrandeSP,bolaGrandeSP.getX(),bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();}
                if (bolaGrandeDE <= 0.02F) { //bola caminhando
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));

                } else if (bolaGrandeDE <= 0.04F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE <= 0.06F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE <= 0.08F) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else { bolaGrandeDE = 0; }



                if(!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }



                for (byte i = 0; i < 20; i++) { //COLISÃO COM OBSTÁCULOS PRONTA

                    if (rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()
                            && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;

                            bolaPulos1 = (byte) 0;
                            if (bolaPulos2) { //check se está clicando
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else { //CHÃO PRONTO
                        if (rectangleBolaGrande.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 339F) { //chão 2
                                bolaY = chao2.getY() + 339F;

                                bolaPulos1 = (byte) 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                }
                            }
                        } else if (bolaY < chao1.getY() + 339F) { //chão 1
                            bolaY = chao1.getY() + 339F;

                            bolaPulos1 = (byte) 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }

                if (bolaY > 622.5F - bolaGrandeSP.getHeight())
                {
                    bolaY = 622.5F - bolaGrandeSP.getHeight();
                }

                bolaGrandeSP.setY(bolaY);

                colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43,bolaY+23);
                //Atualiza a posição do rectangle do Jogador
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(),colisorBolaGrande.getY());

                for (byte i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        // The destroyed sprite goes to X 180, 5 above bolaY, to line up with the
                        // larger sprite.
                        bolaDestruidaSP.setPosition(180,bolaY+5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(180,bolaY+5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(180,bolaY+5);

                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(180,bolaY+5);

                    } if (i < 10) {
                        if (rectangleBolaGrande.overlaps(rectangleObstaculo6[i])) {
                            bolas = (byte) 4;
                            bolaDestruidaSP.setPosition(180,bolaY+5);
                        }
                    }
                }

                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaNormal.play();
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play();
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play();
                }

                for (byte i = 0; i < 6; i++) {
                    if (rectangleBolaGrande.overlaps(capsulaMais2RE[i])) {
                        bolas = (byte) 2;
                        capsulaMais2RE[i].setX(-68);

                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }

                for (byte i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // Small ball: the same flow again. It lands on platforms at Y + 30 once at least 25
            // above them, lands on the ground at +330 (55 on the starting ground), its top is
            // limited to 632.5, and its collider is offset 37 and 30 from the sprite.
            case 3:
                batch.draw(bolaPequenaSP,bolaPequenaSP.getX(),bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();}
                if (bolaPequenaDE <= 0.02F) { //bola caminhando
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));

                } else if (bolaPequenaDE <= 0.04F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE <= 0.06F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE <= 0.08F) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else { bolaPequenaDE = 0; }


                if(!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }


                for (byte i = 0; i < 20; i++) { //COLISÃO COM OBSTÁCULOS PRONTA

                    if (rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()
                            && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;

                            bolaPulos1 = (byte) 0;
                            if (bolaPulos2) { //check se está clicando
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else { //CHÃO PRONTO
                        if (rectangleBolaPequena.overlaps(chao2Rectangle)) {
                            if (bolaY < chao2.getY() + 330F) { //chão 2
                                bolaY = chao2.getY() + 330F;

                                bolaPulos1 = (byte) 0;
                                if (bolaPulos2) {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                } else if (psndQuicando) {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                }
                            }
                        } else if (bolaY < chao1.getY() + 330F) { //chão 1
                            bolaY = chao1.getY() + 330F;

                            bolaPulos1 = (byte) 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    }
                }

                if (bolaY > 632.5F - bolaPequenaSP.getHeight())
                {
                    bolaY = 632.5F - bolaPequenaSP.getHeight();
                }

                bolaPequenaSP.setY(bolaY);

                colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37,bolaY+30);
                //Atualiza a posição do rectangle do Jogador
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(),colisorBolaPequena.getY());

                for (byte i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        // The destroyed sprite goes to X 192, 16 below bolaY, for the small
                        // sprite.
                        bolaDestruidaSP.setPosition(192,bolaY-16);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-16);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-16);

                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(192,bolaY-16);

                    } if (i < 10) {
                        if (rectangleBolaPequena.overlaps(rectangleObstaculo6[i])) {
                            bolas = (byte) 4;
                            bolaDestruidaSP.setPosition(192,bolaY-16);
                        }
                    }
                }

                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaNormal.play();
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMais.play();
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);

                    sndCapsulaMenos.play();
                }

                for (byte i = 0; i < 6; i++) {
                    if (rectangleBolaPequena.overlaps(capsulaMais2RE[i])) {
                        bolas = (byte) 2;
                        capsulaMais2RE[i].setX(-68);

                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                    }
                }

                for (byte i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // The destruction frames play at 0.1 seconds each and are drawn only up to 0.4
            // seconds. From 0.4 to 0.5 seconds nothing is drawn, and after 0.5 seconds the end
            // screen opens. Physics stops because this case has none.
            case 4:
                if (bolaDestruidaDE <= 0.4F) {bolaDestruidaSP.draw(batch);}
                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.1F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));

                } else if (bolaDestruidaDE <= 0.2F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE <= 0.3F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE <= 0.4F) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE > 0.5F) {

                    // This branch runs every frame after 0.5 seconds. The flag guard ensures the
                    // best score and the counter under mundo3 are saved only once. The counter is
                    // held as a byte, so a stored 127 wraps to -128.
                    if (!fimDeJogoActive) {
                        fimDeJogoActive = true;

                        short bestPoints = (short) d_menuPrincipal.getInteger("ptsFase6", 0);
                        if (diamantesContagem > bestPoints) {
                            d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                            d_menuPrincipal.flush();
                        }

                        byte mundo3 = (byte) h_mundo3.getInteger("mundo3", 0);
                        mundo3++;
                        h_mundo3.putInteger("mundo3", mundo3);
                        h_mundo3.flush();
                    }
                }
                // Set on the first destroyed frame, so the world stops scrolling right away,
                // before the end screen appears.
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                // On the first destroyed frame, the level music stops and the crash sound plays.
                // The flag stops both from repeating.
                if (!psndDestruicao) {
                    mscFase3.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }

                break;
        }
    }




    /**
     * For each pool, this draws the pieces, moves active ones left by velocidade while play is
     * active, and syncs their rectangles. It then counts pieces entering the scoring window, moves
     * capsules and diamonds, and finally places the next stage's layout when the counter matches.
     */
    private void obstaculos(SpriteBatch batch) {
        for (byte i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i],obstaculo1[i].getX(),obstaculo1[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 20; i++) {
                // A wall at X -40 moves to -48. That is at or below -42, so it stops there. Its
                // scored flag is cleared once parked, so a later stage can reuse it and score it
                // again.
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
        // Scoring window (0, 176]. At 8 pixels per frame a piece spends 22 frames in it, and the
        // flag makes it count only once. This runs even while movement is stopped, but a still
        // piece cannot newly enter the window.
        for (byte i = 0; i < 20; i++) { //CONTAGEM DE PONTOS, BASEADO NAS POSIÇÕES DOS OBSTÁCULOS
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {
                if (!obstaculos1PTS[i]) {
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }
            }
        }

        for (byte i = 0; i < 20; i++) {
            batch.draw(obstaculo2[i],obstaculo2[i].getX(),obstaculo2[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 20; i++) {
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
        for (byte i = 0; i < 20; i++) { //CONTAGEM DE PONTOS,
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {
                if (!obstaculos2PTS[i]) {
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }
            }
        }

        for (byte i = 0; i < 20; i++) {
            batch.draw(obstaculo3[i],obstaculo3[i].getX(),obstaculo3[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 20; i++) {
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
        for (byte i = 0; i < 20; i++) { //CONTAGEM DE PONTOS,
            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {
                if (!obstaculos3PTS[i]) {
                    obstaculosContage++;
                    obstaculos3PTS[i] = true;
                }
            }
        }

        for (byte i = 0; i < 20; i++) {
            batch.draw(obstaculo4[i],obstaculo4[i].getX(),obstaculo4[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 20; i++) {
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
        for (byte i = 0; i < 20; i++) { //CONTAGEM DE PONTOS,
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage++;
                    obstaculos4PTS[i] = true;
                }
            }
        }



        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 10; i++) {
                if (obstaculo6[i].getX() > -214) {
                    obstaculo6[i].translateX(-velocidade);
                    rectangleObstaculo6[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
                } else {
                    // Parking also re-arms the wall's height recording, so when it is reused it
                    // climbs from its new starting height.
                    if (obstaculo6PTS[i]) {
                        obstaculo6PTS[i] = false;
                        obstaculo6Boolean[i] = true;
                    }
                }
            }
        }
        for (byte i = 0; i < 10; i++) { //CONTAGEM DE PONTOS,
            if (obstaculo6[i].getX() > 0 && obstaculo6[i].getX() <= 176) {
                if (!obstaculo6PTS[i]) {
                    obstaculosContage++;
                    obstaculo6PTS[i] = true;
                }
            }
        }

        // Capsules move only while right of -68, so a picked-up or passed capsule stays parked
        // until a stage places it again.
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
            // The extra capsules have no sprites, so their rectangles are moved directly.
            for (byte i = 0; i < 6; i++) {
                if (capsulaMais2RE[i].getX() > -68) {
                    capsulaMais2RE[i].setX(capsulaMais2RE[i].getX()-velocidade);
                }
            }
        }

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            for (byte i = 0; i < 20; i++) {
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }








        //NASCER DE OBSTÁCULOS POR ETAPAS
        if (obstaculosContage == 0 && obstaculosEtapas == 1) { //se começou o jogo
            // Each stage runs once, when the counter equals its value and obstaculosEtapas
            // matches, and then obstaculosEtapas is incremented. Pieces are placed relative to
            // earlier ones: obstaculo3[0] at 1000, obstaculo4[1] at 1000 + 568 = 1568, and
            // obstaculo1[1] 45 past that at 1613. The next stage spawns only if the counter lands
            // exactly on its value.
            obstaculo3[0].setPosition(1000,88);//muro médio 1
            obstaculo4[0].setPosition(1008.5F,269);
            obstaculo1[0].setPosition(1053,420);
            obstaculo4[1].setPosition(obstaculo3[0].getX()+568,269);
            obstaculo1[1].setPosition(obstaculo4[1].getX()+45,420);
            obstaculo1[2].setPosition(obstaculo4[1].getX()+470,obstaculo4[1].getY()+62);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+850,269);
            obstaculo3[1].setPosition(obstaculo4[2].getX()-82.5F,88); //muro pequeno 1
            obstaculo3[2].setPosition(obstaculo4[2].getX()+65.5F,88);
            obstaculo2[0].setPosition(obstaculo3[2].getX()+585,170);//FOGUEIRA 1
            obstaculo1[3].setPosition(obstaculo2[0].getX()+520,88);//muro grande1
            obstaculo3[3].setPosition(obstaculo1[3].getX()+479,88);//muro medio 2
            obstaculo4[3].setPosition(obstaculo3[3].getX()+8.5F,269);
            obstaculo1[4].setPosition(obstaculo3[3].getX()+53,420);
            obstaculo4[4].setPosition(obstaculo3[3].getX()+568,269);
            obstaculo1[5].setPosition(obstaculo4[4].getX()+45,420);
            obstaculo1[6].setPosition(obstaculo4[4].getX()+470,obstaculo4[4].getY()+62);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+850,269);
            obstaculo3[4].setPosition(obstaculo4[5].getX()-82.5F,88); //muro pequeno 2
            obstaculo3[5].setPosition(obstaculo4[5].getX()+65.5F,88);
            obstaculo2[1].setPosition(obstaculo3[5].getX()+585,170);//FOGUEIRA 2
            obstaculo1[7].setPosition(obstaculo2[1].getX()+520,88);//MURO GRANDE 2

            // Diamonds go 45 in and 62 above a platform, at Y 545 near the top above a fire, or at
            // ground height 88.
            diamantes2[0].setPosition(obstaculo4[0].getX()+45,obstaculo4[0].getY()+62);
            diamantes2[1].setPosition(obstaculo4[1].getX()+45,obstaculo4[1].getY()+62);
            diamantes2[2].setPosition(obstaculo1[2].getX()-21,545);
            diamantes2[3].setPosition(obstaculo1[2].getX()+21,545);
            diamantes2[4].setPosition(obstaculo4[2].getX()+45,obstaculo4[2].getY()+62);
            diamantes2[5].setPosition(obstaculo2[0].getX()+0,545);
            diamantes2[6].setPosition(obstaculo2[0].getX()+42,545);
            diamantes2[7].setPosition(obstaculo2[0].getX()+281,88);
            diamantes2[8].setPosition(obstaculo4[3].getX()+45,obstaculo4[3].getY()+62);
            diamantes2[9].setPosition(obstaculo4[4].getX()+45,obstaculo4[4].getY()+62);
            diamantes2[10].setPosition(obstaculo1[6].getX()-21,545);
            diamantes2[11].setPosition(obstaculo1[6].getX()+21,545);
            diamantes2[12].setPosition(obstaculo4[5].getX()+45,obstaculo4[5].getY()+62);
            diamantes2[13].setPosition(obstaculo2[1].getX()+0,545);
            diamantes2[14].setPosition(obstaculo2[1].getX()+42,545);
            diamantes2[15].setPosition(obstaculo2[1].getX()+281,88);

            obstaculosEtapas++;
        } else if (obstaculosContage == 21 && obstaculosEtapas == 2) {
            // This stage is anchored to obstaculo1[7], the farthest piece placed in stage 1, so
            // the new run starts 479 pixels after it.
            obstaculo6[0].setPosition(obstaculo1[7].getX()+479,17);//MURO OBLIQUO 1
            obstaculo2[2].setPosition(obstaculo6[0].getX()+651,86); //FOGUEIRA 1
            obstaculo4[6].setPosition(obstaculo2[2].getX()+520,180);
            obstaculo4[7].setPosition(obstaculo4[6].getX()+568,242); //PLATAFORMA 1
            obstaculo6[1].setPosition(obstaculo4[7].getX()+131,obstaculo4[7].getY()-6); //MURO OBLIQUO 2
            obstaculo1[8].setPosition(obstaculo6[1].getX()+568, 88);

            obstaculo3[6].setPosition(obstaculo4[6].getX()+202,88);
            obstaculo3[7].setPosition(obstaculo4[6].getX()+350,88);


            obstaculo6[2].setPosition(obstaculo1[8].getX()+479,17);//MURO OBLIQUO 3
            obstaculo2[3].setPosition(obstaculo6[2].getX()+651,86); //FOGUEIRA 2
            obstaculo4[8].setPosition(obstaculo2[3].getX()+520,180);
            obstaculo4[9].setPosition(obstaculo4[8].getX()+568,242); //PLATAFORMA 2
            obstaculo6[3].setPosition(obstaculo4[9].getX()+131,obstaculo4[9].getY()-6); //MURO OBLIQUO 4
            obstaculo1[9].setPosition(obstaculo6[3].getX()+568, 88);

            obstaculo3[8].setPosition(obstaculo4[8].getX()+202,88);
            obstaculo3[9].setPosition(obstaculo4[8].getX()+350,88);
            obstaculosEtapas++;
        } else if (obstaculosContage == 36 && obstaculosEtapas == 3) {
            // The small-size capsule is placed at the start of this stage.
            capsulaMenosSP.setPosition(obstaculo1[9].getX()+479,267);

            obstaculo2[4].setPosition(capsulaMenosSP.getX()+505,86); //FOGUEIRA 1
            obstaculo4[10].setPosition(obstaculo2[4].getX()+93,242); //PLATAFORMA 1
            obstaculo4[11].setPosition(obstaculo4[10].getX()+131,242);
            obstaculo4[12].setPosition(obstaculo4[11].getX()+850,242);


            obstaculo3[10].setPosition(obstaculo4[11].getX()+343,88);

            obstaculo3[11].setPosition(obstaculo4[11].getX()+491,88);


            obstaculo6[4].setPosition(obstaculo4[12].getX()+131,obstaculo4[12].getY()-6); //MURO OBLIQUO 5
            obstaculo6[5].setPosition(obstaculo6[4].getX()+651,17);


            obstaculo2[5].setPosition(obstaculo6[5].getX()+651,86); //FOGUEIRA 2
            obstaculo4[13].setPosition(obstaculo2[5].getX()+93,242); //PLATAFORMA 2
            obstaculo4[14].setPosition(obstaculo4[13].getX()+131,242);
            obstaculo4[15].setPosition(obstaculo4[14].getX()+850,242);


            obstaculo3[12].setPosition(obstaculo4[14].getX()+343,88);

            obstaculo3[13].setPosition(obstaculo4[14].getX()+491,88);


            obstaculo6[6].setPosition(obstaculo4[15].getX()+131,obstaculo4[15].getY()-6); //MURO OBLIQUO 6
            obstaculo6[7].setPosition(obstaculo6[6].getX()+651,17);

            diamantes2[0].setPosition(obstaculo4[10].getX()+45,obstaculo4[10].getY()+62);
            diamantes2[1].setPosition(obstaculo4[11].getX()+45,obstaculo4[11].getY()+62);
            diamantes2[2].setPosition(obstaculo3[11].getX()+240,88);
            diamantes2[3].setPosition(obstaculo6[4].getX()+412,88);
            diamantes2[4].setPosition(obstaculo6[5].getX()+412,88);
            diamantes2[5].setPosition(obstaculo4[13].getX()+45,obstaculo4[13].getY()+62);
            diamantes2[6].setPosition(obstaculo4[14].getX()+45,obstaculo4[14].getY()+62);
            diamantes2[7].setPosition(obstaculo3[13].getX()+240,88);
            diamantes2[8].setPosition(obstaculo6[6].getX()+412,88);
            diamantes2[9].setPosition(obstaculo6[7].getX()+412,88);
            obstaculosEtapas++;
        } else if (obstaculosContage == 51 && obstaculosEtapas == 4) { //MURO OBLIQUO EXTREMISTA X2
            // Rising walls are spaced 651 apart at heights 17, 100 and 317. Entries 8 and 9 come
            // into use here.
            obstaculo6[0].setPosition(obstaculo6[7].getX()+651,17);
            obstaculo6[1].setPosition(obstaculo6[0].getX()+651,100);
            obstaculo6[2].setPosition(obstaculo6[1].getX()+651,317);

            obstaculo6[3].setPosition(obstaculo6[1].getX()+651,17);
            obstaculo6[4].setPosition(obstaculo6[3].getX()+651,17);
            obstaculo6[5].setPosition(obstaculo6[4].getX()+651,100);
            obstaculo6[8].setPosition(obstaculo6[5].getX()+651,317);
            obstaculo6[9].setPosition(obstaculo6[5].getX()+651,17);
            obstaculosEtapas++;
        } else if (obstaculosContage == 60 && obstaculosEtapas == 5) { //ARURAMENTO MURO
            // Raised platforms at Y 171, then a staircase climbing from 233 in steps of 651
            // horizontally.
            obstaculo4[0].setPosition(obstaculo6[8].getX()+651,88); //PLATAFORMA 1
            obstaculo3[0].setPosition(obstaculo4[0].getX()+131,88); //MURO PEQUENO 1
            obstaculo4[1].setPosition(obstaculo3[0].getX()+148,171);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+131,171);
            obstaculo4[3].setPosition(obstaculo4[2].getX()+131,171);
            obstaculo4[4].setPosition(obstaculo4[3].getX()+131,171);

            obstaculo3[1].setPosition(obstaculo4[4].getX()+131,88); //MURO PEQUENO 2
            obstaculo1[0].setPosition(obstaculo3[1].getX()+106,obstaculo3[1].getY()+83);

            obstaculo1[1].setPosition(obstaculo4[2].getX()+110,obstaculo4[2].getY()+62); //MURO ARURADO

            obstaculo1[2].setPosition(obstaculo4[2].getX()+110,obstaculo4[2].getY()+125); //MURO ARURADO

            obstaculo4[5].setPosition(obstaculo3[1].getX()+148,233);
            obstaculo4[6].setPosition(obstaculo4[5].getX()+651,305);
            obstaculo4[7].setPosition(obstaculo4[6].getX()+651,367);
            obstaculo4[8].setPosition(obstaculo4[7].getX()+651,439);

            diamantes2[0].setPosition(obstaculo4[1].getX(),obstaculo4[1].getY()+62);
            diamantes2[1].setPosition(obstaculo4[5].getX()+45,obstaculo4[5].getY()+62);
            diamantes2[2].setPosition(obstaculo4[6].getX()+45,obstaculo4[6].getY()+62);
            diamantes2[3].setPosition(obstaculo4[7].getX()+45,obstaculo4[7].getY()+62);
            diamantes2[4].setPosition(obstaculo4[8].getX()+45,obstaculo4[8].getY()+62);
            diamantes2[5].setPosition(obstaculo4[8].getX()+380,545);
            obstaculosEtapas++;
        } else if (obstaculosContage == 75 && obstaculosEtapas == 6) { // SOLO CAINDO
            // Only chao2 is lowered. chao1 follows when it next wraps in render(), and pieces in
            // this stage sit around Y 261 to 263 to match the lower ground.
            chao2.setY(-100); //DESCE O CHAO 2

            obstaculo2[0].setPosition(obstaculo4[8].getX()+1179,261); //FOGUEIRA 1
            obstaculo1[3].setPosition(obstaculo2[0].getX()+20,obstaculo2[0].getY()+148); //MURO MEDIO 1
            obstaculo2[1].setPosition(obstaculo2[0].getX()+520,261); //FOGUEIRA 2

            obstaculo6[0].setPosition(obstaculo2[1].getX()+520,263); //MURO OBLIQUO
            obstaculo1[4].setPosition(obstaculo6[0].getX()+651,263); //MURO GRANDE 1
            obstaculo1[5].setPosition(obstaculo1[4].getX()+479,263); //MURO MEDIO 2

            obstaculo2[2].setPosition(obstaculo1[5].getX()+479,261); //FOGUEIRA 3
            obstaculo1[6].setPosition(obstaculo2[2].getX()+20,obstaculo2[2].getY()+148); //MURO MEDIO 3
            obstaculo2[3].setPosition(obstaculo2[2].getX()+520,261); //FOGUEIRA 4

            obstaculo1[7].setPosition(obstaculo2[3].getX()+20,obstaculo2[3].getY()+148); //MURO MEDIO 4
            obstaculo2[4].setPosition(obstaculo2[3].getX()+520,261); //FOGUEIRA 5

            obstaculo6[1].setPosition(obstaculo2[4].getX()+520,263); //MURO OBLIQUO
            obstaculo1[8].setPosition(obstaculo6[1].getX()+651,263); //MURO GRANDE 2
            obstaculo1[9].setPosition(obstaculo1[8].getX()+479,263); //MURO MEDIO 5
            obstaculo2[5].setPosition(obstaculo1[9].getX()+479,261); //FOGUEIRA 7
            obstaculo1[10].setPosition(obstaculo2[5].getX()+20,obstaculo2[5].getY()+148); //MURO MEDIO 6
            obstaculo1[11].setPosition(obstaculo2[5].getX()+710,263); //MURO GRANDE 3
            obstaculo1[12].setPosition(obstaculo1[11].getX()+479,263); //MURO MEDIO 7
            obstaculo1[13].setPosition(obstaculo1[12].getX()+479,263); //MURO MEDIO 8

            obstaculosEtapas++;
        } else if (obstaculosContage == 91 && obstaculosEtapas == 7) { // SOLO VOLTANDO
            // chao2 returns to the starting height. render() raises chao1 on its next wrap.
            chao2.setY(-275); //RESSOBE O CHAO 2

            obstaculo2[6].setPosition(obstaculo1[13].getX()+850,86); //FOGUEIRA 9
            obstaculo2[7].setPosition(obstaculo1[13].getX()+850,234); //PLANTA 9
            obstaculo2[8].setPosition(obstaculo2[6].getX()+850,86); //FOGUEIRA 10
            obstaculo2[9].setPosition(obstaculo2[6].getX()+850,234); //PLANTA 10
            obstaculo4[0].setPosition(obstaculo2[8].getX()+93,203); //PLATAFORMA 1


            obstaculo4[1].setPosition(obstaculo4[0].getX()+131,203);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+131,203);

            obstaculo2[10].setPosition(obstaculo4[2].getX()+240,obstaculo4[2].getY()+62); //FOGUEIRA 11

            obstaculo2[11].setPosition(obstaculo4[2].getX()+240,obstaculo4[2].getY()+210); //FOGUEIRA 12
            obstaculo6[2].setPosition(obstaculo2[10].getX()+520,17); //MURO OBLIQUO 1

            obstaculo2[12].setPosition(obstaculo6[2].getX()+850,86); //FOGUEIRA 13
            obstaculo2[13].setPosition(obstaculo6[2].getX()+850,234); //PLANTA 13
            obstaculo2[14].setPosition(obstaculo2[13].getX()+850,86); //FOGUEIRA 14
            obstaculo2[15].setPosition(obstaculo2[13].getX()+850,234); //PLANTA 14
            obstaculo4[3].setPosition(obstaculo2[14].getX()+93,203); //PLATAFORMA 2


            obstaculo4[4].setPosition(obstaculo4[3].getX()+131,203);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+131,203);


            obstaculo2[16].setPosition(obstaculo4[5].getX()+240,obstaculo4[5].getY()+62); //FOGUEIRA 15

            obstaculo2[17].setPosition(obstaculo4[5].getX()+240,obstaculo4[5].getY()+210); //FOGUEIRA 16

            obstaculo6[3].setPosition(obstaculo2[17].getX()+520,17); //MURO OBLIQUO 2

            diamantes2[0].setPosition(obstaculo2[6].getX()+0,545);
            diamantes2[1].setPosition(obstaculo2[6].getX()+42,545);
            diamantes2[2].setPosition(obstaculo2[8].getX()+0,545);
            diamantes2[3].setPosition(obstaculo2[8].getX()+42,545);
            diamantes2[4].setPosition(obstaculo4[2].getX()+45,obstaculo4[2].getY()+62);
            diamantes2[5].setPosition(obstaculo2[12].getX()+0,545);
            diamantes2[6].setPosition(obstaculo2[12].getX()+42,545);
            diamantes2[7].setPosition(obstaculo2[14].getX()+0,545);
            diamantes2[8].setPosition(obstaculo2[14].getX()+42,545);
            diamantes2[9].setPosition(obstaculo4[5].getX()+45,obstaculo4[5].getY()+62);

            obstaculosEtapas++;
        } else if (obstaculosContage == 112 && obstaculosEtapas == 8) {
            // Alternating walls at ground height 88 and raised at 158.
            obstaculo1[0].setPosition(obstaculo6[3].getX()+651,88); //MURO GRANDE 6

            obstaculo1[1].setPosition(obstaculo1[0].getX()+215,158); //MURO MEDIO 7

            obstaculo2[0].setPosition(obstaculo1[1].getX()+479,88); //FOGUEIRA 17

            obstaculo1[2].setPosition(obstaculo2[0].getX()+520,158); //MURO MEDIO 8
            obstaculo1[3].setPosition(obstaculo1[2].getX()+215,88); //MURO GRANDE 7
            obstaculo1[4].setPosition(obstaculo1[3].getX()+479,88); //MURO GRANDE 8

            obstaculo1[5].setPosition(obstaculo1[4].getX()+479,88); //MURO GRANDE 9
            obstaculo1[6].setPosition(obstaculo1[5].getX()+215,158); //MURO MEDIO 9
            obstaculo2[1].setPosition(obstaculo1[6].getX()+479,88); //FOGUEIRA 18

            obstaculo1[7].setPosition(obstaculo2[1].getX()+520,158); //MURO MEDIO 10
            obstaculo1[8].setPosition(obstaculo1[7].getX()+215,88); //MURO GRANDE 10
            obstaculo1[9].setPosition(obstaculo1[8].getX()+479,88); //MURO GRANDE 11

            obstaculosEtapas++;
        } else if (obstaculosContage == 125 && obstaculosEtapas == 9) { //MURO GRANDE+MEDIO COM PLATAFORMA
            // Platform rows at Y 203, with a wall on the first platform of each row and fires
            // stacked at 88 and 236.
            obstaculo4[0].setPosition(obstaculo1[9].getX()+650,203); //PLATAFORMA 1

            obstaculo4[1].setPosition(obstaculo4[0].getX()+131,203);
            obstaculo4[2].setPosition(obstaculo4[1].getX()+131,203);

            obstaculo1[10].setPosition(obstaculo4[0].getX(),obstaculo4[0].getY()+62); //MURO GRANDE 12

            obstaculo2[2].setPosition(obstaculo4[2].getX()+140,88); //FOGUEIRA 19
            obstaculo2[3].setPosition(obstaculo4[2].getX()+140,236); //FOGUEIRA 20

            obstaculo2[4].setPosition(obstaculo2[2].getX()+850,88); //FOGUEIRA 21
            obstaculo2[5].setPosition(obstaculo2[2].getX()+850,236); //FOGUEIRA 22

            obstaculo4[3].setPosition(obstaculo2[4].getX()+650,203); //PLATAFORMA 2

            obstaculo4[4].setPosition(obstaculo4[3].getX()+131,203);
            obstaculo4[5].setPosition(obstaculo4[4].getX()+131,203);

            obstaculo1[11].setPosition(obstaculo4[3].getX(),obstaculo4[3].getY()+62); //MURO GRANDE 13

            obstaculo2[6].setPosition(obstaculo4[5].getX()+140,88); //FOGUEIRA 23
            obstaculo2[7].setPosition(obstaculo4[5].getX()+140,236); //FOGUEIRA 24

            obstaculo2[8].setPosition(obstaculo2[6].getX()+850,88); //FOGUEIRA 25
            obstaculo2[9].setPosition(obstaculo2[6].getX()+850,236); //FOGUEIRA 26

            diamantes2[0].setPosition(obstaculo2[2].getX()+0,545);
            diamantes2[1].setPosition(obstaculo2[2].getX()+42,545);
            diamantes2[2].setPosition(obstaculo2[4].getX()+0,545);
            diamantes2[3].setPosition(obstaculo2[4].getX()+42,545);
            diamantes2[4].setPosition(obstaculo2[6].getX()+0,545);
            diamantes2[5].setPosition(obstaculo2[6].getX()+42,545);
            diamantes2[6].setPosition(obstaculo2[8].getX()+0,545);
            diamantes2[7].setPosition(obstaculo2[8].getX()+42,545);

            obstaculosEtapas++;
        } else if (obstaculosContage == 141 && obstaculosEtapas == 10) {
            // Platforms climb and fall by 62 (203, 265, 327, 265, 203) with 450 pixels between
            // them, and small walls underneath.
            obstaculo4[6].setPosition(obstaculo2[8].getX()+700,203); //PLATAFORMA 3
            obstaculo4[7].setPosition(obstaculo4[6].getX()+450,265);
            obstaculo4[8].setPosition(obstaculo4[7].getX()+450,327);
            obstaculo4[9].setPosition(obstaculo4[8].getX()+450,265);
            obstaculo4[10].setPosition(obstaculo4[9].getX()+450,203);


            obstaculo3[0].setPosition(obstaculo4[7].getX()-82.5F,88); //MURO PEQUENO 4

            obstaculo3[1].setPosition(obstaculo4[7].getX()+65.5F,88);

            obstaculo3[2].setPosition(obstaculo4[8].getX()-8.5F,88); //MURO PEQUENO

            obstaculo3[3].setPosition(obstaculo4[9].getX()-82.5F,88); //MURO PEQUENO

            obstaculo3[4].setPosition(obstaculo4[9].getX()+65.5F,88);


            obstaculo4[11].setPosition(obstaculo4[10].getX()+450,203); //PLATAFORMA 4
            obstaculo4[12].setPosition(obstaculo4[11].getX()+450,265);
            obstaculo4[13].setPosition(obstaculo4[12].getX()+450,327);
            obstaculo4[14].setPosition(obstaculo4[13].getX()+450,265);
            obstaculo4[15].setPosition(obstaculo4[14].getX()+450,203);

            obstaculo3[5].setPosition(obstaculo4[12].getX()-82.5F,88); //MURO PEQUENO 6

            obstaculo3[6].setPosition(obstaculo4[12].getX()+65.5F,88);

            obstaculo3[7].setPosition(obstaculo4[13].getX()-8.5F,88); //MURO PEQUENO

            obstaculo3[8].setPosition(obstaculo4[14].getX()-82.5F,88); //MURO PEQUENO

            obstaculo3[9].setPosition(obstaculo4[14].getX()+65.5F,88);

            obstaculosEtapas++;
        } else if (obstaculosContage == 163 && obstaculosEtapas == 11) { //PARA A CAMERA E A BOLA
            // The final stage places no pieces. Once the last platform of stage 10 is parked, the
            // pole starts sliding in, and the music is swapped for the pole sound only on the
            // first frame. When the pole sits exactly at 725, venceu is set, which stops the
            // backdrop and ground.
            if (obstaculo4[15].getX() <= -131 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase3.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;

                } else { if (!venceu) { venceu = true; } }
            }
            // After the win, the current ball rolls right 8 pixels per frame until X 1000.
            // Crossing 725 starts the flag. The normal ball, starting at 192, reaches 728 after 67
            // frames. The destroyed state has no case here.
            if (venceu && !pauseActive) {
                switch (bolas) {
                    case 1:
                        // The same size-dependent flow as in bolas(): only the sprite currently
                        // shown is moved.
                        if (bolaSP.getX() < 1000) { bolaSP.translateX(velocidade); }
                        if (bolaSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                        break;
                    case 2:
                        if (bolaGrandeSP.getX() < 1000) { bolaGrandeSP.translateX(velocidade); }
                        if (bolaGrandeSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                        break;
                    case 3:
                        if (bolaPequenaSP.getX() < 1000) { bolaPequenaSP.translateX(velocidade); }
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
     * Pause overlay. The diamond icon and count are centred as a pair on X 500 using the one-glyph
     * width, with the text 86 pixels after the icon.
     */
    private void pauseActive(SpriteBatch batch) { //MOSTRA TELA PAUSE
        batch.draw(cenarioPause,0,0);
        batch.draw(tituloPause,379.5F,403.5F);
        /**FUNÇÃO QUE REGULA A POSIÇÃO DA CONTAGEM DO TEXTO **/
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254);
        fntContagem.draw(batch, ""+(int)diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2 + 86, 313);

        // The buttons are moved back to their pause positions on every frame, because the end
        // screen shifts them. touchDown tests against whatever positions were drawn last.
        btnVoltar.setPosition(320,107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY()); //VOLTAR MENU PRINCIPAL
        btnReiniciar.setPosition(448,92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY()); //REINICIAR FASE
        btnJogar.setPosition(570,104.5F);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY()); //SETAR HUD DA FASE

        batch.draw(barraDaFase,271,490);
        bolaBarraSP.draw(batch);
    }

    /**
     * End screen: the same layout without the resume button, and with the back and restart buttons
     * shifted right to fill the gap.
     */
    private void fimDeJogoActive(SpriteBatch batch) { //MOSTRA TELA FIM DE JOGO
        batch.draw(cenarioPause,0,0);
        batch.draw(tituloFimDeJogo,300,402.5F);
        /**FUNÇÃO QUE REGULA A POSIÇÃO DA CONTAGEM DO TEXTO **/
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254);
        fntContagem.draw(batch, ""+(int)diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2 + 86, 313);

        btnVoltar.setPosition(378,107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY()); //VOLTAR MENU PRINCIPAL
        btnReiniciar.setPosition(510,92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY()); //REINICIAR FASE
        batch.draw(barraDaFase,271,490);
        bolaBarraSP.draw(batch);
    }







    /**
     * The first matching branch wins, in this order: pause button, back, restart, resume, jump,
     * start.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Touch Y counts from the top, but drawing counts from the bottom, so Y is flipped before
        // the tests.
        y = Gdx.graphics.getHeight() - y;
        // Each box starts at X + X·calculoX/100 and is W + W·calculoX/100 wide, and the same
        // applies to Y and height. With calculoX at 10, the pause button's box starts at 990 and
        // is 1.1 times its width. At 0 the box equals the sprite.
        if (x >= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) && x <= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX) / 100)
                && y >= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) && y <= btnPause.getY() + ((btnPause.getY() * calculoY) / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY) / 100)
                && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            // Pausing saves a higher diamond score, sets the sndEntrando flag and pauses the music
            // so resume can continue it.
            pauseActive = true;
            short bestPoints = (short) d_menuPrincipal.getInteger("ptsFase6", 0);
            if (diamantesContagem > bestPoints) {
                d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase3.pause();
        } else if (x >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) && x <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100)
                && y >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) && y <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100)
                && (pauseActive || fimDeJogoActive)) {
            // Leaving to the menu sets layout 3 and the sndSaindo flag. dispose2 tells the owner
            // to act.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (x>= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) && x <= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX) / 100)
                && y >= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) && y <= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY) / 100)
                && (pauseActive || fimDeJogoActive)) {
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            // Restart: load is set before dispose(), so the next onRender rebuilds everything.
            // That rebuild sets inicioDoJogo back to true, and the level waits for a touch.
            load = true;
            dispose();
        } else if (x>= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) && x <= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX) / 100)
                && y >= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) && y <= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY) / 100)
                && pauseActive && !fimDeJogoActive) {
            // Resume: clears the pause and restarts the paused music.
            pauseActive = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase3.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Any other touch during play counts as holding. A jump happens only while the count
            // is 0 or 1, and it arms the bounce sound for the next landing.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        } else if (inicioDoJogo) {
            // The first touch ends the intro and starts the level music.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase3.play();
        }
        // Always reports the event as unhandled.
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Releasing any pointer ends the hold, so the next landing does not relaunch the ball.
        bolaPulos2 = false;
        return false;
    }
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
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
    /**
     * The Android back key pauses during play and leaves from the intro, pause or end screen.
     * During the destruction animation, before the end screen opens, neither branch matches and
     * the key does nothing.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;
                short bestPoints = (short) d_menuPrincipal.getInteger("ptsFase6", 0);
                if (diamantesContagem > bestPoints) {
                    d_menuPrincipal.putInteger("ptsFase6", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                mscFase3.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                // Same exit as the back button: layout 3 plus the sndSaindo flag, and dispose2 for
                // the owner.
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
    public boolean keyTyped(char character) {
        return false;
    }
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }
}
