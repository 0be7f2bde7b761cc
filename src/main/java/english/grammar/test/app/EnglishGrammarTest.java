/*
 * Hosts the Cordova web app and lays a bottom banner ad and a reloading interstitial ad over it.
 * onCreate loads the launch page, places the banner in a full-screen layout with bottom gravity
 * and requests both ads. When the banner loads, the web view gets a bottom margin as tall as the
 * banner, so the page is not covered. hideAds, showAds and showInt are called from plugin code and
 * post their view changes with runOnUiThread. The adMobVisible flag is shared by hideAds and the
 * banner's load listener, so a hidden banner stays hidden when a new ad arrives.
 */
package english.grammar.test.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.microbit.adlib.AdManager;

import org.apache.cordova.CordovaActivity;

public class EnglishGrammarTest extends CordovaActivity
{	
    public AdView adView;
    private static String AdMob_Ad_Unit =  "ca-app-pub-0000000000000000/0000000000";
    
    public boolean adMobVisible = true;
    InterstitialAd mInterstitialAd;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // r is 0 when rand is below 0.5 and 1 otherwise (0.73 gives 1); r only decides whether the
        // banner unit field is reassigned before the banner reads it.
        double rand = Math.random();
        int r  = 0;
        if(rand < 0.5){ r = 0;}
        else{ r =1; }
        Log.d("random", "" + Math.random());
        Log.d("rand", "" + r);
        
        if(r == 1){
        	AdMob_Ad_Unit =  "ca-app-pub-0000000000000000/0000000000";
        }
        
    	// super.onCreate runs first because the Cordova setup it does supplies launchUrl and the
    	// web view that loadUrl and the ad code use.
    	super.onCreate(savedInstanceState);
        AdManager.init(this, savedInstanceState);
        loadUrl(launchUrl);

	       adView = new AdView(this);
	       adView.setAdUnitId(AdMob_Ad_Unit);
	       adView.setAdSize(AdSize.SMART_BANNER);
	       // The height is computed once here and captured by the load listener below.
	       final int adHeight = AdSize.SMART_BANNER.getHeightInPixels(this);
	       LinearLayout linearLayout = new LinearLayout(this);
	       linearLayout.setOrientation(LinearLayout.VERTICAL);
	       linearLayout.setGravity(Gravity.BOTTOM);
	       linearLayout.addView(adView);
	       adView.setBackgroundColor(Color.WHITE);
	       // The banner stays GONE until an ad loads, so no empty strip shows before then.
	       adView.setVisibility(View.GONE);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       if(Build.VERSION.SDK_INT != 16){ // banner ads are skipped on API level 16
	    	   adView.loadAd(adRequest);
		       // The full-screen layout with bottom gravity pins the banner to the screen bottom over
		       // the web view.
		       addContentView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	       }
	       adView.setAdListener(new AdListener() {

	           @Override
	           public void onAdLoaded() {
	               // A banner that loads or refreshes while the page has hidden ads stays hidden.
	               if(!adMobVisible){ return; }
	               adView.setVisibility(View.VISIBLE);
	               // The bottom margin shrinks the web view above the banner; a 150-pixel banner
	               // gives a 150-pixel margin. The cast needs the web view's parent to use margin
	               // layout params.
	               MarginLayoutParams lpr = (MarginLayoutParams) appView.getView().getLayoutParams();
	               lpr.bottomMargin = adHeight;
	               appView.getView().setLayoutParams(lpr);
	           }
	       });
	       
	       mInterstitialAd = new InterstitialAd(this);
	        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	        // The first interstitial is requested now, so one can be ready before showInt is
	        // called.
	        requestNewInterstitial();
	        mInterstitialAd.setAdListener(new AdListener() {
	           
	        	 @Override
	             public void onAdLoaded() {
	        		 Log.d("INTER","LOADED");	
	             }
	        	 
	           @Override
	           public void onAdClosed() {
	               // A new interstitial is requested after each one closes, so the next showInt
	               // has an ad to show.
	               requestNewInterstitial();
	           }
	       });
	       
	       
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d("INTER","REQUEST");
        mInterstitialAd.loadAd(adRequest);
    }
    
    
    
    /**
     * Hides the banner and clears the margin so the web view fills the screen again; the flag
     * stops later banner loads from reappearing.
     */
    public void hideAds(){
    	 this.runOnUiThread(new Runnable() {
             public void run() {
            	 adView.setVisibility(View.GONE);
       	         final LinearLayout.MarginLayoutParams lpr = (LinearLayout.MarginLayoutParams) appView.getView().getLayoutParams();
       	         lpr.bottomMargin = 0;
       	         appView.getView().setLayoutParams(lpr);
       	         adMobVisible = false;
             }
         });
    }
    
	/**
	 * Acts only after hideAds has cleared the flag, and restores the banner and a margin of the
	 * banner's height.
	 */
	public void showAds(){
		if(!adMobVisible){
			this.runOnUiThread(new Runnable() {
				public void run() {
					int adHeight = AdSize.SMART_BANNER.getHeightInPixels(getApplicationContext());
					adView.setVisibility(View.VISIBLE);
					MarginLayoutParams lpr = (LinearLayout.MarginLayoutParams) appView.getView().getLayoutParams();
					lpr.bottomMargin = adHeight;
					appView.getView().setLayoutParams(lpr);
				}
			});
		}
	}
	
	/**
	 * Does nothing if no interstitial has finished loading yet.
	 */
	public void showInt(){
		Log.d("INTER","showInt");	
		this.runOnUiThread(new Runnable() {
		     public void run() {
		    	 if (mInterstitialAd.isLoaded()) {
		         	mInterstitialAd.show();
		         }
		     }
		});
	}
	
	
	
	
    
}
