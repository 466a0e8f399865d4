/*
 * Builds a screen in which each of thirteen views taken from the content layout turns invisible
 * when tapped, and each tap is reported to ClickTrackAspect and to the Sensors Data auto-track
 * helper. onCreate wires the listeners, then runs a chain of sixteen one-call forwarding methods
 * from syncForm down to showEditText, fills a CircleType with string literals and shows a short
 * toast. dispatchTouchEvent hands every incoming MotionEvent to ClickTrackAspect.addRecord before
 * normal dispatch, so touch records are taken ahead of the clicks they produce. onNewIntent passes
 * redelivered intents to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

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

import model.CircleType;

public class ClickHideEditTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the subclass body; skipping it makes the
        // framework throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, and every id looked up here
        // must exist in it, or findViewById returns null and the following setOnClickListener
        // throws NullPointerException.
        setContentView(R.layout.layout_qtnfkibyxb);

        // Each view hides itself when clicked.
        View view0 = findViewById(R.id.vfkbdrtiht);
        // The anonymous listener captures view0, which is effectively final, and it is the same
        // object as the v passed to onClick, so hiding view0 hides the clicked view itself; the
        // twelve listeners after this one follow the same pattern.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect is notified first, while the view is still visible, so whatever it
                // inspects on v reflects the state at the moment of the tap.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift, and an invisible view no longer receives touch events, so further taps on
                // it do not reach this listener.
                view0.setVisibility(View.INVISIBLE);
                // The Sensors Data click event is sent last, after the visibility change has been
                // applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.xyatdhqjrc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.myfjuwkbtr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.emslrafxmz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.iifscgkimn);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.gutlncxqmg);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.zqjehbxcvh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.qznvbfilat);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.miecysrfle);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.njfuceqjnd);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.sucskodzgq);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.meyjwacvny);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.bxljaaaknq);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The forwarding chain runs synchronously here, so the EditText it creates exists before
        // the CircleType is filled and before the toast appears.
        syncForm();

        // CircleType's fields are public and set directly after the no-argument constructor rather
        // than through setters.
        CircleType circleType = new CircleType();
        circleType.alpha = "cLKAeeOBpcvZWZtjWUjKYuyCisKRtMC1uv0jfrmF";
        circleType.beta = "9jfYexKw9LJ47REGHksU97o69d3V1vHroSCR6bM6r90";
        circleType.gamma = "PDeR666v6St4SC2v";
        circleType.delta = "HJoA37RSgIcIdDV75xRJ6EYt0d1fd3dkJ97d";
        circleType.epsilon = "iOSG9tnzSa3y213A8JWkFYTFo9qDPbjlaWnPNeUHwGurcN63yQoAKcs0YpQO";
        circleType.zeta = "zQwHgRATabHLunzdds54CDo5TMW5i0YnihjFdnSGG";
        circleType.eta = "T2CI8rH8nIDGPogwFBG21wZDECvltffRBGoNaxIU5q8mMSMsy8iZvydW";
        circleType.theta = "AxnEwosmYo0abtY57Nuk9af";
        circleType.iota = "OHP0vFMvrb7LZfPGeBR3YOV9hSArDD8zII79ZAjJK2yBL3QcONf8mPk";
        circleType.kappa = "uqOgwjnlHzVD0w7sj5QZSjek0UUZJQgFQ";
        circleType.lambda = "k5WKRPCOzCqk7idp70Za0nYBCZKLiVhm0";
        circleType.mu = "GZcKO3vWLZeaVC1az5M";

        // The message comes from a string resource resolved against this activity; LENGTH_SHORT
        // keeps it on screen briefly, and it shows once per onCreate, so a recreation such as
        // after rotation shows it again.
        Toast.makeText(this, getString(R.string.ioransvchy) , Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework calls this instead of onCreate when an existing instance of the activity
        // receives a new intent; super runs first, then the push helper sees the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Head of the forwarding chain; each method below does nothing but call the next, so entering
     * at any link still ends in showEditText.
     */
    public void syncForm(){
        prepareForm();
    }

    public void prepareForm(){
        reloadForm();
    }

    public void reloadForm(){
        restoreForm();
    }

    public void restoreForm(){
        startForm();
    }

    public void startForm(){
        resumeForm();
    }

    public void resumeForm(){
        refreshForm();
    }

    public void refreshForm(){
        retryForm();
    }

    public void retryForm(){
        rebuildForm();
    }

    public void rebuildForm(){
        loadForm();
    }

    public void loadForm(){
        applyForm();
    }

    public void applyForm(){
        bindForm();
    }

    public void bindForm(){
        updateForm();
    }

    public void updateForm(){
        renewForm();
    }

    public void renewForm(){
        resetForm();
    }

    public void resetForm(){
        initForm();
    }

    /**
     * Last forwarding link; within this class it is the only caller of showEditText.
     */
    public void initForm(){
        showEditText();
    }

    /**
     * Creates a new EditText using this activity as its context and sets its visibility to
     * VISIBLE; the instance is held in a local variable.
     */
    public void showEditText(){
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so every MotionEvent, including the down and up events that later
        // trigger a view's onClick, is handed to addRecord before any listener calls trackClick.
        ClickTrackAspect.addRecord(ev);
        // Returning super's result keeps normal touch handling, so the click listeners above still
        // fire.
        return super.dispatchTouchEvent(ev);

    }
}
