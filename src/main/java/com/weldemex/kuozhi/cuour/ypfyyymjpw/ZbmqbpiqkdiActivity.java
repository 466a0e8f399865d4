/*
 * Builds one screen from layout_bmqbpiqkdi and sets up nineteen views so that tapping one hides
 * that view. Each tap is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after it. Every touch also goes to ClickTrackAspect in
 * dispatchTouchEvent before normal dispatch, and new intents are passed on to PushAutoTrackHelper.
 * After the listeners are set, onCreate runs the resetFlipper chain, fills a local ConfigPair and
 * shows a short toast taken from a string resource.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import rc.ConfigPair;

/**
 * The activity has no fields, so all of its on-screen state lives in the visibility of the views
 * found in onCreate.
 */
public class ZbmqbpiqkdiActivity extends Activity {
  /**
   * Builds a ViewFlipper with this activity as its context and marks it visible. The flipper
   * exists only in this local variable and is never added to the content view, so the screen does
   * not change.
   */
  public void showFlipper() {
    ViewFlipper flipper = new ViewFlipper(this);
    flipper.setVisibility(View.VISIBLE);
  }

  /**
   * resetFlipper calls this, and this calls showFlipper, so a call to any of the three builds
   * exactly one ViewFlipper.
   */
  public void refreshFlipper() {
    showFlipper();
  }

  public void resetFlipper() {
    refreshFlipper();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The touch is recorded before super dispatches it, so it is logged even when a child view
    // consumes it, and the result of super is returned unchanged.
    ClickTrackAspect.trackTouch(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Super runs first so the platform updates its intent handling before the push helper sees the
    // same intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call. Every id looked up below must exist in
    // this layout, or findViewById returns null and the next setOnClickListener throws a
    // NullPointerException.
    setContentView(R.layout.layout_bmqbpiqkdi);
    // The view is final so the anonymous listener can capture it, and the listener is attached
    // only to this view, so the captured view and v are the same object.
    final View view0 = findViewById(R.id.gimhusygxe);
    view0.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // ClickTrackAspect sees the click while the view is still visible, and
        // SensorsDataAutoTrackHelper sees it after the visibility change. Keep this order when
        // adding views.
        ClickTrackAspect.trackClick(v);
        // INVISIBLE keeps the view's space in the layout, so its neighbours do not move. While it
        // is invisible, touches are not dispatched to it, so this listener does not fire again
        // until something makes the view visible.
        view0.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view1 = findViewById(R.id.xgzziabrob);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view2 = findViewById(R.id.wkglxygqhs);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view3 = findViewById(R.id.xkmhycmtnj);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view4 = findViewById(R.id.ukaxpgxmuf);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view5 = findViewById(R.id.djwojrqxnq);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view6 = findViewById(R.id.ylmhfcikyr);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view7 = findViewById(R.id.zycnlkgneq);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view8 = findViewById(R.id.ulyhkbyymv);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view8.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view9 = findViewById(R.id.gccpaokglt);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view9.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view10 = findViewById(R.id.uutdhjerkq);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view10.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view11 = findViewById(R.id.tptuysigmc);
    view11.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view11.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view12 = findViewById(R.id.oeadcwcklx);
    view12.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view12.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view13 = findViewById(R.id.owdesgruns);
    view13.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view13.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view14 = findViewById(R.id.lxsfxubxge);
    view14.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view14.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view15 = findViewById(R.id.wbkwtmcvao);
    view15.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view15.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view16 = findViewById(R.id.zhgnucgiow);
    view16.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view16.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view17 = findViewById(R.id.cmvnbwodpy);
    view17.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view17.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view18 = findViewById(R.id.klykchisvo);
    view18.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view18.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // This runs only after all nineteen listeners are attached, and it goes through resetFlipper
    // and refreshFlipper down to showFlipper.
    this.resetFlipper();
    // Both string fields are set on an instance that stays local to onCreate.
    ConfigPair bean = new ConfigPair();
    bean.value1 = "yiV5nzp7uxzUioefT9mCCR5dCY87Z0bJFs529EJjjxc8qNEs";
    bean.value2 = "UVzH0MO6aiWiqx7LHjhNSVq8bJ";
    // The toast is the last step of onCreate. Its text is read from the kcwhbytvcf string resource
    // and shown for the short duration.
    Toast.makeText(this, getString(R.string.kcwhbytvcf), Toast.LENGTH_SHORT).show();
  }
}
