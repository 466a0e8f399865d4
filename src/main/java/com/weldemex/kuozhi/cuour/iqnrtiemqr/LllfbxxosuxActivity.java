/*
 * Inflates a layout, gives eighteen views a tap handler that hides the tapped view, then runs a
 * three-method chain that creates a TextView, fills a payload object with literal strings and
 * shows a short toast. Every tap goes first to ClickTrackAspect.trackClick, then hides the view,
 * then goes to SensorsDataAutoTrackHelper.trackViewOnClick. Every touch delivered to the activity
 * reaches ClickTrackAspect.trackTouch before normal dispatch. setContentView must come before the
 * view lookups, and onNewIntent forwards each new intent to PushAutoTrackHelper after the
 * superclass sees it.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.ScreenPayloadTwo;

/**
 * Has no fields, so which views are hidden exists only in the inflated views; onCreate inflates
 * the layout afresh and does not restore which ones a user hid.
 */
public class LllfbxxosuxActivity extends Activity {

    /**
     * Entry point, called once from onCreate. It passes straight to dispatchTextFlow and returns
     * nothing, so callers learn nothing about the view that gets created.
     */
    public void restartTextFlow() {
        dispatchTextFlow();
    }

    // End of the call chain started by restartTextFlow(); the view is never attached.
    public void showTextView() {
        // Uses this activity as its Context; the local is the only reference, so the TextView can
        // be collected as soon as the method returns.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Middle link: its only caller is restartTextFlow and its only call is showTextView, so the
     * chain is three frames deep and cannot loop.
     */
    public void dispatchTextFlow() {
        showTextView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate; Activity throws SuperNotCalledException if it
        // is skipped.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this inflated layout, so the lookups depend on this
        // line running first.
        setContentView(R.layout.layout_llfbxxosux);

        // Each view hides itself when clicked.
        View tapView1 = findViewById(R.id.kzsbcztxyn);
        // The anonymous class captures tapView1, which Java allows because the local is
        // effectively final; the listener is set on tapView1 alone, so it and v are the same
        // object here.
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each of the eighteen handlers follows this order: report to ClickTrackAspect,
                // hide, then report to Sensors Data. Moving setVisibility earlier or later would
                // change which state each tracker sees.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so sibling positions do not change.
                // Nothing here makes the view visible again, so any later tap that reaches it
                // leaves it INVISIBLE.
                tapView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as tapView1 with a different id. If the id is absent from the layout,
        // findViewById returns null and the next line throws.
        View tapView2 = findViewById(R.id.ulngdsfxhq);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView3 = findViewById(R.id.ivuucascxe);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView4 = findViewById(R.id.atvpuvcodn);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView5 = findViewById(R.id.xozfobinhd);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView6 = findViewById(R.id.nembcuklbf);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView7 = findViewById(R.id.zhmlsgjsqy);
        tapView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView8 = findViewById(R.id.lndzslcflj);
        tapView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView9 = findViewById(R.id.qfvnvzusyo);
        tapView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tenth view is handled exactly like the others; every handler captures only its own
        // local, so views hide independently.
        View tapView10 = findViewById(R.id.drmeqfxojj);
        tapView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView11 = findViewById(R.id.gqvjzowahn);
        tapView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView12 = findViewById(R.id.ydzuznaazu);
        tapView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView13 = findViewById(R.id.ennjcroeed);
        tapView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView14 = findViewById(R.id.jqhwwddffv);
        tapView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView15 = findViewById(R.id.jdufgwwrvb);
        tapView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView16 = findViewById(R.id.wzptnehcpj);
        tapView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView17 = findViewById(R.id.newixgindr);
        tapView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The eighteenth and last view; its listener is in place before restartTextFlow runs.
        View tapView18 = findViewById(R.id.bawrqvpllm);
        tapView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously after all eighteen listeners are set and before the payload and
        // toast, so onCreate does not return until the TextView has been created.
        restartTextFlow();

        // Filled in here and not used afterwards.
        ScreenPayloadTwo payload = new ScreenPayloadTwo();
        // Seven fields, text1 to text7, each take one literal; no assignment depends on another,
        // so their order does not matter.
        payload.text1 = "PWep5h6L7iy6gUGBHuKLpKN0DvFpCyOBM4Qb2aACZ9";
        payload.text2 = "W9zZVMIs2WVrLIK2OaevZ5Ctt1bt";
        payload.text3 = "noYpaZLWKCVKoLFcvkbIP5EV0q";
        payload.text4 = "5Uh2vvfLLcDWliQH41BVUZIbQ79SyiiEZHwET5c2iklxH4ut6O";
        payload.text5 = "4RE9RzzZx8euH2Sa";
        payload.text6 = "GgBxJGkVFW5WSKi78n2lAgv9pbfC5UPzGjn5ix3g";
        payload.text7 = "lDnJEKRdFtL5yVRtUmqvPKFQPsH2mFZgkP5VLKwZgCs";
        // Last step of onCreate. getString throws Resources.NotFoundException for a missing id,
        // and show() only queues the toast, so onCreate returns at once.
        Toast.makeText(this, getString(R.string.iowsgrrghd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so trackTouch sees every event delivered to the activity, including
        // ones that no view handles.
        ClickTrackAspect.trackTouch(ev);
        // Returns super's result unchanged, so tracking does not affect whether the touch is
        // consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs on the existing instance. getIntent() keeps returning the original intent because
        // setIntent is never called here, so this parameter is the only route to the new data.
        super.onNewIntent(intent);
        // Gets the new intent only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
