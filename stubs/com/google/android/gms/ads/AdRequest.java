/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which cannot be had here. Only the builder
 * that AndroidLauncher uses is present; a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
