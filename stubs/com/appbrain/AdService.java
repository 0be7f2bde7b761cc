// Plain stand-in for AppBrain's ad service (an ad service, not rebuilt): each show puts up a plain
// dialog on the main thread that names what it stands for.
package com.appbrain;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdService {
    public void showOfferWall(Activity activity) {
        show(activity, "AppBrain offer wall");
    }

    public void showInterstitial(Context context) {
        show(context, "AppBrain interstitial");
    }

    private void show(Context context, String name) {
        // Posts a plain dialog naming the call, whereas the real SDK shows AppBrain's own ad
        // content.
        new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(context).setMessage(name).show());
    }
}
