package com.bravonor.adsdk.Utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.view.roundView;

/**
 * The splash ad's skip countdown: one at a time, on the UI thread.
 */
public class SkipCountdown {
    private static Handler handler;
    private static Runnable tick;

    /**
     * Shows the seconds left on skip and counts down once a second; at 0, or at once on a tap on
     * skip, the countdown stops and the listener is told the ad is dismissed.
     */
    public static void start(int seconds, final KjSplashAdListener listener, Activity activity, final roundView skip) {
        // Stops any earlier countdown first, since the handler and tick are static and shared.
        stop();
        handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the anonymous Runnable change the count.
        final int[] left = {seconds};
        skip.setText("跳过 " + left[0]);
        tick = new Runnable() {
            @Override
            public void run() {
                // With 5 seconds the button shows 5, then 4 down to 0 once a second, and dismisses
                // after 5 s. With 0 or less, the first tick still waits a second.
                left[0]--;
                skip.setText("跳过 " + left[0]);
                if (left[0] > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    stop();
                    listener.onAdDismiss();
                }
            }
        };
        handler.postDelayed(tick, 1000);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the listener first stops a second tap from dismissing again.
                skip.setOnClickListener(null);
                stop();
                listener.onAdDismiss();
            }
        });
    }

    /** Stops a running countdown. */
    public static void stop() {
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler = null;
        }
    }
}
