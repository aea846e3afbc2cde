/*
 * Drives the main menu and the screens it opens by taps and the BACK key, on a fresh game in each
 * test. It then checks what the screens leave behind: the layout switched to, the sndEntrando and
 * sndSaindo flags, the mscLigado command, the exit and store-link requests that GameHarness
 * records, and saved settings and progress. Taps land between frames, so a value read right after
 * a tap shows what the screen's input handler wrote before any frame could consume it. Stepping
 * afterwards lets the new screen take over the input processor.
 */
package com.jl.balltown;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;

import org.junit.Test;

/**
 * Main menu (D_MenuPrincipal, layout 3) and the screens it opens: points table (66), gallery (67),
 * characters (68), credits (70) and settings (71). Taps are world coordinates inside the hit boxes
 * the screens set up; the menu is in Portuguese unless a test says otherwise.
 */
public class MainMenuScreensTest {

    private static final String A = "A_BallTown";

    private static GameHarness open(int layout) {
        GameHarness g = GameHarness.newGame();
        g.open(layout);
        g.step(2);
        return g;
    }

    /** A tap that should leave the current screen for `layout` with sndSaindo. */
    private static void leavesWithSndSaindo(GameHarness g, int layout) {
        // Read right after the input, before a frame clears the flag; the layout is read again
        // after two frames to show that the switch holds.
        assertEquals(layout, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(2);
        assertEquals(layout, g.layout());
    }

    @Test
    public void buttonsAndCaptionsOpenTheirScreensWhoseBackKeyReturns() {
        // Each row taps a button or its caption, then returns by BACK, so every target is tried
        // from the menu screen.
        GameHarness g = open(3);
        // {x, y, layout}: each button, then its caption.
        int[][] targets = {{933, 391, 65}, {823, 387, 65}, {96, 391, 66}, {213, 380, 66}, {69, 298, 67},
                {222, 296, 67}, {90, 76, 68}, {220, 80, 68}, {500, 297, 4}, {500, 215, 4}, {914, 289, 70},
                {812, 284, 70}, {921, 178, 71}, {779, 183, 71}};
        for (int[] t : targets) {
            g.tap(t[0], t[1]);
            String at = "tap " + t[0] + "," + t[1];
            assertEquals(at, t[2], g.layout());
            assertTrue(at, g.getBool(A, "sndEntrando"));
            // Only the targets that open layout 65 leave mscLigado at 2, the music stop command
            // that GameRulesTest covers; all the others leave 0.
            assertEquals(at, t[2] == 65 ? 2 : 0, g.getInt(A, "mscLigado"));
            g.step(2);
            assertEquals(at, t[2], g.layout());
            // The new screen has the input now: its BACK returns to the menu (the menu's BACK would quit).
            g.key(Input.Keys.BACK);
            assertEquals(at, 3, g.layout());
            assertFalse(at, g.exited);
            g.step(2);
        }
    }

    @Test
    public void packsDoesNothingQuitAndBackEndTheApp() {
        GameHarness g = open(3);
        // A tap at (20,20) on packs must leave the layout, the enter sound and exit all untouched.
        g.tap(20, 20);
        assertEquals(3, g.layout());
        assertFalse(g.getBool(A, "sndEntrando"));
        assertFalse(g.exited);
        g.step(1);
        g.tap(915, 68);
        assertTrue(g.exited);
        // The harness only records an exit, so the flag is cleared by hand to see the caption and
        // then BACK each quit again.
        g.exited = false;
        g.tap(836, 75);
        assertTrue(g.exited);
        g.exited = false;
        g.key(Input.Keys.BACK);
        assertTrue(g.exited);
    }

    @Test
    public void noAdsOverlayOpensBlocksTheMenuClosesAndBuys() {
        GameHarness g = open(3);
        g.tap(61, 165);
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        // While the no-ads overlay is open, menu buttons beneath it neither switch screens nor set
        // a sound flag.
        g.tap(933, 391); // menu button under the overlay: ignored
        assertEquals(3, g.layout());
        assertFalse(g.getBool(A, "sndEntrando"));
        g.tap(715, 465); // close
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(1);
        g.tap(210, 167); // the caption opens it again, so it had closed
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        // With the overlay open, BACK closes it with sndSaindo instead of quitting.
        g.key(Input.Keys.BACK);
        assertTrue(g.getBool(A, "sndSaindo"));
        assertFalse(g.exited);
        g.step(1);
        g.tap(61, 165);
        g.step(1);
        // The buy button asks to open the store page, which the harness records in openedUri
        // instead of opening it.
        g.tap(500, 153); // buy
        assertEquals("https://play.google.com/store/apps/details?id=com.jl.jogos2d", g.openedUri);
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        g.key(Input.Keys.BACK); // nothing open any more: BACK quits
        assertTrue(g.exited);
    }

    @Test
    public void messageOverlayShowsOnceAndClosesByXOrBack() {
        GameHarness g = GameHarness.newGame();
        // Value 2 arms the message overlay; the menu lowers it to 1 once it is shown, so it
        // appears only once.
        g.put("D_MenuPrincipal", "telaMenssagemActive", 2);
        g.open(3);
        g.step(2);
        assertEquals(1, g.getInt("D_MenuPrincipal", "telaMenssagemActive"));
        g.tap(500, 297); // Jogar under the overlay: ignored
        assertEquals(3, g.layout());
        g.key(Input.Keys.BACK);
        assertTrue(g.getBool(A, "sndSaindo"));
        assertFalse(g.exited);
        g.step(1);
        g.tap(914, 289); // credits work again
        assertEquals(70, g.layout());
        g.step(2);
        g.key(Input.Keys.BACK);
        g.step(2);
        // Same point as before, but now credits open on the first tap because no overlay remains.
        g.tap(914, 289); // back on the menu: no overlay the second time
        assertEquals(70, g.layout());
        g.step(2);
        // Arming 2 again makes the overlay show on the next return to the menu.
        g.put("D_MenuPrincipal", "telaMenssagemActive", 2);
        g.key(Input.Keys.BACK);
        g.step(2);
        g.tap(921, 538); // X
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(1);
        g.key(Input.Keys.BACK);
        assertTrue(g.exited);
    }

    @Test
    public void pointsTableArrowsTurnPagesAndBackReturns() {
        GameHarness g = open(66);
        // The left arrow at x 59 and the right arrow at x 940 each turn a page, with a frame
        // between taps; none of these taps leaves the table or sets sndSaindo.
        g.tap(59, 300);
        g.step(1);
        g.tap(940, 300);
        g.step(1);
        g.tap(940, 300);
        g.step(1);
        assertEquals(66, g.layout());
        assertFalse(g.getBool(A, "sndSaindo"));
        // The on-screen back button at (79,60) returns to the menu.
        g.tap(79, 60);
        leavesWithSndSaindo(g, 3);
        g.tap(96, 391);
        g.step(2);
        g.key(Input.Keys.BACK);
        leavesWithSndSaindo(g, 3);
    }

    @Test
    public void galleryBadgeOpensItsMessageWhichCloseShutsBeforeLeaving() {
        GameHarness g = GameHarness.newGame();
        // Everything unlocked: niveis 5 with mundo3/mundo4, and 450 points.
        g.put("R_Galeria", "niveis", 5);
        g.put(A, "mundo3", true);
        g.put(A, "mundo4", true);
        g.put("D_MenuPrincipal", "ptsFase1", 450);
        g.open(67);
        g.step(2);
        // With a badge's message open, (943,536) closes only the message; from the gallery itself
        // the same point leaves for the menu, as the end of this test shows.
        g.tap(150, 375);
        g.tap(943, 536); // closes the message only
        assertEquals(67, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(1);
        // A second badge, whose message is closed this time by BACK.
        g.tap(480, 375);
        g.key(Input.Keys.BACK); // closes the message only
        assertEquals(67, g.layout());
        assertTrue(g.getBool(A, "sndSaindo"));
        g.step(1);
        g.key(Input.Keys.BACK);
        leavesWithSndSaindo(g, 3);
        g.tap(69, 298);
        g.step(2);
        g.tap(943, 536);
        leavesWithSndSaindo(g, 3);
    }

    @Test
    public void charactersPagesStoreTheBallForTheWorldShown() {
        GameHarness g = open(68);
        String s = "S_Personagens";
        // On page 0 the upper row is world 1 and the lower row is world 2; x 250, 500 and 750 pick
        // balls 1, 2 and 3, so this tap stores 2 for world 1.
        g.tap(500, 376);
        g.tap(750, 121);
        assertEquals(2, g.getInt(s, "selecionadorFase1"));
        assertEquals(3, g.getInt(s, "selecionadorFase2"));
        g.tap(952, 300); // page 1: worlds 3 and 4
        g.step(1);
        g.tap(500, 376);
        // Page 1: the upper row is world 3 and the lower row is world 4; x 250 stores 1 for world
        // 4.
        g.tap(250, 121);
        assertEquals(2, g.getInt(s, "selecionadorFase3"));
        assertEquals(1, g.getInt(s, "selecionadorFase4"));
        assertEquals(2, g.getInt(s, "selecionadorFase1"));
        g.tap(952, 300); // page 2: world 5, upper row only
        g.step(1);
        g.tap(250, 376);
        // The lower-row tap must change nothing: world 5 keeps 1, and every other world keeps its
        // choice.
        g.tap(500, 121);
        assertEquals(1, g.getInt(s, "selecionadorFase5"));
        assertEquals(2, g.getInt(s, "selecionadorFase3"));
        assertEquals(3, g.getInt(s, "selecionadorFase2"));
        assertEquals(1, g.getInt(s, "selecionadorFase4"));
        g.tap(47, 300); // back to page 1
        g.step(1);
        // Back on page 1, x 750 replaces world 3's choice with 3.
        g.tap(750, 376);
        assertEquals(3, g.getInt(s, "selecionadorFase3"));
        g.tap(40, 40);
        leavesWithSndSaindo(g, 3);
        g.tap(90, 76);
        g.step(2);
        g.key(Input.Keys.BACK);
        leavesWithSndSaindo(g, 3);
    }

    @Test
    public void creditsBackAndBackKeyReturnInBothLanguages() {
        GameHarness g = open(70);
        g.tap(79, 60);
        leavesWithSndSaindo(g, 3);
        g.put("C_MenuIdioma", "idioma", "US");
        // Reopening after the language change covers the English credits, whose BACK must also
        // return to the menu.
        g.tap(914, 289); // the credits read the language when they open
        g.step(2);
        assertEquals(70, g.layout());
        g.key(Input.Keys.BACK);
        leavesWithSndSaindo(g, 3);
    }

    @Test
    public void settingsArrowsToggleMusicSoundAndLanguage() {
        GameHarness g = open(71);
        String v = "V_Configuracoes";
        String music = "d-menuPrincipal/c-sons/mscGlobal.mp3";
        String rolagem = "e-menuFase/c-sons/sndRolagem.mp3";
        assertTrue(g.music(music).isPlaying());
        g.tap(517, 388);
        // Reading with a default of true shows that false was actually written, not just missing.
        assertFalse(g.prefs(v).getBoolean("ligadoDesligadoMusica", true));
        g.step(1);
        assertFalse("the menu music stops at once", g.music(music).isPlaying());
        assertEquals(0, g.getInt(A, "mscLigado")); // the screen's stop command was handled
        g.tap(858, 388);
        assertTrue(g.getBool(v, "ligadoDesligadoMusica"));
        g.step(1);
        assertTrue(g.music(music).isPlaying());
        assertEquals(0, g.getInt(A, "mscLigado"));
        // Each of the two music arrow taps played the scroll sound once.
        assertEquals(2, g.soundPlays(rolagem));
        // The right sound arrow turns sound off and plays no scroll sound; the left one turns it
        // back on and plays one, giving 3.
        g.tap(858, 293);
        assertFalse(g.prefs(v).getBoolean("ligadoDesligadoSom", true));
        assertEquals("no scroll sound once sound is off", 2, g.soundPlays(rolagem));
        g.tap(517, 293);
        assertTrue(g.getBool(v, "ligadoDesligadoSom"));
        assertEquals(3, g.soundPlays(rolagem));
        // The left language arrow sets US and the right one sets BR.
        g.tap(517, 191);
        assertEquals("US", g.getString("C_MenuIdioma", "idioma"));
        g.step(1);
        g.tap(858, 191);
        assertEquals("BR", g.getString("C_MenuIdioma", "idioma"));
        g.step(1);
        assertEquals(71, g.layout());
        g.tap(79, 60);
        leavesWithSndSaindo(g, 3);
        g.tap(921, 178);
        g.step(2);
        g.key(Input.Keys.BACK);
        leavesWithSndSaindo(g, 3);
    }

    @Test
    public void settingsResetNaoKeepsAndSimResetsExactlyTheProgressKeys() {
        GameHarness g = GameHarness.newGame();
        // Every progress key is seeded with a value unlike its reset value, plus a ball choice and
        // primeiraVez, which the reset must keep.
        g.put("E_MenuFase", "etapas", 5);
        for (int i = 1; i <= 5; i++) {
            g.put("E_MenuFase", "BCG" + i, false);
            g.put("E_MenuFase", "BNG" + i, false);
        }
        for (int i = 1; i <= 20; i++) {
            g.put("D_MenuPrincipal", "ptsFase" + i, 7);
        }
        g.put("D_MenuPrincipal", "ptsAdd", 100);
        g.put("H_Mundo3", "mundo3", 3);
        g.put("I_Mundo4", "mundo4", 2);
        g.put("J_Mundo5", "mundo5", 1);
        g.put("R_Galeria", "niveis", 2);
        g.put(A, "mundo3", true);
        g.put(A, "mundo4", true);
        g.put(A, "mundo5", true);
        g.put("S_Personagens", "selecionadorFase1", 3);
        g.put("B_TituloDoJogo", "primeiraVez", false);
        g.open(71);
        g.step(2);

        g.tap(813, 70); // reset asks
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        g.tap(517, 388); // arrows are off while the question is shown
        assertTrue(g.prefs("V_Configuracoes").getBoolean("ligadoDesligadoMusica", true));
        g.tap(647, 248); // Nao
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        // Nao leaves every seeded value as it was.
        assertProgress(g, 5, 7, 100, 3, 2, 1, 2, false, true);

        g.tap(813, 70);
        g.step(1);
        g.tap(352, 247); // Sim
        assertTrue(g.getBool(A, "sndEntrando"));
        g.step(1);
        // Sim resets etapas to 1, the BCG/BNG flags to true, all points, death counts and niveis
        // to 0, and the world unlock flags to false.
        assertProgress(g, 1, 0, 0, 0, 0, 0, 0, true, false);
        // The ball choice and primeiraVez fall outside the reset and keep their seeded values.
        assertEquals(3, g.getInt("S_Personagens", "selecionadorFase1"));
        assertFalse(g.prefs("B_TituloDoJogo").getBoolean("primeiraVez", true));
        assertEquals(71, g.layout());
    }

    /**
     * Asserts every progress key the reset touches: etapas, the five BCG and BNG flags (each equal
     * to flags), all twenty ptsFase values (each equal to pts), ptsAdd, the three death counts,
     * niveis and the three world flags (each equal to mundos).
     */
    private static void assertProgress(GameHarness g, int etapas, int pts, int ptsAdd, int m3, int m4, int m5,
            int niveis, boolean flags, boolean mundos) {
        assertEquals(etapas, g.getInt("E_MenuFase", "etapas"));
        for (int i = 1; i <= 5; i++) {
            assertEquals("BCG" + i, flags, g.getBool("E_MenuFase", "BCG" + i));
            assertEquals("BNG" + i, flags, g.getBool("E_MenuFase", "BNG" + i));
        }
        for (int i = 1; i <= 20; i++) {
            assertEquals("ptsFase" + i, pts, g.getInt("D_MenuPrincipal", "ptsFase" + i));
        }
        assertEquals(ptsAdd, g.getInt("D_MenuPrincipal", "ptsAdd"));
        assertEquals(m3, g.getInt("H_Mundo3", "mundo3"));
        assertEquals(m4, g.getInt("I_Mundo4", "mundo4"));
        assertEquals(m5, g.getInt("J_Mundo5", "mundo5"));
        assertEquals(niveis, g.getInt("R_Galeria", "niveis"));
        assertEquals(mundos, g.getBool(A, "mundo3"));
        assertEquals(mundos, g.getBool(A, "mundo4"));
        assertEquals(mundos, g.getBool(A, "mundo5"));
    }
}
