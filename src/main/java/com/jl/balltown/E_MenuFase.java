/*
 * Stage-selection menu screen built on libGDX. On the first render it loads its images, sounds and
 * preferences, then each frame draws a horizontally scrollable strip of five islands, the lock
 * overlays, an animated marker on the selected stage and any reward panel. The scroll offset lives
 * in movedor's X: touchDragged sets it, render clamps it and places every island, button and
 * overlay relative to it. Progress is read from "etapas", and reward panels are chosen once at
 * load from galeria levels and summed stage points. Leaving the screen is signalled by writing
 * "layout" and sound flags to A_BallTown and setting dispose2.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Registers itself as the input processor inside load(), so touches only reach it after the first
 * onRender.
 */
public class E_MenuFase implements InputProcessor{
	
	//PREFERÊNCIAS
	private Preferences a_ballTown;//A
	private Preferences c_menuIdioma;//C
	private Preferences d_menuPrincipal;//D
	/**
	 * Stores "etapas", "bolaPO" and the one-shot BNG1..5 and BCG1..5 flags that keep each reward
	 * panel from showing twice.
	 */
	private Preferences e_menuFase;//E
	private Preferences r_galeria;//R
	private Preferences s_personagens;//S
	private Preferences v_configuracoes;//V
	
	//IMAGENS 
	//a-cenários
	private Sprite cenario1;//capa1
	private Sprite cenario2;//capa2
		//b-movedor
	private Sprite movedor;
		//c-ilhas
	private Sprite ilha1;
	private Sprite ilha2;
	private Sprite ilha3;
	private Sprite ilha4;
	private Sprite ilha5;
	private TextureAtlas animacaoToxaTA;
	private Sprite animacaoToxaSP;
	/**
	 * Seconds elapsed in the current animation cycle; render picks one of nine frames per 0.08 s
	 * step.
	 */
	private float  animacaoToxaDE;
		//d-bloqueador
	private Texture bloqueador1;
	private Texture bloqueador2;
		//e-marcador
	private TextureAtlas bolaTA;
	private Sprite bolaSP;
	private float bolaDE;
	/**
	 * Selected stage, 1 to 10; it chooses the marker position in render and the layout written
	 * when Jogar is tapped.
	 */
	private byte  bolaPO;
		//f-botoes
	private Sprite[] btnFases;
	private Sprite btnVoltar;
	private Sprite btnJogar;
		//g-mensagemErro
	private Sprite menssagemErroSP;
	/**
	 * Index 0..9 of the stage button above which the locked message is drawn.
	 */
	private byte menssagemErroPO;
	/**
	 * Seconds the locked message stays visible; touchDown sets it to 1 and render counts it down.
	 */
	private float menssagemErroDE;
		//h-blocosNiveisGanhos
	private byte paraBlocos;
	private Texture blocosNiveisGanhos;
		//i-blocosConquistasGanhos
	private Texture blocosConquistasGanhos;
	private Sprite btnX;
		//j-nomesFases
	private Sprite[] nomesFases;
	
	//SONS
	private Sound sndRolagem;
	private Sound sndBloqueado;
	private Music sndConquisatasENiveis;
	
	//VARIÁVEIS
	protected boolean load;
	/**
	 * Set to true when the screen leaves via Voltar, Jogar or BACK; nothing in this class reads
	 * it.
	 */
	protected boolean dispose2;
	/**
	 * Highest stage unlocked. movedorEBola turns 11 into 10, so after load it normally lies
	 * between 1 and 10.
	 */
	private byte etapas;//etapas alcançadas
	/**
	 * True only for a drag that began with no panel open.
	 */
	private boolean movedorActive;
	private boolean trocaCenariosBO;
	/**
	 * Fade progress from 0 to about 1, moved by frame delta time.
	 */
	private float trocaCenariosDE;
	/**
	 * mv is the distance between the touch x and movedor's X at touch-down, so a drag keeps the
	 * grabbed point under the finger; mx only serves to compute it.
	 */
	private float mx,mv;
	/**
	 * Percent corrections for hit tests: both position and size are multiplied by (1 +
	 * calculo/100).
	 */
	protected int calculoX,calculoY;//ajuste de escala do toque, em porcentagem
	
	protected void onRender(SpriteBatch batch){
		if(load){
			load();
			// Clears the flag so loading runs only once.
			load = !load;
		}
		render(batch);
	}
	
	private void load(){
		
		// Routes touch and key events to this object; touchDown relies on the sprites created
		// below.
		Gdx.input.setInputProcessor(this);
		
		//PREFERÊNCIAS
		a_ballTown = Gdx.app.getPreferences("A_BallTown");
		c_menuIdioma = Gdx.app.getPreferences("C_MenuIdioma");
		d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
		e_menuFase = Gdx.app.getPreferences("E_MenuFase");
		r_galeria = Gdx.app.getPreferences("R_Galeria");
		s_personagens = Gdx.app.getPreferences("S_Personagens");
		v_configuracoes =  Gdx.app.getPreferences("V_Configuracoes");
		
		//IMAGENS 
		//a-cenários
		cenario1 = new Sprite(new Texture("e-menuFase/a-imagens/a-cenarios/0.png"));//capa1
		cenario1.setPosition(0,0);
		cenario2 = new Sprite(new Texture("e-menuFase/a-imagens/a-cenarios/1.png")); //capa2
		cenario2.setPosition(0,0);
		trocaCenariosBO = false;
		trocaCenariosDE = 0;
		//c-ilhas
		ilha1 = new Sprite(new Texture("e-menuFase/a-imagens/c-ilhas/0.png"));
		ilha2 = new Sprite(new Texture("e-menuFase/a-imagens/c-ilhas/1.png"));
		ilha3 = new Sprite(new Texture("e-menuFase/a-imagens/c-ilhas/2.png"));
		ilha4 = new Sprite(new Texture("e-menuFase/a-imagens/c-ilhas/3.png"));
		ilha5 = new Sprite(new Texture("e-menuFase/a-imagens/c-ilhas/4.png"));
		animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
		animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
		animacaoToxaDE = 0;
		// Defaults to 1 when nothing is saved, so only stage 1 starts unlocked.
		etapas = (byte)e_menuFase.getInteger("etapas",1);
		//d-bloqueador
		bloqueador1 = new Texture("e-menuFase/a-imagens/d-bloqueador/0.png");
		bloqueador2 = new Texture("e-menuFase/a-imagens/d-bloqueador/1.png");
		//e-marcador
		bolaTA = new TextureAtlas("e-menuFase/a-imagens/e-marcador/marcador.txt");
		bolaSP = new Sprite(bolaTA.findRegion("0"));
		bolaDE = 0;
		// movedorEBola, called next, replaces this value with etapas.
		bolaPO = (byte)e_menuFase.getInteger("bolaPO", 1);
		//movedorEBola__________________________
		movedorEBola();
		
		//f-botoes
		btnFases = new Sprite[10];
		// Each button loads its own copy of the texture, which is why dispose frees all ten. The
		// -100 X keeps a button off screen until render places it.
		for(int i = 0; i < 10; i++){
			btnFases[i] = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/0.png"));
			btnFases[i].setPosition(-100,0);	
		}
		// Only "BR" and "US" assign btnJogar and menssagemErroSP; any other value leaves them
		// unassigned.
		String idioma = c_menuIdioma.getString("idioma","BR");//idioma
		btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
		btnVoltar.setPosition(20,20);
		if(idioma.equals("BR")){
			btnJogar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/2.png"));
			btnJogar.setPosition(751,20);
		}else if(idioma.equals("US")){
			btnJogar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/3.png"));
			btnJogar.setPosition(820,20);
		}
		//g-mensagemErro
		if(idioma.equals("BR")){
			menssagemErroSP = new Sprite(new Texture("e-menuFase/a-imagens/g-mensagemErro/0.png"));
		}else if(idioma.equals("US")){
			menssagemErroSP = new Sprite(new Texture("e-menuFase/a-imagens/g-mensagemErro/1.png"));
		}
		menssagemErroPO = 0;
		menssagemErroDE = 0;
		//h-blocosNiveisGanhos
		loadBlocosNiveisGanhos();
		//i-blocosConquistasGanhos
		loadBlocosConquistasGanhos();
		btnX = new Sprite(new Texture("r-galeria/a-imagens/c-blocosDeMenssagens/2.png"));
		btnX.setPosition(907,493);
		//j-nomesFases
		nomesFases = new Sprite[5];
		for(int i = 0; i < 5; i++){
			nomesFases[i] = new Sprite(new Texture("e-menuFase/a-imagens/h-nomesFases/"+ i +".png"));
		}
		
		//SONS
		sndRolagem = Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndRolagem.mp3"));
		sndBloqueado = Gdx.audio.newSound(Gdx.files.internal("e-menuFase/c-sons/sndBloqueado.mp3"));
		sndConquisatasENiveis = Gdx.audio.newMusic(Gdx.files.internal("e-menuFase/c-sons/sndConquisatasENiveis.mp3"));
		boolean ligadoDesligadoSom = v_configuracoes.getBoolean("ligadoDesligadoSom",true);
		
		// When a reward panel opens, mscLigado becomes 2 and the fanfare plays if sound is on;
		// otherwise mscLigado is 1.
		if(paraBlocos != 0){
			a_ballTown.putInteger("mscLigado",2);
			a_ballTown.flush();
			if(ligadoDesligadoSom){
				sndConquisatasENiveis.play();
			}
		}else{
			a_ballTown.putInteger("mscLigado",1);
			a_ballTown.flush(); 
		}
		
	};
	
	/**
	 * Frees the textures, atlases, sounds and music created in load and movedorEBola. The fields
	 * are null until load has run.
	 */
	protected void dispose(){
		cenario1.getTexture().dispose();
		cenario2.getTexture().dispose();
		movedor.getTexture().dispose();
		ilha1.getTexture().dispose();
		ilha2.getTexture().dispose();
		ilha3.getTexture().dispose();
		ilha4.getTexture().dispose();
		ilha5.getTexture().dispose();
		animacaoToxaTA.dispose();
		animacaoToxaSP.getTexture().dispose();
		bloqueador1.dispose();
		bloqueador2.dispose();
		bolaTA.dispose();
		bolaSP.getTexture().dispose();
		for(int i = 0; i < 10; i++){
			btnFases[i].getTexture().dispose();
		}
		btnVoltar.getTexture().dispose();
		btnJogar.getTexture().dispose();
		menssagemErroSP.getTexture().dispose();
		blocosNiveisGanhos.dispose();
		blocosConquistasGanhos.dispose();
		btnX.getTexture().dispose();
		for(int i = 0; i < 5; i++){
			nomesFases[i].getTexture().dispose();
		}
		sndRolagem.dispose();
		sndBloqueado.dispose();
		sndConquisatasENiveis.dispose();
	};

	/**
	 * Draw order sets the layering: background, islands, locks, marker, buttons, locked message,
	 * reward panel, then stage names on top.
	 */
	private void render(SpriteBatch batch){
		
		/*capa2 se sobrepõe à capa1, sumindo aos poucos quando trocaCenariosBO está ativo*/
		cenario1.draw(batch);
		// Moves trocaCenariosDE toward 1 while trocaCenariosBO is true and back toward 0
		// otherwise. It can overshoot by one frame's delta.
		if(trocaCenariosBO){
			if(trocaCenariosDE < 1){
				trocaCenariosDE += Gdx.graphics.getDeltaTime();
			}
		}
		if(trocaCenariosBO == false){
			if(trocaCenariosDE > 0){
				trocaCenariosDE -= Gdx.graphics.getDeltaTime(); 
			}
		}
		// The alpha of cenario2 falls in 0.1 steps as progress rises. For example, DE 0.45 gives
		// alpha 0.6. At 0.1 or below cenario2 fully covers cenario1, and above 1.0 it is
		// invisible.
		if(trocaCenariosDE <= 0.1f){
			cenario2.draw(batch,1);
		}else if(trocaCenariosDE <= 0.2f){
			cenario2.draw(batch,0.9f);
		}else if(trocaCenariosDE <= 0.3f){
			cenario2.draw(batch,0.8f);
		}else if(trocaCenariosDE <= 0.4f){
			cenario2.draw(batch,0.7f);
		}else if(trocaCenariosDE <= 0.5f){
			cenario2.draw(batch,0.6f);
		}else if(trocaCenariosDE <= 0.6f){
			cenario2.draw(batch,0.5f);
		}else if(trocaCenariosDE <= 0.7f){
			cenario2.draw(batch,0.4f);
		}else if(trocaCenariosDE <= 0.8f){
			cenario2.draw(batch,0.3f);
		}else if(trocaCenariosDE <= 0.9f){
			cenario2.draw(batch,0.2f);
		}else if(trocaCenariosDE <= 1.0f){
			cenario2.draw(batch,0.1f);
		}else if(trocaCenariosDE > 1.0f){
			cenario2.draw(batch,0);
		}
		//_______________________________________________________
		
		//b-movedor
		if(movedor.getX() > 0) movedor.setX(0);
		if(movedor.getX() <= -1500) movedor.setX(-1500);
		//____________________________
		
		//c-ilhas
		ilha1.setPosition(movedor.getX() + 57.5f, 96.5f);
		ilha2.setPosition(movedor.getX() + 557.5f, 96.5f);
		ilha3.setPosition(movedor.getX() + 1057.5f, 96.5f);
		ilha4.setPosition(movedor.getX() + 1557.5f, 96.5f);
		ilha5.setPosition(movedor.getX() + 2057.5f, 96.5f);
		batch.draw(ilha1,ilha1.getX(),ilha1.getY());
		batch.draw(ilha2,ilha2.getX(),ilha2.getY());
		batch.draw(ilha3,ilha3.getX(),ilha3.getY());
		batch.draw(ilha4,ilha4.getX(),ilha4.getY());
		batch.draw(ilha5,ilha5.getX(),ilha5.getY());
		// Two copies of the same animated frame are drawn at a fixed 84x118 size on ilha5, at X
		// offsets 54 and 247.
		batch.draw(animacaoToxaSP,ilha5.getX()+54,ilha5.getY()+250,0,0,84,118,
				animacaoToxaSP.getScaleX(),animacaoToxaSP.getScaleY(),
				animacaoToxaSP.getRotation());
		batch.draw(animacaoToxaSP,ilha5.getX()+247,ilha5.getY()+250,0,0,84,118,
				animacaoToxaSP.getScaleX(),animacaoToxaSP.getScaleY(),
				animacaoToxaSP.getRotation());
		// The frame index is the elapsed time divided by 0.08, over nine frames. For example, 0.30
		// s shows "3". Past 0.72 s the timer resets, and that frame keeps the previous region.
		animacaoToxaDE += Gdx.graphics.getDeltaTime();
		if(animacaoToxaDE <= 0.08f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
		}else if(animacaoToxaDE <= 0.16f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
		}else if(animacaoToxaDE <= 0.24f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
		}else if(animacaoToxaDE <= 0.32f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
		}else if(animacaoToxaDE <= 0.40f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
		}else if(animacaoToxaDE <= 0.48f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
		}else if(animacaoToxaDE <= 0.56f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
		}else if(animacaoToxaDE <= 0.64f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
		}else if(animacaoToxaDE <= 0.72f){
			animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));
		}else{
			animacaoToxaDE = 0;
		}
		//______________________________
		
		//d-blocosDeBloqueio
		//ilha 1
		if(etapas <= 1){
	      batch.draw(bloqueador2,ilha1.getX() + 149,ilha1.getY() + 142);
		}
		if(etapas <= 1){
		  batch.draw(bloqueador1,ilha1.getX() + 243,ilha1.getY() + 144);
		}
		//ilha 2
		if(etapas <= 2){
	      batch.draw(bloqueador1,ilha2.getX() + 122,ilha2.getY() + 170);
		}
		if(etapas <= 3){
		  batch.draw(bloqueador2,ilha2.getX() + 149,ilha2.getY() + 165);
		}
		if(etapas <= 3){
		  batch.draw(bloqueador1,ilha2.getX() + 243,ilha2.getY() + 167);
		}
		//ilha 3
		if(etapas <= 4){
	       batch.draw(bloqueador1,ilha3.getX() + 118,ilha3.getY() + 150);
		}
		if(etapas <= 5){
		  batch.draw(bloqueador2,ilha3.getX() + 145,ilha3.getY() + 145);
		}
		if(etapas <= 5){
		  batch.draw(bloqueador1,ilha3.getX() + 238,ilha3.getY() + 147);
		}
		//ilha 4
		if(etapas <= 6){
           batch.draw(bloqueador1,ilha4.getX() + 117,ilha4.getY() + 182);
		}
		if(etapas <= 7){
           batch.draw(bloqueador2,ilha4.getX() + 145,ilha4.getY() + 177);
		}
		if(etapas <= 7){
          batch.draw(bloqueador1,ilha4.getX() + 238,ilha4.getY() + 179);
		}
		//ilha 5
		if(etapas <= 8){
           batch.draw(bloqueador1,ilha5.getX() + 128,ilha5.getY() + 198);
		}
		if(etapas <= 9){
  		   batch.draw(bloqueador2,ilha5.getX() + 155,ilha5.getY() + 193);
		}
		if(etapas <= 9){
 		   batch.draw(bloqueador1,ilha5.getX() + 248,ilha5.getY() + 195);
		}
		//_____________________________
		
		//e-marcador
		switch (bolaPO) {
		case 1:
			trocaCenariosBO = false;
			bolaSP.setPosition(ilha1.getX() + 107,ilha1.getY() + 150);
			break;
		case 2:
			trocaCenariosBO = false;
			bolaSP.setPosition(ilha1.getX() + 228,ilha1.getY() + 147);
			break;
		case 3: 
			trocaCenariosBO = false;
			// ilha1 and ilha2 have the same Y, so using ilha1 here gives the same result.
			bolaSP.setPosition(ilha2.getX() + 108,ilha1.getY() + 172);
			break;
		case 4:  
			trocaCenariosBO = false;
			bolaSP.setPosition(ilha2.getX() + 228,ilha1.getY() + 167);
			break;
		case 5: 
			trocaCenariosBO = true;
			bolaSP.setPosition(ilha3.getX() + 102,ilha3.getY() + 150);
			break;
		case 6:  
			trocaCenariosBO = true;
			bolaSP.setPosition(ilha3.getX() + 223,ilha3.getY() + 148);
			break;
		case 7:  
			trocaCenariosBO = true;
			bolaSP.setPosition(ilha4.getX() + 102,ilha4.getY() + 183);
			break;
		case 8:  
			trocaCenariosBO = true;
			bolaSP.setPosition(ilha4.getX() + 223,ilha4.getY() + 180);
			break;
		case 9:  
			trocaCenariosBO = false;
			bolaSP.setPosition(ilha5.getX() + 112,ilha5.getY() + 198);
			break;
		case 10:  
			trocaCenariosBO = false;
			bolaSP.setPosition(ilha5.getX() + 233,ilha5.getY() + 195);
			break;
		default:
			break;
		}
		batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
		// The marker cycles four frames of 0.2 s each and resets after 0.8 s.
		bolaDE += Gdx.graphics.getDeltaTime();
		if(bolaDE <= 0.20f){
			bolaSP.setRegion(bolaTA.findRegion("0"));
		}else if(bolaDE <= 0.40f){
			bolaSP.setRegion(bolaTA.findRegion("1"));
		}else if(bolaDE <= 0.60f){
			bolaSP.setRegion(bolaTA.findRegion("2"));
		}else if(bolaDE <= 0.80f){
			bolaSP.setRegion(bolaTA.findRegion("3"));
		}else{
			bolaDE = 0;
		}
		//______________________________
		
		//f-botoes
		//ilha 1
		btnFases[0].setPosition(ilha1.getX() + 87, ilha1.getY() + 110);
		btnFases[1].setPosition(ilha1.getX() + 212, ilha1.getY() + 105);
		//ilha 2
		btnFases[2].setPosition(ilha2.getX() + 90, ilha2.getY() + 133);
		btnFases[3].setPosition(ilha2.getX() + 212, ilha2.getY() + 130);
		//ilha 3
		btnFases[4].setPosition(ilha3.getX() + 88, ilha3.getY() + 110);
		btnFases[5].setPosition(ilha3.getX() + 208, ilha3.getY() + 110);
		//ilha 4
		btnFases[6].setPosition(ilha4.getX() + 86, ilha4.getY() + 143);
		btnFases[7].setPosition(ilha4.getX() + 207, ilha4.getY() + 140);
		//ilha 5
		btnFases[8].setPosition(ilha5.getX() + 96, ilha5.getY() + 158);
		btnFases[9].setPosition(ilha5.getX() + 217, ilha5.getY() + 155);
		batch.draw(btnVoltar,btnVoltar.getX(),btnVoltar.getY());
		batch.draw(btnJogar,btnJogar.getX(),btnJogar.getY());
		//______________________________
		
		//g-menssagemErro
		if(menssagemErroDE > 0){
			menssagemErroSP.setPosition(btnFases[menssagemErroPO].getX() - 101,btnFases[menssagemErroPO].getY() + 48.5f);
			batch.draw(menssagemErroSP,menssagemErroSP.getX(),menssagemErroSP.getY());
			menssagemErroDE -= Gdx.graphics.getDeltaTime();
		}
		//___________________________
		
		//h-blocosNiveisGanhos
		//i-blocosConquistasGanhos
		switch (paraBlocos) {
		case 1: //BLOCOS NÍVEIS GANHOS 
			batch.draw(blocosNiveisGanhos,189,62.5f);
			batch.draw(btnX,btnX.getX(),btnX.getY());
			break;
		case 2: //BLOCOS CONQUISTAS GANHOS
			batch.draw(blocosConquistasGanhos,189,62.5f);
			batch.draw(btnX,btnX.getX(),btnX.getY());
			break;
		case 3://NIVÉIS E CONQUISTA GANHOS
			batch.draw(blocosNiveisGanhos,189,62.5f);
			batch.draw(btnX,btnX.getX(),btnX.getY());
			break;
		default:
			break;
		}
		//j-nomesFases
		batch.draw(nomesFases[0],ilha1.getX() + 122,ilha1.getY() + 415);
		batch.draw(nomesFases[1],ilha2.getX() + 134,ilha2.getY() + 415);
		batch.draw(nomesFases[2],ilha3.getX() + 123,ilha3.getY() + 415);
		batch.draw(nomesFases[3],ilha4.getX() + 129,ilha4.getY() + 415);
		batch.draw(nomesFases[4],ilha5.getX() + 152,ilha5.getY() + 415);
	}
	
	/**
	 * Clamps etapas 11 to 10, selects the highest unlocked stage and opens the scroll on its
	 * island. For example, etapas 5 gives -1000, putting ilha3 at 57.5. Values outside 1 to 10
	 * leave movedor at 0, and render's switch places no marker for them.
	 */
	private void movedorEBola(){
		if(etapas != 11){
			bolaPO = etapas;
		}else{
			etapas = 10;
			bolaPO = etapas;
		}
		movedor = new Sprite(new Texture("e-menuFase/a-imagens/b-movedor/0.png"));
		movedorActive = false;
		switch (etapas) {
		case 1: 
		case 2: 
			movedor.setPosition(0,0);
			break;
		case 3: 
		case 4: 
			movedor.setPosition(-500,0);
			break;
		case 5: 
		case 6: 
			movedor.setPosition(-1000,0);
			break;
		case 7: 
		case 8: 
			movedor.setPosition(-1500,0);
			break;
		case 9: 
		case 10: 
			movedor.setPosition(-2000,0);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Uses R_Galeria "niveis" (1 to 5) to pick that level's panel image, but only if its BNG flag
	 * is still at its default true. The flag is then cleared so the panel shows once. Since niveis
	 * holds a single value, at most one branch matches.
	 */
	private void loadBlocosNiveisGanhos(){
		//LÊ PREFERENCIAIS PARA DETERMINAR QUE BLOCOS TERÁ
		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/0.png");
		paraBlocos = 0;
		if(r_galeria.getInteger("niveis",0) == 1 && e_menuFase.getBoolean("BNG1",true)){
    		blocosNiveisGanhos.dispose();
    		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/0.png");
    		paraBlocos = 1;
    		e_menuFase.putBoolean("BNG1",false);
    		e_menuFase.flush();
    	}
    	if(r_galeria.getInteger("niveis",0) == 2 && e_menuFase.getBoolean("BNG2",true)){
    		blocosNiveisGanhos.dispose();
    		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/1.png");
    		paraBlocos = 1;
    		e_menuFase.putBoolean("BNG2",false);
    		e_menuFase.flush();
    	}
    	if(r_galeria.getInteger("niveis",0) == 3 && e_menuFase.getBoolean("BNG3",true)){
    		blocosNiveisGanhos.dispose();
    		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/2.png");
    		paraBlocos = 1;
    		e_menuFase.putBoolean("BNG3",false);
    		e_menuFase.flush();
    	}
    	if(r_galeria.getInteger("niveis",0) == 4 && e_menuFase.getBoolean("BNG4",true)){
    		blocosNiveisGanhos.dispose();
    		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/3.png");
    		paraBlocos = 1;
    		e_menuFase.putBoolean("BNG4",false);
    		e_menuFase.flush();
    	}
    	if(r_galeria.getInteger("niveis",0) == 5 && e_menuFase.getBoolean("BNG5",true)){
    		blocosNiveisGanhos.dispose();
    		blocosNiveisGanhos = new Texture("r-galeria/a-imagens/f-blocosNiveisGanhos/4.png");
    		paraBlocos = 1;
    		e_menuFase.putBoolean("BNG5",false);
    		e_menuFase.flush();
    	}
	}
	
	private void loadBlocosConquistasGanhos(){
		//LÊ OS PONTOS DE TODAS AS FASES DO D_MENUPRINCIPAL E SOMA
		short[] ptsFases = new short[20];
		short ptsFasesTotal = 0;
		for(int i = 0; i < 20; i++){
			ptsFases[i] = (short)d_menuPrincipal.getInteger("ptsFase"+(i+1),0);
			ptsFasesTotal += ptsFases[i];
		}
		//DETERMINA QUANTOS/QUAIS BLOCOS DE BLOCOS DE CONQUISTAS vai MOSTRAR
		blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/0.png");
		if(ptsFasesTotal >= 55 && e_menuFase.getBoolean("BCG1",true)){
			blocosConquistasGanhos.dispose();
			blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/0.png");
			if(paraBlocos == 0){
				paraBlocos = 2;
			}else if(paraBlocos == 1){
				paraBlocos = 3;
			}
			e_menuFase.putBoolean("BCG1",false);
			e_menuFase.flush();
		}
		if(ptsFasesTotal >= 120 && e_menuFase.getBoolean("BCG2",true)){
			blocosConquistasGanhos.dispose();
			blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/1.png");
			if(paraBlocos == 0){
				paraBlocos = 2;
			}else if(paraBlocos == 1){
				paraBlocos = 3;
			}
			e_menuFase.putBoolean("BCG2",false);
			e_menuFase.flush();
		}
		if(ptsFasesTotal >= 230 && e_menuFase.getBoolean("BCG3",true)){
			blocosConquistasGanhos.dispose();
			blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/2.png");
			if(paraBlocos == 0){
				paraBlocos = 2;
			}else if(paraBlocos == 1){
				paraBlocos = 3;
			}
			e_menuFase.putBoolean("BCG3",false);
			e_menuFase.flush();
		}
		if(ptsFasesTotal >= 340 && e_menuFase.getBoolean("BCG4",true)){
			blocosConquistasGanhos.dispose();
			blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/3.png");
			if(paraBlocos == 0){
				paraBlocos = 2;
			}else if(paraBlocos == 1){
				paraBlocos = 3;
			}
			e_menuFase.putBoolean("BCG4",false);
			e_menuFase.flush();
		}
		if(ptsFasesTotal >= 450 && e_menuFase.getBoolean("BCG5",true)){
			blocosConquistasGanhos.dispose();
			blocosConquistasGanhos = new Texture("r-galeria/a-imagens/g-blocosConquistasGanhos/4.png");
			if(paraBlocos == 0){
				paraBlocos = 2;
			}else if(paraBlocos == 1){
				paraBlocos = 3;
			}
			e_menuFase.putBoolean("BCG5",false);
			e_menuFase.flush();
		}
	}
	
	//INPUT
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Flips y, since touch coordinates start at the top and sprite coordinates at the bottom.
		float x2 = x;
		float y2 = Gdx.graphics.getHeight() - y;
		mx = movedor.getX();
		mv = x2 - mx;
		if(paraBlocos == 0){
		  movedorActive = true;
		}
		for(int i = 0; i < 10; i++){//ITERA PRO TOQUE DOS BTN FASES
			// A hit means x lies in [X*(1+c/100), X*(1+c/100) + W*(1+c/100)]. For example, X=20,
			// W=100, calculoX=50 gives 30 to 180. Y is tested the same way.
			if(x2 >= btnFases[i].getX() + btnFases[i].getX() * calculoX/100 &&
			   x2 <= btnFases[i].getX() + btnFases[i].getX() * calculoX/100 + (btnFases[i].getWidth() + btnFases[i].getWidth() * calculoX/100) && 
			   y2 >= btnFases[i].getY() + btnFases[i].getY() * calculoY/100 &&
			   y2 <= btnFases[i].getY() + btnFases[i].getY() * calculoY/100 + (btnFases[i].getHeight() + btnFases[i].getHeight() * calculoY/100)){
				boolean ligadoDesligadoSom = v_configuracoes.getBoolean("ligadoDesligadoSom",true);
				// With no panel open, tapping a reached stage selects it and plays the roll sound.
				// Tapping a locked one shows the message and plays the blocked sound. Stage 1 is
				// never locked. break stops at the first button hit.
				if(paraBlocos == 0){
					if(etapas >= (i + 1)){ 
						bolaPO = (byte)(i + 1);
					}
					menssagemErroPO = (byte)i; 
					if(menssagemErroPO == 0){
						menssagemErroDE = 0; 
						if(ligadoDesligadoSom) sndRolagem.play();
					}else{
						if(etapas >= (i + 1)){
							menssagemErroDE = 0; 
							if(ligadoDesligadoSom) sndRolagem.play();
						}else{ 
							menssagemErroDE = 1;
							if(ligadoDesligadoSom) sndBloqueado.play();
						}
					}
				}
				break;
			}
		}
		// Voltar writes layout 3 and the exit sound flag. Voltar and Jogar only react when no
		// panel is open; otherwise the tap falls through to the btnX test.
		if(x2 >= btnVoltar.getX() + btnVoltar.getX() * calculoX/100 &&
		   x2 <= btnVoltar.getX() + btnVoltar.getX() * calculoX/100 + (btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX/100) && 
		   y2 >= btnVoltar.getY() + btnVoltar.getY() * calculoY/100 &&
		   y2 <= btnVoltar.getY() + btnVoltar.getY() * calculoY/100 + (btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY/100) &&
		   paraBlocos == 0){
			dispose2 = true;
			a_ballTown.putInteger("layout",3);
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}else if(x2 >= btnJogar.getX() + btnJogar.getX() * calculoX/100 &&
				x2 <= btnJogar.getX() + btnJogar.getX() * calculoX/100 + (btnJogar.getWidth() + btnJogar.getWidth() * calculoX/100) && 
				y2 >= btnJogar.getY() + btnJogar.getY() * calculoY/100 &&
				y2 <= btnJogar.getY() + btnJogar.getY() * calculoY/100 + (btnJogar.getHeight() + btnJogar.getHeight() * calculoY/100) &&
				paraBlocos == 0){
			dispose2 = true;
			byte selecionadorFase1 = (byte)s_personagens.getInteger("selecionadorFase1",1);
	    	byte selecionadorFase2 = (byte)s_personagens.getInteger("selecionadorFase2",1);
	    	byte selecionadorFase3 = (byte)s_personagens.getInteger("selecionadorFase3",1);
	    	byte selecionadorFase4 = (byte)s_personagens.getInteger("selecionadorFase4",1);
	    	byte selecionadorFase5 = (byte)s_personagens.getInteger("selecionadorFase5",1);
			// The layout is 3 + 1 + 3*(bolaPO-1) + selecionadorFase for the bolaPO's island; each
			// pair of stages shares one selecionadorFase. For example, bolaPO 4 with
			// selecionadorFase2 = 2 gives 3+10+2 = 15.
			switch (bolaPO) {
			case 1: 
				a_ballTown.putInteger("layout", 3 + (1 + selecionadorFase1));
				a_ballTown.flush();
				break;
			case 2: 
				a_ballTown.putInteger("layout", 3 + (4 + selecionadorFase1));
				a_ballTown.flush();
				break;
			case 3: 
				a_ballTown.putInteger("layout", 3 + (7 + selecionadorFase2));
				a_ballTown.flush();
				break;
			case 4: 
				a_ballTown.putInteger("layout", 3 + (10 + selecionadorFase2));
				a_ballTown.flush();
				break;
			case 5: 
				a_ballTown.putInteger("layout", 3 + (13 + selecionadorFase3));
				a_ballTown.flush();
				break;
			case 6: 
				a_ballTown.putInteger("layout", 3 + (16 + selecionadorFase3));
				a_ballTown.flush();
				break;
			case 7: 
				a_ballTown.putInteger("layout", 3 + (19 + selecionadorFase4));
				a_ballTown.flush();
				break;
			case 8: 
				a_ballTown.putInteger("layout", 3 + (22 + selecionadorFase4));
				a_ballTown.flush();
				break;
			case 9: 
				a_ballTown.putInteger("layout", 3 + (25 + selecionadorFase5));
				a_ballTown.flush();
				break;
			case 10: 
				a_ballTown.putInteger("layout", 3 + (28 + selecionadorFase5));
				a_ballTown.flush();
				break;
			default:
				break;
			}
			a_ballTown.putBoolean("sndEntrando", true);
			a_ballTown.putInteger("mscLigado",2);
			a_ballTown.flush();
		}else if(x2 >= btnX.getX() + btnX.getX() * calculoX/100 &&
				 x2 <= btnX.getX() + btnX.getX()  * calculoX/100+ (btnX.getWidth() + btnX.getWidth() * calculoX/100) && 
				 y2 >= btnX.getY() + btnX.getY() * calculoY/100 &&
				 y2 <= btnX.getY() + btnX.getY() * calculoY/100 + (btnX.getHeight() + btnX.getHeight() * calculoY/100)){
			// btnX turns a combined panel (3) into the achievements panel (2). A single panel
			// closes to 0 with mscLigado set to 1. The exit sound flag is raised in every case.
			if(paraBlocos != 0){
				switch (paraBlocos) {//VERIFICA SE ESTAÁ EM BLOCOS DE NIVÉIS, CONQUISTAS OU AMBOS
			    case 1: 
			    	paraBlocos = 0;
			    	a_ballTown.putInteger("mscLigado",1);
			    	break;
			    case 2: 
			    	paraBlocos = 0;
			    	a_ballTown.putInteger("mscLigado",1);
			    	break;
			    case 3: 
			    	paraBlocos = 2;
			    	break;
			    default:
			    	break;
			    }
				a_ballTown.putBoolean("sndSaindo", true);
				a_ballTown.flush();
			}
		}
		return false;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		movedorActive = false;
		return false;
	}
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		// Uses the raw x without calculoX scaling. The new X may leave the range; render clamps it
		// on the next frame.
		if(movedorActive) movedor.setX(x - mv);
		return false;
	}
	@Override
	public boolean keyDown(int keycode) {
		// Works like Voltar when no panel is open and like btnX otherwise, and sets sndSaindo in
		// both cases. Returning false leaves the key unmarked as handled.
		if(keycode == Keys.BACK){//BOTAO "BACK" DO ANDROID
			if(paraBlocos == 0){
				dispose2 = true;
				a_ballTown.putInteger("layout",3);
				a_ballTown.flush();
			}else{
				switch (paraBlocos) {//VERIFICA SE ESTAÁ EM BLOCOS DE NIVÉIS, CONQUISTAS OU AMBOS
				case 1: 
					paraBlocos = 0;
					a_ballTown.putInteger("mscLigado",1);
					break;
				case 2: 
					paraBlocos = 0;
					a_ballTown.putInteger("mscLigado",1);
					break;
				case 3: 
					paraBlocos = 2;
					break;
				default:
					break;
				}
			}
			a_ballTown.putBoolean("sndSaindo", true);
			a_ballTown.flush();
		}
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {return false;}
	@Override
	public boolean scrolled(float amountX, float amountY) {return false;}
	@Override
	public boolean keyTyped(char character) {return false;}
	@Override
	public boolean keyUp(int keycode) {return false;}
}
