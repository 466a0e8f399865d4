/*
 * Shows the layout_bakonvvnaz screen, in which eleven views each hide themselves on tap, with each
 * tap reported to ClickTrackAspect and SensorsDataAutoTrackHelper. After wiring them, onCreate
 * calls refreshInput, which starts a chain of single-call methods that ends in showEditText
 * creating an EditText. It then fills a LocalConfigBundle with fourteen fixed strings and shows a
 * short toast. Touch events and newly delivered intents are passed to the trackers in the same way
 * as in the sibling activities.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LocalConfigBundle;

public class CbakonvvnazActivity extends Activity {

    /**
     * This is the tenth link. prepareInput, displayInput and openInput are the last three hops
     * before showEditText.
     */
    public void prepareInput() {
        displayInput();
    }

    public void restoreInput() {
        prepareInput();
    }

    public void syncInput() {
        stageInput();
    }

    public void resetInput() {
        reloadInput();
    }

    public void applyInput() {
        syncInput();
    }

    public void rebindInput() {
        resetInput();
    }

    public void displayInput() {
        openInput();
    }

    /**
     * Entry point, called from onCreate. Full path: refreshInput, applyInputState, applyInput,
     * syncInput, stageInput, rebindInput, resetInput, reloadInput, restoreInput, prepareInput,
     * displayInput, openInput, showEditText, which is twelve forwarding calls in all.
     */
    public void refreshInput() {
        applyInputState();
    }

    /**
     * Only the last link acts. It builds an EditText with this activity as context and sets it
     * VISIBLE, but the widget is neither stored nor added to the layout here.
     */
    public void showEditText() {
        new EditText(this).setVisibility(View.VISIBLE);
    }

    public void applyInputState() {
        applyInput();
    }

    public void openInput() {
        showEditText();
    }

    /**
     * No link calls back to an earlier one, which is what lets the chain end. Pointing any link at
     * a method above it in the path would recurse until a StackOverflowError.
     */
    public void reloadInput() {
        restoreInput();
    }

    /**
     * As a worked example, calling stageInput directly runs eight further calls: rebindInput,
     * resetInput, reloadInput, restoreInput, prepareInput, displayInput, openInput and
     * showEditText.
     */
    public void stageInput() {
        rebindInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must stay first, or Activity throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Setting the content view before any lookup is what makes the findViewById calls below
        // non-null. An id missing from layout_bakonvvnaz would cause a NullPointerException at its
        // setOnClickListener call.
        setContentView(R.layout.layout_bakonvvnaz);

        // This pattern repeats for eleven views. The final local is captured by its own listener,
        // so each tap hides only the view that was tapped.
        final View hideView1 = findViewById(R.id.cqxntmhwoh);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom click tracker sees the tap before the view changes, and the
                // SensorsData report is sent after it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE, so the hidden view still occupies its space and the
                // layout does not reflow. Nothing shown restores its visibility.
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView2 = findViewById(R.id.xsdsvlwwov);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.mvtdkkidmv);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.kwzztvlbsb);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.ogpukvqqrr);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.vdlcqxkdol);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.pvhiobitxq);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.sodbtcquym);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.gvhawpaczt);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.vxfczylbrw);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView11 = findViewById(R.id.jtbsgstjka);
        hideView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain starts only after all eleven listeners exist, and it completes synchronously
        // before the bundle below is built.
        refreshInput();

        // The bundle is populated field by field and never leaves this method, since onCreate
        // neither stores nor passes it.
        LocalConfigBundle localConfigBundle = new LocalConfigBundle();
        localConfigBundle.setting1 = "kdc7";
        localConfigBundle.setting2 = "zlluFIMVr0PQF5Rt0Ga3BQqj";
        localConfigBundle.setting3 = "Ni1SN8Dgxp1IzTE0qh";
        localConfigBundle.setting4 = "7ZQQZ79wKoB";
        localConfigBundle.setting5 = "Dumfvw51zq0lJHC2VMJPsdNmYtlf94q92OJ";
        localConfigBundle.setting6 = "QsLVWUcG0y3DmWJsNugJlYf92TaFNSAw4ulIBoL3aV";
        localConfigBundle.setting7 = "OUew6zHuGqNYy5JcJKH7u3Ip7VyFHVsgFvlUM6";
        localConfigBundle.setting8 = "1m2KOKLAf7EUbtCDmdiHpxqkw8ydyVeSmrtpUaDuZZ";
        localConfigBundle.setting9 = "v0fz4raM0NjSoyY3ycVpzUIbdrFKdYTsM3aY5VzAnf";
        localConfigBundle.setting10 = "zqjtW2luqJf4mFg4ny1r4HJUAyg1CWNpBUG8OtgMVINK7I";
        localConfigBundle.setting11 = "3LfV1zEcYExMNnJGHNU95cRG1AIkKZdtp1OdIn8Se5as18JggFElN0bDVUZn1ZESeo";
        localConfigBundle.setting12 = "DpyBPS4t3gPNWfJ6ceLy";
        localConfigBundle.setting13 = "kC71Z5ypoBofMEBBytM5zNhYZt0Z";
        localConfigBundle.setting14 = "IkTyeoS9VvoNwseNKQpmNFKJDHFZBnOhzlh3bhQpt0oqcEivltwcr";

        // The message comes from the string resource epqiorocgb and is shown once per onCreate, so
        // it reappears whenever the activity is recreated.
        Toast.makeText(this, getString(R.string.epqiorocgb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every incoming touch is reported before normal dispatch, and super's result is returned
        // as is so touch handling is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs before the tracker. This does not update getIntent(), which keeps returning the
        // starting intent unless setIntent is called.
        super.onNewIntent(intent);
        // Forwards the newly delivered intent, with this activity, to the push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
