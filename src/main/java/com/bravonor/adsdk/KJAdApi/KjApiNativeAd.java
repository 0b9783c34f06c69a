/*
 * Requests native ads from the ad API and turns each returned item into a NativeElementData2.
 * loadAd sends the request from the constructor with this object as callback; replies to request
 * 13 are parsed with Gson and routed through kjApiListener, which builds the element list for the
 * caller or reports failure through loadAdFail. Each element's show or click calls back into
 * kjApiListener, which reports it with that element's uuid, fires the item's notice URLs, and on
 * click starts a download or opens the click URL in the SDK's AppActivity.
 */
package com.bravonor.adsdk.KJAdApi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.bravonor.adsdk.Interface.KjApiListener;
import com.bravonor.adsdk.Interface.KjApiNativeListener;
import com.bravonor.adsdk.Interface.NativeAdListener2;
import com.bravonor.adsdk.Interface.NativeListener;
import com.bravonor.adsdk.Utils.download;
import com.bravonor.adsdk.Utils.i;
import com.bravonor.adsdk.Utils.l;
import com.bravonor.adsdk.Utils.m;
import com.bravonor.adsdk.activity.AppActivity;
import com.bravonor.adsdk.api.Interface.ReqCallBack;
import com.bravonor.adsdk.b.a_2;
import com.bravonor.adsdk.bean.AdKjApiData;
import com.bravonor.adsdk.bean.FileInfo;
import com.bravonor.adsdk.bean.NativeElementData2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KjApiNativeAd implements ReqCallBack<String> {

    private Activity mActivity;
    /**
     * action is sent with the zone IDs when the request is built; source and unionZoneId label
     * every report.
     */
    private String adZoneId, unionZoneId, source,action = "apiAd";
    private AdKjApiData adKjApiData;
    private NativeAdListener2 listener;
    private NativeListener nativeListener;
    /**
     * Upper bound on how many returned items become elements.
     */
    private int numAd;
    private List<AdKjApiData.AdKjApiItemData> mList;
    private NativeElementData2  nativeElementData2;
    private AdKjApiData.AdKjApiItemData adKjApiItemData;

    public KjApiNativeAd(Activity mActivity, NativeAdListener2 listener, NativeListener nativeListener, String adZoneId, String unionZoneId, String source, int numAd){
        this.mActivity = mActivity;
        this.listener = listener;
        this.nativeListener = nativeListener;
        this.adZoneId = adZoneId;
        this.unionZoneId = unionZoneId;
        this.source = source;
        this.numAd = numAd;
        loadAd();
    }

    private void loadAd() {
        a_2.d(mActivity, l.b(m.b(mActivity, action, adZoneId, unionZoneId)), this);
    }

    private void loadAdFail(String adErrorCode, String s) {
        // Failures go both to the caller's listener, with only the message, and to the native
        // report listener with the code.
        listener.reqError(s);
        nativeListener.error(source, s, unionZoneId, adErrorCode);
    }

    @Override
    public void onReqSuccess(int i, String s) {
        // Only request 13 is handled; replies to any other request id are ignored.
        if (i == 13) {
            // Gson returns null for empty input, which ends in the parse-error branch below.
            AdKjApiData adKjApiData = new Gson().fromJson( l.a(s),AdKjApiData.class);
            if (adKjApiData != null) {
                if ("200".equals(adKjApiData.getCode())) {
                    kjApiListener.onAdLoadSucessApi(adKjApiData);
                } else {
                    // A missing code or message falls back to "0" and a generic message, so the
                    // error report never carries null.
                    String code = "0";
                    if (adKjApiData.getCode() != null) {
                        code = adKjApiData.getCode();
                    }
                    String msg = "未知错误";
                    if (adKjApiData.getMsg() != null) {
                        msg = adKjApiData.getMsg();
                    }
                    kjApiListener.onAdErrorApi(code, msg);
                }
            } else {
                kjApiListener.onAdErrorApi("0", "返回的数据Gson解析出错");
            }
        }
    }
    public KjApiListener kjApiListener = new KjApiListener() {

        @Override
        public void onAdErrorApi(String adErrorCode, String s) {
            loadAdFail(adErrorCode,s);
        }

        @Override
        public void onAdLoadSucessApi(AdKjApiData adData) {
            adKjApiData = adData;
            List<AdKjApiData.AdKjApiItemData> adms = adData.getAdms();
            // A null or empty adms list is reported as a failure with an empty code.
            if (adms != null && adms.size() > 0) {
                List<NativeElementData2> nativeElementList = new ArrayList<>();
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }

                // Example: numAd 3 with 5 items keeps the first 3; numAd 5 with 2 items keeps
                // both.
                if (numAd < adms.size()) {
                    mList = adms.subList(0, numAd);
                } else {
                    mList = adms;
                }
                for (int i = 0; i < mList.size(); i++) {
                    // A random UUID with its hyphens removed, 32 hex characters, tags each
                    // element's show and click reports.
                    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                    AdKjApiData.AdKjApiItemData adKjApiItemData = mList.get(i);
                    // Null items are skipped, so the list handed back can be shorter than mList.
                    if (adKjApiItemData != null) {
                        // The field is pointed at the element shown or clicked before its report,
                        // so the show and click reports below carry that element's uuid.
                        nativeElementData2 = new NativeElementData2(mActivity,adKjApiItemData,source);
                        nativeElementData2.setNative_uuid(uuid);
                        // The field is reassigned on every pass, so each callback captures this
                        // final copy instead.
                        final NativeElementData2 element = nativeElementData2;
                        nativeElementData2.setOnKjApiNativeListener(new KjApiNativeListener() {
                            @Override
                            public void onShowKjApiListener(Object o) {
                                nativeElementData2 = element;
                                kjApiListener.onAdShowApi(null,o);
                            }

                            @Override
                            public void onClickKjApiListener(Object o) {
                                nativeElementData2 = element;
                                kjApiListener.onAdClickApi(o);
                            }
                        });
                        nativeElementList.add(nativeElementData2);
                    }
                }
                // The caller gets the elements only after all items are wrapped; an empty result
                // here still counts as success.
                listener.reqSuccess(nativeElementList);
            }else {
                loadAdFail("","暂无广告数据");
            }
        }

        @Override
        public void onAdShowApi(ViewGroup viewGroup, Object o) {
            listener.onADExposed();
            nativeListener.show(source,0,"","",unionZoneId,"xxl",nativeElementData2.getNative_uuid());
            // o is the element's item; its show notice URLs are sent with the value 14, as click
            // URLs are below.
            adKjApiItemData = (AdKjApiData.AdKjApiItemData)o;
            if (adKjApiItemData.getCallbackNoticeUrls() != null) {
                i.a(mActivity, adKjApiItemData.getCallbackNoticeUrls(), 14);
            }
        }

        @Override
        public void onAdClickApi(Object o) {
            listener.onADClicked();
            nativeListener.click(source,0,"","",unionZoneId,"xxl",nativeElementData2.getNative_uuid());
            adKjApiItemData = (AdKjApiData.AdKjApiItemData)o;
            if (adKjApiItemData.getClickNoticeUrls() != null) {
                i.a(mActivity, adKjApiItemData.getClickNoticeUrls(), 14);
            }
            if ("1".equals(adKjApiItemData.getIsDownApp())) {
                // The app name falls back to the target package when empty.
                String appName = ((TextUtils.isEmpty(adKjApiItemData.getAppName()))?adKjApiItemData.getTargetPack():adKjApiItemData.getAppName());
                // The download's id comes from the whole response's id, from the latest load, not
                // from the item.
                FileInfo info = new FileInfo(m.c(adKjApiData.getId()), adKjApiItemData.getClickUrl(), appName, 0, 0, adKjApiItemData.getTargetPack());
                info.setAdKjApiItemData(adKjApiItemData);
                download.down(mActivity, info);
            }else {
                // Items that are not downloads open their click URL and ad name in the SDK's
                // AppActivity, passed as the two extras it is started with.
                Intent intent = new Intent(mActivity, AppActivity.class);
                intent.putExtra("bravonor_adUrl", adKjApiItemData.getClickUrl());
                intent.putExtra("bravonor_adTitle", adKjApiItemData.getAdName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }
        }

        @Override
        public void onAdTimeoutApi(String s) {
            // A timeout is reported with code "500" through the same failure path.
            loadAdFail("500",s);
        }
    };

    @Override
    public void onReqFailed(int i, String s) {
        if (i == 13) {
            kjApiListener.onAdTimeoutApi(s);
        }
    }
}
