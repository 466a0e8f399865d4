/*
 * Builds a screen from layout_auivpsqnds in which nineteen views vanish when tapped. Each click is
 * reported to ClickTrackAspect and to SensorsDataAutoTrackHelper, and every touch is reported to
 * ClickTrackAspect. onCreate wires the listeners and then calls enableTable, which runs a chain of
 * sixteen one-line methods ending in showTable. After that it fills a ParamSetOne with fifteen
 * fixed strings and shows a short toast. Touch events pass through dispatchTouchEvent before any
 * view sees them. An intent delivered to a running instance goes to PushAutoTrackHelper after the
 * framework has handled it.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import params.ParamSetOne;

/**
 * The class declares no fields, so all screen state lives in the inflated views and in the locals
 * of onCreate.
 */
public class VauivpsqndsActivity extends Activity{

    /**
     * Each Table method only forwards to one other. From enableTable the order is layout, update,
     * reset, prepare, load, bind, draw, refresh, setup, build, configure, init, attach, add and
     * show, so every entry point ends in showTable and no call loops back.
     */
    public void prepareTable() {
        loadTable();
    }

    public void setupTable() {
        buildTable();
    }

    public void initTable() {
        attachTable();
    }

    public void buildTable() {
        configureTable();
    }

    public void loadTable() {
        bindTable();
    }

    public void refreshTable() {
        setupTable();
    }

    public void updateTable() {
        resetTable();
    }

    /**
     * The only step in the chain with an effect. It builds a TableLayout with this activity as its
     * Context and sets it VISIBLE. That view is not added to the content view or to any parent
     * here, and each call creates a fresh one.
     */
    public void showTable() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void drawTable() {
        refreshTable();
    }

    public void layoutTable() {
        updateTable();
    }

    public void attachTable() {
        addTable();
    }

    /**
     * Head of the chain and the only Table method that no other method here calls. onCreate calls
     * it once, after all click listeners are attached.
     */
    public void enableTable() {
        layoutTable();
    }

    public void bindTable() {
        drawTable();
    }

    public void resetTable() {
        prepareTable();
    }

    public void configureTable() {
        initTable();
    }

    public void addTable() {
        showTable();
    }


    /**
     * setContentView has to run before any findViewById, because until then the activity has no
     * view hierarchy and every lookup returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_auivpsqnds);

        // Each view hides itself when clicked
        View view0 = findViewById(R.id.lrzifwdgor);
        // findViewById returns null when an id is absent from layout_auivpsqnds, so each id looked
        // up here must exist in that layout, or setOnClickListener throws a NullPointerException
        // during onCreate.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded while the view is still VISIBLE.
                // SensorsDataAutoTrackHelper is called after the hide, so it receives the same
                // view already INVISIBLE.
                ClickTrackAspect.recordClick(v);
                // The listener is set only on view0, so view0 and v are the same object. Capturing
                // the local works because it is effectively final. INVISIBLE keeps the view's
                // space in the layout, so its neighbours do not shift.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.rvymfpxoht);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.nljrnonfsf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.dkszwdjjga);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ezytdodkks);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same pattern repeats for view1 through view18. Nothing in this class sets these
        // views VISIBLE again. A parent does not route touches to an INVISIBLE child unless the
        // child is animating, so each listener normally fires once per activity instance.
        View view5 = findViewById(R.id.imyqebihqt);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.sisxgfumun);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.lhuukwgbwk);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.phmwcyqvnd);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.mebduejdzh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.zzquwcaatf);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.ciydjghrlr);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.lnkrawmwts);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.cdatgzadmq);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.xguylnngef);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.tvjpuiziro);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.rbonaorkak);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.npwhiwcumg);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view18 = findViewById(R.id.jjqkuylhpj);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        enableTable();
        // Fills fields first through fifteenth of a ParamSetOne that is held only in this local
        // inside onCreate.
        ParamSetOne paramClass = new ParamSetOne();
paramClass.first = "U3jTmIAD3r0S9J6wClSc2RSTcUi6qt1DJpJGT6Rbb0";
paramClass.second = "PbaynsQQME6ACDHxBqb1NBq8PsCp8R04OETI71oyWmSjUYriOE1rTJIfg4jhgMRvvJVIPyfM2KqI0c2tCk83zF8VNjhS";
paramClass.third = "QMpDorhBySbqOlg04EZzEWhwcRa3hGwG2U6233CzBy";
paramClass.fourth = "xZ2MSziAdu1mZgYG6AA6WItSiSWnMLbZtRYHZ6tMRRZ9xe3";
paramClass.fifth = "7UZl8s2QRVuwdZWjMms22ewGu6OVQVkwL3uEJJh";
paramClass.sixth = "CORDht7AyE6k1ZHvHdMmWZdpgNmA";
paramClass.seventh = "nCOpLliM2fkKcNrE66Sj0ketTaAWpAAPefLOJbiZdRzvOpsklBZl7gE5ZfQRtMHtscKml7khGqP2H5D";
paramClass.eighth = "3xnuSkwsp6vxvaQLbepP5Bw";
paramClass.ninth = "prqudSswJYjg299wzIMckSDMbvP7ExVmuPdksqzN";
paramClass.tenth = "EUFo2RAsTN3frO4FowNEtp8QfhGtjQyjDwOYqfCNQL";
paramClass.eleventh = "qEI6mMVxYAeRLLEDhMVZcltI1e4MPklrtko45FnpEUvzZJ8ptukOs8GOZwINu9i1lkLt";
paramClass.twelfth = "0LYniOSaVIDP1JmIvhZwVZ7EMcfTovp";
paramClass.thirteenth = "ZAmGshZwZ";
paramClass.fourteenth = "Ll5LOKFpBUeSvAAPgfcqhgD4ZWvYuakiZrDegfnjxFM6gRY9Jtua5xxWtNeMuDK";
paramClass.fifteenth = "14HCaGegBAcsRA5W3KplkV6rdaLxMgg7o07IeYwydiZStcOFHC";
// getString resolves R.string.czqjbsxzic for the current locale and configuration. The toast runs
// once per onCreate, so a recreated activity, for example after rotation, shows it again and also
// inflates the layout afresh with every view back in its layout-defined visibility.
Toast.makeText(this, getString(R.string.czqjbsxzic), Toast.LENGTH_SHORT).show();
    }


    /**
     * The activity receives each touch event for its window before any view does. recordTouch
     * therefore sees every down, move and up, including touches over hidden views or empty space.
     * Returning super's result keeps normal delivery and reports whether something consumed the
     * event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Runs instead of creating a new instance when the activity is relaunched on top of itself,
     * for example under singleTop. super runs first, then the intent goes to PushAutoTrackHelper.
     * setIntent is not called, so getIntent() still returns the intent that started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
