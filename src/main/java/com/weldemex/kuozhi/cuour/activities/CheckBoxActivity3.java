package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TextBundleJ;

/**
 * Activity that shows one layout whose listed views each hide themselves when tapped. It also logs
 * clicks, touches and incoming intents to the tracking helpers.
 */
public class CheckBoxActivity3 extends Activity {

    /**
     * Each relay method only forwards to another. Starting from relayJ the chain runs J, E, G, F,
     * L, B, I, A, D, H, C, K and ends in relayM. No method in the chain is reached twice, so the
     * call always returns. Adding a forward that points back into the chain would recurse until
     * the stack overflows.
     */
    public void relayD() {
        relayH();
    }

    public void relayI() {
        relayA();
    }

    public void relayK() {
        relayM();
    }

    public void relayH() {
        relayC();
    }

    public void relayG() {
        relayF();
    }

    public void relayL() {
        relayB();
    }

    public void relayF() {
        relayL();
    }

    public void relayC() {
        relayK();
    }

    public void relayA() {
        relayD();
    }

    public void relayE() {
        relayG();
    }

    public void relayJ() {
        relayE();
    }

    /**
     * End of the relay chain. The CheckBox is created with this activity as its context, but it is
     * never added to a parent, so it never appears on screen. Setting it VISIBLE changes only its
     * own flag.
     */
    public void relayM() {
        CheckBox checkBox = new CheckBox(CheckBoxActivity3.this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void relayB() {
        relayI();
    }

    /**
     * Sets the layout, gives nineteen views a hide-on-tap listener, runs the relay chain, fills a
     * local TextBundleJ and shows a short toast. The layout must be set before any findViewById
     * call, or every lookup returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qyzsordpxt);
        // findViewById returns null if this id is not in layout_qyzsordpxt. The next line would
        // then throw a NullPointerException and onCreate would fail. This applies to each of the
        // nineteen lookups below.
        View hideableView1 = findViewById(R.id.hbqcimpale);
        // The listener captures the local view, which works because the local is never reassigned.
        // Every block below follows the same pattern, and only the id differs.
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each handler: record the click, change visibility, then report the
                // click to the Sensors Data helper. Both tracking calls receive the same view v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so nearby views do not shift. An
                // invisible view no longer receives taps, so in practice each view hides once and
                // is not shown again here.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView2 = findViewById(R.id.nozsxhhefp);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView3 = findViewById(R.id.nlcoklijxv);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView4 = findViewById(R.id.upgvkgnrjk);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView5 = findViewById(R.id.sxesiddqcm);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView6 = findViewById(R.id.dcoqcvlzus);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView7 = findViewById(R.id.hrchixuwzg);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView8 = findViewById(R.id.pyihwgkjzz);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView9 = findViewById(R.id.qalmwwpvwj);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView10 = findViewById(R.id.mnncgselkz);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView11 = findViewById(R.id.rgmlmaktmd);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView12 = findViewById(R.id.sldgzmlnxe);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView13 = findViewById(R.id.hjwyitzeqd);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView14 = findViewById(R.id.kntvsmhoma);
        hideableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView15 = findViewById(R.id.hbfncyyaqs);
        hideableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView16 = findViewById(R.id.grnknwdrqv);
        hideableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView17 = findViewById(R.id.ewnwwumsoa);
        hideableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView18 = findViewById(R.id.dhjotsabam);
        hideableView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView19 = findViewById(R.id.cijbzyuyaz);
        hideableView19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideableView19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the thirteen-step relay chain down to relayM. It needs no views, so its place after
        // the listeners only decides that the listeners are set first.
        relayJ();
        // The bundle is a local variable and is not passed anywhere in this method. Its fields are
        // plain string assignments, and their order has no effect.
        TextBundleJ textBundleJ = new TextBundleJ();
        textBundleJ.url = "ejrvsxZkc3D42Dum0WATCu8HesZhLHHcZ6GdEvbzZimgmi";
        textBundleJ.format = "SGz0NerWqnqazAqlUQWrWJR9B5ZkOq9xk0Q";
        textBundleJ.mimeType = "ZRjvGLVv";
        textBundleJ.image = "zK4NoreOHsf1S0M6j8FFRT1";
        textBundleJ.extractor = "hy2YjxL1RR";
        textBundleJ.skuTypeId = "ckjrJrYBWrZNhiqZYi0VOvw73grTkjh4AOnjxq1iT8B7dtBOp37vB3aN1pnNZpD9L0WlqPfVxwGYtbWMwNCV3TbJqMlzIA9Jj4";
        textBundleJ.photo = "CxRiyWyfd5ZNkISznOVnTRaK";
        textBundleJ.alert = "WZsg2TeerfxgkzC7QkSysPkphcRsutCsnC";
        textBundleJ.content = "iqqryhuTk3J8kuH8cZNQKJVMlyU08G63OvC15Wnnyi4s";
        textBundleJ.title = "Jnf8bZktYi0U0HwKHUOYg1TdZEGlvjRGF38VP71BW6";
        textBundleJ.message = "DcCrZJSIh";
        textBundleJ.imageUrl = "NbMOZhthj30CLYhTTl9icVbmh3WxI";
        textBundleJ.expiredAt = "elWioqJZL7zAEA32CWNLdnE";
        textBundleJ.language = "Auc6btFCT7lvMsQeAQRARGQYkdwnrZEsBtLFr92ifq";
        textBundleJ.remindDate = "ysewkRYRl2HPlLOOcLQk2F4a0FVQz3CALMTAGuhi";

        // The toast is shown last, after all setup, with a string from resources and the short
        // duration.
        Toast.makeText(this, getString(R.string.tmbzrmajwo), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is recorded before normal dispatch. The return value is unchanged from super, so
     * the tracking call does not alter whether the event is handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first so the platform handles the new intent before the push helper sees it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
