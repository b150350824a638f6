/*
 * Builds a screen of twelve fixed video rows and six buttons. Each row and button opens
 * Screenaddtwo with an extra under the key "one" that names one of six groups. Each row gets a
 * hard-coded title and a thumbnail loaded by Glide, and the screen also shows two adaptive banner
 * ads and a RecyclerView list of names. onCreate does all setup in order: it binds views, attaches
 * listeners, fills rows, then creates the banners and the list. Both banners pass through the
 * single adView field, so each load helper must run right after its own AdView is assigned.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sexyvideo.ak.desi.vodeos.R;

public class SecondActivity extends AppCompatActivity {


  private ConnectionDetector detect_connection;

  /**
   * Thumbnail targets for the twelve rows; icon_N is filled by Glide and belongs with appname_N
   * and the clickable container videoN, whatever order they are declared in.
   */
  private ImageView icon_1, icon_2, icon_4, icon_3, icon_5, icon_6, icon_7, icon_8, icon_9,
      icon_10, icon_11, icon_12;
  private TextView appname_1, appname_2, appname_4, appname_3, appname_5, appname_6, appname_7,
      appname_8, appname_9, appname_10, appname_11, appname_12;
  /**
   * One button per group: buttonN sends the same extra value as the row pair video(2N-1) and
   * video(2N), so button3, video5 and video6 all send "three".
   */
  private Button button1, button2, button3, button4, button5, button6;
  private LinearLayout hidetotal;

  private RecyclerView mRecyclerView;
  private SecondMyadapter secondMyadapter;
  private Toolbar toolbar;

  /**
   * Holds the most recently created banner; once onCreate finishes it refers to the second banner,
   * the one inside adContainerView1, because the field is reassigned between the two loads.
   */
  private AdView adView;
  private FrameLayout adContainerView;
  private FrameLayout adContainerView1;
  /**
   * Clickable row containers, paired two per group: video1 and video2 send "one", up to video11
   * and video12, which send "six".
   */
  private RelativeLayout video1, video2, video3, video4, video5, video6, video7, video8, video9, video10, video11, video12;
  private TextView one, two;
  private int a = 0;

  /**
   * Eighteen labels handed to SecondMyadapter for the names list; being public static, the same
   * array object is visible to any class, and the adapter is given this very array rather than a
   * copy made here.
   */
  public static String[] names = {"Chiranjeevi", "Bala Krishna", "Nagarjuna", "Venkatesh",
      "Pawan Kalyan",
      "Mahesh Babu",
      "Jr NTR", "Prabhas", "Ravi Teja",
      "Allu Arjun", "Vijay Devarakonda", "Ram Charan",
      "Nani", "Sharwanand",
      "Nithiin", "Naga Chaitanya", "Nikhil", "Ram"
  };


  /**
   * Runs each time the activity is created, so every listener, Glide load, banner and adapter
   * below is set up again on each creation.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before every findViewById below, since each lookup searches the
    // inflated activity_second layout; an id absent from it yields null, and the later
    // setOnClickListener or setText on that view would throw.
    setContentView(R.layout.activity_second);
    toolbar = findViewById(R.id.toolbar);
    one = findViewById(R.id.one);
    two = findViewById(R.id.two);
    hidetotal = findViewById(R.id.hidetotal);

    icon_1 = findViewById(R.id.icon_1);
    icon_2 = findViewById(R.id.icon_2);
    icon_4 = findViewById(R.id.icon_4);
    icon_3 = findViewById(R.id.icon_3);
    icon_5 = findViewById(R.id.icon_5);
    icon_6 = findViewById(R.id.icon_6);
    icon_7 = findViewById(R.id.icon_7);
    icon_8 = findViewById(R.id.icon_8);
    icon_9 = findViewById(R.id.icon_9);
    icon_10 = findViewById(R.id.icon_10);
    icon_11 = findViewById(R.id.icon_11);
    icon_12 = findViewById(R.id.icon_12);

    appname_1 = findViewById(R.id.appname_1);
    appname_2 = findViewById(R.id.appname_2);
    appname_4 = findViewById(R.id.appname_4);
    appname_3 = findViewById(R.id.appname_3);
    appname_5 = findViewById(R.id.appname_5);
    appname_6 = findViewById(R.id.appname_6);
    appname_7 = findViewById(R.id.appname_7);
    appname_8 = findViewById(R.id.appname_8);
    appname_9 = findViewById(R.id.appname_9);
    appname_10 = findViewById(R.id.appname_10);
    appname_11 = findViewById(R.id.appname_11);
    appname_12 = findViewById(R.id.appname_12);


    button1 = findViewById(R.id.button1);
    button2 = findViewById(R.id.button2);
    button3 = findViewById(R.id.button3);
    button4 = findViewById(R.id.button4);
    button5 = findViewById(R.id.button5);
    button6 = findViewById(R.id.button6);

    video1 = findViewById(R.id.video1);
    video2 = findViewById(R.id.video2);
    video3 = findViewById(R.id.video3);
    video4 = findViewById(R.id.video4);
    video5 = findViewById(R.id.video5);
    video6 = findViewById(R.id.video6);
    video7 = findViewById(R.id.video7);
    video8 = findViewById(R.id.video8);
    video9 = findViewById(R.id.video9);
    video10 = findViewById(R.id.video10);
    video11 = findViewById(R.id.video11);
    video12 = findViewById(R.id.video12);


    // Each listener builds an explicit Intent for Screenaddtwo whose only extra, under the key
    // "one", carries the group; video1, video2 and button1 all send "one", so these three taps
    // start identical intents.
    video1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "one");
        startActivity(myIntent);
        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition for this launch.
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "one");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    button1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "one");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });


    // Second group: video3, video4 and button2 all send "two"; the same three-view pattern
    // continues through "three", "four" and "five" to "six".
    video3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "two");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "two");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    button2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "two");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "three");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });


    video6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "three");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    button3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "three");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "four");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video8.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "four");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });
    button4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "four");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });


    video9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "five");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "five");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });
    button5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "five");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });


    // Last group: video11, video12 and button6 send "six", the final value any view on this screen
    // passes.
    video11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "six");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });

    video12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "six");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });
    button6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent myIntent = new Intent(SecondActivity.this, Screenaddtwo.class);
        myIntent.putExtra("one", "six");
        startActivity(myIntent);
        overridePendingTransition(R.anim.start, R.anim.end);
      }
    });


    // Each row gets a fixed title and a thumbnail from a fixed image URL; Glide.with(this) ties
    // the load to this activity's lifecycle, so pending loads are cleared when the activity is
    // destroyed.
    appname_1.setText("AKSHARA SINGH का जबरदस्त गाना 2018 - VIDEO JUKEBOX - NEW BHOJPURI HIT SONG 2018");
    Glide.with(this).load("http://img.youtube.com/vi/cZbYBer1vrI/mqdefault.jpg").into(icon_1);

    appname_2.setText("Akshara Singh का मुहब्बत भरा गाना सुनके प्यार हो जायेगा - Ft Ritesh Pandey - Nindiya Kahe Na Aawela");
    Glide.with(this).load("http://img.youtube.com/vi/leIfpWycK1o/mqdefault.jpg").into(icon_2);

    appname_3.setText("Pawan Singh अक्षरा सिंह का नया रोमांटिक गाना 2017 | Akshara Singh | Bhojpuri Songs | Superhit Film");
    Glide.with(this).load("http://img.youtube.com/vi/3rCAQqb-vj4/mqdefault.jpg").into(icon_3);

    appname_4.setText("Pawan Singh, अक्षरा का सबसे हिट गाना 2017 - Akshara Singh - Superhit Bhojpuri Hit Songs");
    Glide.with(this).load("http://img.youtube.com/vi/rdND8u2pXZk/mqdefault.jpg").into(icon_4);

    appname_5.setText("दिया बुत जाए दs (Full Romance Video ) - Gaurav Srivastav,Khusboo Raj - Bhojpuri Video Song 2019");
    Glide.with(this).load("http://img.youtube.com/vi/yhj7yOXRwsc/mqdefault.jpg").into(icon_5);

    appname_6.setText("Bhojpuri गाना - Solahe Me Super Saman Bhailu - Gaurav Sriwastav Dadda - Bhojpuri Hit Songs 2018 New");
    Glide.with(this).load("http://img.youtube.com/vi/ku-3-oY7ABs/mqdefault.jpg").into(icon_6);

    appname_7.setText("Bhojpuri का सबसे सुपरहिट गाना 2018 - Rani Bardash Kara - Vishwajit Vishu, Pinki Singh - Hit Songs");
    Glide.with(this).load("http://img.youtube.com/vi/FptR6IjnCvQ/mqdefault.jpg").into(icon_7);

    appname_8.setText("एक और भोजपुरी का ऐसा वीडियो - सामान चूस चूस - Choos Choos - Ganesh Singh - Bhojpuri Hit Songs 2017");
    Glide.with(this).load("http://img.youtube.com/vi/Ej11TLN7F24/mqdefault.jpg").into(icon_8);

    appname_9.setText("भतार चाटे ढोढ़ी हमार - Bhojpuri New Romantic Bedroom Song - Bhojpuri New Song 2018");
    Glide.with(this).load("http://img.youtube.com/vi/o3Hxt8mqzto/mqdefault.jpg").into(icon_9);

    appname_10.setText("HD चल ना अब डाला ॥ Rani Chattarjee - Yash Kumar Mishra || Bhojpuri Movie Songs 2016");
    Glide.with(this).load("http://img.youtube.com/vi/vJpygj6n9Gw/mqdefault.jpg").into(icon_10);

    appname_11.setText("आ गया 2018 का सबसे हिट गाना - अब कs गो रखबू भतार - Ka Go Rakhale - Amit R Yadav - Bhojpuri Hit Song");
    Glide.with(this).load("http://img.youtube.com/vi/vQ_lfR5KUZ8/mqdefault.jpg").into(icon_11);

    appname_12.setText("HD Full Romantic Song - पिलs ऐ राजा - Dhodhi Ke Pani - Bhojpuri Hit Songs 2017");
    Glide.with(this).load("http://img.youtube.com/vi/6v1OGgKQKRA/mqdefault.jpg").into(icon_12);


    toolbar.setTitle("");
    setSupportActionBar(toolbar);

    // The completion callback is empty, so nothing waits for initialization to finish; the banner
    // request below is issued straight away.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });

    adContainerView = findViewById(R.id.ad_view_container);
    // Create an AdView and set the ad unit ID on it.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
    // The AdView is attached to its container before loadBanner sizes and loads it, so it is
    // already in the view tree when the ad arrives.
    adContainerView.addView(adView);
    // loadBanner works on the adView field, so it must run now, before the field is pointed at the
    // second banner; afterwards the first AdView stays reachable only through adContainerView.
    loadBanner();



    // Second initialize call with an empty callback, as above; the second banner then repeats the
    // same create, attach and load steps for its own container.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {

      }
    });
    adContainerView1 = findViewById(R.id.ad_view_container1);
    // Create an AdView and set the ad unit ID on it.
    adView = new AdView(this);
    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
    adContainerView1.addView(adView);
    // loadBanner1 sizes and loads whatever adView refers to, which at this point is the second
    // AdView inside adContainerView1.
    loadBanner1();


    detect_connection = new ConnectionDetector(this);
    setSupportActionBar(toolbar);

    // The names list: a tap opens VideoThumbnails with the category "one".
    mRecyclerView = findViewById(R.id.names_list);
    // The adapter is given this activity as context, the names array and the string "one"; the
    // LinearLayoutManager lays the items out in a single vertical column.
    secondMyadapter = new SecondMyadapter(this, names, "one");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(secondMyadapter);


  }



  /**
   * Builds a request that marks one device as a test device, then sets the adaptive size from
   * getAdSize before calling loadAd, because an AdView must have its size set before it loads.
   */
  private void loadBanner() {
    // Create an ad request.
    AdRequest adRequest =
        new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .build();
    AdSize adSize = getAdSize();
    // Set the adaptive ad size on the ad view.
    adView.setAdSize(adSize);
    // Start loading the ad.
    adView.loadAd(adRequest);

  }

  /**
   * Converts the display width from pixels to density-independent pixels, since the anchored
   * adaptive banner API takes its width in dp; for example, 1080 px at density 3.0 and 720 px at
   * density 2.0 both give 360.
   */
  private AdSize getAdSize() {
    // Determine the screen width to use for the ad width.
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // The cast drops the fraction: 1080 px at density 2.625 is 411.43 dp, so adWidth becomes 411.
    int adWidth = (int) (widthPixels / density);

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        this, adWidth);
  }


  /**
   * Same steps as loadBanner, applied to the second banner; both banners get the same adaptive
   * size because getAdSize depends only on the display width and density.
   */
  private void loadBanner1() {
    // Create an ad request.
    AdRequest adRequest =
        new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            .build();

    AdSize adSize = getAdSize();
    // Set the adaptive ad size on the ad view.
    adView.setAdSize(adSize);

    // Start loading the ad.
    adView.loadAd(adRequest);

  }


  /**
   * Only forwards to the default back handling, so the back key behaves as in any
   * AppCompatActivity.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
