/*
 * Builds a screen from a layout resource whose four views each hide themselves when tapped, then
 * runs a chain of relay methods that ends in constructing an EditText, and finally shows a short
 * toast. ClickTrackAspect records each tap before the view is hidden, and
 * SensorsDataAutoTrackHelper records it after. Every touch that reaches the activity goes to
 * ClickTrackAspect first. Intents delivered to a running instance are passed to
 * PushAutoTrackHelper after super has run.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.UploadConfig;

public class EditTextDemoActivity extends Activity {

    /**
     * Constructs an EditText with this activity as its context and sets it VISIBLE. The widget is
     * not stored in a field or attached to any view here.
     */
    public void showEditText(){
        new EditText(this).setVisibility(View.VISIBLE);
    }
    /**
     * Each relay method only forwards to one other. Starting from relayTen, the path is Ten, Nine,
     * Seven, Five, Three, Four, One, Eleven, Six, Two, Eight, then showEditText. Every relay lies
     * on this path, so calling any of them ends in showEditText, and the chain never loops.
     */
    public void relayOne(){
        relayEleven();
    }
    public void relayTwo(){
        relayEight();
    }
    public void relayThree(){
        relayFour();
    }
    public void relayFour(){
        relayOne();
    }
    public void relayFive(){
        relayThree();
    }
    public void relaySix(){
        relayTwo();
    }
    public void relaySeven(){
        relayFive();
    }
    public void relayEight(){
        showEditText();
    }
    public void relayNine(){
        relaySeven();
    }
    public void relayTen(){
        relayNine();
    }
    public void relayEleven(){
        relaySix();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ctazksqofl);
        // If the id is not in the inflated layout, findViewById returns null and the next line
        // throws. The local must not be reassigned, because the anonymous listener captures it.
        View hideOnClickView1 = findViewById(R.id.bkdecrswcq);
        hideOnClickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift when it is hidden.
                ClickTrackAspect.trackViewClick(v);hideOnClickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView2 = findViewById(R.id.gaugpcqran);
        hideOnClickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView3 = findViewById(R.id.dynfxpncow);
        hideOnClickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView4 = findViewById(R.id.gajbhftjbu);
        hideOnClickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The whole relay chain runs synchronously inside onCreate, so showEditText has returned
        // before the toast below is created.
        relayTen();

        // Filled in but never read.
        {
            UploadConfig uploadConfig = new UploadConfig();
            uploadConfig.first = "VqL29EssrBC6OgqWZmMC";
            uploadConfig.second = "lwVCs1";
            uploadConfig.third = "vyYZdDdsF0itgC9qMZtu4a7GgmOzyMD8sQdUv3OxZbZtD2L4FGB0atenFk7kKR7ATcHGZns50wgyvB5";
            uploadConfig.fourth = "TdM6HokOL1lYZ2cgqd";
            uploadConfig.fifth = "4Vzg92so6K4yKtTvMlKgw0V7gnQ7WM9wKMg80tkPD";
            uploadConfig.sixth = "yQcZMyOP6SxyH5QZaAvSia4AV6WctHuwHggaIQjumDE5ySZ";
            uploadConfig.seventh = "bzHBEciPbUQ3pI1EHLIvZwzfCsvhZrLdQK15FtcD8i9pSZDYEkbnH";

        }
        // getString throws Resources.NotFoundException if the id does not name a string resource.
        Toast.makeText(this, getString(R.string.xrhxfddjnz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before normal dispatch, including touches no view consumes. The
        // return value comes from the framework, so tracking never changes whether the event
        // counts as handled.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
