/*
 * Shows a terms screen from the fuwu_activity layout and closes itself when the close text or the
 * back icon is tapped, returning to the activity that started it; the consent dialog in
 * SplashAdShowActivity opens it this way.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xjwl114.bge.R;

public class FuWuActivity extends Activity {
    private TextView closeText;
    private ImageView backIcon;
    /**
     * Both listeners only call finish(), so either view closes the screen the same way.
     */
    private void initview(){
        closeText = findViewById(R.id.textviews_ed_perss);
        backIcon = findViewById(R.id.iv_back_ed_s);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuwu_activity);
        // Must run after setContentView, because findViewById searches only the layout already set
        // and would return null before it.
        initview();
    }


}
