/*
 * Works out at construction whether Firebase data collection is enabled by default, stores the
 * answer in taskEnabled, and keeps the given subscriber. It checks the per-key shared preferences
 * file first, then the application manifest meta-data, and otherwise falls back to true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import o9.c_2;

public final class DataCollectionConfig {
    public final c_2 subscriber;
    public boolean taskEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, c_2 promptSubscriber) {
        Context appContext;
        SharedPreferences sharedPreferences;
        boolean globalDataCollectionEnabled;
        Object lock = c0.a_2.a;
        this.subscriber = promptSubscriber;
        // Preferences come from the context returned by c0.a_2.e_2.a. With persistenceKey "main",
        // the file is "com.google.firebase.common.prefs:main", opened in private mode (0).
        appContext = c0.a_2.e_2.a(context);
        sharedPreferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        // A stored preference wins over the manifest meta-data, which defaults to enabled
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            globalDataCollectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (appInfo != null) {
                        BaseBundle bundle = appInfo.metaData;
                        // A missing package manager, app info, meta-data bundle or key, or an
                        // unknown package name, each leaves collection enabled.
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            globalDataCollectionEnabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        } else {
                            globalDataCollectionEnabled = true;
                        }
                    } else {
                        globalDataCollectionEnabled = true;
                    }
                } else {
                    globalDataCollectionEnabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                globalDataCollectionEnabled = true;
            }
        }
        this.taskEnabled = globalDataCollectionEnabled;
    }
}
