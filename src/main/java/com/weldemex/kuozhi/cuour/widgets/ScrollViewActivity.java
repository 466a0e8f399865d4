/*
 * Activity that inflates one layout holding eighteen views, each of which hides itself when
 * tapped, and that reports clicks, touches and new intents to ClickTrackAspect and the SensorsData
 * helpers. onCreate attaches the eighteen identical listeners, then calls startScrollViewChain.
 * That call passes control along a fixed straight line of sixteen single-call methods until
 * showScrollView builds a detached ScrollView and marks it visible. After the chain, onCreate
 * fills an ImageLoader's four fields with literal strings and shows a short toast. Whatever their
 * names say, each of the sixteen methods makes exactly one call and none repeats.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ImageLoader;

public class ScrollViewActivity extends Activity {

    /**
     * Step 7 of 16, reached from chainScrollViewStart; calling it directly runs only steps 7 to
     * 16, still ending in showScrollView.
     */
    public void startScrollViewSequence() {
        revealScrollView();
    }
    /**
     * Step 16 and the end of the chain: the ScrollView is built with this activity as context and
     * never attached, so the layout on screen is unchanged.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }
    /**
     * Step 3, reached from chainScrollViewUpdate; it hides nothing itself.
     */
    public void forwardScrollViewUpdate() {
        forwardScrollViewHide();
    }
    /**
     * Step 8, reached from startScrollViewSequence; from here the four cycle-named methods follow
     * in the order reveal, hide, finish, schedule.
     */
    public void revealScrollView() {
        cycleScrollViewReveal();
    }
    /**
     * Step 13, reached from cycleScrollViewSchedule; it leads out of the cycle-named group toward
     * showScrollView.
     */
    public void relayScrollViewReveal() {
        forwardScrollViewShow();
    }
    public void forwardScrollViewShow() {
        chainScrollViewShow();
    }
    // Entry of the call chain that ends in showScrollView()
    public void startScrollViewChain() {
        chainScrollViewUpdate();
    }
    public void chainScrollViewStart() {
        startScrollViewSequence();
    }
    public void chainScrollViewShow() {
        showScrollView();
    }
    public void chainScrollViewSequence() {
        chainScrollViewStart();
    }
    /**
     * Step 2, the first call made by startScrollViewChain.
     */
    public void chainScrollViewUpdate() {
        forwardScrollViewUpdate();
    }
    /**
     * Step 10, reached from cycleScrollViewReveal; each cycle-named method runs once per pass and
     * none calls back into the group.
     */
    public void cycleScrollViewHide() {
        cycleScrollViewFinish();
    }
    public void cycleScrollViewReveal() {
        cycleScrollViewHide();
    }
    public void cycleScrollViewFinish() {
        cycleScrollViewSchedule();
    }
    /**
     * Step 12, the last of the cycle-named group, reached from cycleScrollViewFinish.
     */
    public void cycleScrollViewSchedule() {
        relayScrollViewReveal();
    }
    /**
     * Step 4, reached from forwardScrollViewUpdate; the chain stays finite only because no link
     * calls an earlier one, and a call back would recurse until StackOverflowError.
     */
    public void forwardScrollViewHide() {
        chainScrollViewSequence();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all eighteen ids looked up below; a missing id makes
        // findViewById return null, and the following setOnClickListener call then throws and
        // aborts onCreate.
        setContentView(R.layout.layout_mvueutvgmx);

        View firstView = findViewById(R.id.txhbohufxz);
        // The anonymous listener reads firstView from the enclosing method, which Java allows
        // because the local is never reassigned.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding sits between the two tracking calls, so ClickTrackAspect sees the view
                // still visible and SensorsDataAutoTrackHelper sees it already INVISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining seventeen blocks repeat the first with their own id and captured local, so
        // a change to click handling has to be made in every block.
        View secondView = findViewById(R.id.pdmotzeaak);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so neighbouring views do not shift, but taps
                // no longer reach it.
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.jgberuzcho);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.nkxljqvnle);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.czfodkejjj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.ebvhbxpqst);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.hkczzwkzan);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.biteteohrs);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each view is handled on its own: hiding one leaves the others tappable.
        View ninthView = findViewById(R.id.toqyngxevb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.wlpcvkwcsj);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.vrdxbtvzup);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.zciplmunjz);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.kzhajbgnsn);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.cfgdlyfcjd);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.qelmgtlppa);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.ffjnaqrkmq);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventeenthView = findViewById(R.id.tbxebzndaa);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighteenthView = findViewById(R.id.nlvfoqofhz);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs after all listeners are attached and neither reads nor changes any of the
        // eighteen views.
        startScrollViewChain();
        // A new loader is created on each run of onCreate and given its four public string fields.
        ImageLoader loader = new ImageLoader();
        loader.first = "q7QgGhvVAu";
        loader.second = "xpLvR";
        loader.third = "kxiHk30o9r3AxzIB5eCRqBbBpZg7NDmCvZVSI4jMqacf9gQENNIG5sa8MZA";
        loader.fourth = "YWIR4awf4QVcVGEoiycHE3KEB3M7hUkvTtGFAQAdc6EbWNWsYtHTk";
        // The toast appears on every run of onCreate, including when the activity is re-created
        // after a configuration change.
        Toast.makeText(this, getString(R.string.bwvepmimxa), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to ClickTrackAspect before normal dispatch, so taps on views that are
        // already hidden are still recorded here, although their listeners no longer fire.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calling super first keeps the platform handling; because setIntent is not called,
        // getIntent() keeps returning the intent that created the activity.
        super.onNewIntent(intent);
        //在此调用PushAutoTrackHelper.onNewIntent() 方法
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
