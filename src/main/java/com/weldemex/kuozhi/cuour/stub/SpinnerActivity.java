/*
 * Shows a screen from a fixed layout whose seventeen tappable views each hide themselves when
 * tapped, and reports every click and every touch to analytics helpers. onCreate inflates the
 * layout and wires one listener per view. It then runs a long chain of one-line forwarding methods
 * that ends by creating a detached Spinner, and finally shows a short toast. Touch events are
 * recorded in dispatchTouchEvent before normal dispatch, and intents delivered to a reused
 * instance are passed on to a push-tracking helper. No field state is kept, and each listener
 * captures only its own view.
 */
package com.weldemex.kuozhi.cuour.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ValueHolder;

public class SpinnerActivity extends Activity {

    public void renderSpinner() {
        updateSpinner();
    }

    public void configureSpinner() {
        attachSpinner();
    }

    /**
     * The new Spinner has no parent, so nothing on screen changes.
     */
    public void showSpinner() {
        // Each call builds a fresh Spinner on this activity's context. No field or parent holds
        // it, so repeated calls leave nothing that persists.
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    public void setupSpinner() {
        prepareSpinner();
    }

    public void createSpinner() {
        configureSpinner();
    }

    public void initSpinner() {
        setupSpinner();
    }

    /**
     * This is the last forwarding link before the chain reaches its only real work in showSpinner.
     */
    public void updateSpinner() {
        showSpinner();
    }

    public void bindSpinner() {
        renderSpinner();
    }

    public void buildSpinner() {
        createSpinner();
    }

    public void attachSpinner() {
        bindSpinner();
    }

    /**
     * Starts a chain of fourteen methods in which each one only calls the next: launch, init,
     * setup, prepare, load, build, create, configure, attach, bind, render and update lead to
     * showSpinner. No link calls back to an earlier one, so the call depth is fixed. A change that
     * made any link call an earlier one would recurse until the stack overflows.
     */
    public void startSpinner() {
        launchSpinner();
    }

    public void prepareSpinner() {
        loadSpinner();
    }

    public void launchSpinner() {
        initSpinner();
    }

    public void loadSpinner() {
        buildSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise those lookups find
        // no views and return null.
        setContentView(R.layout.layout_fzxzsjjoif);

        // Each block looks up one view by id and gives it its own listener. The local variable can
        // be captured by the anonymous class because it is never reassigned.
        View tapView1 = findViewById(R.id.vczziaymur);
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is recorded before the view changes, so the tracker sees the view
                // while it is still visible.
                ClickTrackAspect.trackClick(view);

                // INVISIBLE keeps the view's space in the layout, so siblings do not shift. A view
                // that is not visible also stops receiving taps, so a second tap on it no longer
                // reaches this handler.
                tapView1.setVisibility(View.INVISIBLE);
                // The report to the auto-track helper comes last, after the handler's own work is
                // done, and every other listener here uses the same order.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView2 = findViewById(R.id.kncleuufqs);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView3 = findViewById(R.id.vidqxekzwk);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView4 = findViewById(R.id.vfotwpbkeo);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView5 = findViewById(R.id.ilptzosklr);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView6 = findViewById(R.id.vduvpqgkey);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView7 = findViewById(R.id.ghtoanhcmy);
        tapView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView8 = findViewById(R.id.dchljootld);
        tapView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView9 = findViewById(R.id.vozglnmlsm);
        tapView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView10 = findViewById(R.id.dvwtmdvjdb);
        tapView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView11 = findViewById(R.id.bfmfmxpbil);
        tapView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView12 = findViewById(R.id.owblxugqdt);
        tapView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView13 = findViewById(R.id.rmyhofdnum);
        tapView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView14 = findViewById(R.id.zqjgzyhiwp);
        tapView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView15 = findViewById(R.id.hskzwfsaso);
        tapView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView16 = findViewById(R.id.ihchufqjlj);
        tapView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the seventeenth and last tappable view; like the others, it hides itself on tap
        // and is reported to both trackers.
        View tapView17 = findViewById(R.id.xtaxpwjnft);
        tapView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The forwarding chain runs only after every listener is attached, and it leaves the
        // inflated layout untouched.
        startSpinner();
        // The toast text is looked up from string resources at run time, so it follows the device
        // configuration. LENGTH_SHORT keeps it on screen briefly.
        ValueHolder valueHolder = new ValueHolder();	valueHolder.value = "R30nJmYTiSl64M21LLjAcWPUKQLTRoviSPZzYrNpU";		Toast.makeText(this, getString(R.string.urixmnqlwc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch that reaches this activity is recorded before the view hierarchy sees it,
        // including taps aimed at views that are already invisible.
        ClickTrackAspect.trackTouch(ev);

        // The superclass result is returned unchanged, so recording never alters whether an event
        // counts as consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first. This method is called only when an existing instance is
        // brought back with a new intent, not on first launch.
        super.onNewIntent(intent);
        // The new intent is handed to the push-tracking helper, with this activity as context.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
