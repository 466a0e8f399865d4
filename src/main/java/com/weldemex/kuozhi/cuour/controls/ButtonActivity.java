/*
 * Sets up a screen that wires five views in its layout so that each one hides itself when tapped.
 * It then runs a fifteen-method forwarding chain that ends by creating a Button, constructs an
 * ImageLoader and shows a short toast. Every click is reported to ClickTrackAspect before the view
 * is hidden and to SensorsDataAutoTrackHelper after it. Every raw touch passes through
 * ClickTrackAspect on its way to normal dispatch, and a reused instance forwards each new Intent
 * to the push helper.
 */
package com.weldemex.kuozhi.cuour.controls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import extra.ImageLoader;

public class ButtonActivity extends Activity {
    /**
     * Entry point of the chain. Each method below except showButton calls exactly one other and
     * does nothing else, so calling any link runs the remaining links in order and then showButton
     * once.
     */
    public void refreshButtons() {
        openButtons();
    }

    public void applyButtonStyle() {
        loadButtons();
    }

    public void loadButtons() {
        prepareButtons();
    }

    public void prepareButtons() {
        showButtons();
    }

    public void showButtons() {
        initButtons();
    }

    public void initButtons() {
        showButton();
    }

    public void showButton() {
        // The Button is a local built on this activity's context. Its visibility is set to VISIBLE
        // and it goes out of scope when the method returns.
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void bindButtons() {
        flushButtons();
    }

    public void flushButtons() {
        resetButtons();
    }

    public void resetButtons() {
        setupButtons();
    }

    public void setupButtons() {
        startButtons();
    }

    public void startButtons() {
        applyButtonStyle();
    }

    public void finishButtons() {
        bindButtons();
    }

    public void openButtons() {
        configureButtons();
    }

    public void configureButtons() {
        finishButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because ids are looked up in the view tree this
        // call inflates.
        setContentView(R.layout.layout_huvwkgzdxj);

        // Each view hides itself when clicked.
        {
            // If the inflated layout has no view with this id, findViewById returns null and the
            // next line throws NullPointerException, which stops onCreate.
            final View view = findViewById(R.id.ogdjpenovh);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The click is recorded while the view is still visible. The Sensors call
                    // comes last, after the visibility change.
                    ClickTrackAspect.trackClick(view);
                    // The handler acts on its own parameter, the clicked view. INVISIBLE keeps its
                    // layout space, and a parent no longer routes taps to it, so a second tap does
                    // nothing.
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.tuguhjpnsc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.bwawtccqdc);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.gyczbnipfr);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View view = findViewById(R.id.lubrqhrsez);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    view.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Call chain that ends in showButton().
        refreshButtons();
        // Constructed only for whatever its constructor does, because the reference is not stored.
        new ImageLoader();
        // Runs after the chain has returned, so the toast appears once per onCreate.
        Toast.makeText(this, getString(R.string.dvsbmdsaff), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch event before normal dispatch, including ones a child view consumes. The
        // boolean from super is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only after super has handled the new Intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
