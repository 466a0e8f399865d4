/*
 * Wires seventeen views of one layout so that a click on any of them is reported to two trackers
 * and hides that view. onCreate then walks an eighteen-method chain of forwarding calls that ends
 * by creating a FrameLayout and marking it visible. From onCreate the chain runs configure → check
 * → ensure → refresh → rebuild → enable → apply → refreshFrameLayoutAlias → init → prepare → bind
 * → restore → reset → reload → sync → start → reveal → show; every name except
 * refreshFrameLayoutAlias ends in FrameLayout. After the chain, onCreate fills a StringConfigB
 * with nine fixed strings and shows a short toast. Touch events and re-delivered intents are
 * passed to tracking helpers while keeping the superclass behaviour.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import app.model2.StringConfigB;

/**
 * No fields are declared; call order is the only structure the eighteen helper methods share, and
 * none of them takes arguments or returns a value.
 */
public class FrameLayoutDemoActivity extends Activity {

    /**
     * Ninth link, reached from refreshFrameLayoutAlias. The order of methods in the source does
     * not match the call order, so follow the calls, not the position in the file.
     */
    public void initFrameLayout() {
        prepareFrameLayout();
    }

    public void prepareFrameLayout() {
        bindFrameLayout();
    }

    /**
     * Second link, reached only from configureFrameLayout.
     */
    public void checkFrameLayout() {
        ensureFrameLayout();
    }

    public void rebuildFrameLayout() {
        enableFrameLayout();
    }

    /**
     * Third link. The chain has no loop: each method is called by at most one other, and no link
     * calls back to an earlier one. Adding such a call would recurse without end and throw
     * StackOverflowError.
     */
    public void ensureFrameLayout() {
        refreshFrameLayout();
    }

    public void enableFrameLayout() {
        applyFrameLayout();
    }

    public void syncFrameLayout() {
        startFrameLayout();
    }

    public void restoreFrameLayout() {
        resetFrameLayout();
    }

    public void resetFrameLayout() {
        reloadFrameLayout();
    }

    /**
     * Seventh link; its target is the only step whose name carries the Alias suffix.
     */
    public void applyFrameLayout() {
        refreshFrameLayoutAlias();
    }

    /**
     * The last link and the only one with an effect: it builds a FrameLayout on this activity's
     * Context and sets it VISIBLE. The layout is a local with no parent given, so every pass
     * through the chain makes a new instance.
     */
    public void showFrameLayout() {
        FrameLayout framelayout = new FrameLayout(this);
        framelayout.setVisibility(View.VISIBLE);
    }

    public void revealFrameLayout() {
        showFrameLayout();
    }

    /**
     * Eleventh link; everything from here to showFrameLayout runs on every call to
     * configureFrameLayout.
     */
    public void bindFrameLayout() {
        restoreFrameLayout();
    }

    public void reloadFrameLayout() {
        syncFrameLayout();
    }

    public void refreshFrameLayoutAlias() {
        initFrameLayout();
    }

    /**
     * Entry point called by onCreate. Calling it runs seventeen forwarding steps before anything
     * is created.
     */
    public void configureFrameLayout() {
        checkFrameLayout();
    }

    /**
     * Seventeenth link, the last one before showFrameLayout.
     */
    public void startFrameLayout() {
        revealFrameLayout();
    }

    public void refreshFrameLayout() {
        rebuildFrameLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and setContentView must run before the
        // lookups below, because findViewById only searches the view tree that setContentView
        // inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rwrhhgtzmx);

        // Seventeen blocks follow, identical except for the id and the variable. An id missing
        // from this layout gives null here, and setOnClickListener then throws
        // NullPointerException, so onCreate stops and neither the chain nor the toast runs.
        View clickableView1 = findViewById(R.id.hgipajergd);
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracker order matches every listener in this class: ClickTrackAspect runs
                // before the visibility change, Sensors Data after it.
                ClickTrackAspect.trackClick(v);
                // Hides only the clicked view. Unlike GONE, INVISIBLE keeps its space in the
                // layout, and no code here shows it again.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView2 = findViewById(R.id.amrjdqtezt);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView3 = findViewById(R.id.qynhwviqrh);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView4 = findViewById(R.id.erorpmmphg);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView5 = findViewById(R.id.efvezoydio);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView6 = findViewById(R.id.qhniwhmvzf);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView7 = findViewById(R.id.iuakxwevhi);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView8 = findViewById(R.id.vtcfbtlccl);
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView9 = findViewById(R.id.mbyfnazkiw);
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView10 = findViewById(R.id.wbqdiwivdd);
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView11 = findViewById(R.id.jfceiajque);
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView12 = findViewById(R.id.letugjjozk);
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView13 = findViewById(R.id.rybcfrxfjk);
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView14 = findViewById(R.id.mnqygimqkb);
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView15 = findViewById(R.id.fjrbauyciy);
        clickableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView16 = findViewById(R.id.dbyelxogvq);
        clickableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView17 = findViewById(R.id.qymecxuygr);
        clickableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the chain only after all listeners are attached.
        configureFrameLayout();
        // Nine text fields are set on a fresh StringConfigB; the object is local and rebuilt on
        // each onCreate.
        StringConfigB stringConfigB = new StringConfigB();
        stringConfigB.text1 = "0ljSOviB6YiYQLwZPZSzCtf38ttt0iBSaAV0S0NBYZLjVbeYOaEuBpgxGM8GapI";
        stringConfigB.text2 = "nijFVGDID45QpMtK3opNolzf0MA5Sn4R3vC00CVDrNkTVCnTIy7yE5L8vZA3wU1hGu0Zo1E5ZUG";
        stringConfigB.text3 = "Ioia8HxEkZTKxcfcK7lmn4cHeUUjvyHFCMN5JSOguzd1kEw4rNMnMA";
        stringConfigB.text4 = "pcx7o4tGa";
        stringConfigB.text5 = "CZ3Y2PYLcWJwKdYzg7vCBuEgI";
        stringConfigB.text6 = "OPGUtpm4EkZ0auw4yYcAB6duovfQiTwcO8a2JiRNF6JkSn4ZObLSveizv1tYNKxbr1kCMwsuzn9RENxv7";
        stringConfigB.text7 = "LoyDJZauN9mc7PwHZnVDsqf5RgAw3Y4GlCAdo6hhlIJrB2hMkNYRLbUhs4eWobK8kSA";
        stringConfigB.text8 = "qOJFW3tzu2Z4C8gUpc";
        stringConfigB.text9 = "QfqBKfaeUUUlDwn5W1NpxBihbyexqNq";
        // Shows a resource string for LENGTH_SHORT on every onCreate, including after recreation.
        Toast.makeText(this,getString(R.string.nlewhtxkml),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Every touch on this window reaches ClickTrackAspect first, whatever view it lands on.
        ClickTrackAspect.trackTouch(paramMotionEvent);
        // The return value is the superclass result, so tracking does not change whether the event
        // is consumed.
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Runs for intents delivered to an already running instance. The base call comes first,
        // and getIntent() keeps returning the intent that started the activity.
        super.onNewIntent(intent);
        // Passes the intent, with this activity, to the Sensors Data push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
