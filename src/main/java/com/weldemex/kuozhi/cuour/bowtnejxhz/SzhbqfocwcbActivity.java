/*
 * Builds a screen of thirteen tappable views that each hide themselves on tap, with taps and
 * touches sent to two tracking helpers. onCreate inflates the layout and attaches the listeners.
 * It then calls progressScreenPrepare, which starts a chain of eighteen one-line methods ending in
 * showProgress. Next it fills a ServiceCredentials object with fixed strings and shows a short
 * toast. dispatchTouchEvent reports each touch before normal dispatch, and onNewIntent forwards a
 * new Intent to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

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

import credentials.ServiceCredentials;

//界面-进度
public class SzhbqfocwcbActivity extends Activity {

    /**
     * Although named Init, this sits in the middle of the chain: it is reached from
     * progressScreenOpen and hands off to progressScreenSync.
     */
    public void progressScreenInit() {
        progressScreenSync();
    }

    public void progressScreenRestore() {
        progressScreenApply();
    }

    public void progressScreenRefresh() {
        progressScreenResume();
    }

    public void progressScreenLoad() {
        progressScreenUpdate();
    }

    public void progressScreenBind() {
        progressScreenStart();
    }

    public void progressScreenApply() {
        progressScreenRefresh();
    }

    public void progressScreenSetup() {
        progressScreenLoad();
    }

    public void progressScreenSync() {
        progressScreenFinish();
    }

    /**
     * Entry of the chain, called from onCreate: Prepare → Tick → Show → Open → Init → Sync →
     * Finish → Bind → Start → Restore → Apply → Refresh → Resume → Step → Begin → Setup → Load →
     * Update → showProgress. Every link calls one successor and no method appears twice, so the
     * chain ends. A link that pointed back to an earlier one would recurse until
     * StackOverflowError.
     */
    public void progressScreenPrepare() {
        progressScreenTick();
    }

    public void progressScreenStart() {
        progressScreenRestore();
    }

    /**
     * Last progressScreen link, reached from progressScreenLoad; it ends the chain at
     * showProgress.
     */
    public void progressScreenUpdate() {
        showProgress();
    }

    public void progressScreenFinish() { progressScreenBind(); }

    /**
     * Creates a ProgressBar with this activity as Context and marks it VISIBLE. It exists only in
     * this local variable and is not attached to the layout here.
     */
    public void showProgress() {
        ProgressBar pro = new ProgressBar(SzhbqfocwcbActivity.this);
        pro.setVisibility(View.VISIBLE);
    }

    public void progressScreenBegin() { progressScreenSetup(); }

    public void progressScreenShow() { progressScreenOpen(); }

    public void progressScreenOpen() { progressScreenInit(); }

    /**
     * Resume and Step are reached after Refresh and lead into Begin, Setup and Load.
     */
    public void progressScreenResume() { progressScreenStep(); }

    public void progressScreenStep() { progressScreenBegin(); }

    public void progressScreenTick() { progressScreenShow(); }



    /**
     * setContentView must run before the lookups. If layout_zhbqfocwcb is not yet set, or an id is
     * absent from it, findViewById returns null and setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zhbqfocwcb);

        // All thirteen views follow this pattern: log the click with ClickTrackAspect, set the
        // captured view INVISIBLE, then report the click to the Sensors helper. The captured local
        // and v are the same view.
        View firstView = findViewById(R.id.uaejapehjw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so other views stay in place; an
                // invisible view takes no further taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.jgsvvwpolw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.bduamszibu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.cuijjnasbi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.yatfatyjzt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.hypxizrgfi);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the first listener; only the id and the captured local differ.
        View seventhView = findViewById(R.id.kmvcfkzgao);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.kckxmljwrb);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.ghqhqzgvzz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.ppbpocuazh);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.jtulpmpuxi);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.cjfoeuhbdk);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last listener; the chain below runs only after all thirteen are attached.
        View thirteenthView = findViewById(R.id.xhrcriljee);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the progressScreen chain once per onCreate, creating one ProgressBar.
        this.progressScreenPrepare();
        // A new ServiceCredentials is filled field by field with fixed literals and stays local to
        // onCreate.
        ServiceCredentials serviceCredentials = new ServiceCredentials();
        serviceCredentials.first = "jAkB1IzVrY8QD37FwQy3OBmm9rJG15ebIG8JYSK0Qq2u";
        serviceCredentials.second = "ySDeBgOnqLUZmEm";
        serviceCredentials.third = "8iaX67LHgiJ2tK5PE9Nr0NTdVg3SCpsuAoVQxxeOJ4EfJTy7YaydVafLWV";
        serviceCredentials.fourth = "9lQmGvsohTiEpU0tSusLQMPweX8wvkywEOpjeCie3";
        serviceCredentials.fifth = "TpTDt67iMOhmUOsBPibV8mrQAP4r5IRHzSL9peq";
        serviceCredentials.sixth = "rHImQFaZwtUbBMUHJkxG6YMlQsC3DLb2jL6eG0jfp7dgpOJ85BpsAZEv";
        serviceCredentials.seventh = "t8N2iiqHiOMNMI1YLq6v5HjsMnMJ1SvGNTKJmp5ffY4RKLznJYsyq";
        serviceCredentials.eighth = "YVwFjCoPfZUrgpleiPpvNGoavJiW6rp8OsXghqpTC7FwMuP5j2QEWF";
        serviceCredentials.ninth = "LvydVID";
        serviceCredentials.tenth = "E1BvCRbQu6Sp1SHxlpnFbH5Rm0FfOJXPZJgN2Q";
        serviceCredentials.eleventh = "EozkEVd4vNKGPXno7VJRjEc2NnkAFrFq";

        // Final step of onCreate: shows a string resource's text for the short toast duration.
        Toast.makeText(this, getString(R.string.jhfgiduzex), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends each MotionEvent to ClickTrackAspect, then returns super's result, so consumption is
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Android calls this when a running instance gets a new Intent. The superclass runs first,
     * then the push helper receives this activity and the Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
