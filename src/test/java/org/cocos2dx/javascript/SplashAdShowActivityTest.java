/*
 * Robolectric tests drive the splash screen and the terms screen through launch, clicks and ad
 * callbacks, and check what each activity does in response. The consent test relaunches the splash
 * screen three times in one test, so the third launch depends on what the earlier clicks left
 * behind. The layout tests compare the ad container's size with the screen metrics in portrait and
 * landscape. The callback test calls the ad callbacks directly and checks that the screen exits
 * and that GDT download info opens a confirm dialog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.xjwl114.bge.R;

import org.cocos2dx.javascript.gdt.DownloadApkConfirmDialogWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import a.b.d.b.a_2;
import a.b.d.b.j;
import a.b.d.b.n;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {

    /**
     * Clears the shadow's dialog record first, so the result is the dialog shown by this launch,
     * or null if none was shown; the activity goes out through the one-slot array because the
     * method already returns the dialog.
     */
    private static AlertDialog launchAndGetConsent(SplashAdShowActivity[] launched) {
        ShadowAlertDialog.reset();
        launched[0] = Robolectric.setupActivity(SplashAdShowActivity.class);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void consentIsAskedUntilAccepted() {
        SplashAdShowActivity[] activity = new SplashAdShowActivity[1];
        AlertDialog dialog = launchAndGetConsent(activity);
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot close the consent dialog without a
        // choice.
        assertFalse(shadowOf(dialog).isCancelable());
        DisplayMetrics screen = activity[0].getResources().getDisplayMetrics();
        ViewGroup.LayoutParams size = activity[0].findViewById(R.id.splash_ad_container).getLayoutParams();
        assertEquals(screen.widthPixels, size.width);
        // Portrait keeps the full width and 85% of the height, truncated: a screen 800 pixels high
        // gives a container 680 high.
        assertEquals((int) (screen.heightPixels * 0.85), size.height);

        // This control opens the terms screen and leaves the dialog up.
        dialog.findViewById(R.id.youhuxiyi).performClick();
        assertEquals(FuWuActivity.class.getName(), shadowOf(activity[0]).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isShowing());

        // This choice closes the dialog and finishes the activity, but the next launch still asks,
        // so it does not count as consent.
        dialog.findViewById(R.id.layout_pers).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity[0].isFinishing());

        dialog = launchAndGetConsent(activity);
        assertTrue(dialog.isShowing());
        // After this choice, later launches show no dialog, so it is the one that gives consent.
        dialog.findViewById(R.id.layout_pers1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity[0].isFinishing());

        // Null because the record was reset and this launch showed no dialog; the screen still
        // finishes at once.
        assertNull(launchAndGetConsent(activity));
        assertTrue(activity[0].isFinishing());
    }

    @Test
    public void landscapeContainerTakesNineTenthsOfTheWidth() {
        // Landscape keeps the full height and takes 90% of the width, truncated: 1000 pixels wide
        // gives 900.
        RuntimeEnvironment.setQualifiers("land");
        SplashAdShowActivity activity = Robolectric.setupActivity(SplashAdShowActivity.class);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams size = activity.findViewById(R.id.splash_ad_container).getLayoutParams();
        assertEquals((int) (screen.widthPixels * 0.9), size.width);
        assertEquals(screen.heightPixels, size.height);
    }

    @Test
    public void termsScreenClosesFromEitherControl() {
        // Each control gets a fresh activity, because the previous one has already finished.
        for (int id : new int[]{R.id.textviews_ed_perss, R.id.iv_back_ed_s}) {
            FuWuActivity activity = Robolectric.setupActivity(FuWuActivity.class);
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void adCallbacksLeaveOnceAndConfirmGdtDownloads() {
        SplashAdShowActivity activity = Robolectric.setupActivity(SplashAdShowActivity.class);
        // Both the error path and the dismiss path are called; the flag and the finish show the
        // jump was handled.
        activity.onNoAdError(new n("no fill"));
        activity.onAdDismiss(new a_2());
        assertTrue(activity.hasHandleJump);
        assertTrue(activity.isFinishing());

        // Info that is not GDT download info must open no dialog, so the latest dialog stays the
        // same.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.onDownloadConfirm(activity, new a_2(), new j());
        assertEquals(before, ShadowDialog.getLatestDialog());

        List<String> answers = new ArrayList<>();
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = "http://localhost/app-info.html";
        info.confirmCallBack = new GDTDownloadFirmInfo.ConfirmCallBack() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        // Button 1 confirms and button 2 cancels; each pass opens a new dialog.
        for (int button = 1; button <= 2; button++) {
            activity.onDownloadConfirm(activity, new a_2(), info);
            DownloadApkConfirmDialogWebView dialog = (DownloadApkConfirmDialogWebView) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog's content root: child 0 is the WebView, followed by the two buttons.
            LinearLayout root = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(info.appInfoUrl, shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl());
            root.getChildAt(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // The order shows that each button reached its own callback exactly once.
        assertEquals(List.of("confirm", "cancel"), answers);
    }
}
