/*
 * Sets up the layout_scroll_view screen, where each of fourteen items hides itself on tap, and
 * routes touches, clicks and new intents to the tracking helpers. Every click handler has the same
 * three steps: the aspect tracker sees the view, the view becomes INVISIBLE, then the library
 * helper records the click. After wiring the handlers, onCreate calls relayStep04. That call
 * passes through all six relayStep methods to showScrollPanel before fifteen fields of a local
 * ApiKeysExtended are filled. The toast is shown last, once the chain has returned.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ApiKeysExtended;

public class ScrollViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scroll_view);
        View autoBtn0 = findViewById(R.id.scroll_view_item_1);
        // First item, scroll_view_item_1. The listener closes over the local autoBtn0, so the view
        // it hides is the same one that was tapped. If the id is missing from the layout,
        // findViewById gives null and this line throws.
        autoBtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The aspect tracker runs before the view is hidden, so it still sees the view as
                // visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE, rather than GONE, keeps the slot in the layout, so the items around
                // it keep their positions.
                autoBtn0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View autoBtn1 = findViewById(R.id.scroll_view_item_2);
        // Second item, scroll_view_item_2, handled in the same order as the first; autoBtn1 is
        // captured for the hide.
        autoBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Third item, scroll_view_item_3; autoBtn2 is captured and hidden in place on tap.
        View autoBtn2 = findViewById(R.id.scroll_view_item_3);
        autoBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Fourth item, scroll_view_item_4. Tapping it hides only autoBtn3; the other items are
        // left as they were.
        View autoBtn3 = findViewById(R.id.scroll_view_item_4);
        autoBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Fifth item, scroll_view_item_5. Its listener follows the track, hide, track order, using
        // autoBtn4.
        View autoBtn4 = findViewById(R.id.scroll_view_item_5);
        autoBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sixth item, scroll_view_item_6, wired to autoBtn5. A second tap cannot reach it, because
        // an invisible view receives no touches.
        View autoBtn5 = findViewById(R.id.scroll_view_item_6);
        autoBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Seventh item, scroll_view_item_7, wired to autoBtn6.
        View autoBtn6 = findViewById(R.id.scroll_view_item_7);
        autoBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Eighth item, scroll_view_item_8, wired to autoBtn7.
        View autoBtn7 = findViewById(R.id.scroll_view_item_8);
        autoBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Ninth item, scroll_view_item_9, wired to autoBtn8.
        View autoBtn8 = findViewById(R.id.scroll_view_item_9);
        autoBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tenth item, scroll_view_item_10, wired to autoBtn9. The id suffix runs one above the
        // variable's number all the way through this method.
        View autoBtn9 = findViewById(R.id.scroll_view_item_10);
        autoBtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Eleventh item, scroll_view_item_11, wired to autoBtn10.
        View autoBtn10 = findViewById(R.id.scroll_view_item_11);
        autoBtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Twelfth item, scroll_view_item_12, wired to autoBtn11.
        View autoBtn11 = findViewById(R.id.scroll_view_item_12);
        autoBtn11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Thirteenth item, scroll_view_item_13, wired to autoBtn12.
        View autoBtn12 = findViewById(R.id.scroll_view_item_13);
        autoBtn12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Fourteenth and last item, scroll_view_item_14, wired to autoBtn13. Every handler above
        // must be set before the relay chain and the toast run.
        View autoBtn13 = findViewById(R.id.scroll_view_item_14);
        autoBtn13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The call path is 04→06→05→03→02→01→showScrollPanel, six relay hops in a straight line,
        // all finishing before the next statement.
        relayStep04();
        ApiKeysExtended apiKeysExtendedx = new ApiKeysExtended();
        // key1 through key15 are assigned on one line to a fresh ApiKeysExtended held in a local
        // variable.
        apiKeysExtendedx.key1 = "lNLuf2nQW2zaFO1DqmlIqipbXXTOXFSh0euzmtKFTVMESOrpHT0rVBQK0Zt7NUFuqyBXemJsTYwEx0fLpL";apiKeysExtendedx.key2 = "Vsce1G69zjBdc7uYYqDy51BvomyKQKrllnh9U2k1Ex6v3nUE9NR5S";apiKeysExtendedx.key3 = "jlRUMbLOTGnIQjgh3wwnMJNV9VbvqNUHtFK7Fby5YRIQGqp5MYC0exGWZtiBlwVPkoGW2q55xNZUVCUyVvEGIvfMH8zNs6OFX";apiKeysExtendedx.key4 = "n0Vvt0bQjOt5SLvhtqWSpwJxKV6aXmbXJUR6KU";apiKeysExtendedx.key5 = "ZxbZKKFKtUM6t367gRprv6kt0";apiKeysExtendedx.key6 = "3oMkBIcWsxm9yeNNRQ70CzsL3ZTHFov";apiKeysExtendedx.key7 = "WEeGfMNK13e7i3uYkxp";apiKeysExtendedx.key8 = "xzT67VOgroZRsNd0Xo1lGtBzdXYsLUAOJyjPMWEjU";apiKeysExtendedx.key9 = "lnc8QBPp8EQFGmnmCdHdZITbvKKdHAFTraBcnhv4r1iJcRSYG5NzSObHk4zWCvVbiacyGRu7G6U1L";apiKeysExtendedx.key10 = "d7AdNrsPNn5CKQ";apiKeysExtendedx.key11 = "8792H50Sf2eTxN2g";apiKeysExtendedx.key12 = "0MQu5LD";apiKeysExtendedx.key13 = "RIsZQip4Kk3UNifIrg6bEFFwqBgmtJZg4JIBJxiZKBreigqxiQQWJDIxEHKx2POCiZCinW7nB94PFKmAcWeQR4GJ0zv";apiKeysExtendedx.key14 = "ks3BJ2LfyHEjykJJG80Yc9kga1ilkUTfLL3GwDJkZvF0NW0hXBVsjtYbKDzu1bP2ZHatyvZCmnNdkqD9SNLngP2zO5lXgUgtLGcdukA4hA";apiKeysExtendedx.key15 = "ZOVomZgVPfrtFCkTEB3wD";
        Toast.makeText(this,getString(R.string.scroll_view_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the raw event before it reaches any view, then returns super's result so touch
        // handling itself is unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The Activity's own handling comes first, then the push helper sees the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void relayStep01() {
        showScrollPanel();
    }

    /**
     * Builds a ScrollView with this Activity as its context and marks it VISIBLE; the only
     * reference to it is the local variable.
     */
    public void showScrollPanel() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayStep02() {
        relayStep01();
    }

    public void relayStep03() {
        relayStep02();
    }

    /**
     * Entry point of the relay chain, called once from onCreate.
     */
    public void relayStep04() {
        relayStep06();
    }

    public void relayStep05() {
        relayStep03();
    }

    public void relayStep06() {
        relayStep05();
    }
}
