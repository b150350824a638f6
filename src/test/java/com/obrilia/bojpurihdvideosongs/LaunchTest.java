/*
 * Checks both ways SplashActivity reaches FirstActivity, each with the "none" extra: online once
 * the ad fails, and offline on a repeating tick. SplashTickRunnable is then run by hand with
 * adLoaded and tickCount set directly, which pins its rule: forward at once when the ad has
 * loaded, otherwise on the eighth tick.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Support.idle;
import static com.obrilia.bojpurihdvideosongs.Support.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch: SplashActivity with its ad and its two kinds of ticks, on to FirstActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void onlineLaunchReachesFirstActivityWhenTheAdFails() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals("none", started(splash, FirstActivity.class).getStringExtra("none"));
        assertTrue(splash.isFinishing());
        // The timer field is nulled once the splash forwards.
        assertNull(splash.timer);
    }

    @Test
    public void offlineLaunchForwardsOnTheThirdTick() throws Exception {
        Support.goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 100 times, 100 ms apart, so wall-clock ticks can happen between looper runs.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("none", next.getStringExtra("none"));
        // The timer is cancelled on the forwarding tick, so the count stays where it forwarded.
        assertEquals(3, splash.tickCount);
        // Offline, no ad object is made.
        assertNull(splash.interstitialAd);
    }

    @Test
    public void tickForwardsOnceTheAdLoadedOrOnTheEighthTick() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Consumes the start left by the online launch, so only the hand-run ticks below are
        // counted.
        started(splash, FirstActivity.class);
        SplashTickRunnable tick = new SplashTickRunnable(splash);

        splash.adLoaded = true;
        splash.tickCount = 0;
        // With the ad loaded, the first tick forwards.
        tick.run();
        assertEquals("none", started(splash, FirstActivity.class).getStringExtra("none"));

        splash.adLoaded = false;
        splash.tickCount = 0;
        // Seven ticks without an ad start nothing; the eighth forwards.
        for (int i = 0; i < 7; i++) {
            tick.run();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        tick.run();
        assertEquals("none", started(splash, FirstActivity.class).getStringExtra("none"));

        // The ad loaded just before the eighth tick: that tick forwards once.
        splash.adLoaded = true;
        splash.tickCount = 7;
        tick.run();
        started(splash, FirstActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
