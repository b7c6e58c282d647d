/*
 * Lists four match event kinds, each with an integer code from 0 to 3 that equals its declaration
 * order, and maps text labels back to the constants.
 */
package ma.lzsoft.app.livematch.utils;

/**
 * Match Action Types
 * Possible types are: GOAL, YELLOWCARD, YELLOWREDCARD or REDCARD
 */
public enum MatchActionType {
    GOAL(0),
    YELLOWCARD(1),
    YELLOWREDCARD(2),
    REDCARD(3);

    private int actionType;

    MatchActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Enum constants are single shared instances, so a change here is seen by every holder of that
     * constant.
     */
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Compares the label with the four names, ignoring case, and returns null for any other text;
     * a null label throws.
     */
    public static MatchActionType getMatchActionTypeByLabel(String matchActionTypeLabel) {
        MatchActionType matchActionType = null;
        if(matchActionTypeLabel.equalsIgnoreCase("GOAL")) {
            matchActionType = MatchActionType.GOAL;
        } else if(matchActionTypeLabel.equalsIgnoreCase("YELLOWCARD")) {
            matchActionType = MatchActionType.YELLOWCARD;
        } else if(matchActionTypeLabel.equalsIgnoreCase("YELLOWREDCARD")) {
            matchActionType = MatchActionType.YELLOWREDCARD;
        } else if(matchActionTypeLabel.equalsIgnoreCase("REDCARD")) {
            matchActionType = MatchActionType.REDCARD;
        }

        return matchActionType;
    }
}
