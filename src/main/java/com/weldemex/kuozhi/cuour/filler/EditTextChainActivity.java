/*
 * Turns a layout of twelve tappable views into a screen where each view hides itself when clicked,
 * and every click is reported first to ClickTrackAspect and then to the Sensors Analytics
 * auto-tracker. After wiring the listeners, onCreate runs a chain of relay methods that ends in
 * showEditText, fills a ConfigValuesZero with a fixed string and shows a short toast. Every touch
 * on the window also goes to ClickTrackAspect before normal dispatch, and a reused instance hands
 * its new intent to the push tracker after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.ConfigValuesZero;

public class EditTextChainActivity extends Activity {

    /**
     * Reached only through the relay chain started in onCreate; builds an EditText with this
     * activity as its context and sets it VISIBLE.
     */
    public void showEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below. Each id must exist in this layout, or findViewById
        // returns null and the next setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_vjuegjdpas);

        // Held in a final local so the anonymous listener can capture it and hide the very view it
        // is attached to; the other eleven views follow the same pattern and share no state.
        final View firstView;
        firstView = this.findViewById(R.id.ubgsyakczk);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Every handler runs in this order: the project tracker sees the click, the view
                // is hidden, and the Sensors Analytics call reports it last. INVISIBLE keeps the
                // view's space in the layout, unlike GONE, and a parent stops routing touches to
                // an invisible child, so the user cannot click this view again while it stays
                // hidden.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView;
        secondView = this.findViewById(R.id.lzybbyxbmd);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView;
        thirdView = this.findViewById(R.id.gzbocxoohe);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView;
        fourthView = this.findViewById(R.id.imdnjxbynw);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView;
        fifthView = this.findViewById(R.id.twdoznwoji);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView;
        sixthView = this.findViewById(R.id.pryrjuzudy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View seventhView;
        seventhView = this.findViewById(R.id.skyrtcjljc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eighthView;
        eighthView = this.findViewById(R.id.wdvykxomoe);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View ninthView;
        ninthView = this.findViewById(R.id.idlnlgybzq);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View tenthView;
        tenthView = this.findViewById(R.id.kzclvpphqg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View eleventhView;
        eleventhView = this.findViewById(R.id.iyomtdrygf);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View twelfthView;
        twelfthView = this.findViewById(R.id.egwkyzsmps);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs synchronously on the main thread, after the listeners are set and before the toast.
        // The calls go relay7, relay4, relay9, relay3, relay6, relay2, relay5, relay1, relay8,
        // relayToEditText and then showEditText, so the chain is eleven calls deep.
        relay7();

        ConfigValuesZero configValuesZero = new ConfigValuesZero();
        configValuesZero.value = "At8J7nAkfaMZepGIwSPTYaR937kK8kFOR9Di8Y699U";
        // getString resolves the resource for the current locale. The toast appears each time
        // onCreate runs, including when the activity is recreated after a configuration change.
        Toast.makeText(this, getString(R.string.idmwgblbbo), Toast.LENGTH_SHORT).show();
    }

    // Each relay only passes the call on; the chain ends in showEditText().
    public void relay9() {
        // Each link calls one that has not yet been visited, so the chain always ends. If a relay
        // were changed to call an earlier link, the calls would recurse until a
        // StackOverflowError.
        relay3();
    }

    public void relay3() {
        relay6();
    }

    public void relay6() {
        relay2();
    }



    public void relay8() {
        relayToEditText();
    }

    public void relayToEditText() {
        showEditText();
    }




    public void relay5() {
        relay1();
    }

    public void relay7() {
        relay4();
    }


    public void relay2() {
        relay5();
    }

    public void relay4() {
        relay9();
    }

    public void relay1() {
        relay8();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch delivered to this window, including touches that become clicks above,
        // before any view handles it. Returning super's result leaves the normal dispatch outcome
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework call comes first, and then the push helper gets the same intent. This runs
        // when an existing instance is reused for a new launch, and onCreate and its toast do not
        // run again in that case.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
