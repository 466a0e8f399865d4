/*
 * Sets up a screen from a layout whose fifteen views each hide themselves when tapped, then runs a
 * ten-step forwarding chain that ends by creating a RadioButton. It then fills a key holder and
 * shows a short toast. Each tap is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after. Every touch that reaches the activity is reported to
 * ClickTrackAspect first. The route methods are declared out of call order, so their sequence
 * comes only from the calls each one makes.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holder.KeyHolderTwo;

public class XqfsuyocqgoActivity extends Activity {

    /**
     * This is the second link after routeThroughA. The full path is A, G, E, H, F, K, J, C, D, B
     * and then showRadioButton, so every route method in the class lies on this single chain.
     */
    public void routeThroughG() {
        routeThroughE();
    }

    /**
     * The RadioButton is built on this activity's context and set visible, but it is added to no
     * layout here, so nothing new appears on screen.
     */
    public void showRadioButton() {
        RadioButton rb = new RadioButton(this);
        rb.setVisibility(View.VISIBLE);
    }

    public void routeThroughD() {
        routeThroughB();
    }

    /**
     * This is the last link, and the only route method that calls something other than another
     * routeThrough method.
     */
    public void routeThroughB() {
        showRadioButton();
    }

    public void routeThroughH() {
        routeThroughF();
    }

    public void routeThroughK() {
        routeThroughJ();
    }

    public void routeThroughE() {
        routeThroughH();
    }

    public void routeThroughF() {
        routeThroughK();
    }

    /**
     * onCreate calls this method directly. A link added that points back to any earlier method on
     * the path would cause unbounded recursion and a StackOverflowError.
     */
    public void routeThroughA() {
        routeThroughG();
    }

    public void routeThroughC() {
        routeThroughD();
    }

    public void routeThroughJ() {
        routeThroughC();
    }

    /**
     * super.onCreate must run first. setContentView must come before the fifteen findViewById
     * calls, because they only search the inflated layout. A missing id yields null, and the next
     * setOnClickListener call then throws a NullPointerException during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qfsuyocqgo);
        
        View firstView = this.findViewById(R.id.taaxsdgfsv);
        // The listener captures firstView, which Java permits only for an effectively final local.
        // INVISIBLE keeps the view's layout space, so the other fourteen views stay where they are
        // when it disappears.
        firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // ClickTrackAspect sees the click before the visibility change, and
                    // SensorsDataAutoTrackHelper sees it after. Every listener below repeats this
                    // order.
                    ClickTrackAspect.trackClick(v);
                    firstView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View secondView = this.findViewById(R.id.xselobzvmp);
        secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    secondView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View thirdView = this.findViewById(R.id.rlgeznutms);
        thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    thirdView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fourthView = this.findViewById(R.id.owynxbhhpg);
        fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fourthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fifthView = this.findViewById(R.id.fipekrbmib);
        fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fifthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View sixthView = this.findViewById(R.id.ytpadkfaqx);
        sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    sixthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View seventhView = this.findViewById(R.id.kwrcyidonw);
        seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    seventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View eighthView = this.findViewById(R.id.tbgbhmzasi);
        eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eighthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View ninthView = this.findViewById(R.id.abdptrlddl);
        ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    ninthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View tenthView = this.findViewById(R.id.wcvuevbqez);
        tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    tenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View eleventhView = this.findViewById(R.id.xjwjjuvjaj);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eleventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // The twelfth to fifteenth listeners follow the same pattern with their own ids. Each one
        // hides only its own view, and no code here shows a hidden view again.
        View twelfthView = this.findViewById(R.id.cwivwjjezm);
        twelfthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    twelfthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View thirteenthView = this.findViewById(R.id.nysirayzxh);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    thirteenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fourteenthView = this.findViewById(R.id.tvhlrxqkrq);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fourteenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fifteenthView = this.findViewById(R.id.tbbzfxwlvt);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fifteenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // 触发调用链
        routeThroughA();
        
        // Six fixed strings are assigned to a new KeyHolderTwo that lives only in this local
        // variable, so each onCreate builds a separate instance.
        KeyHolderTwo holder = new KeyHolderTwo();
        holder.key1 = "zG78pCn1rRhZ9DDZNGE";
        holder.key2 = "2wa7pd2OJNnOQHYjwDwZW0FJHi7MkDRYEz01ZZ";
        holder.key3 = "TJqpHtuf1dZfOOb7T8DfDrEa6KdEDlV1SfINEavCkmzwyLSViwCoaYpg74SxHt1rqiBDBYLo4azQQAbauSGmMRMWv";
        holder.key4 = "4E4gjvWTInNEpxChbiY6cA9EBtVSkfx60lKHAO5QFBHMWynwqDhd6KjTW2rBjAjnzgUzp3JgqailS";
        holder.key5 = "zkRok3ClHSf3lt4UwboML4IcvGwTesuSKAoE3nLi";
        holder.key6 = "63gRPKkC7Z2gO27YpM8bSpaBcUWD7MJlqzHfpYx";
        
        // The toast runs last in onCreate, after the chain and the holder. It shows again whenever
        // the activity is recreated, such as after a configuration change.
        Toast.makeText(this, getString(R.string.vohxpvscmz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each MotionEvent for this window goes to ClickTrackAspect.trackTouch before the superclass
     * dispatches it. Returning that result unchanged keeps touch handling for the views as it
     * would be without the tracking call.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * This is called when an existing instance receives a new intent. The superclass runs first,
     * then PushAutoTrackHelper receives the activity and the intent. getIntent() keeps returning
     * the old intent, because setIntent is never called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
