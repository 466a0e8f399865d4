/*
 * Inflates its layout and makes eight of its views hide themselves when clicked. It then runs a
 * chain through fifteen route methods that ends in creating an EditText, fills a TokenPayload with
 * ten string literals and shows a short toast. Clicks go to ClickTrackAspect and the Sensors Data
 * auto-track helper, and all touch events pass through ClickTrackAspect first. New intents on a
 * reused instance go to the push tracking helper. No method shares state with another except
 * through the views the listeners capture.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import uc.TokenPayload;

public class EditTextActivity extends Activity {
    public void routeA() {
        applyEditText();
    }

    /**
     * Start of the chain that onCreate uses: B, N, L, G, F, J, E, K, M, H, P, I, O, D and A each
     * call the next, and routeA ends it in applyEditText. A call back to any method already on
     * this path would recurse without end.
     */
    public void routeB() {
        routeN();
    }

    /**
     * Builds an EditText with this activity as its context and marks it visible; it lives only in
     * the local and is never added to a parent.
     */
    public void applyEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    public void routeD() {
        routeA();
    }

    public void routeE() {
        routeK();
    }

    public void routeF() {
        routeJ();
    }

    public void routeG() {
        routeF();
    }

    public void routeH() {
        routeP();
    }

    public void routeI() {
        routeO();
    }

    public void routeJ() {
        routeE();
    }

    public void routeK() {
        routeM();
    }

    public void routeL() {
        routeG();
    }

    public void routeM() {
        routeH();
    }

    public void routeN() {
        routeL();
    }

    public void routeO() {
        routeD();
    }

    public void routeP() {
        routeI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tpifdqleut);
        // A missing id makes findViewById return null and the listener call below throw; the local
        // is final so the listener can hide this same view.
        final View option = findViewById(R.id.egqifowjty);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracker runs first, then the view is hidden, then Sensors Data records the
                // click. A hidden view stays INVISIBLE and keeps its layout space until a new
                // onCreate inflates fresh views.
                ClickTrackAspect.onViewClick(view);
                option.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Seven more ids follow the same pattern, and each listener hides only its own view.
        final View option1 = findViewById(R.id.quecplrfww);
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option2 = findViewById(R.id.jqokjpchul);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option3 = findViewById(R.id.nydtelnldl);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option4 = findViewById(R.id.mmzzpkgtpg);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option5 = findViewById(R.id.fanrwaotsa);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option6 = findViewById(R.id.lhuyrhguci);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View option7 = findViewById(R.id.pxgprstiwv);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                option7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the whole route chain synchronously before the payload is built.
        routeB();
        // A local instance whose ten fields are assigned literal strings in order.
        TokenPayload tokenPayload = new TokenPayload();
        tokenPayload.first = "IaFU82iqBffByt55a4JyGx1jp0YQLmhUvNL5UZfaGNw";
        tokenPayload.second = "w30ACKSzSIHhd7D6WAS5QIicbVKn";
        tokenPayload.third = "syaxkgrWK1cv0kUdvETIOb0AoLfI8xls";
        tokenPayload.fourth = "gAJx8viTWJ9hTwD1BauDUUIZAg2271SFDcG9iQnDTzMKPmelb2u4QGMfWpDwfoyHvUo2p4Bv";
        tokenPayload.fifth = "xEg7sJYmB9HYVRKZJnGJ";
        tokenPayload.sixth = "5pT4P4RJYSS";
        tokenPayload.seventh = "OLSqe4gi3JnzB6Gw0qhMzp";
        tokenPayload.eighth = "AcLDgbyLn8kYUpW";
        tokenPayload.ninth = "M7v9pQFrId5gIFLISZcrvZvcZcqHsLrwpZ4yasSAWHeppdawaZTOKQJ3TrZVrJ1zMDWGyDN";
        tokenPayload.tenth = "dZhcRGyT99e5KBYgakZr77b1ApHIWpEZQZvFhlZuFbs6kiW6m8zKxAh";
        // Shown once per onCreate, after everything above has run, with text taken from a string
        // resource.
        Toast.makeText(this, getString(R.string.rvsjhyubdu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events reach the tracker before normal dispatch, and the superclass result below
        // is passed back untouched.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only when this instance is reused for a new intent; the push helper is called after
        // the superclass.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
