/*
 * Android screen that inflates layout_mxogtlmygz, gives each of nineteen views a click listener
 * that hides that view, then runs a twelve-step relay chain, fills a ThemeConfig with two strings
 * and shows a short toast. The relays are a single line of forwarding calls: firstRelay,
 * secondRelay and so on through twelfthRelay, which ends in showFrameLayout. Any relay called
 * directly runs only itself and the links after it. Touches, clicks and new intents are all
 * reported to tracking helpers as well as handled normally.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ThemeConfig;

/**
 * Keeps no fields. Every listener captures the local View it hides, so no member state is shared
 * between callbacks.
 */
public class MmxogtlmygzActivity extends Activity {


    /**
     * Middle link: eighthRelay to ninthRelay. Removing or reordering any link cuts off everything
     * after it, including showFrameLayout.
     */
    public void eighthRelay() {
        ninthRelay();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    public void tenthRelay() {
        eleventhRelay();
    }

    /**
     * Entry point of the chain; onCreate calls it once after all listeners are set.
     */
    public void firstRelay() {
        secondRelay();
    }

    /**
     * Creates a FrameLayout with this activity as its context and sets it visible. Nothing here
     * attaches it to a parent, so the inflated layout is unchanged.
     */
    public void showFrameLayout() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void seventhRelay() {
        eighthRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void eleventhRelay() {
        twelfthRelay();
    }

    public void ninthRelay() {
        tenthRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    /**
     * End of the chain: twelfthRelay is the only relay that does work of its own instead of
     * forwarding.
     */
    public void twelfthRelay() {
        showFrameLayout();
    }

    /**
     * Steps run strictly in order: layout, nineteen listeners, relay chain, config object, then
     * the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede the lookups below. Before a content view exists, findViewById returns null
        // and the next setOnClickListener would throw NullPointerException.
        setContentView(R.layout.layout_mxogtlmygz);

        // Each lookup below assumes its id is present in layout_mxogtlmygz. A missing id makes
        // onCreate fail at that listener.
        View viewId2131369230Btn = findViewById(R.id.viewId2131369230);
        viewId2131369230Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same sequence in all nineteen listeners: local click tracker, then hide, then
                // the analytics SDK call with the same view argument.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the slot in the layout, so the other views stay
                // where they are after a click.
                viewId2131369230Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View viewId2131364031Btn = findViewById(R.id.viewId2131364031);
        viewId2131364031Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131364031Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View viewId2131365733Btn = findViewById(R.id.viewId2131365733);
        viewId2131365733Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131365733Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131368622Btn = findViewById(R.id.resId2131368622);
        resId2131368622Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368622Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View viewId2131365796Btn = findViewById(R.id.viewId2131365796);
        viewId2131365796Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131365796Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131373219Btn = findViewById(R.id.resId2131373219);
        resId2131373219Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131373219Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the ids above. The listener captures resourceId239Btn itself, so a click
        // hides only this view.
        View resourceId239Btn = findViewById(R.id.resourceId239);
        resourceId239Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId239Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View viewId2131369289Btn = findViewById(R.id.viewId2131369289);
        viewId2131369289Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131369289Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Like every listener here, this one closes over its own local, so the clicked view and
        // the hidden view are always the same object.
        View ninthBtn = findViewById(R.id.smwatrdxbf);
        ninthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131375565Btn = findViewById(R.id.resId2131375565);
        resId2131375565Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131375565Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhBtn = findViewById(R.id.cbvzvdgsxa);
        eleventhBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131363027Btn = findViewById(R.id.resourceId2131363027);
        resourceId2131363027Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131363027Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A second click cannot reach this view: once INVISIBLE it receives no touch events, so
        // each view is hidden and tracked at most once per inflated layout.
        View thirteenthBtn = findViewById(R.id.uqfogwvahb);
        thirteenthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId2131362660Btn = findViewById(R.id.resourceId2131362660);
        resourceId2131362660Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131362660Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthBtn = findViewById(R.id.emebabahsl);
        fifteenthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resourceId244Btn = findViewById(R.id.resourceId244);
        resourceId244Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId244Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View resId2131368320Btn = findViewById(R.id.resId2131368320);
        resId2131368320Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368320Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighteenthBtn = findViewById(R.id.hnnibggdli);
        eighteenthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighteenthBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nineteen lookups. All of them finish before any relay runs, so
        // showFrameLayout always executes with every listener already in place.
        View resId2131375423Btn = findViewById(R.id.resId2131375423);
        resId2131375423Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131375423Btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the twelve-link chain synchronously on the main thread. It must return before the
        // config object and the toast below are reached.
        firstRelay();
        // Local ThemeConfig. Only firstValue and secondValue are set, and the object lives only
        // for this call.
        ThemeConfig themeConfig = new ThemeConfig();
        themeConfig.firstValue = "ZYBzBibOdAR3Sh9Pt1UZUe9xZyxyl";
        themeConfig.secondValue = "gNhC1bQ95D4LPFe4WW6R";
        // Shows string resource rhyabtdbij for LENGTH_SHORT once all setup above has completed.
        Toast.makeText(this, getString(R.string.rhyabtdbij),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the raw MotionEvent before normal dispatch and returns the platform's result
        // unchanged, so whether a touch is consumed still depends only on the views.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the push helper sees the new intent once the platform
        // has delivered it to this reused instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
