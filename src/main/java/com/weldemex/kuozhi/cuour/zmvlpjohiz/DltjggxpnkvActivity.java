/*
 * Shows layout_ltjggxpnkv, where each of seven views hides itself when tapped, and reports taps
 * and touches to two tracking helpers. onCreate wires the listeners, runs the showImage forwarding
 * chain, fills an ImageConfig with two fixed strings and shows a short toast. dispatchTouchEvent
 * and onNewIntent pass their events to tracking around the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import vc.ImageConfig;

public class DltjggxpnkvActivity extends Activity {
    /**
     * The seven numbered showImage methods only forward. First goes to Fifth, Seventh, Third,
     * Sixth, Fourth and Second, and then to showImage, which builds one ImageView. Each link must
     * keep pointing further down the chain, because a link back to an earlier method would recurse
     * until StackOverflowError.
     */
    public void showImageFirst() {
        showImageFifth();
    }

    public void showImageSecond() {
        showImage();
    }

    public void showImageThird() {
        showImageSixth();
    }

    public void showImageFourth() {
        showImageSecond();
    }

    /**
     * Constructs an ImageView with this activity as its Context and marks it VISIBLE; this method
     * does not attach it to the layout.
     */
    public void showImage() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void showImageFifth() {
        showImageSeventh();
    }

    public void showImageSixth() {
        showImageFourth();
    }

    public void showImageSeventh() {
        showImageThird();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ltjggxpnkv);
        // The same pattern holds for view0 through view6. A missing id gives null and the
        // setOnClickListener call throws. Each listener hides only its own view, which keeps its
        // layout space.
        View view0 = findViewById(R.id.wlsvhyubxb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The first tracker sees the click before the view is hidden, and the analytics
                // helper sees it after; once INVISIBLE, the view stops receiving taps.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.zexztozgzp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.krfakuviop);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.frxucsbyex);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.ufyopqywij);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ijwuuoxolf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.vlfqizplsv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called after all listeners are in place; the chain creates exactly one ImageView per
        // onCreate.
        showImageFirst();
        // value1 and value2 receive fixed strings; the config object is local to this method.
        ImageConfig imageConfig = new ImageConfig();
        imageConfig.value1 = "B0Q1HF0fG";
        imageConfig.value2 = "Tn6WbAIA9h9tlogxY7mJNmKR0CMU8jTsV1HnV3qp9JtQwiAO9ZEdfI";
        Toast.makeText(this, getString(R.string.kokivufmph), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every touch before it reaches any view, then returns super's result so dispatch
        // behaves as usual.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs for a new Intent delivered to an existing instance; getIntent() keeps the old
        // Intent, and tracking sees the new one after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
