/*
 * Shows a screen of thirteen views that each hide themselves when tapped, and reports every tap
 * and every touch to two tracking helpers. onCreate inflates the layout and wires one listener per
 * view. It then walks a fourteen-method forwarding chain that ends by creating a ListView and
 * marking it visible, fills a ListPageConfig with fixed strings and shows a short toast. The
 * activity has no fields, so the only per-screen state is the visibility of the inflated views.
 * New intents go to the platform first and then to a push tracking helper.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import pageconfig.ListPageConfig;

/**
 * Holds no fields; the fourteen ListView methods form one linear chain, and the rest are platform
 * callbacks with tracking added.
 */
public class LiwpnvurwpyActivity extends Activity {

    public void resetListView() {
        enableListView();
    }

    public void revealListView() {
        showListView();
    }

    public void initListView() {
        ensureListView();
    }

    public void bindListView() {
        fetchListView();
    }

    /**
     * Last link: builds a new ListView on this activity's context and sets it VISIBLE. No field
     * holds the view, so each call works on a separate new instance.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void loadListView() {
        buildListView();
    }

    public void buildListView() {
        initListView();
    }

    public void openListView() {
        bindListView();
    }

    public void ensureListView() {
        applyListView();
    }

    public void fetchListView() {
        loadListView();
    }

    public void syncListView() {
        revealListView();
    }

    /**
     * Entry of the chain start, reset, enable, open, bind, fetch, load, build, init, ensure,
     * apply, sync, reveal, show: fourteen methods, each making exactly one call. The links form a
     * straight line with no repeats, so the walk always ends at showListView; pointing any link
     * back to an earlier one would recurse until StackOverflowError.
     */
    public void startListView() {
        resetListView();
    }

    public void applyListView() {
        syncListView();
    }

    public void enableListView() {
        openListView();
    }

    /**
     * super.onCreate must run first, as the platform requires, and setContentView must precede
     * every findViewById below, since the lookups search the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iwpnvurwpy);

        // findViewById returns null when the id is absent from layout_iwpnvurwpy, and the next
        // line would then throw NullPointerException; every lookup below has the same
        // precondition.
        final View firstView = findViewById(R.id.udiiliyzub);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect sees the click while the view is still visible and the Sensors
                // helper only after it is hidden; keep this order if either tracker reads the
                // view's state.
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE, unlike GONE, keeps the view's layout space so neighbours do not
                // shift; an invisible view also stops getting touches, so a tap normally hides it
                // only once per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // view1 to view12 repeat the first block with their own ids, thirteen self-hiding views in
        // all; a new one needs its own final local and the same three calls in the same order.
        final View view1 = findViewById(R.id.qmmyxihlhz);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view2 = findViewById(R.id.iorrhfcyyr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view3 = findViewById(R.id.frhwjfzdms);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view4 = findViewById(R.id.zacskubkgi);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view5 = findViewById(R.id.mbwzyzztzw);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view6 = findViewById(R.id.dzutuhvvws);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view7 = findViewById(R.id.rlmbbapcrd);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view8 = findViewById(R.id.gtzfqpnvnk);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view9 = findViewById(R.id.riixbkoqhp);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view10 = findViewById(R.id.dyagwaldpk);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view11 = findViewById(R.id.nagnaqdfze);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view12 = findViewById(R.id.mrbvonzldn);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the call chain that ends in showListView().
        startListView();

        // A new ListPageConfig gets its fields first through tenth assigned from fixed string
        // literals, one literal each.
        ListPageConfig config = new ListPageConfig();
        config.first = "plLvuu6mhbAFpSOFD7dpqKN2rfsl1vT6roPILMFdcM";
        config.second = "VnzbpJvi2xRMthY";
        config.third = "kNqiAlQ9YLZ9EUKGSxMEFqATSfImYZqeWquU3bzOQAZydgZjhe5NjIj6LY8";
        config.fourth = "DnPUbQZKncIKgOcYaIhubEgF6Tb8qc0ciosZg8H";
        config.fifth = "xwUgP8C5zCovTy2RO1c3UZPAjvFkY3SLsTfpfOUsYu8pZRZ7gftwMyBIyEzA9AN9qZTYwUBqrkAb4b7gS7xM65xn";
        config.sixth = "cVmSHZZODnKI2unMfbPc1afoJa8fhLt7AnHbCTDHUZMeSZwZlDPc4ciIIM";
        config.seventh = "gsCYw3POZifHv3vb9iWRKBvdWt1hm6bDZ0uwHhWTWzykQmFwezeEfbI6Z5rdtMa0Bor9";
        config.eighth = "gS8bHUI0EbZ194gUNbalHesBHKNrcHxptv9figkqvenBwERo3AJdQlIKH1pdRNa";
        config.ninth = "OQe7aHyTnJsyaI9YuSv";
        config.tenth = "a6UmBK72WyAsufLFmGw5beVpFmWht0m8f4uPNwlIsprj30xws1akwOfSFHev1Wi";

        // Shown last, after the listeners and the chain; getString throws
        // Resources.NotFoundException if the resource id has no value, which would abort onCreate
        // before the toast.
        Toast.makeText(this,getString(R.string.orekocvvjm),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching this activity is recorded here before normal dispatch, including
        // ones a child view later consumes.
        ClickTrackAspect.trackTouchEvent(event);
        // Passing super's result back unchanged leaves the platform's handled-or-not answer
        // intact, so tracking does not alter touch handling.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the platform has handled the reused instance's new
        // intent before PushAutoTrackHelper receives it with this activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
