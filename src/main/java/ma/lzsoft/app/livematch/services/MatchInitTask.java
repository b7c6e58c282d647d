/*
 * Runs a fragment's service call off the UI thread and hands the response back to that fragment,
 * with a loading message shown in between. onPreExecute settles which fragment and root view to
 * use, taking the fragment from the static MatchCompetitionDetailMatchsFragment.mapFragments when
 * no detail fragment was given. doInBackground calls that fragment's callService, unless a
 * match-list fragment was refreshed recently. onPostExecute passes the text to setData, stamps the
 * refresh time, and then either re-expands groups, shows an empty-list message or reloads
 * competitions. The fragment's lastTimeUpdated is both the refresh throttle and the marker of a
 * first load.
 */
package ma.lzsoft.app.livematch.services;

import android.os.AsyncTask;
import android.view.View;

import java.util.Date;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.fragments.LiveMatchFragments;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailDetailsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailLineupFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStandFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailStatsFragment;
import ma.lzsoft.app.livematch.fragments.LiveMatchMatchDetailSubstitutionsFragment;
import ma.lzsoft.app.livematch.fragments.MatchCompetitionDetailMatchsFragment;
import ma.lzsoft.app.livematch.utils.LiveMatchUtils;

/**
 * tache execute en background pour mettre a jour une liste des Matchs
 */
public class MatchInitTask extends AsyncTask<String, Void, String> {

    /**
     * A service call that throws leaves null, which onPostExecute handles like a skipped call.
     */
    String result = "";
    /**
     * Each onPreExecute branch replaces this with the fragment's own root; otherwise the
     * constructor's view is the one whose loading message is hidden at the end.
     */
    View rootView = null;
    /**
     * Fragment supplying callService, setData and lastTimeUpdated; set to null when onPostExecute
     * finishes.
     */
    LiveMatchFragments container = null;
    /**
     * Position 1 gets the one-minute refresh window, any other the one-hour window; the container
     * constructor leaves it at 0.
     */
    int position = 0;

    //Constructeur parametrable
    public MatchInitTask(int position, View rootView) {
        // Without a container, onPreExecute must fetch the fragment from mapFragments for this
        // position before doInBackground uses it.
        this.position = position;
        this.rootView = rootView;
    }

    public MatchInitTask(LiveMatchFragments container, View rootView) {
        this.container = container;
        this.rootView = rootView;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
        // skip the call if the match list was refreshed recently (1 min for position 1, 1 hour otherwise)
        Date today = new Date();
        long currentDateInMillisSeconds = today.getTime();
        long lastTimeUpdatedFrag = container.getLastTimeUpdated();
        long timeDiff = currentDateInMillisSeconds - lastTimeUpdatedFrag;
        // Example: a match-list fragment at position 1 refreshed 45000 ms ago gives 45000 <=
        // 60000, so the call is skipped; at position 3 the same gap is under 3600000 and is
        // skipped too. A lastTimeUpdated of 0 makes timeDiff the full epoch time, so an unstamped
        // fragment always calls.
        if (container instanceof MatchCompetitionDetailMatchsFragment && ((position == 1 && timeDiff <= 60000) || (position != 1 && timeDiff <= 3600000))) {
            // Null sends onPostExecute to its outer else, which reloads competitions instead of
            // calling setData.
            result = null;
            Thread.sleep(1000);
        } else {
            result = container.callService();
        }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The five detail-fragment branches differ only in the type tested; each just shows the
        // loading message.
        if (container instanceof LiveMatchMatchDetailStandFragment) {
            rootView = container.getRootView();
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        } else if (container instanceof LiveMatchMatchDetailDetailsFragment) {
            rootView = container.getRootView();
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        } else if (container instanceof LiveMatchMatchDetailStatsFragment) {
            rootView = container.getRootView();
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        } else if (container instanceof LiveMatchMatchDetailLineupFragment) {
            rootView = container.getRootView();
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        } else if (container instanceof LiveMatchMatchDetailSubstitutionsFragment) {
            rootView = container.getRootView();
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        } else if (MatchCompetitionDetailMatchsFragment.mapFragments != null) {

            // Any other container, including a null one from the position constructor, is replaced
            // by the fragment stored for position; with the container constructor this looks up
            // position 0.
            container = MatchCompetitionDetailMatchsFragment.mapFragments.get(position);
            rootView = container.getRootView();
            // Both empty-list messages are hidden so one left by an earlier run does not show
            // beside the loading indicator.
            rootView.findViewById(R.id.noMatchMessage).setVisibility(View.GONE);
            rootView.findViewById(R.id.noFavMatchMessage).setVisibility(View.GONE);
            rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (container != null) {
            // A null result (skipped or failed call) or a fragment with no activity falls through
            // to the outer else.
            if (container.getActivity() != null && result != null) {
                synchronized (this) {
                    System.out.println("Result:" + result);
                    // setData receives the response even when it is the empty array "[]".
                    container.setData(result);
                    // Here only a non-empty response stamps lastTimeUpdated, and that stamp feeds
                    // both the refresh window and the zero check below.
                    if (!result.equalsIgnoreCase("[]")) {

                        // update the current time
                        Date today = new Date();
                        container.setLastTimeUpdated(today.getTime());

                        if (MatchCompetitionDetailMatchsFragment.mapFragments != null && container instanceof MatchCompetitionDetailMatchsFragment) {
                            ((MatchCompetitionDetailMatchsFragment) container).expandGroups(((MatchCompetitionDetailMatchsFragment) container).getMapsClickedGroups());
                        }
                    } else {
                        if (MatchCompetitionDetailMatchsFragment.mapFragments != null) {
                            // Zero means the fragment has no stamp yet, so an empty answer reloads
                            // competitions instead of showing a no-match message.
                            if (container.getLastTimeUpdated() != 0) {
                                // The FAVStart preference picks the favourites-only empty message
                                // over the general one.
                                boolean favMode = LiveMatchUtils.getBooleanPreference(container.getActivity(), "FAVStart");
                                if (favMode) {
                                    View view = rootView.findViewById(R.id.noFavMatchMessage);
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    View view = rootView.findViewById(R.id.noMatchMessage);
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                if (container instanceof MatchCompetitionDetailMatchsFragment) {
                                    ((MatchCompetitionDetailMatchsFragment) container).loadCompetitions(false, false);
                                    ((MatchCompetitionDetailMatchsFragment) container).expandGroups(((MatchCompetitionDetailMatchsFragment) container).getMapsClickedGroups());
                                }
                            }
                        }
                    }
                }

            } else {
                // Only a match-list fragment reloads competitions and restores its expanded groups
                // here; other fragments keep what they already show.
                if (MatchCompetitionDetailMatchsFragment.mapFragments != null && container instanceof MatchCompetitionDetailMatchsFragment) {
                    ((MatchCompetitionDetailMatchsFragment) container).loadCompetitions(false, false);
                    ((MatchCompetitionDetailMatchsFragment) container).expandGroups(((MatchCompetitionDetailMatchsFragment) container).getMapsClickedGroups());
                }
            }
        }

        // Runs on every path, so the loading message shown in onPreExecute is always hidden again.
        rootView.findViewById(R.id.homeLoadingMessage).setVisibility(View.GONE);
        // Releasing the fragment means the finished task no longer holds a reference to it.
        container = null;
    }
}
