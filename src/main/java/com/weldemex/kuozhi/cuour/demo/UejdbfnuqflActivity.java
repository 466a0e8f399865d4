/*
 * Builds a screen from layout_ejdbfnuqfl and makes one view hide itself on tap. It then runs a
 * fifteen-step chain of single-call relay methods that ends in showGridView, fills a
 * PreferenceStore and shows a short toast. Taps and raw touches are reported to ClickTrackAspect
 * and the Sensors Data helpers. New intents go to the push tracker after the platform call.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.PreferenceStore;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class UejdbfnuqflActivity extends Activity {
    /**
     * Head of the relay chain that onCreate calls. The hops go Open, Start, Refresh, Finalize,
     * Restore, Bind, Init, Setup, Configure, Apply, Prepare, Resolve, Commit, Load, Show and then
     * showGridView. Entering at any relay runs the rest of that sequence.
     */
    public void relayOpen() {
        relayStart();
    }
    public void relayLoad() {
        relayShow();
    }
    public void relayInit() {
        relaySetup();
    }
    public void relayPrepare() {
        relayResolve();
    }
    public void relayResolve() {
        relayCommit();
    }

    /**
     * The GridView is created on this activity's context but is not added to the content view, so
     * the inflated layout stays as it was.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }
    public void relayBind() {
        relayInit();
    }
    public void relayConfigure() {
        relayApply();
    }

    public void relaySetup() {
        relayConfigure();
    }

    public void relayRefresh() {
        relayFinalize();
    }

    public void relayRestore() {
        relayBind();
    }

    public void relayApply() {
        relayPrepare();
    }

    public void relayShow() {
        showGridView();
    }
    /**
     * Each relay here makes exactly one call to the next step. Pointing one at an earlier step
     * would recurse until StackOverflowError.
     */
    public void relayCommit() {
        relayLoad();
    }

    public void relayStart() {
        relayRefresh();
    }
    public void relayFinalize() {
        relayRestore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ejdbfnuqfl);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.pzblqucsiu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Nothing in this class makes the view visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        relayOpen();
        PreferenceStore store = new PreferenceStore();
        store.fieldA = "6htj9CxmwGMfyxFp45xND";
        store.fieldB = "NfDGIhPFUdFwVjQFLV";
        store.fieldC = "6y3dSarrkiIl4Gt5pfeqS";
        store.fieldD = "2Fa8xWRi2RZsBNQyfaUbir8IvniSUYd";
        store.fieldE = "Z7nFaYGifCw";
        store.fieldF = "ZdASMbLNQO3rJHxGzBpdqL6YF3lURTU9iyEqBuBvRcLkNZthgdJAMNuy7N";
        store.fieldG = "5qNriotqjJHaETtEKuDlkeMhdfjOx";
        // getString throws Resources.NotFoundException if the id is not a string resource. The
        // toast comes last, after the relay chain and the store setup.
        Toast.makeText(this, getString(R.string.regbpgwqhj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees each touch before normal dispatch. The return value comes only from
        // super, so the normal dispatch decides how the touch is handled.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when a new intent is delivered to an already running instance, such as with a
        // singleTop launch. The push tracker gets the intent after the platform call.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
