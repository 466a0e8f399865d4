/*
 * Builds a screen of ten views that hide themselves when tapped, each tap reported to
 * ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper after. Once the
 * listeners are wired, onCreate enters relayPanelE, which passes control down a straight line of
 * one-line methods until showPlaceholder creates an ImageView. It then fills the fifteen text
 * fields of an OfflineMessageParser with fixed text and shows a short toast. Raw touches and new
 * intents reach the trackers through dispatchTouchEvent and onNewIntent.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.OfflineMessageParser;

/**
 * Keeps no fields; the nine methods above onCreate form one call chain with showPlaceholder at its
 * end.
 */
public class FfkxkynyxvrActivity extends Activity {

    /**
     * Creates an ImageView with this activity as its Context and sets it VISIBLE; it is the end of
     * the chain and calls nothing further.
     */
    public void showPlaceholder() {
        ImageView placeholder = new ImageView(this);
        placeholder.setVisibility(View.VISIBLE);
    }

    public void relayPlaceholder() {
        showPlaceholder();
    }

    /**
     * Entry point used by onCreate: control runs relayPanelE, G, F, I, resetPanelB, H,
     * resetPanelA, relayPlaceholder, showPlaceholder, nine frames deep; no link points back to an
     * earlier method, and making one do so would recurse until StackOverflowError.
     */
    public void relayPanelE() {
        relayPanelG();
    }

    /**
     * Reached from relayPanelG, not from its letter neighbour; the order is set by the calls, not
     * by the names.
     */
    public void relayPanelF() {
        relayPanelI();
    }

    public void relayPanelG() {
        relayPanelF();
    }

    public void relayPanelH() {
        resetPanelA();
    }

    public void relayPanelI() {
        resetPanelB();
    }

    /**
     * Two steps from the end; hands off to relayPlaceholder, which calls showPlaceholder.
     */
    public void resetPanelA() {
        relayPlaceholder();
    }

    /**
     * Reached from relayPanelI and passes on to relayPanelH, so reset and relay methods alternate
     * along the chain.
     */
    public void resetPanelB() {
        relayPanelH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, or findViewById returns null and the next setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_fkxkynyxvr);
        // view0 to view9 are each found by ID in layout_fkxkynyxvr and given a listener that
        // tracks the click, hides only its own view with INVISIBLE so the layout keeps its space,
        // then reports to SensorsDataAutoTrackHelper.
        View view0 = findViewById(R.id.hetsvegxkb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.rygybczugx);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.itheshsbkk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.zouabjsegn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.mttxofaqyb);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.efycqqmupm);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.xcvtoikhaa);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.ialctljrlc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.dktgwskxqr);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last listener; all ten views are wired before the chain below runs.
        View view9 = findViewById(R.id.nzzifjmnmn);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relayPanelE chain once, after the listeners and before the parser object is
        // built.
        relayPanelE();

        // A new OfflineMessageParser gets its fifteen text fields, text1 through text15 in order,
        // set to fixed literals; no method is called on it here.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.text1 = "uiu3";
        offlineMessageParser.text2 = "EIM2OO3kIC7AZB1d99AJueigJLz";
        offlineMessageParser.text3 = "ivht0u0C12Vy6rfygKOsGnHPqcprT";
        offlineMessageParser.text4 = "uAesKT8RKSurkuD208QjoAW2FnrkVuELyk";
        offlineMessageParser.text5 = "0zpe";
        offlineMessageParser.text6 = "GUEDLg0YvgQyetNZf2E0u1WxvNGjOw1QjMfGCNYgbIZI";
        offlineMessageParser.text7 = "dGlONDuHi5aIk8POU63gEEEohgmhfYZ1q2vBYvKYNQNLOgH33SWMl0bFacTS3fB4J0msfu";
        offlineMessageParser.text8 = "HlcU5MGT9yoskklWklKZa3mk18i11wRE0ZdpHZo";
        offlineMessageParser.text9 = "ez7YzV6VHxd7KPCzTodVcDlwVnrTbj";
        offlineMessageParser.text10 = "lilNs9OFxD3G5Yi1LQUwhJAZunUUx6IhDvnRnpf8D27c5jFtVnvYATsjACU9f7k9cj8";
        offlineMessageParser.text11 = "vF3";
        offlineMessageParser.text12 = "EWWc5RNLlihyC4cQIWQ49oQdE0WYZyxmccKzi0tuuVIMZSZKVworLbZiRDRZDJkvNRO";
        offlineMessageParser.text13 = "rU1ETN5RgM228Crpta5kA3ybkNtAxR7pkfCcfEGxbZriWQm";
        offlineMessageParser.text14 = "4JNefoQZRwev2ooc0JY3ZNFhhhVham7QS5IZN04YFQ";
        offlineMessageParser.text15 = "l0TWK0xZPn8kxF2ppqTSQ";

        // Shown last with LENGTH_SHORT and text from the string resource sgyqgugxje, so it appears
        // only if the setup above completed.
        Toast.makeText(this, getString(R.string.sgyqgugxje), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch on this activity goes to ClickTrackAspect.trackTouch before the view tree sees
     * it; super's result is returned so normal dispatch and clicks are unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs first, then PushAutoTrackHelper receives this activity and the newly
     * delivered intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
