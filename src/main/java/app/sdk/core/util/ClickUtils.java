package app.sdk.core.util;

import android.os.SystemClock;

/**
 * Drops repeated clicks that come too fast.
 */
public class ClickUtils {
    private static final long FAST_CLICK_MS = 500;
    private static long lastClickTime;
    private static long lastIdTime;
    private static int lastId;

    /** True when the previous click came less than half a second ago. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long since = now - lastClickTime;
        // Requiring since > 0 means a click in the same millisecond is not counted as fast.
        if (since > 0 && since < FAST_CLICK_MS) {
            return true;
        }
        // Only accepted clicks move the timer, so with steady fast tapping one click gets through
        // every 500 ms.
        lastClickTime = now;
        return false;
    }

    /** True when the same id was clicked less than ms ago. */
    public static synchronized boolean isFastDoubleClick(int id, long ms) {
        long now = SystemClock.uptimeMillis();
        long since = now - lastIdTime;
        // A different id is never fast, and it becomes the tracked id.
        if (id == lastId && since > 0 && since < ms) {
            return true;
        }
        lastId = id;
        lastIdTime = now;
        return false;
    }
}
