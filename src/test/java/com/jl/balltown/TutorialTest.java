package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import java.util.Arrays;
import org.junit.Test;

/**
 * P_Tutorial (layout 65) played through the real game with taps only. Frames k count the frames
 * rendered after the start tap (the harness gives each frame 1/60 s, so the five-second messages
 * and the three seconds at the flag last a fixed number of frames).
 */
public class TutorialTest {

    static {
        // Runs once when the class loads, before any game in it is made.
        GameHarness.windowSize(500, 300);
    }
    private static final int TUTORIAL = 65, MAIN_MENU = 3;
    /**
     * Tap point for the start and for jumps; it is away from the pause button at 940,530.
     */
    private static final float X = 500, Y = 300;
    private static final String SOUNDS = "f-fase1/a-parte1/c-sons/";
    /** Jump taps. 140 comes before the messages end (ignored, else the ball would clear the first
     *  capsule); 3988 is a third tap in the air (ignored, else the ball would hit wave 4's spike). */
    private static final int[] TAPS = {140, 1754, 1850, 1946, 1955, 2388, 2488, 2588, 3046, 3088, 3146, 3188,
            3246, 3288, 3346, 3388, 3446, 3496, 3976, 3981, 3988, 4091, 4096, 4206, 4211, 4320, 4325};
    /** With no jump the ball is destroyed on wave 1's first obstacle on this frame. */
    private static final int CRASH = 1757;

    private static boolean flag(GameHarness g, String key) {
        return g.getBool("A_BallTown", key);
    }

    /** Taps start, then plays frames 0..end-1 with the schedule; pauses by button before frame pauseAt. */
    private static void play(GameHarness g, int[] taps, int end, int pauseAt) {
        g.tap(X, Y);
        assertTrue(flag(g, "sndEntrando"));
        for (int k = 0; k < end; k++) {
            // The pause takes place before frame pauseAt's step and k does not advance while
            // paused. Nothing moves in those 30 frames, so the rest of the schedule still lines
            // up.
            if (k == pauseAt) {
                g.tap(940, 530);
                assertTrue(flag(g, "sndEntrando"));
                g.step(30);
                g.tap(X, Y); // a tap on the pause menu's background does not jump
                g.tap(622, 147); // Jogar
                assertTrue(flag(g, "sndEntrando"));
            }
            // binarySearch needs the schedule sorted ascending; a tap out of order would be
            // missed.
            if (Arrays.binarySearch(taps, k) >= 0) {
                g.tap(X, Y);
            }
            g.step(1);
        }
    }

    @Test
    public void tutorialIsFinishedByTapsAfterPauseResumeAndRestart() {
        GameHarness g = GameHarness.newGame();
        g.open(TUTORIAL);
        g.step(1);
        g.tap(X, Y);
        g.step(10);
        g.key(Input.Keys.BACK); // BACK while playing pauses
        assertTrue(flag(g, "sndEntrando"));
        g.step(2);
        // Still the tutorial: pausing does not leave the layout.
        assertEquals(TUTORIAL, g.layout());
        g.tap(379, 147); // Voltar on the pause menu
        assertEquals(MAIN_MENU, g.layout());
        assertTrue(flag(g, "sndSaindo"));
        g.step(2);

        g.open(TUTORIAL);
        g.step(1);
        g.tap(X, Y);
        g.step(20);
        g.tap(940, 530); // pause button
        assertTrue(flag(g, "sndEntrando"));
        g.step(2);
        g.tap(504, 147); // Reiniciar on the pause menu: back to the start screen
        assertTrue(flag(g, "sndEntrando"));
        g.step(2);

        // Pauses before frame 3100, between the taps on 3088 and 3146.
        play(g, TAPS, 4400, 3100);
        assertEquals(1, g.soundPlays(SOUNDS + "sndCapsulaMais.mp3"));
        assertEquals(1, g.soundPlays(SOUNDS + "sndCapsulaMenos.mp3"));
        assertEquals(1, g.soundPlays(SOUNDS + "sndCapsulaNormal.mp3"));
        assertEquals("every tap but the early one and the third in the air jumps",
                TAPS.length - 2, g.soundPlays(SOUNDS + "sndPulo.mp3"));
        assertEquals(TUTORIAL, g.layout());
        assertTrue("pole, flag and three seconds, then the main menu",
                g.stepUntil(() -> g.layout() == MAIN_MENU, 1000));
    }

    @Test
    public void crashShowsGameOverMenuWithRestartAndBack() {
        GameHarness g = GameHarness.newGame();
        g.open(TUTORIAL);
        g.step(1);
        // pauseAt -1 never equals k, so this run has no pause.
        play(g, new int[0], CRASH + 1, -1);
        g.step(1);
        assertEquals(1, g.soundPlays(SOUNDS + "sndDestruicao.mp3"));
        boolean restarted = false;
        // The game-over menu takes a while to appear, so Reiniciar is tapped every frame until the
        // entering sound shows it worked, for at most 100 frames.
        for (int i = 0; i < 100 && !restarted; i++) {
            g.step(1);
            g.tap(566, 147); // Reiniciar where the game-over menu puts it
            restarted = flag(g, "sndEntrando");
        }
        assertTrue(restarted);
        assertEquals(TUTORIAL, g.layout());
        g.step(2);

        play(g, new int[0], CRASH + 1, -1); // the start tap works again: a fresh tutorial
        g.step(1);
        // Sound plays are counted across the whole game, so 2 shows the fresh run crashed on the
        // same frame as the first.
        assertEquals(2, g.soundPlays(SOUNDS + "sndDestruicao.mp3"));
        for (int i = 0; i < 100 && g.layout() == TUTORIAL; i++) {
            g.step(1);
            g.tap(437, 147); // Voltar where the game-over menu puts it
        }
        assertEquals(MAIN_MENU, g.layout());
        assertTrue(flag(g, "sndSaindo"));
    }
}
