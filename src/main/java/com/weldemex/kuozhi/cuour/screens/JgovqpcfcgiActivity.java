/*
 * Builds a screen from layout_govqpcfcgi in which nine views each hide themselves once clicked.
 * Every click is reported to ClickTrackAspect before the hide and to the Sensors Analytics helper
 * after it. onCreate inflates the layout and attaches one listener per view. It then runs a
 * twenty-one-step forwarding chain from refreshLinearLayout down to makeLinearLayoutVisible, fills
 * a local TextValue and shows a toast from a string resource. Each touch reaches
 * ClickTrackAspect.trackTouch before the window dispatches it, each new intent is handed to the
 * push helper after super, and no state is kept between calls.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextValue;

public class JgovqpcfcgiActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android fails the launch if an Activity subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below; otherwise findViewById returns null and
        // the first setOnClickListener throws a NullPointerException.
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_govqpcfcgi);

        // The id must be present in layout_govqpcfcgi. Declaring the view final lets the listener
        // capture it, and it is the same object the click delivers as the view parameter.
        final View view0 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.bsrhgwdzji);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reports the click while the view is still visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the layout does not reflow. The view stays
                // hidden until the activity is recreated, since nothing here restores it.
                view0.setVisibility(View.INVISIBLE);
                // Runs after the hide, so this helper sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view1 through view8 repeat the same independent block with their own ids.
        final View view1 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.sqspffxotl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.ageiymycaq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.fugwatmfdz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.aptkdacoso);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.bylcwpqufs);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.jlgbiddxnz);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.bmaezxpanc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.bxxcayujew);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each method in the chain only calls the next. Entering here passes through all
        // twenty-one forwarders before makeLinearLayoutVisible runs; entering at any later method
        // runs just the remaining tail.
        refreshLinearLayout();
        // The TextValue is local and unread; it is discarded when onCreate returns.
        TextValue textValue = new TextValue();
        textValue.text = "Dw6Q2ZMOn0npAnqfr9B";
        // Shown on each onCreate, including after a configuration change recreates the activity.
        Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.muclydoymz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a LinearLayout with this activity as Context and sets it VISIBLE. The layout is
     * never added to the view hierarchy, so nothing on screen changes.
     */
    public void makeLinearLayoutVisible() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Last forwarder before the chain ends; every method above it eventually reaches this call.
     */
    public void showLinearLayout() {
        makeLinearLayoutVisible();
    }

    public void displayLinearLayout() {
        showLinearLayout();
    }

    public void presentLinearLayout() {
        displayLinearLayout();
    }

    public void renderLinearLayout() {
        presentLinearLayout();
    }

    public void configureLinearLayout() {
        renderLinearLayout();
    }

    public void bindLinearLayout() {
        configureLinearLayout();
    }

    public void applyLinearLayout() {
        bindLinearLayout();
    }

    public void updateLinearLayout() {
        applyLinearLayout();
    }

    public void syncLinearLayout() {
        updateLinearLayout();
    }

    public void reloadLinearLayout() {
        syncLinearLayout();
    }

    public void openLinearLayout() {
        reloadLinearLayout();
    }

    public void finishLinearLayout() {
        openLinearLayout();
    }

    public void restoreLinearLayout() {
        finishLinearLayout();
    }

    public void revealLinearLayout() {
        restoreLinearLayout();
    }

    public void setupLinearLayout() {
        revealLinearLayout();
    }

    public void initLinearLayout() {
        setupLinearLayout();
    }

    public void prepareLinearLayout() {
        initLinearLayout();
    }

    public void loadLinearLayout() {
        prepareLinearLayout();
    }

    public void ensureLinearLayout() {
        loadLinearLayout();
    }

    public void resetLinearLayout() {
        ensureLinearLayout();
    }

    /**
     * Entry point used by onCreate and head of the chain.
     */
    public void refreshLinearLayout() {
        resetLinearLayout();
    }

    /**
     * Sees every touch before dispatch, even ones a child view later consumes, and keeps super's
     * return value so touch handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a running instance gets a new Intent. getIntent() keeps returning the original
     * Intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
