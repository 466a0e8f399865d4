/*
 * Builds the toggle-button demo screen. onCreate inflates its layout, makes four item views hide
 * themselves when tapped, runs a seventeen-method relay chain that ends in showToggleButton, fills
 * a ConfigHolderH with five fixed strings and shows a toast. Each click goes through
 * ClickTrackAspect before hiding and SensorsDataAutoTrackHelper after. Every touch reaches
 * ClickTrackAspect through dispatchTouchEvent before normal dispatch, and new intents reach the
 * push helper once the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderH;

public class ToggleButtonDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four lookups below need ids from this layout. A missing id gives null and makes
        // setOnClickListener throw.
        setContentView(R.layout.layout_toggle_button_demo);

        // Each view hides itself once it is tapped
        final View item1 = findViewById(R.id.toggle_button_demo_item_1);
        // The tracking order matches every item: ClickTrackAspect first, then hiding, then the
        // Sensors call. INVISIBLE keeps the item's space, and a hidden item no longer receives
        // taps.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Items 2 to 4 repeat this pattern with their own ids. A change to the click behaviour
        // must be made in all four listeners.
        final View item2 = findViewById(R.id.toggle_button_demo_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item3 = findViewById(R.id.toggle_button_demo_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View item4 = findViewById(R.id.toggle_button_demo_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain that ends in showToggleButton()
        relayToggle3();

        // A local holder whose five value fields receive fixed strings.
        ConfigHolderH holder = new ConfigHolderH();
        holder.firstValue = "Zk7OkiGdpG3tUaiRpDQ";
        holder.secondValue = "bgGJas5Am8HKk";
        holder.thirdValue = "5ADFN1L672RYC8H";
        holder.fourthValue = "rDCEfiCvGB5RPVLc9";
        holder.fifthValue = "ZevxAx4glm2EqFFc4ZQoNoaeD5KVq1V6N";

        Toast.makeText(this, getString(R.string.toggle_button_demo_message), Toast.LENGTH_SHORT).show();
    }

    public void relayToggle1() {
        relayToggle5();
    }

    public void relayToggle2() {
        relayToggle8();
    }

    /**
     * Entry point from onCreate. The path runs 3, 14, 10, 1, 5, 13, 6, 11, 17, 2, 8, 16, 15, 9, 4,
     * 7, 12 and then showToggleButton, calling all seventeen relays once with no loop.
     */
    public void relayToggle3() {
        relayToggle14();
    }

    public void relayToggle4() {
        relayToggle7();
    }

    public void relayToggle5() {
        relayToggle13();
    }

    public void relayToggle6() {
        relayToggle11();
    }

    public void relayToggle7() {
        relayToggle12();
    }

    public void relayToggle8() {
        relayToggle16();
    }

    public void relayToggle9() {
        relayToggle4();
    }

    public void relayToggle10() {
        relayToggle1();
    }

    public void relayToggle11() {
        relayToggle17();
    }

    /**
     * Last relay. Calling any relay directly runs only the remaining part of the chain.
     */
    public void relayToggle12() {
        showToggleButton();
    }

    public void relayToggle13() {
        relayToggle6();
    }

    public void relayToggle14() {
        relayToggle10();
    }

    /**
     * Creates a ToggleButton on this activity's context and sets it VISIBLE. It is not attached to
     * any parent here.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    /**
     * Ninth link, reached from relayToggle11. The relays 17, 16 and 15 are declared in reverse
     * numeric order, which does not affect the call order.
     */
    public void relayToggle17() {
        relayToggle2();
    }

    public void relayToggle16() {
        relayToggle15();
    }

    public void relayToggle15() {
        relayToggle9();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the push helper gets this activity and the
        // same intent. getIntent() still returns the launch intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
