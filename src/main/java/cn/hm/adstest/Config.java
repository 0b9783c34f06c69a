/*
 * Holds the app and splash position IDs passed to the ad SDK.
 */
package cn.hm.adstest;

public class Config {
    public static String APPID = "YOUR_APP_ID";  //应用的ID号
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";  //开屏广告位的ID号

}
