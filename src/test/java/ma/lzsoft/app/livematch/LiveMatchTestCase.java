package ma.lzsoft.app.livematch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.TimeZone;

import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailDetailsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailLineupFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStandFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStatsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailSubstitutionsFragment;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app against the web service's stand-in (stubs/), started once on a free port, with the
 * tasks' background part run inline and the statics that outlive a test cleared before each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveMatchTestCase {

    private static HttpServer stub;

    @Before
    public void startStubAndClearStatics() throws Exception {
        if (stub == null) {
            stub = stubs.LiveMatchServer.start(0, Paths.get("stubs/livematch.tsv"));
        }
        startService();
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The service sends GMT times; the app shows them in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"));
        clearStatic(LiveMatchUtils.class, "pref");
        clearStatic(Picasso.class, "singleton");
        clearStatic(MatchCompetitionDetailMatchsFragment.class, "mapFragments");
        for (Class<?> tab : new Class<?>[] {LiveMatchMatchDetailDetailsFragment.class, LiveMatchMatchDetailLineupFragment.class,
                LiveMatchMatchDetailSubstitutionsFragment.class, LiveMatchMatchDetailStatsFragment.class,
                LiveMatchMatchDetailStandFragment.class}) {
            clearStatic(tab, "f");
        }
    }

    /** Points the app at the stand-in that every test shares. */
    protected static void startService() {
        pointServiceAt(stub.getAddress().getPort());
    }

    protected static void pointServiceAt(int port) {
        System.setProperty(MatchGeneralServices.SERVICE_URL_PROPERTY, "http://localhost:" + port + "/");
    }

    /** Points the app at a port where nothing listens, as when the service is down. */
    protected static void stopService() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            pointServiceAt(socket.getLocalPort());
        }
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The drawable resource that an ImageView shows. */
    protected static int icon(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Runs what the main thread has queued, letting the app's own clock move on a little. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
