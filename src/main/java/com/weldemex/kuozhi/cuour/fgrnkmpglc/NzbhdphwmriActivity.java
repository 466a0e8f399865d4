/*
 * Runs one screen. It inflates its layout and gives three views click listeners that each log the
 * tap and then hide that view. A chain of seventeen forwarding calls then ends in building a
 * ViewFlipper, after which a FeatureSwitch is filled with fixed strings and a toast is shown. All
 * window touches are logged through ClickTrackAspect before normal dispatch, and intents sent to a
 * running instance are forwarded to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FeatureSwitch;

public class NzbhdphwmriActivity extends Activity {
     /**
      * Each relay method does nothing but call the next one. From relayOne the calls run seventeen
      * deep before showFlipper, so every call adds one stack frame until the chain returns.
      */
     public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {
        relayThree();
    }

    public void relayThree() {
        relayFour();
    }

    public void relayFour() {
        relayFive();
    }

    public void relayFive() {
        relaySix();
    }

    public void relaySix() {
        relaySeven();
    }

    public void relaySeven() {
        relayEight();
    }

    public void relayEight() {
        relayNine();
    }

    public void relayNine() {
        relayTen();
    }

    public void relayTen() {
        relayEleven();
    }

    public void relayEleven() {
        relayTwelve();
    }

    public void relayTwelve() {
        relayThirteen();
    }

    public void relayThirteen() {
        relayFourteen();
    }

    public void relayFourteen() {
        relayFifteen();
    }

    public void relayFifteen() {
        relaySixteen();
    }

    public void relaySixteen() {
        relaySeventeen();
    }

    /**
     * Last relay in the chain; it hands off to showFlipper instead of another relay.
     */
    public void relaySeventeen() {
        showFlipper();
    }

    public void showFlipper() {
        // The ViewFlipper takes this activity as its Context, and a fresh instance is made on each
        // call.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    /**
     * onCreate enters the chain here, and it starts at relayOne.
     */
    public void startRelay() {
         relayOne();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to come first, before the content view is set.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zbhdphwmri);

        // The layout must already be inflated for this lookup; before setContentView, findViewById
        // returns null and the next line would throw.
        View firstView = this.findViewById(R.id.byackyhhcl);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Logging comes before hiding, and the Sensors helper is called after. Once INVISIBLE,
            // the view keeps its space but stops getting touches, so it cannot be tapped again.
            ClickTrackAspect.trackClick(v);
            firstView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View secondView = this.findViewById(R.id.fchpdhwquo);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Same pattern as the first view: the anonymous listener refers to the local
            // secondView, which works because the variable is never reassigned.
            ClickTrackAspect.trackClick(v);
            secondView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View thirdView = this.findViewById(R.id.siwxkfyayl);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Hides only the third view; the other two stay visible until they are tapped
            // themselves.
            ClickTrackAspect.trackClick(v);
            thirdView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });
		// All three listeners are set before the chain runs, and the chain returns before the
		// FeatureSwitch is built.
		startRelay();

        // A new FeatureSwitch is made on each onCreate, and its eleven fields get fixed literals
        // in order.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "skU6thK2uN1P8TfS0jTZZVkjjU2Uoj8";
        featureSwitch.second = "8itlc4p3Ny58VCGvG9";
        featureSwitch.third = "NybY5tn2LqAUPY";
        featureSwitch.fourth = "U1OZMyYPMvycWEFAkU0IL1wt9QwyAEezONHZ2MK3gLmFThmT";
        featureSwitch.fifth = "d6jd9VL9JsDj";
        featureSwitch.sixth = "nIyZTzmDdPgfQghWqFZ2uv2I2DqgW3h6M1";
        featureSwitch.seventh = "USPJGdlTckOPUihs6KOY1V9NrFz6dq9gqQbs";
        featureSwitch.eighth = "pGw4DtM5HL9wBt78o";
        featureSwitch.ninth = "xLYQxoNHpRpbASQ";
        featureSwitch.tenth = "wRRc4EWhZJK66b6Ydd026grReNOyWWp8a6SSF0nNgiNr";
        featureSwitch.eleventh = "d7SHCuMbx4UzDwya0BBcfiiykcOwGeN69pqn6z44xrjM72M67xjBuAV015WlktVNdWyCJqT";
        // The message comes from a string resource and is shown for the short toast duration.
        Toast.makeText(this, getString(R.string.yevkhnwxyj), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is logged first, and super's return value is passed back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the new intent before the push helper is given it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
