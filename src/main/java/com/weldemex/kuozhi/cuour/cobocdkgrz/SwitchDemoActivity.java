/*
 * Inflates a layout without looking up or wiring any of its views, then runs a sixteen-step
 * forwarding chain that ends by creating a Switch. It then fills a SwitchDemoConfig with ten fixed
 * strings and shows a toast. Touches are logged before normal dispatch, and new intents go to the
 * push tracker after base handling.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SwitchDemoConfig;

public class SwitchDemoActivity extends Activity {

    /**
     * From onCreate the order is Four, Eight, Two, Thirteen, Fourteen, One, Six, Twelve, Five,
     * Eleven, Nine, Seven, Ten, Three, Fifteen, Sixteen, then showSwitch. All sixteen steps are
     * visited once, so there is no loop; redirecting any step to one earlier in this order would
     * recurse until the stack overflows.
     */
    public void relayStepOne() {
        relayStepSix();
    }

    public void relayStepTwo() {
        relayStepThirteen();
    }

    public void relayStepThree() {
        relayStepFifteen();
    }

    public void relayStepFour() {
        relayStepEight();
    }

    public void relayStepFive() {
        relayStepEleven();
    }

    public void relayStepSix() {
        relayStepTwelve();
    }

    public void relayStepSeven() {
        relayStepTen();
    }

    public void relayStepEight() {
        relayStepTwo();
    }

    public void relayStepNine() {
        relayStepSeven();
    }

    public void relayStepTen() {
        relayStepThree();
    }

    public void relayStepEleven() {
        relayStepNine();
    }

    public void relayStepTwelve() {
        relayStepFive();
    }

    public void relayStepThirteen() {
        relayStepFourteen();
    }

    public void relayStepFourteen() {
        relayStepOne();
    }

    public void showSwitch() {
        // Creates a Switch with this activity as its Context and sets it VISIBLE, keeping it only
        // in a local.
        Switch aSwitch = new Switch(this);
        aSwitch.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated, but no view in it gets a listener, so this screen has no tap
        // handling beyond the touch logging.
        setContentView(R.layout.layout_nnodicptvu);
        // The relay chain ends in showSwitch().
        relayStepFour();
        // Built after the relay chain returns, with ten plain field writes of fixed literals.
        SwitchDemoConfig switchDemoConfig = new SwitchDemoConfig();
        switchDemoConfig.comScore = "kdl1JwoQzEPibLe7GfBnQNLjWIP1mqlczFKjN";
        switchDemoConfig.dId = "bLnL5on2vf1hB2flq38Z55p97ifonVJGE5hCl";
        switchDemoConfig.deviceID = "k4HGlBbd820gGkdnE786CE";
        switchDemoConfig.cpuNumd = "jpNcfZHyV3gYObULcWsa5M2QMUA";
        switchDemoConfig.macMph = "RW4soFEIdN8I5Av74q5Jb54pgoHBKb2oMPEx5W3AHC";
        switchDemoConfig.phoneId = "C5baZK4wF1sb558CCrh51AxYqF0QKt2Tca9qYZCJLYfi";
        switchDemoConfig.mac = "mKe8w5fdQbrP1ne98AQnKNZI6b";
        switchDemoConfig.oaId = "BZiZPdRG3mz7buDnhZLu4IIkPU7LVdJP2iNH7OGvrbnPr94ImlcKRG6";
        switchDemoConfig.osBd = "399AzJ3ZK8TboFb3eG3Azcv0w2xALNyLloD6y12Fx5yMPgxpJ9g2lMHZ5dfOh";
        switchDemoConfig.uuId = "Wm39ODMBEMkHKlOoEtagl3Vdb5u0kFOHo8AD2GDmRGak6E8cRyt";
        Toast.makeText(this, getString(R.string.rutiuovcfw), Toast.LENGTH_SHORT).show();
    }

    public void relayStepFifteen() {
        relayStepSixteen();
    }

    public void relayStepSixteen() {
        showSwitch();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
