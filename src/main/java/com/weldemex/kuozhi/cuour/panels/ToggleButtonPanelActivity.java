/*
 * Builds a screen whose three views each hide themselves when tapped, and each tap is reported to
 * ClickTrackAspect before the change and to Sensors Data after it. onCreate enters a seven-link
 * forwarding chain at dispatchToggleShow that ends in showToggleButton. It then fills sixteen
 * label fields of a LabelConfigExtended with fixed strings and shows a toast from a string
 * resource. dispatchTouchEvent reports each touch before normal dispatch, and onNewIntent passes
 * new intents to the push helper after super.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import config.LabelConfigExtended;

public class ToggleButtonPanelActivity extends Activity {

    /**
     * The last forwarding link: the call from onCreate runs dispatch, chain, cascade, request,
     * schedule, forward, then this method, which calls showToggleButton.
     */
    public void delegateToggleShow() {
        showToggleButton();
    }

    /**
     * Creates a ToggleButton with this activity as its Context and sets it VISIBLE; the reference
     * stays in a local variable.
     */
    public void showToggleButton() {
        ToggleButton view = new ToggleButton(ToggleButtonPanelActivity.this);
        view.setVisibility(View.VISIBLE);
    }

    public void requestToggleShow() {
        scheduleToggleShow();
    }

    /**
     * The entry point onCreate uses. No link calls an earlier one, so the chain always ends at
     * showToggleButton.
     */
    public void dispatchToggleShow() {
        chainToggleShow();
    }

    public void cascadeToggleShow() {
        requestToggleShow();
    }

    public void scheduleToggleShow() {
        forwardToggleShow();
    }

    public void forwardToggleShow() {
        delegateToggleShow();
    }

    public void chainToggleShow() {
        cascadeToggleShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the three ids looked up below; a missing id yields null, and the
        // chained setOnClickListener call then throws.
        setContentView(R.layout.layout_zncmjfifie);

        // firstView is captured by the listener and so must stay effectively final.
        View firstView=findViewById(R.id.qdulqwcrkz);firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
// With View.INVISIBLE the view keeps its space in the layout. ClickTrackAspect sees
// the click before the change, and Sensors Data records it after.
firstView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // Same pattern as above: this view hides only itself and leaves the other two untouched.
        View secondView=findViewById(R.id.gdchltnyft);secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
secondView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View thirdView=findViewById(R.id.czzwbwyxbp);thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
thirdView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // Reaches showToggleButton() through a chain of forwarding calls.
        dispatchToggleShow();

        // Sets sixteen fields directly from fixed literals, one assignment each; the object is
        // held only in this local.
        LabelConfigExtended labelConfigExtended = new LabelConfigExtended();
        labelConfigExtended.firstLabel = "kzgyWtU6BjlfjZB";
        labelConfigExtended.secondLabel = "tA3yNglpwTmQ0o6rkuWOroyofsHlA";
        labelConfigExtended.thirdLabel = "CIMrDGrOcDvkYi3FRj3lLZZPuy5i7CuagbKh8hcsZ6pNL5keakejjHsdZ4j3ceQFO";
        labelConfigExtended.fourthLabel = "yyr9s2vSgWjhNCipZcOsYi7jxLIKCb3c01ECR7oW5aeCZH939t9APBe3GzpkVi1yi";
        labelConfigExtended.fifthLabel = "u27g";
        labelConfigExtended.sixthLabel = "oBA08tOKeZP2CxyaCzKDpIuYTMnRh3sNioIs3NsuR7Uk9ec8y";
        labelConfigExtended.seventhLabel = "fFJY9z0PmUWD44IFb1nOaI98kMUHZ1JsRkoHqIUU88WbZdPezGzgGaRFH7cZamwO2DwJuTmwQw";
        labelConfigExtended.eighthLabel = "NsuhUezGGCLGcdJH2Zx1lSodefYJsIpVwM9rjEPMh";
        labelConfigExtended.ninthLabel = "DAQyGt3g1QB5UopE7nVaZlGO1BT5Ca3O6ouhPA32KuU4Rq";
        labelConfigExtended.tenthLabel = "SNbVV9F7Dv0KvQgr52";
        labelConfigExtended.eleventhLabel = "eDztt5VCUGDeSH7SgO8Bkye0yW6d7hzRfi";
        labelConfigExtended.twelfthLabel = "HZwrOibogqu7SpAKk2BCQnV9E6o5h4";
        labelConfigExtended.thirteenthLabel = "Jp9nnygDYlHqbJahsvBjdqfIILYqso";
        labelConfigExtended.fourteenthLabel = "jIcS1YjS2OfWix6kZV5DAsqGD0i3ctsIkJbN8yA";
        labelConfigExtended.fifteenthLabel = "mKqCro8C8Ygk1xJZ4gOlfIxO4xABNsUrcH0KgLaSDp";
        labelConfigExtended.sixteenthLabel = "ZD46denQAEQbStCB";
        // Shown after the chain and the config setup, and again each time onCreate runs when the
        // activity is recreated.
        Toast.makeText(ToggleButtonPanelActivity.this, this.getString(R.string.vlhajytxfa), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onTouchDispatched(event);
        // The super result is returned as is, so tracking does not change which view consumes the
        // touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached only for intents delivered to an instance that is already running; a first
        // launch goes through onCreate.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
