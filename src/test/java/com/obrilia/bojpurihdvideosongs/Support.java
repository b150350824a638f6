package com.obrilia.bojpurihdvideosongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

/**
 * What the Robolectric tests share: no network, the main thread's pending work, the screen that an
 * activity started, and the titles that an asset holds.
 */
final class Support {

    private Support() {
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that {@code from} started, checked to be {@code screen}. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    static List<String> titles(String asset) throws Exception {
        String xml;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> titles = new ArrayList<>();
        Matcher matcher = Pattern.compile("<title>(.*?)</title>").matcher(xml);
        while (matcher.find()) {
            titles.add(matcher.group(1));
        }
        return titles;
    }
}
