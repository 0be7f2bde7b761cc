/*
 * Lets page JavaScript control the activity's ads by sending a numeric action string through
 * Cordova's exec bridge. initialize keeps the hosting activity, and execute maps action 1 to
 * hiding the banner, 2 to showing it, and 3 and 4 to showing the interstitial.
 */
package english.grammar.test.app;

import android.os.Build;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class adsPlugin extends CordovaPlugin {

    private static final String TAG = "adsPlugin";
    private CallbackContext callbackContext = null;
    private EnglishGrammarTest activity = null;

    
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		Log.d(TAG, ": init!");
		activity = (EnglishGrammarTest) cordova.getActivity();	
	}
    
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
	{
		this.callbackContext = callbackContext;
		
		// A non-numeric action throws NumberFormatException; unknown numbers reach the default
		// case and do nothing.
		int act = Integer.parseInt(action);
		
		switch(act){
    		case 1: if(Build.VERSION.SDK_INT != 16){activity.hideAds();} // banner ads are skipped on API level 16
    			break;
    		case 2: if(Build.VERSION.SDK_INT != 16){activity.showAds();} // banner ads are skipped on API level 16
    			break;
    		case 3: activity.showInt();
    			break;
    		// Action 4 shows the interstitial only on API level 16, where banners are skipped.
    		case 4: if(Build.VERSION.SDK_INT == 16){activity.showInt();}
				break;
			default:
    			break;
		}	
        // true is returned for every parsed action, so Cordova never reports an action as unknown.
        return true;
	}

	
}
