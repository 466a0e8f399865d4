/*
 * Inflates a layout with three views that each hide themselves on click, logging the click to
 * ClickTrackAspect first and to the Sensors Data helper afterward. onCreate then runs a chain of
 * thirteen relays into routeToShowButton, which calls showToggleButton to make a new ToggleButton
 * visible. A TextBundle is filled with twelve texts, and a short toast is shown. Touches are
 * tracked before dispatch, and new intents are handed to the push helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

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

import model.TextBundle;

public class ToggleButtonActivity extends Activity {

    /**
     * Creates a new ToggleButton bound to this activity and sets it VISIBLE. That new instance is
     * the only view affected.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayNinth() {
        relayTenth();
    }

    /**
     * Final numbered relay; it hands off to routeToShowButton instead of calling the widget method
     * directly.
     */
    public void relayThirteenth() {
        routeToShowButton();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayFifth() {
        relaySixth();
    }

    /**
     * Entry of the chain. First through Thirteenth each call the next number, then
     * routeToShowButton and showToggleButton. Declaration order differs from call order, and a
     * call to any later relay runs only the rest.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void routeToShowButton() {
        showToggleButton();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups, since findViewById searches this inflated tree. A missing id
        // returns null and makes setOnClickListener throw.
        setContentView(R.layout.layout_smyhkxvuun);

        // Each of the three blocks follows the same pattern: track the click, hide the view, then
        // report it to the Sensors Data helper.
        View firstView = findViewById(R.id.ixqgjyjmde);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the space the view occupied, so the layout does not reflow when
                // it disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View secondView = findViewById(R.id.tmznjtgvez);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        View thirdView = findViewById(R.id.fwmljdgino);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Walks the relay chain down to showToggleButton().
        relayFirst();

        // Filled after the relay chain and before the toast, and held only in this local variable.
        TextBundle textBundle = new TextBundle();
        textBundle.text1 = "bMlO9gsjjvbzyKVrzKDZnT1eaqEdFg";
        textBundle.text2 = "VhDRfr0OtDh022aul";
        textBundle.text3 = "oP3HG6IFzVZFUsp3C0MyWGnQbAOnnkFIMEcsttvZV1";
        textBundle.text4 = "9ZKAojNA31SqUmZeKvEg3w37DS45yG2NhHKeVJ0Z3Q";
        textBundle.text5 = "vwGmHBYIV6FQm0i0OZPZKImJn1yf1H7z23D6hQ4";
        textBundle.text6 = "kxj0mAS1NzW2WkT6LrgzaWUDIBKNt64weYGjALYzC2fsdK6OOMAT11R8khVMU1fnYfO";
        textBundle.text7 = "Gi1RILaq8OtfudsnApyTrwgpAV4rPwE4ZY7QH";
        textBundle.text8 = "w5aZWusNKHBdUeBjh";
        textBundle.text9 = "T0TAc3ButKOmmUhg7phS5S11Iz6ymCW92CIMOPqnmVLidmn1gR5506jGUn8sYEypsr6";
        textBundle.text10 = "ScZqznDKBBjgAomE9TVVgmBbSZYriPS1heTrolZf3RjT";
        textBundle.text11 = "IRjUpOT1RE6rNa3QUUg0n0GdLvjbCa7";
        textBundle.text12 = "qiIGzI4Tb2ZfIkhy2jPFlInbmZSb39SoOMeKYfJ80cG6Npj";
        // Last step of onCreate; it shows the resource string for LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.dxflwrtknz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees each touch before normal dispatch; the result of super is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Superclass first, then the push helper gets the incoming intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
