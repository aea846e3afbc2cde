/*
 * Runs an interactive tutorial stage for a libGDX side-scroller in which a bouncing ball jumps
 * over scrolling obstacles, changes size by touching capsules and collects diamonds. The owner
 * calls onRender each frame; when load is set it first builds all assets and state, then render
 * draws the scene and steps the scrolling, animations, ball physics and the scripted sequence kept
 * in obstaculosEtapas. As the registered InputProcessor, touchDown and keyDown drive the start
 * overlay, pause menu, game-over menu and jumps, and they share the flags inicioDoJogo,
 * pauseActive, fimDeJogoActive and colidiuPause with the render code. Leaving is flagged by
 * setting dispose2 and storing layout 3 in the A_BallTown preferences, and the best diamond count
 * is kept under ptsFase1 in the D_MenuPrincipal preferences.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

/**
 * load makes this object the global input processor, so touch and key events reach it only after
 * the first frame that runs load.
 */
public class P_Tutorial implements InputProcessor{

	//a_BallTown ==========================================================================
	private Preferences a_ballTown;
	//c_MenuIdioma ========================================================================
	private Preferences c_menuIdioma;

	//d_MenuPrincipal =====================================================================
	private Preferences d_menuPrincipal;

	//v_Configuracoes ==========================================================================
	private Preferences v_configuracoes;
	/**
	 * Setting values turned into play volumes of 1f or 0f; the sound one is passed to each
	 * Sound.play call in this class.
	 */
	private float ligadoDesligadoSom, ligadoDesligadoMusica;

	//!Load...
	protected boolean load, dispose2;
	/**
	 * True until the first touch after load; while it holds nothing scrolls, the ball does not
	 * move or animate, the HUD is hidden and the dark screen with the animated finger covers the
	 * scene.
	 */
	private boolean inicioDoJogo;
	/**
	 * Set once the last obstacle column has parked and the post has reached x 725; it stops
	 * background and ground scrolling and makes obstaculos run the ball to the right.
	 */
	private boolean venceu; 
	/**
	 * Set on the first frame the destroyed ball is drawn and cleared only by load, so from then on
	 * neither the pause button nor the back key can open the pause menu.
	 */
	private boolean colidiuPause;
	/**
	 * Menu overlays; while either is set the world stops moving, render draws the matching menu
	 * last over everything, and touchDown accepts the menu buttons.
	 */
	private boolean pauseActive, fimDeJogoActive;
	private Sprite btnPause, telaEscura;
	private Texture tituloPause, cenarioPause;
	/**
	 * Menu button sprites; pauseActive and fimDeJogoActive reset their positions every frame they
	 * draw because the two menus place Voltar and Reiniciar at different x values, and touchDown
	 * hit-tests whatever position was set last.
	 */
	private Sprite btnVoltar, btnJogar, btnReiniciar;

	private Texture tituloFimDeJogo;

	/**
	 * Two background panels that start 2000 apart, drift left together during play and jump back
	 * to x 2000 after passing -2000.
	 */
	private Sprite cenario1, cenario2;
	/**
	 * Two ground panels that start 2000 apart and move left at velocidade; when one passes -2000
	 * it is placed 2000 to the right of the other so the ground stays continuous.
	 */
	private Sprite chao1, chao2;
	//!Diversos...
	private Texture iconeDiamante;
	/**
	 * Width of the text "0", measured once in load; the menus centre the diamond icon with that
	 * width rather than the width of the current count.
	 */
	private BitmapFont fntContagem;
	private GlyphLayout glyphLayout;
	/**
	 * Diamonds collected this run; it is compared with the stored ptsFase1 value on pause, death,
	 * win and back-key pause, and written there only when larger.
	 */
	private short diamantesContagem;
	private Texture barraDaFase;
	private TextureAtlas bolaBarraTA;
	/**
	 * Ball shown on the level bar; it uses the small-ball atlas, is sized 107 by 100 and has its x
	 * pinned to 236.5 each frame.
	 */
	private Sprite bolaBarraSP;
	private float bolaBarraDE; //DE => Delta Time;

	//!Bolas...
	private byte bolas;
	/**
	 * Ball physics in units per frame: bolaY is the y of whichever ball form is active, bolaV the
	 * vertical speed with negative meaning upward, bolaParaV the speed a jump sets and bolaG the
	 * amount added to bolaV each frame.
	 */
	private float bolaY, bolaV, bolaParaV, bolaG;
	/**
	 * Jumps since the last ground contact; touchDown allows a jump only at 0 or 1, which gives at
	 * most a double jump, and each landing resets it to 0.
	 */
	private byte bolaPulos1;
	/**
	 * Set by a jump touch and cleared by touchUp; while it holds, every landing launches the ball
	 * straight into a new jump.
	 */
	private boolean bolaPulos2;
	private TextureAtlas bolaTA;
	private Sprite bolaSP;
	private float bolaDE; //DE => Delta Time;

	/**
	 * Collider sprite that is never drawn; only its texture size and its offset from the ball feed
	 * RectangleBola, which is the box tested against obstacles, capsules and diamonds.
	 */
	private Sprite colisorBola;
	private Rectangle RectangleBola;

	private TextureAtlas bolaGrandeTA;
	private Sprite bolaGrandeSP;
	private float bolaGrandeDE; //DE => Delta Time;

	/**
	 * Same role for the big ball, with a larger offset from its sprite.
	 */
	private Sprite colisorBolaGrande;
	private Rectangle RectangleBolaGrande;

	private TextureAtlas bolaPequenaTA;
	private Sprite bolaPequenaSP;
	private float bolaPequenaDE; //DE => Delta Time;

	/**
	 * Same role for the small ball.
	 */
	private Sprite colisorBolaPequena;
	private Rectangle RectangleBolaPequena;

	private TextureAtlas bolaDestruidaTA;
	private Sprite bolaDestruidaSP;
	/**
	 * Timer for the destroyed-ball animation, which ends by opening the game-over menu.
	 */
	private float bolaDestruidaDE; //DE => Delta Time;

	/**
	 * Script step of the tutorial. Positive values are actions handled at the end of obstaculos
	 * (send in a capsule, show a message for just over 5 seconds, lay out an obstacle course);
	 * negative values are waits, left by a capsule touch in bolas or by a marked obstacle parking.
	 */
	private byte obstaculosEtapas; 
	/**
	 * Marks set while an obstacle's x is in (0, 176]; when that obstacle then parks the mark is
	 * cleared once, and for chosen indices that moment advances the script.
	 */
	private boolean[] obstaculos1PTS;

	/**
	 * Pool of 20 type-1 obstacles parked at x -42; a parked obstacle stops moving and the script
	 * reuses entries by giving them new positions.
	 */
	private Sprite[] obstaculo1;
	/**
	 * Hit boxes for obstaculo1, moved along with the sprites only while the sprite is moving.
	 */
	protected Rectangle[] rectangleObstaculo1;
	private boolean[] obstaculos2PTS;
	/**
	 * Pool of 20 type-2 obstacles that park at x -83 instead.
	 */
	private Sprite[] obstaculo2;
	protected Rectangle[] rectangleObstaculo2;
	//!Capsulas...
	private TextureAtlas capsulaNormalTA;
	/**
	 * Capsules park at x -68 and stop there; a script step places one at x 1500 to send it across,
	 * and a touch by the ball parks it again.
	 */
	private Sprite capsulaNormalSP;
	private float capsulaNormalDE; //DE => Delta Time;
	private Rectangle rectangleCapsulaNormal;

	private TextureAtlas capsulaMaisTA;
	private Sprite capsulaMaisSP;
	private float capsulaMaisDE; //DE => Delta Time;
	private Rectangle rectangleCapsulaMais;

	private TextureAtlas capsulaMenosTA;
	private Sprite capsulaMenosSP;
	private float capsulaMenosDE; //DE => Delta Time;
	private Rectangle rectangleCapsulaMenos;
	//!Diamantes...
	private TextureAtlas diamantesTA;
	private Sprite diamantesSP;
	private float diamantesDE; //DE => Delta Time;
	/**
	 * Twenty position holders that all draw the single animated diamantesSP; their own textures
	 * only give the hit-box size, and x -42 is the parking spot where they stop moving.
	 */
	private Sprite[] diamantes2;
	private Rectangle[] rectangleDiamante;

	//!TextosAI...
	private float etapasMenssagensDE;
	private Texture[] menssagensCapsulas, menssagensPulos;
	/**
	 * Stays true until the third capsule message finishes; until then touches during play cannot
	 * make the ball jump.
	 */
	private boolean etapasMenssagensBO;

	//!Vencedor...
	private Sprite poste, bandeira;
	/**
	 * paraPoste slides the post in to x 725 and paraBandeira raises the flag to y 340; venceu2
	 * then counts seconds before the tutorial is left.
	 */
	private boolean paraPoste, paraBandeira;
	private float venceu2;

	//!Sons...
	private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
	/**
	 * psndQuicando asks for a single bounce sound on the next landing after a tap jump;
	 * psndDestruicao keeps the destruction sound to one play per run.
	 */
	private boolean psndQuicando, psndDestruicao;

	//!Velocidades...
	private byte velocidade;
	//!Calculo para tablet...
	protected int calculoX, calculoY;

	//!Views...
	private Sprite dedoSP;
	/**
	 * Animated finger shown on the start overlay.
	 */
	private TextureAtlas dedoTA;
	private float dedoDE;

	// ** Metodos de Load **
	protected void onRender(SpriteBatch batch ){
		// load runs on the first frame after load is set and then clears the flag, so a restart
		// from touchDown rebuilds all state on the next frame before anything is drawn.
		if(load){
			load();
			load = !load;
		}

		render(batch);
	}

	//!Load...
	private void load() {
		// Registering here is what lets touchDown and keyDown receive events from this point on.
		Gdx.input.setInputProcessor(this);
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		c_menuIdioma = Gdx.app.getPreferences("C_MenuIdioma");
		d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
		v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

		// Every run starts on the start overlay, with a scroll speed of 8 units per frame and the
		// pause lock cleared.
		inicioDoJogo = true;
		venceu = false;
		velocidade = 8;
		colidiuPause = false;

		// Sized 1000 by 600 so it spreads over the scene behind the start overlay.
		telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		telaEscura.setSize(1000, 600);
		telaEscura.setPosition(0, 0);

		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		dedoSP = new Sprite(dedoTA.findRegion("0"));
		dedoSP.setPosition(456, 224);
		dedoDE = 0;

		cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
		cenario1.setPosition(0, 0);
		cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
		// Placed right after the first panel, which is also 2000 wide in the scroll and wrap
		// logic.
		cenario2.setPosition(2000, 0);

		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
		glyphLayout = new GlyphLayout();
		// Measured once for "0"; used only for centring in the menus.
		glyphLayout.setText(fntContagem, "0"); 
		diamantesContagem = 0;
		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
		bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
		bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
		// The bar ball reuses the small-ball frames at a fixed size.
		bolaBarraSP.setSize(107, 100);
		bolaBarraSP.setPosition(236.5f, 460);
		bolaBarraDE = 0;

		btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
		btnPause.setPosition(900, 490);
		pauseActive = false;
		cenarioPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
		tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");	
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(320, 107);  
		btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
		btnReiniciar.setPosition(448, 92);
		btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
		btnJogar.setPosition(570, 104.5f);

		fimDeJogoActive = false;
		tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");	

		// A jump sets bolaV to -12.5 and each frame adds 0.5, so the ball rises 12.5, 12, 11.5 and
		// so on for 25 frames, 162.5 units in total, before falling back.
		bolas = 1;
		// 81 is the normal ball's ground line: chao1's y of -275 plus the 356 offset that bolas
		// uses.
		bolaY = 81; 
		bolaV = 0;
		bolaParaV = -12.5f;
		bolaG = 0.5f;
		bolaPulos1 = 0;
		bolaPulos2 = false;
		bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/a-bola/bola.txt");
		bolaSP = new Sprite(bolaTA.findRegion("0"));
		// The normal ball sits at x 192; the big and small forms use 159.5 and 191 so they line up
		// around the same spot.
		bolaSP.setPosition(192, bolaY);
		bolaDE = 0;

		colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		colisorBola.setPosition(bolaSP.getX(), bolaY);
		RectangleBola = new Rectangle();
		// The rectangle takes the collider's size now; later frames only move it with setPosition.
		RectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

		bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
		bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
		bolaGrandeSP.setPosition(159.5f, bolaY);
		bolaGrandeDE = 0;

		colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
		RectangleBolaGrande = new Rectangle();
		RectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

		bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
		bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
		bolaPequenaSP.setPosition(191, bolaY);
		bolaPequenaDE = 0;

		colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
		RectangleBolaPequena = new Rectangle();
		RectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

		bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
		bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
		// The destroyed ball waits off screen at x -61; bolas moves it vertically under the ball
		// when a crash happens.
		bolaDestruidaSP.setPosition(-61, bolaY);
		bolaDestruidaDE = 0;

		// Step 1 is the first script action, sending in the Mais capsule.
		obstaculosEtapas = 1;
		obstaculos1PTS = new boolean[20];
		for(int i = 0; i < 20; i++)
			obstaculos1PTS[i] = false;
		obstaculo1 = new Sprite[20];
		for(int i = 0; i < 20; i++){
			obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
			// Parked obstacles do not move and cannot be marked, since their x is outside the (0,
			// 176] window.
			obstaculo1[i].setPosition(-42, 88);
		}
		rectangleObstaculo1 = new Rectangle[20];
		for(int i = 0; i < 20; i++){
			rectangleObstaculo1[i] = new Rectangle();
			rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
		}
		obstaculos2PTS = new boolean[20];
		for(int i = 0; i < 20; i++)
			obstaculos2PTS[i] = false;
		obstaculo2 = new Sprite[20];
		for(int i = 0; i < 20; i++){
			obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
			// Type-2 obstacles park at -83, the threshold obstaculos uses for them.
			obstaculo2[i].setPosition(-83, 86);
		}
		rectangleObstaculo2 = new Rectangle[20];
		for(int i = 0; i < 20; i++){
			rectangleObstaculo2[i] = new Rectangle();
			rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
		}

		capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
		// All three capsules start parked at the same off-screen spot.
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
		for(int i = 0; i < 20; i++){
			diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			// Diamonds start parked below and left of the view.
			diamantes2[i].setPosition(-42, -45);
		}
		rectangleDiamante = new Rectangle[20];
		for(int i = 0; i < 20; i++){
			rectangleDiamante[i] = new Rectangle();
			rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
		}

		poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
		// The post starts at x 1000 and is only moved once the last course has passed; the flag
		// follows it 20 units to the right.
		poste.setPosition(1000, 84);
		bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
		bandeira.setPosition((poste.getX() + 20), 80);
		paraPoste = false;
		paraBandeira = false;
		venceu2 = 0;

		chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
		// Ground panels sit at y -275; bolas adds a per-form offset to this y to get each ball's
		// ground line.
		chao1.setPosition(0, -275);
		chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
		chao2.setPosition(2000, -275);

		//** Andamento **
		String idioma = c_menuIdioma.getString("idioma", "BR");
		// The message timer starts at zero and jumping stays locked until the capsule messages are
		// done.
		etapasMenssagensBO = true;
		etapasMenssagensDE = 0f;
		menssagensCapsulas = new Texture[3];
		// Both languages read from the same folders; US takes the files after the BR ones, so
		// capsule message 1 is 1.png in BR and 4.png in US, and jump message 1 is 1.png in BR and
		// 5.png in US.
		if( idioma.equals("BR") ){
			for(int i = 0; i < 3; i++)
				menssagensCapsulas[i] = new Texture("p-tutorial/a-imagens/a-menssagensCapsulas/"+i+".png");
		}else if( idioma.equals("US") ){
			for(int i = 0; i < 3; i++)
				menssagensCapsulas[i] = new Texture("p-tutorial/a-imagens/a-menssagensCapsulas/"+(i+3)+".png");
		}
		menssagensPulos = new Texture[4];
		if( idioma.equals("BR") ){
			for(int i = 0; i < 4; i++)
				menssagensPulos[i] = new Texture("p-tutorial/a-imagens/b-menssagensPulos/"+i+".png");
		}else if( idioma.equals("US") ){
			for(int i = 0; i < 4; i++)
				menssagensPulos[i] = new Texture("p-tutorial/a-imagens/b-menssagensPulos/"+(i+4)+".png");
		}

		//** Versos(Opcoes) **
		if( v_configuracoes.getBoolean("ligadoDesligadoSom", true) )
			ligadoDesligadoSom = 1f;
		else
			ligadoDesligadoSom = 0f;
		// As with sound, a missing key counts as on and gives 1f.
		if( v_configuracoes.getBoolean("ligadoDesligadoMusica", true) )
			ligadoDesligadoMusica = 1f;
		else
			ligadoDesligadoMusica = 0f;

		//!Sons...
		sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
		// Both one-shot sound flags start false so nothing is pending when a run begins.
		sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
		psndQuicando = false;
		sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDestruicao.mp3"));
		psndDestruicao = false;
		sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
		sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
		sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
		sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));

	} //fim do load!!!

	/**
	 * Releases the textures, atlases, font and sounds that load created; touchDown calls it on
	 * restart right after setting load, so the next onRender builds them again.
	 */
	protected void dispose() {
		//** Views **
		telaEscura.getTexture().dispose();
		dedoTA.dispose(); //Atlas
		dedoSP.getTexture().dispose(); //Sprite!
		cenario1.getTexture().dispose();
		cenario2.getTexture().dispose();
		iconeDiamante.dispose();
		fntContagem.dispose();
		barraDaFase.dispose();
		bolaBarraTA.dispose(); //Atlas
		bolaBarraSP.getTexture().dispose(); //Sprite!
		btnPause.getTexture().dispose();
		cenarioPause.dispose();
		tituloPause.dispose();
		btnVoltar.getTexture().dispose();
		btnReiniciar.getTexture().dispose();
		btnJogar.getTexture().dispose();
		tituloFimDeJogo.dispose();
		bolaTA.dispose(); //Atlas
		bolaSP.getTexture().dispose(); //Sprite!
		colisorBola.getTexture().dispose();
		bolaGrandeTA.dispose(); //Atlas
		bolaGrandeSP.getTexture().dispose(); //Sprite!
		colisorBolaGrande.getTexture().dispose();
		bolaPequenaTA.dispose(); //Atlas
		bolaPequenaSP.getTexture().dispose(); //Sprite!
		colisorBolaPequena.getTexture().dispose();
		bolaDestruidaTA.dispose(); //Atlas
		bolaDestruidaSP.getTexture().dispose(); //Sprite!
		for(int i = 0; i < 20; i++)
			obstaculo1[i].getTexture().dispose();
		for(int i = 0; i < 20; i++)
			obstaculo2[i].getTexture().dispose();
		capsulaNormalTA.dispose(); //Atlas
		capsulaNormalSP.getTexture().dispose(); //Sprite!
		capsulaMaisTA.dispose(); //Atlas
		capsulaMaisSP.getTexture().dispose(); //Sprite!
		capsulaMenosTA.dispose(); //Atlas
		capsulaMenosSP.getTexture().dispose(); //Sprite!
		diamantesTA.dispose(); //Atlas
		diamantesSP.getTexture().dispose(); //Sprite!
		for(int i = 0; i < 20; i++)
			diamantes2[i].getTexture().dispose();
		poste.getTexture().dispose();
		bandeira.getTexture().dispose();
		chao1.getTexture().dispose();
		chao2.getTexture().dispose();
		//** Andamento **
		for(int i = 0; i < 3; i++)
			menssagensCapsulas[i].dispose();
		// Message arrays are disposed with the same sizes they were created with, 3 and 4.
		for(int i = 0; i < 4; i++)
			menssagensPulos[i].dispose();

		//** Sons **
		sndPulando.dispose();
		sndQuicando.dispose();
		sndDestruicao.dispose();
		sndCapsulaNormal.dispose();
		sndCapsulaMais.dispose();
		sndCapsulaMenos.dispose();
		sndDiamantes.dispose();
	}

	// ** Metodos de Render **
	private void render(SpriteBatch batch) {
		/*
		 * V < 0  ==> Subindo
		 * V == 0 ==> Alto!
		 * V > 0  ==> Caindo!
		 */

		//* Cenario *
		batch.draw(cenario1, cenario1.getX(), cenario1.getY());
		batch.draw(cenario1, cenario2.getX(), cenario2.getY());
		// The background moves only during play, at 0.5 units per frame against the ground's
		// velocidade of 8.
		if( !inicioDoJogo && !venceu ){
			if(!pauseActive && !fimDeJogoActive){
				cenario1.translateX(-0.5f);
				cenario2.translateX(-0.5f);
			}
		}
		// At 0.5 per frame a panel takes 8000 frames to go from 2000 to -2000 and wrap again.
		if(cenario1.getX() <= -2000)
			cenario1.setX(2000);
		if(cenario2.getX() <= -2000)
			cenario2.setX(2000);

		//** Se carregou o inicioDoJogo, entao desenha o pause/bolaBarraSP... **
		if( !inicioDoJogo ){
			if( !pauseActive && !fimDeJogoActive ){
				//* Valor atual de Diamantes *
				batch.draw(iconeDiamante, -8, 488);
				// The count is drawn beside the icon only while no menu is open; the menus draw
				// their own centred copy.
				fntContagem.draw(batch, ""+diamantesContagem, 73, 547);
			}
			//* Barra da Fase *
			batch.draw(barraDaFase, 271, 490);  //barraDaFase(V)
			bolaBarraSP.draw(batch); //bolaBarraSP(H)
			if( !pauseActive && !fimDeJogoActive )
				bolaBarraDE += Gdx.graphics.getDeltaTime();
			// Four frames of 0.05 seconds each; frame 3 stays up until the timer passes 0.25 and
			// restarts.
			if(bolaBarraDE <= 0.05f)
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
			else if(bolaBarraDE <= 0.1f)
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
			else if(bolaBarraDE <= 0.15f)
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
			else if(bolaBarraDE <= 0.2f)
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
			else if(bolaBarraDE > 0.25f)
				bolaBarraDE = 0;
			// Pinning x each frame keeps the bar ball fixed whatever the region change does.
			bolaBarraSP.setX(236.5f);

			//* Botao Pause *
			if( !pauseActive && !fimDeJogoActive )
				batch.draw(btnPause, btnPause.getX(), btnPause.getY());
		}

		//* Obstaculos *
		obstaculos(batch);

		//* Capsulas *
		//+Normal+
		batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		// Capsule animations run in every state, including menus and the start overlay.
		capsulaNormalDE += Gdx.graphics.getDeltaTime();
		// Eight frames of 0.1 seconds; frame 7 holds until the timer passes 0.9 and restarts.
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
		// obstaculos has already moved the capsule this frame, so the rectangle gets the new
		// position before bolas tests it.
		rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

		//+Mais+
		batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
		// Same eight-frame cycle as the normal capsule.
		capsulaMaisDE += Gdx.graphics.getDeltaTime();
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

		//+Menos+
		batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		// Same eight-frame cycle again.
		capsulaMenosDE += Gdx.graphics.getDeltaTime();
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

		//** Diamantes **
		//!Desenha...
		for ( int i = 0; i < 20; i++ ){
			// One animated sprite is stamped at each of the 20 diamond positions.
			batch.draw(diamantesSP, (diamantes2[i].getX()), diamantes2[i].getY());
		}
		// Two frames of 0.25 seconds; frame 1 holds until the timer passes 0.75 and restarts.
		diamantesDE += Gdx.graphics.getDeltaTime();
		if(diamantesDE <= 0.25f)
			diamantesSP.setRegion(diamantesTA.findRegion("0"));
		else if(diamantesDE <= 0.50f)
			diamantesSP.setRegion(diamantesTA.findRegion("1"));
		else if(diamantesDE > 0.75f)
			diamantesDE = 0;
		//!Atualiza colisores...
		for(int i = 0; i < 20; i++)
			rectangleDiamante[i].setPosition((diamantes2[i].getX()), diamantes2[i].getY());

		//** Poste e Bandeira **
		batch.draw(bandeira, (poste.getX() + 20), bandeira.getY());
		batch.draw(poste, poste.getX(), poste.getY());
		// The post steps left by velocidade and is snapped to 725 when it overshoots; from 1000 at
		// 8 per frame it reaches 728 after 34 steps, 720 on the next, then is set to 725.
		if(paraPoste)
			if(poste.getX() > 725)
				poste.translateX(-velocidade);
			else if(poste.getX() < 725)
				poste.setX(725);
		// The flag rises 2.5 per frame from 80, reaching 340 exactly after 104 frames; the
		// equality branch then counts the seconds spent there.
		if(paraBandeira && !pauseActive){
			if(bandeira.getY() < 340)
				bandeira.translateY(2.5f);
			else if(bandeira.getY() > 340)
				bandeira.setY(340);
			else if(bandeira.getY() == 340){
				venceu2 += Gdx.graphics.getDeltaTime();
				// After 3 seconds at the top the tutorial is left the same way as the Voltar
				// button, and a better diamond count is saved.
				if(venceu2 > 3f){
					dispose2 = true;
					a_ballTown.putInteger("layout", 3); //Proximo OU_Conteiner!!!
					a_ballTown.flush();

					//** Pontos **
					short pontosFase1 = (short)d_menuPrincipal.getInteger("ptsFase1", 0);
					if(diamantesContagem > pontosFase1){
						d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
						d_menuPrincipal.flush();
					}
				}
			}

		}

		//+Chao+
		batch.draw(chao1, chao1.getX(), chao1.getY());
		batch.draw(chao1, chao2.getX(), chao2.getY());

		// Ground moves only during play and before the win.
		if( !inicioDoJogo && !venceu )
			if(!pauseActive && !fimDeJogoActive){
				chao1.translateX(-velocidade);
				chao2.translateX(-velocidade);
			}
		// The wrapped panel goes 2000 to the right of the other one: chao1 reaches -2000 after 250
		// frames at 8, when chao2 is at 0, so chao1 moves to 2000.
		if(chao1.getX() <= -2000)
			chao1.setX(chao2.getX() + 2000);
		if(chao2.getX() <= -2000)
			chao2.setX(chao1.getX() + 2000);

		//* Bola *
		bolas(batch);

		//* Tela interativa! *
		if( inicioDoJogo ){
			// Drawing a Sprite as a region uses the region's size, so the 1000 by 600 size is
			// passed in explicitly.
			batch.draw(telaEscura, telaEscura.getX(),telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
			batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
			// Three finger frames of 0.25 seconds; frame 2 holds until the timer passes 1 second
			// and restarts.
			dedoDE += Gdx.graphics.getDeltaTime();
			if(dedoDE <= 0.25f)
				dedoSP.setRegion(dedoTA.findRegion("0"));
			else if(dedoDE <= 0.5f)
				dedoSP.setRegion(dedoTA.findRegion("1"));
			else if(dedoDE <= 0.75f)
				dedoSP.setRegion(dedoTA.findRegion("2"));
			else if(dedoDE > 1f)
				dedoDE = 0;
		}

		//* Pause! *
		if( pauseActive )
			pauseActive(batch);

		//* Fim de jogo! *
		if( fimDeJogoActive )
			fimDeJogoActive(batch);
	} //Fim do render!!!

	//!Bola...
	private void bolas(SpriteBatch batch) {
		// bolas selects the form: 1 normal, 2 big, 3 small, 4 destroyed. Each live form repeats
		// the same steps with its own ground offset, ceiling and collider offset, so a change to
		// one case usually has to be mirrored in the other two.
		switch(bolas){

		case 1:
			//* BolaSP *
			batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
			// Animation and physics are held on the start overlay and in the pause menu.
			if( !inicioDoJogo && !pauseActive )
				bolaDE += Gdx.graphics.getDeltaTime();
			if(bolaDE <= 0.05f)
				bolaSP.setRegion(bolaTA.findRegion("0"));
			else if(bolaDE <= 0.1f)
				bolaSP.setRegion(bolaTA.findRegion("1"));
			else if(bolaDE <= 0.15f)
				bolaSP.setRegion(bolaTA.findRegion("2"));
			else if(bolaDE <= 0.2f)
				bolaSP.setRegion(bolaTA.findRegion("3"));
			else if(bolaDE > 0.25f)
				bolaDE = 0;
			//** Pulando **
			//bola-Y::: V < 0  ==> Subindo; V == 0 ==> Alto!; V > 0  ==> Caindo!
			if( !inicioDoJogo && !pauseActive ){
				// y goes down by v, so a negative v lifts the ball: from 81 with v -12.5 the next
				// y is 93.5 and v becomes -12.
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;
			}
			// chao1's y stays -275, so the ground line here is 81; landing clamps y there and
			// clears the jump count.
			if(bolaY < (chao1.getY() + 356)){
				bolaY = chao1.getY() + 356;
				bolaPulos1 = 0;
				// A finger still held after a jump bounces the ball into another jump and plays
				// both the jump and bounce sounds.
				if(bolaPulos2){
					bolaV = bolaParaV;
					sndPulando.play(ligadoDesligadoSom);
					sndQuicando.play(ligadoDesligadoSom);
				}
				else if(psndQuicando){
					sndQuicando.play(ligadoDesligadoSom);
					psndQuicando = false;
				}
			}
			// The ceiling keeps the top of the sprite at 610.
			if(bolaY > (610f - bolaSP.getHeight()))
				bolaY = (610f - bolaSP.getHeight());
			bolaSP.setY(bolaY);
			// The collider sits 20 right and 5 above the sprite corner, and the rectangle follows
			// it.
			colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);

			RectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

			//!Obstaculos Atualiza...
			for(int i = 0; i < 20; i++){ 
				if(RectangleBola.overlaps(rectangleObstaculo1[i])){
					bolas = 4;
					bolaDestruidaSP.setPosition(-61, (bolaY - 122));
				}
				else if(RectangleBola.overlaps(rectangleObstaculo2[i])){
					bolas = 4;
					bolaDestruidaSP.setPosition(-61, (bolaY - 122));
				}
			}//Fim do for!!!

			//!Capsulas Atualiza...
			if(RectangleBola.overlaps(rectangleCapsulaNormal)){
				bolas = 1;
				capsulaNormalSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaNormal.play(ligadoDesligadoSom);
			}
			else if(RectangleBola.overlaps(rectangleCapsulaMais)){
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				obstaculosEtapas = 2;
				sndCapsulaMais.play(ligadoDesligadoSom);
			}
			else if(RectangleBola.overlaps(rectangleCapsulaMenos)){
				bolas = 3;
				capsulaMenosSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMenos.play(ligadoDesligadoSom);
			}
			//* Diamantes!!! *
			for(int i = 0; i < 20; i++)
				if(RectangleBola.overlaps(rectangleDiamante[i])){
					diamantes2[i].setX(-42);
					diamantesContagem++;
				}//Fim FOR!!!

			break;

		case 2:
			//* BolaGrandeSP *
			batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
			if( !inicioDoJogo && !pauseActive )
				bolaGrandeDE += Gdx.graphics.getDeltaTime();
			if(bolaGrandeDE <= 0.05f)
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
			else if(bolaGrandeDE <= 0.1f)
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
			else if(bolaGrandeDE <= 0.15f)
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
			else if(bolaGrandeDE <= 0.2f)
				bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
			else if(bolaGrandeDE > 0.25f)
				bolaGrandeDE = 0;
			//** Pulando **
			//bola-Y::: V < 0  ==> Subindo; V == 0 ==> Alto!; V > 0  ==> Caindo!
			if( !inicioDoJogo && !pauseActive ){
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;
			}
			// With chao1 at -275 the big ball's ground line is 65.
			if(bolaY < (chao1.getY() + 340)){
				bolaY = chao1.getY() + 340;
				bolaPulos1 = 0;
				if(bolaPulos2){
					bolaV = bolaParaV;
					sndPulando.play(ligadoDesligadoSom);
					sndQuicando.play(ligadoDesligadoSom);
				}
				else if(psndQuicando){
					sndQuicando.play(ligadoDesligadoSom);
					psndQuicando = false;
				}
			}
			// The big ball's ceiling keeps its top at 622.5.
			if(bolaY > (622.5f - bolaGrandeSP.getHeight()))
				bolaY = (622.5f - bolaGrandeSP.getHeight());
			bolaGrandeSP.setY(bolaY);
			// The big ball's collider sits 43 right and 23 above the sprite corner.
			colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, (bolaY + 23));

			RectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

			//!Obstaculos Atualiza...
			for(int i = 0; i < 20; i++){
				if(RectangleBolaGrande.overlaps(rectangleObstaculo1[i])){
					bolas = 4;
					// The wreck is placed 96 below the ball for a type-1 obstacle and 122 below
					// for a type-2 one.
					bolaDestruidaSP.setPosition(-61, (bolaY - 96));
				}
				else if(RectangleBolaGrande.overlaps(rectangleObstaculo2[i])){
					bolas = 4;
					bolaDestruidaSP.setPosition(-61, (bolaY - 122));
				}
			}//Fim do FOR!!!

			//!Capsulas Atualiza...
			if(RectangleBolaGrande.overlaps(rectangleCapsulaNormal)){
				bolas = 1;
				capsulaNormalSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaNormal.play(ligadoDesligadoSom);
			}
			else if(RectangleBolaGrande.overlaps(rectangleCapsulaMais)){
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMais.play(ligadoDesligadoSom);
			}
			else if(RectangleBolaGrande.overlaps(rectangleCapsulaMenos)){
				bolas = 3;
				capsulaMenosSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				// In this case only the Menos capsule advances the script, to step 4.
				obstaculosEtapas = 4;
				sndCapsulaMenos.play(ligadoDesligadoSom);
			}
			//* Diamantes!!! *
			for(int i = 0; i < 20; i++)
				if(RectangleBolaGrande.overlaps(rectangleDiamante[i])){
					diamantes2[i].setX(-42);
					diamantesContagem++;
				}//Fim FOR!!!

			break;

		case 3:
			//* BolaPequenaSP *
			batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
			if( !inicioDoJogo && !pauseActive )
				bolaPequenaDE += Gdx.graphics.getDeltaTime();
			if(bolaPequenaDE <= 0.05f)
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
			else if(bolaPequenaDE <= 0.1f)
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
			else if(bolaPequenaDE <= 0.15f)
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
			else if(bolaPequenaDE <= 0.2f)
				bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
			else if(bolaPequenaDE > 0.25f)
				bolaPequenaDE = 0;
			//** Pulando **
			//bola-Y::: V < 0  ==> Subindo; V == 0 ==> Alto!; V > 0  ==> Caindo!
			if( !inicioDoJogo && !pauseActive ){
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;
			}
			// With chao1 at -275 the small ball's ground line is 58.
			if(bolaY < (chao1.getY() + 333)){
				bolaY = chao1.getY() + 333;
				bolaPulos1 = 0;
				if(bolaPulos2){
					bolaV = bolaParaV;
					sndPulando.play(ligadoDesligadoSom);
					sndQuicando.play(ligadoDesligadoSom);
				}
				else if(psndQuicando){
					sndQuicando.play(ligadoDesligadoSom);
					psndQuicando = false;
				}
			}
			// The small ball's ceiling keeps its top at 632.5.
			if(bolaY > (632.5f - bolaPequenaSP.getHeight()))
				bolaY = (632.5f - bolaPequenaSP.getHeight());
			bolaPequenaSP.setY(bolaY);
			// The small ball's collider sits 37 right and 30 above the sprite corner.
			colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, (bolaY + 30));

			RectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

			//!Obstaculos Atualiza...
			for(int i = 0; i < 20; i++){
				if(RectangleBolaPequena.overlaps(rectangleObstaculo1[i])){
					bolas = 4;
					// The wreck is placed 114 below for a type-1 obstacle and 122 below for a
					// type-2 one.
					bolaDestruidaSP.setPosition(-61, (bolaY - 114));
				}
				else if(RectangleBolaPequena.overlaps(rectangleObstaculo2[i])){
					bolas = 4;
					bolaDestruidaSP.setPosition(-61, (bolaY - 122));
				}
			}//Fim do FOR!!!

			//!Capsulas Atualiza...
			if(RectangleBolaPequena.overlaps(rectangleCapsulaNormal)){
				bolas = 1;
				capsulaNormalSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				// In this case only the Normal capsule advances the script, to step 6.
				obstaculosEtapas = 6;
				sndCapsulaNormal.play(ligadoDesligadoSom);
			}
			else if(RectangleBolaPequena.overlaps(rectangleCapsulaMais)){
				bolas = 2;
				capsulaMaisSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMais.play(ligadoDesligadoSom);
			}
			else if(RectangleBolaPequena.overlaps(rectangleCapsulaMenos)){
				bolas = 3;
				capsulaMenosSP.setX(-68);
				bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaMenos.play(ligadoDesligadoSom);
			}
			//* Diamantes!!! *
			for(int i = 0; i < 20; i++)
				if(RectangleBolaPequena.overlaps(rectangleDiamante[i])){
					diamantes2[i].setX(-42);
					diamantesContagem++;
				}//Fim FOR!!!

			break;

		case 4:
			//* BolaDestruidaSP *
			batch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
			// The wreck animation runs in any state, since pausing is locked as soon as this case
			// is reached.
			bolaDestruidaDE += Gdx.graphics.getDeltaTime();
			// Four frames of 0.1 seconds; after the timer passes 0.5 the game-over menu opens once
			// and a better diamond count is saved.
			if(bolaDestruidaDE <= 0.1f)
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
			else if(bolaDestruidaDE <= 0.2f)
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
			else if(bolaDestruidaDE <= 0.3f)
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
			else if(bolaDestruidaDE <= 0.4f)
				bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
			else if(bolaDestruidaDE > 0.5f){
				//* Morreu! *
				if( !fimDeJogoActive ){
					fimDeJogoActive = true;
					short pontosFase1 = (short)d_menuPrincipal.getInteger("ptsFase1", 0);
					if(diamantesContagem > pontosFase1){
						d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
						d_menuPrincipal.flush();
					}
				}
			}

			// This lock stops the pause button and back key from opening the pause menu while the
			// wreck plays.
			if( !colidiuPause ){
				colidiuPause = true;
			}
			// The destruction sound plays on the first frame of this case only.
			if( !psndDestruicao ){
				sndDestruicao.play(ligadoDesligadoSom);
				psndDestruicao = true;
			}
			break;
		}
	} //Fim da bola!!!

	//!Obstaculos...
	private void obstaculos(SpriteBatch batch) {
		//* Obstaculo1 *
		for(int i = 0; i < 20; i++)
			batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());

		//* Mover! *
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			for(int i = 0; i < 20; i++){
				// Only obstacles still right of the parking x move; once one reaches -42 or below
				// it stops there and its mark, if any, is consumed.
				if(obstaculo1[i].getX() > -42){
					obstaculo1[i].translateX(-velocidade);
					rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
				}else{
					// The mark drives the script: index 3 parking during step -2 starts step 9,
					// and index 9 during step -4 starts step 13. Step 8 puts index 3 in the last
					// column at x 2600 and step 12 puts index 9 last at 4600, so each message
					// follows its whole course.
					if(obstaculos1PTS[i]){
						obstaculos1PTS[i] = false;
						//!Etapas...
						if(i == 3){
							if(obstaculosEtapas == -2){
								obstaculosEtapas = 9;
							}
						}
						if(i == 9){
							if(obstaculosEtapas == -4){
								obstaculosEtapas = 13;
							}
						}
					}
				}
			}//Fim do for!!!
		// The window is 176 wide and obstacles move 8 per frame, so any obstacle scrolling through
		// it lands inside it on some frame and is marked before parking.
		for(int i = 0; i < 20; i++)
			if(obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176){
				if(!obstaculos1PTS[i])
					obstaculos1PTS[i] = true;
			}//Fim do for!!!

		//* Obstaculo2 *
		for(int i = 0; i < 20; i++)
			batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());

		//* Mover! *
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			for(int i = 0; i < 20; i++){
				// Type-2 obstacles use -83 as their parking threshold.
				if(obstaculo2[i].getX() > -83){
					obstaculo2[i].translateX(-velocidade);
					rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
				}else{
					// Index 5 parking during step -3 starts step 11, and index 6 during step -5
					// starts step 15; those indices are the last ones placed by steps 10 and 14.
					if(obstaculos2PTS[i]){
						obstaculos2PTS[i] = false;
						//!Etapas...
						if(i == 5){
							if(obstaculosEtapas == -3){
								obstaculosEtapas = 11;
							}
						}
						if(i == 6){
							if(obstaculosEtapas == -5){
								obstaculosEtapas = 15;
							}
						}
					}
				}
			}//Fim do for!!!
		// Same marking window for type-2 obstacles.
		for(int i = 0; i < 20; i++)
			if(obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176){
				if(!obstaculos2PTS[i])
					obstaculos2PTS[i] = true;
			}

		//* Capsulas *
		//+ Normal
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			if(capsulaNormalSP.getX() > -68)
				capsulaNormalSP.translateX(-velocidade);
		//+ Mais +
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			if(capsulaMaisSP.getX() > -68)
				capsulaMaisSP.translateX(-velocidade);
		//+ Menos
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			if(capsulaMenosSP.getX() > -68)
				capsulaMenosSP.translateX(-velocidade);

		//** Diamantes **
		//!Mover...
		if( !inicioDoJogo && !pauseActive && !fimDeJogoActive )
			for(int i = 0; i < 20; i++)
				if(diamantes2[i].getX() > -42)
					diamantes2[i].translateX(-velocidade);

		//!Etapas...
		if(obstaculosEtapas == 1){
			// Step 1 sends the Mais capsule in from x 1500 at y 80 and waits at -1 until the
			// normal ball touches it.
			capsulaMaisSP.setPosition(1500, 80);
			obstaculosEtapas = -1;
		}else if(obstaculosEtapas == 2){
			//** Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				// Message steps draw and time only while no menu is open; the timer keeps adding
				// until it is over 5, so the next step begins on the first frame past 5 seconds.
				Texture menssagensCapsulas1 = menssagensCapsulas[0];
				batch.draw(menssagensCapsulas1, 274.5f, 166);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 3;
					etapasMenssagensDE = 0;
				}
			}

		}else if(obstaculosEtapas == 3){
			// Step 3 sends the Menos capsule and waits for the big ball to touch it.
			capsulaMenosSP.setPosition(1500, 80);
			obstaculosEtapas = -1;
		}else if(obstaculosEtapas == 4){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				Texture menssagensCapsulas2 = menssagensCapsulas[1];
				batch.draw(menssagensCapsulas2, 274.5f, 166);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 5;
					etapasMenssagensDE = 0;
				}
			}

		}else if(obstaculosEtapas == 5){
			// Step 5 sends the Normal capsule and waits for the small ball to touch it.
			capsulaNormalSP.setPosition(1500, 80);
			obstaculosEtapas = -1;
		}else if(obstaculosEtapas == 6){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				Texture menssagensCapsulas3 = menssagensCapsulas[2];
				batch.draw(menssagensCapsulas3, 274.5f, 166);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 7;
					etapasMenssagensDE = 0;
					// Ending the third capsule message unlocks jumping for the rest of the run.
					etapasMenssagensBO = false;
				}
			}

		}else if(obstaculosEtapas == 7){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				// From here on the messages come from the jump set, drawn slightly left and higher
				// than the capsule ones.
				Texture menssagensPulos1 = menssagensPulos[0];
				batch.draw(menssagensPulos1, 264.5f, 169.5f);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 8;
					etapasMenssagensDE = 0;
				}
			}

		}else if(obstaculosEtapas == 8){
			// Step 8 lays out type-1 obstacles: one at x 1000, two stacked at 1800 (y 86 and 129)
			// and three stacked at 2600 (y 86, 129, 172), then waits at -2 for index 3 to park.
			obstaculo1[0].setPosition(1000, 86);
			obstaculo1[1].setPosition(obstaculo1[0].getX() + 800, 86);

			obstaculo1[2].setPosition(obstaculo1[0].getX() + 800, 129);

			obstaculo1[3].setPosition(obstaculo1[1].getX() + 800, 86);
			obstaculo1[4].setPosition(obstaculo1[1].getX() + 800, 129);
			obstaculo1[5].setPosition(obstaculo1[1].getX() + 800, 172);
			obstaculosEtapas = -2;
		}else if(obstaculosEtapas == 9){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				Texture menssagensPulos2 = menssagensPulos[1];
				batch.draw(menssagensPulos2, 264.5f, 169.5f);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 10;
					etapasMenssagensDE = 0;
				}
			}

		}else if(obstaculosEtapas == 10){
			// Step 10 lays out type-2 obstacles in a row: one at 1000, two at 1800 and 1883, and
			// three at 2600, 2683 and 2766, then waits at -3 for index 5.
			obstaculo2[0].setPosition(1000, 86);
			obstaculo2[1].setPosition(obstaculo2[0].getX() + 800, 86);

			obstaculo2[2].setPosition(obstaculo2[0].getX() + 883, 86);

			obstaculo2[3].setPosition(obstaculo2[1].getX() + 800, 86);
			obstaculo2[4].setPosition(obstaculo2[1].getX() + 883, 86);
			obstaculo2[5].setPosition(obstaculo2[1].getX() + 966, 86);
			obstaculosEtapas = -3;
		}else if(obstaculosEtapas == 11){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				Texture menssagensPulos3 = menssagensPulos[2];
				batch.draw(menssagensPulos3, 264.5f, 169.5f);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 12;
					etapasMenssagensDE = 0;
				}
			}

		}else if(obstaculosEtapas == 12){
			//** Programar os objetos! **
			obstaculo1[0].setPosition(1000, 86);
			// Ten type-1 obstacles 400 apart from 1000 to 4600; at 8 per frame each one reaches
			// the ball 50 frames after the previous one.
			obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 86);
			obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 86);
			obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 86);
			obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 86);
			obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 86);
			obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 86);
			obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 86);
			obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 86);
			obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 86);

			obstaculosEtapas = -4;
		}else if(obstaculosEtapas == 13){
			//* Menssagem! *
			if( !pauseActive && !fimDeJogoActive ){
				Texture menssagensPulos4 = menssagensPulos[3];
				batch.draw(menssagensPulos4, 264.5f, 169.5f);
				if(etapasMenssagensDE <= 5f)
					etapasMenssagensDE += Gdx.graphics.getDeltaTime();
				else{
					obstaculosEtapas = 14;
					etapasMenssagensDE = 0;
				}
			}
		}else if(obstaculosEtapas == 14){
			// Step 14 builds four columns three high: type-2 obstacles at y 86 and 234 with a
			// type-1 at 382 shifted 20 right, at x 1500, 2417, 3334 and 4251, then waits at -5 for
			// index 6 in the last column.
			obstaculo2[0].setPosition(1500, 86);
			obstaculo2[1].setPosition(1500, 234);
			obstaculo1[0].setPosition(1520, 382);

			obstaculo2[2].setPosition(obstaculo2[0].getX() + 917, 86);
			obstaculo2[3].setPosition(obstaculo2[0].getX() + 917, 234);
			obstaculo1[1].setPosition(obstaculo2[0].getX() + 937, 382);

			obstaculo2[4].setPosition(obstaculo2[2].getX() + 917, 86);
			obstaculo2[5].setPosition(obstaculo2[2].getX() + 917, 234);
			obstaculo1[2].setPosition(obstaculo2[2].getX() + 937, 382);

			obstaculo2[6].setPosition((obstaculo2[4].getX() + 917), 86);
			obstaculo2[7].setPosition((obstaculo2[4].getX() + 917), 234);
			obstaculo1[3].setPosition((obstaculo2[4].getX() + 937), 382);

			obstaculosEtapas = -5;
		}else if(obstaculosEtapas == 15){
			// Once the last column has parked the post starts sliding in, and the win is declared
			// on the frame the post is found at 725.
			if(obstaculo2[6].getX() <= -83)
				if( !venceu ){
					if(poste.getX() != 725)
						paraPoste = true;
					else
						if( !venceu )
							venceu = true;
				}
			// After the win the active ball runs right by velocidade up to x 1000, and reaching
			// 725 starts raising the flag that ends the tutorial in render.
			if(venceu){ //**Correr até o poste!
				if( !pauseActive ){
					switch(bolas){
					case 1: // BolaSP!
						if(bolaSP.getX() < 1000)
							bolaSP.translateX(velocidade);
						if(bolaSP.getX() >= 725)
							if( !paraBandeira )
								paraBandeira = true;
						break;

					case 2: // BolaGrandeSP!
						if(bolaGrandeSP.getX() < 1000)
							bolaGrandeSP.translateX(velocidade);
						if(bolaGrandeSP.getX() >= 725)
							if( !paraBandeira )
								paraBandeira = true;
						break;

					case 3: // BolaPequenaSP!
						if(bolaPequenaSP.getX() < 1000)
							bolaPequenaSP.translateX(velocidade);
						if(bolaPequenaSP.getX() >= 725)
							if( !paraBandeira )
								paraBandeira = true;
						break;
					}
				}
			}
		}
	} //Fim do obstaculo!!!

	//!pause...
	private void pauseActive(SpriteBatch batch){
		//* Cenario *
		batch.draw(cenarioPause, 0, 0);
		batch.draw(tituloPause, 379.5f, 403.5f);
		//* Valor atual de diamantes *
		batch.draw(iconeDiamante, (500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2)), 254);
		fntContagem.draw(batch, ""+diamantesContagem, (((500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2))) + 86), 313);
		//* Voltar *
		btnVoltar.setPosition(320, 107);
		batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		//* Reiniciar *
		btnReiniciar.setPosition(448, 92);
		batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		//* Jogar *
		btnJogar.setPosition(570, 104.5f);
		batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
		// The level bar and its ball are drawn again over the dark backdrop.
		batch.draw(barraDaFase, 271, 490);
		bolaBarraSP.draw(batch);

	} //fim do pause...

	//!Fim de Jogo...
	private void fimDeJogoActive(SpriteBatch batch){
		//* Cenario! *
		batch.draw(cenarioPause, 0, 0);
		// The game-over menu has no Jogar button, and touchDown also requires pauseActive for
		// Jogar.
		batch.draw(tituloFimDeJogo, 300, 402.5f);
		//* Valor atual de diamantes *
		batch.draw(iconeDiamante, (500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2)), 254);
		fntContagem.draw(batch, ""+diamantesContagem, (((500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2))) + 86), 313);
		//* Voltar *
		btnVoltar.setPosition(378, 107);
		batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		//* Reiniciar *
		btnReiniciar.setPosition(510, 92);
		batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		batch.draw(barraDaFase, 271, 490);
		bolaBarraSP.draw(batch);
	}

	/**
	 * A touch triggers at most one action, tried in order: pause button, Voltar, Reiniciar, Jogar,
	 * a jump, then leaving the start overlay. Each button test also checks the menu state, so a
	 * touch on a button that is not shown falls through to the next test.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch y counts down from the top of the screen, while drawing coordinates count up from
		// the bottom.
		float screenY2 = (Gdx.graphics.getHeight() - screenY);
		float screenX2 = screenX;
		// Each bound is scaled by calculoX or calculoY percent: with calculoX 20 the pause
		// button's left edge becomes 900 + 180 = 1080 and its width grows by 20 percent; with 0
		// the drawn positions are used as they are.
		if( screenX2 >= (btnPause.getX() + ((btnPause.getX() * calculoX)/100)) && screenX2 <= ((btnPause.getX() + ((btnPause.getX() * calculoX)/100)) + ((btnPause.getWidth() + ((btnPause.getWidth() * calculoX/100)))))
				&& screenY2 >= (btnPause.getY() + ((btnPause.getY() * calculoY)/100)) && screenY2 <= ((btnPause.getY() + ((btnPause.getY() * calculoY)/100)) + ((btnPause.getHeight() + ((btnPause.getHeight() * calculoY)/100))))
				&& !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
			// Opening the pause menu saves a better diamond count and sets sndEntrando in the
			// A_BallTown preferences.
			pauseActive = true;
			short pontosFase1 = (short)d_menuPrincipal.getInteger("ptsFase1", 0);
			if(diamantesContagem > pontosFase1){
				d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
				d_menuPrincipal.flush();
			}
			
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
		}
		else if( screenX2 >= (btnVoltar.getX() + ((btnVoltar.getX() * calculoX)/100)) && screenX2 <= ((btnVoltar.getX() + ((btnVoltar.getX() * calculoX)/100)) + ((btnVoltar.getWidth() + ((btnVoltar.getWidth() * calculoX)/100))))
				&& screenY2 >= (btnVoltar.getY() + ((btnVoltar.getY() * calculoY)/100)) && screenY2 <= ((btnVoltar.getY() + ((btnVoltar.getY() * calculoY)/100)) + ((btnVoltar.getHeight() + ((btnVoltar.getHeight() * calculoY)/100))))
				&& (pauseActive || fimDeJogoActive)){
			//!Proximos...
			dispose2 = true;
			a_ballTown.putInteger("layout", 3); //Proximo OU_Conteiner!!!
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}
		else if( screenX2 >= (btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX)/100)) && screenX2 <= ((btnReiniciar.getX() + ((btnReiniciar.getX() * calculoX)/100)) + ((btnReiniciar.getWidth() + ((btnReiniciar.getWidth() * calculoX)/100))))
				&& screenY2 >= (btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY)/100)) && screenY2 <= ((btnReiniciar.getY() + ((btnReiniciar.getY() * calculoY)/100)) + ((btnReiniciar.getHeight() + ((btnReiniciar.getHeight() * calculoY)/100))))
				&& (pauseActive || fimDeJogoActive)){
			//!Reiniciar o tutorial...
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
			load = true;
			dispose();
		}
		else if( screenX2 >= (btnJogar.getX() + ((btnJogar.getX() * calculoX)/100)) && screenX2 <= ((btnJogar.getX() + ((btnJogar.getX() * calculoX)/100)) + ((btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX)/100))))
				&& screenY2 >= (btnJogar.getY() + ((btnJogar.getY() * calculoY)/100)) && screenY2 <= ((btnJogar.getY() + ((btnJogar.getY() * calculoY)/100)) + ((btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY)/100))))
				&& pauseActive && !fimDeJogoActive){
			// Resuming only clears the flag; physics and scrolling continue from where they
			// stopped.
			pauseActive = false;
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
		}else if( !inicioDoJogo && !pauseActive && !fimDeJogoActive && !etapasMenssagensBO ){ //Pulo
			/* bolaPulos1 == 0 ==> um pulo
			 * bolaPulos1 == 1 ==> dois pulos
			 * */
			bolaPulos2 = true;
			// Two jumps per ground contact: the first touch takes bolaPulos1 from 0 to 1, a
			// mid-air touch to 2, and further touches only set the held flag until landing resets
			// the count.
			if(bolaPulos1 == 0 || bolaPulos1 == 1){
				bolaV = bolaParaV;
				bolaPulos1++;
				sndPulando.play(ligadoDesligadoSom);
				psndQuicando = true;
			}
		}else if(inicioDoJogo){
			// The first touch on the start overlay starts play.
			inicioDoJogo = false;
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// Releasing any touch stops the automatic bounce on landing.
		bolaPulos2 = false;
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

	/**
	 * Key code 4 is the Android back key: during play it opens the pause menu like the pause
	 * button does; on the start overlay, in the pause menu or in the game-over menu it leaves the
	 * tutorial; while the wreck animation plays before game over it does nothing.
	 */
	@Override
	public boolean keyDown(int keycode) {
		//4 => Voltar (Android)
		if(keycode == 4)
			if( !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause ){
				pauseActive = true;
				short pontosFase1 = (short)d_menuPrincipal.getInteger("ptsFase1", 0);
				if(diamantesContagem > pontosFase1){
					d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
					d_menuPrincipal.flush();
				}
				
				a_ballTown.putBoolean("sndEntrando", true);
				a_ballTown.flush();
			}
			else if(inicioDoJogo || pauseActive || fimDeJogoActive){
				// Leaving stores layout 3 and sndSaindo, the same as the Voltar button.
				dispose2 = true;
				a_ballTown.putInteger("layout", 3); //Proximo OU_Conteiner!!!
				a_ballTown.flush();
				a_ballTown.putBoolean("sndSaindo", true);
				a_ballTown.flush();
			}

		return false;
	}

}//Fim da class!!!
