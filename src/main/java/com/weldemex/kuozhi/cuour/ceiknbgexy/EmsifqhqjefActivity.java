/*
 * Sets up a screen of five clickable views that each hide themselves on tap, then reaches a
 * list-view builder through a long chain of relay methods. The screen then fills a configuration
 * holder with string literals and shows a short toast. onCreate runs these steps in order:
 * inflate, bind listeners, walk the relay chain, fill the holder, toast. Touch events and new
 * intents go to tracking helpers before or after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigTwo;

public class EmsifqhqjefActivity extends Activity {


    /**
     * The relay methods form one chain with no cycle. Starting from relayListStep02 the calls go
     * 02, 13, 06, 14, 11, 05, 01, 15, 12, 03, 20, 10, 19, 07, 09, 16, 22, 17, 21, 18, 08 and then
     * createListView. Every relay method lies on this path, so entering at any step ends in
     * createListView after the remaining hops.
     */
    public void relayListStep01() {
        relayListStep15();
    }

    public void relayListStep02() {
        relayListStep13();
    }

    public void relayListStep03() {
        relayListStep20();
    }

    /**
     * Builds a ListView with this activity as its context, sets no adapter and marks it VISIBLE.
     * The instance stays in a local variable.
     */
    public void createListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    public void relayListStep05() {
        relayListStep01();
    }

    public void relayListStep06() {
        relayListStep14();
    }

    public void relayListStep07() {
        relayListStep09();
    }

    public void relayListStep08() {
        createListView();
    }

    public void relayListStep09() {
        relayListStep16();
    }

    public void relayListStep10() {
        relayListStep19();
    }

    public void relayListStep11() {
        relayListStep05();
    }

    public void relayListStep12() {
        relayListStep03();
    }

    public void relayListStep13() {
        relayListStep06();
    }

    public void relayListStep14() {
        relayListStep11();
    }

    public void relayListStep15() {
        relayListStep12();
    }

    public void relayListStep16() {
        relayListStep22();
    }

    public void relayListStep17() {
        relayListStep21();
    }

    public void relayListStep18() {
        relayListStep08();
    }

    public void relayListStep19() {
        relayListStep07();
    }

    public void relayListStep20() {
        relayListStep10();
    }

    public void relayListStep21() {
        relayListStep18();
    }

    public void relayListStep22() {
        relayListStep17();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since findViewById searches the hierarchy this call
        // inflates.
        setContentView(R.layout.layout_msifqhqjef);

        // A missing id makes findViewById return null, and the next line would then throw a
        // NullPointerException. The listener captures view1, so it must not be reassigned.
        View view1 = findViewById(R.id.ozoquhxgmb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Order within each handler: custom click tracking, hide the view with INVISIBLE
                // so its layout space is kept, then the Sensors click record.
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.ekqpiqctnj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.rvtvcichny);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.fpdoeensoj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.aaqmrdfymv);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Enters the chain at step 02, the head of the path, so all 21 relay hops run before the
        // ListView is built.
        relayListStep02();

        // The filled holder is not used any further here.
        ConfigTwo configTwo = new ConfigTwo();
        configTwo.value1 = "FgF3NZ3mKu41b5dmVlCPKTvlsazVP3biFdAbdlKPrD4CKv8qgrYHCNzFpqiyS5lcS4";
        configTwo.value2 = "BstJ8mMcSiLNOmGr3ZKZqqSzM";
        configTwo.value3 = "MhuSAtSWD8EQ5TVFmH3Wx6vQD";
        configTwo.value4 = "ZIYkMYjLbLGaQK7hYTB22pVql6VxHZASPMf8262bvJphO0emj9W";
        configTwo.value5 = "5lxzJfgH1AV683tiSatLnTtrrVbEWDf3vVyjzv5D7d01xE1aauoZjqV3SvlZK";
        configTwo.value6 = "VA1ciripNP9BEndL581IBIVbo";
        configTwo.value7 = "hR7SPjZ7i7hWofWoH";
        configTwo.value8 = "6vOMKZmVaKACinDLZkCrUm55pHqdgCw2P9CmweiYHS3CNa7ektE";
        configTwo.value9 = "Jmoy4tmxV01pWTrIL6v6mF649Pd3";
        configTwo.value10 = "NA9CtHKIHkewLgMe9VetcJZlDlZlNNPHvzh2oAGxZIfmAsJ6nPqJc";
        configTwo.value11 = "KHFQ1ds1dl6LMOBGTYI0VJl7gp";
        configTwo.value12 = "qIMJZOQkJIll2l63fsz8A";
        configTwo.value13 = "LO9KHZmsBCejNnpFHjWsb";
        configTwo.value14 = "PFe6TQZ7kCSOTYfLWwTYS7vCYOEpSBaGmbcDVkF6QgKLIjiqqlASq";
        configTwo.value15 = "YlqAEm0KNUbMNCeqzO3ncbkGpkvjSnOFk5VxGLpWxd";
        configTwo.value16 = "DNdIpfgKjFf2Z4VfdqRDcEzETCKe64JgRVLZ34masYBCWUNpiTeHMH0eAIOwh";
        configTwo.value17 = "6mzAoF3vqtrBdNKHeZh4uUGGz";

        // Shown after the holder fields are set, as the final action of onCreate.
        Toast.makeText(this, getString(R.string.tqedchlxrl), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports every touch to trackTouch before normal dispatch, so touches that a child view
     * consumes are still recorded.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * The push helper sees the new intent after super has run. getIntent is not updated here.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
