/*
 * Shows a screen of four tappable views, each of which hides itself when tapped, and reports
 * clicks, raw touches and new intents to ClickTrackAspect and the Sensors Analytics helpers. On
 * creation it also runs a seven-method call chain that builds a RadioButton, fills an ExtraTextSet
 * with fixed strings and shows a short toast. The chain methods share no state and have no
 * branches; each one only calls the next in a fixed order.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import app.model.extra.ExtraTextSet;

public class RadioButtonToggleActivity extends Activity {
    public  void setUpRadioButton(){
        showRadioButton();
    }

    public  void prepareRadioButton(){
        createRadioButton();
    }

    /**
     * Entry point of the chain: start, load, init, setUp, show, prepare, then createRadioButton.
     * Each step calls only the next, so calling any of them ends in the same single RadioButton
     * creation.
     */
    public  void startRadioButton(){
        loadRadioButton();
    }

    public  void createRadioButton(){
        // The button uses this activity as its context and is held only in this local variable.
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    public  void showRadioButton(){
        prepareRadioButton();
    }

    public  void loadRadioButton(){
        initRadioButton();
    }

    public  void initRadioButton(){
        setUpRadioButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since lookups made before it
        // return null.
        setContentView(R.layout.layout_wwxfzleasp);
        // If the layout lacks this id, findViewById returns null and setOnClickListener on the
        // next line throws.
        View firstView =  findViewById(R.id.nihqwxackx);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not move;
                // no code in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView =  findViewById(R.id.odsstvduxt);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView =  findViewById(R.id.xchzuzfvts);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView =  findViewById(R.id.fkmclqxsdk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the chain of helper calls that ends in createRadioButton().
        startRadioButton();
        // Fills all thirteen fields of a local ExtraTextSet, first through thirteenth, with fixed
        // strings.
        ExtraTextSet texts = new ExtraTextSet();
        texts.first="qpICeWlACcemPah6zAgjfGzn3hUhlam0rOsDTNaNg1K2bCUqK66St5CQ5zp5G2";
        texts.second="2DOwQ18RCr5vZNFJSzzCKK";
        texts.third="b3BQ1cNY7ChDVqhJOFwncAySmoGRteT1v7A1FFFHrMPBVCtsJ2zQmhZnO";
        texts.fourth="HWrze8zycrDDg0mMi5IDcrn0aatPCGICz0YH2qSn0fAdLDftW7bDU916jVaBe9Rnp";
        texts.fifth="DesW6NxJPHOe7ESKmZITmreNwC";
        texts.sixth="EUs2iYsCs71Y8COmldQQNTbLV1fnRF5tTocd5oUbaCoHZKW";
        texts.seventh="VnP1jFGCNxjZU3QbiEizUhEH2Pobtbzwx4";
        texts.eighth="lclARhHrRtj9hKFaMfQvwib9vxD3JL";
        texts.ninth="asl98FpMSVhKgrrGAFM6FiDYlKIzkUgd";
        texts.tenth="6uslcD4Q4H3Hq5iVAtpJiI95CgNPHjy78utcea61OoM6SkrQ";
        texts.eleventh="wcLZ8eqjsw0Hwi";
        texts.twelfth="z6oYDI4dlh5";
        texts.thirteenth="JloeChcLdh1xBT7";
        Toast.makeText(this,getString(R.string.lxppqilwty),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching this activity goes to ClickTrackAspect first, and the superclass
        // result is returned, so tracking leaves normal dispatch and consumption unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the superclass handling, passing this activity and the new intent to the
        // push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
