package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigThree;

/**
 * Same pattern as the other screens, with seventeen hideable views and an eleven-field config.
 */
public class ProgressBarActivity2 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id below must exist in this layout; otherwise findViewById returns null and the
        // next line throws during onCreate.
        setContentView(R.layout.layout_iqomnkxxfi);

        View viewArson = findViewById(R.id.ydfebqywdh);
        // Each handler hides the view it belongs to. A second tap on an INVISIBLE view cannot
        // occur because hidden views get no clicks.
        viewArson.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking happens on both sides of the visibility change: ClickTrackAspect first,
                // then the Sensors helper.
                ClickTrackAspect.trackClick(view);
                viewArson.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131363410 = findViewById(R.id.bqemntvyac);
        viewId2131363410.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131363410.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131372263 = findViewById(R.id.tqakgvnzpv);
        viewId2131372263.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131372263.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131373260 = findViewById(R.id.irhxojumwb);
        viewId2131373260.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131373260.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131365022 = findViewById(R.id.fbxrkcparp);
        viewId2131365022.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131365022.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131367703 = findViewById(R.id.inzmbldhkj);
        viewId2131367703.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131367703.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131366675 = findViewById(R.id.brdwqfbvet);
        viewId2131366675.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131366675.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131368760 = findViewById(R.id.umrucnfudz);
        viewId2131368760.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131368760.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131364742 = findViewById(R.id.epbcnzgzss);
        viewId2131364742.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131364742.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131364277 = findViewById(R.id.djdwzvapmr);
        viewId2131364277.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131364277.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131360964 = findViewById(R.id.pqldugsfpy);
        viewId2131360964.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131360964.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131374150 = findViewById(R.id.tuvszxjgor);
        viewId2131374150.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131374150.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131360963 = findViewById(R.id.nqjxtdssln);
        viewId2131360963.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131360963.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId2131374155 = findViewById(R.id.shpuoxpoyd);
        viewId2131374155.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131374155.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This variable name matches one in RatingBarActivity, but the name carries no meaning.
        // This one looks up a different id in a different layout.
        View viewId2131368871 = findViewById(R.id.ufsycibmdf);
        viewId2131368871.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId2131368871.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The short numbers in these three names are only names; each view is found by its own
        // R.id field.
        View viewId410 = findViewById(R.id.kgbohmzeqy);
        viewId410.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId410.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId409 = findViewById(R.id.lketdddtdm);
        viewId409.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId409.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View viewId402 = findViewById(R.id.qujpwysaxg);
        viewId402.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                viewId402.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The longest chain of the three: twenty-one forwarding calls, all synchronous inside
        // onCreate, ending in showProgressBar().
        relayToV();

        // The eleven assignments only fill a local object. Removing or reordering them changes
        // nothing outside this method.
        ConfigThree config = new ConfigThree();
        config.first = "JCrhyZwI9U5CrsGlZwkHO6T";
        config.second = "DB0Fh38NB6y4Pu0fSriOQO276fsAsfdC2AwnJ";
        config.third = "ZZiEqWmQAsM9wwd2";
        config.fourth = "N2iswewToIdkfu2lBfJwZBq";
        config.fifth = "a1jZ8l13CT2FxalSdbUU";
        config.sixth = "d3zz9xYN4asJPhZ5ZmjGB8mbZE52UFH";
        config.seventh = "yDj6wSUP4";
        config.eighth = "LA5x6";
        config.ninth = "hGz9cYUdwMEK2gYUH17nf3oeeYGpEhDic5zkvCQDsxk4e2";
        config.tenth = "Cmflzfb6sp5O2K1NPEYk";
        config.eleventh = "dEMDNxVyw5d85OkWiqTfBhCuIzAbSVtKnoZh";
        // Shown last, so it appears only after every listener is set and the relay chain has
        // returned.
        Toast.makeText(this, getString(R.string.klhrfuxxcw), Toast.LENGTH_SHORT).show();
    }
    // Start of a chain of forwarding calls that ends in showProgressBar().
    public void relayToV() {
        relayToJ();
    }
    public void relayToJ() {
        relayToS();
    }
    public void relayToS() {
        relayToG();
    }
    public void relayToG() {
        relayToC();
    }
    public void relayToC() {
        relayToN();
    }
    public void relayToN() {
        relayToA();
    }
    public void relayToA() {
        relayToF();
    }
    public void relayToF() {
        relayToH();
    }
    public void relayToH() {
        relayToR();
    }
    public void relayToR() {
        relayToT();
    }
    public void relayToT() {
        relayToU();
    }
    public void relayToU() {
        relayToD();
    }
    public void relayToD() {
        relayToP();
    }
    public void relayToP() {
        relayToL();
    }
    public void relayToL() {
        relayToQ();
    }
    public void relayToQ() {
        relayToI();
    }
    public void relayToI() {
        relayToB();
    }
    public void relayToB() {
        relayToM();
    }
    public void relayToM() {
        relayToK();
    }
    public void relayToK() {
        relayToE();
    }
    /**
     * This is the single exit of the chain and the only caller of showProgressBar() shown here.
     */
    public void relayToE() {
        showProgressBar();
    }
    public void showProgressBar(){
        // Each call builds a new ProgressBar bound to this activity's context. Repeated calls make
        // separate views rather than reusing one.
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch tracking sees every event, including those that start the clicks handled above.
        ClickTrackAspect.trackTouch(event);
        // Returning super's value keeps the normal consumed or not-consumed result for the caller.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Order matters: super updates the activity first, then the push helper reads the same
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
