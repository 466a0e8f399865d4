/*
 * Sets up a screen from one layout, attaches listeners that hide each of four views when it is
 * tapped, and runs a thirteen-step relay chain ending in a new RatingBar. It then fills an
 * UploadSettings object with nineteen fixed strings and shows a short toast. Clicks, raw touches
 * and new intents are each forwarded to tracking helpers as well as handled normally. The relay
 * methods share no state, so their call order alone fixes the path.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.UploadSettings;

public class NhjbjuksfofActivity extends Activity {

    public void relayRatingBarViaL() {
        relayRatingBarViaE();
    }

    public void relayRatingBarViaG() {
        relayRatingBarViaC();
    }

    public void relayRatingBarViaI() {
        relayRatingBarViaF();
    }

    public void relayRatingBarViaH() {
        showRatingBar();
    }

    public void relayRatingBarViaJ() {
        relayRatingBarViaM();
    }

    public void relayRatingBarViaN() {
        relayRatingBarViaK();
    }

    public void relayRatingBarViaC() {
        relayRatingBarViaI();
    }

    /**
     * Creates a fresh RatingBar tied to this activity's Context and sets it VISIBLE. Each pass
     * through the chain builds another instance.
     */
    public void showRatingBar() {
        RatingBar downloadView2 = new RatingBar(this);
        downloadView2.setVisibility(View.VISIBLE);
    }

    public void relayRatingBarViaF() {
        relayRatingBarViaN();
    }

    public void relayRatingBarViaM() {
        relayRatingBarViaB();
    }

    public void relayRatingBarViaD() {
        relayRatingBarViaH();
    }

    /**
     * The chain starts at relayRatingBarViaL, which onCreate calls, and runs L, E, J, M, B, G, C,
     * I, F, N, K, D, H to showRatingBar. Each of the thirteen relay methods appears on this path
     * exactly once.
     */
    public void relayRatingBarViaE() {
        relayRatingBarViaJ();
    }

    public void relayRatingBarViaB() {
        relayRatingBarViaG();
    }

    public void relayRatingBarViaK() {
        relayRatingBarViaD();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the four findViewById calls. Any id missing from
        // layout_hjbjuksfof yields null, and the following setOnClickListener then throws.
        setContentView(R.layout.layout_hjbjuksfof);
        final View firstView = findViewById(R.id.ewhtwmkica);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking call comes before the view is hidden and the analytics call after.
                // All four handlers share this order. INVISIBLE keeps the tapped view's layout
                // space, and no code here shows the view again.
                ClickTrackAspect.onViewClick(v);
        firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View secondView = findViewById(R.id.aydlkjzvqd);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View thirdView = findViewById(R.id.rvoqjyyreh);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fourthView = findViewById(R.id.kbfirtpycr);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the relay chain once per onCreate, after the listeners are in place.
        relayRatingBarViaL();

        // The fields alpha through sierra are set by direct assignment, so UploadSettings must
        // declare them as accessible String fields.
        UploadSettings config = new UploadSettings();
        config.alpha = "GAJrHzoFdePKgvZL5C9Y78ulrsY7zzvz38n";
        config.bravo = "kMDm4Rntee6Z2ubBgoSKTASd45ZN8afQENEw5YW9GuaPYoIxS5v56S0ygTkgVKwB";
        config.charlie = "0ZM3AFNQ1TOi5iA8BtjMFrsw3";
        config.delta = "0zy0YcSs8mNuukz2xE6LGvh5Y9oHPDyhNILH39B0W";
        config.echo = "tmR5nxFb8OqF8ZrJhiHeZ7QHD2OAk8ykSGzSZ";
        config.foxtrot = "ZAmn";
        config.golf = "7fYt4O3sGkQZPf8ZENRUbkWa7l8dDubb6saD2wpUcJHeE9tGym9Z3L";
        config.hotel = "lMOqlK8a1SBD6z0EkEGYOJZE6ANOgaiVcIbrvjPVWBqESZbpcbSn6QEY59LWc2q";
        config.india = "bfBV8TluYCzfMgZSjAhbnJ0nWW";
        config.juliet = "MSmgUVd5D0Ez";
        config.kilo = "2uumUzZOuIBEeMNqK4oVzRiA7avz";
        config.lima = "oJCdZFb8YLpFaxRNoM4e1JJ710qZCoGdnDdmhHVBZzVWkwPmo9f";
        config.mike = "THwhw8AyFhJDCAamfzU6e31vsjb6vslRnotmTQQbE";
        config.november = "5pNH1yIK1saG54eMBuy0G0838BV";
        config.oscar = "2Pj8UxeZZfGNGf2vxPDNnQhfUpQEvzvGcutJQxuryg";
        config.papa = "s8oUYwrcFFSe0HJsQExvwkxZz2OzyvW8mAWQEI3RJ8gjyTFinGeZT15ebKKDlbnWsxpMAKTUwD0b3kTcPMz3BI";
        config.quebec = "rWARSlrh7r6cWAVfdP4yAPqGuEao9ZCSHGLu4tLBYvw6yGj";
        config.romeo = "UNpINCR6wcdh9I3f";
        config.sierra = "pkCxQB4JQcU5TPKj4L8BRqRMrH2FwJRtnGLtcif5Ky7ICY6Yna7P";
        // The message comes from string resources and is shown briefly, as the final step of
        // onCreate.
        Toast.makeText(this, getString(R.string.yfsbnotlyz), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // The tracker sees every touch first. The result returned to the framework is super's, so
        // normal dispatch to the view hierarchy continues.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handling runs first, then the push helper gets this activity and the new
        // Intent. getIntent still returns the original intent, since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
