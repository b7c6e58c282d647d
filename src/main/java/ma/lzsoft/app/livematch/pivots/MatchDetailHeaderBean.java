package ma.lzsoft.app.livematch.pivots;

/**
 * The header of one competition group in a match list: the league id, its flag drawable (0
 * when the league is unknown) and its name.
 */
public class MatchDetailHeaderBean {
    private String leagueId;
    private Integer countryFlag;
    private String countryLigueName;

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public Integer getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(Integer countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryLigueName() {
        return countryLigueName;
    }

    public void setCountryLigueName(String countryLigueName) {
        this.countryLigueName = countryLigueName;
    }
}
