/*
 * Shows an interstitial ad before moving on to VideoShowDetail, passing along the pos, id, title
 * and arr extras it received. When the device is online, onCreate starts loading the ad and starts
 * a one-second timer. Each tick runs ShowadddTickRunnable on the main thread, and that runnable
 * reads and writes this activity's package-private fields directly. There are three ways forward:
 * the listener forwards when the shown ad is closed, or when loading fails before the eighth tick,
 * and the tick runnable forwards after eight ticks if the ad never loaded. With no connection it
 * forwards at once. Destroying the activity stops the timer.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sexyvideo.ak.desi.vodeos.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Showaddd extends AppCompatActivity {

    /**
     * Set to true only by onAdLoaded. Each tick checks it and shows the ad as soon as it is true.
     */
    boolean adLoaded;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    Timer timer;
    Handler handler;
    /**
     * Counts ticks since startTimer. The tick runnable gives up waiting once this exceeds 7.
     */
    int tickCount = 0;


    ArrayList itemList;
    String videoId, videoTitle;
    private ConnectionDetector connectionDetector;
    int position;
    private String desc;

    /**
     * Shows a progress dialog that cannot be cancelled, then schedules a tick at once and then
     * every 1000 ms. Timer callbacks run on a background thread, so each tick is posted through a
     * Handler built here on the calling main thread. That keeps the runnable's dialog, ad and
     * activity calls on the UI thread. Setting tickCount back to 0 makes each start count from
     * scratch.
     */
    private void startTimer() {
        progressDialog = ProgressDialog.show(Showaddd.this, null, "please wait...", false, false);
        timer = new Timer();
        tickCount = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new ShowadddTickRunnable(Showaddd.this));
            }
        }, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showaddd);
        connectionDetector = new ConnectionDetector(Showaddd.this);
        itemList = new ArrayList();
        // Falls back to 1 when the intent has no "pos" extra.
        position = getIntent().getIntExtra("pos", 1);
        videoId = getIntent().getStringExtra("id");
        videoTitle = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        // Replaces the empty list made just above. The result is null when the intent carries no
        // "arr" extra.
        itemList = getIntent().getParcelableArrayListExtra("arr");

        // This branch alone starts the ad, the dialog and the timer; offline forwards at once.
        if (connectionDetector.isConnectingToInternet()) {
            MobileAds.initialize(Showaddd.this, getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(Showaddd.this);
            interstitialAd.setAdUnitId(getString(R.string.AdmobInterstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // The first tick fires right away, but it is posted to the main-thread queue, so it
            // runs only after onCreate returns and the listener below is attached.
            startTimer();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Closes the dialog and stops the timer before forwarding, so no later tick
                    // can also start VideoShowDetail. A timer already gone means the eighth tick
                    // has forwarded, so this forwards only when it finds the timer.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        // Forwards the same four extras that the tick runnable's timeout path sends.
                        Intent pp = new Intent(Showaddd.this, VideoShowDetail.class);
                        pp.putExtra("pos", position);
                        pp.putExtra("id", videoId);
                        pp.putExtra("title", videoTitle);
                        pp.putExtra("arr", itemList);
                        startActivity(pp);
                        finish();
                        // Called right after startActivity and finish so the custom start/end
                        // animation applies to this switch.
                        overridePendingTransition(R.anim.start, R.anim.end);
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                    // The tick that showed the ad already cancelled the timer and dialog, so this
                    // check normally finds nothing left to stop.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    Intent pp = new Intent(Showaddd.this, VideoShowDetail.class);
                    pp.putExtra("pos", position);
                    pp.putExtra("id", videoId);
                    pp.putExtra("title", videoTitle);
                    pp.putExtra("arr", itemList);
                    startActivity(pp);
                    finish();
                    overridePendingTransition(R.anim.start, R.anim.end);

                }


                @Override
                public void onAdLeftApplication() {

                }
            });


        } else {
            Intent pp = new Intent(Showaddd.this, VideoShowDetail.class);
            pp.putExtra("pos", position);
            pp.putExtra("id", videoId);
            pp.putExtra("title", videoTitle);
            pp.putExtra("arr", itemList);
            startActivity(pp);
            finish();
            overridePendingTransition(R.anim.start, R.anim.end);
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
