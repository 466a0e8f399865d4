/*
 * Shows a fixed layout and attaches a listener to each of thirteen views, so a tap hides that view
 * and is logged to two click trackers around the visibility change. onCreate works in a fixed
 * order. It inflates the layout, then wires the listeners, then starts a fourteen-step relay chain
 * that ends in building a ListView. After that it sets eleven fields of an OfflineMessageParser to
 * literal strings and shows a toast. Touch events and new intents each pass through a tracking
 * hook alongside the usual framework handling.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import model.OfflineMessageParser;

/**
 * Each tap-to-hide listener is created inside onCreate, and all of them hold a reference to their
 * own view.
 */
public class ListViewActivity extends Activity {

    public void relayHop11() {
        relayHop10();
    }

    public void relayHop3() {
        relayHop2();
    }

    public void relayHop9() {
        relayHop8();
    }

    /**
     * Bottom of the chain: the only hop that leaves the chain, handing off to showListView().
     */
    public void relayHop1() {
        showListView();
    }

    public void relayHop12() {
        relayHop11();
    }

    /**
     * Constructs a ListView with this activity as its context and marks it VISIBLE. The view is
     * held only in this local and is never attached to the content layout here, so nothing on
     * screen changes.
     */
    public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    public void relayHop4() {
        relayHop3();
    }

    public void relayHop7() {
        relayHop6();
    }

    public void relayHop10() {
        relayHop9();
    }

    public void relayHop13() {
        relayHop12();
    }

    public void relayHop6() {
        relayHop5();
    }

    public void relayHop2() {
        relayHop1();
    }

    public void relayHop8() {
        relayHop7();
    }

    public void relayHop5() {
        relayHop4();
    }

    /**
     * Entry hop called by onCreate. Control steps down fourteen synchronous calls, 14, 13, 12 and
     * so on down to 1, before showListView() runs; no hop branches or returns a value.
     */
    public void relayHop14() {
        relayHop13();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that every findViewById below depends on. Moving this line later
        // would make those lookups return null and the listener registration throw.
        setContentView(R.layout.layout_wkkcpjrlpt);

        // The view is captured as final because Java lets an anonymous class read only final or
        // effectively final locals.
        final View view1 = findViewById(R.id.rcdoowoavh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The view is passed to the tracker while it is still visible; the library helper
                // further down is given the same view after it has been hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE, so the layout keeps its space and the neighbouring
                // views stay put. A hidden view receives no further touches, so each view's
                // handler in practice fires only once.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.kdbbftndoh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.jqokedzvtu);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.abnlnpknbe);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.imemowqvsf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.nolwoecxjf);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.sxwhkvzdeu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.nxompuionu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.bpyergjjac);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.erqnaxmhnc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.gwmqefowcx);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.yukvyozxcg);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The last of the thirteen lookups. An id missing from the inflated layout would make
        // findViewById return null and crash onCreate on the next line.
        final View view13 = findViewById(R.id.jgspltzhcz);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each relay only forwards to the next one; the chain ends in showListView().
        relayHop14();
        // Runs only after the relay chain has returned. It sets eleven fields on a fresh parser
        // object to literal strings, and the object stays local to onCreate.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.value1 = "mHuUMw945ytRm0We6RllIk7H";
        offlineMessageParser.value2 = "mgy4MuHCfgsSEtWYIZyMbJinJdw8u7llE8iZoJDsB6teMBNRfSQZk";
        offlineMessageParser.value3 = "x7SDkwVZ8yGxLb9sR8WBTZwj8jDB4RpYBZEvBf6xdd8gk8sppMMjY";
        offlineMessageParser.value4 = "AtBuOKFUiYKKIF7meEaSHqtMybZZDB9zuFqhzzYzsLSmLvuMLS";
        offlineMessageParser.value5 = "IcYSZlhCuEwGhZCR3EHSEoNjbaZJxqC9mB1ILu7VMW26BQoBf0dVK5T7cBAABJMOZt9v3hMgj";
        offlineMessageParser.value6 = "hdt7DIY0Lt3xEJEQP5tG60pCrZvO";
        offlineMessageParser.value7 = "aYMhR2ca";
        offlineMessageParser.value8 = "vqmhsZdEEZexrrmt7nG8Z6c5JpL2NAHu5f";
        offlineMessageParser.value9 = "47DlMfJBZgtAmpAHA6dNcocAgvhxq2o";
        offlineMessageParser.value10 = "WSF4yTySLEBt5h4nyI95PYZgHSn";
        offlineMessageParser.value11 = "Bx9dZ9UNbDpw7khPUy2zvsJ8EICqnN9QrIPEJsLZRH8QvUvQZHn9";
        // The text is taken from a string resource through getString, so it is localized; the
        // toast shows for the short platform duration.
        Toast.makeText(this, getString(R.string.zwgqpbzpjd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker sees each raw MotionEvent before this activity's views do, whether or not
        // any of them handles it.
        ClickTrackAspect.trackTouch(event);
        // Passes the framework's return value straight back, so the hook only observes touches and
        // does not alter their dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, and only then is it passed to the push tracker.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
