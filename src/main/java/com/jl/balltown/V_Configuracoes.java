package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Settings screen: toggles for music, sound effects and language, and a confirmed reset of saved
 * progress across several preference stores.
 */
public class V_Configuracoes implements InputProcessor {
	//declaração de objetos:
	private Preferences ballTownPrefs, idiomaPrefs, configPrefs, menuPrincipalPrefs, menuFasePrefs, mundo3Prefs, 
	mundo4Prefs,mundo5Prefs,galeriaPrefs;		//objetos para usar as preferencias
	private Sound rolagemSound;										//objeto para receber o som de rolagem do menu

	//declaração de objetos Sprites:
	private Sprite titulo, musica, som, idioma, ligado, desligado, portugues, ingles, btnVoltar, btnRestarte, 
	smsRestarte, sim, nao;											//objetos do tipo Sprites.
	/**
	 * Indexes 0 to 2 are the left arrows of the music, sound and language rows, and 3 to 5 the
	 * right arrows of the same rows, so index modulo 3 picks the row.
	 */
	private Sprite[] seta = new Sprite[6];							//duas setas para cada item do menu

	//declaração de objetos Textures:
	private Texture cenario;							//objeto para receber o fundo da imagem

	//declaração de variáveis:
	protected int calculoX, calculoY;								//variaveis de calculo usadas para deslocar o enquadramento dos botões
	private String languageCode;									//Variável para fazer a comparação do idioma.

	//variaveis booleanas do controle:
	protected boolean dispose2;										//varivel booleanana//se true, a pagina é fechada
	protected boolean load;											//controle para chamar o metodo load
	/**
	 * restartPending switches the screen between the settings view and the reset confirmation
	 * dialog; render and touchDown both depend on it.
	 */
	private boolean ligadoDesligadoMusica, ligadoDesligadoSom, restartPending;		//estado da musica, do som e da mensagem de reinicio

	protected void onRender(SpriteBatch batch) {
		if(load){
			load();													//Carrega os objetos dentro deste metodo
			// Clearing the flag after the first load keeps the textures and sound from being
			// recreated on every frame.
			load = !load;
		}
		render(batch);												//Renderiza as objetos dentro deste metodo
	}

	private void load() {
		// Input goes to this screen only from the first render onwards.
		Gdx.input.setInputProcessor(this);													//input de eventos.
		/*******************************************************************************************************************************************************/		
		ballTownPrefs = Gdx.app.getPreferences("A_BallTown");						//instancia o objeto para usar as preferencias do jogo
		idiomaPrefs = Gdx.app.getPreferences("C_MenuIdioma");						//instancia o objeto para usar as preferencias dos idiomas
		menuPrincipalPrefs = Gdx.app.getPreferences("D_MenuPrincipal");			//instancia o objeto para usar as preferencias do menu principal
		menuFasePrefs = Gdx.app.getPreferences("E_MenuFase");						//carrega as preferencias do menu de fases.
		mundo3Prefs = Gdx.app.getPreferences("H_Mundo3");							//carrega as preferencias do mundo 3.
		mundo4Prefs = Gdx.app.getPreferences("I_Mundo4");							//carrega as preferencias do mundo 4.
		mundo5Prefs = Gdx.app.getPreferences("J_Mundo5");							//carrega as preferencias do mundo 5.
		galeriaPrefs = Gdx.app.getPreferences("R_Galeria");						//instancia o objeto para usar as preferencias da galeria
		configPrefs = Gdx.app.getPreferences("V_Configuracoes");					//instancia o objeto para usar as preferencias da classe de configuração
		/*******************************************************************************************************************************************************/
		//inicialização do Texture
		cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/6.png");
		/*******************************************************************************************************************************************************/
		//Carregando a variável languageCode.
		languageCode = idiomaPrefs.getString("idioma", "BR");
		/*******************************************************************************************************************************************************/
		//Carregando a variável das preferencias	
		ligadoDesligadoMusica = configPrefs.getBoolean("ligadoDesligadoMusica", true);
		// Both toggles default to on when nothing has been stored yet.
		ligadoDesligadoSom = configPrefs.getBoolean("ligadoDesligadoSom", true);		

		/*******************************************************************************************************************************************************/
		// Inicialização dos objetos Sprites, os mesmos receberam tais imagens + idioma
		if (languageCode.equals("BR"))
		{
			// The labels, the on/off images and the dialog sprites come from loadBR or loadUS.
			// dispose and render expect them all to exist afterwards.
			loadBR();
		}else if (languageCode.equals("US")){
			loadUS();
		}

		/*******************************************************************************************************************************************************/
		//criação das 6 setas; as 3 da direita são viradas ao contrário
		for(int i=0; i < seta.length; i++){
			// Each arrow gets its own Texture, which is why dispose frees all six one by one.
			seta[i] = new Sprite(new Texture("v-configuracoes/a-imagens/c-botoes/0.png"));
		}
		// Positions are written as 480 minus a distance from the top, placing the rows on a
		// 480-pixel-high layout; 480 - 136.5 gives y = 343.5 for the music row.
		seta[0].setPosition(0 + 467.5f, 480 - 136.5f);
		seta[1].setPosition(0 + 467.5f, 480 - 231.5f);
		seta[2].setPosition(0 + 467.5f,480 - 334);

		seta[3].setPosition(0 + 808.5f, 480 - 136.5f);
		seta[4].setPosition(0 + 808.5f, 480 - 231.5f);
		seta[5].setPosition(0 + 808.5f, 480 - 334f);

		// Only the sprite is flipped, so the right arrows share the image file of the left ones
		// and are hit-tested over the same rectangle.
		seta[3].setFlip(true, false); //virar ao contrário a seta da direita
		seta[4].setFlip(true, false); //virar ao contrário a seta da direita
		seta[5].setFlip(true, false); //virar ao contrário a seta da direita

		/*******************************************************************************************************************************************************/		
		//Objeto e Texture de acordo com o modo de desenho.
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));		
		btnVoltar.setPosition(20, 20);

		// Each time the screen is loaded it starts in the settings view, not in the confirmation
		// dialog.
		restartPending = false;
		/*******************************************************************************************************************************************************/
		//inicialização do som de rolagem
		rolagemSound = Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndRolagem.mp3"));
		/*******************************************************************************************************************************************************/		
	}
	/*******************************************************************************************************************************************************/
	protected void dispose() {
		// Frees every texture made in load, including the language-dependent ones from loadBR or
		// loadUS, and then the sound. It must only run after load.
		cenario.dispose();
		titulo.getTexture().dispose();
		musica.getTexture().dispose();
		som.getTexture().dispose();
		idioma.getTexture().dispose();
		ligado.getTexture().dispose();
		desligado.getTexture().dispose();
		portugues.getTexture().dispose();
		ingles.getTexture().dispose();
		for(int i=0; i < seta.length; i++){
			seta[i].getTexture().dispose();
		}

		btnVoltar.getTexture().dispose();

		btnRestarte.getTexture().dispose();
		smsRestarte.getTexture().dispose();
		sim.getTexture().dispose();
		nao.getTexture().dispose();

		//apagar o som da memória
		rolagemSound.dispose();
	}

	/*******************************************************************************************************************************************************/
	private void render(SpriteBatch batch) {
		//Sequencia de desenho.
		batch.draw(cenario, 0, 0);											//Imagem de fundo do menu

		//se o restartPending for false
		if(!restartPending){
			batch.draw(titulo, titulo.getX(), titulo.getY());	
		}		
		//se o restartPending for false
		if(!restartPending){
			batch.draw(musica, musica.getX(), musica.getY());	
			batch.draw(som, som.getX(), som.getY());	
			batch.draw(idioma, idioma.getX(), idioma.getY());
		}
		//se o restartPending for false
		if(!restartPending){
			if(ligadoDesligadoMusica){
				// Labels are centred on x = 687.5 by subtracting half their own width, so English
				// and Portuguese images of different widths line up.
				batch.draw(ligado, 687.5f - ligado.getWidth() / 2, 480 - 106.5f);	//imagem do meio da setas da musica
				//grava 1 em mscLigado para indicar a musica ligada
				ballTownPrefs.putInteger("mscLigado", 1);
				ballTownPrefs.flush();
			}else{
				batch.draw(desligado, 687.5f - desligado.getWidth() / 2, 480 - 106.5f);	//imagem do meio da setas da musica
				//grava 2 em mscLigado para indicar a musica desligada
				ballTownPrefs.putInteger("mscLigado", 2);
				ballTownPrefs.flush();
			}

			if(ligadoDesligadoSom){
				batch.draw(ligado, 687.5f - ligado.getWidth() / 2, 480 - 201.5f);	//imagem do meio da setas do som
			}else{
				batch.draw(desligado, 687.5f - desligado.getWidth() / 2, 480 - 201.5f);	//imagem do meio da setas do som	
			}

			// Only "BR" and "US" draw a language label; any other stored code leaves the middle of
			// the language row empty.
			if(languageCode.equals("BR")){
				batch.draw(portugues, 687.5f - portugues.getWidth() / 2, 480 - 304);	//imagem do meio da setas do idioma
			}else if (languageCode.equals("US")){
				batch.draw(ingles, 687.5f - ingles.getWidth() / 2, 480 - 304);	//imagem do meio da setas do idioma
			}
		}		
		//se o restartPending for false
		if(!restartPending){
			for(int i=0; i < seta.length; i++){
				batch.draw(seta[i], seta[i].getX(), seta[i].getY());
			}
		}
		//botão voltar
		batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
		//se o restartPending for false
		if(!restartPending){
			batch.draw(btnRestarte, btnRestarte.getX(), btnRestarte.getY());				//botão de reiniciar os dados
		}

		// In the dialog state only the background, the back button, the message and the yes/no
		// buttons are drawn.
		if(restartPending){
			batch.draw(smsRestarte, smsRestarte.getX(), smsRestarte.getY());				//mensagem de dialogo
			batch.draw(sim, sim.getX(), sim.getY());	
			batch.draw(nao, nao.getX(), nao.getY());
		}

	}
	/*******************************************************************************************************************************************************/
	//métodos privados carregados conforme os idiomas
	/*******************************************************************************************************************************************************/

	private void loadBR(){
		//português:	
		titulo = new Sprite(new Texture("v-configuracoes/a-imagens/a-titulo/0.png"));
		// The title sits at y = 486, and the x offset differs between the languages to centre
		// titles of different widths.
		titulo.setPosition(0 + 242.5f, 486);

		musica = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/0.png"));
		musica.setPosition(0 + 125, 480 - 106.5f);

		som = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/1.png"));
		som.setPosition(0 + 125, 480 - 201.5f);

		idioma = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/2.png"));
		idioma.setPosition(0 + 125, 480 - 304f);

		ligado = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/3.png"));

		desligado = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/4.png"));

		portugues = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/5.png"));

		ingles = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/14.png"));

		btnRestarte = new Sprite(new Texture("v-configuracoes/a-imagens/c-botoes/1.png"));		
		btnRestarte.setPosition(657, 30);

		smsRestarte = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/6.png"));		
		smsRestarte.setPosition(0 + 260, 394);

		sim = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/7.png"));		
		sim.setPosition(0 + 306.5f, 480 - 272.5f);

		nao = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/8.png"));		
		nao.setPosition(0 + 601.5f, 480 - 271.5f);
	}

	/*******************************************************************************************************************************************************/

	private void loadUS(){
		//ingles:	
		titulo = new Sprite(new Texture("v-configuracoes/a-imagens/a-titulo/1.png"));
		titulo.setPosition(0 + 332.5f, 486);

		musica = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/9.png"));
		musica.setPosition(0 + 125, 480 - 106.5f);

		som = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/10.png"));
		som.setPosition(0 + 125, 480 - 201.5f);

		idioma = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/11.png"));
		idioma.setPosition(0 + 125, 480 - 304f);

		ligado = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/12.png"));

		desligado = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/13.png"));

		// The language-name images are the same files in both languages; only the other labels
		// change.
		portugues = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/5.png"));

		ingles = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/14.png"));

		btnRestarte = new Sprite(new Texture("v-configuracoes/a-imagens/c-botoes/2.png"));		
		btnRestarte.setPosition(690, 30);

		smsRestarte = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/15.png"));		
		smsRestarte.setPosition(0 + 283, 394);

		sim = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/16.png"));		
		sim.setPosition(0 + 309.5f, 480 - 271.5f);

		nao = new Sprite(new Texture("v-configuracoes/a-imagens/b-subTitulos/17.png"));		
		nao.setPosition(0 + 615, 480 - 271.5f);
	}

	/*******************************************************************************************************************************************************/

	private void disposeBREUS(){
		// Frees exactly the twelve sprites that loadBR and loadUS create, so a language switch can
		// reload them without leaking the old textures.
		titulo.getTexture().dispose();
		musica.getTexture().dispose();
		som.getTexture().dispose();
		idioma.getTexture().dispose();
		ligado.getTexture().dispose();
		desligado.getTexture().dispose();
		portugues.getTexture().dispose();
		ingles.getTexture().dispose();
		btnRestarte.getTexture().dispose();
		smsRestarte.getTexture().dispose();
		sim.getTexture().dispose();
		nao.getTexture().dispose();
	}
	/*******************************************************************************************************************************************************/
	//Método para reiniciar os dados
	private void reiniciandoDados(){
		//reiniciando as etapas e os pontos das fases:
		menuFasePrefs.putInteger("etapas", 1);
		menuFasePrefs.flush();
		// The loop covers the keys ptsFase1 to ptsFase20.
		for(int i=0; i < 20; i++)
		{
			menuPrincipalPrefs.putInteger("ptsFase" + (i+1), 0);
			menuPrincipalPrefs.flush();
		}
		menuFasePrefs.putBoolean("BCG1", true);
		menuFasePrefs.putBoolean("BCG2", true);
		menuFasePrefs.putBoolean("BCG3", true);
		menuFasePrefs.putBoolean("BCG4", true);
		menuFasePrefs.putBoolean("BCG5", true);
		menuFasePrefs.flush();
		//reiniciando o mundo 3:
		mundo3Prefs.putInteger("mundo3", 0);
		mundo3Prefs.flush();
		//reiniciando o mundo 4:
		mundo4Prefs.putInteger("mundo4", 0);
		mundo4Prefs.flush();
		//reiniciando o mundo 5:
		mundo5Prefs.putInteger("mundo5", 0);
		mundo5Prefs.flush();
		//reiniciando a galeria
		galeriaPrefs.putInteger("niveis", 0);
		galeriaPrefs.flush();
		//zerando as marcas dos mundos 3, 4 e 5 nas preferencias do jogo
		ballTownPrefs.putBoolean("mundo3", false);
		ballTownPrefs.putBoolean("mundo4", false);
		ballTownPrefs.putBoolean("mundo5", false);
		ballTownPrefs.flush();
		menuFasePrefs.putBoolean("BNG1", true);
		menuFasePrefs.putBoolean("BNG2", true);
		menuFasePrefs.putBoolean("BNG3", true);
		menuFasePrefs.putBoolean("BNG4", true);
		menuFasePrefs.putBoolean("BNG5", true);
		menuFasePrefs.flush();
		//reinicia todos os pontos disponivel para adicionar.
		menuPrincipalPrefs.putInteger("ptsAdd", 0);
		menuPrincipalPrefs.flush();
	}
	/*******************************************************************************************************************************************************/
	/*******************************************************************************************************************************************************/

	@Override
	public boolean touchDown(int screenX, int screenY, int pozitioner, int button) {
		// Touch Y is flipped to a bottom-left origin. Each hit box starts at the position grown by
		// calculoX or calculoY percent, and its width or height is grown by the same percent.
		float touchX = screenX, touchY = Gdx.graphics.getHeight() - screenY;

		//toque nas setas da musica, do som e do idioma:
		for(int i=0; i < seta.length; i++){
			// Arrow taps are ignored while the reset dialog is open.
			if(touchX >= seta[i].getX() + seta[i].getX() * calculoX / 100 && touchX <= seta[i].getX() + seta[i].getX() * calculoX / 100 + seta[i].getWidth() + seta[i].getWidth() * calculoX / 100 && 
					touchY >= seta[i].getY() + seta[i].getY() * calculoY / 100 && touchY <= seta[i].getY() + seta[i].getY() * calculoY / 100 + seta[i].getHeight() + seta[i].getHeight() * calculoY / 100 && !restartPending){
				// Left and right arrows of a row act the same way, because each row has only two
				// values to swap between.
				switch(i){
				case 0:		//toque à esquerda da musica, ligando ou desligando a musica.
					ligadoDesligadoMusica = !ligadoDesligadoMusica;
					configPrefs.putBoolean("ligadoDesligadoMusica", ligadoDesligadoMusica);
					configPrefs.flush();
					break;
				case 1:		//toque à esquerda do som SFX, ligando ou desligando o som.
					ligadoDesligadoSom = !ligadoDesligadoSom;
					configPrefs.putBoolean("ligadoDesligadoSom", ligadoDesligadoSom);
					configPrefs.flush();
					break;
				case 2:		//toque à esquerda do idioma, trocando entre portugues ou ingles respectivamente.
					if (languageCode.equals("BR")){
						languageCode = "US";
						// The old language sprites are freed before the new ones are built, and
						// the choice is then stored so other screens pick it up.
						disposeBREUS();loadUS();
					}else if (languageCode.equals("US")){
						languageCode = "BR";
						disposeBREUS();loadBR();
					}
					idiomaPrefs.putString("idioma", languageCode);
					idiomaPrefs.flush();
					break;
				case 3:		//toque à direita da musica, ligando ou desligando a musica.
					ligadoDesligadoMusica = !ligadoDesligadoMusica;
					configPrefs.putBoolean("ligadoDesligadoMusica", ligadoDesligadoMusica);
					configPrefs.flush();
					break;
				case 4:		//toque à direita do som SFX, ligando ou desligando o som.

					ligadoDesligadoSom = !ligadoDesligadoSom;
					configPrefs.putBoolean("ligadoDesligadoSom", ligadoDesligadoSom);
					configPrefs.flush();
					break;
				case 5:		//toque à direita do idioma, trocando entre portugues ou ingles respectivamente. 
					if (languageCode.equals("BR")){
						languageCode = "US";
						disposeBREUS();loadUS();
					}else if (languageCode.equals("US")){
						languageCode = "BR";
						disposeBREUS();loadBR();
					}
					idiomaPrefs.putString("idioma", languageCode);
					idiomaPrefs.flush();
					break;
				}
				//verifica se o som está ligado ou desligado e toca o som sfx de acordo:
				if(configPrefs.getBoolean("ligadoDesligadoSom", true)){
					rolagemSound.play();
				}
				// Stops after the first arrow that was hit, so one tap never toggles twice.
				break;
			}
		}
		//toque no botão voltar.
		if(touchX >= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 && touchX <= btnVoltar.getX() + btnVoltar.getX() * calculoX / 100 + btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX / 100 && 
				touchY >= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 && touchY <= btnVoltar.getY() + btnVoltar.getY() * calculoY / 100 + btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY / 100){
			dispose2 = true;
			//passando para a página do layout 3.
			ballTownPrefs.putInteger("layout", 3);
			ballTownPrefs.putBoolean("sndSaindo", true);
			ballTownPrefs.flush();
		}else if (touchX >= btnRestarte.getX() + btnRestarte.getX() * calculoX / 100 && touchX <= btnRestarte.getX() + btnRestarte.getX() * calculoX / 100 + btnRestarte.getWidth() + btnRestarte.getWidth() * calculoX / 100 &&
				touchY >= btnRestarte.getY() + btnRestarte.getY() * calculoY / 100 && touchY <= btnRestarte.getY() + btnRestarte.getY() * calculoY / 100 + btnRestarte.getHeight() + btnRestarte.getHeight() * calculoY / 100 && !restartPending)
		{
			// Opens the confirmation dialog. Because this is an else-if after the back button, a
			// tap that hits both only goes back.
			restartPending = true;
			ballTownPrefs.putBoolean("sndEntrando", true);
			ballTownPrefs.flush();
		}else if(touchX >= sim.getX() + sim.getX() * calculoX / 100 && touchX <= sim.getX() + sim.getX() * calculoX / 100 + sim.getWidth() + sim.getWidth() * calculoX / 100 && 
				touchY >= sim.getY() + sim.getY() * calculoY / 100 && touchY <= sim.getY() + sim.getY() * calculoY / 100 + sim.getHeight() + sim.getHeight() * calculoY / 100 			
				&& restartPending){
			//chamamento do metodo
			reiniciandoDados();
			restartPending = false;
			ballTownPrefs.putBoolean("sndEntrando", true);
			ballTownPrefs.flush();

		}
		else if(touchX >= nao.getX() + nao.getX() * calculoX / 100 && touchX <= nao.getX() + nao.getX() * calculoX / 100 + nao.getWidth() + nao.getWidth() * calculoX / 100 && 
				touchY >= nao.getY() + nao.getY() * calculoY / 100 && touchY <= nao.getY() + nao.getY() * calculoY / 100 + nao.getHeight() + nao.getHeight() * calculoY / 100			
				&& restartPending){
			restartPending = false;
			ballTownPrefs.putBoolean("sndEntrando", true);
			ballTownPrefs.flush();
		}
		return false;
	}
	/*******************************************************************************************************************************************************/
	//Tecla voltar do aparelho que fecha a classe.
	@Override
	public boolean keyDown(int keycode) {
		// The device back key leaves the screen even while the reset dialog is open, without
		// resetting anything.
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
