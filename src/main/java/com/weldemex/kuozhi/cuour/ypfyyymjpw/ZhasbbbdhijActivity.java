/*
 * Builds one screen from layout_hasbbbdhij and sets up sixteen views so that tapping one hides it.
 * Each tap is logged to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper after
 * it. dispatchTouchEvent records every touch before normal dispatch, and onNewIntent passes new
 * intents to PushAutoTrackHelper. When onCreate finishes setting up the listeners, it enters a
 * nine-step chain of RatingBar methods that ends in showRatingBar, fills eleven fields of a local
 * ConfigSet and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import rc.ConfigSet;

public class ZhasbbbdhijActivity extends Activity {
  /**
   * Builds a RatingBar with this activity as its context and sets it visible. The bar is held only
   * in this local variable and is not added to the content view.
   */
  public void showRatingBar() {
    RatingBar ratingBar = new RatingBar(this);
    ratingBar.setVisibility(View.VISIBLE);
  }

  public void refreshRatingBar() {
    showRatingBar();
  }

  /**
   * Every method in this chain makes exactly one call and has no branch, so each entry point
   * reaches showRatingBar once.
   */
  public void resetRatingBar() {
    syncRatingBar();
  }

  /**
   * This is the entry used by onCreate. The path is update, apply, commit, notify, reload, reset,
   * sync, refresh, show, which is nine methods deep.
   */
  public void updateRatingBar() {
    applyRatingBar();
  }

  public void syncRatingBar() {
    refreshRatingBar();
  }

  public void applyRatingBar() {
    commitRatingBar();
  }

  /**
   * The calls do not follow declaration order. If a call back to an earlier link in the path is
   * added, it forms a cycle that recurses until a StackOverflowError.
   */
  public void notifyRatingBar() {
    reloadRatingBar();
  }

  public void reloadRatingBar() {
    resetRatingBar();
  }

  public void commitRatingBar() {
    notifyRatingBar();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Tracking happens before super, so a touch is logged whether or not a child view handles it.
    // The dispatch result is returned unchanged.
    ClickTrackAspect.trackTouch(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Super handles the intent first, and the push helper sees it afterwards.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setContentView must come before the lookups below. A missing id makes findViewById return
    // null, and the following setOnClickListener then fails with a NullPointerException.
    setContentView(R.layout.layout_hasbbbdhij);
    // The final local lets the listener reach the view it hides. Because the listener is attached
    // only to this view, it hides the same object it receives as v.
    final View view0 = findViewById(R.id.hvzxlyvfls);
    view0.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The order is the same in all sixteen listeners: ClickTrackAspect first, then the
        // visibility change, then SensorsDataAutoTrackHelper.
        ClickTrackAspect.trackClick(v);
        // INVISIBLE keeps the layout space, so other views stay in place. An invisible view
        // receives no touches, so it cannot be clicked again until it is made visible.
        view0.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view1 = findViewById(R.id.hydhiasaxz);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view2 = findViewById(R.id.rveleyqpcw);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view3 = findViewById(R.id.rnjhpznpnz);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view4 = findViewById(R.id.ekomqtdwjw);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view5 = findViewById(R.id.iasnuoddkf);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view6 = findViewById(R.id.qmzlgfzqen);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view7 = findViewById(R.id.ienvwntoae);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view8 = findViewById(R.id.yyebejdcwm);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view8.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view9 = findViewById(R.id.fobhdfylud);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view9.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view10 = findViewById(R.id.hfxrsikdsy);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view10.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view11 = findViewById(R.id.uqytpaspan);
    view11.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view11.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view12 = findViewById(R.id.qmljwalnnh);
    view12.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view12.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view13 = findViewById(R.id.vahlxtjces);
    view13.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view13.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view14 = findViewById(R.id.ppabqvgycm);
    view14.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view14.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view15 = findViewById(R.id.esqelfpnqg);
    view15.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view15.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The chain starts only after all sixteen listeners are attached.
    this.updateRatingBar();
    // Eleven string fields, value1 through value11, are assigned on an instance that remains local
    // to onCreate.
    ConfigSet bean = new ConfigSet();
    bean.value1 = "ZVRtgWmk7t5c4Q2UKakMDMgsZKCvwYZEjrFxLBdgex8qPHSuQ2Y0W5u7bQShy6vZIekDaFR32fmDtAqSw";
    bean.value2 = "MgDaukHuWCQPTicbncAZwagd3azz4KHTEFcQCxN7LFMFPzw8FWJhY98";
    bean.value3 = "ZDwgEE4TfFrrBFqLVFHliZubZdxo9i7fNdzyZOlLHu9";
    bean.value4 = "ZMtS6ejyxgFiaTiLRmgSV0H";
    bean.value5 = "TBLxfEEPPu4oG0G8ukhHL2qBmYl5bbruQI1kTHtTHhBKKrctvNqMnju6Nha2sYQihgkMJ";
    bean.value6 = "xkzA3WRxRYSwLSunwNTygbjTbu";
    bean.value7 = "9oah5dWqH2PY7zAZ80i30Fq3r2bwTODdCMeYZ8sOUtQd60a689U";
    bean.value8 = "IYzGU3UjJtrsGGfesJYKIpNC0UlbDpnk";
    bean.value9 = "sR9YtbGiOn8cI6OBqFs";
    bean.value10 = "KQEoMYuVm9PFV0CvPMg0BNDAfP0sSVdDzu";
    bean.value11 = "qVwzTtP";
    // The toast text comes from the tjlmjwejiw string resource, and the toast is the final step of
    // onCreate.
    Toast.makeText(this, getString(R.string.tjlmjwejiw), Toast.LENGTH_SHORT).show();
  }
}
