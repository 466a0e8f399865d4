/*
 * Builds a screen from layout_rpugaxozsz in which each of fourteen views hides itself when tapped,
 * reporting the click to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * After wiring the listeners, onCreate runs a chain of eighteen relayTo methods that ends in
 * showGridView, fills a local ShortConfig and shows a short toast. Every touch that reaches the
 * activity is passed to ClickTrackAspect before normal dispatch. onNewIntent hands each new intent
 * to PushAutoTrackHelper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import s7.ShortConfig;

public class ZrpugaxozszActivity extends Activity {

    /**
     * The relay methods form one straight chain with no branches or loops. Starting at relayToF,
     * the calls run F, H, O, I, P, N, D, Q, R, E, G, S, J, A, K, C, M, L and end in showGridView.
     * Repointing one relay changes the path for every relay upstream of it. Pointing one back to
     * an earlier relay would recurse until the stack overflows.
     */
    public void relayToK() {relayToC();}

    public void relayToF() {relayToH();}

    public void relayToM() {relayToL();}

    public void relayToQ() {relayToR();}

    public void relayToG() {relayToS();}

    public void relayToH() {relayToO();}

    public void relayToS() {relayToJ();}

    public void relayToO() {relayToI();}

    public void relayToP() {relayToN();}

    public void relayToA() {relayToK();}

    public void relayToC() {relayToM();}

    /**
     * Creates a GridView with this activity as its context and sets it visible. The view is held
     * only in a local variable, so it is released when the method returns.
     */
    public void showGridView() {GridView gridView = new GridView(this); gridView.setVisibility(View.VISIBLE);}

    /**
     * relayToL is the last link and the only relay that calls showGridView directly.
     */
    public void relayToL() {showGridView();}

    public void relayToD() {relayToQ();}

    public void relayToI() {relayToP();}

    public void relayToN() {relayToD();}

    public void relayToR() {relayToE();}

    public void relayToE() {relayToG();}

    public void relayToJ() {relayToA();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Each ID must exist in
        // layout_rpugaxozsz, or findViewById returns null and the following setOnClickListener
        // throws a NullPointerException.
        setContentView(R.layout.layout_rpugaxozsz);
        // The anonymous listener can refer to view113 because the variable is effectively final.
        // Each of the fourteen blocks below repeats this pattern for its own view.
        View view113= findViewById(R.id.nmhhrcnraq);
        view113.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is sent to ClickTrackAspect before the view changes and to
                // SensorsDataAutoTrackHelper after it, so both trackers receive the same View.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so sibling views do
                // not shift. Once hidden, the view gets no further clicks, and nothing in this
                // class makes it visible again.
                view113.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view115= findViewById(R.id.jqhoancwds);
        view115.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view115.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view439= findViewById(R.id.cfzwkbrjru);
        view439.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view439.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view827= findViewById(R.id.gwnxedasot);
        view827.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view827.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view344= findViewById(R.id.sixcmztgmk);
        view344.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view344.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view807= findViewById(R.id.sszrmgswzm);
        view807.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view807.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view109= findViewById(R.id.fsmrzgxche);
        view109.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view109.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view642= findViewById(R.id.bmgaazklll);
        view642.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view642.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view389= findViewById(R.id.dsoaryqmtk);
        view389.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view389.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view893= findViewById(R.id.cdzbsexnrt);
        view893.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view893.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view639= findViewById(R.id.bvbklgggzo);
        view639.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view639.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view848= findViewById(R.id.bntdrbrevh);
        view848.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view848.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view329= findViewById(R.id.yweqaprzik);
        view329.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view329.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view184= findViewById(R.id.jnnosmpwhs);
        view184.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view184.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the eighteen-step relay chain only after all fourteen listeners are attached.
        relayToF();
        // config is local to onCreate and its four fields receive fixed string literals. It lives
        // only until onCreate returns.
        ShortConfig config= new ShortConfig();
        config.first ="Ltbe";
        config.second ="2JAyjD3T0HiaxBwNIAMdIZxWU0a0Zb95by7enmyYWCU37G8kkmZAwrD";
        config.third ="HsYIY6Qbli7YR4RcghxsB1j";
        config.fourth ="bfpInzkKRejecSN9pnHya62TPJeOjqrgOMNIhF6oQ4E7sY1eExogfZB1lJ11m9cErT1lgEfsK";
        // The toast uses the ststtohghf string resource and shows once per onCreate. It therefore
        // appears again whenever the activity is recreated, for example after a rotation.
        Toast.makeText(this,getString(R.string.ststtohghf),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity is reported first, including touches later
        // delivered to the views above. The result of super is returned unchanged, so tracking
        // never alters whether an event is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then PushAutoTrackHelper receives the activity and the new intent.
        // setIntent is not called, so getIntent() still returns the intent that started the
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
