/*
 * Builds a screen from a layout resource in which each of eleven views hides itself on tap. Each
 * tap is reported to ClickTrackAspect before the view is hidden and to SensorsDataAutoTrackHelper
 * after. onCreate then runs an eleven-call chain of forwarding methods ending in showRadioButton,
 * fills a RadioLayoutConfig with thirteen string fields, and shows a short toast. Touch events and
 * newly delivered intents go through the same tracking hooks as the other activities in this
 * package.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.RadioLayoutConfig;

public class RadioButtonActivity extends Activity {

    /**
     * Sixth link, between initRadioButton and layoutRadioButton.
     */
    public void configureRadioButton() {
        layoutRadioButton();
    }

    /**
     * Second link: setUpRadioButton calls this, and it forwards to loadRadioButton.
     */
    public void prepareRadioButton() {
        loadRadioButton();
    }

    public void layoutRadioButton() {
        bindRadioButton();
    }

    /**
     * Final link and the only method in the chain with an effect. It creates a RadioButton bound
     * to this activity and sets it VISIBLE. The button stays local and is never attached to the
     * layout set in onCreate.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * Eighth link, leading on to attachRadioButton.
     */
    public void bindRadioButton() {
        attachRadioButton();
    }

    public void attachRadioButton() {
        displayRadioButton();
    }

    // Entry of a forwarding chain that ends in showRadioButton().
    public void setUpRadioButton() {
        // The complete order is prepare, load, build, create, init, configure, layout, bind,
        // attach, display, show. Each method only calls the next, so the depth of this chain has
        // no effect on the outcome.
        prepareRadioButton();
    }

    public void initRadioButton() {
        configureRadioButton();
    }

    public void buildRadioButton() {
        createRadioButton();
    }

    /**
     * Fifth link; it hands off to initRadioButton.
     */
    public void createRadioButton() {
        initRadioButton();
    }

    public void loadRadioButton() {
        buildRadioButton();
    }

    /**
     * Eleventh link, the last one before showRadioButton.
     */
    public void displayRadioButton() {
        showRadioButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView and the lookups below.
        super.onCreate(savedInstanceState);
        // The layout must be in place first; otherwise each findViewById returns null and the next
        // setOnClickListener call throws.
        setContentView(R.layout.layout_rtanvfkhfy);
        View view0 = findViewById(R.id.ecqkuibggx);
        // The anonymous listener closes over view0, so a tap hides that same view. The view
        // parameter is the same object, because the listener is set only on view0.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Recorded before the visibility change, while the view is still shown.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the layout space reserved. The hidden view stops receiving
                // touches, so repeat taps no longer reach this listener.
                view0.setVisibility(View.INVISIBLE);
                // Runs after the view is hidden, so this tracker always sees the view already
                // invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view1 through view10 copy the view0 block with their own IDs, eleven blocks in all. An
        // edit to the behaviour has to be repeated in each of them.
        View view1 = findViewById(R.id.okownrpiqr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.dybcquthik);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.armiecpztt);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.tjmedxxxin);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.jmjffhwjrd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.dhzbmvbtei);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.mzhzqiqxrv);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.thqdvasguh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.onmqhbwudb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.dcidisrlhf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The forwarding chain starts only after all eleven listeners are set.
        setUpRadioButton();
        // The config lives only in this local variable and is filled from first to thirteenth.
        // Nothing in this method passes it on.
        RadioLayoutConfig radioLayoutConfig = new RadioLayoutConfig();
        radioLayoutConfig.first = "skc6mtcxoxQjlIA1dzRZtPOGD9Z";
        radioLayoutConfig.second = "Zrq2fdTQGdw4cDgFsZxYHkO4lYhDd9h3bqbLYTwAO4V8HGUV";
        radioLayoutConfig.third = "sHKWYmkH0nxr2EpyfQ9Vs36s9DdHAssblbdO";
        radioLayoutConfig.fourth = "hgpNhSiTsF7GDCSY4z9bb8AsU";
        radioLayoutConfig.fifth = "A3WgrwyQzmHvZKTMOxl54JUlBf4emvMK13Muv9cc0Q";
        radioLayoutConfig.sixth = "fnRGLJwJZYayPyp28R";
        radioLayoutConfig.seventh = "90pSvMdiIUIK";
        radioLayoutConfig.eighth = "AarCTS9O6Iyf";
        radioLayoutConfig.ninth = "gxOKRyhGPB668PcLP1jh6dMScNcc2ZToERjIIZOxe01WTGy7tFrQQOil";
        radioLayoutConfig.tenth = "TcOMuW15";
        radioLayoutConfig.eleventh = "o7WlNQcFyxPjOVMw";
        radioLayoutConfig.twelfth = "mvD8gYx16l6QWBTS75eVA7KKWAms9zveWKbmQ";
        radioLayoutConfig.thirteenth = "5jVQpQbHiJQzqakBsQkVH";
        // The toast text comes from a string resource, shown for the short duration as the last
        // step of onCreate.
        Toast.makeText(this, getString(R.string.msevvprxlh), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the tracker before dispatch, whether or not any view handles it.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returns the superclass result as is, so touch handling is unchanged by the tracking
        // call.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework runs first. getIntent() still returns the original intent because
        // setIntent is not called here.
        super.onNewIntent(intent);
        // The helper receives this activity and the intent that was just delivered.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
