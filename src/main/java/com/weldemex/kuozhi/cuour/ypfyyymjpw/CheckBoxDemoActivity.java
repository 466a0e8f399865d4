/*
 * Builds the check-box demo screen. onCreate inflates its layout, makes each of seventeen item
 * views hide itself when tapped, runs a chain of eighteen relay methods that ends in showCheckBox,
 * fills a ConfigHolderO and shows a short toast. Every click reaches ClickTrackAspect before the
 * view is hidden and SensorsDataAutoTrackHelper after it, and every touch reaches ClickTrackAspect
 * first through dispatchTouchEvent. The relay methods hold no state; each one calls exactly one
 * other, so their bodies alone fix the order of calls. onNewIntent passes new intents to the push
 * tracking helper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import config.ConfigHolderO;

/**
 * Declares no fields; the only per-screen state is in the views and in the final locals that the
 * click listeners capture.
 */
public class CheckBoxDemoActivity extends Activity {
    /**
     * Does all setup in one pass, in this order: layout, listeners, relay chain, holder, toast.
     * The listeners must come after setContentView because they look up views in that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and the view lookups, as the framework
        // requires for any Activity.
        super.onCreate(savedInstanceState);
        // Each findViewById below depends on this layout. If an id is missing from it, the lookup
        // returns null and the following setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_check_box_demo);

        // Each view hides itself once it is tapped
        final View item1 = findViewById(R.id.check_box_demo_item_1);
        // The listener hides the captured final local item1 rather than v. Both are the same view
        // here, because this listener is set only on item1.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to ClickTrackAspect while the view is still visible,
                // before its state changes.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's layout space, so the remaining items do not shift. A
                // view that is not VISIBLE no longer receives touches, so a second tap does not
                // reach this listener.
                item1.setVisibility(View.INVISIBLE);
                // The Sensors click tracking runs last, after the visibility change has been
                // applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Items 2 to 17 repeat the item1 pattern, each with its own id and captured local. Any
        // change to how an item reacts has to be made in every listener.
        final View item2 = findViewById(R.id.check_box_demo_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item3 = findViewById(R.id.check_box_demo_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item4 = findViewById(R.id.check_box_demo_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item5 = findViewById(R.id.check_box_demo_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item6 = findViewById(R.id.check_box_demo_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item7 = findViewById(R.id.check_box_demo_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item8 = findViewById(R.id.check_box_demo_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item9 = findViewById(R.id.check_box_demo_item_9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item10 = findViewById(R.id.check_box_demo_item_10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item11 = findViewById(R.id.check_box_demo_item_11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item12 = findViewById(R.id.check_box_demo_item_12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item13 = findViewById(R.id.check_box_demo_item_13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item14 = findViewById(R.id.check_box_demo_item_14);
        item14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item15 = findViewById(R.id.check_box_demo_item_15);
        item15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item16 = findViewById(R.id.check_box_demo_item_16);
        item16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item17 = findViewById(R.id.check_box_demo_item_17);
        item17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain that ends in showCheckBox()
        relayCheck9();

        // Sets the six value fields of a new ConfigHolderO to fixed strings. The holder is a local
        // of onCreate.
        ConfigHolderO holder = new ConfigHolderO();
        holder.firstValue = "yndWP9myfZKstQOTnQ9FjRFSG0rLigCepHaeSvyxkEGdgZ16H4znEOLcaPBjYvbGxJSfpli4P4dMZWoBZdKM";
        holder.secondValue = "NmFtBSO1irEkoo72KEpO4i4jy8S8dZVcOJ2dx0";
        holder.thirdValue = "eiEKdb5xAicKGQcCRkEZtqZBByEcooCj";
        holder.fourthValue = "tNCeUDrDfRIyDDbHMY0j3wHIWpZAkUZ8ewV4rHJ8AhKbdqwys58f8NPdqpSRW";
        holder.fifthValue = "ziC0wd54ZDYgMqhuWcfnaWMcJ1t3yi6E1M7j8D4kBvuzLZYhZ52lIF2ZdfebZm8VpzgmG6IIZefrvyWn9pgtEuZSssZw1q1xncv7C3";
        holder.sixthValue = "Dl6DqYDu";

        // The text comes from a string resource. It is shown on every call to onCreate, so it
        // appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.check_box_demo_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Ninth link of the chain: relayCheck11 calls this, and it hands on to relayCheck16.
     */
    public void relayCheck1() {
        relayCheck16();
    }

    public void relayCheck2() {
        relayCheck18();
    }

    public void relayCheck3() {
        relayCheck4();
    }

    public void relayCheck4() {
        relayCheck11();
    }

    public void relayCheck5() {
        relayCheck13();
    }

    /**
     * Last relay before showCheckBox. Calling this method, or any relay directly, runs only the
     * part of the chain from that point on.
     */
    public void relayCheck6() {
        showCheckBox();
    }

    public void relayCheck7() {
        relayCheck15();
    }

    public void relayCheck8() {
        relayCheck17();
    }

    /**
     * Entry point used by onCreate. The path runs 9, 2, 18, 8, 17, 3, 4, 11, 1, 16, 5, 13, 14, 7,
     * 15, 12, 10, 6 and then showCheckBox, visiting each of the eighteen relays once. The chain
     * has no loop. Pointing a relay at one already on the path would recurse until
     * StackOverflowError.
     */
    public void relayCheck9() {
        relayCheck2();
    }

    public void relayCheck10() {
        relayCheck6();
    }

    public void relayCheck11() {
        relayCheck1();
    }

    public void relayCheck12() {
        relayCheck10();
    }

    public void relayCheck13() {
        relayCheck14();
    }

    public void relayCheck14() {
        relayCheck7();
    }

    /**
     * Third link, reached from relayCheck2. It is declared out of numeric order, so follow the
     * calls rather than the file order when tracing.
     */
    public void relayCheck18() {
        relayCheck8();
    }

    /**
     * Creates a CheckBox with this activity as its context and sets it VISIBLE. The new view is
     * not attached to any parent in this class.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    public void relayCheck15() {
        relayCheck12();
    }

    public void relayCheck17() {
        relayCheck3();
    }

    public void relayCheck16() {
        relayCheck5();
    }

    /**
     * Passes every touch event to ClickTrackAspect before normal dispatch. The returned value
     * comes only from super.dispatchTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework call comes first, then the push helper receives this activity and the same
        // intent. getIntent() still returns the launch intent, because setIntent is not called
        // here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
