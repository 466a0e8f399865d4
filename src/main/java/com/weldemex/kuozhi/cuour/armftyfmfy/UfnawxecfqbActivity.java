/*
 * Builds a screen from layout_fnawxecfqb with twelve views, each of which hides itself when
 * tapped. ClickTrackAspect records each tap before the hide, and SensorsDataAutoTrackHelper
 * records it after. After setting the listeners, onCreate follows a chain of 21 relay methods that
 * ends by creating a GridView. It then fills fifteen fields of a StringConstantsY instance and
 * shows a short toast. Touch events are passed to ClickTrackAspect before normal dispatch, and a
 * new intent for a running instance goes to PushAutoTrackHelper. The activity holds no state in
 * fields.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import constants.StringConstantsY;

public class UfnawxecfqbActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the lookups below; otherwise each findViewById
        // returns null.
        setContentView(R.layout.layout_fnawxecfqb);
        // All twelve ids looked up in onCreate must exist in layout_fnawxecfqb. A missing id gives
        // null, and the setOnClickListener call that follows would throw a NullPointerException.
        View firstView = findViewById(R.id.sdmcyhgict);
        // The listener captures firstView, which stays effectively final. The eleven blocks that
        // follow use the same pattern, each bound to its own view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded while the view is still visible. The
                // SensorsDataAutoTrackHelper call two lines below sees the view after it has been
                // set to INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other views do not reflow. Later
                // taps no longer reach this view.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.dvpyuvagwy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.fnwpcjaodv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.bvrygydorn);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.sqyoqqzthq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.uderhzdbsq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.pyakuwwvid);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.bwsqlivnpa);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The ninth through twelfth views repeat the same hide-on-tap listener.
        View ninthView = findViewById(R.id.sjilmzeorr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.lzbensutfr);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.yggkoqkvfa);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.ulpewgvycy);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after all twelve listeners are set. The path is T, R, E, A, F, L, H, S, O, Q,
        // G, J, B, K, I, M, V, U, D, C, P, then createGridView. That is every relay in the class,
        // and each one is visited exactly once.
        relayToT();

        // Fields first through fifteenth are set on a new StringConstantsY, using the literals as
        // they stand.
        StringConstantsY stringConstantsA= new StringConstantsY();
        stringConstantsA.first = "PVkHGWUHZMM3z454EzbQKBWMzqk5VtHlZgP1Tn89uHtwo9etTtKJB6ZQaeCe9dem5UcIMpp";
        stringConstantsA.second = "JB5uRL8A2fMUOM4HkZo6Zf5vYUwdwsx";
        stringConstantsA.third = "rJNlUwapa1UBlvJpf3a0ll";
        stringConstantsA.fourth = "R6qvmSw5OvFxc6sCwFpBIyBMmMczgb5G3cQIoygEWyc8qDGkhla7TdHLkd9EgcWnl1Jy7";
        stringConstantsA.fifth = "B12yqlTN7bCtMftHSa6IlevHi7KGVrsM2AfyljpyFuCU2FAaEr";
        stringConstantsA.sixth = "dD7dH08aRtYx5ckJdJG6Qwcd35YvY3BgLkh3v9T7zDt";
        stringConstantsA.seventh = "SWPQGMaUTnj28jfPkjURN7E";
        stringConstantsA.eighth = "oZgxGQGucx7kMNRDHHWlbEyxIHuOAZu26uUxJHVc6aPUyT4ji8rNtGGyONn5NZy4vY2";
        stringConstantsA.ninth = "ZeDmcP10BHZ3CE6okzqK3L35dTvEHAQwM6jq3tv8nKBhZQe5f";
        stringConstantsA.tenth = "L0gTkjvB4JIMJNKa1SZys";
        stringConstantsA.eleventh = "Q9C40KcwJ";
        stringConstantsA.twelfth = "4QLJAtZdO25lhK9Tnsr73i7WbRcAVM3ZJN9r8Iya3OvN8odunZz6PMvZyS";
        stringConstantsA.thirteenth = "jw6RGtxo9kKKEIM";
        stringConstantsA.fourteenth = "oLHLm0MuBStzpBeVbWzz5DfgBky7xyB";
        stringConstantsA.fifteenth = "B8iMy6Vl9G0IJwyyZPMnrglUhWeivsDHUEZquzKp6DKO8Wbj96DZ";
        // The toast text comes from resource osotapmrwm. It shows on every run of onCreate,
        // including re-creation after a configuration change.
        Toast.makeText(this,getString(R.string.osotapmrwm),Toast.LENGTH_SHORT).show();
    }
    /**
     * Every relay forwards to exactly one other method and returns nothing. Their order in the
     * file does not match the call order, so follow the call path from relayToT rather than
     * reading top to bottom.
     */
    public void relayToK() {
        relayToI();
        return;
    }
    /**
     * relayToP is the last relay, the one that reaches createGridView. It is called only from
     * relayToC.
     */
    public void relayToP() {
        createGridView();
        return;
    }
    /**
     * relayToC is second to last in the chain and is reached from relayToD.
     */
    public void relayToC() {
        relayToP();
        return;
    }
    public void relayToA() {
        relayToF();
        return;
    }
    public void relayToF() {
        relayToL();
        return;
    }
    public void relayToL() {
        relayToH();
        return;
    }
    public void relayToJ() {
        relayToB();
        return;
    }
    public void relayToS() {
        relayToO();
        return;
    }
    public void relayToM() {
        relayToV();
        return;
    }
    public void relayToB() {
        relayToK();
        return;
    }
    public void relayToI() {
        relayToM();
        return;
    }
    public void relayToH() {
        relayToS();
        return;
    }
    public void relayToV() {
        relayToU();
        return;
    }
    /**
     * relayToT is the entry point that onCreate calls. It is the only relay that nothing else in
     * the class calls.
     */
    public void relayToT() {
        relayToR();
        return;
    }
    public void relayToQ() {
        relayToG();
        return;
    }
    /**
     * This is where the chain ends. The GridView is built with this activity as its Context, so it
     * must only be called while the activity exists.
     */
    public void createGridView() {
        GridView gridViewA= new GridView(this);
        gridViewA.setVisibility(View.VISIBLE);
    }
    public void relayToG() {
        relayToJ();
        return;
    }
    public void relayToE() {
        relayToA();
        return;
    }
    /**
     * If an edit makes any relay call one that comes earlier in the path, the chain would recurse
     * without end until a StackOverflowError.
     */
    public void relayToO() {
        relayToQ();
        return;
    }
    public void relayToR() {
        relayToE();
        return;
    }
    public void relayToD() {
        relayToC();
        return;
    }
    public void relayToU() {
        relayToD();
        return;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before super dispatches it, so tracking sees it even when a child
        // view consumes it.
        ClickTrackAspect.trackTouch(ev);
        // The value from super is returned unchanged, so the normal result for whether the event
        // was consumed still holds.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, and then the intent is passed to PushAutoTrackHelper with this
        // activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
