/*
 * Builds a screen from a layout resource with seventeen tappable views, each of which hides itself
 * when clicked and records the click with two tracking helpers, one before the hide and one after.
 * onCreate wires the listeners, then runs a nine-call forwarding chain that ends in hideRatingBar,
 * fills a local SdkKeyConfig, and shows a short Toast. Every touch on the window passes through
 * ClickTrackAspect.trackTouch before normal dispatch. A relaunch intent is handed to the push
 * tracking helper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.ratingstub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SdkKeyConfig;

public class RatingBarStubActivity extends Activity {

    /**
     * Link in the forwarding chain that receives control from A and passes it to E, the step just
     * before forwardHideToRatingBar.
     */
    public void forwardHideViaH() {
        forwardHideViaE();
    }

    /**
     * Entry point of the chain that onCreate calls. J calls G, then C, I, D, A, H, E and
     * forwardHideToRatingBar follow, and hideRatingBar runs last. The links carry no arguments or
     * state, so reordering one only changes the path taken to the same end.
     */
    public void forwardHideViaJ() {
        forwardHideViaG();
    }

    /**
     * Middle link that receives control from C and forwards it to D.
     */
    public void forwardHideViaI() {
        forwardHideViaD();
    }

    /**
     * Receives control from D and forwards it to H; like the other links, it only passes control
     * along.
     */
    public void forwardHideViaA() {
        forwardHideViaH();
    }

    /**
     * Last forwarding link and the only one that calls the widget method directly.
     */
    public void forwardHideToRatingBar() {
        hideRatingBar();
    }

    /**
     * Constructs a RatingBar with this activity as its context and sets its visibility to VISIBLE.
     * The instance is held only in a local variable and is never attached to the content view, so
     * the displayed screen does not change.
     */
    public void hideRatingBar() {
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Receives control from G and forwards it to I.
     */
    public void forwardHideViaC() {
        forwardHideViaI();
    }

    /**
     * Receives control from H and hands off to forwardHideToRatingBar.
     */
    public void forwardHideViaE() {
        forwardHideToRatingBar();
    }

    public void forwardHideViaD() {
        forwardHideViaA();
    }

    /**
     * Second link after J; forwards to C.
     */
    public void forwardHideViaG() {
        forwardHideViaC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass call comes first, as Activity requires; leaving it out makes the
        // framework throw when onCreate returns.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below, because those lookups
        // search this hierarchy and return null before it exists.
        setContentView(R.layout.layout_zfysxamijv);

        // If this id is absent from the inflated layout, findViewById returns null and the next
        // line throws NullPointerException, which aborts onCreate.
        View button0 = findViewById(R.id.hwtxvftfju);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each handler runs the same three steps in the same order: the aspect tracker
                // sees the click, the view is hidden, and the SDK helper records the click. Both
                // trackers receive v, which is button0 itself.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so siblings don't shift as they
                // would with GONE. An invisible view stops receiving taps, so touch input can
                // trigger this handler only once.
                button0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as button0 for the next id; the anonymous class captures button1, which
        // must stay effectively final.
        View button1 = findViewById(R.id.dfgprbydql);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button2 = findViewById(R.id.ryualfkulq);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourth view, wired the same way; a missing id here would stop onCreate before any later
        // listener is set.
        View button3 = findViewById(R.id.prabkyhzso);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button4 = findViewById(R.id.ukqbjwdcll);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixth view; hiding it leaves the other views visible and clickable.
        View button5 = findViewById(R.id.lndvixrwpg);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button6 = findViewById(R.id.wrskcsbmdg);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eighth view, with the same track, hide, track order.
        View button7 = findViewById(R.id.uxxgcmhljq);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button8 = findViewById(R.id.xvqqxdxcwc);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth view; its handler touches only button9.
        View button9 = findViewById(R.id.rtnajigrpl);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button10 = findViewById(R.id.yjaloxpkuq);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Twelfth view, wired like the rest.
        View button11 = findViewById(R.id.kungfosseg);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button12 = findViewById(R.id.fyooabhiyp);
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourteenth view; each listener is independent, so the views can be hidden in any order.
        View button13 = findViewById(R.id.ecqyzpnuyv);
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button14 = findViewById(R.id.rzsnyxbbeo);
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixteenth view.
        View button15 = findViewById(R.id.evcwafzore);
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Seventeenth and last view wired before the forwarding chain runs.
        View button16 = findViewById(R.id.jmckbbzurc);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after every listener is in place; the nine-call chain ends in hideRatingBar and
        // leaves the buttons untouched.
        forwardHideViaJ();
        // Creates a new SdkKeyConfig local to this method and assigns its nineteen string fields
        // one by one, first through nineteenth.
        SdkKeyConfig sdkKeyConfig = new SdkKeyConfig();
        sdkKeyConfig.firstKey = "N2BOZx5i8LJAWn0nHyUDEDh97kSZH956CVILEOcqOTzia2O";
        sdkKeyConfig.secondKey = "uqu2vDZDDbQqdHF1DKRH5vOaf5fH0C2vpPdK";
        sdkKeyConfig.thirdKey = "22RVRKL8gj4QOvuhDAYaBi6gJM9c";
        sdkKeyConfig.fourthKey = "BJiAAZGvnlvzoZ50hviNrC";
        sdkKeyConfig.fifthKey = "FnrRAPYn1NM2xBtGseeOI6WlqyV8ry0dTQPwdZjkReqMdNONh";
        sdkKeyConfig.sixthKey = "pLw1lefo6JwAg7nbUTkkzWhJii";
        sdkKeyConfig.seventhKey = "Em9ober2CZ5";
        sdkKeyConfig.eighthKey = "LHAVT1fmsAWElsPMLnEsRjoS1wu5AdmLh0IKKlrYneVCx";
        sdkKeyConfig.ninthKey = "GTsv7J4Og5lu2hY0k3G1LP0rzVGidWEC9RtNACzVLZlZ23FChMnK3ul8POUW5yiVi0q6PvLlvyi5Andh";
        sdkKeyConfig.tenthKey = "va";
        sdkKeyConfig.eleventhKey = "0VwR4yb9h0ytg6sSBSjQGsK2kmAGC9";
        sdkKeyConfig.twelfthKey = "myqKPYbBu7pAo";
        sdkKeyConfig.thirteenthKey = "RRb5LV20qIx6ZHQa7VQnZvyk0LTYUbrTr";
        sdkKeyConfig.fourteenthKey = "s90Rj9cr4dlKOVHTpJ8Au1qxm1WQCkNwUzLRMN7JkZs";
        sdkKeyConfig.fifteenthKey = "iv2vWKAAThmhNI9F";
        sdkKeyConfig.sixteenthKey = "6cZJxIju0mfJ0kAMhNlE5WAwZZZ7rxLHwPHhHz7UTrHA7Z7PJThMaZf9IcUkw2NjIhq6gxIwOms";
        sdkKeyConfig.seventeenthKey = "Hs24h0Z";
        sdkKeyConfig.eighteenthKey = "hflrR0ZGU7AVzkfgzWMPB";
        sdkKeyConfig.nineteenthKey = "WTsP6qTJe3";

        // Final step of setup; the text comes from a string resource and the toast is shown for
        // the short duration.
        Toast.makeText(this, getString(R.string.hoykyatpvj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event for the window reaches trackTouch before any view sees it, including
        // taps on the buttons above.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result keeps the normal consumed-or-not answer, so tracking
        // does not alter how touches are handled.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework processes the new intent first, then the push helper receives this same
        // intent together with the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
