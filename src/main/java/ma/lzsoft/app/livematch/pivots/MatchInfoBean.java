/*
 * Plain holder for a match's venue and officials, filled through setters; of its five fields, only
 * the stadium name and the referee have getters.
 */
package ma.lzsoft.app.livematch.pivots;

/**
 * Where and by whom a match is played, as the service sends it.
 */
public class MatchInfoBean {
    private int matchId;
    private String attendance;
    /**
     * Stadium and referee are kept as sent and may be absent for some matches.
     */
    private String stadiumName;
    private String referee;
    /**
     * The time is stored as the service's text, not parsed into a date.
     */
    private String time;

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
