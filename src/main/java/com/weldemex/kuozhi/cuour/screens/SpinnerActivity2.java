package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.OptionConfig;

/**
 * Activity whose layout holds seventeen views that each hide themselves when tapped, with the same
 * tracking hooks as GridViewActivity.
 */
public class SpinnerActivity2 extends Activity {
    /**
     * This chain runs Q→C→M→N→O→L→H→J→G→R→P→S→D→F→E→A→I→K→showSpinner. Each method has exactly one
     * callee and none repeats, so the chain ends after eighteen calls with no recursion.
     */
    public void passThroughI() {
        passThroughK();
    }

    /**
     * Entry point of the chain, called from onCreate.
     */
    public void passThroughQ() {
        passThroughC();
    }

    public void passThroughM() {
        passThroughN();
    }

    public void passThroughF() {
        passThroughE();
    }

    public void passThroughA() {
        passThroughI();
    }

    public void passThroughE() {
        passThroughA();
    }

    public void passThroughR() {
        passThroughP();
    }

    public void passThroughJ() {
        passThroughG();
    }

    /**
     * Last link before showSpinner. Every other link must stay in order for this one to be
     * reached.
     */
    public void passThroughK() {
        showSpinner();
    }

    public void passThroughG() {
        passThroughR();
    }

    /**
     * The Spinner takes this activity as its Context and is not attached to a parent here, so
     * VISIBLE affects only its own flag.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void passThroughH() {
        passThroughJ();
    }

    public void passThroughN() {
        passThroughO();
    }

    public void passThroughO() {
        passThroughL();
    }

    public void passThroughL() {
        passThroughH();
    }

    public void passThroughS() {
        passThroughD();
    }

    public void passThroughC() {
        passThroughM();
    }

    public void passThroughP() {
        passThroughS();
    }

    public void passThroughD() {
        passThroughF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, or Activity raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // All the findViewById calls below depend on this layout. Any id not present in
        // layout_ugbosylsos yields null and a NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_ugbosylsos);
        // final allows the anonymous listener to reference the view it hides.
        final View hideableView1 = findViewById(R.id.fzciznkrqd);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking happens while the view is still visible, before it is hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE preserves layout space, so the other sixteen views do not move. Once
                // invisible, the view stops receiving taps, so the handler fires at most once per
                // view.
                hideableView1.setVisibility(View.INVISIBLE);
                // The Sensors Data event is logged after the state change, mirroring every other
                // listener in these activities.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView2 = findViewById(R.id.hxktwkorau);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView3 = findViewById(R.id.outrahghyw);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView4 = findViewById(R.id.awvocgnxip);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView5 = findViewById(R.id.koljyeklry);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView6 = findViewById(R.id.ihchhltfxn);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView7 = findViewById(R.id.fdizvnayzu);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView8 = findViewById(R.id.itsrgnpkzd);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView9 = findViewById(R.id.xjwnuvvcqk);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView10 = findViewById(R.id.ovybcsvigj);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView11 = findViewById(R.id.vgppshirrc);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView12 = findViewById(R.id.grvyxowvpz);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView13 = findViewById(R.id.mhxkhpjwpr);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView14 = findViewById(R.id.vmtymxtsbu);
        hideableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView15 = findViewById(R.id.xpvdkucogm);
        hideableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView16 = findViewById(R.id.rjcyikrhwt);
        hideableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView17 = findViewById(R.id.seajvvgxan);
        hideableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the eighteen-step chain once, after all seventeen listeners are in place.
        passThroughQ();
        // Local OptionConfig. All thirteen fields are assigned literals here, none of them empty.
        OptionConfig optionConfig = new OptionConfig();
        optionConfig.first = "tCNJikN5P748PjNL56kcPRx0Yzem9etKWcSZcFswQjPu4dvQsUVsHM";
        optionConfig.second = "AbMRe6Gdck5IC6nzFdY4lpx9v6RTPmc70zS1bu3Zp6g7rKFJjAU";
        optionConfig.third = "2jkL5RR4NajAsPm7E4o1JUisI1AgJkFp8K0qFY";
        optionConfig.fourth = "VopaVvi6TiJCT9eADCNL18cwDTZsR7q4lh590jMyVyklBfgbZj1fmpBghF74lhFaZGeIxFPn1NbnuF5GE44Do3";
        optionConfig.fifth = "5rNSzvc7BMWGmAAk99sknGbONRMZqnvcEOF9AZbVinPRUH2pe6tcpoJtifQTpK3aoc8kehJ5A9";
        optionConfig.sixth = "Ra6z7DlK7ZAE0";
        optionConfig.seventh = "M1HTFDVkHUR0O9hW2jUjLUzJFVkA8BeZTa";
        optionConfig.eighth = "VAhD9Rnz0QB8UHa9aaHjeVhVOyODOrHTflPicnZGdxf";
        optionConfig.ninth = "KQLob7h0ejL7K65bDdoE";
        optionConfig.tenth = "MPUnrmEws8yhQJFPmgEZQVOMVp9Us2LJ5H3jkagBpRaSbWczwQCu3wSh4Fc";
        optionConfig.eleventh = "dEJLiJkoze";
        optionConfig.twelfth = "DhGIJa7z9967M";
        optionConfig.thirteenth = "YvBOHdhZpiuE5P6xOqg1";
        // Throws Resources.NotFoundException if the string id is absent. The toast appears on
        // every onCreate, including recreations.
        Toast.makeText(this, getString(R.string.adkzmonbqz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Touches are recorded before dispatch. super's return value tells the caller whether the
        // event was consumed, so it is passed back unchanged.
        ClickTrackAspect.trackTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Superclass handling comes first, then push tracking reads the incoming intent. The
        // activity's stored intent is not replaced here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
