/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): a blank ad
 * that lets the app's screens run without the ad network.
 */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
