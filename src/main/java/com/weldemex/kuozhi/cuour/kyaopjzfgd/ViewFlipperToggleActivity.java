/*
 * Shows a screen of six tappable views, each hiding itself when tapped, with clicks, raw touches
 * and new intents reported to ClickTrackAspect and the Sensors Analytics helpers. onCreate also
 * runs a chain of twenty methods that each call exactly one other, ending in createViewFlipper,
 * the only one that does work: it builds a ViewFlipper. After that it fills a sixteen-field
 * ExtraTextGroup with fixed strings and shows a short toast. The chain methods share no state and
 * have no branches, so entering at any point runs the rest of it in the same order.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.ExtraTextGroup;

public class ViewFlipperToggleActivity extends Activity {
    /**
     * Eighteenth link, two steps before createViewFlipper; calling it directly skips the first
     * seventeen.
     */
    public  void buildViewFlipper(){
        prepareViewFlipper();
    }

    public  void prepareViewFlipper(){
        createViewFlipper();
    }

    public  void arrangeViewFlipper(){
        assembleViewFlipper();
    }

    public  void readyViewFlipper(){
        showViewFlipper();
    }

    public  void showViewFlipper(){
        buildViewFlipper();
    }

    public  void assembleViewFlipper(){
        composeViewFlipper();
    }

    public  void setUpViewFlipper(){
        configureViewFlipper();
    }

    public  void applyViewFlipper(){
        refreshViewFlipper();
    }

    public  void installViewFlipper(){
        mountViewFlipper();
    }

    /**
     * First link of the chain. The full order is start, open, load, init, setUp, configure,
     * arrange, assemble, compose, install, mount, attach, apply, refresh, render, ready, show,
     * build, prepare, create.
     */
    public  void startViewFlipper(){
        openViewFlipper();
    }

    public  void loadViewFlipper(){
        initViewFlipper();
    }

    public  void createViewFlipper(){
        // The flipper uses this activity as its context and is held only in this local variable.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public  void attachViewFlipper(){
        applyViewFlipper();
    }

    public  void openViewFlipper(){
        loadViewFlipper();
    }

    public  void mountViewFlipper(){
        attachViewFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since lookups made before it
        // return null.
        setContentView(R.layout.layout_xfyqewfnmf);
        // A missing id here yields null and makes the next line throw.
        View firstView =  findViewById(R.id.jbgwkmjtla);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The same view v goes to ClickTrackAspect before hiding and to Sensors Analytics
                // after it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the space of the tapped view, so its neighbours
                // do not shift; nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView =  findViewById(R.id.ownamfdkun);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView =  findViewById(R.id.xrdfldzaba);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView =  findViewById(R.id.ncklekvjwl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView =  findViewById(R.id.sexenliicn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView =  findViewById(R.id.canjplxmid);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the chain of helper calls that ends in createViewFlipper().
        startViewFlipper();
        // Sets all sixteen fields of a local ExtraTextGroup, first through sixteenth, to fixed
        // strings.
        ExtraTextGroup texts = new ExtraTextGroup();
        texts.first="sl2o7GTio9";
        texts.second="S3saJUUKQwbQWJJzc5dyHaL0xfBDmpPcZmAHRNxEI1xFqbNL7jDf8TZhr6qpzC8Qsw00jrbDI9c";
        texts.third="BBjODu6Vl0Kc3dVM";
        texts.fourth="mv3UkuDUvgPoHyeHAIkDGu6569AZraz5HV8U1fqNWD2qHbyH60fmb2URQ3U";
        texts.fifth="7Yg9lBCnl0Ze9C1HujgHMSNPgk";
        texts.sixth="0a9QzZGBgeNn6GxSu6";
        texts.seventh="2dhtKybTpN1UJFkskxpfyPywmanRyfqxpN1RBoK12k4jGc";
        texts.eighth="h0zg4zcgZqHvcHubZ8p0UNYNHEkg8e18j9RHGZkw7hHeikamLMFklmr9Zv2SUKLVHOpw";
        texts.ninth="qspL64Dz6QTen05rZRc1n18xf6S6eDPjlArocDSmmw87RaNAzRgddlfDY8ox73n11lm95yCLMt8";
        texts.tenth="gnOe8iBgu6rWYWwZyTAgEZGthGEydfwLG1xAZyCnkOJ";
        texts.eleventh="Z7oW2icQ4FT3KSHiLYJbecIbaSx49Nll6c2hZr9ludTMvsRbp7M";
        texts.twelfth="iWtvnY4OiyBan2PBx5jDrT0UgKAYDVrdqZ5jr69kw3YaBrpQuOiEHtz";
        texts.thirteenth="RmdH4wB8Fu7BcnvZt7gPJhl4";
        texts.fourteenth="83mDhcVPQsufhCZo6Gzle9lTpkrLJ28n";
        texts.fifteenth="VEJmApaVaTG518HUC4Dg3o";
        texts.sixteenth="l48eQz0KdTPjLSQ5q9eT26z5pCyNnJYQZuu0J";
        Toast.makeText(this,getString(R.string.ozxqgaifaw),Toast.LENGTH_SHORT).show();
    }

    /**
     * Fourth link, reached from loadViewFlipper and continuing to setUpViewFlipper.
     */
    public  void initViewFlipper(){
        setUpViewFlipper();
    }

    public  void configureViewFlipper(){
        arrangeViewFlipper();
    }

    public  void renderViewFlipper(){
        readyViewFlipper();
    }

    public  void composeViewFlipper(){
        installViewFlipper();
    }

    /**
     * Fourteenth link. It passes control back up the file to renderViewFlipper, since the chain's
     * order does not follow the order of declaration.
     */
    public  void refreshViewFlipper(){
        renderViewFlipper();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to ClickTrackAspect before normal dispatch. The superclass result is
        // returned, so tracking never changes whether the event is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper is called after the superclass handles the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
