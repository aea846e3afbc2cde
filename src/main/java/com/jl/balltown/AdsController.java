/*
 * Lets game code load and show interstitial ads.
 */
package com.jl.balltown;

public interface AdsController {

    void loadInterstitialAd ();
    void showInterstitialAd ();
}
