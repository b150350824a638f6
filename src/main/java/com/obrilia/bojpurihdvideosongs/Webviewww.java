/*
 * Loads a fixed hosted privacy page into a web view when the screen is created.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.sexyvideo.ak.desi.vodeos.R;

public class Webviewww extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView mWebView = findViewById(R.id.webview);
        mWebView.loadUrl("https://app-vendor.example/privacy.html");
        // The posted Runnable has an empty body, so nothing happens when the 100 ms delay ends.
        new Handler().postDelayed(
                new Runnable()
                {
                    public void run() {
                    }
                },
                100);


    }
}
