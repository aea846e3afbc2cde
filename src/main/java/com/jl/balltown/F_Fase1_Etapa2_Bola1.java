/*
 * Runs one playable level with libGDX: a sprite falls under gravity, jumps on touch, lands on the
 * ground or on obstaculo4 surfaces, and is destroyed by the other obstacle pools, while capsules
 * and diamonds scroll past to be collected. The caller invokes onRender every frame; load builds
 * all resources once, then render draws and advances everything, delegating to obstaculos for
 * movement, scoring and section layout and to bolas for physics and collisions. The input
 * callbacks only flip the shared flags (inicioDoJogo, pauseActive, fimDeJogoActive, venceu) that
 * every drawing and movement step checks. Scores and navigation requests are written to
 * Preferences and signalled through dispose2.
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
 * All level state lives in fields. Apart from the SpriteBatch, methods pass nothing to each other,
 * so render, obstaculos, bolas and the input callbacks work together only through these fields and
 * through the order in which render calls its helpers.
 */
public class F_Fase1_Etapa2_Bola1 implements InputProcessor {

    /*METODO CHAMADOR*/
    protected void onRender(SpriteBatch sb) {
        // load must be true on the first call, because render reads sprites that only load
        // creates. Flipping it right after load runs builds the resources once. touchDown's
        // restart branch sets it back to true after dispose, so the next frame rebuilds the level
        // before drawing.
        if (load) {
            load();
            load = !load;
        }
        // render also runs on the frame that load runs, so the level is drawn on the same frame it
        // is built.
        render(sb);
    }

    /*CARREGA PARA INICIAR*/
    private void load() {
        // Registers this object for input, opens the four Preferences stores and resets every
        // gameplay value, so calling it again after dispose restarts the level from its first
        // state. Sprites that no layout block has placed yet start at negative x values, which
        // obstaculos treats as parked and does not move.
        Gdx.input.setInputProcessor(this);
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
        e_menuFase = Gdx.app.getPreferences("E_MenuFase");
        v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");
        // inicioDoJogo keeps everything frozen under the start overlay until the first tap in
        // touchDown clears it.
        inicioDoJogo = true;
        venceu = false;
        // velocidade is the horizontal step in pixels per frame shared by obstacles, ground,
        // capsules, diamonds, poste and the run after venceu; movement is per frame and not scaled
        // by delta time.
        velocidade = 8;
        colidiuPause = false;
        /*INICIO/TELA ESCURA*/
        telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
        // Sized to 1000 by 600 so the overlay covers the drawn area; the opening section places
        // its first obstacle at x 1000, just past the right edge.
        telaEscura.setSize(1000, 600);
        telaEscura.setPosition(0, 0);
        dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo" + ".txt");
        dedoSP = new Sprite(dedoTA.findRegion("0"));
        dedoSP.setPosition(456, 224);
        // dedoDE, like every other field ending in DE, accumulates frame delta time in seconds and
        // selects the current atlas region in render; 0 shows region "0" first.
        dedoDE = 0;
        /*CENARIO*/
        cenario1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/0.png"));
        cenario1.setPosition(0, 0);
        cenario2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/c-cenario/1.png"));
        // cenario2 starts 2000 to the right of cenario1, so the two alternate as they scroll;
        // render moves whichever reaches -2000 back to 2000.
        cenario2.setPosition(2000, 0);
        /*CONTAGEM*/
        iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
        fntContagem = new BitmapFont(Gdx.files.internal("d-menuPrincipal/b-fontes/contagem.fnt"));
        glyphLayout = new GlyphLayout();
        // Measured once, with the text "0". pauseActive and fimDeJogoActive centre the icon and
        // the count using this width, not the width of the current count.
        glyphLayout.setText(fntContagem, "0");
        diamantesContagem = 0;
        /*BARRA DA FASE*/
        barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
        bolaBarraTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
        bolaBarraSP.setSize(107, 100);
        // x 236.5 is the start of the progress track; render moves this sprite 2.67 pixels right
        // for each counted obstacle.
        bolaBarraSP.setPosition(236.5f, 460);
        bolaBarraDE = 0;
        btnPause = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/0.png"));
        btnPause.setPosition(900, 490);
        pauseActive = false;
        cenarioPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/1.png");
        tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
        btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
        btnVoltar.setPosition(320, 107);
        btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
        btnReiniciar.setPosition(448, 92);
        btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
        btnJogar.setPosition(570, 104.5f);
        fimDeJogoActive = false;
        tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");
        /*BOLAS*/
        bolas = 1;
        // 81 is the ground contact height for form 1: chao1 starts at y -275, and bolas clamps to
        // chao1.getY() + 356.
        bolaY = 81;
        bolaV = 0;
        // bolaV is subtracted from bolaY each frame and then grows by bolaG. A jump sets bolaV to
        // bolaParaV, so the sprite rises 12.5, 12, 11.5 ... 0.5 pixels over 25 frames. The peak is
        // 0.5 times (1 + 2 + ... + 25) = 162.5 pixels above the take-off height, and then the
        // sprite falls.
        bolaParaV = -12.5f;
        bolaG = 0.5f;
        // bolaPulos1 counts jumps since the last landing, and touchDown allows a jump only while
        // it is 0 or 1, which permits two jumps before landing. bolaPulos2 is true while a touch
        // is held; a landing while it is held relaunches at once.
        bolaPulos1 = 0;
        bolaPulos2 = false;
        bolaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/a-bola/bola.txt");
        bolaSP = new Sprite(bolaTA.findRegion("0"));
        // All three forms share bolaY, so a form switch in bolas keeps the height. Only the x
        // positions differ: 192, 159.5 and 191.
        bolaSP.setPosition(192, bolaY);
        bolaDE = 0;
        colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
        colisorBola.setPosition(bolaSP.getX(), bolaY);
        rectangleBola = new Rectangle();
        // The rectangle takes the collider's size here. bolas later moves only its position, to an
        // offset collider position, so the width and height captured now stay fixed.
        rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());
        bolaGrandeTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
        bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
        bolaGrandeSP.setPosition(159.5f, bolaY);
        bolaGrandeDE = 0;
        colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
        colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
        rectangleBolaGrande = new Rectangle();
        rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());
        bolaPequenaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
        bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
        bolaPequenaSP.setPosition(191, bolaY);
        bolaPequenaDE = 0;
        colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
        colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
        rectangleBolaPequena = new Rectangle();
        rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());
        bolaDestruidaTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
        bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
        // bolaDestruidaSP stays at x -61. On a collision bolas resets only its y, to bolaY minus
        // an offset chosen per form (122, 96 or 114).
        bolaDestruidaSP.setPosition(-61, bolaY);
        bolaDestruidaDE = 0;
        /*OBSTACULOS*/
        obstaculosEtapas = 1;
        // obstaculosContage counts obstacles that have entered the scoring window, and
        // obstaculosEtapas selects the layout block that obstaculos runs next. Count 0 with stage
        // 1 makes the first obstaculos call place the opening section.
        obstaculosContage = 0;
        obstaculo1 = new Sprite[20];//OBSTACULOS1
        for (int i = 0; i < 20; i++) {
            obstaculo1[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/0.png"));
            // Each pool starts at the same negative x that obstaculos uses as its movement
            // threshold (-42 here). The sprite stays still and parked until a layout block moves
            // it to the right.
            obstaculo1[i].setPosition(-42, 88);
        }
        rectangleObstaculo1 = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleObstaculo1[i] = new Rectangle();
            // Each rectangle starts with its sprite's size. obstaculos updates its position only
            // on frames when the sprite actually moves.
            rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());
        }
        // A true entry marks an obstacle already added to obstaculosContage. obstaculos clears it
        // when the sprite is parked again, so a reused sprite is counted on its next pass.
        obstaculos1PTS = new boolean[20];
        for (int i = 0; i < 20; i++) {
            obstaculos1PTS[i] = false;
        }
        obstaculo2 = new Sprite[20];//OBSTACULOS2
        for (int i = 0; i < 20; i++) {
            obstaculo2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/g-obstaculos/1.png"));
            obstaculo2[i].setPosition(-83, 86);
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
        obstaculo3 = new Sprite[20];//OBSTACULOS3
        for (int i = 0; i < 20; i++) {
            obstaculo3[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/0.png"));
            obstaculo3[i].setPosition(-148, 88);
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
        // Only six obstaculo4 sprites exist. bolas uses them as surfaces to land on and never as
        // obstacles that destroy the sprite.
        obstaculo4 = new Sprite[6];//OBSTACULOS4
        for (int i = 0; i < 6; i++) {
            obstaculo4[i] = new Sprite(new Texture("f-fase1/b-parte2/a-imagens/a-obstaculos/1.png"));
            obstaculo4[i].setPosition(-131, 88);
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
        /*CAPSULAS*/
        capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
        capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
        // All three capsules share the parked x -68. This is also the threshold below which
        // obstaculos stops moving them and the x where bolas puts a collected capsule.
        capsulaNormalSP.setPosition(-68, 267);
        capsulaNormalDE = 0;
        rectangleCapsulaNormal = new Rectangle();
        rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());
        capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
        capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
        capsulaMaisSP.setPosition(-68, 267);
        capsulaMaisDE = 0;
        rectangleCapsulaMais = new Rectangle();
        rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());
        capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
        capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
        capsulaMenosSP.setPosition(-68, 267);
        capsulaMenosDE = 0;
        rectangleCapsulaMenos = new Rectangle();
        rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());
        /*DIAMANTES*/
        diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
        diamantesSP = new Sprite(diamantesTA.findRegion("0"));
        // A single animated diamantesSP is drawn at the position of each of the twenty diamantes2
        // sprites. The diamantes2 sprites supply positions and collision sizes but are never drawn
        // themselves.
        diamantesDE = 0;
        diamantes2 = new Sprite[20];
        for (int i = 0; i < 20; i++) {
            diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
            diamantes2[i].setPosition(-42, -45);
        }
        rectangleDiamante = new Rectangle[20];
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i] = new Rectangle();
            rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());
        }
        /*POSTE E BANDEIRA*/
        poste = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/0.png"));
        // poste starts at x 1000 and slides left to 725 once the final stage sets paraPoste.
        // bandeira is always drawn 20 pixels to its right.
        poste.setPosition(1000, 84);
        bandeira = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/j-posteEBandeira/1.png"));
        bandeira.setPosition(poste.getX() + 20, 80);
        paraPoste = false;
        paraBandeira = false;
        // venceu2 counts seconds once bandeira reaches y 340; past 3 seconds, render requests the
        // next screen.
        venceu2 = 0;
        /*CHÃO*/
        chao1 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/0.png"));
        // -275 is the low ground height. The rise stages in obstaculos lift the ground to -60 and
        // the fall stages bring it back, and bolas derives every floor height from chao1.getY().
        chao1.setPosition(0, -275);
        chao2 = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/k-chao/1.png"));
        chao2.setPosition(2000, -275);
/********************SONS E MUSICAS********************/
        if (v_configuracoes.getBoolean("ligadoDesligadoSom", true) == true) {
            ligadoDesligadoSom = 1;
        } else {
            ligadoDesligadoSom = 0;
        }
        if (v_configuracoes.getBoolean("ligadoDesligadoMusica", true) == true) {
            // Music volume is 0.66 when enabled and 0 otherwise; load applies it once to mscFase1.
            ligadoDesligadoMusica = 0.66f;
        } else {
            ligadoDesligadoMusica = 0;
        }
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
        // The level music loops, and only the first tap, which clears inicioDoJogo, starts it.
        mscFase1.setLooping(true);
        mscFase1.setVolume(ligadoDesligadoMusica);
        sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
        // The end-of-level track takes its volume from the sound setting, not the music setting.
        sndMastroEBandeira.setVolume(ligadoDesligadoSom);
/********************CONTAGEM DE ENTRADA********************/
        byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
        showInterstitialAd += 1;
        a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
        a_ballTown.flush();
    }

    /**
     * Releases every texture, atlas, font, sound and music object that load creates. touchDown
     * calls it for a restart and sets load, so the next onRender builds fresh instances; the plain
     * Rectangle objects are simply replaced then.
     */
    protected void dispose() {
        /*INICIO/TELA ESCURA*/
        telaEscura.getTexture().dispose();
        dedoTA.dispose();
        dedoSP.getTexture().dispose();
        /*CENARIO*/
        cenario1.getTexture().dispose();
        cenario2.getTexture().dispose();
        /*CONTAGEM*/
        iconeDiamante.dispose();
        fntContagem.dispose();
        /*BARRA DA FASE*/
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
        /*BOLAS*/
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
        /*OBSTACULOS*/
        for (int i = 0; i < 20; i++) {
            // obstaculo1, obstaculo2 and obstaculo3 have twenty entries each, so one loop serves
            // all three; obstaculo4 has six and needs its own loop.
            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
        }
        for (int i = 0; i < 6; i++) {
            obstaculo4[i].getTexture().dispose();
        }
        /*CAPSULAS*/
        capsulaNormalTA.dispose();
        capsulaNormalSP.getTexture().dispose();
        capsulaMaisTA.dispose();
        capsulaMaisSP.getTexture().dispose();
        capsulaMenosTA.dispose();
        capsulaMenosSP.getTexture().dispose();
        /*DIAMANTES*/
        diamantesTA.dispose();
        diamantesSP.getTexture().dispose();
        for (int i = 0; i < 20; i++) {
            diamantes2[i].getTexture().dispose();
        }
        /*POSTE E BANDEIRA*/
        poste.getTexture().dispose();
        bandeira.getTexture().dispose();
        /*CHÃO*/
        chao1.getTexture().dispose();
        chao2.getTexture().dispose();
/********************SONS E MUSICAS********************/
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
     * Draws back to front: scenery, progress bar, obstacles (whose helper also advances the
     * layout), capsules, diamonds, poste and bandeira, ground, the active form, and finally the
     * start overlay and any panel. Scrolling stops while inicioDoJogo, pauseActive or
     * fimDeJogoActive is set, and scenery and ground also stop once venceu is true.
     */
    private void render(SpriteBatch sb) {
/********************CENARIO INICIO********************/
        sb.draw(cenario1, cenario1.getX(), cenario1.getY());
        sb.draw(cenario1, cenario2.getX(), cenario2.getY());
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            // Scenery moves 0.5 pixels per frame while ground and obstacles move velocidade (8),
            // which makes it a slower background layer.
            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);
        }
        // A segment wraps after 2000 pixels of travel, which takes 4000 frames at 0.5 pixels per
        // frame.
        if (cenario1.getX() <= -2000) {
            cenario1.setX(2000);
        }
        if (cenario2.getX() <= -2000) {
            cenario2.setX(2000);
        }
/********************BARRA DA FASE INICIO********************/
        if (!inicioDoJogo) {
            if (!pauseActive && !fimDeJogoActive) {
                sb.draw(iconeDiamante, -8, 488);
                fntContagem.draw(sb, "" + diamantesContagem, 73, 547);
            }
            sb.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(sb);
            if (!pauseActive && !fimDeJogoActive) {
                // The marker animation advances only during play, so it freezes while a panel is
                // shown.
                bolaBarraDE += Gdx.graphics.getDeltaTime();
            }
            // Up to 0.05 s shows "0", up to 0.1 s "1", up to 0.15 s "2" and up to 0.2 s "3".
            // Between 0.2 and 0.25 s no branch matches and "3" stays; past 0.25 s the timer
            // restarts at 0. Every other animation timer here follows this chain with its own
            // steps.
            if (bolaBarraDE <= 0.05f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));
            } else if (bolaBarraDE <= 0.1f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));
            } else if (bolaBarraDE <= 0.15f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));
            } else if (bolaBarraDE <= 0.2f) {
                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));
            } else if (bolaBarraDE > 0.25f) {
                bolaBarraDE = 0;
            }
            // Maps obstaculosContage to x. At 0 the marker sits at 236.5; at 156, the count the
            // final stage waits for, it is at 236.5 + 2.67 times 156 = 653.02.
            bolaBarraSP.setX(236.5f + (2.67f * obstaculosContage));
            if (!pauseActive && !fimDeJogoActive) {
                sb.draw(btnPause, btnPause.getX(), btnPause.getY());
            }
        }
/********************OBSTACULOS E CAPSULAS********************/
        obstaculos(sb);
        sb.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());
        // Capsule and diamond timers advance with no state check, so these sprites keep animating
        // while paused and after game over.
        capsulaNormalDE += Gdx.graphics.getDeltaTime();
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
        } else if (capsulaNormalDE <= 0.6f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));
        } else if (capsulaNormalDE <= 0.7f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));
        } else if (capsulaNormalDE <= 0.8f) {
            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));
        } else if (capsulaNormalDE > 0.9f) {
            capsulaNormalDE = 0;
        }
        // Only the position is copied; the size taken in load stays unchanged.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());
        sb.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());
        capsulaMaisDE += Gdx.graphics.getDeltaTime();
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
        } else if (capsulaMaisDE <= 0.6f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));
        } else if (capsulaMaisDE <= 0.7f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));
        } else if (capsulaMaisDE <= 0.8f) {
            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));
        } else if (capsulaMaisDE > 0.9f) {
            capsulaMaisDE = 0;
        }
        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());
        sb.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());
        capsulaMenosDE += Gdx.graphics.getDeltaTime();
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
        } else if (capsulaMenosDE <= 0.6f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));
        } else if (capsulaMenosDE <= 0.7f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));
        } else if (capsulaMenosDE <= 0.8f) {
            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));
        } else if (capsulaMenosDE > 0.9f) {
            capsulaMenosDE = 0;
        }
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        for (int i = 0; i < 20; i++) {
            sb.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());
        }
        // Two regions of 0.25 s; region "1" is held until 0.75 s, and then the timer restarts.
        diamantesDE += Gdx.graphics.getDeltaTime();
        if (diamantesDE <= 0.25f) {
            diamantesSP.setRegion(diamantesTA.findRegion("0"));
        } else if (diamantesDE <= 0.5f) {
            diamantesSP.setRegion(diamantesTA.findRegion("1"));
        } else if (diamantesDE > 0.75f) {
            diamantesDE = 0;
        }
        for (int i = 0; i < 20; i++) {
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());
        }
        // bandeira is drawn at poste.getX() + 20 every frame, so it follows poste as poste slides,
        // even though bandeira's own x is never updated.
        sb.draw(bandeira, poste.getX() + 20, bandeira.getY());
        sb.draw(poste, poste.getX(), poste.getY());
        // The final stage sets paraPoste. Each frame poste moves left by velocidade while it is
        // above 725 and snaps to 725 if it overshoots. From 1000, 34 steps of 8 reach 728, the
        // next step reaches 720, and the frame after that sets 725. There is no pause check here,
        // so poste slides even while paused.
        if (paraPoste) {
            if (poste.getX() > 725) {
                poste.translateX(-velocidade);
            } else if (poste.getX() < 725) {
                poste.setX(725);
            }
        }
        // bandeira rises 2.5 pixels per frame from y 80 and reaches exactly 340 after 104 frames.
        // Only the exact value 340 advances venceu2, which is why any overshoot is snapped back.
        if (paraBandeira && !pauseActive) {
            if (bandeira.getY() < 340) {
                bandeira.translateY(2.5f);
            } else if (bandeira.getY() > 340) {
                bandeira.setY(340);
            } else if (bandeira.getY() == 340) {
                venceu2 += Gdx.graphics.getDeltaTime();
                // Past 3 seconds, dispose2 and layout 4 are written. The stored best in ptsFase2
                // is raised only if diamantesContagem beats it, and an etapas value of 2 is
                // advanced to 3. Nothing resets venceu2, so these writes repeat on every later
                // frame this object renders.
                if (venceu2 > 3) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();
/********************RECORDES********************/
                    short pontuacao = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                    if (diamantesContagem > pontuacao) {
                        d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                        d_menuPrincipal.flush();
                    }
                    // Only a stored 2 becomes 3; any other value, higher ones included, is left
                    // unchanged, so replaying never lowers it.
                    if ((byte) e_menuFase.getInteger("etapas", 1) == 2) {
                        e_menuFase.putInteger("etapas", 3);
                        e_menuFase.flush();
                    }
                }
            }
        }
        // The ground is drawn after poste and bandeira and before the active form, so the form
        // appears in front of it.
        sb.draw(chao1, chao1.getX(), chao1.getY());
        sb.draw(chao1, chao2.getX(), chao2.getY());
        if (!inicioDoJogo && !venceu && !pauseActive && !fimDeJogoActive) {
            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
        }
        // Each segment wraps relative to the other segment, not to a fixed x, which keeps them
        // 2000 apart. At 8 pixels per frame chao1 reaches exactly -2000 after 250 frames, when
        // chao2 is at 0, so chao1 moves to 2000.
        if (chao1.getX() <= -2000) {
            chao1.setX(chao2.getX() + 2000);
        }
        if (chao2.getX() <= -2000) {
            chao2.setX(chao1.getX() + 2000);
        }
/********************BOLAS********************/
        bolas(sb);
/********************CENARIO FIM********************/
        if (inicioDoJogo) {
            // This longer draw overload uses the sprite's own size, so the 1000 by 600 set in load
            // applies; the short overload would use the texture region's size instead.
            sb.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            sb.draw(dedoSP, dedoSP.getX(), dedoSP.getY());
            dedoDE += Gdx.graphics.getDeltaTime();
            // Three regions of 0.25 s; region "2" is held until 1 s, and then the timer restarts.
            if (dedoDE <= 0.25f) {
                dedoSP.setRegion(dedoTA.findRegion("0"));
            } else if (dedoDE <= 0.5f) {
                dedoSP.setRegion(dedoTA.findRegion("1"));
            } else if (dedoDE <= 0.75f) {
                dedoSP.setRegion(dedoTA.findRegion("2"));
            } else if (dedoDE > 1) {
                dedoDE = 0;
            }
        }
        // Panels are drawn after every level layer, so they cover the level.
        if (pauseActive) {
            pauseActive(sb);
        }
        if (fimDeJogoActive) {
            fimDeJogoActive(sb);
        }
    }

    /**
     * Acts on the form selected by bolas: forms 1, 2 and 3 share bolaY, bolaV and the jump
     * counters, and form 4 plays the destroyed animation and then opens the game-over panel. Each
     * of the first three cases draws, animates, applies gravity, resolves landing, clamps the top,
     * moves its collider, and then tests obstacles, capsules and diamonds, in that order.
     */
    private void bolas(SpriteBatch sb) {
        switch (bolas) {
            case 1:
                // The sprite is drawn before this frame's movement, so it appears where the
                // previous frame left it.
                sb.draw(bolaSP, bolaSP.getX(), bolaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    bolaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaDE <= 0.05f) {
                    bolaSP.setRegion(bolaTA.findRegion("0"));
                } else if (bolaDE <= 0.1f) {
                    bolaSP.setRegion(bolaTA.findRegion("1"));
                } else if (bolaDE <= 0.15f) {
                    bolaSP.setRegion(bolaTA.findRegion("2"));
                } else if (bolaDE <= 0.2f) {
                    bolaSP.setRegion(bolaTA.findRegion("3"));
                } else if (bolaDE > 0.25f) {
                    bolaDE = 0;
                }
                // Gravity step: bolaY drops by bolaV, and then bolaV grows by bolaG. From rest the
                // drops are 0, 0.5, 1, 1.5 ... pixels per frame. The step is skipped under the
                // start overlay and while paused.
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                /*CHÃO*/
                for (int i = 0; i < 6; i++) {
                    // Each of the six obstaculo4 rectangles is tested. If the collider overlaps
                    // one horizontally and the sprite's previous-frame y (bolaSP is set further
                    // down) is at or above that rectangle's y + 31, the surface is its y + 52; for
                    // example, y 175 gives 227. Otherwise the ground at chao1.getY() + 356
                    // applies. After the first clamp bolaY is no longer below either height, so
                    // later iterations change nothing.
                    if (rectangleBola.getX() + rectangleBola.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBola.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 52) {
                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            // Landing resets the jump count, which allows two new jumps.
                            bolaPulos1 = 0;
                            // If the touch is still held, the landing relaunches at once and plays
                            // both sounds. Otherwise the bounce sound plays once, and only if a
                            // jump since the last landing set psndQuicando.
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 356) {
                        bolaY = chao1.getY() + 356;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
                        }
                    }
                }
                // Caps bolaY so that bolaY plus the sprite's height never goes above 610.
                if (bolaY > 610 - bolaSP.getHeight()) {
                    bolaY = 610 - bolaSP.getHeight();
                }
                bolaSP.setY(bolaY);
                // The collider sits 20 right and 5 up from the sprite. The rectangle copies the
                // collider's position, and every overlap test below uses that rectangle.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());
                // Overlapping any obstaculo1, obstaculo2 or obstaculo3 rectangle switches bolas to
                // 4; obstaculo4 is not tested here. Obstacle rectangles move only inside
                // obstaculos' movement loop, so a sprite that a layout block has just repositioned
                // keeps its old rectangle until its next moving frame.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    } else if (rectangleBola.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    } else if (rectangleBola.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 122);
                    }
                }
                // This test runs after the obstacle test, so a capsule overlapped in the same
                // frame sets bolas last. Collecting parks the capsule at -68 and copies bolaY into
                // all three sprites, so the newly selected form draws at the current height.
                if (rectangleBola.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBola.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                // Each overlapping diamond is counted separately, parked at -42 (where obstaculos
                // stops moving it) and plays its own sound.
                for (int i = 0; i < 20; i++) {
                    if (rectangleBola.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 2:
                sb.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    // Same as form 1, with this form's timer and atlas.
                    bolaGrandeDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaGrandeDE <= 0.05f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));
                } else if (bolaGrandeDE <= 0.1f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));
                } else if (bolaGrandeDE <= 0.15f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));
                } else if (bolaGrandeDE <= 0.2f) {
                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));
                } else if (bolaGrandeDE > 0.25f) {
                    bolaGrandeDE = 0;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                /*CHÃO*/
                for (int i = 0; i < 6; i++) {
                    // Same landing rules with this form's offsets: the surface is obstaculo4 y +
                    // 38, and the ground is chao1.getY() + 340, which is 65 with the ground low
                    // and 280 with it raised.
                    if (rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaGrande.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 38) {
                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 340) {
                        bolaY = chao1.getY() + 340;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
                        }
                    }
                }
                // This form's cap is 622.5 minus its height, against 610 for form 1.
                if (bolaY > 622.5f - bolaGrandeSP.getHeight()) {
                    bolaY = 622.5f - bolaGrandeSP.getHeight();
                }
                bolaGrandeSP.setY(bolaY);
                // The collider is offset 43 right and 23 up for this form.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        // For this form the destroyed sprite is placed 96 below bolaY.
                        bolaDestruidaSP.setPosition(-61, bolaY - 96);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 96);
                    } else if (rectangleBolaGrande.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 96);
                    }
                }
                if (rectangleBolaGrande.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaGrande.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaGrande.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            case 3:
                sb.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());
                if (!inicioDoJogo && !pauseActive) {
                    // Same as form 1, with this form's timer and atlas.
                    bolaPequenaDE += Gdx.graphics.getDeltaTime();
                }
                if (bolaPequenaDE <= 0.05f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));
                } else if (bolaPequenaDE <= 0.1f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));
                } else if (bolaPequenaDE <= 0.15f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));
                } else if (bolaPequenaDE <= 0.2f) {
                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));
                } else if (bolaPequenaDE > 0.25f) {
                    bolaPequenaDE = 0;
                }
                if (!inicioDoJogo && !pauseActive) {
                    bolaY = bolaY - bolaV;
                    bolaV += bolaG;
                }
                /*CHÃO*/
                for (int i = 0; i < 6; i++) {
                    // This form uses obstaculo4 y + 25 for the height test and y + 30 for the
                    // surface. Its ground is chao1.getY() + 333, which is 58 with the ground low
                    // and 273 raised.
                    if (rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth() >= rectangleObstaculo4[i].getX() && rectangleBolaPequena.getX() <= rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth() && bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25) {
                        if (bolaY < rectangleObstaculo4[i].getY() + 30) {
                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;
                            if (bolaPulos2) {
                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);
                            } else if (psndQuicando) {
                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                            }
                        }
                    } else if (bolaY < chao1.getY() + 333) {
                        bolaY = chao1.getY() + 333;
                        bolaPulos1 = 0;
                        if (bolaPulos2) {
                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);
                        } else if (psndQuicando) {
                            sndQuicando.play(ligadoDesligadoSom);
                            psndQuicando = false;
                        }
                    }
                }
                // This form's cap is 632.5 minus its height.
                if (bolaY > 632.5f - bolaPequenaSP.getHeight()) {
                    bolaY = 632.5f - bolaPequenaSP.getHeight();
                }
                bolaPequenaSP.setY(bolaY);
                // The collider is offset 37 right and 30 up for this form.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleObstaculo1[i])) {
                        bolas = (byte) 4;
                        // For this form the destroyed sprite is placed 114 below bolaY.
                        bolaDestruidaSP.setPosition(-61, bolaY - 114);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo2[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 114);
                    } else if (rectangleBolaPequena.overlaps(rectangleObstaculo3[i])) {
                        bolas = (byte) 4;
                        bolaDestruidaSP.setPosition(-61, bolaY - 114);
                    }
                }
                if (rectangleBolaPequena.overlaps(rectangleCapsulaNormal)) {
                    bolas = (byte) 1;
                    capsulaNormalSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMais)) {
                    bolas = (byte) 2;
                    capsulaMaisSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);
                } else if (rectangleBolaPequena.overlaps(rectangleCapsulaMenos)) {
                    bolas = (byte) 3;
                    capsulaMenosSP.setX(-68);
                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);
                }
                for (int i = 0; i < 20; i++) {
                    if (rectangleBolaPequena.overlaps(rectangleDiamante[i])) {
                        diamantes2[i].setX(-42);
                        diamantesContagem++;
                        sndDiamantes.play(ligadoDesligadoSom);
                    }
                }
                break;
            // Destroyed state: no gravity and no collision tests run. The stop of the music and
            // the destruction sound happen once, guarded by psndDestruicao. colidiuPause is set so
            // that neither the back key nor the pause button can open the pause panel.
            case 4:
                sb.draw(bolaDestruidaSP, bolaDestruidaSP.getX(), bolaDestruidaSP.getY());
                // This timer has no pause check. Four regions of 0.1 s are shown, the last is held
                // until 0.5 s, and then the game-over panel opens.
                bolaDestruidaDE += Gdx.graphics.getDeltaTime();
                if (bolaDestruidaDE <= 0.1f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));
                } else if (bolaDestruidaDE <= 0.2f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));
                } else if (bolaDestruidaDE <= 0.3f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));
                } else if (bolaDestruidaDE <= 0.4f) {
                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));
                } else if (bolaDestruidaDE > 0.5f) {
                    // The timer is never reset, so this branch is reached on every frame after 0.5
                    // s; the fimDeJogoActive guard makes the record update run only once.
                    if (!fimDeJogoActive) {
                        fimDeJogoActive = true;
/********************RECORDES********************/
                        short pontuacao = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                        if (diamantesContagem > pontuacao) {
                            d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                            d_menuPrincipal.flush();
                        }
                    }
                }
                if (!colidiuPause) {
                    colidiuPause = true;
                }
                if (!psndDestruicao) {
                    mscFase1.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                }
                break;
        }
    }

    /**
     * Draws and moves the four obstacle pools, counts each obstacle entering the scoring window,
     * and moves capsules and diamonds. It then runs at most one layout block, chosen by
     * obstaculosContage and obstaculosEtapas. Each block places the next section to the right of
     * the last sprite of the previous one, so spacing carries over however far that sprite has
     * scrolled, and then advances obstaculosEtapas so the placement happens once.
     */
    private void obstaculos(SpriteBatch sb) {
/********************OBSTACULOS 1********************/
        for (int i = 0; i < 20; i++) {
            sb.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i < 20; i++) {
                // A sprite moves only while its x is above -42, which makes -42 the parked
                // position: once it drifts to -42 or less it stops, and its scoring flag is
                // cleared for reuse. The rectangle follows the sprite only inside this branch.
                if (obstaculo1[i].getX() > -42) {
                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());
                } else {
                    if (obstaculos1PTS[i]) {
                        obstaculos1PTS[i] = false;
                    }
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            // Each obstacle is counted once, when its x lies in (0, 176]. At 8 pixels per frame
            // the window is 22 steps wide, so no moving sprite can skip it. Parked sprites sit at
            // negative x and never count.
            if (obstaculo1[i].getX() > 0 && obstaculo1[i].getX() <= 176) {
                if (!obstaculos1PTS[i]) {
                    obstaculosContage++;
                    obstaculos1PTS[i] = true;
                }
            }
        }
/********************OBSTACULOS 2********************/
        for (int i = 0; i < 20; i++) {
            sb.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i < 20; i++) {
                // -83 is the parked x for obstaculo2, the same as its starting position.
                if (obstaculo2[i].getX() > -83) {
                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());
                } else {
                    if (obstaculos2PTS[i]) {
                        obstaculos2PTS[i] = false;
                    }
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo2[i].getX() > 0 && obstaculo2[i].getX() <= 176) {
                if (!obstaculos2PTS[i]) {
                    obstaculosContage++;
                    obstaculos2PTS[i] = true;
                }
            }
        }
/********************OBSTACULOS 3********************/
        for (int i = 0; i < 20; i++) {
            sb.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i < 20; i++) {
                // -148 is the parked x for obstaculo3, the same as its starting position.
                if (obstaculo3[i].getX() > -148) {
                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());
                } else {
                    if (obstaculos3PTS[i]) {
                        obstaculos3PTS[i] = false;
                    }
                }
            }
        }
        for (int i = 0; i < 20; i++) {
            if (obstaculo3[i].getX() > 0 && obstaculo3[i].getX() <= 176) {
                if (!obstaculos3PTS[i]) {
                    obstaculosContage++;
                    obstaculos3PTS[i] = true;
                }
            }
        }
/********************OBSTACULOS 4********************/
        for (int i = 0; i < 6; i++) {
            sb.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());
        }
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i < 6; i++) {
                // -131 is the parked x for obstaculo4, the same as its starting position.
                if (obstaculo4[i].getX() > -131) {
                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());
                } else {
                    if (obstaculos4PTS[i]) {
                        obstaculos4PTS[i] = false;
                    }
                }
            }
        }
        for (int i = 0; i < 6; i++) {
            if (obstaculo4[i].getX() > 0 && obstaculo4[i].getX() <= 176) {
                if (!obstaculos4PTS[i]) {
                    obstaculosContage++;
                    obstaculos4PTS[i] = true;
                }
            }
        }
/********************CAPSULAS********************/
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // Capsules move at velocidade and stop at -68, where collected and passed capsules
            // rest.
            if (capsulaNormalSP.getX() > -68) {
                capsulaNormalSP.translateX(-velocidade);
            }
            if (capsulaMaisSP.getX() > -68) {
                capsulaMaisSP.translateX(-velocidade);
            }
            if (capsulaMenosSP.getX() > -68) {
                capsulaMenosSP.translateX(-velocidade);
            }
        }
/********************DIAMANTES********************/
        if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            for (int i = 0; i < 20; i++) {
                // Diamonds stop at -42, the same x that bolas uses to park a collected diamond.
                if (diamantes2[i].getX() > -42) {
                    diamantes2[i].translateX(-velocidade);
                }
            }
        }
/********************PERCURSO********************/
        if (obstaculosContage == 0 && obstaculosEtapas == 1) {
            // Opening section, placed on the very first frame, even under the start overlay.
            // obstaculo3[0] starts at x 1000 and each following sprite is offset from the previous
            // one: obstaculo1[0] at 1585 (y 278.5), obstaculo1[1] at 2064, obstaculo1[2] at 2543.
            // Each diamond is offset from the obstacle it accompanies.
            obstaculo3[0].setPosition(1000, 131);
            obstaculo1[0].setPosition(obstaculo3[0].getX() + 585, 278.5f);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 479, 88);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 88);
            obstaculo3[1].setPosition(obstaculo1[2].getX() + 479, 131);
            obstaculo1[3].setPosition(obstaculo3[1].getX() + 585, 278.5f);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, 88);
            diamantes2[0].setPosition(obstaculo3[0].getX() + 53, 304);
            diamantes2[1].setPosition(obstaculo3[0].getX() + 53, 349);
            diamantes2[2].setPosition(obstaculo3[0].getX() + 345.5f, 88);
            diamantes2[3].setPosition(obstaculo1[0].getX() + 239.5f, 88);
            diamantes2[4].setPosition(obstaculo1[1].getX() + 239.5f, 88);
            diamantes2[5].setPosition(obstaculo1[2].getX() + 239.5f, 88);
            diamantes2[6].setPosition(obstaculo3[1].getX() + 53, 304);
            diamantes2[7].setPosition(obstaculo3[1].getX() + 53, 349);
            diamantes2[8].setPosition(obstaculo3[1].getX() + 345.5f, 88);
            diamantes2[9].setPosition(obstaculo1[3].getX() + 239.5f, 88);
            diamantes2[10].setPosition(obstaculo1[4].getX() + 239.5f, 88);
            diamantes2[11].setPosition(obstaculo1[5].getX() + 239.5f, 88);
            obstaculosEtapas = 2;
        } else if (obstaculosContage == 6 && obstaculosEtapas == 2) {
            // Runs once six obstacles have been counted, before the last ones of the opening
            // section reach the window, and chains from obstaculo1[5]. It lays out obstaculo3
            // pairs 148 apart with single raised obstaculo1 between them, and puts capsulaMaisSP
            // and capsulaMenosSP in line with the obstacles.
            obstaculo3[0].setPosition(obstaculo1[5].getX() + 479, 88);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, 88);
            obstaculo1[9].setPosition(obstaculo3[1].getX() + 585, 278.5f);
            obstaculo3[2].setPosition(obstaculo1[9].getX() + 479, 88);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 88);
            capsulaMaisSP.setPosition(obstaculo3[3].getX() + 585, 267);
            obstaculo3[4].setPosition(capsulaMaisSP.getX() + 505, 88);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 88);
            obstaculo1[10].setPosition(obstaculo3[5].getX() + 585, 278.5f);
            obstaculo3[6].setPosition(obstaculo1[10].getX() + 479, 88);
            obstaculo3[7].setPosition(obstaculo3[6].getX() + 148, 88);
            capsulaMenosSP.setPosition(obstaculo3[7].getX() + 585, 267);
            obstaculo3[8].setPosition(capsulaMenosSP.getX() + 505, 88);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 148, 88);
            obstaculo1[11].setPosition(obstaculo3[9].getX() + 585, 278.5f);
            obstaculo3[10].setPosition(obstaculo1[11].getX() + 479, 88);
            obstaculo3[11].setPosition(obstaculo3[10].getX() + 148, 88);
            obstaculosEtapas = 3;
        } else if ((obstaculosContage >= 21 && obstaculosEtapas == 3) || obstaculosEtapas == 4) {
            /*CHÃO SOBE*/
            if (!pauseActive && !fimDeJogoActive) {
                // Ground rise, entered at a count of 21 in stage 3 and kept running through stage
                // 4. chao1 and chao2 rise 1 pixel per frame from -275 and reach -60 after 215
                // frames. The whole-pixel steps land exactly on -60, which lets the equality test
                // below end the stage.
                if (chao1.getY() < -60) {
                    chao1.translateY(1);
                } else if (chao1.getY() > -60) {
                    chao1.setY(-60);
                }
                if (chao2.getY() < -60) {
                    chao2.translateY(1);
                } else if (chao2.getY() > -60) {
                    chao2.setY(-60);
                }
            }
            // Stage 5 starts only on a frame when both segments are at -60.
            if (chao1.getY() == -60 && chao2.getY() == -60) {
                obstaculosEtapas = 5;
            }
            // obstaculo3[10] and [11] from the previous section may still be in view, so they are
            // lifted with the ground. chao1.getY() + 363 is 88 with the ground low and 303 with it
            // raised.
            obstaculo3[10].setY(chao1.getY() + 363);
            obstaculo3[11].setY(chao1.getY() + 363);
            // The layout for this section runs once, on entry in stage 3. Stage 4 then keeps the
            // block running only for the rise and the y updates below.
            if (obstaculosEtapas == 3) {
                obstaculo2[0].setPosition(obstaculo3[11].getX() + 585, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, 526);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 520, 88);
                obstaculo2[2].setPosition(obstaculo1[0].getX() + 479, 376);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, 86);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 520, 526);
                obstaculo1[1].setPosition(obstaculo2[4].getX() + 520, 88);
                obstaculo2[5].setPosition(obstaculo1[1].getX() + 479, 376);
                diamantes2[0].setPosition(obstaculo2[0].getX() + 20.5f, obstaculo2[0].getY() + 196);
                diamantes2[1].setPosition(obstaculo2[0].getX() + 280.5f, 88);
                diamantes2[2].setPosition(obstaculo2[1].getX() + 280.5f, 88);
                diamantes2[3].setPosition(obstaculo1[0].getX() + 239.5f, 88);
                diamantes2[4].setPosition(obstaculo2[2].getX() + 20.5f, obstaculo2[2].getY() + 196);
                diamantes2[5].setPosition(obstaculo2[2].getX() + 280.5f, 88);
                diamantes2[6].setPosition(obstaculo2[3].getX() + 20.5f, obstaculo2[0].getY() + 196);
                diamantes2[7].setPosition(obstaculo2[3].getX() + 280.5f, 88);
                diamantes2[8].setPosition(obstaculo2[4].getX() + 280.5f, 88);
                diamantes2[9].setPosition(obstaculo1[1].getX() + 239.5f, 88);
                diamantes2[10].setPosition(obstaculo2[5].getX() + 20.5f, obstaculo2[2].getY() + 196);
                diamantes2[11].setPosition(obstaculo2[5].getX() + 280.5f, 88);
                obstaculosEtapas = 4;
            }
            // Obstacles and diamonds that sit on the ground have their y recomputed every frame
            // from chao1, so they rise with it; +361 gives obstaculo2's starting 86 when the
            // ground is low. Sprites placed at fixed heights stay where they are.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo2[3].setY(chao1.getY() + 361);
            obstaculo1[1].setY(chao1.getY() + 363);
            diamantes2[0].setY(obstaculo2[0].getY() + 196);
            diamantes2[1].setY(chao1.getY() + 363);
            diamantes2[2].setY(chao1.getY() + 363);
            diamantes2[3].setY(chao1.getY() + 363);
            diamantes2[4].setY(obstaculo2[2].getY() + 160);
            diamantes2[5].setY(chao1.getY() + 363);
            diamantes2[6].setY(obstaculo2[3].getY() + 196);
            diamantes2[7].setY(chao1.getY() + 363);
            diamantes2[8].setY(chao1.getY() + 363);
            diamantes2[9].setY(chao1.getY() + 363);
            diamantes2[10].setY(obstaculo2[5].getY() + 160);
            diamantes2[11].setY(chao1.getY() + 363);
        } else if (obstaculosContage == 29 && obstaculosEtapas == 5) {
            // Section on raised ground. Each obstaculo3 at chao1.getY() + 363 carries two
            // obstaculo1 stacked on it (+83, then 43 more). These alternate with an obstaculo3
            // pair hanging at y 492 and 409 above an obstaculo1 at 366. Capsules at y 514 separate
            // the groups.
            obstaculo3[0].setPosition(obstaculo2[5].getX() + 520, chao1.getY() + 363);
            obstaculo1[2].setPosition(obstaculo3[0].getX() + 53, obstaculo3[0].getY() + 83);
            obstaculo1[3].setPosition(obstaculo1[2].getX(), obstaculo1[2].getY() + 43);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 400, 492);
            obstaculo3[2].setPosition(obstaculo3[1].getX(), 409);
            obstaculo1[4].setPosition(obstaculo3[2].getX() + 53, 366);
            obstaculo3[3].setPosition(obstaculo3[1].getX() + 400, chao1.getY() + 363);
            obstaculo1[5].setPosition(obstaculo3[3].getX() + 53, obstaculo3[3].getY() + 83);
            obstaculo1[6].setPosition(obstaculo1[5].getX(), obstaculo1[5].getY() + 43);
            capsulaMaisSP.setPosition(obstaculo3[3].getX() + 400, 514);
            obstaculo3[4].setPosition(capsulaMaisSP.getX() + 320, chao1.getY() + 363);
            obstaculo1[7].setPosition(obstaculo3[4].getX() + 53, obstaculo3[4].getY() + 83);
            obstaculo1[8].setPosition(obstaculo1[7].getX(), obstaculo1[7].getY() + 43);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 400, 492);
            obstaculo3[6].setPosition(obstaculo3[5].getX(), 409);
            obstaculo1[9].setPosition(obstaculo3[6].getX() + 53, 366);
            obstaculo3[7].setPosition(obstaculo3[5].getX() + 400, chao1.getY() + 363);
            obstaculo1[10].setPosition(obstaculo3[7].getX() + 53, obstaculo3[7].getY() + 83);
            obstaculo1[11].setPosition(obstaculo1[10].getX(), obstaculo1[10].getY() + 43);
            capsulaMenosSP.setPosition(obstaculo3[7].getX() + 400, 514);
            obstaculo3[8].setPosition(capsulaMenosSP.getX() + 320, chao1.getY() + 363);
            obstaculo1[12].setPosition(obstaculo3[8].getX() + 53, obstaculo3[8].getY() + 83);
            obstaculo1[13].setPosition(obstaculo1[12].getX(), obstaculo1[12].getY() + 43);
            obstaculo3[9].setPosition(obstaculo3[8].getX() + 400, 492);
            obstaculo3[10].setPosition(obstaculo3[9].getX(), 409);
            obstaculo1[14].setPosition(obstaculo3[10].getX() + 53, 366);
            obstaculo3[11].setPosition(obstaculo3[9].getX() + 400, chao1.getY() + 363);
            obstaculo1[15].setPosition(obstaculo3[11].getX() + 53, obstaculo3[11].getY() + 83);
            obstaculo1[16].setPosition(obstaculo1[15].getX(), obstaculo1[15].getY() + 43);
            capsulaNormalSP.setPosition(obstaculo3[11].getX() + 400, 514);
            obstaculosEtapas = 6;
        } else if ((obstaculosContage >= 56 && obstaculosEtapas == 6) || obstaculosEtapas == 7) {
            /*CHÃO DESCE*/
            if (!pauseActive && !fimDeJogoActive) {
                // Ground fall, the reverse of the rise: 1 pixel per frame down to -275, which
                // takes 215 frames, and then stage 8.
                if (chao1.getY() > -275) {
                    chao1.translateY(-1);
                } else if (chao1.getY() < -275) {
                    chao1.setY(-275);
                }
                if (chao2.getY() > -275) {
                    chao2.translateY(-1);
                } else if (chao2.getY() < -275) {
                    chao2.setY(-275);
                }
            }
            if (chao1.getY() == -275 && chao2.getY() == -275) {
                obstaculosEtapas = 8;
            }
            // obstaculo3[11] and the two obstaculo1 stacked on it in the previous section stay on
            // the descending ground.
            obstaculo3[11].setY(chao1.getY() + 363);
            obstaculo1[15].setY(obstaculo3[11].getY() + 83);
            obstaculo1[16].setY(obstaculo1[15].getY() + 43);
            if (obstaculosEtapas == 6) {
                // Four obstaculo2 pairs, 917 apart, with the upper sprite placed 146 above the
                // lower one (232 against 86) and two diamonds at y 545 over each pair.
                obstaculo2[0].setPosition(capsulaNormalSP.getX() + 505, 86);
                obstaculo2[1].setPosition(obstaculo2[0].getX(), 232);
                obstaculo2[2].setPosition(obstaculo2[1].getX() + 917, 86);
                obstaculo2[3].setPosition(obstaculo2[2].getX(), 232);
                obstaculo2[4].setPosition(obstaculo2[3].getX() + 917, 86);
                obstaculo2[5].setPosition(obstaculo2[4].getX(), 232);
                obstaculo2[6].setPosition(obstaculo2[5].getX() + 917, 86);
                obstaculo2[7].setPosition(obstaculo2[6].getX(), 232);
                diamantes2[0].setPosition(obstaculo2[1].getX() - 0.5f, 545);
                diamantes2[1].setPosition(obstaculo2[1].getX() + 41.5f, 545);
                diamantes2[2].setPosition(obstaculo2[3].getX() - 0.5f, 545);
                diamantes2[3].setPosition(obstaculo2[3].getX() + 41.5f, 545);
                diamantes2[4].setPosition(obstaculo2[5].getX() - 0.5f, 545);
                diamantes2[5].setPosition(obstaculo2[5].getX() + 41.5f, 545);
                diamantes2[6].setPosition(obstaculo2[7].getX() - 0.5f, 545);
                diamantes2[7].setPosition(obstaculo2[7].getX() + 41.5f, 545);
                obstaculosEtapas = 7;
            }
            // While the ground moves, the first two pairs follow it, with the upper sprite kept
            // 148 above the lower one.
            obstaculo2[0].setY(chao1.getY() + 361);
            obstaculo2[1].setY(obstaculo2[0].getY() + 148);
            obstaculo2[2].setY(chao1.getY() + 361);
            obstaculo2[3].setY(obstaculo2[2].getY() + 148);
        } else if (obstaculosContage == 64 && obstaculosEtapas == 8) {
            // Section on low ground: obstaculo1 in pairs 215 apart alternate between y 158 and 88,
            // with 479 between pairs. An obstaculo2 hangs at y 326, 21 left of each raised one,
            // and capsules separate the three groups.
            obstaculo1[0].setPosition(obstaculo2[7].getX() + 520, 158);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 88);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 158);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 88);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 158);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 88);
            obstaculo2[10].setPosition(obstaculo1[0].getX() - 21, 326);
            obstaculo2[11].setPosition(obstaculo1[2].getX() - 21, 326);
            obstaculo2[12].setPosition(obstaculo1[4].getX() - 21, 326);
            capsulaMaisSP.setPosition(obstaculo1[5].getX() + 479, 267);
            obstaculo1[6].setPosition(capsulaMaisSP.getX() + 505, 158);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 88);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 158);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 215, 88);
            obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, 158);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 215, 88);
            obstaculo2[13].setPosition(obstaculo1[6].getX() - 21, 326);
            obstaculo2[14].setPosition(obstaculo1[8].getX() - 21, 326);
            obstaculo2[15].setPosition(obstaculo1[10].getX() - 21, 326);
            capsulaMenosSP.setPosition(obstaculo1[11].getX() + 479, 267);
            obstaculo1[12].setPosition(capsulaMenosSP.getX() + 505, 158);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 88);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 158);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 88);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 479, 158);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 215, 88);
            obstaculo2[16].setPosition(obstaculo1[12].getX() - 21, 326);
            obstaculo2[17].setPosition(obstaculo1[14].getX() - 21, 326);
            obstaculo2[18].setPosition(obstaculo1[16].getX() - 21, 326);
            obstaculosEtapas = 9;
        } else if (obstaculosContage == 90 && obstaculosEtapas == 9) {
            // Three obstaculo4 surfaces climb 128 per step (175, 303, 431), 400 apart, each with a
            // diamond 72 above it. obstaculo1[0] sits on the ground under the first surface, and
            // obstaculo2[0] sits just past the third. The second climb starts 568 after the third
            // surface.
            obstaculo4[0].setPosition(obstaculo1[17].getX() + 479, 175);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 303);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, 431);
            obstaculo1[0].setPosition(obstaculo4[0].getX(), 88);
            obstaculo2[0].setPosition(obstaculo4[2].getX() + 48, 86);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 568, 175);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 303);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 431);
            diamantes2[0].setPosition(obstaculo4[0].getX() + 44.5f, obstaculo4[0].getY() + 72);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 44.5f, obstaculo4[1].getY() + 72);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 44.5f, obstaculo4[2].getY() + 72);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 44.5f, obstaculo4[3].getY() + 72);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 44.5f, obstaculo4[4].getY() + 72);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 44.5f, obstaculo4[5].getY() + 72);
            obstaculosEtapas = 10;
        } else if ((obstaculosContage >= 99 && obstaculosEtapas == 10) || obstaculosEtapas == 11) {
            /*CHÃO SOBE*/
            if (!pauseActive && !fimDeJogoActive) {
                // Second ground rise, with the same stepping and end test as the first; stage 12
                // follows.
                if (chao1.getY() < -60) {
                    chao1.translateY(1);
                } else if (chao1.getY() > -60) {
                    chao1.setY(-60);
                }
                if (chao2.getY() < -60) {
                    chao2.translateY(1);
                } else if (chao2.getY() > -60) {
                    chao2.setY(-60);
                }
            }
            if (chao1.getY() == -60 && chao2.getY() == -60) {
                obstaculosEtapas = 12;
            }
            // On entry the section chains from obstaculo4[5]. Hanging obstaculo2 at y 452
            // alternate with ground obstacles, and capsules at y 514 sit between groups.
            if (obstaculosEtapas == 10) {
                obstaculo2[0].setPosition(obstaculo4[5].getX() + 568, 452);
                obstaculo2[1].setPosition(obstaculo2[0].getX() + 520, chao1.getY() + 361);
                obstaculo1[0].setPosition(obstaculo2[1].getX() + 520, chao1.getY() + 363);
                obstaculo1[1].setPosition(obstaculo1[0].getX() + 479, chao1.getY() + 363);
                capsulaMaisSP.setPosition(obstaculo1[1].getX() + 479, 514);
                obstaculo2[2].setPosition(capsulaMaisSP.getX() + 505, 452);
                obstaculo2[3].setPosition(obstaculo2[2].getX() + 520, chao1.getY() + 361);
                obstaculo1[2].setPosition(obstaculo2[3].getX() + 520, chao1.getY() + 363);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 479, chao1.getY() + 363);
                capsulaMenosSP.setPosition(obstaculo1[3].getX() + 479, 514);
                obstaculo2[4].setPosition(capsulaMenosSP.getX() + 505, 452);
                obstaculo2[5].setPosition(obstaculo2[4].getX() + 520, chao1.getY() + 361);
                obstaculo1[4].setPosition(obstaculo2[5].getX() + 520, chao1.getY() + 363);
                obstaculo1[5].setPosition(obstaculo1[4].getX() + 479, chao1.getY() + 363);
                obstaculosEtapas = 11;
            }
            // The ground obstacles of this section follow the rise every frame.
            obstaculo2[1].setY(chao1.getY() + 361);
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 363);
            obstaculo2[3].setY(chao1.getY() + 361);
            obstaculo1[2].setY(chao1.getY() + 363);
            obstaculo1[3].setY(chao1.getY() + 363);
            obstaculo2[5].setY(chao1.getY() + 361);
            obstaculo1[4].setY(chao1.getY() + 363);
            obstaculo1[5].setY(chao1.getY() + 363);
        } else if (obstaculosContage == 111 && obstaculosEtapas == 12) {
            // Section on raised ground, where chao1.getY() + 363 is 303. Three obstaculo3 stand
            // 148 apart, then five obstaculo1 stand 400 apart with a diamond midway (+200) after
            // each; the pattern repeats twice.
            obstaculo3[0].setPosition(obstaculo1[5].getX() + 479, chao1.getY() + 363);
            obstaculo3[1].setPosition(obstaculo3[0].getX() + 148, chao1.getY() + 363);
            obstaculo3[2].setPosition(obstaculo3[1].getX() + 148, chao1.getY() + 363);
            obstaculo1[10].setPosition(obstaculo3[2].getX() + 506, chao1.getY() + 363);
            obstaculo1[11].setPosition(obstaculo1[10].getX() + 400, chao1.getY() + 363);
            obstaculo1[12].setPosition(obstaculo1[11].getX() + 400, chao1.getY() + 363);
            obstaculo1[13].setPosition(obstaculo1[12].getX() + 400, chao1.getY() + 363);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, chao1.getY() + 363);
            obstaculo3[3].setPosition(obstaculo1[14].getX() + 400, chao1.getY() + 363);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 148, chao1.getY() + 363);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, chao1.getY() + 363);
            obstaculo1[15].setPosition(obstaculo3[5].getX() + 506, chao1.getY() + 363);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, chao1.getY() + 363);
            obstaculo1[17].setPosition(obstaculo1[16].getX() + 400, chao1.getY() + 363);
            obstaculo1[18].setPosition(obstaculo1[17].getX() + 400, chao1.getY() + 363);
            obstaculo1[19].setPosition(obstaculo1[18].getX() + 400, chao1.getY() + 363);
            diamantes2[0].setPosition(obstaculo3[2].getX() + 306, chao1.getY() + 363);
            diamantes2[1].setPosition(obstaculo1[10].getX() + 200, chao1.getY() + 363);
            diamantes2[2].setPosition(obstaculo1[11].getX() + 200, chao1.getY() + 363);
            diamantes2[3].setPosition(obstaculo1[12].getX() + 200, chao1.getY() + 363);
            diamantes2[4].setPosition(obstaculo1[13].getX() + 200, chao1.getY() + 363);
            diamantes2[5].setPosition(obstaculo1[14].getX() + 200, chao1.getY() + 363);
            diamantes2[6].setPosition(obstaculo3[5].getX() + 306, chao1.getY() + 363);
            diamantes2[7].setPosition(obstaculo1[15].getX() + 200, chao1.getY() + 363);
            diamantes2[8].setPosition(obstaculo1[16].getX() + 200, chao1.getY() + 363);
            diamantes2[9].setPosition(obstaculo1[17].getX() + 200, chao1.getY() + 363);
            diamantes2[10].setPosition(obstaculo1[18].getX() + 200, chao1.getY() + 363);
            diamantes2[11].setPosition(obstaculo1[19].getX() + 200, chao1.getY() + 363);
            obstaculosEtapas = 13;
        } else if ((obstaculosContage >= 129 && obstaculosEtapas == 13) || obstaculosEtapas == 14) {
            /*CHÃO DESCE*/
            if (!pauseActive && !fimDeJogoActive) {
                // Second ground fall, with the same stepping and end test as the first; stage 15
                // follows.
                if (chao1.getY() > -275) {
                    chao1.translateY(-1);
                } else if (chao1.getY() < -275) {
                    chao1.setY(-275);
                }
                if (chao2.getY() > -275) {
                    chao2.translateY(-1);
                } else if (chao2.getY() < -275) {
                    chao2.setY(-275);
                }
            }
            if (chao1.getY() == -275 && chao2.getY() == -275) {
                obstaculosEtapas = 15;
            }
            // obstaculo1[18] and [19] from the previous section are lowered with the ground.
            obstaculo1[18].setY(chao1.getY() + 363);
            obstaculo1[19].setY(chao1.getY() + 363);
            if (obstaculosEtapas == 13) {
                // Same alternating pattern as stage 8, but starting low (88, then 158). The first
                // obstaculo2 group is placed at y 601 and lowered through chao1.getY() + 601,
                // which gives 541 at the start of the fall and 326 once the ground is back at
                // -275.
                obstaculo1[0].setPosition(obstaculo1[19].getX() + 917, 88);
                obstaculo1[1].setPosition(obstaculo1[0].getX() + 215, 158);
                obstaculo1[2].setPosition(obstaculo1[1].getX() + 479, 88);
                obstaculo1[3].setPosition(obstaculo1[2].getX() + 215, 158);
                obstaculo1[4].setPosition(obstaculo1[3].getX() + 479, 88);
                obstaculo1[5].setPosition(obstaculo1[4].getX() + 215, 158);
                obstaculo2[0].setPosition(obstaculo1[1].getX() - 21, 601);
                obstaculo2[1].setPosition(obstaculo1[3].getX() - 21, 601);
                obstaculo2[2].setPosition(obstaculo1[5].getX() - 21, 601);
                capsulaMaisSP.setPosition(obstaculo1[5].getX() + 479, 267);
                obstaculo1[6].setPosition(capsulaMaisSP.getX() + 505, 88);
                obstaculo1[7].setPosition(obstaculo1[6].getX() + 215, 158);
                obstaculo1[8].setPosition(obstaculo1[7].getX() + 479, 88);
                obstaculo1[9].setPosition(obstaculo1[8].getX() + 215, 158);
                obstaculo1[10].setPosition(obstaculo1[9].getX() + 479, 88);
                obstaculo1[11].setPosition(obstaculo1[10].getX() + 215, 158);
                obstaculo2[3].setPosition(obstaculo1[7].getX() - 21, 326);
                obstaculo2[4].setPosition(obstaculo1[9].getX() - 21, 326);
                obstaculo2[5].setPosition(obstaculo1[11].getX() - 21, 326);
                capsulaMenosSP.setPosition(obstaculo1[11].getX() + 479, 267);
                obstaculo1[12].setPosition(capsulaMenosSP.getX() + 505, 88);
                obstaculo1[13].setPosition(obstaculo1[12].getX() + 215, 158);
                obstaculo1[14].setPosition(obstaculo1[13].getX() + 479, 88);
                obstaculo1[15].setPosition(obstaculo1[14].getX() + 215, 158);
                obstaculo1[16].setPosition(obstaculo1[15].getX() + 479, 88);
                obstaculo1[17].setPosition(obstaculo1[16].getX() + 215, 158);
                obstaculo2[6].setPosition(obstaculo1[13].getX() - 21, 326);
                obstaculo2[7].setPosition(obstaculo1[15].getX() - 21, 326);
                obstaculo2[8].setPosition(obstaculo1[17].getX() - 21, 326);
                obstaculosEtapas = 14;
            }
            // This section follows the descent: low obstacles at chao1.getY() + 363 (88 at the
            // end) and raised ones at + 433 (158).
            obstaculo1[0].setY(chao1.getY() + 363);
            obstaculo1[1].setY(chao1.getY() + 433);
            obstaculo1[2].setY(chao1.getY() + 363);
            obstaculo1[3].setY(chao1.getY() + 433);
            obstaculo1[4].setY(chao1.getY() + 363);
            obstaculo1[5].setY(chao1.getY() + 433);
            obstaculo2[0].setY(chao1.getY() + 601);
            obstaculo2[1].setY(chao1.getY() + 601);
            obstaculo2[2].setY(chao1.getY() + 601);
            // diamantes2[9] to [11] lie on the ground 200 past obstaculo1[17] to [19], so they are
            // lowered too.
            diamantes2[9].setY(chao1.getY() + 363);
            diamantes2[10].setY(chao1.getY() + 363);
            diamantes2[11].setY(chao1.getY() + 363);
        } else if (obstaculosContage == 156 && obstaculosEtapas == 15) {
            // Once obstaculo1[17] has moved to -42 or less, the music stops, the poste track plays
            // once (its volume was set in load) and paraPoste starts poste sliding. When poste
            // sits exactly at 725, venceu is set, which stops scenery and ground scrolling.
            if (obstaculo1[17].getX() <= -42 && !venceu) {
                if (poste.getX() != 725) {
                    if (!paraPoste) {
                        mscFase1.stop();
                        sndMastroEBandeira.play();
                    }
                    paraPoste = true;
                } else if (!venceu) {
                    venceu = true;
                }
            }
            // After venceu the active form runs right at velocidade until x 1000. On reaching 725,
            // where poste stands, it sets paraBandeira, and render raises bandeira. bolas still
            // applies gravity and landing, so only x is driven here.
            if (venceu && !pauseActive) {
                switch (bolas) {
                    case 1:
                        if (bolaSP.getX() < 1000) {
                            bolaSP.translateX(velocidade);
                        }
                        if (bolaSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                        break;
                    case 2:
                        if (bolaGrandeSP.getX() < 1000) {
                            bolaGrandeSP.translateX(velocidade);
                        }
                        if (bolaGrandeSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                        break;
                    case 3:
                        if (bolaPequenaSP.getX() < 1000) {
                            bolaPequenaSP.translateX(velocidade);
                        }
                        if (bolaPequenaSP.getX() >= 725) {
                            if (!paraBandeira) {
                                paraBandeira = true;
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Pause panel, drawn over the level: the shared background and title, the current count
     * centred on x 500, three buttons and the progress bar. The buttons are repositioned every
     * frame because fimDeJogoActive uses other x values, and touchDown tests whichever positions
     * were set last.
     */
    private void pauseActive(SpriteBatch sb) {
/********************BACKGROUD********************/
        sb.draw(cenarioPause, 0, 0);
/********************TITULO********************/
        sb.draw(tituloPause, 379.5f, 403.5f);
/********************TOTAL DE DIAMANTES********************/
        sb.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        // Icon and text are centred as a pair on x 500 using glyphLayout.width, and the text
        // starts 86 right of the icon's left edge.
        fntContagem.draw(sb, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
/********************BOTOES********************/
        btnVoltar.setPosition(320, 107);
        sb.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448, 92);
        sb.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570, 104.5f);
        sb.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
/********************BARRA DA FASE********************/
        sb.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(sb);
    }

    /**
     * Same panel as pauseActive, with another title and two buttons moved to x 378 and 510.
     * btnJogar keeps its pause position but is not drawn, and touchDown ignores it unless
     * pauseActive is set.
     */
    private void fimDeJogoActive(SpriteBatch sb) {
/********************BACKGROUD********************/
        sb.draw(cenarioPause, 0, 0);
/********************TITULO********************/
        sb.draw(tituloFimDeJogo, 300, 402.5f);
/********************TOTAL DE DIAMANTES********************/
        sb.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(sb, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
/********************BOTOES********************/
        btnVoltar.setPosition(378, 107);
        sb.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        sb.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
/********************BARRA DA FASE********************/
        sb.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(sb);
    }

    /**
     * Acts only on the back key. During play, unless colidiuPause is set, it opens the pause panel
     * the same way the pause button does. From the start overlay or either panel it sets dispose2
     * and layout 3. Between a collision and the game-over panel neither branch applies, and the
     * key is ignored.
     */
    @Override
    public boolean keyDown(int keycode) {
/********************VOLTAR********************/
        if (keycode == Input.Keys.BACK) {

/********************PAUSE********************/
            if (!inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
                // The best count is saved on pausing, so an exit from the panel keeps it.
                pauseActive = true;
/********************RECORDES********************/
                short pontuacao = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
                if (diamantesContagem > pontuacao) {
                    d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                    d_menuPrincipal.flush();
                }
                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();
                mscFase1.pause();
            } else {
                if (inicioDoJogo || pauseActive || fimDeJogoActive) {
                    dispose2 = true;
                    a_ballTown.putInteger("layout", 3);
                    a_ballTown.flush();
                    a_ballTown.putBoolean("sndSaindo", true);
                    a_ballTown.flush();
                }
            }
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Tests in order: pause button, btnVoltar, btnReiniciar, btnJogar, jump, start. Each button
     * test also requires the state in which that button is shown, so a tap in a hidden button's
     * area falls through to the later branches; for example, a tap on btnVoltar's area during play
     * jumps.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX reports touch y from the top edge while drawing uses the bottom edge, so y is
        // flipped with the window height. Each button's x, y, width and height are then scaled up
        // by calculoX or calculoY percent: with calculoX 10, btnPause at x 900 spans from 990 to
        // 990 plus 1.1 times its width.
        float _screenY = Gdx.graphics.getHeight() - screenY, _screenX = screenX;
/********************PAUSE********************/
        if (_screenX >= btnPause.getX() + (btnPause.getX() * calculoX / 100) && _screenX <= btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100)) && _screenY >= btnPause.getY() + (btnPause.getY() * calculoY / 100) && _screenY <= btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100)) && !inicioDoJogo && !pauseActive && !fimDeJogoActive && !colidiuPause) {
/********************RECORDES********************/
            pauseActive = true;
            // Same steps as the back-key pause: save the best count, set sndEntrando, pause the
            // music.
            short pontuacao = (short) d_menuPrincipal.getInteger("ptsFase2", 0);
            if (diamantesContagem > pontuacao) {
                d_menuPrincipal.putInteger("ptsFase2", diamantesContagem);
                d_menuPrincipal.flush();
            }
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase1.pause();
        } else if (_screenX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) && _screenX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100)) && _screenY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) && _screenY <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
/********************VOLTAR********************/
            dispose2 = true;
            // Leaving is requested through dispose2 plus layout 3, with sndSaindo written in the
            // same flush.
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();
        } else if (_screenX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) && _screenX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100)) && _screenY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) && _screenY <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100)) && (pauseActive || fimDeJogoActive)) {
/********************REINICIAR********************/
            a_ballTown.putBoolean("sndEntrando", true);
            // Restart: dispose releases everything load created, and setting load makes the next
            // onRender rebuild the level and reset every flag before it draws.
            a_ballTown.flush();
            load = true;
            dispose();
        } else if (_screenX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) && _screenX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100)) && _screenY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) && _screenY <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100)) && pauseActive && !fimDeJogoActive) {
/********************JOGAR********************/
            pauseActive = false;
            // Clearing pauseActive lets movement resume on the next frame, and play continues
            // mscFase1 from where pause left it.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase1.play();
        } else if (!inicioDoJogo && !pauseActive && !fimDeJogoActive) {
            // bolaPulos2 records the held touch for bolas' landing test. A third tap in the air
            // does nothing until a landing resets bolaPulos1, and psndQuicando asks for the bounce
            // sound on that landing.
            bolaPulos2 = true;
            if (bolaPulos1 == 0 || bolaPulos1 == 1) {
                bolaV = bolaParaV;
                bolaPulos1++;
                sndPulando.play(ligadoDesligadoSom);
                psndQuicando = true;
            }
        } else if (inicioDoJogo) {
            // The first tap only removes the start overlay and starts the music; it does not jump,
            // because this branch is reached only when every earlier one fails.
            inicioDoJogo = false;
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            mscFase1.play();
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releasing any pointer clears the held flag, so bolas stops relaunching on landing.
        bolaPulos2 = false;
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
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

    /*METODOS REFERENTES AO METODO CHAMADOR*/
    protected boolean load, dispose2;

    /*INICIO/TELA ESCURA*/
    private Sprite telaEscura;
    private TextureAtlas dedoTA;
    private Sprite dedoSP;
    /**
     * Seconds into the current cycle of the start-overlay animation.
     */
    private float dedoDE;
    /*CENARIO*/
    private Sprite cenario1, cenario2;
    /*CONTAGEM*/
    private Texture iconeDiamante;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;
    /**
     * Diamonds collected in this run. It is a short, matching the short that ptsFase2 is narrowed
     * to before the comparison.
     */
    private short diamantesContagem;
    /*BARRA DA FASE*/
    private Texture barraDaFase;
    private TextureAtlas bolaBarraTA;
    private Sprite bolaBarraSP;
    /**
     * Animation timer for the progress marker; it advances only during play.
     */
    private float bolaBarraDE;
    private Sprite btnPause;
    /**
     * pauseActive, fimDeJogoActive and inicioDoJogo each freeze movement, and render, obstaculos,
     * bolas and touchDown each check them separately.
     */
    private boolean pauseActive;
    private Texture cenarioPause, tituloPause;
    private Sprite btnVoltar, btnReiniciar;
    private Sprite btnJogar;
    /**
     * Set only by bolas, 0.5 s into the destroyed animation; it stays set until a restart or exit.
     */
    private boolean fimDeJogoActive;
    private Texture tituloFimDeJogo;
    /*BOLAS*/
    private byte bolas;
    /**
     * The byte bolas declared above selects the form bolas draws: 1, 2 or 3, or 4 once destroyed.
     * Only capsules and obstacle hits change it.
     */
    private Sprite bolaSP;
    private TextureAtlas bolaTA;
    private Rectangle rectangleBola;
    private Sprite colisorBola;
    /**
     * Shared by all three forms; load sets the values, and the form offsets in bolas are applied
     * on top of bolaY.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    /**
     * Jumps since the last landing, 0 to 2.
     */
    private byte bolaPulos1;
    /**
     * True from touchDown to touchUp.
     */
    private boolean bolaPulos2;
    private float bolaDE;
    private Sprite bolaGrandeSP;
    private TextureAtlas bolaGrandeTA;
    private Rectangle rectangleBolaGrande;
    private Sprite colisorBolaGrande;
    private float bolaGrandeDE;
    private Sprite bolaPequenaSP;
    private TextureAtlas bolaPequenaTA;
    private Rectangle rectangleBolaPequena;
    private Sprite colisorBolaPequena;
    private float bolaPequenaDE;
    private Sprite bolaDestruidaSP;
    private TextureAtlas bolaDestruidaTA;
    private float bolaDestruidaDE;
    /*OBSTACULOS*/
    private byte obstaculosEtapas;
    /**
     * Only ever incremented during a run and reset to 0 by load. obstaculosEtapas, declared above,
     * never decreases within a run, and obstaculos compares the two to pick its layout block.
     */
    protected short obstaculosContage;
    private Sprite[] obstaculo1;
    protected Rectangle[] rectangleObstaculo1;
    /**
     * Scoring flags per sprite; see load.
     */
    private boolean[] obstaculos1PTS;
    private Sprite[] obstaculo2;
    protected Rectangle[] rectangleObstaculo2;
    private boolean[] obstaculos2PTS;
    private Sprite[] obstaculo3;
    protected Rectangle[] rectangleObstaculo3;
    private boolean[] obstaculos3PTS;
    private Sprite[] obstaculo4;
    protected Rectangle[] rectangleObstaculo4;
    private boolean[] obstaculos4PTS;
    /*CAPSULAS*/
    private Sprite capsulaNormalSP;
    private TextureAtlas capsulaNormalTA;
    private Rectangle rectangleCapsulaNormal;
    private float capsulaNormalDE;
    private Sprite capsulaMaisSP;
    private TextureAtlas capsulaMaisTA;
    private Rectangle rectangleCapsulaMais;
    private float capsulaMaisDE;
    private Sprite capsulaMenosSP;
    private TextureAtlas capsulaMenosTA;
    private Rectangle rectangleCapsulaMenos;
    private float capsulaMenosDE;
    /*DIAMANTES*/
    private Sprite diamantesSP;
    private TextureAtlas diamantesTA;
    private float diamantesDE;
    private Rectangle[] rectangleDiamante;
    /**
     * Positions and collision sizes only; drawing uses diamantesSP.
     */
    private Sprite[] diamantes2;
    /*POSTE E BANDEIRA*/
    private Sprite poste;
    private Sprite bandeira;
    /**
     * The final stage sets these in order: paraPoste when obstaculo1[17] has passed, venceu when
     * poste sits at 725, and paraBandeira when the active form reaches x 725.
     */
    private boolean paraPoste, paraBandeira, venceu;
    /**
     * Seconds since bandeira reached 340.
     */
    private float venceu2;
    /*CHÃO*/
    private Sprite chao1, chao2;
    /*SONS E MUSICAS*/
    private float ligadoDesligadoSom;
    /**
     * Music volume chosen in load, 0.66 or 0; the field above holds the sound volume, 1 or 0.
     */
    private float ligadoDesligadoMusica;
    private Sound sndPulando;
    private Sound sndQuicando;
    /**
     * Set by each jump and cleared by the bounce sound on landing, so one jump gives at most one
     * bounce sound.
     */
    private boolean psndQuicando;
    private Sound sndDestruicao;
    /**
     * Ensures the music stop and the destruction sound happen once.
     */
    private boolean psndDestruicao;
    private Sound sndCapsulaNormal;
    private Sound sndCapsulaMais;
    private Sound sndCapsulaMenos;
    private Sound sndDiamantes;
    private Music mscFase1, sndMastroEBandeira;
    /*CONFIGURAÇÕES*/
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, v_configuracoes;
    /**
     * Start-overlay flag; only touchDown clears it and only load sets it.
     */
    private boolean inicioDoJogo;
    /**
     * Set once the sprite is destroyed and cleared only by load; it blocks both ways of opening
     * the pause panel.
     */
    private boolean colidiuPause;
    /**
     * Pixels per frame; 8 makes the scoring window 22 frames wide.
     */
    private byte velocidade;
    /**
     * Percent scale factors read only by touchDown's button bounds; 0 leaves the drawn positions
     * and sizes unscaled.
     */
    protected int calculoX, calculoY;

}
