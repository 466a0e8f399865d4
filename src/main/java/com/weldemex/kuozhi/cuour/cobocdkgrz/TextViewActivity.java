/*
 * Builds a screen from a layout and wires nineteen views so that each one hides itself when
 * tapped, reporting each tap to ClickTrackAspect and the Sensors helper. onCreate sets the layout,
 * registers all the listeners in order, and then enters an eleven-step chain of one-line methods
 * that ends in showTextView. It then fills the eight fields of a FontLoader with fixed strings and
 * shows a short toast. dispatchTouchEvent reports every touch before normal delivery. onNewIntent
 * lets the base class handle a new intent before passing it to the push tracking helper. The chain
 * methods are declared out of call order, so trace them by their calls, not by their position in
 * the class.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.FontLoader;

public class TextViewActivity extends Activity {

    /**
     * Fourth link of the chain: reached from bridgeTextView, it continues to advanceTextView.
     */
    public void startTextView() {
        advanceTextView();
    }

    /**
     * Second link: called by enterTextView, it continues to bridgeTextView.
     */
    public void linkTextView() {
        bridgeTextView();
    }

    /**
     * Seventh link: reached from passTextView, it continues to forwardTextView.
     */
    public void routeTextView() {
        forwardTextView();
    }

    /**
     * Third link: reached from linkTextView, it continues to startTextView.
     */
    public void bridgeTextView() {
        startTextView();
    }

    /**
     * Ninth link: reached from forwardTextView, it continues to revealTextView.
     */
    public void relayTextView() {
        revealTextView();
    }

    /**
     * End of the chain. It creates a TextView with this activity as its context and sets it
     * visible; the view is held only in a local variable.
     */
    public void showTextView() {
        TextView textview = new TextView(this);

        textview.setVisibility(View.VISIBLE);
    }

    /**
     * Fifth link: reached from startTextView, it continues to passTextView.
     */
    public void advanceTextView() {
        passTextView();
    }

    /**
     * Eighth link: reached from routeTextView, it continues to relayTextView.
     */
    public void forwardTextView() {
        relayTextView();
    }

    /**
     * Entry point of the chain enterTextView, linkTextView, bridgeTextView, startTextView,
     * advanceTextView, passTextView, routeTextView, forwardTextView, relayTextView,
     * revealTextView, showTextView. Each link only calls the next, so calling enterTextView runs
     * showTextView exactly once. Reordering or renaming a link means updating the single caller
     * that names it.
     */
    public void enterTextView() {
        linkTextView();
    }

    /**
     * Sixth link: reached from advanceTextView, it continues to routeTextView.
     */
    public void passTextView() {
        routeTextView();
    }

    /**
     * Tenth and last forwarding link; it calls the method that creates the view.
     */
    public void revealTextView() {
        showTextView();
    }



    /**
     * setContentView has to come first, because every findViewById below searches the inflated
     * layout. If any of the nineteen ids is absent, findViewById returns null and the next
     * setOnClickListener call throws, so setup stops at that view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mmqzyjjnmm);

        // The final local lets the anonymous listener hide exactly the view it is registered on.
        // ClickTrackAspect records the click first, INVISIBLE then hides the view while keeping
        // its space in the layout, and the Sensors helper records the click last. Nothing in this
        // class makes the view visible again.
        final View view1 = findViewById(R.id.lmbbhxwofh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view2 through view19 repeat the view1 pattern, each bound to its own id and hiding only
        // itself.
        final View view2 = findViewById(R.id.nodvdrxfix);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.vparyxclhc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.xjjtjdniaq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.wcmfulvhei);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.pfbtugqsog);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Listeners are independent: hiding one view leaves the others untouched, so any subset
        // can be hidden in any order.
        final View view7 = findViewById(R.id.vvfhbeuopx);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.wbmfgzzyvr);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.amjvnciyuc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.rfowxvadjx);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.kuagdkivph);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.geiisxqmgr);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view13 = findViewById(R.id.kokquejoip);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view14 = findViewById(R.id.pyroqyyase);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view15 = findViewById(R.id.ruqrrvhacx);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view16 = findViewById(R.id.scxcoooryx);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view17 = findViewById(R.id.qbippcmzhf);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view18 = findViewById(R.id.vjzivfthrh);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Last listener; the chain and the remaining setup below run only after all nineteen views
        // are wired.
        final View view19 = findViewById(R.id.htigrqnxcv);
        view19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Enters the forwarding chain, which ends in creating and showing a TextView.
        enterTextView();

        // All eight public fields receive fixed strings; only assignments happen here and no
        // FontLoader method is called.
        FontLoader fontLoader = new FontLoader();
        fontLoader.first = "vdfMoLfCVOtibGIIiFLxprrboUQV2xqnZjVlHjRA9I";
        fontLoader.second = "eoI";
        fontLoader.third = "bAsd343fDoTqkqFo9lyZ";
        fontLoader.fourth = "lfonNdUCWT5gJHl66bAE1FCFkt2wAzFhtcgOBSG4KmKbVqRz5HPRqFrPnSIe1jZlu";
        fontLoader.fifth = "Cf1c322SZDH5Wk1bJ3vdSb6eNZZqZPd6DjQAnlq7ywKhQjBBzSOUnBI6S";
        fontLoader.sixth = "BZjJf3ULSKTI26BAtpYmm";
        fontLoader.seventh = "HjnBlUhIBNKvVGlP9LNw";
        fontLoader.eighth = "ZGNYvhIdvIyguoHUgBAahKJscAhlGp8qx0U0K1PjbAJrpb9RS89FrJdhdTs24oumC";

        // Shows the string resource text briefly as the final step of onCreate.
        Toast.makeText(this, getString(R.string.yefjfalidy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports each touch event to ClickTrackAspect, then returns the super result unchanged, so
     * normal dispatch and consumption are kept.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The base class processes the new intent first; PushAutoTrackHelper receives it afterwards.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
