/*
 * Runs one stage of a side-scrolling ball game on libGDX. onRender builds every asset and resets
 * state when load is set, then each frame render scrolls the backdrop and ground, calls obstaculos
 * to move the obstacle, capsule and diamond pools and place the next wave, and calls bolas to
 * apply gravity, landings, deaths and pickups to whichever ball form is active. Touch and key
 * callbacks start play, make the ball jump, pause, resume, restart or leave. Every moving part
 * checks the shared flags inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause and venceu
 * before it advances. Results go to libGDX Preferences, and dispose2 is raised for the owner to
 * switch screens; load must be true before the first onRender, because every field stays null
 * until load() runs.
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

/**
 * Implements InputProcessor so load() can register the instance with Gdx.input. All touch and key
 * input then reaches the overridden callbacks at the end of the class, and every one of them
 * returns false.
 */
public class H_Fase3_Etapa1_Bola3 implements InputProcessor{
	
	/**
	 * Full-screen dark overlay, sized 1000x600 in load(). It is drawn under the finger hint only
	 * while inicioDoJogo is true.
	 */
	private Sprite telaEscura;
	/**
	 * cenario1 and cenario2 hold the x offsets of two backdrop tiles that leapfrog each other.
	 * animacaoCenarioSP is an animated piece whose own x is added to each tile's x when drawn.
	 */
	private Sprite cenario1,cenario2,animacaoCenarioSP;
	
	private TextureAtlas animacaoCenarioTA,dedoTA;
	private Sprite dedoSP;
	
	/**
	 * Each field ending in DE is an elapsed-seconds accumulator for one frame animation. It grows
	 * by Gdx.graphics.getDeltaTime() each frame and goes back to 0 after the last frame threshold.
	 */
	private float dedoDE,animacaoCenarioDE;
	
	private Texture barraDaFase,iconeDiamante,cenarioPause,tituloPause,tituloFimDeJogo;
	/**
	 * btnVoltar, btnReiniciar and btnJogar are moved by pauseActive and fimDeJogoActive each frame
	 * they are drawn. touchDown hit-tests their current positions, so the panel drawn last decides
	 * where they respond.
	 */
	private Sprite btnPause,bolaBarraSP,btnVoltar,btnReiniciar,btnJogar;
	/**
	 * Animation timer for the progress marker on the stage bar; it stops advancing while paused or
	 * on the end screen.
	 */
	private float bolaBarraDE;
	
	private TextureAtlas bolaBarraTA,bolaTA,bolaGrandeTA,bolaPequenaTA,bolaDestruidaTA;
	private Sprite bolaSP,bolaGrandeSP,bolaPequenaSP,bolaDestruidaSP;
	private Sprite colisorBola,colisorBolaGrande,colisorBolaPequena;
	/**
	 * Selects the active ball form in the bolas switch: 1 normal, 2 large (bolaGrande), 3 small
	 * (bolaPequena), 4 destroyed. Capsules switch among 1 to 3, and any deadly overlap sets 4.
	 */
	private byte bolas;
	
	/**
	 * Fixed pools of obstacle sprites. Waves in obstaculos reposition entries rather than creating
	 * new ones, and an entry at rest sits at its parking x, where movement stops.
	 */
	private Sprite[]obstaculo1,obstaculo2,obstaculo3,obstaculo4,obstaculo6;
	private Sprite obstaculo5;
	/**
	 * Each Rectangle array mirrors the matching sprite array index for index. The rectangles are
	 * moved whenever the sprites move, and bolas tests overlaps against them.
	 */
	private Rectangle[]rectangleObstaculo6;
	protected Rectangle[]rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
	protected Rectangle rectangleObstaculo5;
	private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena;
	/**
	 * One flag per pooled obstacle, set when it is counted in the scoring window and cleared when
	 * it reaches its parking x. This makes each pass count exactly once.
	 */
	private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS, obstaculo6PTS;
	/**
	 * Running total of obstacles that have crossed the window 0 < x <= 176. It drives both the
	 * progress marker and the wave thresholds in obstaculos.
	 */
	protected short obstaculosContage;
	/**
	 * Index of the next wave to place. It only moves forward, from 1 up to 10, and each wave block
	 * checks both this value and an exact obstaculosContage.
	 */
	private byte obstaculosEtapas;
	
	private TextureAtlas capsulaNormalTA,capsulaMaisTA,capsulaMenosTA;
	private Sprite capsulaNormalSP,capsulaMaisSP,capsulaMenosSP;
	/**
	 * Six extra capsule hit boxes with no sprites of their own. render draws capsulaMaisSP's
	 * current frame at each of them, and touching one switches the ball to form 2.
	 */
	private Rectangle[]capsulaMais2RE;
	private float capsulaNormalDE,capsulaMaisDE,capsulaMenosDE;
	private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
	
	private TextureAtlas diamantesTA;
	/**
	 * diamantesSP is the single animated sprite drawn at every position. The 20 diamantes2 sprites
	 * are only used for their coordinates and are never drawn directly.
	 */
	private Sprite diamantesSP,diamantes2[];
	private float diamantesDE;
	/**
	 * Diamonds collected in this attempt. It is compared with the stored ptsFase5 best when
	 * pausing, losing and winning.
	 */
	private short diamantesContagem;
	private Rectangle[]rectangleDiamante;
	
	private BitmapFont fntContagem;
	/**
	 * Measured once with the text "0" in load(). Its width centres the icon plus the count on the
	 * pause and end panels, so the centring does not follow the digit count.
	 */
	private GlyphLayout glyphLayout;
	
	private Sprite poste,bandeira;
	/**
	 * Seconds elapsed since the flag reached the top; the stage is finished once it passes 3.
	 */
	private float venceu2;
	/**
	 * paraPoste makes the pole slide in, paraBandeira makes the flag rise, and venceu freezes
	 * scrolling and lets the ball roll right.
	 */
	private boolean venceu,paraPoste, paraBandeira;
	
	private Sprite chao1,chao2;
	/**
	 * Landing box for chao2, fixed at 2000x400 and moved with chao2. When the ball's box overlaps
	 * it, chao2's height is used as the ground level; otherwise chao1's height is used.
	 */
	private Rectangle chao2Rectangle;
	/**
	 * Counts the two ground height changes: 1 before chao1 follows a raised chao2, 2 before chao2
	 * drops back, 3 after both have happened.
	 */
	private byte pchao;
	
	private Music mscFase3,sndCapsulaNormal,sndCapsulaMais,sndCapsulaMenos;
	private Sound sndPulando,sndQuicando,sndDestruicao,sndDiamantes;
	/**
	 * One-shot guards. psndDestruicao makes the crash sound play once, and psndQuicando is armed
	 * by a jump so the next plain landing plays a single bounce sound.
	 */
	private boolean psndDestruicao, psndQuicando;
	/**
	 * Jumps made since the last landing. touchDown allows a jump only at 0 or 1, so at most two
	 * jumps happen in the air, and any landing resets it to 0.
	 */
	private byte bolaPulos1;
	/**
	 * True while a finger is down (touchDown sets it, touchUp clears it). Landing while it is set
	 * bounces straight into a new jump.
	 */
	private boolean bolaPulos2;
	private Music sndMastroEBandeira;
	
	/**
	 * Preference files opened in load(). A_BallTown holds layout and sound flags, D_MenuPrincipal
	 * the best score, E_MenuFase unlocked stages, H_Mundo3 a loss counter and V_Configuracoes the
	 * sound settings.
	 */
	private Preferences a_ballTown,d_menuPrincipal,e_menuFase,h_mundo3,v_configuracoes;
	
	// Input Processor
	private boolean inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause;
	// Calcular Input.
	protected int calculoX, calculoY;
	// Posição e velocidade da bola.
	private float bolaY, bolaV, bolaParaV, bolaG, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;
	/**
	 * World scroll speed in pixels per frame, applied to the ground, obstacles, capsules, diamonds
	 * and pole. It is frame-based rather than delta-time based. calculoX and calculoY are read
	 * here only as percentage scales for button hit boxes and are never written in this class.
	 */
	private byte velocidade;
	// Som: liga/desliga:
	private float ligadoDesligadoSom, ligadoDesligadoMusica;
	// Dispose, quando o activity muda.
	protected boolean dispose2;
	// Recarrega os recursos no próximo render.
	protected boolean load;
	
	/**
	 * Entry point called each frame by the owner. It must reload before drawing, because render
	 * reads every field that load() creates.
	 */
	protected void onRender (SpriteBatch batch) {
		
		if (load){
			
			load();
			
			// XOR with true flips the flag; since this runs only inside the if, load always ends
			// false and the reload happens once per request.
			load ^= true;
		}
        
        render(batch);
    }
	
	/**
	 * Creates every texture, atlas, font and sound and resets all play state. It runs on the first
	 * frame and again after a restart, when touchDown has already disposed the previous assets.
	 */
	private void load(){
		
		// Re-registered on every load so input keeps reaching this instance after a restart.
		Gdx.input.setInputProcessor(this);
		
		
		
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		d_menuPrincipal=Gdx.app.getPreferences("D_MenuPrincipal");
		e_menuFase=Gdx.app.getPreferences("E_MenuFase");
		h_mundo3=Gdx.app.getPreferences("H_Mundo3");
		v_configuracoes=Gdx.app.getPreferences("V_Configuracoes");
		
		
		
		// Start state: waiting for the first tap, not won, scroll speed 8, and no crash freeze.
		inicioDoJogo = true;
		venceu = false;
		velocidade = 8;
		colidiuPause = false;
		
		
		
		telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		telaEscura.setSize(1000, 600);
		telaEscura.setPosition(0, 0);
		
		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		// Atlas regions are named by frame number as strings, so 0 + "" looks up the region "0".
		// The animation code later asks for "1", "2" and so on the same way.
		dedoSP = new Sprite(dedoTA.findRegion(0 + ""));
		dedoSP.setPosition(456, 224);
		dedoDE = 0f;
		
		
		
		cenario1 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/0.png"));
		cenario1.setPosition(0, 0);
		
		cenario2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/a-cenario/1.png"));
		// The second backdrop tile starts 2000 to the right, the same distance render uses to wrap
		// each tile, so the two tiles stay side by side.
		cenario2.setPosition(2000, 0);
		
		animacaoCenarioTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/a-cenario/animacaoCenario.txt");
		
		animacaoCenarioSP = new Sprite(animacaoCenarioTA.findRegion(0 + ""));
		// These coordinates act as an offset inside each backdrop tile. render draws the piece at
		// tile x plus 929, so it scrolls with both tiles.
		animacaoCenarioSP.setPosition(929, 257);
		
		animacaoCenarioDE = 0f;
		
		
		
		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		
		fntContagem = new BitmapFont(Gdx.files.internal("h-fase3/a-parte1/b-fontes/contagem.fnt"));
		glyphLayout = new GlyphLayout();
		glyphLayout.setText(fntContagem, "0");
		// The counter starts at zero for every load, including restarts.
		diamantesContagem = 0;
		
		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
		
		// The progress marker reuses the small-ball atlas, which load() opens a second time for
		// bolaPequenaTA; it is scaled to 107x100.
		bolaBarraTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
		bolaBarraSP = new Sprite(bolaBarraTA.findRegion(0 + ""));
		bolaBarraSP.setSize(107, 100);
		// Starting x of the marker. render overwrites it every frame with 236.5 +
		// obstaculosContage * 2.33.
		bolaBarraSP.setPosition(236.5f, 462.5f);
		bolaBarraDE = 0f;
		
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
		
		
		
		// Vertical model for every form: bolaY grows upward and each frame does bolaY -= bolaV,
		// then bolaV += bolaG. A jump sets bolaV to -12.5, so the ball rises 12.5, 12, ... 0.5
		// over 25 frames, 162.5 px in total, before falling.
		bolas = 1;
		bolaY = 76;
		bolaV = 0;
		bolaParaV = -12.5f;
		bolaG = 0.5f;
		bolaPulos1 = 0;
		bolaPulos2 = false;
		
		bolaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
		bolaSP = new Sprite(bolaTA.findRegion(0 + ""));
		// All three live forms share the x 192 region and the same bolaY. Their sprite x offsets
		// (192, 159.5, 191) differ so the differently sized images line up.
		bolaSP.setPosition(192, bolaY);
		bolaDE = 0f;
		colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		colisorBola.setPosition(bolaSP.getX(), bolaY);
		rectangleBola = new Rectangle();
		// Each collider sprite only supplies a size; bolas copies the collider's offset position
		// into the Rectangle every frame, and only the Rectangle is used in overlap tests.
		rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
		
		bolaGrandeTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
		bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion(0 + ""));
		bolaGrandeSP.setPosition(159.5f, bolaY);
		bolaGrandeDE = 0f;
		colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
		rectangleBolaGrande = new Rectangle();
		rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
		
		bolaPequenaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
		bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion(0 + ""));
		bolaPequenaSP.setPosition(191, bolaY);
		bolaPequenaDE = 0f;
		colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
		rectangleBolaPequena = new Rectangle();
		rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
		
		bolaDestruidaTA = new TextureAtlas("h-fase3/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
		bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion(0 + ""));
		// The destroyed sprite waits off screen at x -61 until a collision in bolas places it
		// where the ball died.
		bolaDestruidaSP.setPosition(-61, bolaY);
		bolaDestruidaDE = 0f;
		
		
		
		// Wave index 1 with a count of 0 makes obstaculos place the first wave on its very first
		// call.
		obstaculosEtapas = 1;
		obstaculosContage = 0;
		
		obstaculo1 = new Sprite[20];
		for(int i=0;i<20;i++){
			
			obstaculo1[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/0.png"));
			// Every pooled sprite loads its own Texture and is parked at x -42. obstaculos only
			// moves obstacle1 entries while x > -42, so a parked sprite stays still and off
			// screen.
			obstaculo1[i].setPosition(-42, 88);
		}
		rectangleObstaculo1 = new Rectangle[20];
		for(int i=0;i<20;i++){
			
			rectangleObstaculo1[i] = new Rectangle();
			rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(),
					obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
		}
		// All counted flags start false so every obstacle can score on its first pass.
		obstaculos1PTS=new boolean[20];
		for(int i=0;i<20;i++){
			
			obstaculos1PTS[i]=false;
		}
		
		obstaculo2 = new Sprite[20];
		for(int i=0;i<20;i++){
			
			obstaculo2[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/1.png"));
			// The obstacle2 pool parks at -83, the movement threshold obstaculos uses for this
			// pool.
			obstaculo2[i].setPosition(-83, 86);
		}
		rectangleObstaculo2 = new Rectangle[20];
		for(int i=0;i<20;i++){
			
			rectangleObstaculo2[i] = new Rectangle();
			rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(),
					obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
		}
		obstaculos2PTS=new boolean[20];
		for(int i=0;i<20;i++){
			
			obstaculos2PTS[i]=false;
		}
		
		obstaculo3 = new Sprite[20];
		for(int i=0;i<20;i++){
			
			obstaculo3[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/2.png"));
			// The obstacle3 pool parks at -148, its movement threshold in obstaculos.
			obstaculo3[i].setPosition(-148, 88);
		}
		rectangleObstaculo3 = new Rectangle[20];
		for(int i=0;i<20;i++){
			
			rectangleObstaculo3[i] = new Rectangle();
			rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(),
					obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
		}
		obstaculos3PTS=new boolean[20];
		for(int i=0;i<20;i++){
			
			obstaculos3PTS[i]=false;
		}
		
		obstaculo4 = new Sprite[20];
		for(int i=0;i<20;i++){
			
			obstaculo4[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/3.png"));
			// The obstacle4 pool parks at -131. These sprites double as platforms that bolas lets
			// the ball land on.
			obstaculo4[i].setPosition(-131, 88);
		}
		rectangleObstaculo4 = new Rectangle[20];
		for(int i=0;i<20;i++){
			
			rectangleObstaculo4[i] = new Rectangle();
			rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(),
					obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
		}
		obstaculos4PTS=new boolean[20];
		for(int i=0;i<20;i++){
			
			obstaculos4PTS[i]=false;
		}
		
		obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
		// The single obstacle5 is never placed by a wave; render pins it to chao2 at (chao2.x -
		// 12.5, chao2.y - 65) while the world scrolls.
		obstaculo5.setPosition(-25, 0);
		rectangleObstaculo5 = new Rectangle();
		rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(),
				obstaculo5.getWidth(), obstaculo5.getHeight());
		
		obstaculo6 = new Sprite[4];
		for(int i=0;i<4;i++){
			
			obstaculo6[i] = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/d-obstaculos/5.png"));
			// The obstacle6 pool parks at -214. Once a wave puts one at x <= 500 with y <= 120,
			// render raises it 4 px per frame.
			obstaculo6[i].setPosition(-214, 0);
		}
		rectangleObstaculo6 = new Rectangle[4];
		for(int i=0;i<4;i++){
			
			rectangleObstaculo6[i] = new Rectangle();
			rectangleObstaculo6[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(),
					obstaculo6[i].getWidth(), obstaculo6[i].getHeight());
		}
		// Counted flags for the four obstacle6 entries start false as a new boolean array.
		obstaculo6PTS=new boolean[4];
		for(int i=0;i<4;i++){
			
			obstaculos3PTS[i]=false;
		}
		
		
		
		capsulaNormalTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		capsulaNormalSP=new Sprite(capsulaNormalTA.findRegion(0 + ""));
		// All three capsules park at x -68, the threshold below which obstaculos stops moving
		// them. bolas also sends a capsule back there when it is picked up.
		capsulaNormalSP.setPosition(-68,267);
		capsulaNormalDE=0f;
		rectangleCapsulaNormal = new Rectangle();
		rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
		
		capsulaMaisTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
		capsulaMaisSP=new Sprite(capsulaMaisTA.findRegion(0 + ""));
		capsulaMaisSP.setPosition(-68, 267);
		capsulaMaisDE=0f;
		rectangleCapsulaMais = new Rectangle();
		rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
		
		capsulaMenosTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
		capsulaMenosSP=new Sprite(capsulaMenosTA.findRegion(0 + ""));
		capsulaMenosSP.setPosition(-68,267);
		capsulaMenosDE=0f;
		rectangleCapsulaMenos = new Rectangle();
		rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
		
		capsulaMais2RE = new Rectangle[6];
		for(int i=0;i<6;i++){
			
			capsulaMais2RE[i] = new Rectangle();
			// The extra capsule boxes take capsulaMaisSP's size and its parked position, so they
			// start inactive at x -68.
			capsulaMais2RE[i].set(capsulaMaisSP.getX(),capsulaMaisSP.getY(),capsulaMaisSP.getWidth(),capsulaMaisSP.getHeight());
		}
		
		
		
		diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
		diamantesSP = new Sprite(diamantesTA.findRegion(0 + ""));
		diamantesDE = 0f;
		diamantes2 = new Sprite[20];
		for(int i=0;i<20;i++){
			
			diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			// Diamonds park at (-42, -45), below and left of the view. -42 is the x below which
			// obstaculos stops moving them.
			diamantes2[i].setPosition(-42, -45);
		}
		rectangleDiamante = new Rectangle[20];
		for(int i=0;i<20;i++){
			
			rectangleDiamante[i] = new Rectangle();
			rectangleDiamante[i].set(diamantes2[i].getX(),diamantes2[i].getY(),diamantes2[i].getWidth(),diamantes2[i].getHeight());
		}
		
		
		
		poste = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/0.png"));
		// The pole starts at x 1000, just past the 1000-wide layout used by the overlays; during
		// the finale render slides it to 725.
		poste.setPosition(1000, 78);
		bandeira = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/e-posteEBandeira/1.png"));
		// The flag's x is recomputed from the pole every frame in render, so only its y (74 up to
		// 334) matters after this.
		bandeira.setPosition(poste.getX()+20, 74);
		paraPoste=false;
		paraBandeira=false;
		venceu2=0;
		
		
		
		pchao=1;
		chao1=new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/0.png"));
		// Both ground strips start at y -275, which gives the normal ball a ground level of -275 +
		// 351 = 76, the same as the starting bolaY.
		chao1.setPosition(0,-275);
		chao2 = new Sprite(new Texture("h-fase3/a-parte1/a-imagens/f-chao/1.png"));
		chao2.setPosition(2000,-275);
		chao2Rectangle = new Rectangle();
		// The box is sized by hand at 2000x400 rather than from the texture.
		chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);
		
		
		
		// Settings default to on when the key is absent. Each is stored as volume 1 or 0 and
		// passed to Sound.play or Music.setVolume.
		if (v_configuracoes.getBoolean("ligadoDesligadoSom", true))ligadoDesligadoSom = 1;
		else ligadoDesligadoSom = 0;
		if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true))ligadoDesligadoMusica = 1;
		else ligadoDesligadoMusica = 0;
		
		sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
		sndQuicando = Gdx.audio.newSound(Gdx.files.internal("h-fase3/a-parte1/c-sons/sndQuicando2.mp3"));
		psndQuicando = false;
		sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
		psndDestruicao = false;
		// The capsule and pole sounds are Music objects, which take their volume here once; bolas
		// and obstaculos later call play() on them with no volume argument.
		sndCapsulaNormal = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
		sndCapsulaNormal.setVolume(ligadoDesligadoSom);
		sndCapsulaMais = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
		sndCapsulaMais.setVolume(ligadoDesligadoSom);
		sndCapsulaMenos = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
		sndCapsulaMenos.setVolume(ligadoDesligadoSom);
		sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
		mscFase3 = Gdx.audio.newMusic(Gdx.files.internal("h-fase3/a-parte1/c-sons/mscFase3.mp3"));
		// Stage music loops until a crash, the finale or a pause stops or pauses it.
		mscFase3.setLooping(true);
		mscFase3.setVolume(ligadoDesligadoMusica);
		sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
		sndMastroEBandeira.setVolume(ligadoDesligadoSom);
		
		
		
		// Counter stored under showInterstitialAd, raised by one on every load. The byte cast
		// wraps it, so 127 becomes -128 before it is saved back.
		byte showInterstitialAd = (byte)a_ballTown.getInteger("showInterstitialAd");
		showInterstitialAd = (byte)(showInterstitialAd+1);
		a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
		a_ballTown.flush();
	}

	/**
	 * Frees every texture, atlas, font and sound created by load(). touchDown calls it on restart
	 * right before load is set, so the next onRender rebuilds everything.
	 */
	protected void dispose(){
					
		telaEscura.getTexture().dispose();
		dedoTA.dispose();
		// Sprites made from an atlas region return the atlas page texture here, which the atlas
		// dispose on the line before also covers.
		dedoSP.getTexture().dispose();
		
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
		
		// Pooled sprites each own a separate Texture, so every index is disposed and not just the
		// first one.
		for(int i=0;i<20;i++){
			
			obstaculo1[i].getTexture().dispose();
			obstaculo2[i].getTexture().dispose();
			obstaculo3[i].getTexture().dispose();
		}
		for(int i=0;i<20;i++){
			
			obstaculo4[i].getTexture().dispose();
		}
		obstaculo5.getTexture().dispose();
		for(int i=0;i<4;i++){
			
			obstaculo6[i].getTexture().dispose();
		}
		
		capsulaNormalTA.dispose();
		capsulaNormalSP.getTexture().dispose();
		capsulaMaisTA.dispose();
		capsulaMaisSP.getTexture().dispose();
		capsulaMenosTA.dispose();
		capsulaMenosSP.getTexture().dispose();
		
		diamantesTA.dispose();
		diamantesSP.getTexture().dispose();
		for(int i=0;i<20;i++){
			
			diamantes2[i].getTexture().dispose();
		}
		
		poste.getTexture().dispose();
		bandeira.getTexture().dispose();
		
		chao1.getTexture().dispose();
		chao2.getTexture().dispose();
		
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
	
	/**
	 * Draw order is layer order: backdrop, HUD, obstacles, capsules, diamonds, flag and pole,
	 * ground, rising obstacles, ball, then the start, pause and end overlays on top. Each section
	 * also advances its own animation timer and position.
	 */
	private void render (SpriteBatch batch) {
		
		// Cenário ***********
		batch.draw(cenario1, cenario1.getX(), cenario1.getY());
		batch.draw(cenario1, cenario2.getX(), cenario2.getY());
		
		// Empty then-branch: the backdrop scrolls only during active play, and any of these five
		// flags freezes it.
		if(inicioDoJogo || venceu || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			cenario1.translateX(-0.5f);
			cenario2.translateX(-0.5f);
		}
		// A tile that has scrolled 2000 px left jumps to x 2000. At 0.5 px per frame that is 4000
		// frames per cycle.
		if(cenario1.getX()<=-2000)cenario1.setX(2000);
		if(cenario2.getX()<=-2000)cenario2.setX(2000);
		
		batch.draw(animacaoCenarioSP,cenario1.getX()+animacaoCenarioSP.getX(),
				animacaoCenarioSP.getY());
		batch.draw(animacaoCenarioSP,cenario2.getX()+animacaoCenarioSP.getX(),
				animacaoCenarioSP.getY());
		
		// Four frames, each 0.4 s. Past 1.6 s the timer resets, and on that frame the region stays
		// as it was.
		animacaoCenarioDE=animacaoCenarioDE + Gdx.graphics.getDeltaTime();
			 if (animacaoCenarioDE <= 1.6f/4f) animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion(0 + ""));
		else if (animacaoCenarioDE <= 3.2f/4f) animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion(1 + ""));
		else if (animacaoCenarioDE <= 4.8f/4f) animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion(2 + ""));
		else if (animacaoCenarioDE <= 6.4f/4f) animacaoCenarioSP.setRegion(animacaoCenarioTA.findRegion(3 + ""));
		else {animacaoCenarioDE = 0f;}
		
		// Contagem.
		if(!inicioDoJogo){
			
			if(pauseActive || fimDeJogoActive){}
			else{
				
				batch.draw(iconeDiamante, -8, 488);
				
				fntContagem.draw(batch, "" + (int)diamantesContagem,73,547);
			}
			
			batch.draw(barraDaFase, 271, 490);
			
			bolaBarraSP.draw(batch);
			if(pauseActive || fimDeJogoActive){}
			else{bolaBarraDE=bolaBarraDE + Gdx.graphics.getDeltaTime();}
			     if (bolaBarraDE <= 0.6f/4f) bolaBarraSP.setRegion(bolaBarraTA.findRegion(0 + ""));
		    else if (bolaBarraDE <= 1.2f/4f) bolaBarraSP.setRegion(bolaBarraTA.findRegion(1 + ""));
		    else if (bolaBarraDE <= 1.8f/4f) bolaBarraSP.setRegion(bolaBarraTA.findRegion(2 + ""));
		    else if (bolaBarraDE <= 2.4f/4f) bolaBarraSP.setRegion(bolaBarraTA.findRegion(3 + ""));
		    else{bolaBarraDE = 0f;}
			// Marker position grows 2.33 px per counted obstacle; at a count of 179 it sits at
			// 236.5 + 417.07 = 653.57.
			bolaBarraSP.setX(236.5f + (obstaculosContage*2.33f));
			
			if(pauseActive || fimDeJogoActive){}
			else{
			
				batch.draw(btnPause, btnPause.getX(), btnPause.getY());
			}
		}
		
		// obstaculos runs before the capsules and diamonds are drawn because it also moves them,
		// so they are drawn at this frame's positions.
		obstaculos(batch);
		
		// Cápsulas ********************
		batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		// Eight frames, each 0.1 s. Between 0.8 s and 0.9 s the last frame holds, and above 0.9 s
		// the timer resets. The other two capsules use the same timing.
		capsulaNormalDE=capsulaNormalDE + Gdx.graphics.getDeltaTime();
			 if (capsulaNormalDE <= 0.8f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(0 + ""));
		else if (capsulaNormalDE <= 1.6f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(1 + ""));
		else if (capsulaNormalDE <= 2.4f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(2 + ""));
		else if (capsulaNormalDE <= 3.2f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(3 + ""));
		else if (capsulaNormalDE <= 4.0f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(4 + ""));
		else if (capsulaNormalDE <= 4.8f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(5 + ""));
		else if (capsulaNormalDE <= 5.6f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(6 + ""));
		else if (capsulaNormalDE <= 6.4f/8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion(7 + ""));
		else if (capsulaNormalDE > 7.2f/8f) capsulaNormalDE = 0f;
		// The hit box follows the sprite here; bolas, called later in this frame, tests against
		// it.
		rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
		
		batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
		capsulaMaisDE=capsulaMaisDE + Gdx.graphics.getDeltaTime();
			 if (capsulaMaisDE <= 0.8f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(0 + ""));
		else if (capsulaMaisDE <= 1.6f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(1 + ""));
		else if (capsulaMaisDE <= 2.4f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(2 + ""));
		else if (capsulaMaisDE <= 3.2f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(3 + ""));
		else if (capsulaMaisDE <= 4.0f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(4 + ""));
		else if (capsulaMaisDE <= 4.8f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(5 + ""));
		else if (capsulaMaisDE <= 5.6f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(6 + ""));
		else if (capsulaMaisDE <= 6.4f/8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion(7 + ""));
		else if (capsulaMaisDE > 7.2f/8f) capsulaMaisDE = 0f;
		rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
		
		batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		capsulaMenosDE=capsulaMenosDE + Gdx.graphics.getDeltaTime();
			 if (capsulaMenosDE <= 0.8f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(0 + ""));
		else if (capsulaMenosDE <= 1.6f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(1 + ""));
		else if (capsulaMenosDE <= 2.4f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(2 + ""));
		else if (capsulaMenosDE <= 3.2f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(3 + ""));
		else if (capsulaMenosDE <= 4.0f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(4 + ""));
		else if (capsulaMenosDE <= 4.8f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(5 + ""));
		else if (capsulaMenosDE <= 5.6f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(6 + ""));
		else if (capsulaMenosDE <= 6.4f/8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion(7 + ""));
		else if (capsulaMenosDE > 7.2f/8f) capsulaMenosDE = 0f;
		rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
		
		// The six extra capsules have no sprites, so they borrow capsulaMaisSP and show the same
		// frame of its animation.
		for(int i=0;i<6;i++){
			
			batch.draw(capsulaMaisSP, capsulaMais2RE[i].getX(), capsulaMais2RE[i].getY());
		}
		
		// Diamantes ***********
		for(int i=0;i<20;i++){
			
			batch.draw(diamantesSP, diamantes2[i].getX(),diamantes2[i].getY());
		}
		diamantesDE=diamantesDE + Gdx.graphics.getDeltaTime();
			 // Two frames of 0.25 s. Frame 1 holds until the timer passes 0.75 s and resets.
			 if (diamantesDE <= 1f/4f) diamantesSP.setRegion(diamantesTA.findRegion(0 + ""));
		else if (diamantesDE <= 2f/4f) diamantesSP.setRegion(diamantesTA.findRegion(1 + ""));
		else if (diamantesDE > 3f/4f) diamantesDE = 0f;
		// The diamond hit boxes are synced after drawing and before bolas runs, so pickups use
		// this frame's positions.
		for(int i=0;i<20;i++){
			
			rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
		}
		
		// Poste e Bandeira **********
		batch.draw(bandeira, poste.getX()+20, bandeira.getY());
		batch.draw(poste, poste.getX(), poste.getY());
		// The nested else binds to the inner if. The pole steps left by velocidade until it passes
		// 725, then snaps to exactly 725: from 1000, 34 steps reach 728, the next reaches 720, and
		// the snap gives 725. obstaculos needs that exact value to set venceu.
		if(paraPoste)
			if(poste.getX()>725)poste.translateX(-velocidade);
			else if(poste.getX()<725)poste.setX(725);
		// The flag rises 2.5 px per frame from 74. 260 / 2.5 = 104 steps land exactly on 334,
		// which the equality branch needs to start the three-second timer.
		if(paraBandeira && !pauseActive){
			
			if(bandeira.getY()<334)bandeira.translateY(2.5f);
			else if(bandeira.getY()>334)bandeira.setY(334);
			else if(bandeira.getY()==334){
				
				venceu2=venceu2 + Gdx.graphics.getDeltaTime(); 
				// Once past 3 s this block runs on every frame while venceu2 stays above 3. It
				// raises dispose2, saves layout 4, keeps the higher diamond best and unlocks the
				// next stage.
				if(venceu2>3){
					
					dispose2 = true;
					a_ballTown.putInteger("layout",4);
					a_ballTown.flush();
					short ptsFase5 = (short)d_menuPrincipal.getInteger("ptsFase5");
					if(diamantesContagem>ptsFase5){
						
						d_menuPrincipal.putInteger("ptsFase5",diamantesContagem);
						d_menuPrincipal.flush();
					}
					// The stage count is only moved from 5 to 6. Replaying with a larger stored
					// value leaves it unchanged, and an absent key reads as 1.
					byte etapa5 = (byte)e_menuFase.getInteger("etapas",1);
					if(etapa5==5){
						
						e_menuFase.putInteger("etapas",6);
						e_menuFase.flush();}
				}
			}
		}
		
		// Chão ************
		batch.draw(chao1, chao1.getX(), chao1.getY());
		batch.draw(chao1, chao2.getX(), chao2.getY());
		
		if(inicioDoJogo || venceu || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			// Both strips move at velocidade. obstaculo5 and its box are pinned to chao2, so it
			// scrolls and wraps with that strip.
			chao1.translateX(-velocidade);
			chao2.translateX(-velocidade);
			
			chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
			obstaculo5.setPosition(chao2.getX()-12.5f, chao2.getY()-65);
			rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
		}
		// A strip that has gone 2000 px off the left is placed right after the other (+2000) so
		// the ground stays continuous. On the first wrap after wave 4 has raised chao2 to -100,
		// chao1 is raised to match and pchao becomes 2.
		if(chao1.getX()<=-2000){
			
			if(pchao==1 && chao2.getY()==-100){
				
				chao1.setY(-100);
				pchao++;
			}
		chao1.setX(chao2.getX()+2000);
		}
		// After wave 5 resets chao1 to -275, chao2's next wrap drops it back to -275 too and pchao
		// becomes 3. After that neither strip changes height again.
		if(chao2.getX()<=-2000){
			
			if(pchao==2 && chao1.getY()==-275){
				
				chao2.setY(-275);
				pchao++;
			}
		chao2.setX(chao1.getX()+2000);
		}
		
		// Rising obstacles are drawn after the ground so they appear in front of it. From y 17
		// they climb 4 px per frame while y <= 120, stopping at 121 after 26 steps.
		for(int i=0;i<4;i++){
			
			batch.draw(obstaculo6[i],obstaculo6[i].getX(),obstaculo6[i].getY());
			if(obstaculo6[i].getX()<=500 && obstaculo6[i].getY()<=120){
				
				obstaculo6[i].translateY(4);
			}
		}
	    
	    // Bola *****************
	    bolas(batch);
	    
	    // Dedo *****************
	  	if(inicioDoJogo){
	  		
	  		batch.draw(telaEscura, telaEscura.getX(),telaEscura.getY(),
					0,0,telaEscura.getWidth(),telaEscura.getHeight(),
					telaEscura.getScaleX(),telaEscura.getScaleY(),telaEscura.getRotation());
	  		
	        batch.draw(dedoSP,dedoSP.getX(),dedoSP.getY());
	  		dedoDE=dedoDE + Gdx.graphics.getDeltaTime();
	  		     if (dedoDE <= 1f/4f) dedoSP.setRegion(dedoTA.findRegion(0 + ""));
	  		else if (dedoDE <= 2f/4f) dedoSP.setRegion(dedoTA.findRegion(1 + ""));
	  		else if (dedoDE <= 3f/4f) dedoSP.setRegion(dedoTA.findRegion(2 + ""));
	  		else if (dedoDE > 4f/4f) dedoDE = 0f;
	  	}
	  	
	  	// The panels are drawn last so they cover everything. Both can be true at once, which
	  	// draws the end panel over the pause panel.
	  	if(pauseActive) pauseActive(batch);
		if(fimDeJogoActive) fimDeJogoActive(batch);
	}

	/**
	 * Runs one frame of the active form: draw, animate, move vertically, land on platforms or
	 * ground, clamp to the top, refresh the hit box, then test deadly obstacles, capsules and
	 * diamonds. The three live cases differ only in offsets and sprites; form 4 plays the crash
	 * and opens the end screen.
	 */
	private void bolas(SpriteBatch batch){ // Bolas *******************
		
		switch (bolas) {
		case 1:
			
			batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
		    
		    // Four frames of 0.02 s. The animation freezes before the first tap and while paused,
		    // but unlike scrolling it keeps running after venceu.
		    if(inicioDoJogo || pauseActive){}
		    else{bolaDE=bolaDE + Gdx.graphics.getDeltaTime();}
				 if (bolaDE <= 0.08f/4f) bolaSP.setRegion(bolaTA.findRegion(0 + ""));
			else if (bolaDE <= 0.16f/4f) bolaSP.setRegion(bolaTA.findRegion(1 + ""));
			else if (bolaDE <= 0.24f/4f) bolaSP.setRegion(bolaTA.findRegion(2 + ""));
			else if (bolaDE <= 0.32f/4f) bolaSP.setRegion(bolaTA.findRegion(3 + ""));
			else {bolaDE = 0f;}
		    
		    // The ball stays still only before the first tap and while paused; gravity still
		    // applies during the win walk.
		    if(inicioDoJogo || pauseActive){}
			else{
				
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;}
		    
		    // Landing pass over the 20 platforms. The ball must overlap a platform horizontally
		    // and have its sprite at least 31 px above the platform's y; otherwise this iteration
		    // falls through to the ground test. The box tested here still holds last frame's
		    // position, since it is refreshed further down.
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBola.getX()+rectangleBola.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBola.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaSP.getY()>=rectangleObstaculo4[i].getY()+31){
		    		
		    		// The normal ball sits 52 px above a platform's y, so a platform at 199 holds
		    		// it at 251. bolaV is not cleared, so resting is this snap repeating every
		    		// frame as gravity pulls down.
		    		if(bolaY<rectangleObstaculo4[i].getY()+52){
		    			
			    		bolaY = rectangleObstaculo4[i].getY() + 52;
			    		bolaPulos1 = 0;
			    		// With a finger held, landing bounces straight into a jump with both
			    		// sounds. Otherwise the bounce sound plays once, only if a jump armed
			    		// psndQuicando.
			    		if(bolaPulos2){
			    			
				    		bolaV = bolaParaV;
				    		sndPulando.play(ligadoDesligadoSom);
				    		sndQuicando.play(ligadoDesligadoSom);}
				    	else{if(psndQuicando){
			    			
				    		sndQuicando.play(ligadoDesligadoSom);
				    		psndQuicando=false;}}
		    		}
		    	}
		    	else{
		    		
		    		// Ground level comes from whichever strip the ball's box overlaps: chao2 when
		    		// it overlaps chao2Rectangle, otherwise chao1.
		    		if(rectangleBola.overlaps(chao2Rectangle)){
		    			
		    			// Ground top is the strip's y + 351: 76 with the strip at -275, and 251
		    			// when wave 4 raises it to -100.
		    			if(bolaY<chao2.getY()+351){
		    				
		    				bolaY = chao2.getY() + 351;
				    		bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
				    	}
		    		}
			    	else{
		    		
			    		if(bolaY<chao1.getY()+351){
			    			
				    		
				    		bolaY = chao1.getY() + 351;
				    		bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
			    		}
			    	}
		    	}
		    }
		    
		    // Caps the sprite top at 610, so a jump cannot carry the ball above the view.
		    if(bolaY>=610f-bolaSP.getHeight()) bolaY=610f-bolaSP.getHeight();
		    bolaSP.setY(bolaY);
		    // The hit box is offset 20 px right and 5 px up from the sprite and trails it, so
		    // later tests in this frame use the new height.
		    colisorBola.setPosition(bolaSP.getX()+20, bolaY+5);
		    rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
		    
		    // Any overlap with an obstacle1, 2 or 3 entry or with obstaculo5, or with one of the
		    // four obstacle6 entries (i < 4), kills the ball. The crash sprite is placed where the
		    // normal ball was, 30 px lower.
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBola.overlaps(rectangleObstaculo1[i])){
		    		
		    		bolas = 4;
		    		bolaDestruidaSP.setPosition(192, bolaY-30);
		    	}
		    	else{
		    		
		    		if(rectangleBola.overlaps(rectangleObstaculo2[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(192, bolaY-30);
		    		}
		    		else{
		    			
		    			if(rectangleBola.overlaps(rectangleObstaculo3[i])){
		    				
		    				bolas = 4;
				    		bolaDestruidaSP.setPosition(192, bolaY-30);
		    			}
		    			else{
		    				
		    				if(rectangleBola.overlaps(rectangleObstaculo5)){
		    					
		    					bolas = 4;
					    		bolaDestruidaSP.setPosition(192, bolaY-30);
		    				}}}}
		    	if(i<4){
		    		
		    		if(rectangleBola.overlaps(rectangleObstaculo6[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(192, bolaY-30);
		    		}
		    	}
		    }
		    
		    // Capsule pickups form an else-if chain, so at most one of the three is taken per
		    // frame. Each copies bolaY into all three sprites so the new form appears at the same
		    // height, and parks the capsule at -68 so it stops moving.
		    if(rectangleBola.overlaps(rectangleCapsulaNormal)){
		    	
		    	bolas = 1;
		    	capsulaNormalSP.setX(-68);
		    	bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
		    	sndCapsulaNormal.play();
		    }
		    else{
		    	
		    	if(rectangleBola.overlaps(rectangleCapsulaMais)){
		    		
		    		bolas = 2;
		    		capsulaMaisSP.setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
			    	sndCapsulaMais.play();
		    	}
		    	else{
		    		
		    		if(rectangleBola.overlaps(rectangleCapsulaMenos)){
		    			
		    			bolas = 3;
		    			capsulaMenosSP.setX(-68);
		    			bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);
				    	sndCapsulaMenos.play();
		    		}
		    	}
		    }
			
		    // Extra capsules always switch to the large form. Only the box is parked at -68, and
		    // no sound plays.
		    for(int i=0;i<6;i++){
		    	
		    	if(rectangleBola.overlaps(capsulaMais2RE[i])){
		    		
		    		bolas = 2;
		    		capsulaMais2RE[i].setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
		    	}
		    }
		    
		    // A touched diamond is parked at x -42, where it stops moving, and counted once. Its
		    // sound uses the effects volume.
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBola.overlaps(rectangleDiamante[i])){
		    		
		    		diamantes2[i].setX(-42);
		    		diamantesContagem++;
		    		sndDiamantes.play(ligadoDesligadoSom);
			    }
		    }
			
			break;

		// Large ball: same steps as the normal ball, with a 31 px approach test, 38 px above a
		// platform, ground at strip y + 339 (64 on a -275 strip), a 622.5 ceiling, a collider
		// offset of (43, 23) and the crash sprite at x 180, y + 5.
		case 2:
			
			batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
		    
		    if(inicioDoJogo || pauseActive){}
		    else{bolaGrandeDE=bolaGrandeDE + Gdx.graphics.getDeltaTime();}
				 if (bolaGrandeDE <= 0.08f/4f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion(0 + ""));
			else if (bolaGrandeDE <= 0.16f/4f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion(1 + ""));
			else if (bolaGrandeDE <= 0.24f/4f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion(2 + ""));
			else if (bolaGrandeDE <= 0.32f/4f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion(3 + ""));
			else {bolaGrandeDE = 0f;}
		    
		    if(inicioDoJogo || pauseActive){}
			else{
				
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;}
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY()>=rectangleObstaculo4[i].getY()+31){
		    		
		    		if(bolaY<rectangleObstaculo4[i].getY()+38){
		    			
			    		bolaY = rectangleObstaculo4[i].getY()+38;
			    		bolaPulos1 = 0;
			    		if(bolaPulos2){
			    			
				    		bolaV = bolaParaV;
				    		sndPulando.play(ligadoDesligadoSom);
				    		sndQuicando.play(ligadoDesligadoSom);}
				    	else{if(psndQuicando){
			    			
				    		sndQuicando.play(ligadoDesligadoSom);
				    		psndQuicando=false;}}
		    		}
		    	}
		    	else{
		    		
		    		if(rectangleBolaGrande.overlaps(chao2Rectangle)){
		    			
		    			if(bolaY<chao2.getY()+339){
		    				
		    				bolaY = chao2.getY()+339;
				    		bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
				    	}
		    		}
			    	else{
			    		
			    		if(bolaY<chao1.getY()+339){
			    			
			    			bolaY = chao1.getY()+339;
			    			bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
			    		}
			    	}
		    	}
		    }
		    
		    if(bolaY>=622.5f-bolaGrandeSP.getHeight()) bolaY=622.5f-bolaGrandeSP.getHeight();
		    bolaGrandeSP.setY(bolaY);
		    colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43, bolaY+23);
		    rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i])){
		    		
		    		bolas = 4;
		    		bolaDestruidaSP.setPosition(180, bolaY+5);
		    	}
		    	else{
		    		
		    		if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(180, bolaY+5);
		    		}
		    		else{
		    			
		    			if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i])){
		    				
		    				bolas = 4;
				    		bolaDestruidaSP.setPosition(180, bolaY+5);
		    			}
		    			else{
		    				
		    				if(rectangleBolaGrande.overlaps(rectangleObstaculo5)){
		    					
		    					bolas = 4;
							    bolaDestruidaSP.setPosition(180, bolaY+5);
		    				}}}}
		    	if(i<4){
		    		
		    		if(rectangleBolaGrande.overlaps(rectangleObstaculo6[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(180, bolaY+5);
		    		}
		    	}
		    }
		    
		    if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal)){
		    	
		    	bolas = 1;
		    	capsulaNormalSP.setX(-68);
		    	bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaNormal.play();
		    }
		    else{
		    	
		    	if(rectangleBolaGrande.overlaps(rectangleCapsulaMais)){
		    		
		    		bolas = 2;
		    		capsulaMaisSP.setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMais.play();
		    	}
		    	else{
		    		
		    		if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos)){
		    			
		    			bolas = 3;
		    			capsulaMenosSP.setX(-68);
		    			bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);
						sndCapsulaMenos.play();
		    		}
		    	}
		    }
			
		    for(int i=0;i<6;i++){
		    	
		    	if(rectangleBolaGrande.overlaps(capsulaMais2RE[i])){
		    		
		    		bolas = 2;
		    		capsulaMais2RE[i].setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
		    	}
		    }
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaGrande.overlaps(rectangleDiamante[i])){

		    		diamantes2[i].setX(-42);
		    		diamantesContagem++;
		    		sndDiamantes.play(ligadoDesligadoSom);
			    }
		    }
			
			break;

		// Small ball: approach test 25 px above the platform's y, rests 30 px above it, ground at
		// strip y + 330 (55 on a -275 strip), ceiling 632.5, collider offset (37, 30), crash
		// sprite at y - 16.
		case 3:
			
			batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
		    
		    if(inicioDoJogo || pauseActive){}
		    else{bolaPequenaDE=bolaPequenaDE + Gdx.graphics.getDeltaTime();}
				 if (bolaPequenaDE <= 0.08f/4f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion(0 + ""));
			else if (bolaPequenaDE <= 0.16f/4f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion(1 + ""));
			else if (bolaPequenaDE <= 0.24f/4f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion(2 + ""));
			else if (bolaPequenaDE <= 0.32f/4f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion(3 + ""));
			else {bolaPequenaDE = 0f;}
		    
		    if(inicioDoJogo || pauseActive){}
			else{
				
				bolaY = bolaY - bolaV;
				bolaV = bolaV + bolaG;}
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY()>=rectangleObstaculo4[i].getY()+25){
		    		
		    		if(bolaY<rectangleObstaculo4[i].getY()+30){
		    			
			    		bolaY = rectangleObstaculo4[i].getY()+30;
			    		bolaPulos1 = 0;
			    		if(bolaPulos2){
			    			
				    		bolaV = bolaParaV;
				    		sndPulando.play(ligadoDesligadoSom);
				    		sndQuicando.play(ligadoDesligadoSom);}
				    	else{if(psndQuicando){
			    			
				    		sndQuicando.play(ligadoDesligadoSom);
				    		psndQuicando=false;}}
		    		}
		    	}
		    	else{
		    		
		    		if(rectangleBolaPequena.overlaps(chao2Rectangle)){
		    			
		    			if(bolaY<chao2.getY()+330){
		    				
		    				bolaY = chao2.getY()+330;
				    		bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
				    	}
		    		}
			    	else{
			    		
			    		if(bolaY<chao1.getY()+330){
			    			
			    			bolaY = chao1.getY()+330;
			    			bolaPulos1 = 0;
				    		if(bolaPulos2){
				    			
					    		bolaV = bolaParaV;
					    		sndPulando.play(ligadoDesligadoSom);
					    		sndQuicando.play(ligadoDesligadoSom);}
					    	else{if(psndQuicando){
				    			
					    		sndQuicando.play(ligadoDesligadoSom);
					    		psndQuicando=false;}}
			    		}
			    	}
		    	}
		    }
		    
		    if(bolaY>=632.5f-bolaPequenaSP.getHeight()) bolaY=632.5f-bolaPequenaSP.getHeight();
		    bolaPequenaSP.setY(bolaY);
		    colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37, bolaY+30);
		    rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i])){
		    		
		    		bolas = 4;
		    		bolaDestruidaSP.setPosition(192, bolaY-16);
		    	}
		    	else{
		    		
		    		if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(192, bolaY-16);
		    		}
		    		else{
		    			
		    			if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i])){
		    				
		    				bolas = 4;
				    		bolaDestruidaSP.setPosition(192, bolaY-16);
		    			}
		    			else{
		    				
		    				if(rectangleBolaPequena.overlaps(rectangleObstaculo5)){
		    					
		    					bolas = 4;
							    bolaDestruidaSP.setPosition(192, bolaY-16);
		    				}}}}
		    	if(i<4){
		    		
		    		if(rectangleBolaPequena.overlaps(rectangleObstaculo6[i])){
		    			
		    			bolas = 4;
			    		bolaDestruidaSP.setPosition(192, bolaY-16);
		    		}
		    	}
		    }
		    
		    if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal)){
		    	
		    	bolas = 1;
		    	capsulaNormalSP.setX(-68);
		    	bolaSP.setY(bolaY);
				bolaGrandeSP.setY(bolaY);
				bolaPequenaSP.setY(bolaY);
				sndCapsulaNormal.play();
		    }
		    else{
		    	
		    	if(rectangleBolaPequena.overlaps(rectangleCapsulaMais)){
		    		
		    		bolas = 2;
		    		capsulaMaisSP.setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMais.play();
		    	}
		    	else{
		    		
		    		if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos)){
		    			
		    			bolas = 3;
		    			capsulaMenosSP.setX(-68);
		    			bolaSP.setY(bolaY);
						bolaGrandeSP.setY(bolaY);
						bolaPequenaSP.setY(bolaY);
						sndCapsulaMenos.play();
		    		}
		    	}
		    }
			
		    for(int i=0;i<6;i++){
		    	
		    	if(rectangleBolaPequena.overlaps(capsulaMais2RE[i])){
		    		
		    		bolas = 2;
		    		capsulaMais2RE[i].setX(-68);
		    		bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
		    	}
		    }
		    
		    for(int i=0;i<20;i++){
		    	
		    	if(rectangleBolaPequena.overlaps(rectangleDiamante[i])){
		    		
		    		diamantes2[i].setX(-42);
		    		diamantesContagem++;
		    		sndDiamantes.play(ligadoDesligadoSom);
			    }
		    }
			
			break;
		
		// Crash sequence. The sprite is drawn only through 0.4 s with frames every 0.1 s, nothing
		// is shown between 0.4 s and 0.5 s, and after 0.5 s the end screen opens once. The timer
		// runs even while paused.
		case 4:
			
			if(bolaDestruidaDE<=3.2f/8f) bolaDestruidaSP.draw(batch);
		    bolaDestruidaDE=bolaDestruidaDE + Gdx.graphics.getDeltaTime();
			     if (bolaDestruidaDE <= 0.8f/8f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion(0 + ""));
			else if (bolaDestruidaDE <= 1.6f/8f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion(1 + ""));
			else if (bolaDestruidaDE <= 2.4f/8f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion(2 + ""));
			else if (bolaDestruidaDE <= 3.2f/8f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion(3 + ""));
		    else if (bolaDestruidaDE > 4/8f){
		    	
		    	// The guard makes the end-screen work happen once: save the higher diamond best
		    	// and add one to the mundo3 counter, which wraps from 127 to -128 through the byte
		    	// cast.
		    	if(!fimDeJogoActive){
		    		
		    	    fimDeJogoActive = true;
		    	    
		    	    short ptsFase5 = (short)d_menuPrincipal.getInteger("ptsFase5");
		    	    if(diamantesContagem>ptsFase5){
		    	    	
		    	    	d_menuPrincipal.putInteger("ptsFase5",diamantesContagem);
		    	    	d_menuPrincipal.flush();
		    	    }
		    	    
		    	    byte mundo3 = (byte)h_mundo3.getInteger("mundo3");
					mundo3 = (byte)(mundo3+1);
					h_mundo3.putInteger("mundo3", mundo3);
					h_mundo3.flush();
		    	}
		    }
		    // colidiuPause freezes the backdrop, ground and all pools from the first crash frame.
		    // touchDown and keyDown also refuse to pause while it is set.
		    if(!colidiuPause)colidiuPause=true;
		    // The stage music stops and the crash sound plays exactly once per attempt; load()
		    // clears the guard on restart.
		    if(!psndDestruicao){
		    	
		    	mscFase3.stop();
		    	sndDestruicao.play(ligadoDesligadoSom);
		    	psndDestruicao=true;}
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * Moves every pool left while play is active, counts obstacles crossing the scoring window,
	 * and places the next wave once the count reaches an exact total. Obstacle sprites are drawn
	 * first and their hit boxes follow each move.
	 */
	private void obstaculos(SpriteBatch batch){ // Obstáculos ***********
		
		// Obstáculo1 *****************************
		for(int i=0;i<20;i++){
			
			batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
		}
		
		// An entry moves only while x > -42. It stops at the first position at or below that, and
		// stopping also clears its counted flag so reuse can score again.
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			for(int i=0;i<20;i++){
				
				if(obstaculo1[i].getX()>-42){
					
					obstaculo1[i].translateX(-velocidade);
					rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
				}
				else{
					
					if(obstaculos1PTS[i]){
						
						obstaculos1PTS[i]=false;}
				}
			}
		}
		
		// Counting runs even while frozen, but positions do not change then, so the flag keeps
		// each pass at one point. Steps of 8 px cannot jump over the 176-px window, so no moving
		// obstacle is missed.
		for(int i=0;i<20;i++){
			
			if(obstaculo1[i].getX()>0 && obstaculo1[i].getX()<=176){
				
				if(!obstaculos1PTS[i]){
					
					obstaculosContage++;
					obstaculos1PTS[i]=true;
				}
			}
		}
		
		// Obstáculo2 *****************************
		for(int i=0;i<20;i++){
					
			batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
		}
				
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			for(int i=0;i<20;i++){
		        	
				if(obstaculo2[i].getX()>-83){
					
					obstaculo2[i].translateX(-velocidade);
					rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
				}
				else{
					
					if(obstaculos2PTS[i]){
						
						obstaculos2PTS[i]=false;}
				}
			}
		}
		
		for(int i=0;i<20;i++){
			
			if(obstaculo2[i].getX()>0 && obstaculo2[i].getX()<=176){
				
				if(!obstaculos2PTS[i]){
					
					obstaculosContage++;
					obstaculos2PTS[i]=true;
				}
			}
		}
		
		// Obstáculo3 *******************************
			for(int i=0;i<20;i++){
						
				batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
			}
		
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			for(int i=0;i<20;i++){
	        	
				if(obstaculo3[i].getX()>-148){
					
					obstaculo3[i].translateX(-velocidade);
					rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
				}
				else{
					
					if(obstaculos3PTS[i]){
						
						obstaculos3PTS[i]=false;}
				}
			}
		}
		
		for(int i=0;i<20;i++){
			
			if(obstaculo3[i].getX()>0 && obstaculo3[i].getX()<=176){
				
				if(!obstaculos3PTS[i]){
					
					obstaculosContage++;
					obstaculos3PTS[i]=true;
				}
			}
		}
		
		// Obstáculo4 *****************************
		for(int i=0;i<20;i++){
				
			batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
		}
		
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			for(int i=0;i<20;i++){
        	
				if(obstaculo4[i].getX()>-131){
					
					obstaculo4[i].translateX(-velocidade);
					rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
				}
				else{
					
					if(obstaculos4PTS[i]){
						
						obstaculos4PTS[i]=false;}
				}
			}
		}
		
		for(int i=0;i<20;i++){
			
			if(obstaculo4[i].getX()>0 && obstaculo4[i].getX()<=176){
				
				if(!obstaculos4PTS[i]){
					
					obstaculosContage++;
					obstaculos4PTS[i]=true;
				}
			}
		}
			
		// Obstáculo6 ***********
		
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			// Obstacle6 entries are drawn by render rather than here, but are moved, parked at
			// -214 and counted the same way as the other pools.
			for(int i=0;i<4;i++){
	        	
				if(obstaculo6[i].getX()>-214){
					
					obstaculo6[i].translateX(-velocidade);
					rectangleObstaculo6[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());
				}
				else{
					
					if(obstaculo6PTS[i]){
						
						obstaculo6PTS[i]=false;}
				}
			}
		}
		
		for(int i=0;i<4;i++){
			
			if(obstaculo6[i].getX()>0 && obstaculo6[i].getX()<=176){
				
				if(!obstaculo6PTS[i]){
					
					obstaculosContage++;
					obstaculo6PTS[i]=true;
				}
			}
		}
		
		//Cápsulas ************************
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			// Capsules and the extra capsule boxes stop once they reach x -68, the same place
			// bolas sends a collected one.
			if(capsulaNormalSP.getX()>-68) capsulaNormalSP.translateX(-velocidade);
			if(capsulaMaisSP.getX()>-68){capsulaMaisSP.translateX(-velocidade);}
			if(capsulaMenosSP.getX()>-68){capsulaMenosSP.translateX(-velocidade);}
		
			for(int i=0;i<6;i++){
				
				if(capsulaMais2RE[i].getX()>-68){
					
					capsulaMais2RE[i].setX(capsulaMais2RE[i].getX() - velocidade);
				}
			}
		}
		
		//Diamantes ***********************
		if(inicioDoJogo || pauseActive || fimDeJogoActive || colidiuPause){}
		else{
			
			for(int i=0;i<20;i++){
				
				// Diamonds move only while x > -42, so parked or collected ones stay hidden.
				if(diamantes2[i].getX()>-42) diamantes2[i].translateX(-velocidade);
			}
		}
		
		// Each wave fires on an exact count and wave index, so the count must pass through each
		// threshold value. Positions are chained from earlier placements: obstaculo2[0] at 1500,
		// obstaculo3[0] at 1583, platforms from 1657 every 131 px, and obstaculo1[0] at 1919 - 42
		// = 1877, y 199 + 66 = 265.
		if(obstaculosContage == 0 && obstaculosEtapas == 1){
		    
		     // Two obstaculo2 entries share an x and sit at y 86 and 228, forming one tall column;
		     // later waves stack pairs the same way.
		     obstaculo2[0].setPosition(1500, 86);
		     obstaculo2[1].setPosition(1500, 228);
		     
		     capsulaMenosSP.setPosition(obstaculo2[0].getX()+7.5f, 514);
		     
		     obstaculo3[0].setPosition(obstaculo2[0].getX()+83, 88);
		     
		     obstaculo4[0].setPosition(obstaculo2[0].getX()+157, 199);
		     obstaculo4[1].setPosition(obstaculo4[0].getX()+131, 199);
		     obstaculo4[2].setPosition(obstaculo4[1].getX()+131, 199);
		     obstaculo4[3].setPosition(obstaculo4[2].getX()+131, 199);
		     obstaculo4[4].setPosition(obstaculo4[3].getX()+131, 199);
		     
		     
		     obstaculo1[0].setPosition(obstaculo4[2].getX()-42, obstaculo4[1].getY()+66);
		     obstaculo1[1].setPosition(obstaculo4[4].getX()+89, obstaculo4[4].getY()+66);
		     
		     obstaculo1[2].setPosition(obstaculo1[1].getX()+500, 88);
		     
		     obstaculo2[2].setPosition(obstaculo1[2].getX()+800, 86);
		     obstaculo2[3].setPosition(obstaculo1[2].getX()+800, 228);
		     
		     obstaculo3[1].setPosition(obstaculo2[2].getX()+83, 86);
		     
		     obstaculo4[5].setPosition(obstaculo2[2].getX()+157, 199);
		     obstaculo4[6].setPosition(obstaculo4[5].getX()+131, 199);
		     obstaculo4[7].setPosition(obstaculo4[6].getX()+131, 199);
		     obstaculo4[8].setPosition(obstaculo4[7].getX()+131, 199);
		     obstaculo4[9].setPosition(obstaculo4[8].getX()+131, 199);
		     
		     obstaculo1[3].setPosition(obstaculo4[7].getX()-42, obstaculo4[6].getY()+66);
		     obstaculo1[4].setPosition(obstaculo4[9].getX()+89, obstaculo4[9].getY()+66);
		     
		     obstaculo1[5].setPosition(obstaculo1[4].getX()+500, 88);
		     
		     
		     // Diamonds sit 62 px above a platform's y, a common offset for items resting on
		     // obstacle4 tops.
		     diamantes2[0].setPosition(obstaculo4[0].getX()+89, obstaculo4[0].getY()+62);
		     diamantes2[1].setPosition(obstaculo4[4].getX()-42, obstaculo4[3].getY()+62);
		     diamantes2[2].setPosition(obstaculo1[1].getX()+365, 88);
		     
		     diamantes2[3].setPosition(obstaculo4[5].getX()+89, obstaculo4[5].getY()+62);
		     diamantes2[4].setPosition(obstaculo4[9].getX()-42, obstaculo4[8].getY()+62);
		     diamantes2[5].setPosition(obstaculo1[4].getX()+365, 88);
		     
			 // Advancing the index prevents this block from running again while the count stays at
			 // its threshold.
			 obstaculosEtapas = 2;
		}
		else if(obstaculosContage == 21 && obstaculosEtapas == 2){
			
			// Wave 2 starts 479 px after the last obstacle of wave 1 and only uses pool indices
			// that wave 1 left unused. Any wave must reassign only parked entries, or a visible
			// obstacle would jump.
			obstaculo3[2].setPosition(obstaculo1[5].getX()+479, 88);
			
			obstaculo3[3].setPosition(obstaculo3[2].getX()+148, 88);
			
			obstaculo4[10].setPosition(obstaculo3[3].getX()+148, 171);
			obstaculo4[11].setPosition(obstaculo4[10].getX()+568, 171);
			
			obstaculo3[4].setPosition(obstaculo4[10].getX()+275.5f, 88);
			
			obstaculo1[6].setPosition(obstaculo3[4].getX()+53, 233);
			
			obstaculo4[12].setPosition(obstaculo4[11].getX()+850, 171);
			
			obstaculo3[5].setPosition(obstaculo4[11].getX()+342.5f, 88);
			obstaculo3[6].setPosition(obstaculo4[11].getX()+490.5f, 88);
			
			obstaculo1[7].setPosition(obstaculo3[5].getX()+127, 233);
			
			obstaculo3[7].setPosition(obstaculo4[12].getX()+131, 88);
			obstaculo3[8].setPosition(obstaculo3[7].getX()+148, 88);
			obstaculo3[9].setPosition(obstaculo3[8].getX()+585, 88);
			obstaculo3[10].setPosition(obstaculo3[9].getX()+148, 88);
			
			obstaculo4[13].setPosition(obstaculo3[10].getX()+148, 171);
			obstaculo4[14].setPosition(obstaculo4[13].getX()+568, 171);
			
			obstaculo3[11].setPosition(obstaculo4[13].getX()+275.5f, 88);
			
			obstaculo1[8].setPosition(obstaculo3[11].getX()+53, 233);
			
			obstaculo4[15].setPosition(obstaculo4[14].getX()+850, 171);
			
			obstaculo3[12].setPosition(obstaculo4[14].getX()+342.5f, 88);
			obstaculo3[13].setPosition(obstaculo4[14].getX()+490.5f, 88);
			
			obstaculo1[9].setPosition(obstaculo3[12].getX()+127, 233);
			
			obstaculo3[14].setPosition(obstaculo4[15].getX()+131, 88);
			obstaculo3[15].setPosition(obstaculo3[14].getX()+148, 88);
			
			obstaculosEtapas = 3;
		}
		else if(obstaculosContage == 43 && obstaculosEtapas == 3){
			
			// Wave 3 reuses wave 1 entries that have parked by now. It places climbing platforms
			// at y 171, 233, 295 and 357, 568 px apart, activates all six extra capsules and puts
			// two diamonds near the top at y 557.
			obstaculo2[0].setPosition(obstaculo3[15].getX()+585, 86);
			
			obstaculo4[0].setPosition(obstaculo2[0].getX()+300, 171);
			
			capsulaMais2RE[0].setPosition(obstaculo2[0].getX()+83, obstaculo2[0].getY()+148);
			
			capsulaMais2RE[1].setPosition(obstaculo4[0].getX()+131, obstaculo4[0].getY()+62);
			
			capsulaMais2RE[2].setPosition(obstaculo4[0].getX()+560, 88);
			
			obstaculo4[1].setPosition(capsulaMais2RE[2].getX()+505, 171);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+568, 233);
			obstaculo4[3].setPosition(obstaculo4[2].getX()+568, 295);
			obstaculo4[4].setPosition(obstaculo4[3].getX()+568, 357);
			
			obstaculo3[0].setPosition(obstaculo4[1].getX()+275, 88);
			obstaculo3[1].setPosition(obstaculo4[2].getX()+275, 88);
			obstaculo3[2].setPosition(obstaculo4[3].getX()+275, 88);
			
			 obstaculo2[1].setPosition(obstaculo4[4].getX()+568, 86);
			 
			 obstaculo4[5].setPosition(obstaculo2[1].getX()+300, 171);
			 
			 capsulaMais2RE[3].setPosition(obstaculo2[1].getX()+83, obstaculo2[1].getY()+148);
			 
			 capsulaMais2RE[4].setPosition(obstaculo4[5].getX()+131, obstaculo4[5].getY()+62);
			 
			 capsulaMais2RE[5].setPosition(obstaculo4[5].getX()+560, 88);
			 
			 obstaculo4[6].setPosition(capsulaMais2RE[5].getX()+505, 171);
			 obstaculo4[7].setPosition(obstaculo4[6].getX()+568, 233);
			 obstaculo4[8].setPosition(obstaculo4[7].getX()+568, 295);
			 obstaculo4[9].setPosition(obstaculo4[8].getX()+568, 357);
			 
			 obstaculo3[3].setPosition(obstaculo4[6].getX()+275, 88);
			 obstaculo3[4].setPosition(obstaculo4[7].getX()+275, 88);
			 obstaculo3[5].setPosition(obstaculo4[8].getX()+275, 88);
			
			diamantes2[0].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY()+62);
		    diamantes2[1].setPosition(obstaculo4[1].getX()+45, obstaculo4[1].getY()+62);
		    diamantes2[2].setPosition(obstaculo4[2].getX()+45, obstaculo4[2].getY()+62);
		    diamantes2[3].setPosition(obstaculo4[3].getX()+45, obstaculo4[3].getY()+62);
		    diamantes2[4].setPosition(obstaculo4[4].getX()+45, obstaculo4[4].getY()+62);
		     
		    diamantes2[5].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY()+62);
		    diamantes2[6].setPosition(obstaculo4[6].getX()+45, obstaculo4[6].getY()+62);
		    diamantes2[7].setPosition(obstaculo4[7].getX()+45, obstaculo4[7].getY()+62);
		    diamantes2[8].setPosition(obstaculo4[8].getX()+45, obstaculo4[8].getY()+62);
		    diamantes2[9].setPosition(obstaculo4[9].getX()+45, obstaculo4[9].getY()+62);
			
		    diamantes2[10].setPosition(obstaculo4[4].getX()+330, 557);
		    diamantes2[11].setPosition(obstaculo4[4].getX()+372, 557);
		     
		    diamantes2[12].setPosition(obstaculo4[9].getX()+330, 557);
		    diamantes2[13].setPosition(obstaculo4[9].getX()+372, 557);
		     
			obstaculosEtapas = 4;
		}
		else if(obstaculosContage == 62 && obstaculosEtapas == 4){
			
			// Wave 4 raises chao2 to -100, which lifts the ground level for that strip; render
			// then lifts chao1 at its next wrap. Obstacles here are placed relative to chao2's x.
			chao2.setY(-100);
			
			obstaculo2[0].setPosition(chao2.getX()+479, 452);
			obstaculo2[1].setPosition(obstaculo2[0].getX()+520, 452);
			obstaculo2[2].setPosition(obstaculo2[1].getX()+520, 452);
			obstaculo2[3].setPosition(obstaculo2[2].getX()+520, 261);
			
			obstaculo1[0].setPosition(obstaculo2[0].getX()+20.5f, 323);
			obstaculo1[1].setPosition(obstaculo2[0].getX()+280.5f, 263);
			
			obstaculo1[2].setPosition(obstaculo2[1].getX()+20.5f, 323);
			obstaculo1[3].setPosition(obstaculo2[1].getX()+280.5f, 263);
			
			obstaculo1[4].setPosition(obstaculo2[2].getX()+20.5f, 323);
			
			obstaculo1[5].setPosition(obstaculo2[3].getX()+20.5f, 471);
			
			obstaculo2[4].setPosition(obstaculo2[3].getX()+520, 452);
			obstaculo2[5].setPosition(obstaculo2[4].getX()+520, 452);
			obstaculo2[6].setPosition(obstaculo2[5].getX()+520, 452);
			obstaculo2[7].setPosition(obstaculo2[6].getX()+520, 261);
			
			obstaculo1[6].setPosition(obstaculo2[4].getX()+20.5f, 323);
			obstaculo1[7].setPosition(obstaculo2[4].getX()+280.5f, 263);
			
			obstaculo1[8].setPosition(obstaculo2[5].getX()+20.5f, 323);
			obstaculo1[9].setPosition(obstaculo2[5].getX()+280.5f, 263);
			
			obstaculo1[10].setPosition(obstaculo2[6].getX()+20.5f, 323);
			
			obstaculo1[11].setPosition(obstaculo2[7].getX()+20.5f, 471);
			
			obstaculo2[8].setPosition(obstaculo2[7].getX()+800, 261);
			obstaculo2[9].setPosition(obstaculo2[8].getX()+800, 261);
			
			obstaculo1[12].setPosition(obstaculo2[8].getX()+20.5f, 471);
			obstaculo1[13].setPosition(obstaculo2[9].getX()+20.5f, 471);
			
			obstaculosEtapas = 5;
		}
		else if(obstaculosContage == 84 && obstaculosEtapas == 5){
			
			// Wave 5 returns chao1 to -275 so render can drop chao2 back at its next wrap. It also
			// brings in obstaculo6 entries at y 17, which rise in render once they reach x 500.
			chao1.setY(-275);
			
			obstaculo4[0].setPosition(obstaculo2[9].getX()+280, 199);
			obstaculo4[1].setPosition(obstaculo4[0].getX()+568, 130);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+568, 130);
			obstaculo4[3].setPosition(obstaculo4[2].getX()+131, 130);
			
			obstaculo3[0].setPosition(obstaculo4[0].getX()+275, 88);
			
			obstaculo1[14].setPosition(obstaculo4[1].getX()+329, obstaculo4[1].getY()+62);
			
			obstaculo1[15].setPosition(obstaculo4[3].getX()+131, obstaculo4[3].getY()+62);
			
			obstaculo6[0].setPosition(obstaculo4[3].getX()+610, 17);
			
			obstaculo6[1].setPosition(obstaculo6[0].getX()+651, 17);
			
			diamantes2[0].setPosition(obstaculo4[0].getX()+45, obstaculo4[0].getY()+62);
			diamantes2[1].setPosition(obstaculo4[1].getX()+45, obstaculo4[1].getY()+62);
			diamantes2[2].setPosition(obstaculo4[2].getX()+45, obstaculo4[2].getY()+62);
			
			diamantes2[3].setPosition(obstaculo4[3].getX()+350, 88);
			diamantes2[4].setPosition(obstaculo6[0].getX()+412, 88);
			diamantes2[5].setPosition(obstaculo6[1].getX()+412, 88);
			
			diamantes2[6].setPosition(obstaculo6[0].getX()+86, 350);
			diamantes2[7].setPosition(obstaculo6[1].getX()+86, 350);
			
			obstaculosEtapas = 6;
		}
		else if(obstaculosContage == 95 && obstaculosEtapas == 6){
			
			// Wave 6 puts the normal capsule 651 px after the second rising obstacle at y 267,
			// restoring the normal form before this run of platforms.
			capsulaNormalSP.setPosition(obstaculo6[1].getX()+651, 267);
			
			obstaculo4[4].setPosition(capsulaNormalSP.getX()+505, 130);
			obstaculo4[5].setPosition(obstaculo4[4].getX()+568, 171);
			
			obstaculo3[1].setPosition(obstaculo4[4].getX()+275, 88);
			
			obstaculo1[0].setPosition(obstaculo4[5].getX()+obstaculo4[5].getWidth(), obstaculo4[5].getY()+62);
			obstaculo4[6].setPosition(obstaculo1[0].getX()+42, obstaculo1[0].getY()+43);
			obstaculo4[7].setPosition(obstaculo4[6].getX()+131, obstaculo1[0].getY()+43);
			
			obstaculo1[1].setPosition(obstaculo4[7].getX()+obstaculo4[7].getWidth()+75, obstaculo4[7].getY()+62);
			obstaculo2[0].setPosition(obstaculo1[1].getX()+42, obstaculo1[1].getY()+43);
			obstaculo2[1].setPosition(obstaculo2[0].getX()+917, 88);
			obstaculo2[2].setPosition(obstaculo2[0].getX()+917, 236);
			
			obstaculo4[8].setPosition(obstaculo2[1].getX()+520, 130);
			obstaculo4[9].setPosition(obstaculo4[8].getX()+568, 171);
			
			obstaculo3[2].setPosition(obstaculo4[8].getX()+275, 88);
	
			obstaculo1[2].setPosition(obstaculo4[9].getX()+obstaculo4[9].getWidth(), obstaculo4[9].getY()+62);
			obstaculo4[10].setPosition(obstaculo1[2].getX()+42, obstaculo1[2].getY()+43);
			obstaculo4[11].setPosition(obstaculo4[10].getX()+131, obstaculo1[2].getY()+43);
			
			obstaculo1[3].setPosition(obstaculo4[11].getX()+obstaculo4[11].getWidth()+75, obstaculo4[11].getY()+62);
			obstaculo2[3].setPosition(obstaculo1[3].getX()+42, obstaculo1[3].getY()+43);
			obstaculo2[4].setPosition(obstaculo2[3].getX()+917, 88);
			obstaculo2[5].setPosition(obstaculo2[3].getX()+917, 236);
			
			obstaculosEtapas = 7;
		}
		else if(obstaculosContage == 115 && obstaculosEtapas == 7){
			
			// Wave 7 uses all four rising obstacles, alternating them with stacked obstaculo2
			// pairs at y 178 and 326.
			obstaculo6[0].setPosition(obstaculo2[4].getX()+917, 17);
			
			obstaculo2[6].setPosition(obstaculo6[0].getX()+651, 178);
			obstaculo2[7].setPosition(obstaculo6[0].getX()+651, 326);
			
			obstaculo6[1].setPosition(obstaculo2[7].getX()+520, 17);
			
			obstaculo4[12].setPosition(obstaculo6[1].getX()+561, 171);
			
			obstaculo1[4].setPosition(obstaculo4[12].getX()+131, obstaculo4[12].getY()+62);
			
			obstaculo3[3].setPosition(obstaculo1[4].getX()+42, 88);
			
			obstaculo6[2].setPosition(obstaculo3[3].getX()+585, 17);
		
			obstaculo2[8].setPosition(obstaculo6[2].getX()+651, 178);
			obstaculo2[9].setPosition(obstaculo6[2].getX()+651, 326);
			
			obstaculo6[3].setPosition(obstaculo2[8].getX()+520, 17);
			
			obstaculo4[13].setPosition(obstaculo6[3].getX()+561, 171);
			
			obstaculo1[5].setPosition(obstaculo4[13].getX()+131, obstaculo4[13].getY()+62);
			
			obstaculo3[4].setPosition(obstaculo1[5].getX()+42, 88);
			
			diamantes2[0].setPosition(obstaculo6[0].getX()+412, 88);
			diamantes2[1].setPosition(obstaculo2[6].getX()+280, 88);
			diamantes2[2].setPosition(obstaculo6[1].getX()+367, 88);
			diamantes2[3].setPosition(obstaculo4[12].getX(), obstaculo4[12].getY()+62);
			
			diamantes2[4].setPosition(obstaculo6[2].getX()+412, 88);
			diamantes2[5].setPosition(obstaculo2[8].getX()+280, 88);
			diamantes2[6].setPosition(obstaculo6[3].getX()+367, 88);
			diamantes2[7].setPosition(obstaculo4[13].getX(), obstaculo4[12].getY()+62);
			
			diamantes2[8].setPosition(obstaculo6[0].getX()+86, 350);
			diamantes2[9].setPosition(obstaculo6[1].getX()+86, 350);
			
			diamantes2[10].setPosition(obstaculo6[2].getX()+86, 350);
			diamantes2[11].setPosition(obstaculo6[3].getX()+86, 350);
			
			obstaculosEtapas = 8;
		}
		else if(obstaculosContage == 128 && obstaculosEtapas == 8){
			
			// Wave 8 builds long platform rows at y 233 over rows of obstaculo3 spaced 148 px
			// apart at ground level.
			obstaculo4[0].setPosition(obstaculo3[4].getX()+585, 171);
			obstaculo4[1].setPosition(obstaculo4[0].getX()+279, 233);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+131, 233);
			obstaculo4[3].setPosition(obstaculo4[2].getX()+131, 233);
			obstaculo4[4].setPosition(obstaculo4[3].getX()+131, 233);
			obstaculo4[5].setPosition(obstaculo4[4].getX()+131, 233);
			obstaculo4[6].setPosition(obstaculo4[5].getX()+131, 233);
			
			obstaculo3[5].setPosition(obstaculo4[0].getX()+131, 88);
			obstaculo3[6].setPosition(obstaculo3[5].getX()+148, 88);
			obstaculo3[7].setPosition(obstaculo3[6].getX()+148, 88);
			obstaculo3[8].setPosition(obstaculo3[7].getX()+148, 88);
			obstaculo3[9].setPosition(obstaculo3[8].getX()+148, 88);
			obstaculo3[10].setPosition(obstaculo3[9].getX()+148, 88);
			obstaculo3[11].setPosition(obstaculo3[10].getX()+148, 88);
			
			obstaculo1[6].setPosition(obstaculo4[2].getX()+110, obstaculo4[2].getY()+62);
			obstaculo1[7].setPosition(obstaculo4[2].getX()+110, obstaculo4[2].getY()+105);
			
			obstaculo1[8].setPosition(obstaculo4[5].getX()+89, obstaculo4[5].getY()+62);
			
			obstaculo1[9].setPosition(obstaculo3[11].getX()+585, 88);
			
			obstaculo4[7].setPosition(obstaculo1[9].getX()+479, 171);
			obstaculo4[8].setPosition(obstaculo4[7].getX()+279, 233);
			obstaculo4[9].setPosition(obstaculo4[8].getX()+131, 233);
			obstaculo4[10].setPosition(obstaculo4[9].getX()+131, 233);
			obstaculo4[11].setPosition(obstaculo4[10].getX()+131, 233);
			obstaculo4[12].setPosition(obstaculo4[11].getX()+131, 233);
			obstaculo4[14].setPosition(obstaculo4[12].getX()+131, 233);
			
			obstaculo3[12].setPosition(obstaculo4[7].getX()+131, 88);
			obstaculo3[13].setPosition(obstaculo3[12].getX()+148, 88);
			obstaculo3[14].setPosition(obstaculo3[13].getX()+148, 88);
			obstaculo3[15].setPosition(obstaculo3[14].getX()+148, 88);
			obstaculo3[16].setPosition(obstaculo3[15].getX()+148, 88);
			obstaculo3[17].setPosition(obstaculo3[16].getX()+148, 88);
			obstaculo3[18].setPosition(obstaculo3[17].getX()+148, 88);
			
			obstaculo1[10].setPosition(obstaculo4[9].getX()+110, obstaculo4[9].getY()+62);
			obstaculo1[11].setPosition(obstaculo4[9].getX()+110, obstaculo4[9].getY()+105);
			
			obstaculo1[12].setPosition(obstaculo4[12].getX()+89, obstaculo4[12].getY()+62);
			
			obstaculo1[13].setPosition(obstaculo3[18].getX()+585, 88);
			
			obstaculosEtapas = 9;
		}
		else if(obstaculosContage == 165 && obstaculosEtapas == 9){
			
			// Wave 9 stacks the three capsules at one x, at y 117, 267 and 417, so the ball's
			// height chooses the form, then lines up obstacles 400 px apart with a diamond halfway
			// between each pair.
			capsulaMaisSP.setPosition(obstaculo1[13].getX()+700, 117);
			capsulaNormalSP.setPosition(obstaculo1[13].getX()+700, 267);
			capsulaMenosSP.setPosition(obstaculo1[13].getX()+700, 417);
			
			obstaculo1[0].setPosition(capsulaMaisSP.getX()+700, 88);
			obstaculo1[1].setPosition(obstaculo1[0].getX()+400, 88);
			obstaculo1[2].setPosition(obstaculo1[1].getX()+400, 88);
			obstaculo1[3].setPosition(obstaculo1[2].getX()+400, 88);
			obstaculo1[4].setPosition(obstaculo1[3].getX()+400, 88);
			
			obstaculo2[0].setPosition(obstaculo1[4].getX()+700, 86);
			obstaculo2[1].setPosition(obstaculo1[4].getX()+700, 234);
			
			obstaculo1[5].setPosition(obstaculo2[0].getX()+741, 88);
			obstaculo1[6].setPosition(obstaculo1[5].getX()+400, 88);
			obstaculo1[7].setPosition(obstaculo1[6].getX()+400, 88);
			obstaculo1[8].setPosition(obstaculo1[7].getX()+400, 88);
			obstaculo1[9].setPosition(obstaculo1[8].getX()+400, 88);
			
			diamantes2[0].setPosition(obstaculo1[0].getX()+200, 88);
			diamantes2[1].setPosition(obstaculo1[1].getX()+200, 88);
			diamantes2[2].setPosition(obstaculo1[2].getX()+200, 88);
			diamantes2[3].setPosition(obstaculo1[3].getX()+200, 88);
			diamantes2[4].setPosition(obstaculo1[4].getX()+200, 88);
			
			diamantes2[5].setPosition(obstaculo1[5].getX()+200, 88);
			diamantes2[6].setPosition(obstaculo1[6].getX()+200, 88);
			diamantes2[7].setPosition(obstaculo1[7].getX()+200, 88);
			diamantes2[8].setPosition(obstaculo1[8].getX()+200, 88);
			diamantes2[9].setPosition(obstaculo1[9].getX()+200, 88);
			
			// 10 is the last wave index; the finale block runs every frame once the count reaches
			// 179.
			obstaculosEtapas = 10;
		}
		else if(obstaculosContage == 179 && obstaculosEtapas == 10){
			
			// The finale waits until obstaculo1[9] has parked. It then starts the pole slide and
			// the pole sound once (the paraPoste guard). venceu is set only when render has
			// snapped the pole to exactly 725, and setting it also freezes scrolling.
			if(obstaculo1[9].getX()<=-42){
				
				if(!venceu){
					
					if(poste.getX()!=725){
						
						if(!paraPoste){
							
							mscFase3.stop();
							sndMastroEBandeira.play();
						}
						paraPoste=true;}
					else{if(!venceu)venceu=true;}
				}
			}
			
			// After winning, the active form rolls right by velocidade until x 1000. Reaching x
			// 725 starts the flag rise in render.
			if(venceu && !pauseActive){
				
				switch (bolas) {
				case 1:
					
					if(bolaSP.getX()<1000)bolaSP.translateX(velocidade);
					if(bolaSP.getX()>=725)if(!paraBandeira)paraBandeira=true;
					
					break;
				
				case 2:
					
					if(bolaGrandeSP.getX()<1000)bolaGrandeSP.translateX(velocidade);
					if(bolaGrandeSP.getX()>=725)if(!paraBandeira)paraBandeira=true;
					
					break;
					
				case 3:
					
					if(bolaPequenaSP.getX()<1000)bolaPequenaSP.translateX(velocidade);
					if(bolaPequenaSP.getX()>=725)if(!paraBandeira)paraBandeira=true;
					
					break;
					
				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Pause panel over the frozen game, showing the current diamond count, three buttons and the
	 * stage bar.
	 */
	private void pauseActive(SpriteBatch batch){ // PauseActive **************
		
		batch.draw(cenarioPause,0,0);
		batch.draw(tituloPause, 379.5f, 403.5f);
		
		// Centres icon plus count on x 500: x = 500 - (iconWidth + glyphWidth) / 2, with the text
		// 86 px further right.
		batch.draw(iconeDiamante, 500-((iconeDiamante.getWidth() + glyphLayout.width)/2), 254);

		fntContagem.draw(batch, "" + (int)diamantesContagem,500-((iconeDiamante.getWidth() + glyphLayout.width)/2)+86,313);
		
		// The buttons are repositioned on every draw because the end panel puts the same sprites
		// elsewhere, and touchDown tests their current positions.
		btnVoltar.setPosition(320, 107);batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		
		btnReiniciar.setPosition(448, 92);batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		
		btnJogar.setPosition(570, 104.5f);batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
		
		// Barra ***************
		batch.draw(barraDaFase, 271, 490);
		
		bolaBarraSP.draw(batch);
	}
	
	/**
	 * End panel after a crash. It has only back and restart; btnJogar keeps its pause position,
	 * but touchDown accepts it only when not on the end screen.
	 */
	private void fimDeJogoActive(SpriteBatch batch){ // FimDeJogoActive **********
		
		batch.draw(cenarioPause,0,0);
		batch.draw(tituloFimDeJogo, 300, 402.5f);
		
		batch.draw(iconeDiamante, 500-((iconeDiamante.getWidth() + glyphLayout.width)/2), 254);

		fntContagem.draw(batch, "" + (int)diamantesContagem,500-((iconeDiamante.getWidth() + glyphLayout.width)/2)+86,313);
		
		// On the end panel the two buttons move right to 378 and 510, so both are centred without
		// the play button.
		btnVoltar.setPosition(378, 107);batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		
		btnReiniciar.setPosition(510, 92);batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		
		// Barra ************
		batch.draw(barraDaFase, 271, 490);
		
		bolaBarraSP.draw(batch);
	}

	/**
	 * Handles every tap through a priority chain: pause button, back, restart, resume, and finally
	 * jump or start. Only the first matching branch runs.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
	    float x2 , y2;
	    // libGDX reports touches from the top-left, while drawing uses the bottom-left, so y is
	    // flipped with the screen height.
	    x2=x;y2=Gdx.graphics.getHeight()-y;
	    
	    // Hit boxes scale both origin and size by (1 + calculo / 100). With calculoX 50 and an x
	    // of 900, the left edge becomes 1350, and a 100-wide button would span to 1500.
	    if(x2>=btnPause.getX()+btnPause.getX()*calculoX/100 && x2<=btnPause.getX()+btnPause.getX()*calculoX/100+(btnPause.getWidth()+btnPause.getWidth()*calculoX/100) &&
	       y2>=btnPause.getY()+btnPause.getY()*calculoY/100 && y2<=btnPause.getY()+btnPause.getY()*calculoY/100+(btnPause.getHeight()+btnPause.getHeight()*calculoY/100) &&
	       !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
	    	
	    	// Pausing saves the higher diamond best right away, sets the sndEntrando flag in
	    	// A_BallTown and pauses the music so resuming continues from the same point.
	    	pauseActive = true;
	    	
	    	short ptsFase5 = (short)d_menuPrincipal.getInteger("ptsFase5");
		    if(diamantesContagem>ptsFase5){
		    	
		    	d_menuPrincipal.putInteger("ptsFase5",diamantesContagem);
		    	d_menuPrincipal.flush();
		    }
		    
	    	a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.flush();
	    	mscFase3.pause();
	    }
	    else{
	    	
	    	// Back is accepted only on the pause or end panel. It requests layout 3 and raises
	    	// dispose2 for the owner, and does not dispose anything itself.
	    	if(x2>=btnVoltar.getX()+btnVoltar.getX()*calculoX/100 && x2<=btnVoltar.getX()+btnVoltar.getX()*calculoX/100+(btnVoltar.getWidth()+btnVoltar.getWidth()*calculoX/100) &&
		       y2>=btnVoltar.getY()+btnVoltar.getY()*calculoY/100 && y2<=btnVoltar.getY()+btnVoltar.getY()*calculoY/100+(btnVoltar.getHeight()+btnVoltar.getHeight()*calculoY/100) &&
		      (pauseActive || fimDeJogoActive)){
	    		
	    		dispose2 = true;
	    		a_ballTown.putInteger("layout",3);
	    		a_ballTown.putBoolean("sndSaindo", true);
        		a_ballTown.flush();
	    	}
	    	else{
	    		
	    		if(x2>=btnReiniciar.getX()+btnReiniciar.getX()*calculoX/100 && x2<=btnReiniciar.getX()+btnReiniciar.getX()*calculoX/100+(btnReiniciar.getWidth()+btnReiniciar.getWidth()*calculoX/100) &&
				   y2>=btnReiniciar.getY()+btnReiniciar.getY()*calculoY/100 && y2<=btnReiniciar.getY()+btnReiniciar.getY()*calculoY/100+(btnReiniciar.getHeight()+btnReiniciar.getHeight()*calculoY/100) &&
				  (pauseActive || fimDeJogoActive)){
			    	
			    	a_ballTown.putBoolean("sndEntrando", true);
					a_ballTown.flush();
					// Restart disposes all assets now and reloads on the next onRender. No field
					// may be used between these two steps, which is why load() rebuilds
					// everything.
					load = true;
			        dispose();
		    	}
	    		else{
	    			
	    			// Resume needs the pause panel and no end screen. It restarts the paused
	    			// music, and the flags unfreeze every moving part.
	    			if(x2>=btnJogar.getX()+btnJogar.getX()*calculoX/100 && x2<=btnJogar.getX()+btnJogar.getX()*calculoX/100+(btnJogar.getWidth()+btnJogar.getWidth()*calculoX/100) &&
				       y2>=btnJogar.getY()+btnJogar.getY()*calculoY/100 && y2<=btnJogar.getY()+btnJogar.getY()*calculoY/100+(btnJogar.getHeight()+btnJogar.getHeight()*calculoY/100) &&
				       pauseActive && !fimDeJogoActive){
				    	
				    	pauseActive = false;
				    	a_ballTown.putBoolean("sndEntrando", true);
						a_ballTown.flush();
						mscFase3.play();
			    	}
			    	else{
			    		
			    		// During play a tap jumps. bolaPulos1 allows two jumps before a landing
			    		// resets it, and psndQuicando arms a single bounce sound for the next
			    		// plain landing.
			    		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
			    			
			    			bolaPulos2 = true;
					    	if(bolaPulos1 == 0 || bolaPulos1 == 1){
					    		
					    		bolaV = bolaParaV;
					    		bolaPulos1++;
					    		sndPulando.play(ligadoDesligadoSom);
					    		psndQuicando=true;
					    	}
			    		}
			    		else{if(inicioDoJogo){
			    			
			    			// The first tap only leaves the start screen and starts the music; it
			    			// does not jump, because of the else branch.
			    			inicioDoJogo = false;
			    			a_ballTown.putBoolean("sndEntrando", true);
							a_ballTown.flush();
							mscFase3.play();
			    		}}
			    	}
		    	}
	    	}
	    }
	    // Returning false leaves the event marked as not handled.
	    return false;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		
		// Releasing any finger ends the hold, so the next landing stays put instead of bouncing
		// into a jump.
		bolaPulos2 = false;
		return false;
	}
	
	/**
	 * The Android back key pauses during play and otherwise leaves through layout 3. During the
	 * 0.5 s crash animation, when colidiuPause is set but the end screen has not opened, it does
	 * nothing.
	 */
	@Override
	public boolean keyDown(int keycode) {
		
		if(keycode==Keys.BACK){

			// Same pause steps as the on-screen pause button: save the higher best, set
			// sndEntrando and pause the music.
			if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
				
				pauseActive = true;
				
				short ptsFase5 = (short)d_menuPrincipal.getInteger("ptsFase5");
		    	if(diamantesContagem>ptsFase5){
		    		
		    		d_menuPrincipal.putInteger("ptsFase5",diamantesContagem);
		    		d_menuPrincipal.flush();
		    	}
				
				a_ballTown.putBoolean("sndEntrando", true);
				a_ballTown.flush();
				mscFase3.pause();
			}
			else{
				
				// From the start screen, the pause panel or the end screen, back raises dispose2
				// with layout 3 and sets the sndSaindo flag.
				if(inicioDoJogo || pauseActive || fimDeJogoActive){
					
					dispose2 = true;
					a_ballTown.putInteger("layout",3);
					a_ballTown.flush();
					a_ballTown.putBoolean("sndSaindo", true);
					a_ballTown.flush();
				}
			}
		}
		return false;
	}
	
	/**
	 * The remaining callbacks are unused here and report the event as not handled.
	 */
	@Override
	public boolean keyUp(int keycode) {return false;}
	
	@Override
	public boolean keyTyped(char character) {return false;}
    
	@Override
	public boolean mouseMoved(int x, int y) {return false;}

	@Override
	public boolean scrolled(float amountX, float amountY) {return false;}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {return false;}
}
