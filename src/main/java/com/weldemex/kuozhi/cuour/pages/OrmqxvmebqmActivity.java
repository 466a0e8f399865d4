/*
 * Inflates layout_rmqxvmebqm and makes each of thirteen views hide itself when tapped. It then
 * walks ten relay methods from relayToB to showCheckBox, which creates a visible CheckBox, and
 * ends with a short toast. Clicks reach ClickTrackAspect before the view is hidden and
 * SensorsDataAutoTrackHelper after it. All touch events reach ClickTrackAspect before dispatch.
 * The relay methods hold no state, and intents delivered to a running instance also go to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import config.ChoiceConfig;

/**
 * Has no fields. Its only state is the inflated view hierarchy.
 */
public class OrmqxvmebqmActivity extends Activity {

    /**
     * Third hop from relayToB, continuing to relayToD.
     */
    public void relayToK() {
        relayToD();
    }

    /**
     * Second hop, continuing to relayToK.
     */
    public void relayToA() {
        relayToK();
    }

    /**
     * Seventh hop, continuing to relayToE.
     */
    public void relayToJ() {
        relayToE();
    }

    /**
     * Fifth hop, continuing to relayToC.
     */
    public void relayToI() {
        relayToC();
    }

    /**
     * Ninth hop, continuing to relayToG.
     */
    public void relayToF() {
        relayToG();
    }

    /**
     * Tenth and last hop, and the only caller of showCheckBox.
     */
    public void relayToG() {
        showCheckBox();
    }

    /**
     * Creates a fresh CheckBox bound to this Activity's Context on every call and sets it VISIBLE.
     * It is neither kept in a field nor attached to a parent in this method.
     */
    public void showCheckBox() {
        new CheckBox(this)
                .setVisibility(View.VISIBLE);
    }

    /**
     * Entry point used by onCreate. The single path is B, A, K, D, I, C, J, E, F, G. Adding a call
     * from any hop back to an earlier one would recurse until a StackOverflowError.
     */
    public void relayToB() {
        relayToA();
    }

    /**
     * Sixth hop, continuing to relayToJ.
     */
    public void relayToC() {
        relayToJ();
    }

    /**
     * Eighth hop, continuing to relayToF.
     */
    public void relayToE() {
        relayToF();
    }

    /**
     * Fourth hop, continuing to relayToI.
     */
    public void relayToD() {
        relayToI();
    }


    /**
     * super.onCreate must run first, and setContentView must precede every lookup. Listeners, the
     * relay chain and the toast follow in that order. Visibility is not restored from
     * savedInstanceState, so views hidden before a recreation appear again as the layout declares
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each id looked up below must exist in this layout. A missing one makes findViewById
        // return null, and the following setOnClickListener call then throws NullPointerException.
        setContentView(R.layout.layout_rmqxvmebqm);

        {
            // Scoped to its own block and final so that the anonymous listener can capture it.
            final View item0 = findViewById(R.id.iafhnvtcqd);

            item0.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tracking sees the view before it is hidden.
                    ClickTrackAspect.trackViewClick(v);
                    // INVISIBLE leaves the view's space in place, so the layout does not reflow.
                    // Once invisible the view gets no more taps, and no code here restores it.
                    item0.setVisibility(View.INVISIBLE);
                    // Called after the visibility change, as the last step of the handler.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // item1 through item12 follow item0's pattern exactly with different ids. A behaviour
            // change means editing all thirteen blocks.
            final View item1 = findViewById(R.id.pkvpoojnll);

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
            final View item2 = findViewById(R.id.jreyfthdvi);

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
            final View item3 = findViewById(R.id.qvedfiwdpr);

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
            final View item4 = findViewById(R.id.zngiyxpyrd);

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
            final View item5 = findViewById(R.id.mkqkjlxneu);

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
            final View item6 = findViewById(R.id.ktuubqvvsx);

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
            final View item7 = findViewById(R.id.rrehjotbsb);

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
            final View item8 = findViewById(R.id.dxmczqlfcs);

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
            final View item9 = findViewById(R.id.tpzswrrjdv);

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
            final View item10 = findViewById(R.id.pryvmwoomv);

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
            final View item11 = findViewById(R.id.ftwlhmjtkx);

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
            final View item12 = findViewById(R.id.vvbecrafmu);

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


        // Walks the relay chain, which ends in showCheckBox().
        relayToB();


        ChoiceConfig o = new ChoiceConfig();

        o.text1 = "0UcTSZpRa2jZ8TYcPE";
        o.text2 = "KoZ5q75F0A8DO1Zyb77hT1AnZKb7fCV1fyVRgH65VlEhhiv4";
        o.text3 = "A8rEeJRxnl4TBpnkIszsSrJk640rMPTZiY3k3ni7imtHAfpZg";
        o.text4 = "ZUfvAKTVLkP6kesiIb7BcbVPWICLTKj3VSi33edxm1NWlDeetCrWQBNWvZdnbwqp444N61Id3QlHkzZLS";
        o.text5 = "ZZyUx";
        o.text6 = "UzJT9RcE96GerIUoQmZ601qfve3y9ZRDEJQW81N";
        o.text7 = "9rgI9FZptgghWaHl5YVZErp57iUl5H4je8AdtBCAbqgJcsJ0Rwa7zeefGYNZ";
        o.text8 = "e6JPUoQQC9DIj3ifHNwPw75e2PknyAe5ncH";
        o.text9 = "GcTro2t1e0rZopk3DRZD6s";
        o.text10 = "N9yfP58JQs5uRQi9QiBSldH2";
        o.text11 = "NREWjgZxHGy7jV0Yh3rPceQIREC5dBqq";
        o.text12 = "NlHuZqlmcFs6ei8ep1ZPiyFp9xq1UKHlOBgpCUCKvZjrwGnyVBuagT6K2JwhNoF";
        o.text13 = "AAfs2fGKYmaJj9PuJl";
        o.text14 = "kfV7irAKQLM6h2cIhJZYBfCpM6j9hpxNW0HKJOMENLBDy";
        o.text15 = "Qc3DSg6zTomlBWcluiB7nWZT2ap6odMOL2sxLRqM2YosPZVpjZTlZyZOuwyI6EVYoiNeuZ";
        o.text16 = "9xgS";

        // Looks the message up in string resources and shows it briefly after the other set-up,
        // once per onCreate.
        Toast.makeText(this, getString(R.string.oopirepsry), Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards each touch event to ClickTrackAspect before the normal dispatch, even if a child
     * later consumes it. The result of super is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Runs when an intent is routed to this existing instance. super comes first, then
     * PushAutoTrackHelper. Since setIntent is not called, getIntent() keeps returning the original
     * launch intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
