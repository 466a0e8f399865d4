/*
 * On creation the activity inflates its layout, makes each of ten views hide itself when clicked,
 * runs a chain of forwarding calls that ends by building a DatePicker, fills a DatePickerConfig
 * with fixed strings and shows a short toast. The relay methods share no state. Each only calls
 * the next one, so the order of the chain alone decides when showDatePicker runs. Clicks, raw
 * touches and new intents are also reported to ClickTrackAspect or the Sensors Analytics helpers,
 * alongside the default Activity behaviour.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import config.DatePickerConfig;

/**
 * 一串互相转发的方法最终创建一个DatePicker；页面上的各个视图被点击后隐藏自身
 */
public class DatePickerDemoActivity extends Activity {

    /**
     * Sits in the middle of the chain, between relayDatePickerI and relayDatePickerG. A call made
     * here skips the first ten hops and still reaches showDatePicker through G, C, D and
     * relayToShowDatePicker.
     */
    public void relayDatePickerA() {
        relayDatePickerG();
    }

    public void relayDatePickerB() {
        relayDatePickerI();
    }

    public void relayDatePickerC() {
        relayDatePickerD();
    }

    /**
     * This is the last lettered hop; from here control leaves the lettered relays. If an edit made
     * any relay call one that comes earlier in the chain, the calls would loop until a
     * StackOverflowError.
     */
    public void relayDatePickerD() {
        relayToShowDatePicker();
    }

    public void relayDatePickerE() {
        relayDatePickerB();
    }

    public void relayDatePickerF() {
        relayDatePickerN();
    }

    public void relayDatePickerG() {
        relayDatePickerC();
    }

    public void relayDatePickerH() {
        relayDatePickerF();
    }

    public void relayDatePickerI() {
        relayDatePickerA();
    }

    /**
     * Builds the picker with this activity as its Context and marks it visible. The instance lives
     * only in the local variable, and this method adds it to no layout.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    public void relayToShowDatePicker() {
        showDatePicker();
    }

    public void relayDatePickerL() {
        relayDatePickerE();
    }

    /**
     * Head of the chain that onCreate starts: M, H, F, N, O, L, E, B, I, A, G, C, D, then
     * relayToShowDatePicker and showDatePicker, fifteen frames deep in all.
     */
    public void relayDatePickerM() {
        relayDatePickerH();
    }

    public void relayDatePickerN() {
        relayDatePickerO();
    }

    public void relayDatePickerO() {
        relayDatePickerL();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and the layout must be set before any
        // findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pfsuqivskb);
        // findViewById returns null if the inflated layout has no view with this id, and the next
        // line would then throw NullPointerException. The same holds for each of the ten lookups.
        View view1 = findViewById(R.id.lekxphadgw);
        // The anonymous listener captures view1, which must therefore stay effectively final.
        // INVISIBLE hides the view but keeps its space in the layout, so the positions of its
        // siblings do not shift.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click before the view is hidden, and the Sensors
                // helper records it after, so the two records fall on either side of the
                // visibility change.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.reeitjyynr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.bauogqqddq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.fcmmflvvuw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fifth view, wired exactly like view1: report the click, hide the view, report again.
        View view5 = findViewById(R.id.evrjdaesjd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.axeaphypvu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.axjnypgsih);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.owfleaocdl);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.kjcakwobyv);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the tenth and last clickable view. Clicks are delivered only after onCreate
        // returns, so the relay chain and the toast below always run before any listener fires.
        View view10 = findViewById(R.id.sfkutgpzgq);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the full fifteen-frame chain described at relayDatePickerM and returns once
        // showDatePicker has built its picker.
        relayDatePickerM();
        // The config is filled with fixed literals and kept only in this local variable; nothing
        // later in onCreate reads it.
        DatePickerConfig datePickerConfig = new DatePickerConfig();
        datePickerConfig.name1 = "ZColkbU3H19KobgpnEfQnP4WVlDQAZc4kIL3MuPNiOi9t5HEagPKCLei2Pftj0tAkRcUq";
        datePickerConfig.name2 = "QgPLwUUEg6RulKVSHajEw4o52oj3Ku0rcNuSaPs4";
        datePickerConfig.name3 = "6VxqpxBRdYfkieD3wk4vRy3tN2h6S71JnWVY0WDZu";
        datePickerConfig.appName = "DVP83dCkyEBVwKI";
        datePickerConfig.appName2 = "cuSBctza9NmZaDxCdTbaPzafkUNRmQrZZyOb8PQH6PdbBMePs5eWLW6FPiL4RBD";
        datePickerConfig.appName3 = "ZqZItuCy59w2uhEj2SBHJikyCY51NHZ30y5qc2t6wFVS1nbfOx99OmsSnf";
        datePickerConfig.appName4 = "Ok1Uuz3NoluET8vlQ14UOrit1BJPLW1EGzADu25pKC";
        datePickerConfig.appVersion = "LQZKEbZSl0Pzjs2Sv4eTastrZqokCFzUOfwB2cgMDDZef3S4PrOZ";
        datePickerConfig.appVersion2 = "748F38YW";
        datePickerConfig.appVersion3 = "Ww77U5aT1IiQdDx15MaKap4DZC";
        datePickerConfig.appVersion4 = "SJuCyjWy84zpkNNhq5GxnQoo3FlW6PgZGG2K651PrQxdwrkNIoB";
        // getString resolves the toast text for the current configuration, and LENGTH_SHORT
        // selects the platform's short display time.
        Toast.makeText(this, getString(R.string.imxoccyvsi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch that reaches this activity goes to ClickTrackAspect first. Returning super's
        // result leaves normal dispatch to the views unchanged, including their click listeners.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The default Activity handling runs first. PushAutoTrackHelper then receives this
        // activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
