/*
 * Sets up a screen with eight tappable views, each of which hides itself when tapped and reports
 * the tap to two click trackers. onCreate inflates the layout, wires the listeners, runs a
 * twelve-method call chain that ends in showRadio, creates an EmptyBeanP, and shows a short toast.
 * Touches are reported to ClickTrackAspect before normal dispatch, and each new intent goes to the
 * push tracker after the default handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.EmptyBeanP;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IcwqegkkduzActivity extends Activity {
  public void pickRadio() {
    dispatchRadio();
  }

  public void dispatchRadio() {
    launchRadio();
  }

  public void openRadio() {
    showRadio();
  }

  public void startRadio() {
    openRadio();
  }

  public void queueRadio() {
    pickRadio();
  }

  /**
   * Last link of the chain. It builds a RadioButton with this activity as its context and sets it
   * visible, without keeping a reference.
   */
  public void showRadio() {
    new RadioButton(this).setVisibility(View.VISIBLE);
  }

  public void resolveRadio() {
    handleRadio();
  }

  public void launchRadio() {
    routeRadio();
  }

  public void handleRadio() {
    relayRadio();
  }

  public void relayRadio() {
    queueRadio();
  }

  public void routeRadio() {
    startRadio();
  }

  /**
   * Entry point that onCreate calls. The twelve radio methods form one line with no branch:
   * prepare, resolve, handle, relay, queue, pick, dispatch, launch, route, start, open, show.
   * Pointing any link back at an earlier one would recurse until the stack overflows.
   */
  public void prepareRadio() {
    resolveRadio();
  }


  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must precede the findViewById calls, which return null before a layout is set.
    setContentView(R.layout.layout_cwqegkkduz);
    View option1 = findViewById(R.id.kwvujkqjav);
    // Repeated for eight views. A view id missing from the layout makes setOnClickListener throw a
    // NullPointerException.
    option1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Hidden but still sized. No code here makes it visible again.
        option1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option2 = findViewById(R.id.phppuaenxw);
    option2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option3 = findViewById(R.id.maowwxlbok);
    option3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option4 = findViewById(R.id.hgmzuzveql);
    option4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option5 = findViewById(R.id.dwkverwcei);
    option5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option6 = findViewById(R.id.lbktadaxwk);
    option6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option7 = findViewById(R.id.gvjooeqyvw);
    option7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option8 = findViewById(R.id.xxlcxvapkr);
    option8.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option8.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // Runs after every listener is attached.
    prepareRadio();
    EmptyBeanP emptyBeanp = new EmptyBeanP();
    // Shows the string resource for the short duration.
    Toast.makeText(this, getString(R.string.vhoudfyeqy), Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Every touch reaching this activity is reported here first.
    ClickTrackAspect.trackTouch(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // The default handling runs before the push tracker is given this activity and the new intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

}
