/*
 * Builds a screen from layout_utffhruvzp with eleven views that each hide themselves when clicked,
 * and reports every click and touch to two tracking helpers. onCreate attaches the listeners
 * first. It then runs a chain of thirteen relay methods that ends in showSeekBar, fills a
 * ConfigStringsA object and shows a short toast. Touches go through ClickTrackAspect before normal
 * dispatch. A new intent delivered to a running instance is passed to PushAutoTrackHelper after
 * the framework handles it.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigStringsA;

public class PutffhruvzpActivity extends Activity {
    /**
     * relayOne is the fifth link of the chain that onCreate starts: Eleven, Five, Twelve, Eight,
     * One, Nine, Thirteen, Three, Four, Ten, Seven, Six, Two, then showSeekBar.
     */
    public void relayOne() {
        relayNine();
    }

    /**
     * relayTwo is the last link and the only relay that calls showSeekBar, so the chain ends here.
     * If any relay were changed to call an earlier link, the calls would repeat until the stack
     * overflows.
     */
    public void relayTwo() {
        showSeekBar();
    }

    public void relayThree() {
        relayFour();
    }

    public void relayFour() {
        relayTen();
    }

    public void relayFive() {
        relayTwelve();
    }

    public void relaySix() {
        relayTwo();
    }

    public void relaySeven() {
        relaySix();
    }

    public void relayEight() {
        relayOne();
    }

    /**
     * Creates a SeekBar with this activity as its Context and marks it VISIBLE. The widget is held
     * only in this local and is not added to the layout inflated in onCreate.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void relayNine() {
        relayThirteen();
    }

    public void relayTen() {
        relaySeven();
    }

    public void relayEleven() {
        relayFive();
    }

    public void relayTwelve() {
        relayEight();
    }

    public void relayThirteen() {
        relayThree();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call and throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below, because findViewById returns null
        // until then.
        setContentView(R.layout.layout_utffhruvzp);

        // If this id is missing from the layout, findViewById returns null and setOnClickListener
        // throws. onCreate then stops before the relay chain, the config values and the toast.
        View view1 = findViewById(R.id.zoglzondzl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click before the view changes and the Sensors
                // Data helper records it afterwards, so both see the same view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings don't move. No
                // code in this class makes it VISIBLE again.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view2 through view11 repeat view1's three steps with their own ids. Each local is
        // assigned once, and that is what lets its anonymous listener capture it.
        View view2 = findViewById(R.id.cksnhvycde);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.mikkzebdbv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.wtijwqownk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.ukbapgdypq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.gwxrulmaiv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.befenrjkfo);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.crjhxrhntr);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.gknsjoizwv);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.vrrdfzlbgm);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.bbqdzgzaqv);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously on the main thread after all eleven listeners are set. It
        // goes through thirteen methods before showSeekBar, so it adds that many stack frames.
        relayEleven();


        // Fills value1 through value19 of a new ConfigStringsA with fixed literals. Only this
        // local holds the object, and the method passes it nowhere.
        ConfigStringsA cs = new ConfigStringsA();
        cs.value1="CAL25eCRbKVZGFDJ3TBwtI2qpwes9CtWEyg3vvyqL01wmhdTvLmHgqEdx";
        cs.value2="6JwyuMbWPPYbJ9FFq9QwtuJaF2C6bEbTiu2HPUWZ8L8nJUypKNvgBBFnwl0GDMHNAcOkCHp";
        cs.value3="myt8ExBcmlu4RUp7phxmEem4oOLfwWis";
        cs.value4="bmjuYKGhA1bsiyYgTkVLlErGy";
        cs.value5="b8Iql3N8Sz6kH8kJDu260YbsmzCu7TAhScvF";
        cs.value6="UTwqVaUW5OnBFtxTswFT413W7";
        cs.value7="14SY3J2DUx1t2LubsHaZ7TRtRccQic25e74u1p";
        cs.value8="oMEprjogWBJjFid1NOnbqBGUspUt62ghRDumKkyO";
        cs.value9="axsRWnAhj5oavLJuPZDwUEta5ydaz9yin5LjVARKW9m257y4rYgESR8Bh1NOioPInSSL3J0jxpMF";
        cs.value10="QnIfuNeKbiRm6JzDLUT4Y0BaWbnDgHNSkHrMN7UHTegzSD62ayAc17";
        cs.value11="u3a0CwIj4RKC1F2zGSW3Zs0fg21szhLZM31tVks1dAo8fZIAMCG";
        cs.value12="8rTUgZAj6qjs6R3d7Uh6x8Yy7MjFie6mZ";
        cs.value13="Ih4WmBxaKFovvh8";
        cs.value14="xmDHzWFpLZJWWypl03vW3KYb6RAI9BhpT";
        cs.value15="ZHySzVAr7OwZfZmZ7uAKNz";
        cs.value16="clIqQlM3FZZ";
        cs.value17="pjupzo2oZQqRIQvU3OWabJKYrGpdS17UQabw8K7BT";
        cs.value18="sfu3U1ZBjoZGVzI85QgwqljkLcfkrJSlJoyh";
        cs.value19="NHaQ31gZgSGII3Vl64eavAr7Ea2vkDlc4kw3lCzG6zusS4W6";
        // The toast text comes from a string resource, and the toast is shown each time onCreate
        // runs.
        Toast.makeText(this, getString(R.string.lorujqwtlo), Toast.LENGTH_SHORT).show();
    }

    /***埋点***/
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Tracking runs before super, so every touch that reaches the activity is logged, even one
        // a child view later consumes. Returning super's result leaves dispatch unchanged.
        ClickTrackAspect.trackTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the new intent goes to PushAutoTrackHelper. Because setIntent is
        // not called, getIntent() still returns the intent that launched the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
