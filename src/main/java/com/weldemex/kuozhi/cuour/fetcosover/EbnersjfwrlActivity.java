/*
 * Builds a screen from layout_hduvvplqes's sibling layout_bnersjfwrl with eleven views, each of
 * which hides itself when clicked. Every click is reported to ClickTrackAspect before the change
 * and to SensorsDataAutoTrackHelper after it. Once the listeners are set, onCreate runs a
 * four-step chain that builds one ListView, constructs a ListPlaceholder and shows a short toast.
 * Every touch and each new intent is passed to a tracking helper before or after the framework
 * handles it.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import model.ListPlaceholder;

public class EbnersjfwrlActivity extends Activity {
    /**
     * Third link; it forwards straight to revealListView, so entering here skips only the first
     * two links.
     */
    public void relayListViewReveal() {
        revealListView();
    }

    /**
     * Only link with an effect: it creates a ListView with this activity as its Context and sets
     * it VISIBLE. The widget stays in a local and is not added to a parent here, so the screen
     * does not change.
     */
    public void revealListView() {
        ListView list = new ListView(this);
        list.setVisibility(View.VISIBLE);
    }

    public void cycleListViewReveal() {
        bounceListViewReveal();
    }

    public void bounceListViewReveal() {
        relayListViewReveal();
    }

    /**
     * Entry point of run → cycle → bounce → relay → revealListView. Each link calls exactly one
     * successor, so one call here yields one ListView.
     */
    public void runListViewRevealChain() {
        cycleListViewReveal();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before the lookups; otherwise findViewById returns
        // null and the next setOnClickListener throws.
        setContentView(R.layout.layout_bnersjfwrl);
        // The id must exist in layout_bnersjfwrl, because a null result aborts onCreate. The
        // effectively final local is what the listener captures.
        View mrtuvojgqkView = findViewById(R.id.mrtuvojgqk);
        mrtuvojgqkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens first, while the view is still VISIBLE. The other ten listeners
                // repeat these steps for their own view.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, and its parent stops routing touches to
                // it, so a touch click runs this handler at most once per visible period.
                mrtuvojgqkView.setVisibility(View.INVISIBLE);
                // Second report, made after hiding; v is the same view as mrtuvojgqkView.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View njznsmlostView = findViewById(R.id.njznsmlost);
        njznsmlostView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                njznsmlostView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vwjgrssdqlView = findViewById(R.id.vwjgrssdql);
        vwjgrssdqlView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vwjgrssdqlView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vydclqbjxfView = findViewById(R.id.vydclqbjxf);
        vydclqbjxfView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vydclqbjxfView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fzanfhpcnmView = findViewById(R.id.fzanfhpcnm);
        fzanfhpcnmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                fzanfhpcnmView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ccpdmxategView = findViewById(R.id.ccpdmxateg);
        ccpdmxategView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ccpdmxategView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View swlsnnevoiView = findViewById(R.id.swlsnnevoi);
        swlsnnevoiView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                swlsnnevoiView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View atklwygyziView = findViewById(R.id.atklwygyzi);
        atklwygyziView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                atklwygyziView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View pvynhsykopView = findViewById(R.id.pvynhsykop);
        pvynhsykopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                pvynhsykopView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View orvslssdreView = findViewById(R.id.orvslssdre);
        orvslssdreView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                orvslssdreView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vmrykupduyView = findViewById(R.id.vmrykupduy);
        vmrykupduyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vmrykupduyView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after every listener is attached, and leaves the wired views alone.
        runListViewRevealChain();

        // The new ListPlaceholder is not stored; only the side effects of its constructor, if any,
        // remain.
        new ListPlaceholder();

            // The short toast with R.string.lsnixfygzb appears on every onCreate, including each
            // recreation.
            Toast.makeText(this, getString(R.string.lsnixfygzb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch before normal dispatch, including touches that a child consumes.
        ClickTrackAspect.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs after super.onNewIntent; without setIntent, getIntent() keeps returning the
        // launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
