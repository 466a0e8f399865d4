package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigA;

/**
 * Screen whose layout holds fourteen views that each hide themselves on tap. It records touches,
 * clicks and new intents for tracking, then shows a short toast.
 */
public class ImageViewActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before any findViewById below. Before it, every lookup returns
        // null and the first setOnClickListener throws a NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wiowqlzysy);
        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.hmfiqmiobt);
        // The listener refers to firstView, which works because the local is never reassigned.
        // Each of the fourteen blocks follows the same pattern and differs only in its id.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs first, then the view hides, then the SDK call runs. If the hide
                // throws, trackViewOnClick is skipped for that tap.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other views do not shift. A
                // second tap on a hidden view does not reach it, because invisible views receive
                // no clicks.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.alegiwyypy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.uxtzntfxjd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.isnqxdzqfx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.lboqizijgo);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.sykfymdkew);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.rlkkrntqtj);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.vydgaammem);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.lfjvargwlr);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.xnobjqmeie);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.pkgudmrjov);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.szgzhbumhp);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.wvljdkviqu);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.vmnwlexiqp);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The whole routing chain runs synchronously on the UI thread, after all listeners are set
        // and before the toast. Its path is P, F, R, J, A, D, M, G, S, T, C, H, I, E, N, Q, B, L,
        // showImage, which is 19 calls deep. The path has no cycle; a forward that points back
        // into it would recurse until StackOverflowError.
        startRouting();
        // The filled-in config is not read afterwards.
        ConfigA config = new ConfigA();
        config.first = "8EiRTVLgySc2rfDTpPY8z";
        config.second = "SVi95iuB9TfyOHnxBUctybEMsLIBDZk66ssKCxcfgAHZ1oOcHIHU0wvZAcEdcBDxiHN8WdhbwCN";
        config.third = "TkWHrFpajVo0B7JyFYy8YUT1RQzmTUo1aERJU35xYrDZxQ";
        config.fourth = "l1nLrjevb6HGHemWyC1KgRJ9ZG9j9P8hHBWWazOR3tVz6VvkvFoaqrnZTVhVM";
        config.fifth = "Thn4vtd8USPaj";
        config.sixth = "0ZDMEKcxOSc7xw3TkDVhDU0";
        config.seventh = "Qr7egAFkqCMn6Gh";
        config.eighth = "G8d4s1shQ0BiZ5mlEYs";

        // The toast appears once per onCreate, so it shows again after a configuration change
        // recreates the activity.
        Toast.makeText(this, getString(R.string.hycgjlzoiz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Link in the routing chain; it is reached from routeJ.
     */
    public void routeA(){
        routeD();
    }

    public void routeB(){
        routeL();
    }

    public void routeC(){
        routeH();
    }

    public void routeD(){
        routeM();
    }

    public void routeE(){
        routeN();
    }

    public void routeF(){
        routeR();
    }

    public void routeG(){
        routeS();
    }

    public void routeH(){
        routeI();
    }

    public void routeI(){
        routeE();
    }

    public void routeJ(){
        routeA();
    }

    /**
     * Creates an ImageView that is never attached to the layout.
     */
    public void showImage(){
        // The view is created with this activity as its context and is left unreferenced once the
        // method returns.
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Last hop of the chain; this is the only caller of showImage.
     */
    public void routeL(){
        showImage();
    }

    public void routeM(){
        routeG();
    }

    public void routeN(){
        routeQ();
    }

    /**
     * Starts a chain of forwarding calls that ends in {@link #showImage()}.
     */
    public void startRouting(){
        routeP();
    }

    public void routeP(){
        routeF();
    }

    public void routeQ(){
        routeB();
    }

    public void routeR(){
        routeJ();
    }

    public void routeS(){
        routeT();
    }

    public void routeT(){
        routeC();
    }



    /**
     * Every touch is passed to trackTouch before normal dispatch, including touches that child
     * views later consume. The return value of super is kept unchanged, so click handling works as
     * before.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first so the activity's state is updated before the push helper inspects the
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
