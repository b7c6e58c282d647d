/*
 * Shows a match's lineups side by side in a ListView. Each PlayerBean carries one local-team
 * player and one visitor-team player, and each row prints both, as name followed by position in
 * parentheses.
 */
package ma.lzsoft.app.livematch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.pivots.PlayerBean;

public class LiveMatchMatchDetailLineUpListViewAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private PlayerBean[] objects;

	public LiveMatchMatchDetailLineUpListViewAdapter(Context context, List<PlayerBean> listLineUp) {
		this.inflater = LayoutInflater.from(context);
		// The list must be non-null. Its elements go into a new array, so later changes to the
		// list are not shown.
		objects = listLineUp.toArray(new PlayerBean[listLineUp.size()]);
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
		// The row id is the local player's id.
		return objects[position].getPlayerId();
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		PlayerBean playerBean = objects[position];
		
		View rowView = inflater.inflate(R.layout.livematch_match_detail_lineup_listview, null);
		
		TextView matchDetailLineUpLocalTeamPlayerNameTxt = (TextView) rowView
				.findViewById(R.id.matchDetailLineUpLocalTeamPlayerName);
		// For example, name N with position D gives "N (D)". The visitor column is built the same
		// way from its own getters.
		matchDetailLineUpLocalTeamPlayerNameTxt.setText(playerBean.getPlayerName() + " (" + playerBean.getPlayerPos() + ")");
		
		TextView matchDetailLineUpVisitorTeamPlayerNameTxt = (TextView) rowView
				.findViewById(R.id.matchDetailLineUpVisitorTeamPlayerName);
		matchDetailLineUpVisitorTeamPlayerNameTxt.setText(playerBean.getVisitorTeamPlayerName() + " (" + playerBean.getVisitorTeamPlayerPos() + ")");
		
		return rowView;
	}

}
