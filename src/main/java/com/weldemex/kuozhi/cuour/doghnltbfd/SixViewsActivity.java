/*
 * Builds a screen of six tappable items from layout_six_views; each item hides itself when tapped,
 * and clicks, raw touches and new intents are forwarded to two tracking helpers. onCreate inflates
 * the layout and wires the items. It then runs an eight-step relayList chain whose bottom step
 * calls showListView, fills a FourteenTextBean with fixed strings and shows a short toast. No
 * fields are kept between calls.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import beans.FourteenTextBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class SixViewsActivity extends Activity {


    /**
     * Constructs a ListView on this activity's context and marks it VISIBLE. It is added to no
     * parent here, so the inflated layout is unchanged.
     */
    public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Each relay calls only the one numbered below it. Follow the numbers, not the file order: 8
     * down to 1, then showListView.
     */
    public void relayList6() {
        relayList5();
    }

    public void relayList2() {
        relayList1();
    }

    public void relayList4() {
        relayList3();
    }

    public void relayList5() {
        relayList4();
    }


    /**
     * Bottom of the chain and the only relay that does any work.
     */
    public void relayList1() {
        showListView();
    }

    public void relayList8() {
        relayList7();
    }

    public void relayList7() {
        relayList6();
    }


    public void relayList3() {
        relayList2();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the framework throws if onCreate skips super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_six_views);
        // A missing id in layout_six_views gives null here, and the next call throws before the
        // later items are wired.
        View item1 = findViewById(R.id.six_views_item_1);
        // v is item1 itself, the only view this listener is set on; the local can be captured
        // because it is effectively final.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs while the view is still visible; the hide and then the Sensors
                // Analytics report follow in that order.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the item's layout space, so the other items stay put. This class
                // never shows the item again.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Items 2 to 6 repeat this wiring with only the id and the local changed.
        View item2 = findViewById(R.id.six_views_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item3 = findViewById(R.id.six_views_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item4 = findViewById(R.id.six_views_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item5 = findViewById(R.id.six_views_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item6 = findViewById(R.id.six_views_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Walks the relay chain down to showListView().
        relayList8();

        // Sets all fourteen text fields, text1 to text14, to fixed literals.
        FourteenTextBean fourteenTextBean = new FourteenTextBean();
        fourteenTextBean.text1 = "C8r8xox10HnIv099jTZk5YVuoiivqRReLqxT3ammGtUP1N";
        fourteenTextBean.text2 = "SACiC3jcflk9AALyEJnG0GLljIIcZY8uoUbcM0YZufMNksjtengbx2F";
        fourteenTextBean.text3 = "PuYJPRJHEFjIe7iBfYa6yzT3CFT9HhjWpbsIS0to3hRgfECmyPzccnyGdLvcaU01YpmkA0J7NNTBY";
        fourteenTextBean.text4 = "SDtaVQZdcMyg9Zh5Er";
        fourteenTextBean.text5 = "FPjW4wFpewuoDZ1nblbw18O8eLDmLDZj6018";
        fourteenTextBean.text6 = "aTDwJBVpeKByUbQtHCFw5Z7wzClyCYMPefSy4P9aaPFW5CIVja1";
        fourteenTextBean.text7 = "wen2jyic6k5c38Ul1lkakffbuvBPMFm68Aag5TeiUCu1wSNYRVC48ad9lUsAEZTR";
        fourteenTextBean.text8 = "6icr";
        fourteenTextBean.text9 = "3zpxwZx2OAuKGtzN2LLAuFqYFJzQLIo82mhEm3NYzpCMKoM8aITBHf7kmtYemTAwbgsq";
        fourteenTextBean.text10 = "bFWBGZ7oOnNvkqmT899sNVRBwzdSabk";
        fourteenTextBean.text11 = "KFB0fZ3Y60zUx7gTNctFttJ5ECixL8jgOeHuSSoRHR";
        fourteenTextBean.text12 = "JlpM5caQtNmNqUpTBy85QaVLSA007Dv3ieGf81Nk6JnjG8zLEFz";
        fourteenTextBean.text13 = "ZKuZ72ggOym0FC6mdB1C94dULCQBMfBMHrfarECf6jDLLFiFkCBKYAesJto9hYZM8Vo";
        fourteenTextBean.text14 = "wJifD4wNnt8vR7HI3gZVb1nLBLhZaSUrKHZRHb";
        // Shown once per creation, after all the work above completes.
        Toast.makeText(this, getString(R.string.six_views_message), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to ClickTrackAspect.trackTouch before normal dispatch. Returning super's
        // result leaves consumption as the framework decides it.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent does not replace getIntent(); the push helper then receives this
        // activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
