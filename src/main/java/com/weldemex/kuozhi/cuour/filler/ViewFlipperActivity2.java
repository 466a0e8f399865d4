/*
 * Inflates layout_jipcvxtzzb, makes seven views hide themselves on tap, runs a three-step call
 * chain to showViewFlipper, fills a ThirteenStringRecord with fixed strings and shows a toast.
 * Every touch is reported to ClickTrackAspect before normal dispatch, and a new intent reaches the
 * push helper after super. No state is kept in fields: the views, the record and the flipper live
 * only in locals of their methods.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.ThirteenStringRecord;

public class ViewFlipperActivity2 extends Activity {
    /**
     * Entry of the chain: render calls sync, sync calls prepare, and prepare calls
     * showViewFlipper. One call to renderFlipper makes three nested calls before the flipper is
     * built.
     */
    public void renderFlipper() {
        syncFlipper();
    }

    public void prepareFlipper() {
        showViewFlipper();
    }

    /**
     * Builds a ViewFlipper with this activity as context and sets it VISIBLE. It is not added to
     * any view group.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void syncFlipper() {
        prepareFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up ids in this layout.
        setContentView(R.layout.layout_jipcvxtzzb);
        // Each of the seven ids must exist in the layout. A missing one gives null, and the
        // following setOnClickListener throws.
        View kzdhudpymo = findViewById(R.id.kzdhudpymo);
        // The listener hides the captured kzdhudpymo. That is the same view passed in as v,
        // because the listener is set only on it.
        kzdhudpymo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other six views do not shift. A
                // hidden view takes no taps, so this handler runs at most once while it stays
                // hidden.
                kzdhudpymo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ovxridhpwn = findViewById(R.id.ovxridhpwn);
        ovxridhpwn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ovxridhpwn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View bdhzigizjh = findViewById(R.id.bdhzigizjh);
        bdhzigizjh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                bdhzigizjh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vcgfdzzqtd = findViewById(R.id.vcgfdzzqtd);
        vcgfdzzqtd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vcgfdzzqtd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View dkuxpttnzr = findViewById(R.id.dkuxpttnzr);
        dkuxpttnzr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dkuxpttnzr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View pwqepbkjiw = findViewById(R.id.pwqepbkjiw);
        pwqepbkjiw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                pwqepbkjiw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ngjaefvpps = findViewById(R.id.ngjaefvpps);
        ngjaefvpps.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ngjaefvpps.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the call chain that ends in showViewFlipper()
        renderFlipper();
        // Thirteen fields get fixed strings on every onCreate. The record is a local and is
        // dropped when onCreate returns.
        ThirteenStringRecord record = new ThirteenStringRecord();
        record.first = "Pq82Zdq1Qb3xYiEw";
        record.second = "aFDlq219cvHjs3SynKmhHje022HsAY7pODkolaKh0Sy0fBRHwg3neJ0FxfY6zobaneoL8EbhtojMqbU2Ue9yScZBJcOj4Tjt3p5Gep3aATrPGQFb85pwMjZDxf";
        record.third = "Jvtfm4FZEDIPTCO0Yn";
        record.fourth = "C5FJsQwCrRQSOy0lsyp20rLBE7cjEM7RUj8FMBJKb";
        record.fifth = "L4HYPRqCJWk3nCxkZxOwrr4ZA4ParVrdb0zZutWqMNQiqGMOvslb";
        record.sixth = "s72S86DwD3qj8zr";
        record.seventh = "hUv";
        record.eighth = "MlWwv7atpwrYd1YcxTeC7WnqhI8RlpU8r5kay3gJzF0NR9FvqwlEJjpBCwEukesPSyj8cUom3WO";
        record.ninth = "TnfKjdcMdGnwH1WIw";
        record.tenth = "B9vHniqND1KsEOdwI2zZ7IfFGGMmkQPQu4H9hJJK5oH5nkBZatRMQG";
        record.eleventh = "oTNzkp5p7RxRcg4pITjDVSM6EpeH5wf3s46n";
        record.twelfth = "ZIBxfOZGbr1BVPuEO2i6srOUoe";
        record.thirteenth = "usSNdtPV0pMPO3r9P46";
        // Shown on every onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.pnucdosmhw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recorded before super, so every event is logged whichever child consumes it. super's
        // result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the push helper sees the intent. onCreate does not run again
        // here, so the toast is not repeated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
