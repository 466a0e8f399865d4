/*
 * Sets up one screen from a layout, wires sixteen views so that a tap is recorded by two tracking
 * helpers and then hides the tapped view, and ends by showing a short toast. Every touch passes
 * through ClickTrackAspect before the view tree sees it. A new intent delivered to a running
 * instance is handed to the push tracking helper. Inside onCreate, startRelayChain runs a chain of
 * forwarding methods from relayToRelayNine down to relayToRelayOne, then relayToToggleRelay and
 * relayToShowToggle, ending in showToggleButton. After the chain, a ToggleScreenStrings object
 * gets twelve fixed strings, and then the toast appears.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import model.ToggleScreenStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GnhokrssaueActivity extends Activity {
    /**
     * relayToRelayOne is the lowest numbered relay and the point where the numbered chain joins
     * relayToToggleRelay.
     */
    public void relayToRelayOne() {
        relayToToggleRelay();
    }

    public void relayToRelayTwo() {
        relayToRelayOne();
    }

    public void relayToRelayThree() {
        relayToRelayTwo();
    }

    public void relayToRelayFour() {
        relayToRelayThree();
    }

    public void relayToRelayFive() {
        relayToRelayFour();
    }

    public void relayToRelaySix() {
        relayToRelayFive();
    }

    public void relayToRelaySeven() {
        relayToRelaySix();
    }

    public void relayToRelayEight() {
        relayToRelaySeven();
    }

    public void relayToRelayNine() {
        relayToRelayEight();
    }

    public void relayToToggleRelay() {
        relayToShowToggle();
    }

    public void relayToShowToggle() {
        showToggleButton();
    }

    /**
     * Builds the ToggleButton with the activity as its Context; a new View already starts VISIBLE,
     * so the setter keeps that state.
     */
    public void showToggleButton() {
        ToggleButton button = new ToggleButton(this);
        button.setVisibility(View.VISIBLE);
    }

    // Each relay only forwards; the chain ends in a view that is never attached.
    public void startRelayChain() {
        // The chain is twelve calls deep from here: Nine down to One makes nine, then
        // relayToToggleRelay, relayToShowToggle and showToggleButton. Calling a relayToRelayN
        // method directly runs the same tail from that point, so relayToRelayThree reaches
        // showToggleButton after five calls.
        relayToRelayNine();
    }

    /**
     * Runs once per instance, including each time the system recreates the activity, so the
     * layout, listeners and toast are set up again and any views hidden earlier come back visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call through to super.onCreate, and it runs before any view work
        // here.
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById, which searches only this layout; an
        // id absent from it gives null, and the setOnClickListener call after it then throws
        // NullPointerException.
        setContentView(R.layout.layout_nhokrssaue);

        // The view is held in a final local so the anonymous listener can capture it; it is the
        // same object the listener receives as v.
        final View view1 = findViewById(R.id.tngvhsvyis);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking hook runs before the view is hidden, so it sees the view while it
                // is still visible.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not shift.
                // An invisible view takes no more taps, and nothing here shows it again, so it
                // stops responding until the activity is recreated.
                view1.setVisibility(View.INVISIBLE);
                // Reports the click to the Sensors Data auto-track helper after the view is
                // already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.fqddklwikd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.vwewnavdoe);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.yivzgrpyxh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.zxvvuzsyqo);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.ggvyavboiv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.daohbcnzwm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.akfubjjlrx);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.mqbjztnspk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.drsduoqber);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.owqdkkscsc);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.lmgivdkfah);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.lueasllltd);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.zmrjeweijl);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.srbcvbiiys);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the sixteenth and last wired view; each one follows the same three steps in the
        // same order: record, hide, report.
        final View view16 = findViewById(R.id.ujplbkkumn);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        startRelayChain();
        
        ToggleScreenStrings config = new ToggleScreenStrings();
        config.value1 = "zM8IrqDzfCQOFxpM7QfDfnhOAm6ipGCIQ5uyEEvCK7Cjbrte9rIaZ";
        config.value2 = "8lK0WPo";
        config.value3 = "WFpsJzAWH4O12uAgs";
        config.value4 = "hZ2MABMuMBGb7pGw8g2QIAD9pmgmJYHVNmz4nTJaZro1pZyNSKdthnywTeCo";
        config.value5 = "LedjDQQ94erN3EuVxKgoSZZoJF8m4iFosDA3iQL1HyfNxE1kq2M5TwVmI9F3u5Zud7v";
        config.value6 = "6x46BkVupaUCex9QnPt46i";
        config.value7 = "6W05bB8FPTCV4a3jBix4fPbnkWjq1A2nh4wAr8oLAHH1wLVNpl3mGZEE70I6tDY1LbWH";
        config.value8 = "lv4O57z4oguU5gb6n3wQWpSr2jBgiMa6fJtgisiQPWUc2lab";
        config.value9 = "CViWRR4x4hICUTasYUEgatQH0WZlEk6HwDGcKBtA";
        config.value10 = "4jqTheeZlS1ZI2tHaqoPQ8KsOurGrd";
        config.value11 = "npJW7Sqn4RAEzgaeY9lBsZmti6t9qCcxH4ZB";
        config.value12 = "MY95IEnG5568I0eCyZ0HtdzZj2jjj";
        // The message comes from a string resource resolved for the current configuration, and
        // LENGTH_SHORT keeps it on screen briefly; as the last step of onCreate it appears on
        // every creation.
        Toast.makeText(this, getString(R.string.sahqmpwdyw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees every touch event for this window before any view does; ClickTrackAspect.onTouch gets
     * the event first, and super's result, true when some view consumed it, is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a running instance is reused for a new intent; super runs first, then the push
     * tracking helper receives the intent. getIntent() still returns the first intent, since
     * setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
