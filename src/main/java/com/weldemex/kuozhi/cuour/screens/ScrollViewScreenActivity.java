/*
 * Inflates layout_scroll_view_screen and makes each of sixteen views hide itself on a tap, with
 * the tap reported to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * onCreate then enters an eighteen-step forwarding chain that starts at runScrollViewChain and
 * ends in showScrollView, fills a fifteen-field LongTextHolder and shows a toast. Every link in
 * the chain has exactly one outgoing call and no link repeats, so the chain always ends.
 * dispatchTouchEvent reports each touch before normal dispatch, and onNewIntent forwards the new
 * intent to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import holders.LongTextHolder;

public class ScrollViewScreenActivity extends Activity {
    /**
     * Twelfth link of the chain. It is reached from forwardToStepP and continues to
     * forwardToStepR.
     */
    public void forwardToStepS() {
        forwardToStepR();
    }

    public void forwardToStepR() {
        forwardToStepQ();
    }

    /**
     * Reached from forwardToStepR and continues to forwardToStepM. Because the order is set by
     * these calls and not by the letters, stepping through them alphabetically does not follow the
     * path.
     */
    public void forwardToStepQ() {
        forwardToStepM();
    }

    /**
     * Reached from forwardToStepI and continues to forwardToStepS, which begins the run S, R, Q.
     */
    public void forwardToStepP() {
        forwardToStepS();
    }

    /**
     * Third link. forwardToStepN leads here and control passes on to forwardToStepG.
     */
    public void forwardToStepU() {
        forwardToStepG();
    }

    public void forwardToStepI() {
        forwardToStepP();
    }

    public void forwardToStepJ() {
        forwardToStepI();
    }

    /**
     * Last lettered link. It is reached from forwardToStepC and hands off to
     * forwardToShowScrollView, which is the only method that calls showScrollView.
     */
    public void forwardToStepK() {
        forwardToShowScrollView();
    }

    public void forwardToStepL() {
        forwardToStepC();
    }

    public void forwardToStepM() {
        forwardToStepE();
    }

    public void forwardToStepN() {
        forwardToStepU();
    }

    /**
     * Single caller is forwardToStepK. This is the twentieth call from runScrollViewChain, so the
     * stack at showScrollView is twenty-one frames deep counting runScrollViewChain.
     */
    public void forwardToShowScrollView() {
        showScrollView();
    }

    public void forwardToStepO() {
        forwardToStepH();
    }

    /**
     * Reached from forwardToStepG and continues to forwardToStepO. Each lettered method is called
     * from exactly one other method in the chain, so deleting any link cuts off every step after
     * it.
     */
    public void forwardToStepF() {
        forwardToStepO();
    }

    public void forwardToStepC() {
        forwardToStepK();
    }

    public void forwardToStepG() {
        forwardToStepF();
    }

    /**
     * First lettered link, called only by runScrollViewChain. It continues to forwardToStepN.
     */
    public void forwardToStepB() {
        forwardToStepN();
    }

    /**
     * Full path: B, N, U, G, F, O, H, J, I, P, S, R, Q, M, E, L, C, K, then
     * forwardToShowScrollView and showScrollView. All eighteen lettered methods appear once, so
     * there is no cycle.
     */
    public void runScrollViewChain() {
        forwardToStepB();
    }

    public void forwardToStepH() {
        forwardToStepJ();
    }

    /**
     * Creates a ScrollView with this activity as Context and sets it VISIBLE. It is not attached
     * to the inflated layout, so the screen is unchanged and the object is released on return.
     */
    public void showScrollView() {
        ScrollView mynewBtn = new ScrollView(this);
        mynewBtn.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Reached from forwardToStepM and continues to forwardToStepL, then C and K near the end of
     * the chain.
     */
    public void forwardToStepE() {
        forwardToStepL();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the sixteen lookups below. A missing scroll_view_screen id makes
        // findViewById return null, and the next setOnClickListener then throws.
        setContentView(R.layout.layout_scroll_view_screen);

        View firstView = findViewById(R.id.scroll_view_screen_first);
        // The anonymous listener captures firstView, which is never reassigned. The fifteen blocks
        // that follow repeat this pattern with their own ids.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the tap while the view is still visible. SensorsData,
                // called after the hide, records the same v, which is firstView.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the slot in the layout, so the other views keep their positions.
                // An invisible view is not sent taps by its parent, and no code here makes it
                // visible again, so each view hides at most once per instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.scroll_view_screen_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.scroll_view_screen_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.scroll_view_screen_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.scroll_view_screen_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.scroll_view_screen_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.scroll_view_screen_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.scroll_view_screen_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.scroll_view_screen_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.scroll_view_screen_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.scroll_view_screen_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.scroll_view_screen_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.scroll_view_screen_thirteenth);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.scroll_view_screen_fourteenth);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.scroll_view_screen_fifteenth);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.scroll_view_screen_sixteenth);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs after all sixteen listeners are in place. It descends twenty calls to
        // showScrollView and returns without changing any inflated view.
        runScrollViewChain();

        // The holder is filled here and not read afterwards.
        holders.LongTextHolder longTextHolder = new holders.LongTextHolder();
        longTextHolder.first = "3R94Tfd4MgeGgQ3";
        longTextHolder.second = "qbcxd8LWmQLcY12AZvzTZ";
        longTextHolder.third = "RMcPPcrVydw7nZv8WAF5m9QfzPtU18bze1wKvwn";
        longTextHolder.fourth = "Ss1BYt3MUJ58rRb2ql1Z0kSR1fFJDpQpjhwhyC8";
        longTextHolder.fifth = "uuZwgFKObOlCzE0abGx9fUFR7p2z9IQw1KSrxZtpxycb4O4";
        longTextHolder.sixth = "u7AvKZtzk2zZqYVEhBgI7EQeoYhuHP";
        longTextHolder.seventh = "PmogHVnubouCgL1b5D65k9Z0eEy4AJ60nxdy50fZUYspcE17siTMoCRVbmgrR1kTvceYe9R2qUcH7QplJCT5IpvNd6mAbT4KHlhJBl9gHlkK77tj2Rs3K3Qsu1";
        longTextHolder.eighth = "ehHgLWOwUp2HmtVypuRV2s7TKwfMLLKw5Y9PTvWcwmL1FaTZv8t6tCDuZtC7FPprIrlxw1TvHhA8yVteQ5lq";
        longTextHolder.ninth = "bUq0ozGTssZ1ei0U7a9AqDgnfi9zJLvlG8wAmB2sxCjFwgBd";
        longTextHolder.tenth = "O4IghLcDWiR6zLosfYLlV63gRh2US";
        longTextHolder.eleventh = "wizuV51OlJ92e0CTCnbV9lbFG8ACMZrbTrry";
        longTextHolder.twelfth = "kiYUIRzLSZVkJ8v5QrVLIn7GZ0BzgV9l3dVrK6dWcsr2qThl";
        longTextHolder.thirteenth = "nxzFwYfIFR4bGAFJnMonQfFVFg0qbgZBdnsHcrQ";
        longTextHolder.fourteenth = "2bImQkQjTEuv2taRBbp0xJKCAYJoMA01KSxLoeZgZbd70D2yfJfPgsYD2LZ06V";
        longTextHolder.fifteenth = "OvS6gzWDRG6vJfHNZprpGaY4f8AV4CTv3IEWoZmuo0r4Uq3MvB9JiYC2d2pr8E1oUxW2RpwQolBrByds3c3";

        // Shown on every onCreate, including recreation with a saved bundle, because
        // savedInstanceState is used only by super.
        Toast.makeText(this, getString(R.string.scroll_view_screen_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // Returning the superclass result keeps consumption unchanged, so reporting never decides
        // whether a touch is handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super handles the intent before PushAutoTrackHelper receives it. getIntent keeps
        // returning the original launching intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
