/*
 * Inflates a layout, sets seven views to hide themselves on tap, then runs a twenty-method chain
 * that ends by creating a ScrollView, fills a payload object and shows a short toast. Each tap
 * goes to ClickTrackAspect.trackClick, hides the view, then goes to
 * SensorsDataAutoTrackHelper.trackViewOnClick. Each touch reaching the activity is passed to
 * ClickTrackAspect.trackTouch before normal dispatch. The chain runs restart, route, dispatch,
 * continue, proceed, advance, flush, pause, rewind, resume, finish, rotate, suspend, drain, step,
 * cycle, prepare, queue, start, then showScrollView, each calling only the next.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.ScreenPayloadThree;

public class MmfqsbqkigeActivity extends Activity {

    // End of the call chain started by restartScrollFlow(); the view is never attached.
    public void showScrollView() {
        // Uses this activity as its Context; the local is the only reference, so the view can be
        // collected when the method returns.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void dispatchScrollFlow() {
        continueScrollFlow();
    }

    public void continueScrollFlow() {
        proceedScrollFlow();
    }

    public void advanceScrollFlow() {
        flushScrollFlow();
    }

    public void proceedScrollFlow() {
        advanceScrollFlow();
    }

    public void prepareScrollFlow() {
        queueScrollFlow();
    }

    public void resumeScrollFlow() {
        finishScrollFlow();
    }

    public void queueScrollFlow() {
        startScrollFlow();
    }

    public void stepScrollFlow() {
        cycleScrollFlow();
    }

    public void pauseScrollFlow() {
        rewindScrollFlow();
    }

    public void finishScrollFlow() {
        rotateScrollFlow();
    }

    /**
     * Entry point, called once from onCreate. No method in the chain calls an earlier one, so it
     * ends after twenty frames; adding such a call would recurse until StackOverflowError.
     */
    public void restartScrollFlow() {
        routeScrollFlow();
    }

    public void suspendScrollFlow() {
        drainScrollFlow();
    }

    public void routeScrollFlow() {
        dispatchScrollFlow();
    }

    /**
     * Nineteenth link and the only caller of showScrollView.
     */
    public void startScrollFlow() {
        showScrollView();
    }

    public void drainScrollFlow() {
        stepScrollFlow();
    }

    /**
     * Seventh link, from advanceScrollFlow to pauseScrollFlow.
     */
    public void flushScrollFlow() {
        pauseScrollFlow();
    }

    public void rewindScrollFlow() {
        resumeScrollFlow();
    }

    public void cycleScrollFlow() {
        prepareScrollFlow();
    }

    /**
     * Twelfth link, from finishScrollFlow to suspendScrollFlow.
     */
    public void rotateScrollFlow() {
        suspendScrollFlow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; without it findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_mfqsbqkige);

        // Each view hides itself when clicked.
        View tapView1 = findViewById(R.id.vsyderpypj);
        // The listener captures the effectively final tapView1, which is also the v it receives.
        tapView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick sees the view while it is still visible; the Sensors Data call comes
                // after the view is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, and nothing here restores VISIBLE.
                tapView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView2 = findViewById(R.id.ameyuxmxsg);
        tapView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView3 = findViewById(R.id.buxaqlwgcl);
        tapView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView4 = findViewById(R.id.ivvpisxzvq);
        tapView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView5 = findViewById(R.id.hdltihvvsj);
        tapView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tapView6 = findViewById(R.id.eepseynobd);
        tapView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The seventh and last view, wired before the chain runs.
        View tapView7 = findViewById(R.id.rwswdjddml);
        tapView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously, so the whole twenty-call chain finishes before the payload is
        // filled.
        restartScrollFlow();

        // Filled in here and not used afterwards.
        ScreenPayloadThree payload = new ScreenPayloadThree();
        // Fourteen fields, text1 to text14, each take a fixed literal, in an order that does not
        // matter.
        payload.text1 = "faqmzsMjrnrjIiPNKfvwnaWc92ILf";
        payload.text2 = "cK3Lf6jgrZcjqFFTYil9QxG6MqMVIin853u4RZ3h1DR5";
        payload.text3 = "LGrAkT23MzyjMk96reLk4myZJEyJwPAmG14G2LPy51P0CVGMiutIQs";
        payload.text4 = "kynorLWZqDOKpocKc9yl7TQzo6kLkusfTQzLaMvoNz4SyGcF4EDZVo";
        payload.text5 = "eVU4e8P6vRdHU8xilsnAFuiUJJbNcRH1ae7H9x";
        payload.text6 = "kuuIx7sc8yHfibwrZ5dqM0TW7uz";
        payload.text7 = "mIE9PH3hQjuGOrLLZU9TJIDtg";
        payload.text8 = "ZmUt9xFpYz9PJOfKT5cuvNYDV";
        payload.text9 = "zLzoqwG0SzUQh6fVZveT4rPTbnQ";
        payload.text10 = "IF2Jk8mdr0nm4GygQJxxg39NvvBNrBFUYNrtQ6FBdgqFk8jqPfFzrowbZQR";
        payload.text11 = "46CvsyTZEsyPU5bqBEpztx5IIK2jYcNio9lBlChEtSc9xtQOIKZyQxUhyDF833OUYb1jlciSvgru1sC7iFUKZtw";
        payload.text12 = "GWMiJL2ZOgGO5ZnZ";
        payload.text13 = "VDpp9Cw1zJrIGVoLYskPr1Eq0DLtbTOZ6YWIlBdspSWtvq0DUHfEPMANZJ1aQzJHodcBly";
        payload.text14 = "O9B3G4DmMmtr";
        // getString throws Resources.NotFoundException for a missing id; show() only queues the
        // toast, so onCreate returns at once.
        Toast.makeText(this, getString(R.string.wkurifhcdn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so every delivered event reaches trackTouch whether or not a view
        // handles it.
        ClickTrackAspect.trackTouch(ev);
        // The result comes from super alone, so tracking leaves touch handling unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() still returns the original intent because setIntent is not called, so the
        // new data is reachable only through this parameter.
        super.onNewIntent(intent);
        // Receives the new intent after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
