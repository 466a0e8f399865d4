/*
 * Builds a screen of eight tappable views that each hide on click, reporting each click and touch
 * to two tracking helpers. onCreate loads the layout and wires the listeners. It then runs a
 * seventeen-step delegateTo chain ending in showRatingBar, fills a local InfoBean and shows a
 * toast. The touch override records events before normal dispatch. The intent override hands new
 * intents to the push helper after the base class.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.InfoBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VaeqvbvubbnActivity extends Activity {

    /**
     * Start of the chain run by onCreate: F, D, R, C, J, M, L, E, G, Q, N, H, B, P, I, O, K, then
     * showRatingBar. Each of the seventeen delegateTo methods runs once, and none loops back. A
     * link that looped back would recurse until StackOverflowError.
     */
    public void delegateToF() {
        delegateToD();
    }

    public void delegateToP() {
        delegateToI();
    }

    public void delegateToJ() {
        delegateToM();
    }

    public void delegateToR() {
        delegateToC();
    }

    public void delegateToG() {
        delegateToQ();
    }

    public void delegateToD() {
        delegateToR();
    }

    public void delegateToQ() {
        delegateToN();
    }

    public void delegateToB() {
        delegateToP();
    }

    public void delegateToO() {
        delegateToK();
    }

    public void delegateToM() {
        delegateToL();
    }

    /**
     * End of the chain. It builds a RatingBar with this activity as context and sets it VISIBLE.
     * The bar is a local that is never added to a parent, so nothing appears on screen.
     */
    public void showRatingBar() {
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    public void delegateToE() {
        delegateToG();
    }

    public void delegateToL() {
        delegateToE();
    }

    public void delegateToH() {
        delegateToB();
    }

    /**
     * Last delegate before showRatingBar, reached after sixteen earlier calls.
     */
    public void delegateToK() {
        showRatingBar();
    }

    public void delegateToI() {
        delegateToO();
    }

    public void delegateToN() {
        delegateToH();
    }

    public void delegateToC() {
        delegateToJ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required before every findViewById below. If an id is absent from this layout, the
        // lookup returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_aeqvbvubbn);
        final View view0 = findViewById(R.id.utbqcltzfc);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked, then the view is hidden, then tracked again by the
                // auto-track helper. INVISIBLE keeps the view's space, so the other views keep
                // their positions, and the hidden view gets no further taps.
                ClickTrackAspect.trackViewClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as view0. Each listener holds its own final local, so it hides only the
        // view that was tapped.
        final View view1 = findViewById(R.id.ixyqjfpdfu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.vqlogsztmb);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.ujxzjxehlg);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.jutjdrxknq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.pvabtvstpm);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.pglqnjzzvt);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eighth and last listener, numbered view0 through view7.
        final View view7 = findViewById(R.id.lxppptuxiz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all listeners are attached.
        delegateToF();
        // Only name and title are set, both to fixed literals. The bean is local to onCreate.
        InfoBean infoBean = new InfoBean();
        infoBean.name = "yFOyL6ULZJPWwI";
        infoBean.title = "V9p9vWxZ0Ndk22FCBEBOMJuZZxuW0ZW6bMacHAvk";
        // Runs on each onCreate, so the toast appears again whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.lgvituqrpb),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking runs before dispatch. Returning super's result leaves which view consumes the
        // event unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The base class sees the intent first. getIntent() still returns the launching intent
        // afterwards.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
