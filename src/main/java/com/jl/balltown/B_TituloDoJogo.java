package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class B_TituloDoJogo implements InputProcessor {

    //Variaveis para a calibração do touch nos botões
    protected int calculoX, calculoY;
    private float tempoTitulo, animacaoTituloDE;
    private TextureAtlas animacaoTituloTA;
    //Carregar o preference para fazer a troca de layout
    private Preferences a_ballTown, b_tituloDoJogo;
    //Controle de carregamento e descarte da tela
    protected boolean load, dispose2;
    //Carregar imagens
    private Texture cenario, titulo;
    //Carregar a animação sprite
    private Sprite animacaoTituloSP;

    /**
     * Assets are created on the first frame after load is set true; the flag is then cleared so
     * they are not recreated every frame.
     */
    protected void onRender(SpriteBatch batch){
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }

    /**
     * Takes over input from whatever screen was active before, so this screen receives the back
     * key.
     */
    private void load() {
        //Classe para capturar o toque
        Gdx.input.setInputProcessor(this);
        //Carregar as preferecias que foi criado antes
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        b_tituloDoJogo = Gdx.app.getPreferences("B_TituloDoJogo");
        //Imagem de fundo
        cenario = new Texture("b-tituloDoJogo/a-imagens/a-cenario/0.png");
        //Imagem do titulo
        titulo = new Texture("b-tituloDoJogo/a-imagens/b-titulo/0.png");
        //Animação do titulo
        animacaoTituloTA = new TextureAtlas(Gdx.files.internal("b-tituloDoJogo/a-imagens/c-animacaoTitulo/animacaoTitulo.txt"));
        animacaoTituloSP = new Sprite(animacaoTituloTA.findRegion("0"));
        animacaoTituloSP.setPosition(248, 122);
        //Preparar o tempo da animação para o titulo e o fundo
        animacaoTituloDE = 0;
        tempoTitulo = 0;
    }

    /**
     * Only valid after load() has run; otherwise the fields are null.
     */
    protected void dispose(){
        //Dispensar do jogo as imagens já renderizadas
        cenario.dispose();
        titulo.dispose();
        //Dispensar do animação
        animacaoTituloTA.dispose();
        // The sprite's texture comes from the atlas region, so this frees a texture the atlas also
        // owns.
        animacaoTituloSP.getTexture().dispose();
    }

    private void render(SpriteBatch batch) {
        //Colocar as imagens na tela
        batch.draw(cenario, 0, 0);
        batch.draw(titulo, 280.5f, 350);
        batch.draw(animacaoTituloSP, animacaoTituloSP.getX(), animacaoTituloSP.getY());

        //Animação do titulo
        animacaoTituloDE += Gdx.graphics.getDeltaTime();
        // Each atlas frame lasts 0.1 s of accumulated delta time, e.g. 0.25 s shows frame "2".
        if (animacaoTituloDE <= 0.10f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("0"));
        } else if(animacaoTituloDE <= 0.20f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("1"));
        } else if(animacaoTituloDE <= 0.30f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("2"));
        } else if(animacaoTituloDE <= 0.40f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("3"));
        } else if(animacaoTituloDE <= 0.50f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("4"));
        } else if(animacaoTituloDE <= 0.60f) {
            animacaoTituloSP.setRegion(animacaoTituloTA.findRegion("5"));
        } else if(animacaoTituloDE > 0.70f) {
            animacaoTituloDE = 0;
        }

        //Tempo para passar na tela
        tempoTitulo += Gdx.graphics.getDeltaTime();
        if (tempoTitulo > 6) {
            // Once past 6 seconds this runs on every frame until the owner acts on dispose2, so
            // the layout is written and flushed repeatedly.
            dispose2 = true;
            // A missing "primeiraVez" key counts as true, so a fresh install goes to layout 2 and
            // later runs go to layout 3; the language menu clears the key.
            if (b_tituloDoJogo.getBoolean("primeiraVez", true)) {
                //Preparar a próxima layout
                a_ballTown.putInteger("layout", 2);
                a_ballTown.flush();
            } else {
                a_ballTown.putInteger("layout", 3);
                a_ballTown.flush();
            }
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK){
            // Back on this screen closes the app; false lets other processors still see the key.
            Gdx.app.exit();
        }
        // The event is never marked as handled.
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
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
}
