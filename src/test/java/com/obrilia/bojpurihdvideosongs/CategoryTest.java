/*
 * Starts each category screen with a key in the "one" extra and follows that value from Intent to
 * Intent. Where an ad or a timer is involved, it checks that the next screen starts only once,
 * both when the ad answers and when the device is offline. Grid contents are compared with titles
 * read from the asset that the key selects, using PlayerConfig.listicona as the grid's list.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Support.idle;
import static com.obrilia.bojpurihdvideosongs.Support.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sexyvideo.ak.desi.vodeos.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The categories: SecondActivity's tiles, buttons and names, Screenaddtwo and VideoThumbnails. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Sets the category key where each screen here is checked to read it and pass it on.
     */
    private static Intent withCategory(Class<?> screen, String category) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("one", category);
    }

    private static List<String> gridTitles(VideoThumbnails thumbnails) {
        RecyclerView grid = thumbnails.findViewById(R.id.recycler_view_home);
        // A matching adapter count ties the static list to what the grid shows, so titles read
        // from the list stand for the grid.
        assertEquals(PlayerConfig.listicona.size(), grid.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (Object video : PlayerConfig.listicona) {
            titles.add(((AppModelicon) video).getTitle());
        }
        return titles;
    }

    private static View nameRow(SecondActivity categories, int index) {
        RecyclerView names = categories.findViewById(R.id.names_list);
        assertEquals(SecondActivity.names.length, names.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the index
        // must be among the rows on screen.
        return names.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.cardclick);
    }

    @Test
    public void tilesAndButtonsOpenScreenaddtwoWithTheirCategory() {
        SecondActivity categories = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // The key follows the view, not its number: video3 sends "two" and button6 sends "six".
        categories.findViewById(R.id.video3).performClick();
        assertEquals("two", started(categories, Screenaddtwo.class).getStringExtra("one"));
        categories.findViewById(R.id.button6).performClick();
        assertEquals("six", started(categories, Screenaddtwo.class).getStringExtra("one"));
    }

    @Test
    public void screenaddtwoForwardsItsCategoryOnceAfterTheAdOnlineAndAtOnceOffline()
            throws InterruptedException {
        Screenaddtwo online = Robolectric.buildActivity(Screenaddtwo.class,
                withCategory(Screenaddtwo.class, "three")).setup().get();
        idle();
        assertEquals("three", started(online, VideoThumbnails.class).getStringExtra("one"));
        // After forwarding, the screen finishes, so back does not return to it.
        assertTrue(online.isFinishing());
        // The timer posts from its own thread: let it, then check that it opened no second grid.
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(online).getNextStartedActivity());

        // While the ad has not answered, the timer gives it ten seconds before forwarding.
        ActivityController<Screenaddtwo> waiting = Robolectric.buildActivity(Screenaddtwo.class,
                withCategory(Screenaddtwo.class, "two")).create();
        // Without a listener, no ad answer reaches the screen, so only the timer could forward.
        waiting.get().interstitialAd.setAdListener(null);
        Thread.sleep(300);
        idle();
        assertNull(shadowOf(waiting.get()).getNextStartedActivity());
        waiting.destroy();

        Support.goOffline();
        Screenaddtwo offline = Robolectric.buildActivity(Screenaddtwo.class,
                withCategory(Screenaddtwo.class, "five")).create().get();
        // Offline, create alone forwards, without setup or a looper run, and no ad object is made.
        assertEquals("five", started(offline, VideoThumbnails.class).getStringExtra("one"));
        assertNull(offline.interstitialAd);
    }

    @Test
    public void thumbnailsLoadTheAssetTheirKeyNames() throws Exception {
        VideoThumbnails four = Robolectric.buildActivity(VideoThumbnails.class,
                withCategory(VideoThumbnails.class, "four")).setup().get();
        // Key "four" selects video_specialhit.xml.
        assertEquals(Support.titles("video_specialhit.xml"), gridTitles(four));

        VideoThumbnails unknown = Robolectric.buildActivity(VideoThumbnails.class,
                withCategory(VideoThumbnails.class, "seven")).setup().get();
        // A key with no asset of its own falls back to video_aksingh.xml.
        assertEquals(Support.titles("video_aksingh.xml"), gridTitles(unknown));
    }

    @Test
    public void thumbnailsOfflineShowTheToastAndNoGrid() {
        // Offline, the grid screen shows the no-network toast instead of loading.
        Support.goOffline();
        VideoThumbnails offline = Robolectric.buildActivity(VideoThumbnails.class,
                withCategory(VideoThumbnails.class, "two")).setup().get();
        assertEquals("No network Connection Please Try Again Later", ShadowToast.getTextOfLatestToast());
        // Offline, the grid gets no adapter at all, not an empty one.
        assertNull(((RecyclerView) offline.findViewById(R.id.recycler_view_home)).getAdapter());
    }

    @Test
    public void nameTapOnlineOpensThumbnailsOnceAfterTheAd() {
        SecondActivity categories = Robolectric.buildActivity(SecondActivity.class).setup().get();
        idle();
        // Row 1 is tapped, then row 3, before the ad answers.
        nameRow(categories, 1).performClick();
        // A second tap while the ad loads starts no second load; it only moves the row sent.
        nameRow(categories, 3).performClick();
        // Nothing starts before idle lets the ad step run.
        assertNull(shadowOf(categories).getNextStartedActivity());
        idle();
        Intent thumbnails = started(categories, VideoThumbnails.class);
        // Both extras hold "one" for every row, while "poss" holds the last row tapped, 3.
        assertEquals("one", thumbnails.getStringExtra("intentvalll"));
        assertEquals("one", thumbnails.getStringExtra("one"));
        assertEquals(3, thumbnails.getIntExtra("poss", -1));
        // Two taps gave exactly one start.
        assertNull(shadowOf(categories).getNextStartedActivity());
    }

    @Test
    public void nameTapOfflineOpensThumbnailsAtOnce() {
        Support.goOffline();
        SecondActivity categories = Robolectric.buildActivity(SecondActivity.class).setup().get();
        idle();
        nameRow(categories, 2).performClick();
        // Offline, the tap starts VideoThumbnails before any looper run.
        Intent thumbnails = started(categories, VideoThumbnails.class);
        assertEquals("one", thumbnails.getStringExtra("intentvalll"));
        assertEquals("one", thumbnails.getStringExtra("one"));
        assertEquals(2, thumbnails.getIntExtra("poss", -1));
    }
}
