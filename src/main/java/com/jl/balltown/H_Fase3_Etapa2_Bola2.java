/*
 * Runs one playable level of a side-scrolling ball game on libGDX. The owner calls onRender every
 * frame: while load is true, the first call builds every asset and resets all run state, and then
 * render draws the scene. Each frame the scene moves scenery, ground, obstacles, capsules and
 * diamonds left, simulates the ball, and lays out obstacle waves as obstaculosContage reaches
 * fixed counts. Touch and key callbacks run between frames and only flip shared flags
 * (inicioDoJogo, pauseActive, fimDeJogoActive, bolaPulos2) or the ball's velocity, which render
 * reads on the next frame. Scores and progress go to libGDX Preferences. Leaving the level is
 * signalled through dispose2 plus the "layout" preference, and dispose must run before load is set
 * true again.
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

public class H_Fase3_Etapa2_Bola2 implements InputProcessor
{
	/**
	 * Percentages read by touchDown to scale button rectangles from the 1000x600 layout
	 * coordinates to screen pixels. A value of 0 means touches are compared against the raw layout
	 * positions.
	 */
	protected int calculoX;
	protected int calculoY;
	/**
	 * Set true when the level should be left: after the victory delay, by Back from the start,
	 * pause or game-over states, or by the Voltar button. This class only sets it and never reads
	 * it back.
	 */
	protected boolean dispose2;
	/**
	 * While true, the next onRender rebuilds the whole level through load. touchDown's restart
	 * branch sets it again right after disposing the current assets.
	 */
	protected boolean load;
	
	//===============Preferences=============
	private Preferences a_ballTown;
	private Preferences d_menuPrincipal;
	private Preferences e_menuFase;
	private Preferences h_mundo3;
	private Preferences v_configuracoes;
	//=======================================

	//============Geral==================
	private boolean inicioDoJogo;
	/**
	 * Set once the last wave has scrolled away and the pole has reached x 725. From then on the
	 * scenery and ground stop, and obstaculos pushes the active ball sprite to the right instead.
	 */
	private boolean venceu;
	/**
	 * Pixels per frame that ground, obstacles, capsules, diamonds and the pole move left, and that
	 * the ball moves right after victory. It is not scaled by frame time, so game speed follows
	 * the frame rate.
	 */
	private byte velocidade;
	/**
	 * Raised by bolas case 4 once the ball is destroyed. It freezes all scrolling and obstaculo6
	 * rising, and keyDown and touchDown refuse to pause while it is set.
	 */
	private boolean colidiuPause;
	private Sprite telaEscura;
	private TextureAtlas dedoTA;
	private Sprite dedoSP;
	/**
	 * Seconds accumulated from Gdx delta time to pick the finger hint frame. Every field ending in
	 * DE works this way for its own atlas animation and is reset to 0 when its cycle ends.
	 */
	private float dedoDE;
	//===================================

	//===========Cenario==================
	private Sprite cenario1;
	private Sprite cenario2;
	private TextureAtlas animacaoCenarioTA;
	private Sprite animacaoCenarioSP;
	private float animacaoCenarioDE;
	private Texture iconeDiamante;
	private BitmapFont fntContagem;
	private GlyphLayout glyphLayout;
	/**
	 * Diamonds collected in this run. It is written to the "ptsFase6" preference only when it
	 * beats the stored value, on pause, on game over and at victory.
	 */
	private short diamantesContagem;
	private Texture barraDaFase;
	private TextureAtlas bolaBarraTA;
	private Sprite bolaBarraSP;
	private float bolaBarraDE;
	private Sprite btnPause;
	/**
	 * True while the pause overlay is up. render then stops scrolling and animation counters, and
	 * touchDown offers the Voltar, Reiniciar and Jogar buttons.
	 */
	private boolean pauseActive;
	private Texture cenarioPause;
	private Texture tituloPause;
	private Sprite btnVoltar;
	private Sprite btnReiniciar;
	private Sprite btnJogar;
	/**
	 * True once the destroyed-ball animation has finished. The game-over overlay shows Voltar and
	 * Reiniciar but no resume.
	 */
	private boolean fimDeJogoActive;
	private Texture tituloFimDeJogo;
	//====================================

	//==========Bolas=====================
	private byte bolas;
	/**
	 * One vertical position shared by all three ball variants, so switching variant through a
	 * capsule keeps the ball at the same height.
	 */
	private float bolaY;
	/**
	 * Subtracted from bolaY every frame and then increased by bolaG, so a negative value means
	 * rising. A jump sets it to bolaParaV: -12.5 climbs 12.5, 12, … 0.5 pixels over 25 frames,
	 * which is 0.5 × (1+…+25) = 162.5 pixels, before the ball falls again.
	 */
	private float bolaV;
	private float bolaParaV;
	private float bolaG;
	/**
	 * Jumps since the last landing. touchDown allows a jump only at 0 or 1, so two jumps are
	 * possible before touching down, and every landing clamp resets it to 0.
	 */
	private byte bolaPulos1;
	/**
	 * True while a finger is held: touchDown sets it and touchUp clears it. A landing while it is
	 * true relaunches the ball at bolaParaV straight away, so holding keeps the ball bouncing.
	 */
	private boolean bolaPulos2;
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
	private TextureAtlas bolaDestruidaTA;
	private Sprite bolaDestruidaSP;
	private float bolaDestruidaDE;
	//=====================================

	//==========Obstaculos=================
	private byte obstaculosEtapas;
	/**
	 * Counts every obstacle sprite that enters the x range (0,176]. It triggers the waves in
	 * obstaculos and sets the progress marker position in render.
	 */
	protected short obstaculosContage;
	private Sprite[] obstaculo1;
	protected Rectangle[] rectangleObstaculo1;
	/**
	 * Per-sprite flag saying that this sprite has already been counted during its current pass. It
	 * is cleared once the sprite is parked past its off-screen threshold, so a sprite reused by a
	 * later wave counts again. The other PTS arrays work the same way.
	 */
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
	private Sprite obstaculo5;
	protected Rectangle rectangleObstaculo5;
	private Sprite[] obstaculo6;
	private Rectangle[] rectangleObstaculo6;
	private boolean[] obstaculo6PTS;
	/**
	 * True when the sprite's starting height still has to be captured. render stores the height in
	 * obstaculo6Inicio the first time the sprite is inside x 0..500. obstaculos sets it true again
	 * when the sprite is parked.
	 */
	private boolean[] obstaculo6Boolean;
	private float[] obstaculo6Inicio;
	private TextureAtlas capsulaNormalTA;
	private Sprite capsulaNormalSP;
	private float capsulaNormalDE;
	private Rectangle rectangleCapsulaNormal;
	private TextureAtlas capsulaMaisTA;
	private Sprite capsulaMaisSP;
	private float capsulaMaisDE;
	private Rectangle rectangleCapsulaMais;
	private TextureAtlas capsulaMenosTA;
	private Sprite capsulaMenosSP;
	private float capsulaMenosDE;
	private Rectangle rectangleCapsulaMenos;
	/**
	 * Six extra capsule hit boxes with no sprites of their own. render draws capsulaMaisSP's
	 * current frame at each of them, and touching one sets bolas to 2 and parks it at x -68.
	 */
	private Rectangle[] capsulaMais2RE;
	private TextureAtlas diamantesTA;
	private Sprite diamantesSP;
	private float diamantesDE;
	private Sprite[] diamantes2;
	private Rectangle[] rectangleDiamante;
	private Sprite poste;
	private Sprite bandeira;
	/**
	 * Set by the final wave. render then slides the pole left until it rests at x 725.
	 */
	private boolean paraPoste;
	/**
	 * Set when the ball, rolling right after victory, reaches x 725. render then raises the flag
	 * and, once the flag is fully up, runs the exit timer in venceu2.
	 */
	private boolean paraBandeira;
	private float venceu2;
	/**
	 * Tracks how far chao1 has copied chao2's height changes. At 1 it waits for chao2 to be raised
	 * to -100, at 2 it waits for chao2 to be back at -275, and after that chao1 keeps its height.
	 */
	private byte pchao;
	private Sprite chao1;
	private Sprite chao2;
	/**
	 * A fixed 2000x600 box that follows chao2. The ball uses it to decide whether chao2's or
	 * chao1's height is the ground under it.
	 */
	private Rectangle chao2Rectangle;
	//====================================

	//===========Sons==================
	private float ligadoDesligadoSom;
	private float ligadoDesligadoMusica;
	private Sound sndPulando;
	private Sound sndQuicando;
	/**
	 * Set when a jump starts. On the next landing it makes the bounce sound play once and restores
	 * the rolling loop's volume, which the jump had set to 0.
	 */
	private boolean psndQuicando;
	private Sound sndDestruicao;
	/**
	 * Makes the destruction branch stop the music and play the crash sound only once, even though
	 * case 4 runs every frame.
	 */
	private boolean psndDestruicao;
	private Music sndBolaEspinhoFerro;
	private Music sndCapsulaNormal;
	private Music sndCapsulaMais;
	private Music sndCapsulaMenos;
	private Sound sndDiamantes;
	private Music mscFase3;
	private Music sndMastroEBandeira;
	//=================================

	//=======Create===================
	protected void onRender(SpriteBatch batch) 
	{
		// Lazily builds the level on the first frame after load becomes true, then draws. Because
		// restart only disposes and sets load, the actual rebuild always happens at the start of
		// the next frame rather than inside the touch callback.
		if(load)
		{
			this.load();

			// Always yields false inside this branch, so load runs once per request.
			this.load = (this.load ? false : true);
		}

		this.render(batch);
	}

	/**
	 * Frees every texture, atlas, font, sound and music that load created. Nothing may be drawn
	 * after this call until load runs again, since every sprite then points at released GPU
	 * memory.
	 */
	protected void dispose() 
	{
		//=========Geral===========
		telaEscura.getTexture().dispose();
		// Sprites built with new Texture in load own that texture, so disposing it through
		// getTexture is how it gets released.
		dedoTA.dispose();
		dedoSP.getTexture().dispose();
		//=========================

		//==========Cenario==========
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
		//===========================

		//========Bolas==============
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
		//===========================

		//=======Obstaculos==========
		for(int u=0;u<20;u++)
		{
			// These loop bounds must match the array sizes used in load: 20 for obstacle kinds 1
			// to 4 and the diamonds, 10 for obstaculo6.
			obstaculo1[u].getTexture().dispose();
			obstaculo2[u].getTexture().dispose();
			obstaculo3[u].getTexture().dispose();
		}

		for(int u=0;u<20;u++)
		{
			obstaculo4[u].getTexture().dispose();
		}

		obstaculo5.getTexture().dispose();

		for(int u=0;u<10;u++)
		{
			obstaculo6[u].getTexture().dispose();
		}

		capsulaNormalTA.dispose();
		capsulaNormalSP.getTexture().dispose();
		capsulaMaisTA.dispose();
		capsulaMaisSP.getTexture().dispose();
		capsulaMenosTA.dispose();
		capsulaMenosSP.getTexture().dispose();
		diamantesTA.dispose();
		diamantesSP.getTexture().dispose();

		for(int u=0;u<20;u++)
		{
			diamantes2[u].getTexture().dispose();
		}

		poste.getTexture().dispose();
		bandeira.getTexture().dispose();
		chao1.getTexture().dispose();
		chao2.getTexture().dispose();
		//===========================

		//=========Sons=========
		sndBolaEspinhoFerro.stop();
		// The rolling sound loops, so it is stopped before being disposed.
		sndBolaEspinhoFerro.dispose();
		sndPulando.dispose();
		sndQuicando.dispose();
		sndDestruicao.dispose();
		sndCapsulaNormal.dispose();
		sndCapsulaMais.dispose();
		sndCapsulaMenos.dispose();
		sndDiamantes.dispose();
		mscFase3.dispose();
		sndMastroEBandeira.dispose();
		//======================
	}

	private void load()
	{
		// Registers this object for input on every load, so a restart re-registers it and replaces
		// whatever processor was active.
		Gdx.input.setInputProcessor(this);
		
		//===========Preferences=================
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		// Opened before the sound section further down, because the volumes there are read from
		// v_configuracoes.
		d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
		e_menuFase = Gdx.app.getPreferences("E_MenuFase");
		h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
		v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
		//========================================

		//=========Geral=============
		inicioDoJogo = true;
		// Resets the run flags. inicioDoJogo starts true, so nothing moves until the first touch
		// dismisses the start overlay.
		venceu = false;
		velocidade = 8;
		colidiuPause = false;
		
		telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		telaEscura.setSize(1000,600);
		telaEscura.setPosition(0,0);
		
		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		dedoSP = new Sprite(dedoTA.findRegion("0"));
		dedoSP.setPosition(456,224);
		dedoDE = 0;
		//==========================
		
		//=========Cenario===========
		cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
		// Two 2000-pixel backgrounds are placed side by side at x 0 and 2000, so render can
		// leapfrog them into an endless strip.
		cenario1.setPosition(0,0);
		cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
		cenario2.setPosition(2000,0);
		animacaoCenarioTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt");
		animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion("0"));
		animacaoCenarioSP.setPosition(929,257);
		animacaoCenarioDE = 0;
		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));
		glyphLayout = new GlyphLayout();
		// Measured once with a single "0" and never re-measured. The centering in pauseActive and
		// fimDeJogoActive therefore always uses a one-digit width.
		glyphLayout.setText(fntContagem, "0");
		diamantesContagem = 0;
		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
		bolaBarraTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
		bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
		bolaBarraSP.setSize(107,100);
		// The progress marker starts at x 236.5 on the phase bar. render moves it by 2.55 pixels
		// for each counted obstacle.
		bolaBarraSP.setPosition(236.5f,462.5f);
		bolaBarraDE = 0;
		btnPause = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/b-pause/0.png"));
		btnPause.setPosition(900,490);
		pauseActive = false;
		cenarioPause = new Texture("h-fase3/a-parte1/a-imagens/b-pause/1.png");
		tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(320,107);
		btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
		btnReiniciar.setPosition(448,92);
		btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
		btnJogar.setPosition(570,104.5f);
		fimDeJogoActive = false;
		tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
		//===========================

		//========Bolas===============
		bolas = 1;
		// 76 is exactly the resting height of the first ball variant on ground at y -275 (−275 +
		// 351), so the ball starts on the floor.
		bolaY = 76;
		bolaV = 0;
		bolaParaV = -12.5f;
		bolaG = 0.5f;
		bolaPulos1 = 0;
		bolaPulos2 = false;
		bolaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
		bolaSP = new Sprite(bolaTA.findRegion("0"));
		// The three variants get different x values (192, 159.5, 191) so their drawn bodies line
		// up when bolas switches between them.
		bolaSP.setPosition(192,bolaY);
		bolaDE = 0;
		colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		// The collider sprites only supply sizes for the rectangles. bolas recomputes their
		// positions every frame with per-variant offsets.
		colisorBola.setPosition(bolaSP.getX(),bolaY);
		rectangleBola = new Rectangle();
		rectangleBola.set(colisorBola.getX(),colisorBola.getY(),colisorBola.getWidth(),colisorBola.getHeight());
		bolaGrandeTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
		bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
		bolaGrandeSP.setPosition(159.5f,bolaY);
		bolaGrandeDE = 0;
		colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(),bolaY);
		rectangleBolaGrande = new Rectangle();
		rectangleBolaGrande.set(colisorBolaGrande.getX(),colisorBolaGrande.getY(),colisorBolaGrande.getWidth(),colisorBolaGrande.getHeight());
		bolaPequenaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
		bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
		bolaPequenaSP.setPosition(191,bolaY);
		bolaPequenaDE = 0;
		colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(),bolaY);
		rectangleBolaPequena = new Rectangle();
		rectangleBolaPequena.set(colisorBolaPequena.getX(),colisorBolaPequena.getY(),colisorBolaPequena.getWidth(),colisorBolaPequena.getHeight());
		bolaDestruidaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
		bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
		// Parked off-screen at x -61. bolas resizes and places it around the ball at the moment of
		// impact.
		bolaDestruidaSP.setPosition(-61,bolaY);
		bolaDestruidaDE = 0;
		//===========================

		//=========Obstaculos=================
		obstaculosEtapas = 1;
		// Both wave counters start at their first-wave values. The first call to obstaculos
		// therefore lays out wave 1 immediately.
		obstaculosContage = 0;

		// Every obstacle pool starts parked off the left edge at the same x that obstaculos treats
		// as its "inactive" threshold (-42, -83, -148, -131, -214). Parked sprites neither move
		// nor get counted until a wave places them.
		obstaculo1 = new Sprite[20];
		for(int u=0;u<20;u++)
		{
			obstaculo1[u] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
			obstaculo1[u].setPosition(-42,88);
		}

		rectangleObstaculo1 = new Rectangle[20];
		for(int u=0;u<20;u++)
		{
			rectangleObstaculo1[u] = new Rectangle();
			// The rectangle takes the sprite's texture size once. After that only its position is
			// updated as the sprite moves.
			rectangleObstaculo1[u].set(obstaculo1[u].getX(),obstaculo1[u].getY(),obstaculo1[u].getWidth(),obstaculo1[u].getHeight());
		}

		obstaculos1PTS = new boolean[20];
		for(int u=0;u<20;u++)
		{
			obstaculos1PTS[u] = false;
		}

		obstaculo2 = new Sprite[20];
		for(int u=0;u<20;u++)
		{
			obstaculo2[u] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
			obstaculo2[u].setPosition(-83,86);
		}

		rectangleObstaculo2 = new Rectangle[20];
		for(int u=0;u<20;u++)
		{
			rectangleObstaculo2[u] = new Rectangle();
			rectangleObstaculo2[u].set(obstaculo2[u].getX(),obstaculo2[u].getY(),obstaculo2[u].getWidth(),obstaculo2[u].getHeight());
		}

		obstaculos2PTS = new boolean[20];
		for(int u=0;u<20;u++)
		{
			obstaculos2PTS[u] = false;
		}

		obstaculo3 = new Sprite[20];
		for(int u=0;u<20;u++)
		{
			obstaculo3[u] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
			obstaculo3[u].setPosition(-148,88);
		}
		
		rectangleObstaculo3 = new Rectangle[20];
		for(int u=0;u<20;u++)
		{
			rectangleObstaculo3[u] = new Rectangle();
			rectangleObstaculo3[u].set(obstaculo3[u].getX(),obstaculo3[u].getY(),obstaculo3[u].getWidth(),obstaculo3[u].getHeight());
		}
		
		obstaculos3PTS = new boolean[20];
		for(int u=0;u<20;u++)
		{
			obstaculos3PTS[u] = false;
		}
		
		obstaculo4 = new Sprite[20];
		for(int u=0;u<20;u++)
		{
			obstaculo4[u] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
			obstaculo4[u].setPosition(-131,88);
		}
		
		rectangleObstaculo4 = new Rectangle[20];
		for(int u=0;u<20;u++)
		{
			rectangleObstaculo4[u] = new Rectangle();
			rectangleObstaculo4[u].set(obstaculo4[u].getX(),obstaculo4[u].getY(),obstaculo4[u].getWidth(),obstaculo4[u].getHeight());
		}
		
		obstaculos4PTS = new boolean[20];
		for(int u=0;u<20;u++)
		{
			obstaculos4PTS[u] = false;
		}
		
		// A single hazard that render pins to chao2 every frame (chao2.x − 12.5, chao2.y − 65), so
		// it moves with that ground piece rather than with the obstacle pools.
		obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
		obstaculo5.setPosition(-25,0);
		rectangleObstaculo5 = new Rectangle();
		rectangleObstaculo5.set(obstaculo5.getX(),obstaculo5.getY(),obstaculo5.getWidth(),obstaculo5.getHeight());
		
		obstaculo6 = new Sprite[10];
		for(int u=0;u<10;u++)
		{
			obstaculo6[u] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
			obstaculo6[u].setPosition(-214,0);
		}
		
		rectangleObstaculo6 = new Rectangle[10];
		for(int u=0;u<10;u++)
		{
			rectangleObstaculo6[u] = new Rectangle();
			rectangleObstaculo6[u].set(obstaculo6[u].getX(),obstaculo6[u].getY(),obstaculo6[u].getWidth(),obstaculo6[u].getHeight());
		}
		
		obstaculo6PTS = new boolean[10];
		for(int u=0;u<10;u++)
		{
			obstaculos3PTS[u] = false;
		}
		
		obstaculo6Boolean = new boolean[10];
		obstaculo6Inicio = new float[10];
		
		for(int u=0;u<10;u++)
		{
			// Every rising obstacle starts needing its base height captured and with no start
			// height stored.
			obstaculo6Boolean[u] = true;
			obstaculo6Inicio[u] = 0;
		}
		
		capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
		// Capsules start at x -68, the threshold below which obstaculos stops moving them.
		// Touching one puts it back there.
		capsulaNormalSP.setPosition(-68,267);
		capsulaNormalDE = 0;
		rectangleCapsulaNormal = new Rectangle();
		rectangleCapsulaNormal.set(capsulaNormalSP.getX(),capsulaNormalSP.getY(),capsulaNormalSP.getWidth(),capsulaNormalSP.getHeight());
		capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
		capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
		capsulaMaisSP.setPosition(-68,267);
		capsulaMaisDE = 0;
		rectangleCapsulaMais = new Rectangle();
		rectangleCapsulaMais.set(capsulaMaisSP.getX(),capsulaMaisSP.getY(),capsulaMaisSP.getWidth(),capsulaMaisSP.getHeight());
		capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
		capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
		capsulaMenosSP.setPosition(-68,267);
		capsulaMenosDE = 0;
		rectangleCapsulaMenos = new Rectangle();
		rectangleCapsulaMenos.set(capsulaMenosSP.getX(),capsulaMenosSP.getY(),capsulaMenosSP.getWidth(),capsulaMenosSP.getHeight());
		
		capsulaMais2RE = new Rectangle[6];
		for(int u=0;u<6;u++)
		{
			capsulaMais2RE[u] = new Rectangle();
			capsulaMais2RE[u].set(capsulaMaisSP.getX(),capsulaMaisSP.getY(),capsulaMaisSP.getWidth(),capsulaMaisSP.getHeight());
		}

		diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
		diamantesSP = new Sprite(diamantesTA.findRegion("0"));
		diamantesDE = 0;
		
		diamantes2 = new Sprite[20];
		for(int u=0;u<20;u++)
		{
			diamantes2[u] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			// Diamonds are parked at x -42 and y -45, below and left of the view. Collecting one
			// returns it to x -42, which stops its movement.
			diamantes2[u].setPosition(-42,-45);
		}
		
		rectangleDiamante = new Rectangle[20];
		for(int u=0;u<20;u++)
		{
			rectangleDiamante[u] = new Rectangle();
			rectangleDiamante[u].set(diamantes2[u].getX(),diamantes2[u].getY(),diamantes2[u].getWidth(),diamantes2[u].getHeight());
		}
		
		poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
		// The pole waits just past the right edge at x 1000. The flag is drawn 20 pixels to its
		// right and starts low at y 74.
		poste.setPosition(1000,78);
		bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
		bandeira.setPosition(poste.getX() + 20,74);
		paraPoste = false;
		paraBandeira = false;
		venceu2 = 0;
		pchao = 1;
		chao1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
		// Both ground pieces start at y -275 and leapfrog like the backgrounds. Their y is also
		// the base from which bolas computes landing heights.
		chao1.setPosition(0,-275);
		chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
		chao2.setPosition(2000,-275);
		chao2Rectangle = new Rectangle();
		// The box uses a fixed 2000x600 instead of the sprite's size, so it covers the whole
		// column above chao2 for the ground test in bolas.
		chao2Rectangle.set(chao2.getX(),chao2.getY(),2000,600);
		//====================================

		//==========Sons======================
		if(v_configuracoes.getBoolean("ligadoDesligadoSom",true))
		{
			// Missing settings keys default to true, so sound and music are on for a fresh
			// install.
			ligadoDesligadoSom = 1.0f;
		}
		else
		{
			ligadoDesligadoSom = 0.0f;
		}

		if(v_configuracoes.getBoolean("ligadoDesligadoMusica",true))
		{
			ligadoDesligadoMusica = 1.0f;
		}
		else
		{
			ligadoDesligadoMusica = 0.0f;
		}

		sndBolaEspinhoFerro = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndBolaFerro.mp3"));
		// Only the rolling sound and the level music loop. The capsule and flag sounds are Music
		// objects played once.
		sndBolaEspinhoFerro.setLooping(true);
		sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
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
		//====================================

		//=======Anuncio==============
		byte contagemAnuncio = (byte)a_ballTown.getInteger("showInterstitialAd");
		// Counts level starts for the interstitial ad logic elsewhere. A missing key reads as 0
		// and is stored as 1. The byte cast wraps, so a stored 127 is saved as -128.
		contagemAnuncio++;
		a_ballTown.putInteger("showInterstitialAd", contagemAnuncio);
		a_ballTown.flush();
		//=========================
	}
	//===============================

	//============Render===========
	private void render(SpriteBatch batch) 
	{
		//=========Geral===========
		batch.draw(cenario1, cenario1.getX(),cenario1.getY());
		// render paints in back-to-front order: backgrounds, HUD, obstacles, capsules, diamonds,
		// pole and flag, ground, rising obstacles, ball, then the start and pause or game-over
		// overlays. Moving a block changes what covers what.
		batch.draw(cenario1, cenario2.getX(),cenario2.getY());
		
		// The backgrounds move only 0.5 pixels per frame against the ground's velocidade of 8,
		// which gives a parallax effect. They stop in every non-playing state.
		if(!inicioDoJogo)
		{
			if(!venceu)
			{
				if(!pauseActive)
				{
					if(!fimDeJogoActive)
					{
						if(!colidiuPause)
						{
							cenario1.translateX(-0.5f);
							cenario2.translateX(-0.5f);
						}
					}
				}
			}
		}
		
		// The wraparound keeps the two tiles adjacent. cenario1 reaches -2000 after 4000 frames at
		// 0.5, when cenario2 is at 0, and jumping to 2000 puts it right behind cenario2.
		if(cenario1.getX() <= -2000)
		{
			cenario1.setX(2000);
		}

		if(cenario2.getX() <= -2000)
		{
			cenario2.setX(2000);
		}
		
		// The animated overlay's own x is used as an offset from each background tile, so one
		// sprite is drawn on both tiles and scrolls with them.
		batch.draw(animacaoCenarioSP, cenario1.getX() + animacaoCenarioSP.getX(),animacaoCenarioSP.getY());
		batch.draw(animacaoCenarioSP, cenario2.getX() + animacaoCenarioSP.getX(),animacaoCenarioSP.getY());
		// 0.4 seconds per frame over four frames. The counter is reset once it passes 1.6, and
		// this counter keeps running during pause.
		animacaoCenarioDE = animacaoCenarioDE + Gdx.graphics.getDeltaTime();

		if(animacaoCenarioDE <= 0.4f)
		{
			animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("0"));
		}
		else if(animacaoCenarioDE <= 0.8f)
		{
			animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("1"));
		}
		else if(animacaoCenarioDE <= 1.2f)
		{
			animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("2"));
		}
		else if(animacaoCenarioDE <= 1.6f)
		{
			animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("3"));
		}
		else
		{
			animacaoCenarioDE = 0;
		}
		
		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					// The diamond counter HUD is hidden under the pause and game-over overlays,
					// which draw their own centered count.
					batch.draw(iconeDiamante,-8,488);
					fntContagem.draw(batch,""+(int)diamantesContagem,73,547);
				}
			}
			
			batch.draw(barraDaFase,271,490);
			
			bolaBarraSP.draw(batch);
			
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					// The marker's spin stops while paused or after game over, but its frame
					// selection below still runs every frame.
					bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();
				}
			}
			
			if(bolaBarraDE <= 0.15f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
			}
			else if(bolaBarraDE <= 0.3f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
			}
			else if(bolaBarraDE <= 0.45f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
			}
			else if(bolaBarraDE <= 0.6f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
			}
			else
			{
				bolaBarraDE = 0;
			}
			
			// Progress is a pure function of obstaculosContage. At the final wave trigger of 163
			// the marker sits at 236.5 + 163 × 2.55 = 652.15.
			bolaBarraSP.setX(236.5f + (obstaculosContage * 2.55f));

			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					batch.draw(btnPause, btnPause.getX(), btnPause.getY());
				}
			}
		}
		//=========================
		
		//=======Obstaculos========
		this.obstaculos(batch);
		
		//=========Capsulas============
		batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		// 0.1 seconds per frame over eight frames. Between 0.8 and 0.9 the last frame stays, and
		// the counter is reset once it exceeds 0.9. The other two capsules repeat this timing.
		capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();

		if(capsulaNormalDE <= 0.1f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
		}
		else if(capsulaNormalDE <= 0.2f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
		}
		else if(capsulaNormalDE <= 0.3f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
		}
		else if(capsulaNormalDE <= 0.4f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
		}
		else if(capsulaNormalDE <= 0.5f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
		}
		else if(capsulaNormalDE <= 0.6f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
		}
		else if(capsulaNormalDE <= 0.7f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
		}
		else if(capsulaNormalDE <= 0.8f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
		}
		else if(capsulaNormalDE > 0.9f)
		{
			capsulaNormalDE = 0;
		}

		// The hit box follows the sprite only after obstaculos has moved it earlier in this frame,
		// so bolas tests against current positions.
		rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

		batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
		capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();

		if(capsulaMaisDE <= 0.1f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
		}
		else if(capsulaMaisDE <= 0.2f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
		}
		else if(capsulaMaisDE <= 0.3f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
		}
		else if(capsulaMaisDE <= 0.4f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
		}
		else if(capsulaMaisDE <= 0.5f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
		}
		else if(capsulaMaisDE <= 0.6f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
		}
		else if(capsulaMaisDE <= 0.7f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
		}
		else if(capsulaMaisDE <= 0.8f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
		}
		else if(capsulaMaisDE > 0.9f)
		{
			capsulaMaisDE = 0;
		}

		rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
		
		batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();

		if(capsulaMenosDE <= 0.1f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
		}
		else if(capsulaMenosDE <= 0.2f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
		}
		else if(capsulaMenosDE <= 0.3f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
		}
		else if(capsulaMenosDE <= 0.4f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
		}
		else if(capsulaMenosDE <= 0.5f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
		}
		else if(capsulaMenosDE <= 0.6f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
		}
		else if(capsulaMenosDE <= 0.7f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
		}
		else if(capsulaMenosDE <= 0.8f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
		}
		else if(capsulaMenosDE > 0.9f)
		{
			capsulaMenosDE = 0;
		}

		rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
		//=================
		
		//====Capsula+2====
		for(int u=0;u<6;u++)
		{
			// These extra capsules have no sprite, so each one borrows capsulaMaisSP's current
			// animation frame at its own rectangle position.
			batch.draw(capsulaMaisSP, capsulaMais2RE[u].getX(), capsulaMais2RE[u].getY());
		}
		
		//=========Diamantes==========
		for(int u=0;u<20;u++)
		{
			// All diamonds share diamantesSP's animation frame. diamantes2 sprites serve only as
			// positions and sizes.
			batch.draw(diamantesSP, diamantes2[u].getX(), diamantes2[u].getY());
		}
		
		diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();

		// Frame 0 until 0.25 s, frame 1 until 0.5 s, frame 1 still shown up to 0.75 s, then the
		// counter resets.
		if(diamantesDE <= 0.25f)
		{
			diamantesSP.setRegion(diamantesTA.findRegion("0"));
		}
		else if(diamantesDE <= 0.5f)
		{
			diamantesSP.setRegion(diamantesTA.findRegion("1"));
		}
		else if(diamantesDE > 0.75f)
		{
			diamantesDE = 0;
		}

		for(int u=0;u<20;u++)
		{
			rectangleDiamante[u].setPosition(diamantes2[u].getX(), diamantes2[u].getY());
		}

		// The flag's x is always derived from the pole, so sliding the pole also carries the flag.
		batch.draw(bandeira,poste.getX() + 20,bandeira.getY());
		batch.draw(poste,poste.getX(),poste.getY());
		
		if(paraPoste)
		{
			// Starting at 1000 and moving 8 per frame, the pole reaches 728 after 34 frames,
			// overshoots to 720 on the 35th, and is snapped to 725 on the next frame. obstaculos
			// waits for exactly 725 before setting venceu.
			if(poste.getX() > 725f)
			{
				poste.translateX(-this.velocidade);
			}
			else if(poste.getX() < 725f)
			{
				poste.setX(725f);
			}
		}
		
		if(paraBandeira)
		{
			if(!pauseActive)
			{
				// The flag rises 2.5 per frame from 74, so it lands exactly on 334 after 104
				// frames and the equality branch below is reached.
				if(bandeira.getY() < 334f)
				{
					bandeira.translateY(2.5f);
				}
				else if(bandeira.getY() > 334)
				{
					bandeira.setY(334);
				}
				else if(bandeira.getY() == 334)
				{
					venceu2 = venceu2 + Gdx.graphics.getDeltaTime();

					// After three seconds with the flag fully up, the level signals its exit and
					// records the results.
					if(venceu2 > 3f)
					{
						dispose2 = true;
						
						// Layout 4 is the value this class writes on victory, while Back and
						// Voltar write 3. The value is read elsewhere to choose the next screen.
						a_ballTown.putInteger("layout",4);
						a_ballTown.flush();

						short ptsFase6 = (short)d_menuPrincipal.getInteger("ptsFase6",0);

						if(diamantesContagem > ptsFase6)
						{
							d_menuPrincipal.putInteger("ptsFase6",diamantesContagem);
							d_menuPrincipal.flush();
						}

						// Progress only advances when the stored step is exactly 6. Replaying the
						// level after a later step has been unlocked does not lower or change it.
						byte etapasMenuFases = (byte)e_menuFase.getInteger("etapas",1);

						if(etapasMenuFases == 6)
						{
							e_menuFase.putInteger("etapas",7);
							e_menuFase.flush();
						}

						sndBolaEspinhoFerro.stop();
					}
				}
			}
		}
		
		//============Chao=============
		batch.draw(chao1,chao1.getX(),chao1.getY());
		// While playing, both ground pieces scroll by velocidade. The hazard obstaculo5 and
		// chao2's hit box are dragged along so they stay attached to chao2.
		batch.draw(chao1,chao2.getX(),chao2.getY());
		
		if(!inicioDoJogo)
		{
			if(!venceu)
			{
				if(!pauseActive)
				{
					if(!fimDeJogoActive)
					{
						if(!colidiuPause)
						{
							chao1.translateX(-this.velocidade);
							chao2.translateX(-this.velocidade);
							chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
							obstaculo5.setPosition((chao2.getX() - 12.5f), (chao2.getY() - 65));
							rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
						}
					}
				}
			}
		}
		
		// When chao1 scrolls out, it jumps to the right of chao2. Guided by pchao, it copies
		// chao2's raised (-100) or restored (-275) height once each, so a height change carries
		// over to the following ground piece.
		if(chao1.getX() <= -2000)
		{
			if(pchao == 1 && chao2.getY() == -100)
			{
				chao1.setY(-100);
				pchao++;
			}
			else if(pchao == 2 && chao2.getY() == -275)
			{
				chao1.setY(-275);
				pchao++;
			}

			chao1.setX(chao2.getX() + 2000);
		}

		if(chao2.getX() <= -2000)
		{
			// chao2 follows the same leapfrog but keeps its own y, which only the waves change.
			chao2.setX(chao1.getX() + 2000);
		}
		
		//=========Obstaculo6========
		for(int u=0;u<10;u++)
		{
			// Rising obstacles are drawn here, after the ground, so the ground does not cover
			// them. Their horizontal movement happens in obstaculos.
			batch.draw(obstaculo6[u],obstaculo6[u].getX(),obstaculo6[u].getY());
			
			// Inside x 0..500 the sprite records its base height once and then climbs 4 pixels per
			// frame while y ≤ base + 103. From y 17 it moves 26 times and comes to rest at 121.
			if(obstaculo6[u].getX() >= 0 && obstaculo6[u].getX() <= 500)
			{
				if(obstaculo6Boolean[u])
				{
					obstaculo6Boolean[u] = false;
					obstaculo6Inicio[u] = obstaculo6[u].getY();
				}
				
				if(!inicioDoJogo)
				{
					if(!pauseActive)
					{
						if(!fimDeJogoActive)
						{
							if(!colidiuPause)
							{
								if(obstaculo6[u].getY() <= (obstaculo6Inicio[u] + 103f))
								{
									obstaculo6[u].translateY(4f);
								}
							}
						}
					}
				}
			}
		}
		
		//===========bolas========
		this.bolas(batch);
		
		//=========inicioDoJogo===========
		if(inicioDoJogo)
		{
			// The start overlay uses the full draw overload so the 1000x600 size set in load is
			// applied.
			batch.draw(telaEscura,telaEscura.getX(),telaEscura.getY(),0,0,telaEscura.getWidth(),telaEscura.getHeight(),telaEscura.getScaleX(),telaEscura.getScaleY(),telaEscura.getRotation());
			batch.draw(dedoSP,dedoSP.getX(),dedoSP.getY());
			dedoDE = dedoDE + Gdx.graphics.getDeltaTime();

			// 0.25 seconds per frame over three frames. Frame 2 is held until the counter passes 1
			// second.
			if(dedoDE <= 0.25f)
			{
				dedoSP.setRegion(dedoTA.findRegion("0"));
			}
			else if(dedoDE <= 0.5f)
			{
				dedoSP.setRegion(dedoTA.findRegion("1"));
			}
			else if(dedoDE <= 0.75f)
			{
				dedoSP.setRegion(dedoTA.findRegion("2"));
			}
			else if(dedoDE > 1f)
			{
				dedoDE = 0;
			}
		}

		//=========PauseEFimDeJogoActive============
		if(pauseActive)
		{
			// Both overlays are drawn last so they cover the whole scene. Only one of the two
			// flags is normally set.
			this.pauseActive(batch);
		}

		if(fimDeJogoActive)
		{
			this.fimDeJogoActive(batch);
		}
	}

	//=========bolas===========
	private void bolas(SpriteBatch batch)
	{
		// Runs the active ball variant. Cases 1 to 3 share the same sequence: animate, apply
		// gravity, land on platforms or ground, clamp to the ceiling, move the collider, then test
		// hazards, capsules and diamonds. Only their offsets differ. A change to bolas takes
		// effect on the next frame, because the rest of the current case still runs.
		switch(bolas)
		{
		case 1:
			// The sprite is drawn before physics runs, so what is shown is the previous frame's
			// position.
			batch.draw(bolaSP,bolaSP.getX(),bolaSP.getY());

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					bolaDE = bolaDE + Gdx.graphics.getDeltaTime();
				}
			}

			if(bolaDE <= 0.15f)
			{
				bolaSP.setRegion(bolaTA.findRegion("0"));
			}
			else if(bolaDE <= 0.3f)
			{
				bolaSP.setRegion(bolaTA.findRegion("1"));
			}
			else if(bolaDE <= 0.45f)
			{ 
				bolaSP.setRegion(bolaTA.findRegion("2"));
			}
			else if(bolaDE <= 0.6f)
			{
				bolaSP.setRegion(bolaTA.findRegion("3"));
			}
			else
			{
				bolaDE = 0;
			}

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					// Gravity is frozen on the start screen and while paused, but not after
					// destruction, since case 4 never reaches this code.
					bolaY = bolaY - bolaV;
					bolaV = bolaV + bolaG;
				}
			}

			for(int u=0;u<20;u++)
			{
				// A platform catches the ball when the collider overlaps obstaculo4 horizontally
				// and the sprite is no lower than 31 above the platform's y. Landing from below is
				// excluded. The clamp then puts the sprite 52 above it, so a platform at y 269
				// holds the ball at 321.
				if(rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[u].getX() && rectangleBola.getX() <= rectangleObstaculo4[u].getX() + rectangleObstaculo4[u].getWidth() && bolaSP.getY() >= (rectangleObstaculo4[u].getY() + 31))
				{
					if(bolaY < (rectangleObstaculo4[u].getY() + 52))
					{
						bolaY = (rectangleObstaculo4[u].getY() + 52);
						bolaPulos1 = 0;
						
						// Holding the finger at landing turns it into an immediate jump with
						// sounds. Otherwise only the bounce sound queued by the last jump plays.
						if(bolaPulos2)
						{
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						}
						else
						{
							if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
				else
				{
					// For every platform that does not catch the ball, the ground under it is
					// checked. chao2's height applies while the collider overlaps chao2's box,
					// otherwise chao1's. On ground at -275 the rest height is 76, and on ground
					// raised to -100 it is 251.
					if(rectangleBola.overlaps(chao2Rectangle))
					{
						if(bolaY < (chao2.getY() + 351))
						{
							bolaY = (chao2.getY() + 351);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
					else
					{
						if(bolaY < (chao1.getY() + 351))
						{
							bolaY = (chao1.getY() + 351);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
				}
			}

			// Ceiling: the sprite's top may not go past y 610.
			if(bolaY > (610 - bolaSP.getHeight()))
			{
				bolaY = (610 - bolaSP.getHeight());
			}

			bolaSP.setY(bolaY);
			// The collider is offset (+20, +5) into the sprite, so hit tests use the ball body
			// rather than the sprite's transparent margins.
			colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
			rectangleBola.setPosition(colisorBola.getX(),colisorBola.getY());

			// Kinds 1, 2, 3, 5 and the first ten indices of kind 6 destroy the ball, while kind 4
			// is a platform. Any hit switches to case 4 and sizes and places the debris sprite
			// around the ball's current height.
			for(int u=0;u<20;u++)
			{
				if(rectangleBola.overlaps(rectangleObstaculo1[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(240,218);
					bolaDestruidaSP.setPosition(130,bolaY - 61.5f);
				}	
				else if(rectangleBola.overlaps(rectangleObstaculo2[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(240,218);
					bolaDestruidaSP.setPosition(130,bolaY - 61.5f);
				}	
				else if(rectangleBola.overlaps(rectangleObstaculo3[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(240,218);
					bolaDestruidaSP.setPosition(130,bolaY - 61.5f);
				}	
				else if(rectangleBola.overlaps(rectangleObstaculo5))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(240,218);
					bolaDestruidaSP.setPosition(130,bolaY - 61.5f);
				}

				if(u < 10)
				{
					if(rectangleBola.overlaps(rectangleObstaculo6[u]))
					{
						bolas = 4;
						bolaDestruidaSP.setSize(240,218);
						bolaDestruidaSP.setPosition(130,bolaY - 61.5f);
					}
				}
			}

			// A capsule hit switches variant, parks the capsule at -68 so it stops moving and
			// cannot be hit again, and copies bolaY into all three sprites so the new variant
			// appears at the same height. Only one of the three capsules is handled per frame.
			if(rectangleBola.overlaps(rectangleCapsulaNormal))
			{
				bolas = 1;
				capsulaNormalSP.setX(-68);

				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				
				sndCapsulaNormal.play();
			}
			else
			{
				if(rectangleBola.overlaps(rectangleCapsulaMais))
				{
					bolas = 2;
					capsulaMaisSP.setX(-68);

					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);

					sndCapsulaMais.play();
				}
				else
				{
					if(rectangleBola.overlaps(rectangleCapsulaMenos))
					{
						bolas = 3;
						capsulaMenosSP.setX(-68);

						bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);

						sndCapsulaMenos.play();
					}
				}
			}

			// The extra capsule boxes switch to variant 2 silently.
			for(int u=0;u<6;u++)
			{
				if(rectangleBola.overlaps(capsulaMais2RE[u]))
				{
					bolas = 2;
					capsulaMais2RE[u].setX(-68);

					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
				}
			}

			for(int u=0;u<20;u++)
			{
				// Collecting moves the diamond to its parked x, which removes it from view and
				// from further overlap tests, and the short counter adds one.
				if(rectangleBola.overlaps(rectangleDiamante[u]))
				{
					diamantes2[u].setX(-42);
					diamantesContagem++;

					sndDiamantes.play(ligadoDesligadoSom);
				}
			}

			break;
		// Variant 2 works like case 1 with larger offsets. It sits 38 above a platform and 339
		// above the ground (64 on ground at -275). Its ceiling is 622.5 minus its height, and its
		// collider is offset (+43, +23).
		case 2:
			batch.draw(bolaGrandeSP,bolaGrandeSP.getX(),bolaGrandeSP.getY());

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();
				}
			}

			if(bolaGrandeDE <= 0.15f)
			{
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
			}
			else if(bolaGrandeDE <= 0.3f)
			{
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
			}
			else if(bolaGrandeDE <= 0.45f)
			{
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
			}
			else if(bolaGrandeDE <= 0.6f)
			{
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
			}
			else
			{
				bolaGrandeDE = 0;
			}

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					bolaY = bolaY - bolaV;
					bolaV = bolaV + bolaG;
				}
			}

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[u].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[u].getX() + rectangleObstaculo4[u].getWidth() && bolaGrandeSP.getY() >= (rectangleObstaculo4[u].getY() + 31))
				{
					if(bolaY < (rectangleObstaculo4[u].getY() + 38))
					{
						bolaY = (rectangleObstaculo4[u].getY() + 38);
						bolaPulos1 = 0;

						if(bolaPulos2)
						{
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						}
						else
						{
							if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
				else
				{
					if(rectangleBolaGrande.overlaps(chao2Rectangle))
					{
						if(bolaY < (chao2.getY() + 339))
						{
							bolaY = (chao2.getY() + 339);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
					else
					{
						if(bolaY < (chao1.getY() + 339))
						{
							bolaY = (chao1.getY() + 339);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
				}
			}

			if(bolaY > (622.5f - bolaGrandeSP.getHeight()))
			{
				bolaY = (622.5f - bolaGrandeSP.getHeight());
			}

			bolaGrandeSP.setY(bolaY);
			colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
			rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaGrande.overlaps(rectangleObstaculo1[u]))
				{
					bolas = 4;
					// The debris is drawn larger here (320x338) to cover this variant's larger
					// sprite.
					bolaDestruidaSP.setSize(320,338);
					bolaDestruidaSP.setPosition(95,bolaY - 85);
				}
				else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(320,338);
					bolaDestruidaSP.setPosition(95,bolaY - 85);
				}
				else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(320,338);
					bolaDestruidaSP.setPosition(95,bolaY - 85);
				}
				else if(rectangleBolaGrande.overlaps(rectangleObstaculo5))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(320,338);
					bolaDestruidaSP.setPosition(95,bolaY - 85);
				}

				if(u < 10)
				{
					if(rectangleBolaGrande.overlaps(rectangleObstaculo6[u]))
					{
						bolas = 4;
						bolaDestruidaSP.setSize(320,338);
						bolaDestruidaSP.setPosition(95,bolaY - 85);
					}
				}
			}

			if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
			{
				bolas = 1;
				capsulaNormalSP.setX(-68);

				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				
				sndCapsulaNormal.play();
			}
			else
			{
				if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
				{
					bolas = 2;
					capsulaMaisSP.setX(-68);

					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);

					sndCapsulaMais.play();
				}
				else
				{
					if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
					{
						bolas = 3;
						capsulaMenosSP.setX(-68);

						bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);

						sndCapsulaMenos.play();
					}
				}
			}

			for(int u=0;u<6;u++)
			{
				if(rectangleBolaGrande.overlaps(capsulaMais2RE[u]))
				{
					bolas = 2;

					capsulaMais2RE[u].setX(-68);

					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
				}
			}

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaGrande.overlaps(rectangleDiamante[u]))
				{
					diamantes2[u].setX(-42);
					diamantesContagem++;

					sndDiamantes.play(ligadoDesligadoSom);
				}
			}

			break;
		// Variant 3 works like case 1 with smaller offsets. Platform contact starts 25 above the
		// platform's y and it rests 30 above it, on the ground it rests 330 above (55 on ground at
		// -275), its ceiling is 632.5, and its collider is offset (+37, +30).
		case 3:
			batch.draw(bolaPequenaSP,bolaPequenaSP.getX(),bolaPequenaSP.getY());

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();
				}
			}

			if(bolaPequenaDE <= 0.15f)
			{
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
			}
			else if(bolaPequenaDE <= 0.3f)
			{
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
			}
			else if(bolaPequenaDE <= 0.45f)
			{
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
			}
			else if(bolaPequenaDE <= 0.6f)
			{
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
			}
			else
			{
				bolaPequenaDE = 0;
			}

			if(!inicioDoJogo)
			{
				if(!pauseActive)
				{
					bolaY = bolaY - bolaV;
					bolaV = bolaV + bolaG;
				}
			}

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[u].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[u].getX() + rectangleObstaculo4[u].getWidth() && bolaPequenaSP.getY() >= (rectangleObstaculo4[u].getY() + 25))
				{
					if(bolaY < (rectangleObstaculo4[u].getY() + 30))
					{
						bolaY = (rectangleObstaculo4[u].getY() + 30);
						bolaPulos1 = 0;

						if(bolaPulos2)
						{
							bolaV = bolaParaV;
							sndPulando.play(ligadoDesligadoSom);
							sndQuicando.play(ligadoDesligadoSom);
						}
						else
						{
							if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando = false;
								sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
				else
				{
					if(rectangleBolaPequena.overlaps(chao2Rectangle))
					{
						if(bolaY < (chao2.getY() + 330))
						{
							bolaY = (chao2.getY() + 330);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
					else
					{
						if(bolaY < (chao1.getY() + 330))
						{
							bolaY = (chao1.getY() + 330);
							bolaPulos1 = 0;

							if(bolaPulos2)
							{
								bolaV = bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else
							{
								if(psndQuicando)
								{
									sndQuicando.play(ligadoDesligadoSom);
									psndQuicando = false;
									sndBolaEspinhoFerro.setVolume(ligadoDesligadoSom);
								}
							}
						}
					}
				}
			}

			if(bolaY > (632.5f - bolaPequenaSP.getHeight()))
			{
				bolaY = (632.5f - bolaPequenaSP.getHeight());
			}

			bolaPequenaSP.setY(bolaY);
			colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
			rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaPequena.overlaps(rectangleObstaculo1[u]))
				{
					bolas = 4;
					// The debris for this variant is 130x148, centred around its smaller sprite.
					bolaDestruidaSP.setSize(130,148);
					bolaDestruidaSP.setPosition(185,bolaY - 16);
				}
				else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(130,148);
					bolaDestruidaSP.setPosition(185,bolaY - 16);
				}
				else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[u]))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(130,148);
					bolaDestruidaSP.setPosition(185,bolaY - 16);
				}
				else if(rectangleBolaPequena.overlaps(rectangleObstaculo5))
				{
					bolas = 4;
					bolaDestruidaSP.setSize(130,148);
					bolaDestruidaSP.setPosition(185,bolaY - 16);
				}

				if(u < 10)
				{
					if(rectangleBolaPequena.overlaps(rectangleObstaculo6[u]))
					{
						bolas = 4;
						bolaDestruidaSP.setSize(130,148);
						bolaDestruidaSP.setPosition(185,bolaY - 16);
					}
				}
			}

			if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
			{
				bolas = 1;
				capsulaNormalSP.setX(-68);

				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);

				sndCapsulaNormal.play();
			}
			else
			{
				if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
				{
					bolas = 2;
					capsulaMaisSP.setX(-68);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					
					sndCapsulaMais.play();
				}
				else
				{
					if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
					{
						bolas = 3;
						capsulaMenosSP.setX(-68);

						bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);

						sndCapsulaMenos.play();
					}
				}
			}

			for(int u=0;u<6;u++)
			{
				if(rectangleBolaPequena.overlaps(capsulaMais2RE[u]))
				{
					bolas = 2;
					capsulaMais2RE[u].setX(-68);

					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
				}
			}

			for(int u=0;u<20;u++)
			{
				if(rectangleBolaPequena.overlaps(rectangleDiamante[u]))
				{
					diamantes2[u].setX(-42);
					diamantesContagem++;

					sndDiamantes.play(ligadoDesligadoSom);
				}
			}

			break;
		case 4:
			// Debris frames change every 0.1 s, and the debris is hidden after 0.4 s. After 0.5 s
			// the game-over overlay opens once, guarded by fimDeJogoActive.
			if(bolaDestruidaDE <= 0.4f)
			{
				bolaDestruidaSP.draw(batch);
			}

			bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();

			if(bolaDestruidaDE <= 0.1f)
			{
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
			}
			else if(bolaDestruidaDE <= 0.2f)
			{
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
			}
			else if(bolaDestruidaDE <= 0.3f)
			{
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
			}
			else if(bolaDestruidaDE <= 0.4f)
			{
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
			}
			else if(bolaDestruidaDE > 0.5f)
			{
				if(!fimDeJogoActive)
				{
					fimDeJogoActive = true;

					short ptsFase6 = (short)d_menuPrincipal.getInteger("ptsFase6",0);

					if(diamantesContagem > ptsFase6)
					{
						d_menuPrincipal.putInteger("ptsFase6",diamantesContagem);
						d_menuPrincipal.flush();
					}

					// Game overs in this world are counted in a preference as a byte, so the
					// stored value wraps past 127.
					byte mundo3 = (byte)h_mundo3.getInteger("mundo3",0);
					mundo3++;
					h_mundo3.putInteger("mundo3",mundo3);
					h_mundo3.flush();
				}
			}

			// Freezes the world from the first destroyed frame, before the game-over overlay
			// appears.
			if(!colidiuPause)
			{
				colidiuPause = true;
			}

			if(!psndDestruicao)
			{
				// The loops are stopped rather than paused, so only a reload restarts them.
				sndBolaEspinhoFerro.stop();
				mscFase3.stop();
				sndDestruicao.play(ligadoDesligadoSom);
				psndDestruicao = true;
			}

			break;
		}
	}
	//==========obstaculos==================
	private void obstaculos(SpriteBatch batch)
	{
		//=================================
		for(int u=0;u<20;u++)
		{
			// Moves every pooled object and lays out the waves. For each obstacle kind the sprites
			// are drawn, active ones move left by velocidade, parked ones clear their counted
			// flag, and any sprite passing x (0,176] is counted once. obstaculo6 is moved and
			// counted here but drawn later in render. Capsules and diamonds are moved here while
			// their hit boxes are updated in render.
			batch.draw(obstaculo1[u],obstaculo1[u].getX(),obstaculo1[u].getY());
		}

		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<20;u++)
						{
							// A sprite stops moving once x ≤ its parking threshold. With steps of
							// 8 it can end a little below that threshold, for example going from
							// -38 to -46.
							if(obstaculo1[u].getX() > -42)
							{
								obstaculo1[u].translateX(-this.velocidade);
								rectangleObstaculo1[u].setPosition(obstaculo1[u].getX(), obstaculo1[u].getY());
							}
							else
							{
								// Clearing the flag only at the parking spot makes the sprite
								// count again when a wave moves it back to the right.
								if(obstaculos1PTS[u])
								{
									obstaculos1PTS[u] = false;
								}
							}
						}
					}
				}
			}
		}

		for(int u=0;u<20;u++)
		{
			// At 8 pixels per frame a sprite spends about 22 frames inside (0,176]. The flag makes
			// it add exactly one to obstaculosContage per pass.
			if(obstaculo1[u].getX() > 0 && obstaculo1[u].getX() <= 176)
			{
				if(!obstaculos1PTS[u])
				{
					obstaculosContage++;
					obstaculos1PTS[u] = true;
				}
			}
		}

		//=================================
		for(int u=0;u<20;u++)
		{
			batch.draw(obstaculo2[u],obstaculo2[u].getX(),obstaculo2[u].getY());
		}

		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<20;u++)
						{
							if(obstaculo2[u].getX() > -83)
							{
								obstaculo2[u].translateX(-this.velocidade);
								rectangleObstaculo2[u].setPosition(obstaculo2[u].getX(), obstaculo2[u].getY());
							}
							else
							{
								if(obstaculos2PTS[u])
								{
									obstaculos2PTS[u] = false;
								}
							}
						}
					}
				}
			}
		}

		for(int u=0;u<20;u++)
		{
			if(obstaculo2[u].getX() > 0 && obstaculo2[u].getX() <= 176)
			{
				if(!obstaculos2PTS[u])
				{
					obstaculosContage++;
					obstaculos2PTS[u] = true;
				}
			}
		}

		//================================
		for(int u=0;u<20;u++)
		{
			batch.draw(obstaculo3[u],obstaculo3[u].getX(),obstaculo3[u].getY());
		}

		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<20;u++)
						{
							if(obstaculo3[u].getX() > -148)
							{
								obstaculo3[u].translateX(-this.velocidade);
								rectangleObstaculo3[u].setPosition(obstaculo3[u].getX(), obstaculo3[u].getY());
							}
							else
							{
								if(obstaculos3PTS[u])
								{
									obstaculos3PTS[u] = false;
								}
							}
						}
					}
				}
			}
		}

		for(int u=0;u<20;u++)
		{
			if(obstaculo3[u].getX() > 0 && obstaculo3[u].getX() <= 176)
			{
				if(!obstaculos3PTS[u])
				{
					obstaculosContage++;
					obstaculos3PTS[u] = true;
				}
			}
		}

		//===============================
		for(int u=0;u<20;u++)
		{
			batch.draw(obstaculo4[u],obstaculo4[u].getX(),obstaculo4[u].getY());
		}

		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<20;u++)
						{
							if(obstaculo4[u].getX() > -131)
							{
								obstaculo4[u].translateX(-this.velocidade);
								rectangleObstaculo4[u].setPosition(obstaculo4[u].getX(), obstaculo4[u].getY());
							}
							else
							{
								if(obstaculos4PTS[u])
								{
									obstaculos4PTS[u] = false;
								}
							}
						}
					}
				}
			}
		}

		for(int u=0;u<20;u++)
		{
			if(obstaculo4[u].getX() > 0 && obstaculo4[u].getX() <= 176)
			{
				if(!obstaculos4PTS[u])
				{
					obstaculosContage++;
					obstaculos4PTS[u] = true;
				}
			}
		}

		//==============================
		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<10;u++)
						{
							if(obstaculo6[u].getX() > -214)
							{
								obstaculo6[u].translateX(-this.velocidade);
								rectangleObstaculo6[u].setPosition(obstaculo6[u].getX(), obstaculo6[u].getY());
							}
							else
							{
								if(obstaculo6PTS[u])
								{
									obstaculo6PTS[u] = false;
									// Re-arms the base-height capture so a reused rising obstacle
									// measures its climb from wherever the next wave puts it.
									obstaculo6Boolean[u] = true;
								}
							}
						}
					}
				}
			}
		}

		for(int u=0;u<10;u++)
		{
			if(obstaculo6[u].getX() > 0 && obstaculo6[u].getX() <= 176)
			{
				if(!obstaculo6PTS[u])
				{
					obstaculosContage++;
					obstaculo6PTS[u] = true;
				}
			}
		}

		//==================================
		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						if(capsulaNormalSP.getX() > -68)
						{
							capsulaNormalSP.translateX(-this.velocidade);
						}

						if(capsulaMaisSP.getX() > -68)
						{
							capsulaMaisSP.translateX(-this.velocidade);
						}

						if(capsulaMenosSP.getX() > -68)
						{
							capsulaMenosSP.translateX(-this.velocidade);
						}

						for(int u=0;u<6;u++)
						{
							if(capsulaMais2RE[u].getX() > -68)
							{
								// The extra capsules have no sprite, so their rectangle's x is
								// moved directly.
								capsulaMais2RE[u].setX(capsulaMais2RE[u].getX() - this.velocidade);
							}
						}
					}
				}
			}
		}

		if(!inicioDoJogo)
		{
			if(!pauseActive)
			{
				if(!fimDeJogoActive)
				{
					if(!colidiuPause)
					{
						for(int u=0;u<20;u++)
						{
							if(diamantes2[u].getX() > -42)
							{
								diamantes2[u].translateX(-this.velocidade);
							}
						}
					}
				}
			}
		}

		// Waves are laid out off the right edge, each sprite positioned relative to one placed
		// just before it, so changing one offset shifts everything after it. Each trigger count is
		// a little below the number of obstacles placed so far: wave 1 places 22 obstacle sprites
		// and wave 2 fires at 21. A wave is therefore placed while the previous one's last sprites
		// are still approaching, and its positions are measured from those sprites.
		if(obstaculosContage == 0 && obstaculosEtapas == 1)
		{
			obstaculo3[0].setPosition(1000,88);
			obstaculo4[0].setPosition(1008.5f,269);
			obstaculo1[0].setPosition(1053,420);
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

			// A platform offset of (+45, +62) puts a diamond on top of an obstaculo4 platform. The
			// y 545 entries sit near the top of the screen, where only a jump reaches them.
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
		}
		else
		{
			if(obstaculosContage == 21 && obstaculosEtapas == 2)
			{
				// Indices reused here must already be parked from wave 1. Rising obstacles at y 17
				// start low and climb 103 pixels once they are within x 0..500.
				obstaculo6[0].setPosition(obstaculo1[7].getX() + 479, 17);
				obstaculo2[2].setPosition(obstaculo6[0].getX() + 651, 86);
				obstaculo4[6].setPosition(obstaculo2[2].getX() + 520, 180);
				obstaculo4[7].setPosition(obstaculo4[6].getX() + 568, 242);
				obstaculo6[1].setPosition(obstaculo4[7].getX() + 131, obstaculo4[7].getY() - 6);
				obstaculo1[8].setPosition(obstaculo6[1].getX() + 568, 88);
				obstaculo3[6].setPosition(obstaculo4[6].getX() + 202,  88);
				obstaculo3[7].setPosition(obstaculo4[6].getX() + 350, 88);
				obstaculo6[2].setPosition(obstaculo1[8].getX() + 479, 17);
				obstaculo2[3].setPosition(obstaculo6[2].getX() + 651, 86);
				obstaculo4[8].setPosition(obstaculo2[3].getX() + 520, 180);
				obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 242);
				obstaculo6[3].setPosition(obstaculo4[9].getX() + 131, obstaculo4[9].getY() - 6);
				obstaculo1[9].setPosition(obstaculo6[3].getX() + 568, 88);
				obstaculo3[8].setPosition(obstaculo4[8].getX() + 202,  88);
				obstaculo3[9].setPosition(obstaculo4[8].getX() + 350, 88);
				obstaculosEtapas = 3;
			}
			else
			{
				if(obstaculosContage == 36 && obstaculosEtapas == 3)
				{
					// This wave also brings back the capsule at capsulaMenosSP, placed where the
					// ball passes at y 267.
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
				}
				else
				{
					if(obstaculosContage == 51 && obstaculosEtapas == 4)
					{
						// A wave made only of rising obstacles, spaced 651 apart at three starting
						// heights (17, 100, 317).
						obstaculo6[0].setPosition(obstaculo6[7].getX() + 651, 17);
						obstaculo6[1].setPosition(obstaculo6[0].getX() + 651, 100);
						obstaculo6[2].setPosition(obstaculo6[1].getX() + 651, 317);
						obstaculo6[3].setPosition(obstaculo6[1].getX() + 651, 17);
						obstaculo6[4].setPosition(obstaculo6[3].getX() + 651, 17);
						obstaculo6[5].setPosition(obstaculo6[4].getX() + 651, 100);
						obstaculo6[8].setPosition(obstaculo6[5].getX() + 651, 317);
						obstaculo6[9].setPosition(obstaculo6[5].getX() + 651, 17);

						obstaculosEtapas = 5;
					}
					else
					{
						if(obstaculosContage == 60 && obstaculosEtapas == 5)
						{
							obstaculo4[0].setPosition(obstaculo6[8].getX() + 651, 88);
							obstaculo3[0].setPosition(obstaculo4[0].getX() + 131, 88);
							obstaculo4[1].setPosition(obstaculo3[0].getX() + 148, 171);
							obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 171);
							obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 171);
							obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 171);
							obstaculo3[1].setPosition(obstaculo4[4].getX() + 131, 88);
							obstaculo1[0].setPosition(obstaculo3[1].getX() + 106, obstaculo3[1].getY() + 83);
							obstaculo1[1].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 62);
							obstaculo1[2].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 125);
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
						}
						else
						{
							if(obstaculosContage == 75 && obstaculosEtapas == 6)
							{
								// Raising chao2 to -100 lifts the floor for this stretch, so a
								// ball on it rests at 251 instead of 76. Obstacles at y 261 and
								// 263 therefore sit on the raised ground. chao1 copies the height
								// on its next wrap through pchao.
								chao2.setY(-100);
								obstaculo2[0].setPosition(obstaculo4[8].getX() + 1179, 261);
								obstaculo1[3].setPosition(obstaculo2[0].getX() + 20,obstaculo2[0].getY() + 148);
								obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 261);
								obstaculo6[0].setPosition(obstaculo2[1].getX() + 520, 263);
								obstaculo1[4].setPosition(obstaculo6[0].getX() + 651, 263);
								obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 263);
								obstaculo2[2].setPosition(obstaculo1[5].getX() + 479, 261);
								obstaculo1[6].setPosition(obstaculo2[2].getX() + 20,obstaculo2[2].getY() + 148);
								obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 261);
								obstaculo1[7].setPosition(obstaculo2[3].getX() + 20, obstaculo2[3].getY() + 148);
								obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 261);
								obstaculo6[1].setPosition(obstaculo2[4].getX() + 520, 263);
								obstaculo1[8].setPosition(obstaculo6[1].getX() + 651, 263);
								obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 263);
								obstaculo2[5].setPosition(obstaculo1[9].getX() + 479, 261);
								obstaculo1[10].setPosition(obstaculo2[5].getX() + 20,obstaculo2[5].getY() + 148);
								obstaculo1[11].setPosition(obstaculo2[5].getX() + 710, 263);
								obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 263);
								obstaculo1[13].setPosition(obstaculo1[12].getX() + 479, 263);

								obstaculosEtapas = 7;
							}
							else
							{
								if(obstaculosContage == 91 && obstaculosEtapas == 7)
								{
									// The ground goes back to -275, and wave 8 obstacles return to
									// floor-level heights such as 86.
									chao2.setY(-275);
									obstaculo2[6].setPosition(obstaculo1[13].getX() + 850, 86);
									obstaculo2[7].setPosition(obstaculo1[13].getX() + 850, 234);
									obstaculo2[8].setPosition(obstaculo2[6].getX() + 850,  86);
									obstaculo2[9].setPosition(obstaculo2[6].getX() + 850,  234);
									obstaculo4[0].setPosition(obstaculo2[8].getX() + 93, 203);
									obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 203);
									obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 203);
									obstaculo2[10].setPosition(obstaculo4[2].getX() + 240, obstaculo4[2].getY() + 62);
									obstaculo2[11].setPosition(obstaculo4[2].getX() + 240, obstaculo4[2].getY() + 210);
									obstaculo6[2].setPosition(obstaculo2[10].getX() + 520, 17);
									obstaculo2[12].setPosition(obstaculo6[2].getX() + 850, 86);
									obstaculo2[13].setPosition(obstaculo6[2].getX() + 850,  234);
									obstaculo2[14].setPosition(obstaculo2[13].getX() + 850, 86);
									obstaculo2[15].setPosition(obstaculo2[13].getX() + 850, 234);
									obstaculo4[3].setPosition(obstaculo2[14].getX() + 93, 203);
									obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 203);
									obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 203);
									obstaculo2[16].setPosition(obstaculo4[5].getX() + 240, obstaculo4[5].getY() + 62);
									obstaculo2[17].setPosition(obstaculo4[5].getX() + 240, obstaculo4[5].getY() + 210);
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
								}
								else
								{
									if(obstaculosContage == 112 && obstaculosEtapas == 8)
									{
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
									}
									else
									{
										if(obstaculosContage == 125 && obstaculosEtapas == 9)
										{
											// Platforms at y 203 with diamonds above pairs of
											// obstaculo2 at heights 88 and 236.
											obstaculo4[0].setPosition(obstaculo1[9].getX() + 650, 203);
											obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 203);
											obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 203);
											obstaculo1[10].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);
											obstaculo2[2].setPosition(obstaculo4[2].getX() + 140, 88);
											obstaculo2[3].setPosition(obstaculo4[2].getX() + 140, 236);
											obstaculo2[4].setPosition(obstaculo2[2].getX() + 850,  88);
											obstaculo2[5].setPosition(obstaculo2[2].getX() + 850,  236);
											obstaculo4[3].setPosition(obstaculo2[4].getX() + 650, 203);
											obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 203);
											obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 203);
											obstaculo1[11].setPosition(obstaculo4[3].getX(), obstaculo4[3].getY() + 62);
											obstaculo2[6].setPosition(obstaculo4[5].getX() + 140, 88);
											obstaculo2[7].setPosition(obstaculo4[5].getX() + 140, 236);
											obstaculo2[8].setPosition(obstaculo2[6].getX() + 850,  88);
											obstaculo2[9].setPosition(obstaculo2[6].getX() + 850,  236);

											diamantes2[0].setPosition(obstaculo2[2].getX(), 545);
											diamantes2[1].setPosition(obstaculo2[2].getX() + 42, 545);
											diamantes2[2].setPosition(obstaculo2[4].getX(), 545);
											diamantes2[3].setPosition(obstaculo2[4].getX() + 42, 545);
											diamantes2[4].setPosition(obstaculo2[6].getX(), 545);
											diamantes2[5].setPosition(obstaculo2[6].getX() + 42, 545);
											diamantes2[6].setPosition(obstaculo2[8].getX(), 545);
											diamantes2[7].setPosition(obstaculo2[8].getX() + 42, 545);

											obstaculosEtapas = 10;
										}
										else
										{
											if(obstaculosContage == 141 && obstaculosEtapas == 10)
											{
												// Platforms step up and down (203, 265, 327) 450
												// pixels apart, with obstaculo3 hazards on the floor
												// beneath them.
												obstaculo4[6].setPosition(obstaculo2[8].getX() + 700, 203);
												obstaculo4[7].setPosition(obstaculo4[6].getX() + 450, 265);
												obstaculo4[8].setPosition(obstaculo4[7].getX() + 450, 327);
												obstaculo4[9].setPosition(obstaculo4[8].getX() + 450, 265);
												obstaculo4[10].setPosition(obstaculo4[9].getX() + 450, 203);
												obstaculo3[0].setPosition(obstaculo4[7].getX() - 82.5f, 88);
												obstaculo3[1].setPosition(obstaculo4[7].getX() + 65.5f, 88);
												obstaculo3[2].setPosition(obstaculo4[8].getX() - 8.5f, 88);
												obstaculo3[3].setPosition(obstaculo4[9].getX() - 82.5f, 88);
												obstaculo3[4].setPosition(obstaculo4[9].getX() + 65.5f, 88);
												obstaculo4[11].setPosition(obstaculo4[10].getX() + 450, 203);
												obstaculo4[12].setPosition(obstaculo4[11].getX() + 450, 265);
												obstaculo4[13].setPosition(obstaculo4[12].getX() + 450, 327);
												obstaculo4[14].setPosition(obstaculo4[13].getX() + 450, 265);
												obstaculo4[15].setPosition(obstaculo4[14].getX() + 450, 203);
												obstaculo3[5].setPosition(obstaculo4[12].getX() - 82.5f, 88);
												obstaculo3[6].setPosition(obstaculo4[12].getX() + 65.5f, 88);
												obstaculo3[7].setPosition(obstaculo4[13].getX() - 8.5f, 88);
												obstaculo3[8].setPosition(obstaculo4[14].getX() - 82.5f, 88);
												obstaculo3[9].setPosition(obstaculo4[14].getX() + 65.5f, 88);

												obstaculosEtapas = 11;
											}
											else
											{
												if(obstaculosContage == 163 && obstaculosEtapas == 11)
												{
													// The ending starts once the last placed platform,
													// obstaculo4[15], has reached its parking x. The
													// first frame starts the pole slide and the pole
													// music, and victory is declared only after render
													// has snapped the pole to 725.
													if(obstaculo4[15].getX() <= -131 && !venceu)
													{
														if(poste.getX() != 725)
														{
															// The paraPoste guard makes the music swap happen
															// once, even though this branch runs every frame
															// until the pole arrives.
															if(!paraPoste)
															{
																mscFase3.stop();
																sndMastroEBandeira.play();
															}

															paraPoste = true;
														}
														else
														{
															if(!venceu)
															{
																venceu = true;
															}
														}
													}

													if(venceu)
													{
														if(!pauseActive)
														{
															// After victory the active ball rolls right by
															// velocidade up to x 1000. Crossing 725 raises the
															// flag: the first variant starting at x 192 needs 67
															// frames to get there.
															switch(bolas)
															{
															case 1:
																if(bolaSP.getX() < 1000)
																{
																	bolaSP.translateX(this.velocidade);
																}

																if(bolaSP.getX() >= 725)
																{
																	if(!paraBandeira)
																	{
																		paraBandeira = true;
																	}
																}

																break;
															case 2:
																if(bolaGrandeSP.getX() < 1000)
																{
																	bolaGrandeSP.translateX(this.velocidade);
																}

																if(bolaGrandeSP.getX() >= 725)
																{
																	if(!paraBandeira)
																	{
																		paraBandeira = true;
																	}
																}

																break;
															case 3:
																if(bolaPequenaSP.getX() < 1000)
																{
																	bolaPequenaSP.translateX(this.velocidade);
																}

																if(bolaPequenaSP.getX() >= 725)
																{
																	if(!paraBandeira)
																	{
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
									}
								}
							}
						}
					}
				}
			}
		}
	}
	//==============pauseActive=================
	private void pauseActive(SpriteBatch batch)
	{
		// Buttons are repositioned every time because the game-over screen moves Voltar and
		// Reiniciar, and touchDown hit-tests against wherever the sprites currently are.
		batch.draw(cenarioPause, 0, 0);
		batch.draw(tituloPause,379.5f,403.5f);
		// The icon and count are centred as a pair around x 500, using glyphLayout's width for the
		// text, with the count drawn 86 pixels right of the icon.
		batch.draw(iconeDiamante,500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2),254);
		fntContagem.draw(batch,""+diamantesContagem,500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86,313);
		btnVoltar.setPosition(320,107);
		batch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
		btnReiniciar.setPosition(448,92);
		batch.draw(btnReiniciar,btnReiniciar.getX(),btnReiniciar.getY());
		btnJogar.setPosition(570,104.5f);
		batch.draw(btnJogar,btnJogar.getX(),btnJogar.getY());
		batch.draw(barraDaFase,271,490);
		bolaBarraSP.draw(batch);
	}
	//==========fimDeJogoActive=================
	private void fimDeJogoActive(SpriteBatch batch)
	{
		// Game-over overlay: the same layout as pause with a different title and no Jogar button.
		// touchDown ignores Jogar here because it requires pauseActive and !fimDeJogoActive.
		batch.draw(cenarioPause, 0, 0);
		batch.draw(tituloFimDeJogo,300,402.5f);
		batch.draw(iconeDiamante,500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2),254);
		fntContagem.draw(batch,""+diamantesContagem,500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86,313);
		// Voltar and Reiniciar shift right to 378 and 510 to centre the two-button row.
		btnVoltar.setPosition(378,107);
		batch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
		btnReiniciar.setPosition(510,92);
		batch.draw(btnReiniciar,btnReiniciar.getX(),btnReiniciar.getY());
		batch.draw(barraDaFase,271,490);
		bolaBarraSP.draw(batch);
	}
	//================================

	//===========InputProcessor============
	@Override
	public boolean keyDown(int keycode) 
	{
		// The Back key pauses during active play and saves the best score, the same as the pause
		// button. From the start, pause or game-over screens it leaves with layout 3. Between
		// destruction and the game-over overlay (colidiuPause set, fimDeJogoActive not yet) it
		// does nothing.
		if(keycode == Input.Keys.BACK)
		{
			if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
			{
				pauseActive = true;

				short ptsFase6 = (short)d_menuPrincipal.getInteger("ptsFase6",0);

				if(diamantesContagem > ptsFase6)
				{
					d_menuPrincipal.putInteger("ptsFase6",diamantesContagem);
					d_menuPrincipal.flush();
				}

				a_ballTown.putBoolean("sndEntrando", true);
				a_ballTown.flush();

				sndBolaEspinhoFerro.pause();
				mscFase3.pause();
			}
			else if(inicioDoJogo || pauseActive || fimDeJogoActive)
			{
				// Writes layout 3 and the sndSaindo flag, both of which are read elsewhere. The
				// level keeps rendering until the owner reacts to dispose2.
				dispose2 = true;

				a_ballTown.putInteger("layout", 3);
				a_ballTown.flush();
				a_ballTown.putBoolean("sndSaindo",true);
				a_ballTown.flush();
			}
		}

		// Every callback returns false, so events are never marked as handled.
		return false;
	}

	/**
	 * Key releases, typed characters, drags, mouse moves and scrolling are not used by this level.
	 */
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
	 * Handles touches in priority order: the pause button, then Voltar, Reiniciar and Jogar (only
	 * while paused or at game over), then a jump anywhere during play, then leaving the start
	 * screen. The first matching branch wins, so a touch on a hidden button's area during play
	 * falls through to a jump.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		// libGDX reports touch y from the top, while sprites use a bottom-up y, so it is flipped
		// before comparing.
		float screenY2 = Gdx.graphics.getHeight() - screenY;

		// Each edge is scaled by the calculo percentage: x' = x + x·c/100 and w' = w + w·c/100.
		// With calculoX = 50, the pause button's left edge at 900 becomes 1350 and its width grows
		// by half.
		if(screenX >= btnPause.getX() + ((btnPause.getX() * calculoX) / 100) && screenX <= btnPause.getX() + ((btnPause.getX() * calculoX) / 100)
				+ (btnPause.getWidth() + ((btnPause.getWidth() * calculoX) / 100)) && screenY2 >= btnPause.getY() + ((btnPause.getY() * calculoY) / 100)
				&& screenY2 <= btnPause.getY() + ((btnPause.getY() * calculoY) / 100)
				+ (btnPause.getHeight() + ((btnPause.getHeight() * calculoY) / 100)) && !inicioDoJogo && !pauseActive
				&& !fimDeJogoActive && !colidiuPause)
		{
			pauseActive = true;

			short ptsFase7 = (short)d_menuPrincipal.getInteger("ptsFase6",0);

			if(diamantesContagem > ptsFase7)
			{
				d_menuPrincipal.putInteger("ptsFase6",diamantesContagem);
				d_menuPrincipal.flush();
			}

			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();

			sndBolaEspinhoFerro.pause();
			mscFase3.pause();
		}
		else if(screenX >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100) && screenX <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100)
				+ (btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX) / 100)) && screenY2 >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100)
				&& screenY2 <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100)
				+ (btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY) / 100)) && (pauseActive || fimDeJogoActive))
		{
			// Leaving does not stop the music here. The level only signals the owner through
			// dispose2 and preferences.
			dispose2 = true;
			
			a_ballTown.putInteger("layout",3);
			a_ballTown.putBoolean("sndSaindo",true);
			a_ballTown.flush();
		}
		else if(screenX >= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100) && screenX <= btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX) / 100)
				+ (btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX) / 100)) && screenY2 >= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100)
				&& screenY2 <= btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY) / 100)
				+ (btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY) / 100)) && (pauseActive || fimDeJogoActive))
		{
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();

			// Restart order matters: load is flagged first and assets are freed now, then the next
			// onRender rebuilds everything, including a fresh input registration, and resets all
			// run state.
			load = true;
			
			this.dispose();
		}
		else if(screenX >= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100) && screenX <= btnJogar.getX() + ((btnJogar.getX() * calculoX) / 100)
				+ (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX) / 100)) && screenY2 >= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100)
				&& screenY2 <= btnJogar.getY() + ((btnJogar.getY() * calculoY) / 100)
				+ (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY) / 100)) && pauseActive && !fimDeJogoActive)
		{
			// Resuming restarts both loops from their paused positions and clears pauseActive, so
			// render resumes scrolling on the next frame.
			pauseActive = false;

			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();

			sndBolaEspinhoFerro.play();
			mscFase3.play();
		}
		else if(!inicioDoJogo && !pauseActive && !fimDeJogoActive)
		{
			// The hold flag is set before the jump limit check, so even a third tap while airborne
			// makes the next landing bounce.
			bolaPulos2 = true;

			// Allows two jumps before landing. Each jump sets the rise speed to bolaParaV, mutes
			// the rolling loop, and queues the landing bounce sound through psndQuicando.
			if(bolaPulos1 == 0 || bolaPulos1 == 1)
			{
				bolaV = bolaParaV;

				bolaPulos1++;

				sndPulando.play(ligadoDesligadoSom);	
				psndQuicando = true;
				sndBolaEspinhoFerro.setVolume(0);
			}
		}
		else if(inicioDoJogo)
		{
			// The first touch on the start screen begins the run and starts the rolling loop and
			// the level music.
			inicioDoJogo = false;

			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();

			sndBolaEspinhoFerro.play();
			mscFase3.play();
		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		// Releasing any pointer ends the hold, so landings after it no longer auto-bounce.
		bolaPulos2 = false;

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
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
	//======================================
}
