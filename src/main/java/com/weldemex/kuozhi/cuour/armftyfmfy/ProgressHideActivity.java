/*
 * Builds a screen from one layout and gives five views click listeners that each hide only the
 * view that was clicked. Each click passes the view to ClickTrackAspect.trackClick before the hide
 * and to SensorsDataAutoTrackHelper.trackViewOnClick after it. Every touch on the window first
 * goes to ClickTrackAspect.trackTouch, and each new intent delivered to the running activity goes
 * to PushAutoTrackHelper. During onCreate a long chain of one-line methods is run that ends by
 * building a detached ProgressBar, then a short toast is shown.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import config.ConfigSetThree;

public class ProgressHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first: findViewById searches the current content view, and before
        // this call it finds nothing and returns null, so the setOnClickListener calls below would
        // throw.
        setContentView(R.layout.layout_zbcilyropn);

        // If the layout has no view with this id, firstView is null and the next line throws a
        // NullPointerException, so the id and the layout must stay in step.
        View firstView = findViewById(R.id.ctqfwtsjuj);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order matters for the two tracking calls: trackClick sees the view while it is
                // still visible, and trackViewOnClick runs only after the visibility change.
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                firstView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.eqvqnowudx);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                secondView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.brmykdanbq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                thirdView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the views above; no code here makes a hidden view visible again, so each
        // view stays hidden for the life of this activity instance.
        View fourthView = findViewById(R.id.bpqwvdwnex);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fourthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.bgirdbixjt);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fifthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs synchronously on the main thread inside onCreate, so the whole relay chain finishes
        // before the toast below is created.
        relayProgressTop();

        // 填充配置对象（创建后不再使用）
        ConfigSetThree configSet = new ConfigSetThree();
        configSet.first = "psrIlHWZhrvavYMQFRN3pvvBuZID7";
        configSet.second = "sqhbOCgj6NE8InlRopOsg1khDZOxkJ3nl7jStGywZG";
        configSet.third = "pB5oknokrmhhbA60HnnE3P2IxRnhI9vmyvLiyE";
        configSet.fourth = "2CWOmIaBDAqmUyth7W7IZTPepEUmd3pRhYCHSHWkA3y7meSV";
        configSet.fifth = "DwNJfdgT1HqHpR7BcnRNm";
        configSet.sixth = "lGBAZe6zxRbuNmnmZ8SHlnHg79Z7k5P26dBMhzw5Bs029ixaZV7igw3IA";
        configSet.seventh = "uJHUFyFfpD20DStRB5DivpkZLLSq8MDEaCNHriiCBlWt";
        configSet.eighth = "y9a5CUaTRURxF1G0NZfDr3OZUbl7CnGZneARrhqsNbfT";
        configSet.ninth = "DF5S4mT4q4lA";
        configSet.tenth = "i64CvUvLDZ";
        configSet.eleventh = "SRgD7dyqfIb25RVZCH71kv";
        configSet.twelfth = "uxvWkf6vvq9salBmYnH26dq7Cq8jRi0ZnBc8Zn3REK4t6n2iFWOZI";
        configSet.thirteenth = "zEciULFBarlisGCibRPv7B95QAE";

        // The text comes from a string resource, so it follows the device locale; LENGTH_SHORT
        // keeps it on screen only briefly.
        Toast.makeText(this, getString(R.string.tbqxvzqhwb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, not just clicks, goes to trackTouch first; the value of super is
        // returned unchanged, so normal touch handling and the click listeners still run.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the activity handles the intent normally; note that getIntent()
        // still returns the original intent because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // 入口方法：逐级转调，最终创建一个 ProgressBar 并设为可见
    public void relayProgressTop() {
        // Trace: Top, Alt, Side, Back, Out, beginProgressFlow, start, stage, pause, continue,
        // resume, advance, then relayProgressStart, Pause, Next, Step, Mid, Late, End, Tail, Loop
        // and finally showProgressBar. Each method is public, so calling any of them runs only the
        // rest of this chain.
        relayProgressAlt();
    }

    public void relayProgressAlt() {
        relayProgressSide();
    }

    public void relayProgressSide() {
        relayProgressBack();
    }

    public void relayProgressBack() {
        relayProgressOut();
    }

    public void relayProgressOut() {
        beginProgressFlow();
    }

    public void beginProgressFlow() {
        startProgressFlow();
    }

    public void startProgressFlow() {
        stageProgressFlow();
    }

    public void stageProgressFlow() {
        pauseProgressFlow();
    }

    public void pauseProgressFlow() {
        continueProgressFlow();
    }

    public void continueProgressFlow() {
        resumeProgressFlow();
    }

    public void resumeProgressFlow() {
        advanceProgressFlow();
    }

    public void advanceProgressFlow() {
        relayProgressStart();
    }

    public void relayProgressStart() {
        relayProgressPause();
    }

    public void relayProgressPause() {
        relayProgressNext();
    }

    public void relayProgressNext() {
        relayProgressStep();
    }

    public void relayProgressStep() {
        relayProgressMid();
    }

    public void relayProgressMid() {
        relayProgressLate();
    }

    public void relayProgressLate() {
        relayProgressEnd();
    }

    public void relayProgressEnd() {
        relayProgressTail();
    }

    public void relayProgressTail() {
        relayProgressLoop();
    }

    public void relayProgressLoop() {
        showProgressBar();
    }

    public void showProgressBar() {
        // The ProgressBar is built with this activity as its Context but is never added to a
        // parent view, so the visibility call changes only the new object's own state.
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }
}
