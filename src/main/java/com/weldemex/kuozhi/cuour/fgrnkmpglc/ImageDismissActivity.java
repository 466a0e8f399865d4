/*
 * An Android activity whose screen holds seventeen views that each hide themselves when tapped,
 * and each tap is reported to a custom tracker before the hide and to the SDK auto-track helper
 * after it. onCreate inflates the layout, wires the seventeen listeners, then runs a four-step
 * chain that constructs a visible ImageView, fills a TextPair with two fixed strings and shows a
 * short toast. Touch events go to the tracker before normal dispatch, and new intents are passed
 * to the push helper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.TextPair;

public class ImageDismissActivity extends Activity {
    /**
     * Third step of the chain: refreshImages calls refreshImage, which calls this, which calls
     * createVisibleImage. There is no branch or loop, so a call always ends in exactly one new
     * ImageView.
     */
    public void showImage() {
        createVisibleImage();
    }

    /**
     * 创建一个可见的 ImageView（不加入布局）
     */
    public void createVisibleImage() {
        // The ImageView gets this activity as its Context, and visibility is set on the new
        // instance without keeping a reference.
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Called by refreshImages and forwards straight to showImage.
     */
    public void refreshImage() {
        showImage();
    }

    /**
     * Top of the chain, called once from onCreate after all listeners are attached.
     */
    public void refreshImages() {
        refreshImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call and throws after onCreate returns if it was
        // skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the seventeen ids below; a missing id makes findViewById
        // return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_hvvxbdrgci);
        
        final View view0 = findViewById(R.id.gfokjfsvsa);
        // The listener hides view0, the captured final local, which is the same object as the
        // clicked v.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other views do not move when one
                // is hidden.
                view0.setVisibility(View.INVISIBLE);
                // The SDK helper is called after the hide and gets the same View.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The following blocks repeat the same pattern with different ids. Each needs its own
        // final local, because an anonymous listener can only capture effectively final variables.
        final View view1 = findViewById(R.id.pcpswbtwhp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.jikfkdvrnq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.qutslzfmuv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.dhqbwehzyq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.qehoktawfb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.wclcnvhngf);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.bahlgyzzoj);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.nzsideklno);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.tkviqwkuqg);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.lnmeumkrwv);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.gjorpjslkt);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.ljirvldlds);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.pbpamlwdcr);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.lpnrwaoiue);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.eroobjthag);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Seventeenth and last dismissible view, one more than the sixteen in the button screen.
        final View view16 = findViewById(R.id.codeevjlbn);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole image chain synchronously on the main thread.
        refreshImages();
        // The pair is local to onCreate; its two public fields are assigned directly and nothing
        // else receives the object.
        TextPair textPair = new TextPair();
        textPair.first = "VwzDPSQOzVgkbiFETRwHCYzZrTAOi";
        textPair.second = "w53f9Rg38Jm8EkNPajZm1aqZpaOcDmqZ1";
        // The text comes from a string resource, so it follows the device locale, and it shows
        // once per onCreate.
        Toast.makeText(ImageDismissActivity.this, getString(R.string.iyuibxjpye), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaching the window goes to the tracker before normal dispatch,
        // including touches that never become a click.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves the framework's consumed flag unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper runs after the framework has handled the intent; this path runs when an
        // existing instance is reused instead of being created anew.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
