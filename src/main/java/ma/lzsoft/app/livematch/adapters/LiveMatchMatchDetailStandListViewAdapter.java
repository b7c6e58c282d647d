/*
 * Renders a league table in a ListView, one StandingBean per row. Each row shows rank, a team logo
 * fetched by Picasso, team name, games played, wins, draws, losses, goal difference and points.
 * The description cell gets a background colour chosen from the standing's description text.
 */
package ma.lzsoft.app.livematch.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.pivots.StandingBean;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchMatchDetailStandListViewAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Filled once from the list at construction and never replaced. The list must be non-null.
	 */
	private final StandingBean[] objects;

	public LiveMatchMatchDetailStandListViewAdapter(Context context, List<StandingBean> objects) {
		this.inflater = LayoutInflater.from(context);
		this.objects = objects.toArray(new StandingBean[objects.size()]);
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
		// The id is simply the row position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		StandingBean standingBean = objects[position];
		
		// A fresh row is inflated every call, and convertView is ignored.
		View rowView = inflater.inflate(R.layout.livematch_match_detail_stand_listview, null);
		
		TextView matchDetailListStandDesc = (TextView) rowView
				.findViewById(R.id.matchDetailListStandDesc);
		// Exact case-insensitive matches choose the colour: two accepted spellings each give
		// green, yellow or cyan, and one spelling gives blue. getStandDesc must be non-null here.
		if (standingBean.getStandDesc().equalsIgnoreCase("Promotion - Champions League (Group Stage)") || 
				standingBean.getStandDesc().equalsIgnoreCase("UEFA Champions League")) {
			matchDetailListStandDesc.setBackgroundColor(Color.GREEN);
		} else if (standingBean.getStandDesc().equalsIgnoreCase("Promotion - Champions League (Qualification)") ||
				standingBean.getStandDesc().equalsIgnoreCase("Champions League qualifiers")) {
			matchDetailListStandDesc.setBackgroundColor(Color.YELLOW);
		} else if (standingBean.getStandDesc().equalsIgnoreCase("Promotion - Europa League (Group Stage)") ||
				standingBean.getStandDesc().equalsIgnoreCase("UEFA Europa League")) {
			matchDetailListStandDesc.setBackgroundColor(Color.CYAN);
		} else if (standingBean.getStandDesc().equalsIgnoreCase("Promotion - Europa League")) {
			matchDetailListStandDesc.setBackgroundColor(Color.BLUE);
		} else if (StringUtils.contains(standingBean.getStandDesc(),"Relegation")) {
			matchDetailListStandDesc.setBackgroundColor(Color.RED);
		} 
		
		TextView matchDetailListStandTeamPositionTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandTeamRank);
		// String.valueOf turns the rank into text. Handing an int straight to TextView.setText
		// would look up a string resource instead.
		matchDetailListStandTeamPositionTxt.setText(String.valueOf(standingBean.getStandPosition()));
		
		ImageView matchDetailListStandTeamFlagImgView = (ImageView) rowView
				.findViewById(R.id.matchDetailListStandTeamFlag);
		// Picasso shows the placeholder until the logo arrives and fit() scales it to the
		// ImageView's measured size. Tagging with the row lets requests be paused or cancelled by
		// that tag.
		Picasso.with(rowView.getContext())
		.load(standingBean.getStandTeamLogoUrl())
		.placeholder(R.drawable.placeholder)
		.fit()
		.tag(rowView)
		.into(matchDetailListStandTeamFlagImgView);
		
		TextView matchDetailListStandTeamTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandTeam);
		matchDetailListStandTeamTxt.setText(standingBean.getStandTeamName());
		
		TextView matchDetailListStandGPTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandGP);
		// The remaining stat cells show the bean's values as given, with no formatting.
		matchDetailListStandGPTxt.setText(standingBean.getStandOverallGP());
		
		TextView matchDetailListStandWTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandW);
		matchDetailListStandWTxt.setText(standingBean.getStandOverallW());
		
		TextView matchDetailListStandDTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandD);
		matchDetailListStandDTxt.setText(standingBean.getStandOverallD());
		
		TextView matchDetailListStandLTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandL);
		matchDetailListStandLTxt.setText(standingBean.getStandOverallL());
		
		TextView matchDetailListStandGDTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandGD);
		matchDetailListStandGDTxt.setText(standingBean.getStandGD());
		
		TextView matchDetailListStandPointTxt = (TextView) rowView
				.findViewById(R.id.matchDetailListStandPts);
		matchDetailListStandPointTxt.setText(standingBean.getStandPoints());
		
		return rowView;
	}

}
