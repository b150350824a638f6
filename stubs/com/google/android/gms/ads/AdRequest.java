/*
 * Stand-in for the Google Mobile Ads SDK: an ad request. It holds nothing, since no request is
 * ever sent; ERROR_CODE_NO_FILL is the error code every stand-in interstitial load fails with.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** No ad was available for the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
