/*
 * Builds a screen from layout_gbqavinrwt with fourteen views that each hide themselves on click,
 * reporting every click and raw touch to two tracking helpers. onCreate inflates the layout, wires
 * the listeners, starts the toggle call chain through syncToggle, fills an eleven-field
 * ServiceCredentials holder and ends with a short toast. The fourteen toggle methods only forward
 * to one another, each along a single fixed path that ends in showToggle, the one method that
 * creates a widget. onNewIntent hands each later intent to the push helper once the framework has
 * processed it.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.ServiceCredentials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class JgbqavinrwtActivity extends Activity {

    /**
     * Last hop of every path: restartToggle goes straight to showToggle.
     */
    public void restartToggle() {
        showToggle();
    }

    /**
     * From here on, syncToggle's path runs toggle, close, drop, hide, reload, flush, cycle, step,
     * advance, resume and restart.
     */
    public void pauseToggle() {
        toggleToggle();
    }

    /**
     * resumeToggle is one hop from the end: restart and then show.
     */
    public void resumeToggle() {
        restartToggle();
    }

    /**
     * stepToggle continues as advance, resume, restart, show. Entering here skips the first nine
     * links.
     */
    public void stepToggle() {
        advanceToggle();
    }

    /**
     * cycleToggle is the midpoint of the chain. Everything after it runs step, advance, resume,
     * restart and show.
     */
    public void cycleToggle() {
        stepToggle();
    }

    public void advanceToggle() {
        resumeToggle();
    }

    /**
     * toggleToggle leads into the second half by way of close, drop and hide.
     */
    public void toggleToggle() {
        closeToggle();
    }

    /**
     * reloadToggle continues through flush and then cycle.
     */
    public void reloadToggle() {
        flushToggle();
    }

    public void hideToggle() {
        reloadToggle();
    }

    /**
     * Entry used by onCreate. From here the call passes through all fourteen toggle methods once,
     * in thirteen hops, and reaches showToggle without recursion.
     */
    public void syncToggle() {
        pauseToggle();
    }

    public void dropToggle() {
        hideToggle();
    }

    /**
     * The only method in the chain with an effect. Each call constructs a new ToggleButton with
     * this activity as its context and makes it visible. The shown code attaches it to no layout.
     */
    public void showToggle() {
        (new ToggleButton(this)).setVisibility(View.VISIBLE);
    }

    public void flushToggle() {
        cycleToggle();
    }

    /**
     * closeToggle sits between toggle and drop in syncToggle's path.
     */
    public void closeToggle() {
        dropToggle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch before normal dispatch. Returning super's result keeps the tracking
        // from changing whether the event is consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls. Without an inflated layout they return null,
        // and the first setOnClickListener would throw.
        setContentView(R.layout.layout_gbqavinrwt);

        {
            // Every one of the fourteen ids must be present in layout_gbqavinrwt. Otherwise
            // findViewById yields null and onCreate stops here.
            final View button = findViewById(R.id.onzhgneuns);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Click order: the aspect records the view, it is made INVISIBLE so it keeps
                    // its layout space but takes no more touches, and then the analytics helper
                    // records the click. Each view therefore reacts at most once per inflated
                    // layout.
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // Same pattern as the block above. The scoped final button lets the anonymous listener
            // refer to the view it hides.
            final View button = findViewById(R.id.fnatclelwo);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.ryekctptpe);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.jacvoabixq);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.qzsutbrwaw);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.wmaexgbmkd);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.aqkyvjstyz);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.tchurjdnsh);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.cvwlsulpml);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.rgqeqijbjg);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.chwshysrwd);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.requneagzp);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.ncvqpppbez);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            // Fourteenth and last listener. All fourteen are in place before the toggle chain and
            // the toast run.
            final View button = findViewById(R.id.gfguomrsmr);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        // Runs the toggle chain after every listener is set, ending in one new detached
        // ToggleButton.
        syncToggle();

        // A new holder is made on each onCreate, and its eleven string fields are assigned in
        // order, first through eleventh.
        ServiceCredentials credentials = new ServiceCredentials();

        credentials.first = "esNC9yQAXgCMrEtGjQ7jOyrjXqLZ6";

        credentials.second = "2YoPlYA0scuP4p3XVgqZ73IZ4n6XjhMk2T6zUEy3ImVe3LBTwy8LeOBnBxDUdLFcZgbrn3AvVuRIFtkyvlajaRM7q";

        credentials.third = "w9bL6EIbn5kPXHKiKgcdl72jeyNE4yV";

        credentials.fourth = "00ShAit3Hhb0TBtdk";

        credentials.fifth = "VE2gE83Ucpq8nmLrRgOGJHTy7H8mMD7yRsWipDdy9I";

        credentials.sixth = "8T7rXxsXA7H4AqKKZQBmgcDe5pBYlX";

        credentials.seventh = "2hLj9clXaJHol4FSmTDP3b";

        credentials.eighth = "OZrWkRCSHNAAQNTRCO7CLbNcMrzHu6q7Akzs0FdTSY";

        credentials.ninth = "1aqLguDJtonhRtcgoc974zL";

        credentials.tenth = "xqqgE42PZaCd5kGnEINg3pYszVKfGP71ldfnQMWMd";

        credentials.eleventh = "aTgMw7hSWHuy3JDrgCQYiRSEo8Y2lg60pZ";

        // A short toast with the zmqbfqwbge string is shown last. getString throws if the resource
        // is missing.
        Toast.makeText(this, getString(R.string.zmqbfqwbge), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, then the push helper gets this activity and the new
        // intent. getIntent() is left unchanged because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
