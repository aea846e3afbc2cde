/*
 * Runs the game's main menu screen: on its first render pass it loads the scenery, counters,
 * buttons, captions and two overlays, then draws them every frame and turns touches and the back
 * key into menu choices. onRender calls load() once while the protected load flag is set, then
 * renders. Menu choices are not carried out here: they set the protected dispose2 flag and write a
 * numeric "layout" code and sound flags into the a_ballTown preferences. The two overlays, a
 * message screen and a no-ads screen, block the main buttons while either is shown.
 */
package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Listens for input itself, since load() installs this object as the input processor; only
 * touchDown and keyDown do anything.
 */
public class D_MenuPrincipal implements InputProcessor{
    

    //Generico:
    protected boolean dispose2, load;
    /**
     * Percentages by which the hit test enlarges design coordinates and sizes to match the real
     * screen; 0 means touch coordinates equal design coordinates.
     */
    protected int calculoX, calculoY;
    
    //Auxiliares:
    private Preferences a_ballTown, c_menuIdioma, d_menuPrincipal, e_menuFase;
  
    //Declaracoes:
    private Texture cenario;
    /**
     * Atlas with regions named "0" to "8", cycled by render() as a looping animation.
     */
    private TextureAtlas animacaoToxaTA;
    private Sprite animacaoToxaSP;
    /**
     * Seconds elapsed in the current animation loop; reset to 0 once it passes 0.72.
     */
    private float animacaoToxaDE;
    private Texture iconeDiamante1, iconeDiamante2, iconeDiamante3;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Per-stage scores read from keys ptsFase1 to ptsFase20; ptsResultado is their sum and ptsAdd
     * a separately stored value.
     */
    private short[]ptsFases;
    private short ptsResultado, ptsAdd;
    private Sprite btnTutorial, btnPTS, btnGaleria, btnNoADS, btnSkin, btnJogar,
                   btnPacotes, btnCreditos, btnConfiguracoes, btnSair;
    /**
     * Language code read from preferences, defaulting to "BR"; only "BR" and "US" load the
     * language-specific images.
     */
    private String idioma;
    private Sprite smsTutorial, smsPTS, smsNoADS, smsSkin, smsGaleria, smsJogar,
                   smsPacotes, smsCreditos, smsConfiguracoes, smsSair;
    private Texture telaMenssagem;
    private Sprite btnX;
    private TextureAtlas telaMenssagemAnimacaoTA;
    private Sprite telaMenssagemAnimacaoSP;
    /**
     * Seconds elapsed in the message overlay animation, which plays for 1.08 s, stays hidden until
     * 1.5 s, then restarts.
     */
    private float telaMenssagemAnimacaoDE;
    /**
     * True while the message overlay is shown; it hides the main buttons from touch handling.
     */
    private boolean telaMenssagemActive;
    private Texture telaNoADS;
    private Sprite btnXNoADS, btnComprar;
    /**
     * True while the no-ads overlay is shown; set by the no-ads button or caption and cleared by
     * its close button, its buy button or the back key.
     */
    private boolean naoPropaganda;
    /**
     * Stage progress from the "etapas" preference, used both to pick the scenery image and to
     * decide whether the animation is drawn.
     */
    private byte progresso;
    
    /**
     * Entry point for each frame: resources are built lazily on the first frame after load is
     * raised, so render() never sees them unset.
     */
    protected void onRender(SpriteBatch batch){
        if(load){
            load();
            // Clears the flag so the next frame renders without loading again; setting load back
            // to true would reload and allocate a second set of textures.
            load = !load;
        }
        render(batch);
    }
    /**
     * Builds every resource and reads all stored state; it must run before render(), touchDown or
     * dispose(), all of which use these fields.
     */
    private void load(){
        
        //Auxilares:
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        c_menuIdioma = Gdx.app.getPreferences("C_MenuIdioma");
        d_menuPrincipal =  Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase =  Gdx.app.getPreferences("E_MenuFase");
        
        // Defaults to 1 when the key has never been written, which selects the first scenery
        // image.
        progresso = (byte)e_menuFase.getInteger("etapas", 1);        

        //Imagens:
        switch(progresso){
            // Progress values are paired onto scenery images: 1 and 2 give image 1, 3 and 4 give
            // image 2, up to 11 alone giving image 6; only values 1 through 11 select an image.
            case 1: case 2:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/1.png");
            break;
            case 3: case 4:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/2.png");
            break;
            case 5: case 6:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/3.png");
            break;
            case 7: case 8:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/4.png");
            break;
            case 9: case 10:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/5.png");
            break;
            case 11:
                cenario = new Texture("d-menuPrincipal/a-imagens/a-cenarios/6.png");
            break;
        }
        animacaoToxaTA = new TextureAtlas("d-menuPrincipal/a-imagens/a-cenarios/animacaoToxa.txt");
        // Starts on region "0" so the sprite has a size before render() first switches regions.
        animacaoToxaSP = new Sprite(animacaoToxaTA.findRegion("0"));
        animacaoToxaDE = 0;
        
        iconeDiamante1 = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        iconeDiamante2 = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/1.png");
        iconeDiamante3 = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/2.png");
        
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        
        // The layout is reused in render() only to measure text width for centring.
        glyphLayout = new GlyphLayout(); 
        glyphLayout.setText(fntContagem, "0");
        ptsFases = new short[20];
        ptsResultado = 0;    
        
        // The index is read before ++i runs, so on the first pass ptsFases[0] gets key "ptsFase1"
        // and on the last ptsFases[19] gets "ptsFase20"; each value, default 0, is also added to
        // ptsResultado.
        for(int i = 0; i < 20;)
            ptsResultado += (ptsFases[i] = (short)d_menuPrincipal.getInteger("ptsFase" + (++i), 0));
        
        // Extra score shown separately on the right and added into the centre total.
        ptsAdd = (short)d_menuPrincipal.getInteger("ptsAdd", 0);
        btnTutorial = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/0.png"));
        btnTutorial.setPosition(895, 353);
        btnPTS = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/1.png"));
        btnPTS.setPosition(58, 353);
        btnGaleria = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/2.png"));
        btnGaleria.setPosition(31.5f, 260);
        btnNoADS = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/3.png"));
        btnNoADS.setPosition(23, 127);
        btnSkin = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/4.png"));
        btnSkin.setPosition(52.5f, 38);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(448, 255);
        btnPacotes = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/6.png"));
        btnPacotes.setPosition(-65, -52);
        btnCreditos = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/7.png"));
        btnCreditos.setPosition(876, 251);
        btnConfiguracoes = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/8.png"));
        btnConfiguracoes.setPosition(883, 140);
        btnSair = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/9.png"));
        btnSair.setPosition(877.5f, 30);
        
        // The main captions and message texture load whatever the language, but the galeria,
        // jogar, pacotes, creditos, configuracoes and sair captions only load for "BR" or "US".
        idioma = c_menuIdioma.getString("idioma", "BR");
        
        smsTutorial = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/0.png"));
        smsTutorial.setPosition(758, 367);
        smsPTS = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/1.png"));
        smsPTS.setPosition(138, 360);
        smsNoADS = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/2.png"));
        smsNoADS.setPosition(135, 147);
        smsSkin = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/3.png"));
        smsSkin.setPosition(145, 60);
        
        // Each language has its own caption images, so positions differ slightly per language to
        // fit their widths.
        if(idioma.equals("BR")){
            smsGaleria = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/4.png"));
            smsGaleria.setPosition(147, 276);
            smsJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/5.png"));
            smsJogar.setPosition(438, 190);
            smsPacotes = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/6.png"));
            smsPacotes.setPosition(-85, -22);
            smsCreditos = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/7.png"));
            smsCreditos.setPosition(755, 264);
            smsConfiguracoes = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/8.png"));
            smsConfiguracoes.setPosition(684, 163);
            smsSair = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/9.png"));
            smsSair.setPosition(801, 55);
            telaMenssagem = new Texture("d-menuPrincipal/a-imagens/e-telaMenssagem/0.png");
        }else if(idioma.equals("US")){
            smsGaleria = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/10.png"));
            smsGaleria.setPosition(147, 273);
            smsJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/11.png"));
            smsJogar.setPosition(438, 190);
            smsPacotes = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/12.png"));
            smsPacotes.setPosition(800, 367);
            smsPacotes.setPosition(-61, -23);
            smsCreditos = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/13.png"));
            smsCreditos.setPosition(763, 264);
            smsConfiguracoes = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/14.png"));
            smsConfiguracoes.setPosition(760, 163);
            smsSair = new Sprite(new Texture("d-menuPrincipal/a-imagens/d-msmBotoes/15.png"));
            smsSair.setPosition(800, 55);
            telaMenssagem = new Texture("d-menuPrincipal/a-imagens/e-telaMenssagem/1.png");
        }
        // Code 2 means "show the message once": it shows the overlay and immediately writes 1
        // back, so the next load hides it unless something writes 2 again. Code 1, the default,
        // hides it.
        byte var = (byte)d_menuPrincipal.getInteger("telaMenssagemActive", 1);
        switch(var){
            case 1:
                telaMenssagemActive = false;
            break;                
            case 2:
                telaMenssagemActive = true;
                d_menuPrincipal.putInteger("telaMenssagemActive", 1);
                d_menuPrincipal.flush();
            break;                
        }
        btnX = new Sprite(new Texture("d-menuPrincipal/a-imagens/e-telaMenssagem/2.png"));
        btnX.setPosition(881, 498);
        telaMenssagemAnimacaoTA = new TextureAtlas("d-menuPrincipal/a-imagens/e-telaMenssagem/telaMenssagemAnimacao.txt");
        telaMenssagemAnimacaoSP = new Sprite(telaMenssagemAnimacaoTA.findRegion("0"));
        // The overlay animation starts from the beginning on every load.
        telaMenssagemAnimacaoDE = 0;
        // The no-ads overlay always starts hidden.
        naoPropaganda = false;
        if(idioma.equals("BR"))
            telaNoADS = new Texture("d-menuPrincipal/a-imagens/f-telaNoADS/0.png");
        else if(idioma.equals("US"))
            telaNoADS = new Texture("d-menuPrincipal/a-imagens/f-telaNoADS/1.png");        
        btnXNoADS = new Sprite(new Texture("d-menuPrincipal/a-imagens/f-telaNoADS/2.png"));
        btnXNoADS.setPosition(690, 440);
        if(idioma.equals("BR"))
            btnComprar = new Sprite(new Texture("d-menuPrincipal/a-imagens/f-telaNoADS/3.png"));
        else if(idioma.equals("US"))
            btnComprar = new Sprite(new Texture("d-menuPrincipal/a-imagens/f-telaNoADS/4.png"));        
        btnComprar.setPosition(360.5f, 113);
        
        //Musicas:
        a_ballTown.putInteger("mscLigado", 1);
        // Writes mscLigado as 1 on every load, while the tutorial choices write 2 before leaving.
        a_ballTown.flush();
        
        // Reads with no default, so a missing key gives 0; only a stored -2 is changed, to -1, and
        // any other value is left as is.
        if((byte)a_ballTown.getInteger("showInterstitialAd") == -2){
            a_ballTown.putInteger("showInterstitialAd", -1);
            a_ballTown.flush();
        }
    }
    /**
     * Releases every texture, atlas and font created by load(), so it must only run after load();
     * each sprite's texture is reached through getTexture().
     */
    protected void dispose(){
        cenario.dispose();
        animacaoToxaTA.dispose();
        animacaoToxaSP.getTexture().dispose();
        iconeDiamante1.dispose();
        iconeDiamante2.dispose();
        iconeDiamante3.dispose();
        fntContagem.dispose();
        btnTutorial.getTexture().dispose();
        btnPTS.getTexture().dispose();
        btnGaleria.getTexture().dispose();
        btnNoADS.getTexture().dispose();
        btnSkin.getTexture().dispose();
        btnJogar.getTexture().dispose();
        btnPacotes.getTexture().dispose();
        btnCreditos.getTexture().dispose();
        btnConfiguracoes.getTexture().dispose();
        btnSair.getTexture().dispose();
        smsTutorial.getTexture().dispose();
        smsPTS.getTexture().dispose();
        smsNoADS.getTexture().dispose();
        smsSkin.getTexture().dispose();
        smsGaleria.getTexture().dispose();
        smsJogar.getTexture().dispose();
        smsPacotes.getTexture().dispose();
        smsCreditos.getTexture().dispose();
        smsConfiguracoes.getTexture().dispose();
        smsSair.getTexture().dispose();
        telaMenssagem.dispose();
        btnX.getTexture().dispose();
        telaMenssagemAnimacaoTA.dispose();
        telaMenssagemAnimacaoSP.getTexture().dispose();
        telaNoADS.dispose();
        btnXNoADS.getTexture().dispose();
        btnComprar.getTexture().dispose();
    }
    /**
     * Draws back to front in one fixed order: scenery, animation, score row, buttons, captions,
     * then the message overlay and finally the no-ads overlay, so overlays cover everything below
     * them.
     */
    private void render(SpriteBatch batch){
        batch.draw(cenario, 0, 0);
        
        // The animation is drawn only at progress 9 or 10, yet its timer below keeps running at
        // every progress value.
        if(progresso == 9 || progresso == 10)
            batch.draw(animacaoToxaSP, 390, 350);
        // Frames are chosen by elapsed time, not frame count, so the loop lasts about 0.72 s at
        // any frame rate; for example an elapsed 0.30 falls in the 0.32 band and shows region "3".
        animacaoToxaDE += Gdx.graphics.getDeltaTime();
        if(animacaoToxaDE <= 0.08f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("0"));
        else if(animacaoToxaDE <= 0.16f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("1"));
        else if(animacaoToxaDE <= 0.24f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("2"));
        else if(animacaoToxaDE <= 0.32f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("3"));
        else if(animacaoToxaDE <= 0.4f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("4"));
        else if(animacaoToxaDE <= 0.48f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("5"));
        else if(animacaoToxaDE <= 0.56f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("6"));
        else if(animacaoToxaDE <= 0.64f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("7"));
        else if(animacaoToxaDE <= 0.72f)
            animacaoToxaSP.setRegion(animacaoToxaTA.findRegion("8"));
        else animacaoToxaDE = 0;
        
        // Three diamond icons mark the left, right and centre score counters drawn below them.
        batch.draw(iconeDiamante1, 82, 500);
        batch.draw(iconeDiamante2, 832, 500);
        batch.draw(iconeDiamante3, 457, 500);                
        // Each number is measured first so it can be centred: with a text width of 40 the left
        // counter starts at 125 - 20 = 105.
        glyphLayout.setText(fntContagem, "" + ptsResultado);
        fntContagem.draw(batch, "" + ptsResultado, 125 - (glyphLayout.width/2), 493);
        glyphLayout.setText(fntContagem, "" +(ptsResultado + ptsAdd));
        // The centre counter shows the stage total plus the extra score, for example 150 + 30 =
        // 180.
        fntContagem.draw(batch, "" +(ptsResultado + ptsAdd), 500 - (glyphLayout.width/2), 493);
        glyphLayout.setText(fntContagem, "" + ptsAdd);
        fntContagem.draw(batch, "" + ptsAdd, 875 - (glyphLayout.width/2), 493);
        
        // Buttons are drawn at the positions set in load(), the same positions touchDown tests.
        batch.draw(btnTutorial, btnTutorial.getX(), btnTutorial.getY());
        batch.draw(btnPTS, btnPTS.getX(), btnPTS.getY());
        batch.draw(btnGaleria, btnGaleria.getX(), btnGaleria.getY());
        batch.draw(btnNoADS, btnNoADS.getX(), btnNoADS.getY());
        batch.draw(btnSkin, btnSkin.getX(), btnSkin.getY());
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        batch.draw(btnPacotes, btnPacotes.getX(), btnPacotes.getY());
        batch.draw(btnCreditos, btnCreditos.getX(), btnCreditos.getY());
        batch.draw(btnConfiguracoes, btnConfiguracoes.getX(), btnConfiguracoes.getY());
        batch.draw(btnSair, btnSair.getX(), btnSair.getY());
        // Captions sit beside their buttons and are also touch targets leading to the same
        // actions.
        batch.draw(smsTutorial, smsTutorial.getX(), smsTutorial.getY());
        batch.draw(smsPTS, smsPTS.getX(), smsPTS.getY());
        batch.draw(smsGaleria, smsGaleria.getX(), smsGaleria.getY());
        batch.draw(smsNoADS, smsNoADS.getX(), smsNoADS.getY());
        batch.draw(smsSkin, smsSkin.getX(), smsSkin.getY());
        batch.draw(smsJogar, smsJogar.getX(), smsJogar.getY());
        batch.draw(smsPacotes, smsPacotes.getX(), smsPacotes.getY());
        batch.draw(smsCreditos, smsCreditos.getX(), smsCreditos.getY());
        batch.draw(smsConfiguracoes, smsConfiguracoes.getX(), smsConfiguracoes.getY());
        batch.draw(smsSair, smsSair.getX(), smsSair.getY());
        
        // While shown, the overlay covers the whole screen from the origin and adds a close
        // button.
        if(telaMenssagemActive){
            batch.draw(telaMenssagem, 0, 0);
            batch.draw(btnX, btnX.getX(), btnX.getY());
            // Two copies of the animation are drawn at language-specific spots to fit each
            // language's message image.
            if(idioma.equals("BR")){
                if(telaMenssagemAnimacaoDE <= 1.08f){
                    batch.draw(telaMenssagemAnimacaoSP, 88, 200);
                    batch.draw(telaMenssagemAnimacaoSP, 400, 200);
                }
            }else if(idioma.equals("US")){
                if(telaMenssagemAnimacaoDE <= 1.08f){
                    batch.draw(telaMenssagemAnimacaoSP, 20, 200);
                    batch.draw(telaMenssagemAnimacaoSP, 468, 200);
                }
            }
            // Frames advance every 0.12 s up to 1.08 s; from 1.08 s to 1.5 s nothing changes and
            // the copies are not drawn, and past 1.5 s the timer restarts, giving a visible pause
            // between loops.
            telaMenssagemAnimacaoDE += Gdx.graphics.getDeltaTime();
            if(telaMenssagemAnimacaoDE <= 0.12f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("0"));
            else if(telaMenssagemAnimacaoDE <= 0.24f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("1"));
            else if(telaMenssagemAnimacaoDE <= 0.36f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("2"));
            else if(telaMenssagemAnimacaoDE <= 0.48f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("3"));
            else if(telaMenssagemAnimacaoDE <= 0.6f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("4"));
            else if(telaMenssagemAnimacaoDE <= 0.72f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("5"));
            else if(telaMenssagemAnimacaoDE <= 0.84f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("6"));
            else if(telaMenssagemAnimacaoDE <= 0.96f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("7"));
            else if(telaMenssagemAnimacaoDE <= 1.08f)
                telaMenssagemAnimacaoSP.setRegion(telaMenssagemAnimacaoTA.findRegion("8"));
            else if(telaMenssagemAnimacaoDE > 1.5f)
                telaMenssagemAnimacaoDE = 0;
        }     
        // Drawn last so the no-ads panel sits above everything, including the message overlay.
        if(naoPropaganda){
            batch.draw(telaNoADS, 252.5f, 93);
            batch.draw(btnXNoADS, btnXNoADS.getX(), btnXNoADS.getY());
            batch.draw(btnComprar, btnComprar.getX(), btnComprar.getY());
        }
    }
    /**
     * Chooses one action per touch through an else-if chain, so the first matching area wins;
     * buttons are tested before captions.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button){
        // Touch coordinates start at the top of the screen while drawing starts at the bottom, so
        // y is flipped to compare against sprite positions.
        screenY = Gdx.graphics.getHeight() - screenY;
        
        // While either overlay is shown, only the close and buy buttons are tested, so touches
        // cannot reach menu buttons underneath.
        if(!telaMenssagemActive && !naoPropaganda){
            // Hit test with scaled bounds: left edge is x + x*calculoX/100 and width is w +
            // w*calculoX/100; for x = 448, width 100 and calculoX = 50 the area spans 672 to 822.
            // The y range is computed the same way with calculoY.
            if(screenX >= btnTutorial.getX() + ((btnTutorial.getX() * calculoX)/100) && screenX <= btnTutorial.getX() + ((btnTutorial.getX() * calculoX)/100) + (btnTutorial.getWidth() + ((btnTutorial.getWidth() * calculoX)/100))
            && screenY >= btnTutorial.getY() + ((btnTutorial.getY() * calculoY)/100) && screenY <= btnTutorial.getY() + ((btnTutorial.getY() * calculoY)/100) + (btnTutorial.getHeight() + ((btnTutorial.getHeight() * calculoY)/100))){
                // Leaving the menu: dispose2 is raised and layout code 65 stored, with an entry
                // sound flag; the tutorial choice also writes mscLigado as 2.
                dispose2 = true;
                a_ballTown.putInteger("layout", 65);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.putInteger("mscLigado", 2);
                a_ballTown.flush();
            }else if(screenX >= btnPTS.getX() + ((btnPTS.getX() * calculoX)/100) && screenX <= btnPTS.getX() + ((btnPTS.getX() * calculoX)/100) + (btnPTS.getWidth() + ((btnPTS.getWidth() * calculoX)/100))
            && screenY >= btnPTS.getY() + ((btnPTS.getY() * calculoY)/100) && screenY <= btnPTS.getY() + ((btnPTS.getY() * calculoY)/100) + (btnPTS.getHeight() + ((btnPTS.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 66);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnGaleria.getX() + ((btnGaleria.getX() * calculoX)/100) && screenX <= btnGaleria.getX() + ((btnGaleria.getX() * calculoX)/100) + (btnGaleria.getWidth() + ((btnGaleria.getWidth() * calculoX)/100))
            && screenY >= btnGaleria.getY() + ((btnGaleria.getY() * calculoY)/100) && screenY <= btnGaleria.getY() + ((btnGaleria.getY() * calculoY)/100) + (btnGaleria.getHeight() + ((btnGaleria.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 67);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnNoADS.getX() + ((btnNoADS.getX() * calculoX)/100) && screenX <= btnNoADS.getX() + ((btnNoADS.getX() * calculoX)/100) + (btnNoADS.getWidth() + ((btnNoADS.getWidth() * calculoX)/100))
            && screenY >= btnNoADS.getY() + ((btnNoADS.getY() * calculoY)/100) && screenY <= btnNoADS.getY() + ((btnNoADS.getY() * calculoY)/100) + (btnNoADS.getHeight() + ((btnNoADS.getHeight() * calculoY)/100))){
                // Opens the no-ads overlay in place instead of leaving the menu, so dispose2 is
                // not touched.
                naoPropaganda = true;
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnSkin.getX() + ((btnSkin.getX() * calculoX)/100) && screenX <= btnSkin.getX() + ((btnSkin.getX() * calculoX)/100) + (btnSkin.getWidth() + ((btnSkin.getWidth() * calculoX)/100))
            && screenY >= btnSkin.getY() + ((btnSkin.getY() * calculoY)/100) && screenY <= btnSkin.getY() + ((btnSkin.getY() * calculoY)/100) + (btnSkin.getHeight() + ((btnSkin.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 68);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnJogar.getX() + ((btnJogar.getX() * calculoX)/100) && screenX <= btnJogar.getX() + ((btnJogar.getX() * calculoX)/100) + (btnJogar.getWidth() + ((btnJogar.getWidth() * calculoX)/100))
            && screenY >= btnJogar.getY() + ((btnJogar.getY() * calculoY)/100) && screenY <= btnJogar.getY() + ((btnJogar.getY() * calculoY)/100) + (btnJogar.getHeight() + ((btnJogar.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 4);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnPacotes.getX() + ((btnPacotes.getX() * calculoX)/100) && screenX <= btnPacotes.getX() + ((btnPacotes.getX() * calculoX)/100) + (btnPacotes.getWidth() + ((btnPacotes.getWidth() * calculoX)/100))
            && screenY >= btnPacotes.getY() + ((btnPacotes.getY() * calculoY)/100) && screenY <= btnPacotes.getY() + ((btnPacotes.getY() * calculoY)/100) + (btnPacotes.getHeight() + ((btnPacotes.getHeight() * calculoY)/100))){
                // Pacotes: no action, but the touch is consumed here
            }else if(screenX >= btnCreditos.getX() + ((btnCreditos.getX() * calculoX)/100) && screenX <= btnCreditos.getX() + ((btnCreditos.getX() * calculoX)/100) + (btnCreditos.getWidth() + ((btnCreditos.getWidth() * calculoX)/100))
            && screenY >= btnCreditos.getY() + ((btnCreditos.getY() * calculoY)/100) && screenY <= btnCreditos.getY() + ((btnCreditos.getY() * calculoY)/100) + (btnCreditos.getHeight() + ((btnCreditos.getHeight() * calculoY)/100))){        
                dispose2 = true;
                a_ballTown.putInteger("layout", 70);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnConfiguracoes.getX() + ((btnConfiguracoes.getX() * calculoX)/100) && screenX <= btnConfiguracoes.getX() + ((btnConfiguracoes.getX() * calculoX)/100) + (btnConfiguracoes.getWidth() + ((btnConfiguracoes.getWidth() * calculoX)/100))
            && screenY >= btnConfiguracoes.getY() + ((btnConfiguracoes.getY() * calculoY)/100) && screenY <= btnConfiguracoes.getY() + ((btnConfiguracoes.getY() * calculoY)/100) + (btnConfiguracoes.getHeight() + ((btnConfiguracoes.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 71);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= btnSair.getX() + ((btnSair.getX() * calculoX)/100) && screenX <= btnSair.getX() + ((btnSair.getX() * calculoX)/100) + (btnSair.getWidth() + ((btnSair.getWidth() * calculoX)/100))
            && screenY >= btnSair.getY() + ((btnSair.getY() * calculoY)/100) && screenY <= btnSair.getY() + ((btnSair.getY() * calculoY)/100) + (btnSair.getHeight() + ((btnSair.getHeight() * calculoY)/100))){
                // Both the sair button and its caption close the application directly.
                Gdx.app.exit();
            }else if(screenX >= smsTutorial.getX() + ((smsTutorial.getX() * calculoX)/100) && screenX <= smsTutorial.getX() + ((smsTutorial.getX() * calculoX)/100) + (smsTutorial.getWidth() + ((smsTutorial.getWidth() * calculoX)/100))
            && screenY >= smsTutorial.getY() + ((smsTutorial.getY() * calculoY)/100) && screenY <= smsTutorial.getY() + ((smsTutorial.getY() * calculoY)/100) + (smsTutorial.getHeight() + ((smsTutorial.getHeight() * calculoY)/100))){
                // Captions repeat their button's action and layout code, here 65 with mscLigado 2,
                // so touching the text acts like touching the icon.
                dispose2 = true;
                a_ballTown.putInteger("layout", 65);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.putInteger("mscLigado", 2);
                a_ballTown.flush();
            }else if(screenX >= smsPTS.getX() + ((smsPTS.getX() * calculoX)/100) && screenX <= smsPTS.getX() + ((smsPTS.getX() * calculoX)/100) + (smsPTS.getWidth() + ((smsPTS.getWidth() * calculoX)/100))
            && screenY >= smsPTS.getY() + ((smsPTS.getY() * calculoY)/100) && screenY <= smsPTS.getY() + ((smsPTS.getY() * calculoY)/100) + (smsPTS.getHeight() + ((smsPTS.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 66);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsGaleria.getX() + ((smsGaleria.getX() * calculoX)/100) && screenX <= smsGaleria.getX() + ((smsGaleria.getX() * calculoX)/100) + (smsGaleria.getWidth() + ((smsGaleria.getWidth() * calculoX)/100))
            && screenY >= smsGaleria.getY() + ((smsGaleria.getY() * calculoY)/100) && screenY <= smsGaleria.getY() + ((smsGaleria.getY() * calculoY)/100) + (smsGaleria.getHeight() + ((smsGaleria.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 67);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsNoADS.getX() + ((smsNoADS.getX() * calculoX)/100) && screenX <= smsNoADS.getX() + ((smsNoADS.getX() * calculoX)/100) + (smsNoADS.getWidth() + ((smsNoADS.getWidth() * calculoX)/100))
            && screenY >= smsNoADS.getY() + ((smsNoADS.getY() * calculoY)/100) && screenY <= smsNoADS.getY() + ((smsNoADS.getY() * calculoY)/100) + (smsNoADS.getHeight() + ((smsNoADS.getHeight() * calculoY)/100))){
                naoPropaganda = true;
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsSkin.getX() + ((smsSkin.getX() * calculoX)/100) && screenX <= smsSkin.getX() + ((smsSkin.getX() * calculoX)/100) + (smsSkin.getWidth() + ((smsSkin.getWidth() * calculoX)/100))
            && screenY >= smsSkin.getY() + ((smsSkin.getY() * calculoY)/100) && screenY <= smsSkin.getY() + ((smsSkin.getY() * calculoY)/100) + (smsSkin.getHeight() + ((smsSkin.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 68);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsJogar.getX() + ((smsJogar.getX() * calculoX)/100) && screenX <= smsJogar.getX() + ((smsJogar.getX() * calculoX)/100) + (smsJogar.getWidth() + ((smsJogar.getWidth() * calculoX)/100))
            && screenY >= smsJogar.getY() + ((smsJogar.getY() * calculoY)/100) && screenY <= smsJogar.getY() + ((smsJogar.getY() * calculoY)/100) + (smsJogar.getHeight() + ((smsJogar.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 4);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsPacotes.getX() + ((smsPacotes.getX() * calculoX)/100) && screenX <= smsPacotes.getX() + ((smsPacotes.getX() * calculoX)/100) + (smsPacotes.getWidth() + ((smsPacotes.getWidth() * calculoX)/100))
            && screenY >= smsPacotes.getY() + ((smsPacotes.getY() * calculoY)/100) && screenY <= smsPacotes.getY() + ((smsPacotes.getY() * calculoY)/100) + (smsPacotes.getHeight() + ((smsPacotes.getHeight() * calculoY)/100))){
                // Pacotes: no action, but the touch is consumed here
            }else if(screenX >= smsCreditos.getX() + ((smsCreditos.getX() * calculoX)/100) && screenX <= smsCreditos.getX() + ((smsCreditos.getX() * calculoX)/100) + (smsCreditos.getWidth() + ((smsCreditos.getWidth() * calculoX)/100))
            && screenY >= smsCreditos.getY() + ((smsCreditos.getY() * calculoY)/100) && screenY <= smsCreditos.getY() + ((smsCreditos.getY() * calculoY)/100) + (smsCreditos.getHeight() + ((smsCreditos.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 70);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsConfiguracoes.getX() + ((smsConfiguracoes.getX() * calculoX)/100) && screenX <= smsConfiguracoes.getX() + ((smsConfiguracoes.getX() * calculoX)/100) + (smsConfiguracoes.getWidth() + ((smsConfiguracoes.getWidth() * calculoX)/100))
            && screenY >= smsConfiguracoes.getY() + ((smsConfiguracoes.getY() * calculoY)/100) && screenY <= smsConfiguracoes.getY() + ((smsConfiguracoes.getY() * calculoY)/100) + (smsConfiguracoes.getHeight() + ((smsConfiguracoes.getHeight() * calculoY)/100))){
                dispose2 = true;
                a_ballTown.putInteger("layout", 71);
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
            }else if(screenX >= smsSair.getX() + ((smsSair.getX() * calculoX)/100) && screenX <= smsSair.getX() + ((smsSair.getX() * calculoX)/100) + (smsSair.getWidth() + ((smsSair.getWidth() * calculoX)/100))
            && screenY >= smsSair.getY() + ((smsSair.getY() * calculoY)/100) && screenY <= smsSair.getY() + ((smsSair.getY() * calculoY)/100) + (smsSair.getHeight() + ((smsSair.getHeight() * calculoY)/100))){
                Gdx.app.exit();
            }   
        }else{
            // Each overlay control also requires its own overlay to be active, so the close button
            // of one overlay does nothing while only the other is shown.
            if(screenX >= btnX.getX() + ((btnX.getX() * calculoX)/100) && screenX <= btnX.getX() + ((btnX.getX() * calculoX)/100) + (btnX.getWidth() + ((btnX.getWidth() * calculoX)/100))
            && screenY >= btnX.getY() + ((btnX.getY() * calculoY)/100) && screenY <= btnX.getY() + ((btnX.getY() * calculoY)/100) + (btnX.getHeight() + ((btnX.getHeight() * calculoY)/100))
            && telaMenssagemActive){
                // Closing an overlay raises the exit sound flag rather than the entry one.
                telaMenssagemActive = false;
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }else if(screenX >= btnXNoADS.getX() + ((btnXNoADS.getX() * calculoX)/100) && screenX <= btnXNoADS.getX() + ((btnXNoADS.getX() * calculoX)/100) + (btnXNoADS.getWidth() + ((btnXNoADS.getWidth() * calculoX)/100))
            && screenY >= btnXNoADS.getY() + ((btnXNoADS.getY() * calculoY)/100) && screenY <= btnXNoADS.getY() + ((btnXNoADS.getY() * calculoY)/100) + (btnXNoADS.getHeight() + ((btnXNoADS.getHeight() * calculoY)/100))
            && naoPropaganda){
                naoPropaganda = false;
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }else if(screenX >= btnComprar.getX() + ((btnComprar.getX() * calculoX)/100) && screenX <= btnComprar.getX() + ((btnComprar.getX() * calculoX)/100) + (btnComprar.getWidth() + ((btnComprar.getWidth() * calculoX)/100))
            && screenY >= btnComprar.getY() + ((btnComprar.getY() * calculoY)/100) && screenY <= btnComprar.getY() + ((btnComprar.getY() * calculoY)/100) + (btnComprar.getHeight() + ((btnComprar.getHeight() * calculoY)/100))
            && naoPropaganda){
                // The buy button closes the overlay, raises the entry sound flag and then opens an
                // external store page through the platform's URI handler.
                naoPropaganda = false;
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.jl.jogos2d");
            }
        }
        
        
        // Returns false after any touch, so the event is never reported as handled.
        return false;
    }
    /**
     * The back key closes the message overlay first, then the no-ads overlay, and exits the
     * application only when neither is shown.
     */
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Keys.BACK){
            if(telaMenssagemActive){
                telaMenssagemActive = false;
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }else if(naoPropaganda){
                naoPropaganda = false;
                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }else Gdx.app.exit();
        }
        // Returns false even after handling the back key; other keys are ignored.
        return false;
    }
    /**
     * Remaining input callbacks do nothing and report events as unhandled.
     */
    @Override
    public boolean keyUp(int keycode) {return false;}

    @Override
    public boolean keyTyped(char character) {return false;}

    /**
     * Only touchDown acts on touches; releases, drags, mouse moves and scrolling are ignored.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button){return false;}

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer){return false;}

    @Override
    public boolean mouseMoved(int screenX, int screenY) {return false;}

    @Override
    public boolean scrolled(float amountX, float amountY) {return false;}
}
