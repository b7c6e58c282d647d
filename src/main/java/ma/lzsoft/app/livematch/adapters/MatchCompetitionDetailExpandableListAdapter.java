package ma.lzsoft.app.livematch.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.menus.PopupMenuListner;
import ma.lzsoft.app.livematch.pivots.MatchDetailChildBean;
import ma.lzsoft.app.livematch.pivots.MatchDetailHeaderBean;
import ma.lzsoft.app.livematch.utils.ImgTarget;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * This Adapter defines the list in which the Matches are displayed
 * Note that this class extends BaseExpandableListAdapter
 */
public class MatchCompetitionDetailExpandableListAdapter extends BaseExpandableListAdapter {

	ExpandableListView _expListView = null; // To specify the parent the this list
	private boolean _isFavComp = false;		// To know whether the current list is created because
							//of a favorite  or a general competition
	String homeTeamGoals = null;
	String awayTeamGoals = null;

	// The inflater that should be used to inflate the layout of the matches items
	private LayoutInflater _inflater;
	private List<MatchDetailHeaderBean> _listDataHeader; // header of every list group that contains
														 // the group details
	private HashMap<String, List<MatchDetailChildBean>> _listDataChild; // hashmap contains details relative to the match itself
	private MatchCompetitionDetailMatchsFragment _matchCompetitionDetailMatchsFragment;
	boolean isTodayMatchs;
	/**
	 * This is the constructor that should be used when the adapter is needed for
	 * a simple competition list which does not contain the current day matches
	 * @param inflater the inflater used to create the list items
	 * @param listDataHeader contains  headers data objects of every list group
	 * @param listChildData contains all the Matches items in the list
	 * @param expListView define the parent of the current list
	 * @param isFavComp  define whether the currect list should contains "favorite" competitions or not
	 */
	public MatchCompetitionDetailExpandableListAdapter(LayoutInflater inflater,
			List<MatchDetailHeaderBean> listDataHeader,
			HashMap<String, List<MatchDetailChildBean>> listChildData,
			ExpandableListView expListView, boolean isFavComp) {
		// This constructor leaves the fragment null and isTodayMatchs false, so the dated branch
		// is used for every row. A popup menu opened from a header receives a null fragment.
		this._inflater = inflater;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this._expListView = expListView;
		this._isFavComp = isFavComp;
	}
	
	/**
	 * This constructor should be used when the list is created from a
	 * MatchCompetitionDetailMatchsFragment (namely for today matchs or favorite competitions)
	 * @param inflater the inflater used to create the list items
	 * @param listDataHeader contains  headers data objects of every list group
	 * @param listChildData contains all the Matches items in the list
	 * @param expListView define the parent of the current list
	 * @param isFavComp not used by this constructor
	 * @param matchCompetitionDetailMatchsFragment the fragment showing the current list
	 * @param isTodayMatchs define whether the current list  has <b>Favorite and Today Matchs</b>
	 * or <b>Favorite League</b>
	 */
	public MatchCompetitionDetailExpandableListAdapter(LayoutInflater inflater,
			List<MatchDetailHeaderBean> listDataHeader,
			HashMap<String, List<MatchDetailChildBean>> listChildData,
			ExpandableListView expListView, boolean isFavComp, MatchCompetitionDetailMatchsFragment matchCompetitionDetailMatchsFragment, boolean isTodayMatchs) {
		// This constructor never assigns _isFavComp, so it keeps its default of false.
		this._inflater = inflater;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this._expListView = expListView;
		_matchCompetitionDetailMatchsFragment = matchCompetitionDetailMatchsFragment;
		this.isTodayMatchs = isTodayMatchs;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child list for a group is keyed by the header's league id. A header whose id has no
		// entry in the map makes get() return null, and both this method and getChildrenCount then
		// throw.
		return this._listDataChild.get(
				this._listDataHeader.get(groupPosition).getLeagueId()).get(
				childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions and hasStableIds returns false, so the list view does not rely on ids
		// to keep state when the data changes.
		return childPosition;
	}

	/**
	 * This Method defines the layout of a match item, it sets all the information displayed in a row.<br>
	 * a match item in this case contains
	 * <ul>
	 * <li> the date of the match
	 * <li> the match state or elapsed time
	 * <li> the names and flags of both teams
	 * <li> the score of the match
	 * </ul>
	 */
	@Override
	@SuppressLint("InflateParams")
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final MatchDetailChildBean matchDetailChildBean = (MatchDetailChildBean) getChild(
				groupPosition, childPosition);
		// check if this row is already created, to know whether we should  create it 
		// or just updating it
		if (convertView == null) {
				// Inflating with a null parent means layout parameters from the item's root are
				// not applied.
				convertView = _inflater.inflate(R.layout.livematch_competion_detail_matchs_list_item, null);
		}
		// Setting the Date of the match, or the "today" label in case of a list of today matchs
		TextView competitionDetailMatchDateTxt = (TextView) convertView
				.findViewById(R.id.competitionDetailMatchDate);
		// In a today list the date cell always shows the today label and never the real date. This
		// path uses the fragment's resources, so the fragment must be non-null whenever
		// isTodayMatchs is true.
		if(isTodayMatchs){
			competitionDetailMatchDateTxt.setText(_matchCompetitionDetailMatchsFragment.getResources().getString((R.string.TodayDate)));
		}
		else{
			competitionDetailMatchDateTxt
			.setText(LiveMatchUtils.getRealTime(
					matchDetailChildBean, "Date"));
		}
		// setting match state
		TextView competitionDetailMatchsChronoTxt = (TextView) convertView
				.findViewById(R.id.competitionDetailMatchsChrono);
		// A purely numeric status is treated as elapsed minutes, for example "67" is shown as
		// "67'". StringUtils.isNumeric is false for null and for an empty string, so those fall
		// through to the branches below.
		if (StringUtils.isNumeric(matchDetailChildBean.getMatchStatus())) {
			// if it's the time elapsed sen time
			competitionDetailMatchsChronoTxt.setText(matchDetailChildBean
					.getMatchStatus() + "'");
		} else {
			// if it's a start time, or a state like "postponed"
			if( StringUtils.contains(matchDetailChildBean.getMatchStatus() , ":"))
			competitionDetailMatchsChronoTxt.setText(LiveMatchUtils.getRealTime(
					matchDetailChildBean, "Time"));
			else
				competitionDetailMatchsChronoTxt.setText(matchDetailChildBean
						.getMatchStatus());
		}

		// setting home Team name
		String matchLocalTeamName = null;
		// This looks for a string resource named "team_" plus the team id, for example "team_123".
		// getIdentifier returns 0 when no such resource exists, and then the name from the bean is
		// shown instead.
		int matchLocalTeamResId = convertView.getResources().getIdentifier(
				"team_" + matchDetailChildBean.getMatchLocalteamId(), "string",
				convertView.getContext().getPackageName());
		if (matchLocalTeamResId != 0) {
			matchLocalTeamName = convertView.getResources().getString(
					matchLocalTeamResId);
		}
		TextView competitionDetailMatchsHomeTeamTxt = (TextView) convertView
				.findViewById(R.id.competitionDetailMatchsHomeTeam);
		// The isBlank check already rejects null and empty strings, so the remaining conditions
		// add nothing.
		if (matchLocalTeamName != null && !StringUtils.isBlank(matchLocalTeamName)
				&& !StringUtils.isEmpty(matchLocalTeamName)) {
			competitionDetailMatchsHomeTeamTxt.setText(matchLocalTeamName);
		} else
			competitionDetailMatchsHomeTeamTxt.setText(matchDetailChildBean
					.getMatchLocalteamName());
		
		// setting home team image 
		ImageView competitionDetailMatchsHomeTeamFlagImg = (ImageView) convertView
				.findViewById(R.id.competitionDetailMatchsHomeTeamFlag);
		// The cache lookup uses the team name, not the team id, so two teams with the same name
		// share one cached flag file.
		File imgHomeTeamFile  = checkIfTeamImageExist(matchDetailChildBean.getMatchLocalteamName());
		if( imgHomeTeamFile != null){
			// The Picasso request is tagged with the child position. Recycled rows share tags by
			// position rather than by match.
			Picasso.with(_inflater.getContext()).load(imgHomeTeamFile).fit().tag(childPosition)
			.into(competitionDetailMatchsHomeTeamFlagImg);
		}
		else{
			// If no cached file exists yet, the flag is loaded from the bean's flag value with a
			// placeholder. A second load into an ImgTarget keyed by team name runs alongside it,
			// and checkIfTeamImageExist looks for that file by the same name on later rows.
			Picasso.with(_inflater.getContext()).load(matchDetailChildBean.getMatchLocalteamFlag())
			.placeholder(R.drawable.placeholder).fit().tag(childPosition)
			.into(competitionDetailMatchsHomeTeamFlagImg);
			// copy currently loaded image in cache for future use
			Picasso.with(_inflater.getContext()).load(matchDetailChildBean.getMatchLocalteamFlag()).into(
					new ImgTarget(_inflater.getContext(), matchDetailChildBean.getMatchLocalteamName()));
		}

		// setting away team image 
		ImageView competitionDetailMatchsAwayTeamFlagImg = (ImageView) convertView
				.findViewById(R.id.competitionDetailMatchsAwayTeamFlag);
		File imgVisitorTeamFile  = checkIfTeamImageExist(matchDetailChildBean.getMatchVisitorteamName());
		if( imgVisitorTeamFile != null){
			Picasso.with(_inflater.getContext()).load(imgVisitorTeamFile).fit().tag(childPosition)
			.into(competitionDetailMatchsAwayTeamFlagImg);
		}
		else{
			Picasso.with(_inflater.getContext()).load(matchDetailChildBean.getMatchVisitorteamFlag())
			.placeholder(R.drawable.placeholder).fit().tag(childPosition)
			.into(competitionDetailMatchsAwayTeamFlagImg);
			Picasso.with(_inflater.getContext()).load(matchDetailChildBean.getMatchVisitorteamFlag())
			.into(new ImgTarget(_inflater.getContext(), matchDetailChildBean.getMatchVisitorteamName()));
		}

		// setting away Team name
		String matchVisitorTeamName = null;
		int matchVisitorTeamResId = convertView.getResources().getIdentifier(
				"team_" + matchDetailChildBean.getMatchVisitorteamId(), "string",
				convertView.getContext().getPackageName());
		if (matchVisitorTeamResId != 0) {
			matchVisitorTeamName = convertView.getResources().getString(
					matchVisitorTeamResId);
		}
		TextView competitionDetailMatchsAwayTeamTxt = (TextView) convertView
				.findViewById(R.id.competitionDetailMatchsAwayTeam);
		if (matchVisitorTeamName != null && !StringUtils.isBlank(matchVisitorTeamName)
				&& !StringUtils.isEmpty(matchVisitorTeamName)) {
			competitionDetailMatchsAwayTeamTxt.setText(matchVisitorTeamName);
		} else
			competitionDetailMatchsAwayTeamTxt.setText(matchDetailChildBean
					.getMatchVisitorteamName());

		// setting score of the match
		homeTeamGoals = matchDetailChildBean.getMatchLocalteamScore();
		awayTeamGoals = matchDetailChildBean.getMatchVisitorteamScore();
		TextView competitionDetailMatchsScoreMatchTimeTxt = (TextView) convertView
				.findViewById(R.id.competitionDetailMatchsScoreMatchTime);
		// Only the home score is tested for "?", and when it matches the away score is never
		// shown, so both scores appear as "   -   ". If the home score is null, trim() throws and
		// the row cannot be drawn.
		if(homeTeamGoals.trim().equalsIgnoreCase("?")){
			competitionDetailMatchsScoreMatchTimeTxt.setText("   -   ");
		}
		else{
			competitionDetailMatchsScoreMatchTimeTxt.setText(homeTeamGoals + " - " + awayTeamGoals);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// This count is also shown as "(n)" in the group header. It depends on the same mapping
		// from header league id to child list as getChild.
		return this._listDataChild.get(
				this._listDataHeader.get(groupPosition).getLeagueId()).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * This Method defines the layout of the group, it sets all the information displayed in a group.<br>
	 * a group in this case contains <br>
	 * <ul>
	 * <li> the country Flag
	 * <li> the competition name
	 * <li> the number of matchs in this group
	 * <li> an arrow showing whether the group is expanded or not
	 * <li> a star if the competition is a favorite one
	 * <li> an overflow menu
	 * </ul>
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		MatchDetailHeaderBean matchDetailHeaderBean = (MatchDetailHeaderBean) getGroup(groupPosition);
		if (convertView == null) {
			convertView = _inflater.inflate(
					R.layout.livematch_competion_detail_matchs_list_group, null);
		}

		// setting top left Country/continent flag from the drawable folder, since it already exists
		ImageView matchsCountryContinentFlagImg = (ImageView) convertView
				.findViewById(R.id.matchsCountryContinentFlag);
		// getCountryFlag must return a drawable resource id, because it is passed directly to
		// setImageResource.
		matchsCountryContinentFlagImg.setImageResource(matchDetailHeaderBean
				.getCountryFlag());

		//setting competition name from Strings ressources if it exists
		TextView matchsCountryContinentName = (TextView) convertView
				.findViewById(R.id.matchsCountryContinentName);
		// The typeface is set to bold on every bind so a recycled view always shows the
		// competition name in bold.
		matchsCountryContinentName.setTypeface(null,Typeface.BOLD);
		// This looks for a string resource named "cmp" plus the league id. If there is none, or it
		// is blank, the header falls back to the bean's country/league name.
		int compResId = convertView.getResources().getIdentifier(
				"cmp" + matchDetailHeaderBean.getLeagueId(), "string",
				convertView.getContext().getPackageName());
		String compName = null;
		if (compResId != 0) {
			compName = convertView.getResources().getString(compResId);
		}
		if (compName != null && !StringUtils.isBlank(compName)
				&& !StringUtils.isEmpty(compName)) {
			matchsCountryContinentName.setText(compName);
		} else
			matchsCountryContinentName.setText(matchDetailHeaderBean.getCountryLigueName());

		//  setting number of matchs in this competition
		TextView matchsCountryContinentNbreMatchsTextView = (TextView) convertView
				.findViewById(R.id.matchsCountryContinentNbreMatchs);
		// The count is recomputed on each bind from the child list, so it stays in step with the
		// data currently in the map.
		matchsCountryContinentNbreMatchsTextView.setText("(" + getChildrenCount(groupPosition) + ")");

		// setting arrow to show whether the group is already expanded or not
		if (isExpanded) {
			// choose the right arrow
			convertView.findViewById(R.id.matchsCountryContinentUpArrow)
					.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.matchsCountryContinentDownArrow)
					.setVisibility(View.GONE);
		} else {
			// choose the right arrow
			convertView.findViewById(R.id.matchsCountryContinentUpArrow)
					.setVisibility(View.GONE);
			convertView.findViewById(R.id.matchsCountryContinentDownArrow)
					.setVisibility(View.VISIBLE);
		}

		// we are setting the Star beside the group title if it is a "Favorite" competition
		ImageView imageViewFav = (ImageView) convertView
				.findViewById(R.id.matchsCountryContinentFavLeague);
		//first we should hide it
		imageViewFav.setVisibility(View.GONE);
		//check in preferences if this competition is a Favorite... if yes set it visible
		if(LiveMatchUtils.getBooleanPreference(_inflater.getContext(), "Fav" + matchDetailHeaderBean.getLeagueId())){
			imageViewFav.setVisibility(View.VISIBLE);
		}

		//setting the pop up menu of the current competition
		ImageView overFlowImg = (ImageView) convertView
				.findViewById(R.id.liveMatchOverFlow);
		// A new listener is attached on every bind, so a recycled header's menu always acts on the
		// current group position, header list and fragment.
		overFlowImg.setOnClickListener(new PopupMenuListner(groupPosition,convertView, _inflater.getContext(),_listDataHeader,_matchCompetitionDetailMatchsFragment));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * This methode checks Whether this team image exists in cache
	 * @param teamName the name of the team
	 * @return <b>File</b> containing the image, and null if there is no image yet
	 */
	private File checkIfTeamImageExist(String teamName) {

		// The cache path is built as cacheDir/name.png. A name containing "/" or other path
		// characters changes which file is looked up.
		String path = _inflater.getContext().getCacheDir()+"/"+teamName+".png";
		File imgFile = new  File(path);
		if(!imgFile.exists()){
			imgFile = null;
		}
		return imgFile;
	}
}
