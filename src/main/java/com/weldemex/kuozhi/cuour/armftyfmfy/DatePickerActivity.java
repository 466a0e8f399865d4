/*
 * Builds a screen from a layout resource, wires nineteen of its views so each one hides itself
 * when tapped, then runs one chain of forwarding methods that ends by creating a DatePicker. After
 * that it fills a payload object with fixed strings and shows a short Toast. Every tap goes first
 * to ClickTrackAspect, then changes visibility, then goes to SensorsDataAutoTrackHelper. Every
 * touch event reaches ClickTrackAspect before normal dispatch. New intents are passed to the
 * Sensors push helper after the platform handler runs. The only shared state is the view
 * references that the click listeners capture.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import payload.DatePickerPayload;

public class DatePickerActivity extends Activity {

    /**
     * Each route method only forwards to one other method, so the call order comes from these
     * bodies and not from the letters in the names.
     */
    public void datePickerRouteA() {
        datePickerRouteD();
    }

    public void datePickerRouteB() {
        datePickerRouteF();
    }

    /**
     * onCreate enters here, and the path is C, B, F, J, E, A, D, G, L, I, K, N, M, then
     * showDatePicker. That is thirteen hops with no branching, so each of the thirteen route
     * methods runs exactly once per onCreate. The chain ends because no link points back to a
     * method already on the path. Pointing one back would recurse until StackOverflowError.
     */
    public void datePickerRouteC() {
        datePickerRouteB();
    }

    public void datePickerRouteD() {
        datePickerRouteG();
    }

    public void datePickerRouteE() {
        datePickerRouteA();
    }

    public void datePickerRouteF() {
        datePickerRouteJ();
    }

    public void datePickerRouteG() {
        datePickerRouteL();
    }

    /**
     * Creates a DatePicker with this activity as its Context and sets it VISIBLE. This method does
     * not add it to any view hierarchy, so the call alone puts nothing on screen.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void datePickerRouteI() {
        datePickerRouteK();
    }

    public void datePickerRouteJ() {
        datePickerRouteE();
    }

    public void datePickerRouteK() {
        datePickerRouteN();
    }

    public void datePickerRouteL() {
        datePickerRouteI();
    }

    public void datePickerRouteM() {
        showDatePicker();
    }

    public void datePickerRouteN() {
        datePickerRouteM();
    }
    /**
     * Runs again whenever the activity is recreated, for example after a configuration change.
     * Listeners, the route chain, the payload and the Toast therefore repeat each time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because lookups before the content view is set
        // return null.
        setContentView(R.layout.layout_yzlhpzdfyh);

        // If this id is not in the inflated layout, findViewById returns null and the next line
        // throws NullPointerException during onCreate.
        View firstView = findViewById(R.id.vxdoevmjsr);
        // The anonymous listener captures firstView, which is effectively final, so the click
        // always hides this view; v is the same object because the listener is attached only here.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking order matters: ClickTrackAspect sees the view while it is still
                // visible, and the Sensors call runs after the change.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, so siblings do not shift. Taps no
                // longer reach it, so in practice each listener fires once until something makes
                // the view visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining eighteen blocks repeat this pattern, each with its own id and captured
        // variable. A change to click behaviour has to be copied into all nineteen to keep them
        // alike.
        View secondView = findViewById(R.id.wvzqeeyzyy);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.dhlksexuly);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.tpoyywvxqi);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.wmzfxchcte);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.xfyfxexlyi);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.fngpuxbmbf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.przmvdfdvd);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.ldejiojhyc);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.tfdnyyxfyc);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.sqnwrayuos);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.laadynmoyx);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.geatccvkdx);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.xoyprmvwel);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.mqjkniwasq);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.kpbtmyqwme);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventeenthView = findViewById(R.id.fojtntbwpj);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighteenthView = findViewById(R.id.edbsqapbdi);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View nineteenthView = findViewById(R.id.bcgzehbbct);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                nineteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards through the route methods down to showDatePicker()
        datePickerRouteC();
        // Fills a new DatePickerPayload with nineteen string literals, fields first through
        // nineteenth. The values are constants, so they are identical on every onCreate.
        DatePickerPayload payload = new DatePickerPayload();
        payload.first = "wLyow6SqNwatmk7LBIqweLfBC3GGVtcgnD5IlWHbhhsSw";
        payload.second = "lBxzyeZZViJw";
        payload.third = "Udqh78T5Qbh18uHNQ0J8wLDDrb3ZMi62BMzAwpRf1oCCOMo5bMvIsrjxf";
        payload.fourth = "9Qtzc2HIm";
        payload.fifth = "PDt";
        payload.sixth = "ttxj0ogClyG3O7Y8ip5cS93utZE9";
        payload.seventh = "U0UuuMehyzcRwohTBvkp2P4lKVEZIkZxdluDSg2g6jKh";
        payload.eighth = "Es3UDQzFHsxzrsbeNd5498Bk5LRWUNQx6MvGPWHLiNc3YpMhvG9TZau25f8MiQVPTNfcogcqLLfo3sE4Hr";
        payload.ninth = "PFYaIpPPUWdBJCwf6rj2nLAvmGBdVKWm00";
        payload.tenth = "rAY5v5Zrzi8IICtWZjo1kEwCb659TZY4Irz5gU";
        payload.eleventh = "kIdIbZwjddM1LqcI58lAWHhZKzM00lf7BgLeyc1LFwUHyDGPFeJEm2NJY7FkFV5jZB3Lcy6nY3Gesm7tVQ4L";
        payload.twelfth = "qm3YtJTKPaVy2UgWD677Kyn";
        payload.thirteenth = "Shm7WgZYeGVPfcDF10Ad6Vz0seCMUgU2fLZi";
        payload.fourteenth = "n7QsfiF37ZuuySlq2Pq";
        payload.fifteenth = "9NAP0fn0qqssDUwELolOK5tlU9VIjMOpg6";
        payload.sixteenth = "pSdzf11JYLZmqEzZ";
        payload.seventeenth = "6mGPwO4LAONGsg1lU2M7drotZ6kBHxURllDcoy11dDomVDLxfW";
        payload.eighteenth = "ppkvFsY7izVtSls6o8zbzuhjR";
        payload.nineteenth = "rLWFyHFFc7gQ6Pf0u";

        // The text comes from a string resource, so it follows the device locale. LENGTH_SHORT
        // shows it briefly, once per onCreate.
        Toast.makeText(this, getString(R.string.kutnsiiedh), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes every touch event to ClickTrackAspect before the normal dispatch. Returning super's
     * result leaves touch handling unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Under launch modes that reuse an existing instance, this runs instead of onCreate, so the
     * layout and listeners are not rebuilt. getIntent still returns the old intent unless
     * setIntent is called.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
