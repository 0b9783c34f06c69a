/*
 * Fits an ad container to the screen's orientation and then either finishes at once or asks for
 * consent first, depending on a stored "first" flag. On first launch a consent dialog is shown;
 * accepting stores false under "first" and finishes, so later launches finish straight away, while
 * declining finishes without storing anything. The class also implements the listener d:
 * onAdLoaded passes the container to splashAd, and the dismiss and no-ad callbacks finish through
 * jumpToMainActivity, which acts once. onDestroy hands splashAd back when it is set.
 */
package org.cocos2dx.javascript;

import a.b.d.b.j;
import a.b.d.b.n;
import a.b.g.a.a_2;
import a.b.g.a.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.xjwl114.bge.R;

import org.cocos2dx.javascript.gdt.DownloadApkConfirmDialogWebView;
import org.cocos2dx.javascript.utils.SpUtil;

public class SplashAdShowActivity extends Activity implements d {
    private static final String TAG = SplashAdShowActivity.class.getSimpleName();
    /**
     * Set the first time jumpToMainActivity runs, so if both onAdDismiss and onNoAdError arrive,
     * finish() is called only once.
     */
    boolean hasHandleJump = false;
    FrameLayout container;
    a_2 splashAd;
     private String placementId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        placementId = getIntent().getStringExtra("placementId");
        container = findViewById(R.id.splash_ad_container);
        // The layout params object is changed in place below, with no new object assigned.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Landscape keeps full height and 90% of the width; portrait keeps full width and 85% of
        // the height, e.g. a 1080x2340 portrait display gives 1080x1989, and the int cast drops
        // any fraction.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            params.height = getResources().getDisplayMetrics().heightPixels;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            params.width = getResources().getDisplayMetrics().widthPixels;
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        }
        // Defaults to true when the key has never been written, so a fresh install always sees the
        // consent dialog.
        boolean isFirst = SpUtil.readBoolean(this, "first", true);
        if(!isFirst){
            closeScreen();
        }else{
            showConsentDialog();
        }
    }
    private void showConsentDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.fu_neg_dialog_layout_per, null, false);
        // Not cancelable, so the only ways out are the two layout clicks; the terms link opens
        // FuWuActivity on top and leaves the dialog in place.
        final AlertDialog dialog =new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCancelable(false);// 点击空白处dialog不会消失
        RelativeLayout declineLayout = view.findViewById(R.id.layout_pers);
        TextView termsLink = view.findViewById(R.id.youhuxiyi);
        RelativeLayout acceptLayout = view.findViewById(R.id.layout_pers1);
        termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplashAdShowActivity.this,FuWuActivity.class);
                startActivity(intent);
            }
        });
        // Declining leaves "first" unchanged, so the dialog appears again on the next launch;
        // dismissing before finish avoids leaving the dialog window attached to a finishing
        // activity.
        declineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        // Accepting writes false so the next onCreate goes straight to closeScreen; finish() only
        // queues the close, so the write and the dismiss still run.
        acceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
                SpUtil.writeBoolean(SplashAdShowActivity.this,"first",false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void closeScreen() {
        finish();
    }

    /**
     * 只处理一次跳转，随后关闭当前页面
     * **/
    public void jumpToMainActivity() {
        // Both onAdDismiss and onNoAdError end up here, so the flag makes repeat calls do nothing.
        if (!hasHandleJump) {
            hasHandleJump = true;
            finish();
        }
    }

    /**
     * 开屏广告成功展示
     * @param entity：兼容第三方广告的广告源对象
     * **/
    public void onAdShow(a.b.d.b.a_2 entity) {
        Log.i(TAG, "onAdShow:\n" + entity.toString());
    }

    /**
     * 开屏广告点击回调
     * @param entity：兼容第三方广告的广告源对象
     * **/
    public void onAdClick(a.b.d.b.a_2 entity) {
        Log.i(TAG, "onAdClick:\n" + entity.toString());
    }

    /**
     * 开屏广告消失
     * @param entity：兼容第三方广告的广告源对象
     * **/
    public void onAdDismiss(a.b.d.b.a_2 entity) {
        Log.i(TAG, "onAdDismiss:\n" + entity.toString());
        jumpToMainActivity();
    }

    /**
     * 开屏广告Deeplink回调
     * @param entity：兼容第三方广告的广告源对象
     * @param success：Deeplink跳转是否成功
     * **/
    public void onDeeplinkCallback(a.b.d.b.a_2 entity, boolean success) {
        Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
    }

    /**
     * GDT下载确认时弹出确认对话框
     * **/
    public void onDownloadConfirm(Context context, a.b.d.b.a_2 adInfo, j adNetworkDownloadInfo) {
        // Only GDT download info gets a confirmation dialog; any other type is only passed in and
        // nothing is shown.
        if (adNetworkDownloadInfo instanceof GDTDownloadFirmInfo){
            GDTDownloadFirmInfo downloadFirmInfo = (GDTDownloadFirmInfo)adNetworkDownloadInfo;
            new DownloadApkConfirmDialogWebView(context,downloadFirmInfo.appInfoUrl,downloadFirmInfo.confirmCallBack).show();
            Log.i(TAG, "nonDownloadConfirm open confirm dialog");
        }
    }

    /**
     * 开屏广告加载完成，展示到容器中
     * **/
    public void onAdLoaded() {
        // Uses the container sized in onCreate as the display target.
        Log.i(TAG, "onAdLoaded---------");
        splashAd.a(this,container);
    }

    /**
     *  开屏加载请求后无可用的广告
     * @param error:加载错误信息
     * **/
    public void onNoAdError(n error) {
        // A load with no ad ends the screen the same way a dismissed ad does.
        Log.i(TAG, "onNoAdError---------:" + error.b());
        jumpToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd can still be null when the activity is destroyed, so the check keeps onDestroy
        // from throwing a NullPointerException.
        if (splashAd != null) {
            splashAd.a();
        }
    }
}
