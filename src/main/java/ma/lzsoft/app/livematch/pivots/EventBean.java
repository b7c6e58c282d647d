/*
 * Plain data holder that is filled through its setters. Besides the event's own minute, side,
 * player, type and result, each instance carries a match status and the two teams' goal counts.
 * That lets a list of events also report the match's state at the time it was sent. The match id
 * and player id can be set here but have no getter in this class.
 */
package ma.lzsoft.app.livematch.pivots;

/**
 * One event of a match (goal or card), with the match status and score it was sent with.
 */
public class EventBean {
    /**
     * Ids are ints, while the minute, team and goal fields are kept as the text the service sends.
     */
    private int eventId;
    private int eventMatchId;
    /**
     * The minute is stored as text, so values that are not plain numbers can be held as they are.
     */
    private String eventMinute;
    /**
     * The team field tells which side the event belongs to, and so on which side of the row it is
     * drawn.
     */
    private String eventTeam;
    private String eventPlayer;
    private int eventPlayerId;
    private String eventType;
    private String eventResult;
    /**
     * These last three fields describe the match rather than the event, and they are repeated with
     * each event.
     */
    private String matchStatus;
    /**
     * Goal counts are text, not numbers, and no arithmetic is done on them here.
     */
    private String matchFirstTeamGoals;
    private String matchSecondTeamGoals;

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventMatchId(int eventMatchId) {
        this.eventMatchId = eventMatchId;
    }

    public String getEventMinute() {
        return eventMinute;
    }

    public void setEventMinute(String eventMinute) {
        this.eventMinute = eventMinute;
    }

    public String getEventTeam() {
        return eventTeam;
    }

    public void setEventTeam(String eventTeam) {
        this.eventTeam = eventTeam;
    }

    public String getEventPlayer() {
        return eventPlayer;
    }

    public void setEventPlayer(String eventPlayer) {
        this.eventPlayer = eventPlayer;
    }

    public void setEventPlayerId(int eventPlayerId) {
        this.eventPlayerId = eventPlayerId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventResult() {
        return eventResult;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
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
