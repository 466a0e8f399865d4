/*
 * Builds the text-view demo screen. onCreate inflates its layout, makes each of thirteen item
 * views hide itself when tapped, runs an eighteen-method relay chain that ends in showTextView,
 * fills one field of a ConfigHolderV and shows a toast. Each click is reported to ClickTrackAspect
 * before the view is hidden and to SensorsDataAutoTrackHelper after it. dispatchTouchEvent sends
 * every touch to ClickTrackAspect before normal dispatch. The relays share no state and simply
 * call each other in a fixed order.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import config.ConfigHolderV;

/**
 * Declares no fields; the click listeners work only through the final view locals they capture in
 * onCreate.
 */
public class TextViewDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and every view lookup, as the framework requires.
        super.onCreate(savedInstanceState);
        // All thirteen findViewById calls rely on ids in this layout. A missing id yields null,
        // and the next setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_text_view_demo);

        // Each view hides itself once it is tapped
        final View item1 = findViewById(R.id.text_view_demo_item_1);
        // The listener hides the captured item1, which is the same view as v because this listener
        // is set only on item1.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded while the view is still visible.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE leaves a gap where the view was instead of collapsing it, so the other
                // items keep their positions. A view that is not VISIBLE stops receiving touches,
                // so the listener does not fire again.
                item1.setVisibility(View.INVISIBLE);
                // The Sensors click event is sent after the view has been hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Items 2 to 13 copy the item1 pattern with their own ids. A behaviour change must be
        // repeated in each listener.
        final View item2 = findViewById(R.id.text_view_demo_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item3 = findViewById(R.id.text_view_demo_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item4 = findViewById(R.id.text_view_demo_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item5 = findViewById(R.id.text_view_demo_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item6 = findViewById(R.id.text_view_demo_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item7 = findViewById(R.id.text_view_demo_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item8 = findViewById(R.id.text_view_demo_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item9 = findViewById(R.id.text_view_demo_item_9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item10 = findViewById(R.id.text_view_demo_item_10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item11 = findViewById(R.id.text_view_demo_item_11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item12 = findViewById(R.id.text_view_demo_item_12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item13 = findViewById(R.id.text_view_demo_item_13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain that ends in showTextView()
        relayReveal10();

        // Only firstValue is set on this local holder.
        ConfigHolderV holder = new ConfigHolderV();
        holder.firstValue = "6fGsB6fKzH2q61nt6cv5OambChhBQ0KruN5JZLOFxmPFjprZc8TspMZAvvshv";

        // The toast text comes from a string resource and appears on every onCreate, including
        // after a recreation.
        Toast.makeText(this, getString(R.string.text_view_demo_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Seventh link: relayReveal14 calls this, and it passes on to relayReveal8.
     */
    public void relayReveal1() {
        relayReveal8();
    }

    public void relayReveal2() {
        relayReveal12();
    }

    public void relayReveal3() {
        relayReveal15();
    }

    public void relayReveal4() {
        relayReveal17();
    }

    public void relayReveal5() {
        relayReveal6();
    }

    public void relayReveal6() {
        relayReveal4();
    }

    public void relayReveal7() {
        relayReveal3();
    }

    public void relayReveal8() {
        relayReveal11();
    }

    public void relayReveal9() {
        relayReveal16();
    }

    /**
     * Entry point from onCreate. The path is 10, 5, 6, 4, 17, 14, 1, 8, 11, 2, 12, 18, 13, 9, 16,
     * 7, 3, 15 and then showTextView, with each of the eighteen relays reached once. There is no
     * loop. Redirecting any relay to one already on the path would recurse until
     * StackOverflowError.
     */
    public void relayReveal10() {
        relayReveal5();
    }

    public void relayReveal11() {
        relayReveal2();
    }

    public void relayReveal12() {
        relayReveal18();
    }

    public void relayReveal13() {
        relayReveal9();
    }

    public void relayReveal14() {
        relayReveal1();
    }

    /**
     * Last relay before showTextView. Calling any relay directly runs only the chain from that
     * point onward.
     */
    public void relayReveal15() {
        showTextView();
    }

    /**
     * Creates a TextView with this activity as its context and sets it VISIBLE. The view is not
     * attached to any parent in this class.
     */
    public void showTextView() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    public void relayReveal16() {
        relayReveal7();
    }

    public void relayReveal17() {
        relayReveal14();
    }

    /**
     * Twelfth link, reached from relayReveal12 and passing on to relayReveal13. The declaration
     * order here does not match the call order.
     */
    public void relayReveal18() {
        relayReveal13();
    }

    /**
     * Every touch event goes to ClickTrackAspect first. The return value is whatever
     * super.dispatchTouchEvent gives.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs after the framework call, with this activity and the same intent. getIntent() is
        // unchanged, because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
