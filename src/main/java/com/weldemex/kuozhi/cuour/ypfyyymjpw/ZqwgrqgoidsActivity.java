/*
 * Builds one screen from layout_qwgrqgoids and sets up eleven views so that each one hides itself
 * when tapped. Each tap is logged to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. Touches are recorded in dispatchTouchEvent, and new intents
 * are passed to PushAutoTrackHelper. At the end, onCreate calls resetBar, which passes through
 * fifteen methods to showRatingBar, fills thirteen fields of a local ConfigMap and shows a toast.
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

import rc.ConfigMap;

public class ZqwgrqgoidsActivity extends Activity {
  /**
   * Builds a RatingBar with this activity as its context and makes it visible. It lives only in
   * this local variable and is not added to the content view.
   */
  public void showRatingBar() {
    RatingBar ratingBar = new RatingBar(this);
    ratingBar.setVisibility(View.VISIBLE);
  }

  public void refreshBar() {
    showRatingBar();
  }

  public void updateBar() {
    loadBar();
  }

  /**
   * This is the entry from onCreate. The path runs reset, render, sync, build, fetch, reload,
   * commit, apply, draw, update, load, paint, redraw, refresh and then showRatingBar, which is
   * fifteen methods in all.
   */
  public void resetBar() {
    renderBar();
  }

  /**
   * Each link makes exactly one call with no branch, and no method appears twice on the path, so
   * it always ends. A call back to an earlier link would recurse until a StackOverflowError.
   */
  public void applyBar() {
    drawBar();
  }

  public void syncBar() {
    buildBar();
  }

  public void reloadBar() {
    commitBar();
  }

  public void commitBar() {
    applyBar();
  }

  public void loadBar() {
    paintBar();
  }

  public void fetchBar() {
    // The explicit this has the same effect as the unqualified calls used in the other links.
    this.reloadBar();
  }

  public void redrawBar() {
    refreshBar();
  }

  public void renderBar() {
    syncBar();
  }

  public void drawBar() {
    updateBar();
  }

  public void paintBar() {
    redrawBar();
  }

  public void buildBar() {
    fetchBar();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The touch is recorded before super dispatches it, and the dispatch result is returned
    // unchanged.
    ClickTrackAspect.trackTouch(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Super handles the intent before the push helper is notified.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set first, and it must contain all eleven ids below, or findViewById
    // returns null and setOnClickListener throws.
    setContentView(R.layout.layout_qwgrqgoids);
    final View view0 = findViewById(R.id.wylkvsqute);
    view0.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Tracking goes around the visibility change: ClickTrackAspect is called before it and
        // SensorsDataAutoTrackHelper after it.
        ClickTrackAspect.trackClick(v);
        // INVISIBLE keeps the view's space in the layout. Touches are not dispatched to an
        // invisible view, so it cannot be clicked again until it is made visible.
        view0.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view1 = findViewById(R.id.jktlngpnwa);
    view1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view2 = findViewById(R.id.auuirscrzy);
    view2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view3 = findViewById(R.id.mpmbjzxdds);
    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view4 = findViewById(R.id.ebylvobumz);
    view4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view5 = findViewById(R.id.lyhbutpujm);
    view5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view6 = findViewById(R.id.ddnnddiwes);
    view6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view7 = findViewById(R.id.bgdnkgurzw);
    view7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view8 = findViewById(R.id.evdhfbsmhq);
    view8.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view8.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view9 = findViewById(R.id.ulqkndavtz);
    view9.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view9.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    final View view10 = findViewById(R.id.odwgvdknsa);
    view10.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        view10.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Starts the fifteen-step chain after every listener has been attached.
    this.resetBar();
    // Thirteen string fields are assigned to an instance that stays local to onCreate.
    ConfigMap bean = new ConfigMap();
    bean.value1 = "oLCr6Mn5l23nDf";
    bean.value2 = "JbLgBYHWPBxj6T5GpyEPzZNsAqFfjyZ0OqIQMbSEMCgICgpkijJfmir0q";
    bean.value3 = "fw3U2PHderCZovZ0KvVAmLq3mMUwhUO2ZAUaHvZ0oM2qrG2LMT5oYRy6M";
    bean.value4 = "kOER6M9rWBQ0cmZ7CUA4nmO8RedLxtIJ7";
    bean.value5 = "nQ5JRf9S8sVzjU7rMFlJnVuHOrJmnQ3KPrAgZfPrgPq10KzaNlplS7NOKiuJB";
    bean.value6 = "6tsZkvwcc4slwj3Qg";
    bean.value7 = "CTmTmFZvZGSi68CQZhYppqPSB6uU38fOqrIbR1";
    bean.value8 = "bDg7YGh2RPGNwqNT0aG5pWI6ph0riJJPZbZA";
    bean.value9 = "qgSH2oVSlnlzz5dumHnFoZ1viwLSmCmENqlhM6ZK5eAc6mgjbi9a06HFeURIpHWJ6CPxbAgIBM";
    bean.value10 = "REpRuTojl9oCmfJ";
    bean.value11 = "2s7uJnTtB";
    bean.value12 = "Z4rlIbeZLutNMqaYGrlCbjUsJcgI311PJLDBOx4";
    bean.value13 = "VdPdVdzoM9fCDcg1d3vw2PdWezrO";
    // The toast is shown last. Its text is read from the groaeazpuo string resource.
    Toast.makeText(this, getString(R.string.groaeazpuo), Toast.LENGTH_SHORT).show();
  }
}
