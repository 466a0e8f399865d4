/*
 * Builds a screen of fourteen tappable items from layout_fourteen_views; each item hides itself
 * when tapped, and clicks, raw touches and new intents are passed to two tracking helpers.
 * onCreate inflates the layout and wires the items. It then enters a twenty-step relayGrid chain
 * in which each method calls the next lower number until relayGrid1 calls showGridView. Finally it
 * fills a TripleTextBean with three fixed strings and shows a short toast. No fields are kept, so
 * all state lives in onCreate's locals and in the views.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import app.bean2.TripleTextBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class FourteenViewsActivity extends Activity {

    /**
     * Each relay only calls the method numbered one below it. The declarations are scattered, so
     * trace the chain by number: 20 down to 1, then showGridView.
     */
    public void relayGrid5() {
        relayGrid4();
    }

    public void relayGrid16() {
        relayGrid15();
    }

    public void relayGrid9() {
        relayGrid8();
    }

    public void relayGrid11() {
        relayGrid10();
    }

    public void relayGrid14() {
        relayGrid13();
    }

    public void relayGrid17() {
        relayGrid16();
    }

    public void relayGrid18() {
        relayGrid17();
    }

    public void relayGrid3() {
        relayGrid2();
    }

    public void relayGrid15() {
        relayGrid14();
    }

    public void relayGrid4() {
        relayGrid3();
    }

    public void relayGrid10() {
        relayGrid9();
    }


    public void relayGrid6() {
        relayGrid5();
    }

    public void relayGrid7() {
        relayGrid6();
    }


    public void relayGrid2() {
        relayGrid1();
    }

    /**
     * Constructs a GridView on this activity's context and marks it VISIBLE. It is held only in
     * this local and added to no parent here, so the inflated layout is unchanged.
     */
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first call, because the framework throws if an Activity's onCreate skips super.
        super.onCreate(savedInstanceState);
        // Inflates before the lookups below, which would return null if run against an empty
        // window.
        setContentView(R.layout.layout_fourteen_views);
        // A null here, from an id missing in layout_fourteen_views, makes the next call throw and
        // stops the rest of onCreate.
        View item1 = findViewById(R.id.fourteen_views_item_1);
        // Captures the effectively final local item1; v is that same view because this listener is
        // registered only on it.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the hide, so the helper receives the view while it is still
                // visible; the Sensors Analytics report follows the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the item's space, so neighbouring items stay in place after a
                // tap. Nothing in this class shows the item again.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Items 2 through 14 copy the item1 wiring with only the id and the captured local
        // changed, so behaviour changes must be made in all fourteen listeners.
        View item2 = findViewById(R.id.fourteen_views_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item3 = findViewById(R.id.fourteen_views_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item4 = findViewById(R.id.fourteen_views_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item5 = findViewById(R.id.fourteen_views_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item6 = findViewById(R.id.fourteen_views_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item7 = findViewById(R.id.fourteen_views_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item8 = findViewById(R.id.fourteen_views_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item9 = findViewById(R.id.fourteen_views_item_9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item10 = findViewById(R.id.fourteen_views_item_10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item11 = findViewById(R.id.fourteen_views_item_11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item12 = findViewById(R.id.fourteen_views_item_12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item13 = findViewById(R.id.fourteen_views_item_13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item14 = findViewById(R.id.fourteen_views_item_14);
        item14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the relay chain down to showGridView().
        relayGrid20();
        // Sets the bean's three fields, first, second and third, to fixed literals.
        TripleTextBean tripleTextBean = new TripleTextBean();
        tripleTextBean.first = "JngZiOcMrPt2zdGMI0kUbnSCMNReOCQ0acZSWZGNdVhnkcikByS";
        tripleTextBean.second = "Wu4vblFHZj0aMlxhq1oc311OZGv7s9";
        tripleTextBean.third = "HdfnmeuPlW2UbjlwhZhWo1svja6rH40GEARRt";

        // Shown once per onCreate, after the chain and the bean setup finish, so an exception
        // anywhere above prevents the toast.
        Toast.makeText(this, getString(R.string.fourteen_views_message), Toast.LENGTH_SHORT).show();
    }




    public void relayGrid19() {
        relayGrid18();
    }

    public void relayGrid8() {
        relayGrid7();
    }

    public void relayGrid13() {
        relayGrid12();
    }

    public void relayGrid12() {
        relayGrid11();
    }


    /**
     * Bottom of the chain and its only step that does anything, by calling showGridView.
     */
    public void relayGrid1() {
        showGridView();
    }

    /**
     * Entry point called by onCreate; the call descends through nineteen more relays before
     * showGridView runs. Renaming any link means updating the relay numbered one above it.
     */
    public void relayGrid20() {
        relayGrid19();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect.trackTouch before the views see it. The super
        // result is returned unchanged, so tracking does not alter whether a touch is consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs before the push helper. It leaves getIntent() unchanged, so later reads still see
        // the starting intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
