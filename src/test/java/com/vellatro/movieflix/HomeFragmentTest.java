/*
 * Tests the home screen shown at launch. It checks the slider and the latest, seasons and
 * all-video rows filled from the home answer, and taps on rows and slides that play a video or
 * open a details screen. It also covers the view-all button and leaving home before its answer
 * arrives. Three broken answers (an empty 200, a 404 and JSON without the expected key) must each
 * end in the no-data toast. launchHome keeps the activity and the latest row in fields for the
 * checks.
 */
package com.vellatro.movieflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.fragment.AllVideoFragment;
import com.example.util.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends StandInTest {

    private MainActivity activity;
    private RecyclerView latest;

    private void launchHome() {
        activity = Host.launch().get();
        latest = activity.findViewById(R.id.rv_latest_video);
        // A child in the latest row means the home answer has been bound, so every row and the
        // slider are filled by then.
        Host.waitFor(() -> latest.getAdapter() != null && latest.getChildCount() > 0);
    }

    private int count(int recyclerViewId) {
        return ((RecyclerView) activity.findViewById(recyclerViewId)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheSliderAndRowsOfTheCatalogue() {
        launchHome();
        // stubs/catalogue.json: 5 videos (2 featured), 3 seasons (1 featured)
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(5, count(R.id.rv_latest_video));
        assertEquals(3, count(R.id.rv_latest_seasons));
        assertEquals(5, count(R.id.rv_all_video));
        // newest first
        assertEquals("Quiet Letters", ((TextView) latest.getChildAt(0).findViewById(R.id.text)).getText().toString());

        // A latest row plays directly with ACTION_VIEW instead of opening the details screen.
        latest.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://videos.example/3.mp4", play.getDataString());
    }

    @Test
    public void tappedSlidesOpenTheVideoOrTheSeason() {
        launchHome();
        ViewPager slider = activity.findViewById(R.id.viewPager);

        slider.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0").performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoDetails.class.getName(), video.getComponent().getClassName());
        // Slide 0 is a video, so it opens ActivityVideoDetails with its id in LATEST_ID, not in
        // the intent.
        assertEquals("1", Constant.LATEST_ID);

        // The pager only builds pages near the current one, so it moves to slide 2 and idles
        // before looking it up by its tag.
        slider.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        slider.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION2").performClick();
        Intent season = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeasonDetailActivity.class.getName(), season.getComponent().getClassName());
        // Slide 2 is the featured season, which goes to SeasonDetailActivity with its id as the
        // SeasonID extra.
        assertEquals("2", season.getStringExtra("SeasonID"));
    }

    @Test
    public void viewAllShowsTheListingWithItsTitleAndHighlight() {
        launchHome();
        activity.findViewById(R.id.btn_all_video).performClick();
        assertTrue(screen(activity) instanceof AllVideoFragment);
        assertEquals("Videos", title(activity));
        assertTrue(((BottomNavigationView) activity.findViewById(R.id.bottom_navigation))
                .getMenu().findItem(R.id.action_video).isChecked());
    }

    @Test
    public void leavingAHomeBeforeItsAnswerIsSafe() throws Exception {
        launchHome();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // Selecting home again makes a new home screen whose request is still in flight when
        // leave() pops it.
        bottom.setSelectedItemId(R.id.action_video);
        bottom.setSelectedItemId(R.id.menu_go_home);
        leave(activity);
        settle();
        // Popping goes back to the videos screen, and the late home answer must neither replace it
        // nor crash.
        assertTrue(screen(activity) instanceof AllVideoFragment);
    }

    @Test
    public void anEmptyAnswerShowsNoData() throws Exception {
        // Port 0 lets the system choose a free port. A length of -1 sends the 200 with no body at
        // all, so the app gets an empty answer.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        // This override only lasts for this test, because the next test's @Before points API_URL
        // at its own server again.
        Constant.API_URL = "http://127.0.0.1:" + empty.getAddress().getPort() + "/api.php";
        try {
            activity = Host.launch().get();
            waitForNoData(activity);
        } finally {
            // Stops the server even when the wait times out, so its port and thread are released.
            empty.stop(0);
        }
    }

    @Test
    public void aFailedOrKeylessAnswerShowsNoData() {
        for (String api : brokenApis()) {
            // Without the reset, the toast left by the first address would satisfy the wait for
            // the second at once.
            ShadowToast.reset();
            Constant.API_URL = api;
            waitForNoData(Host.launch().get());
        }
    }
}
