/*
 * Plays world 5 start to finish through the game harness by feeding frame-counted jump taps to
 * level screens 29 to 34. Each win test opens a fresh game on a screen and leaves its start screen
 * with one tap. It then sets the saved best and etapas values and replays that screen's schedule
 * until the stage map (layout 4) opens. It then checks how the win rewrote the saved count, etapas
 * and, for stage 2, the end-message flag. The last test cuts schedules short to force a crash and
 * walks the game-over, pause and BACK panels.
 */
package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;

import java.util.Arrays;

import org.junit.Test;

/**
 * World 5 (layouts 29-34, J_Fase5_*): each screen played from its start screen to the flag by
 * jump taps alone, and a crash, game over, restart, pause, resume and BACK.
 */
public class World5Test {

    static {
        // Runs when the class is initialised, so every game the tests build uses the same 500 by
        // 300 window that the fixed button coordinates below assume.
        GameHarness.windowSize(500, 300);
    }

    /**
     * Preference files read and written by the tests: D holds the per-stage best counts (ptsFase9,
     * ptsFase10) and telaMenssagemActive, E holds etapas, and J holds the world's death count.
     */
    private static final String A = "A_BallTown", D = "D_MenuPrincipal", E = "E_MenuFase", J = "J_Mundo5";
    /** Jump taps land here, away from every button. */
    private static final float X = 500, Y = 300;

    /** A fresh game on the given level screen, after the tap that leaves its start screen. */
    private static GameHarness start(int layout) {
        // Two frames let the screen load before the start tap, so frame counts in a schedule begin
        // at the tap this method gives.
        GameHarness g = GameHarness.newGame();
        g.open(layout);
        g.step(2);
        g.tap(X, Y);
        return g;
    }

    /**
     * Death count for world 5: each crash that reaches game over adds one, as the crash test shows
     * going from 0 to 1.
     */
    private static int mundo5(GameHarness g) {
        return g.getInt(J, "mundo5");
    }

    /** Plays the level to the flag; true once the win has opened the stage map (layout 4). */
    private static boolean playToFlag(GameHarness g, int[] taps) {
        // The 1000 is the frame allowance handed to play together with the stop condition; false
        // means the stage map never opened.
        return g.play(taps, X, Y, () -> g.layout() == 4, 1000);
    }

    @Test
    public void stage1Ball1WinUnlocksStage10AndKeepsItsCount() {
        // Preferences are set after the start tap but before any play, so the win still reads them
        // when it saves.
        GameHarness g = start(29);
        g.put(E, "etapas", 9);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_29));
        // With no earlier best saved, the win stores this schedule's own haul of 46 diamonds, and
        // etapas moves from 9 to 10.
        assertEquals(46, g.getInt(D, "ptsFase9"));
        assertEquals(10, g.getInt(E, "etapas"));
    }

    @Test
    public void stage1Ball2WinKeepsAHigherBestAndALaterStage() {
        // A saved best of 60 is above what the schedule collects, so it must survive the win
        // unchanged, and etapas 11 must not drop back to 10.
        GameHarness g = start(30);
        g.put(D, "ptsFase9", 60);
        g.put(E, "etapas", 11);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_30));
        assertEquals(60, g.getInt(D, "ptsFase9"));
        assertEquals(11, g.getInt(E, "etapas"));
    }

    @Test
    public void stage1Ball3WinRaisesALowerBestAndUnlocksStage10() {
        // Ball 3 collects 44 on the same course, so the saved 1 is replaced and etapas again moves
        // from 9 to 10.
        GameHarness g = start(31);
        g.put(D, "ptsFase9", 1);
        g.put(E, "etapas", 9);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_31));
        assertEquals(44, g.getInt(D, "ptsFase9"));
        assertEquals(10, g.getInt(E, "etapas"));
    }

    @Test
    public void stage2Ball1WinEndsTheGameAndTheMainMenuShowsTheEndMessageOnce() {
        // Stage 2 stores its best under ptsFase10 and moves etapas from 10 to 11; a win here also
        // sets telaMenssagemActive to 2.
        GameHarness g = start(32);
        g.put(E, "etapas", 10);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_32));
        assertEquals(14, g.getInt(D, "ptsFase10"));
        assertEquals(11, g.getInt(E, "etapas"));
        assertEquals(2, g.getInt(D, "telaMenssagemActive"));
        // Opening the main menu and running three frames lowers the flag from 2 to 1, so the
        // message is asked for a single time.
        g.open(3);
        g.step(3);
        assertEquals(1, g.getInt(D, "telaMenssagemActive"));
    }

    @Test
    public void stage2Ball2WinKeepsAHigherBestAndAsksForTheEndMessage() {
        // Even with a higher best kept and etapas already at 11, the win still sets the
        // end-message flag to 2.
        GameHarness g = start(33);
        g.put(D, "ptsFase10", 60);
        g.put(E, "etapas", 11);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_33));
        assertEquals(60, g.getInt(D, "ptsFase10"));
        assertEquals(11, g.getInt(E, "etapas"));
        assertEquals(2, g.getInt(D, "telaMenssagemActive"));
    }

    @Test
    public void stage2Ball3WinRaisesALowerBestUnlocksAndAsksForTheEndMessage() {
        // Ball 3 of stage 2 also ends on 14 diamonds, raising the saved 1 and unlocking etapas 11.
        GameHarness g = start(34);
        g.put(D, "ptsFase10", 1);
        g.put(E, "etapas", 10);
        assertTrue("the flag is reached and the stage map opens", playToFlag(g, TAPS_34));
        assertEquals(14, g.getInt(D, "ptsFase10"));
        assertEquals(11, g.getInt(E, "etapas"));
        assertEquals(2, g.getInt(D, "telaMenssagemActive"));
    }

    @Test
    public void crashCountsThenGameOverRestartsAndPauseResumeAndBackWork() {
        // Stage 1: the first four jumps, then none: the ball crashes holding 2 diamonds.
        GameHarness g = start(29);
        // After the fourth jump no more taps come, so the ball crashes; the condition waits for
        // the death count to reach 1 within 300 frames.
        assertTrue(g.play(Arrays.copyOf(TAPS_29, 4), X, Y, () -> mundo5(g) == 1, 300));
        assertEquals(2, g.getInt(D, "ptsFase9"));
        // Game over keeps the level screen; the panel is drawn over it instead of leaving.
        assertEquals(29, g.layout());
        g.tap(566, 147); // Reiniciar on the game-over panel: a new run from its start screen
        g.step(2);
        g.tap(X, Y);
        g.step(20);
        g.key(Input.Keys.BACK); // pauses the run
        // Two hundred frames would take a running ball well past its crash at frame 91, so an
        // unchanged death count proves the pause froze it.
        g.step(200); // running, the ball would crash at frame 91
        assertEquals(1, mundo5(g));
        assertEquals(29, g.layout());
        g.key(Input.Keys.BACK); // leaves the pause panel
        // BACK on the pause panel leaves for the main menu at once, with no extra frame stepped.
        assertEquals(3, g.layout());
        g.step(2);
        g.open(29);
        g.step(2);
        // BACK before the start tap also leaves, so the start screen needs no pause panel.
        g.key(Input.Keys.BACK); // leaves the start screen
        assertEquals(3, g.layout());

        // Stage 2 keeps its best under ptsFase10: fourteen jumps hold 2 diamonds.
        GameHarness h = start(32);
        // The condition is true at once, so play stops right after the fourteen scheduled taps,
        // leaving the ball mid-run.
        h.play(Arrays.copyOf(TAPS_32, 14), X, Y, () -> true, 1);
        h.tap(945, 535); // pause button
        // The pause button writes the diamonds held so far into the best, just as game over does.
        assertEquals(2, h.getInt(D, "ptsFase10"));
        h.step(200); // running, the ball would crash within 70 frames
        assertEquals(0, mundo5(h));
        // Resuming continues from the frozen position, and one more diamond is collected before
        // the crash, raising the saved best from 2 to 3.
        h.tap(622, 147); // Jogar resumes; with no more jumps the ball crashes holding 3
        assertTrue(h.stepUntil(() -> mundo5(h) == 1, 300));
        assertEquals(3, h.getInt(D, "ptsFase10"));
        // Voltar on the game-over panel goes straight to the main menu, without a restart.
        h.tap(437, 147); // Voltar on the game-over panel
        assertEquals(3, h.layout());
    }

    // Frames (counted from the start tap) of the jump taps that take each screen to its flag.
    private static final int[] TAPS_29 = {
            77, 84, 135, 186, 240, 301, 329, 455, 462, 513, 564, 618, 679, 707, 827, 842, 902, 909, 975, 981, 1048,
            1054, 1174, 1189, 1248, 1255, 1321, 1327, 1394, 1400, 1467, 1475, 1653, 1661, 1783, 1789, 1880, 1885,
            1997, 2005, 2183, 2191, 2312, 2318, 2410, 2415, 2546, 2551, 2663, 2665, 2765, 2767, 2939, 2944, 3057,
            3059, 3158, 3160, 3330, 3335, 3384, 3436, 3502, 3670, 3675, 3724, 3776, 3841, 3949, 3959, 4013, 4024,
            4124, 4168, 4236, 4241, 4366, 4377, 4477, 4521, 4589, 4594, 4700, 4759, 4821, 4823, 4977, 4983, 5050,
            5056, 5118, 5125, 5183, 5185, 5339, 5345, 5412, 5418, 5480, 5491, 5567, 5575, 5669, 5677, 5755, 5761,
            5846, 5848, 5901, 5912, 5988, 5996, 6090, 6098, 6175, 6181, 6267, 6275, 6387, 6396, 6455, 6472, 6574,
            6582, 6653, 6661, 6732, 6734, 6787, 6796, 6855, 6872, 6974, 6982, 7053, 7061, 7132, 7134, 7187, 7197,
            7258, 7289, 7345, 7349, 7403, 7455, 7533, 7543, 7604, 7635, 7691, 7695, 7749, 7801
    };
    /**
     * Ball 2's schedule follows ball 1's almost tap for tap, but several frames are shifted by one
     * or two, as at 329 against 328.
     */
    private static final int[] TAPS_30 = {
            77, 84, 135, 186, 240, 301, 328, 455, 462, 513, 564, 618, 679, 706, 827, 841, 902, 909, 975, 980, 1048,
            1053, 1174, 1188, 1248, 1255, 1321, 1326, 1394, 1399, 1467, 1475, 1653, 1661, 1783, 1788, 1880, 1885,
            1997, 2005, 2183, 2191, 2312, 2317, 2410, 2415, 2546, 2550, 2662, 2664, 2764, 2766, 2939, 2943, 3056,
            3058, 3157, 3159, 3330, 3334, 3382, 3434, 3502, 3670, 3674, 3722, 3774, 3841, 3949, 3959, 4011, 4024,
            4124, 4168, 4236, 4240, 4364, 4377, 4477, 4521, 4589, 4593, 4700, 4759, 4820, 4822, 4977, 4982, 5050,
            5055, 5118, 5125, 5182, 5184, 5339, 5344, 5412, 5417, 5480, 5490, 5567, 5575, 5669, 5677, 5754, 5763,
            5846, 5848, 5901, 5911, 5988, 5996, 6090, 6098, 6174, 6183, 6267, 6275, 6387, 6396, 6455, 6472, 6574,
            6582, 6653, 6661, 6732, 6734, 6787, 6796, 6855, 6872, 6974, 6982, 7053, 7061, 7132, 7134, 7187, 7197,
            7258, 7301, 7350, 7404, 7455, 7533, 7543, 7604, 7647, 7696, 7750, 7801
    };
    /**
     * Ball 3 needs larger shifts in places, such as 1500 where balls 1 and 2 tap at 1475, and it
     * ends with 44 diamonds rather than 46.
     */
    private static final int[] TAPS_31 = {
            77, 84, 135, 186, 240, 300, 331, 455, 462, 513, 564, 618, 678, 709, 826, 841, 901, 908, 974, 982, 1047,
            1055, 1173, 1188, 1247, 1254, 1320, 1328, 1393, 1401, 1466, 1500, 1653, 1659, 1782, 1790, 1880, 1885,
            1996, 2030, 2183, 2189, 2311, 2319, 2410, 2415, 2545, 2552, 2662, 2665, 2764, 2767, 2938, 2945, 3056,
            3059, 3157, 3160, 3329, 3336, 3386, 3438, 3502, 3669, 3676, 3726, 3778, 3841, 3948, 3960, 4011, 4022,
            4123, 4167, 4235, 4241, 4364, 4375, 4476, 4520, 4588, 4594, 4700, 4759, 4820, 4823, 4976, 4984, 5049,
            5057, 5118, 5125, 5182, 5185, 5338, 5346, 5411, 5419, 5480, 5489, 5567, 5573, 5669, 5675, 5754, 5762,
            5845, 5901, 5910, 5988, 5994, 6090, 6096, 6174, 6182, 6267, 6273, 6387, 6396, 6455, 6473, 6574, 6582,
            6653, 6661, 6732, 6734, 6787, 6796, 6855, 6873, 6974, 6982, 7053, 7061, 7132, 7134, 7187, 7197, 7258,
            7289, 7345, 7349, 7404, 7455, 7533, 7543, 7604, 7635, 7691, 7695, 7750, 7801};
    /**
     * Stage 2, ball 1: the crash test uses only the first 14 taps, up to frame 792, which hold 2
     * diamonds.
     */
    private static final int[] TAPS_32 = {
            139, 148, 221, 232, 375, 384, 457, 468, 610, 619, 677, 687, 781, 792, 851, 890, 977, 987, 1081, 1092,
            1151, 1190, 1298, 1373, 1377, 1406, 1410, 1622, 1698, 1702, 1730, 1735, 1904, 1923, 2067, 2086, 2196,
            2204, 2274, 2283, 2371, 2390, 2533, 2552, 2663, 2671, 2740, 2749, 2962, 3005, 3064, 3068, 3125, 3156,
            3320, 3395, 3397, 3451, 3461, 3509, 3523, 3584, 3594, 3755, 3794, 3872, 3886, 3946, 3956, 4118, 4157,
            4250, 4293, 4396, 4401, 4457, 4500, 4636, 4679, 4783, 4788, 4844, 4887, 5063, 5102, 5204, 5206, 5270,
            5306, 5353, 5424, 5443, 5522, 5559, 5606, 5676, 5695, 5784, 5819, 5825, 6027, 6036, 6167, 6202, 6208,
            6410, 6419, 6527, 6533, 6595, 6614, 6680, 6686, 6749, 6768, 6919, 6925, 6987, 7006, 7072, 7078, 7141, 7160};
    /**
     * Ball 2 of stage 2 drifts from ball 1 by a frame at most taps and by more near 1377 to 1457.
     */
    private static final int[] TAPS_33 = {
            139, 149, 222, 232, 375, 385, 458, 468, 611, 619, 678, 688, 782, 793, 852, 891, 978, 988, 1082, 1093,
            1152, 1191, 1298, 1377, 1384, 1408, 1457, 1622, 1702, 1709, 1732, 1781, 1904, 1923, 2067, 2086, 2196,
            2204, 2274, 2283, 2371, 2390, 2533, 2552, 2663, 2671, 2741, 2750, 2962, 3005, 3064, 3068, 3125, 3156,
            3320, 3395, 3398, 3452, 3462, 3510, 3524, 3584, 3594, 3756, 3795, 3872, 3886, 3947, 3957, 4118, 4157,
            4250, 4293, 4397, 4402, 4458, 4501, 4636, 4679, 4783, 4788, 4844, 4887, 5063, 5102, 5204, 5206, 5270,
            5307, 5354, 5424, 5443, 5522, 5559, 5606, 5676, 5695, 5802, 5819, 5826, 6027, 6036, 6186, 6203, 6210,
            6411, 6420, 6528, 6533, 6596, 6615, 6681, 6687, 6749, 6768, 6920, 6925, 6988, 7007, 7073, 7079, 7141, 7160};
    /**
     * Ball 3 of stage 2 differs from ball 1 mostly by single frames, and it reaches the same 14
     * diamonds.
     */
    private static final int[] TAPS_34 = {
            139, 148, 221, 232, 375, 384, 457, 468, 610, 619, 677, 687, 781, 792, 851, 891, 977, 987, 1081, 1092,
            1151, 1191, 1298, 1374, 1378, 1406, 1450, 1622, 1699, 1703, 1730, 1774, 1904, 1924, 2067, 2087, 2196,
            2204, 2274, 2284, 2371, 2391, 2533, 2553, 2663, 2671, 2740, 2750, 2962, 3005, 3064, 3068, 3125, 3156,
            3320, 3395, 3397, 3451, 3461, 3509, 3523, 3584, 3594, 3755, 3795, 3872, 3886, 3946, 3956, 4118, 4158,
            4250, 4293, 4396, 4401, 4457, 4500, 4636, 4679, 4783, 4788, 4844, 4887, 5063, 5103, 5204, 5206, 5270,
            5306, 5354, 5424, 5444, 5522, 5559, 5606, 5676, 5696, 5784, 5819, 5826, 6027, 6037, 6167, 6202, 6209,
            6410, 6420, 6527, 6533, 6595, 6615, 6680, 6686, 6749, 6769, 6919, 6925, 6987, 7007, 7072, 7078, 7141, 7161};
}
