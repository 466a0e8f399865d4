/*
 * Builds a screen of eighteen views from one layout and makes each view hide itself when tapped.
 * Clicks, raw touches and new intents are forwarded to tracking helpers. onCreate sets the layout,
 * looks each view up by id and attaches a listener that captures that view. It then starts a chain
 * of eighteen no-argument methods, each calling exactly one next method, which ends when
 * showImageView constructs an ImageView and marks it visible. Afterwards onCreate fills a local
 * ConfigBundle with five fixed strings and shows a short toast. The activity keeps no fields, so
 * the listeners and the chain share no state.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigBundle;

public class ImageViewFillerActivity extends Activity {
    public void restartCycle() {
        triggerHide();
    }

    /**
     * Last link of the chain and the only one that does anything beyond a call. It constructs an
     * ImageView on this activity's context and sets it VISIBLE, keeping no reference, so each call
     * makes a new, separate view.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void advanceChain() {
        stepAhead();
    }

    /**
     * Despite its name this does not go back to dispatchPulse: restartCycle moves on to
     * triggerHide. If any link called an earlier one, the chain would become unbounded recursion
     * and end in StackOverflowError.
     */
    public void unwindToStart() {
        restartCycle();
    }

    /**
     * Entry of the chain, called from onCreate. Calls run in this order: dispatchPulse,
     * flushQueue, passBaton, proceedRun, carryOn, advanceChain, stepAhead, advanceLoop,
     * rewindLoop, loopBack, unwindToStart, restartCycle, triggerHide, hopNext, chainRelay,
     * relayPulse, revealPreview, showImageView. That is eighteen nested frames, and all of them
     * return void once the view is made.
     */
    public void dispatchPulse() {
        flushQueue();
    }

    public void triggerHide() {
        hopNext();
    }

    public void relayPulse() {
        revealPreview();
    }

    public void revealPreview() {
        showImageView();
    }

    public void chainRelay() {
        relayPulse();
    }

    /**
     * Like rewindLoop, the name suggests a jump backwards, yet the call goes one step forward. The
     * chain has no branch, so each entry reaches showImageView once.
     */
    public void loopBack() {
        unwindToStart();
    }

    public void rewindLoop() {
        loopBack();
    }

    public void stepAhead() {
        advanceLoop();
    }

    public void passBaton() {
        proceedRun();
    }

    public void carryOn() {
        advanceChain();
    }

    public void hopNext() {
        chainRelay();
    }

    public void flushQueue() {
        passBaton();
    }

    public void proceedRun() {
        carryOn();
    }

    public void advanceLoop() {
        rewindLoop();
    }

    /**
     * Order matters here: layout first, then views and listeners, then the chain, the bundle and
     * the toast. All of it runs synchronously on the thread that calls onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; the platform throws SuperNotCalledException when an Activity subclass
        // skips super.onCreate.
        super.onCreate(savedInstanceState);
        // Has to precede the lookups below, since findViewById searches only the content set here.
        setContentView(R.layout.layout_odsndfxasw);

        // Each of these views hides itself when tapped.
        final View firstView = findViewById(R.id.aewfmgbdqg);
        // findViewById gives null when the layout lacks this id. This call would then throw
        // NullPointerException, and onCreate would stop before the chain and toast run.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is reported to ClickTrackAspect before the view hides and to the Sensors
                // Data helper after. v is the view this listener is set on, the same object as
                // firstView.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space, so the rest of the layout does
                // not move. A view that is not VISIBLE is skipped by normal touch dispatch, so
                // later taps do not reach this listener.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Repeats the first view's pattern with its own id and its own captured local. Each
        // listener must refer to its own local, or tapping one view would hide another.
        final View secondView = findViewById(R.id.uispaonwmw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.kpyjundars);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.yaobvrkexb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.lvdndlflxu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.laraeshmsn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.sihmyjbuzu);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.gpoberkkrn);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.vrdeqtudqk);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.igwkagrahz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.coaafmjsxl);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.dczbozwnrz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.jgtacgyelv);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.sqeufsdorv);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifteenthView = findViewById(R.id.dlzxcbycyz);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixteenthView = findViewById(R.id.crqeradkxe);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventeenthView = findViewById(R.id.hehakoidfp);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighteenthView = findViewById(R.id.rnqjugxsca);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showImageView().
        dispatchPulse();
        // Builds a ConfigBundle and sets its five fields to fixed strings; only this local
        // variable holds the object.
        ConfigBundle configBundle = new ConfigBundle();
        configBundle.value1 = "luZ8bxHL1N2F3LjOgZS7o9EoBdcOcj7033TBEic4G8lnOosJScbf";
        configBundle.value2 = "FJ0YhoW2fRg28ombMMozdf5LolTtuUIWJ5LM6oZTyA1gEaYE3ByT";
        configBundle.value3 = "kLFSMJDYT68jF0rc1nzCI4e1Kpt8hanJSEEtBAt8YSwfzUbnq9RMMH5Cu3wZaibo9B";
        configBundle.value4 = "KAIQN1is9n35Q2F3olbm0wwgGQnsZfydLO5UkVT";
        configBundle.value5 = "G19YDiZoWzBO9PfLkLkJ6mGfw4qTTtjNd4F3S";
        // Shown last, after the chain has returned; getString throws Resources.NotFoundException
        // for an id absent from the app's resources.
        Toast.makeText(this, getString(R.string.cazfxgores), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to the tracker before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reporting before super means the touch is recorded whether or not a child consumes it,
        // including touches on views already hidden.
        ClickTrackAspect.trackTouch(event);
        // Returns super's result unchanged, so normal dispatch decides whether the event counts as
        // handled.
        return super.dispatchTouchEvent(event);
    }

    /**
     * The platform calls this when an already running instance is delivered a new intent, for
     * example under singleTop, rather than creating a new one. super runs first, then the intent
     * goes to the Sensors Data push helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
