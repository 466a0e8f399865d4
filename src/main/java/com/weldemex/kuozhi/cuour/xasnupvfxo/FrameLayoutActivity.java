/*
 * Builds a screen from layout_frame in which seventeen views each hide themselves when tapped,
 * with the tap reported to two tracking helpers. onCreate then calls openFrame, the head of a
 * chain of twenty methods that each make one forwarding call until buildFrame, the twentieth,
 * creates a FrameLayout. The methods share no state, so only their call order matters. Last,
 * onCreate fills a FlowConfig with fixed strings and shows a short toast. Touch events and new
 * intents are also passed to tracking code around the framework's default handling.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.FlowConfig;

public class FrameLayoutActivity extends Activity{


    /**
     * Fourth in the chain, between resumeFrame and reloadFrame. It is named unlike the others but
     * forwards the same way, so removing it cuts buildFrame off from openFrame.
     */
    public void reloadContent() {
        reloadFrame();
    }

    /**
     * Twentieth and last in the chain, reached only through attachFrame. The FrameLayout is held
     * in a local with no parent, so it is never drawn and the views of layout_frame are untouched.
     */
    public void buildFrame() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void renderFrame() {
        prepareFrame();
    }

    public void resetFrame() {
        refreshFrame();
    }

    public void updateFrame() {
        initFrame();
    }

    public void applyFrame() {
        attachFrame();
    }

    public void prepareFrame() {
        applyFrame();
    }

    public void attachFrame() {
        buildFrame();
    }

    public void syncFrame() {
        updateFrame();
    }

    public void loadFrame() {
        recoverFrame();
    }

    public void fetchFrame() {
        loadFrame();
    }

    public void bindFrame() {
        renderFrame();
    }

    /**
     * Fourteenth in the chain. No method calls back into an earlier one, so the chain cannot loop
     * and returns once it reaches buildFrame.
     */
    public void initFrame() {
        bindFrame();
    }

    public void refreshFrame() {
        syncFrame();
    }

    public void startFrame() {
        resumeFrame();
    }

    /**
     * Head of the chain: nothing in the class calls openFrame. The full run is openFrame,
     * startFrame, resumeFrame, reloadContent, reloadFrame, then the remaining fifteen methods down
     * to buildFrame, which makes nineteen forwarding calls in all.
     */
    public void openFrame() {
        startFrame();
    }

    public void reloadFrame() {
        fetchFrame();
    }

    public void restoreFrame() {
        resetFrame();
    }

    public void resumeFrame() {
        reloadContent();
    }

    /**
     * Eighth in the chain. Entering here runs twelve more methods, restoreFrame through
     * buildFrame, so a call from the middle still ends in a FrameLayout being created.
     */
    public void recoverFrame() {
        restoreFrame();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_frame);

        // findViewById returns null if layout_frame lacks this id, and setOnClickListener would
        // then throw, leaving the later views unwired.
        View firstView = findViewById(R.id.frame_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded here before the view changes, and trackViewOnClick runs
                // after the change, so both trackers see every click that reaches this listener.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space, so the other views do not shift
                // when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each listener captures its own effectively final local, so it only ever hides the view
        // it is attached to. A copied block must rename both the id and the variable.
        View secondView = findViewById(R.id.frame_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.frame_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.frame_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.frame_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.frame_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The seventeen blocks are independent and share no state, so their wiring order, first to
        // seventeenth, has no effect on behaviour.
        View seventhView = findViewById(R.id.frame_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.frame_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.frame_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.frame_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The record, hide, report body repeats for every view, so a change to click handling has
        // to be made in each of the seventeen blocks.
        View eleventhView = findViewById(R.id.frame_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.frame_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.frame_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Nothing in the class makes a hidden view visible again, and Android skips
                // invisible views when dispatching touches. This listener therefore runs at most
                // once per activity instance.
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.frame_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.frame_fifteenth_view);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.frame_sixteenth_view);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the seventeen views; once it is wired, onCreate moves on to the chain.
        View seventeenthView = findViewById(R.id.frame_seventeenth_view);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Walks the chain of delegating calls that ends in buildFrame()
        openFrame();

        // The fields of FlowConfig are set to fixed literals, and the object is held only in this
        // local, so no later code in the class reads it.
        FlowConfig flowConfig = new FlowConfig();
        flowConfig.first = "DGruJiPr3sTsEM7rse5Z0t";
        flowConfig.second = "utdZRixJjgWheIe0ZRsK0xe";
        flowConfig.third = "FnDfyspjtrE6EhVkJ0aKZ2H6z27zzUjG9CD7";
        flowConfig.fourth = "dhLeJydvRdtBi";
        flowConfig.fifth = "M7PDHNrYQEJkMMs2NsrFNZMaiO4cKsVZzGfuiLrfYT0Hrhozr5G";
        flowConfig.sixth = "Fw5JRRGNoDtOSpo9e8ERa";
        flowConfig.seventh = "k1IMfgddHRq16SvivGaoOJxF9iVbpZDjuB7ZP";
        flowConfig.eighth = "RfSETtnmgLtzJlFbH9LfxvqVD";
        flowConfig.ninth = "QRhp4hYt3MWiSVFVPJD8wvgc0a1kOe6v1zbrG4";
        flowConfig.tenth = "tP5crShs5IS9r48cq0HqHM2frYG3fe9R3T8T";
        flowConfig.eleventh = "G3NeZ";
        // getString throws Resources.NotFoundException if frame_message is missing. The toast is
        // queued with LENGTH_SHORT and does not block onCreate.
        Toast.makeText(this,getString(R.string.frame_message),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each event first, including those a child view later consumes. The
        // value from super is returned as is, so dispatch behaviour is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, then the push tracker. getIntent() is not updated, because setIntent
        // is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
