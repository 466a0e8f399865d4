/*
 * Sets up a screen from a fixed layout and makes each of twelve views in it hide itself when
 * tapped. It then runs a chain of twenty-one relay methods that ends in showDatePicker, fills a
 * PrefKeys object and shows a short toast. Each tap on those views goes to ClickTrackAspect before
 * the view is hidden and to SensorsDataAutoTrackHelper after it. Every touch reaching the activity
 * goes to ClickTrackAspect first. Each intent delivered to a running instance is handed to
 * PushAutoTrackHelper. No state is kept in fields; everything lives in locals of onCreate.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PrefKeys;

public class DatePickerActivity extends Activity {
    /**
     * Runs once per instance creation. The order matters: setContentView must inflate the layout
     * before any findViewById below can find its ids, and the toast is queued only after the relay
     * chain has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yphiqlnqnt);

        // If this id were not in the inflated layout, findViewById would return null and the next
        // line would throw NullPointerException, ending onCreate early.
        View view0 = findViewById(R.id.cxbvyksvyc);
        // The anonymous listener can use view0 because the local is never reassigned and so is
        // effectively final. The listener is attached only to view0, so view0 and the view
        // argument are the same object.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so hiding one view does not
                // shift its neighbours. Nothing in this class sets it back to VISIBLE.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The blocks from here to view11 repeat the same pattern with their own ids, and each
        // listener hides only the view it is attached to.
        View view1 = findViewById(R.id.tduikvtwhm);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.lpwtopglen);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.pmanegkvft);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.fjytsmober);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.laegoixcye);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.nzcyimkgup);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.xvecpoijhy);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.hhkeesoghp);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = findViewById(R.id.jbmpuknozm);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = findViewById(R.id.nwijfkdwjx);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = findViewById(R.id.ieiningpsd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Descends through twenty-one relay methods and returns only after showDatePicker has run,
        // so the PrefKeys setup and the toast always come after it.
        relayOne();

        // Fills value1 to value18 of a new PrefKeys with string literals in that order. The object
        // is held only in this local.
        PrefKeys prefKeys = new PrefKeys();
        prefKeys.value1 = "H9twyoKMTsRM6nbs1ANOAm2wuwCrcZC747cRoYtA8FMDNDAb4rY";
        prefKeys.value2 = "SFQ1nvclgRPEzbLMoA58GsOnYpDNx72ajahfJkknf4YrgOb8D5Ht";
        prefKeys.value3 = "yr32Zzd2CiF5qZCdDo";
        prefKeys.value4 = "egvFcHrC6265ZqQmA8tR";
        prefKeys.value5 = "nvOIbIuNwe48ebOVvr2KD79C1";
        prefKeys.value6 = "6HeWOZWCmvtdEyevfDzlebe7uAgfFZV4bvbbxCFv7CtktkZdsvVMF7q";
        prefKeys.value7 = "Bx0Z6pK0GjaERN9FUVhdsTbjCcq4cnqATNYmTTbLAKzzjenQ5";
        prefKeys.value8 = "mQoQFWiiOos2lDKp4eSj";
        prefKeys.value9 = "9EAaGOFlZmYABcVVrc5AFnNx0O0BE8hgTPu";
        prefKeys.value10 = "BtVZDpVA3K2yH4i";
        prefKeys.value11 = "BCELpWLHJzqdfa6Am999xyCalVN78eGeUc5hPPI26G";
        prefKeys.value12 = "lpoGKxbOMHc8HPSU";
        prefKeys.value13 = "GSZAhxj57z8q8myf72wKr8GZAnQEWGC";
        prefKeys.value14 = "TbjvxVVyvN0qG95Zspm4jC8Zibt7";
        prefKeys.value15 = "1iwDt3Y2YF3iLTWCZf2uMncgN0v";
        prefKeys.value16 = "9fJIAZmR6E24mdeoz9ox9xs6FDd67L7nIqPPDzqQZOCHZ6auf91qPUqCu";
        prefKeys.value17 = "9VB7PCHnLau7m03yQ2Bvr3HiVW0Kvd";
        prefKeys.value18 = "M8x1ZAm7lDWCKFQN";
        // The text comes from a string resource looked up at run time, so it follows the device's
        // locale. LENGTH_SHORT gives the short display time.
        Toast.makeText(this, getString(R.string.ysetssztck), Toast.LENGTH_SHORT).show();
    }
    /**
     * Each relay method only calls the next one, so the call depth grows by one per step until
     * relayTwentyOne reaches showDatePicker.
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
        showDatePicker();
    }

    /**
     * Builds a DatePicker with this activity as its Context, so it takes the activity's theme,
     * then sets it VISIBLE. The reference is held only in this local.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Every touch event is passed to ClickTrackAspect before normal dispatch. Returning super's
     * result keeps the default decision on whether the event was consumed, and the click listeners
     * set in onCreate depend on that decision.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs in place of a new onCreate when an intent reaches an instance that is already running.
     * super is called first, then the intent and this activity go to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
