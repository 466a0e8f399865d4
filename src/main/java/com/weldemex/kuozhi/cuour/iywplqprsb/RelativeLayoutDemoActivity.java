/*
 * On creation the activity inflates its layout, makes each of fifteen views hide itself when
 * clicked, runs a long chain of forwarding calls that ends by building a RelativeLayout, fills a
 * RelativeLayoutConfig with fixed strings and shows a toast. The relay methods keep no fields and
 * pass no arguments; their call order is the only link between them. Every click, touch and new
 * intent is also reported to ClickTrackAspect or the Sensors Analytics helpers, without changing
 * the default Activity handling.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.RelativeLayoutConfig;

/**
 * 一串互相转发的方法最终创建一个RelativeLayout；页面上的各个视图被点击后隐藏自身
 */
public class RelativeLayoutDemoActivity extends Activity {

    /**
     * Reached from relayRelativeLayoutS and forwarding to relayRelativeLayoutC. Calling it
     * directly runs the last ten frames of the chain: C, F, O, R, G, N, I, E,
     * relayToShowRelativeLayout, K and then showRelativeLayout.
     */
    public void relayRelativeLayoutA() {
        relayRelativeLayoutC();
    }

    public void relayRelativeLayoutB() {
        relayRelativeLayoutS();
    }

    public void relayRelativeLayoutC() {
        relayRelativeLayoutF();
    }

    public void relayRelativeLayoutD() {
        relayRelativeLayoutP();
    }

    /**
     * Final lettered hop before the two named ones. E leads to relayToShowRelativeLayout, which
     * leads to K, which calls showRelativeLayout.
     */
    public void relayRelativeLayoutE() {
        relayToShowRelativeLayout();
    }

    public void relayRelativeLayoutF() {
        relayRelativeLayoutO();
    }

    public void relayRelativeLayoutG() {
        relayRelativeLayoutN();
    }

    public void relayRelativeLayoutH() {
        relayRelativeLayoutB();
    }

    public void relayRelativeLayoutI() {
        relayRelativeLayoutE();
    }

    /**
     * Entry point that onCreate uses. The full path is J, Q, D, P, H, B, S, A, C, F, O, R, G, N,
     * I, E, relayToShowRelativeLayout, K, showRelativeLayout, nineteen frames in all, each visited
     * once.
     */
    public void relayRelativeLayoutJ() {
        relayRelativeLayoutQ();
    }

    /**
     * The only caller of showRelativeLayout in this class. Unlike DatePickerDemoActivity, the
     * named relay does not call the builder directly; it goes through this extra hop.
     */
    public void relayRelativeLayoutK() {
        showRelativeLayout();
    }

    /**
     * Creates the layout with this activity as its Context and sets it visible. It is held only in
     * a local variable, and this method gives it no parent.
     */
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only from relayRelativeLayoutE. If any relay were pointed back to an earlier method
     * in the chain, the calls would never reach showRelativeLayout and would end in a
     * StackOverflowError.
     */
    public void relayToShowRelativeLayout() {
        relayRelativeLayoutK();
    }

    public void relayRelativeLayoutN() {
        relayRelativeLayoutI();
    }

    public void relayRelativeLayoutO() {
        relayRelativeLayoutR();
    }

    public void relayRelativeLayoutP() {
        relayRelativeLayoutH();
    }

    public void relayRelativeLayoutQ() {
        relayRelativeLayoutD();
    }

    public void relayRelativeLayoutR() {
        relayRelativeLayoutG();
    }

    /**
     * Closes the stretch H, B, S of the chain by handing control back into the A, C, F run.
     */
    public void relayRelativeLayoutS() {
        relayRelativeLayoutA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set after super.onCreate and before the fifteen findViewById
        // calls. If it were not, each lookup would return null and the first setOnClickListener
        // would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wlclkbvdvw);
        // The id must exist in the inflated layout. A null result here fails at the very next line
        // with NullPointerException.
        View view1 = findViewById(R.id.cfqocurymq);
        // The listener captures the effectively final local view1 and hides that same view.
        // INVISIBLE keeps the view's layout space, so the siblings placed relative to it stay
        // where they are.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the click while the view is still visible, and
                // SensorsDataAutoTrackHelper sees it once the view is hidden. Keeping this order
                // keeps both records consistent across all fifteen handlers.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.xcxxociuyj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.jaolbkpthf);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.jsjdnjtxgm);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.qukyvkyhfs);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixth view, same three-step handler: track, hide, track.
        View view6 = findViewById(R.id.cvrhhajoqx);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.hrakccoejz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.uexvncrvym);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.acgfujclms);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.efsdgslycf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views eleven to fifteen repeat the pattern. Each listener touches only its own captured
        // view, so hiding one never affects another.
        View view11 = findViewById(R.id.mieecihkbm);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.evmqmvsgep);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.jtmznirgxu);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.nbqkrdrnuf);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fifteenth and last registration. After this, onCreate moves on to the relay chain, the
        // config and the toast, all of which run before the first click can be delivered.
        View view15 = findViewById(R.id.ifzlmbusba);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole nineteen-frame chain synchronously on the main thread and returns once
        // showRelativeLayout is done.
        relayRelativeLayoutJ();
        // The config is created fresh on each onCreate, so a recreated activity gets a new one. It
        // receives seven name and nine version string fields, all fixed literals, and stays local
        // to this method.
        RelativeLayoutConfig relativeLayoutConfig = new RelativeLayoutConfig();
        relativeLayoutConfig.name1 = "L2lI8JtZ7zLWTKII7zO01ePL1EcoOD6d6uKj9otrdSA";
        relativeLayoutConfig.name2 = "v83FYZzjZ6tTEYCMQNLr";
        relativeLayoutConfig.name3 = "UNuKuVLatxBlNBYn4B5gDRxVd0MYnpKQtRFuIi7n08fgwRV";
        relativeLayoutConfig.appName = "imZnDDksmTlNGBBbB0ZdIpxS40exgCcqO3adnI";
        relativeLayoutConfig.appName2 = "RwImk912ZfHUuj66sNM9SxYecEWxqKlS6BE1Ydyzb8WGcuQasAMKYOeAL8mjC4HiTrxNCsffKRrt";
        relativeLayoutConfig.appName3 = "02NsJePUdztzL0pYxYEPPQDQFOEzgJkikBUY5txoZWQKFwgBvZQ25VvfGGPeCd";
        relativeLayoutConfig.appName4 = "5mHKupWgn8ihLJa3luCc9B2hkeZSNErmED";
        relativeLayoutConfig.appName5 = "WkVv3BRTEG9jMtCwuxEcrImmTjEDgqCJLAa";
        relativeLayoutConfig.appName6 = "ls3FpAKZ6dj56TdG";
        relativeLayoutConfig.appName7 = "SL54PPzzoQs7NmZIR7IgUcbvezsjfwWdpGGA7F5qAuAcM6DhYVitwQV42gBzBZnuSu0OPCZURDkz47ZPRTunUxYhQfSRJsFOmczrTxGbD4Z9xEQpLJDTyyD5";
        relativeLayoutConfig.appVersion = "hd2LH8uMaZCW";
        relativeLayoutConfig.appVersion2 = "CdxxUeNfb8vsUZthzrVsif52axtufEm";
        relativeLayoutConfig.appVersion3 = "8rGPaNYcOK36ZZdx0a7pomi8MhQxCyrzRj7YzKKGt0T9zl6LLro82";
        relativeLayoutConfig.appVersion4 = "EcepQL4yTsucuKpZW4eW1guYHnfcKjE6f8Ijwsk6bfiPqQnk7raudODWpT7Z6OEJENUrLrSp";
        relativeLayoutConfig.appVersion5 = "pkzG9M0oKbWq87k3ZwvtKM6aV21OPowBxg6fCa3yS6BGo";
        relativeLayoutConfig.appVersion6 = "c4PyIIMeUZcPoEUkw90fOWCDBEGQEVTSv";
        relativeLayoutConfig.appVersion7 = "s8mWek0";
        relativeLayoutConfig.appVersion8 = "l1GAEmpNNgg8GcFuudiP4YFZ5FazlN4cwD4gjnVVUZqcJDdGZbspF7pDd";
        relativeLayoutConfig.appVersion9 = "DbzaILz";
        // The toast text is looked up by resource id at run time, in the current locale, and shown
        // for the short duration.
        Toast.makeText(this, getString(R.string.rzkmrhmqpp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickTrackAspect sees every MotionEvent before the view tree does. Passing super's
        // return value through preserves whether the event was consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper, so the activity's default handling is
        // never skipped.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
