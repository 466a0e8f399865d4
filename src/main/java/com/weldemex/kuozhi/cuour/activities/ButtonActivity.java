/*
 * Builds a screen from a layout and wires eleven of its views so that a tap reports the click to
 * two trackers and then hides the tapped view. Once the handlers are set, onCreate runs a chain of
 * forwarding methods that ends by constructing a Button. It then fills a TextPair with fixed
 * strings and shows a short toast. Every touch that reaches the activity goes to
 * ClickTrackAspect.trackTouch before normal dispatch, and each new intent is handed to the
 * SensorsData push helper. The class has no fields; all state lives in the views.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextPair;

public class ButtonActivity extends Activity {
    
// Each of these methods only forwards to the next one; the chain started in onCreate ends in createButton().
public void arrangeButton(){
    configureButton();
}
public void initButton(){
    loadButton();
}
public void assembleButton(){
    createButton();
}
/**
 * onCreate calls this method first. The full order is start, begin, launch, prepare, arrange,
 * configure, setUp, init, load, assemble, create, so one call goes eleven methods deep, all on the
 * calling thread. Because every link is public, calling a later one such as configureButton runs
 * only the links after it.
 */
public void startButton(){
    beginButton();
}
public void launchButton(){
    prepareButton();
}
public void beginButton(){
    launchButton();
}
public void setUpButton(){
    initButton();
}
public void prepareButton(){
    arrangeButton();
}
/**
 * The chain reaches this method only through assembleButton. Each run makes a fresh Button with
 * the activity as its Context; nothing is kept between calls.
 */
public void createButton(){
    Button button = new Button(this);
    button.setVisibility(View.VISIBLE);
}
public void loadButton(){
    assembleButton();
}
public void configureButton(){
    setUpButton();
}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below. Without it each lookup
        // returns null and the first setOnClickListener throws NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vmqchnjlup);
        // firstView is effectively final, which lets the anonymous listener capture it. Assigning
        // it a second time would stop the class from compiling.
        View firstView = findViewById(R.id.ncsflieyvs);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible.
                // SensorsDataAutoTrackHelper runs after setVisibility, so it receives the view
                // already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE. An invisible view
                // no longer receives taps, and nothing in this class shows it again, so this
                // handler fires at most once from taps per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each remaining view repeats the same three steps with its own id and captured local. A
        // view added later needs the same calls in the same order to be tracked alike.
        View secondView = findViewById(R.id.ogxqtjzbba);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.tionylwecn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.npvgpagxqx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.hdkvwvvnhm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.hsvfdxyghc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.qrunxissqc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.vzevghvswf);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.gquktrctau);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.wazgwyygmq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.ulncguhjie);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
// This runs synchronously on the main thread after all eleven listeners are set, so onCreate
// returns only once the whole chain has finished.
startButton();
// The two public fields of a new TextPair get fixed strings. The object lives only inside this
// method.
TextPair holder = new TextPair();
holder.first = "o25WHVUOm8KvjsqTLZJKGTwyACuxR011fC";
holder.second = "NzNZ4Qi0hBh5hhauqhu0hTmKeWsRFgrEllGQkxFfgafq4mElfE2Esozc";

        // getString resolves the text for the current configuration. show() queues the toast,
        // which appears for the short system duration.
        Toast.makeText(this, getString(R.string.rccngvvrui), Toast.LENGTH_SHORT).show();
    }
    

     @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Receives every touch event sent to this window, including moves and releases, before any
        // view handles it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps normal dispatch. Skipping the super call would stop every
        // view here, the click handlers included, from receiving touches.
        return super.dispatchTouchEvent(ev);
    }

@Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // setIntent is never called, so getIntent() still returns the intent that started the
    // activity. Code that needs the new extras must read the intent parameter.
    super.onNewIntent(intent);
    // Passes the new intent to the SensorsData push helper, so an intent that arrives while this
    // activity is already running also reaches push tracking.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
