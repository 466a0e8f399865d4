/*
 * Shows a screen from a fixed layout in which fourteen tappable views hide themselves when tapped,
 * and reports clicks and raw touches to analytics helpers. onCreate inflates the layout and
 * attaches one listener per view. It then runs a five-method forwarding chain that ends by
 * creating a TextView outside the layout, and shows a short toast from a string resource. Each
 * touch is recorded in dispatchTouchEvent before normal dispatch, and a new intent delivered to a
 * running instance is forwarded to a push-tracking helper.
 */
package com.weldemex.kuozhi.cuour.stub;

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

import model.TextRecord;

public class TextViewActivity extends Activity {

    public void refreshText() {
        displayText();
    }

    public void displayText() {
        showTextView();
    }

    public void reloadText() {
        refreshText();
    }

    /**
     * The TextView created here is never added to a parent, so
     * the activity's layout is left unchanged.
     */
    public void showTextView() {
        // Each call allocates a new TextView on this activity's context. No field holds it, so it
        // lives only for this call.
        new TextView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of a five-step chain in which each method only calls the next: reloadText, refreshText
     * and displayText lead to showTextView. The chain has no loop, so its depth is fixed.
     */
    public void startTextRefresh() {
        reloadText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view first is what lets the findViewById calls below locate their
        // views.
        setContentView(R.layout.layout_devejllqby);

        // There is one block per view. The lookup result is captured by its own anonymous
        // listener, so each handler hides exactly the view it was attached to.
        View tapView1 = findViewById(R.id.zkqoyjfxsv);
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Recording happens before the visibility change, so the tracker sees the view as
                // it was when tapped.
                ClickTrackAspect.trackClick(view);

                // INVISIBLE hides the view but keeps its space, so the rest of the layout does not
                // move. Once hidden, the view no longer receives taps.
                tapView1.setVisibility(View.INVISIBLE);
                // The auto-track report is the handler's final step.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView2 = findViewById(R.id.bkyqkkewmx);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView3 = findViewById(R.id.xzyltmapzz);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView4 = findViewById(R.id.yzbyttmutr);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView5 = findViewById(R.id.lzdeujbzxw);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView6 = findViewById(R.id.xgtucjcdef);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView7 = findViewById(R.id.wzcqbsivmr);
        tapView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView8 = findViewById(R.id.kpupynuihk);
        tapView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView9 = findViewById(R.id.cwfqseydwz);
        tapView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView10 = findViewById(R.id.zduqlszylz);
        tapView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView11 = findViewById(R.id.gkolpfqwxv);
        tapView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView12 = findViewById(R.id.wltmmzfbai);
        tapView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View tapView13 = findViewById(R.id.umzstupvij);
        tapView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This is the fourteenth and last tappable view, wired like all the others.
        View tapView14 = findViewById(R.id.yrgbdzdcdy);
        tapView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);

                tapView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Runs after every listener is in place. The chain ends in a TextView that is never shown
        // in this layout.
        startTextRefresh();
        // The toast message comes from a string resource resolved for the current configuration
        // and is shown for the short duration.
        TextRecord textRecord = new TextRecord();	textRecord.first = "0BPiZWwhxr3M84VD2uWVT1Li430FAmTZZ3lmu";	textRecord.second = "wuHmSYGILWZAGGLOOEz5kVRbGBjUH1WshTlMCIk2JQSGK6Qr";	textRecord.third = "a2pZM8xFKzAZ8cd9blAZQk1afnrwO5Rc4W3NrqrBiLscy";	textRecord.fourth = "lmicjDbnw3xKiZZUhkJid7gEsTU6lPEoQzTN0WiMIaWN5EPNlr0ard9IMQEzhMAEB";		Toast.makeText(this, getString(R.string.lefcxyuoqe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is recorded as it enters the activity, before any view handles it.
        ClickTrackAspect.trackTouch(ev);

        // Returning the superclass result keeps touch handling exactly as the platform decides.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an existing instance receives a new intent; the superclass handles it before
        // tracking.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the push-tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
