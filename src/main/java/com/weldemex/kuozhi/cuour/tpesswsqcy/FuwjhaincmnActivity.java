/*
 * Builds a screen whose tappable views hide themselves when tapped, and reports each tap and touch
 * to tracking helpers. onCreate inflates the layout and wires two click listeners. It then runs
 * the relay chain from relayStep16, which passes through all twenty relay methods before
 * showListView builds a list view that is never attached. Last, it fills a ToastUtils object with
 * fixed strings and shows a short toast from a string resource. dispatchTouchEvent and onNewIntent
 * forward events to tracking around the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.util.ToastUtils;

public class FuwjhaincmnActivity extends Activity {
    // 方法调用链，最终创建一个未加入界面的视图
    
    public void relayStep1() {
        relayStep9();
    }
    public void relayStep2() {
        relayStep3();
    }
    public void relayStep3() {
        relayStep5();
    }
    public void relayStep4() {
        relayStep7();
    }
    public void relayStep5() {
        relayStep19();
    }
    public void relayStep6() {
        relayStep8();
    }
    public void relayStep7() {
        relayStep11();
    }
    public void relayStep8() {
        relayStep13();
    }
    public void relayStep9() {
        relayStep18();
    }
    public void relayStep10() {
        relayStep17();
    }
    public void relayStep11() {
        relayStep12();
    }
    public void relayStep12() {
        relayStep20();
    }
    public void relayStep13() {
        relayStep10();
    }
    public void relayStep14() {
        relayStep15();
    }
    public void relayStep15() {
        relayStep4();
    }
    public void relayStep16() {
        relayStep6();
    }
    /**
     * The ListView takes this activity as its context. It is held only in a local, so it is never
     * measured or drawn, and it can be collected once the method returns.
     */
    public void showListView() { ListView lv = new ListView(this); lv.setVisibility(View.VISIBLE); }
    public void relayStep17() {
        relayStep14();
    }
    public void relayStep18() {
        showListView();
    }
    public void relayStep19() {
        relayStep1();
    }
    public void relayStep20() {
        relayStep2();
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it they return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_uwjhaincmn);
        View chruubmyef = findViewById(R.id.chruubmyef);
        chruubmyef.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so nearby views do
                // not shift. Nothing in this class makes it visible again, so each view can be
                // tapped once per onCreate.
                chruubmyef.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View czwvckfpqx = findViewById(R.id.czwvckfpqx);
        czwvckfpqx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                czwvckfpqx.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The call order is 16, 6, 8, 13, 10, 17, 14, 15, 4, 7, 11, 12, 20, 2, 3, 5, 19, 1, 9, 18,
        // then showListView, so each relay method runs exactly once per onCreate.
        relayStep16();
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.firstText = "AZPfIlKV3UNlk3hAF6S81cfY5vh0nrF1L5Wwrr49LSojNzVcbV3MIPeMI7b1Qiqya2q1LYfeQlqgULNdZZ0fzl";
        toastUtils.secondText = "ZyhLDfOFk6vY8kAVtwFdbvr";
        toastUtils.thirdText = "vMZcJc4AGY8UvBgH2Gbi";
        toastUtils.fourthText = "rcK5V3d1K8";
        toastUtils.fifthText = "tIz0vpZg7fZroi";
        toastUtils.sixthText = "Q4cLqhwyLgyFSxWmc1qQzNfMROTJ8H53ADl37yePpW5";
        toastUtils.seventhText = "KAWBShGei723CJxT8MTnAvbmKuZ8PnuB0coh6";
        toastUtils.eighthText = "akCsQ9MoFaSTfaimBDZ0L9ZT3HubvQO9m842TL1DTlJPlABHbVl9nSHCdSenTe";
        toastUtils.ninthText = "1beRnkjRZqH4z";
        toastUtils.tenthText = "tcvqfYuBihE5qub2rRW3lBzIZ";
        // show() queues the toast and returns at once. getString throws
        // Resources.NotFoundException if the id has no value.
        Toast.makeText(this, getString(R.string.efwewtxzbh), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches the tracker first, before the window hands it to any view.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after super. The intent here is the new one, and getIntent keeps returning the
        // old one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
