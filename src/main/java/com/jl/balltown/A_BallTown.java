/*
 * Drives a libGDX game in which one ApplicationAdapter owns every screen object and, each frame,
 * draws whichever screen the integer key layout in the A_BallTown Preferences names. create must
 * run first: it builds every screen with load = true, the shared calculoX and calculoY offsets and
 * dispose2 = false, and loads the shared audio. render releases screens whose dispose2 flag is set
 * and passes the shared SpriteBatch to the chosen screen's onRender. It then acts on Preferences
 * keys used as one-shot requests for sounds, music and interstitial ads, resetting each one, and
 * grants score-based bonuses.
 */
package com.jl.balltown;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Screens are chosen by number, not by swapping objects. The same layout value drives the switch
 * in render and the one in dispose. A screen therefore needs a field, a setup block in create, a
 * flag block in dispose2 and a case with the same number in both switches.
 */
public class A_BallTown  extends ApplicationAdapter {

    /*Relativo ao posicionamento do viewPort e dos elementos do jogo. */
    private OrthographicCamera camera;
    /**
     * One batch is shared by every screen. render begins it before onRender and ends it
     * afterwards, so a screen draws into a batch that is already begun; ending it inside onRender
     * would make the later batch.end call in render fail.
     */
    private SpriteBatch batch;
    /**
     * Holds the percentage, truncated to an integer, by which the real screen width exceeds the
     * 1000-unit design width. It is negative on narrower screens and is copied into every screen
     * in create.
     */
    private int calculoX;
    /**
     * Holds the same percentage for the height, measured against the 600-unit design height.
     */
    private int calculoY;
    /*Fase que será renderizada.*/
    private byte layout;
    /*Preferences.*/
    private Preferences a_ballTown,d_menuPrincipal,e_menuFase,h_mundo3,i_mundo4,j_mundo5,r_galeria,v_configuracoes;
    /*Classes.*/
    private B_TituloDoJogo tituloDoJogo;
    private C_MenuIdioma menuIdioma;
    private D_MenuPrincipal menuPrincipal;
    private E_MenuFase menuFase;
    /**
     * Stage screens take layout values 5 to 34 in the order declared here, six per world: Etapa1
     * Bola1 to Bola3, then Etapa2 Bola1 to Bola3. So f1e1b1 is 5, g2e1b1 is 11 and j5e2b3 is 34.
     */
    private F_Fase1_Etapa1_Bola1 f1e1b1;
    private F_Fase1_Etapa1_Bola2 f1e1b2;
    private F_Fase1_Etapa1_Bola3 f1e1b3;
    private F_Fase1_Etapa2_Bola1 f1e2b1;
    private F_Fase1_Etapa2_Bola2 f1e2b2;
    private F_Fase1_Etapa2_Bola3 f1e2b3;
    private G_Fase2_Etapa1_Bola1 g2e1b1;
    private G_Fase2_Etapa1_Bola2 g2e1b2;
    private G_Fase2_Etapa1_Bola3 g2e1b3;
    private G_Fase2_Etapa2_Bola1 g2e2b1;
    private G_Fase2_Etapa2_Bola2 g2e2b2;
    private G_Fase2_Etapa2_Bola3 g2e2b3;
    private H_Fase3_Etapa1_Bola1 h3e1b1;
    private H_Fase3_Etapa1_Bola2 h3e1b2;
    private H_Fase3_Etapa1_Bola3 h3e1b3;
    private H_Fase3_Etapa2_Bola1 h3e2b1;
    private H_Fase3_Etapa2_Bola2 h3e2b2;
    private H_Fase3_Etapa2_Bola3 h3e2b3;
    private I_Fase4_Etapa1_Bola1 i4e1b1;
    private I_Fase4_Etapa1_Bola2 i4e1b2;
    private I_Fase4_Etapa1_Bola3 i4e1b3;
    private I_Fase4_Etapa2_Bola1 i4e2b1;
    private I_Fase4_Etapa2_Bola2 i4e2b2;
    private I_Fase4_Etapa2_Bola3 i4e2b3;
    private J_Fase5_Etapa1_Bola1 j5e1b1;
    private J_Fase5_Etapa1_Bola2 j5e1b2;
    private J_Fase5_Etapa1_Bola3 j5e1b3;
    private J_Fase5_Etapa2_Bola1 j5e2b1;
    private J_Fase5_Etapa2_Bola2 j5e2b2;
    private J_Fase5_Etapa2_Bola3 j5e2b3;
    /**
     * These screens use layout values 65, 66, 67, 68, 70 and 71 in declaration order. Values 35 to
     * 64 and 69 have no screen, so they draw nothing and dispose nothing.
     */
    private P_Tutorial tutorial;
    private Q_PTS pts;
    private R_Galeria galeria;
    private S_Personagens personagens;
    private U_Creditos creditos;
    private V_Configuracoes configuracoes;
    /*Musicas e sons do jogo.*/
    private Music mscGlobal;
    /**
     * Short effects that sons plays once per request; mscGlobal is the looping background track
     * that musicas controls.
     */
    private Sound sndEntrando,sndSaindo;
    /*Referencia para os anuncios.*/
    private final AdsController adsController;

    /**
     * adsController may be null. In that case viewInterstitialAd skips the ad, while render still
     * resets the ad counter.
     */
    public A_BallTown(AdsController adsController) {
        this.adsController = adsController;
    }

    /**
     * Runs once, before the first render. It builds the camera, the batch and the resolution
     * offsets, and resets the per-launch Preferences keys. It also constructs every screen, so no
     * field that render, dispose2 or dispose touches is null afterwards.
     */
    @Override
    public void create () {
        /*Variaveis de referencia para o posicionamento do viewport e dos elementos do jogo.*/
        camera =new OrthographicCamera(1000, 600);
        // Moves the camera centre to (500, 300), so the visible area spans 0..1000 by 0..600 with
        // the origin at the bottom-left, the space every screen draws in.
        camera.translate((float) camera.viewportWidth / 2, (float) camera.viewportHeight / 2);
        batch = new SpriteBatch();
        // The maths is integer. On a 1280 x 720 display calculoX = 280 * 100 / 1000 = 28 and
        // calculoY = 120 * 100 / 600 = 20. On 800 x 480 both become -20. Division truncates, so a
        // width of 1999 gives 99, not 100.
        calculoX = Gdx.graphics.getWidth() - 1000;
        calculoY = Gdx.graphics.getHeight() - 600;
        calculoX = calculoX * 100 / 1000;
        calculoY = calculoY * 100 / 600;
        // Makes libGDX deliver the Android back key to the game's input handling instead of
        // letting the system close the app.
        Gdx.input.setCatchBackKey(true);
        /*Define a fase principal que será renderizada no jogo.*/
        layout = 1;
        // These writes run on every launch, so the game always opens on layout 1 and any
        // sndEntrando request left from a previous run is cleared. flush persists them before the
        // first frame reads the file.
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        a_ballTown.putInteger("layout", layout);
        a_ballTown.putBoolean("sndEntrando",false);
        // Starts the ad counter at -2, a value neither branch at the end of render acts on, so no
        // interstitial appears at launch. An ad appears only once the stored value becomes -1 or
        // reaches 4.
        a_ballTown.putInteger("showInterstitialAd",-2);
        a_ballTown.flush();
        /*Preferência de armazenamento daa classe.*/
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        // These Preferences are opened once and kept, so renderNiveis, sons and musicas can read
        // them every frame without looking them up again.
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        h_mundo3 = Gdx.app.getPreferences("H_Mundo3");
        i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
        j_mundo5 = Gdx.app.getPreferences("J_Mundo5");
        r_galeria = Gdx.app.getPreferences("R_Galeria");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        /*Define as classes e realiza uma chamada de suas classes.*/
        tituloDoJogo = new B_TituloDoJogo();
        // Every screen gets the same four settings. load = true is the same value dispose2
        // restores when a screen is released, and dispose2 = false means dispose2 leaves the
        // screen alone until something sets the flag.
        tituloDoJogo.load = true;
        tituloDoJogo.calculoX = calculoX;
        tituloDoJogo.calculoY = calculoY;
        tituloDoJogo.dispose2 = false;
        menuIdioma = new C_MenuIdioma();
        menuIdioma.load = true;
        menuIdioma.calculoX = calculoX;
        menuIdioma.calculoY = calculoY;
        menuIdioma.dispose2 = false;
        menuPrincipal = new D_MenuPrincipal();
        menuPrincipal.load = true;
        menuPrincipal.calculoX = calculoX;
        menuPrincipal.calculoY = calculoY;
        menuPrincipal.dispose2 = false;
        menuFase = new E_MenuFase();
        menuFase.load = true;
        menuFase.calculoX = calculoX;
        menuFase.calculoY = calculoY;
        menuFase.dispose2 = false;
        //FASE 1
        f1e1b1 = new F_Fase1_Etapa1_Bola1();
        f1e1b1.load = true;
        f1e1b1.calculoX = calculoX;
        f1e1b1.calculoY = calculoY;
        f1e1b1.dispose2 = false;
        f1e1b2 = new F_Fase1_Etapa1_Bola2();
        f1e1b2.load = true;
        f1e1b2.calculoX = calculoX;
        f1e1b2.calculoY = calculoY;
        f1e1b2.dispose2 = false;
        f1e1b3 = new F_Fase1_Etapa1_Bola3();
        f1e1b3.load = true;
        f1e1b3.calculoX = calculoX;
        f1e1b3.calculoY = calculoY;
        f1e1b3.dispose2 = false;
        f1e2b1 = new F_Fase1_Etapa2_Bola1();
        f1e2b1.load = true;
        f1e2b1.calculoX = calculoX;
        f1e2b1.calculoY = calculoY;
        f1e2b1.dispose2 = false;
        f1e2b2 = new F_Fase1_Etapa2_Bola2();
        f1e2b2.load = true;
        f1e2b2.calculoX = calculoX;
        f1e2b2.calculoY = calculoY;
        f1e2b2.dispose2 = false;
        f1e2b3 = new F_Fase1_Etapa2_Bola3();
        f1e2b3.load = true;
        f1e2b3.calculoX = calculoX;
        f1e2b3.calculoY = calculoY;
        f1e2b3.dispose2 = false;
        //FASE 2
        g2e1b1 = new G_Fase2_Etapa1_Bola1();
        g2e1b1.load = true;
        g2e1b1.calculoX = calculoX;
        g2e1b1.calculoY = calculoY;
        g2e1b1.dispose2 = false;
        g2e1b2 = new G_Fase2_Etapa1_Bola2();
        g2e1b2.load = true;
        g2e1b2.calculoX = calculoX;
        g2e1b2.calculoY = calculoY;
        g2e1b2.dispose2 = false;
        g2e1b3 = new G_Fase2_Etapa1_Bola3();
        g2e1b3.load = true;
        g2e1b3.calculoX = calculoX;
        g2e1b3.calculoY = calculoY;
        g2e1b3.dispose2 = false;
        g2e2b1 = new G_Fase2_Etapa2_Bola1();
        g2e2b1.load = true;
        g2e2b1.calculoX = calculoX;
        g2e2b1.calculoY = calculoY;
        g2e2b1.dispose2 = false;
        g2e2b2 = new G_Fase2_Etapa2_Bola2();
        g2e2b2.load = true;
        g2e2b2.calculoX = calculoX;
        g2e2b2.calculoY = calculoY;
        g2e2b2.dispose2 = false;
        g2e2b3 = new G_Fase2_Etapa2_Bola3();
        g2e2b3.load = true;
        g2e2b3.calculoX = calculoX;
        g2e2b3.calculoY = calculoY;
        g2e2b3.dispose2 = false;
        //FASE 3
        h3e1b1 = new H_Fase3_Etapa1_Bola1();
        h3e1b1.load = true;
        h3e1b1.calculoX = calculoX;
        h3e1b1.calculoY = calculoY;
        h3e1b1.dispose2 = false;
        h3e1b2 = new H_Fase3_Etapa1_Bola2();
        h3e1b2.load = true;
        h3e1b2.calculoX = calculoX;
        h3e1b2.calculoY = calculoY;
        h3e1b2.dispose2 = false;
        h3e1b3 = new H_Fase3_Etapa1_Bola3();
        h3e1b3.load = true;
        h3e1b3.calculoX = calculoX;
        h3e1b3.calculoY = calculoY;
        h3e1b3.dispose2 = false;
        h3e2b1 = new H_Fase3_Etapa2_Bola1();
        h3e2b1.load = true;
        h3e2b1.calculoX = calculoX;
        h3e2b1.calculoY = calculoY;
        h3e2b1.dispose2 = false;
        h3e2b2 = new H_Fase3_Etapa2_Bola2();
        h3e2b2.load = true;
        h3e2b2.calculoX = calculoX;
        h3e2b2.calculoY = calculoY;
        h3e2b2.dispose2 = false;
        h3e2b3 = new H_Fase3_Etapa2_Bola3();
        h3e2b3.load = true;
        h3e2b3.calculoX = calculoX;
        h3e2b3.calculoY = calculoY;
        h3e2b3.dispose2 = false;
        //FASE 4
        i4e1b1 = new I_Fase4_Etapa1_Bola1();
        i4e1b1.load = true;
        i4e1b1.calculoX = calculoX;
        i4e1b1.calculoY = calculoY;
        i4e1b1.dispose2 = false;
        i4e1b2 = new I_Fase4_Etapa1_Bola2();
        i4e1b2.load = true;
        i4e1b2.calculoX = calculoX;
        i4e1b2.calculoY = calculoY;
        i4e1b2.dispose2 = false;
        i4e1b3 = new I_Fase4_Etapa1_Bola3();
        i4e1b3.load = true;
        i4e1b3.calculoX = calculoX;
        i4e1b3.calculoY = calculoY;
        i4e1b3.dispose2 = false;
        i4e2b1 = new I_Fase4_Etapa2_Bola1();
        i4e2b1.load = true;
        i4e2b1.calculoX = calculoX;
        i4e2b1.calculoY = calculoY;
        i4e2b1.dispose2 = false;
        i4e2b2 = new I_Fase4_Etapa2_Bola2();
        i4e2b2.load = true;
        i4e2b2.calculoX = calculoX;
        i4e2b2.calculoY = calculoY;
        i4e2b2.dispose2 = false;
        i4e2b3 = new I_Fase4_Etapa2_Bola3();
        i4e2b3.load = true;
        i4e2b3.calculoX = calculoX;
        i4e2b3.calculoY = calculoY;
        i4e2b3.dispose2 = false;
        //FASE 5
        j5e1b1 = new J_Fase5_Etapa1_Bola1();
        j5e1b1.load = true;
        j5e1b1.calculoX = calculoX;
        j5e1b1.calculoY = calculoY;
        j5e1b1.dispose2 = false;
        j5e1b2 = new J_Fase5_Etapa1_Bola2();
        j5e1b2.load = true;
        j5e1b2.calculoX = calculoX;
        j5e1b2.calculoY = calculoY;
        j5e1b2.dispose2 = false;
        j5e1b3 = new J_Fase5_Etapa1_Bola3();
        j5e1b3.load = true;
        j5e1b3.calculoX = calculoX;
        j5e1b3.calculoY = calculoY;
        j5e1b3.dispose2 = false;
        j5e2b1 = new J_Fase5_Etapa2_Bola1();
        j5e2b1.load = true;
        j5e2b1.calculoX = calculoX;
        j5e2b1.calculoY = calculoY;
        j5e2b1.dispose2 = false;
        j5e2b2 = new J_Fase5_Etapa2_Bola2();
        j5e2b2.load = true;
        j5e2b2.calculoX = calculoX;
        j5e2b2.calculoY = calculoY;
        j5e2b2.dispose2 = false;
        j5e2b3 = new J_Fase5_Etapa2_Bola3();
        j5e2b3.load = true;
        j5e2b3.calculoX = calculoX;
        j5e2b3.calculoY = calculoY;
        j5e2b3.dispose2 = false;
        tutorial = new P_Tutorial();
        tutorial.load = true;
        tutorial.calculoX = calculoX;
        tutorial.calculoY = calculoY;
        tutorial.dispose2 = false;
        pts = new Q_PTS();
        pts.load = true;
        pts.calculoX = calculoX;
        pts.calculoY = calculoY;
        pts.dispose2 = false;
        galeria = new R_Galeria();
        galeria.load = true;
        galeria.calculoX = calculoX;
        galeria.calculoY = calculoY;
        galeria.dispose2 = false;
        personagens = new S_Personagens();
        personagens.load = true;
        personagens.calculoX = calculoX;
        personagens.calculoY = calculoY;
        personagens.dispose2 = false;
        creditos = new U_Creditos();
        creditos.load = true;
        creditos.calculoX = calculoX;
        creditos.calculoY = calculoY;
        creditos.dispose2 = false;
        configuracoes = new V_Configuracoes();
        configuracoes.load = true;
        configuracoes.calculoX = calculoX;
        configuracoes.calculoY = calculoY;
        configuracoes.dispose2 = false;
        /*Canais do som nomeado.*/
        sndEntrando = Gdx.audio.newSound(Gdx.files.internal("c-menuIdioma/c-sons/sndEntrando.mp3"));
        // The sounds and music are loaded once, here, and shared across screens. Only dispose
        // releases them; dispose2 never does.
        sndSaindo = Gdx.audio.newSound(Gdx.files.internal("d-menuPrincipal/c-sons/sndSaindo.mp3"));
        /*Canal da musica ambiente nomeado.*/
        mscGlobal = Gdx.audio.newMusic(Gdx.files.internal("d-menuPrincipal/c-sons/mscGlobal.mp3"));
    }

    /**
     * Called when the application shuts down. It releases the batch, then only the screen whose
     * number is currently in layout, then the three shared audio objects.
     */
    @Override
    public void dispose () {
        batch.dispose();
        // layout holds the value read in the last render, or 1 if no frame was drawn, and uses the
        // same numbering as the switch in render.
        switch (layout){
            case 1:
                tituloDoJogo.dispose();
                break;
            case 2:
                menuIdioma.dispose();
                break;
            case 3:
                menuPrincipal.dispose();
                break;
            case 4:
                menuFase.dispose();
                break;
            case 5:
                f1e1b1.dispose();
                break;
            case 6:
                f1e1b2.dispose();
                break;
            case 7:
                f1e1b3.dispose();
                break;
            case 8:
                f1e2b1.dispose();
                break;
            case 9:
                f1e2b2.dispose();
                break;
            case 10:
                f1e2b3.dispose();
                break;
            case 11:
                g2e1b1.dispose();
                break;
            case 12:
                g2e1b2.dispose();
                break;
            case 13:
                g2e1b3.dispose();
                break;
            case 14:
                g2e2b1.dispose();
                break;
            case 15:
                g2e2b2.dispose();
                break;
            case 16:
                g2e2b3.dispose();
                break;
            case 17:
                h3e1b1.dispose();
                break;
            case 18:
                h3e1b2.dispose();
                break;
            case 19:
                h3e1b3.dispose();
                break;
            case 20:
                h3e2b1.dispose();
                break;
            case 21:
                h3e2b2.dispose();
                break;
            case 22:
                h3e2b3.dispose();
                break;
            case 23:
                i4e1b1.dispose();
                break;
            case 24:
                i4e1b2.dispose();
                break;
            case 25:
                i4e1b3.dispose();
                break;
            case 26:
                i4e2b1.dispose();
                break;
            case 27:
                i4e2b2.dispose();
                break;
            case 28:
                i4e2b3.dispose();
                break;
            case 29:
                j5e1b1.dispose();
                break;
            case 30:
                j5e1b2.dispose();
                break;
            case 31:
                j5e1b3.dispose();
                break;
            case 32:
                j5e2b1.dispose();
                break;
            case 33:
                j5e2b2.dispose();
                break;
            case 34:
                j5e2b3.dispose();
                break;
            case 65:
                tutorial.dispose();
                break;
            case 66:
                pts.dispose();
                break;
            case 67:
                galeria.dispose();
                break;
            case 68:
                personagens.dispose();
                break;
            case 70:
                creditos.dispose();
                break;
            case 71:
                configuracoes.dispose();
                break;
            default:
                break;
        }
        sndEntrando.dispose();
        sndSaindo.dispose();
        mscGlobal.dispose();
    }

    /*Libera as telas marcadas para descarte e as prepara para carregar de novo.*/
    private void dispose2(){
        // render calls this once per frame, before layout is read. For each screen with dispose2
        // set, it sets load back to true, calls dispose and clears the flag. A screen flagged
        // during one frame is therefore released at the start of the next, before the screen
        // layout now names is drawn.
        if(tituloDoJogo.dispose2){
            tituloDoJogo.load = true;
            tituloDoJogo.dispose();
            // Clearing the flag last makes each release a single event; a flag left set would run
            // dispose on that screen every frame.
            tituloDoJogo.dispose2 = false;
        }
        if(menuIdioma.dispose2){
            menuIdioma.load = true;
            menuIdioma.dispose();
            menuIdioma.dispose2 = false;
        }
        if(menuPrincipal.dispose2){
            menuPrincipal.load = true;
            menuPrincipal.dispose();
            menuPrincipal.dispose2 = false;
        }
        if(menuFase.dispose2){
            menuFase.load = true;
            menuFase.dispose();
            menuFase.dispose2 = false;
        }
        //FASE 1
        if(f1e1b1.dispose2){
            f1e1b1.load = true;
            f1e1b1.dispose();
            f1e1b1.dispose2 = false;
        }
        if(f1e1b2.dispose2){
            f1e1b2.load = true;
            f1e1b2.dispose();
            f1e1b2.dispose2 = false;
        }
        if(f1e1b3.dispose2){
            f1e1b3.load = true;
            f1e1b3.dispose();
            f1e1b3.dispose2 = false;
        }
        if(f1e2b1.dispose2){
            f1e2b1.load = true;
            f1e2b1.dispose();
            f1e2b1.dispose2 = false;
        }
        if(f1e2b2.dispose2){
            f1e2b2.load = true;
            f1e2b2.dispose();
            f1e2b2.dispose2 = false;
        }
        if(f1e2b3.dispose2){
            f1e2b3.load = true;
            f1e2b3.dispose();
            f1e2b3.dispose2 = false;
        }
        //FASE 2
        if(g2e1b1.dispose2){
            g2e1b1.load = true;
            g2e1b1.dispose();
            g2e1b1.dispose2 = false;
        }
        if(g2e1b2.dispose2){
            g2e1b2.load = true;
            g2e1b2.dispose();
            g2e1b2.dispose2 = false;
        }
        if(g2e1b3.dispose2){
            g2e1b3.load = true;
            g2e1b3.dispose();
            g2e1b3.dispose2 = false;
        }
        if(g2e2b1.dispose2){
            g2e2b1.load = true;
            g2e2b1.dispose();
            g2e2b1.dispose2 = false;
        }
        if(g2e2b2.dispose2){
            g2e2b2.load = true;
            g2e2b2.dispose();
            g2e2b2.dispose2 = false;
        }
        if(g2e2b3.dispose2){
            g2e2b3.load = true;
            g2e2b3.dispose();
            g2e2b3.dispose2 = false;
        }
        //FASE 3
        if(h3e1b1.dispose2){
            h3e1b1.load = true;
            h3e1b1.dispose();
            h3e1b1.dispose2 = false;
        }
        if(h3e1b2.dispose2){
            h3e1b2.load = true;
            h3e1b2.dispose();
            h3e1b2.dispose2 = false;
        }
        if(h3e1b3.dispose2){
            h3e1b3.load = true;
            h3e1b3.dispose();
            h3e1b3.dispose2 = false;
        }
        if(h3e2b1.dispose2){
            h3e2b1.load = true;
            h3e2b1.dispose();
            h3e2b1.dispose2 = false;
        }
        if(h3e2b2.dispose2){
            h3e2b2.load = true;
            h3e2b2.dispose();
            h3e2b2.dispose2 = false;
        }
        if(h3e2b3.dispose2){
            h3e2b3.load = true;
            h3e2b3.dispose();
            h3e2b3.dispose2 = false;
        }
        //FASE 4
        if(i4e1b1.dispose2){
            i4e1b1.load = true;
            i4e1b1.dispose();
            i4e1b1.dispose2 = false;
        }
        if(i4e1b2.dispose2){
            i4e1b2.load = true;
            i4e1b2.dispose();
            i4e1b2.dispose2 = false;
        }
        if(i4e1b3.dispose2){
            i4e1b3.load = true;
            i4e1b3.dispose();
            i4e1b3.dispose2 = false;
        }
        if(i4e2b1.dispose2){
            i4e2b1.load = true;
            i4e2b1.dispose();
            i4e2b1.dispose2 = false;
        }
        if(i4e2b2.dispose2){
            i4e2b2.load = true;
            i4e2b2.dispose();
            i4e2b2.dispose2 = false;
        }
        if(i4e2b3.dispose2){
            i4e2b3.load = true;
            i4e2b3.dispose();
            i4e2b3.dispose2 = false;
        }
        //FASE 5
        if(j5e1b1.dispose2){
            j5e1b1.load = true;
            j5e1b1.dispose();
            j5e1b1.dispose2 = false;
        }
        if(j5e1b2.dispose2){
            j5e1b2.load = true;
            j5e1b2.dispose();
            j5e1b2.dispose2 = false;
        }
        if(j5e1b3.dispose2){
            j5e1b3.load = true;
            j5e1b3.dispose();
            j5e1b3.dispose2 = false;
        }
        if(j5e2b1.dispose2){
            j5e2b1.load = true;
            j5e2b1.dispose();
            j5e2b1.dispose2 = false;
        }
        if(j5e2b2.dispose2){
            j5e2b2.load = true;
            j5e2b2.dispose();
            j5e2b2.dispose2 = false;
        }
        if(j5e2b3.dispose2){
            j5e2b3.load = true;
            j5e2b3.dispose();
            j5e2b3.dispose2 = false;
        }
        if(tutorial.dispose2){
            tutorial.load = true;
            tutorial.dispose();
            tutorial.dispose2 = false;
        }
        if(pts.dispose2){
            pts.load = true;
            pts.dispose();
            pts.dispose2 = false;
        }
        if(galeria.dispose2){
            galeria.load = true;
            galeria.dispose();
            galeria.dispose2 = false;
        }
        if(personagens.dispose2){
            personagens.load = true;
            personagens.dispose();
            personagens.dispose2 = false;
        }
        if(creditos.dispose2){
            creditos.load = true;
            creditos.dispose();
            creditos.dispose2 = false;
        }
        if(configuracoes.dispose2){
            configuracoes.load = true;
            configuracoes.dispose();
            configuracoes.dispose2 = false;
        }
    }

    /**
     * Each frame runs in a fixed order. It clears the screen, sets up the batch, releases flagged
     * screens and draws the current screen. Then, outside the batch, it checks level bonuses,
     * plays requested sounds, applies music requests and handles the interstitial counter, reading
     * each request key only after the screen has drawn.
     */
    @Override
    public void render () {
        Gdx.gl.glClearColor(1, 1, 1, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        /*Atualiza a variavel da camara.*/
        camera.update();
        // camera.update just above recomputes camera.combined, so the projection given to the
        // batch reflects the translate done in create.
        batch.begin();
        batch.setProjectionMatrix(camera.combined);
        /*Limpa a memoria.*/
        dispose2();
        /*Define e executa a tela que será mostrada no jogo.*/
        layout = (byte) a_ballTown.getInteger("layout",1);

        // layout was just re-read from Preferences with a default of 1 and cast to byte. A stored
        // value outside -128..127 wraps: 200 becomes -56, falls to default and draws nothing.
        switch (layout){
            case 1:
                tituloDoJogo.onRender(batch);
                break;
            case 2:
                menuIdioma.onRender(batch);
                break;
            case 3:
                menuPrincipal.onRender(batch);
                break;
            case 4:
                menuFase.onRender(batch);
                break;
            case 5:
                f1e1b1.onRender(batch);
                break;
            case 6:
                f1e1b2.onRender(batch);
                break;
            case 7:
                f1e1b3.onRender(batch);
                break;
            case 8:
                f1e2b1.onRender(batch);
                break;
            case 9:
                f1e2b2.onRender(batch);
                break;
            case 10:
                f1e2b3.onRender(batch);
                break;
            case 11:
                g2e1b1.onRender(batch);
                break;
            case 12:
                g2e1b2.onRender(batch);
                break;
            case 13:
                g2e1b3.onRender(batch);
                break;
            case 14:
                g2e2b1.onRender(batch);
                break;
            case 15:
                g2e2b2.onRender(batch);
                break;
            case 16:
                g2e2b3.onRender(batch);
                break;
            case 17:
                h3e1b1.onRender(batch);
                break;
            case 18:
                h3e1b2.onRender(batch);
                break;
            case 19:
                h3e1b3.onRender(batch);
                break;
            case 20:
                h3e2b1.onRender(batch);
                break;
            case 21:
                h3e2b2.onRender(batch);
                break;
            case 22:
                h3e2b3.onRender(batch);
                break;
            case 23:
                i4e1b1.onRender(batch);
                break;
            case 24:
                i4e1b2.onRender(batch);
                break;
            case 25:
                i4e1b3.onRender(batch);
                break;
            case 26:
                i4e2b1.onRender(batch);
                break;
            case 27:
                i4e2b2.onRender(batch);
                break;
            case 28:
                i4e2b3.onRender(batch);
                break;
            case 29:
                j5e1b1.onRender(batch);
                break;
            case 30:
                j5e1b2.onRender(batch);
                break;
            case 31:
                j5e1b3.onRender(batch);
                break;
            case 32:
                j5e2b1.onRender(batch);
                break;
            case 33:
                j5e2b2.onRender(batch);
                break;
            case 34:
                j5e2b3.onRender(batch);
                break;
            case 65:
                tutorial.onRender(batch);
                break;
            case 66:
                pts.onRender(batch);
                break;
            case 67:
                galeria.onRender(batch);
                break;
            case 68:
                personagens.onRender(batch);
                break;
            case 70:
                creditos.onRender(batch);
                break;
            case 71:
                configuracoes.onRender(batch);
                break;
            default:
                break;
        }
        // The batch closes here, so renderNiveis, sons and musicas run after all drawing for the
        // frame.
        batch.end();
        /*Verifica qual nível o jogador já caiu para desbloquear as taças e pontos.*/
        renderNiveis();
        /*executará um som com base de acordo com as chamadas.*/
        sons();
        /*executará uma musica ambiente por toda a parte do jogo.*/
        musicas();
        /*Chama um anuncio intersticial no jogo.*/
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        /*Se o valor for -1 intersticial será mostrada e o valor muda para 0.*/
        if(showInterstitialAd==-1){
            // The counter is read once, before either test, so at most one branch runs per frame.
            // The launch value -2 and the values 0 to 3 pass through untouched, and the reset is
            // written even when no adsController exists.
            viewInterstitialAd();
            a_ballTown.putInteger("showInterstitialAd",0);
            a_ballTown.flush();
        }
        /*Se o valor chegar a 4 ou mais, a intersticial será mostrada e o valor volta para 1.*/
        if(showInterstitialAd>=4){
            // Resetting to 1 means the counter must grow by 3 before it reaches 4 and triggers the
            // next ad.
            viewInterstitialAd();
            a_ballTown.putInteger("showInterstitialAd",1);
            a_ballTown.flush();
        }
    }

    /*Pontos para a tela galeria dos menus.*/
    private void renderNiveis(){
        /*Soma os pontos das 20 fases.*/
        short[] pontuacao = new short[20];
        // Totals the saved scores, then checks five tiers in increasing order. Each tier needs a
        // minimum total and an etapas value above a limit. It adds a bonus to ptsAdd in
        // D_MenuPrincipal and writes its tier number to niveis in R_Galeria. A guard is checked
        // before each tier pays.
        short totaxx = 0;
        // Keys are built as ptsFase1 to ptsFase20 from itraction + 1. A key that was never written
        // counts as 0.
        for(int itraction = 0; itraction < 20; itraction++){
            int nivelFase = itraction + 1;
            pontuacao[itraction] = (short) d_menuPrincipal.getInteger("ptsFase" + nivelFase,0);
            totaxx += pontuacao[itraction];
        }

        // On a fresh save etapas defaults to 1 and the world counters to 0. That state passes the
        // mundo3, mundo4 and mundo5 upper-bound checks but fails every etapas test.
        byte etapas = (byte) e_menuFase.getInteger("etapas",1);
        byte mundo3 =(byte) h_mundo3.getInteger("mundo3",0);
        byte mundo4 =(byte) i_mundo4.getInteger("mundo4",0);
        byte mundo5 =(byte) j_mundo5.getInteger("mundo5",0);
        // The three flags are read once, before any tier runs. Tiers 3 to 5 each set only their
        // own flag, so reading them early cannot make one tier pay twice in a call.
        boolean Mundo3 = a_ballTown.getBoolean("mundo3",false);
        boolean Mundo4 = a_ballTown.getBoolean("mundo4",false);
        boolean Mundo5 = a_ballTown.getBoolean("mundo5",false);

        /*Verifica a pontuação do jogador e vê se consegui seguir no próximo nível ganhando consequentemente uma taça.*/
        /*Obtendo 70 pontos ou mais com mais de 2 etapas.*/
        if(totaxx >= 70){
            if(etapas > 2) {
                // Tiers 1 and 2 are chained through niveis. Tier 1 pays only while niveis is 0 and
                // sets it to 1, which is what tier 2 needs. Because niveis is read again, both can
                // pay in one call: total 200, etapas 5 and niveis 0 add 50 and then 50, leaving
                // niveis at 2.
                if (r_galeria.getInteger("niveis", 0) == 0) {
                    // ptsAdd is read, increased and written back each time. A later tier in the
                    // same call therefore builds on the amount an earlier tier just stored.
                    short niveis = (short) d_menuPrincipal.getInteger("ptsAdd",0);
                    niveis += 50;
                    d_menuPrincipal.putInteger("ptsAdd",niveis);
                    // Each tier flushes at once, so a bonus already granted stays recorded even if
                    // a later tier in the same call does not pay.
                    d_menuPrincipal.flush();
                    r_galeria.putInteger("niveis", 1);
                    r_galeria.flush();
                }
            }
        }
        /*Obtendo 190 pontos ou mais com mais de 4 etapas.*/
        if(totaxx >= 190){
            if(etapas > 4) {
                if (r_galeria.getInteger("niveis", 0) == 1) {
                    short niveis = (short) d_menuPrincipal.getInteger("ptsAdd",0);
                    niveis += 50;
                    d_menuPrincipal.putInteger("ptsAdd",niveis);
                    d_menuPrincipal.flush();
                    r_galeria.putInteger("niveis", 2);
                    r_galeria.flush();
                }
            }
        }
        /*Obtendo 290 pontos ou mais com mais de 6 etapas.*/
        if(totaxx >= 290){
            if(etapas > 6) {
                // Tier 3 does not test niveis. Its guard is the mundo3 boolean in A_BallTown plus
                // the H_Mundo3 counter being at most 8, and it overwrites niveis with 3. From a
                // fresh state with total 300 and etapas 7, tiers 1, 2 and 3 add 50, 50 and 100, so
                // ptsAdd rises by 200 and niveis ends at 3.
                if (mundo3 <= 8) {
                    if (!Mundo3) {
                        short niveis = (short) d_menuPrincipal.getInteger("ptsAdd", 0);
                        niveis += 100;
                        d_menuPrincipal.putInteger("ptsAdd", niveis);
                        d_menuPrincipal.flush();
                        r_galeria.putInteger("niveis", 3);
                        r_galeria.flush();
                        a_ballTown.putBoolean("mundo3", true);
                        a_ballTown.flush();
                    }
                }
            }
        }
        /*Obtendo 390 pontos ou mais com mais de 8 etapas.*/
        if(totaxx >= 390){
            if(etapas > 8) {
                // Tier 4 uses the same pattern with a counter limit of 4 from I_Mundo4 and its own
                // mundo4 flag. It adds 100 and sets niveis to 4.
                if (mundo4 <= 4) {
                    if (!Mundo4) {
                        short niveis = (short) d_menuPrincipal.getInteger("ptsAdd",0);
                        niveis += 100;
                        d_menuPrincipal.putInteger("ptsAdd", niveis);
                        d_menuPrincipal.flush();
                        r_galeria.putInteger("niveis", 4);
                        r_galeria.flush();
                        a_ballTown.putBoolean("mundo4", true);
                        a_ballTown.flush();
                    }
                }
            }
        }
        /*Obtendo 500 pontos ou mais com mais de 10 etapas.*/
        if(totaxx >= 500){
            if(etapas > 10) {
                // Tier 5 adds the largest bonus, 200, with a counter limit of 2 from J_Mundo5 and
                // the mundo5 flag, and sets niveis to 5. A total of 500 with etapas above 10 also
                // meets every lower tier. So the first qualifying call can pay all five, 500 in
                // total, when every guard is still open.
                if (mundo5 <= 2) {
                    if (!Mundo5) {
                        short niveis = (short) d_menuPrincipal.getInteger("ptsAdd",0);
                        niveis += 200;
                        d_menuPrincipal.putInteger("ptsAdd", niveis);
                        d_menuPrincipal.flush();
                        r_galeria.putInteger("niveis", 5);
                        r_galeria.flush();
                        a_ballTown.putBoolean("mundo5", true);
                        a_ballTown.flush();
                    }
                }
            }
        }
    }

    /*Executa um som quando mudar uma tela do jogo.*/
    private void sons(){
        /*Verifica se está ligado ou não.*/
        boolean verf = v_configuracoes.getBoolean("ligadoDesligadoSom",true);
        /*Chama o som sndEntrando.*/
        if(a_ballTown.getBoolean("sndEntrando",false)){
            // Each sound request flag is cleared and flushed whether or not the sound played. A
            // request made while sound is off in V_Configuracoes is dropped rather than played
            // later, and sound counts as on when that key was never written. Both sounds can play
            // in the same frame.
            if(verf){
                sndEntrando.play();
            }
            a_ballTown.putBoolean("sndEntrando",false);
            a_ballTown.flush();
        }
        /*chama o som sndSaindo.*/
        if(a_ballTown.getBoolean("sndSaindo",false)){
            if(verf){
                sndSaindo.play();
            }
            a_ballTown.putBoolean("sndSaindo",false);
            a_ballTown.flush();
        }
    }

    /*Executa uma musica ambiente por toda a parte do jogo.*/
    private void musicas(){
        /*Verifica se está ligado ou não.*/
        boolean verf = v_configuracoes.getBoolean("ligadoDesligadoMusica",true);
        // mscLigado works as a one-shot command: 0 means nothing pending, 1 asks to start the
        // track and 2 asks to stop it. Any other value is ignored and left in place.
        byte varId = (byte) a_ballTown.getInteger("mscLigado",0);
        switch (varId){
            case 0:
                break;
            case 1:
                // A start request is used up even when music is off, so switching music on later
                // does not start it until a new 1 is written. The isPlaying check keeps a running
                // track from being restarted from the beginning.
                if(verf){
                    if(!mscGlobal.isPlaying()) {
                        mscGlobal.setLooping(true);
                        mscGlobal.setVolume(0.66f);
                        mscGlobal.play();
                    }
                }
                a_ballTown.putInteger("mscLigado",0);
                a_ballTown.flush();
                break;
            case 2:
                // Stopping ignores the music setting, so a stop request halts the track whatever
                // that setting is.
                if(mscGlobal.isPlaying()) {
                    mscGlobal.stop();
                }
                a_ballTown.putInteger("mscLigado",0);
                a_ballTown.flush();
                break;
            default:
                break;
        }
    }

    /*Chama a metodo da intersticial para ser mostrado.*/
    private void viewInterstitialAd(){
        // adsController is the only link to the platform ad code. With null, no ad is shown and
        // the call does nothing.
        if(adsController != null){
            adsController.showInterstitialAd();
        }
    }
}
