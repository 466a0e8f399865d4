/*
 * Builds a screen from a layout resource, wires each of seventeen views to hide itself when
 * clicked, and reports clicks and touches to two tracking helpers. onCreate works in a fixed
 * order: it sets the content view, attaches the seventeen click listeners, walks a chain of
 * thirteen relay methods that ends in showEditText, fills a holder object with string fields, and
 * finally shows a short toast. Every touch event passes through dispatchTouchEvent to the tracking
 * helper before normal dispatch. onNewIntent forwards any later launch intent to the push helper
 * after the platform has handled it. The activity declares no fields, so all of its state lives in
 * locals of onCreate.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import data.PayloadHolder;

public class EditTextFillerActivity extends Activity {
    /**
     * One link of the relay chain: it is reached from relayThroughA and hands on to relayThroughC,
     * so removing or reordering any link cuts the chain off before showEditText.
     */
    public void relayThroughH() {
        relayThroughC();
    }

    /**
     * Entry point of the relay chain, called once from onCreate; each relay only calls the next,
     * giving the order N, G, D, J, K, L, I, A, H, C, M, E, F and then showEditText, with no link
     * visited twice.
     */
    public void relayThroughN() {
        relayThroughG();
    }

    public void relayThroughM() {
        relayThroughE();
    }

    public void relayThroughJ() {
        relayThroughK();
    }

    /**
     * Last link of the chain and the only caller of showEditText in this class.
     */
    public void relayThroughF() {
        showEditText();
    }

    /**
     * Creates an EditText with this activity as its Context and marks it visible; the widget is
     * never given a parent, so the inflated layout is not changed by this call.
     */
    public void showEditText() {
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void relayThroughD() {
        relayThroughJ();
    }

    public void relayThroughC() {
        relayThroughM();
    }

    public void relayThroughA() {
        relayThroughH();
    }

    public void relayThroughK() {
        relayThroughL();
    }

    public void relayThroughL() {
        relayThroughI();
    }

    public void relayThroughI() {
        relayThroughA();
    }

    public void relayThroughE() {
        relayThroughF();
    }

    public void relayThroughG() {
        relayThroughD();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate to run before the activity's own setup; if it is
        // skipped, the platform throws at runtime.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search the view tree
        // this call inflates; an id absent from this layout makes findViewById return null, and
        // the following setOnClickListener then throws.
        setContentView(R.layout.layout_qpvgecptje);

        // Each of the seventeen blocks from here to view16 repeats one pattern: look up a view,
        // then give it a listener that hides that same view. The anonymous listener can capture
        // the local because it is never reassigned.
        View view0 = findViewById(R.id.cccnijyveg);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker sees the click first, while the view is still visible; the
                // Sensors Data helper runs last, after the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's space in the layout, so its
                // neighbours do not shift. An invisible view receives no touch events, so each
                // listener fires at most once until something makes the view visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view1 = findViewById(R.id.kjevhvfkbr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view2 = findViewById(R.id.ihxkrmnakk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view3 = findViewById(R.id.drnzrsxsxz);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view4 = findViewById(R.id.swbasjxztz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view5 = findViewById(R.id.bqrfmofcal);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view6 = findViewById(R.id.aatbnewomy);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view7 = findViewById(R.id.ewwlznvdft);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view8 = findViewById(R.id.hqrvywnmly);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view9 = findViewById(R.id.dtwcyoafzi);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view10 = findViewById(R.id.ktlognrtrg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view11 = findViewById(R.id.cvvfhlwfzh);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view12 = findViewById(R.id.jkidxxqjmz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view13 = findViewById(R.id.qtvfuqshza);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view14 = findViewById(R.id.tjyjdjortj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view15 = findViewById(R.id.prkrzrcmvu);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        View view16 = findViewById(R.id.pgzvrxpgpo);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } });
        // Runs the whole relay chain synchronously on the main thread and returns only after
        // showEditText has finished; an exception anywhere in the chain stops the holder setup and
        // the toast that follow.
        relayThroughN();
        // Filled field by field with fixed strings, text1 through text18 in ascending order, after
        // the relay chain and before the toast.
        PayloadHolder payloadHolder = new PayloadHolder();
        payloadHolder.text1 = "du3INLpP6ytVvF";
        payloadHolder.text2 = "GMFLK3cJRlkwyYNCBPhGRKBazCl";
        payloadHolder.text3 = "l81jrDZVRLpu3YAG7gvxczYcy8WiUma4L";
        payloadHolder.text4 = "GmfzuYkTWwyjAdKVSTGeFpgnGHhB";
        payloadHolder.text5 = "roF272FRZnxffK7oaJPqEkbMFjCptBsoVhpldRUtjfMcMCqAv3BynLumOjoDM8DVIzGSIcMpAEuDrTGc8oQSNar7RqkfN1Wx5ge9GJROGuZlt2FfYVM9";
        payloadHolder.text6 = "lZZqEDSs7Ky";
        payloadHolder.text7 = "4jTFRNYEhcwWBzNhp67PKc";
        payloadHolder.text8 = "UykSmL7lpnZZiRAyWHkqWN3ieGjthgVU90pJCjgc0zsEFE";
        payloadHolder.text9 = "eJT7uWjeUIUwi90o59jOI0vIInZ9ofIg8K7WohSjg3DER";
        payloadHolder.text10 = "6yA6aNza2BdKSLIkiu4E8HWUuaFkJMhY9o6";
        payloadHolder.text11 = "ekh506eab";
        payloadHolder.text12 = "8pQUTo1j4FhZVtY90m7nZUAnqFdoQ3n3mC0q5AGCsapJEM";
        payloadHolder.text13 = "HLo8KMTmGpFqQbpIDrPPemzppedtZz7vf61pYsDCRFoV2iPcouJgJkbJxszeNnu1TpF";
        payloadHolder.text14 = "qF3ScP6z13bdz1Rr53mZqkAJ5gCx5b";
        payloadHolder.text15 = "6TajsCOz873pqwMnAjc4HmgTHCNPxg61SCFHldfYOoAqf";
        payloadHolder.text16 = "4aaCVPzeSWzKSZTCiearxOkAgo2b0GyGiLKM";
        payloadHolder.text17 = "WzJ9EJRNxwE5rpaK3L4YCYhf0vSEAOgWmc";
        payloadHolder.text18 = "cLEDsc1grZkmZZjAvyBbp";
        // Shown last, once every listener is attached. The text comes from a string resource, so
        // it follows the device locale, and LENGTH_SHORT uses the platform's short display time.
        Toast.makeText(this, getString(R.string.kowzphhbsh), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event the window delivers to this activity, including ones that
        // never become clicks, and before any view sees them.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning the super result keeps normal dispatch intact, so the click listeners above
        // still receive their events.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // An existing instance that is brought back with a new intent gets this call instead of
        // onCreate. Platform handling runs first; then the push helper receives the same intent
        // object, which it would otherwise never see.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
