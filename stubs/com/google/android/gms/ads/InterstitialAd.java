/*
 * Stand-in for the Google Mobile Ads SDK: a full-screen ad. No ad ever fills here: loadAd
 * reports onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL) later on the main thread, to the
 * listener set by then (the app sets it after calling loadAd), and show() does nothing since
 * nothing was loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No request is ever sent, so the unit id is not needed.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read when the failure is delivered, not when the load was asked for.
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
        // Nothing ever loads, so there is nothing to show.
    }
}
