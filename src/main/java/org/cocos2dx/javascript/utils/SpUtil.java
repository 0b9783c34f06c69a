package org.cocos2dx.javascript.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's preferences, such as whether the first-launch dialog was accepted.
 */
public class SpUtil {
    /**
     * All keys share one private file named after the package.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background. A later read through the same preferences
        // already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
