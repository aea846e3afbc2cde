package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import java.util.Arrays;
import org.junit.Test;

/**
 * World 3 (layouts 17-19: stage 1 with balls 1-3, 20-22: stage 2 with balls 1-3), played through
 * A_BallTown by taps alone. The tap schedules were found once by a bot that read the obstacles (the
 * three balls of a stage share one schedule); movement is per frame, so they replay exactly. Frames
 * are counted from the start tap. Each schedule lands on platforms to get past the level.
 */
public class World3Test {

    static {
        // Runs when the class loads, before any test opens a screen.
        GameHarness.windowSize(500, 300);
    }

    private static final String A = "A_BallTown";
    private static final String D = "D_MenuPrincipal";
    private static final String E = "E_MenuFase";
    private static final String H = "H_Mundo3";
    private static final float X = 500;
    private static final float Y = 300;

    /** Stage 1 (layouts 17-19): 26 diamonds. */
    private static final int[] STAGE1 = {
            116, 137, 196, 241, 307, 375, 396, 454, 501, 566, 623, 628, 695, 774, 779, 853, 858, 945, 950, 1018,
            1030, 1096, 1101, 1176, 1181, 1261, 1268, 1322, 1380, 1472, 1477, 1543, 1548, 1614, 1619, 1715, 1726,
            1777, 1834, 1927, 1932, 1998, 2003, 2069, 2074, 2199, 2208, 2293, 2358, 2445, 2462, 2553, 2618, 2705,
            2722, 2805, 2822, 2905, 2922, 2996, 3191, 3198, 3273, 3280, 3454, 3459, 3511, 3514, 3553, 3564, 3643,
            3665, 3773, 3778, 3830, 3833, 3873, 3882, 3963, 3985, 4106, 4113, 4253, 4260, 4332, 4339, 4345, 4348,
            4417, 4424, 4564, 4571, 4643, 4650, 4656, 4659, 4747, 4752, 4795, 4845, 4934, 5007, 5012, 5055, 5107,
            5110, 5195, 5277, 5286, 5370, 5412, 5470, 5512, 5570, 5624, 5645, 5750, 5792, 5850, 5892, 5950
    };
    /** Stage 2 (layouts 20-22): 21 diamonds. */
    private static final int[] STAGE2 = {
            83, 88, 250, 255, 409, 466, 471, 633, 638, 793, 848, 855, 925, 932, 1021, 1026, 1158, 1212, 1219, 1290,
            1297, 1386, 1391, 1522, 1636, 1643, 1713, 1720, 1872, 1879, 1950, 1957, 2026, 2057, 2104, 2112, 2186,
            2193, 2267, 2274, 2430, 2437, 2511, 2518, 2674, 2681, 2774, 2819, 2829, 3199, 3208, 3258, 3268, 3327,
            3334, 3482, 3542, 3589, 3654, 3664, 3723, 3730, 3878, 3938, 3984, 4087, 4146, 4206, 4280, 4301, 4386,
            4407, 4553, 4560, 4629, 4653, 4738, 4759, 4905, 4912, 4991, 5007, 5068, 5079, 5170, 5230, 5290, 5306,
            5367, 5378, 5468, 5528, 5638, 5647, 5656, 5661, 5732, 5754, 5876, 5885, 5894, 5899, 5970, 5992, 6134,
            6139, 6199, 6244, 6415, 6420, 6480, 6525
    };

    private int start;

    /** Opens the screen, loads it on one frame and gives the start tap. */
    private GameHarness begin(int layout, int etapas, String ptsKey, int pts) {
        GameHarness g = GameHarness.newGame();
        g.put(E, "etapas", etapas);
        // A negative pts leaves the best unset, so the win stores a first score.
        if (pts >= 0) {
            g.put(D, ptsKey, pts);
        }
        g.open(layout);
        g.step(1);
        g.tap(X, Y);
        // Taken after the start tap, so every schedule and frame check is an offset from it.
        start = g.frame;
        return g;
    }

    /**
     * The wins below pin the rules: etapas moves on only from this stage's own value (5 for stage
     * 1, 6 for stage 2), and the best becomes the larger of pts and the diamonds. A pts below zero
     * leaves the best unset.
     */
    private void win(int layout, int[] taps, int etapas, int etapasAfter, String key, int pts, int ptsAfter) {
        GameHarness g = begin(layout, etapas, key, pts);
        // The flag is up about 6200 (stage 2: 6860) frames after the start tap; 3 s later the stage map.
        assertTrue("reaches the stage map", g.play(taps, X, Y, () -> g.layout() == 4, 1000));
        assertEquals(ptsAfter, g.getInt(D, key));
        assertEquals(etapasAfter, g.getInt(E, "etapas"));
        // A win writes only its own stage's best, so the other stage's key stays absent.
        assertFalse(g.prefs(D).contains(key.equals("ptsFase5") ? "ptsFase6" : "ptsFase5"));
        // A win adds no death to the world 3 count.
        assertFalse(g.prefs(H).contains("mundo3"));
    }

    @Test
    public void stage1Ball1WinsAndMovesEtapasFrom5To6() {
        win(17, STAGE1, 5, 6, "ptsFase5", -1, 26);
    }

    @Test
    public void stage1Ball2WinKeepsAHigherBestAndALaterEtapas() {
        win(18, STAGE1, 7, 7, "ptsFase5", 99, 99);
    }

    @Test
    public void stage1Ball3WinRaisesALowerBestButLeavesAnEarlierEtapas() {
        win(19, STAGE1, 4, 4, "ptsFase5", 25, 26);
    }

    @Test
    public void stage2Ball1WinsAndMovesEtapasFrom6To7() {
        win(20, STAGE2, 6, 7, "ptsFase6", -1, 21);
    }

    @Test
    public void stage2Ball2WinKeepsAHigherBestAndLeavesEtapas5() {
        win(21, STAGE2, 5, 5, "ptsFase6", 30, 30);
    }

    @Test
    public void stage2Ball3WinRaisesALowerBestButLeavesALaterEtapas() {
        win(22, STAGE2, 8, 8, "ptsFase6", 20, 21);
    }

    @Test
    public void crashCountsADeathThenGameOverRestartAndBack() {
        GameHarness g = begin(20, 6, "ptsFase6", -1);
        // The first 23 taps (6 diamonds), then none: the ball hits the next obstacle on frame 1527,
        // and game over follows 0.5 s later.
        g.play(Arrays.copyOf(STAGE2, 23), X, Y, () -> g.frame - start == 1527, 1527);
        assertFalse(g.prefs(H).contains("mundo3"));
        // The death is counted once game over comes, not on the crash frame.
        assertTrue(g.stepUntil(() -> g.prefs(H).contains("mundo3"), 40));
        assertEquals(1, g.getInt(H, "mundo3"));
        // The six diamonds of the lost run are kept as the best.
        assertEquals(6, g.getInt(D, "ptsFase6"));
        // Reiniciar loads the level again at its start screen; with no taps the ball crashes on frame 91.
        g.tap(566, 147);
        g.step(2);
        g.tap(X, Y);
        assertTrue(g.stepUntil(() -> g.getInt(H, "mundo3") == 2, 200));
        // The restarted run crashes with no diamonds, so the best stays 6.
        assertEquals("a lower count keeps the best", 6, g.getInt(D, "ptsFase6"));
        // Voltar leaves for the main menu.
        g.tap(437, 147);
        g.step(1);
        assertEquals(3, g.layout());
        // Losing and leaving do not move etapas.
        assertEquals(6, g.getInt(E, "etapas"));
        assertEquals(2, g.getInt(H, "mundo3"));
    }

    @Test
    public void pauseFreezesAndSavesTheCountResumeGoesOnAndBackLeaves() {
        GameHarness g = begin(17, 5, "ptsFase5", -1);
        // 13 taps, then pause at frame 701 with 5 diamonds.
        g.play(Arrays.copyOf(STAGE1, 13), X, Y, () -> g.frame - start == 701, 1000);
        g.tap(945, 535);
        // Pausing writes the running count, 5 here, to the best.
        assertEquals(5, g.getInt(D, "ptsFase5"));
        // Unpaused, the ball would crash 80 frames on, and game over would follow 0.5 s later.
        g.step(300);
        assertEquals(17, g.layout());
        // 300 frames is well past the crash 80 frames on and the 0.5 s after it, so no death means
        // the ball did not move.
        assertFalse("paused, the ball does not crash", g.prefs(H).contains("mundo3"));
        // Jogar resumes where it stopped: the rest of the schedule up to frame 1901 (7 diamonds) holds.
        g.tap(622, 147);
        // Taps 13 to 38 of the schedule, moved back by the 701 frames already played so they count
        // from the Jogar tap: 774 becomes 73 and 1834 becomes 1133. Running 1200 frames reaches
        // schedule frame 1901, short of the next tap at 1927.
        int[] rest = Arrays.stream(STAGE1, 13, 39).map(t -> t - 701).toArray();
        int resumed = g.frame;
        g.play(rest, X, Y, () -> g.frame - resumed == 1200, 2000);
        assertFalse(g.prefs(H).contains("mundo3"));
        // BACK while playing pauses (and saves the count), BACK while paused leaves.
        g.key(Input.Keys.BACK);
        assertEquals(7, g.getInt(D, "ptsFase5"));
        g.step(5);
        assertEquals(17, g.layout());
        g.key(Input.Keys.BACK);
        g.step(1);
        assertEquals(3, g.layout());
        assertFalse(g.prefs(H).contains("mundo3"));
        assertEquals(5, g.getInt(E, "etapas"));
    }
}
