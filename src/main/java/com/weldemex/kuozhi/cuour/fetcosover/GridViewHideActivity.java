/*
 * Builds a screen of nineteen clickable views that each hide themselves on a click. Each click is
 * reported to two tracking helpers in a fixed order: the local aspect first, and the analytics
 * helper after the view is hidden. onCreate then runs a fourteen-step relay chain ending in
 * showGridView, fills a SignConfig with literal strings and shows a short toast. Every touch on
 * the activity is logged in dispatchTouchEvent before normal dispatch. New intents go to the push
 * tracking helper after the superclass has handled them.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SignConfig;

public class GridViewHideActivity extends Activity {
    /**
     * The chain's methods are declared out of order. Each relayStepN calls relayStepN-1 down to
     * relayStep1, which calls showGridView, so relayStep7 reaches showGridView through six more
     * relay calls.
     */
    public void relayStep7() {
        relayStep6();
    }

    public void relayStep9() {
        relayStep8();
    }

    public void showGridView() {
        // The GridView takes this activity as its context and lives only in this local; it is not
        // added to the layout inflated in onCreate.
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    public void relayStep4() {
        relayStep3();
    }

    /**
     * relayStep11 sits three calls below the entry point (relayStep14 to 13 to 12 to 11), and the
     * chain then continues through 10 down to 1.
     */
    public void relayStep11() {
        relayStep10();
    }

    public void relayStep14() {
        relayStep13();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep10() {
        relayStep9();
    }

    public void relayStep5() {
        relayStep4();
    }

    /**
     * This is the base of the chain and the only link that does more than delegate; starting at
     * relayStep14 it is reached after thirteen delegating calls.
     */
    public void relayStep1() {
        showGridView();
    }

    public void relayStep6() {
        relayStep5();
    }

    public void relayStep12() {
        relayStep11();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep13() {
        relayStep12();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below: each ID has to exist in this layout,
        // or findViewById returns null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_tczvfgzbug);

        View clickView0 = findViewById(R.id.fwrkcbncaa);
        // The anonymous listener can read clickView0 because the local is never reassigned, so it
        // counts as effectively final.
        clickView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is recorded while the view is still visible, and the analytics call
                // comes only after it has been hidden.
                ClickTrackAspect.recordClick(view);
                // INVISIBLE, unlike GONE, keeps the view's slot in the layout, so the remaining
                // views keep their positions when one is hidden.
                clickView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView1 = findViewById(R.id.rdduneezaq);
        clickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView2 = findViewById(R.id.snjgrfjitl);
        clickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each of the nineteen blocks repeats this pattern with its own ID. A view hides only
        // itself, so tapping clickView3 leaves the other eighteen untouched.
        View clickView3 = findViewById(R.id.ihkpumtuwi);
        clickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView4 = findViewById(R.id.sopokrwojs);
        clickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // clickView5 follows the same order as the rest: record the click, hide the view, then
        // report it to the analytics helper.
        View clickView5 = findViewById(R.id.glngdvlkad);
        clickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView6 = findViewById(R.id.tfxeqruqmt);
        clickView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView7 = findViewById(R.id.xlbzcavnzn);
        clickView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView8 = findViewById(R.id.brhcwuegdj);
        clickView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The views are hidden independently and nothing in this class restores them, so after all
        // nineteen have been tapped none of them is visible.
        View clickView9 = findViewById(R.id.xthxmsqsub);
        clickView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView10 = findViewById(R.id.hxpflhgype);
        clickView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView11 = findViewById(R.id.jhwmfbyhmr);
        clickView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView12 = findViewById(R.id.cdrwelzxgt);
        clickView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView13 = findViewById(R.id.uxlutlmajm);
        clickView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView14 = findViewById(R.id.emyeoobpex);
        clickView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView15 = findViewById(R.id.plozorcqrx);
        clickView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Listeners are attached one per view in the order written, but that order has no effect
        // on behaviour because each handler touches only its own view.
        View clickView16 = findViewById(R.id.utbaylcxmy);
        clickView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView17 = findViewById(R.id.muvuctuggc);
        clickView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View clickView18 = findViewById(R.id.rulzfvluwm);
        clickView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.recordClick(view);
                clickView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The chain starts only after all nineteen listeners are attached, and it descends through
        // fourteen relay methods to showGridView.
        relayStep14();

        // A new SignConfig is filled field by field with fixed literal strings, first through
        // eighteenth, and the instance stays local to onCreate.
        SignConfig signConfig = new SignConfig();
        signConfig.first = "1sAaV2LNLahj9wPm9IWyKdDvTcrlMcKkLW9GsvQZHdv2";
        signConfig.second = "5oiYQTgid3WjW6xmzUjp8qGZNKwI3e9qVtghmvRJ";
        signConfig.third = "dH0kQ4e4PxzhpI3l7RK9JngxDYzRKtzAQcpwfgGzMce";
        signConfig.fourth = "c23g2302xAhNxHp2FVZjqKmWL04";
        signConfig.fifth = "dddgrUR39wi2mCa2qZdlc9B3cqmTsmyExnEfTDwZ6e17qyGmIG";
        signConfig.sixth = "S";
        signConfig.seventh = "x76zzkqic5CN7B7aYo7fS3cDGVHADzNfSVppv3hymZqjJZc7gVgq";
        signConfig.eighth = "jNLBaT5le6CTbz40Qfx0x";
        signConfig.ninth = "i1STgN7PjK7wSKEKJdTVNJBiPiUBebfQVNoxtI8EwHsV1YeZvmf";
        signConfig.tenth = "37rZo8UPBYdMlhVdBJ7KMu7jKp6vQmGj0TJwGe0ae23guesYWqudFWh";
        signConfig.eleventh = "HoPlTQpY";
        signConfig.twelfth = "zcUSgwRy13x4tIvy3Hk5ntFp8ehWp9DoITlEKVuteMuOtcZUy4HKmQBl4izRTW6a4";
        signConfig.thirteenth = "VM4wwwEukuQZADvOaGMkgfIZWWaxtHKzfDjf0x";
        signConfig.fourteenth = "8S4KFhsC6WC";
        signConfig.fifteenth = "lcHLh4lu1WEEqp9x2VFIRzlrrTMpteM4ZqAovHguV2Dim7kc5avvEbg8gvVQh";
        signConfig.sixteenth = "JEdChRxfNL";
        signConfig.seventeenth = "Hc9mRBsbFzECDFxSla20eADlEdcCnGHSbW31pZzI0w6CaBxGmGSxYoGMfiozl6VKHu";
        signConfig.eighteenth = "J";

        // The toast is shown last, with short duration and text taken from a string resource, once
        // the layout, the listeners and the relay chain are done.
        Toast.makeText(this, getString(R.string.athacjqfuf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event reaching the activity is recorded first, whether or not it lands on one
        // of the nineteen views.
        ClickTrackAspect.recordTouch(event);
        // Returning the superclass result keeps the normal consumption decision, so recording does
        // not change which view handles the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent first, and the push helper then receives this activity
        // and the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
