/*
 * Tests the two detail screens, built directly with Robolectric rather than through MainActivity.
 * ActivityVideoDetails takes its video id from Constant.LATEST_ID, and SeasonDetailActivity takes
 * its id from the "SeasonID" intent extra. Each test waits for the server's answer, checks the
 * fields shown and taps to play, which must start an ACTION_VIEW intent carrying the video's URL.
 * An unknown id must end in the no-data toast.
 */
package com.vellatro.movieflix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends StandInTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call needs its own start; if
     * nothing was started, the getAction call fails on null.
     */
    private static Intent played(Activity activity) {
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        return play;
    }

    @Test
    public void videoDetailsShowTheVideoAndPlayItsUrl() {
        // The activity is built without an extra, so the id has to be in this static field before
        // setup runs its create.
        Constant.LATEST_ID = "3";
        ActivityVideoDetails activity = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        // The title text is empty until the answer has been bound, so it serves as the signal that
        // loading has finished.
        Host.waitFor(() -> !text(activity, R.id.text).isEmpty());

        assertEquals("Quiet Letters", text(activity, R.id.text));
        assertEquals("Two strangers write to each other for a year.", text(activity, R.id.text_desc));
        assertEquals("Quiet Letters", activity.getTitle().toString());
        activity.findViewById(R.id.tvWatchnow).performClick();
        assertEquals("https://videos.example/3.mp4", played(activity).getDataString());
    }

    @Test
    public void anUnknownVideoShowsNoData() {
        Constant.LATEST_ID = "99";
        waitForNoData(Robolectric.buildActivity(ActivityVideoDetails.class).setup().get());
    }

    private static SeasonDetailActivity openSeason(String seasonId) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("SeasonID", seasonId);
        // Sets the component explicitly, so the intent targets SeasonDetailActivity whatever its
        // action is.
        intent.setClassName("com.vellatro.movieflix", SeasonDetailActivity.class.getName());
        return Robolectric.buildActivity(SeasonDetailActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound view. Scrolling
     * first and idling the looper lets layout bind the row before it is read.
     */
    private static View episode(RecyclerView episodes, int position) {
        episodes.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return episodes.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void seasonDetailsListTheEpisodesAndPlayTheTappedOne() {
        SeasonDetailActivity activity = openSeason("1");
        RecyclerView episodes = activity.findViewById(R.id.rv_episodes);
        Host.waitFor(() -> episodes.getAdapter() != null && episodes.getChildCount() > 0);

        assertEquals("Border Patrol", text(activity, R.id.text));
        assertEquals("Action", text(activity, R.id.text_category));
        // Counts the adapter's items rather than the children, since not every episode row has to
        // be laid out.
        assertEquals(3, episodes.getAdapter().getItemCount());
        String[] titles = {"First Watch", "Dust Storm", "Crossing"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = episode(episodes, i).findViewById(R.id.tvEpisodeTitle);
            assertEquals(titles[i], title.getText().toString());
        }

        // the second episode has only an SD link, the first an HD one too
        episode(episodes, 1).performClick();
        assertEquals("https://videos.example/s1e2-sd.mp4", played(activity).getDataString());
        // The first episode has both links, and its HD URL is expected, so HD wins whenever it is
        // present.
        episode(episodes, 0).performClick();
        assertEquals("https://videos.example/s1e1-hd.mp4", played(activity).getDataString());
    }

    @Test
    public void anUnknownSeasonShowsNoData() {
        // Season 99 is not in the catalogue, so the answer has no items.
        waitForNoData(openSeason("99"));
    }
}
