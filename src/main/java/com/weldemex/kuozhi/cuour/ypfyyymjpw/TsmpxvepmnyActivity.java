/*
 * Inflates a screen from layout_smpxvepmny and gives each of a series of its views a click
 * listener that reports the click to ClickTrackAspect, hides the view, and then reports it to the
 * Sensors Data auto-track helper. Once the listeners are set, onCreate starts a short chain of
 * relay methods that ends by constructing a FrameLayout. It then fills a local TextConfigExtra
 * with fixed strings and shows a toast. Touch events pass through ClickTrackAspect.trackTouch
 * before normal dispatch, and new intents reach the push auto-track helper after the framework has
 * processed them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import rc.TextConfigExtra;

/**
 * Keeps no fields of its own, so each listener works only on the view held in the local it
 * captured in onCreate.
 */
public class TsmpxvepmnyActivity extends Activity {


    // The relay steps call one another in a chain that ends in createFrameLayout().
    public void relayFrameStep1() {
        // From relayFrameStep1 the calls run through steps 1, 2, 5, 6, 3, 7 and 4, and then into
        // createFrameLayout, seven relay calls in all. A step that pointed back to an earlier one
        // would recurse until a StackOverflowError.
        relayFrameStep2();
    }

    public void relayFrameStep2() {
        relayFrameStep5();
    }

    public void relayFrameStep3() {
        // Step 3 is reached from step 6 rather than step 2, so the numbering does not follow the
        // call order.
        relayFrameStep7();
    }

    /**
     * Builds the FrameLayout with this activity as its Context. That needs the base Context set up
     * by super.onCreate, which onCreate ensures by calling the chain only after the listeners are
     * attached.
     */
    public void createFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);

        frameLayout.setVisibility(View.VISIBLE);
    }

    public void relayFrameStep4() {
        // The only relay step that calls createFrameLayout, and the last link of the chain.
        createFrameLayout();
    }

    public void relayFrameStep5() {
        relayFrameStep6();
    }

    public void relayFrameStep6() {
        relayFrameStep3();
    }

    public void relayFrameStep7() {
        relayFrameStep4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before anything else here, or Activity throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation. An id that layout_smpxvepmny does
        // not contain yields null, and the next setOnClickListener call throws
        // NullPointerException.
        setContentView(R.layout.layout_smpxvepmny);
        // Each of these views hides itself when clicked.
        View frame2 = findViewById(R.id.mbegyjgbto);
        // The anonymous listener uses frame2 from onCreate, which Java allows because the local is
        // never reassigned. The frameLayout parameter is the clicked view, the same object as
        // frame2.
        frame2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                // Called while the view is still VISIBLE, so the tracker records its state from
                // before the click takes effect.
                ClickTrackAspect.trackClick(frameLayout);
                // INVISIBLE, unlike GONE, keeps the view's slot in the layout, so the other views
                // stay where they are. An invisible view gets no further touches, and this code
                // never restores it, so the handler effectively runs once per view.
                frame2.setVisibility(View.INVISIBLE);
                // Reports the click to Sensors Data after the view is hidden; every listener in
                // this method uses the same order of tracker call, visibility change, then Sensors
                // Data call.
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        // Repeats the frame2 pattern for a different id; since each listener hides only its own
        // captured view, clicks on different views are independent.
        View frame3 = findViewById(R.id.dotulgsboj);
        frame3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame4 = findViewById(R.id.deljzkmlnl);
        frame4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame5 = findViewById(R.id.qmdalxmnun);
        frame5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame6 = findViewById(R.id.rpithhkyaw);
        frame6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame7 = findViewById(R.id.nzvwybpkid);
        frame7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame8 = findViewById(R.id.ubjoxrkepi);
        frame8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame9 = findViewById(R.id.cwmecfmsvx);
        frame9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame10 = findViewById(R.id.xkqrnvltvn);
        frame10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame11 = findViewById(R.id.aigtdqggtv);
        frame11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame12 = findViewById(R.id.advxqgghyc);
        frame12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });


        // The same hide-on-click handling applies here; adding a view means giving it its own
        // local and listener, because one listener only ever hides the view it captured.
        View frame14 = findViewById(R.id.snkmufosrs);
        frame14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame16 = findViewById(R.id.vlpklqqppq);
        frame16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame17 = findViewById(R.id.ixmdeqjjsj);
        frame17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame18 = findViewById(R.id.mnlnklzqpu);
        frame18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        View frame19 = findViewById(R.id.qnviqafnds);
        frame19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });


        View frame21 = findViewById(R.id.vukkxdsjti);
        frame21.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame21.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        // Last listener to be attached; all are in place before the relay chain and the config
        // setup run.
        View frame22 = findViewById(R.id.wknsaxutpm);
        frame22.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View frameLayout) {
                ClickTrackAspect.trackClick(frameLayout);
                frame22.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(frameLayout);
            }
        });

        // Runs all seven relay calls synchronously, so createFrameLayout has returned before the
        // TextConfigExtra below exists.
        relayFrameStep1();
        // Assigns fixed literals to the fourteen fields first through fourteenth of a new
        // TextConfigExtra, one field at a time in order.
        TextConfigExtra text = new TextConfigExtra();
        text.first = "Bl8bn5Ge04GZnYsZqZ4qDM";
        text.second = "ELOn1U6rPqPs2w6S2FD3cq8hmzlF9PdZw";
        text.third = "tQ2TRpT5DZ766EZDq5GHAfmhf0oLBPM7vzZKc817C8j7aF8Do0Y2CpW5eZULcFrMtUDG2vuGSYpsCf4BNBKVtev7PPjPmQAoTmqoW";
        text.fourth = "nubE369wZ519fyf5GVi6ez18tNIxGM4zql5";
        text.fifth = "TBW5YItq3PBfzaSpMGE";
        text.sixth = "G2lPoUI8xsUjfmF6JdBkb3V57ZM5f2YLr2Wu0z7P0Ags8LxtsHyGHo";
        text.seventh = "NTdrg5VxV7fMKf6TKb7IywoBkpei5cAtZLRtkfG";
        text.eighth = "SIrvu2YnYCufFgEeFcepK2wzU827ScBaNYd39rWLBIofWd6AVP765tzJDLrJtBxyUdft4LJ3NnwP";
        text.ninth = "kmkpCSI9BsOKbrUgaIMgp6o1aEN0yLmAcCcjwFe";
        text.tenth = "Ifs4dOOwaaF96tQcZnfALmh7owj";
        text.eleventh = "yjiGRrOqcY5s0Mw5bx97wC7ntrfnF3uRZlZZQIrWVJFmNVN8cjT8l2Lw7UptvAcM";
        text.twelfth = "5AgU3vCGUImtnpgEgZIY5WeoNJUyUh5T3WAH59bZuKVMrh479BhwR7KcHZKiOL8rawImjVnpvyWLc";
        text.thirteenth = "BN4UBPIPLS5W2HkC3BvGY4iswcZ71z9R8hC";
        text.fourteenth = "Il6MeZIWfuFTaCdIQIhssCN6fyluOoDK8ygcOCqiOEfxqKnycvBRz09U1w8lQlR";
        // Final step of onCreate. It shows the igzcdjkvfg string resource for LENGTH_SHORT, and
        // only after the listeners, the relay chain and the config setup have finished.
        Toast.makeText(TsmpxvepmnyActivity.this, this.getString(R.string.igzcdjkvfg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees each touch event sent to the activity before the window routes it to any view,
        // whether or not a view later consumes it.
        ClickTrackAspect.trackTouch(ev);
        // Handing back the result of super keeps the standard dispatch, which is how the click
        // listeners still get their touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent. Super handles it first, and
        // getIntent() still returns the launch intent because setIntent is never called here.
        super.onNewIntent(intent);
        // Gives the push auto-track helper both this activity and the newly delivered intent, not
        // the one returned by getIntent().
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
