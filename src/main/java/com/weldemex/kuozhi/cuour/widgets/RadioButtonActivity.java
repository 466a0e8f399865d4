/*
 * Builds a screen from one layout, wires nine views so that each hides itself on its first click,
 * then runs a chain of single-call methods ending in the construction of a RadioButton, fills the
 * string fields of a new DownloadCache and shows a short toast. Each click is passed to two
 * helpers: ClickTrackAspect.trackClick before the view is hidden, and the Sensors Data auto-track
 * helper after. Every touch reaching the activity is first handed to ClickTrackAspect in
 * dispatchTouchEvent. All of this runs on the main thread inside onCreate, and no state is kept in
 * fields between calls.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.DownloadCache;

/**
 * Screen whose views hide themselves when clicked.
 */
public class RadioButtonActivity extends Activity {

    /**
     * setContentView has to run before the findViewById calls. Without an inflated layout they
     * return null, and the first setOnClickListener throws a NullPointerException; the same
     * happens if an id is absent from this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jtueuihpuv);

        View firstView = findViewById(R.id.dnvopjjnaf);
        firstView.setOnClickListener(new View.OnClickListener() {
            // The listener reads firstView through the effectively final local captured from
            // onCreate. Because this listener is registered only on that view, v is the same
            // object.
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the remaining views do not
                // shift. An invisible view gets no further touch events, so the user cannot click
                // it a second time.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.bhwfkmwwuh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.jwbrhzwjgr);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.cpllsxkrvu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.cnpydmizvp);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.shnvsmzxsh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Nothing in this class makes a hidden view visible again. If the activity is recreated,
        // the new onCreate inflates the layout afresh with all nine views visible.
        View seventhView = findViewById(R.id.joelmmybot);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.iomxdstekz);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.nfoqaorzad);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs synchronously and returns only after showRadioButton finishes, eleven
        // calls deep. It completes before the cache fields are assigned and the toast appears.
        requestRadioButton();

        // A fresh DownloadCache receives fixed string literals in its nineteen public fields, key0
        // through key18, one assignment each in index order.
        DownloadCache cache = new DownloadCache();
        cache.key0 = "6fJ2Rmzk4dujq9TZWeL8A7bvWc7JkjLg6joik62ZMBAIknGtES9TZPzjue5IKZQV";
        cache.key1 = "GpH5AEmu1fydPlRhzKzURcjGgLxLVUkYMlanwcUePsG7Oh";
        cache.key2 = "ZfrmiTYYgL2Z524kW6mwctQwNjWhTBgZPccMpLUlAe2c";
        cache.key3 = "tmWJzyKJ2o5HswZTlKwCQGxzsqfZVO9yWag6x3I1Zt7sOCx0DIilhws5USvQcW";
        cache.key4 = "2sRq0CRAkRO20bi5kZjUPxDbWkfTxrkqcBiF";
        cache.key5 = "uQvgcECRwZupmO5GgJpZmC";
        cache.key6 = "2ol1nsx5VyhQiZH8OFZe5mNZdbxHAozhH7YQvTLIiQZT0jaG";
        cache.key7 = "B5A4LBJCVGp9J1eckQimxlja2fRVbcmliVrCT3kh";
        cache.key8 = "txgM9UrImjBQZggfQscGZac3z7poW7Ky6AieTcUZWKVw6aVvOjt2";
        cache.key9 = "SltLT9VOvkW1Jnn8xfICRUJ0";
        cache.key10 = "5jsYJz4FLglCYQUWBSUyILnQFAQv5jdJhZohVgrVpuJs59L";
        cache.key11 = "IWOA6HGVJhsgotH";
        cache.key12 = "HbuPDZIbAmLDmLYnohtFIkOizKV9ul893N8SMYHMnl";
        cache.key13 = "anLk8HHzZDxjt1jTc7Suy3hze3FNi7SobhpWeNnFVcEZllyyFUZ70xMkJIkZV";
        cache.key14 = "TUtzKgB2kZMrRZ9uW2g4zebFSL6WCaZazlFdgEIPD1us8VYQpD2cqjysLPI07Caif1oeUdlWtseNJ7zUks37pwo54zQyRk0yW";
        cache.key15 = "UCrGZReTz37h9Pda86vana0Uon";
        cache.key16 = "AowNvygBKD1vmrkheUwOkvux7iirtOMQFt0pyCGjpCu0Pn";
        cache.key17 = "exutpkqiwDoqEW9Jjsf8xMbzrS1T2jsC";
        cache.key18 = "Z4U146RSMZ1Ik2on8za0GqAuUro";

        // The toast is the last step of onCreate. getString resolves the text from the app's
        // string resources, and LENGTH_SHORT lets the system choose the short display time.
        Toast.makeText(this, getString(R.string.djyczrrxvp), Toast.LENGTH_SHORT).show();
    }

    /**
     * Start of a chain of calls that ends in showRadioButton().
     */
    public void requestRadioButton() {
        dispatchRadioButton();
    }

    /**
     * Each method from here to displayRadioButton forwards to the next with no arguments, checks
     * or state. Because all of them are public, calling any one runs the rest of the chain down to
     * showRadioButton.
     */
    public void dispatchRadioButton() {
        prepareRadioButton();
    }

    public void prepareRadioButton() {
        handleRadioButton();
    }

    public void handleRadioButton()  {
        resetRadioButton();
    }

    public void resetRadioButton() {
        launchRadioButton();
    }

    public void launchRadioButton() {
        forwardRadioButton();
    }

    public void forwardRadioButton() {
        delegateRadioButton();
    }

    public void delegateRadioButton() {
        routeRadioButton();
    }

    public void routeRadioButton() {
        displayRadioButton();
    }

    public void displayRadioButton() {
        showRadioButton();
    }

    /**
     * Builds a RadioButton tied to this activity's context and sets it visible; the widget is held
     * only in the local variable.
     */
    public void showRadioButton() {
        RadioButton button = new RadioButton(this);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * The MotionEvent goes to ClickTrackAspect before normal dispatch, so it is passed along even
     * when a child view consumes it. Returning super's result leaves the consumption decision
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The default handling runs first, then the new intent goes to the Sensors Data push helper.
     * getIntent() keeps returning the intent that started the activity, since setIntent is not
     * called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
