/*
 * Builds a screen from layout_ssluliohww in which each of nineteen views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper
 * after. onCreate registers all listeners, then runs a chain of nine one-line delegating methods
 * from restorePicker down to createDatePicker, then shows a short toast. Touch events pass through
 * ClickTrackAspect before normal dispatch, and new intents go to PushAutoTrackHelper after the
 * superclass handles them. The activity keeps no fields; each listener reaches its view through a
 * captured final local.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextPair;

public class QssluliohwwActivity extends Activity {

    /**
     * Third link of the chain, reached from rebuildPicker; a direct call still ends in
     * createDatePicker after seven more calls through syncPicker, applyPicker, updatePicker,
     * resetPicker, bindPicker and showPicker.
     */
    public void refreshPicker() {
        syncPicker();
    }

    public void resetPicker() {
        bindPicker();
    }

    public void bindPicker() {
        showPicker();
    }

    /**
     * Last delegating link and the only method that calls createDatePicker directly.
     */
    public void showPicker() {
        createDatePicker();
    }

    public void syncPicker() {
        applyPicker();
    }

    public void rebuildPicker() {
        refreshPicker();
    }

    /**
     * Entry point used by onCreate. Each method below calls exactly one other, with no branching
     * and no state, so the full walk is restorePicker, rebuildPicker, refreshPicker, syncPicker,
     * applyPicker, updatePicker, resetPicker, bindPicker, showPicker, createDatePicker.
     */
    public void restorePicker() {
        rebuildPicker();
    }

    public void updatePicker() {
        resetPicker();
    }

    /**
     * Every link is public, so outside code can enter partway down the chain. For example, calling
     * applyPicker runs updatePicker, resetPicker, bindPicker and showPicker before
     * createDatePicker, skipping the four links above it.
     */
    public void applyPicker() {
        updatePicker();
    }

    // End of the delegation chain started by restorePicker(); the picker is never attached.
    public void createDatePicker() {
        // Built with the activity as its Context, so the picker takes this activity's theme and
        // resources.
        final DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first so the Activity base class finishes its own setup; the platform throws
        // if an onCreate override never calls super.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup. Each findViewById below searches this hierarchy
        // and returns null for an id it lacks, and the setOnClickListener call that follows would
        // then throw.
        setContentView(R.layout.layout_ssluliohww);

        // Declared final so the anonymous listener can capture it; the handler hides the same view
        // it is attached to.
        final View  view0 = findViewById(R.id.wavlzcjflp);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported to ClickTrackAspect before the visibility change and to
                // SensorsDataAutoTrackHelper after it, so both trackers see every tap that reaches
                // this view.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift. An
                // invisible view no longer receives taps, and nothing in this class makes it
                // visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same report, hide, report pattern as view0, repeated for each id through view18; only
        // the id differs between blocks.
        final View  view1 = findViewById(R.id.mxorsuchek);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view2 = findViewById(R.id.thfijtpnhg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view3 = findViewById(R.id.ynrvqpwzmm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view4 = findViewById(R.id.uatwjtmkim);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view5 = findViewById(R.id.jjdcqwcssf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view6 = findViewById(R.id.sebuomwzwt);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view7 = findViewById(R.id.nnavkzpskq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view8 = findViewById(R.id.pvqfhgcdtt);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view9 = findViewById(R.id.dwicyobsny);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view10 = findViewById(R.id.sugwufkhze);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view11 = findViewById(R.id.ypmkchkxbd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view12 = findViewById(R.id.mrbkjjtdwo);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view13 = findViewById(R.id.dgvuetzdbr);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view14 = findViewById(R.id.eiygnnvveu);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view15 = findViewById(R.id.frghwynodz);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view16 = findViewById(R.id.kbqehzdahg);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view17 = findViewById(R.id.deufbzabnk);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nineteen self-hiding views; every listener is registered before
        // restorePicker runs below.
        final View  view18 = findViewById(R.id.fitynwlsph);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Walks the nine-call chain once per onCreate, after all listeners are in place.
        restorePicker();

        TextPair data2 = new TextPair();
        data2.first = "mDef5KpC7dRed9q8xWAtgWcnUOkzmcJkdPIxASnoflSpCN2K6kfb";
        data2.second = "8YiB8cFcQPYBMfKqMniHOan5HFpIZLCRHgAbjwpvaLJ0CgwDjgc2TgHx8yWsj4zl4";

        // Shown each time onCreate runs. getString resolves the resource for the current
        // configuration, and LENGTH_SHORT selects the platform's short display duration.
        Toast.makeText(this, this.getString(R.string.bczksyfkdz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
