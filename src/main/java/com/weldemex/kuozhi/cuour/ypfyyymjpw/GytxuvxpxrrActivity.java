/*
 * Inflates a layout holding nineteen looked-up views and gives each one a click listener that
 * hides that same view. Each click is reported to two tracking helpers, one before the view is
 * hidden and one after. Once all listeners are wired, onCreate runs a ten-step chain of forwarding
 * methods that ends by building an unattached image view. It then fills a local holder with fixed
 * strings and shows a short toast. Every touch event and every new intent also passes through
 * tracking hooks around the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.ToastUtils;

public class GytxuvxpxrrActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ytxuvxpxrr);
        
        // findViewById returns null when the id is not in the inflated layout, and the next line
        // would then throw. Every lookup below needs its id to exist in layout_ytxuvxpxrr.
        View ekrnziynpd = findViewById(R.id.ekrnziynpd);
        // The listener can read the local variable because it is assigned once and so is
        // effectively final. It hides that captured view; the clicked view v is the same object
        // here.
        ekrnziynpd.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The custom tracker sees the click while the view is still visible, before
                    // the change below.
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the view's space in the layout, so the views around it do
                    // not shift. A hidden view no longer receives touches, and nothing shown makes
                    // it visible again, so each view can be clicked through the screen only once
                    // per onCreate.
                    ekrnziynpd.setVisibility(View.INVISIBLE);
                    
					// The analytics helper runs last, after the visibility change, with the same
					// view that onClick received.
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // This repeats the pattern above for another id: look the view up, then on click track it,
        // hide it and track it again.
        View knylnipbxp = findViewById(R.id.knylnipbxp);
        knylnipbxp.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    knylnipbxp.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View cqggkiqlzr = findViewById(R.id.cqggkiqlzr);
        cqggkiqlzr.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    cqggkiqlzr.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View xqiamhiuyq = findViewById(R.id.xqiamhiuyq);
        xqiamhiuyq.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    xqiamhiuyq.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View srjteqbawi = findViewById(R.id.srjteqbawi);
        srjteqbawi.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    srjteqbawi.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View zygszuzsat = findViewById(R.id.zygszuzsat);
        zygszuzsat.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    zygszuzsat.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View uthclsqzns = findViewById(R.id.uthclsqzns);
        uthclsqzns.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    uthclsqzns.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // Each listener touches only its own view, so clicks on different views are independent
        // and can come in any order.
        View fiboqmgste = findViewById(R.id.fiboqmgste);
        fiboqmgste.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fiboqmgste.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View uxzzokycdj = findViewById(R.id.uxzzokycdj);
        uxzzokycdj.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    uxzzokycdj.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View oxrmhebnvl = findViewById(R.id.oxrmhebnvl);
        oxrmhebnvl.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    oxrmhebnvl.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View dfxmniyhcq = findViewById(R.id.dfxmniyhcq);
        dfxmniyhcq.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    dfxmniyhcq.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View wchjprhdja = findViewById(R.id.wchjprhdja);
        wchjprhdja.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    wchjprhdja.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View vxiznyxkyc = findViewById(R.id.vxiznyxkyc);
        vxiznyxkyc.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    vxiznyxkyc.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View bgwpujmhna = findViewById(R.id.bgwpujmhna);
        bgwpujmhna.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    bgwpujmhna.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View ukiatlslij = findViewById(R.id.ukiatlslij);
        ukiatlslij.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    ukiatlslij.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View gzsdgrxqyg = findViewById(R.id.gzsdgrxqyg);
        gzsdgrxqyg.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    gzsdgrxqyg.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View dcrvraovln = findViewById(R.id.dcrvraovln);
        dcrvraovln.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    dcrvraovln.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        View vwloioygcu = findViewById(R.id.vwloioygcu);
        vwloioygcu.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    vwloioygcu.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // This is the nineteenth and last lookup. A missing id anywhere above stops onCreate
        // before the route chain and the toast are reached.
        View vqzexxtrvm = findViewById(R.id.vqzexxtrvm);
        vqzexxtrvm.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    vqzexxtrvm.setVisibility(View.INVISIBLE);
                    
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // Walks the route chain down to a throwaway widget
        route1();
        // The holder stays in this local variable and is not handed on, so its twelve fields are
        // set and then left when onCreate returns.
        ToastUtils mToastUtils = new ToastUtils();
        mToastUtils.alpha = "SZIg3r4RLHSpv0pS";
        mToastUtils.bravo = "72tJFCVQ7bIJLrUV9";
        mToastUtils.charlie = "U3KOZDR2RM7AuOTNkT2noAhYYtW6KbRtfSdAJkI3JAoGIZ3FUQii7aJEJqzh1NPPDCiTOQ";
        mToastUtils.delta = "CO8TmNa6bU5On7Gy1uJbuQAPVy9pVNILFoQ3F0uC5A8EOg";
        mToastUtils.echo = "jaZ3LDKhAKfO1aWBMs1TaCQsWTygGg3rUGUPzQTOooQPgmDJrZehyBPk6C85TkvuQ";
        mToastUtils.foxtrot = "O1OnlEZbRi7";
        mToastUtils.golf = "HUmjEwCOPp7vDZNjzEVJCwDcC0Z3UHmikn6wPb3HmTprRMwJ7WNUyCdJfnqbFbHkYF2dsMDL";
        mToastUtils.hotel = "z0lnuBajhHIwPABHipjfwQTxaw";
        mToastUtils.india = "2PvKiPQR2b8IWcFsaiVRQ7zPSlV9DW";
        mToastUtils.juliet = "qjgNlqcTOSuDYZpPG";
        mToastUtils.kilo = "GuxpjpvauRyUb0L3qk5VPivIkP86SqhI3md6MVwBbNIgSkyuSTYjY6xM5Ws8SlwGv7ZiNDnvqM5";
        mToastUtils.lima = "SmKg4flIVs9NnRi9bFFkqYKqy52IvuUJMIKbPGlkuaQtORRU";
        // The string resource is resolved at run time, and the toast is shown last in onCreate,
        // after all listeners are set.
        Toast.makeText(GytxuvxpxrrActivity.this,getString(R.string.afixmwivvi),Toast.LENGTH_SHORT).show();
    }

    /**
     * The chain from here runs 1, 5, 7, 2, 6, 4, 9, 10, 3, 8. Each link forwards exactly once with
     * no branch, so all ten methods run in that order and only route8 does work.
     */
    public void route1() {
        route5();
    }

    public void route2() {
        route6();
    }

    public void route3() {
        route8();
    }

    public void route4() {
        route9();
    }

    public void route5() {
        route7();
    }

    public void route6() {
        route4();
    }

    public void route7() {
        route2();
    }

    public void route8() {
        // The image view takes this activity as its context but is never added to a parent, so
        // setting it visible has no effect on the screen.
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void route9() {
        route10();
    }

    public void route10() {
        route3();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before the normal dispatch to child views. Returning super's
        // result keeps unchanged which view consumes the event.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This runs after super so the platform has processed the new intent first. getIntent
        // keeps returning the original intent unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
