/*
 * Holds three player lists for one lineup: the starting list, a sub list and a substitutions list.
 * Each getter returns the stored list reference, which stays null until set.
 */
package ma.lzsoft.app.livematch.pivots;

import java.util.List;

public class LineUpBean {
    private List<PlayerBean> lineUpList;
    private List<PlayerBean> lineUpSubList;
    private List<PlayerBean> lineUpSubstitutionsList;

    public List<PlayerBean> getLineUpList() {
        return lineUpList;
    }

    public void setLineUpList(List<PlayerBean> lineUpList) {
        this.lineUpList = lineUpList;
    }

    public List<PlayerBean> getLineUpSubList() {
        return lineUpSubList;
    }

    public void setLineUpSubList(List<PlayerBean> lineUpSubList) {
        this.lineUpSubList = lineUpSubList;
    }

    public List<PlayerBean> getLineUpSubstitutionsList() {
        return lineUpSubstitutionsList;
    }

    public void setLineUpSubstitutionsList(
            List<PlayerBean> lineUpSubstitutionsList) {
        this.lineUpSubstitutionsList = lineUpSubstitutionsList;
    }
}
