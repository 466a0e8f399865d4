/*
 * A screen that, once created, attaches click handlers to five views of its layout so that each
 * view hides itself when clicked. It then runs a seventeen-step relay chain that ends by building
 * a ListView, fills eighteen fields of a ListTextBean with fixed text, and shows a short toast.
 * Touch and click events go to ClickTrackAspect and the Sensors Data helpers, and onNewIntent
 * forwards the new intent to the push tracking helper after super. The relay methods form a single
 * line of calls with no branches, return values or shared fields.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bean.ListTextBean;

public class RoljfvgukglActivity extends Activity {
    // The relayStep methods call each other in a fixed chain that ends in showListView().
    public void relayStepOne(){
        showListView();
    }
    /**
     * Builds a ListView with this activity as its Context and sets it VISIBLE; it is held only in
     * a local variable and is not added to the layout here.
     */
    public void showListView(){
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }
    public void relayStepThree(){
        relayStepTen();
    }
    public void relayStepFour(){
        relayStepThirteen();
    }
    public void relayStepFive(){
        relayStepTwelve();
    }
    public void relayStepSix(){
        relayStepEight();
    }
    public void relayStepSeven(){
        relayStepFifteen();
    }
    public void relayStepEight(){
        relayStepSeven();
    }
    public void relayStepNine(){
        relayStepFour();
    }
    public void relayStepTen(){
        relayStepFourteen();
    }
    public void relayStepEleven(){
        relayStepNine();
    }
    public void relayStepTwelve(){
        relayStepEleven();
    }
    public void relayStepThirteen(){
        relayStepSix();
    }
    public void relayStepFourteen(){
        relayStepSixteen();
    }
    public void relayStepFifteen(){
        relayStepThree();
    }
    public void relayStepSixteen(){
        relayStepOne();
    }
    public void relayStepSeventeen(){
        relayStepFive();
    }
    /**
     * onCreate enters the chain here, and the order is Eighteen → Seventeen → Five → Twelve →
     * Eleven → Nine → Four → Thirteen → Six → Eight → Seven → Fifteen → Three → Ten → Fourteen →
     * Sixteen → One → showListView. No step calls back to an earlier one; a call that closed a
     * loop would recurse until StackOverflowError.
     */
    public void relayStepEighteen(){
        relayStepSeventeen();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to precede the lookups below, since findViewById searches the content view set
        // here.
        setContentView(R.layout.layout_oljfvgukgl);
        // A missing id makes findViewById return null, and the setOnClickListener call on the next
        // line would then throw NullPointerException.
        final View firstView=findViewById(R.id.owwbfesfne);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Inside each handler the order is the same: ClickTrackAspect first, then the view
                // is hidden with INVISIBLE (which keeps its layout space), then Sensors Data
                // records the click.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same pattern repeats for the remaining views. Each listener captures only its own
        // final local, so a click hides that view and no other.
        final View secondView=findViewById(R.id.yoitdhnsru);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView=findViewById(R.id.lpfvzvskxp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView=findViewById(R.id.rktnlczzfw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView=findViewById(R.id.wfiajaydnd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all five listeners are set; the seventeen relay calls finish synchronously
        // before the bean is built.
        relayStepEighteen();
        // All eighteen fields get fixed strings, and the bean is not passed on within onCreate.
        ListTextBean listTextBean = new ListTextBean();
        listTextBean.first = "qQrJ2qDkaEkc0";
        listTextBean.second = "4uOZOHYCdaxzH2H2uqoNtypy3lydZ6CGGLsk2ObGKTZCZifedpHb5CFtjYbVhb";
        listTextBean.third = "pqGvI2McnDT3Kv8uVRgC9nyPiGixR2d5";
        listTextBean.fourth = "NSfRHKlF9YEHOUaFtZgjrxwbr84NJLq8TEnDtLZLMIIIkgHB2brMAtLltolbgcn8N";
        listTextBean.fifth = "0IxrZrzZPcVcEnl3QnScdfI";
        listTextBean.sixth = "oqo4VUHp0L5zEigqbWgQp8vOCBlHKOu2Heb3VHbFyPx0vB0QWx";
        listTextBean.seventh = "QVhG43FlWJ7ECWoIGTVApr9s0KxxBiSH4jTTN";
        listTextBean.eighth = "QCCwULxvf6NZhpzf82mb5moIbgAhOuROWK";
        listTextBean.ninth = "8sQsKTLsDKjy6WoLKq3KR8PZDyPhJptIy0OyVBw9bizDqbfOzH4k";
        listTextBean.tenth = "M7vBI6CZZfNmeRA2FmHRNLPDlITybJRHww";
        listTextBean.eleventh = "HydAmuM4v0K71";
        listTextBean.twelfth = "SfYDkxudkUFZ145uAMcr0afAz2TUMsUgniZhbfn2sd3Qygb";
        listTextBean.thirteenth = "0P4vQHFkqR";
        listTextBean.fourteenth = "TnbudIxBk5eMEvfPZZ9YFrrbKApWG191ZwYz1dNVruJKbrHVZR2iR9Pki8tgoNis";
        listTextBean.fifteenth = "86OMZmZQBHmfZ";
        listTextBean.sixteenth = "N146L6J0tKsIyr5Ka";
        listTextBean.seventeenth = "ujHyrr0lQ0PccLnPfIPyRfe2Dmt9BE8HEFZNlowOEaN1RE0T5uT2fiYAZEFRlJa4iicpf573Czd";
        listTextBean.eighteenth = "NpRRcwZWg0QGj09";

        // The toast text is read from a string resource and shown with LENGTH_SHORT, after the
        // chain and the bean are done.
        Toast.makeText(this, getString(R.string.ykzxhvgqbg),
                Toast.LENGTH_SHORT).show();;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before normal dispatch, and super's return value is passed back
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper runs after super.onNewIntent and gets this activity along with the new
        // intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
