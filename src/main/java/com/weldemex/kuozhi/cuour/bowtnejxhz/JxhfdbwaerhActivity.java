/*
 * Builds a screen from layout_xhfdbwaerh and makes each of eleven views hide itself when tapped.
 * At the end of onCreate it runs a forward-only chain of ten relay methods, fills a RequestParamsB
 * and shows a short toast. Each relay only calls one other method, so the chain, entered at
 * relayFromDateD(), ends in a single showTimePicker() call. Click handlers report to
 * ClickTrackAspect before hiding the view and to SensorsDataAutoTrackHelper after.
 * dispatchTouchEvent reports every touch first, and onNewIntent passes new intents to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import params.RequestParamsB;

public class JxhfdbwaerhActivity extends Activity {
    /**
     * Sixth of ten links. The names do not follow call order: relayToDateA goes to relayToDateC,
     * and relayToDateB already ran earlier in the chain.
     */
    public void relayToDateA() {
        relayToDateC();
    }

    /**
     * Terminal step of the relay chain and the only one that does work.
     */
    public void showTimePicker() {
        // TimePicker is built with this activity as its Context. It is kept only in this local
        // variable.
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void relayToDateB() {
        relayFromDateB();
    }

    public void relayToDateC() {
        relayToDateD();
    }

    /**
     * Eighth link. It leads into relayToTimePickerChain and relayToTimePicker, the last two
     * forwards before showTimePicker().
     */
    public void relayToDateD() {
        relayToTimePickerChain();
    }

    public void relayFromDateA() {
        relayToDateA();
    }

    public void relayFromDateB() {
        relayFromDateC();
    }

    public void relayFromDateC() {
        relayFromDateA();
    }

    /**
     * Entry point that onCreate calls. The order is relayToDateB, relayFromDateB, relayFromDateC,
     * relayFromDateA, relayToDateA, relayToDateC, relayToDateD and on to the picker. A call back
     * to an earlier link would recurse until StackOverflowError.
     */
    public void relayFromDateD() {
        relayToDateB();
    }

    public void relayToTimePicker() {
        showTimePicker();
    }

    public void relayToTimePickerChain() {
        relayToTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the hierarchy that every findViewById below searches, so it must come first.
        setContentView(R.layout.layout_xhfdbwaerh);
        // A null result here, when the id is missing from layout_xhfdbwaerh, makes the next line
        // throw NullPointerException.
        View firstView = findViewById(R.id.ncraxmqaer);
        // Each of the eleven listeners captures its own effectively final local view and hides
        // only that view.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracking call sees the view before its visibility changes.
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE keeps the view's layout space, so the other views do not move. Nothing
                // in this class restores it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View secondView = findViewById(R.id.fadomyeioh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.tggbpprpnb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fourthView = findViewById(R.id.dxymikxwds);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View fifthView = findViewById(R.id.bsmjqnhqym);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View sixthView = findViewById(R.id.uffpwzajoh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View seventhView = findViewById(R.id.lvsovaiias);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eighthView = findViewById(R.id.cclrcagrzh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View ninthView = findViewById(R.id.ibkkixhjfw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tenthView = findViewById(R.id.ensgwdrwle);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View eleventhView = findViewById(R.id.thuamlbeta);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the relay chain that ends in showTimePicker().
        relayFromDateD();
        // A new RequestParamsB kept only in this local variable. Its six fields, paramA through
        // paramF, are set once each from fixed literals.
        RequestParamsB requestParamsB = new RequestParamsB();
        requestParamsB.paramA = "LxWdl48M1gYGzjyxkW5o6ojO9Bssdm4CuvYzpE5g6Z8cCDEB";
        requestParamsB.paramB = "ZGdReBkncDYlVwSoKNzdDLfA2WCEYCtBNwJeBwVwNt07a7zsxCwxCKZUqBVb";
        requestParamsB.paramC = "iFUwZbEBdZpCA67r17jhsvFOLh8qbQKGqSRqdRWsee";
        requestParamsB.paramD = "VaUyLJCMJLGi";
        requestParamsB.paramE = "Bp1b8eqmB1f4gtU8SFS99jA1UKTzriSxsx7yStpZKNy58cJ9onyskBS8Z2sasqCbNYtF";
        requestParamsB.paramF = "1gAanATghvpIvzGUyHKEOyzOeUOjQHlz2oKJlOGQ3FBdRDeW";
        // Runs after the relay chain and the parameter setup, as the last step of onCreate.
        Toast.makeText(this, getString(R.string.bigbwiouea), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before dispatch, whether or not a view consumes it.
        ClickTrackAspect.onTouchDispatched(ev);
        // The superclass result is returned untouched, so touch handling behaves as without the
        // tracking call.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // After this call, getIntent() still returns the launching intent, not this one.
        super.onNewIntent(intent);
        // PushAutoTrackHelper receives the activity and the intent just delivered.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
