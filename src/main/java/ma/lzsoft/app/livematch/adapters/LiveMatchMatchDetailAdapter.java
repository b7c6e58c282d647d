/*
 * Builds the tabbed match-detail pager. The constructor fixes the tab titles once from the match
 * position, status and matchCompId, and getItem maps each page index to a details, lineup,
 * substitutions, statistics or standings fragment in that same order. getCount and getPageTitle
 * read only the titles, so the titles decide how many pages getItem is asked for. The
 * upcoming-match test appears in both the constructor and getItem, and the two copies must stay
 * identical or an index would map to the wrong fragment.
 */
package ma.lzsoft.app.livematch.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailDetailsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailLineupFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStandFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStatsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailSubstitutionsFragment;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchMatchDetailAdapter extends FragmentStatePagerAdapter {

	private String matchCompId;
	private String matchPosition, matchStatus;
	/**
	 * Tab titles: the array length is the page count, and its order is the index order getItem
	 * must follow.
	 */
	private String[] TITLES = null;

	/**
	 * matchPosition must be non-null because it is compared with equalsIgnoreCase, while a null
	 * matchStatus makes StringUtils.contains return false, so such a "today_" match counts as
	 * started.
	 */
	public LiveMatchMatchDetailAdapter(FragmentManager fm, Context context,
			String position, String compId, String matchStatus) {
		super(fm);
		matchCompId = compId;
		matchPosition = position;
		this.matchStatus = matchStatus;
		// Upcoming matches (or today's matches not yet started, status shows a kick-off time) only get details and standings
		if (matchPosition.equalsIgnoreCase("next_") || (matchPosition.equalsIgnoreCase("today_") && StringUtils.contains(matchStatus, ":"))) {
			// For matchCompId 1005, 1007, 1198 or 1397 the standings tab is dropped. For example,
			// position "today_" with status "20:45" and id "1198" gives a single details page.
			if (matchCompId.equalsIgnoreCase("1005") || matchCompId.equalsIgnoreCase("1007") ||
					matchCompId.equalsIgnoreCase("1198") ||
					matchCompId.equalsIgnoreCase("1397")) {
				TITLES = new String[] {
						context.getString(R.string.match_detail_details)
					};
			}  else {
				TITLES = new String[] {
						context.getString(R.string.match_detail_details),
						context.getString(R.string.match_detail_stand)
					};
			}
		} else {
			// Only the trailing standings tab is dropped for the same four ids, so indices 0 to 3
			// mean the same pages either way.
			if (matchCompId.equalsIgnoreCase("1005") || matchCompId.equalsIgnoreCase("1007") ||
					matchCompId.equalsIgnoreCase("1198") || matchCompId.equalsIgnoreCase("1397")) {
				TITLES = new String[] {
						context.getString(R.string.match_detail_details),
						context.getString(R.string.match_detail_lineup),
						context.getString(R.string.match_detail_substitutions),
						context.getString(R.string.match_detail_stats)
					};
			} else {
				TITLES = new String[] {
						context.getString(R.string.match_detail_details),
						context.getString(R.string.match_detail_lineup),
						context.getString(R.string.match_detail_substitutions),
						context.getString(R.string.match_detail_stats),
						context.getString(R.string.match_detail_stand)
					};
			}
		}
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment frag = null;
		// In the upcoming branch index 1 is standings, otherwise index 4 is. Any index beyond the
		// titles gets null.
		if (matchPosition.equalsIgnoreCase("next_") || (matchPosition.equalsIgnoreCase("today_") && StringUtils.contains(matchStatus, ":"))) {
			if (position == 0) {
				frag = LiveMatchMatchDetailDetailsFragment.getInstance();
			}  else if (position == 1) {
				frag = LiveMatchMatchDetailStandFragment.getInstance();
			}
		} else {
			if (position == 0) {
				frag = LiveMatchMatchDetailDetailsFragment.getInstance();
			} else if (position == 1) {
				frag = LiveMatchMatchDetailLineupFragment.getInstance();
			}  else if (position == 2) {
				frag = LiveMatchMatchDetailSubstitutionsFragment.getInstance();
			} else if (position == 3) {
				frag = LiveMatchMatchDetailStatsFragment.getInstance();
			} else if (position == 4) {
				frag = LiveMatchMatchDetailStandFragment.getInstance();
			} 
		}
		return frag;
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
