/*
 * Builds a screen from a fixed layout in which each of thirteen views hides itself when tapped.
 * Each tap is reported to two click trackers, one before and one after the view is hidden.
 * onCreate inflates the layout first, then attaches the listeners, then runs an eighteen-step call
 * chain that ends in building a GridView. After that it fills a PayloadHolder with fixed strings
 * and shows a short toast. Every touch event passes through a tracking hook before normal
 * dispatch, and a new intent delivered to a running instance goes to the push tracker after the
 * framework has handled it.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.PayloadHolder;

public class GridViewActivity extends Activity {

    /**
     * Last link of the relay chain and the only one that does work, by calling showGridView();
     * every higher hop reaches here through the hops numbered below it.
     */
    public void relayHop1() {
        showGridView();
    }

    /**
     * Creates a GridView with this activity as its context and sets it VISIBLE. The view lives
     * only in this local and is not added to the inflated layout here, so the call changes nothing
     * on screen.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    public void relayHop2() {
        relayHop1();
    }

    public void relayHop11() {
        relayHop10();
    }

    public void relayHop4() {
        relayHop3();
    }

    public void relayHop13() {
        relayHop12();
    }

    public void relayHop15() {
        relayHop14();
    }

    public void relayHop7() {
        relayHop6();
    }

    /**
     * Top of the chain, the one onCreate calls: 18 calls 17, which calls 16, and so on down to 1.
     * Each hop runs synchronously on the caller's thread, so a renumbered or removed hop breaks
     * the path to showGridView() at compile time, not at run time.
     */
    public void relayHop18() {
        relayHop17();
    }

    public void relayHop17() {
        relayHop16();
    }

    public void relayHop9() {
        relayHop8();
    }

    public void relayHop3() {
        relayHop2();
    }

    public void relayHop14() {
        relayHop13();
    }

    public void relayHop6() {
        relayHop5();
    }

    public void relayHop12() {
        relayHop11();
    }

    public void relayHop10() {
        relayHop9();
    }

    public void relayHop5() {
        relayHop4();
    }

    public void relayHop16() {
        relayHop15();
    }

    public void relayHop8() {
        relayHop7();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because until the layout is inflated those
        // lookups return null and the setOnClickListener calls below would throw.
        setContentView(R.layout.layout_wwnmjdayyt);

        // Declared final so the anonymous listener can capture it; the listener hides this
        // captured view, which here is the same view it is attached to.
        final View view1 = findViewById(R.id.zevssubueh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracker here sees the click while the view is still visible, whereas the
                // library helper after the visibility change sees it already hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift.
                // Android does not send touches to a view that is not VISIBLE, so this handler in
                // practice fires only once per view.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.hhpxtkiiok);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.dzngzcefku);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.qsswwkbbki);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.mmsumkwkct);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.jvitsfadii);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.buounyxien);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.jakjifbegi);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.orqkvhqabr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.wslqvbgzhc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.mixpqtsgur);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.jztizjgcni);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The thirteenth and last view follows the same pattern: it is looked up by id, then
        // hidden on its first tap, with tracking on both sides of the change.
        final View view13 = findViewById(R.id.sdcayolzwv);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each relay only forwards to the next one; the chain ends in showGridView().
        relayHop18();
        // Fills five fields of a new PayloadHolder with fixed literal strings once the relay chain
        // has returned; the holder lives only for the rest of this method.
        PayloadHolder payloadHolder = new PayloadHolder();
        payloadHolder.value1 = "05ZPRoWBbWZPPYhSzTPkJ";
        payloadHolder.value2 = "lTCiePylo5dzGWEuREM5MnK05lnnRFkhZhp6n2hUK4xDuxePSkLTHkzGdWjlSPGVqjM8sDhwuOJ";
        payloadHolder.value3 = "IBOHGMjKc052EgY66wsRvaDTAmKAFAWhM3GZcj8qZEpPejb";
        payloadHolder.value4 = "ocqm96qI8vRaDr3NVHT9YGzTqxuao7YhE";
        payloadHolder.value5 = "d1ZTkr6emqiZZL9d58gb";
        // The message comes from a string resource, so it follows the device locale. LENGTH_SHORT
        // keeps the toast brief, and it appears after onCreate returns and the window is drawn.
        Toast.makeText(this, getString(R.string.wrsmrqhzvw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event, including down, move and up, reaches the tracker before any view sees it.
        // Tracking runs even when no view consumes the event.
        ClickTrackAspect.trackTouch(event);
        // Returns the framework's own result, so the tracking hook never changes which view
        // handles a touch or whether the touch counts as consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call runs first so the framework handles the new intent before the push
        // tracker sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
