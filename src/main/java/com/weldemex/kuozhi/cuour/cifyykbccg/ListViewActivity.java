/*
 * Builds a screen from the activity_list_view layout in which fourteen views each hide themselves
 * when tapped. Each tap is reported to ClickTrackAspect before the hide and to
 * SensorsDataAutoTrackHelper after it. onCreate then walks a chain of sixteen public methods,
 * fifteen of which forward to exactly one other, from redrawListView down to showListView, which
 * marks a newly built ListView visible. It next fills a ListViewSettings with seventeen fixed
 * strings and shows a short toast from a string resource. Every touch reaching the activity goes
 * through ClickTrackAspect.trackTouch before normal dispatch, and each new intent for a running
 * instance is handed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import settings.ListViewSettings;

public class ListViewActivity extends Activity {

    /**
     * Step 1 of 16 and the entry onCreate uses. The path runs redraw, setup, apply, refresh,
     * update, sync, reload, load, check, validate, init, rebuild, bind, start, reset, show. It has
     * no loop, and pointing any step back at an earlier one would recurse until
     * StackOverflowError.
     */
    public void redrawListView() {
        setupListView();
    }

    /**
     * Step 15, reached from startListView; it is the last forward before showListView.
     */
    public void resetListView() {
        showListView();
    }

    /**
     * Step 2, reached from redrawListView. Only showListView does any work, so calling any step
     * directly has the same effect as calling the head.
     */
    public void setupListView() {
        applyListView();
    }

    /**
     * Step 13, reached from rebuildListView.
     */
    public void bindListView() {
        startListView();
    }

    /**
     * Step 12, reached from initListView.
     */
    public void rebuildListView() {
        bindListView();
    }

    /**
     * Step 3, reached from setupListView.
     */
    public void applyListView() {
        refreshListView();
    }

    /**
     * Step 11, reached from validateListView.
     */
    public void initListView() {
        rebuildListView();
    }

    /**
     * Step 14, reached from bindListView.
     */
    public void startListView() {
        resetListView();
    }

    /**
     * Step 7, reached from syncListView.
     */
    public void reloadListView() {
        loadListView();
    }

    /**
     * Step 8, reached from reloadListView.
     */
    public void loadListView() {
        checkListView();
    }

    /**
     * Step 5, reached from refreshListView.
     */
    public void updateListView() {
        syncListView();
    }

    /**
     * Step 4, reached from applyListView.
     */
    public void refreshListView() {
        updateListView();
    }

    /**
     * Step 10, reached from checkListView.
     */
    public void validateListView() {
        initListView();
    }

    /**
     * Step 9, reached from loadListView.
     */
    public void checkListView() {
        validateListView();
    }

    /**
     * Step 6, reached from updateListView.
     */
    public void syncListView() {
        reloadListView();
    }

    /**
     * Step 16 and the only step with an effect: it builds a fresh ListView on this activity's
     * context and marks it VISIBLE. The instance is kept in no field and added to no parent here,
     * so the views inflated from the layout do not change.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because Activity throws SuperNotCalledException when a subclass skips
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup below; without it every findViewById returns null.
        setContentView(R.layout.activity_list_view);

        // If the layout lacks this id, findViewById returns null and the next line throws
        // NullPointerException, ending onCreate. The same holds for all fourteen hide ids.
        View hideView1 = findViewById(R.id.list_view_hide_1);
        // The anonymous listener reads hideView1 from this method, which Java allows because the
        // local is never reassigned.
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect logs the tap while the view is still visible.
                // SensorsDataAutoTrackHelper runs after the hide and so sees the view already
                // INVISIBLE.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE, unlike GONE, keeps the view's layout space, so siblings do not shift.
                // While the view is invisible its parent stops routing touches to it, and nothing
                // in this class shows it again.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hide views 2 through 14 repeat the same pattern, each listener closing over its own
        // local.
        View hideView2 = findViewById(R.id.list_view_hide_2);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView3 = findViewById(R.id.list_view_hide_3);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView4 = findViewById(R.id.list_view_hide_4);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView5 = findViewById(R.id.list_view_hide_5);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView6 = findViewById(R.id.list_view_hide_6);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView7 = findViewById(R.id.list_view_hide_7);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView8 = findViewById(R.id.list_view_hide_8);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView9 = findViewById(R.id.list_view_hide_9);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView10 = findViewById(R.id.list_view_hide_10);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView11 = findViewById(R.id.list_view_hide_11);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView12 = findViewById(R.id.list_view_hide_12);
        hideView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView13 = findViewById(R.id.list_view_hide_13);
        hideView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View hideView14 = findViewById(R.id.list_view_hide_14);
        hideView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs down the call chain that ends in showListView()
        redrawListView();

        // Sets seventeen string fields, first through seventeenth, on a new ListViewSettings held
        // in this local.
        ListViewSettings settings = new ListViewSettings();
        settings.first = "qpb8Z6ZsSOJCQYNgFVFVTm8beW94YzCa9IypDecDeeAWwYyPsUBEZWWQCU2lZ48tMk77frDHsRNrdTC9g9Zk";
        settings.second = "s38F41A9QVjq0NpmZt8VeVBa5qhA70zZjodAN62AtJQYZ7zSqu8D2BmKiuNAu45OzACHSdUP6KcyqOVWCYQPF6Rt6c02fdOgmrI";
        settings.third = "Z1FDsHhMo89uYZ";
        settings.fourth = "BFlGFZhBR9p9jVmMP1xGvs6hkPrulUbYdB";
        settings.fifth = "VKrIHtF";
        settings.sixth = "NOcbmoF9KQgnwqA5BQHCR2Y9QfwfRSWNGb4";
        settings.seventh = "9MThMvoS3nmsno3s17PivkSE2RxlRBiuCNI76";
        settings.eighth = "zZ2NkBJ07bPbHU7aS0FPp0k5DYONDoVmUSkC2SqC4Yco0JcxIYxNc8zO";
        settings.ninth = "A5pVq1L4YoxGevP8S0iulryhU40YQYyPMWKxw9SLZhnZFeC2878DtLDjbBdFGwr0ZDiPTNf4kkiChort";
        settings.tenth = "645Clw5JvEbsWlmfNkIN6rn30PYtxyC7twiGC0oHZyiuG1VMwMzQKeHpDlLewPoWnUZTgR";
        settings.eleventh = "yRZm51dEql35W6muk";
        settings.twelfth = "hsGpRtFG4G2nCPbhPi8kQfK7";
        settings.thirteenth = "p34kUKD9Zavyo1KpTDAQTI71WBuLePWWP66rU4kNa0u9kM";
        settings.fourteenth = "f7roCOxPh3Z0MDEEayLjeazeZMkfGWp8wrvjbAuZKcL4A4I0e4U";
        settings.fifteenth = "yMeMKdvFiPjcSnItoTc";
        settings.sixteenth = "Qrj2ZarIrTtW8BxILEWveRkFp2mJH3nuUhBzrkGd";
        settings.seventeenth = "kRcLMPeeKyShR5xfKorrlxdNAhN0R8I7Zx2MvMipF5hQdwtTyv9eEs0ZWQhZxzy";

        // Runs after the chain and the settings, so one short toast appears per onCreate; its text
        // comes from the list_view_message resource.
        Toast.makeText(this, getString(R.string.list_view_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs every MotionEvent that reaches this window before the view tree handles it, so a
        // tap on a hide view is seen here before its onClick runs.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps normal dispatch, which is true only when something
        // consumed the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling runs first, then the push helper receives the same intent.
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(); unless setIntent is called, getIntent() keeps
        // returning the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
