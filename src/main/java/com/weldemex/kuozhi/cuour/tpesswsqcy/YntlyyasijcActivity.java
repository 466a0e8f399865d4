/*
 * Builds a screen from layout_ntlyyasijc with no click handling, then runs a seven-method chain
 * from bindLinearLayout, fills a coverUrl object and shows a short toast. Touches and new intents
 * are still reported, the touches through ClickTrackAspect.trackTouch.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.coverUrl;

public class YntlyyasijcActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ntlyyasijc);

        // Runs bindLinearLayout, refreshLinearLayout, updateLinearLayout, resetLinearLayout,
        // redrawLinearLayout, drawLinearLayout and then showLinearLayout, which does the only
        // work.
        bindLinearLayout();
        // A new coverUrl is built on every onCreate, and its nineteen keyN fields are set to fixed
        // string literals.
        coverUrl cover = new coverUrl();
        cover.key1 = "oge8wcAUFrIZckIyisrT0pa";
        cover.key2 = "hV2R0KLQF4qPSKMgqgDqJ5TI1mYAk3M2wWPdh6wW2eN";
        cover.key3 = "O2LWifBPdR6LIjQvi4g9mxKFk";
        cover.key4 = "HG3FJ6EkaOZ0AwjUVewp26AsE5VyA2ffGl7wL";
        cover.key5 = "JIMtNAdya4msEM6o7JC1xdJCd76rpwxu4wYZYvv4PtmYojVgTnayJIJOCP";
        cover.key6 = "K";
        cover.key7 = "o731038hc1Qkdn67PUuTiFu9pofG37PsHIsPDUJbqp9bF";
        cover.key8 = "FdMyPlx4rbgc6z42QATLpD4bRft6Dyy";
        cover.key9 = "vuiDAS4FzNSdeqvSiRAz4NdTZjk4yKQcZlYnGWflFdBewxPCimoTHcztlPViKLeIo730eH2mYTA";
        cover.key10 = "IGa2EDHdyHTU";
        cover.key11 = "mBWsZZ2jh3vwAcE4tLr04C";
        cover.key12 = "F1xScFd3tMyHH1w700GBO";
        cover.key13 = "qiKyfZqWZQFaNYlZNPUwCcqJW8am5U6OBSfFWpu7e3CyhcZb7sr8Bl3qdHQD4WwGxghbHIi6b6nQq6SJt3eqCVCxE1fQUPIuA";
        cover.key14 = "OoohWVJ2IyQa2LBDitgEIKoScLFeniNND1QnqO5ZWy5Fvno6nYLTDr0DkMuuLuZturEC";
        cover.key15 = "GU";
        cover.key16 = "EQBUaDCJZF4pZwqJyxiCvH6WCm2ag9kRPI6l";
        cover.key17 = "68asxGuQpHwGvOmo0";
        cover.key18 = "bRHQnZazs80bWacvnxh6ySviq";
        cover.key19 = "uZuO55Z0umEAnpzBK7dIFTLw";
        // Shown once per onCreate; a missing string resource throws Resources.NotFoundException.
        Toast.makeText(this,getString(R.string.rhsthjlmwz),Toast.LENGTH_SHORT).show();
    }

    public void bindLinearLayout() {
        refreshLinearLayout();
    }

    public void refreshLinearLayout() {
        updateLinearLayout();
    }

    public void updateLinearLayout() {
        resetLinearLayout();
    }

    public void resetLinearLayout() {
        redrawLinearLayout();
    }

    public void redrawLinearLayout() {
        drawLinearLayout();
    }

    public void drawLinearLayout() {
        showLinearLayout();
    }

    /**
     * Each call builds a new LinearLayout that uses this activity as its Context.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report the touch before normal dispatch
        ClickTrackAspect.trackTouch(event);
        // Returns the superclass result unchanged, so tracking does not alter dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call does not update getIntent(), so the helper receives the new intent
        // directly.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
