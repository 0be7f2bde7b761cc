/*
 * Robolectric tests for the EnglishGrammarTest Cordova activity and its two ad plugins. Each test
 * gets a freshly set-up activity and the web view that CordovaActivity keeps in a private field,
 * then sends plugin actions through the plugin manager, using numeric strings as action names. The
 * ad stubs deliver loads and dialogs by posting to the main looper, so every exec idles that
 * looper before anything is checked. Results are read from the banner's visibility, the web view's
 * bottom margin, the latest dialog and the PluginManager log.
 */
package english.grammar.test.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EnglishGrammarTestTest {
    private EnglishGrammarTest activity;
    private CordovaWebView appView;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(EnglishGrammarTest.class).setup().get();
        // getDeclaredField sees only fields declared by the named class, so the lookup must name
        // CordovaActivity rather than the subclass.
        java.lang.reflect.Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        appView = (CordovaWebView) field.get(activity);
    }

    private void exec(String service, String action) {
        // The arguments are an empty JSON array, so only the service and action strings vary
        // between calls.
        appView.getPluginManager().exec(service, action, "callback", "[]");
        // Runs what the plugin or stubs posted, such as ad loads and dialogs, so the assertions
        // that follow see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int bottomMargin() {
        return ((MarginLayoutParams) appView.getView().getLayoutParams()).bottomMargin;
    }

    private String latestDialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed counts as none and gives null.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    @Test
    public void launchLoadsTheConfiguredPageAndRequestsAds() {
        assertEquals("file:///android_asset/www/index.html",
                shadowOf((WebView) appView.getView()).getLastLoadedUrl());
        assertTrue(activity.adView.getParent() instanceof android.widget.LinearLayout);
        // No idle is done here, so this check relies on setup having already run the interstitial
        // load posted during creation.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void loadedBannerShowsAboveABottomMargin() {
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(AdSize.SMART_BANNER.getHeightInPixels(activity), bottomMargin());
        // Guards against a zero banner height, which would let the equality above pass with no
        // margin at all.
        assertTrue(bottomMargin() > 0);
    }

    @Test
    public void adsPluginHidesAndShowsTheBanner() {
        exec("adsPlugin", "1");
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(0, bottomMargin());
        // A late load fires onAdLoaded again, and it must not undo the hide.
        activity.adView.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(0, bottomMargin());

        exec("adsPlugin", "2");
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(AdSize.SMART_BANNER.getHeightInPixels(activity), bottomMargin());
    }

    @Test
    public void adsPluginShowsALoadedInterstitialAndRequestsTheNextOnClose() {
        exec("adsPlugin", "3");
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Interstitial ad", latestDialogMessage());
        assertFalse(activity.mInterstitialAd.isLoaded());

        // Nothing is loaded now, so this second show puts up no new dialog and the first one stays
        // the latest.
        exec("adsPlugin", "3");
        assertSame(shown, ShadowDialog.getLatestDialog());

        // Dismissing fires onAdClosed; after idling, the next interstitial must already be loaded.
        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void adsPluginIgnoresOtherActionsAndReportsNonNumericOnes() {
        exec("adsPlugin", "4");
        exec("adsPlugin", "9");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // A non-numeric action makes the plugin throw NumberFormatException, which the test
        // expects PluginManager to log without the activity finishing.
        exec("adsPlugin", "hide");
        assertTrue(ShadowLog.getLogsForTag("PluginManager").stream()
                .anyMatch(log -> log.msg.equals("Uncaught exception from plugin")
                        && log.throwable instanceof NumberFormatException));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void appBrainPluginShowsTheOfferWallAndInterstitial() {
        exec("appBrainPlugin", "7");
        assertNull(ShadowDialog.getLatestDialog());

        exec("appBrainPlugin", "1");
        assertEquals("AppBrain offer wall", latestDialogMessage());

        exec("appBrainPlugin", "2");
        assertEquals("AppBrain interstitial", latestDialogMessage());
    }
}
