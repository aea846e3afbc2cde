/*
 * Tests three rules A_BallTown applies on each frame from its store. The first is the one-shot
 * sound flags and the mscLigado music command. The second is the showInterstitialAd counter. The
 * third is the point rewards that renderNiveis pays into ptsAdd. Each test writes keys with put,
 * renders one or a few frames, then reads the stores back, so each rule is seen by the state it
 * leaves behind.
 */
package com.jl.balltown;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * A_BallTown's own rules, driven the way the screens drive them: by writing the A_BallTown store
 * (and the stores renderNiveis reads) between frames. The title screen stays on while they run.
 */
public class GameRulesTest {

    private static final String A = "A_BallTown";
    /**
     * Asset path under which the harness records the menu music, so the test can ask whether it
     * plays and loops.
     */
    private static final String MSC_GLOBAL = "d-menuPrincipal/c-sons/mscGlobal.mp3";

    @Test
    public void soundAndMusicCommandsPlayOnlyWhileOnAndAreClearedEitherWay() {
        GameHarness g = GameHarness.newGame();
        g.step(1);
        for (boolean on : new boolean[]{false, true}) {
            // Off first, then on: a command given while its setting is off must still be cleared,
            // but it plays nothing.
            int plays = on ? 1 : 0;
            g.put("V_Configuracoes", "ligadoDesligadoSom", on);
            g.put("V_Configuracoes", "ligadoDesligadoMusica", on);
            g.put(A, "sndEntrando", true);
            g.put(A, "sndSaindo", true);
            g.put(A, "mscLigado", 1);
            g.step(1);
            assertFalse(g.getBool(A, "sndEntrando"));
            assertFalse(g.getBool(A, "sndSaindo"));
            assertEquals(plays, g.soundPlays("c-menuIdioma/c-sons/sndEntrando.mp3"));
            assertEquals(plays, g.soundPlays("d-menuPrincipal/c-sons/sndSaindo.mp3"));
            assertEquals(on, g.music(MSC_GLOBAL).isPlaying());
            assertTrue(g.music(MSC_GLOBAL).isLooping() || !on);
            assertEquals(0, g.getInt(A, "mscLigado"));
        }
        // Value 2 is the stop command: the music still playing from the on pass must stop, and the
        // key goes back to 0.
        g.put(A, "mscLigado", 2);
        g.step(1);
        assertFalse(g.music(MSC_GLOBAL).isPlaying());
        assertEquals(0, g.getInt(A, "mscLigado"));
    }

    @Test
    public void interstitialShowsAtMinusOneAndFromFourAndResets() {
        final int[] shown = {0};
        AdsController ads = new AdsController() {
            @Override
            public void loadInterstitialAd() {
            }

            @Override
            public void showInterstitialAd() {
                shown[0]++;
            }
        };
        GameHarness g = GameHarness.newGame(ads);
        g.step(2);
        assertEquals(-2, g.getInt(A, "showInterstitialAd"));
        assertEquals(0, shown[0]);
        // Traced: -1 shows one ad and resets to 0; 3 shows nothing and stays 3; 4 shows the second
        // ad and becomes 1; 9, past 4, shows the third ad and also becomes 1.
        int[][] cases = {{-1, 1, 0}, {3, 1, 3}, {4, 2, 1}, {9, 3, 1}}; // {value, shown so far, value after}
        for (int[] c : cases) {
            g.put(A, "showInterstitialAd", c[0]);
            g.step(1);
            assertEquals("value " + c[0], c[1], shown[0]);
            assertEquals("value " + c[0], c[2], g.getInt(A, "showInterstitialAd"));
        }
        // With a null controller the counter must still advance and reset: 5 becomes 1, and the -1
        // frame before it must not fail.
        GameHarness noAds = GameHarness.newGame();
        noAds.step(1);
        noAds.put(A, "showInterstitialAd", -1);
        noAds.step(1);
        noAds.put(A, "showInterstitialAd", 5);
        noAds.step(1);
        assertEquals(1, noAds.getInt(A, "showInterstitialAd"));
    }

    @Test
    public void renderNiveisPaysEachRewardOnceWithinTheDeathLimits() {
        GameHarness g = GameHarness.newGame();
        g.step(1);
        // {points, etapas it needs more than, ptsAdd after, niveis after, death limit}
        int[][] steps = {{70, 2, 50, 1, 0}, {190, 4, 100, 2, 0}, {290, 6, 200, 3, 8}, {390, 8, 300, 4, 4},
                {500, 10, 500, 5, 2}};
        // Store and key of the death count checked at each step; the first two steps have no death
        // limit.
        String[][] deaths = {null, null, {"H_Mundo3", "mundo3"}, {"I_Mundo4", "mundo4"}, {"J_Mundo5", "mundo5"}};
        int paid = 0;
        for (int i = 0; i < steps.length; i++) {
            int[] s = steps[i];
            String at = s[0] + " points";
            g.put("D_MenuPrincipal", "ptsFase1", 35);
            // ptsFase1 is 35 and the other ptsFase keys are empty, so the total is s[0] - 1, e.g.
            // 69 for the 70-point step.
            g.put("D_MenuPrincipal", "ptsFase20", s[0] - 36); // one point short
            g.put("E_MenuFase", "etapas", s[1] + 1);
            g.step(2);
            assertEquals(at, paid, g.getInt("D_MenuPrincipal", "ptsAdd"));
            g.put("D_MenuPrincipal", "ptsFase20", s[0] - 35);
            // etapas must be greater than s[1]; being equal is not enough, so nothing is paid yet.
            g.put("E_MenuFase", "etapas", s[1]); // not more than the etapas needed
            g.step(2);
            assertEquals(at, paid, g.getInt("D_MenuPrincipal", "ptsAdd"));
            g.put("E_MenuFase", "etapas", s[1] + 1);
            if (deaths[i] != null) {
                // One death over the limit withholds the reward; setting the count back to the
                // limit lets it be paid.
                g.put(deaths[i][0], deaths[i][1], s[4] + 1);
                g.step(2);
                assertEquals(at, paid, g.getInt("D_MenuPrincipal", "ptsAdd"));
                g.put(deaths[i][0], deaths[i][1], s[4]);
            }
            g.step(3);
            // ptsAdd must equal the step's listed value, e.g. 200 after the 290-point step.
            paid = s[2];
            assertEquals(at, paid, g.getInt("D_MenuPrincipal", "ptsAdd"));
            assertEquals(at, s[3], g.getInt("R_Galeria", "niveis"));
        }
        // More frames with every condition still met must pay nothing more, so each reward is paid
        // only once.
        g.step(3);
        assertEquals(500, g.getInt("D_MenuPrincipal", "ptsAdd"));
        assertTrue(g.getBool(A, "mundo3") && g.getBool(A, "mundo4") && g.getBool(A, "mundo5"));
    }
}
