/*
 * Handles one tick of SplashActivity's offline wait. It increments the shared tickCount and
 * forwards to FirstActivity with a "none" extra once the count reaches a threshold, stopping the
 * timer first.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;

import com.sexyvideo.ak.desi.vodeos.R;

class SplashTimeoutRunnable implements Runnable {
    private SplashActivity activity;

    SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.tickCount++;
        // Ticks fire at 0, 1 and 2 s and give counts 1, 2 and 3, so this forwards about 2 s after
        // the start. Cancelling here stops further ticks.
        if (this.activity.tickCount == 3) {
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            Intent inn = new Intent(this.activity, FirstActivity.class);
            inn.putExtra("none", "none");
            this.activity.startActivity(inn);
            this.activity.finish();
        }
        // Also cancels the timer and forwards, this time with the start/end transition.
        if (this.activity.tickCount > 7) {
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
