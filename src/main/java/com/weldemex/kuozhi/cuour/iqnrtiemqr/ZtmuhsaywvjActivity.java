/*
 * Builds a screen from layout_tmuhsaywvj in which four views each hide themselves when tapped,
 * reporting the click to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * onCreate then runs a chain of sixteen relayTo methods ending in showListView, fills sixteen
 * fields of a local LongConfig with string literals and shows a short toast. Touch events go to
 * ClickTrackAspect before normal dispatch. New intents go to PushAutoTrackHelper after the
 * framework handles them.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import s7.LongConfig;

public class ZtmuhsaywvjActivity extends Activity {

    /**
     * Each relay makes a single call. Starting at relayToO, the chain runs O, Q, I, K, P, N, A, G,
     * L, H, D, J, B, M, F, E and then reaches showListView. All sixteen relays lie on that path,
     * and a cycle anywhere in it would overflow the stack.
     */
    public void relayToG() {relayToL();}

    public void relayToM() {relayToF();}

    public void relayToO() {relayToQ();}

    public void relayToJ() {relayToB();}

    /**
     * Creates a ListView with this activity as its context and sets it visible. The view is kept
     * only in a local variable, so it is released when the method returns.
     */
    public void showListView() {ListView listView = new ListView(this); listView.setVisibility(View.VISIBLE);}

    /**
     * relayToE is the final link and the only relay that calls showListView.
     */
    public void relayToE() {showListView();}

    public void relayToL() {relayToH();}

    public void relayToD() {relayToJ();}

    public void relayToK() {relayToP();}

    public void relayToB() {relayToM();}

    public void relayToP() {relayToN();}

    public void relayToH() {relayToD();}

    public void relayToF() {relayToE();}

    public void relayToA() {relayToG();}

    public void relayToQ() {relayToI();}

    public void relayToN() {relayToA();}

    public void relayToI() {relayToK();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. A missing ID makes findViewById return
        // null, and the next setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_tmuhsaywvj);
        // The listener can capture view637 because the variable is effectively final. The three
        // blocks that follow repeat this for their own views.
        View view637= findViewById(R.id.aergvvreyk);
        view637.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout. After this, the view receives no
                // more clicks, and nothing here shows it again.
                view637.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view464= findViewById(R.id.khiqkelxnu);
        view464.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view464.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view246= findViewById(R.id.ldwhzzvtob);
        view246.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view246.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view753= findViewById(R.id.dqvfdqjigl);
        view753.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view753.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the relay chain at relayToO only after all four listeners are attached.
        relayToO();
        // config is local to onCreate, and its sixteen fields receive fixed literals. It exists
        // only until the method returns.
        LongConfig config= new LongConfig();
        config.value1 ="mlckrhfK0v97ew41U6aeHuqw7jMWFtumyheSzts0Y6WMTyV4wUuC0yLZSuvYp";
        config.value2 ="mPVZd7Fzx4Ea";
        config.value3 ="D5Z3bzTdfkU5IfTCHR29qNS2iHiMMMGsHc";
        config.value4 ="uZnLGLQNxqdcNiqUxV1uvujfN6MbOa8e86HLq";
        config.value5 ="NMhl6YCPbCHFai6EH3xNr3PEV4eHUFfaPrR4UJZF4m8QiUehnK";
        config.value6 ="LZswKAFGLZZtuE2iZwbsxba404ChyZJ3";
        config.value7 ="3Ov5hgWPsdt41oR0nNerc0Vw60uWIqt0l1FlymKvhLxp2uV";
        config.value8 ="yAuiZ1WUryJj41KcnAanMtnqyhS";
        config.value9 ="dr4PDuNYAKNjN32R9tYD18izw9qj0YADRpReia2KrJVrZZgEvhg0KqaH2qsF1p3H5REU";
        config.value10 ="rEncLqLE7tRosAGyCy9OjiCrLbmWmhWJyWYJDAqS";
        config.value11 ="bhRDQjUb5wRpSmsoZWNdRRZqZBNIB1Jc7kScGunzFuLczm";
        config.value12 ="jI8Ai2Do08zSIJcwxnvRfFQRJ49cz84OYeMyshbLxA9Rf5svDRCwGxK";
        config.value13 ="ngj1UKrGmkiKOp83SInVJdZTROxRZouOnUDqUl27Ug";
        config.value14 ="Rm2QlHG5ZQ3HdHmK5lsr3AnWyvT7MMbpEeZKWZkPEqMk5vCZ";
        config.value15 ="2ZEt97tLTpHnw9zndaa84aYu9WIZ8kNIuqQ";
        config.value16 ="OGYM4O7vZPsm9peGrEcFjzZzD3x5LoFizF86tRsOU";
        // The toast shows the tcqfamsvwg string resource once per onCreate, so a recreated
        // activity shows it again.
        Toast.makeText(this,getString(R.string.tcqfamsvwg),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported before the normal dispatch. The return value of super passes
        // through unchanged, so consumption is unaffected.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then PushAutoTrackHelper receives it. Without a
        // setIntent call, getIntent() keeps returning the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
