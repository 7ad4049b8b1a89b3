package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.util.Constant;
import com.squareup.picasso.PicassoProvider;
import com.vellatro.movieflix.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The host's part, which Android does on a device: starts the stand-in server and points the app's
 * server settings at it, creates Picasso's content provider, launches the app through the manifest's
 * launcher intent, and runs the main looper while waiting for the app.
 */
public final class Host {

    private Host() {
    }

    public static StandInServer startServer() throws IOException {
        StandInServer server = new StandInServer();
        Constant.API_URL = server.baseUrl() + "/mastermoviesapis/api.php";
        Constant.LISTING_URL = server.baseUrl() + "/vapi/";
        Constant.TITLE_URL = server.baseUrl() + "/title/";
        Robolectric.setupContentProvider(PicassoProvider.class, "com.vellatro.movieflix.com.squareup.picasso");
        return server;
    }

    public static ActivityController<MainActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.vellatro.movieflix");
        if (!MainActivity.class.getName().equals(launcher.getComponent().getClassName())) {
            throw new AssertionError("launcher is " + launcher.getComponent());
        }
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
