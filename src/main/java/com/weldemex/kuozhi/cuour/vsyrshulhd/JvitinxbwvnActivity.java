/*
 * Builds a screen from layout_vitinxbwvn where each of thirteen views hides itself when tapped.
 * The tap is reported to ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper
 * after. onCreate then enters a nineteen-step relayStep chain at relayStep09 that ends in
 * showCheckBoxView, fills an AuxCredentials object with fixed strings and shows a short toast.
 * dispatchTouchEvent passes each touch to ClickTrackAspect.trackTouch before normal dispatch.
 * onNewIntent hands new intents to PushAutoTrackHelper after the framework.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import app.data.AuxCredentials;

public class JvitinxbwvnActivity extends Activity {

    /**
     * Each relayStep only forwards to one other. From relayStep09 the order is 09, 16, 08, 04, 13,
     * 03, 19, 05, 14, 12, 15, 17, 07, 18, 06, 02, 10, 01, 11, then showCheckBoxView. Every step
     * appears once, so the chain terminates. Making any step call an earlier one would recurse
     * until a StackOverflowError.
     */
    public void relayStep01() {
        relayStep11();
    }

    public void relayStep02() {
        relayStep10();
    }

    public void relayStep03() {
        relayStep19();
    }

    public void relayStep04() {
        relayStep13();
    }

    public void relayStep05() {
        relayStep14();
    }

    public void relayStep06() {
        relayStep02();
    }

    public void relayStep07() {
        relayStep18();
    }

    public void relayStep08() {
        relayStep04();
    }

    /**
     * Entry point of the chain, called from onCreate once the listeners are in place.
     */
    public void relayStep09() {
        relayStep16();
    }

    /**
     * The CheckBox made here is not added to any parent, so setting it visible changes nothing on
     * screen.
     */
    public void showCheckBoxView() {
        CheckBox v = new CheckBox(this);
        v.setVisibility(View.VISIBLE);
    }

    public void relayStep10() {
        relayStep01();
    }

    /**
     * Last relay step, reached only through relayStep01, and the only caller of showCheckBoxView.
     */
    public void relayStep11() {
        showCheckBoxView();
    }

    public void relayStep12() {
        relayStep15();
    }

    public void relayStep13() {
        relayStep03();
    }

    public void relayStep14() {
        relayStep12();
    }

    /**
     * super.onCreate must run first, and setContentView before the findViewById calls, or each
     * lookup returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vitinxbwvn);
        // If the layout has no view with this id, findViewById returns null and setOnClickListener
        // throws a NullPointerException; the same applies to all thirteen lookups that follow.
        final View irxfvkcdkj = findViewById(R.id.irxfvkcdkj);
        irxfvkcdkj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An exception from this call ends the handler before the view is hidden and
                // before the second tracker is told.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, and no code here
                // makes it visible again until the layout is inflated anew.
                irxfvkcdkj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ppuvogcvvd = findViewById(R.id.ppuvogcvvd);
        ppuvogcvvd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ppuvogcvvd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View nnonabsdcq = findViewById(R.id.nnonabsdcq);
        nnonabsdcq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nnonabsdcq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ygnjsivyvz = findViewById(R.id.ygnjsivyvz);
        ygnjsivyvz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ygnjsivyvz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fjuvlypsaa = findViewById(R.id.fjuvlypsaa);
        fjuvlypsaa.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fjuvlypsaa.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View zliisojvzi = findViewById(R.id.zliisojvzi);
        zliisojvzi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zliisojvzi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View djobnqlstq = findViewById(R.id.djobnqlstq);
        djobnqlstq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                djobnqlstq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sljrxflzqx = findViewById(R.id.sljrxflzqx);
        sljrxflzqx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sljrxflzqx.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tuxqmrrnvf = findViewById(R.id.tuxqmrrnvf);
        tuxqmrrnvf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tuxqmrrnvf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View zfeexbbuah = findViewById(R.id.zfeexbbuah);
        zfeexbbuah.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                zfeexbbuah.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View gngoogiyjh = findViewById(R.id.gngoogiyjh);
        gngoogiyjh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gngoogiyjh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View upynsyvouj = findViewById(R.id.upynsyvouj);
        upynsyvouj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                upynsyvouj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fsojhkrzfp = findViewById(R.id.fsojhkrzfp);
        fsojhkrzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fsojhkrzfp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dummy 方法调用
        relayStep09();

        // AuxCredentials is filled with fixed literals, alpha through sierra, and is held only in
        // this local variable within onCreate.
        AuxCredentials s = new AuxCredentials();

        s.alpha = "7Did0lZm5AKA0DY";

        s.bravo = "1JFxrQPpT2jJCToThBcAG2YFxpqP7g8zFdEtyzmM3G98";

        s.charlie = "Qf0zPgFFyKbzuLp9cCtiPlhKrQLx4u";

        s.delta = "oDSK53lesudk7EIT9zrlTGN3UdhwJQIgxlwd4nMRgbhTumbjGvj";

        s.echo = "2tZbCfUz5RmPanRNGHRxrmVZ7TEzoaH9wQ";

        s.foxtrot = "NZ4cqtYIH2hhapKx9yOpqPeWPguMelix";

        s.golf = "L4unUczT";

        s.hotel = "r2NnVExIywKg2ivcq";

        s.india = "hdAWs0ta";

        s.juliet = "rZUf6Kd4uxZn";

        s.kilo = "NONdZmji60WvoYCv";

        s.lima = "8gObn8oniMRRzSelM1Jvl1AxiAdBtT7uJQ6xTecMOe5TxaL61mF4KdIdLTgl";

        s.mike = "H3YZHdJhb1DKuqEoQfZx76";

        s.november = "7MZCRTbrr1IxR5mEiP0SKNnINtmlaOZHzDGUdDZ";

        s.oscar = "GzhYPpphSA0UOY10ErtZK3jmy";

        s.papa = "bztW83Zwc3uIQvEVNrvkHr8L0iP";

        s.quebec = "B9GDPNEM7QRW";

        s.romeo = "7LD5iuLyBGerMhk2J7uM6DnYQmjGaoYBUVHsT2RLBCYSKRV3vMYvd21RS7BAu0BhiwDNbmnZWVK2";

        s.sierra = "nx0NjzNCdg5HdgHlluV3VANwa8HhIUf1lOH4tem5ZRn";

        // Shows the plkloqhvan string as a short toast once setup is done; getString throws if the
        // resource is missing.
        Toast.makeText(this, this.getString(
                R.string.plkloqhvan)
                , Toast.LENGTH_SHORT).show();
    }

    /**
     * Steps 15 to 19 sit after onCreate yet belong to the same chain: 12 leads to 15, 17, 07, 18
     * and then 06, and 03 leads to 19 and then 05.
     */
    public void relayStep15() {
        relayStep17();
    }

    public void relayStep16() {
        relayStep08();
    }

    public void relayStep17() {
        relayStep07();
    }

    public void relayStep18() {
        relayStep06();
    }

    public void relayStep19() {
        relayStep05();
    }

    /**
     * Each touch event reaches ClickTrackAspect.trackTouch before the superclass dispatches it,
     * and its result is returned unchanged, so which view consumes the event is not affected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The superclass handles the intent before PushAutoTrackHelper sees it; setIntent is not
     * called, so getIntent keeps returning the launch intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
