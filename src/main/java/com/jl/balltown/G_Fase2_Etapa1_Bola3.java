/*
 * Runs one side-scrolling stage in which a bouncing ball must clear obstacles while it collects
 * diamonds and capsules that change its size; the player makes it jump by touching the screen. A
 * caller invokes onRender once per frame. When the load flag is set, onRender first rebuilds every
 * asset and resets all state through load, then render draws and advances the scene. render
 * scrolls the world left by velocidade units per frame. obstaculos counts passed obstacles and, at
 * fixed counts, moves the pooled sprites into place for the next section. bolas applies gravity,
 * landings and collisions for the current ball form. The touch and back-key callbacks flip the
 * shared start, pause and end flags and store scores and navigation values in preferences.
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
 * Registers itself as the libGDX input processor inside load, so touches and key presses reach the
 * handlers at the bottom of the class only after the first onRender with load set. Every handler
 * returns false, which leaves each event unconsumed.
 */
public class G_Fase2_Etapa1_Bola3 implements InputProcessor

{
    //// OUTRAS VARIÁVEIS

    // Porcentagem de resolução da tela
    protected int calculoX;
    /**
     * Percentages by which the touch hit tests enlarge each button's drawn rectangle. Each
     * coordinate and size becomes v + v * calculo / 100. A value of 0 tests the buttons at exactly
     * their drawn coordinates, and 50 makes a button at x 900 test from 1350.
     */
    protected int calculoY;

    // Carregamento inicial se reinicia o game
    protected boolean load;

    // Para encerrar a fase
    protected boolean dispose2;

    // Contagem de obstáculos
    protected short obstaculosContage;

    //// SOMENTE ESSA FASE

    // Preferências
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;

    // Se é início do jogo
    private boolean inicioDoJogo;

    // Se o player venceu
    private boolean venceu;

    // Velocidade do jogo
    private byte velocidade;

    // Se houve colisão para pausar o jogo
    private boolean colidiuPause;

    // Tela escura
    private Sprite telaEscura;

    // Dedo
    private TextureAtlas dedoTA;
    /**
     * Animated finger drawn over the dark overlay until the first tap. dedoDE accumulates seconds
     * of frame time and picks which of the atlas regions "0" to "2" is shown.
     */
    private Sprite dedoSP;
    private float dedoDE;

    // Cenário
    private Sprite cenario1, cenario2, cenario3;

    // Ícone diamante
    private Texture iconeDiamante;

    // Contar diamantes
    private BitmapFont fntContagem;
    /**
     * Measured once in load with the text "0", so its width is always that of a single digit. The
     * pause and game-over screens use it to centre the diamond icon and the count around x 500,
     * whatever the count's length.
     */
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected in this run, one per overlapped diamond. It is written to the "ptsFase3"
     * preference only when it exceeds the value already stored there, on pause, back, game over
     * and win.
     */
    private short diamantesContagem;

    // Barra da fase
    private Texture barraDaFase;
    /**
     * Progress marker on the stage bar, drawn from the small-ball atlas. render sets its x to
     * 236.5 + 3.74 per counted obstacle, so a count of 30 puts it at 348.7 and a count of 112 at
     * about 655.4.
     */
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    private float bolaBarraDE;

    // Botão Pause
    private Sprite btnPause;
    /**
     * pauseActive and fimDeJogoActive select the pause and game-over overlays. Either one freezes
     * the scrolling world and the obstacle script's movement. While one of them is set, touchDown
     * accepts only the back and restart buttons, and accepts the resume button only when paused.
     */
    private boolean pauseActive;
    private Texture cenarioPause, tituloPause;
    private Sprite btnVoltar, btnReiniciar, btnJogar;
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;

    // Bola
    private byte bolas; // 1 - Bola Normal / 2 - Bola Grande / 3 - Bola Pequena / 4 - Bola Destruída
    /**
     * bolaY is the height shared by whichever ball form is active. bolaV is its vertical speed per
     * frame, where negative values move the ball up. bolaParaV is the speed a jump assigns, and
     * bolaG is added to bolaV every frame. None of these are scaled by delta time, so the motion
     * depends on frame rate.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    /**
     * bolaPulos1 counts jumps since the last landing, and touchDown allows a jump only while it is
     * 0 or 1, giving a double jump. bolaPulos2 is true while a finger is down, which turns a
     * landing straight into a new jump.
     */
    private byte bolaPulos1;
    private boolean bolaPulos2;
    /**
     * Each ball form has its own atlas, sprite, animation clock and a separate collider sprite
     * whose size feeds a Rectangle. Only the rectangle, placed at a per-form offset from the
     * sprite, takes part in overlap tests.
     */
    private TextureAtlas bolaTA;
    private Sprite bolaSP;
    private float bolaDE;
    private Sprite colisorBola;
    private Rectangle rectangleBola;
    private TextureAtlas bolaGrandeTA;
    private Sprite bolaGrandeSP;
    private float bolaGrandeDE;
    private Sprite colisorBolaGrande;
    private Rectangle rectangleBolaGrande;
    private TextureAtlas bolaPequenaTA;
    private Sprite bolaPequenaSP;
    private float bolaPequenaDE;
    private Sprite colisorBolaPequena;
    private Rectangle rectangleBolaPequena;
    /**
     * The destroyed form has no collider. bolas value 4 only plays its break-up frames and then
     * opens the game-over screen.
     */
    private TextureAtlas bolaDestruidaTA;
    private Sprite bolaDestruidaSP;
    private float bolaDestruidaDE;

    // Contagem de Etapas
    private byte obstaculosEtapas;

    // Obstáculos
    private Sprite[] obstaculo1;
    protected Rectangle[] rectangleObstaculo1;
    private boolean[] obstaculos1PTS;
    private Sprite[] obstaculo2;
    protected Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;
    private Sprite[] obstaculo3;
    protected Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;
    private Sprite[] obstaculo4;
    protected Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;
    /**
     * Single obstacle that render keeps attached to the second floor segment, 12.5 left of and 65
     * below its corner, whenever the world scrolls. It is tested for collision alongside the first
     * three pools.
     */
    private Sprite obstaculo5;
    protected Rectangle rectangleObstaculo5;

    // Cápsulas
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

    // Diamantes
    private Sprite diamantesSP;
    private TextureAtlas diamantesTA;
    private float diamantesDE;
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;

    // Poste e Bandeira
    private Sprite poste;
    private Sprite bandeira;
    private boolean paraPoste;
    private boolean paraBandeira;
    private float venceu2;

    // Chão
    private byte pchao; // Para mudar do piso 1 para o piso 2 e vice-versa
    /**
     * chao1's image is drawn for both floor segments, while chao2 supplies the second segment's
     * coordinates. chao2Rectangle spans 2000 by 400 from chao2's corner and tells bolas whether
     * the ball is over that segment.
     */
    private Sprite chao1;
    private Sprite chao2;
    private Rectangle chao2Rectangle;

    // Sons e músicas
    private float ligadoDesligadoSom, ligadoDesligadoMusica;
    /**
     * Looping track with the sound-effect volume. It starts, pauses, resumes and stops together
     * with the stage music.
     */
    private Music sndBolaPalhaco;
    private Sound sndPulando;
    private Sound sndQuicando;
    /**
     * Set by a tap jump so that the next landing made without a held touch plays the bounce sound
     * once, then clears it.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Makes the crash branch stop both music tracks and play the destruction sound on a single
     * frame only.
     */
    private boolean psndDestruicao;

    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music mscFase2;
    private Music sndMastroEBandeira;

    ////////////////////////////////// onRender

    protected void onRender(SpriteBatch batch)
    {
        // The flag is flipped to false right after load() runs, so the full reset happens on
        // exactly one frame. The restart button sets it again after calling dispose(). This check
        // must come before render, because dispose freed every texture that render draws.
        if(load) {load(); load =! load;} // Carregar as informações quando for reiniciar

        // ----------------------------------- Somente essa fase

        render(batch);
    }

    ////////////////////////////////// load

    private void load()
    {
        // From here on, touches and keys go to this object for as long as no other processor is
        // installed.
        Gdx.input.setInputProcessor(this);

        // Preferências
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // ----------------------------------- Somente essa fase

        // Início do jogo
        inicioDoJogo = true;

        // Se o player venceu
        venceu = false;

        // Velocidade do jogo
        velocidade = 8;

        // Se houve colisão para pausar o jogo
        colidiuPause = false;

        // Tela escura
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // The overlay covers the 1000 by 600 area that the other coordinates in this class use.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        // Dedo
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        dedoDE = 0;

        // Cenário
        cenario1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);

        cenario2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(0, 0);

        cenario3 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/2.png"));
        cenario3.setPosition(2000, 0);

        // Ícone diamante
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");

        // Contar diamantes
        fntContagem = new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once with a single digit, so the centring on the overlays never changes as the
        // count grows.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0; // Começa com 0 diamantes

        // Barra da fase
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

        bolaBarraTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        // The bar marker reuses the small-ball atlas scaled to 107 by 100. It starts at x 236.5,
        // the zero point of the progress formula in render.
        bolaBarraSP.setSize(107, 100);
        bolaBarraSP.setPosition(236.5f, 462.5f);

        bolaBarraDE = 0; // Estado do sprite

        // Botão Pause
        btnPause = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);

        pauseActive = false;

        // Pause activity
        cenarioPause = new Texture("g-fase2/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");

        // Botões da tela Pause
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);

        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);

        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);

        fimDeJogoActive = false;

        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // Bola
        bolas = 1; // 1 - Bola Normal / 2 - Bola Grande / 3 - Bola Pequena / 4 - Bola Destruída
        // 76 equals the floor-1 landing height in bolas: chao1's y of -275 plus 351. The ball
        // therefore starts already resting on the ground.
        bolaY = 76; // A posição inicial onde a bola vai ficar em Y
        bolaV = 0; // A velocidade da bola
        // With bolaG at 0.5, a jump rises 12.5, 12, ... 0.5 units over 25 frames, 162.5 units in
        // total, before it starts falling.
        bolaParaV = -12.5f; // Força para a bola para pular
        bolaG = 0.5f; // Força da gravidade

        // É usado para quantas vezes a bola pode pular seguidas. Ele já está limitado
        // a somente duas vezes, e só assim!
        bolaPulos1 = 0;

        // Se a bola pode pular de fato de acordo com os 'bolaPulos1'
        bolaPulos2 = false;

        bolaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY);

        bolaDE = 0; // Estado do sprite

        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // Collider sprites only give the rectangles their size. Each frame bolas moves the
        // collider 20 right of and 5 above the normal sprite before running any test.
        colisorBola.setPosition(bolaSP.getX(), bolaY);

        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);

        bolaGrandeDE = 0;

        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);

        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);

        bolaPequenaDE = 0;

        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);

        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Waits off screen at x -61. A crash moves it to x 181 near the ball's height.
        bolaDestruidaSP.setPosition(-61, bolaY);

        bolaDestruidaDE = 0;

        // Contagem de etapas dos obstáculos
        obstaculosEtapas = 1; // Começa no 1

        // Obstáculos
        obstaculosContage = 0; // Contagem em 0 porque "0" representa o primeiro obstáculo

        // Every obstacle starts at its pool's parking x (-42, -83, -148 or -131). There obstaculos
        // neither moves it (it needs x above the threshold) nor counts it (it needs x above 0),
        // until a script block gives it a real position.
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < 20; i++)
        {
            // Each slot gets its own Texture from the same file, which is why dispose frees every
            // slot's texture one by one.
            obstaculo1[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[i].setPosition(-42, 88);
        }

        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < 20; i++)
        {
            rectangleObstaculo1[i] = new Rectangle();
            // The rectangles take the sprite size once here. Later code only calls setPosition, so
            // each rectangle keeps its texture's width and height.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }

        // Flags start false so that an obstacle is counted on its first pass through the counting
        // zone.
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < 20; i++)
        {
            obstaculos1PTS[i] = false;
        }

        obstaculo2 = new Sprite[20];
        for (int i = 0; i < 20; i++)
        {
            obstaculo2[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83, 86);
        }

        rectangleObstaculo2 = new Rectangle[20];
        for (int i = 0; i < 20; i++)
        {
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }

        obstaculos2PTS = new boolean[20];
        for (int i = 0; i < 20; i++)
        {
            obstaculos2PTS[i] = false;
        }

        obstaculo3 = new Sprite[20];
        for (int i = 0; i < 20; i++)
        {
            obstaculo3[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[i].setPosition(-148, 88);
        }

        rectangleObstaculo3 = new Rectangle[20];
        for (int i = 0; i < 20; i++)
        {
            rectangleObstaculo3[i] = new Rectangle();
            rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
        }

        obstaculos3PTS = new boolean[20];
        for (int i = 0; i < 20; i++)
        {
            obstaculos3PTS[i] = false;
        }

        // Only six platforms exist, so the script blocks address indices 0 to 5 of this pool.
        obstaculo4 = new Sprite[6];
        for (int i = 0; i < 6; i++)
        {
            obstaculo4[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[i].setPosition(-131, 88);
        }

        rectangleObstaculo4 = new Rectangle[6];
        for (int i = 0; i < 6; i++)
        {
            rectangleObstaculo4[i] = new Rectangle();
            rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
        }

        obstaculos4PTS = new boolean[6];
        for (int i = 0; i < 6; i++)
        {
            obstaculos4PTS[i] = false;
        }

        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        // render moves this obstacle on every scrolling frame to follow chao2, so this starting
        // place only holds until play begins.
        obstaculo5.setPosition(-25, 0);

        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

        // Cápsula Normal
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules start at -68, the point below which obstaculos stops moving them, so
        // none appears until the script places it.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;

        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

        // Cápsula mais
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;

        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

        // Cápsula menos
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;

        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        // Diamantes
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;

        diamantes2 = new Sprite[20];
        for(int i = 0; i < 20; i++)
        {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            // Diamonds start parked at x -42, below the screen bottom, until the script positions
            // them.
            diamantes2[i].setPosition(-42, -45);
        }

        rectangleDiamante = new Rectangle[20];
        for(int i = 0; i < 20; i++)
        {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(),
                    diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }

        // Poste e Bandeira
        poste = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole starts at x 1000, the right edge of the 1000-wide area, with the flag 20 to its
        // right at the bottom.
        poste.setPosition(1000, 84);

        bandeira = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);

        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;

        // Piso
        pchao = 1; // começa no piso 1

        chao1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/0.png"));
        // Both segments start at y -275, which is floor 1. chao2 sits 2000 to the right so the two
        // tile seamlessly.
        chao1.setPosition(0, -275);

        chao2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);

        chao2Rectangle = new Rectangle();
        // The rectangle is 2000 by 400 no matter what the texture size is, and render keeps it on
        // chao2's corner.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);

        // ----------------------------------- Somente essa fase

        // Sons e músicas
        if(v_configuracoes.getBoolean("ligadoDesligadoSom", true)) ligadoDesligadoSom = 1; else ligadoDesligadoSom = 0;
        if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) ligadoDesligadoMusica = 1; else ligadoDesligadoMusica = 0;

        sndBolaPalhaco = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndBolaPalhaco.mp3"));
        sndBolaPalhaco.setLooping(true);
        sndBolaPalhaco.setVolume(ligadoDesligadoSom);

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;

        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao = false;

        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

        mscFase2 = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/mscFase2.mp3"));
        mscFase2.setLooping(true);
        mscFase2.setVolume(ligadoDesligadoMusica);

        // Not looped: it plays once when the pole starts sliding in.
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Anúncio Interstitial
        byte contagemInterstitial = (byte) a_ballTown.getInteger("showInterstitialAd"); contagemInterstitial++;
        a_ballTown.putInteger("showInterstitialAd", contagemInterstitial);
        a_ballTown.flush();
    }

    ////////////////////////////////// dispose

    protected void dispose()
    {
        // ----------------------------------- Somente essa fase

        telaEscura.getTexture().dispose();

        // Frees every atlas, texture, font, sound and music that load created, stopping the
        // looping track first. After this, nothing may be drawn until load runs again, which
        // onRender does on its next call when the load flag is set.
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

        // Obstáculos
        for(int i = 0; i < 20; i++)
        {
            // Each pool slot owns a separate Texture, so all 20, and then all 6 platforms, are
            // freed individually.
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }

        for(int i = 0; i < 6; i++)
        {
            obstaculo4[i].getTexture().dispose();
        }

        obstaculo5.getTexture().dispose();

        // Cápsulas
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();

        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();

        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();

        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();

        for(int i = 0; i < 20; i++)
        {
            diamantes2[i].getTexture().dispose();
        }

        poste.getTexture().dispose();
        bandeira.getTexture().dispose();

        chao1.getTexture().dispose();
        chao2.getTexture().dispose();

        // The looping track is stopped before it is disposed.
        sndBolaPalhaco.stop();
        sndBolaPalhaco.dispose();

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

    ////////////////////////////////// render

    private void render(SpriteBatch batch)
    {
        // Cenário
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());

        // Both scrolling layers draw cenario2's image. cenario3 contributes only its x, so the
        // same picture is laid at two positions 2000 apart.
        batch.draw(cenario2, cenario2.getX(), cenario2.getY());
        batch.draw(cenario2, cenario3.getX(), cenario3.getY());

        // The background moves only during live play: not before the first tap, not after winning,
        // not while paused, not on the game-over screen and not after a crash.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Velocidade do cenário
            cenario2.translateX(-0.5f);
            cenario3.translateX(-0.5f);
        }

        // Quando a posição reiniciar, reinicia conforme a imagem
        if(cenario2.getX() <= -2000) cenario2.setX(2000);
        if(cenario3.getX() <= -2000) cenario3.setX(2000);

        // The HUD appears only after the first tap. The icon, count and pause button are hidden
        // under the overlays, while the bar stays visible.
        if(!inicioDoJogo)
        {
            if(!pauseActive && !fimDeJogoActive)
            {
                batch.draw(iconeDiamante, -8, 488);

                fntContagem.draw(batch, "" + (int) diamantesContagem, 73, 547);
            }

            batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);

            if(!pauseActive && !fimDeJogoActive)
            {
                // Deltatime
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }

            // Four frames of 0.15 s each. The frame on which the clock passes 0.6 only resets it
            // to 0 and leaves the last region showing.
            if (bolaBarraDE <= 0.15f) bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            else if (bolaBarraDE <= 0.3f) bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            else if (bolaBarraDE <= 0.45f) bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            else if (bolaBarraDE <= 0.6f) bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            else bolaBarraDE = 0;

            // Example: after 10 counted obstacles the marker is at 236.5 + 37.4 = 273.9.
            bolaBarraSP.setX(236.5f + (obstaculosContage * 3.74f)); // Contagem de obstáculos

            if(!pauseActive && !fimDeJogoActive)
            {
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }

        // obstaculos moves the obstacles, capsules and diamonds and runs the layout script. It
        // runs before the pickups are drawn and before bolas tests overlaps, so those read this
        // frame's positions.
        obstaculos(batch);

        // Cápsulas
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // Unlike the ball clocks, the capsule clocks advance in every state, including pause and
        // game over.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();

        // Eight frames of 0.1 s each. Between 0.8 and 0.9 s no branch matches and frame 7 stays
        // up. Past 0.9 s the clock returns to 0.
        if (capsulaNormalDE <= (3f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        else if (capsulaNormalDE <= (6f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        else if (capsulaNormalDE <= (9f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        else if (capsulaNormalDE <= (12f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        else if (capsulaNormalDE <= (15f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        else if (capsulaNormalDE <= (18f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        else if (capsulaNormalDE <= (21f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        else if (capsulaNormalDE <= (24f / 30f)) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        else if (capsulaNormalDE > (27f / 30f)) capsulaNormalDE = 0;

        // Only the rectangle follows here. The sprite itself is moved in obstaculos or sent to -68
        // by a pickup in bolas.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // Cápsula mais
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());

        capsulaMaisDE += Gdx.graphics.getDeltaTime();

        if (capsulaMaisDE <= (3f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        else if (capsulaMaisDE <= (6f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        else if (capsulaMaisDE <= (9f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        else if (capsulaMaisDE <= (12f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        else if (capsulaMaisDE <= (15f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        else if (capsulaMaisDE <= (18f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        else if (capsulaMaisDE <= (21f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        else if (capsulaMaisDE <= (24f / 30f)) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        else if (capsulaMaisDE > (27f / 30f)) capsulaMaisDE = 0;

        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        // Cápsula menos
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());

        capsulaMenosDE += Gdx.graphics.getDeltaTime();

        if (capsulaMenosDE <= (3f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        else if (capsulaMenosDE <= (6f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        else if (capsulaMenosDE <= (9f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        else if (capsulaMenosDE <= (12f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        else if (capsulaMenosDE <= (15f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        else if (capsulaMenosDE <= (18f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        else if (capsulaMenosDE <= (21f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        else if (capsulaMenosDE <= (24f / 30f)) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        else if (capsulaMenosDE > (27f / 30f)) capsulaMenosDE = 0;

        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // Diamantes
        for(int i = 0; i < 20; i++) batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());

        diamantesDE += Gdx.graphics.getDeltaTime();

        // Frame 0 shows up to 0.25 s and frame 1 up to 0.5 s. Frame 1 then stays until the clock
        // passes 0.75 s and resets.
        if (diamantesDE <= 0.25f) diamantesSP.setRegion(diamantesTA.findRegion("0"));
        else if (diamantesDE <= 0.5f) diamantesSP.setRegion(diamantesTA.findRegion("1"));
        else if (diamantesDE > 0.75f) diamantesDE = 0;

        // Rectangles are moved to the diamond positions that obstaculos set, ready for the overlap
        // tests in bolas.
        for(int i = 0; i < 20; i++) rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        // Poste e Bandeira
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());

        batch.draw(poste, poste.getX(), poste.getY());

        // The pole moves 8 per frame from 1000: after 34 frames it is at 728, and the next step
        // would give 720, so the else branch snaps it back to 725.
        if(paraPoste)
        {
            if(poste.getX() > 725) // Para no x 725, além disso ele vai andando
            {
                poste.translateX(-velocidade);
            }
            else if(poste.getX() < 725) // Resolve o problema da velocidade quando o poste para
            {
                poste.setX(725);
            }
        }

        // The flag rises 2.5 per frame from 80 to 340 in exactly 104 frames, and it does not rise
        // while paused. The over-340 branch clamps it if the step ever overshoots.
        if(paraBandeira && !pauseActive)
        {
            if (bandeira.getY() < 340)
            {
                // Sobe a bandeira
                bandeira.translateY(2.5f);
            }
            else if (bandeira.getY() > 340) // Resolve o problema de velocidade
            {
                bandeira.setY(340);
            }
            else if (bandeira.getY() == 340)
            {
                // Only once the flag is exactly at 340 do frame times add up toward the
                // three-second wait.
                venceu2 += Gdx.graphics.getDeltaTime();

                // After three seconds with the flag up: the stage is flagged to end, layout 4 is
                // stored, the best score is updated, and menu progress advances.
                if (venceu2 > 3)
                {
                    // Para encerrar a fase
                    dispose2 = true;

                    // Muda o layout
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    // Diamantes
                    short diamantesAux = (short) d_menuPrincipal.getInteger("ptsFase3", 0);

                    if (diamantesContagem > diamantesAux)
                    {
                        d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                        d_menuPrincipal.flush();
                    }

                    // Avança a etapa do menu da fase
                    if ((byte) e_menuFase.getInteger("etapas", 1) == 3)
                    {
                        e_menuFase.putInteger("etapas", 4);
                        e_menuFase.flush();
                    }

                    // The stage music was already stopped when the pole started sliding in, so
                    // only the looping track is stopped here.
                    sndBolaPalhaco.stop();
                }
            }
        }

        // Chão
        batch.draw(chao1, chao1.getX(), chao1.getY());

        // chao1's image is drawn at chao2's position, so both segments look the same.
        batch.draw(chao1, chao2.getX(), chao2.getY());

        // The floor scrolls under the same conditions as the background, but at velocidade. The
        // rectangle and obstaculo5 are moved with chao2 so collisions match what is drawn.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            chao1.translateX(-velocidade);

            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());

            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }

        // Quando a posição reiniciar, reinicia conforme a imagem

        // Piso 1
        if(chao1.getX() <= -2000)
        {
            // Primeira troca
            if(pchao == 1 && chao2.getY() == -100)
            {
                chao1.setY(-100); pchao++;
            }

            // A wrapped segment is placed exactly 2000 right of the other segment rather than at a
            // fixed x, which keeps the two touching.
            chao1.setX(chao2.getX() + 2000);
        }

        // Piso 2
        if(chao2.getX() <= -2000)
        {
            // Segunda troca
            if(pchao == 2 && chao1.getY() == -275)
            {
                chao2.setY(-275); pchao++;
            }

            chao2.setX(chao1.getX() + 2000);
        }

        // The ball is drawn after the floor and pickups, so it appears in front of them.
        bolas(batch);

        // Before the first tap, the dark overlay and the looping finger animation cover the frozen
        // scene.
        if(inicioDoJogo)
        {
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(),
                    telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());

            dedoDE += Gdx.graphics.getDeltaTime();

            // Three frames of 0.25 s. Frame 2 then stays until the clock passes 1 s and resets.
            if (dedoDE <= 0.25f) dedoSP.setRegion(dedoTA.findRegion("0"));
            else if (dedoDE <= 0.5f) dedoSP.setRegion(dedoTA.findRegion("1"));
            else if (dedoDE <= 0.75f) dedoSP.setRegion(dedoTA.findRegion("2"));
            else if (dedoDE > 1) dedoDE = 0;
        }

        // The overlays are drawn last so they cover the whole scene. Each one also sets the
        // positions that the button hit tests read.
        if(pauseActive) pauseActive(batch);

        if(fimDeJogoActive) fimDeJogoActive(batch);

        // ----------------------------------- Somente essa fase
    }

    ////////////////////////////////// Bolas

    private void bolas(SpriteBatch batch)
    {
        // Cases 1 to 3 follow the same flow with offsets specific to each form. Each animates,
        // applies gravity, lands on platforms or floors, clamps at the top, moves the collider,
        // then tests obstacles, capsules and diamonds. Case 4 plays the break-up and ends the run.
        switch(bolas)
        {
            case 1:

                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                // Animation and gravity stop only before the first tap and while paused. After a
                // crash bolas is 4, so this case no longer runs.
                if(!inicioDoJogo && !pauseActive) bolaDE += Gdx.graphics.getDeltaTime();

                if (bolaDE <= 0.15f) bolaSP.setRegion(bolaTA.findRegion("0"));
                else if (bolaDE <= 0.3f) bolaSP.setRegion(bolaTA.findRegion("1"));
                else if (bolaDE <= 0.45f) bolaSP.setRegion(bolaTA.findRegion("2"));
                else if (bolaDE <= 0.6f) bolaSP.setRegion(bolaTA.findRegion("3"));
                else bolaDE = 0;

                // Quando a bola pular
                if(!inicioDoJogo && !pauseActive)
                {
                    // Gravidade
                    bolaY = bolaY - bolaV;
                    // Example: just after a jump bolaV is -12.5, so bolaY rises by 12.5 and bolaV
                    // becomes -12. When bolaV turns positive, the ball falls faster each frame.
                    bolaV = bolaV + bolaG;
                }

                // Plataformas
                for(int i = 0; i < 6; i++)
                {
                    if(rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31)
                    {
                        // Snapping to the platform's y + 52 puts the normal ball on top. A
                        // platform at y 269 holds it at 321.
                        if(bolaY < rectangleObstaculo4[i].getY() + 52)
                        {
                            bolaY = rectangleObstaculo4[i].getY() + 52;

                            // Any landing resets the jump count, which re-enables the double jump.
                            bolaPulos1 = 0;

                            // A bola só pula se os botões estiverem pressionados
                            if (bolaPulos2) // Se a bola puder pular de fato ou não
                            {
                                bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                            }
                            else if (psndQuicando)
                            {
                                sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                            }
                        }
                    }
                    else
                        // Piso 2
                        if (rectangleBola.overlaps(chao2Rectangle))
                        {
                            if (bolaY < chao2.getY() + 351)
                            {
                                bolaY = chao2.getY() + 351;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                        else
                        {
                            // Piso 1
                            if (bolaY < chao1.getY() + 351)
                            {
                                bolaY = chao1.getY() + 351;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                }

                // Para não deixar ele subir demais
                if(bolaY > 610 - bolaSP.getHeight())
                {
                    bolaY = 610 - bolaSP.getHeight();
                }

                // The sprite takes the final height only now. The platform test above therefore
                // compared against the previous frame's height.
                bolaSP.setY(bolaY);

                // Colisor da bola
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // Colisão com os obstáculos
                for(int i = 0; i < 20; i++)
                {
                    if(rectangleBola.overlaps(rectangleObstaculo1[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                    }
                    else if(rectangleBola.overlaps(rectangleObstaculo2[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                    }
                    else if(rectangleBola.overlaps(rectangleObstaculo3[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                    }
                    else if(rectangleBola.overlaps(rectangleObstaculo5))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                    }
                }

                // Colisão com as cápsulas
                if(rectangleBola.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1; // Bola Normal
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(rectangleBola.overlaps(rectangleCapsulaMais))
                {
                    bolas = 2; // Bola Grande
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(rectangleBola.overlaps(rectangleCapsulaMenos))
                {
                    bolas = 3; // Bola Pequena
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                // Colisão com os Diamantes
                for(int i = 0; i < 20; i++)
                {
                    if (rectangleBola.overlaps(rectangleDiamante[i]))
                    {
                        diamantes2[i].setX(-42); // Um não pode apagar o outro, tem que ser individual
                        // The counter is a short and is printed after a cast to int.
                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // Same flow as case 1 with the big ball's numbers. Platform rest is the platform's y +
            // 38, floor rest is the floor's y + 338 (63 on floor 1), and the ceiling is 622.5
            // minus its height. The collider sits 43 right and 23 up, and the destroyed sprite
            // goes 3 above bolaY.
            case 2:

                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());

                if(!inicioDoJogo && !pauseActive) bolaGrandeDE += Gdx.graphics.getDeltaTime();

                if (bolaGrandeDE <= 0.15f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                else if (bolaGrandeDE <= 0.3f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                else if (bolaGrandeDE <= 0.45f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                else if (bolaGrandeDE <= 0.6f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                else bolaGrandeDE = 0;

                // Quando a bola pular
                if(!inicioDoJogo && !pauseActive)
                {
                    // Gravidade
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }

                // Plataformas
                for(int i = 0; i < 6; i++)
                {
                    // The same platform rule as the normal ball: horizontal overlap, and the
                    // sprite at least 31 above the platform's y.
                    if(rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31)
                    {
                        if(bolaY < rectangleObstaculo4[i].getY() + 38)
                        {
                            bolaY = rectangleObstaculo4[i].getY() + 38;

                            bolaPulos1 = 0;

                            // A bola só pula se os botões estiverem pressionados
                            if (bolaPulos2) // Se a bola puder pular de fato ou não
                            {
                                bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                            }
                            else if (psndQuicando)
                            {
                                sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                            }
                        }
                    }
                    else
                        // Piso 2
                        if (rectangleBolaGrande.overlaps(chao2Rectangle))
                        {
                            if (bolaY < chao2.getY() + 338)
                            {
                                bolaY = chao2.getY() + 338;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                        else
                        {
                            // Piso 1
                            if (bolaY < chao1.getY() + 338)
                            {
                                bolaY = chao1.getY() + 338;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                }

                // Para não deixar ele subir demais
                if(bolaY > 622.5f - bolaGrandeSP.getHeight())
                {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }

                bolaGrandeSP.setY(bolaY);

                // Colisor da bola grande
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                // Colisão com os obstáculos
                for(int i = 0; i < 20; i++)
                {
                    if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        // The destroyed sprite goes 3 above bolaY here, against 23 below for the
                        // normal ball, so the break-up lines up with the larger sprite.
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                    }
                    else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                    }
                    else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                    }
                    else if(rectangleBolaGrande.overlaps(rectangleObstaculo5))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                    }
                }

                // Colisão com as cápsulas
                if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1; // Bola Normal
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
                {
                    bolas = 2; // Bola Grande
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
                {
                    bolas = 3; // Bola Pequena
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                // Colisão com os Diamantes
                for(int i = 0; i < 20; i++)
                {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i]))
                    {
                        diamantes2[i].setX(-42); // Um não pode apagar o outro, tem que ser individual
                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // Same flow as case 1 with the small ball's numbers. The platform test needs 25 above
            // the platform's y and rest is the platform's y + 30. Floor rest is the floor's y +
            // 333 (58 on floor 1), the ceiling is 632.5 minus its height, the collider sits 37
            // right and 30 up, and the destroyed sprite goes 15 below bolaY.
            case 3:

                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());

                if(!inicioDoJogo && !pauseActive) bolaPequenaDE += Gdx.graphics.getDeltaTime();

                if (bolaPequenaDE <= 0.15f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                else if (bolaPequenaDE <= 0.3f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                else if (bolaPequenaDE <= 0.45f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                else if (bolaPequenaDE <= 0.6f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                else bolaPequenaDE = 0;

                // Quando a bola pular
                if(!inicioDoJogo && !pauseActive)
                {
                    // Gravidade
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }

                // Plataformas
                for(int i = 0; i < 6; i++)
                {
                    if(rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() &&
                            rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() &&
                            bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25)
                    {
                        if(bolaY < rectangleObstaculo4[i].getY() + 30)
                        {
                            bolaY = rectangleObstaculo4[i].getY() + 30;

                            bolaPulos1 = 0;

                            // A bola só pula se os botões estiverem pressionados
                            if (bolaPulos2) // Se a bola puder pular de fato ou não
                            {
                                bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                            }
                            else if (psndQuicando)
                            {
                                sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                            }
                        }
                    }
                    else
                        // Piso 2
                        if (rectangleBolaPequena.overlaps(chao2Rectangle))
                        {
                            if (bolaY < chao2.getY() + 333)
                            {
                                bolaY = chao2.getY() + 333;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                        else
                        {
                            // Piso 1
                            if (bolaY < chao1.getY() + 333)
                            {
                                bolaY = chao1.getY() + 333;

                                bolaPulos1 = 0;

                                // A bola só pula se os botões estiverem pressionados
                                if (bolaPulos2) // Se a bola puder pular de fato ou não
                                {
                                    bolaV = bolaParaV; sndPulando.play(ligadoDesligadoSom); sndQuicando.play(ligadoDesligadoSom / 2);
                                }
                                else if (psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom / 2); psndQuicando = false;
                                }
                            }
                        }
                }

                // Para não deixar ele subir demais
                if(bolaY > 632.5f - bolaPequenaSP.getHeight())
                {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }

                bolaPequenaSP.setY(bolaY);

                // Colisor da bola pequena
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                // Colisão com os obstáculos
                for(int i = 0; i < 20; i++)
                {
                    if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                    }
                    else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                    }
                    else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i]))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                    }
                    else if(rectangleBolaPequena.overlaps(rectangleObstaculo5))
                    {
                        // Sprite de bola destruída
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                    }
                }

                // Colisão com as cápsulas
                if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1; // Bola Normal
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
                {
                    bolas = 2; // Bola Grande
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
                {
                    bolas = 3; // Bola Pequena
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY); bolaGrandeSP.setY(bolaY); bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                // Colisão com os Diamantes
                for(int i = 0; i < 20; i++)
                {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i]))
                    {
                        diamantes2[i].setX(-42); // Um não pode apagar o outro, tem que ser individual
                        diamantesContagem++;

                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }

                break;

            // The break-up is drawn only for its first 0.4 s, in four frames of 0.1 s. Once the
            // clock passes 0.5 s, the game-over screen opens and the best score is saved. This
            // happens only once, because the branch requires fimDeJogoActive to be false.
            case 4:

                if(bolaDestruidaDE <= 0.4f) bolaDestruidaSP.draw(batch);

                bolaDestruidaDE += Gdx.graphics.getDeltaTime();

                if (bolaDestruidaDE <= (3f / 30f)) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                else if (bolaDestruidaDE <= (6f / 30f)) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                else if (bolaDestruidaDE <= (9f / 30f)) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                else if (bolaDestruidaDE <= (12f / 30f)) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                else if (bolaDestruidaDE > (15f / 30f) && !fimDeJogoActive)
                {
                    fimDeJogoActive = true;

                    // Diamantes
                    short diamantesAux = (short) d_menuPrincipal.getInteger("ptsFase3", 0);

                    if (diamantesContagem > diamantesAux)
                    {
                        d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }

                // colidiuPause freezes the world and blocks both the pause button and the back-key
                // pause for the rest of the run.
                if(!colidiuPause) colidiuPause = true;

                // Runs on the first crash frame only, so the music stop and the destruction sound
                // are not repeated each frame.
                if(!psndDestruicao)
                {
                    sndBolaPalhaco.stop(); mscFase2.stop();

                    sndDestruicao.play(ligadoDesligadoSom);

                    psndDestruicao = true;
                }

                break;
        }
    }

    ////////////////////////////////// obstáculos

    private void obstaculos(SpriteBatch batch)
    {
        // Obstáculos
        for(int i = 0; i < 20; i++) batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());

        // Obstacles move only during live play. One that has passed its parking x stops there and
        // clears its counted flag, so a later reuse is counted again.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Enquanto o obstáculo não passar, ele continua com a velocidade normal
            for(int i = 0; i < 20; i++)
            {
                // Example: from x 1000 at 8 per frame, the sprite reaches -40, moves once more to
                // -48, and then stops because -48 is not above -42.
                if(obstaculo1[i].getX() > -42)
                {
                    obstaculo1[i].translateX(-velocidade); // Velocidade do obstáculo

                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                }
                else // Quando o obstáculo sair da tela, o 'ponto' é falso novamente
                {
                    if(obstaculos1PTS[i]) obstaculos1PTS[i] = false;
                }
            }
        }

        // Contagem
        for(int i = 0; i < 20; i++)
        {
            // An x in (0, 176], just left of the ball, counts the obstacle. At 8 per frame an
            // obstacle spends about 22 frames in this range, and the flag keeps it to one count
            // per pass. These checks run in every state, but positions change only during play.
            if(obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176)
            {
                // Se o player pode ou não somar o ponto
                if(!obstaculos1PTS[i])
                {
                    obstaculosContage++;

                    // Transforma em true para não somar obstáculos além do esperado
                    obstaculos1PTS[i] = true;
                }
            }
        }

        // Obstáculos
        for(int i = 0; i < 20; i++) batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());

        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Enquanto o obstáculo não passar, ele continua com a velocidade normal
            for(int i = 0; i < 20; i++)
            {
                // Same move, park and count rules as the first pool, parking at -83.
                if(obstaculo2[i].getX() > -83)
                {
                    obstaculo2[i].translateX(-velocidade); // Velocidade do obstáculo

                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                }
                else // Quando o obstáculo sair da tela, o 'ponto' é falso novamente
                {
                    if(obstaculos2PTS[i]) obstaculos2PTS[i] = false;
                }
            }
        }

        // Contagem
        for(int i = 0; i < 20; i++)
        {
            if(obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176)
            {
                // Se o player pode ou não somar o ponto
                if(!obstaculos2PTS[i])
                {
                    obstaculosContage++;

                    // Transforma em true para não somar obstáculos além do esperado
                    obstaculos2PTS[i] = true;
                }
            }
        }

        // Obstáculos
        for(int i = 0; i < 20; i++) batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());

        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Enquanto o obstáculo não passar, ele continua com a velocidade normal
            for(int i = 0; i < 20; i++)
            {
                // Same rules again, parking at -148. The win check later waits for obstaculo3[10]
                // to reach this point.
                if(obstaculo3[i].getX() > -148)
                {
                    obstaculo3[i].translateX(-velocidade); // Velocidade do obstáculo

                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
                }
                else // Quando o obstáculo sair da tela, o 'ponto' é falso novamente
                {
                    if(obstaculos3PTS[i]) obstaculos3PTS[i] = false;
                }
            }
        }

        // Contagem
        for(int i = 0; i < 20; i++)
        {
            if(obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176)
            {
                // Se o player pode ou não somar o ponto
                if(!obstaculos3PTS[i])
                {
                    obstaculosContage++;

                    // Transforma em true para não somar obstáculos além do esperado
                    obstaculos3PTS[i] = true;
                }
            }
        }

        // Plataformas
        for(int i = 0; i < 6; i++) batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());

        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Enquanto o obstáculo não passar, ele continua com a velocidade normal
            for(int i = 0; i < 6; i++)
            {
                // Platforms follow the same rules with a parking x of -131, and they add to the
                // obstacle count like the others.
                if(obstaculo4[i].getX() > -131)
                {
                    obstaculo4[i].translateX(-velocidade); // Velocidade do obstáculo

                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                }
                else // Quando o obstáculo sair da tela, o 'ponto' é falso novamente
                {
                    if(obstaculos4PTS[i]) obstaculos4PTS[i] = false;
                }
            }
        }

        // Contagem
        for(int i = 0; i < 6; i++)
        {
            if(obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176)
            {
                // Se o player pode ou não somar o ponto
                if(!obstaculos4PTS[i])
                {
                    obstaculosContage++;

                    // Transforma em true para não somar obstáculos além do esperado
                    obstaculos4PTS[i] = true;
                }
            }
        }

        // Cápsulas
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Capsules move only while above -68. A collected capsule sent to -68 therefore stays
            // there until the script places it again.
            if(capsulaNormalSP.getX() > -68)
                capsulaNormalSP.translateX(-velocidade); // Velocidade da cápsula

            if(capsulaMaisSP.getX() > -68)
                capsulaMaisSP.translateX(-velocidade); // Velocidade da cápsula

            if(capsulaMenosSP.getX() > -68)
                capsulaMenosSP.translateX(-velocidade); // Velocidade da cápsula
        }

        // Diamantes
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Diamonds at -42 or below, whether collected or never placed, stay still. The others
            // scroll with the world.
            for(int i = 0; i < 20; i++)
            {
                if(diamantes2[i].getX() > -42) diamantes2[i].translateX(-velocidade);
            }
        }

        // Quando uma etapa acaba e começa uma nova ele seta a nova posição!
        if(obstaculosContage == 0 && obstaculosEtapas == 1)
        {
            // Etapa 2 da Contagem
            obstaculo2[0].setPosition(1000, 86);

            // The script's first block runs on the first frame, before the first tap.
            // obstaculo2[0] goes to 1000 and the capsule 441 after it, at 1441. Three obstaculo3
            // follow 426 after the capsule and 148 apart, at 1867, 2015 and 2163. Platforms sit at
            // 1949.5 (y 269) and 2349.5 (y 419). Each later block chains x values from sprites
            // placed before it, so their counts depend on how many obstacles the earlier layouts
            // pass through the zone.
            capsulaMenosSP.setPosition(obstaculo2[0].getX() + 441, 267);

            obstaculo3[0].setPosition(capsulaMenosSP.getX() + 426, 86);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 86);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, 86);

            obstaculo4[0].setPosition(obstaculo3[0].getX() + 82.5f, 269);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 419);

            obstaculosEtapas = 2;
        }
        else
            if(obstaculosContage == 1 && obstaculosEtapas == 2)
            {
                // This capsule is placed at ground height, 88, rather than the usual 267. Pairs of
                // obstaculo2 sharing one x, the second 148 above the first, form stacked columns.
                capsulaMaisSP.setPosition(obstaculo4[1].getX() + 489, 88); // vai para o chão

                obstaculo2[1].setPosition(capsulaMaisSP.getX() + 426, 138);
                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 426, obstaculo2[1].getY() + 148);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 441, 88);
                obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 88);

                obstaculo2[3].setPosition(obstaculo1[1].getX() + 400, 138);
                obstaculo2[4].setPosition(obstaculo1[1].getX() + 400, obstaculo2[3].getY() + 148);
                obstaculo1[2].setPosition(obstaculo2[4].getX() + 441, 88);
                obstaculo2[5].setPosition(obstaculo1[2].getX() + 400, 138);
                obstaculo2[6].setPosition(obstaculo1[2].getX() + 400, obstaculo2[5].getY() + 148);
                obstaculo1[3].setPosition(obstaculo2[6].getX() + 441, 88);
                obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 88);

                obstaculo2[7].setPosition(obstaculo1[4].getX() + 400, 138);
                obstaculo2[8].setPosition(obstaculo1[4].getX() + 400, obstaculo2[7].getY() + 148);
                obstaculo1[5].setPosition(obstaculo2[8].getX() + 441, 88);

                diamantes2[0].setPosition(capsulaMaisSP.getX() + 226, 88);
                diamantes2[1].setPosition(obstaculo2[1].getX() + 259.9f, 88);
                diamantes2[2].setPosition(obstaculo1[0].getX() + 200, 88);
                diamantes2[3].setPosition(obstaculo2[3].getX() + 20.5f, 535);
                diamantes2[4].setPosition(obstaculo2[3].getX() + 259.9f, 88);
                diamantes2[5].setPosition(obstaculo1[2].getX() + 200, 88);
                diamantes2[6].setPosition(obstaculo2[5].getX() + 259.9f, 88);
                diamantes2[7].setPosition(obstaculo1[3].getX() + 200, 88);
                diamantes2[8].setPosition(obstaculo2[7].getX() + 20.5f, 535);
                diamantes2[9].setPosition(obstaculo2[8].getX() + 259.9f, 88);

                obstaculosEtapas = 3;
            }
            else
                if(obstaculosContage == 19 && obstaculosEtapas == 3)
                {
                    // The second obstaculo2 is 175 higher and 441 further, with an obstaculo1
                    // placed 20.5 into its span at ground height.
                    obstaculo2[10].setPosition(obstaculo1[5].getX() + 400, 138);
                    obstaculo2[11].setPosition(obstaculo2[10].getX() + 441, obstaculo2[10].getY() + 175);
                    obstaculo1[10].setPosition(obstaculo2[11].getX() + 20.5f, 88);
                    obstaculo1[11].setPosition(obstaculo2[11].getX() + 441, 88);
                    obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, 88);

                    obstaculo2[12].setPosition(obstaculo1[12].getX() + 400, 138);
                    obstaculo2[13].setPosition(obstaculo2[12].getX() + 441, 138);
                    obstaculo2[14].setPosition(obstaculo2[13].getX() + 441, obstaculo2[13].getY() + 175);
                    obstaculo1[13].setPosition(obstaculo2[14].getX() + 20.5f, 88);
                    obstaculo1[14].setPosition(obstaculo2[14].getX() + 441, 88);
                    obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 88);

                    obstaculo2[15].setPosition(obstaculo1[15].getX() + 400, 138);

                    obstaculosEtapas = 4;
                }
                else
                    if(obstaculosContage == 30 && obstaculosEtapas == 4)
                    {
                        // obstaculo1 sprites stacked at y 171 and 214 rise above each obstaculo3.
                        // Diamonds sit on the platforms 62 above their y, at 24.5 and 64.5 from
                        // their left edge.
                        obstaculo3[0].setPosition(obstaculo2[15].getX() + 441, 88);
                        obstaculo1[0].setPosition(obstaculo3[0].getX() + 53, 171);
                        obstaculo1[1].setPosition(obstaculo3[0].getX() + 53, 214);
                        obstaculo1[2].setPosition(obstaculo3[0].getX() + 350, 279);
                        obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 279);

                        obstaculo3[1].setPosition(obstaculo1[3].getX() + 244, 88);
                        obstaculo1[4].setPosition(obstaculo3[1].getX() + 53, 171);
                        obstaculo1[5].setPosition(obstaculo3[1].getX() + 53, 214);

                        obstaculo4[0].setPosition(obstaculo3[1].getX() + 506, 180);
                        obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 280);

                        // Diamantes
                        diamantes2[0].setPosition(obstaculo3[0].getX() + 228, 88);
                        diamantes2[1].setPosition(obstaculo1[2].getX() + 200, 88);
                        diamantes2[2].setPosition(obstaculo1[3].getX() + 122, 88);

                        diamantes2[3].setPosition(obstaculo4[0].getX() + 24.5f, obstaculo4[0].getY() + 62);
                        diamantes2[4].setPosition(obstaculo4[0].getX() + 64.5f, obstaculo4[0].getY() + 62);
                        diamantes2[5].setPosition(obstaculo4[1].getX() + 24.5f, obstaculo4[1].getY() + 62);
                        diamantes2[6].setPosition(obstaculo4[1].getX() + 64.5f, obstaculo4[1].getY() + 62);

                        obstaculosEtapas = 5;
                    }
                    else
                        if(obstaculosContage == 38 && obstaculosEtapas == 5)
                        {
                            // Mudar do piso 1 para o 2
                            chao2.setY(-100);

                            // chao2 has just been raised to y -100, so a ball over that segment
                            // rests at 251. This layout therefore uses heights around 261. chao1
                            // follows when it next wraps in render.
                            obstaculo2[0].setPosition(chao2.getX() + 400, 261);
                            capsulaMaisSP.setPosition(obstaculo2[0].getX() + 520, 263);

                            obstaculo2[1].setPosition(capsulaMaisSP.getX() + 505, 261);
                            obstaculo1[10].setPosition(obstaculo2[1].getX() + 20.5f, obstaculo2[1].getY() + 148);
                            obstaculo1[11].setPosition(obstaculo2[1].getX() + 20.5f, obstaculo2[1].getY() + 191);

                            obstaculo2[3].setPosition(obstaculo2[1].getX() + 520, 261);
                            obstaculo1[12].setPosition(obstaculo2[3].getX() + 520, 263);
                            obstaculo1[13].setPosition(obstaculo1[12].getX() + 479, 263);
                            obstaculo2[4].setPosition(obstaculo1[13].getX() + 479, 261);

                            obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, 261);
                            obstaculo2[6].setPosition(obstaculo2[5].getX() + 520, 261);
                            obstaculo1[14].setPosition(obstaculo2[5].getX() + 20.5f, obstaculo2[5].getY() + 148);
                            obstaculo1[15].setPosition(obstaculo2[5].getX() + 20.5f, obstaculo2[5].getY() + 191);
                            obstaculo1[16].setPosition(obstaculo2[6].getX() + 520, 263);
                            obstaculo1[17].setPosition(obstaculo1[16].getX() + 479, 263);

                            obstaculosEtapas = 6;
                        }
                        else
                            if(obstaculosContage == 54 && obstaculosEtapas == 6)
                            {
                                // Voltar para o piso 1
                                chao1.setY(-275);

                                // chao1 has just been dropped back to -275, and chao2 follows when
                                // it next wraps in render. This layout returns to floor-1 heights
                                // such as 88, with platforms and diamonds placed relative to
                                // obstaculo1[17] from the raised section.
                                obstaculo3[0].setPosition(obstaculo1[17].getX() +  1009, 88);
                                obstaculo4[0].setPosition(obstaculo1[17].getX() +  745, 201);
                                obstaculo4[1].setPosition(obstaculo3[0].getX() +  281, 139);

                                obstaculo1[0].setPosition(obstaculo4[1].getX() + 568, 88);
                                obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);

                                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 88);
                                obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 158);
                                capsulaMaisSP.setPosition(obstaculo1[3].getX() + 479, 267);

                                // Diamantes
                                diamantes2[0].setPosition(obstaculo4[0].getX() + 24.5f, obstaculo4[0].getY() + 62);
                                diamantes2[1].setPosition(obstaculo4[0].getX() + 64.5f, obstaculo4[0].getY() + 62);
                                diamantes2[2].setPosition(obstaculo4[1].getX() + 24.5f, obstaculo4[1].getY() + 62);
                                diamantes2[3].setPosition(obstaculo4[1].getX() + 64.5f, obstaculo4[1].getY() + 62);

                                diamantes2[4].setPosition(obstaculo4[1].getX() + 328.5f, 88);

                                diamantes2[5].setPosition(obstaculo1[0].getX() + 107.5f, 120);
                                diamantes2[6].setPosition(obstaculo1[1].getX() + 239.5f, 88);

                                diamantes2[7].setPosition(obstaculo1[2].getX() + 107.5f, 120);
                                diamantes2[8].setPosition(obstaculo1[3].getX() + 239.5f, 88);

                                obstaculosEtapas = 7;
                            }
                            else
                                if(obstaculosContage == 60 && obstaculosEtapas == 7)
                                {
                                    // Three platforms alternate between y 269 and 419, 400 apart.
                                    // Ground obstaculo2 sprites at 86 are placed relative to them,
                                    // one of them 158.5 left of the third platform.
                                    obstaculo4[0].setPosition(capsulaMaisSP.getX() + 505, 269);

                                    obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 419);
                                    obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 269);

                                    obstaculo2[0].setPosition(obstaculo4[0].getX(), 86);

                                    obstaculo2[1].setPosition(obstaculo4[0].getX() + 224, 86);

                                    obstaculo2[2].setPosition(obstaculo4[1].getX() + 24, 86);

                                    obstaculo2[3].setPosition(obstaculo4[2].getX() + -158.5f, 86);

                                    obstaculo2[4].setPosition(obstaculo4[2].getX() + 48, 86);
                                    capsulaMenosSP.setPosition(obstaculo2[4].getX() + 520, 263);

                                    obstaculosEtapas = 8;
                                }
                                else
                                    if(obstaculosContage == 68 && obstaculosEtapas == 8)
                                    {
                                        // obstaculo2 sprites go 520 apart on the ground, with
                                        // obstaculo1 hung at 428.5 above some of them. Diamonds
                                        // are placed 280.5 after each ground obstacle and on two
                                        // platforms.
                                        obstaculo2[10].setPosition(capsulaMenosSP.getX() + 505, 86);

                                        obstaculo2[11].setPosition(obstaculo2[10].getX() + 520, 86);
                                        obstaculo1[0].setPosition(obstaculo2[10].getX() + 20.5f, 428.5f);

                                        obstaculo2[12].setPosition(obstaculo2[11].getX() + 520, 86);
                                        obstaculo1[1].setPosition(obstaculo2[12].getX() + 520, 88);

                                        obstaculo4[3].setPosition(obstaculo1[1].getX() + 479, 269);

                                        obstaculo2[13].setPosition(obstaculo4[3].getX() + 568, 86);

                                        obstaculo2[14].setPosition(obstaculo2[13].getX() + 520, 86);
                                        obstaculo1[2].setPosition(obstaculo2[13].getX() + 20.5f, 428.5f);

                                        obstaculo2[15].setPosition(obstaculo2[14].getX() + 520, 86);
                                        obstaculo1[3].setPosition(obstaculo2[15].getX() + 520, 88);

                                        obstaculo4[4].setPosition(obstaculo1[3].getX() + 479, 269);

                                        // Diamantes
                                        diamantes2[0].setPosition(obstaculo2[10].getX() + 280.5f, 88);
                                        diamantes2[1].setPosition(obstaculo2[11].getX() + 280.5f, 88);
                                        diamantes2[2].setPosition(obstaculo2[12].getX() + 280.5f, 88);

                                        diamantes2[3].setPosition(obstaculo4[3].getX() + 24.5f, obstaculo4[3].getY() + 62);
                                        diamantes2[4].setPosition(obstaculo4[3].getX() + 64.5f, obstaculo4[3].getY() + 62);

                                        diamantes2[5].setPosition(obstaculo2[13].getX() + 280.5f, 88);
                                        diamantes2[6].setPosition(obstaculo2[14].getX() + 280.5f, 88);
                                        diamantes2[7].setPosition(obstaculo2[15].getX() + 280.5f, 88);

                                        diamantes2[8].setPosition(obstaculo4[4].getX() + 24.5f, obstaculo4[4].getY() + 62);
                                        diamantes2[9].setPosition(obstaculo4[4].getX() + 64.5f, obstaculo4[4].getY() + 62);

                                        obstaculosEtapas = 9;
                                    }
                                    else
                                        if(obstaculosContage == 80 && obstaculosEtapas == 9)
                                        {
                                            // Suspenso
                                            obstaculo2[0].setPosition(obstaculo4[4].getX() + 568, 88);
                                            // Each column is two obstaculo2 sprites on one x, 148
                                            // apart, with columns 917 apart and an obstaculo1 148
                                            // above the upper sprite.
                                            obstaculo2[1].setPosition(obstaculo2[0].getX(), obstaculo2[0].getY() + 148);

                                            obstaculo2[2].setPosition(obstaculo2[1].getX() + 917, 88);
                                            obstaculo2[3].setPosition(obstaculo2[2].getX(), obstaculo2[2].getY() + 148);
                                            obstaculo1[10].setPosition(obstaculo2[1].getX() + 20.5f, obstaculo2[1].getY() + 148);
                                            obstaculo1[11].setPosition(obstaculo2[3].getX() + 20.5f, obstaculo2[3].getY() + 148);

                                            // Suspenso
                                            obstaculo2[4].setPosition(obstaculo2[3].getX() + 917, 88);
                                            obstaculo2[5].setPosition(obstaculo2[4].getX(), obstaculo2[4].getY() + 148);

                                            obstaculo2[6].setPosition(obstaculo2[5].getX() + 917, 88);
                                            obstaculo2[7].setPosition(obstaculo2[6].getX(), obstaculo2[6].getY() + 148);
                                            obstaculo1[12].setPosition(obstaculo2[5].getX() + 20.5f, obstaculo2[5].getY() + 148);
                                            obstaculo1[13].setPosition(obstaculo2[7].getX() + 20.5f, obstaculo2[7].getY() + 148);

                                            obstaculosEtapas = 10;
                                        }
                                        else
                                            if(obstaculosContage == 91 && obstaculosEtapas == 10)
                                            {
                                                // Plataformas
                                                obstaculo4[0].setPosition(obstaculo2[7].getX() + 917, 269);
                                                // Six platforms 450 apart at y 269. Each has an
                                                // obstaculo3 9 units to its left, and the first five
                                                // have another 216.5 right of their left edge. Every
                                                // platform carries two diamonds, and two more sit at
                                                // y 535 after the last one.
                                                obstaculo4[1].setPosition(obstaculo4[0].getX() + 450, 269);
                                                obstaculo4[2].setPosition(obstaculo4[1].getX() + 450, 269);
                                                obstaculo4[3].setPosition(obstaculo4[2].getX() + 450, 269);
                                                obstaculo4[4].setPosition(obstaculo4[3].getX() + 450, 269);
                                                obstaculo4[5].setPosition(obstaculo4[4].getX() + 450, 269);

                                                obstaculo3[0].setPosition(obstaculo4[0].getX() - 9, 88);
                                                obstaculo3[1].setPosition(obstaculo4[1].getX() - 9, 88);
                                                obstaculo3[2].setPosition(obstaculo4[2].getX() - 9, 88);
                                                obstaculo3[3].setPosition(obstaculo4[3].getX() - 9, 88);
                                                obstaculo3[4].setPosition(obstaculo4[4].getX() - 9, 88);
                                                obstaculo3[5].setPosition(obstaculo4[5].getX() - 9, 88);
                                                obstaculo3[6].setPosition(obstaculo4[0].getX() + 216.5f, 88);
                                                obstaculo3[7].setPosition(obstaculo4[1].getX() + 216.5f, 88);
                                                obstaculo3[8].setPosition(obstaculo4[2].getX() + 216.5f, 88);
                                                obstaculo3[9].setPosition(obstaculo4[3].getX() + 216.5f, 88);
                                                obstaculo3[10].setPosition(obstaculo4[4].getX() + 216.5f, 88);

                                                // Diamantes
                                                diamantes2[0].setPosition(obstaculo4[0].getX() + 24.5f, obstaculo4[0].getY() + 62);
                                                diamantes2[1].setPosition(obstaculo4[0].getX() + 64.5f, obstaculo4[0].getY() + 62);
                                                diamantes2[2].setPosition(obstaculo4[1].getX() + 24.5f, obstaculo4[1].getY() + 62);
                                                diamantes2[3].setPosition(obstaculo4[1].getX() + 64.5f, obstaculo4[1].getY() + 62);
                                                diamantes2[4].setPosition(obstaculo4[2].getX() + 24.5f, obstaculo4[2].getY() + 62);
                                                diamantes2[5].setPosition(obstaculo4[2].getX() + 64.5f, obstaculo4[2].getY() + 62);
                                                diamantes2[6].setPosition(obstaculo4[3].getX() + 24.5f, obstaculo4[3].getY() + 62);
                                                diamantes2[7].setPosition(obstaculo4[3].getX() + 64.5f, obstaculo4[3].getY() + 62);
                                                diamantes2[8].setPosition(obstaculo4[4].getX() + 24.5f, obstaculo4[4].getY() + 62);
                                                diamantes2[9].setPosition(obstaculo4[4].getX() + 64.5f, obstaculo4[4].getY() + 62);
                                                diamantes2[10].setPosition(obstaculo4[5].getX() + 24.5f, obstaculo4[5].getY() + 62);
                                                diamantes2[11].setPosition(obstaculo4[5].getX() + 64.5f, obstaculo4[5].getY() + 62);

                                                diamantes2[12].setPosition(obstaculo4[5].getX() + 268, 535);
                                                diamantes2[13].setPosition(obstaculo4[5].getX() + 468, 535);

                                                obstaculosEtapas = 11;
                                            }
                                            else
                                                if(obstaculosContage == 112 && obstaculosEtapas == 11)
                                                {
                                                    // The last block stays active every frame once it
                                                    // has fired. After the final obstaculo3 parks, it
                                                    // starts the pole and then declares the win when the
                                                    // pole has settled at 725.
                                                    if(obstaculo3[10].getX() <= -148 && !venceu) // Se ele passar os obstáculos
                                                    {
                                                        // On the first such frame it stops the stage music
                                                        // and plays the pole sound. The paraPoste check
                                                        // keeps that from repeating while the pole slides.
                                                        if(poste.getX() != 725)
                                                        {
                                                            if(!paraPoste)
                                                            {
                                                                mscFase2.stop();

                                                                sndMastroEBandeira.play();
                                                            }

                                                            paraPoste = true;
                                                        }
                                                        else
                                                        {
                                                            if(!venceu) venceu = true;
                                                        }
                                                    }

                                                    // After the win, the current ball form runs right by
                                                    // velocidade until x 1000. Passing 725 starts the
                                                    // flag. The normal ball from 192 needs 67 frames to
                                                    // reach 728.
                                                    if(venceu && !pauseActive) // Depois que vencer, a bola corre para o poste
                                                    {
                                                        switch(bolas)
                                                        {
                                                            case 1: // Bola Normal

                                                                if (bolaSP.getX() < 1000) bolaSP.translateX(velocidade);

                                                                if (bolaSP.getX() >= 725 && !paraBandeira) paraBandeira = true;

                                                                break;

                                                            case 2: // Bola Grande

                                                                if (bolaGrandeSP.getX() < 1000) bolaGrandeSP.translateX(velocidade);

                                                                if (bolaGrandeSP.getX() >= 725 && !paraBandeira) paraBandeira = true;

                                                                break;

                                                            case 3: // Bola Pequena

                                                                if (bolaPequenaSP.getX() < 1000) bolaPequenaSP.translateX(velocidade);

                                                                if (bolaPequenaSP.getX() >= 725 && !paraBandeira) paraBandeira = true;

                                                                break;
                                                        }
                                                    }
                                                }
    }

    ////////////////////////////////// Pause

    private void pauseActive(SpriteBatch batch)
    {
        // The pause screen is drawn over the frozen scene, with the diamond count, three buttons
        // and the progress bar.
        batch.draw(cenarioPause, 0, 0);

        batch.draw(tituloPause, 379.5f, 403.5f);

        // With an icon width w and digit width g, the icon's x is 500 - (w + g) / 2, and the text
        // starts 86 to its right.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);

        fntContagem.draw(batch, "" + (int) diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);

        // Button positions are reset every paused frame because the game-over screen moves them.
        // The touch hit tests read whichever positions were drawn last.
        btnVoltar.setPosition(320, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(448, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        btnJogar.setPosition(570, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());

        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
    }

    ////////////////////////////////// Fim de jogo

    private void fimDeJogoActive(SpriteBatch batch)
    {
        // The game-over screen shows no resume button. Back and restart are shifted right to x 378
        // and 510, so the hit tests follow those positions while this screen is up.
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

    ////////////////////////////////// InputProcessor obrigatório

    @Override
    public boolean keyDown(int keycode) // Para o botão VOLTAR
    {
        // Only the platform back key is handled. All other keys are ignored.
        if (keycode == Input.Keys.BACK)
        {
            // During live play, back pauses exactly as the pause button does, saving the best
            // score and pausing both tracks.
            if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
            {
                pauseActive = true;

                // Diamantes
                short diamantesAux = (short) d_menuPrincipal.getInteger("ptsFase3", 0);

                if (diamantesContagem > diamantesAux)
                {
                    d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                    d_menuPrincipal.flush();
                }

                // Sets a flag in the shared preferences that other code reads as a sound cue.
                a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

                sndBolaPalhaco.pause(); mscFase2.pause();
            }
            else if(inicioDoJogo || pauseActive || fimDeJogoActive)
            {
                // Para encerrar a fase
                dispose2 = true;

                // Voltar para o menu da fase
                a_ballTown.putInteger("layout", 3); a_ballTown.flush();
                // Before the first tap, while paused or on game over, back ends the stage with
                // layout 3. In the half second between a crash and the game-over screen neither
                // branch applies, and back does nothing.
                a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();
            }
        }

        return false;
    }

    /**
     * Unneeded callbacks ignore their events and return false, leaving them to any other
     * processor.
     */
    @Override
    public boolean keyTyped(char character)
    {
        return false;
    }

    @Override
    public boolean keyUp(int keycode)
    {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        // Touch y grows downward, while drawing uses an upward y, so the touch is flipped against
        // the window height.
        screenY = Gdx.graphics.getHeight() - screenY; // Inverte o eixo Y para a origem embaixo
        float touchX = screenX, touchY = screenY;

        // Each button is tested against its drawn rectangle scaled by calculoX and calculoY. With
        // calculoX at 50, the pause button at x 900 is tested from 1350 across one and a half
        // times its width. The branches are tried in order, so the first matching button wins.
        if(touchX >= (btnPause.getX() + ((btnPause.getX() * calculoX) / 100)) &&
                touchX <= ((btnPause.getX() + ((btnPause.getX() * calculoX) / 100)) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX) / 100)) &&
                touchY >= (btnPause.getY() + ((btnPause.getY() * calculoY) / 100)) &&
                touchY <= ((btnPause.getY() + ((btnPause.getY() * calculoY) / 100)) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY) / 100)) &&
                !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Pausing saves the best score and pauses both tracks. The jump branch cannot run on
            // this touch because the else chain stops here.
            pauseActive = true;

            // Diamantes
            short diamantesAux = (short) d_menuPrincipal.getInteger("ptsFase3", 0);

            if (diamantesContagem > diamantesAux)
            {
                d_menuPrincipal.putInteger("ptsFase3", diamantesContagem);
                d_menuPrincipal.flush();
            }

            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            sndBolaPalhaco.pause(); mscFase2.pause();
        }
        else if(touchX >= (btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100)) &&
                touchX <= ((btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100)) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100)) &&
                touchY >= (btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100)) &&
                touchY <= ((btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100)) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100)) &&
                (pauseActive || fimDeJogoActive))
        {
            // Para encerrar a fase
            dispose2 = true;

            // Voltar para o menu da fase
            a_ballTown.putInteger("layout", 3);
            // Back to the menu is accepted only on the pause or game-over screen. It flags the
            // stage to end and stores layout 3.
            a_ballTown.putBoolean("sndSaindo", true); a_ballTown.flush();
        }
        else if(touchX >= (btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100)) &&
                touchX <= ((btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100)) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX) / 100)) &&
                touchY >= (btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100)) &&
                touchY <= ((btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100)) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY) / 100)) &&
                (pauseActive || fimDeJogoActive))
        {
            // Restart frees everything now and sets load so that the next onRender rebuilds the
            // stage from scratch.
            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            // load must be set before any drawing happens, because dispose has already freed every
            // texture that render uses.
            load = true; dispose();
        }
        else if(touchX >= (btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100)) &&
                touchX <= ((btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100)) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX) / 100)) &&
                touchY >= (btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100)) &&
                touchY <= ((btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100)) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY) / 100)) &&
                pauseActive && !fimDeJogoActive)
        {
            // Resume requires the pause screen and not game over, then restarts both tracks.
            pauseActive = false;

            a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

            sndBolaPalhaco.play();
            mscFase2.play();
        }
        else
        {
            // A touch that hits no active button jumps during play. A tap in the crash interval
            // only changes jump state, which case 4 never reads. While paused it does nothing.
            if(!inicioDoJogo && !pauseActive && !fimDeJogoActive)
            {
                // Records that a finger is down, so a landing while it stays down bounces straight
                // into another jump.
                bolaPulos2 = true;

                // A third touch in the air fails this check. The count returns to 0 on the next
                // landing in bolas.
                if (bolaPulos1 == 0 || bolaPulos1 == 1)
                {
                    bolaV = bolaParaV; bolaPulos1++; sndPulando.play(ligadoDesligadoSom);
                    psndQuicando = true;
                }
            }
            else
                if(inicioDoJogo)
                {
                    // The first tap clears the start overlay, unfreezes the world and starts both
                    // tracks.
                    inicioDoJogo = false;

                    a_ballTown.putBoolean("sndEntrando", true); a_ballTown.flush();

                    sndBolaPalhaco.play();
                    mscFase2.play();
                }
        }

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        // Lifting any finger ends the held-jump state, so the next landing bounces without
        // relaunching.
        bolaPulos2 = false;

        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY)
    {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY)
    {
        return false;
    }
}
