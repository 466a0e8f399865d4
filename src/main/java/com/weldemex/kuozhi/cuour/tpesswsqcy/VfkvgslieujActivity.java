/*
 * An Android activity whose onCreate inflates layout_fkvgslieuj and wires nineteen views so that
 * each one hides itself on its first click. It then runs a twelve-method delegate chain that ends
 * by creating an EditText, fills a ConfigPartsB object with seventeen strings and shows a toast
 * from resource illtdakwiq. Clicks are reported to ClickTrackAspect before the view is hidden and
 * to SensorsDataAutoTrackHelper afterward. Touches pass through ClickTrackAspect before normal
 * dispatch, and new intents reach PushAutoTrackHelper after the superclass. The chain order is A,
 * C, D, J, E, L, I, K, G, F, B, H, all synchronous inside onCreate.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import config.ConfigPartsB;

/**
 * Declares no fields; the views of the inflated layout and the locals of onCreate hold all of its
 * state.
 */
public class VfkvgslieujActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the content view is set, as Activity requires.
        super.onCreate(savedInstanceState);
        // All nineteen findViewById calls below depend on this layout; an id missing from it would
        // leave a local null and make its setOnClickListener throw NullPointerException.
        setContentView(R.layout.layout_fkvgslieuj);
        
        // Each block from here to view18 repeats the same pattern. The listener captures the local
        // view, which is effectively final, and hides that view rather than looking it up again.
        View view0 = findViewById(R.id.athllfhjgh);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded before the view changes, so ClickTrackAspect observes it
                // while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's layout space, so the other views keep
                // their positions. An invisible view gets no more clicks, which limits each view
                // to one reported click per activity instance.
                view0.setVisibility(View.INVISIBLE);
                // SensorsData receives the click only after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.vnrmeovulr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.ydkhvnqlxz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.kdlnsqqhdq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.tdwfzqaoua);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.iyhqqxmsox);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.mtatonukez);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.trlnsxfzaq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.mopcvsuaoa);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.ykmgaqgvvs);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.fpyudllnpl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.ghgburhteg);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.ylipeamikf);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.vliklystwd);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.ciofoiailw);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.xajdxdxjkp);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.jkczyravbp);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.dpoxphbebw);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Final block, giving nineteen listeners in all (view0 to view18). Any new view has to
        // follow the same lookup, track, hide, track order to keep both trackers consistent.
        View view18 = findViewById(R.id.bjlmorgdry);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Starts the delegate chain before the config object and the toast, so anything the chain
        // does happens first. Twelve nested calls lead to delegateToH.
        delegateToA();
        
        // Assigns part1 through part17 one at a time, in numeric order, on a new instance held
        // only in this local variable.
        ConfigPartsB configPartsB = new ConfigPartsB();
        configPartsB.part1 = "YpVymVmK";
        configPartsB.part2 = "OZAw8kEi3xWgbT160bAyozZUCl5v4QWenzMnWi8T5G1eDeowoZ5Jn5YGupe15kLqL03";
        configPartsB.part3 = "JuatQuPwtu0lztQST75QpxzOAns9qh71";
        configPartsB.part4 = "TUnzWfZbprlhZZ4YvVKZdKC";
        configPartsB.part5 = "KKhcOvOjRbDZBZ0aS2A5wMzunjmmBHw3uuWSjeOzqEF2ymmeR09TD7ZQiSRl6Jjbc5SIe";
        configPartsB.part6 = "38RQWZUFPZbVnfrOg9duBsprzp1wYZzIUcZDlx5QBjaSAs1";
        configPartsB.part7 = "6wjSIRlbMk8l7OqVI";
        configPartsB.part8 = "fjLhudhVZTc355HfZ9";
        configPartsB.part9 = "UGqLd8gGiTUdqAUSI8x78cZH2";
        configPartsB.part10 = "YiV69J3";
        configPartsB.part11 = "GYdDDBYxkz2AYFlr0BA8KNOTBRsGBh6dN04";
        configPartsB.part12 = "A9tTL";
        configPartsB.part13 = "iA1yPhGfJckSKhg3JH2uzFg";
        configPartsB.part14 = "flEdD1VNo0Rp4qbz0r2Uaxs1c4URPPklKeJ7CLGbUZZSFLpdOuJhTi";
        configPartsB.part15 = "hMU9Wlm61PAZr0a3HVKFOJAmuk20VZ9MCCWLODCoZvDw2vYoVIQHDycMFGp9";
        configPartsB.part16 = "ZJAY7T7bRvH8lzW27LmA53cKtwWmS4CqIlIZ3jJzj7ezzNRx9FEQ7PexqbZ";
        configPartsB.part17 = "IZ3WZccUokcuxCrY5pyngq2TMtP8bAuhdQiZqOY8DuaKHbIAVSjUcHDmzp7xCfZZuCvv";

        // The toast text is read from resources on each creation, so it appears again whenever the
        // activity is recreated.
        Toast.makeText(this,   getString(R.string.illtdakwiq), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch event, including ones that land on views that are already hidden and
        // so never become clicks.
        ClickTrackAspect.trackTouch(event);
        // Returns the superclass result untouched, so tracking never changes which view consumes
        // the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an existing instance is reused for a new intent, in place of onCreate.
        // getIntent() keeps returning the original intent because setIntent is not called.
        super.onNewIntent(intent);
        // The push helper runs after the superclass has processed the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // delegate layers
    public void delegateToA() {
        // Each method in this chain only forwards to the next, so calling any one of them runs
        // every later link through to delegateToH.
        delegateToC();
    }

    public void delegateToC() {
        delegateToD();
    }

    public void delegateToD() {
        delegateToJ();
    }

    public void delegateToJ() {
        delegateToE();
    }

    public void delegateToE() {
        delegateToL();
    }

    public void delegateToL() {
        delegateToI();
    }

    public void delegateToI() {
        delegateToK();
    }

    public void delegateToK() {
        delegateToG();
    }

    public void delegateToG() {
        delegateToF();
    }

    public void delegateToF() {
        delegateToB();
    }

    public void delegateToB() {
        // Last forwarding link; it reaches the leaf after eleven nested calls from delegateToA.
        delegateToH();
    }

    // leaf func
    public void delegateToH() {
        // The EditText uses this activity as its context but is not attached to any layout here,
        // so setting it VISIBLE has no visible result.
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }
}
