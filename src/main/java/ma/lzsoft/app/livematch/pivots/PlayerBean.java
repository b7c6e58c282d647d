/*
 * Holds one lineup line that can carry a player from each side: the home player's number, id, name
 * and position beside the visitor player's id, number, name and position. It also carries a match
 * status and both teams' goals, so a single object can describe a row of a lineup or score
 * display. Values pass through unchanged, ints default to 0 and strings to null.
 */
package ma.lzsoft.app.livematch.pivots;

public class PlayerBean {
    /**
     * The shirt number is a string while the id is an int, so the two are set and compared
     * separately.
     */
    private String playerNumber;
    private int playerId;
    private String playerName;
    private String playerPos;

    /**
     * The visitor fields mirror the home player fields, so one bean can fill both halves of a
     * two-column row; either half may stay unset.
     */
    private int visitorTeamPlayerId;
    private String visitorTeamPlayerNumber;
    private String visitorTeamPlayerName;
    private String visitorTeamPlayerPos;

    /**
     * Match status and goals sit on the player bean itself and are stored independently of any
     * MatchBean or MatchDetailChildBean.
     */
    private String matchStatus;
    /**
     * Goals are strings here too, so callers parse them before any numeric use.
     */
    private String matchFirstTeamGoals;
    private String matchSecondTeamGoals;

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(String playerNumber) {
        this.playerNumber = playerNumber;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerPos() {
        return playerPos;
    }

    public void setPlayerPos(String playerPos) {
        this.playerPos = playerPos;
    }

    /**
     * Returns 0 when no visitor player was set, because the field is an int with no separate
     * "absent" marker.
     */
    public int getVisitorTeamPlayerId() {
        return visitorTeamPlayerId;
    }

    public void setVisitorTeamPlayerId(int visitorTeamPlayerId) {
        this.visitorTeamPlayerId = visitorTeamPlayerId;
    }

    public String getVisitorTeamPlayerNumber() {
        return visitorTeamPlayerNumber;
    }

    public void setVisitorTeamPlayerNumber(String visitorTeamPlayerNumber) {
        this.visitorTeamPlayerNumber = visitorTeamPlayerNumber;
    }

    public String getVisitorTeamPlayerName() {
        return visitorTeamPlayerName;
    }

    public void setVisitorTeamPlayerName(String visitorTeamPlayerName) {
        this.visitorTeamPlayerName = visitorTeamPlayerName;
    }

    public String getVisitorTeamPlayerPos() {
        return visitorTeamPlayerPos;
    }

    public void setVisitorTeamPlayerPos(String visitorTeamPlayerPos) {
        this.visitorTeamPlayerPos = visitorTeamPlayerPos;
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
