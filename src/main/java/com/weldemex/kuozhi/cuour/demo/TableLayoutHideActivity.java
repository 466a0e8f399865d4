/*
 * Builds a screen from layout_table_hide in which each of eighteen views is hidden by a tap on it.
 * Each tap is reported to ClickTrackAspect and SensorsDataAutoTrackHelper, and every raw touch
 * goes to ClickTrackAspect. Once the listeners are attached, onCreate runs an 11-method forwarding
 * chain that ends by creating a TableLayout outside the view tree. It then fills seven string
 * fields of a coverUrl object and shows a short notice Toast. New intents reach the push helper
 * after the Activity has handled them, and the class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.coverUrl;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TableLayoutHideActivity extends Activity {

    // These methods only forward to one another; the chain ends in showTableLayout().
    public void refreshTableLayout() {
        renderTableLayout();
    }

    public void prepareTableLayout() {
        initTableLayout();
    }

    public void loadTableLayout() {
        updateTableLayout();
    }

    public void displayTableLayout() {
        revealTableLayout();
    }

    public void renderTableLayout() {
        // renderTableLayout is a middle link that is called by refreshTableLayout and leads on
        // toward showTableLayout. Keep the links free of cycles, because a link that led back to
        // an earlier one would recurse until StackOverflowError.
        presentTableLayout();
    }

    public void revealTableLayout() {
        showTableLayout();
    }

    public void presentTableLayout() {
        displayTableLayout();
    }

    public void updateTableLayout() {
        refreshTableLayout();
    }

    public void showTableLayout() {
        // The TableLayout takes this activity as its Context and lives only in a local variable.
        // It is not added to the content view, so the screen does not change.
        TableLayout view = new TableLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    public void initTableLayout() {
        loadTableLayout();
    }

    /**
     * onCreate starts the chain here. The calls run prepare, init, load, update, refresh, render,
     * present, display, reveal and show, so each of the eleven methods runs exactly once per
     * onCreate.
     */
    public void resetTableLayout() {
        prepareTableLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before the lookups below, or
        // findViewById finds nothing.
        super.onCreate(savedInstanceState);
        // All eighteen table_hideable ids must be present in this layout. A missing one makes
        // findViewById return null, and the next setOnClickListener then throws
        // NullPointerException.
        setContentView(R.layout.layout_table_hide);
        // Eighteen identical anonymous listeners follow, first through eighteenth. Tapping
        // table_hideable_fifth, for example, hides only that view, and the other seventeen keep
        // their visibility.
        findViewById(R.id.table_hideable_first).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect sees the view before it is hidden, and trackViewOnClick below sees it
                // after.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's layout space, unlike GONE, so the neighbouring cells
                // keep their positions. Taps stop reaching the view once it is hidden.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_second).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_third).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_fourth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_fifth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_sixth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_seventh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_eighth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_ninth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_tenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_eleventh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_twelfth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_thirteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_fourteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_fifteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_sixteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.table_hideable_seventeenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the eighteen. A new hideable view needs its id in layout_table_hide
        // and one more block of this shape.
        findViewById(R.id.table_hideable_eighteenth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The forwarding chain runs to its end and returns before the coverUrl lines.
        resetTableLayout();
        // The local variable has the same name as its class, and Java resolves the bare name
        // coverUrl to the variable from here to the end of onCreate. So coverUrl.firstValue and
        // the lines after it name fields of this instance.
        coverUrl coverUrl = new coverUrl();
        // The seven fields, firstValue through seventhValue, each take a fixed string literal, and
        // the object stays local to onCreate.
        coverUrl.firstValue="njyjZ7bwnYKyDiSzccfhiMAF57KAoAw9Jh6EbJcedZ4GD";
        coverUrl.secondValue="Sp8AI7G3ZJN6aB";
        coverUrl.thirdValue="ECTNILMevskREVZN9xxo5s92wgPiH1slKis8YkkQ";
        coverUrl.fourthValue="zcRucOWSg2GmaKjW3Bjg6ltqG6BiO8YfzuuNqbMPy48QyNs3gcuhzzjB9Zt7p3JvVLL437Cepb";
        coverUrl.fifthValue="Iy7Vvlk3L8lY0PkY89sOZaAZYHYOaNdI1yDiac7SOB6bpQic";
        coverUrl.sixthValue="MI1sHclKzzaf8F8gyP4BZY5Nj3ir8ybvSgEZEZq8GAocZQRUILpCrlGnKNMeM1Vqag";
        coverUrl.seventhValue="oP7OHAl3l";
        // table_hide_notice is resolved through getString. The Toast shows once for each run of
        // onCreate, including each recreation of the activity.
        Toast.makeText(this, getString(R.string.table_hide_notice), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickTrackAspect receives the event before normal dispatch. Returning the super result
        // keeps touch delivery to child views and the consumed flag intact.
        ClickTrackAspect.onTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper runs after super.onNewIntent. setIntent is not called, so getIntent()
        // keeps returning the original launch intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
