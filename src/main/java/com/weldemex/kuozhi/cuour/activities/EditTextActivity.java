/*
 * Sets up a screen of ten views that each hide themselves when clicked, and reports every click
 * and touch to two tracking helpers. onCreate inflates the layout and attaches the listeners. It
 * then runs a five-step forwarding chain from startEditTextChain to showEditText, constructs a
 * BaseViewModel and shows a short toast from a string resource. dispatchTouchEvent reports each
 * touch before the normal dispatch, and onNewIntent hands a re-delivered intent to the push
 * tracking helper after the platform has processed it.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tc.BaseViewModel;

public class EditTextActivity extends Activity {
    // Delegation chain that ends in showEditText().
    public void startEditTextChain() {
        // The calls run in this order: startEditTextChain, continueEditTextChain,
        // advanceEditTextChain, proceedEditTextChain, finishEditTextChain, then showEditText. No
        // step branches, so entering the chain at any method runs the rest of it synchronously.
        continueEditTextChain();
    }
    public void showEditText() {
        // Each call builds a separate EditText with this activity as its Context, so running the
        // chain twice yields two distinct instances.
        EditText x = new EditText(this);
        x.setVisibility(View.VISIBLE);
    }
    public void finishEditTextChain() {
        showEditText();
    }
    public void advanceEditTextChain() {
        proceedEditTextChain();
    }
    public void continueEditTextChain() {
        advanceEditTextChain();
    }
    public void proceedEditTextChain() {
        finishEditTextChain();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the call through to super.onCreate, and the framework throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below. Without it every
        // lookup returns null, and the first setOnClickListener throws NullPointerException. The
        // same failure occurs if any of the ten ids is absent from this layout.
        setContentView(R.layout.layout_yrezhzyyej);
        // Each view hides itself when clicked.
        final View view0 = findViewById(R.id.sjysztgeis);
        // view0 is final so that the anonymous listener can capture it. The captured reference and
        // the view argument are the same object, because the listener is registered on view0
        // itself.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // trackClick sees the view while it is still visible, and trackViewOnClick runs
                // only after the visibility change. The two helpers therefore observe the view in
                // different states.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so hiding one view does not
                // shift its siblings.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.keyuuasldq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.iaqtsfbrfo);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.nlfudhfyve);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.rmsdmcxaix);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.aiikgbmhxr);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.szouxmkuat);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.kauomgfkyo);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.swokkfaddv);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.bwjlzhlyrn);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs after all ten listeners are attached and before the toast, on the same
        // thread that is running onCreate.
        startEditTextChain();
        BaseViewModel v = new BaseViewModel();
        // getString throws Resources.NotFoundException if the id has no entry, which would abort
        // onCreate before the toast appears.
        Toast.makeText(this, getString(R.string.usfrubpunj), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every MotionEvent reaches the tracker before any view receives it. If trackTouch throws,
        // super.dispatchTouchEvent is never reached and the event is lost.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves the consumed or not-consumed outcome exactly as the
        // default dispatch decides.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // This runs when an intent is delivered to an existing instance instead of a new one being
        // created. super runs first, and then the push helper receives this activity together with
        // the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
