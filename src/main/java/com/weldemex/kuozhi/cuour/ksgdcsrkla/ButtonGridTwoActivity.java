/*
 * Shows seven tappable views that hide themselves when tapped, with each click, touch and new
 * Intent also sent to tracking helpers. onCreate inflates its layout, attaches a listener to each
 * view by ID, runs a chain of seventeen relay methods that ends in showCheckBox, assigns eleven
 * literals to a CredentialsTwo and shows a toast. dispatchTouchEvent and onNewIntent add their
 * tracking calls while leaving normal Activity behaviour in place.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.CredentialsTwo;

/**
 * Declares no fields; the views and the CredentialsTwo object exist only as locals of onCreate.
 */
public class ButtonGridTwoActivity extends Activity {

    /**
     * Each relay only calls the next higher one, so the order is First through Seventeenth and
     * then showCheckBox, regardless of where each method appears in the class.
     */
    public void relayFifth() {
        relaySixth();
    }

    public void relayNinth() {
        relayTenth();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    /**
     * Entry to the chain; entering at relayFifteenth instead would run three relays before
     * showCheckBox.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relaySixth() {
        relaySeventh();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relaySixteenth() {
        relaySeventeenth();
    }

    /**
     * Last relay and the only caller of showCheckBox.
     */
    public void relaySeventeenth() {
        showCheckBox();
    }

    /**
     * Creates a CheckBox with this activity as its Context and sets it VISIBLE; it is not attached
     * to any layout in this method.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws after onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Each of the seven IDs looked up below must be in this layout, or findViewById returns
        // null and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_ukhntqxusx);

        View view0 = findViewById(R.id.srtnrnjhyl);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded before the hide, so the view is still visible at this point.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the other six do not move, and the view
                // stops receiving touches until it is shown again.
                view0.setVisibility(View.INVISIBLE);
                // v is view0 itself here, so both trackers see the same view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view1 = findViewById(R.id.qcjnrqpkud);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view2 = findViewById(R.id.fbutyxaidq);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view3 = findViewById(R.id.hrantvkave);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view4 = findViewById(R.id.vghcrdnjmw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        View view5 = findViewById(R.id.qnovxlwhbg);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // view6 is the seventh and last view; adding more means another ID in the layout and
        // another listener block.
        View view6 = findViewById(R.id.mznwsvthue);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        // Runs through the relay chain that ends in showCheckBox().
        relayFirst();

        // Set up after the relay chain finishes; each of the eleven fields, first through
        // eleventh, gets a fixed literal.
        final CredentialsTwo credentialsTwo = new CredentialsTwo();
        credentialsTwo.first = "Pfy4S2tDFjHqpLgsPEQDHBytIROvR3u4OB3uGq1";
        credentialsTwo.second = "UdOD1xHXNkMFXhmXk6dPEpV0p6fXCVtPVUOrcLC82elHR1CbUseNTUfDbn2EVfNkd";
        credentialsTwo.third = "sqVU0J9O6Wmadmvqqf40njo0G7nJWvI8kVefYVz635UJiVXloSVQl";
        credentialsTwo.fourth = "ZnYNIJCwBZimZGxLosThvuZ";
        credentialsTwo.fifth = "Vf2iYi";
        credentialsTwo.sixth = "voVlkwOgWiRRzbwctwVF4HMK6PplpGvvUP";
        credentialsTwo.seventh = "8ZUg4SkLxTlAbPoSKwg8";
        credentialsTwo.eighth = "ygzM88aTiaAIcVYgLc3dE9D";
        credentialsTwo.ninth = "kJd1OWQho";
        credentialsTwo.tenth = "KL4rcFxi";
        credentialsTwo.eleventh = "S6qkQSKCRhAPmKzYt1FNaO62gWM8Eds026O3G5OXMelaJ23zXme4seUoTbwVAYejcUS5p";
        // The text comes from a string resource, and the toast appears on every onCreate,
        // including recreation after a configuration change.
        Toast.makeText(this,  getString(R.string.vjvtsjppee), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared after onCreate, yet it is the fourteenth step and forwards to relayFifteenth.
     */
    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relayTenth() {
        relayEleventh();
    }

    public void relayThird() {
        relayFourth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaching this activity goes to ClickTrackAspect before any view handles it.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result keeps dispatch exactly as Android performs it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, and setIntent is not called, so getIntent keeps returning the
        // launching Intent.
        super.onNewIntent(intent);
        // Reached only when Android reuses this instance for a new Intent; that Intent is
        // forwarded to the push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
