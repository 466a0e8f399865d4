/*
 * Builds a screen of sixteen clickable views, each of which hides itself on tap while the click is
 * reported to two trackers. onCreate inflates the layout, binds each view's listener through a
 * final local, then runs a short relay chain that ends in creating a visible TextView. Next it
 * fills a local BasicOptions with eleven fixed strings and shows a short toast from a string
 * resource. Touch events go to ClickTrackAspect before dispatch, and new intents are passed on to
 * the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.BasicOptions;

/**
 * Keeps no instance fields. Each view captured by a listener is reached only through that
 * listener's final local from onCreate.
 */
public class TextPageActivity extends Activity {

  /**
   * End point of the relay: it constructs a new TextView on this activity's Context and sets it to
   * VISIBLE. A separate instance is created on each call.
   */
  public void showText() {
    TextView textView = new TextView(this);
    textView.setVisibility(View.VISIBLE);
  }

  /**
   * Entry point used by onCreate. It calls relayTextReveal, which calls showText, so the chain is
   * two hops deep and runs synchronously.
   */
  public void startTextRelay() {
    relayTextReveal();
  }

  /**
   * The only hop between the entry point and showText.
   */
  public void relayTextReveal() {
    showText();
  }


  @Override
  public void onCreate(Bundle bundle) {
    // Calls the superclass before anything else, as Activity's lifecycle requires.
    super.onCreate(bundle);
    // The layout must be set before the lookups below, because findViewById searches only the
    // current content view.
    setContentView(R.layout.layout_rmkcysoxmn);
    // Assumes this id is in layout_rmkcysoxmn. A missing id yields null, and the
    // setOnClickListener call would then throw during onCreate.
    final View firstView = findViewById(R.id.nblfknnjmc);
    // Each anonymous listener closes over its own final local, so a tap hides exactly the view it
    // was attached to.
    firstView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // Order within every handler: the project tracker first, then the visibility change, then
        // the Sensors Data click report.
        ClickTrackAspect.trackClick(view);
        // INVISIBLE leaves the view's space reserved, so the rest of the layout keeps its
        // positions after the tap.
        firstView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // The second through sixteenth blocks follow the same pattern. Only the resource id and the
    // captured local change.
    final View secondView = findViewById(R.id.rgvohvnxir);
    secondView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View thirdView = findViewById(R.id.gcggcgzagx);
    thirdView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        thirdView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fourthView = findViewById(R.id.jizvwdcsqf);
    fourthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fourthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fifthView = findViewById(R.id.iksfyxgeao);
    fifthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fifthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View sixthView = findViewById(R.id.oaxqhsvvdb);
    sixthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        sixthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View seventhView = findViewById(R.id.cxevtwgrhl);
    seventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        seventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eighthView = findViewById(R.id.cjimxocskc);
    eighthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eighthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View ninthView = findViewById(R.id.ojwuohttqu);
    ninthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        ninthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View tenthView = findViewById(R.id.dwqjgjbcqk);
    tenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        tenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eleventhView = findViewById(R.id.eybizwxdro);
    eleventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eleventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View twelfthView = findViewById(R.id.ofxqssplab);
    twelfthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        twelfthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View thirteenthView = findViewById(R.id.tlgrcpolpt);
    thirteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        thirteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fourteenthView = findViewById(R.id.feynkbklzk);
    fourteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fourteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fifteenthView = findViewById(R.id.stspqsxgas);
    fifteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fifteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // The last bound view. The sixteen ids are looked up in source order, and all of them must be
    // present in the layout.
    final View sixteenthView = findViewById(R.id.cxxtvvrjrr);
    sixteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        sixteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Runs the relay chain that ends in showText()
    startTextRelay();
    // A fresh BasicOptions is built on each onCreate call. Its eleven fields are assigned first
    // through eleventh from fixed literals.
    BasicOptions basicOptions = new BasicOptions();
    basicOptions.first = "eeT53CkadZ7VgoIsF";
    basicOptions.second = "UwBzPPOvw3uZq9DkB8b1HGqQ1yxzpeI1COK5OyOrF";
    basicOptions.third = "HZfKGxaIiTp58H7VfZRrbRO";
    basicOptions.fourth = "VJ6z9BYhyPeRTUPtrrzmxGA7z9CDyJc31I5cybpUEv9QEH6zWQ93";
    basicOptions.fifth = "HukS75Lz6SbfB0FgRTM6uERYSDnVB";
    basicOptions.sixth = "Vd25WUenJ37sPz";
    basicOptions.seventh = "l93y0G94Vf7aLw7JAM4Y";
    basicOptions.eighth = "6YTu4SAKlZT7RLfnSn";
    basicOptions.ninth = "wOKhMdpi6dZAT97REPpueW0jVTtagmpDuJKIqSY0ZfhPUG2wmw8Tdrccj8";
    basicOptions.tenth = "us1fKUygH7KgG7niBMhMScMAMqJeZFSd";
    basicOptions.eleventh = "OeYy6L22oKh78vQOYdUiI0uK46AdPR1dqBVGmM9To0Qvfgpdq2hnIwjMccuaVbuaOrdWom5NVF3C";
    // The string id must exist in the app's resources, or getString throws
    // Resources.NotFoundException. The toast is shown on every create, including after a
    // configuration change.
    String message = getString(R.string.zeytxsgtev);
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Every MotionEvent reaching this activity is reported before the view hierarchy sees it.
    ClickTrackAspect.trackTouch(event);
    // Passes the framework's boolean through unchanged, so tracking does not alter touch handling.
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Super is called first, then the push helper is handed the incoming intent for analytics.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
