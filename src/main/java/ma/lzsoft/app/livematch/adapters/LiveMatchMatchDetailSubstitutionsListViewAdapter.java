/*
 * Lists a match's substitutions in a ListView, one SubstitutionBean per row. Each row fills either
 * the local-team or the visitor-team half with the minute, the player going off and the player
 * coming on. The off and on icons are set in code.
 */
package ma.lzsoft.app.livematch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.pivots.SubstitutionBean;

public class LiveMatchMatchDetailSubstitutionsListViewAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private SubstitutionBean[] objects;

	public LiveMatchMatchDetailSubstitutionsListViewAdapter(Context context, List<SubstitutionBean> substitutions) {
		this.inflater = LayoutInflater.from(context);
		// Requires a non-null list. The array is fixed at construction, so getCount never changes.
		objects = substitutions.toArray(new SubstitutionBean[substitutions.size()]);
	}

	@Override
	public int getCount() {
		return objects.length;
	}

	@Override
	public Object getItem(int position) {
		return objects[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the substitution minute passed through Long.valueOf, so two changes in the
		// same minute share an id.
		return Long.valueOf(objects[position].getMinute());
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		SubstitutionBean substitutionBean = objects[position];
		
		// A fresh row is inflated on every call, and convertView is not reused.
		View rowView = inflater.inflate(R.layout.livematch_match_detail_substitutions_listview, null);
		
		// "LocalTeam", ignoring case, picks the local half, and every other team value falls to
		// the visitor half. The unused half keeps the layout's content. getTeam must be non-null.
		if (substitutionBean.getTeam().equalsIgnoreCase("LocalTeam")) {
			TextView matchDetailSubstitutionsLocalTeamSubMinuteTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsLocalTeamSubMinute);
			// For example, minute 72 shows as "72'".
			matchDetailSubstitutionsLocalTeamSubMinuteTxt.setText(substitutionBean.getMinute() + "'");
			
			((ImageView) rowView
					.findViewById(R.id.matchDetailSubstitutionsLocalTeamPlayerOffImg)).setImageResource(R.drawable.substitution_off);
			
			TextView matchDetailSubstitutionsLocalTeamPlayerOffNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsLocalTeamPlayerOffName);
			matchDetailSubstitutionsLocalTeamPlayerOffNameTxt.setText(substitutionBean.getPlayerNameSubOff());
			
			((ImageView) rowView
					.findViewById(R.id.matchDetailSubstitutionsLocalTeamPlayerOnImg)).setImageResource(R.drawable.substitution_on);
			
			TextView matchDetailSubstitutionsLocalTeamPlayerOnNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsLocalTeamPlayerOnName);
			matchDetailSubstitutionsLocalTeamPlayerOnNameTxt.setText(substitutionBean.getPlayerNameSubOn());
		} else {
			// Mirrors the local branch field for field, writing into the visitor-side views.
			TextView matchDetailSubstitutionsVisitorTeamSubMinuteTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsVisitorTeamSubMinute);
			matchDetailSubstitutionsVisitorTeamSubMinuteTxt.setText(substitutionBean.getMinute() + "'");
			
			((ImageView) rowView
					.findViewById(R.id.matchDetailSubstitutionsVisitorTeamPlayerOffImg)).setImageResource(R.drawable.substitution_off);
			
			TextView matchDetailSubstitutionsVisitorTeamPlayerOffNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsVisitorTeamPlayerOffName);
			matchDetailSubstitutionsVisitorTeamPlayerOffNameTxt.setText(substitutionBean.getPlayerNameSubOff());
			
			((ImageView) rowView
					.findViewById(R.id.matchDetailSubstitutionsVisitorTeamPlayerOnImg)).setImageResource(R.drawable.substitution_on);
			
			TextView matchDetailSubstitutionsVisitorTeamPlayerOnNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailSubstitutionsVisitorTeamPlayerOnName);
			matchDetailSubstitutionsVisitorTeamPlayerOnNameTxt.setText(substitutionBean.getPlayerNameSubOn());
		}
		
		return rowView;
	}
}
