/*
 * Shows layout_skpvmmndhl and makes eleven of its views hide themselves on click, reporting each
 * click to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate then runs a three-method
 * frame chain that ends in creating a FrameLayout, fills a StringTableE with literals, and shows a
 * short toast. setContentView must come first, because the view lookups depend on the inflated
 * layout. Outside onCreate, every touch goes to ClickTrackAspect before normal dispatch. New
 * intents for a reused instance are forwarded to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import stringtables.StringTableE;

public class CskpvmmndhlActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Activity requires the call to super.onCreate, and it throws after onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // Inflates the layout that owns the eleven ids below. An id missing from it makes
        // findViewById return null, and the following setOnClickListener then throws a
        // NullPointerException.
        setContentView(R.layout.layout_skpvmmndhl);

        // Each of these views hides itself when clicked.
        View view0 = findViewById(R.id.oyhwvmazik);
        view0.setOnClickListener(new View.OnClickListener() {
            // Every listener here has the same body: ClickTrackAspect is told first, then the view
            // is hidden, then SensorsDataAutoTrackHelper is told. So the first tracker sees the
            // view while it is still visible and the second sees it hidden.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space, so nothing around the view moves. Because
                // touch dispatch skips children that are not visible, further taps on this view
                // are ignored until it is shown again.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The pattern repeats for locals view1 to view10, each with its own anonymous listener
        // instance rather than one shared listener.
        View view1 = findViewById(R.id.uftvuhldpq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.jzxhpmfyoh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.awttqmqxou);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.vwoawuggbs);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.rncfrkqecq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.trpkmzzmbt);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.fveerhyvwn);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.pxakxwades);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.bmbcshxwbv);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.cgusaahdkg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the frame chain synchronously once all eleven listeners are attached.
        refreshFrame();
        // Creates a StringTableE and assigns its sixteen fields, first through sixteenth, each
        // from a literal. The object is held only in this local.
        StringTableE stringTable = new StringTableE();
        stringTable.first = "r4RottdW3nRB400o93K7uBRU1KG1Vci8iLWa36nYuxlqrxhBw4JYmHCykkx4IWdVpaDKBgFbPs0yqLRLfU";
        stringTable.second = "k8jBWmjF3d5RWZJ8AeaYIcFRxRhUcbt3I1rECsCPkCjFHHoNvFKdULQj0xIbrhFsfdwwYZkkvksSkCPnoL84O";
        stringTable.third = "lnWjLDQWVi1w7IZEkMQTZQSJx4Q5Gt4WJdY8H";
        stringTable.fourth = "FIcZjxAI8vWzURAdDzJP4nSVCth5QWC2KefO0PuI42iTV";
        stringTable.fifth = "74rYaPjhQQmCvM";
        stringTable.sixth = "0aCKow4GOmBCZUibYx9izWzY2nKJp";
        stringTable.seventh = "g9Mud6Vr7Z9ipSa8ccMF0S";
        stringTable.eighth = "2f1JOQwvSJ53zhND8AW6N3DVtkSnVZfM5ScjwVq";
        stringTable.ninth = "zbiaacj2qIz";
        stringTable.tenth = "lt03xIYbcHRiE8N1L5V4Das1OZcbwgO6mOKUCH1hNp2jZ";
        stringTable.eleventh = "qfagolZakAbUnC9GQjTWT3J93VLEwMDygWZx9VS4fl3y4OxNleIqYZe9w7k";
        stringTable.twelfth = "JPFvgd1rc9Nfh9K0thzt";
        stringTable.thirteenth = "O5DvssOIutfvw9yLtT9AOMuggcZAzFpdGLsQQOsPHskNMVMCBTeTBa9pEDEiUVV2D";
        stringTable.fourteenth = "F5jwSczw8QW9h37yIoRyjUBF";
        stringTable.fifteenth = "x5uJCIhIYO8Z9vJI3ouAL6Yr2LH1NwMQL";
        stringTable.sixteenth = "60RxJe0NeFudhvqaLqMrkRR0AItrmw";
        // Shows a short toast from the xquiydkdjz string resource, with the activity as context,
        // as the last step of onCreate.
        Toast.makeText(this, getString(R.string.xquiydkdjz), Toast.LENGTH_SHORT).show();
    }

    /**
     * First of three methods in which each one calls only the next. Calling either of the first
     * two still ends in showFrame.
     */
    public void refreshFrame() {
        revealFrame();
    }

    public void revealFrame() {
        showFrame();
    }

    public void showFrame() {
        // Creates a FrameLayout with this activity as its Context and sets it VISIBLE. It is not
        // added to the content view, and no reference is kept.
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Report every touch to the tracker before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // Keeps the superclass's return value, so views still receive and consume events as usual
        // after the tracker sees each one.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent does not update getIntent(), and setIntent is not called, so
        // getIntent() keeps returning the starting intent.
        super.onNewIntent(intent);
        // Hands this activity and the new intent to the push tracking helper, which runs when an
        // existing instance is reused, for example under singleTop.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
