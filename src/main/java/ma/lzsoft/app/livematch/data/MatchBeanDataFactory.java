/*
 * Turns JSON text into the app's bean objects: competition-grouped match lists with one header per
 * competition, standings, match events with match info, line-ups, substitutions, statistics and a
 * version code. Each parser builds its result with org.json, prints and skips any row whose parse
 * throws JSONException, and returns an empty list, null or zero when the whole string cannot be
 * parsed. Two static tables keyed by competition id supply flag drawables and league names, and
 * whichever method first needs a table fills it. The today-matches path shares a static header
 * list: getTodayMatchesHeaderList creates it, and getCompetitionDetailMatchsBeanDataObjects
 * appends one header per competition to it.
 */
package ma.lzsoft.app.livematch.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.interfaces.MatchElementType;
import ma.lzsoft.app.livematch.pivots.EventBean;
import ma.lzsoft.app.livematch.pivots.MatchDetailChildBean;
import ma.lzsoft.app.livematch.pivots.MatchDetailHeaderBean;
import ma.lzsoft.app.livematch.pivots.MatchEventDetailsBean;
import ma.lzsoft.app.livematch.pivots.MatchInfoBean;
import ma.lzsoft.app.livematch.pivots.PlayerBean;
import ma.lzsoft.app.livematch.pivots.StandingBean;
import ma.lzsoft.app.livematch.pivots.StatistiqueBean;
import ma.lzsoft.app.livematch.pivots.SubstitutionBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no instance state, so callers use it without
 * constructing it.
 */
public class MatchBeanDataFactory {

    /**
     * Maps a competition id to a flag drawable resource. It stays null until the first lookup
     * calls setCountriesFlags, and it holds the same 21 ids as leaguesNames.
     */
    private static Map<Integer,Integer> countriesFlags = null;
    /**
     * Maps a competition id to a display name and is filled lazily by setCountriesLeaguesNames.
     * Two ids can share a name: 1093 and 1229 both give "Bundesliga". A name alone therefore does
     * not identify a league; the id does.
     */
    private static Map<Integer,String> leaguesNames = null;

    /**
     * None of these three public fields is read or written by any method of this class.
     */
    public static List<String> countriesList;
    public static List<String> groupsList;
    public static int selectedPosition = -1;

    /**
     * The flag drawable of a competition id, or 0 (no image) for an id that countriesFlags lacks.
     */
    public static int getCountryFlagById(int team) {
        if(team == 8)
            Log.i("Stop", String.valueOf(team));

        // The table is built on demand, so callers need no setup before the first lookup.
        if(countriesFlags == null)
            setCountriesFlags();
        // The containsKey guard keeps a null from being unboxed into int, which would throw
        // NullPointerException. For example, id 9999 is absent, so the method returns 0.
        return countriesFlags.containsKey(team) ? countriesFlags.get(team) : 0;
    }

    /**
     * Builds a new map each time it runs. Several ids share one drawable: 1204, 1198 and 1205 all
     * map to R.drawable.ct15.
     */
    private static void setCountriesFlags() {
        countriesFlags = new HashMap<>();
        countriesFlags.put(1204, R.drawable.ct15);
        countriesFlags.put(1005, R.drawable.cl);
        countriesFlags.put(1007, R.drawable.europaleague);
        countriesFlags.put(1093, R.drawable.austriaflag);
        countriesFlags.put(1102, R.drawable.ct29);
        countriesFlags.put(1184, R.drawable.czechflag);
        countriesFlags.put(1198, R.drawable.ct15);
        countriesFlags.put(1205, R.drawable.ct15);
        countriesFlags.put(1221, R.drawable.ct19);
        countriesFlags.put(1229, R.drawable.ct25);
        countriesFlags.put(1232, R.drawable.ct10);
        countriesFlags.put(1265, R.drawable.ct16);
        countriesFlags.put(1269, R.drawable.ct16);
        countriesFlags.put(1322, R.drawable.ct6);
        countriesFlags.put(1352, R.drawable.ct26);
        countriesFlags.put(1397, R.drawable.ct5);
        countriesFlags.put(1399, R.drawable.ct5);
        countriesFlags.put(1408, R.drawable.ct17);
        countriesFlags.put(1425, R.drawable.turkeyflag);
        countriesFlags.put(1428, R.drawable.ukraineflag);
        countriesFlags.put(1457, R.drawable.ct31);
    }

    /**
     * Uses exactly the same keys as setCountriesFlags, so an id known to one table is known to the
     * other.
     */
    private static void setCountriesLeaguesNames(){
        leaguesNames = new HashMap<>();
        leaguesNames.put(1204, "Premier League");
        leaguesNames.put(1005, "Champions League");
        leaguesNames.put(1007, "Europa League");
        leaguesNames.put(1093, "Bundesliga");
        leaguesNames.put(1102, "Pro League");
        leaguesNames.put(1184, "Czech Liga");
        leaguesNames.put(1198, "FA Cup");
        leaguesNames.put(1205, "Championship");
        leaguesNames.put(1221, "Ligue 1");
        leaguesNames.put(1229, "Bundesliga");
        leaguesNames.put(1232, "Super League");
        leaguesNames.put(1265, "Seria B");
        leaguesNames.put(1269, "Seria A");
        leaguesNames.put(1322, "Eredivisie");
        leaguesNames.put(1352, "Primeira Liga");
        leaguesNames.put(1397, "Copa del rey");
        leaguesNames.put(1399, "Premiera Division");
        leaguesNames.put(1408, "Super League");
        leaguesNames.put(1425, "Super Lig");
        leaguesNames.put(1428, "Premier League");
        leaguesNames.put(1457, "Premier League");
    }

    public static MatchElementType [] getCompetitionMatchsDetailObjects(String result) {
        System.out.println("result:"+result);
        return null;
    }

    /**
     * Holds the header list that getCompetitionDetailMatchsBeanDataObjects appends to. It is null
     * until getTodayMatchesHeaderList assigns it.
     */
    public static List<MatchDetailHeaderBean> matchDetailHeaderBeanList;

    /**
     * Expects a JSON array of match objects in which matches of one competition sit next to each
     * other. Returns a map from the competition id, as a string, to that competition's matches. As
     * a side effect it appends one header per competition to matchDetailHeaderBeanList, so
     * getTodayMatchesHeaderList must have run first; otherwise the append at the end meets a null
     * list.
     */
    public static HashMap<String, List<MatchDetailChildBean>> getCompetitionDetailMatchsBeanDataObjects(String result) {

        // Both tables are filled here because the header loop below reads leaguesNames directly
        // and looks up flags through getCountryFlagById.
        if(leaguesNames == null)
            setCountriesLeaguesNames();

        if(countriesFlags == null)
            setCountriesFlags();

        List<MatchDetailChildBean> listMatchDetailChildBean = new ArrayList<MatchDetailChildBean>();
        HashMap<String,List<MatchDetailChildBean>> matchDetailChildBeanMap = new HashMap<String,List<MatchDetailChildBean>>();
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An unparsable or empty string returns an empty map and appends no headers.
        if(jsonArray == null || jsonArray.length() == 0)
            return matchDetailChildBeanMap;

        // 0 means no competition has been seen yet, so the first row starts the first group
        // without storing anything.
        int currentCompetitionId = 0;
        List<Integer> competitionsList = new ArrayList<Integer>();

        for(int i=0;i<jsonArray.length();i++)
        {
            MatchDetailChildBean matchDetailChildBean = new MatchDetailChildBean();
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);

                int matchCompetitionId = jsonObject.getInt("matchCompId");

                // A change of id closes the current run. For ids 1204, 1204, 1005, the third row
                // stores "1204" with two matches and starts a new list for 1005. The final put
                // after the loop then stores "1005" with one match, and competitionsList becomes
                // [1204, 1005].
                if(currentCompetitionId != 0  && currentCompetitionId != matchCompetitionId)
                {
                    // If one competition appears in two separate runs, this put replaces the
                    // earlier list with the later one, and the id is added to competitionsList a
                    // second time, so that competition gets two headers.
                    matchDetailChildBeanMap.put(String.valueOf(currentCompetitionId), listMatchDetailChildBean);
                    listMatchDetailChildBean = new ArrayList<>();
                    currentCompetitionId = matchCompetitionId;
                    competitionsList.add(currentCompetitionId);
                }
                else if(currentCompetitionId == 0)
                {
                    currentCompetitionId = matchCompetitionId;
                    competitionsList.add(currentCompetitionId);
                }

                // Any missing key makes getInt or getString throw, and the catch drops the whole
                // match. A group switch made above for that row still stands, so the new group can
                // end up with no matches.
                matchDetailChildBean.setMatchId(jsonObject.getInt("matchId"));
                matchDetailChildBean.setMatchCompId(matchCompetitionId);
                matchDetailChildBean.setMatchTimer(jsonObject.getString("matchTimer"));
                matchDetailChildBean.setMatchTime(jsonObject.getString("matchTime"));

                matchDetailChildBean.setMatchLocalteamId(jsonObject.getInt("matchLocalteamId"));
                matchDetailChildBean.setMatchLocalteamName(jsonObject.getString("matchLocalteamName"));
                matchDetailChildBean.setMatchLocalteamFlag(jsonObject.getString("localTeamLogoUrl"));
                matchDetailChildBean.setMatchLocalteamScore(jsonObject.getString("matchLocalteamScore"));

                matchDetailChildBean.setMatchVisitorteamId(jsonObject.getInt("matchVisitorteamId"));
                matchDetailChildBean.setMatchVisitorteamName(jsonObject.getString("matchVisitorteamName"));
                matchDetailChildBean.setMatchVisitorteamFlag(jsonObject.getString("visitorTeamLogoUrl"));
                matchDetailChildBean.setMatchVisitorteamScore(jsonObject.getString("matchVisitorteamScore"));

                matchDetailChildBean.setMatchDate(jsonObject.getString("matchDate"));
                matchDetailChildBean.setMatchFormattedDate(jsonObject.getString("matchFormattedDate"));
                matchDetailChildBean.setMatchStatus(jsonObject.getString("matchStatus"));
                matchDetailChildBean.setMatchCommentaryAvailable(jsonObject.getString("matchCommentaryAvailable"));
                matchDetailChildBean.setMatchHtScore(jsonObject.getString("matchHtScore"));
                matchDetailChildBean.setMatchFtScore(jsonObject.getString("matchFtScore"));
                matchDetailChildBean.setMatchEtScore(jsonObject.getString("matchEtScore"));

                listMatchDetailChildBean.add(matchDetailChildBean);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Stores the last open run, which the loop never closes itself. If every row failed before
        // setting an id, this stores key "0" with an empty list.
        matchDetailChildBeanMap.put(String.valueOf(currentCompetitionId), listMatchDetailChildBean);

        MatchDetailHeaderBean matchDetailHeaderBean;
        // Builds headers in the order each run first appeared in the input.
        for (Integer competitionId:  competitionsList)
        {
            String competitionIdStr = String.valueOf(competitionId);
            matchDetailHeaderBean = new MatchDetailHeaderBean();
            matchDetailHeaderBean.setLeagueId(competitionIdStr);
            // Leagues missing from either table get no flag (0) and a null name on their header.
            matchDetailHeaderBean.setCountryFlag(getCountryFlagById(competitionId));
            matchDetailHeaderBean.setCountryLigueName(leaguesNames.get(competitionId));

            // Appends to the shared list and keeps headers from earlier calls. Only
            // getTodayMatchesHeaderList clears it, by replacing the list.
            matchDetailHeaderBeanList.add(matchDetailHeaderBean);
        }

        return matchDetailChildBeanMap;
    }

    public static int getCountryFlagByLeagueId(String leagueId) {
        return 0;
    }

    /**
     * Replaces the shared header list with a new empty one and returns that same object. A caller
     * holding the returned list sees the headers once getCompetitionDetailMatchsBeanDataObjects
     * has run.
     */
    public static List<MatchDetailHeaderBean> getTodayMatchesHeaderList()
    {
        matchDetailHeaderBeanList = new ArrayList<MatchDetailHeaderBean>();
        return matchDetailHeaderBeanList;
    }

    /**
     * Expects a JSON object whose "standingsList" array holds one object per table row. It returns
     * an empty list when the string cannot be parsed or the key is missing.
     */
    public static List<StandingBean> getStandingDataObjects(String result) {
        JSONObject standingGlobalJSONObject;
        JSONArray jsonArray = null;

        try {
            standingGlobalJSONObject = new JSONObject(result);

            if(standingGlobalJSONObject != null){
                jsonArray = standingGlobalJSONObject.getJSONArray("standingsList");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<StandingBean> listStandingBean = new ArrayList<StandingBean>();
        if(jsonArray == null || jsonArray.length() == 0)
            return listStandingBean;

        // A row is added only if every key below is present. org.json's getString renders a
        // numeric value as text, and getInt also accepts a numeric string, so either form works
        // for each field.
        for(int i=0;i<jsonArray.length();i++)
        {
            StandingBean standingBean = new StandingBean();

            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);

                standingBean.setStandId(jsonObject.getInt("standId"));
                standingBean.setStandRecentFrom(jsonObject.getString("standRecentFrom"));
                standingBean.setStandPosition(jsonObject.getInt("standPosition"));
                standingBean.setStandOverallGP(jsonObject.getString("standOverallGP"));
                standingBean.setStandOverallW(jsonObject.getString("standOverallW"));
                standingBean.setStandOverallD(jsonObject.getString("standOverallD"));
                standingBean.setStandOverallL(jsonObject.getString("standOverallL"));
                standingBean.setStandOverallGS(jsonObject.getInt("standOverallGS"));
                standingBean.setStandOverallGA(jsonObject.getInt("standOverallGA"));
                standingBean.setStandHomeGP(jsonObject.getString("standHomeGP"));
                standingBean.setStandHomeW(jsonObject.getString("standHomeW"));
                standingBean.setStandHomeD(jsonObject.getString("standHomeD"));
                standingBean.setStandHomeL(jsonObject.getString("standHomeL"));
                standingBean.setStandHomeGS(jsonObject.getInt("standHomeGS"));
                standingBean.setStandHomeGA(jsonObject.getInt("standHomeGA"));
                standingBean.setStandAwayGP(jsonObject.getString("standAwayGP"));
                standingBean.setStandAwayW(jsonObject.getString("standAwayW"));
                standingBean.setStandAwayD(jsonObject.getString("standAwayD"));
                standingBean.setStandAwayL(jsonObject.getString("standAwayL"));
                standingBean.setStandAwayGS(jsonObject.getInt("standAwayGS"));
                standingBean.setStandAwayGA(jsonObject.getInt("standAwayGA"));
                standingBean.setStandGD(jsonObject.getString("standGD"));
                standingBean.setStandPoints(jsonObject.getString("standPoints"));
                standingBean.setStandDesc(jsonObject.getString("standDesc"));

                standingBean.setStandId(jsonObject.getInt("standId"));
                standingBean.setStandRound(jsonObject.getString("standRound"));
                standingBean.setStandCompetitionId(jsonObject.getString("standCompetitionId"));
                standingBean.setStandSeason(jsonObject.getString("standSeason"));
                standingBean.setStandStageId(jsonObject.getInt("standStageId"));
                standingBean.setStandGroup(jsonObject.getString("standGroup"));
                standingBean.setStandCountry(jsonObject.getString("standCountry"));
                standingBean.setStandTeamId(jsonObject.getInt("standTeamId"));
                standingBean.setStandTeamName(jsonObject.getString("standTeamName"));
                standingBean.setStandStatus(jsonObject.getString("standStatus"));
                // Unlike the other keys, the logo key has no "stand" prefix.
                standingBean.setStandTeamLogoUrl(jsonObject.getString("teamLogoUrl"));

                listStandingBean.add(standingBean);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return listStandingBean;
    }

    /**
     * Always returns a non-null bean. The match info is filled first, field by field, so a parse
     * failure can leave it partly set, and the event list is empty when events cannot be read.
     */
    public static MatchEventDetailsBean getMatchEvent(String result) {
        MatchEventDetailsBean matchEventDetailsBean = new MatchEventDetailsBean();
        MatchInfoBean matchInfoBean = new MatchInfoBean();
        JSONArray jsonArrayEvent = null;
        JSONObject jsonObjectArrayEvent = null;

        try {
            jsonObjectArrayEvent = new JSONObject(result);
            if(jsonObjectArrayEvent!=null){
                JSONObject jsonObjectMatchInfo = jsonObjectArrayEvent.getJSONObject("matchInfoBean");
                matchInfoBean.setMatchId(jsonObjectMatchInfo.getInt("matchId"));
                matchInfoBean.setAttendance(jsonObjectMatchInfo.getString("attendance"));
                matchInfoBean.setStadiumName(jsonObjectMatchInfo.getString("stadiumName"));
                matchInfoBean.setReferee(jsonObjectMatchInfo.getString("referee"));
                matchInfoBean.setTime(jsonObjectMatchInfo.getString("time"));

                // The events array is read only after all five info fields succeed. A missing info
                // key throws before this line and leaves the event list empty.
                jsonArrayEvent = jsonObjectArrayEvent.getJSONArray("matchTodayEventBeanList");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        List<EventBean> eventBeanList = new ArrayList<EventBean>();
        // A missing or empty events array yields an empty list, not null, in the returned bean.
        if(jsonArrayEvent != null && jsonArrayEvent.length() != 0)
        {
            for(int i=0;i<jsonArrayEvent.length();i++)
            {
                EventBean eventBean = new EventBean();

                JSONObject jsonObject = null;
                try {
                    jsonObject = jsonArrayEvent.getJSONObject(i);

                    eventBean.setEventId(jsonObject.getInt("eventId"));
                    eventBean.setEventMatchId(jsonObject.getInt("eventMatchId"));
                    eventBean.setEventMinute(jsonObject.getString("eventMinute"));
                    eventBean.setEventTeam(jsonObject.getString("eventTeam"));
                    eventBean.setEventPlayer(jsonObject.getString("eventPlayer"));
                    eventBean.setEventPlayerId(jsonObject.getInt("eventPlayerId"));
                    eventBean.setEventType(jsonObject.getString("eventType"));
                    eventBean.setEventResult(jsonObject.getString("eventResult"));

                    eventBean.setMatchStatus(jsonObject.getString("matchStatus"));
                    eventBean.setMatchFirstTeamGoals(jsonObject.getString("matchFirstTeamGoals"));
                    eventBean.setMatchSecondTeamGoals(jsonObject.getString("matchSecondTeamGoals"));

                    eventBeanList.add(eventBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        matchEventDetailsBean.setMatchTodayEventBeanList(eventBeanList);
        matchEventDetailsBean.setMatchInfoBean(matchInfoBean);
        return matchEventDetailsBean;
    }

    /**
     * Treats the array as two runs of players, local side first and visitor side after, and builds
     * one bean per pair. The loop runs length/2 times: for 22 entries it builds 11 beans.
     */
    public static List<PlayerBean> getLineUpObjects(String result, String type) {
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<PlayerBean> listResult = new ArrayList<>();
        if(jsonArray == null || jsonArray.length() == 0)
            return listResult;

        JSONObject jsonObjectLocalTeam;
        JSONObject jsonObjectVisitorTeam;

        for(int i=0;i<jsonArray.length()/2;i++) {
           try {
               jsonObjectLocalTeam = jsonArray.getJSONObject(i);
               // The visitor entry is always taken a fixed 11 places after the local one. For 22
               // entries that pairs 0 with 11, 1 with 12, and so on up to 10 with 21.
               jsonObjectVisitorTeam = jsonArray.getJSONObject(i +11);

               PlayerBean playerBean = new PlayerBean();

               playerBean.setPlayerId(jsonObjectLocalTeam.getInt("localTeamPlayerId1"));
               playerBean.setPlayerNumber(jsonObjectLocalTeam.getString("localTeamPlayerNumber1"));
               playerBean.setPlayerName(jsonObjectLocalTeam.getString("localTeamPlayerName1"));
               playerBean.setPlayerPos(jsonObjectLocalTeam.getString("localTeamPlayerPosition1"));

               // Visitor fields are read with the same "localTeam..." key names; only the position
               // in the array decides which side a player belongs to.
               playerBean.setVisitorTeamPlayerId(jsonObjectVisitorTeam.getInt("localTeamPlayerId1"));
               playerBean.setVisitorTeamPlayerNumber(jsonObjectVisitorTeam.getString("localTeamPlayerNumber1"));
               playerBean.setVisitorTeamPlayerName(jsonObjectVisitorTeam.getString("localTeamPlayerName1"));
               playerBean.setVisitorTeamPlayerPos(jsonObjectVisitorTeam.getString("localTeamPlayerPosition1"));

               // Match status and both goal counts are taken from the visitor object of each pair.
               playerBean.setMatchStatus(jsonObjectVisitorTeam.getString("matchStatus"));
               playerBean.setMatchFirstTeamGoals(jsonObjectVisitorTeam.getString("matchFirstTeamGoals"));
               playerBean.setMatchSecondTeamGoals(jsonObjectVisitorTeam.getString("matchSecondTeamGoals"));

               listResult.add(playerBean);
           } catch (JSONException e) {
               e.printStackTrace();
           }
        }
        return listResult;
    }

    /**
     * Builds one bean per array object, in array order, and drops any object that lacks one of the
     * seven keys.
     */
    public static List<SubstitutionBean> getSubstitutionsObjects(String result) {
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<SubstitutionBean> listResult = new ArrayList<>();
        if(jsonArray == null || jsonArray.length() == 0)
            return listResult;

        JSONObject jsonObjectLocalTeam;

        for(int i=0;i<jsonArray.length();i++) {
            try {
                jsonObjectLocalTeam = jsonArray.getJSONObject(i);

                SubstitutionBean substitutionBean = new SubstitutionBean();

                substitutionBean.setMinute(jsonObjectLocalTeam.getString("minute"));
                substitutionBean.setPlayerNameSubOff(jsonObjectLocalTeam.getString("playerNameSubOff"));
                substitutionBean.setPlayerNameSubOn(jsonObjectLocalTeam.getString("playerNameSubOn"));
                substitutionBean.setTeam(jsonObjectLocalTeam.getString("team"));
                substitutionBean.setMatchStatus(jsonObjectLocalTeam.getString("matchStatus"));
                substitutionBean.setMatchFirstTeamGoals(jsonObjectLocalTeam.getString("matchFirstTeamGoals"));
                substitutionBean.setMatchSecondTeamGoals(jsonObjectLocalTeam.getString("matchSecondTeamGoals"));

                listResult.add(substitutionBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listResult;
    }

    /**
     * Returns null when the string cannot be parsed or the array is empty. Otherwise it returns a
     * bean built from the last array object only.
     */
    public static StatistiqueBean getStatsObjects(String result) {
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatistiqueBean statistiqueBean = null;
        if(jsonArray == null || jsonArray.length() == 0)
            return statistiqueBean;

        JSONObject jsonObject;

        for(int i=0;i<jsonArray.length();i++) {
            try {
                jsonObject = jsonArray.getJSONObject(i);
                // A new bean is created on every pass, so earlier objects are overwritten. If the
                // last object throws partway through, the returned bean has only the fields set
                // before the failing key.
                statistiqueBean = new StatistiqueBean();

                statistiqueBean.setLocalTeamShotsTotal(jsonObject.getString("localTeamShotsTotal"));
                statistiqueBean.setLocalTeamShotsOngoal(jsonObject.getString("localTeamShotsOngoal"));
                statistiqueBean.setLocalTeamCorners(jsonObject.getString("localTeamCorners"));
                statistiqueBean.setLocalTeamFouls(jsonObject.getString("localTeamFouls"));
                statistiqueBean.setLocalTeamOffsides(jsonObject.getString("localTeamOffsides"));
                statistiqueBean.setLocalTeamPossestiontime(jsonObject.getString("localTeamPossestiontime"));
                statistiqueBean.setLocalTeamRedCards(jsonObject.getString("localTeamRedCards"));
                statistiqueBean.setLocalTeamYellowCards(jsonObject.getString("localTeamYellowCards"));
                statistiqueBean.setLocalTeamSaves(jsonObject.getString("localTeamSaves"));

                statistiqueBean.setVisitorTeamShotsTotal(jsonObject.getString("visitorTeamShotsTotal"));
                statistiqueBean.setVisitorTeamShotsOngoal(jsonObject.getString("visitorTeamShotsOngoal"));
                statistiqueBean.setVisitorTeamCorners(jsonObject.getString("visitorTeamCorners"));
                statistiqueBean.setVisitorTeamFouls(jsonObject.getString("visitorTeamFouls"));
                statistiqueBean.setVisitorTeamOffsides(jsonObject.getString("visitorTeamOffsides"));
                statistiqueBean.setVisitorTeamPossestiontime(jsonObject.getString("visitorTeamPossestiontime"));
                statistiqueBean.setVisitorTeamRedCards(jsonObject.getString("visitorTeamRedCards"));
                statistiqueBean.setVisitorTeamYellowCards(jsonObject.getString("visitorTeamYellowCards"));
                statistiqueBean.setVisitorTeamSaves(jsonObject.getString("visitorTeamSaves"));
                statistiqueBean.setMatchStatus(jsonObject.getString("matchStatus"));
                statistiqueBean.setMatchFirstTeamGoals(jsonObject.getString("matchFirstTeamGoals"));
                statistiqueBean.setMatchSecondTeamGoals(jsonObject.getString("matchSecondTeamGoals"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return statistiqueBean;
    }

    public static MatchInfoBean getMatchInfo(String result) {
        return null;
    }

    /**
     * Returns the "codeVersion" integer, or 0 when the string cannot be parsed or the key is
     * missing or not numeric.
     */
    public static int getLiveMatchVersion(String result) {
        JSONObject jsonObjectVersion = null;

        try {
            jsonObjectVersion = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int versionCode = 0;
        if(jsonObjectVersion != null) {
            try {
                versionCode = jsonObjectVersion.getInt("codeVersion");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * Returns all 21 known competition ids. They come from a HashMap key set, so the order is not
     * the order of insertion.
     */
    public static List<Integer> getListLeaguesId() {
        if(leaguesNames == null)
            setCountriesLeaguesNames();

        Set<Integer> leaguesIdSet = leaguesNames.keySet();
        // Copying into a new ArrayList means a caller can change the returned list without
        // touching leaguesNames.
        List<Integer> leaguesId = new ArrayList<>(leaguesIdSet);

        return leaguesId;
    }
}
