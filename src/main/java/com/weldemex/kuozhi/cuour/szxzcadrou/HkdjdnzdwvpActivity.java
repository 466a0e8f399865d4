/*
 * Sets up a screen with nine tappable views, each of which hides itself when tapped and reports
 * the tap to two click trackers. onCreate inflates the layout, wires the listeners, runs a
 * thirteen-method call chain that ends in showDatePicker, fills a SignParams with fixed strings,
 * and shows a short toast. Every touch reaching the activity is reported to ClickTrackAspect
 * before normal dispatch. Each new intent is handed to the push tracker after the default
 * handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.SignParams;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HkdjdnzdwvpActivity extends Activity {
  /**
   * Last link of the chain. It builds a DatePicker with this activity as its context and sets it
   * visible. No reference to the widget is kept after the method returns.
   */
  public void showDatePicker() {
    new DatePicker(this).setVisibility(View.VISIBLE);
  }

  public void launchPicker() {
    startPicker();
  }

  public void openPicker() {
    pickDate();
  }

  public void relayPicker() {
    forwardPicker();
  }

  public void pickDate() {
    showDatePicker();
  }

  public void handlePicker() {
    relayPicker();
  }

  public void dispatchPicker() {
    routePicker();
  }

  public void routePicker() {
    launchPicker();
  }

  public void startPicker() {
    openPicker();
  }

  public void queuePicker() {
    sendPicker();
  }

  public void sendPicker() {
    dispatchPicker();
  }

  public void forwardPicker() {
    queuePicker();
  }

  /**
   * Entry point that onCreate calls. Each of the thirteen picker methods calls exactly one other,
   * in a single line that ends at showDatePicker: resolve, handle, relay, forward, queue, send,
   * dispatch, route, launch, start, open, pickDate, show. Calling a link in the middle runs only
   * the rest of the line. Making any link call an earlier one would recurse until a
   * StackOverflowError.
   */
  public void resolvePicker() {
    handlePicker();
  }


  @Override
  public void onCreate(Bundle bundle) {
    // Activity requires this call. Skipping it makes the framework throw SuperNotCalledException.
    super.onCreate(bundle);
    // Must come before the findViewById calls below. Until the layout is set they return null, and
    // setOnClickListener would throw a NullPointerException.
    setContentView(R.layout.layout_kdjdnzdwvp);
    View option1 = findViewById(R.id.ofoshbzysd);
    // The same pattern is repeated for all nine views. The local has to stay effectively final
    // because the anonymous listener captures it.
    option1.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // INVISIBLE keeps the view's layout space, so nearby views do not shift. Nothing in this
        // class sets it back to VISIBLE.
        option1.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option2 = findViewById(R.id.qazpwrxlby);
    option2.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option2.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option3 = findViewById(R.id.acxeihfsbs);
    option3.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option3.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option4 = findViewById(R.id.auqqxjdqbn);
    option4.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option4.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option5 = findViewById(R.id.nwwsfifiqz);
    option5.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option5.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option6 = findViewById(R.id.ksmuxihfcr);
    option6.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option6.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option7 = findViewById(R.id.mwehfoverz);
    option7.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option7.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option8 = findViewById(R.id.unjalrghvt);
    option8.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option8.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    View option9 = findViewById(R.id.cglcumailo);
    option9.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        option9.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // Runs only after all nine listeners are attached.
    resolvePicker();
    SignParams signParams = new SignParams();
    signParams.first = "qdu";
    signParams.second = "zWslzu6yf97OAFH1qJZg";
    signParams.third = "PwwaRn43Q5ZxoT8SERz0MGZFfR6bLkcTMvG3HR";
    signParams.fourth = "MsHSJhYFgHZ3uh9gzrlqqzeQGPIzZnYUGD1VCMbmgO9jGGZtZ29";
    signParams.fifth = "IDGV0JPnBmaEcgvMh2Y82aZdZepeHQ1";
    signParams.sixth = "fTes4H442ZlwACy1PneQswaOrZe7lYwkOS5ZfEiCbNQrMa1NUGky5Wto5";
    signParams.seventh = "2ClNCAzS0oF0tpjkvPzretQ0qU1nF0ev7C6ohpQKAVHSpMqrgB1C0zflmecqumP4vwyDtOz0CHOKhucv";
    signParams.eighth = "YcJNoaVPW5Mm2Rfi9ycTudz2t9yNZiZ3rWB1G47i1skoexkNV6";
    signParams.ninth = "QjG7QKjcUgYSq4WfuuyrNNqqeDbS";
    signParams.tenth = "qLkiB5ws14VPPt6EnTH6qFLEUCFsQj";
    signParams.eleventh = "OyQgQcv3ATPB33";
    signParams.twelfth = "YWs9SfYjVRP";
    signParams.thirteenth = "olnQ9P2PKzJI59YdmIPCWioaJltft8R3FNvtwLBkwewStqvQfsgy";
    signParams.fourteenth = "xjWjDlsdz9cIBPWq4MFnoisztef4YkYyo4ylqBkhRmw8uaoda";
    signParams.fifteenth = "SJ9umJ4uDQTZhKR7HuAZPe7bpuOscZoB1vL2dOaNYE";
    signParams.sixteenth = "djjKkPyc4qtzpjSZzMKTQNrR";
    signParams.seventeenth = "E3fRQIqv6b6Lzm1";
    signParams.eighteenth = "YN4msHW9A5AhJaYZ4mi4kssOc8mBOZJkwzF3S8";
    signParams.nineteenth = "LhOpns09wCN9LJFsZ4eik70JV9AOHPLDVHZiBm5szZU3iwq";
    // The text comes from a string resource and is shown for the short duration. onCreate runs on
    // the main thread, which Toast needs.
    Toast.makeText(this, getString(R.string.wpikwltlqm), Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // This sees every touch before the views do, including the taps that later reach the nine
    // listeners.
    ClickTrackAspect.trackTouch(event);
    // Returning the superclass result leaves normal touch handling unchanged.
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // Default handling runs first. This method does not call setIntent, so getIntent() still
    // returns the launching intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

}
