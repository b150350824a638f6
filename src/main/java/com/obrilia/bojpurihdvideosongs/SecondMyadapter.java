/*
 * Lists one text row per name and, on tap, opens `VideoThumbnails` with the category string
 * ("intentvalll") and the tapped row ("poss"). When online, a tap first loads an interstitial ad
 * and only navigates after the ad closes or fails to load; when offline, it navigates at once. The
 * `adState` and `position` fields are shared between the click handler and the ad listener:
 * `adState` blocks new ad loads while one is pending, and `position` carries the row to the
 * intent.
 */
package com.obrilia.bojpurihdvideosongs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sexyvideo.ak.desi.vodeos.R;

public class SecondMyadapter extends RecyclerView.Adapter<SecondMyadapter.ViewHolder> {

    private String[] listnames;
    String intentValue;
    Activity activity;
    private String clickk = "1";

    ConnectionDetector connectionDetector;
    InterstitialAd interstitialAd;
    /**
     * 1 means a tap may start an ad load; 2 means a load is pending. The listener resets it to 1
     * when the ad loads or fails.
     */
    int adState = 1;

    /**
     * The category string is passed unchanged to every `VideoThumbnails` launch.
     */
    public SecondMyadapter(SecondActivity activity, String[] names, String category) {
        this.activity = activity;
        listnames = names;
        intentValue = category;
    }

    /**
     * Builds and loads a new interstitial on each call; the intent uses the `position` field as it
     * stands when the listener fires, not at call time.
     */
    final void loadInterstitial() {

        connectionDetector = new ConnectionDetector(activity);

        if (connectionDetector.isConnectingToInternet()) {

                MobileAds.initialize(activity, activity.getResources().getString(R.string.AdmobAppID));
                interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(activity.getResources().getString(R.string.AdmobInterstitial));
                interstitialAd.loadAd(new AdRequest.Builder()
                        .build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Reset before showing, so a tap during the displayed ad could start
                        // another load.
                        adState = 1;
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adState = 1;
                        Intent j1 = new Intent(activity, VideoThumbnails.class);
                        j1.putExtra("intentvalll", intentValue);
                        j1.putExtra("one", intentValue);
                        // Reads `position` when the failure arrives; a tap made while loading,
                        // e.g. on row 5 after row 2, sends 5.
                        j1.putExtra("poss",position);
                        activity.startActivity(j1);
                        activity.overridePendingTransition(R.anim.start, R.anim.end);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {

                        Intent j1 = new Intent(activity, VideoThumbnails.class);
                        j1.putExtra("intentvalll", intentValue);
                        j1.putExtra("one", intentValue);
                        j1.putExtra("poss",position);
                        activity.startActivity(j1);
                        activity.overridePendingTransition(R.anim.start, R.anim.end);
                    }
                });

        }else {

            // Offline fallback that uses the same extras as the ad path.
            Intent j1 = new Intent(activity, VideoThumbnails.class);
            j1.putExtra("intentvalll", intentValue);
            j1.putExtra("one", intentValue);
            j1.putExtra("poss",position);
            activity.startActivity(j1);
            activity.overridePendingTransition(R.anim.start, R.anim.end);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mainview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem, viewGroup, false);
        return new ViewHolder(mainview);
    }


    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int index) {

        holder.textviewe.setText(listnames[index]);

        // Replaced on every bind; the click listener reads the field when tapped, so it uses the
        // most recent detector.
        connectionDetector = new ConnectionDetector(activity);

        holder.cardclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the `adState` check, so even an ignored tap changes which row the
                // pending ad path sends.
                position = index;
                if (connectionDetector.isConnectingToInternet()) {

                    if (adState == 1) {
                        loadInterstitial();
                        // Set after `loadInterstitial` returns; the listener callbacks arrive
                        // later, so this does not overwrite their reset to 1.
                        adState = 2;
                    }
                } else {

                    Intent j1 = new Intent(activity, VideoThumbnails.class);
                    j1.putExtra("intentvalll", intentValue);
                    j1.putExtra("one", intentValue);
                    // Offline taps send the bound index directly rather than the shared `position`
                    // field.
                    j1.putExtra("poss",index);
                    activity.startActivity(j1);
                    activity.overridePendingTransition(R.anim.start, R.anim.end);
                }
            }
        });
    }

    /**
     * Row index last tapped, shared with the ad listener's intents; it starts at 0.
     */
    int position;

    @Override
    public int getItemCount() {
        // The name array must be non-null, since its length is read directly.
        return listnames.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textviewe;
        CardView cardclick;

        public ViewHolder(View itemView) {
            super(itemView);

            textviewe = itemView.findViewById(R.id.textviewe);
            cardclick = itemView.findViewById(R.id.cardclick);

        }
    }
}
