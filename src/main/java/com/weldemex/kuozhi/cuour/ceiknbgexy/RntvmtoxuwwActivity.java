/*
 * Builds a screen from layout_ntvmtoxuww in which each of fourteen views, looked up by id, hides
 * itself when tapped. Each tap is reported to ClickTrackAspect before the view is hidden and to
 * the Sensors Data auto-track helper after it is hidden. After wiring the listeners, onCreate runs
 * a three-method call chain that ends in creating a Button, fills a ParamSetH with fixed strings
 * and shows a short toast. Every touch on the window goes to ClickTrackAspect.trackTouch before
 * normal dispatch, and an intent delivered to a running instance is forwarded to the Sensors Data
 * push helper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.ParamSetH;

public class RntvmtoxuwwActivity extends Activity {

    /**
     * super.onCreate has to run first, and the content view must be set before any findViewById,
     * since the lookups search only the view hierarchy installed by setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ntvmtoxuww);
        // findViewById returns null when the layout has no view with this id; setOnClickListener
        // would then throw a NullPointerException and onCreate would stop before the later
        // listeners, the chain and the toast.
        View firstView = findViewById(R.id.uuwszqnqkw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The view is reported here while still visible; it is hidden next, so the Sensors
                // Data helper on the following line sees it already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other views
                // do not shift; an invisible view no longer receives touches, so later taps on the
                // same spot do not reach this listener.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same body as the first listener, one anonymous listener per id; changing the tap
        // behaviour means editing all fourteen copies alike.
        View secondView = findViewById(R.id.ykbhfzxpyk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.jzascvubeh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.wdhlqtaxdz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.wsogrlfueo);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.vgbjqxwjsq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.ojmfwnnosy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.gcdpqacovh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.flyrucfobt);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.phacyfhuup);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.kipxvrbdcl);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.gdtuddtzyv);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.uyyrqdcbzg);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.tnkxypsgmr);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // runChain goes through showButtonChain to showButton; it runs only after all fourteen
        // listeners are set, so an exception in it leaves them in place but skips the ParamSetH
        // and the toast.
        runChain();
        // The ParamSetH is local to onCreate; its eight fields are assigned one by one with
        // literal strings, and it goes out of reach when onCreate returns.
        ParamSetH typeset = new ParamSetH();
        typeset.first = "H8rc1yuc7bd4eS9doCKrqeWYPT1HfgBC6FyzBrHVk5EQiHSVxuZH";
        typeset.second = "D5vOO4xIk3ZqRDYJqI95UZmnS5cBEZVf";
        typeset.third = "KZtye6FNklnIxNQs0ZNtgwl11dOmYgwQwvDxFUCknsoR3cxipBE9VAKpNZebAapCeSm";
        typeset.fourth = "qPANEvK1S07vpKRpb6MO3p3ZBsZ";
        typeset.fifth = "pxGdF8odCH4UdBY85mmG3WSezcQOeYrZGoCN";
        typeset.sixth = "7M4bnMCFxkg7CBESyT5LpKIEhfYM0pgJIvDv6RlftUw7";
        typeset.seventh = "2knzQAK4rTbOymUY6If";
        typeset.eighth = "llqU0SKdIlxKtyRI2CZA0KMDG8T8JgbqcPTQdGKbRl5NT6kx9HH0F275fZ";
        // getString throws Resources.NotFoundException if the string id is missing; the toast is
        // shown each time onCreate runs, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.aapifhrjir), Toast.LENGTH_SHORT).show();
    }

      /**
       * Creates a Button with this activity as its context and sets it VISIBLE, but does not add
       * it to any layout, so the screen is unchanged by this call.
       */
      public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }
    /**
     * Only forwards to showButton; runChain is its sole caller in this class.
     */
    public void showButtonChain() {
        showButton();
    }
      public void runChain() {
        showButtonChain();
    }

    /**
     * Receives every touch event for this window before any view does; the result of
     * super.dispatchTouchEvent must be returned, because skipping the call or returning a fixed
     * value would keep taps from reaching the fourteen listeners.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

  /**
   * Runs when an intent is delivered to an existing instance instead of starting a new one; the
   * platform call comes first, then the same intent is handed to the Sensors Data push helper.
   */
  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
