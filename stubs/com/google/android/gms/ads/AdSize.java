/*
 * Stand-in for the Google Mobile Ads SDK: the size of a banner. No banner is ever drawn here, so
 * a size holds nothing; AdView takes it and stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
