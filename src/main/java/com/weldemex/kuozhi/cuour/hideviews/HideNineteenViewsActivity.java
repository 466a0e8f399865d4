/*
 * Shows one layout whose nineteen listed views each hide themselves when tapped. Every tap goes to
 * one click tracker before the hide and to another after it. onCreate inflates the layout,
 * attaches the nineteen listeners, runs an eleven-step call chain that ends in showToggleButton,
 * assigns sixteen string fields of a new ServerKeysA, and shows a short toast. Every touch event
 * reaches a touch tracker before normal dispatch, and a re-delivered intent reaches a push
 * tracking helper after super handles it. The class has no fields, so all state lives in the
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

import keys.ServerKeysA;

public class HideNineteenViewsActivity extends Activity {

    /**
     * Step methods are declared out of order, but calls follow their numbers: stepOne calls
     * stepTwo, and so on up to stepEleven, which calls showToggleButton.
     */
    public void stepTen() {
        stepEleven();
    }

    public void stepNine() {
        stepTen();
    }

    public void stepThree() {
        stepFour();
    }

    public void stepEight() {
        stepNine();
    }

    /**
     * Creates a ToggleButton with this activity as its Context and sets its visibility to VISIBLE;
     * the button is held only in this local.
     */
    public void showToggleButton() {
        ToggleButton showToggleButton = new ToggleButton(this);
        showToggleButton.setVisibility(View.VISIBLE);
    }

    public void stepFive() {
        stepSix();
    }

    /**
     * Last link of the chain; calling a step directly, such as stepNine, runs only the later steps
     * before showToggleButton.
     */
    public void stepEleven() {
        showToggleButton();
    }

    /**
     * Entry of the chain, called once from onCreate; no step reads or changes any state.
     */
    public void stepOne() {
        stepTwo();
    }

    public void stepTwo() {
        stepThree();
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

    @Override
    public void onCreate(Bundle savedInstanceState){
        // super.onCreate must run first; Android throws SuperNotCalledException when an Activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // Sets the layout before any findViewById below; each lookup searches it, and an id it
        // lacks gives null, which makes the next setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_delqdugbcw);

        View firstView = findViewById(R.id.qfpkgpsouz);
        // The anonymous listener captures firstView, which is effectively final, and v is that
        // same view when the click arrives.
        firstView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout does not shift when a view
                // disappears; nothing in this class sets a view visible again.
                firstView.setVisibility(View.INVISIBLE);
                // Runs after the hide, so SensorsDataAutoTrackHelper sees the view already
                // INVISIBLE, while ClickTrackAspect.trackClick saw it still visible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View secondView = findViewById(R.id.alytissnmp);
        secondView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View thirdView = findViewById(R.id.ijburtsjue);
        thirdView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fourthView = findViewById(R.id.lsihuykawt);
        fourthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fifthView = findViewById(R.id.seohglegkq);
        fifthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View sixthView = findViewById(R.id.evmoaknjku);
        sixthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View seventhView = findViewById(R.id.emrtfrbqwv);
        seventhView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eighthView = findViewById(R.id.nfrqmfjwbr);
        eighthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View ninthView = findViewById(R.id.qbvwojznof);
        ninthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View tenthView = findViewById(R.id.uajfordova);
        // Each listener captures its own local, so tapping this tenth view hides only it, in
        // whatever order the views are tapped.
        tenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eleventhView = findViewById(R.id.eohvkvvgdd);
        eleventhView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View twelfthView = findViewById(R.id.qydqxmjips);
        twelfthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View thirteenthView = findViewById(R.id.ccykmbtjqx);
        thirteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fourteenthView = findViewById(R.id.ebrptdgefv);
        fourteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View fifteenthView = findViewById(R.id.twjfvbihex);
        // Hiding is one-way: an INVISIBLE view gets no touches from its parent, so this listener
        // stops firing after its first hide.
        fifteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View sixteenthView = findViewById(R.id.knwdlvrqvu);
        sixteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View seventeenthView = findViewById(R.id.khhgyupaur);
        seventeenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View eighteenthView = findViewById(R.id.rfnbwzcqew);
        eighteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        View nineteenthView = findViewById(R.id.hiudpmzkja);
        // Last of the nineteen; once all of them are tapped, every listed view is INVISIBLE, yet
        // the layout keeps all their space.
        nineteenthView.setOnClickListener((new View.OnClickListener() {@Override @SensorsDataInstrumented
            public void onClick(View v) {ClickTrackAspect.trackClick(v);
                nineteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);}
            }));

        // Runs after all nineteen listeners exist and before the keys and the toast, once per
        // onCreate.
        stepOne();
        // Assigns sixteen string fields of a new local ServerKeysA in order, first through
        // sixteenth.
        ServerKeysA serverKeysA = new ServerKeysA();
        serverKeysA.first = "uUcYDB11dLaKuYom2iIDNthpEyHBRrW3nfGAe";
        serverKeysA.second = "bBwsk5rhRVIBhWjUjRM0MmAJtYaF24R8hfig6f1Zm7rTQrg";
        serverKeysA.third = "lyfhwqNB7ydsjt8Yj6k9qUyRy8dmB7DRpgYxMocDG";
        serverKeysA.fourth = "L8mMxZxpWjF90TLhIPjvkgTVWFKI8unUcDzOixgyDzdg";
        serverKeysA.fifth = "YHbJG3qd4IHc0Ke5vM9q3iDT";
        serverKeysA.sixth = "x16PzUt55kEJB0wAYSPsTDOIZoBxNlldfwZjafoGrdrWuZBJFIlKPiby1odM";
        serverKeysA.seventh = "Hoh1xc";
        serverKeysA.eighth = "RKibxgC1T6ZwPds0TyLePLrR";
        serverKeysA.ninth = "80yTWvEZjx5N3KQ7WzcESrz5zEZNSLW4OPDB8DL5NTAk3I";
        serverKeysA.tenth = "HYkzZZANsDl3cRf31xgHkPLUzsWvMz";
        serverKeysA.eleventh = "J1I92ASnosptAEWicLOA5Rgt4qVLBZw0Ohi22wg8DAcRvhtkZscORsrRdhiQl9srFNECz7BtC12jbRz6kb9";
        serverKeysA.twelfth = "fIVTQUjoMuUlebRGCk8PiEWsTfDlFsLkyax8MelhWQSvyLhCZNiC87ufo";
        serverKeysA.thirteenth = "NgcNZpQZg69x68";
        serverKeysA.fourteenth = "VEuHkMNOWfKjSv5rAqx0hhTkNL3kYDWfbye5czd9x4k7tPdGuj476oomsDl4kW";
        serverKeysA.fifteenth = "o224mFfDnftWwplf5zOL";
        serverKeysA.sixteenth = "1pQn2oOYA3U";
        // getString resolves the text for the current configuration; the toast appears on every
        // onCreate, so it shows again each time the activity is recreated.
        Toast toast = Toast.makeText(this, getString(R.string.vjqkdmwjoz), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the event before super dispatches it, so the tracker also sees touches a child
        // view consumes; super's return value passes through unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Runs after super when an existing instance is relaunched instead of a new one being
        // created, and hands the new intent to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
