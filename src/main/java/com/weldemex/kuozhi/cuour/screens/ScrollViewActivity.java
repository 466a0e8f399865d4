/*
 * Shows a layout, then runs an eighteen-method call chain that ends by creating a ScrollView, and
 * shows a short toast. ClickTrackAspect records each touch event before normal dispatch. Intents
 * delivered to an existing instance go to the push tracker. No fields hold state between calls.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import model.RecordY;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class ScrollViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qkfwiqlqjy);
        // Enters the chain at its head: prepare, hook, relay, chain, reload, apply, sync, init,
        // refresh, update, resume, reset, restore, link, forward, pass, bind, show. There are no
        // branches or loops, so any entry point reaches showScroll exactly once.
        prepareScroll();
        // Filled in and then discarded.
        {
            // The block scope keeps recordY local to these assignments; the toast below runs
            // whether or not the fields are set.
            final RecordY recordY = new RecordY();
            recordY.text1 = "mrWxO8tdCp50zw9Dm8aQWhSQjVOUgDikPT40lBZwq0u";
            recordY.text2 = "TiWtkmIQ0l7ZoaZRR9b3VwgLO8WwMJWhCQLG98sRkPg6KxdA5oaIhv";
            recordY.text3 = "T9N43AiAwL6oN7ZqswJ";
            recordY.text4 = "6mJUAL7VL9fcrT1j49glQ8N2qJlPv";
            recordY.text5 = "2KRcj9janftZ";
            recordY.text6 = "qWph4FPjWcNdz0a";
            recordY.text7 = "ppbhZE5bmEx53ZWB5ZCS7C1gioHjgRZod8ufSJw0GmZhqv4oaGLu2t8bTwyoaqdmunKR";
            recordY.text8 = "tcxIuHNEHx7hbyzht1omaYNhfESODb8M7zcCln7JtVbkOubbITZ";
            recordY.text9 = "Zt1y27VkcIqYuUzpL5C1mxn7zD";
            recordY.text10 = "CoZPmmAbhnl7E3HNt3MYjZC";
        }
        Toast.makeText(this,getString(R.string.ycneomtjam), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is reported before the view hierarchy handles it; the value returned is the
        // framework's own.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed directly, because getIntent() keeps returning the launch intent
        // unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
        public void prepareScroll() {
            hookScroll();
        }
        public void forwardScroll() {
            passScroll();
        }
        public void relayScroll() {
            chainScroll();
        }
        public void initScroll() {
            refreshScroll();
        }
        public void restoreScroll() {
            linkScroll();
        }
        public void resetScroll() {
            restoreScroll();
        }
        public void refreshScroll() {
            updateScroll();
        }
        public void reloadScroll() {
            applyScroll();
        }
        public void syncScroll() {
            initScroll();
        }
        public void updateScroll() {
            resumeScroll();
        }
        public void showScroll() {
            // The ScrollView uses this activity as its context but is never attached to a parent
            // in this class, so it does not appear on screen.
            ScrollView scroll = new ScrollView(this);
            scroll.setVisibility(View.VISIBLE);
        }
        public void resumeScroll() {
            resetScroll();
        }
        public void applyScroll() {
            syncScroll();
        }
        public void chainScroll() {
            reloadScroll();
        }
        public void passScroll() {
            bindScroll();
        }
        public void bindScroll() {
            showScroll();
        }
        public void linkScroll() {
            forwardScroll();
        }
        /**
         * Second link of the chain, reached only from prepareScroll in this class, though it is
         * declared last.
         */
        public void hookScroll() {
            relayScroll();
        }
}
