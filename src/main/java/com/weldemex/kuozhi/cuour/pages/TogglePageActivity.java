/*
 * Builds a screen of nine self-hiding clickable views whose taps and touches are reported to the
 * project tracker and to Sensors Data. onCreate inflates the layout and binds each view. It then
 * calls relayToggleStep01, which walks through all twenty-one relay methods, each exactly once,
 * before reaching showToggle. Finally it fills a local PrefKeys with twelve fixed strings and
 * shows a toast from a string resource.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.PrefKeys;

/**
 * Declares no fields. All state is in the inflated views and the locals of onCreate.
 */
public class TogglePageActivity extends Activity {

  /**
   * Chain start. The order is 01, 15, 18, 05, 16, 06, 02, 08, 10, 21, 12, 20, 04, 19, 13, 17, 09,
   * 03, 07, 14, 11, then showToggle. Step numbers do not follow call order, and no step repeats,
   * so there is no cycle.
   */
  public void relayToggleStep01() {
    relayToggleStep15();
  }

  public void relayToggleStep02() {
    relayToggleStep08();
  }

  public void relayToggleStep03() {
    relayToggleStep07();
  }

  public void relayToggleStep04() {
    relayToggleStep19();
  }

  public void relayToggleStep05() {
    relayToggleStep16();
  }

  public void relayToggleStep06() {
    relayToggleStep02();
  }

  public void relayToggleStep07() {
    relayToggleStep14();
  }

  /**
   * Reached only from relayToggleStep11. It creates a new ToggleButton on this activity's Context
   * and sets it to VISIBLE.
   */
  public void showToggle() {
    ToggleButton toggleButton = new ToggleButton(this);
    toggleButton.setVisibility(View.VISIBLE);
  }

  public void relayToggleStep08() {
    relayToggleStep10();
  }

  public void relayToggleStep09() {
    relayToggleStep03();
  }

  public void relayToggleStep10() {
    relayToggleStep21();
  }

  /**
   * Last relay step. Every other step leads here after twenty earlier hops.
   */
  public void relayToggleStep11() {
    showToggle();
  }

  public void relayToggleStep12() {
    relayToggleStep20();
  }

  public void relayToggleStep13() {
    relayToggleStep17();
  }

  public void relayToggleStep14() {
    relayToggleStep11();
  }

  public void relayToggleStep15() {
    relayToggleStep18();
  }

  public void relayToggleStep16() {
    relayToggleStep06();
  }

  public void relayToggleStep17() {
    relayToggleStep09();
  }

  public void relayToggleStep18() {
    relayToggleStep05();
  }

  public void relayToggleStep19() {
    relayToggleStep13();
  }

  public void relayToggleStep20() {
    relayToggleStep04();
  }

  public void relayToggleStep21() {
    relayToggleStep12();
  }


  @Override
  public void onCreate(Bundle bundle) {
    // The superclass call precedes all view work, as the Activity lifecycle requires.
    super.onCreate(bundle);
    // Must run before the lookups, because findViewById searches only the current content view.
    setContentView(R.layout.layout_rsemctntyo);
    // The id must exist in layout_rsemctntyo. Otherwise null is returned and the next call throws.
    final View firstView = findViewById(R.id.whnziegdah);
    firstView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // Same order as every handler here: tracker, then hide, then the Sensors Data click
        // report.
        ClickTrackAspect.trackClick(view);
        // The view becomes INVISIBLE, keeping its layout slot, and stops receiving taps
        // afterwards.
        firstView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View secondView = findViewById(R.id.bqijgylxmo);
    secondView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View thirdView = findViewById(R.id.cmhidxpacs);
    thirdView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        thirdView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fourthView = findViewById(R.id.kknkjgtdua);
    fourthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fourthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fifthView = findViewById(R.id.tzncvzqajz);
    fifthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fifthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View sixthView = findViewById(R.id.chobjpqyxj);
    sixthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        sixthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View seventhView = findViewById(R.id.kejlpqlzkz);
    seventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        seventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eighthView = findViewById(R.id.ithaielwvn);
    eighthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eighthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // The ninth and last bound view. All nine follow the identical lookup-and-self-hide pattern.
    final View ninthView = findViewById(R.id.kdldwwqvsj);
    ninthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        ninthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Runs the relay chain that ends in showToggle()
    relayToggleStep01();
    // A new PrefKeys is built on every onCreate. Its twelve fields are assigned first through
    // twelfth from fixed literals.
    PrefKeys prefKeys = new PrefKeys();
    prefKeys.first = "ApN2lPucJ45fGsenWj";
    prefKeys.second = "VldLpEmmOFi8ryIIIYrKrovDw65GgLcsxQp42eziVDR43qSV4jiGkPPQ6Q";
    prefKeys.third = "fyxQoutlTxA";
    prefKeys.fourth = "lpbBMurJoIkhd77Z79A2AfGBFMls1iCanTyBint65ZQ0aZd2kzKTMx9Nt25n3p";
    prefKeys.fifth = "ibaIaOZhZY9v69jU49iUvGZZjkEdWoyCmgvY1idW16v196zbULMRF4G";
    prefKeys.sixth = "ulYZJMqLzvepfQABJsNjWCQe69y6mVeqpdj9Jk1AS5SbLd1CSWgy6jLK0gT";
    prefKeys.seventh = "EsLiiRO8tiOA7UhffTJ3koG5MQ";
    prefKeys.eighth = "IpJMBj4VnJam";
    prefKeys.ninth = "YyGpAK3G1TAUPorafd3pv1DAqbnUyaI5GovtTnQxNJjWri";
    prefKeys.tenth = "7rDqSqZP5ez6AGy19HRWR0";
    prefKeys.eleventh = "2lwJutVPDLYTM3pFj";
    prefKeys.twelfth = "NFzuai3VYAE7TLpPYsJ98pm2dZ2H0lRdWtrKRkd1tsTRU";
    // Shows the resource string as a LENGTH_SHORT toast once per create, including after
    // recreation.
    String message = getString(R.string.ixgqhkqate);
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Reports each touch before normal dispatch, whether or not any view consumes it.
    ClickTrackAspect.trackTouch(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Framework handling first, then the push helper receives the same intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
