/*
 * Builds a screen from layout_wvdcrqndya and makes eighteen of its views hide themselves on click,
 * reporting each click to two trackers. onCreate then runs a chain of seventeen flipper methods
 * that ends in creating a ViewFlipper, fills a StringTableS with literals, and shows a short
 * toast. setContentView has to run before the view lookups, because those ids resolve only against
 * the inflated layout. Outside onCreate, every touch goes to ClickTrackAspect before normal
 * dispatch. Intents delivered to a reused instance are forwarded to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import stringtables.StringTableS;

public class BwvdcrqndyaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Activity requires the call to super.onCreate, and it throws once onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every id looked up below. findViewById returns null for
        // an id that is not in it, so the setOnClickListener call that follows would throw a
        // NullPointerException.
        setContentView(R.layout.layout_wvdcrqndya);

        // Each of these views hides itself when clicked.
        findViewById(R.id.ptvybtwmmy).setOnClickListener(new View.OnClickListener() {
            // Every listener runs the same three steps in order: report to ClickTrackAspect, hide
            // the view, then report to SensorsDataAutoTrackHelper. The two trackers therefore see
            // the clicked view before and after its visibility change.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift.
                // Touch dispatch skips children that are not visible, so the view takes no more
                // taps until something makes it visible again.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // From here the views are held in locals named view1 to view17, and each gets its own
        // anonymous listener with the same body as the first. The first view's lookup is not kept
        // in a local.
        View view1 = findViewById(R.id.ttfyyiwgcc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.jlqgtiiwnx);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.znpfzgxvev);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.twfhpuoexm);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.zmsviejzea);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.kuvmgehwkn);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.jlpgoulwdq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.udzfbgbmvh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.exswefrnfh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.foehbkcpdt);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.afxvjrfcbc);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.dyjnnldncl);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.atslnydjwb);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.bounltjrrs);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view15 = findViewById(R.id.lzgdpmurrt);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view16 = findViewById(R.id.geewpnghcc);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view17 = findViewById(R.id.tijssbgpfz);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole flipper chain synchronously on the UI thread, after all listeners are set
        // and before the string table is filled and the toast is shown.
        setupFlipper();
        // Creates a StringTableS and assigns its thirteen fields, first through thirteenth, each
        // from a literal. The object is held only in this local.
        StringTableS stringTable = new StringTableS();
        stringTable.first = "am89r0Lw2lkZUbnEossCyzSpucz4MPWH5Gv8bhAwKZI2xGyxl0e1iFNJgMgZ8d0bAsW";
        stringTable.second = "h6tnAWPmjEOTKwBac4iNp7mpRk9xKH4Rv7";
        stringTable.third = "rpeIWGA9ctAExE5YonpZdOLveD0hpERB8f7vaZwRHbbU";
        stringTable.fourth = "oqV2qb7nUMSqRVal62e36pEdxBs6iJMRKIQ8bupYiyTYiGb7ms6";
        stringTable.fifth = "M9kYwevbq6";
        stringTable.sixth = "fQUg1Qlq68QadZ0i7ICQ3bamzyfUMR2J1Uon2478Fu3NB6MHUjlu4oWdRk";
        stringTable.seventh = "1ZfukINahaZuEYW";
        stringTable.eighth = "7vuvM2tjqoDkf0iU1w1y3fubyvjFF3KZF2f3yNRpJIA5EsNlLLx0";
        stringTable.ninth = "KUZ0Uj1420SskCSz";
        stringTable.tenth = "4emx4gYT1TbQSPyKcJrAZTzN4fy39eBAnMCvt9ylIaR";
        stringTable.eleventh = "wMrHaNPHusAHN79bpxTBQvsMu18cH9AkWIii";
        stringTable.twelfth = "t7vZ0g0aZnEwODpml1f0ZKMUUhAFJrcB48owaYm90iP07pVBYz0RFUEFb";
        stringTable.thirteenth = "fbPhi5GYUVZ8PIbYa5w7RY0OQBfx8wYcDhAuOkRnFy6lY0W5";
        // As the last step of onCreate, shows a short toast built from the fnjjgbmizu string
        // resource, with the activity as context.
        Toast.makeText(this, getString(R.string.fnjjgbmizu), Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a chain of seventeen methods in which each one calls only the next. Calling any of
     * them runs every later step, and only showFlipper, the last, does any work.
     */
    public void setupFlipper() {
        displayFlipper();
    }

    public void displayFlipper() {
        switchFlipper();
    }

    public void switchFlipper() {
        applyFlipper();
    }

    public void applyFlipper() {
        loadFlipper();
    }

    public void loadFlipper() {
        bindFlipper();
    }

    public void bindFlipper() {
        resetFlipper();
    }

    public void resetFlipper() {
        prepareFlipper();
    }

    public void prepareFlipper() {
        initFlipper();
    }

    public void initFlipper() {
        configureFlipper();
    }

    public void configureFlipper() {
        updateFlipper();
    }

    public void updateFlipper() {
        refreshFlipper();
    }

    public void refreshFlipper() {
        arrangeFlipper();
    }

    public void arrangeFlipper() {
        renderFlipper();
    }

    public void renderFlipper() {
        attachFlipper();
    }

    public void attachFlipper() {
        layoutFlipper();
    }

    public void layoutFlipper() {
        showFlipper();
    }

    public void showFlipper() {
        // Builds a ViewFlipper with this activity as its Context and sets it VISIBLE. The new view
        // is not added to the content view, and no reference to it is kept.
        new ViewFlipper(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Report every touch to the tracker before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // Returns the superclass result, so normal dispatch and its consumed answer are unchanged.
        // The tracker sees every event first, whether or not a view then consumes it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent does not replace getIntent(), and no setIntent call follows, so
        // getIntent() still returns the intent that started the activity.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the push tracking helper. onNewIntent runs
        // when an existing instance is reused for a new intent, for example under the singleTop
        // launch mode.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
