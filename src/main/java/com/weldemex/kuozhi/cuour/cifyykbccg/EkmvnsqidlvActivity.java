/*
 * Builds a screen from layout_kmvnsqidlv whose eight views each hide themselves when clicked, and
 * reports clicks, touches and new intents to tracking helpers. onCreate inflates the layout, wires
 * the listeners, then runs the relay chain from startTableLayoutChain through relayStep1 to
 * relayStep15 and relayToShowTableLayout into showTableLayout. It then creates a PlaceholderModel
 * and shows a short toast from a string resource. Each relay step calls exactly one next step, so
 * the methods may be declared in any order, but renaming or deleting a step makes the chain fail
 * to compile. Each click handler reports to ClickTrackAspect before the visibility change and to
 * SensorsDataAutoTrackHelper after it.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.PlaceholderModel;

public class EkmvnsqidlvActivity extends Activity {

    public void relayStep9() {
        relayStep10();
    }

    public void relayToShowTableLayout() {
        showTableLayout();
    }

    public void relayStep8() {
        relayStep9();
    }

    public void relayStep3() {
        relayStep4();
    }

    public void relayStep14() {
        relayStep15();
    }

    // Entry of a call chain that passes through every relay step and ends in showTableLayout()
    public void startTableLayoutChain() {
        relayStep1();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep7() {
        relayStep8();
    }

    /**
     * Creates a TableLayout with this activity as its Context and marks it VISIBLE; the widget is
     * held only in a local variable and is not added to the content view set in onCreate.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep15() {
        // Last numbered step: it hands off to relayToShowTableLayout, so the whole chain of
        // fifteen steps runs synchronously on the calling thread, here the main thread inside
        // onCreate.
        relayToShowTableLayout();
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep10() {
        relayStep11();
    }

    public void relayStep12() {
        relayStep13();
    }

    public void relayStep6() {
        relayStep7();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, since the ids are looked up in this content
        // view; an id absent from the layout returns null, and the next setOnClickListener would
        // throw NullPointerException.
        setContentView(R.layout.layout_kmvnsqidlv);
        // view0 is final so the anonymous listener can capture it; the listener is registered only
        // on view0, so the captured view and the clicked view are the same object.
        final View view0 = findViewById(R.id.rzdluhlzro);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so its siblings do not move; nothing in
                // this class makes the view visible again, so it stays hidden for the life of this
                // activity instance.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.npdlihbmlm);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.apgbfqdqgu);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.kbsbxduubi);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.vlqhizjimh);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.pahkgcvuvd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.yjxjzwixnq);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.ovvgsgtjso);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs only after all eight listeners are attached, and it finishes before the toast is
        // shown.
        startTableLayoutChain();
        new PlaceholderModel();
        // The text comes from the pcvpdbrypl string resource, so it follows the device locale; the
        // toast appears each time onCreate runs, including when the activity is recreated.
        String message = getString(R.string.pcvpdbrypl);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void relayStep5() {
        relayStep6();
    }

    public void relayStep1() {
        relayStep2();
    }

    public void relayStep13() {
        relayStep14();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before normal dispatch, so it is recorded even when a child view
        // consumes it; returning super's result keeps the standard handled flag.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent, in which case onCreate and its
        // toast do not run again; super is called before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
