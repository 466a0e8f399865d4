/*
 * Activity screen that inflates its layout, makes fourteen views hide themselves when tapped, runs
 * a call chain that creates a Switch, fills a SwitchConfig with nineteen fixed strings and shows a
 * short toast. All of that happens in a single pass of onCreate, in that order. Each touch reaches
 * ClickTrackAspect in dispatchTouchEvent before any view sees it. Each tap on one of the fourteen
 * views is then reported again by its listener, to ClickTrackAspect before hiding the view and to
 * SensorsDataAutoTrackHelper after. onNewIntent hands intents that reach a running instance to the
 * push tracking helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import app.model2.SwitchConfig;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class UhjxeocoeguActivity extends Activity {
    /**
     * startSwitchChain calls relaySwitch1, each relaySwitchN calls the next one, and relaySwitch6
     * calls showSwitch. Every step only forwards, so entering the chain at any step ends in
     * exactly one showSwitch call.
     */
    public void startSwitchChain() {
        relaySwitch1();
    }
    public void relaySwitch1() {
        relaySwitch2();
    }
    public void relaySwitch2() {
        relaySwitch3();
    }
    public void relaySwitch3() {
        relaySwitch4();
    }
    public void relaySwitch4() {
        relaySwitch5();
    }
    public void relaySwitch5() {
        relaySwitch6();
    }
    public void relaySwitch6() {
        showSwitch();
    }
    /**
     * Builds a Switch with this activity as its context and sets it VISIBLE; the widget lives only
     * in this local variable.
     */
    public void showSwitch() {
        Switch sw = new Switch(this);
        sw.setVisibility(View.VISIBLE);
    }

    /**
     * super.onCreate must come first. setContentView must then run before the findViewById calls
     * below, because they look up ids in layout_hjxeocoegu.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.layout_hjxeocoegu);

        // A missing id makes findViewById return null, and the setOnClickListener call right after
        // it would throw. That would end onCreate before the later views get listeners, before the
        // switch chain runs and before the toast appears.
        View view1 = findViewById(R.id.wgwnhbiaoh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // view2 to view14 repeat the same three-step listener with their own ids, thirteen more in
        // all.
        View view2 = findViewById(R.id.zmfsnludht);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.fsgaelozlm);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.zzctnsfbgt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.iubkytsytz);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.qkwoccpkkf);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.ptzlzglzzj);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.vxocumrlkd);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.mhgvqjuato);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.hsgdwpxfeg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.ybgmzmkcgw);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.szjejrhcra);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.sqroyhsefw);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.ibwosyyqio);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the switch chain only after all fourteen listeners are bound.
        startSwitchChain();

        // Sets nineteen public fields of a new SwitchConfig, first through nineteenth, to fixed
        // strings; onCreate keeps no field reference to the object.
        SwitchConfig config = new SwitchConfig();
        config.first = "qbaGEgrwAmPd";
        config.second = "6vjZg6wzmSYksOEui2v";
        config.third = "vSbBYxBal9OYb9r5hlW4xiZEy41jSvT";
        config.fourth = "zW2RjPU1Dl2QhAvKh5qzWlSATfLpqT3nula72";
        config.fifth = "Du2DhIVQMyiiJ6lpJ7Y2koKBf75tsZZZxLzcEPuKGku3a3wZJ5KNVdBx0dgVRmrqtuTnOs67tIIovtB6DTdvNMPHNUUzasLTbc1Dos9BZ1jkSL85";
        config.sixth = "tfoVvZbtAoe0MdySScEKU211hrxGVqThgthHiMt7";
        config.seventh = "JNSLwF7T9fO3KESz5slg5IP2dSLrA5WYM73";
        config.eighth = "48StQDKIRbuKx1HP3F4Kxpdv8c";
        config.ninth = "HdqU1AaLVjMiKi3s2i7NHJgzA432OGZfKG6ZLpfrZp8sZIolMgz8abpiyiznH2ioVg0vdtxS0k";
        config.tenth = "8SqVfQC8c35V2Zx76VCHgEgz5JQYnT0LFRFuU2W6zhtQ2g0WMeWz1vp6iM9oHoc";
        config.eleventh = "Yuhjng3kZQN4xgmam1c03M7Bl1QPmhUeUvaUnJcbEhWZ5";
        config.twelfth = "N6puVqdaeAbMmoz4t54tIJ6alnEw82llwaoUBLwLSPE18VoWojTn1zdDGx8";
        config.thirteenth = "gswZDoZHsPZiE";
        config.fourteenth = "e8pBJ2hQSc";
        config.fifteenth = "gla8fyNZ5B1uMVQ60kZksHbW8afKVlZz5Omg3OxSnfkbfeunwQ";
        config.sixteenth = "7k13GdLm8sGu0dyEx89kplRhniMB40AA3e";
        config.seventeenth = "Qp4i5uEKVl7xeLmun9GRb11Hfk9IRMe";
        config.eighteenth = "yYIdyAM4";
        config.nineteenth = "uBdhA9gvT6dgtv8k9jxD6dw9";
        // Shows a short toast from a string resource once per creation, so it appears again
        // whenever Android re-creates the activity.
        Toast.makeText(this, getString(R.string.vtgpgjufwn), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event for this window passes here first. ClickTrackAspect.trackTouch records it,
     * and the default dispatch result, true when a view consumed the event, is returned unchanged.
     * A tap on one of the fourteen views therefore reaches ClickTrackAspect twice: here as touch
     * events and again in onClick.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Android calls this in place of a new onCreate when an intent arrives for an instance that is
     * already running. super goes first, then PushAutoTrackHelper gets the intent. setIntent is
     * not called, so getIntent keeps returning the intent that started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
