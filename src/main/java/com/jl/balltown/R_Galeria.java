/*
 * Shows a libGDX gallery screen with five level images, five achievement images, five point labels
 * and a close button, and handles touches and the back key on it. onRender runs load once, on the
 * first frame after the load flag is set, and then draws every frame. load reads saved preferences
 * to choose the language, which levels look unlocked and which achievements the total score has
 * earned. touchDown and keyDown share the message-block state with render: a level tap opens a
 * message, and the close button or BACK first closes it, then leaves the screen by setting
 * dispose2 and storing layout 3. dispose frees only what load created, so it must come after at
 * least one load.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class R_Galeria implements InputProcessor{
	
	//Layout
	
	protected boolean dispose2, load;
	/**
	 * Percent offsets added to sprite coordinates and sizes in touchDown, so hit boxes follow a
	 * screen scaled away from the layout the positions were written for.
	 */
	protected int calculoX, calculoY;
	
	
	/**
	 * Saved count of unlocked levels, read from preference "niveis"; load handles values 0 to 5.
	 */
	private byte pniveis;
	/**
	 * True while a level's message is shown; it gates new level taps and decides whether the close
	 * button or BACK closes the message or leaves the screen.
	 */
	private boolean blocoDeMenssagensActive;
	/**
	 * Index 0 to 4 of the level whose message is shown, set from the tapped level's array index.
	 */
	private byte blocoDeMenssagensLayout;
	/**
	 * Per-phase scores for phases 1 to 20, summed into ptsResultado to choose the achievement
	 * tier.
	 */
	private short[] ptsFases;
	private short ptsResultado;

	
	//Testura, SOm
	
	private Texture cenario;
	/**
	 * Five message images in the chosen language, one per level, in the same order as niveis.
	 */
	private Texture[] blocoDeMenssagens;
	/**
	 * Played when a level message opens, unless sound is turned off in the settings preferences.
	 */
	private Sound sndRolagem;
	/**
	 * Close button, drawn after everything else so it stays on top of an open message.
	 */
	private Sprite btnX;
	
	
	//Sprites

	private Sprite[] niveis, conquistas, pts;
	
	
	//Preferences
	
	private Preferences a_ballTown, c_menuIdioma, d_menuPrincipal, r_galeria, v_configuracoes;
	
	
	/**
	 * Loads resources once, then draws; load is cleared after one run, so setting it again
	 * reloads.
	 */
	protected void onRender(SpriteBatch g) {
		
		if(load == true)
		{
			// Loading before the first draw ensures every sprite exists before render touches it.
			load();
			load = false;
		}
		
		render(g);
	}
	
	private void load() {
		
		// Input is routed here only from this point, so taps before the first frame do not reach
		// this class.
		Gdx.input.setInputProcessor(this);
		
		a_ballTown       = Gdx.app.getPreferences("A_BallTown");
		c_menuIdioma     = Gdx.app.getPreferences("C_MenuIdioma");
	    d_menuPrincipal  = Gdx.app.getPreferences("D_MenuPrincipal");
	    r_galeria        = Gdx.app.getPreferences("R_Galeria");
	    v_configuracoes  = Gdx.app.getPreferences("V_Configuracoes");
		
		// Only "BR" and "US" are handled here and in the message-block load; any other value
		// leaves cenario and the message textures unassigned.
		String idioma = c_menuIdioma.getString("idioma" , "BR");
		
		if(idioma.equals("BR"))
		{
			cenario = new Texture("r-galeria/a-imagens/a-cenario/0.png");
		}
		else if(idioma.equals("US"))
		{
			cenario = new Texture("r-galeria/a-imagens/a-cenario/1.png");
		}
		
		//Carrega os niveis desbloqueados
		
		niveis = new Sprite[5];
		// The stored int is narrowed to a byte; the switch below covers 0 to 5 and leaves niveis
		// empty for other values.
		pniveis = (byte)r_galeria.getInteger("niveis", 0);
		
		boolean mundo3 = a_ballTown.getBoolean("mundo3", false);
		boolean mundo4 = a_ballTown.getBoolean("mundo4", false);
		
		// Levels unlock left to right up to pniveis, except that levels 3 and 4 (indices 2 and 3)
		// also need the mundo3 and mundo4 flags once the count reaches 4 or 5. For example,
		// pniveis 5 with mundo3 true and mundo4 false shows indices 0, 1, 2 and 4 unlocked and
		// index 3 locked.
		switch(pniveis)
		{
			case 0:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/1.png"));
				niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/2.png"));
				niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/3.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/4.png"));
			break;
			
			case 1:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/1.png"));
				niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/2.png"));
				niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/3.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/4.png"));
			break;
			
			case 2:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/1.png"));
				niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/2.png"));
				niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/3.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/4.png"));
			break;
			
			case 3:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/1.png"));
				niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/2.png"));
				niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/3.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/4.png"));
			break;
			
			// At 4 the level at index 3 is unlocked without checking mundo4, while index 2 still
			// depends on mundo3.
			case 4:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/1.png"));
				niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/3.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/4.png"));
				if(mundo3 == true)
				{
					niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/2.png"));
				}
				else
				{
					niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/2.png"));
				}
			break;
			
			case 5:
				niveis[0] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/0.png"));
				niveis[1] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/1.png"));
				niveis[4] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/4.png"));
				if(mundo3 == true)
				{
					niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/2.png"));
				}
				else
				{
					niveis[2] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/2.png"));
				}
				
				if(mundo4 == true)
				{
					niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/b-niveisDesbloqueados/3.png"));
				}
				else
				{
					niveis[3] = new Sprite(new Texture("r-galeria/a-imagens/b-niveis/a-niveisBloqueados/3.png"));
				}
			break;
		}
		// Each x value is the horizontal centre of a slot, and half the width is subtracted to
		// centre the image: a 100 px wide image at centre 150 starts at x 100.
		niveis[0].setPosition(150 - (niveis[0].getWidth() / 2), 300);
		niveis[1].setPosition(305 - (niveis[1].getWidth() / 2), 300);
		niveis[2].setPosition(480 - (niveis[2].getWidth() / 2), 300);
		niveis[3].setPosition(660 - (niveis[3].getWidth() / 2), 300);
		niveis[4].setPosition(835 - (niveis[4].getWidth() / 2), 300);
		
		//Carrega os blocos de mensagens
		
		blocoDeMenssagens = new Texture[5];
		
		if(idioma.equals("BR"))
		{
			for(int index = 0; index < 5; index ++)
			{
				blocoDeMenssagens[index] = new Texture("r-galeria/a-imagens/c-blocosDeMenssagens/0/" + index + ".png");
			}
		}
		else if(idioma.equals("US"))
		{
			for(int index = 0; index < 5; index ++)
			{
				blocoDeMenssagens[index] = new Texture("r-galeria/a-imagens/c-blocosDeMenssagens/1/" + index + ".png");
			}
		}
		blocoDeMenssagensActive = false;
		blocoDeMenssagensLayout = 0;
		
		//Carrega os conquistas desbloqueadas
		
		conquistas = new Sprite[5];
		ptsFases = new short[20];
		ptsResultado = 0;
		
		// Reads keys "ptsFase1" to "ptsFase20"; a missing key counts as 0.
		for(int index = 0; index < 20; index ++)
		{
			ptsFases[index] = (short)d_menuPrincipal.getInteger("ptsFase" + (index + 1), 0);
			ptsResultado += ptsFases[index];
		}
		// The tiers are cumulative thresholds on the total score; the nested ifs below pick the
		// highest one reached. For example, a total of 130 passes 55 and 120 but not 230, giving
		// conquistas1 2, so the first two achievements show unlocked.
		boolean filosofo = ptsResultado >= 55;
		boolean aprendiz = ptsResultado >= 120;
		boolean iniciante = ptsResultado >= 230;
		boolean praticante = ptsResultado >= 340;
		boolean campeao = ptsResultado >= 450;
		int conquistas1;
		
		if(campeao == true)
		{
			conquistas1 = 5;
		}
		else
		{
			if(praticante == true)
			{
				conquistas1 = 4;
			}
			else
			{
				if(iniciante == true)
				{
					conquistas1 = 3;
				}
				else
				{
					if(aprendiz == true)
					{
						conquistas1 = 2;
					}
					else
					{
						if(filosofo == true)
						{
							conquistas1 = 1;
						}
						else
						{
							conquistas1 = 0;
						}
					}
				}
			}
		}
		
		// conquistas1 achievements, counted from the left, use the unlocked image and the rest use
		// the locked image.
		switch(conquistas1)
		{
			case 0:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/4.png"));
			break;
			
			case 1:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/4.png"));
			break;
			
			case 2:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/4.png"));
			break;
			
			case 3:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/4.png"));
			break;
			
			case 4:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/a-conquistasBloqueados/4.png"));
			break;
			
			case 5:
				conquistas[0] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/0.png"));
				conquistas[1] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/1.png"));
				conquistas[2] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/2.png"));
				conquistas[3] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/3.png"));
				conquistas[4] = new Sprite(new Texture("r-galeria/a-imagens/d-conquistas/b-conquistasDesbloqueados/4.png"));
			break;
		}
		// Centred on fixed slot x values like the levels, one row lower at y 45.
		conquistas[0].setPosition(155 - (conquistas[0].getWidth() / 2), 45);
		conquistas[1].setPosition(305 - (conquistas[1].getWidth() / 2), 45);
		conquistas[2].setPosition(465 - (conquistas[2].getWidth() / 2), 45);
		conquistas[3].setPosition(605 - (conquistas[3].getWidth() / 2), 45);
		conquistas[4].setPosition(805 - (conquistas[4].getWidth() / 2), 45);
		
		//Carrega as imagens de pontos
		
		pts = new Sprite[5];
		for(int index = 0; index < 5; index ++)
		{
			pts[index] = new Sprite(new Texture("r-galeria/a-imagens/e-pts/" + index + ".png"));
		}
		// Point labels share the achievement slot centres closely, so each label sits under its
		// achievement at y 0.
		pts[0].setPosition(150  - (pts[0].getWidth() / 2), 0);
		pts[1].setPosition(300  - (pts[1].getWidth() / 2), 0);
		pts[2].setPosition(460 - (pts[2].getWidth() / 2), 0);
		pts[3].setPosition(605 - (pts[3].getWidth() / 2), 0);
		pts[4].setPosition(805 - (pts[4].getWidth() / 2), 0);
		
		btnX = new Sprite(new Texture("r-galeria/a-imagens/c-blocosDeMenssagens/2.png"));
		btnX.setPosition(907, 493);
		
		// The sound file comes from another screen's asset folder.
		sndRolagem = Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndRolagem.mp3"));
	}
	
	/**
	 * Each Sprite's texture was created for it alone in load, so it is disposed through
	 * getTexture; cenario is disposed directly because it was never wrapped in a sprite.
	 */
	protected void dispose() {
		
		cenario.dispose();
		
		for(int index = 0; index < 5 ; index ++)
		{
			niveis[index].getTexture().dispose();
			blocoDeMenssagens[index].dispose();
			conquistas[index].getTexture().dispose();
			pts[index].getTexture().dispose();
		}
		btnX.getTexture().dispose();
		
		sndRolagem.dispose();
	}

	/**
	 * Draw order sets layering: background, levels, achievements, points, then the message block,
	 * with the close button last.
	 */
	private void render(SpriteBatch g) {
		
		g.draw(cenario, 0, 0);
		
		for(int index = 0; index < 5; index ++)
		{
			g.draw(niveis[index], niveis[index].getX(), niveis[index].getY());
		}
		
		for(int index = 0; index < 5; index ++)
		{
			g.draw(conquistas[index], conquistas[index].getX(), conquistas[index].getY());
		}
		
		for(int index = 0; index < 5; index ++)
		{
			g.draw(pts[index], pts[index].getX(), pts[index].getY());
		}
		
		if(blocoDeMenssagensActive == true)
		{
			blocoMenssagens(g);
		}
		
		g.draw(btnX, btnX.getX(), btnX.getY());
	}
	
	/**
	 * Every message image is drawn at the same fixed spot, chosen by the tapped level's index; a
	 * layout outside 0 to 4 draws nothing.
	 */
	private void blocoMenssagens(SpriteBatch g) {
		
		switch(blocoDeMenssagensLayout)
		{
			case 0:
				g.draw(blocoDeMenssagens[0], 228.5f, 81.5f);
			break;
			
			case 1:
				g.draw(blocoDeMenssagens[1], 228.5f, 81.5f);
			break;
			
			case 2:
				g.draw(blocoDeMenssagens[2], 228.5f, 81.5f);
			break;
			
			case 3:
				g.draw(blocoDeMenssagens[3], 228.5f, 81.5f);
			break;
			
			case 4:
				g.draw(blocoDeMenssagens[4], 228.5f, 81.5f);
			break;
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK has the same two steps as the close button: close an open message, otherwise ask to
		// leave.
		if (keycode == Input.Keys.BACK) {
			if(blocoDeMenssagensActive == true)
			{
				blocoDeMenssagensActive = false;
				
			}
			else
			{
				if(blocoDeMenssagensActive == false)
				{
					// dispose2 signals that the screen should close; layout 3 is written to shared
					// preferences for the code that picks the next screen.
					dispose2 = true;
					a_ballTown.putInteger("layout", 3);
					a_ballTown.flush();
				}
			}
			// sndSaindo is set on both paths, whether only the message closes or the screen is
			// left.
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}
		// Returning false leaves the event unconsumed.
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

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		// libGDX touch y counts down from the top of the screen, but sprite positions count up
		// from the bottom, so y is flipped before comparing.
		int y2 = Gdx.graphics.getHeight()-y;
		
		// Each box starts at position plus calculoX percent of it and has its size grown by the
		// same percent. With calculoX 50, x 100 and width 80, a tap counts from 150 to 270. The
		// blocoDeMenssagensActive check stops a second message from opening over the first, and
		// break stops at the first level hit.
		for(int index = 0; index < 5; index ++)
		{
			if(x >= (niveis[index].getX() + (niveis[index].getX() * calculoX) / 100) && x <= ((niveis[index].getX() + (niveis[index].getX() * calculoX) / 100) + (niveis[index].getWidth() + (niveis[index].getWidth() * calculoX) / 100))
			&& y2 >= (niveis[index].getY() + (niveis[index].getY() * calculoY) / 100) && y2 <= ((niveis[index].getY() + (niveis[index].getY() * calculoY) / 100) + (niveis[index].getHeight() + (niveis[index].getHeight() * calculoY) / 100)) && blocoDeMenssagensActive == false)
			{
				blocoDeMenssagensActive = true;
				blocoDeMenssagensLayout = (byte)index;
				if (v_configuracoes.getBoolean("ligadoDesligadoSom", true))
				{
					sndRolagem.play();
				}
				break;
			}
		}
		
		// Tested after the level loop, on the same scaled box rule; if a message is open it only
		// closes, otherwise the screen is marked to leave, just as with BACK.
		if(x >= (btnX.getX() + (btnX.getX() * calculoX) / 100) && x <= ((btnX.getX() + (btnX.getX() * calculoX) / 100) + (btnX.getWidth() + (btnX.getWidth() * calculoX) / 100))
		&& y2 >= (btnX.getY() + (btnX.getY() * calculoY) / 100) && y2 <= ((btnX.getY() + (btnX.getY() * calculoY) / 100) + (btnX.getHeight() + (btnX.getHeight() * calculoY) / 100)))
		{
			if(blocoDeMenssagensActive == true)
			{
				blocoDeMenssagensActive = false;
			}
			else
			{
				if(blocoDeMenssagensActive == false)
				{
					dispose2 = true;
					a_ballTown.putInteger("layout", 3);
					a_ballTown.flush();
				}
			}
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}
		// false is returned even after handling a tap, so the event stays unconsumed.
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}
}
