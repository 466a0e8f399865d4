/*
 * Shows layout_dpmxkqrotr and makes each of its seven wired views hide itself on click, with every
 * click and raw touch also sent to two tracking helpers. onCreate inflates the layout, sets the
 * listeners, calls the three-step progress chain, fills an eighteen-field ApiCredentials holder
 * and shows a toast. resetProgress forwards to refreshProgress and then to showProgress, the only
 * one of the three that creates a widget. onNewIntent gives each new intent to the push helper
 * after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.ApiCredentials;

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

public class KdpmxkqrotrActivity extends Activity {

    /**
     * Each call creates a new ProgressBar with this activity as context and sets it visible. The
     * shown code adds it to no layout.
     */
    public void showProgress() {
        (new ProgressBar(this)).setVisibility(View.VISIBLE);
    }

    public void refreshProgress() {
        showProgress();
    }

    /**
     * Entry used by onCreate, two hops from showProgress by way of refreshProgress.
     */
    public void resetProgress() {
        refreshProgress();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before normal dispatch, and super's result is returned, so
        // tracking never affects whether the event is consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the lookups below. findViewById searches only the inflated layout, and a
        // null result would make setOnClickListener throw.
        setContentView(R.layout.layout_dpmxkqrotr);

        {
            // Each of the seven ids must exist in layout_dpmxkqrotr, or onCreate aborts at this
            // call.
            final View button = findViewById(R.id.onprjvxzbb);
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Click order: the aspect sees the still-visible view, INVISIBLE hides it but
                    // keeps its space and stops further touches, and the analytics helper records
                    // the click last.
                    ClickTrackAspect.trackClick(view);
                    button.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        {
            final View button = findViewById(R.id.jftmbimrii);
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
            final View button = findViewById(R.id.umyyxsuuvk);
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
            final View button = findViewById(R.id.gqvptmtons);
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
            final View button = findViewById(R.id.scxcuapocm);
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
            final View button = findViewById(R.id.wwtavuitmo);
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
            // Seventh and last listener. All are set before the progress chain runs.
            final View button = findViewById(R.id.zomwoaaaer);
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

        // Runs the progress chain once, which results in one new ProgressBar.
        resetProgress();

        // A new holder is made per onCreate, and its eighteen string fields are assigned in order,
        // first through eighteenth.
        ApiCredentials credentials = new ApiCredentials();

        credentials.first = "T1alsSAENGnRqvIjmE0NJv9ATwkz8PGmQtqstvfLki2kWW";

        credentials.second = "VLw2CUN9Ogt5KUmDXqHo2Mu6XfgF03nnyGCaic2YuKr2aoHBuCkBLky47qr5";

        credentials.third = "fBtzxE0om1qvcRBei9jsYAQ28bx1fmcCzP";

        credentials.fourth = "nOAkDptkPMX5PBbQbpb4QfBeqe9A7UI9o8fCzSxbIbbC85A1L6AFugBRN9suTY1Y7";

        credentials.fifth = "UC2BSuz5O1ryWt3jOH545TyeaPGrV6lQE8EwjYYOVbTl6R8s";

        credentials.sixth = "wbD8t7IoEM6fWMMvPgKgInwG42TAcDY16yZ8kX";

        credentials.seventh = "eVwK8WKqqR2jt0PU9BKEXkURomAe1NE1RE4hzDnwLQGOgCWQKE2XFCywDY";

        credentials.eighth = "YvCc";

        credentials.ninth = "Uk0zQ1nROYAiMaP68opv5FVh";

        credentials.tenth = "tbUFWkKIxAaCleH";

        credentials.eleventh = "ww5iNUZ";

        credentials.twelfth = "BIAmAvR4jKG7U1Ab8qaYARBpQlLBH";

        credentials.thirteenth = "YxkvsSuEFw9g8UrSQ7hj5MUlhmJaSrvIcmLRvuVOL4";

        credentials.fourteenth = "RMa127eIPgQFx97xD5OpJV0UppokHopoiQwKM9qIq0m8ZIsQ3CFUohAQJmEoE";

        credentials.fifteenth = "lcGnGSg57LTx0p7jaFJYIaaysm9ZeXgnEBtfeHQcUXBR7APB8dk1wzHWzbr9u9jDUpaQZ1";

        credentials.sixteenth = "ZEu4QncQXZvRUOAnyqj";

        credentials.seventeenth = "z7HtPOpnLoFTSL63WuOWRJnv8mfNBBX";

        credentials.eighteenth = "81LDeAIIeYNJSToalnOSczaVQNv4k9Gp";

        // The toast with the afrfdbwlel string is the final setup step. getString throws if that
        // resource is absent.
        Toast.makeText(this, getString(R.string.afrfdbwlel), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper receives this activity and the intent.
        // getIntent() keeps the original intent, since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
