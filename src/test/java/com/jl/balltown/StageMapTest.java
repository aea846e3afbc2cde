package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;

import org.junit.Test;

/**
 * Stage map (E_MenuFase, layout 4). Island k sits at movedor + 57.5 + 500k; the stage hotspots are
 * 80x90 boxes relative to their island. Where the view and the marker are is seen through the
 * layout the play button (BR, at 751,20) writes: 3 + offset + the world's selecionadorFaseW.
 */
public class StageMapTest {

    private static final String A = "A_BallTown";
    private static final String ROLAGEM = "e-menuFase/c-sons/sndRolagem.mp3";
    private static final String BLOQUEADO = "e-menuFase/c-sons/sndBloqueado.mp3";
    private static final String REWARD = "e-menuFase/c-sons/sndConquisatasENiveis.mp3";
    private static final String MSC_GLOBAL = "d-menuPrincipal/c-sons/mscGlobal.mp3";

    /**
     * Fresh game with the given progress, left on the stage map for two frames before any input.
     */
    private static GameHarness map(int etapas) {
        GameHarness g = GameHarness.newGame();
        g.put("E_MenuFase", "etapas", etapas);
        g.open(4);
        g.step(2);
        return g;
    }

    /**
     * Taps the play button and returns the layout it opened: 3 + the stage's offset + the world's
     * selecionadorFaseW.
     */
    private static int play(GameHarness g) {
        g.tap(865, 60);
        return g.layout();
    }

    @Test
    public void draggingScrollsTheIslandsWithinTheirBounds() {
        // All stages reached: the view starts at -2000, clamped to -1500 (island 5 at x 557.5).
        GameHarness g = map(10);
        // Taps are in screen coordinates, so the stage under a point depends on the scroll; the
        // layout play returns shows which stage it was.
        g.tap(693, 300); // stage 9
        assertEquals(29, play(g));

        g = map(10);
        // Each drag is followed by a rendered frame before the next event.
        g.touchDown(500, 560);
        g.touchDragged(1000, 560); // 500 to the right: island 3 at x 57.5
        g.step(1);
        g.touchUp(1000, 560);
        g.tap(185, 250); // stage 5
        assertEquals(17, play(g));

        g = map(10);
        g.touchDown(0, 560);
        g.touchDragged(5000, 560); // far right: held at 0, island 1 at x 57.5
        g.step(1);
        g.touchUp(5000, 560);
        g.tap(185, 250); // stage 1
        assertEquals(5, play(g));

        g = map(10);
        g.touchDown(500, 560);
        g.touchDragged(1500, 560);
        g.step(1);
        // This drag ends 6000 left of the last one, far past the -1500 bound, so the left clamp is
        // reached from the right one in one gesture.
        g.touchDragged(-4500, 560); // far left: held at -1500
        g.step(1);
        g.touchUp(-4500, 560);
        g.tap(693, 300); // stage 9
        assertEquals(29, play(g));
    }

    @Test
    public void reachedStagesMoveTheMarkerLockedOnesDoNotAndPlayOpensTheLevel() {
        GameHarness g = GameHarness.newGame();
        g.put("E_MenuFase", "etapas", 4);
        // World 2's chosen ball, which shows up as the last term of the layout play writes.
        g.put("S_Personagens", "selecionadorFase2", 2);
        g.open(4);
        g.step(2); // view at -500: island 2 at x 57.5, island 3 at 557.5; marker on stage 4
        g.tap(187, 275); // stage 3, reached
        g.step(1);
        assertEquals(1, g.soundPlays(ROLAGEM));
        g.tap(685, 250); // stage 5, locked
        g.step(1);
        assertEquals(1, g.soundPlays(BLOQUEADO));
        // The locked stage plays only its own sound: the rolling count stays 1 and the map is
        // still open.
        assertEquals(1, g.soundPlays(ROLAGEM));
        assertEquals(4, g.layout());
        assertEquals(3 + 7 + 2, play(g)); // stage 3 with world 2's ball 2
        assertTrue(g.getBool(A, "sndEntrando"));
        assertEquals(2, g.getInt(A, "mscLigado"));
    }

    @Test
    public void backAndBackKeyReturnToTheMainMenu() {
        GameHarness g = map(1);
        g.tap(79, 60);
        assertEquals(3, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        // Two frames on the main menu, then its Jogar, so BACK is tried from the same map state as
        // the button was.
        g.step(2);
        g.tap(500, 297); // the menu's Jogar
        g.step(2);
        assertEquals(4, g.layout());
        g.key(Input.Keys.BACK);
        assertEquals(3, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(2);
        // Two more frames leave the main menu in place: BACK left the map.
        assertEquals(3, g.layout());
    }

    /**
     * Stage 1's best of 60 and galeria level 1 give a map with both reward popups up on first
     * open. Afterwards BNG1 and BCG1 are false, so they show once, while stage 2's flags stay
     * untouched.
     */
    private static GameHarness mapWithBothPopups() {
        GameHarness g = GameHarness.newGame();
        g.put("R_Galeria", "niveis", 1);
        g.put("D_MenuPrincipal", "ptsFase1", 60);
        g.open(3);
        g.step(2);
        // Main menu first, so the reward music can be seen taking over from the global music.
        assertTrue(g.music(MSC_GLOBAL).isPlaying());
        g.open(4);
        g.step(1);
        assertTrue(g.music(REWARD).isPlaying());
        assertFalse(g.music(MSC_GLOBAL).isPlaying());
        assertFalse(g.prefs("E_MenuFase").getBoolean("BNG1", true));
        assertFalse(g.prefs("E_MenuFase").getBoolean("BCG1", true));
        assertTrue(g.prefs("E_MenuFase").getBoolean("BNG2", true));
        assertTrue(g.prefs("E_MenuFase").getBoolean("BCG2", true));
        return g;
    }

    @Test
    public void rewardPopupsShowOnceAndCloseLevelThenAchievement() {
        GameHarness g = mapWithBothPopups();
        g.tap(79, 60); // back and play wait behind the popups
        g.tap(865, 60);
        assertEquals(4, g.layout());
        g.tap(943, 536); // level popup -> achievement popup
        assertTrue(g.getBool(A, "sndSaindo"));
        // mscLigado stays 0 while the achievement popup is still up.
        assertEquals(0, g.getInt(A, "mscLigado"));
        g.step(1);
        g.tap(943, 536); // achievement popup shut: the music starts again
        assertTrue(g.getBool(A, "sndSaindo"));
        assertEquals(1, g.getInt(A, "mscLigado"));
        g.step(1);
        assertTrue(g.music(MSC_GLOBAL).isPlaying());
        g.tap(79, 60);
        assertEquals(3, g.layout());
        g.step(2);
        g.tap(500, 297);
        g.step(2);
        g.tap(79, 60); // no popup the second time
        assertEquals(3, g.layout());

        // The same popups closed by BACK: each press closes one, and only the third leaves the
        // map.
        g = mapWithBothPopups();
        g.key(Input.Keys.BACK);
        assertEquals(4, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        assertEquals(0, g.getInt(A, "mscLigado"));
        g.step(1);
        g.key(Input.Keys.BACK);
        assertEquals(4, g.layout());
        assertEquals(1, g.getInt(A, "mscLigado"));
        g.step(1);
        g.key(Input.Keys.BACK);
        assertEquals(3, g.layout());
    }
}
