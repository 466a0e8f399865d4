/*
 * Inflates a layout with five views that each hide themselves when tapped, creates a Switch
 * through a chain of twenty-one forwarding methods, fills a SwitchDemoConfig with seventeen fixed
 * strings and shows a short toast. onCreate enters the chain at initializeBindings, which runs
 * through the button, view, indicator and screen relays before createAndShowSwitch makes the
 * widget. Each relay makes exactly one call and holds no state, so declaration order says nothing
 * about execution order. Touches are reported to ClickTrackAspect before dispatch, and new intents
 * reach the push tracking helper after the framework.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import app.model.extra.SwitchDemoConfig;

public class SwitchDemoActivity extends Activity {

    /**
     * Reached from syncDisplayState; it leads on through refreshScreen, reloadScreenState and
     * reloadSwitchView toward switch creation.
     */
    public void refreshLayout() {
        refreshScreen();
    }

    public void refreshViews() {
        refreshSwitchState();
    }

    public void refreshSwitchState() {
        refreshIndicators();
    }

    public void refreshIndicators() {
        syncDisplayState();
    }

    /**
     * With showSwitch, one of the last two relays before createAndShowSwitch.
     */
    public void showSwitchIndirect() {
        showSwitch();
    }

    public void resetButtons() {
        relayViewRefresh();
    }

    /**
     * Entry point of the chain; createAndShowSwitch runs twenty-one calls later, and calling any
     * later link runs only the rest of the chain.
     */
    public void initializeBindings() {
        loadPageState();
    }

    public void updateCheckState() {
        restoreButtons();
    }

    public void syncDisplayState() {
        refreshLayout();
    }

    public void loadPageState() {
        updateSwitchState();
    }

    /**
     * The path goes restoreButtons, rebuildButtons, rebindButtons, resetButtons, then on to the
     * view refresh relays.
     */
    public void restoreButtons() {
        rebuildButtons();
    }

    public void refreshScreen() {
        reloadScreenState();
    }

    public void reloadSwitchView() {
        reapplySwitch();
    }

    public void reapplySwitch() {
        relaySwitchUpdate();
    }

    public void rebindButtons() {
        resetButtons();
    }

    public void rebuildButtons() {
        rebindButtons();
    }

    /**
     * The one link that does work: each call makes a new Switch with this activity as context and
     * sets it visible, keeping no reference.
     */
    public void createAndShowSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void showSwitch() {
        createAndShowSwitch();
    }

    public void updateSwitchState() {
        updateCheckState();
    }

    public void relaySwitchUpdate() {
        showSwitchIndirect();
    }

    public void relayViewRefresh() {
        refreshViews();
    }

    public void reloadScreenState() {
        reloadSwitchView();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can be looked up only after this layout is set; findViewById returns null for ids
        // not in it, and the next setOnClickListener would then throw.
        setContentView(R.layout.layout_whuvmjhbvp);
        View firstView = findViewById(R.id.qbtlxylnrs);
        // Each of the five listeners captures its own local view, which Java allows because none
        // of these locals is reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            // The click is recorded before the view hides and reported to the analytics helper
            // after; INVISIBLE leaves sibling positions unchanged, and the hidden view stops
            // getting touches from its parent.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.khmbvltkmf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.crlmrlnbvu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.xlwahfqgvb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.baczzgepqn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the forwarding chain only after all five listeners are attached.
        initializeBindings();
        // The seventeen fields, first through seventeenth, each get a fixed string.
        SwitchDemoConfig config = new SwitchDemoConfig();
        config.first = "JuGNiUllHCsU8ED8ADPM5Ygtjub4inWj3a9LKyuKxHQ";
        config.second = "OQgfY4B1xtxRUb8hEgiZOoHpwlEvC7fDyAAYZ5Vb";
        config.third = "O1VWIZc9tWzsRoynVe0yUZFOGOQHHOpU9IvUVsGibhMV7nL6PCxxA8gHH";
        config.fourth = "TUZfN4YZ8c2BcQo4RWxSuhyAJjBJeJMSWuij06Z9KqUPO";
        config.fifth = "W1z7FZ3yPqvtZNZ3prtSp7P8L3gD9U0QiqKDuaR6beLZZl1UMxc2ag5y0Ka3KOsRhR4bwyooEfy";
        config.sixth = "ztPpfMNPcJ10YIwYayZmmEbMfKF89LC";
        config.seventh = "4VT5abpHCurOil62YGVMka7uKM8vPkgu4EG6xBwz9CTWJl2R4kbs5xtob";
        config.eighth = "coyEukcTywgAL5RH9LDGzT2h";
        config.ninth = "Y88QeVF3jUdBsceORFiUVJmdJOYW0m6Y6WNDsVmOTVomBFMj3BeZpEn3COyuC5";
        config.tenth = "V7tVaK1lvmY4YL7rhB7QYWL";
        config.eleventh = "We02jSyaevA0w1VyeKF4Q3uDB4dhST5F5R";
        config.twelfth = "V080mUrmsv71PCWYAo0SMD2fqMSRtHvPHQwn";
        config.thirteenth = "0W046AAQoHv9ak2Z7fdDw4nViIvKkIp2zO6b7UtEHAIUZdbbMTuHM8GtTik";
        config.fourteenth = "1sS2ilOinc2pmHJdCOFKq8Ybp";
        config.fifteenth = "NEe9FH9yF48w3TmoP";
        config.sixteenth = "GBZTCJ8pc8i5netJsG3BPnqsH68YCGYVj4Qos1gFsC6iTi3T6xIKmFgVWElwsowea";
        config.seventeenth = "BtkvthiE2IMcwSWt574jT2vSqZ2DD";
        // The message comes from a string resource; LENGTH_SHORT picks the shorter of the two
        // standard toast durations.
        Toast.makeText(SwitchDemoActivity.this, getString(R.string.bvubjyygmo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each event first; super's return value decides whether the touch is
        // consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent before the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
