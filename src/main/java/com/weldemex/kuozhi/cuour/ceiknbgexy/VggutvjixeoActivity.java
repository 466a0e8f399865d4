/*
 * Builds a screen from layout_ggutvjixeo in which five views hide themselves when tapped. Each tap
 * is reported to ClickTrackAspect before hiding and to the Sensors Data helper after. onCreate
 * then runs a relay whose steps call each other out of numeric order and end in creating a Switch,
 * fills a ParamSetX with eleven fixed strings and shows a toast. Touches pass through
 * ClickTrackAspect.trackTouch before normal dispatch, and a relaunch intent is forwarded to the
 * Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.ParamSetX;

public class VggutvjixeoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ggutvjixeo);
        // A null result from findViewById, when the layout lacks this id, makes the next line
        // throw and ends onCreate early.
        View firstView = findViewById(R.id.uqhmrwllks);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The view is reported while still visible, then hidden with INVISIBLE so its
                // layout space is kept and further taps stop reaching it, then reported to the
                // Sensors Data helper.
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.uraqrvolaf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.lwtivkmuwi);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.dwqodtxxhq);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.aoxmamhrmy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay path is startRelay, relayStep0, relayStep11, relayStep2, relayStep3,
        // relayStep10, then relayStep5 through relayStep9 in order, then relayStep4, which calls
        // showSwitch; every relayStep method lies on this one path, and there is no relayStep1.
        startRelay();
        // The ParamSetX is local to onCreate, gets eleven literal fields, and is released when
        // onCreate returns.
        ParamSetX typeset = new ParamSetX();
        typeset.first = "vpAyzpNzG5NQvfut0N7Sukrl4pHmpYDjmaqOv5ZCgySJ8bxZ6cZU8Yo9z64";
        typeset.second = "heqKoS4ozc8ZirE3c";
        typeset.third = "LUnNe6WAiZj0DOvhJj2JvwaZN3jBvnhGDl";
        typeset.fourth = "oC7AOow8O5i5QTYz6cDwdA";
        typeset.fifth = "ObAfBqvomexFuxFqZZWw4gpTL6NVIrKClYAVFp4WodiqdBChnfBnwmjVHKm";
        typeset.sixth = "5Y08wZcsAr2JWE63MbuOGT";
        typeset.seventh = "sPFp6B2E2KGnN8GyyzQKZitFoUYqqEu00IDicnUT2";
        typeset.eighth = "9ZFh3M30VOg69ZN6lZ1W8IIUNYYOKxwCOlGzFe0af";
        typeset.ninth = "xN7yew2HNmHEI1E";
        typeset.tenth = "ZrAcCyTySCleVCyZyGUrhACHGqpq2qw";
        typeset.eleventh = "1cdyOOUnFnlZ6MrBfZ8GDAVRj8pRcgz2Kfwa8mFiJyOcwsTAcW0ED";
        Toast.makeText(this, getString(R.string.benprkruek), Toast.LENGTH_SHORT).show();
    }

  /**
   * The Switch is made with this activity as its context and set VISIBLE, but it is not attached
   * to any layout.
   */
  public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }
    public void startRelay() {
        relayStep0();
    }

    /**
     * Called from relayStep0; it jumps back down to relayStep2.
     */
    public void relayStep11() {
        relayStep2();
    }

    /**
     * Called from relayStep3; it jumps forward to relayStep5, which begins the ascending run up to
     * relayStep9.
     */
    public void relayStep10() {
        relayStep5();
    }

    /**
     * Last of the ascending run; it drops back to relayStep4, the final step.
     */
    public void relayStep9() {
        relayStep4();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep7() {
        relayStep8();
    }

    public void relayStep6() {
        relayStep7();
    }

    public void relayStep5() {
        relayStep6();
    }

    /**
     * Reached only from relayStep9, and the only relay step that does any work.
     */
    public void relayStep4() {
        showSwitch();
    }

    public void relayStep3() {
        relayStep10();
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep0() {
        relayStep11();
    }

    /**
     * Every touch event is reported before the normal dispatch, whose result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

  /**
   * Platform handling runs first, then the Sensors Data push helper receives the intent.
   */
  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
