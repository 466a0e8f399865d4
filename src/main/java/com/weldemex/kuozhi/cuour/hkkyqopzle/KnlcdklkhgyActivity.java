/*
 * Inflates a layout and makes six views hide themselves on click while notifying both click
 * trackers. It then runs a twenty-method chain of one-line calls that ends in building a
 * ViewFlipper that is never attached. onCreate next sets three fields of a PayloadThree and shows
 * a short toast. The chain methods are declared out of order and some come after onCreate, so
 * their position in the file says nothing about call order. Touches are reported before dispatch,
 * and new intents reach the push tracker after the platform step.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadThree;

public class KnlcdklkhgyActivity extends Activity {
    public void chainA() {
        chainQ();
    }

    /**
     * Entry of the chain from onCreate: chainB, chainL, chainD, chainC, chainE, chainG, chainI,
     * chainM, chainK, chainU, chainO, chainN, chainP, chainT, chainH, chainA, chainQ, chainJ,
     * chainS, chainF, then createViewFlipper, twenty-one calls deep. All twenty chain methods lie
     * on this one path, and none repeats.
     */
    public void chainB() {
        chainL();
    }

    public void chainC() {
        chainE();
    }

    public void chainD() {
        chainC();
    }

    public void chainE() {
        chainG();
    }

    public void chainF() {
        createViewFlipper();
    }

    public void chainG() {
        chainI();
    }

    public void chainH() {
        chainA();
    }

    public void chainI() {
        chainM();
    }

    public void chainJ() {
        chainS();
    }

    public void chainK() {
        chainU();
    }

    public void chainL() {
        chainD();
    }

    public void chainM() {
        chainK();
    }

    public void chainN() {
        chainP();
    }

    public void chainO() {
        chainN();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search the content view set here.
        setContentView(R.layout.layout_nlcdklkhgy);
        // Each view hides itself when clicked
        {
            // Every id in these six blocks must be in layout_nlcdklkhgy. findViewById returns null
            // otherwise, and setOnClickListener throws, stopping onCreate before the chain runs.
            final View target = findViewById(R.id.ngygeowhbb);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the view's space, so siblings do not shift. The view stops
                    // taking clicks, and nothing in this class shows it again.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.bfjrofuwrm);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.zyakdmgygh);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.hszxccbtrm);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.bmdwznirna);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.tozepynapn);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The call chain ends in createViewFlipper()
        chainB();

        // Only value1 to value3 are set. The object stays in this local.
        PayloadThree payload = new PayloadThree();
        payload.value1 = "VotT0sFiTLe22xK7RdjUKGygQoGaRKxHp1VvtW9";
        payload.value2 = "sGVssGQs3VPVJV4xPCa5UyrZkm1ZBbkd752g29qRIzokNZON1BZOgnePdwZOqHFU9L";
        payload.value3 = "G5LyjHHu25JUdgWCzu3Qg";
        Toast.makeText(this, getString(R.string.wnbksnrfvd), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared after onCreate but sits mid-chain, reached from chainN and leading on to chainT.
     */
    public void chainP() {
        chainT();
    }

    public void chainQ() {
        chainJ();
    }

    /**
     * Built with this activity as Context and neither attached to a layout nor kept, so VISIBLE
     * applies only to this object.
     */
    public void createViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void chainS() {
        chainF();
    }

    public void chainT() {
        chainH();
    }

    public void chainU() {
        chainO();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports every touch before dispatch; super's return value passes through, so event
        // handling is unchanged.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform step runs before the intent is handed to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
