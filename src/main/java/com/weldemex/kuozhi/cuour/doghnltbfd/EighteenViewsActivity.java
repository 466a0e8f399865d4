/*
 * Builds a screen of eighteen tappable items from layout_eighteen_views; each item hides itself
 * when tapped, and clicks, raw touches and new intents are passed to two tracking helpers.
 * onCreate inflates the layout and wires every item. It then runs an eighteen-step chain of
 * relaySpinner methods, where each method calls the next lower number until relaySpinner1 reaches
 * showSpinner. Finally it fills a TenTextBean with fixed strings and shows a short toast. The
 * class keeps no fields, so all state lives in onCreate's locals and in the views themselves.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import beans.TenTextBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

/**
 * Extends the framework Activity directly and declares no fields, so each new instance starts from
 * the inflated layout alone.
 */
public class EighteenViewsActivity extends Activity {

    /**
     * Top of the chain and the method onCreate calls: the call passes through seventeen more
     * relays before showSpinner runs. Each relay calls only the method numbered one below it, so
     * renaming any link means updating the relay above it as well.
     */
    public void relaySpinner18() {
        relaySpinner17();
    }

    public void relaySpinner8() {
        relaySpinner7();
    }

    public void relaySpinner10() {
        relaySpinner9();
    }
    public void relaySpinner11() {
        relaySpinner10();
    }

    public void relaySpinner4() {
        relaySpinner3();
    }

    public void relaySpinner13() {
        relaySpinner12();
    }
    public void relaySpinner6() {
        relaySpinner5();
    }
    public void relaySpinner2() {
        relaySpinner1();
    }
    public void relaySpinner14() {
        relaySpinner13();
    }
    public void relaySpinner15() {
        relaySpinner14();
    }
    /**
     * Bottom of the chain and the only relay that does anything, by calling showSpinner.
     */
    public void relaySpinner1() {
        showSpinner();
    }

    public void relaySpinner7() {
        relaySpinner6();
    }

    public void relaySpinner17() {
        relaySpinner16();
    }

    public void relaySpinner12() {
        relaySpinner11();
    }

    public void relaySpinner9() {
        relaySpinner8();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework throws if an Activity's onCreate skips the super
        // call.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup, because findViewById run against an empty window
        // returns null and the setOnClickListener calls below would then throw.
        setContentView(R.layout.layout_eighteen_views);
        // The id must exist in layout_eighteen_views: a null result makes setOnClickListener throw
        // a NullPointerException, and onCreate stops before the later items are wired.
        View item1 = findViewById(R.id.eighteen_views_item_1);
        // The anonymous listener captures item1, which Java allows because the local is
        // effectively final. v is the same view, since this listener is registered only on item1.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs while the view is still visible; the hide and then the Sensors
                // Analytics report follow in that order.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring items do not
                // move. Nothing in this class makes the item visible again.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Items 2 through 18 repeat the item1 wiring exactly, with only the id and the captured
        // local changed, so any change to click behaviour must be made in all eighteen listeners.
        View item2 = findViewById(R.id.eighteen_views_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item3 = findViewById(R.id.eighteen_views_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item4 = findViewById(R.id.eighteen_views_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item5 = findViewById(R.id.eighteen_views_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item6 = findViewById(R.id.eighteen_views_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item7 = findViewById(R.id.eighteen_views_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item8 = findViewById(R.id.eighteen_views_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item9 = findViewById(R.id.eighteen_views_item_9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item10 = findViewById(R.id.eighteen_views_item_10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item11 = findViewById(R.id.eighteen_views_item_11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item12 = findViewById(R.id.eighteen_views_item_12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item13 = findViewById(R.id.eighteen_views_item_13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item14 = findViewById(R.id.eighteen_views_item_14);
        item14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item15 = findViewById(R.id.eighteen_views_item_15);
        item15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item16 = findViewById(R.id.eighteen_views_item_16);
        item16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View item17 = findViewById(R.id.eighteen_views_item_17);
        item17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last item. A missing id anywhere above would have ended onCreate before reaching this
        // point, the relay chain or the toast.
        View item18 = findViewById(R.id.eighteen_views_item_18);
        item18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the relay chain down to showSpinner().
        relaySpinner18();
        // Creates a TenTextBean and sets each of its ten text fields, text1 to text10, to a fixed
        // literal.
        TenTextBean tenTextBean = new TenTextBean();
        tenTextBean.text1 = "wAsUJUczois6mCvsVkTodgl65WoOMo7Y1T1uL4";
        tenTextBean.text2 = "OFoTZsmHe8B4KWujQTgv";
        tenTextBean.text3 = "wE9AeVBHKvMpREgSGTGukSH8B3WEbhByUomwGmajuR5MDG0LK9";
        tenTextBean.text4 = "U8tZZzrBWaH4JBKyGgifvWoTMRxSSVAYeswJPY5D9iABpmbjMixZPnJdYInJeZpDrWJzU2RaeooMTn";
        tenTextBean.text5 = "whMhwIfIkyeZVkE82eVKW";
        tenTextBean.text6 = "vJWx0UyF1zDFiIp3cx4PdVN47in1PRredRB5Q5zp0VYyvS";
        tenTextBean.text7 = "v82";
        tenTextBean.text8 = "9bqF8sefE7OekvuoJEnvvTsL0A4zJMoj6zvt";
        tenTextBean.text9 = "7orAqT5jD7iwc5cYVUUJhlCnqStM5z7ZNE8r";
        tenTextBean.text10 = "Pt1EUJH3xhEIk0r3V24Zt4D98mp3cT110Aq";

        // Shown once per onCreate, so the toast appears again whenever the activity is created
        // anew, for example after the system recreates it.
        Toast.makeText(this, getString(R.string.eighteen_views_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Constructs a Spinner on this activity's context and marks it VISIBLE. The spinner is held
     * only in this local and added to no parent here, so the inflated layout is unchanged.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Like the other relays, this method has no logic of its own. The methods are declared out of
     * numeric order, so trace the chain by number rather than by position in the class.
     */
    public void relaySpinner3() {
        relaySpinner2();
    }

    public void relaySpinner16() {
        relaySpinner15();
    }

    public void relaySpinner5() {
        relaySpinner4();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event for this window reaches ClickTrackAspect.trackTouch first; the super
        // call then delivers it to the views, including the item listeners.
        ClickTrackAspect.trackTouch(ev);
        // Returning the super result leaves event consumption as the framework decides it, so the
        // tracking step does not change which view handles a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent does not replace getIntent(), so later reads still see the intent that
        // started the activity unless setIntent is called.
        super.onNewIntent(intent);
        // Runs each time the already running activity receives a new intent, passing this activity
        // and that intent to the Sensors push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
