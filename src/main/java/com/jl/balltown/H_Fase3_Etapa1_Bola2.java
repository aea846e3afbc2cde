/*
 * Runs one side-scrolling level with libGDX: the ball keeps a fixed x while ground, backdrop,
 * obstacles, capsules, diamonds and the finishing pole move left, and taps make it jump. The
 * caller sets load and calls onRender each frame; the first such frame runs load, which builds all
 * assets and takes input, then render draws back to front, leaving obstacle movement and stage
 * layout to obstaculos and ball physics to bolas. Shared flags such as inicioDoJogo, pauseActive,
 * fimDeJogoActive, colidiuPause and venceu decide what moves. Results go to Preferences; leaving
 * sets dispose2, restarting sets load and calls dispose.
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

public class H_Fase3_Etapa1_Bola2 implements InputProcessor
{
	/**
	 * load is read by onRender to rebuild the level on the next frame and is set true again by the
	 * restart button. dispose2 is only ever set to true in this class: by the back key outside
	 * play, by the Voltar button, and three seconds after the flag reaches the top of the pole.
	 */
	protected boolean load, dispose2;
	
	/**
	 * Five preference stores opened in load: a_ballTown carries the interstitial counter, the
	 * layout value and the sound flags, d_menuPrincipal the best diamond score under ptsFase5,
	 * e_menuFase the unlocked etapas value, h_mundo3 a counter raised on each game over, and
	 * v_configuracoes the sound and music switches.
	 */
	private Preferences a_ballTown, d_menuPrincipal, e_menuFase, h_mundo3, v_configuracoes;
	/**
	 * Percentages used only by touchDown to stretch each button's layout rectangle to screen
	 * pixels; they are not assigned in this class. With calculoX at 20, btnPause at x 900 is hit
	 * from 1080 onward.
	 */
	protected int calculoX, calculoY;
	
	private Sprite telaEscura;
	//Inicializacao
	private boolean inicioDoJogo;
	/**
	 * Set once the last obstacle of the final stage has gone and the pole stands at 725; it stops
	 * background and ground scrolling and lets obstaculos roll the ball to the right.
	 */
	private boolean venceu;
	/**
	 * Pixels moved per frame, not per second, by the ground, obstacles, capsules, diamonds and
	 * pole, and by the ball after winning, so scroll speed follows the frame rate.
	 */
	private byte velocidade;
	/**
	 * Becomes true on the first frame of the destruction animation and is never cleared until load
	 * runs again; it freezes scrolling while the ball breaks apart, before fimDeJogoActive shows
	 * the game over panel.
	 */
	private boolean colidiuPause;
	private Sprite dedoSP;
	/**
	 * Animation clock in seconds. Every field ending in DE grows by the frame's delta time and is
	 * compared with fixed thresholds to pick an atlas region named 0, 1, 2 and so on, then set
	 * back to zero to loop.
	 */
	private float dedoDE;
	private TextureAtlas dedoTA;
	//Cenário
	private Sprite cenario1;
	/**
	 * Two 2000-pixel-wide backgrounds placed side by side; render wraps each one to x 2000 when it
	 * reaches -2000 so the backdrop never shows a gap.
	 */
	private Sprite cenario2;
	private Sprite animacaoCenarioSP;
	private float animacaoCenarioDE;
	private TextureAtlas animacaoCenarioTA;
	//GUI
	private Texture iconeDiamante;
	private BitmapFont fntContagem;
	private GlyphLayout glyphLayout;
	/**
	 * Diamonds gathered in this run, shown in the HUD and overlays and saved as ptsFase5 only when
	 * greater than the stored value.
	 */
	private short diamantesContagem;
	private Texture barraDaFase;
	private TextureAtlas bolaBarraTA;
	/**
	 * Small animated ball on the progress bar; render sets its x from obstaculosContage on every
	 * frame.
	 */
	private Sprite bolaBarraSP;
	private float bolaBarraDE;
	private Sprite btnPause;
	private boolean pauseActive;
	private Texture cenarioPause;
	private Texture tituloPause;
	private Sprite btnVoltar;
	private Sprite btnReiniciar;
	private Sprite btnJogar;
	private boolean fimDeJogoActive;
	private Texture tituloFimDeJogo;
	//Bolas
	private byte bolas;
	/**
	 * One height shared by all three ball forms, so a capsule that changes the form keeps the ball
	 * where it is; 76 is the top of the first ground at its starting y of -275 (-275 + 351).
	 */
	private float bolaY;
	/**
	 * Vertical speed where positive means falling, because bolas subtracts it from bolaY before
	 * adding bolaG to it.
	 */
	private float bolaV;
	/**
	 * Speed given by each jump. From rest the ball climbs 12.5, 12, 11.5 ... 0.5 pixels on 25
	 * frames, a rise of 162.5 pixels, then falls back.
	 */
	private float bolaParaV;
	/**
	 * Gravity added to bolaV on every frame of play.
	 */
	private float bolaG;
	/**
	 * Jumps since the last landing. touchDown allows a jump only while this is 0 or 1, which gives
	 * one extra jump in the air; every landing resets it to 0.
	 */
	private byte bolaPulos1;
	/**
	 * True while a finger is down (set in touchDown, cleared in touchUp); on landing it makes the
	 * ball jump again at once, so holding the screen keeps it bouncing.
	 */
	private boolean bolaPulos2;
	private Sprite bolaSP;
	private TextureAtlas bolaTA;
	private float bolaDE;
	/**
	 * The collider sprites are never drawn; they only give the size of the hit box and hold its
	 * offset from the visible ball.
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
	//Etapas
	private byte obstaculosEtapas;
	//Obstaculos
	protected short obstaculosContage;
	/**
	 * Pools of reusable obstacles. Each sprite is parked at x equal to minus its own width, where
	 * obstaculos stops moving it, until a stage layout gives it a new position; the rectangles
	 * mirror the sprites and are what the ball is tested against.
	 */
	private Sprite[] obstaculo1;
	protected Rectangle[] rectangleObstaculo1;
	/**
	 * One flag per pooled obstacle that is true once it has been counted in obstaculosContage; it
	 * is cleared when the sprite reaches its parking x so the sprite can be counted again after
	 * being reused.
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
	/**
	 * A single obstacle that render glues to the left edge of chao2 on every frame of play, 12.5
	 * pixels left of it and 65 below its y.
	 */
	private Sprite obstaculo5;
	protected Rectangle rectangleObstaculo5;
	/**
	 * Four obstacles that render raises 4 pixels per frame once they come within x 500 of the left
	 * edge.
	 */
	private Sprite[] obstaculo6;
	private Rectangle[] rectangleObstaculo6;
	private boolean[] obstaculo6PTS;
	
	//Capsulas
	private Sprite capsulaNormalSP;
	/**
	 * Capsule sprites switch the ball form when touched: the normal one to form 1, the Mais one to
	 * form 2 and the Menos one to form 3; after a touch they are parked at x -68.
	 */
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
	 * Six extra form-2 capsules kept only as rectangles; render draws the shared capsulaMaisSP
	 * region at each rectangle, and obstaculos moves the rectangles directly.
	 */
	private Rectangle[] capsulaMais2RE;
	
	//Diamantes
	private Sprite diamantesSP;
	private TextureAtlas diamantesTA;
	private float diamantesDE;
	/**
	 * Diamond positions only; every diamond is drawn with the one animated diamantesSP region, and
	 * the matching rectangleDiamante entry follows each sprite.
	 */
	private Sprite[] diamantes2;
	private Rectangle[] rectangleDiamante;
	//Chão
	private byte pchao;
	/**
	 * Two 2000-pixel ground strips that leapfrog each other; pchao counts how many times render
	 * has changed a strip's height between stages.
	 */
	private Sprite chao1;
	private Sprite chao2;
	/**
	 * Fixed 2000 by 400 hit area kept on chao2; the ball lands on chao2's top when it overlaps
	 * this area and on chao1's top otherwise.
	 */
	private Rectangle chao2Rectangle;
	//Poste e bandeira
	private Sprite poste;
	private Sprite bandeira;
	/**
	 * paraPoste starts the pole sliding in from the right; paraBandeira starts the flag rising
	 * once the rolling ball reaches x 725.
	 */
	private boolean paraPoste;
	private boolean paraBandeira;
	/**
	 * Seconds counted after the flag reaches the top; after 3 the level ends as won.
	 */
	private float venceu2;
	//Configurações
	private float ligadoDesligadoSom;
	private float ligadoDesligadoMusica;
	//Sons
	private Music sndBolaEspinhoDeFerro;
	private Sound sndPulando;
	private Sound sndQuicando;
	/**
	 * Set when the player jumps; the next landing without a held finger then plays the bounce
	 * sound once and restores the volume of the looping sound that the jump muted.
	 */
	private boolean psndQuicando;
	private Sound sndDestruicao;
	/**
	 * Keeps the destruction sound and the music stop to a single run while bolas sits in form 4.
	 */
	private boolean psndDestruicao;
	private Music sndCapsulaNormal;
	private Music sndCapsulaMais;
	private Music sndCapsulaMenos;
	private Sound sndDiamantes;
	private Music mscFase3;
	private Music sndMastroEBandeira;

	/**
	 * Each frame passes through here: load runs first on any frame where load is set, because
	 * every sprite and sound used by render is created there, and it is cleared so the level is
	 * built once per start or restart.
	 */
	protected void onRender(SpriteBatch spriteBatch) 
	{
		if(load == true)
		{
			load();
			
			load = false;
		}
		
		render(spriteBatch);
	}
	
	/**
	 * Releases every texture, atlas, font, sound and music made by load. It is called directly by
	 * the restart button, right after load is set, so the next onRender rebuilds everything.
	 */
	protected void dispose() 
	{
		telaEscura.getTexture().dispose();
		//Inicialização
		dedoTA.dispose();
		dedoSP.getTexture().dispose();
		//Cenário
		cenario1.getTexture().dispose();
		cenario2.getTexture().dispose();
		animacaoCenarioTA.dispose();
		animacaoCenarioSP.getTexture().dispose();
		//GUI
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
		//Bolas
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
		//Obstaculos
		for (int i = 0; i < 20; i++) 
		{
			obstaculo1[i].getTexture().dispose();
			obstaculo2[i].getTexture().dispose();
			obstaculo3[i].getTexture().dispose();
		}
		for (int i = 0; i < 20; i++) 
		{
			obstaculo4[i].getTexture().dispose();
		}
		obstaculo5.getTexture().dispose();
		for (int i = 0; i < 4; i++) 
		{
			obstaculo6[i].getTexture().dispose();
		}
		//Capsulas
		capsulaNormalTA.dispose();
		capsulaNormalSP.getTexture().dispose();
		capsulaMaisTA.dispose();
		capsulaMaisSP.getTexture().dispose();
		capsulaMenosTA.dispose();
		capsulaMenosSP.getTexture().dispose();
		//Diamante
		diamantesTA.dispose();
		diamantesSP.getTexture().dispose();
		for (int i = 0; i < 20; i++) 
		{
			diamantes2[i].getTexture().dispose();
		}
		//Poste e bandeira
		poste.getTexture().dispose();
		bandeira.getTexture().dispose();
		//chão
		chao1.getTexture().dispose();
		chao2.getTexture().dispose();
		//Música & Sons
		sndBolaEspinhoDeFerro.stop();
		sndBolaEspinhoDeFerro.dispose();
		sndPulando.dispose();
		sndQuicando.dispose();
		sndDestruicao.dispose();
		sndCapsulaNormal.dispose();
		sndCapsulaMais.dispose();
		sndCapsulaMenos.dispose();
		sndDiamantes.dispose();
		mscFase3.dispose();
		sndMastroEBandeira.dispose();
	}
	
	//Load
	private void load()
	{
		//											Input
		Gdx.input.setInputProcessor(this);
		//										Preferences
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		// load has already made this object the input processor, so taps reach touchDown. Every
		// field is given its start value below, which is why running load again after dispose
		// restarts the level from its first stage.
		d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
		e_menuFase = Gdx.app.getPreferences("E_MenuFase");
		h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
		v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
		//											Inicialização
		inicioDoJogo = true;
		// The level opens on the start screen: nothing scrolls and the finger animation shows
		// until the first tap in touchDown clears inicioDoJogo.
		venceu = false;
		velocidade = 8;
		colidiuPause = false;
		
		// 1000 by 600 is the layout size every position in this class is written in; touchDown
		// maps it to screen pixels with calculoX and calculoY.
		telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		
		telaEscura.setSize(1000, 600);
		
		telaEscura.setPosition(0, 0);
		
		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		
		dedoSP = new Sprite(dedoTA.findRegion("0"));
		
		dedoSP.setPosition(456, 224);
		
		dedoDE = 0;
		//Cenário
		cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
		
		cenario1.setPosition(0, 0);
		
		cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
		
		// Second backdrop starts exactly one backdrop width to the right, so the two tile without
		// overlap.
		cenario2.setPosition(2000, 0);
		
		animacaoCenarioTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt");
		
		animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion("0"));
		
		// This x is an offset inside a backdrop, not a screen position; render adds each
		// backdrop's x to it and draws the animation on both.
		animacaoCenarioSP.setPosition(929, 257);
		
		animacaoCenarioDE = 0;
		//GUI
		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		
		fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));
		
		glyphLayout = new GlyphLayout();
		
		// Measured once from a single character; the overlays centre the diamond icon and count
		// with this fixed width, whatever the count's real width.
		glyphLayout.setText(fntContagem, "0");
		
		diamantesContagem = 0;
		
		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
		
		bolaBarraTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
		
		bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
		
		bolaBarraSP.setSize(107, 100);
		
		// 236.5 is the bar's start point; render moves the marker from here by 2.33 pixels per
		// counted obstacle.
		bolaBarraSP.setPosition(236.5f, 462.5f);
		
		bolaBarraDE = 0;
		
		btnPause = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/b-pause/0.png"));
		
		btnPause.setPosition(900, 490);
		
		pauseActive = false;
		
		cenarioPause = new Texture("h-fase3/a-parte1/a-imagens/b-pause/1.png");
		
		tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
		
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		
		btnVoltar.setPosition(320, 107);
		
		btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
		
		btnReiniciar.setPosition(448, 92);
		
		btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
		
		btnJogar.setPosition(570, 104.5f);
		
		fimDeJogoActive = false;
		
		tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
		//Bolas
		bolas = 1;
		
		bolaY = 76;
		
		bolaV = 0;
		
		bolaParaV = -12.5f;
		
		bolaG = 0.5f;
		
		bolaPulos1 = 0;
		
		bolaPulos2 = false;
		//bola 1
		bolaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
		
		bolaSP = new Sprite(bolaTA.findRegion("0"));
		
		// The three forms sit at fixed x values (192, 159.5 and 191) for the whole run; only y
		// changes until the win sequence rolls them right.
		bolaSP.setPosition(192, bolaY);
		
		bolaDE = 0;
		
		colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		
		colisorBola.setPosition(bolaSP.getX(), bolaY);
		
		rectangleBola = new Rectangle();
		
		// The rectangle takes the collider's size once here; afterwards bolas only moves it with
		// setPosition.
		rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
		//bola 2
		bolaGrandeTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
		
		bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
		
		bolaGrandeSP.setPosition(159.5f, bolaY);
		
		bolaGrandeDE = 0;
		
		colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
		
		rectangleBolaGrande = new Rectangle();
		
		rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
		//bola 3
		bolaPequenaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
		
		bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
		
		bolaPequenaSP.setPosition(191, bolaY);
		
		bolaPequenaDE = 0;
		
		colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
		
		rectangleBolaPequena = new Rectangle();
		
		rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
		//bola 4
		bolaDestruidaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
		
		bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
		
		// Parked off screen; bolas gives it a size and position around the ball when an obstacle
		// is hit.
		bolaDestruidaSP.setPosition(-61, bolaY);
		
		bolaDestruidaDE = 0;
		//					Etapas
		obstaculosEtapas = 1;
		//					Obstaculos
		obstaculosContage = 0;
		//Obstaculos 1
		obstaculo1 = new Sprite[20];
		// Each obstacle sprite gets its own texture from the same file and is parked at x -42, the
		// exact limit below which obstaculos stops moving obstaculo1 sprites.
		for (int i = 0; i < 20; i++) 
		{
			obstaculo1[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
			obstaculo1[i].setPosition(-42, 88);
		}
		
		rectangleObstaculo1 = new Rectangle[20];
		for (int i = 0; i < 20; i++) 
		{
			rectangleObstaculo1[i] = new Rectangle();
			// Rectangle size comes from the sprite's texture and never changes; obstaculos keeps
			// its position equal to the sprite's while the sprite moves.
			rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
		}
		
		obstaculos1PTS = new boolean[20];
		for (int i = 0; i < 20; i++) 
		{
			 obstaculos1PTS[i] = false;
		}
		//Obstaculos 2
		obstaculo2 = new Sprite[20];
		for (int i = 0; i < 20; i++) 
		{
			obstaculo2[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
			// Parked at -83, the obstaculo2 movement limit used in obstaculos.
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
		//Obstaculos 3
		obstaculo3 = new Sprite[20];
		for (int i = 0; i < 20; i++) 
		{
			obstaculo3[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
			// Parked at -148, the obstaculo3 movement limit.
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
		//Obstaculos 4
		obstaculo4 = new Sprite[20];
		for (int i = 0; i < 20; i++) 
		{
			obstaculo4[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
			// Parked at -131, the obstaculo4 movement limit; these sprites are the platforms the
			// ball can land on in bolas.
			obstaculo4[i].setPosition(-131, 88);
		}
		
		rectangleObstaculo4 = new Rectangle[20];
		for (int i = 0; i < 20; i++) 
		{
			rectangleObstaculo4[i] = new Rectangle();
			rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
		}
		
		obstaculos4PTS = new boolean[20];
		for (int i = 0; i < 20; i++) 
		{
			 obstaculos4PTS[i] = false;
		}
		//Obstaculos 5
		obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
		// Only a start point; render moves this obstacle to chao2's edge on the first frame of
		// play.
		obstaculo5.setPosition(-25, 0);
		
		rectangleObstaculo5 = new Rectangle();
		rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
		//Obstaculo 6
		obstaculo6 = new Sprite[4];
		for (int i = 0; i < 4; i++) 
		{
			obstaculo6[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
			// Parked at -214, the obstaculo6 movement limit.
			obstaculo6[i].setPosition(-214, 0);
		}
		
		rectangleObstaculo6 = new Rectangle[4];
		for (int i = 0; i < 4; i++) 
		{
			rectangleObstaculo6[i] = new Rectangle();
			rectangleObstaculo6[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(), obstaculo6[i].getWidth(), obstaculo6[i].getHeight());
		}
		
		obstaculo6PTS = new boolean[4];
		for (int i = 0; i < 4; i++) 
		{
			 obstaculos3PTS[i] = false;
		}
		//					Capsulas
		//Capsula Normal
		capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		
		capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
		
		// The three capsules start parked at -68, the limit below which obstaculos no longer moves
		// them.
		capsulaNormalSP.setPosition(-68, 267);
		
		capsulaNormalDE = 0;
		
		rectangleCapsulaNormal = new Rectangle();
		
		rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
		//Capsula Maior
		capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
		
		capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
		
		capsulaMaisSP.setPosition(-68, 267);
		
		capsulaMaisDE = 0;
		
		rectangleCapsulaMais = new Rectangle();
		
		rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
		//Capsula Menor
		capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
		
		capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
		
		capsulaMenosSP.setPosition(-68, 267);
		
		capsulaMenosDE = 0;
		
		rectangleCapsulaMenos = new Rectangle();
		
		rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
		//Capsulas maiores extras
		capsulaMais2RE = new Rectangle[6];
		for (int i = 0; i < 6; i++) 
		{
			capsulaMais2RE[i] = new Rectangle();
			// All six extra rectangles take capsulaMaisSP's size and parked position.
			capsulaMais2RE[i].set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
		}
		//					Diamantes
		diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
		
		diamantesSP = new Sprite(diamantesTA.findRegion("0"));
		
		diamantesDE = 0;
		
		diamantes2 = new Sprite[20];
		for (int i = 0; i < 20; i++) 
		{
			diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			// Diamonds are parked at x -42, where obstaculos stops moving them, and below the
			// screen.
			diamantes2[i].setPosition(-42, -45);
		}
		
		rectangleDiamante = new Rectangle[20];
		for (int i = 0; i < 20; i++) 
		{
			rectangleDiamante[i] = new Rectangle();
			rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
		}
		//					Poste e bandeira
		poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
		
		// The pole waits just past the right edge of the 1000-wide layout; the flag keeps an x 20
		// pixels right of it and starts at y 74.
		poste.setPosition(1000, 78);
		
		bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
		
		bandeira.setPosition(poste.getX() + 20, 74);
		
		paraPoste = false;
		
		paraBandeira = false;
		
		venceu2 = 0;
		//					Chão
		pchao = 1;
		//chão 01
		chao1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
		
		// With y -275 the top that bolas uses for this strip is -275 + 351 = 76, the ball's start
		// height.
		chao1.setPosition(0, -275);
		//chão 02
		chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
		
		chao2.setPosition(2000, -275);
		
		chao2Rectangle = new Rectangle();
		
		// The area is 2000 by 400 whatever the texture's size.
		chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);
		//					Configurações
		if(v_configuracoes.getBoolean("ligadoDesligadoSom", true) == true)
		{
			// Any stored value other than false, including a missing key, turns sound on.
			ligadoDesligadoSom = 1;
		}else
		{
			ligadoDesligadoSom = 0;
		}
		
		if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true) == true)
		{
			ligadoDesligadoMusica = 1;
		}else
		{
			ligadoDesligadoMusica = 0;
		}
		
		//										Música & Sons
		sndBolaEspinhoDeFerro = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndBolaFerro.mp3"));
		// Loops for the whole run; touchDown mutes it while the ball is in the air and bolas
		// restores it on landing.
		sndBolaEspinhoDeFerro.setLooping(true);
		sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
		
		sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
		
		sndQuicando = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndQuicando.mp3"));
		
		psndQuicando = false;
		
		sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndDestruicao.mp3"));
		
		psndDestruicao = false;
		
		sndCapsulaNormal = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
		// Music objects take their volume here because bolas plays them with play(), which has no
		// volume argument.
		sndCapsulaNormal.setVolume(ligadoDesligadoSom);
		
		sndCapsulaMais = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
		sndCapsulaMais.setVolume(ligadoDesligadoSom);
		
		sndCapsulaMenos = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
		sndCapsulaMenos.setVolume(ligadoDesligadoSom);
		
		sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
		
		mscFase3 = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/mscFase3.mp3"));
		// Background music loops until the ball is destroyed, the pole starts to slide in, or the
		// game is paused.
		mscFase3.setLooping(true);
		mscFase3.setVolume(ligadoDesligadoMusica);
		
		sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
		sndMastroEBandeira.setVolume(ligadoDesligadoSom);
		//										Contador para anúncio intersticial
		
		byte valor = (byte) ((byte) a_ballTown.getInteger("showInterstitialAd") + 1);
		
		// Counter for showing an interstitial: the stored value (0 if missing) plus one, cast to
		// byte, so 127 becomes -128 when saved.
		a_ballTown.putInteger("showInterstitialAd", valor);
		a_ballTown.flush();

	}
	
	/**
	 * Draws and advances one frame in painter's order: backdrop, HUD, obstacles, capsules,
	 * diamonds, pole and flag, ground, rising obstacles, ball, then the start, pause or game over
	 * overlay on top. Movement stops while any of the state flags is set, but most animation
	 * clocks keep running.
	 */
	private void render(SpriteBatch spriteBatch)
	{
		//										Cenario
		spriteBatch.draw(cenario1, cenario1.getX(), cenario1.getY());
		spriteBatch.draw(cenario1, cenario2.getX(), cenario2.getY());
		
		// The backdrop moves 0.5 pixels per frame against the ground's 8, so it appears far away.
		if(inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			cenario1.translateX(-0.5f);
			cenario2.translateX(-0.5f);
		}
		
		// A backdrop that has moved a full width off the left is sent to x 2000; starting at 0
		// this takes 4000 frames of play.
		if(cenario1.getX() <= -2000)
		{
			cenario1.setX(2000);
		}
		
		if(cenario2.getX() <= -2000)
		{
			cenario2.setX(2000);
		}
		
		spriteBatch.draw(animacaoCenarioSP, cenario1.getX() + animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
		spriteBatch.draw(animacaoCenarioSP, cenario2.getX() + animacaoCenarioSP.getX(), animacaoCenarioSP.getY());
		
		// Four frames of 0.4 s each; past 1.6 s the clock resets, so the region is not changed on
		// that frame and frame 0 returns on the next.
		animacaoCenarioDE = animacaoCenarioDE + Gdx.graphics.getDeltaTime();
		
		if(animacaoCenarioDE <= 0.4f)
		{
			animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("0"));
		}else{
			
			if(animacaoCenarioDE <= 0.8f)
			{
				animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("1"));
			}else{
				
				if(animacaoCenarioDE <= 1.2f)
				{
					animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("2"));
				}else{
					
					if(animacaoCenarioDE <= 1.6f)
					{
						animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion("3"));
					}else{
						
						animacaoCenarioDE = 0;
					}
				}
			}
		}
		//										GUI
		if(inicioDoJogo == false)
		{
			// The diamond counter and pause button are hidden while an overlay is open; the
			// overlays draw their own count.
			if(pauseActive == false && fimDeJogoActive == false)
			{
				spriteBatch.draw(iconeDiamante, -8, 488);
				
				fntContagem.draw(spriteBatch, "" + diamantesContagem, 73, 547);
			}
			//Barra
			spriteBatch.draw(barraDaFase, 271, 490);
			
			bolaBarraSP.draw(spriteBatch);
			
			if(pauseActive == false && fimDeJogoActive == false)
			{
				// The bar marker's animation freezes while an overlay is open, unlike the
				// backdrop's.
				bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();
			}
			
			if(bolaBarraDE <= 0.15f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
			}else{
				
				if(bolaBarraDE <= 0.3f)
				{
					bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
				}else{
					
					if(bolaBarraDE <= 0.45f)
					{
						bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
					}else{
						
						if(bolaBarraDE <= 0.6f)
						{
							bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
						}else{
							
							bolaBarraDE = 0;
						}
					}
				}
			}
			
			// At the last stage threshold of 179 counted obstacles the marker sits at 236.5 + 2.33
			// x 179, about 653.6.
			bolaBarraSP.setX((2.33f * obstaculosContage) + 236.5f);
			
			if(pauseActive == false && fimDeJogoActive == false)
			{
				spriteBatch.draw(btnPause, btnPause.getX(), btnPause.getY());
			}
		}
		//										Obstaculos
		obstaculos(spriteBatch);
		
		// The capsules animate even while parked off screen, so their frame is always current when
		// a stage places them.
		spriteBatch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		
		capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();
		
		// Eight frames of 0.1 s; between 0.8 and 0.9 s the last frame stays, and above 0.9 s the
		// clock resets.
		if(capsulaNormalDE <= 0.1f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
		}else{
			
			if(capsulaNormalDE <= 0.2f)
			{
				capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
			}else{
				
				if(capsulaNormalDE <= 0.3f)
				{
					capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
				}else{
					
					if(capsulaNormalDE <= 0.4f)
					{
						capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
					}else{
						
						if(capsulaNormalDE <= 0.5f)
						{
							capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
						}else{
							
							if(capsulaNormalDE <= 0.6f)
							{
								capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
							}else{
								
								if(capsulaNormalDE <= 0.7f)
								{
									capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
								}else{
									
									if(capsulaNormalDE <= 0.8f)
									{
										capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
									}else{
										
										if(capsulaNormalDE > 0.9f)
										{
											capsulaNormalDE = 0;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// The rectangle follows the sprite after obstaculos has moved it, so bolas tests the
		// capsule where it was drawn this frame.
		rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
		
		spriteBatch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
		
		capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();
		
		if(capsulaMaisDE <= 0.1f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
		}else{
			
			if(capsulaMaisDE <= 0.2f)
			{
				capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
			}else{
				
				if(capsulaMaisDE <= 0.3f)
				{
					capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
				}else{
					
					if(capsulaMaisDE <= 0.4f)
					{
						capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
					}else{
						
						if(capsulaMaisDE <= 0.5f)
						{
							capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
						}else{
							
							if(capsulaMaisDE <= 0.6f)
							{
								capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
							}else{
								
								if(capsulaMaisDE <= 0.7f)
								{
									capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
								}else{
									
									if(capsulaMaisDE <= 0.8f)
									{
										capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
									}else{
										
										if(capsulaMaisDE > 0.9f)
										{
											capsulaMaisDE = 0;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
		
		spriteBatch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		
		capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();
		
		if(capsulaMenosDE <= 0.1f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
		}else{
			
			if(capsulaMenosDE <= 0.2f)
			{
				capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
			}else{
				
				if(capsulaMenosDE <= 0.3f)
				{
					capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
				}else{
					
					if(capsulaMenosDE <= 0.4f)
					{
						capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
					}else{
						
						if(capsulaMenosDE <= 0.5f)
						{
							capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
						}else{
							
							if(capsulaMenosDE <= 0.6f)
							{
								capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
							}else{
								
								if(capsulaMenosDE <= 0.7f)
								{
									capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
								}else{
									
									if(capsulaMenosDE <= 0.8f)
									{
										capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
									}else{
										
										if(capsulaMenosDE > 0.9f)
										{
											capsulaMenosDE = 0;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
		
		for (int i = 0; i < 6; i++) 
		{
			// Extra capsules share the Mais sprite, so they all show the same frame as
			// capsulaMaisSP.
			spriteBatch.draw(capsulaMaisSP, capsulaMais2RE[i].getX(), capsulaMais2RE[i].getY());
		}
		//										Diamante
		for (int i = 0; i < 20; i++) 
		{
			// Every diamond is drawn with the one animated region at its own sprite's position.
			spriteBatch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
		}
		
		diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();
		
		// Two frames of 0.25 s, with frame 1 held from 0.5 s to 0.75 s before the clock resets.
		if(diamantesDE <= 0.25f)
		{
			diamantesSP.setRegion(diamantesTA.findRegion("0"));
		}else{
			
			if(diamantesDE <= 0.5f)
			{
				diamantesSP.setRegion(diamantesTA.findRegion("1"));
			}else{
				
				if(diamantesDE > 0.75f)
				{
					diamantesDE = 0;
				}
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			// Diamond rectangles follow the sprites here, so a diamond that bolas moves to -42 has
			// its rectangle moved on the next frame.
			rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
		}
		//										Poste e bandeira
		spriteBatch.draw(bandeira, poste.getX() + 20, bandeira.getY());
		spriteBatch.draw(poste, poste.getX(), poste.getY());
		
		// The pole slides left at ground speed and stops at 725. From 1000 it reaches 728, then
		// 720 on the next frame, and is then set to 725; the win check in obstaculos waits for
		// exactly 725.
		if(paraPoste == true)
		{
			if(poste.getX() > 725)
			{
				poste.translateX(-velocidade);
			}else{
				
				if(poste.getX() < 725)
				{
					poste.setX(725);
				}
			}
		}
		
		// The flag rises 2.5 pixels per frame from 74; 260 / 2.5 = 104 frames puts it exactly on
		// 334, where the three-second win timer runs.
		if(paraBandeira == true && pauseActive == false)
		{
			if(bandeira.getY() < 334)
			{
				bandeira.translateY(2.5f);
			}else{
				
				if(bandeira.getY() > 334)
				{
					bandeira.setY(334);
				}else{
					
					if(bandeira.getY() == 334)
					{
						venceu2 = venceu2 + Gdx.graphics.getDeltaTime();
						
						if(venceu2 > 3)
						{
							dispose2 = true;
							
							// The win leaves the level with layout 4 (the back and Voltar paths
							// store 3) and saves the diamond count when it beats ptsFase5.
							a_ballTown.putInteger("layout", 4);
							a_ballTown.flush();
							
							short valor = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
							
							if(diamantesContagem > valor)
							{
								d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
								d_menuPrincipal.flush();
							}
							
							// Unlocks etapas 6 only when the stored value is exactly 5; any other
							// value, including a higher one, is left unchanged.
							byte desbloquear = (byte) e_menuFase.getInteger("etapas", 1);
							
							if(desbloquear == 5)
							{
								e_menuFase.putInteger("etapas", 6);
								e_menuFase.flush();
							}
							
							sndBolaEspinhoDeFerro.stop();
						}
					}
				}
			}
		}
		//										Chão
		spriteBatch.draw(chao1, chao1.getX(), chao1.getY());
		spriteBatch.draw(chao1, chao2.getX(), chao2.getY());
		
		// Ground moves at full speed; chao2's hit area and obstaculo5 move with it on the same
		// frames only, so they stay still whenever scrolling is frozen.
		if(inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			chao1.translateX(-velocidade);
			chao2.translateX(-velocidade);
			
			chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
			
			obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
			
			rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
		}
		
		// A strip that has scrolled a full width away is placed right after the other so the
		// ground stays continuous. It is raised to -100 (top 251) only on the first wrap after
		// chao2 was raised by a stage layout, with pchao going from 1 to 2.
		if(chao1.getX() <= -2000)
		{
			if(pchao == 1 && chao2.getY() == -100)
			{
				chao1.setY(-100);
				
				pchao = (byte)(pchao + 1);
			}
			
			chao1.setX(chao2.getX() + 2000);
		}
		
		if(chao2.getX() <= -2000)
		{
			// With pchao at 2, chao2 goes back down to -275 on its next wrap once chao1 is already
			// at -275, and pchao becomes 3, so neither height change happens again.
			if(pchao == 2 && chao1.getY() == -275)
			{
				chao2.setY(-275);
				
				pchao = (byte)(pchao + 1);
			}
			
			chao2.setX(chao1.getX() + 2000);
		}
		
		// These obstacles rise 4 pixels per frame while their x is 500 or less and y is 120 or
		// less; from the stage height of 17 that takes 26 frames and ends at 121. The rise is not
		// gated by the pause or game over flags.
		for (int i = 0; i < 4; i++) 
		{
			spriteBatch.draw(obstaculo6[i], obstaculo6[i].getX(), obstaculo6[i].getY());
			
			if(obstaculo6[i].getX() <= 500 && obstaculo6[i].getY() <= 120)
			{
				obstaculo6[i].translateY(4);
			}
		}
		//														Bolas
		bolas(spriteBatch);
		
		if(inicioDoJogo == true)
		{
			// The dark screen is drawn at its set size of 1000 by 600 over the world while waiting
			// for the first tap.
			spriteBatch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
			
			spriteBatch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
			
			dedoDE = dedoDE + Gdx.graphics.getDeltaTime();
			
			// Three 0.25 s frames, the last held until the clock passes 1 s.
			if(dedoDE <= 0.25f)
			{
				dedoSP.setRegion(dedoTA.findRegion("0"));
			}else{
				
				if(dedoDE <= 0.5f)
				{
					dedoSP.setRegion(dedoTA.findRegion("1"));
				}else{
					
					if(dedoDE <= 0.75f)
					{
						dedoSP.setRegion(dedoTA.findRegion("2"));
					}else{
						
						if(dedoDE > 1)
						{
							dedoDE = 0;
						}
					}
				}
			}
		}
		//										Pausa
		if(pauseActive == true)
		{
			// Overlays are drawn last so they sit above everything else.
			pauseActive(spriteBatch);
		}
		//										GAME OVER
		if(fimDeJogoActive == true)
		{
			fimDeJogoActive(spriteBatch);
		}
	}
	
	 /**
	  * Runs the active ball form each frame. Forms 1 to 3 share one sequence: draw, animate, apply
	  * gravity, land on platforms or ground, clamp at the top, move the hit box, then test
	  * obstacles, capsules and diamonds. Form 4 plays the destruction and starts the game over.
	  */
	 private void bolas(SpriteBatch spriteBatch)
	 {
		 	// bolas picks the form: 1 uses bolaSP, 2 bolaGrandeSP, 3 bolaPequenaSP and 4
		 	// bolaDestruidaSP. A change made during this call takes effect on the next frame,
		 	// since only one branch runs per call.
		 	if(bolas == 1)
		 	{
			 	spriteBatch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
			 	
			 	if(inicioDoJogo == false && pauseActive == false)
			 	{
			 		bolaDE = bolaDE + Gdx.graphics.getDeltaTime();
			 	}
			 	
			 	if(bolaDE <= 0.15f)
			 	{
			 		bolaSP.setRegion(bolaTA.findRegion("0"));
			 	}else{
			 		
			 		if(bolaDE <= 0.3f)
			 		{
			 			bolaSP.setRegion(bolaTA.findRegion("1"));
			 		}else{
			 			
			 			if(bolaDE <= 0.45f)
			 			{
			 				bolaSP.setRegion(bolaTA.findRegion("2"));
			 			}else{
			 				
			 				if(bolaDE <= 0.6f)
			 				{
			 					bolaSP.setRegion(bolaTA.findRegion("3"));
			 				}else{
			 					
			 					bolaDE = 0;
			 				}
			 			}
			 		}
			 	}
			 	
			 	if(inicioDoJogo == false && pauseActive == false)
			 	{
			 		// Position moves first and speed changes after, so a jump's first frame climbs
			 		// the full 12.5 pixels.
			 		bolaY = bolaY - bolaV;
			 		
			 		bolaV = bolaV + bolaG;
			 	}
			 	
			 	// Each of the 20 platforms is tested on its own. The ball counts as above a
			 	// platform when their x ranges overlap and the drawn sprite, still at last frame's
			 	// height, is at least 31 above the platform's y; for every platform that fails
			 	// this, the ground test in the else branch runs instead.
			 	for (int i = 0; i < 20; i++) 
			 	{
			 		if((rectangleBola.getX() + rectangleBola.getWidth()) >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()) && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31)
			 		{
			 			// Landing snaps the ball onto the platform, 52 above its y; a platform at
			 			// y 199 holds the ball at 251.
			 			if(bolaY < rectangleObstaculo4[i].getY() + 52)
			 			{
			 				bolaY = rectangleObstaculo4[i].getY() + 52;
			 				
			 				bolaPulos1 = 0;
			 				
			 				// A held finger turns the landing into an immediate jump with both
			 				// sounds; otherwise the bounce sound plays only if the last jump set
			 				// psndQuicando, and the looping sound comes back.
			 				if(bolaPulos2 == true)
			 				{
			 					bolaV = bolaParaV;
			 					
			 					sndPulando.play(ligadoDesligadoSom);
			 					
			 					sndQuicando.play(ligadoDesligadoSom);
			 				}else{
			 					
			 					if(psndQuicando == true)
			 					{
			 						sndQuicando.play(ligadoDesligadoSom);
			 						
			 						psndQuicando = false;
			 						
			 						sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
			 					}
			 				}
			 			}
			 		}else{
			 			// The ground under the ball is chao2 while the hit box overlaps chao2's
			 			// area, otherwise chao1; each strip's top for this form is its y plus 351.
			 			if(rectangleBola.overlaps(chao2Rectangle))
			 			{
			 				if(bolaY < chao2.getY() + 351)
			 				{
			 					bolaY = chao2.getY() + 351;
			 					
			 					bolaPulos1 = 0;
			 					
			 					if(bolaPulos2 == true)
			 					{
			 						bolaV = bolaParaV;
			 						
			 						sndPulando.play(ligadoDesligadoSom);
			 						
			 						sndQuicando.play(ligadoDesligadoSom);
			 					}else{
			 					
			 						if(psndQuicando == true)
			 						{
			 							sndQuicando.play(ligadoDesligadoSom);
			 							
			 							psndQuicando = false;
			 							
			 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
			 						}
			 					}
			 				}
			 			}else{
			 				if(bolaY < chao1.getY() + 351)
			 				{
			 					bolaY = chao1.getY() + 351;
			 					
			 					bolaPulos1 = 0;
			 					
			 					if(bolaPulos2 == true)
			 					{
			 						bolaV = bolaParaV;
			 						
			 						sndPulando.play(ligadoDesligadoSom);
			 						
			 						sndQuicando.play(ligadoDesligadoSom);
			 					}else{
			 					
			 						if(psndQuicando == true)
			 						{
			 							sndQuicando.play(ligadoDesligadoSom);
			 							
			 							psndQuicando = false;
			 							
			 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
			 						}
			 					}
			 				}
			 			}
			 		}
			 	}
			 	
			 	// Ceiling: the sprite's top may not pass y 610.
			 	if(bolaY > 610 - bolaSP.getHeight())
			 	{
			 		bolaY = 610 - bolaSP.getHeight();
			 	}
			 	
			 	bolaSP.setY(bolaY);
			 	
			 	// The hit box sits 20 pixels right of and 5 above the sprite's corner, so it is
			 	// smaller than the image.
			 	colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
			 	
			 	rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
			 	
			 	// Any overlap with obstacles of types 1, 2, 3, 5 or 6 turns the ball into form 4.
			 	// The burst is sized and placed around this form; types 1 to 3 share one index per
			 	// pass and type 6 is tested only for indexes 0 to 3.
			 	for (int j = 0; j < 20; j++) 
			 	{						
			 		//Obstaculo 1
			 		if(rectangleBola.overlaps(rectangleObstaculo1[j]))
			 		{
			 			bolas = 4;
			 			bolaDestruidaSP.setSize(240, 218);
			 			bolaDestruidaSP.setPosition(130, bolaY - 61.5f);
			 		}else{
			 			
			 			//Obstaculo 2
			 			if(rectangleBola.overlaps(rectangleObstaculo2[j]))
			 			{
			 				bolas = 4;
			 				bolaDestruidaSP.setSize(240, 218);
			 				bolaDestruidaSP.setPosition(130, bolaY - 61.5f);
			 			}else{
			 				
			 				//Obstaculo 3
			 				if(rectangleBola.overlaps(rectangleObstaculo3[j]))
			 				{
			 					bolas = 4;
			 					bolaDestruidaSP.setSize(240, 218);
			 					bolaDestruidaSP.setPosition(130, bolaY - 61.5f);
			 				}else{
			 					
			 					//Obstaculo 5
			 					if(rectangleBola.overlaps(rectangleObstaculo5))
			 					{
			 						bolas = 4;
			 						bolaDestruidaSP.setSize(240, 218);
			 						bolaDestruidaSP.setPosition(130, bolaY - 61.5f);
			 					}
			 				}
			 			}
			 		}
			 		
			 		//Obstaculo 6
			 		if(j < 4)
			 		{
			 			if(rectangleBola.overlaps(rectangleObstaculo6[j]))
			 			{
			 				bolas = 4;
			 				bolaDestruidaSP.setSize(240, 218);
			 				bolaDestruidaSP.setPosition(130, bolaY - 61.5f);
			 			}
			 		}
			 	}
			 	//Capsulas
			 	if(rectangleBola.overlaps(rectangleCapsulaNormal))
			 	{
			 		// Only the first capsule overlapped is taken. It is parked at -68, which stops
			 		// its movement, and all three forms get bolaY so the new form appears at the
			 		// same height.
			 		bolas = 1;
			 		
			 		capsulaNormalSP.setX(-68);
			 		
			 		bolaSP.setY(bolaY);
			 		
			 		bolaGrandeSP.setY(bolaY);
			 		
			 		bolaPequenaSP.setY(bolaY);
			 		
			 		sndCapsulaNormal.play();
			 	}else{
			 		
			 		if(rectangleBola.overlaps(rectangleCapsulaMais))
			 		{
			 			bolas = 2;
			 			
			 			capsulaMaisSP.setX(-68);
			 			
			 			bolaSP.setY(bolaY);
				 		
				 		bolaGrandeSP.setY(bolaY);
				 		
				 		bolaPequenaSP.setY(bolaY);
			 			
			 			sndCapsulaMais.play();
			 		}else{
			 			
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
			 	
			 	for (int i = 0; i < 6; i++) 
			 	{
			 		// Extra capsules switch to form 2 with no sound and are parked at -68 like the
			 		// others.
			 		if(rectangleBola.overlaps(capsulaMais2RE[i]))
			 		{
			 			bolas = 2;
			 			capsulaMais2RE[i].setX(-68);
			 			bolaSP.setY(bolaY);
				 		
				 		bolaGrandeSP.setY(bolaY);
				 		
				 		bolaPequenaSP.setY(bolaY);
			 		}
			 	}
			 	
			 	for (int i = 0; i < 20; i++) 
			 	{
			 		if(rectangleBola.overlaps(rectangleDiamante[i]))
			 		{
			 			// Moving the diamond to -42 parks it, so it stops scrolling and its
			 			// rectangle follows on the next render; the count grows by one per
			 			// diamond.
			 			diamantes2[i].setX(-42);
			 			diamantesContagem = (short)(diamantesContagem + 1);
			 			
			 			sndDiamantes.play(ligadoDesligadoSom);
			 		}
			 	}
		 	}else{
		 		
		 		if(bolas == 2)
			 	{
		 			// Form 2 repeats form 1's steps with its own numbers: platform rest 38 above
		 			// the platform y, ground top y plus 339, ceiling 622.5 and hit box offset 43,
		 			// 23.
		 			spriteBatch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
				 	
		 			if(inicioDoJogo == false && pauseActive == false)
				 	{
		 				bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();
				 	}
				 	
				 	if(bolaGrandeDE <= 0.15f)
				 	{
				 		bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
				 	}else
				 	{
				 		if(bolaGrandeDE <= 0.3f)
				 		{
				 			bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
				 		}else
				 		{
				 			if(bolaGrandeDE <= 0.45f)
				 			{
				 				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
				 			}else
				 			{
				 				if(bolaGrandeDE <= 0.6f)
				 				{
				 					bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
				 				}else
				 				{
				 					bolaGrandeDE = 0;
				 				}
				 			}
				 		}
				 	}
				 	
				 	if(inicioDoJogo == false && pauseActive == false)
				 	{
				 		bolaY = bolaY - bolaV;
				 		
				 		bolaV = bolaV + bolaG;
				 	}
				 	
				 	for (int i = 0; i < 20; i++) 
				 	{
				 		if((rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth()) >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()) && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31)
				 		{
				 			// Same platform test as form 1 with a 31-pixel margin, but the ball
				 			// rests 38 above the platform's y.
				 			if(bolaY < rectangleObstaculo4[i].getY() + 38)
				 			{
				 				bolaY = rectangleObstaculo4[i].getY() + 38;
				 				
				 				bolaPulos1 = 0;
				 				
				 				if(bolaPulos2 == true)
				 				{
				 					bolaV = bolaParaV;
				 					
				 					sndPulando.play(ligadoDesligadoSom);
				 					
				 					sndQuicando.play(ligadoDesligadoSom);
				 				}else{
				 					
				 					if(psndQuicando == true)
				 					{
				 						sndQuicando.play(ligadoDesligadoSom);
				 						
				 						psndQuicando = false;
				 						
				 						sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
				 					}
				 				}
				 			}
				 		}else{
				 			
				 			if(rectangleBolaGrande.overlaps(chao2Rectangle))
				 			{
				 				// Ground top for this form is the strip's y plus 339, 12 lower
				 				// than form 1's.
				 				if(bolaY < chao2.getY() + 339)
				 				{
				 					bolaY = chao2.getY() + 339;
				 					
				 					bolaPulos1 = 0;
				 					
				 					if(bolaPulos2 == true)
				 					{
				 						bolaV = bolaParaV;
				 						
				 						sndPulando.play(ligadoDesligadoSom);
				 						
				 						sndQuicando.play(ligadoDesligadoSom);
				 					}else{
				 					
				 						if(psndQuicando == true)
				 						{
				 							sndQuicando.play(ligadoDesligadoSom);
				 							
				 							psndQuicando = false;
				 							
				 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
				 						}
				 					}
				 				}
				 			}else{
				 				
				 				if(bolaY < chao1.getY() + 339)
				 				{
				 					bolaY = chao1.getY() + 339;
				 					
				 					bolaPulos1 = 0;
				 					
				 					if(bolaPulos2 == true)
				 					{
				 						bolaV = bolaParaV;
				 						
				 						sndPulando.play(ligadoDesligadoSom);
				 						
				 						sndQuicando.play(ligadoDesligadoSom);
				 					}else{
				 					
				 						if(psndQuicando == true)
				 						{
				 							sndQuicando.play(ligadoDesligadoSom);
				 							
				 							psndQuicando = false;
				 							
				 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
				 						}
				 					}
				 				}
				 			}
				 		}
				 	}
				 	
				 	// Ceiling: the sprite's top may not pass y 622.5.
				 	if(bolaY > 622.5f - bolaGrandeSP.getHeight())
				 	{
				 		bolaY = 622.5f - bolaGrandeSP.getHeight();
				 	}
				 	
				 	bolaGrandeSP.setY(bolaY);
				 	
				 	// The larger form's hit box is offset 43 right and 23 up from the sprite's
				 	// corner.
				 	colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
				 	//COLISORRRR
				 	rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
				 	
				 	for (int j = 0; j < 20; j++) 
				 	{
				 		//Obstaculo 1
				 		if(rectangleBolaGrande.overlaps(rectangleObstaculo1[j]))
				 		{
				 			// The burst for this form is 320 by 338 and is drawn from x 95, 85
				 			// below the ball's y.
				 			bolas = 4;
				 			bolaDestruidaSP.setSize(320, 338);
				 			bolaDestruidaSP.setPosition(95, bolaY - 85);
				 		}else{
				 			
				 			//Obstaculo 2
				 			if(rectangleBolaGrande.overlaps(rectangleObstaculo2[j]))
				 			{
				 				bolas = 4;
				 				bolaDestruidaSP.setSize(320, 338);
				 				bolaDestruidaSP.setPosition(95, bolaY - 85);
				 			}else{
				 				
				 				//Obstaculo 3
				 				if(rectangleBolaGrande.overlaps(rectangleObstaculo3[j]))
				 				{
				 					bolas = 4;
				 					bolaDestruidaSP.setSize(320, 338);
				 					bolaDestruidaSP.setPosition(95, bolaY - 85);
				 				}else{
				 					
				 					//Obstaculo 5
				 					if(rectangleBolaGrande.overlaps(rectangleObstaculo5))
				 					{
				 						bolas = 4;
				 						bolaDestruidaSP.setSize(320, 338);
				 						bolaDestruidaSP.setPosition(95, bolaY - 85);
				 					}
				 				}
				 			}
				 		}
				 		
				 		//Obstaculo 6
				 		if(j < 4)
				 		{
				 			if(rectangleBolaGrande.overlaps(rectangleObstaculo6[j]))
				 			{
				 				bolas = 4;
				 				bolaDestruidaSP.setSize(320, 338);
				 				bolaDestruidaSP.setPosition(95, bolaY - 85);
				 			}
				 		}
				 	}
				 	
				 	//Capsulas
				 	if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
				 	{
				 		bolas = 1;
				 		
				 		capsulaNormalSP.setX(-68);
				 		
				 		bolaSP.setY(bolaY);
				 		
				 		bolaGrandeSP.setY(bolaY);
				 		
				 		bolaPequenaSP.setY(bolaY);
				 		
				 		sndCapsulaNormal.play();
				 	}else{
				 		
				 		if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
				 		{
				 			bolas = 2;
				 			
				 			capsulaMaisSP.setX(-68);
				 			
				 			bolaSP.setY(bolaY);
					 		
					 		bolaGrandeSP.setY(bolaY);
					 		
					 		bolaPequenaSP.setY(bolaY);
					 		
					 		sndCapsulaMais.play();
				 		}else{
				 			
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
				 	
				 	for (int i = 0; i < 6; i++) 
				 	{
				 		if(rectangleBolaGrande.overlaps(capsulaMais2RE[i]))
				 		{
				 			bolas = 2;
				 			capsulaMais2RE[i].setX(-68);
				 			bolaSP.setY(bolaY);
					 		
					 		bolaGrandeSP.setY(bolaY);
					 		
					 		bolaPequenaSP.setY(bolaY);
				 		}
				 	}
				 	
				 	for (int i = 0; i < 20; i++) 
				 	{
				 		if(rectangleBolaGrande.overlaps(rectangleDiamante[i]))
				 		{
				 			diamantes2[i].setX(-42);
				 			diamantesContagem = (short)(diamantesContagem + 1);
				 			
				 			sndDiamantes.play(ligadoDesligadoSom);
				 		}
				 	}
			 	}else{
			 		
			 		if(bolas == 3)
				 	{
			 			// Form 3 repeats the same steps with its own numbers: platform margin 25,
			 			// rest 30, ground top y plus 330, ceiling 632.5 and hit box offset 37, 30.
			 			spriteBatch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
					 	
			 			if(inicioDoJogo == false && pauseActive == false)
					 	{
			 				bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();
					 	}
					 	
					 	if(bolaPequenaDE <= 0.15f)
					 	{
					 		bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
					 	}else
					 	{
					 		if(bolaPequenaDE <= 0.3f)
					 		{
					 			bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
					 		}else
					 		{
					 			if(bolaPequenaDE <= 0.45f)
					 			{
					 				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
					 			}else
					 			{
					 				if(bolaPequenaDE <= 0.6f)
					 				{
					 					bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
					 				}else
					 				{
					 					bolaPequenaDE = 0;
					 				}
					 			}
					 		}
					 	}
					 	
					 	if(inicioDoJogo == false && pauseActive == false)
					 	{
					 		bolaY = bolaY - bolaV;
					 		
					 		bolaV = bolaV + bolaG;
					 	}
					 	
					 	for (int i = 0; i < 20; i++) 
					 	{
					 		// This form needs only 25 pixels above the platform's y to count as on
					 		// top, and rests 30 above it.
					 		if((rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth()) >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth()) && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25)
					 		{
					 			if(bolaY < rectangleObstaculo4[i].getY() + 30)
					 			{
					 				bolaY = rectangleObstaculo4[i].getY() + 30;
					 				
					 				bolaPulos1 = 0;
					 				
					 				if(bolaPulos2 == true)
					 				{
					 					bolaV = bolaParaV;
					 					
					 					sndPulando.play(ligadoDesligadoSom);
					 					
					 					sndQuicando.play(ligadoDesligadoSom);
					 				}else{
					 					
					 					if(psndQuicando == true)
					 					{
					 						sndQuicando.play(ligadoDesligadoSom);
					 						
					 						psndQuicando = false;
					 						
					 						sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
					 					}
					 				}
					 			}
					 		}else{
					 			
					 			if(rectangleBolaPequena.overlaps(chao2Rectangle))
					 			{
					 				// Ground top for this form is the strip's y plus 330.
					 				if(bolaY < chao2.getY() + 330)
					 				{
					 					bolaY = chao2.getY() + 330;
					 					
					 					bolaPulos1 = 0;
					 					
					 					if(bolaPulos2 == true)
					 					{
					 						bolaV = bolaParaV;
					 						
					 						sndPulando.play(ligadoDesligadoSom);
					 						
					 						sndQuicando.play(ligadoDesligadoSom);
					 					}else{
					 					
					 						if(psndQuicando == true)
					 						{
					 							sndQuicando.play(ligadoDesligadoSom);
					 							
					 							psndQuicando = false;
					 							
					 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
					 						}
					 					}
					 				}
					 			}else{
					 				
					 				if(bolaY < chao1.getY() + 330)
					 				{
					 					bolaY = chao1.getY() + 330;
					 					
					 					bolaPulos1 = 0;
					 					
					 					if(bolaPulos2 == true)
					 					{
					 						bolaV = bolaParaV;
					 						
					 						sndPulando.play(ligadoDesligadoSom);
					 						
					 						sndQuicando.play(ligadoDesligadoSom);
					 					}else{
					 					
					 						if(psndQuicando == true)
					 						{
					 							sndQuicando.play(ligadoDesligadoSom);
					 							
					 							psndQuicando = false;
					 							
					 							sndBolaEspinhoDeFerro.setVolume(ligadoDesligadoSom);
					 						}
					 					}
					 				}
					 			}
					 		}
					 	}
					 	
					 	// Ceiling: the sprite's top may not pass y 632.5.
					 	if(bolaY > 632.5f - bolaPequenaSP.getHeight())
					 	{
					 		bolaY = 632.5f - bolaPequenaSP.getHeight();
					 	}
					 	
					 	bolaPequenaSP.setY(bolaY);
					 	
					 	// The hit box is offset 37 right and 30 up from the sprite's corner.
					 	colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
					 	//COLISORRRR
					 	rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
					 	
					 	for (int j = 0; j < 20; j++) 
					 	{
					 		//Obstaculo 1
					 		if(rectangleBolaPequena.overlaps(rectangleObstaculo1[j]))
					 		{
					 			// The burst for this form is 130 by 148, drawn from x 185, 16
					 			// below the ball's y.
					 			bolas = 4;
					 			bolaDestruidaSP.setSize(130, 148);
					 			bolaDestruidaSP.setPosition(185, bolaY - 16);
					 		}else{
					 			
					 			//Obstaculo 2
					 			if(rectangleBolaPequena.overlaps(rectangleObstaculo2[j]))
					 			{
					 				bolas = 4;
					 				bolaDestruidaSP.setSize(130, 148);
					 				bolaDestruidaSP.setPosition(185, bolaY - 16);
					 			}else{
					 				
					 				//Obstaculo 3
					 				if(rectangleBolaPequena.overlaps(rectangleObstaculo3[j]))
					 				{
					 					bolas = 4;
					 					bolaDestruidaSP.setSize(130, 148);
					 					bolaDestruidaSP.setPosition(185, bolaY - 16);
					 				}else{
					 					
					 					//Obstaculo 5
					 					if(rectangleBolaPequena.overlaps(rectangleObstaculo5))
					 					{
					 						bolas = 4;
					 						bolaDestruidaSP.setSize(130, 148);
					 						bolaDestruidaSP.setPosition(185, bolaY - 16);
					 					}
					 				}
					 			}
					 		}
					 		
					 		//Obstaculo 6
					 		if(j < 4)
					 		{
					 			if(rectangleBolaPequena.overlaps(rectangleObstaculo6[j]))
					 			{
					 				bolas = 4;
					 				bolaDestruidaSP.setSize(130, 148);
					 				bolaDestruidaSP.setPosition(185, bolaY - 16);
					 			}
					 		}
					 	}
					 	
					 	//Capsulas
					 	if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
					 	{
					 		bolas = 1;
					 		
					 		capsulaNormalSP.setX(-68);
					 		
					 		bolaSP.setY(bolaY);
					 		
					 		bolaGrandeSP.setY(bolaY);
					 		
					 		bolaPequenaSP.setY(bolaY);
					 		
					 		sndCapsulaNormal.play();
					 	}else{
					 		
					 		if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
					 		{
					 			bolas = 2;
					 			
					 			capsulaMaisSP.setX(-68);
					 			
					 			bolaSP.setY(bolaY);
						 		
						 		bolaGrandeSP.setY(bolaY);
						 		
						 		bolaPequenaSP.setY(bolaY);
						 		
					 			sndCapsulaMais.play();
					 		}else{
					 			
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
					 	
					 	for (int i = 0; i < 6; i++) 
					 	{
					 		if(rectangleBolaPequena.overlaps(capsulaMais2RE[i]))
					 		{
					 			bolas = 2;
					 			capsulaMais2RE[i].setX(-68);
					 			bolaSP.setY(bolaY);
						 		
						 		bolaGrandeSP.setY(bolaY);
						 		
						 		bolaPequenaSP.setY(bolaY);
					 		}
					 	}
					 	
					 	for (int i = 0; i < 20; i++) 
					 	{
					 		if(rectangleBolaPequena.overlaps(rectangleDiamante[i]))
					 		{
					 			diamantes2[i].setX(-42);
					 			diamantesContagem = (short)(diamantesContagem + 1);
					 			
					 			sndDiamantes.play(ligadoDesligadoSom);
					 		}
					 	}
				 	}else{
				 		
				 		if(bolas == 4)
					 	{
				 			// The burst is drawn for 0.4 s only; afterwards its clock keeps
				 			// running so the game over can follow.
				 			if(bolaDestruidaDE <= 0.4f)
						 	{
				 				bolaDestruidaSP.draw(spriteBatch);
						 	}
						 	
						 	// Four frames of 0.1 s; once the clock passes 0.5 s the game over
						 	// panel opens, once, guarded by fimDeJogoActive.
						 	bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
						 	
						 	if(bolaDestruidaDE <= 0.1f)
						 	{
						 		bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
						 	}else{
						 		
						 		if(bolaDestruidaDE <= 0.2f)
						 		{
						 			bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
						 		}else{
						 			
						 			if(bolaDestruidaDE <= 0.3f)
						 			{
						 				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
						 			}else{
						 				
						 				if(bolaDestruidaDE <= 0.4f)
						 				{
						 					bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
						 				}else{
						 					
						 					// On game over the diamond count is saved if it beats
						 					// ptsFase5, and the mundo3 counter grows by one, cast
						 					// to byte.
						 					if(bolaDestruidaDE > 0.5f && fimDeJogoActive == false)
								 			{
						 						fimDeJogoActive = true;
						 						
						 						short valor = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
						 						
						 						if(diamantesContagem > valor)
						 						{
						 							d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
						 							d_menuPrincipal.flush();
						 						}
						 						
						 						byte desbloquear = (byte) h_mundo3.getInteger("mundo3", 0);
						 						
						 						desbloquear = (byte)(desbloquear + 1);
						 						
						 						h_mundo3.putInteger("mundo3", desbloquear);
						 						h_mundo3.flush();
								 			}
						 				}
						 			}
						 		}
						 	}
						 	
						 	// Freezes all scrolling from the first frame in this form, before the
						 	// panel appears.
						 	if(colidiuPause == false)
						 	{
						 		colidiuPause = true;
						 	}
						 	
						 	// The looping sound and the level music stop and the destruction sound
						 	// plays, only on the first frame in this form.
						 	if(psndDestruicao == false)
						 	{
						 		sndBolaEspinhoDeFerro.stop();
						 		
						 		mscFase3.stop();
						 		
						 		sndDestruicao.play(ligadoDesligadoSom);
						 		
						 		psndDestruicao = true;
						 	}
					 	}
			 		}
		 		}
		 	}
	 }
	
	/**
	 * Draws the obstacle pools, moves them, capsules and diamonds left while play runs, counts
	 * obstacles passing the ball into obstaculosContage, and lays out the next stage whenever that
	 * count reaches the threshold paired with obstaculosEtapas. The final stage also drives the
	 * win sequence.
	 */
	private void obstaculos(SpriteBatch spriteBatch)
	{
		for (int i = 0; i < 20; i++) 
		{
			spriteBatch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
		}
		
		// Movement is skipped on the start screen, while paused, after a collision and on game
		// over.
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			for (int i = 0; i < 20; i++) 
			{
				// Sprites move only while right of their parking x; one that has reached it stays
				// still and has its counted flag cleared for reuse.
				if(obstaculo1[i].getX() > -42)
				{
					obstaculo1[i].translateX(-velocidade);
					
					rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
				}else{
					
					if(obstaculos1PTS[i] == true)
					{
						obstaculos1PTS[i] = false;
					}
				}
			}
		}
		
		// An obstacle counts once as it passes x 0 to 176, near the ball's fixed x; at 8 pixels a
		// frame it spends about 22 frames there, and the flag keeps it from counting more than
		// once.
		for (int i = 0; i < 20; i++) 
		{
			if(obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176 && obstaculos1PTS[i] == false)
			{
				obstaculosContage = (short)(obstaculosContage + 1);
				
				obstaculos1PTS[i] = true;
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			spriteBatch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
		}
		
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			for (int i = 0; i < 20; i++) 
			{
				if(obstaculo2[i].getX() > -83)
				{
					obstaculo2[i].translateX(-velocidade);
					
					rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
				}else{
					
					if(obstaculos2PTS[i] == true)
					{
						obstaculos2PTS[i] = false;
					}
				}
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			if(obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176 && obstaculos2PTS[i] == false)
			{
				obstaculosContage = (short)(obstaculosContage + 1);
				
				obstaculos2PTS[i] = true;
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			spriteBatch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
		}
		
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			for (int i = 0; i < 20; i++) 
			{
				if(obstaculo3[i].getX() > -148)
				{
					obstaculo3[i].translateX(-velocidade);
					
					rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
				}else{
					
					if(obstaculos3PTS[i] == true)
					{
						obstaculos3PTS[i] = false;
					}
				}
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			if(obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176 && obstaculos3PTS[i] == false)
			{
				obstaculosContage = (short)(obstaculosContage + 1);
				
				obstaculos3PTS[i] = true;
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			spriteBatch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
		}
		
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			for (int i = 0; i < 20; i++) 
			{
				if(obstaculo4[i].getX() > -131)
				{
					obstaculo4[i].translateX(-velocidade);
					
					rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
				}else{
					
					if(obstaculos4PTS[i] == true)
					{
						obstaculos4PTS[i] = false;
					}
				}
			}
		}
		
		for (int i = 0; i < 20; i++) 
		{
			if(obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176 && obstaculos4PTS[i] == false)
			{
				obstaculosContage = (short)(obstaculosContage + 1);
				
				obstaculos4PTS[i] = true;
			}
		}
		
		//Obstaculo6
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			// Type 6 obstacles are drawn in render but moved and counted here like the other
			// pools.
			for (int i = 0; i < 4; i++) 
			{
				if(obstaculo6[i].getX() > -214)
				{
					obstaculo6[i].translateX(-velocidade);
					
					rectangleObstaculo6[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
				}else{
					
					if(obstaculo6PTS[i] == true)
					{
						obstaculo6PTS[i] = false;
					}
				}
			}
		}
		
		for (int i = 0; i < 4; i++) 
		{
			if(obstaculo6[i].getX() > 0 && obstaculo6[i].getX() <= 176 && obstaculo6PTS[i] == false)
			{
				obstaculosContage = (short)(obstaculosContage + 1);
				
				obstaculo6PTS[i] = true;
			}
		}
		
		//Capsulas
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			// Parked capsules (x -68 or less) stay where they are until a stage layout places
			// them.
			if(capsulaNormalSP.getX() > -68)
			{
				capsulaNormalSP.translateX(-velocidade);
			}
			
			if(capsulaMaisSP.getX() > -68)
			{
				capsulaMaisSP.translateX(-velocidade);
			}
			
			if(capsulaMenosSP.getX() > -68)
			{
				capsulaMenosSP.translateX(-velocidade);
			}
			
			for (int i = 0; i < 6; i++) 
			{
				// Extra capsules have no sprite, so their rectangles are moved directly by
				// velocidade.
				if(capsulaMais2RE[i].getX() > -68)
				{
					capsulaMais2RE[i].setX(capsulaMais2RE[i].getX() - velocidade);
				}
			}
		}
		
		//Diamante
		if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			// Diamonds move while right of -42, so a collected one moved to -42 by bolas stays
			// parked.
			for (int i = 0; i < 20; i++) 
			{
				if(diamantes2[i].getX() > -42)
				{
					diamantes2[i].translateX(-velocidade);
				}
			}
		}
		
		//Posicionamento de cada etapa
		if(obstaculosContage == 0 && obstaculosEtapas == 1)
		{
			// Stage 1 is laid out on the very first frame, when the count is 0, even before the
			// first tap. Positions chain off earlier ones: obstaculo2[0] at 1500 puts
			// obstaculo3[0] at 1583, obstaculo4[0] at 1657 and the next platforms at 1788, 1919,
			// 2050 and 2181, so moving one sprite moves every sprite laid after it.
			obstaculo2[0].setPosition(1500, 86);
			obstaculo2[1].setPosition(1500, 228);
			capsulaMenosSP.setPosition(obstaculo2[0].getX() + 7.5f, 514);
			obstaculo3[0].setPosition(obstaculo2[0].getX() + 83, 88);
			obstaculo4[0].setPosition(obstaculo2[0].getX() + 157, 199);
			obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 199);
			obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 199);
			obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 199);
			obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 199);
			obstaculo1[0].setPosition(obstaculo4[2].getX() - 42, obstaculo4[1].getY() + 66);
			obstaculo1[1].setPosition(obstaculo4[4].getX() + 89, obstaculo4[4].getY() + 66);
			obstaculo1[2].setPosition(obstaculo1[1].getX() + 500, 88);
			obstaculo2[2].setPosition(obstaculo1[2].getX() + 800, 86);
			obstaculo2[3].setPosition(obstaculo1[2].getX() + 800, 228);
			obstaculo3[1].setPosition(obstaculo2[2].getX() + 83, 86);
			obstaculo4[5].setPosition(obstaculo2[2].getX() + 157, 199);
			obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 199);
			obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 199);
			obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 199);
			obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 199);
			obstaculo1[3].setPosition(obstaculo4[7].getX() - 42, obstaculo4[6].getY() + 66);
			obstaculo1[4].setPosition(obstaculo4[9].getX() + 89, obstaculo4[9].getY() + 66);
			obstaculo1[5].setPosition(obstaculo1[4].getX() + 500, 88);
			diamantes2[0].setPosition(obstaculo4[0].getX() + 89, obstaculo4[0].getY() + 62);
			diamantes2[1].setPosition(obstaculo4[4].getX() - 42, obstaculo4[3].getY() + 62);
			diamantes2[2].setPosition(obstaculo1[1].getX() + 365, 88);
			diamantes2[3].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
			diamantes2[4].setPosition(obstaculo4[9].getX() - 42, obstaculo4[8].getY() + 62);
			diamantes2[5].setPosition(obstaculo1[4].getX() + 365, 88);
			
			// Advancing obstaculosEtapas makes each layout run once; the next stage waits for the
			// count to equal its own threshold.
			obstaculosEtapas = 2;
		}else{
			
			// Stage 2 starts at 21 counted obstacles and queues its sprites behind the last one of
			// stage 1, reusing pool indexes that stage 1 left untouched.
			if(obstaculosContage == 21 && obstaculosEtapas == 2)
			{
				obstaculo3[2].setPosition(obstaculo1[5].getX() + 479, 88);
				obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);
				obstaculo4[10].setPosition(obstaculo3[3].getX() + 148, 171);
				obstaculo4[11].setPosition(obstaculo4[10].getX() + 568, 171);
				obstaculo3[4].setPosition(obstaculo4[10].getX() + 275.5f, 88);
				obstaculo1[6].setPosition(obstaculo3[4].getX() + 53, 233);
				obstaculo4[12].setPosition(obstaculo4[11].getX() + 850, 171);
				obstaculo3[5].setPosition(obstaculo4[11].getX() + 342.5f, 88);
				obstaculo3[6].setPosition(obstaculo4[11].getX() + 490.5f, 88);
				obstaculo1[7].setPosition(obstaculo3[5].getX() + 127, 233);
				obstaculo3[7].setPosition(obstaculo4[12].getX() + 131, 88);
				obstaculo3[8].setPosition(obstaculo3[7].getX() + 148, 88);
				obstaculo3[9].setPosition(obstaculo3[8].getX() + 585, 88);
				obstaculo3[10].setPosition(obstaculo3[9].getX() + 148, 88);
				obstaculo4[13].setPosition(obstaculo3[10].getX() + 148, 171);
				obstaculo4[14].setPosition(obstaculo4[13].getX() + 568, 171);
				obstaculo3[11].setPosition(obstaculo4[13].getX() + 275.5f, 88);
				obstaculo1[8].setPosition(obstaculo3[11].getX() + 53, 233);
				obstaculo4[15].setPosition(obstaculo4[14].getX() + 850, 171);
				obstaculo3[12].setPosition(obstaculo4[14].getX() + 342.5f, 88);
				obstaculo3[13].setPosition(obstaculo4[14].getX() + 490.5f, 88);
				obstaculo1[9].setPosition(obstaculo3[12].getX() + 127, 233);
				obstaculo3[14].setPosition(obstaculo4[15].getX() + 131, 88);
				obstaculo3[15].setPosition(obstaculo3[14].getX() + 148, 88);
				
				obstaculosEtapas = 3;
			}else{
				
				// Stage 3 at 43 reuses low indexes already parked from stage 1 and brings the six
				// extra form-2 capsules and fourteen diamonds.
				if(obstaculosContage == 43 && obstaculosEtapas == 3)
				{
					obstaculo2[0].setPosition(obstaculo3[15].getX() + 585, 86);
					obstaculo4[0].setPosition(obstaculo2[0].getX() + 300, 171);
					capsulaMais2RE[0].setPosition(obstaculo2[0].getX() + 83, obstaculo2[0].getY() + 148);
					capsulaMais2RE[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY() + 62);
					capsulaMais2RE[2].setPosition(obstaculo4[0].getX() + 560, 88);
					obstaculo4[1].setPosition(capsulaMais2RE[2].getX() + 505, 171);
					obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 233);
					obstaculo4[3].setPosition(obstaculo4[2].getX() + 568, 295);
					obstaculo4[4].setPosition(obstaculo4[3].getX() + 568, 357);
					obstaculo3[0].setPosition(obstaculo4[1].getX() + 275, 88);
					obstaculo3[1].setPosition(obstaculo4[2].getX() + 275, 88);
					obstaculo3[2].setPosition(obstaculo4[3].getX() + 275, 88);
					obstaculo2[1].setPosition(obstaculo4[4].getX() + 568, 86);
					obstaculo4[5].setPosition(obstaculo2[1].getX() + 300, 171);
					capsulaMais2RE[3].setPosition(obstaculo2[1].getX() + 83, obstaculo2[1].getY() + 148);
					capsulaMais2RE[4].setPosition(obstaculo4[5].getX() + 131, obstaculo4[5].getY() + 62);
					capsulaMais2RE[5].setPosition(obstaculo4[5].getX() + 560, 88);
					obstaculo4[6].setPosition(capsulaMais2RE[5].getX() + 505, 171);
					obstaculo4[7].setPosition(obstaculo4[6].getX() + 568, 233);
					obstaculo4[8].setPosition(obstaculo4[7].getX() + 568, 295);
					obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 357);
					obstaculo3[3].setPosition(obstaculo4[6].getX() + 275, 88);
					obstaculo3[4].setPosition(obstaculo4[7].getX() + 275, 88);
					obstaculo3[5].setPosition(obstaculo4[8].getX() + 275, 88);
					diamantes2[0].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);
					diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
					diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
					diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
					diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
					diamantes2[5].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY() + 62);
					diamantes2[6].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
					diamantes2[7].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
					diamantes2[8].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
					diamantes2[9].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
					diamantes2[10].setPosition(obstaculo4[4].getX() + 330, 557);
					diamantes2[11].setPosition(obstaculo4[4].getX() + 372, 557);
					diamantes2[12].setPosition(obstaculo4[9].getX() + 330, 557);
					diamantes2[13].setPosition(obstaculo4[9].getX() + 372, 557);
					
					obstaculosEtapas = 4;
				}else{
					
					// Stage 4 at 62 raises chao2 to -100, which also makes render raise chao1 on
					// its next wrap, and builds a run of high obstacles over the raised ground.
					if(obstaculosContage == 62 && obstaculosEtapas == 4)
					{
						chao2.setY(-100); 
						obstaculo2[0].setPosition(chao2.getX() + 479, 452);
						obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 452);
						obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 452);
						obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 261);
						obstaculo1[0].setPosition(obstaculo2[0].getX() + 20.5f, 323);
						obstaculo1[1].setPosition(obstaculo2[0].getX() + 280.5f, 263);
						obstaculo1[2].setPosition(obstaculo2[1].getX() + 20.5f, 323);
						obstaculo1[3].setPosition(obstaculo2[1].getX() + 280.5f, 263);
						obstaculo1[4].setPosition(obstaculo2[2].getX() + 20.5f, 323);
						obstaculo1[5].setPosition(obstaculo2[3].getX() + 20.5f, 471);
						obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 452);
						obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, 452);
						obstaculo2[6].setPosition(obstaculo2[5].getX() + 520, 452);
						obstaculo2[7].setPosition(obstaculo2[6].getX() + 520, 261);
						obstaculo1[6].setPosition(obstaculo2[4].getX() + 20.5f, 323);
						obstaculo1[7].setPosition(obstaculo2[4].getX() + 280.5f, 263);
						obstaculo1[8].setPosition(obstaculo2[5].getX() + 20.5f, 323);
						obstaculo1[9].setPosition(obstaculo2[5].getX() + 280.5f, 263);
						obstaculo1[10].setPosition(obstaculo2[6].getX() + 20.5f, 323);
						obstaculo1[11].setPosition(obstaculo2[7].getX() + 20.5f, 471);
						obstaculo2[8].setPosition(obstaculo2[7].getX() + 800, 261);
						obstaculo2[9].setPosition(obstaculo2[8].getX() + 800, 261);
						obstaculo1[12].setPosition(obstaculo2[8].getX() + 20.5f, 471);
						obstaculo1[13].setPosition(obstaculo2[9].getX() + 20.5f, 471);
						
						obstaculosEtapas = 5;
					}else{
						
						// Stage 5 at 84 puts chao1 back to -275, which lets render lower chao2 on
						// its next wrap, and brings the first two rising type-6 obstacles.
						if(obstaculosContage == 84 && obstaculosEtapas == 5)
						{
							chao1.setY(-275);
							
							obstaculo4[0].setPosition(obstaculo2[9].getX() + 280, 199);
							obstaculo4[1].setPosition(obstaculo4[0].getX() + 568, 130);
							obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 130);
							obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 130);
							obstaculo3[0].setPosition(obstaculo4[0].getX() + 275, 88);
							obstaculo1[14].setPosition(obstaculo4[1].getX() + 329, obstaculo4[1].getY() + 62);
							obstaculo1[15].setPosition(obstaculo4[3].getX() + 131, obstaculo4[3].getY() + 62);
							obstaculo6[0].setPosition(obstaculo4[3].getX() + 610, 17);
							obstaculo6[1].setPosition(obstaculo6[0].getX() + 651, 17);
							diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
							diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
							diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
							diamantes2[3].setPosition(obstaculo4[3].getX() + 350, 88);
							diamantes2[4].setPosition(obstaculo6[0].getX() + 412, 88);
							diamantes2[5].setPosition(obstaculo6[1].getX() + 412, 88);
							diamantes2[6].setPosition(obstaculo6[0].getX() + 86, 350);
							diamantes2[7].setPosition(obstaculo6[1].getX() + 86, 350);
							
							obstaculosEtapas = 6;
						}else{
							
							// Stage 6 at 95 brings the normal capsule back and stacks obstacles on
							// platforms using the sprites' own widths, so the gaps depend on the
							// texture sizes.
							if(obstaculosContage == 95 && obstaculosEtapas == 6)
							{
								capsulaNormalSP.setPosition(obstaculo6[1].getX() + 651, 267);
								obstaculo4[4].setPosition(capsulaNormalSP.getX() + 505, 130);
								obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, 171);
								obstaculo3[1].setPosition(obstaculo4[4].getX() + 275, 88);
								obstaculo1[0].setPosition(obstaculo4[5].getX() + obstaculo4[5].getWidth(), obstaculo4[5].getY() + 62);
								obstaculo4[6].setPosition(obstaculo1[0].getX() + 42, obstaculo1[0].getY() + 43);
								obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, obstaculo1[0].getY() + 43);
								obstaculo1[1].setPosition(obstaculo4[7].getX() + obstaculo4[7].getWidth() + 75, obstaculo4[7].getY() + 62);
								obstaculo2[0].setPosition(obstaculo1[1].getX() + 42, obstaculo1[1].getY() + 43);
								obstaculo2[1].setPosition(obstaculo2[0].getX() + 917, 88);
								obstaculo2[2].setPosition(obstaculo2[0].getX() + 917, 236);
								obstaculo4[8].setPosition(obstaculo2[1].getX() + 520, 130);
								obstaculo4[9].setPosition(obstaculo4[8].getX() + 568, 171);
								obstaculo3[2].setPosition(obstaculo4[8].getX() + 275, 88);
								obstaculo1[2].setPosition(obstaculo4[9].getX() + obstaculo4[9].getWidth(), obstaculo4[9].getY() + 62);
								obstaculo4[10].setPosition(obstaculo1[2].getX() + 42, obstaculo1[2].getY() + 43);
								obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, obstaculo1[2].getY() + 43);
								obstaculo1[3].setPosition(obstaculo4[11].getX() + obstaculo4[11].getWidth() + 75, obstaculo4[11].getY() + 62);
								obstaculo2[3].setPosition(obstaculo1[3].getX() + 42, obstaculo1[3].getY() + 43);
								obstaculo2[4].setPosition(obstaculo2[3].getX() + 917, 88);
								obstaculo2[5].setPosition(obstaculo2[3].getX() + 917, 236);
								
								obstaculosEtapas = 7;
							}else{
								
								// Stage 7 at 115 uses all four rising type-6 obstacles, each
								// followed by a pair of stacked type-2 obstacles.
								if(obstaculosContage == 115 && obstaculosEtapas == 7)
								{
									obstaculo6[0].setPosition(obstaculo2[4].getX() + 917, 17);
									obstaculo2[6].setPosition(obstaculo6[0].getX() + 651, 178);
									obstaculo2[7].setPosition(obstaculo6[0].getX() + 651, 326);
									obstaculo6[1].setPosition(obstaculo2[7].getX() + 520, 17);
									obstaculo4[12].setPosition(obstaculo6[1].getX() + 561, 171);
									obstaculo1[4].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY() + 62);
									obstaculo3[3].setPosition(obstaculo1[4].getX() + 42, 88);
									obstaculo6[2].setPosition(obstaculo3[3].getX() + 585, 17);
									obstaculo2[8].setPosition(obstaculo6[2].getX() + 651, 178);
									obstaculo2[9].setPosition(obstaculo6[2].getX() + 651, 326);
									obstaculo6[3].setPosition(obstaculo2[8].getX() + 520, 17);
									obstaculo4[13].setPosition(obstaculo6[3].getX() + 561, 171);
									obstaculo1[5].setPosition(obstaculo4[13].getX() + 131, obstaculo4[13].getY() + 62);
									obstaculo3[4].setPosition(obstaculo1[5].getX() + 42, 88);
									diamantes2[0].setPosition(obstaculo6[0].getX() + 412, 88);
									diamantes2[1].setPosition(obstaculo2[6].getX() + 280, 88);
									diamantes2[2].setPosition(obstaculo6[1].getX() + 367, 88);
									diamantes2[3].setPosition(obstaculo4[12].getX(), obstaculo4[12].getY() + 62);
									diamantes2[4].setPosition(obstaculo6[2].getX() + 412, 88);
									diamantes2[5].setPosition(obstaculo2[8].getX() + 280, 88);
									diamantes2[6].setPosition(obstaculo6[3].getX() + 367, 88);
									diamantes2[7].setPosition(obstaculo4[13].getX(), obstaculo4[12].getY() + 62);
									diamantes2[8].setPosition(obstaculo6[0].getX() + 86, 350);
									diamantes2[9].setPosition(obstaculo6[1].getX() + 86, 350);
									diamantes2[10].setPosition(obstaculo6[2].getX() + 86, 350);
									diamantes2[11].setPosition(obstaculo6[3].getX() + 86, 350);
									
									obstaculosEtapas = 8;
								}else{
									
									// Stage 8 at 128 builds two long runs of raised platforms over
									// rows of type-3 obstacles.
									if(obstaculosContage == 128 && obstaculosEtapas == 8)
									{
										obstaculo4[0].setPosition(obstaculo3[4].getX() + 585, 171);
										obstaculo4[1].setPosition(obstaculo4[0].getX() + 279, 233);
										obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 233);
										obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 233);
										obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 233);
										obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 233);
										obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 233);
										obstaculo3[5].setPosition(obstaculo4[0].getX() + 131, 88);
										obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 88);
										obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);
										obstaculo3[8].setPosition(obstaculo3[7].getX() + 148, 88);
										obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 88);
										obstaculo3[10].setPosition(obstaculo3[9].getX() + 148, 88);
										obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
										obstaculo1[6].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 62);
										obstaculo1[7].setPosition(obstaculo4[2].getX() + 110, obstaculo4[2].getY() + 105);
										obstaculo1[8].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
										obstaculo1[9].setPosition(obstaculo3[11].getX() + 585, 88);
										obstaculo4[7].setPosition(obstaculo1[9].getX() + 479, 171);
										obstaculo4[8].setPosition(obstaculo4[7].getX() + 279, 233);
										obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 233);
										obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, 233);
										obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 233);
										obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 233);
										obstaculo4[14].setPosition(obstaculo4[12].getX() + 131, 233);
										obstaculo3[12].setPosition(obstaculo4[7].getX() + 131, 88);
										obstaculo3[13].setPosition(obstaculo3[12].getX() + 148, 88);
										obstaculo3[14].setPosition(obstaculo3[13].getX() + 148, 88);
										obstaculo3[15].setPosition(obstaculo3[14].getX() + 148, 88);
										obstaculo3[16].setPosition(obstaculo3[15].getX() + 148, 88);
										obstaculo3[17].setPosition(obstaculo3[16].getX() + 148, 88);
										obstaculo3[18].setPosition(obstaculo3[17].getX() + 148, 88);
										obstaculo1[10].setPosition(obstaculo4[9].getX() + 110, obstaculo4[9].getY() + 62);
										obstaculo1[11].setPosition(obstaculo4[9].getX() + 110, obstaculo4[9].getY() + 105);
										obstaculo1[12].setPosition(obstaculo4[12].getX() + 89, obstaculo4[12].getY() + 62);
										obstaculo1[13].setPosition(obstaculo3[18].getX() + 585, 88);
										
										obstaculosEtapas = 9;
									}else{
										
										// Stage 9 at 165 stacks all three capsules at one x
										// (heights 117, 267 and 417) before ten evenly spaced
										// type-1 obstacles, each followed by a diamond.
										if(obstaculosContage == 165 && obstaculosEtapas == 9)
										{
											capsulaMaisSP.setPosition(obstaculo1[13].getX() + 700, 117);
											capsulaNormalSP.setPosition(obstaculo1[13].getX() + 700, 267);
											capsulaMenosSP.setPosition(obstaculo1[13].getX() + 700, 417);
											obstaculo1[0].setPosition(capsulaMaisSP.getX() + 700, 88);
											obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 88);
											obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 88);
											obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 88);
											obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 88);
											obstaculo2[0].setPosition(obstaculo1[4].getX() + 700, 86);
											obstaculo2[1].setPosition(obstaculo1[4].getX() + 700, 234);
											obstaculo1[5].setPosition(obstaculo2[0].getX() + 741, 88);
											obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 88);
											obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 88);
											obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 88);
											obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 88);
											diamantes2[0].setPosition(obstaculo1[0].getX() + 200, 88);
											diamantes2[1].setPosition(obstaculo1[1].getX() + 200, 88);
											diamantes2[2].setPosition(obstaculo1[2].getX() + 200, 88);
											diamantes2[3].setPosition(obstaculo1[3].getX() + 200, 88);
											diamantes2[4].setPosition(obstaculo1[4].getX() + 200, 88);
											diamantes2[5].setPosition(obstaculo1[5].getX() + 200, 88);
											diamantes2[6].setPosition(obstaculo1[6].getX() + 200, 88);
											diamantes2[7].setPosition(obstaculo1[7].getX() + 200, 88);
											diamantes2[8].setPosition(obstaculo1[8].getX() + 200, 88);
											diamantes2[9].setPosition(obstaculo1[9].getX() + 200, 88);
											
											obstaculosEtapas = 10;
										}else{
											
											if(obstaculosContage == 179 && obstaculosEtapas == 10)
											{
												// Final stage at 179: once obstaculo1[9] has gone
												// off to its parking x, the pole is called in, with
												// the music swapped for the pole sound only on the
												// first call; venceu is set only when the pole
												// stands exactly at 725.
												if(obstaculo1[9].getX() <= -42 && venceu == false)
												{
													if(poste.getX() == 725)
													{
														if(venceu == false)
														{
															venceu = true;
														}
													}else{
														
														if(paraPoste == false)
														{
															mscFase3.stop();
															sndMastroEBandeira.play();
														}
														paraPoste = true;
													}
												}
												
												// After the win the active form rolls right at
												// velocidade until it reaches x 1000, and the flag
												// starts rising once it passes 725; this stops while
												// paused.
												if(venceu == true && pauseActive == false)
												{
													if(bolas == 1)
													{
														if(bolaSP.getX() < 1000)
														{
															bolaSP.translateX(velocidade);
														}
														
														if(bolaSP.getX() >= 725)
														{
															if(paraBandeira == false)
															{
																paraBandeira = true;
															}
														}
													}else{
														
														if(bolas == 2)
														{
															if(bolaGrandeSP.getX() < 1000)
															{
																bolaGrandeSP.translateX(velocidade);
															}
															
															if(bolaGrandeSP.getX() >= 725)
															{
																if(paraBandeira == false)
																{
																	paraBandeira = true;
																}
															}
														}else{
															
															if(bolas == 3)
															{
																if(bolaPequenaSP.getX() < 1000)
																{
																	bolaPequenaSP.translateX(velocidade);
																}
																
																if(bolaPequenaSP.getX() >= 725)
																{
																	if(paraBandeira == false)
																	{
																		paraBandeira = true;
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
		}
	}
	 
	 /**
	  * Pause panel. The shared buttons are put back at their pause positions each frame because
	  * the game over panel moves two of them, and touchDown tests whatever position each sprite
	  * holds. The icon and count are centred on x 500 using the width measured in load, with the
	  * count drawn 86 pixels right of the icon.
	  */
	 private void pauseActive(SpriteBatch spriteBatch)
	 {										//					Pause Menu
		 	spriteBatch.draw(cenarioPause, 0, 0);
			spriteBatch.draw(tituloPause, 379.5f, 403.5f);
			spriteBatch.draw(iconeDiamante, 500 -((iconeDiamante.getWidth() + glyphLayout.width)/2), 254);
			
			fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 -((iconeDiamante.getWidth() + glyphLayout.width)/2) + 86, 313);
			
			btnVoltar.setPosition(320, 107);
			spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
			
			btnReiniciar.setPosition(448, 92);
			spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
			
			btnJogar.setPosition(570, 104.5f);
			spriteBatch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
			
			spriteBatch.draw(barraDaFase, 271, 490);
			bolaBarraSP.draw(spriteBatch);
	 }
	 
	 /**
	  * Game over panel: the same backdrop, count and bar as the pause panel, with Voltar and
	  * Reiniciar moved to 378 and 510 and no Jogar button; Jogar keeps its pause position but
	  * touchDown only accepts it while paused.
	  */
	 private void fimDeJogoActive(SpriteBatch spriteBatch)
	 {										//					Game Over
		 	spriteBatch.draw(cenarioPause, 0, 0);
			spriteBatch.draw(tituloFimDeJogo, 300, 402.5f);
			spriteBatch.draw(iconeDiamante, 500 -((iconeDiamante.getWidth() + glyphLayout.width)/2), 254);
			
			fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 -((iconeDiamante.getWidth() + glyphLayout.width)/2) + 86, 313);
			
			btnVoltar.setPosition(378, 107);
			spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
			
			btnReiniciar.setPosition(510, 92);
			spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
			
			spriteBatch.draw(barraDaFase, 271, 490);
			bolaBarraSP.draw(spriteBatch);
	 }

	/**
	 * The back key pauses the game during play, saving the best diamond count and pausing both
	 * looping sounds. On the start screen, the pause panel or the game over panel it leaves the
	 * level with layout 3; during the destruction animation it does nothing. The event is always
	 * reported as not handled.
	 */
	@Override
	public boolean keyDown(int keycode) 
	{
		if(keycode == Input.Keys.BACK)
		{
			if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
			{
				pauseActive = true;
				
				short valor = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
				
				if(diamantesContagem > valor)
				{
					d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
					d_menuPrincipal.flush();
				}
				
				// sndEntrando and sndSaindo are only written here, to a_ballTown; nothing in this
				// class reads them back.
				a_ballTown.putBoolean("sndEntrando", true);
				a_ballTown.flush();
				
				sndBolaEspinhoDeFerro.pause();
				
				mscFase3.pause();
			}else{
				
				if((inicioDoJogo == true || pauseActive == true) || fimDeJogoActive == true)
				{
					dispose2 = true;
					
					a_ballTown.putInteger("layout", 3);
					a_ballTown.flush();
					
					a_ballTown.putBoolean("sndSaindo", true);
					a_ballTown.flush();
				}
			}
		}
		
		return false;
	}

	/**
	 * Unused callbacks return false so the event is reported as not handled.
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
	 * Touches are tested in a fixed order and only the first match acts: pause button, Voltar,
	 * Reiniciar, Jogar, then a jump, then leaving the start screen. Screen y is flipped to count
	 * from the bottom, the same way the layout positions do.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		int height = Gdx.graphics.getHeight();
		
		float touchPointX = screenX;
        float touchPointY = height - screenY;
		
		// Each button's layout rectangle is scaled by calculoX and calculoY percent, position and
		// size alike; with calculoY at 10, btnPause's y of 490 becomes 539 and its height grows by
		// a tenth.
		if(touchPointX >= (btnPause.getX() + ((btnPause.getX() * calculoX)/100f)) && touchPointX <= (btnPause.getX() + ((btnPause.getX() * calculoX)/100f)) + (btnPause.getWidth() + ((btnPause.getWidth() * calculoX)/100f)) && touchPointY >= (btnPause.getY() + ((btnPause.getY() * calculoY)/100f)) && touchPointY <= (btnPause.getY() + ((btnPause.getY() * calculoY)/100f)) + (btnPause.getHeight() + ((btnPause.getHeight() * calculoY)/100f))
				&& inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false)
		{
			pauseActive = true;
			
			short valor = (short) d_menuPrincipal.getInteger("ptsFase5", 0);
			
			if(diamantesContagem > valor)
			{
				d_menuPrincipal.putInteger("ptsFase5", diamantesContagem);
				d_menuPrincipal.flush();
			}
			
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
			
			sndBolaEspinhoDeFerro.pause();
			
			mscFase3.pause();
		}else{
			
			if(touchPointX >= (btnVoltar.getX() + ((btnVoltar.getX() * calculoX)/100f)) && touchPointX <= (btnVoltar.getX() + ((btnVoltar.getX() * calculoX)/100f)) + (btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX)/100f)) && touchPointY >= (btnVoltar.getY() + ((btnVoltar.getY() * calculoY)/100f)) && touchPointY <= (btnVoltar.getY() + ((btnVoltar.getY() * calculoY)/100f)) + (btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY)/100f))
					&& (pauseActive == true || fimDeJogoActive == true))
			{
				dispose2 = true;
				
				a_ballTown.putInteger("layout", 3);
				a_ballTown.putBoolean("sndSaindo", true);
				a_ballTown.flush();
			}else{
				
				if(touchPointX >= (btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX)/100f)) && touchPointX <= (btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX)/100f)) + (btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX)/100f)) && touchPointY >= (btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY)/100f)) && touchPointY <= (btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY)/100f)) + (btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY)/100f))
						&& (pauseActive == true || fimDeJogoActive == true))
				{
					// Restart: load is set before dispose so the next onRender rebuilds the level
					// from stage 1.
					a_ballTown.putBoolean("sndEntrando", true);
					a_ballTown.flush();
					
					load = true;
					
					dispose();
				}else{
					
					if(touchPointX >= (btnJogar.getX() + ((btnJogar.getX() * calculoX)/100f)) && touchPointX <= (btnJogar.getX() + ((btnJogar.getX() * calculoX)/100f)) + (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX)/100f)) && touchPointY >= (btnJogar.getY() + ((btnJogar.getY() * calculoY)/100f)) && touchPointY <= (btnJogar.getY() + ((btnJogar.getY() * calculoY)/100f)) + (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY)/100f))
							&& pauseActive == true && fimDeJogoActive == false)
					{
						// Jogar closes the pause panel and resumes the looping sound and the
						// music.
						pauseActive = false;
						
						a_ballTown.putBoolean("sndEntrando", true);
						a_ballTown.flush();
						
						sndBolaEspinhoDeFerro.play();
						
						mscFase3.play();
					}else{
						
						// Any other touch during play is a jump. bolaPulos2 is set even when no
						// jump is left, so holding still makes the ball bounce on landing; the
						// looping sound is muted until bolas lands the ball.
						if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false)
						{
							bolaPulos2 = true;
							
							if(bolaPulos1 == 0 || bolaPulos1 == 1)
							{
								bolaV = bolaParaV;
								
								bolaPulos1 = (byte)(bolaPulos1 + 1);
								
								sndPulando.play(ligadoDesligadoSom);
								
								psndQuicando = true;
								
								sndBolaEspinhoDeFerro.setVolume(0);
							}
						}else{
							
							// The first tap on the start screen only starts the level and its
							// sounds; it does not jump.
							if(inicioDoJogo == true)
							{
								inicioDoJogo = false;
								
								a_ballTown.putBoolean("sndEntrando", true);
								a_ballTown.flush();
								
								sndBolaEspinhoDeFerro.play();
								
								mscFase3.play();
							}
						}
					}
				}
			}
		}
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		// Lifting the finger stops the automatic re-jump on landing.
		bolaPulos2 = false;
		
		return false;
	}

	/**
	 * Remaining callbacks ignore their events and return false.
	 */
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
}
