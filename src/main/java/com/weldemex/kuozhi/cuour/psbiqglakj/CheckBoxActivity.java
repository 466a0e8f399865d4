/*
 * Inflates one layout and gives nine of its views a click listener that reports the tap to
 * ClickTrackAspect, makes the tapped view invisible and then reports it to the Sensors Data
 * auto-track helper. onCreate also enters a chain of sixteen numbered step methods, each calling
 * the one numbered below it, that ends in showCheckBox. It then fills a CircleType with nine fixed
 * strings and shows a short toast. Every window touch goes to ClickTrackAspect.trackTouch before
 * normal dispatch, and each new intent goes to the Sensors Data push helper after the superclass
 * handles it. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.CircleType;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;

/**
 * 点击页面中的各个视图后，该视图会被隐藏
 */

public class CheckBoxActivity extends Activity {

    /** 创建一个 CheckBox 并设为可见 */
    public void showCheckBox() {
        // The activity itself is passed as the Context the new CheckBox is built from.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * Each numbered step only calls the step one below it, so the order of declaration does not
     * matter and only the numbers fix the sequence; Step7 reaches showCheckBox after six further
     * calls.
     */
    public void showCheckBoxStep7() {
        showCheckBoxStep6();
    }

    public void showCheckBoxStep10() {
        showCheckBoxStep9();
    }

    public void showCheckBoxStep2() {
        showCheckBoxStep1();
    }

    public void showCheckBoxStep5() {
        showCheckBoxStep4();
    }

    public void showCheckBoxStep3() {
        showCheckBoxStep2();
    }

    /**
     * Top of the chain and the entry onCreate uses: fifteen nested step calls follow before
     * showCheckBox runs, and removing any middle step would leave its caller pointing at a missing
     * method.
     */
    public void showCheckBoxStep16() {
        showCheckBoxStep15();
    }

    public void showCheckBoxStep15() {
        showCheckBoxStep14();
    }

    public void showCheckBoxStep14() {
        showCheckBoxStep13();
    }

    public void showCheckBoxStep9() {
        showCheckBoxStep8();
    }

    public void showCheckBoxStep11() {
        showCheckBoxStep10();
    }

    /**
     * Bottom of the chain and the only step that calls showCheckBox directly.
     */
    public void showCheckBoxStep1() {
        showCheckBox();
    }

    public void showCheckBoxStep13() {
        showCheckBoxStep12();
    }

    public void showCheckBoxStep8() {
        showCheckBoxStep7();
    }

    public void showCheckBoxStep12() {
        showCheckBoxStep11();
    }

    public void showCheckBoxStep6() {
        showCheckBoxStep5();
    }

    public void showCheckBoxStep4() {
        showCheckBoxStep3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, since findViewById searches the view
        // tree inflated here.
        setContentView(R.layout.layout_qqfpihtlci);

        // If an id is absent from this layout, findViewById returns null and the
        // setOnClickListener call on the next line throws, ending onCreate.
        View view0 = findViewById(R.id.verartfvtz);
        view0.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is reported to ClickTrackAspect while the view is still visible, before
                // it is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift; a
                // view that is not visible no longer receives taps, so after this it takes no
                // further clicks.
                v.setVisibility(View.INVISIBLE);
                // The Sensors Data helper is called last, after the visibility change has been
                // applied.
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining listeners repeat the same three calls in the same order, and each view
        // gets its own listener instance.
        View view1 = findViewById(R.id.uupluqkmgq);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.bwxaxsbacd);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.tvduxtnyld);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.redgwxrjcu);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.tzvztqmlhx);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.avjowzenqc);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.lapyefnqio);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.ycjobufrle);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Enters the step chain at its top, so showCheckBox runs once per onCreate, after all nine
        // listeners are set.
        showCheckBoxStep16();

        // CircleType's fields are assigned directly, and the object is held only by this local.
        CircleType type = new CircleType();
        type.first = "PgmZg6JV7LdnkrIbs6W2OJEpOWOCBF7D06UR";
        type.second = "Zgp1RxcAQAH6AAj8Op3CMUL5M2SENYZHPhZ4WgrvraS9";
        type.third = "hsGbissnyW9c1Z46J";
        type.fourth = "mvMClmwPYPurItbr19Mt3lvwmSP5";
        type.fifth = "st5lSmlcJGNRkZqZ8tiGFZt67tUtlQQd6t3tZZAHUlwgjZlycmBl0Uc";
        type.sixth = "M9Bew4qFOrlRzc1Q8EmVkemZ0NMYpasi28sdSvNidTtVMN8LTMCj";
        type.seventh = "UsNZWwSrmzldQRc6KMIwNG13AlOPum15";
        type.eighth = "9vp6GyoNDSLZAlA1uac8J4JF4rzdYiQoNcZyUu5j";
        type.ninth = "hOWdr16t1M8cMfZje0ugD2nyY2iAKctLWIRYZA";

        // getString resolves the text from string resources; the toast shows once each time
        // onCreate runs, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.hqveocyrya), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event on the window is passed to trackTouch before any view handles it,
        // including touches that land where a hidden view was.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves normal dispatch and consumption unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent, with this activity and the new intent.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
