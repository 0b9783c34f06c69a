package cn.imeiadx.jsdk.jy.mob;

/** Stand-in for the JT ad network SDK's ad listener (the SDK is not here). */
public interface JyAdListener2 {
    void onNoAD(String reason);

    void onADReceive();

    void onADClicked();

    void onADExposure();

    void onClosed();
}
