/*
 * Pairs one match's info bean with a list of its events; both stay null until set and are returned
 * by reference.
 */
package ma.lzsoft.app.livematch.pivots;

import java.util.List;

public class MatchEventDetailsBean {
    private MatchInfoBean matchInfoBean;
    private List<EventBean> matchTodayEventBeanList;

    public MatchInfoBean getMatchInfoBean() {
        return matchInfoBean;
    }
    public void setMatchInfoBean(MatchInfoBean matchInfoBean) {
        this.matchInfoBean = matchInfoBean;
    }
    public List<EventBean> getMatchTodayEventBeanList() {
        return matchTodayEventBeanList;
    }
    public void setMatchTodayEventBeanList(
            List<EventBean> matchTodayEventBeanList) {
        this.matchTodayEventBeanList = matchTodayEventBeanList;
    }
}
