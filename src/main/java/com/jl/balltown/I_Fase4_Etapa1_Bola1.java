/*
 * Runs one side-scrolling level with libGDX. When load is true, onRender builds every texture,
 * sound and sprite pool and resets all state; each later call draws a frame through render. render
 * hands obstacle scrolling, scoring and stage placement to obstaculos, and ball physics and
 * collisions to bolas. Every method and the InputProcessor callbacks share the fields: touches and
 * the back key switch inicioDoJogo, pauseActive and fimDeJogoActive and start jumps, while render
 * and its helpers read those flags to decide what moves. Obstacles, diamonds and capsules are
 * fixed pools parked at off-screen x values; fixed obstaculosContage counts trigger each stage
 * that repositions them. dispose dereferences everything without checks, so it relies on a
 * completed load, and a restart sets load so the next onRender rebuilds what dispose freed.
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

public class I_Fase4_Etapa1_Bola1 implements InputProcessor{

    /**
     * Stores opened on each load. A_BallTown receives layout, sndEntrando, sndSaindo and
     * showInterstitialAd. D_MenuPrincipal keeps the best diamond count under ptsFase7. E_MenuFase
     * holds etapas. I_Mundo4 holds a mundo4 counter raised on every loss. V_Configuracoes supplies
     * the sound and music switches.
     */
    private Preferences a_ballTown, d_menuPrincipal, e_menuFase, i_mundo4, v_configuracoes;
    /**
     * load makes the next onRender rebuild all assets and reset every state field. The code sets
     * dispose2 only when the level ends or the player backs out, always together with a layout
     * value written to A_BallTown.
     */
    protected boolean load, dispose2;
    /**
     * inicioDoJogo holds the track and ball still until the first tap. pauseActive and
     * fimDeJogoActive draw their overlays and freeze scrolling. venceu starts the ball's exit run.
     * The two psnd flags make the destruction sound and the landing bounce sound play once each.
     */
    private boolean pauseActive, fimDeJogoActive, inicioDoJogo, venceu, psndDestruicao, psndQuicando;
    /**
     * bolas picks the form that bolas() draws and simulates: 1, 2 and 3 are the three sizes
     * switched by capsules, and 4 is the destroyed state. bolaPulos1 counts jumps since the last
     * landing, pchao tracks which ground height change chao1 has copied, obstaculosEtapas names
     * the next stage to place, and velocidade is the pixels scrolled per frame.
     */
    private byte bolas, bolaPulos1, pchao, obstaculosEtapas, velocidade;
    private Sprite telaEscura, dedoSP, cenario1, cenario2, colisorBola, bolaSP, bolaGrandeSP, colisorBolaGrande, bolaPequenaSP, colisorBolaPequena, bolaDestruidaSP, btnVoltar, btnReiniciar, btnJogar, bandeira, poste, chao1, chao2, btnPause, bolaBarraSP;
    /**
     * Sprite pools: 20 each of obstaculo1 to 4 and diamantes2, 8 each of obstaculo6 and 7. Members
     * rest at off-screen x values until a stage in obstaculos places them, and they return to rest
     * after scrolling past.
     */
    private Sprite[] obstaculo1, obstaculo2, obstaculo3, obstaculo4, obstaculo6, obstaculo7, diamantes2;
    private Sprite obstaculo5;
    private Rectangle rectangleBola, rectangleBolaGrande, rectangleBolaPequena, chao2Rectangle, rectangleObstaculo5, rectangleCapsulaNormal, rectangleCapsulaMais, rectangleCapsulaMenos;
    /**
     * Each hit box follows the same-index sprite of its pool. The move loops in obstaculos update
     * the obstacle boxes, and render updates the diamond and capsule boxes, so every test in bolas
     * sees this frame's positions.
     */
    private Rectangle[] rectangleObstaculo1, rectangleObstaculo2, rectangleObstaculo3, rectangleObstaculo4, rectangleDiamante, obstaculo6Rectangle, obstaculo7Rectangle;
    private TextureAtlas dedoTA, capsulaNormalTA, capsulaMaisTA, capsulaMenosTA, bolaBarraTA, bolaTA, bolaGrandeTA, bolaPequenaTA, bolaDestruidaTA, diamantesTA;
    private Texture barraDaFase, tituloPause, tituloFimDeJogo, iconeDiamante, cenarioPause;
    private Sprite capsulaNormalSP, capsulaMaisSP, capsulaMenosSP, diamantesSP;
    /**
     * A PTS flag marks that a pool member has already added to obstaculosContage on its current
     * pass; it clears once the member scrolls back to its resting x. obstaculo6Boolean marks a
     * pressed obstaculo6 that is still sinking, and obstaculo7Boolean an obstaculo7 that is still
     * rising.
     */
    private boolean[] obstaculos1PTS, obstaculos2PTS, obstaculos3PTS, obstaculos4PTS, obstaculo6Boolean, obstaculo6PTS, obstaculo7Boolean, obstaculo7PTS;
    /**
     * The ligadoDesligado values are 1 or 0 and are passed straight in as volumes, so a
     * switched-off setting plays sounds at volume 0. The DE fields add up delta time to pick
     * animation frames. venceu2 times the wait after the flag reaches the top.
     */
    private float ligadoDesligadoSom, ligadoDesligadoMusica, dedoDE, bolaBarraDE, venceu2, diamantesDE, capsulaNormalDE, capsulaMaisDE, capsulaMenosDE, bolaDE, bolaGrandeDE, bolaPequenaDE, bolaDestruidaDE;
    /**
     * obstaculosContage counts obstacles that have entered the scoring window; it drives both
     * stage placement and the progress marker. diamantesContagem is the score that is compared
     * with and saved as ptsFase7.
     */
    private short obstaculosContage, diamantesContagem;
    /**
     * Vertical motion shared by all three ball forms. bolaY is the sprite bottom. bolaV is
     * subtracted from bolaY each frame, so a negative value rises. bolaParaV is the jump speed and
     * bolaG the per-frame gain in bolaV.
     */
    private float bolaY, bolaV, bolaParaV, bolaG;
    /**
     * The y each obstaculo6 had when it was pressed; it is the reference for its 51.5 px sink.
     */
    private float[] obstaculo6Float;
    /**
     * bolaPulos2 stays true from touchDown to touchUp, so a held touch makes the ball rebound on
     * landing. colidiuPause freezes scrolling from the destroying collision onward. paraPoste and
     * paraBandeira start the pole slide and the flag rise.
     */
    private boolean bolaPulos2, colidiuPause, paraPoste, paraBandeira;
    /**
     * Percent adjustments applied to button positions and sizes in the touchDown hit tests. For
     * example, calculoY 5 turns btnPause's y of 490 into 514.5.
     */
    protected int calculoX, calculoY;
    private Sound sndPulando, sndQuicando, sndDestruicao, sndCapsulaNormal, sndCapsulaMais, sndCapsulaMenos, sndDiamantes, sndPotaoAbrindo;
    /**
     * The code loops, pauses, resumes and mutes these Music objects. sndBolaPedra's volume drops
     * to 0 on each jump and goes back to the sound setting on the bounce after it.
     */
    private Music sndBolaPedra, mscFase4, sndMastroEBandeira;
    private BitmapFont fntContagem;
    private GlyphLayout glyphLayout;

    /**
     * Builds the level when load is true, then draws one frame. The load branch both allocates
     * assets and resets every state field, so raising load again restarts the level from scratch.
     * Clearing load at the end keeps the rebuild to one frame per request.
     */
    protected void onRender(SpriteBatch spriteBatch) {

        if(load){

            //<editor-fold defaultstate="collapsed" desc="Preferences do libGDX">

            Gdx.input.setInputProcessor(this);
            // The input processor is set inside the load branch, so touch and key events reach
            // this class only from its first loaded frame on.
            a_ballTown = Gdx.app.getPreferences("A_BallTown");
            d_menuPrincipal = Gdx.app.getPreferences("D_MenuPrincipal");
            e_menuFase = Gdx.app.getPreferences("E_MenuFase");
            i_mundo4 = Gdx.app.getPreferences("I_Mundo4");
            v_configuracoes = Gdx.app.getPreferences("V_Configuracoes");

//</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Características da Fase">

            inicioDoJogo = true;
            venceu = false;
            // Eight pixels per frame is the step for ground, obstacles, capsules, diamonds, the
            // pole and the ball's exit run. It also sets how far an object moves between two
            // scoring checks.
            velocidade = 8;
            // colidiuPause must start false, or scrolling, pausing and the back key stay locked
            // after a restart.
            colidiuPause = false;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Tela Escura">

            telaEscura = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/a-telaEscura/telaEscura.png"));
            // The size is set explicitly because render draws this layer with a call that takes
            // width and height.
            telaEscura.setSize(1000, 600);
            telaEscura.setPosition(0, 0);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Dedo">

            dedoTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/b-dedo/dedo.txt");
            dedoSP = new Sprite(dedoTA.findRegion("0"));
            // The hint stays drawn, animated by dedoDE, only while inicioDoJogo is true.
            dedoSP.setPosition(456, 224);
            dedoDE = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Cenário da Fase">

            cenario1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/0.png"));
            cenario1.setPosition(0, 0);
            cenario2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/a-cenario/1.png"));
            // The two background copies start 2000 apart, and render keeps them that way while
            // they wrap.
            cenario2.setPosition(2000, 0);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Contagem de diamantes">

            iconeDiamante = new Texture("d-menuPrincipal/a-imagens/b-iconeDiamante/0.png");
            // One font serves the in-play counter and the overlay counter.
            fntContagem = new BitmapFont(Gdx.files.internal("i-fase4/a-parte1/b-fontes/contagem.fnt"));
            glyphLayout = new GlyphLayout();
            // Measured once with the single glyph "0". The overlays center the icon and count
            // using this width, whatever number is shown.
            glyphLayout.setText(fntContagem, "0");
            diamantesContagem = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Barra da Fase">

            barraDaFase = new Texture("f-fase1/a-parte1/a-imagens/d-barraDaFase/0.png");
            bolaBarraTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
            bolaBarraSP = new Sprite(bolaBarraTA.findRegion("0"));
            bolaBarraSP.setSize(107, 100);
            // Starting x 236.5 is the base that render adds obstaculosContage times 1.98 to every
            // frame.
            bolaBarraSP.setPosition(236.5f, 462.5f);
            bolaBarraDE = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="btnPause">

            pauseActive = false;
            btnPause = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/b-pause/0.png"));
            // Shown and hit-tested only in play. touchDown compares the touch against this
            // position, scaled by calculoX and calculoY.
            btnPause.setPosition(900, 490);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="tiletuloPause">

            cenarioPause = new Texture("i-fase4/a-parte1/a-imagens/b-pause/1.png");
            tituloPause = new Texture("f-fase1/a-parte1/a-imagens/e-pause/2.png");
            btnVoltar = new Sprite(new Texture("e-menuFase/a-imagens/f-botoes/1.png"));
            // Pause-overlay positions. fimDeJogoActive moves btnVoltar and btnReiniciar elsewhere,
            // and pauseActive resets them each frame it draws.
            btnVoltar.setPosition(320, 107);
            btnReiniciar = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/e-pause/4.png"));
            btnReiniciar.setPosition(448, 92);
            btnJogar = new Sprite(new Texture("d-menuPrincipal/a-imagens/c-botoes/5.png"));
            btnJogar.setPosition(570, 104.5f);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Fim de jogo">

            fimDeJogoActive = false;
            // The game-over overlay reuses cenarioPause and the pause buttons; only its title
            // differs.
            tituloFimDeJogo = new Texture("f-fase1/a-parte1/a-imagens/e-pause/3.png");

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Bolas">

            //<editor-fold defaultstate="collapsed" desc="Bola Normal">

            bolas = 1;
            // 76 lies below the floor of 85 that chao1 at y -275 gives the normal ball (-275 +
            // 360). The ground loop in bolas is not gated by inicioDoJogo, so the first frame
            // lifts the ball to 85. With psndQuicando false, that lift plays no sound.
            bolaY = 76;
            bolaV = 0;
            // With bolaG 0.5, a jump at -12.5 rises 12.5, 12, ... 0.5 px over 25 frames, peaking
            // 162.5 px above the takeoff height before it falls.
            bolaParaV = -12.5f;
            bolaG = 0.5f;
            bolaPulos1 = 0;
            bolaPulos2 = false;
            bolaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/a-bola/bola.txt");
            bolaSP = new Sprite(bolaTA.findRegion("0"));
            bolaSP.setPosition(192, bolaY);
            // Frame timers for each form are kept apart, so a switched-in form resumes its own
            // cycle.
            bolaDE = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Colisor Bola Normal">

            colisorBola = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/e-colisorBola/0.png"));
            colisorBola.setPosition(bolaSP.getX(), bolaY);
            rectangleBola = new Rectangle();
            // The hit box takes the collider image's size at load. Afterward only its position
            // changes, copied from the collider, which bolas places 20 px right of and 5 px above
            // the ball sprite.
            rectangleBola.set(colisorBola.getX(), colisorBola.getY(), colisorBola.getWidth(), colisorBola.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Bola Grande">

            bolaGrandeTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/b-bolaGrande/bolaGrande.txt");
            bolaGrandeSP = new Sprite(bolaGrandeTA.findRegion("0"));
            // All three forms read and write the same bolaY, so a capsule switch keeps the height
            // and changes only which sprite, collider and offsets are used. Each form keeps its
            // own x.
            bolaGrandeSP.setPosition(159.5f, bolaY);
            bolaGrandeDE = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Colisor Bola Grande">

            colisorBolaGrande = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/f-colisorBolaGrande/0.png"));
            colisorBolaGrande.setPosition(bolaGrandeSP.getX(), bolaY);
            rectangleBolaGrande = new Rectangle();
            rectangleBolaGrande.set(colisorBolaGrande.getX(), colisorBolaGrande.getY(), colisorBolaGrande.getWidth(), colisorBolaGrande.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Bola Pequena">

            bolaPequenaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/c-bolaPequena/bolaPequena.txt");
            bolaPequenaSP = new Sprite(bolaPequenaTA.findRegion("0"));
            bolaPequenaSP.setPosition(191, bolaY);
            bolaPequenaDE = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Colisor Bola Pequena">

            colisorBolaPequena = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/f-bolas/a-bola1/g-colisorBolaPequena/0.png"));
            colisorBolaPequena.setPosition(bolaPequenaSP.getX(), bolaY);
            rectangleBolaPequena = new Rectangle();
            rectangleBolaPequena.set(colisorBolaPequena.getX(), colisorBolaPequena.getY(), colisorBolaPequena.getWidth(), colisorBolaPequena.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Bola Destruida">

            bolaDestruidaTA = new TextureAtlas("i-fase4/a-parte1/a-imagens/c-bolas/a-bola1/d-bolaDestruida/bolaDestruida.txt");
            bolaDestruidaSP = new Sprite(bolaDestruidaTA.findRegion("0"));
            // Starts far left and stays there until a collision in bolas places it at the ball.
            bolaDestruidaSP.setPosition(-61, bolaY);
            bolaDestruidaDE = 0;

            //</editor-fold>

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculos">

            obstaculosEtapas = 1;
            obstaculosContage = 0;

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 1">

            obstaculo1 = new Sprite[20];

            for(int i = 0; i < 20; i++){

                obstaculo1[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/0.png"));
                // -42 is both the start x and the resting x. obstaculos moves an obstaculo1 only
                // while its x is above -42, so all 20 start idle.
                obstaculo1[i].setPosition(-42, 88);

            }

            rectangleObstaculo1 = new Rectangle[20];

            for(int i = 0; i < 20; i++){

                rectangleObstaculo1[i] = new Rectangle();
                // Each pool sprite loads its own Texture, and dispose frees them one by one in
                // matching loops.
                rectangleObstaculo1[i].set(obstaculo1[i].getX(), obstaculo1[i].getY(), obstaculo1[i].getWidth(), obstaculo1[i].getHeight());

            }

            obstaculos1PTS = new boolean[20];

            for(int i = 0; i < 20; i++){

                obstaculos1PTS[i] = false;

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 2">

            obstaculo2 = new Sprite[20];

            for(int i = 0; i < 20; i++){

                obstaculo2[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/1.png"));
                // Resting x for obstaculo2 is -83; obstaculos stops moving it at or below that
                // value.
                obstaculo2[i].setPosition(-83, 86);

            }

            rectangleObstaculo2 = new Rectangle[20];

            for(int i = 0; i < 20; i++){

                rectangleObstaculo2[i] = new Rectangle();
                rectangleObstaculo2[i].set(obstaculo2[i].getX(), obstaculo2[i].getY(), obstaculo2[i].getWidth(), obstaculo2[i].getHeight());

            }

            obstaculos2PTS = new boolean[20];

            for(int i = 0; i < 20; i++){

                obstaculos2PTS[i] = false;

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 3">

            obstaculo3 = new Sprite[20];

            for(int i = 0; i < 20; i++){

                obstaculo3[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/2.png"));
                // Resting x -148 for obstaculo3, matched by the test in obstaculos.
                obstaculo3[i].setPosition(-148, 88);

            }

            rectangleObstaculo3 = new Rectangle[20];

            for(int i = 0; i < 20; i++){

                rectangleObstaculo3[i] = new Rectangle();
                rectangleObstaculo3[i].set(obstaculo3[i].getX(), obstaculo3[i].getY(), obstaculo3[i].getWidth(), obstaculo3[i].getHeight());

            }

            obstaculos3PTS = new boolean[20];

            for(int i = 0; i < 20; i++){

                obstaculos3PTS[i] = false;

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 4">

            obstaculo4 = new Sprite[20];

            for(int i = 0; i < 20; i++){

                obstaculo4[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/3.png"));
                // obstaculo4 rests at -131. It is also the only pool the ball can stand on.
                obstaculo4[i].setPosition(-131, 88);

            }

            rectangleObstaculo4 = new Rectangle[20];

            for(int i = 0; i < 20; i++){

                rectangleObstaculo4[i] = new Rectangle();
                rectangleObstaculo4[i].set(obstaculo4[i].getX(), obstaculo4[i].getY(), obstaculo4[i].getWidth(), obstaculo4[i].getHeight());

            }

            obstaculos4PTS = new boolean[20];

            for(int i = 0; i < 20; i++){

                obstaculos4PTS[i] = false;

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 5">

            obstaculo5 = new Sprite(new Texture("g-fase2/a-parte1/a-imagens/d-obstaculos/4.png"));
            // obstaculo5 is a single sprite, not a pool. render pins it to chao2's lower-left
            // corner each frame, so it travels with that ground piece and its hit box is tested
            // every frame in bolas.
            obstaculo5.setPosition(-25, 0);
            rectangleObstaculo5 = new Rectangle();
            rectangleObstaculo5.set(obstaculo5.getX(), obstaculo5.getY(), obstaculo5.getWidth(), obstaculo5.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 6">

            obstaculo6 = new Sprite[8];

            for(int i = 0; i < 8; i++){

                obstaculo6[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/5.png"));
                // obstaculo6 rests at -74. Pressing it from above lowers it and releases the
                // same-index obstaculo7.
                obstaculo6[i].setPosition(-74, 90);

            }

            obstaculo6Rectangle = new Rectangle[8];

            for(int i = 0; i < 8; i++){

                obstaculo6Rectangle[i] = new Rectangle();
                obstaculo6Rectangle[i].set(obstaculo6[i].getX(), obstaculo6[i].getY(), obstaculo6[i].getWidth(), obstaculo6[i].getHeight());

            }

            obstaculo6Boolean = new boolean[8];

            for(int i = 0; i < 8; i++){

                obstaculo6Boolean[i] = false;

            }

            obstaculo6Float = new float[8];

            for(int i = 0; i < 8; i++){

                // The sink reference is only meaningful once obstaculo6Boolean is set; bolas fills
                // it at the press.
                obstaculo6Float[i] = 0;

            }

            obstaculo6PTS = new boolean[8];

            for(int i = 0; i < 8; i++){

                obstaculo6PTS[i] = false;

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Obstáculo 7">

            obstaculo7 = new Sprite[8];

            for(int i = 0; i < 8; i++){

                obstaculo7[i] = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/d-obstaculos/6.png"));
                // obstaculo7 rests at -132. The final stage watches obstaculo7[5] reach this x.
                obstaculo7[i].setPosition(-132, 90);

            }

            obstaculo7Rectangle = new Rectangle[8];

            for(int i = 0; i < 8; i++){

                obstaculo7Rectangle[i] = new Rectangle();
                obstaculo7Rectangle[i].set(obstaculo7[i].getX(), obstaculo7[i].getY(), obstaculo7[i].getWidth(), obstaculo7[i].getHeight());

            }

            obstaculo7Boolean = new boolean[8];

            for(int i = 0; i < 8; i++){

                obstaculo7Boolean[i] = false;

            }

            obstaculo7PTS = new boolean[8];

            for(int i = 0; i < 8; i++){

                obstaculo7PTS[i] = false;

            }

            //</editor-fold>

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Capsulas">

            //<editor-fold defaultstate="collapsed" desc="Capsula Normal">

            capsulaNormalTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaNormal.txt");
            capsulaNormalSP = new Sprite(capsulaNormalTA.findRegion("0"));
            // Capsules start at their resting x of -68. Stages move them onto the track, and a
            // pickup parks them back at -68.
            capsulaNormalSP.setPosition(-68, 267);
            capsulaNormalDE = 0;

            rectangleCapsulaNormal = new Rectangle();
            rectangleCapsulaNormal.set(capsulaNormalSP.getX(), capsulaNormalSP.getY(), capsulaNormalSP.getWidth(), capsulaNormalSP.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Capsula Mais">

            capsulaMaisTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMaior.txt");
            capsulaMaisSP = new Sprite(capsulaMaisTA.findRegion("0"));
            capsulaMaisSP.setPosition(-68, 267);
            capsulaMaisDE = 0;

            rectangleCapsulaMais = new Rectangle();
            rectangleCapsulaMais.set(capsulaMaisSP.getX(), capsulaMaisSP.getY(), capsulaMaisSP.getWidth(), capsulaMaisSP.getHeight());

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Capsula Menos">

            capsulaMenosTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/h-capsulas/capsulaMenor.txt");
            capsulaMenosSP = new Sprite(capsulaMenosTA.findRegion("0"));
            capsulaMenosSP.setPosition(-68, 267);
            capsulaMenosDE = 0;

            rectangleCapsulaMenos = new Rectangle();
            rectangleCapsulaMenos.set(capsulaMenosSP.getX(), capsulaMenosSP.getY(), capsulaMenosSP.getWidth(), capsulaMenosSP.getHeight());

            //</editor-fold>

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Diamantes">

            diamantesTA = new TextureAtlas("f-fase1/a-parte1/a-imagens/i-diamantes/diamante.txt");
            diamantesSP = new Sprite(diamantesTA.findRegion("0"));
            diamantesDE = 0;
            // diamantesSP holds the one animated frame drawn at every diamond position. The
            // diamantes2 sprites only supply positions and the sizes for the hit boxes.
            diamantes2 = new Sprite[20];

            for(int i = 0; i < 20; i++){

                diamantes2[i] = new Sprite(new Texture("f-fase1/a-parte1/a-imagens/i-diamantes/diamante2.png"));
                // Diamonds rest at x -42; obstaculos moves only those to the right of it.
                diamantes2[i].setPosition(-42, -45);

            }

            rectangleDiamante = new Rectangle[20];

            for(int i = 0; i < 20; i++){

                rectangleDiamante[i] = new Rectangle();
                rectangleDiamante[i].set(diamantes2[i].getX(), diamantes2[i].getY(), diamantes2[i].getWidth(), diamantes2[i].getHeight());

            }

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Poste e Bandeira">

            poste = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/0.png"));
            // The pole starts at the right edge, x 1000, and slides in only after the final stage
            // clears.
            poste.setPosition(1000, 88);

            bandeira = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/e-posteEBandeira/1.png"));
            // render draws the flag 20 px right of the pole's current x and ignores this x, so
            // only its y matters after load.
            bandeira.setPosition(poste.getX() + 20, 84);

            paraPoste = false;
            paraBandeira = false;
            // Seconds spent with the flag at its top; render ends the level after 3.
            venceu2 = 0;

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Chão">

            pchao = 1;
            chao1 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/0.png"));
            chao1.setPosition(0, -275);
            chao2 = new Sprite(new Texture("i-fase4/a-parte1/a-imagens/f-chao/1.png"));
            chao2.setPosition(2000, -275);
            chao2Rectangle = new Rectangle();
            // chao1 and chao2 are 2000 px ground pieces laid end to end, but only chao2 gets a hit
            // box, 2000 by 600 from its own y.
            chao2Rectangle.set(chao2.getX(), chao2.getY(), 2000, 600);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Sons">

            if(v_configuracoes.getBoolean("ligadoDesligadoSom", true)){

                ligadoDesligadoSom = 1;

            }else{

                ligadoDesligadoSom = 0;

            }

            if(v_configuracoes.getBoolean("ligadoDesligadoMusica", true)){

                ligadoDesligadoMusica = 1;

            }else{

                ligadoDesligadoMusica = 0;

            }

            // The rolling loop is muted during jumps and restored by the landing bounce in bolas.
            sndBolaPedra = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedra.mp3"));
            sndBolaPedra.setLooping(true);
            sndBolaPedra.setVolume(ligadoDesligadoSom);
            sndPulando = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndPulo.mp3"));
            sndQuicando = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedraQuicando.mp3"));
            // Armed by each jump in touchDown, then spent by the next landing.
            psndQuicando = false;
            sndDestruicao = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndBolaPedraDestruindo.mp3"));
            psndDestruicao = false;
            sndCapsulaNormal = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaNormal.mp3"));
            sndCapsulaMais = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMais.mp3"));
            sndCapsulaMenos = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndCapsulaMenos.mp3"));
            sndDiamantes = Gdx.audio.newSound(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndDiamantes.mp3"));
            sndPotaoAbrindo = Gdx.audio.newSound(Gdx.files.internal("i-fase4/a-parte1/c-sons/sndPotaoAbrindo.mp3"));
            // mscFase4 plays from the first tap and stops at the pole slide or on destruction.
            mscFase4 = Gdx.audio.newMusic(Gdx.files.internal("i-fase4/a-parte1/c-sons/mscFase4.mp3"));
            mscFase4.setLooping(true);
            mscFase4.setVolume(ligadoDesligadoMusica);
            sndMastroEBandeira = Gdx.audio.newMusic(Gdx.files.internal("f-fase1/a-parte1/c-sons/sndMastroEBandeira.mp3"));
            // The mast sound follows the sound switch, not the music switch.
            sndMastroEBandeira.setVolume(ligadoDesligadoSom);

            //</editor-fold>

            //<editor-fold defaultstate="collapsed" desc="Atualização da Variável de Entrada na Fase">

            byte showInterstitialAd = (byte) a_ballTown.getInteger("showInterstitialAd");
            showInterstitialAd = (byte) (showInterstitialAd + 1);
            a_ballTown.putInteger("showInterstitialAd", showInterstitialAd);
            a_ballTown.flush();

            //</editor-fold>

            load = false;

        }

        //<editor-fold defaultstate="collapsed" desc="Desenhos">

        render(spriteBatch);

        //</editor-fold>

    }

    /**
     * Frees every texture, atlas, font, sound and music created in onRender. Every field is
     * dereferenced without checks, so this must come after a completed load. The restart path in
     * touchDown calls it and raises load for the next frame.
     */
    protected void dispose() {

        //<editor-fold defaultstate="collapsed" desc="Descartando Texturas">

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

        // One loop serves all four 20-sprite pools, and a second serves the two 8-sprite pools,
        // matching their sizes at load.
        for(int i = 0; i < 20; i++){

            obstaculo1[i].getTexture().dispose();
            obstaculo2[i].getTexture().dispose();
            obstaculo3[i].getTexture().dispose();
            obstaculo4[i].getTexture().dispose();

        }

        obstaculo5.getTexture().dispose();

        for(int i = 0; i < 8; i++){

            obstaculo6[i].getTexture().dispose();
            obstaculo7[i].getTexture().dispose();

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
        // The looping rolling sound and the door sound are stopped before everything is disposed.
        sndBolaPedra.stop();
        sndPotaoAbrindo.stop();
        sndBolaPedra.dispose();
        sndPulando.dispose();
        sndQuicando.dispose();
        sndDestruicao.dispose();
        sndCapsulaNormal.dispose();
        sndCapsulaMais.dispose();
        sndCapsulaMenos.dispose();
        sndDiamantes.dispose();
        sndPotaoAbrindo.dispose();
        mscFase4.dispose();
        sndMastroEBandeira.dispose();

        //</editor-fold>

    }

    /**
     * Draws one frame from back to front: background, HUD bar, obstacles via obstaculos, capsules,
     * diamonds, pole and flag, ground, the ball via bolas, then the start hint and any overlay, so
     * later draws cover earlier ones. The same pass advances scrolling and the animation timers,
     * each gated by the mode flags.
     */
    private void render(SpriteBatch spriteBatch) {

        //<editor-fold defaultstate="collapsed" desc="Cenário da Fase">

        spriteBatch.draw(cenario1, cenario1.getX(), cenario1.getY());
        spriteBatch.draw(cenario1, cenario2.getX(), cenario2.getY());

        // The background moves 0.5 px per frame against the track's 8, and stops in every mode
        // that freezes the track, including the win run.
        if(inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            cenario1.translateX(-0.5f);
            cenario2.translateX(-0.5f);

        }

        // A copy that reaches -2000 jumps to 2000. Because both move together in 0.5 px steps, the
        // other copy is then at exactly 0, so they stay 2000 apart.
        if(cenario1.getX() <= -2000){

            cenario1.setX(2000);

        }

        if(cenario2.getX() <= -2000){

            cenario2.setX(2000);

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Barra da Fase e contagem de diamantes">

        if(inicioDoJogo == false){

            // The HUD appears once play starts. The diamond count and pause button hide under the
            // overlays, but the bar and marker stay because the overlays draw them again on top.
            if(pauseActive == false && fimDeJogoActive == false){

                spriteBatch.draw(iconeDiamante, -8, 488);
                fntContagem.draw(spriteBatch, "" + diamantesContagem, 73f, 547f);

            }

            spriteBatch.draw(barraDaFase, 271, 490);
            bolaBarraSP.draw(spriteBatch);

            if(pauseActive == false && fimDeJogoActive == false){

                // Marker animation time advances only outside the overlays, so the marker freezes
                // with the game.
                bolaBarraDE = bolaBarraDE + Gdx.graphics.getDeltaTime();

            }

            // Four frames of 0.15 s each. Past 0.6 s the timer resets without changing the frame,
            // and the next call returns to frame 0.
            if(bolaBarraDE <= 0.15f){

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("0"));

            }else if(bolaBarraDE <= 0.3f){

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("1"));

            }else if(bolaBarraDE <= 0.45f){

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("2"));

            }else if(bolaBarraDE <= 0.6f){

                bolaBarraSP.setRegion(bolaBarraTA.findRegion("3"));

            }else{

                bolaBarraDE = 0;

            }

            // Progress marker: 1.98 px per counted obstacle. At the final count of 210 it sits at
            // 236.5 + 415.8 = 652.3.
            bolaBarraSP.setX(236.5f + (obstaculosContage * 1.98f));

            if(pauseActive == false && fimDeJogoActive == false){

                // The pause button is drawn only where touchDown also accepts it, outside the
                // overlays.
                spriteBatch.draw(btnPause, btnPause.getX(), btnPause.getY());

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculos">

        obstaculos(spriteBatch);

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Capsulas de tamanho">

        //<editor-fold defaultstate="collapsed" desc="Capsula Normal">

        spriteBatch.draw(capsulaNormalSP, capsulaNormalSP.getX(), capsulaNormalSP.getY());

        // This timer runs in every mode, so the capsules keep animating under the overlays and the
        // start hint.
        capsulaNormalDE = capsulaNormalDE + Gdx.graphics.getDeltaTime();

        // Eight frames of 0.1 s each. Between 0.8 and 0.9 s the last frame holds, then the timer
        // restarts.
        if(capsulaNormalDE <= 0.1f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("0"));

        }else if(capsulaNormalDE <= 0.2f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("1"));

        }else if(capsulaNormalDE <= 0.3f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("2"));

        }else if(capsulaNormalDE <= 0.4f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("3"));

        }else if(capsulaNormalDE <= 0.5f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("4"));

        }else if(capsulaNormalDE <= 0.6f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("5"));

        }else if(capsulaNormalDE <= 0.7f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("6"));

        }else if(capsulaNormalDE <= 0.8f){

            capsulaNormalSP.setRegion(capsulaNormalTA.findRegion("7"));

        }else if(capsulaNormalDE > 0.9f){

            capsulaNormalDE = 0;

        }

        // Only the position is synced each frame; the box keeps the size read at load.
        rectangleCapsulaNormal.setPosition(capsulaNormalSP.getX(), capsulaNormalSP.getY());

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Capsula Mais">

        spriteBatch.draw(capsulaMaisSP, capsulaMaisSP.getX(), capsulaMaisSP.getY());

        // Same timing and frame count as the normal capsule, with its own timer, so the three can
        // drift apart after pickups.
        capsulaMaisDE = capsulaMaisDE + Gdx.graphics.getDeltaTime();

        if(capsulaMaisDE <= 0.1f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("0"));

        }else if(capsulaMaisDE <= 0.2f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("1"));

        }else if(capsulaMaisDE <= 0.3f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("2"));

        }else if(capsulaMaisDE <= 0.4f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("3"));

        }else if(capsulaMaisDE <= 0.5f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("4"));

        }else if(capsulaMaisDE <= 0.6f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("5"));

        }else if(capsulaMaisDE <= 0.7f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("6"));

        }else if(capsulaMaisDE <= 0.8f){

            capsulaMaisSP.setRegion(capsulaMaisTA.findRegion("7"));

        }else if(capsulaMaisDE > 0.9f){

            capsulaMaisDE = 0;

        }

        rectangleCapsulaMais.setPosition(capsulaMaisSP.getX(), capsulaMaisSP.getY());

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Capsula Menos">

        spriteBatch.draw(capsulaMenosSP, capsulaMenosSP.getX(), capsulaMenosSP.getY());

        capsulaMenosDE = capsulaMenosDE + Gdx.graphics.getDeltaTime();

        if(capsulaMenosDE <= 0.1f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("0"));

        }else if(capsulaMenosDE <= 0.2f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("1"));

        }else if(capsulaMenosDE <= 0.3f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("2"));

        }else if(capsulaMenosDE <= 0.4f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("3"));

        }else if(capsulaMenosDE <= 0.5f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("4"));

        }else if(capsulaMenosDE <= 0.6f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("5"));

        }else if(capsulaMenosDE <= 0.7f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("6"));

        }else if(capsulaMenosDE <= 0.8f){

            capsulaMenosSP.setRegion(capsulaMenosTA.findRegion("7"));

        }else if(capsulaMenosDE > 0.9f){

            capsulaMenosDE = 0;

        }

        // All three capsule boxes are current before bolas tests them later in this frame.
        rectangleCapsulaMenos.setPosition(capsulaMenosSP.getX(), capsulaMenosSP.getY());
        //</editor-fold>

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Diamantes">

        for(int i = 0; i < 20; i++){

            // Every diamond shares diamantesSP, so all of them animate in step. Parked diamonds at
            // x -42 are drawn too, at their last y.
            spriteBatch.draw(diamantesSP, diamantes2[i].getX(), diamantes2[i].getY());

        }

        diamantesDE = diamantesDE + Gdx.graphics.getDeltaTime();

        // Frame 0 until 0.25 s and frame 1 until 0.5 s. From 0.5 to 0.75 s frame 1 remains, then
        // the timer restarts.
        if(diamantesDE <= 0.25f){

            diamantesSP.setRegion(diamantesTA.findRegion("0"));

        }else if(diamantesDE <= 0.5f){

            diamantesSP.setRegion(diamantesTA.findRegion("1"));

        }else if(diamantesDE > 0.75f){

            diamantesDE = 0;

        }

        for(int i = 0; i < 20; i++){

            // These boxes follow the diamonds after obstaculos moved them earlier in this frame,
            // so bolas tests their current positions.
            rectangleDiamante[i].setPosition(diamantes2[i].getX(), diamantes2[i].getY());

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Poste e Bandeira">

        spriteBatch.draw(bandeira, poste.getX() + 20, bandeira.getY());
        spriteBatch.draw(poste, poste.getX(), poste.getY());

        // Slides the pole left 8 px per frame and snaps it to 725. From 1000 it reaches 728 after
        // 34 steps, overshoots to 720, and is set to 725 on the next frame. obstaculos sets venceu
        // only once the pole is at exactly 725.
        if(paraPoste){

            if(poste.getX() > 725){

                poste.translateX(-velocidade);

            }else if(poste.getX() < 725){

                poste.setX(725);

            }

        }

        if((paraBandeira && pauseActive == false)){

            // The flag climbs 2.5 px per frame. From its start y of 84 it reaches 344 in 104
            // frames with no rounding, because both numbers are exact in float, and the == branch
            // depends on that.
            if(bandeira.getY() < 344){

                bandeira.translateY(2.5f);

            }else if(bandeira.getY() > 344){

                bandeira.setY(334);

            }else if(bandeira.getY() == 344){

                // Uses real seconds, so the 3 s wait doesn't depend on frame rate.
                venceu2 = venceu2 + Gdx.graphics.getDeltaTime();

                if(venceu2 > 3){

                    dispose2 = true;
                    // A win writes layout 4; the back paths write 3.
                    a_ballTown.putInteger("layout", 4);
                    a_ballTown.flush();

                    //<editor-fold defaultstate="collapsed" desc="Pontuação máxima referente ao último resultado">

                    short maiorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase7", 0);

                    if(diamantesContagem > maiorPontuacao){

                        d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                        d_menuPrincipal.flush();

                    }

                    //</editor-fold>

                    byte etapas = (byte) e_menuFase.getInteger("etapas", 1);

                    // The next entry unlocks only when etapas is exactly 7, so a higher stored
                    // value is left untouched on replays.
                    if(etapas == 7){

                        e_menuFase.putInteger("etapas", 8);
                        e_menuFase.flush();

                    }

                    // Only the rolling loop needs stopping here; mscFase4 was already stopped when
                    // the pole slide began.
                    sndBolaPedra.stop();

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Chão">

        spriteBatch.draw(chao1, chao1.getX(), chao1.getY());
        spriteBatch.draw(chao1, chao2.getX(), chao2.getY());

        // Ground, its hit box and obstaculo5 move together, so obstaculo5 stays 12.5 px left of
        // and 65 px below chao2's corner.
        if(inicioDoJogo == false && venceu == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            chao1.translateX(-velocidade);
            chao2.translateX(-velocidade);
            chao2Rectangle.setPosition(chao2.getX(), chao2.getY());
            obstaculo5.setPosition(chao2.getX() - 12.5f, chao2.getY() - 65);
            rectangleObstaculo5.setPosition(obstaculo5.getX(), obstaculo5.getY());

        }

        // When chao1 wraps, it is placed 2000 px after chao2. pchao makes it copy chao2's height
        // changes in order: the first wrap after chao2 rises to -100 raises chao1, and the first
        // wrap after chao2 returns to -275 lowers it. From pchao 3 on, chao1 keeps its height.
        if(chao1.getX() <= -2000){

            if(pchao == 1){

                if(chao2.getY() == -100){

                    chao1.setY(-100);
                    pchao = (byte) (pchao + 1);

                }

            }else if(pchao == 2){

                // A wrap before chao2 has dropped back leaves chao1 raised, and the test repeats
                // at its next wrap.
                if(chao2.getY() == -275){

                    chao1.setY(-275);
                    pchao = (byte) (pchao + 1);

                }

            }

            chao1.setX(chao2.getX() + 2000);

        }

        // chao2 keeps its own y when it wraps; only the stages in obstaculos change that y.
        if(chao2.getX() <= -2000){

            chao2.setX(chao1.getX() + 2000);

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Bolas">

        bolas(spriteBatch);

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Inicio do Jogo">

        if(inicioDoJogo){

            // A full-screen dim layer drawn with an explicit size, so the 1000 by 600 set at load
            // applies rather than the texture's own size.
            spriteBatch.draw(telaEscura, telaEscura.getX(), telaEscura.getY(), 0, 0, telaEscura.getWidth(), telaEscura.getHeight(), telaEscura.getScaleX(), telaEscura.getScaleY(), telaEscura.getRotation());
            spriteBatch.draw(dedoSP, dedoSP.getX(), dedoSP.getY());

            dedoDE = dedoDE + Gdx.graphics.getDeltaTime();

            // Three frames of 0.25 s each. The last frame holds from 0.75 s until the timer
            // restarts after 1 s.
            if(dedoDE <= 0.25f){

                dedoSP.setRegion(dedoTA.findRegion("0"));

            }else if(dedoDE <= 0.5f){

                dedoSP.setRegion(dedoTA.findRegion("1"));

            }else if(dedoDE <= 0.75f){

                dedoSP.setRegion(dedoTA.findRegion("2"));

            }else if(dedoDE > 1){

                dedoDE = 0;

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="btnPause e tituloPause">

        if(pauseActive){

            pauseActive(spriteBatch);

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Fim de Jogo">

        if(fimDeJogoActive){

            fimDeJogoActive(spriteBatch);

        }

        //</editor-fold>

    }

    /**
     * Simulates and draws the active ball form. Cases 1 to 3 repeat the same steps with
     * size-specific offsets: animate, apply gravity, rest on platforms, ground or ceiling, place
     * the collider, then test deadly obstacles, obstaculo6 presses, capsules and diamonds. Case 4
     * plays the destruction and opens the game-over overlay. A collision that changes bolas is
     * drawn from the next call on.
     */
    private void bolas(SpriteBatch spriteBatch){

        switch(bolas){

            case 1:

                //<editor-fold defaultstate="collapsed" desc="Animação normal da Bola Normal">

                spriteBatch.draw(bolaSP, bolaSP.getX(), bolaSP.getY());

                // Rolling animation and gravity stop on the start screen and in pause. They keep
                // running during the win run, since venceu is not checked here.
                if(inicioDoJogo == false && pauseActive == false){

                    bolaDE = bolaDE + Gdx.graphics.getDeltaTime();

                }

                if(bolaDE <= 0.15f){

                    bolaSP.setRegion(bolaTA.findRegion("0"));

                }else if(bolaDE <= 0.3f){

                    bolaSP.setRegion(bolaTA.findRegion("1"));

                }else if(bolaDE <= 0.45f){

                    bolaSP.setRegion(bolaTA.findRegion("2"));

                }else if(bolaDE <= 0.6f){

                    bolaSP.setRegion(bolaTA.findRegion("3"));

                }else{

                    bolaDE = 0;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Valores referentes a Bola Normal">

                if(inicioDoJogo == false && pauseActive == false){

                    // Position uses the speed from before this frame's gravity step. From rest at
                    // 85, a jump moves to 97.5 and then 109.5.
                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com o Chão e com o Obstáculo 4 da Fase">

                for(int i = 0; i < 20; i++){

                    // Needs horizontal overlap with the platform, plus the sprite's y at least 31
                    // above the platform's y. That y is still last frame's, because setY comes
                    // later, so a ball that was above the top lands even if this frame's fall took
                    // it past.
                    if(((rectangleBola.getX() + rectangleBola.getWidth()) >= rectangleObstaculo4[i].getX())
                            && rectangleBola.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                            && (bolaSP.getY() >= rectangleObstaculo4[i].getY() + 31)){

                        // The normal ball stands 52 above a platform's y. Landing resets
                        // bolaPulos1, so two fresh jumps are available.
                        if(bolaY < (rectangleObstaculo4[i].getY() + 52)){

                            bolaY = rectangleObstaculo4[i].getY() + 52;
                            bolaPulos1 = 0;

                            // With the touch still held, the ball rebounds at once. bolaPulos1
                            // stays 0, so the rebound uses up neither of the two jumps.
                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                // Without a held touch, the first landing after a jump plays the
                                // bounce once and brings the rolling loop back to the sound
                                // setting.
                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(rectangleBola.overlaps(chao2Rectangle)){

                        // chao2 raised to -100 gives a floor at 260 while the ball overlaps it. At
                        // -275 it gives 85, the same as chao1.
                        if(bolaY < (chao2.getY() + 360)){

                            bolaY = chao2.getY() + 360;
                            bolaPulos1 = 0;

                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(bolaY < (chao1.getY() + 360)){

                        // Fallback floor from chao1's y. It applies whenever no platform or chao2
                        // overlap was found in this pass.
                        bolaY = chao1.getY() + 360;
                        bolaPulos1 = 0;

                        if(bolaPulos2){

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);

                        }else{

                            if(psndQuicando){

                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaPedra.setVolume(ligadoDesligadoSom);

                            }

                        }

                    }

                }

                // Ceiling: the top of the sprite cannot pass y 610, which keeps double jumps on
                // screen.
                if(bolaY > 610 - bolaSP.getHeight()){

                    bolaY = 610 - bolaSP.getHeight();

                }

                bolaSP.setY(bolaY);
                // The collider sits 20 px right of and 5 px above the sprite bottom. The hit box
                // copies it for every test below.
                colisorBola.setPosition(bolaSP.getX() + 20, bolaY + 5);
                rectangleBola.setPosition(colisorBola.getX(), colisorBola.getY());

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 1, 2 e 3 da Fase">

                for(int i = 0; i < 20; i++){

                    // Overlapping any obstaculo1, 2, 3, 5 or 7 switches to state 4 and places the
                    // wreck sprite around the ball. Further overlaps in the same frame only repeat
                    // the same assignments.
                    if(rectangleBola.overlaps(rectangleObstaculo1[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);

                    }else if(rectangleBola.overlaps(rectangleObstaculo2[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);

                    }else if(rectangleBola.overlaps(rectangleObstaculo3[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 5 da Fase">

                if(rectangleBola.overlaps(rectangleObstaculo5)){

                    bolas = 4;
                    bolaDestruidaSP.setSize(150, 116);
                    bolaDestruidaSP.setPosition(170, bolaY - 10);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 6 e 7 da Fase">

                for(int i = 0; i < 8; i++){

                    if(rectangleBola.overlaps(obstaculo6Rectangle[i])){

                        // The ball presses an obstaculo6 only when its hit box bottom is at least
                        // 77 above the obstaculo6's y. The flag keeps a second press during the
                        // sink from overwriting the recorded start y.
                        if(rectangleBola.getY() >= obstaculo6[i].getY() + 77){

                            if(obstaculo6Boolean[i] == false){

                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();

                            }

                        }

                    }

                    if(rectangleBola.overlaps(obstaculo7Rectangle[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(150, 116);
                        bolaDestruidaSP.setPosition(170, bolaY - 10);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com As Capsulas">

                if(rectangleBola.overlaps(rectangleCapsulaNormal)){

                    bolas = 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }else if(rectangleBola.overlaps(rectangleCapsulaMais)){

                    bolas = 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);

                }else if(rectangleBola.overlaps(rectangleCapsulaMenos)){

                    bolas = 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão Com Os Diamantes">

                for(int i = 0; i < 20; i++){

                    // Parking at x -42 stops the diamond and takes it out of play. Each overlap
                    // adds exactly one to the count.
                    if(rectangleBola.overlaps(rectangleDiamante[i])){

                        diamantes2[i].setX(-42);
                        diamantesContagem = (short) (diamantesContagem + 1);
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                //</editor-fold>

                break;
            // Big ball: it stands 38 above a platform's y, its floor is the ground y plus 345, its
            // ceiling 622.5, and its collider sits 43 px right of and 23 px above the sprite.
            case 2:

                //<editor-fold defaultstate="collapsed" desc="Animação normal dá Bola Grande">

                spriteBatch.draw(bolaGrandeSP, bolaGrandeSP.getX(), bolaGrandeSP.getY());

                if(inicioDoJogo == false && pauseActive == false){

                    bolaGrandeDE = bolaGrandeDE + Gdx.graphics.getDeltaTime();

                }

                if(bolaGrandeDE <= 0.15f){

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("0"));

                }else if(bolaGrandeDE <= 0.3f){

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("1"));

                }else if(bolaGrandeDE <= 0.45f){

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("2"));

                }else if(bolaGrandeDE <= 0.6f){

                    bolaGrandeSP.setRegion(bolaGrandeTA.findRegion("3"));

                }else{

                    bolaGrandeDE = 0;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Valores referentes a Bola Grande">

                if(inicioDoJogo == false && pauseActive == false){

                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com o Chão e com o Obstáculo 4 da Fase">

                for(int i = 0; i < 20; i++){

                    // Same previous-frame test as the normal ball, with the big sprite's y and a
                    // margin of 31.
                    if(((rectangleBolaGrande.getX() + rectangleBolaGrande.getWidth()) >= rectangleObstaculo4[i].getX())
                            && rectangleBolaGrande.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                            && (bolaGrandeSP.getY() >= rectangleObstaculo4[i].getY() + 31)){

                        if(bolaY < (rectangleObstaculo4[i].getY() + 38)){

                            bolaY = rectangleObstaculo4[i].getY() + 38;
                            bolaPulos1 = 0;

                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(rectangleBolaGrande.overlaps(chao2Rectangle)){

                        // With chao2 raised to -100, the big ball's floor is 245; at -275 it is
                        // 70.
                        if(bolaY < (chao2.getY() + 345)){

                            bolaY = chao2.getY() + 345;
                            bolaPulos1 = 0;

                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(bolaY < (chao1.getY() + 345)){
                        bolaY = chao1.getY() + 345;
                        bolaPulos1 = 0;

                        if(bolaPulos2){

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);

                        }else{

                            if(psndQuicando){

                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaPedra.setVolume(ligadoDesligadoSom);

                            }

                        }

                    }

                }

                if(bolaY > 622.5f - bolaGrandeSP.getHeight()){

                    bolaY = 622.5f - bolaGrandeSP.getHeight();

                }

                bolaGrandeSP.setY(bolaY);
                // The collider offsets differ per form because each collider image has its own
                // size.
                colisorBolaGrande.setPosition(bolaGrandeSP.getX() + 43, bolaY + 23);
                rectangleBolaGrande.setPosition(colisorBolaGrande.getX(), colisorBolaGrande.getY());

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 1, 2 e 3 da Fase">

                for(int i = 0; i < 20; i++){

                    if(rectangleBolaGrande.overlaps(rectangleObstaculo1[i])){

                        bolas = 4;
                        // In this branch the wreck sprite is only moved, to x 160 at the ball's
                        // height, and keeps whatever size it already had.
                        bolaDestruidaSP.setPosition(160, bolaY);

                    }else if(rectangleBolaGrande.overlaps(rectangleObstaculo2[i])){

                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);

                    }else if(rectangleBolaGrande.overlaps(rectangleObstaculo3[i])){

                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 5 da Fase">

                if(rectangleBolaGrande.overlaps(rectangleObstaculo5)){

                    bolas = 4;
                    bolaDestruidaSP.setPosition(160, bolaY);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 6 e 7 da Fase">

                for(int i = 0; i < 8; i++){

                    if(rectangleBolaGrande.overlaps(obstaculo6Rectangle[i])){

                        // The same 77 px press margin applies to every form, measured from its own
                        // hit box.
                        if(rectangleBolaGrande.getY() >= obstaculo6[i].getY() + 77){

                            if(obstaculo6Boolean[i] == false){

                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();

                            }

                        }

                    }

                    if(rectangleBolaGrande.overlaps(obstaculo7Rectangle[i])){

                        bolas = 4;
                        bolaDestruidaSP.setPosition(160, bolaY);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com As Capsulas">

                if(rectangleBolaGrande.overlaps(rectangleCapsulaNormal)){

                    bolas = 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }else if(rectangleBolaGrande.overlaps(rectangleCapsulaMais)){

                    bolas = 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);

                }else if(rectangleBolaGrande.overlaps(rectangleCapsulaMenos)){

                    bolas = 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão Com Os Diamantes">

                for(int i = 0; i < 20; i++){

                    if(rectangleBolaGrande.overlaps(rectangleDiamante[i])){

                        diamantes2[i].setX(-42);
                        diamantesContagem = (short) (diamantesContagem + 1);
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                //</editor-fold>

                break;
            // Small ball: the platform test needs 25 above the platform y and the ball stands at
            // 30. Its floor is the ground y plus 338, its ceiling 632.5, and its collider sits 37
            // px right of and 30 px above the sprite.
            case 3:

                //<editor-fold defaultstate="collapsed" desc="Animação normal dá Bola Pequena">

                spriteBatch.draw(bolaPequenaSP, bolaPequenaSP.getX(), bolaPequenaSP.getY());

                if(inicioDoJogo == false && pauseActive == false){

                    bolaPequenaDE = bolaPequenaDE + Gdx.graphics.getDeltaTime();

                }

                if(bolaPequenaDE <= 0.15f){

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("0"));

                }else if(bolaPequenaDE <= 0.3f){

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("1"));

                }else if(bolaPequenaDE <= 0.45f){

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("2"));

                }else if(bolaPequenaDE <= 0.6f){

                    bolaPequenaSP.setRegion(bolaPequenaTA.findRegion("3"));

                }else{

                    bolaPequenaDE = 0;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Valores referentes a Bola Pequena">

                if(inicioDoJogo == false && pauseActive == false){

                    bolaY = bolaY - bolaV;
                    bolaV = bolaV + bolaG;

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com o Chão e com o Obstáculo 4 da Fase">

                for(int i = 0; i < 20; i++){

                    if(((rectangleBolaPequena.getX() + rectangleBolaPequena.getWidth()) >= rectangleObstaculo4[i].getX())
                            && rectangleBolaPequena.getX() <= (rectangleObstaculo4[i].getX() + rectangleObstaculo4[i].getWidth())
                            && (bolaPequenaSP.getY() >= rectangleObstaculo4[i].getY() + 25)){

                        if(bolaY < (rectangleObstaculo4[i].getY() + 30)){

                            bolaY = rectangleObstaculo4[i].getY() + 30;
                            bolaPulos1 = 0;

                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(rectangleBolaPequena.overlaps(chao2Rectangle)){

                        // With chao2 raised to -100, the small ball's floor is 238; at -275 it is
                        // 63.
                        if(bolaY < (chao2.getY() + 338)){

                            bolaY = chao2.getY() + 338;
                            bolaPulos1 = 0;

                            if(bolaPulos2){

                                bolaV = bolaParaV;
                                sndPulando.play(ligadoDesligadoSom);
                                sndQuicando.play(ligadoDesligadoSom);

                            }else{

                                if(psndQuicando){

                                    sndQuicando.play(ligadoDesligadoSom);
                                    psndQuicando = false;
                                    sndBolaPedra.setVolume(ligadoDesligadoSom);

                                }

                            }

                        }

                    }else if(bolaY < (chao1.getY() + 338)){

                        bolaY = chao1.getY() + 338;
                        bolaPulos1 = 0;

                        if(bolaPulos2){

                            bolaV = bolaParaV;
                            sndPulando.play(ligadoDesligadoSom);
                            sndQuicando.play(ligadoDesligadoSom);

                        }else{

                            if(psndQuicando){

                                sndQuicando.play(ligadoDesligadoSom);
                                psndQuicando = false;
                                sndBolaPedra.setVolume(ligadoDesligadoSom);

                            }

                        }

                    }

                }

                if(bolaY > 632.5f - bolaPequenaSP.getHeight()){

                    bolaY = 632.5f - bolaPequenaSP.getHeight();

                }

                bolaPequenaSP.setY(bolaY);
                // The small ball's hit box is placed before every obstacle, capsule and diamond
                // test of this frame.
                colisorBolaPequena.setPosition(bolaPequenaSP.getX() + 37, bolaY + 30);
                rectangleBolaPequena.setPosition(colisorBolaPequena.getX(), colisorBolaPequena.getY());

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 1, 2 e 3 da Fase">

                for(int i = 0; i < 20; i++){

                    if(rectangleBolaPequena.overlaps(rectangleObstaculo1[i])){

                        bolas = 4;
                        // For the small ball the wreck is resized to 92 by 70 and raised 20 px.
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);

                    }else if(rectangleBolaPequena.overlaps(rectangleObstaculo2[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);

                    }else if(rectangleBolaPequena.overlaps(rectangleObstaculo3[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 5 da Fase">

                if(rectangleBolaPequena.overlaps(rectangleObstaculo5)){

                    bolas = 4;
                    bolaDestruidaSP.setSize(92, 70);
                    bolaDestruidaSP.setPosition(200, bolaY + 20);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão do Obstáculo 6 e 7 da Fase">

                for(int i = 0; i < 8; i++){

                    if(rectangleBolaPequena.overlaps(obstaculo6Rectangle[i])){

                        if(rectangleBolaPequena.getY() >= obstaculo6[i].getY() + 77){

                            if(obstaculo6Boolean[i] == false){

                                obstaculo6Boolean[i] = true;
                                obstaculo6Float[i] = obstaculo6[i].getY();

                            }

                        }

                    }

                    if(rectangleBolaPequena.overlaps(obstaculo7Rectangle[i])){

                        bolas = 4;
                        bolaDestruidaSP.setSize(92, 70);
                        bolaDestruidaSP.setPosition(200, bolaY + 20);

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão com As Capsulas">

                if(rectangleBolaPequena.overlaps(rectangleCapsulaNormal)){

                    bolas = 1;
                    capsulaNormalSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaNormal.play(ligadoDesligadoSom);

                }else if(rectangleBolaPequena.overlaps(rectangleCapsulaMais)){

                    bolas = 2;
                    capsulaMaisSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMais.play(ligadoDesligadoSom);

                }else if(rectangleBolaPequena.overlaps(rectangleCapsulaMenos)){

                    bolas = 3;
                    capsulaMenosSP.setX(-68);

                    bolaSP.setY(bolaY);
                    bolaGrandeSP.setY(bolaY);
                    bolaPequenaSP.setY(bolaY);
                    sndCapsulaMenos.play(ligadoDesligadoSom);

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Colisão Com Os Diamantes">

                for(int i = 0; i < 20; i++){

                    if(rectangleBolaPequena.overlaps(rectangleDiamante[i])){

                        diamantes2[i].setX(-42);
                        diamantesContagem = (short) (diamantesContagem + 1);
                        sndDiamantes.play(ligadoDesligadoSom);

                    }

                }

                //</editor-fold>

                break;
            // The wreck frames play for 0.4 s in 0.1 s steps, then stop being drawn. After 0.5 s
            // the game-over overlay opens. The timer keeps running under the overlay.
            case 4:

                //<editor-fold defaultstate="collapsed" desc="Bola Destruida">

                if(bolaDestruidaDE <= 0.4f){

                    bolaDestruidaSP.draw(spriteBatch);

                }

                bolaDestruidaDE = bolaDestruidaDE + Gdx.graphics.getDeltaTime();

                if(bolaDestruidaDE <= 0.1f){

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("0"));

                }else if(bolaDestruidaDE <= 0.2f){

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("1"));

                }else if(bolaDestruidaDE <= 0.3f){

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("2"));

                }else if(bolaDestruidaDE <= 0.4f){

                    bolaDestruidaSP.setRegion(bolaDestruidaTA.findRegion("3"));

                }else if(bolaDestruidaDE > 0.5f){

                    if(fimDeJogoActive == false){

                        // Guarded so that the best-score check and the mundo4 increment happen
                        // once per loss. mundo4 is stored as a byte and wraps after 127.
                        fimDeJogoActive = true;

                        short maiorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase7", 0);

                        if(diamantesContagem > maiorPontuacao){

                            d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                            d_menuPrincipal.flush();

                        }

                        // A missing mundo4 key is read as 0, so the first recorded loss stores 1.
                        byte mundo4 = (byte) i_mundo4.getInteger("mundo4", 0);
                        mundo4 = (byte) (mundo4 + 1);
                        i_mundo4.putInteger("mundo4", mundo4);
                        i_mundo4.flush();

                    }

                }

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Som em Colisão">

                if(colidiuPause == false){

                    // colidiuPause freezes the track, background and ground from the first frame
                    // of state 4, before the overlay opens. It also blocks pausing and the back
                    // key in that gap.
                    colidiuPause = true;

                }

                // One-shot: the rolling loop, the music and the door sound stop, and the
                // destruction sound plays once.
                if(psndDestruicao == false){

                    sndBolaPedra.stop();
                    mscFase4.stop();
                    sndDestruicao.play(ligadoDesligadoSom);
                    psndDestruicao = true;
                    sndPotaoAbrindo.stop();

                }

                //</editor-fold>

                break;
        }

    }

    /**
     * Draws, moves and scores each pool. It then moves capsules and diamonds, places the next
     * stage when obstaculosContage hits its threshold, and finally runs the pole and exit run
     * after the last stage. Every pool follows one pattern: a member moves 8 px left while it is
     * right of its resting x, clears its PTS flag once back at rest, and adds 1 to
     * obstaculosContage on the first frame its x falls in (0, 176].
     */
    private void obstaculos(SpriteBatch spriteBatch){

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 0">

        for(int i = 0; i < 20; i++){

            spriteBatch.draw(obstaculo1[i], obstaculo1[i].getX(), obstaculo1[i].getY());

        }

        // Movement freezes in every non-play mode, but the counting loops below run each call
        // regardless.
        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 20; i++){

                // A member at rest (x at or below -42) stops, and its flag clears, so a member
                // reused in a later stage counts again.
                if(obstaculo1[i].getX() > -42){

                    obstaculo1[i].translateX(-velocidade);
                    rectangleObstaculo1[i].setPosition(obstaculo1[i].getX(), obstaculo1[i].getY());

                }else{

                    if(obstaculos1PTS[i]){

                        obstaculos1PTS[i] = false;

                    }

                }

            }

        }

        for(int i = 0; i < 20; i++){

            // The window (0, 176] is wider than one 8 px step, so a member scrolling in from the
            // right always spends at least one frame inside it and is counted.
            if((obstaculo1[i].getX() > 0) && (obstaculo1[i].getX() <= 176)){

                if(obstaculos1PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculos1PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 1">

        for(int i = 0; i < 20; i++){

            spriteBatch.draw(obstaculo2[i], obstaculo2[i].getX(), obstaculo2[i].getY());

        }

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 20; i++){

                if(obstaculo2[i].getX() > -83){

                    obstaculo2[i].translateX(-velocidade);
                    rectangleObstaculo2[i].setPosition(obstaculo2[i].getX(), obstaculo2[i].getY());

                }else{

                    if(obstaculos2PTS[i]){

                        obstaculos2PTS[i] = false;

                    }

                }

            }

        }

        for(int i = 0; i < 20; i++){

            if((obstaculo2[i].getX() > 0) && (obstaculo2[i].getX() <= 176)){

                if(obstaculos2PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculos2PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 2">

        for(int i = 0; i < 20; i++){

            spriteBatch.draw(obstaculo3[i], obstaculo3[i].getX(), obstaculo3[i].getY());

        }

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 20; i++){

                if(obstaculo3[i].getX() > -148){

                    obstaculo3[i].translateX(-velocidade);
                    rectangleObstaculo3[i].setPosition(obstaculo3[i].getX(), obstaculo3[i].getY());

                }else{

                    if(obstaculos3PTS[i]){

                        obstaculos3PTS[i] = false;

                    }

                }

            }

        }

        for(int i = 0; i < 20; i++){

            if((obstaculo3[i].getX() > 0) && (obstaculo3[i].getX() <= 176)){

                if(obstaculos3PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculos3PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 3">

        for(int i = 0; i < 20; i++){

            spriteBatch.draw(obstaculo4[i], obstaculo4[i].getX(), obstaculo4[i].getY());

        }

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 20; i++){

                if(obstaculo4[i].getX() > -131){

                    obstaculo4[i].translateX(-velocidade);
                    rectangleObstaculo4[i].setPosition(obstaculo4[i].getX(), obstaculo4[i].getY());

                }else{

                    if(obstaculos4PTS[i]){

                        obstaculos4PTS[i] = false;

                    }

                }

            }

        }

        for(int i = 0; i < 20; i++){

            if((obstaculo4[i].getX() > 0) && (obstaculo4[i].getX() <= 176)){

                if(obstaculos4PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculos4PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 5">

        for(int i = 0; i < 8; i++){

            spriteBatch.draw(obstaculo6[i], obstaculo6[i].getX(), obstaculo6[i].getY());

        }

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 8; i++){

                // Moves the x and refreshes the box with the current y, so a sinking obstaculo6
                // keeps an accurate hit box.
                if(obstaculo6[i].getX() > -74){

                    obstaculo6[i].translateX(-velocidade);
                    obstaculo6Rectangle[i].setPosition(obstaculo6[i].getX(), obstaculo6[i].getY());

                }else{

                    if(obstaculo6PTS[i]){

                        obstaculo6PTS[i] = false;

                    }

                }

                // A pressed obstaculo6 sinks 4 px per frame until it is 51.5 below its pressed y.
                // From 90 it reaches 42 after 12 steps, then 38, is set to 38.5, and on the
                // following frame hands off to its obstaculo7. The sink halts while the track is
                // frozen.
                if(obstaculo6Boolean[i]){

                    if(obstaculo6[i].getY() > obstaculo6Float[i] - 51.5f){

                        obstaculo6[i].translateY(-4);

                    }else if(obstaculo6[i].getY() < obstaculo6Float[i] - 51.5f){

                        obstaculo6[i].setY(obstaculo6Float[i] - 51.5f);

                    }else{

                        obstaculo6Boolean[i] = false;
                        // The same index links each obstaculo6 to the obstaculo7 it releases, so
                        // stages keep pairs on matching indices.
                        obstaculo7Boolean[i] = true;
                        sndPotaoAbrindo.play(ligadoDesligadoSom);

                    }

                }

            }

        }

        for(int i = 0; i < 8; i++){

            if((obstaculo6[i].getX() > 0) && (obstaculo6[i].getX() <= 176)){

                if(obstaculo6PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculo6PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Obstáculo 6">

        for(int i = 0; i < 8; i++){

            spriteBatch.draw(obstaculo7[i], obstaculo7[i].getX(), obstaculo7[i].getY());

        }

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 8; i++){

                // The box takes the current y as well, so it follows an obstaculo7 that is rising,
                // but only while the obstacle is right of -132.
                if(obstaculo7[i].getX() > -132){

                    obstaculo7[i].translateX(-velocidade);
                    obstaculo7Rectangle[i].setPosition(obstaculo7[i].getX(), obstaculo7[i].getY());

                }else{

                    if(obstaculo7PTS[i]){

                        obstaculo7PTS[i] = false;

                    }

                }

                // A released obstaculo7 climbs 6 px per frame until it is at or above 520. From 90
                // it stops at 522 after 72 steps, and then its flag clears.
                if(obstaculo7Boolean[i]){

                    if(obstaculo7[i].getY() < 520){

                        obstaculo7[i].translateY(6);

                    }else if(obstaculo7[i].getY() < 520){

                        obstaculo7[i].setY(520);

                    }else{

                        if(obstaculo7Boolean[i]){

                            obstaculo7Boolean[i] = false;

                        }

                    }

                }

            }

        }

        for(int i = 0; i < 8; i++){

            if((obstaculo7[i].getX() > 0) && (obstaculo7[i].getX() <= 176)){

                if(obstaculo7PTS[i] == false){

                    obstaculosContage = (short) (obstaculosContage + 1);
                    obstaculo7PTS[i] = true;

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Capsulas de tamanho">

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            // Capsules move only while right of -68, so a collected or passed capsule stays
            // parked.
            if(capsulaNormalSP.getX() > -68){

                capsulaNormalSP.translateX(-velocidade);

            }

            if(capsulaMaisSP.getX() > -68){

                capsulaMaisSP.translateX(-velocidade);

            }

            if(capsulaMenosSP.getX() > -68){

                capsulaMenosSP.translateX(-velocidade);

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Diamantes">

        if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            for(int i = 0; i < 20; i++){

                if(diamantes2[i].getX() > -42){

                    diamantes2[i].translateX(-velocidade);

                }

            }

        }

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Contage para receber novos obstáculos">

        if(obstaculosContage == 0 && obstaculosEtapas == 1){

            // Stage 1 is laid out from the small capsule at x 1000, so the first form change comes
            // before any obstacle.
            capsulaMenosSP.setPosition(1000, 88);

            obstaculo2[0].setPosition(capsulaMenosSP.getX() + 505, 92);

            // The staircase of obstaculo4 climbs 62 px per step, with steps 568 px apart, starting
            // 148 above obstaculo2[0].
            obstaculo4[0].setPosition(obstaculo2[0].getX() + 41.5f, obstaculo2[0].getY() + 148);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 568, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 568, obstaculo4[1].getY() + 62);

            obstaculo1[0].setPosition(obstaculo4[0].getX() + 329, obstaculo4[0].getY() + 62);
            obstaculo1[1].setPosition(obstaculo4[2].getX() + 292, obstaculo4[2].getY() + 31);

            obstaculo3[0].setPosition(obstaculo4[1].getX() + 276, 92);

            obstaculo2[1].setPosition(obstaculo1[1].getX() - 21, obstaculo1[1].getY() + 43);

            obstaculo1[2].setPosition(obstaculo2[1].getX() + 300, 92);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 92);

            obstaculo2[2].setPosition(obstaculo1[3].getX() + 479, 92);

            obstaculo4[3].setPosition(obstaculo2[2].getX() + 41.5f, obstaculo2[2].getY() + 148);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 568, obstaculo4[3].getY() + 62);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 568, obstaculo4[4].getY() + 62);

            obstaculo1[4].setPosition(obstaculo4[3].getX() + 329, obstaculo4[3].getY() + 62);
            obstaculo1[5].setPosition(obstaculo4[5].getX() + 292, obstaculo4[5].getY() + 31);

            obstaculo3[1].setPosition(obstaculo4[4].getX() + 276, 92);

            obstaculo2[3].setPosition(obstaculo1[5].getX() - 21, obstaculo1[5].getY() + 43);

            obstaculo1[6].setPosition(obstaculo2[3].getX() + 300, 92);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 92);

            // Diamonds sit 45 px in and 62 px up from a platform, the same offsets later stages
            // reuse.
            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[2].getX() + 250, 90);
            diamantes2[4].setPosition(obstaculo1[2].getX() + 100, 90);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[7].setPosition(obstaculo4[5].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[5].getX() + 250, 90);
            diamantes2[9].setPosition(obstaculo1[6].getX() + 100, 90);

            obstaculosEtapas = 2;

        }else if(obstaculosContage == 18 && obstaculosEtapas == 2){

            obstaculo2[4].setPosition(obstaculo1[7].getX() + 700, 90);
            obstaculo2[5].setPosition(obstaculo2[4].getX(), obstaculo2[4].getY() + 148);

            obstaculo2[6].setPosition(obstaculo2[4].getX() + 800, 90);
            // obstaculo4 rows sit 148 above the ground obstacles at y 90, with steps 131 px apart.
            obstaculo4[6].setPosition(obstaculo2[6].getX(), obstaculo2[6].getY() + 148);

            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, obstaculo4[6].getY());
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, obstaculo4[7].getY());
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, obstaculo4[8].getY());
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 131, obstaculo4[9].getY());
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, obstaculo4[10].getY());
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, obstaculo4[11].getY());
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, obstaculo4[12].getY());

            obstaculo2[7].setPosition(obstaculo4[13].getX() + 262, 90);

            obstaculo2[8].setPosition(obstaculo4[6].getX() + 24, obstaculo4[6].getY() + 125);
            obstaculo2[9].setPosition(obstaculo4[7].getX() + 24, obstaculo4[7].getY() + 125);

            obstaculo1[8].setPosition(obstaculo4[9].getX() + 110, obstaculo4[8].getY() + 62);

            obstaculo2[10].setPosition(obstaculo4[12].getX() + 24, obstaculo4[12].getY() + 125);
            obstaculo2[11].setPosition(obstaculo4[13].getX() + 24, obstaculo4[13].getY() + 125);

            obstaculo2[12].setPosition(obstaculo2[7].getX() + 800, 90);
            obstaculo2[13].setPosition(obstaculo2[12].getX(), obstaculo2[12].getY() + 148);

            obstaculo2[14].setPosition(obstaculo2[12].getX() + 800, 90);
            obstaculo4[14].setPosition(obstaculo2[14].getX(), obstaculo2[14].getY() + 148);

            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, obstaculo4[14].getY());
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, obstaculo4[15].getY());
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, obstaculo4[16].getY());
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, obstaculo4[17].getY());
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, obstaculo4[18].getY());

            // Reuses obstaculo4[0] and [1] from stage 1. A reused member adds to the count only if
            // it had already returned to its resting x and cleared its flag.
            obstaculo4[0].setPosition(obstaculo4[19].getX() + 131, obstaculo4[19].getY());
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, obstaculo4[0].getY());

            obstaculo2[15].setPosition(obstaculo4[1].getX() + 262, 90);

            obstaculo2[16].setPosition(obstaculo4[14].getX() + 24, obstaculo4[14].getY() + 125);
            obstaculo2[17].setPosition(obstaculo4[15].getX() + 24, obstaculo4[15].getY() + 125);

            obstaculo1[9].setPosition(obstaculo4[17].getX() + 110, obstaculo4[17].getY() + 62);

            obstaculo2[18].setPosition(obstaculo4[0].getX() + 24, obstaculo4[0].getY() + 125);
            obstaculo2[19].setPosition(obstaculo4[1].getX() + 24, obstaculo4[1].getY() + 125);

            obstaculosEtapas = 3;

        }else if(obstaculosContage == 48 && obstaculosEtapas == 3){

            // Stage 3 fires at 48. It alternates obstaculo6 and same-index obstaculo7, 511 px
            // apart, so each obstaculo7 rises only if the ball presses the obstaculo6 before it.
            obstaculo6[0].setPosition(obstaculo2[15].getX() + 520, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo2[0].setPosition(obstaculo7[1].getX() + 569, 90);

            obstaculo6[2].setPosition(obstaculo2[0].getX() + 520, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 569, 90);

            obstaculo2[2].setPosition(obstaculo2[1].getX() + 520, 90);

            // Diamonds here are placed at fixed heights above each obstaculo6.
            diamantes2[0].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 103);
            diamantes2[1].setPosition(obstaculo6[0].getX() + 16, obstaculo6[0].getY() + 148);
            diamantes2[2].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 103);
            diamantes2[3].setPosition(obstaculo6[1].getX() + 16, obstaculo6[1].getY() + 148);
            diamantes2[4].setPosition(obstaculo7[1].getX() + 330, 90);
            diamantes2[5].setPosition(obstaculo2[0].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[6].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 103);
            diamantes2[7].setPosition(obstaculo6[2].getX() + 16, obstaculo6[2].getY() + 148);
            diamantes2[8].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 103);
            diamantes2[9].setPosition(obstaculo6[3].getX() + 16, obstaculo6[3].getY() + 148);
            diamantes2[10].setPosition(obstaculo7[3].getX() + 330, 90);
            diamantes2[11].setPosition(obstaculo2[1].getX() + 21, obstaculo2[0].getY() + 250);
            diamantes2[12].setPosition(obstaculo2[1].getX() + 281, 90);

            obstaculosEtapas = 4;

        }else if(obstaculosContage == 64 && obstaculosEtapas == 4){

            // Stage 4 fires at 64. It opens with the normal capsule and puts a big capsule 316 px
            // after obstaculo7[0].
            capsulaNormalSP.setPosition(obstaculo2[2].getX() + 520, 90);

            obstaculo1[0].setPosition(capsulaNormalSP.getX() + 505, 92);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 92);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 92);

            obstaculo6[0].setPosition(obstaculo1[2].getX() + 479, 90);
            obstaculo7[0].setPosition(obstaculo6[0].getX() + 511, 90);
            capsulaMaisSP.setPosition(obstaculo7[0].getX() + 316, 90);
            obstaculo6[1].setPosition(obstaculo7[0].getX() + 569, 90);
            obstaculo7[1].setPosition(obstaculo6[1].getX() + 511, 90);

            obstaculo1[3].setPosition(obstaculo7[1].getX() + 569, 92);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 92);
            obstaculo1[5].setPosition(obstaculo1[4].getX() + 400, 92);

            obstaculo6[2].setPosition(obstaculo1[5].getX() + 479, 90);
            obstaculo7[2].setPosition(obstaculo6[2].getX() + 511, 90);
            obstaculo6[3].setPosition(obstaculo7[2].getX() + 569, 90);
            obstaculo7[3].setPosition(obstaculo6[3].getX() + 511, 90);

            obstaculosEtapas = 5;

        }else if(obstaculosContage == 77 && obstaculosEtapas == 5){

            // Stage 5 fires at 77. obstaculo2[0] and [1] stand at one x, at y 90 and 238. Behind
            // them comes a staircase of obstaculo4 400 px apart and 62 px up, each step with an
            // obstaculo3 9 px left of it on the ground.
            obstaculo2[0].setPosition(obstaculo7[3].getX() + 850, 90);
            obstaculo2[1].setPosition(obstaculo7[3].getX() + 850, 238);

            obstaculo4[0].setPosition(obstaculo2[0].getX() + 850, 70.5f + 122.5f);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, obstaculo4[0].getY() + 62);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 400, obstaculo4[1].getY() + 62);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, obstaculo4[2].getY() + 62);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, obstaculo4[3].getY() + 62);

            // The small capsule sits on the first step, 32 px in and 62 px up.
            capsulaMenosSP.setPosition(obstaculo4[0].getX() + 32, obstaculo4[0].getY() + 62);

            obstaculo3[0].setPosition(obstaculo4[0].getX() - 9, 90);
            obstaculo3[1].setPosition(obstaculo4[1].getX() - 9, 90);
            obstaculo3[2].setPosition(obstaculo4[2].getX() - 9, 90);
            obstaculo3[3].setPosition(obstaculo4[3].getX() - 9, 90);
            obstaculo3[4].setPosition(obstaculo4[4].getX() - 9, 90);

            obstaculo1[6].setPosition(obstaculo3[4].getX() + 479, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);

            diamantes2[0].setPosition(obstaculo2[0].getX(), 535);
            diamantes2[1].setPosition(obstaculo2[0].getX() + 42, 535);
            diamantes2[2].setPosition(obstaculo2[0].getX() + 446, 90);
            diamantes2[3].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[6].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);

            obstaculosEtapas = 6;

        }else if(obstaculosContage == 91 && obstaculosEtapas == 6){

            // Stage 6 fires at 91. Raising chao2 to -100 lifts its floor for the normal ball to
            // 260. This stretch is placed at y 265 and 325 to match, and chao1 follows in render
            // through pchao.
            chao2.setY(-100);

            obstaculo2[2].setPosition(obstaculo1[8].getX() + 1003, 265);

            obstaculo6[0].setPosition(obstaculo2[2].getX() + 520, 265);

            obstaculo2[3].setPosition(obstaculo6[0].getX() + 511, 325);

            // The big capsule sits 259 px after obstaculo6[0] at the raised height.
            capsulaMaisSP.setPosition(obstaculo6[0].getX() + 259, 265);
            obstaculo1[9].setPosition(obstaculo2[3].getX() + 350, 265);

            obstaculo2[4].setPosition(obstaculo1[9].getX() + 309, 325);

            obstaculo1[10].setPosition(obstaculo2[4].getX() + 350, 265);

            obstaculo7[0].setPosition(obstaculo1[10].getX() + 479, 265);
            obstaculo2[5].setPosition(obstaculo7[0].getX() + 569, 265);
            obstaculo6[1].setPosition(obstaculo2[5].getX() + 520, 265);

            obstaculo2[6].setPosition(obstaculo6[1].getX() + 511, 325);

            obstaculo1[11].setPosition(obstaculo2[6].getX() + 350, 265);

            obstaculo2[7].setPosition(obstaculo1[11].getX() + 309, 325);

            obstaculo1[12].setPosition(obstaculo2[7].getX() + 350, 265);

            obstaculo7[1].setPosition(obstaculo1[12].getX() + 479, 265);
            obstaculo1[13].setPosition(obstaculo7[1].getX() + 622, 265);
            obstaculo1[14].setPosition(obstaculo1[13].getX() + 400, 265);
            obstaculo1[15].setPosition(obstaculo1[14].getX() + 400, 265);
            obstaculo1[16].setPosition(obstaculo1[15].getX() + 400, 265);

            obstaculosEtapas = 7;

        }else if(obstaculosContage == 109 && obstaculosEtapas == 7){

            // Stage 7 fires at 109 and drops chao2 back to -275, which lets chao1 follow at its
            // next wrap.
            chao2.setY(-275);

            obstaculo4[0].setPosition(obstaculo1[16].getX() + 479, 214);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 400, 276);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 152);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 400, 152);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 400, 238);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 400, 386);

            obstaculo1[0].setPosition(obstaculo4[0].getX() + 245, obstaculo4[1].getY() + 19);
            // This obstaculo6 sits on top of a platform, 28.5 px in and 62 px up, so it can be
            // pressed from there.
            obstaculo6[0].setPosition(obstaculo4[2].getX() + 28.5f, obstaculo4[2].getY() + 62);
            obstaculo2[8].setPosition(obstaculo4[4].getX() + 24, 90);
            obstaculo3[0].setPosition(obstaculo4[5].getX() - 148, 90);
            obstaculo6[1].setPosition(obstaculo4[5].getX() + 225, 90);
            obstaculo7[0].setPosition(obstaculo6[1].getX() + 511, 90);
            obstaculo7[1].setPosition(obstaculo7[0].getX() + 214, 90);

            obstaculo4[6].setPosition(obstaculo7[1].getX() + 569, 214);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 400, 276);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 152);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 400, 152);
            obstaculo4[10].setPosition(obstaculo4[9].getX() + 400, 238);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 400, 386);

            obstaculo1[1].setPosition(obstaculo4[6].getX() + 245, obstaculo4[7].getY() + 19);
            obstaculo6[2].setPosition(obstaculo4[8].getX() + 28.5f, obstaculo4[8].getY() + 62);
            obstaculo2[9].setPosition(obstaculo4[10].getX() + 24, 90);
            obstaculo3[1].setPosition(obstaculo4[11].getX() - 148, 90);
            obstaculo6[3].setPosition(obstaculo4[11].getX() + 225, 90);
            obstaculo7[2].setPosition(obstaculo6[3].getX() + 511, 90);
            obstaculo7[3].setPosition(obstaculo7[2].getX() + 214, 90);

            diamantes2[0].setPosition(obstaculo4[0].getX() + 45, obstaculo4[0].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[1].getX() + 45, obstaculo4[1].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[2].getX() + 45, obstaculo4[2].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[3].getX() + 45, obstaculo4[3].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[4].getX() + 45, obstaculo4[4].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[5].getX() + 45, obstaculo4[5].getY() + 62);
            diamantes2[6].setPosition(obstaculo6[1].getX() + 16, 90);
            diamantes2[7].setPosition(obstaculo4[6].getX() + 45, obstaculo4[6].getY() + 62);
            diamantes2[8].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[9].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[10].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[11].setPosition(obstaculo4[10].getX() + 45, obstaculo4[10].getY() + 62);
            diamantes2[12].setPosition(obstaculo4[11].getX() + 45, obstaculo4[11].getY() + 62);
            diamantes2[13].setPosition(obstaculo6[3].getX() + 16, 90);

            obstaculosEtapas = 8;

        }else if(obstaculosContage == 134 && obstaculosEtapas == 8){

            // Stage 8 fires at 134. 70.5f + 167.5f is 238, the platform height for this pattern.
            obstaculo2[10].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo4[0].setPosition(obstaculo2[10].getX() + 400, 70.5f + 167.5f);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 70.5f + 167.5f);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 173, 90);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 90);
            obstaculo4[4].setPosition(obstaculo4[3].getX() + 173, 70.5f + 167.5f);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 70.5f + 167.5f);

            // obstaculo6 and obstaculo7 pairs here ride on platforms, using indices 4 to 7 so they
            // don't disturb pairs 0 to 3.
            obstaculo6[4].setPosition(obstaculo4[2].getX(), obstaculo4[2].getY() + 62);
            obstaculo2[11].setPosition(obstaculo4[4].getX(), 90);
            obstaculo7[4].setPosition(obstaculo4[5].getX(), obstaculo4[5].getY() + 62);
            obstaculo6[5].setPosition(obstaculo4[5].getX() + 200, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);

            obstaculo2[12].setPosition(obstaculo7[5].getX() + 569, 90);
            obstaculo4[6].setPosition(obstaculo2[12].getX() + 400, 70.5f + 167.5f);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 70.5f + 167.5f);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 173, 90);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 90);
            obstaculo4[12].setPosition(obstaculo4[9].getX() + 173, 70.5f + 167.5f);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 70.5f + 167.5f);

            obstaculo6[6].setPosition(obstaculo4[8].getX(), obstaculo4[8].getY() + 62);
            obstaculo2[13].setPosition(obstaculo4[12].getX(), 90);
            obstaculo7[6].setPosition(obstaculo4[13].getX(), obstaculo4[13].getY() + 62);
            obstaculo6[7].setPosition(obstaculo4[13].getX() + 200, 90);
            obstaculo7[7].setPosition(obstaculo6[7].getX() + 511, 90);

            obstaculo3[2].setPosition(obstaculo7[7].getX() + 569, 90);
            obstaculo3[3].setPosition(obstaculo3[2].getX() + 148, 90);
            obstaculo3[4].setPosition(obstaculo3[3].getX() + 585, 90);
            obstaculo3[5].setPosition(obstaculo3[4].getX() + 148, 90);

            obstaculosEtapas = 9;

        }else if(obstaculosContage == 163 && obstaculosEtapas == 9){

            // Stage 9 fires at 163. 33.5f + 235.5f is 269, and the obstaculo6 under the first row
            // sits 128 lower, at 141.
            obstaculo2[14].setPosition(obstaculo3[5].getX() + 585, 90);
            obstaculo4[0].setPosition(obstaculo2[14].getX() + 400, 33.5f + 235.5f);
            obstaculo4[1].setPosition(obstaculo4[0].getX() + 131, 33.5f + 235.5f);
            obstaculo4[2].setPosition(obstaculo4[1].getX() + 131, 33.5f + 235.5f);
            obstaculo4[3].setPosition(obstaculo4[2].getX() + 131, 33.5f + 235.5f);

            obstaculo6[0].setPosition(obstaculo4[1].getX(), obstaculo4[1].getY() - 128);
            obstaculo7[0].setPosition(obstaculo4[3].getX() + 131, 90);

            obstaculo4[4].setPosition(obstaculo7[0].getX() + 132, 33.5f + 235.5f);
            obstaculo4[5].setPosition(obstaculo4[4].getX() + 131, 33.5f + 235.5f);
            obstaculo4[6].setPosition(obstaculo4[5].getX() + 131, 33.5f + 235.5f);
            obstaculo4[7].setPosition(obstaculo4[6].getX() + 131, 33.5f + 235.5f);
            obstaculo4[8].setPosition(obstaculo4[7].getX() + 131, 33.5f + 235.5f);
            obstaculo4[9].setPosition(obstaculo4[8].getX() + 131, 33.5f + 235.5f);

            obstaculo6[1].setPosition(obstaculo4[5].getX(), 90);
            obstaculo7[1].setPosition(obstaculo4[9].getX() + 131, 90);

            obstaculo2[16].setPosition(obstaculo7[1].getX() + 569, 90);
            obstaculo4[10].setPosition(obstaculo2[16].getX() + 400, 33.5f + 235.5f);
            obstaculo4[11].setPosition(obstaculo4[10].getX() + 131, 33.5f + 235.5f);
            obstaculo4[12].setPosition(obstaculo4[11].getX() + 131, 33.5f + 235.5f);
            obstaculo4[13].setPosition(obstaculo4[12].getX() + 131, 33.5f + 235.5f);

            obstaculo6[2].setPosition(obstaculo4[11].getX(), obstaculo4[11].getY() - 128);
            obstaculo7[2].setPosition(obstaculo4[13].getX() + 131, 90);

            obstaculo4[14].setPosition(obstaculo7[2].getX() + 132, 33.5f + 235.5f);
            obstaculo4[15].setPosition(obstaculo4[14].getX() + 131, 33.5f + 235.5f);
            obstaculo4[16].setPosition(obstaculo4[15].getX() + 131, 33.5f + 235.5f);
            obstaculo4[17].setPosition(obstaculo4[16].getX() + 131, 33.5f + 235.5f);
            obstaculo4[18].setPosition(obstaculo4[17].getX() + 131, 33.5f + 235.5f);
            obstaculo4[19].setPosition(obstaculo4[18].getX() + 131, 33.5f + 235.5f);

            obstaculo6[3].setPosition(obstaculo4[15].getX(), 90);
            obstaculo7[3].setPosition(obstaculo4[19].getX() + 131, 90);

            diamantes2[0].setPosition(obstaculo4[7].getX() + 45, obstaculo4[7].getY() + 62);
            diamantes2[1].setPosition(obstaculo4[8].getX() + 45, obstaculo4[8].getY() + 62);
            diamantes2[2].setPosition(obstaculo4[9].getX() + 45, obstaculo4[9].getY() + 62);
            diamantes2[3].setPosition(obstaculo4[17].getX() + 45, obstaculo4[17].getY() + 62);
            diamantes2[4].setPosition(obstaculo4[18].getX() + 45, obstaculo4[18].getY() + 62);
            diamantes2[5].setPosition(obstaculo4[19].getX() + 45, obstaculo4[19].getY() + 62);

            obstaculosEtapas = 10;

        }else if(obstaculosContage == 192 && obstaculosEtapas == 10){

            // Stage 10 fires at 192 and is the last one placed: rows of obstaculo1 400 px apart,
            // each followed by an obstaculo6 and obstaculo7 pair.
            obstaculo1[0].setPosition(obstaculo7[3].getX() + 569, 90);
            obstaculo1[1].setPosition(obstaculo1[0].getX() + 400, 90);
            obstaculo1[2].setPosition(obstaculo1[1].getX() + 400, 90);
            obstaculo1[3].setPosition(obstaculo1[2].getX() + 400, 90);
            obstaculo1[4].setPosition(obstaculo1[3].getX() + 400, 90);

            obstaculo6[4].setPosition(obstaculo1[4].getX() + 479, 90);
            obstaculo7[4].setPosition(obstaculo6[4].getX() + 511, 90);

            obstaculo1[5].setPosition(obstaculo7[4].getX() + 569, 90);
            obstaculo1[6].setPosition(obstaculo1[5].getX() + 400, 90);
            obstaculo1[7].setPosition(obstaculo1[6].getX() + 400, 90);
            obstaculo1[8].setPosition(obstaculo1[7].getX() + 400, 90);
            obstaculo1[9].setPosition(obstaculo1[8].getX() + 400, 90);

            obstaculo6[5].setPosition(obstaculo1[9].getX() + 479, 90);
            obstaculo7[5].setPosition(obstaculo6[5].getX() + 511, 90);

            obstaculosEtapas = 11;

        }else if(obstaculosContage == 210 && obstaculosEtapas == 11){

            // Runs on every call once the count reaches 210. When obstaculo7[5] has reached its
            // resting x, the pole slide starts, and once the pole sits at exactly 725, venceu is
            // set.
            if(obstaculo7[5].getX() <= -132 && venceu == false){

                if(poste.getX() != 725){

                    if(paraPoste == false){

                        mscFase4.stop();
                        // The swap from music to the mast sound happens only on the frame that
                        // first raises paraPoste.
                        sndMastroEBandeira.play();

                    }

                    paraPoste = true;

                }else{

                    if(venceu == false){

                        venceu = true;

                    }

                }

            }

            // During the exit run the active form moves right 8 px per frame up to x 1000.
            // Reaching 725 starts the flag rise in render, and pausing halts the run. State 4 has
            // no case here.
            if(venceu && pauseActive == false){

                switch(bolas){

                    case 1:

                        //Normal

                        if(bolaSP.getX() < 1000){

                            bolaSP.translateX(velocidade);

                        }

                        if(bolaSP.getX() >= 725){

                            if(paraBandeira == false){

                                paraBandeira = true;

                            }

                        }

                        break;
                    case 2:

                        //Grande

                        if(bolaGrandeSP.getX() < 1000){

                            bolaGrandeSP.translateX(velocidade);

                        }

                        if(bolaGrandeSP.getX() >= 725){

                            if(paraBandeira == false){

                                paraBandeira = true;

                            }

                        }

                        break;
                    case 3:

                        //Pequena

                        if(bolaPequenaSP.getX() < 1000){

                            bolaPequenaSP.translateX(velocidade);

                        }

                        if(bolaPequenaSP.getX() >= 725){

                            if(paraBandeira == false){

                                paraBandeira = true;

                            }

                        }

                        break;
                }

            }

        }

        //</editor-fold>

    }

    /**
     * Draws the pause overlay and moves the three buttons to their pause positions; touchDown then
     * hit-tests those positions.
     */
    private void pauseActive(SpriteBatch spriteBatch){

        spriteBatch.draw(cenarioPause, 0, 0);
        spriteBatch.draw(tituloPause, 379.5f, 403.5f);
        // Centers icon and count on x 500. For example, an 80 px icon with a 30 px glyph starts at
        // 500 - 55 = 445, and the count is drawn 86 px further right.
        spriteBatch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        btnVoltar.setPosition(320, 107);
        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(448, 92);
        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        btnJogar.setPosition(570, 104.5f);
        spriteBatch.draw(btnJogar, btnJogar.getX(), btnJogar.getY());
        spriteBatch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(spriteBatch);

    }

    /**
     * Game-over overlay: the same layout without btnJogar, with btnVoltar and btnReiniciar moved
     * right to 378 and 510. touchDown tests these positions while the overlay is up.
     */
    private void fimDeJogoActive(SpriteBatch spriteBatch){

        spriteBatch.draw(cenarioPause, 0, 0);
        spriteBatch.draw(tituloFimDeJogo, 300, 402.5f);
        spriteBatch.draw(iconeDiamante, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2), 254);
        fntContagem.draw(spriteBatch, "" + diamantesContagem, 500 - ((iconeDiamante.getWidth() + glyphLayout.width) / 2) + 86, 313);
        btnVoltar.setPosition(378, 107);
        spriteBatch.draw(btnVoltar, btnVoltar.getX(), btnVoltar.getY());
        btnReiniciar.setPosition(510, 92);
        spriteBatch.draw(btnReiniciar, btnReiniciar.getX(), btnReiniciar.getY());
        spriteBatch.draw(barraDaFase, 271, 490);
        bolaBarraSP.draw(spriteBatch);

    }

    /**
     * Handles the back key. During play it pauses just as the pause button does; on the start
     * screen, in pause or at game over it leaves the level with layout 3. Between a destroying
     * collision and the game-over overlay neither branch applies. Returns false for every key.
     */
    @Override
    public boolean keyDown(int keycode) {

        if(keycode == Input.Keys.BACK){

            if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

                pauseActive = true;

                // Pausing also saves a higher diamond count right away, so a higher count is kept
                // even if the player leaves from the pause overlay.
                short maiorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase7", 0);

                if(diamantesContagem > maiorPontuacao){

                    d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                    d_menuPrincipal.flush();

                }

                //<editor-fold defaultstate="collapsed" desc="Som de entrando em outra página">

                a_ballTown.putBoolean("sndEntrando", true);
                a_ballTown.flush();

                //</editor-fold>

                sndBolaPedra.pause();
                sndPotaoAbrindo.pause();
                mscFase4.pause();

            }else{

                if(inicioDoJogo || pauseActive || fimDeJogoActive){

                    dispose2 = true;
                    a_ballTown.putInteger("layout", 3);
                    a_ballTown.flush();

                    //<editor-fold defaultstate="collapsed" desc="Som de indo para a página anterior">

                    a_ballTown.putBoolean("sndSaindo", true);
                    a_ballTown.flush();

                    //</editor-fold>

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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // libGDX reports touch y from the top of the screen; flipping it matches the bottom-left
        // origin used for drawing.
        screenY = Gdx.graphics.getHeight() - screenY;

        // Bounds scale both position and size by calculoX or calculoY percent. With calculoX 10,
        // btnPause's x range of 900 to 900 + w becomes 990 to 990 + 1.1w. The mode checks make a
        // tap in the wrong mode fall through to the later tests and finally to the jump or start
        // branch.
        if(screenX >= (btnPause.getX() + (btnPause.getX() * calculoX / 100)) && screenX <= (btnPause.getX() + (btnPause.getX() * calculoX / 100) + (btnPause.getWidth() + (btnPause.getWidth() * calculoX / 100))) && screenY >= (btnPause.getY() + (btnPause.getY() * calculoY / 100)) && screenY <= (btnPause.getY() + (btnPause.getY() * calculoY / 100) + (btnPause.getHeight() + (btnPause.getHeight() * calculoY / 100))) && inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false && colidiuPause == false){

            //<editor-fold defaultstate="collapsed" desc="btnPause">

            pauseActive = true;

            // Same best-score save as the back key's pause path.
            short maiorPontuacao = (short) d_menuPrincipal.getInteger("ptsFase7", 0);

            if(diamantesContagem > maiorPontuacao){

                d_menuPrincipal.putInteger("ptsFase7", diamantesContagem);
                d_menuPrincipal.flush();

            }

            //<editor-fold defaultstate="collapsed" desc="Som de entrando em outra página">

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            //</editor-fold>

            sndBolaPedra.pause();
            sndPotaoAbrindo.pause();
            mscFase4.pause();

            //</editor-fold>

        }else if(screenX >= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100)
                && screenX <= btnVoltar.getX() + (btnVoltar.getX() * calculoX / 100) + (btnVoltar.getWidth() + (btnVoltar.getWidth() * calculoX / 100))
                && screenY >= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100)
                && screenY <= btnVoltar.getY() + (btnVoltar.getY() * calculoY / 100) + (btnVoltar.getHeight() + (btnVoltar.getHeight() * calculoY / 100))
                && (pauseActive || fimDeJogoActive)){

            //<editor-fold defaultstate="collapsed" desc="btnVoltar">

            dispose2 = true;
            // layout is stored without its own flush; the flush two lines below writes both
            // values.
            a_ballTown.putInteger("layout", 3);

            //<editor-fold defaultstate="collapsed" desc="Som de indo para p página anterior">

            a_ballTown.putBoolean("sndSaindo", true);
            a_ballTown.flush();

            //</editor-fold>

            //</editor-fold>

        }else if(screenX >= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100)
                && screenX <= btnReiniciar.getX() + (btnReiniciar.getX() * calculoX / 100) + (btnReiniciar.getWidth() + (btnReiniciar.getWidth() * calculoX / 100))
                && screenY >= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100)
                && screenY <= btnReiniciar.getY() + (btnReiniciar.getY() * calculoY / 100) + (btnReiniciar.getHeight() + (btnReiniciar.getHeight() * calculoY / 100))
                && (pauseActive || fimDeJogoActive)){

            //<editor-fold defaultstate="collapsed" desc="btnReiniciar">

            //<editor-fold defaultstate="collapsed" desc="Som de indo para outra página">

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            //</editor-fold>

            load = true;
            dispose();

            //</editor-fold>

        }else if(screenX >= btnJogar.getX() + (btnJogar.getX() * calculoX / 100)
                && screenX <= btnJogar.getX() + (btnJogar.getX() * calculoX / 100) + (btnJogar.getWidth() + (btnJogar.getWidth() * calculoX / 100))
                && screenY >= btnJogar.getY() + (btnJogar.getY() * calculoY / 100)
                && screenY <= btnJogar.getY() + (btnJogar.getY() * calculoY / 100) + (btnJogar.getHeight() + (btnJogar.getHeight() * calculoY / 100))
                && pauseActive && fimDeJogoActive == false){

            //<editor-fold defaultstate="collapsed" desc="btnJogar">

            pauseActive = false;

            //<editor-fold defaultstate="collapsed" desc="Som de indo para outra página">

            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();

            //</editor-fold>

            sndBolaPedra.play();
            sndPotaoAbrindo.resume();
            mscFase4.play();

            //</editor-fold>

        }else{

            // Jumps are taken only in play. Taps on the start screen fall to the else branch; with
            // any overlay up, a tap outside the buttons does nothing.
            if(inicioDoJogo == false && pauseActive == false && fimDeJogoActive == false){

                //<editor-fold defaultstate="collapsed" desc="Pulando">

                bolaPulos2 = true;

                // Two jumps are allowed before landing. A jump sets the jump speed, counts it,
                // mutes the rolling loop and arms the one-shot bounce sound.
                if((bolaPulos1 == 0) || (bolaPulos1 == 1)){

                    bolaV = bolaParaV;
                    bolaPulos1 = (byte) (bolaPulos1 + 1);
                    sndPulando.play(ligadoDesligadoSom);
                    psndQuicando = true;
                    sndBolaPedra.setVolume(0);

                }

                //</editor-fold>

            }else{

                // The first tap only starts the game and does not jump, since the jump branch
                // above requires inicioDoJogo to be false.
                if(inicioDoJogo){

                    //<editor-fold defaultstate="collapsed" desc="Entrando no modo de pular">

                    inicioDoJogo = false;

                    //<editor-fold defaultstate="collapsed" desc="Som de indo para outra página">

                    a_ballTown.putBoolean("sndEntrando", true);
                    a_ballTown.flush();

                    //</editor-fold>

                    sndBolaPedra.play();
                    mscFase4.play();

                    //</editor-fold>

                }

            }

        }

        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        // Releasing ends the held-touch rebound that bolas checks on each landing.
        bolaPulos2 = false;

        return false;
    }

}
