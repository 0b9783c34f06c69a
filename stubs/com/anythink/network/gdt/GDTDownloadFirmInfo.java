package com.anythink.network.gdt;

import a.b.d.b.j;

/**
 * Stand-in for the ad SDK's GDT download information (the SDK is not here): the app-info page to
 * show and the callback that takes the user's answer.
 */
public class GDTDownloadFirmInfo extends j {
    public String appInfoUrl;
    public ConfirmCallBack confirmCallBack;

    public interface ConfirmCallBack {
        void onConfirm();

        void onCancel();
    }
}
