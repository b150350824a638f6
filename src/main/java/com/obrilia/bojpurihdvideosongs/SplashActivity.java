/*
 * Launch screen that always ends by starting FirstActivity with a "none" extra. When online, it
 * requests an interstitial and polls every second with SplashTickRunnable, which opens
 * FirstActivity and shows the ad over it once loaded, or opens FirstActivity alone after eight
 * ticks. When offline, SplashTimeoutRunnable forwards after three ticks. Both runnables share
 * tickCount, timer and adLoaded with this activity.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sexyvideo.ak.desi.vodeos.R;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {

    /**
     * Written by onAdLoaded and read once per tick by SplashTickRunnable.
     */
    boolean adLoaded;
    InterstitialAd interstitialAd;
    Timer timer;
    Handler handler;
    /**
     * Shared by both timer variants. Each start method sets it back to 0.
     */
    int tickCount = 0;

    private ConnectionDetector detect_connection;

    /**
     * Online polling: a tick at 0 ms and then every 1000 ms. Each tick is posted through a Handler
     * created on the main thread, so the runnable can start activities.
     */
    private void startTimer() {
        timer = new Timer();
        tickCount = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new SplashTickRunnable(SplashActivity.this));
            }
        }, 0, 1000);
    }

    /**
     * Offline variant. It differs from startTimer only in posting SplashTimeoutRunnable.
     */
    private void startOfflineTimer() {
        timer = new Timer();
        tickCount = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new SplashTimeoutRunnable(SplashActivity.this));
            }
        }, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // full screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        detect_connection = new ConnectionDetector(SplashActivity.this);
        // The connection check decides between the ad path and the plain timed path.
        if (detect_connection.isConnectingToInternet()) {
            MobileAds.initialize(SplashActivity.this, getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(SplashActivity.this);
            interstitialAd.setAdUnitId(getString(R.string.AdmobInterstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // The first posted tick runs after onCreate returns, so the listener is attached
            // before any tick checks adLoaded.
            startTimer();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Stops polling before forwarding, so a later tick cannot start FirstActivity
                    // again. A timer already gone means a tick has forwarded, so this forwards
                    // only when it finds the timer.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        Intent inn = new Intent(SplashActivity.this, FirstActivity.class);
                        inn.putExtra("none", "none");
                        startActivity(inn);
                        overridePendingTransition(R.anim.start, R.anim.end);
                        finish();
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                    // FirstActivity was already started by the tick that showed the ad, so closing
                    // the ad only needs to ensure the timer is gone.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                }

                @Override
                public void onAdLeftApplication() {

                }
            });
        } else {
            // No ad is requested here, and the timeout runnable forwards on its third tick.
            startOfflineTimer();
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
