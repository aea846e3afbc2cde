package com.jl.balltown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class C_MenuIdioma implements InputProcessor {

    //Variaveis para a calibração do touch nos botões
    protected int calculoX, calculoY;
    private float animacaoTituloDE;
    private TextureAtlas animacaoTituloTA;
    //Carregar o preference para fazer a troca de layout
    private Preferences a_ballTown, b_tituloDoJogo, c_menuIdioma;
    //Controle de carregamento e descarte da tela
    protected boolean load, dispose2;
    //Carregar imagens
    private Texture cenario;
    //Carregar a animação sprite
    private Sprite animacaoTituloSP;
    //Carregar os botões
    private Sprite botaoPortugues, botaoIngles;

    /**
     * Assets are built on the first frame after load is set, then the flag is cleared so they load
     * only once per entry.
     */
    protected void onRender(SpriteBatch batch){
        if (load) {
            load();
            load = !load;
        }
        render(batch);
    }

    private void load() {
        //Classe para capturar o toque
        Gdx.input.setInputProcessor(this);
        //Carregar as preferecias que foi criado antes
        a_ballTown = Gdx.app.getPreferences("A_BallTown");
        b_tituloDoJogo = Gdx.app.getPreferences("B_TituloDoJogo");
        c_menuIdioma = Gdx.app.getPreferences("C_MenuIdioma");
        //Imagem de fundo
        cenario = new Texture("b-tituloDoJogo/a-imagens/a-cenario/0.png");
        //Animação do titulo
        animacaoTituloTA = new TextureAtlas(Gdx.files.internal("b-tituloDoJogo/a-imagens/c-animacaoTitulo/animacaoTitulo.txt"));
        animacaoTituloSP = new Sprite(animacaoTituloTA.findRegion("0"));
        animacaoTituloSP.setPosition(248, 122);
        //Preparar o tempo para a animação do titulo
        animacaoTituloDE = 0;
        //Pegar os botões
        botaoPortugues = new Sprite(new Texture("c-menuIdioma/a-imagens/a-botoes/0.png"));
        botaoPortugues.setPosition(316, 362);
        botaoIngles = new Sprite(new Texture("c-menuIdioma/a-imagens/a-botoes/1.png"));
        botaoIngles.setPosition(386, 250);
    }

    /**
     * Must only run after load(); each button owns its own texture, which is freed here.
     */
    protected void dispose(){
        //Dispensar do jogo as imagens já renderizadas
        cenario.dispose();
        //Dispensar do animação
        animacaoTituloTA.dispose();
        // This texture belongs to the atlas regions, so it is freed along with the atlas.
        animacaoTituloSP.getTexture().dispose();
        //Dispensar os botões
        botaoPortugues.getTexture().dispose();
        botaoIngles.getTexture().dispose();
    }

    private void render(SpriteBatch batch) {
        //Colocar as imagens na tela
        batch.draw(cenario, 0, 0);
        batch.draw(animacaoTituloSP, animacaoTituloSP.getX(), animacaoTituloSP.getY());

        //Animação do titulo
        animacaoTituloDE += Gdx.graphics.getDeltaTime();
        // Same 0.1 s per frame cycle as the title screen, including the 0.60 to 0.70 s hold on
        // frame "5".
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

        //Colocando o botão de portugues para o usuario poder escolher
        batch.draw(botaoPortugues, botaoPortugues.getX(), botaoPortugues.getY());

        //Colocando o botão de ingles para o usuario poder escolher
        batch.draw(botaoIngles, botaoIngles.getX(), botaoIngles.getY());
    }

    @Override
    public boolean keyDown(int keycode) {
        // Back here exits the app instead of returning to the title screen.
        if (keycode == Input.Keys.BACK){
            Gdx.app.exit();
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float x = screenX;
        // Screen Y grows downward while sprite Y grows upward, so touch Y is flipped to match the
        // drawing coordinates.
        float y = Gdx.graphics.getHeight() - screenY;
        // calculoX and calculoY are percentages that scale both the button position and size to
        // the actual screen; with calculoX 50, a button at x 316 and width 100 is hit between 474
        // and 624. Both operands are float, so no integer truncation happens.
        if (x >= botaoPortugues.getX() + botaoPortugues.getX() * calculoX / 100 && x <= botaoPortugues.getX() + botaoPortugues.getX() * calculoX / 100 + (botaoPortugues.getWidth() + botaoPortugues.getWidth() * calculoX / 100)
                && y >= botaoPortugues.getY() + botaoPortugues.getY() * calculoY / 100 && y <= botaoPortugues.getY() + botaoPortugues.getY() * calculoY / 100 + (botaoPortugues.getHeight() + botaoPortugues.getHeight() * calculoY / 100)) {
            //Dispensar da tela o menu idioma
            dispose2 = true;
            //Preparar a próxima layout
            a_ballTown.putInteger("layout", 3);
            // Both buttons store the same layout and flags and differ only in the stored language
            // code.
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            //Colocar a variavel para false
            b_tituloDoJogo.putBoolean("primeiraVez", false);
            b_tituloDoJogo.flush();
            //Mudar o idioma pra portugues
            c_menuIdioma.putString("idioma", "BR");
            c_menuIdioma.flush();
        } else if (x >= botaoIngles.getX() + botaoIngles.getX() * calculoX / 100 && x <= botaoIngles.getX() + botaoIngles.getX() * calculoX / 100 + (botaoIngles.getWidth() + botaoIngles.getWidth() * calculoX / 100)
                && y >= botaoIngles.getY() + botaoIngles.getY() * calculoY / 100 && y <= botaoIngles.getY() + botaoIngles.getY() * calculoY / 100 + (botaoIngles.getHeight() + botaoIngles.getHeight() * calculoY / 100)) {
            //Dispensar da tela o menu idioma
            dispose2 = true;
            //Preparar a próxima layout
            a_ballTown.putInteger("layout", 3);
            a_ballTown.putBoolean("sndEntrando", true);
            a_ballTown.flush();
            //Colocar a variavel para false
            b_tituloDoJogo.putBoolean("primeiraVez", false);
            b_tituloDoJogo.flush();
            //Mudar o idioma pra ingles
            c_menuIdioma.putString("idioma", "US");
            c_menuIdioma.flush();
        }
        // Taps are never reported as handled, even when a button was hit.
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
