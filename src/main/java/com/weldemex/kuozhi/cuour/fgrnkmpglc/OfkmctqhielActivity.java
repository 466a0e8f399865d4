/*
 * Runs one screen. It inflates its layout, then attaches click listeners to seven views; each tap
 * is logged and hides only the tapped view. startRelay then drives a chain of twenty forwarding
 * calls that ends by building a DatePicker. After that a coverUrl object gets four fixed strings
 * and a toast is shown. Touches on the window are logged through ClickTrackAspect before normal
 * dispatch, and new intents for a running instance are passed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.coverUrl;

public class OfkmctqhielActivity extends Activity {
     /**
      * Each relay method just calls the next. From relayOne to relayTwenty the chain is twenty
      * calls deep before showDatePicker runs, and each call adds a stack frame until the chain
      * unwinds.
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

    public void relaySeventeen() {
        relayEighteen();
    }

    public void relayEighteen() {
        relayNineteen();
    }

    public void relayNineteen() {
        relayTwenty();
    }

    /**
     * End of the chain: relayTwenty hands off to showDatePicker instead of another relay.
     */
    public void relayTwenty() {
        showDatePicker();
    }

    public void showDatePicker() {
        // The DatePicker needs a Context, so the activity passes itself; each call builds a new
        // instance.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * onCreate calls this to start the chain at relayOne.
     */
    public void startRelay() {
         relayOne();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fkmctqhiel);

        // Each lookup depends on the layout set just above; before setContentView it would return
        // null and setOnClickListener would throw.
        View firstView = this.findViewById(R.id.uinbulmqqt);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tap is logged, then the view is made INVISIBLE, keeping its layout space.
            // Invisible views get no touches, so this listener fires at most once unless the view
            // is shown again.
            ClickTrackAspect.trackClick(v);
            firstView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        // Seven lookups follow the same pattern, each pairing one layout id with a listener that
        // hides only its own view.
        View secondView = this.findViewById(R.id.dvqzucqkti);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            secondView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View thirdView = this.findViewById(R.id.wfurspcjem);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener captures the local thirdView, which Java allows because the variable is
            // never reassigned.
            ClickTrackAspect.trackClick(v);
            thirdView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View fourthView = this.findViewById(R.id.qokcfbxgkj);
        fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            // The ClickTrackAspect log comes before hiding, and the Sensors helper runs after it,
            // the same order as the other six listeners.
            fourthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View fifthView = this.findViewById(R.id.trvrcrhwte);
        fifthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            fifthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View sixthView = this.findViewById(R.id.mgdesadsds);
        sixthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            sixthView.setVisibility(View.INVISIBLE);
            // Hides the sixth view only; views not yet tapped stay visible.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View seventhView = this.findViewById(R.id.txuzrkomae);
        seventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            seventhView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });
		// The chain runs only after all seven listeners are set, and it returns before coverUrl is
		// built.
		startRelay();

        // The variable has the same name as its type. Where both are in scope, Java reads
        // coverUrl.first and the lines after it as the local variable, not the class.
        coverUrl coverUrl = new coverUrl();
        coverUrl.first = "BWJVadvMaY6ZjGORAksoBmpUEI3y9EKUzrJZc05Ky22CYNt1KCVd8YSCANgvJVev7Rg7ZoH10I0";
        coverUrl.second = "z2lPKikrVw11E7k16hZT";
        coverUrl.third = "";
        coverUrl.fourth = "5dIfDd";
        // The toast text is a string resource, shown for the short duration.
        Toast.makeText(this, getString(R.string.pegxzetzyw), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is logged first, and the result from super is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class takes the new intent first, then the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
