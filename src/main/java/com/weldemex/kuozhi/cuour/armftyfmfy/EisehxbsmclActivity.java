/*
 * Builds a screen from layout_isehxbsmcl in which each of seventeen views hides itself when
 * clicked, and every click and touch is reported to ClickTrackAspect and the Sensors Analytics
 * helpers. onCreate inflates the layout and wires one anonymous listener per view id. It then runs
 * a sixteen-method forwarding chain from finishRadio down to showRadioButton, constructs a
 * DummyHolder and shows a short toast. The listeners share no state beyond the view each one
 * captures, and setContentView must run before any findViewById. Touch events pass through
 * dispatchTouchEvent and new intents through onNewIntent, and each is reported to a tracker around
 * the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.DummyHolder;

/**
 * Declares no fields, so the only state is the visibility of the inflated views. A recreated
 * instance, for example after rotation, inflates the layout again, and every view starts at its
 * layout-defined visibility.
 */
public class EisehxbsmclActivity extends Activity {

    /**
     * Creates a RadioButton with this activity as its Context and sets it VISIBLE. The button is a
     * local with no parent here, so the call leaves the inflated layout unchanged.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * Last forwarding link before showRadioButton. The chain starts at finishRadio and passes
     * through every method down to here.
     */
    public void prepareRadioButton() {
        showRadioButton();
    }

    public void setupRadioButton() {
        prepareRadioButton();
    }

    public void configureRadioButton() {
        setupRadioButton();
    }

    /**
     * Middle of the chain: updateRadioConfig calls applyRadioConfig, which calls
     * applyRadioConfig2, which re-enters the button-named methods through configureRadioButton.
     */
    public void updateRadioConfig() {
        applyRadioConfig();
    }

    public void applyRadioConfig() {
        applyRadioConfig2();
    }

    public void applyRadioConfig2() {
        configureRadioButton();
    }

    public void refreshRadioConfig() {
        updateRadioConfig();
    }

    /**
     * reloadRadio is declared before refreshRadio but runs after it in the calls: resetRadio calls
     * reloadRadio, then refreshRadio, then refreshRadioConfig. Declaration order does not match
     * call order.
     */
    public void reloadRadio() {
        refreshRadio();
    }

    public void refreshRadio() {
        refreshRadioConfig();
    }

    public void resetRadio() {
        reloadRadio();
    }

    public void clearRadio() {
        resetRadio();
    }

    /**
     * hideRadio changes no visibility itself; like every other link it only forwards, here to
     * clearRadio.
     */
    public void hideRadio() {
        clearRadio();
    }

    public void dismissRadio() {
        hideRadio();
    }

    public void closeRadio() {
        dismissRadio();
    }

    /**
     * Entry point called from onCreate. It reaches showRadioButton after fifteen forwarding calls,
     * so one RadioButton is created per call. Removing or renaming any link breaks the chain at
     * compile time.
     */
    public void finishRadio() {
        closeRadio();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Activity throws SuperNotCalledException when an onCreate override skips
        // the super call.
        super.onCreate(savedInstanceState);
        // Inflating here is a precondition for every findViewById below. Each id must exist in
        // layout_isehxbsmcl; otherwise findViewById returns null and the next setOnClickListener
        // throws NullPointerException.
        setContentView(R.layout.layout_isehxbsmcl);
        {
            // Each brace block gives its own final target, so the anonymous listener can capture
            // it. The seventeen blocks differ only in the view id.
            final View target = findViewById(R.id.ofqidqgshf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tracker gets the view before its visibility changes, so at that point it
                    // is still visible. SensorsDataAutoTrackHelper is called last, after the hide.
                    ClickTrackAspect.trackClick(view);
                    // INVISIBLE keeps the view's space in the layout, so siblings do not shift. A
                    // view that is not VISIBLE no longer receives touch events from its parent, so
                    // a tapped view cannot be tapped again until something makes it visible.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            // Same pattern as the block above for another id. This target is a separate variable,
            // because the previous block's scope has ended.
            final View target = findViewById(R.id.qpsorpobdh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.hqhfehftud);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.ifpiiifxiv);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.mzeunqlbsh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.wvnewfatvf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.ghkkjlpmqy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.rxkdawkgov);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.brccyjdmtc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.deocsjusmo);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.euphufrgrk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.lusqaggakc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.zzagmtnikd);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.sonjvwopvk);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.mzcmfsauvy);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.cgmcosvutg);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        {
            final View target = findViewById(R.id.snzkpaoqfn);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Runs the forwarding chain only after all listeners are attached. Its single RadioButton
        // is never added to the layout, so the listeners are unaffected.
        finishRadio();
        // Constructs a DummyHolder after the chain; whatever its constructor does runs before the
        // toast appears.
        DummyHolder instance = new DummyHolder();

        // The text comes from string resource isrnoiijyi, and getString throws
        // Resources.NotFoundException if it is absent. The toast appears on every onCreate,
        // including recreation after a configuration change.
        Toast.makeText(this,getString(R.string.isrnoiijyi),Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent for this window, including the taps that later reach the listeners
        // above, goes to trackTouch before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // Returning the super result leaves Activity's dispatch and consumption unchanged.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The super call does not replace getIntent(), so the new intent is available only through
        // this parameter.
        super.onNewIntent(intent);
        // Passes the delivered intent to the push helper along with this activity. This runs only
        // when an existing instance receives a new intent; a first launch goes through onCreate
        // instead.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
