/*
 * Sets up a screen whose twelve tappable views each hide themselves when clicked and report the
 * click to two trackers. After wiring the views, onCreate runs a long helper chain, fills a local
 * StringRecord and shows a short toast. All eighteen helper methods form one linear chain with no
 * cycle: resetRatings is the entry, and each method calls exactly one other until revealRatingBar,
 * which creates a RatingBar. Touch events reach ClickTrackAspect before normal dispatch, and
 * onNewIntent hands any new intent to the push tracker.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.StringRecord;

public class RatingBarActivity extends Activity {

    /**
     * Second link after resetRatings. Calling any helper runs the rest of the chain from that
     * point, so a call here runs sixteen more methods before returning.
     */
    public void prepareRatings() {
        initRatings();
    }

    /**
     * The run order comes from these one-line bodies, not from declaration order. initRatings
     * leads to saveRatings, drawRatings, syncRatings, clearRatings, dimRatings and then
     * loadRatings.
     */
    public void initRatings() {
        saveRatings();
    }

    public void loadRatings() {
        fetchRatings();
    }

    public void syncRatings() {
        clearRatings();
    }

    public void refreshRatings() {
        revealRatingBar();
    }

    public void updateRatings() {
        tintRatings();
    }

    /**
     * Last link of the chain and the only helper with an effect of its own: it builds a RatingBar
     * with this activity as context and sets it VISIBLE, without adding it to the content view.
     */
    public void revealRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    public void resetRatings() {
        prepareRatings();
    }

    public void fetchRatings() {
        readRatings();
    }

    public void readRatings() {
        applyRatings();
    }

    public void drawRatings() {
        syncRatings();
    }

    /**
     * From here the chain continues through bindRatings, scaleRatings, updateRatings, tintRatings
     * and refreshRatings, then reaches revealRatingBar.
     */
    public void applyRatings() {
        bindRatings();
    }

    public void clearRatings() {
        dimRatings();
    }

    public void saveRatings() {
        drawRatings();
    }

    public void tintRatings() {
        refreshRatings();
    }

    public void scaleRatings() {
        updateRatings();
    }

    public void dimRatings() {
        loadRatings();
    }

    public void bindRatings() {
        scaleRatings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; each of the twelve IDs has to exist in this layout,
        // or findViewById returns null and the next call throws.
        setContentView(R.layout.layout_wssslayzuy);
        // Each of the twelve blocks below follows one pattern: look up a view by ID, then attach a
        // listener that reports the click, hides the view and reports again.
        final View view0 = findViewById(R.id.gnvcgszypk);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible; the SensorsData call
                // runs only after the view has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space. A hidden view no longer gets
                // touch-driven clicks, so each listener fires on a tap at most once unless the
                // view is shown again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.tofuysltbb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.pukjhjalrz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.konytuyegy);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.jfuajjdett);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.qaagujidel);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The listener hides the captured final view5 rather than v; both are the same
                // object because this listener is registered only on view5.
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.ytndimeqzi);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.oeuzmmmqxm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.rzmdvgkkdu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.zccafvdlxc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.ggasyrjdhe);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.jxihxqxuvb);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the chain at resetRatings, so all eighteen helpers run once per onCreate, again
        // after any recreation such as a configuration change.
        resetRatings();
        // Thirteen fixed strings are assigned to this record, which is held only in a local
        // variable.
        StringRecord stringRecord = new StringRecord();
        stringRecord.first = "et76fBxrGghBRVbbGRyxfkUgBZmiraLQd";
        stringRecord.second = "tZEb6mQ4AJmb7MagrqNZ0gFFtCC4Pf0Y09mI";
        stringRecord.third = "htCoSy33jKnZiME6AHRiCS1Aw0IVui9NKSu";
        stringRecord.fourth = "zPPzmTiUOZlZlR39fy25QlgxA5RdgL";
        stringRecord.fifth = "MdPmKJN34UFIIphV6AS6KEUW0p7tZ";
        stringRecord.sixth = "SPbIt8ndx6mewRcWZWbfveP";
        stringRecord.seventh = "L9cATfyMxzN9kuP0zZmi1bzotup";
        stringRecord.eighth = "mpTlHW3slv0ih73";
        stringRecord.ninth = "icjScV4W1yq2r0roZBF8GHRLyhCU7czYboMNOGDNPgx2swwgvpthBiIgj7hZoNmowWHHKZAw0M8LqdTbIFdYlZ7ozQO8NUM";
        stringRecord.tenth = "rpEYOTo0YF6tOH1vbLGNWagd3PKzQyknGZMDoyVDMK7QzPF663lkrr9TI";
        stringRecord.eleventh = "5qjt56sp9zYaq";
        stringRecord.twelfth = "J5qHLOIFL5yhZ9HMCnYyqcidrZYso4GarJj";
        stringRecord.thirteenth = "cM0cZ4BenjbNv9QTL6RNP";
        // getString resolves the text from resources, so it follows the device locale; the toast
        // shows each time onCreate runs.
        Toast.makeText(this, getString(R.string.yaysgcizcv), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each event is reported to ClickTrackAspect before super dispatches it, including events that
     * no view ends up consuming.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the push helper gets the new intent; getIntent() still returns
        // the launch intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
