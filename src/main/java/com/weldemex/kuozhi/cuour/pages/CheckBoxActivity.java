/*
 * Builds a screen from a layout resource and makes fourteen of its views hide themselves when
 * clicked. It then runs a chain through fifteen route methods that ends in creating a CheckBox,
 * fills a ToastUtils object with string literals and shows a short toast. Each click is reported
 * to ClickTrackAspect and to the Sensors Data auto-track helper, and each touch event goes to
 * ClickTrackAspect before normal dispatch. New intents on a reused instance go to the push
 * tracking helper. The route methods share no state and each only calls the next, so the order of
 * calls in onCreate is the only ordering here.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import uc.ToastUtils;

/**
 * A plain Activity with no fields; all state lives in the inflated views and in the locals of
 * onCreate.
 */
public class CheckBoxActivity extends Activity {
    public void routeA() {
        routeC();
    }

    public void routeB() {
        routeM();
    }

    public void routeC() {
        routeP();
    }

    /**
     * Creates a CheckBox with this activity as its context and marks it visible; the instance is
     * held only in a local and is not added to any parent, so the inflated layout does not change.
     */
    public void applyCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void routeE() {
        routeJ();
    }

    public void routeF() {
        routeH();
    }

    public void routeG() {
        routeI();
    }

    public void routeH() {
        routeL();
    }

    public void routeI() {
        routeO();
    }

    public void routeJ() {
        routeB();
    }

    public void routeK() {
        routeF();
    }

    /**
     * Last hop of the chain, handing off to applyCheckBox.
     */
    public void routeL() {
        applyCheckBox();
    }

    public void routeM() {
        routeK();
    }

    /**
     * Entry point of the chain that onCreate starts: routeN, A, C, P, G, I, O, E, J, B, M, K, F, H
     * and L each call the next, and routeL ends it in applyCheckBox. If a method on this path were
     * made to call one already on it, the calls would recurse until a StackOverflowError.
     */
    public void routeN() {
        routeA();
    }

    public void routeO() {
        routeE();
    }

    public void routeP() {
        routeG();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call and throws SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jqwhxgbixn);
        // findViewById returns null if the id is absent from this layout, and the next line would
        // then throw NullPointerException; the local is final so the anonymous listener can
        // capture it.
        final View option = findViewById(R.id.gsiirbxgyl);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker is told first, then the view is hidden, then the Sensors Data
                // helper records the click; the view passed in is the same one captured above.
                ClickTrackAspect.onViewClick(view);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift;
                // nothing in this class makes it visible again, and only a new onCreate with a
                // freshly inflated layout shows it once more.
                option.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same hide-on-click pattern repeats for thirteen more ids; each listener hides only
        // the view it was set on, so clicking one leaves the others in place.
        final View option1 = findViewById(R.id.xcnqflbwbt);
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option2 = findViewById(R.id.sbrfpzbtgj);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option3 = findViewById(R.id.jvskqaczaa);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option4 = findViewById(R.id.fljpgljdiv);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option5 = findViewById(R.id.hlemwswnip);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option6 = findViewById(R.id.rsafkstpex);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option7 = findViewById(R.id.jjwnruryal);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option8 = findViewById(R.id.lyavvlsawx);
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option9 = findViewById(R.id.ifkaiyiwbo);
        option9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option10 = findViewById(R.id.kimwsxtyqn);
        option10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option11 = findViewById(R.id.gjyzdnrfdv);
        option11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option12 = findViewById(R.id.sepndtnhop);
        option12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option13 = findViewById(R.id.fmpcgaiblc);
        option13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the whole route chain down to applyCheckBox synchronously on the UI thread, before
        // the ToastUtils object is built.
        routeN();
        // A fresh instance held only in this local; its seventeen string fields are set one by one
        // below with literal values.
        ToastUtils processUtil = new ToastUtils();
        processUtil.first = "oURoc9ECB58nu0wp87PpdAvHpn";
        processUtil.second = "ANE1udWzoYRmYwmk7r8h08WP1";
        processUtil.third = "Y28km7La8E4zQmZmxVmSFkJl8l35YiZIq";
        processUtil.fourth = "tYsdV5qsZCqyu7CI64v7UsSNc4CG9DgQ6nVtD9J";
        processUtil.fifth = "mTZ3NtC5Yab08KMA5SbF9naqAVy8HekukCwmqCR6hAxx9igl1QTcR3sTzsdQ216RZnieVgCqkPoT";
        processUtil.sixth = "scx6qsqw9P4mf3uJwxFy9jijbY91SkUiANkP9itFa";
        processUtil.seventh = "mIx7JlHhiwPZdxolLhG6hPeCv0HSz4n7Ec2nY1w8iHZ0zx9thidbzQTON1Sb0G2qptl5hB";
        processUtil.eighth = "4bKNYolU5SvYYWmlMoUtsZzEsdsPGHzvZKDKsjpzRTcGiSTnrnsurJf";
        processUtil.ninth = "FwzFVPURQJWHVPVyEMcoEw0Z7cdLGGtW2FrCWtr2C5Orc";
        processUtil.tenth = "C0zoJVqTvrpzwZOJaMChrHx5xvTzgjfBIcMYZqjVq4mMwmhqW7NEbmBfadMpaat9t1";
        processUtil.eleventh = "mqMChgnTcJ70Kb7gzhbIWQ10pjDFkwfOaS";
        processUtil.twelfth = "ENtoWnxhofgaqCyAVJaIn2Vav7bfHAMZlQCoTvDQ";
        processUtil.thirteenth = "enOyCSZgI84TmQ920S5BCAwSOuvG";
        processUtil.fourteenth = "swlV0gPeaiDb753UBKRtM0ul2cN55aIQyDB2RERKjW";
        processUtil.fifteenth = "GNACCg0Evo";
        processUtil.sixteenth = "iPcbZUCoIBvYeLD1D2bdv3kWMN8";
        processUtil.seventeenth = "BMaF6TwyG628x6wQiYpgEIk73JdikD";
        // The text comes from a string resource, so it follows the device locale; LENGTH_SHORT
        // sets how long it stays on screen.
        Toast.makeText(this, getString(R.string.xflhfwhmcr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ClickTrackAspect before any view in the window sees it.
        ClickTrackAspect.onTouchEvent(ev);
        // The framework's result is returned unchanged, so the tracking step neither consumes nor
        // blocks an event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives this activity and the incoming intent after the superclass has
        // handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
