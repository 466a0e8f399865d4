/*
 * Inflates a layout and wires eight views so that a click is reported to ClickTrackAspect, hides
 * the view, and is then reported to SensorsDataAutoTrackHelper. It then runs a five-method chain
 * that ends in building a ProgressBar that is never attached. onCreate next fills a BaseViewModel
 * with ten fixed strings and shows a short toast, in that order after the listeners are set. Every
 * touch reaching the activity is reported before normal dispatch, and new intents go to the push
 * tracking helper after the platform step.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.BaseViewModel;

public class JoynwzczacbActivity extends Activity {
    /**
     * Start of the chain: chainA, then chainC, chainB, chainF, chainE and createProgressBar, six
     * calls deep. Each method calls exactly one other and none repeats, so the chain always ends.
     */
    public void chainA() {
        chainC();
    }

    public void chainB() {
        chainF();
    }

    public void chainC() {
        chainB();
    }

    /**
     * Uses this activity as Context. The ProgressBar is neither attached to the layout nor stored,
     * so making it VISIBLE does not change what is on screen.
     */
    public void createProgressBar() {
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void chainE() {
        createProgressBar();
    }

    public void chainF() {
        chainE();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which search the content view set here.
        setContentView(R.layout.layout_oynwzczacb);
        // Each view hides itself when clicked
        {
            // Each id in these eight blocks must exist in layout_oynwzczacb. A missing one makes
            // findViewById return null and setOnClickListener throw, which aborts onCreate before
            // the chain and the toast.
            final View target = findViewById(R.id.guddcqonfj);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    // Hidden views keep their layout space and stop receiving clicks, and nothing
                    // here restores them.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.uonmydsqlc);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.yajqkphjwi);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.yurrrbhsyf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.agmqkxolht);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.dflwsjyxnf);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.morkyuzpdi);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            final View target = findViewById(R.id.tqjdtoqugn);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The call chain ends in createProgressBar()
        chainA();

        // Ten fixed strings go into value1 through value10. The object is held only in this local.
        BaseViewModel payload = new BaseViewModel();
        payload.value1 = "pHESGSnZHdC5eyvuuKC7jsK1WcWihFWFaHfAVuSdJr13768dOuWP77";
        payload.value2 = "aBK28ZhkU96Zj2LGKILC0qIGE047yTth18zvmnMbWrxc6fsEARCp3ildV83wBhs9";
        payload.value3 = "1qZC3nwZhL5LmFzh02v24";
        payload.value4 = "cVvl702okyvnkJ8SZYBpQN7oIsBBNwdPzE7fr3mn";
        payload.value5 = "d59baeAPsgazZVq07UC0Mti0hOsrSrrYw9HQRE3d4TvmmOA0zFN3Ff";
        payload.value6 = "6tye1wIymkVqWSs4ZxupC4BmEZThdqLLBtflIT";
        payload.value7 = "df6tIijqZGE0K7q9f9cRg8KSNI8cfdSxLytl6";
        payload.value8 = "F0ojamOWtpEeCnCDb5KwU9ViPHAZT8TUxfq6ZpOTBxy";
        payload.value9 = "fVSNVtlHb4Sz2WJYmR";
        payload.value10 = "EtV1HR7DPxwKtjqAA7hmG11ekdLkElsts0Yo8L5pQ6MHizxh";
        // getString throws Resources.NotFoundException if ngnptqffil is missing; otherwise the
        // toast shows for the short system duration.
        Toast.makeText(this, getString(R.string.ngnptqffil), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports the event before dispatch and returns super's result unchanged.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Platform handling of the new intent runs first, then the push tracking helper receives
        // it along with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
