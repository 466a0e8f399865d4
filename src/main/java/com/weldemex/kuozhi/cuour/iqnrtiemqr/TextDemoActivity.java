/*
 * Inflates one layout, gives ten views a listener that reports the click, hides the view and
 * reports it again, then runs a chain of fourteen panel methods that ends by creating a TextView,
 * and shows a short toast last. The panel methods share no state and each only calls the next, so
 * the calls alone fix the order. Touches are reported in dispatchTouchEvent before normal
 * dispatch, and onNewIntent hands new intents to the Sensors Data push helper after the platform's
 * handling.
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

import model.TextPanelModel;

public class TextDemoActivity extends Activity {
    public void refreshPanel() {
        // Continues with dimPanel; three hops remain before showTextView.
        dimPanel();
    }

    public void rebuildPanel() {
        syncPanel();
    }

    public void syncPanel() {
        // Goes on to applyPanel, the eighth step from drawPanel.
        applyPanel();
    }

    public void reloadPanel() {
        // Passes control to concealPanel.
        concealPanel();
    }

    public void clearPanel() {
        wipePanel();
    }

    public void dimPanel() {
        clearPanel();
    }

    public void concealPanel() {
        // Leads on to rebuildPanel. The chain has no branches, so any call back to an earlier step
        // would recurse until StackOverflowError.
        rebuildPanel();
    }

    public void resetPanel() {
        primePanel();
    }

    public void wipePanel() {
        // The only caller of showTextView and the final panel step.
        showTextView();
    }

    public void renderPanel() {
        flushPanel();
    }

    public void flushPanel() {
        refreshPanel();
    }

    public void applyPanel() {
        renderPanel();
    }

    public void drawPanel() {
        // The entry that onCreate uses. The chain runs drawPanel, resetPanel, primePanel,
        // reloadPanel, concealPanel, rebuildPanel, syncPanel, applyPanel, renderPanel, flushPanel,
        // refreshPanel, dimPanel, clearPanel and wipePanel, then showTextView: fourteen panel
        // calls, each made once.
        resetPanel();
    }

    public void primePanel() {
        reloadPanel();
    }

    public void showTextView() {
        // Each call creates a new TextView with this activity as its Context and sets it VISIBLE.
        // The view is stored in no field.
        new TextView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView before the lookups, so findViewById
        // searches the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vftvdswbwv);
        // If an id is missing from layout_vftvdswbwv, findViewById returns null and the next line
        // throws NullPointerException. All ten ids must exist there.
        View firstView = findViewById(R.id.senzuwxshw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The first tracker records the view while it is still visible; the Sensors Data
                // helper records it after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout does not shift. Taps stop
                // reaching the view until it is made visible again.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.uxwkalkbvg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ekmjrnanen);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.spkgcnmpgo);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.zthoxstxsv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.jibpyrdagn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.frmfgjarck);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.pkbvkdmhql);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.iyqqjcwdwz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tenth and last listener; all of them are attached before drawPanel runs.
        View tenthView = findViewById(R.id.zkiioxxxhy);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs through the panel call chain, which ends in showTextView().
        drawPanel();
        TextPanelModel textPanelModel = new TextPanelModel();
        textPanelModel.first = "dVs5JFpCWkF5ejakjuICLhIbSc7av6ZCzUYBL6QkYFEZRII1grYzYykGh5oFI735feutxi201VgxLG9xZBn";
        textPanelModel.second = "hjcrAduhAyq2TfAnYpVdozAv2pkUumwIPro3YIf5T9aFu5Lupwd9ZDBBcob1";
        textPanelModel.third = "KeKLxihz7xplzvDp9ZZc72MMtqov8qDRrAK9IRZyzDLEeK90";
        textPanelModel.fourth = "BczFLi4DYfWAGOyHpwaWgnKKwaR2Mvt9EVlzq7OhrFoZqJE6Hk8JY0H";
        // Shown last, after the listeners and the panel chain: the text is a string resource and
        // the duration is the system's short setting.
        Toast.makeText(this, this.getString(R.string.szkeaqsvff), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every MotionEvent before the views see it. Returning super's result keeps normal
        // dispatch and the consumed flag unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Runs instead of onCreate for a reused instance. Platform handling comes first, then the
        // push helper gets this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
