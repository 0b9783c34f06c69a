package com.bravonor.adsdk.Interface;

/**
 * Receives an ad's state reports: the network tag, the ad position and the ad type or error.
 */
public interface AdStateListener {
    void show(String network, String adZoneId, String adType);

    void click(String network, String adZoneId, String adType);

    /**
     * KjSplashAd logs errorTime as the number of tries.
     */
    void error(String network, String error, String spareType, String adZoneId, String unionZoneId, int errorTime);
}
