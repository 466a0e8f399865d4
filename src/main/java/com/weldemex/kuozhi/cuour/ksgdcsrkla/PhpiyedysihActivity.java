/*
 * Builds a screen whose sixteen listed views each hide themselves when tapped. Each click is
 * reported to ClickTrackAspect and to the Sensors helper, touches go to ClickTrackAspect, and new
 * intents go to the push helper. onCreate attaches the listeners, then calls measureTextLayout.
 * That call walks a fixed chain of fifteen forwarding methods until showTextView builds one
 * TextView. Last, a FourFieldRecord is filled with fixed strings and a short toast is shown. The
 * class has no fields, so each creation starts from nothing but its layout.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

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

import model.FourFieldRecord;

public class PhpiyedysihActivity extends Activity {

    /**
     * Every link here only forwards, so the chain's order comes from each method's single call,
     * not from its name.
     */
    public void refreshTextState() {
        this.syncTextState();
    }

    /**
     * Second link after measureTextLayout; it hands off to redrawTextState, which goes on to
     * restoreTextState and refreshTextState.
     */
    public void reloadTextLayout() {
        this.redrawTextState();
    }

    public void prepareTextView() {
        this.showTextView();
    }

    public void restoreTextState() {
        this.refreshTextState();
    }

    /**
     * Middle of the chain: syncTextState leads through updateTextState, renderTextLayout and
     * ensureTextLayout before resetTextState.
     */
    public void syncTextState() {
        this.updateTextState();
    }

    public void updateTextState() {
        this.renderTextLayout();
    }

    public void finishTextState() {
        this.applyTextState();
    }

    /**
     * End of the chain: each call creates a new TextView from this activity's context and sets it
     * VISIBLE.
     */
    public void showTextView() {
        TextView objTextView = new TextView(this);
        objTextView.setVisibility(View.VISIBLE);
    }

    public void redrawTextState() {
        this.restoreTextState();
    }

    /**
     * Redirecting any link to a method earlier in the chain would loop forever and end in
     * StackOverflowError.
     */
    public void ensureTextLayout() {
        this.resetTextState();
    }

    public void initTextState() {
        this.finishTextState();
    }

    /**
     * Second-to-last link; prepareTextView then calls showTextView, the only link that builds a
     * view.
     */
    public void applyTextState() {
        this.prepareTextView();
    }

    public void resetTextState() {
        this.initTextState();
    }

    public void renderTextLayout() {
        this.ensureTextLayout();
    }

    /**
     * Entry point used by onCreate. One call runs all fifteen links once each, in the order
     * reload, redraw, restore, refresh, sync, update, render, ensure, reset, init, finish, apply,
     * prepare, show.
     */
    public void measureTextLayout() {
        this.reloadTextLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is required by Activity; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the content view that every findViewById below searches; calling those first would
        // return null.
        setContentView(R.layout.layout_hpiyedysih);

        // Final so the anonymous listener can reference it. An id missing from layout_hpiyedysih
        // leaves it null, and the next line throws.
        final View firstView=findViewById(R.id.ezswjktwdo);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Order inside all sixteen listeners: ClickTrackAspect is told first, the view is
                // hidden, then SensorsDataAutoTrackHelper records the click.
                ClickTrackAspect.onClick(v);
                // INVISIBLE rather than GONE keeps the view's space, so the positions of the other
                // views do not change when it hides.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView=findViewById(R.id.szrklxelyf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView=findViewById(R.id.vgstuedlgl);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView=findViewById(R.id.ldfzknkasp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView=findViewById(R.id.ehfeawbqoc);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView=findViewById(R.id.dsnyuapimu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView=findViewById(R.id.adhvkfdaox);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView=findViewById(R.id.josgqrtwdi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView=findViewById(R.id.axfycdxqtw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView=findViewById(R.id.fgfhuqqtya);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView=findViewById(R.id.rdztbfmpmi);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each view gets its own listener that hides only that view. Tapping one never affects the
        // other fifteen.
        final View twelfthView=findViewById(R.id.yhmjfmqgzd);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView=findViewById(R.id.nvjbjhqyrx);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView=findViewById(R.id.kuveqqbmqm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView=findViewById(R.id.ymsuweimmr);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixteenth and last listener; every listed view is wired before the chain below runs.
        final View sixteenthView=findViewById(R.id.yooozcurpk);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the fifteen-link chain once, after all listeners are attached.
        measureTextLayout();

        // Local record whose four fields are set from fixed literals.
        FourFieldRecord buildValue=new FourFieldRecord();
        buildValue.primary = "mZuxNa4hnME0UFWJnEnEo9SnUapbD";
        buildValue.secondary = "jtNbhlckGRIU1GxLdVZkwI3U6N3tRJDliP7QJdPtKkNLQlHHketquQQs6AZceZdi5vk41EnzDnoD6ysHw2Omi1qnUkarMb";
        buildValue.tertiary = "dkCnI2RI8WUPIbAPrzoNsmkf93pKZCqL";
        buildValue.quaternary = "qOrHnVbbfN8Ui4CbE";



        // Shown at the end of onCreate, so each creation or recreation of the activity displays it
        // once for LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.jjlmgxpgdd), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to ClickTrackAspect before normal dispatch. The return value is super's
        // unchanged, so tracking never decides consumption.
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super handles the intent first; PushAutoTrackHelper then receives the same intent along
        // with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
