package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.Test;

/**
 * World 2 (layouts 11-16: stage 1 with balls 1-3, stage 2 with balls 1-3), played through A_BallTown by
 * taps alone. The tap schedules were found once by a bot that read the obstacles; movement is per frame,
 * so they replay exactly. Frames are counted from the start tap.
 */
public class World2Test {

    static {
        GameHarness.windowSize(500, 300);
    }

    private static final String D = "D_MenuPrincipal";
    private static final String E = "E_MenuFase";
    private static final String SONS = "g-fase2/a-parte1/c-sons/";
    private static final String MSC = SONS + "mscFase2.mp3";
    private static final String LOOP_BALL1 = SONS + "sndBolaAbobora.mp3";
    private static final String CRASH_BALL1 = SONS + "sndDestruicao.mp3";
    private static final String ENTRANDO = "c-menuIdioma/c-sons/sndEntrando.mp3";
    private static final String SAINDO = "d-menuPrincipal/c-sons/sndSaindo.mp3";
    private static final float X = 500;
    private static final float Y = 300;

    /** Stage 1 (layouts 11-13, the same script for the three balls): 46 diamonds. */
    private static final int[] STAGE1 = {
            37, 61, 123, 133, 193, 200, 232, 237, 302, 408, 412, 472, 509, 570, 571, 675, 676, 736, 772, 833,
            885, 890, 946, 997, 1049, 1091, 1149, 1200, 1252, 1304, 1355, 1407, 1412, 1533, 1541, 1599, 1639,
            1696, 1745, 1763, 1824, 1876, 1888, 1955, 2007, 2059, 2111, 2124, 2184, 2197, 2257, 2258, 2310,
            2316, 2372, 2412, 2479, 2526, 2611, 2688, 2734, 2821, 2865, 2917, 2967, 3044, 3098, 3162, 3229,
            3293, 3327, 3425, 3490, 3551, 3612, 3665, 3673, 3724, 3740, 3806, 3848, 3955, 3963, 4035, 4080,
            4163, 4207, 4257, 4309, 4310, 4362, 4417, 4418, 4471, 4534, 4552
    };
    /** Stage 2 (layouts 14-16): 50 diamonds. */
    private static final int[] STAGE2 = {
            8, 16, 74, 116, 175, 227, 279, 292, 354, 398, 455, 506, 558, 604, 665, 676, 736, 743, 800, 839,
            898, 950, 1065, 1115, 1158, 1226, 1286, 1407, 1457, 1499, 1502, 1570, 1621, 1674, 1726, 1793, 1845,
            1867, 1929, 1932, 1986, 2038, 2048, 2111, 2146, 2208, 2260, 2283, 2345, 2396, 2414, 2466, 2540,
            2589, 2646, 2698, 2719, 2772, 2819, 2884, 2939, 2991, 3047, 3130, 3196, 3229, 3291, 3321, 3384,
            3415, 3483, 3591, 3598, 3676, 3695, 3757, 3817, 3875, 3931, 3974, 4042, 4097, 4125, 4187, 4228,
            4270, 4317, 4383, 4463, 4556, 4617, 4622, 4672, 4736, 4789, 4799, 4834, 4877, 4945, 4984, 5042,
            5052, 5113, 5166, 5221, 5273, 5327, 5380, 5442, 5460
    };

    /**
     * Frame of the start tap; schedules and expected frame counts are taken from it.
     */
    private int start;

    /** Opens the screen, loads it on one frame and gives the start tap. */
    private GameHarness begin(int layout, int etapas, String ptsKey, int pts) {
        GameHarness g = GameHarness.newGame();
        g.put(E, "etapas", etapas);
        // A negative pts leaves the key unset, so the level starts with no stored best.
        if (pts >= 0) {
            g.put(D, ptsKey, pts);
        }
        g.open(layout);
        g.step(1);
        g.tap(X, Y);
        start = g.frame;
        return g;
    }

    private void win(int layout, int[] taps, int etapas, int etapasAfter, String key, int pts, int ptsAfter) {
        GameHarness g = begin(layout, etapas, key, pts);
        // Taps on schedule and fails if the stage map is not reached within 20000 frames.
        assertTrue("reaches the stage map", g.play(taps, X, Y, () -> g.layout() == 4, 20000));
        assertEquals(ptsAfter, g.getInt(D, key));
        assertEquals(etapasAfter, g.getInt(E, "etapas"));
        // A win writes only its own stage's key; the other of ptsFase3 and ptsFase4 stays absent.
        assertFalse(g.prefs(D).contains(key.equals("ptsFase3") ? "ptsFase4" : "ptsFase3"));
    }

    @Test
    public void stage1Ball1WinsAndMovesEtapasFrom3To4() {
        // World 2's stage 1 is stage 3 overall, so etapas 3 becomes 4 while 5 and 2 stay.
        win(11, STAGE1, 3, 4, "ptsFase3", -1, 46);
    }

    @Test
    public void stage1Ball2WinKeepsAHigherBestAndALaterEtapas() {
        win(12, STAGE1, 5, 5, "ptsFase3", 99, 99);
    }

    @Test
    public void stage1Ball3WinRaisesALowerBestButLeavesAnEarlierEtapas() {
        win(13, STAGE1, 2, 2, "ptsFase3", 45, 46);
    }

    @Test
    public void stage2Ball1WinsAndMovesEtapasFrom4To5() {
        win(14, STAGE2, 4, 5, "ptsFase4", -1, 50);
    }

    @Test
    public void stage2Ball2WinKeepsAHigherBestAndLeavesEtapas3() {
        win(15, STAGE2, 3, 3, "ptsFase4", 60, 60);
    }

    @Test
    public void stage2Ball3WinRaisesALowerBestButLeavesALaterEtapas() {
        win(16, STAGE2, 5, 5, "ptsFase4", 49, 50);
    }

    /** First world x (from 150) on the row at world y 200 that has the colour of the ground at x 990. */
    private static int groundStep(GameHarness g) throws IOException {
        File f = File.createTempFile("world2", ".png");
        g.screenshot(f.getPath());
        BufferedImage img = ImageIO.read(f);
        f.delete();
        // Screenshot width over the 1000-wide world: a 500-pixel image gives 0.5, so world x 990
        // reads pixel 495.
        double scale = img.getWidth() / 1000.0;
        // Image rows run top down while world y runs up, hence the flip.
        int row = img.getHeight() - 1 - (int) (200 * scale);
        int ground = img.getRGB((int) (990 * scale), row);
        for (int x = (int) (150 * scale); x < (int) (990 * scale); x++) {
            if (img.getRGB(x, row) == ground) {
                // Back to world units, so scroll distances compare at any window size.
                return (int) Math.round(x / scale);
            }
        }
        // -1 when no pixel on the row matches the ground colour.
        return -1;
    }

    @Test
    public void crashAtTheStepWallFreezesTheWorldThenGameOverRestartAndBack() throws IOException {
        GameHarness g = begin(11, 3, "ptsFase3", -1);
        // The first 37 taps (15 diamonds), then none: the small ball rolls into the wall at the step
        // up to the raised ground.
        g.play(from(STAGE1, 0, 37, 0), X, Y, () -> g.frame - start >= 1700, 100);
        int before = groundStep(g);
        // The crash must come within 30 frames of frame 1700.
        assertTrue(g.stepUntil(() -> g.soundPlays(CRASH_BALL1) == 1, 30));
        assertEquals(1717, g.frame - start);
        int crashed = g.frame;
        assertFalse(g.music(MSC).isPlaying());
        assertFalse(g.music(LOOP_BALL1).isPlaying());
        int after = groundStep(g);
        g.step(10);
        assertEquals(after, groundStep(g));
        // 17 frames at 8 each: the ground step moved 136 to the left.
        assertEquals(before - 17 * 8, after); // 8 a frame up to the frame that shows the crash, then none
        // Game over on the 30th frame of the crash (0.5 s) keeps the count; then restart from the beginning.
        assertTrue(g.stepUntil(() -> g.getInt(D, "ptsFase3") == 15, 100));
        // The count is stored 29 frames after the crash frame.
        assertEquals(29, g.frame - crashed);
        int entrando = g.soundPlays(ENTRANDO);
        g.tap(566, 147);
        g.step(1);
        assertEquals(entrando + 1, g.soundPlays(ENTRANDO));
        // Restart puts the level back on its start screen; the music waits for the start tap.
        assertFalse(g.music(MSC).isPlaying());
        g.tap(X, Y);
        start = g.frame;
        assertTrue(g.music(MSC).isPlaying());
        assertTrue(g.stepUntil(() -> g.soundPlays(CRASH_BALL1) == 2, 200));
        assertEquals(92, g.frame - start); // the first block, as on a fresh start
        // Waits out the game-over delay before Voltar.
        g.step(29);
        g.tap(437, 147);
        g.step(1);
        assertEquals(3, g.layout());
        assertEquals(1, g.soundPlays(SAINDO));
        assertEquals(15, g.getInt(D, "ptsFase3"));
        assertEquals(3, g.getInt(E, "etapas"));
    }

    /**
     * Taps first..last-1 of a schedule, moved back by shift so they count from a later start.
     * from(STAGE1, 9, 20, 380) turns 408 into 28.
     */
    private static int[] from(int[] taps, int first, int last, int shift) {
        int[] out = Arrays.copyOfRange(taps, first, last);
        for (int i = 0; i < out.length; i++) {
            out[i] -= shift;
        }
        return out;
    }

    @Test
    public void pauseFreezesThePlayResumeGoesOnAndBackPausesThenLeaves() {
        GameHarness g = begin(11, 3, "ptsFase3", -1);
        assertTrue(g.music(MSC).isPlaying());
        assertTrue(g.music(LOOP_BALL1).isPlaying());
        g.play(from(STAGE1, 0, 9, 0), X, Y, () -> g.frame - start == 380, 400); // 1 diamond so far
        int entrando = g.soundPlays(ENTRANDO);
        g.tap(940, 530);
        g.step(30);
        assertEquals(1, g.getInt(D, "ptsFase3"));
        assertEquals(entrando + 1, g.soundPlays(ENTRANDO));
        assertFalse(g.music(MSC).isPlaying());
        assertFalse(g.music(LOOP_BALL1).isPlaying());
        g.tap(622, 147);
        assertTrue(g.music(MSC).isPlaying());
        assertTrue(g.music(LOOP_BALL1).isPlaying());
        // Nothing moved while paused: the rest of the schedule still fits, 30 frames later.
        start += 30;
        // Frame 860 from the start moved on by the 30 paused frames.
        g.play(from(STAGE1, 9, 20, 380), X, Y, () -> g.frame - start == 860, 100); // 8 diamonds
        assertEquals(0, g.soundPlays(CRASH_BALL1));
        g.key(Input.Keys.BACK);
        g.step(1);
        assertEquals(8, g.getInt(D, "ptsFase3"));
        assertFalse(g.music(MSC).isPlaying());
        // Three entering sounds: the pause button, Jogar and the BACK that paused.
        assertEquals(entrando + 3, g.soundPlays(ENTRANDO));
        assertEquals(11, g.layout());
        // A second BACK, this time on the pause menu, leaves for the main menu.
        g.key(Input.Keys.BACK);
        g.step(1);
        assertEquals(3, g.layout());
        assertEquals(1, g.soundPlays(SAINDO));
        assertEquals(3, g.getInt(E, "etapas"));
    }
}
