/*
 * Holds one match entry with its identifiers, phase, group, date, time, both teams and their
 * goals. Implements MatchElementType and always answers false to isSection, so an entry of this
 * class is never treated as a section. Fields have package access, so classes in the pivots
 * package can read them without the getters.
 */
package ma.lzsoft.app.livematch.pivots;

import ma.lzsoft.app.livematch.interfaces.MatchElementType;

public class MatchBean implements MatchElementType {
    /**
     * Numeric ids default to 0 until set; the number, phase, group, date and time stay as raw
     * strings, and no parsing happens here.
     */
    int matchId;
    String matchNumber;
    String matchPhase;
    String matchGroup;
    String matchDate;
    String matchTime;
    String matchFirstTeam;
    /**
     * The first and second teams each pair a display name with a numeric id, and the two are set
     * independently.
     */
    int matchFirstTeamId;
    String matchSecondTeam;
    int matchSecondTeamId;
    /**
     * Goals are strings, not numbers, so a missing score is null rather than 0 and callers must
     * parse the value before any arithmetic.
     */
    String matchFirstTeamGoals;
    String matchSecondTeamGoals;


    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchGroup() {
        return matchGroup;
    }

    public void setMatchGroup(String matchGroup) {
        this.matchGroup = matchGroup;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchFirstTeam() {
        return matchFirstTeam;
    }

    public void setMatchFirstTeam(String matchFirstTeam) {
        this.matchFirstTeam = matchFirstTeam;
    }

    public String getMatchSecondTeam() {
        return matchSecondTeam;
    }

    public void setMatchSecondTeam(String matchSecondTeam) {
        this.matchSecondTeam = matchSecondTeam;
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

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getMatchPhase() {
        return matchPhase;
    }

    public void setMatchPhase(String matchPhase) {
        this.matchPhase = matchPhase;
    }

    public int getMatchFirstTeamId() {
        return matchFirstTeamId;
    }

    public void setMatchFirstTeamId(int matchFirstTeamId) {
        this.matchFirstTeamId = matchFirstTeamId;
    }

    public int getMatchSecondTeamId() {
        return matchSecondTeamId;
    }

    public void setMatchSecondTeamId(int matchSecondTeamId) {
        this.matchSecondTeamId = matchSecondTeamId;
    }

    /**
     * The answer is fixed, not stored, so every MatchBean reports itself as a non-section element.
     */
    @Override
    public boolean isSection() {
        return false;
    }

}
