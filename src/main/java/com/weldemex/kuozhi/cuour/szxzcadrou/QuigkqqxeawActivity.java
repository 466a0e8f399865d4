/*
 * Builds a screen of eleven tappable views, each of which turns invisible when clicked, and
 * reports every click and every touch to two tracking helpers. onCreate sets the layout, then
 * gives each view its own listener through the same three-step pattern. It then starts a chain of
 * delegateTo methods that ends in showRelativeLayout, constructs a PreferenceStore and shows a
 * toast. dispatchTouchEvent sends each touch to ClickTrackAspect before normal dispatch.
 * onNewIntent passes each new intent to the push tracking helper after the base class has handled
 * it.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.PreferenceStore;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class QuigkqqxeawActivity extends Activity {

    public void delegateToF() {
        delegateToG();
    }

    /**
     * End of the delegateTo chain. It creates a RelativeLayout with this activity as context and
     * sets it VISIBLE. The layout is a local that is never attached to a parent, so nothing is
     * drawn from it.
     */
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Passes control to F. Every delegateTo method here does nothing but call exactly one other
     * method, so the order of calls is fixed by these one-line bodies alone.
     */
    public void delegateToA() {
        delegateToF();
    }

    public void delegateToI() {
        delegateToC();
    }

    public void delegateToB() {
        showRelativeLayout();
    }

    public void delegateToG() {
        delegateToH();
    }

    public void delegateToH() {
        delegateToE();
    }

    public void delegateToE() {
        delegateToB();
    }

    public void delegateToC() {
        delegateToA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById below. An id that is missing from this layout
        // gives null, and the setOnClickListener call on it then throws NullPointerException.
        setContentView(R.layout.layout_uigkqqxeaw);
        final View view0 = findViewById(R.id.nlzdhdiwin);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click first. The view is then hidden with
                // INVISIBLE, which keeps its layout space so sibling views stay in place. The
                // auto-track helper records the click last.
                ClickTrackAspect.trackViewClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as view0. Each listener captures its own final local, so a click hides only
        // the view that was tapped and leaves the other ten untouched.
        final View view1 = findViewById(R.id.tkrwgsmrck);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.jqfxuzbmqe);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.kmischueaf);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.cspnukryru);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.zmhokyngbq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.pqdcgtmyfe);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.beccbopbcp);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.agzpygmysm);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.dxgfxejxnx);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eleventh and last listener, numbered view0 through view10. Adding a view means repeating
        // this block with a new local name and id.
        final View view10 = findViewById(R.id.pqajyyexop);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the chain I, C, A, F, G, H, E, B, then showRelativeLayout: eight delegate calls,
        // and none of them loops back. Making any link call an earlier one would recurse until
        // StackOverflowError.
        delegateToI();
        // Only the constructor runs. The instance is not stored, so any effect here has to come
        // from the constructor itself.
        new PreferenceStore();
        // Runs on each onCreate, so the toast appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.ngwjibtjat),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the touch before the normal dispatch. Passing super's return value through keeps
        // which view consumes the event unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super handles the intent first, then the helper receives it. getIntent() still returns
        // the launching intent, because onNewIntent does not replace it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
