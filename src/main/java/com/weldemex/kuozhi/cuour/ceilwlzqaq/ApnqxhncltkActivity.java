/*
 * Builds a screen from layout_pnqxhncltk in which each of sixteen views hides itself when tapped.
 * onCreate first inflates the layout, then wires one click listener per view id, then runs the
 * setupRatingBar chain down to showRatingBar, fills a ConfigRecord with seventeen text fields, and
 * finally shows a short toast. Every tap is reported to ClickTrackAspect and
 * SensorsDataAutoTrackHelper. Every touch on the window goes to ClickTrackAspect in
 * dispatchTouchEvent before the view tree sees it. onNewIntent passes any new intent to
 * PushAutoTrackHelper once the superclass has handled it.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ApnqxhncltkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call. Without it, each lookup below returns null
        // and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_pnqxhncltk);

        {
            // Each block has its own braces, so the name clickableView can be reused. The variable
            // is final so the anonymous listener can capture it. If this id is missing from the
            // layout, findViewById returns null and the next line throws.
            final View clickableView = findViewById(R.id.xtqbdvpnky);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The order is fixed: first ClickTrackAspect, then the view is hidden, then
                    // the Sensors report.
                    ClickTrackAspect.trackClick(v);
                    // clickableView and v are the same view, because this listener is set only on
                    // it. INVISIBLE keeps the view's space in the layout, so its neighbours do not
                    // shift. While it stays invisible, no further taps reach it by touch, because
                    // nothing here makes it visible again.
                    clickableView.setVisibility(View.INVISIBLE);
                    // This runs after the visibility change, so the view is already INVISIBLE when
                    // it is reported.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.nsbbxynwxj);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Same order as the first block: report, hide, report.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.yplgwdkluv);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Each block repeats the first one with a different id. Changing one block
                    // leaves the other fifteen unchanged.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.qkbgwauxxd);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ugoaihpijy);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.birvixyaok);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.kglrueyopm);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // As in the other blocks, the tap is recorded even though this view hides
                    // itself in the next statement.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.myfgyapfwz);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ekdxzteyms);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.fkynrfmmpb);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.rtdxhearnk);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // If two ids in this list point to the same view, the later setOnClickListener
                    // replaces the earlier listener, because a view holds only one click listener.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.jheohsuakl);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ditijskvth);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.dfocutolfn);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.uvvgjadgrn);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        {
            final View clickableView = findViewById(R.id.ykdxyaggix);
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // This is the last of the sixteen listeners. All listeners are set before
                    // setupRatingBar runs.
                    ClickTrackAspect.trackClick(v);
                    clickableView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The rating bar chain runs only after every listener is wired, and before the record is
        // built and the toast is shown.
        setupRatingBar();

        // The record is created with no constructor arguments. Its text fields are assigned one by
        // one as public fields, and the object stays local to onCreate.
        app.model.basic.ConfigRecord configRecord = new app.model.basic.ConfigRecord();
        configRecord.text1 = "Fps8dHKoL1dFc5MMqtZGlMRcU4TzaELDQlRlThlG1M8M";
        configRecord.text2 = "5MRHOZNPs";
        configRecord.text3 = "AYHVZQm5Mn90kZZ5rWUqkcI0ZICt3NZt";
        configRecord.text4 = "Utq5URPEk2eMgudrmrpzZgYKUaZvdxcQweMsHN7pf4mt";
        configRecord.text5 = "Dwa9irw4RdUO44x4nqHlkGK";
        configRecord.text6 = "giPnZ21MKZ0Z6BMGb";
        configRecord.text7 = "OZM1Qi8FjlZly";
        configRecord.text8 = "aCQk3J9KcCVKfQHiy91NFeHPUHFn6QCeb3Fh2i2Y40ZMbvZMsskTr";
        configRecord.text9 = "ZdB7nSiOp8LmMwwKZ2wNb96B8RtUmKTeuWZyzrDeRCdZj32ldHvelemfqE0AxjGEbCTlxkj3e";
        configRecord.text10 = "OZwCAsOfR2msbjhp3K4qy68EULMM2";
        configRecord.text11 = "nuya2TG3znHmHJfn0Gg67fcxrOYBPaz3SRSEzGRIWEWw9Zs8F9tofM72bjj";
        configRecord.text12 = "MzATPbzuLojMxe9FQLYrYro6mdmWAmHKMtQTooeViP9V6ZgGyNQjntZYoyob3V";
        configRecord.text13 = "0MgZ8bBRNQzxYT6edTameAUWI5Plpq1HCpzB";
        configRecord.text14 = "a0UdD1phP8lEH6wzDrnHblxPAAFiavvPIxu";
        configRecord.text15 = "FG0nS4AUmqWqO4NZLGkyHBOcmJtCoALoH3mog32Gdx1ao4p5Jr6FDCJW9ifiEO4jjl";
        configRecord.text16 = "yz303mop0ZehBzdrkYM5aRsy0DZnpZqxIJHVIk3o7nj09WpVEpQ1wNuz";
        configRecord.text17 = "P1j8U0Yr609h9DIfSFGfcm6MJPIPO";
        // The toast is the last step of onCreate. Because Android calls onCreate again when the
        // activity is recreated, for example after a configuration change, the toast shows once
        // per creation. It takes its text from a string resource.
        android.widget.Toast.makeText(ApnqxhncltkActivity.this, getString(R.string.emkrxrcbme), android.widget.Toast.LENGTH_SHORT).show();
    }

    // Passes through a chain of steps that ends in showRatingBar().
    public void setupRatingBar() {
        // Each call below adds one stack frame. From here, six forwarding steps lead to
        // showRatingBar, so the bar is built seven calls deep.
        stepOne();
    }

    /**
     * Every step is public. A caller that enters the chain partway skips the earlier steps but
     * still ends in showRatingBar.
     */
    public void stepOne() {
        stepTwo();
    }

    public void stepTwo() {
        stepThree();
    }

    public void stepThree() {
        stepFour();
    }

    public void stepFour() {
        stepFive();
    }

    public void stepFive() {
        stepSix();
    }

    public void stepSix() {
        // stepSix is the only step that leaves the chain. Inserting or removing a step means
        // relinking its neighbours.
        showRatingBar();
    }

    public void showRatingBar() {
        // The activity is passed as the Context, so the bar is styled with the activity's theme.
        android.widget.RatingBar elem = new android.widget.RatingBar(ApnqxhncltkActivity.this);
        elem.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every motion event is recorded before dispatch, including touches that no view consumes.
        ClickTrackAspect.trackTouch(event);
        // The superclass result is returned unchanged, so recording a touch never alters how it is
        // handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first, then PushAutoTrackHelper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
