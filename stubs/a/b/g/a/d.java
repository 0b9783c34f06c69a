package a.b.g.a;

import android.content.Context;

import a.b.d.b.a_2;
import a.b.d.b.j;
import a.b.d.b.n;

/** Stand-in for the splash-ad SDK's splash listener (the SDK is not here): the callbacks it makes. */
public interface d {
    void onAdLoaded();

    void onNoAdError(n error);

    void onAdShow(a_2 entity);

    void onAdClick(a_2 entity);

    void onAdDismiss(a_2 entity);

    void onDeeplinkCallback(a_2 entity, boolean success);

    void onDownloadConfirm(Context context, a_2 adInfo, j adNetworkDownloadInfo);
}
