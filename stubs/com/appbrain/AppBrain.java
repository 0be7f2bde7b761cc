// Plain stand-in for the AppBrain SDK (an ad service, not rebuilt): initApp, then getAds().
package com.appbrain;

import android.content.Context;

public final class AppBrain {
    private static AdService ads;

    /**
     * The context is ignored here, unlike in the real SDK.
     */
    public static void initApp(Context context) {
        ads = new AdService();
    }

    public static AdService getAds() {
        if (ads == null) {
            throw new IllegalStateException("AppBrain.initApp has not been called");
        }
        return ads;
    }
}
