/*
 * Drives the game through GameHarness across the title (layout 1), the language menu (layout 2)
 * and the main menu (layout 3). Each check builds a fresh harness, seeds stored preferences with
 * put before open, steps frames, then taps or presses keys. Results are read from the layout
 * number, stored preferences, flags on A_BallTown, music state and exit status.
 */
package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;

import org.junit.Test;

public class TitleAndMenusTest {

    private static final String MSC_GLOBAL = "d-menuPrincipal/c-sons/mscGlobal.mp3";

    @Test
    public void titleWaitsSixSecondsThenOpensLanguageMenuOnFirstRunElseMainMenu() {
        GameHarness g = GameHarness.newGame();
        // stepUntil is true only if the layout leaves 1 within 400 frames, and 360 frames at 60
        // per second make the six seconds.
        assertTrue(g.stepUntil(() -> g.layout() != 1, 400));
        assertTrue("six seconds of 60 frames", g.frame >= 360);
        assertEquals(2, g.layout());

        GameHarness again = GameHarness.newGame();
        // Stored before the first frame, primeiraVez false sends the title to layout 3 instead of
        // 2.
        again.put("B_TituloDoJogo", "primeiraVez", false);
        assertTrue(again.stepUntil(() -> again.layout() != 1, 400));
        assertEquals(3, again.layout());
    }

    @Test
    public void languageButtonsStoreTheLanguageAndOpenTheMainMenu() {
        GameHarness g = GameHarness.newGame();
        g.open(2);
        g.step(2);
        g.tap(150, 150);
        g.step(2);
        assertEquals("a tap beside both buttons changes nothing", 2, g.layout());
        // The language is stored only by a button tap, so the key must still be absent after the
        // stray tap at 150,150.
        assertFalse(g.prefs("C_MenuIdioma").contains("idioma"));

        g.tap(500, 400);
        assertTrue(g.getBool("A_BallTown", "sndEntrando"));
        assertEquals(3, g.layout());
        assertEquals("BR", g.getString("C_MenuIdioma", "idioma"));
        assertFalse(g.prefs("B_TituloDoJogo").getBoolean("primeiraVez", true));

        GameHarness us = GameHarness.newGame();
        us.open(2);
        us.step(2);
        us.tap(500, 290);
        assertEquals(3, us.layout());
        assertEquals("US", us.getString("C_MenuIdioma", "idioma"));
    }

    @Test
    public void mainMenuDrawsInBothLanguagesStartsMusicAndRequestsTheFirstAd() {
        for (String idioma : new String[]{"BR", "US"}) {
            // Two languages times eleven stage counts give 22 fresh games.
            for (int etapas = 1; etapas <= 11; etapas++) {
                // A one-element array lets the anonymous controller raise the count, since it can
                // only capture an effectively final local.
                int[] shown = new int[1];
                GameHarness g = GameHarness.newGame(new AdsController() {
                    public void loadInterstitialAd() {
                    }

                    public void showInterstitialAd() {
                        shown[0]++;
                    }
                });
                g.put("C_MenuIdioma", "idioma", idioma);
                g.put("E_MenuFase", "etapas", etapas);
                g.open(3);
                g.step(3);
                assertTrue(g.music(MSC_GLOBAL).isPlaying());
                assertEquals(0, g.getInt("A_BallTown", "mscLigado"));
                assertEquals("-2 becomes -1, which shows an ad and resets to 0", 1, shown[0]);
                assertEquals(0, g.getInt("A_BallTown", "showInterstitialAd"));
                // Only the US game with nine stages writes an image.
                if (etapas == 9 && idioma.equals("US")) {
                    g.screenshot("/tmp/menu-" + idioma + etapas + ".png");
                }
            }
        }
    }

    @Test
    public void backOnTitleAndLanguageMenuQuits() {
        GameHarness g = GameHarness.newGame();
        g.step(2);
        g.key(Input.Keys.BACK);
        assertTrue(g.exited);
        GameHarness c = GameHarness.newGame();
        c.open(2);
        c.step(2);
        c.key(Input.Keys.BACK);
        assertTrue(c.exited);
    }
}
