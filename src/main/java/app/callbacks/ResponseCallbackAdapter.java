/*
 * Adapts one target object to two callback types. Reward events go to it as a
 * RewardedDownloadActivity.DownloadCallback, and Volley errors go to it as
 * AppConfig.ResponseHandler.onFailure.
 */
package app.callbacks;

import ads.RewardedDownloadActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.AppConfig;

public final class ResponseCallbackAdapter implements RewardedDownloadActivity.RewardListener, Response.ErrorListener {
    public final  Object target;

    public ResponseCallbackAdapter(Object target) {
        this.target = target;
    }

    // The rewarded ad granted its reward: pass it on to the RewardCallbackHolder held here.
    @Override
    public final void onRewardEarned() {
        ((RewardedDownloadActivity.DownloadCallback) target).onRewardEarned();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The target is cast at call time, so it must implement the interface that each callback
        // needs; the error details are dropped.
        AppConfig.ResponseHandler responseHandler = (AppConfig.ResponseHandler) this.target;
        responseHandler.onFailure();
    }
}
