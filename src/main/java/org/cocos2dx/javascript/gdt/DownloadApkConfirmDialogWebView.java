/*
 * Shows an app's download page in a web view above two buttons and passes the user's choice to the
 * GDT confirm callback. The confirm button calls onConfirm, the other button calls onCancel, and
 * either one closes the dialog.
 */
package org.cocos2dx.javascript.gdt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.anythink.network.gdt.GDTDownloadFirmInfo;

/**
 * Asks before a GDT ad downloads an app: shows the app's info page and answers the ad SDK's
 * callback with the user's choice.
 */
public class DownloadApkConfirmDialogWebView extends Dialog implements View.OnClickListener {
    private String url;
    private GDTDownloadFirmInfo.ConfirmCallBack callBack;
    private Button confirm;

    public DownloadApkConfirmDialogWebView(Context context, String url, GDTDownloadFirmInfo.ConfirmCallBack callBack) {
        super(context);
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(getContext());
        webView.loadUrl(url);
        // A height of 0 with weight 1 lets the web view fill all the height the two buttons below
        // it leave free.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirm = new Button(getContext());
        confirm.setText("立即下载");
        confirm.setOnClickListener(this);
        root.addView(confirm);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(this);
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void onClick(View view) {
        if (callBack != null) {
            // Both buttons share this listener, so the view is compared by identity, and any view
            // other than confirm counts as a cancel.
            if (view == confirm) {
                callBack.onConfirm();
            } else {
                callBack.onCancel();
            }
        }
        // The dialog closes even when no callback was given.
        dismiss();
    }
}
