/*
 * Sets up a screen from layout_list with sixteen views that hide themselves when tapped, reporting
 * each tap to two tracking helpers. onCreate then calls reloadList, the head of a chain of twenty
 * methods, each making one forwarding call, that ends in buildList creating a ListView. The
 * methods appear in a different order in the file than the order in which they call each other,
 * and they share no state. onCreate finishes by setting two fixed strings on a MusicPlayerManager
 * and showing a short toast. Touch events and new intents also pass through tracking code.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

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

import data.MusicPlayerManager;

public class ListViewActivity extends Activity{


    /**
     * Ninth in the chain, called from restoreList. Reading the methods top to bottom does not
     * follow the calls, which run reloadList, flickList, glideList, shiftList, recoverList,
     * stepList, openList, restoreList, then this one.
     */
    public void nudgeList() {
        tickList();
    }

    public void advanceList() {
        spinList();
    }

    public void stepList() {
        openList();
    }

    public void spinList() {
        slideList();
    }

    public void pushList() {
        buildList();
    }

    public void rewindList() {
        advanceList();
    }

    public void queueList() {
        pushList();
    }

    public void tickList() {
        resumeList();
    }

    /**
     * Twentieth and last in the chain, reached only through pushList. The ListView has no adapter
     * and no parent and lives only in a local, so nothing on screen changes.
     */
    public void buildList() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    public void moveList() {
        rewindList();
    }

    public void shiftList() {
        recoverList();
    }

    public void turnList() {
        moveList();
    }

    public void flickList() {
        glideList();
    }

    public void glideList() {
        shiftList();
    }

    /**
     * Seventeenth in the chain. queueList, pushList and then buildList close the chain, three
     * calls after this one.
     */
    public void slideList() {
        queueList();
    }

    public void openList() {
        restoreList();
    }

    /**
     * Head of the chain: no other method calls reloadList, and nineteen forwarding calls take it
     * to buildList. Because nothing calls back into an earlier method, the chain always ends
     * there.
     */
    public void reloadList() {
        flickList();
    }

    public void restoreList() {
        nudgeList();
    }

    /**
     * Eleventh in the chain. Entering here runs nine more methods, turnList through buildList, so
     * any start point in the middle still reaches buildList.
     */
    public void resumeList() {
        turnList();
    }

    public void recoverList() {
        stepList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);

        // If layout_list has no list_first_view, findViewById returns null and the next line
        // throws, leaving the other fifteen views unwired.
        View firstView = findViewById(R.id.list_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded before the view is hidden, and trackViewOnClick runs
                // after, so both trackers record each click the listener gets.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's slot in the layout, so hiding one view does not move
                // the others.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each block captures its own effectively final local, so a listener only hides the view
        // it was set on. When copying a block, change the id and every use of the variable
        // together.
        View secondView = findViewById(R.id.list_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.list_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.list_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.list_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.list_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The sixteen blocks share no state, so the order in which they are wired, first to
        // sixteenth, does not change behaviour.
        View seventhView = findViewById(R.id.list_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.list_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.list_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.list_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.list_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Android does not deliver touches to invisible views, and nothing here shows them again,
        // so each listener runs at most once per activity instance.
        View twelfthView = findViewById(R.id.list_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.list_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.list_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.list_fifteenth_view);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixteenth and last view; after it, onCreate enters the chain.
        View sixteenthView = findViewById(R.id.list_sixteenth_view);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Walks the chain of delegating calls that ends in buildList()
        reloadList();

        // Only first and second are set, both to fixed literals. The object is held just in this
        // local, so nothing later in the class reads it.
        MusicPlayerManager musicPlayerManager = new MusicPlayerManager();
        musicPlayerManager.first = "5DoxKIWZU6byNn3wskVrgQfwvVbD0AUiMPBPZroVZjZSGPYYlcq42p7z6jUhFJgVO2jI2VAkcvzI7aMUoGbobPu";
        musicPlayerManager.second = "NRsAYdi7djDHfZzvtj95ZNrIvLrC8Ln6HtQHWMr48Mbn";
        // list_message must exist or getString throws Resources.NotFoundException. show() queues
        // the toast without blocking.
        Toast.makeText(this,getString(R.string.list_message),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is logged before super dispatches it, so even events a child handles
        // are counted. The return value is the framework's own.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. The activity's stored intent stays the launching one, because
        // setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
