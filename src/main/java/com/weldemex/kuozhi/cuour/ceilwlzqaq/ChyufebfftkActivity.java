/*
 * Builds a screen from layout_hyufebfftk in which each of eighteen views hides itself when tapped.
 * Every tap is reported to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate first
 * inflates the layout, then wires the listeners one block per id, then runs the setupSeekBar chain
 * down to showSeekBar, fills a TextPairRecord, and shows a short toast. dispatchTouchEvent records
 * every touch before normal dispatch. onNewIntent passes new intents to PushAutoTrackHelper once
 * the superclass has handled them.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ChyufebfftkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls. Otherwise each lookup returns null and
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_hyufebfftk);

        {
            // The block scope lets the name clickableView be reused, and final lets the listener
            // capture it. A missing id makes findViewById return null, and the next line throws.
            final View clickableView = findViewById(R.id.neqwwpgncs);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The order is fixed: ClickTrackAspect first, then the view is hidden, then
                    // the Sensors report.
                    ClickTrackAspect.trackClick(v);
                    // clickableView is the same object as v. INVISIBLE keeps the view's layout
                    // space, so the other views do not move. Nothing here restores visibility, so
                    // further taps by touch do not reach it.
                    clickableView.setVisibility(View.INVISIBLE);
                    // This runs after hiding, so the reported view is already INVISIBLE.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.erygpitwiq);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // This block matches the first one; only the looked-up id differs.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.rbmngkohey);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.zxvgtjdgly);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.jpjdxnfyug);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.cojfmymsjl);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A view keeps only one click listener. If an id here repeats an earlier one,
                    // this listener replaces the earlier one.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.fhzzzeoner);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.nxrakixuqt);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.lyrbyzsocw);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.jqnegootaf);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Editing one block does not change the others. All eighteen blocks are
                    // separate copies.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.tssvxlavas);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.zqxfhuceof);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.jixubflojl);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ddajbczhee);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // As in every block, the view hides itself in the same click that is reported.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ifkzhfsezr);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.rssbyjvdhk);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.yetmcwphpn);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.cydduqwhto);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // This is the last of the eighteen listeners. All of them are in place before
                    // setupSeekBar runs.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The seek bar chain runs after all listeners are wired, and before the record and the
        // toast.
        setupSeekBar();

        // The record is built with no constructor arguments. Its first and second public fields
        // are assigned directly, and it stays local to onCreate.
        app.model.basic.TextPairRecord textPairRecord = new app.model.basic.TextPairRecord();
        textPairRecord.first = "kN7Tz6cn1bVuFNPi5gFiDbZGal9CEZAkl";
        textPairRecord.second = "CCs5pBc";
        // The toast comes last. It appears once for each onCreate call, including after the
        // activity is recreated. Its text comes from a string resource.
        android.widget.Toast.makeText(ChyufebfftkActivity.this, getString(R.string.iutrcrfhdt), android.widget.Toast.LENGTH_SHORT).show();
    }

    // Passes through a chain of steps that ends in showSeekBar().
    public void setupSeekBar() {
        // Each step adds one stack frame. From here, eight forwarding steps lead to showSeekBar,
        // which is nine calls deep.
        stepOne();
    }

    /**
     * The steps are public. Entering the chain at any step still ends in showSeekBar.
     */
    public void stepOne() {
        stepTwo();
    }

    public void stepTwo() {
        stepThree();
    }

    public void stepThree() {
        stepFour();
    }

    public void stepFour() {
        stepFive();
    }

    public void stepFive() {
        stepSix();
    }

    public void stepSix() {
        stepSeven();
    }

    public void stepSeven() {
        stepEight();
    }

    public void stepEight() {
        // stepEight is the only step that leaves the chain. Adding or removing a step means
        // relinking its neighbours.
        showSeekBar();
    }

    public void showSeekBar() {
        // The activity is passed as the Context, so the seek bar uses the activity's theme.
        android.widget.SeekBar elem = new android.widget.SeekBar(ChyufebfftkActivity.this);
        elem.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every motion event is recorded before dispatch, whether or not a view consumes it.
        ClickTrackAspect.trackTouch(event);
        // The superclass result is passed back unchanged, so touch handling stays the same.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent first, then PushAutoTrackHelper receives the same
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
