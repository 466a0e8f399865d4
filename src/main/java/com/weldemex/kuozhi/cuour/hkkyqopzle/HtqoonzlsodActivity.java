/*
 * Inflates a layout and makes one view hide itself on click while notifying both click trackers.
 * It then runs an eight-method chain of one-line calls that ends in building a SeekBar that is
 * never attached, fills a PayloadTwo with seventeen fixed strings and shows a short toast. Touches
 * are reported to ClickTrackAspect before dispatch, and new intents are passed to the push tracker
 * after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadTwo;

public class HtqoonzlsodActivity extends Activity {
    public void chainA() {
        chainB();
    }

    public void chainB() {
        chainD();
    }

    /**
     * Entry of the chain: chainC, then chainF, chainI, chainA, chainB, chainD, chainH, chainE and
     * finally createSeekBar. The SeekBar is therefore built once per onCreate, nine calls deep.
     */
    public void chainC() {
        chainF();
    }

    public void chainD() {
        chainH();
    }

    public void chainE() {
        createSeekBar();
    }

    public void chainF() {
        chainI();
    }

    /**
     * Uses this activity as Context. The SeekBar is neither added to the layout nor kept, so
     * making it VISIBLE affects only that object.
     */
    public void createSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void chainH() {
        chainE();
    }

    public void chainI() {
        chainA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tqoonzlsod);
        // The view hides itself when clicked
        {
            // qisbpwfzhm must exist in layout_tqoonzlsod; otherwise target is null and
            // setOnClickListener throws, stopping onCreate.
            final View target = findViewById(R.id.qisbpwfzhm);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the view's space in the layout. Once hidden, the view gets
                    // no further clicks, since nothing here shows it again.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The call chain ends in createSeekBar()
        chainC();

        PayloadTwo payload = new PayloadTwo();
        payload.value1 = "qHvkYsz";
        payload.value2 = "a4fEEMQLOUfkbKxt4";
        payload.value3 = "iFRIwjzircHzgRBQZM";
        payload.value4 = "1OtGtbZDuyJk5sZ0EyQh5ip1OsnHt2Uj4jMk5rgMhVsnQcVLxHqB0ec1RIjrc4EITMjbOIR3vjYlyNHrb606jiYyudP62JlEr";
        payload.value5 = "NNF4ZyFljj4RQyWFQyfIDv8";
        payload.value6 = "fqKi48CBfiWHdtuTHU5Y0bexJNjTaoz57xUpARI9dRC80Z";
        payload.value7 = "jplUFDQRlyl0HoqalcQi2OJOxRZ";
        payload.value8 = "jozqvtbQ";
        payload.value9 = "YIMPhHuykEZ13G4YLuyQCZIw4uJMEib1kNEKLj4k9UVHb";
        payload.value10 = "omniAJZ7rGxS";
        payload.value11 = "i3kA5z8gkR9fYgy26A33hgxVWVZo7uGiSTTQYTUDtaLBgI4BFT9ttwzSZUPxWbrqvlZ4ksA6";
        payload.value12 = "eQMgzqKxxQtI5eyjEimr";
        payload.value13 = "V46PAPacPe5hjsEerpNA1KEHqTa4AG4fHLoZl0KZYYhiqREtWoZHmZnurDG1eEP0jHlO2y";
        payload.value14 = "0ypJiw2O3Z5uPbfBGFcra";
        payload.value15 = "eDMm107oGdjMWfFVvc7kMxpqPqZUGzDl";
        payload.value16 = "8xAeWYkCW5ffoawqQb40VCt5Cj2kpovoGgHtvtiA9Sqj";
        payload.value17 = "nRMnU70x15gskLrT4qyZ4Aj7S6J84MJ7OTqmF4B";
        Toast.makeText(this, getString(R.string.zegeppmkyy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch is reported first. The return value is super's, so dispatch behaves as it
        // would without the report.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
