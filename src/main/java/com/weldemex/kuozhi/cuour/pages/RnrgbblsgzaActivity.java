/*
 * Builds a screen from layout_nrgbblsgza in which each of nine views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper
 * after. After wiring the listeners, onCreate runs a chain of nineteen one-line delegating methods
 * that starts at loadBar and ends in createProgressBar, then shows a short toast. Touch events and
 * new intents are forwarded to the same trackers as in the sibling screen.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import model.TextRecord;

public class RnrgbblsgzaActivity extends Activity {

    public void refreshBar() {
        startBar();
    }

    public void resetBar() {
        rebuildBar();
    }

    public void bindBar() {
        refreshBar();
    }

    /**
     * Declaration order does not match call order. Entering here runs updateBar, cancelBar,
     * syncBar, resumeBar, bindBar, refreshBar, startBar, stageBar, prepareBar, resetBar and
     * rebuildBar, then createProgressBar: twelve calls in total.
     */
    public void showBar() {
        updateBar();
    }

    public void syncBar() {
        resumeBar();
    }

    /**
     * Final delegating link and the only caller of createProgressBar; reached from resetBar.
     */
    public void rebuildBar() {
        createProgressBar();
    }

    public void restoreBar() {
        finishBar();
    }

    public void updateBar() {
        cancelBar();
    }

    public void applyBar() {
        pauseBar();
    }

    // End of the delegation chain started by loadBar(); the bar is never attached.
    public void createProgressBar() {
        // Built with the activity as its Context, so the bar takes this activity's theme and
        // resources.
        final ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void prepareBar() {
        resetBar();
    }

    public void finishBar() {
        stopBar();
    }

    public void stageBar() {
        prepareBar();
    }

    /**
     * Entry point used by onCreate. The walk is loadBar, restoreBar, finishBar, stopBar, endBar,
     * applyBar, pauseBar, showBar, updateBar, cancelBar, syncBar, resumeBar, bindBar, refreshBar,
     * startBar, stageBar, prepareBar, resetBar, rebuildBar, createProgressBar. No method appears
     * twice, so the chain cannot loop.
     */
    public void loadBar() {
        restoreBar();
    }

    public void startBar() {
        stageBar();
    }

    public void stopBar() {
        endBar();
    }

    public void pauseBar() {
        showBar();
    }

    public void resumeBar() {
        bindBar();
    }

    public void cancelBar() {
        syncBar();
    }

    public void endBar() {
        applyBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; a lookup for an id missing from this layout
        // returns null, and the following setOnClickListener call would throw.
        setContentView(R.layout.layout_nrgbblsgza);

        // Final so the anonymous listener can capture it; each of the nine blocks through view8
        // hides its own view.
        final View  view0 = findViewById(R.id.wzqwzqaewj);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported to ClickTrackAspect before the visibility change and to
                // SensorsDataAutoTrackHelper after it.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the layout space, so other views do not move. Once hidden, the
                // view stops receiving taps, and nothing here shows it again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view1 = findViewById(R.id.lonjfopjzf);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view2 = findViewById(R.id.xafbaubxzs);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view3 = findViewById(R.id.pvxbmmogyq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view4 = findViewById(R.id.vgtgbgeync);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view5 = findViewById(R.id.oaolgkphbe);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view6 = findViewById(R.id.pxyfzumxrk);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View  view7 = findViewById(R.id.rmqnjquaxg);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nine self-hiding views; all listeners exist before loadBar runs.
        final View  view8 = findViewById(R.id.kashjrsqpj);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Walks the nineteen-call chain once per onCreate.
        loadBar();

        TextRecord data2 = new TextRecord();
        data2.first = "rBhycgNliRGMs8P";
        data2.second = "qqguA2AphdUEpnJnOZtb3KwgjlxTbH7hED1I";
        data2.third = "sth1acoq1FVbbDzrWQ1x4ZGKugavzOboSukZZHa6GL4OZwgA2";
        data2.fourth = "tw9DdnAyhpY4tKaZEx5ICURSxZp0nJsIMkAVjOZML";
        data2.fifth = "GFglqar4fudT2aLTwnEx9I2FbcrQzurlGqCzo";
        data2.sixth = "ae6Cw9gSx8lZbmE8esm7A25sZKhPoRh5mlpR4U";
        data2.seventh = "FC9QdkZTjOeZRt4MASj0bVH8uLfGVnBPodEx1eMHJjVTGaGfJ6NyMCmZpoLxypUQ";
        data2.eighth = "KV6ogG95z5NZZr";
        data2.ninth = "oEWg5pkBET13ECQZ4NF66RHMY6";
        data2.tenth = "qyiISq";
        data2.eleventh = "quoIspbuLQZgZHFqThslVy";
        data2.twelfth = "3AW2jsTe7xu1zZNN3C4a8GrMNUGULxGs12v";
        data2.thirteenth = "Z3IYNkvPDrFMw2SKQ4lbpFJVBOP";
        data2.fourteenth = "JPbwk0Y2qnx9SE20iic2Ml70G1oxQyuIP";
        data2.fifteenth = "zbD6mBfZQLtQlDRyKfbok3SJwvFxzcZEqTcuZd4gVqDkYh";
        data2.sixteenth = "SV2OK9PcoAa2hwAdvMTPc4rrDWtLBlOY8N21ek1blUHoqnEuwQEB7T";
        data2.seventeenth = "oOnjfYMbhRLY1Yj5fEgPoB4w780KVzqWiiYjwVC7Rp0QHeRiz";
        data2.eighteenth = "0gGi4CBrQGSA1eJkUWlyfdoUCVlF";

        // Shown on every onCreate, using the localized string resource and the platform's short
        // duration.
        Toast.makeText(this, this.getString(R.string.eymdicfvzb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
