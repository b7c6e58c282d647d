/*
 * Holds a match's statistics as plain text: nine counters for the local side, the same nine for
 * the visitor side, and the match status with two goal counts. Each field has a getter and a
 * setter that store and return the value unchanged. Nothing is parsed, checked or totalled, so
 * numbers and times stay as whatever text the filler supplied, and any field never set reads as
 * null.
 */
package ma.lzsoft.app.livematch.pivots;

/**
 * Only the default constructor exists, so a filler sets fields one at a time and a reader may see
 * any subset of them filled.
 */
public class StatistiqueBean {

    /**
     * Every local field has a visitor twin with the same suffix, declared in the same order
     * further down; adding a statistic means adding both.
     */
    private String localTeamShotsTotal;
    private String localTeamShotsOngoal;
    private String localTeamFouls;
    private String localTeamCorners;
    private String localTeamOffsides;
    /**
     * Possession time is kept as text like the counters, so its unit and format are whatever the
     * caller passes in.
     */
    private String localTeamPossestiontime;
    private String localTeamYellowCards;
    private String localTeamRedCards;
    private String localTeamSaves;
    /**
     * Visitor fields mirror the local block one for one.
     */
    private String visitorTeamShotsTotal;
    private String visitorTeamShotsOngoal;
    private String visitorTeamFouls;
    private String visitorTeamCorners;
    private String visitorTeamOffsides;
    private String visitorTeamPossestiontime;
    private String visitorTeamYellowCards;
    private String visitorTeamRedCards;
    private String visitorTeamSaves;
    /**
     * Status and goals use first/second team naming rather than local/visitor; nothing in this
     * class links the two namings.
     */
    private String matchStatus;
    private String matchFirstTeamGoals;
    private String matchSecondTeamGoals;

    /**
     * Accessors pass the reference straight through, so an empty string and null stay distinct
     * exactly as the setter received them.
     */
    public String getLocalTeamShotsTotal() {
        return localTeamShotsTotal;
    }

    public void setLocalTeamShotsTotal(String localTeamShotsTotal) {
        this.localTeamShotsTotal = localTeamShotsTotal;
    }

    public String getLocalTeamShotsOngoal() {
        return localTeamShotsOngoal;
    }

    public void setLocalTeamShotsOngoal(String localTeamShotsOngoal) {
        this.localTeamShotsOngoal = localTeamShotsOngoal;
    }

    public String getLocalTeamFouls() {
        return localTeamFouls;
    }

    public void setLocalTeamFouls(String localTeamFouls) {
        this.localTeamFouls = localTeamFouls;
    }

    public String getLocalTeamCorners() {
        return localTeamCorners;
    }

    public void setLocalTeamCorners(String localTeamCorners) {
        this.localTeamCorners = localTeamCorners;
    }

    public String getLocalTeamOffsides() {
        return localTeamOffsides;
    }

    public void setLocalTeamOffsides(String localTeamOffsides) {
        this.localTeamOffsides = localTeamOffsides;
    }

    public String getLocalTeamPossestiontime() {
        return localTeamPossestiontime;
    }

    public void setLocalTeamPossestiontime(String localTeamPossestiontime) {
        this.localTeamPossestiontime = localTeamPossestiontime;
    }

    public String getLocalTeamYellowCards() {
        return localTeamYellowCards;
    }

    public void setLocalTeamYellowCards(String localTeamYellowCards) {
        this.localTeamYellowCards = localTeamYellowCards;
    }

    public String getLocalTeamRedCards() {
        return localTeamRedCards;
    }

    public void setLocalTeamRedCards(String localTeamRedCards) {
        this.localTeamRedCards = localTeamRedCards;
    }

    public String getLocalTeamSaves() {
        return localTeamSaves;
    }

    public void setLocalTeamSaves(String localTeamSaves) {
        this.localTeamSaves = localTeamSaves;
    }

    public String getVisitorTeamShotsTotal() {
        return visitorTeamShotsTotal;
    }

    public void setVisitorTeamShotsTotal(String visitorTeamShotsTotal) {
        this.visitorTeamShotsTotal = visitorTeamShotsTotal;
    }

    public String getVisitorTeamShotsOngoal() {
        return visitorTeamShotsOngoal;
    }

    public void setVisitorTeamShotsOngoal(String visitorTeamShotsOngoal) {
        this.visitorTeamShotsOngoal = visitorTeamShotsOngoal;
    }

    public String getVisitorTeamFouls() {
        return visitorTeamFouls;
    }

    public void setVisitorTeamFouls(String visitorTeamFouls) {
        this.visitorTeamFouls = visitorTeamFouls;
    }

    public String getVisitorTeamCorners() {
        return visitorTeamCorners;
    }

    public void setVisitorTeamCorners(String visitorTeamCorners) {
        this.visitorTeamCorners = visitorTeamCorners;
    }

    public String getVisitorTeamOffsides() {
        return visitorTeamOffsides;
    }

    public void setVisitorTeamOffsides(String visitorTeamOffsides) {
        this.visitorTeamOffsides = visitorTeamOffsides;
    }

    public String getVisitorTeamPossestiontime() {
        return visitorTeamPossestiontime;
    }

    public void setVisitorTeamPossestiontime(String visitorTeamPossestiontime) {
        this.visitorTeamPossestiontime = visitorTeamPossestiontime;
    }

    public String getVisitorTeamYellowCards() {
        return visitorTeamYellowCards;
    }

    public void setVisitorTeamYellowCards(String visitorTeamYellowCards) {
        this.visitorTeamYellowCards = visitorTeamYellowCards;
    }

    public String getVisitorTeamRedCards() {
        return visitorTeamRedCards;
    }

    public void setVisitorTeamRedCards(String visitorTeamRedCards) {
        this.visitorTeamRedCards = visitorTeamRedCards;
    }

    public String getVisitorTeamSaves() {
        return visitorTeamSaves;
    }

    public void setVisitorTeamSaves(String visitorTeamSaves) {
        this.visitorTeamSaves = visitorTeamSaves;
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

    /**
     * Like every setter here, this accepts null or any text without complaint.
     */
    public void setMatchSecondTeamGoals(String matchSecondTeamGoals) {
        this.matchSecondTeamGoals = matchSecondTeamGoals;
    }
}
