/*
 * Builds a screen of eight clickable views that each hide themselves when tapped, reporting every
 * tap to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate sets the layout and wires the
 * listeners. It then runs a strictly sequential relayStep chain ending in showScrollView, and
 * shows a toast. dispatchTouchEvent gives each raw touch to ClickTrackAspect before normal
 * dispatch, and onNewIntent forwards re-delivered intents to PushAutoTrackHelper. The class
 * declares no fields.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import payload.PayloadRecordLarge;

public class ScrollViewDemoActivity extends Activity {

    /**
     * Each relayStep method only forwards to the next number, without conditions. They appear out
     * of numeric order, so follow the calls rather than the layout of the file.
     */
    public void relayStep16() {
        relayStep17();
    }

    /**
     * Step 20 leads into 21, the step just before showScrollView.
     */
    public void relayStep20() {
        relayStep21();
    }

    public void relayStep9() {
        relayStep10();
    }

    // Creates a view that is never attached to the layout
    public void showScrollView() {
        // The ScrollView uses this activity as its Context and is held only in a local, so setting
        // it VISIBLE affects only that instance.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep18() {
        relayStep19();
    }

    public void relayStep6() {
        relayStep7();
    }

    public void relayStep13() {
        relayStep14();
    }

    public void relayStep10() {
        relayStep11();
    }

    /**
     * Entry point, called once from onCreate. Unlike some relay chains, this one has no gaps: it
     * runs 1 through 21 in order, then calls showScrollView.
     */
    public void relayStep1() {
        relayStep2();
    }

    public void relayStep15() {
        relayStep16();
    }

    public void relayStep5() {
        relayStep6();
    }

    public void relayStep14() {
        relayStep15();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep17() {
        relayStep18();
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep3() {
        relayStep4();
    }

    /**
     * End of the chain and the only caller of showScrollView in this class.
     */
    public void relayStep21() {
        showScrollView();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep7() {
        relayStep8();
    }

    public void relayStep12() {
        relayStep13();
    }

    public void relayStep19() {
        relayStep20();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The eight findViewById calls depend on this content view. Before it is set, or if an id
        // is missing from the layout, they return null and setOnClickListener throws a
        // NullPointerException.
        setContentView(R.layout.layout_bhjurtpsgg);

        // Each listener captures its own view local, so a tap hides only the view that was tapped.
        // The eight blocks differ only in the resource id.
        View firstView = findViewById(R.id.qazrcrvnzg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so the other views keep their positions
                // after one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // SensorsDataAutoTrackHelper records the click after the view is hidden, while
                // ClickTrackAspect above saw it before any change.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.xmlqoukqpm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.hbvxxhozrf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.kcwejeditb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.munstyiqbn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.hcsnowcumw);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.pdccpkwrsg);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.ffavzieizm);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs once all eight listeners are set. The chain returns before the record below is
        // filled and before the toast is queued.
        relayStep1();
        PayloadRecordLarge payloadRecordLarge = new PayloadRecordLarge();
        payloadRecordLarge.first = "tem897hE7vDxJY";
        payloadRecordLarge.second = "etU28c64II9BfbddpGUbZ4ZAi7HmfhTaRK";
        payloadRecordLarge.third = "Cn6WESlsu7A7x8sQwCLgz6xvbZ3SPQi";
        payloadRecordLarge.fourth = "zkmzrmwGByADwB6dZepEWGqHObU5AHA0Fl5dF4gvddZA5uDlnZ0TV2186sq2cYcWZ";
        payloadRecordLarge.fifth = "is11GV3utZtaG3lELr9YpR47eWdnsjhjL4xUeRgzo0fmCT05aA6FcWfWZfi";
        payloadRecordLarge.sixth = "maCQSrGet96xc7OxJTYlf";
        payloadRecordLarge.seventh = "eoJhBzN9PqdMq4ao8QK2jtF0Gh";
        payloadRecordLarge.eighth = "AIedl31AFb28vWHZPQfFSta0FMZ28SG35FZ7bpJ0";
        payloadRecordLarge.ninth = "NfxHLfvEeCV1oR5YPMqxcE7T5Ny7618VJA95bzgI9L40JEujgBlQN2vN7LDQv3a8t";
        payloadRecordLarge.tenth = "j7WrdyxUCb0ZaIZGtux9ooRl8TOJp6gTBm7YVEVx2KoVAVjKp";
        payloadRecordLarge.eleventh = "iTA2ZAZBMyo6os6hIa9q";
        payloadRecordLarge.twelfth = "kGIPNKj7f4vp1GVCnWHSRbtYcHFhE";
        payloadRecordLarge.thirteenth = "vwdOSUNPZaM11toGsBcevk0L3sHavOUcNeP6AR5";
        payloadRecordLarge.fourteenth = "DngbxGDs2IZ9bQS8QbtVJVc";
        // The toast text comes from a string resource. Because it is shown from onCreate, it
        // reappears whenever the activity is created again, for example after a rotation.
        Toast.makeText(this,
                getString(
                       R.string.gajseifduy
                ),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // trackTouch sees every touch on the window, including touches outside the eight views.
        // Returning super's result unchanged leaves the normal consumption of each event as it
        // was.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when an existing instance gets a new Intent, so the listeners
        // and toast are not set up again. The push helper runs after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
