/*
 * Builds a screen of five views, each of which hides itself on tap while every touch and tap is
 * reported to tracking helpers. onCreate inflates the layout and attaches the five listeners. It
 * then runs a chain from chainStart through chainStep2 to chainStep8 that ends in showLayout,
 * fills six fields of a RecordJ and shows a short toast. Touches go to ClickTrackAspect.trackTouch
 * before normal dispatch, and new intents go to PushAutoTrackHelper after the base class.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.RecordJ;

public class LinearPanelActivity extends Activity {
    /**
     * chainStart calls chainStep2 directly, as this class has no chainStep1. Seven steps then lead
     * to showLayout, nine frames deep counting chainStart.
     */
    public void chainStart() {
        chainStep2();
    }

    public void chainStep2() {
        chainStep3();
    }

    public void chainStep3() {
        chainStep4();
    }

    public void chainStep4() {
        chainStep5();
    }

    public void chainStep5() {
        chainStep6();
    }

    public void chainStep6() {
        chainStep7();
    }

    public void chainStep7() {
        chainStep8();
    }

    public void chainStep8() {
        // The only step that leaves the chain, handing off to showLayout.
        showLayout();
    }

    // The layout is created but never attached to the window.
    public void showLayout() {
        // The activity serves as the Context for the new LinearLayout.
        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before the findViewById calls below. An id missing from this layout gives
        // null, and the next setOnClickListener would throw NullPointerException.
        setContentView(R.layout.layout_pjzhpickut);
        final View firstView = findViewById(R.id.aftjplpkmb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Click tracking runs before the visibility change and the
                // SensorsDataAutoTrackHelper call after it; all five listeners keep this order.
                ClickTrackAspect.trackClick(view);
                // The view stops drawing and taking clicks but keeps its
                // space, so its siblings do not shift. Clicking again is not possible until
                // something makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Repeats the first view's pattern with its own id; each listener hides only the view it
        // was attached to.
        final View secondView = findViewById(R.id.hhqssuaaap);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.ymxiqfnzwa);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.nxzffqwniy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.pdejnucotn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs synchronously after the five listeners are attached and before the RecordJ fields
        // are set.
        chainStart();

        // The values are assigned here and not read again in this class.
        final RecordJ record = new RecordJ();
        // Six fields are set directly on the object, so RecordJ must expose them as fields that
        // accept a String.
        record.primary = "A8mJqmWTgTVH4c4MZ6LNlqfsf1ncvNfCg7Z8vTJ1hc9e8W";
        record.secondary = "Motg2CDlJnExauLnOykOhELqr";
        record.tertiary = "Nvia5YF8M5tAA1S0BTn0jcsCmwiYTL8eUefURH2VcAxoFQlqU47b3NBGlxZrrz";
        record.quaternary = "wiO51DLy4D0DjUMbN6ZutWsxTIRfpAzELoxwkfJ";
        record.quinary = "ta2kJu4wZOdjyf4iMsI2iO1nDhGZhQdD5tng9QxNS7jmZMePhyVyZJPa1e6IrNPxmHc9tD0aTxdTaTTSIflc1GJi460otOEZz1aGGCacmzp3";
        record.senary = "F37k0zxMZm6Uv5PzA";
        // The text is resolved from a string resource for the current configuration and shown
        // briefly with the activity as Context.
        Toast.makeText(this, getString(R.string.jkwbdxvmso), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports each touch before any child view handles it, including touches on views already
        // hidden.
        ClickTrackAspect.trackTouch(motionEvent);
        // Returns whether dispatch consumed the event, so normal click delivery is unchanged.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling runs first, then the push helper receives the activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
