package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import java.util.Arrays;
import org.junit.Test;

/**
 * World 1's six level screens (layouts 5-10) played through the real game with taps only. Tap
 * schedules count the frames rendered after the start tap; movement is per frame, so they replay
 * exactly. Balls 1, 2 and 3 of a stage share its obstacle script, so they share its schedule.
 */
public class World1Test {

    static {
        // Runs once when the class loads, before any game in it is made.
        GameHarness.windowSize(500, 300);
    }
    private static final int MAIN_MENU = 3, STAGE_MAP = 4;
    private static final float X = 500, Y = 300;
    private static final String SOUNDS = "f-fase1/a-parte1/c-sons/";
    /** Stage 1: 12 diamonds on the way (the first on frame 851, the second on frame 1030). */
    private static final int[] STAGE1 = {87, 147, 207, 326, 386, 446, 566, 626, 686, 746, 804, 865, 925, 983,
            1045, 1106, 1220, 1284, 1405, 1520, 1584, 1705, 1819, 1883, 1943, 1985, 2043, 2085, 2143, 2185, 2243,
            2293, 2343, 2344, 2393, 2396, 2453, 2513, 2516, 2569, 2683, 2740, 2799, 2855, 2970, 3027, 3086, 3142,
            3256, 3375, 3475, 3519, 3575, 3625, 3725, 3764, 3825, 3886, 3945, 4065, 4184, 4312, 4371, 4491, 4611,
            4738, 4797, 4917, 5037, 5098, 5202, 5306, 5410, 5525, 5640, 5754, 5824, 5889, 5931, 5989, 6031, 6089,
            6285, 6327, 6385, 6427, 6485, 6536};
    /** Stage 2: 14 diamonds; takes the small capsule for the gate under the hanging spike. */
    private static final int[] STAGE2 = {79, 88, 220, 280, 332, 341, 473, 533, 588, 631, 740, 783, 895, 938,
            1046, 1089, 1149, 1204, 1208, 1354, 1360, 1451, 1580, 1706, 1835, 1954, 1961, 2054, 2064, 2144, 2151,
            2244, 2254, 2334, 2341, 2434, 2444, 2541, 2552, 2656, 2666, 2769, 2778, 2884, 2893, 2989, 3075, 3162,
            3312, 3399, 3486, 3635, 3722, 3809, 3869, 3976, 4277, 4341, 4401, 4590, 4654, 4714, 4903, 4967, 5026,
            5082, 5125, 5187, 5229, 5287, 5323, 5381, 5433, 5476, 5537, 5579, 5637, 5679, 5737, 5851, 5938, 6025,
            6175, 6262, 6348, 6498, 6585, 6672};

    private static boolean flag(GameHarness g, String key) {
        return g.getBool("A_BallTown", key);
    }

    private static int pts(GameHarness g, String key) {
        return g.getInt("D_MenuPrincipal", key);
    }

    private static int ads(GameHarness g) {
        return g.getInt("A_BallTown", "showInterstitialAd");
    }

    /** Opens a level with the stage map's progress and the stage's best count already stored. */
    private static GameHarness open(int layout, int etapas, String key, int best) {
        GameHarness g = GameHarness.newGame();
        g.put("E_MenuFase", "etapas", etapas);
        g.put("D_MenuPrincipal", key, best);
        g.open(layout);
        // One frame loads the level before the start tap.
        g.step(1);
        return g;
    }

    /** Renders frames from..to of a run, tapping before the scheduled ones; stops if the layout changes. */
    private static void frames(GameHarness g, int[] taps, int from, int to) {
        int layout = g.layout();
        // Stops once the level leaves its layout, so the end frame passed in is only a bound.
        for (int k = from; k <= to && g.layout() == layout; k++) {
            // binarySearch needs each schedule sorted ascending.
            if (Arrays.binarySearch(taps, k) >= 0) {
                g.tap(X, Y);
            }
            g.step(1);
        }
    }

    /** The start tap, then frames 0..end. */
    private static void play(GameHarness g, int[] taps, int end) {
        g.tap(X, Y);
        assertTrue(flag(g, "sndEntrando"));
        frames(g, taps, 0, end);
    }

    private static boolean music(GameHarness g) {
        return g.music(SOUNDS + "mscFase1.mp3").isPlaying();
    }

    /**
     * Plays a whole run and checks what the win stored. Layouts 5-7 are stage 1 with 12 diamonds,
     * 8-10 stage 2 with 14.
     */
    private static void win(int layout, int[] taps, int etapas, String key, int best, int expectPts, int expectEtapas) {
        GameHarness g = open(layout, etapas, key, best);
        play(g, taps, 20000);
        assertEquals(STAGE_MAP, g.layout());
        assertEquals("diamonds taken", layout < 8 ? 12 : 14, g.soundPlays(SOUNDS + "sndDiamantes.mp3"));
        // The best kept is the larger of the stored best and this run's count: 20 stays over 12,
        // 12 replaces 5, 99 stays over 14.
        assertEquals(expectPts, pts(g, key));
        // etapas moves on only when it equals the stage won: 1 after stage 1 becomes 2 and 2 after
        // stage 2 becomes 3. 2 after stage 1 and 1 or 3 after stage 2 stay.
        assertEquals(expectEtapas, g.getInt("E_MenuFase", "etapas"));
    }

    @Test
    public void stage1Ball1WinSavesDiamondsAndUnlocksStage2() {
        win(5, STAGE1, 1, "ptsFase1", 0, 12, 2);
    }

    @Test
    public void stage1Ball2WinKeepsHigherBestAndLaterProgress() {
        win(6, STAGE1, 2, "ptsFase1", 20, 20, 2);
    }

    @Test
    public void stage1Ball3WinRaisesLowerBest() {
        win(7, STAGE1, 1, "ptsFase1", 5, 12, 2);
    }

    @Test
    public void stage2Ball1WinSavesDiamondsAndUnlocksStage3() {
        win(8, STAGE2, 2, "ptsFase2", 0, 14, 3);
    }

    @Test
    public void stage2Ball2WinLeavesOtherProgressAlone() {
        win(9, STAGE2, 1, "ptsFase2", 99, 99, 1);
    }

    @Test
    public void stage2Ball3WinKeepsLaterProgress() {
        win(10, STAGE2, 3, "ptsFase2", 5, 14, 3);
    }

    @Test
    public void crashShowsGameOverThatKeepsBestAndRestartsOrGoesBack() {
        GameHarness g = open(5, 1, "ptsFase1", 0);
        // The ad counter once the level is open; later restarts and reopenings are counted from
        // it.
        int loads = ads(g);
        play(g, Arrays.copyOf(STAGE1, 11), 868); // taps to frame 804, one diamond, then no jump: destroyed on frame 868
        g.step(1);
        assertEquals(1, g.soundPlays(SOUNDS + "sndDestruicao.mp3"));
        // The crash stops the level's music.
        assertFalse(music(g));
        boolean restarted = false;
        for (int i = 0; i < 100 && !restarted; i++) {
            g.step(1);
            g.tap(566, 147); // Reiniciar where the game-over menu puts it
            restarted = flag(g, "sndEntrando");
        }
        assertTrue(restarted);
        // The one diamond of the lost run is stored as the best.
        assertEquals(1, pts(g, "ptsFase1"));
        g.step(2);
        // A restart adds one to showInterstitialAd.
        assertEquals(loads + 1, ads(g));

        play(g, new int[0], 90); // the start screen again; no jump: destroyed on frame 90
        // Voltar is tapped every frame until the layout changes, for at most 100 frames, since the
        // game-over menu shows after a delay.
        for (int i = 0; i < 100 && g.layout() == 5; i++) {
            g.step(1);
            g.tap(437, 147); // Voltar where the game-over menu puts it
        }
        assertEquals(MAIN_MENU, g.layout());
        assertTrue(flag(g, "sndSaindo"));
        // A run with no diamonds leaves the best at 1.
        assertEquals(1, pts(g, "ptsFase1"));
    }

    @Test
    public void pauseKeepsBestAndResumeRestartBackWork() {
        GameHarness g = open(5, 1, "ptsFase1", 0);
        int loads = ads(g);
        g.key(Input.Keys.BACK); // BACK on the start screen
        assertEquals(MAIN_MENU, g.layout());
        assertTrue(flag(g, "sndSaindo"));
        g.step(2);
        g.open(5);
        g.step(1);
        // Reopening the level adds one to showInterstitialAd.
        assertEquals(loads + 1, ads(g));

        play(g, STAGE1, 860);
        assertTrue(music(g));
        g.tap(940, 530); // pause button
        assertTrue(flag(g, "sndEntrando"));
        assertFalse(music(g));
        // Pausing stores the count so far: the diamond from frame 851.
        assertEquals(1, pts(g, "ptsFase1"));
        g.step(20);
        g.tap(622, 147); // Jogar
        assertTrue(flag(g, "sndEntrando"));
        assertTrue(music(g));
        frames(g, STAGE1, 861, 1040); // the run goes on: a second diamond on frame 1030
        g.key(Input.Keys.BACK); // BACK while playing pauses (the ball is still whole)
        assertTrue(flag(g, "sndEntrando"));
        assertFalse(music(g));
        assertEquals(5, g.layout());
        // Stored on pause again: the diamonds from frames 851 and 1030.
        assertEquals(2, pts(g, "ptsFase1"));

        g.step(2);
        g.tap(504, 147); // Reiniciar
        assertTrue(flag(g, "sndEntrando"));
        g.step(2);
        assertEquals(loads + 2, ads(g));
        play(g, STAGE1, 860); // from the start again, one diamond: the best stays 2
        g.key(Input.Keys.BACK);
        assertTrue(flag(g, "sndEntrando"));
        assertEquals(2, pts(g, "ptsFase1"));
        g.step(2);
        g.tap(379, 147); // Voltar
        assertEquals(MAIN_MENU, g.layout());
        assertTrue(flag(g, "sndSaindo"));
    }
}
