/*
 * Builds one screen from a layout and wires eleven views so each hides itself on its first tap. It
 * then runs a short relay chain that creates a toggle button, fills a small data object with fixed
 * strings, and shows a toast. ClickTrackAspect records every touch through dispatchTouchEvent.
 * Each click is logged to ClickTrackAspect before the hide and to the Sensors helper after it.
 * onNewIntent forwards reused-activity intents to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.RemarkInfo;

public class YqmyuzzrfkjActivity extends Activity {
    
    /**
     * Creates a toggle button with this activity as context and sets it visible; nothing outside
     * this call holds it.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }
    
    public void relayToggleButtonB() {
        relayToggleButtonC();
    }
    
    public void relayToggleButtonC() {
        showToggleButton();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All eleven lookups below depend on this layout being set first. An id missing from it
        // makes findViewById return null and the setOnClickListener call throw.
        setContentView(R.layout.layout_qmyuzzrfkj);
        
        {
            // Each brace block scopes its own hideView. This allows the name to repeat and lets
            // the anonymous listener capture it, since it is never reassigned.
            View hideView = findViewById(R.id.jzqqumifyq);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The order matters for the tracking data: ClickTrackAspect records the view
                    // while it is still visible, and the Sensors helper records it after the hide.
                    ClickTrackAspect.trackViewClick(v);
                    // INVISIBLE keeps the view's space, so the layout does not reflow. Invisible
                    // views get no touches, so later taps on the same spot do not reach this
                    // listener.
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.yfzxhjpyat);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.hkzqhvdbwg);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.kncpfxngfs);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.asdwhkdbzd);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.oeaukvvkjs);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Same pattern as the blocks above: one lookup, one listener that logs, hides, and
            // logs again.
            View hideView = findViewById(R.id.lhojpveykn);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.sxuxhnzath);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.wocefglyhs);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.tbpplnrinl);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.mhsuwqkjnr);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // Two hops: B calls C, and C calls showToggleButton.
        relayToggleButtonB();
        
        // Only text1 to text3 are set here.
        RemarkInfo remarkInfo = new RemarkInfo();
        remarkInfo.text1 = "eH50YD2eGTYeY";
        remarkInfo.text2 = "30Z2IcDU0h9bkHVqN";
        remarkInfo.text3 = "Fev1N8ofCPeSHoy60HM5J7RBbH1DZYxZ51RhZudlhsRNu1pRZVnD9IdvqQPxz1uolPy0aKAS3CH";
        
        // A short toast from a string resource, shown each time onCreate completes this far.
        Toast.makeText(this, getString(R.string.xisvtjwiby), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each touch before any view handles it, then returns super's result so dispatch
        // behaves as usual.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when an existing instance receives a new intent; super runs
        // first, then the push helper gets the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
