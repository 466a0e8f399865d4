/*
 * Builds a screen from layout_nwgggkfwdl in which each of seventeen views hides itself when
 * tapped, and reports taps and raw touches to two click trackers. onCreate inflates the layout
 * before looking up any view, attaches one listener per view, runs the passThrough chain down to
 * showLayout, fills a local PrefKeys with seven strings and shows a short Toast.
 * dispatchTouchEvent forwards every touch to ClickTrackAspect before normal dispatch, and
 * onNewIntent hands re-delivered intents to PushAutoTrackHelper. No fields are kept; each
 * listener's only state is the final local view it captured.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import t7.PrefKeys;

public class UnwgggkfwdlActivity extends Activity {
    /**
     * Creates a RelativeLayout with this activity as its Context and sets it VISIBLE; the instance
     * stays in a local variable and is not added to the content view, so what the user sees comes
     * only from the inflated layout.
     */
    public void showLayout() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Each passThrough method makes exactly one call, so the chain's order comes from which method
     * each one names, not from the letters in the names; for example A goes to D, not to B.
     */
    public void passThroughA() {
        passThroughD();
    }

    public void passThroughB() {
        passThroughG();
    }

    public void passThroughC() {
        passThroughA();
    }

    public void passThroughD() {
        passThroughM();
    }

    public void passThroughE() {
        passThroughJ();
    }

    public void passThroughF() {
        passThroughB();
    }

    public void passThroughG() {
        passThroughI();
    }

    public void passThroughI() {
        passThroughK();
    }

    public void passThroughJ() {
        passThroughS();
    }

    public void passThroughK() {
        passThroughE();
    }

    // Entry of the forwarding chain that ends in showLayout()
    public void runChain() {
        // The full path is C, A, D, M, P, R, F, B, G, I, K, E, J, S, N, Q, U, O, T and then
        // showLayout, nineteen frames deep with no branch; an edit that points any link back to an
        // earlier one would recurse until StackOverflowError.
        passThroughC();
    }

    public void passThroughM() {
        passThroughP();
    }

    public void passThroughN() {
        passThroughQ();
    }

    public void passThroughO() {
        passThroughT();
    }

    public void passThroughP() {
        passThroughR();
    }

    public void passThroughQ() {
        passThroughU();
    }

    public void passThroughR() {
        passThroughF();
    }

    public void passThroughS() {
        passThroughN();
    }

    public void passThroughT() {
        // The only link that ends the chain instead of calling another passThrough method.
        showLayout();
    }

    public void passThroughU() {
        passThroughO();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the platform requires of every Activity override,
        // before the window is given content.
        super.onCreate(savedInstanceState);
        // Inflates the layout; every findViewById below depends on this and returns null for an id
        // not in this layout, which would make the following setOnClickListener throw
        // NullPointerException.
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_nwgggkfwdl);
        // The view is final so the anonymous listener can capture it; the listener hides this
        // captured view, which for a real click is the same object as the view argument.
        final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.qiqmjomyvi);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect is told of the click first, while the view is still visible,
                // and the SensorsDataAutoTrackHelper call after the change closes the handler;
                // every listener below keeps this order.
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE keeps the view's space in the layout, so nothing around it moves, and
                // an invisible view no longer gets touch events, so later taps on that spot do not
                // reach this listener.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern for the second view: each listener is tied to its own captured view, so
        // tapping one view hides only that one.
        final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.akjoovsitf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(com.weldemex.kuozhi.cuour.R.id.cdljgdukzo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(com.weldemex.kuozhi.cuour.R.id.yxecrjywev);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The ids are looked up one by one with no loop; adding a view means copying a whole block
        // with its own id and its own final variable.
        final View fifthView = findViewById(com.weldemex.kuozhi.cuour.R.id.ishetsepop);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(com.weldemex.kuozhi.cuour.R.id.xejazbgvza);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.fduejuvasv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView = findViewById(com.weldemex.kuozhi.cuour.R.id.stglmchyvh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView = findViewById(com.weldemex.kuozhi.cuour.R.id.ipymzutgev);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.jyckinbarq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eleventhView = findViewById(com.weldemex.kuozhi.cuour.R.id.vuufrzzqeo);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View twelfthView = findViewById(com.weldemex.kuozhi.cuour.R.id.onhrxibdzv);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.fqychueqho);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.qgdfcmffxy);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.rkifjagjar);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixteenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.fbwljkfrqj);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Last of the seventeen views; after this block every listener is attached before runChain
        // runs.
        final View seventeenthView = findViewById(com.weldemex.kuozhi.cuour.R.id.vsrpkxwnev);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the forwarding chain once per onCreate, so a recreated activity, for example after
        // rotation, runs it again.
        runChain();
        // The holder is created here and referenced only by this local; nothing in this class
        // reads the seven values back.
        PrefKeys prefKeys = new PrefKeys();
        prefKeys.firstValue = "JKOFpNWYkLTexWL0bt4N0g";
        prefKeys.secondValue = "46u89WswoDQ7tB7Oxi28dM8DTqvzkOs8zC";
        prefKeys.thirdValue = "rGC1TCd91noPi3861IVw0YF";
        prefKeys.fourthValue = "Ooj0bMw7NgljTkjONYdfTpy8KsZJUJFv77OOTUk8ORC16CzuWkSVo";
        prefKeys.fifthValue = "ABQxaopxE4vZogQ1rWMhk";
        prefKeys.sixthValue = "w1mIvUHnyVjhknITYN7h1a06cjDQvhxyinwGxjGexyyq2kgcV8";
        prefKeys.seventhValue = "fkNrRZJalmLkhsCUUWbdLPQAbweodlP8TGrFfz8fNAvij4tSoH4zAcvZpn9v8mx5";
        // Looks up the message in string resources and shows it for Toast.LENGTH_SHORT; as the
        // last step it appears after all listeners are set and the chain has run.
        Toast.makeText(this, getString(R.string.aqlvtrefdq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch event, down, move and up alike, to ClickTrackAspect before the views
        // see it, so it is called even for touches that land on a hidden view or miss all views.
        tracking.ClickTrackAspect.onDispatchTouchEvent(ev);
        // Returning super's result keeps the usual dispatch, so the tracking call does not change
        // which view handles the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform calls this instead of onCreate when an existing instance is reused for a
        // new Intent; getIntent() still returns the old one unless setIntent is called, and
        // nothing here calls it.
        super.onNewIntent(intent);
        // Hands the new Intent and this activity to PushAutoTrackHelper after the super call.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
