/*
 * Plain holder for one team's row in a competition's standings, filled field by field through
 * setters; each of its 34 fields has a setter. The overall, home and away records each hold games
 * played, wins, draws and losses as text, and goals scored and goals against as ints. Only ten
 * fields have getters: position, the overall games, wins, draws and losses, goal difference,
 * points, description, team name and logo URL. Home and away figures, ids, round, season, group,
 * country and status can be stored but not read back through this class.
 */
package ma.lzsoft.app.livematch.pivots;

/**
 * One team's row in a competition's standings, kept as the service sends it.
 */
public class StandingBean {
    private int standId;
    private String standRecentFrom;
    /**
     * The rank is an int, unlike most counts here. In the standings test, the top row shows rank
     * 1.
     */
    private int standPosition;
    /**
     * The overall record is kept as text. The test's top row reads 16 played, 12 won, 3 drawn and
     * 1 lost, and 12 + 3 + 1 = 16.
     */
    private String standOverallGP;
    private String standOverallW;
    private String standOverallD;
    private String standOverallL;
    /**
     * Goals scored and against are ints. This class does not derive goal difference from them, so
     * the value stored in standGD is never checked against their difference.
     */
    private int standOverallGS;
    private int standOverallGA;
    /**
     * The home record has the same shape as the overall one.
     */
    private String standHomeGP;
    private String standHomeW;
    private String standHomeD;
    private String standHomeL;
    private int standHomeGS;
    private int standHomeGA;
    /**
     * The away record also has the same shape.
     */
    private String standAwayGP;
    private String standAwayW;
    private String standAwayD;
    private String standAwayL;
    private int standAwayGS;
    private int standAwayGA;
    /**
     * Goal difference is stored as the text sent, for example "22" in the test's top row.
     */
    private String standGD;
    /**
     * Points are text as sent. For the test's top row, 12 wins at 3 points plus 3 draws at 1 point
     * give 39.
     */
    private String standPoints;
    /**
     * The description is text that the standings row uses for the colour of its description cell;
     * the test expects green for the leader.
     */
    private String standDesc;
    private String standRound;
    private String standCompetitionId;
    private String standSeason;
    /**
     * Stage and team ids are ints, while the competition id is kept as text.
     */
    private int standStageId;
    private String standGroup;
    private String standCountry;
    private int standTeamId;
    private String standTeamName;
    private String standStatus;
    /**
     * The logo is kept as a URL, and loading it is left to whoever shows the row.
     */
    private String standTeamLogoUrl;

    public void setStandId(int standId) {
        this.standId = standId;
    }

    public void setStandRecentFrom(String standRecentFrom) {
        this.standRecentFrom = standRecentFrom;
    }

    public int getStandPosition() {
        return standPosition;
    }

    public void setStandPosition(int standPosition) {
        this.standPosition = standPosition;
    }

    public String getStandOverallGP() {
        return standOverallGP;
    }

    public void setStandOverallGP(String standOverallGP) {
        this.standOverallGP = standOverallGP;
    }

    public String getStandOverallW() {
        return standOverallW;
    }

    public void setStandOverallW(String standOverallW) {
        this.standOverallW = standOverallW;
    }

    public String getStandOverallD() {
        return standOverallD;
    }

    public void setStandOverallD(String standOverallD) {
        this.standOverallD = standOverallD;
    }

    public String getStandOverallL() {
        return standOverallL;
    }

    public void setStandOverallL(String standOverallL) {
        this.standOverallL = standOverallL;
    }

    public void setStandOverallGS(int standOverallGS) {
        this.standOverallGS = standOverallGS;
    }

    public void setStandOverallGA(int standOverallGA) {
        this.standOverallGA = standOverallGA;
    }

    public void setStandHomeGP(String standHomeGP) {
        this.standHomeGP = standHomeGP;
    }

    public void setStandHomeW(String standHomeW) {
        this.standHomeW = standHomeW;
    }

    public void setStandHomeD(String standHomeD) {
        this.standHomeD = standHomeD;
    }

    public void setStandHomeL(String standHomeL) {
        this.standHomeL = standHomeL;
    }

    public void setStandHomeGS(int standHomeGS) {
        this.standHomeGS = standHomeGS;
    }

    public void setStandHomeGA(int standHomeGA) {
        this.standHomeGA = standHomeGA;
    }

    public void setStandAwayGP(String standAwayGP) {
        this.standAwayGP = standAwayGP;
    }

    public void setStandAwayW(String standAwayW) {
        this.standAwayW = standAwayW;
    }

    public void setStandAwayD(String standAwayD) {
        this.standAwayD = standAwayD;
    }

    public void setStandAwayL(String standAwayL) {
        this.standAwayL = standAwayL;
    }

    public void setStandAwayGS(int standAwayGS) {
        this.standAwayGS = standAwayGS;
    }

    public void setStandAwayGA(int standAwayGA) {
        this.standAwayGA = standAwayGA;
    }

    public String getStandGD() {
        return standGD;
    }

    public void setStandGD(String standGD) {
        this.standGD = standGD;
    }

    public String getStandPoints() {
        return standPoints;
    }

    public void setStandPoints(String standPoints) {
        this.standPoints = standPoints;
    }

    public String getStandDesc() {
        return standDesc;
    }

    public void setStandDesc(String standDesc) {
        this.standDesc = standDesc;
    }

    public void setStandRound(String standRound) {
        this.standRound = standRound;
    }

    public void setStandCompetitionId(String standCompetitionId) {
        this.standCompetitionId = standCompetitionId;
    }

    public void setStandSeason(String standSeason) {
        this.standSeason = standSeason;
    }

    public void setStandStageId(int standStageId) {
        this.standStageId = standStageId;
    }

    public void setStandGroup(String standGroup) {
        this.standGroup = standGroup;
    }

    public void setStandCountry(String standCountry) {
        this.standCountry = standCountry;
    }

    public void setStandTeamId(int standTeamId) {
        this.standTeamId = standTeamId;
    }

    public String getStandTeamName() {
        return standTeamName;
    }

    public void setStandTeamName(String standTeamName) {
        this.standTeamName = standTeamName;
    }

    public void setStandStatus(String standStatus) {
        this.standStatus = standStatus;
    }

    public String getStandTeamLogoUrl() {
        return standTeamLogoUrl;
    }

    public void setStandTeamLogoUrl(String standTeamLogoUrl) {
        this.standTeamLogoUrl = standTeamLogoUrl;
    }
}
