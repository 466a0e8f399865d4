/*
 * Loads a layout and attaches click listeners to fourteen views so that each view hides itself
 * when clicked. Clicks, touches and new intents are forwarded to two tracking helpers. In onCreate
 * an eleven-method chain entered at refreshRadio reaches showRadioButton, which builds a
 * RadioButton that stays outside the view hierarchy. A Record is then constructed and a short
 * toast is shown, and the listeners reach their views through captured locals because the class
 * has no fields.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.Record;

public class RadioButtonActivity extends Activity {
    /**
     * The RadioButton gets this activity as its Context and lives only in a local, so setting it
     * VISIBLE does not change what is displayed.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * prepareRadio and the methods below it up to commitRadio each call exactly one other method,
     * giving a single path: refreshRadio, syncRadio, applyRadio, commitRadio, reloadRadio,
     * prepareRadio, bindRadio, resetRadio, restoreRadio, displayRadio, showRadioButton. Calling a
     * link in the middle, such as reloadRadio, runs only the steps after it. Pointing any link
     * back to an earlier one would recurse without end and throw StackOverflowError.
     */
    public void prepareRadio() {
        bindRadio();
    }

    public void displayRadio() {
        showRadioButton();
    }

    public void syncRadio() {
        applyRadio();
    }

    public void applyRadio() {
        commitRadio();
    }

    public void bindRadio() {
        resetRadio();
    }

    public void reloadRadio() {
        prepareRadio();
    }

    public void refreshRadio() {
        syncRadio();
    }

    public void resetRadio() {
        restoreRadio();
    }

    public void restoreRadio() {
        displayRadio();
    }

    public void commitRadio() {
        reloadRadio();
    }

    /**
     * The layout must be set before any findViewById and must contain all fourteen ids. A missing
     * id returns null, and the next setOnClickListener call then throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fdlemmemhi);
        // Every block below repeats one pattern: find a view, and on click log it with
        // ClickTrackAspect, set it INVISIBLE, then report it through SensorsDataAutoTrackHelper.
        // INVISIBLE keeps the view's layout space, so the other views stay where they are after
        // one disappears.
        View iysnkrddbc = findViewById(R.id.iysnkrddbc);
        iysnkrddbc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is logged while the view is still visible, and the Sensors Data report
                // comes after the visibility change.
                ClickTrackAspect.trackClick(v);
                iysnkrddbc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ezqyvejtan = findViewById(R.id.ezqyvejtan);
        ezqyvejtan.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ezqyvejtan.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View epnuhprfcp = findViewById(R.id.epnuhprfcp);
        epnuhprfcp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                epnuhprfcp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mlqoqtuaot = findViewById(R.id.mlqoqtuaot);
        mlqoqtuaot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mlqoqtuaot.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fhbcsvypsr = findViewById(R.id.fhbcsvypsr);
        fhbcsvypsr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fhbcsvypsr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View pqwqdgaydo = findViewById(R.id.pqwqdgaydo);
        pqwqdgaydo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                pqwqdgaydo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qshvbkijlw = findViewById(R.id.qshvbkijlw);
        qshvbkijlw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qshvbkijlw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View laargwctyn = findViewById(R.id.laargwctyn);
        laargwctyn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                laargwctyn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mbdfiauton = findViewById(R.id.mbdfiauton);
        mbdfiauton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mbdfiauton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View uqrsavkvrb = findViewById(R.id.uqrsavkvrb);
        uqrsavkvrb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                uqrsavkvrb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View aquhmqlkfk = findViewById(R.id.aquhmqlkfk);
        aquhmqlkfk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                aquhmqlkfk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qczafkeald = findViewById(R.id.qczafkeald);
        qczafkeald.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qczafkeald.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ullistlzno = findViewById(R.id.ullistlzno);
        ullistlzno.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ullistlzno.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A further clickable view needs its own lookup and listener in this same form, with its
        // own local. The anonymous listener refers to that local rather than to a field.
        View ipihwtbpoe = findViewById(R.id.ipihwtbpoe);
        ipihwtbpoe.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ipihwtbpoe.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the call chain that ends in showRadioButton()
        refreshRadio();
        // The Record is built with its no-argument constructor, and no fields are set on it here.
        Record record = new Record();
        // Shown at the end of onCreate, after the listeners and the chain have run, for
        // Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.ujujnqpxeo), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch event goes to ClickTrackAspect.trackTouch before the normal dispatch. That
     * dispatch's boolean is returned as is, so touch handling by child views is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Handles an Intent delivered to an already running instance. super runs first, and then
     * PushAutoTrackHelper receives the activity and the intent. setIntent is not called here, so
     * getIntent() keeps returning the earlier intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
