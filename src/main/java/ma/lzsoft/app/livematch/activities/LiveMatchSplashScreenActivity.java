/*
 * Shows the splash layout and starts a MatchInitLiveMatchVersionTask with this activity.
 * callService fetches the "livematchversion" text from the web service. setData compares the
 * version parsed from that text with this package's versionCode, shows a toast when the service's
 * version is higher, and then moves on to the home screen.
 */
package ma.lzsoft.app.livematch.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import ma.lzsoft.app.livematch.R;
import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.services.MatchGeneralServices;
import ma.lzsoft.app.livematch.services.MatchInitLiveMatchVersionTask;

/**
 * Launcher: asks the service for the app's current version, then opens the home screen, telling
 * the user when a newer version than this one exists.
 */
public class LiveMatchSplashScreenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livematch_splash_screen_activity);
		new MatchInitLiveMatchVersionTask(this).execute("");
	}

	public String callService() {
		// MatchGeneralServices turns an unreachable service or an error answer into a
		// RuntimeException.
		return MatchGeneralServices.callWebService("livematchversion");
	}

	public void setData(String result) {
		int codeVersion = MatchBeanDataFactory.getLiveMatchVersion(result);
		try {
			// The comparison is strictly greater. With a service version of 5 and an installed
			// version of 4, the toast shows; with 4 and 4, it does not.
			if (codeVersion > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
				Toast.makeText(getApplicationContext(), R.string.new_version_message, Toast.LENGTH_LONG).show();
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A failed package lookup is only logged, and the home screen still opens.
			e.printStackTrace();
		}
		startActivity(new Intent(this, LiveMatchHomeActivity.class));
		// Finishing removes the splash screen from the back stack, so Back from home does not
		// return here.
		finish();
	}
}
