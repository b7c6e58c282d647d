/*
 * Holds one action line of a match detail: an action type, player name and image string for each
 * of the two teams, plus the match time of the action, the score string and a goal video link. A
 * single instance can carry an action for one side, for both, or for neither. The bean does no
 * checking and no derivation: every value is stored and returned as given, and unset fields are
 * null. Fields have package access.
 */
package ma.lzsoft.app.livematch.pivots;

import ma.lzsoft.app.livematch.utils.MatchActionType;

public class MatchDetailBean {
    /**
     * Separate action types per team let a row show an action on one side while the other side's
     * type stays null.
     */
    MatchActionType matchFirstTeamActionType ;
    MatchActionType matchSecondTeamActionType ;

    /**
     * Kept as text exactly as supplied; the bean never parses or formats this time.
     */
    String matchTimeAtAction ;
    /**
     * The score after the action is stored as one string, not as two goal counts.
     */
    String matchScoreAfterEveryGoal ;
    /**
     * The image strings for each side are stored alongside that side's player name and are never
     * checked against the action type.
     */
    String matchScoreImgFirstTeamAction ;
    String matchFirstTeamPlayerName ;
    String matchSecondTeamPlayerName ;
    String matchScoreImgSecondTeamAction ;
    /**
     * Null when no video link was set; nothing here checks its format.
     */
    String urlGoalVideo ;

    public MatchActionType getMatchFirstTeamActionType() {
        return matchFirstTeamActionType;
    }

    public void setMatchFirstTeamActionType(MatchActionType matchFirstTeamActionType) {
        this.matchFirstTeamActionType = matchFirstTeamActionType;
    }

    public MatchActionType getMatchSecondTeamActionType() {
        return matchSecondTeamActionType;
    }

    public void setMatchSecondTeamActionType(MatchActionType matchSecondTeamActionType) {
        this.matchSecondTeamActionType = matchSecondTeamActionType;
    }

    public String getMatchTimeAtAction() {
        return matchTimeAtAction;
    }

    public void setMatchTimeAtAction(String matchTimeAtAction) {
        this.matchTimeAtAction = matchTimeAtAction;
    }

    public String getMatchScoreAfterEveryGoal() {
        return matchScoreAfterEveryGoal;
    }

    public void setMatchScoreAfterEveryGoal(String matchScoreAfterEveryGoal) {
        this.matchScoreAfterEveryGoal = matchScoreAfterEveryGoal;
    }

    public String getMatchScoreImgFirstTeamAction() {
        return matchScoreImgFirstTeamAction;
    }

    public void setMatchScoreImgFirstTeamAction(String matchScoreImgFirstTeamAction) {
        this.matchScoreImgFirstTeamAction = matchScoreImgFirstTeamAction;
    }

    public String getMatchFirstTeamPlayerName() {
        return matchFirstTeamPlayerName;
    }

    public void setMatchFirstTeamPlayerName(String matchFirstTeamPlayerName) {
        this.matchFirstTeamPlayerName = matchFirstTeamPlayerName;
    }

    public String getMatchSecondTeamPlayerName() {
        return matchSecondTeamPlayerName;
    }

    public void setMatchSecondTeamPlayerName(String matchSecondTeamPlayerName) {
        this.matchSecondTeamPlayerName = matchSecondTeamPlayerName;
    }

    public String getMatchScoreImgSecondTeamAction() {
        return matchScoreImgSecondTeamAction;
    }

    public void setMatchScoreImgSecondTeamAction(String matchScoreImgSecondTeamAction) {
        this.matchScoreImgSecondTeamAction = matchScoreImgSecondTeamAction;
    }

    public String getUrlGoalVideo() {
        return urlGoalVideo;
    }

    public void setUrlGoalVideo(String urlGoalVideo) {
        this.urlGoalVideo = urlGoalVideo;
    }
}
