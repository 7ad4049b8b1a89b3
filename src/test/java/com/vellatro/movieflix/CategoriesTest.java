/*
 * Tests the category screens. The fourth bottom item opens a list of categories loaded from the
 * server, and tapping one shows a CategoryListFragment whose pager has a movies tab and a TV-shows
 * tab. Tapping a movie starts ActivityVideoDetails and leaves the video's id in
 * Constant.LATEST_ID. Other tests leave a category before its answer arrives, checking that no
 * Volley network threads are added, and point Constant.API_URL at the addresses from brokenApis to
 * reach the no-record view or the no-data toast.
 */
package com.vellatro.movieflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.fragment.CategoryListFragment;
import com.example.fragment.categoryfragment.CategoryMovieFragment;
import com.example.fragment.categoryfragment.CategorySeasonFragment;
import com.example.util.Constant;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends StandInTest {

    /**
     * Only rows already laid out as children are searched, so the category must be on screen. The
     * looper is idled after the click so that the fragment change it starts has run before the
     * caller reads screen(). If no row's text matches, the test fails.
     */
    private static void tapCategory(RecyclerView categories, String name) {
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView text = categories.getChildAt(i).findViewById(R.id.text);
            if (text.getText().toString().equals(name)) {
                categories.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    // Opens the categories from the bottom navigation and waits for them.
    private static RecyclerView openCategories(MainActivity activity) {
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // Selects the item by its index, 3, rather than by id, so this depends on the order of the
        // bottom menu.
        bottom.setSelectedItemId(bottom.getMenu().getItem(3).getItemId());
        RecyclerView categories = screen(activity).getView().findViewById(R.id.rv_video);
        // Waits for exactly three bound rows; the loop over children 0 to 2 in the thread test
        // relies on that count.
        Host.waitFor(() -> categories.getAdapter() != null && categories.getChildCount() == 3);
        return categories;
    }

    @Test
    public void aCategoryShowsItsMoviesAndSeasonsInTwoTabs() {
        MainActivity activity = Host.launch().get();
        RecyclerView categories = openCategories(activity);
        assertEquals("Category", title(activity));

        tapCategory(categories, "Drama");
        CategoryListFragment drama = (CategoryListFragment) screen(activity);
        assertEquals("Drama", title(activity));
        ViewPager pager = drama.getView().findViewById(R.id.vpResponse);
        Host.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("MOVIES", pager.getAdapter().getPageTitle(0));
        assertEquals("TV SHOWS", pager.getAdapter().getPageTitle(1));
        // tab() waits until the pager has made the fragment of that class in the category's child
        // manager; results() then reads that tab's rvSearchResponse list.
        RecyclerView movies = results(tab(drama.getChildFragmentManager(), CategoryMovieFragment.class));
        assertEquals(2, movies.getAdapter().getItemCount());
        assertEquals(2, results(tab(drama.getChildFragmentManager(), CategorySeasonFragment.class)).getAdapter().getItemCount());

        movies.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoDetails.class.getName(), details.getComponent().getClassName());
        // The id travels in the static Constant.LATEST_ID, not in the intent; DetailsTest sets the
        // same field before it opens the details screen.
        assertEquals("3", Constant.LATEST_ID);

        activity.getOnBackPressedDispatcher().onBackPressed();
        tapCategory(categories, "Comedy");
        CategoryListFragment comedy = (CategoryListFragment) screen(activity);
        View seasons = tab(comedy.getChildFragmentManager(), CategorySeasonFragment.class);
        // Comedy is expected to have no seasons, so its TV-shows tab shows tvNoRecordFound instead
        // of a list.
        assertTrue(seasons.findViewById(R.id.tvNoRecordFound).isShown());
    }

    @Test
    public void leavingACategoryBeforeItsAnswerIsSafeAndAddsNoThreads() throws Exception {
        MainActivity activity = Host.launch().get();
        RecyclerView categories = openCategories(activity);
        // Counts the live NetworkDispatcher threads before the taps, so any queue that a category
        // screen made of its own would raise the count.
        long threads = networkThreads();
        for (int i = 0; i < 3; i++) {
            categories.getChildAt(i).performClick();
            // Pending transactions run first so the tapped screen is really shown, and it is then
            // popped at once while its request is still in flight.
            leave(activity);
        }
        // Waits half a second and idles so that the late answers reach their callbacks after the
        // screens are gone; a crash in them would fail the test.
        settle();
        assertTrue(networkThreads() <= threads);
    }

    @Test
    public void aCategoryWhoseAnswerLacksItsKeyOrFailsSaysSo() {
        MainActivity activity = Host.launch().get();
        RecyclerView categories = openCategories(activity);
        String[] apis = brokenApis();
        // apis[1] answers JSON without the key the app reads, and the category screen is expected
        // to show tvNoRecordFound; apis[0] answers 404, which must end in the no-data toast.
        Constant.API_URL = apis[1];
        tapCategory(categories, "Drama");
        View noRecord = screen(activity).getView().findViewById(R.id.tvNoRecordFound);
        Host.waitFor(noRecord::isShown);

        activity.getOnBackPressedDispatcher().onBackPressed();
        Constant.API_URL = apis[0];
        tapCategory(categories, "Drama");
        waitForNoData(activity);
    }
}
