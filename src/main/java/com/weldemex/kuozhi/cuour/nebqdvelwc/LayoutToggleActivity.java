/*
 * Inflates a layout with eight views that each hide themselves when tapped. It then runs a
 * three-step forwarding chain that ends by constructing a LinearLayout, fills a PlaybackSettings
 * object with fixed strings, and shows a short toast. ClickTrackAspect records every touch in
 * dispatchTouchEvent and each tap inside the listeners, and the Sensors helper records each tap
 * after the hide. Each listener holds only its own view. onNewIntent forwards re-delivered intents
 * to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PlaybackSettings;

public class LayoutToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup. A missing id makes findViewById return null,
        // and the setOnClickListener call right after it would throw.
        setContentView(R.layout.layout_rvyqpthrxq);
        // The final local lets the anonymous listener refer to this exact view, the same object
        // that arrives as v.
        final View view0 = findViewById(R.id.bwdgpfqnuu);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect tracker runs before the view is hidden, and the Sensors tracker runs
                // after, in every handler.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the space the view occupied, so the layout does not reflow. A
                // hidden view normally gets no more taps, so each handler fires once unless the
                // view is made visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.zuscclvcls);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.hbktzqxhcd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.akptrdmmwi);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.yxpcrdzcyk);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.lwkmtrnasy);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.haemkqxoyv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the eighth and last tap-to-hide block. It is identical to the others apart from
        // the captured view.
        final View view7 = findViewById(R.id.okwhhxamav);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showLinearLayout()
        passLayoutThree();
        // The chain has already finished by this point, since its calls are synchronous. The
        // fields are assigned directly, so PlaybackSettings must keep them accessible and
        // non-final.
        PlaybackSettings playbackSettings = new PlaybackSettings();
        playbackSettings.text = "ozlMnuoYSTNvJKvRH1WefLuZz3FUsjCJKCL8MnCiyYuAvTcMxHqu8";
        playbackSettings.label = "tcZD1g8xdslCQFEnt7slHVMltJTo78ugqTEGxooa9uaZPIjxhEdiqfi";
        playbackSettings.title = "D5gLFgjesAROxmofyC8aKzQ";
        playbackSettings.summary = "SAeJQQr3KCq0h3VfzK4ZAM";
        playbackSettings.caption = "y59tKxRxNy5hVYZ3iSnl5wV8ykO8sTVtOnPpo4obnCTRFqwZ7YVLuxAEFxKm";
        playbackSettings.note = "aoxFjl8HWqz7Rpw2qCZ3Nx5Wxfvdb0pDrLHEG";
        playbackSettings.hint = "8SL1thZ8iFucgZuImgETUmjQZrQHGhpVPEZoqw";
        playbackSettings.message = "YqMTCanVzZfo4MUYZZxKZj4PrhHss9ltQPgsEbl3UmZWO1i8T6PGAZ3yYVkQ";
        playbackSettings.detail = "hVKOrVWWUeuZ5KvBgZ3NsLKFleCx4bIKotD4r3oHOBQhwggriJykOMetF";
        playbackSettings.content = "y6odZGO58c06OLwCpehbhhyVgf6kRkYtsbpnKiZrpScvM1rgAk";
        playbackSettings.tag = "RfSYnconIY1b";
        playbackSettings.token = "pshhTqHhI16WcAZntAhDdgihocWwT3xlwB5";
        // The toast comes last in onCreate, after every listener is attached.
        Toast.makeText(this, getString(R.string.tvfmsmwsry), Toast.LENGTH_SHORT).show();
    }

    /**
     * This is reached once per onCreate at the end of the chain. Each call builds a new
     * LinearLayout with this activity as its context.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This is the entry point from onCreate. The order is Three, One, Two, then showLinearLayout,
     * and no link calls back up the chain.
     */
    public void passLayoutThree() {
        passLayoutOne();
    }

    public void passLayoutOne() {
        passLayoutTwo();
    }

    /**
     * This is the only link that leaves the chain. Calling passLayoutOne directly skips only Three
     * and still ends here.
     */
    public void passLayoutTwo() {
        showLinearLayout();
    }

    /**
     * Every touch is logged before normal dispatch. Returning super's result keeps consumption
     * unchanged, so the click listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This is called for an intent delivered to a running instance, and onCreate does not run
     * again. super runs first, then the push helper receives the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
