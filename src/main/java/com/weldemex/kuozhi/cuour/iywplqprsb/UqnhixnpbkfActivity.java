/*
 * Builds a screen from layout_qnhixnpbkf whose thirteen views each hide themselves when tapped,
 * with taps and raw touches reported to the click trackers. onCreate inflates the layout, attaches
 * one listener per view, then runs the seventeen-link passThrough chain to showButton, fills a
 * local PreferenceStore with six strings and shows a short Toast. dispatchTouchEvent sends each
 * touch to ClickTrackAspect ahead of normal dispatch, and onNewIntent passes reused-instance
 * intents to PushAutoTrackHelper. Nothing is kept in fields, so each onCreate starts from the
 * layout's own state.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import t7.PreferenceStore;

public class UqnhixnpbkfActivity extends Activity {
    /**
     * Makes a Button with this activity as Context and sets it VISIBLE; it is held only by a local
     * and never added to the window, so it does not change the inflated screen.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Each link calls exactly one other method; the path is set by those calls, not by letter
     * order, so here B goes to D.
     */
    public void passThroughB() {
        passThroughD();
    }

    public void passThroughC() {
        passThroughE();
    }

    public void passThroughD() {
        passThroughS();
    }

    public void passThroughE() {
        passThroughR();
    }

    public void passThroughF() {
        passThroughC();
    }

    public void passThroughG() {
        passThroughK();
    }

    public void passThroughH() {
        passThroughJ();
    }

    public void passThroughI() {
        passThroughH();
    }

    public void passThroughJ() {
        // The one link that calls showButton instead of another passThrough method, so it ends the
        // chain.
        showButton();
    }

    public void passThroughK() {
        passThroughM();
    }

    // Entry of the forwarding chain that ends in showButton()
    public void runChain() {
        // Path taken: N, B, D, S, O, P, G, K, M, Q, F, C, E, R, I, H, J, then showButton,
        // seventeen links with no branch; relinking any step to an earlier one would recurse until
        // StackOverflowError.
        passThroughN();
    }

    public void passThroughM() {
        passThroughQ();
    }

    public void passThroughN() {
        passThroughB();
    }

    public void passThroughO() {
        passThroughP();
    }

    public void passThroughP() {
        passThroughG();
    }

    public void passThroughQ() {
        passThroughF();
    }

    public void passThroughR() {
        passThroughI();
    }

    public void passThroughS() {
        passThroughO();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires, and the layout must be set before any
        // findViewById.
        super.onCreate(savedInstanceState);
        // If an id below is missing from this layout, findViewById returns null and the next
        // setOnClickListener throws NullPointerException, so the layout and these ids must change
        // together.
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_qnhixnpbkf);
        final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.partyvtdbl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking order in each handler is ClickTrackAspect before the visibility change
                // and SensorsDataAutoTrackHelper after it, so both see the same click.
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE keeps the space so the other views stay put, and since an invisible
                // view gets no touches, further taps there no longer reach this handler.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each block captures its own final view, so the second listener hides only the second
        // view.
        final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.tuafzipdvw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(com.weldemex.kuozhi.cuour.R.id.hwnncymocy);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(com.weldemex.kuozhi.cuour.R.id.kujeytwhtm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(com.weldemex.kuozhi.cuour.R.id.buguomartr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The thirteen blocks differ only in id and variable name; none depends on another, so
        // their order here does not matter.
        final View sixthView = findViewById(com.weldemex.kuozhi.cuour.R.id.thypigmxug);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.ctaokuazqr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(com.weldemex.kuozhi.cuour.R.id.aqhzefsese);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView = findViewById(com.weldemex.kuozhi.cuour.R.id.qgwmehevcf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.hetjhkycpg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eleventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.apnwwzzuxj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View twelfthView = findViewById(com.weldemex.kuozhi.cuour.R.id.itzgsivolv);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last view; the chain runs only after all thirteen listeners are attached.
        final View thirteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.axdwcheemg);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        runChain();
        // PreferenceStore is created and filled through its public fields, and only this local
        // refers to it; no code here reads the six values back.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.firstValue = "7eJcjkiLYMOGA8qWYjVImKW6rthRa";
        preferenceStore.secondValue = "c9KTmTC7INDNdtiAHIejwaKJEIZcRmP9VmoEGlAQkEawTiJgpK44PqEffHppquTq1Io9nGR9kpNNI";
        preferenceStore.thirdValue = "nCePZ4IZ";
        preferenceStore.fourthValue = "DfDkZaS1HEqeTMavB21wI2jb56EWOZSCpOnxve4A9S";
        preferenceStore.fifthValue = "ZHbwJ1Fx8wzHILYsyUvGGK86DaocHN35";
        preferenceStore.sixthValue = "VENDi3adgauVm0DQI72WRioKfo";
        // Shows the string resource briefly as the final step of onCreate, once per creation of
        // the activity.
        Toast.makeText(this, getString(R.string.pocxnksdve), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event goes to ClickTrackAspect before any view handles it, including touches
        // on hidden views.
        tracking.ClickTrackAspect.onDispatchTouchEvent(ev);
        // Returning super's result leaves normal touch handling as it is.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called in place of a new onCreate when this instance is reused; getIntent() keeps the
        // old Intent unless setIntent is called, which this method does not do.
        super.onNewIntent(intent);
        // Passes the activity and its new Intent to PushAutoTrackHelper after the platform work.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
