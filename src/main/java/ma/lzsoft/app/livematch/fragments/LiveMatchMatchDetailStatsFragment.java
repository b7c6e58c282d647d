/*
 * Shows one match's statistics as paired values for the local and visitor teams. onCreateView
 * inflates the stats layout and starts a MatchInitTask given this fragment and its root view.
 * callService requests "matchstats/" followed by matchPosition and matchId from the activity's
 * intent extras, joined with no separator. setData parses such a response into one
 * StatistiqueBean, updates the inherited status and score, and writes each figure into its
 * TextView. The fragment is shared through the static field that getInstance fills and onDestroy
 * clears.
 */
package ma.lzsoft.app.livematch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.StatistiqueBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;

public class LiveMatchMatchDetailStatsFragment extends LiveMatchFragments {

	private Bundle bundle = null;
	private String matchPosition = null;

	private MatchInitTask mTask;

	public static String ARG_POSITION = "POSITION";

	/**
	 * Static, so the cached fragment survives until onDestroy clears it; getInstance reads and
	 * fills it.
	 */
	private static LiveMatchMatchDetailStatsFragment f = null;

	public LiveMatchMatchDetailStatsFragment() {
	}

	/**
	 * Creates the fragment with an empty arguments bundle on first use and returns the cached one
	 * afterwards.
	 */
	public static LiveMatchMatchDetailStatsFragment getInstance() {
		if (f == null) {
			f = new LiveMatchMatchDetailStatsFragment();
			Bundle b = new Bundle();
			f.setArguments(b);

		}
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With no container there is nothing to attach to, so no layout is inflated and no request
		// starts.
		if (container == null) {
			return null;
		}

		rootView = inflater.inflate(
				R.layout.livematch_match_detail_stats_fragment, container,
				false);

		// Each view creation makes and runs a new task, so the statistics are fetched again
		// whenever the view is rebuilt.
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
		// The extras come from the hosting activity's intent, so the request depends on the
		// activity showing this fragment rather than on the empty arguments bundle.
		bundle = this.getActivity().getIntent().getExtras();
		matchPosition = bundle.getString("matchPosition");
		String matchId = bundle.getString("matchId");
		// Example: position "live_" and id "42" give the path "matchstats/live_42".
		String result = MatchGeneralServices
				.callWebService("matchstats/" + matchPosition + matchId);
		System.out.println("result: " + result);
		return result;
	}

	@Override
	public void setData(String result) {
		StatistiqueBean statistiqueBean = MatchBeanDataFactory
				.getStatsObjects(result);
		// A null bean leaves every view, and the status and score, as they were.
		if (statistiqueBean != null) {
			// Status goes through the inherited setter, so a numeric minute such as "67" is kept
			// as "67'".
			setMatchStatus(statistiqueBean.getMatchStatus());
			setMatchScore(statistiqueBean.getMatchFirstTeamGoals() + " - "
					+ statistiqueBean.getMatchSecondTeamGoals());
			// Views are looked up from rootView on each call, so setData relies on onCreateView
			// having inflated it.
			TextView textViewStatsLocalTeamShots = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamShots);
			// Shots are shown as the total with the on-goal count in brackets, so 12 shots with 5
			// on goal read "12(5)".
			textViewStatsLocalTeamShots.setText(""
					+ statistiqueBean.getLocalTeamShotsTotal() + "("
					+ statistiqueBean.getLocalTeamShotsOngoal() + ")");

			TextView textViewStatsVisitorTeamShots = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamShots);
			textViewStatsVisitorTeamShots.setText(""
					+ statistiqueBean.getVisitorTeamShotsTotal() + "("
					+ statistiqueBean.getVisitorTeamShotsOngoal() + ")");

			// From here on each figure is passed straight to setText with no added formatting, one
			// view per team for each statistic.
			TextView textViewStatsLocalTeamFouls = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamFouls);
			textViewStatsLocalTeamFouls.setText(statistiqueBean
					.getLocalTeamFouls());

			TextView textViewStatsVisitorTeamFouls = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamFouls);
			textViewStatsVisitorTeamFouls.setText(statistiqueBean
					.getVisitorTeamFouls());

			TextView textViewStatsLocalTeamCorners = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamCorners);
			textViewStatsLocalTeamCorners.setText(statistiqueBean
					.getLocalTeamCorners());

			TextView textViewStatsVisitorTeamCorners = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamCorners);
			textViewStatsVisitorTeamCorners.setText(statistiqueBean
					.getVisitorTeamCorners());

			TextView textViewStatsLocalTeamOffsides = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamOffsides);
			textViewStatsLocalTeamOffsides.setText(statistiqueBean
					.getLocalTeamOffsides());

			TextView textViewStatsVisitorTeamOffsides = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamOffsides);
			textViewStatsVisitorTeamOffsides.setText(statistiqueBean
					.getVisitorTeamOffsides());

			// Possession times are written as the bean returns them, with no unit or percentage
			// added.
			TextView textViewStatsLocalTeamPossestion = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamPossestionTime);
			textViewStatsLocalTeamPossestion.setText(statistiqueBean
					.getLocalTeamPossestiontime());

			TextView textViewStatsVisitorTeamPossestion = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamPossestionTime);
			textViewStatsVisitorTeamPossestion.setText(statistiqueBean
					.getVisitorTeamPossestiontime());

			TextView textViewStatsLocalTeamYellowCards = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamYellowCards);
			textViewStatsLocalTeamYellowCards.setText(statistiqueBean
					.getLocalTeamYellowCards());

			TextView textViewStatsVisitorTeamYellowCards = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamYellowCards);
			textViewStatsVisitorTeamYellowCards.setText(statistiqueBean
					.getVisitorTeamYellowCards());

			TextView textViewStatsLocalTeamRedCards = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamRedCards);
			textViewStatsLocalTeamRedCards.setText(statistiqueBean
					.getLocalTeamRedCards());

			TextView textViewStatsVisitorTeamRedCards = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamRedCards);
			textViewStatsVisitorTeamRedCards.setText(statistiqueBean
					.getVisitorTeamRedCards());

			TextView textViewStatsLocalTeamSaves = (TextView) rootView
					.findViewById(R.id.matchDetailStatsLocalTeamSaves);
			textViewStatsLocalTeamSaves.setText(statistiqueBean
					.getLocalTeamSaves());

			TextView textViewStatsVisitorTeamSaves = (TextView) rootView
					.findViewById(R.id.matchDetailStatsVisitorTeamSaves);
			textViewStatsVisitorTeamSaves.setText(statistiqueBean
					.getVisitorTeamSaves());
		}
	}

}
