/*
 * Sets up a screen where one layout view hides itself on click, then walks a chain of forwarding
 * methods that ends by building a GridView. It then fills a GridMessageParser with fixed strings
 * and shows a short Toast. Clicks and touches pass through ClickTrackAspect, and new intents go to
 * the push helper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.GridMessageParser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GridViewHideActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zumzhbupai);


        // findViewById returns null if this id is not in the layout set just above, and the next
        // call would then throw.
        final View hideView0 = findViewById(R.id.lxoemacyjs);
        hideView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space and stops further touches, so the view reacts
                // once and stays hidden.
                hideView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Goes K, N, O, M, P, L, Q, E, F, H, A, D, R, G, J, C and B, then showGridView. All
        // seventeen steps run once, before the parser is built.
        advanceStepK();



        GridMessageParser parser = new GridMessageParser();
        // Nine fields, alpha through iota, are assigned fixed literals directly.
        parser.alpha = "VW1Zan2Go9gWaPjewMiwIDZfLqJ8cOa1s9xx3ZdjLtNqDy1eaZ92zlUuArDwdsrfqCWDjzKB";
        parser.beta = "8jZxIUlVbJliHqr49c8TfAz95tPhBjZtZefy";
        parser.gamma = "S6wNhjFpsif40fPgF7hq8UqtAjFZfeZsU4bPiWS22Y4h6";
        parser.delta = "30C5LY3yfOnIEaZBaJipsigrd0kZueqwi6jaRRsbf27DDxKve6fyKpV5";
        parser.epsilon = "LedDJpY1kt";
        parser.zeta = "wud1HZIMUIGljbqsbV";
        parser.eta = "E7TB9w5ZZMiivVqtifnxDpr1j4gt6BqTeZ78na3HPa23uURsLvrY8";
        parser.theta = "K1QwhkZoaSLMUezA6RiaE52WNoceYe71y6w";
        parser.iota = "MoPQ6oC96rssYqDPIj5Sba";
        Toast.makeText(GridViewHideActivity.this, getString(R.string.snyonuyaoi), Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds a GridView on this activity's context and sets it to View.VISIBLE.
     */
    public void showGridView() {
        GridView gridView;
        // The GridView is a local built on this activity's context, and no field holds it.
        gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    // Each step forwards to the next one; the chain ends in showGridView().
public void advanceStepA(){advanceStepD();}
/**
 * advanceStepB is the only step that leaves the chain, handing off to showGridView.
 */
public void advanceStepB(){showGridView();}
public void advanceStepC(){advanceStepB();}
public void advanceStepD(){advanceStepR();}
public void advanceStepE(){advanceStepF();}
public void advanceStepF(){advanceStepH();}
public void advanceStepG(){advanceStepJ();}
public void advanceStepH(){advanceStepA();}
public void advanceStepJ(){advanceStepC();}
public void advanceStepK(){advanceStepN();}
public void advanceStepL(){advanceStepQ();}
public void advanceStepM(){advanceStepP();}
public void advanceStepN(){advanceStepO();}
public void advanceStepO(){advanceStepM();}
public void advanceStepP(){advanceStepL();}
public void advanceStepQ(){advanceStepE();}
public void advanceStepR(){advanceStepG();}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracks the event first, then returns the normal dispatch result so the listener still
        // fires.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
