/*
 * Sets up a screen of twelve views that each hide themselves when tapped. Each tap is reported to
 * ClickTrackAspect before the view is hidden and to the Sensors helper after it. Once the
 * listeners are attached, onCreate runs a chain of single-call methods that ends in showEditField,
 * fills a local ExtraBundle with sixteen string literals and shows a short toast. Every touch
 * reaching the activity goes to ClickTrackAspect before normal dispatch, and a new intent
 * delivered to a running instance is handed to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import extra.ExtraBundle;

/**
 * Declares no fields. All state lives in the views inflated from its layout and in locals of
 * onCreate.
 */
public class ExposeActivity extends Activity {
    public void exposeLayer(){
        exposeContent();
    }

    /**
     * Entry point of the chain that onCreate uses: exposeHost, exposeSurface, exposeScreen,
     * exposeLayer, exposeContent, exposeView, exposeWidget, exposeEditor, exposeField,
     * revealField, revealEditField, then showEditField. Each step only calls the next, so calling
     * any of them has the same effect as calling showEditField.
     */
    public void exposeHost(){
        exposeSurface();
    }

    public void exposeEditor(){
        exposeField();
    }

    public void exposeWidget(){
        exposeEditor();
    }

    public void exposeField(){
        revealField();
    }

    public void revealEditField(){
        showEditField();
    }

    public void exposeSurface(){
        exposeScreen();
    }

    public void exposeView(){
        exposeWidget();
    }

    public void exposeScreen(){
        exposeLayer();
    }

    /**
     * Builds an EditText with this activity as its context and marks it VISIBLE. The widget is
     * held only in a local and is not added to the content view here.
     */
    public void showEditField(){
        EditText editText = new EditText(this);
        int vis = View.VISIBLE;
        editText.setVisibility(vis);
    }

    public void revealField(){
        revealEditField();
    }

    public void exposeContent(){
        exposeView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which would otherwise return null and make
        // setOnClickListener throw a NullPointerException. The same happens if this layout lacks
        // any of the twelve ids.
        setContentView(R.layout.layout_zfgkpbtaxo);
        // Each of the twelve blocks repeats one pattern: look up a view, hold it in a final local
        // so the anonymous listener can reach it, and hide it on tap.
        final View firstView = findViewById(R.id.dmssgwzsux);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible, and the Sensors call
                // after the hide sees it already invisible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so its siblings do not shift. A hidden
                // view stops receiving taps, so each view reacts to one tap until something shows
                // it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.ughuqmwfzi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.ujdohtpqpx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.sncxnpfgov);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.oemqxwffmk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.uhsqxyfgex);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.onwvhkarlv);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.ipdymfhinp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.qxnicawtzg);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.lkxxhxielt);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.qsvltxxrdd);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.hvmgdzjgxn);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all twelve listeners are attached and does not touch those views.
        exposeHost();
        // Assigns the bundle's fields one at a time. This method does not read them back
        // afterwards.
        ExtraBundle extra = new ExtraBundle();
        extra.firstValue = "A1WBvZ2dYijd1tlcO5DPjABdeEZhTeVqSnePwoeE0HMtrKbPHvfgcGG9eLgZD2isLz9Z6t3u7qnNcD6YpZMue4";
        extra.secondValue = "Rz2TBAf7AW5xVHm";
        extra.thirdValue = "AubjVwd00M6bfy2mZRYyOcc6N1TNNSgHnmBwRBrNgqZpZ";
        extra.fourthValue = "NqUmr4ZGoWpkYn97A79c8ZDPVo87ZvMQlZgqG9Lm0QBwO";
        extra.fifthValue = "Ow1Q6JAZvQtYLObHbEtoRLJdCDIuL2ohHj7eG8G4tqNIWq1bmxpHYEU7c68H2zhy7trHjuhYJveABdmtsrgM4xZ053";
        extra.sixthValue = "benOiHSdJnuAOqPV8AsFpgGOVu2Ekgm254ORDLA";
        extra.seventhValue = "e4vp0PfRTEVqAhyTZbYrhgSzQ26RBIwwnSVKC0PAAEM";
        extra.eighthValue = "mNnsZxmKAMxGz4JfStictUwOzEyWKWcOVTMBJqoT";
        extra.ninthValue = "a4APtZe81rVcBgnAEw2Sy5ELtSGy2NAY16OWlFDLIhmcmoIsSkiPmq1gzFwk4Zxt6SgoUzgLh0wbmBrf9ZZ54DFDQUkLDqf";
        extra.tenthValue = "PeGLUGluaFt94w9O1jHcyrfTRY";
        extra.eleventhValue = "T9DO6bpL6pxPZGBwL3ieBKeCRARz";
        extra.twelfthValue = "oGcUZ6r05c7TVzYmV4Z8ogu4roE";
        extra.thirteenthValue = "JI68DAWF3ZDjiLC";
        extra.fourteenthValue = "PQuTCbY4rPINitdg4tAKO528tDdbDC7QCzRxokTD5yES5NtB89lQ";
        extra.fifteenthValue = "gKAEpH3Byc9AvpoK6dLairaDzPDlqBJDZEsm69s1forZW1jbLVKArxR";
        extra.sixteenthValue = "9wr";
        // show() queues the toast rather than blocking, so it appears after onCreate returns.
        Toast.makeText(this, this.getString(R.string.gyuyqupent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every event, including moves and releases, before it reaches any view. The
        // result comes from super, so the normal view dispatch decides whether the event is
        // handled.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs super first, then gives the tracker the new intent. getIntent() still returns the
        // launch intent because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
