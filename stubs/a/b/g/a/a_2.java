package a.b.g.a;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the splash-ad SDK's splash ad (the SDK is not here): a(Activity, ViewGroup) shows a
 * loaded ad in the container, a() releases it. There is no ad network behind it.
 */
public class a_2 {
    public void a(Activity activity, ViewGroup container) {
    }

    public void a() {
    }
}
