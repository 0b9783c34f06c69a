package com.bravonor.adsdk.center;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad SDK's one center: it keeps the app ID in the app's preferences, so the ads built after
 * setAppID, and those of the next launch, report under it.
 */
public class AdCenter {
    private static AdCenter instance;
    private SharedPreferences preferences;
    private String appID;

    private AdCenter(Context context) {
        // Keeps the application context, so the singleton never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences("kj_adsdk", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context picks the preferences, and later contexts are ignored.
     */
    public static synchronized AdCenter getInstance(Context context) {
        if (instance == null) {
            instance = new AdCenter(context);
        }
        return instance;
    }

    /** Starts the center for this launch with the app ID kept by an earlier setAppID. */
    public void onCreate() {
        // The value is "" when nothing is stored. Until this or setAppID runs, appID is null.
        appID = preferences.getString("appID", "");
    }

    public void setAppID(Context context, String appID) {
        this.appID = appID;
        // The in-memory value is set before the asynchronous apply, so getAppID sees it at once.
        preferences.edit().putString("appID", appID).apply();
    }

    public String getAppID() {
        return appID;
    }
}
