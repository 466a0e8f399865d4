/*
 * Inflates a layout with seventeen clickable views, gives each one a listener that hides it after
 * a click, and reports clicks and touches to two tracking helpers. After the listeners are set,
 * onCreate calls relayToB, which passes through relayToF, relayToC, relayToE and relayToD to reach
 * showTableLayout. onCreate then fills a TextPayloadA and shows a short Toast. The listeners fire
 * only later, on user clicks, so none of them runs during onCreate itself. dispatchTouchEvent and
 * onNewIntent forward events to the trackers around the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.TextPayloadA;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Declares no fields; the listeners keep their target views through captured final locals, and all
 * other state lives in the inflated views.
 */
public class TableLayoutDemoActivity extends Activity {

    /**
     * Start of the relay chain called from onCreate; because each relay only forwards, the order
     * is B, F, C, E, D, then showTableLayout.
     */
    public void relayToB() {
        relayToF();
    }

    public void relayToF() {
        relayToC();
    }

    public void relayToE() {
        relayToD();
    }

    /**
     * Creates a TableLayout tied to this Activity's context and marks it VISIBLE; it is a local
     * and is not added to the view tree inflated in onCreate.
     */
    public void showTableLayout() {
        TableLayout dynamicTable = new TableLayout(this);
        dynamicTable.setVisibility(View.VISIBLE);
    }

    public void relayToD() {
        showTableLayout();
    }

    public void relayToC() {
        relayToE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All seventeen findViewById lookups below depend on this layout being set first; an id
        // absent from it returns null and the next setOnClickListener call throws
        // NullPointerException.
        setContentView(R.layout.layout_gaqjihhbsb);

        // Final so the anonymous listener can capture it; since the listener is registered only on
        // view0, view0 and the onClick argument are the same View.
        final View view0 = findViewById(R.id.opgukpszem);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect is called while the view is still visible, and
                // SensorsDataAutoTrackHelper after it has been hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // move; the view stops receiving touch clicks until made visible again, which
                // nothing in this class does.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // view1 to view16 repeat the view0 block with their own ids, so a change to the click
        // behaviour has to be made in all seventeen listeners.
        final View view1 = findViewById(R.id.iutfesaqvp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.itjvndyrro);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.rgtopwsqic);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.glflwcoeew);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.zcacffssjo);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.ucengavehv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.yjseemgiic);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The listeners are independent: hiding one view leaves the others untouched, and they can
        // be clicked in any order.
        final View view8 = findViewById(R.id.qgoqafcvzd);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.gyfejbxtnl);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.wkxwslxrph);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.npdhladbjq);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.ylnualnedz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view13 = findViewById(R.id.gobamgznbo);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view14 = findViewById(R.id.jxqezljsxs);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view15 = findViewById(R.id.kyxabctkzx);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the seventeen listeners; once it is registered, the relay chain runs with every
        // listener already in place.
        final View view16 = findViewById(R.id.ltgwyowtya);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Passes through the relay chain down to showTableLayout()
        relayToB();

        // Created after the relay chain returns; its seventeen fields, fieldA through fieldQ, get
        // fixed string literals in order.
        TextPayloadA txtB = new TextPayloadA();
        txtB.fieldA = "IpEDbbjWwWDZth8AfwNN2x";
        txtB.fieldB = "F7bF10REBlJGRqRBqb9AHvTuY0ZJOxFslvbp24JN1wGNY0";
        txtB.fieldC = "uEH6KWnExgdPPZ9YwoLxlZdYd5xGFOZZBQyiEoPhIjreKmrqTVAbomn";
        txtB.fieldD = "MvsDhlmQNFh2G0hOlMILFrIVqNGZP7AaL9RgiVSRISE7tsLJeEsZ";
        txtB.fieldE = "5HqaTD7zrIEyW78uCCTD166nJ3JobMqz";
        txtB.fieldF = "f7bhvJJltC5utcOUbhmWSoJzO9LNxMtWlEeasaCyQOwkaHi9l3V4rrZk7K";
        txtB.fieldG = "EmPG70qugrlFZ8OVegwtzV3i4M8oe0Bct3Moqj1e9TStbjBBJdnZmJAWj9kl6tWzVpohL7Pv1hf8nHzmLlPJCmvFTzRadaGAxJZGFDBqB6ba";
        txtB.fieldH = "2Nf4xpA0bMcWj9ix";
        txtB.fieldI = "46rOBFmopWR";
        txtB.fieldJ = "yKzKWNJDBqChdtcaHHrVso97U7R8Btz4wmxu";
        txtB.fieldK = "EouPQFFJGmNBGHtrYSVx4peZjgRAMmaw";
        txtB.fieldL = "35w5bveYl2DSRGlouG1HEVLrRk9dMNZgZGNCY3WRKcfwrZKC0";
        txtB.fieldM = "AFSdgC6UHsZOIaNW09bwkrwWWSI6a94H";
        txtB.fieldN = "Vld1f8q5OlfF0eiUAEom1V0xElGsnvtJtYwNuiuNxOu0QVqvZzEcoCy7LvWGqOFJQoEKBJvFO2rlUTKbSGvmhGKD6hVAIwS0qvqP";
        txtB.fieldO = "pLxGgYASLTzWgnDr9NUaagZZSgGfZmOwv";
        txtB.fieldP = "BPzHmMsjLylwWUPAvziC1DFY5";
        txtB.fieldQ = "AY0hbUSQWAPtY4gseExHWreWAOMtE2dj40Qt5I3cfE9TmZLLncq1";

        // Shown last, once the layout, listeners, relay chain and payload are in place; its text
        // comes from a string resource.
        Toast.makeText(this, getString(R.string.manbwimycf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sends every touch to ClickTrackAspect before any view receives it, including touches
        // that land where a hidden view sits and so produce no click.
        ClickTrackAspect.trackTouch(event);
        // The result of super is returned as is, so tracking never changes whether the event
        // counts as consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Lets the framework handle the new Intent first, then passes it to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
