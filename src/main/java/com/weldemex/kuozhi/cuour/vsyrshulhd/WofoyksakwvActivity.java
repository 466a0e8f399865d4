/*
 * Builds one screen from a layout and wires six views so each hides itself when tapped. It then
 * follows a chain of relay methods that ends in creating a date picker, fills a data object with
 * fixed strings, and shows a short toast. Tracking runs at two levels. Every raw touch goes to
 * ClickTrackAspect in dispatchTouchEvent, and each click is reported to ClickTrackAspect and the
 * Sensors helper around the hide. Intents delivered to an existing instance reach the push
 * tracking helper through onNewIntent.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.CircleType;

public class WofoyksakwvActivity extends Activity {
    
    public void relayDatePickerA() {
        relayDatePickerC();
    }
    
    public void relayDatePickerB() {
        relayDatePickerA();
    }
    
    public void relayDatePickerC() {
        relayDatePickerE();
    }
    
    /**
     * Creates a date picker with this activity as its context and sets it visible; the widget is
     * held only for the length of this call. It is the last step of the relay chain started in
     * onCreate.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }
    
    public void relayDatePickerE() {
        showDatePicker();
    }
    
    public void relayDatePickerF() {
        relayDatePickerH();
    }
    
    public void relayDatePickerG() {
        relayDatePickerF();
    }
    
    public void relayDatePickerH() {
        relayDatePickerI();
    }
    
    public void relayDatePickerI() {
        relayDatePickerB();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any lookup below. findViewById searches this layout
        // and returns null for an id it lacks, which would make the following setOnClickListener
        // call throw.
        setContentView(R.layout.layout_ofoyksakwv);
        
        {
            // Each brace block declares its own hideView, so the same name is reused six times.
            // The anonymous listener can capture it because it is never reassigned.
            View hideView = findViewById(R.id.gkmaznmiox);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Per click the order is: ClickTrackAspect records the view, the view is
                    // hidden, then the Sensors helper records the same view.
                    ClickTrackAspect.trackViewClick(v);
                    // INVISIBLE keeps the view's layout space, so its siblings do not shift. An
                    // invisible view stops receiving touches, so each view hides on its first tap
                    // and later taps do not reach this listener.
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.voaspbhcmv);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.laoejovwtj);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.rgodxsfeon);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.xizotuutal);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.lwfnsqgklg);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // Each relay only forwards, so the call travels G, F, H, I, B, A, C, E and finally
        // showDatePicker. Changing any one link changes or breaks the path to the picker.
        relayDatePickerG();
        
        CircleType circleType = new CircleType();
        circleType.text1 = "fZQJMq9p";
        circleType.text2 = "E7UIVqCskd1QmcvW7ZjuU4ZVcJB4fbYFCZ9SsPZAZHzGUeLvRVfdcsoHsVDVnE88rJHxF9Vn1Govnmw";
        circleType.text3 = "oJEHc3axPdwjitT12TaYIQrHUn8eepGVxg";
        circleType.text4 = "3JopEcc47SxYrf6xh";
        circleType.text5 = "10BCnoa7QvcjxKHBooGceDHkrtAbLq";
        circleType.text6 = "Y21mQ0vUedi5lRJkeOZeg2JTURftM8UeATSi4fk7EOdUJJLzcidCTQv";
        circleType.text7 = "vCBFq6wTZStT3GVctvRDDPb2dmew1QHdrw63E3p9AQ4hNe70E1I6w0mbPt0fOpu";
        circleType.text8 = "96A5gnHvYKjTl009JoY1V0ZRSS4P8oHzmDFO6";
        circleType.text9 = "7b9mmGIiLz0ZWG3tcUhWlyj0OMqChut9YWenk4SC0HvMHFbwHD0m";
        circleType.text10 = "1QvwoJtZAZsPikBV";
        circleType.text11 = "cZcB6VYIIr4e7jREaLITJIM4cM3u1M";
        circleType.text12 = "QDJk1lb0CdtgBUSsRQZ4s0K2Kst8t3KoF3tb";
        circleType.text13 = "V1W6rsV4sWr9u0iLoitJYHzLZsEaeBv97";
        circleType.text14 = "D2gNKZyRbtTxIKv0VeL1HDNDgHkmqrwFUbKc2ieTSa158U6FEtHbQU6yG3YNBw2ZZkkKFkVESs1nEkf";
        circleType.text15 = "a8xHgeqzGrhZTVa3pU9IfrBMxO";
        circleType.text16 = "iaNUfihBG7CV2dA6bWYpZLmImQ3VL4q1DOFJ38ggnHi3zlifWpiQ";
        
        // Final setup step: a short toast with a string resource, shown each time onCreate runs.
        Toast.makeText(this, getString(R.string.gripptdaev), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records every touch reaching this activity before normal dispatch, so touches no view
        // consumes are logged too. Returning super's result keeps the default handling unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs before the push helper sees the intent. This method fires when an existing
        // instance receives a new intent, so the setup in onCreate does not repeat.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
