package app.callbacks;

import ads.RewardedDownloadActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.AppConfig;

public final class ResponseCallbackAdapter implements RewardedDownloadActivity.RewardListener, Response.ErrorListener {
    public final  Object responseHandler;

    public ResponseCallbackAdapter(Object obj) {
        this.responseHandler = obj;
    }

    // The rewarded ad granted its reward: pass it on to the RewardCallbackHolder held here.
    @Override
    public final void onRewardEarned() {
        ((RewardedDownloadActivity.DownloadCallback) responseHandler).onRewardEarned();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppConfig.ResponseHandler responseHandler = (AppConfig.ResponseHandler) this.responseHandler;
        AppConfig config = AppConfig.instance;
        responseHandler.onFailure();
    }
}
