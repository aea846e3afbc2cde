/*
 * Runs one side-scrolling level with libGDX: load builds every sprite, sound and flag, render
 * draws and advances one frame, and the InputProcessor callbacks change state from touches and the
 * back key. The owner sets load and then calls onRender every frame; onRender rebuilds the level
 * on the first call after load is set and then renders. Movement is gated on shared flags
 * (inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause, venceu), so the same draw code serves
 * the start screen, play, pause, crash, game over and finish. Obstacles, diamonds and capsules
 * come from fixed pools that park left of the screen and are repositioned in batches whenever
 * obstaculosContage, the count of obstacles that have reached the ball's area, hits the next
 * stage's threshold. Results go to Preferences, and dispose2 is raised for the owner to read.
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
 * Registers itself as the input processor inside load, so touches and keys reach this level only
 * after the first onRender that follows load being set.
 */
public class J_Fase5_Etapa2_Bola1 implements InputProcessor
{
	/**
	 * Named Preferences stores read and written here: a_ballTown holds layout, the sndEntrando and
	 * sndSaindo flags and the showInterstitialAd counter; d_menuPrincipal holds the best diamond
	 * count under ptsFase10 and telaMenssagemActive; e_menuFase holds etapas; j_mundo5 holds a
	 * counter bumped on each game over; v_configuracoes holds the sound and music switches, read
	 * once in load.
	 */
	private Preferences a_ballTown,d_menuPrincipal,e_menuFase,j_mundo5,v_configuracoes;
	
	/**
	 * pchao tracks which ground tile still has to follow a height change (1, then 2, then 3);
	 * velocidade is the per-frame scroll in pixels for ground, pools, capsules, diamonds, the pole
	 * and the finishing ball; obstaculosEtapas is the next stage to place (1 to 11); bolas selects
	 * the branch in bolas() (1, 2, 3 for bolaSP, bolaGrandeSP, bolaPequenaSP, 4 for the crash);
	 * bolaPulos1 counts jumps since the last landing.
	 */
	private byte pchao,velocidade,obstaculosEtapas,bolas,bolaPulos1;
	/**
	 * The PTS arrays mark pool entries already added to obstaculosContage; obstaculo6AC marks a
	 * switch whose animation is running; obstaculo7Boolean marks a gate that is rising;
	 * obstaculo8Boolean means the matching obstaculo8 has yet to record its start height;
	 * bolaPulos2 is true while a finger is held; psndQuicando and psndDestruicao make the landing
	 * and destruction sounds play once; paraPoste and paraBandeira start the pole slide and the
	 * flag rise.
	 */
	private boolean inicioDoJogo,venceu,fimDeJogoActive,pauseActive,psndQuicando,psndDestruicao,obstaculo7PTS[],obstaculo6PTS[],obstaculo8PTS[],obstaculo8Boolean[],
	obstaculos1PTS[],obstaculos2PTS[],obstaculos3PTS[],obstaculos4PTS[],obstaculo6AC[],colidiuPause,paraPoste,paraBandeira,obstaculo7Boolean[],bolaPulos2;
	/**
	 * diamantesContagem is the score shown and saved; obstaculosContage counts pool entries that
	 * have entered the x window 0 to 176, and drives both the stage switch and the progress
	 * marker.
	 */
	private short diamantesContagem,obstaculosContage;
	/**
	 * Sound and music volumes are 0 or 1 from settings. Every DE value is an animation clock in
	 * seconds, advanced by frame delta and reset after its last frame; venceu2 is the clock that
	 * runs once the flag is at the top. bolaY is the ball height, bolaV its per-frame fall
	 * (negative means rising), bolaG the per-frame gravity added to bolaV, and bolaParaV the value
	 * a jump sets.
	 */
	private float ligadoDesligadoSom,ligadoDesligadoMusica,venceu2,obstaculo8Inicio[],obstaculo6DE[],capsulaNormalDE,capsulaMaisDE,capsulaMenosDE,bolaBarraDE,bolaDestruidaDE,
	bolaDE,bolaGrandeDE,bolaPequenaDE,bolaY,bolaV,bolaParaV,bolaG,dedoDE,diamantesDE,animacaoToxaDE;
	/**
	 * load is set by the owner and by the restart button to make the next onRender rebuild the
	 * level; dispose2 is only written here, never read, and tells the owner the level is done.
	 */
	protected boolean load,dispose2;
	/**
	 * Percentages by which screen pixels exceed layout coordinates; the owner sets them, and
	 * touchDown scales every button box by them before comparing with the raw touch position.
	 */
	protected int calculoX,calculoY;
	/**
	 * Measured once in load for the text "0"; both overlays centre the diamond icon and count with
	 * this width rather than the width of the current count.
	 */
	private GlyphLayout glyphLayout;
	private BitmapFont fntContagem;
	private Sprite telaEscura,dedoSP,btnPause,btnVoltar,btnReiniciar,btnJogar,cenario1,cenario2,animacaoToxaSP,poste,bandeira,chao1,chao2,colisorBola,colisorBolaGrande,colisorBolaPequena,bolaSP,
	bolaGrandeSP,bolaPequenaSP,bolaDestruidaSP,bolaBarraSP,capsulaNormalSP,capsulaMaisSP,capsulaMenosSP,diamantesSP;
	/**
	 * Pools of 20 sprites per obstacle kind plus the diamond position holders; a stage places some
	 * entries ahead of the screen and the rest stay parked left of x 0. obstaculo5 is a single
	 * sprite that render pins to the first ground tile.
	 */
	private Sprite diamantes2[],obstaculo1[],obstaculo2[],obstaculo3[],obstaculo4[],obstaculo5,obstaculo6SP[],obstaculo7[],obstaculo8[];
	private Texture cenarioPause,tituloPause,tituloFimDeJogo,iconeDiamante,barraDaFase;
	private TextureAtlas dedoTA,animacaoToxaTA,bolaTA,bolaGrandeTA,bolaPequenaTA,bolaDestruidaTA,bolaBarraTA,capsulaNormalTA,capsulaMaisTA,capsulaMenosTA,diamantesTA,obstaculo6TA[];
	/**
	 * Collision boxes kept in step with their sprites; the three ball boxes come from separate
	 * collider images offset inside the drawn ball, not from the ball sprites.
	 */
	private Rectangle chao2Rectangle,rectangleBola,rectangleBolaGrande,rectangleBolaPequena,rectangleObstaculo5,rectangleCapsulaNormal,rectangleCapsulaMais,rectangleCapsulaMenos;
	/**
	 * Per-pool boxes; obstaculos moves each one only while its sprite is moving, so a parked
	 * sprite keeps the box from its last moving frame, which is also left of the screen.
	 */
	private Rectangle rectangleObstaculo1[],rectangleObstaculo2[],rectangleObstaculo3[],rectangleObstaculo4[],rectangleDiamante[],obstaculo6Rectangle[],obstaculo7Rectangle[],obstaculo8Rectangle[];
    /**
     * sndBolaTochaDeFogo loops for the whole run, is muted from a jump until the next landing and
     * is stopped on crash or win; sndMastroEBandeira starts when the pole begins to slide in.
     */
    private Music mscFase5,sndBolaTochaDeFogo,sndMastroEBandeira;
    private Sound sndPulando,sndQuicando,sndDestruicao,sndPortao,sndFechadura,
    sndCapsulaNormal,sndCapsulaMais,sndCapsulaMenos,sndDiamantes;
	
	/**
	 * Called each frame by the owner. When load is set it builds the level first and clears the
	 * flag, so a restart requested in touchDown, which disposes and sets load, rebuilds before
	 * anything freed is drawn again.
	 */
	protected void onRender(SpriteBatch batch)
	{
		if(load == true)
		{
			load();
			load = false;
		}
		
		render(batch);
	}
	
	
	
	/**
	 * Builds the whole level from scratch: assets, pool sprites parked at their move thresholds,
	 * physics constants and state flags. It runs on the first onRender after load is set and again
	 * on each restart, each time creating new textures, atlases and sounds, so every run pairs
	 * with a dispose().
	 */
	private void load()
    {
    	// From here on touches and keys go to this object; until then the level receives no input.
    	Gdx.input.setInputProcessor(this);
    	
    	a_ballTown        = Gdx.app.getPreferences("A_BallTown");
	    d_menuPrincipal   = Gdx.app.getPreferences("D_MenuPrincipal");
	    e_menuFase        = Gdx.app.getPreferences("E_MenuFase");
	    j_mundo5          = Gdx.app.getPreferences("J_Mundo5");
	    v_configuracoes   = Gdx.app.getPreferences("V_Configuracoes");
	    
	    // Start state: inicioDoJogo holds all play movement until the first touch. velocidade 8 is
	    // applied per frame, not scaled by delta time, so scroll speed follows the frame rate.
	    inicioDoJogo      = true;
	    venceu            = false;
		velocidade        = 8;
	    colidiuPause      = false;
	   
	    telaEscura        = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
		telaEscura.setSize(1000, 600);
		telaEscura.setPosition(0, 0);

		dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
		dedoSP  = new Sprite(dedoTA.findRegion("0"));
		dedoSP.setPosition(456, 224);
		dedoDE = 0;

		// The two background tiles start 2000 apart and scroll together; render moves each back to
		// x 2000 when it reaches -2000.
		cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
		cenario1.setPosition(0, 0);
		cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
		cenario2.setPosition(2000, 0);
		
		animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
		animacaoToxaSP  = new Sprite(animacaoToxaTA.findRegion("0"));
		animacaoToxaDE = 0;
		
		iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
		fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));
		glyphLayout = new GlyphLayout();
		// Measures "0" once for the overlay centring; the count shown later may be wider than
		// this.
		glyphLayout.setText(fntContagem,"0");
		diamantesContagem   = 0;

		barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");

		// The progress marker uses its own atlas instance of the bolaPequena art, is drawn at 107
		// by 100 and starts at the bar's left end, x 236.5.
		bolaBarraTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt"); 
		bolaBarraSP  = new Sprite(bolaBarraTA.findRegion("0"));
		bolaBarraSP.setSize(107, 100);
		bolaBarraSP.setPosition(236.5f, 462.5f);
		bolaBarraDE = 0;

		// Pause button at the top right; the pause and game-over panels, titles and buttons below
		// are all drawn by the overlay methods and hit-tested in touchDown.
		btnPause = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/b-pause/0.png"));
		btnPause.setPosition(900, 490);
		pauseActive  = false;
		cenarioPause = new Texture("j-fase5/a-parte1/a-imagens/b-pause/1.png");
		tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
		btnVoltar =    new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(320,107);
		btnReiniciar =  new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
		btnReiniciar.setPosition(448,92);
		btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
		btnJogar.setPosition(570,104.5f);

		fimDeJogoActive  = false;
		tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

		bolas = 1;
		// Jump physics in frame units: a jump sets bolaV to -12.5 and gravity adds 0.5 per frame,
		// so the ball rises for 25 frames and peaks 12.5 + 12 + ... + 0.5 = 162.5 pixels above
		// takeoff. bolaY 76 is just under the chao1 floor of 77 (y -275 plus 352), so the floor
		// checks lift it on the first frame even before play begins.
		bolaY = 76; bolaV = 0; bolaParaV = -12.5f; bolaG = 0.5f; bolaPulos1 = 0; bolaPulos2 = false;
		
		bolaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
		bolaSP = new Sprite(bolaTA.findRegion("0"));
		bolaSP.setPosition(192,bolaY);
		bolaDE = 0;

		// Each ball form has its own collider image whose size sets the collision box; bolas()
		// moves the box every frame to the collider's offset inside the current ball sprite.
		colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
		colisorBola.setPosition(bolaSP.getX(), bolaY);
		rectangleBola = new Rectangle();
		rectangleBola.set(colisorBola.getX(),colisorBola.getY(),colisorBola.getWidth(),colisorBola.getHeight());
		bolaGrandeTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
		bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
		bolaGrandeSP.setPosition(159.5f,bolaY);
		bolaGrandeDE = 0;
		colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
		colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
		rectangleBolaGrande = new Rectangle();
		rectangleBolaGrande.set(colisorBolaGrande.getX(),colisorBolaGrande.getY(),colisorBolaGrande.getWidth(),colisorBolaGrande.getHeight());
		bolaPequenaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
		bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
		bolaPequenaSP.setPosition(191, bolaY);
		bolaPequenaDE = 0;
		colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
		colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
		rectangleBolaPequena = new Rectangle();
		rectangleBolaPequena.set(colisorBolaPequena.getX(),colisorBolaPequena.getY(),colisorBolaPequena.getWidth(),colisorBolaPequena.getHeight());
		bolaDestruidaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
		bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
		// The destroyed-ball sprite waits off screen; a crash moves it to x 180 next to the ball.
		bolaDestruidaSP.setPosition(-61,bolaY);
		bolaDestruidaDE = 0;
		// Stage 1 is placed on the first obstaculos() call, while the count is still 0.
		obstaculosEtapas = 1;
		obstaculosContage = 0;
		obstaculo1 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo1[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
			// Every entry loads its own Texture from the same file, so dispose() frees them one by
			// one. x -42 equals this pool's move threshold in obstaculos, so a parked entry
			// neither moves nor enters the count window, which starts above 0.
			obstaculo1[i].setPosition(-42, 88); 
		}
		rectangleObstaculo1 = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{  
			rectangleObstaculo1[i] = new Rectangle();
			rectangleObstaculo1[i].set(obstaculo1[i].getX(),obstaculo1[i].getY(),obstaculo1[i].getWidth(),obstaculo1[i].getHeight());	
		}
		obstaculos1PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculos1PTS[i] = false;
		}
		obstaculo2 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo2[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
			// Parked at -83, this pool's move threshold; every pool below follows the same rule
			// with its own value (-148, -131, -141, -118, -148).
			obstaculo2[i].setPosition(-83, 86);
		}
		rectangleObstaculo2 = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{   
			rectangleObstaculo2[i] = new Rectangle();
			rectangleObstaculo2[i].set(obstaculo2[i].getX(),obstaculo2[i].getY(),obstaculo2[i].getWidth(),obstaculo2[i].getHeight());	
		}
		obstaculos2PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculos2PTS[i] = false;
		}
		obstaculo3 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo3[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/2.png"));
			obstaculo3[i].setPosition(-148,88);
		}
		rectangleObstaculo3 = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{   
			rectangleObstaculo3[i] = new Rectangle();
			rectangleObstaculo3[i].set(obstaculo3[i].getX(),obstaculo3[i].getY(),obstaculo3[i].getWidth(),obstaculo3[i].getHeight());	
		}
		obstaculos3PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculos3PTS[i] = false;
		}
		obstaculo4 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo4[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/3.png"));
			obstaculo4[i].setPosition(-131, 88);
		}
		rectangleObstaculo4 = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{
			rectangleObstaculo4[i] = new Rectangle();
			rectangleObstaculo4[i].set(obstaculo4[i].getX(),obstaculo4[i].getY(),obstaculo4[i].getWidth(),obstaculo4[i].getHeight());	
		}
		obstaculos4PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculos4PTS[i] = false;
		}
		obstaculo5 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
		// obstaculo5 is not pooled: from the first live frame render pins it to chao1 at (chao1 x
		// - 12.5, chao1 y - 65), so it scrolls with that tile and is tested as a hazard by every
		// ball form.
		obstaculo5.setPosition(-25, 0);
		rectangleObstaculo5 = new Rectangle();
		rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(),obstaculo5.getWidth(), obstaculo5.getHeight());

		// Each switch has its own atlas, sprite, clock and active flag; switch i opens gate
		// obstaculo7[i], and every stage places pairs that share an index.
		obstaculo6TA = new TextureAtlas[20];
		obstaculo6SP = new Sprite[20];
		obstaculo6DE = new float[20];
		obstaculo6AC  = new boolean[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo6TA[i] = new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
			obstaculo6SP[i] = new Sprite(obstaculo6TA[i].findRegion("0"));
			obstaculo6SP[i].setPosition(-141, 80);
			obstaculo6DE[i] = 0; 
			obstaculo6AC[i] = false;
		}
		obstaculo6Rectangle = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{   
			obstaculo6Rectangle[i] = new Rectangle();
			obstaculo6Rectangle[i].set(obstaculo6SP[i].getX(),obstaculo6SP[i].getY(),obstaculo6SP[i].getWidth(),obstaculo6SP[i].getHeight());
		}
		obstaculo6PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculo6PTS[i] = false;
		}
		obstaculo7 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo7[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/6.png"));
			obstaculo7[i].setPosition(-118,80);
		}
		obstaculo7Rectangle = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{   
			obstaculo7Rectangle[i] = new Rectangle();
			obstaculo7Rectangle[i].set(obstaculo7[i].getX(),obstaculo7[i].getY(),obstaculo7[i].getWidth(),obstaculo7[i].getHeight());
		}
		obstaculo7Boolean = new boolean[20];
		for(int i= 0;i < 20;i++)
		{   
			obstaculo7Boolean[i] = false;
		}
		obstaculo7PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculo7PTS[i] = false;
		}
		obstaculo8 = new Sprite[20];
		for(int i= 0;i < 20;i++)
		{
			obstaculo8[i] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/7.png"));
			obstaculo8[i].setPosition(-148,80);
		}
		obstaculo8Rectangle = new Rectangle[20];
		for(int i= 0;i < 20;i++)
		{   
			obstaculo8Rectangle[i] = new Rectangle();
			obstaculo8Rectangle[i].set(obstaculo8[i].getX(),obstaculo8[i].getY(),obstaculo8[i].getWidth(),obstaculo8[i].getHeight());
		}
		obstaculo8PTS = new boolean[20];
		for(int i = 0;i < 20;i++)
		{
			obstaculo8PTS[i] = false;
		}
		obstaculo8Boolean = new boolean[20];
		obstaculo8Inicio = new float[20];
		for(int i= 0;i < 20;i++)
		{   
			// Starting true lets each rising obstacle record its y on the first frame it is within
			// x 0 to 500.
			obstaculo8Boolean[i] = true;
			obstaculo8Inicio[i] = 0;
		}
		capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
		capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
		// All three capsules park at x -68, their move threshold, and at y 267 until a stage
		// places them.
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
		// One animated diamond sprite is drawn at every position held in diamantes2; the 20
		// diamantes2 sprites only carry positions and collision boxes, parked at -42.
		diamantesSP = new Sprite(diamantesTA.findRegion("0"));
		diamantesDE = 0;
		diamantes2 = new Sprite[20];
		for(int i = 0;i < 20;i++)
		{
			diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
			diamantes2[i].setPosition(-42, -45);
		}
		rectangleDiamante = new Rectangle[20];
		for(int i = 0;i < 20;i++)
		{
			rectangleDiamante[i] = new Rectangle();
			rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(),diamantes2[i].getWidth(), diamantes2[i].getHeight());
		}
		poste = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
		poste.setPosition(1000, 80);
		bandeira = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
		// The pole starts at x 1000, the right edge of the layout; the flag is always drawn 20
		// pixels right of the pole, from y 76 up to 336 at the finish.
		bandeira.setPosition(poste.getX() + 20, 76);
		paraPoste = false;
		paraBandeira = false;
		venceu2 = 0;
		// 1 means no ground tile has changed height yet; see the wrap handling in render.
		pchao = 1;
		chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
		chao1.setPosition(0, -275);
		chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
		chao2.setPosition(2000, -275);
		chao2Rectangle = new Rectangle();
		// Only the second ground tile has a box, sized 2000 by 600 by hand; the ball treats any
		// frame it does not overlap this box as standing over chao1.
		chao2Rectangle.set(chao2.getX(),chao2.getY(),2000,600);
		
    	// Missing settings default to on; the 1 or 0 volume is passed to every play call and to
    	// the looping sounds.
    	if(v_configuracoes.getBoolean("ligadoDesligadoSom",true) == true){ligadoDesligadoSom = 1;}else{ligadoDesligadoSom = 0;}
        if(v_configuracoes.getBoolean("ligadoDesligadoMusica",true)==true){ligadoDesligadoMusica = 1;}else{ligadoDesligadoMusica = 0;}
        sndBolaTochaDeFogo  = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaRochaDeFogo.mp3"));
        sndBolaTochaDeFogo.setLooping(true);
        sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);
        sndPulando           = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        // psndQuicando false means no landing sound is pending; psndDestruicao false means the
        // crash audio has not played.
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaRochaDeFogoQuicando.mp3"));psndQuicando=false;
    	sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));psndDestruicao=false;
    	sndCapsulaNormal     = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais       = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos      = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
  		sndDiamantes         = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
  		sndFechadura = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndFechadura.mp3"));
        sndPortao = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndPortao.mp3"));
        mscFase5 = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/mscFase5.mp3"));
        mscFase5.setLooping(true);
        mscFase5.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        
  		// Increments showInterstitialAd on every load, restarts included; the value passes through
  		// a byte, so what is stored stays within -128 to 127.
  		byte showInterstitialCount = (byte) a_ballTown.getInteger("showInterstitialAd");
 		showInterstitialCount++;
 		a_ballTown.putInteger("showInterstitialAd",showInterstitialCount);
 		a_ballTown.flush();
    }
    
    /**
     * Frees the textures, atlases, font, sounds and music built by load, including the separate
     * texture of every pool entry. The restart button calls it right after setting load, so the
     * next onRender rebuilds before drawing; state flags are reset by load, not here.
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
	    
		// The four plain pools hold 20 separate textures each, one per entry.
		for(int i= 0;i < 20;i++)
		{
			obstaculo1[i].getTexture().dispose();
			obstaculo2[i].getTexture().dispose();
			obstaculo3[i].getTexture().dispose();
			obstaculo4[i].getTexture().dispose();
		}
	
	    obstaculo5.getTexture().dispose();

	    for(int i = 0;i < 20;i++)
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
	    for(int i = 0;i < 20;i++)
		{
			diamantes2[i].getTexture().dispose();
		}
	  
	    poste.getTexture().dispose();
	    bandeira.getTexture().dispose();
	    
	    chao1.getTexture().dispose();
	    chao2.getTexture().dispose();
	    
	    // The looping fire sound and the gate sound are stopped before being released.
	    sndBolaTochaDeFogo.stop();
	    sndPortao.stop();
	    sndBolaTochaDeFogo.dispose();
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
     * Draws one frame back to front: background and torches, HUD, pools (obstaculos also moves
     * them and places stages), capsules, diamonds, pole and flag, ground, rising obstaculo8 in
     * front of the ground, the ball (bolas), then the start, pause or game-over layer. Boxes are
     * moved before bolas runs, so its collision tests see this frame's positions.
     */
    private void render(SpriteBatch batch)
    {
        // Both background slots draw cenario1's image; cenario2 only supplies the second slot's
        // position.
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());
        
        // The background drifts 0.5 pixels a frame only in live play; the start screen, pause,
        // game over, crash and the won finish all hold it.
        if(inicioDoJogo == false && venceu == false  && pauseActive == false  && fimDeJogoActive == false  && colidiuPause == false){
        cenario1.translateX(-0.5f);
        cenario2.translateX(-0.5f); }
        
        // Both tiles move in 0.5 steps that divide 2000, so one lands exactly on -2000 while the
        // other is at 0, and setting it to 2000 keeps them exactly one tile apart.
        if (cenario1.getX() <= -2000) 
         {  
            cenario1.setX(2000);
         }
        if (cenario2.getX() <= -2000) 
        {  
           cenario2.setX(2000);
        }
        
        // Four copies of the torch animation ride on the background tiles, 470 and 1300 pixels
        // into each tile and 350 up.
        batch.draw(animacaoToxaSP, cenario1.getX()+470, cenario1.getY()+350);
        batch.draw(animacaoToxaSP, cenario2.getX()+470, cenario2.getY()+350);
        batch.draw(animacaoToxaSP, cenario1.getX()+1300, cenario1.getY()+350);
        batch.draw(animacaoToxaSP, cenario2.getX()+1300, cenario2.getY()+350);
        // The torch clock runs once play has begun unless paused, so it keeps going through a
        // crash, game over and the finish.
        if(inicioDoJogo == false && pauseActive == false){animacaoToxaDE+=Gdx.graphics.getDeltaTime();}
       	    	 
	    	 // Nine frames of 0.08 s; past 0.72 the clock resets and that frame keeps the last
	    	 // region, so one cycle lasts a little over 0.72 s.
	    	 if(animacaoToxaDE <= 0.08f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));}
	    else if(animacaoToxaDE <= 0.16f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));}
	    else if(animacaoToxaDE <= 0.24f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));}
	    else if(animacaoToxaDE <= 0.32f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));}
	    else if(animacaoToxaDE <= 0.40f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));}
	    else if(animacaoToxaDE <= 0.48f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));}
	    else if(animacaoToxaDE <= 0.56f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));}
	    else if(animacaoToxaDE <= 0.64f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));}
	    else if(animacaoToxaDE <= 0.72f){animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));}
	    else{animacaoToxaDE = 0;}
        
        // HUD appears only after the start touch. The count is skipped while an overlay is up,
        // since both overlays draw their own centred copy; the bar and marker are drawn here and
        // again by the overlays.
        if(inicioDoJogo == false)
        {
        	if(pauseActive == false && fimDeJogoActive == false){
            batch.draw(iconeDiamante, -8, 488 );
            fntContagem.draw(batch, ""+diamantesContagem, 73, 547 );}

	        batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
	        // The marker animates in four 0.15 s frames only once play has begun and no overlay is
	        // open.
	        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false){bolaBarraDE+=Gdx.graphics.getDeltaTime();}
	             	 if(bolaBarraDE <= 0.15f){bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));}
		        else if(bolaBarraDE <= 0.3f){bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));}
		        else if(bolaBarraDE <= 0.45f){bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));}
		        else if(bolaBarraDE <= 0.6f){bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));}
		        else{bolaBarraDE = 0;}
		        // The marker moves 1.89 pixels per counted obstacle from x 236.5; at the final
		        // count of 220 it sits at 236.5 + 415.8 = 652.3.
		        bolaBarraSP.setX(236.5f + obstaculosContage*1.89f);
           
	        // The pause button is hidden whenever an overlay is open, and touchDown ignores it in
	        // those states.
	        if(pauseActive == false && fimDeJogoActive == false){
	        batch.draw(btnPause, btnPause.getX(), btnPause.getY());}
        }
        
        // Pools are moved and stages placed before the capsule and diamond boxes below are
        // updated, so those boxes pick up this frame's movement.
        obstaculos(batch);
        
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());	
        capsulaNormalDE+=Gdx.graphics.getDeltaTime();
		     	 // Capsule clocks advance every frame, even while paused. Eight frames of 0.1 s;
		     	 // from 0.8 to 0.9 no branch matches so frame 7 holds, and past 0.9 the clock
		     	 // resets; the other two capsules repeat this pattern.
		     	 if(capsulaNormalDE <= 0.1f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));}
		    else if(capsulaNormalDE <= 0.2f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));}
		    else if(capsulaNormalDE <= 0.3f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));}
		    else if(capsulaNormalDE <= 0.4f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));}
		    else if(capsulaNormalDE <= 0.5f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));}
		    else if(capsulaNormalDE <= 0.6f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));}
		    else if(capsulaNormalDE <= 0.7f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));}
		    else if(capsulaNormalDE <= 0.8f){capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));}
		    else if(capsulaNormalDE > 0.9f){capsulaNormalDE = 0;}
		    // The box follows the capsule after obstaculos has moved it, so bolas tests the
		    // current position.
		    rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
		            
		batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());	
	    capsulaMaisDE+=Gdx.graphics.getDeltaTime();
		     	 if(capsulaMaisDE <= 0.1f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));}
			else if(capsulaMaisDE <= 0.2f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));}
			else if(capsulaMaisDE <= 0.3f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));}
			else if(capsulaMaisDE <= 0.4f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));}
			else if(capsulaMaisDE <= 0.5f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));}
			else if(capsulaMaisDE <= 0.6f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));}
			else if(capsulaMaisDE <= 0.7f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));}
			else if(capsulaMaisDE <= 0.8f){capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));}
			else if(capsulaMaisDE > 0.9f){capsulaMaisDE = 0;}
		    rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
		            
		batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());	
	    capsulaMenosDE+=Gdx.graphics.getDeltaTime();
			     if(capsulaMenosDE <= 0.1f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));}
			else if(capsulaMenosDE <= 0.2f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));}
			else if(capsulaMenosDE <= 0.3f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));}
			else if(capsulaMenosDE <= 0.4f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));}
			else if(capsulaMenosDE <= 0.5f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));}
		    else if(capsulaMenosDE <= 0.6f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));}
		    else if(capsulaMenosDE <= 0.7f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));}
		    else if(capsulaMenosDE <= 0.8f){capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));}
		    else if(capsulaMenosDE > 0.9f){capsulaMenosDE = 0;}
		    rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
		         
            // The shared diamond sprite is stamped at every holder's position; parked holders sit
            // at x -42, off the screen.
            for(int i = 0;i < 20;i++)
            {
            	batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
            }
	        diamantesDE+=Gdx.graphics.getDeltaTime();
		     // Two frames of 0.25 s, frame 1 held from 0.5 to 0.75, then reset; this clock also
		     // runs while paused.
		     if(diamantesDE <= 0.25f){diamantesSP.setRegion(diamantesTA.findRegion("0"));}
	    else if(diamantesDE <= 0.5f){diamantesSP.setRegion(diamantesTA.findRegion("1"));}
	    else if(diamantesDE > 0.75f){diamantesDE = 0;}
	    for(int i = 0;i < 20;i++)
        {
	    	rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
	    
	    // The flag is drawn before the pole so the pole covers it, always at pole x + 20.
	    batch.draw(bandeira,poste.getX() + 20,bandeira.getY());
	    batch.draw(poste, poste.getX(),poste.getY());
	    
	    if(paraPoste == true)
	    {	
	    	// During the finish the pole slides left by velocidade each frame until it passes 725,
	    	// then snaps there: from 1000, 34 steps reach 728, the 35th gives 720, and the next
	    	// frame sets 725. The finish check in obstaculos compares with exactly 725, so this
	    	// snap is what lets venceu become true.
	    	if(poste.getX() > 725){poste.translateX(-velocidade);}
	    	else if(poste.getX() < 725){poste.setX(725);}	
	    }
	    
	    if(paraBandeira == true)
	    {	
	    	if(pauseActive == false)
	    	{
		    	// The flag rises 2.5 pixels per unpaused frame; from 76 that is exactly 104 steps
		    	// to 336, so the equality branch is reached and the win clock starts.
		    	if(bandeira.getY() < 336){bandeira.translateY(2.5f);}
		    	else if(bandeira.getY() > 336){bandeira.setY(336);}
		    	else if(bandeira.getY() == 336)
		    	{	
		    		venceu2+= Gdx.graphics.getDeltaTime();
		    		// Three seconds after the flag tops out the level reports success; these
		    		// writes repeat on every later frame that reaches this point.
		    		if(venceu2 > 3)
		    		{
		    		dispose2 = true;
		    		a_ballTown.putInteger("layout", 4);
		    		a_ballTown.flush();
		            // The best diamond count for this level is kept under ptsFase10 and is only
		            // ever raised.
		            short nota = (short) d_menuPrincipal.getInteger("ptsFase10",0);
		    		short ptsNovo = diamantesContagem;
		    		if(ptsNovo>nota){d_menuPrincipal.putInteger("ptsFase10", ptsNovo);d_menuPrincipal.flush();}	
		    		// etapas moves from 10 to 11 only when it is exactly 10, so a replay with more
		    		// progress leaves it alone; a missing value reads as 1.
		    		short numero = (byte)e_menuFase.getInteger("etapas",1);
		    		if(numero == 10){e_menuFase.putInteger("etapas",11);e_menuFase.flush();}
		    		d_menuPrincipal.putInteger("telaMenssagemActive",2);
		    		d_menuPrincipal.flush();
		    		sndBolaTochaDeFogo.stop();
		    		}
		    	}
	    	}
	    }
	    
	    // Both ground slots draw chao1's image; chao2 only gives the second slot's position and
	    // height.
	    batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        
        // Ground, obstaculo5 and the second tile's box move together only in live play;
        // obstaculo5's position is derived from chao1 each frame, so it needs no scroll of its
        // own.
        if(inicioDoJogo == false && venceu == false  && pauseActive == false  && fimDeJogoActive == false  && colidiuPause == false){
        chao1.translateX(-velocidade);
        chao2.translateX(-velocidade);chao2Rectangle.setPosition(chao2.getX(),chao2.getY());
        obstaculo5.setPosition(chao1.getX()-12.5f, chao1.getY()-65);
        rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY()); }
        
        // A tile that reaches -2000 is placed straight after the other, keeping the strip
        // continuous. pchao makes height changes catch up one wrap later: stage 6 raises chao1 to
        // -100 and the next chao2 wrap raises chao2 (pchao 2); stage 8 lowers chao2 to -275 and
        // the next chao1 wrap lowers chao1 here (pchao 3).
        if (chao1.getX() <= -2000) 
         {  
            chao1.setX(chao2.getX() + 2000);
            if(pchao == 2 && chao2.getY()==-275){chao1.setY(-275);pchao++;}
         }
        if (chao2.getX() <= -2000) 
        {  
        	chao2.setX(chao1.getX() + 2000);
        	 // Fires only after stage 6 has raised chao1; it lifts chao2 to match as it wraps.
        	 if(pchao == 1 && chao1.getY()==-100){chao2.setY(-100);pchao++;}
        }
        
		// Rising obstacles are drawn after the ground so they show in front of it while they climb
		// from y 20.
		for (int i = 0;i < 20;i++)
		{
		batch.draw(obstaculo8[i], obstaculo8[i].getX(), obstaculo8[i].getY());
		}
        
		// The ball is drawn and simulated after the ground and pools, whose boxes are all current
		// by now.
		bolas(batch);
	    
	    // Start screen: a dark layer and a looping finger animation cover the scene until the
	    // first touch.
	    if(inicioDoJogo == true)
	    {
	    	batch.draw(telaEscura,telaEscura.getX(), telaEscura.getY(),0,0,telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
	    	
	    	batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
	    	dedoDE+=Gdx.graphics.getDeltaTime();
	    	     	 // Three frames of 0.25 s; from 0.75 to 1 frame 2 holds, then the clock
	    	     	 // resets.
	    	     	 if(dedoDE <= 0.25f){dedoSP.setRegion(dedoTA.findRegion("0"));}
	    	else if(dedoDE <= 0.5f){dedoSP.setRegion(dedoTA.findRegion("1"));}
	    	else if(dedoDE <= 0.75f){dedoSP.setRegion(dedoTA.findRegion("2"));}
	    	else if(dedoDE > 1){dedoDE=0;}
	    }
	    
	    // Overlays draw last, over the frozen scene.
	    if(pauseActive == true){pauseActive(batch);}
	    	
	    if(fimDeJogoActive == true){fimDeJogoActive(batch);}
	    
    }
	
	/**
	 * Simulates and draws the current ball form and resolves its collisions. Cases 1 to 3 share
	 * one pattern with different numbers: integrate the height, snap to the highest floor beneath
	 * (platform, chao2 or chao1), clamp to the ceiling, move the collider, then test hazards,
	 * switches, capsules and diamonds. bolaY and bolaV are shared by all forms, so a capsule
	 * switch keeps height and speed. Case 4 plays the crash and opens the game-over overlay.
	 */
	private void bolas(SpriteBatch batch)
	{
		switch(bolas)
		{
		case 1: 
            batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
            // The animation pauses with the game but keeps running through the finish.
            if(inicioDoJogo == false && pauseActive == false){bolaDE+=Gdx.graphics.getDeltaTime();}
	               	 if(bolaDE <= 0.15f){bolaSP.setRegion(bolaTA.findRegion("0"));}
		        else if(bolaDE <= 0.3f){bolaSP.setRegion(bolaTA.findRegion("1"));}
		        else if(bolaDE <= 0.45f){bolaSP.setRegion(bolaTA.findRegion("2"));}
		        else if(bolaDE <= 0.6f){bolaSP.setRegion(bolaTA.findRegion("3"));}
		        else{bolaDE = 0;}
	            
          	    // One step per frame: height drops by bolaV, then gravity is added. Landing moves
          	    // only bolaY, so while resting bolaV keeps growing by 0.5 a frame; each frame the
          	    // ball sinks by bolaV and the floor check lifts it back, which is also what resets
          	    // bolaPulos1.
          	    if(inicioDoJogo == false && pauseActive == false){bolaY = bolaY - bolaV; bolaV = bolaV + bolaG;}

          	  for(int i = 0;i < 20;i++)
              {
          	    // Floor search over every obstaculo4 platform. A platform applies when the
          	    // collider's x span touches its box and the sprite's bottom is at least 31 above
          	    // the box's bottom; its floor is then box y + 58, so a platform at y 163 gives
          	    // 221. Otherwise the floor is the ground tile under the collider. Each check only
          	    // raises bolaY, so the highest floor among all matches wins.
          	    if(rectangleBola.getX()+rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >=  rectangleObstaculo4[i].getY() + 31)
          	    {
          	    	// The floor applies only when bolaY dipped below it this frame; landing resets
          	    	// the jump count to allow two new jumps.
          	    	if(bolaY < rectangleObstaculo4[i].getY() + 58)
          	    	{
          	    	bolaY = rectangleObstaculo4[i].getY()+58;
          	    	bolaPulos1 = 0;
          	    	// With the finger still held the ball jumps again on landing, with both
          	    	// sounds; otherwise, if a jump left its landing sound pending, it plays once
          	    	// and the fire loop is unmuted.
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else if(rectangleBola.overlaps(chao2Rectangle))
          	    {
          	    	// chao2's surface is 352 above its y: at y -275 the floor is 77, at -100 it is
          	    	// 252.
          	    	if(bolaY < chao2.getY() + 352)
          	    	{
          	    	bolaY = chao2.getY()+352;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
          	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else
          	    {
          	    	// Anything outside chao2's box counts as chao1, which holds because the wrap
          	    	// keeps the two tiles side by side.
          	    	if(bolaY < chao1.getY() + 352)
          	    	{
          	    	bolaY = chao1.getY()+352;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
          	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
              }
          	    
          	  // Ceiling: the sprite's top may not pass y 610.
          	  if (bolaY > 610 - bolaSP.getHeight()) {bolaY = 610 - bolaSP.getHeight();}
				  
              bolaSP.setY(bolaY);
              // The collider sits 20 right and 5 up inside the sprite; its box is moved before the
              // hazard tests so they use the new height.
              colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
      		  rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
      		  
      		for(int i = 0;i < 20;i++)
            {
	      		// Per index, an else-if chain: obstacles 1, 2, 3, obstaculo5, 7 and 8 crash the
	      		// ball (bolas 4, explosion at x 180, 25 below bolaY). A switch is triggered only
	      		// when idle and its paired gate is not already rising, and it does not crash the
	      		// ball.
	      		if(rectangleBola.overlaps(rectangleObstaculo1[i])){    bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 25);}
	      		else if(rectangleBola.overlaps(rectangleObstaculo2[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 25);}
	      	    else if(rectangleBola.overlaps(rectangleObstaculo3[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 25);}
	      	    else if(rectangleBola.overlaps(rectangleObstaculo5)){   bolas = 4; bolaDestruidaSP.setPosition(180, bolaY - 25);}
	      	    else if(rectangleBola.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i] == false){obstaculo6AC[i] = true;sndFechadura.play(ligadoDesligadoSom);}
	      	    else if(rectangleBola.overlaps(obstaculo7Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 25);}
	      	    else if(rectangleBola.overlaps(obstaculo8Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 25);}
            }
      		  // Each capsule selects a form, parks itself at -68 and sets all three ball sprites
      		  // to bolaY, so whichever form is drawn next starts at the current height.
      		  if(rectangleBola.overlaps(rectangleCapsulaNormal)){bolas = 1; capsulaNormalSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaNormal.play(ligadoDesligadoSom);}
		      else if(rectangleBola.overlaps(rectangleCapsulaMais)){bolas = 2;capsulaMaisSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMais.play(ligadoDesligadoSom);}
		      else if(rectangleBola.overlaps(rectangleCapsulaMenos)){bolas = 3;capsulaMenosSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMenos.play(ligadoDesligadoSom);}
			  for(int i = 0;i < 20;i++)
 		     {
 			     // A collected diamond is parked at -42, its move threshold, so it stops and its
 			     // box is moved away from the ball on the next render.
 			     if(rectangleBola.overlaps(rectangleDiamante[i])){diamantes2[i].setX(-42);diamantesContagem++;sndDiamantes.play(ligadoDesligadoSom);}
 		     }
        break;
			
		// Same steps as case 1 with bolaGrandeSP's numbers: platform floor +35, ground floor +330,
		// ceiling 622.5, collider offset (43, 23), explosion 5 above bolaY.
		case 2: 
            batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
            if(inicioDoJogo == false && pauseActive == false){bolaGrandeDE+=Gdx.graphics.getDeltaTime();}
	               	 if(bolaGrandeDE <= 0.15f){bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));}
		        else if(bolaGrandeDE <= 0.3f){bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));}
		        else if(bolaGrandeDE <= 0.45f){bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));}
		        else if(bolaGrandeDE <= 0.6f){bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));}
		        else{bolaGrandeDE=0;}
	            
          	    if(inicioDoJogo == false && pauseActive == false){bolaY = bolaY - bolaV; bolaV = bolaV + bolaG;}
          	  for(int i = 0;i < 20;i++)
              {
          	    if(rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY()+31)
          	    {
          	    	// For this form a platform at y 163 gives a floor of 198, and ground at y -275
          	    	// gives 55.
          	    	if(bolaY < rectangleObstaculo4[i].getY() + 35)
          	    	{
          	    	bolaY = rectangleObstaculo4[i].getY()+35;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else if(rectangleBolaGrande.overlaps(chao2Rectangle))
          	    {
          	    	if(bolaY < chao2.getY() + 330)
          	    	{
          	    	bolaY = chao2.getY()+330;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else
          	    {
          	    	if(bolaY < chao1.getY() + 330)
          	    	{
          	    	bolaY = chao1.getY()+330;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
              }
        
          	    if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {bolaY = 622.5f - bolaGrandeSP.getHeight();}
				  
              bolaGrandeSP.setY(bolaY);
              colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
      		  rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
      		for(int i = 0;i < 20;i++)
            {
	      		if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i])){    bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
	      		else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
			    else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
			    else if(rectangleBolaGrande.overlaps(rectangleObstaculo5)){   bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
			    else if(rectangleBolaGrande.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i] == false){obstaculo6AC[i] = true;sndFechadura.play(ligadoDesligadoSom);}
                else if(rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
	      	    else if(rectangleBolaGrande.overlaps(obstaculo8Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY + 5);}
            }

      		  if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal)){bolas = 1; capsulaNormalSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaNormal.play(ligadoDesligadoSom);}
		      else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais)){bolas = 2;capsulaMaisSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMais.play(ligadoDesligadoSom);}
		      else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos)){bolas = 3;capsulaMenosSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMenos.play(ligadoDesligadoSom);}
			  for(int i = 0;i < 20;i++)
 		     {
 			     if(rectangleBolaGrande.overlaps(rectangleDiamante[i])){diamantes2[i].setX(-42);diamantesContagem++;sndDiamantes.play(ligadoDesligadoSom);}
 		     }
        break;
			
		// Same steps as case 1 with bolaPequenaSP's numbers: platform test at +25, platform floor
		// +30, ground floor +325, ceiling 632.5, collider offset (37, 30), explosion 20 below
		// bolaY.
		case 3: 
            batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
            if(inicioDoJogo == false && pauseActive == false){bolaPequenaDE+=Gdx.graphics.getDeltaTime();}
	               	 if(bolaPequenaDE <= 0.15f){bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));}
		        else if(bolaPequenaDE <= 0.3f){bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));}
		        else if(bolaPequenaDE <= 0.45f){bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));}
		        else if(bolaPequenaDE <= 0.6f){bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));}
		        else{bolaPequenaDE=0;}
	            
          	    if(inicioDoJogo == false && pauseActive == false){bolaY = bolaY - bolaV; bolaV = bolaV + bolaG;}
          	for(int i = 0;i < 20;i++)
            {
          	    if(rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY()+25)
          	    {
          	    	// For this form a platform at y 163 gives a floor of 193, and ground at y -275
          	    	// gives 50.
          	    	if(bolaY < rectangleObstaculo4[i].getY() + 30)
          	    	{
          	    	bolaY = rectangleObstaculo4[i].getY()+30;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else if(rectangleBolaPequena.overlaps(chao2Rectangle))
          	    {
          	    	if(bolaY < chao2.getY() + 325)
          	    	{
          	    	bolaY = chao2.getY()+325;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
          	    else{
          	    if(bolaY < chao1.getY() + 325)
          	    	{
          	    	bolaY = chao1.getY()+325;
          	    	bolaPulos1 = 0;
          	    	if(bolaPulos2)
                  	{
                    bolaV = bolaParaV;
                    sndPulando.play(ligadoDesligadoSom);
                    sndQuicando.play(ligadoDesligadoSom);
              	    }
              	    else if(psndQuicando){sndQuicando.play(ligadoDesligadoSom);psndQuicando=false;sndBolaTochaDeFogo.setVolume(ligadoDesligadoSom);}
          	    	}
          	    }
            }
          	    if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {bolaY = 632.5f - bolaPequenaSP.getHeight();}
				  
              bolaPequenaSP.setY(bolaY);
              colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
      		  rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
      		for(int i = 0;i < 20;i++)
            {
	      		if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i])){    bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 20);}
	      		else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 20);}
	      	    else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 20);}
	      	    else if(rectangleBolaPequena.overlaps(rectangleObstaculo5)){   bolas = 4; bolaDestruidaSP.setPosition(180, bolaY - 20);}
	      	    else if(rectangleBolaPequena.overlaps(obstaculo6Rectangle[i]) && obstaculo6AC[i]==false && obstaculo7Boolean[i] == false){obstaculo6AC[i] = true;sndFechadura.play(ligadoDesligadoSom);}
	      	    else if(rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 20);}
	      	    else if(rectangleBolaPequena.overlaps(obstaculo8Rectangle[i])){bolas = 4;bolaDestruidaSP.setPosition(180, bolaY - 20);}
            }
      		  if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal)){bolas = 1; capsulaNormalSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaNormal.play(ligadoDesligadoSom);}
		      else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais)){bolas = 2;capsulaMaisSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMais.play(ligadoDesligadoSom);}
		      else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos)){bolas = 3;capsulaMenosSP.setX(-68);bolaSP.setY(bolaY);bolaGrandeSP.setY(bolaY);bolaPequenaSP.setY(bolaY);sndCapsulaMenos.play(ligadoDesligadoSom);}
			  for(int i = 0;i < 20;i++)
 		     {
 			     if(rectangleBolaPequena.overlaps(rectangleDiamante[i])){diamantes2[i].setX(-42);diamantesContagem++;sndDiamantes.play(ligadoDesligadoSom);}
 		     }
        break;
			
		case 4: 
			// The explosion shows for 0.4 s in four 0.1 s frames, then nothing is drawn; its clock
			// runs on frame delta whatever the state.
			if(bolaDestruidaDE <= 0.4f){bolaDestruidaSP.draw(batch);}
			bolaDestruidaDE+=Gdx.graphics.getDeltaTime();
			     if(bolaDestruidaDE <= 0.1f){bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));}
			else if(bolaDestruidaDE <= 0.2f){bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));}
			else if(bolaDestruidaDE <= 0.3f){bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));}
			else if(bolaDestruidaDE <= 0.4f){bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));}
			else if(bolaDestruidaDE > 0.5f && fimDeJogoActive == false)
			{
	    		// After 0.5 s the game-over overlay opens once: the best diamond count is saved if
	    		// higher and the mundo5 counter is incremented through a byte, as in load.
	    		fimDeJogoActive = true;
	    		short nota = (short) d_menuPrincipal.getInteger("ptsFase10",0);
	    		short ptsNovo = diamantesContagem;
	    		if(ptsNovo > nota){d_menuPrincipal.putInteger("ptsFase10", ptsNovo);d_menuPrincipal.flush();}	
	    		byte showInterstitialCount = (byte) j_mundo5.getInteger("mundo5",0);
	    		showInterstitialCount++;
	    		j_mundo5.putInteger("mundo5",showInterstitialCount);
 		      	j_mundo5.flush();
			}
			// colidiuPause freezes background, ground and every pool from the crash frame on, and
			// blocks both the pause button and BACK's pause branch.
			if(colidiuPause == false)
            {
        	   colidiuPause = true;
            }
			// On the first crash frame all run audio stops and the destruction sound plays once.
			if(psndDestruicao==false){sndBolaTochaDeFogo.stop();mscFase5.stop();sndDestruicao.play(ligadoDesligadoSom);psndDestruicao=true;sndPortao.stop();}
            
	        break;
		}
	}
	
	/**
	 * Draws, moves and scores each pool in turn, animates switches, gates and rising obstacles,
	 * scrolls capsules and diamonds, then places the next stage when the count reaches its
	 * threshold. Each pool keeps one rule: an entry moves left by velocidade while its x is above
	 * the pool's parked value, and once at or below it its scored flag is cleared so a later stage
	 * can count it again.
	 */
	private void obstaculos(SpriteBatch batch)
	{
		         for(int i = 0; i < 20; i++)
		         {batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());}
		         if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
		         {
		          for(int i = 0; i < 20; i++)
				    {
		        	if(obstaculo1[i].getX() > -42){obstaculo1[i].translateX(-velocidade); rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY()); }
		        	else{if (obstaculos1PTS[i] == true){obstaculos1PTS[i] = false;}}
				    }
		         }
		           for(int i = 0; i < 20; i++)
				    {
		           // An entry is counted once when its x is in (0, 176]; with 8-pixel steps every
		           // passing entry lands in that window on some frame. Counting runs in any state,
		           // but positions only change in live play, and the flag stops a second count.
		           // The flag stays set until the entry parks, so an entry placed again before
		           // parking is not counted on that pass.
		           if (obstaculo1[i].getX() >  0 && obstaculo1[i].getX()<= 176 && obstaculos1PTS[i] == false)
			         {
					obstaculosContage++;
					obstaculos1PTS[i] = true;
			         }
				    }
		         
				for(int i = 0; i < 20; i++)
				{batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());}
			    if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
			    for(int i = 0; i < 20; i++)
				{
			    if(obstaculo2[i].getX() > -83){obstaculo2[i].translateX(-velocidade); rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());}
			    else{if (obstaculos2PTS[i] == true){obstaculos2PTS[i] = false;}}	
				}
			    }
			    for(int i = 0; i < 20; i++)
			    {
				if (obstaculo2[i].getX() >  0 && obstaculo2[i].getX()<= 176 && obstaculos2PTS[i] == false)
			    {
				obstaculosContage++;
				obstaculos2PTS[i] = true;
			    }
			    }
				
				for(int i = 0; i < 20; i++)
				{batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());}
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				for(int i = 0; i < 20; i++)
			    {
				if(obstaculo3[i].getX() > -148){obstaculo3[i].translateX(-velocidade); rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());}
				else{if(obstaculos3PTS[i] == true){obstaculos3PTS[i] = false;}}	
				}
				}
				for(int i = 0; i < 20; i++)
			    {
				if (obstaculo3[i].getX() >  0 && obstaculo3[i].getX()<= 176 && obstaculos3PTS[i] == false)
				{
				obstaculosContage++;
				obstaculos3PTS[i] = true;
				}
			    }
				
				for(int i = 0; i < 20; i++)
				{batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());}
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				for(int i = 0; i < 20; i++)
				{
				if(obstaculo4[i].getX() > -131){obstaculo4[i].translateX(-velocidade); rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());}
				else{if(obstaculos4PTS[i]==true){obstaculos4PTS[i] = false;}}	
				}
				}
				
				for(int i = 0; i < 20; i++)
			    {
				if (obstaculo4[i].getX() >  0 && obstaculo4[i].getX()<= 176 && obstaculos4PTS[i] == false)
				{
				obstaculosContage++;
				obstaculos4PTS[i] = true;
				}
			    }
		         
			    for(int i = 0; i < 20; i++)
				{
					batch.draw(obstaculo6SP[i], obstaculo6SP[i].getX(), obstaculo6SP[i].getY());
					// While a switch is active its clock runs in live play through three 0.15 s
					// frames; after 0.45 s it goes idle, sets the rising flag of gate
					// obstaculo7[i] and plays the gate sound.
					if(obstaculo6AC[i] == true)
					{
						if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false){obstaculo6DE[i]+=Gdx.graphics.getDeltaTime();}
					    if(obstaculo6DE[i] <= 0.15f){obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));}
				   else if(obstaculo6DE[i] <= 0.30f){obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("1"));}
				   else if(obstaculo6DE[i] <= 0.45f){obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("2"));}
				   else{
					obstaculo6DE[i] = 0;obstaculo6AC[i] = false;obstaculo7Boolean[i]=true;sndPortao.play(ligadoDesligadoSom);
					}
					}
				}
				
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				for(int i = 0; i < 20; i++)
				{
				if(obstaculo6SP[i].getX() > -141){obstaculo6SP[i].translateX(-velocidade); obstaculo6Rectangle[i].setPosition(obstaculo6SP[i].getX(), obstaculo6SP[i].getY());}
				else{if(obstaculo6PTS[i]==true){obstaculo6PTS[i] = false;}	}
				}
				}
				for(int i = 0; i < 20; i++)
			    {
				if (obstaculo6SP[i].getX() >  0 && obstaculo6SP[i].getX()<= 176 && obstaculo6PTS[i] == false)
				{
				obstaculosContage++;
				obstaculo6PTS[i] = true;
				}
			    }
				
				for(int i = 0; i < 20; i++)
				{
					batch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());
					if(obstaculo7Boolean[i] == true)
					{
						// Gate i rises 6 pixels per live frame until it passes 520 and is snapped
						// to 520; on a later frame at exactly 520 its flag clears and switch i
						// returns to frame 0. From y 80: 74 steps reach 524, the snap gives 520,
						// and the flag clears the frame after. A rising gate still crashes the
						// ball on contact, and switch i cannot retrigger until the flag clears.
						if(obstaculo7[i].getY() < 520){if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false){obstaculo7[i].translateY(6);}}
						else if(obstaculo7[i].getY() > 520){obstaculo7[i].setY(520);}
						else if(obstaculo7Boolean[i] == true)
						{
						obstaculo7Boolean[i] = false;
	                    obstaculo6SP[i].setRegion(obstaculo6TA[i].findRegion("0"));	
						}
					}
				}
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				for(int i = 0; i < 20; i++)
				{
				if(obstaculo7[i].getX() > -118){obstaculo7[i].translateX(-velocidade); obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());}
				else{if(obstaculo7PTS[i] == true){obstaculo7PTS[i] = false;}}
				}
				}
				for(int i = 0; i < 20; i++)
			    {
				if (obstaculo7[i].getX() >  0 && obstaculo7[i].getX()<= 176 && obstaculo7PTS[i] == false)
				{
				obstaculosContage++;
				obstaculo7PTS[i] = true;
				}
			    }
				
				for(int i = 0;i < 20;i++)
				{
				// The first frame an entry is within x 0 to 500 records its y; then it climbs 4
				// pixels per live frame while at or below start + 103, so from y 20 it stops at
				// 124 after 26 steps.
				if( obstaculo8[i].getX() >= 0 && obstaculo8[i].getX() <= 500)
				{
				if(obstaculo8Boolean[i] == true)
				{
				obstaculo8Boolean[i] = false;
				obstaculo8Inicio[i] = obstaculo8[i].getY();
				}
				
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				if(obstaculo8[i].getY() <= obstaculo8Inicio[i] + 103){obstaculo8[i].translateY(4);}
				}
				}
				}
				
				if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
				{
				for(int i = 0; i < 20; i++)
				{
				// Parking re-arms the height capture only for an entry that had been counted,
				// since both flags change in the same branch.
				if(obstaculo8[i].getX() > -148){obstaculo8[i].translateX(-velocidade); obstaculo8Rectangle[i].setPosition(obstaculo8[i].getX(), obstaculo8[i].getY());}
				else{ if(obstaculo8PTS[i] == true){obstaculo8PTS[i] = false;obstaculo8Boolean[i] = true;}}
				}
				}
	
				for(int i = 0; i < 20; i++)
			    {
				if (obstaculo8[i].getX() >  0 && obstaculo8[i].getX()<= 176 && obstaculo8PTS[i] == false)
				{
				obstaculosContage++;
				obstaculo8PTS[i] = true;
				}
			    }
				
				// Capsules and diamonds scroll like the pools, stopping at their parked x of -68
				// and -42.
				if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
			    {
                if(capsulaNormalSP.getX() > -68){capsulaNormalSP.translateX(-velocidade);}
                if(capsulaMaisSP.getX() > -68){capsulaMaisSP.translateX(-velocidade);}
                if(capsulaMenosSP.getX() > -68){capsulaMenosSP.translateX(-velocidade);}
			    }
				
				if (inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
			    {
				for(int i = 0; i < 20; i++)
				{
				if(diamantes2[i].getX() > -42){  diamantes2[i].translateX(-velocidade);}
				}
			    }
				
				// Stage placement. Each block fires once, when the count equals its threshold
				// exactly at the end of this call and obstaculosEtapas holds its stage number, and
				// then advances obstaculosEtapas. Entries are chained from an anchor, usually the
				// previous stage's last piece still ahead of the ball, so spacing continues across
				// stages; stage 1 anchors on the capsule at x 1000.
				if(obstaculosContage == 0 && obstaculosEtapas == 1){
					capsulaMaisSP.setPosition(1000, 80);
					
				    // First group: one obstaculo2, a column of three switches 520 past it at y
				    // 395, 245 and 95, and three gates 578 past the switches, 118 apart; switch k
				    // opens gate k.
				    obstaculo2[0].setPosition(capsulaMaisSP.getX() + 505, 80);
					obstaculo6SP[0].setPosition(obstaculo2[0].getX() + 520, 395);
				    obstaculo6SP[1].setPosition(obstaculo2[0].getX() + 520, 245);
				    obstaculo6SP[2].setPosition(obstaculo2[0].getX() + 520, 95);
				    obstaculo7[0].setPosition(obstaculo6SP[2].getX() + 578, 80);
				    obstaculo7[1].setPosition(obstaculo7[0].getX() + 118, 80);
				    obstaculo7[2].setPosition(obstaculo7[1].getX() + 118, 80);
					
					obstaculo2[1].setPosition(obstaculo7[2].getX() + 555, 80);
					obstaculo6SP[3].setPosition(obstaculo2[1].getX() + 520, 395);
					obstaculo6SP[4].setPosition(obstaculo2[1].getX() + 520, 245);
					obstaculo6SP[5].setPosition(obstaculo2[1].getX() + 520, 95);
					obstaculo7[3].setPosition(obstaculo6SP[5].getX() + 578, 80);
					obstaculo7[4].setPosition(obstaculo7[3].getX() + 118, 80);
					obstaculo7[5].setPosition(obstaculo7[4].getX() + 118, 80);
					
					obstaculosEtapas= 2;
				}
				else if(obstaculosContage == 11 && obstaculosEtapas == 2){
					
					// Stage 1 reaches 11 in this order: obstaculo2[0] (1), three switches together
					// (4), three gates (7), obstaculo2[1] (8), three switches (11). Gates 3 to 5
					// are still ahead, so this stage chains from obstaculo7[5].
					capsulaMenosSP.setPosition(obstaculo7[5].getX() + 555, 417);
					
				    obstaculo2[2].setPosition(capsulaMenosSP.getX() + 505, 80);
				    obstaculo1[0].setPosition(obstaculo2[2].getX() + 520, 150);
				    obstaculo1[1].setPosition(obstaculo1[0].getX() + 280, 80);
				    obstaculo1[2].setPosition(obstaculo1[1].getX() + 280, 150);
				    obstaculo1[3].setPosition(obstaculo1[2].getX() + 280, 80);
				    obstaculo1[4].setPosition(obstaculo1[3].getX() + 280, 150);
				    obstaculo1[5].setPosition(obstaculo1[4].getX() + 280, 80);
				    // Upper obstaculo2 pieces stack over obstaculo1[0] and obstaculo1[3], 20.5 to
				    // the left, at 98, 246 and 172 above obstaculo1[0]'s y.
				    obstaculo2[3].setPosition(obstaculo1[0].getX() - 20.5f,obstaculo1[0].getY() + 98);
				    obstaculo2[4].setPosition(obstaculo1[0].getX() - 20.5f,obstaculo1[0].getY() + 246);
				    obstaculo2[5].setPosition(obstaculo1[3].getX() - 20.5f,obstaculo1[0].getY() + 172);
				    
				    obstaculo2[6].setPosition(obstaculo1[5].getX() + 479, 80);
				    obstaculo1[6].setPosition(obstaculo2[6].getX() + 520, 150);
				    obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 80);
				    obstaculo1[8].setPosition(obstaculo1[7].getX() + 280, 150);
				    obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 80);
				    obstaculo1[10].setPosition(obstaculo1[9].getX() + 280, 150);
				    obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 80);
				    obstaculo2[7].setPosition(obstaculo1[6].getX() - 20.5f,obstaculo1[6].getY() + 98);
				    obstaculo2[8].setPosition(obstaculo1[6].getX() - 20.5f,obstaculo1[6].getY() + 246);
				    obstaculo2[9].setPosition(obstaculo1[9].getX() - 20.5f,obstaculo1[6].getY() + 172);
				    
				    // Diamonds go 300 up over each leading obstaculo2 and 140 into each of the
				    // first five low obstaculo1 pieces of a group, at y 114.
				    diamantes2[0].setPosition(obstaculo2[2].getX() + 20.5f, 300);
				    diamantes2[1].setPosition(obstaculo1[0].getX() + 140, 114);
				    diamantes2[2].setPosition(obstaculo1[1].getX() + 140, 114);
				    diamantes2[3].setPosition(obstaculo1[2].getX() + 140, 114);
				    diamantes2[4].setPosition(obstaculo1[3].getX() + 140, 114);
				    diamantes2[5].setPosition(obstaculo1[4].getX() + 140, 114);
				    diamantes2[6].setPosition(obstaculo2[6].getX() + 20.5f, 300);
				    diamantes2[7].setPosition(obstaculo1[6].getX() + 140, 114);
				    diamantes2[8].setPosition(obstaculo1[7].getX() + 140, 114);
				    diamantes2[9].setPosition(obstaculo1[8].getX() + 140, 114);
				    diamantes2[10].setPosition(obstaculo1[9].getX() + 140, 114);
				    diamantes2[11].setPosition(obstaculo1[10].getX() + 140, 114);
					
					obstaculosEtapas= 3;
				}
				else if(obstaculosContage == 32 && obstaculosEtapas == 3){
 
				    // Stage 3 reuses obstaculo4 platforms and obstaculo3 pieces in two matching
				    // groups, each ending in three gates; switches 0 to 5 again pair with gates 0
				    // to 5.
				    obstaculo4[0].setPosition(obstaculo1[11].getX() + 479,163);
				    obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
				    obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, 225);
				    obstaculo6SP[0].setPosition(obstaculo4[0].getX() - 5, 60);
				    obstaculo3[0].setPosition(obstaculo4[1].getX() - 15, 80);
				    obstaculo2[10].setPosition(obstaculo4[1].getX() + 308, obstaculo4[0].getY());
				    obstaculo6SP[1].setPosition(obstaculo4[2].getX() + 131, 378);
				    obstaculo3[1].setPosition(obstaculo6SP[1].getX() + 141, obstaculo4[2].getY() + 62);
				    obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, obstaculo4[2].getY() + 62);
				    obstaculo6SP[2].setPosition(obstaculo3[2].getX() + 131, 489);
				    
				    obstaculo7[0].setPosition(obstaculo6SP[2].getX() + 555, 80);
				    obstaculo7[1].setPosition(obstaculo7[0].getX() + 118, 80);
				    obstaculo7[2].setPosition(obstaculo7[1].getX() + 118, 80);
				    obstaculo4[3].setPosition(obstaculo7[2].getX() + 555,163);
				    obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 163);
				    obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, 225);
				    obstaculo6SP[3].setPosition(obstaculo4[3].getX() - 5, 60);
				    obstaculo3[3].setPosition(obstaculo4[4].getX() - 15, 80);
				    obstaculo2[11].setPosition(obstaculo4[4].getX() + 308, obstaculo4[3].getY());
				    obstaculo6SP[4].setPosition(obstaculo4[5].getX() + 131, 378);
				    obstaculo3[4].setPosition(obstaculo6SP[4].getX() + 141, obstaculo4[5].getY() + 62);
				    obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, obstaculo4[5].getY() + 62);
				    obstaculo6SP[5].setPosition(obstaculo3[5].getX() + 131, 489);
				    obstaculo7[3].setPosition(obstaculo6SP[5].getX() + 555, 80);
				    obstaculo7[4].setPosition(obstaculo7[3].getX() + 118, 80);
				    obstaculo7[5].setPosition(obstaculo7[4].getX() + 118, 80);
				    
				    obstaculosEtapas= 4;
				}
				else if(obstaculosContage == 57 && obstaculosEtapas == 4){

				    // Stage 4 reuses obstaculo2 entries 0 and 1 from stage 1, long since parked,
				    // and places obstaculo8[0] and [1] at y 20 so they climb as they come within x
				    // 500.
				    obstaculo2[12].setPosition(obstaculo7[5].getX() + 555, 80);
				    obstaculo2[13].setPosition(obstaculo7[5].getX() + 555, 228);
				    obstaculo2[14].setPosition(obstaculo2[12].getX() + 1300, 80);
				    obstaculo2[15].setPosition(obstaculo2[12].getX() + 1300, 228);
				    obstaculo2[16].setPosition(obstaculo2[15].getX() + 520, obstaculo2[15].getY() + 74);
				    obstaculo8[0].setPosition(obstaculo2[12].getX() + 520, 20);
				    obstaculo1[6].setPosition(obstaculo2[16].getX() + 20.5f, 150);
				    obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 80);
				    obstaculo6SP[6].setPosition(obstaculo1[7].getX() + 479, 244.5f);
				    obstaculo7[6].setPosition(obstaculo6SP[6].getX() + 578, 80);
				    obstaculo2[17].setPosition(obstaculo7[6].getX() + 555, 80);
				    obstaculo2[18].setPosition(obstaculo7[6].getX() + 555, 228);
				    obstaculo2[19].setPosition(obstaculo2[17].getX() + 1300, 80);
				    obstaculo2[0].setPosition(obstaculo2[17].getX() + 1300, 228);
				    obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, obstaculo2[0].getY() + 74);
				    obstaculo8[1].setPosition(obstaculo2[17].getX() + 520, 20);
				    obstaculo1[8].setPosition(obstaculo2[1].getX() + 20.5f, 150);
				    obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 80);
				    obstaculo6SP[7].setPosition(obstaculo1[9].getX() + 479, 244.5f);
				    obstaculo7[7].setPosition(obstaculo6SP[7].getX() + 578, 80);
				    
				    diamantes2[0].setPosition(obstaculo2[12].getX(), 555);
				    diamantes2[1].setPosition(obstaculo2[12].getX() + 42, 555);
				    diamantes2[2].setPosition(obstaculo2[14].getX(), 555);
				    diamantes2[3].setPosition(obstaculo2[14].getX() + 42, 555);
				    diamantes2[4].setPosition(obstaculo1[6].getX() + 140, 114);
				    diamantes2[5].setPosition(obstaculo2[17].getX(), 555);
				    diamantes2[6].setPosition(obstaculo2[17].getX() + 42, 555);
				    diamantes2[7].setPosition(obstaculo2[19].getX(), 555);
				    diamantes2[8].setPosition(obstaculo2[19].getX() + 42, 555);
				    diamantes2[9].setPosition(obstaculo1[8].getX() + 140, 114);
				   
					obstaculosEtapas= 5;
				}
				else if(obstaculosContage == 79 && obstaculosEtapas == 5){
		  
				    // Stage 5: obstaculo3 pieces 230 apart under a staircase of obstaculo4
				    // platforms at y 163, 225, 225 and 287, then a high switch at 489 paired with
				    // gate 8.
				    obstaculo8[2].setPosition(obstaculo7[7].getX() + 555, 20);
				    obstaculo8[3].setPosition(obstaculo8[2].getX() + 190, 20);
				    
				    obstaculo4[0].setPosition(obstaculo8[3].getX() + 585,163);
				    obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 225);
				    obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 225);
				    obstaculo4[3].setPosition(obstaculo4[2].getX() + 400,287);
				    obstaculo3[0].setPosition(obstaculo4[0].getX(), 80);
				    obstaculo3[1].setPosition(obstaculo3[0].getX() + 230, 80);
				    obstaculo3[2].setPosition(obstaculo3[1].getX() + 230, 80);
				    obstaculo3[3].setPosition(obstaculo3[2].getX() + 230, 80);
				    obstaculo3[4].setPosition(obstaculo3[3].getX() + 230, 80);
				    obstaculo6SP[8].setPosition(obstaculo4[3].getX() + 568, 489);
				    
				    obstaculo7[8].setPosition(obstaculo6SP[8].getX() + 578, 80);
				    
				    obstaculo1[10].setPosition(obstaculo7[8].getX() + 555, 150);
				    obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 80);
				    obstaculo1[12].setPosition(obstaculo1[11].getX() + 280, 150);
				    obstaculo1[13].setPosition(obstaculo1[12].getX() + 280, 80);
				    obstaculo2[2].setPosition(obstaculo1[10].getX() - 20.5f, obstaculo1[10].getY() + 98);
				    obstaculo2[3].setPosition(obstaculo1[12].getX() - 20.5f, obstaculo1[12].getY() + 98);
				    
				    obstaculosEtapas= 6;
				}
				else if(obstaculosContage == 94 && obstaculosEtapas == 6){
  
				    // Stage 6 raises chao1 to y -100 straight away; render raises chao2 the next
				    // time it wraps. Pieces in this and the next stage sit on the raised floor at
				    // y 255.
				    chao1.setY(-100);
					
					
				    obstaculo2[4].setPosition(obstaculo1[13].getX() + 1030, 255);
				    obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, 255);
				    obstaculo2[6].setPosition(obstaculo2[5].getX() + 1040, 368);
				    
				    obstaculo1[14].setPosition(obstaculo2[4].getX() + 20.5f, obstaculo2[4].getY() + 148);
					obstaculo8[4].setPosition(obstaculo2[5].getX() + 487.5f, 195);
				    obstaculo1[15].setPosition(obstaculo2[6].getX() + 20.5f, 325);
				    obstaculo1[16].setPosition(obstaculo1[15].getX() + 280, 255);
				    obstaculo1[17].setPosition(obstaculo1[16].getX() + 280, 325);
				    obstaculo1[18].setPosition(obstaculo1[17].getX() + 280, 255);
				    
				    obstaculo2[7].setPosition(obstaculo1[18].getX() + 479, 255);
				    obstaculo2[8].setPosition(obstaculo2[7].getX() + 520, 255);
				    obstaculo2[9].setPosition(obstaculo2[8].getX() + 1040, 368);
				    
				    obstaculo1[19].setPosition(obstaculo2[7].getX() + 20.5f, obstaculo2[7].getY() + 148);
				    obstaculo8[5].setPosition(obstaculo2[8].getX() + 487.5f, 195);
				    obstaculo1[0].setPosition(obstaculo2[9].getX() + 20.5f, 325);
				    obstaculo1[1].setPosition(obstaculo1[0].getX() + 280, 255);
				    obstaculo1[2].setPosition(obstaculo1[1].getX() + 280, 325);
				    obstaculo1[3].setPosition(obstaculo1[2].getX() + 280, 255);
				    
				    diamantes2[0].setPosition(obstaculo2[4].getX() + 20.5f, 555);
				    diamantes2[1].setPosition(obstaculo2[5].getX(), 555);
				    diamantes2[2].setPosition(obstaculo2[5].getX() + 42, 555);
				    diamantes2[3].setPosition(obstaculo1[15].getX() + 140, 289);
				    diamantes2[4].setPosition(obstaculo1[16].getX() + 140, 289);
				    diamantes2[5].setPosition(obstaculo1[17].getX() + 140, 289);
				    diamantes2[6].setPosition(obstaculo2[7].getX() + 20.5f, 555);
				    diamantes2[7].setPosition(obstaculo2[8].getX(), 555);
				    diamantes2[8].setPosition(obstaculo2[8].getX() + 42, 555);
				    diamantes2[9].setPosition(obstaculo1[0].getX() + 140, 289);
				    diamantes2[10].setPosition(obstaculo1[1].getX() + 140, 289);
				    diamantes2[11].setPosition(obstaculo1[2].getX() + 140, 289);
					
					obstaculosEtapas= 7;
				}
				else if(obstaculosContage == 115 && obstaculosEtapas == 7){
  
				    // Stage 7 keeps the raised floor: obstaculo3 rows at y 255 and two high
				    // switches at y 489 paired with gates 0 and 1.
				    obstaculo3[0].setPosition(obstaculo1[3].getX() + 479, 255);
				    obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 255);
				    obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, 255);
				    
				    obstaculo2[10].setPosition(obstaculo3[2].getX() + 585, 368);
				    obstaculo1[4].setPosition(obstaculo2[10].getX() + 20.5f, 325);
				    obstaculo1[5].setPosition(obstaculo1[4].getX() + 280, 255);
				    obstaculo3[3].setPosition(obstaculo1[5].getX() + 479, 255);
				    obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, 255);
				    
				    obstaculo6SP[0].setPosition(obstaculo3[4].getX() + 148, 489);
				    obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 255);
				    obstaculo3[5].setPosition(obstaculo7[0].getX() + 555, 255);
				    
				    obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 255);
				    obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 255);
				    obstaculo2[11].setPosition(obstaculo3[7].getX() + 585, 368);
				    obstaculo1[6].setPosition(obstaculo2[11].getX() + 20.5f, 325);
				    obstaculo1[7].setPosition(obstaculo1[6].getX() + 280, 255);
				    
				    obstaculo3[8].setPosition(obstaculo1[7].getX() + 479, 255);
				    obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 255);
				    
				    obstaculo6SP[1].setPosition(obstaculo3[9].getX() + 148, 489);
				    obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 255);
				    
				    obstaculo2[12].setPosition(obstaculo7[1].getX() + 595, 368);
				    obstaculo1[8].setPosition(obstaculo2[12].getX() + 20.5f, 325);
				    obstaculo1[9].setPosition(obstaculo1[8].getX() + 280, 255);
				    obstaculo1[10].setPosition(obstaculo1[9].getX() + 280, 325);
				    obstaculo1[11].setPosition(obstaculo1[10].getX() + 280, 255);
				    obstaculo1[12].setPosition(obstaculo1[11].getX() + 280, 325);
				    obstaculo1[13].setPosition(obstaculo1[12].getX() + 280, 255);
				    
					obstaculosEtapas= 8;
				}
				else if(obstaculosContage == 138 && obstaculosEtapas ==8){
			      
				    // Stage 8 lowers chao2 back to -275; render lowers chao1 on its next wrap.
				    // obstaculo8[0] and [1] start 83 above obstaculo3 pieces.
				    chao2.setY(-275);
				    
				    obstaculo4[0].setPosition(obstaculo1[13].getX() + 479, 163);
				    obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 163);
				    obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 163);
				    
				    obstaculo3[10].setPosition(obstaculo4[0].getX() + 40, 80);
				    
				    obstaculo1[14].setPosition(obstaculo4[2].getX() + 89, obstaculo4[2].getY() + 62);
				    obstaculo1[15].setPosition(obstaculo4[2].getX() + 131, 80);
				    
				    obstaculo4[3].setPosition(obstaculo4[2].getX() + 173, 123);
				    obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 123);
				    obstaculo3[11].setPosition(obstaculo4[2].getX() - 57, 80);
				    
			        obstaculo3[12].setPosition(obstaculo4[4].getX() + 131, 80);
				    
				    obstaculo8[0].setPosition(obstaculo3[12].getX(), obstaculo3[12].getY()+83);
				    
				    obstaculo2[13].setPosition(obstaculo3[12].getX()+ 800, 80);
				    obstaculo2[14].setPosition(obstaculo3[12].getX()+ 800, 228); 
				   
				    obstaculo4[5].setPosition(obstaculo2[13].getX() + 520, 163);
				    obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 163);
				    obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 163);
				    
				    obstaculo3[13].setPosition(obstaculo4[5].getX() + 40, 80);
				    
				    obstaculo1[16].setPosition(obstaculo4[7].getX() + 89, obstaculo4[7].getY() + 62);
				    obstaculo1[17].setPosition(obstaculo4[7].getX() + 131, 80);
				    
				    obstaculo4[8].setPosition(obstaculo4[7].getX() + 173, 123);
				    obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 123);
				    obstaculo3[14].setPosition(obstaculo4[7].getX() - 57, 80);
				    
			        obstaculo3[15].setPosition(obstaculo4[9].getX() + 131, 80);
				    
				    obstaculo8[1].setPosition(obstaculo3[15].getX(), obstaculo3[15].getY()+83);
				    
				    obstaculo2[15].setPosition(obstaculo3[15].getX()+ 800, 80);
				    obstaculo2[16].setPosition(obstaculo3[15].getX()+ 800, 228); 
				    
				   diamantes2[0].setPosition(obstaculo4[0].getX() + 89, obstaculo4[0].getY() + 62);
				   diamantes2[1].setPosition(obstaculo4[3].getX() + 89, obstaculo4[3].getY() + 62);
				   diamantes2[2].setPosition(obstaculo2[13].getX(), 500);
				   diamantes2[3].setPosition(obstaculo2[13].getX() + 42, 500);
				   diamantes2[4].setPosition(obstaculo4[5].getX() + 89, obstaculo4[5].getY() + 62);
				   diamantes2[5].setPosition(obstaculo4[8].getX() + 89, obstaculo4[8].getY() + 62);
				   diamantes2[6].setPosition(obstaculo2[15].getX(), 500);
				   diamantes2[7].setPosition(obstaculo2[15].getX() + 42, 500);
				    
					obstaculosEtapas= 9;
				}
				else if(obstaculosContage == 168 && obstaculosEtapas == 9){
					
				    // Stage 9: platform pairs 500 apart with obstaculo3 pieces between, obstaculo8
				    // pieces at y 20 and 320, and switches 0 and 1 with gates 0 and 1.
				    obstaculo4[10].setPosition(obstaculo2[16].getX() + 800, 163);
				    obstaculo4[11].setPosition(obstaculo4[10].getX() + 500, 163);
				    
				    obstaculo3[16].setPosition(obstaculo4[10].getX() + 65.5f, 80);
				    obstaculo3[17].setPosition(obstaculo4[11].getX() - 82.5f, 80);
				    
				    obstaculo8[2].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY()-2);
				    
				    obstaculo8[3].setPosition(obstaculo4[11].getX() + 568, 20);
				    obstaculo8[4].setPosition(obstaculo4[11].getX() + 568,320);
				    
				    obstaculo6SP[0].setPosition(obstaculo8[3].getX() + 585, 244.5f);
				    obstaculo7[0].setPosition(obstaculo6SP[0].getX() + 578, 80);
				    
				    obstaculo4[12].setPosition(obstaculo7[0].getX() + 835, 163);
				    obstaculo4[13].setPosition(obstaculo4[12].getX() + 500, 163);
				    
				    obstaculo3[18].setPosition(obstaculo4[12].getX() + 65.5f, 80);
				    obstaculo3[19].setPosition(obstaculo4[13].getX() - 82.5f, 80);
				    
				    obstaculo8[5].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY()-2);
				    
				    obstaculo8[6].setPosition(obstaculo4[13].getX() + 568, 20);
				    obstaculo8[7].setPosition(obstaculo4[13].getX() + 568,320);
				    
				    obstaculo6SP[1].setPosition(obstaculo8[6].getX() + 585, 244.5f);
				    obstaculo7[1].setPosition(obstaculo6SP[1].getX() + 578, 80);
				    
					obstaculosEtapas= 10;
				}
				else if(obstaculosContage == 186 && obstaculosEtapas == 10){
					
				    // Stage 10: clusters of obstaculo1 with a switch at y 123, each followed by a
				    // stacked obstaculo2 pair; switches 2 to 5 pair with gates 2 to 5, and gate 5
				    // is the piece the finish waits for.
				    obstaculo1[0].setPosition(obstaculo7[1].getX() + 555, 80);
				    obstaculo1[1].setPosition(obstaculo7[1].getX() + 555, 144.5f);
				    obstaculo1[2].setPosition(obstaculo1[0].getX() + 63, 80);
				    obstaculo1[3].setPosition(obstaculo1[2].getX() + 63, 80);
				    obstaculo6SP[2].setPosition(obstaculo1[3].getX() - 21, 123);
				    obstaculo2[0].setPosition(obstaculo6SP[2].getX() + 600, 80);
				    obstaculo2[1].setPosition(obstaculo6SP[2].getX() + 600, 228); 
				    
				    obstaculo1[4].setPosition(obstaculo2[0].getX() + 520, 80);
				    obstaculo1[5].setPosition(obstaculo2[0].getX() + 520, 144.5f);
				    obstaculo1[6].setPosition(obstaculo1[4].getX() + 63, 80);
				    obstaculo1[7].setPosition(obstaculo1[6].getX() + 63, 80);
				    obstaculo6SP[3].setPosition(obstaculo1[7].getX() - 21, 123);
				    obstaculo2[2].setPosition(obstaculo6SP[3].getX() + 600, 80);
				    obstaculo2[3].setPosition(obstaculo6SP[3].getX() + 600, 228);
				    
				    obstaculo7[2].setPosition(obstaculo2[3].getX() + 520, 80);
				    obstaculo7[3].setPosition(obstaculo7[2].getX() + 131, 80);
				    
				    obstaculo1[8].setPosition(obstaculo7[3].getX() + 555, 80);
				    obstaculo1[9].setPosition(obstaculo7[3].getX() + 555, 144.5f);
				    obstaculo1[10].setPosition(obstaculo1[8].getX() + 63, 80);
				    obstaculo1[11].setPosition(obstaculo1[10].getX() + 63, 80);
				    obstaculo6SP[4].setPosition(obstaculo1[11].getX() - 21, 123);
				    obstaculo2[4].setPosition(obstaculo6SP[4].getX() + 600, 80);
				    obstaculo2[5].setPosition(obstaculo6SP[4].getX() + 600, 228); 
				    
				    obstaculo1[12].setPosition(obstaculo2[4].getX() + 520, 80);
				    obstaculo1[13].setPosition(obstaculo2[4].getX() + 520, 144.5f);
				    obstaculo1[14].setPosition(obstaculo1[12].getX() + 63, 80);
				    obstaculo1[15].setPosition(obstaculo1[14].getX() + 63, 80);
				    obstaculo6SP[5].setPosition(obstaculo1[15].getX() - 21, 123);
				    obstaculo2[6].setPosition(obstaculo6SP[5].getX() + 600, 80);
				    obstaculo2[7].setPosition(obstaculo6SP[5].getX() + 600, 228);
				    
				    obstaculo7[4].setPosition(obstaculo2[6].getX() + 520, 80);
				    obstaculo7[5].setPosition(obstaculo7[4].getX() + 131, 80);
				    
				    diamantes2[0].setPosition(obstaculo2[0].getX(), 500);
				    diamantes2[1].setPosition(obstaculo2[0].getX() + 42, 500);
				    diamantes2[2].setPosition(obstaculo2[2].getX(), 500);
				    diamantes2[3].setPosition(obstaculo2[2].getX() + 42, 500);
				    diamantes2[4].setPosition(obstaculo2[4].getX(), 500);
				    diamantes2[5].setPosition(obstaculo2[4].getX() + 42, 500);
				    diamantes2[6].setPosition(obstaculo2[6].getX(), 500);
				    diamantes2[7].setPosition(obstaculo2[6].getX() + 42, 500);
					
					obstaculosEtapas= 11;
				}
				else if(obstaculosContage == 220 && obstaculosEtapas == 11){
					
				// Once the last gate, obstaculo7[5], has parked, the pole starts sliding in, with
				// the music swapped for the pole sound on the first frame; when the pole sits at
				// exactly 725, venceu is set, which stops background and ground scrolling in
				// render.
				if(obstaculo7[5].getX() <= -118 && venceu == false)
				{
				if(poste.getX() != 725)
				{
				if(paraPoste == false){mscFase5.stop();sndMastroEBandeira.play();}
				paraPoste = true;
				}
				else
				{
				if(venceu == false){venceu = true;}	
				}
				}
				
				if(venceu == true && pauseActive == false)
				{
					
				// After the win the current ball rolls right by velocidade until its x reaches
				// 1000; from x 725 the flag starts rising, and render ends the level 3 s after the
				// flag tops out.
				switch(bolas)
				{
				case 1: 
					if(bolaSP.getX() < 1000){bolaSP.translateX(velocidade);}
					if(bolaSP.getX() >=  725 && paraBandeira == false){paraBandeira = true;}break;
				case 2: 
					if(bolaGrandeSP.getX() < 1000){bolaGrandeSP.translateX(velocidade);}
					if(bolaGrandeSP.getX() >=  725 && paraBandeira == false){paraBandeira = true;}break;
				case 3: 
					if(bolaPequenaSP.getX() < 1000){bolaPequenaSP.translateX(velocidade);}
					if(bolaPequenaSP.getX() >=  725 && paraBandeira == false){paraBandeira = true;}break;
             	}
             }
           }
	}
		  
	    /**
	     * Button positions are set on every draw because the game-over overlay moves Voltar and
	     * Reiniciar, and touchDown hit-tests from the sprites' current positions.
	     */
	    private void pauseActive(SpriteBatch batch)
	    {
	    	batch.draw(cenarioPause, 0, 0);
	    	batch.draw(tituloPause, 379.5f , 403.5f);
			// Centred on x 500: the icon's left edge is 500 minus half of the icon width plus the
			// measured width of "0", and the count is drawn 86 to the right of that edge.
			batch.draw(iconeDiamante,500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254); 
			fntContagem.draw(batch, ""+diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2+86 , 313 );
			btnVoltar.setPosition(320,107);
			batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
			btnReiniciar.setPosition(448,92);
			batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
			btnJogar.setPosition(570,104.5f);
			batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
	        batch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(batch);
	    }
	    
	    /**
	     * Same panel, count and progress bar as pause, with no resume button and with Voltar and
	     * Reiniciar shifted to x 378 and 510.
	     */
	    private void fimDeJogoActive(SpriteBatch batch)
	    {
	    	    batch.draw(cenarioPause, 0, 0);
	    		batch.draw(tituloFimDeJogo, 300 , 402.5f);
 		        batch.draw(iconeDiamante,500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254); 
 			    fntContagem.draw(batch, ""+diamantesContagem, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2+86 , 313 );
	    	    btnVoltar.setPosition(378,107);
				batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
				btnReiniciar.setPosition(510,92);
				batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
				batch.draw(barraDaFase, 271, 490);
	            bolaBarraSP.draw(batch);
	    }
	
		/**
		 * Tests one touch against the controls in a fixed order and acts on the first match:
		 * pause, leave (Voltar), restart (Reiniciar), resume (Jogar), jump, then start. Each
		 * button test is guarded by the state in which that button is drawn, so a touch where a
		 * hidden button would be falls through to the jump or start branch.
		 */
		@Override
		public boolean touchDown(int screenX, int screenY, int pointer,
				int button) 
		{
			// Touches are reported from the top of the screen; flipping makes y grow upward like
			// the drawing coordinates.
			float screenYS = Gdx.graphics.getHeight() - screenY;
			// Each box is the button's layout position and size scaled by 1 + calculoX/100 across
			// and 1 + calculoY/100 up; with calculoX 50, a button at x 900 starts at 1350 screen
			// pixels.
			if(screenX >= btnPause.getX()+(btnPause.getX()*calculoX/100) && screenX <= btnPause.getX()+(btnPause.getX()*calculoX/100) + (btnPause.getWidth()+(btnPause.getWidth()*calculoX/100)) && screenYS >= btnPause.getY()+(btnPause.getY()*calculoY/100) && screenYS <= btnPause.getY()+(btnPause.getY()*calculoY/100) + (btnPause.getHeight()+(btnPause.getHeight()*calculoY/100)) && inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
			{
				// Pausing saves the best diamond count at once, sets sndEntrando and pauses the
				// fire loop, gate sound and music.
				pauseActive = true;
				short nota = (short) d_menuPrincipal.getInteger("ptsFase10",0);
				short ptsNovo = diamantesContagem;
				if(ptsNovo>nota){d_menuPrincipal.putInteger("ptsFase10", ptsNovo);d_menuPrincipal.flush();}
	        	a_ballTown.putBoolean("sndEntrando", true);
	    		a_ballTown.flush();
	            sndBolaTochaDeFogo.pause();
	            sndPortao.pause();
	            mscFase5.pause();
			}
			
			else if(screenX >= btnVoltar.getX()+(btnVoltar.getX()*calculoX/100) && screenX <= btnVoltar.getX()+(btnVoltar.getX()*calculoX/100) + (btnVoltar.getWidth()+(btnVoltar.getWidth()*calculoX/100)) && screenYS >= btnVoltar.getY()+(btnVoltar.getY()*calculoY/100) && screenYS <= btnVoltar.getY()+(btnVoltar.getY()*calculoY/100) + (btnVoltar.getHeight()+(btnVoltar.getHeight()*calculoY/100)) && (pauseActive == true||fimDeJogoActive==true))
			{
	    		// Leave: raises dispose2 and stores layout 3 and sndSaindo for the owner; nothing
	    		// is freed here.
	    		dispose2 = true;
	    		a_ballTown.putInteger("layout", 3);
	    		a_ballTown.putBoolean("sndSaindo", true);
	    		a_ballTown.flush();
			}
			
			else if(screenX >= btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100) && screenX <= btnReiniciar.getX()+(btnReiniciar.getX()*calculoX/100) + (btnReiniciar.getWidth()+(btnReiniciar.getWidth()*calculoX/100)) && screenYS >= btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100) && screenYS <= btnReiniciar.getY()+(btnReiniciar.getY()*calculoY/100) + (btnReiniciar.getHeight()+(btnReiniciar.getHeight()*calculoY/100)) && (pauseActive == true||fimDeJogoActive==true))
			{
				a_ballTown.putBoolean("sndEntrando", true);
	    		a_ballTown.flush();
				// load is set before dispose() so the next onRender rebuilds everything, resetting
				// all state, before anything is drawn.
				load=true;
				dispose();
			}
			
			else if(screenX >= btnJogar.getX()+(btnJogar.getX()*calculoX/100) && screenX <= btnJogar.getX()+(btnJogar.getX()*calculoX/100) + (btnJogar.getWidth()+(btnJogar.getWidth()*calculoX/100)) && screenYS >= btnJogar.getY()+(btnJogar.getY()*calculoY/100) && screenYS <= btnJogar.getY()+(btnJogar.getY()*calculoY/100) + (btnJogar.getHeight()+(btnJogar.getHeight()*calculoY/100)) && pauseActive == true&& fimDeJogoActive==false)
			{
				pauseActive = false;
				a_ballTown.putBoolean("sndEntrando", true);
	    		a_ballTown.flush();
				// Music.play resumes the paused fire loop and music from where they stopped;
				// Sound.resume resumes every paused gate sound instance.
				sndBolaTochaDeFogo.play();
				sndPortao.resume();
				mscFase5.play();
			}
			
			else if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false)
			{
				bolaPulos2 = true;
				// Holding arms the auto-bounce, and a jump is allowed while fewer than two have
				// been made since the last landing. The jump mutes the fire loop and marks the
				// landing sound pending; the next floor snap plays it and restores the volume.
				if(bolaPulos1==0||bolaPulos1==1){
		        bolaV = bolaParaV;
		        bolaPulos1++;
		        sndPulando.play(ligadoDesligadoSom);
		        psndQuicando=true;sndBolaTochaDeFogo.setVolume(0);}
			}
			
			else if (inicioDoJogo == true)
			{
				// The first touch on the start screen begins play and starts the fire loop and
				// music; it does not also jump, since the jump branch requires play to have begun.
				inicioDoJogo = false;
				a_ballTown.putBoolean("sndEntrando", true);
	    		a_ballTown.flush();
				sndBolaTochaDeFogo.play();
				mscFase5.play();
			}
			return false;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer,
				int button) 
		{
			// Lifting any finger ends the auto-bounce; the jump count is untouched.
			bolaPulos2 = false;
			return false;
	    }
		
		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return false;
		}
		
		@Override
		public boolean keyDown(int keycode) {
			if(keycode == Keys.BACK)
			{
			// BACK mirrors the buttons: in live play it pauses exactly like the pause button; on
			// the start screen, in pause or at game over it leaves like Voltar. Between a crash
			// and the game-over overlay neither branch matches, so BACK does nothing.
			if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause ==false)
			{
				pauseActive = true;
				short nota = (short) d_menuPrincipal.getInteger("ptsFase10",0);
				short ptsNovo = diamantesContagem;
				if(ptsNovo>nota){d_menuPrincipal.putInteger("ptsFase10", ptsNovo);d_menuPrincipal.flush();}
		    	a_ballTown.putBoolean("sndEntrando", true);
	    		a_ballTown.flush();
		        sndBolaTochaDeFogo.pause();
		        sndPortao.pause();
		        mscFase5.pause();
			}
			else if(inicioDoJogo == true||pauseActive==true||fimDeJogoActive==true)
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
		public boolean keyTyped(char character) {
			return false;
		}

		@Override
		public boolean keyUp(int keycode) {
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
