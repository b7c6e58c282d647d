/*
 * Holds one substitution as plain text: the minute, the player leaving, the player coming on, the
 * team, and the match status with two goal counts. Values are stored and returned unchanged
 * through paired getters and setters, with no parsing or validation, and any field never set reads
 * as null.
 */
package ma.lzsoft.app.livematch.pivots;

public class SubstitutionBean {

    /**
     * The minute is text, so nothing here checks that it is a number.
     */
    private String minute;
    private String playerNameSubOff;
    private String playerNameSubOn;
    /**
     * Team is free text; nothing ties it to the first or second team goal field.
     */
    private String team;
    /**
     * These three fields repeat the status and score fields of StatistiqueBean.
     */
    private String matchStatus;
    private String matchFirstTeamGoals;
    private String matchSecondTeamGoals;

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getPlayerNameSubOff() {
        return playerNameSubOff;
    }

    public void setPlayerNameSubOff(String playerNameSubOff) {
        this.playerNameSubOff = playerNameSubOff;
    }

    public String getPlayerNameSubOn() {
        return playerNameSubOn;
    }

    public void setPlayerNameSubOn(String playerNameSubOn) {
        this.playerNameSubOn = playerNameSubOn;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchFirstTeamGoals() {
        return matchFirstTeamGoals;
    }

    public void setMatchFirstTeamGoals(String matchFirstTeamGoals) {
        this.matchFirstTeamGoals = matchFirstTeamGoals;
    }

    public String getMatchSecondTeamGoals() {
        return matchSecondTeamGoals;
    }

    public void setMatchSecondTeamGoals(String matchSecondTeamGoals) {
        this.matchSecondTeamGoals = matchSecondTeamGoals;
    }
}
