/*
 * Launches the splash activity and checks that it opens the home activity and finishes itself,
 * with a toast telling of a newer version when the version request is answered and no toast when
 * the service is down.
 */
package ma.lzsoft.app.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ma.lzsoft.app.livematch.activities.LiveMatchHomeActivity;
import ma.lzsoft.app.livematch.activities.LiveMatchSplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the launcher reaches the home screen, telling of a newer version when there is one. */
public class StartTest extends LiveMatchTestCase {

    private LiveMatchSplashScreenActivity startSplash() {
        LiveMatchSplashScreenActivity splash = Robolectric.buildActivity(LiveMatchSplashScreenActivity.class).setup().get();
        // The pending work, the version request included, runs before anything is asserted.
        idle();
        return splash;
    }

    private static void assertOpensHome(LiveMatchSplashScreenActivity splash) {
        // The intent the splash last started; when it started none this is null and the next line
        // fails.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LiveMatchHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensHomeAndTellsOfTheServicesNewerVersion() {
        LiveMatchSplashScreenActivity splash = startSplash();

        assertOpensHome(splash);
        assertEquals("A newer version of LiveMatch is available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashOpensHomeWhenTheServiceIsDown() throws Exception {
        // Stopped before the splash is built, so its version request fails, yet it still opens the
        // home screen.
        stopService();

        LiveMatchSplashScreenActivity splash = startSplash();

        assertOpensHome(splash);
        assertNull(ShadowToast.getLatestToast());
    }
}
