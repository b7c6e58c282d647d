/*
 * Holds one match row of a competition list: its id and competition id, the home ("local") and
 * visiting team names, flags, ids and scores, and a timer and status. It also keeps the raw date,
 * a formatted date, the time, a commentary flag and the half-time, full-time and extra-time
 * scores. Every value is passed through as given: no setter derives or checks another field, so
 * the caller must keep related pairs such as matchDate and matchFormattedDate consistent. Int
 * fields default to 0 and String fields to null until set.
 */
package ma.lzsoft.app.livematch.pivots;

public class MatchDetailChildBean {
    /**
     * matchCompId ties this row to its competition; both ids are plain ints and 0 means unset.
     */
    private int matchId;
    private int matchCompId;

    /**
     * Name and flag are kept per side; the flag is a string and is not tied to the team id by
     * anything in this class.
     */
    private String matchLocalteamName;
    private String matchLocalteamFlag;
    private String matchVisitorteamFlag;
    private String matchVisitorteamName;
    /**
     * A free-form string with no set format, kept apart from matchTime and matchStatus.
     */
    private String matchTimer;

    private int matchLocalteamId;
    private int matchVisitorteamId;

    /**
     * Scores are strings, so an empty or null score stays as it is and callers must parse it
     * before comparing or adding.
     */
    private String matchLocalteamScore;
    private String matchVisitorteamScore;

    /**
     * Both forms of the date are stored separately; setting matchDate does not update
     * matchFormattedDate.
     */
    private String matchDate;
    private String matchFormattedDate;

    private String matchStatus;
    private String matchTime;
    /**
     * A string rather than a boolean, so callers compare its text instead of testing it as a flag.
     */
    private String matchCommentaryAvailable;

    /**
     * Half-time, full-time and extra-time scores are each a single string, independent of the
     * per-side scores above, and nothing keeps them in step.
     */
    private String matchHtScore;
    private String matchFtScore;
    private String matchEtScore;


    /**
     * Returns the timer text exactly as last set, or null before any call to setMatchTimer.
     */
    public String getMatchTimer() {
        return matchTimer;
    }
    public void setMatchTimer(String matchTimer) {
        this.matchTimer = matchTimer;
    }

    public String getMatchLocalteamName() {
        return matchLocalteamName;
    }

    public void setMatchLocalteamName(String matchLocalteamName) {
        this.matchLocalteamName = matchLocalteamName;
    }

    public String getMatchLocalteamFlag() {
        return matchLocalteamFlag;
    }

    public void setMatchLocalteamFlag(String matchLocalteamFlag) {
        this.matchLocalteamFlag = matchLocalteamFlag;
    }

    public String getMatchVisitorteamFlag() {
        return matchVisitorteamFlag;
    }

    public void setMatchVisitorteamFlag(String matchVisitorteamFlag) {
        this.matchVisitorteamFlag = matchVisitorteamFlag;
    }


    public String getMatchVisitorteamName() {
        return matchVisitorteamName;
    }

    public void setMatchVisitorteamName(String matchVisitorteamName) {
        this.matchVisitorteamName = matchVisitorteamName;
    }


    public String getMatchLocalteamScore() {
        return matchLocalteamScore;
    }

    public void setMatchLocalteamScore(String matchLocalteamScore) {
        this.matchLocalteamScore = matchLocalteamScore;
    }



    public String getMatchVisitorteamScore() {
        return matchVisitorteamScore;
    }

    public void setMatchVisitorteamScore(String matchVisitorteamScore) {
        this.matchVisitorteamScore = matchVisitorteamScore;
    }


    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getMatchCompId() {
        return matchCompId;
    }

    public void setMatchCompId(int matchCompId) {
        this.matchCompId = matchCompId;
    }

    public int getMatchLocalteamId() {
        return matchLocalteamId;
    }

    public void setMatchLocalteamId(int matchLocalteamId) {
        this.matchLocalteamId = matchLocalteamId;
    }

    public int getMatchVisitorteamId() {
        return matchVisitorteamId;
    }

    public void setMatchVisitorteamId(int matchVisitorteamId) {
        this.matchVisitorteamId = matchVisitorteamId;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    /**
     * Returns only what setMatchFormattedDate stored; it is never computed from matchDate.
     */
    public String getMatchFormattedDate() {
        return matchFormattedDate;
    }

    public void setMatchFormattedDate(String matchFormattedDate) {
        this.matchFormattedDate = matchFormattedDate;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }


    public String getMatchCommentaryAvailable() {
        return matchCommentaryAvailable;
    }

    public void setMatchCommentaryAvailable(String matchCommentaryAvailable) {
        this.matchCommentaryAvailable = matchCommentaryAvailable;
    }

    public String getMatchHtScore() {
        return matchHtScore;
    }

    public void setMatchHtScore(String matchHtScore) {
        this.matchHtScore = matchHtScore;
    }

    public String getMatchFtScore() {
        return matchFtScore;
    }

    public void setMatchFtScore(String matchFtScore) {
        this.matchFtScore = matchFtScore;
    }

    public String getMatchEtScore() {
        return matchEtScore;
    }

    public void setMatchEtScore(String matchEtScore) {
        this.matchEtScore = matchEtScore;
    }
}
