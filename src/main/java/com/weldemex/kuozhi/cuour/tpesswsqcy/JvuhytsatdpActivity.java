/*
 * Builds a screen from layout_vuhytsatdp with seventeen views, each wired to a listener that
 * records the click with ClickTrackAspect, hides that view and records it again with Sensors Data.
 * After the listeners are set, onCreate calls a three-step chain, relayList then routeList then
 * showListView. It then fills a CacheKeys object with nineteen fixed strings and shows a short
 * toast. Touch events pass through ClickTrackAspect before normal dispatch, and new intents reach
 * the Sensors Data push helper after the framework has handled them. Views are hidden and never
 * shown again while this activity instance lives.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import data.CacheKeys;

public class JvuhytsatdpActivity extends Activity {

    /**
     * Creates a ListView with this activity as context and sets it VISIBLE. The list has no
     * adapter and is not added to the screen.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void routeList() {
        showListView();
    }

    /**
     * Chain entry called from onCreate; it calls routeList, which calls showListView, with no
     * branching.
     */
    public void relayList() {
        routeList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates layout_vuhytsatdp; all seventeen lookups below depend on ids from this layout,
        // and a missing id yields null and a crash at its setOnClickListener.
        setContentView(R.layout.layout_vuhytsatdp);
        // Each view is held in a final local so its anonymous listener can capture it. The
        // listener also holds a reference to the enclosing activity.
        final View firstView = findViewById(R.id.owuzcivcfi);
        // setOnClickListener replaces any listener already on the view, so each of these views
        // ends up with exactly this one.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the visibility change, so ClickTrackAspect sees the view
                // while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // move when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Sensors Data is told last, after the view is already invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same three-step listener is repeated for the second through seventeenth views, each
        // hiding only its own captured view.
        final View secondView = findViewById(R.id.dovdpinrbr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.dsihljyyra);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.kkqkxfpwas);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this activity sets a hidden view back to VISIBLE, so a hidden view stays
        // hidden until the activity is recreated.
        final View fifthView = findViewById(R.id.uqmwifzjcv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.lpwhwhwohh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.pipxlbxjcr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.eitzhidect);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.xjgksluglw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.bqoquklbnu);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.pvdwkbelbh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.augbugnaim);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The thirteenth to seventeenth views follow the same pattern; adding a view here means
        // one more lookup and listener in the same three-step form.
        final View thirteenthView = findViewById(R.id.lkiejbcfzf);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.vikzbvyufl);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifteenthView = findViewById(R.id.rmsdrtpbcp);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixteenthView = findViewById(R.id.lqtrwbbplz);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventeenthView = findViewById(R.id.dghwvdnvip);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all listeners are set; its only effect is the detached ListView built in
        // showListView.
        relayList();
        // Fills a new local CacheKeys with nineteen fixed strings, from first to nineteenth.
        CacheKeys cacheKeys = new CacheKeys();
        cacheKeys.first = "8n69CLGSUBBCZsoql2qeBFZBO";
        cacheKeys.second = "oySFGC3DCZlZjManHLRD2se60i7s4viry9TKH";
        cacheKeys.third = "azeAUGBAmnJFu5";
        cacheKeys.fourth = "5qSWxeNI7wOhRBS945E";
        cacheKeys.fifth = "bD0syGT5n0iQ6x1pQIWgIuHII39NxY43ZtFZ";
        cacheKeys.sixth = "kwT5jwsLman8nnvTCg8UqDHNuRd4m2VZUgCfebY3n8tq2hjCmp75Hwzd4GjCFUDpbVt7";
        cacheKeys.seventh = "7TW89bk6qozBhZF5UskrFN";
        cacheKeys.eighth = "IMs30K4";
        cacheKeys.ninth = "dkxwnquL1WNx9ZNyFRzi1CEIZphwtuRQls1Z43w";
        cacheKeys.tenth = "GYFs0K48rTc8JnNm0cvU0CjxNlH5zFrHn6CFUp2Ikappn7f3K9i5o6gfIxUsV0lAwVuG9oKfD9";
        cacheKeys.eleventh = "InJ9Tx8QBmsmsi0VkHGGC5zeL9AlDBHWnzpOs0uHZx7iZZMdRH";
        cacheKeys.twelfth = "huWqro3GvHV7usGHI6EFnjOIOyWLD";
        cacheKeys.thirteenth = "RGPJgFHW3CKoZMpjvNeI63c1pVwVRbxl7MMPfHfqK4TalQLQzIajeZq69IzUeM0Vic1O5I97t1c";
        cacheKeys.fourteenth = "rAKyU6uMkbnfJiafTenNFKy";
        cacheKeys.fifteenth = "FiveowNhV";
        cacheKeys.sixteenth = "fA08dfa5pNF2qZUBvZ5IEDJgg8jJGuck0WzqfyZ";
        cacheKeys.seventeenth = "tCfGVQbnatfkyBGH83zErU";
        cacheKeys.eighteenth = "Gs9oz17e3IHCygaCNUKojDkYQKZ";
        cacheKeys.nineteenth = "KBkEJ3Zb8DqYNT7WVZKAKvDat5W8HIahOCNRg9hsB0ubs7Zy71fkDzGfwi6vNYr9rw";
        // Shows the string resource gpkqoormur briefly at the end of every onCreate, including
        // after recreation.
        Toast.makeText(this, getString(R.string.gpkqoormur), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first; the push helper then receives this activity and the new intent, while
        // getIntent keeps returning the original.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
