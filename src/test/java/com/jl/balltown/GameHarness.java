package com.jl.balltown;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

/**
 * Runs the real A_BallTown on libGDX's desktop backend (under Xvfb) in lock-step with the test:
 * every {@link #step(int)} renders exactly one game frame per count, each lasting 1/60 s for the
 * game's clock (Gdx.graphics.getDeltaTime()), as on a device at the 60 frames a second the game
 * assumes, so that a tap schedule replays exactly; input is handed to the
 * screen's own input processor between frames, as a player's touches would be. One window serves
 * the whole JVM; {@link #newGame()} creates a fresh A_BallTown with empty preferences.
 *
 * Gdx.app.exit() and Gdx.net.openURI() are recorded instead of carried out, so that a quit or a
 * store link can be seen by the test while the window goes on serving the next test. Sounds and
 * music play for real (OpenAL's null device); each Sound's plays are counted by asset path, and
 * each Music can be looked up by asset path to ask whether it is playing.
 */
public final class GameHarness {

    /** Every preference store the game uses. */
    static final String[] STORES = {"A_BallTown", "B_TituloDoJogo", "C_MenuIdioma", "D_MenuPrincipal",
            "E_MenuFase", "H_Mundo3", "I_Mundo4", "J_Mundo5", "R_Galeria", "S_Personagens", "V_Configuracoes"};

    /**
     * The test thread adds work here; only the render thread takes it, so all GL and game calls
     * run on that one thread.
     */
    private static final BlockingQueue<Job> jobs = new LinkedBlockingQueue<>();
    private static Application realApp;
    private static Application recordingApp;
    private static Net recordingNet;
    private static Audio recordingAudio;
    private static Graphics steadyGraphics;
    /**
     * Written on the render thread and read by the test thread once the latch opens.
     */
    private static volatile Throwable startFailure;
    /**
     * The proxies report to whichever harness is current, so it must be switched before the next
     * game's create() loads its sounds.
     */
    private static GameHarness current;
    private static int width = 1000;
    private static int height = 600;

    private final A_BallTown game;
    /** Set when the game called Gdx.app.exit(). */
    public boolean exited;
    /** The last address the game asked Gdx.net.openURI to open, or null. */
    public String openedUri;
    /** Frames rendered since this game was created. */
    public int frame;
    private final Map<String, Integer> soundPlays = new HashMap<>();
    private final Map<String, Music> musics = new HashMap<>();

    private GameHarness(AdsController ads) {
        this.game = new A_BallTown(ads);
    }

    /** A fresh game built without ads, as the desktop start builds it. */
    public static GameHarness newGame() {
        return newGame(null);
    }

    /** A fresh game handed the given ads controller; all stores are emptied first. */
    public static synchronized GameHarness newGame(AdsController ads) {
        // Startup happens once per JVM; every later game reuses the same window and render thread.
        startOnce();
        final GameHarness old = current;
        final GameHarness next = new GameHarness(ads);
        onRenderThread(() -> {
            if (old != null) {
                try {
                    // Disposing the previous game first frees its assets before the stores are
                    // emptied and the next game loads.
                    old.game.dispose();
                } catch (RuntimeException ignored) {
                    // a screen that never loaded has nothing to dispose
                }
            }
            for (String store : STORES) {
                Preferences p = realApp.getPreferences(store);
                // Each store is cleared and flushed, so the new game's create() reads empty
                // preferences and not values written to disk earlier.
                p.clear();
                p.flush();
            }
            // This is set before create() so that Sounds and Music loaded during create() are
            // recorded for the new harness.
            current = next;
            next.game.create();
            return null;
        });
        return next;
    }

    private static void startOnce() {
        if (realApp != null) {
            return;
        }
        // The test thread waits here until the proxies exist or startup has failed.
        final CountDownLatch started = new CountDownLatch(1);
        Thread thread = new Thread(() -> {
            try {
                Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
                config.setTitle("BallTown test");
                config.setWindowedMode(width, height);
                config.setResizable(false);
                // With vsync off and no foreground frame cap, frames are paced only by the job
                // queue, not by the display.
                config.useVsync(false);
                config.setForegroundFPS(0);
                // The arguments are simultaneous sources, buffer size and buffer count.
                config.setAudioConfig(256, 512, 9);
                // Each JVM gets a fresh temporary preferences directory, so stores left by an
                // earlier run are never read.
                config.setPreferencesConfig(java.nio.file.Files.createTempDirectory("balltown-prefs")
                        .toString(), Files.FileType.Absolute);
                new Lwjgl3Application(new ApplicationAdapter() {
                    @Override
                    public void create() {
                        // The real Application is captured before any proxy replaces Gdx.app;
                        // preferences are always read through it.
                        realApp = Gdx.app;
                        recordingApp = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
                                new Class<?>[]{Application.class}, (proxy, method, args) -> {
                                    // A quit is only recorded, so the window keeps serving later
                                    // tests; the test must reset exited itself.
                                    if (method.getName().equals("exit")) {
                                        current.exited = true;
                                        return null;
                                    }
                                    return invoke(method, realApp, args);
                                });
                        final Net realNet = Gdx.net;
                        recordingNet = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(),
                                new Class<?>[]{Net.class}, (proxy, method, args) -> {
                                    if (method.getName().equals("openURI")) {
                                        current.openedUri = (String) args[0];
                                        // true tells the game the address was opened.
                                        return true;
                                    }
                                    return invoke(method, realNet, args);
                                });
                        final Graphics realGraphics = Gdx.graphics;
                        steadyGraphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(),
                                new Class<?>[]{Graphics.class}, (proxy, method, args) ->
                                        method.getName().endsWith("DeltaTime") ? 1 / 60f
                                                : invoke(method, realGraphics, args));
                        final Audio realAudio = Gdx.audio;
                        recordingAudio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(),
                                new Class<?>[]{Audio.class}, (proxy, method, args) -> {
                                    // The real asset is made first, so loading errors reach the
                                    // game as they would without the proxy.
                                    Object made = invoke(method, realAudio, args);
                                    if (method.getName().equals("newMusic")) {
                                        // Keyed by path: a later load from the same path replaces
                                        // the earlier Music.
                                        current.musics.put(((FileHandle) args[0]).path(), (Music) made);
                                    } else if (method.getName().equals("newSound")) {
                                        // The Sound is counted for the harness that is current at
                                        // load time, even if it is played after another game
                                        // starts.
                                        return countingSound(current, ((FileHandle) args[0]).path(), (Sound) made);
                                    }
                                    return made;
                                });
                        // The latch opens only after every proxy exists, so the first job already
                        // sees them.
                        started.countDown();
                    }

                    @Override
                    public void render() {
                        try {
                            // One render call blocks on the queue and runs any number of non-frame
                            // jobs, which fall between frames; it returns only after a frame job,
                            // so each render call is exactly one game frame.
                            while (true) {
                                Job job = jobs.take();
                                // The proxies are put back before every job, so whatever the
                                // backend installs between render calls never reaches the game.
                                Gdx.app = recordingApp;
                                Gdx.net = recordingNet;
                                Gdx.audio = recordingAudio;
                                Gdx.graphics = steadyGraphics;
                                job.run();
                                if (job.frame) {
                                    return;
                                }
                            }
                        } catch (InterruptedException e) {
                            // On interrupt the render call returns with the flag restored and runs
                            // no further jobs.
                            Thread.currentThread().interrupt();
                        }
                    }
                }, config);
            } catch (Throwable t) {
                // Any failure opens the latch too; otherwise startOnce would wait forever.
                startFailure = t;
                started.countDown();
            }
        }, "gdx-render");
        // As a daemon, the render loop does not keep the JVM alive once the tests are done.
        thread.setDaemon(true);
        thread.start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (startFailure != null) {
            throw new IllegalStateException("the desktop backend did not start", startFailure);
        }
    }

    /**
     * Sets the window's size in pixels before the first game starts (1000x600 unless set). A smaller
     * screen is drawn faster; the screens scale their hit boxes to it (calculoX, calculoY), and the
     * touch methods scale world coordinates to its pixels.
     */
    public static void windowSize(int widthPixels, int heightPixels) {
        // The window size only takes effect before the first newGame(); later calls change only
        // the touch mapping in screenX and screenY.
        width = widthPixels;
        height = heightPixels;
    }

    private static Object invoke(java.lang.reflect.Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The game's own exception is rethrown unwrapped, so a proxy throws the exception the
            // real object threw.
            throw e.getCause();
        }
    }

    private static Sound countingSound(GameHarness game, String path, Sound sound) {
        return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[]{Sound.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play")) {
                        // Only play() is counted, once per call, before the call reaches the real
                        // Sound.
                        game.soundPlays.merge(path, 1, Integer::sum);
                    }
                    return invoke(method, sound, args);
                });
    }

    /** How often the game played the Sound loaded from this asset path. */
    public int soundPlays(String path) {
        // A path never played reads as 0.
        return soundPlays.getOrDefault(path, 0);
    }

    /** The Music the game loaded last from this asset path (null if none), to ask isPlaying(). */
    public Music music(String path) {
        return musics.get(path);
    }

    private static final class Job extends FutureTask<Object> {
        /**
         * true ends the current render call after the job, so the job counts as one frame.
         */
        final boolean frame;

        Job(Callable<Object> work, boolean frame) {
            super(work);
            this.frame = frame;
        }
    }

    private static Object submit(Callable<Object> work, boolean frame) {
        Job job = new Job(work, frame);
        // This blocks until the render thread has run the job; calling it from the render thread
        // would wait forever.
        jobs.add(job);
        try {
            return job.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // RuntimeExceptions and Errors from the job are rethrown as they are, so test
            // assertions keep their own messages.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static Object onRenderThread(Callable<Object> work) {
        return submit(work, false);
    }

    /** Renders the given number of game frames. */
    public void step(int frames) {
        for (int i = 0; i < frames; i++) {
            submit(() -> {
                game.render();
                return null;
            }, true);
            // frame counts only frames that completed; a failing render throws before this line.
            frame++;
        }
    }

    /** Renders frames until the condition holds after a frame; false if maxFrames pass first. */
    public boolean stepUntil(BooleanSupplier condition, int maxFrames) {
        // The condition is checked after each frame, never before the first; with maxFrames 0
        // nothing renders and the result is false.
        for (int i = 0; i < maxFrames; i++) {
            step(1);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plays a tap schedule: taps at (x, y) on each listed frame (counted from now, ascending) and
     * renders until the last one; then renders until the condition holds or maxFrames pass.
     */
    public boolean play(int[] tapFrames, float x, float y, BooleanSupplier until, int maxFrames) {
        int start = frame;
        for (int tapAt : tapFrames) {
            // Tap frames are counted from start, not from the previous tap. For {3, 5}: 3 frames,
            // tap, 2 frames, tap. An equal or smaller value renders nothing, so both taps fall
            // between the same two frames.
            step(start + tapAt - frame);
            tap(x, y);
        }
        return stepUntil(until, maxFrames);
    }

    /** Preferences store of the game (read or write between frames). */
    public Preferences prefs(String store) {
        return realApp.getPreferences(store);
    }

    public int getInt(String store, String key) {
        return prefs(store).getInteger(key);
    }

    public boolean getBool(String store, String key) {
        return prefs(store).getBoolean(key);
    }

    public String getString(String store, String key) {
        return prefs(store).getString(key);
    }

    /** Writes one value into a store, as a screen does (Integer, Boolean or String). */
    public void put(String store, String key, Object value) {
        Preferences p = prefs(store);
        // Any value that is neither Integer nor Boolean is stored as its String.valueOf text.
        if (value instanceof Integer) {
            p.putInteger(key, (Integer) value);
        } else if (value instanceof Boolean) {
            p.putBoolean(key, (Boolean) value);
        } else {
            p.putString(key, String.valueOf(value));
        }
        // Every write is flushed, so it is on disk before the next frame reads the store.
        p.flush();
    }

    /** Opens a screen the way the game does: by writing "layout" into the A_BallTown store. */
    public void open(int layout) {
        put("A_BallTown", "layout", layout);
    }

    /** Current "layout" of the A_BallTown store. */
    public int layout() {
        return getInt("A_BallTown", "layout");
    }

    private interface InputCall {
        void call(InputProcessor processor);
    }

    private void input(InputCall call) {
        onRenderThread(() -> {
            // With no input processor set, the input is dropped without any error.
            InputProcessor processor = Gdx.input.getInputProcessor();
            if (processor != null) {
                call.call(processor);
            }
            return null;
        });
    }

    private static int screenX(float x) {
        // World x runs 0..1000. With a 500-pixel-wide window, x 1000 maps to pixel 500.
        return Math.round(x * width / 1000);
    }

    private static int screenY(float y) {
        // The y axis is flipped: world y 600 is pixel row 0 at the top. With height 600, world y
        // 100 maps to row 500.
        return Math.round((600 - y) * height / 600);
    }

    /** A finger goes down at world (x, y), y counted from the bottom as the screens' hit boxes are. */
    public void touchDown(float x, float y) {
        input(p -> p.touchDown(screenX(x), screenY(y), 0, Input.Buttons.LEFT));
    }

    public void touchUp(float x, float y) {
        input(p -> p.touchUp(screenX(x), screenY(y), 0, Input.Buttons.LEFT));
    }

    public void touchDragged(float x, float y) {
        input(p -> p.touchDragged(screenX(x), screenY(y), 0));
    }

    /** A quick tap: down and up between two frames. */
    public void tap(float x, float y) {
        // Down and up run as two jobs with no frame between them.
        touchDown(x, y);
        touchUp(x, y);
    }

    /** A key press, such as Input.Keys.BACK, which a desktop keyboard lacks. */
    public void key(int keycode) {
        input(p -> {
            p.keyDown(keycode);
            p.keyUp(keycode);
        });
    }

    /** Renders one frame and saves it as a PNG (for looking at a screen while writing tests). */
    public void screenshot(String path) {
        submit(() -> {
            game.render();
            int w = Gdx.graphics.getBackBufferWidth();
            int h = Gdx.graphics.getBackBufferHeight();
            // The pixels are read flipped, so the PNG comes out upright.
            byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, w, h, true);
            Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
            BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
            PixmapIO.writePNG(Gdx.files.absolute(path), pixmap);
            pixmap.dispose();
            return null;
        }, true);
        frame++;
    }
}
