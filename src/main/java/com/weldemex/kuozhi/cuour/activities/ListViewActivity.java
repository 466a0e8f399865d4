/*
 * Inflates a layout, makes three of its views hide themselves when tapped after reporting the tap
 * to two trackers, and then runs a chain of forwarding methods that ends by constructing a
 * ListView. A coverUrl is filled with fixed strings and a short toast is shown. Every touch event
 * and every new intent also passes through tracking calls.
 */
package com.weldemex.kuozhi.cuour.activities;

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

import model.coverUrl;

public class ListViewActivity extends Activity {
    
// Each of these methods only forwards to the next one; the chain started in onCreate ends in createListView().
public void attachListView(){
    createListView();
}
public void composeListView(){
    constructListView();
}
public void arrangeListView(){
    configureListView();
}
public void loadListView(){
    assembleListView();
}
/**
 * onCreate enters the chain here. The order is start, begin, launch, prepare, arrange, configure,
 * setUp, init, load, assemble, compose, construct, build, produce, generate, make, spawn, attach,
 * create, which is nineteen calls deep.
 */
public void startListView(){
    beginListView();
}
public void setUpListView(){
    initListView();
}
public void assembleListView(){
    composeListView();
}
public void beginListView(){
    launchListView();
}
public void configureListView(){
    setUpListView();
}
public void prepareListView(){
    arrangeListView();
}
public void spawnListView(){
    attachListView();
}
public void buildListView(){
    produceListView();
}
public void initListView(){
    loadListView();
}
public void generateListView(){
    makeListView();
}
public void makeListView(){
    spawnListView();
}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first. A missing id gives null and a
        // NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_eshuajelpv);
        View firstView = findViewById(R.id.bfixqwefxp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the tap before the hide, and SensorsData records it
                // after. Once INVISIBLE, the view takes no further taps, and nothing shows it
                // again.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.givqdouqce);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.qnxmglkopm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
// Runs all nineteen links on the main thread before the holder and toast steps.
startListView();
// All four public fields of a new coverUrl are set to fixed strings. The object stays local to
// onCreate.
coverUrl holder = new coverUrl();
holder.text = "y6zVoopzPj9g7AFZzF";
holder.label = "K9f8OPnF41qTWcxmTD8W33ds5vMB";
holder.hint = "7zyJYL2tnL5ZdHfRR3QPCw91g98tcFK67fmOEyfcQh";
holder.tag = "BtflaySEDInkMVK3BjtydG";

        Toast.makeText(this, getString(R.string.pfmuntbpxd), Toast.LENGTH_SHORT).show();
    }
    

/**
 * The final link. It builds a new ListView with the activity as Context each time the chain runs.
 */
public void createListView(){
    ListView listView = new ListView(this);
    listView.setVisibility(View.VISIBLE);
}
public void produceListView(){
    generateListView();
}
public void launchListView(){
    prepareListView();
}
public void constructListView(){
    buildListView();
}

     @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Each touch event reaches trackTouch before normal dispatch; super's result is returned
        // so views still get their touches.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

@Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Runs after super, passing the new intent to the SensorsData push helper. getIntent() still
    // holds the original intent.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
