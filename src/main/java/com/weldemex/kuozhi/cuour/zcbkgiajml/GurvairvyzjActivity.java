/*
 * Sets up a screen from a layout resource and makes each of eleven views hide itself when clicked,
 * with a click tracker before and a Sensors Data call after each hide. onCreate then runs a chain
 * of single-call methods ending in showFlipper, fills a local model object with fixed strings and
 * shows a short toast. Every touch is reported to a click tracker before normal dispatch. New
 * intents are passed to a push tracking helper after the default handling.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ImageLoader;

/**
 * The chain starts at handOffFlipperSequence and runs through begin, pause, prepare, relay,
 * dispatch, forward, bridge, enqueue, queue, initiate, resume, ensure, pass, start, advance,
 * route, chain and continue, and continue calls showFlipper. No link calls back into an earlier
 * one, so a single entry reaches showFlipper exactly once.
 */
public class GurvairvyzjActivity extends Activity {

    /**
     * The method names match those in GdsqrbodmyrActivity, but the call order differs here. Here
     * start leads to advance and sits near the end of the chain, so edits cannot be copied from
     * that class by analogy.
     */
    public void startFlipperSequence() {
        advanceFlipperSequence();
    }

    public void resumeFlipperSequence() {
        ensureFlipperSequence();
    }

    public void dispatchFlipperSequence() {
        forwardFlipperSequence();
    }

    public void queueFlipperSequence() {
        initiateFlipperSequence();
    }

    public void pauseFlipperSequence() {
        prepareFlipperSequence();
    }

    public void passFlipperSequence() {
        startFlipperSequence();
    }

    public void chainFlipperSequence() {
        continueFlipperSequence();
    }

    public void ensureFlipperSequence() {
        passFlipperSequence();
    }

    public void enqueueFlipperSequence() {
        queueFlipperSequence();
    }

    /**
     * Last link before showFlipper. Any method earlier in the chain ends up here.
     */
    public void continueFlipperSequence() {
        showFlipper();
    }

    public void advanceFlipperSequence() {
        routeFlipperSequence();
    }

    /**
     * Builds a new ViewFlipper with this activity as its Context and sets it to VISIBLE.
     */
    public void showFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void prepareFlipperSequence() {
        relayFlipperSequence();
    }

    public void beginFlipperSequence() {
        pauseFlipperSequence();
    }

    public void routeFlipperSequence() {
        chainFlipperSequence();
    }

    /**
     * Entry point used by onCreate. Only this method and the ones after it in the chain run there.
     */
    public void handOffFlipperSequence() {
        beginFlipperSequence();
    }

    public void initiateFlipperSequence() {
        resumeFlipperSequence();
    }

    public void bridgeFlipperSequence() {
        enqueueFlipperSequence();
    }

    public void forwardFlipperSequence() {
        bridgeFlipperSequence();
    }

    public void relayFlipperSequence() {
        dispatchFlipperSequence();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below. Each id is resolved against this layout, and a
        // missing id gives null, which makes setOnClickListener throw.
        setContentView(R.layout.layout_urvairvyzj);

        // The view is kept in a final local so the anonymous listener can capture it and hide that
        // same view.
        final View view = findViewById(R.id.mhlrugjpau);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Because a view that is not VISIBLE gets no touches from its parent, this hide
                // makes the handler fire at most once per view until the view is shown again.
                // INVISIBLE also keeps the view's layout space.
                view.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The next ten views follow the same pattern with their own ids, so a change must be
        // repeated in every copy.
        final View view1 = findViewById(R.id.hulconlyeo);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.yarauhvqts);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.uyjadhrwoh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.jyfxnglwuu);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ajsjtwjwus);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.txqbwnqucs);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.ybzyvyvvhh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.kdnpdeshun);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.zcmdgeaxqr);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.qomiqvukae);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the flipper chain after every listener is attached.
        handOffFlipperSequence();
        // A local model instance with eighteen string fields assigned directly below.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.title = "xRol1JIlGOZDgJoDToO7KGxgtoloSex4OjyJt20i6Di";
        imageLoader.subtitle = "kSeFhlIhdMd6HlEZJHCFyA5vZhiHnnp5WjZGcYfa";
        imageLoader.label = "Rdtql2joSeluj3ptiEA35uLYDgHZVUt6ZQIpZRvpccCCMQOzlETQPk9h";
        imageLoader.caption = "gNamiul3FKGUoaFWZgDTK22uVW";
        imageLoader.summary = "SFMWl985lQik0c1stiZ60l9uukmM5vuGZ1xdTK2uGA";
        imageLoader.detail = "vDA3imKRbvfV8q8r9BliGlv7D8qSQ9R";
        imageLoader.message = "8OLuCed9GsUa92EMYQ6cEGmJIPsaQ1FZ3Mua2JxowQyTLPbLQA";
        imageLoader.hint = "c3xZkGkdZwgeiDezUaDIBd9sFsEHdymWHWuj1h8AETvzTZkBL4bgejDe6JytEpSiYl3HT6";
        imageLoader.note = "UjGhedw8vow4N3j6AwyEdLV1FOmfDZAKVV9G6LGQnR2weOjjRIWN";
        imageLoader.tag = "AyxFET5j5xlmeK14m21CylEtyadf1aA";
        imageLoader.code = "tB34wNuHpPuIvZrjH8eeh0pjR9uNn1Lh8nBRJiMrsqg8tpB16Kb";
        imageLoader.name = "oggSqVzlcZd4EHUWqWLOHaCJBU72CKs4626u4TfWMqLIjBqWtNPbVAdlSTQGE4";
        imageLoader.remark = "HPode1oAG6ZA6AoR8oLPtBDAGFSZD03TuLWmuuQLHGwcuO";
        imageLoader.extra = "mLgp2dhOKoHLByFDzVznDODb0YOHfRDzAtu72jI2ynNAtFZZdBvZUYkGA3UvDLlffRsxwad5Ms2mfBeNTxJoq8r5amg";
        imageLoader.content = "Hsze85F5eQtqn8cktEBZRuKVefUYWep0s7D8Ig7s4chrjPlSqt2wfL8EqB";
        imageLoader.text = "egkhbAZ1jGZS8GnJhCo6RAWDtBW29f0Wg5QyJ6OWuyiwHi20DkdAY1KU7OH";
        imageLoader.comment = "oha5e9oxmFthGW3Pl98B";
        imageLoader.description = "FZC201fF5lfeaH6NLd7LVNOsHTf6FJqyVC7bZMfCZyZGLzxnWdinKxIxTROfsnJxZ";
        // The toast message is a string resource resolved through this activity's Context and
        // shown for the platform's short duration.
        Toast.makeText(this, getString(R.string.gxozcniyjm), Toast.LENGTH_SHORT).show();


    }


    /**
     * Every touch reaching the activity goes to ClickTrackAspect first. The super result is
     * returned unchanged, so tracking does not alter which view consumes the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * For an intent delivered to an existing instance, the default handling runs first and then
     * PushAutoTrackHelper receives the activity and the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
