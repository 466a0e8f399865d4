/*
 * Builds a screen from layout_table_demo in which each of two views hides itself when tapped. Each
 * tap is reported to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper after
 * it. onCreate then runs a nine-method relay chain that ends in showTableLayout, fills eleven
 * fields of a PayloadHolderV with constant strings and shows a toast. Touch events and new intents
 * pass through the same tracking hooks as in the other demo activities.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadHolderV;

public class TableLayoutDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first; without it both views are null
        // and setOnClickListener throws.
        setContentView(R.layout.layout_table_demo);
        final View firstView = findViewById(R.id.table_demo_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the table's layout unchanged when a view is
                // hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.table_demo_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Chain order is C, F, B, I, G, J, A, H, relayToShowTable, then showTableLayout, so nine
        // relay calls come before a TableLayout is built.
        relayToC();
        // Holder filled with constant strings; not used afterwards.
        final PayloadHolderV payloadHolderV = new PayloadHolderV();
        payloadHolderV.first = "C9UAHJf";
        payloadHolderV.second = "2ohunsMSMMBUiLdLulMxqTeNbjNmaV9";
        payloadHolderV.third = "9WwaMMutWxHlML8hK";
        payloadHolderV.fourth = "vNNKPHWyCQj1ClaS1xM30JYluhajIIEDsypFSzOhMJHby9WxIPN";
        payloadHolderV.fifth = "aEPKY4axMDv5kJ7TW3lJm5TOe4EWduZ7saBqrgV62HsofOGygbnZZlw";
        payloadHolderV.sixth = "QQEUQZmZr6kctFQYgtBzA3sQZ2WfOdZivsx8hm7RRz4qIKWhwFD8vrM8KKOGHFl1i35y22";
        payloadHolderV.seventh = "uOJNN88OTzSCggb1dbeAE4clWJYveYK8HeyMN5VkSK7b3Lau0HaZP5FbooZLmRvfrB29PUKOPPqlHgt8DtHRI";
        payloadHolderV.eighth = "7i7SbCOhRGETnin";
        payloadHolderV.ninth = "t2MVUVKjkrFTW40RxTolZMDfIlehmbxn0ZJHtsh";
        payloadHolderV.tenth = "01cZsaKxn67JKMZ6mVpaT0xZUzmva7";
        payloadHolderV.eleventh = "ow3YRxG40l8SaPPi190jQoUCdicDv3iPBdzFZAZY";
        // The toast comes after the relay chain and the holder setup.
        Toast.makeText(this, this.getString(R.string.table_demo_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are recorded before dispatch; the superclass result is returned so the two click
        // listeners still fire.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the new intent before PushAutoTrackHelper is given it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    /**
     * Last relay step before showTableLayout: relayToA leads here, and this passes to
     * relayToShowTable.
     */
    public void relayToH() {
        relayToShowTable();
    }

    public void relayToI() {
        relayToG();
    }

    public void relayToF() {
        relayToB();
    }

    /**
     * Head of the chain and, in this class, called only from onCreate.
     */
    public void relayToC() {
        relayToF();
    }

    public void showTableLayout() {
        // The TableLayout is built with this activity as its context but is not added to any
        // parent.
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void relayToB() {
        relayToI();
    }

    public void relayToJ() {
        relayToA();
    }

    public void relayToShowTable() {
        showTableLayout();
    }

    public void relayToG() {
        relayToJ();
    }

    public void relayToA() {
        relayToH();
    }

}
