/*
 * Sets up a screen with sixteen views that each hide themselves when tapped, and reports taps,
 * touches and new intents to two tracking helpers. onCreate loads the layout and attaches a click
 * listener to every view. It then runs a five-step relay chain that ends in showSeekBar, fills a
 * StringConfigTwo with fixed literals and finally shows a short toast. dispatchTouchEvent records
 * each touch before normal dispatch. onNewIntent passes the delivered intent to the push helper
 * after the framework's handling.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import app.model.extra.StringConfigTwo;

public class StyvkyesmqqActivity extends android.app.Activity {

    /**
     * Builds a SeekBar with this activity as its context and sets it VISIBLE. The widget lives
     * only in this local variable.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Links relayStep5 to relayStep2; it is reached from relayStep1 and is the third step when the
     * chain starts at relayStep4.
     */
    public void relayStep5() {
		relayStep2();
	}

    /**
     * onCreate enters the relay here. Control runs 4, 1, 5, 2, 3 and then reaches showSeekBar, so
     * each of the five steps executes once per call and the chain has no cycle.
     */
    public void relayStep4() {
		relayStep1();
	}

    /**
     * relayStep3 is the only caller of showSeekBar, so every relay path ends at this line.
     */
    public void relayStep3() {
		showSeekBar();
	}

    /**
     * Connects relayStep2 to the last link; calling relayStep2 directly skips the first three
     * steps and still reaches showSeekBar.
     */
    public void relayStep2() {
		relayStep3();
	}

    /**
     * Second step of the chain, reached only from relayStep4 in the shown code.
     */
    public void relayStep1() {
		relayStep5();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate before the rest of setup; an Activity subclass
        // that skips it is rejected.
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups, because findViewById searches this layout.
        // Each of the sixteen ids must exist in layout_tyvkyesmqq; a missing id gives null, and
        // the next setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_tyvkyesmqq);

// final lets the anonymous listener capture the view. The fifteen blocks after this one follow the
// same pattern, each with its own id and variable.
final View firstView = findViewById(R.id.snuniyigni);
firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The order is tracking helper, then hide, then the second tracking helper. Both
                // helpers receive the tapped view v, which here is the same object as firstView.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the remaining views keep their
                // positions. No code in this class restores visibility, so a hidden view stays
                // hidden for this activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View secondView = findViewById(R.id.acsluwfpco);
secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View thirdView = findViewById(R.id.tjornnlkph);
thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fourthView = findViewById(R.id.xvmltditfw);
fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fifthView = findViewById(R.id.iddepocipu);
fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View sixthView = findViewById(R.id.hlfiztwqor);
sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View seventhView = findViewById(R.id.olcjjpdwys);
seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View eighthView = findViewById(R.id.ttpjprxpoo);
eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View ninthView = findViewById(R.id.zvhuwvwnir);
ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View tenthView = findViewById(R.id.zwloryucca);
tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View eleventhView = findViewById(R.id.lobfjaoaxy);
eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
// Same pattern as the blocks above: the tapped view hides itself between the two tracking calls.
final View twelfthView = findViewById(R.id.woimknhfyb);
twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View thirteenthView = findViewById(R.id.apicrzbpfs);
thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fourteenthView = findViewById(R.id.vjakkgdzmz);
fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fifteenthView = findViewById(R.id.fpilpnedzc);
fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View sixteenthView = findViewById(R.id.jdngpxzwyf);
sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain down to showSeekBar()
        relayStep4();

        // Fills twelve fields, alpha through mu, with fixed literals; the object is kept only in
        // this local variable.
        StringConfigTwo configTwo = new StringConfigTwo();
        configTwo.alpha = "ZSZImS1ulPNkeBhYG7M3506BHV56NullOGmYzZiMB9w9nhN2ZU";
        configTwo.beta = "H1CuQ8bqVV4g7Zi5Te4UgKbjSr";
        configTwo.gamma = "iRG1D2RcVqR1866jn55ZQfgzmCpkaPrZxW3J6vHp8bZ";
        configTwo.delta = "ghZiuZiMLdDNK4OOKvOhESOS";
        configTwo.epsilon = "irkiDsHeGJfrjjxYVxSMYIbfZsrlZNDxoYgF8tiZpZA5YjRm41KdRpe";
        configTwo.zeta = "wRTLLLvN9VCoho3xwCmygoYyhyuejodnZsheu6sk2hFiIaNPwjRZNNIDWy";
        configTwo.eta = "Gf00";
        configTwo.theta = "7Y0M6CwtkLGziSaGeSmc0NkY5ZuegZ1I6DJP30iAeIN5dZoUFbb5Bss4BWvytNt3UgdJa8CRMENyjoTFhEYmDO";
        configTwo.iota = "TsZgRWi1ib992PpMJfYU9bSsLH";
        configTwo.kappa = "reVIu6";
        configTwo.lambda = "0x6WUwACisnB0xuMZR1Ia20s8ZAvUB99ExqtbK309vy";
        configTwo.mu = "aHVfDZGfrs2K6mf14jxTPFBC1S";

        // Shown at the end of onCreate, after the listeners are attached and the relay has
        // finished. It therefore appears again whenever the activity is created anew.
        Toast.makeText(this, getString(R.string.yfunujviqg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the raw event before the window passes it to any child, so touches that a child
        // consumes are recorded too.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves event handling exactly as the framework decides.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs the framework's handling before PushAutoTrackHelper receives this activity and the
        // newly delivered intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
