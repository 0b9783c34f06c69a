package com.bravonor.gamesdk.global;

import android.content.res.Resources;

/**
 * Values shared by the game SDK's screens.
 */
public class GlobalConstants {
    /** The screen width in pixels. */
    public static int Width = Resources.getSystem().getDisplayMetrics().widthPixels;
}
