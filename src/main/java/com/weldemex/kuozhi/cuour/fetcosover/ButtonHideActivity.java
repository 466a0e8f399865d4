/*
 * Sets up a screen of three tappable views that each hide themselves when clicked, and reports
 * every click and every touch to two tracking helpers. onCreate inflates the layout, attaches the
 * listeners, runs a five-step relay chain that ends in showButton, fills a KeyConfig with literal
 * strings and shows a short toast. Touch events pass through dispatchTouchEvent, where they are
 * logged before normal dispatch. New intents go to the push tracking helper after the superclass
 * has handled them.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.KeyConfig;

public class ButtonHideActivity extends Activity {
    /**
     * This is the top of the relay chain: relayStep5 calls 4, which calls 3, then 2, then 1, and
     * relayStep1 finally calls showButton, so one call here runs six frames deep.
     */
    public void relayStep5() {
        relayStep4();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void showButton() {
        // Creates a Button with this activity as its context and keeps it only in this local; it
        // is not added to the layout set in onCreate.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void relayStep1() {
        showButton();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep3() {
        relayStep2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; an ID missing from it makes
        // findViewById return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_jnpmcqczpn);

        View clickView0 = findViewById(R.id.itoimqgubl);
        clickView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other two views do not
                // shift, and nothing in this class makes the view visible again.
                clickView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView1 = findViewById(R.id.mwgjpktcne);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView2 = findViewById(R.id.ylnwgrnyuc);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This runs only after all three listeners are attached, and it goes down the chain
        // described at relayStep5.
        relayStep5();

        KeyConfig keyConfig = new KeyConfig();
        keyConfig.first = "JeMpKJGSJ84i21EELABD6NfAS3bTi89Rga7DI";
        keyConfig.second = "7ytt3QY0QRKZEAWSvy5sVf5aG0fVdnLIP4iw";
        keyConfig.third = "9dtvRREgez8UPg7BEAtCgiYE4ZMRBhVIA";
        keyConfig.fourth = "Auch0gbjVZrT8AjCjEWGAYHNPdaIa6Hz57zqu";
        keyConfig.fifth = "HQQLcw3K5xKssOyakeHsHyMVq0fYyh";
        keyConfig.sixth = "Oy0Okdlbheg93uqN4";
        keyConfig.seventh = "rF1xUCrL9sIM6qvZEmZFPxKZqPY";
        keyConfig.eighth = "FkpV7iTdPwFjyT8EnkZBmnSGTURDBj7jkkU4";
        keyConfig.ninth = "DIZJOMn29W4gRdIQ";
        keyConfig.tenth = "szYkqJWNkftKTiSluiz0y";
        keyConfig.eleventh = "hWCrjhBE8thDoHgaHZldCnYCMseGEhmI";
        keyConfig.twelfth = "YEkw6NBqh55tPbtENuq3LAqLLQSctiTPWmHLzIWj1ZDQ4vdScl";
        keyConfig.thirteenth = "RY2JNfvhNhjoeDbgk6MYBUVEdIMe7Z6i1nG";
        keyConfig.fourteenth = "TTs0dOBUs5weymeZ89IhutVKt6HIFm4aib";
        keyConfig.fifteenth = "j8TlSJ0O6LfeJeughW8FNIkkpzOvlHAFmkqD";
        keyConfig.sixteenth = "mElc7SerCQOxvULrAuYZrkAOlovEmFRsL";

        Toast.makeText(this, getString(R.string.egzrryearq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before the superclass routes it, including touches outside the
        // clickable views.
        ClickTrackAspect.recordTouch(event);
        // The superclass result is returned unchanged, so recording does not affect which view
        // consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
