/*
 * Sets up a screen whose nineteen layout views each hide themselves on click, then runs a chain of
 * forwarding methods that ends by building a CheckBox, fills an OfflineMessageParser with fixed
 * strings and shows a short Toast. Each click goes to ClickTrackAspect before the view is hidden
 * and to SensorsDataAutoTrackHelper after it, while dispatchTouchEvent passes every window touch
 * to ClickTrackAspect first. The listeners share no state beyond the view each one captures, and
 * onCreate does all of its work once, in the order written.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.OfflineMessageParser;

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

/**
 * Extends the platform Activity directly; its callbacks and the click listeners all run on the
 * main thread, so they never run at the same time as onCreate.
 */
public class CheckBoxHideActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below: with no content view set, or with an id
        // missing from this layout, the lookup returns null and the next setOnClickListener call
        // throws NullPointerException.
        setContentView(R.layout.layout_mkpfbvpjii);


        // The view is kept in a final local so the anonymous listener can capture it; hideView1
        // through hideView18 repeat this pattern, each with its own id.
        final View hideView0 = findViewById(R.id.iepnnvrfwa);
        hideView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the visibility change, so it is called while the view is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so sibling views do not shift. An
                // invisible view gets no further touch events, so each view reacts to one click,
                // and nothing in this class makes it visible again.
                hideView0.setVisibility(View.INVISIBLE);
                // Reports the same view to the Sensors Data auto-track helper only after the view
                // has been hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Same track, hide, report sequence as hideView0, bound to a different layout id.
        final View hideView1 = findViewById(R.id.qrecwsfped);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView2 = findViewById(R.id.ewuficvzln);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView3 = findViewById(R.id.eaxdkzdymm);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView4 = findViewById(R.id.bmxligdcvo);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView5 = findViewById(R.id.eyypgminql);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView6 = findViewById(R.id.lvkenbyitk);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView7 = findViewById(R.id.vtmpqzkjvd);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView8 = findViewById(R.id.digyjsmjlp);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView9 = findViewById(R.id.djhwjvwume);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView10 = findViewById(R.id.dteuvftliq);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView11 = findViewById(R.id.lmkqauhcyz);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView12 = findViewById(R.id.phryrmdxdd);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView13 = findViewById(R.id.aonlieyjxt);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView14 = findViewById(R.id.uhgxetdtdy);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView15 = findViewById(R.id.zwyuhcieyh);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView16 = findViewById(R.id.svxwtknhcz);
        hideView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView17 = findViewById(R.id.ucfbumxcab);
        hideView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View hideView18 = findViewById(R.id.ddqlagavif);
        hideView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs synchronously, before the parser and the Toast. advanceStepP goes to K, O, F, A, H,
        // R, S, D, Q, B, G, J, L, N, E and C, then to revealCheckBox and showCheckBox. Each of the
        // seventeen advanceStep methods runs exactly once, and the chain has no loop.
        advanceStepP();



        // A new parser is built on every onCreate, so a recreated activity, for example after
        // rotation, fills a fresh instance.
        OfflineMessageParser parser = new OfflineMessageParser();
        // Twelve public fields, alpha through mu, are assigned fixed string literals directly,
        // with no setter or check in between.
        parser.alpha = "UDbILpDzUwjmOE2iA7ib44t8UnSD2uA52qViRdQbASlIxHCtLbj9pEGpsVb1Rw8uvpZabSeZRvYLB";
        parser.beta = "s2gbDpWm9NUGkoAvZuHagfBYsmcuCZUP5nBclkb6TkRAy4ch2xgIx9vvi2nUp0OpFeyCA3C";
        parser.gamma = "ISpW4NFcOZcLZ7u";
        parser.delta = "4xggSQFix1brwsdMFAZLJEKUHszO3q0VPlsmFpl49FVAkL3AODC7";
        parser.epsilon = "THLGw4evzixaE4Zg17mC9bwmEh8KiIHji3V3USbusrZvqJ2A83YEPfw0xQCWEjqEG1PQ";
        parser.zeta = "sh";
        parser.eta = "BG6PTWJGbTJ7";
        parser.theta = "PbYtl1pWp59YH1oM3SIo0F17C3EGZjjLcP5HOZV2p5DBfQ88RMZ8PDDIAChE";
        parser.iota = "pO9KEUaEZDjo41";
        parser.kappa = "vNVJbGdWcr4GQCtYcFezptJQpmI4twkQK6WPnnZPYV3UOUT5OfIp6UUqhwcNz1hdUlr8wS73hhJFkkROYJ";
        parser.lambda = "PaZy4LsNZvQJncK5f9uAZ59J3OZW4YTwEpWRZCS";
        parser.mu = "iOuHEGprVUR72yelhsTB6R5Qn16FacBQBRQaDtdBPtm7E4kh9Rh";
        // Uses the activity as context and a string resource as text. Because it sits in onCreate,
        // it shows again each time the activity is created.
        Toast.makeText(CheckBoxHideActivity.this, getString(R.string.pmshpiwqhl), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates a new CheckBox bound to this activity's context and sets it to
     * View.VISIBLE.
     */
    public void showCheckBox() {
        // The CheckBox is a local built from this activity's context; the method keeps no field
        // reference to it and returns nothing.
        CheckBox checkBox;
        checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    // Each step forwards to the next one; the chain ends in showCheckBox().
public void advanceStepA(){advanceStepH();}
public void advanceStepB(){advanceStepG();}
/**
 * advanceStepC is the only step that leaves the advanceStep family; it hands off to
 * revealCheckBox.
 */
public void advanceStepC(){revealCheckBox();}
public void advanceStepD(){advanceStepQ();}
public void advanceStepE(){advanceStepC();}
public void advanceStepF(){advanceStepA();}
public void advanceStepG(){advanceStepJ();}
public void advanceStepH(){advanceStepR();}
/**
 * Within this class it is reached only through advanceStepC, as the last link before showCheckBox.
 */
public void revealCheckBox(){showCheckBox();}
public void advanceStepJ(){advanceStepL();}
public void advanceStepK(){advanceStepO();}
public void advanceStepL(){advanceStepN();}
public void advanceStepN(){advanceStepE();}
public void advanceStepO(){advanceStepF();}
public void advanceStepP(){advanceStepK();}
public void advanceStepQ(){advanceStepB();}
public void advanceStepR(){advanceStepS();}
public void advanceStepS(){advanceStepD();}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called for every touch event on the window before any view receives it, so tracking sees
        // each event first.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps the platform's normal dispatch, so the click listeners
        // above still fire.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs first. It does not replace getIntent(), so the new intent is
        // available only through this parameter.
        super.onNewIntent(intent);
        // Passes the incoming intent and this activity to the Sensors Data push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
