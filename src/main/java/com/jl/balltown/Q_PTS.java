/*
 * Shows saved per-phase values ("N de 50") and per-world values read from preferences, spread over
 * two background pages. onRender runs load() once whenever load is true, then draws the current
 * page every frame. The arrow buttons cycle cenarioIndex between 0 and 1 and swap the background
 * texture. The back button or Back key sets dispose2 and persists layout 3; releasing resources is
 * left to whoever calls dispose().
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Q_PTS implements InputProcessor
{
	/**
	 * Nothing here ever clears dispose2. While load is true, the next onRender call runs load().
	 */
	protected boolean dispose2,
	load;
	
	/**
	 * Percentages by which touch hit boxes are scaled. For example, with calculoX=50 the right
	 * arrow's left edge moves from 891 to 891+445.5=1336.5.
	 */
	protected int
	calculoX,
	calculoY;
	
	/**
	 * Selects both the background file name and which set of values render draws; only 0 and 1 are
	 * used.
	 */
	private byte cenarioIndex;
	
	private short ptsFases[];
	
	private Preferences
	ballTownPrefs,
	menuPrincipalPrefs,
	mundo3Prefs,
	mundo4Prefs,
	mundo5Prefs,
	configPrefs;
	
	private Texture cenarios;
	
	private BitmapFont
	fntDiamantes,
	fntMortes;
	
	private Sprite
	btnSetaEsquerda,
	btnSetaDireita,
	btnVoltar;
	
	private Sound sndRolagem;
	
	protected void onRender(SpriteBatch spriteBatch)
	{
		if(load)
		{
			load();
			// XOR with true flips true to false, so loading happens once per time load is set.
			load^=true;
		}
		render(spriteBatch);
	}
	
	/**
	 * These are stored preferences integers narrowed to byte, so stored values above 127 wrap
	 * negative.
	 */
	byte mundo3Mortes, mundo4Mortes, mundo5Mortes;
	
	private void load()
	{
		// Registers this object so touchDown and keyDown receive events while the screen is shown.
		Gdx.input.setInputProcessor(this);
		ballTownPrefs=Gdx.app.getPreferences("A_BallTown");
		menuPrincipalPrefs=Gdx.app.getPreferences("D_MenuPrincipal");
		mundo3Prefs=Gdx.app.getPreferences("H_Mundo3");
		mundo4Prefs=Gdx.app.getPreferences("I_Mundo4");
		mundo5Prefs=Gdx.app.getPreferences("J_Mundo5");
		configPrefs=Gdx.app.getPreferences("V_Configuracoes");
		cenarios=new Texture("q-pts/a-imagens/a-cenarios/0.png");
		cenarioIndex=0;
		btnSetaEsquerda=new Sprite(new Texture("q-pts/a-imagens/b-seta/0.png"));
		btnSetaEsquerda.setPosition(10,247);
		// Loads its own copy of the arrow image and flips it horizontally. Because each arrow owns
		// a separate texture, dispose frees each one separately.
		btnSetaDireita=new Sprite(new Texture("q-pts/a-imagens/b-seta/0.png"));
		btnSetaDireita.setPosition(891,247);
		btnSetaDireita.setFlip(true,false);
		btnVoltar=new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(20,20);
		fntDiamantes=new BitmapFont(Gdx.files.internal("q-pts/b-fontes/fntDiamantes.fnt"));
		fntMortes=new BitmapFont(Gdx.files.internal("q-pts/b-fontes/fntMortes.fnt"));
		ptsFases=new short[20];
		// Keys ptsFase1 to ptsFase20 map to indices 0 to 19. A missing key reads as 0.
		for(int index=0; index<20; index++)
			ptsFases[index]=(short)menuPrincipalPrefs.getInteger("ptsFase"+(index+1),0);
		mundo3Mortes=(byte)mundo3Prefs.getInteger("mundo3",0);
		mundo4Mortes=(byte)mundo4Prefs.getInteger("mundo4",0);
		mundo5Mortes=(byte)mundo5Prefs.getInteger("mundo5",0);
		sndRolagem=Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndRolagem.mp3"));
	}
	
	protected void dispose()
	{
		// Every field freed here is created in load(), so calling this before load has run throws
		// a NullPointerException.
		cenarios.dispose();
		btnSetaEsquerda.getTexture().dispose();
		btnSetaDireita.getTexture().dispose();
		btnVoltar.getTexture().dispose();
		fntDiamantes.dispose();
		fntMortes.dispose();
		sndRolagem.dispose();
	}
	
	private void render(SpriteBatch spriteBatch)
	{
		spriteBatch.draw(cenarios,0,0);
		spriteBatch.draw(btnSetaEsquerda,btnSetaEsquerda.getX(),btnSetaEsquerda.getY());
		spriteBatch.draw(btnSetaDireita,btnSetaDireita.getX(),btnSetaDireita.getY());
		spriteBatch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
		
		// Page 0 shows indices 0 to 5 and mundo3Mortes; page 1 shows indices 6 to 9 plus
		// mundo4Mortes and mundo5Mortes.
		if(cenarioIndex==0)
		{
			// One-digit values start further right than wider values (574 vs 557) so the texts
			// line up. For example, 7 is drawn at x=574 and 12 at x=557.
			if(ptsFases[0]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[0]+" de 50",574,455);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[0]+" de 50",557,455);
			if(ptsFases[1]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[1]+" de 50",574,386);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[1]+" de 50",557,386);
			if(ptsFases[2]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[2]+" de 50",574,300);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[2]+" de 50",557,300);
			if(ptsFases[3]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[3]+" de 50",574,230);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[3]+" de 50",557,230);
			if(ptsFases[4]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[4]+" de 50",574,145);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[4]+" de 50",557,145);
			if(ptsFases[5]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[5]+" de 50",574,65);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[5]+" de 50",557,65);
			if(mundo3Mortes<10)
				fntMortes.draw(spriteBatch,mundo3Mortes+" de 8",740,105);
			else
				fntMortes.draw(spriteBatch,mundo3Mortes+" de 8",720,105);
		}
		else if(cenarioIndex==1)
		{
			if(ptsFases[6]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[6]+" de 50",574,455);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[6]+" de 50",557,455);
			if(ptsFases[7]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[7]+" de 50",574,386);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[7]+" de 50",557,386);
			if(ptsFases[8]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[8]+" de 50",574,300);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[8]+" de 50",557,300);
			if(ptsFases[9]<10)
				fntDiamantes.draw(spriteBatch,ptsFases[9]+" de 50",574,230);
			else
				fntDiamantes.draw(spriteBatch,ptsFases[9]+" de 50",557,230);
			if(mundo4Mortes<10)
				fntMortes.draw(spriteBatch,mundo4Mortes+" de 4",740,420);
			else
				fntMortes.draw(spriteBatch,mundo4Mortes+" de 4",720,420);
			if(mundo5Mortes<10)
				fntMortes.draw(spriteBatch,mundo5Mortes+" de 2",740,265);
			else
				fntMortes.draw(spriteBatch,mundo5Mortes+" de 2",720,265);
		}
	}
	
	private void setaEsquerda()
	{
		// Going left from 0 gives -1, which wraps to 1, so the two pages cycle.
		if(--cenarioIndex<0)
			cenarioIndex=1;
		// The old background is freed before being replaced, so switching pages does not leak
		// textures.
		cenarios.dispose();
		cenarios=new Texture("q-pts/a-imagens/a-cenarios/"+cenarioIndex+".png");
		// Sound plays by default when the setting has never been saved.
		if(configPrefs.getBoolean("ligadoDesligadoSom",true))
			sndRolagem.play();
	}
	
	private void setaDireita()
	{
		if(++cenarioIndex>1)
			cenarioIndex=0;
		cenarios.dispose();
		cenarios=new Texture("q-pts/a-imagens/a-cenarios/"+cenarioIndex+".png");
		if(configPrefs.getBoolean("ligadoDesligadoSom",true))
			sndRolagem.play();
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button)
	{
		// libGDX touch coordinates start at the top-left while sprites use a bottom-left origin,
		// so y is flipped.
		float right = x;
		float top = Gdx.graphics.getHeight()-y;
		// Each edge is value+value*calculo/100, so position and size grow by the same percentage.
		// The branches are checked in order and only the first match acts.
		if(right>=btnSetaEsquerda.getX()+btnSetaEsquerda.getX()*calculoX/100&&right<=(btnSetaEsquerda.getX()+btnSetaEsquerda.getX()*calculoX/100)+(btnSetaEsquerda.getWidth()+btnSetaEsquerda.getWidth()*calculoX/100)&&top>=btnSetaEsquerda.getY()+btnSetaEsquerda.getY()*calculoY/100&&top<=(btnSetaEsquerda.getY()+btnSetaEsquerda.getY()*calculoY/100)+(btnSetaEsquerda.getHeight()+btnSetaEsquerda.getHeight()*calculoY/100))
			setaEsquerda();
		else if(right>=btnSetaDireita.getX()+btnSetaDireita.getX()*calculoX/100&&right<=(btnSetaDireita.getX()+btnSetaDireita.getX()*calculoX/100)+(btnSetaDireita.getWidth()+btnSetaDireita.getWidth()*calculoX/100)&&top>=btnSetaDireita.getY()+btnSetaDireita.getY()*calculoY/100&&top<=(btnSetaDireita.getY()+btnSetaDireita.getY()*calculoY/100)+(btnSetaDireita.getHeight()+btnSetaDireita.getHeight()*calculoY/100))
			setaDireita();
		else if(right>=btnVoltar.getX()+btnVoltar.getX()*calculoX/100&&right<=(btnVoltar.getX()+btnVoltar.getX()*calculoX/100)+(btnVoltar.getWidth()+btnVoltar.getWidth()*calculoX/100)&&top>=btnVoltar.getY()+btnVoltar.getY()*calculoY/100&&top<=(btnVoltar.getY()+btnVoltar.getY()*calculoY/100)+(btnVoltar.getHeight()+btnVoltar.getHeight()*calculoY/100))
		{
			dispose2=true;
			// flush writes the layout and exit-sound flags to storage immediately.
			ballTownPrefs.putInteger("layout",3);
			ballTownPrefs.putBoolean("sndSaindo",true);
			ballTownPrefs.flush();
		}
		// Returning false reports the touch as unhandled.
		return false;
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		// The Android Back key behaves like btnVoltar.
		if(keycode==Keys.BACK)
		{
			dispose2=true;
			ballTownPrefs.putInteger("layout",3);
			ballTownPrefs.putBoolean("sndSaindo",true);
			ballTownPrefs.flush();
		}
		return false;
	}
	
	@Override
	public boolean keyUp(int i){return false;}
	
	@Override
	public boolean keyTyped(char c){return false;}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button){return false;}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer){return false;}
	
	@Override
	public boolean mouseMoved(int screenX, int screenY){return false;}
	
	/**
	 * The remaining callbacks ignore their input and report it as unhandled.
	 */
	@Override
	public boolean scrolled(float amountX, float amountY){return false;}
}
