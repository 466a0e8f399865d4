/*
 * Sets up a screen of eighteen tappable views from one layout resource. A tap on any of them is
 * reported to two click trackers and then hides that view. onCreate runs in a fixed order:
 * inflate, wire listeners, walk an eight-hop chain of forwarding methods that ends in creating a
 * visible CheckBox, fill a KeyBundleThree with seven strings, and show a toast. The two framework
 * overrides at the end hand touch events and relaunch intents to trackers.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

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

import uc.KeyBundleThree;

/**
 * No fields. The forwarding methods carry no data, and each click listener reaches its view only
 * through a captured local.
 */
public class CheckBoxesActivity extends Activity {
    /**
     * Start of the chain refresh -> restart -> forward -> sync -> rebind -> pass -> dispatch ->
     * relay -> showCheckBoxes. The methods are declared out of call order, so follow the calls
     * rather than their order in the file. Each hop is one call with no branch, so entering at any
     * hop still ends in showCheckBoxes.
     */
    public void refreshBoxes() {
        restartBoxes();
    }

    /**
     * Fifth hop: reached from syncBoxes, and it forwards to passBoxes.
     */
    public void rebindBoxes() {
        passBoxes();
    }

    /**
     * Last forwarding hop before the widget is built; dispatchBoxes is its only caller in this
     * class.
     */
    public void relayBoxes() {
        showCheckBoxes();
    }

    /**
     * Sixth hop, between rebindBoxes and dispatchBoxes.
     */
    public void passBoxes() {
        dispatchBoxes();
    }

    /**
     * The only method in the chain that does work. It builds a CheckBox against this activity's
     * Context, sets it VISIBLE and returns nothing.
     */
    public void showCheckBoxes() {
        CheckBox checkBox = new CheckBox(this);

        checkBox.setVisibility(View.VISIBLE);

    }

    /**
     * Fourth hop: forwardBoxes calls it, and it calls rebindBoxes.
     */
    public void syncBoxes() {
        rebindBoxes();
    }

    /**
     * Seventh hop, between passBoxes and relayBoxes.
     */
    public void dispatchBoxes() {
        relayBoxes();
    }

    /**
     * Third hop, between restartBoxes and syncBoxes.
     */
    public void forwardBoxes() {
        syncBoxes();
    }

    /**
     * Second hop; refreshBoxes is its only caller.
     */
    public void restartBoxes() {
        forwardBoxes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView and every view lookup, as the Activity lifecycle
        // contract requires.
        super.onCreate(savedInstanceState);
                // All eighteen ids below are looked up in this layout. If one is absent,
                // findViewById returns null and setOnClickListener throws, which aborts onCreate
                // before the chain, the bundle and the toast run.
                setContentView(R.layout.layout_hkcvmlprfl);

        {
            // This pattern is shared by all eighteen blocks: look up the view, then attach a
            // listener that hides that same view on tap.
            View view = findViewById(R.id.lquzvduyvp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    // Inside onClick, the custom tracker sees the click while the view is still
                    // visible, then the view is hidden, then the analytics SDK records the click.
                    ClickTrackAspect.trackClick(clickedView);
                    // INVISIBLE keeps the view's measured space, so the layout does not reflow.
                    // Later taps on that spot are not delivered to this view.
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.mgzuvttnho);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.gpcqttjqoh);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.bmetwuvddt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.fxmmwqfxdb);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.qxtdynhday);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            // The listeners differ only in the id they look up, so any change to click behaviour
            // has to be repeated in every block.
            View view = findViewById(R.id.vsqlbayyms);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.aqsrrimwth);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.tcuznpnrmm);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.zagvrinrgs);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.nghnhgtcuo);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.fwtsxcwqns);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            // The blocks do not depend on each other, so their order among themselves has no
            // effect.
            View view = findViewById(R.id.bazlacanie);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.gyidfambwp);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.qauybhgxjc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.gabqbbukfv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.pdhjkwfkvi);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            // Last listener. After this block, every listed id has its hide-on-tap handler.
            View view = findViewById(R.id.fetjposmjw);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        // Walks the eight forwarding hops into showCheckBoxes. It runs after all the lookups, so
        // it depends on each of them succeeding.
        refreshBoxes();
        // A new KeyBundleThree gets its fields first through seventh set to fixed strings, in
        // declaration order; only assignments happen here.
        KeyBundleThree keyBundle = new KeyBundleThree();
        keyBundle.first = "WA57zpuE61jUvbRuqi6";
        keyBundle.second = "GUVCPWNoE8F5M38At6ZsPday9Ah";
        keyBundle.third = "AMQCnpE4Q1ZGHMQLk54";
        keyBundle.fourth = "dlhYgaru5iD71P1oHTrwPzmccRRCVTHCASa4pLMHANUaZxooEy7";
        keyBundle.fifth = "rml1kE4z4xhZQESATTL";
        keyBundle.sixth = "eAedKhZr4l3rMF3nuajjLf3feqpwtd3c1drus77j1IB4JOvFWmP5g1ocK2Wl2";
        keyBundle.seventh = "KxwOU4W9Jq6DeebiTFmuhOHAyEIdaOxgJbNscnTGm";
        // Shown at the end of setup with the short duration. show() queues the toast, so it can
        // appear after onCreate returns.
        Toast.makeText(this, getString(R.string.cwrnpkfags), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for each MotionEvent the window delivers to this activity, before any view receives
        // it.
        ClickTrackAspect.trackTouch(event);
        // Passing super's result through keeps normal consumption: it is true when some view or
        // onTouchEvent handled the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework calls this only for an existing instance, for example under singleTop
        // launch mode. super runs before the push helper receives the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
