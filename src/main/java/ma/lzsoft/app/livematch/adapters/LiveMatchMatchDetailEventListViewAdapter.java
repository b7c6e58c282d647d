/*
 * Renders a match's event timeline in a ListView, one row per EventBean copied into an array at
 * construction. Each row shows the running score in the middle. The event's team string then picks
 * whether the local-team or the visitor-team half gets the minute, an event icon and the player
 * name.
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
import ma.lzsoft.app.livematch.pivots.EventBean;

public class LiveMatchMatchDetailEventListViewAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Stays null when the list is null or empty. getCount then reports 0, so the list never asks
	 * for items or views.
	 */
	private EventBean[] objects;
	
	public LiveMatchMatchDetailEventListViewAdapter(Context context, List<EventBean> listEvent) {
		this.inflater = LayoutInflater.from(context);
		if (listEvent != null && listEvent.size() > 0) {
			objects = listEvent.toArray(new EventBean[listEvent.size()]);
		}
	}
	@Override
	public int getCount() {
		// The null check here is what keeps an empty adapter from touching the array.
		return objects != null ? objects.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return objects[position];
	}

	@Override
	public long getItemId(int position) {
		// The row id is the event's own id, not its position.
		return objects[position].getEventId();
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		EventBean eventBean = objects[position];
		
		// A new row is inflated on each call, with convertView not reused and no parent attached.
		View rowView = inflater.inflate(R.layout.livematch_match_detail_events_listview, null);

		TextView matchDetailListEventScore = (TextView) rowView
				.findViewById(R.id.matchDetailListEventScore);
		
		// Only "localteam", ignoring case, fills the left half, and any other team value goes to
		// the visitor half. getEventTeam must be non-null.
		if (eventBean.getEventTeam().equalsIgnoreCase("localteam")) {
			TextView matchDetailListEventLocalTeamTimer = (TextView) rowView
					.findViewById(R.id.matchDetailListEventLocalTeamTimer);
			// The minute gets a trailing apostrophe, so 67 becomes "67'".
			matchDetailListEventLocalTeamTimer.setText(eventBean.getEventMinute() + "'");
			
			ImageView matchDetailListEventLocalTeamActionImgView = (ImageView) rowView
					.findViewById(R.id.matchDetailListEventLocalTeamAction);
			// Four event types get an icon. Any other type leaves the ImageView as the layout
			// defines it.
			if (eventBean.getEventType().equalsIgnoreCase("goal")) {
				matchDetailListEventLocalTeamActionImgView.setImageResource(R.drawable.soccer_ball);
			} else if (eventBean.getEventType().equalsIgnoreCase("yellowcard")) {
				matchDetailListEventLocalTeamActionImgView.setImageResource(R.drawable.yellow_card);
			}  else if (eventBean.getEventType().equalsIgnoreCase("yellowred")) {
				matchDetailListEventLocalTeamActionImgView.setImageResource(R.drawable.yellow_red_card);
			} else if (eventBean.getEventType().equalsIgnoreCase("redcard"))  {
				matchDetailListEventLocalTeamActionImgView.setImageResource(R.drawable.red_card);
			}
			
			TextView matchDetailListEventLocalTeamPlayerNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailListEventLocalTeamPlayerName);
			matchDetailListEventLocalTeamPlayerNameTxt.setText(eventBean.getEventPlayer());
		} else {
			TextView matchDetailListEventVisitorTeamTimer = (TextView) rowView
					.findViewById(R.id.matchDetailListEventVisitorTeamTimer);
			matchDetailListEventVisitorTeamTimer.setText(eventBean.getEventMinute() + "'");
			
			ImageView matchDetailListEventVisitorTeamActionImgView = (ImageView) rowView
					.findViewById(R.id.matchDetailListEventVisitorTeamAction);
			// Same icon mapping as the local branch, applied to the visitor-side image.
			if (eventBean.getEventType().equalsIgnoreCase("goal")) {
				matchDetailListEventVisitorTeamActionImgView.setImageResource(R.drawable.soccer_ball);
			} else if (eventBean.getEventType().equalsIgnoreCase("yellowcard")) {
				matchDetailListEventVisitorTeamActionImgView.setImageResource(R.drawable.yellow_card);
			} else if (eventBean.getEventType().equalsIgnoreCase("yellowred")) {
				matchDetailListEventVisitorTeamActionImgView.setImageResource(R.drawable.yellow_red_card);
			} else if (eventBean.getEventType().equalsIgnoreCase("redcard"))  {
				matchDetailListEventVisitorTeamActionImgView.setImageResource(R.drawable.red_card);
			}
			
			TextView matchDetailListEventVisitorTeamPlayerNameTxt = (TextView) rowView
					.findViewById(R.id.matchDetailListEventVisitorTeamPlayerName);
			matchDetailListEventVisitorTeamPlayerNameTxt.setText(eventBean.getEventPlayer());
		}
		// The score is set for every row, whichever team the event belongs to.
		matchDetailListEventScore.setText(eventBean.getEventResult());
		// Both halves are made visible whatever the team, so the unfilled side shows what the
		// layout holds.
		rowView.findViewById(R.id.matchDetailListEventLocalTeam).setVisibility(View.VISIBLE);
		rowView.findViewById(R.id.matchDetailListEventVisitorTeam).setVisibility(View.VISIBLE);
		
		return rowView;
	}
}
