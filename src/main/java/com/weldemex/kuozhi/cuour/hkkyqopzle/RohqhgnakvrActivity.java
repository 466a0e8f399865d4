/*
 * Shows layout_ohqhgnakvr with sixteen views that each hide on their first click, and sends
 * clicks, touches and new intents to tracking helpers. After wiring the listeners, onCreate enters
 * a twenty-two method chain at ensureEditText; the chain ends in showEditText, which builds an
 * EditText. It then fills a FeatureSwitch with fixed strings and shows a toast from a string
 * resource. The chain's methods sit on both sides of onCreate and call each other out of
 * declaration order. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FeatureSwitch;

public class RohqhgnakvrActivity extends Activity {
    /**
     * Fourth link: reached from enableEditText, it continues at activateEditText.
     */
    public void resetEditText() {
        activateEditText();
    }

    /**
     * Eighteenth link: called by lockEditText, it forwards to updateEditText.
     */
    public void clearEditText() {
        updateEditText();
    }

    /**
     * Eleventh link, between styleEditText and refreshEditText.
     */
    public void focusEditText() {
        refreshEditText();
    }

    /**
     * Seventh link: selectEditText calls it, and it passes on to bindEditText.
     */
    public void prepareEditText() {
        bindEditText();
    }

    /**
     * Twenty-first link: it leads straight to showEditText, the end of the chain.
     */
    public void displayEditText() {
        showEditText();
    }

    /**
     * Entry point of the chain, as onCreate uses it. The full order is ensure, configure, enable,
     * reset, activate, select, prepare, bind, toggle, style, focus, refresh, unlock, mark, apply,
     * fill, lock, clear, update, load, display, show, each with the EditText suffix. The chain
     * never revisits a method, so it ends.
     */
    public void ensureEditText() {
        configureEditText();
    }

    /**
     * Twentieth link, called by updateEditText.
     */
    public void loadEditText() {
        displayEditText();
    }

    /**
     * Eighth link: it moves the chain on to toggleEditText.
     */
    public void bindEditText() {
        toggleEditText();
    }

    /**
     * Nineteenth link, reached from clearEditText.
     */
    public void updateEditText() {
        loadEditText();
    }

    /**
     * Twelfth link: it hands off to unlockEditText, which is declared below onCreate.
     */
    public void refreshEditText() {
        unlockEditText();
    }

    /**
     * Second link, called only from ensureEditText in this class.
     */
    public void configureEditText() {
        enableEditText();
    }

    /**
     * The only link with an effect of its own: it builds an EditText with this activity as its
     * Context and sets it VISIBLE.
     */
    public void showEditText() {
        new EditText(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate before anything else. setContentView follows,
        // because the findViewById calls need the inflated views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ohqhgnakvr);
        // A missing id returns null, and the setOnClickListener call below would then throw
        // NullPointerException. Every id in this method must be present in layout_ohqhgnakvr.
        final View view0 = findViewById(R.id.qkxrhnojgm);
        // Each listener captures its own final local, so a tap hides exactly the view it was
        // registered on.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick sees the view still VISIBLE, and the Sensors helper runs only after
                // the view has been hidden. Swapping either call with setVisibility changes what
                // that tracker records.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's slot in the layout so nothing else shifts. No code in
                // this class restores visibility.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same three-step handler as view0, applied to the next id.
        final View view1 = findViewById(R.id.zgvwzxqirq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.rpfhapzjdo);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.ykdlecswfk);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.rmzcejywhs);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.mrpyfkwbll);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.nqgbsevthi);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // An INVISIBLE view is skipped during touch dispatch, so each of these views normally
        // takes a single tap per inflation of the layout.
        final View view7 = findViewById(R.id.odnnoqrmav);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.xetxpgtcnj);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.tgczyjlrtp);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.lawxnhyjqu);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.cicroptqyu);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.puttbjlcxi);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.txaxqhakni);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view14 = findViewById(R.id.zmhpisrrlu);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sixteenth and last listener, view15. The chain starts only after all listeners exist.
        final View view15 = findViewById(R.id.mvqmxdtxrt);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs all twenty-two links once in the order listed at ensureEditText. Any call added to
        // one of them would run every time onCreate does.
        ensureEditText();
        // FeatureSwitch is created and its fifteen fields, first to fifteenth, are set from string
        // literals. The object is a local and is not passed anywhere in this method.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "MZgkJFbPm9el";
        featureSwitch.second = "gSUZPY4fJmPorimU0M6zn4";
        featureSwitch.third = "xwkyI3mZ312PdcJF3KAVt9zZGppKu2NOhtsik56uKOPxp3";
        featureSwitch.fourth = "id7Ab9Mx1VYwIv46UazR";
        featureSwitch.fifth = "2HMRHTfpYA0tg3I2JlZilibO8R68hQ6Bg2noi";
        featureSwitch.sixth = "l4ESdjkdaZCTsnMlbgJtNbzfJKx0YVSw44OJqfcW4iGMTHL7ROnT";
        featureSwitch.seventh = "o5fcUcJlcOk";
        featureSwitch.eighth = "87hd6hWBPrGeevt";
        featureSwitch.ninth = "T0TCmQZn54OHpgOOgdcMtVDCFEvyMyn47PJQ7bNrN";
        featureSwitch.tenth = "6VFOoajBEb6IZzTN1u50PMJlhSQNwgfwnbjDOKYk9Sy8YCT5PGJN28yewNcWH";
        featureSwitch.eleventh = "3R8BhhIh5QvR702AM3i2LhWBx1zHDKtzup";
        featureSwitch.twelfth = "BB3PQHUxiopTe1CyjxcWquIiJZ3nvzvRHsIwJzOZtaoxi5gzMGI0Cj6u1rEpxF94OIYIzPt1wmAEMcMgJJ";
        featureSwitch.thirteenth = "CQWE3AaB8DKCxMAs6Cji3qt7CkWagA1onv0CVz8GZDJbOqH7x0qel5BllyhoOeN4HGr7OfEPlWOSq8SFdpo57FQM6v52tnxpR2Y";
        featureSwitch.fourteenth = "kJ75HTHKNIxB7wpBdF6mhVVkNHovTZQsCNFb2RHmcNnOwRMU1nVambMIWssE4";
        featureSwitch.fifteenth = "FzkxquVaKqShV00ZglTZ8FVGBZfbuKcf3ai7sdK0MrfdniaM83O4OJ1E6YyBi";
        // The final step of onCreate. getString throws Resources.NotFoundException if the id names
        // no string.
        Toast.makeText(this, getString(R.string.slweekgvji), Toast.LENGTH_SHORT).show();

    }

    /**
     * Fifteenth link: it is called by markEditText and continues at fillEditText.
     */
    public void applyEditText() {
        fillEditText();
    }

    /**
     * Sixteenth link, leading to lockEditText.
     */
    public void fillEditText() {
        lockEditText();
    }

    /**
     * Fourteenth link: unlockEditText calls it, and it goes on to applyEditText.
     */
    public void markEditText() {
        applyEditText();
    }

    /**
     * Third link: configureEditText calls it, and it continues at resetEditText, declared above
     * onCreate.
     */
    public void enableEditText() {
        resetEditText();
    }

    /**
     * Fifth link, between resetEditText and selectEditText.
     */
    public void activateEditText() {
        selectEditText();
    }

    /**
     * Sixth link: it passes control to prepareEditText.
     */
    public void selectEditText() {
        prepareEditText();
    }

    /**
     * Seventeenth link, forwarding to clearEditText.
     */
    public void lockEditText() {
        clearEditText();
    }

    /**
     * Thirteenth link, reached from refreshEditText.
     */
    public void unlockEditText() {
        markEditText();
    }

    /**
     * Ninth link: bindEditText calls it, and it continues at styleEditText.
     */
    public void toggleEditText() {
        styleEditText();
    }

    /**
     * Tenth link: it sends the chain back to focusEditText, declared above onCreate.
     */
    public void styleEditText() {
        focusEditText();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event the activity dispatches reaches trackTouch first, including the tap
        // that later triggers a click listener.
        ClickTrackAspect.trackTouch(event);
        // super's result is returned unchanged, so tracking does not decide whether an event is
        // consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling of the new intent completes before the push helper receives it
        // along with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
