/*
 * Holds one rewarded ad plus the countdown state that WatchAdClickListener, CountdownTimer and
 * CancelDownloadClickListener share. The constructor parses the config and loads the first ad unit
 * id; later loads from RewardedAdCallback use adUnitId instead. loadRewardedAd builds a request
 * and a load callback that writes the result into rewardedAd, so an ad is ready only after that
 * callback succeeds.
 */
package ads;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import app.ads.d70;
import app.ads.f70;
import app.ads.fn;
import app.ads.mq;
import app.ads.nq;
import app.ads.t60;

import r4.b1_2;

public final class RewardedDownloadActivity extends androidx.appcompat.app.AppCompatActivity {

    public interface RewardListener {
        void onRewardEarned();
    }

    public interface DownloadCallback {
        void onRewardEarned();
    }

    public static final int NO_FLAGS=0;
    /**
     * Null until a load succeeds, and null again after a failed load or once RewardedAdCallback
     * clears it.
     */
    public y4.a_2 rewardedAd;
    public CountDownTimer timer;
    public boolean timerRunning = false;
    public int secondsLeft = 5;
    public int progress = 100;
    public String firstAdUnitId;
    public String adUnitId;
    public final void loadRewardedAd(Context context,String unitId){
        // Skipped while an ad is held, so at most one is kept at a time.
        if (rewardedAd==null){
            mq requestBuilder=new mq();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

            final nq request = new nq(requestBuilder);
            y4.b_2 loadCallback = new y4.b_2(){
                @Override
                public final void a(i4.k_2 adError){
                    Log.e("AdsTAG-Google","Rewarded ad failed to load." + adError.b);
                    rewardedAd = null;
                }

                @Override
                public final void b(Object ad){
                    Log.e("AdsTAG-Google", "Rewarded ad is loaded and ready to show!");
                    rewardedAd = (y4.a_2)ad;
                }
            };
            // Both checks throw NullPointerException with these messages before any loader is
            // created.
            Objects.requireNonNull(context, "Context cannot be null.");
            Objects.requireNonNull(unitId, "AdUnitId cannot be null.");
            final d70 loader = new d70(context, unitId);
            try{
                t60 remoteLoader=loader.a;
                // If the loader has no remote object, the call is skipped and no load callback
                // fires.
                if (remoteLoader!=null){remoteLoader.r3(fn.a.a(loader.b,request),new f70(loadCallback,loader));
                }
            } catch (RemoteException e){
                b1_2.l("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Expects a config like "<a>#<id>#<enabled>@<b>#<id2>". firstAdUnitId ends up holding the
     * first id, which is loaded now. adUnitId keeps id2 for later reloads.
     */
    public RewardedDownloadActivity(Context context,String config){
       // Needs an '@', at least three '#' fields in the first half and two in the second, or the
       // indexing throws ArrayIndexOutOfBoundsException.
       String[] splitData=config.split("@");
       String one=splitData[0];
       String[] two=one.split("#");
       firstAdUnitId=two[1];
       boolean isEnabled=Boolean.parseBoolean(two[2]);
       String[] three=splitData[1].split("#");
       adUnitId=three[1];
       if (isEnabled){
           loadRewardedAd(context,firstAdUnitId);
       }
    }
}
