/*
 * Drives the splash screen under Robolectric, moving the main looper's virtual clock by hand to
 * check each way the screen goes on to the game. Those ways are the countdown running out, a tap
 * on the skip button, a tap on the ad, an empty ad position, and a resume after a pause. The first
 * four tests require the game's activity to start exactly once and the splash to finish. The last
 * test checks only that the game is started.
 */
package cn.hm.adstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonor.adsdk.view.roundView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import cn.imeiadx.jsdk.jy.mob.JyAdView;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
    /**
     * The value is saved when each test instance is built, so the restore after the test undoes
     * the empty position that one test sets in the static field.
     */
    private final String posId = Config.SPLASH_POS_ID;

    @After
    public void restorePosId() {
        Config.SPLASH_POS_ID = posId;
    }

    /**
     * Runs every task due on the main looper within the given seconds of virtual time; idle(0)
     * runs only what is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Searches the view tree depth-first and returns the first view of the given type, or null
     * when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that the splash has gone on to the game, and only once however long time runs. */
    private static void assertLeftOnceForGame(SplashAdActivity activity) {
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Ten more virtual seconds let any leftover countdown tick fire, and a second start of the
        // game would then show up as another started activity.
        idle(10);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exposedAdCountsDownFromFiveThenOpensTheGame() {
        SplashAdActivity activity = Robolectric.setupActivity(SplashAdActivity.class);
        idle(0);
        assertTrue(find(activity.getWindow().getDecorView(), JyAdView.class).isShown());
        TextView skip = find(activity.getWindow().getDecorView(), roundView.class);
        assertEquals("跳过 5", skip.getText().toString());
        // After 4 of the 5 seconds the label shows 1 and the game has not started; the fifth
        // second brings it to 0, and the splash leaves.
        idle(4);
        assertEquals("跳过 1", skip.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(1);
        assertLeftOnceForGame(activity);
    }

    @Test
    public void tapOnSkipLeavesAtOnce() {
        SplashAdActivity activity = Robolectric.setupActivity(SplashAdActivity.class);
        idle(1);
        find(activity.getWindow().getDecorView(), roundView.class).performClick();
        assertLeftOnceForGame(activity);
    }

    @Test
    public void tapOnAdReportsTheClickAndLeaves() {
        SplashAdActivity activity = Robolectric.setupActivity(SplashAdActivity.class);
        idle(0);
        find(activity.getWindow().getDecorView(), JyAdView.class).performClick();
        assertTrue(ShadowLog.getLogsForTag("KjSplashAd").stream().anyMatch(log -> log.msg.startsWith("click jt")));
        assertLeftOnceForGame(activity);
    }

    @Test
    public void noAdForAnEmptyPositionLeavesForTheGame() {
        // An empty position is expected to show no ad view at all and still go on to the game.
        Config.SPLASH_POS_ID = "";
        SplashAdActivity activity = Robolectric.setupActivity(SplashAdActivity.class);
        idle(0);
        assertNull(find(activity.getWindow().getDecorView(), JyAdView.class));
        assertLeftOnceForGame(activity);
    }

    @Test
    public void resumeAfterPauseLeavesForTheGame() {
        ActivityController<SplashAdActivity> controller = Robolectric.buildActivity(SplashAdActivity.class).setup();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().resume();
        assertEquals(AppActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
