/*
 * Runs one side-scrolling level as a libGDX input processor: onRender builds every asset and
 * resets all state on the first frame after load is set, then each frame scrolls background and
 * ground, moves pooled obstacles, drives a jumping ball under gravity, resolves its collisions and
 * draws the pause or game-over overlay on top. The ball has three live shapes plus a destroyed
 * state, selected by the bolas field and swapped by touching capsules, and all live shapes share
 * one vertical position and velocity. Obstacles come from fixed pools that obstaculos()
 * repositions in batches whenever a pass counter reaches the next threshold, and the last
 * threshold starts a pole-and-flag finish. The touch and back-key handlers only flip flags (pause,
 * restart, jump, start) that render reads on the next frame. Scores and counters go to libGDX
 * Preferences, and the class sets dispose2 plus a stored layout value when the player leaves or
 * wins, without ever reading them itself.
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

public class I_Fase4_Etapa2_Bola2 implements InputProcessor
{
    /**
     * Set true to make the next onRender run load(); it starts false, so nothing is loaded until
     * some caller sets it.
     */
    protected boolean load;
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, i_mundo4, v_configuracoes;
    /**
     * Percentages by which touchDown scales each button's position and size before testing a
     * touch; they are set from outside and read only there.
     */
    protected int calculoX;
    protected int calculoY;
    private Sprite telaEscura, dedoSP;
    private TextureAtlas dedoTA;
    /**
     * Every float ending in DE is an animation clock in seconds, advanced by frame time and mapped
     * to atlas regions by fixed thresholds, then reset to zero once it passes the last one.
     */
    private float dedoDE;
    private Sprite cenario1, cenario2;
    private Texture iconeDiamante, barraDaFase;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected in this run; compared with the stored best and saved when higher on
     * pause, game over and win.
     */
    private short diamantesContagem;
    private Sprite bolaBarraSP;
    private TextureAtlas bolaBarraTA;
    private float bolaBarraDE;
    private Sprite btnPause;
    private boolean pauseActive;
    private Texture cenarioPause, tituloPause, tituloFimDeJogo;
    private Sprite btnVoltar, btnReiniciar, btnJogar;
    private boolean fimDeJogoActive;
    private Sprite bolaSP;
    private TextureAtlas bolaTA;
    /**
     * bolaY is the y of the ball sprite's corner, bolaV its downward speed per frame (negative
     * while rising), bolaParaV the speed a jump sets and bolaG the per-frame gravity.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    private byte bolas, bolaPulos1;
    private boolean bolaPulos2;
    private float bolaDE;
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
    private byte obstaculosEtapas;
    /**
     * Only ever grows; its exact value selects the next layout stage in obstaculos() and the x of
     * the progress-bar marker.
     */
    private short obstaculosContage;
    private Sprite[] obstaculo1;
    private Rectangle[] rectangleObstaculo1;
    private boolean[] obstaculos1PTS;
    private Sprite[] obstaculo2;
    private Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;
    private Sprite[] obstaculo3;
    private Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;
    private Sprite[] obstaculo4;
    private Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;
    private Sprite obstaculo5;
    private Rectangle rectangleObstaculo5;
    private Sprite[] obstaculo6;
    private Rectangle[] obstaculo6Rectangle;
    private boolean[] obstaculo6Boolean;
    private float[] obstaculo6Float;
    private boolean[] obstaculo6PTS;
    private Sprite[] obstaculo7;
    private Rectangle[] obstaculo7Rectangle;
    private boolean[] obstaculo7Boolean;
    private boolean[] obstaculo7PTS;
    private Sprite capsulaNormalSP;
    private Rectangle rectangleCapsulaNormal;
    private TextureAtlas capsulaNormalTA;
    private float capsulaNormalDE;
    private Sprite capsulaMaisSP;
    private Rectangle rectangleCapsulaMais;
    private TextureAtlas capsulaMaisTA;
    private float capsulaMaisDE;
    private Sprite capsulaMenosSP;
    private Rectangle rectangleCapsulaMenos;
    private TextureAtlas capsulaMenosTA;
    private float capsulaMenosDE;
    private Sprite diamantesSP;
    private Sprite[] diamantes2;
    private Rectangle[] rectangleDiamante;
    private TextureAtlas diamantesTA;
    private float diamantesDE;
    private Sprite poste, bandeira;
    /**
     * paraPoste starts the pole slide, paraBandeira the flag climb, and venceu2 counts seconds
     * since the flag reached the top.
     */
    private boolean paraPoste;
    private boolean paraBandeira;
    private float venceu2;
    private Sprite chao1, chao2;
    private Rectangle chao2Rectangle;
    private byte pchao;
    private byte velocidade;
    private boolean inicioDoJogo, venceu;
    private Music sndBolaGrama;
    private Sound sndPulando, sndQuicando;
    /**
     * psndQuicando is set by a jump and cleared by the first landing that plays the bounce sound;
     * psndDestruicao makes the destruction audio switch happen once.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    private boolean psndDestruicao;
    private Sound sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos;
    private Sound sndDiamantes;
    private Sound sndPotaoAbrindo;
    private Music mscFase4;
    private Music sndMastroEBandeira;
    /**
     * Volumes of 0 or 1 taken from the settings store; every sound and music call uses one of
     * them, so a disabled setting plays at volume 0.
     */
    private float ligadoDesligadoSom;
    private float ligadoDesligadoMusica;
    /**
     * Set on the first frame of the destroyed state; it freezes all scrolling and blocks pausing
     * from then on.
     */
    private boolean colidiuPause;
    
    /**
     * Per-frame entry point: when load is true it runs load() and clears the flag, so assets and
     * state are rebuilt once per request, then render runs every frame. Restart works by setting
     * load back to true after dispose(), so the next call rebuilds everything before any drawing
     * touches the released assets.
     */
    protected void onRender(SpriteBatch batch)
    {
        if(load)
        {
            load();
            load = !load;
        }
        render(batch);
    }
    
    /**
     * Registers this object for input, opens the five preference stores, creates every texture,
     * atlas, font, sound and music, and sets every gameplay field to its start value. Because
     * restart calls dispose() and sets load, this method is also the full reset; any new field
     * holding per-run state must be initialised here or it carries over into the next run.
     */
    private void load()
    {
        // Set again on every reload so touches and the back key reach this instance after it has
        // been rebuilt.
        Gdx.input.setInputProcessor(this);

        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        //variaveis
        inicioDoJogo = true;
        // inicioDoJogo holds the tap-to-start screen, venceu stops background and ground scrolling
        // once the finish begins, and colidiuPause freezes scrolling after a collision.
        venceu = false;
        // Horizontal step in pixels per frame, shared by ground, obstacles, capsules, diamonds,
        // the pole and the finishing ball; it is not scaled by frame time, so the scroll speed
        // follows the frame rate.
        velocidade = 8;
        colidiuPause = false;
        
        //Tela escura
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Full 1000 by 600 dark overlay, drawn only while inicioDoJogo is true.
        telaEscura.setSize(1000f, 600f);
        telaEscura.setPosition(0, 0);

        //Dedo
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456f, 224f);
        // The finger hint is animated by this clock only during the intro.
        dedoDE = 0;
        
        //Cenario
        cenario1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/0.png"));
        // The two background slots sit 2000 apart so that, scrolling together, one always covers
        // the 1000-wide view; render wraps whichever reaches -2000 back to 2000.
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(2000, 0);
        
        //Interface - iconeDiamante e contagem
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once for the text "0": the pause and end screens use this width to centre icon
        // and count, so the centring offset stays the same as the count grows.
        glyphLayout.setText(fntContagem, "" + "0");
        diamantesContagem = 0;
        
        //Interface - barraDaFase
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        // The progress-bar marker reuses the small-ball atlas; render places it 2 pixels further
        // right per counted obstacle, starting at x 236.5.
        bolaBarraTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107f, 100f);
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
  
        //Interface - btnPause
        btnPause = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/b-pause/0.png"));
        // touchDown tests a touch against this position and the sprite size, both scaled by
        // calculoX and calculoY.
        btnPause.setPosition(900f, 490f);
        pauseActive = false;
        
        //Interface - pauseActive
        cenarioPause = new Texture("i-fase4/a-parte1/a-imagens/b-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        // Pause-screen positions; pauseActive() resets back and restart to these every frame
        // because fimDeJogoActive() moves the same sprites elsewhere.
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320f, 107f);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448f, 92f);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570f, 104.5f);
        
        //Interface - fimDeJogoActive
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        
        //Personagem - bolas
        bolas = 1;
        bolaY = 76f;
        bolaV = 0;
        // A jump from rest rises for 25 frames, bolaV climbing from -12.5 to 0 in steps of 0.5,
        // for a total gain of 0.5 × (1 + 2 + … + 25) = 162.5 pixels.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        // bolaPulos1 counts jumps since the last landing; touchDown jumps only at 0 or 1, giving
        // one extra jump in the air. bolaPulos2 is true while a touch is held and makes every
        // landing spring straight into another jump.
        bolaPulos1 = 0;
        bolaPulos2 = false;
        //Personagem - bolas - bola
        bolaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192f, bolaY);
        bolaDE = 0;
        //Personagem - bolas - colisorBola
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // Collider sprites serve only for their size: their rectangles are what overlap tests use,
        // and bolas() moves each one every frame to a fixed offset inside the visible ball.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        //Personagem - bolas - bolaGrande
        bolaGrandeTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        //Personagem - bolas - colisorBolaGrande
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        //Personagem - bolas - bolaPequena
        bolaPequenaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191f, bolaY);
        bolaPequenaDE = 0;
        //Personagem - bolas - colisorBolaPequena
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        //Personagem - bolas - bolaDestruida
        bolaDestruidaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Waits off screen; a collision sets its size and position to match the shape that was hit
        // at the moment bolas switches to 4.
        bolaDestruidaSP.setPosition(-61f, bolaY);
        bolaDestruidaDE = 0;
        
        //Obstaculos
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        //Obstaculos - obstaculo1
        obstaculo1 = new Sprite[20];
        for(int conta = 0; conta < obstaculo1.length; conta++)
        {
            obstaculo1[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png"));
            obstaculo1[conta].setPosition(-42f, 88f);
        }
        //Obstaculos - obstaculo1 - rectangleObstaculo1
        rectangleObstaculo1 = new Rectangle[obstaculo1.length];
        for(int conta = 0; conta < rectangleObstaculo1.length; conta++)
        {
              rectangleObstaculo1[conta] = new Rectangle();
              rectangleObstaculo1[conta].set(obstaculo1[conta].getX(), obstaculo1[conta].getY(), obstaculo1[conta].getWidth(), obstaculo1[conta].getHeight());
        }
        //Obstaculos - obstaculo1 - obstaculos1PTS
        obstaculos1PTS = new boolean[obstaculo1.length];
        for(int conta = 0; conta < obstaculos1PTS.length; conta++)
        {
            obstaculos1PTS[conta] = false;
        }
        //Obstaculos - obstaculo2
        obstaculo2 = new Sprite[20];
        for(int conta = 0; conta < obstaculo2.length; conta++)
        {
            obstaculo2[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png"));
            obstaculo2[conta].setPosition(-83f, 86f);
        }
        //Obstaculos - obstaculo2 - rectangleObstaculo2
        rectangleObstaculo2 = new Rectangle[obstaculo2.length];
        for(int conta = 0; conta < rectangleObstaculo2.length; conta++)
        {
              rectangleObstaculo2[conta] = new Rectangle();
              rectangleObstaculo2[conta].set(obstaculo2[conta].getX(), obstaculo2[conta].getY(), obstaculo2[conta].getWidth(), obstaculo2[conta].getHeight());
        }
        //Obstaculos - obstaculo2 - obstaculos2PTS
        obstaculos2PTS = new boolean[obstaculo2.length];
        for(int conta = 0; conta < obstaculos2PTS.length; conta++)
        {
            obstaculos2PTS[conta] = false;
        }
        //Obstaculos - obstaculo3
        obstaculo3 = new Sprite[20];
        for(int conta = 0; conta < obstaculo3.length; conta++)
        {
            obstaculo3[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png"));
            obstaculo3[conta].setPosition(-148f, 88f);
        }
        //Obstaculos - obstaculo3 - rectangleObstaculo3
        rectangleObstaculo3 = new Rectangle[obstaculo3.length];
        for(int conta = 0; conta < rectangleObstaculo3.length; conta++)
        {
              rectangleObstaculo3[conta] = new Rectangle();
              rectangleObstaculo3[conta].set(obstaculo3[conta].getX(), obstaculo3[conta].getY(), obstaculo3[conta].getWidth(), obstaculo3[conta].getHeight());
        }
        //Obstaculos - obstaculo3 - obstaculos3PTS
        obstaculos3PTS = new boolean[obstaculo3.length];
        for(int conta = 0; conta < obstaculos3PTS.length; conta++)
        {
            obstaculos3PTS[conta] = false;
        }
        //Obstaculos - obstaculo4
        obstaculo4 = new Sprite[20];
        for(int conta = 0; conta < obstaculo4.length; conta++)
        {
            obstaculo4[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png"));
            obstaculo4[conta].setPosition(-131f, 88f);
        }
        //Obstaculos - obstaculo4 - rectangleObstaculo4
        rectangleObstaculo4 = new Rectangle[obstaculo4.length];
        for(int conta = 0; conta < rectangleObstaculo4.length; conta++)
        {
              rectangleObstaculo4[conta] = new Rectangle();
              rectangleObstaculo4[conta].set(obstaculo4[conta].getX(), obstaculo4[conta].getY(), obstaculo4[conta].getWidth(), obstaculo4[conta].getHeight());
        }
        //Obstaculos - obstaculo4 - obstaculos4PTS
        obstaculos4PTS = new boolean[obstaculo4.length];
        for(int conta = 0; conta < obstaculos4PTS.length; conta++)
        {
            obstaculos4PTS[conta] = false;
        }
        //Obstaculos - obstaculo5
        obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
        obstaculo5.setPosition(-25f, 0f);
        //Obstaculos - obstaculo5 - rectangleObstaculo5
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        //Obstaculos - obstaculo6
        obstaculo6 = new Sprite[8];
        for(int conta = 0; conta < obstaculo6.length; conta++)
        {
            obstaculo6[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png"));
            obstaculo6[conta].setPosition(-74f, 90f);
        }
        //Obstaculos - obstaculo6 - rectangleObstaculo6
        obstaculo6Rectangle = new Rectangle[obstaculo6.length];
        for(int conta = 0; conta < obstaculo6Rectangle.length; conta++)
        {
              obstaculo6Rectangle[conta] = new Rectangle();
              obstaculo6Rectangle[conta].set(obstaculo6[conta].getX(), obstaculo6[conta].getY(), obstaculo6[conta].getWidth(), obstaculo6[conta].getHeight());
        }
        //Obstaculos - obstaculo6 - obstaculo6Boolean
        obstaculo6Boolean = new boolean[obstaculo6.length];
        for(int conta = 0; conta < obstaculo6Boolean.length; conta++)
        {
            obstaculo6Boolean[conta] = false;
        }
        //Obstaculos - obstaculo6 - obstaculo6Float
        obstaculo6Float = new float[obstaculo6.length];
        for(int conta = 0; conta < obstaculo6Float.length; conta++)
        {
            obstaculo6Float[conta] = 0f;
        }
        //Obstaculos - obstaculo6 - obstaculo6PTS
        obstaculo6PTS = new boolean[obstaculo6.length];
        for(int conta = 0; conta < obstaculo6PTS.length; conta++)
        {
            obstaculo6PTS[conta] = false;
        }
        //Obstaculos - obstaculo7
        obstaculo7 = new Sprite[8];
        for(int conta = 0; conta < obstaculo7.length; conta++)
        {
            obstaculo7[conta] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png"));
            obstaculo7[conta].setPosition(-132f, 90f);
        }
        //Obstaculos - obstaculo7 - rectangleObstaculo7
        obstaculo7Rectangle = new Rectangle[obstaculo7.length];
        for(int conta = 0; conta < obstaculo7Rectangle.length; conta++)
        {
              obstaculo7Rectangle[conta] = new Rectangle();
              obstaculo7Rectangle[conta].set(obstaculo7[conta].getX(), obstaculo7[conta].getY(), obstaculo7[conta].getWidth(), obstaculo7[conta].getHeight());
        }
        //Obstaculos - obstaculo7 - obstaculo7Boolean
        obstaculo7Boolean = new boolean[obstaculo7.length];
        for(int conta = 0; conta < obstaculo7Boolean.length; conta++)
        {
            obstaculo7Boolean[conta] = false;
        }
        //Obstaculos - obstaculo7 - obstaculo7PTS
        obstaculo7PTS = new boolean[obstaculo7.length];
        for(int conta = 0; conta < obstaculo7PTS.length; conta++)
        {
            obstaculo7PTS[conta] = false;
        }
        
        //Capsula - capsulaNormal
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // Capsules park at x -68 and move only when right of it, so taking one, which sets its x
        // back to -68, removes it from play until a stage places it again.
        capsulaNormalSP.setPosition(-68f, 267f);
        capsulaNormalDE = 0;
        //Capsula - capsulaNormal - rectangle
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        //Capsula - capsulaMais
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68f, 267f);
        capsulaMaisDE = 0;
        //Capsula - capsulaMais - rectangle
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        //Capsula - capsulaMenos
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68f, 267f);
        capsulaMenosDE = 0;
        //Capsula - capsulaMenos - rectangle
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        
        //Diamantes
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        // These sprites hold only positions: every diamond is drawn with the shared animated
        // diamantesSP, so all show the same frame. They park at (-42, -45), and x -42 is the bound
        // at which the movement loop stops moving them.
        diamantes2 = new Sprite[20];
        for(int conta = 0; conta < diamantes2.length; conta++)
        {
            diamantes2[conta] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[conta].setPosition(-42f, -45f);
        }
        rectangleDiamante = new Rectangle[diamantes2.length];
        for(int conta = 0; conta < rectangleDiamante.length; conta++)
        {
            rectangleDiamante[conta] = new Rectangle();
            rectangleDiamante[conta].set(diamantes2[conta].getX(), diamantes2[conta].getY(), diamantes2[conta].getWidth(), diamantes2[conta].getHeight());
        }
        
        //poste e bandeira
        poste = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole starts at the right edge of the 1000-wide view; render draws the flag at the
        // pole's x + 20 every frame, so the flag follows the pole as it slides.
        poste.setPosition(1000f, 88f);
        bandeira = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20f, 84f);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
                
        //Chão
        pchao = 1; //Cena 1 e 2
        chao1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/0.png"));
        // Ground pieces start at y -275; bolas() puts the normal ball's floor at ground y + 360,
        // which is 85 here.
        chao1.setPosition(0, -275f);
        chao2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000f, -275f);
        chao2Rectangle = new Rectangle();
        // A fixed 2000 by 600 area from chao2's corner; it only answers whether the ball is over
        // chao2, in which case chao2's height gives the floor instead of chao1's.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000f, 600f);

        //Sons
        if(v_configuracoes.getBoolean("ligadoDesligadoSom", true) == true)
            ligadoDesligadoSom = 1;
        else
            ligadoDesligadoSom = 0;
        // Both settings default to on when absent; each becomes a volume of 1 or 0 that every
        // later play call or music volume uses.
        if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true) == true)
            ligadoDesligadoMusica = 1;
        else
            ligadoDesligadoMusica = 0;  
        //Sons - sndBolaGrama
        sndBolaGrama = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaGrama.mp3"));
        // Looping rolling sound; touchDown silences it while the ball is in the air and landings
        // turn it back up.
        sndBolaGrama.setLooping(true);
        sndBolaGrama.setVolume(ligadoDesligadoSom);
        //Sons - sndPulando
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        //Sons - sndQuicando
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;
        //Sons - sndDestruicao
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaGramaDestruicao.mp3"));
        psndDestruicao = false;
        //Sons - sndCapsulas
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        //Sons - sndPotaoAbrindo
        sndPotaoAbrindo = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndPotaoAbrindo.mp3"));
        //Sons - mscFase4
        mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
        mscFase4.setLooping(true);
        mscFase4.setVolume(ligadoDesligadoMusica);
        //Sons - sndMastroEBandeira
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        
        // Adds one to a stored counter on every load or restart; the value passes through a byte,
        // so a stored 127 becomes -128 on the next load.
        byte x = (byte)a_ballTown.getInteger("showInterstitialAd");
        x++;
        a_ballTown.putInteger("showInterstitialAd", x);
        a_ballTown.flush();
    }
    
    /**
     * Releases every asset load() created, stopping the looping audio first. It releases
     * obstaculo2 to obstaculo4 over the index range of obstaculo1, and obstaculo7 over that of
     * obstaculo6, so each such pool pair must keep the same length (20 and 8). After this, render
     * must not run until load() has rebuilt the assets, which the restart path ensures by setting
     * load first.
     */
    protected void dispose()
    {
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
        for(int conta = 0; conta < obstaculo1.length; conta++)
        {
            obstaculo1[conta].getTexture().dispose();
            obstaculo2[conta].getTexture().dispose();
            obstaculo3[conta].getTexture().dispose();
            obstaculo4[conta].getTexture().dispose();
        }
        obstaculo5.getTexture().dispose();
        for(int conta = 0; conta < obstaculo6.length; conta++)
        {
            obstaculo6[conta].getTexture().dispose();
            obstaculo7[conta].getTexture().dispose();
        }
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for(int conta = 0; conta < diamantes2.length; conta++)
        {
            diamantes2[conta].getTexture().dispose();
        }
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // Looping streams are stopped before they are released.
        sndBolaGrama.stop();
        sndPotaoAbrindo.stop();
        sndBolaGrama.dispose();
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
     * Draws and advances one frame in painter's order: background, HUD, obstacles (which also move
     * pools and place new layouts), capsules, diamonds, pole and flag, ground, ball, then the
     * intro or pause and game-over overlays on top. Background and ground scroll only during live
     * play, so on the intro, while paused, after a collision or once the finish starts they are
     * drawn in place.
     */
    private void render(SpriteBatch batch)
    {
        //Cenario
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        // At 0.5 pixels per frame the background moves far slower than the ground at velocidade 8,
        // which gives the scene depth.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // Both slots move in 0.5 steps from 0 and 2000, so when one reaches exactly -2000 the
        // other is at 0, and moving the first to 2000 leaves no gap.
        if(cenario1.getX() <= -2000)
            cenario1.setX(2000); 
        if(cenario2.getX() <= -2000)
            cenario2.setX(2000);
        
        if(!inicioDoJogo)
        {
            //Interface - iconeDiamante e contagem
            if(!pauseActive && !fimDeJogoActive)
            {
                // During pause and game over the overlays draw their own centred count, so the HUD
                // count is hidden then.
                batch.draw(iconeDiamante, -8f, 488f);
                fntContagem.draw(batch, "" + (int)diamantesContagem, 73f, 547f);
            }
            
            //Interface - barraDaFase
            batch.draw(barraDaFase, 271f, 490f);
            bolaBarraSP.draw(batch);
            // The marker animates only during play, but its x is still recomputed every frame.
            if(!pauseActive && !fimDeJogoActive)
                bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();
            // Four frames of 0.15 s; once the clock passes 0.60 it resets to 0 and that frame
            // keeps the last region.
            if(bolaBarraDE <= 0.15f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            else if(bolaBarraDE <= 0.30f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            else if(bolaBarraDE <= 0.45f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            else if(bolaBarraDE <= 0.60f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            else
                bolaBarraDE = 0;
            // Two pixels per counted pass; at the final threshold of 207 passes the marker sits at
            // 236.5 + 414 = 650.5.
            bolaBarraSP.setX(236.5f  + (obstaculosContage * 2));
     
            //Interface - btnPause
            if(!pauseActive && !fimDeJogoActive)
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());        
        }
        
        //Obstaculos
        obstaculos(batch);
        
        //Capsula - capsulaNormalSP
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Eight frames of 0.1 s; between 0.8 and 0.9 s the last region stays, and past 0.9 s the
        // clock resets.
        capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();
        if(capsulaNormalDE <= 0.1f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        else if(capsulaNormalDE <= 0.2f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        else if(capsulaNormalDE <= 0.3f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        else if(capsulaNormalDE <= 0.4f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        else if(capsulaNormalDE <= 0.5f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        else if(capsulaNormalDE <= 0.6f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        else if(capsulaNormalDE <= 0.7f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        else if(capsulaNormalDE <= 0.8f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        else if(capsulaNormalDE > 0.9f)
            capsulaNormalDE = 0;
        // obstaculos() ran before this point and already moved the capsules, so the rectangles
        // updated here, and the ball collisions in bolas() that use them, see this frame's
        // positions.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        
        //Capsula - capsulaMaisSP
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();
        if(capsulaMaisDE <= 0.1f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        else if(capsulaMaisDE <= 0.2f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        else if(capsulaMaisDE <= 0.3f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        else if(capsulaMaisDE <= 0.4f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        else if(capsulaMaisDE <= 0.5f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        else if(capsulaMaisDE <= 0.6f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        else if(capsulaMaisDE <= 0.7f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        else if(capsulaMaisDE <= 0.8f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        else if(capsulaMaisDE > 0.9f)
            capsulaMaisDE = 0;
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        
        //Capsula - capsulaMenosSP
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();
        if(capsulaMenosDE <= 0.1f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        else if(capsulaMenosDE <= 0.2f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        else if(capsulaMenosDE <= 0.3f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        else if(capsulaMenosDE <= 0.4f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        else if(capsulaMenosDE <= 0.5f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        else if(capsulaMenosDE <= 0.6f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        else if(capsulaMenosDE <= 0.7f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        else if(capsulaMenosDE <= 0.8f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        else if(capsulaMenosDE > 0.9f)
            capsulaMenosDE = 0;
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        
        //Diamantes
        for(int conta = 0; conta < diamantes2.length; conta++)
            batch.draw(diamantesSP, diamantes2[conta].getX(), diamantes2[conta].getY());
        // Two frames of 0.25 s, the second held until 0.75 s before the clock resets; the diamond
        // rectangles then follow the positions obstaculos() set this frame.
        diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();
        if(diamantesDE <= 0.25f)
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        else if(diamantesDE <= 0.5f)
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        else if(diamantesDE > 0.75f)
            diamantesDE = 0;
        for(int conta = 0; conta < diamantes2.length; conta++)
            rectangleDiamante[conta].setPosition(diamantes2[conta].getX(), diamantes2[conta].getY());
        
        //poste e bandeira
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        // Once paraPoste is set the pole slides left by velocidade and snaps to 725 when a step
        // would pass it: from 1000 it reaches 728 after 34 steps, then 720, which is corrected to
        // 725. obstaculos() waits for exactly 725 before setting venceu.
        if(paraPoste == true)
        {
            if(poste.getX() > 725)
                poste.translateX(-velocidade);
            else if(poste.getX() < 725)
                poste.setX(725f);
        }
        // The flag climbs 2.5 per frame from y 84; 260 / 2.5 = 104 frames land it exactly on 344,
        // since 2.5 is exact in floating point, which lets the equality branch fire.
        if(paraBandeira == true && !pauseActive)
        {
            if(bandeira.getY() < 344f)
                bandeira.translateY(2.5f);
            else if(bandeira.getY() > 344f)
                bandeira.setY(334f);
            else if(bandeira.getY() == 344f)
            {
                // With the flag up, frame times accumulate; past 3 seconds the level is finished:
                // dispose2 is raised, layout 4 stored, the best count saved and the unlock counter
                // moved from 8 to 9. The block runs again on each later frame while this instance
                // keeps rendering.
                venceu2 += Gdx.graphics.getDeltaTime();
                if(venceu2 > 3)
                {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    
                    // The stored best is replaced only when this run collected more; the int
                    // preference is narrowed to short for the comparison.
                    short x1 = (short)d_menuPrincipal.getInteger("ptsFase8", 0);
                    if(diamantesContagem > x1)
                    {
                        d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // etapas is advanced only when it is exactly 8, so replaying with a higher
                    // value stored leaves it unchanged.
                    byte x2 = (byte)e_menuFase.getInteger("etapas", 1);
                    if(x2 == 8)
                    {
                        e_menuFase.putInteger("etapas", 9);
                        e_menuFase.flush();
                    }
                    sndBolaGrama.stop();
                }
            }
        }
        
        //Chão - chao1 e chao2
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground moves by velocidade, and obstaculo5 and chao2Rectangle are re-pinned here so
        // their collisions follow the ground pieces.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65f);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
        }
        // Leapfrog wrap: a piece that has fully left (x ≤ -2000) is placed 2000 right of the
        // other. The layout at 112 passes raises chao1 to -100; when chao2 next wraps it takes
        // -100 too (pchao 1 to 2). The layout at 143 passes sets chao2 back to -275, and when
        // chao1 next wraps it follows (pchao 2 to 3).
        if(chao1.getX() <= -2000f)
        {
            chao1.setX(chao2.getX() + 2000f);
            if(pchao == 2 && chao2.getY() == -275f)
            {
                chao1.setY(-275f);
                pchao++;
            }
        }
        if(chao2.getX() <= -2000f)
        {
            chao2.setX(chao1.getX() + 2000f);
            if(pchao == 1 && chao1.getY() == -100f)
            {
                chao2.setY(-100f);
                pchao++;
            }
        }
        
        //Personagem - bolas(bola, bolaGrande e bolaPequena), colisorBola(Grande e Pequena) e bolaDestruida
        bolas(batch);
        
        //telaEscura, dedo, pauseActive e fimDeJogoActive
        if(inicioDoJogo)
        {
            //Tela escura
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            //Dedo
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            // Three frames of 0.25 s; between 0.75 and 1 s the last region holds, then the clock
            // resets.
            dedoDE = dedoDE + Gdx.graphics.getDeltaTime();
            if(dedoDE <= 0.25f)
                dedoSP.setRegion(dedoTA.findRegion("0"));
            else if(dedoDE <= 0.5f)
                dedoSP.setRegion(dedoTA.findRegion("1"));
            else if(dedoDE <= 0.75f)
                dedoSP.setRegion(dedoTA.findRegion("2"));
            else if(dedoDE > 1f)
                dedoDE = 0;
        }
        // Overlays are drawn last so they cover the scene and the HUD.
        if(pauseActive)
            pauseActive(batch);
        if(fimDeJogoActive)
            fimDeJogoActive(batch);
    }
    
    /**
     * Per-frame ball update for the shape in bolas. Each live shape (cases 1 to 3) runs the same
     * steps with its own offsets: animate, apply gravity, land on a platform or the ground, clamp
     * under the ceiling, move the collider, test hazards (switching to 4), test the obstaculo6
     * trigger, then capsules (switching shape) and diamonds. Case 4 plays the destruction and ends
     * the run.
     */
    private void bolas(SpriteBatch batch)
    {
        switch (bolas)
        {
            //bola
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation and gravity stop only for pauseActive; during the intro the ball hangs
                // at its start height.
                if(!inicioDoJogo && !pauseActive)
                    bolaDE = bolaDE + Gdx.graphics.getDeltaTime();
                if(bolaDE <= 0.15f)
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                else if(bolaDE <= 0.30f)
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                else if(bolaDE <= 0.45f)
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                else if(bolaDE <= 0.60f)
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                else
                    bolaDE = 0;
                    
                if(!inicioDoJogo && !pauseActive)
                {
                    // Gravity step: bolaY drops by bolaV, then bolaV grows by bolaG; obstaculos()
                    // caps bolaV at 30 first, so a fall never exceeds 30 pixels per frame. From
                    // rest the first three frames move 0, 0.5 and 1.
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                // Landing test, repeated for every platform: the ball stands on one when its
                // collider spans it horizontally and the sprite is at least 31 above the
                // platform's y, the floor then being platform y + 52. For each platform it is not
                // over, the else branch applies the ground instead; that check only acts while the
                // ball is below the floor.
                for(int conta = 0; conta < rectangleObstaculo4.length; conta++)
                {
                    if(rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[conta].getX() && rectangleBola.getX() <= rectangleObstaculo4[conta].getX() + rectangleObstaculo4[conta].getWidth() && bolaSP.getY() >= rectangleObstaculo4[conta].getY() + 31)
                    {
                        // Landing lifts bolaY to the floor and resets the jump count. While a
                        // touch is held the ball springs back up at jump speed; otherwise the
                        // bounce sound plays once after a jump and the rolling loop is turned back
                        // up.
                        if(bolaY < rectangleObstaculo4[conta].getY() + 52)
                        {
                            bolaY = rectangleObstaculo4[conta].getY() + 52;
                            bolaPulos1 = 0;
                            if(bolaPulos2)
                            {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else
                                if(psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaGrama.setVolume(ligadoDesligadoSom);
                                }
                        }
                    }
                    else
                        if(rectangleBola.overlaps(chao2Rectangle))
                        {
                            if(bolaY < chao2.getY() + 360)
                            {
                                bolaY = chao2.getY() + 360;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                        }
                        else
                            if(bolaY < chao1.getY() + 360)
                            {
                                bolaY = chao1.getY() + 360;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                }
                // Ceiling: the sprite's top may not pass y 610, so a sprite h tall stops at bolaY
                // 610 − h.
                if(bolaY > 610 - bolaSP.getHeight())
                    bolaY = 610 - bolaSP.getHeight();
                bolaSP.setY(bolaY);
                // The collider sits 20 right and 5 up inside the sprite, and its rectangle, used
                // by every overlap test below, is moved with it.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                
                // Hazard test per pool index: overlapping obstaculo1, 2, 3 or obstaculo5 destroys
                // the ball; the else chain only skips the remaining checks for that index because
                // they all lead to the same result. The destroyed sprite becomes 150 by 116 at x
                // 170, 10 below the ball.
                for(int conta = 0; conta < rectangleObstaculo1.length; conta++)
                {
                    if(rectangleBola.overlaps(rectangleObstaculo1[conta]))
                    {
                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);
                    }
                    else
                        if(rectangleBola.overlaps(rectangleObstaculo2[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setSize(150, 116);
                            bolaDestruidaSP.setPosition(170, bolaY - 10);
                        }    
                        else
                            if(rectangleBola.overlaps(rectangleObstaculo3[conta]))
                            {
                                bolas = 4;
                                bolaDestruidaSP.setSize(150, 116);
                                bolaDestruidaSP.setPosition(170, bolaY - 10);
                            }
                            else
                                if(rectangleBola.overlaps(rectangleObstaculo5))
                                {
                                    bolas = 4;
                                    bolaDestruidaSP.setSize(150, 116);
                                    bolaDestruidaSP.setPosition(170, bolaY - 10);
                                }
                    // obstaculo6 and obstaculo7 have 8 elements, so they are tested only for the
                    // first 8 indices. Landing on an obstaculo6, with the collider's bottom at
                    // least 77 above the obstacle's y, starts it sinking and records its y once;
                    // touching any obstaculo7 destroys the ball.
                    if(conta < 8)
                    {
                        if(rectangleBola.overlaps(obstaculo6Rectangle[conta]) && rectangleBola.getY() >= obstaculo6[conta].getY() + 77)
                        {
                            if(!obstaculo6Boolean[conta])
                            {
                                obstaculo6Boolean[conta] = true;
                                obstaculo6Float[conta] = obstaculo6[conta].getY();
                            }
                        }
                        if(rectangleBola.overlaps(obstaculo7Rectangle[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setSize(150, 116);
                            bolaDestruidaSP.setPosition(170, bolaY - 10);
                        }
                    }
                }
                // Capsules set the shape: normal to 1, plus to 2, minus to 3. The capsule is
                // parked at -68 so it cannot be taken twice, and all three sprites get bolaY so
                // the new shape appears at the same height.
                if(rectangleBola.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else
                    if(rectangleBola.overlaps(rectangleCapsulaMais))
                    {
                        bolas = 2;
                        capsulaMaisSP.setX(-68f);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    }
                    else
                        if(rectangleBola.overlaps(rectangleCapsulaMenos))
                        {
                            bolas = 3;
                            capsulaMenosSP.setX(-68f);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                // A collected diamond is parked at x -42, where the movement loop stops moving it,
                // so each counts once and plays its sound once.
                for(int conta = 0; conta < rectangleDiamante.length; conta++)
                    if(rectangleBola.overlaps(rectangleDiamante[conta]))
                    {
                        diamantes2[conta].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                break;
                //bolaGrande
            case 2:
                // Large shape: the same steps as case 1 with its own numbers, namely platform
                // floor at y + 38, ground floor at ground y + 345 (70 with the ground at -275),
                // ceiling 622.5 and collider offset (43, 23). On destruction the destroyed sprite
                // is placed at (160, bolaY) and, unlike cases 1 and 3, is not resized.
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if(!inicioDoJogo && !pauseActive)
                    bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();
                if(bolaGrandeDE <= 0.15f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                else if(bolaGrandeDE <= 0.30f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                else if(bolaGrandeDE <= 0.45f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                else if(bolaGrandeDE <= 0.60f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                else
                    bolaGrandeDE = 0;
                    
                if(!inicioDoJogo && !pauseActive)
                {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                for(int conta = 0; conta < rectangleObstaculo4.length; conta++)
                {
                    if(rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[conta].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[conta].getX() + rectangleObstaculo4[conta].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[conta].getY() + 31)
                    {
                        if(bolaY < rectangleObstaculo4[conta].getY() + 38)
                        {
                            bolaY = rectangleObstaculo4[conta].getY() + 38;
                            bolaPulos1 = 0;
                            if(bolaPulos2)
                            {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else
                                if(psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaGrama.setVolume(ligadoDesligadoSom);
                                }
                        }
                    }
                    else
                        if(rectangleBolaGrande.overlaps(chao2Rectangle))
                        {
                            if(bolaY < chao2.getY() + 345)
                            {
                                bolaY = chao2.getY() + 345;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                        }
                        else
                            if(bolaY < chao1.getY() + 345)
                            {
                                bolaY = chao1.getY() + 345;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                }
                if(bolaY > 622.5f - bolaGrandeSP.getHeight())
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43f, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                
                for(int conta = 0; conta < rectangleObstaculo1.length; conta++)
                {
                    if(rectangleBolaGrande.overlaps(rectangleObstaculo1[conta]))
                    {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);
                    }
                    else
                        if(rectangleBolaGrande.overlaps(rectangleObstaculo2[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(160, bolaY);
                        }    
                        else
                            if(rectangleBolaGrande.overlaps(rectangleObstaculo3[conta]))
                            {
                                bolas = 4;
                                bolaDestruidaSP.setPosition(160, bolaY);
                            }
                            else
                                if(rectangleBolaGrande.overlaps(rectangleObstaculo5))
                                {
                                    bolas = 4;
                                    bolaDestruidaSP.setPosition(160, bolaY);
                                }
                    if(conta < 8)
                    {
                        if(rectangleBolaGrande.overlaps(obstaculo6Rectangle[conta]) && rectangleBolaGrande.getY() >= obstaculo6[conta].getY() + 77)
                        {
                            if(!obstaculo6Boolean[conta])
                            {
                                obstaculo6Boolean[conta] = true;
                                obstaculo6Float[conta] = obstaculo6[conta].getY();
                            }
                        }
                        if(rectangleBolaGrande.overlaps(obstaculo7Rectangle[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setPosition(160, bolaY);
                        }
                    }
                }
                if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else
                    if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
                    {
                        bolas = 2;
                        capsulaMaisSP.setX(-68f);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    }
                    else
                        if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
                        {
                            bolas = 3;
                            capsulaMenosSP.setX(-68f);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                for(int conta = 0; conta < rectangleDiamante.length; conta++)
                    if(rectangleBolaGrande.overlaps(rectangleDiamante[conta]))
                    {
                        diamantes2[conta].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                break;
                //bolaPequena
            case 3:
                // Small shape: the platform test needs the sprite 25 above the platform with the
                // floor at y + 30, the ground floor is ground y + 338 (63 with the ground at
                // -275), the ceiling 632.5 and the collider offset (37, 30); destruction uses a 92
                // by 70 sprite at (200, bolaY + 20).
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if(!inicioDoJogo && !pauseActive)
                    bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();
                if(bolaPequenaDE <= 0.15f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                else if(bolaPequenaDE <= 0.30f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                else if(bolaPequenaDE <= 0.45f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                else if(bolaPequenaDE <= 0.60f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                else
                    bolaPequenaDE = 0;
                    
                if(!inicioDoJogo && !pauseActive)
                {
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                for(int conta = 0; conta < rectangleObstaculo4.length; conta++)
                {
                    if(rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[conta].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[conta].getX() + rectangleObstaculo4[conta].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[conta].getY() + 25)
                    {
                        if(bolaY < rectangleObstaculo4[conta].getY() + 30)
                        {
                            bolaY = rectangleObstaculo4[conta].getY() + 30;
                            bolaPulos1 = 0;
                            if(bolaPulos2)
                            {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            }
                            else
                                if(psndQuicando)
                                {
                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaGrama.setVolume(ligadoDesligadoSom);
                                }
                        }
                    }
                    else
                        if(rectangleBolaPequena.overlaps(chao2Rectangle))
                        {
                            if(bolaY < chao2.getY() + 338)
                            {
                                bolaY = chao2.getY() + 338;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                        }
                        else
                            if(bolaY < chao1.getY() + 338)
                            {
                                bolaY = chao1.getY() + 338;
                                bolaPulos1 = 0;
                                if(bolaPulos2)
                                {
                                    bolaV = bolaParaV;
                                    sndPulando.play(ligadoDesligadoSom);
                                    sndQuicando.play(ligadoDesligadoSom);
                                }
                                else
                                    if(psndQuicando)
                                    {
                                        sndQuicando.play(ligadoDesligadoSom);
                                        psndQuicando = false;
                                        sndBolaGrama.setVolume(ligadoDesligadoSom);
                                    }
                            }
                }
                if(bolaY > 632.5f - bolaPequenaSP.getHeight())
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37f, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                
                for(int conta = 0; conta < rectangleObstaculo1.length; conta++)
                {
                    if(rectangleBolaPequena.overlaps(rectangleObstaculo1[conta]))
                    {
                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);
                    }
                    else
                        if(rectangleBolaPequena.overlaps(rectangleObstaculo2[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setSize(92, 70);
                            bolaDestruidaSP.setPosition(200, bolaY + 20);
                        }    
                        else
                            if(rectangleBolaPequena.overlaps(rectangleObstaculo3[conta]))
                            {
                                bolas = 4;
                                bolaDestruidaSP.setSize(92, 70);
                                bolaDestruidaSP.setPosition(200, bolaY + 20);
                            }
                            else
                                if(rectangleBolaPequena.overlaps(rectangleObstaculo5))
                                {
                                    bolas = 4;
                                    bolaDestruidaSP.setSize(92, 70);
                                    bolaDestruidaSP.setPosition(200, bolaY + 20);
                                }
                    if(conta < 8)
                    {
                        if(rectangleBolaPequena.overlaps(obstaculo6Rectangle[conta]) && rectangleBolaPequena.getY() >= obstaculo6[conta].getY() + 77)
                        {
                            if(!obstaculo6Boolean[conta])
                            {
                                obstaculo6Boolean[conta] = true;
                                obstaculo6Float[conta] = obstaculo6[conta].getY();
                            }
                        }
                        if(rectangleBolaPequena.overlaps(obstaculo7Rectangle[conta]))
                        {
                            bolas = 4;
                            bolaDestruidaSP.setSize(92, 70);
                            bolaDestruidaSP.setPosition(200, bolaY + 20);
                        }
                    }
                }
                if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
                {
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else
                    if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
                    {
                        bolas = 2;
                        capsulaMaisSP.setX(-68f);
                        bolaSP.setY(bolaY);
                        bolaGrandeSP.setY(bolaY);
                        bolaPequenaSP.setY(bolaY);
                        sndCapsulaMais.play(ligadoDesligadoSom);
                    }
                    else
                        if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
                        {
                            bolas = 3;
                            capsulaMenosSP.setX(-68f);
                            bolaSP.setY(bolaY);
                            bolaGrandeSP.setY(bolaY);
                            bolaPequenaSP.setY(bolaY);
                            sndCapsulaMenos.play(ligadoDesligadoSom);
                        }
                for(int conta = 0; conta < rectangleDiamante.length; conta++)
                    if(rectangleBolaPequena.overlaps(rectangleDiamante[conta]))
                    {
                        diamantes2[conta].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                break;
                //bolaDestruida
            case 4:
                // Destroyed state: drawn only for the first 0.4 s, four frames of 0.1 s each.
                // After 0.5 s the game-over screen opens once, the best count is saved and the
                // mundo4 counter in I_Mundo4 is incremented through a byte. colidiuPause freezes
                // scrolling from the first frame of this state.
                if(bolaDestruidaDE <= 0.4f)
                    bolaDestruidaSP.draw(batch);
                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
                if(bolaDestruidaDE <= 0.1f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                else if(bolaDestruidaDE <= 0.2f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                else if(bolaDestruidaDE <= 0.3f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                else if(bolaDestruidaDE <= 0.4f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                else
                    if(bolaDestruidaDE > 0.5f)
                    {
                        if(!fimDeJogoActive)
                        {
                            fimDeJogoActive = true;
                            short x1 = (short)d_menuPrincipal.getInteger("ptsFase8", 0);
                            if(diamantesContagem > x1)
                            {
                                d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                                d_menuPrincipal.flush();
                            }
                            byte x2 = (byte)i_mundo4.getInteger("mundo4", 0);
                            x2++;
                            i_mundo4.putInteger("mundo4", x2);
                            i_mundo4.flush();
                        }
                    }
                if(!colidiuPause)
                    colidiuPause = true;
                // First frame only: stop the rolling loop, the level music and the opening sound,
                // and play the destruction sound.
                if(!psndDestruicao)
                {
                    sndBolaGrama.stop();                    
                    mscFase4.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    sndPotaoAbrindo.stop();
                }
                
                break;
        }
    }

    /**
     * For each obstacle pool: draw every element, move those right of the type's parking bound by
     * velocidade during live play (clearing the counted flag of parked ones), and count each
     * element once while it is in (0, 176]. It then moves capsules and diamonds and finally places
     * the next batch when the pass counter matches the current stage. Obstacles are drawn before
     * they move, so they show the previous frame's positions.
     */
    private void obstaculos(SpriteBatch batch)
    {
        // Caps falling speed at 30 pixels per frame before bolas() applies it later in render.
        if(bolaV > 30)
            bolaV = 30;
        //obstaculo1
        for(int conta = 0; conta < obstaculo1.length; conta++)
            batch.draw(obstaculo1[conta], obstaculo1[conta].getX(), obstaculo1[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo1.length; conta++)
            {
                // Each type's bound equals the x it was parked at in load(): -42, -83, -148, -131,
                // -74 and -132.
                if(obstaculo1[conta].getX() > -42)
                {
                    obstaculo1[conta].translateX(-velocidade);
                    rectangleObstaculo1[conta].setPosition(obstaculo1[conta].getX(), obstaculo1[conta].getY());
                }
                else
                    if(obstaculos1PTS[conta])
                        obstaculos1PTS[conta] = false;
            }
        }
        for(int conta = 0; conta < obstaculo1.length; conta++)
        {
            // Counting window (0, 176]: stepping 8 pixels per frame, a moving element always lands
            // in it at least once, and the flag stops a second count on the same pass. The count
            // also runs while paused, but nothing moves then, so it finds nothing new.
            if(obstaculo1[conta].getX() > 0 && obstaculo1[conta].getX() <= 176)
                if(!obstaculos1PTS[conta])
                {
                    obstaculosContage++;
                    obstaculos1PTS[conta] = true;
                }

        }
        //obstaculo2
        for(int conta = 0; conta < obstaculo2.length; conta++)
            batch.draw(obstaculo2[conta], obstaculo2[conta].getX(), obstaculo2[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo2.length; conta++)
            {
                if(obstaculo2[conta].getX() > -83)
                {
                    obstaculo2[conta].translateX(-velocidade);
                    rectangleObstaculo2[conta].setPosition(obstaculo2[conta].getX(), obstaculo2[conta].getY());
                }
                else
                    if(obstaculos2PTS[conta])
                        obstaculos2PTS[conta] = false;
            }
        }
        for(int conta = 0; conta < obstaculo2.length; conta++)
        {
            if(obstaculo2[conta].getX() > 0 && obstaculo2[conta].getX() <= 176)
                if(!obstaculos2PTS[conta])
                {
                    obstaculosContage++;
                    obstaculos2PTS[conta] = true;
                }
        }
        //obstaculo3
        for(int conta = 0; conta < obstaculo3.length; conta++)
            batch.draw(obstaculo3[conta], obstaculo3[conta].getX(), obstaculo3[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo3.length; conta++)
            {
                if(obstaculo3[conta].getX() > -148)
                {
                    obstaculo3[conta].translateX(-velocidade);
                    rectangleObstaculo3[conta].setPosition(obstaculo3[conta].getX(), obstaculo3[conta].getY());
                }
                else
                    if(obstaculos3PTS[conta])
                        obstaculos3PTS[conta] = false;
            }
        }
        for(int conta = 0; conta < obstaculo3.length; conta++)
        {
            if(obstaculo3[conta].getX() > 0 && obstaculo3[conta].getX() <= 176)
                if(!obstaculos3PTS[conta])
                {
                    obstaculosContage++;
                    obstaculos3PTS[conta] = true;
                }
        }
        //obstaculo4
        for(int conta = 0; conta < obstaculo4.length; conta++)
            batch.draw(obstaculo4[conta], obstaculo4[conta].getX(), obstaculo4[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo4.length; conta++)
            {
                if(obstaculo4[conta].getX() > -131)
                {
                    obstaculo4[conta].translateX(-velocidade);
                    rectangleObstaculo4[conta].setPosition(obstaculo4[conta].getX(), obstaculo4[conta].getY());
                }
                else
                    if(obstaculos4PTS[conta])
                        obstaculos4PTS[conta] = false;
            }
        }
        for(int conta = 0; conta < obstaculo4.length; conta++)
        {
            if(obstaculo4[conta].getX() > 0 && obstaculo4[conta].getX() <= 176)
                if(!obstaculos4PTS[conta])
                {
                    obstaculosContage++;
                    obstaculos4PTS[conta] = true;
                }
        }
        //obstaculo6
        for(int conta = 0; conta < obstaculo6.length; conta++)
            batch.draw(obstaculo6[conta], obstaculo6[conta].getX(), obstaculo6[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo6.length; conta++)
            {
                if(obstaculo6[conta].getX() > -74)
                {
                    obstaculo6[conta].translateX(-velocidade);
                    obstaculo6Rectangle[conta].setPosition(obstaculo6[conta].getX(), obstaculo6[conta].getY());
                }
                else
                    if(obstaculo6PTS[conta])
                        obstaculo6PTS[conta] = false;
                // Sinking: 4 per frame until 51.5 below the recorded y, snapping when a step would
                // pass it; on the following frame sinking stops, the obstaculo7 with the same
                // index starts rising and the opening sound plays. From y 90 it steps to 38, is
                // set to 38.5, and triggers 15 frames after it began.
                if(obstaculo6Boolean[conta])
                {
                    if(obstaculo6[conta].getY() > obstaculo6Float[conta] - 51.5f)
                        obstaculo6[conta].translateY(-4f);
                    else
                    {
                        if(obstaculo6[conta].getY() < obstaculo6Float[conta] - 51.5f)
                            obstaculo6[conta].setY(obstaculo6Float[conta] - 51.5f);
                        else
                        {
                            obstaculo6Boolean[conta] = false;
                            obstaculo7Boolean[conta] = true;
                            sndPotaoAbrindo.play(ligadoDesligadoSom);
                        }
                    }
                }
            }
        }
        for(int conta = 0; conta < obstaculo6.length; conta++)
        {
            if(obstaculo6[conta].getX() > 0 && obstaculo6[conta].getX() <= 176)
                if(!obstaculo6PTS[conta])
                {
                    obstaculosContage++;
                    obstaculo6PTS[conta] = true;
                }
        }
        //obstaculo7
        for(int conta = 0; conta < obstaculo7.length; conta++)
            batch.draw(obstaculo7[conta], obstaculo7[conta].getX(), obstaculo7[conta].getY());
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < obstaculo7.length; conta++)
            {
                if(obstaculo7[conta].getX() > -132)
                {
                    obstaculo7[conta].translateX(-velocidade);
                    obstaculo7Rectangle[conta].setPosition(obstaculo7[conta].getX(), obstaculo7[conta].getY());
                }
                else
                    if(obstaculo7PTS[conta])
                        obstaculo7PTS[conta] = false;
                // Rising: 6 per frame up to y 520, snapped there; from 90 it needs 72 steps to
                // reach 522, is set to 520, and the flag clears on the next frame.
                if(obstaculo7Boolean[conta])
                {
                    if(obstaculo7[conta].getY() < 520)
                        obstaculo7[conta].translateY(6f);
                    else if(obstaculo7[conta].getY() > 520)
                        obstaculo7[conta].setY(520f);
                    else
                        if(obstaculo7Boolean[conta])
                            obstaculo7Boolean[conta] = false;
                }
            }
        }
        for(int conta = 0; conta < obstaculo7.length; conta++)
        {
            if(obstaculo7[conta].getX() > 0 && obstaculo7[conta].getX() <= 176)
                if(!obstaculo7PTS[conta])
                {
                    obstaculosContage++;
                    obstaculo7PTS[conta] = true;
                }
        }
        
        //capsulas
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            if(capsulaNormalSP.getX() > -68)
                capsulaNormalSP.translateX(-velocidade);
            if(capsulaMaisSP.getX() > -68)
                capsulaMaisSP.translateX(-velocidade);
            if(capsulaMenosSP.getX() > -68)
                capsulaMenosSP.translateX(-velocidade);    
        }
        
        //diamantes
        if(!inicioDoJogo && !pauseActive  && !fimDeJogoActive && !colidiuPause)
        {
            for(int conta = 0; conta < diamantes2.length; conta++)
                if(diamantes2[conta].getX() > -42f)
                     diamantes2[conta].translateX(-velocidade);
        }
        
        //Criação de obstaculos e diamantes
        if(obstaculosContage == 0 && obstaculosEtapas == 1)
        {
            // Stage layouts: each branch needs the counter to equal its threshold and the stage to
            // match, then advances the stage, so each layout is placed once; being an equality
            // test, the counter must land on the value. Elements are moved wherever they are, so a
            // layout relies on the reused ones having left the screen, and positions chain from
            // elements placed earlier.
            obstaculo4[0].setPosition(1000f, 238f);
            // Stage 1 runs on the very first frame, during the intro. Worked chain: platforms at
            // 1000, 1131 and 1262 (y 238), obstaculo6[0] at 1262 + 175 = 1437, obstaculo1[0] at
            // 1437 + 511 = 1948, obstaculo6[1] at 1948 + 479 = 2427.
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY());
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, obstaculo4[1].getY());
            obstaculo2[0].setPosition(1000f, 90f);
            obstaculo6[0].setPosition(obstaculo4[2].getX() + 175, 90f);
            obstaculo1[0].setPosition(obstaculo6[0].getX() + 511, 90f);
            obstaculo6[1].setPosition(obstaculo1[0].getX() + 479, 90f);
            obstaculo6[2].setPosition(obstaculo6[1].getX() + 511, 90f);
            obstaculo7[0].setPosition(obstaculo6[2].getX() + 511, 90f);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 90f);
            obstaculo7[2].setPosition(obstaculo7[1].getX() + 214, 90f);
            obstaculo1[1].setPosition(obstaculo7[2].getX() + 569, 90f);
            obstaculo4[3].setPosition(obstaculo1[1].getX() + 479, 238f);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, obstaculo4[3].getY());
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, obstaculo4[4].getY());
            obstaculo2[1].setPosition(obstaculo4[3].getX(), 90f);
            obstaculo6[3].setPosition(obstaculo4[5].getX() + 175, 90f);
            obstaculo1[2].setPosition(obstaculo6[3].getX() + 511, 90f);
            obstaculo6[4].setPosition(obstaculo1[2].getX() + 479, 90f);
            obstaculo6[5].setPosition(obstaculo6[4].getX() + 511, 90f);
            obstaculo7[3].setPosition(obstaculo6[5].getX() + 511, 90f);
            obstaculo7[4].setPosition(obstaculo7[3].getX() + 214, 90f);
            obstaculo7[5].setPosition(obstaculo7[4].getX() + 214, 90f);
            obstaculo1[3].setPosition(obstaculo7[5].getX() + 569, 90f);
            
            // Diamonds sit 44.5 right of and 62 above each platform, or 16 right of and 103 or 148
            // above each obstaculo6.
            diamantes2[0].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62f);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62f);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62f);
            diamantes2[3].setPosition(obstaculo6[0].getX() + 16f, obstaculo6[0].getY() + 103f);
            diamantes2[4].setPosition(obstaculo6[0].getX() + 16f, obstaculo6[0].getY() + 148f);
            diamantes2[5].setPosition(obstaculo6[1].getX() + 16f, obstaculo6[1].getY() + 103f);
            diamantes2[6].setPosition(obstaculo6[1].getX() + 16f, obstaculo6[1].getY() + 148f);
            diamantes2[7].setPosition(obstaculo6[2].getX() + 16f, obstaculo6[2].getY() + 103f);
            diamantes2[8].setPosition(obstaculo6[2].getX() + 16f, obstaculo6[2].getY() + 148f);
            diamantes2[9].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62f);
            diamantes2[10].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62f);
            diamantes2[11].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 62f);
            diamantes2[12].setPosition(obstaculo6[3].getX() + 16f, obstaculo6[3].getY() + 103f);
            diamantes2[13].setPosition(obstaculo6[3].getX() + 16f, obstaculo6[3].getY() + 148f);
            diamantes2[14].setPosition(obstaculo6[4].getX() + 16f, obstaculo6[4].getY() + 103f);
            diamantes2[15].setPosition(obstaculo6[4].getX() + 16f, obstaculo6[4].getY() + 148f);
            diamantes2[16].setPosition(obstaculo6[5].getX() + 16f, obstaculo6[5].getY() + 103f);
            diamantes2[17].setPosition(obstaculo6[5].getX() + 16f, obstaculo6[6].getY() + 148f);
            obstaculosEtapas = 2;
        }
        else
            if(obstaculosContage == 23 && obstaculosEtapas == 2)
            {
                // At 23 passes: rows of seven platforms at y 269, 131 apart, starting 479 beyond
                // obstaculo1[3]; the obstaculo6 elements sit 28.5 in from chosen platforms and 128
                // below them, so at y 141.
                obstaculo4[6].setPosition(obstaculo1[3].getX() + 479, 269f);
                obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 269f);
                obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 269f);
                obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 269f);
                obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 269f);
                obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 269f);
                obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 269f);
                obstaculo2[2].setPosition(obstaculo4[6].getX(), obstaculo4[6].getY() + 120);
                obstaculo6[0].setPosition(obstaculo4[6].getX() + 28.5f, obstaculo4[6].getY() - 128);
                obstaculo6[1].setPosition(obstaculo4[9].getX() + 28.5f, 90f);
                obstaculo6[2].setPosition(obstaculo4[12].getX() + 28.5f, obstaculo4[12].getY() - 128);
                obstaculo7[0].setPosition(obstaculo4[12].getX() + 131, 90f);
                obstaculo7[1].setPosition(obstaculo7[0].getX() + 400, 90f);
                obstaculo7[2].setPosition(obstaculo7[1].getX() + 400, 90f);
                obstaculo1[4].setPosition(obstaculo7[0].getX() + 214, 90f);
                obstaculo1[5].setPosition(obstaculo7[1].getX() + 214, 90f);
                obstaculo4[13].setPosition(obstaculo7[2].getX() + 569, 269f);
                obstaculo4[14].setPosition(obstaculo4[13].getX() + 131, 269f);
                obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 269f);
                obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 269f);
                obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, 269f);
                obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, 269f);
                obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, 269f);
                obstaculo2[3].setPosition(obstaculo4[13].getX(), obstaculo4[13].getY() + 120);
                obstaculo6[3].setPosition(obstaculo4[13].getX() + 28.5f, obstaculo4[13].getY() - 128);
                obstaculo6[6].setPosition(obstaculo4[16].getX() + 28.5f, 90f);
                obstaculo6[7].setPosition(obstaculo4[19].getX() + 28.5f, obstaculo4[19].getY() - 128);
                obstaculo7[3].setPosition(obstaculo4[19].getX() + 131, 90f);
                obstaculo7[6].setPosition(obstaculo7[3].getX() + 400, 90f);
                obstaculo7[7].setPosition(obstaculo7[6].getX() + 400, 90f);
                obstaculo1[6].setPosition(obstaculo7[3].getX() + 214, 90f);
                obstaculo1[7].setPosition(obstaculo7[6].getX() + 214, 90f);
                obstaculosEtapas = 3;
            }
            else
                if(obstaculosContage == 52 && obstaculosEtapas == 3)
                {
                    // At 52 passes the minus capsule comes first, 569 beyond obstaculo7[7];
                    // platforms then climb 62 per step from obstaculo1[9].y + 45 = 135 to 197, 259
                    // and 321, each with an obstaculo3 192 to its right at the same height.
                    capsulaMenosSP.setPosition(obstaculo7[7].getX() + 569, 266f);
                    obstaculo2[4].setPosition(capsulaMenosSP.getX() + 505, 90f);
                    obstaculo1[8].setPosition(obstaculo2[4].getX() + 520, 90f);
                    obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90f);
                    obstaculo4[0].setPosition(obstaculo1[9].getX() + 42, obstaculo1[9].getY() + 45);
                    obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, obstaculo4[0].getY() + 62);
                    obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, obstaculo4[1].getY() + 62);
                    obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, obstaculo4[2].getY() + 62);
                    obstaculo3[0].setPosition(obstaculo4[0].getX() + 192, obstaculo4[0].getY());
                    obstaculo3[1].setPosition(obstaculo4[1].getX() + 192, obstaculo4[1].getY());
                    obstaculo3[2].setPosition(obstaculo4[2].getX() + 192, obstaculo4[2].getY());
                    obstaculo6[0].setPosition(obstaculo4[3].getX() + 225, 90f);
                    obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90f);
                    obstaculo2[5].setPosition(obstaculo7[0].getX() + 569, 90f);
                    obstaculo1[10].setPosition(obstaculo2[5].getX() + 520, 90f);
                    obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, 90f);
                    obstaculo4[4].setPosition(obstaculo1[11].getX() + 42, obstaculo1[11].getY() + 45);
                    obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, obstaculo4[4].getY() + 62);
                    obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, obstaculo4[5].getY() + 62);
                    obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, obstaculo4[6].getY() + 62);
                    obstaculo3[3].setPosition(obstaculo4[4].getX() + 192, obstaculo4[4].getY());
                    obstaculo3[4].setPosition(obstaculo4[5].getX() + 192, obstaculo4[5].getY());
                    obstaculo3[5].setPosition(obstaculo4[6].getX() + 192, obstaculo4[6].getY());
                    obstaculo6[1].setPosition(obstaculo4[7].getX() + 225, 90f);
                    obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90f);
                    diamantes2[0].setPosition(obstaculo2[4].getX() + 280.5f, 90f);
                    diamantes2[1].setPosition(obstaculo1[8].getX() + 200, 90f);
                    diamantes2[2].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62f);
                    diamantes2[3].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62f);
                    diamantes2[4].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62f);
                    diamantes2[5].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62f);
                    diamantes2[6].setPosition(obstaculo6[0].getX() + 16f, obstaculo6[0].getY() + 103f);
                    diamantes2[7].setPosition(obstaculo6[0].getX() + 16f, obstaculo6[0].getY() + 148f);
                    diamantes2[8].setPosition(obstaculo2[5].getX() + 280.5f, 90f);
                    diamantes2[9].setPosition(obstaculo1[10].getX() + 200, 90f);
                    diamantes2[10].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62f);
                    diamantes2[11].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 62f);
                    diamantes2[12].setPosition(obstaculo4[6].getX() + 44.5f, obstaculo4[6].getY() + 62f);
                    diamantes2[13].setPosition(obstaculo4[7].getX() + 44.5f, obstaculo4[7].getY() + 62f);
                    diamantes2[14].setPosition(obstaculo6[1].getX() + 16f, obstaculo6[1].getY() + 103f);
                    diamantes2[15].setPosition(obstaculo6[1].getX() + 16f, obstaculo6[1].getY() + 148f);
                    obstaculosEtapas = 4;
                }
                else
                    if(obstaculosContage == 78 && obstaculosEtapas == 4)
                    {
                        // At 78 passes: pairs of obstaculo2 stacked at y 90 and 238, each followed
                        // 520 later by a platform at 269 with an obstaculo6 beneath it at 141.
                        obstaculo2[6].setPosition(obstaculo7[1].getX() + 850, 90f);
                        obstaculo2[7].setPosition(obstaculo7[1].getX() + 850, 238f);
                        obstaculo4[8].setPosition(obstaculo2[6].getX() + 520, 269f);
                        obstaculo6[2].setPosition(obstaculo4[8].getX() + 28.5f, obstaculo4[8].getY() - 128);
                        obstaculo2[8].setPosition(obstaculo4[8].getX() + 850, 90f);
                        obstaculo2[9].setPosition(obstaculo4[8].getX() + 850, 238f);
                        obstaculo4[9].setPosition(obstaculo2[8].getX() + 520, 269f);
                        obstaculo6[3].setPosition(obstaculo4[9].getX() + 28.5f, obstaculo4[9].getY() - 128);
                        obstaculo7[2].setPosition(obstaculo4[9].getX() + 131, 90f);
                        obstaculo2[10].setPosition(obstaculo7[2].getX() + 300, 90f);
                        obstaculo7[3].setPosition(obstaculo2[10].getX() + 300, 90f);
                        obstaculo2[11].setPosition(obstaculo7[3].getX() + 850, 90f);
                        obstaculo2[12].setPosition(obstaculo7[3].getX() + 850, 238f);
                        obstaculo4[10].setPosition(obstaculo2[11].getX() + 520, 269f);
                        obstaculo6[4].setPosition(obstaculo4[10].getX() + 28.5f, obstaculo4[10].getY() - 128);
                        obstaculo2[13].setPosition(obstaculo4[10].getX() + 850, 90f);
                        obstaculo2[14].setPosition(obstaculo4[10].getX() + 850, 238f);
                        obstaculo4[11].setPosition(obstaculo2[13].getX() + 520, 269f);
                        obstaculo6[5].setPosition(obstaculo4[11].getX() + 28.5f, obstaculo4[11].getY() - 128);
                        obstaculo7[4].setPosition(obstaculo4[11].getX() + 131, 90f);
                        obstaculo2[15].setPosition(obstaculo7[4].getX() + 300, 90f);
                        obstaculo7[5].setPosition(obstaculo2[15].getX() + 300, 90f);
                        obstaculosEtapas = 5;
                    }
                    else
                        if(obstaculosContage == 100 && obstaculosEtapas == 5)
                        {
                            // At 100 passes the plus capsule lies at y 90, 520 beyond
                            // obstaculo7[5], followed by obstaculo1 alternating y 160 and 90 and
                            // platforms climbing from 135 to 321 with obstaculo3 8.5 left of each
                            // on the ground.
                            capsulaMaisSP.setPosition(obstaculo7[5].getX() + 520, 90f);
                            obstaculo1[0].setPosition(capsulaMaisSP.getX() + 505, 160f);
                            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 90f);
                            obstaculo1[2].setPosition(obstaculo1[1].getX() + 215, 160f);
                            obstaculo4[12].setPosition(obstaculo1[2].getX() + 520, 135f);
                            obstaculo4[13].setPosition(obstaculo4[12].getX() + 400, 197f);
                            obstaculo4[14].setPosition(obstaculo4[13].getX() + 400, 259f);
                            obstaculo4[15].setPosition(obstaculo4[14].getX() + 400, 321f);
                            obstaculo3[0].setPosition(obstaculo4[13].getX() - 8.5f, 90f);
                            obstaculo3[1].setPosition(obstaculo4[14].getX() - 8.5f, 90f);
                            obstaculo3[2].setPosition(obstaculo4[15].getX() - 8.5f, 90f);
                            obstaculo1[3].setPosition(obstaculo3[2].getX() + 585, 90f);
                            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 90f);

                            diamantes2[0].setPosition(obstaculo1[0].getX() + 107.5f, 112.5f);
                            diamantes2[1].setPosition(obstaculo4[12].getX() + 44.5f, obstaculo4[12].getY() + 62f);
                            diamantes2[2].setPosition(obstaculo4[13].getX() + 44.5f, obstaculo4[13].getY() + 62f);
                            diamantes2[3].setPosition(obstaculo4[14].getX() + 44.5f, obstaculo4[14].getY() + 62f);
                            diamantes2[4].setPosition(obstaculo4[15].getX() + 44.5f, obstaculo4[15].getY() + 62f);
                            diamantes2[5].setPosition(obstaculo4[15].getX() + 225, 90f);

                            obstaculosEtapas = 6;
                        }
                        else
                            if(obstaculosContage == 112 && obstaculosEtapas == 6)
                            {
                                // At 112 passes chao1 is raised to y -100 (normal-ball floor 260)
                                // and this batch sits at y 265 and 325 to match; chao2 takes the
                                // same height when it next wraps.
                                chao1.setY(-100f);
                                obstaculo2[0].setPosition(obstaculo1[4].getX() + 1130, 325f);
                                obstaculo6[0].setPosition(obstaculo2[0].getX() + 520, 265f);
                                obstaculo2[1].setPosition(obstaculo6[0].getX() + 511, 325f);
                                obstaculo6[1].setPosition(obstaculo2[1].getX() + 520, 265f);
                                obstaculo1[5].setPosition(obstaculo6[1].getX() + 511, 265f);
                                obstaculo7[0].setPosition(obstaculo1[5].getX() + 479, 265f);
                                obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 265f);
                                obstaculo2[2].setPosition(obstaculo7[1].getX() + 569, 325f);
                                obstaculo6[2].setPosition(obstaculo2[2].getX() + 520, 265f);
                                obstaculo2[3].setPosition(obstaculo6[2].getX() + 511, 325f);
                                obstaculo6[3].setPosition(obstaculo2[3].getX() + 520, 265f);
                                obstaculo1[6].setPosition(obstaculo6[3].getX() + 511, 265f);
                                obstaculo7[2].setPosition(obstaculo1[6].getX() + 479, 265f);
                                obstaculo7[3].setPosition(obstaculo7[2].getX() + 214, 265f);
                                obstaculosEtapas = 7;
                            }
                            else
                                if(obstaculosContage == 126 && obstaculosEtapas == 7)
                                {
                                    // At 126 passes obstaculo1 alternates y 265 and 335 on the
                                    // raised ground, and platforms at 538 sit above obstaculo6 at
                                    // 435.
                                    obstaculo1[7].setPosition(obstaculo7[3].getX() + 569, 265f);
                                    obstaculo1[8].setPosition(obstaculo1[7].getX() + 215, 335f);
                                    obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 265f);
                                    obstaculo1[10].setPosition(obstaculo1[9].getX() + 215, 335f);
                                    obstaculo2[4].setPosition(obstaculo1[10].getX() + 479, 265f);
                                    obstaculo1[11].setPosition(obstaculo2[4].getX() + 520, 265f);
                                    obstaculo4[0].setPosition(obstaculo1[11].getX() + 479, 538f);
                                    obstaculo6[4].setPosition(obstaculo4[0].getX() + 28.5f, 435f);
                                    obstaculo7[4].setPosition(obstaculo6[4].getX() + 511, 265f);
                                    obstaculo1[12].setPosition(obstaculo7[4].getX() + 569, 265f);
                                    obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 335f);
                                    obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 265f);
                                    obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 335f);
                                    obstaculo2[5].setPosition(obstaculo1[15].getX() + 479, 265f);
                                    obstaculo1[16].setPosition(obstaculo2[5].getX() + 520, 265f);
                                    obstaculo4[1].setPosition(obstaculo1[16].getX() + 479, 538f);
                                    obstaculo6[5].setPosition(obstaculo4[1].getX() + 28.5f, 435f);
                                    obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 265f);
                                    diamantes2[0].setPosition(obstaculo1[7].getX() + 107.5f, 287.5f);
                                    diamantes2[1].setPosition(obstaculo1[9].getX() + 107.5f, 287.5f);
                                    diamantes2[2].setPosition(obstaculo2[4].getX() + 20.5f, 545f);
                                    diamantes2[3].setPosition(obstaculo1[12].getX() + 107.5f, 287.5f);
                                    diamantes2[4].setPosition(obstaculo1[14].getX() + 107.5f, 287.5f);
                                    diamantes2[5].setPosition(obstaculo2[5].getX() + 20.5f, 545f);
                                    obstaculo1[17].setPosition(obstaculo7[5].getX() + 375, 265f);
                                    obstaculosEtapas = 8;
                                }
                                else
                                    if(obstaculosContage == 143 && obstaculosEtapas == 8)
                                    {
                                        // At 143 passes chao2 is set back to -275 and this batch
                                        // returns to ground level at y 90; chao1 follows when it
                                        // next wraps.
                                        chao2.setY(-275f);
                                        obstaculo2[6].setPosition(obstaculo1[17].getX() + 325, 90f);
                                        obstaculo4[2].setPosition(obstaculo2[6].getX() + 125, 300f);
                                        obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 269f);
                                        obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 238f);
                                        obstaculo3[0].setPosition(obstaculo4[2].getX() - 8.5f, 90f);
                                        obstaculo3[1].setPosition(obstaculo4[3].getX() - 8.5f, 90f);
                                        obstaculo3[2].setPosition(obstaculo4[4].getX() - 8.5f, 90f);
                                        obstaculo1[18].setPosition(obstaculo3[2].getX() + 585, 90f);
                                        obstaculo4[5].setPosition(obstaculo1[18].getX() + 479, 269f);
                                        obstaculo6[0].setPosition(obstaculo4[5].getX() + 28.5f, obstaculo4[5].getY() - 128);
                                        obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90f);
                                        obstaculo4[6].setPosition(obstaculo7[0].getX() + 569, 269f);
                                        obstaculo6[1].setPosition(obstaculo4[6].getX() + 28.5f, obstaculo4[6].getY() - 128);
                                        obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90f);
                                        obstaculo2[7].setPosition(obstaculo7[1].getX() + 569, 90f);
                                        obstaculo4[7].setPosition(obstaculo2[7].getX() + 125, 300f);
                                        obstaculo4[8].setPosition(obstaculo4[7].getX() + 400, 269f);
                                        obstaculo4[9].setPosition(obstaculo4[8].getX() + 400, 238f);
                                        obstaculo3[3].setPosition(obstaculo4[7].getX() - 8.5f, 90f);
                                        obstaculo3[4].setPosition(obstaculo4[8].getX() - 8.5f, 90f);
                                        obstaculo3[5].setPosition(obstaculo4[9].getX() - 8.5f, 90f);
                                        obstaculo1[19].setPosition(obstaculo3[5].getX() + 585, 90f);
                                        obstaculo4[10].setPosition(obstaculo1[19].getX() + 479, 269f);
                                        obstaculo6[2].setPosition(obstaculo4[10].getX() + 28.5f, obstaculo4[10].getY() - 128);
                                        obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90f);
                                        obstaculo4[11].setPosition(obstaculo7[2].getX() + 569, 269f);
                                        obstaculo6[3].setPosition(obstaculo4[11].getX() + 28.5f, obstaculo4[6].getY() - 128);
                                        obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90f);
                                        obstaculosEtapas = 9;
                                    }
                                    else
                                        if(obstaculosContage == 172 && obstaculosEtapas == 9)
                                        {
                                            // At 172 passes all three capsules share one column at
                                            // y 417 (minus), 267 (normal) and 117 (plus), so the
                                            // ball's height when it reaches them decides its
                                            // shape.
                                            capsulaMenosSP.setPosition(obstaculo7[3].getX() + 569, 417f);
                                            capsulaNormalSP.setPosition(obstaculo7[3].getX() + 569, 267f);
                                            capsulaMaisSP.setPosition(obstaculo7[3].getX() + 569, 117f);
                                            obstaculo2[8].setPosition(capsulaMenosSP.getX() + 505, 150f);
                                            obstaculo2[9].setPosition(capsulaMenosSP.getX() + 505, 298f);
                                            obstaculo2[10].setPosition(obstaculo2[8].getX() + 520, 90f);
                                            obstaculo1[0].setPosition(obstaculo2[10].getX() + 20.5f, obstaculo2[10].getY() + 148);
                                            obstaculo4[12].setPosition(obstaculo2[10].getX() + 83f, obstaculo2[10].getY() + 148);
                                            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131f, obstaculo2[10].getY() + 148);
                                            obstaculo3[6].setPosition(obstaculo4[12].getX() + 57, 90f);
                                            obstaculo1[1].setPosition(obstaculo4[13].getX() + 89, obstaculo4[13].getY() + 62f);
                                            obstaculo2[11].setPosition(obstaculo4[13].getX() + 568, 150f);
                                            obstaculo2[12].setPosition(obstaculo4[13].getX() + 568, 298f);
                                            obstaculo2[13].setPosition(obstaculo2[11].getX() + 520, 90f);
                                            obstaculo1[2].setPosition(obstaculo2[13].getX() + 20.5f, obstaculo2[13].getY() + 148);
                                            obstaculo4[14].setPosition(obstaculo2[13].getX() + 83f, obstaculo2[13].getY() + 148);
                                            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131f, obstaculo2[13].getY() + 148);
                                            obstaculo3[7].setPosition(obstaculo4[14].getX() + 57, 90f);
                                            obstaculo1[3].setPosition(obstaculo4[15].getX() + 89, obstaculo4[15].getY() + 62f);
                                            diamantes2[0].setPosition(obstaculo2[8].getX() + 20.5f, 90f);
                                            diamantes2[1].setPosition(obstaculo4[12].getX(), obstaculo4[12].getY() + 62f);
                                            diamantes2[2].setPosition(obstaculo2[11].getX() + 20.5f, 90f);
                                            diamantes2[3].setPosition(obstaculo4[14].getX(), obstaculo4[14].getY() + 62f);
                                            obstaculosEtapas = 10;
                                        }
                                        else
                                            if(obstaculosContage == 185 && obstaculosEtapas == 10)
                                            {
                                                // At 185 passes the last batch is placed, ending
                                                // with obstaculo7[1], whose parking starts the
                                                // finish.
                                                obstaculo1[4].setPosition(obstaculo4[15].getX() + 568, 90f);
                                                obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 90f);
                                                obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 90f);
                                                obstaculo4[16].setPosition(obstaculo1[6].getX() + 479, 173f);
                                                obstaculo3[8].setPosition(obstaculo4[16].getX() + 193, 90f);
                                                obstaculo4[17].setPosition(obstaculo3[8].getX() + 210, 90f);
                                                obstaculo6[0].setPosition(obstaculo4[17].getX() + 28.5f, 152f);
                                                obstaculo7[0].setPosition(obstaculo4[17].getX() + 568, 90f);
                                                obstaculo1[7].setPosition(obstaculo7[0].getX() + 569, 90f);
                                                obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90f);
                                                obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90f);
                                                obstaculo4[18].setPosition(obstaculo1[9].getX() + 479, 173f);
                                                obstaculo3[9].setPosition(obstaculo4[18].getX() + 193, 90f);
                                                obstaculo4[19].setPosition(obstaculo3[9].getX() + 210, 90f);
                                                obstaculo6[1].setPosition(obstaculo4[19].getX() + 28.5f, 152f);
                                                obstaculo7[1].setPosition(obstaculo4[19].getX() + 568, 90f);
                                                obstaculosEtapas = 11;
                                            }
                                            else
                                                if(obstaculosContage == 207 && obstaculosEtapas == 11)
                                                {
                                                    // Finish at 207 passes: once obstaculo7[1] is
                                                    // parked, paraPoste starts the pole slide, stopping
                                                    // the level music and starting the pole sound only
                                                    // on the first frame; when the pole rests at 725,
                                                    // venceu is set, which stops background and ground
                                                    // scrolling.
                                                    if(obstaculo7[1].getX() <= -132 && !venceu)
                                                    {
                                                        if(poste.getX() != 725)
                                                        {
                                                            if(!paraPoste)
                                                            {
                                                                mscFase4.stop();
                                                                sndMastroEBandeira.play();
                                                            }
                                                            paraPoste = true;
                                                        }
                                                        else
                                                            if(!venceu)
                                                                venceu = true;
                                                    }
                                                    // After the win the ball itself travels right by
                                                    // velocidade until x 1000, and passing 725, the
                                                    // pole's resting x, starts the flag climb in render.
                                                    if(venceu && !pauseActive)
                                                    {
                                                        switch (bolas)
                                                        {
                                                            //bola
                                                            case 1:
                                                                if(bolaSP.getX() < 1000)
                                                                        bolaSP.translateX(velocidade);
                                                                if(bolaSP.getX() >= 725 && !paraBandeira)
                                                                    paraBandeira = true;
                                                                break;
                                                            //bolaGrande
                                                            case 2:
                                                                if(bolaGrandeSP.getX() < 1000)
                                                                    bolaGrandeSP.translateX(velocidade);
                                                                if(bolaGrandeSP.getX() >= 725 && !paraBandeira)
                                                                    paraBandeira = true;
                                                                break;
                                                            //bolaPequena
                                                            case 3:
                                                                if(bolaPequenaSP.getX() < 1000)
                                                                        bolaPequenaSP.translateX(velocidade);
                                                                if(bolaPequenaSP.getX() >= 725 && !paraBandeira)
                                                                    paraBandeira = true;
                                                                break;
                                                        }
                                                    }
                                                }
    }
    
    /**
     * Pause overlay: backdrop, title, centred diamond count, the back, restart and resume buttons,
     * and the progress bar redrawn above the backdrop. Button positions are reset every frame
     * because the end screen uses other positions for the same sprites, and touchDown tests
     * whichever position was set last.
     */
    private void pauseActive(SpriteBatch batch)
    {
        //Interface - cenarioPause
        batch.draw(cenarioPause, 0, 0);

        //Interface - tituloPause
        batch.draw(tituloPause, 379.5f, 403.5f);

        //Interface - diamantesTC - Alinhando (Centralização) iconeDiamante e contagem
        batch.draw(iconeDiamante, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254f);
        // The icon and count form one block of width icon + glyph width centred on x 500, the
        // count drawn 86 right of the icon; an 80-wide icon and a 40-wide glyph would put the icon
        // at 440 and the count at 526.
        fntContagem.draw(batch, "" + (int)diamantesContagem, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2 + 86f, 313f);

        //Interface - btnVoltar e btnReiniciar
        btnVoltar.setPosition(320f, 107f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        
        btnReiniciar.setPosition(448f, 92f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        
        //Interface - btnJogar
        btnJogar.setPosition(570f, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        
        //Interface - barraDaFase
        batch.draw(barraDaFase, 271f, 490f);
        bolaBarraSP.draw(batch);
    }

    /**
     * Game-over overlay: the pause layout with a different title and no resume button, with back
     * and restart moved to x 378 and 510.
     */
    private void fimDeJogoActive(SpriteBatch batch)
    {
        //Interface - cenarioPause
        batch.draw(cenarioPause, 0, 0);

        //Interface - tituloFimDeJogo
        batch.draw(tituloFimDeJogo, 300f, 402.5f);

        //Interface - diamantesTC - Alinhando (Centralização) iconeDiamante e contagem
        batch.draw(iconeDiamante, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254f);
        fntContagem.draw(batch, "" + (int)diamantesContagem, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2 + 86f, 313f);

        //Interface - btnVoltar e btnReiniciar
        btnVoltar.setPosition(378f, 107f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        
        btnReiniciar.setPosition(510f, 92f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        
        //Interface - barraDaFase
        batch.draw(barraDaFase, 271f, 490f);
        bolaBarraSP.draw(batch);
    }
    
    /**
     * Raised when the player leaves by the back button or key, or three seconds after the flag
     * tops out; this class only sets it and never reads or clears it.
     */
    protected boolean dispose2;
    
    /**
     * Handles one tap in priority order: pause button, back, restart, resume, then a jump during
     * play, else the tap that ends the intro; only the first matching branch runs, so a tap on the
     * pause button never also jumps. Hit tests scale position and size by calculoX and calculoY
     * percent: with calculoX 20, a button at x 900 and 100 wide accepts x from 1080 to 1200.
     */
    @Override
    public boolean touchDown (int x, int y, int pointer, int button)
    {
        // Touch y counts down from the top of the screen while sprite y counts up, so it is
        // flipped against the screen height.
        float y2 = (Gdx.graphics.getHeight() - y);
        
        //Interface - btnPause
        if(x >= btnPause.getX() + (btnPause.getX() * calculoX / 100) && x <= btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100)) && y2 >= btnPause.getY() + (btnPause.getY() * calculoY / 100) && y2 <= btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
        {
            // Pausing saves the best count so far, sets the sndEntrando flag in preferences and
            // pauses the three audio streams that can be playing.
            pauseActive = true;
            short x1 = (short)d_menuPrincipal.getInteger("ptsFase8", 0);
            if(diamantesContagem > x1)
            {
                d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            sndBolaGrama.pause();
            sndPotaoAbrindo.pause();
            mscFase4.pause();
        }
        //Interface - btnVoltar
        else
            if(x >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) && x <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100)) && y2 >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) && y2 <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive))
            {
                // Back, only on the pause or end screen: raises dispose2 and stores layout 3 with
                // the sndSaindo flag.
                dispose2 = true;
                a_ballTown.putInteger("layout", 3);
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }
            else
                //Interface - btnReiniciar
                if(x >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) && x <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100)) && y2 >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) && y2 <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive))
                {                        
                    // Restart: load is set before dispose() so the next onRender rebuilds
                    // everything before render touches the released assets.
                    a_ballTown.putBoolean("sndEntrando", true);
                    a_ballTown.flush();
                    load = true;
                    dispose();
                }
                else
                    //Interface - btnJogar
                    if(x >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) && x <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100)) && y2 >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) && y2 <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100)) && pauseActive && !fimDeJogoActive)
                    { 
                        // Resume is accepted only on the pause screen, the only screen that draws
                        // btnJogar.
                        pauseActive = false;
                        a_ballTown.putBoolean("sndEntrando", true);
                        a_ballTown.flush();
                        sndBolaGrama.play();    
                        sndPotaoAbrindo.resume();
                        mscFase4.play();
                    }
                    else
                        //Bola - pulos
                        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive)
                        {
                            // A jump is allowed while the jump count is 0 or 1; a third tap in the
                            // air only sets bolaPulos2. Holding the touch keeps bolaPulos2 true
                            // until touchUp, so each landing jumps again. The rolling loop is
                            // silenced while airborne, and psndQuicando arranges the bounce sound
                            // for the landing.
                            bolaPulos2 = true;
                            switch (bolaPulos1)
                            {
                                case 0:
                                case 1:
                                    bolaV = bolaParaV;
                                    bolaPulos1++;
                                    sndPulando.play(ligadoDesligadoSom);
                                    psndQuicando = true;
                                    sndBolaGrama.setVolume(0);
                                    break;
                            }
                        }
                        else
                            // inicio do jogo
                            if(inicioDoJogo)
                            {
                                // The first tap only leaves the intro and starts the rolling loop
                                // and level music; it does not jump.
                                inicioDoJogo = false;
                                a_ballTown.putBoolean("sndEntrando", true);
                                a_ballTown.flush();
                                sndBolaGrama.play();    
                                mscFase4.play();
                            }
    	// Every path returns false, so the event is never reported as handled.
    	return false;
    }

    @Override
    public boolean touchUp (int x, int y, int pointer, int button)
    {
        // Releasing ends the automatic re-jump, so the next landing stays on the floor.
        bolaPulos2 = false;
    	return false;
    }
    
    @Override
    public boolean keyUp(int keycode)
    {
        return false;
    }

    /**
     * Back key: during live play it pauses exactly like the pause button; on the intro, pause or
     * end screen it leaves like the back button. Between a collision and the opening of the end
     * screen neither branch applies, so the key does nothing then.
     */
    @Override
    public boolean keyDown(int keycode)
    {
        if(keycode == Keys.BACK)
        {
            if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
            {
                pauseActive = true;
                short x1 = (short)d_menuPrincipal.getInteger("ptsFase8", 0);
                if(diamantesContagem > x1)
                {
                    d_menuPrincipal.putInteger("ptsFase8", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaGrama.pause();
                sndPotaoAbrindo.pause();
                mscFase4.pause();
            }
            else
                if(inicioDoJogo || pauseActive || fimDeJogoActive)
                {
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
    public boolean keyTyped(char character)
    {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer)
    {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y)
    {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY)
    {
        return false;
    }
}
