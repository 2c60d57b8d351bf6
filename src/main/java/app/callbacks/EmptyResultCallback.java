/*
 * Ignores both a response and a failure, so passing it to a request discards the outcome.
 */
package app.callbacks;

import app.network.AppConfig;

public final class EmptyResultCallback implements AppConfig.ResponseHandler {
    @Override
    public void onResponse(String response) {

    }

    @Override
    public void onFailure() {

    }
}
