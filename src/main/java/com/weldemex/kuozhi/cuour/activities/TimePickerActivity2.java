package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.LookupTableThree;

/**
 * Screen with four self-hiding views, a relay chain ending in showTimePickerView(), a
 * LookupTableThree and a toast.
 */
public class TimePickerActivity2 extends Activity {

    /**
     * Chain from relayViaJ: G, C, H, E, F, I, B, A, D, then showTimePickerView(). The methods are
     * declared out of call order, so follow the calls, not the source order.
     */
    public void relayViaD() {
        showTimePickerView();
    }

    public void relayViaA() {
        relayViaD();
    }

    public void relayViaH() {
        relayViaE();
    }

    /**
     * Creates a TimePicker that is set VISIBLE and not attached to any layout.
     */
    public void showTimePickerView() {
        new android.widget.TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void relayViaF() {
        relayViaI();
    }

    public void relayViaI() {
        relayViaB();
    }

    public void relayViaC() {
        relayViaH();
    }

    public void relayViaE() {
        relayViaF();
    }

    public void relayViaB() {
        relayViaA();
    }

    public void relayViaG() {
        relayViaC();
    }

    /**
     * relayViaJ is the entry point used by onCreate and the head of the chain.
     */
    public void relayViaJ() {
        relayViaG();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the id lookups; a missing id yields null and the listener setup throws.
        setContentView(R.layout.layout_kkepsyagri);

        // A tap hides the view with INVISIBLE, which keeps its layout space; this class has no
        // path that shows it again.
        final View view1 = findViewById(R.id.jesaimxvld);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking brackets the visibility change: the custom tracker runs before it and
                // Sensors Data after.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.iissznlqpq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.dmlmbvowlw);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.erfhhxvfdg);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the delegation chain that ends in showTimePickerView()
        relayViaJ();

        // A local object that goes out of scope when onCreate returns.
        LookupTableThree obj = new LookupTableThree();
        obj.valueA = "4celCezjLu7IDqVWZL2i0bF";
        obj.valueB = "siPsVZztAZS52busffazsz9liTxJ719MGLMyxLgOyvZZjNxJi4qZgZwPDh";
        obj.valueC = "H6U1JFb7TMCaDrZIu19pQaVACAtHZC7eeUITM1JlmBN7H2aqAQaBIUr5DwjQVlW2ydKWvH82PRKOxlz";
        obj.valueD = "PRZvBTu87S";
        obj.valueE = "QxdYYayjrIMJh4MzUFrWTcwIRDQQJLHLvvbc5xkyTMnLgt0ZCV";
        obj.valueF = "xUQY4fFQL4eOA96boBHyHsZjUQ7rkGr7JJcUhqMpvVQaaNRlLi";
        obj.valueG = "6GWzRy4j9HP8uN7ElcZUkO40jJzb1SNHHmdW5MTO6IEx2LG6xvuia23w";
        obj.valueH = "3mQZCpdMAOoeLcJ2KSZzZPj8";
        obj.valueI = "ZQqhjWz5GlSU0NjS4WAiQDdpp9kTBDWRSK4K4JNvRZmz3vwEUmRGDxMr";
        obj.valueJ = "S5scFZyVJW9JVSBuaqoILp5OZ";
        obj.valueK = "Lx2eZAZrU8D9TAYepgezrJvxeQ9Rtqebk1eUbgfT37SGp2H7";
        obj.valueL = "V97uhYkJbM3czLYFDShI1KNt";
        obj.valueM = "9iD0zWhZexe";
        obj.valueN = "TdOwBYzgjBM9mTPAiWYvNZqW3Sm5zCq";
        obj.valueO = "pSgalBFFzYAqIQgxyE";
        obj.valueP = "v5WyrV8Q66teDEB28Fk5MTNEMHqsZGMph";
        obj.valueQ = "IAtM90Aw0VOAkUZuyWdfjtFBogYuPNr92Y";
        obj.valueR = "gng7lfVRNlFaV5WaK352TeZDrxDl5V8uCS8iMS5kRGZA57j1o0ItyDG3hYbm9Y";
        obj.valueS = "xVKde1Q4nsISmtuBK51UWSMVNWCGTEUCHVkDfbUb7Dc44Sau1KC3t1E";

        Toast.makeText(this, getString(R.string.cwvebykxwh), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is recorded before dispatch, and the result is passed through unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The push tracker runs after the platform's own onNewIntent handling.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
