/*
 * Stand-in for the Google Mobile Ads SDK: the callback MobileAds.initialize calls once the
 * (stand-in) SDK is ready.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
