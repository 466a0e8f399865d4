/*
 * Runs one screen. It inflates its layout and attaches click listeners to nine views; each tap is
 * logged to two trackers and hides only the view that was tapped. After the listeners are set,
 * startRelay runs a chain of eleven forwarding calls that ends by building a ScrollView. A
 * ToastUtils object is then filled with eight fixed strings, and a toast is shown from a string
 * resource. Window touches are logged through ClickTrackAspect before dispatch, and new intents
 * are forwarded to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ToastUtils;

public class OptjwaaianyActivity extends Activity {

    /**
     * Entry to the chain. It starts at relayOne, and each relay calls only the next.
     */
    public void startRelay() {

        relayOne();
    }

    /**
     * From relayOne to relayEleven the chain is eleven calls deep, and each call adds a stack
     * frame before showScrollView runs.
     */
    public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {

        relayThree();
    }

    public void relayThree() {
        // The doubled semicolon adds an empty statement, which Java accepts and which has no
        // effect.
        relayFour();;
    }

    public void relayFour() {
        relayFive();
    }

    public void relayFive() {
        relaySix();
    }

    public void relaySix() {

        relaySeven();;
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

        relayEleven();;
    }

    /**
     * Last relay; it calls showScrollView, so this is where the chain turns into building the
     * widget.
     */
    public void relayEleven() {
        showScrollView();
    }

    public void showScrollView() {
        // The ScrollView takes this activity as its Context, and a new instance is made on each
        // call.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to come before setContentView.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ptjwaaiany);

        // The layout must be inflated before this lookup; before setContentView it would return
        // null and the listener setup would throw.
        View firstView = this.findViewById(R.id.vhxfrzilux);
        firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tap is logged, then the view becomes INVISIBLE. It keeps its space but gets no
            // further touches, so the listener runs at most once while the view stays hidden.
            ClickTrackAspect.trackClick(v);
            firstView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View secondView = this.findViewById(R.id.nzjohwlvyd);
        secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Each of the nine listeners hides only its own view, so tapping one leaves the others
            // visible.
            ClickTrackAspect.trackClick(v);
            secondView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View thirdView = this.findViewById(R.id.ekihfedvtc);
        thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            thirdView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View fourthView = this.findViewById(R.id.ujatunfkry);
        fourthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The anonymous listener uses the local fourthView, which works because the variable
            // is never reassigned.
            ClickTrackAspect.trackClick(v);
            fourthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View fifthView = this.findViewById(R.id.plpzuouaov);
        fifthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            fifthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View sixthView = this.findViewById(R.id.jcouiscjuq);
        sixthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Tracking order is the same as in the other listeners: ClickTrackAspect first, then
            // the visibility change, then the Sensors helper.
            ClickTrackAspect.trackClick(v);
            sixthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View seventhView = this.findViewById(R.id.htmxlfyhot);
        seventhView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ClickTrackAspect.trackClick(v);
            seventhView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View eighthView = this.findViewById(R.id.kjjmrtohec);
        eighthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Hides the eighth view only.
            ClickTrackAspect.trackClick(v);
            eighthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });

        View ninthView = this.findViewById(R.id.dniqfkhcys);
        ninthView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The last of the nine listeners, set before startRelay runs.
            ClickTrackAspect.trackClick(v);
            ninthView.setVisibility(View.INVISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    });
		// All nine listeners are attached before the chain runs, and the chain returns before
		// ToastUtils is built.
		startRelay();

        // A fresh ToastUtils is made on each onCreate, and its eight fields get fixed literals in
        // order.
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.first = "I0bOUgG3ELkoRKtwbwWdjva9Q";
        toastUtils.second = "pjoSUPdUcyIUK5Lf3doiPnmyqBGdSC2GSoWB3uDTQMyZdAkjZZnviyZ0cgtLL1JBdCEHJvq0MxZmm3BcKLYlMBnoIvEpLISRMVib";
        toastUtils.third = "ZjF8QEUWBaKRQp";
        toastUtils.fourth = "weWSMwzfutDEE1j1eQ3jM7DYj5DNctEDbQRmzD";
        toastUtils.fifth = "ZsbRyNFEZSIdNQ0PQn";
        toastUtils.sixth = "zCI6tOOezqaoFpz9LnDe2MAMmvkKDlbKU9VAleYkZIIw06TQil22GbknCnvesSwmDTaDLh2x";
        toastUtils.seventh = "zJfjHt60SnEZspuEfR7RGhjq4IkZUq9gLSlnuWiDHx";
        toastUtils.eighth = "j8SESe";
        // The message comes from a string resource and is shown for the short toast duration.
        Toast.makeText(this, getString(R.string.dhfqkybrne), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is logged before normal dispatch, and super's result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the new intent before the push helper sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
