/*
 * Stand-in for the Google Mobile Ads SDK: the status handed to an
 * OnInitializationCompleteListener. The app never reads it, so it carries nothing.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
