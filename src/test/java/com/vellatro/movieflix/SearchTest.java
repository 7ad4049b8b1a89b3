/*
 * Tests SearchActivity. The search menu item on MainActivity starts it, and submitting text
 * through the field's search action shows movie and season matches in two tabs. Other tests check
 * that later searches add no Volley network threads and that blank text sends nothing and shows a
 * hint toast. They also check that text with no match shows the no-record view in both tabs, and
 * that failing or keyless answers end in the no-data toast.
 */
package com.vellatro.movieflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.fragment.searchfragments.MoviesSearchFragment;
import com.example.fragment.searchfragments.SeasonsSearchFragment;
import com.example.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInTest {

    /**
     * Calls the field's editor-action listener just as the keyboard's search key would, then idles
     * the looper so that what the listener posts has run.
     */
    private static void submit(SearchActivity activity, String text) {
        EditText field = activity.findViewById(R.id.searchContent);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tabs are held by the activity's own fragment manager, not a child one; waiting for the
     * pager's adapter comes before tab() searches that manager.
     */
    private static FragmentManager tabsOf(SearchActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vpResponse);
        Host.waitFor(() -> pager.getAdapter() != null);
        return activity.getSupportFragmentManager();
    }

    @Test
    public void theSearchItemOpensSearchAndATextShowsItsMatchesInTabs() {
        MainActivity main = Host.launch().get();
        shadowOf(main).clickMenuItem(R.id.search);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the test builds the search activity
        // itself from it.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        submit(activity, "harbor");
        FragmentManager tabs = tabsOf(activity);
        TextView movie = results(tab(tabs, MoviesSearchFragment.class)).getChildAt(0).findViewById(R.id.text);
        assertEquals("Iron Harbor", movie.getText().toString());
        // "harbor" is expected to match one movie and one season, so each tab lists a single row.
        assertEquals(1, results(tab(tabs, MoviesSearchFragment.class)).getAdapter().getItemCount());
        assertEquals(1, results(tab(tabs, SeasonsSearchFragment.class)).getAdapter().getItemCount());
    }

    @Test
    public void searchesShareTheNetworkThreads() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        submit(activity, "harbor");
        // Counts after the first search, so the threads that search started are already included;
        // the next two must not add to them.
        long threads = networkThreads();
        submit(activity, "night");
        submit(activity, "letters");
        assertTrue(networkThreads() <= threads);
    }

    @Test
    public void anEmptyTextSendsNothingAndNoMatchShowsNoRecord() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // server.requests counts every request the server handled, so an unchanged count shows the
        // blank text never reached the network.
        int requests = server.requests.get();
        submit(activity, "  ");
        assertEquals(requests, server.requests.get());
        // Blank text is refused with the lbl_search_text hint as the toast.
        assertEquals(activity.getString(R.string.lbl_search_text), ShadowToast.getTextOfLatestToast());

        submit(activity, "zzz");
        FragmentManager tabs = tabsOf(activity);
        assertTrue(tab(tabs, MoviesSearchFragment.class).findViewById(R.id.tvNoRecordFound).isShown());
        assertTrue(tab(tabs, SeasonsSearchFragment.class).findViewById(R.id.tvNoRecordFound).isShown());
    }

    @Test
    public void aFailedOrKeylessAnswerShowsNoData() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (String api : brokenApis()) {
            // The same activity is reused for both addresses, and resetting the toasts makes the
            // second wait need a fresh no-data toast.
            ShadowToast.reset();
            Constant.API_URL = api;
            submit(activity, "harbor");
            waitForNoData(activity);
        }
    }
}
