package com.jl.balltown;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on libGDX's desktop backend, which stands in for the Android host on this
 * machine. The game is built without ads here, so no AdsController is handed in.
 */
public class DesktopLauncher {

    public static void main (String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("BallTown");
        // 1000x600 is the world size the test harness's touch mapping assumes; resizing is off so
        // the window stays that size.
        config.setWindowedMode(1000, 600);
        config.setResizable(false);
        // The null AdsController builds the game without ads, as the desktop tests' newGame()
        // does.
        new Lwjgl3Application(new A_BallTown(null), config);
    }
}
