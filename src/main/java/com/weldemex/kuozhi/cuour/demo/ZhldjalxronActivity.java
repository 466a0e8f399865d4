/*
 * Builds a screen from layout_hldjalxron in which each of fifteen views hides itself when clicked,
 * and every click and touch is reported to two tracking helpers. onCreate inflates the layout and
 * wires the click listeners. It then runs spinnerRelayE, which walks a fixed chain of relay
 * methods ending in showSpinner, fills a ConstantsBlockA object and shows a short toast.
 * dispatchTouchEvent forwards each raw touch to ClickTrackAspect before normal dispatch, and
 * onNewIntent passes a reused activity's new Intent to the push tracking helper. No state is kept
 * in fields, and every listener works only on the view it captured.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.ConstantsBlockA;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ZhldjalxronActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below. Without it, each lookup
        // returns null and the following setOnClickListener throws a NullPointerException, so
        // every id used here must exist in this layout.
        setContentView(R.layout.layout_hldjalxron);

        // The fifteen blocks that follow share one shape: look up a view by id, then attach a
        // listener that captures that same local, so each listener hides only its own view. The
        // local needs no final keyword because it is never reassigned, which makes it effectively
        // final for the anonymous class.
        View firstView = findViewById(R.id.ksquhpxrvx);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect sees the click before the view changes, while the Sensors Data
                // helper runs last, so both trackers record the same view at different points
                // around the visibility change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other fourteen views do
                // not shift when one is hidden. An invisible view also stops receiving touches,
                // and nothing in this class shows it again, so each listener normally fires once
                // per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.fsvdwnhfgd);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.zkxtrgyoxc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.qbizgwxckx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.qpxriaiuky);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.nhxljgecht);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.bmkegffgqu);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.lzzabptegi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.peugcvosrm);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.hjehsimekz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.uyxezprqjd);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.rpzrvgrtzd);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.sjnyfdliuj);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourteenthView = findViewById(R.id.lmzvjvqlxk);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifteenthView = findViewById(R.id.xneivhosnl);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The whole chain runs synchronously on the main thread before the constants and the
        // toast, going E, M, I, J, B, D, F, H, L, C, O, G, N, A, P and then showSpinner.
        spinnerRelayE();
        ConstantsBlockA constantsBlockA = new ConstantsBlockA();
        constantsBlockA.constantA = "iAAwtYrqA3fC8ZgAkzgzzeG";
        constantsBlockA.constantB = "HU8oAxmRlQP141MKZVl62KUEBfM6uVTacMl";
        constantsBlockA.constantC = "LPqj2plCPcW2jxOHOYZSC";
        constantsBlockA.constantD = "mnVultn4nAko4cujOWj2yqAnLujlpjP3M7ePLVwA";
        constantsBlockA.constantE = "9ljO2jrlMahZSpPjZ4ZldzLqABqJ0pNt";
        constantsBlockA.constantF = "4Lvl8ZO";
        constantsBlockA.constantG = "FJIaQDyWM0MRLoqllbofHPFq1Tq1Mr9QplPFQIBfRuGP7LQs0LlwhDFQ9kwjHoGE6";
        constantsBlockA.constantH = "6nJ4bZo6yU2MrgctwD0EMZe";
        constantsBlockA.constantI = "yU6qNgphZmFrvW4Ny";
        constantsBlockA.constantJ = "h8LmmAjKWlYZ44BedrnQdti5wU8xpjbLzdczMA2";
        constantsBlockA.constantK = "GwpAnaZEOnZj7FGLPKJPu9DtCJgBCENZHS6O1u5j6voFo3idl";
        constantsBlockA.constantL = "1cD9L8wU2RtnN";
        constantsBlockA.constantM = "QOvZDGia2Zzf1F1NyMmT";
        constantsBlockA.constantN = "6L1EHHro8YKTU1JckC1";
        constantsBlockA.constantO = "3Zxm5Qh8W9z6yl5uUY2gCKO0h2fnzMBm84byMx7yPj9baUQZ3mdTMaviZ77j1jar8ioMBEIi1vDZ9UvIOiG0uoi";
        constantsBlockA.constantP = "44NI3NZ";
        constantsBlockA.constantQ = "R134FwzswiIIzBeZJWFjIlGvuoyJo0Zig58ZcNvZD5Sy0502";
        constantsBlockA.constantR = "vyCH3vCtEmJlsCAMU2gzoB2cyb7FJPJDQ";
        constantsBlockA.constantS = "YiqzN6SPH1yb223dHysNAZEMBxitLZSJi6i8JMNI3uevLpjtudiZqUBfIiGYtmqr6vmEdjTrPLmEEhlpzS6iY0uKjUgvj";
        // The toast comes last, after all listeners are attached and the relay chain has returned,
        // and its message is resolved from resources by getString at call time.
        Toast.makeText(this, getString(R.string.maafdbkusn), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each spinnerRelay method only calls one other, with no branch and no cycle, so every entry
     * point reaches showSpinner in a fixed number of steps; for example, A goes to P and then
     * straight to showSpinner.
     */
    public void spinnerRelayA() {
        spinnerRelayP();
    }

    public void spinnerRelayB() {
        spinnerRelayD();
    }

    public void spinnerRelayC() {
        spinnerRelayO();
    }

    public void spinnerRelayD() {
        spinnerRelayF();
    }

    /**
     * spinnerRelayE is the entry used by onCreate and the longest path: fifteen relay calls deep
     * before showSpinner, which adds stack frames but no loop or recursion.
     */
    public void spinnerRelayE() {
        spinnerRelayM();
    }

    public void spinnerRelayF() {
        spinnerRelayH();
    }

    public void spinnerRelayG() {
        spinnerRelayN();
    }

    public void spinnerRelayH() {
        spinnerRelayL();
    }

    public void spinnerRelayI() {
        spinnerRelayJ();
    }

    public void spinnerRelayJ() {
        spinnerRelayB();
    }

    public void spinnerRelayL() {
        spinnerRelayC();
    }

    public void spinnerRelayM() {
        spinnerRelayI();
    }

    public void spinnerRelayN() {
        spinnerRelayA();
    }

    public void spinnerRelayO() {
        spinnerRelayG();
    }

    /**
     * spinnerRelayP is the last relay, so renaming or removing any relay between E and P breaks
     * the path from onCreate to showSpinner.
     */
    public void spinnerRelayP() {
        showSpinner();
    }

    /**
     * Builds a Spinner with this activity as its Context and sets it VISIBLE, the final step of
     * every relay path.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Runs for every touch before any view sees it, so ClickTrackAspect also records touches on
     * views that ignore them or are invisible. Returning super's result unchanged leaves event
     * consumption and click delivery as the framework decides.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an existing instance of this activity is brought back with a new Intent; super
     * runs first, then the push helper gets the activity and Intent. getIntent still returns the
     * old Intent because setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
