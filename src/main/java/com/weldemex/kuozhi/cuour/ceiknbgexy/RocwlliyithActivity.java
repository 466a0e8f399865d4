/*
 * Shows layout_ocwlliyith, then walks a call chain from startChain through chainStep0 up to
 * chainStep18, nineteen steps in ascending order, which ends by creating a TableLayout. onCreate
 * then fills a RecordB with six fixed strings and shows a toast. Touches are reported to
 * ClickTrackAspect before normal dispatch, and a relaunch intent goes to the Sensors Data push
 * helper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.RecordB;

public class RocwlliyithActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ocwlliyith);
        // An exception anywhere in the chain ends onCreate before the RecordB is filled and before
        // the toast.
        startChain();
        RecordB typeset = new RecordB();
        typeset.primary = "Dg8h9SxCjCyOUGRQEMZZsEWAYGoVvz";
        typeset.secondary = "rbHaqZPBnISWxnMxWsWsc3DFSpk3NGhRWLLKA5CElnYTnHB06eHiERqqZLGVvsviwmf";
        typeset.tertiary = "wnk9iJVWLEnmnRsdz3Ox9ZnVEL4RfR8LumU7w2Yzg2HHS4fDNzJ7FZ";
        typeset.quaternary = "vs20IwOOYoivZomGek81eH1HSRZ1tmhRr4MDWTVEZfS7nl21Uk4sUyj";
        typeset.quinary = "FYwP0MiSGEoFkkyHPmLPWvhCRkNYEc2OFbTs6ZW2T73cyyo8sG";
        typeset.senary = "7GQ6N18xAq3079eLpvmJyHsajGwHsQFBd8QUbAraJCgW4yrKko2KSnMWc4L";
        Toast.makeText(this, getString(R.string.okpqnkksjx), Toast.LENGTH_SHORT).show();
    }

  public void showTableLayout() {
        // The TableLayout is built with this activity as its context and set VISIBLE, but it is
        // never attached to the content view, so nothing on screen changes.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }
    /**
     * Each step only calls the next higher one, so the stack holds startChain plus nineteen step
     * frames when showTableLayout runs.
     */
    public void startChain() {
        chainStep0();
    }

    /**
     * Last step of the chain and the only one that does any work.
     */
    public void chainStep18() {
        showTableLayout();
    }

    public void chainStep17() {
        chainStep18();
    }

    public void chainStep16() {
        chainStep17();
    }

    public void chainStep15() {
        chainStep16();
    }

    public void chainStep14() {
        chainStep15();
    }

    public void chainStep13() {
        chainStep14();
    }

    public void chainStep12() {
        chainStep13();
    }

    public void chainStep11() {
        chainStep12();
    }

    public void chainStep10() {
        chainStep11();
    }

    public void chainStep9() {
        chainStep10();
    }

    public void chainStep8() {
        chainStep9();
    }

    public void chainStep7() {
        chainStep8();
    }

    public void chainStep6() {
        chainStep7();
    }

    public void chainStep5() {
        chainStep6();
    }

    public void chainStep4() {
        chainStep5();
    }

    public void chainStep3() {
        chainStep4();
    }

    public void chainStep2() {
        chainStep3();
    }

    public void chainStep1() {
        chainStep2();
    }

    public void chainStep0() {
        chainStep1();
    }

    /**
     * Each touch is reported first; returning super's result keeps normal delivery to the views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

  /**
   * super.onNewIntent runs first, then the Sensors Data push helper receives the same intent.
   */
  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
