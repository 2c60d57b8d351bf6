package ads;

import android.annotation.SuppressLint;
import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.lib.master.ads.oads.ADGOPEN;

public class AdsApplication extends Application {
 public static ADGOPEN openAd;
  public static boolean firstLaunch = true;
     public interface AdCallback {

     }
     // Fetches a new open ad when none can be shown right now
     public final void showOpenAd(String string){
         ADGOPEN aD = openAd;
        // openAd must already be set by onCreate, otherwise this dereference throws.
        if (ADGOPEN.isShowingAd||!aD.isAdAvailable()){
            aD.loadAd(string);
        }
     }

        @SuppressLint("HardwareIds")
        @Override public void onCreate() {
        super.onCreate();
            i4.m_2.a(this, AdsOpenListener.INSTANCE);
           AudienceNetworkAds.initialize(this);
            // openAd is assigned last, so any showOpenAd call that runs before onCreate finishes
            // would see null.
            openAd=new ADGOPEN(this);

        }
    }
