/*
 * Base activity that turns config strings into ad loads. Each config has two '@'-separated halves,
 * and each half is split on '#'. The first half carries a network name, an ad unit id and an
 * enabled flag. The network pair picks which interstitial or native class is created, and the
 * second half is passed along as a string or split. showInterstitial and preloadAd work on the
 * shared AdsApplication.openAd and store their config in adConfig, which onPause reuses to fetch
 * again.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.apps.roblox.girlskins.R;
import com.lib.master.ads.oads.ADGOPEN;

import ads.interstitial.AdMobInterstitialActivity;
import ads.interstitial.FacebookInterstitialActivity;
import ads.interstitial.FallbackAdActivity;
import ads.interstitial.StaticAdActivity;
import app.ads2.FacebookNativeAdLoader;
import app.ads2.NativeAdContainer;
import app.ads2.NativeAdController;
import app.ads2.NativeAdLoader;
import appopen.AppOpenLoadCallback;
import appopen.AppOpenShowCallback;

public class BaseAdActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Null until showInterstitial or preloadAd runs; onPause reads it.
     */
    public String adConfig;

    // config format: "<network>#<adUnitId>#<enabled>...@<fallbackNetwork>#..."
    public final void loadInterstitialAd(String config) {
        // The config needs an '@' and at least three '#' fields before it, or the indexing below
        // throws ArrayIndexOutOfBoundsException.
        String[] splitData=config.split("@");
        String partOne=splitData[0];
        String partTwo=splitData[1];
        String[] one=partOne.split("#");
        String networkName1=one[0];
        String actualID=one[1];
        // parseBoolean is true only for "true" in any letter case; any other text disables the ad
        // and nothing is created.
        boolean isEnabled=Boolean.parseBoolean(one[2]);
        String[] two=partTwo.split("#");
        String networkName2=two[0];
        String requestType=networkName1+"-"+networkName2;
        // Example: "google#X#true@facebook#Y" gives "google-facebook", so FallbackAdActivity gets
        // "X" and "facebook#Y". Any other pair, unknown names included, falls to
        // AdMobInterstitialActivity.
        if (isEnabled){
            if (requestType.trim().equalsIgnoreCase("google-google")) {
              new StaticAdActivity(this,actualID,partTwo);
            } else if (requestType.trim().equalsIgnoreCase("google-facebook")) {
               new FallbackAdActivity(this,actualID,partTwo);
            } else if (requestType.trim().equalsIgnoreCase("facebook-facebook")) {
              new FacebookInterstitialActivity(this,actualID,partTwo);
            } else {
              new AdMobInterstitialActivity(this,actualID,partTwo);
            }
        }
    }

    /**
     * Uses the same format as loadInterstitialAd, but the first half needs a fourth field. one[3]
     * is a flag, and clickedLayout is shown when it is false.
     */
    public final void loadNativeAd(String config, FrameLayout layout, FrameLayout clickedLayout) {
        String[] splitData=config.split("@");
        String partOne=splitData[0];
        String partTwo=splitData[1];
        String[] one=partOne.split("#");
        String networkName1=one[0];
        String actualID=one[1];
        boolean isEnabled=Boolean.parseBoolean(one[2]);
        boolean flip=Boolean.parseBoolean(one[3]);
        // Visibility is only ever raised here and never set back to hidden, so a layout hidden in
        // XML stays hidden when the flags say so.
        if (isEnabled){layout.setVisibility(View.VISIBLE);}
        if (!flip){clickedLayout.setVisibility(View.VISIBLE);}
        String[] two=partTwo.split("#");
        String networkName2=two[0];
        String requestType=networkName1+"-"+networkName2;
        if (isEnabled){
            if (requestType.trim().equalsIgnoreCase("google-google")) {
                // Native loaders get the second half already split into an array, while the
                // interstitial classes get it as one string.
                new NativeAdController(this,layout, R.layout.container_google_native,actualID,two,true);
            } else if (requestType.trim().equalsIgnoreCase("google-facebook")) {
                new NativeAdLoader(this,layout, actualID,two);
            } else if (requestType.trim().equalsIgnoreCase("facebook-facebook")) {
                new FacebookNativeAdLoader(this,layout, R.layout.container_facebook_native,actualID,two,true);
            } else {
               new NativeAdContainer(this,layout,actualID,two);
            }
        }

    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException. Only the first
     * half of config is read.
     */
    public final void showInterstitial(Context context,String config){
        adConfig=config;
        String[] splitData=config.split("@");
        String one=splitData[0];
        String[] two=one.split("#");
        String actualID=two[1];
        boolean isEnabled=Boolean.parseBoolean(two[2]);
        if (isEnabled){
            Activity activity=(Activity)context;
            ADGOPEN openAd=AdsApplication.openAd;
            // With no ad on screen and one loaded, it attaches an AppOpenShowCallback and calls c
            // with the activity. Otherwise it replaces openAd.loadCallback and passes it, the
            // application and the id to k4.a_2.a.
            if (!ADGOPEN.isShowingAd&&openAd.isAdAvailable()){
                openAd.appOpenAd.b(new AppOpenShowCallback(openAd,actualID));
                openAd.appOpenAd.c(activity);
            } else {
                openAd.loadCallback=new AppOpenLoadCallback(openAd,actualID);
                k4.a_2.a(openAd.application,actualID,new i4.f_2(new i4.f_2.a_2()),openAd.loadCallback);
            }
        }
    }

    public final void preloadAd(String config) {
        adConfig=config;
        String[] splitData=config.split("@");
        String one=splitData[0];
        String[] two=one.split("#");
        String actualID=two[1];
        boolean isEnabled=Boolean.parseBoolean(two[2]);
        if (isEnabled){
            AdsApplication application=(AdsApplication)getApplication();
            // Cleared before the fetch, and only when the config is enabled.
            AdsApplication.firstLaunch=false;
            application.fetchOpenAd(actualID);
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // A null adConfig or a short config throws inside the try and is only printed, so no fetch
        // happens then.
        try {
            String[] splitData = adConfig.split("@");
            String one = splitData[0];
            String[] two = one.split("#");
            String actualID = two[1];
            boolean isEnabled = Boolean.parseBoolean(two[2]);
            if (isEnabled) {
                AdsApplication application = (AdsApplication) getApplication();
                application.fetchOpenAd(actualID);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
