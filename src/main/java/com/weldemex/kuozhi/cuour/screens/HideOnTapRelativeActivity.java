/*
 * Builds a screen of eighteen views that each hide themselves when tapped, then runs a short call
 * chain and shows a toast. onCreate inflates the layout, looks each view up by id and gives it a
 * listener that reports the click through ClickTrackAspect, sets that view INVISIBLE and reports
 * the click to the SensorsData auto-track helper. After the listeners are set, relayViaA calls
 * relayViaC, which calls relayViaB, which calls showLayout. Every touch goes through
 * ClickTrackAspect before normal dispatch, and each new intent is passed to the push helper after
 * the superclass handles it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.WordBookDetail;

/**
 * Keeps no fields; all screen state lives in the inflated views, so a recreated activity inflates
 * the layout again in its declared state and any views hidden earlier come back.
 */
public class HideOnTapRelativeActivity extends Activity {
    /**
     * Second link of the chain started by relayViaA; it only forwards to relayViaB.
     */
    public void relayViaC() {
        relayViaB();
    }

    // Creates a layout that is never attached to the window.
    public void showLayout() {
        // The new layout is never added to a parent, so it has no
        // effect on screen.
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Third and last relay link; its only effect is the detached layout made in showLayout.
     */
    public void relayViaB() {
        showLayout();
    }

    /**
     * Entry of the chain; onCreate calls it once, after every click listener is attached.
     */
    public void relayViaA() {
        relayViaC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and the lookups below so the activity window exists.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches the view tree this call creates; a lookup made before
        // it would return null.
        setContentView(R.layout.layout_rynujkzfwo);
        // Each view is held in a final local so its anonymous listener can refer to it; if an id
        // is absent from this layout, findViewById returns null and setOnClickListener throws a
        // NullPointerException inside onCreate.
        final View button = findViewById(R.id.etafcpvcof);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order in each listener: the click is reported, the view is hidden, then the
                // analytics helper records it. INVISIBLE, unlike GONE, keeps the view's space, so
                // its neighbours do not move; an invisible view gets no further touches, so a
                // second tap cannot reach this listener.
                ClickTrackAspect.trackClick(v);
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first view; each listener hides only the view it is attached to,
        // which is also the v passed in.
        final View button2 = findViewById(R.id.hmppbterzi);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button3 = findViewById(R.id.csuypykiig);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button4 = findViewById(R.id.adcypxhthn);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button5 = findViewById(R.id.zlgumawmkb);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button6 = findViewById(R.id.yjmpikxlvl);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button7 = findViewById(R.id.hybzbjgfyh);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button8 = findViewById(R.id.zhurlsnexn);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button9 = findViewById(R.id.dilbwraxro);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tenth view, wired the same way; no listener touches any other view, so hiding one
        // leaves the rest as they were.
        final View button10 = findViewById(R.id.jmpodyinxp);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button11 = findViewById(R.id.wkonkkillf);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button12 = findViewById(R.id.vjakuqptjy);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button13 = findViewById(R.id.likxugwudq);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button14 = findViewById(R.id.utbfencaup);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button15 = findViewById(R.id.awvjaczagg);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button16 = findViewById(R.id.ngyzunsyft);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View button17 = findViewById(R.id.jsbdcdbott);
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the eighteen views; adding a view means one more lookup and listener in this
        // same shape, with an id that exists in the layout.
        final View button18 = findViewById(R.id.nqssfrenab);
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs relayViaA → relayViaC → relayViaB → showLayout once per onCreate.
        relayViaA();
        // Filled here and not used further.
        final WordBookDetail wordBookDetail= new WordBookDetail();
        wordBookDetail.word = "Rz6txDWQGszSery8QJYKMQaNRag";
        wordBookDetail.spelling = "Cwss76VyPC8WeWlx";
        wordBookDetail.meaning = "eHBV3AHzZhZjoIo3ZqLECb2aU1VEJxBBgIj";
        wordBookDetail.example = "Zk";
        wordBookDetail.translation = "SGKpiPFtWJprGvRs9wuxMLj02CRlgMeZ9B6r2";
        wordBookDetail.note = "S9Z9Z0WpChjdtwNU2ccK4bwiKVTp7ZLOj29cx3jwuARdvKqKCJukmkr3DLrpjxSGMNzuhxV";
        // Text comes from a string resource; the toast shows each time onCreate runs, including
        // after a configuration change recreates the activity.
        Toast.makeText(HideOnTapRelativeActivity.this,getString(R.string.kcpscfrpvi),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before the superclass routes it, including touches on empty
        // space or hidden views; the superclass result is returned unchanged, so dispatch is not
        // altered.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Superclass first, then the push helper; setIntent is never called, so getIntent keeps
        // returning the intent that started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
