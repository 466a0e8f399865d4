/*
 * Builds the frame panel screen: onCreate inflates layout_frame_panel, gives each of eight items a
 * listener that hides it when tapped, runs a delegation chain, fills a FramePanelStrings holder
 * and shows a short toast. Each tap is reported twice: to ClickTrackAspect before the item is
 * hidden, and to the Sensors Data helper after. Every touch event passes through ClickTrackAspect
 * before normal dispatch. Each of the other public methods forwards to exactly one other, in an
 * order unrelated to their position in the file, until createFrame ends the chain.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.FramePanelStrings;

public class FramePanelActivity extends Activity {

    /**
     * Entered from setupViews via prepareViews; from here the chain runs applyLayout, drawBlock,
     * setupBlock, refreshState, bindState, syncBlock, prepareBlock, loadBlock, resetBlock,
     * initBlock, then measureBlock.
     */
    public void rebuildViews() {
        applyLayout();
    }

    public void refreshState() {
        bindState();
    }

    public void loadBlock() {
        resetBlock();
    }

    public void updateBlock() {
        renderBlock();
    }

    public void syncBlock() {
        prepareBlock();
    }

    public void layoutBlock() {
        applyStyle();
    }

    /**
     * Reached from initBlock; from here the chain runs updateBlock, renderBlock, configureBlock,
     * layoutBlock, applyStyle, arrangeBlock and finally createFrame.
     */
    public void measureBlock() {
        updateBlock();
    }

    public void arrangeBlock() {
        createFrame();
    }

    public void applyLayout() {
        drawBlock();
    }

    public void applyStyle() {
        arrangeBlock();
    }

    public void bindState() {
        syncBlock();
    }

    public void configureBlock() {
        layoutBlock();
    }

    public void resetBlock() {
        initBlock();
    }

    public void prepareBlock() {
        loadBlock();
    }

    public void setupBlock() {
        refreshState();
    }

    public void initBlock() {
        measureBlock();
    }

    public void renderBlock() {
        configureBlock();
    }

    public void drawBlock() {
        setupBlock();
    }

    /**
     * Last link, reached once per onCreate. It calls no other chain method, so the chain
     * terminates here; adding such a call would recurse until StackOverflowError.
     */
    public void createFrame() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the lookups below, which search the view tree this inflates. An id
        // missing from the layout makes findViewById return null, and the following
        // setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_frame_panel);
        View item1 = findViewById(R.id.frame_panel_item1);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                // All eight listeners keep this order: ClickTrackAspect sees the tap while the
                // view is still visible, the view is hidden, then the Sensors Data helper records
                // the same click.
                ClickTrackAspect.trackClick(v);

                // INVISIBLE keeps the item's space, so siblings do not move. A parent stops
                // passing touches to an invisible child, and no code here makes an item visible
                // again, so one tap normally hides it for the rest of this instance.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item2 = findViewById(R.id.frame_panel_item2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item3 = findViewById(R.id.frame_panel_item3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item4 = findViewById(R.id.frame_panel_item4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item5 = findViewById(R.id.frame_panel_item5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item6 = findViewById(R.id.frame_panel_item6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item7 = findViewById(R.id.frame_panel_item7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item8 = findViewById(R.id.frame_panel_item8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Starts the chain that ends in createFrame, once, after all listeners are set and before
        // the holder and toast.
        setupViews();
        // Local holder whose fourteen fields, first through fourteenth, each get one fixed
        // literal.
        FramePanelStrings strings = new FramePanelStrings();
        strings.first = "WLSzchZh";
        strings.second = "7aYwMGZYcnM7MH5RiP0z7yyxJ259R";
        strings.third = "TPzCtS0bIOJIsrAFGf3DtgVQQaEpq2KwJxBpKj30V2o8CEoSkEzfivD96BV4lwG5IW";
        strings.fourth = "J7GGHp08hIlpKyfiMEGlvN1IfDaifWQDk5AaRad83w2zCJYuig";
        strings.fifth = "4rB27yi51YB0WH5KTWGYhNuH6WSHpOAZajechEBktd8C2qrlsyZM8W1VuVNJWHttli3H0CUt0eiNeqQorfPjrynrq4qe08jIncIgZNycfhHZxMHUot7kihbV";
        strings.sixth = "32VNNPwKSWPVmFDG2Sz5fx4VoxxUNdVHmHC07K4sEoKGPN7KQK345Y7I17Vp2ueQVRYk";
        strings.seventh = "js8ioGt354VT8wWAxJ8TwhKjWqR3jWbfenUiDH";
        strings.eighth = "tNErVNbUUbZddOMwJFZYg80yLvajZ";
        strings.ninth = "8aRU7qJHINdDyBu9wmWmdFUgTPqMuOgPeAN4I20Ju";
        strings.tenth = "Wo89xB2zAe1qAmpotUODlkMjFdP2UwcV5HKDkW5";
        strings.eleventh = "tKbxn0zoZ5wOPxqWwOI5Prv6QKkz95";
        strings.twelfth = "Py6xhqP76aSNTdITAkfjTrnIMzdYmkZh2EZVNJxSEUHy";
        strings.thirteenth = "OFsx4NqwxZKjNL3rLEArbb3fQZ1cBGIsapfSP1M3aiaNm4kjpuqVyZa0vhQNKsUFAxQTvP5tbKODKebSFpxIG1zzmPjIkgJjTK";
        strings.fourteenth = "0QeASNtlQo5uUdnTCJNtd1dEiRL";
        Toast.makeText(this, getString(R.string.frame_panel_toast), Toast.LENGTH_SHORT).show();
    }

    public void setupViews() {
        prepareViews();
    }

    public void prepareViews() {
        rebuildViews();
    }

    /**
     * Every touch event sent to this activity reaches ClickTrackAspect before normal dispatch. The
     * return value is still the superclass's, so tracking does not decide whether the event is
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when an intent is delivered to an existing instance rather than through onCreate. super
     * goes first, then the intent and this activity are passed to PushAutoTrackHelper.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
