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
 * Registers itself as the input processor in load, so touch and key events reach the callbacks at
 * the end of this class and change the same fields that render reads each frame.
 */
public class J_Fase5_Etapa2_Bola3 implements InputProcessor
{
	/**
	 * load makes the next onRender rebuild everything, and onRender clears it again; dispose2 is
	 * only ever set to true here, on leaving for the menu or after a win.
	 */
	protected boolean load, dispose2;
	/**
	 * Percentages by which touchDown enlarges each button's position and size before hit-testing;
	 * they are not assigned inside this class, and at 0 the raw touch coordinates are compared
	 * with the 1000x600 layout positions.
	 */
	protected int calculoX, calculoY;
	/**
	 * Each handle is opened by name in load; a_ballTown holds screen choice, sound cues and a
	 * counter, d_menuPrincipal the best diamond score, e_menuFase stage progress, j_mundo5 a crash
	 * counter, v_configuracoes the sound and music switches.
	 */
	private Preferences a_ballTown, d_menuPrincipal, e_menuFase, j_mundo5, v_configuracoes;
	private Sprite telaEscura, dedoSP, cenario1, cenario2, animacaoToxaSP, diamantesSP, bandeira;
	private TextureAtlas dedoTA, animacaoToxaTA, diamantesTA;
	private Texture iconeDiamante, barraDaFase, cenarioPause, tituloPause, tituloFimDeJogo;
	private BitmapFont fntContagem;
	/**
	 * inicioDoJogo holds the dark start overlay until the first tap; venceu and the pole/flag
	 * flags drive the ending; pauseActive and fimDeJogoActive select which panel is drawn over the
	 * scene.
	 */
	private boolean inicioDoJogo, venceu, pauseActive, paraPoste, paraBandeira, fimDeJogoActive;
	/**
	 * The DE fields are animation clocks in seconds, advanced by the frame delta and reset to 0
	 * after their last frame; the two ligadoDesligado values are volumes of exactly 1 or 0;
	 * venceu2 counts seconds after the flag has reached the top.
	 */
	private float dedoDE, animacaoToxaDE, diamantesDE, ligadoDesligadoSom, ligadoDesligadoMusica, venceu2;
	/**
	 * Diamonds picked up in this run; it is only ever increased, and it is compared with the saved
	 * best under ptsFase10 on pause, crash and win.
	 */
	private short diamantesContagem;
	private Music sndbolaEscudo, mscFase5, sndMastroEBandeira;
	private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndFechadura, sndPortao;
	private GlyphLayout glyphLayout;
	private Sprite bolaSP, bolaGrandeSP, bolaPequenaSP, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, poste, bolaBarraSP, btnPause, btnVoltar, btnReiniciar, btnJogar, colisorBola, colisorBolaGrande, colisorBolaPequena, bolaDestruidaSP;
	private TextureAtlas bolaTA, bolaGrandeTA, bolaPequenaTA, bolaBarraTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, bolaDestruidaTA;
	private float bolaBarraDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;
	/**
	 * Count of obstacles whose X has entered the 0..176 window; it moves the progress marker and
	 * its exact values trigger each wave layout, so it must only grow by one per passing instance.
	 */
	private short obstaculosContage;
	/**
	 * Each rectangle gets its size once in load from its sprite and afterwards only has its
	 * position synced, so collisions use the sprite size captured at load time.
	 */
	private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos, rectangleBola, rectangleBolaGrande, rectangleBolaPequena, obstaculo6Rectangle[], obstaculo7Rectangle[], obstaculo8Rectangle[], chao2Rectangle, rectangleObstaculo5;
	private Rectangle rectangleObstaculo1[], rectangleObstaculo2[], rectangleObstaculo3[], rectangleObstaculo4[], rectangleDiamante[];
	private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, diamantes2, obstaculo6SP, obstaculo7, obstaculo8;
	private TextureAtlas[] obstaculo6TA;
	/**
	 * The PTS arrays mark an instance as already counted and are cleared once it is parked off the
	 * left edge; obstaculo6AC means that door's opening animation is running, obstaculo7Boolean
	 * that the matching gate is rising, and obstaculo8Boolean that the rising block still needs
	 * its start Y captured.
	 */
	private boolean[] obstaculo6AC, obstaculo6PTS, obstaculo8Boolean, obstaculo7Boolean, obstaculo8PTS, obstaculo7PTS, obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS;
	/**
	 * obstaculo8Inicio remembers the Y each rising block had when it entered the 0..500 X range,
	 * so its rise stops 103 pixels above that point.
	 */
	private float[] obstaculo6DE, obstaculo8Inicio;
	/**
	 * bolaY is shared by all three ball sizes; bolaV is subtracted from bolaY each frame, so a
	 * negative value moves the ball up, and bolaG is added to bolaV each frame as gravity.
	 */
	private float bolaV, bolaY, bolaG, bolaParaV;
	/**
	 * Pixels per frame that the floor, obstacles, capsules, diamonds, the pole and the winning
	 * ball move; the scroll is tied to frame rate, not to the frame delta.
	 */
	private byte velocidade; 
	/**
	 * bolaPulos2 is true while a finger is down and makes a landing bounce straight back up;
	 * psndQuicando arms one landing sound after a tap jump; psndDestruicao makes the crash audio
	 * run once; colidiuPause freezes the scroll after a crash.
	 */
	private boolean bolaPulos2, psndQuicando, psndDestruicao, colidiuPause;
	private Sprite chao1, chao2, obstaculo5;
	/**
	 * bolas selects the case in bolas(): 1 uses the bola sprites, 2 the bolaGrande sprites, 3 the
	 * bolaPequena sprites and 4 the destruction animation; obstaculosEtapas is the next wave to
	 * place (1 to 11); pchao tracks the floor height hand-over; bolaPulos1 counts jumps since the
	 * last landing.
	 */
	private byte bolas, obstaculosEtapas, pchao, bolaPulos1;
	
	/**
	 * Per-frame entry; load must run before render because render dereferences every sprite, atlas
	 * and sound that load creates.
	 */
	protected void onRender(SpriteBatch spriteBatch)
	{
		if(load)
		{
			load();
			// Clears the flag so the assets are built only once; a restart in touchDown sets it
			// again after disposing everything.
			load=!load;
		}
	
		render(spriteBatch);
	}
	
	/**
	 * Builds every asset and resets every piece of game state, so calling it again (after dispose)
	 * starts the stage from scratch with the same layout.
	 */
	private void load()
	{
		// Without this the touch and back-key callbacks below would never be called for this
		// screen.
		Gdx.input.setInputProcessor(this);
	
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
		e_menuFase = Gdx.app.getPreferences("E_MenuFase");
		j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
		v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
		
		// The stage opens frozen behind the dark overlay; the first tap in touchDown clears
		// inicioDoJogo and starts the audio.
		inicioDoJogo=true;
		venceu=false;
		velocidade=8;
		colidiuPause=false;
	
		// The overlay is stretched to 1000x600, the coordinate space that all positions in this
		// class assume.
		telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		telaEscura.setSize(1000f, 600f);
		telaEscura.setPosition(0, 0);
		
		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		dedoSP = new Sprite(dedoTA.findRegion("0"));
		dedoSP.setPosition(456f, 224f);
		dedoDE=0;
										
		// The two background images sit side by side, 2000 pixels apart, and render wraps each one
		// to X 2000 when it reaches -2000, giving an endless loop.
		cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
		cenario1.setPosition(0, 0);
		cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
		cenario2.setPosition(2000, 0);
		
		animacaoToxaTA=new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
		animacaoToxaSP=new Sprite(animacaoToxaTA.findRegion("0"));
		animacaoToxaDE=0;
		
		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		
    fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));	
		glyphLayout = new GlyphLayout();
    // The layout is measured once with the text "0"; the pause and game-over panels use its width
    // to centre the diamond icon and count, so the centring does not follow a longer count.
    glyphLayout.setText(fntContagem, "0");

    diamantesContagem=0;
		
		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
														
		// Progress marker shown on the stage bar; it reuses the bolaPequena atlas at a fixed
		// 107x100 size and render slides it right from X 236.5 as obstaculosContage grows.
		bolaBarraTA=new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
		bolaBarraSP=new Sprite(bolaBarraTA.findRegion("0"));
		bolaBarraSP.setSize(107f, 100f);
		bolaBarraSP.setPosition(236.5f, 462.5f);
		bolaBarraDE=0f;
		
		btnPause=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/b-pause/0.png"));
		btnPause.setPosition(900f, 490f);
		pauseActive=false;
		
		cenarioPause = new Texture("j-fase5/a-parte1/a-imagens/b-pause/1.png");
		
		tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
	
		btnVoltar=new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(320f, 107f);
		
		btnReiniciar=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
		btnReiniciar.setPosition(448f, 92f);
		
		btnJogar=new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
		btnJogar.setPosition(570f, 104.5f);
		
		fimDeJogoActive=false;
		
		tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
		
		bolas=1;
		
		// Worked jump: from rest a tap sets bolaV to -12.5, and each frame bolaY rises by -bolaV
		// while bolaV gains 0.5, so the ball climbs 12.5+12+...+0.5 = 162.5 pixels over 25 frames
		// before it starts to fall.
		bolaY=76f;
		bolaV=0f;
		bolaParaV=-12.5f;
		bolaG=0.5f;
		bolaPulos1=0;
		bolaPulos2=false;
		
		bolaTA=new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/a-bola/bola.txt");
		bolaSP=new Sprite(bolaTA.findRegion("0"));
		bolaSP.setPosition(192f, bolaY);
		bolaDE=0;
		
		// The collider sprite is never drawn; its texture only supplies the hitbox size, and bolas
		// places it at a fixed offset from the ball sprite each frame.
		colisorBola=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		colisorBola.setPosition(bolaSP.getX(), bolaY);
		
		rectangleBola = new Rectangle();
		rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
			
		bolaGrandeTA=new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/b-bolaGrande/bolaGrande.txt");
		bolaGrandeSP=new Sprite(bolaGrandeTA.findRegion("0"));
		bolaGrandeSP.setPosition(159.5f, bolaY);
		bolaGrandeDE=0;
		
		colisorBolaGrande=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
		
		rectangleBolaGrande=new Rectangle();
		rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
			
		bolaPequenaTA=new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/c-bolaPequena/bolaPequena.txt");
		bolaPequenaSP=new Sprite(bolaPequenaTA.findRegion("0"));
		bolaPequenaSP.setPosition(191f, bolaY);
		bolaPequenaDE=0;
	
		colisorBolaPequena=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
		
		rectangleBolaPequena=new Rectangle();
		rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
		
		bolaDestruidaTA=new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/c-bola3/d-bolaDestruida/bolaDestruida.txt");
		bolaDestruidaSP=new Sprite(bolaDestruidaTA.findRegion("0"));
		// The destruction sprite waits off-screen until a crash, when bolas moves it near the ball
		// and switches bolas to 4.
		bolaDestruidaSP.setPosition(-61f, bolaY);
		bolaDestruidaDE=0;

		// Starting at stage 1 with a zero count makes the first obstaculos call place the opening
		// wave on the very first frame.
		obstaculosEtapas=1;
		obstaculosContage=0;
		
		// Each pool holds 20 reusable sprites, each loading its own Texture; X -42 is the parked
		// value, and obstaculos moves an instance only while its X is greater than that, so parked
		// ones stay still until a wave repositions them.
		obstaculo1=new Sprite[20];
		for(int i=0;i<obstaculo1.length;i++)
		{
			obstaculo1[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
			obstaculo1[i].setPosition(-42f, 88f);
		}
		
		// Rectangles copy the sprite size here; the sprites' X and Y are later changed with
		// setPosition and translate, and only the rectangle position is re-synced.
		rectangleObstaculo1=new Rectangle[20];
		for(int i=0;i<rectangleObstaculo1.length;i++)
		{
			rectangleObstaculo1[i]=new Rectangle();
			rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
		}
	
		// All instances start uncounted so each can add to obstaculosContage the first time it
		// enters the counting window.
		obstaculos1PTS=new boolean[20];
		for(int i=0;i<obstaculos1PTS.length;i++)
		{
			obstaculos1PTS[i]=false;
		}
		
		// Every pool below follows the same pattern, with its own parked X (-83, -148, -131, -141,
		// -118, -148) matching the threshold used by its move loop in obstaculos.
		obstaculo2=new Sprite[20];
		for(int i=0;i<obstaculo2.length;i++)
		{
			obstaculo2[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
			obstaculo2[i].setPosition(-83f, 86f);
		}
		
		rectangleObstaculo2=new Rectangle[20];
		for(int i=0;i<rectangleObstaculo2.length;i++)
		{
			rectangleObstaculo2[i]=new Rectangle();
			rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
		}

		obstaculos2PTS=new boolean[20];
		for(int i=0;i<obstaculos2PTS.length;i++)
		{
			obstaculos2PTS[i]=false;
		}
		
		obstaculo3=new Sprite[20];
		for(int i=0;i<obstaculo3.length;i++)
		{
			obstaculo3[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/2.png"));
			obstaculo3[i].setPosition(-148f, 88f);
		}
		
		rectangleObstaculo3=new Rectangle[20];
		for(int i=0;i<rectangleObstaculo3.length;i++)
		{
			rectangleObstaculo3[i]=new Rectangle();
			rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());
		}

		obstaculos3PTS=new boolean[20];
		for(int i=0;i<obstaculos3PTS.length;i++)
		{
			obstaculos3PTS[i]=false;
		}
		
		obstaculo4=new Sprite[20];
		for(int i=0;i<obstaculo4.length;i++)
		{
			obstaculo4[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/3.png"));
			obstaculo4[i].setPosition(-131f, 88f);
		}
		
		rectangleObstaculo4=new Rectangle[20];
		for(int i=0;i<rectangleObstaculo4.length;i++)
		{
			rectangleObstaculo4[i]=new Rectangle();
			rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());
		}

		obstaculos4PTS=new boolean[20];
		for(int i=0;i<obstaculos4PTS.length;i++)
		{
			obstaculos4PTS[i]=false;
		}
		
		// A single deadly sprite that has no wave layout; render keeps it tied to chao1 at an
		// offset of -12.5 in X and -65 in Y.
		obstaculo5=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
		obstaculo5.setPosition(-25f, 0f);
		
		rectangleObstaculo5=new Rectangle();
		rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
		
		// Each door instance gets its own atlas so its region can be switched independently while
		// it animates after the ball touches it.
		obstaculo6TA=new TextureAtlas[20];
		obstaculo6SP=new Sprite[20];
		obstaculo6DE=new float[20];
		obstaculo6AC=new boolean[20];
		for(int i=0;i<obstaculo6SP.length;i++)
		{
			obstaculo6TA[i]=new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
			obstaculo6SP[i]=new Sprite(obstaculo6TA[i].findRegion("0"));
			obstaculo6SP[i].setPosition(-141f, 80f);
			obstaculo6DE[i]=0;
			obstaculo6AC[i]=false;
		}
		
		obstaculo6Rectangle=new Rectangle[20];
		for(int i=0;i<obstaculo6Rectangle.length;i++)
		{
			obstaculo6Rectangle[i]=new Rectangle();
			obstaculo6Rectangle[i].set(obstaculo6SP[i].getX(), obstaculo6SP[i].getY(), obstaculo6SP[i].getWidth(), obstaculo6SP[i].getHeight());
		}

		obstaculo6PTS=new boolean[20];
		for(int i=0;i<obstaculo6PTS.length;i++)
		{
			obstaculo6PTS[i]=false;
		}
		
		obstaculo7=new Sprite[20];
		for(int i=0;i<obstaculo7.length;i++)
		{
			obstaculo7[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/6.png"));
			obstaculo7[i].setPosition(-118f, 80f);
		}
		
		obstaculo7Rectangle=new Rectangle[20];
		for(int i=0;i<obstaculo7Rectangle.length;i++)
		{
			obstaculo7Rectangle[i]=new Rectangle();
			obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());
		}
	
		obstaculo7Boolean=new boolean[20];
		for(int i=0;i<obstaculo7Boolean.length;i++)
		{
			obstaculo7Boolean[i]=false;
		}

		obstaculo7PTS=new boolean[20];
		for(int i=0;i<obstaculo7PTS.length;i++)
		{
			obstaculo7PTS[i]=false;
		}
	
		obstaculo8=new Sprite[20];
		for(int i=0;i<obstaculo8.length;i++)
		{
			obstaculo8[i]=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/7.png"));
			obstaculo8[i].setPosition(-148f, 80f);
		}
		
		obstaculo8Rectangle=new Rectangle[20];
		for(int i=0;i<obstaculo8Rectangle.length;i++)
		{
			obstaculo8Rectangle[i]=new Rectangle();
			obstaculo8Rectangle[i].set(obstaculo8[i].getX(), obstaculo8[i].getY(), obstaculo8[i].getWidth(), obstaculo8[i].getHeight());
		}
	
		obstaculo8PTS=new boolean[20];
		for(int i=0;i<obstaculo8PTS.length;i++)
		{
			obstaculo8PTS[i]=false;
		}
		
		// true means the block has not yet recorded its start height; it is set to false on
		// entering X 0..500 and re-armed when the block is parked.
		obstaculo8Boolean=new boolean[20];
		obstaculo8Inicio=new float[20];
		for(int i=0; i<obstaculo8Boolean.length; i++)
		{
			obstaculo8Boolean[i]=true;
			obstaculo8Inicio[i]=0;
		}
	
		capsulaNormalTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		capsulaNormalSP=new Sprite(capsulaNormalTA.findRegion("0"));
		// All three capsules start parked at X -68; a wave sets their position, and picking one up
		// parks it again.
		capsulaNormalSP.setPosition(-68f, 267f);
		capsulaNormalDE=0;
				
		rectangleCapsulaNormal=new Rectangle();
		rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

		capsulaMaisTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
		capsulaMaisSP=new Sprite(capsulaMaisTA.findRegion("0"));
		capsulaMaisSP.setPosition(-68f, 267f);
		capsulaMaisDE=0;
		
		rectangleCapsulaMais=new Rectangle();
		rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

		capsulaMenosTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
		capsulaMenosSP=new Sprite(capsulaMenosTA.findRegion("0"));
		capsulaMenosSP.setPosition(-68f, 267f);
		capsulaMenosDE=0;
		
		rectangleCapsulaMenos=new Rectangle();
		rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
	
		// Only diamantesSP is drawn, once at the position of each diamantes2 entry; the diamantes2
		// sprites serve as position holders and their own textures are not drawn in render.
		diamantesTA=new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");

		diamantesSP=new Sprite(diamantesTA.findRegion("0"));
		diamantesDE=0;
		
		diamantes2=new Sprite[20];
		for(int i=0; i<diamantes2.length; i++)
		{
			diamantes2[i]=new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			// Parked diamonds sit at X -42 and are moved only while their X is greater than that.
			diamantes2[i].setPosition(-42f, -45f);
		}
		
		rectangleDiamante=new Rectangle[20];
		for(int i=0;i<rectangleDiamante.length;i++)
		{
			rectangleDiamante[i]=new Rectangle();
			rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
		}
		
		// The pole starts just past the right edge at X 1000 and the flag is drawn 20 pixels right
		// of the pole, so the flag follows it when the pole slides in.
		poste=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
		poste.setPosition(1000f, 80f);
		
		bandeira=new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
		bandeira.setPosition(poste.getX()+20, 76f);
		
		paraPoste=false;
		paraBandeira=false;
		venceu2=0;
		
		// Starts at 1; it becomes 2 when chao2 copies the raised height of chao1, and 3 when chao1
		// copies the lowered height of chao2, so each height change spreads to the other floor
		// segment once.
		pchao=1;

		chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
		chao1.setPosition(0, -275f);
	
		chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
		chao2.setPosition(2000f, -275f);
		
		// A fixed 2000x600 region tracking chao2; bolas tests the ball against it to decide
		// whether the ball is above chao2 or chao1 and so which floor height to land on.
		chao2Rectangle=new Rectangle();
		chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000f, 600f);

		// Both switches default to on when never saved; the volumes are 1 or 0 and are passed to
		// every play call below.
		if(v_configuracoes.getBoolean("ligadoDesligadoSom", true))ligadoDesligadoSom=1f;
		else ligadoDesligadoSom=0f;
		if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true))ligadoDesligadoMusica=1f;
		else ligadoDesligadoMusica=0f;
		
		// Looping ball sound; touchDown sets its volume to 0 during a tap jump and a landing
		// restores it.
		sndbolaEscudo=Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaEscudo.mp3"));
		sndbolaEscudo.setLooping(true);
		sndbolaEscudo.setVolume(ligadoDesligadoSom);
		
		sndPulando=Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
		sndQuicando=Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaEscudoQuicando.mp3"));
		psndQuicando=false;
		sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
		psndDestruicao=false;
		sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
		sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
		sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));	
		sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));	
		sndFechadura = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndFechadura.mp3"));	
		sndPortao = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndPortao.mp3"));	
		
		// The stage music loops; it is paused with the pause panel and stopped on a crash or when
		// the ending starts.
		mscFase5 = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/mscFase5.mp3"));
		mscFase5.setLooping(true);
		mscFase5.setVolume(ligadoDesligadoMusica);
	
		sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
		sndMastroEBandeira.setVolume(ligadoDesligadoSom);
		
		// Counts screen entries in a shared preference; the cast to byte makes a stored value of
		// 127 wrap to -128 after the increment.
		byte anuncio=(byte) a_ballTown.getInteger("showInterstitialAd");
		anuncio++;
		a_ballTown.putInteger("showInterstitialAd", anuncio);
		a_ballTown.flush();
	}
	
	/**
	 * Releases every texture, atlas, font, sound and music created by load; the fields keep
	 * pointing at the released objects, so render must not run again until load has rebuilt them.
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
		
		// Each pool sprite owns its own Texture, so all 20 in each pool are released one by one.
		for(int i=0;i<20;i++)
		{
			obstaculo1[i].getTexture().dispose();
			obstaculo2[i].getTexture().dispose();
			obstaculo3[i].getTexture().dispose();
			obstaculo4[i].getTexture().dispose();
		}
		obstaculo5.getTexture().dispose();
		
		for(int i=0;i<20;i++)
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
		for(int i=0;i<diamantes2.length;i++)
		{
			diamantes2[i].getTexture().dispose();
		}
		
		poste.getTexture().dispose();
		bandeira.getTexture().dispose();

		chao1.getTexture().dispose();
		chao2.getTexture().dispose();
		
		// The looping ball sound and the gate sound are stopped before being released.
		sndbolaEscudo.stop();
		sndPortao.stop();

		sndbolaEscudo.dispose();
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
	 * Drawing order sets layering: background, background animation, HUD, obstacle pools,
	 * capsules, diamonds, pole and flag, floor, rising blocks, ball, then the start overlay and
	 * the pause or game-over panel on top.
	 */
	private void render(SpriteBatch spriteBatch)
	{
		spriteBatch.draw(cenario1, cenario1.getX(), cenario1.getY());
		spriteBatch.draw(cenario1, cenario2.getX(), cenario2.getY());
		
		// The background scrolls at 0.5 pixels per frame against 8 for the floor, and stops before
		// the start, on pause, after a win, at game over and after a crash.
		if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			cenario1.translateX(-0.5f);
			cenario2.translateX(-0.5f);
		}
	
		// Worked wrap: when one image reaches -2000 the other is at 0, so moving it to 2000 keeps
		// the two images 2000 pixels apart.
		if(cenario1.getX()<=-2000.0f)
		{
			cenario1.setX(2000f);
		}
		if(cenario2.getX()<=-2000.0f)
		{
			cenario2.setX(2000f);
		}
	
		// The same animated sprite is drawn four times at fixed offsets from each background so it
		// scrolls with them.
		spriteBatch.draw(animacaoToxaSP, cenario1.getX()+470f, cenario1.getY()+350f);
		spriteBatch.draw(animacaoToxaSP, cenario2.getX()+470f, cenario2.getY()+350f);
		spriteBatch.draw(animacaoToxaSP, cenario1.getX()+1300f, cenario1.getY()+350f);
		spriteBatch.draw(animacaoToxaSP, cenario2.getX()+1300f, cenario2.getY()+350f);
		// Advances only after the start and while not paused; each of the nine frames "0" to "8"
		// lasts 0.08 s and the clock resets after 0.72 s.
		if(!inicioDoJogo && !pauseActive)
		animacaoToxaDE+=Gdx.graphics.getDeltaTime();
		if(animacaoToxaDE <=0.08f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
		}
		else if(animacaoToxaDE <=0.16f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
		}
		else if(animacaoToxaDE <=0.24f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
		}
		else if(animacaoToxaDE <=0.32f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
		}
		else if(animacaoToxaDE <=0.40f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
		}
		else if(animacaoToxaDE <=0.48f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
		}
		else if(animacaoToxaDE <=0.56f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
		}
		else if(animacaoToxaDE <=0.64f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
		}
		else if(animacaoToxaDE <=0.72f)
		{
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));
		}
		else
		{
			animacaoToxaDE=0;
		}
	
		// The diamond count and pause button are hidden while a panel is open because the panels
		// draw their own count.
		if(!inicioDoJogo)
		{
			if(!pauseActive && !fimDeJogoActive)
			{
				spriteBatch.draw(iconeDiamante, -8f, 488f);
				fntContagem.draw(spriteBatch, ""+(int)diamantesContagem, 73f, 547f);
			}

			spriteBatch.draw(barraDaFase, 271f, 490f);
			
			bolaBarraSP.draw(spriteBatch);		
			// Marker animation: four frames of 0.11 s, reset after 0.44 s, frozen while a panel is
			// open.
			if(!pauseActive && !fimDeJogoActive)
			bolaBarraDE+=Gdx.graphics.getDeltaTime();
			if(bolaBarraDE <=0.11f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
			}
			else if(bolaBarraDE <=0.22f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
			}
			else if(bolaBarraDE <=0.33f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
			}
			else if(bolaBarraDE <=0.44f)
			{
				bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
			}
			else
			{
				bolaBarraDE=0;
			}
		
			// Worked value: at the final count of 220 the marker sits at 236.5 + 220 x 1.89 =
			// 652.3.
			bolaBarraSP.setX(236.5f+obstaculosContage * 1.89f );
			
			if(!pauseActive && !fimDeJogoActive)
			spriteBatch.draw(btnPause, btnPause.getX(), btnPause.getY());
		}	
		
		obstaculos(spriteBatch);
	
		// Capsule clocks advance every frame, even paused; eight frames of 0.1 s, with the last
		// frame held between 0.8 and 0.9 s because no branch matches there, then the clock resets.
		spriteBatch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		capsulaNormalDE+=Gdx.graphics.getDeltaTime();
		if(capsulaNormalDE <=0.1f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
		}
		else if(capsulaNormalDE <=0.2f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
		}
		else if(capsulaNormalDE <=0.3f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
		}
		else if(capsulaNormalDE <=0.4f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
		}
		else if(capsulaNormalDE <=0.5f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
		}
		else if(capsulaNormalDE <=0.6f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
		}
		else if(capsulaNormalDE <=0.7f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
		}
		else if(capsulaNormalDE <=0.8f)
		{
			capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
		}
		else if(capsulaNormalDE >0.9f)
		{
			capsulaNormalDE=0;
		}
		// Rectangles are synced after obstaculos has already moved the capsule this frame, so
		// bolas tests the current position.
		rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
	
		spriteBatch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
		capsulaMaisDE+=Gdx.graphics.getDeltaTime();
		if(capsulaMaisDE <=0.1f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
		}
		else if(capsulaMaisDE <=0.2f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
		}
		else if(capsulaMaisDE <=0.3f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
		}
		else if(capsulaMaisDE <=0.4f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
		}
		else if(capsulaMaisDE <=0.5f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
		}
		else if(capsulaMaisDE <=0.6f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
		}
		else if(capsulaMaisDE <=0.7f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
		}
		else if(capsulaMaisDE <=0.8f)
		{
			capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
		}
		else if(capsulaMaisDE >0.9f)
		{
			capsulaMaisDE=0;
		}
		rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
		
		spriteBatch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		capsulaMenosDE+=Gdx.graphics.getDeltaTime();
		if(capsulaMenosDE <=0.1f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
		}
		else if(capsulaMenosDE <=0.2f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
		}
		else if(capsulaMenosDE <=0.3f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
		}
		else if(capsulaMenosDE <=0.4f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
		}
		else if(capsulaMenosDE <=0.5f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
		}
		else if(capsulaMenosDE <=0.6f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
		}
		else if(capsulaMenosDE <=0.7f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
		}
		else if(capsulaMenosDE <=0.8f)
		{
			capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
		}
		else if(capsulaMenosDE >0.9f)
		{
			capsulaMenosDE=0;
		}
		rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
	
		// All diamonds share one animation: frame "0" up to 0.25 s, frame "1" up to 0.5 s and held
		// until 0.75 s, then the clock resets.
		for(int i=0;i<diamantes2.length;i++)
		{
			spriteBatch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
		}
		diamantesDE+=Gdx.graphics.getDeltaTime();
		if(diamantesDE <=0.25f)
		{
			diamantesSP.setRegion(diamantesTA.findRegion("0"));
		}
		else if(diamantesDE <=0.5f)
		{
			diamantesSP.setRegion(diamantesTA.findRegion("1"));
		}
		else if(diamantesDE >0.75f)
		{
			diamantesDE=0;
		}	
		
		// Positions are re-synced before bolas runs, so a diamond parked at X -42 on pickup is
		// tested at its parked spot from the next frame on and counts once.
		for(int i=0; i<rectangleDiamante.length; i++)
		{
			rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
		}
	
		// The flag is drawn before the pole so the pole covers it.
		spriteBatch.draw(bandeira, poste.getX()+20, bandeira.getY());
		spriteBatch.draw(poste, poste.getX(), poste.getY());
		// Once started the pole slides 8 pixels per frame; from 1000 it reaches 728 after 34
		// steps, then 720, which is clamped to exactly 725, the value the ending test in
		// obstaculos waits for.
		if(paraPoste)
		{
			if(poste.getX()>725f)
			{
				poste.translateX(-velocidade);
			}
			else if(poste.getX()<725f)
			{
				poste.setX(725f);
			}
		}
		// Worked rise: from Y 76 at 2.5 pixels per frame the flag lands exactly on 336 after 104
		// frames, and only then does the win clock start.
		if(paraBandeira && !pauseActive)
		{
			if(bandeira.getY()<336f)
			{
				bandeira.translateY(2.5f);
			}
			else if(bandeira.getY()>336f)
			{
				bandeira.setY(336f);
			}
			else if(bandeira.getY()==336f)
			{
				venceu2+=Gdx.graphics.getDeltaTime();
				// After more than 3 s at the top the win is recorded and dispose2 is raised, with
				// "layout" set to 4 for the next screen choice.
				if(venceu2>3)
				{
					dispose2=true;
					a_ballTown.putInteger("layout", 4);
					a_ballTown.flush();
					// The best diamond count under ptsFase10 is only replaced when this run
					// collected more.
					short pontosFase10=(short) d_menuPrincipal.getInteger("ptsFase10", 0);
					if(diamantesContagem>pontosFase10)
					{
						d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
						d_menuPrincipal.flush();
					}
					// Progress is advanced only from exactly 10 to 11, so finishing again with
					// higher saved progress leaves it unchanged.
					byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
					if(etapas==10)
					{
						etapas=11;
						e_menuFase.putInteger("etapas",etapas);
						e_menuFase.flush();
					}
					d_menuPrincipal.putInteger("telaMenssagemActive", 2);
					d_menuPrincipal.flush();
					sndbolaEscudo.stop();	
				}
			}
		}
		
		spriteBatch.draw(chao1, chao1.getX(), chao1.getY());
		spriteBatch.draw(chao1, chao2.getX(), chao2.getY());
		
		// The floor and the deadly obstaculo5 stop together with the background; chao2Rectangle
		// follows chao2 so the landing test in bolas stays current.
		if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			chao1.translateX(-velocidade);
			chao2.translateX(-velocidade);
			chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
			
			obstaculo5.setPosition(chao1.getX()-12.5f, chao1.getY()-65);
			
			rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
		}
	
		// Each segment wraps to 2000 pixels right of the other; when chao1 wraps in state 2 and
		// chao2 is already back at -275, chao1 is lowered too and pchao reaches 3.
		if(chao1.getX()<=-2000)
		{
			chao1.setX(chao2.getX()+2000f);
			if(pchao==2 && chao2.getY()==-275)
			{
				chao1.setY(-275);
				pchao++;
			}
		}
		// When chao2 wraps in state 1 and chao1 has been raised to -100 by wave 6, chao2 takes the
		// same height and pchao becomes 2.
		if(chao2.getX()<=-2000)
		{
			chao2.setX(chao1.getX()+2000f);
			if(pchao==1 && chao1.getY()==-100)
			{
				chao2.setY(-100);
				pchao++;
			}
		}

		// Rising blocks are drawn after the floor so they stay in front of it while they lift.
		for(int i=0; i<obstaculo8.length; i++)
		{
			spriteBatch.draw(obstaculo8[i], obstaculo8[i].getX(), obstaculo8[i].getY());
		}
	
		// The ball is drawn after every obstacle so it is always in front of them.
		bolas(spriteBatch);
	
		// The start overlay shows a three-frame finger animation of 0.25 s per frame, holding
		// frame "2" between 0.75 and 1 s before the clock resets.
		if(inicioDoJogo)
		{
			spriteBatch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0f, 0f, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());	
			spriteBatch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
			dedoDE+=Gdx.graphics.getDeltaTime();
			if(dedoDE <=0.25f)
			{
				dedoSP.setRegion(dedoTA.findRegion("0"));
			}
			else if(dedoDE <=0.5f)
			{
				dedoSP.setRegion(dedoTA.findRegion("1"));
			}
			else if(dedoDE <=0.75f)
			{
				dedoSP.setRegion(dedoTA.findRegion("2"));
			}
			else if(dedoDE >1)
			{
				dedoDE=0;
			}
		}	
	
		// Panels are drawn last so they cover the whole scene and the HUD.
		if(pauseActive)
		{
			pauseActive(spriteBatch);
		}
		if(fimDeJogoActive)
		{
			fimDeJogoActive(spriteBatch);;
		}
	}
	
	/**
	 * Handles one ball mode per frame: animation, gravity, landing on platforms or floor, deadly
	 * overlaps, capsule pickups and diamonds; modes 1 to 3 share bolaY and bolaV and differ only
	 * in offsets and sizes.
	 */
	private void bolas(SpriteBatch spriteBatch)
	{
		switch(bolas)
		{
			case 1:
				spriteBatch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
			
				// The ball animation has four frames of 0.11 s and stops before the start and
				// while paused.
				if(!inicioDoJogo && !pauseActive)
				bolaDE+=Gdx.graphics.getDeltaTime();
				if(bolaDE <=0.11f)
				{
					bolaSP.setRegion(bolaTA.findRegion("0"));
				}
				else if(bolaDE <=0.22f)
				{
					bolaSP.setRegion(bolaTA.findRegion("1"));
				}
				else if(bolaDE <=0.33f)
				{
					bolaSP.setRegion(bolaTA.findRegion("2"));
				}
				else if(bolaDE <=0.44f)
				{
					bolaSP.setRegion(bolaTA.findRegion("3"));
				}
				else
				{
					bolaDE=0;
				}
	
				// Gravity is integrated only after the start and while not paused; bolaV is not
				// zeroed on landing, so it keeps growing while the ball rests and the clamp below
				// holds bolaY, until a tap overwrites it.
				if(!inicioDoJogo && !pauseActive)
				{
					bolaY-=bolaV;
					bolaV+=bolaG;
				}
			
				// For each of the 20 platforms the ball is snapped to that platform, the chao2
				// floor or the chao1 floor, whichever branch applies; landing resets the jump
				// count, bounces straight back while a finger is held, or plays the bounce sound
				// once after a tap jump and restores the ball sound.
				for(int i=0;i< 20;i++)
				{
					// A platform only catches the ball when it overlaps the platform in X and the
					// sprite's Y from the previous frame is at least 31 above the platform's Y, so
					// the ball must arrive from above.
					if(rectangleBola.getX()+rectangleBola.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBola.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaSP.getY()>=rectangleObstaculo4[i].getY()+31)
					{
						// Worked value: a platform placed at Y 163 holds this ball at bolaY 215.
						if(bolaY<rectangleObstaculo4[i].getY()+52)
						{
							bolaY=rectangleObstaculo4[i].getY()+52;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else if(rectangleBola.overlaps(chao2Rectangle))
					{
						if(bolaY<chao2.getY()+346f)
						{
							bolaY=chao2.getY()+346f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else
					{
						// Worked floor: with chao1 at -275 the ball rests at bolaY 71; after wave
						// 6 raises chao1 to -100 it rests at 246.
						if(bolaY<chao1.getY()+346f)
						{
							bolaY=chao1.getY()+346f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
			
				// Keeps the ball from leaving the top: its Y stays at most 610 minus the sprite
				// height.
				if(bolaY>610-bolaSP.getHeight())
				{
					bolaY=610-bolaSP.getHeight();
				}
				bolaSP.setY(bolaY);
			
				// The hitbox sits 20 pixels right and 5 up from the sprite and is moved after
				// bolaY is final, so collisions use this frame's height.
				colisorBola.setPosition(bolaSP.getX()+20, bolaY+5);
				rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
				// Touching any instance of pools 1, 2, 3, 7 or 8, or obstaculo5, switches to mode
				// 4 and places the destruction sprite at X 185 just below the ball; platforms from
				// pool 4 are not deadly.
				for(int i=0;i< 20;i++)
				{
					if(rectangleBola.overlaps(rectangleObstaculo1[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
					else if(rectangleBola.overlaps(rectangleObstaculo2[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
					else if(rectangleBola.overlaps(rectangleObstaculo3[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
					else if(rectangleBola.overlaps(rectangleObstaculo5))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
					else if(rectangleBola.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i]==false)
					{
						// A door is not deadly: touching it starts its opening animation and the
						// lock sound, but only while it is idle and its gate is not already
						// rising, so it cannot retrigger mid-sequence.
						obstaculo6AC[i]=true;
						sndFechadura.play(ligadoDesligadoSom);
					}
					else if(rectangleBola.overlaps(obstaculo7Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
					else if(rectangleBola.overlaps(obstaculo8Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-30);
					}
				}
				// A capsule switches the mode, parks the capsule at -68 and copies bolaY into all
				// three ball sprites so the new sprite appears at the same height.
				if(rectangleBola.overlaps(rectangleCapsulaNormal))
				{
					bolas=1;
					capsulaNormalSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaNormal.play(ligadoDesligadoSom);
				}
				else if(rectangleBola.overlaps(rectangleCapsulaMais))
				{
					bolas=2;
					capsulaMaisSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMais.play(ligadoDesligadoSom);
				}
				else if(rectangleBola.overlaps(rectangleCapsulaMenos))
				{
					bolas=3;
					capsulaMenosSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMenos.play(ligadoDesligadoSom);
				}
				// Each overlapping diamond adds one, is parked at X -42 and plays the pickup
				// sound.
				for(int i=0;i<rectangleDiamante.length;i++)
				{
					if(rectangleBola.overlaps(rectangleDiamante[i]))
					{
						diamantes2[i].setX(-42f);
						diamantesContagem++;
						sndDiamantes.play(ligadoDesligadoSom);
					}
				}
			break;
			
			// Same logic as mode 1 with different numbers: platform rest 35 above the platform Y,
			// floor rest 329 above the floor Y, ceiling 622.5, hitbox offset 43 and 23, and the
			// destruction sprite placed at bolaY.
			case 2:
				spriteBatch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
				
				if(!inicioDoJogo && !pauseActive)
				bolaGrandeDE+=Gdx.graphics.getDeltaTime();
				if(bolaGrandeDE <=0.11f)
				{
					bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
				}
				else if(bolaGrandeDE <=0.22f)
				{
					bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
				}
				else if(bolaGrandeDE <=0.33f)
				{
					bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
				}
				else if(bolaGrandeDE <=0.44f)
				{
					bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
				}
				else
				{
					bolaGrandeDE=0;
				}
	
				if(!inicioDoJogo && !pauseActive)
				{
					bolaY-=bolaV;
					bolaV+=bolaG;
				}
			
				for(int i=0;i< 20;i++)
				{
					if(rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY()>=rectangleObstaculo4[i].getY()+31)
					{
						// Worked value: a platform placed at Y 163 holds this ball at bolaY 198.
						if(bolaY<rectangleObstaculo4[i].getY()+35)
						{
							bolaY=rectangleObstaculo4[i].getY()+35;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else if(rectangleBolaGrande.overlaps(chao2Rectangle))
					{
						// With chao2 at -100 this mode rests at bolaY 229.
						if(bolaY<chao2.getY()+329f)
						{
							bolaY=chao2.getY()+329f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else
					{
						if(bolaY<chao1.getY()+329f)
						{
							bolaY=chao1.getY()+329f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
			
				// The top limit is 622.5 minus this sprite's height.
				if(bolaY>622.5f-bolaGrandeSP.getHeight())
				{
					bolaY=622.5f-bolaGrandeSP.getHeight();
				}
				bolaGrandeSP.setY(bolaY);
				
				// The hitbox sits 43 pixels right and 23 up from the sprite.
				colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43f, bolaY+23f);
				rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
				for(int i=0;i< 20;i++)
				{
					if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
					else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
					else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
					else if(rectangleBolaGrande.overlaps(rectangleObstaculo5))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
					else if(rectangleBolaGrande.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i]==false)
					{
						obstaculo6AC[i]=true;
						sndFechadura.play(ligadoDesligadoSom);
					}
					else if(rectangleBolaGrande.overlaps(obstaculo7Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
					else if(rectangleBolaGrande.overlaps(obstaculo8Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY);
					}
				}
				if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
				{
					bolas=1;
					capsulaNormalSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaNormal.play(ligadoDesligadoSom);
				}
				else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
				{
					bolas=2;
					capsulaMaisSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMais.play(ligadoDesligadoSom);
				}
				else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
				{
					bolas=3;
					capsulaMenosSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMenos.play(ligadoDesligadoSom);
				}
				for(int i=0;i<rectangleDiamante.length;i++)
				{
					if(rectangleBolaGrande.overlaps(rectangleDiamante[i]))
					{
						diamantes2[i].setX(-42f);
						diamantesContagem++;
						sndDiamantes.play(ligadoDesligadoSom);
					}
				}
			break;
			
			// Same logic again: platform catch needs 25 above the platform Y and rests at 32 above
			// it, floor rest 326, ceiling 632.5, hitbox offset 37 and 30, destruction sprite 25
			// below bolaY.
			case 3:
				spriteBatch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
			
				if(!inicioDoJogo && !pauseActive)
				bolaPequenaDE+=Gdx.graphics.getDeltaTime();
				if(bolaPequenaDE <=0.11f)
				{
					bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
				}
				else if(bolaPequenaDE <=0.22f)
				{
					bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
				}
				else if(bolaPequenaDE <=0.33f)
				{
					bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
				}
				else if(bolaPequenaDE <=0.44f)
				{
					bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
				}
				else
				{
					bolaPequenaDE=0;
				}
	
				if(!inicioDoJogo && !pauseActive)
				{
					bolaY-=bolaV;
					bolaV+=bolaG;
				}
			
				for(int i=0;i< 20;i++)
				{
					if(rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth()>=rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX()<=rectangleObstaculo4[i].getX()+rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY()>=rectangleObstaculo4[i].getY()+25)
					{
						// Worked value: a platform placed at Y 163 holds this ball at bolaY 195.
						if(bolaY<rectangleObstaculo4[i].getY()+32)
						{
							bolaY=rectangleObstaculo4[i].getY()+32;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else if(rectangleBolaPequena.overlaps(chao2Rectangle))
					{
						if(bolaY<chao2.getY()+326f)
						{
							bolaY=chao2.getY()+326f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
					else
					{
						if(bolaY<chao1.getY()+326f)
						{
							bolaY=chao1.getY()+326f;
							bolaPulos1=0;
							if(bolaPulos2)
							{
								bolaV=bolaParaV;
								sndPulando.play(ligadoDesligadoSom);
								sndQuicando.play(ligadoDesligadoSom);
							}
							else if(psndQuicando)
							{
								sndQuicando.play(ligadoDesligadoSom);
								psndQuicando=false;
								sndbolaEscudo.setVolume(ligadoDesligadoSom);
							}
						}
					}
				}
			
				// The top limit is 632.5 minus this sprite's height.
				if(bolaY>632.5f-bolaPequenaSP.getHeight())
				{
					bolaY=632.5f-bolaPequenaSP.getHeight();
				}
				bolaPequenaSP.setY(bolaY);
				
				// The hitbox sits 37 pixels right and 30 up from the sprite.
				colisorBolaPequena.setPosition(bolaPequenaSP.getX()+37f, bolaY+30f);
				rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
				for(int i=0;i< 20;i++)
				{
					if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
					else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
					else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
					else if(rectangleBolaPequena.overlaps(rectangleObstaculo5))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
					else if(rectangleBolaPequena.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i]==false)
					{
						obstaculo6AC[i]=true;
						sndFechadura.play(ligadoDesligadoSom);
					}
					else if(rectangleBolaPequena.overlaps(obstaculo7Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
					else if(rectangleBolaPequena.overlaps(obstaculo8Rectangle[i]))
					{
						bolas=4;
						bolaDestruidaSP.setPosition(185f, bolaY-25);
					}
				}
				if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
				{
					bolas=1;
					capsulaNormalSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaNormal.play(ligadoDesligadoSom);
				}
				else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
				{
					bolas=2;
					capsulaMaisSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMais.play(ligadoDesligadoSom);
				}
				else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
				{
					bolas=3;
					capsulaMenosSP.setX(-68f);
					bolaSP.setY(bolaY);
					bolaGrandeSP.setY(bolaY);
					bolaPequenaSP.setY(bolaY);
					sndCapsulaMenos.play(ligadoDesligadoSom);
				}
				for(int i=0;i<rectangleDiamante.length;i++)
				{
					if(rectangleBolaPequena.overlaps(rectangleDiamante[i]))
					{
						diamantes2[i].setX(-42f);
						diamantesContagem++;
						sndDiamantes.play(ligadoDesligadoSom);
					}
				}
			break;
			
			// Destroyed mode: no gravity or collisions run; only the four-frame animation plays
			// and the crash is finalised.
			case 4:
				// The destruction sprite is drawn only for the first 0.4 s; between 0.4 and 0.5 s
				// nothing is drawn and no branch changes the region.
				if(bolaDestruidaDE <=0.4f)
				{
					bolaDestruidaSP.draw(spriteBatch);
				}
				
				bolaDestruidaDE+=Gdx.graphics.getDeltaTime();
				if(bolaDestruidaDE <=0.1f)
				{
					bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
				}
				else if(bolaDestruidaDE <=0.2f)
				{
					bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
				}
				else if(bolaDestruidaDE <=0.3f)
				{
					bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
				}
				else if(bolaDestruidaDE <=0.4f)
				{
					bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
				}
				 else if(bolaDestruidaDE >0.5f)
				{
					// Runs once after 0.5 s: opens the game-over panel, saves the diamond best if
					// higher, and adds one to the mundo5 counter, whose byte cast wraps 127 to
					// -128.
					if(!fimDeJogoActive)
					{
						fimDeJogoActive=true;
						short pontosFase10=(short) d_menuPrincipal.getInteger("ptsFase10", 0);
						if(diamantesContagem>pontosFase10)
						{
							d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
							d_menuPrincipal.flush();
						}
						byte mundo5 = (byte) j_mundo5.getInteger("mundo5",0);	
						mundo5++;
						j_mundo5.putInteger("mundo5", mundo5);	
						j_mundo5.flush();
					}
				}
				 
				 // Freezes every scroll and move loop from the crash frame on, before the
				 // game-over panel appears.
				 if(!colidiuPause)
				 colidiuPause=true;
				 
				 // The crash sound plays once; the ball sound, music and gate sound stop so the
				 // panel is shown in near silence.
				 if(!psndDestruicao)
				{	
					sndbolaEscudo.stop();
					mscFase5.stop();
					sndDestruicao.play(ligadoDesligadoSom);
					psndDestruicao=true;	
					
					sndPortao.stop();
				}
			break;
		}
	}
		
	/**
	 * For each pool it draws all 20 instances, moves the active ones, counts those entering the
	 * window in front of the ball, runs the door, gate and rising-block behaviour, and finally
	 * places the next wave when obstaculosContage reaches that wave's exact value.
	 */
	private void obstaculos(SpriteBatch spriteBatch)
	{
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
		}
		// Movement stops before the start, while paused, at game over and after a crash; drawing
		// and counting still run.
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				// An instance moves 8 pixels per frame until its X first falls to -42 or below,
				// then stays there as parked until a wave moves it again.
				if(obstaculo1[i].getX()>-42f)
				{
					obstaculo1[i].translateX(-velocidade);
					rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(),obstaculo1[i].getY());
				}
				else if(obstaculos1PTS[i])
				{
					// A parked instance forgets it was counted so the next wave can reuse it and
					// have it counted again.
					obstaculos1PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			// The window 0 < X <= 176 is wider than the 8-pixel step, so every passing instance is
			// seen inside it at least once and, with its flag, counted exactly once.
			if(obstaculo1[i].getX()>0f && obstaculo1[i].getX()<=176f)
			{
				if(!obstaculos1PTS[i])
				{
					obstaculosContage++;
					obstaculos1PTS[i]=true;
				}
			}
		}
		
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				if(obstaculo2[i].getX()>-83f)
				{
					obstaculo2[i].translateX(-velocidade);
					rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(),obstaculo2[i].getY());
				}
				else if(obstaculos2PTS[i])
				{
					obstaculos2PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo2[i].getX()>0f && obstaculo2[i].getX()<=176f)
			{
				if(!obstaculos2PTS[i])
				{
					obstaculosContage++;
					obstaculos2PTS[i]=true;
				}
			}
		}
		
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				if(obstaculo3[i].getX()>-148f)
				{
					obstaculo3[i].translateX(-velocidade);
					rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(),obstaculo3[i].getY());
				}
				else if(obstaculos3PTS[i])
				{
					obstaculos3PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo3[i].getX()>0f && obstaculo3[i].getX()<=176f)
			{
				if(!obstaculos3PTS[i])
				{
					obstaculosContage++;
					obstaculos3PTS[i]=true;
				}
			}
		}
		
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				if(obstaculo4[i].getX()>-131f)
				{
					obstaculo4[i].translateX(-velocidade);
					rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(),obstaculo4[i].getY());
				}
				else if(obstaculos4PTS[i])
				{
					obstaculos4PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo4[i].getX()>0f && obstaculo4[i].getX()<=176f)
			{
				if(!obstaculos4PTS[i])
				{
					obstaculosContage++;
					obstaculos4PTS[i]=true;
				}
			}
		}
		
		// Doors: each one draws its current region and, while active, steps through frames "0",
		// "1", "2" at 0.15 s each, holding still while movement is frozen.
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo6SP[i], obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
			if(obstaculo6AC[i])
			{	
				if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				obstaculo6DE[i]+=Gdx.graphics.getDeltaTime();
				if(obstaculo6DE[i] <=0.15f)
				{
					obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
				}
				else if(obstaculo6DE[i] <=0.30f)
				{
					obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("1"));
				}
				else if(obstaculo6DE[i] <=0.45f)
				{
					obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("2"));
				}
				else
				{
					// After 0.45 s the door stops, its gate with the same index starts rising and
					// the gate sound plays; door i always pairs with gate i.
					obstaculo6DE[i]=0;
					obstaculo6AC[i]=false;
					obstaculo7Boolean[i]=true;
					sndPortao.play(ligadoDesligadoSom);
				}
			}
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				if(obstaculo6SP[i].getX()>-141f)
				{
					obstaculo6SP[i].translateX(-velocidade);
					obstaculo6Rectangle[i].setPosition(obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
				}
				else if(obstaculo6PTS[i])
				{
					obstaculo6PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo6SP[i].getX()>0f && obstaculo6SP[i].getX()<=176f)
			{
				if(!obstaculo6PTS[i])
				{
					obstaculosContage++;
					obstaculo6PTS[i]=true;
				}
			}
		}
		
		// Gates rise 6 pixels per frame once their door has finished; worked: from Y 80 the gate
		// reaches 518, steps to 524, is clamped to 520, and on the next frame stops rising and
		// resets the door to frame "0".
		for(int i=0;i<20;i++)
		{
			spriteBatch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
			if(obstaculo7Boolean[i])
			{
				// The rise pauses with the scroll, but the clamp and stop below still run.
				if(obstaculo7[i].getY()<520f)
				{
					if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
					obstaculo7[i].translateY(6f);	
				}
				else if(obstaculo7[i].getY()>520f)
				{
					obstaculo7[i].setY(520f);
				}
				else if(obstaculo7Boolean[i])
				{
					obstaculo7Boolean[i]=false;
					obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));
				}
			}
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				if(obstaculo7[i].getX()>-118f)
				{
					obstaculo7[i].translateX(-velocidade);
					obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());
				}
				else if(obstaculo7PTS[i])
				{
					obstaculo7PTS[i]=false;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo7[i].getX()>0f && obstaculo7[i].getX()<=176f)
			{
				if(!obstaculo7PTS[i])
				{
					obstaculosContage++;
					obstaculo7PTS[i]=true;
				}
			}
		}
		
		// Rising blocks: on first entering X 0..500 a block records its Y, then lifts 4 pixels per
		// frame while at most 103 above that start, so it ends 104 above it after 26 steps.
		for(int i=0;i<20;i++)
		{
			if(obstaculo8[i].getX()>=0f && obstaculo8[i].getX()<=500f)
			{
				if(obstaculo8Boolean[i])
				{
					obstaculo8Boolean[i]=false;
					obstaculo8Inicio[i]=obstaculo8[i].getY();
				}
					if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
					{
						if(obstaculo8[i].getY()<=obstaculo8Inicio[i]+103)
						{
							obstaculo8[i].translateY(4f);		
						}
					}
			}
		}
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0;i<20;i++)
			{
				// Parking re-arms both the count flag and the start-height capture, so a reused
				// block rises again in its next wave.
				if(obstaculo8[i].getX()>-148f)
				{
					obstaculo8[i].translateX(-velocidade);
					obstaculo8Rectangle[i].setPosition(obstaculo8[i].getX(), obstaculo8[i].getY());
				}
				else if(obstaculo8PTS[i])
				{
					obstaculo8PTS[i]=false;
					obstaculo8Boolean[i]=true;
				}
			}
		}
		for(int i=0;i<20;i++)
		{
			if(obstaculo8[i].getX()>0f && obstaculo8[i].getX()<=176f)
			{
				if(!obstaculo8PTS[i])
				{
					obstaculosContage++;
					obstaculo8PTS[i]=true;
				}
			}
		}
	
		// Capsules and diamonds scroll with the obstacles but are never counted; they stop at
		// their parked X values -68 and -42.
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			if(capsulaNormalSP.getX()>-68f)
			{
				capsulaNormalSP.translateX(-velocidade);
			}
			if(capsulaMaisSP.getX()>-68f)
			{
				capsulaMaisSP.translateX(-velocidade);
			}
			if(capsulaMenosSP.getX()>-68f)
			{
				capsulaMenosSP.translateX(-velocidade);
			}
		}
			
		if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		{
			for(int i=0; i<diamantes2.length; i++)
			{
				if(diamantes2[i].getX()>-42f)
				{
					diamantes2[i].translateX(-velocidade);
				}
			}
		}
		
		// Wave 1 runs on the first frame; each wave needs both the exact count and its stage
		// number and then advances the stage, so each layout is placed once and all positions
		// chain from the previous piece.
		if(obstaculosContage==0 && obstaculosEtapas==1)
		{
			// Worked chain: capsule at 1000, obstaculo2[0] at 1505, three doors stacked at X 2025
			// and Y 395, 245, 95, then gates at 2603, 2721 and 2839.
			capsulaMaisSP.setPosition(1000f, 80f);
			
			obstaculo2[0].setPosition(capsulaMaisSP.getX()+505f, 80f);
			obstaculo6SP[0].setPosition(obstaculo2[0].getX()+520f, 395);
			obstaculo6SP[1].setPosition(obstaculo2[0].getX()+520f, 245);
			obstaculo6SP[2].setPosition(obstaculo2[0].getX()+520f, 95);
			obstaculo7[0].setPosition(obstaculo6SP[2].getX()+578f, 80f);
			obstaculo7[1].setPosition(obstaculo7[0].getX()+118f, 80f);
			obstaculo7[2].setPosition(obstaculo7[1].getX()+118f, 80f);
			
			obstaculo2[1].setPosition(obstaculo7[2].getX()+555f, 80f);
			obstaculo6SP[3].setPosition(obstaculo2[1].getX()+520f, 395);
			obstaculo6SP[4].setPosition(obstaculo2[1].getX()+520f, 245);
			obstaculo6SP[5].setPosition(obstaculo2[1].getX()+520f, 95);
			obstaculo7[3].setPosition(obstaculo6SP[5].getX()+578f, 80f);
			obstaculo7[4].setPosition(obstaculo7[3].getX()+118f, 80f);
			obstaculo7[5].setPosition(obstaculo7[4].getX()+118f, 80f);

			obstaculosEtapas=2;
		}
		
		else if(obstaculosContage==11 && obstaculosEtapas==2)
		{
			// The next wave is laid out beyond the last gate of the previous one, so it scrolls in
			// after it.
			capsulaMenosSP.setPosition(obstaculo7[5].getX()+555f, 417);
			
			//Fase Principal 1.
			obstaculo2[2].setPosition(capsulaMenosSP.getX()+505f, 80f);
			obstaculo1[0].setPosition(obstaculo2[2].getX()+520f, 150f);
			obstaculo1[1].setPosition(obstaculo1[0].getX()+280f, 80f);
			obstaculo1[2].setPosition(obstaculo1[1].getX()+280f, 150f);
			obstaculo1[3].setPosition(obstaculo1[2].getX()+280f, 80f);
			obstaculo1[4].setPosition(obstaculo1[3].getX()+280f, 150f);
			obstaculo1[5].setPosition(obstaculo1[4].getX()+280f, 80f);
		
			// Three more obstaculo2 pieces are stacked above obstaculo1 pieces, offset 20.5 left,
			// at heights measured from obstaculo1[0]'s Y.
			obstaculo2[3].setPosition(obstaculo1[0].getX()-20.5f, obstaculo1[0].getY()+98f);
			obstaculo2[4].setPosition(obstaculo1[0].getX()-20.5f, obstaculo1[0].getY()+246f);
			obstaculo2[5].setPosition(obstaculo1[3].getX()-20.5f, obstaculo1[0].getY()+172f);

			//Fase Principal 2.
			obstaculo2[6].setPosition(obstaculo1[5].getX()+479f, 80f);
			obstaculo1[6].setPosition(obstaculo2[6].getX()+520f, 150f);
			obstaculo1[7].setPosition(obstaculo1[6].getX()+280f, 80f);
			obstaculo1[8].setPosition(obstaculo1[7].getX()+280f, 150f);
			obstaculo1[9].setPosition(obstaculo1[8].getX()+280f, 80f);
			obstaculo1[10].setPosition(obstaculo1[9].getX()+280f, 150f);
			obstaculo1[11].setPosition(obstaculo1[10].getX()+280f, 80f);
		
			obstaculo2[7].setPosition(obstaculo1[6].getX()-20.5f, obstaculo1[6].getY()+98f);
			obstaculo2[8].setPosition(obstaculo1[6].getX()-20.5f, obstaculo1[6].getY()+246f);
			obstaculo2[9].setPosition(obstaculo1[9].getX()-20.5f, obstaculo1[6].getY()+172f);
			
			//Diamantes da Fase Principal 1.
			diamantes2[0].setPosition(obstaculo2[2].getX()+20.5f, 300);
			
			// Diamonds sit 140 right of each obstaculo1 at Y 114.
			diamantes2[1].setPosition(obstaculo1[0].getX()+140f, 114f);
			diamantes2[2].setPosition(obstaculo1[1].getX()+140f, 114f);
			diamantes2[3].setPosition(obstaculo1[2].getX()+140f, 114f);
			diamantes2[4].setPosition(obstaculo1[3].getX()+140f, 114f);
			diamantes2[5].setPosition(obstaculo1[4].getX()+140f, 114f);
			
			//Diamantes da Fase Principal 2.
			diamantes2[6].setPosition(obstaculo2[6].getX()+20.5f, 300);

			diamantes2[7].setPosition(obstaculo1[6].getX()+140f, 114f);
			diamantes2[8].setPosition(obstaculo1[7].getX()+140f, 114f);
			diamantes2[9].setPosition(obstaculo1[8].getX()+140f, 114f);
			diamantes2[10].setPosition(obstaculo1[9].getX()+140f, 114f);
			diamantes2[11].setPosition(obstaculo1[10].getX()+140f, 114f);
			
			obstaculosEtapas=3;		
		}

		else if(obstaculosContage==32 && obstaculosEtapas==3)
		{
			// Platforms from pool 4 at Y 163 and 225 let the ball climb; doors placed beside them
			// at Y 60, 378 and 489 pair again with gates 0 to 5.
			obstaculo4[0].setPosition(obstaculo1[11].getX()+479f, 163f);
			obstaculo4[1].setPosition(obstaculo4[0].getX()+131f, 163f);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+568f, 225f);
			obstaculo6SP[0].setPosition(obstaculo4[0].getX()-5f, 60f);
			obstaculo3[0].setPosition(obstaculo4[1].getX()-15f, 80f);
			obstaculo2[10].setPosition(obstaculo4[1].getX()+308, obstaculo4[0].getY());
			obstaculo6SP[1].setPosition(obstaculo4[2].getX()+131f, 378f);
			obstaculo3[1].setPosition(obstaculo6SP[1].getX()+141f, obstaculo4[2].getY()+62f);
			obstaculo3[2].setPosition(obstaculo3[1].getX()+148f, obstaculo4[2].getY()+62f);
			obstaculo6SP[2].setPosition(obstaculo3[2].getX()+131f, 489f);
			obstaculo7[0].setPosition(obstaculo6SP[2].getX()+555f, 80f);
			obstaculo7[1].setPosition(obstaculo7[0].getX()+118f, 80f);
			obstaculo7[2].setPosition(obstaculo7[1].getX()+118f, 80f);

			obstaculo4[3].setPosition(obstaculo7[2].getX()+555f, 163f);
			obstaculo4[4].setPosition(obstaculo4[3].getX()+131f, 163f);
			obstaculo4[5].setPosition(obstaculo4[4].getX()+568f, 225f);
			obstaculo6SP[3].setPosition(obstaculo4[3].getX()-5f, 60f);
			obstaculo3[3].setPosition(obstaculo4[4].getX()-15f, 80f);
			obstaculo2[11].setPosition(obstaculo4[4].getX()+308, obstaculo4[3].getY());
			obstaculo6SP[4].setPosition(obstaculo4[5].getX()+131f, 378f);
			obstaculo3[4].setPosition(obstaculo6SP[4].getX()+141f, obstaculo4[5].getY()+62f);
			obstaculo3[5].setPosition(obstaculo3[4].getX()+148f, obstaculo4[5].getY()+62f);
			obstaculo6SP[5].setPosition(obstaculo3[5].getX()+131f, 489f);
			obstaculo7[3].setPosition(obstaculo6SP[5].getX()+555f, 80f);
			obstaculo7[4].setPosition(obstaculo7[3].getX()+118f, 80f);
			obstaculo7[5].setPosition(obstaculo7[4].getX()+118f, 80f);
		
			obstaculosEtapas=4;
		}
		
		else if(obstaculosContage==57 && obstaculosEtapas==4)
		{
			// Pairs of obstaculo2 stacked at Y 80 and 228 form walls; rising blocks at Y 20 lift
			// by 104 once they come within X 500.
			obstaculo2[12].setPosition(obstaculo7[5].getX()+555f, 80f);
			obstaculo2[13].setPosition(obstaculo7[5].getX()+555f, 228f);

			obstaculo2[14].setPosition(obstaculo2[12].getX()+1300f, 80f);
		  obstaculo2[15].setPosition(obstaculo2[12].getX()+1300f, 228f);
		  obstaculo2[16].setPosition(obstaculo2[15].getX()+520f, obstaculo2[15].getY()+74f);
		  obstaculo8[0].setPosition(obstaculo2[12].getX()+520f, 20f);
			obstaculo1[6].setPosition(obstaculo2[16].getX()+20.5f, 150f);
			obstaculo1[7].setPosition(obstaculo1[6].getX()+280f, 80f);
			obstaculo6SP[6].setPosition(obstaculo1[7].getX()+479f, 244.5f);
			obstaculo7[6].setPosition(obstaculo6SP[6].getX()+578f, 80f);
		
		  obstaculo2[17].setPosition(obstaculo7[6].getX()+555f, 80f);
			obstaculo2[18].setPosition(obstaculo7[6].getX()+555f, 228f);
			obstaculo2[19].setPosition(obstaculo2[17].getX()+1300f, 80f);
			obstaculo2[0].setPosition(obstaculo2[17].getX()+1300f, 228f);
		  obstaculo2[1].setPosition(obstaculo2[0].getX()+520f, obstaculo2[0].getY()+74f);
		  obstaculo8[1].setPosition(obstaculo2[17].getX()+520f, 20f);
			obstaculo1[8].setPosition(obstaculo2[1].getX()+20.5f, 150f);
			obstaculo1[9].setPosition(obstaculo1[8].getX()+280f, 80f);
			obstaculo6SP[7].setPosition(obstaculo1[9].getX()+479f, 244.5f);
			obstaculo7[7].setPosition(obstaculo6SP[7].getX()+578f, 80f);

			// Diamonds at Y 555 sit above the stacked walls, reachable only at the top of a jump.
			diamantes2[0].setPosition(obstaculo2[12].getX(), 555);
			diamantes2[1].setPosition(obstaculo2[12].getX()+42f, 555);	
			diamantes2[2].setPosition(obstaculo2[14].getX(), 555);
			diamantes2[3].setPosition(obstaculo2[14].getX()+42f, 555);
			diamantes2[4].setPosition(obstaculo1[6].getX()+140f, 114f);		
			diamantes2[5].setPosition(obstaculo2[17].getX(), 555);
			diamantes2[6].setPosition(obstaculo2[17].getX()+42f, 555);
			diamantes2[7].setPosition(obstaculo2[19].getX(), 555);
			diamantes2[8].setPosition(obstaculo2[19].getX()+42f, 555);
			diamantes2[9].setPosition(obstaculo1[8].getX()+140f, 114f);		

			obstaculosEtapas=5;
		}
		
		else if(obstaculosContage==79 && obstaculosEtapas==5)
		{
			// Rising blocks and a climbing run of pool-4 platforms at Y 163, 225 and 287 lead into
			// a door at Y 489.
			obstaculo8[2].setPosition(obstaculo7[7].getX()+555f, 20f);
			obstaculo8[3].setPosition(obstaculo8[2].getX()+190f, 20f);
			obstaculo4[0].setPosition(obstaculo8[3].getX()+585f, 163f);
			obstaculo4[1].setPosition(obstaculo4[0].getX()+400f, 225f);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+131f, 225f);
			obstaculo4[3].setPosition(obstaculo4[2].getX()+400f, 287f);
			obstaculo3[0].setPosition(obstaculo4[0].getX(), 80f);
			obstaculo3[1].setPosition(obstaculo3[0].getX()+230f, 80f);
			obstaculo3[2].setPosition(obstaculo3[1].getX()+230f, 80f);
			obstaculo3[3].setPosition(obstaculo3[2].getX()+230f, 80f);
			obstaculo3[4].setPosition(obstaculo3[3].getX()+230f, 80f);
			obstaculo6SP[8].setPosition(obstaculo4[3].getX()+568f, 489f);
			obstaculo7[8].setPosition(obstaculo6SP[8].getX()+578f, 80f);
	
			obstaculo1[10].setPosition(obstaculo7[8].getX()+555f, 150f);
			obstaculo1[11].setPosition(obstaculo1[10].getX()+280f, 80f);
			obstaculo1[12].setPosition(obstaculo1[11].getX()+280f, 150f);
			obstaculo1[13].setPosition(obstaculo1[12].getX()+280f, 80f);
		
			obstaculo2[2].setPosition(obstaculo1[10].getX()-20.5f, obstaculo1[10].getY()+98f);
			obstaculo2[3].setPosition(obstaculo1[12].getX()-20.5f, obstaculo1[12].getY()+98f);

			obstaculosEtapas=6;
		}
		
		else if(obstaculosContage==94 && obstaculosEtapas==6)
		{
			// Raises chao1 to -100 and places this wave at Y 255 and above to match the raised
			// floor; render then passes the raised height to chao2 when chao2 next wraps.
			chao1.setY(-100f);
			obstaculo2[4].setPosition(obstaculo1[13].getX()+1030f, 255f);
			obstaculo2[5].setPosition(obstaculo2[4].getX()+520f, 255f);
			obstaculo2[6].setPosition(obstaculo2[5].getX()+1040f, 368f);
			obstaculo1[14].setPosition(obstaculo2[4].getX()+20.5f, obstaculo2[4].getY()+148f);
			obstaculo8[4].setPosition(obstaculo2[5].getX()+487.5f, 195f);
			obstaculo1[15].setPosition(obstaculo2[6].getX()+20.5f, 325f);
			obstaculo1[16].setPosition(obstaculo1[15].getX()+280f, 255f);
			obstaculo1[17].setPosition(obstaculo1[16].getX()+280f, 325f);
			obstaculo1[18].setPosition(obstaculo1[17].getX()+280f, 255f);

			obstaculo2[7].setPosition(obstaculo1[18].getX()+479f, 255f);
			obstaculo2[8].setPosition(obstaculo2[7].getX()+520f, 255f);
			obstaculo2[9].setPosition(obstaculo2[8].getX()+1040f, 368f);
			obstaculo1[19].setPosition(obstaculo2[7].getX()+20.5f, obstaculo2[7].getY()+148f);
			obstaculo8[5].setPosition(obstaculo2[8].getX()+487.5f, 195f);
			obstaculo1[0].setPosition(obstaculo2[9].getX()+20.5f, 325f);
			obstaculo1[1].setPosition(obstaculo1[0].getX()+280f, 255f);
			obstaculo1[2].setPosition(obstaculo1[1].getX()+280f, 325f);
			obstaculo1[3].setPosition(obstaculo1[2].getX()+280f, 255f);
			
			diamantes2[0].setPosition(obstaculo2[4].getX()+20.5f, 555f);
			
			diamantes2[1].setPosition(obstaculo2[5].getX(), 555f);
			diamantes2[2].setPosition(obstaculo2[5].getX()+42f, 555f);
	
			diamantes2[3].setPosition(obstaculo1[15].getX()+140f, 289f);
			diamantes2[4].setPosition(obstaculo1[16].getX()+140f, 289f);
			diamantes2[5].setPosition(obstaculo1[17].getX()+140f, 289f);
	
			diamantes2[6].setPosition(obstaculo2[7].getX()+20.5f, 555f);

			diamantes2[7].setPosition(obstaculo2[8].getX(), 555f);
			diamantes2[8].setPosition(obstaculo2[8].getX()+42f, 555f);
			
			diamantes2[9].setPosition(obstaculo1[0].getX()+140f, 289f);	
			diamantes2[10].setPosition(obstaculo1[1].getX()+140f, 289f);
			diamantes2[11].setPosition(obstaculo1[2].getX()+140f, 289f);
		
			obstaculosEtapas=7;
		}
		
		else if(obstaculosContage==115 && obstaculosEtapas==7)
		{
			// Continues on the raised floor with pool-3 pieces at Y 255 and door and gate pairs
			// reusing indices 0 and 1.
			obstaculo3[0].setPosition(obstaculo1[3].getX()+479f, 255f);
			obstaculo3[1].setPosition(obstaculo3[0].getX()+148f, 255f);
			obstaculo3[2].setPosition(obstaculo3[1].getX()+148f, 255f);
			obstaculo2[10].setPosition(obstaculo3[2].getX()+585f, 368f);
			obstaculo1[4].setPosition(obstaculo2[10].getX()+20.5f, 325f);
			obstaculo1[5].setPosition(obstaculo1[4].getX()+280f, 255f);
			
			obstaculo3[3].setPosition(obstaculo1[5].getX()+479f, 255f);
			obstaculo3[4].setPosition(obstaculo3[3].getX()+148f, 255f);			
			obstaculo6SP[0].setPosition(obstaculo3[4].getX()+148f, 489f);			
			obstaculo7[0].setPosition(obstaculo6SP[0].getX()+578f, 255f);		
			obstaculo3[5].setPosition(obstaculo7[0].getX()+555f, 255f);

			obstaculo3[6].setPosition(obstaculo3[5].getX()+148f, 255f);
			obstaculo3[7].setPosition(obstaculo3[6].getX()+148f, 255f);
			obstaculo2[11].setPosition(obstaculo3[7].getX()+585f, 368f);
			obstaculo1[6].setPosition(obstaculo2[11].getX()+20.5f, 325f);
			obstaculo1[7].setPosition(obstaculo1[6].getX()+280f, 255f);

			obstaculo3[8].setPosition(obstaculo1[7].getX()+479f, 255f);
			obstaculo3[9].setPosition(obstaculo3[8].getX()+148f, 255f);
			obstaculo6SP[1].setPosition(obstaculo3[9].getX()+148f, 489f);
			obstaculo7[1].setPosition(obstaculo6SP[1].getX()+578f, 255f);

			obstaculo2[12].setPosition(obstaculo7[1].getX()+595f, 368f);
			obstaculo1[8].setPosition(obstaculo2[12].getX()+20.5f, 325f);
			obstaculo1[9].setPosition(obstaculo1[8].getX()+280f, 255f);
			obstaculo1[10].setPosition(obstaculo1[9].getX()+280f, 325f);
			obstaculo1[11].setPosition(obstaculo1[10].getX()+280f, 255f);
			obstaculo1[12].setPosition(obstaculo1[11].getX()+280f, 325f);
			obstaculo1[13].setPosition(obstaculo1[12].getX()+280f, 255f);
			
			obstaculosEtapas=8;
		}
		
		else if(obstaculosContage==138 && obstaculosEtapas==8)
		{
			// Returns chao2 to -275; render lowers chao1 to match when chao1 next wraps, and this
			// wave goes back to floor heights around Y 80.
			chao2.setY(-275f);
			obstaculo4[0].setPosition(obstaculo1[13].getX()+479f, 163f);
			obstaculo4[1].setPosition(obstaculo4[0].getX()+131f, 163f);
			obstaculo4[2].setPosition(obstaculo4[1].getX()+131f, 163f);
			obstaculo4[3].setPosition(obstaculo4[2].getX()+173f, 123f);
			obstaculo4[4].setPosition(obstaculo4[3].getX()+131f, 123f);
			obstaculo3[10].setPosition(obstaculo4[0].getX()+40f, 80f);
			obstaculo3[11].setPosition(obstaculo4[2].getX()-57f, 80f);
			obstaculo3[12].setPosition(obstaculo4[4].getX()+131f, 80f);
			obstaculo1[14].setPosition(obstaculo4[2].getX()+89f, obstaculo4[2].getY()+62f);
			obstaculo1[15].setPosition(obstaculo4[2].getX()+131f, 80f);
			// Rising blocks are placed on top of obstaculo3 pieces, 83 above their Y.
			obstaculo8[0].setPosition(obstaculo3[12].getX(), obstaculo3[12].getY()+83f);
			
			obstaculo2[13].setPosition(obstaculo3[12].getX()+800f, 80f);
			obstaculo2[14].setPosition(obstaculo3[12].getX()+800f, 228f);
			obstaculo4[5].setPosition(obstaculo2[13].getX()+520f, 163f);
			obstaculo4[6].setPosition(obstaculo4[5].getX()+131f, 163f);
			obstaculo4[7].setPosition(obstaculo4[6].getX()+131f, 163f);
			obstaculo4[8].setPosition(obstaculo4[7].getX()+173f, 123f);
			obstaculo4[9].setPosition(obstaculo4[8].getX()+131f, 123f);
			obstaculo3[13].setPosition(obstaculo4[5].getX()+40f, 80f);
			obstaculo3[14].setPosition(obstaculo4[7].getX()-57f, 80f);
			obstaculo3[15].setPosition(obstaculo4[9].getX()+131f, 80f);
			obstaculo1[16].setPosition(obstaculo4[7].getX()+89f, obstaculo4[7].getY()+62f);
			obstaculo1[17].setPosition(obstaculo4[7].getX()+131f, 80f);
			obstaculo8[1].setPosition(obstaculo3[15].getX(), obstaculo3[15].getY()+83f);
			obstaculo2[15].setPosition(obstaculo3[15].getX()+800f, 80f);
			obstaculo2[16].setPosition(obstaculo3[15].getX()+800f, 228f);

			diamantes2[0].setPosition(obstaculo4[0].getX()+89f, obstaculo4[0].getY()+62f);
			diamantes2[1].setPosition(obstaculo4[3].getX()+89f, obstaculo4[3].getY()+62f);
			diamantes2[2].setPosition(obstaculo2[13].getX(), 500f);
			diamantes2[3].setPosition(obstaculo2[13].getX()+42f, 500f);
			diamantes2[4].setPosition(obstaculo4[5].getX()+89f, obstaculo4[5].getY()+62f);
			diamantes2[5].setPosition(obstaculo4[8].getX()+89f, obstaculo4[8].getY()+62f);
			diamantes2[6].setPosition(obstaculo2[15].getX(), 500f);
			diamantes2[7].setPosition(obstaculo2[15].getX()+42f, 500f);

			obstaculosEtapas=9;
		}
		
		else if(obstaculosContage==168 && obstaculosEtapas==9)
		{
			// Each pool-4 platform pair gets a rising block beside it and further blocks at Y 20
			// and 320, then a door and gate pair.
			obstaculo4[10].setPosition(obstaculo2[16].getX()+800f, 163f);
			obstaculo4[11].setPosition(obstaculo4[10].getX()+500f, 163f);
			obstaculo3[16].setPosition(obstaculo4[10].getX()+65.5f, 80f);
			obstaculo3[17].setPosition(obstaculo4[11].getX()-82.5f, 80f);
			obstaculo8[2].setPosition(obstaculo4[10].getX()+131f, obstaculo4[10].getY()-2f);
			obstaculo8[3].setPosition(obstaculo4[11].getX()+568f, 20f);
			obstaculo8[4].setPosition(obstaculo4[11].getX()+568f, 320f);
			obstaculo6SP[0].setPosition(obstaculo8[3].getX()+585f, 244.5f);
			obstaculo7[0].setPosition(obstaculo6SP[0].getX()+578f, 80f);

			obstaculo4[12].setPosition(obstaculo7[0].getX()+835f, 163f);
			obstaculo4[13].setPosition(obstaculo4[12].getX()+500f, 163f);
			obstaculo3[18].setPosition(obstaculo4[12].getX()+65.5f, 80f);
			obstaculo3[19].setPosition(obstaculo4[13].getX()-82.5f, 80f);
			obstaculo8[5].setPosition(obstaculo4[12].getX()+131f, obstaculo4[12].getY()-2f);
			obstaculo8[6].setPosition(obstaculo4[13].getX()+568f, 20f);
			obstaculo8[7].setPosition(obstaculo4[13].getX()+568f, 320f);
			obstaculo6SP[1].setPosition(obstaculo8[6].getX()+585f, 244.5f);
			obstaculo7[1].setPosition(obstaculo6SP[1].getX()+578f, 80f);
			
			obstaculosEtapas=10;
		}
		
		else if(obstaculosContage==186 && obstaculosEtapas==10)
		{
		  // Last wave: stacked obstaculo1 and obstaculo2 groups with doors at Y 123 and gates 2 to
		  // 5, ending with obstaculo7[5], which the final stage waits on.
		  obstaculo1[0].setPosition(obstaculo7[1].getX()+555f, 80f);
			obstaculo1[1].setPosition(obstaculo7[1].getX()+555f, 144.5f);
			obstaculo1[2].setPosition(obstaculo1[0].getX()+63f, 80f);
			obstaculo1[3].setPosition(obstaculo1[2].getX()+63f, 80f);
			obstaculo6SP[2].setPosition(obstaculo1[3].getX()-21f, 123f);
			obstaculo2[0].setPosition(obstaculo6SP[2].getX()+600f, 80f);
			obstaculo2[1].setPosition(obstaculo6SP[2].getX()+600f, 228f);
		  obstaculo1[4].setPosition(obstaculo2[0].getX()+520f, 80f);
			obstaculo1[5].setPosition(obstaculo2[0].getX()+520f, 144.5f);
			obstaculo1[6].setPosition(obstaculo1[4].getX()+63f, 80f);
			obstaculo1[7].setPosition(obstaculo1[6].getX()+63f, 80f);
			obstaculo6SP[3].setPosition(obstaculo1[7].getX()-21f, 123f);
			obstaculo2[2].setPosition(obstaculo6SP[3].getX()+600f, 80f);
			obstaculo2[3].setPosition(obstaculo6SP[3].getX()+600f, 228f);
			obstaculo7[2].setPosition(obstaculo2[3].getX()+520f, 80f);
			obstaculo7[3].setPosition(obstaculo7[2].getX()+131f, 80f);
				
			obstaculo1[8].setPosition(obstaculo7[3].getX()+555f, 80f);
			obstaculo1[9].setPosition(obstaculo7[3].getX()+555f, 144.5f);
			obstaculo1[10].setPosition(obstaculo1[8].getX()+63f, 80f);
			obstaculo1[11].setPosition(obstaculo1[10].getX()+63f, 80f);
			obstaculo6SP[4].setPosition(obstaculo1[11].getX()-21f, 123f);
			obstaculo2[4].setPosition(obstaculo6SP[4].getX()+600f, 80f);
			obstaculo2[5].setPosition(obstaculo6SP[4].getX()+600f, 228f);
		  obstaculo1[12].setPosition(obstaculo2[4].getX()+520f, 80f);
			obstaculo1[13].setPosition(obstaculo2[4].getX()+520f, 144.5f);
			obstaculo1[14].setPosition(obstaculo1[12].getX()+63f, 80f);
			obstaculo1[15].setPosition(obstaculo1[14].getX()+63f, 80f);
			obstaculo6SP[5].setPosition(obstaculo1[15].getX()-21f, 123f);
			obstaculo2[6].setPosition(obstaculo6SP[5].getX()+600f, 80f);
			obstaculo2[7].setPosition(obstaculo6SP[5].getX()+600f, 228f);
			obstaculo7[4].setPosition(obstaculo2[6].getX()+520f, 80f);
			obstaculo7[5].setPosition(obstaculo7[4].getX()+131f, 80);

			diamantes2[0].setPosition(obstaculo2[0].getX(), 500f);
			diamantes2[1].setPosition(obstaculo2[0].getX()+42f, 500f);
			diamantes2[2].setPosition(obstaculo2[2].getX(), 500f);
			diamantes2[3].setPosition(obstaculo2[2].getX()+42f, 500f);
			diamantes2[4].setPosition(obstaculo2[4].getX(), 500f);
			diamantes2[5].setPosition(obstaculo2[4].getX()+42f, 500f);
			diamantes2[6].setPosition(obstaculo2[6].getX(), 500f);
			diamantes2[7].setPosition(obstaculo2[6].getX()+42f, 500f);
			
			obstaculosEtapas=11;
		}
		
		else if(obstaculosContage==220 && obstaculosEtapas==11)
		{
			// The ending starts only after the last gate has been parked; the music stops and the
			// pole sound plays once, on the first frame paraPoste is set.
			if(obstaculo7[5].getX()<=-118f && !venceu)
			{
				// Until the pole is clamped to exactly 725 in render, paraPoste keeps being set;
				// on the frame it equals 725, venceu is set instead.
				if(poste.getX()!=725f)
				{
			 		if(!paraPoste)
				 	{
				 		mscFase5.stop();
				 		sndMastroEBandeira.play();
				 	}
				 	paraPoste=true;
				}
				else if(!venceu)
				{
			 		venceu=true;
				}
			}
			// After the win the ball in the current mode slides right 8 pixels per frame up to X
			// 1000; worked: from 192 it passes 725 after 67 frames at 728, which starts the flag
			// rise.
			if(venceu && !pauseActive)
		 	{
			 	switch(bolas)
			 	{
			 		case 1:
				 		if(bolaSP.getX()<1000f)
				 		{
					 		bolaSP.translateX(velocidade);
				 		}
				 		if(bolaSP.getX()>=725f)
				 		{
					 		if(!paraBandeira)
					 		{
						 		paraBandeira=true;
						 		
					 		}
				 		}
			 		break;
				 
			 		case 2:
				 		if(bolaGrandeSP.getX()<1000f)
				 		{
					 		bolaGrandeSP.translateX(velocidade);
				 		}
				 		if(bolaGrandeSP.getX()>=725f)
				 		{
					 		if(!paraBandeira)
						 	{
						 		paraBandeira=true;
						 		
						 	}
				 		}
			 		break;
				 
			 		case 3:
				 		if(bolaPequenaSP.getX()<1000f)
				 		{
					 		bolaPequenaSP.translateX(velocidade);
				 		}
				 		if(bolaPequenaSP.getX()>=725f)
				 		{
					 		if(!paraBandeira)
					 		{
						 		paraBandeira=true;
						 		
						 	}
				 		}
			 		break;
			 	}		
			}
		}
	}
	
	/**
	 * Draws the pause panel over the frozen scene; the buttons are moved back to their pause
	 * positions each time because the game-over panel uses other positions and touchDown tests the
	 * current ones.
	 */
	private void pauseActive(SpriteBatch spriteBatch)
	{
		spriteBatch.draw(cenarioPause, 0, 0);
		spriteBatch.draw(tituloPause, 379.5f, 403.5f);
	
		// Worked centring: the icon starts at 500 minus half of the icon width plus the measured
		// "0" width, and the count is drawn 86 pixels right of that.
		spriteBatch.draw(iconeDiamante, 500f-(iconeDiamante.getWidth()+glyphLayout.width)/2, 254f);
		fntContagem.draw(spriteBatch, ""+(int)diamantesContagem, (500f-(iconeDiamante.getWidth()+glyphLayout.width)/2)+86, 313f);

		btnVoltar.setPosition(320f, 107f);
		spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		btnReiniciar.setPosition(448f, 92f);
		spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		btnJogar.setPosition(570, 104.5f);
		spriteBatch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
		
		spriteBatch.draw(barraDaFase, 271f, 490f);
		bolaBarraSP.draw(spriteBatch);
	}
	
	/**
	 * Draws the game-over panel: same layout as pause but with its own title, no play button, and
	 * the back and restart buttons shifted right to 378 and 510.
	 */
	private void fimDeJogoActive(SpriteBatch spriteBatch)
	{
		spriteBatch.draw(cenarioPause, 0, 0);
		spriteBatch.draw(tituloFimDeJogo, 300f, 402.5f);
	
		spriteBatch.draw(iconeDiamante, 500f-(iconeDiamante.getWidth()+glyphLayout.width)/2, 254f);
		fntContagem.draw(spriteBatch, ""+(int)diamantesContagem, (500f-(iconeDiamante.getWidth()+glyphLayout.width)/2)+86, 313f);
	
		btnVoltar.setPosition(378f, 107f);
		spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		btnReiniciar.setPosition(510f, 92f);
		spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
		
		spriteBatch.draw(barraDaFase, 271f, 490f);
		bolaBarraSP.draw(spriteBatch);
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		// The BACK key pauses during play, or leaves the stage from the start overlay, pause or
		// game-over panel.
		if(keycode == Keys.BACK)
		{
			// Pausing saves the diamond best if higher, sets the sndEntrando cue and pauses all
			// running audio, matching the pause button in touchDown.
			if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
			{
				pauseActive=true;
				
				short pontosFase10=(short) d_menuPrincipal.getInteger("ptsFase10", 0);
				if(diamantesContagem>pontosFase10)
				{
					d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
					d_menuPrincipal.flush();
				}
				a_ballTown.putBoolean("sndEntrando", true);
				a_ballTown.flush();
			
				sndbolaEscudo.pause();
				sndPortao.pause();
				mscFase5.pause();
			}
			else if(inicioDoJogo || pauseActive || fimDeJogoActive)
			{
				// Leaving raises dispose2 with "layout" set to 3 and the sndSaindo cue; in the
				// half second between a crash and the game-over panel neither branch applies and
				// BACK does nothing.
				dispose2=true;
				a_ballTown.putInteger("layout", 3);
				a_ballTown.flush();
				
				a_ballTown.putBoolean("sndSaindo", true);
				a_ballTown.flush();
			}
		}
		// Every callback returns false, leaving the event unhandled for any other processor.
		return false;
	}
	
	@Override
	public boolean keyUp(int keycode){
		return false;
	}
	
	@Override
	public boolean keyTyped(char character){
		return false;
	}
	
	/**
	 * Buttons are tested in order pause, back, restart, play; a touch that hits none of them jumps
	 * during play or starts the stage from the overlay.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
  	// Screen Y grows downward, so it is flipped into the bottom-up space that sprite positions
  	// use.
  	float screenX2=Gdx.graphics.getHeight()-screenY;
  	// Each button edge and size is grown by calculoX or calculoY percent; worked: with calculoX 20
  	// the pause button's left edge moves from 900 to 1080 and its width grows by a fifth; the
  	// pause button only works during active play.
  	if(screenX>=btnPause.getX()+(btnPause.getX()*calculoX/100) && screenX<=btnPause.getX()+(btnPause.getX()*calculoX/100)+(btnPause.getWidth()+(btnPause.getWidth()*calculoX/100)) && screenX2>=btnPause.getY()+(btnPause.getY()*calculoY/100) && screenX2<=btnPause.getY()+(btnPause.getY()*calculoY/100)+(btnPause.getHeight()+(btnPause.getHeight()*calculoY/100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
  	{
	  	pauseActive=true;
	  	
	  	short pontosFase10=(short) d_menuPrincipal.getInteger("ptsFase10", 0);
	  	if(diamantesContagem>pontosFase10)
	  	{
		  	d_menuPrincipal.putInteger("ptsFase10", diamantesContagem);
		  	d_menuPrincipal.flush();
		  }
		  a_ballTown.putBoolean("sndEntrando", true);
		  a_ballTown.flush();
	  	
	  	sndbolaEscudo.pause();
			sndPortao.pause();
			mscFase5.pause();
  	}
  	else if(screenX>=btnVoltar.getX()+(btnVoltar.getX()*calculoX/100) && screenX<=btnVoltar.getX()+(btnVoltar.getX()*calculoX/100)+(btnVoltar.getWidth()+(btnVoltar.getWidth()*calculoX/100)) && screenX2>=btnVoltar.getY()+(btnVoltar.getY()*calculoY/100) && screenX2<=btnVoltar.getY()+(btnVoltar.getY()*calculoY/100)+(btnVoltar.getHeight()+(btnVoltar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive))
  	{
	  	// The back button works from either panel and leaves with "layout" 3, like the BACK key.
	  	dispose2=true;
	  	a_ballTown.putInteger("layout", 3);
	  	a_ballTown.putBoolean("sndSaindo", true);
	  	a_ballTown.flush();
	  }
  	else if(screenX>=btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100) && screenX<=btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100)+(btnReiniciar.getWidth()+(btnReiniciar.getWidth()*calculoX/100)) && screenX2>=btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100) && screenX2<=btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100)+(btnReiniciar.getHeight()+(btnReiniciar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive))
  	{
	  	a_ballTown.putBoolean("sndEntrando", true);
		  a_ballTown.flush();
	  	// Restart sets load before disposing, so the next onRender rebuilds every asset and resets
	  	// all state through load.
	  	load=true;
	  	dispose();
	  }
	  else if(screenX>=btnJogar.getX()+(btnJogar.getX()*calculoX/100) && screenX<=btnJogar.getX()+(btnJogar.getX()*calculoX/100)+(btnJogar.getWidth()+(btnJogar.getWidth()*calculoX/100)) && screenX2>=btnJogar.getY()+(btnJogar.getY()*calculoY/100) && screenX2<=btnJogar.getY()+(btnJogar.getY()*calculoY/100)+(btnJogar.getHeight()+(btnJogar.getHeight()*calculoY/100)) && pauseActive && !fimDeJogoActive)
	  {
	  	// Play only resumes from pause, not from game over; the gate sound is resumed while the
	  	// looping ball sound and music are played again.
	  	pauseActive=false;
	  	
	  	a_ballTown.putBoolean("sndEntrando", true);
		  a_ballTown.flush();
	  	
	  	sndbolaEscudo.play();
			sndPortao.resume();
			mscFase5.play();
	  }
		else if(!inicioDoJogo && !pauseActive && !fimDeJogoActive)
	  {
	  	// A held finger makes each landing bounce back up; touchUp clears it.
	  	bolaPulos2=true;
	  	// Allows two jumps before the ball lands again, since landing resets bolaPulos1 to 0.
	  	if(bolaPulos1==0 || bolaPulos1==1)
	  	{
	  		bolaV=bolaParaV;
		  	bolaPulos1++;
		  	sndPulando.play(ligadoDesligadoSom);
		  	psndQuicando=true;
				// The ball sound is muted during the jump; the landing code restores it and plays
				// the bounce sound because psndQuicando is set.
				sndbolaEscudo.setVolume(0);
			}
	  }
	  else if(inicioDoJogo)
	  {
	  	// The first tap on the overlay starts movement and audio; later taps are handled by the
	  	// jump branch.
	  	inicioDoJogo=false;
	  	
	  	a_ballTown.putBoolean("sndEntrando", true);
		  a_ballTown.flush();
			
			sndbolaEscudo.play();
			mscFase5.play();
	  }
	  
		return false;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}
	
	/**
	 * Releasing any finger stops the automatic bounce on landing.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		bolaPulos2=false;
	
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
