package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ParamsTwo;

/**
 * Screen with fifteen views that hide themselves when tapped. It uses the same tracking hooks and
 * relay chain pattern as the other screens.
 */
public class ImageViewActivity4 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup. All fifteen ids must be present in it, or the
        // matching setOnClickListener call throws on null.
        setContentView(R.layout.layout_ejltejehbl);

        final View view0 = this.findViewById(R.id.jqwqqpyltz);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom hook is recorded before the view changes and the Sensors hook after.
                // Every handler in this class keeps that order.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE, so the layout does not reflow when views disappear
                // one by one.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = this.findViewById(R.id.jwxjdostwf);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = this.findViewById(R.id.dddaajzjhn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = this.findViewById(R.id.tqjysdbcgp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = this.findViewById(R.id.zilziqktsj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = this.findViewById(R.id.ismhiumede);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = this.findViewById(R.id.calmqtxbls);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The numeric suffixes in these variable names do not relate to their position or to the
        // id. Only the captured reference matters to the listener.
        final View resourceId352 = this.findViewById(R.id.qlqgwtknsk);
        resourceId352.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId352.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId368 = this.findViewById(R.id.mmsgltubno);
        resId368.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId368.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View viewId365 = this.findViewById(R.id.gershuvsju);
        viewId365.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId365.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId372 = this.findViewById(R.id.tosfzpfppg);
        resId372.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId372.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = this.findViewById(R.id.bzvhmzsemn);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = this.findViewById(R.id.uhbwsmgzyl);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View resId3746 = this.findViewById(R.id.wznzwfsrzy);
        resId3746.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId3746.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View viewId3677 = this.findViewById(R.id.kwkpygydvv);
        viewId3677.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId3677.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain is ten calls deep and runs synchronously during onCreate.
        firstRelay();

        // The two fields are set after the relay chain has finished. The object stays local to
        // onCreate.
        ParamsTwo paramsTwo = new model.ParamsTwo();
        paramsTwo.first = "jVuyidZOqxYKFTGL1MZUL2IYk0jBQVMMTCOL";
        paramsTwo.second = "1rd1qw26MZVgJdIsg4syimgC9Z6JPPcxdBLzSGY9R";

        // The toast appears on each creation of the activity, not once per install.
        Toast.makeText(ImageViewActivity4.this, getString(R.string.gonwijosvv), Toast.LENGTH_SHORT).show();
    }

    /**
     * The ImageView is never attached to a view tree and is discarded on return.
     */
    public void createImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void fourthRelay() {
        fifthRelay();
    }

    // Start of a chain of forwarding calls that ends in createImageView()
    public void firstRelay() {
        secondRelay();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    public void fifthRelay() {
        sixthRelay();
    }

    public void seventhRelay() {
        eighthRelay();
    }

    public void ninthRelay() {
        tenthRelay();
    }

    public void eighthRelay() {
        ninthRelay();
    }

    /**
     * This is the last link. It is the only one that builds a view.
     */
    public void tenthRelay() {
        createImageView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is recorded before the normal dispatch. The superclass decides whether the
        // event is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call comes before push tracking, as in the other screens.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
