/*
 * Presents a layout of fourteen tappable views that each hide themselves on tap. Each tap is
 * reported to ClickTrackAspect before the visibility change and to the Sensors Data helper after
 * it. onCreate inflates the layout and attaches the fourteen listeners in order, then calls
 * relaySwitch2, which reaches showSwitch in two hops, fills a SwitchPayload with seven fixed
 * strings and shows a short toast. All touches are reported by dispatchTouchEvent ahead of normal
 * dispatch, and a new intent goes to the push tracking helper after the framework handles it. No
 * state outlives onCreate except the listeners, each holding its own view.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import payloads.SwitchPayload;

public class WqrtxmyvwsiActivity extends Activity {

    // Relay chain: each relay method forwards one step; the number counts the calls left before showSwitch().
    public void relaySwitch1() {
        // Last link: relaySwitch1 calls showSwitch directly, so a call to relaySwitch2 runs
        // exactly two relays, 2 then 1, before the switch is made.
        showSwitch();
    }

    public void showSwitch() {
        // Each call builds a fresh Switch on this activity's context and sets it VISIBLE; it is
        // not added to the content view inflated in onCreate.
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void relaySwitch2() {
        // This is the entry point onCreate uses. It is declared after showSwitch, which Java
        // allows because methods are resolved by name, not by position.
        relaySwitch1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first: an Activity subclass that skips super.onCreate throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must run before the lookups; without a content view findViewById returns null and the
        // setOnClickListener call after it throws a NullPointerException.
        setContentView(R.layout.layout_qrtxmyvwsi);

        View hideableView1 = findViewById(R.id.vzqxxqutlh);
        // The anonymous listener captures hideableView1, so that local must remain effectively
        // final; the listener acts only on the view it is attached to.
        hideableView1.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Reported while the view is still visible; swapping this with the next line would
                // report the click after the view is already hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's slot in the layout so its neighbours do not shift,
                // and nothing in this activity makes it visible again.
                hideableView1.setVisibility(View.INVISIBLE);
                // The second tracking call runs last, after the view has been hidden, and the same
                // order holds in all fourteen listeners.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The next thirteen blocks repeat the same track, hide, track sequence, each bound to its
        // own id and its own captured local.
        View hideableView2 = findViewById(R.id.steyqmsatv);
        hideableView2.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView3 = findViewById(R.id.iesyervuki);
        hideableView3.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView4 = findViewById(R.id.qczuzefibq);
        hideableView4.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView5 = findViewById(R.id.sbmgosuejc);
        hideableView5.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView6 = findViewById(R.id.qwwvcvnvlt);
        hideableView6.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView7 = findViewById(R.id.izoqpbqheu);
        hideableView7.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView8 = findViewById(R.id.myyxlotejp);
        hideableView8.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView9 = findViewById(R.id.ffotpyppgb);
        hideableView9.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Views ten to fourteen follow the same pattern. If any of their ids is absent from the
        // layout, findViewById returns null and onCreate stops with a NullPointerException before
        // the relay and the toast run.
        View hideableView10 = findViewById(R.id.tykubbfnng);
        hideableView10.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView11 = findViewById(R.id.opuhgczzlc);
        hideableView11.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView12 = findViewById(R.id.rjubjrablf);
        hideableView12.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView13 = findViewById(R.id.cgepxdxfrq);
        hideableView13.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView14 = findViewById(R.id.lgtfslzpfd);
        hideableView14.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs synchronously within onCreate: relaySwitch2, relaySwitch1 and showSwitch all
        // complete before the payload is built.
        relaySwitch2();
             // A new local SwitchPayload receives seven fixed string literals, one for each field
             // from first to seventh.
             SwitchPayload payload = new SwitchPayload();
        payload.first = "sbmQMl1JUq51lZVjSjLtu";
        payload.second = "Kn7wwrSZn09thIzvdauJ9PT8TqKxd0b2ZC6nVgV4Q8sImtqstiRKVDu1ExG";
        payload.third = "dNsGI0zHSmwD0owyx3VOV5jx";
        payload.fourth = "Z3zuB8wbIGMsh5Usq2wyxEyY2P51xBUknAgVZ5";
        payload.fifth = "gNqf1R6hzlp69HyyDLgrSdQrN0qRBCSsZJCRmc3VazIZRD6K6VpM6nK2Z68zld";
        payload.sixth = "vV1Z3aqz0jAvVFCaiqmjynVYMHtzGO88rvBSpxmAyI9NxhQQF7p7qj4hmBzRFZzoY2KDbPQ5mz7MP";
        payload.seventh = "Ka8jhkHkaSnBLAU";
        // getString resolves the text from this activity's resources, and the short toast is
        // queued after all other steps of onCreate.
        Toast.makeText(WqrtxmyvwsiActivity.this, getString(R.string.hikllallqo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

            // Every MotionEvent for the window passes through here before any child view, so taps
            // on hidden views and on empty space are reported as well.
            ClickTrackAspect.trackTouch(ev);
        // Returns super's result unchanged, so the framework alone decides which view handles the
        // touch and what handled flag goes back.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, then this activity and the intent go to
        // PushAutoTrackHelper.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
