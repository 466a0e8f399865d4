/*
 * Builds a screen from layout_paguzsblqz in which each of thirteen views hides itself when tapped,
 * with clicks reported to both ClickTrackAspect and the Sensors Data helper. onCreate inflates the
 * layout, attaches one listener per view, then runs the setupFrame delegation chain, which ends in
 * showFrameLayout creating a visible FrameLayout. After that it fills a FirstConfigParams with
 * fixed strings and shows a short toast. Touches reaching the activity and intents delivered to a
 * running instance are also reported. The methods share no fields; each view is reached only
 * through the local variable its own listener captures.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FirstConfigParams;

/**
 * Plain Activity with no fields, so everything it touches lives in locals of onCreate or in the
 * method chain below.
 */
public class SpaguzsblqzActivity extends Activity {
    /**
     * Entry point of a delegation chain in which each method only calls the next: setupFrame,
     * restoreFrame, forwardFrame, resetFrame, prepareFrame, applyFrame, then showFrameLayout.
     * Calling any link runs the rest of the chain from that point down.
     */
    public void setupFrame() {
        restoreFrame();
    }

    public void applyFrame() {
        showFrameLayout();
    }

    public void restoreFrame() {
        forwardFrame();
    }

    public void forwardFrame() {
        resetFrame();
    }

    public void resetFrame() {
        prepareFrame();
    }

    /**
     * Second to last link; it reaches showFrameLayout through applyFrame.
     */
    public void prepareFrame() {
        applyFrame();
    }

    /**
     * Builds a new FrameLayout with this activity as its Context each time it runs, so repeated
     * calls to the chain produce separate instances rather than reusing one.
     */
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hands every MotionEvent that reaches the activity to ClickTrackAspect before normal
     * dispatch. It returns the superclass result unchanged, so views receive and consume touches
     * exactly as they would without the tracking call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Calls the superclass first, then passes this activity and the new intent to the Sensors Data
     * push helper, so intents delivered to an already running instance are reported as well.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below; without the layout in place every
        // lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paguzsblqz);
        // findViewById returns null if layout_paguzsblqz has no view with this id, and the
        // setOnClickListener call on the next line would then throw a NullPointerException,
        // aborting the rest of onCreate.
        View firstView = findViewById(R.id.yjshocyzsp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker is told about the click before the view changes, and the
                // Sensors Data helper after, so the two reports surround the visibility change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its space in the layout, so the other views
                // do not shift when one disappears.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern repeats for all thirteen views; each listener hides only the view it
        // captured, so tapping one leaves the other twelve untouched.
        View secondView = findViewById(R.id.niuqhyqdmh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.urauaezgfn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.jtdxlqjwun);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.xenbhfskgs);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.yjkgqjzotj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.xyssbtwsbf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.uqjwndfxyi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.tkcykgtvvk);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View tenthView = findViewById(R.id.kghmzlvgvj);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eleventhView = findViewById(R.id.ynvsvkirmk);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View twelfthView = findViewById(R.id.nulnznsjeu);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirteenthView = findViewById(R.id.ackdjxsbjz);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after every listener is attached, so the FrameLayout chain does not affect the view
        // lookups above.
        setupFrame();
        // A fresh FirstConfigParams is created on every onCreate and filled with fixed literals in
        // the fields from beta to mu; the object is held only in this local.
        FirstConfigParams firstConfigParams = new FirstConfigParams();
        firstConfigParams.xsltUrl = "Ih3dsD9iNhZfPQ6wrL5ryr7quZ2RODuA7n2rII";
        firstConfigParams.beta = "Ujt7wn1RZUc8OeT8rpaDkg4euz4zf";
        firstConfigParams.gamma = "YDnf1ikpwi4n9FchL8KJomtwlpA6rGPS1I7UxQQWxSppdNsBDIQ1iY26gVsxh9W";
        firstConfigParams.delta = "GCCZHv5bRdgSOuV9JG3FYmpiLUepA21BcliDYhZ";
        firstConfigParams.epsilon = "NVJlURmn7bNLqHpYkOBc6CRyh8NQ2gZwui";
        firstConfigParams.zeta = "rkcBPapeMb265DGDTvqrJH";
        firstConfigParams.eta = "CwlDMvTbTB3FG2p2i6VYcdVEtuJjxKW8anj7y612F2Rm9qOK3ggkqF7I8AiU2MEu5JC";
        firstConfigParams.theta = "1tZ1zMpGZl7ZVUqPajuzCsc6ou";
        firstConfigParams.iota = "SbVtGAfbYzmTO5ZyebenbQGigfChdgW8KJyZNECABPKtKHUEEhZgO5V";
        firstConfigParams.kappa = "8JOllIT1wpC3a7csAr6pcCTYZ2nYmycQEjWhidAh6lpgSBfr557eEUUZu8uvF4Wo9k7V9pLj";
        firstConfigParams.lambda = "8PrGQLac7GUvl62eLBUyZ1kN7QKWQ6LkH5rtZBYbmvwSD1SIbMn7fj1Nn0O0vwVbkNSFqkyliW3xmL5k3md";
        firstConfigParams.mu = "RQI0TFD";
        // Last step of onCreate: a short toast with the vhtrkksuhc string resource, resolved
        // through this activity's resources.
        Toast.makeText(SpaguzsblqzActivity.this,SpaguzsblqzActivity.this.getString(R.string.vhtrkksuhc),Toast.LENGTH_SHORT).show();
    }
}
