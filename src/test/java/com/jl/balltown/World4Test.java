package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import java.util.Arrays;
import org.junit.Test;

/**
 * World 4 (layouts 23-25: stage 1 with balls 1-3, 26-28: stage 2), played through A_BallTown by taps
 * alone. A gate closes the way until the ball lands on the pressure switch with the same index: the
 * switch sinks, plays sndPotaoAbrindo and raises that gate. The tap schedules were found once by a bot
 * that read the obstacles; movement is per frame, so they replay exactly. Frames are counted from the
 * start tap.
 */
public class World4Test {

    static {
        // Runs when the class loads, before any test opens a screen.
        GameHarness.windowSize(500, 300);
    }

    private static final String D = "D_MenuPrincipal";
    private static final String E = "E_MenuFase";
    private static final String M = "I_Mundo4";
    private static final String SONS = "i-fase4/a-parte1/c-sons/";
    private static final String MSC = SONS + "mscFase4.mp3";
    private static final String POTAO = SONS + "sndPotaoAbrindo.mp3";
    private static final String LOOP_BALL1 = SONS + "sndBolaPedra.mp3";
    private static final String CRASH_BALL1 = SONS + "sndBolaPedraDestruindo.mp3";
    private static final String ENTRANDO = "c-menuIdioma/c-sons/sndEntrando.mp3";
    private static final String SAINDO = "d-menuPrincipal/c-sons/sndSaindo.mp3";
    private static final float X = 500;
    private static final float Y = 300;

    /** Stage 1 (layouts 23 and 24: one script, and balls 1 and 2 share their physics): 48 diamonds. */
    private static final int[] STAGE1 = {
            4, 43, 105, 126, 210, 221, 261, 345, 421, 452, 505, 521, 584, 588, 669, 721, 791, 820, 921, 968,
            992, 1077, 1138, 1165, 1269, 1321, 1375, 1381, 1425, 1449, 1583, 1633, 1686, 1742, 1747, 1805,
            1866, 1918, 1927, 2016, 2073, 2081, 2145, 2173, 2235, 2285, 2323, 2383, 2394, 2466, 2470, 2549,
            2602, 2658, 2717, 2741, 2805, 2829, 2894, 2897, 2951, 2966, 3032, 3084, 3147, 3174, 3275, 3328,
            3379, 3429, 3475, 3546, 3598, 3618, 3681, 3708, 3762, 3779, 3852, 3942, 4024, 4038, 4098, 4150,
            4195, 4270, 4295, 4355, 4377, 4437, 4489, 4541, 4564, 4627, 4691, 4712, 4775, 4783, 4861, 4908,
            4960, 5039, 5111, 5138, 5199, 5266, 5318, 5367, 5491, 5504, 5567, 5584, 5666, 5694, 5754, 5825,
            5854, 5918, 5973, 5985, 6089, 6159, 6186, 6261, 6279, 6341, 6368, 6438, 6440, 6525, 6534, 6641,
            6668, 6738, 6826, 6839, 6959, 6977, 7038, 7099, 7125, 7187, 7241, 7251, 7327, 7344, 7408, 7462,
            7490, 7554, 7586, 7648, 7701, 7754, 7775
    };

    /** Stage 1 with ball 3 (layout 25), whose rest heights and collider insets differ: 48 diamonds. */
    private static final int[] STAGE1_BALL3 = {
            2, 3, 55, 108, 130, 198, 228, 280, 347, 418, 453, 504, 561, 610, 672, 747, 801, 827, 923, 997,
            1055, 1066, 1113, 1153, 1220, 1272, 1346, 1402, 1411, 1460, 1526, 1591, 1595, 1680, 1738, 1747,
            1806, 1913, 1923, 2016, 2074, 2081, 2151, 2190, 2283, 2337, 2352, 2413, 2469, 2471, 2545, 2601,
            2607, 2677, 2689, 2749, 2781, 2843, 2900, 2910, 2981, 3033, 3077, 3149, 3173, 3289, 3335, 3387,
            3391, 3436, 3478, 3541, 3562, 3636, 3689, 3718, 3770, 3783, 3852, 3854, 3934, 4031, 4086, 4152,
            4201, 4330, 4395, 4407, 4474, 4526, 4549, 4610, 4642, 4707, 4715, 4782, 4865, 4914, 4957, 5055,
            5121, 5144, 5207, 5251, 5314, 5367, 5437, 5457, 5536, 5570, 5631, 5679, 5683, 5753, 5814, 5874,
            5883, 5941, 5990, 6006, 6070, 6153, 6181, 6250, 6272, 6338, 6362, 6440, 6441, 6527, 6539, 6659,
            6674, 6735, 6738, 6826, 6833, 6948, 7007, 7059, 7112, 7140, 7206, 7300, 7353, 7405, 7422, 7483,
            7501, 7568, 7636, 7725, 7753
    };

    /** Stage 2 (layouts 26 and 27): 50 diamonds. */
    private static final int[] STAGE2 = {
            44, 86, 154, 184, 263, 288, 368, 420, 473, 501, 567, 578, 673, 697, 760, 818, 850, 925, 937, 996,
            1023, 1091, 1144, 1179, 1259, 1292, 1362, 1366, 1426, 1469, 1538, 1599, 1651, 1679, 1745, 1818,
            1820, 1833, 1884, 1889, 1941, 1943, 2092, 2109, 2172, 2227, 2269, 2318, 2363, 2482, 2504, 2566,
            2592, 2674, 2686, 2744, 2762, 2830, 2857, 2909, 3004, 3027, 3095, 3119, 3172, 3204, 3272, 3296,
            3347, 3410, 3427, 3515, 3536, 3614, 3616, 3664, 3670, 3725, 3736, 3805, 3884, 3943, 3973, 4008,
            4053, 4112, 4148, 4219, 4272, 4330, 4383, 4424, 4483, 4544, 4553, 4611, 4612, 4666, 4680, 4756,
            4757, 4837, 4924, 5005, 5010, 5066, 5078, 5138, 5159, 5219, 5272, 5273, 5356, 5358, 5437, 5445,
            5503, 5567, 5604, 5704, 5757, 5811, 5815, 5871, 5879, 5935, 5996, 6016, 6107, 6146, 6203, 6258,
            6291, 6347, 6398, 6406, 6454, 6520, 6540, 6599, 6663, 6676, 6762, 6804, 6884, 6905, 6965, 7044,
            7061, 7108, 7150, 7219, 7242, 7304, 7357, 7404, 7423, 7507, 7550, 7615, 7643, 7708, 7755, 7776,
            7858, 7903
    };

    /** Stage 2 with ball 3 (layout 28): 50 diamonds. */
    private static final int[] STAGE2_BALL3 = {
            44, 86, 200, 222, 285, 338, 394, 458, 511, 542, 642, 662, 729, 787, 916, 936, 999, 1051, 1115,
            1170, 1186, 1259, 1327, 1385, 1442, 1460, 1516, 1594, 1649, 1682, 1747, 1801, 1835, 1900, 1902,
            1949, 2042, 2094, 2123, 2193, 2253, 2273, 2326, 2383, 2451, 2509, 2568, 2594, 2666, 2677, 2703,
            2749, 2820, 2882, 2947, 2999, 3030, 3102, 3114, 3153, 3198, 3277, 3288, 3332, 3399, 3431, 3510,
            3530, 3593, 3658, 3680, 3727, 3802, 3854, 3878, 3945, 3972, 4018, 4029, 4100, 4183, 4236, 4253,
            4319, 4393, 4475, 4528, 4611, 4665, 4679, 4741, 4795, 4826, 4913, 4966, 5020, 5035, 5095, 5150,
            5160, 5232, 5252, 5312, 5342, 5404, 5439, 5500, 5552, 5573, 5648, 5708, 5761, 5781, 5856, 5867,
            5900, 5968, 6008, 6064, 6121, 6174, 6250, 6283, 6296, 6368, 6427, 6492, 6531, 6582, 6609, 6682,
            6753, 6792, 6881, 6901, 6964, 6965, 7043, 7062, 7113, 7188, 7221, 7287, 7312, 7366, 7427, 7483,
            7542, 7557, 7629, 7652, 7711, 7761, 7825, 7853
    };

    private int start;

    /** Opens the screen, loads it on one frame and gives the start tap. */
    private GameHarness begin(int layout, int etapas, String ptsKey, int pts) {
        GameHarness g = GameHarness.newGame();
        g.put(E, "etapas", etapas);
        // A negative pts leaves the best unset.
        if (pts >= 0) {
            g.put(D, ptsKey, pts);
        }
        g.open(layout);
        g.step(1);
        g.tap(X, Y);
        // Taken after the start tap; every schedule and frame check is an offset from it.
        start = g.frame;
        return g;
    }

    /**
     * switches is the number of gates in the level: 24 for stage 1, 30 for stage 2. The wins below
     * pin the rest: etapas moves on only from this stage's own value (7, then 8), and the best
     * becomes the larger of pts and the diamonds. A pts below zero leaves the best unset.
     */
    private void win(int layout, int[] taps, int switches, int etapas, int etapasAfter, String key, int pts,
            int ptsAfter) {
        GameHarness g = begin(layout, etapas, key, pts);
        assertTrue("reaches the stage map", g.play(taps, X, Y, () -> g.layout() == 4, 20000));
        // Every gate of the level had to rise, so each of its switches went down at least once.
        assertTrue(g.soundPlays(POTAO) >= switches);
        assertEquals(ptsAfter, g.getInt(D, key));
        assertEquals(etapasAfter, g.getInt(E, "etapas"));
        // A win writes only its own stage's best; the other stage's key stays absent.
        assertFalse(g.prefs(D).contains(key.equals("ptsFase7") ? "ptsFase8" : "ptsFase7"));
        assertFalse(g.prefs(M).contains("mundo4"));
    }

    @Test
    public void stage1Ball1WinsAndMovesEtapasFrom7To8() {
        win(23, STAGE1, 24, 7, 8, "ptsFase7", -1, 48);
    }

    @Test
    public void stage1Ball2WinKeepsAHigherBestAndALaterEtapas() {
        win(24, STAGE1, 24, 9, 9, "ptsFase7", 99, 99);
    }

    @Test
    public void stage1Ball3WinRaisesALowerBestButLeavesAnEarlierEtapas() {
        win(25, STAGE1_BALL3, 24, 6, 6, "ptsFase7", 47, 48);
    }

    @Test
    public void stage2Ball1WinsAndMovesEtapasFrom8To9() {
        win(26, STAGE2, 30, 8, 9, "ptsFase8", -1, 50);
    }

    @Test
    public void stage2Ball2WinKeepsAHigherBestAndAnEarlierEtapas() {
        win(27, STAGE2, 30, 7, 7, "ptsFase8", 60, 60);
    }

    @Test
    public void stage2Ball3WinRaisesALowerBestButLeavesALaterEtapas() {
        win(28, STAGE2_BALL3, 30, 10, 10, "ptsFase8", 49, 50);
    }

    @Test
    public void missedSwitchLeavesItsGateShutCrashCountsThenGameOverRestartAndBack() {
        GameHarness g = begin(23, 7, "ptsFase7", -1);
        // 30 taps: the last lands the ball on switch 0, so gate 0 rises; then no taps, and gate 1,
        // whose switch was never pressed, stops the ball.
        g.play(Arrays.copyOf(STAGE1, 30), X, Y, () -> g.soundPlays(CRASH_BALL1) == 1, 400);
        // The shut gate stops the ball on exactly frame 1700 of the replay.
        assertEquals(1700, g.frame - start);
        assertEquals(1, g.soundPlays(POTAO));
        // The crash stops both the level music and the ball's loop.
        assertFalse(g.music(MSC).isPlaying());
        assertFalse(g.music(LOOP_BALL1).isPlaying());
        // Game over after 0.5 s: one death for world 4, and the diamonds so far are kept.
        assertTrue(g.stepUntil(() -> g.getInt(M, "mundo4") == 1, 5000));
        // The twelve diamonds of the lost run stay as the best.
        assertEquals(12, g.getInt(D, "ptsFase7"));
        // Read before the restart, so the check below counts only the restart's sound.
        int entrando = g.soundPlays(ENTRANDO);
        g.tap(566, 147); // restart
        g.step(1);
        assertEquals(entrando + 1, g.soundPlays(ENTRANDO));
        g.tap(X, Y);
        // A new run: its frames count from this tap, and the schedule replays from its start.
        start = g.frame;
        assertTrue(g.music(MSC).isPlaying());
        // 29 taps: switch 0 is missed and gate 0 stays shut.
        g.play(Arrays.copyOf(STAGE1, 29), X, Y, () -> g.soundPlays(CRASH_BALL1) == 2, 400);
        // Without switch 0, gate 0 stops the ball earlier, at frame 1565.
        assertEquals(1565, g.frame - start);
        // The sound count covers both runs, so it stays at the one press from the first run.
        assertEquals(1, g.soundPlays(POTAO));
        assertTrue(g.stepUntil(() -> g.getInt(M, "mundo4") == 2, 5000));
        assertEquals(12, g.getInt(D, "ptsFase7"));
        g.tap(437, 147); // back
        g.step(1);
        assertEquals(3, g.layout());
        assertEquals(1, g.soundPlays(SAINDO));
        // Losing and leaving leave etapas as it was.
        assertEquals(7, g.getInt(E, "etapas"));
    }

    @Test
    public void backLeavesTheStartScreenPauseFreezesResumeGoesOnAndBackPausesThenLeaves() {
        // Built here rather than with begin, because the first check needs BACK before any start
        // tap.
        GameHarness g = GameHarness.newGame();
        g.put(E, "etapas", 8);
        g.open(26);
        g.step(1);
        // BACK on the start screen leaves for the main menu (layout 3).
        g.key(Input.Keys.BACK);
        g.step(1);
        assertEquals(3, g.layout());
        assertEquals(1, g.soundPlays(SAINDO));
        g.open(26);
        g.step(1);
        g.tap(X, Y);
        start = g.frame;
        // The first 20 taps take the ball to frame 1000 with 18 diamonds; the pause button saves them.
        g.play(Arrays.copyOf(STAGE2, 20), X, Y, () -> g.frame - start == 1000, 100);
        g.tap(945, 535);
        // Pausing writes the running count to the best.
        assertEquals(18, g.getInt(D, "ptsFase8"));
        assertFalse(g.music(MSC).isPlaying());
        // 120 frames paused, with the music kept off throughout.
        g.step(120);
        assertFalse(g.music(MSC).isPlaying());
        g.tap(622, 147); // resume
        assertTrue(g.music(MSC).isPlaying());
        // Nothing moved while paused: the rest of the schedule, 120 frames later, still fits.
        int[] rest = Arrays.stream(STAGE2).filter(t -> t >= 1000 && t < 2000).map(t -> t - 1000).toArray();
        start = g.frame;
        // Runs to schedule frame 2000, and the ball must not crash on the way.
        g.play(rest, X, Y, () -> g.frame - start == 1000, 100);
        assertEquals(0, g.soundPlays(CRASH_BALL1));
        g.key(Input.Keys.BACK); // pauses and saves the count
        assertEquals(24, g.getInt(D, "ptsFase8"));
        assertFalse(g.music(MSC).isPlaying());
        // BACK during play stays on the level, behind the pause panel.
        assertEquals(26, g.layout());
        g.key(Input.Keys.BACK); // leaves from the pause panel
        g.step(1);
        assertEquals(3, g.layout());
        // One sndSaindo for each exit: the start screen, then the pause panel.
        assertEquals(2, g.soundPlays(SAINDO));
        assertEquals(8, g.getInt(E, "etapas"));
        // Leaving adds no death.
        assertFalse(g.prefs(M).contains("mundo4"));
    }
}
