/*
 * Robolectric tests of the three paged listings of MainActivity, run against the server of
 * StandInTest. Each test opens a listing as a user would. Together they check the first page, the
 * loading footer, loading of the next page at the end of the scroll, titles whose details fail,
 * leaving a screen mid-request, and an answer without its result. Page contents are read straight
 * from the server's listing API, so expectations follow the served data rather than fixed titles.
 */
package com.example.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vellatro.movieflix.MainActivity;
import com.vellatro.movieflix.R;
import com.vellatro.movieflix.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ListingsTest extends StandInTest {

    // the latest videos, the recently added videos and the TV shows
    private static final int[] LISTINGS = {R.id.menu_go_latest, R.id.action_video, R.id.action_seasons};

    private MainActivity activity;

    @Before
    public void launch() {
        // A fresh MainActivity is launched before each test, so one test's screens and back stack
        // don't carry into the next.
        activity = Host.launch().get();
    }

    @Test
    public void eachListingShowsItsFirstPageAndLoadsTheNextAtTheEnd() throws Exception {
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        NavigationView drawer = activity.findViewById(R.id.navigation_view);

        bottom.setSelectedItemId(R.id.action_video);
        AllVideoFragment all = (AllVideoFragment) screen(activity);
        // "movie/add/" is this listing's path prefix on the server, and pageThrough appends the
        // page number to it.
        pageThrough(all.recyclerView, all.mListItem, "movie/add/");

        drawer.getMenu().performIdentifierAction(R.id.menu_go_latest, 0);
        LatestVideoFragment latest = (LatestVideoFragment) screen(activity);
        pageThrough(latest.recyclerView, latest.mListItem, "movie/new/");

        bottom.setSelectedItemId(R.id.action_seasons);
        SeasonListingFragment seasons = (SeasonListingFragment) screen(activity);
        pageThrough(seasons.recyclerView, seasons.mListItem, "tv/new/");
    }

    @Test
    public void eachPageIsAskedForOnceAndAListShownAgainStartsAtTheFirst() {
        for (int listing : LISTINGS) {
            RecyclerView grid = grid(show(listing));
            Host.waitFor(() -> grid.getAdapter().getItemCount() == StandInServer.PAGE_SIZE);
            // The grid scrolls to the end, back up and to the end again, because reaching the end
            // a second time must not ask for the second page again.
            grid.scrollBy(0, 100_000);
            grid.scrollBy(0, -100_000);
            grid.scrollBy(0, 100_000);
            // Two seconds of main-looper time let delayed work on the main thread run before
            // counting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // stubs/catalogue.json has 10 titles of each kind
            Host.waitFor(() -> grid.getAdapter().getItemCount() == 10);

            // After going home and coming back, the listing shown again must start from the first
            // page.
            show(R.id.menu_go_home);
            activity.getOnBackPressedDispatcher().onBackPressed();
            RecyclerView again = grid(screen(activity));
            Host.waitFor(() -> again.getAdapter().getItemCount() == StandInServer.PAGE_SIZE);
        }
    }

    @Test
    public void aTitleWhoseDetailsFailNeitherHidesItsPageNorStopsThePaging() {
        // on the first page of each listing
        server.failingTitles.add("tt1000001");
        server.failingTitles.add("tt2000001");
        for (int listing : LISTINGS) {
            Fragment screen = show(listing);
            RecyclerView grid = grid(screen);
            // An array is used so the anonymous observer can change the count.
            int[] reported = {0};
            grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    reported[0] += itemCount;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // Removals subtract, so the loading footer's insert and remove cancel out and
                    // only real rows are counted.
                    reported[0] -= itemCount;
                }
            });
            Host.waitFor(() -> grid.getAdapter().getItemCount() == StandInServer.PAGE_SIZE - 1
                    && !screen.getView().findViewById(R.id.progressBar).isShown());
            // The insertions the adapter reported must match its count, which is one failing title
            // short of a full page.
            assertEquals("insertions reported to the grid", StandInServer.PAGE_SIZE - 1, reported[0]);

            grid.scrollBy(0, 100_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Paging goes on to 9 of the catalogue's 10 titles, with the failing one left out.
            Host.waitFor(() -> grid.getAdapter().getItemCount() == 9);
        }
    }

    @Test
    public void leavingAListingBeforeItsAnswerEndsItsRequestsAndThreads() {
        // Listing requests go to the server's /missing/ path instead of its listing API.
        Constant.LISTING_URL = server.baseUrl() + "/missing/";
        shadowOf(Looper.getMainLooper()).idle();
        // The baseline is taken after idling, so threads started by the launch are counted in it.
        long threads = networkThreads();
        for (int listing : LISTINGS) {
            show(listing);
            leave(activity);
            Host.waitFor(() -> networkThreads() <= threads);
        }
        // Leaving before the answer arrives must also keep its error from surfacing as a toast.
        assertEquals("no error shown for a screen left", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void aListingAnswerWithoutItsResultShowsNoData() {
        // the app's own API answers, without "result"
        Constant.LISTING_URL = Constant.API_URL + "?listing=";
        // The toast count is reset for each listing, so each one has to show its own no-data
        // toast.
        for (int listing : LISTINGS) {
            ShadowToast.reset();
            show(listing);
            waitForNoData(activity);
        }
    }

    // Opens a listing as the user does, from the drawer or the bottom navigation.
    private Fragment show(int item) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // findItem is null for ids the drawer lacks, and those go through the bottom navigation
        // instead.
        if (drawer.getMenu().findItem(item) != null) {
            drawer.getMenu().performIdentifierAction(item, 0);
        } else {
            ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        }
        // This runs the queued transaction now, so the fragment found in Container is the one just
        // opened.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.Container);
    }

    private static RecyclerView grid(Fragment listing) {
        return listing.getView().findViewById(R.id.rv_video);
    }

    private void pageThrough(RecyclerView grid, List<ItemLatest> items, String listing) throws Exception {
        List<String> firstPage = titles(listing + 1);
        List<String> secondPage = titles(listing + 2);
        // A full first page and a non-empty second one are required, or the paging under test
        // cannot happen.
        assertEquals(StandInServer.PAGE_SIZE, firstPage.size());
        assertTrue(secondPage.size() > 0);

        Host.waitFor(() -> grid.getAdapter().getItemCount() == firstPage.size());
        assertEquals(new HashSet<>(firstPage), names(items));
        for (ItemLatest item : items) {
            // the title API's image: the item was completed from its details
            assertTrue(item.getLatestVideoImgBig().startsWith(server.baseUrl() + "/img/"));
        }

        grid.scrollBy(0, 100_000);
        // Right after reaching the end, before the next page arrives, the footer is the one extra
        // row.
        assertEquals("loading footer", firstPage.size() + 1, grid.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int total = firstPage.size() + secondPage.size();
        Host.waitFor(() -> grid.getAdapter().getItemCount() == total);

        Set<String> expected = new HashSet<>(firstPage);
        expected.addAll(secondPage);
        // The titles are compared as sets, so order is ignored, and the count check above catches
        // duplicates.
        assertEquals(expected, names(items));
        grid.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        // A second scroll brings the new rows into view, since the holder at total - 1 exists only
        // once it is laid out.
        RecyclerView.ViewHolder last = grid.findViewHolderForAdapterPosition(total - 1);
        assertNotNull("the second page shows in the grid", last);
        assertTrue(secondPage.contains(((TextView) last.itemView.findViewById(R.id.text)).getText().toString()));
    }

    private static Set<String> names(List<ItemLatest> items) {
        Set<String> names = new HashSet<>();
        for (ItemLatest item : items) {
            names.add(item.getLatestVideoName());
        }
        return names;
    }

    // The titles of one page of the stand-in's listing API.
    private List<String> titles(String page) throws Exception {
        List<String> titles = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(new URL(server.baseUrl() + "/vapi/" + page).openStream(), StandardCharsets.UTF_8)) {
            // Reads result.items[*].title; for page "movie/add/1", for example, it reads from
            // baseUrl + "/vapi/movie/add/1".
            for (JsonElement item : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("items")) {
                titles.add(item.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }
}
