/*
 * Runs one side-scrolling level: the ball stays at a fixed x until the finish while the backdrop,
 * ground, obstacles, capsules and diamonds move left, and touches make it jump. onRender is the
 * per-frame entry; while load is true it first builds every asset and counter and registers this
 * object for input, then render draws and advances the scene, handing scrolling, scoring and
 * staged layout to obstaculos and physics and collisions to bolas. Shared flags inicioDoJogo,
 * pauseActive, fimDeJogoActive, colidiuPause and venceu decide what moves, and touchDown and
 * keyDown switch them. Winning or losing saves scores and progress to Preferences, and restarting
 * sets load and calls dispose.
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
 * Receives touches and the back key through libGDX's InputProcessor, registered in load. All game
 * state lives in fields, so render, bolas, obstaculos and the input callbacks read and change the
 * same values within one frame.
 */
public class J_Fase5_Etapa1_Bola2 implements InputProcessor
{
    	//Variáveis    	
    	
    		//Preferences
    	
    			//A_BallTown
   
    				private Preferences a_ballTown;
    			
    			//D_MenuPrincipal  
    		
    				private Preferences d_menuPrincipal;
    		
    			//E_MenuFase
    		
    				private Preferences e_menuFase;
    			
    			//J_Mundo5
    		
    				private Preferences j_mundo5;
    		
    			//V_Configuracoes
    		
    				private Preferences v_configuracoes;
    		
    		//Boolean
      		
    			//Booleanas
    		
    				private boolean inicioDoJogo;
    				/**
    				 * Set to true by the destroyed-ball branch of bolas, and only load resets it.
    				 * It freezes scrolling and blocks the pause button from the first frame of a
    				 * crash, before fimDeJogoActive turns on about half a second later.
    				 */
    				private boolean colidiuPause;
    			
    			//Início
    		
    				private Sprite telaEscura;
    				/**
    				 * Atlas for the hint finger shown on the start screen; its frames are looked
    				 * up by the names "0" to "2" in render.
    				 */
    				private TextureAtlas dedoTA;
    				private Sprite dedoSP;
    				/**
    				 * Seconds accumulated for the finger animation; render picks a frame every
    				 * 0.25 s and wraps the counter back to 0 once it passes 1.
    				 */
    				private float dedoDE;
    		
    			//Fundos
    		
    				private Sprite cenario1;
    				/**
    				 * Second copy of the backdrop placed 2000 to the right of the first, so that
    				 * two 2000-wide images can leapfrog each other while scrolling.
    				 */
    				private Sprite cenario2;
    		
    			//Animacao
    		
    				private TextureAtlas animacaoToxaTA;
    				/**
    				 * Animated overlay drawn four times on the backdrop, twice on each copy, so it
    				 * scrolls with the background.
    				 */
    				private Sprite animacaoToxaSP;
    				/**
    				 * Seconds for that overlay's nine frames of 0.08 s each; it only advances
    				 * after the first tap and while not paused.
    				 */
    				private float animacaoToxaDE;
    		
    			//Contagens
    		
    				private Texture iconeDiamante;
    				/**
    				 * One font draws the diamond count both in the HUD and in the pause and
    				 * game-over overlays.
    				 */
    				private BitmapFont fntContagem;
    				/**
    				 * Measured once from the text "0" in load and never updated, so the overlays
    				 * centre the icon and count using the width of a single digit whatever the
    				 * count is.
    				 */
    				private GlyphLayout glyphLayout;
    				/**
    				 * Diamonds collected in this run, raised by one per overlap in bolas and
    				 * compared with the stored best under ptsFase9 when pausing, crashing or
    				 * finishing.
    				 */
    				private short diamantesContagem;
    		
    			//Barra
    		
    				private Texture barraDaFase;
    		
    				//Bola
    		
    					private TextureAtlas bolaBarraTA;
    					/**
    					 * Marker on the progress bar; it loads the same atlas file as the small
    					 * ball, and render sets its x from obstaculosContage each frame.
    					 */
    					private Sprite bolaBarraSP;
    					/**
    					 * Seconds for the marker animation, four frames of 0.25 s; it stops
    					 * advancing while an overlay is open.
    					 */
    					private float bolaBarraDE;
    			
    			//Pause
    		
    				private Sprite btnPause;
    				/**
    				 * True while the pause overlay is shown; it stops scrolling and physics and
    				 * makes touchDown test the overlay buttons.
    				 */
    				private boolean pauseActive;
    				/**
    				 * Dark backdrop shared by the pause and game-over overlays, drawn at the
    				 * origin over the whole scene.
    				 */
    				private Texture cenarioPause;
    				private Texture tituloPause;
    				/**
    				 * Shared by both overlays, which move it to different positions before
    				 * drawing; touchDown tests against its current position, so the hit area
    				 * follows whichever overlay was drawn last.
    				 */
    				private Sprite btnVoltar;
    				private Sprite btnReiniciar;
    				/**
    				 * Resume button, drawn and tested only while paused and not in game over.
    				 */
    				private Sprite btnJogar;
    		
    			//Game Over
    		
    				private boolean fimDeJogoActive;
    				/**
    				 * Title drawn by fimDeJogoActive instead of tituloPause.
    				 */
    				private Texture tituloFimDeJogo;
    		
    			//Bolas
    		
    				//Primeira
    		
    					private byte bolas;
    					/**
    					 * Vertical position shared by all three ball forms, so switching form
    					 * through a capsule keeps the height; each form's case in bolas writes it
    					 * back to its own sprite.
    					 */
    					private float bolaY;
    					/**
    					 * Vertical speed subtracted from bolaY each frame, so a negative value
    					 * rises and a positive one falls.
    					 */
    					private float bolaV;
    					/**
    					 * Speed given by a jump. With bolaG at 0.5 the rise is 12.5, 12, ..., 0.5
    					 * over 25 frames, peaking 162.5 above the take-off height.
    					 */
    					private float bolaParaV;
    					/**
    					 * Added to bolaV every frame that physics runs, so motion is counted in
    					 * frames, not in delta time.
    					 */
    					private float bolaG;
    					/**
    					 * Jumps made since the last landing; touchDown accepts a jump while it is
    					 * 0 or 1, which allows one extra jump in the air, and every landing resets
    					 * it.
    					 */
    					private byte bolaPulos1;
    					/**
    					 * True from touchDown until touchUp; while it holds, each landing launches
    					 * a new jump automatically.
    					 */
    					private boolean bolaPulos2;
    					private TextureAtlas bolaTA;
    					private Sprite bolaSP;
    					private float bolaDE;
    					/**
    					 * Sprite never drawn; its texture gives the hitbox size, and bolas keeps
    					 * it offset from the ball sprite so the rectangle follows it.
    					 */
    					private Sprite colisorBola;
    					/**
    					 * Hitbox of the normal ball, tested against obstacles, capsules, diamonds,
    					 * platforms and the second ground piece.
    					 */
    					private Rectangle rectangleBola;
    			
    				//Segunda
    		
    					private TextureAtlas bolaGrandeTA;
    					/**
    					 * Large form, shown while bolas is 2; its hitbox sits 43 right and 23
    					 * above the sprite origin.
    					 */
    					private Sprite bolaGrandeSP;
    					private float bolaGrandeDE;
    					/**
    					 * Size source for the large form's hitbox, kept in step with the sprite in
    					 * the same way as colisorBola.
    					 */
    					private Sprite colisorBolaGrande;
    					private Rectangle rectangleBolaGrande;
    			
    				//Terceira
    		
    					private TextureAtlas bolaPequenaTA;
    					/**
    					 * Small form, shown while bolas is 3; its hitbox sits 35 right and 30
    					 * above the sprite origin.
    					 */
    					private Sprite bolaPequenaSP;
    					private float bolaPequenaDE;
    					private Sprite colisorBolaPequena;
    					/**
    					 * Small form's hitbox, also used for platform landing with its own
    					 * offsets.
    					 */
    					private Rectangle rectangleBolaPequena;
    		
    				//Destruição
    		
    					private TextureAtlas bolaDestruidaTA;
    					/**
    					 * Crash animation, positioned at x 185 near the ball at the moment of
    					 * impact and played by case 4 of bolas.
    					 */
    					private Sprite bolaDestruidaSP;
    					/**
    					 * Seconds since the crash; the animation is drawn up to 0.4 s and game
    					 * over is raised after 0.5 s.
    					 */
    					private float bolaDestruidaDE;
    		
    			//Obstáculos e Contagem
    		
    				private byte obstaculosEtapas;
    				/**
    				 * Number of obstacles that have passed the scoring window. It moves the
    				 * progress marker and, by exact value, triggers each new layout stage in
    				 * obstaculos.
    				 */
    				private short obstaculosContage;
    		
    					//Cavalete de madeira
    		
    						private Sprite[] obstaculo1;
    						/**
    						 * Each index matches the sprite at the same index in obstaculo1; the
    						 * rectangle keeps the texture size and only its position is updated
    						 * while the sprite scrolls.
    						 */
    						private Rectangle[] rectangleObstaculo1;
    		
    							//Pts
    		
    								private boolean[] obstaculos1PTS;	
    					
    					//Cavalete
    		
    						private Sprite[] obstaculo2;
    						/**
    						 * Second pool of 20 pieces, parked at x -83, which is also the x where
    						 * its scrolling stops.
    						 */
    						private Rectangle[] rectangleObstaculo2;
    			
    							//Pts
    		
    								private boolean[] obstaculos2PTS;		
    		
    					//Arco
    		
    						private Sprite[] obstaculo3;
    						/**
    						 * Third pool of 20, parked and stopped at x -148; stage 11 waits for
    						 * its last index to reach that x before starting the finish.
    						 */
    						private Rectangle[] rectangleObstaculo3;
    							
    							//Pts
    		
    								private boolean[] obstaculos3PTS;			
    		
    					//Plataformas
    		
    						private Sprite[] obstaculo4;
    						/**
    						 * Platforms are not hazards: bolas uses them only as landing surfaces,
    						 * with a floor height that depends on the ball form.
    						 */
    						private Rectangle[] rectangleObstaculo4;
    		
    							//Pts
    		
    								private boolean[] obstaculos4PTS;
    					
    					//Lobo
    		
    						private Sprite obstaculo5;
    						/**
    						 * Follows chao1 every moving frame, and any overlap with it destroys
    						 * the ball.
    						 */
    						private Rectangle rectangleObstaculo5;
    		
    					//Portão com fechadura
    		
    						private TextureAtlas[] obstaculo6TA;
    						/**
    						 * One atlas per gate, so each gate's sprite can show its own frame
    						 * while it plays its opening animation.
    						 */
    						private Sprite[] obstaculo6SP;
    						private float[] obstaculo6DE;
    						/**
    						 * True while that gate's lock animation plays; set by a ball overlap
    						 * and cleared by obstaculos after 0.45 s.
    						 */
    						private boolean[] obstaculo6AC;
    						/**
    						 * Lock hitboxes; an overlap opens the lock instead of destroying the
    						 * ball.
    						 */
    						private Rectangle[] obstaculo6Rectangle;
    			
    							//Pts
    			
    								private boolean[] obstaculo6PTS;		
    			//Portões sem fechaduras
    		
    						private Sprite[] obstaculo7;
    						/**
    						 * Gate hitboxes; touching a gate destroys the ball, so its matching
    						 * lock must be opened first to lift it out of the way.
    						 */
    						private Rectangle[] obstaculo7Rectangle;
    		
    							//Pts
    		
    								private boolean[] obstaculo7PTS;	
    						
    								/**
    								 * Set when the lock with the same index finishes animating;
    								 * while true the gate rises, and the lock cannot be triggered
    								 * again until the gate has reached y 520.
    								 */
    								private boolean[] obstaculo7Boolean;
    		
    					//Jaula
    		
    						private Sprite[] obstaculo8;
    						/**
    						 * Cage hitboxes, updated while scrolling and therefore also following
    						 * the cage as it rises.
    						 */
    						private Rectangle[] obstaculo8Rectangle;
    		
    							//Pts
    		
    								private boolean[] obstaculo8PTS;
    		
    								/**
    								 * True means the cage's start height has not been captured
    								 * yet; obstaculos clears it on entry to the rising zone and
    								 * sets it again after the cage is parked and counted.
    								 */
    								private boolean[] obstaculo8Boolean;
    					
    								/**
    								 * Start height captured per cage, limiting its rise to about
    								 * 103 above it.
    								 */
    								private float[] obstaculo8Inicio;
    		
    			//Cápsulas
    		
    				//Normal
    		
    						private TextureAtlas capsulaNormalTA;
    						private Sprite capsulaNormalSP;
    						private float capsulaNormalDE;
    						/**
    						 * Built from the sprite size in load and moved to the sprite position
    						 * by render each frame, after obstaculos has moved the capsule and
    						 * before bolas tests it.
    						 */
    						private Rectangle rectangleCapsulaNormal;	
    		
    				//Grande
    		
    						private TextureAtlas capsulaMaisTA;
    						/**
    						 * Capsule that switches the ball to the large form (bolas 2).
    						 */
    						private Sprite capsulaMaisSP;
    						private float capsulaMaisDE;
    						private Rectangle rectangleCapsulaMais;	
    		
    				//Pequena
    		
    						private TextureAtlas capsulaMenosTA;
    						/**
    						 * Capsule that switches the ball to the small form (bolas 3).
    						 */
    						private Sprite capsulaMenosSP;
    						private float capsulaMenosDE;
    						private Rectangle rectangleCapsulaMenos;
    				
    			//Diamantes
    		
    				private TextureAtlas diamantesTA;
    				/**
    				 * A single animated diamond sprite is drawn at every position in diamantes2,
    				 * so all diamonds share the same frame.
    				 */
    				private Sprite diamantesSP;
    				private float diamantesDE;
    				/**
    				 * Only positions are taken from these sprites; they are parked at x -42, where
    				 * their scrolling stops, until a stage places them.
    				 */
    				private Sprite[] diamantes2;
    				/**
    				 * Diamond hitboxes, moved to the diamantes2 positions by render each frame.
    				 */
    				private Rectangle[] rectangleDiamante;
    		
    			//Finalização
    		
    				private Sprite poste;
    				/**
    				 * The flag is always drawn 20 to the right of the pole; only its height
    				 * changes.
    				 */
    				private Sprite bandeira;
    				/**
    				 * Set at the finish; the pole then moves left at velocidade until it rests at
    				 * x 725.
    				 */
    				private boolean paraPoste;
    				/**
    				 * Set once the ball reaches x 725 during the finish; the flag then climbs to
    				 * 336.
    				 */
    				private boolean paraBandeira;
    				/**
    				 * Seconds the flag has stayed at the top; after 3 s the level is saved as
    				 * completed.
    				 */
    				private float venceu2;
    				/**
    				 * True once the pole rests at 725; it stops background and ground scrolling
    				 * and starts moving the ball right.
    				 */
    				private boolean venceu;
    		
    			//Segundo Cenário
    		
    				private byte pchao;
    				/**
    				 * Stage of the ground-height sequence: 1 before raising, 2 once both pieces
    				 * are raised, 3 once both are back down.
    				 */
    				private Sprite chao1;
    				/**
    				 * Second ground piece, kept 2000 to the right of chao1 so the two tile.
    				 */
    				private Sprite chao2;
    				/**
    				 * Covers the whole 2000x600 area of chao2; while the ball overlaps it, the
    				 * ball uses chao2's height as its floor instead of chao1's.
    				 */
    				private Rectangle chao2Rectangle;
    				/**
    				 * Raised when the level ends by winning or by a back or exit request; this
    				 * class only sets it.
    				 */
    				protected boolean dispose2;
    				
    			//Sons
    		
    				private float ligadoDesligadoSom;
    				/**
    				 * Volumes are 1 or 0, read from V_Configuracoes with sound and music on by
    				 * default, and passed to each play call or setVolume.
    				 */
    				private float ligadoDesligadoMusica;
    		
    				/**
    				 * Looping sound started on the first tap, paused and resumed with the pause
    				 * overlay, and stopped on a crash or after the win.
    				 */
    				private Music sndBolaOlhoDoDragao;
    				private Sound sndPulando;
    				private Sound sndQuicando;
    				/**
    				 * Set by a tap jump so that the next landing without a held touch plays the
    				 * bounce sound once.
    				 */
    				private boolean psndQuicando;
    				private Music sndDestruicao;
    				/**
    				 * Makes the crash branch stop the music and start the crash sound only once,
    				 * although case 4 runs every frame.
    				 */
    				private boolean psndDestruicao;
    				private Sound sndCapsulaNormal;
    				private Sound sndCapsulaMais;
    				private Sound sndCapsulaMenos;
    				private Sound sndDiamantes;
    				private Sound sndFechadura;
    				private Sound sndPortao;
    				/**
    				 * Level music, looping at the music volume; it stops when the finish starts or
    				 * when the ball is destroyed.
    				 */
    				private Music mscFase5;
    				/**
    				 * Played once when the finish sequence begins.
    				 */
    				private Music sndMastroEBandeira;
    		    	
    	//Métodos
    	
    		//Ciclo de vida da tela
    	
    			protected boolean load;
    		
    				/**
    				 * Loads lazily: the first frame after load is set, including after a restart,
    				 * builds everything before drawing.
    				 */
    				protected void onRender(SpriteBatch batchLGDX)
    				{
    					if(load)
    					{
    						// Creates every asset and resets every counter and flag; each call
    						// allocates new textures and sounds, so a restart must run dispose
    						// first.
    						load();
    						
    						// Flips load to false so the loading happens only once per request.
    						load = !load;
    					}
    					
    					// Runs every frame, including the frame that loaded.
    					render(batchLGDX);
    				}
    			
    				/**
    				 * Sets the starting state for a fresh run: flags off except inicioDoJogo, all
    				 * obstacles, capsules and diamonds parked left of the screen, the pole at x
    				 * 1000 and the stage counter at 1.
    				 */
    				private void load()
    				{
    					//Registra o programa como InputProcessor
    					Gdx.input.setInputProcessor(this);
    					
    					//Preferences
    					
    						//A_BallTown
    	    
    							a_ballTown = Gdx.app.getPreferences("A_BallTown");
    							
    						//D_MenuPrincipal  
    				
    							d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
    				    	
    						//E_MenuFase
    				    	
    							e_menuFase = Gdx.app.getPreferences("E_MenuFase");
    							
    						//J_Mundo5
    				    	
    							j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
    							
    						//V_Configuracoes
    				    	
    							v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
						
    					//Bools
    		
    						inicioDoJogo = true;
							// Also reset here, because a restart reuses this object and the
							// previous run may have left these flags set.
							venceu = false;
							// Pixels per frame moved by the ground, obstacles, capsules, diamonds
							// and pole; the backdrop moves only 0.5 per frame.
							velocidade = 8;
							// Cleared so a restart after a crash can scroll again.
							colidiuPause = false;
    		
    					//Início do Jogo
							
      						telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
    						// Covers the full 1000x600 area that all the coordinates in this class
    						// use.
    						telaEscura.setSize(1000, 600);
    						telaEscura.setPosition(0, 0);
    							
    						dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
    						dedoSP = new Sprite(dedoTA.findRegion("0"));
    						// The hint finger sits near the centre of the 1000x600 area.
    						dedoSP.setPosition(456, 224);
    						dedoDE = 0;
    		
						//Fundos
						
							cenario1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/0.png"));
    						cenario1.setPosition(0, 0);
    						cenario2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/a-cenario/1.png"));
    						// Starts right after the first backdrop so the two copies form one
    						// continuous 4000-wide strip.
    						cenario2.setPosition(2000, 0);
    						
    					//Animacao
    							
    						animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
    						animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
    						animacaoToxaDE = 0;
    							
    					//Contagens
    							
    						iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
    						fntContagem = new BitmapFont(Gdx.files.internal("j-fase5/a-parte1/b-fontes/contagem.fnt"));
    						// Measured once here; the overlays read its width for centring.
    						glyphLayout = new GlyphLayout(fntContagem, "0");
    						diamantesContagem = 0;
    							
    					//Barra
    							
    						barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
    		
    							//Bola
    							
    								bolaBarraTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
    								bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
    								bolaBarraSP.setSize(107, 100);
    								// Left end of the marker's track; render adds 1.77 per passed
    								// obstacle.
    								bolaBarraSP.setPosition(236.5f, 462.5f);
    								bolaBarraDE = 0;
    		
    							//Pause
    							
    								btnPause = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/b-pause/0.png"));
    								btnPause.setPosition(900, 490);
    								// Starts unpaused; touchDown and keyDown open the pause
    								// overlay.
    								pauseActive = false;
    								cenarioPause = new Texture("j-fase5/a-parte1/a-imagens/b-pause/1.png");
    								tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
    								btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
    								btnVoltar.setPosition(320, 107);
    								btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
    								btnReiniciar.setPosition(448, 92);
    								btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
    								// Pause layout of the overlay buttons; pauseActive and
    								// fimDeJogoActive set their own positions again before
    								// drawing.
    								btnJogar.setPosition(570, 104.5f);
    		
    							//Game Over
    								
    								fimDeJogoActive = false;
    								tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
    		
							//Bolas
    			
								bolas = 1;
    							// Starts one unit above the normal ball's floor of 75 (350 plus
    							// the ground's -275). After the first tap gravity moves it to 75.5
    							// and then to 74.5, which is snapped back to 75.
    							bolaY = 76;
    							bolaV = 0;
    							// Jump speed used by touchDown and by automatic re-jumps while the
    							// touch is held.
    							bolaParaV = -12.5f;
    							// Gravity in units per frame per frame.
    							bolaG = 0.5f;
    							// No jumps used yet, so the first tap can jump and a second tap in
    							// the air can jump again.
    							bolaPulos1 = 0;
    							bolaPulos2 = false;
    							
    								//Primeira
    							
    								bolaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
    								bolaSP = new Sprite(bolaTA.findRegion("0"));
    								// The ball's x never changes during play; only the finish
    								// moves it right.
    								bolaSP.setPosition(192, bolaY);
    								bolaDE = 0;
    									
    									//Colisão
    									
    										colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
    										// Matches the ball position for now; bolas places it
    										// 20 right and 5 above the sprite each frame.
    										colisorBola.setPosition(bolaSP.getX(), bolaY);
    										rectangleBola = new Rectangle();
    										// Width and height come from the collider texture and
    										// stay fixed; later only the position is updated.
    										rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
    		
    								//Segunda
    								
    									bolaGrandeTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
    									bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
    									// The large form's x differs from the normal ball's, and
    									// each form keeps its own x while bolaY is shared.
    									bolaGrandeSP.setPosition(159.5f, bolaY);
    									bolaGrandeDE = 0;
    									
    										//Colisão
    									
    											colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
    											colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
    											rectangleBolaGrande = new Rectangle();
    											rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
    		
    								//Terceira
    									
    									bolaPequenaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
    									bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
    									// Small form's fixed x.
    									bolaPequenaSP.setPosition(191, bolaY);
    									bolaPequenaDE = 0;
    									
    										//Colisão
    										
    											colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
    											colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
    											rectangleBolaPequena = new Rectangle();
    											rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
    		
    								//Destruição
    									
    									bolaDestruidaTA = new TextureAtlas("j-fase5/a-parte1/a-imagens/c-bolas/b-bola2/d-bolaDestruida/bolaDestruida.txt");
    									bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
    									// Kept aside until a crash moves it to x 185 next to the
    									// ball.
    									bolaDestruidaSP.setPosition(-61, bolaY);
    									bolaDestruidaDE = 0;
    								
    							//Obstáculos e Contagem
    		
    								obstaculosEtapas = 1;
    								// No obstacles passed yet, so the progress marker starts at
    								// 236.5.
    								obstaculosContage = 0;
    								
    								//Cavalete de madeira
    								
    									obstaculo1 = new Sprite[20];
    									for(int x = 0; x < 20; x++)
    									{
    										obstaculo1[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/0.png"));
    										// Parked at -42, the same x at which obstaculos stops
    										// moving this pool, so the piece stays still until a
    										// stage places it.
    										obstaculo1[x].setPosition(-42, 88);
    									}
    									
    										//Colisão
    										
    											rectangleObstaculo1 = new Rectangle[20];
    											
    											for(int x = 0; x < 20; x++)
    											{
    												rectangleObstaculo1[x] = new Rectangle();
    												// Hitbox sized from the texture; obstaculos moves it
    												// with the sprite while it scrolls.
    												rectangleObstaculo1[x].set(obstaculo1[x].getX(), obstaculo1[x].getY(), obstaculo1[x].getWidth(), obstaculo1[x].getHeight());
    											}
    										
    											//Pts
    									
    												obstaculos1PTS = new boolean[20];
    										
    												// Not counted yet; obstaculos sets the flag when the
    												// piece passes the scoring window and clears it once
    												// parked.
    												for(int x = 0; x < 20; x++) obstaculos1PTS[x] = false;
    								
    								//Cavalete
    	
    									obstaculo2 = new Sprite[20];
    									
    									for(int x = 0; x < 20; x++)
    									{
    										obstaculo2[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/1.png"));
    										// Parked at -83, the stop x for this pool.
    										obstaculo2[x].setPosition(-83, 86);
    									}    	
    										
    										//Colisão
    	
    											rectangleObstaculo2 = new Rectangle[20];
    	
    											for(int x = 0; x < 20; x++)
    											{
    												rectangleObstaculo2[x] = new Rectangle();
    												rectangleObstaculo2[x].set(obstaculo2[x].getX(), obstaculo2[x].getY(), obstaculo2[x].getWidth(), obstaculo2[x].getHeight());
    											}
    										
    											//Pts
    									
    												obstaculos2PTS = new boolean[20];
    										
    												for(int x = 0; x < 20; x++) obstaculos2PTS[x] = false;
    	
    								//Arcos
    			
    									obstaculo3 = new Sprite[20];
    									
    									for(int x = 0; x < 20; x++)
    									{
    										obstaculo3[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/2.png"));
    										// Parked at -148, the stop x for this pool.
    										obstaculo3[x].setPosition(-148, 88);
    									}   
    										
    										//Colisão
    	
    											rectangleObstaculo3 = new Rectangle[20];
    	
    											
    											for(int x = 0; x < 20; x++)
    											{
    												rectangleObstaculo3[x] = new Rectangle();
    												rectangleObstaculo3[x].set(obstaculo3[x].getX(), obstaculo3[x].getY(), obstaculo3[x].getWidth(), obstaculo3[x].getHeight());
    											}
    										
    											//Pts
    									
    												obstaculos3PTS = new boolean[20];
    										
    												for(int x = 0; x < 20; x++) obstaculos3PTS[x] = false;
    	
    								//Plataformas
    		
    									obstaculo4 = new Sprite[20];
    	
    									for(int x = 0; x < 20; x++)
    									{
    										obstaculo4[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/3.png"));
    										// Parked at -131, the stop x for this pool.
    										obstaculo4[x].setPosition(-131, 88);
    									}
    										
    										//Colisão
    	
    											rectangleObstaculo4 = new Rectangle[20];
    	
    											for(int x = 0; x < 20; x++)
    											{
    												rectangleObstaculo4[x] = new Rectangle();
    												rectangleObstaculo4[x].set(obstaculo4[x].getX(), obstaculo4[x].getY(), obstaculo4[x].getWidth(), obstaculo4[x].getHeight());
    											}
    	
    											//Pts
    									
    												obstaculos4PTS = new boolean[20];
    										
    												for(int x = 0; x < 20; x++) obstaculos4PTS[x] = false;
    									
    								//Lobo
    		
	    								obstaculo5 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/4.png"));
	    								// Starting place only; render sets it relative to chao1
	    								// from the first moving frame.
	    								obstaculo5.setPosition(-25, 0);
	    	
	    									//Colisão
	    		
		    									rectangleObstaculo5 = new Rectangle();
		    									rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
	    		
		    							//Portão com fechadura
	    	
	    									obstaculo6TA = new TextureAtlas[20];
	    									obstaculo6SP = new Sprite[20];
	    		
	    									obstaculo6DE = new float[20];
	    									obstaculo6AC = new boolean[20];
	    									
	    									for(int x = 0; x < 20; x++)
	    									{
	    										// Each gate loads its own atlas, so dispose must
	    										// release all 20.
	    										obstaculo6TA[x] = new TextureAtlas("j-fase5/a-parte1/a-imagens/d-obstaculos/5.txt");
	    	    								obstaculo6SP[x] = new Sprite(obstaculo6TA[x].findRegion("0"));
	    	    								obstaculo6SP[x].setPosition(-141, 80);
	    	    								obstaculo6DE[x] = 0;
	    	    								// No lock animation playing.
	    	    								obstaculo6AC[x] = false;
	    									}
	    	    								
	    									//Colisão
	    												
	    										obstaculo6Rectangle = new Rectangle[20];
	    										
	    										for(int x = 0; x < 20; x++)
	    										{
	    											obstaculo6Rectangle[x] = new Rectangle();
	    											obstaculo6Rectangle[x].set(obstaculo6SP[x].getX(), obstaculo6SP[x].getY(), obstaculo6SP[x].getWidth(), obstaculo6SP[x].getHeight());
	    										}
	    		
    											//Pts
    					
    												obstaculo6PTS = new boolean[20];
    		
    												for(int x = 0; x < 20; x++) obstaculo6PTS[x] = false;
		    									
		    							//Portão sem fechadura
	    	
	    									obstaculo7 = new Sprite[20];
	    										
	    									for(int x = 0; x < 20; x++)
	    									{
	    										obstaculo7[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/6.png"));
	    										// Parked at -118, the stop x for this pool.
	    										obstaculo7[x].setPosition(-118, 80);
	    									}   
	    										
					    	    				//Colisão
	    	
	    											obstaculo7Rectangle = new Rectangle[20];
	    	
	    											
	    											for(int x = 0; x < 20; x++)
	    											{
	    												obstaculo7Rectangle[x] = new Rectangle();
	    												obstaculo7Rectangle[x].set(obstaculo7[x].getX(), obstaculo7[x].getY(), obstaculo7[x].getWidth(), obstaculo7[x].getHeight());
	    											}
	    										
	    											//Pts
	    									
	    												obstaculo7PTS = new boolean[20];
	    										
	    												for(int x = 0; x < 20; x++) obstaculo7PTS[x] = false;
	    												
	    										//Boolean
	    												
	    												obstaculo7Boolean = new boolean[20];
	    												
	    												// No gate is rising at the start.
	    												for(int x = 0; x < 20; x++) obstaculo7Boolean[x] = false;
	    												
	    							
	    							//Jaula
 	
	    								obstaculo8 = new Sprite[20];
	    								for(int x = 0; x < 20; x++)
	    								{
	    									obstaculo8[x] = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/d-obstaculos/7.png"));
	    									// Parked at -148, the stop x for this pool.
	    									obstaculo8[x].setPosition(-148, 80);
	    								}
		    						
		    							//Colisão
	    								
		    								obstaculo8Rectangle = new Rectangle[20];
		    								
		    								for(int x = 0; x < 20; x++)
		    								{
		    									obstaculo8Rectangle[x] = new Rectangle();
		    									obstaculo8Rectangle[x].set(obstaculo8[x].getX(), obstaculo8[x].getY(), obstaculo8[x].getWidth(), obstaculo8[x].getHeight());
		    								}
		    								
		    								//Pts
		    								
		    									obstaculo8PTS = new boolean[20];
		    									
		    									for(int x = 0; x < 20; x++)
		    									{
		    										obstaculo8PTS[x] = false;
		    									}
		    								
		    								//Boolean
		    								
		    									obstaculo8Boolean = new boolean[20];
		    									obstaculo8Inicio = new float[20];
												
												for(int x = 0; x <20; x++)
												{
													// True so each cage captures its start height the
													// first time it enters the rising zone.
													obstaculo8Boolean[x] = true;
													obstaculo8Inicio[x] = 0;
												}
    								
    							//Capsulas
    								
    								//Normal
    								
    									capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
    									capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
    									// Parked at -68, the x at which obstaculos stops moving
    									// capsules; a collected capsule is sent back there.
    									capsulaNormalSP.setPosition(-68, 267);
    									capsulaNormalDE = 0;
    									
    										//Colisão
    										
    											rectangleCapsulaNormal = new Rectangle();
    											rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
    											
    								//Grande
    							
    									capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
    									capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
    									capsulaMaisSP.setPosition(-68, 267);
    									capsulaMaisDE = 0;
    									
    										//Colisão
    										
    											rectangleCapsulaMais = new Rectangle();
    											rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
    							
    								//Pequena
    							
    									capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
    									capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
    									capsulaMenosSP.setPosition(-68, 267);
    									capsulaMenosDE = 0;
    						
    										//Colisão
    									
    											rectangleCapsulaMenos = new Rectangle();
    											rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
    		
    							//Diamantes
    		
    								diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
    								diamantesSP = new Sprite(diamantesTA.findRegion("0"));
    		
    								diamantesDE = 0;
    		
    									//Conjunto de diamantes
    		
    										diamantes2 = new Sprite[20];
    		
    										for(int x = 0; x < 20; x++)
    										{
    											diamantes2[x] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
    											// Parked below and left of the screen at x -42,
    											// where diamond scrolling stops.
    											diamantes2[x].setPosition(-42, -45);
    										}
    		
    									//Colisão
    		
    										rectangleDiamante = new Rectangle[20];
    		
    										for(int x = 0; x < 20; x++)
    										{
    											rectangleDiamante[x] = new Rectangle();
    											rectangleDiamante[x].set(diamantes2[x].getX(), diamantes2[x].getY(), diamantes2[x].getWidth(), diamantes2[x].getHeight());
    										}
    								
    							//Finalização
    		
    								poste = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/0.png"));
    								// Starts at the right edge of the 1000-wide area and only
    								// moves once the finish begins.
    								poste.setPosition(1000, 80);
    									
    					    			bandeira = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/e-posteEBandeira/1.png"));
    					    			// Flag starts at y 76 and rises to 336 during the finish.
    					    			bandeira.setPosition(poste.getX()+20, 76);
    					    				
    					    				paraPoste = false;
    					    				paraBandeira = false;
    		    							venceu2 = 0;
    	    
										//Segundo Cenário
											
											pchao = 1;
											chao1 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/0.png"));
											// Ground pieces start at y -275, which puts the normal
											// ball's floor at 75; stage 6 raises chao1 to -100,
											// which puts it at 250.
											chao1.setPosition(0, -275);
											chao2 = new Sprite(new Texture("j-fase5/a-parte1/a-imagens/f-chao/1.png"));
											chao2.setPosition(2000, -275);
											chao2Rectangle = new Rectangle();
											// Fixed 2000x600 hitbox whatever the texture size;
											// render moves it with chao2.
											chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);
    					
    					//Sons
    					
    						//Configurações
											
								if(v_configuracoes.getBoolean("ligadoDesligadoSom", true)) ligadoDesligadoSom = 1;
								else ligadoDesligadoSom = 0;
								// A missing setting counts as on, so a fresh install plays sound
								// and music at volume 1.
								if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true)) ligadoDesligadoMusica = 1;
								else ligadoDesligadoMusica = 0;
    					
							//Música
				
								sndBolaOlhoDoDragao = Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaOlhoDoDragao.mp3"));
								sndBolaOlhoDoDragao.setLooping(true);
						    	// Uses the sound setting, not the music setting, although it is
						    	// loaded as Music.
						    	sndBolaOlhoDoDragao.setVolume(ligadoDesligadoSom);
						    	
				    			sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
				    			
				    			sndQuicando = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndBolaOlhoDoDragaoQuicando.mp3"));
				    			
				    			psndQuicando = false;
				    			
				    			// Loaded as Music so case 4 can play it without a volume argument;
				    			// its volume is set here from the sound setting.
				    			sndDestruicao = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
						    	sndDestruicao.setVolume(ligadoDesligadoSom);
						    	
						    	psndDestruicao = false;
						    	
						    	sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
						    	
						    	sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
						    	
						    	sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
						    	
						    	sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
						    	
						    	sndFechadura = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndFechadura.mp3"));
						    	
						    	sndPortao = Gdx.audio.newSound(Gdx.files.internal("j-fase5/a-parte1/c-sons/sndPortao.mp3"));
						    	
						    	mscFase5 =  Gdx.audio.newMusic(Gdx.files.internal("j-fase5/a-parte1/c-sons/mscFase5.mp3"));
								mscFase5.setLooping(true);
						    	// The music is quiet when the music setting is off, but it is
						    	// still started and stopped.
						    	mscFase5.setVolume(ligadoDesligadoMusica);
						    	
						    	sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
						    	sndMastroEBandeira.setVolume(ligadoDesligadoSom);
						    	
		    			//Anúncio
    			    			
		    				byte showAdCount = (byte) a_ballTown.getInteger("showInterstitialAd");  
		    				// Counter stored in A_BallTown, raised once per load, restarts
		    				// included. It passes through a byte, so a stored 127 becomes -128
		    				// after the increment.
		    				showAdCount++;  
		    				a_ballTown.putInteger("showInterstitialAd", showAdCount);
		    				// flush persists the new counter immediately.
		    				a_ballTown.flush();
    				}
    				
    				//Dispose
    				
    					protected void dispose()
    					{
    						//Inicio do Jogo
    						
    							telaEscura.getTexture().dispose();
    							// Releases what load created, and runs before load again on a
    							// restart. Sprites built from an atlas region get both the atlas
    							// and the sprite's texture disposed.
    							dedoTA.dispose();
    							dedoSP.getTexture().dispose();
    							cenario1.getTexture().dispose();
    							cenario2.getTexture().dispose();
    							
    							//Animacao
    							
    								animacaoToxaTA.dispose();
    								animacaoToxaSP.getTexture().dispose();
    								
    							//Contagens e barra com bola
    								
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
    	    						
    								//Primeira
			    						
    									bolaTA.dispose();
			    						bolaSP.getTexture().dispose();
			    						colisorBola.getTexture().dispose();
			    					
    			    				//Segunda
			    						
    									bolaGrandeTA.dispose();
			    						bolaGrandeSP.getTexture().dispose();
			    						colisorBolaGrande.getTexture().dispose();
			    					
    			    				//Terceira
			    						
    									bolaPequenaTA.dispose();
			    						bolaPequenaSP.getTexture().dispose();
			    						colisorBolaPequena.getTexture().dispose();
			    					
    			    				//Destruição
			    						
    									bolaDestruidaTA.dispose();
			    						bolaDestruidaSP.getTexture().dispose();
			    					
    			    			//Obstáculos e Contagem
			    					
    			    				//Cavalete de madeira
			    						
	    								for(int x = 0; x < 20; x++) obstaculo1[x].getTexture().dispose();
			    					
    			    				//Cavalete
	    								
			    						for(int x = 0; x < 20; x++) obstaculo2[x].getTexture().dispose();
			    					
    			    				//Arcos
	    								
			    						for(int x = 0; x < 20; x++) obstaculo3[x].getTexture().dispose();
			    					
    			    				//Plataformas
			    						
    			    					for(int x = 0; x < 20; x++) obstaculo4[x].getTexture().dispose();

    								//Lobo

            							obstaculo5.getTexture().dispose();
			    						
	    								//Portão com fechadura
	    								
	    									for(int x = 0; x < 20; x++) obstaculo6TA[x].dispose();
	    									// One texture per gate sprite, released in step with
	    									// the 20 atlases above.
	    									for(int x = 0; x < 20; x++) obstaculo6SP[x].getTexture().dispose();
				    					
				    					//Portão sem fechadura
	    								
	    									for(int x = 0; x < 20; x++) obstaculo7[x].getTexture().dispose();
				    					
				    				//Jaula
	    									for(int x = 0; x < 20; x++) obstaculo8[x].getTexture().dispose();
	    								
	    							//Cápsulas
	    		    						
			    						//Normal
	    									
	    									capsulaNormalTA.dispose();
	    									capsulaNormalSP.getTexture().dispose();
			    						
				    					//Grande
	    									
	    									capsulaMaisTA.dispose();
	    									capsulaMaisSP.getTexture().dispose();
				    					
	    								//Pequena
	    									
	    									capsulaMenosTA.dispose();
	    									capsulaMenosSP.getTexture().dispose();
			    					
	    							//Diamantes
	    								
	    								diamantesTA.dispose();
	    								diamantesSP.getTexture().dispose();
	    								for(int x = 0; x < 20; x++) diamantes2[x].getTexture().dispose();	
	    							
	    							//Poste e Bandeira
	    								
	    								poste.getTexture().dispose();
	    								bandeira.getTexture().dispose();
	    								
	    							//Segundo Cenário
	    								
	    								chao1.getTexture().dispose();
	    								chao2.getTexture().dispose();
			    						
	    							//Músicas e sons
	    								
	    		    					sndBolaOlhoDoDragao.stop();
			    						sndPortao.stop();
	    								// Every sound and music object created in load is released
	    								// here.
	    								sndBolaOlhoDoDragao.dispose();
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

    				//Velocidade
    				
    					private byte velocidade;
    				
    				//Render
    					
    					private void render(SpriteBatch batchLGDX)
    					{
    						//Movimentação do Cenário
    						
    							batchLGDX.draw(cenario1, cenario1.getX(), cenario1.getY()); 
	    						// Both backdrop images are drawn behind everything else at the
	    						// positions of the two copies.
	    						batchLGDX.draw(cenario1, cenario2.getX(), cenario2.getY());
	    						// The backdrop moves only during active play: after the first tap,
	    						// before the win, and with no overlay or crash.
	    						if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    						{
	    							cenario1.translateX(-0.5f); 
		    						cenario2.translateX(-0.5f);
	    						}
	    						// Wraps a copy that has moved fully off the left edge back to x
	    						// 2000. At 0.5 per frame a copy needs 8000 frames to travel from
	    						// 2000 to -2000.
	    						if(cenario1.getX()<=-2000) cenario1.setX(2000);
	    						if(cenario2.getX()<=-2000) cenario2.setX(2000);
	    						
    						//Animação
    						
    							batchLGDX.draw(animacaoToxaSP, cenario1.getX() + 470, cenario1.getY()+350);
		    					// Each backdrop copy carries two overlay instances, 470 and 1300
		    					// from its left edge and 350 above its base.
		    					batchLGDX.draw(animacaoToxaSP, cenario2.getX() + 470, cenario2.getY()+350);
    							batchLGDX.draw(animacaoToxaSP, cenario1.getX() + 1300, cenario1.getY()+350);
		    					batchLGDX.draw(animacaoToxaSP, cenario2.getX() + 1300, cenario2.getY()+350);
		    					
		    					// The overlay keeps animating after a crash and during game over;
		    					// only the start screen and the pause stop it.
		    					if(!inicioDoJogo && !pauseActive)animacaoToxaDE += Gdx.graphics.getDeltaTime();
		    					
	    						// Frame n is shown while the timer is at most 0.08·(n+1); past
	    						// 0.72 the timer resets and the current frame stays until the next
	    						// call.
	    						if(animacaoToxaDE <= 0.08f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
	    						else if(animacaoToxaDE <= 0.16f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
	    						else if(animacaoToxaDE <= 0.24f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
	    						else if(animacaoToxaDE <= 0.32f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
	    						else if(animacaoToxaDE <= 0.4f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
	    						else if(animacaoToxaDE <= 0.48f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
	    						else if(animacaoToxaDE <= 0.56f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
	    						else if(animacaoToxaDE <= 0.64f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
	    						else if(animacaoToxaDE <= 0.72f) animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8")); 
		    					else animacaoToxaDE = 0;
		    					
    						//Jogo
	    					
	    						if(!inicioDoJogo)
	    						{
	    							//Contagens
	    							
		    							if(!pauseActive && !fimDeJogoActive)
		    							{
			    			    			// The HUD count is hidden while an overlay is open,
			    			    			// because both overlays draw their own centred count.
			    			    			batchLGDX.draw(iconeDiamante, -8, 488);
			    					    	// The short counter is printed through an int cast.
			    					    	fntContagem.draw(batchLGDX, ((int) diamantesContagem)+"", 73, 547);
		    							}
			    			    		
		    							//Barra
	    							
	    								batchLGDX.draw(barraDaFase, 271, 490);
	    								
	    								//bolaBarra
	    								
	    									bolaBarraSP.draw(batchLGDX);
			    		    				
			    		    				// Frozen during the overlays, so the marker holds its
			    		    				// frame.
			    		    				if(!pauseActive && !fimDeJogoActive) bolaBarraDE += Gdx.graphics.getDeltaTime();	
			    		    							
			    			    			// Frames change every 0.25 s; past 1 s the timer
			    			    			// resets.
			    			    			if(bolaBarraDE <= 0.25) bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
			    			    			else if(bolaBarraDE <= 0.5) bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
			    			    			else if(bolaBarraDE <= 0.75) bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
			    			    			else if(bolaBarraDE <= 1) bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
			    			    			else bolaBarraDE = 0;
			    			    			
			    			    			// Marker x grows 1.77 per passed obstacle: with 235
			    			    			// passed it sits at 236.5 + 415.95 = 652.45.
			    			    			bolaBarraSP.setX(236.5f + obstaculosContage*1.77f);
			    			    			
				    			    		//Btn. Pause
			    							
				    			    			if(!pauseActive && !fimDeJogoActive)batchLGDX.draw(btnPause, btnPause.getX(), btnPause.getY());
	    						}    						
    						
	    					//Obstáculos
    							
    								obstaculos(batchLGDX);
    								
    						//Capsulas
	    							
	    							//Normal
	    	    						
		    		    				batchLGDX.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
		    		    				
		    		    				// Capsule animations advance even while paused or on the
		    		    				// start screen.
		    		    				capsulaNormalDE += Gdx.graphics.getDeltaTime();    				
			    			    			// Eight frames of 0.1 s; between 0.8 and 0.9 s the
			    			    			// last frame stays, and past 0.9 s the timer resets.
			    			    			if(capsulaNormalDE <= 0.1f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
			    			    			else if(capsulaNormalDE <= 0.2f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
			    			    			else if(capsulaNormalDE <= 0.3f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
			    			    			else if(capsulaNormalDE <= 0.4f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
			    			    			else if(capsulaNormalDE <= 0.5f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
			    			    			else if(capsulaNormalDE <= 0.6f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
			    			    			else if(capsulaNormalDE <= 0.7f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
			    			    			else if(capsulaNormalDE <= 0.8f) capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
			    			    			else if(capsulaNormalDE > 0.9f) capsulaNormalDE = 0;	    									
			    			    			
			    			    			// Brings the hitbox to the capsule's position after
			    			    			// obstaculos has moved it in this frame.
			    			    			rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
	    	
			    	    				//Grande
				    						
			    			    			batchLGDX.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
			    			    			
			    			    			// Same timing as the normal capsule.
			    			    			capsulaMaisDE += Gdx.graphics.getDeltaTime();    				
			    			    			if(capsulaMaisDE <= 0.1f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
			    			    			else if(capsulaMaisDE <= 0.2f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
			    			    			else if(capsulaMaisDE <= 0.3f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
			    			    			else if(capsulaMaisDE <= 0.4f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
			    			    			else if(capsulaMaisDE <= 0.5f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
			    			    			else if(capsulaMaisDE <= 0.6f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
			    			    			else if(capsulaMaisDE <= 0.7f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
			    			    			else if(capsulaMaisDE <= 0.8f) capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
			    			    			else if(capsulaMaisDE > 0.9f) capsulaMaisDE = 0;    									
			    			    			
			    			    			// Keeps the large capsule's hitbox in step with the
			    			    			// sprite.
			    			    			rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
				    						
			    			    		//Pequena
		    	    						
		    			    				batchLGDX.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
		    			    			
		    			    				// Same timing as the other capsules.
		    			    				capsulaMenosDE += Gdx.graphics.getDeltaTime();    				
		    			    					if(capsulaMenosDE <= 0.1f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
				    			    			else if(capsulaMenosDE <= 0.2f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
				    			    			else if(capsulaMenosDE <= 0.3f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
				    			    			else if(capsulaMenosDE <= 0.4f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
				    			    			else if(capsulaMenosDE <= 0.5f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
				    			    			else if(capsulaMenosDE <= 0.6f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
				    			    			else if(capsulaMenosDE <= 0.7f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
				    			    			else if(capsulaMenosDE <= 0.8f) capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
				    			    			else if(capsulaMenosDE > 0.9f) capsulaMenosDE = 0;    									
		    			    			
			    			    			// Keeps the small capsule's hitbox in step with the
			    			    			// sprite.
			    			    			rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
			    			    	
			    			    	//Diamantes
	    					
	    								for(int x = 0; x <20; x++)
					    				{
					    					// Every slot is drawn, parked ones included, using the
					    					// shared animated sprite.
					    					batchLGDX.draw(diamantesSP, diamantes2[x].getX(), diamantes2[x].getY());
					    				}
               		    	
				    		    		// Diamond animation runs regardless of pause.
				    		    		diamantesDE += Gdx.graphics.getDeltaTime();
				    		    			
				    		    		// Frame 0 up to 0.25 s and frame 1 up to 0.5 s; the second
				    		    		// frame stays until 0.75 s, then the timer resets.
				    		    		if(diamantesDE <= 0.25) diamantesSP.setRegion(diamantesTA.findRegion("0"));
				    		    		else if(diamantesDE <= 0.5) diamantesSP.setRegion(diamantesTA.findRegion("1"));
				    		    		else if(diamantesDE > 0.75f) diamantesDE = 0;
				    		    			
				    		    		for(int x = 0; x < 20; x++)
				    		    		{
				    		    			// Diamond hitboxes are refreshed after obstaculos
				    		    			// moved the diamonds and before bolas tests them.
				    		    			rectangleDiamante[x].setPosition(diamantes2[x].getX(), diamantes2[x].getY()); 
				    		    		}
				    					
	    						//Finalização
		    					
		    						batchLGDX.draw(bandeira, poste.getX()+20, bandeira.getY());
		    						// The pole is drawn after the flag, so it covers the flag
		    						// where they meet.
		    						batchLGDX.draw(poste, poste.getX(), poste.getY());
			    							
			    							// During the finish the pole moves left and is clamped
			    							// at 725. From 1000 in steps of 8 it reaches 728, then
			    							// 720, which is snapped to 725, and stage 11 then sets
			    							// venceu.
			    							if(paraPoste)
				    		    			{
				    		    				if(poste.getX() > 725) poste.translateX(-velocidade);
				    		    				else if(poste.getX() < 725) poste.setX(725);
				    		    			}
			    		    					
			    		    					// The flag stops climbing while paused.
			    		    					if(paraBandeira && !pauseActive)
			    		    					{    	
			    		    						// From 76 in steps of 2.5 the flag needs 104 frames
			    		    						// to reach exactly 336; the equality branch only
			    		    						// runs once it sits at 336.
			    		    						if(bandeira.getY() < 336) bandeira.translateY(2.5f);
			    		    						else if(bandeira.getY() > 336) bandeira.setY(336);
			    		    						else if(bandeira.getY() == 336) 
			    		    						{
	    		    									// Counts real seconds at the top, unlike the
	    		    									// frame-based climb.
	    		    									venceu2 += Gdx.graphics.getDeltaTime();
	    		    									
	    		    									// Each frame after 3 s repeats the completion writes
	    		    									// below.
	    		    									if(venceu2 > 3)
			    		    							{
			    		    								// Marks the level as finished.
			    		    								dispose2 = true;
			    		    								
			    		    								//Layout
			    		    								
				    		    								a_ballTown.putInteger("layout", 4);
				    		    								// Stores layout 4 in A_BallTown and flushes it.
				    		    								a_ballTown.flush();
			    	    								
			    		    								//Pontuação
			    						    				
				    						    				short melhorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
				    						    				// Best score is kept under ptsFase9 with default 0
				    						    				// and written only when beaten; with a stored 5, a
				    						    				// count of 7 writes 7, while a count of 3 changes
				    						    				// nothing.
				    						    				short diamantesContagem2 = diamantesContagem;
				    					    				
				    						    				if(diamantesContagem2 > melhorPontuacao)
				    						    				{
				    						    					d_menuPrincipal.putInteger("ptsFase9", diamantesContagem2);
				    						    					d_menuPrincipal.flush();
				    						    				}
				    					    				
			    				    							//Progresso
			    					    					
				    			    								byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
				    					    					 	
				    						    				// Unlocks the next step only when the stored value
				    						    				// is exactly 9 (default 1); other values are left
				    						    				// unchanged.
				    						    				if(etapas == 9)
				    						    				{
				    						    					etapas = 10;
				    								    			
				    						    					e_menuFase.putInteger("etapas", etapas);
				    						    					e_menuFase.flush();
				    						    				}
				    									
				    	    									//Sons
				    	    								
				    	    										sndBolaOlhoDoDragao.stop();
			    		    							}
			    		    						}
			    		    					}
		    									
	    							//Movimentação do Chão
		    									
		    									batchLGDX.draw(chao1, chao1.getX(), chao1.getY());
		    									// Both ground images are drawn at the two ground
		    									// pieces' positions, after the obstacles.
		    									batchLGDX.draw(chao1, chao2.getX(), chao2.getY());
	    	                			    			
	    	                			    			// Same gate as the backdrop, so the ground stops at
	    	                			    			// the win, in overlays and after a crash.
	    	                			    			if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause)
	    	                			    			{
	    	                			    				chao1.translateX(-velocidade);
	    			                			    		chao2.translateX(-velocidade);
	    			                			    		// The second ground piece's hitbox follows it so the
	    			                			    		// floor choice in bolas matches what is shown.
	    			                			    		chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
	    			                			    		// The hazard is fixed to chao1, 12.5 left of it and
	    			                			    		// 65 below it, and its hitbox moves with it.
	    			                			    		obstaculo5.setPosition(chao1.getX()-12.5f, chao1.getY()-65);
	    			                			    		rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
	    	                			    			}
	    				                			    
	    			                			    		// A piece that has left the screen is placed 2000
	    			                			    		// past the other one, so the two stay adjacent at
	    			                			    		// any speed.
	    			                			    		if(chao1.getX() <= -2000)
	    			                			    		{
	    			                			    			chao1.setX(chao2.getX()+2000);
	    			                			    			
	    			                			    			// Lowering chao1 is delayed until it wraps
	    			                			    			// off-screen, after stage 7 has lowered chao2, which
	    			                			    			// finishes the raised section.
	    			                			    			if(pchao == 2 && chao2.getY() == -275)
	    			                			    			{
	    			                			    				chao1.setY(-275);
	    			                			    				pchao++;
	    			                			    			}
	    			                			    		}
	    			                			    			// Same wrap for the second piece.
	    			                			    			if(chao2.getX() <= -2000)
	    			                			    			{
	    			                			    				chao2.setX(chao1.getX()+2000);
	    			                			    				
							    			            				// After stage 6 raised chao1, chao2 is raised only
							    			            				// when it wraps, so the change never appears on
							    			            				// screen.
							    			            				if(pchao == 1 && chao1.getY() == -100)
							    			            				{
								    			                		    chao2.setY(-100);
								    			                		    pchao++; 
							    			            				}
						    			                		}
    		    		
	    							//Renderiza as jaulas
		    							
		    							for(int x = 0; x < 20; x++)
		    								{
		    									// Cages are drawn here, after the ground, not in
		    									// obstaculos where they move.
		    									batchLGDX.draw(obstaculo8[x], obstaculo8[x].getX(), obstaculo8[x].getY());
		    								}
		    							
		    						//Bolas
	    							
	    								bolas(batchLGDX);
		    					
	    						//Tela de início
	    							
		    							if(inicioDoJogo)
		    							{
		    								//Dedo
		    								
			    								batchLGDX.draw(telaEscura,telaEscura.getX(), telaEscura.getY(),0,0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation()); 
		    	                			    	// The start screen darkens the whole area and shows
		    	                			    	// the hint finger until the first tap.
		    	                			    	batchLGDX.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
		    	                			    	
				    	                			    // The finger shows three frames of 0.25 s, holds the
				    	                			    // last one until 1 s, then restarts.
				    	                			    dedoDE+=Gdx.graphics.getDeltaTime();
				    	                			    	if(dedoDE <= 0.25f) dedoSP.setRegion(dedoTA.findRegion("0"));
				    	                			    	else if(dedoDE <= 0.5f) dedoSP.setRegion(dedoTA.findRegion("1"));
				    	                			    	else if(dedoDE <= 0.75f) dedoSP.setRegion(dedoTA.findRegion("2"));
				    	                			    	else if(dedoDE > 1) dedoDE = 0; 
		    							}
	    								
	    							//Pause
	    								
					    				if(pauseActive)pauseActive(batchLGDX);
					    						
					    			//Fim de Jogo
				    				
				    				if(fimDeJogoActive)fimDeJogoActive(batchLGDX);
    					}
    					
    				//Bolas
    					
    					private void bolas(SpriteBatch batchLGDX)
    					{
    						// bolas holds the current form; cases 1 to 3 share one pattern with
    						// different offsets, and case 4 plays the crash.
    						switch(bolas)
			    			{
			    				//Primeira
			    					
	    	    					case 1: 
	    	    						// Drawn before the update, so the sprite shows last
	    	    						// frame's height.
	    	    						batchLGDX.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
	    	    						
	    	    						// The ball animates only after the first tap and outside
	    	    						// the pause, but keeps animating during game over.
	    	    						if(!inicioDoJogo && !pauseActive)bolaDE += Gdx.graphics.getDeltaTime();
	    	    							
			    		    			// Four frames of 0.25 s; past 1 s the timer resets.
			    		    			if(bolaDE <= 0.25) bolaSP.setRegion(bolaTA.findRegion("0"));
			    		    			else if(bolaDE <= 0.5) bolaSP.setRegion(bolaTA.findRegion("1"));
			    		    			else if(bolaDE <= 0.75) bolaSP.setRegion(bolaTA.findRegion("2"));
			    		    			else if(bolaDE <= 1) bolaSP.setRegion(bolaTA.findRegion("3"));
			    		    			else bolaDE = 0;
			    		    			
		    							// Physics stops on the start screen and while paused.
		    							// Example: at bolaV -12.5, bolaY rises by 12.5 and bolaV
		    							// becomes -12.
		    							if(!inicioDoJogo && !pauseActive)
		    							{    		    				
		    								bolaY -= bolaV;
		    			    				bolaV += bolaG;
		    							}
		    							
				    						// Finds the floor: a platform under the ball,
				    						// otherwise the ground piece the ball is over.
				    						for(int x = 0; x < 20; x++)
				    						{
				    							// Horizontal overlap with a platform, and a sprite y
				    							// (still the previous frame's, since it is written
				    							// later) at least 31 above the platform base. A ball
				    							// coming from below fails this test and passes
				    							// through.
				    							if(rectangleBola.getX()+rectangleBola.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBola.getX() <= rectangleObstaculo4[x].getX()+rectangleObstaculo4[x].getWidth() && bolaSP.getY() >= rectangleObstaculo4[x].getY()+31)
				    							{
				    								// Snaps onto the platform 56 above its base. On a
				    								// platform at y 166, a ball whose sprite was at 200
				    								// and whose bolaY fell to 218 is set to 222.
				    								if(bolaY < rectangleObstaculo4[x].getY()+56)
				    								{
				    									bolaY = rectangleObstaculo4[x].getY()+56;
								    					// Landing allows two jumps again.
								    					bolaPulos1 = 0;
								    					
								    					// A held touch launches the next jump on landing,
								    					// with both sounds.
								    					if(bolaPulos2) 
								    					{
								    						bolaV = bolaParaV;
								    						sndPulando.play(ligadoDesligadoSom);
								    						sndQuicando.play(ligadoDesligadoSom);
								    					}
								    					else if(psndQuicando)
								    					{
								    						// Plays the bounce sound once after a tap jump; the
								    						// flag is cleared so later frames on the ground stay
								    						// quiet.
								    						sndQuicando.play(ligadoDesligadoSom);
								    						psndQuicando = false;
								    					}
				    								}
								    			
								    			
								    			}
								    			else if(rectangleBola.overlaps(chao2Rectangle))
								    			{
								    				// Over the second ground piece the floor is 350
								    				// above its y, so the ball follows that piece's
								    				// height.
								    				if(bolaY < 350+chao2.getY())
								    				{
								    					bolaY = 350+chao2.getY();
								    					bolaPulos1 = 0;
									    									    					
								    					if(bolaPulos2) 
								    					{
									    							bolaV = bolaParaV;
									    							sndPulando.play(ligadoDesligadoSom);
									    							sndQuicando.play(ligadoDesligadoSom);
									    					}
								    					else if(psndQuicando)
									    				{
								    						sndQuicando.play(ligadoDesligadoSom);
								    						psndQuicando = false;
								    					}
							    					}
								    			}
								    			else if(bolaY < 350+chao1.getY())
								    			{
								    				// Otherwise chao1 gives the floor: 75 at its normal
								    				// height of -275. Once the ball is on a platform,
								    				// these ground tests find bolaY above the floor and
								    				// do nothing.
								    				bolaY = 350+chao1.getY();
								    				bolaPulos1 = 0;
								    					
								    				if(bolaPulos2) 
								    				{
								    					bolaV = bolaParaV;
								    					sndPulando.play(ligadoDesligadoSom);
								    					sndQuicando.play(ligadoDesligadoSom);
								    				}
								    				else if(psndQuicando)
								    				{
								    					sndQuicando.play(ligadoDesligadoSom);
								    					psndQuicando = false;
								    				}
								    			}
				    						}
				    					
									    	// Ceiling: the top of the sprite is held at 610.
									    	if(bolaY > 610-bolaSP.getHeight()) bolaY = 610-bolaSP.getHeight();
				    			    			
				    						bolaSP.setY(bolaY);
				    						// Hitbox sits 20 right and 5 above the sprite origin,
				    						// and the rectangle follows it before the overlap
				    						// tests.
				    						colisorBola.setPosition(bolaSP.getX()+20, bolaY+5);
			    		    				rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
			    							
			    		    				for(int x = 0; x < 20; x++)
			    		    				{
			    		    					// Any hazard overlap, for any index, switches to the
			    		    					// crash state; later indices may overlap as well,
			    		    					// which only repeats the same assignment.
			    		    					if(rectangleBola.overlaps(rectangleObstaculo1[x]))
			    		    					{
			    		    						bolas = 4;
			    		    	    				// The crash sprite is placed at x 185, 20 below the
			    		    	    				// ball's height.
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    					else if(rectangleBola.overlaps(rectangleObstaculo2[x])) 
			    		    					{
			    		    						bolas = 4;
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    					else if(rectangleBola.overlaps(rectangleObstaculo3[x])) 
			    		    					{
			    		    						bolas = 4;
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    					else if(rectangleBola.overlaps(rectangleObstaculo5)) 
			    		    					{
			    		    						bolas = 4;
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    					else if(rectangleBola.overlaps(obstaculo6Rectangle[x]) && !obstaculo6AC[x] && !obstaculo7Boolean[x])
			    		    					{
			    		    						// Touching a lock starts its animation only when the
			    		    						// animation is idle and its gate is not already
			    		    						// rising; the ball is not harmed.
			    		    						obstaculo6AC[x] = true;
			    		    						sndFechadura.play(ligadoDesligadoSom);
			    		    					}
			    		    					else if(rectangleBola.overlaps(obstaculo7Rectangle[x])) 
			    		    					{
			    		    						bolas = 4;
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    					else if(rectangleBola.overlaps(obstaculo8Rectangle[x])) 
			    		    					{
			    		    						bolas = 4;
			    		    	    				bolaDestruidaSP.setPosition(185, bolaY-20);
			    		    					}
			    		    				}
			    			
			    		    				// Collecting a capsule sets the form and parks the
			    		    				// capsule at -68. All three sprites get bolaY, so the
			    		    				// next form starts at the same height.
			    		    				if(rectangleBola.overlaps(rectangleCapsulaNormal))
			    		    				{
			    		    					bolas = 1;
			    		    					capsulaNormalSP.setX(-68);
			    		    					bolaSP.setY(bolaY);
			    		    					bolaGrandeSP.setY(bolaY);
			    		    					bolaPequenaSP.setY(bolaY);
			    		    					sndCapsulaNormal.play(ligadoDesligadoSom);
			    		    				}
			    		    				else if(rectangleBola.overlaps(rectangleCapsulaMais))
			    		    				{
			    		    					bolas = 2;
			    		    					capsulaMaisSP.setX(-68);
			    		    					bolaSP.setY(bolaY);
			    		    					bolaGrandeSP.setY(bolaY);
			    		    					bolaPequenaSP.setY(bolaY);
			    		    					sndCapsulaMais.play(ligadoDesligadoSom);
			    		    				}
			    		    				else if(rectangleBola.overlaps(rectangleCapsulaMenos))
			    		    				{
			    		    					bolas = 3;
			    		    					capsulaMenosSP.setX(-68);
			    		    					bolaSP.setY(bolaY);
			    		    					bolaGrandeSP.setY(bolaY);
			    		    					bolaPequenaSP.setY(bolaY);
			    		    					sndCapsulaMenos.play(ligadoDesligadoSom);
			    		    				}
			    		    				
			    		    				for(int x = 0; x < 20; x++)
			    		    				{
			    		    					// Each overlapping diamond adds one and is parked at
			    		    					// x -42, which takes it out of reach.
			    		    					if(rectangleBola.overlaps(rectangleDiamante[x]))
			    		    					{
			    		    						diamantes2[x].setX(-42);
			    		    						
			    		    						diamantesContagem++;
			    		    						
			    		    						sndDiamantes.play(ligadoDesligadoSom);
			    		    					}
			    		    				}
	    	    						// The normal ball ends here; cases 2 and 3 repeat this
	    	    						// logic with their own sprite and hitbox.
	    	    						break;
	    	    						
	    	    					//Segunda
	    	    					
		    	    					case 2: 
		    	    						// Large form, drawn before its position is updated,
		    	    						// like the normal ball.
		    	    						batchLGDX.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
			    		    				
			    		    				if(!inicioDoJogo && !pauseActive) bolaGrandeDE += Gdx.graphics.getDeltaTime();		    		    							
			    		    			if(bolaGrandeDE <= 0.25f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
			    		    			else if(bolaGrandeDE <= 0.5f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
			    		    			else if(bolaGrandeDE <= 0.75f) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
			    		    			else if(bolaGrandeDE <= 1) bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
			    		    			else bolaGrandeDE = 0;
			    		    			
				    						if(!inicioDoJogo && !pauseActive)
				    						{	    				
				    							bolaY -= bolaV;
				    			    			bolaV += bolaG;
				    						}
				    						
				    						for(int x = 0; x < 20; x++)
								    			{
				    							// The platform test needs the same 31 clearance, but
				    							// the large form lands 38 above the platform base.
				    							if(rectangleBolaGrande.getX()+rectangleBolaGrande.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[x].getX()+rectangleObstaculo4[x].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[x].getY()+31)
												{
				    								if(bolaY < rectangleObstaculo4[x].getY()+38)
				    								{
				    									bolaY = rectangleObstaculo4[x].getY()+38;
				    									bolaPulos1 = 0;
								    								
				    									if(bolaPulos2) 
				    									{
				    										bolaV = bolaParaV;
				    										sndPulando.play(ligadoDesligadoSom);
								    							sndQuicando.play(ligadoDesligadoSom);
				    									}
				    									else if(psndQuicando)
				    									{
				    										sndQuicando.play(ligadoDesligadoSom);
				    										psndQuicando = false;
				    									}
				    								}
												}
												else if(rectangleBolaGrande.overlaps(chao2Rectangle))
												{
													// Floors for the large form are 332 above the
													// ground's y, 57 at the normal ground height.
													if(bolaY < 332+chao2.getY())
													{
														bolaY = 332+chao2.getY();
														bolaPulos1 = 0;
												    					
														if(bolaPulos2) 
														{
															bolaV = bolaParaV;
															sndPulando.play(ligadoDesligadoSom);
															sndQuicando.play(ligadoDesligadoSom);
														}
														else if(psndQuicando)
														{
															sndQuicando.play(ligadoDesligadoSom);
															psndQuicando = false;
														}
												    					}
												}	
							    		    				else if(bolaY < 332+chao1.getY())
												    			{
												    				bolaY = 332+chao1.getY();
												    				bolaPulos1 = 0;
												    					
												    				if(bolaPulos2) 
												    				{
												    					bolaV = bolaParaV;
												    					sndPulando.play(ligadoDesligadoSom);
												    					sndQuicando.play(ligadoDesligadoSom);
												    				}
												    				else if(psndQuicando)
												    				{
												    					sndQuicando.play(ligadoDesligadoSom);
												    					psndQuicando = false;
												    				}
												    			}
				    						}
							    				
						    				// The large form's sprite top is held at 622.5.
						    				if(bolaY > 622.5f-bolaGrandeSP.getHeight()) bolaY = 622.5f-bolaGrandeSP.getHeight();
						    					
						    					bolaGrandeSP.setY(bolaY);
						    					// Hitbox offset of 43 to the right and 23 up,
						    					// matching its collider size.
						    					colisorBolaGrande.setPosition(bolaGrandeSP.getX()+43, bolaY+23);
						    					rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
					    						
					    						for(int x = 0; x < 20; x++)
					    		    			{
					    							if(rectangleBolaGrande.overlaps(rectangleObstaculo1[x]))
					    		    				{
					    		    					bolas = 4;
					    		    	    			// For the large form the crash sprite is placed 5
					    		    	    			// above bolaY.
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[x])) 
					    		    				{
					    		    					bolas = 4;
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[x])) 
					    		    				{
					    		    					bolas = 4;
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(rectangleObstaculo5)) 
					    		    				{
					    		    					bolas = 4;
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(obstaculo6Rectangle[x]) && !obstaculo6AC[x] && !obstaculo7Boolean[x])
					    		    				{
					    		    					// Locks react to the large form in the same way as
					    		    					// to the normal ball.
					    		    					obstaculo6AC[x] = true;
					    		    					sndFechadura.play(ligadoDesligadoSom);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(obstaculo7Rectangle[x])) 
					    		    				{
					    		    					bolas = 4;
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    				else if(rectangleBolaGrande.overlaps(obstaculo8Rectangle[x])) 
					    		    				{
					    		    					bolas = 4;
					    		    	    			bolaDestruidaSP.setPosition(185, bolaY+5);
					    		    				}
					    		    			}
					    			
							    					// Capsule pickup is the same in every form;
							    					// collecting the large capsule again keeps bolas at
							    					// 2.
							    					if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal))
							    					{
							    						bolas = 1;
							    						capsulaNormalSP.setX(-68);
							    						bolaSP.setY(bolaY);
							    						bolaGrandeSP.setY(bolaY);
							    						bolaPequenaSP.setY(bolaY);
							    						sndCapsulaNormal.play(ligadoDesligadoSom);
							    					}
							    					else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais))
							    					{
							    						bolas = 2;
							    						capsulaMaisSP.setX(-68);
							    						bolaSP.setY(bolaY);
							    						bolaGrandeSP.setY(bolaY);
							    						bolaPequenaSP.setY(bolaY);
							    						sndCapsulaMais.play(ligadoDesligadoSom);
							    					}
							    					else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos))
							    					{
							    						bolas = 3;
							    						capsulaMenosSP.setX(-68);
							    						bolaSP.setY(bolaY);
							    						bolaGrandeSP.setY(bolaY);
							    						bolaPequenaSP.setY(bolaY);
							    						sndCapsulaMenos.play(ligadoDesligadoSom);
							    					}
							    					
							    					for(int x = 0; x < 20; x++)
							    					{
							    						// Diamonds count the same way in every form.
							    						if(rectangleBolaGrande.overlaps(rectangleDiamante[x]))
							    						{
							    							diamantes2[x].setX(-42);
							    							
							    							diamantesContagem++;
							    							
							    							sndDiamantes.play(ligadoDesligadoSom);
							    						}
							    					}
		    	    		
	    	    					break;
	    	    					
	    	    				//Terceira
	    	    					
		    	    					case 3:
		    	    						// Small form, drawn and animated like the others.
		    	    						batchLGDX.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
				    		    				
				    		    				if(!inicioDoJogo && !pauseActive) bolaPequenaDE += Gdx.graphics.getDeltaTime();		    		    							
				    		    				if(bolaPequenaDE <= 0.25f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
				    		    				else if(bolaPequenaDE <= 0.5f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
				    		    				else if(bolaPequenaDE <= 0.75f) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
				    		    				else if(bolaPequenaDE <= 1) bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
				    		    				else bolaPequenaDE = 0;
				    		    			
				    		    				if(!inicioDoJogo && !pauseActive)
				    		    				{
					    	    					bolaY -= bolaV;
					    	    					bolaV += bolaG;
				    		    				}
				    		    				
				    							for(int x = 0; x < 20; x++)
								    			{
				    									// The small form needs only 25 clearance above the
				    									// platform base and lands 32 above it.
				    									if(rectangleBolaPequena.getX()+rectangleBolaPequena.getWidth() >= rectangleObstaculo4[x].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[x].getX()+rectangleObstaculo4[x].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[x].getY()+25)
							    						{
				    										if(bolaY < rectangleObstaculo4[x].getY()+32)
							    							{
							    								bolaY = rectangleObstaculo4[x].getY()+32;
							    			    				bolaPulos1 = 0;
								    									    					
							    			    				if(bolaPulos2)
							    			    				{
							    			    					bolaV = bolaParaV;
							    			    					sndPulando.play(ligadoDesligadoSom);
							    			    					sndQuicando.play(ligadoDesligadoSom);
							    			    				}
							    			    				else if(psndQuicando)
							    			    				{
							    			    					sndQuicando.play(ligadoDesligadoSom);
							    			    					psndQuicando = false;
							    		        				}
							    							}
				    									}
				    									else if(rectangleBolaPequena.overlaps(chao2Rectangle))
				    									{
				    										// Ground floors for the small form are 325 above the
				    										// piece's y, 50 at the normal height.
				    										if(bolaY < 325+chao2.getY())
							    							{
				    											bolaY = 325+chao2.getY();
				    											bolaPulos1 = 0;
								    									    					
				    											if(bolaPulos2)
				    											{
				    												bolaV = bolaParaV;
				    												sndPulando.play(ligadoDesligadoSom);
				    												sndQuicando.play(ligadoDesligadoSom);
				    											}
				    											else if(psndQuicando)
				    											{
				    												sndQuicando.play(ligadoDesligadoSom);
				    												psndQuicando = false;
				    											}
							    							}
				    									}
								    			
							    						else if(bolaY < 325+chao1.getY())
							    						{
							    							bolaY = 325+chao1.getY();
							    							bolaPulos1 = 0;
							    				    					
							    							if(bolaPulos2)
							    							{
							    								bolaV = bolaParaV;
							    								sndPulando.play(ligadoDesligadoSom);
							    								sndQuicando.play(ligadoDesligadoSom);
							    							}
							    							else if(psndQuicando)
							    							{
							    				        		sndQuicando.play(ligadoDesligadoSom);
							    				        		psndQuicando = false;
							    		        			}
							    						}
								    			}
				    								
							    				// The small form's sprite top is held at 632.5.
							    				if(bolaY > 632.5f-bolaPequenaSP.getHeight()) bolaY = 632.5f-bolaPequenaSP.getHeight();
				    								
							    				bolaPequenaSP.setY(bolaY);
							    				// Hitbox offset of 35 to the right and 30 up.
							    				colisorBolaPequena.setPosition(bolaPequenaSP.getX()+35, bolaY+30);
							    				rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
											
							    				for(int x = 0; x < 20; x++)
							    				{
							    					if(rectangleBolaPequena.overlaps(rectangleObstaculo1[x]))
							    					{
							    						bolas = 4;
							    	    				// For the small form the crash sprite is placed 15
							    	    				// below bolaY.
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    					else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[x])) 
							    					{
							    						bolas = 4;
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    					else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[x])) 
							    					{
							    						bolas = 4;
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    					else if(rectangleBolaPequena.overlaps(rectangleObstaculo5)) 
							    					{
							    						bolas = 4;
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    					else if(rectangleBolaPequena.overlaps(obstaculo6Rectangle[x]) && !obstaculo6AC[x] && !obstaculo7Boolean[x])
							    					{
							    						// Locks react to the small form in the same way.
							    						obstaculo6AC[x] = true;
							    						sndFechadura.play(ligadoDesligadoSom);
							    					}
							    					else if(rectangleBolaPequena.overlaps(obstaculo7Rectangle[x])) 
							    					{
							    						bolas = 4;
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    					else if(rectangleBolaPequena.overlaps(obstaculo8Rectangle[x])) 
							    					{
							    						bolas = 4;
							    	    				bolaDestruidaSP.setPosition(185, bolaY-15);
							    					}
							    				}
				    			
				    								if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal))
				    								{
				    									bolas = 1;
				    									capsulaNormalSP.setX(-68);
				    									bolaSP.setY(bolaY);
				    									bolaGrandeSP.setY(bolaY);
				    									bolaPequenaSP.setY(bolaY);
				    									sndCapsulaNormal.play(ligadoDesligadoSom);
				    								}
				    								else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais))
				    								{
				    									bolas = 2;
				    									capsulaMaisSP.setX(-68);
				    									bolaSP.setY(bolaY);
				    									bolaGrandeSP.setY(bolaY);
				    									bolaPequenaSP.setY(bolaY);
				    									sndCapsulaMais.play(ligadoDesligadoSom);
				    								}
				    								else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos))
				    								{
				    									bolas = 3;
				    									capsulaMenosSP.setX(-68);
				    									bolaSP.setY(bolaY);
				    									bolaGrandeSP.setY(bolaY);
				    									bolaPequenaSP.setY(bolaY);
				    									sndCapsulaMenos.play(ligadoDesligadoSom);
				    								}
				    								
				    								for(int x = 0; x < 20; x++)
				    								{
				    									if(rectangleBolaPequena.overlaps(rectangleDiamante[x]))
				    									{
				    										diamantes2[x].setX(-42);
				    										
				    										diamantesContagem++;
				    										
				    										sndDiamantes.play(ligadoDesligadoSom);
				    									}
				    								}
	    									break;
	    									
	    								//Destruição
	    								
		    	    						case 4:
		    	    							// The crash sprite is drawn only for the first 0.4
		    	    							// s, then disappears.
		    	    							if(bolaDestruidaDE <= 0.4f) bolaDestruidaSP.draw(batchLGDX);
					    						
					    						// Advances even while paused, so the crash continues
					    						// under the overlay.
					    						bolaDestruidaDE += Gdx.graphics.getDeltaTime();		    		    							
					    						
					    						// Four frames of 0.1 s; between 0.4 and 0.5 s
					    						// nothing is drawn.
					    						if(bolaDestruidaDE <= 0.1f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
					    						else if(bolaDestruidaDE <= 0.2f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
					    						else if(bolaDestruidaDE <= 0.3f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
					    						else if(bolaDestruidaDE <= 0.4f) bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
					    						else if(bolaDestruidaDE > 0.5f && !fimDeJogoActive)
					    						{
					    							// After 0.5 s game over is raised once; the guard
					    							// keeps the saves below from repeating.
					    							fimDeJogoActive = true;
					    							
					    							//Pontuação
					    						    				
				    					    			short melhorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
				    					    				short diamantesContagem2 = diamantesContagem;
									    					 
				    					    				if(diamantesContagem2 > melhorPontuacao)
				    					    				{
				    					    					d_menuPrincipal.putInteger("ptsFase9", diamantesContagem2);
				    					    					d_menuPrincipal.flush();
				    					    				}
									    					
				    					    				//Progresso
										    								
				    	    								byte mundo5 = (byte) (j_mundo5.getInteger("mundo5", 0) + 1);
				    		    							
				    	    								// Counter under mundo5 (default 0), raised by one on
				    	    								// each game over. It passes through a byte, so 127
				    	    								// wraps to -128.
				    	    								j_mundo5.putInteger("mundo5", mundo5);
				    	    								j_mundo5.flush();
					    						}

								    			// Set on the first crash frame, stopping all
								    			// scrolling at once.
								    			if(!colidiuPause) colidiuPause = true;		    						
										    					    						
					    						// Stops the ball sound and the music and starts the
					    						// crash sound a single time.
					    						if(!psndDestruicao)
					    						{
						    						sndBolaOlhoDoDragao.stop();
						    			    		mscFase5.stop();		    			    	
						    						sndDestruicao.play();
						    						psndDestruicao = true;
										    			// Pauses any gate sound still playing.
										    			sndPortao.pause();
					    						}
	    			    			
	    			    					break;
	    			    			}
    					}

    					//Obstaculos
    	
    						private void obstaculos(SpriteBatch batchLGDX)
    						{
	    			    			//Cavalete de madeira
	    			    			
	    			    				for(int x = 0; x < 20; x++)
				    					{
				    						// Pieces are drawn every frame, parked ones included,
				    						// at their current positions.
				    						batchLGDX.draw(obstaculo1[x], obstaculo1[x].getX(), obstaculo1[x].getY());
				    					}
				    							
				    							// Obstacles move only during active play; unlike the
				    							// ground, they keep moving after the win so the last
				    							// pieces clear the screen.
				    							if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    							{
						    			    		for(int x = 0; x < 20; x++)
						    			    		{
						    			    			// A piece moves until it reaches its park x; the
						    			    			// rectangle is only moved here, so a piece placed by
						    			    			// a stage gets its hitbox on its next moving frame.
						    			    			if(obstaculo1[x].getX() > -42)
						    			    			{
						    			    				obstaculo1[x].translateX(-velocidade);
					    			    					rectangleObstaculo1[x].setPosition(obstaculo1[x].getX(), obstaculo1[x].getY());
						    			    			}
						    			    			else
						    			    			{
						    			    				// Reaching the park x clears the counted flag, so
						    			    				// the same slot can score again when a later stage
						    			    				// reuses it.
						    			    				if(obstaculos1PTS[x]) obstaculos1PTS[x] = false;
						    			    			}
						    			    		}
				    							}
						    			    	
				    								// A piece scores once when its x is in (0, 176]; at
				    								// 8 per frame it spends about 22 frames there, and
				    								// the flag stops repeats.
				    								for(int x = 0; x < 20; x++)
				    								{
				    									if(obstaculo1[x].getX() > 0 && obstaculo1[x].getX() <= 176)
				    									{
				    										if(!obstaculos1PTS[x])
				    										{
				    											obstaculosContage++;
				    											obstaculos1PTS[x]= true;
				    										}
				    									}
				    								}
				    								
		    						//Cavalete
			    		    				
				    		    			for(int x = 0; x < 20; x++)
				    		    			{
				    		    				// The second pool follows the same pattern with park
				    		    				// x -83.
				    		    				batchLGDX.draw(obstaculo2[x], obstaculo2[x].getX(), obstaculo2[x].getY());
				    		    			}
				    								
				    								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    								{
						    			    			for(int x = 0; x < 20; x++)
						    		    				{
						    		    					if(obstaculo2[x].getX() > -83) 
						    		    					{
						    		    						obstaculo2[x].translateX(-velocidade);
									    						rectangleObstaculo2[x].setPosition(obstaculo2[x].getX(), obstaculo2[x].getY());
						    		    					}
						    		    					else
						    		    					{
						    		    						if(obstaculos2PTS[x]) obstaculos2PTS[x] = false;
						    		    					}
						    		    				}	
			    								}
				    		    				
				    								// Scoring window shared by every pool.
				    								for(int x = 0; x < 20; x++)
				    								{
				    									if(obstaculo2[x].getX() > 0 && obstaculo2[x].getX() <= 176)
				    									{
				    										if(!obstaculos2PTS[x])
				    										{
				    											obstaculosContage++;
				    											obstaculos2PTS[x]= true;
				    										}
				    									}
				    								}
				    								
		    						//Arcos
			    	    						
				    	    				for(int x = 0; x < 20; x++)
				    	    				{
				    	    					batchLGDX.draw(obstaculo3[x], obstaculo3[x].getX(), obstaculo3[x].getY());    	    					
				    	    				}
				    								
				    								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    								{
			    								    	for(int x = 0; x < 20; x++)
			    								    	{
			    								    		// Arches stop at -148.
			    								    		if(obstaculo3[x].getX() > -148)
			    								    		{
			    								    			obstaculo3[x].translateX(-velocidade);
							    								rectangleObstaculo3[x].setPosition(obstaculo3[x].getX(), obstaculo3[x].getY());
			    								    		}
			    								    		else
			    								    		{
			    								    			if(obstaculos3PTS[x]) obstaculos3PTS[x] = false;
			    								    		}
			    								    	}
				    								}
				    	    								
				    								for(int x = 0; x < 20; x++)
				    								{
				    									if(obstaculo3[x].getX() > 0 && obstaculo3[x].getX() <= 176)
				    									{
				    										if(!obstaculos3PTS[x])
				    										{
				    											obstaculosContage++;
				    											obstaculos3PTS[x]= true;
				    										}
				    									}
				    								}
				    								
		    						//Plataformas
		    		    				
				    		    			for(int x = 0; x < 20; x++)
				    		    			{
				    		    				batchLGDX.draw(obstaculo4[x], obstaculo4[x].getX(), obstaculo4[x].getY());
				    		    			}
				    								
				    								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    								{
						    			    			for(int x = 0; x < 20; x++)
						    		    				{
						    		    					// Platforms stop at -131.
						    		    					if(obstaculo4[x].getX() > -131) 
						    		    					{
						    		    						obstaculo4[x].translateX(-velocidade);
									    						rectangleObstaculo4[x].setPosition(obstaculo4[x].getX(), obstaculo4[x].getY());
						    		    					}
						    		    					else
						    		    					{
						    		    						if(obstaculos4PTS[x]) obstaculos4PTS[x] = false;
						    		    					}
						    		    				}	
				    								}
				    		    				
				    								for(int x = 0; x < 20; x++)
				    								{
				    									if(obstaculo4[x].getX() > 0 && obstaculo4[x].getX() <= 176)
				    									{
				    										if(!obstaculos4PTS[x])
				    										{
				    											obstaculosContage++;
				    											obstaculos4PTS[x]= true;
				    										}
				    									}
				    								}
						    							
		    						//Portão com fechadura
				    						
					    						for(int x = 0; x < 20; x++)
					    						{
					    							// Each lock is drawn at its current frame; idle
					    							// locks show the frame last set on them.
					    							batchLGDX.draw(obstaculo6SP[x], obstaculo6SP[x].getX(), obstaculo6SP[x].getY());
					    							
					    							if(obstaculo6AC[x])
					    				    		{
					    				    			// The lock animation pauses with the game but still
					    				    			// finishes its frame choice.
					    				    			if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)obstaculo6DE[x] += Gdx.graphics.getDeltaTime();
	    						    					
	    						    					// Three frames of 0.15 s; past 0.45 s the lock
	    						    					// resets, marks its gate as rising and plays the
	    						    					// gate sound.
	    						    					if(obstaculo6DE[x] <= 0.15f) obstaculo6SP[x].setRegion(obstaculo6TA[x].findRegion("0"));
	    						    					else if(obstaculo6DE[x] <= 0.3f) obstaculo6SP[x].setRegion(obstaculo6TA[x].findRegion("1"));
	    						    					else if(obstaculo6DE[x] <= 0.45f) obstaculo6SP[x].setRegion(obstaculo6TA[x].findRegion("2"));
	    						    					else
	    						    					{
	    						    						obstaculo6DE[x] = 0;
	    						    						obstaculo6AC[x] = false;
	    						    						// The gate with the same index starts rising, so
	    						    						// every stage pairs each lock with the gate at its
	    						    						// index.
	    						    						obstaculo7Boolean[x]=true;
	    						    						
	    						    						sndPortao.play(ligadoDesligadoSom);
	    						    					}
					    				    		}
					    						}
					    						
				    								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
				    								{
				    									for(int x = 0; x < 20; x++)
	    	    										{
					    									// Locks stop at -141.
					    									if(obstaculo6SP[x].getX() > -141)
					    			    					{
					    				    					obstaculo6SP[x].translateX(-velocidade);
					    				    					obstaculo6Rectangle[x].setPosition(obstaculo6SP[x].getX(), obstaculo6SP[x].getY());
					    			    					}
					    			    					else
					    			    					{
					    			    						if(obstaculo6PTS[x]) obstaculo6PTS[x] = false;
					    			    					}
	    	    										}
				    								}
				    							
				    								for(int x = 0; x < 20; x++)
				    								{
				    									// Locks count toward progress like any other piece,
				    									// wherever they sit vertically.
				    									if(obstaculo6SP[x].getX() > 0 && obstaculo6SP[x].getX() <= 176)
				    									{
				    										if(!obstaculo6PTS[x])
				    										{
				    											obstaculosContage++;
				    											obstaculo6PTS[x]= true;
				    										}
				    									}
				    								}
		    						//Portão sem fechadura
				    						
					    						for(int x = 0; x < 20; x++)
					    						{
					    							batchLGDX.draw(obstaculo7[x], obstaculo7[x].getX(), obstaculo7[x].getY());
					    							
					    							// A rising gate climbs 6 per frame while play is
					    							// active, is clamped to 520, and once it rests at
					    							// exactly 520 it stops rising. From 80 it reaches
					    							// 518 after 73 steps, then 524, then 520.
					    							if(obstaculo7Boolean[x])
				    				    			{
					    			    				if(obstaculo7[x].getY() < 520 )
					    			    				{
					    			    					if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)obstaculo7[x].translateY(6);
					    			    				}
					    			    				else if(obstaculo7[x].getY() > 520) obstaculo7[x].setY(520);
					    			    				else
					    			    				{
					    			    					// Ends the rise and puts the matching lock back on
					    			    					// its first frame, which lets that lock be triggered
					    			    					// again.
					    			    					if(obstaculo7Boolean[x])
					    			    					{
					    			    						obstaculo7Boolean[x] = false;
					    			    						obstaculo6SP[x].setRegion(obstaculo6TA[x].findRegion("0"));
					    			    					}
					    			    				}
				    				    			}
					    						}
					    						
						    						if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
						    						{
						    							for(int x = 0; x < 20; x++)
				    	    						{
						    								// Gates stop at -118, and their rectangles also take
						    								// the raised y.
						    								if(obstaculo7[x].getX() > -118)
						    								{
						    									obstaculo7[x].translateX(-velocidade);
					    					    				obstaculo7Rectangle[x].setPosition(obstaculo7[x].getX(), obstaculo7[x].getY());
						    								}
				    			    					else
				    			    					{
				    			    						if(obstaculo7PTS[x]) obstaculo7PTS[x] = false;
				    			    					}
				    	    						}
						    						}
						    						
						    						for(int x = 0; x < 20; x++)
						    						{
						    							if(obstaculo7[x].getX() > 0 && obstaculo7[x].getX() <= 176)
						    							{
						    								if(!obstaculo7PTS[x])
						    								{
						    									obstaculosContage++;
						    									obstaculo7PTS[x]= true;
						    								}
						    							}
						    						}
								    							
	    						//Jaula
				    						
						    						for(int x = 0; x < 20; x++)
						    						{
						    							// A cage starts rising once its x is between 0 and
						    							// 500; its start height is captured on the first
						    							// frame there.
						    							if(obstaculo8[x].getX() >= 0 && obstaculo8[x].getX() <= 500)
						    							{
						    								if(obstaculo8Boolean[x])
						    								{
						    									obstaculo8Boolean[x] = false;
						    									obstaculo8Inicio[x] = obstaculo8[x].getY();
						    								}
						    								
						    								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
						    								{
						    									// Rises 4 per frame until it passes 103 above the
						    									// start. From 20 it stops at 124, after 26 steps.
						    									if(obstaculo8[x].getY() <= obstaculo8Inicio[x]+103)obstaculo8[x].translateY(4);
						    								}
						    							}
						    						}
					    					
						    						if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
						    						{
						    							for(int x = 0; x < 20; x++)
							    		    			{
						    								if(obstaculo8[x].getX() > -148)
						    								{
						    									obstaculo8[x].translateX(-velocidade);
					    					    				obstaculo8Rectangle[x].setPosition(obstaculo8[x].getX(), obstaculo8[x].getY());
						    								}
						    								else
						    								{
						    									// Once a counted cage is parked, its flags are reset
						    									// so a reused cage captures its height again.
						    									if(obstaculo8PTS[x])
						    									{
						    										obstaculo8PTS[x] = false;
						    										obstaculo8Boolean[x] = true;
						    									}
						    								}
							    		    				}	
						    						}
						    						
						    						for(int x = 0; x < 20; x++)
						    						{
						    							if(obstaculo8[x].getX() > 0 && obstaculo8[x].getX() <= 176)
						    							{
						    								if(!obstaculo8PTS[x])
						    								{
						    									obstaculosContage++;
						    									obstaculo8PTS[x]= true;
						    								}
						    							}
						    						}
						    							
		    						//Cápsulas
				    				    			
			    						if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
			    						{
					    			    	// Capsules scroll until they reach -68, the same x
					    			    	// used to hide a collected one.
					    			    	if(capsulaNormalSP.getX() > -68) capsulaNormalSP.translateX(-velocidade);
					    			    	if(capsulaMaisSP.getX() > -68) capsulaMaisSP.translateX(-velocidade);
					    			    	if(capsulaMenosSP.getX() > -68) capsulaMenosSP.translateX(-velocidade);
			    						}
				    					
		    						//Diamantes
		    							
		    							if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
		    							{
					    			    	for(int x = 0; x < 20; x++)
					    			    	{
					    			    		// Diamonds scroll until they reach -42, where
					    			    		// collected ones are parked.
					    			    		if(diamantes2[x].getX() > -42) diamantes2[x].translateX(-velocidade);
					    			    	}
		    							}
				    				
		    						//Posiciona as listas de obstáculos por etapa
				    				
		    							if(obstaculosContage == 0 && obstaculosEtapas == 1)
		    							{
							    			// Stage 1 lays out the first section on the very first
							    			// call. Each piece is placed relative to the one
							    			// before, starting at x 1000, so the section keeps its
							    			// spacing.
							    			obstaculo2[0].setPosition(1000, 80);
							    			
			    			    			// Platforms step 400 apart, climbing from 166 to 228
			    			    			// and 290 for the last ones.
			    			    			obstaculo4[0].setPosition(obstaculo2[0].getX()+125, 166);
							    			obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 166);
							    			obstaculo4[2].setPosition(obstaculo4[1].getX()+400, 228);
							    			obstaculo4[3].setPosition(obstaculo4[2].getX()+400, 290);
							    			
							    			obstaculo1[0].setPosition(obstaculo4[0].getX()+245, 80);
							    			obstaculo3[0].setPosition(obstaculo4[1].getX()+192, 80);
							    			obstaculo3[1].setPosition(obstaculo4[2].getX()-9, 80);
							    			obstaculo3[2].setPosition(obstaculo4[2].getX()+192, 80);
							    			
							    			// Locks placed high at 479 are reached from the
							    			// climbing platforms.
							    			obstaculo6SP[0].setPosition(obstaculo4[3].getX()+568, 479);
							    			// Each gate sits 578 past its lock, with the same
							    			// index so the lock opens it.
							    			obstaculo7[0].setPosition(obstaculo6SP[0].getX()+578, 80);
							    			obstaculo2[1].setPosition(obstaculo7[0].getX()+555, 80);
							    			
			    			    			obstaculo4[4].setPosition(obstaculo2[1].getX()+125, 166);
							    			obstaculo4[5].setPosition(obstaculo4[4].getX()+400, 166);
							    			obstaculo4[6].setPosition(obstaculo4[5].getX()+400, 228);
							    			obstaculo4[7].setPosition(obstaculo4[6].getX()+400, 290);
							    			
							    			obstaculo1[1].setPosition(obstaculo4[4].getX()+245, 80);
							    			obstaculo3[3].setPosition(obstaculo4[5].getX()+192, 80);
							    			obstaculo3[4].setPosition(obstaculo4[6].getX()-9, 80);
							    			obstaculo3[5].setPosition(obstaculo4[6].getX()+192, 80);
							    			
							    			obstaculo6SP[1].setPosition(obstaculo4[7].getX()+568, 479);
							    			obstaculo7[1].setPosition(obstaculo6SP[1].getX()+578, 80);
							    			
							    			// Puts one diamond 45 right and 62 above each of the
							    			// eight platforms.
							    			diamantes2[0].setPosition(obstaculo4[0].getX()+45, obstaculo4[0].getY()+62);
							    			diamantes2[1].setPosition(obstaculo4[1].getX()+45, obstaculo4[1].getY()+62);
							    			diamantes2[2].setPosition(obstaculo4[2].getX()+45, obstaculo4[2].getY()+62);
							    			diamantes2[3].setPosition(obstaculo4[3].getX()+45, obstaculo4[3].getY()+62);
							    			diamantes2[4].setPosition(obstaculo4[4].getX()+45, obstaculo4[4].getY()+62);
							    			diamantes2[5].setPosition(obstaculo4[5].getX()+45, obstaculo4[5].getY()+62);
							    			diamantes2[6].setPosition(obstaculo4[6].getX()+45, obstaculo4[6].getY()+62);
							    			diamantes2[7].setPosition(obstaculo4[7].getX()+45, obstaculo4[7].getY()+62);
			                			    		
			                			    // Moves to stage 2, which waits for the count to reach
			                			    // exactly 20.
			                			    obstaculosEtapas = 2;
		    							}
		    							else if(obstaculosContage == 20 && obstaculosEtapas == 2)
		    							{
		    								// Stage 2 continues 555 past the last gate of stage 1,
		    								// which is still on its way, so the new pieces arrive
		    								// after it without a gap.
		    								obstaculo3[6].setPosition(obstaculo7[1].getX()+555, 80);
		    								obstaculo2[2].setPosition(obstaculo3[6].getX()+32.5f, 163);
		    								
		    								obstaculo4[8].setPosition(obstaculo2[2].getX()+83, 163);
		    								obstaculo4[9].setPosition(obstaculo4[8].getX()+131, 163);
		    								obstaculo4[10].setPosition(obstaculo4[9].getX()+131, 163);
		    								
		    								// Each cage lands 585 after the previous piece and
		    								// starts low, at y 20 for the later ones, so it rises
		    								// into the path.
		    								obstaculo8[0].setPosition(obstaculo4[10].getX()+131, obstaculo4[10].getY()-2);
		    								obstaculo8[1].setPosition(obstaculo8[0].getX()+585, 20);
		    								obstaculo8[2].setPosition(obstaculo8[1].getX()+585, 20);
		    								
		    								// The small capsule appears at capsule height 267 in
		    								// this section.
		    								capsulaMenosSP.setPosition(obstaculo8[2].getX()+585, 267);
		    								
		    								obstaculo3[7].setPosition(capsulaMenosSP.getX()+505, 80);
		    								obstaculo2[3].setPosition(obstaculo3[7].getX()+32.5f, 163);
		    								
		    								obstaculo4[11].setPosition(obstaculo2[3].getX()+83, 163);
		    								obstaculo4[12].setPosition(obstaculo4[11].getX()+131, 163);
		    								obstaculo4[13].setPosition(obstaculo4[12].getX()+131, 163);
		    								
		    								obstaculo8[3].setPosition(obstaculo4[13].getX()+131, obstaculo4[13].getY()-2);
		    								obstaculo8[4].setPosition(obstaculo8[3].getX()+585, 20);
		    								obstaculo8[5].setPosition(obstaculo8[4].getX()+585, 20);
		    								
		    								// The next stage needs a count of exactly 36; each
		    								// trigger tests for equality, so the count must land
		    								// on that value while this stage is current.
		    								obstaculosEtapas = 3;
		    							}
		    							else if(obstaculosContage == 36 && obstaculosEtapas == 3)
		    							{
		    								// Stage 3 reuses pool slots 0 onward, which have
		    								// already scrolled past and been parked, and chains
		    								// them after the last cage.
		    								obstaculo1[0].setPosition(obstaculo8[5].getX()+585, 80);
		    								obstaculo1[1].setPosition(obstaculo1[0].getX()+215, 158);
		    								// Low locks at y 60 are reached from the ground, while
		    								// the matching gates sit 578 further on.
		    								obstaculo6SP[0].setPosition(obstaculo1[1].getX()+479, 60);
		    								obstaculo1[2].setPosition(obstaculo6SP[0].getX()+578, 158);
			    									obstaculo1[3].setPosition(obstaculo1[2].getX()+215, 80);
			    									obstaculo7[0].setPosition(obstaculo1[3].getX()+479, 80);
			    									obstaculo8[6].setPosition(obstaculo7[0].getX()+555, 20);
			    								
		    								obstaculo6SP[1].setPosition(obstaculo8[6].getX()+585, 245);
		    								obstaculo7[1].setPosition(obstaculo6SP[1].getX()+578, 80);
		    								
		    								obstaculo1[4].setPosition(obstaculo7[1].getX()+555, 80);
		    								obstaculo1[5].setPosition(obstaculo1[4].getX()+215, 158);
		    								obstaculo6SP[2].setPosition(obstaculo1[5].getX()+479, 60);
		    								obstaculo1[6].setPosition(obstaculo6SP[2].getX()+578, 158);
			    									obstaculo1[7].setPosition(obstaculo1[6].getX()+215, 80);
			    									obstaculo7[2].setPosition(obstaculo1[7].getX()+479, 80);
			    									obstaculo8[7].setPosition(obstaculo7[2].getX()+555, 20);
			    								
		    								obstaculo6SP[3].setPosition(obstaculo8[7].getX()+585, 245);
		    								obstaculo7[3].setPosition(obstaculo6SP[3].getX()+578, 80);
		    								
		    								// Diamonds are placed relative to the new pieces, over
		    								// the low sawhorses and after the gates and cages.
		    								diamantes2[0].setPosition(obstaculo1[0].getX()+108, 118);
		    								diamantes2[1].setPosition(obstaculo1[1].getX()+240, 80);
		    								diamantes2[2].setPosition(obstaculo6SP[0].getX()+339, 80);
		    								diamantes2[3].setPosition(obstaculo1[2].getX()+108, 118);
		    								diamantes2[4].setPosition(obstaculo7[0].getX()+316, 80);
		    								diamantes2[5].setPosition(obstaculo8[6].getX()+342, 80);
		    								diamantes2[6].setPosition(obstaculo1[4].getX()+108, 118);
		    								diamantes2[7].setPosition(obstaculo1[5].getX()+240, 80);
		    								diamantes2[8].setPosition(obstaculo6SP[2].getX()+339, 80);
		    								diamantes2[9].setPosition(obstaculo1[6].getX()+108, 118);
		    								diamantes2[10].setPosition(obstaculo7[2].getX()+316, 80);
		    								diamantes2[11].setPosition(obstaculo8[7].getX()+342, 80);
		    								
		    								obstaculosEtapas = 4;
		    							}
		    							else if(obstaculosContage == 54 && obstaculosEtapas == 4)
		    							{
		    								// Stage 4 starts 555 past the last gate of stage 3
		    								// with two platforms and an arch between them.
		    								obstaculo4[0].setPosition(obstaculo7[3].getX()+555, 163);
			    								obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 163);
			    								obstaculo3[0].setPosition(obstaculo4[0].getX()+131, 80);
			    								
		    								// Locks at 300 sit above the platforms, reached by
		    								// jumping from them.
		    								obstaculo6SP[4].setPosition(obstaculo4[0].getX()+195, 300);
		    								obstaculo7[4].setPosition(obstaculo4[1].getX()+568, 80);
		    								
		    								// Two sawhorses are stacked at the same x, at 80 and
		    								// 125, to form a taller block.
		    								obstaculo1[8].setPosition(obstaculo7[4].getX()+160, 80);
		    								obstaculo1[9].setPosition(obstaculo7[4].getX()+160, 125);
		    								obstaculo6SP[5].setPosition(obstaculo1[8].getX()+84, 60);
		    								obstaculo7[5].setPosition(obstaculo6SP[5].getX()+568, 80);
		    								
		    								obstaculo1[10].setPosition(obstaculo7[5].getX()+160, 80);
		    								obstaculo1[11].setPosition(obstaculo7[5].getX()+160, 125);
		    								obstaculo6SP[6].setPosition(obstaculo1[10].getX()+84, 60);
		    								obstaculo7[6].setPosition(obstaculo6SP[6].getX()+568, 80);
		    								
			    								obstaculo4[2].setPosition(obstaculo7[6].getX()+555, 163);
			    								obstaculo4[3].setPosition(obstaculo4[2].getX()+400, 163);
			    								obstaculo3[1].setPosition(obstaculo4[2].getX()+131, 80);
			    								
		    								obstaculo6SP[7].setPosition(obstaculo4[2].getX()+195, 300);
		    								obstaculo7[7].setPosition(obstaculo4[3].getX()+568, 80);
		    								
		    								obstaculo1[12].setPosition(obstaculo7[7].getX()+160, 80);
		    								obstaculo1[13].setPosition(obstaculo7[7].getX()+160, 125);
		    								obstaculo6SP[8].setPosition(obstaculo1[12].getX()+84, 60);
		    								obstaculo7[8].setPosition(obstaculo6SP[8].getX()+568, 80);
		    								
		    								obstaculo1[14].setPosition(obstaculo7[8].getX()+160, 80);
		    								obstaculo1[15].setPosition(obstaculo7[8].getX()+160, 125);
		    								obstaculo6SP[9].setPosition(obstaculo1[14].getX()+84, 60);
		    								obstaculo7[9].setPosition(obstaculo6SP[9].getX()+568, 80);
		    								
		    								// Stage 5 is next, at a count of exactly 81.
		    								obstaculosEtapas = 5;
		    							}
		    							else if(obstaculosContage == 81 && obstaculosEtapas == 5)
		    							{
		    								// Stage 5 builds rising platform runs over rows of
		    								// arches 210 apart, with gates placed on the
		    								// platforms.
		    								obstaculo4[4].setPosition(obstaculo7[9].getX()+555, 163);
		    								obstaculo4[5].setPosition(obstaculo4[4].getX()+131, 163);
		    								obstaculo4[6].setPosition(obstaculo4[5].getX()+400, 225);
		    								obstaculo4[7].setPosition(obstaculo4[6].getX()+400, 225);
		    								obstaculo4[8].setPosition(obstaculo4[7].getX()+131, 225);
		    								obstaculo4[9].setPosition(obstaculo4[8].getX()+131, 225);
		    								obstaculo4[10].setPosition(obstaculo4[9].getX()+400, 287);
		    								
		    								obstaculo6SP[10].setPosition(obstaculo4[4].getX()-5, 60);
		    								
		    								obstaculo3[2].setPosition(obstaculo4[5].getX()-15, 80);
		    								obstaculo3[3].setPosition(obstaculo3[2].getX()+210, 80);
		    								obstaculo3[4].setPosition(obstaculo3[3].getX()+210, 80);
		    								obstaculo3[5].setPosition(obstaculo3[4].getX()+210, 80);
		    								obstaculo3[6].setPosition(obstaculo3[5].getX()+210, 80);
		    								obstaculo3[7].setPosition(obstaculo3[6].getX()+210, 80);
		    								obstaculo3[8].setPosition(obstaculo3[7].getX()+210, 80);
		    								obstaculo3[9].setPosition(obstaculo3[8].getX()+210, 80);
		    								
		    								// A gate placed up at 287, level with the upper
		    								// platforms, is opened by the lock raised to 267.
		    								obstaculo7[10].setPosition(obstaculo4[7].getX()+75, 287);
		    								obstaculo6SP[11].setPosition(obstaculo4[9].getX()-5, 267);
		    								
		    								obstaculo7[11].setPosition(obstaculo4[10].getX()+568, 80);
		    								
		    								obstaculo4[11].setPosition(obstaculo7[11].getX()+555, 163);
		    								obstaculo4[12].setPosition(obstaculo4[11].getX()+131, 163);
		    								obstaculo4[13].setPosition(obstaculo4[12].getX()+400, 225);
		    								obstaculo4[14].setPosition(obstaculo4[13].getX()+400, 225);
		    								obstaculo4[15].setPosition(obstaculo4[14].getX()+131, 225);
		    								obstaculo4[16].setPosition(obstaculo4[15].getX()+131, 225);
		    								obstaculo4[17].setPosition(obstaculo4[16].getX()+400, 287);
		    								
		    								obstaculo6SP[12].setPosition(obstaculo4[11].getX()-5, 60);
		    								
		    								obstaculo3[10].setPosition(obstaculo4[12].getX()-15, 80);
		    								obstaculo3[11].setPosition(obstaculo3[10].getX()+210, 80);
		    								obstaculo3[12].setPosition(obstaculo3[11].getX()+210, 80);
		    								obstaculo3[13].setPosition(obstaculo3[12].getX()+210, 80);
		    								obstaculo3[14].setPosition(obstaculo3[13].getX()+210, 80);
		    								obstaculo3[15].setPosition(obstaculo3[14].getX()+210, 80);
		    								obstaculo3[16].setPosition(obstaculo3[15].getX()+210, 80);
		    								obstaculo3[17].setPosition(obstaculo3[16].getX()+210, 80);
		    								
		    								obstaculo7[12].setPosition(obstaculo4[14].getX()+75, 287);
		    								obstaculo6SP[13].setPosition(obstaculo4[16].getX()-5, 267);
		    								
		    								obstaculo7[13].setPosition(obstaculo4[17].getX()+568, 80);
		    								
		    								
		    								// One diamond sits above each of the 14 platforms used
		    								// in this stage.
		    								diamantes2[0].setPosition(obstaculo4[4].getX()+45, obstaculo4[4].getY()+62);
		    								diamantes2[1].setPosition(obstaculo4[5].getX()+45, obstaculo4[5].getY()+62);
		    								diamantes2[2].setPosition(obstaculo4[6].getX()+45, obstaculo4[6].getY()+62);
		    								diamantes2[3].setPosition(obstaculo4[7].getX()+45, obstaculo4[7].getY()+62);
		    								diamantes2[4].setPosition(obstaculo4[8].getX()+45, obstaculo4[8].getY()+62);
		    								diamantes2[5].setPosition(obstaculo4[9].getX()+45, obstaculo4[9].getY()+62);
		    								diamantes2[6].setPosition(obstaculo4[10].getX()+45, obstaculo4[10].getY()+62);
		    								diamantes2[7].setPosition(obstaculo4[11].getX()+45, obstaculo4[11].getY()+62);
		    								diamantes2[8].setPosition(obstaculo4[12].getX()+45, obstaculo4[12].getY()+62);
		    								diamantes2[9].setPosition(obstaculo4[13].getX()+45, obstaculo4[13].getY()+62);
		    								diamantes2[10].setPosition(obstaculo4[14].getX()+45, obstaculo4[14].getY()+62);
		    								diamantes2[11].setPosition(obstaculo4[15].getX()+45, obstaculo4[15].getY()+62);
		    								diamantes2[12].setPosition(obstaculo4[16].getX()+45, obstaculo4[16].getY()+62);
		    								diamantes2[13].setPosition(obstaculo4[17].getX()+45, obstaculo4[17].getY()+62);
		    								
		    								obstaculosEtapas = 6;
		    							}
		    							else if(obstaculosContage == 119 && obstaculosEtapas == 6)
		    							{
		    								// Stage 6 raises chao1 to -100, lifting the normal
		    								// ball's floor to 250. chao2 follows when it wraps,
		    								// driven by pchao in render.
		    								chao1.setY(-100);
		    								
		    								// Pieces in this section are placed at 255 and above
		    								// to sit on the raised ground.
		    								obstaculo2[0].setPosition(chao1.getX()+520, 315);
		    								obstaculo3[0].setPosition(obstaculo2[0].getX()+800, 255);
		    								obstaculo3[1].setPosition(obstaculo3[0].getX()+296, 255);
		    								obstaculo3[2].setPosition(obstaculo3[1].getX()+592, 255);
		    								
		    								// Locks at 479 sit high above the raised arches.
		    								obstaculo6SP[14].setPosition(obstaculo3[0].getX()-5, 479);
		    								obstaculo6SP[15].setPosition(obstaculo3[1].getX()+148, 479);
		    								obstaculo6SP[16].setPosition(obstaculo3[2].getX()-5, 479);
		    								
		    								obstaculo7[14].setPosition(obstaculo3[2].getX()+296, 255);
		    								obstaculo7[15].setPosition(obstaculo7[14].getX()+141, 255);
		    								obstaculo7[16].setPosition(obstaculo7[15].getX()+141, 255);
		    								
		    								obstaculo2[1].setPosition(obstaculo7[16].getX()+555, 315);
		    								obstaculo3[3].setPosition(obstaculo2[1].getX()+800, 255);
		    								obstaculo3[4].setPosition(obstaculo3[3].getX()+296, 255);
		    								obstaculo3[5].setPosition(obstaculo3[4].getX()+592, 255);
		    								
		    								obstaculo6SP[17].setPosition(obstaculo3[3].getX()-5, 479);
		    								obstaculo6SP[18].setPosition(obstaculo3[4].getX()+148, 479);
		    								obstaculo6SP[19].setPosition(obstaculo3[5].getX()-5, 479);
		    								
		    								obstaculo7[17].setPosition(obstaculo3[5].getX()+296, 255);
		    								obstaculo7[18].setPosition(obstaculo7[17].getX()+141, 255);
		    								obstaculo7[19].setPosition(obstaculo7[18].getX()+141, 255);
		    								
		    								// The last piece of the raised section ends stage 6.
		    								obstaculo1[2].setPosition(obstaculo7[19].getX()+340, 255);
		    								
		    								obstaculosEtapas = 7;
		    							}
		    							else if(obstaculosContage == 137 && obstaculosEtapas == 7)
		    							{
		    								// Stage 7 lowers chao2 back to -275 now; chao1 follows
		    								// when it next wraps, through pchao.
		    								chao2.setY(-275);
		    								
		    								obstaculo2[2].setPosition(obstaculo1[2].getX()+479, 80);
		    								
		    								obstaculo1[3].setPosition(obstaculo2[2].getX()+520, 80);
		    								obstaculo1[4].setPosition(obstaculo2[2].getX()+520, 125);
		    								obstaculo6SP[0].setPosition(obstaculo1[3].getX()+84, 60);
		    								obstaculo7[0].setPosition(obstaculo6SP[0].getX()+568, 80);
		    								// Cages are paired at y 20 and y 320 at the same x,
		    								// blocking both the low and the high path.
		    								obstaculo8[0].setPosition(obstaculo7[0].getX()+555, 20);
		    								obstaculo8[1].setPosition(obstaculo7[0].getX()+555, 320);
		    								obstaculo8[2].setPosition(obstaculo8[0].getX()+585, 20);
		    								obstaculo8[3].setPosition(obstaculo8[0].getX()+585, 320);
		    								
		    								obstaculo2[3].setPosition(obstaculo8[2].getX()+585, 80);
		    								
		    								obstaculo1[5].setPosition(obstaculo2[3].getX()+520, 80);
		    								obstaculo1[6].setPosition(obstaculo2[3].getX()+520, 125);
		    								obstaculo6SP[1].setPosition(obstaculo1[5].getX()+84, 60);
		    								obstaculo7[1].setPosition(obstaculo6SP[1].getX()+568, 80);
		    								obstaculo8[4].setPosition(obstaculo7[1].getX()+555, 20);
		    								obstaculo8[5].setPosition(obstaculo7[1].getX()+555, 320);
		    								obstaculo8[6].setPosition(obstaculo8[4].getX()+585, 20);
		    								obstaculo8[7].setPosition(obstaculo8[4].getX()+585, 320);
		    								
		    								// Diamonds are set above the pieces of this stage,
		    								// such as 222 above a cavalete or 260 above a cage.
		    								diamantes2[0].setPosition(obstaculo2[2].getX()+21, obstaculo2[2].getY()+222);
		    								diamantes2[1].setPosition(obstaculo1[4].getX(), obstaculo1[4].getY()+117);
		    								diamantes2[2].setPosition(obstaculo8[0].getX()+53, obstaculo8[0].getY()+260);
		    								diamantes2[3].setPosition(obstaculo8[2].getX()+53, obstaculo8[2].getY()+260);
		    								diamantes2[4].setPosition(obstaculo2[3].getX()+21, obstaculo2[3].getY()+222);
		    								diamantes2[5].setPosition(obstaculo1[6].getX(), obstaculo1[6].getY()+117);
		    								diamantes2[6].setPosition(obstaculo8[4].getX()+53, obstaculo8[4].getY()+260);
		    								diamantes2[7].setPosition(obstaculo8[6].getX()+53, obstaculo8[6].getY()+260);
		    								
		    								obstaculosEtapas = 8;
		    							}
		    							else if(obstaculosContage == 157 && obstaculosEtapas == 8)
		    							{
		    								// Stage 8 alternates platform pairs with low locks,
		    								// gates 568 further on and pairs of cages 148 apart.
		    								obstaculo2[4].setPosition(obstaculo8[7].getX()+585, 80);
		    								obstaculo4[0].setPosition(obstaculo2[4].getX()+520, 163);
		    								obstaculo4[1].setPosition(obstaculo4[0].getX()+131, 163);
		    								obstaculo6SP[2].setPosition(obstaculo4[0].getX()-5, 60);
		    								obstaculo1[7].setPosition(obstaculo4[1].getX(), 80);
		    								obstaculo7[2].setPosition(obstaculo4[1].getX()+568, 80);
		    								obstaculo4[2].setPosition(obstaculo7[2].getX()+118, 163);
		    								obstaculo4[3].setPosition(obstaculo4[2].getX()+131, 163);
		    								obstaculo6SP[3].setPosition(obstaculo4[2].getX()-5, 60);
		    								obstaculo1[8].setPosition(obstaculo4[3].getX(), 80);
		    								obstaculo7[3].setPosition(obstaculo4[3].getX()+568, 80);
		    								obstaculo8[8].setPosition(obstaculo7[3].getX()+118, 20);
		    								obstaculo8[9].setPosition(obstaculo8[8].getX()+148, 20);
		    								obstaculo1[9].setPosition(obstaculo8[9].getX()+585, 80);
		    								obstaculo2[5].setPosition(obstaculo1[9].getX()+479, 80);
		    								obstaculo4[4].setPosition(obstaculo2[5].getX()+520, 163);
		    								obstaculo4[5].setPosition(obstaculo4[4].getX()+131, 163);
		    								obstaculo6SP[4].setPosition(obstaculo4[4].getX()-5, 60);
		    								obstaculo1[10].setPosition(obstaculo4[5].getX(), 80);
		    								obstaculo7[4].setPosition(obstaculo4[5].getX()+568, 80);
		    								obstaculo4[6].setPosition(obstaculo7[4].getX()+118, 163);
		    								obstaculo4[7].setPosition(obstaculo4[6].getX()+131, 163);
		    								obstaculo6SP[5].setPosition(obstaculo4[6].getX()-5, 60);
		    								obstaculo1[11].setPosition(obstaculo4[7].getX(), 80);
		    								obstaculo7[5].setPosition(obstaculo4[7].getX()+568, 80);
		    								obstaculo8[10].setPosition(obstaculo7[5].getX()+118, 20);
		    								obstaculo8[11].setPosition(obstaculo8[10].getX()+148, 20);
		    								obstaculo1[12].setPosition(obstaculo8[11].getX()+585, 80);
		    								// Stage 9 needs a count of exactly 186.
		    								obstaculosEtapas = 9;
		    							}
		    							else if(obstaculosContage == 186 && obstaculosEtapas == 9)
		    							{
		    								// Both size capsules appear at the same x, the small
		    								// one on the ground at 80 and the large one at 267.
		    								capsulaMenosSP.setPosition(obstaculo1[12].getX()+479, 80);
		    								capsulaMaisSP.setPosition(obstaculo1[12].getX()+479, 267);
		    								
		    								obstaculo2[6].setPosition(capsulaMenosSP.getX()+505, 80);
		    								// Three locks are stacked at 395, 245 and 95, one of
		    								// which is reached, and only index 6 opens the gate
		    								// right after them.
		    								obstaculo6SP[6].setPosition(obstaculo2[6].getX()+520, 395);
		    								obstaculo6SP[7].setPosition(obstaculo2[6].getX()+520, 245);
		    								obstaculo6SP[8].setPosition(obstaculo2[6].getX()+520, 95);
		    								obstaculo7[6].setPosition(obstaculo6SP[6].getX()+578, 80);
		    								obstaculo1[13].setPosition(obstaculo7[6].getX()+355, 80);
		    								obstaculo7[7].setPosition(obstaculo1[13].getX()+279, 80);
		    								obstaculo1[14].setPosition(obstaculo7[7].getX()+355, 80);
		    								obstaculo7[8].setPosition(obstaculo1[14].getX()+279, 80);
		    								obstaculo1[15].setPosition(obstaculo7[8].getX()+355, 80);
		    								obstaculo2[7].setPosition(obstaculo1[15].getX()+479, 80);
		    								obstaculo6SP[9].setPosition(obstaculo2[7].getX()+520, 395);
		    								obstaculo6SP[10].setPosition(obstaculo2[7].getX()+520, 245);
		    								obstaculo6SP[11].setPosition(obstaculo2[7].getX()+520, 95);
		    								obstaculo7[9].setPosition(obstaculo6SP[9].getX()+578, 80);
		    								obstaculo1[16].setPosition(obstaculo7[9].getX()+355, 80);
		    								obstaculo7[10].setPosition(obstaculo1[16].getX()+279, 80);
		    								obstaculo1[17].setPosition(obstaculo7[10].getX()+355, 80);
		    								obstaculo7[11].setPosition(obstaculo1[17].getX()+279, 80);
		    								obstaculo1[18].setPosition(obstaculo7[11].getX()+355, 80);
		    								
		    								// Diamonds sit over the cavaletes and sawhorses of
		    								// this stage.
		    								diamantes2[0].setPosition(obstaculo2[6].getX()+21, obstaculo2[6].getY()+222);
		    								diamantes2[1].setPosition(obstaculo1[13].getX(), obstaculo1[13].getY()+117);
		    								diamantes2[2].setPosition(obstaculo1[14].getX(), obstaculo1[14].getY()+117);
		    								diamantes2[3].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY()+117);
		    								diamantes2[4].setPosition(obstaculo2[7].getX()+21, obstaculo2[7].getY()+222);
		    								diamantes2[5].setPosition(obstaculo1[16].getX(), obstaculo1[16].getY()+117);
		    								diamantes2[6].setPosition(obstaculo1[17].getX(), obstaculo1[17].getY()+117);
		    								diamantes2[7].setPosition(obstaculo1[18].getX(), obstaculo1[18].getY()+117);
		    								
		    								
		    								obstaculosEtapas = 10;
		    							}
		    							else if(obstaculosContage == 205 && obstaculosEtapas == 10)
		    							{
		    								// Stage 10, the last layout, builds two long rows of
		    								// nine arches under climbing platforms.
		    								obstaculo2[8].setPosition(obstaculo1[18].getX()+479, 80);
		    								
		    								obstaculo4[0].setPosition(obstaculo2[8].getX()+520, 163);
		    								obstaculo4[1].setPosition(obstaculo4[0].getX()+400, 225);
		    								obstaculo4[2].setPosition(obstaculo4[1].getX()+400, 287);
		    								// The last platform of each climb sits 900 past the
		    								// one before and at 349, the highest.
		    								obstaculo4[3].setPosition(obstaculo4[2].getX()+900, 349);
		    								
		    								obstaculo3[0].setPosition(obstaculo4[0].getX(), 80);
		    								obstaculo3[1].setPosition(obstaculo3[0].getX()+210, 80);
		    								obstaculo3[2].setPosition(obstaculo3[1].getX()+210, 80);
		    								obstaculo3[3].setPosition(obstaculo3[2].getX()+210, 80);
		    								obstaculo3[4].setPosition(obstaculo3[3].getX()+210, 80);
		    								obstaculo3[5].setPosition(obstaculo3[4].getX()+210, 80);
		    								obstaculo3[6].setPosition(obstaculo3[5].getX()+210, 80);
		    								obstaculo3[7].setPosition(obstaculo3[6].getX()+210, 80);
		    								obstaculo3[8].setPosition(obstaculo3[7].getX()+210, 80);
		    								
		    								obstaculo2[9].setPosition(obstaculo3[8].getX()+568, 80);
		    								
		    								obstaculo4[4].setPosition(obstaculo2[9].getX()+520, 163);
		    								obstaculo4[5].setPosition(obstaculo4[4].getX()+400, 225);
		    								obstaculo4[6].setPosition(obstaculo4[5].getX()+400, 287);
		    								obstaculo4[7].setPosition(obstaculo4[6].getX()+900, 349);
		    								
		    								obstaculo3[9].setPosition(obstaculo4[4].getX(), 80);
		    								obstaculo3[10].setPosition(obstaculo3[9].getX()+210, 80);
		    								obstaculo3[11].setPosition(obstaculo3[10].getX()+210, 80);
		    								obstaculo3[12].setPosition(obstaculo3[11].getX()+210, 80);
		    								obstaculo3[13].setPosition(obstaculo3[12].getX()+210, 80);
		    								obstaculo3[14].setPosition(obstaculo3[13].getX()+210, 80);
		    								obstaculo3[15].setPosition(obstaculo3[14].getX()+210, 80);
		    								obstaculo3[16].setPosition(obstaculo3[15].getX()+210, 80);
		    								obstaculo3[17].setPosition(obstaculo3[16].getX()+210, 80);
		    								
		    								// Stage 11 waits for a count of exactly 235 and then
		    								// runs the finish.
		    								obstaculosEtapas = 11;
		    							}
		    							else if(obstaculosContage == 235 && obstaculosEtapas == 11)
		    							{
		    								// The finish starts only after the last arch of stage
		    								// 10 has reached its park x, which means it has left
		    								// the screen.
		    								if(obstaculo3[17].getX() <= -148 && !venceu)
		    								{
		    				    				// Until the pole rests at 725, this sets paraPoste;
		    				    				// on the first such frame it also switches from the
		    				    				// level music to the pole sound.
		    				    				if(poste.getX() != 725)
		    									{
		    										if(!paraPoste)
		    										{
		    											mscFase5.stop();
		    											sndMastroEBandeira.play();
		    										}
		    				    					paraPoste = true;
		    				    				}
		    				    				else if(!venceu)venceu = true;
		    								}
				    						
		    								// After the win the ball moves right at velocidade
		    								// each frame until x 1000, and passing 725 starts the
		    								// flag climb.
		    								if(venceu && !pauseActive)
		    				    			{		    									
		    									switch(bolas)
		    									{
		    										case 1: 
		    											// The normal ball moves right by 8 per frame, at
		    											// most to just past 1000.
		    											if(bolaSP.getX() < 1000) bolaSP.translateX(velocidade);
		    											// Reaching the pole's x starts the flag climbing in
		    											// render.
		    											if(bolaSP.getX() >= 725) if(!paraBandeira) paraBandeira = true;
		    										break;
		    										
		    										case 2: 
		    											if(bolaGrandeSP.getX() < 1000) bolaGrandeSP.translateX(velocidade);
		    											if(bolaGrandeSP.getX() >= 725) if(!paraBandeira) paraBandeira = true;
		    										break;
		    										
		    										case 3:
		    											if(bolaPequenaSP.getX() < 1000) bolaPequenaSP.translateX(velocidade);
		    											if(bolaPequenaSP.getX() >= 725) if(!paraBandeira) paraBandeira = true;
		    										break;
		    									}
		    				    			}		    								
		    							}
    					}
    		
    				//Pause
    								
    					private void pauseActive(SpriteBatch batchLGDX)
    					{
    						// Pause overlay, drawn over the whole scene.
    						batchLGDX.draw(cenarioPause, 0, 0);
    						batchLGDX.draw(tituloPause, 379.5f, 403.5f);
    						// Centres the icon and count as one block on x 500: with an icon of
    						// width w and a digit of width g, the icon starts at 500 − (w + g)/2.
    						batchLGDX.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254); 
    		    			// Count printed 86 to the right of the icon's left edge.
    		    			fntContagem.draw(batchLGDX, ((int) diamantesContagem)+"", (500 - (iconeDiamante.getWidth() + glyphLayout.width)/2)+86, 313);
    		    			// Resets the pause positions every frame, because the game-over
    		    			// overlay moves the same buttons.
    		    			btnVoltar.setPosition(320, 107);
    		    			batchLGDX.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
    		    			btnReiniciar.setPosition(448, 92);
    		    			batchLGDX.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
    		    			btnJogar.setPosition(570, 104.5f);
    		    			batchLGDX.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
    		    			// Redraws the bar and marker over the dark backdrop so progress stays
    		    			// visible.
    		    			batchLGDX.draw(barraDaFase, 271, 490);
    		    			bolaBarraSP.draw(batchLGDX);
    					}
    					   					
    				//Game Over
    									
    					private void fimDeJogoActive(SpriteBatch batchLGDX)
    					{
    						// Game-over overlay using the same backdrop and centring as the pause
    						// overlay.
    						batchLGDX.draw(cenarioPause, 0, 0);
    						batchLGDX.draw(tituloFimDeJogo, 300, 402.5f);
    						batchLGDX.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width)/2, 254); 
    		    			fntContagem.draw(batchLGDX, ((int) diamantesContagem)+"", (500 - (iconeDiamante.getWidth() + glyphLayout.width)/2)+86, 313);
    		    			// Only back and restart are shown, moved right to fill the space of
    		    			// the missing resume button.
    		    			btnVoltar.setPosition(378, 107);
    		    			batchLGDX.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
    		    			btnReiniciar.setPosition(510, 92);
    		    			batchLGDX.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
    		    			batchLGDX.draw(barraDaFase, 271, 490);
    		    			bolaBarraSP.draw(batchLGDX);
    					}
    						
				//Touchs
    	
					protected int calculoX;
					/**
					 * Percentages used to scale button rectangles from the 1000x600 layout to
					 * screen pixels; this class only reads them, along with calculoX.
					 */
					protected int calculoY;
					
						/**
						 * Tests the visible buttons first, then treats the tap as a jump or as the
						 * start of play. Only the first matching branch runs.
						 */
						public boolean touchDown(int x, int y, int pointer, int button)
						{
					        // Touch y counts down from the top of the screen, while sprite y
					        // counts up from the bottom, so the touch y is flipped.
					        float i = Gdx.graphics.getHeight() - y;
					        
					        // Each edge and size is scaled by (1 + percent/100). With calculoX 25,
					        // a button at x 900 starts at 900 + 225 = 1125.
					        if((x >= btnPause.getX() + btnPause.getX()*calculoX/100 && x <= btnPause.getX() + btnPause.getX()*calculoX/100 + (btnPause.getWidth() + btnPause.getWidth()*calculoX/100) && i >= btnPause.getY() + btnPause.getY()*calculoY/100 && i <= btnPause.getY() + btnPause.getY()*calculoY/100 + (btnPause.getHeight() + btnPause.getHeight()*calculoY/100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
					        {
					        	// Opening the pause also saves a higher best score and pauses the
					        	// looping sounds and the music.
					        	pauseActive = true;
					        	
				        		//Pontuação
				    				
			    					short melhorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
			    					// Compares against ptsFase9 and writes only when the run beats
			    					// it.
			    					short diamantesContagem2 = diamantesContagem;
		    					 
			    					if(diamantesContagem2 > melhorPontuacao)
			    					{
			    						d_menuPrincipal.putInteger("ptsFase9", diamantesContagem2);
			    						d_menuPrincipal.flush();
			    					}
		    					
			    				//Sons
		    						
			    					a_ballTown.putBoolean("sndEntrando", true);
			    					// Sets sndEntrando true in A_BallTown and flushes it.
			    					a_ballTown.flush();
					    		
					    			// Paused rather than stopped, so btnJogar can continue them.
					    			sndBolaOlhoDoDragao.pause();
					    			sndPortao.pause();
					    			mscFase5.pause();
					        }
					        else if((x >= btnVoltar.getX() + btnVoltar.getX()*calculoX/100 && x <= btnVoltar.getX() + btnVoltar.getX()*calculoX/100 + (btnVoltar.getWidth() + btnVoltar.getWidth()*calculoX/100) && i >= btnVoltar.getY() + btnVoltar.getY()*calculoY/100 && i <= btnVoltar.getY() + btnVoltar.getY()*calculoY/100 + (btnVoltar.getHeight() + btnVoltar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive))
					        {
					        	// Back button in either overlay: marks the level as left and
					        	// stores layout 3 with sndSaindo true.
					        	dispose2 = true;
					        	
					        	//Tela
					        	
				 					a_ballTown.putInteger("layout", 3);
				 					// Both values are stored in one flush.
				 					a_ballTown.putBoolean("sndSaindo", true);
					    			a_ballTown.flush();
					        }
					        else if((x >= btnReiniciar.getX() + btnReiniciar.getX()*calculoX/100 && x <= btnReiniciar.getX() + btnReiniciar.getX()*calculoX/100 + (btnReiniciar.getWidth() + btnReiniciar.getWidth()*calculoX/100) && i >= btnReiniciar.getY() + btnReiniciar.getY()*calculoY/100 && i <= btnReiniciar.getY() + btnReiniciar.getY()*calculoY/100 + (btnReiniciar.getHeight() + btnReiniciar.getHeight()*calculoY/100)) && (pauseActive || fimDeJogoActive))
					        {
					        	// Restart from either overlay: sets sndEntrando, then requests a
					        	// fresh load.
					        	a_ballTown.putBoolean("sndEntrando", true);
		    					a_ballTown.flush();
		    					
			    		    		// load is set before dispose, so the next onRender rebuilds
			    		    		// everything released here.
			    		    		load = true;
			 						// Releases this run's assets at once; this frame's drawing has
			 						// already finished by the time input is handled.
			 						dispose();
					        }
					        else if((x >= btnJogar.getX() + btnJogar.getX()*calculoX/100 && x <= btnJogar.getX() + btnJogar.getX()*calculoX/100 + (btnJogar.getWidth() + btnJogar.getWidth()*calculoX/100) && i >= btnJogar.getY() + btnJogar.getY()*calculoY/100 && i <= btnJogar.getY() + btnJogar.getY()*calculoY/100 + (btnJogar.getHeight() + btnJogar.getHeight()*calculoY/100)) && pauseActive && !fimDeJogoActive)
					        {
					        	// Resume only from the pause overlay; game over has no resume.
					        	pauseActive = false;
					        	
					        	a_ballTown.putBoolean("sndEntrando", true);
		    					a_ballTown.flush();
		    					
					        	//Sons
			    		    		
					        		sndBolaOlhoDoDragao.play();
					    			// Resumes a paused gate sound and restarts the ball sound and
					    			// the music.
					    			sndPortao.resume();
					    			mscFase5.play();
					        }
					        else if(!inicioDoJogo && !pauseActive && !fimDeJogoActive)
					        {
					        	// A tap during play marks the touch as held, so landings re-jump
					        	// until touchUp.
					        	bolaPulos2 = true;
					        
					        	// A jump is taken only while fewer than two have been used since
					        	// the last landing; a third tap in the air changes nothing except
					        	// the held flag.
					        	if(bolaPulos1 == 0 || bolaPulos1 == 1)
					        	{
					        		bolaV = bolaParaV;
					        		bolaPulos1++;

					        		sndPulando.play(ligadoDesligadoSom);
					        		
					        		// Requests the single bounce sound on the next landing.
					        		psndQuicando = true;
					        	}
					        }
					        else if(inicioDoJogo)
					        {
					        	// The first tap leaves the start screen and starts the ball sound
					        	// and the music, without a jump.
					        	inicioDoJogo = false;
					        	
					        	a_ballTown.putBoolean("sndEntrando", true);
		    					a_ballTown.flush();
		    					
					        	sndBolaOlhoDoDragao.play();
						    	mscFase5.play();
					        }
					        
					        // Returns false in every case, so the event is never reported as
					        // handled.
					        return false;
						}
						
				            public boolean touchUp (int x, int y, int pointer, int button)
				            {
				            	// Releasing the touch stops the automatic re-jumps on landing.
				            	bolaPulos2 = false;
				            
					            return false;
				            }
					            
						/**
						 * Drag, mouse and scroll events are not used by this level.
						 */
						public boolean touchDragged(int x, int y, int pointer)
						{
							return false;
						}									
            
					public boolean mouseMoved(int x, int y)
					{
						return false;
					}									
	       
					public boolean scrolled(float amountX, float amountY)
					{
						return false;
					}	    				
    					
					//Botoes	
	    			    		
						public boolean keyDown(int keycode)
						{
							// The back key pauses during active play, and from the start screen,
							// the pause or game over it leaves the level the same way the back
							// button does.
							if(keycode==Input.Keys.BACK)
							{
								// The same pause path as the pause button, including the
								// best-score save.
								if(!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause)
								{
									pauseActive = true;
									
									//Pontuação
				    				
					    				short melhorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase9", 0);
					    				short diamantesContagem2 = diamantesContagem;
					    				
					    				if(diamantesContagem2 > melhorPontuacao)
					    				{
					    					d_menuPrincipal.putInteger("ptsFase9", diamantesContagem2);
					    					d_menuPrincipal.flush();
					    				}
				    					
					    			//Sons
			    						
					    				a_ballTown.putBoolean("sndEntrando", true);
					    				a_ballTown.flush();
			    					
					    				sndBolaOlhoDoDragao.pause();
						    			sndPortao.pause();
							    		mscFase5.pause();
								}
								else if(inicioDoJogo || pauseActive || fimDeJogoActive)
								{
									// Leaving stores layout 3 and sndSaindo true.
									dispose2 = true;
									
									//Tela
						        	
					 					a_ballTown.putInteger("layout", 3);
					 					// flush is called after each write.
					 					a_ballTown.flush();
					 					
					 					a_ballTown.putBoolean("sndSaindo", true);
					    				a_ballTown.flush();
								}
							}
							// Returns false, so the back key is not reported as handled either.
							return false;
						}
							
						public boolean keyTyped(char character)
						{
							return false;
						}
							
						public boolean keyUp(int keycode)
						{
							return false;
						}    					
}
