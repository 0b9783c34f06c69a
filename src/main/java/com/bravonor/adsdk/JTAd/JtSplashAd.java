/*
 * Loads a splash ad from the JyAd SDK and, once it is exposed, places it with a skip view into the
 * caller's container. The constructor stores its arguments and calls loadAd at once; the ad view
 * is created there but attached only when exposure is reported. The SDK callbacks report to both
 * the splash listener and the state listener, and SkipCountdown is started on exposure and stopped
 * on click or close.
 */
package com.bravonor.adsdk.JTAd;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.imeiadx.jsdk.jy.mob.JyAd;
import cn.imeiadx.jsdk.jy.mob.JyAdListener2;
import cn.imeiadx.jsdk.jy.mob.JyAdView;

import com.bravonor.adsdk.Interface.AdStateListener;
import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Utils.SkipCountdown;
import com.bravonor.adsdk.view.roundView;

public class JtSplashAd {

    private Activity mActivity;
    private JyAdView jyAdView;
    private KjSplashAdListener splashAdListener;
    private RelativeLayout layout;
    private ViewGroup viewGroup;
    private String adZoneId;
    private AdStateListener stateListener;
    private String spareType;
    private roundView skip;
    private int errorTime;

    public JtSplashAd(Activity mActivity, String adZoneId, String spareType, KjSplashAdListener splashAdListener, ViewGroup viewGroup, AdStateListener adStateListener, roundView skip, int errorTime) {
        this.mActivity = mActivity;
        this.spareType = spareType;
        this.adZoneId = adZoneId;
        this.splashAdListener = splashAdListener;
        this.viewGroup = viewGroup;
        this.stateListener = adStateListener;
        this.skip = skip;
        this.errorTime = errorTime;
        loadAd();
    }

    private void loadAd(){
        layout = new RelativeLayout(mActivity);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        JyAdListener2 jyAdListener = new JyAdListener2() {
            @Override
            public void onNoAD(String s) {
                // The splash listener hears of a failure only when spareType is empty; the state
                // listener always gets the error, with spareType and errorTime, on the UI thread.
                if ("".equals(spareType)) {
                    splashAdListener.onFailed(s);
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stateListener.error("jt", s, spareType, adZoneId, "", errorTime);
                    }
                });
            }

            @Override
            public void onADReceive() {

            }

            @Override
            public void onADClicked() {
                // A click counts as the end of the splash: the listener gets a dismiss right after
                // the click, and the countdown is stopped.
                splashAdListener.onAdClick();
                splashAdListener.onAdDismiss();
                SkipCountdown.stop();
                stateListener.click("jt", adZoneId, "splash");
            }

            @Override
            public void onADExposure() {
                FrameLayout.LayoutParams params =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Sizes the ad to the host container's current width and height in pixels; a
                // container not yet laid out gives 0 by 0.
                params.width = viewGroup.getWidth();
                params.height = viewGroup.getHeight();
                params.gravity = Gravity.BOTTOM;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // addView throws if a child already has a parent, so the skip view and the
                        // layout are each detached from any earlier parent first; clearing that
                        // parent removes its other children too.
                        layout.addView(jyAdView, params);
                        viewGroup.removeAllViews();
                        if (skip != null) {
                            if (skip.getParent() != null) {
                                ((ViewGroup)skip.getParent()).removeAllViews();
                            }
                            layout.addView(skip);
                            // The countdown starts at 5 only when a skip view was given.
                            SkipCountdown.start(5, splashAdListener,mActivity,skip);
                        }
                        if (layout.getParent() != null) {
                            ((ViewGroup)layout.getParent()).removeAllViews();
                        }
                        viewGroup.addView(layout);
                    }
                });
                // Show is reported under two tags and the listener told at once; these calls may
                // run before the runnable above has attached the view.
                stateListener.show("jt", adZoneId, "splash");
                stateListener.show("jt_Present",adZoneId,"splash");
                splashAdListener.onAdShow();
                splashAdListener.onADExposure();

            }

            @Override
            public void onClosed() {
                SkipCountdown.stop();
                splashAdListener.onAdDismiss();
            }
        };
        // Creates the ad view with the listener above; it stays detached until onADExposure adds
        // it to layout.
        jyAdView = JyAd.initNormalAdView(mActivity, adZoneId, -1, -1, jyAdListener, false);
        jyAdView.setOpen(false);
    }



}
