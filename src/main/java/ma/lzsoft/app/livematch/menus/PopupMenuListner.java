/*
 * Shows a full-height popup for one league row with a favourite toggle, and stores the choice in a
 * boolean preference. The constructor captures the row's group position, its row view and the
 * header list. onClick builds the dialog and sets the popup's starting state from the preference.
 * It then installs a listener that flips the indicators, writes the new value under the same key
 * and updates the row's star icon. When the static fragment map holds exactly three entries, it
 * also reloads those fragments. Both constructors feed the same onClick.
 */
package ma.lzsoft.app.livematch.menus;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.pivots.MatchDetailHeaderBean;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

public class PopupMenuListner implements View.OnClickListener {

    /**
     * Used both to build the dialog and to read and write the favourite preference.
     */
    private Context _context;
    /**
     * Indexed by groupPosition at click time, so this list must still contain that position when
     * the popup opens and when the toggle is tapped.
     */
    private List<MatchDetailHeaderBean> _listDataHeader ;
    /**
     * The list row this listener was built for; its star icon matchsCountryContinentFavLeague is
     * shown or hidden after each toggle.
     */
    private View convertView;
    private MatchCompetitionDetailMatchsFragment _matchCompetitionDetailMatchsFragment ;
    /**
     * Index into _listDataHeader that picks which league this popup toggles.
     */
    private int groupPosition;

    /**
     * Sets the context, header list and fragment that onClick needs.
     */
    public PopupMenuListner(int groupPosition, View convertView, Context context,
                            List<MatchDetailHeaderBean> listDataHeader, MatchCompetitionDetailMatchsFragment matchCompetitionDetailMatchsFragment) {
        this.groupPosition = groupPosition ;
        this.convertView = convertView ;
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._matchCompetitionDetailMatchsFragment = matchCompetitionDetailMatchsFragment;
    }

    /**
     * Leaves the fragment null; onClick doesn't use it.
     */
    public PopupMenuListner(int groupPosition, View convertView, Context context,
                            List<MatchDetailHeaderBean> listDataHeader) {
        this.groupPosition = groupPosition ;
        this.convertView = convertView ;
        this._context = context;
        this._listDataHeader = listDataHeader;
    }



    @Override
    public void onClick(final View v) {

        // A new dialog is built on every click, so its indicator state always starts from the
        // stored preference rather than from a previous popup.
        final Dialog dialog = new Dialog(_context, R.style.FullHeightDialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.setContentView(R.layout.livematch_competion_detail_matchs_list_group_over_flow);
        LinearLayout liveMatchPopupMenuFavoritesLayout = (LinearLayout) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesLayout);


        ImageView imageDisableFav = (ImageView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesDisabledImg);
        ImageView imageEnableFav = (ImageView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesEnabledImg);
        TextView textDisabledFav = (TextView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesDisabledTxt);
        TextView textEnabledFav = (TextView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesEnabledTxt);

        // The preference key is "Fav" followed by the league id; league id 1204 gives "Fav1204",
        // and the same key is read here and written in the toggle below.
        MatchDetailHeaderBean matchDetailHeaderBean = _listDataHeader.get(groupPosition);

        // Only the favourite case changes visibility here; otherwise the popup keeps whatever
        // visibility the layout declares for the four views.
        if(LiveMatchUtils.getBooleanPreference(_context,"Fav"+matchDetailHeaderBean.getLeagueId())) {
            imageDisableFav.setVisibility(View.GONE);
            imageEnableFav.setVisibility(View.VISIBLE);
            textDisabledFav.setVisibility(View.GONE);
            textEnabledFav.setVisibility(View.VISIBLE);
        }


        // Tapping the favourites row flips the state, saves it, updates the list row, refreshes
        // the fragments and closes the popup, in that order.
        liveMatchPopupMenuFavoritesLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v2) {

                // Fetches the same four views from the dialog again by id, so the toggle works on
                // the dialog's current views.
                ImageView imageDisableFav = (ImageView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesDisabledImg);
                ImageView imageEnableFav = (ImageView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesEnabledImg);
                TextView textDisabledFav = (TextView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesDisabledTxt);
                TextView textEnabledFav = (TextView) dialog.findViewById(R.id.liveMatchPopupMenuFavoritesEnabledTxt);

                // swap the enabled and disabled favourite indicators
                int favDisabled = imageDisableFav.getVisibility() ;
                int favEnabled = imageEnableFav.getVisibility() ;
                imageDisableFav.setVisibility(favEnabled);
                textDisabledFav.setVisibility(favEnabled);

                imageEnableFav.setVisibility(favDisabled);
                textEnabledFav.setVisibility(favDisabled);

                MatchDetailHeaderBean matchDetailHeaderBean = _listDataHeader.get(groupPosition);
                ImageView imageViewFav = (ImageView) convertView.findViewById(R.id.matchsCountryContinentFavLeague);
                // After the swap, a hidden disabled image means the league is now a favourite, so
                // true is stored and the row's star becomes visible; otherwise false is stored and
                // the star is hidden.
                if (imageDisableFav.getVisibility() == View.GONE) {
                    LiveMatchUtils.putPreference(_context, "Fav" + matchDetailHeaderBean.getLeagueId(), true);
                    imageViewFav.setVisibility(View.VISIBLE);
                }
                else {
                    LiveMatchUtils.putPreference(_context, "Fav" + matchDetailHeaderBean.getLeagueId(), false);
                    imageViewFav.setVisibility(View.GONE);
                }

                // The fragments come from the static map on the fragment class, not from the
                // fragment passed to the constructor.
                Map<Integer,MatchCompetitionDetailMatchsFragment> mapFragments = MatchCompetitionDetailMatchsFragment.mapFragments;

                // The reload runs only when the map is non-null with exactly three entries; it
                // then fetches the fragments stored under keys 0, 1 and 2.
                if(mapFragments != null && mapFragments.size() == 3) {
                    for (int i = 0 ; i < 3 ; i++) {
                        MatchCompetitionDetailMatchsFragment fragment = mapFragments.get(i);
                        fragment.loadCompetitions(true,false);
                    }
                }
                // Dismissing here closes the popup after a single toggle, so each tap changes the
                // favourite once.
                dialog.dismiss();
            }
        });

        // Nothing happens until show is called, after all views and listeners are in place.
        dialog.show();
    }
}
