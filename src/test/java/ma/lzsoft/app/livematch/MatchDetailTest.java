/*
 * Drives LiveMatchMatchDetailActivity under Robolectric, using the shared service setup of
 * LiveMatchTestCase. Each test opens the screen with the same extras the match list puts, then
 * checks the header, the content of each tab, tab switching and recreation. openDetail builds and
 * sets up the activity and then idles the main looper, so that the tabs' loads and their results
 * posted back have landed before any assertion. Rows are built by asking a ListView's adapter for
 * a view directly, and the expected values are those the service's data holds for the chosen match
 * and competition ids.
 */
package ma.lzsoft.app.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ma.lzsoft.app.livematch.activities.LiveMatchHomeActivity;
import ma.lzsoft.app.livematch.activities.LiveMatchMatchDetailActivity;
import ma.lzsoft.app.livematch.fragments.LiveMatchFragments;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailDetailsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailLineupFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStandFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStatsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailSubstitutionsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 8 to 13: a match's detail screen and its tabs. */
public class MatchDetailTest extends LiveMatchTestCase {

    /**
     * The controller is kept so that recreate can rebuild this same activity later.
     */
    private ActivityController<LiveMatchMatchDetailActivity> controller;
    private LiveMatchMatchDetailActivity detail;

    /**
     * setup runs create, start and resume; idle then runs the main-thread work those steps queued.
     */
    private void openDetail(Intent intent) {
        controller = Robolectric.buildActivity(LiveMatchMatchDetailActivity.class, intent).setup();
        detail = controller.get();
        idle();
    }

    /** Makes the screen again, as a rotation does. */
    private void recreate() {
        // The old instance is destroyed by recreate, so the field must point at the new one before
        // any view is read.
        detail = controller.recreate().get();
        idle();
    }

    /** Opens a match with the extras that the match list puts. */
    private void openDetail(String position, String matchId, String compId, String status, String localScore, String visitorScore) {
        Intent intent = new Intent();
        intent.putExtra("matchPosition", position);
        intent.putExtra("matchId", matchId);
        intent.putExtra("matchCompId", compId);
        intent.putExtra("matchLocalteamName", "Local");
        intent.putExtra("matchVisitorteamName", "Visitor");
        intent.putExtra("matchLocalteamScore", localScore);
        intent.putExtra("matchVisitorteamScore", visitorScore);
        intent.putExtra("matchStatus", status);
        intent.putExtra("matchDate", "Dec 18");
        openDetail(intent);
    }

    /** Liverpool - Everton, played today in the Premier League: every tab is there. */
    private void openPlayedLeagueMatch() {
        // These are the ids that the list row for this match puts as matchId and matchCompId, with
        // the full-time status and a 2-2 score.
        openDetail("today_", "202", "1204", "FT", "2", "2");
    }

    /**
     * The pager is looked up again on each call, because after recreate it belongs to a new
     * activity.
     */
    private ViewPager pager() {
        return (ViewPager) detail.findViewById(R.id.matchDetailPager);
    }

    private void showTab(int position) {
        // setCurrentItem fires onPageSelected, which updates the header; idle lets the selected
        // tab's load finish.
        pager().setCurrentItem(position);
        idle();
    }

    private static View row(LiveMatchFragments tab, int listId, int position) {
        // getView with a null convertView builds a fresh row from the adapter, so this works
        // whether or not the list has been laid out.
        ListView list = (ListView) tab.getRootView().findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** The rows of the list that view holds. */
    private static int rows(View view, int listId) {
        // This counts the adapter's items, not the children on screen, so rows off-screen still
        // count.
        return ((ListView) view.findViewById(listId)).getAdapter().getCount();
    }

    @Test
    public void aRowOpensTheMatchWithItsHeaderAndTabs() {
        // The home screen is opened first so the intent comes from a real row click; page 1 is
        // today's list.
        LiveMatchHomeActivity home = Robolectric.buildActivity(LiveMatchHomeActivity.class).setup().get();
        idle();
        ExpandableListView today = MatchListTest.shownList(MatchListTest.page(1));
        // A child of a collapsed group has no flat position, so the group is expanded before the
        // click is aimed at its first child.
        today.expandGroup(1);
        today.performItemClick(null, today.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0)), 0);

        // Robolectric records the started intent without launching it, and the detail screen is
        // then opened from that same intent, so the list's own extras are under test.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveMatchMatchDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("today_", intent.getStringExtra("matchPosition"));
        assertEquals("202", intent.getStringExtra("matchId"));
        assertEquals("1204", intent.getStringExtra("matchCompId"));
        openDetail(intent);

        assertEquals("Liverpool", text(detail.getWindow().getDecorView(), R.id.matchDetailLocalTeamName));
        assertEquals("Everton", text(detail.getWindow().getDecorView(), R.id.matchDetailVisitorTeamName));
        // The header's "2 - 2" is the two score extras joined in onCreate.
        assertEquals("2 - 2", text(detail.getWindow().getDecorView(), R.id.matchDetailScore));
        assertEquals("FT", text(detail.getWindow().getDecorView(), R.id.matchDetailStatus));
        List<String> titles = new ArrayList<>();
        PagerAdapter tabs = pager().getAdapter();
        for (int tab = 0; tab < tabs.getCount(); tab++) {
            titles.add(tabs.getPageTitle(tab).toString());
        }
        // A played league match has all five tabs, in this order, which the later tests rely on as
        // positions 0 to 4.
        assertEquals(Arrays.asList("Details", "Line-ups", "Substitutions", "Statistics", "Standings"), titles);
    }

    @Test
    public void movingToATabShowsTheStatusAndScoreItLoaded() {
        // The list was loaded at half-time; the match has gone on since.
        openDetail("today_", "201", "1005", "HT", "0", "0");
        assertEquals("HT", text(detail.getWindow().getDecorView(), R.id.matchDetailStatus));

        // Position 1 is the line-ups tab. Selecting it replaces "HT" and "0 - 0" from the extras
        // with "67'" and "1 - 0", which that tab loaded.
        showTab(1);

        assertEquals("67'", text(detail.getWindow().getDecorView(), R.id.matchDetailStatus));
        assertEquals("1 - 0", text(detail.getWindow().getDecorView(), R.id.matchDetailScore));
    }

    @Test
    public void detailsTabListsTheEventsOnTheirSidesWithStadiumAndReferee() {
        openPlayedLeagueMatch();
        // The details tab is page 0 and is loaded on open, so no showTab is needed first.
        LiveMatchFragments tab = LiveMatchMatchDetailDetailsFragment.getInstance();

        assertEquals("Stadium: Anfield", text(tab.getRootView(), R.id.matchDetailListEventStadium));
        assertEquals("Referee: A. Taylor", text(tab.getRootView(), R.id.matchDetailListEventReferee));
        // Seven events in all; rows 0, 1, 3 and 6 are checked for side, minute, player, score and
        // card or goal icon.
        assertEquals(7, rows(tab.getRootView(), R.id.listEvents));
        View goal = row(tab, R.id.listEvents, 0);
        assertEquals("9'", text(goal, R.id.matchDetailListEventLocalTeamTimer));
        assertEquals("M. Salah", text(goal, R.id.matchDetailListEventLocalTeamPlayerName));
        assertEquals("1 - 0", text(goal, R.id.matchDetailListEventScore));
        assertEquals(R.drawable.soccer_ball, icon(goal, R.id.matchDetailListEventLocalTeamAction));
        View yellow = row(tab, R.id.listEvents, 1);
        assertEquals("31'", text(yellow, R.id.matchDetailListEventVisitorTeamTimer));
        // An event on the visitor side leaves the local player cell empty, which shows that each
        // event is drawn on one side only.
        assertEquals("", text(yellow, R.id.matchDetailListEventLocalTeamPlayerName));
        assertEquals(R.drawable.yellow_card, icon(yellow, R.id.matchDetailListEventVisitorTeamAction));
        assertEquals(R.drawable.yellow_red_card, icon(row(tab, R.id.listEvents, 3), R.id.matchDetailListEventVisitorTeamAction));
        assertEquals(R.drawable.red_card, icon(row(tab, R.id.listEvents, 6), R.id.matchDetailListEventLocalTeamAction));
    }

    @Test
    public void everyTabIsMadeAgainWithItsDataWhenTheScreenIs() {
        openPlayedLeagueMatch();

        recreate();
        // ViewPager keeps one page on each side of the current one by default, so with page 0
        // shown, details and line-ups are both rebuilt with data.
        assertEquals(7, rows(detail.getWindow().getDecorView(), R.id.listEvents));
        assertEquals(11, rows(detail.getWindow().getDecorView(), R.id.listLineUp));

        // With position 3 current, pages 2 to 4 are made again, so substitutions, statistics and
        // standings are checked after this recreate.
        showTab(3);
        recreate();
        assertEquals(3, rows(detail.getWindow().getDecorView(), R.id.listSubstitutions));
        assertEquals("18(7)", text(detail.getWindow().getDecorView(), R.id.matchDetailStatsLocalTeamShots));
        assertEquals(8, rows(detail.getWindow().getDecorView(), R.id.listStanding));
    }

    @Test
    public void detailsTabShowsNAWithoutStadiumOrReferee() {
        // This match has no stadium or referee in the data, so both lines fall back to "N/A".
        openDetail("today_", "206", "1399", "FT", "0", "0");
        LiveMatchFragments tab = LiveMatchMatchDetailDetailsFragment.getInstance();

        assertEquals("Stadium: N/A", text(tab.getRootView(), R.id.matchDetailListEventStadium));
        assertEquals("Referee: N/A", text(tab.getRootView(), R.id.matchDetailListEventReferee));
    }

    @Test
    public void lineUpTabShowsBothSidesPlayersSideBySide() {
        openPlayedLeagueMatch();
        showTab(1);
        LiveMatchFragments tab = LiveMatchMatchDetailLineupFragment.getInstance();

        assertEquals(11, rows(tab.getRootView(), R.id.listLineUp));
        View keepers = row(tab, R.id.listLineUp, 0);
        assertEquals("Alisson (G)", text(keepers, R.id.matchDetailLineUpLocalTeamPlayerName));
        assertEquals("J. Pickford (G)", text(keepers, R.id.matchDetailLineUpVisitorTeamPlayerName));
    }

    @Test
    public void substitutionsTabShowsEachChangeOnItsSide() {
        openPlayedLeagueMatch();
        showTab(2);
        LiveMatchFragments tab = LiveMatchMatchDetailSubstitutionsFragment.getInstance();

        assertEquals(3, rows(tab.getRootView(), R.id.listSubstitutions));
        View local = row(tab, R.id.listSubstitutions, 0);
        assertEquals("60'", text(local, R.id.matchDetailSubstitutionsLocalTeamSubMinute));
        assertEquals("D. Szoboszlai", text(local, R.id.matchDetailSubstitutionsLocalTeamPlayerOffName));
        assertEquals("C. Jones", text(local, R.id.matchDetailSubstitutionsLocalTeamPlayerOnName));
        assertEquals(R.drawable.substitution_off, icon(local, R.id.matchDetailSubstitutionsLocalTeamPlayerOffImg));
        assertEquals(R.drawable.substitution_on, icon(local, R.id.matchDetailSubstitutionsLocalTeamPlayerOnImg));
        View visitor = row(tab, R.id.listSubstitutions, 1);
        assertEquals("75'", text(visitor, R.id.matchDetailSubstitutionsVisitorTeamSubMinute));
        assertEquals("I. Gueye Jr", text(visitor, R.id.matchDetailSubstitutionsVisitorTeamPlayerOnName));
    }

    @Test
    public void substitutionsAreLeftOutWhenTheFirstMinuteIsNotANumber() throws Exception {
        openDetail("today_", "206", "1399", "FT", "0", "0");
        showTab(2);
        LiveMatchFragments tab = LiveMatchMatchDetailSubstitutionsFragment.getInstance();

        // setData is fed a single substitution whose minute is "HT", not a number.
        tab.setData("[{\"minute\": \"HT\", \"playerNameSubOff\": \"A\", \"playerNameSubOn\": \"B\", \"team\": \"localteam\","
                + " \"matchStatus\": \"HT\", \"matchFirstTeamGoals\": \"0\", \"matchSecondTeamGoals\": \"0\"}]");

        // A null adapter, not an empty one, shows that no list was set at all; the match status
        // from the same data is still kept.
        assertNull(((ListView) tab.getRootView().findViewById(R.id.listSubstitutions)).getAdapter());
        assertEquals("HT", tab.getMatchStatus());
    }

    @Test
    public void statisticsTabShowsTheSixteenFigures() {
        openPlayedLeagueMatch();
        showTab(3);
        View stats = LiveMatchMatchDetailStatsFragment.getInstance().getRootView();

        // The ids come in local and visitor pairs per statistic, in the same order as the expected
        // list below.
        int[] ids = {R.id.matchDetailStatsLocalTeamShots, R.id.matchDetailStatsVisitorTeamShots,
                R.id.matchDetailStatsLocalTeamFouls, R.id.matchDetailStatsVisitorTeamFouls,
                R.id.matchDetailStatsLocalTeamCorners, R.id.matchDetailStatsVisitorTeamCorners,
                R.id.matchDetailStatsLocalTeamOffsides, R.id.matchDetailStatsVisitorTeamOffsides,
                R.id.matchDetailStatsLocalTeamPossestionTime, R.id.matchDetailStatsVisitorTeamPossestionTime,
                R.id.matchDetailStatsLocalTeamYellowCards, R.id.matchDetailStatsVisitorTeamYellowCards,
                R.id.matchDetailStatsLocalTeamRedCards, R.id.matchDetailStatsVisitorTeamRedCards,
                R.id.matchDetailStatsLocalTeamSaves, R.id.matchDetailStatsVisitorTeamSaves};
        List<String> figures = new ArrayList<>();
        for (int id : ids) {
            figures.add(text(stats, id));
        }
        // Possession reads 64% and 36%, which add up to 100; shots read as total with the
        // bracketed figure after it, for example 18(7).
        assertEquals(Arrays.asList("18(7)", "9(4)", "10", "14", "8", "4", "3", "2", "64%", "36%", "0", "1", "1", "1", "2", "5"), figures);
    }

    @Test
    public void standingsTabShowsTheTable() {
        openPlayedLeagueMatch();
        showTab(4);
        LiveMatchFragments tab = LiveMatchMatchDetailStandFragment.getInstance();

        // Eight teams: Liverpool at index 0 and Aston Villa at index 7.
        assertEquals(8, rows(tab.getRootView(), R.id.listStanding));
        View first = row(tab, R.id.listStanding, 0);
        List<String> cells = new ArrayList<>();
        for (int id : new int[] {R.id.matchDetailListStandTeamRank, R.id.matchDetailListStandTeam, R.id.matchDetailListStandGP,
                R.id.matchDetailListStandW, R.id.matchDetailListStandD, R.id.matchDetailListStandL,
                R.id.matchDetailListStandGD, R.id.matchDetailListStandPts}) {
            cells.add(text(first, id));
        }
        // The top row's figures agree with each other: 12 + 3 + 1 = 16 games, and 12 × 3 + 3 = 39
        // points.
        assertEquals(Arrays.asList("1", "Liverpool", "16", "12", "3", "1", "22", "39"), cells);
        // The leader's description cell is drawn in plain green, read back through its
        // ColorDrawable.
        assertEquals(Color.GREEN, ((ColorDrawable) first.findViewById(R.id.matchDetailListStandDesc).getBackground()).getColor());
        assertEquals("Aston Villa", text(row(tab, R.id.listStanding, 7), R.id.matchDetailListStandTeam));
    }
}
