// Stand-in for Meta Audience Network's AdError: a load error with its message.
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    /**
     * Only a message here, unlike the real AdError, which also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
