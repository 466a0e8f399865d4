/*
 * Inflates one layout and gives each of its nineteen listed views a click handler that hides that
 * view. It then walks a sixteen-step chain of one-line forwarding methods that ends by creating a
 * SeekBar, fills a local MeditationViewModel with twelve fixed strings, and shows a short toast.
 * Every tap passes through two trackers: dispatchTouchEvent reports the raw touch before normal
 * dispatch, and each click handler reports the click before and after hiding the view. onNewIntent
 * hands intents that reach the running activity to the Sensors Data push helper, after the
 * framework has handled them.
 */
package com.weldemex.kuozhi.cuour.slider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

public class SliderActivity extends Activity {
    /**
     * End of the forwarding chain. It builds a SeekBar with this activity as its context and sets
     * that instance visible, but the SeekBar is kept in no field and added to no layout, so the
     * call returns with nothing new on screen and no state changed.
     */
    public void showSeekBar() {
        new SeekBar(SliderActivity.this).setVisibility(View.VISIBLE);
    }

    /**
     * Entering the chain here skips send, queue and display, but still reaches showSeekBar exactly
     * once.
     */
    public void postSeekBar() {
        enqueueSeekBar();
    }

    public void retainSeekBar() {
        holdSeekBar();
    }

    public void holdSeekBar() {
        delaySeekBar();
    }

    public void delaySeekBar() {
        deferSeekBar();
    }

    /**
     * Hands off to scheduleSeekBar, which is declared further down; the order of declarations in
     * the class says nothing about the order of calls.
     */
    public void deferSeekBar() {
        scheduleSeekBar();
    }

    public void routeSeekBar() {
        dispatchSeekBar();
    }

    public void dispatchSeekBar() {
        handleSeekBar();
    }

    public void handleSeekBar() {
        processSeekBar();
    }

    /**
     * Last forwarding link, and the only method that calls showSeekBar.
     */
    public void processSeekBar() {
        showSeekBar();
    }

    /**
     * Entry point used by onCreate. The chain runs send, queue, display, post, enqueue, present,
     * reveal, retain, hold, delay, defer, schedule, route, dispatch, handle, process and finally
     * show, each link a single call with no branch. The chain has no cycle; making any link call
     * one that comes before it would recurse until the stack overflows.
     */
    public void sendSeekBar() {
        queueSeekBar();
    }

    public void enqueueSeekBar() {
        presentSeekBar();
    }

    public void presentSeekBar() {
        revealSeekBar();
    }

    public void scheduleSeekBar() {
        routeSeekBar();
    }

    public void queueSeekBar() {
        displaySeekBar();
    }

    public void displaySeekBar() {
        postSeekBar();
    }

    public void revealSeekBar() {
        retainSeekBar();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework throws if an Activity's onCreate does not call
        // through to super.
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below. A lookup returns null if its id is
        // not in this layout, and the chained setOnClickListener call would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_biigzcwuny);
        // Every block from here to the last listener follows one pattern. On click, it reports the
        // view to ClickTrackAspect, hides the same view with INVISIBLE (which keeps its layout
        // space, unlike GONE), then reports it to the Sensors Data helper. Nothing in this class
        // makes these views visible again, and an invisible view takes no taps, so each handler
        // runs at most once per view.
        findViewById(R.id.vfimuybpbl).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Runs while the view is still visible.
                ClickTrackAspect.trackClick(view);
                // Looks the view up again by id instead of using the view argument; with a unique
                // id in the layout, both are the same view.
                findViewById(R.id.vfimuybpbl).setVisibility(View.INVISIBLE);
                // Called last, after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern for the next view; each handler hides only its own view.
        findViewById(R.id.aauxhqeojr).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.aauxhqeojr).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.fjdfwxjquf).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.fjdfwxjquf).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ojkxubpnyl).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.ojkxubpnyl).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.vzbvwkrjus).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.vzbvwkrjus).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.wudetkhdoo).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.wudetkhdoo).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ainihjzgep).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.ainihjzgep).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.mhoawjeupt).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.mhoawjeupt).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.iymukasbbq).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.iymukasbbq).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.aodkdfibym).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.aodkdfibym).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.kadlhnlhdm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.kadlhnlhdm).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.knknoyjhjk).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.knknoyjhjk).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.nqvstclrkf).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.nqvstclrkf).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.qvxfphlksy).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.qvxfphlksy).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.hegkgowwon).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.hegkgowwon).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.lumylcveww).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.lumylcveww).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.srfmtdwyhp).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.srfmtdwyhp).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.qktblrfxmu).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.qktblrfxmu).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Final listener, making nineteen views that share the same pattern.
        findViewById(R.id.lnggzdumgd).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.lnggzdumgd).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the forwarding chain only after every listener is attached; it creates the detached
        // SeekBar and returns without touching the layout.
        sendSeekBar();

        // Local and final; the twelve string fields below are set directly on this one instance.
        final MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.value1 = "2G1qUEYWAbmTgazC2LSna97OORbi3Eg";
        meditationViewModel.value2 = "LO6rAFc7ZIUhESwrQ0yjGHCG6qDG65Mj5";
        meditationViewModel.value3 = "QnPe2RIlYbFgel752";
        meditationViewModel.value4 = "lYYb2GDd96iVW5PmNFRnvHcaW5I4";
        meditationViewModel.value5 = "U436G8KvlUkwReWSBMCCd5zppb8AVqU5lCKvwFrBNweSWa3";
        meditationViewModel.value6 = "PZHvnqcqsK12bxfFe1BbSEVWp2DGa1Jda46ZTDS6kKGHpjita3PBxq6c";
        meditationViewModel.value7 = "dfon3xqcaRP5azCxxD1wbFvT6VSqa4T";
        meditationViewModel.value8 = "mx7UOSztiWZhxxnhWM45nuoHJmKgIVdFPuHPWTZpPBEMrTzkTQZzE3T6HJd5IKN0NZpxmauAFkafzl9Mo00MOg2";
        meditationViewModel.value9 = "KKx0dj07fgTSfIr8gULGYr60ulqGQTWtFAREnYizI2CvouP5HRPWG9n";
        meditationViewModel.value10 = "G4MuDBQ906DjJMNUF0GKDeWAA0";
        meditationViewModel.value11 = "bmIQIivHM3OhHto5Z5E2pgrS2VnZdCms6TLh";
        meditationViewModel.value12 = "VU7FkeDcvFZkB8vRyWrCRleVoWam";

        // Shown last, after the chain and the model are done; LENGTH_SHORT keeps it on screen
        // briefly, and its text comes from a string resource.
        Toast.makeText(this, getString(R.string.wifjwmorcp), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch that reaches this activity is reported to ClickTrackAspect first and then
     * dispatched normally. Returning super's result leaves unchanged which view consumes the
     * event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super.onNewIntent runs before the push helper receives the intent. getIntent() is not
     * updated here, so it still returns the intent the activity was started with.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
