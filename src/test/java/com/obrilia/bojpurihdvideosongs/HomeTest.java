/*
 * Drives FirstActivity with its buttons. After each grid switch, it checks that
 * ConstantsVal.listicona holds the titles of that grid's own asset and that the visible
 * RecyclerView shows them. Offline, each grid shown adds one toast and the RecyclerView keeps no
 * adapter.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Support.idle;
import static com.obrilia.bojpurihdvideosongs.Support.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sexyvideo.ak.desi.vodeos.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home screen: its three grids, each from its own asset, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String OFFLINE = "No network Connection Please Try Again Later";

    /**
     * Checks data and view together: the static list against the asset's titles, its size against
     * the adapter count, and the first cell's text against the first title.
     */
    private static void assertGrid(FirstActivity home, String asset) throws Exception {
        RecyclerView grid = home.findViewById(R.id.recycler_view_home);
        List<String> shown = new ArrayList<>();
        for (AppModelicon video : ConstantsVal.listicona) {
            shown.add(video.getTitle());
        }
        assertEquals(Support.titles(asset), shown);
        assertEquals(shown.size(), grid.getAdapter().getItemCount());
        TextView firstCell = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.appname_1);
        assertEquals(shown.get(0), firstCell.getText().toString());
    }

    @Test
    public void homeShowsOneGridAtATimeAndOpensCategoriesAndPrivacy() throws Exception {
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // The first grid is the one shown at start.
        assertGrid(home, "video_one.xml");
        home.findViewById(R.id.second_grid).performClick();
        idle();
        assertGrid(home, "video_two.xml");
        home.findViewById(R.id.third_grid).performClick();
        idle();
        assertGrid(home, "video_three.xml");
        // Going back must reload video_one.xml, since each switch puts in a new fragment that sets
        // the shared list again.
        home.findViewById(R.id.first_grid).performClick();
        idle();
        assertGrid(home, "video_one.xml");

        home.findViewById(R.id.categories).performClick();
        started(home, SecondActivity.class);
        home.findViewById(R.id.privacy).performClick();
        started(home, Webviewww.class);
    }

    @Test
    public void offlineEachGridStaysEmptyWithItsToast() {
        Support.goOffline();
        FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        home.findViewById(R.id.second_grid).performClick();
        idle();
        home.findViewById(R.id.third_grid).performClick();
        idle();
        // One toast per grid shown: the first at start, then the second and third after their
        // buttons.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // The last grid shown gets no adapter either.
        assertNull(((RecyclerView) home.findViewById(R.id.recycler_view_home)).getAdapter());
    }

    @Test
    public void privacyPageLoadsItsUrl() {
        Webviewww page = Robolectric.buildActivity(Webviewww.class).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // The page loads during setup, with no tap needed.
        assertEquals("https://app-vendor.example/privacy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
