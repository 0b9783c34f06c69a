package com.bravonor.adsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The round skip button of a splash ad: white text on a dark circle.
 */
public class roundView extends TextView {
    public roundView(Context context) {
        super(context);
        GradientDrawable circle = new GradientDrawable();
        // The oval fills the bounds, so it is a circle only when width equals height, as
        // KjSplashAd's square params give.
        circle.setShape(GradientDrawable.OVAL);
        // An alpha of 160 out of 255 is about 63% opaque black.
        circle.setColor(Color.argb(160, 0, 0, 0));
        setBackground(circle);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
