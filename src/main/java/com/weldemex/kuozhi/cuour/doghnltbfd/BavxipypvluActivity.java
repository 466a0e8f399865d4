/*
 * Shows a screen whose three views each hide themselves when tapped, reporting each click to two
 * trackers. onCreate inflates the layout and binds the listeners. It then calls firstRelay, which
 * passes control through seventeen forwarding methods to showFrameLayout, fills a TokenPayloadA
 * and queues a short toast. Every touch first passes through dispatchTouchEvent to
 * ClickTrackAspect. An intent delivered to a running instance goes to PushAutoTrackHelper after
 * the platform handles it.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.TokenPayloadA;

public class BavxipypvluActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the lookups below. If an id is missing from layout_avxipypvlu,
        // findViewById returns null and setOnClickListener throws, so onCreate stops before the
        // relays and the toast.
        setContentView(R.layout.layout_avxipypvlu);

        final View firstView = findViewById(R.id.zbgocqxkfx);
        // The captured local is the same view the listener is registered on, so the tapped view
        // hides itself. ClickTrackAspect sees the click while the view is still visible, and
        // SensorsDataAutoTrackHelper sees it after the view is hidden.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, so its neighbours do not move. Touch
                // dispatch does not deliver taps to an invisible view, so this handler runs at
                // most once per instance through taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.kjhxyrxgnv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.kgugcqyvdl);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs synchronously inside onCreate, after all three listeners are bound and before the
        // toast is queued.
        firstRelay();

        TokenPayloadA tokenPayloadA = new TokenPayloadA();
        tokenPayloadA.part1 = "HsBy8VqDTOPRP6xuBqEJSQLGsF1Z";
        tokenPayloadA.part2 = "CBfBjmu9TbqJVsG8BMMdpsup";
        tokenPayloadA.part3 = "9CN6SmZh8hkyOGZnxQSTw9tzqqocCLSKAnRIuQ9rIqRx";
        tokenPayloadA.part4 = "DfI8G8v51ZQOnuUUYllZAd8gTU1qmEZByEvZMOQfu1sSlVHZ1ToKL0VxBoRCxKfmgpfZAnDYndJWSuupx";
        tokenPayloadA.part5 = "1tDcpMCAOJG0J6yASAS2RmkD8B";
        tokenPayloadA.part6 = "3qUqLON6nlmasYeIExs7PZ41zmgWjnGeFybLNk4b74Aa1CWH9BV53ACFLyY7hDsuactrZuIL";
        tokenPayloadA.part7 = "yFCiVqz2rQ8ggG1LjRY8cZ9HPRPKsy1kAsAOHZJFPuJGjx3hAf0OwjL";
        tokenPayloadA.part8 = "FeK9EbR6c1Pxjx";
        tokenPayloadA.part9 = "wmf25afLu9WCa7C7EBKSR3Jp5qNrHKYbl5t4yS9FNJZNOn7N6yK7QdDShabgnHwyU9taqDsrpJR4V4VOxDKU2";
        tokenPayloadA.part10 = "s76kq4G8LiFBWMB2oIcrDUGUuOwleSwZH1Iu3AJIMChMOivxUWQa7n6ZFh5";
        tokenPayloadA.part11 = "KS30JiMtA8lgpdlMrls3v0PcMi6Tkv0";

        // Queued once per onCreate, so a recreated activity shows it again. savedInstanceState
        // only goes to super, so a recreated screen starts from the layout's own visibility.
        Toast.makeText(BavxipypvluActivity.this, getString(R.string.jaeahrxdvf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Relays are declared out of call order. Entering any one directly runs only the rest of the
     * chain: thirteenthRelay runs fourteenth through seventeenth, then showFrameLayout.
     */
    public void thirteenthRelay() {
        fourteenthRelay();
    }

    public void showFrameLayout(){
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void seventhRelay(){
        eighthRelay();
    }

    public void sixteenthRelay(){
        seventeenthRelay();
    }

    public void thirdRelay(){
        fourthRelay();
    }

    public void eighthRelay(){
        ninthRelay();
    }

    public void seventeenthRelay(){
        showFrameLayout();
    }

    public void fourteenthRelay(){
        fifteenthRelay();
    }

    public void ninthRelay(){
        tenthRelay();
    }

    public void eleventhRelay(){
        twelfthRelay();
    }

    public void fourthRelay(){
        fifthRelay();
    }

    public void sixthRelay(){
        seventhRelay();
    }

    public void fifthRelay(){
        sixthRelay();
    }

    public void tenthRelay(){
        eleventhRelay();
    }

    // Each relay only forwards to the next one; the chain ends in showFrameLayout().
    public void firstRelay(){
        secondRelay();
    }

    public void twelfthRelay(){
        thirteenthRelay();
    }

    public void fifteenthRelay(){
        sixteenthRelay();
    }

    public void secondRelay(){
        thirdRelay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch before the views do. Returning super's result keeps normal dispatch, so
        // the click listeners still fire.
        ClickTrackAspect.onTouchEventDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The activity was reused rather than recreated, so onCreate does not run again. The
        // listeners, relays and toast are not repeated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
