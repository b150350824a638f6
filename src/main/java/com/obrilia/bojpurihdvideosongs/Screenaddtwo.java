/*
 * Shows an interstitial ad between screens and then opens `VideoThumbnails`, passing on the
 * incoming "one" extra. When online, `loadInterstitial` shows a progress dialog, starts a timer
 * chain and loads the ad; the ad is shown as soon as it loads. Closing the ad, failing to load it,
 * or the timer's posted runnable ten seconds in, starts `VideoThumbnails` and finishes this
 * activity only if it is the first of them to find `timer` non-null. That path also cancels
 * `timer` and dismisses the dialog. When offline, the activity forwards at once. Destroying the
 * activity stops the timer.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sexyvideo.ak.desi.vodeos.R;

import java.util.Timer;
import java.util.TimerTask;

public class Screenaddtwo extends Activity {

    ProgressDialog progressDialog;
    private ConnectionDetector detect_connection;
    InterstitialAd interstitialAd;
    /**
     * Reset to 0 in `startTimer` and read nowhere.
     */
    int counter = 0;
    /**
     * Nulled once cancelled; the ad paths and the timer path test it to avoid
     * cancelling twice and to decide whether to dismiss the dialog and forward.
     */
    Timer timer;
    Handler handler;
    String extraOne;

    /**
     * Checks connectivity again, then starts the waiting dialog and timer before the ad request
     * goes out.
     */
    private void loadInterstitial(){

        detect_connection = new ConnectionDetector(Screenaddtwo.this);
        if (detect_connection.isConnectingToInternet()) {

            startTimer();

            MobileAds.initialize(Screenaddtwo.this, getResources().getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(Screenaddtwo.this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
            interstitialAd.loadAd(new AdRequest.Builder()
                    .build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    // Shows the ad as soon as it loads; navigation waits for `onAdClosed`.
                    interstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only if the timer path has not forwarded yet: dismisses the dialog and
                    // forwards.
                    if(timer != null) {
                        timer.cancel();
                        timer = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent j1 = new Intent(Screenaddtwo.this, VideoThumbnails.class);
                        j1.putExtra("one", extraOne);
                        startActivity(j1);
                        overridePendingTransition(R.anim.start, R.anim.end);
                        finish();
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                    // Forwards the same "one" extra as every other path, so `VideoThumbnails`
                    // receives identical input however this screen ends; only if the timer path
                    // has not forwarded yet.
                    if(timer != null) {
                        timer.cancel();
                        timer = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Intent j1 = new Intent(Screenaddtwo.this, VideoThumbnails.class);
                        j1.putExtra("one", extraOne);
                        startActivity(j1);
                        overridePendingTransition(R.anim.start, R.anim.end);
                        finish();
                    }
                }
            });

        }
    }


    private void startTimer() {

         // Non-indeterminate and not cancelable, so the user cannot dismiss the dialog by pressing
         // back.
         progressDialog = ProgressDialog.show(
                Screenaddtwo.this, null,"please wait...",false, false);

        timer = new Timer();
        int delay = 10000;
        int period = 1000;
        counter =  0;
        // Created on the calling thread, which here is the main thread via `onCreate`, so posted
        // runnables run where the dialog and activity can be touched.
        handler = new Handler();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's background thread after ten seconds, giving the ad that
                // long, and then every 1000 ms, each time creating another timer.
                Timer timer1 = new Timer();

                // Delay 0 with a 10,000 ms period means this inner task posts the
                // navigation runnable right away; that runnable cancels `timer1`, so it
                // posts only once.
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            public void run() {
                                // Each runnable cancels its own `timer1`; only the first
                                // path (this or the ad failure) to find `timer` non-null
                                // cancels it, dismisses the dialog and forwards.
                                timer1.cancel();
                                if(timer != null) {
                                    timer.cancel();
                                    timer = null;
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Intent j1 = new Intent(Screenaddtwo.this, VideoThumbnails.class);
                                    j1.putExtra("one", extraOne);
                                    startActivity(j1);
                                    overridePendingTransition(R.anim.start, R.anim.end);
                                    finish();
                                }
                            }
                        });
                    }
                },0,10000);

            }

        }, delay, period);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenadd);

        // May be null if the launcher sent no "one" extra; it is forwarded unchanged.
        extraOne = getIntent().getStringExtra("one");

        detect_connection = new ConnectionDetector(Screenaddtwo.this);
        if (detect_connection.isConnectingToInternet()) {

            loadInterstitial();
        }else {

            // Offline: skip the ad, dialog and timers and go straight on.
            Intent j1 = new Intent(Screenaddtwo.this, VideoThumbnails.class);
            j1.putExtra("one",extraOne);
            startActivity(j1);
            overridePendingTransition(R.anim.start,R.anim.end);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
