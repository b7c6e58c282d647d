/*
 * Shows the previous, today's or next matches, chosen by tab position 0, 1 or 2, as expandable
 * lists grouped by league. newInstance registers each instance by position in mapFragments, and
 * onCreateView checks connectivity and starts a MatchInitTask, which fetches the feed through
 * callService and passes it to setData. setData builds the league headers and the child map,
 * splits leagues into favourites and others by per-league preferences, and fills either the
 * favourite list view or the general one. The "FAVStart" preference decides whether non-favourite
 * leagues are shown at all. Group clicks are tallied in mapsClickedGroups for expandGroups, and a
 * child click opens LiveMatchMatchDetailActivity with the match's fields.
 */
package ma.lzsoft.app.livematch.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.activities.LiveMatchMatchDetailActivity;
import ma.lzsoft.app.livematch.adapters.MatchCompetitionDetailExpandableListAdapter;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.MatchDetailChildBean;
import ma.lzsoft.app.livematch.pivots.MatchDetailHeaderBean;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitTask;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

import org.apache.commons.lang3.StringUtils;

public class MatchCompetitionDetailMatchsFragment extends LiveMatchFragments {

	/**
	 * Bundle key for the tab position, which callService and the child-click handlers map to
	 * previous (0), today (1) or next (2).
	 */
	private static final String ARG_POSITION = "position";
	/**
	 * Latest fragment made by newInstance for each position; a new instance for the same position
	 * replaces the earlier entry. Being static, it is shared by every instance.
	 */
	public static Map<Integer, MatchCompetitionDetailMatchsFragment> mapFragments;

	ExpandableListView expListView;
	ExpandableListView expFavListView;

	MatchCompetitionDetailExpandableListAdapter listAdapter;

	/**
	 * League headers from MatchBeanDataFactory and the parsed matches keyed by league id; both
	 * adapters read their children from listDataChild.
	 */
	List<MatchDetailHeaderBean> listDataHeader;
	HashMap<String, List<MatchDetailChildBean>> listDataChild;

	/**
	 * Favourite-league headers rebuilt by prepareDataFav; without "FAVStart", loadCompetitions
	 * appends the other headers to it, so it can end up holding every league.
	 */
	List<MatchDetailHeaderBean> listFavDataHeader;
	HashMap<String, List<MatchDetailChildBean>> listFavDataChild;

	/**
	 * Headers of leagues whose "Fav" preference is not set.
	 */
	List<MatchDetailHeaderBean> listOtherDataHeader;
	HashMap<String, List<MatchDetailChildBean>> listOtherDataChild;

	private MatchInitTask mTask;

	Context mContext;

	/**
	 * Click tally per group index: true after an odd number of clicks on that group, false after
	 * an even number; read by expandGroups.
	 */
	Map<Integer, Boolean> mapsClickedGroups = null;

	LayoutInflater _inflater = null;

	private boolean _areLecturesLoaded = false;

	private String competitionId = null;

	private String defaultLanguage;

	int position = 0;

	/**
	 * Used by newInstance; mapsClickedGroups stays null here until the first group click creates
	 * it.
	 */
	public MatchCompetitionDetailMatchsFragment() {
		defaultLanguage = Locale.getDefault().getLanguage();
	}

	/**
	 * Sets no arguments, so the methods that read ARG_POSITION need setArguments to have been
	 * called before the view is created.
	 */
	public MatchCompetitionDetailMatchsFragment(String competitionId) {
		this.competitionId = competitionId;
		if (mapsClickedGroups == null) {
			mapsClickedGroups = new HashMap<Integer, Boolean>();
		}
	}

	/**
	 * Stores the position in the arguments and registers the instance in mapFragments so
	 * MatchInitTask can find it by position.
	 */
	public static MatchCompetitionDetailMatchsFragment newInstance(int position) {
		MatchCompetitionDetailMatchsFragment fragment = new MatchCompetitionDetailMatchsFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POSITION, position);
		fragment.setArguments(args);
		if (mapFragments == null) {
			mapFragments = new HashMap<>();
		}
		mapFragments.put(position, fragment);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// No parent means nothing to show; no view is inflated and no task is started.
		if (container == null) {
			return null;
		}

		// Context and inflater are kept for setData and the load methods, which run only after the
		// task has returned its result.
		mContext = this.getActivity();

		_inflater = inflater;

		rootView = inflater.inflate(R.layout.livematch_competition_detail_matchs_fragment, container, false);

		expFavListView = (ExpandableListView) rootView.findViewById(R.id.expListviewCompetitionDetailMatchListFavLeaguesView);
		expListView = (ExpandableListView) rootView.findViewById(R.id.expListviewCompetitionDetailMatchListView);

		// Offline: the error message is shown and no fetch starts. Online: the error message is
		// hidden and the task is started.
		boolean deviceIsConnected = checkIfInternetConnection();
		if (!deviceIsConnected) {
			showDeviceConnectionWrong();
		} else {
			rootView.findViewById(R.id.internetConnectionErrorMessage).setVisibility(View.GONE);
			int position = getArguments().getInt(ARG_POSITION);
			mTask = new MatchInitTask(position, rootView);
			// The task finds this fragment in mapFragments by position, runs callService in the
			// background and hands the result to setData.
			mTask.execute("");
		}
		return rootView;
	}

	/**
	 * Shows the connection error in place of the loading and empty-list messages, and leaves
	 * visible whichever list "FAVStart" selects, whatever it holds.
	 */
	public void showDeviceConnectionWrong() {
		rootView.findViewById(R.id.internetConnectionErrorMessage).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.GONE);
		rootView.findViewById(R.id.noMatchMessage).setVisibility(View.GONE);
		rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.GONE);
		if (LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
			expFavListView.setVisibility(View.VISIBLE);
			expListView.setVisibility(View.GONE);
		} else {
			expListView.setVisibility(View.VISIBLE);
			expFavListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Needs the fragment attached, since it asks the activity for the service. A null active
	 * network counts as offline; a network still connecting counts as online.
	 */
	public boolean checkIfInternetConnection() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean internet_is_on = false;
		if (cm != null && cm.getActiveNetworkInfo() != null) {
			internet_is_on = cm.getActiveNetworkInfo().isConnectedOrConnecting();
		}
		return internet_is_on;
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
	public String callService() {
		int position = getArguments().getInt(ARG_POSITION);
		String result = null;
		// Positions outside 0 to 2 call no service and return null.
		if (position == 0) {
			result = MatchGeneralServices.callWebService("previousmatcheseuropeplan");
		} else if (position == 1) {
			result = MatchGeneralServices.callWebService("todaymatcheseuropeplan");
		} else if (position == 2) {
			result = MatchGeneralServices.callWebService("nextmatcheseuropeplan");
		}
		return result;
	}

	@Override
	public void setData(String result) {
		// Order matters: the headers and child map must both exist before loadCompetitions splits
		// them into favourites and others.
		prepareListData(result);
		loadCompetitions(false, false);
	}

	
	public void loadCompetitions(boolean fromActionPopupMenu, boolean fromLoadAllLeaguesButton) {
		prepareDataFav();
		// With at least one favourite league the favourite view is used. Without "FAVStart" the
		// other leagues are appended after the favourites, e.g. 2 favourites and 3 others give 5
		// groups in expFavListView; with it, only the 2 favourites show.
		if (listFavDataHeader != null && listFavDataHeader.size() > 0) {
			expFavListView.setVisibility(View.VISIBLE);
			expListView.setVisibility(View.GONE);
			if (!LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
				listFavDataHeader.addAll(listOtherDataHeader);
			}
			loadFavCompetitions();
		} else {
			// No favourites: the general view takes over and loadAllCompetitions decides whether
			// it shows anything.
			expListView.setVisibility(View.VISIBLE);
			expFavListView.setVisibility(View.GONE);
			loadAllCompetitions(fromLoadAllLeaguesButton);
		}
	}

	public void loadFavCompetitions() {
		int position  = getArguments().getInt(ARG_POSITION);
		if (listFavDataHeader != null && listFavDataHeader.size() > 0) {
			// Children come from the full listDataChild map keyed by league id, so appended
			// non-favourite headers still find their matches. The last argument is true only on
			// the today tab (position 1).
			listAdapter = new MatchCompetitionDetailExpandableListAdapter(_inflater, listFavDataHeader, listDataChild, expFavListView, true, this, position == 1);
			// setting list adapter
			expFavListView.setAdapter(listAdapter);

			// A single group is expanded straight away.
			if (listFavDataHeader.size() == 1) {
				expFavListView.expandGroup(0);
			}

			expFavListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					// Created lazily because the no-argument constructor leaves the map null. The
					// first click on a group stores true and each later click flips it, e.g. three
					// clicks on group 2 leave 2 mapped to true. Returning false lets the view
					// expand or collapse the group as usual.
					if (mapsClickedGroups == null) {
						mapsClickedGroups = new HashMap<Integer, Boolean>();
					}
					if (mapsClickedGroups.get(groupPosition) != null) {
						mapsClickedGroups.put(groupPosition, !mapsClickedGroups.get(groupPosition));
					} else {
						mapsClickedGroups.put(groupPosition, true);
					}
					return false;
				}
			});

			expFavListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View clickedView, int groupPosition, int childPosition, long childId) {
					MatchDetailChildBean matchDetailChildBean = (MatchDetailChildBean) listAdapter.getChild(groupPosition, childPosition);
					// pass the match details to the LiveMatchMatchDetailActivity
					Intent intent = new Intent(getActivity().getApplicationContext(), LiveMatchMatchDetailActivity.class);
					int position = getArguments().getInt(ARG_POSITION);

					// matchPosition gets "previous_", "today_" or "next_" from the tab position;
					// any other position adds no such extra.
					if (position == 0) {
						intent.putExtra("matchPosition", "previous_");
					} else if (position == 1) {
						intent.putExtra("matchPosition", "today_");
					} else if (position == 2) {
						intent.putExtra("matchPosition", "next_");
					}
					intent.putExtra("matchCompId", matchDetailChildBean.getMatchCompId());
					intent.putExtra("matchId", String.valueOf(matchDetailChildBean.getMatchId()));
					// This String value replaces the one put two lines above under the same key,
					// so the extra arrives as a String.
					intent.putExtra("matchCompId", String.valueOf(matchDetailChildBean.getMatchCompId()));
					intent.putExtra("matchLocalteamName", matchDetailChildBean.getMatchLocalteamName());
					intent.putExtra("matchLocalteamFlag", matchDetailChildBean.getMatchLocalteamFlag());
					intent.putExtra("matchVisitorteamName", matchDetailChildBean.getMatchVisitorteamName());
					intent.putExtra("matchVisitorteamFlag", matchDetailChildBean.getMatchVisitorteamFlag());
					intent.putExtra("matchLocalteamScore", matchDetailChildBean.getMatchLocalteamScore());
					intent.putExtra("matchVisitorteamScore", matchDetailChildBean.getMatchVisitorteamScore());
					// Digits only get an apostrophe, e.g. "67" becomes "67'"; a status containing
					// a colon goes through getRealTime with "Time"; anything else, including null,
					// which fails both tests, is passed unchanged.
					if (StringUtils.isNumeric(matchDetailChildBean.getMatchStatus())) {
						intent.putExtra("matchStatus", matchDetailChildBean.getMatchStatus() + "'");
					} else if (StringUtils.contains(matchDetailChildBean.getMatchStatus(), ":")) {
						intent.putExtra("matchStatus", LiveMatchUtils.getRealTime(matchDetailChildBean, "Time"));
					} else {
						intent.putExtra("matchStatus", matchDetailChildBean.getMatchStatus());
					}
					intent.putExtra("matchDate", LiveMatchUtils.getRealTime(matchDetailChildBean, "Date"));
					startActivity(intent);
					// Returning false reports the click as not consumed.
					return false;
				}
			});

			expFavListView.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.noMatchMessage).setVisibility(View.GONE);
			rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.GONE);
		} else {
			// Nothing to show: the adapter is detached, lastTimeUpdated is reset to 0, and the
			// empty message that matches "FAVStart" is shown.
			if (listAdapter != null) {
				expFavListView.setAdapter((ExpandableListAdapter) null);
			}
			setLastTimeUpdated(0L);
			if (LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
				rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.VISIBLE);
			} else {
				rootView.findViewById(R.id.noMatchMessage).setVisibility(View.VISIBLE);
			}
		}
	}

	public void loadAllCompetitions(boolean fromLoadAllLeaguesButton) {
		int position  = getArguments().getInt(ARG_POSITION);
		// With "FAVStart" set, non-favourite leagues are never listed, so the outer else branch
		// shows the empty message and hides this view.
		if (!LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
			if (listOtherDataHeader != null && listOtherDataHeader.size() > 0) {
				// Same wiring as the favourite view, over the non-favourite headers only.
				listAdapter = new MatchCompetitionDetailExpandableListAdapter(_inflater, listOtherDataHeader, listDataChild, expListView, false, this, position == 1);
				// setting list adapter
				expListView.setAdapter(listAdapter);

				if (listOtherDataHeader.size() == 1) {
					expListView.expandGroup(0);
				}

				// Same click tally as the favourite view; here the group indices refer to the
				// other-leagues list.
				expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
						if (mapsClickedGroups == null) {
							mapsClickedGroups = new HashMap<Integer, Boolean>();
						}
						if (mapsClickedGroups.get(groupPosition) != null) {
							mapsClickedGroups.put(groupPosition, !mapsClickedGroups.get(groupPosition));
						} else {
							mapsClickedGroups.put(groupPosition, true);
						}
						return false;
					}
				});

				expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent, View clickedView, int groupPosition, int childPosition, long childId) {
						MatchDetailChildBean matchDetailChildBean = (MatchDetailChildBean) listAdapter.getChild(groupPosition, childPosition);
						// pass the match details to the LiveMatchMatchDetailActivity
						Intent intent = new Intent(getActivity().getApplicationContext(), LiveMatchMatchDetailActivity.class);
						int position = getArguments().getInt(ARG_POSITION);

						if (position == 0) {
							intent.putExtra("matchPosition", "previous_");
						} else if (position == 1) {
							intent.putExtra("matchPosition", "today_");
						} else if (position == 2) {
							intent.putExtra("matchPosition", "next_");
						}
						intent.putExtra("matchCompId", matchDetailChildBean.getMatchCompId());
						intent.putExtra("matchId", String.valueOf(matchDetailChildBean.getMatchId()));
						// As in the favourite handler, the String value overwrites the earlier
						// extra under the same key.
						intent.putExtra("matchCompId", String.valueOf(matchDetailChildBean.getMatchCompId()));
						intent.putExtra("matchLocalteamName", matchDetailChildBean.getMatchLocalteamName());
						intent.putExtra("matchLocalteamFlag", matchDetailChildBean.getMatchLocalteamFlag());
						intent.putExtra("matchVisitorteamName", matchDetailChildBean.getMatchVisitorteamName());
						intent.putExtra("matchVisitorteamFlag", matchDetailChildBean.getMatchVisitorteamFlag());
						intent.putExtra("matchLocalteamScore", matchDetailChildBean.getMatchLocalteamScore());
						intent.putExtra("matchVisitorteamScore", matchDetailChildBean.getMatchVisitorteamScore());
						if (StringUtils.isNumeric(matchDetailChildBean.getMatchStatus())) {
							intent.putExtra("matchStatus", matchDetailChildBean.getMatchStatus() + "'");
						} else if (StringUtils.contains(matchDetailChildBean.getMatchStatus(), ":")) {
							intent.putExtra("matchStatus", LiveMatchUtils.getRealTime(matchDetailChildBean, "Time"));
						} else {
							intent.putExtra("matchStatus", matchDetailChildBean.getMatchStatus());
						}
						intent.putExtra("matchDate", LiveMatchUtils.getRealTime(matchDetailChildBean, "Date"));
						startActivity(intent);
						return false;
					}
				});

				rootView.findViewById(R.id.noMatchMessage).setVisibility(View.GONE);
				rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.GONE);
			} else {
				// Reached when there are no other leagues either, so no league is left: the list
				// is cleared, lastTimeUpdated reset to 0 and the view hidden.
				if (listAdapter != null) {
					expListView.setAdapter((ExpandableListAdapter) null);
				}
				setLastTimeUpdated(0L);
				expListView.setVisibility(View.GONE);
				if (LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
					rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.VISIBLE);
				} else {
					rootView.findViewById(R.id.noMatchMessage).setVisibility(View.VISIBLE);
				}
			}
		} else {
			if (listAdapter != null) {
				expListView.setAdapter((ExpandableListAdapter) null);
			}
			setLastTimeUpdated(0L);
			if (LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
				rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.VISIBLE);
			} else {
				rootView.findViewById(R.id.noMatchMessage).setVisibility(View.VISIBLE);
			}
			expListView.setVisibility(View.GONE);
		}
	}

	/**
	 * Must run after loadCompetitions, since it reads listFavDataHeader, which prepareDataFav
	 * creates, and picks the same view. Indices with no entry or false stay as they are, and a
	 * null map expands nothing.
	 */
	public void expandGroups(Map<Integer, Boolean> maps) {
		if (!LiveMatchUtils.getBooleanPreference(mContext, "FAVStart")) {
			// Without "FAVStart", indices run over the list that loadCompetitions shows:
			// expFavListView (favourites first, then the others) when a favourite league has
			// matches here, else expListView with the other leagues.
			List<MatchDetailHeaderBean> shownDataHeader = listFavDataHeader.size() > 0 ? listFavDataHeader : listOtherDataHeader;
			for (int i = 0; i < shownDataHeader.size(); i++) {
				if (maps != null && maps.get(i) != null && maps.get(i)) {
					if (shownDataHeader == listFavDataHeader) {
						expFavListView.expandGroup(i);
					} else {
						expListView.expandGroup(i);
					}
				}
			}
		} else {
			// With "FAVStart" only the favourite view is ever filled, so indices refer to
			// favourite leagues alone; with no favourites the loop does nothing.
			for (int i = 0; i < listFavDataHeader.size(); i++) {
				if (maps != null && maps.get(i) != null && maps.get(i)) {
					expFavListView.expandGroup(i);
				}
			}
		}
	}

	public String getCompetitionId() {
		return competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	private void prepareListData(String result) {
		prepareHeaderDataList();
		prepareChildDataList(result);
	}

	private void prepareHeaderDataList() {
		// Headers come from the factory without the fetched result; only the child map is parsed
		// from it.
		listDataHeader = MatchBeanDataFactory.getTodayMatchesHeaderList();
	}

	private void prepareChildDataList(String result) {
		// Maps each league id to its matches; prepareDataFav looks entries up by getLeagueId.
		listDataChild = MatchBeanDataFactory.getCompetitionDetailMatchsBeanDataObjects(result);
	}

	/**
	 * Fresh lists on each call, so repeated loads do not pile up headers. A league is a favourite
	 * when the preference "Fav" plus its id is true, e.g. "Fav42" for league 42. Null headers are
	 * skipped, and a null listDataHeader leaves both lists empty.
	 */
	private void prepareDataFav() {
		listFavDataHeader = new ArrayList<MatchDetailHeaderBean>();
		listOtherDataHeader = new ArrayList<MatchDetailHeaderBean>();
		if (listDataHeader != null) {
			for (MatchDetailHeaderBean matchDetailHeaderBean : listDataHeader) {
				if (matchDetailHeaderBean != null) {
					if (LiveMatchUtils.getBooleanPreference(mContext, "Fav" + matchDetailHeaderBean.getLeagueId())) {
						listFavDataHeader.add(matchDetailHeaderBean);
					} else {
						listOtherDataHeader.add(matchDetailHeaderBean);
					}
				}
			}
		}

		// Per-group child maps taken from listDataChild; a league with no entry there maps to
		// null. Each map is rebuilt only when its header list is non-empty.
		if (listFavDataHeader != null && listFavDataHeader.size() > 0) {
			listFavDataChild = new HashMap<String, List<MatchDetailChildBean>>();
			for (MatchDetailHeaderBean matchDetailHeaderBean : listFavDataHeader) {
				listFavDataChild.put(matchDetailHeaderBean.getLeagueId(), listDataChild.get(matchDetailHeaderBean.getLeagueId()));
			}
		}

		if (listOtherDataHeader != null && listOtherDataHeader.size() > 0) {
			listOtherDataChild = new HashMap<String, List<MatchDetailChildBean>>();
			for (MatchDetailHeaderBean matchDetailHeaderBean : listOtherDataHeader) {
				listOtherDataChild.put(matchDetailHeaderBean.getLeagueId(), listDataChild.get(matchDetailHeaderBean.getLeagueId()));
			}
		}
	}

	public boolean is_areLecturesLoaded() {
		return _areLecturesLoaded;
	}

	public void set_areLecturesLoaded(boolean _areLecturesLoaded) {
		this._areLecturesLoaded = _areLecturesLoaded;
	}

	public MatchInitTask getmTask() {
		return mTask;
	}

	public void setmTask(MatchInitTask mTask) {
		this.mTask = mTask;
	}

	@Override
	public long getLastTimeUpdated() {
		return lastTimeUpdated;
	}

	@Override
	public void setLastTimeUpdated(long lastTimeUpdated) {
		// Set to 0 by every load path that ends with nothing to show.
		this.lastTimeUpdated = lastTimeUpdated;
	}

	public ExpandableListView getExpListView() {
		return expListView;
	}

	public void setExpListView(ExpandableListView expListView) {
		this.expListView = expListView;
	}

	public List<MatchDetailHeaderBean> getListDataHeader() {
		return listDataHeader;
	}

	public void setListDataHeader(List<MatchDetailHeaderBean> listDataHeader) {
		this.listDataHeader = listDataHeader;
	}

	public LayoutInflater get_inflater() {
		return _inflater;
	}

	public void set_inflater(LayoutInflater _inflater) {
		this._inflater = _inflater;
	}

	public Map<Integer, Boolean> getMapsClickedGroups() {
		return mapsClickedGroups;
	}

	public void setMapsClickedGroups(Map<Integer, Boolean> mapsClickedGroups) {
		this.mapsClickedGroups = mapsClickedGroups;
	}

}
