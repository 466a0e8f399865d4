/*
 * Builds a screen from layout_table_layout with seventeen tappable views, each hiding itself on
 * tap and reporting the tap to ClickTrackAspect before the change and to the Sensors helper after
 * it. Twenty one-line methods form a single forwarding chain. onCreate enters it at bindTable, and
 * control passes through nineteen hops, in an order unrelated to declaration order, before
 * reaching showTableLayout. After the chain, onCreate fills a local AppConfigC with eleven string
 * literals and shows a short tip toast. Every touch event goes to ClickTrackAspect before normal
 * dispatch, and new intents reach the push tracker after the framework handles them.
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

import app.bean2.AppConfigC;

public class TableLayoutActivity extends Activity {

    /**
     * Link 13 of 20: reached from setupTable, hands off to loadTable.
     */
    public void resetTable() {
        loadTable();
    }

    /**
     * Link 4: reached from renewTable, hands off to checkTable.
     */
    public void refreshTable() {
        checkTable();
    }

    /**
     * Link 15: reached from loadTable, hands off to openTable.
     */
    public void reloadTable() {
        openTable();
    }

    /**
     * Link 6: reached from checkTable, hands off to flushTable.
     */
    public void syncTable() {
        flushTable();
    }

    /**
     * Link 7: reached from syncTable, hands off to startTable.
     */
    public void flushTable() {
        startTable();
    }

    /**
     * Link 3: reached from fillTable, hands off to refreshTable.
     */
    public void renewTable() {
        refreshTable();
    }

    /**
     * Link 11: reached from beginTable, hands off to setupTable.
     */
    public void updateTable() {
        setupTable();
    }

    /**
     * Link 5: reached from refreshTable, hands off to syncTable.
     */
    public void checkTable() {
        syncTable();
    }

    /**
     * Link 18: reached from prepareTable, hands off to drawTable.
     */
    public void validateTable() {
        drawTable();
    }

    /**
     * Entry of the chain, called from onCreate. Full order: bindTable, fillTable, renewTable,
     * refreshTable, checkTable, syncTable, flushTable, startTable, initTable, beginTable,
     * updateTable, setupTable, resetTable, loadTable, reloadTable, openTable, prepareTable,
     * validateTable, drawTable, showTableLayout. No link calls one before it, so the call ends
     * after twenty frames; a call back upstream would recurse until StackOverflowError.
     */
    public void bindTable() {
        fillTable();
    }

    /**
     * Link 14: reached from resetTable, hands off to reloadTable.
     */
    public void loadTable() {
        reloadTable();
    }

    /**
     * Link 17: reached from openTable, hands off to validateTable.
     */
    public void prepareTable() {
        validateTable();
    }

    /**
     * Link 12: reached from updateTable, hands off to resetTable.
     */
    public void setupTable() {
        resetTable();
    }

    /**
     * Link 9: reached from startTable, hands off to beginTable.
     */
    public void initTable() {
        beginTable();
    }

    /**
     * Link 8: reached from flushTable, hands off to initTable.
     */
    public void startTable() {
        initTable();
    }

    /**
     * Link 10: reached from initTable, hands off to updateTable.
     */
    public void beginTable() {
        updateTable();
    }

    /**
     * Link 16: reached from reloadTable, hands off to prepareTable.
     */
    public void openTable() {
        prepareTable();
    }

    /**
     * Link 2: reached from bindTable, hands off to renewTable.
     */
    public void fillTable() {
        renewTable();
    }

    /**
     * Link 19, the last forwarder: reached from validateTable, hands off to showTableLayout.
     */
    public void drawTable() {
        showTableLayout();
    }

    /**
     * Link 20 and end of the chain: creates a new TableLayout with this activity as context and
     * sets it VISIBLE; the instance is neither stored in a field nor added to the content view
     * here, so each call makes a separate one.
     */
    public void showTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called; the framework throws SuperNotCalledException when an
        // Activity subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout that must define all seventeen table_layout_*_view ids; for a
        // missing id findViewById returns null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_table_layout);
        View firstView = findViewById(R.id.table_layout_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each of the seventeen listeners: ClickTrackAspect sees the tap, the
                // captured view becomes INVISIBLE, then SensorsDataAutoTrackHelper records it.
                // INVISIBLE keeps the view's layout space, unlike GONE, so the other views stay in
                // place.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through seventeenth views repeat this wiring with only the id and captured
        // local changed, so a change to tap behaviour must be made in every listener.
        View secondView = findViewById(R.id.table_layout_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.table_layout_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.table_layout_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.table_layout_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.table_layout_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.table_layout_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.table_layout_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.table_layout_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.table_layout_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.table_layout_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.table_layout_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.table_layout_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.table_layout_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.table_layout_fifteenth_view);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.table_layout_sixteenth_view);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.table_layout_seventeenth_view);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all listeners are attached and once per onCreate, so each recreated instance
        // of the activity builds one more TableLayout.
        bindTable();
        // A new AppConfigC is made on every onCreate, and its value1 to value11 fields are set
        // from fixed string literals.
        AppConfigC appConfig = new AppConfigC();
        appConfig.value1 = "7ctQ8VeOGqSWqiubb4WpwAj";
        appConfig.value2 = "E3Fo7piR8YSW64oRtLrVGMaQZYehP8qha9Vjh8fxu9RWfBvt7WLe4ANSFrMg4P0Q0bwvtD3";
        appConfig.value3 = "xmPDkjq60yW2ymxB2KVuZeU4C2DVK6bVfgcKEkzYcZ71zefxQWaPso";
        appConfig.value4 = "k7JYwLlSfJM0UFdUybHZCsvvZVI";
        appConfig.value5 = "1uJ";
        appConfig.value6 = "2iLZjZQbglLhxrFseZzq4pbpwiWetjrFukUuRu52PDfcoyV";
        appConfig.value7 = "vv01M5BCtdqDbrTZI2DKOYo";
        appConfig.value8 = "xjQpocBs4b7bReVcmaZPw0L2U9vMMwZgzEzx";
        appConfig.value9 = "3a6pNpTDa";
        appConfig.value10 = "iCKieZs3pVJ55SWec4NnLKxm3kj4sxiYG";
        appConfig.value11 = "NU6bGc93Bqs6DthytdJR6LKUmmO7nl1q6njEAD";
        // Last setup step: a short toast whose text comes from the table_layout_tip string
        // resource, resolved through getString for the current configuration.
        Toast.makeText(this, getString(R.string.table_layout_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch event the activity dispatches before any view does, including touches
        // that land on no listener.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result leaves the handled-or-not answer to the framework; the
        // tracking call does not change it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first. Nothing here calls setIntent, so getIntent keeps
        // returning the intent that started the activity.
        super.onNewIntent(intent);
        // The push tracker receives the same new intent once the framework is done with it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
