/*
 * Shows layout_sigkxorxpa with fourteen views, each of which hides itself on its first click, and
 * reports clicks, touches and new intents to tracking helpers. onCreate wires all listeners before
 * it runs the button chain and shows a string-resource toast. The chain runs displayButton,
 * initButton, setupButton, prepareButton and showButton in that order. No instance fields exist:
 * listeners keep their view in captured final locals, and the trackers are reached through static
 * calls.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextHolder;

public class QsigkxorxpaActivity extends Activity {
    /**
     * Second link, called from displayButton. It only forwards to setupButton.
     */
    public void initButton() {
        setupButton();
    }

    /**
     * Third link. Renaming or removing any link breaks every call above it, since each method
     * depends on the next one by name.
     */
    public void setupButton() {
        prepareButton();
    }

    /**
     * The chain ends here. A Button is created with this activity as its Context and set VISIBLE.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    /**
     * Fourth link: it goes straight to showButton, the final step.
     */
    public void prepareButton() {
        showButton();
    }

    /**
     * Entry point used by onCreate. Calling it runs all five methods once each; there is no loop
     * or recursion in the chain.
     */
    public void displayButton() {
        initButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate before inflating the layout is required by the platform. The
        // lookups below depend on setContentView having run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sigkxorxpa);
        // A missing id gives null here, which would make the listener registration throw. The
        // layout must therefore contain every id used in this method.
        final View view0 = findViewById(R.id.sprwbwjgqk);
        // An anonymous listener per view, each capturing its own final local, so a tap hides only
        // the view that was tapped.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking is placed on both sides of the visibility change. trackClick observes
                // the view before it is hidden, and trackViewOnClick observes it after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE, so the layout keeps the hidden view's space and
                // nothing else is repositioned.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the view0 wiring for the next id.
        final View view1 = findViewById(R.id.pbzhtsxont);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.fuayttentj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.hjhwtsuxqc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.aejfvkwppf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.rgtuxvvcer);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An INVISIBLE view gets no further touch events, so each listener in this series normally
        // fires only once per inflation of the layout.
        final View view6 = findViewById(R.id.itbkfurxun);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.uvhrajowpq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.wjgpmvnywz);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.ufyuczkqwz);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.pmhugfudjn);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.xzwcsreyas);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.kzdfjohegk);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Final listener, view13. That makes fourteen in all, wired in the order the locals are
        // numbered.
        final View view13 = findViewById(R.id.wswwkgiztk);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the five-method button chain once, after every listener exists.
        displayButton();
        TextHolder button = new TextHolder();
        button.value = "D9Rlm9OLyYUKcMJymLk7RkxGFQ2lmpJjyJdmtwBafMxnZPQ8nK5mTCcR67SBk";
        // The toast follows the chain. getString throws Resources.NotFoundException if the id has
        // no string resource.
        Toast.makeText(this, getString(R.string.crqtvgamnm), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every touch event the activity dispatches, before any view sees it.
        ClickTrackAspect.trackTouch(event);
        // The return value still comes from the normal dispatch, so whether an event counts as
        // handled is unaffected by tracking.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super must run first so the framework has handled the new intent before the push helper
        // is given it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
