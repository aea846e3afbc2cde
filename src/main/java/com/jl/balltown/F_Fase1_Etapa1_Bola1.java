/*
 * Runs one side-scrolling level: the player sprite falls under gravity and jumps on touch, must
 * avoid the obstaculo1 and obstaculo2 sprites, picks up capsula and diamante sprites, and finishes
 * at poste. onRender is the per-frame entry point. When the load flag is up it first builds every
 * texture, sound and preference handle through load. render then draws and advances the scene,
 * handing off to obstaculos for scrolling and the scripted layout, to bolas for physics and
 * pickups, and to the pause or fimDeJogoActive overlays. Input callbacks only flip shared flags
 * such as inicioDoJogo, pauseActive, fimDeJogoActive and bolaPulos2, which the next frame reads.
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
 * load registers the instance as the input processor, so touches and keys reach it only after the
 * first loaded frame. Every callback returns false, so no event is reported as handled.
 */
public class F_Fase1_Etapa1_Bola1 implements InputProcessor{
    /**
     * Percentages by which touchDown enlarges each button's position and size before hit-testing.
     * For example, calculoX 20 moves a left edge of 900 to 900 + 180 = 1080 and widens the button
     * by a fifth. This class never assigns them, so they stay 0 unless set from outside, and then
     * the plain sprite bounds are used.
     */
    protected int calculoX;
    protected int calculoY;
    /**
     * Raised when the level should be left: by btnVoltar, by the BACK key on an overlay or the
     * intro, or three seconds after bandeira tops out. Nothing in this class reads it back.
     */
    protected boolean dispose2;
    /**
     * When true, the next onRender calls load before drawing and then clears it. The restart
     * button raises it again right before dispose, so the freed resources are rebuilt before any
     * draw uses them.
     */
    protected boolean load;
    /**
     * Counts obstacle sprites that have entered the scoring band in obstaculos. It moves the
     * progress sprite along barraDaFase and drives every stage threshold of the scripted layout.
     */
    protected short obstaculosContage;

    /**
     * Per-frame state flags. inicioDoJogo holds everything until the first tap. pauseActive and
     * fimDeJogoActive stop scrolling and select an overlay. colidiuPause blocks pausing once form
     * 4 is shown. bolaPulos2 stays true while a finger is down. psndQuicando and psndDestruicao
     * make their sounds play only once.
     */
    private boolean paraBandeira, paraPoste, venceu, fimDeJogoActive, inicioDoJogo, pauseActive, colidiuPause, bolaPulos2, psndQuicando, psndDestruicao;

    /**
     * One flag per pooled obstacle sprite. It is set when that sprite is counted and cleared once
     * the sprite is parked off screen, so a sprite reused by a later stage scores again.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS;

    /**
     * velocidade is the horizontal step per frame for everything that scrolls with the ground.
     * bolas selects the drawn form: 1 bolaSP, 2 bolaGrandeSP, 3 bolaPequenaSP, 4 bolaDestruidaSP.
     * bolaPulos1 counts tap jumps since the last landing. obstaculosEtapas is the current stage of
     * the layout script.
     */
    private byte velocidade, bolas, bolaPulos1, obstaculosEtapas;

    /**
     * Diamante pickups in this run. Whenever the run pauses, ends in form 4 or completes, it is
     * compared with the stored ptsFase1 value and written only if it is higher.
     */
    private short diamantesContagem;

    /**
     * Volumes from the settings store, animation time accumulators (the names ending in DE, in
     * seconds), and the vertical motion state. bolaY is the height, bolaV is a downward speed
     * subtracted from bolaY each frame, bolaParaV is the speed set on a jump, and bolaG is added
     * to bolaV every frame.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica,

                  bolaBarraDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE,

                  dedoDE,

                  capsulaNormalDE, capsulaMaisDE, capsulaMenosDE,

                  diamantesDE,

                  bolaY, bolaV, bolaParaV, bolaG;

    /**
     * Seconds since bandeira stopped at its top height. Past 3 the completion preferences are
     * written and dispose2 is raised.
     */
    private float venceu2;

    /**
     * The colisor sprites are never drawn. They only supply the hit-box sizes for the three live
     * forms and are moved to follow the drawn sprite with a fixed offset.
     */
    private Sprite telaEscura, dedoSP, cenario1, cenario2, btnPause, btnVoltar, btnReiniciar, btnJogar, chao1, chao2, bolaSP, colisorBola, bolaGrandeSP, colisorBolaGrande, bolaPequenaSP, colisorBolaPequena, bolaBarraSP, bolaDestruidaSP, poste, bandeira, capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, diamantesSP;

    /**
     * Pools of 20 sprites each. A sprite at or left of its parking x stops moving and is later
     * repositioned by a stage in obstaculos. The diamantes2 sprites are never drawn themselves:
     * they carry positions at which the shared animated diamantesSP is drawn.
     */
    private Sprite[] diamantes2, obstaculo1, obstaculo2;

    /**
     * Effects are played at the ligadoDesligadoSom volume, so a 0 setting silences them without
     * skipping the play calls.
     */
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes;

    /**
     * mscFase1 loops during play and is paused, resumed or stopped by the flags.
     * sndMastroEBandeira is started once, when poste begins sliding in.
     */
    private Music mscFase1, sndMastroEBandeira;

    /**
     * Handles to four named preference stores, fetched in load. Every write below is followed by
     * flush so it persists at once.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;

    /**
     * Hit boxes take their size once from the matching sprite in load. Afterwards only their
     * positions are updated each frame.
     */
    private Rectangle RectangleBola, RectangleBolaGrande, RectangleBolaPequena, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;

    private Rectangle[] rectangleDiamante;

    /**
     * Obstacle hit boxes get their positions only in the movement loop of obstaculos. A sprite
     * that a stage has just repositioned keeps its old box until its next moving frame.
     */
    protected Rectangle[] rectangleObstaculo1, rectangleObstaculo2;

    private Texture iconeDiamante, barraDaFase, cenarioPause, tituloPause, tituloFimDeJogo;

    private BitmapFont fntContagem;

    /**
     * Measured once in load for the text "0". The overlays centre the diamond readout with this
     * width, so the offset does not change as the count gains digits.
     */
    private GlyphLayout glyphLayout;

    /**
     * Each atlas holds animation frames named "0", "1" and so on, and the render code picks one by
     * elapsed time.
     */
    private TextureAtlas dedoTA, bolaBarraTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, diamantesTA;

    /**
     * Building the level here, on a flag, lets a restart rebuild everything by raising load again
     * instead of creating a new object.
     */
    protected void onRender(SpriteBatch batch){
        if(load) {
            load();
            // load is true at this point, so the toggle clears it and loading happens once per
            // raise.
            load = !load;
        }

        render(batch);
    }

    /**
     * Builds every resource and resets all gameplay state, so it serves both the first frame and
     * each restart. It must run before render, dispose or any input callback touches a field,
     * which onRender guarantees.
     */
    private void load() {
        // Routes input here. Until this runs, no tap can start, jump or pause the level.
        Gdx.input.setInputProcessor(this);

        // The four stores are fetched by fixed names. The same names must be used elsewhere for
        // the values written here, such as layout, ptsFase1 and etapas, to be shared.
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

        // Starts frozen: render shows the telaEscura and dedoSP overlay, and scrolling, physics
        // and most animations wait for the first tap.
        inicioDoJogo = true;
        venceu = false;
        velocidade = 8;
        colidiuPause = false;

        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Sized to 1000 by 600, the same extent the other coordinates in this class assume for the
        // view.
        telaEscura.setSize(1000f, 600f);
        telaEscura.setPosition(0f, 0f);

        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456f, 224f);
        dedoDE = 0f;

        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0f, 0f);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // The two background halves start 2000 apart. render wraps each one from -2000 back to
        // +2000, giving an endless strip.
        cenario2.setPosition(2f * 1000f, 0f);

        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measures "0" only once, so pauseActive and fimDeJogoActive centre with a single digit's
        // width whatever the count is.
        glyphLayout.setText(fntContagem, "0");

        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107f, 100f);
        // Progress sprite on barraDaFase. render places it at 236.5 plus 3.4 per counted obstacle.
        bolaBarraSP.setPosition(236.5f, 460f);
        bolaBarraDE = 0f;

        btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
        btnPause.setPosition(900f, 490f);
        pauseActive = false;

        cenarioPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320f, 107f);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448f, 92f);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570f, 104.5f);

        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

        // The run starts in form 1, resting on the floor: chao1 at -275 plus the form-1 offset 356
        // gives 81, which is bolaY here.
        bolas = 1;
        bolaY = 81f;
        bolaV = 0f;
        // Jump speed. With bolaG 0.5 added each frame, a jump rises 12.5 + 12 + ... + 0.5 = 162.5
        // units over 25 frames before falling back.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        bolaSP.setPosition(192f, bolaY);
        bolaDE = 0f;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        // The colisor starts at the sprite's position. bolas later offsets it, by 20 and 5 for
        // this form, so the hit box sits inside the drawn frame.
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        RectangleBola = new Rectangle();
        RectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0f;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        RectangleBolaGrande = new Rectangle();
        RectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191f, bolaY);
        bolaPequenaDE = 0f;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        RectangleBolaPequena = new Rectangle();
        RectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

        bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // Parked at x -61 until bolas switches to form 4 and sets its y next to the crash height.
        bolaDestruidaSP.setPosition(-61f, bolaY);
        bolaDestruidaDE = 0f;

        // The stage script starts at 1 with no obstacle counted. obstaculos1 fills the array
        // allocated just above, and obstaculos2 allocates its own.
        obstaculosEtapas = 1;
        obstaculosContage = 0;
        obstaculo1 = new Sprite[20];
        obstaculos1();
        obstaculos2();

        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // capsulaNormalSP starts at -68, its parking x, so it stays still until a stage places it.
        // The other two start ahead at 2424 and 4340 and scroll in.
        capsulaNormalSP.setPosition(-68f, 267f);
        capsulaNormalDE = 0f;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(2424f, 267f);
        capsulaMaisDE = 0f;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(4340f, 267f);
        capsulaMenosDE = 0f;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        diamantesDE = 0;
        // Also resets diamantesContagem, so a restart begins at zero pickups.
        diamantes();

        poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        // poste waits at x 1000, at the right edge of the 1000-wide area, and does not move until
        // paraPoste is raised. bandeira is drawn 20 units to its right, so it follows poste.
        poste.setPosition(1000f, 84f);
        bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20f, 80f);
        paraPoste = false;
        paraBandeira = false;
        venceu2 = 0f;

        chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        // Ground halves start at y -275. Stages raise them to -60 and lower them back, and the
        // floor and obstacle heights are measured from chao1.
        chao1.setPosition(0f, -275f);
        chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2f * 1000f, -275f);

        // Missing settings default to on: sound at volume 1, music at 0.66. Off gives 0, which
        // mutes without skipping any play call.
        if(v_configuracoes.getBoolean("ligadoDesligadoSom", true))
            ligadoDesligadoSom = 1f;
        else
            ligadoDesligadoSom = 0f;

        if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true))
            ligadoDesligadoMusica = 0.66f;
        else
            ligadoDesligadoMusica = 0f;

        sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
        sndQuicando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndQuicando.mp3"));
        psndQuicando = false;
        sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDestruicao.mp3"));
        psndDestruicao = false;
        sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
        sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
        sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
        sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
        mscFase1 = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/mscFase1.mp3"));
        // Music loops until stopped. sndMastroEBandeira uses the sound volume because it is
        // treated as an effect.
        mscFase1.setLooping(true);
        mscFase1.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);

        // Bumps a stored counter on every load, including restarts. It is cast to byte, so after
        // 127 the stored value wraps to -128.
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd = (byte) (showInterstitialAd + 1);
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Releases every texture, atlas, font and audio object created by load. Every field must
     * already be filled, so it may only follow a load. After it runs, nothing may be drawn until
     * load runs again, which the restart path arranges by raising load first.
     */
    protected void dispose(){
        telaEscura.getTexture().dispose();

        dedoTA.dispose();
        dedoSP.getTexture().dispose();

        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();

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

        // Each pooled sprite was built with its own Texture in obstaculos1, obstaculos2 and
        // diamantes, so all 20 of each pool are released one by one.
        for(int i = 0; i < 20; i++){
            obstaculo1[i].getTexture().dispose();
        }
        for(int i = 0; i < 20; i++){
            obstaculo2[i].getTexture().dispose();
        }

        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();

        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for(int i = 0; i < 20; i++){
            diamantes2[i].getTexture().dispose();
        }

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
        mscFase1.dispose();
        sndMastroEBandeira.dispose();
    }

    /**
     * Draws back to front: background, HUD, obstacles via obstaculos, capsulas, diamonds, poste
     * and bandeira, ground, the player via bolas, then the intro overlay and the active pause or
     * fimDeJogoActive overlay. Positions change by fixed steps per frame while animations use
     * getDeltaTime, so scroll speed follows the frame rate but frame timing does not.
     */
    private void render(SpriteBatch batch){
        batch.draw(cenario1, cenario1.getX(), cenario1.getY());
        batch.draw(cenario1, cenario2.getX(), cenario2.getY());

        // The background drifts 0.5 per frame, much slower than the ground's velocidade of 8, and
        // only while play is running.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive){
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }

        // Each half jumps from -2000 to +2000, exactly 4000 ahead, so two halves 2000 apart keep
        // covering the view.
        if(cenario1.getX() <= -2f * 1000f)
            cenario1.setX(2f * 1000f);
        if(cenario2.getX() <= -2f * 1000f)
            cenario2.setX(2f * 1000f);

        // The HUD is hidden during the intro. The diamond counter and btnPause are also hidden
        // under an overlay, which draws its own readout.
        if(!inicioDoJogo){
            if(!pauseActive && !fimDeJogoActive){
                batch.draw(iconeDiamante, -8f, 488f);
                fntContagem.draw(batch, "" + diamantesContagem, 73f, 547f);
            }

            batch.draw(barraDaFase, 271f, 490f);
            bolaBarraSP.draw(batch);

            // Advances only in active play. Frames change every 0.05 s, frame "3" holds from 0.2
            // until the timer passes 0.25, and then it restarts.
            if(!pauseActive && !fimDeJogoActive)
                bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();
            if(bolaBarraDE <= 0.05f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            else if(bolaBarraDE <= 0.1f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            else if(bolaBarraDE <= 0.15f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            else if(bolaBarraDE <= 0.2f)
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            else if(bolaBarraDE > 0.25f)
                bolaBarraDE = 0f;
            // Recomputed from the count every frame. At the final threshold of 121 the sprite sits
            // at 236.5 + 411.4 = 647.9.
            bolaBarraSP.setX(236.5f + 3.4f * obstaculosContage);

            if(!pauseActive && !fimDeJogoActive)
                batch.draw(btnPause, btnPause.getX(), btnPause.getY());
        }

        // Moves, counts and stages obstacles before the capsulas and diamonds are drawn and their
        // hit boxes synced, so those pick up positions set by a stage in the same frame.
        obstaculos(batch);

        batch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // This timer runs even during pause and the intro. Eight frames of 0.1 s, then frame "7"
        // holds until 0.9 s and the cycle restarts.
        capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();
        if(capsulaNormalDE <= 0.1f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));
        else if(capsulaNormalDE <= 0.2f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));
        else if(capsulaNormalDE <= 0.3f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));
        else if(capsulaNormalDE <= 0.4f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));
        else if(capsulaNormalDE <= 0.5f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));
        else if(capsulaNormalDE <= 0.6f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        else if(capsulaNormalDE <= 0.7f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        else if(capsulaNormalDE <= 0.8f)
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        else if(capsulaNormalDE > 0.9f)
            capsulaNormalDE = 0;
        // The hit box follows the sprite after obstaculos moved or placed it this frame, so bolas
        // tests the current position.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        batch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();
        if(capsulaMaisDE <= 0.1f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));
        else if(capsulaMaisDE <= 0.2f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));
        else if(capsulaMaisDE <= 0.3f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));
        else if(capsulaMaisDE <= 0.4f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));
        else if(capsulaMaisDE <= 0.5f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));
        else if(capsulaMaisDE <= 0.6f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        else if(capsulaMaisDE <= 0.7f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        else if(capsulaMaisDE <= 0.8f)
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        else if(capsulaMaisDE > 0.9f)
            capsulaMaisDE = 0;
        // Same eight-frame cycle and box sync as capsulaNormalSP, for capsulaMaisSP.
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        batch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();
        if(capsulaMenosDE <= 0.1f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));
        else if(capsulaMenosDE <= 0.2f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));
        else if(capsulaMenosDE <= 0.3f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));
        else if(capsulaMenosDE <= 0.4f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));
        else if(capsulaMenosDE <= 0.5f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));
        else if(capsulaMenosDE <= 0.6f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        else if(capsulaMenosDE <= 0.7f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        else if(capsulaMenosDE <= 0.8f)
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        else if(capsulaMenosDE > 0.9f)
            capsulaMenosDE = 0;
        // Same eight-frame cycle and box sync, for capsulaMenosSP.
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());

        // One animated sprite is stamped at all 20 pool positions, so every diamond shows the same
        // frame. Parked entries at -42, -45 are drawn below the visible area.
        for(int i = 0; i < 20; i++){
            batch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();
        // Two frames of 0.25 s each. Frame "1" holds from 0.5 until 0.75 s, then the cycle
        // restarts.
        if(diamantesDE <= 0.25f)
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        else if(diamantesDE <= 0.5f)
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        else if(diamantesDE > 0.75f)
            diamantesDE = 0;
        // Boxes take the pool sprites' positions, and their sizes came from diamante2.png in
        // diamantes.
        for(int i = 0; i < 20; i++){
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }

        // bandeira's x is taken from poste each frame, so it slides in with poste. Only its y
        // changes on its own.
        batch.draw(bandeira, poste.getX() + 20f, bandeira.getY());
        batch.draw(poste, poste.getX(), poste.getY());

        // Slides poste left by velocidade until it reaches 725. From 1000 it reaches 728 after 34
        // steps, overshoots to 720 on the next, and is then snapped to 725. That exact value is
        // what the final stage waits for before raising venceu.
        if(paraPoste){
            if(poste.getX() > 725f)
                poste.translateX(-velocidade);
            else if(poste.getX() < 725f)
                poste.setX(725f);
        }
        // Raises bandeira 2.5 per frame from 80. 260 / 2.5 = 104 frames lands exactly on 340,
        // which starts the three-second timer. Paused frames stop both the rise and the timer.
        if(paraBandeira && !pauseActive){
            if(bandeira.getY() < 340f)
                bandeira.translateY(2.5f);
            else if(bandeira.getY() > 340f)
                bandeira.setY(340f);
            else if(bandeira.getY() == 340f){
                venceu2 = venceu2 + Gdx.graphics.getDeltaTime();
                if(venceu2 > 3f){
                    // Completion: dispose2 is raised, layout is stored as 4, ptsFase1 is raised if
                    // beaten, and etapas is moved from 1 to 2. These writes repeat on every frame
                    // while this condition holds.
                    dispose2 = true;

                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    // The record is only ever raised. A lower count leaves the stored ptsFase1 as
                    // it is.
                    short dmndsRcrdF1 = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                    if(diamantesContagem > dmndsRcrdF1){
                        d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                        d_menuPrincipal.flush();
                    }

                    // Only a stored 1, or a missing key, is changed to 2, so an already higher
                    // etapas value is never lowered.
                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);
                    if(etapas == 1){
                        e_menuFase.putInteger("etapas", 2);
                        e_menuFase.flush();
                    }
                }
            }
        }

        batch.draw(chao1, chao1.getX(), chao1.getY());
        batch.draw(chao1, chao2.getX(), chao2.getY());

        // The ground scrolls by velocidade, the same step as obstacles, capsulas, diamonds and
        // poste, so they stay fixed relative to it.
        if(!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive){
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
        }

        // Each half is placed 2000 past the other rather than at a fixed x. This keeps the halves
        // exactly adjacent after the repeated steps of 8.
        if(chao1.getX() <= -2f * 1000f)
            chao1.setX(chao2.getX() + 2f * 1000f);
        if(chao2.getX() <= -2f * 1000f)
            chao2.setX(chao1.getX() + 2f * 1000f);

        // The player is drawn after the ground and before the overlays, so it appears over the
        // ground and under any overlay.
        bolas(batch);

        // Intro overlay: telaEscura is drawn at its full set size, then dedoSP cycles frames "0"
        // to "2" at 0.25 s each, holding "2" until 1 s.
        if(inicioDoJogo){
            batch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0f, 0f, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());

            batch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE = dedoDE + Gdx.graphics.getDeltaTime();
            if(dedoDE <= 0.25f)
                dedoSP.setRegion(dedoTA.findRegion("0"));
            else if(dedoDE <= 0.5f)
                dedoSP.setRegion(dedoTA.findRegion("1"));
            else if(dedoDE <= 0.75f)
                dedoSP.setRegion(dedoTA.findRegion("2"));
            else if(dedoDE > 1f)
                dedoDE = 0f;
        }

        // The overlays are drawn last, so they cover the scene. Both can be drawn in one frame if
        // both flags are set.
        if(pauseActive)
            pauseActive(batch);
        if(fimDeJogoActive)
            fimDeJogoActive(batch);
    }

    /**
     * Handles the current form. The three live forms run animation, gravity, floor and ceiling
     * clamps, hit-box sync, then obstacle, capsula and diamond tests. They share bolaY and bolaV,
     * so switching form keeps height and vertical speed, and only the floor offset, ceiling and
     * collider offset differ. Form 4 plays the destruction sequence.
     */
    private void bolas(SpriteBatch batch) {
        switch(bolas){
            case 1:
                batch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                // Animation stops during the intro and pause but, unlike the scrolling, not
                // because of fimDeJogoActive.
                if(!inicioDoJogo && !pauseActive)
                    bolaDE = bolaDE + Gdx.graphics.getDeltaTime();
                if(bolaDE <= 0.05f)
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                else if(bolaDE <= 0.1f)
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                else if(bolaDE <= 0.15f)
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                else if(bolaDE <= 0.2f)
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                else if(bolaDE > 0.25f)
                    bolaDE = 0f;

                // Position first, then speed: bolaY falls by bolaV, so a negative bolaV moves up,
                // and each frame adds bolaG toward falling.
                if(!inicioDoJogo && !pauseActive){
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                // The floor is the chao1 top plus 356: 81 with the ground at -275 and 296 after it
                // rises to -60. Landing clears the jump count. A held finger relaunches at once
                // with both sounds, and otherwise psndQuicando plays the bounce sound once after a
                // tap jump.
                if(bolaY < chao1.getY() + 356f){
                    bolaY = chao1.getY() + 356f;
                    bolaPulos1 = 0;
                    if(bolaPulos2){
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    }
                    else if(psndQuicando){
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                // The ceiling keeps the sprite's top at or below 610. bolaY is clamped before it
                // is applied to the sprite.
                if(bolaY > 610f - bolaSP.getHeight())
                    bolaY = 610f - bolaSP.getHeight();
                bolaSP.setY(bolaY);
                // Collider offset for this form: 20 right and 5 up from the sprite origin. The
                // rectangle copies only the position, keeping the size set in load.
                colisorBola.setPosition(bolaSP.getX() + 20f, bolaY + 5f);
                RectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                // All 20 entries of both pools are tested every frame, parked ones included. Any
                // overlap switches to form 4 and places bolaDestruidaSP 122 below the current
                // height at x -61.
                for (int i = 0; i < 20; i++) {
                    if(RectangleBola.overlaps(rectangleObstaculo1[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 122f);
                    }
                    else if(RectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 122f);
                    }
                }

                // Picking up a capsula parks it at -68, so it stops and leaves play, and sets the
                // form it selects: 1, 2 or 3. All three sprites take the current height so the new
                // form appears where the old one was. Only the first matching capsula in the order
                // shown is taken in a frame.
                if(RectangleBola.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(RectangleBola.overlaps(rectangleCapsulaMais)){
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(RectangleBola.overlaps(rectangleCapsulaMenos)){
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                // A touched diamond is parked at -42, where it no longer moves, and counted. Its
                // box moves with it on the next render, so it is counted once.
                for(int i = 0; i < 20; i++){
                    if(RectangleBola.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Same flow as form 1, with floor offset 340 (65 with the ground at -275), ceiling
            // 622.5 minus sprite height, and collider offset 43, 23.
            case 2:
                batch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if(!inicioDoJogo && !pauseActive)
                    bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();
                if(bolaGrandeDE <= 0.05f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                else if(bolaGrandeDE <= 0.1f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                else if(bolaGrandeDE <= 0.15f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                else if(bolaGrandeDE <= 0.2f)
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                else if(bolaGrandeDE > 0.25f)
                    bolaGrandeDE = 0f;

                if(!inicioDoJogo && !pauseActive){
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                if(bolaY < chao1.getY() + 340f){
                    bolaY = chao1.getY() + 340f;
                    bolaPulos1 = 0;
                    if(bolaPulos2){
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    }
                    else if(psndQuicando){
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                if(bolaY > 622.5f - bolaGrandeSP.getHeight())
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                bolaGrandeSP.setY(bolaY);
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43f, bolaY + 23f);
                RectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                for (int i = 0; i < 20; i++) {
                    // The debris y offset for this form depends on which pool was hit: 96 below
                    // for obstaculo1, 122 below for obstaculo2.
                    if(RectangleBolaGrande.overlaps(rectangleObstaculo1[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 96f);
                    }
                    else if(RectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 122f);
                    }
                }

                if(RectangleBolaGrande.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(RectangleBolaGrande.overlaps(rectangleCapsulaMais)){
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(RectangleBolaGrande.overlaps(rectangleCapsulaMenos)){
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                for(int i = 0; i < 20; i++){
                    if(RectangleBolaGrande.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Same flow as form 1, with floor offset 333 (58 with the ground at -275), ceiling
            // 632.5 minus sprite height, and collider offset 37, 30.
            case 3:
                batch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if(!inicioDoJogo && !pauseActive)
                    bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();
                if(bolaPequenaDE <= 0.05f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                else if(bolaPequenaDE <= 0.1f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                else if(bolaPequenaDE <= 0.15f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                else if(bolaPequenaDE <= 0.2f)
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                else if(bolaPequenaDE > 0.25f)
                    bolaPequenaDE = 0f;

                if(!inicioDoJogo && !pauseActive){
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;
                }
                if(bolaY < chao1.getY() + 333f){
                    bolaY = chao1.getY() + 333f;
                    bolaPulos1 = 0;
                    if(bolaPulos2){
                        bolaV = bolaParaV;
                        sndPulando.play(ligadoDesligadoSom);
                        sndQuicando.play(ligadoDesligadoSom);
                    }
                    else if(psndQuicando){
                        sndQuicando.play(ligadoDesligadoSom);
                        psndQuicando = false;
                    }
                }
                if(bolaY > 632.5f - bolaPequenaSP.getHeight())
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                bolaPequenaSP.setY(bolaY);
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37f, bolaY + 30f);
                RectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                for (int i = 0; i < 20; i++) {
                    // For this form the debris sits 114 below after an obstaculo1 hit and 122
                    // below after an obstaculo2 hit.
                    if(RectangleBolaPequena.overlaps(rectangleObstaculo1[i])){
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 114f);
                    }
                    else if(RectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = 4;
                        bolaDestruidaSP.setPosition(-61f, bolaY - 122f);
                    }
                }

                if(RectangleBolaPequena.overlaps(rectangleCapsulaNormal)){
                    bolas = 1;
                    capsulaNormalSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                }
                else if(RectangleBolaPequena.overlaps(rectangleCapsulaMais)){
                    bolas = 2;
                    capsulaMaisSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                }
                else if(RectangleBolaPequena.overlaps(rectangleCapsulaMenos)){
                    bolas = 3;
                    capsulaMenosSP.setX(-68f);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }

                for(int i = 0; i < 20; i++){
                    if(RectangleBolaPequena.overlaps(rectangleDiamante[i])){
                        diamantes2[i].setX(-42f);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // No physics. The debris animation runs even while paused, holding frame "3" from 0.4
            // until past 0.5 s. Then the overlay opens and the record is saved; the
            // fimDeJogoActive check makes that happen once.
            case 4:
                batch.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();
                if(bolaDestruidaDE <= 0.1f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                else if(bolaDestruidaDE <= 0.2f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                else if(bolaDestruidaDE <= 0.3f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                else if(bolaDestruidaDE <= 0.4f)
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                else if(bolaDestruidaDE > 0.5f && !fimDeJogoActive){
                    fimDeJogoActive = true;
                    short dmndsRcrdF1 = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                    if(diamantesContagem > dmndsRcrdF1){
                        d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                }
                // From the first form-4 frame, colidiuPause blocks btnPause and the BACK pause, so
                // the sequence cannot be paused.
                if(!colidiuPause)
                    colidiuPause = true;

                // Stops the level music and plays the destruction sound only on the first form-4
                // frame. psndDestruicao is reset only by load.
                if(!psndDestruicao){
                    mscFase1.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }
                break;
        }
    }

    /**
     * Scrolls every ground-bound item, counts obstacles crossing the scoring band, and runs a
     * stage script. Each stage fires when obstaculosContage equals its threshold and
     * obstaculosEtapas matches. It places parked pool sprites ahead of the last active one and
     * advances the stage, so it fires once. Only one branch of the chain runs per frame.
     */
    private void obstaculos(SpriteBatch batch) {
        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        // Scrolling stops during the intro, pause and fimDeJogoActive, but the drawing above and
        // the counting below still run.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
            for (int i = 0; i < 20; i++) {
                // A sprite at or left of -42 is parked. It stays at whatever x it reached, such as
                // -46 after a step of 8, and its score flag is cleared so it can count again after
                // a stage moves it.
                if(obstaculo1[i].getX() > -42f){
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                }
                else {
                    if(obstaculos1PTS[i])
                        obstaculos1PTS[i] = false;
                }
            }
        }
        // The band (0, 176] lies just left of the player's x of 192. At steps of 8 a sprite spends
        // 22 frames in it, and the flag limits it to one count.
        for (int i = 0; i < 20; i++) {
            if(obstaculo1[i].getX() > 0f && obstaculo1[i].getX() <= 176f){
                if(!obstaculos1PTS[i]){
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }
            }
        }

        for (int i = 0; i < 20; i++) {
            batch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
            for (int i = 0; i < 20; i++) {
                // obstaculo2 sprites park at -83 instead of -42. Otherwise they move, sync boxes
                // and reset flags the same way.
                if(obstaculo2[i].getX() > -83f){
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                }
                else {
                    if(obstaculos2PTS[i])
                        obstaculos2PTS[i] = false;
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if(obstaculo2[i].getX() > 0f && obstaculo2[i].getX() <= 176f){
                if(!obstaculos2PTS[i]){
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }
            }
        }

        // Capsulas stop at -68, the x that pickup also uses, so collected or unused ones rest
        // there until a stage places them again.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
            if(capsulaNormalSP.getX() > -68f)
                capsulaNormalSP.translateX(-velocidade);
            if(capsulaMaisSP.getX() > -68f)
                capsulaMaisSP.translateX(-velocidade);
            if(capsulaMenosSP.getX() > -68f)
                capsulaMenosSP.translateX(-velocidade);
        }

        // Diamonds park at -42, matching both pickup and the initial layout in diamantes.
        if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
            for(int i = 0; i < 20; i++){
                if(diamantes2[i].getX() > -42f)
                    diamantes2[i].translateX(-velocidade);
            }
        }

        // Fires on the seventh count. The new run chains from obstaculo1[8], the last of the
        // initial nine, at spacing 479, with some placed 387 higher. Every later item is placed
        // relative to an earlier one.
        if(obstaculosContage == 7 && obstaculosEtapas == 1){
            obstaculo1[10].setPosition(obstaculo1[8].getX() + 479f, 88f); //vao de 479f
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 479f, 88f + 387f);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 479f, 88f);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 479f, 88f);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479f, 88f + 387f);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 479f, 88f);
            // The obstaculo2 items are centred between obstaculo1 slots: 479 along, plus 21 minus
            // 41.5.
            obstaculo2[0].setPosition(obstaculo1[10].getX() + 479f + 21f - 41.5f, 86f);
            obstaculo2[1].setPosition(obstaculo1[13].getX() + 479f + 21f - 41.5f, 86f);
            diamantes2[0].setPosition(obstaculo1[10].getX() + 219f, 88f);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 20.5f, 86f + 246f);
            diamantes2[2].setPosition(obstaculo1[12].getX() - 219f, 88f);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 219f, 88f);
            diamantes2[4].setPosition(obstaculo2[1].getX() + 20.5f, 86f + 246f);
            diamantes2[5].setPosition(obstaculo1[15].getX() - 219f, 88f);
            obstaculosEtapas = 2;
        }
        else if(obstaculosContage == 15 && obstaculosEtapas == 2){
            obstaculo1[0].setPosition(obstaculo1[15].getX() + 958f, 278.5f);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 958f, 88f);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 1437f, 278.5f);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 958f, 88f);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 1437f, 278.5f);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 958f, 88f);
            obstaculo2[10].setPosition(obstaculo1[0].getX() - 479f, 86f);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 917f, 86f);
            obstaculo2[12].setPosition(obstaculo1[2].getX() - 479f, 86f);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 917f, 86f);
            obstaculo2[14].setPosition(obstaculo1[4].getX() - 479f, 86f);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 917f, 86f);
            // Reuses capsulaMaisSP and capsulaMenosSP, whether already collected and parked or
            // not, placing them 453 past obstaculo1[1] and obstaculo1[3].
            capsulaMaisSP.setPosition(obstaculo1[1].getX() + 453f, 267f);
            capsulaMenosSP.setPosition(obstaculo1[3].getX() + 453f, 267f);
            obstaculosEtapas = 3;
        }
        else if(obstaculosContage == 27 && obstaculosEtapas == 3){
            obstaculo1[10].setPosition(obstaculo1[5].getX() + 479f, 88f);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400f, 88f);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400f, 88f);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400f, 88f);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400f, 88f);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400f, 88f);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400f, 88f);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400f, 88f);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400f, 88f);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400f, 88f);
            diamantes2[0].setPosition(obstaculo1[10].getX() + 200f, 88f);
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200f, 88f);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200f, 88f);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200f, 88f);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200f, 88f);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200f, 88f);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200f, 88f);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200f, 88f);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200f, 88f);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200f, 88f);
            obstaculosEtapas = 4;
        }
        else if(obstaculosContage >= 37 && (obstaculosEtapas == 4 || obstaculosEtapas == 5)){
            // ground rises to -60 while these obstacles follow it
            if(!pauseActive && !fimDeJogoActive){
                if(chao1.getY() < -60f)
                    chao1.translateY(1f);
                else if(chao1.getY() > -60f)
                    chao1.setY(-60f);
                if(chao2.getY() < -60f)
                    chao2.translateY(1f);
                else if(chao2.getY() > -60f)
                    chao2.setY(-60f);
            }
            if(chao1.getY() == -60f && chao2.getY() == -60f)
                obstaculosEtapas = 6;

            // At chao1.getY() + 363 an obstaculo1 sits at 88 on the -275 ground and at 303 on the
            // -60 ground. obstaculo2 uses +361, giving 86 and 301.
            obstaculo1[17].setY(chao1.getY() + 363f);
            obstaculo1[18].setY(chao1.getY() + 363f);
            obstaculo1[19].setY(chao1.getY() + 363f);
            diamantes2[7].setY(chao1.getY() + 363f);
            diamantes2[8].setY(chao1.getY() + 363f);
            diamantes2[9].setY(chao1.getY() + 363f);

            // The layout runs only on the first frame of this stage. Switching to 5 keeps the
            // height-following code active without re-placing the x values.
            if(obstaculosEtapas == 4){
                obstaculo2[0].setPosition(obstaculo1[19].getX() + 479f, 86f);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 458.5f, 86f + 471f);
                obstaculo2[2].setPosition(obstaculo2[1].getX() + 458.5f, 86f);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 458.5f, 86f + 440f);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 458.5f, 86f);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 458.5f, 86f);
                obstaculo2[6].setPosition(obstaculo2[5].getX() + 458.5f, 86f + 471f);
                obstaculo2[7].setPosition(obstaculo2[6].getX() + 458.5f, 86f);
                obstaculo2[8].setPosition(obstaculo2[7].getX() + 458.5f, 86f + 440f);
                obstaculo2[9].setPosition(obstaculo2[8].getX() + 458.5f, 86f);
                obstaculo2[10].setPosition(obstaculo2[9].getX() + 458.5f, 86f);
                obstaculo2[11].setPosition(obstaculo2[10].getX() + 458.5f, 86f + 471f);
                obstaculo2[12].setPosition(obstaculo2[11].getX() + 458.5f, 86f);
                obstaculo2[13].setPosition(obstaculo2[12].getX() + 458.5f, 86f + 440f);
                obstaculo2[14].setPosition(obstaculo2[13].getX() + 458.5f, 86f);
                // These three obstaculo1 sprites are laid 20.5 into obstaculo2[1], [6] and [11],
                // then their y is taken from the ground below.
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 20.5f, 86f + 2f);
                obstaculo1[1].setPosition(obstaculo2[6].getX() + 20.5f, 86f + 2f);
                obstaculo1[2].setPosition(obstaculo2[11].getX() + 20.5f, 86f + 2f);
                obstaculosEtapas = 5;
            }
            obstaculo2[0].setY(chao1.getY() + 361f);
            obstaculo2[2].setY(chao1.getY() + 361f);
            obstaculo2[4].setY(chao1.getY() + 361f);
            obstaculo2[5].setY(chao1.getY() + 361f);
            obstaculo2[7].setY(chao1.getY() + 361f);
            obstaculo2[9].setY(chao1.getY() + 361f);
            obstaculo2[10].setY(chao1.getY() + 361f);
            obstaculo2[12].setY(chao1.getY() + 361f);
            obstaculo2[14].setY(chao1.getY() + 361f);
            obstaculo1[0].setY(chao1.getY() + 363f);
            obstaculo1[1].setY(chao1.getY() + 363f);
            obstaculo1[2].setY(chao1.getY() + 363f);
        }
        else if(obstaculosContage == 55 && obstaculosEtapas == 6){
            capsulaNormalSP.setPosition(obstaculo2[14].getX() + 479f, 86f + 331f);
            obstaculosEtapas = 7;
        }
        else if(obstaculosContage == 55 && obstaculosEtapas == 7){
            obstaculo1[10].setPosition(capsulaNormalSP.getX() + 479f, chao1.getY() + 363f);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400f, 503.5f);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400f, 503.5f);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400f, chao1.getY() + 363f);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400f, chao1.getY() + 363f);
            diamantes2[0].setPosition(obstaculo1[10].getX() + 200f, chao1.getY() + 363f);
            diamantes2[1].setPosition(obstaculo1[11].getX() + 200f, chao1.getY() + 363f);
            diamantes2[2].setPosition(obstaculo1[12].getX() + 200f, chao1.getY() + 363f);
            diamantes2[3].setPosition(obstaculo1[13].getX() + 200f, chao1.getY() + 363f);
            diamantes2[4].setPosition(obstaculo1[14].getX() + 200f, chao1.getY() + 363f);
            diamantes2[5].setPosition(obstaculo1[15].getX() + 200f, chao1.getY() + 363f);
            diamantes2[6].setPosition(obstaculo1[16].getX() + 200f, chao1.getY() + 363f);
            diamantes2[7].setPosition(obstaculo1[17].getX() + 200f, chao1.getY() + 363f);
            diamantes2[8].setPosition(obstaculo1[18].getX() + 200f, chao1.getY() + 363f);
            diamantes2[9].setPosition(obstaculo1[19].getX() + 200f, chao1.getY() + 363f);
            obstaculosEtapas = 8;
        }
        else if(obstaculosContage >= 65 && (obstaculosEtapas == 8 || obstaculosEtapas == 9)){
            // ground sinks back to -275 while these obstacles follow it
            if(!pauseActive && !fimDeJogoActive){
                if(chao1.getY() > -275f)
                    chao1.translateY(-1f);
                else if(chao1.getY() < -275f)
                    chao1.setY(-275f);
                if(chao2.getY() > -275f)
                    chao2.translateY(-1f);
                else if(chao2.getY() < -275f)
                    chao2.setY(-275f);
            }
            if(chao1.getY() == -275f && chao2.getY() == -275f)
                obstaculosEtapas = 10;

            obstaculo1[17].setY(chao1.getY() + 363f);
            obstaculo1[18].setY(chao1.getY() + 363f);
            obstaculo1[19].setY(chao1.getY() + 363f);
            diamantes2[7].setY(chao1.getY() + 363f);
            diamantes2[8].setY(chao1.getY() + 363f);
            diamantes2[9].setY(chao1.getY() + 363f);

            // One-time layout for stage 8: three repeating groups of obstaculo2 pairs, four
            // obstaculo1, and a capsula between groups. Stage 9 keeps only the height-following
            // lines below.
            if(obstaculosEtapas == 8){
                obstaculo2[0].setPosition(obstaculo1[19].getX() + 479f, 86f);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 917f, 86f + 140f);

                obstaculo1[0].setPosition(obstaculo2[0].getX() + 479f, chao1.getY() + 363f);
                obstaculo1[1].setPosition(obstaculo2[1].getX() + 521f, chao1.getY() + 363f);
                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479f, chao1.getY() + 554f);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 479f, chao1.getY() + 363f);

                // Capsulas here follow the ground at chao1.getY() + 542, which gives 267 once it
                // is back at -275, the height they use elsewhere.
                capsulaMaisSP.setPosition(obstaculo1[3].getX() + 479f - 13f, 267f);

                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 547f, 86f);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 917f, 86f + 140f);

                obstaculo1[4].setPosition(obstaculo2[2].getX() + 479f, chao1.getY() + 363f);
                obstaculo1[5].setPosition(obstaculo2[3].getX() + 521f, chao1.getY() + 363f);
                obstaculo1[6].setPosition(obstaculo1[5].getX() + 479f, chao1.getY() + 554f);
                obstaculo1[7].setPosition(obstaculo1[6].getX() + 479f, chao1.getY() + 363f);

                capsulaMenosSP.setPosition(obstaculo1[7].getX() + 479f - 13f, 267f);

                obstaculo2[4].setPosition(capsulaMenosSP.getX() + 547f, 86f);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 917f, 86f + 140f);

                obstaculo1[8].setPosition(obstaculo2[4].getX() + 479f, chao1.getY() + 363f);
                obstaculo1[9].setPosition(obstaculo2[5].getX() + 521f, chao1.getY() + 363f);
                obstaculo1[10].setPosition(obstaculo1[9].getX() + 479f, chao1.getY() + 554f);
                obstaculo1[11].setPosition(obstaculo1[10].getX() + 479f, chao1.getY() + 363f);
                obstaculosEtapas = 9;
            }
            obstaculo2[0].setY(chao1.getY() + 361f);
            obstaculo2[1].setY(chao1.getY() + 501f);
            obstaculo2[2].setY(chao1.getY() + 361f);
            obstaculo2[3].setY(chao1.getY() + 501f);
            obstaculo2[4].setY(chao1.getY() + 361f);
            obstaculo2[5].setY(chao1.getY() + 501f);
            obstaculo1[0].setY(chao1.getY() + 363f);
            obstaculo1[1].setY(chao1.getY() + 363f);
            obstaculo1[2].setY(chao1.getY() + 554f);
            obstaculo1[3].setY(chao1.getY() + 363f);
            obstaculo1[4].setY(chao1.getY() + 363f);
            obstaculo1[5].setY(chao1.getY() + 363f);
            obstaculo1[6].setY(chao1.getY() + 554f);
            obstaculo1[7].setY(chao1.getY() + 363f);
            obstaculo1[8].setY(chao1.getY() + 363f);
            obstaculo1[9].setY(chao1.getY() + 363f);
            obstaculo1[10].setY(chao1.getY() + 554f);
            obstaculo1[11].setY(chao1.getY() + 363f);
            capsulaMaisSP.setY(chao1.getY() + 542f);
            capsulaMenosSP.setY(chao1.getY() + 542f);
        }
        else if(obstaculosContage == 83 && obstaculosEtapas == 10){
            obstaculo2[0].setPosition(obstaculo1[11].getX() + 479f, 86f);
            obstaculo2[1].setPosition(obstaculo2[0].getX() + 75f + 8f, 86f);
            obstaculo2[2].setPosition(obstaculo2[0].getX(), 86f + 366f);
            obstaculo2[3].setPosition(obstaculo2[2].getX() + 75f + 8f, 86f + 366f);
            obstaculo2[4].setPosition(obstaculo2[0].getX() + 834f, 86f);
            obstaculo2[5].setPosition(obstaculo2[4].getX() + 75f + 8f, 86f);
            obstaculo2[6].setPosition(obstaculo2[4].getX(), 86f + 366f);
            obstaculo2[7].setPosition(obstaculo2[6].getX() + 75f + 8f, 86f + 366f);
            obstaculo2[8].setPosition(obstaculo2[4].getX() + 834f, 86f);
            obstaculo2[9].setPosition(obstaculo2[8].getX() + 75f + 8f, 86f);
            obstaculo2[10].setPosition(obstaculo2[8].getX(), 86f + 366f);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 75f + 8f, 86f + 366f);
            obstaculo2[12].setPosition(obstaculo2[8].getX() + 834f, 86f);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 75f + 8f, 86f);
            obstaculo2[14].setPosition(obstaculo2[12].getX(), 86f + 366f);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 75f + 8f, 86f + 366f);
            diamantes2[0].setPosition(obstaculo2[1].getX() - (75f - 54f), 320f);
            diamantes2[1].setPosition(obstaculo2[1].getX() + 396f, 320f - 232f);
            diamantes2[2].setPosition(obstaculo2[5].getX() - (75f - 54f), 320f);
            diamantes2[3].setPosition(obstaculo2[5].getX() + 396f, 320f - 232f);
            diamantes2[4].setPosition(obstaculo2[9].getX() - (75f - 54f), 320f);
            diamantes2[5].setPosition(obstaculo2[9].getX() + 396f, 320f - 232f);
            diamantes2[6].setPosition(obstaculo2[13].getX() - (75f - 54f), 320f);
            obstaculosEtapas = 11;
        }
        else if(obstaculosContage == 99 && obstaculosEtapas == 11){
            obstaculo2[0].setPosition(obstaculo2[14].getX() + 75f + 842f, 86f);
            obstaculo1[10].setPosition(obstaculo2[0].getX() + 21f, 86f + 2f + 387f);

            obstaculo2[2].setPosition(obstaculo2[0].getX() + 75f + 842f, 86f);
            obstaculo1[11].setPosition(obstaculo2[2].getX() + 21f, 86f + 2f + 387f);

            obstaculo2[4].setPosition(obstaculo2[2].getX() + 75f + 842f, 86f);
            obstaculo1[12].setPosition(obstaculo2[4].getX() + 21f, 86f + 2f + 387f);

            capsulaMaisSP.setPosition(obstaculo2[0].getX() + 399f + 80f, 267f);
            capsulaMenosSP.setPosition(obstaculo2[2].getX() + 399f + 80f, 267f);
            obstaculosEtapas = 12;
        }
        else if(obstaculosContage == 105 && obstaculosEtapas == 12){
            obstaculo2[10].setPosition(obstaculo2[4].getX() + 562f, 86f);
            obstaculo2[11].setPosition(obstaculo2[10].getX() + 75f + 8f, 86f);

            obstaculo1[0].setPosition(obstaculo2[11].getX() + 441.5f, 88f);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400f, 88f);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400f, 88f);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400f, 88f);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400f, 88f);

            obstaculo2[12].setPosition(obstaculo1[4].getX() + 400f, 86f);
            obstaculo2[13].setPosition(obstaculo2[12].getX() + 75f + 8f, 86f);

            obstaculo2[14].setPosition(obstaculo2[13].getX() + 562f, 86f);
            obstaculo2[15].setPosition(obstaculo2[14].getX() + 75f + 8f, 86f);

            obstaculo1[5].setPosition(obstaculo2[15].getX() + 441.5f, 88f);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400f, 88f);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400f, 88f);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400f, 88f);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400f, 88f);

            obstaculo2[16].setPosition(obstaculo1[9].getX() + 400f, 86f);
            obstaculo2[17].setPosition(obstaculo2[16].getX() + 75f + 8f, 86f);
            diamantes2[0].setPosition(obstaculo2[11].getX() - (75f - 54f), 320f);
            diamantes2[1].setPosition(obstaculo2[11].getX() + 242f, 320f - 232f);

            diamantes2[2].setPosition(obstaculo1[0].getX() + 200f, 88f);
            diamantes2[3].setPosition(obstaculo1[1].getX() + 200f, 88f);
            diamantes2[4].setPosition(obstaculo1[2].getX() + 200f, 88f);
            diamantes2[5].setPosition(obstaculo1[3].getX() + 200f, 88f);
            diamantes2[6].setPosition(obstaculo1[4].getX() + 200f, 88f);

            diamantes2[7].setPosition(obstaculo2[13].getX() - (75f - 54f), 88f);
            diamantes2[8].setPosition(obstaculo2[13].getX() + 301f, 88f);

            diamantes2[9].setPosition(obstaculo2[15].getX() - (75f - 54f), 88f);
            diamantes2[10].setPosition(obstaculo2[15].getX() + 242f, 88f);

            diamantes2[11].setPosition(obstaculo1[5].getX() + 200f, 88f);
            diamantes2[12].setPosition(obstaculo1[6].getX() + 200f, 88f);
            diamantes2[13].setPosition(obstaculo1[7].getX() + 200f, 88f);
            diamantes2[14].setPosition(obstaculo1[8].getX() + 200f, 88f);
            diamantes2[15].setPosition(obstaculo1[9].getX() + 200f, 88f);

            diamantes2[16].setPosition(obstaculo2[17].getX() - (75f - 54f), 320f);

            obstaculo2[12].setX(-83f);
            obstaculo2[13].setX(-83f);
            obstaculo2[14].setX(-83f);
            obstaculo2[15].setX(-83f);
            obstaculosEtapas = 13;
        }

        else if(obstaculosContage == 121 && obstaculosEtapas == 13){
            if(obstaculo2[17].getX() <= -83f && !venceu){
                if(poste.getX() != 725f){
                    if(!paraPoste){
                        mscFase1.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                }
                else if(!venceu)
                    venceu = true;
            }

            // After venceu, the scroll stops and the current form moves right by velocidade until
            // x reaches 1000. Crossing 725 starts bandeira rising in render. Form 4 has no case
            // and does not move.
            if(venceu && !pauseActive){
                switch(bolas){
                    case 1:
                        if(bolaSP.getX() < 1f * 1000f)
                            bolaSP.translateX(velocidade);
                        if(bolaSP.getX() >= 725f && !paraBandeira)
                            paraBandeira = true;
                        break;
                    case 2:
                        if(bolaGrandeSP.getX() < 1f * 1000f)
                            bolaGrandeSP.translateX(velocidade);
                        if(bolaGrandeSP.getX() >= 725f && !paraBandeira)
                            paraBandeira = true;
                        break;
                    case 3:
                        if(bolaPequenaSP.getX() < 1f * 1000f)
                            bolaPequenaSP.translateX(velocidade);
                        if(bolaPequenaSP.getX() >= 725f && !paraBandeira)
                            paraBandeira = true;
                        break;
                }
            }
        }
    }

    /**
     * Draws the pause overlay over the scene. The buttons are moved back to the pause layout each
     * frame because fimDeJogoActive uses other x values for btnVoltar and btnReiniciar, and
     * touchDown tests the sprites' current positions.
     */
    private void pauseActive(SpriteBatch batch){
        batch.draw(cenarioPause, 0f, 0f);
        batch.draw(tituloPause, 379.5f, 403.5f);

        // Centres icon plus text on x 500 using the icon width and the width of "0". For example,
        // an icon 80 wide and a digit 30 wide give 500 - 55 = 445, with the text starting 86
        // further right.
        batch.draw(iconeDiamante, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2f, 254f);
        fntContagem.draw(batch, "" + diamantesContagem, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2f + 86f, 313f);

        btnVoltar.setPosition(320f, 107f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(448f, 92f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        btnJogar.setPosition(570f, 104.5f);
        batch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());

        batch.draw(barraDaFase, 271f, 490f);

        bolaBarraSP.draw(batch);
    }

    /**
     * Same as the pause overlay but without btnJogar. btnVoltar and btnReiniciar shift right to
     * 378 and 510, which also moves their touch areas.
     */
    private void fimDeJogoActive(SpriteBatch batch){
        batch.draw(cenarioPause, 0f, 0f);
        batch.draw(tituloFimDeJogo, 300f, 402.5f);

        batch.draw(iconeDiamante, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2f, 254f);
        fntContagem.draw(batch, "" + diamantesContagem, 500f - (iconeDiamante.getWidth() + glyphLayout.width)/2f + 86f, 313f);

        btnVoltar.setPosition(378f, 107f);
        batch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());

        btnReiniciar.setPosition(510f, 92f);
        batch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());

        batch.draw(barraDaFase, 271f, 490f);
        bolaBarraSP.draw(batch);
    }

    /**
     * Converts y to the bottom-up space of the drawing and tries the branches in order, the first
     * match winning: btnPause in play, btnVoltar or btnReiniciar on an overlay, btnJogar while
     * paused, otherwise a jump in play or the start from the intro. It returns false.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        screenY = Gdx.graphics.getHeight() - screenY;

        // button hit areas are scaled by the calculoX / calculoY percentages
        if(screenX >= btnPause.getX() + btnPause.getX() * calculoX/100 && screenX <= btnPause.getX() + btnPause.getX() * calculoX/100 + (btnPause.getWidth() + btnPause.getWidth() * calculoX/100) && screenY >= btnPause.getY() + btnPause.getY() * calculoY/100 && screenY <= btnPause.getY() + btnPause.getY() * calculoY/100 + (btnPause.getHeight() + btnPause.getHeight() * calculoY/100) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause){
            // Pausing freezes scroll and physics, saves ptsFase1 if beaten, raises sndEntrando and
            // pauses the music so resume continues it.
            pauseActive = true;

            short dmndsRcrdF1 = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
            if(diamantesContagem > dmndsRcrdF1){
                d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                d_menuPrincipal.flush();
            }

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            mscFase1.pause();
        }
        else if(screenX >= btnVoltar.getX() + btnVoltar.getX() * calculoX/100 && screenX <= btnVoltar.getX() + btnVoltar.getX() * calculoX/100 + (btnVoltar.getWidth() + btnVoltar.getWidth() * calculoX/100) && screenY >= btnVoltar.getY() + btnVoltar.getY() * calculoY/100 && screenY <= btnVoltar.getY() + btnVoltar.getY() * calculoY/100 + (btnVoltar.getHeight() + btnVoltar.getHeight() * calculoY/100) && (pauseActive || fimDeJogoActive)){
            // Leaving stores layout 3 and sndSaindo. The level keeps running until something
            // outside reacts to dispose2.
            dispose2 = true;

            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        }
        else if(screenX >= btnReiniciar.getX() + btnReiniciar.getX() * calculoX/100 && screenX <= btnReiniciar.getX() + btnReiniciar.getX() * calculoX/100 + (btnReiniciar.getWidth() + btnReiniciar.getWidth() * calculoX/100) && screenY >= btnReiniciar.getY() + btnReiniciar.getY() * calculoY/100 && screenY <= btnReiniciar.getY() + btnReiniciar.getY() * calculoY/100 + (btnReiniciar.getHeight() + btnReiniciar.getHeight() * calculoY/100) && (pauseActive || fimDeJogoActive)){
            // load is raised before dispose. The next onRender rebuilds everything before drawing,
            // so no freed texture is drawn in between.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            load = true;
            dispose();
        }
        else if(screenX >= btnJogar.getX() + btnJogar.getX() * calculoX/100 && screenX <= btnJogar.getX() + btnJogar.getX() * calculoX/100 + (btnJogar.getWidth() + btnJogar.getWidth() * calculoX/100) && screenY >= btnJogar.getY() + btnJogar.getY() * calculoY/100 && screenY <= btnJogar.getY() + btnJogar.getY() * calculoY/100 + (btnJogar.getHeight() + btnJogar.getHeight() * calculoY/100) && pauseActive && !fimDeJogoActive){
            // Only from pause, not from fimDeJogoActive. It clears the flag and resumes the music
            // paused earlier.
            pauseActive = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            mscFase1.play();
        }

        else if(!inicioDoJogo && !pauseActive && !fimDeJogoActive){
            // A tap in play always sets the hold flag, even a third tap that gets no jump, so
            // holding keeps relaunching on each landing. bolaPulos1 allows jumps at 0 and 1, so a
            // second jump in midair resets bolaV to -12.5.
            bolaPulos2 = true;
            if(bolaPulos1 == 0 || bolaPulos1 == 1){
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        }
        else if(inicioDoJogo){
            // The first tap outside any button only starts the level. It does not also jump,
            // because the jump branch requires inicioDoJogo to be false.
            inicioDoJogo = false;

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            mscFase1.play();
        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Any release ends the hold, so the next landing stays down instead of relaunching.
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // BACK pauses during play exactly like btnPause and leaves from the intro or an overlay.
        // In form 4, before the overlay opens, colidiuPause is set and no overlay is up, so
        // neither branch runs.
        if(keycode == Input.Keys.BACK) {
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                pauseActive = true;

                short dmndsRcrdF1 = (short) d_menuPrincipal.getInteger("ptsFase1", 0);
                if(diamantesContagem > dmndsRcrdF1){
                    d_menuPrincipal.putInteger("ptsFase1", diamantesContagem);
                    d_menuPrincipal.flush();
                }

                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();

                mscFase1.pause();
            } else if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                dispose2 = true;

                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();

                a_ballTown.putBoolean("sndSaindo", true);
                a_ballTown.flush();
            }
        }
        return false;
    }

    /**
     * Builds the obstaculo1 pool. The first nine are three groups of three, 479 apart within a
     * group and 958 between groups (1958 to 2916). The other eleven start parked at -42.
     */
    private void obstaculos1(){
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {
            obstaculos1PTS[i] = false;
        }

        for (int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
        }
        obstaculo1[0].setPosition(1000f, 88f);
        obstaculo1[1].setPosition(1479f, 88f);
        obstaculo1[2].setPosition(1958f, 88f);
        obstaculo1[3].setPosition(2916f, 88f);
        obstaculo1[4].setPosition(3395f, 88f);
        obstaculo1[5].setPosition(3874f, 88f);
        obstaculo1[6].setPosition(4832f, 88f);
        obstaculo1[7].setPosition(5311f, 88f);
        obstaculo1[8].setPosition(5790f, 88f);
        for (int i = 9; i < 20; i++) {
            obstaculo1[i].setPosition(-42f, 88f);
        }

        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // Box size comes from 0.png once. Later only the position is copied, in the movement
            // loop of obstaculos.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
    }

    /**
     * Builds the obstaculo2 pool, all parked at -83, 86, so none are in play until a stage places
     * them.
     */
    private void obstaculos2(){
        obstaculos2PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {
            obstaculos2PTS[i] = false;
        }

        obstaculo2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83f, 86f);
        }

        rectangleObstaculo2 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleObstaculo2[i] = new Rectangle();
            rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());
        }
    }

    /**
     * Resets the pickup count and parks every diamond at -42, -45, below view and where scrolling
     * ignores it.
     */
    private void diamantes(){
        diamantesContagem = 0;

        diamantes2 = new Sprite[20];
        for(int i = 0; i < 20; i++){
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[i].setPosition(-42f, -45f);
        }

        rectangleDiamante = new Rectangle[20];
        for(int i = 0; i < 20; i++){
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
    }

    /**
     * keyTyped, keyUp, mouseMoved, scrolled and touchDragged are not used by this level and only
     * return false.
     */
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
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }
}
