/*
 * Sets up a screen with fifteen tappable views that each hide themselves when tapped. Each tap is
 * reported to two tracking helpers, and each window touch is logged before normal dispatch.
 * onCreate loads the layout, attaches one listener per view, walks a sixteen-method relay chain
 * that ends in showImageView, fills a SecondConfig and shows a short toast. The lookups depend on
 * setContentView having run first, and each listener captures its own view, so the fifteen
 * handlers share no state. onNewIntent forwards a relaunch intent to the push helper after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.demo2;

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

import config.SecondConfig;

public class ImageViewDemoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the layout that must hold all fifteen ids looked up below; this has to come before
        // any findViewById call.
        setContentView(R.layout.layout_xxysmgeeet);

        // A null here, from an id absent in the layout, would make setOnClickListener throw and
        // end onCreate before the remaining listeners, the relay chain and the toast run.
        View firstView = findViewById(R.id.xysadrlfcr);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Call order per tap is custom tracker, hide, then SDK helper, so the SDK helper
                // always receives a view that is already INVISIBLE.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space, so the other views do not move;
                // the hidden view also stops receiving touches until it is made visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.tqqzjztjjk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is set only on secondView, so v and secondView are the same object
                // and both tracking calls refer to the view being hidden.
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.hcbgczinjn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.djmzorqnsz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.elspzkvage);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.zymcijvvft);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.gqnmnazzfr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.znvodqhgib);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.wisdalxuyh);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.czqrmkzbky);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.klczgjfkol);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.zfdcyxrlwq);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.bqtkuyzvfg);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.podehudamm);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Fifteenth and last listener; no listener depends on another, so the order of these
        // blocks only changes the order in which they are attached.
        View fifteenthView = findViewById(R.id.rejyomrbgs);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the relay chain I, K, Q, O, M, H, J, C, E, L, G, P, F, N, B, D, which ends in
        // showImageView. The path has no loop and covers all sixteen relay methods, so each one,
        // called directly, also reaches showImageView, in fewer hops the later it sits; for
        // example relayImageViewN gets there in three calls: N calls B, B calls D, and D calls
        // showImageView.
        relayImageViewI();

        SecondConfig secondConfig = new SecondConfig();
        secondConfig.first = "01hQOEr50xlg9nA4tMAZtGreMvO4itJdhoFr5Kb4jtfpuSklrb1KFwzkWnKdge";
        secondConfig.second = "H4pi8YdMJlp5n3qeGEGurQwpw8WLuxCdDYgZOzhMNb3LLCErw40Lj4xq5a9B";
        secondConfig.third = "40KDI8UgYPYUhOsLOe0LPwVS3gR";
        secondConfig.fourth = "txJu7VQ6CKKpKPU1rg";
        secondConfig.fifth = "kT8FIZ1tgvEbOi6UJRMl7iEAO";
        secondConfig.sixth = "TN7a7Zb82vR2gJIZaDZeNeQnft21nVC0EOd2RQuLM2rjRhdUBbRnkpkLav9cSuHl1BMtJj1DIN7GYdt";
        secondConfig.seventh = "Wesqx7WBVcSRNJ0";
        secondConfig.eighth = "t8d7m9tWqle2OTCYT5WacuU0bQOjdw0pepqVj9Tja";
        secondConfig.ninth = "I58uSMUNDn9mapknP";
        secondConfig.tenth = "ifYeTBRhgBz6hpAcswJ7ZDaEKLgLM";
        secondConfig.eleventh = "tD5jMvao2rHsaPlGOisWxRRgSNj7hqqDudiZOInPVWiLD0x59myK";
        secondConfig.twelfth = "6ihv6U52bByqrJEekp7pUBPqdZ3nMcRzWHPiJ65Q6KbaZxhfaa9TONAZ7Ql9VekCu2";
        // The toast appears only after every listener is attached and the relay chain has
        // returned; getString throws Resources.NotFoundException if the string id is absent.
        Toast.makeText(this, getString(R.string.kyqokevmwc),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for each touch event the window delivers, before any view sees it; the boolean from
        // super is returned as is, so consumption decisions stay with the views.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, then the push helper gets the new intent; getIntent keeps returning
        // the launch intent since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void relayImageViewB() {
        relayImageViewD();


    }

    public void relayImageViewC() {
        relayImageViewE();


    }


    /**
     * Last relay before the leaf, reached only from relayImageViewB within this class.
     */
    public void relayImageViewD() {


        showImageView();
    }

    public void relayImageViewE() {


        relayImageViewL();
    }

    public void relayImageViewF() {


        relayImageViewN();
    }

    public void relayImageViewG() {


        relayImageViewP();
    }

    public void relayImageViewH() {


        relayImageViewJ();
    }

    public void relayImageViewI() {


        relayImageViewK();
    }

    public void relayImageViewJ() {


        relayImageViewC();
    }

    public void relayImageViewK() {


        relayImageViewQ();
    }

    public void relayImageViewL() {


        relayImageViewG();
    }

    public void relayImageViewM() {


        relayImageViewH();
    }

    public void relayImageViewN() {


        relayImageViewB();
    }

    public void relayImageViewO() {


        relayImageViewM();
    }

    public void relayImageViewP() {


        relayImageViewF();
    }

    public void relayImageViewQ() {


        relayImageViewO();
    }

    /**
     * Leaf of the relay chain: builds an ImageView on this activity's context and sets it VISIBLE.
     */
    public void showImageView() {


        ImageView v = new ImageView(this);
        v.setVisibility(View.VISIBLE);
    }


}
