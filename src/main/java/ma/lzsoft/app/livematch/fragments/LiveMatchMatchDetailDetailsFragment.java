/*
 * Shows a match's event list together with its stadium and referee. onCreateView inflates the
 * layout and starts a MatchInitTask given this fragment and its root view. callService reads
 * matchPosition and matchId from the hosting activity's intent extras and asks the web service for
 * the events. setData parses such a response, takes status and score from the first event, fills
 * the list and writes the stadium and referee lines. A single static instance is shared through
 * getInstance and cleared in onDestroy.
 */
package ma.lzsoft.app.livematch.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailEventListViewAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.EventBean;
import ma.lzsoft.app.livematch.pivots.MatchEventDetailsBean;
import ma.lzsoft.app.livematch.pivots.MatchInfoBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchMatchDetailDetailsFragment extends LiveMatchFragments {

	private Bundle bundle = null;
	private String matchPosition = null;

	private ListView listView;
	private LayoutInflater inflater = null;

	private MatchInitTask mTask;

	private LiveMatchMatchDetailEventListViewAdapter liveMatchMatchDetailEventListViewAdapter;

	public static String ARG_POSITION = "POSITION";
	private TextView stadiumTextView;
	private TextView refereeTextView;

	/**
	 * Shared instance handed out by getInstance; being static, it outlives any one activity until
	 * onDestroy clears it.
	 */
	private static LiveMatchMatchDetailDetailsFragment f = null;

	public LiveMatchMatchDetailDetailsFragment() {
	}

	/**
	 * One shared instance per class, created on first call with an empty arguments bundle; later
	 * calls return that same fragment until it is destroyed.
	 */
	public static LiveMatchMatchDetailDetailsFragment getInstance() {
		if (f == null) {
			f = new LiveMatchMatchDetailDetailsFragment();
			Bundle b = new Bundle();
			f.setArguments(b);

		}
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without a container the fragment shows no view, so no layout is inflated and no task is
		// started.
		if (container == null) {
			return null;
		}
		this.inflater = inflater;
		rootView = inflater.inflate(
				R.layout.livematch_match_detail_events_frangment, container,
				false);

		// A new task is made on every view creation, so each time the view is rebuilt the events
		// are fetched again.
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
		// The path joins position and id with no separator, so position "today_" and id "42"
		// request "matchevent/today_42".
		String result = MatchGeneralServices
				.callWebService("matchevent/" + matchPosition + matchId);
		System.out.println("result: " + result);
		return result;
	}

	@Override
	public void setData(String result) {
		// Views are looked up from rootView on each call, so setData needs onCreateView to have
		// run first.
		listView = (ListView) rootView.findViewById(R.id.listEvents);

		stadiumTextView = (TextView) rootView
				.findViewById(R.id.matchDetailListEventStadium);

		refereeTextView = (TextView) rootView
				.findViewById(R.id.matchDetailListEventReferee);

		MatchEventDetailsBean matchEventDetailBean = MatchBeanDataFactory
				.getMatchEvent(result);
		if (matchEventDetailBean != null) {
			List<EventBean> matchEventList = matchEventDetailBean
					.getMatchTodayEventBeanList();
			// Status and score come from the first event only; an empty or null list leaves them
			// and the list untouched.
			if (matchEventList != null && matchEventList.size() > 0) {
				EventBean matchEventBean = matchEventList.get(0);
				setMatchStatus(matchEventBean.getMatchStatus());
				// Goal counts "2" and "1" give the score "2 - 1".
				setMatchScore(matchEventBean.getMatchFirstTeamGoals() + " - "
						+ matchEventBean.getMatchSecondTeamGoals());
				liveMatchMatchDetailEventListViewAdapter = new LiveMatchMatchDetailEventListViewAdapter(
						this.rootView.getContext(), matchEventList);

				listView.setAdapter(liveMatchMatchDetailEventListViewAdapter);
				listView.setSelection(0);

			}
			MatchInfoBean matchInfoBean = matchEventDetailBean
					.getMatchInfoBean();
			if (matchInfoBean != null) {
				String stadiumName = matchInfoBean.getStadiumName();

				// The N/A text is written first and replaced only when a usable name exists; a
				// name that is null, empty or the text "null" in any case, such as "NULL", keeps
				// "<label>: N/A".
				stadiumTextView.setText(getActivity().getString(
						R.string.match_detail_event_stadium_label)
						+ ": N/A");
				if (stadiumName != null && !stadiumName.equalsIgnoreCase("null")
						&& !StringUtils.isEmpty(stadiumName)) {
					stadiumTextView.setText(getActivity().getString(
							R.string.match_detail_event_stadium_label)
							+ ": " + stadiumName);
				}

				String refereeName = matchInfoBean.getReferee();

				// Same rule as the stadium line: a referee name of "null" leaves the line reading
				// N/A.
				refereeTextView.setText(getActivity().getString(
						R.string.match_detail_event_referee_label)
						+ ": N/A");
				if (refereeName != null && !refereeName.equalsIgnoreCase("null")
						&& !StringUtils.isEmpty(refereeName)) {
					refereeTextView.setText(getActivity().getString(
							R.string.match_detail_event_referee_label)
							+ ": " + refereeName);
				}
			}

		}
	}
}
