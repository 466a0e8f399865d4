/*
 * Sets up a screen from one layout and gives fifteen views click listeners that hide the tapped
 * view. It then runs a seventeen-step relay chain that ends by building a RadioButton, assigns
 * thirteen fixed strings to a ShareSettings object and shows a short toast. Like the other
 * activities, it forwards view clicks, raw touches and new intents to tracking helpers next to the
 * normal Android handling. The relay methods keep no fields and only call one another, so the one
 * call in onCreate fixes the whole sequence.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import settings.ShareSettings;

/**
 * Holds no fields. All of its behaviour runs from onCreate, the listeners it attaches and the two
 * event overrides at the end.
 */
public class QupjvntiklsActivity extends Activity {

    /**
     * A middle link: N is reached from A and hands off to J. The position of a relay in the source
     * file says nothing about its place in the chain; only the call inside it does.
     */
    public void relayRadioButtonViaN() {
        relayRadioButtonViaJ();
    }

    public void relayRadioButtonViaK() {
        relayRadioButtonViaD();
    }

    public void relayRadioButtonViaO() {
        relayRadioButtonViaR();
    }

    public void relayRadioButtonViaA() {
        relayRadioButtonViaN();
    }

    /**
     * Builds a RadioButton with this activity as its Context and marks it VISIBLE. Each time the
     * chain runs, a separate RadioButton object results.
     */
    public void showRadioButton() {
        RadioButton downloadView2 = new RadioButton(this);
        downloadView2.setVisibility(View.VISIBLE);
    }

    public void relayRadioButtonViaE() {
        showRadioButton();
    }

    public void relayRadioButtonViaP() {
        relayRadioButtonViaC();
    }

    public void relayRadioButtonViaG() {
        relayRadioButtonViaP();
    }

    /**
     * Head of the relay chain, called from onCreate. Traced hop by hop it runs Q, M, B, K, D, A,
     * N, J, H, G, P, C, O, R, L, F, E and then showRadioButton. All seventeen relay methods are on
     * this single path, and each is visited once.
     */
    public void relayRadioButtonViaQ() {
        relayRadioButtonViaM();
    }

    public void relayRadioButtonViaH() {
        relayRadioButtonViaG();
    }

    public void relayRadioButtonViaD() {
        relayRadioButtonViaA();
    }

    /**
     * Next to last hop: L calls F, F calls E, and E calls showRadioButton. Pointing any earlier
     * link somewhere else would skip the RadioButton creation.
     */
    public void relayRadioButtonViaF() {
        relayRadioButtonViaE();
    }

    public void relayRadioButtonViaB() {
        relayRadioButtonViaK();
    }

    public void relayRadioButtonViaJ() {
        relayRadioButtonViaH();
    }

    public void relayRadioButtonViaR() {
        relayRadioButtonViaL();
    }

    public void relayRadioButtonViaC() {
        relayRadioButtonViaO();
    }

    public void relayRadioButtonViaM() {
        relayRadioButtonViaB();
    }

    public void relayRadioButtonViaL() {
        relayRadioButtonViaF();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate must come first. setContentView must come before the fifteen lookups,
        // because findViewById searches only the inflated hierarchy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_upjvntikls);
        // Every id from here to fifteenthView must exist in layout_upjvntikls, otherwise
        // findViewById returns null and setOnClickListener throws NullPointerException. The views
        // are final locals so the anonymous listeners can capture them.
        final View firstView = findViewById(R.id.yrorolidxw);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // All fifteen handlers follow one pattern: ClickTrackAspect sees the click, the
                // view hides itself, then the analytics helper records the same view. To add a
                // view, copy a block in full so that both tracking calls keep their places around
                // the visibility change.
                ClickTrackAspect.onViewClick(v);
        // INVISIBLE keeps the view's size in layout, so the remaining views stay where they are.
        // Once hidden, a view stays hidden, because nothing in this class sets it VISIBLE again.
        firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View secondView = findViewById(R.id.isdwmhpbaw);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View thirdView = findViewById(R.id.fqsvlzaand);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fourthView = findViewById(R.id.ofitupyseq);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fifthView = findViewById(R.id.ghdrygkubz);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View sixthView = findViewById(R.id.pkybwtwqgp);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View seventhView = findViewById(R.id.ukuvelmnpy);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View eighthView = findViewById(R.id.ufvtocpqee);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View ninthView = findViewById(R.id.sdgnbffqqh);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Blocks ten to fifteen repeat the same wiring. Each listener changes only the view it was
        // attached to, so tapping one view never hides another.
        final View tenthView = findViewById(R.id.yncesvglxd);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View eleventhView = findViewById(R.id.mxfomumugs);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View twelfthView = findViewById(R.id.hmltxavbje);
        twelfthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View thirteenthView = findViewById(R.id.ysqeibsxtf);
        thirteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fourteenthView = findViewById(R.id.xbjxmardvp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fifteenthView = findViewById(R.id.zsxguicxtb);
        fifteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // The relay chain runs only after all fifteen listeners are attached, and before the
        // settings and toast.
        relayRadioButtonViaQ();

        // alpha through mike are assigned directly, so ShareSettings must declare them as writable
        // String fields.
        ShareSettings config = new ShareSettings();
        config.alpha = "64czovPANZEBuEEc0ZVSBwx30474Ee";
        config.bravo = "wlGhwFGe2vEQDeguIaovkRPABiZuZykaGFZLnPrOMhxxh";
        config.charlie = "vTFv57UWoprDrWHr22yK4YYtpb3u4DSkoa3Va1CdA3LhbWtYiz";
        config.delta = "cDAfgBaSMpLdFxepSui6lF9Prwu";
        config.echo = "q2iZyzEblNv";
        config.foxtrot = "V0U4mauW53kW0AzMHovGvAmFW";
        config.golf = "bgixvaxTt4WM3CNBuTifibhyjFGlJhKPT";
        config.hotel = "SodE";
        config.india = "th5ca6z23kiZPzVaI27xT6lDUpphqaV1PCbrZgdyCFOb";
        config.juliet = "BOrCl27uuAzbiZhP0p20WUufggA205KKscvMBkzFrKZA00QJRGbukyxpuOYf4quB";
        config.kilo = "G4p3k0o3ILJ";
        config.lima = "AhFWzSnHTGvbtVeIC8C9cgFTrnSFjSnp6j3LH8nL7w";
        config.mike = "mKzoAoLSVH";
        // The toast text is read through getString, so it follows the device's current resource
        // configuration. The toast is queued as the last step of onCreate.
        Toast.makeText(this, getString(R.string.aanskdbbak), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // Every touch is passed to ClickTrackAspect first. Only super's result is returned, so
        // buttons and other children still receive the touch through the normal dispatch.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling of the new intent happens first, then the push helper is given this
        // activity and the Intent. The activity's own getIntent is not updated, since setIntent is
        // not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
