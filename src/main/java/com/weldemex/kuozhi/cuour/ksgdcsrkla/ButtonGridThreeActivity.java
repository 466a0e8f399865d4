/*
 * Runs the same pattern as the other grid screens at a larger size: eighteen views that hide
 * themselves on tap and a chain of nineteen relay methods. onCreate inflates its layout, attaches
 * a click listener to each view by ID, runs the chain down to showCheckBox, fills an
 * OfflineMessageParser with ten literals and shows a toast. Clicks go to ClickTrackAspect and then
 * SensorsDataAutoTrackHelper, every touch passes through ClickTrackAspect in dispatchTouchEvent,
 * and new intents are handed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.OfflineMessageParser;

/**
 * Declares no fields; each tappable view is held only in a local of onCreate and in the listener
 * that captures it.
 */
public class ButtonGridThreeActivity extends Activity {

    /**
     * The relays are declared in no particular order, and some are placed after onCreate. Each
     * forwards to the next by number, so the actual sequence runs First through Nineteenth and
     * then showCheckBox.
     */
    public void relayNinth() {
        relayTenth();
    }

    /**
     * Middle of the chain. Calling this directly runs Fifteenth through Nineteenth, five relays,
     * before showCheckBox.
     */
    public void relayFifteenth() {
        relaySixteenth();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void relaySeventeenth() {
        relayEighteenth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relaySixteenth() {
        relaySeventeenth();
    }

    public void relayTenth() {
        relayEleventh();
    }

    /**
     * Start of the chain. Each relay adds one stack frame, so calling relayFirst puts nineteen
     * relay frames below showCheckBox.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    /**
     * Second to last; it only reaches showCheckBox through relayNineteenth.
     */
    public void relayEighteenth() {
        relayNineteenth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relaySixth() {
        relaySeventh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and it must run before the views are set
        // up below.
        super.onCreate(savedInstanceState);
        // Every ID used below must exist in this layout. A missing one makes findViewById return
        // null, and the next setOnClickListener call would then fail with a NullPointerException.
        setContentView(R.layout.layout_twjluwjhbx);

        View view0 = findViewById(R.id.fktghwurxa);
        // One anonymous listener per view. Each listener captures its own effectively final local,
        // so it always hides the view it was attached to.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded first, while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its place in the layout, so the grid does not
                // reflow. A hidden view no longer receives touches, so it can be tapped again only
                // after something makes it visible.
                view0.setVisibility(View.INVISIBLE);
                // Runs after the hide, with the same v; v and view0 are the same object because
                // this listener is set only on view0.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view1 = findViewById(R.id.pqmumwaiew);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view2 = findViewById(R.id.gpbcpwojhl);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view3 = findViewById(R.id.pqwsknzsfl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view4 = findViewById(R.id.ykffbklulf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view5 = findViewById(R.id.txvxnspkeb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view6 = findViewById(R.id.lqbpfpdqwo);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view7 = findViewById(R.id.savwplvlun);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view8 = findViewById(R.id.wrulexrumc);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view9 = findViewById(R.id.zzwkxjgxms);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view10 = findViewById(R.id.wrzxzwwfza);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view11 = findViewById(R.id.orlymigfwz);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view12 = findViewById(R.id.tuessmvdwe);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view13 = findViewById(R.id.hxpjfwpwhn);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view14 = findViewById(R.id.rczncckrge);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view15 = findViewById(R.id.ogtjmwkgsf);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view16 = findViewById(R.id.zbuowfmtng);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // view17 is the eighteenth and last view wired here; each new view needs both a layout ID
        // and a copy of this block.
        View view17 = findViewById(R.id.rtrtqsvqdp);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // Runs through the relay chain that ends in showCheckBox().
        relayFirst();

        // Built after relayFirst has returned, so showCheckBox has already run by then; the ten
        // fields first through tenth each get a fixed literal.
        final OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.first = "ZDtPNMY9t1OxES4LlJkHJbnn";
        offlineMessageParser.second = "uu7dtj5Om7E7y3l0zE9QvyiosjJqZjJC3472i";
        offlineMessageParser.third = "UEe1Zc4yk5xxcZzdWqMhz9xhlEyd6LqwmRiBjiJF7GFl5KZSoVqxPAhxlTV2M3h2qNpuqWUQSGZ1ZzI3BhsOuNhkcm";
        offlineMessageParser.fourth = "1V8fKbNGHuuk";
        offlineMessageParser.fifth = "5wh6w8jGtFc886PioLhcQSBjpTNPUB0tvDfoAFWW";
        offlineMessageParser.sixth = "1fNiE1rFLCLoBxZ8ZQyBKwnH6gdP4ayvsPFZcUHOKm";
        offlineMessageParser.seventh = "RP2xTQFLDhh2t";
        offlineMessageParser.eighth = "JmPBhTruCgLBZuDDa6m";
        offlineMessageParser.ninth = "uZhEb9876KPd1cOpcebMY8CB3Aud0EgZn2c0Q0t6gZrdMqOejPwEgzT";
        offlineMessageParser.tenth = "pDFbDvqx8Ila4QLTPmuF8JbHjGVEKNy";
        // The message comes from a string resource, so it follows the device locale. It appears on
        // every run of onCreate, including recreation after a rotation.
        Toast.makeText(this,  getString(R.string.vvldchcbmx), Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards to relaySixth; this sits after onCreate in the class but is still the fifth step of
     * the chain.
     */
    public void relayFifth() {
        relaySixth();
    }

    /**
     * Creates a CheckBox with this activity as its Context and sets it VISIBLE. Here the box is
     * never added to a parent view, so the effect stays on that object.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    /**
     * Eighth step; it passes control back to relayNinth, which is declared near the top of the
     * class.
     */
    public void relayEighth() {
        relayNinth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    /**
     * Final relay; it is the only method that calls showCheckBox.
     */
    public void relayNineteenth() {
        showCheckBox();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each MotionEvent bound for this activity is given to ClickTrackAspect before normal
        // dispatch, whatever view lies under it.
        ClickTrackAspect.trackTouchEvent(ev);
        // The result from super is returned as is, so the tracking step does not change which view
        // consumes the event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first. setIntent is not called, so getIntent still returns the Intent that
        // first launched this activity.
        super.onNewIntent(intent);
        // Android calls this only when it reuses an existing instance for a new Intent; that
        // Intent is forwarded to the push helper along with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
