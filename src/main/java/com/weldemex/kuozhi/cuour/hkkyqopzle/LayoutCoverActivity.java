/*
 * Builds a screen from layout_fgxsgsxuzx whose single view hides itself when tapped, then runs a
 * nine-method forwarding chain, fills a local TextConfig and shows a short Toast. Each tap is
 * logged by ClickTrackAspect before the view is hidden and by the Sensors auto-track helper after.
 * dispatchTouchEvent logs every raw touch ahead of normal dispatch, and onNewIntent hands new
 * intents to the Sensors push tracker.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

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

import config.TextConfig;

public class LayoutCoverActivity extends Activity {

	// These methods only forward to one another; the chain ends in showCover().
	public void coverPanel() {
		showCover();
	}
public void unpinPanel() {
		padPanel();
	}
public void showCover() {
		// Creates a RelativeLayout with this activity as its Context and sets it VISIBLE; it is
		// not added to any parent here.
		new RelativeLayout(this).setVisibility(View.VISIBLE);
	}
public void stripPanel() {
		unpinPanel();
	}
public void fillPanel() {
		edgePanel();
	}
public void tilePanel() {
		stripPanel();
	}
public void boxPanel() {
		tilePanel();
	}
public void padPanel() {
		coverPanel();
	}
public void edgePanel() {
		boxPanel();
	}

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fgxsgsxuzx);
        // Needs setContentView first; an id missing from the layout makes findViewById return
        // null, and the next line then throws NullPointerException.
        final View button = findViewById(R.id.kxhcexdhfr);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // View.INVISIBLE: the button keeps its space and can no longer be
                // tapped.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Runs fillPanel, edgePanel, boxPanel, tilePanel, stripPanel, unpinPanel, padPanel, coverPanel,
// then showCover: nine frames deep, with no loop.
this.fillPanel();
                // Each field of a new TextConfig gets a fixed literal; the object stays local to
                // onCreate.
                TextConfig textConfig = new TextConfig();
                textConfig.alpha = "0c9MCDHSPTEBLtPn";
                textConfig.beta = "PpnLRV8iQOvTDuejvpsv3AGk75nNiIUQyGanHYIUsBju";
                textConfig.gamma = "ZwsYCN9piVojkcuyGdPlHraKiA";
                textConfig.delta = "YmUKnjbVLqMKNYNxB";
                textConfig.epsilon = "7QzHaf9ccrGER8x2QBp1NIx3gOrZnZHhKP8nrgp15cOQpF66HSZWeZ";
                textConfig.zeta = "86OPwe4zsl6L4uTdSSkIsr";
                textConfig.eta = "QDyMgr0Pr9sm9I1t07fa9Z7DVFiM0kFztFeUifBnx35m2";
                textConfig.theta = "8vP1NAYECTjz092oZYz0bKRpwQE891lTMRRZSeF9Mdvrae3E4N692L2";
                textConfig.iota = "2kxBLECduLYiJdurByDqqRcCmq5WGbc";
                textConfig.kappa = "56qFvMKOfJcwSZtyYuZHiDLhNOSUHNlmg6aD83wjPlGACDB";
                textConfig.lambda = "uQCzpgv4b9L9PbKqEJQYxGp96Odg42UGYTPLMzVw6Ur2W3NhA2R2HyGggyS9LLZ1CFs";
                textConfig.mu = "Ca0UfDJM3CUYY7YuSQQQcZQAGJhxFaDDFxDvsoPy5";
                textConfig.nu = "ijhA8LitOWNblgUpUdLn13uOfJVcm5Y6n7KyjDFR2J";
                textConfig.xi = "x6hnAZ";
                textConfig.omicron = "nbJ8bxayvjdzv6JOlIaJYH1UryM6g2Tjldoz5";
                textConfig.pi = "Zyzox7ertkz6NzUSqlqI";
                textConfig.rho = "rIeDy87pq47AyJ8AlJ9DAgLbpmBumPVBPcnympwagUnoEdUrEw";
                textConfig.sigma = "aZwRxVLM1FWScYRZkuTjmoapEBHuU7F";
                textConfig.tau = "8UhLe6Di9dzrbuDAg7QZxZqvfQ0p7A4";
// The text is a localized resource.
Toast.makeText(this, this.getString(R.string.ttgnkxbfci), Toast.LENGTH_SHORT).show();
}

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs the touch first and returns super's result unchanged, so views still receive and
        // consume events as usual.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity and the same intent to the push
        // tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
