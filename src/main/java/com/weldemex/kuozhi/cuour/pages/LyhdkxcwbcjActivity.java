/*
 * Builds a screen from layout_yhdkxcwbcj and wires sixteen views so that tapping one hides it. It
 * then runs a chain of eleven relay methods that ends by creating a visible TableLayout, and
 * finally shows a short toast. Each click goes to ClickTrackAspect before the view is hidden and
 * to SensorsDataAutoTrackHelper after it. Every touch event goes to ClickTrackAspect before normal
 * dispatch. The relay methods share no state and form one straight path, and intents delivered to
 * a running instance are passed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PromptConfig;

/**
 * Declares no fields, so nothing carries over between calls except the inflated views.
 */
public class LyhdkxcwbcjActivity extends Activity {

    /**
     * Sixth hop from relayToE. From here the path is C, K, F, B, D and then showTableLayout.
     */
    public void relayToL() {
        relayToC();
    }

    /**
     * Eleventh and last hop, and the only caller of showTableLayout.
     */
    public void relayToD() {
        showTableLayout();
    }

    /**
     * Eighth hop, continuing to relayToF.
     */
    public void relayToK() {
        relayToF();
    }

    /**
     * Builds a new TableLayout with this Activity as its Context on each call and marks it
     * VISIBLE. The instance is not stored or added to a parent here, so separate walks of the
     * chain never share one table.
     */
    public void showTableLayout() {
        new TableLayout(this)
                .setVisibility(View.VISIBLE);
    }

    /**
     * Second hop, reached from relayToE, continuing to relayToI.
     */
    public void relayToJ() {
        relayToI();
    }

    /**
     * Tenth hop, handing off to relayToD just before the chain ends.
     */
    public void relayToB() {
        relayToD();
    }

    /**
     * Entry point used by onCreate. The path is E, J, I, H, A, L, C, K, F, B, D with no branch or
     * loop. Making any hop call an earlier one would recurse until a StackOverflowError.
     */
    public void relayToE() {
        relayToJ();
    }

    /**
     * Fifth hop, continuing to relayToL.
     */
    public void relayToA() {
        relayToL();
    }

    /**
     * Fourth hop, continuing to relayToA.
     */
    public void relayToH() {
        relayToA();
    }

    /**
     * Third hop, continuing to relayToH.
     */
    public void relayToI() {
        relayToH();
    }

    /**
     * Ninth hop, continuing to relayToB.
     */
    public void relayToF() {
        relayToB();
    }

    /**
     * Seventh hop, continuing to relayToK.
     */
    public void relayToC() {
        relayToK();
    }


    /**
     * The order matters: super.onCreate first, as Activity requires, then the layout, listeners,
     * relay chain and toast. savedInstanceState goes only to super, and View does not save
     * visibility. A recreated instance therefore shows every view as the layout declares it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any findViewById below. If the layout lacks one of the ids,
        // findViewById returns null and the next setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_yhdkxcwbcj);

        {
            // Each block keeps its variable local, and the variable is final because the anonymous
            // listener reads it.
            final View item0 = findViewById(R.id.cyyvdspldj);

            item0.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Runs while the view is still shown, before its visibility changes.
                    ClickTrackAspect.trackViewClick(v);
                    // INVISIBLE keeps the view's space, so sibling views do not shift as GONE
                    // would make them. An invisible view stops receiving taps, and nothing here
                    // shows it again, so normal touch input fires this handler once per instance.
                    item0.setVisibility(View.INVISIBLE);
                    // Reported last, after the view is already hidden.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Blocks item1 to item15 repeat item0's pattern with other ids. Any change to click
            // behaviour has to be made in all sixteen blocks.
            final View item1 = findViewById(R.id.pbuffqhbxj);

            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item1.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item2 = findViewById(R.id.lnkelfuojs);

            item2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item2.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item3 = findViewById(R.id.evhplkrzpd);

            item3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item3.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item4 = findViewById(R.id.kzbffkyanm);

            item4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item4.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item5 = findViewById(R.id.ahxahjmzfv);

            item5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item5.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item6 = findViewById(R.id.tgvmliphrk);

            item6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item6.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item7 = findViewById(R.id.bknemuogjj);

            item7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item7.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item8 = findViewById(R.id.gdsxjpdxcm);

            item8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item8.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item9 = findViewById(R.id.pkxbroniwh);

            item9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item9.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item10 = findViewById(R.id.ksjyjuzsaw);

            item10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item10.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item11 = findViewById(R.id.caflusxmkd);

            item11.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item11.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item12 = findViewById(R.id.fcskrarqsm);

            item12.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item12.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item13 = findViewById(R.id.xugkmgwhlb);

            item13.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item13.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item14 = findViewById(R.id.getbbgqclu);

            item14.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item14.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View item15 = findViewById(R.id.xnskycblta);

            item15.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    item15.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        // Walks the relay chain, which ends in showTableLayout().
        relayToE();


        PromptConfig o = new PromptConfig();

        o.text1 = "e4CxtDtQUv3je1Wq7G3Ll0IYfGmCZfu0q6m";
        o.text2 = "zO4Az7MlZDolHUlC9f8KQ4Zr1ooxxy63munZuzfd8W";
        o.text3 = "fYkpVEvUk9i7zxahU";
        o.text4 = "chliJYUVfuOH4kNDzEaSNDUDZM19iNOAIuQPkA3Twywz12SPY0ITdgRVBcvpuitatqVLKrEAPAE";
        o.text5 = "DEedBTrdlNih80YMdJs2EtdMNKcaLOSFbmhaURNTGLElEweDKdfrSgdZYeCgN25dtZaDl4Qtk6YvTUT5LfKWWzwUBRGg5CWS7sTQ5uTc6YG4DD8i4";
        o.text6 = "fmjAkc3I9aJxEG5YNOK3S7P4ZzjTqAWYQHd";
        o.text7 = "PlPzQjVPfZSM5e2d38erfSnR8HlrLJgxnTurbzqjHdlhMHZlip7";
        o.text8 = "tDmOWFyKsGaJxObB2R2fFsUFZNjpxfk";
        o.text9 = "uJHrBFqiuzDlTDKjsmo2AacOxjfAbZWz8nRRf";

        // The text is resolved from string resources for the current locale and is shown each time
        // onCreate runs.
        Toast.makeText(this, getString(R.string.gsbclzkzpf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event reaching this window is passed to ClickTrackAspect first, including events
     * a child view later consumes. The return value of super is passed back unchanged, so tracking
     * never alters delivery.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Called when an intent reaches an existing instance instead of creating a new one. setIntent
     * is not called, so getIntent() still returns the intent that started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
