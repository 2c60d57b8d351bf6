package app.callbacks;

import dialogs.RewardedAdLoader;

import http.HttpError;
import http.HttpResponse;

import network.AppConfig;

public final class ResponseCallbackAdapter implements RewardedAdLoader.LoadListener, HttpResponse.FailureListener {
    public final  Object responseHandler;

    public ResponseCallbackAdapter(Object obj) {
        this.responseHandler = obj;
    }

    @Override
    public final void onError(HttpError error) {
        AppConfig.ResponseHandler responseHandler = (AppConfig.ResponseHandler) this.responseHandler;
        AppConfig config = AppConfig.instance;
        responseHandler.onFailure();
    }
}
