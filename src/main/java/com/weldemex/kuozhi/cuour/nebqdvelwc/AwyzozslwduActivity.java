/*
 * Inflates layout_wyzozslwdu and wires fifteen views so that a click hides the view that was
 * clicked. It then runs a forwarding chain from prepareCheckBox down to showCheckBox, fills a
 * TextRecord with fixed strings and shows a toast. Each click goes to two trackers:
 * ClickTrackAspect before the view hides, and SensorsDataAutoTrackHelper after. Raw touches and
 * new intents are also reported, around the platform's default handling. The views can only be
 * found after setContentView, so the listener setup must stay after it.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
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

import model.TextRecord;

public class AwyzozslwduActivity extends Activity {
    /**
     * This method sits in the middle of the chain: prepare, init, run, start, schedule, queue,
     * kick, trigger, begin, dispatch, request, ping, reveal, show. Every method except
     * showCheckBox only forwards to the next one.
     */
    public void triggerCheckBox() {
        beginCheckBox();
    }

    public void requestCheckBox() {
        pingCheckBox();
    }

    public void dispatchCheckBox() {
        requestCheckBox();
    }

    public void showCheckBox() {
        // Creates a CheckBox with this activity as its context and sets it VISIBLE. This new box
        // is not one of the views looked up in onCreate.
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    public void scheduleCheckBox() {
        queueCheckBox();
    }

    public void queueCheckBox() {
        kickCheckBox();
    }

    public void startCheckBox() {
        scheduleCheckBox();
    }

    public void revealCheckBox() {
        showCheckBox();
    }

    public void beginCheckBox() {
        dispatchCheckBox();
    }

    public void runCheckBox() {
        startCheckBox();
    }

    public void initCheckBox() {
        runCheckBox();
    }

    /**
     * Start of the chain that onCreate calls. Reaching showCheckBox takes thirteen forwarding
     * calls.
     */
    public void prepareCheckBox() {
        initCheckBox();
    }

    public void kickCheckBox() {
        triggerCheckBox();
    }

    public void pingCheckBox() {
        revealCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, because the ids are looked up in this layout. A
        // missing id gives null, and the next setOnClickListener call then throws
        // NullPointerException.
        setContentView(R.layout.layout_wyzozslwdu);
        // Each of the views below hides itself when clicked.
        View firstView = findViewById(R.id.hktkpjjgtx);
        // Each view gets its own anonymous listener, which captures that view's local variable.
        // That variable must therefore stay effectively final.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported while the view is still visible, before the change on the
                // next line.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move
                // when it disappears. GONE would collapse that space.
                firstView.setVisibility(View.INVISIBLE);
                // Reported after the hide, so this tracker always sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.elpntmkzgc);
        // v and secondView are the same object, because this listener is set only on secondView.
        // The handler hides it through the captured variable.
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.dsematuoef);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.vvmcqjpvxc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.qbxvomwhwg);
        // Each view has its own listener, so changing the order of steps in one handler leaves the
        // others as they are.
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.nhuyesblhr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.jrpbiwowdo);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this activity sets any of these views back to VISIBLE. Within this class, a
        // hidden view stays hidden until the activity is created again.
        View eighthView = findViewById(R.id.hphxkftjuh);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.evbozykkre);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.rjacrkogho);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.iclynjlmtp);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.cczcuxwwxx);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.hcqkimdtfi);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.hklhwwklcx);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // fifteenthView is the last of the fifteen views given this click handler.
        View fifteenthView = findViewById(R.id.wvmncimfth);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all fifteen listeners are set. The chain ends in showCheckBox, which touches
        // none of those views.
        prepareCheckBox();
        // Fills seventeen string fields of a new TextRecord with fixed values.
        TextRecord user = new TextRecord();
        user.name = "vQWOjg7Ht6GIDgG15WLqFAcGdCW8Icox6xkZD9g329RB0mlouCit5I4oYjBPlQwx2TkuR2BcZabJlmbmgVd55Bc2";
        user.title = "hWPDP8R7Q1po3bVxd4npuhzi7r4J";
        user.label = "PZ";
        user.value = "UZTLigiwSSSzkS1vZAHhH0k6lbGfkxHZ6uEER9U3FP02kDL";
        user.text = "pERogDSELyAUT2bac6IZuuMrFN7ii219Tu5fanTMN";
        user.tag = "y38aQCNG5YI5JlRjJNExohIo2yOPRLZtLtsKtMD";
        user.code = "uC57ZC2FUuMJzt2H0Nh7mt71wxLIAFw3Ebp1lgonNI8h2FCQYG3FSEbtw";
        user.note = "pxoNxLGElVee7cCJL1OZCvKmb6oKbSMCdT4CiozYDwq06fD";
        user.summary = "h6ZuHuTWNaOmAQZDI3CDfRJro";
        user.detail = "6NOxvu5cE90rj5LghRAbqWhOkMnSk79ZOKYYLuorn";
        user.content = "h6BoS6QiJyCSEjSrNDKkOBhWYjkUAtdpZkoJNMeFzWCUBb9lru0qbb";
        user.message = "Lk6jbJYsAoOsiF48dgG0t0WRohATFVC5CpyKyB77jVht5iYeqcrgy2wPn8SM";
        user.extra = "B5TZ7eLaS3ESMcpIbh0PHCqxESa5kxQ0knEh3zFdqpOA3mjxCtaqPtaKKCvWtZboJc0spEpzJkC8";
        user.hint = "P3t7pTNoiLm9tpPIL6VcjkG2UcCGl";
        user.source = "iBhy041GIHCJvUUD05ErTexlVmArVFTFUfrJK7blMmutUxo";
        user.target = "GbKa2v7C05xeRQZomguoQFCGrhWW9aI";
        user.comment = "opYkO9yqZZ61istkrI27qTPPtwL0AHzL2LoTbsSoFhJ4qtrNbjBSf6";
        // The message comes from the qsmleenuma string resource. It is shown on every onCreate, so
        // it also appears whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.qsmleenuma), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported before the normal dispatch to the views. That includes touches
        // that go on to hide a view through the listeners above.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, so the push tracker sees the intent that reused this instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
