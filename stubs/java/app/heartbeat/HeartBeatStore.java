// Stand-in for firebase-common's HeartBeatInfoStorage: keeps, in SharedPreferences, the days (UTC, yyyy-MM-dd) on
// which each user agent recorded a heartbeat, until they are cleared.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

public final class HeartBeatStore {
    private final SharedPreferences preferences;

    public HeartBeatStore(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    /**
     * Each new day is added with no cap, unlike firebase-common's HeartBeatInfoStorage, which
     * keeps at most 30 and drops the oldest.
     */
    public synchronized void recordHeartBeat(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(userAgent, dates).commit();
    }

    public synchronized List<HeartBeatResult> getHeartBeats() {
        List<HeartBeatResult> results = new ArrayList<>();
        Map<String, ?> all = preferences.getAll();
        for (String userAgent : new TreeSet<>(all.keySet())) {
            results.add(new AutoValue_HeartBeatResult(userAgent, new ArrayList<>(new TreeSet<>((Set<String>) all.get(userAgent)))));
        }
        return results;
    }

    public synchronized void clearHeartBeats() {
        preferences.edit().clear().commit();
    }
}
