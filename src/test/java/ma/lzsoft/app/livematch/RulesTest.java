/*
 * Checks rules under the screens with inputs built by hand rather than through a running activity:
 * moving GMT kick-off times into the device's zone, grouping a JSON feed by competition, the tab
 * set of a match's detail pager, the background colour of standings descriptions, and what each
 * MatchBeanDataFactory parser gives for text it can't read. Each test builds beans, a JSONArray or
 * an adapter on the Robolectric application context and compares the results as strings, colours
 * or sizes.
 */
package ma.lzsoft.app.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailAdapter;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailStandListViewAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.MatchDetailChildBean;
import ma.lzsoft.app.livematch.pivots.MatchDetailHeaderBean;
import ma.lzsoft.app.livematch.pivots.MatchEventDetailsBean;
import ma.lzsoft.app.livematch.pivots.StandingBean;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules under the jobs: times, grouping, tab sets, standings colours and unreadable answers. */
public class RulesTest extends LiveMatchTestCase {

    /**
     * Only the date, as dd.MM.yyyy, and the GMT time are set; getRealTime needs nothing else from
     * the bean here.
     */
    private static MatchDetailChildBean kickOff(String date, String time) {
        MatchDetailChildBean match = new MatchDetailChildBean();
        match.setMatchFormattedDate(date);
        match.setMatchTime(time);
        return match;
    }

    @Test
    public void realTimeMovesGmtIntoTheDevicesZoneAndGivesTimeOnlyForTheTimeLabel() {
        // The device is one hour ahead of GMT here.
        assertEquals("09:05", LiveMatchUtils.getRealTime(kickOff("18.12.2026", "08:05"), "Time"));
        // The label is matched without regard to case, and 23:30 plus one hour wraps to 00:30 of
        // the next day.
        assertEquals("00:30", LiveMatchUtils.getRealTime(kickOff("31.12.2026", "23:30"), "TIME"));
        // Any other label gives the date instead, moved into the next day by the same hour.
        assertEquals("Jan 1", LiveMatchUtils.getRealTime(kickOff("31.12.2026", "23:30"), "Date"));
        // "Times" is not the time label, so even a small difference in the word gives the date.
        assertEquals("Dec 18", LiveMatchUtils.getRealTime(kickOff("18.12.2026", "08:05"), "Times"));
    }

    /**
     * Every string field the parser reads is set to "" so a match is readable; JSONObject.put
     * returns the same object, which lets the ids be chained on.
     */
    private static JSONObject match(int compId, int matchId) throws Exception {
        JSONObject match = new JSONObject();
        for (String key : new String[] {"matchTimer", "matchTime", "matchLocalteamName", "localTeamLogoUrl", "matchLocalteamScore",
                "matchVisitorteamName", "visitorTeamLogoUrl", "matchVisitorteamScore", "matchDate", "matchFormattedDate",
                "matchStatus", "matchCommentaryAvailable", "matchHtScore", "matchFtScore", "matchEtScore"}) {
            match.put(key, "");
        }
        return match.put("matchCompId", compId).put("matchId", matchId).put("matchLocalteamId", 1).put("matchVisitorteamId", 2);
    }

    @Test
    public void matchesAreGroupedByCompetitionInTheOrderSent() throws Exception {
        // Two matches of competition 5, one of 7 whose time is null and whose id is the text "x",
        // one of 1204, and an object that has only a match id.
        JSONArray feed = new JSONArray().put(match(5, 1)).put(match(5, 2)).put(match(7, 3).put("matchTime", JSONObject.NULL).put("matchId", "x"))
                .put(match(1204, 4)).put(new JSONObject().put("matchId", 5));

        // The header list is taken before the parse and read after it, so the assertions rely on
        // the parse filling that same list.
        List<MatchDetailHeaderBean> headers = MatchBeanDataFactory.getTodayMatchesHeaderList();
        HashMap<String, List<MatchDetailChildBean>> matches = MatchBeanDataFactory.getCompetitionDetailMatchsBeanDataObjects(feed.toString());

        List<String> leagues = new ArrayList<>();
        for (MatchDetailHeaderBean header : headers) {
            leagues.add(header.getLeagueId() + ":" + header.getCountryLigueName());
        }
        // Headers follow the order competitions first appear; only 1204 has a known name, and the
        // object without a competition id adds no header.
        assertEquals(Arrays.asList("5:null", "7:null", "1204:Premier League"), leagues);
        assertEquals(Integer.valueOf(R.drawable.ct15), headers.get(2).getCountryFlag());
        // A competition with no known flag gets 0 rather than null.
        assertEquals(Integer.valueOf(0), headers.get(0).getCountryFlag());
        assertEquals(2, matches.get("5").size());
        assertEquals(2, matches.get("5").get(1).getMatchId());
        // Competition 7 keeps its header, but its only match could not be read, so its list is
        // empty.
        assertEquals(0, matches.get("7").size());
        assertEquals(4, matches.get("1204").get(0).getMatchId());
    }

    private static List<String> tabs(String position, String compId, String status) {
        // Only the titles are read, so no fragment manager is given.
        LiveMatchMatchDetailAdapter adapter = new LiveMatchMatchDetailAdapter(null, RuntimeEnvironment.getApplication(), position, compId, status);
        List<String> titles = new ArrayList<>();
        for (int tab = 0; tab < adapter.getCount(); tab++) {
            titles.add(adapter.getPageTitle(tab).toString());
        }
        return titles;
    }

    @Test
    public void tabsFollowTheMatchsDayStatusAndCompetition() {
        // The set depends on the day, competition and status together: today's match not yet
        // started, in 1204, gets only Details and Standings.
        assertEquals(Arrays.asList("Details", "Standings"), tabs("today_", "1204", "21:45"));
        assertEquals(Arrays.asList("Details", "Standings"), tabs("next_", "1399", "FT"));
        // Competition 1397 gets no Standings tab, whatever the day.
        assertEquals(Arrays.asList("Details"), tabs("next_", "1397", "20:00"));
        assertEquals(Arrays.asList("Details", "Line-ups", "Substitutions", "Statistics"), tabs("today_", "1007", "67'"));
        // A previous-day match in 1269 gets all five tabs, even though its status is a time.
        assertEquals(Arrays.asList("Details", "Line-ups", "Substitutions", "Statistics", "Standings"), tabs("previous_", "1269", "20:00"));
    }

    @Test
    public void standingsDescriptionsAreColouredByTheirKind() {
        String[] descriptions = {"Promotion - Champions League (Group Stage)", "champions league qualifiers", "UEFA Europa League",
                "Promotion - Europa League", "Relegation - Serie B", "", "relegation"};
        List<StandingBean> rows = new ArrayList<>();
        for (String description : descriptions) {
            StandingBean row = new StandingBean();
            row.setStandDesc(description);
            rows.add(row);
        }
        Context context = RuntimeEnvironment.getApplication();
        ListView list = new ListView(context);
        LiveMatchMatchDetailStandListViewAdapter adapter = new LiveMatchMatchDetailStandListViewAdapter(context, rows);

        // Paired by index with the first five descriptions; each description is the assertion's
        // message, so a failure names its row.
        int[] colours = {Color.GREEN, Color.YELLOW, Color.CYAN, Color.BLUE, Color.RED};
        for (int row = 0; row < colours.length; row++) {
            // The cast fails with ClassCastException if the adapter sets any background other than
            // a plain colour.
            ColorDrawable background = (ColorDrawable) adapter.getView(row, null, list).findViewById(R.id.matchDetailListStandDesc).getBackground();
            assertEquals(descriptions[row], colours[row], background.getColor());
        }
        assertNull(adapter.getView(5, null, list).findViewById(R.id.matchDetailListStandDesc).getBackground());
        assertNull(adapter.getView(6, null, list).findViewById(R.id.matchDetailListStandDesc).getBackground());
    }

    @Test
    public void unreadableAnswersGiveEmptyResults() {
        // An empty answer, one that is not JSON, and a JSON object whose version is not a number.
        for (String answer : new String[] {"", "not json", "{\"codeVersion\": \"new\"}"}) {
            assertTrue(MatchBeanDataFactory.getCompetitionDetailMatchsBeanDataObjects(answer).isEmpty());
            assertTrue(MatchBeanDataFactory.getStandingDataObjects(answer).isEmpty());
            MatchEventDetailsBean events = MatchBeanDataFactory.getMatchEvent(answer);
            assertTrue(events.getMatchTodayEventBeanList().isEmpty());
            assertNull(events.getMatchInfoBean().getStadiumName());
            assertTrue(MatchBeanDataFactory.getLineUpObjects(answer, "LineUP").isEmpty());
            assertTrue(MatchBeanDataFactory.getSubstitutionsObjects(answer).isEmpty());
            // Stats give null rather than an empty result, unlike the other parsers.
            assertNull(MatchBeanDataFactory.getStatsObjects(answer));
            // Even the object that has a codeVersion key gives version 0, since its value is not a
            // number.
            assertEquals(0, MatchBeanDataFactory.getLiveMatchVersion(answer));
        }
    }
}
