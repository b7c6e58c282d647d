/*
 * Base for the match-detail fragments. It holds the root view, a last-update time, and the
 * formatted status and score that subclasses set while rendering. It also declares two hooks that
 * each subclass overrides: callService fetches a response string and setData renders one. Here
 * both hooks do nothing.
 */
package ma.lzsoft.app.livematch.fragments;

import android.support.v4.app.Fragment;
import android.view.View;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchFragments extends Fragment {

	long lastTimeUpdated = 0;

	private String matchStatus;
	private String matchScore;

	protected View rootView = null;

	public long getLastTimeUpdated() {
		return lastTimeUpdated;
	}

	public void setLastTimeUpdated(long lastTimeUpdated) {
		this.lastTimeUpdated = lastTimeUpdated;
	}

	public View getRootView() {
		return rootView;
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public String callService() {
		return "";
	}

	public void setData(String result) {
	};

	public String getMatchStatus() {
		return matchStatus;
	}

	/**
	 * Example: "67" is stored as "67'", while "HT" or null is stored unchanged.
	 */
	public void setMatchStatus(String matchStatus) {
		// a purely numeric status is the current minute
		if (StringUtils.isNumeric(matchStatus)) {
			this.matchStatus = matchStatus + "'";
		} else {
			this.matchStatus = matchStatus;
		}
	}

	public String getMatchScore() {
		return matchScore;
	}

	public void setMatchScore(String matchScore) {
		this.matchScore = matchScore;
	}

}
