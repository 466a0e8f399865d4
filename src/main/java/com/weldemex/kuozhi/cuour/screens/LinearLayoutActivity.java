/*
 * Shows a layout with one view that hides itself when tapped, and reports the tap to
 * ClickTrackAspect before the change and to the analytics helper after it. Creation also runs a
 * four-step relay down to revealLinearLayout, constructs a MeditationViewModel without keeping it,
 * and shows a toast from a string resource. Touches and new intents go to the same trackers as in
 * the other screens.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import model.MeditationViewModel;

public class LinearLayoutActivity extends Activity {

    public void revealLinearLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Steps 4 down to 1 each call the step below, ending in revealLinearLayout, which builds a
     * LinearLayout on this context that is never added to the content view.
     */
    public void revealLinearLayoutStep1() {
        revealLinearLayout();
    }

    public void revealLinearLayoutStep2() {
        revealLinearLayoutStep1();
    }

    public void revealLinearLayoutStep3() {
        revealLinearLayoutStep2();
    }

    public void revealLinearLayoutStep4() {
        revealLinearLayoutStep3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mrmkrybyti);

        View view0 = findViewById(R.id.kbegucitks);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, and nothing in this class makes
                // the view visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        revealLinearLayoutStep4();

        // The instance is not stored anywhere, so only the effects of its constructor remain.
        new MeditationViewModel();

        Toast.makeText(this, getString(R.string.trztxfkbkb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
