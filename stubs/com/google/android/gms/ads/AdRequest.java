// Plain stand-in for AdMob's AdRequest (an ad service, not rebuilt): a request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * This builder has only build(), unlike AdMob's.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
