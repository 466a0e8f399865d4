/*
 * Sets up one screen: onCreate inflates the layout, gives fourteen views a listener that hides the
 * tapped view, runs a method chain, and shows a toast. The twenty non-override methods form one
 * straight chain with no branches or cycles, and onCreate enters it at pauseClock, its head. Every
 * link calls exactly one other, so a call anywhere in the chain ends in createTimePicker after
 * running each later link. The order is fixed by which method each body calls, not by how the
 * methods are arranged in the class. Clicks, raw touches and new intents are also reported to the
 * two tracking helpers.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SecretBundleThree;

public class VhhfkhigwisActivity extends Activity {

    /**
     * resetClock receives control from cancelAlarm and passes it to stopClock and then
     * advanceTime, roughly the middle of the chain.
     */
    public void resetClock() {
        stopClock();
    }

    /**
     * Head of the chain, the only link onCreate calls. The path continues through hideClock,
     * setAlarm, showClock, refreshClock, readClock, rollbackTime and cancelAlarm.
     */
    public void pauseClock() {
        hideClock();
    }

    public void showClock() {
        refreshClock();
    }

    public void readClock() {
        rollbackTime();
    }

    public void hideClock() {
        setAlarm();
    }

    /**
     * muteAlarm is reached from unmuteAlarm; the names do not match what the links do, since each
     * one only forwards the call.
     */
    public void muteAlarm() {
        resumeAlarm();
    }

    public void resumeAlarm() {
        tickClock();
    }

    public void unmuteAlarm() {
        muteAlarm();
    }

    /**
     * Last link before the picker is created; only snoozeAlarm calls this, and nothing else
     * reaches createTimePicker.
     */
    public void syncClock() {
        createTimePicker();
    }

    public void advanceTime() {
        unmuteAlarm();
    }

    public void rollbackTime() {
        cancelAlarm();
    }

    public void snoozeAlarm() {
        syncClock();
    }

    public void updateClock() {
        snoozeAlarm();
    }

    public void tickClock() {
        displayClock();
    }

    public void setAlarm() {
        showClock();
    }

    /**
     * Order matters: setContentView must run before any findViewById, and each id must exist in
     * the inflated layout, or the lookup returns null and setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { // 加载页面的生命周期
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hhfkhigwis);

        final View firstView = findViewById(R.id.ecrtfyxeuf);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs before the view is hidden and the analytics helper
                // after, so both report the same v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so a hidden view leaves a gap instead
                // of letting its neighbours move up.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Views two to fourteen repeat the same pattern, each listener hiding only the view
        // captured in its own final local.
        final View secondView = findViewById(R.id.xkosyvhdhb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.zfxfztoqoh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.nacmbocwfm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.kmishyxkvw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.vhlnvbdjje);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.nvhyjlebaf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.jwylgiewgy);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.cfawftniju);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.qlcixdwmrj);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.sdyrtknjvu);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View twelfthView = findViewById(R.id.sowppkcmax);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirteenthView = findViewById(R.id.acqvphhbeq);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourteenthView = findViewById(R.id.uiwsofxczf);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 经一串方法调用后创建一个 TimePicker
        pauseClock();

        // 填充数据对象，之后未再使用
        SecretBundleThree secretBundle = new SecretBundleThree();
        secretBundle.first = "iRXcneZXgZbIKZcftLb0QTl7dRYjOOqQ4CjhRCaHrcaAPmKPKh2l6BNvnuV";
        secretBundle.second = "OEhQJOAoaxnIl1zOdo";
        secretBundle.third = "BvEhZaQXpjNR8do8aEPytmZAU6cw8yrf";
        secretBundle.fourth = "jDk8NHl0UJSWrSuKFmjoooJy0QwONU7roSBCFK7xOBz";

        // The toast is built in onCreate, so it is shown again whenever the activity is recreated,
        // for example after rotation.
        Toast.makeText(VhhfkhigwisActivity.this, getString(R.string.nkaagsvpph), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached from rollbackTime; calls resetClock, which leads on to stopClock.
     */
    public void cancelAlarm() {
        resetClock();
    }

    /**
     * Each call constructs a separate TimePicker with this activity as its context. VISIBLE is the
     * default for a new view, so the call leaves the widget as it was constructed.
     */
    public void createTimePicker() {
        // The picker is not placed in the layout, so nothing on screen changes.
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void refreshClock() {
        readClock();
    }

    public void stopClock() {
        advanceTime();
    }

    /**
     * displayClock, reached from tickClock, hands off to updateClock, snoozeAlarm and syncClock,
     * the final three links.
     */
    public void displayClock() {
        updateClock();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the tracker first; returning the super result keeps normal dispatch
        // and consumption as they are.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper gets the new intent after super; getIntent() still returns the launch
        // intent, because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
