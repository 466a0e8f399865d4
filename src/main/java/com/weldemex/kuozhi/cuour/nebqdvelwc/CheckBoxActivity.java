/*
 * Builds a screen from a layout in which each of twelve views hides itself when tapped. It then
 * runs a chain of single-call forwarding methods that ends by constructing a CheckBox, fills a
 * FeatureSwitch with fixed strings, and shows a short toast. Taps and touches are reported to two
 * trackers. ClickTrackAspect sees every touch in dispatchTouchEvent and sees each handled tap
 * first, while the Sensors helper logs each tap after the view is hidden. The handlers share no
 * state beyond the activity itself. onNewIntent passes re-delivered intents to the push tracking
 * helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.FeatureSwitch;

public class CheckBoxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the lookups, because findViewById searches only the
        // inflated content. An id absent from this layout yields null, and the following
        // setOnClickListener then throws, which stops the rest of onCreate.
        setContentView(R.layout.layout_sussvjefdy);
        // Each listener captures its own view as a final local, so the handler hides exactly that
        // view, the same object the click passes in as v.
        final View view0 = findViewById(R.id.pldupypxhr);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The touch-level tracker records the tap before the view changes state, and the
                // Sensors call runs only after the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. A hidden view normally stops receiving taps, so this handler fires once
                // unless something makes the view visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.rqygmptfkc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.ksxfvgjhql);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.gtbtcdziwb);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.gmfsllvahq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.iztkchdjym);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.wvrtkhqamh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.npnqthmhvt);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.pmzubzkmwh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.rakpvwhejw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.ldnwcvqqur);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the twelfth and last tap-to-hide view. All twelve listeners repeat the same
        // three steps, and only the captured view differs.
        final View view11 = findViewById(R.id.wbottaokmb);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showCheckBox()
        passCheckEight();
        // Each forwarding call above is plain and synchronous, so the CheckBox has already been
        // built by the time this line runs. The fields are set by direct assignment, so
        // FeatureSwitch must expose them as accessible, non-final fields.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.text = "";
        featureSwitch.label = "b2fzj6ULPv2ANLTPHo039dSdyge";
        featureSwitch.title = "46SfZNfWt5AY1FmxWCzRGdH9a14LhD0lwI7eEcL0jTbcUqKCmITdJ9";
        featureSwitch.summary = "p6VYdZm6eos78S4";
        featureSwitch.caption = "MMnrCsVcN896TZSfeV75BhmH4hp8q79eCi18TATMf5OfZ27vZ40L8SoA2dVyrZk6ykoqwy";
        featureSwitch.note = "2SdzT6MgZjShLxTlMjFVsuSzsrsyjQLZ8KJsznEI21lMh4jz5wGSx5s";
        featureSwitch.hint = "uQFE4Ph7lTBnGeo45tRNgvRGYQZeMGFg2hyukCIbtywB638xF8r7qmWwK11";
        featureSwitch.message = "HiIQwRw0k1aAs4CxoaD2VFrLRtI2HaqZjzPoFJZcLU58JZYN5v5ZeJZCZHyjqHPU6WoZQlPKi9M6U30mxlrdZAHI8o1GPdAK7Secez1bKYzPa9bs";
        featureSwitch.detail = "ZTtJmZvvK08DYnQc0zVN7D";
        featureSwitch.content = "8dbSWowE0IvxThwaIn78RK";
        featureSwitch.tag = "1cPFav1GE";
        featureSwitch.token = "NpdBkiFaOWr6CNiZo2GM";
        featureSwitch.code = "GgnT6uY3Th90BEEfy84cH";
        featureSwitch.value = "VuFtuWttd3ZpZ6bmPcVNylA2skJ3NmaUjFwOvUoFVap7cqOPe";
        // The toast comes last in onCreate, after every listener is attached and the chain has
        // finished. getString resolves the resource text against the current configuration.
        Toast.makeText(this, getString(R.string.qrfolfblvy), Toast.LENGTH_SHORT).show();
    }

    /**
     * This is the second link, called from passCheckEight. The full order is Eight, Seven, Four,
     * One, Nine, Six, Eleven, Thirteen, Twelve, Two, Ten, Three, Five, then showCheckBox. All
     * thirteen pass methods sit on this one path, and none of them calls back up the chain, so it
     * always terminates.
     */
    public void passCheckSeven() {
        passCheckFour();
    }

    public void passCheckEleven() {
        passCheckThirteen();
    }

    public void passCheckOne() {
        passCheckNine();
    }

    public void passCheckNine() {
        passCheckSix();
    }

    public void passCheckSix() {
        passCheckEleven();
    }

    public void passCheckTen() {
        passCheckThree();
    }

    public void passCheckTwo() {
        passCheckTen();
    }

    public void passCheckFour() {
        passCheckOne();
    }

    public void passCheckThirteen() {
        passCheckTwelve();
    }

    /**
     * This is the final link, called from passCheckThree. Entering the chain at any pass method
     * still ends here. For example, passCheckTen runs Three, then Five, then showCheckBox.
     */
    public void passCheckFive() {
        showCheckBox();
    }

    public void passCheckTwelve() {
        passCheckTwo();
    }

    public void passCheckEight() {
        passCheckSeven();
    }

    public void passCheckThree() {
        passCheckFive();
    }

    /**
     * This runs once per onCreate through the chain. Each call builds a fresh CheckBox that uses
     * this activity as its context.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * Every touch that reaches this window is logged before normal dispatch. Returning super's
     * result leaves unchanged which view consumes the event, so the tap listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs first, then the intent goes to the push helper. This path runs when
     * an existing instance is brought forward, and onCreate does not run again.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
