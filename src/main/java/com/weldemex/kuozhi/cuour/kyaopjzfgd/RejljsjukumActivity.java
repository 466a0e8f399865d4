/*
 * Sets up a screen whose eleven views each hide themselves when tapped, and reports taps, touches
 * and new intents to two tracking helpers. onCreate loads the layout, attaches a click listener to
 * each view, runs a chain of relay methods that ends in showCheckBox, fills a StringConfigOne with
 * fixed literals and shows a short toast. Touches go to ClickTrackAspect before normal dispatch.
 * New intents go to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.StringConfigOne;

public class RejljsjukumActivity extends android.app.Activity {

    /**
     * Creates a CheckBox tied to this activity's context and sets it VISIBLE; the widget is held
     * only in a local variable inside this method.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    /**
     * One link of a twelve-step relay: each relayStep method does nothing but call one other step,
     * and no step is called twice on the way down.
     */
    public void relayStep12() {
		relayStep11();
	}

    public void relayStep11() {
		relayStep4();
	}

    public void relayStep10() {
		relayStep1();
	}

    public void relayStep9() {
		relayStep8();
	}

    public void relayStep8() {
		relayStep2();
	}

    /**
     * onCreate enters the relay here; control runs 7, 6, 3, 10, 1, 12, 11, 4, 9, 8, 2, 5 and then
     * reaches showCheckBox, so all twelve steps execute once per call. Entering at any other step
     * runs only the links after it in that order.
     */
    public void relayStep7() {
		relayStep6();
	}

    public void relayStep6() {
		relayStep3();
	}

    public void relayStep5() {
		// relayStep5 is the only method that calls showCheckBox, so every relay path ends here;
		// changing this line changes where the whole chain ends.
		showCheckBox();
	}

    public void relayStep4() {
		relayStep9();
	}

    public void relayStep3() {
		relayStep10();
	}

    public void relayStep2() {
		relayStep5();
	}

    public void relayStep1() {
		relayStep12();
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else; the framework rejects an Activity subclass
        // that skips it.
        super.onCreate(savedInstanceState);
        // The content view has to be set before the lookups below, because findViewById searches
        // it. Each id must exist in layout_ejljsjukum, or findViewById returns null and the
        // following setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_ejljsjukum);

// Declared final so the anonymous listener can capture it; the ten blocks after this one repeat
// the same pattern, each with its own view id.
final View firstView = findViewById(R.id.ntbhjtwbxf);
firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the click before the view is hidden and
                // SensorsDataAutoTrackHelper sees it after, so both get the same View argument.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not move
                // when one is hidden. Nothing in this class sets it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View secondView = findViewById(R.id.rzvtaiqjsz);
secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View thirdView = findViewById(R.id.yyqjurbifd);
thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fourthView = findViewById(R.id.amrovkcotd);
fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View fifthView = findViewById(R.id.qromwefnfp);
fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View sixthView = findViewById(R.id.xiiclbjddp);
sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View seventhView = findViewById(R.id.gxutkuyckq);
seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View eighthView = findViewById(R.id.ijzpwhsueh);
eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View ninthView = findViewById(R.id.odnszxutzd);
ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View tenthView = findViewById(R.id.nqkemgpzdx);
tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
final View eleventhView = findViewById(R.id.oveihsljje);
eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain down to showCheckBox()
        relayStep7();

        // Each field from alpha to tau gets a fixed literal. The instance stays in this local
        // variable and is passed to no other call in onCreate.
        StringConfigOne configOne = new StringConfigOne();
        configOne.alpha = "FcYaJFP5";
        configOne.beta = "iuPKd9G60weJcPPZYJuyNsRYCIZPBRBNOGfZ1rZHfhZ7dmC1s";
        configOne.gamma = "mlnfegyzJ";
        configOne.delta = "0tfY5125S";
        configOne.epsilon = "JYwhmhPWtIOddgtKFKiwaR1HC7FdK2uPmwP8LMAQPOwJ";
        configOne.zeta = "TvsFouRNsTIv5k5yb8JHQu37OZrQtd5qr3";
        configOne.eta = "n7u7pDc9ZE30LJBx16bmrxJqkb15RcCROUk6nv";
        configOne.theta = "LZ38EBn0zPgKSeNkJ9KzpbU3Jyfx";
        configOne.iota = "bGS5lVPCDZ4U0YZmLlNskliqJc4K4sSZ3nHLk";
        configOne.kappa = "0RIa7Z5mPM24DxrOJBCZAGFbpR8roYZZBn61SCBdF4";
        configOne.lambda = "DH2irNriO4Nx57xTu0nfskz8nmW";
        configOne.mu = "Ytd0xo1Bl3fItk5HL";
        configOne.nu = "Rdgk7DBEnNd9Baug3uJPSydNGmwMYs";
        configOne.xi = "ZmCAIJ5vKR0R4qV67aGCp9jb8EDh4GGhO9Bapua2krL4LDs0wZpZa";
        configOne.omicron = "5aufEUt6WQlwcy9pn0AoY7xiuGUAxvL0";
        configOne.pi = "hLKmqtWMHJU5ZFb0hVSMC8JeEoanxmqRog";
        configOne.rho = "RhG4K1Hb4ECn5PLlg5nZ4W830SDxMbxtSJKQiz7ALi4DOHpItYZVWNCieZgSADxgWxBq5BE80SZpT6";
        configOne.sigma = "IJbfmTgnGuENE2UO6ayINKUmiPOU94bQN1o9QFBPj1qg0mnj51CvdPyyJvI8bEcg58Zf6MgKQBptADvgif1E1n6j8o01WsokPW9Le5";
        configOne.tau = "03pMHb1VpPqF5FfJbUNOJsf1By4NVeOCGVC7ruxLj5gz";

        // Runs last, after the listeners and relay chain. Because onCreate runs again when the
        // activity is recreated, for example after a configuration change, the toast shows on each
        // creation.
        Toast.makeText(this, getString(R.string.zmjatdgkbb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches trackTouch before the window and child views handle it, including
        // touches a child later consumes.
        ClickTrackAspect.trackTouch(event);
        // The result is super's own, so tracking does not change whether the event counts as
        // handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first; PushAutoTrackHelper then receives this activity and
        // the intent that was just delivered.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
