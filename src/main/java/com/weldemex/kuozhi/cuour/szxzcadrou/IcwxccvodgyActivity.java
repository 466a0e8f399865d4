/*
 * Sets up a screen with seven tappable views that hide themselves when tapped, with each tap
 * reported to two click trackers. onCreate inflates the layout, wires the listeners, runs a
 * twenty-two-method call chain that ends in showGrid, fills ten fields of a TokenParams with fixed
 * strings, and shows a short toast. The chain's methods sit both before and after onCreate.
 * Touches go to ClickTrackAspect before dispatch, and new intents go to the push tracker after the
 * default handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.TokenParams;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IcwxccvodgyActivity extends Activity {
  public void forwardGrid() {
    queueGrid();
  }

  public void displayGrid() {
    showGrid();
  }

  public void openGrid() {
    pickGrid();
  }

  public void dispatchGrid() {
    routeGrid();
  }

  public void setupGrid() {
    loadGrid();
  }

  public void renderGrid() {
    displayGrid();
  }

  public void pickGrid() {
    selectGrid();
  }

  public void queueGrid() {
    sendGrid();
  }

  public void resolveGrid() {
    handleGrid();
  }

  public void buildGrid() {
    resolveGrid();
  }

  public void sendGrid() {
    dispatchGrid();
  }

  /**
   * Last link of the chain. It creates a GridView with this activity as its context and sets it
   * visible, without keeping a reference.
   */
  public void showGrid() {
    new GridView(this).setVisibility(View.VISIBLE);
  }

  public void handleGrid() {
    relayGrid();
  }

  public void selectGrid() {
    applyGrid();
  }

  public void startGrid() {
    openGrid();
  }


  @Override
  public void onCreate(Bundle bundle) {
    // Activity throws SuperNotCalledException if this call is left out.
    super.onCreate(bundle);
    // Must come before findViewById, which finds nothing until a layout is set.
    setContentView(R.layout.layout_cwxccvodgy);
    View option1 = findViewById(R.id.nvvfnryunp);
    // The same pattern is used for seven views. The captured local must stay effectively final.
    option1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // INVISIBLE keeps the layout space, so the other options stay where they are. Nothing here
        // restores visibility.
        option1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option2 = findViewById(R.id.xeijsfgymn);
    option2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option3 = findViewById(R.id.taixvxbjnk);
    option3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option4 = findViewById(R.id.ejniddreas);
    option4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option5 = findViewById(R.id.hryvlgcjlm);
    option5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option6 = findViewById(R.id.szeejezvmq);
    option6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option7 = findViewById(R.id.treukhkxey);
    option7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // Entry point of the chain, called after the listeners are attached. Each link calls exactly
    // one other: prepare, init, setup, load, build, resolve, handle, relay, forward, queue, send,
    // dispatch, route, launch, start, open, pick, select, apply, render, display, show. The
    // methods are declared in a different order from the one in which they run.
    prepareGrid();
    TokenParams tokenParams = new TokenParams();
    tokenParams.first = "DKnew8vz";
    tokenParams.second = "GfZJhncUP0wkGNQbdSSWp686LEtsffrQn5okb6PSzUss0BVSJvjoUjlKt3j";
    tokenParams.third = "yoJQE2f89DdYqwbRjJ3qKWSSTpqfJZUs79sjZP9aP1xIh7JpHA8OL5B";
    tokenParams.fourth = "chaqOYr8Hd51Wl";
    tokenParams.fifth = "et4iYAfsZKgVgbQzR7j6";
    tokenParams.sixth = "ZxzZwZw3Vl60hLcFpTJKf1q3A7SVQVZ2x";
    tokenParams.seventh = "aIqhlugjlDnsLiIsu6Y2s8N9Nd1UYv0GnCsRtS2d7QPHyYl8ENmu5ZDEwtpjpyUBZhm3eLV9yMGKZgLNGt9mtL";
    tokenParams.eighth = "ATDrK9kbZTyqJZ9d1unbcYIZEEl15E";
    tokenParams.ninth = "duqjd4UkHAbockMS8ONYiaYjemHKBmo299ZL3VZCkskL9TLbPM3qdBQCTQ44RRLjfBewWj6IWTfBKzQn";
    tokenParams.tenth = "ekYyHBs6TNL7OyfZ96nbVqfCENftwxGG";
    // The toast text is a string resource shown for the short duration, on the main thread.
    Toast.makeText(this, getString(R.string.utggybixuo), Toast.LENGTH_SHORT).show();
  }

  public void launchGrid() {
    startGrid();
  }

  public void relayGrid() {
    forwardGrid();
  }

  public void applyGrid() {
    renderGrid();
  }

  public void loadGrid() {
    buildGrid();
  }

  /**
   * First link, declared below onCreate. A link that pointed back at any earlier one would recurse
   * without end.
   */
  public void prepareGrid() {
    initGrid();
  }

  public void initGrid() {
    setupGrid();
  }

  /**
   * Bridges the second half of the chain to launchGrid and then startGrid, which are declared
   * above and below onCreate.
   */
  public void routeGrid() {
    launchGrid();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Reports every touch before the superclass dispatches it to the seven views.
    ClickTrackAspect.trackTouch(event);
    // Returning the superclass result keeps touch handling unchanged.
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // This method never calls setIntent, so getIntent() keeps returning the intent that first
    // launched the activity.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

}
