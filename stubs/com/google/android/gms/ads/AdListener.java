/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which cannot be had here. Only the member
 * that AndroidLauncher overrides is present.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when a shown interstitial has been closed. */
    public void onAdClosed() {
    }
}
