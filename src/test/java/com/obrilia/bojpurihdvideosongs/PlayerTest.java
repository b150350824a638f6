/*
 * Runs VideoShowDetail over a fixed list of four entries, opened with the whole list in "arr" plus
 * the entry's pos, id, title and desc. Online, next, previous and thumbnail taps finish the player
 * and hand the new pos to Showaddd, which forwards to VideoShowDetail again; offline, next plays
 * the new entry in place. Seeking is checked through the remaining-time label and the seek bar.
 * Fullscreen is checked through the requested orientation and the visibility of the views around
 * the player, after a rotation the test makes by hand.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Support.goOffline;
import static com.obrilia.bojpurihdvideosongs.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.sexyvideo.ak.desi.vodeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

// The player (VideoShowDetail) and its hand-off through Showaddd: opening from the home grid,
// neighbour thumbnails, next / previous / thumbnail taps, seeking, fullscreen, and the ad wait.
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Views that must hide in landscape and return in portrait; each failing check is labelled
     * with the view's resource entry name.
     */
    private static final int[] AROUND_PLAYER = {R.id.toptitle, R.id.L2, R.id.nextthumblayout,
            R.id.previousvideo, R.id.nextVideo, R.id.video_thumbnail_image_view1,
            R.id.video_thumbnail_image_view2, R.id.next_title_label1, R.id.next_title_label2};

    /**
     * Kept so rotate can send configuration changes to the activity that open built last.
     */
    private ActivityController<VideoShowDetail> controller;

    private static ArrayList<AppModelicon> videos() {
        ArrayList<AppModelicon> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Thumbnails stay null; ids and titles end in the index, so where a step lands reads
            // straight off them.
            list.add(new AppModelicon("id" + i, "Title " + i, null, "desc" + i));
        }
        return list;
    }

    /**
     * Each call builds a fresh list from videos(), so the intents share no entries with each
     * other.
     */
    private static Intent playerIntent(int pos) {
        AppModelicon entry = videos().get(pos);
        return new Intent(RuntimeEnvironment.getApplication(), VideoShowDetail.class)
                .putParcelableArrayListExtra("arr", videos()).putExtra("pos", pos)
                .putExtra("id", entry.getId()).putExtra("title", entry.getTitle())
                .putExtra("desc", entry.getDesc());
    }

    // Opens the player at pos of videos() and lets it receive its player.
    private VideoShowDetail open(int pos) {
        controller = Robolectric.buildActivity(VideoShowDetail.class, playerIntent(pos)).setup();
        idle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Lists are compared by their id text, since AppModelicon defines no equals.
     */
    private static String ids(ArrayList<AppModelicon> list) {
        StringBuilder sb = new StringBuilder();
        for (AppModelicon m : list) {
            sb.append(m.getId()).append(',');
        }
        return sb.toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    // Checks the hand-off to Showaddd: its pos, and that the player finished.
    private static Intent assertHandedOff(VideoShowDetail activity, int pos) {
        // Reads the next started activity, which also removes it, so each hand-off is checked
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Showaddd.class.getName(), next.getComponent().getClassName());
        assertEquals(pos, next.getIntExtra("pos", -1));
        assertTrue(activity.isFinishing());
        return next;
    }

    private static void assertAround(Activity activity, int visibility) {
        for (int id : AROUND_PLAYER) {
            assertEquals(activity.getResources().getResourceEntryName(id), visibility,
                    activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void gridCellOpensPlayerOnTappedEntry() {
        Activity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        RecyclerView grid = home.findViewById(R.id.grid_container).findViewById(R.id.recycler_view_home);
        // Cell 1 is tapped, so the player should show cell 1's title, with cells 2 and 3 as its
        // two neighbours.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoShowDetail.class.getName(), started.getComponent().getClassName());

        VideoShowDetail player = Robolectric.buildActivity(VideoShowDetail.class, started).setup().get();
        idle();
        assertEquals(cellTitle(grid, 1), text(player, R.id.toptitle));
        assertEquals("leIfpWycK1o", player.startVideoId);
        assertEquals(cellTitle(grid, 2), text(player, R.id.next_title_label1));
        assertEquals(cellTitle(grid, 3), text(player, R.id.next_title_label2));
        assertEquals("Bhojpuri HD video song", text(player, R.id.EnterDescription));
    }

    private static String cellTitle(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.appname_1)).getText().toString();
    }

    @Test
    public void neighbourThumbnailsWrapAtEndOfList() {
        VideoShowDetail last = open(3);
        // From pos 3 of 4, the neighbours wrap to 0 and 1; from 2, they are 3 and then 0.
        assertEquals("Title 0", text(last, R.id.next_title_label1));
        assertEquals("Title 1", text(last, R.id.next_title_label2));

        VideoShowDetail beforeLast = open(2);
        assertEquals("Title 3", text(beforeLast, R.id.next_title_label1));
        assertEquals("Title 0", text(beforeLast, R.id.next_title_label2));
    }

    @Test
    public void nextHandsOffOnlineAndPlaysInPlaceOffline() {
        VideoShowDetail online = open(1);
        click(online, R.id.nextVideo);
        // Online, next plays nothing here: the player finishes and hands pos 2, its id, its title
        // and the whole list to Showaddd.
        Intent next = assertHandedOff(online, 2);
        assertEquals("id2", next.getStringExtra("id"));
        assertEquals("Title 2", next.getStringExtra("title"));
        assertEquals(ids(videos()), ids(next.<AppModelicon>getParcelableArrayListExtra("arr")));

        goOffline();
        VideoShowDetail offline = open(3);
        // Seeks 10 s in first, so the time check below shows that the wrapped-to entry, 0, starts
        // from the beginning.
        click(offline, R.id.next_seek_bar);
        click(offline, R.id.nextVideo);
        // Offline, there is no hand-off; the same activity moves to entry 0, with entry 1 as its
        // first neighbour.
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertFalse(offline.isFinishing());
        assertEquals("Title 0", text(offline, R.id.toptitle));
        assertEquals("Title 1", text(offline, R.id.next_title_label1));
        assertEquals(0, offline.player.getCurrentTimeMillis());
    }

    @Test
    public void previousStepsBackWrappingAtBothEnds() {
        // Pairs of start pos and expected pos: 0 wraps back to 3, then two ordinary steps back.
        int[][] fromTo = {{0, 3}, {3, 2}, {2, 1}};
        for (int[] c : fromTo) {
            VideoShowDetail activity = open(c[0]);
            click(activity, R.id.previousvideo);
            // The player shows the new title and still hands off, so both happen on one tap.
            assertEquals("Title " + c[1], text(activity, R.id.toptitle));
            Intent next = assertHandedOff(activity, c[1]);
            assertEquals("Title " + c[1], next.getStringExtra("title"));
            assertEquals("id" + c[1], next.getStringExtra("id"));
        }
    }

    @Test
    public void thumbnailTapPlaysItsEntry() {
        VideoShowDetail first = open(2);
        // From pos 2, the first thumbnail is entry 3 and the second wraps to entry 0.
        click(first, R.id.video_thumbnail_image_view1);
        assertEquals("Title 3", text(first, R.id.toptitle));
        assertEquals("id3", first.startVideoId);
        assertEquals("id3", assertHandedOff(first, 3).getStringExtra("id"));

        VideoShowDetail second = open(2);
        click(second, R.id.video_thumbnail_image_view2);
        assertEquals("Title 0", text(second, R.id.toptitle));
        assertEquals("id0", second.startVideoId);
        assertEquals("id0", assertHandedOff(second, 0).getStringExtra("id"));
    }

    @Test
    public void seekBarWaitsForThePlayerAndARestoredPlayerGetsTheControls() {
        YouTubePlayer restored = open(1).player;
        // onCreate alone: the player that initPlayer asked for has not arrived yet.
        VideoShowDetail activity = Robolectric.buildActivity(VideoShowDetail.class, playerIntent(1)).get();
        activity.onCreate(null);
        SeekBar seekBar = activity.findViewById(R.id.video_seekbar);
        // A seek-bar release before any player exists must not throw.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);

        // Hands over the earlier activity's player with wasRestored true; the title and the next
        // button must still be set up.
        new PlayerInitListener(activity, activity).onInitializationSuccess(
                (YouTubePlayerView) activity.findViewById(R.id.youtube_player_view), restored, true);
        assertEquals("Title 1", text(activity, R.id.toptitle));
        click(activity, R.id.nextVideo);
        assertHandedOff(activity, 2);
    }

    @Test
    public void seekControlsMovePlayerAndCountDown() {
        VideoShowDetail activity = open(0);
        // At 0 ms the label reads 04:00, so it counts down the remaining time of the player's
        // 240000 ms video.
        assertEquals("04:00", text(activity, R.id.play_time));

        click(activity, R.id.next_seek_bar);
        assertEquals(10000, activity.player.getCurrentTimeMillis());
        // 10000 ms in leaves 230 s, shown as 03:50.
        assertEquals("03:50", text(activity, R.id.play_time));

        SeekBar seekBar = activity.findViewById(R.id.video_seekbar);
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Progress 50 of 100 maps to half of 240000 ms, which is 120000, leaving 02:00.
        assertEquals(120000, activity.player.getCurrentTimeMillis());
        assertEquals("02:00", text(activity, R.id.play_time));

        click(activity, R.id.back_seek_bar);
        assertEquals(110000, activity.player.getCurrentTimeMillis());
        assertEquals("02:10", text(activity, R.id.play_time));
        // Back steps 10 s to 110000 ms, which is 45.8% of the length, and the bar shows 45: the
        // progress is truncated, not rounded.
        assertEquals(45, seekBar.getProgress());
    }

    @Test
    public void fullscreenHidesAroundPlayerAndBackRestores() {
        VideoShowDetail activity = open(0);
        click(activity, R.id.fullscreen);
        // The click only requests landscape; the views are checked once rotate has delivered the
        // new configuration.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        rotate("+land");
        assertAround(activity, View.GONE);

        click(activity, R.id.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        rotate("+port");
        assertAround(activity, View.VISIBLE);

        click(activity, R.id.fullscreen);
        rotate("+land");
        // Back in landscape returns to portrait and brings the views back without finishing.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertAround(activity, View.VISIBLE);
        assertFalse(activity.isFinishing());

        rotate("+port");
        activity.onBackPressed();
        // Back in portrait finishes the player.
        assertTrue(activity.isFinishing());
    }

    private void rotate(String qualifiers) {
        // Switches the resource qualifiers, then passes the resulting configuration to the
        // activity through its controller.
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
    }

    @Test
    public void showadddForwardsWhenAdFailsOnEighthTickOrOffline() {
        AppModelicon entry = videos().get(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Showaddd.class)
                .putExtra("pos", 2).putExtra("id", entry.getId()).putExtra("title", entry.getTitle())
                .putParcelableArrayListExtra("arr", videos());
        Showaddd activity = Robolectric.buildActivity(Showaddd.class, intent).setup().get();
        idle();
        // The ad fails in this setup, so by now Showaddd has forwarded the same pos, id, title and
        // list.
        Intent failed = shadowOf(activity).getNextStartedActivity();
        assertForward(failed);
        // The forwarded intent opens the player on entry 2.
        VideoShowDetail player = Robolectric.buildActivity(VideoShowDetail.class, failed).setup().get();
        idle();
        assertEquals("Title 2", text(player, R.id.toptitle));
        assertEquals("id2", player.startVideoId);

        // Stops the timer so that only the hand-run ticks below can forward.
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.tickCount = 0;
        for (int i = 0; i < 7; i++) {
            new ShowadddTickRunnable(activity).run();
        }
        // Seven ticks without a loaded ad start nothing; the eighth forwards.
        assertNull(shadowOf(activity).getNextStartedActivity());
        new ShowadddTickRunnable(activity).run();
        assertForward(shadowOf(activity).getNextStartedActivity());

        // The ad loaded just before the eighth tick: that tick shows it, and closing it forwards.
        activity.adLoaded = true;
        activity.tickCount = 7;
        new ShowadddTickRunnable(activity).run();
        // Showing the ad starts nothing yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        goOffline();
        Showaddd offline = Robolectric.buildActivity(Showaddd.class, intent).setup().get();
        // Offline, setup alone forwards and finishes, before any looper run.
        assertForward(shadowOf(offline).getNextStartedActivity());
        assertTrue(offline.isFinishing());
    }

    /**
     * Checks every extra the player is opened with, for entry 2 of the test list.
     */
    private static void assertForward(Intent forward) {
        assertEquals(VideoShowDetail.class.getName(), forward.getComponent().getClassName());
        assertEquals(2, forward.getIntExtra("pos", -1));
        assertEquals("id2", forward.getStringExtra("id"));
        assertEquals("Title 2", forward.getStringExtra("title"));
        assertEquals(ids(videos()), ids(forward.<AppModelicon>getParcelableArrayListExtra("arr")));
    }
}
