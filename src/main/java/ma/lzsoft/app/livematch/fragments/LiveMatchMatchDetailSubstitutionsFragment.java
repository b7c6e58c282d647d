/*
 * Shows the substitutions made in one match. onCreateView inflates the layout and starts a
 * MatchInitTask with this fragment and its root view. callService asks for "matchsubstitutions/"
 * plus the intent's matchPosition and matchId. setData parses such a response into
 * SubstitutionBean entries, sets status and score from the first one, and fills the list only when
 * that entry carries a numeric minute. One instance is shared through a static field that
 * onDestroy clears.
 */
package ma.lzsoft.app.livematch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailSubstitutionsListViewAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.SubstitutionBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchMatchDetailSubstitutionsFragment extends
		LiveMatchFragments {

	private Bundle bundle = null;
	private String matchPosition = null;

	private ListView listView;
	private LayoutInflater inflater;

	private MatchInitTask mTask;

	private LiveMatchMatchDetailSubstitutionsListViewAdapter liveMatchMatchDetailSubstitutionsListViewAdapter;

	public static String ARG_POSITION = "POSITION";

	private static LiveMatchMatchDetailSubstitutionsFragment f = null;

	public LiveMatchMatchDetailSubstitutionsFragment() {
	}

	/**
	 * Returns the cached fragment, making one with an empty arguments bundle only when the static
	 * field is empty.
	 */
	public static LiveMatchMatchDetailSubstitutionsFragment getInstance() {
		if (f == null) {
			f = new LiveMatchMatchDetailSubstitutionsFragment();
			Bundle b = new Bundle();
			f.setArguments(b);

		}
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (container == null) {
			return null;
		}
		this.inflater = inflater;
		rootView = inflater.inflate(
				R.layout.livematch_match_detail_substitutions_fragement,
				container, false);
		this.getArguments().getInt(ARG_POSITION);
		// A fresh task per view creation means each rebuilt view fetches the substitutions again.
		mTask = new MatchInitTask(this, rootView);
		mTask.execute("");
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets the destroyed fragment and its views go; getInstance then makes a new one.
		if (f == this) {
			f = null;
		}
	}

	@Override
	public String callService() {
		bundle = this.getActivity().getIntent().getExtras();
		matchPosition = bundle.getString("matchPosition");
		String matchId = bundle.getString("matchId");
		String result = MatchGeneralServices
				.callWebService("matchsubstitutions/" + matchPosition + matchId);
		System.out.println("result: " + result);
		return result;
	}

	@Override
	public void setData(String result) {
		listView = (ListView) rootView.findViewById(R.id.listSubstitutions);
		// Declared outside the first check so that the later display test sees null when the list
		// is null or empty.
		SubstitutionBean substitutionBean = null;
		List<SubstitutionBean> listSubstitutions = MatchBeanDataFactory
				.getSubstitutionsObjects(result);
		if (listSubstitutions != null && listSubstitutions.size() > 0) {
			substitutionBean = listSubstitutions.get(0);
			// A null first entry leaves status, score and the list unchanged.
			if (substitutionBean != null) {
				setMatchStatus(substitutionBean.getMatchStatus());
				setMatchScore(substitutionBean.getMatchFirstTeamGoals() + " - "
						+ substitutionBean.getMatchSecondTeamGoals());
			}
		}
		// the list is only shown when the first entry carries a numeric minute
		if (substitutionBean != null && substitutionBean.getMinute() != null
				&& StringUtils.isNumeric(substitutionBean.getMinute())) {
			// A minute of "45" shows the list, while "45+2", an empty string or null hides it and
			// leaves the ListView as it was.
			liveMatchMatchDetailSubstitutionsListViewAdapter = new LiveMatchMatchDetailSubstitutionsListViewAdapter(
					this.rootView.getContext(), listSubstitutions);

			listView.setAdapter(liveMatchMatchDetailSubstitutionsListViewAdapter);
			listView.setSelection(0);
		}
	}

}
