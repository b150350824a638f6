/*
 * Stand-in for the Google Mobile Ads SDK: the size of a banner, in dp. An anchored adaptive
 * banner here is the requested width by a fixed stand-in height of 50 dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private static final int ANCHORED_BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, ANCHORED_BANNER_HEIGHT);
    }
}
