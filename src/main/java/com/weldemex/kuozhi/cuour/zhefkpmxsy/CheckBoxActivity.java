/*
 * Builds a screen from one layout resource with eleven tappable views. A tap on any of them is
 * reported to two click trackers, and then that view is hidden. onCreate does all setup in a fixed
 * order: inflate the layout, wire the listeners, run a short chain of forwarding methods that ends
 * in creating a visible CheckBox, fill a KeyBundleTwo with eleven strings, and show a toast. Each
 * touch event delivered to the activity goes to a touch tracker before normal dispatch, and a
 * relaunch intent is passed to the push helper.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import uc.KeyBundleTwo;

/**
 * Holds no fields; all state lives in the views of the inflated layout and in locals of onCreate.
 */
public class CheckBoxActivity extends Activity {
    /**
     * Third hop of the chain that syncCheckBox starts; it only forwards to showCheckBox.
     */
    public void refreshCheckBox() {
        showCheckBox();
    }

    /**
     * Entry of the chain sync -> dispatch -> refresh -> show. onCreate calls it once, after every
     * listener is set.
     */
    public void syncCheckBox() {
        dispatchCheckBox();
    }

    public void dispatchCheckBox() {
        refreshCheckBox();
    }

    /**
     * Builds a CheckBox with this activity as its Context and marks it VISIBLE. It takes no
     * arguments, returns nothing and touches no field.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);

        checkBox.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework throws SuperNotCalledException when an Activity
        // override skips super.onCreate.
        super.onCreate(savedInstanceState);
                // Inflates the layout that every findViewById below searches. If an id is missing
                // from it, findViewById returns null and the following setOnClickListener throws
                // NullPointerException.
                setContentView(R.layout.layout_gjmzblwzcg);

        {
            // Each braced block scopes its own view local, so the same name can be reused. The
            // anonymous listener captures that local, which Java requires to be effectively final.
            View view = findViewById(R.id.vqggoowqnc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    // The custom tracker runs before the view is hidden and the analytics SDK call
                    // runs after it, so both receive the same clickedView.
                    ClickTrackAspect.trackClick(clickedView);
                    // Hides the captured view, which is the one view this listener was set on.
                    // INVISIBLE keeps its layout space, unlike GONE, so neighbouring views do not
                    // shift. Taps are no longer delivered to it afterwards.
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.jktuksknzx);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.ytebbmmhxl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.zcjogvkvkq);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.wodgcunvye);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.khpkbscnyf);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.ihsqufwmwi);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.zgyqhcgyvz);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.dciepdoyyc);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.rskacbnnfg);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }
        {
            View view = findViewById(R.id.xgabyrarsj);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View clickedView) {
                    ClickTrackAspect.trackClick(clickedView);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
        }

        // Runs the four-call chain sync -> dispatch -> refresh -> show. It is reached only if
        // every lookup above succeeded.
        syncCheckBox();
        // A new KeyBundleTwo whose fields first through eleventh are set to fixed strings in
        // declaration order; the object is a local of onCreate.
        KeyBundleTwo keyBundle = new KeyBundleTwo();
        keyBundle.first = "4qqeFwaIh";
        keyBundle.second = "z4dHwGZM8TIKS72Y4LbhvW42OhaF2oQ";
        keyBundle.third = "MpFeBmdP6bJS94tB5IT9uMcApuPzUxgkhA";
        keyBundle.fourth = "PRZ9kLYQezcg5jDlx";
        keyBundle.fifth = "CDKZrukQvso";
        keyBundle.sixth = "ZdZe2C";
        keyBundle.seventh = "mHihTYdbY6jaMQvqwYjh6pG5q";
        keyBundle.eighth = "I6N7ORSrIj";
        keyBundle.ninth = "etKGEdxroPTZZFW";
        keyBundle.tenth = "oJC9Zs4PvVFOFgD2hWSixqATG5ebb1ExzrxUxsQ6mMp8WovS8yPtxsv0vCntYGSp1uCEj2AQx5EUh10MY0fOZGAou9leYk";
        keyBundle.eleventh = "zwZeIJvQWZ3xUp159SNpEoyFZ65ZSgybeMxhY5nW6Tpm3R";
        // Shown last, with the short duration. getString resolves the text from resources for the
        // current locale.
        Toast.makeText(this, getString(R.string.gfqiomjpgy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch event before any view sees it. Returning super's result unchanged
        // leaves consumption to the normal view hierarchy.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework calls this instead of onCreate when an existing instance is brought back
        // with a new intent. super runs first, then the push helper gets this activity and that
        // intent. getIntent() still returns the old intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
