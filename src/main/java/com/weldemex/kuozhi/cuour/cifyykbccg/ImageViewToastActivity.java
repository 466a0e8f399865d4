/*
 * Shows a layout, runs a forwarding chain that builds an ImageView, fills a model.PreferenceStore
 * with fixed strings and shows a short toast, all in onCreate. Touches are reported to
 * ClickTrackAspect before normal dispatch, and new intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ImageViewToastActivity extends Activity {
    // Forwarding chain started from onCreate, ending in showImageView()
    public void relayStep1() { relayStep12(); }
    public void relayStep2() { relayStep10(); }
    public void relayStep3() { relayStep1(); }
    public void relayStep4() { relayStep8(); }
    public void relayStep5() { relayStep6(); }
    public void relayStep6() { relayStep15(); }
    public void relayStep7() { relayStep16(); }
    public void relayStep8() { relayStep19(); }
    public void relayStep9() { relayStep7(); }
    public void relayStep10() { relayStep11(); }
    public void relayStep11() { relayStep13(); }
    public void relayStep12() { relayStep4(); }
    /**
     * Builds an ImageView with this activity as its Context and marks it VISIBLE. It is held only
     * in the local r, and this method adds it to no parent.
     */
    public void showImageView() { ImageView r = new ImageView(this); r.setVisibility(View.VISIBLE); }
    public void relayStep13() { relayStep14(); }
    public void relayStep14() { relayStep3(); }
    public void relayStep15() { showImageView(); }
    public void relayStep16() { relayStep2(); }
    public void relayStep17() { relayStep9(); }
    public void relayStep18() { relayStep20(); }
    public void relayStep19() { relayStep18(); }
    public void relayStep20() { relayStep5(); }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qzvqkinytc);
        // The calls run 17, 9, 7, 16, 2, 10, 11, 13, 14, 3, 1, 12, 4, 8, 19, 18, 20, 5, 6, 15, so
        // all twenty relay methods run once before showImageView.
        relayStep17();

        model.PreferenceStore obj = new model.PreferenceStore();

        obj.value1 = "ZVOPjHfOhWcnGhR96pA01Rq8akRoyCUBtLP4BZGdFUSAZJlt0lPb5OdxfNI8cGOrxDDkZEK3xWPR2jtkwRD";

        obj.value2 = "m7Gi1BBkexURcWyi28GI3hthZZa3oMclwfCCgkhMJ8lAhsulOF";

        obj.value3 = "kru4LKzmxj853pDS1KtGaVTP";

        obj.value4 = "Z0graZPZhfiMaHoNb";

        obj.value5 = "2K7pZJZdcRloqOMBYhbmmE0R34b3G7wQAWendKmNBLrngqOgl03kKLYFZn9R8";

        obj.value6 = "SVinny4cDPJkaZPTTIElOf";

        obj.value7 = "ew4g6uV1QB5eJ5BIjd";

        // Shown after the chain and the seven field assignments.
        Toast t = Toast.makeText(this, getString(R.string.nxcfxukgtn), Toast.LENGTH_SHORT); t.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
