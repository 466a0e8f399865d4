/*
 * Shows one layout whose nine listed views each hide themselves when tapped. Every tap goes to one
 * click tracker before the hide and to another after it. onCreate inflates the layout, attaches
 * the listeners, runs an eight-step call chain that ends in showTableLayout, assigns sixteen
 * string fields of a new ServerKeysB, and shows a short toast. Touch events reach a touch tracker
 * before normal dispatch, and a re-delivered intent reaches a push tracking helper after super
 * handles it.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import keys.ServerKeysB;

public class HideNineViewsActivity extends Activity {

    /**
     * Steps are declared out of order, but calls follow the numbers: stepOne calls stepTwo and so
     * on, and stepEight ends in showTableLayout.
     */
    public void stepFive() {
        stepSix();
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

    public void stepSix() {
        stepSeven();
    }

    public void stepSeven() {
        stepEight();
    }

    /**
     * Creates a TableLayout with this activity as its Context and sets it VISIBLE; the layout is
     * held only in this local.
     */
    public void showTableLayout() {
        TableLayout showTableLayout = new TableLayout(this);
        showTableLayout.setVisibility(View.VISIBLE);
    }

    public void stepEight() {
        showTableLayout();
    }

    /**
     * Entry of the chain, called once from onCreate; no step keeps state, so calling a later step
     * directly just skips the earlier calls.
     */
    public void stepOne() {
        stepTwo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which search this layout; a missing id yields
        // null, and the following setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_uchijbxewg);

        View firstView = findViewById(R.id.mradpztyti);
        // The listener captures the effectively final firstView, which is the same object as v
        // when the click arrives.
        firstView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space, so the remaining views stay
                // where they were.
                firstView.setVisibility(View.INVISIBLE);
                // ClickTrackAspect.trackClick ran before the hide and this call runs after it, so
                // the two trackers see the view in different visibility states.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View secondView = findViewById(R.id.waoseliett);
        secondView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View thirdView = findViewById(R.id.uzzejisuzm);
        thirdView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fourthView = findViewById(R.id.kgzermggip);
        fourthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fifthView = findViewById(R.id.klejyrnbhz);
        fifthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View sixthView = findViewById(R.id.nglluctxjp);
        sixthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View seventhView = findViewById(R.id.ezsebyycoq);
        seventhView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eighthView = findViewById(R.id.slumknllwi);
        eighthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View ninthView = findViewById(R.id.clqqbcrtig);
        // Once hidden, a view gets no touches from its parent, so this ninth listener, like the
        // others, fires only until its view is hidden.
        ninthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        // Runs after all nine listeners are attached.
        stepOne();
        // Assigns sixteen string fields of a new local ServerKeysB in order, first through
        // sixteenth.
        ServerKeysB serverKeysB = new ServerKeysB();
        serverKeysB.first = "VL3wzCRWZ8Kosd";
        serverKeysB.second = "MFehC9HctZFRmIh0wgAbNpdGPZkG32BhhU4";
        serverKeysB.third = "jlctYcnRK4q6JsTTGpHra6";
        serverKeysB.fourth = "WOWvkuSeYW6lLUHLI6IeRPc6ONwM1z36FGxc3Y1tQ9qPzd2yNDkJMx6aDA4IvoG";
        serverKeysB.fifth = "eSn5tnc2Rokc1ZZCpFHtr9";
        serverKeysB.sixth = "CJZTZlsTM5qMc1y9Dm5lnp9S7IE71taj8rwTFKVg45pmuZfEaPUJ";
        serverKeysB.seventh = "mf0sBUKY3hLF60R7bSLGLtZNCWjoKvzFZul";
        serverKeysB.eighth = "QTCQS1LdFcLVDBLANtkzClPmZZB6e";
        serverKeysB.ninth = "fKUwTkA1YJJsDL4Zt7MS58E2GRzhxaWZrOZ3fd4Rxa8ey3HzbNO4F";
        serverKeysB.tenth = "tEbFCl83aTL0N1pvgLjEaaTDid3o8h";
        serverKeysB.eleventh = "7UCwgtGDMFrzboiqOanrGUOPi4twP8Ee4A5S";
        serverKeysB.twelfth = "rjPJRkVaeNI3zzSVwCniIZYxpR6wYFrfve6jtKAv7neKM6qZIO4rggTTD40pQhAYyko";
        serverKeysB.thirteenth = "EkC0ZsePIjzT5mmfb03KnzPxZV9arZittm";
        serverKeysB.fourteenth = "xHtI38EkGmnF9kyIA8cuLhAC6Y94VlkSIF6hgOZm90ZfREkxTJGumvYEJAYZnu4YoZ0GJbahyDd2Z";
        serverKeysB.fifteenth = "hyaN5bgzt8kwRznAiSsrvJqaFZZk5CrYS33C";
        serverKeysB.sixteenth = "r1";
        // Shown on every onCreate, including each recreation of the activity.
        Toast toast = Toast.makeText(this, getString(R.string.gwohqvorpl), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the event before super dispatches it; the returned value is super's, unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Called after super when a relaunch reuses this instance rather than creating a new one.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
