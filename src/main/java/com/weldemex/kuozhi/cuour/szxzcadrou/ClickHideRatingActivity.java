/*
 * Inflates a layout of fifteen views, button through button14, each of which turns INVISIBLE when
 * tapped. Each tap is reported to ClickTrackAspect before the hide and to the Sensors helper after
 * it. After wiring them, onCreate calls relayStep20, which descends one step at a time through
 * relayStep19 to relayStep1 and ends in showRatingBar, then constructs a ScratchHolder and shows a
 * short toast. Touches pass through ClickTrackAspect in dispatchTouchEvent, and redelivered
 * intents go to the push tracker in onNewIntent. No state is shared in fields.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.bean.ScratchHolder;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ClickHideRatingActivity extends Activity {
    /**
     * The twenty relay methods are declared out of numeric order, but each relayStepN calls only
     * relayStepN-1 and relayStep1 calls showRatingBar; for example relayStep6 runs 5, 4, 3, 2 and
     * 1 before reaching the rating bar.
     */
    public void relayStep6() {
        relayStep5();
    }

    public void relayStep9() {
        relayStep8();
    }

    /**
     * Removing or renaming a middle step such as this one breaks every step numbered above it, as
     * each names its lower neighbour directly.
     */
    public void relayStep18() {
        relayStep17();
    }

    public void relayStep20() {
        relayStep19();
    }

    public void relayStep5() {
        relayStep4();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep16() {
        relayStep15();
    }

    public void relayStep10() {
        relayStep9();
    }

    public void relayStep13() {
        relayStep12();
    }

    public void relayStep15() {
        relayStep14();
    }

    /**
     * The bottom of the chain and the only relay step that does anything other than call another
     * step.
     */
    public void relayStep1() {
        showRatingBar();
    }

    public void relayStep19() {
        relayStep18();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep11() {
        relayStep10();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep14() {
        relayStep13();
    }

    /**
     * Creates a RatingBar tied to this activity's Context and sets it VISIBLE; the instance is
     * held only by the local variable.
     */
    public void showRatingBar() {
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    public void relayStep12() {
        relayStep11();
    }

    public void relayStep17() {
        relayStep16();
    }

    public void relayStep7() {
        relayStep6();
    }

    /**
     * Order matters: the base class is set up, then the layout, and only then the fifteen lookups,
     * because findViewById before setContentView finds nothing and the listener calls would throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cvvhwxndnp);

        // Each view sits in a final local so its listener can refer back to it; v and the captured
        // view are the same object here, since the listener is set on that view only.
        final View button = findViewById(R.id.knydsjphjz);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space, so neighbouring views do not move when one
                // disappears, and the hidden view stops taking taps.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button1 = findViewById(R.id.yhebqqwiqu);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button2 = findViewById(R.id.bythicbgyx);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button3 = findViewById(R.id.fnwyzbdfrp);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button4 = findViewById(R.id.dxmsulqstd);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button5 = findViewById(R.id.gqgfjefwoc);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button6 = findViewById(R.id.tcrhrzdlcw);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button7 = findViewById(R.id.vbxxramocv);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button8 = findViewById(R.id.momfgsihsy);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button9 = findViewById(R.id.hoanpzlcki);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button10 = findViewById(R.id.bpthkncmuw);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Every listener body is identical apart from the view it captures, so a change in click
        // handling has to be made in all fifteen copies.
        final View button11 = findViewById(R.id.rfayzvrqqi);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button12 = findViewById(R.id.ohrpxememb);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button13 = findViewById(R.id.cxpptzbsya);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // button14 is the last view; its id, like the others, must exist in the inflated layout or
        // the lookup returns null.
        final View button14 = findViewById(R.id.ydnpcqyegx);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Entering at the top step runs all twenty links and then showRatingBar before onCreate
        // continues.
        relayStep20();

        // A new ScratchHolder is constructed on every onCreate, so whatever its constructor does
        // happens each time the activity is created.
        new ScratchHolder();
        // The toast text is read from resources at show time, and LENGTH_SHORT keeps it up
        // briefly.
        Toast.makeText(this, getString(R.string.ziimsqfagu), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every MotionEvent reaching the activity is passed to ClickTrackAspect first; the boolean
     * from super tells the system whether the event was handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called for an existing instance when a new Intent arrives; the push tracker gets both the
     * activity and the Intent after the base class has handled it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
