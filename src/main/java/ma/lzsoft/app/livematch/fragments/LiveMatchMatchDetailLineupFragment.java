/*
 * Shows the line-up for one match. onCreateView inflates the view and starts a MatchInitTask with
 * this fragment and its root view. callService requests "matchlineup/" followed by the intent's
 * matchPosition and matchId, joined without a separator. setData turns such a response into
 * PlayerBean rows for the list. getInstance and onDestroy share one instance through a static
 * field.
 */
package ma.lzsoft.app.livematch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailLineUpListViewAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.PlayerBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;

public class LiveMatchMatchDetailLineupFragment extends LiveMatchFragments {

	private Bundle bundle = null;
	private String matchPosition = null;

	private ListView listView;
	private ListView listSubstitutionsView;
	private LayoutInflater inflater;

	private MatchInitTask mTask;

	private LiveMatchMatchDetailLineUpListViewAdapter liveMatchMatchDetailLineUpListViewAdapter;

	public static String ARG_POSITION = "POSITION";

	private static LiveMatchMatchDetailLineupFragment f = null;

	public LiveMatchMatchDetailLineupFragment() {
	}

	/**
	 * Returns the cached fragment, creating it with an empty arguments bundle when none exists.
	 */
	public static LiveMatchMatchDetailLineupFragment getInstance() {
		if (f == null) {
			f = new LiveMatchMatchDetailLineupFragment();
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
				R.layout.livematch_match_detail_lineup_fragment, container,
				false);
		this.getArguments().getInt(ARG_POSITION);
		// Built anew on each view creation, so rebuilding the view fetches the line-up again.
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
				.callWebService("matchlineup/" + matchPosition + matchId);
		System.out.println("result: " + result);
		return result;
	}

	@Override
	public void setData(String result) {
		listView = (ListView) rootView.findViewById(R.id.listLineUp);
		List<PlayerBean> listLineUp = MatchBeanDataFactory.getLineUpObjects(
				result, "LineUP");
		// Status and score are taken from the first player; with no players they keep their
		// earlier values.
		if (listLineUp != null && listLineUp.size() > 0) {
			PlayerBean playerBean = listLineUp.get(0);
			setMatchStatus(playerBean.getMatchStatus());
			setMatchScore(playerBean.getMatchFirstTeamGoals() + " - "
					+ playerBean.getMatchSecondTeamGoals());
		}
		// Unlike the status update, the adapter is set whatever the list holds, so an empty list
		// still replaces the rows shown before.
		liveMatchMatchDetailLineUpListViewAdapter = new LiveMatchMatchDetailLineUpListViewAdapter(
				this.rootView.getContext(), listLineUp);
		listView.setAdapter(liveMatchMatchDetailLineUpListViewAdapter);
		listView.setSelection(0);

	}

}
