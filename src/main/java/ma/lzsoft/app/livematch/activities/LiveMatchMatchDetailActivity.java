/*
 * Shows one match. The header is filled from the intent extras that the match list put, and a
 * pager gets its tabs from an adapter built with the match position, competition id and status.
 * When the user moves to a tab, the header's status and score are replaced by the values that tab
 * holds, so the header can be newer than the list's extras.
 */
package ma.lzsoft.app.livematch.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.adapters.LiveMatchMatchDetailAdapter;
import ma.lzsoft.app.livematch.fragments.LiveMatchFragments;

/**
 * One match: a header with its teams, flags, score, status and date from the list's extras, and
 * the detail tabs that LiveMatchMatchDetailAdapter gives it.
 */
public class LiveMatchMatchDetailActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livematch_match_detail_activity);
		// The screen depends on the list's extras; without any, getExtras gives null and every
		// read below depends on it.
		Bundle extras = getIntent().getExtras();

		((TextView) findViewById(R.id.matchDetailLocalTeamName)).setText(extras.getString("matchLocalteamName"));
		((TextView) findViewById(R.id.matchDetailVisitorTeamName)).setText(extras.getString("matchVisitorteamName"));
		((TextView) findViewById(R.id.matchDetailDate)).setText(extras.getString("matchDate"));
		final TextView statusTextView = (TextView) findViewById(R.id.matchDetailStatus);
		statusTextView.setText(extras.getString("matchStatus"));
		final TextView scoreTextView = (TextView) findViewById(R.id.matchDetailScore);
		// The two score extras are joined with " - "; for example "2" and "2" give "2 - 2".
		scoreTextView.setText(extras.getString("matchLocalteamScore") + " - " + extras.getString("matchVisitorteamScore"));
		// Picasso loads each flag asynchronously and shows the placeholder drawable until the
		// image arrives.
		Picasso.with(this).load(extras.getString("matchLocalteamFlag")).placeholder(R.drawable.placeholder)
				.into((ImageView) findViewById(R.id.matchDetailLocalTeamFlag));
		Picasso.with(this).load(extras.getString("matchVisitorteamFlag")).placeholder(R.drawable.placeholder)
				.into((ImageView) findViewById(R.id.matchDetailVisitorTeamFlag));

		// The adapter is final so the page listener below can ask it for the fragment at the
		// selected position.
		final LiveMatchMatchDetailAdapter adapter = new LiveMatchMatchDetailAdapter(getSupportFragmentManager(), this,
				extras.getString("matchPosition"), extras.getString("matchCompId"), extras.getString("matchStatus"));
		ViewPager pager = (ViewPager) findViewById(R.id.matchDetailPager);
		pager.setAdapter(adapter);
		// A tab that has loaded the match's status and score shows them in the header.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The cast requires every tab the adapter gives to be a LiveMatchFragments.
				LiveMatchFragments fragment = (LiveMatchFragments) adapter.getItem(position);
				// A null value means the tab has nothing yet, and the header keeps what it showed
				// before, either the extras or an earlier tab's values.
				if (fragment.getMatchStatus() != null) {
					statusTextView.setText(fragment.getMatchStatus());
				}
				if (fragment.getMatchScore() != null) {
					scoreTextView.setText(fragment.getMatchScore());
				}
			}
		});
	}
}
