/*
 * Inflates a layout and wires seven of its views so that each one hides itself when tapped. It
 * then runs a chain of twenty-one relay methods ending in showGridView, fills eleven fields of a
 * ConfigValuesThree object and shows a short toast. Every tap is sent to ClickTrackAspect before
 * hiding and to SensorsDataAutoTrackHelper after it. All touches on the activity go to
 * ClickTrackAspect first, and intents delivered to a running instance go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigValuesThree;

public class GridViewActivity extends Activity {
    /**
     * setContentView must come before the lookups below, because findViewById searches only the
     * view hierarchy that has already been inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ainvqsivra);

        // A missing id would make this null, and the following setOnClickListener call would
        // throw, stopping onCreate before the relay chain.
        View view0 = findViewById(R.id.tpeteckmwq);
        // The listener refers to view0, which it may do because the local is effectively final.
        // That is the same view passed in as the argument.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE keeps the grid's layout unchanged when one view
                // disappears.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same pattern repeats through view6, seven views in all, each hiding only itself.
        View view1 = findViewById(R.id.hozafabzmp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.yzmmcvggkr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.dedtjlxknz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.lwdajzgyko);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.xntqgqaddt);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        View view6 = findViewById(R.id.qjtupixnxo);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }


        });
        // Returns after showGridView completes at the bottom of twenty-one forwarding calls.
        relayOne();
        // The local is named configValues but its type is ConfigValuesThree. value1 to value11 get
        // string literals in order.
        ConfigValuesThree configValues = new ConfigValuesThree();
        configValues.value1 = "Rbd0BqhSFjiersfZD2SZm5B2x6beI99OiZFeDDrCNDwY3JaAm";
        configValues.value2 = "zG35IMC76H0MddcsptubDh24nUrkhduk2M5QisS8kmxDD";
        configValues.value3 = "fQERubV7RzLmlAqqxAkAQmSv2ozIdSbZi4v28VEToj1E8RFmrQxtB86o";
        configValues.value4 = "ucK8UtY0a66llkBKI6I1ZesG0F5hN06Zzis9VrWV45ZDTLUysyGL6ZwRgdDP9yqIDevaZzTLZg1xO";
        configValues.value5 = "cBrPnx";
        configValues.value6 = "GEJS2ZsbbgeC5oDKnf3mInFGzCi4SPveGkGezB14P";
        configValues.value7 = "a1ZVHgc4ZlSllUgTqFs8MYbj";
        configValues.value8 = "9VdZhuKTIuVEdDSBwISUycoFSLwkj4QazqnM54jJCq6Hld533EAedUR2zQoj7g";
        configValues.value9 = "cmQirizBlSAvI8UuRCqRmYu1qBk53mqV3YQiuA0JZkKTeNW69BgT7oLyxySg";
        configValues.value10 = "kLEZ0nuW3MnCe4k29dAyE28wrZGDKFDqLU";
        configValues.value11 = "FBNsQQoNq5t1II2VEwyNmvGdVEo3P4nyt0Hfl8qcYcpcvEmsffHSY";
        // The string resource is resolved against the current locale before the short toast is
        // shown.
        Toast.makeText(this, getString(R.string.gkmgpullok), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each relay only calls the next, and relayTwentyOne calls showGridView.
     */
    public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {
        relayThree();
    }

    public void relayThree() {
        relayFour();
    }

    public void relayFour() {
        relayFive();
    }

    public void relayFive() {
        relaySix();
    }

    public void relaySix() {
        relaySeven();
    }

    public void relaySeven() {
        relayEight();
    }

    public void relayEight() {
        relayNine();
    }

    public void relayNine() {
        relayTen();
    }

    public void relayTen() {
        relayEleven();
    }

    public void relayEleven() {
        relayTwelve();
    }

    public void relayTwelve() {
        relayThirteen();
    }

    public void relayThirteen() {
        relayFourteen();
    }

    public void relayFourteen() {
        relayFifteen();
    }

    public void relayFifteen() {
        relaySixteen();
    }

    public void relaySixteen() {
        relaySeventeen();
    }

    public void relaySeventeen() {
        relayEighteen();
    }

    public void relayEighteen() {
        relayNineteen();
    }

    public void relayNineteen() {
        relayTwenty();
    }

    public void relayTwenty() {
        relayTwentyOne();
    }

    public void relayTwentyOne() {
        showGridView();
    }

    /**
     * Builds a GridView with this activity as Context and sets it VISIBLE, kept only in this
     * local.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * ClickTrackAspect sees each touch first. super's return value is passed back so consumption
     * works as by default.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called for intents delivered to an existing instance. super runs first, then
     * PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
