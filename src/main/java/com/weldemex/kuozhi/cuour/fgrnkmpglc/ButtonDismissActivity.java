/*
 * An Android activity whose screen holds sixteen views that each hide themselves when tapped, and
 * every tap is reported to two click trackers, one before the hide and one after. onCreate
 * inflates the layout, wires the sixteen listeners, then runs a chain of relay methods that ends
 * by constructing a visible Button, creates a DataModel and shows a short toast. Touch events and
 * new intents are also passed to tracking helpers alongside the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.DataModel;

public class ButtonDismissActivity extends Activity {
    /**
     * Entry of the relay chain called from onCreate. The calls run E, L, K, B, M, I, H, C, G, D,
     * N, F, P, J, then showButton and createVisibleButton. Each method forwards to exactly one
     * other with no branch or loop, so the chain always ends after sixteen methods.
     */
    public void relayToLevelE() {
        relayToLevelL();
    }

    public void relayToLevelM() {
        relayToLevelI();
    }

    public void relayToLevelG() {
        relayToLevelD();
    }

    public void relayToLevelN() {
        relayToLevelF();
    }

    public void relayToLevelL() {
        relayToLevelK();
    }

    public void relayToLevelP() {
        relayToLevelJ();
    }

    public void relayToLevelD() {
        relayToLevelN();
    }

    public void relayToLevelC() {
        relayToLevelG();
    }

    public void relayToLevelH() {
        relayToLevelC();
    }

    /**
     * Called by relayToLevelJ in this class; it adds no logic and just calls createVisibleButton.
     */
    public void showButton() {
        createVisibleButton();
    }

    public void relayToLevelB() {
        relayToLevelM();
    }

    public void relayToLevelK() {
        relayToLevelB();
    }

    public void relayToLevelI() {
        relayToLevelH();
    }

    public void relayToLevelF() {
        relayToLevelP();
    }

    /**
     * 创建一个可见的 Button（不加入布局）
     */
    public void createVisibleButton() {
        // The Button gets this activity as its Context, and the visibility call is made on the new
        // instance without keeping a reference.
        new Button(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call and throws after onCreate returns if it was
        // skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are looked up below; if any of the sixteen ids is missing
        // from it, findViewById returns null and the next setOnClickListener throws.
        setContentView(R.layout.layout_krvcddemaf);
        
        final View view0 = findViewById(R.id.decjsarcjc);
        // Each listener captures its own final view variable, so a tap hides exactly the view it
        // was registered on; here v and view0 are the same object.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the
                // remaining views do not shift as others disappear.
                view0.setVisibility(View.INVISIBLE);
                // The SDK auto-track helper is called last, after the hide, and gets the same View
                // as the first tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining blocks repeat the same pattern with a different id. A new view needs its
        // own final local, because an anonymous listener can only capture effectively final
        // variables.
        final View view1 = findViewById(R.id.kwszwayfzd);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.ylczjjruro);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.ncqwmdwqze);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.qitzuqpucw);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.dtfucncztk);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.ruvotytboy);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.lcydvsfkoy);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.dewaejpcpt);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.utordhfpnh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.rjqjpejrsk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.jznvaxsgkk);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view12 = findViewById(R.id.jfxvbvccfj);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view13 = findViewById(R.id.ssjfsnrfom);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view14 = findViewById(R.id.lfprkhgjie);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view15 = findViewById(R.id.nhxjflarpi);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole relay chain synchronously on the main thread before onCreate returns.
        relayToLevelE();
        // Only the constructor runs here; no reference is kept.
        new DataModel();
        // The text comes from a string resource, so it follows the device locale, and it shows
        // once per onCreate.
        Toast.makeText(ButtonDismissActivity.this, getString(R.string.mfxemklues), Toast.LENGTH_SHORT).show();
    }

    /**
     * Last relay, reached from relayToLevelP, and the only one that leaves the relay methods.
     */
    public void relayToLevelJ() {
        showButton();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaching the window goes to the tracker before normal dispatch,
        // including touches that never end in a click.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves the framework's consumed flag unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper sees the intent after the framework has handled it; this path runs when
        // an existing instance is reused instead of being created anew.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
