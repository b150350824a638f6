/*
 * Shows a two-column grid of video thumbnails for the category named in the launching intent, with
 * two adaptive banner ads. onCreate reads the intent extras and maps the category to a bundled XML
 * asset. Only when a connection is reported does it call loaddata, which turns each XML record
 * into an AppModelicon in appModelsicon; setUpRecyclerView then puts that list behind a
 * VideoshowAdapter. Both banners share the adView field, so onCreate must assign a new AdView
 * before each load call.
 */
package com.obrilia.bojpurihdvideosongs;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sexyvideo.ak.desi.vodeos.R;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;

public class VideoThumbnails extends AppCompatActivity
{

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Raw list of AppModelicon items filled by loaddata; the same object is given to PlayerConfig
     * and the adapter, so later adds reach both.
     */
    private ArrayList appModelsicon;
    private String intentValue;
    private int position;
    /**
     * Asset read by loaddata; this default stays in effect when the category extra matches none of
     * the six names.
     */
    private String assetName="video_aksingh.xml";
    private ConnectionDetector connectionDetector;
    private String category;
    private TextView one, two;
    private AdView adView;
    private FrameLayout adContainerView,adContainerView1;
    private void ServiceInitnative()
    {
    }
    private void setUpRecyclerView()
    {
        // Stores the same list reference in the static PlayerConfig field before building the
        // adapter over it.
        PlayerConfig.listicona=appModelsicon;
        VideoshowAdapter adapter =new VideoshowAdapter(VideoThumbnails.this,PlayerConfig.listicona,intentValue,position);
        recyclerView.setAdapter(adapter);
        // Two columns, vertical scrolling, not reversed: items fill left to right, row by row.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(recyclerViewLayoutManager);





    }
    private AdSize getAdSize()
    {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent pixels, the unit the adaptive size call takes;
        // for example 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadBanner()
    {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Same steps as loadBanner; it loads the second banner only because onCreate reassigns adView
     * just before calling it.
     */
    private void loadBanner1()
    {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    private void loaddata()
    {
        try
        {
            // A missing asset throws IOException, which is caught below and leaves the list empty.
            InputStream inputStream = getAssets().open(assetName);
            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream,null).build();
            inputStream.close();
            // Expects a root records element holding video elements, each with id, title,
            // thumbnail and desc; a missing key throws a JSONException that the generic catch
            // handles.
            JSONObject jsonObject =xmlToJson.toJson().getJSONObject("records");
            JSONArray videoarray = jsonObject.getJSONArray("video");

            for(int i = 0; i < videoarray.length(); i++)
            {
                JSONObject object = videoarray.getJSONObject(i);
                String id = object.getString("id");
                String title = object.getString("title");
                String thumnail = object.getString("thumbnail");
                String desc = object.getString("desc");
                final AppModelicon appItem = new AppModelicon(id,title, thumnail,desc);
                appModelsicon.add(appItem);
                // Runs once per record, installing a fresh adapter and layout manager over the
                // growing list each time, so records added before a failing one remain shown.
                setUpRecyclerView();
            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns the text of the first child of the first element with the given tag; when the tag is
     * absent, item(0) yields null and the chain throws NullPointerException.
     */
    private static String getElementText(String tagName, Element fromElement){

        // Get data by tag name in a given Element node

        return fromElement.getElementsByTagName(tagName).item(0).getChildNodes().item(0).getNodeValue();

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videothumnails);
        appModelsicon=new ArrayList();

        toolbar = findViewById(R.id.toolbar);

        one=findViewById(R.id.one);
        two=findViewById(R.id.two);
        category=getIntent().getStringExtra("one");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        connectionDetector=new ConnectionDetector(VideoThumbnails.this);
        recyclerView=findViewById(R.id.recycler_view_home);
        // The intentvalll and poss extras are only forwarded to the adapter; poss falls back to 1
        // when absent.
        intentValue=getIntent().getStringExtra("intentvalll");
        position=getIntent().getIntExtra("poss",1);
        // Without a connection nothing is loaded: the grid stays empty and only a toast is shown,
        // while the banners below are still set up.
        if(connectionDetector.isConnectingToInternet())
        {
            if(category.equals("one"))
            {

                assetName="video_aksingh.xml";

            }
            else if(category.equals("two"))
            {

                assetName="video_pawnsingh.xml";

            }
            else if(category.equals("three"))
            {

                assetName="video_gaurav.xml";

            }
            else if(category.equals("four"))
            {

                assetName="video_specialhit.xml";

            }
            else if(category.equals("five"))
            {

                assetName="video_lovely.xml";

            }
            else if(category.equals("six"))
            {

                assetName="video_bhojuhit.xml";

            }
            loaddata();
        }
        else
        {
            Toast.makeText(this, "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();
        }


        // The completion listener is empty, so nothing below waits for SDK initialization before
        // loading the banners.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {

            }
        });


        // Create an AdView and set the ad unit ID on it.
        adContainerView = findViewById(R.id.ad_view_container);
        // The first AdView must be assigned to the field before loadBanner, which reads adView
        // rather than taking a parameter.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView.addView(adView);
       loadBanner();
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {

            }
        });


        // Create an AdView and set the ad unit ID on it.
        adContainerView1 = findViewById(R.id.ad_view_container1);
        // Replaces the field with a second AdView for the second container; the first remains in
        // its own container.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainerView1.addView(adView);
        loadBanner1();

    }
}
