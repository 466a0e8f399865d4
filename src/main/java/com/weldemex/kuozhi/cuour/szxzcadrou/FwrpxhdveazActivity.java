/*
 * Sets up one screen. It inflates a layout and attaches ten click listeners, each of which hides
 * the view it belongs to. It then runs an eight-step forwarding chain that ends by constructing a
 * ProgressBar, fills an InfoBeanJ with three fixed literals, and shows a short toast. Touch
 * events, taps and new intents are also passed to tracking helpers alongside the standard Activity
 * handling. The ProgressBar methods keep no state, so their only effect is the final construction.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.InfoBeanJ;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FwrpxhdveazActivity extends  Activity {
    /**
     * Fourth link: configure calls this, and it hands on to createProgressBar.
     */
    public void buildProgressBar() {
        createProgressBar();
    }

    public void configureProgressBar() {
        buildProgressBar();
    }

    public void prepareProgressBar() {
        configureProgressBar();
    }

    /**
     * Seventh link, reached from loadProgressBar; it goes straight to the last step.
     */
    public void updateProgressBar() {
        showProgressBar();
    }

    public void loadProgressBar() {
        updateProgressBar();
    }

    public void createProgressBar() {
        loadProgressBar();
    }

    /**
     * The only link that does work: constructs a ProgressBar with this activity as its Context and
     * marks it VISIBLE.
     */
    public void showProgressBar() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry to the chain init, prepare, configure, build, create, load, update, show; each link
     * only calls the next, so calling any later link directly gives the same end result with fewer
     * hops.
     */
    public void initProgressBar() {
        prepareProgressBar();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to be called first. setContentView has to precede the findViewById
		// calls below, which return null until the layout is inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_wrpxhdveaz);

        // If the layout has no view with this id, findViewById returns null and the
        // setOnClickListener call throws a NullPointerException while onCreate is still running.
        View infoView = findViewById(R.id.erbcxvkhor);
        // Here v and infoView are the same object, because this listener is attached only to
        // infoView. The order is: ClickTrackAspect sees the click, the view is hidden, then
        // SensorsData records it.
        infoView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift.
                // An invisible view receives no touches, so this handler cannot fire twice for the
                // same view.
                infoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View layoutView = findViewById(R.id.wywjwtvwlt);
        layoutView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                layoutView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The remaining eight listeners follow the same capture-and-hide pattern, each hiding only
        // the view it is attached to; nothing in this class makes a hidden view visible again.
        View resourceView = findViewById(R.id.scthfvktjf);
        resourceView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View callbackView = findViewById(R.id.xfgffaxadp);
        callbackView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                callbackView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewView = findViewById(R.id.eygpfuserl);
        viewView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View computeView = findViewById(R.id.bqryleouul);
        computeView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                computeView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View caseView = findViewById(R.id.ysadpmpzda);
        caseView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                caseView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View expView = findViewById(R.id.grhzkmfchl);
        expView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                expView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View keyView = findViewById(R.id.ctalkxpapu);
        keyView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                keyView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View iniView = findViewById(R.id.mdyxzmefdq);
        iniView.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                iniView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all ten listeners are attached; the chain does not touch those views.
        initProgressBar();

        // Sets three fields to fixed literals; the object is created and filled inside onCreate
        // only.
        InfoBeanJ infoBeanJData = new InfoBeanJ();
        infoBeanJData.name = "wkhk39PmyoOOVppoA0qt1CYsiZ7HLcKlr";
        infoBeanJData.title = "Nb5FSclD3Pa7b6MD5L3tDKdOr9dySUEiZjMKijvbLmuck";
        infoBeanJData.url = "W8D12QkvPTciMnzJsZeLZmTUqUBmhhuuxBbNbFOqc1";

        // getString looks up the string resource, which must exist in this build's resources, and
        // LENGTH_SHORT picks the shorter standard toast duration.
        Toast.makeText(this, getString(R.string.aqddmrufdf), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every touch event sent to this window before any child view sees it.
        // ClickTrackAspect gets the event first, and super's result is returned unchanged, so
        // consumption works as in a plain Activity.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when the activity is already alive and receives a new intent instead of being
        // recreated. super is called before the push-tracking helper, which receives this activity
        // and the incoming intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

}
