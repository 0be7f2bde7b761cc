// Plain stand-in for the microbit adlib ad library (an ad service, not rebuilt): init does nothing.
package com.microbit.adlib;

import android.app.Activity;
import android.os.Bundle;

public final class AdManager {
    public static void init(Activity activity, Bundle savedInstanceState) {
    }
}
