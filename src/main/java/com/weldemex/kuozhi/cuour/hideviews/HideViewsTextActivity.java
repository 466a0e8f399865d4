/*
 * Builds a screen of seventeen views that each turn invisible on the first tap. Every click is
 * reported to two tracking helpers and every raw touch to one of them. onCreate inflates the
 * layout and attaches one listener per view. It then follows a six-hop chain of one-line methods
 * that ends by creating a detached TextView, fills a local ConfigPayloadFirst with nineteen string
 * parts, and shows a short toast. Each chain method calls exactly one other, so entering at any
 * point reaches makeTextViewVisible without looping.
 */
package com.weldemex.kuozhi.cuour.hideviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w7.ConfigPayloadFirst;

public class HideViewsTextActivity extends Activity {


    /**
     * Fifth hop: delegateTextShow calls this, and it passes control to passTextShow, the last step
     * before makeTextViewVisible.
     */
    public void forwardTextShow() {
        passTextShow();
    }

    /**
     * Last hop of the chain, handing off to makeTextViewVisible, the only chain method that does
     * any work.
     */
    public void passTextShow() {
        makeTextViewVisible();
    }

    /**
     * Third hop, between cascadeTextShow and delegateTextShow.
     */
    public void chainTextShow() {
        delegateTextShow();
    }

    public void cascadeTextShow() {
        chainTextShow();
    }

    /**
     * Entry point of the chain, called once from onCreate. Calls run route, cascade, chain,
     * delegate, forward, pass and then makeTextViewVisible, six hops with no branch. A call from a
     * later method back to an earlier one would recurse until the stack overflows.
     */
    public void routeTextShow() {
        cascadeTextShow();
    }

    public void delegateTextShow() {
        forwardTextShow();
    }

    /**
     * Creates a new TextView with this activity as its Context and sets it VISIBLE. The view is
     * held only in a local and never added to a parent here, so it does not show up in the
     * inflated layout.
     */
    public void makeTextViewVisible() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Before setContentView there is no
        // hierarchy to search, and every lookup below would return null.
        setContentView(R.layout.layout_hide_views_text);

        // Each view hides itself when tapped.
        View hideView1 = findViewById(R.id.text_hide_view_1);
        // A null result from findViewById, meaning the layout has no text_hide_view_1, throws
        // NullPointerException here. The layout must provide all seventeen ids, text_hide_view_1
        // through text_hide_view_17.
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible;
                // SensorsDataAutoTrackHelper, called after the hide, sees it already invisible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views stay
                // where they are. No code here restores VISIBLE, and an invisible view receives no
                // further taps, so each view hides at most once per activity instance.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView2 = findViewById(R.id.text_hide_view_2);
        // The listener captures hideView2, an effectively final local, so this handler can only
        // ever hide its own view.
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView3 = findViewById(R.id.text_hide_view_3);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView4 = findViewById(R.id.text_hide_view_4);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView5 = findViewById(R.id.text_hide_view_5);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView6 = findViewById(R.id.text_hide_view_6);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same track, hide, track sequence as the other handlers. Changing any one of them leaves
        // the rest untouched because none of the listeners are shared.
        View hideView7 = findViewById(R.id.text_hide_view_7);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView8 = findViewById(R.id.text_hide_view_8);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView9 = findViewById(R.id.text_hide_view_9);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView10 = findViewById(R.id.text_hide_view_10);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView11 = findViewById(R.id.text_hide_view_11);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView12 = findViewById(R.id.text_hide_view_12);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView13 = findViewById(R.id.text_hide_view_13);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views 14 to 17 follow the identical pattern, and their ids must also exist in
        // layout_hide_views_text.
        View hideView14 = findViewById(R.id.text_hide_view_14);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView15 = findViewById(R.id.text_hide_view_15);
        hideView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView16 = findViewById(R.id.text_hide_view_16);
        hideView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideView17 = findViewById(R.id.text_hide_view_17);
        hideView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        
        // The chain runs only after all seventeen listeners are attached and before the payload
        // and toast. An exception from it would end onCreate before the toast appears.
        routeTextShow();
        // Fills nineteen string fields of a ConfigPayloadFirst created here. The object exists
        // only in this local, and nothing else is done with it in this method.
        ConfigPayloadFirst payload = new ConfigPayloadFirst();
        payload.part1 = "UiNPHcZ4f8BO5EYbIVpoW48lTwEUW24LkGp19wdYlop3iJ";
        payload.part2 = "sQbk0hOzK8hT2PIAijbk6RGTrt";
        payload.part3 = "aGPxkvhCm98FJ2m1GoNOVUP";
        payload.part4 = "dOgFJ9aY5W6IhqbfSOhQfwGe10QxLruElmRcikbvkvnTGZtQqsNdehljec6wmr4s0qFUhD";
        payload.part5 = "91m1SZn5kw0zvN47WSv";
        payload.part6 = "LyVetZULF1PlalAkBW8c853WdC6KtL2cd6KSEz4msOZZFYppLizVdpVvCwooq5zsiZh2";
        payload.part7 = "hu2jLuFcWVFp68TrCpAMr4Q7a0dkzODzlvYT2FwB5gG2Rl16bgWwKCKPNbjT";
        payload.part8 = "gTuDwH4l74MjVhEG38n731MYgwMtsd2MJh5B3L59bOvtd1we2pT";
        payload.part9 = "lSUTs9rceIqn4KYIgFYG7fKxfz6n0SLFnO3Zx8TU56Znp0vYNOYHJ76";
        payload.part10 = "igvUtpKtPD9pj0lV5KrfuMwIHCippZY1iM3Z";
        payload.part11 = "7KZ7J3IdkbbuJnnTy5CrniUv";
        payload.part12 = "FSI8PFnM1otr1yZJgy7ajFVCuimKYhykFb4xybsh4QyFUtAazN3jwBbYC4Q0Zr9HmVJfMIih7wW";
        payload.part13 = "LqZL0k";
        payload.part14 = "BdYnVJAENka8NnzZV59y";
        payload.part15 = "5CGshADWTY1PWWPZsucNo3R7TJ8AOEHl";
        payload.part16 = "0ZW74";
        payload.part17 = "KQB8IvoAO3QaZ8";
        payload.part18 = "K1hCcAjlTBqL4MJSflGFKBEZJaZ";
        payload.part19 = "fSJar5qJxAd8ySEinPc5cxcnmBoE5Qyiu7TzTurljUx0u0AJaax";
        
        // Short toast using the hide_views_text_toast resource, shown as the final step of
        // onCreate once listeners and the chain are done.
        Toast.makeText(this, getString(R.string.hide_views_text_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent reaching the activity is recorded before normal dispatch. A single tap
        // is therefore tracked both as touch events here and as a click in the handlers above.
        ClickTrackAspect.trackTouch(ev);
        // Passing super's result back keeps the framework's decision on whether the event was
        // consumed, so click delivery is unaffected.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super handles the new intent first; only then is it forwarded, together with this
        // activity, to the push helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
