/*
 * Converts a match's GMT date and time strings into the device's time zone for display, and wraps
 * one app-private SharedPreferences file for boolean and string values. getRealTime parses the
 * strings, builds a GMT calendar, reads the local fields back and formats them. The preference
 * methods share one lazily created static handle, which isThereAnyFavLeague reads through
 * getBooleanPreference.
 */
package ma.lzsoft.app.livematch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ma.lzsoft.app.livematch.data.MatchBeanDataFactory;
import ma.lzsoft.app.livematch.pivots.MatchDetailChildBean;

import org.apache.commons.lang3.StringUtils;

public class LiveMatchUtils {

    /**
     * Created by whichever accessor runs first, from the application context, and then reused by
     * all of them.
     */
    private static SharedPreferences pref = null;

    /**
     * Returns "HH:mm" or a short "Mon d" label in the device zone; any valueType other than
     * "Time", ignoring case, gives the label. The date needs three dot-separated parts and the
     * time two colon-separated parts, or the indexing below throws.
     */
    public static String getRealTime(MatchDetailChildBean matchDetailChildBean, String valueType) {
        //based on matchDetailChildBean.getMatchFormattedDate() string where format is dd.MM.yyyy
        String[] formattedDateSplitted = StringUtils.split(matchDetailChildBean.getMatchFormattedDate(), '.');

        String formattedDateDay = formattedDateSplitted[0];
        String formattedDateMonth = formattedDateSplitted[1];
        String formattedDateYear = formattedDateSplitted[2];

        //based on matchDetailChildBean.getMatchTime() string where format is hh:mm
        String time = matchDetailChildBean.getMatchTime();
        String[] timeSplitted = time.split(":");

        String timeHour = timeSplitted[0];
        String timeMin = timeSplitted[1];

        //create a sample calendar with the given elements (GMT, Calendar months are zero-based)
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        cal.set(Integer.valueOf(formattedDateYear), Integer.valueOf(formattedDateMonth) - 1, Integer.valueOf(formattedDateDay), Integer.valueOf(timeHour), Integer.valueOf(timeMin));

        // The device's default zone; calTimeZone below uses it too, so its fields give the local
        // clock reading.
        TimeZone tz = Calendar.getInstance().getTimeZone();

        Date convertedDate = convertTz(cal.getTime(), tz);
        Calendar calTimeZone = Calendar.getInstance();
        calTimeZone.setTimeInMillis(convertedDate.getTime());

        // For example 20:45 GMT read in a GMT+1 zone gives hour 21 and minute 45.
        int tzHour = calTimeZone.get(Calendar.HOUR_OF_DAY);
        int tzMin = calTimeZone.get(Calendar.MINUTE);

        // Pads each part to two digits, so hour 7 and minute 5 become "07:05".
        String tzTime = (tzHour < 10 ? ("0" + tzHour) : tzHour) + ":" + (tzMin < 10 ? ("0" + tzMin) : tzMin);

        int timeZoneDay = calTimeZone.get(Calendar.DAY_OF_MONTH);
        int timeZoneMonth = calTimeZone.get(Calendar.MONTH);

        Locale locale = new Locale("en", "UK");
        String[] months = new DateFormatSymbols(locale).getMonths();
        // MONTH is zero-based, like the array index.
        String monthStr = months[timeZoneMonth];

        if (!valueType.equalsIgnoreCase("Time")) {
            // value is a date formatted as Jan 1
            tzTime = monthStr.substring(0, 1).toUpperCase() + monthStr.substring(1, 3) + " " + timeZoneDay;
        }

        return tzTime;
    }

    public static Date convertTz(Date date, TimeZone tz) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(tz);
        cal.setTime(date);

        cal.setTimeZone(tz);
        return cal.getTime();
    }

    /**
     * On API 9 and above apply writes to disk asynchronously, and commit does it synchronously
     * below that; later reads through pref see the value either way.
     */
    public static void putPreference(Context context, String key, boolean value) {
        if (pref == null) {
            pref = context.getApplicationContext().getSharedPreferences("LiveMatchPref", Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Same write path as the boolean overload, storing a string.
     */
    public static void putPreference(Context context, String key, String value) {
        if (pref == null) {
            pref = context.getApplicationContext().getSharedPreferences("LiveMatchPref", Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getStringPreference(Context context, String key) {
        if (pref == null) {
            pref = context.getApplicationContext().getSharedPreferences("LiveMatchPref", Context.MODE_PRIVATE);
        }

        String preferenceValue = pref.getString(key, null);

        return preferenceValue;
    }

    /**
     * Returns false for an absent key, so an unset favourite counts as not favourite.
     */
    public static boolean getBooleanPreference(Context context, String key) {
        if (pref == null) {
            pref = context.getApplicationContext().getSharedPreferences("LiveMatchPref", Context.MODE_PRIVATE);
        }

        boolean preferenceValue = pref.getBoolean(key, false);

        return preferenceValue;
    }

    /**
     * Stops at the first league id whose "Fav" + id flag is true; an empty id list gives false.
     */
    public static boolean isThereAnyFavLeague(Context context) {
        boolean isThereAnyFavLeague = false;

        List<Integer> listLeaguesId = MatchBeanDataFactory.getListLeaguesId();

        for (Integer leagueId : listLeaguesId) {
            boolean isFav = getBooleanPreference(context, "Fav" + leagueId);
            if (isFav) {
                isThereAnyFavLeague = true;
                break;
            }
        }

        return isThereAnyFavLeague;
    }
}
