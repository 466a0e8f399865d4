/*
 * Builds its screen from one layout and wires nineteen views so that a click on any of them hides
 * that view. Each hide sits between a ClickTrackAspect.trackClick call and a
 * SensorsDataAutoTrackHelper.trackViewOnClick call. After the wiring, onCreate walks a chain of
 * one-line forwarding methods that ends in showListView, fills a local CircleType with four string
 * values and shows a short toast from a string resource. Every touch event goes through
 * ClickTrackAspect.trackTouch before normal dispatch, and each new intent goes to
 * PushAutoTrackHelper after the superclass has handled it. The activity keeps no fields; each
 * wired view lives only as a local captured by its listener.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CircleType;

public class PsrlhnqaglvActivity extends Activity {
    /**
     * Starts the chain that onCreate triggers: dispatchListView, handListView, redirectListView,
     * sendListView, pipeListView, bounceListView, then showListView. Each link makes exactly one
     * call with no branching, so removing or renaming a link cuts the path to showListView.
     */
    public void dispatchListView() {
        handListView();
    }


    /**
     * Builds a ListView with this activity as its Context and sets its visibility to VISIBLE. In
     * this class it is reached only from bounceListView, the last link of the chain.
     */
    public void showListView() {
        View listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    public void handListView() {
        redirectListView();
    }

    public void redirectListView() {
        sendListView();
    }

    /**
     * Declared out of chain order: pipeListView calls this method, and it hands off to
     * showListView.
     */
    public void bounceListView() {
        showListView();
    }

    public void pipeListView() {
        bounceListView();
    }

    public void sendListView() {
        pipeListView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here, because the framework throws SuperNotCalledException
        // if an Activity override of onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup. If the lookups below ran first, findViewById
        // would return null for every id.
        setContentView(R.layout.layout_srlhnqaglv);
        // findViewById returns null if this id is not in the inflated layout, and the
        // setOnClickListener call would then throw NullPointerException and abort onCreate. The
        // local is final so the anonymous listener can capture it.
        final View firstView = findViewById(R.id.eubsoohuhb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both trackers receive v, the clicked view, which is the same object as
                // firstView. ClickTrackAspect sees the click while the view is still visible, and
                // SensorsDataAutoTrackHelper sees it after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so siblings do not
                // move. Nothing in this class sets it back to VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This block and the seventeen after it repeat the first one with a different id and
        // captured local. A change to the click behavior has to be made in every block.
        final View secondView = findViewById(R.id.pyasigvlgu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.ggfghrnsin);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.vwumpjdhsb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.oirdvztcjd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.tqiwaaomhu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.vpdvqmpghc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.gkqztootvw);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.tqmggtehfh);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.qvaqiqymhq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.zgwaicocbs);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.zpajduxwpw);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.yynyjewiyn);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.lrhujvfkkh);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.pmolgjtiap);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.bdmwimjnrc);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventeenthView = findViewById(R.id.aeigqfysqc);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighteenthView = findViewById(R.id.golfgccwez);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nineteen wired views. The forwarding chain runs only after every listener is
        // in place.
        final View nineteenthView = findViewById(R.id.bjlvgohzjx);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nineteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes through the forwarding chain down to showListView().
        dispatchListView();
        CircleType o = new CircleType();
        o.first = "35aAJ0sZtiYOTYveloT1WewqUCJmzUJpcNyIVq09ZoCkAJ7hJmKeu";
        o.second = "635edRNEr5nYhCDUBtLpgLo56EKkEvDcnZ0mOsh36GWw5DZKvuFEaBDsedVAJE";
        o.third = "RFuL39T1Yb5RljLrGv9sPwC";
        o.fourth = "CZvYdm3Ok4KYvkTY";
        // getString throws Resources.NotFoundException if the id is missing. The toast appears on
        // every onCreate, including recreation after a configuration change, because
        // savedInstanceState is never checked.
        Toast.makeText(this, getString(R.string.phrvbbwpnb), Toast.LENGTH_SHORT).show();

    }

    /**
     * Intercepts dispatch for the whole window, so every MotionEvent reaches
     * ClickTrackAspect.trackTouch before any view sees it. That includes events over hidden views
     * or empty space.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        ClickTrackAspect.trackTouch(ev);
        // Returns the superclass result unchanged, so normal dispatch still decides whether the
        // event is consumed. Without this call no view would receive touch input.
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * Runs when the platform delivers an intent to this existing instance instead of creating a
     * new one. getIntent() is not updated by this method, so the new extras are available only
     * through the parameter.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Hands this activity and the delivered intent to PushAutoTrackHelper once the superclass
        // has finished its handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
