package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import pagedata.RelativeLayoutPlaceholder;

public class RpycxwdvxmgActivity extends Activity {

    /**
     * Sixth link: reached from buildRelativeLayout and forwards to inflateRelativeLayout.
     */
    public void createRelativeLayout() {
        inflateRelativeLayout();
    }

    /**
     * Second link: reached from startRelativeLayout and forwards to loadRelativeLayout.
     */
    public void launchRelativeLayout() {
        loadRelativeLayout();
    }

    /**
     * Entry of the chain, called once from onCreate. The call order is start → launch → load →
     * prepare → build → create → inflate → render → show, nine frames deep. The links form one
     * path with no cycle, which any edit must keep to avoid unbounded recursion.
     */
    public void startRelativeLayout() {
        launchRelativeLayout();
    }

    public void buildRelativeLayout() {
        createRelativeLayout();
    }

    public void prepareRelativeLayout() {
        buildRelativeLayout();
    }

    /**
     * Penultimate link: goes straight to showRelativeLayout with no intermediate step.
     */
    public void renderRelativeLayout() {
        showRelativeLayout();
    }

    /**
     * Only link with an effect: builds a RelativeLayout on this activity's Context and sets it
     * VISIBLE.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Third link: reached from launchRelativeLayout and forwards to prepareRelativeLayout.
     */
    public void loadRelativeLayout() {
        prepareRelativeLayout();
    }

    public void inflateRelativeLayout() {
        renderRelativeLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must run before the seventeen findViewById calls.
        // Before inflation those return null, and the chained setOnClickListener would throw
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pycxwdvxmg);

        // Each of the seventeen handlers has this same body and acts only on the View passed in as
        // v, never on another id. If an id is absent from layout_pycxwdvxmg, findViewById returns
        // null and onCreate aborts.
        findViewById(R.id.pwmwegiabk).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom logger sees the click before any state change; the SDK report comes
                // last, after the view is already hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so sibling positions do not
                // shift. A hidden view gets no further taps, so each handler runs at most once per
                // view.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.dcoqkfllkw).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.axdewdzsuo).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.fhdazbofiq).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ylwsiqygfw).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.jjeorgmvqh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.plxfmzntvi).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.rzchpscexp).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.jbdiyptbol).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ysefyhcbqc).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.hnottvrxla).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.widjnkrshw).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this class sets these views back to VISIBLE. A configuration change recreates
        // the activity and re-inflates the layout, so they reappear then.
        findViewById(R.id.eleiqlraln).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.qnudtdqfcn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.juzguwoofn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tvjmxdkroy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.rupnfmsojm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called after every listener is attached. The chain finishes synchronously before the
        // placeholder and toast lines run.
        startRelativeLayout();

        // The new RelativeLayoutPlaceholder is not stored, so only its constructor can have any
        // effect.
        new RelativeLayoutPlaceholder();
        // getString resolves the resource text at runtime, so the toast follows the device's
        // locale-specific resources.
        Toast.makeText(this, getString(R.string.kycirsrczw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logged before super. The return value comes from super alone, so tracking never decides
        // whether a touch is consumed.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first. Without setIntent, getIntent() keeps returning the
        // launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
