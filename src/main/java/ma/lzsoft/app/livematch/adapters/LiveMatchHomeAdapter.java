/*
 * Feeds the home pager three pages. Their titles are read once from string resources in the
 * constructor. Each page is a MatchCompetitionDetailMatchsFragment made from its position.
 */
package ma.lzsoft.app.livematch.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;

/**
 * Pager of the home screen: the previous, today and next match lists, at positions 0 to 2.
 */
public class LiveMatchHomeAdapter extends FragmentPagerAdapter {

	/**
	 * The array's length sets the page count, and its order (previous, today, next) fixes what
	 * each position means.
	 */
	private String[] TITLES = null;

	public LiveMatchHomeAdapter(FragmentManager fm, Context context) {
		super(fm);
		TITLES = new String[] {
				context.getString(R.string.match_list_previous),
				context.getString(R.string.match_list_today),
				context.getString(R.string.match_list_next)
			};
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when the fragment manager has no fragment yet for
		// that position, so an existing page is reused rather than made again.
		return MatchCompetitionDetailMatchsFragment.newInstance(position);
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
