/*
 * Builds a screen from layout_syfzdegliz in which six views hide themselves when tapped.
 * ClickTrackAspect records each tap before the hide, and SensorsDataAutoTrackHelper records it
 * after. Next, onCreate runs a chain of 17 relay methods that ends by creating a FrameLayout,
 * fills seven fields of a StringConstantsL, and shows a short toast. dispatchTouchEvent and
 * onNewIntent pass touches and new intents to the tracking helpers before, or along with, normal
 * handling. No field state is shared between the methods.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import constants.StringConstantsL;

public class VsyfzdeglizActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first; the findViewById calls that follow return null
        // without it.
        setContentView(R.layout.layout_syfzdegliz);
        // Each of the six ids must be present in layout_syfzdegliz. A null result would make the
        // setOnClickListener call after it throw a NullPointerException.
        View firstView = findViewById(R.id.qvzbvmsdex);
        // The listener captures the effectively final firstView. The five blocks below follow the
        // same pattern, each with its own view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded while the view is still visible, and the
                // SensorsDataAutoTrackHelper call after the hide sees it already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout does not shift. Once the view is
                // hidden, taps no longer reach it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.ekbykjaoki);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.mhomxztdwc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.kuydxrauxo);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.agsmiimguw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.uypvhyxepo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after the six listeners are set. The path is L, E, P, I, R, C, D, Q, B, G, M,
        // A, N, F, J, O, K, then createFrameLayout, which covers all 17 relays with each visited
        // once.
        relayToL();

        // Fields first through seventh are set on a new StringConstantsL, using the literals as
        // they stand.
        StringConstantsL stringConstantsA= new StringConstantsL();
        stringConstantsA.first = "4JZL2qzYu5xHNGeCK1znt4OT5Z5NeRiTKymLV2OPgGCMd8";
        stringConstantsA.second = "F545PZ9NON051N6ADAvzTt0mCfRmVVEZtKPR6GIK8xI3iI";
        stringConstantsA.third = "QjKI6137Y5";
        stringConstantsA.fourth = "P11Z7kPDNEjiqk";
        stringConstantsA.fifth = "AGsbIqv5Wzz0iDA86WJxcZZn4luCLvDatJjyzaFHGJy0UIMW8kDWleRSdCgZNuAZPM9oDqzyZsGIZ1I1BUpyVuJ7";
        stringConstantsA.sixth = "kyYJGrYfs0xDept7BIMepDvuEioqUc5syJkkZvmF7RlZ2ZRFDuaMoOScCkZOUm";
        stringConstantsA.seventh = "8raU4c0EOlQHBDk2ygj5WYaibzcuZF79bmKV5tuly4dHKU";
        // The toast text comes from resource lnqoczvfwh, and it shows on every run of onCreate.
        Toast.makeText(this,getString(R.string.lnqoczvfwh),Toast.LENGTH_SHORT).show();
    }
    /**
     * Each relay forwards to exactly one method. The order in the file does not match the call
     * order, so trace the path from relayToL. If an edit makes the chain call an earlier relay, it
     * would recurse until a StackOverflowError.
     */
    public void relayToN() {
        relayToF();
        return;
    }
    public void relayToG() {
        relayToM();
        return;
    }
    public void relayToD() {
        relayToQ();
        return;
    }
    /**
     * relayToL is the entry point that onCreate calls, and no other relay calls it.
     */
    public void relayToL() {
        relayToE();
        return;
    }
    public void relayToQ() {
        relayToB();
        return;
    }
    public void relayToB() {
        relayToG();
        return;
    }
    public void relayToP() {
        relayToI();
        return;
    }
    public void relayToI() {
        relayToR();
        return;
    }
    public void relayToR() {
        relayToC();
        return;
    }
    public void relayToC() {
        relayToD();
        return;
    }
    public void relayToJ() {
        relayToO();
        return;
    }
    /**
     * This is where the chain ends. The FrameLayout is built with this activity as its Context, so
     * it must only be called while the activity exists.
     */
    public void createFrameLayout() {
        FrameLayout frameLayoutA= new FrameLayout(this);
        frameLayoutA.setVisibility(View.VISIBLE);
    }
    public void relayToO() {
        relayToK();
        return;
    }
    public void relayToE() {
        relayToP();
        return;
    }
    public void relayToM() {
        relayToA();
        return;
    }
    /**
     * relayToK is the last relay, the one that reaches createFrameLayout. It is called only from
     * relayToO.
     */
    public void relayToK() {
        createFrameLayout();
        return;
    }
    public void relayToA() {
        relayToN();
        return;
    }
    public void relayToF() {
        relayToJ();
        return;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported before super dispatches it, so the report happens even when a
        // child consumes the event.
        ClickTrackAspect.trackTouch(ev);
        // Passing super's result through keeps the normal result for whether the event was
        // consumed.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After super runs, the new intent is passed to PushAutoTrackHelper with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
