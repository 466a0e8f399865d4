/*
 * Builds a screen whose eleven views each hide themselves when tapped. Each tap is reported to
 * ClickTrackAspect before the view is hidden and to the Sensors Data helper after it. Once the
 * buttons are wired, onCreate starts a fourteen-call relay chain that ends in showListView, then
 * fills a CircleType with three literal strings and shows a short toast. Every touch event is
 * passed to ClickTrackAspect.trackTouch before normal dispatch, and new intents go to the push
 * tracking helper after the superclass handles them.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.CircleType;

public class ListViewActivity
extends Activity {
    public void relayListToC() {
        this.forwardListToShow();
    }

    public void startListRelayF() {
        this.relayListG();
    }

    /**
     * This is the last forwarder before showListView, and every method in the relay reaches the
     * ListView step only through it.
     */
    public void forwardListToShow() {
        this.showListView();
    }

    public void relayListN() {
        this.relayListK();
    }

    public void relayListD() {
        this.relayListN();
    }

    public void relayListG() {
        this.relayListL();
    }

    public void relayListL() {
        this.relayListM();
    }

    public void relayListJ() {
        this.relayListA();
    }

    /**
     * This is the entry point of the relay called from onCreate. The calls run B, F, G, L, M, E,
     * D, N, K, H, J, A, ToC, forwardListToShow and then showListView, so each link must keep
     * calling the next one for the ListView step to be reached.
     */
    public void startListRelayB() {
        this.startListRelayF();
    }

    public void relayListA() {
        this.relayListToC();
    }

    public void relayListH() {
        this.relayListJ();
    }

    public void relayListM() {
        this.relayListE();
    }

    public void relayListE() {
        this.relayListD();
    }

    public void relayListK() {
        this.relayListH();
    }

    /**
     * Creates a ListView bound to this activity's context and marks it visible. The instance stays
     * local and is not added to the layout set in onCreate, so the screen shown to the user does
     * not change here.
     */
    public void showListView() {
        ListView listView;
        listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Without it the lookups return null
        // and the setOnClickListener calls throw NullPointerException.
        this.setContentView(R.layout.layout_clrctunxyc);
        // Each of the eleven blocks that follow repeats this pattern with a different view id. It
        // looks up the view and attaches a listener that captures it as an effectively final
        // local, which is the same object the listener receives as its view argument.
        View view0 = this.findViewById(R.id.hepygdkgku);
        view0.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect receives the view while it is still visible.
                // SensorsDataAutoTrackHelper receives it afterwards, once setVisibility has made
                // it invisible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so sibling views do not shift
                // when it disappears.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = this.findViewById(R.id.qijdcthyjp);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = this.findViewById(R.id.gphrfahwak);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = this.findViewById(R.id.ezguhdsqvo);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = this.findViewById(R.id.xpuciujkcl);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = this.findViewById(R.id.vdqwhbrigd);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = this.findViewById(R.id.hlrixvomfn);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = this.findViewById(R.id.ktrljhfhrd);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = this.findViewById(R.id.emdnldmkuz);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = this.findViewById(R.id.tiiewyivxg);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = this.findViewById(R.id.agabzlctti);
        view10.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the whole relay chain synchronously inside onCreate, after all eleven listeners are
        // attached.
        this.startListRelayB();
        // The three text fields are set from literal strings, and the object is held only in this
        // local variable.
        CircleType circleType = new CircleType();
        String text1 = "TL8lDob75";
        circleType.text1 = text1;
        String text2 = "G8M1Tfr0OZwah";
        circleType.text2 = text2;
        String text3 = "4Zh0gOjczbUN3dINA2pd";
        circleType.text3 = text3;
        // Shows the string resource for Toast.LENGTH_SHORT each time onCreate runs, including when
        // the activity is recreated, such as after a rotation.
        Toast.makeText(this, this.getString(R.string.mijqbomaiw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches trackTouch before the view hierarchy does, including touches that
        // later become the clicks handled above. The superclass result is returned unchanged, so
        // whether the event counts as consumed is not affected.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handling runs first, then the new intent is handed to
        // PushAutoTrackHelper. getIntent() still returns the intent that started the activity,
        // because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
