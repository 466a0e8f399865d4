/*
 * Sets up a screen of thirteen views from one layout. Each view hides itself when tapped, and
 * every touch and tap is reported to tracking helpers. onCreate does all the setup: it inflates
 * the layout, wires a listener to each view, runs a straight chain of methods that ends by
 * building a Button, fills a ConfigBundleTwo and shows a short toast. Each click handler calls
 * ClickTrackAspect.trackClick before hiding its view and
 * SensorsDataAutoTrackHelper.trackViewOnClick after. Touches go to ClickTrackAspect.trackTouch in
 * dispatchTouchEvent before normal dispatch, and new intents reach PushAutoTrackHelper after the
 * base class handles them.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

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

import w7.ConfigBundleTwo;

/**
 * Keeps no fields of its own; each view reference is a final local in onCreate, held only by the
 * listener attached to it.
 */
public class ButtonPanelActivity extends Activity {
    /**
     * Entry of the chain: chainStart calls chainStep1, each step n calls step n+1, and chainStep17
     * calls showButton. One call here therefore puts nineteen frames on the stack (chainStart,
     * seventeen steps, showButton) before they unwind.
     */
    public void chainStart() {
        chainStep1();
    }

    /**
     * Each step is public and takes no arguments, so a call to any step from outside enters the
     * chain partway and still ends in showButton.
     */
    public void chainStep1() {
        chainStep2();
    }

    public void chainStep2() {
        chainStep3();
    }

    public void chainStep3() {
        chainStep4();
    }

    public void chainStep4() {
        chainStep5();
    }

    public void chainStep5() {
        chainStep6();
    }

    public void chainStep6() {
        chainStep7();
    }

    public void chainStep7() {
        chainStep8();
    }

    public void chainStep8() {
        chainStep9();
    }

    public void chainStep9() {
        chainStep10();
    }

    public void chainStep10() {
        chainStep11();
    }

    public void chainStep11() {
        chainStep12();
    }

    public void chainStep12() {
        chainStep13();
    }

    public void chainStep13() {
        chainStep14();
    }

    public void chainStep14() {
        chainStep15();
    }

    public void chainStep15() {
        chainStep16();
    }

    public void chainStep16() {
        chainStep17();
    }

    public void chainStep17() {
        // The only step that does not call a further chainStep; the chain ends here by calling
        // showButton.
        showButton();
    }

    // The button is created but never attached to the window.
    public void showButton() {
        // The activity itself is passed as the Context the Button needs.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate must run before the layout is set and the lookups below.
        super.onCreate(bundle);
        // The layout has to be set before any findViewById call, since the lookups search the view
        // tree it inflates. Every id looked up below must exist in this layout, or findViewById
        // returns null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_xkkesuokln);
        // Held as a final local so the anonymous listener can capture it; it is the same view that
        // onClick later receives as its argument.
        final View firstView = findViewById(R.id.pqiezmfqmy);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Click tracking runs first, while the view is still visible, and
                // SensorsDataAutoTrackHelper.trackViewOnClick runs last, after the visibility
                // change; the other twelve listeners keep this order for their own views.
                ClickTrackAspect.trackClick(view);
                // Unlike GONE, the view still takes up space, so the
                // positions of the other twelve views do not change.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as the first view: a lookup, then a listener that hides only this view. The
        // blocks down to the thirteenth view differ only in id and variable name.
        final View secondView = findViewById(R.id.dqxfkqcmwb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // An INVISIBLE view takes no touch events, so this handler runs at most once
                // unless other code makes the view visible again.
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.rnaizubipi);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.apmygdbczt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.hettawahcd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.vddjwlefai);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView = findViewById(R.id.vpdmhnamys);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.foblcfhzgv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.rfdwrvsoph);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.bbdgigxhnn);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.veqssugyni);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.puiqkxunfo);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.fllxordemm);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs synchronously inside onCreate after all thirteen listeners are attached, so the
        // whole chain finishes before the bundle is filled and the toast is shown.
        chainStart();

        // The values are assigned here and not read again in this class.
        final ConfigBundleTwo configBundle = new ConfigBundleTwo();
        // Fifteen fields are assigned directly on the object with no setter, so ConfigBundleTwo
        // must expose them as assignable fields that accept a String.
        configBundle.first = "PuuGL7YmSpZqvBRnRkIIO5EJFTn6lzJmRgFJg2emll1u85r4IPdc";
        configBundle.second = "rlAIrdLv2UN3jkFMLrHQPq76rBVHyx5FqIsqULblRgfTJK8AaM6KTIZYDvdAVnN1KmMWKLbKaPNOcFNZidcCahd8WLjb8szmW";
        configBundle.third = "LOz9bx0FkZpvrnqm9mxjZZkdl35L9QRF2Ulpcewt3rmrzqaNIwjpgYKw64n0hZonp";
        configBundle.fourth = "Tq1tKpiHHgYHq0IT4lquS0ZNTW8Tcvucfe0087ES";
        configBundle.fifth = "EylvCWfcsf4C9WaU5Av5cQ04vzfiagjeMBnxpzArK3RWvmSkZEZ4lTwT";
        configBundle.sixth = "Doh4tlaJpGb8SqGBejYgcIk3cpj47be0lcVT2KU0ThWzqQ";
        configBundle.seventh = "ZbCE7ZAF4AZmZ5ddi0Pl7ttgg6aVMkxPYNca3HEdQFALLI335";
        configBundle.eighth = "CRWqy9S7eJB7yGoQKcKDfuUpquhZsw";
        configBundle.ninth = "vsSWtJJcAOyNnguVg4QbK8ZJB3kVr2JMFwZWazD8GWqMu7TQKjA9pQEpckBevkLZBD0U80lyQezNK";
        configBundle.tenth = "j1Vy2QKlcxPWTvDIPEP5IPronwC7c7nEL7gRa9ABCew";
        configBundle.eleventh = "gRWMzJ6tdGPty0tDAU1Ona7Qb9Ix7N54SwlAraVzBAlcc2mGDGYJ8DS8cMNM4GsAZtjg0QsUFswAehlKGH8Gel943GtSbt1IFwxH2C9OhHefKi";
        configBundle.twelfth = "lKclxliBmO6UuAZest7i3jEkJ6yGta3Gb2FM90VrUs8YWqHD5I";
        configBundle.thirteenth = "Lelc41yYFA6zaYRE0dIts";
        configBundle.fourteenth = "1ujAtCvETcVEJgG6zxIRqcSU4Cb2vbwvqVEwdHIWhxTn1";
        configBundle.fifteenth = "QdZUv7c8dS";
        // The message comes from a string resource resolved by getString for the current
        // configuration; the toast uses the activity as its Context and the short display
        // duration.
        Toast.makeText(this, getString(R.string.uwmiphnrmp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch reaching this activity is reported before normal dispatch, including touches
        // on views already made INVISIBLE, because tracking happens before any view decides
        // whether to take the event.
        ClickTrackAspect.trackTouch(motionEvent);
        // The result from super tells whether some view consumed the event; returning it unchanged
        // keeps normal click and scroll handling intact.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the new intent first, then PushAutoTrackHelper gets the activity
        // and the same intent. onNewIntent does not replace getIntent, so later reads of getIntent
        // still see the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
