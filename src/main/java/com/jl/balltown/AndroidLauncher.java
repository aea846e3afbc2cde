/*
 * Android entry point that starts the libGDX game in immersive mode and acts as its ad controller.
 * It passes itself to A_BallTown, creates one InterstitialAd and loads it at once. After each
 * close, the listener loads the next ad. Show requests run on the UI thread and start a load
 * instead when no ad is ready.
 */
package com.jl.balltown;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements AdsController {

    private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = true;

		initialize(new A_BallTown(this), config);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadInterstitialAd();
                super.onAdClosed();
            }
        });

        loadInterstitialAd();
	}

    @Override
    public void loadInterstitialAd () {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showInterstitialAd () {

        // The check and show are posted to the Android UI thread because the ad SDK expects its
        // calls there.
        runOnUiThread(new Runnable() {
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // If no ad is loaded yet, a load starts instead and nothing is shown.
                    loadInterstitialAd();
                }
            }
        });
    }
}
