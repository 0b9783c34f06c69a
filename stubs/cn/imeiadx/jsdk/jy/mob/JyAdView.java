package cn.imeiadx.jsdk.jy.mob;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the JT ad network SDK's ad view (the SDK is not here): a plain panel that says it
 * is an ad; a tap on it is the ad's click.
 */
public class JyAdView extends TextView {
    private boolean open;

    JyAdView(Context context, final JyAdListener2 listener) {
        super(context);
        setText("AD");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
