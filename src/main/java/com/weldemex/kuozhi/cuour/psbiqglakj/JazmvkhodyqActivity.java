/*
 * Sets up a screen from layout_azmvkhodyq where each of nine views hides itself when clicked, and
 * every click and raw touch also goes to two tracking helpers. onCreate inflates the layout, wires
 * the nine listeners, runs the flipper call chain, fills a new SdkCredentials holder and then
 * shows a short toast. The fourteen flipper methods only forward to one another, and whichever one
 * is entered, control ends in showFlipper, the only one that builds a widget. onNewIntent passes
 * each new intent to the push-tracking helper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.SdkCredentials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class JazmvkhodyqActivity extends Activity {

    /**
     * Shortest route into the chain: one hop straight to showFlipper.
     */
    public void restartFlipper() {
        showFlipper();
    }

    /**
     * Entry to the long leg: hide, drop, pause, toggle, advance, cycle, step and restart run in
     * that order before showFlipper.
     */
    public void resumeFlipper() {
        hideFlipper();
    }

    public void pauseFlipper() {
        toggleFlipper();
    }

    public void stepFlipper() {
        restartFlipper();
    }

    public void cycleFlipper() {
        stepFlipper();
    }

    public void advanceFlipper() {
        cycleFlipper();
    }

    public void toggleFlipper() {
        advanceFlipper();
    }

    /**
     * Head of the full chain that onCreate uses. Sync, flush, close and resume lead into the leg
     * above, so one call passes through all fourteen flipper methods exactly once, thirteen hops
     * deep, and never loops back.
     */
    public void reloadFlipper() {
        syncFlipper();
    }

    public void hideFlipper() {
        dropFlipper();
    }

    public void syncFlipper() {
        flushFlipper();
    }

    /**
     * Does the chain's only work. Each call builds a new ViewFlipper on this activity and sets it
     * visible. The shown code adds it to no layout, so the views inflated by setContentView are
     * not affected.
     */
    public void showFlipper() {
        (new ViewFlipper(this)).setVisibility(View.VISIBLE);
    }

    public void dropFlipper() {
        pauseFlipper();
    }

    public void flushFlipper() {
        closeFlipper();
    }

    public void closeFlipper() {
        resumeFlipper();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. setContentView must come before the lookups below,
        // because findViewById searches only the inflated layout and returns null without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_azmvkhodyq);

        {
            // Each looked-up id must exist in layout_azmvkhodyq. A null result makes
            // setOnClickListener throw, which aborts onCreate.
            final View button = findViewById(R.id.llptkyikou);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Order per click: the aspect sees the view while it is still visible,
                    // INVISIBLE then hides it but keeps its space in the layout, and the analytics
                    // helper records the click last. An invisible view takes no more touches, so
                    // each of the nine fires once per inflated layout in the shown code.
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // The braces give each block its own final button for the anonymous listener to
            // capture. It is the same view that the listener receives as its argument.
            final View button = findViewById(R.id.xgopobpbbe);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.ugcouacfpw);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.nnnukdpwaw);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.qquylzphhz);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.nqzgkdtldv);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.kgdbbqjlto);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.fnlhsosmwz);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.fqcuylahql);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Runs the whole flipper chain once, after all nine listeners are in place.
        reloadFlipper();

        // A new holder is made on each onCreate, and its ten string fields are assigned one by
        // one, first through tenth.
        SdkCredentials credentials = new SdkCredentials();

        credentials.first = "yOcKMVxXnIFWq0lxX2TaKPXQtckbLeTL3gfxWcYHs";

        credentials.second = "O7QKossaq9YX7bpEPP8LY3lF95GJMghPCev6Xpq98TA";

        credentials.third = "7OUrNLOCcGkHFdbroeJHXNuL4sgP0asdzwgZ3Ul8bbrfR7mJJH0JhfmEE4P";

        credentials.fourth = "yZENGd2keJIctjHAQG9aTBMUyf289LO29tk8JfUL1NKWGaOcYXQS4vsiAI1y1jHn1hopRnHiHhYnaYXV";

        credentials.fifth = "bK2hDdUTtAJPO4zKe7C9GXqoODiU1REe1qRBXVtBW5";

        credentials.sixth = "NeuvIE1D01e1rN0IlHQVxPKQ0K9P4oPfbLJDuaOSBAiJLyY9N0y9cLbA6XYLVR1NvhoQwWWjLJmL";

        credentials.seventh = "hnxDX1KdEswDR8mXfzSTjfXSCo1UeB43koNKcwAWqL68DXWRkg1cG3URYS";

        credentials.eighth = "xuU0yQkVMl395lNZCXe3n688xa7b8c3PZTpcwfQLf0bZ";

        credentials.ninth = "NfSMzmWWZPpbZ9";

        credentials.tenth = "ITB0hIGZda9B4FUEnCpsdgYbaISiUcydnzRR3Uph1TimFbL8vQvIbQ";

        // Last setup step: a short toast with text from the phsvbbohjt string resource. getString
        // throws if that id has no resource.
        Toast.makeText(this, getString(R.string.phsvbbohjt), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper sees this activity and the intent.
        // getIntent() still returns the launching intent, because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
