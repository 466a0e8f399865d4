/*
 * Builds a screen from one layout whose ten views each hide themselves when tapped, with each tap
 * passed to ClickTrackAspect and SensorsDataAutoTrackHelper around the hide. onCreate then runs a
 * six-call forwarding chain ending in a new, visible TableLayout, fills a TextQuint with fixed
 * strings and shows a short toast. Raw touches go to ClickTrackAspect.trackTouch before dispatch,
 * and intents reaching a running instance go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.TextQuint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class UjgmgfojwqvActivity extends Activity {
    public void queueTableLayout() {
        scheduleTableLayout();
    }

    public void scheduleTableLayout() {
        routeTableLayout();
    }

    public void routeTableLayout() {
        forwardTableLayout();
    }

    /**
     * Last TableLayout-named link; finishChain, the single Chain-named method here, then calls
     * showTableLayout(), ending the chain.
     */
    public void forwardTableLayout() {
        finishChain();
    }

    // Entry of a chain of forwarding calls that ends in showTableLayout().
    public void prepareTableLayout() {
        queueTableLayout();
    }

    public void finishChain() {
        showTableLayout();
    }

    /**
     * Creates a new TableLayout per call with this activity as Context and sets it VISIBLE; it is
     * not attached to the inflated layout here, and nothing keeps a reference to it.
     */
    public void showTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * findViewById below needs setContentView to have run, or every lookup returns null and
     * setOnClickListener throws. Runs again on each recreation, so the chain and toast repeat then
     * too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jgmgfojwqv);
        
        {
            // Final for capture by the listener; layout_jgmgfojwqv must define all ten ids. Passed
            // to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it.
            final View button1 = findViewById(R.id.hvonjjjlyy);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE, not GONE, so the layout keeps the view's space and other views
                    // stay in place.
                    button1.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Same pattern with another id; the braces give each block its own captured final
            // local.
            final View button2 = findViewById(R.id.tmzsmhzhiz);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button2.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button3 = findViewById(R.id.ouaaehrfmg);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button3.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button4 = findViewById(R.id.knqdmjliev);
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button4.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button5 = findViewById(R.id.ihmnjfpjet);
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button5.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button6 = findViewById(R.id.jifzvlvntj);
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button6.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button7 = findViewById(R.id.sxkkghcpxx);
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button7.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button8 = findViewById(R.id.sbonwxcvka);
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button8.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button9 = findViewById(R.id.ftsovcfpuj);
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button9.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Tenth and last view; nothing here makes a hidden view visible again until a new
            // onCreate inflates the layout.
            final View button10 = findViewById(R.id.ijjtevvlhh);
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button10.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // Runs the chain synchronously, so its TableLayout exists before the TextQuint is filled
        // and the toast is shown.
        prepareTableLayout();

        TextQuint dummy = new TextQuint();
        dummy.first = "0QQmV1uzOjGzHvtYtk9fTKEv6ZIKZY2jEavCZs";
        dummy.second = "NkZvu96rfMv9w6oCxCJKkorL1n7sg0d";
        dummy.third = "nApecnTeauKsR";
        dummy.fourth = "uLPeelaFyEDB9xZuLaFAgE1JobtfZeQ2dpjbgH2QQS";
        dummy.fifth = "nLYHBCzOCfZTeZ81yqMGgPTnYJs7";

        Toast.makeText(this, getString(R.string.xolaabawnz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees every touch for the window first, even over hidden views; returns super's result
     * unchanged, so the tracking call never consumes an event.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * For intents reaching an existing instance; setIntent is not called, so getIntent() still
     * returns the launching intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
