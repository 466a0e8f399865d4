/*
 * Builds a screen from layout_check_box_hide in which each of nineteen views turns INVISIBLE when
 * tapped. Each tap is reported to ClickTrackAspect and to SensorsDataAutoTrackHelper, and every
 * raw touch goes to ClickTrackAspect as well. onCreate attaches the listeners and then walks a
 * 22-method chain of one-line forwarders that ends by building a CheckBox outside the view tree.
 * It then fills a SingleValueBean and shows a short notice Toast. The class keeps no fields, so
 * the only state the taps change is the visibility of the tapped views.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.SingleValueBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Extends the platform Activity directly, so onCreate sets the layout with setContentView and
 * looks up views with findViewById.
 */
public class CheckBoxHideActivity extends Activity {

    // These methods only forward to one another; the chain ends in showCheckBox().
    public void refreshCheckBox() {
        initCheckBox();
    }

    public void prepareCheckBox() {
        setupCheckBox();
    }

    public void resetCheckBox() {
        revealCheckBox();
    }

    public void passCheckBox() {
        forwardCheckBox();
    }

    public void renderCheckBox() {
        presentCheckBox();
    }

    public void displayCheckBox() {
        routeCheckBox();
    }

    public void finalizeCheckBox() {
        // finalizeCheckBox calls prepareCheckBox, which sits earlier in the source but later in
        // the chain. The chain has no cycle now, but an edit that made any link lead back to an
        // earlier one would recurse until StackOverflowError.
        prepareCheckBox();
    }

    public void commitCheckBox() {
        finalizeCheckBox();
    }

    public void applyCheckBox() {
        syncCheckBox();
    }

    public void showCheckBox() {
        // The CheckBox takes this activity as its Context and is held only in a local variable. It
        // is never added to the content view, so the views on screen stay as they were.
        CheckBox view = new CheckBox(this);
        view.setVisibility(View.VISIBLE);
    }

    public void fetchCheckBox() {
        loadCheckBox();
    }

    /**
     * onCreate enters the chain here. The calls then go reset, reveal, display, route, dispatch,
     * pass, forward, apply, sync, commit, finalize, prepare, setup, render, present, fetch, load,
     * update, refresh, init and show, so each of the 22 methods runs exactly once per onCreate.
     */
    public void restoreCheckBox() {
        resetCheckBox();
    }

    public void routeCheckBox() {
        dispatchCheckBox();
    }

    public void loadCheckBox() {
        updateCheckBox();
    }

    public void updateCheckBox() {
        refreshCheckBox();
    }

    public void forwardCheckBox() {
        applyCheckBox();
    }

    public void syncCheckBox() {
        commitCheckBox();
    }

    public void setupCheckBox() {
        renderCheckBox();
    }

    public void initCheckBox() {
        // In this class, initCheckBox is reached only through refreshCheckBox, and it is the last
        // forwarder before the view is built.
        showCheckBox();
    }

    public void presentCheckBox() {
        fetchCheckBox();
    }

    public void revealCheckBox() {
        displayCheckBox();
    }

    public void dispatchCheckBox() {
        passCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. super.onCreate comes first, as Activity requires, and setContentView
        // must come before any findViewById. After that come the listeners, the chain, the bean
        // and the Toast.
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. If one is missing, findViewById
        // returns null and the following setOnClickListener throws NullPointerException, which
        // ends onCreate.
        setContentView(R.layout.layout_check_box_hide);
        // Nineteen identical anonymous listeners follow, first through nineteenth, and each one
        // hides the view passed to it as v. For example, tapping check_hideable_third reports the
        // tap, makes that view INVISIBLE and reports it again, while the other eighteen stay as
        // they were.
        findViewById(R.id.check_hideable_first).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect runs before the visibility change, so it receives the view while it
                // is still VISIBLE.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other views
                // do not shift. Taps no longer reach an invisible view.
                v.setVisibility(View.INVISIBLE);
                // This runs after the visibility change, so the helper receives the view already
                // INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_second).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_third).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_fourth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_fifth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_sixth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_seventh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_eighth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_ninth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_tenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_eleventh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_twelfth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_thirteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_fourteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_fifteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_sixteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_seventeenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.check_hideable_eighteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the nineteen. Another hideable view needs both a new id in
        // layout_check_box_hide and a block like this one.
        findViewById(R.id.check_hideable_nineteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The whole forwarding chain runs and returns here, after every listener is attached and
        // before the bean and Toast lines.
        restoreCheckBox();
        // The SingleValueBean gets a fixed string literal in its value field, and the object stays
        // local to onCreate.
        SingleValueBean value = new SingleValueBean();
        value.value="xc3J2vGIb2lKQMTUn0PTClzcDiR0pin3PoyBLyvr6A7QxZzDrLrGnxZySgAD3";
        // getString resolves check_box_hide_notice for the current configuration. The Toast
        // appears each time onCreate runs, which includes each recreation of the activity, for
        // example after a rotation.
        Toast.makeText(this, getString(R.string.check_box_hide_notice), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every MotionEvent goes to ClickTrackAspect before normal dispatch. The super call must
        // stay and its result must be returned, or child views stop receiving touches and the
        // caller loses whether the event was consumed.
        ClickTrackAspect.onTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first, and then the push helper receives the new intent.
        // setIntent is never called, so getIntent() still returns the intent that first started
        // the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
