/*
 * Shows one layout whose eleven listed views each hide themselves when tapped. Every tap goes to
 * one click tracker before the hide and to another after it. onCreate inflates the layout,
 * attaches the listeners, runs a chain of twenty step methods that ends in showToggleButton,
 * assigns ten string fields of a new ServerKeysC, and shows a short toast. Every touch event
 * reaches a touch tracker before normal dispatch, and a re-delivered intent reaches a push
 * tracking helper after super handles it. The class keeps no fields, so all state lives in the
 * inflated views.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import keys.ServerKeysC;

public class HideElevenViewsActivity extends Activity {

    /**
     * Each stepN calls the next one with no arguments, state or branching, so calling stepOne
     * always passes through stepTwo to stepTwenty and ends in showToggleButton.
     */
    public void stepOne() {
        stepTwo();
    }

    public void stepTwo() {
        stepThree();
    }

    public void stepThree() {
        stepFour();
    }

    public void stepFour() {
        stepFive();
    }

    public void stepFive() {
        stepSix();
    }

    public void stepSix() {
        stepSeven();
    }

    public void stepSeven() {
        stepEight();
    }

    public void stepEight() {
        stepNine();
    }

    public void stepNine() {
        stepTen();
    }

    public void stepTen() {
        stepEleven();
    }

    public void stepEleven() {
        stepTwelve();
    }

    public void stepTwelve() {
        stepThirteen();
    }

    public void stepThirteen() {
        stepFourteen();
    }

    public void stepFourteen() {
        stepFifteen();
    }

    public void stepFifteen() {
        stepSixteen();
    }

    public void stepSixteen() {
        stepSeventeen();
    }

    public void stepSeventeen() {
        stepEighteen();
    }

    public void stepEighteen() {
        stepNineteen();
    }

    public void stepNineteen() {
        stepTwenty();
    }

    public void stepTwenty() {
        // Last link of the chain; calling a step directly, such as stepTen, runs only the steps
        // after it before showToggleButton.
        showToggleButton();
    }

    /**
     * Creates a ToggleButton with this activity as its Context and sets its visibility to VISIBLE;
     * the button is held only in this local.
     */
    public void showToggleButton() {
        ToggleButton showToggleButton = new ToggleButton(this);
        showToggleButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search it; an id that
        // is not found yields null, and the setOnClickListener call after it then throws
        // NullPointerException.
        setContentView(R.layout.layout_vwokdoqrbk);

        View firstView = findViewById(R.id.elnkuuuted);
        // The anonymous listener captures firstView, which is effectively final, and v is that
        // same view when the click arrives.
        firstView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not move;
                // nothing in this class makes a hidden view visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Runs after the hide, so the view is already INVISIBLE when
                // SensorsDataAutoTrackHelper sees it, while ClickTrackAspect.trackClick ran before
                // the change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View secondView = findViewById(R.id.mvjmzlgmgz);
        secondView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View thirdView = findViewById(R.id.edklftzfme);
        thirdView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fourthView = findViewById(R.id.aijvftzrwb);
        fourthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fifthView = findViewById(R.id.twexytnasn);
        fifthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View sixthView = findViewById(R.id.hylvvrsoxo);
        sixthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View seventhView = findViewById(R.id.tbqlzvgnai);
        seventhView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eighthView = findViewById(R.id.jgzxazoygb);
        eighthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View ninthView = findViewById(R.id.dwssuemjzm);
        ninthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View tenthView = findViewById(R.id.pihugcgbtv);
        tenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eleventhView = findViewById(R.id.uborjxxkxx);
        // An INVISIBLE view gets no touches from its parent, so once this eleventh view is hidden
        // its listener stops firing.
        eleventhView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        // Runs once per onCreate, after all eleven listeners exist and before the keys and the
        // toast.
        stepOne();
        // Assigns ten string fields of a new local ServerKeysC in order, first through tenth.
        ServerKeysC serverKeysC = new ServerKeysC();
        serverKeysC.first = "r0PO21vLjgOZa";
        serverKeysC.second = "ujGC5UNbViNSA6MEcL";
        serverKeysC.third = "EZ0iSjSiGMG5485w281czxz9ZfgQR5w15CTIALouSkBeFZEbmx33rNeiqjKgAAWeBOseqdhFmZ8ZU3t3QSm9J75QhZEI";
        serverKeysC.fourth = "s0GIpmEfp2jSxdqbELFTxuOn0rqna7pVO8T5zqfVxNKCr0";
        serverKeysC.fifth = "pOPoOncc0r7yEYE8bjZTEPDEdhB8Owk9817Oi8OQsZavt7ctBKdrefu1YY";
        serverKeysC.sixth = "RFp42YhTeKdtgrfb8kGHID9wFW4E0iwkz5";
        serverKeysC.seventh = "ANzg7uW2QosTjH55hgn0clpTTU6oTln9qiaZSgLie0nZtgMHknl023ZwvxkhEggibcJhIK5WToa5o";
        serverKeysC.eighth = "glTyRfMhAqVW2HOO0t9VzIlemoZbqY7w5pF08Muhfu7cPhP6fucVwdV0BE04M";
        serverKeysC.ninth = "M0QHn5PDK2ibvRvJ7RjwLxtqfow";
        serverKeysC.tenth = "4glNgU1BAvWSZOyfpqn9ociV8mROoxI9O";
        // getString resolves the text for the current configuration; the toast is shown on every
        // onCreate, so it appears again each time the activity is recreated.
        Toast toast = Toast.makeText(this, getString(R.string.yfcjeokvnd), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the event before super dispatches it, so the tracker also sees touches that
        // child views consume; the return value is super's, unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Runs after super when an existing instance is relaunched rather than a new one created,
        // and hands the new intent to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
