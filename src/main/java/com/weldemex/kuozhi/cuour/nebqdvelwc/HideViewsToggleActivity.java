/*
 * Inflates a layout of twelve views, each of which hides itself on a tap. It then walks a
 * nineteen-step forwarding chain that ends by constructing a ToggleButton, fills a TimeFormatUtils
 * object with fixed strings, and shows a short toast. Every touch passes through ClickTrackAspect
 * in dispatchTouchEvent before normal dispatch. Each handled tap is then reported again, to
 * ClickTrackAspect before the view is hidden and to the Sensors helper after. The listeners share
 * no state, since each holds only the view it hides. onNewIntent forwards intents delivered to a
 * running instance to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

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

import data.TimeFormatUtils;

public class HideViewsToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups depend on this layout being inflated first. findViewById returns null for an id
        // that this layout lacks, and the setOnClickListener call that follows would then throw.
        setContentView(R.layout.layout_bvbwbxyxol);
        // The view is held in a final local so the anonymous listener can reach it. The listener
        // hides that view, which is also the v passed to onClick.
        final View view0 = findViewById(R.id.jssjyswjsm);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The order inside each handler is fixed: the aspect tracker first, then the
                // visibility change, then the Sensors tracker.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its layout slot, so sibling positions stay
                // put. Once hidden, the view normally gets no further taps, which makes this a
                // one-shot handler unless the view is shown again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.jtwhtkuigk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.nejwvufgzi);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.falsarrsoe);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.bjmnsoqymx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.kmynexnlqb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.zgaqmeoypk);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.jwdxewsxvo);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.rdxpvqphxu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.qpfbjyaxlq);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.zqydxhxguk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the twelve identical tap-to-hide blocks. Adding another means one
        // more id lookup and listener in the same pattern.
        final View view11 = findViewById(R.id.ihabtfgemt);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showToggleButton()
        passToggleNineteen();
        // By this point the whole chain has returned, because every link is a direct synchronous
        // call. The fields are assigned directly, so TimeFormatUtils needs them to be accessible
        // and non-final. This object gets two more fields, extra and name, than the others in this
        // package.
        TimeFormatUtils timeFormatUtils = new TimeFormatUtils();
        timeFormatUtils.text = "BZqQ31KW9a7w0MUGZwUDngQoGiG3jSmimhNLVSAdI6dbM8AUKvnIoCvl7TeI";
        timeFormatUtils.label = "8";
        timeFormatUtils.title = "0hWqIuMb";
        timeFormatUtils.summary = "ojftcgBiSbPfRgOuynv0Nc6bGJZK";
        timeFormatUtils.caption = "qis4bfKZ94v";
        timeFormatUtils.note = "1ZIIlc9Evom4TvxAqjhD4v96SolDO2S1Fp3FJyNRVcy2962ZkJ";
        timeFormatUtils.hint = "wdvI4WS3wFQE3CZmcvOptL";
        timeFormatUtils.message = "zZ0BtVgOkzYkuVsbAM27FDhiimHix7rCH8FgsujAjc1jsnK1AZ6WPhfoUjR9PyVuBsaWwbhNYpmF5gKlLoGGSPZU9PWcc8HcHK0U";
        timeFormatUtils.detail = "9EE53bYCGZZ";
        timeFormatUtils.content = "z6Z2405hNL7CAHKTRPzhpw4vIiZRVBF9rE4BHzoibwm2VoZJ";
        timeFormatUtils.tag = "BSaY9rLvZCsfoluRK3Jw7hhEdgjkudWjLNLcTJ";
        timeFormatUtils.token = "Fvjs8eYPrzJJIEi3TRQPoQ0g01izM";
        timeFormatUtils.code = "3oMjspTUzA5FEK54UZWEtkj9";
        timeFormatUtils.value = "jOGHE58j5p6NrB7ZimI100a0hcBUZNLN5EeoAsi1cDqc";
        timeFormatUtils.extra = "AE78rugkbcHKZbAK2MpO7JjVkPlsTEJ3kH8jIHGSHMSCoL42i1yAIz";
        timeFormatUtils.name = "wvxQJFG";
        // The toast is shown only after all setup steps finish, using a string resource resolved
        // through getString.
        Toast.makeText(this, getString(R.string.oqdnvhxwmt), Toast.LENGTH_SHORT).show();
    }

    /**
     * This sits at the end of the chain and runs once per onCreate. Each call constructs a new
     * ToggleButton with this activity as its context.
     */
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    public void passToggleFive() {
        passToggleSix();
    }

    public void passToggleSix() {
        passToggleSeven();
    }

    public void passToggleThree() {
        passToggleFour();
    }

    /**
     * This link is called from passToggleSixteen and jumps to passToggleEight. From there the
     * chain runs through the numbers in order up to Fifteen, wraps to One, and continues up to
     * Seven.
     */
    public void passToggleSeventeen() {
        passToggleEight();
    }

    public void passToggleSixteen() {
        passToggleSeventeen();
    }

    public void passToggleEleven() {
        passToggleTwelve();
    }

    public void passToggleTwo() {
        passToggleThree();
    }

    public void passToggleNine() {
        passToggleTen();
    }

    /**
     * This is the entry point called from onCreate. The full order is Nineteen, Eighteen, Sixteen,
     * Seventeen, Eight, Nine, Ten, Eleven, Twelve, Thirteen, Fourteen, Fifteen, One, Two, Three,
     * Four, Five, Six, Seven, then showToggleButton. All nineteen pass methods appear exactly
     * once, so there is no cycle.
     */
    public void passToggleNineteen() {
        passToggleEighteen();
    }

    public void passToggleEight() {
        passToggleNine();
    }

    public void passToggleFour() {
        passToggleFive();
    }

    public void passToggleTwelve() {
        passToggleThirteen();
    }

    public void passToggleTen() {
        passToggleEleven();
    }

    public void passToggleFourteen() {
        passToggleFifteen();
    }

    /**
     * This is the only link that leaves the chain. Starting anywhere ends here. For example,
     * passToggleFive runs Six, then Seven, then showToggleButton.
     */
    public void passToggleSeven() {
        showToggleButton();
    }

    public void passToggleThirteen() {
        passToggleFourteen();
    }

    public void passToggleOne() {
        passToggleTwo();
    }

    public void passToggleEighteen() {
        passToggleSixteen();
    }

    /**
     * Fifteen wraps back to One, so numeric names do not reflect call order here.
     */
    public void passToggleFifteen() {
        passToggleOne();
    }

    /**
     * Every motion event is recorded before the normal dispatch. Returning super's boolean
     * preserves which child consumes the touch, so the click listeners behave as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The framework calls this for a re-delivered intent instead of onCreate. super runs first,
     * then the push helper receives the same intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
