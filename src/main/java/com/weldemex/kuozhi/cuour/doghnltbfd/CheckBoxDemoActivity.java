/*
 * Builds a screen of twelve tappable views that each hide themselves when tapped, reporting every
 * tap to two click trackers around the hide. After wiring the listeners, onCreate enters a
 * straight chain of sixteen one-line methods that ends by creating a detached CheckBox. It then
 * fills a CheckBoxPageConfig with literal strings and shows a short toast. Every touch that
 * reaches the activity also goes to ClickTrackAspect before normal dispatch, and intents delivered
 * to a running instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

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

import bean.CheckBoxPageConfig;

public class CheckBoxDemoActivity extends Activity {


    public void refreshCheck() {
        restoreCheck();
    }

    public void rebuildCheck() {
        redrawCheck();
    }

    public void bindCheck() {
        initCheck();
    }

    public void redrawCheck() {
        loadCheck();
    }

    public void reloadCheck() {
        renderCheck();
    }

    public void syncCheck() {
        prepareCheck();
    }

    public void applyCheck() {
        syncCheck();
    }

    public void restoreCheck() {
        resetCheck();
    }

    /**
     * Last link of the chain. It creates a CheckBox with this activity as its context and marks it
     * visible, but never adds it to the content view, so nothing new appears on screen and no
     * reference to it is kept after the call returns.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    public void initCheck() {
        reloadCheck();
    }

    public void loadCheck() {
        bindCheck();
    }

    public void resetCheck() {
        applyCheck();
    }

    public void prepareCheck() {
        addCheckBox();
    }

    public void renderCheck() {
        refreshCheck();
    }

    /**
     * Entry point used by onCreate. The calls run setupCheck, rebuildCheck, redrawCheck,
     * loadCheck, bindCheck, initCheck, reloadCheck, renderCheck, refreshCheck, restoreCheck,
     * resetCheck, applyCheck, syncCheck, prepareCheck, addCheckBox, showCheckBox. Each method
     * calls exactly one other and none appears twice, so entering at any link ends in one
     * showCheckBox call. Pointing a link back at an earlier one would recurse until the stack
     * overflows.
     */
    public void setupCheck() {
        rebuildCheck();
    }

    /**
     * super.onCreate has to run first. setContentView must precede every findViewById, because
     * each lookup searches the inflated layout and returns null for an id it lacks, which would
     * throw on the setOnClickListener that follows.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kfquzfskfe);

          // The twelve blocks below share one pattern. The final local lets the anonymous listener
          // reach its own view, and the handler records the click with ClickTrackAspect, hides the
          // view, then reports it to the Sensors Data helper.
          final View view1=findViewById(R.id.vxanhuuyaz);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, unlike GONE, so nothing around it
                // shifts. A hidden view no longer receives touches from its parent, so a user tap
                // normally reaches this listener only once.
                view1.setVisibility(View.INVISIBLE);
                // This report runs after the hide, so the view is already INVISIBLE when it is
                // tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view2=findViewById(R.id.ifoormbdix);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view3=findViewById(R.id.cxiypjzrpc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view4=findViewById(R.id.cdlasdqyfb);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view5=findViewById(R.id.zlvwrsdcfi);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view6=findViewById(R.id.tszkzrtvdq);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view7=findViewById(R.id.ndakyjohdx);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view8=findViewById(R.id.xjhxkmhpxl);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view9=findViewById(R.id.ldcvunoetw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view10=findViewById(R.id.bohxsufxzq);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view11=findViewById(R.id.qumypavcrj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view12=findViewById(R.id.eotjauwmhk);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

      // Runs through the forwarding chain down to showCheckBox()
      setupCheck();


            // Filled with fixed strings; the holder is not used further here
            CheckBoxPageConfig config = new CheckBoxPageConfig();
        // Each assignment stands alone and their order has no effect. The values are fixed
        // literals, not read from resources or from the intent.
        config.value1 = "rCV473ki3E2naUVWyUnyz";
config.value2 = "uTQwfa4mWG4amrntmJKwC";
config.value3 = "di6w7L";
config.value4 = "5q3p2IoGkTNnCjwb";
config.value5 = "MkCP6CwhIgAx8wQPcdOy3NoZVyvG9";
config.value6 = "y2qeu7ceqK85iRJZpmBWUR5Lky6Ao1";
config.value7 = "17xZN5ZzKMPiFKaPxUu8kM9";
config.value8 = "62GJinxIcICpYpQzn9ODx7TcaiGHczrqC";
config.value9 = "6WI0299IycZxKl";
config.value10 = "pnQ7c1BDyjbKIUzondShn4r0d8GayPUymPAom8Mo1esk3Y";
config.value11 = "U8CpipZRcx";
config.value12 = "huTaU3K6nr48A6KPSA9zfKd6IeumnB614LQcbsq8lMzT1GIUeNJTqwdBUduv";
config.value13 = "t";
config.value14 = "iR35yuqq29GxC";
config.value15 = "mrg56i0iFoQwR4kmVduarWge7U6Y5yZ1wkFuP38AwtuLFqY1mh21Dkd51z3yht1pcgWL6CqFSoQ";
config.value16 = "O3MSxS0gLzSpD7f25JTsqr4nZ5g54KWN3";
config.value17 = "3ZCZKiY7ibNW3RR0pZM26BhZHMcRMb58sPcZp3Y";
config.value18 = "nnSajw463T5CFtn1bKcnPC95s";

            // Shown last, after the chain and the config fill, with its text taken from a string
            // resource.
            Toast.makeText(this, getString(R.string.eidvegwmbl),Toast.LENGTH_SHORT).show();
    }

    public void addCheckBox() {
        showCheckBox();
    }

    /**
     * Each touch event goes to ClickTrackAspect.trackTouch before normal dispatch. The return
     * value comes only from super, so the usual consumed or not-consumed answer is kept.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when an intent is delivered to an already running instance instead of a new one. super
     * runs first, then the intent and this activity go to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
