/*
 * Starts a splash ad in the host's container as soon as the object is built, and logs the ad's
 * show, click and error reports under the tag KjSplashAd. The constructor sizes a round skip
 * button and pins it to the top right corner. It then passes the button, the container, the host's
 * listener and this object to JtSplashAd, with this object serving as the state listener.
 */
package com.bravonor.adsdk.Tools;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravonor.adsdk.Interface.AdStateListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.JTAd.JtSplashAd;
import com.bravonor.adsdk.center.AdCenter;
import com.bravonor.adsdk.view.roundView;

/**
 * A splash ad in the host's container. Building it starts the ad: the JT splash with a round skip
 * button, whose state reports come back here.
 */
public class KjSplashAd implements AdStateListener {
    private static final String TAG = "KjSplashAd";
    private Activity mActivity;

    public KjSplashAd(Activity activity, String posId, ViewGroup container, KjSplashAdListener listener) {
        this.mActivity = activity;
        // The 56 dp size is converted to pixels for this display, so at a density of 2 it is 112
        // px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, activity.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The button is inset from the top and right edges by half its size, 28 dp each.
        params.setMargins(0, size / 2, size / 2, 0);
        roundView skip = new roundView(activity);
        skip.setLayoutParams(params);
        new JtSplashAd(activity, posId, "", listener, container, this, skip, 0);
    }

    /**
     * The ID is read on each report, so an ID set through setAppID after the ad was built still
     * appears in later logs.
     */
    private String appID() {
        return AdCenter.getInstance(mActivity).getAppID();
    }

    @Override
    public void show(String network, String adZoneId, String adType) {
        Log.i(TAG, "show " + network + " app " + appID() + " pos " + adZoneId + " " + adType);
    }

    @Override
    public void click(String network, String adZoneId, String adType) {
        Log.i(TAG, "click " + network + " app " + appID() + " pos " + adZoneId + " " + adType);
    }

    @Override
    public void error(String network, String error, String spareType, String adZoneId, String unionZoneId, int errorTime) {
        Log.i(TAG, "error " + network + " app " + appID() + " pos " + adZoneId + ": " + error + " spare " + spareType + " tries " + errorTime);
    }
}
