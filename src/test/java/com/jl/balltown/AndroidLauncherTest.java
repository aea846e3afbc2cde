/*
 * Checks, under Robolectric with the libGDX Android backend instrumented, that the package's
 * MAIN/LAUNCHER intent resolves to AndroidLauncher and that the launcher runs A_BallTown. It then
 * follows the interstitial ad's load state across shows. With the launcher's own listener, a
 * loaded ad stays loaded. With a replaced listener, a shown ad stays spent, and the next show
 * finds none ready and requests one instead.
 */
package com.jl.balltown;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

    /**
     * Counts onAdClosed calls from the replacement listener; JUnit makes a new instance per test,
     * so it starts at 0.
     */
    private int closes;

    @Test
    public void launcherStartsTheGameAndServesInterstitials() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.jl.balltown");
        // Resolving through the package manager proves that the manifest declares this activity as
        // the launcher entry.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(AndroidLauncher.class.getName(), info.activityInfo.name);

        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class, main).setup().get();
        assertTrue(launcher.getApplicationListener() instanceof A_BallTown);
        // The ad is held in a private field, so reflection reads it to inspect the load state
        // directly.
        Field field = AndroidLauncher.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(launcher);
        assertTrue("the first interstitial is requested at start", ad.isLoaded());

        // Shown with the launcher's own listener: its close loads the next ad.
        launcher.showInterstitialAd();
        assertTrue(ad.isLoaded());

        // With a listener that only counts, a shown ad stays spent until the next request.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closes++;
            }
        });
        launcher.showInterstitialAd();
        assertEquals(1, closes);
        assertFalse(ad.isLoaded());
        launcher.showInterstitialAd();
        assertEquals("no ad was ready, so none is shown", 1, closes);
        assertTrue("a load is started instead", ad.isLoaded());
    }
}
