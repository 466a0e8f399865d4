/*
 * Builds a screen from one layout and gives sixteen views click listeners that each hide only the
 * view that was clicked. ClickTrackAspect.trackClick is called before each hide and
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. Every window touch goes to
 * ClickTrackAspect.trackTouch before normal dispatch, and each intent delivered to the running
 * activity is passed to PushAutoTrackHelper. After the listeners are set, onCreate runs a chain of
 * single-call methods that ends in take(), which builds a detached TextView, and then shows a
 * short toast.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigSetOne;

/**
 * 可将按钮组件设置隐藏的样板页面
 */
public class TextHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first: findViewById looks only in the current content view, and without
        // it every lookup below returns null.
        setContentView(R.layout.layout_vzvzvgqxhs);

        // The id must exist in this layout; a null result makes setOnClickListener on the next
        // line throw and stops onCreate before the rest of the listeners are set.
        View firstView = findViewById(R.id.ecrmksndjt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick sees the click while the view is still visible; the hide follows, and
                // trackViewOnClick is called last with the same view.
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                firstView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.frszribsxm);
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

        View thirdView = findViewById(R.id.ensnynfvts);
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

        // Each listener changes only its own view; clicking one view leaves the visibility of the
        // other fifteen unchanged.
        View fourthView = findViewById(R.id.nibeakthpx);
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

        View fifthView = findViewById(R.id.uuazeibzbc);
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

        View sixthView = findViewById(R.id.dwxisxabqz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                sixthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern throughout; nothing in this activity sets a view back to VISIBLE, so a
        // hidden view stays hidden until the activity is created again.
        View seventhView = findViewById(R.id.phhqmjbyfo);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                seventhView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.mvckryxvkr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                eighthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.bkiarhblkf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                ninthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.jmhozenqgl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                tenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When two views share an id, findViewById returns the first match, so the other view
        // would get no listener.
        View eleventhView = findViewById(R.id.yaumflllmp);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                eleventhView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.ftaeqvcnjk);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                twelfthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.stchlpxtux);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                thirteenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.yvrmklgjoy);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fourteenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.cbqleobmfr);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                fifteenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.ivwqmkwdxe);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // 按钮点击后的操作
                sixteenthView.setVisibility(View.INVISIBLE); // 隐藏当前按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs synchronously before the toast; the relay ends in take(), so a TextView is built
        // once per onCreate.
        routeToShowTextView();

        // 填充配置对象（创建后不再使用）
        ConfigSetOne configSet = new ConfigSetOne();
        configSet.first = "AWPIcfiY7UPa873FoWRhucoKei";
        configSet.second = "ggh68qYp27GESie1pWYRcfO8m3vvkajtIm3FG683hQ0HZpxB";
        configSet.third = "HOFHbZrBJDecDkTn4FLijcL9RhDMS8gUdQExYsWRe4mrwF51lR";
        configSet.fourth = "C1IY5ZOU9Nwpdd6Gs83wBNiPT";
        configSet.fifth = "EcsRb6iFVrcNZvAWWmaFEFeCA7Aib6ieI5egOEFxVNPsoVm0E";
        configSet.sixth = "BjEei7rCmBnbKQPZG0BqxF";
        configSet.seventh = "C6zgBFeS7ONBqdjZ0aAO0raZWPooQZzBtj4sE3KnPnS3s0";
        configSet.eighth = "gEgvemTH2ZTKgv56VOcKSO7iCTfH6q";
        configSet.ninth = "rohWhrh";
        configSet.tenth = "yptnNTgI6hiGpPAKHsQo1p3N15m6wSslJO20JpZNnPLUUmg9CbDCVxIpH";
        configSet.eleventh = "kmmJENCTtYMNpiJQIDSu0";
        configSet.twelfth = "19Zyfax2HcgAkwZuU8CsZ5xW95VSK6ARJh2";
        configSet.thirteenth = "pbFvjZwL2LAnl37HMjcirWHE06lVJ8ZUv";
        configSet.fourteenth = "VpVHiGZjrCGAPFRnJxRa3D9y1pwg7WoosOlItpvYjrKdKhDQnLl9aEpiCHMZhTD0SYF1DrZ";
        configSet.fifteenth = "O";
        configSet.sixteenth = "qx8j4D9W5qaEGZpPQ7cALchGchcpHRHAj0kZw25VvM6mi0W16eFPPPpqMD";
        configSet.seventeenth = "YYN8EDcxnW7htHf";

        // The text comes from a string resource, so it follows the device language.
        Toast.makeText(this, getString(R.string.tgpegxyhhl), Toast.LENGTH_SHORT).show();
    }

    /**
     * Last link of the relay, reached through startTextRoute. The new TextView uses this activity
     * as its Context but is never added to a parent view, so the visibility call changes only that
     * object.
     */
    public void take() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every motion event, not just clicks, reaches trackTouch first; the super result is
        // returned as is, so the click listeners still fire.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first for the platform's own handling; getIntent() keeps returning the
        // original intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // 入口方法：逐级转调，最终创建一个 TextView 并设为可见
    public void routeToShowTextView() {
        // Trace: routeToTextView, beginTextFlow, continueTextFlow, advanceTextFlow,
        // finishTextFlow, proceedTextFlow, resumeTextFlow, pauseTextFlow, showTextView,
        // startTextRoute, take. The methods are declared in a different order from the calls, so
        // follow the calls, not the file layout.
        routeToTextView();
    }

    public void showTextView() {
        // Despite its name this method shows nothing itself; it sits near the end of the chain and
        // hands off to startTextRoute, which calls take().
        startTextRoute();
    }

    public void routeToTextView() {
        // Each link is public and makes exactly one call with no branches, so entering at any link
        // runs only the links after it, and the chain always ends in take().
        beginTextFlow();
    }

    public void beginTextFlow() {
        continueTextFlow();
    }

    public void continueTextFlow() {
        advanceTextFlow();
    }

    public void advanceTextFlow() {
        finishTextFlow();
    }

    public void finishTextFlow() {
        // finishTextFlow is not the end of the chain: three more text-flow links and showTextView
        // still follow it.
        proceedTextFlow();
    }

    public void proceedTextFlow() {
        resumeTextFlow();
    }

    public void resumeTextFlow() {
        pauseTextFlow();
    }

    public void pauseTextFlow() {
        // pauseTextFlow does not pause or wait; it forwards straight to showTextView.
        showTextView();
    }

    public void startTextRoute() {
        take();
    }
}
