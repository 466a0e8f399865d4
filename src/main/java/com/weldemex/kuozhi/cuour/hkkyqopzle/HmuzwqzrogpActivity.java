/*
 * Sets up a screen from a layout resource and gives thirteen views a click handler that reports
 * the click to two tracking helpers and makes the clicked view invisible. It then runs a linear
 * chain of eleven one-line methods that ends by building an EditText that is never attached to the
 * layout. After that, onCreate fills a PayloadOne with fixed strings and shows a short toast from
 * a string resource. Touch events reaching the activity are reported to ClickTrackAspect before
 * normal dispatch, and new intents are passed to the push tracking helper. The class has no
 * fields, so all state lives in the views and in the locals of onCreate.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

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

import payload.PayloadOne;

public class HmuzwqzrogpActivity extends Activity {
    /**
     * Builds an EditText with this activity as its Context. The method neither adds it to the
     * layout nor returns it, so setting it VISIBLE changes only that object.
     */
    public void createEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    public void chainB() {
        chainG();
    }

    public void chainC() {
        chainE();
    }

    public void chainD() {
        chainK();
    }

    public void chainE() {
        chainJ();
    }

    public void chainF() {
        chainC();
    }

    /**
     * Last hop of the chain that onCreate starts. The order is chainI, chainF, chainC, chainE,
     * chainJ, chainL, chainH, chainD, chainK, chainB, chainG, so createEditText runs once per
     * onCreate, twelve calls deep.
     */
    public void chainG() {
        createEditText();
    }

    public void chainH() {
        chainD();
    }

    /**
     * Entry of the chain. Each chain method calls exactly one other and none calls back into the
     * path, so the calls always end. Reordering the hops changes only the depth, as long as the
     * path still reaches chainG.
     */
    public void chainI() {
        chainF();
    }

    public void chainJ() {
        chainL();
    }

    public void chainK() {
        chainB();
    }

    public void chainL() {
        chainH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search the content view set here.
        setContentView(R.layout.layout_muzwqzrogp);
        // Each view hides itself when clicked
        {
            // findViewById returns null when the id is not in layout_muzwqzrogp, and
            // setOnClickListener would then throw, so every id in these blocks must exist in that
            // layout. The final local lets the anonymous listener capture the view it hides.
            final View target = findViewById(R.id.glzqifoiib);
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The v passed to onClick is the view the listener was set on, so both
                    // trackers receive target. ClickTrackAspect is called before the view is
                    // hidden and SensorsDataAutoTrackHelper after.
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the view's layout space, so siblings do not move. An
                    // invisible view no longer receives touches, and nothing in this class shows
                    // it again, so each view reacts to one click per activity instance.
                    target.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            // Same pattern as the first block; only the view id differs. The braces keep each
            // final target local, so the name can be reused.
            final View target = findViewById(R.id.uzehdauhkg);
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
            final View target = findViewById(R.id.mypyzjefog);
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
            final View target = findViewById(R.id.esvkftqddb);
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
            final View target = findViewById(R.id.mjiqzshzmy);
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
            final View target = findViewById(R.id.ezudckkahq);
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
            final View target = findViewById(R.id.gjdgmofwae);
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
            final View target = findViewById(R.id.manulyklhx);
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
            final View target = findViewById(R.id.rfobinuvqe);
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
            final View target = findViewById(R.id.jkbphhzohp);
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
            final View target = findViewById(R.id.xwabzevrpq);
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
            final View target = findViewById(R.id.hfbglukwbj);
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
            final View target = findViewById(R.id.zlxrlzaztr);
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

        // The call chain ends in createEditText()
        chainI();

        // Eleven fixed strings go into value1 through value11. The object is held only in this
        // local.
        PayloadOne payload = new PayloadOne();
        payload.value1 = "Qsz7dVeekmdq61oAg0raMQbtmWZPD8oWDiTVfw9T";
        payload.value2 = "sMVHpBiACEfzc76MmtFrZxuisvAgb8f2WO";
        payload.value3 = "QkjCdE8iDH76TyD132DhZGfxK8";
        payload.value4 = "40lBKuyyQ10wEM6LyIPEfhseDflkCUQxThhUexiRPs4BiLkruHt";
        payload.value5 = "UWBppMR4m5bbChExMRLeAt146JaGRhaZw0HIJA4EBzuSAZqtdHhAADWsdnUZ";
        payload.value6 = "AZE6UYIaPvwYiih6PaSF7s";
        payload.value7 = "MHoZPyRkjfB";
        payload.value8 = "nFbGzz5";
        payload.value9 = "1xhseySm5FZu23d";
        payload.value10 = "3Fn5HKMLfJy4rrE1Nm1eNA2afBGVGmotulCd2zQZh5ZP3zaJ28";
        payload.value11 = "pg1ozUBmWUgzG3hSYa3Q3";
        // Runs last in onCreate, after the listeners and the chain. getString throws
        // Resources.NotFoundException if the id is missing.
        Toast.makeText(this, getString(R.string.efydqrmzsl), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Reports every MotionEvent that reaches this activity before normal dispatch, including
        // touches over views already hidden. Returning super's result leaves whether the event was
        // consumed unchanged.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform step runs first, then the same intent is handed to PushAutoTrackHelper
        // together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
