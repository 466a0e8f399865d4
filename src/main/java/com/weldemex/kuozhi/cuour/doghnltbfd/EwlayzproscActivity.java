/*
 * Shows a screen of nineteen views that each hide themselves on tap, reporting every click to
 * ClickTrackAspect and then, once the view is hidden, to SensorsDataAutoTrackHelper. onCreate
 * binds the nineteen listeners, then calls firstRelay. That call forwards through eight relays to
 * showListView. onCreate then fills a SextetTextBean and queues a short toast. dispatchTouchEvent
 * passes every touch to ClickTrackAspect before normal dispatch. onNewIntent hands intents for a
 * running instance to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.SextetTextBean;

public class EwlayzproscActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede every findViewById below. A missing id in layout_wlayzprosc yields
        // null, and the following setOnClickListener throws before the relays or the toast run.
        setContentView(R.layout.layout_wlayzprosc);

        // Not declared final. Java 8 and later let the listener capture it because it is
        // effectively final, so assigning this variable again anywhere in onCreate would stop the
        // listener from compiling. The same holds for all nineteen views.
        View firstView = findViewById(R.id.xaangcfsjr);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's slot in the layout, so siblings keep their positions.
                // The view stops receiving taps from then on.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.fmwffyqvlz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.qifvpzzynn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener is registered on the same view it hides, so v and fourthView are one
        // object. Hiding one view never touches the others.
        View fourthView = findViewById(R.id.cexvtthhgj);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ksjmwlbyqe);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.ywijxbpshm);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.bngfvzrkmb);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.jlqixceshc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Worked count: tapping the first nine views leaves nine invisible and ten still tappable.
        // Tapping an already hidden view does nothing, because it no longer receives touches.
        View ninthView = findViewById(R.id.eblycompnu);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.azsgvehyvd);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.etqcspsgoc);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.mnfxdkqabb);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.wohkixosev);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // savedInstanceState is only passed to super and nothing here records which views were
        // hidden. After recreation, every one of the nineteen starts again from its layout
        // visibility.
        View fourteenthView = findViewById(R.id.ktalfitjdy);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.sphlovmnjv);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.xvobtizowr);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.ngranffkzu);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A new view needs an id in layout_wlayzprosc and a block like this before firstRelay,
        // which keeps all bindings done before the chain runs.
        View eighteenthView = findViewById(R.id.gglxrbnqiv);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nineteenthView = findViewById(R.id.thqtpmgdxg);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                nineteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs synchronously after all nineteen listeners are bound. The relays and showListView
        // finish before the bean is filled and the toast is queued.
        firstRelay();

        SextetTextBean sextetTextBean = new SextetTextBean();
        sextetTextBean.first = "wszpFwUfZPLdouqN4nkjnPQkYkRi83OHR5y";
        sextetTextBean.second = "UVAlfrr24UB2vGB2AhS23SpUi";
        sextetTextBean.third = "ES9g1r1PcOJEkhy4e6wP73UcA";
        sextetTextBean.fourth = "sdgl8FmBnVNZHIQT9Qt8hKlC8Kz2pr9lLf6jaoxMCHqs11nr9qO";
        sextetTextBean.fifth = "BTIVzuwZJKZiNFeWiDCx3q8Wy7UEig0ZQvAmAbOwwHz4";
        sextetTextBean.sixth = "ssGpTfozZwPAhosZNsoVb66x27dCCVdLQpZQBqlcWxpHBYxYsZsJpt";

        // The text comes from a string resource, so it follows the current locale. It is queued on
        // every onCreate, so a recreated activity shows it again.
        Toast.makeText(EwlayzproscActivity.this, getString(R.string.nnizmnllgr), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared first but fifth in the chain. Calling it directly runs sixthRelay, seventhRelay,
     * eighthRelay and then showListView, and skips the first four relays.
     */
    public void fifthRelay() {
        sixthRelay();
    }

    // Each relay only forwards to the next one; the chain ends in showListView().
    public void firstRelay() {
        secondRelay();
    }

    public void thirdRelay() {
        fourthRelay();
    }

    /**
     * Ends the relay chain. Counting from onCreate, showListView runs nine calls deep: eight
     * relays plus itself.
     */
    public void eighthRelay() {
        showListView();
    }

    public void secondRelay() {
        thirdRelay();
    }

    public void seventhRelay() {
        eighthRelay();
    }

    public void fourthRelay() {
        fifthRelay();
    }

    public void sixthRelay() {
        seventhRelay();
    }

    public void showListView() {
        // Takes the activity as its Context, so it can only be used while the activity exists, as
        // when reached from onCreate.
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches ClickTrackAspect first. Returning super's result keeps normal
        // dispatch, so the nineteen click handlers still fire.
        ClickTrackAspect.onTouchEventDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handling runs before PushAutoTrackHelper sees the intent. Because the
        // activity is reused rather than recreated, onCreate does not run again, so no bindings,
        // relays or toast are repeated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
