package com.bravonor.adsdk.Interface;

/**
 * What a splash ad tells its host screen.
 */
public interface KjSplashAdListener {
    void onAdShow();

    /**
     * SkipCountdown calls this when its count reaches 0 and on a tap on skip.
     */
    void onAdDismiss();

    void onFailed(String error);

    void onAdClick();

    void onADExposure();

    void onAdReWard(int reward);
}
