/*
 * Shows a full-screen splash ad, then opens the main AppActivity. onCreate sets up the ad center
 * with the app ID, builds a container layout and hands it with kjSplashAdListener to KjSplashAd.
 * The listener's dismiss and failure callbacks, and a second onResume, each lead to next(), which
 * starts AppActivity and finishes this activity.
 */
package cn.hm.adstest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bravonor.adsdk.Interface.KjSplashAdListener;
import com.bravonor.adsdk.Tools.KjSplashAd;
import com.bravonor.adsdk.center.AdCenter;

import org.cocos2dx.javascript.AppActivity;

public class SplashAdActivity extends Activity{
    private static String TAG = "ADstate";

    private LinearLayout activity_splash;
    private KjSplashAd ad;
    private boolean click = false;
    private LinearLayout container;
    /**
     * Stays false until the first onResume, so only a later resume, after the activity was left
     * and came back, moves on to the main screen.
     */
    private boolean canJump = false;
    private boolean mForceGoMain;
    private boolean focus = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    private void createLayout() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity_splash = new LinearLayout(this);
        activity_splash.setLayoutParams(params);
        activity_splash.setOrientation(LinearLayout.VERTICAL);
        setContentView(activity_splash);

        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container = new LinearLayout(this);
        container.setLayoutParams( params2);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setVisibility(View.VISIBLE);
        activity_splash.addView(container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ad center gets the app ID ahead of super.onCreate, so it is in place before
        // KjSplashAd is built below.
        AdCenter adCenter = AdCenter.getInstance(this);
        adCenter.onCreate();
        adCenter.setAppID(this, Config.APPID);
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this comes before
        // createLayout, whose setContentView would otherwise make requestWindowFeature throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        createLayout();
        // The ad is handed the inner container and the listener below.
        ad = new KjSplashAd(this, Config.SPLASH_POS_ID , container, kjSplashAdListener);
    }

    private KjSplashAdListener kjSplashAdListener = new KjSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow");
        }

        @Override
        public void onAdDismiss() {
            Log.i(TAG,"onAdDismiss");
            // Dismissal and failure both lead to the main screen, so the app opens whether or not
            // an ad was shown.
            next();
        }

        @Override
        public void onFailed(String error) {
            Log.i(TAG,"onFailed"+ error);
            next();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick");
        }

        @Override
        public void onADExposure() {

        }

        @Override
        public void onAdReWard(int reward){

        }
    };




    public void next() {
        Log.i(TAG, "跳转应用主页");
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        // Finishing takes the splash off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected void onStop() {
        Log.i(TAG,"onStop");
        super.onStop();
        // Drops the layout, ad and handler references once the splash is hidden; next() uses none
        // of them, so later listener callbacks can still open the main screen.
        this.mForceGoMain = true;
        activity_splash = null;
        ad = null;
        container = null;
        handler = null;

    }



    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause：" + canJump);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume：" + canJump);
        // Example: the first onResume finds canJump false and only sets it; if the user leaves and
        // returns, the second onResume finds it true and calls next().
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "focus：" + hasFocus);
        focus = hasFocus;
        if (hasFocus && click)
            next();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

}
