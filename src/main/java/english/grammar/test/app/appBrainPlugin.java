/*
 * Opens the AppBrain offer wall or interstitial when page JavaScript asks through Cordova.
 * initialize starts the AppBrain SDK with the application context before execute can call
 * AppBrain.getAds(). execute parses the action string: 1 shows the offer wall, 2 shows the
 * interstitial, and any other number does nothing.
 */
package english.grammar.test.app;

import android.util.Log;

import com.appbrain.AppBrain;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class appBrainPlugin extends CordovaPlugin {

    private static final String TAG = "appBrainPlugin";
    private CallbackContext callbackContext = null;
    private EnglishGrammarTest activity = null;

    
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		super.initialize(cordova, webView);
		Log.d(TAG, ": init!");
		activity = (EnglishGrammarTest) cordova.getActivity();
		AppBrain.initApp(activity.getApplicationContext());
	}
    
	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException
	{
		this.callbackContext = callbackContext;
		
		// A non-numeric action throws NumberFormatException out of execute.
		int act = Integer.parseInt(action);
		
		switch(act){
    		case 1: moreApps();
    			break;
    		case 2: extraAds();
    			break;
			default:
    			break;
		}	
        // true is returned even for unmatched numbers.
        return true;
	}
		
	private void moreApps(){
		AppBrain.getAds().showOfferWall(activity);
	}
	
	private void extraAds(){
		AppBrain.getAds().showInterstitial(activity);
	}
	
    
}
