/*
 * Shows layout_denmiqlrpy and attaches a self-hiding click listener to each of eighteen views,
 * r0c0 to r5c2. Each listener reports the click to ClickTrackAspect, makes its view INVISIBLE and
 * then reports to SensorsDataAutoTrackHelper. Once all listeners are set, onCreate calls
 * revealCheckBox, which walks a linear chain of thirteen forwarding methods down to showCheckBox.
 * It then fills a TextTrioAltRecord with three literals and shows a toast. Touch events and new
 * intents are passed to tracking helpers alongside the normal framework handling.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextTrioAltRecord;

/**
 * Holds no fields; onCreate locals captured by the anonymous listeners carry all per-view state.
 */
public class PdenmiqlrpyActivity extends Activity {
    /**
     * The final method of the chain: it builds a CheckBox with this activity as its Context and
     * sets it VISIBLE, keeping the instance only in a local.
     */
    public void showCheckBox() {
        CheckBox view = new CheckBox(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The entry point called from onCreate. Each method calls exactly one other, giving the path
     * revealCheckBox, initCheckBox, resetCheckBox, syncCheckBox, refreshCheckBox,
     * configureCheckBox, loadCheckBox, applyCheckBox, prepareCheckBox, restoreCheckBox,
     * setupCheckBox, bindCheckBox, showCheckBox. All thirteen methods lie on it, so a call to any
     * of them ends in showCheckBox.
     */
    public void revealCheckBox() {
        initCheckBox();
    }

    /**
     * There is no cycle: from revealCheckBox the call depth is thirteen. Retargeting a call to an
     * earlier method in the path would recurse without end and overflow the stack.
     */
    public void refreshCheckBox() {
        configureCheckBox();
    }

    public void syncCheckBox() {
        refreshCheckBox();
    }

    public void applyCheckBox() {
        prepareCheckBox();
    }

    public void restoreCheckBox() {
        setupCheckBox();
    }

    /**
     * The last link, and the only method that calls showCheckBox.
     */
    public void bindCheckBox() {
        showCheckBox();
    }

    public void initCheckBox() {
        resetCheckBox();
    }

    public void loadCheckBox() {
        applyCheckBox();
    }

    public void prepareCheckBox() {
        restoreCheckBox();
    }

    public void resetCheckBox() {
        syncCheckBox();
    }

    public void configureCheckBox() {
        loadCheckBox();
    }

    public void setupCheckBox() {
        bindCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required before any view work; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must define all eighteen ids used below. A missing id makes findViewById return null,
        // and the next setOnClickListener then throws a NullPointerException before any later cell
        // is wired.
        setContentView(R.layout.layout_denmiqlrpy);

        // Each of the eighteen blocks repeats one pattern, so a change to the click behaviour has
        // to be made in every block.
        View r0c0 = findViewById(R.id.gsvmtfoujf);
        r0c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracked first, while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE leaves the cell's space in place, so the other
                // seventeen cells keep their positions. A hidden view receives no further touches,
                // and nothing in this class shows it again.
                r0c0.setVisibility(View.INVISIBLE);
                // Reported after the hide, so the view is already INVISIBLE here.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c1 = findViewById(R.id.zfzwtbzcjv);
        r0c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c2 = findViewById(R.id.ckelljvcwa);
        r0c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A separate listener per cell; each onClick hides only the view it was registered on,
        // which is also the v it receives.
        View r1c0 = findViewById(R.id.ibigyudadr);
        r1c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r1c1 = findViewById(R.id.minjmoivki);
        r1c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r1c2 = findViewById(R.id.gvivbttoop);
        r1c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r2c0 = findViewById(R.id.hjiabucewx);
        r2c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r2c1 = findViewById(R.id.wlfztokqpi);
        r2c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r2c2 = findViewById(R.id.swqnmpsygw);
        r2c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Lookups are independent of each other, so the order of these blocks does not affect
        // behaviour.
        View r3c0 = findViewById(R.id.phczeofocz);
        r3c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r3c1 = findViewById(R.id.xubggunsnf);
        r3c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r3c2 = findViewById(R.id.farqtstxes);
        r3c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same pattern again; reordering or removing a block changes only that one cell.
        View r4c0 = findViewById(R.id.euacaxftvi);
        r4c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r4c1 = findViewById(R.id.odwtxhzeqz);
        r4c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r4c2 = findViewById(R.id.pxifomilrf);
        r4c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r5c0 = findViewById(R.id.turlzheier);
        r5c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r5c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r5c1 = findViewById(R.id.apqhkkxxkp);
        r5c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r5c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The eighteenth and last cell; the calls after this block run once every listener is
        // attached.
        View r5c2 = findViewById(R.id.zdhankuqdt);
        r5c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r5c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the full thirteen-call chain synchronously during onCreate.
        revealCheckBox();
        // Built after the chain returns; its three fields are set straight from literals and the
        // object stays local.
        TextTrioAltRecord record = new TextTrioAltRecord();
        record.first = "k3uVH3K83vAlW";
        record.second = "oqkL4FcScFQ15IhIK2sx9oedzdZJOtZ8";
        record.third = "IDx7AmA7FYISWPqKCRUzemBtlti0jqWN0SudT6PloHZl7zZshve";
        // Shown on the main thread during onCreate. getString throws Resources.NotFoundException
        // for an id that has no string.
        Toast.makeText(this, getString(R.string.tbejnieiob), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch on the window is reported here, before the view tree sees it.
        ClickTrackAspect.trackTouch(ev);
        // Keeps normal dispatch and its consumed result; dropping this call would stop all views
        // from getting touches.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the framework's own handling of the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
