/*
 * Builds a screen of seven clickable views that each hide themselves when tapped, with every tap
 * reported to two tracking helpers. onCreate first sets up the listeners. It then starts a chain
 * of relayStep methods that ends in showCheckBox, and finally shows a short toast.
 * dispatchTouchEvent passes each raw touch to ClickTrackAspect before normal dispatch, and
 * onNewIntent hands re-delivered intents to PushAutoTrackHelper. The class declares no fields;
 * each listener uses only the local view it was created for.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import payload.PayloadRecordXL;

public class CheckBoxDemoActivity extends Activity {

    /**
     * Last link of the chain. relayStep1 calls relayStep2 and so on up to relayStep11, which calls
     * showCheckBox.
     */
    public void relayStep11() {
        showCheckBox();
    }

    /**
     * Each relayStep method only forwards to the next number, with no checks or state. They are
     * declared out of numeric order, so follow the chain by number, not by position in the file.
     */
    public void relayStep3() {
        relayStep4();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep9() {
        relayStep10();
    }

    // Creates a view that is never attached to the layout
    public void showCheckBox() {
        // The CheckBox is built with this activity as its Context and is held only in this local,
        // so the visibility call affects only that object.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep6() {
        relayStep7();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep10() {
        relayStep11();
    }

    public void relayStep5() {
        relayStep6();
    }

    /**
     * Entry point of the chain, called once from onCreate. All eleven forwarding calls plus
     * showCheckBox run synchronously on the caller's thread.
     */
    public void relayStep1() {
        relayStep2();
    }

    public void relayStep7() {
        relayStep8();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls. Without a content view they return null,
        // and the setOnClickListener calls would throw a NullPointerException. The same happens if
        // the layout lacks any of the seven ids.
        setContentView(R.layout.layout_yawgkepsvx);

        // Each listener uses its own view local, so a click hides only the view that was tapped.
        // The seven blocks differ only in the resource id.
        View firstView = findViewById(R.id.mmkywxsocn);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect records the click before the view changes, while
                // SensorsDataAutoTrackHelper below records it after the view is already INVISIBLE.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so the remaining views do not move when
                // one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.uesvuvqerp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.lmcrcoazzv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.wtoxxbvzqc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.mmxydfqmet);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.rduxpcktyc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.boebrqkytg);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after all seven listeners are set and before the toast, so showCheckBox has already
        // returned when the toast is queued.
        relayStep1();
        PayloadRecordXL payloadRecordXl = new PayloadRecordXL();
        payloadRecordXl.first = "HVUDmNWAH4BU2IIloZuFxjIjHMQ2Wt0NkJmK4Ho3OwUpkjeZ";
        payloadRecordXl.second = "Zol2jOtWBa2KpWG3SO82DRRwcBr3u6sA";
        payloadRecordXl.third = "HQqVxCwxMWlBHvJw97PCt1Y2eSuj0nZoMiu0KlnB93hYkFbrouPeqYjaE328c";
        payloadRecordXl.fourth = "c1CCwQAujvx";
        payloadRecordXl.fifth = "kfOMYYK00ZNCWPzcJxNzMc7iuSOAW";
        payloadRecordXl.sixth = "k7eeGiGEGdTNwzMxPKHBAk0i";
        payloadRecordXl.seventh = "wiSRx8OhQecT3Ds4G9859h3sNUe";
        payloadRecordXl.eighth = "I0KRqPK3GmC0WnwuWAeKpZcgE1ecysoddCdwiG4MZhye";
        payloadRecordXl.ninth = "2cfeb6Gi780MG9EksF";
        payloadRecordXl.tenth = "rJIYTx75UZ6xtEUIc";
        payloadRecordXl.eleventh = "iBuA4";
        payloadRecordXl.twelfth = "jHNnWTMdEVFAiG3LiFID9xZDQfsEh6FMk";
        payloadRecordXl.thirteenth = "g4jKfJR8zWH4nNwZPL8dMAbBFsacef1px7bc38Z8YD2EbVttMwIkaG7ffF";
        payloadRecordXl.fourteenth = "ZjDNDn871RjGu4QdxYEoGtwNFI222OhtnyyeCDmw3fPSEZUo4Ye6RHOvNG4SAxxYgpO2zIFegFwkP";
        payloadRecordXl.fifteenth = "IU8NCFbHSLvj";
        // The message comes from a string resource. Because it is shown from onCreate, it appears
        // again whenever the activity is recreated, for example after a rotation.
        Toast.makeText(this,
                getString(
                       R.string.csgkbrqxcq
                ),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Every touch event in the window reaches trackTouch before super dispatches it, not only
        // taps on the seven views. Super's result is returned unchanged, so tracking does not
        // affect which view consumes the touch.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when a running instance receives a new Intent instead of being created again, so
        // onCreate, its listeners and its toast are not repeated. Super runs first, then the push
        // helper gets the activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
