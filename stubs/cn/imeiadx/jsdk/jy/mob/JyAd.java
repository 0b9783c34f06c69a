package cn.imeiadx.jsdk.jy.mob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the JT ad network SDK's entry (the SDK is not here, and no ad server is asked): an
 * empty zone id has no ad; any other zone receives the plain ad view and exposes it, on the main
 * thread.
 */
public class JyAd {
    public static JyAdView initNormalAdView(Activity activity, String adZoneId, int width, int height, final JyAdListener2 listener, boolean open) {
        JyAdView view = new JyAdView(activity, listener);
        view.setOpen(open);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adZoneId == null || adZoneId.isEmpty()) {
                listener.onNoAD("no ad for an empty zone id");
            } else {
                listener.onADReceive();
                listener.onADExposure();
            }
        });
        return view;
    }
}
