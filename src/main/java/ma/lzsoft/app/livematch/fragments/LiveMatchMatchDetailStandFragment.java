/*
 * Shows the standings for the competition id the activity passes as matchCompId. onCreateView
 * inflates the layout and starts a MatchInitTask with this fragment and its root view. callService
 * requests "standing/" plus that id, and setData parses such a response into StandingBean rows for
 * the list. Unlike the other match-detail fragments here, it never sets status or score.
 */
package ma.lzsoft.app.livematch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailStandListViewAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.StandingBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;

public class LiveMatchMatchDetailStandFragment extends LiveMatchFragments {

	private Bundle bundle = null;

	private ListView listView;
	private LayoutInflater inflater = null;

	private MatchInitTask mTask;

	private LiveMatchMatchDetailStandListViewAdapter liveMatchMatchDetailStandListViewAdapter;

	public static String ARG_POSITION = "POSITION";

	private static LiveMatchMatchDetailStandFragment f = null;

	public LiveMatchMatchDetailStandFragment() {
	}

	/**
	 * A static field keeps one shared fragment; a new one with an empty arguments bundle is made
	 * only when none is cached.
	 */
	public static LiveMatchMatchDetailStandFragment getInstance() {
		if (f == null) {
			f = new LiveMatchMatchDetailStandFragment();
			Bundle b = new Bundle();
			f.setArguments(b);

		}
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// No container means no view: nothing is inflated and the fetch is not started.
		if (container == null) {
			return null;
		}
		this.inflater = inflater;
		rootView = inflater.inflate(
				R.layout.livematch_match_detail_stand_fragment, container,
				false);
		this.getArguments().getInt(ARG_POSITION);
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
		String matchCompId = bundle.getString("matchCompId");
		// Only the competition id is used here, so "7" gives the path "standing/7"; matchPosition
		// and matchId are not read.
		String result = MatchGeneralServices.callWebService("standing/"
				+ matchCompId);
		return result;
	}

	@Override
	public void setData(String result) {
		// rootView must already be inflated, since the list is looked up from it on each call.
		listView = (ListView) rootView.findViewById(R.id.listStanding);
		List<StandingBean> listStanding = MatchBeanDataFactory
				.getStandingDataObjects(result);
		liveMatchMatchDetailStandListViewAdapter = new LiveMatchMatchDetailStandListViewAdapter(
				this.rootView.getContext(), listStanding);
		listView.setAdapter(liveMatchMatchDetailStandListViewAdapter);
		listView.setSelection(0);
	}

}
