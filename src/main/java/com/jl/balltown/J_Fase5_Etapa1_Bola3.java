/*
 * Runs one level of a side-scrolling ball game with libGDX: onRender builds every asset through
 * load() when load is set, then render draws and advances scenery, obstacles, pickups and the ball
 * each frame, while the InputProcessor callbacks turn taps and the back key into jumps, pause,
 * restart and exit. All methods share field state: inicioDoJogo, pauseActive, colidiuPause,
 * fimDeJogoActive and venceu decide what moves, bolas picks the ball form and bolaY holds its
 * height, and obstaculosContage counts obstacles that have reached the ball's column. obstaculos()
 * compares that count with obstaculosEtapas to lay out the next batch from fixed pools of 20
 * sprites per kind, and the last batch leads into the pole-and-flag ending. Results go to
 * Preferences: the best diamond count under "ptsFase9", the "etapas" value in E_MenuFase, and
 * counters and flags in the other stores.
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
 * Implements InputProcessor itself so load() can register the instance directly with Gdx.input;
 * every callback returns false, so no event is reported as consumed.
 */
public class J_Fase5_Etapa1_Bola3 implements InputProcessor
{
    /**
     * Sprites for scenery, buttons, capsules and the three live ball forms; the colisor sprites
     * are never drawn and serve only to size and place the collision rectangles, and bolaBarraSP
     * is the marker moved along the stage bar.
     */
    private Sprite cenario1, cenario2, btnPause, btnVoltar, btnReiniciar, btnJogar, colisorBola, colisorBolaGrande, colisorBolaPequena, dedoSP,
	capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP, chao1, chao2, telaEscura, animacaoToxaSP,
	diamantesSP, bandeira, poste, bolaBarraSP;
    /**
     * Atlases behind the animated sprites; each animation picks regions named "0", "1" and so on
     * from the elapsed time kept in the matching DE field.
     */
    private TextureAtlas animacaoToxaTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, dedoTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA,
	diamantesTA, obstaculo6TA[], bolaBarraTA;
    private Texture cenarioPause, tituloPause, tituloFimDeJogo, barraDaFase, iconeDiamante;
    /**
     * Obstacle pools of 20 sprites per kind, with obstaculo5 as a single piece that follows chao1;
     * a sprite sitting at its negative park x stays idle until a layout in obstaculos() moves it
     * past the right edge. diamantes2 sprites only hold positions, since their frames are drawn
     * with diamantesSP.
     */
    private Sprite obstaculo1[], obstaculo2[], obstaculo3[], obstaculo4[], obstaculo5, obstaculo6SP[], obstaculo7[], obstaculo8[], diamantes2[];
    private BitmapFont fntContagem;
    /**
     * Music objects are started, paused and stopped as single streams; Sound objects are fired
     * with play(ligadoDesligadoSom), and sndPortao is also paused and resumed as a whole along
     * with the pause panel.
     */
    private Music mscFase5, sndDestruicao, sndBolaEscudo, sndMastroEBandeira;
    private Sound sndPulando, sndQuicando, sndFechadura, sndPortao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
    /**
     * Preference stores opened by name in load(); every score, counter and flag this level writes
     * goes through them and is flushed in the same step.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, j_mundo5, v_configuracoes;
    /**
     * Percentages by which touchDown enlarges each button's position and size before hit-testing;
     * they are never assigned in this class.
     */
    protected int calculoX, calculoY;
    /**
     * load asks onRender to run load() before the next draw; dispose2 is only ever set to true
     * here, on exit and after a win.
     */
    protected boolean dispose2, load;
    /**
     * Play-state flags: colidiuPause freezes movement as soon as the ball is destroyed, before
     * fimDeJogoActive shows the panel; each PTS entry marks a sprite already counted,
     * obstaculo6AC[i] a lock that is animating and obstaculo7Boolean[i] a gate that is rising;
     * bolaPulos2 is true while a finger is down, and psndQuicando and psndDestruicao keep sounds
     * from repeating.
     */
    private boolean inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause, obstaculo7Boolean[], obstaculo8Boolean[], 
	    obstaculo6AC[], obstaculos1PTS[], obstaculos2PTS[], obstaculos3PTS[], obstaculos4PTS[], obstaculo7PTS[], obstaculo8PTS[], obstaculo6PTS[],
	    venceu, paraPoste, paraBandeira, psndQuicando, psndDestruicao, bolaPulos2;
    /**
     * Collision rectangles; their sizes are fixed from textures in load() and afterwards only
     * their positions follow the sprites.
     */
    private Rectangle chao2Rectangle, rectangleObstaculo5, rectangleBola, rectangleBolaGrande, rectangleBolaPequena, rectangleCapsulaNormal, 
	    rectangleCapsulaMais, rectangleCapsulaMenos, rectangleObstaculo1[], rectangleObstaculo2[], rectangleObstaculo3[], rectangleObstaculo4[], 
	    obstaculo6Rectangle[], obstaculo7Rectangle[], obstaculo8Rectangle[], rectangleDiamante[];
    /**
     * obstaculosContage grows by one for each pooled obstacle entering the counting window and
     * drives both the stage layouts and the progress bar; diamantesContagem is the level's diamond
     * total.
     */
    private short obstaculosContage, diamantesContagem;
    /**
     * velocidade is pixels per frame for everything that scrolls with the ground; pchao steps from
     * 1 to 3 as the two ground segments change height; bolaPulos1 counts jumps since the last
     * landing; bolas is the ball form, 1 to 4.
     */
    private byte obstaculosEtapas, velocidade, pchao, bolaPulos1, bolas;
    /**
     * The DE fields are seconds of animation time; the ligadoDesligado values are 1 or 0 and serve
     * directly as volumes; bolaV is subtracted from bolaY each frame, so a bolaParaV of -12.5
     * moves the ball up and a bolaG of 0.5 pulls it back down.
     */
    private float ligadoDesligadoMusica, ligadoDesligadoSom, animacaoToxaDE, bolaDestruidaDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, obstaculo8Inicio[],
	              diamantesDE, obstaculo6DE[], venceu2, dedoDE, bolaBarraDE, bolaPequenaDE, bolaGrandeDE, bolaV, bolaY, bolaDE, bolaParaV, bolaG;
    private GlyphLayout glyphLayout;
    
    /**
     * Per-frame entry point: when load is set, all assets and state are created first and the flag
     * is cleared, so a restart that sets load and disposes everything rebuilds the level before
     * anything is drawn again.
     */
    protected void onRender(SpriteBatch batch) 
    {
        if (load)
            {
                load();
                // Clearing the flag makes the rebuild happen once per request rather than on every
                // frame.
                load = !load;
            }
        render(batch);
    }
    
    /**
     * Resets the whole level; it runs for the first frame and again after each restart, so every
     * counter, flag and position it sets returns to its start value. Pooled sprites start at
     * negative x, which the movement checks in obstaculos() treat as parked.
     */
    private void load() 
    {
        // Registering here means touches reach touchDown only once the assets exist, and the
        // registration is repeated after each reload.
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
	// With inicioDoJogo true, render shows the dark overlay and the finger, and nothing scrolls
	// until the first tap clears it.
	inicioDoJogo = true;
        venceu  = false;
        // 8 px per frame is shared by ground, obstacles, capsules, diamonds, the pole and the
        // ball's closing run.
        velocidade = 8;
        colidiuPause = false;
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        // 110 * 2 + 4 places the finger at y 224.
        dedoSP.setPosition(456, 110*2 + 4);
        dedoDE = 0;
        cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
        // The two background halves are 2000 px wide and start side by side; render wraps each one
        // when it reaches -2000.
        cenario2.setPosition(2000, 0);
        animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
        animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
        animacaoToxaDE = 0;
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once for the text "0"; the pause and game-over panels use this width to center
        // the diamond icon and count.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
	barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
	bolaBarraTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
	bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
	bolaBarraSP.setSize(107, 100);
	// 236.5 is the marker's start on the bar; render adds 1.77 px per counted obstacle to it.
	bolaBarraSP.setPosition(236.5f, 462.5f);
	bolaBarraDE = 0;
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
	// Form 1 is the normal ball; all forms share bolaY, so a capsule switch keeps the current
	// height.
	bolas = 1;
	bolaY = 76;
	bolaV = 0;
	// Because bolas() does bolaY -= bolaV, a negative bolaParaV is an upward push, and bolaG adds
	// 0.5 to bolaV on each frame.
	bolaParaV = -12.5f;
	bolaG = 0.5f;
	bolaPulos1 = 0;
	bolaPulos2 = false;
	bolaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
	bolaSP = new Sprite(bolaTA.findRegion("0"));
	// The ball's x stays at 192 during play; only the ending run in obstaculos() moves it.
	bolaSP.setPosition(192, bolaY);
	bolaDE = 0;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        // The rectangle copies the collider texture's size here; later frames only reposition it.
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        bolaGrandeTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        // The large form starts at x 159.5 and, like the other forms, keeps its x until the ending
        // run.
        bolaGrandeSP.setPosition(159.5f, bolaY);
	bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
	bolaPequenaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
	bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
	bolaDestruidaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
	bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
	// The destroyed sprite waits at x -61 until a collision places it near the ball.
	bolaDestruidaSP.setPosition(-61, bolaY);
	bolaDestruidaDE = 0;
	// Stage 1 together with a count of 0 makes obstaculos() place the first layout on the first
	// frame.
	obstaculosEtapas = 1;
	obstaculosContage = 0;
        obstaculo1 = new Sprite[20];
        for (int i = 0; i < obstaculo1.length; i++)
            {
                obstaculo1[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
                // Park x -42 equals the threshold obstaculos() checks before moving obstaculo1, so
                // parked sprites do not move; each pool uses its own park x in the same way.
                obstaculo1[i].setPosition(-42, 88);
            }
        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < rectangleObstaculo1.length; i++)
            {
                rectangleObstaculo1[i] = new Rectangle();
                // Each rectangle takes its sprite's texture size once; only setPosition is applied
                // to it later.
                rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
            }
	// PTS flags start false so each sprite is counted the first time it reaches the counting
	// window.
	obstaculos1PTS = new boolean[20];
	for (int i = 0; i < obstaculos1PTS.length; i++)
	    obstaculos1PTS[i] = false;
        obstaculo2 = new Sprite[20];
        for (int i = 0; i < obstaculo2.length; i++)
            {
                obstaculo2[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
                obstaculo2[i].setPosition(-83, 86);
            }
        rectangleObstaculo2 = new Rectangle[20];
        for (int i = 0; i < rectangleObstaculo2.length; i++)
            {
                rectangleObstaculo2[i] = new Rectangle();
                rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
            }
	obstaculos2PTS = new boolean[20];
	for (int i = 0; i < obstaculos2PTS.length; i++)
	    obstaculos2PTS[i] = false;
        obstaculo3 = new Sprite[20];
        for (int i = 0; i < obstaculo3.length; i++)
            {
                obstaculo3[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/2.png"));
                obstaculo3[i].setPosition(-148, 88);
            }
        rectangleObstaculo3 = new Rectangle[20];
        for (int i = 0; i < rectangleObstaculo3.length; i++)
            {
                rectangleObstaculo3[i] = new Rectangle();
                rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
            }
	obstaculos3PTS = new boolean[20];
	for (int i = 0; i < obstaculos3PTS.length; i++)
	    obstaculos3PTS[i] = false;
        obstaculo4 = new Sprite[20];
        for (int i = 0; i < obstaculo4.length; i++)
            {
                obstaculo4[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/3.png"));
                obstaculo4[i].setPosition(-131, 88);
            }
        rectangleObstaculo4 = new Rectangle[20];
        for (int i = 0; i < rectangleObstaculo4.length; i++)
            {
                rectangleObstaculo4[i] = new Rectangle();
                rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
            }
	obstaculos4PTS = new boolean[20];
	for (int i = 0; i < obstaculos4PTS.length; i++)
	    obstaculos4PTS[i] = false;
        obstaculo5 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
        // obstaculo5 waits here until render starts moving it along with chao1 once play begins.
        obstaculo5.setPosition(-25, 0);
        rectangleObstaculo5 = new Rectangle();
        rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
	obstaculo6TA = new TextureAtlas[20];
	obstaculo6SP = new Sprite[20];
	obstaculo6DE = new float[20];
	obstaculo6AC = new boolean[20];
        for (int i = 0; i < obstaculo6SP.length; i++)
            {
		// Each lock gets its own atlas, timer and active flag, so locks at different indices
		// animate independently.
		obstaculo6TA[i] = new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
                obstaculo6SP[i] = new Sprite(obstaculo6TA[i].findRegion("0"));
                obstaculo6SP[i].setPosition(-141, 80);
		obstaculo6DE[i] = 0;
		obstaculo6AC[i] = false;
            }
        obstaculo6Rectangle = new Rectangle[20];
        for (int i = 0; i < obstaculo6Rectangle.length; i++)
            {
                obstaculo6Rectangle[i] = new Rectangle();
                obstaculo6Rectangle[i].set(obstaculo6SP[i].getX(), obstaculo6SP[i].getY(), obstaculo6SP[i].getWidth(), obstaculo6SP[i].getHeight());
            }
	obstaculo6PTS = new boolean[20];
	for (int i = 0; i < obstaculo6PTS.length; i++)
	    obstaculo6PTS[i] = false;
	obstaculo7 = new Sprite[20];
	for (int i = 0; i < obstaculo7.length; i++)
	    {
		obstaculo7[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/6.png"));
		obstaculo7[i].setPosition(-118, 80);
	    }
	obstaculo7Rectangle = new Rectangle[20];
	for (int i = 0; i < obstaculo7Rectangle.length; i++)
	    {
		obstaculo7Rectangle[i] = new Rectangle();
		obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());
	    }
	// obstaculo7Boolean[i] becomes true when lock i finishes and stays true while gate i rises.
	obstaculo7Boolean = new boolean[20];
	for (int i = 0; i < obstaculo7Boolean.length; i++)
	    obstaculo7Boolean[i] = false;
	obstaculo7PTS = new boolean[20];
	for (int i = 0; i < obstaculo7PTS.length; i++)
	    obstaculo7PTS[i] = false;
	obstaculo8 = new Sprite[20];
	for (int i = 0; i < obstaculo8.length; i++)
	    {
		obstaculo8[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/7.png"));
		obstaculo8[i].setPosition(-148, 80);
	    }
	obstaculo8Rectangle = new Rectangle[20];
	for (int i = 0; i < obstaculo8Rectangle.length; i++)
	    {
		obstaculo8Rectangle[i] = new Rectangle();
		obstaculo8Rectangle[i].set(obstaculo8[i].getX(), obstaculo8[i].getY(), obstaculo8[i].getWidth(), obstaculo8[i].getHeight());
	    }
	obstaculo8PTS = new boolean[20];
	for (int i = 0; i < obstaculo8PTS.length; i++)
	    obstaculo8PTS[i] = false;
	obstaculo8Boolean = new boolean[20];
	obstaculo8Inicio = new float[20];
	for (int i = 0; i < obstaculo8Boolean.length; i++)
	    {
		// true means the obstaculo8 piece has not yet recorded the height at which it entered the
		// rising zone.
		obstaculo8Boolean[i] = true;
		obstaculo8Inicio[i] = 0;
	    }
	capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
	capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
	// Capsules park at x -68, the limit at which obstaculos() stops moving them.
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
	diamantesDE = 0;
	diamantes2 = new Sprite[20];
        for (int i = 0; i < diamantes2.length; i++)
            {
                diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
                // Parked diamonds sit at (-42, -45), off screen, and their rectangles follow them
                // there.
                diamantes2[i].setPosition(-42, -45);
            }
        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < rectangleDiamante.length; i++)
            {
                rectangleDiamante[i] = new Rectangle();
                rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
            }
	poste = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
	// The pole waits at x 1000, the right edge of the 1000 px layout, until the ending slides it
	// in; the flag hangs 20 px to its right at y 76.
	poste.setPosition(1000, 80);
	bandeira = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
	bandeira.setPosition(poste.getX() + 20, 76);
	paraPoste = false;
	paraBandeira = false;
	venceu2 = 0;
        // pchao 1 means chao2 is the next segment to follow chao1 when chao1 is raised.
        pchao = 1;
        chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
        // Both ground segments start at y -275 and chao2 begins 2000 px to the right of chao1.
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
        chao2.setPosition(2000, -275);
        chao2Rectangle = new Rectangle();
        // chao2Rectangle spans the whole 2000 x 600 band of chao2, so overlapping it tells bolas()
        // the ball is over chao2 rather than chao1.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
        // A missing setting counts as on; the resulting 1 or 0 becomes the volume for every
        // effect.
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true)) 
            ligadoDesligadoSom = 1;
        else 
            ligadoDesligadoSom = 0;
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) 
            ligadoDesligadoMusica = 1;
        else 
            ligadoDesligadoMusica = 0;
        sndBolaEscudo = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaEscudo.mp3"));
        // The rolling sound loops; touchDown sets its volume to 0 for each jump and the next
        // landing restores it.
        sndBolaEscudo.setLooping(true);
        sndBolaEscudo.setVolume(ligadoDesligadoSom);
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaEscudoQuicando.mp3"));
	psndQuicando = false;
        sndDestruicao = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        sndDestruicao.setVolume(ligadoDesligadoSom);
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
	// The counter passes through a byte, so a stored 127 becomes -128 after the increment.
	byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd += 1;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }
    
    /**
     * Releases each texture, atlas, font and audio object load() created; the restart in touchDown
     * calls it right after setting load, so nothing is drawn before load() rebuilds them.
     */
    protected void dispose() 
    {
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
        // One loop serves four pools because all of them have 20 entries.
        for (int i = 0; i < obstaculo1.length; i++)
            {
                obstaculo1[i].getTexture().dispose();
		obstaculo2[i].getTexture().dispose();
		obstaculo3[i].getTexture().dispose();
		obstaculo4[i].getTexture().dispose();
	    }
	obstaculo5.getTexture().dispose();
	for (int i = 0; i < obstaculo1.length; i++)
	    {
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
        for (int i = 0; i < diamantes2.length; i++)
            diamantes2[i].getTexture().dispose();
	poste.getTexture().dispose();
	bandeira.getTexture().dispose();
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
        // The looping sounds are stopped before being released.
        sndBolaEscudo.stop();
        sndPortao.stop();
        sndBolaEscudo.dispose();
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
     * Draws a frame back to front: background, decorations, HUD, obstacles, pickups, pole and
     * flag, ground, obstaculo8 pieces, ball, then overlays. Movement steps are skipped while the
     * level has not started, is paused, over, won or crashed, while some animation timers keep
     * running.
     */
    private void render(SpriteBatch batch) 
    {
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
	// Both halves are drawn with cenario1's image; cenario2 supplies only the second position.
	batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
            {
		// The background moves 0.5 px per frame against the ground's 8, and both halves move
		// together so their 2000 px spacing holds.
		cenario1.translateX(-0.5f);
		cenario2.translateX(-0.5f);
            }
	// Starting at 0 and 2000 and stepping 0.5, each half reaches -2000 exactly and jumps to 2000,
	// right behind the other half.
	if (cenario1.getX() <= -2000)
	    cenario1.setX(2000);	    
	if (cenario2.getX() <= -2000)
	    cenario2.setX(2000);
	// The decorations are drawn 470 and 1300 px into each half, so they scroll with it.
	batch.draw(animacaoToxaSP, cenario1.getX() + 470, cenario1.getY() + 350);
	batch.draw(animacaoToxaSP, cenario2.getX() + 470, cenario2.getY() + 350);
	batch.draw(animacaoToxaSP, cenario1.getX() + 1300, cenario1.getY() + 350);
	batch.draw(animacaoToxaSP, cenario2.getX() + 1300, cenario2.getY() + 350);
	// This timer stops at start and during pause but keeps running after a crash or a win.
	if (!inicioDoJogo && !pauseActive)
	    animacaoToxaDE += Gdx.graphics.getDeltaTime();
	// Each region lasts 0.08 s, so at 0.17 s region "2" shows; above 0.72 s the timer resets and
	// the previous region stays for that frame.
	if (animacaoToxaDE <= 0.08f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
	else if (animacaoToxaDE <= 0.16f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
	else if (animacaoToxaDE <= 0.24f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
	else if (animacaoToxaDE <= 0.32f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
	else if (animacaoToxaDE <= 0.40f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
	else if (animacaoToxaDE <= 0.48f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
	else if (animacaoToxaDE <= 0.56f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
	else if (animacaoToxaDE <= 0.64f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
	else if (animacaoToxaDE <= 0.72f)
	    animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));
	else
	    animacaoToxaDE = 0.00f;
	if (!inicioDoJogo)
	    {
		// Icon and count are hidden while a panel is up, because the panels draw their own
		// centered copy.
		if (!pauseActive && !fimDeJogoActive)
		    {
			batch.draw(iconeDiamante, -8, 488);
			fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
		    }
		batch.draw(barraDaFase, 271, 490);
		bolaBarraSP.draw(batch);
		// The marker animates only during play, with four regions of 0.11 s each.
		if (!pauseActive && !fimDeJogoActive)
		    bolaBarraDE += Gdx.graphics.getDeltaTime();
		if (bolaBarraDE <= 0.11f)
		    bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
		else if (bolaBarraDE <= 0.22f)
		    bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
		else if (bolaBarraDE <= 0.33f)
		    bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
		else if (bolaBarraDE <= 0.44f)
		    bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
		else
		    bolaBarraDE = 0.00f;
		// progresso da fase na barra conforme os obstáculos passados
		bolaBarraSP.setX(236.5f + (obstaculosContage * 1.77f));
		// The pause button is drawn only in the states in which touchDown's pause test can
		// succeed.
		if (!pauseActive && !fimDeJogoActive)
		    batch.draw(btnPause, btnPause.getX(), btnPause.getY());
	    }
	obstaculos(batch);
	batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
	// The capsule timers run in every state, including start and pause.
	capsulaNormalDE += Gdx.graphics.getDeltaTime();
	// Regions "0" to "7" last 0.1 s each; the timer resets once it passes 0.9 s.
	if (capsulaNormalDE <= 0.1f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
	else if (capsulaNormalDE <= 0.2f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
	else if (capsulaNormalDE <= 0.3f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
	else if (capsulaNormalDE <= 0.4f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
	else if (capsulaNormalDE <= 0.5f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
	else if (capsulaNormalDE <= 0.6f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
	else if (capsulaNormalDE <= 0.7f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
	else if (capsulaNormalDE <= 0.8f)
	    capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
	else if (capsulaNormalDE > 0.9f)
	    capsulaNormalDE = 0.00f;
	// The rectangle follows the capsule each frame so bolas() tests its current position.
	rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
	batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
	capsulaMaisDE += Gdx.graphics.getDeltaTime();
	if (capsulaMaisDE <= 0.1f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
	else if (capsulaMaisDE <= 0.2f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
	else if (capsulaMaisDE <= 0.3f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
	else if (capsulaMaisDE <= 0.4f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
	else if (capsulaMaisDE <= 0.5f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
	else if (capsulaMaisDE <= 0.6f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
	else if (capsulaMaisDE <= 0.7f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
	else if (capsulaMaisDE <= 0.8f)
	    capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
	else if (capsulaMaisDE > 0.9f)
	    capsulaMaisDE = 0.00f;
	rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
	batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
	capsulaMenosDE += Gdx.graphics.getDeltaTime();
	if (capsulaMenosDE <= 0.1f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
	else if (capsulaMenosDE <= 0.2f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
	else if (capsulaMenosDE <= 0.3f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
	else if (capsulaMenosDE <= 0.4f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
	else if (capsulaMenosDE <= 0.5f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
	else if (capsulaMenosDE <= 0.6f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
	else if (capsulaMenosDE <= 0.7f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
	else if (capsulaMenosDE <= 0.8f)
	    capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
	else if (capsulaMenosDE > 0.9f)
	    capsulaMenosDE = 0.00f;
	rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        // One animated diamond sprite is drawn at all 20 stored positions, parked ones included.
        for (int i = 0; i < diamantes2.length; i++)
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
	diamantesDE += Gdx.graphics.getDeltaTime();
	// Two regions of 0.25 s each; the timer resets after 0.75 s.
	if (diamantesDE <= 0.25f)
	    diamantesSP.setRegion(diamantesTA.findRegion("0"));
	else if (diamantesDE <= 0.5f)
	    diamantesSP.setRegion(diamantesTA.findRegion("1"));
	else if (diamantesDE > 0.75f)
	    diamantesDE = 0.00f;
        // The rectangles are moved here, before bolas() runs, so a diamond parked at -42 on the
        // previous frame no longer overlaps the ball and is counted only once.
        for (int i = 0; i < diamantes2.length; i++)
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
	// The flag's x follows the pole, while its y is the flag's own rising value.
	batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
	batch.draw(poste, poste.getX(), poste.getY());
	// paraPoste is set by the ending in obstaculos(); moving 8 px per frame from 1000, the pole
	// reaches 728 after 34 frames, overshoots to 720, and is set to 725 on the following frame.
	if (paraPoste)
	    {
		if (poste.getX() > 725)
		    poste.translateX(-velocidade);
		else if (poste.getX() < 725)
		    poste.setX(725);
	    }
	// Rising 2.5 px per frame from 76, the flag reaches 336 after 104 frames; these values are
	// exact in float, so the equality branch is reached and the win timer starts.
	if (paraBandeira && !pauseActive)
	    {
		if (bandeira.getY() < 336)
		    bandeira.translateY(2.5f);
		else if (bandeira.getY() > 336)
		    bandeira.setY(336);
		else if (bandeira.getY() == 336)
		    {
			// bandeira no topo: após 3 s salva a pontuação e libera a próxima etapa
			venceu2 += Gdx.graphics.getDeltaTime();
			if (venceu2 > 3.00f)
			    {
				// Once past 3 s this block runs on every following frame; later runs find the best
				// score and "etapas" already updated, so only the "layout" write and the stop
				// repeat.
				dispose2 = true;
				a_ballTown.putInteger("layout", 4);
				a_ballTown.flush();
				// Only a higher diamond count replaces the stored best.
				short pontos = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
				if (diamantesContagem > pontos)
				    {
					d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
					d_menuPrincipal.flush();
				    }
				byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
				// "etapas" moves from 9 to 10 only; any other stored value is left as it is.
				if (etapas == 9)
				    {
					etapas = 10;
					e_menuFase.putInteger("etapas", etapas);
					e_menuFase.flush();
				    }
				sndBolaEscudo.stop();
			    }
		    }
	    }
        // Both ground segments use chao1's image; chao2 gives the second position and, through its
        // own y, a second height.
        batch.draw(chao1, chao1.getX(), chao1.getY());
	batch.draw(chao1, chao2.getX(), chao2.getY());
        // The ground stops once venceu is set, while the pole and ball keep their own movement in
        // render and obstaculos().
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
            {
                chao1.translateX(-velocidade);
                chao2.translateX(-velocidade);
                chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
                // obstaculo5 rides with chao1, 12.5 px to the left and 65 px below it, and its
                // rectangle is moved with it.
                obstaculo5.setPosition(chao1.getX() - 12.5f, chao1.getY() - 65);
                rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
            }
        // A segment that reaches -2000 is placed 2000 px after the other; both were moved by the
        // same step first, so the pair stays seamless.
        if (chao1.getX() <= -2000)
            {
                chao1.setX(chao2.getX() + 2000);
                // pchao passes height changes to the second segment on its next wrap: after stage
                // 6 raises chao1 to -100, chao2 rises when it wraps (1 to 2); after stage 7 lowers
                // chao2, chao1 drops when it wraps (2 to 3). At 3 neither rule fires.
                if (pchao == 2 && chao2.getY() == -275)
                    {
                        chao1.setY(-275);
                        pchao++;
                    }
            }
        if (chao2.getX() <= -2000)
            {
                chao2.setX(chao1.getX() + 2000);
                if (pchao == 1 && chao1.getY() == -100)
                    {
                        chao2.setY(-100);
                        pchao++;
                    }
            }
	// obstaculo8 pieces are drawn after the ground so they show in front of it.
	for (int i = 0; i < obstaculo8.length; i++)
	    batch.draw(obstaculo8[i], obstaculo8[i].getX(), obstaculo8[i].getY());
        bolas(batch);
        // The start overlay darkens the whole 1000 x 600 scene and shows the animated finger.
        if (inicioDoJogo)
	    {
		batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
		batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
		dedoDE += Gdx.graphics.getDeltaTime();
		// Three regions of 0.25 s; between 0.75 s and 1 s region "2" stays, and after 1 s the
		// timer restarts.
		if (dedoDE <= 0.25f)
		    dedoSP.setRegion(dedoTA.findRegion("0"));
		else if (dedoDE <= 0.50f)
		    dedoSP.setRegion(dedoTA.findRegion("1"));
		else if (dedoDE <= 0.75f)
		    dedoSP.setRegion(dedoTA.findRegion("2"));
		else if (dedoDE > 1)
		    dedoDE = 0;
	    }
        // Panels are drawn last so they cover the whole scene.
        if (pauseActive)
            pauseActive(batch);
        if (fimDeJogoActive)
            fimDeJogoActive(batch);
    }
    
    // 1 = bola normal, 2 = bola grande, 3 = bola pequena, 4 = bola destruída
    private void bolas(SpriteBatch batch) 
    {
	// Runs the branch of the current form. Each live form draws and animates itself, applies
	// gravity to bolaY, lands on platforms or ground, clamps to the ceiling, moves its collider,
	// then tests hazards, capsules and diamonds; a new bolas value set here takes effect on the
	// next frame.
	switch (bolas)
	    {
		case 1:
		    batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
		    // Animation and physics stop at start and during pause, but keep running after venceu
		    // so the ball still lands during the ending run.
		    if (!inicioDoJogo && !pauseActive)
			bolaDE += Gdx.graphics.getDeltaTime();
		    if (bolaDE <= 0.11f)
			bolaSP.setRegion(bolaTA.findRegion("0"));
		    else if (bolaDE <= 0.22f)
			bolaSP.setRegion(bolaTA.findRegion("1"));
		    else if (bolaDE <= 0.33f)
			bolaSP.setRegion(bolaTA.findRegion("2"));
		    else if (bolaDE <= 0.44f)
			bolaSP.setRegion(bolaTA.findRegion("3"));
		    else
			bolaDE = 0.00f;
		    if (!inicioDoJogo && !pauseActive)
			{
			    // Trace of a jump: bolaV set to -12.5 raises bolaY by 12.5, 12, and so on down to
			    // 0.5 over 25 frames, 162.5 px in total, before bolaV turns positive and the ball
			    // falls.
			    bolaY -= bolaV;
			    bolaV += bolaG;
			}
		    // The ball is over platform i when the collider overlaps it horizontally and the
		    // sprite's y is at least 31 above the platform's y; it then cannot sink below y + 52.
		    // For the other platforms the ground test runs instead, and since it only raises
		    // bolaY, repeating it does not pull the ball off a platform.
		    for (int i = 0; i < 20; i++)
			if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31)
			    {
				if (bolaY < rectangleObstaculo4[i].getY() + 52)
				    {
					// A platform at y 166 holds the normal ball at 218.
					bolaY = rectangleObstaculo4[i].getY() + 52;
					bolaPulos1 = 0;
					// Landing while a finger is still down rebounds at once with the jump and
					// bounce sounds; otherwise the first landing after a jump plays the bounce
					// once and restores the rolling sound that touchDown muted.
					if (bolaPulos2)
					    {
						bolaV = bolaParaV;
						sndPulando.play(ligadoDesligadoSom);
						sndQuicando.play(ligadoDesligadoSom);
					    }
					else
					    {
						if (psndQuicando)
						    {
							sndQuicando.play(ligadoDesligadoSom);
							psndQuicando = false;
							sndBolaEscudo.setVolume(ligadoDesligadoSom);
						    }
					    }
				    }
			    }
			else
			    {
				// Overlapping chao2's band picks chao2's height, otherwise chao1's; the floor is
				// the segment's y plus 346, so 71 at y -275 and 246 at y -100.
				if (rectangleBola.overlaps(chao2Rectangle))
				    {
					if (bolaY < chao2.getY() + 346)
					    {
						bolaY = chao2.getY() + 346;
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
				else
				    {
					if (bolaY < chao1.getY() + 346)
					    {
						bolaY = chao1.getY() + 346;
						// Resetting bolaPulos1 makes the double jump available again.
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
			    }
		    // The sprite's top cannot pass y 610, so bolaY is held at or below 610 minus the
		    // sprite height.
		    if (bolaY > 610 - bolaSP.getHeight())
			bolaY = 610 - bolaSP.getHeight();
		    bolaSP.setY(bolaY);
		    // The collider is placed 20 px right and 5 px above the sprite's corner after the
		    // final bolaY, so the tests below use this frame's height.
		    colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
		    rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
		    // For each index only the first match in this chain counts, so a lock hit at index i
		    // skips the gate and obstaculo8 tests for that index on that frame; obstaculo5 is
		    // tested on every pass.
		    for (int i = 0; i < 20; i++)
			{
			    if (rectangleBola.overlaps(rectangleObstaculo1[i]))
				{
				    bolas = 4;
				    // The destroyed sprite appears at x 185, 30 px below the ball's height.
				    bolaDestruidaSP.setPosition(185, bolaY - 30);
				}
			    else
				if (rectangleBola.overlaps(rectangleObstaculo2[i]))
				    {
					bolas = 4;
					bolaDestruidaSP.setPosition(185, bolaY - 30);
				    }
				else
				    if (rectangleBola.overlaps(rectangleObstaculo3[i]))
					{
					    bolas = 4;
					    bolaDestruidaSP.setPosition(185, bolaY - 30);
					}
				    else
					if (rectangleBola.overlaps(rectangleObstaculo5))
					    {
						bolas = 4;
						bolaDestruidaSP.setPosition(185, bolaY - 30);
					    }
					else
					    if (rectangleBola.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i])
						{
						    // Touching a lock does not destroy the ball; it starts lock i's
						    // animation, and the two flags keep the touch from restarting it while
						    // it runs or while gate i rises.
						    obstaculo6AC[i] = true;
						    sndFechadura.play(ligadoDesligadoSom);
						}
					    else
						if (rectangleBola.overlaps(obstaculo7Rectangle[i]))
						    {
							bolas = 4;
							bolaDestruidaSP.setPosition(185, bolaY - 30);
						    }
						else
						    if (rectangleBola.overlaps(obstaculo8Rectangle[i]))
							{
							    bolas = 4;
							    bolaDestruidaSP.setPosition(185, bolaY - 30);
							}
			}
		    // A capsule sets the form, sends the capsule to its park x and aligns all three
		    // sprites to bolaY so the new form appears at the same height; bolaV is kept, so a
		    // jump in progress continues. Only one capsule counts per frame.
		    if (rectangleBola.overlaps(rectangleCapsulaNormal))
			{
			    bolas = 1;
			    capsulaNormalSP.setX(-68);
			    bolaSP.setY(bolaY);
			    bolaGrandeSP.setY(bolaY);
			    bolaPequenaSP.setY(bolaY);
			    sndCapsulaNormal.play(ligadoDesligadoSom);
			}
		    else
			if (rectangleBola.overlaps(rectangleCapsulaMais))
			    {
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMais.play(ligadoDesligadoSom);
			    }
			else
			    if (rectangleBola.overlaps(rectangleCapsulaMenos))
				{
				    bolas = 3;
				    capsulaMenosSP.setX(-68);
				    bolaSP.setY(bolaY);
				    bolaGrandeSP.setY(bolaY);
				    bolaPequenaSP.setY(bolaY);
				    sndCapsulaMenos.play(ligadoDesligadoSom);
				}
		    // Every overlapping diamond is counted, parked at -42 and plays its sound, so two
		    // diamonds touched on the same frame add 2.
		    for (int i = 0; i < 20; i++)
			if (rectangleBola.overlaps(rectangleDiamante[i]))
			    {
				diamantes2[i].setX(-42);
				diamantesContagem += 1;
				sndDiamantes.play(ligadoDesligadoSom);
			    }
		    break;
		// The large form repeats the steps of form 1 with its own numbers: platform clamp +35,
		// floor at segment y + 329 (54 on ground at -275), ceiling 622.5 minus height, collider at
		// +43, +23 and the destroyed sprite at bolaY.
		case 2:
		    batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
		    if (!inicioDoJogo && !pauseActive)
			bolaGrandeDE += Gdx.graphics.getDeltaTime();
		    if (bolaGrandeDE <= 0.11f)
			bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
		    else if (bolaGrandeDE <= 0.22f)
			bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
		    else if (bolaGrandeDE <= 0.33f)
			bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
		    else if (bolaGrandeDE <= 0.44f)
			bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
		    else
			bolaGrandeDE = 0.00f;
		    if (!inicioDoJogo && !pauseActive)
			{
			    bolaY -= bolaV;
			    bolaV += bolaG;
			}
		    for (int i = 0; i < 20; i++)
			if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31)
			    {
				// The same 31 px test, with the large ball held 35 px above the platform's y.
				if (bolaY < rectangleObstaculo4[i].getY() + 35)
				    {
					bolaY = rectangleObstaculo4[i].getY() + 35;
					bolaPulos1 = 0;
					if (bolaPulos2)
					    {
						bolaV = bolaParaV;
						sndPulando.play(ligadoDesligadoSom);
						sndQuicando.play(ligadoDesligadoSom);
					    }
					else
					    {
						if (psndQuicando)
						    {
							sndQuicando.play(ligadoDesligadoSom);
							psndQuicando = false;
							sndBolaEscudo.setVolume(ligadoDesligadoSom);
						    }
					    }
				    }
			    }
			else
			    {
				if (rectangleBolaGrande.overlaps(chao2Rectangle))
				    {
					// Floor for the large form: segment y + 329, so 229 when the segment is at
					// -100.
					if (bolaY < chao2.getY() + 329)
					    {
						bolaY = chao2.getY() + 329;
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
				else
				    {
					if (bolaY < chao1.getY() + 329)
					    {
						bolaY = chao1.getY() + 329;
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
			    }
		    // The large sprite's top is held at or below y 622.5.
		    if (bolaY > 622.5f - bolaGrandeSP.getHeight())
			bolaY = 622.5f - bolaGrandeSP.getHeight();
		    bolaGrandeSP.setY(bolaY);
		    // Collider offsets of 43 and 23 px inside the large sprite.
		    colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
		    rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
		    for (int i = 0; i < 20; i++)
			{
			    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i]))
				{
				    bolas = 4;
				    bolaDestruidaSP.setPosition(185, bolaY);
				}
			    else
				if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i]))
				    {
					bolas = 4;
					bolaDestruidaSP.setPosition(185, bolaY);
				    }
				else
				    if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i]))
					{
					    bolas = 4;
					    bolaDestruidaSP.setPosition(185, bolaY);
					}
				    else
					if (rectangleBolaGrande.overlaps(rectangleObstaculo5))
					    {
						bolas = 4;
						bolaDestruidaSP.setPosition(185, bolaY);
					    }
					else
					    if (rectangleBolaGrande.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i])
						{
						    obstaculo6AC[i] = true;
						    sndFechadura.play(ligadoDesligadoSom);
						}
					    else
						if (rectangleBolaGrande.overlaps(obstaculo7Rectangle[i]))
						    {
							bolas = 4;
							bolaDestruidaSP.setPosition(185, bolaY);
						    }
						else
						    if (rectangleBolaGrande.overlaps(obstaculo8Rectangle[i]))
							{
							    bolas = 4;
							    bolaDestruidaSP.setPosition(185, bolaY);
							}
			}
		    if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
			{
			    bolas = 1;
			    capsulaNormalSP.setX(-68);
			    bolaSP.setY(bolaY);
			    bolaGrandeSP.setY(bolaY);
			    bolaPequenaSP.setY(bolaY);
			    sndCapsulaNormal.play(ligadoDesligadoSom);
			}
		    else
			if (rectangleBolaGrande.overlaps(rectangleCapsulaMais))
			    {
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMais.play(ligadoDesligadoSom);
			    }
			else
			    if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
				{
				    bolas = 3;
				    capsulaMenosSP.setX(-68);
				    bolaSP.setY(bolaY);
				    bolaGrandeSP.setY(bolaY);
				    bolaPequenaSP.setY(bolaY);
				    sndCapsulaMenos.play(ligadoDesligadoSom);
				}
		    for (int i = 0; i < 20; i++)
			if (rectangleBolaGrande.overlaps(rectangleDiamante[i]))
			    {
				diamantes2[i].setX(-42);
				diamantesContagem += 1;
				sndDiamantes.play(ligadoDesligadoSom);
			    }
		    break;
		// The small form: platform test 25 and clamp 32, floor at segment y + 326 (51 at -275),
		// ceiling 632.5 minus height, collider at +37, +30 and the destroyed sprite at bolaY - 25.
		case 3:
		    batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
		    if (!inicioDoJogo && !pauseActive)
			bolaPequenaDE += Gdx.graphics.getDeltaTime();
		    if (bolaPequenaDE <= 0.11f)
			bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
		    else if (bolaPequenaDE <= 0.22f)
			bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
		    else if (bolaPequenaDE <= 0.33f)
			bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
		    else if (bolaPequenaDE <= 0.44f)
			bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
		    else
			bolaPequenaDE = 0.00f;
		    if (!inicioDoJogo && !pauseActive)
			{
			    bolaY -= bolaV;
			    bolaV += bolaG;
			}
		    for (int i = 0; i < 20; i++)
			if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25)
			    {
				if (bolaY < rectangleObstaculo4[i].getY() + 32)
				    {
					bolaY = rectangleObstaculo4[i].getY() + 32;
					bolaPulos1 = 0;
					if (bolaPulos2)
					    {
						bolaV = bolaParaV;
						sndPulando.play(ligadoDesligadoSom);
						sndQuicando.play(ligadoDesligadoSom);
					    }
					else
					    {
						if (psndQuicando)
						    {
							sndQuicando.play(ligadoDesligadoSom);
							psndQuicando = false;
							sndBolaEscudo.setVolume(ligadoDesligadoSom);
						    }
					    }
				    }
			    }
			else
			    {
				if (rectangleBolaPequena.overlaps(chao2Rectangle))
				    {
					if (bolaY < chao2.getY() + 326)
					    {
						bolaY = chao2.getY() + 326;
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
				else
				    {
					if (bolaY < chao1.getY() + 326)
					    {
						bolaY = chao1.getY() + 326;
						bolaPulos1 = 0;
						if (bolaPulos2)
						    {
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						    }
						else
						    {
							if (psndQuicando)
							    {
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEscudo.setVolume(ligadoDesligadoSom);
							    }
						    }
					    }
				    }
			    }
		    if (bolaY > 632.5f - bolaPequenaSP.getHeight())
			bolaY = 632.5f - bolaPequenaSP.getHeight();
		    bolaPequenaSP.setY(bolaY);
		    colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
		    rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
		    for (int i = 0; i < 20; i++)
			{
			    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i]))
				{
				    bolas = 4;
				    bolaDestruidaSP.setPosition(185, bolaY - 25);
				}
			    else
				if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i]))
				    {
					bolas = 4;
					bolaDestruidaSP.setPosition(185, bolaY - 25);
				    }
				else
				    if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i]))
					{
					    bolas = 4;
					    bolaDestruidaSP.setPosition(185, bolaY - 25);
					}
				    else
					if (rectangleBolaPequena.overlaps(rectangleObstaculo5))
					    {
						bolas = 4;
						bolaDestruidaSP.setPosition(185, bolaY - 25);
					    }
					else
					    if (rectangleBolaPequena.overlaps(obstaculo6Rectangle[i]) && !obstaculo6AC[i] && !obstaculo7Boolean[i])
						{
						    obstaculo6AC[i] = true;
						    sndFechadura.play(ligadoDesligadoSom);
						}
					    else
						if (rectangleBolaPequena.overlaps(obstaculo7Rectangle[i]))
						    {
							bolas = 4;
							bolaDestruidaSP.setPosition(185, bolaY - 25);
						    }
						else
						    if (rectangleBolaPequena.overlaps(obstaculo8Rectangle[i]))
							{
							    bolas = 4;
							    bolaDestruidaSP.setPosition(185, bolaY - 25);
							}
			}
		    if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
			{
			    bolas = 1;
			    capsulaNormalSP.setX(-68);
			    bolaSP.setY(bolaY);
			    bolaGrandeSP.setY(bolaY);
			    bolaPequenaSP.setY(bolaY);
			    sndCapsulaNormal.play(ligadoDesligadoSom);
			}
		    else
			if (rectangleBolaPequena.overlaps(rectangleCapsulaMais))
			    {
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMais.play(ligadoDesligadoSom);
			    }
			else
			    if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
				{
				    bolas = 3;
				    capsulaMenosSP.setX(-68);
				    bolaSP.setY(bolaY);
				    bolaGrandeSP.setY(bolaY);
				    bolaPequenaSP.setY(bolaY);
				    sndCapsulaMenos.play(ligadoDesligadoSom);
				}
		    for (int i = 0; i < 20; i++)
			if (rectangleBolaPequena.overlaps(rectangleDiamante[i]))
			    {
				diamantes2[i].setX(-42);
				diamantesContagem += 1;
				sndDiamantes.play(ligadoDesligadoSom);
			    }
		    break;
		// The destroyed ball shows four regions of 0.1 s and is drawn up to 0.4 s; nothing is
		// drawn between 0.4 and 0.5 s, and past 0.5 s the game-over panel opens.
		case 4:
		    if (bolaDestruidaDE <= 0.4f)
			bolaDestruidaSP.draw(batch);
		    bolaDestruidaDE += Gdx.graphics.getDeltaTime();
		    if (bolaDestruidaDE <= 0.1f)
			bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
		    else if (bolaDestruidaDE <= 0.2f)
			bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
		    else if (bolaDestruidaDE <= 0.3f)
			bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
		    else if (bolaDestruidaDE <= 0.4f)
			bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
		    else if (bolaDestruidaDE > 0.5f && !fimDeJogoActive)
			{
			    // Setting fimDeJogoActive first makes this save and the "mundo5" increment run
			    // once; the byte cast wraps that counter the same way as the one in load().
			    fimDeJogoActive = true;
			    short pontos = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
			    if (diamantesContagem > pontos)
				{
				    d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
				    d_menuPrincipal.flush();
				}
			    byte mundo = (byte) j_mundo5.getInteger("mundo5", 0);
			    mundo += 1;
			    j_mundo5.putInteger("mundo5", mundo);
			    j_mundo5.flush();
			}
		    // colidiuPause stops scrolling, obstacles, the pause button and the back-key pause
		    // from the crash frame on, half a second before the panel appears.
		    if (!colidiuPause)
			colidiuPause = true;
		    // psndDestruicao lets the music stop and the destruction sound start only once; only
		    // load() clears it.
		    if (!psndDestruicao)
			{
			    sndBolaEscudo.stop();
			    mscFase5.stop();
			    sndDestruicao.play();
			    psndDestruicao = true;
			    sndPortao.pause();
			}
		    break;
	    }
    }
    
    /**
     * Moves and counts every obstacle pool, animates locks and gates, scrolls capsules and
     * diamonds, places the next layout when obstaculosContage reaches a threshold, and runs the
     * ending. It reads and changes ball and flag state that bolas() and render also use.
     */
    private void obstaculos(SpriteBatch batch) 
    {
	for (int i = 0; i < obstaculo1.length; i++)
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		// A sprite moves only while its x is above the park value; moving 8 px at a time it stops
		// at the first x at or below -42 and stays there, and its counted flag is cleared there so
		// a later layout can count it again.
		for (int i = 0; i < 20; i++)
		    if (obstaculo1[i].getX() > -42)
			{
			    obstaculo1[i].translateX(-velocidade);
			    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
			}
		    else
			if (obstaculos1PTS[i])
			    obstaculos1PTS[i] = false;
	    }
	// The counting window is x in (0, 176]; at 8 px per frame a sprite spends about 22 frames in
	// it, and the PTS flag limits it to one count. Parked sprites have negative x and never count.
	for (int i = 0; i < 20; i++)
	    if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176)
		if (!obstaculos1PTS[i])
		    {
			obstaculosContage += 1;
			obstaculos1PTS[i] = true;
		    }
	for (int i = 0; i < obstaculo2.length; i++)
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		for (int i = 0; i < 20; i++)
		    if (obstaculo2[i].getX() > -83)
			{
			    obstaculo2[i].translateX(-velocidade);
			    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
			}
		    else
			if (obstaculos2PTS[i])
			    obstaculos2PTS[i] = false;
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176)
		if (!obstaculos2PTS[i])
		    {
			obstaculosContage += 1;
			obstaculos2PTS[i] = true;
		    }
	for (int i = 0; i < obstaculo3.length; i++)
            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		for (int i = 0; i < 20; i++)
		    if (obstaculo3[i].getX() > -148)
			{
			    obstaculo3[i].translateX(-velocidade);
			    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
			}
		    else
			if (obstaculos3PTS[i])
			    obstaculos3PTS[i] = false;
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176)
		if (!obstaculos3PTS[i])
		    {
			obstaculosContage += 1;
			obstaculos3PTS[i] = true;
		    }
	for (int i = 0; i < obstaculo4.length; i++)
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		for (int i = 0; i < 20; i++)
		    if (obstaculo4[i].getX() > -131)
			{
			    obstaculo4[i].translateX(-velocidade);
			    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
			}
		    else
			if (obstaculos4PTS[i])
			    obstaculos4PTS[i] = false;
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176)
		if (!obstaculos4PTS[i])
		    {
			obstaculosContage += 1;
			obstaculos4PTS[i] = true;
		    }
	// Each lock is drawn; while active, its timer steps through regions "0" to "2" at 0.15 s each,
	// and it pauses with the level.
	for (int i = 0; i < obstaculo6SP.length; i++)
	    {
		batch.draw(obstaculo6SP[i], obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
		if (obstaculo6AC[i])
		    {
			if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
			    obstaculo6DE[i] += Gdx.graphics.getDeltaTime();
			if (obstaculo6DE[i] <= 0.15f)
			    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
			else if (obstaculo6DE[i] <= 0.30f)
			    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("1"));
			else if (obstaculo6DE[i] <= 0.45f)
			    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("2"));
			// fim da animação da fechadura: abre o portão correspondente
			if (obstaculo6DE[i] > 0.45f)
			    {
				// After 0.45 s the lock resets and gate i starts rising; every layout pairs locks
				// and gates by the same index.
				obstaculo6DE[i] = 0.00f;
				obstaculo6AC[i] = false;
				obstaculo7Boolean[i] = true;
				sndPortao.play(ligadoDesligadoSom);
			    }
		    }
	    }
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		for (int i = 0; i < 20; i++)
		    if (obstaculo6SP[i].getX() > -141)
			{
			    obstaculo6SP[i].translateX(-velocidade);
			    obstaculo6Rectangle[i].setPosition(obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
			}
		    else
			if (obstaculo6PTS[i])
			    obstaculo6PTS[i] = false;
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo6SP[i].getX() > 0 && obstaculo6SP[i].getX() <= 176)
		if (!obstaculo6PTS[i])
		    {
			obstaculosContage += 1;
			obstaculo6PTS[i] = true;
		    }
	for (int i = 0; i < obstaculo7.length; i++)
            {
		batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
		// A released gate rises 6 px per frame toward 520: from 80 it reaches 518, then 524, is
		// set to 520 on the next frame, and on the frame after that its flag clears.
		if (obstaculo7Boolean[i])
		    {
			if (obstaculo7[i].getY() < 520)
			    {
				if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    obstaculo7[i].translateY(6);
			    }
			else
			    if (obstaculo7[i].getY() > 520)
				obstaculo7[i].setY(520);
			    else
				if (obstaculo7Boolean[i])
				    {
					obstaculo7Boolean[i] = false;
					// Putting the lock back on region "0" leaves it ready, since obstaculo6AC was
					// already cleared.
					obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
				    }
		    }
	    }
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		for (int i = 0; i < 20; i++)
		    if (obstaculo7[i].getX() > -118)
			{
			    obstaculo7[i].translateX(-velocidade);
			    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());
			}
		    else
			if (obstaculo7PTS[i])
			    obstaculo7PTS[i] = false;
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo7[i].getX() > 0 && obstaculo7[i].getX() <= 176)
		if (!obstaculo7PTS[i])
		    {
			obstaculosContage += 1;
			obstaculo7PTS[i] = true;
		    }
	for (int i = 0; i < obstaculo8.length; i++)
            {
		// Between x 0 and 500 an obstaculo8 piece records its height once, then rises 4 px per
		// frame while it is at most 103 above it: from 20 it stops at 124. The rectangle update
		// below picks up the new y.
		if (obstaculo8[i].getX() >= 0 && obstaculo8[i].getX() <= 500)
		    {
			if (obstaculo8Boolean[i])
			    {
				obstaculo8Boolean[i] = false;
				obstaculo8Inicio[i] = obstaculo8[i].getY();
			    }
			if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
			    if (obstaculo8[i].getY() <= (obstaculo8Inicio[i]) + 103)
				obstaculo8[i].translateY(4);
		    }
	    }
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
	   	for (int i = 0; i < 20; i++)
		    if (obstaculo8[i].getX() > -148)
			{
			    obstaculo8[i].translateX(-velocidade);
			    obstaculo8Rectangle[i].setPosition(obstaculo8[i].getX(), obstaculo8[i].getY());
			}
		    else
			if (obstaculo8PTS[i])
			    {
				// Re-arming obstaculo8Boolean when the counted piece parks lets its next use
				// record a new start height.
				obstaculo8PTS[i] = false;
				obstaculo8Boolean[i] = true;
			    }
	    }
	for (int i = 0; i < 20; i++)
	    if (obstaculo8[i].getX() > 0 && obstaculo8[i].getX() <= 176)
		if (!obstaculo8PTS[i])
		    {
			obstaculosContage += 1;
			obstaculo8PTS[i] = true;
		    }
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    {
		// Capsules scroll with the ground until they reach their park x of -68.
		if (capsulaNormalSP.getX() > -68)
		    capsulaNormalSP.translateX(-velocidade);
		if (capsulaMaisSP.getX() > -68)
		    capsulaMaisSP.translateX(-velocidade);
		if (capsulaMenosSP.getX() > -68)
		    capsulaMenosSP.translateX(-velocidade);
	    }
	if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    for (int i = 0; i < 20; i++)
		if (diamantes2[i].getX() > -42)
		    diamantes2[i].translateX(-velocidade);
	// posiciona o próximo trecho de obstáculos conforme a contagem de obstáculos passados
        if (obstaculosContage == 0 && obstaculosEtapas == 1)
            {
		// First layout, placed at count 0. Every layout chains x offsets from the piece placed
		// before it, starting here from 1000, so spacing depends only on these constants; checking
		// obstaculosEtapas too keeps a layout from being placed again while the count stays at its
		// threshold.
		obstaculo2[0].setPosition(1000, 80);
		// Platforms at y 166, 166, 228 and 290, 400 px apart, so each step up is 62 px.
		obstaculo4[0].setPosition(obstaculo2[0].getX() + 125, 166);
		obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 166);
		obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 228);
		obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 290);
		obstaculo1[0].setPosition(obstaculo4[0].getX() + 245, 80);
		obstaculo3[0].setPosition(obstaculo4[1].getX() + 192, 80);
		obstaculo3[1].setPosition(obstaculo4[2].getX() - 9, 80);
		obstaculo3[2].setPosition(obstaculo4[2].getX() + 192, 80);
		// The lock sits high at y 479, and its gate follows 578 px later.
		obstaculo6SP[0].setPosition(obstaculo4[3].getX() + 568, 479);
		obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 80);
		obstaculo2[1].setPosition(obstaculo7[0].getX() + 555, 80);
		obstaculo4[4].setPosition(obstaculo2[1].getX() + 125, 166);
		obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 166);
		obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 228);
		obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 290);
		obstaculo1[1].setPosition(obstaculo4[4].getX() + 245, 80);
		obstaculo3[3].setPosition(obstaculo4[5].getX() + 192, 80);
		obstaculo3[4].setPosition(obstaculo4[6].getX() - 9, 80);
		obstaculo3[5].setPosition(obstaculo4[6].getX() + 192, 80);
		obstaculo6SP[1].setPosition(obstaculo4[7].getX() + 568, 479);
		obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);
                // A diamond sits 45 px right of and 62 px above each platform's corner.
                diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
                diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
                diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
                diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
                diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
                diamantes2[5].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
                diamantes2[6].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
                diamantes2[7].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
                obstaculosEtapas = 2;
            }
        else
            if (obstaculosContage == 20 && obstaculosEtapas == 2)
                {
                    // The next layout starts 555 px after obstaculo7[1], the last gate of the
                    // previous one, wherever that gate currently is.
                    obstaculo3[6].setPosition(obstaculo7[1].getX() + 555, 80);
                    obstaculo2[2].setPosition(obstaculo3[6].getX() + 32.5f, 163);
                    obstaculo4[8].setPosition(obstaculo2[2].getX() + 83, 163);
		    obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 163);
		    obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 163);
		    // obstaculo8[0] starts 2 px below the platform height; the later pieces start at y 20
		    // and rise in the zone.
		    obstaculo8[0].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY() - 2);
		    obstaculo8[1].setPosition(obstaculo8[0].getX() + 585, 20);
		    obstaculo8[2].setPosition(obstaculo8[1].getX() + 585, 20);
		    capsulaMenosSP.setPosition(obstaculo8[2].getX() + 585, 267);
		    obstaculo3[7].setPosition(capsulaMenosSP.getX() + 505, 80);
		    obstaculo2[3].setPosition(obstaculo3[7].getX() + 32.5f, 163);
		    obstaculo4[11].setPosition(obstaculo2[3].getX() + 83, 163);
		    obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 163);
		    obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 163);
		    obstaculo8[3].setPosition(obstaculo4[13].getX() + 131, obstaculo4[13].getY() - 2);
		    obstaculo8[4].setPosition(obstaculo8[3].getX() + 585, 20);
		    obstaculo8[5].setPosition(obstaculo8[4].getX() + 585, 20);
		    obstaculosEtapas = 3;
                }
            else
                if (obstaculosContage == 36 && obstaculosEtapas == 3)
                    {
			// This layout reuses obstaculo1[0] and [1] and locks and gates 0 and 1 from the first
			// layout, so their counted flags must have been cleared at their park x for them to
			// count again.
			obstaculo1[0].setPosition(obstaculo8[5].getX() + 585, 80);
			// Low obstaculo1 pieces at y 80 and high ones at 158 alternate 215 px apart.
			obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);
			obstaculo6SP[0].setPosition(obstaculo1[1].getX() + 479, 60);
			obstaculo1[2].setPosition(obstaculo6SP[0].getX() + 578, 158);
			obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 80);
			obstaculo7[0].setPosition(obstaculo1[3].getX() + 479, 80);
			obstaculo8[6].setPosition(obstaculo7[0].getX() + 555, 20);
			obstaculo6SP[1].setPosition(obstaculo8[6].getX() + 585, 245);
			obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);
			obstaculo1[4].setPosition(obstaculo7[1].getX() + 555, 80);
			obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 158);
			obstaculo6SP[2].setPosition(obstaculo1[5].getX() + 479, 60);
			obstaculo1[6].setPosition(obstaculo6SP[2].getX() + 578, 158);
			obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 80);
			obstaculo7[2].setPosition(obstaculo1[7].getX() + 479, 80);
			obstaculo8[7].setPosition(obstaculo7[2].getX() + 555, 20);
			obstaculo6SP[3].setPosition(obstaculo8[7].getX() + 585, 245);
			obstaculo7[3].setPosition(obstaculo6SP[3].getX() + 578, 80);
			// Diamonds go into the gaps at fixed offsets from the piece before them, at y 80 or
			// 118.
			diamantes2[0].setPosition(obstaculo1[0].getX() + 108, 118);
			diamantes2[1].setPosition(obstaculo1[1].getX() + 240, 80);
			diamantes2[2].setPosition(obstaculo6SP[0].getX() + 339, 80);
			diamantes2[3].setPosition(obstaculo1[2].getX() + 108, 118);
			diamantes2[4].setPosition(obstaculo7[0].getX() + 316, 80);
			diamantes2[5].setPosition(obstaculo8[6].getX() + 342, 80);
			diamantes2[6].setPosition(obstaculo1[4].getX() + 108, 118);
			diamantes2[7].setPosition(obstaculo1[5].getX() + 240, 80);
			diamantes2[8].setPosition(obstaculo6SP[2].getX() + 339, 80);
			diamantes2[9].setPosition(obstaculo1[6].getX() + 108, 118);
			diamantes2[10].setPosition(obstaculo7[2].getX() + 316, 80);
			diamantes2[11].setPosition(obstaculo8[7].getX() + 342, 80);
			obstaculosEtapas = 4;
                    }
		else
		    if (obstaculosContage == 54 && obstaculosEtapas == 4)
			{
			    // Pairs of obstaculo1 share an x at y 80 and 125, followed 84 px later by a lock
			    // at y 60.
			    obstaculo4[0].setPosition(obstaculo7[3].getX() + 555, 163);
			    obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 163);
			    obstaculo3[0].setPosition(obstaculo4[0].getX() + 131, 80);
			    obstaculo6SP[4].setPosition(obstaculo4[0].getX() + 195, 300);
			    obstaculo7[4].setPosition(obstaculo4[1].getX() + 568, 80);
			    obstaculo1[8].setPosition(obstaculo7[4].getX() + 160, 80);
			    obstaculo1[9].setPosition(obstaculo7[4].getX() + 160, 125);
			    obstaculo6SP[5].setPosition(obstaculo1[8].getX() + 84, 60);
			    obstaculo7[5].setPosition(obstaculo6SP[5].getX() + 568, 80);
			    obstaculo1[10].setPosition(obstaculo7[5].getX() + 160, 80);
			    obstaculo1[11].setPosition(obstaculo7[5].getX() + 160, 125);
			    obstaculo6SP[6].setPosition(obstaculo1[10].getX() + 84, 60);
			    obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 568, 80);
			    obstaculo4[2].setPosition(obstaculo7[6].getX() + 555, 163);
			    obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 163);
			    obstaculo3[1].setPosition(obstaculo4[2].getX() + 131, 80);
			    obstaculo6SP[7].setPosition(obstaculo4[2].getX() + 195, 300);
			    obstaculo7[7].setPosition(obstaculo4[3].getX() + 568, 80);
			    obstaculo1[12].setPosition(obstaculo7[7].getX() + 160, 80);
			    obstaculo1[13].setPosition(obstaculo7[7].getX() + 160, 125);
			    obstaculo6SP[8].setPosition(obstaculo1[12].getX() + 84, 60);
			    obstaculo7[8].setPosition(obstaculo6SP[8].getX() + 568, 80);
			    obstaculo1[14].setPosition(obstaculo7[8].getX() + 160, 80);
			    obstaculo1[15].setPosition(obstaculo7[8].getX() + 160, 125);
			    obstaculo6SP[9].setPosition(obstaculo1[14].getX() + 84, 60);
			    obstaculo7[9].setPosition(obstaculo6SP[9].getX() + 568, 80);
			    obstaculosEtapas = 5;
			}
		    else
			if (obstaculosContage == 81 && obstaculosEtapas == 5)
			    {
				// Rows of obstaculo3 210 px apart run under platforms that step from 163 to 225 to
				// 287, and some gates sit at y 287 on top of platforms.
				obstaculo4[4].setPosition(obstaculo7[9].getX() + 555, 163);
				obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 163);
				obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 225);
				obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 225);
				obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 225);
				obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 225);
				obstaculo4[10].setPosition(obstaculo4[9].getX() + 400, 287);
				obstaculo6SP[10].setPosition(obstaculo4[4].getX() - 5, 60);
				obstaculo3[2].setPosition(obstaculo4[5].getX() - 15, 80);
				obstaculo3[3].setPosition(obstaculo3[2].getX() + 210, 80);
				obstaculo3[4].setPosition(obstaculo3[3].getX() + 210, 80);
				obstaculo3[5].setPosition(obstaculo3[4].getX() + 210, 80);
				obstaculo3[6].setPosition(obstaculo3[5].getX() + 210, 80);
				obstaculo3[7].setPosition(obstaculo3[6].getX() + 210, 80);
				obstaculo3[8].setPosition(obstaculo3[7].getX() + 210, 80);
				obstaculo3[9].setPosition(obstaculo3[8].getX() + 210, 80);
				obstaculo7[10].setPosition(obstaculo4[7].getX() + 75, 287);
				obstaculo6SP[11].setPosition(obstaculo4[9].getX() - 5, 267);
				obstaculo7[11].setPosition(obstaculo4[10].getX() + 568, 80);
				obstaculo4[11].setPosition(obstaculo7[11].getX() + 555, 163);
				obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 163);
				obstaculo4[13].setPosition(obstaculo4[12].getX() + 400, 225);
				obstaculo4[14].setPosition(obstaculo4[13].getX() + 400, 225);
				obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 225);
				obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 225);
				obstaculo4[17].setPosition(obstaculo4[16].getX() + 400, 287);
				obstaculo6SP[12].setPosition(obstaculo4[11].getX() - 5, 60);
				obstaculo3[10].setPosition(obstaculo4[12].getX() - 15, 80);
				obstaculo3[11].setPosition(obstaculo3[10].getX() + 210, 80);
				obstaculo3[12].setPosition(obstaculo3[11].getX() + 210, 80);
				obstaculo3[13].setPosition(obstaculo3[12].getX() + 210, 80);
				obstaculo3[14].setPosition(obstaculo3[13].getX() + 210, 80);
				obstaculo3[15].setPosition(obstaculo3[14].getX() + 210, 80);
				obstaculo3[16].setPosition(obstaculo3[15].getX() + 210, 80);
				obstaculo3[17].setPosition(obstaculo3[16].getX() + 210, 80);
				obstaculo7[12].setPosition(obstaculo4[14].getX() + 75, 287);
				obstaculo6SP[13].setPosition(obstaculo4[16].getX() - 5, 267);
				obstaculo7[13].setPosition(obstaculo4[17].getX() + 568, 80);
				diamantes2[0].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
				diamantes2[1].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
				diamantes2[2].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
				diamantes2[3].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
				diamantes2[4].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
				diamantes2[5].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
				diamantes2[6].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
				diamantes2[7].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
				diamantes2[8].setPosition(obstaculo4[12].getX() + 45, obstaculo4[12].getY() + 62);
				diamantes2[9].setPosition(obstaculo4[13].getX() + 45, obstaculo4[13].getY() + 62);
				diamantes2[10].setPosition(obstaculo4[14].getX() + 45, obstaculo4[14].getY() + 62);
				diamantes2[11].setPosition(obstaculo4[15].getX() + 45, obstaculo4[15].getY() + 62);
				diamantes2[12].setPosition(obstaculo4[16].getX() + 45, obstaculo4[16].getY() + 62);
				diamantes2[13].setPosition(obstaculo4[17].getX() + 45, obstaculo4[17].getY() + 62);
				obstaculosEtapas = 6;
			    }
			else
			    if (obstaculosContage == 119 && obstaculosEtapas == 6)
				{
				    // chao1 rises to -100 immediately, lifting the normal floor over it to 246;
				    // obstacles here sit at y 255 and 315, and this layout's first piece is placed
				    // relative to chao1 rather than to the previous piece.
				    chao1.setY(-100);
				    obstaculo2[0].setPosition(chao1.getX() + 520, 315);
				    obstaculo3[0].setPosition(obstaculo2[0].getX() + 800, 255);
				    obstaculo3[1].setPosition(obstaculo3[0].getX() + 296, 255);
				    obstaculo3[2].setPosition(obstaculo3[1].getX() + 592, 255);
				    obstaculo6SP[14].setPosition(obstaculo3[0].getX() - 5, 479);
				    obstaculo6SP[15].setPosition(obstaculo3[1].getX() + 148, 479);
				    obstaculo6SP[16].setPosition(obstaculo3[2].getX() - 5, 479);
				    obstaculo7[14].setPosition(obstaculo3[2].getX() + 296, 255);
				    obstaculo7[15].setPosition(obstaculo7[14].getX() + 141, 255);
				    obstaculo7[16].setPosition(obstaculo7[15].getX() + 141, 255);
				    obstaculo2[1].setPosition(obstaculo7[16].getX() + 555, 315);
				    obstaculo3[3].setPosition(obstaculo2[1].getX() + 800, 255);
				    obstaculo3[4].setPosition(obstaculo3[3].getX() + 296, 255);
				    obstaculo3[5].setPosition(obstaculo3[4].getX() + 592, 255);
				    obstaculo6SP[17].setPosition(obstaculo3[3].getX() - 5, 479);
				    obstaculo6SP[18].setPosition(obstaculo3[4].getX() + 148, 479);
				    obstaculo6SP[19].setPosition(obstaculo3[5].getX() - 5, 479);
				    obstaculo7[17].setPosition(obstaculo3[5].getX() + 296, 255);
				    obstaculo7[18].setPosition(obstaculo7[17].getX() + 141, 255);
				    obstaculo7[19].setPosition(obstaculo7[18].getX() + 141, 255);
				    obstaculo1[2].setPosition(obstaculo7[19].getX() + 340, 255);
				    obstaculosEtapas = 7;
				}
			    else
				if (obstaculosContage == 137 && obstaculosEtapas == 7)
				    {
					// chao2 returns to -275 immediately, and pchao lowers chao1 on its next wrap.
					chao2.setY(-275);
					obstaculo2[2].setPosition(obstaculo1[2].getX() + 479, 80);
					obstaculo1[3].setPosition(obstaculo2[2].getX() + 520, 80);
					obstaculo1[4].setPosition(obstaculo2[2].getX() + 520, 125);
					obstaculo6SP[0].setPosition(obstaculo1[3].getX() + 84, 60);
					obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 568, 80);
					obstaculo8[0].setPosition(obstaculo7[0].getX() + 555, 20);
					// obstaculo8 pieces come in pairs at the same x, one starting at y 20 and one
					// at 320.
					obstaculo8[1].setPosition(obstaculo7[0].getX() + 555, 320);
					obstaculo8[2].setPosition(obstaculo8[0].getX() + 585, 20);
					obstaculo8[3].setPosition(obstaculo8[0].getX() + 585, 320);
					obstaculo2[3].setPosition(obstaculo8[2].getX() + 585, 80);
					obstaculo1[5].setPosition(obstaculo2[3].getX() + 520, 80);
					obstaculo1[6].setPosition(obstaculo2[3].getX() + 520, 125);
					obstaculo6SP[1].setPosition(obstaculo1[5].getX() + 84, 60);
					obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 568, 80);
					obstaculo8[4].setPosition(obstaculo7[1].getX() + 555, 20);
					obstaculo8[5].setPosition(obstaculo7[1].getX() + 555, 320);
					obstaculo8[6].setPosition(obstaculo8[4].getX() + 585, 20);
					obstaculo8[7].setPosition(obstaculo8[4].getX() + 585, 320);
					diamantes2[0].setPosition(obstaculo2[2].getX() + 21, obstaculo2[2].getY() + 222);
					diamantes2[1].setPosition(obstaculo1[4].getX(), obstaculo1[4].getY() + 117);
					diamantes2[2].setPosition(obstaculo8[0].getX() + 53, obstaculo8[0].getY() + 260);
					diamantes2[3].setPosition(obstaculo8[2].getX() + 53, obstaculo8[2].getY() + 260);
					diamantes2[4].setPosition(obstaculo2[3].getX() + 21, obstaculo2[3].getY() + 222);
					diamantes2[5].setPosition(obstaculo1[6].getX(), obstaculo1[6].getY() + 117);
					diamantes2[6].setPosition(obstaculo8[4].getX() + 53, obstaculo8[4].getY() + 260);
					diamantes2[7].setPosition(obstaculo8[6].getX() + 53, obstaculo8[6].getY() + 260);
					obstaculosEtapas = 8;
				    }
				else
				    if (obstaculosContage == 157 && obstaculosEtapas == 8)
					{
					    // Platforms 131 px apart with a lock just under the first and an
					    // obstaculo1 under the second, then a gate 568 px on.
					    obstaculo2[4].setPosition(obstaculo8[7].getX() + 585, 80);
					    obstaculo4[0].setPosition(obstaculo2[4].getX() + 520, 163);
					    obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
					    obstaculo6SP[2].setPosition(obstaculo4[0].getX() - 5, 60);
					    obstaculo1[7].setPosition(obstaculo4[1].getX(), 80);
					    obstaculo7[2].setPosition(obstaculo4[1].getX() + 568, 80);
					    obstaculo4[2].setPosition(obstaculo7[2].getX() + 118, 163);
					    obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 163);
					    obstaculo6SP[3].setPosition(obstaculo4[2].getX() - 5, 60);
					    obstaculo1[8].setPosition(obstaculo4[3].getX(), 80);
					    obstaculo7[3].setPosition(obstaculo4[3].getX() + 568, 80);
					    obstaculo8[8].setPosition(obstaculo7[3].getX() + 118, 20);
					    obstaculo8[9].setPosition(obstaculo8[8].getX() + 148, 20);
					    obstaculo1[9].setPosition(obstaculo8[9].getX() + 585, 80);
					    obstaculo2[5].setPosition(obstaculo1[9].getX() + 479, 80);
					    obstaculo4[4].setPosition(obstaculo2[5].getX() + 520, 163);
					    obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 163);
					    obstaculo6SP[4].setPosition(obstaculo4[4].getX() - 5, 60);
					    obstaculo1[10].setPosition(obstaculo4[5].getX(), 80);
					    obstaculo7[4].setPosition(obstaculo4[5].getX() + 568, 80);
					    obstaculo4[6].setPosition(obstaculo7[4].getX() + 118, 163);
					    obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 163);
					    obstaculo6SP[5].setPosition(obstaculo4[6].getX() - 5, 60);
					    obstaculo1[11].setPosition(obstaculo4[7].getX(), 80);
					    obstaculo7[5].setPosition(obstaculo4[7].getX() + 568, 80);
					    obstaculo8[10].setPosition(obstaculo7[5].getX() + 118, 20);
					    obstaculo8[11].setPosition(obstaculo8[10].getX() + 148, 20);
					    obstaculo1[12].setPosition(obstaculo8[11].getX() + 585, 80);
					    obstaculosEtapas = 9;
					}
				    else
					if (obstaculosContage == 186 && obstaculosEtapas == 9)
					    {
						// Both capsules share an x, the shrink one at y 80 and the grow one at
						// 267; three locks stacked at 395, 245 and 95 then open gates 6, 7 and 8,
						// spaced out between obstaculo1 pieces.
						capsulaMenosSP.setPosition(obstaculo1[12].getX() + 479, 80);
						capsulaMaisSP.setPosition(obstaculo1[12].getX() + 479, 267);
						obstaculo2[6].setPosition(capsulaMenosSP.getX() + 505, 80);
						obstaculo6SP[6].setPosition(obstaculo2[6].getX() + 520, 395);
						obstaculo6SP[7].setPosition(obstaculo2[6].getX() + 520, 245);
						obstaculo6SP[8].setPosition(obstaculo2[6].getX() + 520, 95);
						obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 578, 80);
						obstaculo1[13].setPosition(obstaculo7[6].getX() + 355, 80);
						obstaculo7[7].setPosition(obstaculo1[13].getX() + 279, 80);
						obstaculo1[14].setPosition(obstaculo7[7].getX() + 355, 80);
						obstaculo7[8].setPosition(obstaculo1[14].getX() + 279, 80);
						obstaculo1[15].setPosition(obstaculo7[8].getX() + 355, 80);
						obstaculo2[7].setPosition(obstaculo1[15].getX() + 479, 80);
						obstaculo6SP[9].setPosition(obstaculo2[7].getX() + 520, 395);
						obstaculo6SP[10].setPosition(obstaculo2[7].getX() + 520, 245);
						obstaculo6SP[11].setPosition(obstaculo2[7].getX() + 520, 95);
						obstaculo7[9].setPosition(obstaculo6SP[9].getX() + 578, 80);
						obstaculo1[16].setPosition(obstaculo7[9].getX() + 355, 80);
						obstaculo7[10].setPosition(obstaculo1[16].getX() + 279, 80);
						obstaculo1[17].setPosition(obstaculo7[10].getX() + 355, 80);
						obstaculo7[11].setPosition(obstaculo1[17].getX() + 279, 80);
						obstaculo1[18].setPosition(obstaculo7[11].getX() + 355, 80);
						diamantes2[0].setPosition(obstaculo2[6].getX() + 21, obstaculo2[6].getY() + 222);
						diamantes2[1].setPosition(obstaculo1[13].getX(), obstaculo1[13].getY() + 117);
						diamantes2[2].setPosition(obstaculo1[14].getX(), obstaculo1[14].getY() + 117);
						diamantes2[3].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY() + 117);
						diamantes2[4].setPosition(obstaculo2[7].getX() + 21, obstaculo2[7].getY() + 222);
						diamantes2[5].setPosition(obstaculo1[16].getX(), obstaculo1[16].getY() + 117);
						diamantes2[6].setPosition(obstaculo1[17].getX(), obstaculo1[17].getY() + 117);
						diamantes2[7].setPosition(obstaculo1[18].getX(), obstaculo1[18].getY() + 117);
						obstaculosEtapas = 10;
					    }
					else
					    if (obstaculosContage == 205 && obstaculosEtapas == 10)
						{
						    // Platforms climb 163, 225, 287, 349 above a row of nine obstaculo3
						    // pieces 210 px apart.
						    obstaculo2[8].setPosition(obstaculo1[18].getX() + 479, 80);
						    obstaculo4[0].setPosition(obstaculo2[8].getX() + 520, 163);
						    obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 225);
						    obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 287);
						    obstaculo4[3].setPosition(obstaculo4[2].getX() + 900, 349);
						    obstaculo3[0].setPosition(obstaculo4[0].getX(), 80);
						    obstaculo3[1].setPosition(obstaculo3[0].getX() + 210, 80);
						    obstaculo3[2].setPosition(obstaculo3[1].getX() + 210, 80);
						    obstaculo3[3].setPosition(obstaculo3[2].getX() + 210, 80);
						    obstaculo3[4].setPosition(obstaculo3[3].getX() + 210, 80);
						    obstaculo3[5].setPosition(obstaculo3[4].getX() + 210, 80);
						    obstaculo3[6].setPosition(obstaculo3[5].getX() + 210, 80);
						    obstaculo3[7].setPosition(obstaculo3[6].getX() + 210, 80);
						    obstaculo3[8].setPosition(obstaculo3[7].getX() + 210, 80);
						    obstaculo2[9].setPosition(obstaculo3[8].getX() + 568, 80);
						    obstaculo4[4].setPosition(obstaculo2[9].getX() + 520, 163);
						    obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 225);
						    obstaculo4[6].setPosition(obstaculo4[5].getX() + 400, 287);
						    obstaculo4[7].setPosition(obstaculo4[6].getX() + 900, 349);
						    obstaculo3[9].setPosition(obstaculo4[4].getX(), 80);
						    obstaculo3[10].setPosition(obstaculo3[9].getX() + 210, 80);
						    obstaculo3[11].setPosition(obstaculo3[10].getX() + 210, 80);
						    obstaculo3[12].setPosition(obstaculo3[11].getX() + 210, 80);
						    obstaculo3[13].setPosition(obstaculo3[12].getX() + 210, 80);
						    obstaculo3[14].setPosition(obstaculo3[13].getX() + 210, 80);
						    obstaculo3[15].setPosition(obstaculo3[14].getX() + 210, 80);
						    obstaculo3[16].setPosition(obstaculo3[15].getX() + 210, 80);
						    obstaculo3[17].setPosition(obstaculo3[16].getX() + 210, 80);
						    obstaculosEtapas = 11;
						}
					    else
						if (obstaculosContage == 235 && obstaculosEtapas == 11)
						    {
							// último obstáculo passou: traz o poste e leva a bola até a bandeira
							if (obstaculo3[17].getX() <= -148)
							    if (!venceu)
								{
								    // Once obstaculo3[17], the last piece, has parked, the pole is
								    // sent in; the paraPoste check makes the music switch happen
								    // on the first such frame only, and venceu is set once the
								    // pole stands at 725.
								    if (poste.getX() != 725)
									{
									    if (!paraPoste)
										{
										    mscFase5.stop();
										    sndMastroEBandeira.play();
										}
									    paraPoste = true;
									}
								    else
									if (!venceu)
									    venceu = true;
								}
							// The ball runs right 8 px per frame unless paused: form 1 from 192
							// reaches 728 after 67 frames, which raises the flag, and stops at
							// 1000 after 101 frames; the large form from 159.5 reaches 727.5 after
							// 71 frames.
							if (venceu)
							    {
								if (!pauseActive)
								    {
									switch (bolas)
									    {
										case 1:
										    if (bolaSP.getX() < 1000)
											bolaSP.translateX(velocidade);
										    if (bolaSP.getX() >= 725)
											if (!paraBandeira)
											    paraBandeira = true;
										    break;
										case 2:
										    if (bolaGrandeSP.getX() < 1000)
											bolaGrandeSP.translateX(velocidade);
										    if (bolaGrandeSP.getX() >= 725)
											if (!paraBandeira)
											    paraBandeira = true;
										    break;
										case 3:
										    if (bolaPequenaSP.getX() < 1000)
											bolaPequenaSP.translateX(velocidade);
										    if (bolaPequenaSP.getX() >= 725)
											if (!paraBandeira)
											    paraBandeira = true;
										    break;
									    }
								    }
							    }
						    }
    }
    
    /**
     * Draws the pause panel over the frozen scene; the positions set here are what touchDown
     * tests, with Voltar at 320, Reiniciar at 448 and Jogar at 570.
     */
    private void pauseActive(SpriteBatch batch) 
    {
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        // Icon and count are centered on x 500 as one block, with the text 86 px right of the
        // icon's left edge; the block width uses glyphLayout, set in load() for "0", so it does
        // not change with the count.
        batch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(batch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        btnVoltar.setPosition(320, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
	// The bar and its marker are drawn again above the dark panel.
	batch.draw(barraDaFase, 271, 490);
	bolaBarraSP.draw(batch);
    }
    
    /**
     * Draws the game-over panel; Voltar and Reiniciar move to 378 and 510 and Jogar is not drawn,
     * matching touchDown's Jogar test, which requires fimDeJogoActive to be false.
     */
    private void fimDeJogoActive(SpriteBatch batch) 
    {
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
     * Back key: during play it pauses like the pause button; at start, while paused or on the
     * game-over panel it exits with layout 3. Between a crash and the panel neither branch
     * applies, so the key does nothing.
     */
    @Override
    public boolean keyDown(int keycode) 
    {
        if (keycode == Input.Keys.BACK)
            {
                if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
                    {
                        pauseActive = true;
                        // Pausing saves a higher diamond count first, so leaving from the panel
                        // keeps it.
                        short pontos = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
                        if (diamantesContagem > pontos)
                            {
                                d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                                d_menuPrincipal.flush();
                            }
                        a_ballTown.putBoolean("sndEntrando", true);
                        a_ballTown.flush();
                        sndBolaEscudo.pause();
                        sndPortao.pause();
                        mscFase5.pause();
                    }
                else
                    if (inicioDoJogo || pauseActive || fimDeJogoActive)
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
    public boolean keyUp(int keycode) 
    {
        return false;
    }
    
    @Override
    public boolean keyTyped(char character) 
    {
        return false;
    }
    
    /**
     * Tests the buttons in a fixed order: pause, back, restart, resume, then a jump during play or
     * the start tap. A tap while paused or on the game-over panel that misses every button does
     * nothing.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) 
    {
        // Touch y counts from the top; flipping it matches the bottom-left origin used for
        // drawing.
        screenY = Gdx.graphics.getHeight() - screenY;
        // Each bound is the sprite value grown by the calculo percentage: with calculoX 20, the
        // pause button's left edge at 900 becomes 1080 and its width grows by a fifth.
        if (screenX >= btnPause.getX() + (btnPause.getX() * (float) calculoX / 100) && screenX <= btnPause.getX() + (btnPause.getX() * (float) calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * (float) calculoX / 100)) && 
                screenY >= btnPause.getY() + (btnPause.getY() * (float) calculoY / 100) && screenY <= btnPause.getY() + (btnPause.getY() * (float) calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * (float) calculoY / 100)) &&
                !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
            {
                pauseActive = true;
                short pontos = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
                if (diamantesContagem > pontos)
                    {
                        d_menuPrincipal.putInteger("ptsFase9", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                sndBolaEscudo.pause();
                sndPortao.pause();
                mscFase5.pause();
            }
        else
            if (screenX >= btnVoltar.getX() + (btnVoltar.getX() * (float) calculoX / 100) && screenX <= btnVoltar.getX() + (btnVoltar.getX() * (float) calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * (float) calculoX / 100)) && 
		    screenY >= btnVoltar.getY() + (btnVoltar.getY() * (float) calculoY / 100) && screenY <= btnVoltar.getY() + (btnVoltar.getY() * (float) calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * (float) calculoY / 100)) &&
		    (pauseActive || fimDeJogoActive))
                {
                    // Exit writes layout 3 and the sndSaindo flag and flushes them together.
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 3);
                    a_ballTown.putBoolean("sndSaindo", true);
		    a_ballTown.flush();
                }
            else
                if (screenX >= btnReiniciar.getX() + (btnReiniciar.getX() * (float) calculoX / 100) && screenX <= btnReiniciar.getX() + (btnReiniciar.getX() * (float) calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * (float) calculoX / 100)) && 
		    screenY >= btnReiniciar.getY() + (btnReiniciar.getY() * (float) calculoY / 100) && screenY <= btnReiniciar.getY() + (btnReiniciar.getY() * (float) calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * (float) calculoY / 100)) &&
		    (pauseActive || fimDeJogoActive))
			{
			    a_ballTown.putBoolean("sndEntrando", true);
			    a_ballTown.flush();
			    // Restart: load is set before dispose(), so the next onRender rebuilds everything,
			    // including the input registration.
			    load = true;
			    dispose();
			}
		else
		    if (screenX >= btnJogar.getX() + (btnJogar.getX() * (float) calculoX / 100) && screenX <= btnJogar.getX() + (btnJogar.getX() * (float) calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * (float) calculoX / 100)) && 
			    screenY >= btnJogar.getY() + (btnJogar.getY() * (float) calculoY / 100) && screenY <= btnJogar.getY() + (btnJogar.getY() * (float) calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * (float) calculoY / 100)) &&
			    pauseActive && !fimDeJogoActive)
			{
			    // Resume plays the rolling sound and music again and resumes any paused gate
			    // sound.
			    pauseActive = false;
			    a_ballTown.putBoolean("sndEntrando", true);
			    a_ballTown.flush();
			    sndBolaEscudo.play();
			    sndPortao.resume();
			    mscFase5.play();
			}
		    else
			if (!inicioDoJogo && !pauseActive && !fimDeJogoActive)
			    {
				// permite até dois pulos antes de tocar o chão
				bolaPulos2 = true;
				// bolaPulos2 is set even when no jump is left, so the ball rebounds on its next
				// landing; bolaPulos1 goes 0 to 1 on the first tap and 1 to 2 on a second tap in
				// the air, and landing resets it.
				if (bolaPulos1 == 0 || bolaPulos1 == 1)
				    {
					bolaV = bolaParaV;
					bolaPulos1 += 1;
					sndPulando.play(ligadoDesligadoSom);
					psndQuicando = true;
					// The rolling sound is muted for the jump, and psndQuicando makes the next
					// landing play the bounce and restore it.
					sndBolaEscudo.setVolume(0);
				    }
			    }
			else
			    if (inicioDoJogo)
				{
				    // The first tap only starts the level and the music; it does not also jump.
				    inicioDoJogo = false;
				    a_ballTown.putBoolean("sndEntrando", true);
				    a_ballTown.flush();
				    sndBolaEscudo.play();
				    mscFase5.play();
				}
        return false;
    }
    
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) 
    {
        // Lifting any finger ends the automatic rebound on landing.
        bolaPulos2 = false;
        return false;
    }
    
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) 
    {
        // Drags are ignored; only touchDown and touchUp affect play.
        return false;
    }
    
    @Override
    public boolean mouseMoved(int screenX, int screenY) 
    {
        return false;
    }
    
    @Override
    public boolean scrolled(float amountX, float amountY) 
    {
        return false;
    }
}
