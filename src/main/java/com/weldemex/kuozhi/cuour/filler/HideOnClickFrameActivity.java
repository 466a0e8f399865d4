/*
 * Builds a screen from a layout resource in which each of nine views hides itself when tapped, and
 * reports every click and every touch event to two tracking helpers. onCreate loads the layout and
 * attaches the listeners. It then runs a straight chain of nine relay methods that ends by
 * building a FrameLayout, fills a local string holder and shows a short toast. Touches reach
 * ClickTrackAspect in dispatchTouchEvent before normal dispatch. New intents sent to a running
 * instance go to the push helper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import bean.TwelveStringHolder;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HideOnClickFrameActivity extends Activity {

    /**
     * Creates a FrameLayout with this activity as its context and sets it VISIBLE. The view is
     * held only in a local variable and is never added to the content view, so nothing on screen
     * changes. It is the last step of the relay chain.
     */
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Call order starting from onCreate: Echo, Golf, Hotel, Foxtrot, Bravo, Delta, Alpha, India,
     * Charlie, then showFrameLayout, so Alpha is the seventh relay. No relay calls one that comes
     * earlier in that order, so the chain ends. Pointing any relay back upstream would recurse
     * until StackOverflowError.
     */
    public void relayAlpha() {
        relayIndia();
    }


    public void relayBravo() {
        relayDelta();
    }


    public void relayCharlie() {
        showFrameLayout();
    }


    public void relayDelta() {
        relayAlpha();
    }


    public void relayEcho() {
        relayGolf();
    }


    public void relayFoxtrot() {
        relayBravo();
    }


    public void relayGolf() {
        relayHotel();
    }


    public void relayHotel() {
        relayFoxtrot();
    }


    public void relayIndia() {
        relayCharlie();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the setOnClickListener call that follows would then throw
        // NullPointerException and abort onCreate.
        setContentView(R.layout.layout_rirojxcqmg);
        
        View viewId2131365668 = findViewById(R.id.nvlcbbnzsa);
        // The anonymous listener can capture the local view because the variable is never
        // reassigned. INVISIBLE keeps the view's layout space, so its siblings do not move. An
        // invisible view gets no more touches, so a later tap on that spot no longer reaches this
        // listener.
        viewId2131365668.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                // Inside each listener, trackClick runs first, then the view is hidden, and the
                // Sensors Data call comes last, when the view is already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                viewId2131365668.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId0 = findViewById(R.id.uhtscztgzr);
        viewId0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId7811 = findViewById(R.id.cmdidcabiv);
        viewId7811.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId7811.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId528 = findViewById(R.id.rougdnagoo);
        viewId528.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId528.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId604 = findViewById(R.id.rcdgnzdxsm);
        viewId604.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId604.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId3710 = findViewById(R.id.ewgnrqujrw);
        viewId3710.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId3710.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId1767 = findViewById(R.id.dhfjezkfym);
        viewId1767.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId1767.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId8671 = findViewById(R.id.gwslalozxd);
        viewId8671.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId8671.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId341 = findViewById(R.id.jkkmdwvrlc);
        viewId341.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId341.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain down to showFrameLayout().
        relayEcho();
        // A new holder is made on each onCreate, so its values are not kept when the activity is
        // recreated. All twelve fields are set exactly once.
        TwelveStringHolder config = new TwelveStringHolder();
        config.first = "HiTrMAMyGeWnt5Zaw19GrBmMmZ2jmFv5qlrNjI5iczgtClD8sbnla9KxT4gzg2";
        config.second = "UuoZHEgZC1M6NoMCTsGxJB53DGGHDlNZVbwF670uM";
        config.third = "jNy8xffAI0HDl5cpcIl7KrlVFlLSepMRrpqJCmEvwYzpRqNrL71JymYb2YS1rwthmutlYS";
        config.fourth = "Cn1nu3YKi1CAUQjBZut5TZYOYSHeuQmOB2YkhjitOFa";
        config.fifth = "qY79ZQdPhsZPZt";
        config.sixth = "FGKTATFPJVD4qqttgZjexQ3gcVVcSlVP";
        config.seventh = "PuP64Z7CrMgV4pu7PL";
        config.eighth = "LaYHRILz7POcjllw3z4JAVGBDDNeeWnMV5jP";
        config.ninth = "OznZEqBO5ecMtZZAjpzzpAos22Tp82bvxVNUoBWZL";
        config.tenth = "Zp";
        config.eleventh = "zI6xkLhqAz5pCboC7brr1c8Zj";
        config.twelfth = "Dk9N9ftCkMRODI";
        
        // The toast shows on every onCreate, including recreation after a configuration change
        // such as rotation.
        Toast.makeText(this, this.getString(R.string.uhxyuomttr), Toast.LENGTH_SHORT).show();
    }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
          // Receives every touch in the window, including touches on hidden views or empty space.
          // trackTouch runs before super, so for a tap the ACTION_UP record comes before the
          // listener's trackClick.
          ClickTrackAspect.trackTouch(ev);
          return super.dispatchTouchEvent(ev);
      }

      @Override
      @SensorsDataInstrumented 
public void onNewIntent(Intent intent) {
        // Runs only when an intent is delivered to this existing instance rather than to a new
        // one. Because setIntent is not called, getIntent() still returns the launching intent.
        super.onNewIntent(intent);
         	PushAutoTrackHelper.onNewIntent( this, intent); 
        }


}
