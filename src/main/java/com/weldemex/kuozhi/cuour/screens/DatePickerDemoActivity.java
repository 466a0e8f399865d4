/*
 * Sets up a screen from one layout resource and attaches click listeners to seventeen of its
 * views. Each listener reports the click to two trackers and then hides the clicked view. Once the
 * listeners are in place, onCreate runs a five-step chain of forwarding methods that ends by
 * creating a DatePicker and marking it visible. It then fills a RecordS with fixed text and shows
 * a short toast. Every touch on the window goes to ClickTrackAspect.trackTouch before normal
 * dispatch, and intents delivered to an existing instance go to the superclass and then to the
 * Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import app.model2.RecordS;

/**
 * No fields are declared; the only state is the inflated view tree and the view references
 * captured by each listener.
 */
public class DatePickerDemoActivity extends Activity {

    /**
     * Second link of the chain reset → restart → refresh → reveal → show. Each link only forwards,
     * so a call to any of them ends in showDatePicker. A call added from a later link back to an
     * earlier one would recurse until StackOverflowError.
     */
    public void restartDatePicker() {
        refreshDatePicker();
    }

    /**
     * Entry point used by onCreate; it does no work itself and only starts the chain.
     */
    public void resetDatePicker() {
        restartDatePicker();
    }

    /**
     * Fourth link, the last one before the method that does the work.
     */
    public void revealDatePicker() {
        showDatePicker();
    }

    /**
     * Builds the picker with this activity as its Context and sets it VISIBLE. The picker is held
     * only in a local and no parent is assigned here, so each call makes a new, separate instance.
     */
    public void showDatePicker() {
        DatePicker datepicker = new DatePicker(this);
        datepicker.setVisibility(View.VISIBLE);
    }

    /**
     * Third link; it sits between restartDatePicker and revealDatePicker.
     */
    public void refreshDatePicker() {
        revealDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, and setContentView must run before any
        // findViewById, because lookups search only the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_khqkycqmtj);

        // The seventeen blocks that follow share one pattern: find a view by id, then attach a
        // listener that hides that same view. If an id is not in the layout, findViewById returns
        // null and the next call throws NullPointerException. That stops onCreate before the later
        // blocks, the chain and the toast.
        View clickableView1 = findViewById(R.id.btupndznpt);
        // The anonymous listener can use clickableView1 because the local is never reassigned, so
        // it is effectively final; inside onClick, v and clickableView1 refer to the same view.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The order is the same in every listener: ClickTrackAspect sees the click first,
                // the view is hidden, then the Sensors Data helper records it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift;
                // nothing in this class sets it back to VISIBLE.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView2 = findViewById(R.id.peatuxgkat);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView3 = findViewById(R.id.bowmagsxxo);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView4 = findViewById(R.id.uxzptrnlep);
        clickableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView5 = findViewById(R.id.tjarreldxj);
        clickableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView6 = findViewById(R.id.nhorsxosss);
        clickableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView7 = findViewById(R.id.jmmzrircri);
        clickableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView8 = findViewById(R.id.xqjshmvbmd);
        clickableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView9 = findViewById(R.id.hphgwpgpjm);
        clickableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView10 = findViewById(R.id.kwbmqmsbxf);
        clickableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView11 = findViewById(R.id.vaxbwyhqgv);
        clickableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView12 = findViewById(R.id.ccsyrotcao);
        clickableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView13 = findViewById(R.id.sbekzjrmri);
        clickableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView14 = findViewById(R.id.rvbufxgohr);
        clickableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView15 = findViewById(R.id.nblszdbaxw);
        clickableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView16 = findViewById(R.id.xifutxmoos);
        clickableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView17 = findViewById(R.id.zfdfmutlni);
        clickableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all seventeen listeners are attached.
        resetDatePicker();
        // A fresh RecordS is built on every onCreate, including recreation after a configuration
        // change; it stays local to this method.
        RecordS recordS = new RecordS();
        recordS.text1 = "dwLPd2RlfvU77Czjp8hqsOZRqSdwte5oacTL8rH6g";
        recordS.text2 = "kAtv5HHHk8s1J1iEMH7U0wCbpbSzVnbRYHWOAGeVsJnWW8E52QgAkJN4sK7F5i25urEA6L6NjTDj5";
        recordS.text3 = "OouStt0zzWPgZiST7zatjpACQrFQHZoA6obrzaWMZBn";
        // The message comes from a string resource and is shown with LENGTH_SHORT each time
        // onCreate runs.
        Toast.makeText(this,getString(R.string.hyzydkgtci),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Sees every touch event sent to this window, before any view handles it.
        ClickTrackAspect.trackTouch(paramMotionEvent);
        // Returning the superclass result keeps normal dispatch, so views still receive their
        // touches and clicks.
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Called when an intent is delivered to this running instance instead of a new instance
        // being created. The superclass runs first, and getIntent() still returns the original
        // intent because setIntent is not called.
        super.onNewIntent(intent);
        // Hands the new intent to the Sensors Data push helper together with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
