/*
 * Sets up a screen from a layout, runs a fixed chain of step methods, fills a SecretConfig object
 * and shows a short toast. The step methods form one linear chain: firstStep calls secondStep and
 * so on through twentyFirstStep, which ends in showButton. Calling any step therefore runs every
 * later step down to that end. Every touch passing through the activity goes to ClickTrackAspect
 * before normal dispatch. Intents delivered to a running instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SecretConfig;

public  class ButtonDemoActivity extends Activity {
    /**
     * Order matters here: the layout is set before the step chain runs, and the toast comes last,
     * after the config fields are filled. All of this runs again each time the activity is
     * recreated, so the toast shows again too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bcnocvifni);

        // Starts the 21-method chain that ends in showButton; the calls are synchronous, so the
        // whole chain finishes before the config lines below run.
        firstStep();

        SecretConfig secretConfig = new SecretConfig();
        secretConfig.firstValue = "fqR3wzgxpXCWB7bF66dlfl9Q7TPnlNmGNYTOYdfcxAHh17XZ0wb6a0Xxo2sDoncX7lVyePHK2Nz";
        secretConfig.secondValue = "QpZTxtqllymtrEOzDJpneTRlBImF2xTADWvhByMlvJrqS1hrGOgABkQ0yQ38l6H1II";
        secretConfig.thirdValue = "dATiN2YmExnWKaa15kXha7eUPD7WsvvdC93hdqI0";
        secretConfig.fourthValue = "n00vVlny3jQQV9u9MZhiYjNRyvH2UIzbALlU0PgT1rIZoMm";
        secretConfig.fifthValue = "JQ4lEppdaXo7r2IY97pkNdsv";
        secretConfig.sixthValue = "sSURaLzxl4qnuFGykFkOhSzLtiifhKkkLpg2sEpstnbNhFtHD9xO3UScATVZJCewc7E2n4Q3c4n";
        secretConfig.seventhValue = "NkzghpVqxovD2u8bevU480UY0hpMTQNJLslippm3f8v";
        secretConfig.eighthValue = "GObh3tzgBpPvSyrWa";
        secretConfig.ninthValue = "tjFLDfzi48VU9z7egNONuPBjGOe";
        secretConfig.tenthValue = "ZcvfVcWj3dlOQO";
        secretConfig.eleventhValue = "YmEDitRpEGf3Vjmh7UQRBu8iCn6KmTQdQZLc1vb";
        secretConfig.twelfthValue = "hP5IWHblo1VOJAKRFBKE2kt38OyFD4k5RLwQVjGI";

        Toast.makeText(this, getString(R.string.qkbzlctams), Toast.LENGTH_SHORT).show();
    }


    /**
     * Reports the event first, then returns the super result unchanged, so only normal view
     * dispatch decides whether the touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Android calls this only when an already running instance receives a new intent; super runs
     * before the helper is given the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    public void eighteenthStep(){
        nineteenthStep();
    }


    public void secondStep(){
        thirdStep();
    }


    public void twentiethStep(){
        twentyFirstStep();
    }


    public void tenthStep(){
        eleventhStep();
    }


    public void twelfthStep(){
        thirteenthStep();
    }


    public void sixteenthStep(){
        seventeenthStep();
    }


    public void fourthStep(){
        fifthStep();
    }


    /**
     * Last link of the step chain; the button is built with this activity as its context.
     */
    public void showButton(){
         Button  button = new Button(this); button.setVisibility(View.VISIBLE);
    }


    public void twentyFirstStep(){
        showButton();
    }


    public void eleventhStep(){
        twelfthStep();
    }


    public void thirteenthStep(){
        fourteenthStep();
    }


    public void thirdStep(){
        fourthStep();
    }


    public void fifteenthStep(){
        sixteenthStep();
    }


    public void seventhStep(){
        eighthStep();
    }


    public void sixthStep(){
        seventhStep();
    }


    public void ninthStep(){
        tenthStep();
    }


    public void nineteenthStep(){
        twentiethStep();
    }


    /**
     * Entry point of the chain, called from onCreate; each step only forwards to the next, so one
     * firstStep call leads to exactly one showButton call.
     */
    public void firstStep(){
        secondStep();
    }


    public void seventeenthStep(){
        eighteenthStep();
    }


    public void fifthStep(){
        sixthStep();
    }


    public void eighthStep(){
        ninthStep();
    }


    public void fourteenthStep(){
        fifteenthStep();
    }

}
