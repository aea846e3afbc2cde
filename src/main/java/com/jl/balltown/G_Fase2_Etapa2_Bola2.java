/*
 * Runs one side-scrolling stage in which a ball, steered only by taps, must jump over scripted
 * obstacles, collect diamonds and capsules and reach a flagpole. The owner calls onRender(batch)
 * every frame. When load is set, that call first rebuilds every sprite, atlas, sound and
 * preference handle through load(); render() then draws the scene and hands off to obstaculos()
 * for scrolling and wave layout and to bolas() for the ball's physics and collisions. The flags
 * inicioDoJogo, pauseActive, fimDeJogoActive, colidiuPause and venceu are shared by all these
 * methods and gate movement, and obstaculosContage both drives the progress bar and picks when the
 * next wave is laid out. The input handlers restart the stage by setting load and calling
 * dispose(), and leave it by setting dispose2.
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

public class G_Fase2_Etapa2_Bola2 implements InputProcessor {
    
    //Preferências:
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;//Preferências;
    
    //Bool de Load:
    protected boolean load;//Boolean: Responsável por carregar o que vai ser exibido na tela;
    
    //Bool de Dispose2:
    protected boolean dispose2;//Boolean: Usado para trocar de tela; 
    
    //Outros:
    private float ligadoDesligadoMusica, ligadoDesligadoSom;
    /**
     * Applied once per frame, not scaled by delta time. The ground, obstacles, capsules, diamonds,
     * the pole and the ball's final exit all use it, so they keep the same relative spacing.
     */
    private byte velocidade;//Velocidade em pixels do deslocamento;
    /**
     * Seconds counted only while the flag sits exactly at Y 340; once past 3 the screen switch and
     * score saves run.
     */
    private float venceu2;//Objetivo: Aguardar um tempo antes de trocar de tela; 
    
    //Bools Extras:
    private boolean inicioDoJogo, venceu, pauseActive, fimDeJogoActive, colidiuPause;
    
    //Métodos de "ActiveLoop":
    protected void onRender(SpriteBatch batch) { //Responsável por criar o render de imagens ou outras funções;
        // The load check comes before render so that the first frame, and the first frame after a
        // restart (whose assets dispose() has just freed), draws only freshly created objects.
        if (load) { //Função para carregar ou reiniciar alguns itens visuais;
            load(); //Load(); Responsável por carregar e ser reiniciado;
            // Always ends false here, because this line runs only when load was true.
            load = !load; //Load = Load!
        }
        render(batch); //Render(); Responsável por criar o render de imagens ou outras funções;
    }//Fim do método onRender;
    
    /**
     * Builds the whole stage from scratch and resets every counter and flag, so each call
     * allocates a new set of textures, atlases and sounds. The previous set has to be released by
     * dispose() first, which is how the restart path in touchDown pairs them. It also registers
     * this object as the input processor, so touches reach touchDown from then on.
     */
    private void load() {
        
        //Define esta classe como InputProcessor:
        Gdx.input.setInputProcessor(this);
        
        //Preferências:
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        
        //Booleanos:
        inicioDoJogo = true;
        // Clearing venceu and starting in the intro state means nothing scrolls and the ball does
        // not fall until the first tap.
        venceu = false;
        
        //Variáveis Extras:
        velocidade = 8;
        
        // Cleared here so that, after a restart from the game-over menu, scrolling and obstacle
        // movement are no longer frozen.
        colidiuPause = false;

        //Tela Escura:
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Stretched to 1000 by 600, the screen space that all the hard-coded positions in this
        // class assume. It is drawn only while inicioDoJogo is true.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);

        //Dedo:
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        // Seconds into the finger animation loop; render() advances it only during the intro.
        dedoDE = 0;
        
        //Cenário:
        cenario1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/0.png"));
        // cenario1 never moves. cenario2 and cenario3 are 2000 wide, start at 0 and 2000, and
        // leapfrog each other in render().
        cenario1.setPosition(0, 0);
        
        cenario2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/1.png"));
        cenario2.setPosition(0, 0);
        
        cenario3 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/a-cenario/2.png"));
        cenario3.setPosition(2000, 0);
        
        //Diamante:
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        
        fntContagem = new BitmapFont(Gdx.files.internal("g-fase2/a-parte1/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once with the single character "0". Both menus use this width to center the
        // icon and count around X 500, so a count with more digits extends further right instead
        // of being recentered.
        glyphLayout.setText(fntContagem, "0");
        
        // A short counter. The HUD, both menus and the ptsFase4 best score all read it.
        diamantesContagem = 0;
        
        //Barra da Fase:
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        
        //Bola da Barra:
        bolaBarraTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // Start of the progress bar. render() overwrites X every frame with 2.9 *
        // obstaculosContage + 236.5, while Y stays at 462.5.
        bolaBarraSP.setPosition(236.5f, 462.5f);
        bolaBarraDE = 0;
        
        //Botão Pause:
        btnPause = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/b-pause/0.png"));
        btnPause.setPosition(900, 490);
        
        // These starting button positions are the pause-menu layout. fimDeJogoActive() moves two
        // of the buttons and pauseActive() moves them back each time it draws.
        pauseActive = false;
        
        cenarioPause = new Texture("g-fase2/a-parte1/a-imagens/b-pause/1.png");
        
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        
        fimDeJogoActive = false;
        
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        
        //Bola:
        bolas = 1;
        
        // bolaY is the bottom of whichever ball sprite is active. The normal sprite starts at 76 +
        // 175 = 251, which equals the floor over chao1 at Y -100 (-100 + 351), so the intro shows
        // the ball resting on the ground.
        bolaY = 76;
        bolaV = 0;
        // The velocity is subtracted from bolaY, so a negative value moves the ball up. Starting
        // at -12.5 and gaining 0.5 per frame, a jump rises 12.5, 12, ..., 0.5 over 25 frames, an
        // apex of 162.5 pixels before the fall begins.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        // bolaPulos1 counts taps since the last floor contact and allows two (a double jump).
        // bolaPulos2 is true while a finger is down, which makes every landing rebound at once.
        bolaPulos1 = 0;
        bolaPulos2 = false;
        
        bolaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192, bolaY + 175); //Inserindo a coordenada Y;
        bolaDE = 0;
        
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // bolas() moves the collider to bolaSP.x + 20, bolaY + 5 every frame. Only its size from
        // here matters, because rectangleBola keeps that size and later receives only new
        // positions.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        
        rectangleBola = new Rectangle();
        // Width and height are taken once from the collider texture; from then on only setPosition
        // is applied, in bolas().
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        
        bolaGrandeTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY); //Inserindo a coordenada Y;
        bolaGrandeDE = 0;
        
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        
        bolaPequenaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY); //Inserindo a coordenada Y;
        bolaPequenaDE = 0;
        
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        
        bolaDestruidaTA = new TextureAtlas("g-fase2/a-parte1/a-imagens/c-bolas/b-bola2/d-destruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Kept off-screen at X -61 until a collision moves it to X 181, near the ball, where the
        // burst animation plays.
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        
        //Obstáculos:
        
        //Obstáculos Comuns:
        obstaculosEtapas = 1;
        obstaculosContage = 0;

        //Obstáculo 1:
        obstaculo1 = new Sprite[20];
        // Each of the 20 sprites loads its own texture from the same file. X -42 is this type's
        // parking value: obstaculos() moves a sprite only while its X is above -42, so a sprite
        // placed here stays still until a wave script repositions it.
        for (int i = 0; i < 20; i++) {

             obstaculo1[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/0.png"));
             obstaculo1[i].setPosition(-42, 88); //Inserindo a coordenada Y;

        }

        // The rectangles take the sprites' sizes once; obstaculos() then only moves them along
        // with their sprites, while scrolling.
        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {

             rectangleObstaculo1[i] = new Rectangle();
             rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());

        }

        // A true flag marks a sprite that has already added to obstaculosContage on its current
        // pass. It is cleared when the sprite parks, so a reused sprite scores again.
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {

             obstaculos1PTS[i] = false;

        }

        //Obstáculo 2:
        obstaculo2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {

             obstaculo2[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/1.png"));
             // Parking X for this type is -83, the value obstaculos() compares against before
             // moving it.
             obstaculo2[i].setPosition(-83, 86); //Inserindo a coordenada Y;

        }

        rectangleObstaculo2 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {

             rectangleObstaculo2[i] = new Rectangle();
             rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());

        }

        obstaculos2PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {

             obstaculos2PTS[i] = false;

        }

        //Obstáculo 3:
        obstaculo3 = new Sprite[20];
        for (int i = 0; i < 20; i++) {

            obstaculo3[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/2.png"));
            // Parking X for this type is -148.
            obstaculo3[i].setPosition(-148, 88); //Inserindo a coordenada Y;

        }

        rectangleObstaculo3 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {

             rectangleObstaculo3[i] = new Rectangle();
             rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());

        }

         obstaculos3PTS = new boolean[20];
         for (int i = 0; i < 20; i++) {

              obstaculos3PTS[i] = false;

         }

         //Obstáculo 4:
         obstaculo4 = new Sprite[6];
         for (int i = 0; i < 6; i++) {

              obstaculo4[i] = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/3.png"));
              // Parking X for the platforms is -131.
              obstaculo4[i].setPosition(-131, 88); //Inserindo a coordenada Y;

         }

         rectangleObstaculo4 = new Rectangle[6];
         for (int i = 0; i < 6; i++) {

              rectangleObstaculo4[i] = new Rectangle();
              rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());

         }

         obstaculos4PTS = new boolean[6];
         for (int i = 0; i < 6; i++) {

              obstaculos4PTS[i] = false;

         }

         //Obstáculo 5:
         obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
         // A single hazard that render() realigns to chao2's left edge on every scrolling frame;
         // here it only gets a starting rectangle.
         obstaculo5.setPosition(-25, 0);

         rectangleObstaculo5 = new Rectangle();
         rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());
        
        //Cápsula Normal:
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // The capsules share the parking value -68. obstaculos() moves one only while its X is
        // above -68, and a pickup in bolas() sends it back to -68, which stops it.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        
        //Cápsula Maior:
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        
        //Cápsula Menor:
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        
        //Diamante do Retorno Comum:
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        // One animated sprite that render() draws at every diamantes2 position. The diamantes2
        // sprites supply only positions and collision sizes.
        diamantesDE = 0;
        
        //Diamante do Extra:
        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {

             diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
             // Parked at X -42 and below the screen. As with obstacles, a diamond moves only while
             // its X is above -42, and collecting it resets X to -42.
             diamantes2[i].setPosition(-42, -45);

        }

        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {

             rectangleDiamante[i] = new Rectangle();
             rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());

        }
          
        //Poste e Bandeira:
        poste = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/0.png"));
        // The pole waits at the right edge and slides in only after the last wave is cleared; the
        // flag is drawn 20 pixels to its right, starting low at Y 80.
        poste.setPosition(1000, 84);
        
        bandeira = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/e-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);
        
        // Both are set during the finish: paraPoste by obstaculos() once the last obstacle parks,
        // paraBandeira once the ball passes X 725.
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0;
        
        //Chão:
        pchao = 1;
        
        chao1 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/0.png"));
        // At Y -100 the floor over this tile is -100 + 351 = 251; the stage scripts later lower
        // tiles to -275, which gives a floor at 76.
        chao1.setPosition(0, -100);
        
        chao2 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/f-chao/1.png"));
        // Starts one tile width to the right so the two 2000-wide ground tiles cover the screen
        // end to end.
        chao2.setPosition(2000, -100);
        
        chao2Rectangle = new Rectangle();
        // Fixed at 2000 by 400 instead of the texture's size. bolas() uses the chao2 floor height
        // whenever the ball's collider overlaps it, and chao1's height otherwise.
        chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 400);
        
        //Som e Música:
        if (v_configuracoes.getBoolean("ligadoDesligadoSom",true)) {

            ligadoDesligadoSom = 1;

        } else {

            ligadoDesligadoSom = 0;

        }

        if (v_configuracoes.getBoolean("ligadoDesligadoMusica",true)) {

            ligadoDesligadoMusica = 1;

        } else {

            ligadoDesligadoMusica = 0;

        }
        
        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndQuicando.mp3"));
        // psndQuicando arms a single bounce sound after a manual jump, and psndDestruicao makes
        // the destruction sound play once per destruction.
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("g-fase2/a-parte1/c-sons/sndDestruicao2.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        
        mscFase2 = Gdx.audio.newMusic(Gdx.files.internal("g-fase2/a-parte1/c-sons/mscFase2.mp3"));
        // Looping music. It starts only on the first tap (or on resume), and is paused, stopped or
        // replaced by the flag sound as the state changes.
        mscFase2.setLooping(true);
        mscFase2.setVolume(ligadoDesligadoMusica);
        
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        // Music rather than Sound, but its volume uses the sound switch, not the music switch.
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
        
        //Show Intestitial Ad:
        a_ballTown.putInteger("showInterstitialAd", (byte)((byte)(a_ballTown.getInteger("showInterstitialAd")) + 1));
        a_ballTown.flush(); //Atualização dos dados contidos em "A_BallTown";
        
    }//Fim de load;
    
    /**
     * Releases every texture, atlas, font and audio object that load() created. Nothing may be
     * drawn between this call and the next load(); in the restart branch of touchDown, load is set
     * just before this call, so the next onRender rebuilds everything before render() runs.
     */
    protected void dispose() {
        
        // A byte counter is enough because the largest array here has 20 elements.
        byte i;
        
        telaEscura.getTexture().dispose();
        
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        cenario3.getTexture().dispose();
        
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
        
        // The first three obstacle arrays share one loop because each has 20 elements; the
        // platforms need their own loop of 6.
        for (i = 0; i < 20; i++) {
            
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
            
        }//Fim do For;
        
        for (i = 0; i < 6; i++) {
            
            obstaculo4[i].getTexture().dispose();
            
        }//Fim do For;
        
        obstaculo5.getTexture().dispose();
        
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        
        // Each diamond sprite owns a separate texture, so all 20 are released one by one.
        for (i = 0; i < 20; i++) {
            
            diamantes2[i].getTexture().dispose();
            
        }//Fim do For;
        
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
        
        mscFase2.dispose();
        
        sndMastroEBandeira.dispose();
        
    }//Fim do método Dispose;
    
    /**
     * Draw order sets the layering: background, HUD and bar, obstacles, capsules, diamonds, pole
     * and flag, ground, ball, then the intro overlay and finally whichever menu is open on top.
     * Each frame it also scrolls the background and ground, swaps ground heights and advances the
     * finish sequence.
     */
    private void render(SpriteBatch batch) {
        
        byte i;
        float deltaTime;
        
        //Render do Background:
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario2, cenario2.getX(), cenario2.getY());
        batch.draw(cenario2, cenario3.getX(), cenario3.getY());
        
        // The background scrolls only during active play, at 0.5 pixel per frame against 8 for the
        // ground, so it moves much more slowly than the foreground.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
            cenario2.translateX(-0.5f);
            cenario3.translateX(-0.5f);
            
        }//Fim do If;
          
        // Wraparound for the two 2000-wide layers. When cenario2 reaches -2000, cenario3 has moved
        // from 2000 to 0, so placing cenario2 at 2000 puts it right behind cenario3 again.
        if (cenario2.getX() <= -2000) {
            
            cenario2.setX(2000);
            
        }//Fim do If;
        
        if (cenario3.getX() <= -2000) {
            
            cenario3.setX(2000);
            
        }//Fim do If;
        
        //Render da Contagem de Diamantes:
        if (!inicioDoJogo) {
            
            // The HUD count is hidden while a menu is open, because both menus draw their own
            // centered count.
            if (!pauseActive && !fimDeJogoActive) {
                
                batch.draw(iconeDiamante, -8, 488);
        
                fntContagem.draw(batch, "" + diamantesContagem, 73, 547);
                
            }//Fim do If;
            
            //Render da Barra da Fase:
            batch.draw(barraDaFase, 271, 490);
        
            bolaBarraSP.draw(batch);
            
            // Stops the bar ball animation while a menu is open; it is still drawn, just frozen.
            if (!pauseActive && !fimDeJogoActive) {
                
                deltaTime = Gdx.graphics.getDeltaTime();

                bolaBarraDE = bolaBarraDE + deltaTime;

            }//Fim do If;

            // Four frames of 0.15 s each. On the frame the timer passes 0.6 it resets to 0 without
            // changing the region, so frame 3 lasts one extra frame.
            if (bolaBarraDE <= 0.15f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));

            } else if (bolaBarraDE <= 0.3f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));

            } else if (bolaBarraDE <= 0.45f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));

            } else if (bolaBarraDE <= 0.6f) {

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));

            } else {

                bolaBarraDE = 0;

            }//Fim do If - Else If - Else;

            // Progress follows the count of obstacles passed: 0 gives 236.5, 20 gives 294.5, and
            // the final count 143 gives 236.5 + 414.7 = 651.2.
            bolaBarraSP.setX(2.9f * obstaculosContage + 236.5f);
            
            //Render do Botão Pause:
            if (!pauseActive && !fimDeJogoActive) {
                
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());

            }//Fim do If;
            
        }//Fim do If;
        
        //Render dos Obstáculos:
        obstaculos(batch);
        
        //Render da Cápsula Normal:
        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // No flag gates the capsule animation, so capsules keep animating during the intro, pause
        // and game over.
        deltaTime = Gdx.graphics.getDeltaTime();
        capsulaNormalDE = capsulaNormalDE + deltaTime;
        // Eight frames of 0.1 s, then the empty branch holds frame 7 from 0.8 to 0.9 s before the
        // timer resets.
        if (capsulaNormalDE <= 0.1f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
            
        } else if (capsulaNormalDE <= 0.2f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
            
        } else if (capsulaNormalDE <= 0.3f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
            
        } else if (capsulaNormalDE <= 0.4f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
            
        } else if (capsulaNormalDE <= 0.5f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
            
        } else  if (capsulaNormalDE <= 0.6f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
            
        } else if (capsulaNormalDE <= 0.7f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
            
        } else if (capsulaNormalDE <= 0.8f) {
            
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
            
        } else if (capsulaNormalDE <= 0.9f) {
            
        } else {
            
            capsulaNormalDE = 0;
            
        }//Fim do If - Else;
        // Only the position follows the sprite; the size was fixed in load() from region 0.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        
        //Render da Cápsula Maior:
        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        deltaTime = Gdx.graphics.getDeltaTime();
        capsulaMaisDE = capsulaMaisDE + deltaTime;
        // Same eight-frame cycle and hold as the normal capsule, with its own timer.
        if (capsulaMaisDE <= 0.1f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
            
        } else if (capsulaMaisDE <= 0.2f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
            
        } else if (capsulaMaisDE <= 0.3f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
            
        } else if (capsulaMaisDE <= 0.4f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
            
        } else if (capsulaMaisDE <= 0.5f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
            
        } else  if (capsulaMaisDE <= 0.6f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
            
        } else if (capsulaMaisDE <= 0.7f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
            
        } else if (capsulaMaisDE <= 0.8f) {
            
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
            
        } else if (capsulaMaisDE <= 0.9f) {
            
        } else {
            
            capsulaMaisDE = 0;
            
        }//Fim do If - Else;
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        
        //Render da Cápsula Menor:
        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        deltaTime = Gdx.graphics.getDeltaTime();
        capsulaMenosDE = capsulaMenosDE + deltaTime;
        // Same eight-frame cycle again, with its own timer.
        if (capsulaMenosDE <= 0.1f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
            
        } else if (capsulaMenosDE <= 0.2f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
            
        } else if (capsulaMenosDE <= 0.3f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
            
        } else if (capsulaMenosDE <= 0.4f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
            
        } else if (capsulaMenosDE <= 0.5f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
            
        } else  if (capsulaMenosDE <= 0.6f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
            
        } else if (capsulaMenosDE <= 0.7f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
            
        } else if (capsulaMenosDE <= 0.8f) {
            
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
            
        } else if (capsulaMenosDE <= 0.9f) {
            
        } else {
            
            capsulaMenosDE = 0;
            
        }//Fim do If - Else;
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        
        //Render do Diamante do Retorno Comum e do Extra:
        for (i = 0; i < 20; i++) {

             // The same animated sprite is drawn at all 20 positions, so every diamond shows the
             // same frame. Parked diamonds sit at Y -45, below the screen.
             batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());

        }//Fim do For;
        
        deltaTime = Gdx.graphics.getDeltaTime();
        diamantesDE = diamantesDE + deltaTime;
        // Two frames of 0.25 s, then a hold of frame 1 until 0.75 s before the timer resets; like
        // the capsules, this also runs during pause.
        if (diamantesDE <= 0.25f) {
            
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
            
        } else if (diamantesDE <= 0.5f) {
            
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
            
        } else if (diamantesDE <= 0.75f) {
            
        } else {
            
            diamantesDE = 0;
            
        }//Fim do If - Else;
        
        for (i = 0; i < 20; i++) {

             // The rectangles are updated after obstaculos() has moved the diamonds, so bolas()
             // tests against this frame's positions.
             rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        }//Fim do For;
        
        //Render do Poste e Bandeira:
        batch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());
        
        // The pole slides left 8 pixels a frame and is snapped to 725 if it overshoots. From 1000
        // it reaches 728 after 34 frames, 720 on the next and then exactly 725. obstaculos()
        // compares for exactly 725 before setting venceu, so the snap is needed.
        if (paraPoste) {
            
            if (poste.getX() > 725) {
                
                poste.translateX(-velocidade);
                
            } else if (poste.getX() < 725) {
                
                poste.setX(725);
                
            }//Fim do If - Else If;
            
        }//Fim do If;
        
        // The flag rises 2.5 pixels a frame from 80, reaching exactly 340 after 104 frames (260 /
        // 2.5), so the equality branch is reached. An open pause menu holds it in place.
        if (paraBandeira && !pauseActive) {
            
            if (bandeira.getY() < 340) {
                
                bandeira.translateY(2.5f);
                
            } else if (bandeira.getY() > 340) {
                
                bandeira.setY(340);
                
            } else if (bandeira.getY() == 340) {
                
                venceu2 = venceu2 + Gdx.graphics.getDeltaTime();

                // Three seconds after the flag tops out, dispose2 and layout 4 are set, and the
                // best score and unlock are saved in the same frame.
                if (venceu2 > 3) {
                    
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
                    
                    // Replaces the stored best only when this run collected more diamonds; the
                    // default 0 means a first win always writes.
                    if ((short) d_menuPrincipal.getInteger("ptsFase4", 0) < diamantesContagem) {

                        d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                        d_menuPrincipal.flush();

                    }//Fim do If;
                    
                    // Raises etapas only from 4 to 5, so a replay never lowers a higher stored
                    // value.
                    if ((byte) e_menuFase.getInteger("etapas", 1) == 4) {

                        e_menuFase.putInteger("etapas", 5);
                        e_menuFase.flush();

                    }//Fim do If;

                }//Fim do If;
                
            }//Fim do If - Else If;
            
        }//Fim do If;
        
        //Render do Chão:
        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());
        
        // The ground and the ground-tied hazard move only during active play, and so does
        // chao2Rectangle, so the chao2 floor test in bolas() stays aligned with what is drawn.
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            
            // Follows chao2's left edge: with chao2 at X 500 and Y -100 the hazard sits at 487.5,
            // -165, and at chao2 Y -275 it drops to -340.
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());
            
        }//Fim do If;
        
        // Leapfrog like the background: the tile reaching -2000 moves 2000 to the right of the
        // other. At step 3 of pchao, chao1 is raised back to -100 as it wraps, and pchao moves on
        // to 4.
        if (chao1.getX() <= -2000) {
            
            chao1.setX(chao2.getX() + 2000);
            
            if (pchao == 3) {
                
                chao1.setY(-100);
                pchao++;
                
            }//Fim do If;
            
        }//Fim do If;
        
        if (chao2.getX() <= -2000) {
            
            chao2.setX(chao1.getX() + 2000);
            
            // Once a stage script has lowered chao1, chao2 is lowered to match at its next wrap
            // (only at step 1 of pchao), so both tiles share the new floor height.
            if (pchao == 1 && chao1.getY() == -275) {
                
                chao2.setY(-275);
                pchao++;
                
            }//Fim do If;
            
        }//Fim do If;
        
        //Render das Bolas:
        bolas(batch);
        
        //Render da Animação Inicial:
        if (inicioDoJogo) {
            
            //Tela Escura:
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(),
                       0, 0, telaEscura.getWidth(), telaEscura.getHeight(),
                       telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            
            //Dedo:
            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            
            // Three finger frames of 0.25 s, then frame 2 is held until 1 s, and only while the
            // intro overlay shows.
            deltaTime = Gdx.graphics.getDeltaTime();
            dedoDE = dedoDE + deltaTime;
            if (dedoDE <= 0.25f) {
                
                dedoSP.setRegion(dedoTA.findRegion("0"));
                
            } else if (dedoDE <= 0.5f) {
                
                dedoSP.setRegion(dedoTA.findRegion("1"));
                
            } else if (dedoDE <= 0.75f) {
                
                dedoSP.setRegion(dedoTA.findRegion("2"));
                
            } else if (dedoDE <= 1) {
                
            } else {
                
                dedoDE = 0;
                
            }//Fim do If - Else;
            
        }//Fim do If;
        
        // Menus are drawn last so they cover the whole scene; touchDown relies on the button
        // positions they set here.
        if (pauseActive) {
            
            pauseActive(batch);
            
        }//Fim do If;
        
        if (fimDeJogoActive) {
            
            fimDeJogoActive(batch);
            
        }//Fim do If;
        
    }//Fim do Método Render;
    
    /**
     * bolas selects the ball state: 1 normal, 2 big, 3 small, 4 destroyed. Capsules switch among 1
     * to 3 and any hazard switches to 4, which nothing in this class leaves except a reload.
     */
    private byte bolas, bolaPulos1;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;
    /**
     * All three forms share bolaY and bolaV, so switching form keeps the height and the vertical
     * speed unchanged.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena;
    private boolean bolaPulos2, psndQuicando, psndDestruicao;
    /**
     * Each frame, for the active form: draw it, advance its animation, apply gravity, resolve
     * landing on platforms or ground, cap the height, move the collider, then test hazards,
     * capsules and diamonds. The landing tests use the collider from the previous frame, because
     * it is moved only after them.
     */
    private void bolas(SpriteBatch batch) {
        
        byte i;
        float deltaTime;
        
        //Render das Bolas:
        switch (bolas) {
                
            case 1:
                
                //Bola:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                deltaTime = Gdx.graphics.getDeltaTime();
                // Animation and physics both stop during the intro and pause, which freezes the
                // ball in mid-air when paused.
                if (!inicioDoJogo && !pauseActive) {

                    bolaDE = bolaDE + deltaTime;

                }//Fim do If;

                if (bolaDE <= 0.15f) {

                    bolaSP.setRegion(bolaTA.findRegion("0"));

                } else if (bolaDE <= 0.3f) {

                    bolaSP.setRegion(bolaTA.findRegion("1"));

                } else if (bolaDE <= 0.45f) {

                    bolaSP.setRegion(bolaTA.findRegion("2"));

                } else if (bolaDE <= 0.6f) {

                    bolaSP.setRegion(bolaTA.findRegion("3"));

                } else {

                    bolaDE = 0;

                }//Fim do If - Else If;

                // Euler step: position first, then velocity. For example, bolaV = 2 moves the ball
                // down 2 pixels this frame and next frame's step will be 2.5.
                if (!inicioDoJogo && !pauseActive) {

                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }//Fim do If;
                
                // For each platform the collider overlaps horizontally while the sprite is at
                // least 31 above the platform's Y, the ball is lifted to Y + 52 (a platform at 180
                // gives 232). Otherwise the chao2 floor or the chao1 floor applies. These branches
                // run once per platform, and every clamp only raises bolaY, so the highest
                // applicable floor wins.
                for (i = 0; i < 6; i++) {

                    if ((rectangleBola.getX() + rectangleBola.getWidth()) >= rectangleObstaculo4[i].getX()
                    && rectangleBola.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                    && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {

                        // Only a ball below the landing height is corrected, so a ball rising past
                        // the platform top is left alone.
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {

                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            bolaPulos1 = 0;

                            // A finger still held makes the landing rebound straight into a new
                            // jump with both sounds; otherwise a pending bounce sound from a
                            // manual jump plays once.
                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;
                                
                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (rectangleBola.overlaps(chao2Rectangle)) {

                        // The chao2 floor applies whenever the collider overlaps chao2's 2000 by
                        // 400 rectangle, which lets the two ground tiles sit at different heights.
                        if (bolaY < chao2.getY() + 351) {

                            bolaY = chao2.getY() + 351;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                                
                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;

                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (bolaY < chao1.getY() + 351) {

                        // The fallback floor for every other position is chao1's height: 251 at Y
                        // -100, 76 at Y -275.
                        bolaY = chao1.getY() + 351;
                        bolaPulos1 = 0;

                        if (bolaPulos2) {

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom / 2);

                        } else if (psndQuicando) {

                            sndQuicando.play(ligadoDesligadoSom / 2);
                            psndQuicando = false;

                        }//Fim do If - Else If;

                    }//Fim do If - Else If - Else If;

                }//Fim do For;
                
                // Caps the height so the top of the sprite stays at or below Y 610.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    				
                    bolaY = 610 - bolaSP.getHeight();

                }//Fim do If;
                bolaSP.setY(bolaY);
                
                // The collider is offset 20 right and 5 up from the sprite, so the hit box sits
                // inside the drawn ball.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                
                //Colisão com o Obstáculo Comum:
                for (i = 0; i < 20; i++) {
                    
                    //Colisão com Obstáculo Comum 1:
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        
                        // Any overlap with a hazard switches to the destroyed state from the next
                        // frame. The burst sprite is placed at X 181, 23 below bolaY, to cover the
                        // ball. The rest of this frame's checks still run with the old collider.
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 2:
                    else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 3:
                    else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                        
                    }//Fim do Obstáculo;
                    
                    else if (rectangleBola.overlaps(rectangleObstaculo5)) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 23);
                        
                    }//Fim do If;
                    
                }//Fim do For;
                
                //Colisão com as Cápsulas:
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    
                    // Every pickup copies bolaY into all three sprites so the form drawn next
                    // frame starts at the same height. Parking the capsule at -68 stops its
                    // movement and takes it out of reach.
                    bolas = 1;
                    
                    capsulaNormalSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                    
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    
                    // The larger capsule switches to the big form, whose landing, ceiling and
                    // collider offsets differ (see case 2).
                    bolas = 2;
                    
                    capsulaMaisSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMais.play(ligadoDesligadoSom);
                    
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    
                    // The smaller capsule switches to the small form (case 3).
                    bolas = 3;
                    
                    capsulaMenosSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                    
                }//Fim do If - Else If - Else If;
                
                //Colisão com os Diamantes:
                for (i = 0; i < 20; i++) {
                    
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        
                        // Moving the diamond to -42 parks it, so it no longer scrolls and is
                        // counted only once.
                        diamantes2[i].setX(-42);
                        
                        diamantesContagem++;
                        
                        sndDiamantes.play(ligadoDesligadoSom);
                        
                    }//Fim do If;
                    
                }//Fim do For;
                
                break;
                
            case 2:
                
                //Bola Grande:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                
                deltaTime = Gdx.graphics.getDeltaTime();
                if (!inicioDoJogo && !pauseActive) {

                    // The big form has its own animation timer, so switching forms restarts
                    // nothing.
                    bolaGrandeDE = bolaGrandeDE + deltaTime;

                }//Fim do If;

                if (bolaGrandeDE <= 0.15f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));

                } else if (bolaGrandeDE <= 0.3f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));

                } else if (bolaGrandeDE <= 0.45f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));

                } else if (bolaGrandeDE <= 0.6f) {

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));

                } else {

                    bolaGrandeDE = 0;

                }//Fim do If - Else If;

                if (!inicioDoJogo && !pauseActive) {

                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }//Fim do If;
                
                for (i = 0; i < 6; i++) {

                    if ((rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth()) >= rectangleObstaculo4[i].getX()
                    && rectangleBolaGrande.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                    && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {

                        // Big form: lands 38 above a platform's Y instead of 52, so that at a
                        // platform Y of 180 it rests at 218.
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {

                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;
                                
                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (rectangleBolaGrande.overlaps(chao2Rectangle)) {

                        // Big form ground offset 338 instead of 351: floors at 238 over a tile at
                        // -100 and at 63 over a tile at -275.
                        if (bolaY < chao2.getY() + 338) {

                            bolaY = chao2.getY() + 338;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                                
                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;

                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (bolaY < chao1.getY() + 338) {

                        bolaY = chao1.getY() + 338;
                        bolaPulos1 = 0;

                        if (bolaPulos2) {

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom / 2);

                        } else if (psndQuicando) {

                            sndQuicando.play(ligadoDesligadoSom / 2);
                            psndQuicando = false;

                        }//Fim do If - Else If;

                    }//Fim do If - Else If - Else If;

                }//Fim do For;
                
                // The big form caps at 622.5 minus its sprite height instead of 610.
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    				
                    bolaY = 622.5f - bolaGrandeSP.getHeight();

                }//Fim do If;
                bolaGrandeSP.setY(bolaY);
                
                // The big collider is offset 43 right and 23 up from the sprite.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                
                //Colisão com os Obstáculos Comuns:
                for (i = 0; i < 20; i++) {

                    //Colisão com o Obstáculo Comum 1:
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        
                        bolas = 4;
                        // The burst is placed 3 above bolaY for this form, against 23 below for
                        // the normal one.
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 2:
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 3:
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                        
                    }//Fim do Obstáculo;
                    
                    else if (rectangleBolaGrande.overlaps(rectangleObstaculo5)) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY + 3);
                        
                    }//FIm do If;
                    
                }//Fim do For
                
                //Colisão com as Cápsulas:
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    
                    bolas = 1;
                    
                    capsulaNormalSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                    
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    
                    bolas = 2;
                    
                    capsulaMaisSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMais.play(ligadoDesligadoSom);
                    
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    
                    bolas = 3;
                    
                    capsulaMenosSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                    
                }//Fim do If - Else If - Else If;
                
                //Colisão com os Diamantes:
                for (i = 0; i < 20; i++) {
                    
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        
                        diamantes2[i].setX(-42);
                        
                        diamantesContagem++;
                        
                        sndDiamantes.play(ligadoDesligadoSom);
                        
                    }//Fim do If;
                    
                }//Fim do For;
                
                break;
                
            case 3:
                
                //Bola Pequena:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());

                if (!inicioDoJogo && !pauseActive) {

                    // The small form reads delta time inline, with the same freeze during the
                    // intro and pause.
                    bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();

                }//Fim do If;

                if (bolaPequenaDE <= 0.15f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));

                } else if (bolaPequenaDE <= 0.3f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));

                } else if (bolaPequenaDE <= 0.45f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));

                } else if (bolaPequenaDE <= 0.6f) {

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));

                } else {

                    bolaPequenaDE = 0;

                }//Fim do If - Else If;

                if (!inicioDoJogo && !pauseActive) {

                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }//Fim do If;
                
                for (i = 0; i < 6; i++) {

                    // Small form: counts as above a platform from 25 above its Y and lands at Y +
                    // 30, so that at a platform Y of 180 it rests at 210.
                    if ((rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth()) >= rectangleObstaculo4[i].getX()
                    && rectangleBolaPequena.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                    && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {

                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {

                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);

                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;
                                
                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (rectangleBolaPequena.overlaps(chao2Rectangle)) {

                        // Small form ground offset 333: floors at 233 over a tile at -100 and at
                        // 58 over a tile at -275.
                        if (bolaY < chao2.getY() + 333) {

                            bolaY = chao2.getY() + 333;
                            bolaPulos1 = 0;

                            if (bolaPulos2) {

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom / 2);
                                
                            } else if (psndQuicando) {

                                sndQuicando.play(ligadoDesligadoSom / 2);
                                psndQuicando = false;

                            }//Fim do If - Else If;

                        }//Fim do If;

                    } else if (bolaY < chao1.getY() + 333) {

                        bolaY = chao1.getY() + 333;
                        bolaPulos1 = 0;

                        if (bolaPulos2) {

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom / 2);

                        } else if (psndQuicando) {

                            sndQuicando.play(ligadoDesligadoSom / 2);
                            psndQuicando = false;

                        }//Fim do If - Else If;

                    }//Fim do If - Else If - Else If;

                }//Fim do For;

                // The small form caps at 632.5 minus its sprite height.
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    				
                    bolaY = 632.5f - bolaPequenaSP.getHeight();

                }//Fim do If;
                bolaPequenaSP.setY(bolaY);
                
                // The small collider is offset 37 right and 30 up.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                
                //Colisão com o Obstáculos Comuns:
                for (i = 0; i < 20; i++) {

                    //Colisão com o Obstáculo Comum 1:
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        
                        bolas = 4;
                        // The burst is placed 15 below bolaY for the small form.
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 2:
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                        
                    }//Fim do If;
                    
                    //Colisão com o Obstáculo Comum 3:
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                        
                    }//Fim do Obstáculo;
                    
                    else if (rectangleBolaPequena.overlaps(rectangleObstaculo5)) {
                        
                        bolas = 4;
                        bolaDestruidaSP.setPosition(181, bolaY - 15);
                        
                    }//Fim do If;
                    
                }//Fim do For;
                
                //Colisão com as Cápsulas:
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    
                    bolas = 1;
                    
                    capsulaNormalSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                    
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    
                    bolas = 2;
                    
                    capsulaMaisSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMais.play(ligadoDesligadoSom);
                    
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    
                    bolas = 3;
                    
                    capsulaMenosSP.setX(-68);
                    
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                    
                }//Fim do If - Else If - Else If;
                
                //Colisão com os Diamantes:
                for (i = 0; i < 20; i++) {
                    
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        
                        diamantes2[i].setX(-42);
                        
                        diamantesContagem++;
                        
                        sndDiamantes.play(ligadoDesligadoSom);
                        
                    }//Fim do If;
                    
                }//Fim do For;
                
                break;
                
            case 4:
                
                //Bola Destruida:
                if (bolaDestruidaDE <= 0.4f) {
                    
                    // The burst is drawn only during its four 0.1 s frames; from 0.4 s on nothing
                    // represents the ball.
                    bolaDestruidaSP.draw(batch);
                    
                }//Fim do If;
                
                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.1f) {
                    
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                    
                } else if (bolaDestruidaDE <= 0.2f) {
                    
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                    
                } else if (bolaDestruidaDE <= 0.3f) {
                    
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                    
                } else if (bolaDestruidaDE <= 0.4f) {
                    
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                    
                } else if (bolaDestruidaDE > 0.5f && !fimDeJogoActive) {
                    
                    // After 0.5 s the game-over menu opens once (the flag guards the branch) and
                    // the best score is saved. Between 0.4 and 0.5 s no branch runs.
                    fimDeJogoActive = true;
                    
                    if ((short) d_menuPrincipal.getInteger("ptsFase4", 0) < diamantesContagem) {

                        d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                        d_menuPrincipal.flush();

                    }//Fim do If;
                    
                }//Fim do If - Else If;
                
                // Set on the first destroyed frame, which freezes scrolling and obstacles at once
                // and blocks pausing and the Back key until the menu opens.
                if (!colidiuPause) {
                    
                    colidiuPause = true;
                    
                }//Fim do If;
                
                // Runs once per destruction: the music stops and the destruction sound plays.
                if (!psndDestruicao) {
                    
                    mscFase2.stop();
         
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    
                }//Fim do If;
                
                break;
                
        }//Fim do Switch;
        
    }//Fim do Método Bola();
    
    /**
     * The stage number of the wave script; each wave is laid out when obstaculosContage hits its
     * threshold and this number matches, which then advances, so each wave runs once.
     */
    private byte obstaculosEtapas; //Bytes que controlam a "Geração das Etapas" e criação de obstáculos;
    /**
     * Counts obstacle passes, including reused sprites. It sets the progress bar and the wave
     * thresholds 0, 20, 41, 53, 73, 89, 107, 123, 127, 136, 140 and 143.
     */
    protected short obstaculosContage; //Contagem de obstáculos ultrapassados;
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4;
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4;
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS;
    /**
     * Draws and scrolls every obstacle type, counts passes, scrolls capsules and diamonds, then
     * lays out the next wave when the count hits a threshold. At the final count it runs the
     * finish: the pole slides in, and once it stops the ball rolls off to the right.
     */
    private void obstaculos(SpriteBatch batch) {
        
        byte i;
        
        //Render dos Obstáculos:
        
        //Render do Obstáculo Comum 1:
        for (i = 0; i < 20; i++) {
            
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
            
        }//Fim do For;

        // Moves only during active play. A sprite at or below its parking X stops, and its scoring
        // flag is cleared so that a script can reuse it.
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (i = 0; i < 20; i++) {

                // Movement is in steps of 8, so a sprite can stop somewhat below -42 (for example
                // at -46); it counts as parked anyway, because the test is only "greater than
                // -42".
                if (obstaculo1[i].getX() > -42) {

                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());

                } else if (obstaculos1PTS[i]) {

                    obstaculos1PTS[i] = false;

                }//Fim do For - Else If;

            }//Fim do For;

        }//Fim do If;
        
        //Inserção de Ponto do Obstáculo Comum 1:
        for (i = 0; i < 20; i++) {

            // A pass counts when the sprite's X enters the window (0, 176], to the left of the
            // ball at X 192. At 8 pixels a frame a sprite stays about 22 frames in that window,
            // and the flag limits it to one count.
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {

                if (!obstaculos1PTS[i]) {

                    obstaculosContage++;
                    obstaculos1PTS[i] = true;

                }//Fim do If;

            }//Fim do If;

        }//Fim do For;
        
        //Render do Obstáculo Comum 2:
        for (i = 0; i < 20; i++) {
            
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
            
        }//Fim do For;

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (i = 0; i < 20; i++) {

                // Same scroll and park rule as type 1, with parking X -83.
                if (obstaculo2[i].getX() > -83) {

                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());

                } else if (obstaculos2PTS[i]) {

                    obstaculos2PTS[i] = false;

                }//Fim do For - Else If;

            }//Fim do For;

        }//Fim do If;
        
        //Inserção de Ponto do Obstáculo Comum 2:
        for (i = 0; i < 20; i++) {

            // Same scoring window and one-count flag as type 1.
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {

                if (!obstaculos2PTS[i]) {

                    obstaculosContage++;
                    obstaculos2PTS[i] = true;

                }//Fim do If;

            }//Fim do If;

        }//Fim do For;
        
        //Render do Obstáculo Comum 3:
        for (i = 0; i < 20; i++) {
            
            batch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
            
        }//Fim do For;

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (i = 0; i < 20; i++) {

                // Parking X -148 for this type; otherwise the same as type 1.
                if (obstaculo3[i].getX() > -148) {

                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());

                } else if (obstaculos3PTS[i]) {

                    obstaculos3PTS[i] = false;

                }//Fim do For - Else If;

            }//Fim do For;

        }//Fim do If;
        
        //Inserção de Ponto do Obstáculo Comum 3:
        for (i = 0; i < 20; i++) {

            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {

                if (!obstaculos3PTS[i]) {

                    obstaculosContage++;
                    obstaculos3PTS[i] = true;

                }//Fim do If;

            }//Fim do If;

        }//Fim do For;
                
        //Render do Obstáculo Comum 4:
        for (i = 0; i < 6; i++) {
            
            batch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
            
        }//Fim do For;

        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {

            for (i = 0; i < 6; i++) {

                // Platforms scroll and park like the hazards, at X -131, and also count toward
                // obstaculosContage.
                if (obstaculo4[i].getX() > -131) {

                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());

                } else if (obstaculos4PTS[i]) {

                    obstaculos4PTS[i] = false;

                }//Fim do For - Else If;

            }//Fim do For;

        }//Fim do If;
        
        //Inserção de Ponto do Obstáculo Comum 4:
        for (i = 0; i < 6; i++) {

            // Passing a platform adds to the count too, which the wave thresholds include.
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {

                if (!obstaculos4PTS[i]) {

                    obstaculosContage++;
                    obstaculos4PTS[i] = true;

                }//Fim do If;

            }//Fim do If;

        }//Fim do For;
        
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
            // Each capsule scrolls only while its X is above -68, so parked capsules stay hidden
            // off the left edge.
            if (capsulaNormalSP.getX() > -68) {
                
                capsulaNormalSP.translateX(-velocidade);
                
            }//Fim do If;
            
            if (capsulaMaisSP.getX() > -68) {
                
                capsulaMaisSP.translateX(-velocidade);
                
            }//Fim do If;
            
            if (capsulaMenosSP.getX() > -68) {
                
                capsulaMenosSP.translateX(-velocidade);
                
            }//Fim do If;
            
        }//Fim do If;
        
        //Movimento dos Diamantes:
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
            for (i = 0; i < 20; i++) {
                
                // Diamonds share the -42 parking rule, whether they scroll past the left edge or
                // are collected.
                if (diamantes2[i].getX() > -42) {
                    
                    diamantes2[i].translateX(-velocidade);
                    
                }//Fim do If;
                
            }//Fim do For;
            
        }//Fim do If;
        
        // Opening wave, laid out once on the first call. Every position is chained from the sprite
        // placed before it, so the spacing is fixed: the capsule at 1000 puts obstaculo2[0] at
        // 1505, obstaculo1[0] at 1946 and obstaculo3[0] at 2346.
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
                    
            capsulaMenosSP.setPosition(1000, 417);

            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 263);
            obstaculo1[0].setPosition(obstaculo2[0].getX() + 441, 263);
            obstaculo3[0].setPosition(obstaculo1[0].getX() + 400, 517);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 506, 263);
            // Stacked column: two type-1 sprites 53 right of obstaculo3[0], at Y 474 and 431.
            obstaculo1[1].setPosition(obstaculo3[0].getX() + 53, 474);
            obstaculo1[2].setPosition(obstaculo3[0].getX() + 53, 431);
            obstaculo1[3].setPosition(obstaculo3[1].getX() + 53, 346);
            obstaculo1[4].setPosition(obstaculo3[1].getX() + 53, 389);
            obstaculo1[5].setPosition(obstaculo3[1].getX() + 506, 263);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 263);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 263);
            obstaculo2[1].setPosition(obstaculo1[7].getX() + 400, 263);

            obstaculo1[8].setPosition(obstaculo2[1].getX() + 441, 263);
            obstaculo3[2].setPosition(obstaculo1[8].getX() + 400, 517);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 506, 263);
            obstaculo1[9].setPosition(obstaculo3[2].getX() + 53, 474);
            obstaculo1[10].setPosition(obstaculo3[2].getX() + 53, 431);
            obstaculo1[11].setPosition(obstaculo3[3].getX() + 53, 346);
            obstaculo1[12].setPosition(obstaculo3[3].getX() + 53, 389);
            obstaculo1[13].setPosition(obstaculo3[3].getX() + 506, 263);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 263);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 263);
            
            obstaculosEtapas = 2;
            
        } else if (obstaculosContage == 20 && obstaculosEtapas == 2) {
            
            // Lowers chao1 at once, which moves its floor from 251 to 76; chao2 matches at its
            // next wrap through pchao step 1.
            chao1.setY(-275);
            
            // The new wave starts 745 past obstaculo1[15], the last sprite of the previous wave,
            // so it follows it on screen even though the count threshold is reached before that
            // sprite passes.
            obstaculo1[0].setPosition(obstaculo1[15].getX() + 745, 263);
            obstaculo2[2].setPosition(obstaculo1[0].getX() + 400, 138);
            // obstaculo2[3] shares obstaculo2[2]'s X and sits 148 higher, at 286, forming a
            // two-high wall.
            obstaculo2[3].setPosition(obstaculo1[0].getX() + 400, obstaculo2[2].getY() + 148);
            obstaculo3[4].setPosition(obstaculo2[2].getX() + 520, 88);
            // Platforms at Y 180 alternate with type-3 hazards at ground level, so the ball must
            // hop from platform to platform.
            obstaculo4[0].setPosition(obstaculo3[4].getX() + 188, 180);
            obstaculo3[5].setPosition(obstaculo4[0].getX() + 171, 88);
            obstaculo4[1].setPosition(obstaculo3[5].getX() + 188, 180);
            obstaculo3[6].setPosition(obstaculo4[1].getX() + 171, 88);
            obstaculo1[1].setPosition(obstaculo4[1].getX() + 141, 252);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 585, 88);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, 88);
            obstaculo2[4].setPosition(obstaculo1[3].getX() + 479, 138);
            obstaculo2[5].setPosition(obstaculo1[3].getX() + 479, obstaculo2[4].getY() + 148);
            obstaculo3[7].setPosition(obstaculo2[5].getX() + 520, 88);
            obstaculo4[2].setPosition(obstaculo3[7].getX() + 188, 180);
            obstaculo3[8].setPosition(obstaculo4[2].getX() + 171, 88);
            obstaculo4[3].setPosition(obstaculo3[8].getX() + 188, 180);
            obstaculo3[9].setPosition(obstaculo4[3].getX() + 171, 88);
            obstaculo1[4].setPosition(obstaculo4[3].getX() + 141, 252);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 585, 88);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 479, 88);
            
            // Diamonds are placed relative to the obstacles just laid out; those over platforms
            // sit at Y 242, 62 above the platform's Y.
            diamantes2[0].setPosition(obstaculo2[2].getX() + 20, 88);
            diamantes2[1].setPosition(obstaculo2[2].getX() + 280, 88);
            diamantes2[2].setPosition(obstaculo4[0].getX(), 242);
            diamantes2[3].setPosition(obstaculo4[1].getX(), 242);
            diamantes2[4].setPosition(obstaculo3[6].getX() + 350, 88);
            diamantes2[5].setPosition(obstaculo1[2].getX() + 240, 88);
            diamantes2[6].setPosition(obstaculo1[3].getX() + 240, 88);
            diamantes2[7].setPosition(obstaculo2[4].getX() + 20, 88);
            diamantes2[8].setPosition(obstaculo2[4].getX() + 280, 88);
            diamantes2[9].setPosition(obstaculo4[2].getX(), 242);
            diamantes2[10].setPosition(obstaculo4[3].getX(), 242);
            diamantes2[11].setPosition(obstaculo3[9].getX() + 350, 88);
            diamantes2[12].setPosition(obstaculo1[5].getX() + 240, 88);
            diamantes2[13].setPosition(obstaculo1[6].getX() + 240, 88);
            
            obstaculosEtapas = 3;
            
        } else if (obstaculosContage == 41 && obstaculosEtapas == 3) {
            
            obstaculo2[6].setPosition(obstaculo1[6].getX() + 479, 86);
            // Each capsule sits 100 past a type-2 sprite, at Y 269, so picking it up needs a jump.
            capsulaNormalSP.setPosition(obstaculo2[6].getX() + 100, 269);
            obstaculo2[7].setPosition(capsulaNormalSP.getX() + 505, 138);
            obstaculo2[8].setPosition(obstaculo2[7].getX() + 300, 138);
            obstaculo1[7].setPosition(obstaculo2[8].getX() + 520, 88);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 479, 88);
            obstaculo2[9].setPosition(obstaculo1[9].getX() + 479, 86);
            capsulaMaisSP.setPosition(obstaculo2[9].getX() + 100, 269);
            obstaculo2[10].setPosition(capsulaMaisSP.getX() + 505, 138);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 300, 138);
            obstaculo1[10].setPosition(obstaculo2[11].getX() + 520, 88);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479, 88);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479, 88);
            
            obstaculosEtapas = 4;
            
        } else if (obstaculosContage == 53 && obstaculosEtapas == 4) {
            
            //Obstáculos Comuns:
            obstaculo4[0].setPosition(obstaculo1[12].getX() + 479, 171);
            // A platform at 171 with hazards on either side, and a type-1 sprite raised to 233
            // between them.
            obstaculo3[0].setPosition(obstaculo4[0].getX() + 135, 88);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);
            obstaculo1[6].setPosition(obstaculo3[0].getX() + 127, 233);
            obstaculo4[1].setPosition(obstaculo3[1].getX() + 148, 171);
            obstaculo3[2].setPosition(obstaculo4[1].getX() + 131, 88);
            obstaculo4[2].setPosition(obstaculo3[2].getX() + 250, 233);
            obstaculo1[7].setPosition(obstaculo4[2].getX() + 141, 305);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);
            // Here the larger capsule rests at ground level, at Y 88.
            capsulaMaisSP.setPosition(obstaculo1[8].getX() + 479, 88);
            obstaculo4[3].setPosition(capsulaMaisSP.getX() + 505, 171);
            obstaculo3[3].setPosition(obstaculo4[3].getX() + 135, 88);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, 88);
            obstaculo1[9].setPosition(obstaculo3[3].getX() + 127, 233);
            obstaculo4[4].setPosition(obstaculo3[4].getX() + 148, 171);
            obstaculo3[5].setPosition(obstaculo4[4].getX() + 131, 88);
            obstaculo4[5].setPosition(obstaculo3[5].getX() + 250, 233);
            obstaculo1[13].setPosition(obstaculo4[5].getX() + 141, 305);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 88);
            capsulaNormalSP.setPosition(obstaculo1[14].getX() + 479, 88);
            
            // These diamonds sit 62 above the platforms they follow or in the ground lanes between
            // hazards.
            diamantes2[0].setPosition(obstaculo1[12].getX() + 240, 88);
            diamantes2[1].setPosition(obstaculo4[0].getX(), obstaculo4[0].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62);
            diamantes2[4].setPosition(obstaculo1[8].getX() - 100, 88);
            diamantes2[5].setPosition(capsulaMaisSP.getX() + 265, 88);
            diamantes2[6].setPosition(obstaculo4[3].getX(), obstaculo4[0].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[4].getX(), obstaculo4[1].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[5].getX(), obstaculo4[2].getY() + 62);
            diamantes2[9].setPosition(obstaculo1[14].getX() - 100, 88);
            
            obstaculosEtapas = 5;
            
        } else if (obstaculosContage == 73 && obstaculosEtapas == 5) {
            
            //Obstáculos Comuns:
            obstaculo4[0].setPosition(capsulaNormalSP.getX() + 505, 171);
            // A low platform followed by four platforms at 269 spaced 131 apart, with type-3
            // hazards above and below the middle ones.
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 269);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 269);
            // 8.5 left of obstaculo4[2], at Y 186 under the platforms and at 421 above them.
            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5f, 186);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 186);
            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5f, 421);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148, 421);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305, 88);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568, 174);
            // Two type-1 sprites stacked 43 apart, 44.5 right of obstaculo4[5].
            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5f, 88);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5f, 131);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131, 236);
            obstaculo1[3].setPosition(obstaculo4[5].getX() + 568, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 88);
            
            obstaculosEtapas = 6;
            
        } else if (obstaculosContage == 89 && obstaculosEtapas == 6) {
            
            //Obstáculos Comuns:
            obstaculo4[0].setPosition(obstaculo1[5].getX() + 479, 171);
            // Repeats the previous wave's shape, chained off obstaculo1[5]; its last three sprites
            // are obstaculo1[6] to [8] instead of [3] to [5].
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 269);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 269);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 269);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 131, 269);
            obstaculo3[6].setPosition(obstaculo4[2].getX() - 8.5f, 186);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 186);
            obstaculo3[8].setPosition(obstaculo4[2].getX() - 8.5f, 421);
            obstaculo3[9].setPosition(obstaculo3[6].getX() + 148, 421);
            obstaculo3[10].setPosition(obstaculo3[9].getX() + 305, 88);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
            obstaculo4[5].setPosition(obstaculo3[11].getX() + 568, 174);
            obstaculo1[0].setPosition(obstaculo4[5].getX() + 44.5f, 88);
            obstaculo1[1].setPosition(obstaculo4[5].getX() + 44.5f, 131);
            obstaculo1[2].setPosition(obstaculo4[5].getX() + 131, 236);
            obstaculo1[6].setPosition(obstaculo4[5].getX() + 568, 88);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 479, 88);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);
            
            obstaculosEtapas = 7;
            
        } else if (obstaculosContage == 107 && obstaculosEtapas == 7) {
            
            //Obstáculos Comuns:
            obstaculo3[0].setPosition(obstaculo1[8].getX() + 479, 88);
            // Four ground hazards 148 apart, with a platform at 269 centered over the second pair
            // (82.5 right of obstaculo3[1]).
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, 88);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);
            obstaculo4[0].setPosition(obstaculo3[1].getX() + 82.5f, 269);
            
            // The smaller capsule at ground level, 568 past the last hazard.
            capsulaMenosSP.setPosition(obstaculo3[3].getX() + 568, 88);
            
            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 88);
            obstaculo2[1].setPosition(capsulaMenosSP.getX() + 505, 236);
            obstaculo3[4].setPosition(obstaculo2[1].getX() + 520, 88);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 88);
            obstaculo3[6].setPosition(obstaculo3[5].getX() + 148, 88);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);
            obstaculo4[1].setPosition(obstaculo3[5].getX() + 82.5f, 269);
            obstaculo2[2].setPosition(obstaculo3[7].getX() + 585, 88);
            obstaculo2[3].setPosition(obstaculo3[7].getX() + 585, 236);
            obstaculo1[9].setPosition(obstaculo2[3].getX() + 520, 88);
            
            // Diamond pairs 42 apart, on the ground before the rows and on the platforms (62 above
            // them).
            diamantes2[0].setPosition(obstaculo1[8].getX() + 218.5f, 88);
            diamantes2[1].setPosition(obstaculo1[8].getX() + 260.5f, 88);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 23.5f, obstaculo4[0].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[0].getX() + 65.5f, obstaculo4[0].getY() + 62);
            diamantes2[4].setPosition(obstaculo3[4].getX() - 150, 88);
            diamantes2[5].setPosition(obstaculo3[4].getX() - 192, 88);
            diamantes2[6].setPosition(obstaculo4[1].getX() + 23.5f, obstaculo4[1].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[1].getX() + 65.5f, obstaculo4[1].getY() + 62);
            
            obstaculosEtapas = 8;
            
        } else if (obstaculosContage == 123 && obstaculosEtapas == 8) {
            
            //Obstáculos Comuns:
            obstaculo4[0].setPosition(obstaculo1[9].getX() + 479, 119);
            // A climbing stair: platforms 450 apart at Y 119, 119, 219, 219 and 319.
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 450, 119);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 450, 219);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 450, 219);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 450, 319);
            
            // One diamond 62 above each stair platform, 44.5 in from its left edge.
            diamantes2[10].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 62);
            diamantes2[13].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 62);
            diamantes2[14].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 62);
            
            obstaculosEtapas = 9;
            
        } else if (obstaculosContage == 127 && obstaculosEtapas == 9) {
            
            // Restores chao2 to -100 and moves pchao to 3, so chao1 is raised to match at its next
            // wrap.
            chao2.setY(-100);
            pchao = 3;
            
            //Obstáculos Comuns:
            obstaculo2[0].setPosition(obstaculo4[4].getX() + 568, 261);
            // Three platforms high at 438, 131 apart, between type-2 sprites on the raised ground
            // line at 261.
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 520, 438);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 438);
            obstaculo4[5].setPosition(obstaculo4[1].getX() + 131, 438);
            obstaculo3[0].setPosition(obstaculo4[5].getX() + 284, 263);
            obstaculo2[1].setPosition(obstaculo3[0].getX() + 585, 261);
            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 261);
            obstaculo3[1].setPosition(obstaculo2[2].getX() + 284, 263);
            obstaculo2[3].setPosition(obstaculo3[1].getX() + 585, 261);
            
            // Two diamonds on each high platform and single ones on the ground between the walls.
            diamantes2[0].setPosition(obstaculo2[0].getX() + 280.5f, 263);
            diamantes2[1].setPosition(obstaculo4[0].getX() + 23.5f, obstaculo4[0].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[0].getX() + 65.5f, obstaculo4[0].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[1].getX() + 23.5f, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[1].getX() + 65.5f, obstaculo4[1].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 23.5f, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[5].getX() + 65.5f, obstaculo4[5].getY() + 62);
            diamantes2[7].setPosition(obstaculo3[0].getX() + 345.5f, 263);
            
            obstaculosEtapas = 10;
            
        } else if (obstaculosContage == 136 && obstaculosEtapas == 10) {
            
            //Obstáculos Comuns:
            obstaculo1[0].setPosition(obstaculo2[3].getX() + 520, 263);
            // Five type-1 hazards 400 apart on the raised ground at 263.
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 263);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 263);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 263);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 263);
            
            // One diamond halfway between each of these hazards, 200 past each.
            diamantes2[10].setPosition(obstaculo1[0].getX() + 200, 263);
            diamantes2[11].setPosition(obstaculo1[1].getX() + 200, 263);
            diamantes2[12].setPosition(obstaculo1[2].getX() + 200, 263);
            diamantes2[13].setPosition(obstaculo1[3].getX() + 200, 263);
            diamantes2[14].setPosition(obstaculo1[4].getX() + 200, 263);
            
            obstaculosEtapas = 11;
            
        } else if (obstaculosContage == 140 && obstaculosEtapas == 11) {
            
            // This stage only lowers chao1 again; pchao is past 3 by now, so neither wrap branch
            // in render() changes heights any further.
            chao1.setY(-275);
            
            obstaculosEtapas = 12;
            
        } else if (obstaculosContage == 143 && obstaculosEtapas == 12) {
            
            //Objetivo: Terminar a Fase 2;
            if (obstaculo1[4].getX() <= -42 && !venceu) {
                
                // The finish begins once obstaculo1[4], the last hazard of the final wave, has
                // parked. The music is swapped for the flag sound on the first frame only, because
                // paraPoste guards it, and venceu is set only once render() has parked the pole at
                // exactly 725.
                if (poste.getX() != 725) {
                    
                    if (!paraPoste) {
                        
                        mscFase2.stop();
                        
                        sndMastroEBandeira.play();
                        
                    }//Fim do If;
                    
                    paraPoste = true;
                    
                } else if (!venceu){
                    
                    venceu = true;
                    
                }//Fim do If - Else If;
                
            }//Fim do If;
            
            // The active form rolls right 8 pixels a frame. From X 192 it passes 725 after 67
            // frames (192 + 536 = 728), which starts the flag rising, and it stops at exactly 1000
            // after 101 frames.
            if (venceu && !pauseActive) {
                
                switch (bolas) {
                        
                    case 1:
                        
                        if (bolaSP.getX() < 1000) {
                            
                            bolaSP.translateX(velocidade);
                            
                        }//Fim do If;
                        
                        if (bolaSP.getX() >= 725 && !paraBandeira) {
                            
                            paraBandeira = true;
                            
                        }//Fim do If;
                        
                        break;
                        
                    case 2:
                        
                        if (bolaGrandeSP.getX() < 1000) {
                            
                            bolaGrandeSP.translateX(velocidade);
                            
                        }//Fim do If;
                        
                        if (bolaGrandeSP.getX() >= 725 && !paraBandeira) {
                            
                            paraBandeira = true;
                            
                        }//Fim do If;
                        
                        break;
                        
                    case 3:

                        if (bolaPequenaSP.getX() < 1000) {
                            
                            bolaPequenaSP.translateX(velocidade);
                            
                        }//Fim do If;
                        
                        if (bolaPequenaSP.getX() >= 725 && !paraBandeira) {
                            
                            paraBandeira = true;
                            
                        }//Fim do If;
                        
                        break;
                        
                }//Fim do Switch;
                
            }//Fim do If;
            
        }//Fim do If - Else If;
        
    }//Fim do Método Obstaculos();
    
    /**
     * The finger sprite and the dark overlay exist only for the intro shown before the first tap.
     */
    private float dedoDE;
    private Sprite dedoSP;
    private TextureAtlas dedoTA;
    private Sprite telaEscura;
    
    private Sprite cenario1, cenario2, cenario3;
    /**
     * Each is the number of seconds into its animation loop, reset to 0 when the loop ends.
     */
    private float bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;
    private Sprite bolaSP, bolaGrandeSP, bolaPequenaSP, bolaDestruidaSP;
    private Sprite colisorBola, colisorBolaGrande, colisorBolaPequena;
    private TextureAtlas bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA;
    private float capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, diamantesDE;
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP;
    private TextureAtlas capsulaNormalTA, capsulaMaisTA, capsulaMenosTA;
    private Rectangle rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    private TextureAtlas diamantesTA;
    private Sprite diamantesSP;
    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * The count of diamonds collected this run; the ptsFase4 comparisons cast the stored int to
     * short before comparing.
     */
    private short diamantesContagem;
    private Rectangle[] rectangleDiamante;
    private Sprite[] diamantes2;
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    private float bolaBarraDE;
    private Sprite btnPause;
    private Texture cenarioPause, tituloPause;
    private Sprite btnVoltar, btnReiniciar, btnJogar;
    private Texture tituloFimDeJogo;
    private Sprite obstaculo5;
    protected Rectangle rectangleObstaculo5;
    private Sprite poste, bandeira;
    private boolean paraPoste, paraBandeira;
    
    private Sprite chao1, chao2;
    private Rectangle chao2Rectangle;
    /**
     * Values 1 to 4 order the ground height changes: step 1 waits to lower chao2, 2 is idle, 3
     * waits to raise chao1, and 4 means done.
     */
    private byte pchao; //Etapa de troca da altura do chão;
    
    private Music mscFase2;
    private Music sndMastroEBandeira;

    //Outros:
    protected int calculoX, calculoY;
    
    //Toucks:
    
    //Desenho do Menu de Pause:
    private void pauseActive(SpriteBatch batch) {
        
        // The pause backdrop covers the full screen, and the menu's title and buttons are drawn on
        // top of it.
        batch.draw(cenarioPause, 0, 0);
        batch.draw(tituloPause, 379.5f, 403.5f);
        
        // Centers icon and count as one block around X 500. For an icon 100 wide and a glyph width
        // of 40, the icon is drawn at 430 and the count at 516.
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem,
                500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
        
        // The buttons are repositioned on every draw because fimDeJogoActive() moves two of them,
        // and touchDown hit-tests against these positions.
        btnVoltar.setPosition(320, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        
        btnReiniciar.setPosition(448, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        
        btnJogar.setPosition(570, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        
        // Redrawn over the backdrop so the progress bar stays visible in the menu.
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
        
    }//Fim do Método pauseActive;
    
    //Desenho do Menu de Fim de Jogo:
    private void fimDeJogoActive(SpriteBatch batch) {
        
        batch.draw(cenarioPause, 0, 0);
        // The game-over menu reuses the pause backdrop with its own title and the same centered
        // count.
        batch.draw(tituloFimDeJogo, 300, 402.5f);
        
        batch.draw(iconeDiamante, 500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2, 254);
        fntContagem.draw(batch, "" + diamantesContagem,
                500 - (iconeDiamante.getWidth() + glyphLayout.width) / 2 + 86, 313);
        
        // Without the resume button, the two remaining buttons move right (378 and 510) to stay
        // centered.
        btnVoltar.setPosition(378, 107);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        
        btnReiniciar.setPosition(510, 92);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        
        batch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(batch);
        
    }//Fim do Método fimDeJogoActive;
    
    //TouchDown:
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        
        // Touch Y is measured from the top of the screen; flipping it against the window height
        // matches the Y-up drawing coordinates.
        y = Gdx.graphics.getHeight() - y;
        
        // Each bound is scaled by (100 + calculoX) percent (or calculoY for Y), and neither field
        // is assigned in this class. At 0 the bounds are unscaled; at 20 the pause button's left
        // edge moves from 900 to 1080 and its width grows by a fifth. The conditions form one
        // else-if chain, so at most one action runs per touch.
        if (x >= (btnPause.getX() + (btnPause.getX() * calculoX) / 100) &&
        x <= (btnPause.getX() + (btnPause.getX() * calculoX) / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX) / 100) &&
        y >= (btnPause.getY() + (btnPause.getY() * calculoY) / 100) &&
        y <= (btnPause.getY() + (btnPause.getY() * calculoY) / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY) / 100) &&
        !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
            // Pausing saves the best count right away and sets the sndEntrando flag in a_ballTown.
            pauseActive = true;
            
            if ((short) d_menuPrincipal.getInteger("ptsFase4", 0) < diamantesContagem) {

                d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                d_menuPrincipal.flush();

            }//Fim do If;
            
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            
            mscFase2.pause();
            
        } else if (x >= (btnVoltar.getX() + (btnVoltar.getX() * calculoX) / 100) &&
        x <= (btnVoltar.getX() + (btnVoltar.getX() * calculoX) / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX) / 100) &&
        y >= (btnVoltar.getY() + (btnVoltar.getY() * calculoY) / 100) &&
        y <= (btnVoltar.getY() + (btnVoltar.getY() * calculoY) / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY) / 100) &&
        (pauseActive || fimDeJogoActive)) {
            
            // Leaving sets layout 3 and the sndSaindo flag; it works only while a menu is open,
            // because the buttons are tested only in that state.
            dispose2 = true;
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
            
        } else if (x >= (btnReiniciar.getX() + (btnReiniciar.getX() * calculoX) / 100) &&
        x <= (btnReiniciar.getX() + (btnReiniciar.getX() * calculoX) / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX) / 100) &&
        y >= (btnReiniciar.getY() + (btnReiniciar.getY() * calculoY) / 100) &&
        y <= (btnReiniciar.getY() + (btnReiniciar.getY() * calculoY) / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY) / 100) &&
        (pauseActive || fimDeJogoActive)) {
            
            // Restart sets load before dispose() frees the assets, so the next onRender runs
            // load() before anything is drawn with freed textures.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            
            load = true;
            dispose();
            
        } else if (x >= (btnJogar.getX() + (btnJogar.getX() * calculoX) / 100) &&
        x <= (btnJogar.getX() + (btnJogar.getX() * calculoX) / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX) / 100) &&
        y >= (btnJogar.getY() + (btnJogar.getY() * calculoY) / 100) &&
        y <= (btnJogar.getY() + (btnJogar.getY() * calculoY) / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY) / 100) &&
        pauseActive && !fimDeJogoActive) {
            
            // The resume button works only in the pause menu; it restarts the music from where
            // pause() left it.
            pauseActive = false;
            
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            
            mscFase2.play();
            
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            
            // A touch anywhere else during play jumps. The ball gets jump velocity only for the
            // first two taps since the last landing, and setting psndQuicando arms one bounce
            // sound for the landing.
            bolaPulos2 = true;
            
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
                
            }//Fim do If;
            
        } else if (inicioDoJogo) {
            
            // The first tap only leaves the intro and starts the music; it does not jump.
            inicioDoJogo = false;
            
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            
            mscFase2.play();
            
        }//Fim do If - Else If - Else If - Else If - Else;
        
        // Returns false so the touch is reported as not consumed.
        return false;
        
    }//Fim do Método TouckDown;

    //TouckUp:
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        
        // Releasing any finger ends the hold, so the next landing no longer rebounds on its own.
        bolaPulos2 = false;
        
        return false;
        
    }//Fim do Método TouckUp;
    
    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        return false;

    }//Fim do Método TouckDragged;

    @Override
    public boolean mouseMoved(int x, int y) {

        return false;

    }//Fim do Método MouseMoved;

    @Override
    public boolean keyDown(int keyCode) {
        
        // The Back key pauses during active play. In the intro, pause or game-over state it leaves
        // with layout 3. During the half second between destruction and the game-over menu it does
        // nothing, because colidiuPause is set and fimDeJogoActive is not yet.
        if (keyCode == Input.Keys.BACK) {
            
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
            
                pauseActive = true;
                
                if ((short) d_menuPrincipal.getInteger("ptsFase4", 0) < diamantesContagem) {

                    d_menuPrincipal.putInteger("ptsFase4", diamantesContagem);
                    d_menuPrincipal.flush();

                }//Fim do If;
                
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                
                mscFase2.pause();
                
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                
                // Leaving sets dispose2 and layout 3, flushing a_ballTown after each write.
                dispose2 = true;
                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();
                
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
                
            }//Fim do If - Else If;
            
        }//Fim do If;

        // Every key, Back included, is reported as not consumed.
        return false;

    }//Fim do Método KeyDown;

    @Override
    public boolean keyUp(int keyCode) {

        return false;

    }//Fim do Método KeyUp;

    @Override
    public boolean keyTyped(char character) {

        return false;

    }//Fim do Método KeyTyped;

    @Override
    public boolean scrolled(float amountX, float amountY) {

        return false;

    }//Fim do Método Scrolled;
    
}//Fim da Classe G_Fase2_Etapa2_Bola2;
