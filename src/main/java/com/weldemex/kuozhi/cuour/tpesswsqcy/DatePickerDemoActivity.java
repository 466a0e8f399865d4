/*
 * Inflates its layout, sets up seven views so that tapping one reports the click to tracking and
 * hides it, then runs a fifteen-level relay chain that ends in creating a DatePicker. It finishes
 * by filling a nine-field settings bundle and showing a short toast. Touches and new intents go to
 * tracking the same way in every method that handles them. Listener setup depends on the layout
 * already being inflated.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundleI;

public class DatePickerDemoActivity extends Activity {

    /**
     * Builds a DatePicker on this activity's context and marks it VISIBLE. It stays in a local and
     * is never attached to a parent here.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Each relay step only forwards to the step below it, and step 1 ends at showDatePicker, so
     * any entry point gives exactly one picker creation.
     */
    public void relayStep1() {
        showDatePicker();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep5() {
        relayStep4();
    }

    public void relayStep6() {
        relayStep5();
    }

    public void relayStep7() {
        relayStep6();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep9() {
        relayStep8();
    }

    public void relayStep10() {
        relayStep9();
    }

    public void relayStep11() {
        relayStep10();
    }

    public void relayStep12() {
        relayStep11();
    }

    public void relayStep13() {
        relayStep12();
    }

    public void relayStep14() {
        relayStep13();
    }

    /**
     * Entry used by onCreate. Fifteen nested calls lead to a single showDatePicker.
     */
    public void relayStep15() {
        relayStep14();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All seven ids looked up below must exist in this layout, because findViewById returns
        // null otherwise, and the listener call on it would throw.
        setContentView(R.layout.layout_mdmvgdjhwt);

        // The captured local lets the listener hide the same view it belongs to. The same
        // three-step listener is repeated for each of the seven ids.
        View showPopMenuButton1 = findViewById(R.id.nurvmhtocm);
        showPopMenuButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding with INVISIBLE keeps the layout space and stops further touches on this
                // view, so it reports at most one click until the layout is inflated again.
                showPopMenuButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton2 = findViewById(R.id.lvfkuzhcir);
        showPopMenuButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton3 = findViewById(R.id.oroxqzwzgu);
        showPopMenuButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton4 = findViewById(R.id.mdkbgygdli);
        showPopMenuButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton5 = findViewById(R.id.mbexxdekjq);
        showPopMenuButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton6 = findViewById(R.id.cvwfhhdsco);
        showPopMenuButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View showPopMenuButton7 = findViewById(R.id.gsxsojzllv);
        showPopMenuButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                showPopMenuButton7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called only after every listener is attached, once per onCreate.
        relayStep15();

        // Fills the nine text fields of a new SettingsBundleI with fixed literals. The object
        // lives only in this onCreate call.
        SettingsBundleI bundle = new SettingsBundleI();
        bundle.text1 = "yUpWCHsvCHFa3zIN9dAZlFFZK2hvAP6HAYS0FQQVDVZcZqMPc71owJZoL4qSchYP3aoOmRxMwJ6I1ZU6Pf";
        bundle.text2 = "vHCPqGvD0AAElAiS4bZpxUlRy3leg";
        bundle.text3 = "1xC9ZRipO11rT3aYYHClW33IU0zs3HB8T8kmGqvsexCEhd9oOx6lg4SSCgyOMD";
        bundle.text4 = "bhVKtJWVZnRZSPe4ex8";
        bundle.text5 = "laTaWtgzmnsNqVs00iZ1JtHp9AvT3KcZ37uERyDZnBFEZg1m";
        bundle.text6 = "pAO6V1n5LDWnjoNUbrwPtqeuoDni9PqL2yie";
        bundle.text7 = "9GZalytPLR4KbZMDq8UqeyioSYpg3OFx4w8xBVyGPMZHaUJmpocuqgaYgwb0WPtnBY4uc";
        bundle.text8 = "5NyZTR1oBxlZ0YAMtUEVYCaCvCpx2PY7L";
        bundle.text9 = "Hn0oVVJTQLucl7es5h8Gqszu2P0BkKzfJEZnOe7j";

        // Shown at the end of each onCreate, with text taken from a string resource.
        Toast.makeText(this, getString(R.string.tmexjoyscu), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to click tracking before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Passes along the result of normal dispatch, so tracking only observes events.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes to push tracking as an argument, because super.onNewIntent does not
        // make it the one returned by getIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
