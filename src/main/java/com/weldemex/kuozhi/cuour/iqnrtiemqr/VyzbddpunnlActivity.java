/*
 * Builds a screen from layout_yzbddpunnl in which sixteen views each hide themselves when tapped.
 * Every tap is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after it. onCreate then starts a chain of one-line relay methods at
 * startDatePickerFlow, which ends in showDatePicker. showDatePicker adds a new DatePicker next to
 * the view with id cujgrdkwfr. Every touch on the activity also goes to
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents are handed to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.Credentials;

/**
 * Each relay method forwards to the next one; the chain ends in showDatePicker().
 */
public class VyzbddpunnlActivity extends Activity {

    public void relayDatePickerBegin() { relayDatePickerInvoke(); }

    public void relayDatePickerBinding() { relayDatePickerSetup(); }

    public void relayDatePickerVisibility() { relayDatePickerState(); }

    public void relayDatePickerReset() { relayDatePickerDisplay(); }

    public void relayDatePickerOrder() { relayDatePickerHost(); }

    public void relayDatePickerRender() { relayDatePickerUpdate(); }

    public void relayDatePickerMount() { relayDatePickerBuild(); }

    /**
     * This is the last relay and the only caller of showDatePicker. Earlier hops can be reordered
     * or renamed without changing the outcome, as long as the chain still reaches this method.
     */
    public void relayDatePickerInvoke() { showDatePicker(); }

    public void relayDatePickerBuild() { relayDatePickerCreate(); }

    public void relayDatePickerState() { relayDatePickerOrder(); }

    public void relayDatePickerHost() { relayDatePickerAttach(); }

    public void relayDatePickerStart() { relayDatePickerBegin(); }

    /**
     * This is the entry of the chain and is called once from onCreate. The hops run Binding,
     * Setup, Layout, Render, Update, Refresh, Reset, Display, Visibility, State, Order, Host,
     * Attach, Mount, Build, Create, Start, Begin and Invoke, which is nineteen relays, and then
     * showDatePicker. No method appears twice, so the chain ends instead of looping.
     */
    public void startDatePickerFlow() { relayDatePickerBinding(); }

    public void relayDatePickerRefresh() { relayDatePickerReset(); }

    public void relayDatePickerUpdate() { relayDatePickerRefresh(); }

    /**
     * A new DatePicker is created on every call and appended with addView to the parent of view
     * cujgrdkwfr, so two calls leave two pickers. This relies on setContentView having already
     * run. The cast throws ClassCastException if that parent is not a ViewGroup.
     */
    public void showDatePicker() {
        
        // The picker is built with this activity as its context and added below the screen's items.
        DatePicker view = new DatePicker(this);
        // A newly constructed view is already VISIBLE by default, so this call changes nothing
        // about its state.
        view.setVisibility(View.VISIBLE);  // Make it visible
        ((ViewGroup) findViewById(R.id.cujgrdkwfr).getParent()).addView(view);
    }

    public void relayDatePickerSetup() { relayDatePickerLayout(); }

    public void relayDatePickerAttach() { relayDatePickerMount(); }

    public void relayDatePickerLayout() { relayDatePickerRender(); }

    public void relayDatePickerCreate() { relayDatePickerStart(); }

    public void relayDatePickerDisplay() { relayDatePickerVisibility(); }

    /**
     * The order of steps matters here: the layout is inflated first, then the listeners are wired,
     * then the picker chain runs, and the toast is shown last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay before every findViewById call, both below and inside showDatePicker.
        // Without an inflated layout those lookups find nothing, and the following
        // setOnClickListener calls fail with a NullPointerException.
        setContentView(R.layout.layout_yzbddpunnl);

        // 为每个视图设置点击监听器，点击后隐藏该视图
        final View firstTarget = findViewById(R.id.cujgrdkwfr);
        // Each listener captures its own final local, so a tap hides exactly the view that owns
        // the listener. Nothing in this class makes a hidden view visible again.
        firstTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other items do not shift.
                // Android does not deliver touches to an invisible view, so each view hides only
                // once.
                firstTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same pattern repeats for target1 through target15, covering sixteen views together
        // with firstTarget. To add or remove one, add or remove a matching block.
        final View target1 = findViewById(R.id.svqclnxhop);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target2 = findViewById(R.id.bgeddvpvfc);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target3 = findViewById(R.id.pgsghxifcq);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target4 = findViewById(R.id.jpdeuyihuq);
        target4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target5 = findViewById(R.id.gbdgfmlwtd);
        target5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target6 = findViewById(R.id.kkwjztpsdy);
        target6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target7 = findViewById(R.id.wxiacchezh);
        target7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target8 = findViewById(R.id.julhthubvc);
        target8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target9 = findViewById(R.id.tzivxmavtt);
        target9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target10 = findViewById(R.id.cndnbhxcpk);
        target10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target11 = findViewById(R.id.djyovpqejg);
        target11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target12 = findViewById(R.id.mxjbqxvfgy);
        target12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target13 = findViewById(R.id.htisklurql);
        target13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target14 = findViewById(R.id.uzqxyjjita);
        target14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target15 = findViewById(R.id.uppzkernnv);
        target15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs after the listeners are set, so the added DatePicker has no hide-on-click
        // listener of its own. Because the picker becomes a sibling of cujgrdkwfr and not a child,
        // hiding that view leaves the picker shown.
        startDatePickerFlow();

        Credentials credentials = new Credentials();
        credentials.token = "KicR5xsYXNuDt2lrC4R0v5NeyPYA5XcfiLQ";
        credentials.clientId = "CPDzJEHycv6w";
        credentials.clientSecret = "j6PCLexfRu6izzmj7IE6ygh5Rkt0lAj0odLyqyf23MDwQBldKuGKKa";
        credentials.apiKey = "KhnjlHVBRIyVkBgEjIYmANao5vMp9nHEaFdcgDWT";
        credentials.accessKey = "LkYXaJcyS1UbNUFkPFpEIc6fq50QVMEdXDTtLSM72lL5J1YW";
        credentials.sessionKey = "pvllR9tzq6qVUsa8YLNclJ0giAcPBtVxP6hbgeo9rCBgt3x8IooFDzpNZJTJcVLH";
        // Show a toast message
        Toast.makeText(this, getString(R.string.fmucmroijw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every MotionEvent reaches trackTouch before the normal dispatch. The result of super is
     * returned unchanged, so tracking never consumes or blocks a touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first so the activity handles the intent before PushAutoTrackHelper sees it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
