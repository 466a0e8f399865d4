/*
 * Sets up a screen of sixteen tappable views that each hide themselves on tap. Each tap is logged
 * by ClickTrackAspect before the hide and by SensorsDataAutoTrackHelper after it. onCreate loads
 * the layout and wires every listener. It then enters a nineteen-method cascade at cascadeToB that
 * ends in showRelativeLayout, fills a PayloadConfigC and shows a toast. Touch dispatch and
 * new-intent delivery are intercepted to feed the same tracking helpers before or after the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadConfigC;

public class MkpoeibzypuActivity extends Activity {
    /**
     * Entry link called from onCreate. From here each method makes one call in the order B, P, A,
     * H, R, S, I, F, Q, T, M, D, K, J, G, O, C, N, E, reaching showRelativeLayout after nineteen
     * cascade calls.
     */
    public void cascadeToB() {
        cascadeToP();
    }

    public void cascadeToP() {
        cascadeToA();
    }

    /**
     * Second-to-last link: C calls N, N calls E, and E ends the chain.
     */
    public void cascadeToN() {
        cascadeToE();
    }

    public void cascadeToK() {
        cascadeToJ();
    }

    /**
     * Creates a RelativeLayout with this activity as context and sets it VISIBLE. Each of the
     * nineteen cascade methods ends up here, because the chain has no branches or cycles.
     */
    public void showRelativeLayout() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    public void cascadeToQ() {
        cascadeToT();
    }

    public void cascadeToO() {
        cascadeToC();
    }

    public void cascadeToR() {
        cascadeToS();
    }

    public void cascadeToF() {
        cascadeToQ();
    }

    public void cascadeToG() {
        cascadeToO();
    }

    /**
     * Reached fourteenth from cascadeToB. A call added here that reaches B, P or any other earlier
     * link would make the chain recurse until the stack overflows.
     */
    public void cascadeToJ() {
        cascadeToG();
    }

    public void cascadeToD() {
        cascadeToK();
    }

    public void cascadeToE() {
        showRelativeLayout();
    }

    public void cascadeToC() {
        cascadeToN();
    }

    public void cascadeToA() {
        cascadeToH();
    }

    public void cascadeToT() {
        cascadeToM();
    }

    public void cascadeToS() {
        cascadeToI();
    }

    public void cascadeToI() {
        cascadeToF();
    }

    /**
     * Eleventh call from cascadeToB. It hands off to D, which continues through K, J, G, O, C, N
     * and E.
     */
    public void cascadeToM() {
        cascadeToD();
    }

    public void cascadeToH() {
        cascadeToR();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before the sixteen lookups below, or each findViewById
        // returns null and the listener setup throws.
        setContentView(R.layout.layout_kpoeibzypu);

        // First of sixteen views wired the same way. The listener captures this final reference
        // and hides that view on tap.
        final View view0 = findViewById(R.id.zozjydzjqu);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order matters for tracking: the click is recorded while the view is still
                // visible, and the auto-track report runs after setVisibility has taken effect.
                ClickTrackAspect.recordClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.xftznzvjcc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.pnfvsvtnkj);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.kyaegejmpr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.uelynhgjqv);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.cvwxjcjcrj);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Seventh view. Like the others, it keeps its space in the layout once hidden, so
        // neighbouring views do not move.
        final View view6 = findViewById(R.id.bxexfmxvhu);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.kjgacejzwu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.tjkxclcjcs);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.lgxkmytgpd);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.ktearftbrl);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.dljmeafgbh);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.nlwiinywhs);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.iloefstgnl);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view14 = findViewById(R.id.zxfhkguojj);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view15 is the last one registered; after this point every view looked up in onCreate has
        // a listener.
        final View view15 = findViewById(R.id.hiagixolav);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the full nineteen-call cascade synchronously. The depth adds stack frames but no
        // other work before the config and toast.
        cascadeToB();
        PayloadConfigC config = new PayloadConfigC();
        config.first = "oyFbcDneV16n9PC9DialqV1v27cNei9VTAhZMjdyRbHlWRy60VHu9SQN2wBaz0AjmKzdFyUjHwxclIquRnBRW9Y";
        config.second = "Zfu31tijeM5L3ZIshrEc9thp7GuttwVBZPLLu4BioUH8j62e";
        config.third = "grUU6asix83KDh7g8OWmTYyRLqeyCmaWwTE";
        config.fourth = "ruPMIN3Z53xQTM5";
        config.fifth = "D9rfAZOiGFzBZ9orQEWh6OIGKn121Tc71OPcD6QWqxRZRjSFvRAl4nz8gmPEAhkFPzbzHip3gaZKHs8ebiJCOueZ4gkGweRfA2";
        config.sixth = "nDfkSQgLLoTJgHSimk1cjhHt";
        config.seventh = "dMfeNNa5qr";
        config.eighth = "84WB32IiKcwT3g8fUjDpZf3oy0PltiMPLCBi0P3UVmq";
        config.ninth = "Gka93k13NCzoUUIZ";
        config.tenth = "gwK4H6bHEqP8A0Hk0NFSmYMbDp0yq4lyLSbG2AEG5MnEuHQqlKw92mbn6g09eeKBu2x5atNhWW8e";
        config.eleventh = "hpWlwIonALZvQnJrmPLo5ukp";
        config.twelfth = "VYAh5RDDu41HgHJJDOJjlfN6bShPjLwooQ0OsuR";
        config.thirteenth = "MB75U7agCIRJbJkSeV4VebtEUUWrk13sPdKi77FfZzQ6tnxGT1VlJvn3vO";
        config.fourteenth = "joNGjae90Z40JfrsBTZnfwuEEiskWac3P45qlrnNcvp9MgcL4";
        config.fifteenth = "CZShpvYGe2zuSidJs6ZvtJiHP33xa3Ei0QEolU2s";
        config.sixteenth = "Gnh4FEPUnWZ0jAnQtVhgfhK1xjJOILB";
        config.seventeenth = "tHI1rdvzA2TWg3GsTQZaekOpZLNp";
        config.eighteenth = "JSz8ThsH4fdiQui10WMIHycZgIFgmiV2RAqUa";
        // Shown once per onCreate, after the cascade and config, using the short duration.
        Toast.makeText(this, getString(R.string.uzefunenlx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before dispatch, whether or not any view consumes it.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first; the push helper then receives the intent just delivered
        // to this already-running instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
