/*
 * Builds a screen from a layout resource with eighteen views, each wired so that a click is
 * reported to two tracking helpers and the clicked view is then hidden. After the listeners are
 * set, onCreate enters a long one-way chain of helper methods that ends in showTextView, then
 * shows a short toast. Touch events and new intents are forwarded to tracking helpers next to the
 * normal framework handling.
 */
package com.weldemex.kuozhi.cuour.demo2;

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

import config.SessionParams;

public class DejmeqlcmjtActivity extends Activity {

    /**
     * Step 13 of the 18-step chain started by reloadViews; it passes control on to refreshViews,
     * which leads through refreshAll, renderAll and renderText.
     */
    public void updateViews() {
        refreshViews();
    }

    /**
     * Last step of every path through the helpers: it creates a TextView with this activity as
     * context and marks it visible, but does not attach it, so nothing new appears on screen.
     */
    public void showTextView() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Step 7 of the chain; from here control runs through syncState, syncAll and syncViews before
     * reaching the update methods.
     */
    public void bindState() {
        syncState();
    }

    public void loadAll() {
        bindAll();
    }

    /**
     * Entry point of the chain, called once from onCreate. Each helper calls exactly one other and
     * none calls back, so there is no loop: reloadViews, reloadState, loadState, loadAll, bindAll,
     * bindViews, bindState, syncState, syncAll, syncViews, updateAll, updateState, updateViews,
     * refreshViews, refreshAll, renderAll, renderText, showTextView. Calling any helper runs the
     * rest of the chain from its own position, so the result is always one detached TextView.
     */
    public void reloadViews() {
        reloadState();
    }

    public void renderText() {
        showTextView();
    }

    public void bindAll() {
        bindViews();
    }

    public void reloadState() {
        loadState();
    }

    /**
     * Step 3 of the chain; for example a call here skips reloadViews and reloadState but still
     * reaches showTextView after fifteen further calls.
     */
    public void loadState() {
        loadAll();
    }

    public void updateState() {
        updateViews();
    }

    public void renderAll() {
        renderText();
    }

    /**
     * Step 10; it turns the sync part of the chain into the update part by calling updateAll.
     */
    public void syncViews() {
        updateAll();
    }

    public void refreshViews() {
        refreshAll();
    }

    public void syncState() {
        syncAll();
    }

    /**
     * Step 15; only renderAll, renderText and showTextView remain after it.
     */
    public void refreshAll() {
        renderAll();
    }

    public void updateAll() {
        updateState();
    }

    public void bindViews() {
        bindState();
    }

    /**
     * Step 9, reached from syncState; it goes on to syncViews.
     */
    public void syncAll() {
        syncViews();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the lookups below, because each id is searched in this layout; an id
        // missing from it makes findViewById return null and the next setOnClickListener call
        // throw.
        setContentView(R.layout.layout_ejmeqlcmjt);
        // The local is effectively final, which lets the anonymous listener refer to it; it is
        // also the same view that arrives as v in onClick.
        View button89 = findViewById(R.id.upzldpmqnw);
        button89.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported before the view is hidden, while the second helper call below runs
                // after the hide.
                ClickTrackAspect.trackClick(v);
                // Invisible rather than gone, so the layout keeps the view's space and the other
                // views do not shift; while hidden the view receives no touches, so this handler
                // is not triggered again.
                button89.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button90 = findViewById(R.id.udsimeimel);
        button90.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button90.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each block from here down follows the same pattern with another id and variable, so a
        // change to the click handling must be repeated in all eighteen copies.
        View button91 = findViewById(R.id.xeuqgaktoz);
        button91.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button91.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button92 = findViewById(R.id.hadnghjaxi);
        button92.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button92.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button93 = findViewById(R.id.uhsbenyksw);
        button93.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button93.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button94 = findViewById(R.id.ehhuiawzmf);
        button94.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button94.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button95 = findViewById(R.id.bexxxvbmbe);
        button95.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button95.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button96 = findViewById(R.id.obyqhskxwb);
        button96.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button96.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button97 = findViewById(R.id.yprtxefaqu);
        button97.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button97.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button98 = findViewById(R.id.gbshvxylgi);
        button98.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button98.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button99 = findViewById(R.id.vrxvmadhxq);
        button99.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button99.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button100 = findViewById(R.id.ttvkbmvkjm);
        button100.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button100.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button101 = findViewById(R.id.qvmhnovwbx);
        button101.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button101.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button102 = findViewById(R.id.ymgoeblvlg);
        button102.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button102.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button103 = findViewById(R.id.ujulipxdsy);
        button103.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button103.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button104 = findViewById(R.id.soarrrqkzx);
        button104.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button104.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button105 = findViewById(R.id.nbrdevymrh);
        button105.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button105.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button106 = findViewById(R.id.zvmxfzjgfb);
        button106.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button106.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all eighteen listeners are attached; the whole chain from reloadViews to
        // showTextView executes synchronously inside onCreate.
        reloadViews();
        SessionParams section = new SessionParams();
        section.first = "RM614ih3NpkbhZeGUkjQZ30R8Dhcg6ZfYHaNoS95KHBE5L";
        section.second = "6zCS2Hyvk2wCSxBG86mGVKODxvLo2Z3aMlsSuIwgSbsRJqdDuDCqRvzv1COQTlDSKZ7wVIax8Jjrd1Osvwqu";
        section.third = "DcvYJFKthpGG3C695N4";
        section.fourth = "CoCNia8oG5BRAuq1UYS8Dlkp9NmdDJ9Gm7SoTGiSvPzczjBu0kGBm4m";
        section.fifth = "hzICGHzjZTp2TvSxZZPZvLDuZR6MtGUQeerDbHypplerT832JYJnrjx7zC";
        section.sixth = "GquDHZKoZxc86VZfr9Td9GknZyhWNCsbHxTbpobaVLQKG6WMrZ8";
        section.seventh = "TB6ZEpaeRMhvcZZ7xueopZ0cFZRzJAe4tH6Y8Hl";
        section.eighth = "Nzv91hNcLWS5BjZdyJuzgcncm";
        section.ninth = "4fTI8T9oS0zhPwSU70uu0e9F7FDF6qWSoD2aVUQTZFSepFU5gqxAkhNR8EWbf";
        // The text is read from a string resource and shown for the short duration each time
        // onCreate runs.
        Toast.makeText(this, getString(R.string.ivplloxbjw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Each touch event for the screen is reported before normal dispatch, and returning the
        // superclass result leaves click handling on the views intact.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The superclass handling runs first, then the helper receives this activity and the
        // intent it was handed while already running.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
