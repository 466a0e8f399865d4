/*
 * Inflates layout_vuftogdxik and gives eighteen views a click handler that makes the clicked view
 * INVISIBLE. It then runs a short forwarding chain from dispatchSpinner to showSpinner, fills a
 * TextEntry with fixed strings and shows a toast. Each click goes to ClickTrackAspect before the
 * hide and to SensorsDataAutoTrackHelper after it. Touch events and new intents are reported
 * around the default platform handling.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextEntry;

public class BvuftogdxikActivity extends Activity {
    /**
     * The chain runs dispatch, queue, request, schedule, trigger, show. This method is the last
     * hop before showSpinner.
     */
    public void triggerSpinner() {
        showSpinner();
    }

    public void showSpinner() {
        // Builds a Spinner with this activity as its context and sets it VISIBLE. This is the only
        // method in the chain that does more than forward one call.
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of the chain, called from onCreate. It takes five forwarding calls to reach
     * showSpinner.
     */
    public void dispatchSpinner() {
        queueSpinner();
    }

    public void queueSpinner() {
        requestSpinner();
    }

    public void scheduleSpinner() {
        triggerSpinner();
    }

    public void requestSpinner() {
        scheduleSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The eighteen ids below must exist in this layout. findViewById returns null for a
        // missing id, and the setOnClickListener call after it then throws NullPointerException
        // during onCreate.
        setContentView(R.layout.layout_vuftogdxik);
        // Each of the views below hides itself when clicked.
        View firstView = findViewById(R.id.jtmfrbhzuw);
        // The anonymous listener captures firstView. The local must remain effectively final for
        // the capture to compile.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click first, while the view is still visible.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps this view's slot in the layout, so the other views keep their
                // positions after it hides.
                firstView.setVisibility(View.INVISIBLE);
                // SensorsDataAutoTrackHelper is called last, after the visibility change has been
                // applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.dcgdhiilod);
        // Same pattern as the first view: track, hide, track again. Only the id and the captured
        // variable differ.
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.fmlgibedkz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.qevwrdywmg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.whnbcbrpee);
        // The view being hidden is always the one whose listener fired, because each listener
        // captures exactly one view.
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.xtstwkexdn);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.ytzgdfxsug);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.jclxjbsuan);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // No code in this activity makes these views visible again. Once clicked, a view stays
        // hidden until the activity is created again.
        View ninthView = findViewById(R.id.ehevokstjy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.woivjzewfx);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.grklvhgdzq);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.htbbtvnknf);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each listener is independent, so removing or reordering one block changes nothing for
        // the others.
        View thirteenthView = findViewById(R.id.dciikoruwh);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.xpnmxpluhr);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.rqkmecruxt);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.leofoajdir);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.fbqhbefoev);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // eighteenthView is the last view given this handler; the chain and model setup follow it.
        View eighteenthView = findViewById(R.id.twcvbticcd);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all eighteen listeners are in place. The Spinner it ends up creating is
        // separate from those views.
        dispatchSpinner();
        // Fills seven string fields of a new TextEntry with fixed values.
        TextEntry user = new TextEntry();
        user.name = "2htoOP8oDkqmQpDhn1w18u6GnIgWWImRRI1C6cxqPzceNO3FZYS3";
        user.title = "L3K1yPpIW7YESxsGzZId6FufV2lUFgjZSGMCo5AQh80fZOxG02PCDjHDUpZl9a8ytY";
        user.label = "DaR2OxcEm4uJJ8dGgIfpemxJk9";
        user.value = "PSQ6Ur0wdEJ5WSZIZjqDLMq63QEyRFpDl9Tvn2vuqD9ZgZTUd4F13";
        user.text = "s6VRUmqd3z";
        user.tag = "yTEgRZTIBqfSyVuwkDKj6lh";
        user.code = "WD0EBZYDHjuZfxAsVugjr7AaP";
        // Text from the wlkkswwypu string resource. It is shown each time onCreate runs, including
        // after recreation.
        Toast.makeText(this, getString(R.string.wlkkswwypu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the raw touch before dispatch. super's result is returned unchanged, so tracking
        // does not alter consumption.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the push tracker gets the intent that reused this activity instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
