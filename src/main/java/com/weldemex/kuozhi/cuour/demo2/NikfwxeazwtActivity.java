/*
 * Android screen that inflates layout_ikfwxeazwt, makes each of eight views hide itself on click,
 * runs a six-link relay chain, fills a SettingsConfig with seventeen strings and shows a short
 * toast. firstRelay forwards through secondRelay to sixthRelay, which ends in showViewFlipper.
 * Clicks, touches and new intents are also passed to tracking helpers alongside the normal
 * platform handling.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SettingsConfig;

/**
 * No fields. Each listener captures its own local view, so callbacks share no state.
 */
public class NikfwxeazwtActivity extends Activity {


    public void firstRelay() {
        secondRelay();
    }

    /**
     * Makes a ViewFlipper with this activity as its context and sets it visible. It is not added
     * to any parent here, so the screen's layout is unchanged.
     */
    public void showViewFlipper() {
        new ViewFlipper(this).setVisibility(View.VISIBLE);
    }

    public void thirdRelay() {
        fourthRelay();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    /**
     * Last relay. It is the only one that does work beyond forwarding, reached after five
     * forwarding calls from firstRelay.
     */
    public void sixthRelay() {
        showViewFlipper();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    /**
     * Order is fixed: content view, eight listeners, relay chain, config fields, toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the lookups. findViewById returns null until a content view is set, and
        // the next line would then throw NullPointerException.
        setContentView(R.layout.layout_ikfwxeazwt);

        // Assumes sfsiwkweql exists in this layout. The same holds for each of the eight ids
        // below.
        View firstBtn = findViewById(R.id.sfsiwkweql);
        firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every listener runs local tracking, then hides the view, then the analytics SDK
                // records the click with the same view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space. Nothing shows it again, so each view is
                // hidden after its first click until the layout is inflated again.
                firstBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondBtn = findViewById(R.id.uhexjrlsdz);
        secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131371843Btn = findViewById(R.id.resId2131371843);
        resId2131371843Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131371843Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131374164Btn = findViewById(R.id.resId2131374164);
        resId2131374164Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131374164Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131365126Btn = findViewById(R.id.resourceId2131365126);
        resourceId2131365126Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131365126Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131362646Btn = findViewById(R.id.resourceId2131362646);
        resourceId2131362646Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131362646Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131367375Btn = findViewById(R.id.resourceId2131367375);
        resourceId2131367375Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131367375Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthBtn = findViewById(R.id.hqyqnuypii);
        eighthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the six relays synchronously on the main thread, after all eight listeners are
        // attached.
        firstRelay();
        // Local SettingsConfig. Its seventeen string fields are assigned in order and live only
        // for this call.
        SettingsConfig settingsConfig = new SettingsConfig();
        settingsConfig.firstValue = "Hw2nniUR3GDW2RePuf";
        settingsConfig.secondValue = "9ln5UjR8BRLhjThIk3p2Oa4";
        settingsConfig.thirdValue = "ZgZ0RMhWhqT0wCeR0sfoY";
        settingsConfig.fourthValue = "926oeg7IhZja1NoGZNoncvUxvj3FDve8JqWe2ziqaCeC66G4fy9CTmVBUwe";
        settingsConfig.fifthValue = "HOtsALJ0FzYqYRlTKZEtS5wUj3JqOMZrv6x7IV";
        settingsConfig.sixthValue = "eumwK5g4sa7qMkr";
        settingsConfig.seventhValue = "o8RUcROZSiGiDuGKZNkZosQiUdoNA3P";
        settingsConfig.eighthValue = "OnuvfjBufBHhO";
        settingsConfig.ninthValue = "zTHi0PM3bJIqnpbmUWIYNKm86SqfpQYPTmJj9QAFrTwox";
        settingsConfig.tenthValue = "w4TBxA4Y9eRWRfhW7k5ibebouau7Iz0mG3VoM5O1DKxPtQKx3bZKUjUTIHFbyh32IDumsFc6tTKKlPkwp6jadyLPw";
        settingsConfig.eleventhValue = "I0nzP9J8TUbFhguOJAhI9UueVVywlT";
        settingsConfig.twelfthValue = "NscfsPsmLeMHoskZ6ZIgvKhnUmHPlNZr3";
        settingsConfig.thirteenthValue = "gfa6BPZutdqyaoZxddVAMYTk9Yij1pTDeZJf6JPPkDp2yHGv";
        settingsConfig.fourteenthValue = "DBmV7Cjso6CYikgvVYdEZbBMHBpe";
        settingsConfig.fifteenthValue = "7eQZMvSRb1NPvUmy8yiGS2ZwTkVCsGzZ5vYtSGKuZ7dq";
        settingsConfig.sixteenthValue = "EhQZMuzbhNjbIjGy8kGR1K2une7k7CgjflJhpF1EtVit9kJqZij8D5g";
        settingsConfig.seventeenthValue = "7ZQLcmBJMrpA8V7WHFFE6sNB3447";
        // Shows string resource mtaaegxxlo for LENGTH_SHORT as the final setup step.
        Toast.makeText(this, getString(R.string.mtaaegxxlo),Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracks each touch first, then returns the platform's dispatch result unchanged, so touch
        // handling is not altered.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called for a reused instance receiving a new intent. The push helper runs after the
        // platform handler and gets the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
