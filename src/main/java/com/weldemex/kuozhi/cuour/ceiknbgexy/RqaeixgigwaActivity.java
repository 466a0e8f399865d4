/*
 * Sets up layout_qaeixgigwa with sixteen views that each hide themselves on a tap, reporting the
 * click to ClickTrackAspect first and to the Sensors Data auto-track helper after. onCreate then
 * runs a relay from relayStart through relayStep1 to relayStep4, which creates a LinearLayout. It
 * then fills a ParamSetQ with eight fixed strings and shows a toast. Touch events pass through
 * ClickTrackAspect.trackTouch on their way to the views, and an intent delivered to a running
 * instance is forwarded to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.ParamSetQ;

public class RqaeixgigwaActivity extends Activity {

    /**
     * The content view has to be set before the lookups below, since findViewById searches only
     * the hierarchy installed here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qaeixgigwa);
        // If layout_qaeixgigwa has no view with this id, findViewById yields null, the next line
        // throws, and none of the later setup in onCreate runs.
        View firstView = findViewById(R.id.veccwniilk);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap runs three steps in fixed order: report to ClickTrackAspect, hide the
                // view, then report to the Sensors Data helper, which therefore sees the view
                // already hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE leaves the view's space reserved so its neighbours do not move; a
                // hidden view takes no touches, so a second tap at the same spot does not run this
                // listener again.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each id gets its own anonymous listener with the same body; all sixteen must be edited
        // together to change what a tap does.
        View secondView = findViewById(R.id.mfpzczwofk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ngnxlslldf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.myigmdkoxw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The fifth listener repeats the pattern; its order among the others only matters in that
        // a null lookup here stops every later listener from being set.
        View fifthView = findViewById(R.id.yacjqkzczy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.gyneovnpaj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.bnxsbdnbtj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.izwrkurhiv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.hcrrdtwspf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.idcjynorqh);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.uldxuywcwm);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.vfbephptbz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.yzexafjfby);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.kwicmytrqn);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.jxhgluhoxu);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The sixteenth and last listener; the relay below starts only after it is attached.
        View sixteenthView = findViewById(R.id.sscvpgnbly);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // relayStart calls relayStep1, which climbs through relayStep2 and relayStep3 to
        // relayStep4 and then showLinearLayout; this class has no relayStep0.
        relayStart();
        // The ParamSetQ is local to onCreate; its eight fields are assigned in order with literal
        // strings, and it is dropped when onCreate returns.
        ParamSetQ typeset = new ParamSetQ();
        typeset.first = "xZf9gZYcZuKS1Rn4s1oZMTJalAqwc9EbEJYEBSWhJDLzAu2nbmfL0x9ecDfeVkPCZU9pdFg";
        typeset.second = "GVhYaogju3K5fUcTNLJvDIjJo6iJBF8wIiFDY1QiwjgzcZVi51e";
        typeset.third = "OQ7ZCpD4rosaj60T2ABZ4MmLamLhBLIJqICBORwIMZ1xLrTFu8FDLMgR9mPZ5vGI2fV3gN7WQeF";
        typeset.fourth = "cUlNbj8jf02jWG";
        typeset.fifth = "kZqnNe7raaWnp1f2ZttYZNhirFnfdvDwOF7Gzw";
        typeset.sixth = "gsnrx9874g54Bkd3ti80SjlCkprNKSvl";
        typeset.seventh = "9a3m";
        typeset.eighth = "wi7zKYidcI7lJHJzLwWfZssHTbLO9JGAcCZe2NaenpI7siQlH6ufoGNTsbjZ4LOkP";
        // getString resolves the string resource and throws Resources.NotFoundException if it is
        // absent; the toast appears each time onCreate runs.
        Toast.makeText(this, getString(R.string.ixvxqzbuwq), Toast.LENGTH_SHORT).show();
    }

  /**
   * The LinearLayout is created with this activity's context and made VISIBLE, but it is not added
   * to any parent, so the displayed screen stays as it is.
   */
  public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }
    /**
     * Entry to the relay; four relay steps follow before showLinearLayout is reached.
     */
    public void relayStart() {
        relayStep1();
    }

    /**
     * End of the relay and the only step that does any work.
     */
    public void relayStep4() {
        showLinearLayout();
    }

    public void relayStep3() {
        relayStep4();
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep1() {
        relayStep2();
    }

    /**
     * Touches are reported before dispatch; the super call is what delivers them to the sixteen
     * tappable views, so it must stay and its result must be returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

  /**
   * The platform handles the new intent first, then the Sensors Data push helper gets it.
   */
  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
