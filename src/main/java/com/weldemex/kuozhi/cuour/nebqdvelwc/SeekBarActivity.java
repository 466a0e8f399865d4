/*
 * Builds a screen from one layout with eighteen clickable views, and each one hides itself on
 * click. The in-app tracker records the click before the hide, and the Sensors Data helper records
 * it after. Once every listener is attached, onCreate enters a six-method chain in which each
 * method only calls the next, ending in showSeekBar, and then shows a short toast from a string
 * resource. Every touch event reaches the tracker in dispatchTouchEvent before normal dispatch.
 * onNewIntent passes newly delivered intents to the push helper after the framework has handled
 * them.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SeekBarStrings;

public class SeekBarActivity extends Activity {
    /**
     * This is the fourth link of the chain started by syncSeekBar. It passes straight on to
     * updateSeekBar.
     */
    public void resetSeekBar() {
        updateSeekBar();
    }

    /**
     * This is the fifth link and the last call before showSeekBar. Every entry point in the chain
     * ends in this same single creation.
     */
    public void updateSeekBar() {
        showSeekBar();
    }

    /**
     * This is the entry point used by onCreate. The calls go syncSeekBar, reloadSeekBar,
     * refreshSeekBar, resetSeekBar, updateSeekBar, showSeekBar, one each with no branching. So one
     * call here builds exactly one SeekBar.
     */
    public void syncSeekBar() {
        reloadSeekBar();
    }

    /**
     * This is the second link. None of the links hold state, so entering here only skips the first
     * hop and gives the same result.
     */
    public void reloadSeekBar() {
        refreshSeekBar();
    }

    /**
     * This is the third link, and it forwards to resetSeekBar.
     */
    public void refreshSeekBar() {
        resetSeekBar();
    }

    // The seek bar is created but never added to the layout.
    public void showSeekBar() {
        // Each call builds a separate SeekBar with this activity as its Context.
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates the layout whose ids are looked up below. A findViewById call made before
        // this line would return null.
        setContentView(R.layout.layout_thkqmkzlsf);

        // Each of the eighteen blocks below follows one pattern: find the view by id, then attach
        // a listener that hides that same view. The local is effectively final, which lets the
        // anonymous listener capture it.
        View view1 = findViewById(R.id.agxkfrhemp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				// The listener is attached to view1 alone, so v and view1 are the same object. At
				// this point v is still VISIBLE.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the space reserved in the layout, so the other views do not
				// move. Touches are no longer dispatched to the view, so a tap can trigger this
				// only once.
				view1.setVisibility(View.INVISIBLE);
				// The click is reported to Sensors Data only after the visibility change has been
				// applied.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.hqgosdjoyd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.kfzdiowvda);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.kqsztvhayt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.jaaiklmkvl);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.ycpmjkagcg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.jgahnisstf);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.oergcngcrj);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.kfxkrytcax);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The pattern is unchanged from here on. If an id like this one were missing from the
        // layout, setOnClickListener on null would throw. onCreate would then end before the
        // remaining listeners, the chain and the toast.
        View view10 = findViewById(R.id.hhfywedmvf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.nuovndzzgd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.xkxzigtaec);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.fgayxynxwy);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.rkcksmqgtg);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.zjbizppqtw);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.vasgpxbwgc);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.qjbqoyqkku);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view17.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view18 = findViewById(R.id.rlykletxvv);
        // This is the last of the eighteen listeners. Each one changes only its own view, so
        // hiding one leaves the others visible.
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view18.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs only after all eighteen listeners are attached. It walks the full six-method
        // chain and returns once a single SeekBar has been built.
        syncSeekBar();
        // The local holder gets its seventeen fields, first through seventeenth, assigned in
        // order.
        SeekBarStrings strings = new SeekBarStrings();
        strings.first = "odxo4eyZ0usm4FykrPYb7rYh8oftFGpzd2fU9ODhHAncq0Ohb3U63DiqKbZxLE1V";
        strings.second = "qLfLa7HgtKY54IJLdejNxdZmZ";
        strings.third = "jBZ1eDUrDirTTZUjuBx8qzYqkTzFAAD3FLCxRP8dsF";
        strings.fourth = "RpDw8O6gkfeYxLOPE96hSgCTGtSOlgZTintaCe44ZxH32D";
        strings.fifth = "86ig2QEMNji1VuwqLq10aaDQKiHWEJZcf2RInGkiR0dQzAR9cox";
        strings.sixth = "wGPRCBPy4DUcaa2f3GrUxWHljLGVIVKOJoc5xI538a49JtrwnYZMuh3uhU3QZ1W";
        strings.seventh = "Ob0Z6ZJS1ze1NO0eczV8lYtGnEjNqvNYueRjFz4RJb";
        strings.eighth = "6Ig6Zk2ZMPjuu4pnI9OUNjqN041KyZgFh";
        strings.ninth = "3UP6Yd0maDJcPecEOZBmidwAqUFjkQwLaWVuF";
        strings.tenth = "Cj0hy5ZcGl7ZY2kZRYaYgjQaLC";
        strings.eleventh = "SUaRKdm4vVfuDWhhGzWven4A";
        strings.twelfth = "1pZUUksdAnL3nVmznyBgNa7yZE36E3j1Ru5dZIjbHFD9nirHxua4R";
        strings.thirteenth = "g99AC0VlcGbK48VDGr";
        strings.fourteenth = "zfOFzlAjVHU46aqlZFgwb0YOjs7IVVZoYagTK3qpHY";
        strings.fifteenth = "H73gTD7iWyFbPzjGTVzHiZonoQQ0hZ7DES80NPN1";
        strings.sixteenth = "707WEwZiNLSazhIj36F8VJUQeJvAaPtm";
        strings.seventeenth = "aEwqs0pMEx0eZfnFsyLvNPDLtmf1LxWB";
        
        // The toast is shown once per onCreate. It appears again whenever the activity is
        // recreated, for example after a configuration change.
        Toast.makeText(this, getString(R.string.hxwpqkiwns), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This gets every MotionEvent for the window before any view does, including touches that
        // land where a view is now hidden.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps the normal delivery of the event to the views unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, then the push helper is given this activity and the
        // intent. onNewIntent is only called on an instance that already exists, so the intent
        // that first starts the activity does not pass through here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
