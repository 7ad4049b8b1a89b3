package com.vellatro.movieflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import standin.Host;
import standin.StandInServer;

/** Each test runs the app against a fresh stand-in server. */
public abstract class StandInTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for every test, so request counts and static URLs do not carry over from
        // earlier tests.
        server = Host.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Addresses for the app's API whose answers fail, or are JSON without the API's key. */
    public String[] brokenApis() {
        // "/gone.php" does not end in "/api.php", so the server answers 404. "/vapi/movie/new/1"
        // gives valid JSON whose top key is "result", not "ALL_IN_ONE_VIDEO".
        return new String[]{server.baseUrl() + "/gone.php", server.baseUrl() + "/vapi/movie/new/1"};
    }

    /** Waits for the no-data message; a test that shows it twice resets the toasts between. */
    public static void waitForNoData(Activity activity) {
        // Passes as soon as the latest toast matches, including one shown before the call.
        Host.waitFor(() -> activity.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen shown in MainActivity's container. */
    public static Fragment screen(MainActivity activity) {
        // Runs pending fragment transactions first; otherwise the container may still hold the
        // previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.Container);
    }

    /** Volley's network threads now running. */
    public static long networkThreads() {
        // Counts across the whole JVM, so threads left from another request queue are included.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** Leaves the screen shown, at once, as the back key does. */
    public static void leave(MainActivity activity) {
        // Commits queued transactions first, so the pop removes the one last made. The pop itself
        // runs synchronously.
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    /** Lets the answers to the requests already sent arrive. */
    public static void settle() throws InterruptedException {
        // A fixed wait: answers slower than 500 ms are not covered. The idle then runs the
        // callbacks they posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** The view of the tab of the given fragment class, once the pager has made it. */
    public static View tab(FragmentManager fragments, Class<? extends Fragment> type) {
        Host.waitFor(() -> fragments.getFragments().stream().anyMatch(type::isInstance));
        // If the pager holds several fragments of the type, the first is used. The view is null if
        // that fragment has no view yet.
        return fragments.getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    public static RecyclerView results(View tab) {
        return tab.findViewById(R.id.rvSearchResponse);
    }
}
