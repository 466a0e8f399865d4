/*
 * Inflates a layout of eighteen clickable views, each of which hides itself on a tap, and reports
 * each of their clicks and every touch reaching the activity to two tracking helpers. onCreate
 * wires the listeners in order, runs a ten-method relay chain that ends in showImageView, assigns
 * thirteen string fields on a LookupTableOne instance and shows a short toast. dispatchTouchEvent
 * and onNewIntent wrap the framework's own handling with calls to the trackers.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.LookupTableOne;

public class ImageViewActivity extends Activity {

    /**
     * Creates an ImageView with this activity as its Context and sets it VISIBLE; the view is held
     * by no field and is not attached to the content view, so the visibility change applies only
     * to that object.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Fifth link of the chain begun in onCreate: reached from relayViaF and passing on to
     * relayViaI.
     */
    public void relayViaB() {
        relayViaI();
    }

    /**
     * Last relay: relayViaE is the only method that calls showImageView, reached after relayViaC,
     * G, D, F, B, I, H, K and J.
     */
    public void relayViaE() {
        showImageView();
    }

    public void relayViaF() {
        relayViaB();
    }

    public void relayViaG() {
        relayViaD();
    }

    /**
     * Entry point called from onCreate; the order is C, G, D, F, B, I, H, K, J, E, then
     * showImageView, and each method adds one stack frame and does no other work.
     */
    public void relayViaC() {
        relayViaG();
    }

    public void relayViaH() {
        relayViaK();
    }

    public void relayViaK() {
        relayViaJ();
    }

    /**
     * Ninth link, reached through relayViaK and handing off to relayViaE, one step before the
     * ImageView is created.
     */
    public void relayViaJ() {
        relayViaE();
    }

    public void relayViaD() {
        relayViaF();
    }

    /**
     * Sits at the middle of the chain, sixth of ten, between relayViaB and relayViaH.
     */
    public void relayViaI() {
        relayViaH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain every id looked up below; findViewById returns null for an id it
        // does not hold, and the following setOnClickListener call would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_rxvlduouhs);

        final View view1 = findViewById(R.id.vjusumtpcf);
        // The anonymous listener captures the final local view1 and hides it; because it is
        // registered on view1, the v passed in is that same view.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per click: ClickTrackAspect first, then the visibility change, then
                // SensorsDataAutoTrackHelper, which is therefore called with the view already
                // INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its layout space, unlike GONE, so its
                // siblings keep their positions when it disappears.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.gxwrxjrhao);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.rhvpazopyr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.upmtukdvli);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.tcleobnclp);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views six through eighteen follow the same pattern; each handler changes only its own
        // view, so a click on one never alters another's visibility.
        final View view6 = findViewById(R.id.biytwsyand);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.fcxccyxftb);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.azgincpvrl);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.ldcrrydkuh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.rrsvmnamvh);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.vgacjznhel);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.soylijauuv);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Like the others, view13's listener stays registered after the view is hidden; nothing in
        // this class clears it or sets the view visible again.
        final View view13 = findViewById(R.id.qibsbqkwms);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.tznhfdsagp);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.auanejatto);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view16 = findViewById(R.id.ddehmhbbgm);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view17 = findViewById(R.id.yzhzasaeuu);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the eighteen listeners; after it, onCreate moves on to the relay chain.
        final View view18 = findViewById(R.id.ijenkuqamj);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the delegation chain that ends in showImageView()
        relayViaC();

        LookupTableOne obj = new LookupTableOne();
        obj.valueA = "TZ9D3CqKBAHS2nkQHERWRPuWUDoUv3yN4";
        obj.valueB = "8VdeA5R6sNApmTKPwN6VFTugEPFaCkfUYCebRjVJ";
        obj.valueC = "gcVhkdQbyv1u5xEZ0Wo2x5kx1ngYAZ";
        obj.valueD = "BLnw9DGK5Z08aBlnwb1EPVOLMaZJNmq";
        obj.valueE = "IIz3NZzZJJ4fQ4NfV04TQv378TYrQcel8S0wfT20HEsVsv5xs2";
        obj.valueF = "ZeDyN5EqsqH9WcI9qyWObt0g1MJWkCwkqUO3d7jTwDTEQ7edUG7L48xcOqr";
        obj.valueG = "1P9MVcIQqOkNNmgZpO3PdA7ZiaM49Ae4pnZPcsQvFGxGBqPyRnzmBP9bou3";
        obj.valueH = "QuPxgoqulHjgKWeIAoZkumIG7xWF";
        obj.valueI = "xT0jqFWkEPs2NfnEevcZYB6OBZanwsZ";
        obj.valueJ = "5O35mk8cWyT3c52uZwmrdRwQohD";
        obj.valueK = "YjVAOsZl14vHWL62AYOtZp9PJmjM4o0Kt";
        obj.valueL = "jV7HlQLepufijUaHb0s6egWD555yl5fwqZVvkVAiyNuUu9hTJDJCQDKin3QSRePd";
        obj.valueM = "uYf1KbfvR325ea";

        // Built from a string resource and shown once per onCreate, after all listeners are set
        // and the relay chain has returned.
        Toast.makeText(this, getString(R.string.nryeoxxyvy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // trackTouch receives each MotionEvent before any child view does; super's value is
        // returned unchanged, so whether the touch counts as handled is decided by normal
        // dispatch.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first; the push helper then receives the intent delivered to this
        // already running instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
