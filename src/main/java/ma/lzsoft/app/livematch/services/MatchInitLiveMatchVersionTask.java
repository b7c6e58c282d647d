package ma.lzsoft.app.livematch.services;

import android.os.AsyncTask;
import android.view.View;

import ma.lzsoft.app.livematch.activities.LiveMatchSplashScreenActivity;

/**
 * Recuperation de la liste des versions de l'application
 */
public class MatchInitLiveMatchVersionTask extends AsyncTask<String, Void, String> {

    /**
     * The result starts as an empty string, so if the service call throws, onPostExecute receives
     * "" rather than null.
     */
    String result = "";
    View rootView = null;
    LiveMatchSplashScreenActivity container = null;
    int position = 0;

    //Constructeur parametrable
    public MatchInitLiveMatchVersionTask(LiveMatchSplashScreenActivity container) {
        this.container = container;
    }

    /**
     * Appel de service recuperation de la liste des versions de l'application
     */
    @Override
    protected String doInBackground(String... params) {
        // appel de service recuperation de la liste des versions de l'application
        try {
            // The pauses on each side of the call make the task take at least two seconds even
            // when the service answers at once.
            Thread.sleep(1000);
            result = container.callService();
            Thread.sleep(1000);
        } catch (Exception e) {

        }
        // Any exception, including an interrupt during the sleeps, is swallowed, and whatever
        // result holds at that point is returned.
        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Traitement du resultat de l'appel
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        //Appel de la methode de traitement du resultat
        container.setData(result);
        // Drops the activity reference once the result is delivered, so a finished task no longer
        // holds the activity.
        container = null;
    }
}
