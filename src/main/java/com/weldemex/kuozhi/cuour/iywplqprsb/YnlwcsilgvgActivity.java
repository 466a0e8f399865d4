/*
 * Inflates a screen from a layout resource, makes each of nine views hide itself when clicked, and
 * reports clicks, touches and new intents to two tracking helpers. onCreate sets the order: it
 * inflates the layout, then initView looks up views in it, then a chain of single-call relay
 * methods runs down to showHiddenLayout, then a StringHolder gets twelve string literals, and last
 * a short toast shows a string resource. The relay methods share no state; each one only calls the
 * next.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import textholder.StringHolder;

public class YnlwcsilgvgActivity extends Activity  {

    /**
     * Second hop after relayPrep. From here control runs through stages one, three, four, five,
     * two and six in that order, not in numeric order.
     */
    public void relayEntry() {
        relayStageOne();
    }

    /**
     * Jumps straight to stage three. Stage two is reached later, from stage five.
     */
    public void relayStageOne() {
        relayStageThree();
    }

    /**
     * Reached from relayStageFive. It hands off to relayStageSix, the last relay before the layout
     * call.
     */
    public void relayStageTwo() {
        relayStageSix();
    }

    /**
     * End of the relay chain. It builds a new LinearLayout with this activity as its context and
     * sets it VISIBLE; the views inflated by setContentView are not touched here.
     */
    public void showHiddenLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayStageThree() {
        relayStageFour();
    }

    public void relayStageFour() {
        relayStageFive();
    }

    /**
     * Head of the chain that onCreate calls. Each relay method in this class calls exactly one
     * other and the path never revisits a method, so after eight relay calls it ends in
     * showHiddenLayout. If a stage were changed to call an earlier stage, the methods would
     * recurse until StackOverflowError.
     */
    public void relayPrep() {
        relayEntry();
    }

    public void relayStageFive() {
        relayStageTwo();
    }

    public void relayStageSix() {
        showHiddenLayout();
    }

    /**
     * Must run after setContentView. Before that, or when an id is absent from the layout,
     * findViewById returns null and the following setOnClickListener throws NullPointerException.
     */
    private void initView() {
        View firstView = findViewById(R.id.eldsghgouc);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each of the nine listeners takes the same three steps: report the click to
                // ClickTrackAspect, hide its own view, then report to the Sensors Data helper.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. The anonymous class can use the local because it is effectively final.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.uaxbuvyofx);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.ahmiikzhub);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.hhjpwmeoii);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.mscfgxjexk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.jinyzqaafd);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.quasibismb);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.xcttyclfyi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.yxofzkugxw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaching the activity goes to the tracker before normal dispatch. The
        // result of super is returned unchanged, so whether a view consumes the touch does not
        // depend on tracking.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the platform's own handling, so the push helper sees the same intent the
        // activity received.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content first is what lets initView find the view ids.
        setContentView(R.layout.layout_nlwcsilgvg);
        initView();

        // Runs the relay chain, which ends in showHiddenLayout()
        relayPrep();

        // Fills the twelve fields of a fresh StringHolder with fixed literals, one per field.
        StringHolder obj = new StringHolder();
        obj.first = "1exniTjfjZNicBLDe0LmMuHrKifZz5moq3AxFgnqClBJrxcf9TwZJnQZOTnCszHN429iCZNJLweHkavzWsJM0AkBB8dBfK4kBVCU";
        obj.second = "y76bbClcxb1oUdLHgBTYSRf0xgO9L";
        obj.third = "6rh";
        obj.fourth = "2HhUjT4BvKp4nG0q7zOU7VONbz26m5EtOHlpt3FC17xqbfDrG8VYZ5alMbN5x2a0cqbkpFHCltUl";
        obj.fifth = "Epb3pUFPDIvKxuPi657LOAbVkdQ1kPgt8QZBE4bsBf0KZjpvf0JS2qWU7zSPH3thDsW";
        obj.sixth = "tHWVKyMmUihyJ8mdgrc3hjMbyoynwruvkzsgPtSeSnmd9qLN9JEMHduqe";
        obj.seventh = "5OodZvrJG7sI8ZLCxE95kWBcfGudYb3qglnS61YJgD";
        obj.eighth = "b7LlxK5sP9FdznuSZ5NU6EwdUQc";
        obj.ninth = "ntiKzM5mgsaufUDiZ6eeUs0we9WvVdpSmuLOm3PEyamAwGJzP8khOhNKROt0rIFOSfOSo2yrnb";
        obj.tenth = "OZNWsawnk1R1CiWObZ7fxFJcsjK7UGFoid2utEVJfyMEypr0TITUU44xJ42hA1Ks5j";
        obj.eleventh = "Zwu3R8ITYuPLx5DeQ7LI0UH00oYt9xkKyDzW5FVoZQ";
        obj.twelfth = "Zgkh5uH5PDTNeZeydeNOLc0dHuSvuN1pZ4nfSfNkNaYMK";

        int resId = R.string.kqluntjkat;
        // getString resolves the resource for the current configuration and throws
        // Resources.NotFoundException if the id has no value; LENGTH_SHORT sets the toast's
        // display time.
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();

    }
}
