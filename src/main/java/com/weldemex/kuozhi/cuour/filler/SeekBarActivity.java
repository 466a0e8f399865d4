/*
 * Builds a screen from layout_seek_bar holding eighteen tappable views. Each view hides itself on
 * tap, reporting the click to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate sets the layout, wires the eighteen listeners in order, walks a fifteen-step
 * relay chain that ends in showSeekBar, fills a SeekBarConfig with four fixed strings and shows a
 * short toast. Touches reach ClickTrackAspect.trackTouch before normal dispatch, and intents
 * delivered to a running instance are passed to PushAutoTrackHelper once the superclass has
 * handled them.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import fillerdata.SeekBarConfig;

public class SeekBarActivity extends Activity {

    /**
     * Eleventh link: called by relayTwelve and forwarding to relayTen, one of fifteen relays
     * between onCreate and showSeekBar.
     */
    public void relayElevenToShowSeekBar() {
        relayTenToShowSeekBar();
    }

    public void relayTwoToShowSeekBar() {
        relayOneToShowSeekBar();
    }

    /**
     * Bottom of the chain and the only relay that calls showSeekBar directly.
     */
    public void relayOneToShowSeekBar() {
        showSeekBar();
    }

    public void relaySevenToShowSeekBar() {
        relaySixToShowSeekBar();
    }

    public void relayThirteenToShowSeekBar() {
        relayTwelveToShowSeekBar();
    }

    /**
     * Creates a SeekBar on this activity's context and sets it visible; the instance lives only in
     * this local variable and is not added to a layout here.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void relayTenToShowSeekBar() {
        relayNineToShowSeekBar();
    }

    public void relaySixToShowSeekBar() {
        relayFiveToShowSeekBar();
    }

    public void relayFiveToShowSeekBar() {
        relayFourToShowSeekBar();
    }

    public void relayTwelveToShowSeekBar() {
        relayElevenToShowSeekBar();
    }

    public void relayEightToShowSeekBar() {
        relaySevenToShowSeekBar();
    }

    public void relayThreeToShowSeekBar() {
        relayTwoToShowSeekBar();
    }

    public void relayFourteenToShowSeekBar() {
        relayThirteenToShowSeekBar();
    }

    /**
     * Entry point of the chain used by onCreate: each relayN calls relay(N-1), so control passes
     * through fourteen more relays before relayOne calls showSeekBar. The methods are declared out
     * of order, so follow the calls, not the file order.
     */
    public void relayFifteenToShowSeekBar() {
        relayFourteenToShowSeekBar();
    }

    public void relayFourToShowSeekBar() {
        relayThreeToShowSeekBar();
    }

    public void relayNineToShowSeekBar() {
        relayEightToShowSeekBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since every findViewById below searches only this content view.
        setContentView(R.layout.layout_seek_bar);
        // If layout_seek_bar lacks any of the eighteen ids, findViewById returns null and
        // setOnClickListener throws, aborting onCreate before the later listeners, the relay chain
        // and the toast.
        View firstView = findViewById(R.id.seek_bar_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reporting happens in two steps around the hide: ClickTrackAspect first, then
                // SensorsDataAutoTrackHelper once the view is already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // Only the tapped view v is hidden; INVISIBLE keeps its layout space, so the other
                // seventeen views do not move, and the hidden view stops receiving touches.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through eighteenth views repeat the first handler, but each is a separate
        // anonymous class, so any change to the click behaviour must be made in all eighteen.
        View secondView = findViewById(R.id.seek_bar_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.seek_bar_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.seek_bar_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Lookups run in order from first to eighteenth; if this id is missing, the first four
        // listeners are already attached when the exception stops onCreate.
        View fifthView = findViewById(R.id.seek_bar_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.seek_bar_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.seek_bar_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.seek_bar_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Ninth view: the same three steps of tracking, hiding and tracking, in the same order as
        // every other listener in this method.
        View ninthView = findViewById(R.id.seek_bar_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.seek_bar_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.seek_bar_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.seek_bar_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.seek_bar_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The views share no state, so the fourteenth can be hidden before or after any other
        // without changing their handlers.
        View fourteenthView = findViewById(R.id.seek_bar_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.seek_bar_fifteenth_view);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.seek_bar_sixteenth_view);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.seek_bar_seventeenth_view);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eighteenth and last listener; nothing in this class resets visibility, so once all
        // eighteen are tapped every one stays invisible for this activity instance.
        View eighteenthView = findViewById(R.id.seek_bar_eighteenth_view);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain only after all eighteen listeners are attached, so a failed lookup
        // above prevents showSeekBar from running.
        relayFifteenToShowSeekBar();
        // Filled in but never read
        SeekBarConfig SeekBarConfig = new SeekBarConfig();
        SeekBarConfig.first = "OesfcdxtCMHNfcLn0T9ISkMw8N5ob1uIkxIhs1U";
        SeekBarConfig.second = "Z313vKbZk6tjixriN";
        SeekBarConfig.third = "dgrpBwVl7OaWZSHy0Kkv1AtMfBRTd48W44VSeFdmApl3tAAwz9";
        SeekBarConfig.fourth = "HFAo7jN3GqwigYwiPihQ2NeKITxiCDtr0RiJ2EGl6nSa";

        // getString throws Resources.NotFoundException if seek_bar_toast is missing; the toast is
        // queued last, after the config fields are set.
        Toast.makeText(SeekBarActivity.this, getString(R.string.seek_bar_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch event for this window, including events later consumed by a view or
        // never turned into a click.
        ClickTrackAspect.trackTouch(event);
        // The result of super is returned as is, so tracking never changes whether the event
        // counts as handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called only for intents delivered to an existing instance, after super.onNewIntent has
        // run.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
