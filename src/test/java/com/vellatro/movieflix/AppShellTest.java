/*
 * Robolectric tests of MainActivity's shell. Launching through the package's launcher intent must
 * land on HomeFragment. The bottom bar, the drawer and the back key must swap the fragment in the
 * container and change the action-bar title. The highlight methods must check the menu item at a
 * given position. MyApplication's getters must return their defaults before anything is saved and
 * the saved values afterwards.
 */
package com.vellatro.movieflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.fragment.HomeFragment;
import com.example.fragment.LatestVideoFragment;
import com.example.fragment.SeasonListingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends StandInTest {

    @Test
    public void launcherOpensHomeAndNavigationShowsEachScreen() {
        MainActivity activity = Host.launch().get();
        assertTrue(screen(activity) instanceof HomeFragment);
        assertEquals("Home", title(activity));

        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        bottom.setSelectedItemId(R.id.action_seasons);
        assertTrue(screen(activity) instanceof SeasonListingFragment);
        assertEquals("Seasons", title(activity));

        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // Runs the drawer item's action as a tap would, without the drawer having to be opened
        // first.
        drawer.getMenu().performIdentifierAction(R.id.menu_go_latest, 0);
        assertTrue(screen(activity) instanceof LatestVideoFragment);
        assertEquals("Latest", title(activity));

        // Back is expected to show Seasons rather than Home, so opening Latest from the drawer
        // must have been added on top of the Seasons screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen(activity) instanceof SeasonListingFragment);
    }

    @Test
    public void highlightsCheckTheItemAtTheirPosition() {
        MainActivity activity = Host.launch().get();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        NavigationView drawer = activity.findViewById(R.id.navigation_view);

        // Positions count from zero, so 2 is the video item of the bottom bar and 1 is the latest
        // item of the drawer; the title check shows that the string argument becomes the
        // action-bar title.
        activity.highLightNavigationBottom(2);
        assertTrue(bottom.getMenu().findItem(R.id.action_video).isChecked());
        activity.highLightNavigation(1, "Latest");
        assertTrue(drawer.getMenu().findItem(R.id.menu_go_latest).isChecked());
        assertEquals("Latest", title(activity));
    }

    @Test
    public void preferencesRoundTripThroughTheApplication() {
        // Robolectric gives each test fresh shared preferences, so the defaults hold here: both
        // flags false, empty strings and notifications on.
        MyApplication app = MyApplication.getInstance();
        assertFalse(app.getIsLogin());
        assertFalse(app.getIsRemember());
        assertEquals("", app.getRememberEmail());
        assertEquals("", app.getUserId_2());
        assertTrue(app.getNotification());

        app.saveIsLogin(true);
        app.saveIsRemember(true);
        app.saveRemember("ann@example.com", "secret");
        // The arguments go in as id, name, email, in that order, as the getters checked below
        // show.
        app.saveLogin("7", "Ann", "ann@example.com");
        app.saveIsNotification(false);

        assertTrue(app.getIsLogin());
        assertTrue(app.getIsRemember());
        assertEquals("ann@example.com", app.getRememberEmail());
        assertEquals("secret", app.getRememberPassword());
        assertEquals("7", app.getUserId_2());
        assertEquals("Ann", app.getUserName());
        assertEquals("ann@example.com", app.getUserEmail());
        assertFalse(app.getNotification());
    }
}
