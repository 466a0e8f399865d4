/*
 * An Android screen that inflates one layout and makes each of seven views hide itself when
 * tapped. It forwards taps, raw touches and new intents to the ClickTrackAspect and Sensors Data
 * tracking helpers. During onCreate it also runs a fixed chain of twenty relay methods that ends
 * by building a detached ViewFlipper, fills a ConfigHolderI, and shows a short toast. The relay
 * methods share no state. Their one ordering rule is that each calls exactly one other, so the
 * chain must stay free of cycles.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderI;

public class DdjlfxkfbpjActivity extends Activity {
    /**
     * The relays form one straight path with no branches: 03, 12, 01, 16, 10, 14, 20, 09, 06, 02,
     * 05, 11, 08, 19, 04, 15, 07, 13, 18, 17, then showViewFlipper. All twenty steps lie on it, so
     * calling any step ends in showViewFlipper. Pointing a step back at an earlier one would
     * recurse until StackOverflowError.
     */
    public void relayStep01() {
        relayStep16();
    }
    public void relayStep02() {
        relayStep05();
    }
    public void relayStep03() {
        relayStep12();
    }
    public void relayStep04() {
        relayStep15();
    }
    public void relayStep05() {
        relayStep11();
    }
    public void relayStep06() {
        relayStep02();
    }
    public void relayStep07() {
        relayStep13();
    }
    public void relayStep08() {
        relayStep19();
    }
    public void relayStep09() {
        relayStep06();
    }
    /**
     * Creates a ViewFlipper with this activity as context and sets it VISIBLE. It is not added to
     * the layout set in onCreate, so only this new instance changes.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }
    public void relayStep10() {
        relayStep14();
    }
    public void relayStep11() {
        relayStep08();
    }
    public void relayStep12() {
        relayStep01();
    }
    public void relayStep13() {
        relayStep18();
    }
    public void relayStep14() {
        relayStep20();
    }
    public void relayStep15() {
        relayStep07();
    }
    public void relayStep16() {
        relayStep10();
    }
    public void relayStep17() {
        showViewFlipper();
    }
    public void relayStep18() {
        relayStep17();
    }
    public void relayStep19() {
        relayStep04();
    }
    public void relayStep20() {
        relayStep09();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below. Each id must exist in
        // layout_djlfxkfbpj, otherwise findViewById returns null and setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_djlfxkfbpj);

        View view1 = findViewById(R.id.zyasnkkawf);
        // All seven listeners keep the same order: report to ClickTrackAspect, hide the captured
        // view, then report to SensorsDataAutoTrackHelper. INVISIBLE keeps the view's layout
        // space, unlike GONE. An invisible child no longer gets touches from its parent, so a tap
        // can trigger each handler only once.
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.skrrsdxhlc);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.gommzxleor);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.ofyjbijbvs);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ytaxdavfct);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.njmieoegjh);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.ezezhyfenm);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        relayStep03();

        // Sets the nine string fields one at a time on a local instance that exists only for this
        // call.
        ConfigHolderI demoI = new ConfigHolderI();
        demoI.value1 = "1AvdRgsvcsmHGC5TS3ORGoF2DzGfpoY5iPtwYnIZ33lKJASURWV615q0wToFtCjnQk6WY1ywGTY1ZfFbSth0MbETocuhT3B";
        demoI.value2 = "Re89MUPhpckfuOSI7bVeDv2AjTiZ7Vmd8ZsZCx7hnJqIxJxB9x40aIPF12blkrzDh2hpQPF";
        demoI.value3 = "ASN87Hx";
        demoI.value4 = "4NKrW8oYxmW2GOPC2ZR6C";
        demoI.value5 = "o8M473nkuO6JcnoLZEHUjbp1O08glM0hg0uODZPiZRzrlkGJKeHqxekMxkIjwNAm";
        demoI.value6 = "Sheci0gDDvoKKgC3GrhT1Hz5ZG0iZS";
        demoI.value7 = "H7uY6SSeCoUtqllKKq5xWDnWT3C57RwZZ21GZaOD61DAw2LGJ";
        demoI.value8 = "mOMojgPyZAjBRUM2k3Yq6JB9ZBKP";
        demoI.value9 = "xyNv0vCMhFlPo5LSMe8ier";
        // Because this runs in onCreate, the toast appears again whenever the activity is
        // recreated, for example after a rotation.
        Toast.makeText(this, getString(R.string.kuqscwkhys), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Each MotionEvent goes to ClickTrackAspect before normal dispatch, so it sees a tap's
        // down and up before the matching onClick. Returning super's result keeps normal
        // consumption.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Runs only when an existing instance receives a new intent. super goes first, then the
        // helper gets the new intent rather than the one from getIntent().
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
