/*
 * Builds a screen from layout_ibmbvkbvzh with sixteen views that each hide themselves when tapped.
 * Each tap is reported to ClickTrackAspect and then to the Sensors Data auto-track helper. After
 * wiring the listeners, onCreate runs a chain of eighteen layoutStep methods that ends in
 * showRelativeLayout, fills a TextConfigA with fixed strings and shows a short toast. Outside that
 * flow, dispatchTouchEvent reports every raw touch before normal dispatch, and onNewIntent hands
 * relaunch intents to the push tracking helper. The listeners share no state; each one closes over
 * its own final view reference.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.bean2.TextConfigA;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

/**
 * Extends android.app.Activity directly, so the overrides below are the platform lifecycle and
 * input callbacks.
 */
public class OibmbvkbvzhActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: the framework throws SuperNotCalledException if an Activity subclass
        // skips super.onCreate, and views can only be looked up after setContentView below.
        super.onCreate(savedInstanceState);
        // The inflated layout must contain all sixteen ids looked up below. findViewById returns
        // null for any missing id, and the setOnClickListener call right after it would then throw
        // NullPointerException and stop the activity from starting.
        setContentView(R.layout.layout_ibmbvkbvzh);

        // Declared final so the anonymous listener can capture it. The handler hides this captured
        // reference, which is the same view it also receives as v.
        final View button0 = findViewById(R.id.ocqhhjqafu);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside the handler is fixed: this tracker is called while the view is
                // still visible, the visibility change follows, and the Sensors Data call runs
                // last, after the view is already invisible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so sibling positions do not
                // shift. An invisible view gets no further taps, and nothing in this class makes
                // it visible again, so each button reacts once per activity instance; a recreated
                // activity starts with all sixteen visible.
                button0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as button0 and repeated through button15: only the view id and the captured
        // reference differ, so a change to the click handling must be made in all sixteen
        // listeners.
        final View button1 = findViewById(R.id.wphmapoiyp);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button2 = findViewById(R.id.mywwoxtacm);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button3 = findViewById(R.id.lgknmujsau);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button4 = findViewById(R.id.mqrzvklnum);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button5 = findViewById(R.id.koaytuuswj);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button6 = findViewById(R.id.lyfabtwevz);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button7 = findViewById(R.id.bfloimorsx);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button8 = findViewById(R.id.ibdvobopdj);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button9 = findViewById(R.id.fhyojkkyph);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button10 = findViewById(R.id.paatneylwu);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button11 = findViewById(R.id.uquruepgli);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button12 = findViewById(R.id.dozdbsrlja);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button13 = findViewById(R.id.drxlkmkurw);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button14 = findViewById(R.id.lvoohelujq);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button15 = findViewById(R.id.zhhfsdtjqy);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the forwarding chain. Each step calls the next, from One through Eighteen, and
        // Eighteen calls showRelativeLayout. All nineteen nested calls return before the config
        // below is built.
        layoutStepOne();
        // The eleven fields, firstText through eleventhText, are each set once to a fixed literal
        // in ordinal order.
        TextConfigA config = new TextConfigA();
        config.firstText = "kA0EPh6DniiV6qi77hjfnlpE5qc1PjSmQfkoD8VBM7c1ZJtuQPspLaSqUSDTwYqtqb5thCBNJRuKY3LJ0EwP";
        config.secondText = "Mh0bgq5LnUqpxYHZcagO4cKEs2Atju1ep6cGM5p";
        config.thirdText = "PHCtzxZ6un8lUlDHYvnHnlS4WFyeBAzPUI34ilZTu4OMpy9zsUlN";
        config.fourthText = "0oDFAO7RjV3BzEq1sGcYR2Mr6FyZb5iKdk2orE4rHo42";
        config.fifthText = "54crmDVOuj23AvbbFEDPGoVIRaWSgwgrV";
        config.sixthText = "LLuNeBag0Rp1vG8CM2UBFlJld9Yc19JfeU9d6RaZkcRCZsuDU5WOA2VZpbmeHYVlZf13U7";
        config.seventhText = "h4iwrwR1OqTF8NTrgaNWeZT5PNzY2HRVnlBomMkphVhfDQIe7uDrFxBRIR0UlYhreOtM7";
        config.eighthText = "GtHdI1rlAJcy6s0ilZFZfulkq";
        config.ninthText = "0w3a5UqFaCfeWRSuHd43Aj0WkzfK5A49qfy4hZCR2INfC3AdRJ6xAZDoLt";
        config.tenthText = "vIvDuzgC2R4cJ9pvzUzG1DT4odyCldqMPtZHmtifgo5VjYcuNFwRQ064DF";
        config.eleventhText = "qk7CiOPh5iNbgsfMPB5fCvswNziY9jltzVKZ";
        // The message comes from a string resource, so getString picks the variant for the current
        // locale. The activity is the toast's context and the duration is LENGTH_SHORT.
        Toast.makeText(OibmbvkbvzhActivity.this, getString(R.string.fqgqptqqrd), Toast.LENGTH_SHORT).show();
        }

/**
 * End of the layoutStep chain: builds a RelativeLayout on this activity's context and sets its
 * visibility to VISIBLE.
 */
public void showRelativeLayout()  {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
        }

// The layoutStep methods only forward to the next step; the chain ends in showRelativeLayout.
public void layoutStepFour()  {
        layoutStepFive();
        }

/**
 * The step methods are declared out of numeric order, so trace the chain by the names each one
 * calls, not by where it sits in the file.
 */
public void layoutStepFourteen()  {
        layoutStepFifteen();
        }

public void layoutStepTwo()  {
        layoutStepThree();
        }

public void layoutStepSeventeen()  {
        layoutStepEighteen();
        }

public void layoutStepEight()  {
        layoutStepNine();
        }

public void layoutStepThree()  {
        layoutStepFour();
        }

/**
 * The only step that calls showRelativeLayout instead of another step; a step added after Eighteen
 * must take over this call.
 */
public void layoutStepEighteen()  {
        showRelativeLayout();
        }

public void layoutStepTwelve()  {
        layoutStepThirteen();
        }

public void layoutStepSixteen()  {
        layoutStepSeventeen();
        }

public void layoutStepTen()  {
        layoutStepEleven();
        }

public void layoutStepFifteen()  {
        layoutStepSixteen();
        }

public void layoutStepThirteen()  {
        layoutStepFourteen();
        }

public void layoutStepFive()  {
        layoutStepSix();
        }

public void layoutStepEleven()  {
        layoutStepTwelve();
        }

public void layoutStepSix()  {
        layoutStepSeven();
        }

public void layoutStepSeven()  {
        layoutStepEight();
        }

public void layoutStepNine()  {
        layoutStepTen();
        }

/**
 * Entry of the chain, called from onCreate. Removing a step means pointing its caller at the
 * following step, or showRelativeLayout is never reached.
 */
public void layoutStepOne()  {
        layoutStepTwo();
        }

    /**
     * Every touch aimed at this window passes through here before any view gets it, so trackTouch
     * also sees taps on empty space and on hidden buttons. Super's return value is passed back
     * unchanged, so whether the event was consumed stays as the view hierarchy decided.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new launch intent instead of being recreated.
        // The superclass handles it first, then the push helper receives both this activity and
        // the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
