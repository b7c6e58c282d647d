/*
 * Drives the home activity under Robolectric and checks its three day pages as a user sees them:
 * pager titles, competition headers with match counts, match rows, flags, the offline and
 * empty-day messages, favourite leagues and pages whose views are made again. Each test calls
 * startHome, or startHomeOn with its own data file, then reaches each page through the fragment
 * class's static map keyed by pager position. The helpers shownList, groups and row turn the
 * visible expandable list into plain strings, so assertions compare text. Preferences and the
 * service's state (stopService, startService, a dead network) are set before startHome, because
 * the pages read them while the home screen starts.
 */
package ma.lzsoft.app.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ma.lzsoft.app.livematch.activities.LiveMatchHomeActivity;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 to 7: the home screen's three match lists. */
public class MatchListTest extends LiveMatchTestCase {

    /**
     * Set by startHome; remake reads its fragment manager, so a test must start the home screen
     * before remaking a page.
     */
    private LiveMatchHomeActivity home;

    private void startHome() {
        // setup() takes the activity through create, start, resume and visible before idle() is
        // called, so the pages exist before any assertion reads them.
        home = Robolectric.buildActivity(LiveMatchHomeActivity.class).setup().get();
        idle();
    }

    /**
     * Positions follow the pager's order, checked in the first test: 0 is the previous day, 1
     * today and 2 the next day.
     */
    static MatchCompetitionDetailMatchsFragment page(int position) {
        return MatchCompetitionDetailMatchsFragment.mapFragments.get(position);
    }

    static boolean shows(MatchCompetitionDetailMatchsFragment page, int id) {
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both give false; the id must be in
        // the page's root view, or findViewById gives null and this throws.
        return page.getRootView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The list a page shows: its favourites-first list or its plain one. */
    static ExpandableListView shownList(MatchCompetitionDetailMatchsFragment page) {
        ExpandableListView favourites = (ExpandableListView) page.getRootView()
                .findViewById(R.id.expListviewCompetitionDetailMatchListFavLeaguesView);
        // When the favourites-first list is hidden in either way, the plain list is returned, even
        // if that one is hidden too.
        return favourites.getVisibility() == View.VISIBLE ? favourites : page.getExpListView();
    }

    /** Each header as "name (count)". */
    static List<String> groups(ExpandableListView list) {
        List<String> groups = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // A page with no adapter yet gives an empty list instead of a NullPointerException, which
        // lets the empty-day test compare the size with 0.
        for (int group = 0; adapter != null && group < adapter.getGroupCount(); group++) {
            // Passing null as the convert view makes the adapter build a new header each time, so
            // this reads the adapter's data rather than the view on screen.
            View header = adapter.getGroupView(group, false, null, list);
            // Name and count are joined by one space; for example "Premier League" and "(3)" give
            // "Premier League (3)".
            groups.add(text(header, R.id.matchsCountryContinentName) + " " + text(header, R.id.matchsCountryContinentNbreMatchs));
        }
        return groups;
    }

    /** A match row as "date|status|home team|score|away team". */
    private static String row(ExpandableListView list, int group, int child) {
        // Also built fresh from the adapter; the five fields joined by "|" give, for example,
        // "Today|FT|Liverpool|2 - 2|Everton".
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return text(row, R.id.competitionDetailMatchDate) + "|" + text(row, R.id.competitionDetailMatchsChrono) + "|"
                + text(row, R.id.competitionDetailMatchsHomeTeam) + "|" + text(row, R.id.competitionDetailMatchsScoreMatchTime)
                + "|" + text(row, R.id.competitionDetailMatchsAwayTeam);
    }

    @Test
    public void pagesListTheDaysMatchesByCompetition() throws Exception {
        startHome();

        ViewPager pager = (ViewPager) home.findViewById(R.id.homePager);
        // The pager opens on the middle page, today, rather than on the first one.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("Previous", "Today", "Next"), Arrays.asList(pager.getAdapter().getPageTitle(0).toString(),
                pager.getAdapter().getPageTitle(1).toString(), pager.getAdapter().getPageTitle(2).toString()));
        ExpandableListView today = shownList(page(1));
        // Headers keep the competitions' order and show each one's number of matches: 1 + 3 + 1 +
        // 1 rows today.
        assertEquals(Arrays.asList("Champions League (1)", "Premier League (3)", "Seria A (1)", "Premiera Division (1)"), groups(today));
        View header = today.getExpandableListAdapter().getGroupView(0, false, null, today);
        assertEquals(R.drawable.cl, icon(header, R.id.matchsCountryContinentFlag));
        assertEquals("Today|67'|Inter|1 - 0|Benfica", row(today, 0, 0));
        assertEquals("Today|FT|Liverpool|2 - 2|Everton", row(today, 1, 0));
        assertEquals("Today|HT|Manchester City|1 - 0|Tottenham", row(today, 1, 1));
        // A match not yet started shows its kick-off time in the status column and a blank score
        // with spaces around the dash.
        assertEquals("Today|21:45|Newcastle|   -   |Aston Villa", row(today, 1, 2));
        LocalDate yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1);
        // Builds the expected date label from yesterday in UTC: the first letter of the upper-case
        // month name, then the next two letters in lower case and the day number, so MARCH gives
        // "Mar" and then the day.
        String date = yesterday.getMonth().name().charAt(0) + yesterday.getMonth().name().substring(1, 3).toLowerCase() + " " + yesterday.getDayOfMonth();
        // Group 1, row 0 of the previous page is a finished match dated yesterday.
        assertEquals(date + "|FT|Arsenal|2 - 1|Chelsea", row(shownList(page(0)), 1, 0));
        // The next day's page has only these two competitions.
        assertEquals(Arrays.asList("Seria A (1)", "Premiera Division (1)"), groups(shownList(page(2))));

        // The team flags come through Picasso, and a copy of each lands in the cache folder, even
        // when a garbage collection runs meanwhile (Picasso holds its targets weakly).
        File flag = new File(home.getCacheDir(), "Liverpool.png");
        // Polls for up to 10000 ms in 20 ms steps, forcing a garbage collection and running
        // pending work on each turn, and stops as soon as the file appears.
        for (long end = System.currentTimeMillis() + 10000; !flag.exists() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            System.gc();
            idle();
        }
        // A file that never appeared has length 0, so this also fails when the loop ran out of
        // time.
        assertTrue(flag.length() > 0);
    }

    @Test
    public void offlinePagesShowTheConnectionErrorAndCallNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the pages see no connection; this has to come before startHome,
        // since the pages check while they are created.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        startHome();

        for (int position = 0; position < 3; position++) {
            assertTrue(shows(page(position), R.id.internetConnectionErrorMessage));
            assertFalse(shows(page(position), R.id.homeLoadingMessage));
            // A null task means the page never made a request, on any of the three days.
            assertNull(page(position).getmTask());
        }
    }

    /** Starts the home screen against a stand-in that serves these data alone. */
    private void startHomeOn(String records) throws Exception {
        // Each record is one tab-separated line, written to a new temporary file that the local
        // server reads when it starts.
        Path data = Files.createTempFile("livematch", ".tsv");
        Files.write(data, records.getBytes());
        // Port 0 lets the system pick a free port, and pointServiceAt then sends the app's
        // requests to that port.
        HttpServer own = stubs.LiveMatchServer.start(0, data);
        pointServiceAt(own.getAddress().getPort());
        try {
            startHome();
        } finally {
            // The server stops once startHome returns or throws, so only the requests made while
            // the home screen started are answered; a later request in the same test finds no
            // server.
            own.stop(0);
        }
    }

    /** Destroys a page's view and makes it again, as the pager does. */
    private void remake(MatchCompetitionDetailMatchsFragment page) {
        FragmentManager fragments = home.getSupportFragmentManager();
        // Detaching destroys the page's view but keeps the fragment instance, so what the fragment
        // holds in its fields survives into the new view.
        fragments.beginTransaction().detach(page).commit();
        // Running the detach at once makes sure it is done before the attach, which then builds
        // the view again.
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(page).commit();
        fragments.executePendingTransactions();
        idle();
    }

    @Test
    public void anEmptyDayShowsTheNoMatchMessage() throws Exception {
        // A version line and no match records, so none of the days has a match.
        startHomeOn("version\t1\n");

        assertTrue(shows(page(1), R.id.noMatchMessage));
        assertFalse(shows(page(1), R.id.noFavMatchMessage));
        assertFalse(shows(page(1), R.id.homeLoadingMessage));
        // Neither a group nor an adapter is left over from a previous load, since this is the
        // page's first and only load.
        assertEquals(0, groups(shownList(page(1))).size());
    }

    @Test
    public void aHeadersDialogTogglesTheLeagueAsFavouriteAndListsItFirst() {
        startHome();
        ExpandableListView today = shownList(page(1));
        // Index 2 is Seria A in today's header order; this header is built fresh, yet the later
        // assertions read its favourite marker, so the click handler updates that same view.
        View seriaA = today.getExpandableListAdapter().getGroupView(2, false, null, today);

        // The overflow button opens a dialog, and getLatestDialog picks it up as the last one
        // shown.
        seriaA.findViewById(R.id.liveMatchOverFlow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.liveMatchPopupMenuFavoritesLayout).performClick();
        idle();

        // The tap stores true under "Fav" followed by the league's id, here the key the test
        // expects for Seria A.
        assertTrue(LiveMatchUtils.getBooleanPreference(home, "Fav1269"));
        assertEquals(View.VISIBLE, seriaA.findViewById(R.id.matchsCountryContinentFavLeague).getVisibility());
        assertFalse(dialog.isShowing());
        // The favourite league moves to the top of today's list and the other three keep their
        // order.
        assertEquals(Arrays.asList("Seria A (1)", "Champions League (1)", "Premier League (3)", "Premiera Division (1)"),
                groups(shownList(page(1))));
        // The next day's page already had Seria A first, so its order is unchanged.
        assertEquals(Arrays.asList("Seria A (1)", "Premiera Division (1)"), groups(shownList(page(2))));

        // Opened again, the dialog shows the league as a favourite, and a tap takes it back.
        seriaA.findViewById(R.id.liveMatchOverFlow).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.liveMatchPopupMenuFavoritesEnabledTxt).getVisibility());
        dialog.findViewById(R.id.liveMatchPopupMenuFavoritesLayout).performClick();

        // A second tap stores false again; no idle() is needed before these assertions.
        assertFalse(LiveMatchUtils.getBooleanPreference(home, "Fav1269"));
        assertEquals(View.GONE, seriaA.findViewById(R.id.matchsCountryContinentFavLeague).getVisibility());
        // With no favourite left, Champions League leads the list again, as in the first test.
        assertEquals("Champions League (1)", groups(shownList(page(1))).get(0));
    }

    @Test
    public void favouritesOnlyShowsJustTheFavouriteLeagues() {
        // Set before startHome, so the pages find the favourite when they first build.
        LiveMatchUtils.putPreference(RuntimeEnvironment.getApplication(), "Fav1269", true);
        startHome();

        shadowOf(home).clickMenuItem(R.id.favouritesOnly);

        // The menu item also stores its own setting, so favourites-only survives in the
        // preferences.
        assertTrue(LiveMatchUtils.getBooleanPreference(home, "FAVStart"));
        assertEquals(Arrays.asList("Seria A (1)"), groups(shownList(page(1))));
        assertTrue(shows(page(0), R.id.noFavMatchMessage));
        // The previous day has matches but none in a favourite league, and that gets its own
        // message, not the one for a day without matches.
        assertFalse(shows(page(0), R.id.noMatchMessage));
    }

    @Test
    public void aLeagueWithoutAFlagIsListedWithoutOne() throws Exception {
        // One finished match of competition 1500 on day 0, so today's page has a single group.
        startHomeOn("version\t1\nmatch\t1\t1500\t0\t12:00\tFT\t1\tHome\t1\t2\tAway\t0\n");

        ExpandableListView today = shownList(page(1));
        // The competition has no name, so the header reads as an empty name, a space and the
        // count.
        assertEquals(Arrays.asList(" (1)"), groups(today));
        View header = today.getExpandableListAdapter().getGroupView(0, false, null, today);
        // No flag is set for that competition, and the image view is left empty rather than
        // showing another flag.
        assertNull(((ImageView) header.findViewById(R.id.matchsCountryContinentFlag)).getDrawable());
    }

    @Test
    public void aPageMadeAgainAtOnceRebuildsWithoutCallingTheServiceAndReopensItsGroups() throws Exception {
        // A favourite league that plays no match today leaves the plain list in use.
        LiveMatchUtils.putPreference(RuntimeEnvironment.getApplication(), "Fav1093", true);
        startHome();
        MatchCompetitionDetailMatchsFragment today = page(1);
        ExpandableListView list = shownList(today);
        // getPackedPositionForGroup and getFlatListPosition turn group 1 into its row index in the
        // flat list; clicking that row expands Premier League.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0);
        // Were the service called now, its answer would be empty.
        stopService();

        remake(today);

        // The same four groups come back from the page's own data, since no request was answered
        // after stopService.
        assertEquals(4, groups(shownList(today)).size());
        // The expanded state of group 1 is kept across the rebuild.
        assertTrue(shownList(today).isGroupExpanded(1));
        assertFalse(shows(today, R.id.noMatchMessage));
        assertFalse(shows(today, R.id.homeLoadingMessage));
    }

    @Test
    public void aPageWhoseCallFailedCallsTheServiceAgainWhenMadeAgain() throws Exception {
        // Stopped before the home screen starts, so today's first request fails and the page shows
        // its no-match message.
        stopService();
        startHome();
        assertTrue(shows(page(1), R.id.noMatchMessage));

        startService();
        // Unlike a page that loaded, a page whose request failed makes a new request when its view
        // is made again, and this time the request is answered.
        remake(page(1));

        assertEquals(4, groups(shownList(page(1))).size());
    }
}
