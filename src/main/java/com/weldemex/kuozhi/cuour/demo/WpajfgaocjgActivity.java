/*
 * Inflates layout_pajfgaocjg and gives fourteen views the same tap handler: it records the click,
 * sets the view INVISIBLE and reports it to Sensors Data. onCreate then runs a seven-step relay
 * chain ending in showLinearLayout, constructs an EmptyBean and shows a short toast.
 * dispatchTouchEvent reports each touch before normal dispatch. onNewIntent forwards re-delivered
 * intents to the push tracker after the platform call.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.EmptyBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class WpajfgaocjgActivity extends Activity {
    /**
     * Final relay, reached from relayBuild through Measure, Arrange, Paint, Layout and Present, in
     * that order.
     */
    public void relayDraw() {
        showLinearLayout();
    }
    /**
     * Layout comes after Paint in this chain, not before. The order is set only by which method
     * each relay calls, not by the names.
     */
    public void relayLayout() {
        relayPresent();
    }

    /**
     * Creates a LinearLayout on this activity's context without adding it to any parent, so the
     * layout set in onCreate keeps its views as they were.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }
    public void relayPaint() {
        relayLayout();
    }
    public void relayMeasure() {
        relayArrange();
    }

    /**
     * Head of the chain that onCreate calls. Each relay makes one call to the next, so the depth
     * is seven relay frames plus showLinearLayout. A call back to an earlier relay would recurse
     * until StackOverflowError.
     */
    public void relayBuild() {
        relayMeasure();
    }

    public void relayPresent() {
        relayDraw();
    }

    public void relayArrange() {
        relayPaint();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since the ids are looked up in this
        // inflated layout. Called earlier, those lookups would return null.
        setContentView(R.layout.layout_pajfgaocjg);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.pnmndejfbe);
        // Each listener is a separate anonymous class that captures its own local view, so a tap
        // hides only the view that was tapped.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE leaves the view's space reserved, so the other thirteen views keep
                // their positions after one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.vxfvjvvydu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.axsqdktrhy);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The fourteen blocks differ only in the id and the captured variable. Each follows the
        // same order: trackClick, hide, then trackViewOnClick.
        View fourthView = findViewById(R.id.urfeypbbkv);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.umwggsbwyc);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.opashigdvx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.xyccvgafsm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.pxibspzbpe);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // If any of these ids is missing from the layout, findViewById returns null and
        // setOnClickListener throws. onCreate then ends before the relay chain and the toast run.
        View ninthView = findViewById(R.id.vqnntnltpt);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.ejyemeftlu);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.qijamrqmzi);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.lpyfyerltn);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.zlykwgnzkm);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last of the fourteen. The relay chain starts only after every listener is set.
        View fourteenthView = findViewById(R.id.bguxgafrve);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs once per onCreate, so a recreated activity repeats the chain along with the
        // inflation and the listener setup.
        relayBuild();
        new EmptyBean();
        // Shown after every listener and the EmptyBean are set up. getString throws
        // Resources.NotFoundException if the id is not a string resource.
        Toast.makeText(this, getString(R.string.obbsopnlzv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch event before the view hierarchy does, including touches that land on
        // views already hidden. The boolean comes only from super.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform call comes first, and the push tracker receives the same intent afterwards.
        // This runs only when an existing instance is delivered a new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
