/*
 * Builds the home screen as a three-page pager of match lists that opens on the middle page, and
 * keeps the favourites-only menu check in step with the "FAVStart" preference. Toggling the check
 * stores the new value and then asks each fragment registered in
 * MatchCompetitionDetailMatchsFragment.mapFragments to load its competitions again.
 */
package ma.lzsoft.app.livematch.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchHomeAdapter;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

/**
 * Home screen: the previous, today and next match lists, opening on today, and the
 * "favourites only" option.
 */
public class LiveMatchHomeActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livematch_home_activity);
		ViewPager pager = (ViewPager) findViewById(R.id.homePager);
		// All three pages stay made, since a favourite change reloads each of them.
		pager.setOffscreenPageLimit(2);
		pager.setAdapter(new LiveMatchHomeAdapter(getSupportFragmentManager(), this));
		// Position 1 is the today list, because the adapter orders its pages previous, today,
		// next.
		pager.setCurrentItem(1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.livematch_home_menu, menu);
		// The check is read from the stored preference each time the menu is built, so it survives
		// the activity being recreated.
		menu.findItem(R.id.favouritesOnly).setChecked(LiveMatchUtils.getBooleanPreference(this, "FAVStart"));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.favouritesOnly) {
			return super.onOptionsItemSelected(item);
		}
		// The check is flipped before it is stored, so the preference receives the new state and
		// not the old one.
		item.setChecked(!item.isChecked());
		LiveMatchUtils.putPreference(this, "FAVStart", item.isChecked());
		// Only fragments present in the static map get reloaded; a page that never registered
		// there keeps its old list.
		for (MatchCompetitionDetailMatchsFragment fragment : MatchCompetitionDetailMatchsFragment.mapFragments.values()) {
			fragment.loadCompetitions(false, false);
		}
		return true;
	}
}
