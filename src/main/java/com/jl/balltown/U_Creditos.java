package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Credits screen: draws a background chosen by the stored language plus a back button, and hands
 * control back by setting dispose2 and writing layout 3 to the shared "A_BallTown" preferences.
 */
public class U_Creditos implements InputProcessor {
	//declaração de objetos:
	private Preferences ballTownPrefs, menuIdiomaPrefs;	//objetos para usar as preferencias do jogo e do idioma

	//declaração de objetos Sprites:
	private Sprite btnVoltar;				//botão de voltar

	//declaração de objetos Textures:
	private Texture cenario;							//objeto para receber o fundo da imagem	
	
	//declaração de variáveis:
	protected int calculoX, calculoY;					//variaveis de calculo usadas para deslocar o enquadramento dos botões
	
	//variáveis booleanas do controle:
	protected boolean dispose2;							//varivel boolenana//se true, a pagina é fechada
	protected boolean load;								//controle para chamar o metodo load

	/**
	 * Called once per frame; the first frame after load is set to true builds the textures, and
	 * every frame then draws them.
	 */
	protected void onRender(SpriteBatch batch) {
		if(load){
			load();								//Carrega os objetos dentro deste metodo
			// Clearing the flag right after loading keeps the textures from being created again,
			// and leaked, on every frame.
			load = !load;
		}
		render(batch);								//Renderiza as objetos dentro deste metodo
	}

	private void load() {
		// This screen receives input from here on, so touchDown and keyDown only fire after the
		// first render.
		Gdx.input.setInputProcessor(this);							//input de eventos.
		/*********************************************************************************************************************************/
		ballTownPrefs = Gdx.app.getPreferences("A_BallTown");		//instancia o objeto para usar as preferencias do jogo
		menuIdiomaPrefs = Gdx.app.getPreferences("C_MenuIdioma");	//instancia o objeto para usar as preferencias dos idiomas
		/*********************************************************************************************************************************/
		//de acordo com o idioma é carregado a imagem.
		String languageCode = menuIdiomaPrefs.getString("idioma", "BR");
		// The language is read from the "C_MenuIdioma" store with "BR" as the default, so a fresh
		// install shows the first background.
		if (languageCode.equals("BR")){
			cenario = new Texture("u-creditos/a-imagens/a-cenarios/0.png");
		}else if (languageCode.equals("US")){
			cenario = new Texture("u-creditos/a-imagens/a-cenarios/1.png");
		}
		/*********************************************************************************************************************************/
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));		
		btnVoltar.setPosition(20, 20);
		/*********************************************************************************************************************************/	
	}
	
	/**
	 * Frees only the two textures created in load, so it must run after load has happened at least
	 * once.
	 */
	protected void dispose() {
		cenario.dispose();
		btnVoltar.getTexture().dispose();
	}

	private void render(SpriteBatch batch) {
		//Sequencia de desenho.
		batch.draw(cenario, 0, 0);
		batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pozitioner, int button) {
		// Touch coordinates start at the top-left corner, so Y is flipped to match the bottom-left
		// origin used by setPosition. The bounds below grow by calculoX and calculoY percent; with
		// calculoX = 50 the button at x = 20 is hit from 30 up to 30 plus 1.5 times its width.
		float touchX = screenX, touchY = Gdx.graphics.getHeight() - screenY;
		
		//toque no botão voltar.
		if(touchX >= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 && touchX <= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 + btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX / 100 && 
				touchY >= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 && touchY <= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 + btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY / 100){
			// Closing is only requested here; the owner reads dispose2 and layout 3 to switch
			// screens and sndSaindo to play the exit sound.
			dispose2 = true;
			//passando para a página do layout 3.
			ballTownPrefs.putInteger("layout", 3);
			ballTownPrefs.putBoolean("sndSaindo", true);
			ballTownPrefs.flush();
		}
		// Returning false leaves the event unhandled for any other processor in the chain.
		return false;
	}
	
	//Tecla voltar do aparelho que fecha a classe.
	@Override
	public boolean keyDown(int keycode) {
		// The device back key does the same as tapping the back button.
		if (keycode == Keys.BACK){
			dispose2 = true;
			//passando para a página do layout 3.
			ballTownPrefs.putInteger("layout", 3);
			ballTownPrefs.putBoolean("sndSaindo", true);
			ballTownPrefs.flush();

		}
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false
	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	//Metodo Imperativo, caso queira utilizar este metodo ele deve retornar para false	
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

}
