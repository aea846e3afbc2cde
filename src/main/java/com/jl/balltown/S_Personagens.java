/*
 * Runs a character-selection screen whose three pages show rows of three ball buttons, one row per
 * stage, for five stages. onRender loads everything once and then draws each frame. The byte
 * pcenarios is the current page: it picks the background, which rows render and which ball buttons
 * answer touches. Touching a ball moves that stage's selector over it and saves its index 1 to 3
 * under selecionadorFaseN in the S_Personagens preferences, and load reads that index back. The
 * back key or the return button writes layout 3 and sndSaindo to A_BallTown and raises dispose2;
 * dispose frees every texture and the sound.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class S_Personagens implements InputProcessor{
	
	// Boolean
	protected boolean load;
	/**
	 * Exit signal: set to true, never cleared here, by both the back key and the return button,
	 * right after the A_BallTown values are written and flushed.
	 */
	protected boolean dispose2;
	
	// Texture
	private Texture cenario;
	/**
	 * Background for the current page, reloaded from b-cenarios/<pcenarios>.png whenever the page
	 * changes, so it always matches pcenarios.
	 */
	private Texture cenarios;
	
	// Sprite
	private Sprite btnSetaEsquerda;
	private Sprite btnSetaDireita;
	private Sprite btnVoltar;

	private Sprite btnBola1Fase1;
	private Sprite btnBola2Fase1;
	private Sprite btnBola3Fase1;
	/**
	 * Each stage has a selector sprite that is moved, never recreated, to sit over the chosen
	 * ball; its x is always one of 111.5, 361.5 or 611.5.
	 */
	private Sprite selecionadorFase1;
	
	private Sprite btnBola1Fase2;
	private Sprite btnBola2Fase2;
	private Sprite btnBola3Fase2;
	private Sprite selecionadorFase2;
	
	private Sprite btnBola1Fase3;
	private Sprite btnBola2Fase3;
	private Sprite btnBola3Fase3;
	private Sprite selecionadorFase3;

	private Sprite btnBola1Fase4;
	private Sprite btnBola2Fase4;
	private Sprite btnBola3Fase4;
	private Sprite selecionadorFase4;

	private Sprite btnBola1Fase5;
	private Sprite btnBola2Fase5;
	private Sprite btnBola3Fase5;
	private Sprite selecionadorFase5;
	
	// byte
	private byte pcenarios;
	
	// Integer
	protected int calculoX;
	/**
	 * calculoX and calculoY are percentage corrections used only by the touch hit tests: each
	 * sprite edge and size is grown by that percent, e.g. calculoX 50 turns x 100 into 150. They
	 * are never assigned here and stay 0 unless set from outside, which leaves the drawn
	 * coordinates unchanged.
	 */
	protected int calculoY;
	
	// Sound
	private Sound sndRolagem;
	
	// Preferences
	private Preferences a_ballTown;
	/**
	 * Holds the chosen ball index per stage under the keys selecionadorFase1 to selecionadorFase5.
	 */
	private Preferences s_personagens;
	/**
	 * Read only for ligadoDesligadoSom, which gates the scroll sound.
	 */
	private Preferences v_configuracoes;
	
	/**
	 * The load flag makes the first frame after it is raised build all resources before drawing,
	 * so render never sees null fields as long as load starts true.
	 */
	protected void onRender(SpriteBatch batch) {
		// load = !load sets the flag back to false because it was true, so load runs once per
		// raise and a second frame does not create duplicate textures.
		if (load) {{load(); load = !load;}}
		render(batch);
	}
	
	/**
	 * Registers this object as the input processor, opens the three preference stores, creates
	 * every texture and sprite, and places each selector from its saved index. dispose and the
	 * input handlers rely on these fields, so they must not run before load has run at least once.
	 */
	private void load() {
		// Informa que os dados digitados serão lidos pelo InputProcessor
		Gdx.input.setInputProcessor(this);
		
		// Instanciando todos os Preferences que serão usados
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		// The same store is written again in touchDown, so a selection made on one visit is
		// restored by the switch statements here on the next visit.
		s_personagens = Gdx.app.getPreferences("S_Personagens");
		v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

		// Instanciando a textura de fundo do menu
		cenario = new Texture("s-personagens/a-imagens/a-cenario/0.png");
		// Reset to page 0 on every load, so the screen always opens on stages 1 and 2 no matter
		// which page was shown before.
		pcenarios = 0;
		cenarios = new Texture("s-personagens/a-imagens/b-cenarios/" + pcenarios + ".png");

		// Instanciando o sprite seta esquerda e colocando na posição
		btnSetaEsquerda = new Sprite(new Texture("s-personagens/a-imagens/c-seta/0.png"));
		// Horizontal flip turns the shared arrow image into a left arrow; it still applies in
		// render because drawing the sprite as a region uses the flipped texture coordinates.
		btnSetaEsquerda.setFlip(true, false);
		btnSetaEsquerda.setPosition(0, 261.5f);
		
		// Instanciando o sprite seta direita e colocando na posição
		btnSetaDireita = new Sprite(new Texture("s-personagens/a-imagens/c-seta/0.png"));
		// Both arrows load their own Texture from the same file, so dispose must free each one
		// separately, and does.
		btnSetaDireita.setPosition(905, 261.5f);
		
		// Instanciando o sprite botão
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		// The negative x pushes the button 10 units past the left edge; the hit test works with
		// that same negative x, e.g. with calculoX 50 the left bound becomes -10 + (-5) = -15.
		btnVoltar.setPosition(-10, 0);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola1Fase1 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/1.png"));
		// Ball columns sit at x 139, 389 and 639, 250 apart; the selectors sit 27.5 left and 15
		// below, e.g. 139 - 27.5 = 111.5 and 265 - 15 = 250.
		btnBola1Fase1.setPosition(139, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola2Fase1 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/2.png"));
		btnBola2Fase1.setPosition(389, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola3Fase1 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/3.png"));
		btnBola3Fase1.setPosition(639, 265);
		
		// Instanciando o sprite selecionador
		selecionadorFase1 = new Sprite(new Texture("s-personagens/a-imagens/e-selecionador/0.png"));
		
		// The key defaults to 1, so a first run highlights the first ball. A stored value outside
		// 1 to 3 matches no case, and the selector then keeps the sprite's default position at
		// 0,0. The cast to byte wraps any value beyond the byte range.
		switch ((byte)s_personagens.getInteger("selecionadorFase1", 1)) {
		case 1:selecionadorFase1.setPosition(111.5f, 250);break;
		case 2:selecionadorFase1.setPosition(361.5f, 250);break;
		case 3:selecionadorFase1.setPosition(611.5f, 250);break;
		}
		
		// Instanciando o sprite botão e colocando na posição
		btnBola1Fase2 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/4.png"));
		// The second row on a page uses y 10; its selector sits 16 below at y -6.
		btnBola1Fase2.setPosition(139, 10);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola2Fase2 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/5.png"));
		btnBola2Fase2.setPosition(389, 10);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola3Fase2 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/6.png"));
		btnBola3Fase2.setPosition(639, 10);
		
		// Instanciando o sprite selecionador
		selecionadorFase2 = new Sprite(new Texture("s-personagens/a-imagens/e-selecionador/1.png"));
		
		switch ((byte)s_personagens.getInteger("selecionadorFase2", 1)) {
		// Same x values as the top row, with y -6 instead of 250, so every selector keeps the same
		// offset from its ball.
		case 1:selecionadorFase2.setPosition(111.5f, -6);break;
		case 2:selecionadorFase2.setPosition(361.5f, -6);break;
		case 3:selecionadorFase2.setPosition(611.5f, -6);break;
		}
		
		// Instanciando o sprite botão e colocando na posição
		btnBola1Fase3 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/7.png"));
		// Stage 3 buttons use exactly the coordinates of stage 1, and stage 5 repeats them again;
		// only the pcenarios check in touchDown decides which stage a touch at those coordinates
		// belongs to.
		btnBola1Fase3.setPosition(139, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola2Fase3 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/8.png"));
		btnBola2Fase3.setPosition(389, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola3Fase3 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/9.png"));
		btnBola3Fase3.setPosition(639, 265);
		
		// Instanciando o sprite selecionador
		selecionadorFase3 = new Sprite(new Texture("s-personagens/a-imagens/e-selecionador/2.png"));
		
		switch ((byte)s_personagens.getInteger("selecionadorFase3", 1)) {
		case 1:selecionadorFase3.setPosition(111.5f, 250);break;
		case 2:selecionadorFase3.setPosition(361.5f, 250);break;
		case 3:selecionadorFase3.setPosition(611.5f, 250);break;
		}
		
		// Instanciando o sprite botão e colocando na posição
		btnBola1Fase4 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/10.png"));
		btnBola1Fase4.setPosition(139, 10);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola2Fase4 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/11.png"));
		btnBola2Fase4.setPosition(389, 10);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola3Fase4 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/12.png"));
		btnBola3Fase4.setPosition(639, 10);
		
		// Instanciando o sprite selecionador
		selecionadorFase4 = new Sprite(new Texture("s-personagens/a-imagens/e-selecionador/0.png"));
		
		// Stage 4 mirrors stage 2: same keys pattern, same coordinates, shown on page 1 instead of
		// page 0.
		switch ((byte)s_personagens.getInteger("selecionadorFase4", 1)) {
		case 1:selecionadorFase4.setPosition(111.5f, -6);break;
		case 2:selecionadorFase4.setPosition(361.5f, -6);break;
		case 3:selecionadorFase4.setPosition(611.5f, -6);break;
		}
		
		// Instanciando o sprite botão e colocando na posição
		btnBola1Fase5 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/13.png"));
		btnBola1Fase5.setPosition(139, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola2Fase5 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/14.png"));
		btnBola2Fase5.setPosition(389, 265);
		
		// Instanciando o sprite botão e colocando na posição
		btnBola3Fase5 = new Sprite(new Texture("s-personagens/a-imagens/d-botoesBolas/15.png"));
		btnBola3Fase5.setPosition(639, 265);
		
		// Instanciando o sprite selecionador
		selecionadorFase5 = new Sprite(new Texture("s-personagens/a-imagens/e-selecionador/4.png"));
		
		// Stage 5 is the only row on page 2, so no stage 6 row exists to pair with it.
		switch ((byte)s_personagens.getInteger("selecionadorFase5", 1)) {
		case 1:selecionadorFase5.setPosition(111.5f, 250);break;
		case 2:selecionadorFase5.setPosition(361.5f, 250);break;
		case 3:selecionadorFase5.setPosition(611.5f, 250);break;
		}
		
		// Instanciando o som:
			
		sndRolagem = Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndRolagem.mp3"));
	}
	
	/**
	 * Frees every texture created by load, plus the one currently in cenarios, and the sound. It
	 * dereferences every field, so calling it before load throws a NullPointerException.
	 */
	protected void dispose() {
		cenario.dispose();
		cenarios.dispose();
		// Sprites do not free their textures, so each texture is reached through getTexture and
		// disposed by hand.
		btnSetaEsquerda.getTexture().dispose();
		btnSetaDireita.getTexture().dispose();
		btnVoltar.getTexture().dispose();
		
		btnBola1Fase1.getTexture().dispose();
		btnBola2Fase1.getTexture().dispose();
		btnBola3Fase1.getTexture().dispose();
		selecionadorFase1.getTexture().dispose();
		
		btnBola1Fase2.getTexture().dispose();
		btnBola2Fase2.getTexture().dispose();
		btnBola3Fase2.getTexture().dispose();
		selecionadorFase2.getTexture().dispose();

		btnBola1Fase3.getTexture().dispose();
		btnBola2Fase3.getTexture().dispose();
		btnBola3Fase3.getTexture().dispose();
		selecionadorFase3.getTexture().dispose();
		
		btnBola1Fase4.getTexture().dispose();
		btnBola2Fase4.getTexture().dispose();
		btnBola3Fase4.getTexture().dispose();
		selecionadorFase4.getTexture().dispose();
		
		btnBola1Fase5.getTexture().dispose();
		btnBola2Fase5.getTexture().dispose();
		btnBola3Fase5.getTexture().dispose();
		selecionadorFase5.getTexture().dispose();
		
		// Disposing the sound stops it from being played again by sndRolagem.
		sndRolagem.dispose();
	}
	
	/**
	 * Draw order sets layering: the full background first, the page background over it, then
	 * arrows and the return button, then the ball buttons, and the selectors last so they appear
	 * on top of the balls.
	 */
	private void render(SpriteBatch batch) {
		batch.draw(cenario, 0 , 0);
		// The page background is offset to 71.5, -15 and covers only the area between the arrows.
		batch.draw(cenarios, 71.5f , -15);		
		batch.draw(btnSetaEsquerda, btnSetaEsquerda.getX(), btnSetaEsquerda.getY());
		batch.draw(btnSetaDireita, btnSetaDireita.getX(), btnSetaDireita.getY());
		batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		
		// Only page 0 and page 1 draw two rows; page 2 draws only stage 5, and no other value can
		// occur because the arrow handlers keep pcenarios in 0 to 2.
		switch (pcenarios) {
		case 0:
			batch.draw(btnBola1Fase1, btnBola1Fase1.getX(), btnBola1Fase1.getY());
			batch.draw(btnBola2Fase1, btnBola2Fase1.getX(), btnBola2Fase1.getY());
			batch.draw(btnBola3Fase1, btnBola3Fase1.getX(), btnBola3Fase1.getY());
			
			batch.draw(btnBola1Fase2, btnBola1Fase2.getX(), btnBola1Fase2.getY());
			batch.draw(btnBola2Fase2, btnBola2Fase2.getX(), btnBola2Fase2.getY());
			batch.draw(btnBola3Fase2, btnBola3Fase2.getX(), btnBola3Fase2.getY());
			
			// Drawn after both rows so each selector is layered above its stage's balls.
			batch.draw(selecionadorFase1, selecionadorFase1.getX(), selecionadorFase1.getY());
			batch.draw(selecionadorFase2, selecionadorFase2.getX(), selecionadorFase2.getY());
			break;
		case 1:
			batch.draw(btnBola1Fase3, btnBola1Fase3.getX(), btnBola1Fase3.getY());
			batch.draw(btnBola2Fase3, btnBola2Fase3.getX(), btnBola2Fase3.getY());
			batch.draw(btnBola3Fase3, btnBola3Fase3.getX(), btnBola3Fase3.getY());
			
			batch.draw(btnBola1Fase4, btnBola1Fase4.getX(), btnBola1Fase4.getY());
			batch.draw(btnBola2Fase4, btnBola2Fase4.getX(), btnBola2Fase4.getY());
			batch.draw(btnBola3Fase4, btnBola3Fase4.getX(), btnBola3Fase4.getY());
			
			batch.draw(selecionadorFase3, selecionadorFase3.getX(), selecionadorFase3.getY());
			batch.draw(selecionadorFase4, selecionadorFase4.getX(), selecionadorFase4.getY());
			break;
		// Page 2 leaves the lower half empty because only one stage row remains.
		case 2:
			batch.draw(btnBola1Fase5, btnBola1Fase5.getX(), btnBola1Fase5.getY());
			batch.draw(btnBola2Fase5, btnBola2Fase5.getX(), btnBola2Fase5.getY());
			batch.draw(btnBola3Fase5, btnBola3Fase5.getX(), btnBola3Fase5.getY());
			
			batch.draw(selecionadorFase5, selecionadorFase5.getX(), selecionadorFase5.getY());
			break;
		}
	}
	
	/**
	 * The old page texture is disposed before the index changes, then a new one is loaded, so only
	 * one page texture is alive at a time.
	 */
	private void setaEsquerda () {
		cenarios.dispose();
		pcenarios--;
		// Wraps around: page 0 minus 1 gives -1, which becomes 2, so the left arrow goes 0 → 2 → 1
		// → 0.
		if (pcenarios < 0) pcenarios = 2;
		// The file name is built from the page number, so b-cenarios must contain 0.png, 1.png and
		// 2.png.
		cenarios = new Texture("s-personagens/a-imagens/b-cenarios/" + pcenarios + ".png");
		
		sndRolagem();
	}
	
	private void setaDireita () {
		cenarios.dispose();
		pcenarios++;
		// Wraps the other way: page 2 plus 1 gives 3, which becomes 0, so the right arrow goes 0 →
		// 1 → 2 → 0.
		if (pcenarios > 2) pcenarios = 0;
		cenarios = new Texture("s-personagens/a-imagens/b-cenarios/" + pcenarios + ".png");
		
		sndRolagem();
	}
	
	/**
	 * Shared by the page turns and every ball selection. It plays only when ligadoDesligadoSom is
	 * true, and it counts as true when the key was never saved.
	 */
	private void sndRolagem () {
		if (v_configuracoes.getBoolean("ligadoDesligadoSom", true))
			sndRolagem.play();
	}

	
	@Override
	public boolean keyDown(int keycode) {
		// The hardware back key has the same effect as the return button in touchDown.
		if (keycode == Keys.BACK) {
			dispose2 = true;
			// Layout 3 and sndSaindo are written for A_BallTown to read; flush writes them to
			// storage at once.
			a_ballTown.putInteger("layout", 3);
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}
		// Returns false, so the key event is never reported as handled.
		return false;}
	@Override
	public boolean keyUp(int keycode) {return false;}
	@Override
	public boolean keyTyped(char character) {return false;}
	/**
	 * Flips y, because touches count from the top and sprites from the bottom, then walks one
	 * else-if chain, so a touch triggers at most one action. Each test checks the box x +
	 * x·calculoX/100 to that plus w + w·calculoX/100, and the same on y. With a screen height of
	 * 720, a touch at y 700 becomes y 20.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// TOUCH DOWN  - é quando seu dedo é pressionado
		screenY = Gdx.graphics.getHeight() - screenY;
		
		// Botão seta esquerda
		if ((screenX >= btnSetaEsquerda.getX() + ((btnSetaEsquerda.getX() * calculoX) / 100f)) && screenX <= btnSetaEsquerda.getX() + ((btnSetaEsquerda.getX() * calculoX) / 100f) + (btnSetaEsquerda.getWidth() + (btnSetaEsquerda.getWidth() * calculoX) / 100f) && screenY >= btnSetaEsquerda.getY() + ((btnSetaEsquerda.getY() * calculoY) / 100f) && screenY <= btnSetaEsquerda.getY() + ((btnSetaEsquerda.getY() * calculoY) / 100f) + (btnSetaEsquerda.getHeight() + (btnSetaEsquerda.getHeight() * calculoY) / 100f)) {
			// The arrows and the return button come first in the chain and are not limited by
			// page, so they work on all three pages.
			setaEsquerda();
			
			
			// Botão seta direita
		} else if ((screenX >= btnSetaDireita.getX() + ((btnSetaDireita.getX() * calculoX) / 100f)) && screenX <= btnSetaDireita.getX() + ((btnSetaDireita.getX() * calculoX) / 100f) + (btnSetaDireita.getWidth() + (btnSetaDireita.getWidth() * calculoX) / 100f) && screenY >= btnSetaDireita.getY() + ((btnSetaDireita.getY() * calculoY) / 100f) && screenY <= btnSetaDireita.getY() + ((btnSetaDireita.getY() * calculoY) / 100f) + (btnSetaDireita.getHeight() + (btnSetaDireita.getHeight() * calculoY) / 100f)) {
			// Turns the page forward; the new page shows from the next render because render reads
			// pcenarios and cenarios each frame.
			setaDireita();
			
			
			// Botão Voltar
		} else if ((screenX >= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100f)) && screenX <= btnVoltar.getX() + ((btnVoltar.getX() * calculoX) / 100f) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100f) && screenY >= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100f) && screenY <= btnVoltar.getY() + ((btnVoltar.getY() * calculoY) / 100f) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100f)) {
			// Sets the same exit values as the back key in keyDown.
			dispose2 = true;
			a_ballTown.putInteger("layout", 3);
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		
			// selecionadorFase1
		} else if ((screenX >= btnBola1Fase1.getX() + ((btnBola1Fase1.getX() * calculoX) / 100f)) && screenX <= btnBola1Fase1.getX() + ((btnBola1Fase1.getX() * calculoX) / 100f) + (btnBola1Fase1.getWidth() + (btnBola1Fase1.getWidth() * calculoX) / 100f) && screenY >= btnBola1Fase1.getY() + ((btnBola1Fase1.getY() * calculoY) / 100f) && screenY <= btnBola1Fase1.getY() + ((btnBola1Fase1.getY() * calculoY) / 100f) + (btnBola1Fase1.getHeight() + (btnBola1Fase1.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			// Moves the selector at once so the next frame shows it, then saves the index so load
			// can restore it.
			selecionadorFase1.setPosition(111.5f, 250);
			s_personagens.putInteger("selecionadorFase1", 1);
			// Flushing after each pick writes the choice at once rather than waiting for a later
			// save.
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase1
		} else if ((screenX >= btnBola2Fase1.getX() + ((btnBola2Fase1.getX() * calculoX) / 100f)) && screenX <= btnBola2Fase1.getX() + ((btnBola2Fase1.getX() * calculoX) / 100f) + (btnBola2Fase1.getWidth() + (btnBola2Fase1.getWidth() * calculoX) / 100f) && screenY >= btnBola2Fase1.getY() + ((btnBola2Fase1.getY() * calculoY) / 100f) && screenY <= btnBola2Fase1.getY() + ((btnBola2Fase1.getY() * calculoY) / 100f) + (btnBola2Fase1.getHeight() + (btnBola2Fase1.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			selecionadorFase1.setPosition(361.5f, 250);
			s_personagens.putInteger("selecionadorFase1", 2);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase1
		} else if ((screenX >= btnBola3Fase1.getX() + ((btnBola3Fase1.getX() * calculoX) / 100f)) && screenX <= btnBola3Fase1.getX() + ((btnBola3Fase1.getX() * calculoX) / 100f) + (btnBola3Fase1.getWidth() + (btnBola3Fase1.getWidth() * calculoX) / 100f) && screenY >= btnBola3Fase1.getY() + ((btnBola3Fase1.getY() * calculoY) / 100f) && screenY <= btnBola3Fase1.getY() + ((btnBola3Fase1.getY() * calculoY) / 100f) + (btnBola3Fase1.getHeight() + (btnBola3Fase1.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			selecionadorFase1.setPosition(611.5f, 250);
			s_personagens.putInteger("selecionadorFase1", 3);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase2
		} else if ((screenX >= btnBola1Fase2.getX() + ((btnBola1Fase2.getX() * calculoX) / 100f)) && screenX <= btnBola1Fase2.getX() + ((btnBola1Fase2.getX() * calculoX) / 100f) + (btnBola1Fase2.getWidth() + (btnBola1Fase2.getWidth() * calculoX) / 100f) && screenY >= btnBola1Fase2.getY() + ((btnBola1Fase2.getY() * calculoY) / 100f) && screenY <= btnBola1Fase2.getY() + ((btnBola1Fase2.getY() * calculoY) / 100f) + (btnBola1Fase2.getHeight() + (btnBola1Fase2.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			// Stage 2 shares page 0 with stage 1 but has its own key, so each stage keeps its own
			// choice.
			selecionadorFase2.setPosition(111.5f, -6);
			s_personagens.putInteger("selecionadorFase2", 1);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase2
		} else if ((screenX >= btnBola2Fase2.getX() + ((btnBola2Fase2.getX() * calculoX) / 100f)) && screenX <= btnBola2Fase2.getX() + ((btnBola2Fase2.getX() * calculoX) / 100f) + (btnBola2Fase2.getWidth() + (btnBola2Fase2.getWidth() * calculoX) / 100f) && screenY >= btnBola2Fase2.getY() + ((btnBola2Fase2.getY() * calculoY) / 100f) && screenY <= btnBola2Fase2.getY() + ((btnBola2Fase2.getY() * calculoY) / 100f) + (btnBola2Fase2.getHeight() + (btnBola2Fase2.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			selecionadorFase2.setPosition(361.5f, -6);
			s_personagens.putInteger("selecionadorFase2", 2);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase2
		} else if ((screenX >= btnBola3Fase2.getX() + ((btnBola3Fase2.getX() * calculoX) / 100f)) && screenX <= btnBola3Fase2.getX() + ((btnBola3Fase2.getX() * calculoX) / 100f) + (btnBola3Fase2.getWidth() + (btnBola3Fase2.getWidth() * calculoX) / 100f) && screenY >= btnBola3Fase2.getY() + ((btnBola3Fase2.getY() * calculoY) / 100f) && screenY <= btnBola3Fase2.getY() + ((btnBola3Fase2.getY() * calculoY) / 100f) + (btnBola3Fase2.getHeight() + (btnBola3Fase2.getHeight() * calculoY) / 100f) && pcenarios == 0) {
			selecionadorFase2.setPosition(611.5f, -6);
			s_personagens.putInteger("selecionadorFase2", 3);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase3
		} else if ((screenX >= btnBola1Fase3.getX() + ((btnBola1Fase3.getX() * calculoX) / 100f)) && screenX <= btnBola1Fase3.getX() + ((btnBola1Fase3.getX() * calculoX) / 100f) + (btnBola1Fase3.getWidth() + (btnBola1Fase3.getWidth() * calculoX) / 100f) && screenY >= btnBola1Fase3.getY() + ((btnBola1Fase3.getY() * calculoY) / 100f) && screenY <= btnBola1Fase3.getY() + ((btnBola1Fase3.getY() * calculoY) / 100f) + (btnBola1Fase3.getHeight() + (btnBola1Fase3.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			// The pcenarios == 1 condition matters: stage 3 buttons overlap stage 1 buttons, and
			// on page 0 a touch there matches stage 1 earlier in the chain; on page 1 the stage 1
			// test fails and the chain reaches this test.
			selecionadorFase3.setPosition(111.5f, 250);
			s_personagens.putInteger("selecionadorFase3", 1);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase3
		} else if ((screenX >= btnBola2Fase3.getX() + ((btnBola2Fase3.getX() * calculoX) / 100f)) && screenX <= btnBola2Fase3.getX() + ((btnBola2Fase3.getX() * calculoX) / 100f) + (btnBola2Fase3.getWidth() + (btnBola2Fase3.getWidth() * calculoX) / 100f) && screenY >= btnBola2Fase3.getY() + ((btnBola2Fase3.getY() * calculoY) / 100f) && screenY <= btnBola2Fase3.getY() + ((btnBola2Fase3.getY() * calculoY) / 100f) + (btnBola2Fase3.getHeight() + (btnBola2Fase3.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			selecionadorFase3.setPosition(361.5f, 250);
			s_personagens.putInteger("selecionadorFase3", 2);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase3
		} else if ((screenX >= btnBola3Fase3.getX() + ((btnBola3Fase3.getX() * calculoX) / 100f)) && screenX <= btnBola3Fase3.getX() + ((btnBola3Fase3.getX() * calculoX) / 100f) + (btnBola3Fase3.getWidth() + (btnBola3Fase3.getWidth() * calculoX) / 100f) && screenY >= btnBola3Fase3.getY() + ((btnBola3Fase3.getY() * calculoY) / 100f) && screenY <= btnBola3Fase3.getY() + ((btnBola3Fase3.getY() * calculoY) / 100f) + (btnBola3Fase3.getHeight() + (btnBola3Fase3.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			selecionadorFase3.setPosition(611.5f, 250);
			s_personagens.putInteger("selecionadorFase3", 3);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase4
		} else if ((screenX >= btnBola1Fase4.getX() + ((btnBola1Fase4.getX() * calculoX) / 100f)) && screenX <= btnBola1Fase4.getX() + ((btnBola1Fase4.getX() * calculoX) / 100f) + (btnBola1Fase4.getWidth() + (btnBola1Fase4.getWidth() * calculoX) / 100f) && screenY >= btnBola1Fase4.getY() + ((btnBola1Fase4.getY() * calculoY) / 100f) && screenY <= btnBola1Fase4.getY() + ((btnBola1Fase4.getY() * calculoY) / 100f) + (btnBola1Fase4.getHeight() + (btnBola1Fase4.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			selecionadorFase4.setPosition(111.5f, -6);
			s_personagens.putInteger("selecionadorFase4", 1);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase4
		} else if ((screenX >= btnBola2Fase4.getX() + ((btnBola2Fase4.getX() * calculoX) / 100f)) && screenX <= btnBola2Fase4.getX() + ((btnBola2Fase4.getX() * calculoX) / 100f) + (btnBola2Fase4.getWidth() + (btnBola2Fase4.getWidth() * calculoX) / 100f) && screenY >= btnBola2Fase4.getY() + ((btnBola2Fase4.getY() * calculoY) / 100f) && screenY <= btnBola2Fase4.getY() + ((btnBola2Fase4.getY() * calculoY) / 100f) + (btnBola2Fase4.getHeight() + (btnBola2Fase4.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			selecionadorFase4.setPosition(361.5f, -6);
			s_personagens.putInteger("selecionadorFase4", 2);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase4
		} else if ((screenX >= btnBola3Fase4.getX() + ((btnBola3Fase4.getX() * calculoX) / 100f)) && screenX <= btnBola3Fase4.getX() + ((btnBola3Fase4.getX() * calculoX) / 100f) + (btnBola3Fase4.getWidth() + (btnBola3Fase4.getWidth() * calculoX) / 100f) && screenY >= btnBola3Fase4.getY() + ((btnBola3Fase4.getY() * calculoY) / 100f) && screenY <= btnBola3Fase4.getY() + ((btnBola3Fase4.getY() * calculoY) / 100f) + (btnBola3Fase4.getHeight() + (btnBola3Fase4.getHeight() * calculoY) / 100f) && pcenarios == 1) {
			selecionadorFase4.setPosition(611.5f, -6);
			s_personagens.putInteger("selecionadorFase4", 3);
			s_personagens.flush();
			
			sndRolagem();
	
			// selecionadorFase5
		} else if ((screenX >= btnBola1Fase5.getX() + ((btnBola1Fase5.getX() * calculoX) / 100f)) && screenX <= btnBola1Fase5.getX() + ((btnBola1Fase5.getX() * calculoX) / 100f) + (btnBola1Fase5.getWidth() + (btnBola1Fase5.getWidth() * calculoX) / 100f) && screenY >= btnBola1Fase5.getY() + ((btnBola1Fase5.getY() * calculoY) / 100f) && screenY <= btnBola1Fase5.getY() + ((btnBola1Fase5.getY() * calculoY) / 100f) + (btnBola1Fase5.getHeight() + (btnBola1Fase5.getHeight() * calculoY) / 100f) && pcenarios == 2) {
			// Page 2 reuses the top-row coordinates of stages 1 and 3, so the pcenarios == 2 test
			// alone keeps those stages' saved choices from changing here.
			selecionadorFase5.setPosition(111.5f, 250);
			s_personagens.putInteger("selecionadorFase5", 1);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase5
		} else if ((screenX >= btnBola2Fase5.getX() + ((btnBola2Fase5.getX() * calculoX) / 100f)) && screenX <= btnBola2Fase5.getX() + ((btnBola2Fase5.getX() * calculoX) / 100f) + (btnBola2Fase5.getWidth() + (btnBola2Fase5.getWidth() * calculoX) / 100f) && screenY >= btnBola2Fase5.getY() + ((btnBola2Fase5.getY() * calculoY) / 100f) && screenY <= btnBola2Fase5.getY() + ((btnBola2Fase5.getY() * calculoY) / 100f) + (btnBola2Fase5.getHeight() + (btnBola2Fase5.getHeight() * calculoY) / 100f) && pcenarios == 2) {
			selecionadorFase5.setPosition(361.5f, 250);
			s_personagens.putInteger("selecionadorFase5", 2);
			s_personagens.flush();
			
			sndRolagem();
			
			// selecionadorFase5
		} else if ((screenX >= btnBola3Fase5.getX() + ((btnBola3Fase5.getX() * calculoX) / 100f)) && screenX <= btnBola3Fase5.getX() + ((btnBola3Fase5.getX() * calculoX) / 100f) + (btnBola3Fase5.getWidth() + (btnBola3Fase5.getWidth() * calculoX) / 100f) && screenY >= btnBola3Fase5.getY() + ((btnBola3Fase5.getY() * calculoY) / 100f) && screenY <= btnBola3Fase5.getY() + ((btnBola3Fase5.getY() * calculoY) / 100f) + (btnBola3Fase5.getHeight() + (btnBola3Fase5.getHeight() * calculoY) / 100f) && pcenarios == 2) {
			selecionadorFase5.setPosition(611.5f, 250);
			s_personagens.putInteger("selecionadorFase5", 3);
			s_personagens.flush();
			
			sndRolagem();
			}
		
		// Always false, even after a hit, so the touch is never reported as handled.
		return false;}
	
	
	/**
	 * The other input callbacks do nothing and report nothing handled; all touch work happens in
	 * touchDown.
	 */
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {return false;}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {return false;}
	
	@Override
	public boolean mouseMoved(int screenX, int screenY) {return false;}
	
	@Override
	public boolean scrolled(float amountX, float amountY) {return false;}}
