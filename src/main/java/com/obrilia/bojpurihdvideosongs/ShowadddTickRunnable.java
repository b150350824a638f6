/*
 * Handles one tick of Showaddd's wait. It runs on the main thread once a second, increments the
 * activity's tickCount, and shows the interstitial once adLoaded is set. If the ad never arrives,
 * the eighth tick closes the dialog and forwards the stored extras to VideoShowDetail.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;

import com.sexyvideo.ak.desi.vodeos.R;

class ShowadddTickRunnable implements Runnable {
    private Showaddd activity;

    ShowadddTickRunnable(Showaddd activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The tick at 0 s makes the count 1, so the check below first passes on the eighth tick,
        // about 7 s after the start.
        this.activity.tickCount++;
        if (this.activity.adLoaded) {
            // The timer is stopped before show(), so no later tick reaches show() a second time.
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
            this.activity.interstitialAd.show();
        } else if (this.activity.tickCount > 7) {
            // Checked only on a tick that did not show the ad, since closing the ad forwards.
            if (this.activity.timer != null) {
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
            Intent pp = new Intent(this.activity, VideoShowDetail.class);
            pp.putExtra("pos", this.activity.position);
            pp.putExtra("id", this.activity.videoId);
            pp.putExtra("title", this.activity.videoTitle);
            pp.putExtra("arr", this.activity.itemList);
            this.activity.startActivity(pp);
            this.activity.finish();
            // The transition is applied after finish, matching the listener's forwarding paths.
            this.activity.overridePendingTransition(R.anim.start, R.anim.end);
        }
    }
}
