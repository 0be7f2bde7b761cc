// Plain stand-in for AdMob's AdListener (an ad service, not rebuilt): the callbacks the app overrides.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's onAdFailedToLoad, onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
