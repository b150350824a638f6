/*
 * Handles one tick of SplashActivity's online wait. It increments tickCount, and as soon as
 * adLoaded is true it stops the timer, starts FirstActivity, finishes the splash and then shows
 * the interstitial. If the ad never loads, the eighth tick, about 7 s in, forwards with the custom
 * transition.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;

import com.sexyvideo.ak.desi.vodeos.R;

class SplashTickRunnable implements Runnable {
    private SplashActivity activity;

    SplashTickRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tickCount++;
        if (this.activity.adLoaded) {
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            Intent inn = new Intent(this.activity, FirstActivity.class);
            inn.putExtra("none", "none");
            this.activity.startActivity(inn);
            this.activity.finish();
            // show() is called after startActivity and finish, so FirstActivity is already
            // launched when the ad appears.
            this.activity.interstitialAd.show();
        } else if (this.activity.tickCount > 7) {
            // Ticks are counted from 1, so this first passes on the eighth tick, unless that
            // tick has already forwarded for the loaded ad.
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            Intent inn = new Intent(this.activity, FirstActivity.class);
            inn.putExtra("none", "none");
            this.activity.startActivity(inn);
            this.activity.overridePendingTransition(R.anim.start, R.anim.end);
            this.activity.finish();
        }
    }
}
