/*
 * Sets up a screen from a layout whose eleven views each hide themselves when tapped, then runs a
 * four-step forwarding chain that ends by creating a Switch. It then fills sixteen fields of a
 * value holder and shows a short toast. ClickTrackAspect records each tap before the view is
 * hidden and each touch before dispatch. SensorsDataAutoTrackHelper records each tap after the
 * hide.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holder.KeyHolderThree;

public class YpcmesarrqkActivity extends Activity {

    /**
     * This is the entry called from onCreate. The path runs C, D, B, E and then showSwitch, one
     * call each, with no branching.
     */
    public void routeThroughC() {
        routeThroughD();
    }

    /**
     * This is the last route link and the only one that does not forward to another routeThrough
     * method.
     */
    public void routeThroughE() {
        showSwitch();
    }

    public void routeThroughD() {
        routeThroughB();
    }

    public void routeThroughB() {
        routeThroughE();
    }

    /**
     * The Switch is created on this activity's context and set visible, but it is not added to any
     * layout here, so this call shows nothing by itself.
     */
    public void showSwitch() {
        Switch sw = new Switch(this);
        sw.setVisibility(View.VISIBLE);
    }

    /**
     * super.onCreate must run first, and setContentView must precede the lookups, since
     * findViewById searches only the inflated layout. Any id absent from that layout gives null,
     * and the next setOnClickListener then throws a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pcmesarrqk);
        
        View firstView = this.findViewById(R.id.cojwqxtxkn);
        // The anonymous listener reads firstView, which is legal only because the local is
        // effectively final. INVISIBLE keeps the hidden view's space in the layout, so the other
        // views do not move.
        firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The order is ClickTrackAspect, then the hide, then
                    // SensorsDataAutoTrackHelper. The ten listeners below repeat it unchanged.
                    ClickTrackAspect.trackClick(v);
                    firstView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View secondView = this.findViewById(R.id.bheeenhyvt);
        secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    secondView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View thirdView = this.findViewById(R.id.shqctxoaod);
        thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    thirdView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fourthView = this.findViewById(R.id.hjmyktdahw);
        fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fourthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fifthView = this.findViewById(R.id.blqsjnefep);
        fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fifthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View sixthView = this.findViewById(R.id.bsfqwkkiqx);
        sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    sixthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View seventhView = this.findViewById(R.id.xdnmgkvcou);
        seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    seventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View eighthView = this.findViewById(R.id.qentjgfkws);
        eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eighthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View ninthView = this.findViewById(R.id.mqkbhgxuxs);
        ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    ninthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View tenthView = this.findViewById(R.id.ubslpmgzko);
        tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    tenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // This is the last of the eleven listeners. Like the others, it hides only the view it was
        // set on, and nothing here makes that view visible again.
        View eleventhView = this.findViewById(R.id.nuavwuhtmf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eleventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // 触发调用链
        routeThroughC();
        
        // Unlike the other holders, this one uses value1 to value16, and all sixteen are set to
        // fixed strings on a fresh KeyHolderThree held in a local variable.
        KeyHolderThree holder = new KeyHolderThree();
        holder.value1 = "TK0T8btMU0nZVvV8gjzUEGhoOQTNhwVKdYEpfcdwrZHTbBgQsui";
        holder.value2 = "9JRnVqPce1vIcCvd";
        holder.value3 = "jVIx8WFNTecTt2MtPyPV08fhdTQPn27gp5LVtE36ltkA8pCgkze10xuroSVw8D";
        holder.value4 = "dvASLgDARbiwTEn32ko9lLqdvaHB3P3Fy";
        holder.value5 = "upAGxewz6Z";
        holder.value6 = "dLc6il22W1hUBBcdreKPRtE";
        holder.value7 = "01zr37x7Yh4yWpSEo8PO2aDhZc5yrolLo";
        holder.value8 = "mMkfcTBkIQ77f6G9waeYqAp8q3DR4I6vCedbPiTKc4Qp6OjwL";
        holder.value9 = "DDQAjg626CoJu0JlSOHwaosaNyMoUeSPyp5zgZSkanPsCdrWgBwRSm54JbmfRFZLU9mEzZFySb";
        holder.value10 = "HOBbzcfB6tDIIHCJgKKBhJ59N60pVk2h";
        holder.value11 = "rElQxglWvPrexW4APPpuvQUlcQV0u1d5szlVC7oUjWqzZQGZA8KfSeA3";
        holder.value12 = "fbrJNWtByrhJi2YlUmMGqCwGDhVNbMFGfal2kmZe9z9g05B0fcs";
        holder.value13 = "eMlvaKaicCNS0oiO2";
        holder.value14 = "P6eUaIlZZSJ5ouqGh2qPqrREbPt";
        holder.value15 = "LoeO6SY3yyeos5Uf2YUYpt1883lsUHKm5G3YZkd";
        holder.value16 = "pAMKEKiEOaCCuOVfArmhoNRV3lloJsnTnFc8JyPb";
        
        // The toast is the final step of onCreate. It shows again each time the activity is
        // created anew, for example after rotation.
        Toast.makeText(this, getString(R.string.fbjdkvpncd), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every MotionEvent for this window is passed to ClickTrackAspect.trackTouch before normal
     * dispatch. Returning the superclass result keeps the consumed flag the views would have
     * produced.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * This runs when a new intent reaches an existing instance. After super.onNewIntent,
     * PushAutoTrackHelper receives this activity and the intent. getIntent() still returns the
     * earlier intent, since setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
