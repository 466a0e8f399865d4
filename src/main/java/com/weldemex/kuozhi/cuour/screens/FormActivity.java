/*
 * Builds a screen from one layout in which fifteen views each hide themselves when tapped, and
 * logs clicks, touches and new intents through two tracking helpers. onCreate sets the layout,
 * attaches the fifteen listeners in order, then enters the form call chain at startForm, fills a
 * TokenConfig and shows a toast. The form methods call one another in a single line that ends in
 * showFormPicker, so entering at any of them creates one DatePicker and returns.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TokenConfig;

public class FormActivity extends Activity {

    // These methods only forward to one another; the chain ends in creating an unattached DatePicker.
    public void openForm() {
        updateForm();
    }

    public void startForm() {
        openForm();
    }

    public void loadForm() {
        syncForm();
    }

    public void resetForm() {
        loadForm();
    }

    public void showFormPicker() {
        // The picker is built on this activity's Context but never attached to a view, so marking
        // it VISIBLE has no on-screen effect and the object is discarded right away.
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void updateForm() {
        bindForm();
    }

    public void refreshForm() {
        resetForm();
    }

    public void syncForm() {
        // syncForm is the step just before the end of the chain; loadForm, resetForm and every
        // method above them reach the picker only through this call.
        showFormPicker();
    }

    public void bindForm() {
        setupForm();
    }

    public void setupForm() {
        refreshForm();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate must be called through before the content view is set; the framework
        // rejects a subclass onCreate that skips it.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; an id missing from it returns null, and
        // the setOnClickListener on that null would throw.
        setContentView(R.layout.layout_iwoakggbqp);
        final View firstView = findViewById(R.id.lrmzbbkoud);
        // Each anonymous listener captures its own final local, which Java requires for a local
        // used inside an inner class, so every listener hides exactly the view it was attached to.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE rather than GONE keeps the view's space, so the views around it do not
                // shift; a hidden view gets no further touches, so this handler runs at most once
                // per inflated layout.
                firstView.setVisibility(View.INVISIBLE);
                // The autotrack report comes after the visibility change, so the view is already
                // hidden when the helper records the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.dwyvefixvs);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.jzbthsmmyb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.peyzxyaxcd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.gxtfrpwijn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.uuzdjchgzy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining listeners repeat the same three steps; the fifteen differ only in the view
        // id they look up and the local they capture.
        final View seventhView = findViewById(R.id.rqdxxaxzvr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.dfmipqjxth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.tuceblaptd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.lqlkzefxbk);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Listener order does not matter for behaviour, since each one touches only its own view
        // and they share no state.
        final View eleventhView = findViewById(R.id.lmuuoywoaw);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.qhpnurwhrl);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.ltagpjaenh);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.ugbymvkpkn);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifteenthView = findViewById(R.id.mabwppyrfs);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the form chain: startForm, openForm, updateForm, bindForm, setupForm,
        // refreshForm, resetForm, loadForm, syncForm and finally showFormPicker, ten calls in all.
        startForm();
        // The filled-in object is not used afterwards.
        TokenConfig tokenConfig = new TokenConfig();
        tokenConfig.first = "Z9dhVgPTI1gn6RbMZlBxMoFyQ3mJs";
        tokenConfig.second = "1gPD3oFa9k3YaMguZiiJNU5IJDfpa1sirZrqdAVsj7fHt";
        tokenConfig.third = "P1WEJ5";
        // The toast text is resolved from string resources and shown on every onCreate, including
        // recreation after a configuration change.
        Toast.makeText(this, getString(R.string.macnlcvomg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees every touch before the view hierarchy does; returning super's result
        // keeps the usual consumption rules intact.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called only when a running instance is handed a new intent; super handles it first, then
        // the push helper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
