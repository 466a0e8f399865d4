/*
 * Builds a screen from layout_modwoaesza in which seventeen views each hide themselves when
 * clicked. Each click is reported to ClickTrackAspect before the hide and to the Sensors Analytics
 * helper after it. onCreate does all the setup: it inflates the layout, looks up each view by id
 * and attaches one anonymous listener per view, runs a short CheckBox call chain, fills a local
 * TextRecord and shows a toast. Every touch passes through dispatchTouchEvent to ClickTrackAspect
 * before normal dispatch, and onNewIntent forwards new intents to the push helper. The class keeps
 * no fields; each listener captures only its own final view.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextRecord;

public class ImodwoaeszaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because Android fails the launch of an Activity
        // subclass that skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it every lookup returns
        // null and the first setOnClickListener throws a NullPointerException.
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_modwoaesza);

        // The id must exist in layout_modwoaesza. The view is declared final so the anonymous
        // listener can capture it, and the captured view0 is the same object as the listener's
        // view parameter because this listener is attached only to view0.
        final View view0 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.hmkfnrmegd);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Reports the click while the view is still visible, before the hide below.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Nothing in this class sets the view visible again, so it stays hidden
                // until the activity is recreated and the layout is inflated anew.
                view0.setVisibility(View.INVISIBLE);
                // Runs after the hide, so the Sensors Analytics helper receives a view that is
                // already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The same block repeats for view1 through view16: find by id, then hide on click with
        // both tracking calls around the hide. The blocks are independent, so editing or removing
        // one leaves the others untouched.
        final View view1 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.rlmiiruqty);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.hapwokfqdy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.lobcfloowh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.sismzfrsvt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.slunlgpbjf);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.lgfkwknrzu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.afhqxiopcg);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.rgotxzyshz);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.glcwtgooqd);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.qdsgvjqghl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.gnzcdkxnbf);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.mznfahyqwr);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view13 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.omjsemyjtv);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view14 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.vyeeenitrr);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view15 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.avetzxencu);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view16 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.orivogskzu);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Enters the three-step chain showHiddenCheckBox, revealCheckBox, makeCheckBoxVisible,
        // which ends by creating one new CheckBox.
        showHiddenCheckBox();
        // The record is a local that is filled here and dropped when onCreate returns; nothing in
        // this class reads its seven fields.
        TextRecord textRecord = new TextRecord();
        textRecord.first = "8RWphUtD107flj5PsBtJVK";
        textRecord.second = "jO6U5gDLTb9VtYr0yW8MP0ZI8CA6s3WBi3KqVTalYny7a1I3RmkBMVq2ErseLyibemVI";
        textRecord.third = "oJiaQvuB4Rj3OwDqKigO0SFKfE";
        textRecord.fourth = "6hpIshYYHsa5uRBBJPIoGn";
        textRecord.fifth = "z6WBtDZZ7AZQOHbzpyZBK7NDNTuyZO42Ah5UPTxEzwT6Vc1aM8tH8aM2PF3z8Jkg4A";
        textRecord.sixth = "tITrKVaeuEZZSkZ94ZM5GZWZQMDvzKGlQqlyFAmROqEGk1tIGq7O5c5y2j1asAmjMCErFyZTg8CxFGmU1xslqmaAwyvR0w";
        textRecord.seventh = "qZAtsVFMbnpKH1bx";
        // Runs on every onCreate, so a configuration change that recreates the activity shows the
        // toast again. The text comes from the string resource, not from the record above.
        Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.ptymjwpifi), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a CheckBox with this activity as its Context and sets it VISIBLE. The box is never
     * added to a view hierarchy, so the visible screen does not change.
     */
    public void makeCheckBoxVisible() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    /**
     * Only forwards, so calling either this or showHiddenCheckBox ends in makeCheckBoxVisible.
     */
    public void revealCheckBox() {
        makeCheckBoxVisible();
    }

    public void showHiddenCheckBox() {
        revealCheckBox();
    }

    /**
     * Tracks each touch before the window dispatches it, so touches later consumed by a child view
     * are still seen. Returning super's result leaves touch handling itself unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a running instance receives a new Intent. super runs first and the intent then
     * goes to the push helper; getIntent() still returns the original Intent because setIntent is
     * not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
