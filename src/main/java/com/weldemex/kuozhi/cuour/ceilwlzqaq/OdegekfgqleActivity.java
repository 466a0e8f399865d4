/*
 * Builds a screen from layout_degekfgqle in which each of fifteen views, r0c0 to r4c2, hides
 * itself when clicked. Each click is reported to ClickTrackAspect before the hide and to
 * SensorsDataAutoTrackHelper after it. After wiring those listeners, onCreate runs a linear chain
 * of sixteen forwarding methods that ends in showSwitch. It then fills a TextQuintRecord with
 * literal strings and shows a short toast. Every touch on the window also passes through
 * ClickTrackAspect.trackTouch, and each new intent goes to PushAutoTrackHelper once the framework
 * has handled it.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextQuintRecord;

/**
 * Declares no fields; the only state is the views of the inflated layout and the onCreate locals
 * that the click listeners capture.
 */
public class OdegekfgqleActivity extends Activity {
    /**
     * The end of the forwarding chain and the only chain method with a body of its own: it builds
     * a new Switch with this activity as its Context and sets it VISIBLE, holding it only in a
     * local variable.
     */
    public void showSwitch() {
        Switch view = new Switch(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The last link before showSwitch, so every entry into the chain reaches showSwitch through
     * here.
     */
    public void revealSwitch() {
        showSwitch();
    }

    /**
     * The path has no cycle, so a call from configureSwitch ends after exactly sixteen nested
     * frames. Pointing any link back at a method earlier in the path would recurse until a
     * StackOverflowError.
     */
    public void refreshSwitch() {
        loadSwitch();
    }

    public void syncSwitch() {
        initSwitch();
    }

    public void applySwitch() {
        dispatchSwitch();
    }

    public void restoreSwitch() {
        revealSwitch();
    }

    public void bindSwitch() {
        enableSwitch();
    }

    public void initSwitch() {
        setupSwitch();
    }

    public void loadSwitch() {
        syncSwitch();
    }

    public void prepareSwitch() {
        bindSwitch();
    }

    public void resetSwitch() {
        triggerSwitch();
    }

    /**
     * The entry point used by onCreate. Each method here calls exactly one other, giving the
     * single path configureSwitch, resetSwitch, triggerSwitch, refreshSwitch, loadSwitch,
     * syncSwitch, initSwitch, setupSwitch, applySwitch, dispatchSwitch, prepareSwitch, bindSwitch,
     * enableSwitch, restoreSwitch, revealSwitch, showSwitch. Calling any method runs the rest of
     * that path from that point.
     */
    public void configureSwitch() {
        resetSwitch();
    }

    public void setupSwitch() {
        applySwitch();
    }

    public void enableSwitch() {
        restoreSwitch();
    }

    public void triggerSwitch() {
        refreshSwitch();
    }

    public void dispatchSwitch() {
        prepareSwitch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come first: the framework throws SuperNotCalledException if an Activity's
        // onCreate skips it. savedInstanceState is null on a first launch and is passed on
        // unchanged.
        super.onCreate(savedInstanceState);
        // The layout must contain all fifteen ids looked up below. findViewById returns null for a
        // missing id, and the setOnClickListener call after it would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_degekfgqle);

        // Every cell follows the same three steps: look up the view, attach a listener that
        // captures the local reference, and hide that same view on click. The local is effectively
        // final, which is what lets the anonymous class read it.
        View r0c0 = findViewById(R.id.mnrzxeyhvy);
        r0c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported first, while v is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other cells do not shift.
                // An invisible view no longer receives touches, and nothing in this class sets it
                // VISIBLE again, so each cell reacts to one click only.
                r0c0.setVisibility(View.INVISIBLE);
                // Runs after the hide, so this report sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // r0c1 gets its own listener instance. The v passed to onClick is r0c1 itself, so hiding
        // either reference has the same effect.
        View r0c1 = findViewById(R.id.gijjxfbzos);
        r0c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c2 = findViewById(R.id.ifgfsnildm);
        r0c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r1c0 = findViewById(R.id.qwxyrekwwu);
        r1c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r1c1 = findViewById(R.id.hygilvdihc);
        r1c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r1c2 = findViewById(R.id.ubtxvphqrb);
        r1c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r1c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The ids only have to exist in layout_degekfgqle; the order of lookups here does not
        // matter, because no listener depends on another cell.
        View r2c0 = findViewById(R.id.cjyxudlcaw);
        r2c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r2c1 = findViewById(R.id.thqdlhskha);
        r2c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r2c2 = findViewById(R.id.zzkudkxllg);
        r2c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r2c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r3c0 = findViewById(R.id.dviqbakkzs);
        r3c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r3c1 = findViewById(R.id.vhutcdefun);
        r3c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r3c2 = findViewById(R.id.aslsqjwvlr);
        r3c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r3c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r4c0 = findViewById(R.id.iyaspnpzua);
        r4c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r4c1 = findViewById(R.id.qlkiswaepj);
        r4c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last of the fifteen listeners; everything from here on runs only after every cell is
        // wired.
        View r4c2 = findViewById(R.id.aupemqulvg);
        r4c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r4c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole sixteen-method chain synchronously on the main thread, before the record
        // is built.
        configureSwitch();
        // A fresh record whose five fields are assigned directly from literals; the object stays
        // local to onCreate.
        TextQuintRecord record = new TextQuintRecord();
        record.first = "zJDD1ZqRy4ORLzWxI8RGrokZ1mMTH6ZN1Z1rmZmLnud0";
        record.second = "s6Pd9iaEgz1xc4LPiPMGZV2HZH";
        record.third = "N0Y0De9ANvJ3zJunlr";
        record.fourth = "mQg92veuliZRpIvw9Gw3Y9GRniJPGwKdSYlBr0iCfyf4KT7FfGyoRAJk55Ohqx3pkujJeOz1cWr";
        record.fifth = "4THZKG3PH3VSpIPln3VaTzoFwx9";
        // Shown last, once the layout is in place. getString resolves the text for the current
        // configuration and throws Resources.NotFoundException if the id names no string.
        Toast.makeText(this, getString(R.string.wvjrslgzse), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch event for the window before normal dispatch, including touches that
        // land on cells which are about to hide.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps the usual consumed or not-consumed answer. Without this
        // call, no view in the layout would receive touches.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first; the push helper then gets the same intent and
        // this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
