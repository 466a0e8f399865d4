/*
 * Builds a screen of five tappable views that each hide themselves when tapped and report the tap
 * to two click trackers. onCreate then walks a chain of twenty one-line forwarding methods ending
 * in showGridView, fills an ImageLoader with fifteen fixed strings, and shows a short toast.
 * setContentView has to run before the lookups, and the listeners are in place before the chain
 * starts. Touches and newly delivered intents are reported the same way as in the other page
 * activities.
 */
package com.weldemex.kuozhi.cuour.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ImageLoader;

public class GridViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; an id missing from this layout yields null, and
        // the next setOnClickListener would throw.
        setContentView(R.layout.layout_iozyibffgm);
        // Final so the listener can capture it; each listener hides only its own view.
        final View firstView = findViewById(R.id.nkhltjvury);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported while the view is still visible; the SensorsData call follows the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space. Once hidden, the view gets no more touches,
                // and nothing here shows it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.hxxgzilzpb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.tkvfyrexad);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.yzfweoznqy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.xguoiowpwo);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the forwarding chain that ends in showGridView().
        routeToPanelT();
        // A fresh instance on each onCreate, with fields first to fifteenth set in order.
        ImageLoader message = new ImageLoader();
        message.first = "FxyRwLeHZ7GqG0gDo2qd6LSBYAZoEemxAkQUk32";
        message.second = "EemZbsY10T7aD2vVeTpu0Z4wqqTJVZNt8diDpOR35G2vFaT";
        message.third = "kQa2ZYAn9Wi2ClwQmeQk2cZNK3nkLzr1yoZSHnTy1nLRNZTwnIaqe";
        message.fourth = "DOAqt7DFOVVpLAkamHhpOeVqyC4Gu1ZUiMBzDBIgZHdPPhZaG3GkRqs0AoQiU10aRzAizHMTWNn1YPCdjqEN";
        message.fifth = "60NUV7Tt9uIijIY51CnMRYlAiI2sgR7e5BWBWNegeaQJlcyhzkDdMCeu";
        message.sixth = "a2sr3ogLYvacrfYW4sxcswzRSZGz75YIjAxJuyYNr3THxZOz";
        message.seventh = "njRKvhJ0q4vR4aU7EraOUa4Zn2i0wVpNrVrCzk1vrRiWQ6wlekScdB0Fv59IqH";
        message.eighth = "FzcJesJsoICL8cB4ngD0tJadztRlHWu2s9YSkkTtpm";
        message.ninth = "PgLsDBvZ9";
        message.tenth = "CTELpiJaiIlMvZ6vGDijxDjZcvO8RiRFtZ3Eo";
        message.eleventh = "kgvh";
        message.twelfth = "1W23sDdeyKbbGBgVuklQS7gwuhJuy6LZZuKvdQI3lozD7irU8viOxU";
        message.thirteenth = "evvDqFkippfnBJRHfB8HRg7HphpBHSwP1dlBMmo4";
        message.fourteenth = "CsDqyPRcRjk4Q1LKbRklpUFeWtE";
        message.fifteenth = "yFosgT5Z90xL08b4tU";
        // Appears once per onCreate, after the chain returns, with text taken from a string
        // resource.
        Toast.makeText(this, getString(R.string.qveibeawsh),
                Toast.LENGTH_SHORT).show();
    }

    public void routeToPanelA() {
        routeToPanelQ();
    }

    public void routeToPanelB() {
        routeToPanelF();
    }

    public void routeToPanelC() {
        routeToPanelP();
    }

    public void routeToPanelD() {
        routeToPanelN();
    }

    /**
     * Creates a GridView tied to this activity and marks it VISIBLE; this method does not attach
     * it to the inflated layout.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }

    public void routeToPanelF() {
        routeToPanelH();
    }

    public void routeToPanelG() {
        routeToPanelL();
    }

    public void routeToPanelH() {
        routeToPanelO();
    }

    public void routeToPanelI() {
        routeToPanelC();
    }

    public void routeToPanelJ() {
        routeToPanelA();
    }

    public void routeToPanelK() {
        routeToPanelU();
    }

    public void routeToPanelL() {
        routeToPanelI();
    }

    public void routeToPanelM() {
        routeToPanelS();
    }

    public void routeToPanelN() {
        routeToPanelR();
    }

    /**
     * Final link of the chain, and the only one that does not forward to another routing method.
     */
    public void routeToPanelO() {
        showGridView();
    }

    public void routeToPanelP() {
        routeToPanelM();
    }

    public void routeToPanelQ() {
        routeToPanelD();
    }

    public void routeToPanelR() {
        routeToPanelK();
    }

    public void routeToPanelS() {
        routeToPanelB();
    }

    /**
     * Entry point called from onCreate. The path runs T, J, A, Q, D, N, R, K, U, G, L, I, C, P, M,
     * S, B, F, H, O and then showGridView, twenty unconditional steps, so every call of T ends in
     * showGridView. There is no routeToPanelE; showGridView stands in that letter's slot in the
     * listing.
     */
    public void routeToPanelT() {
        routeToPanelJ();
    }

    public void routeToPanelU() {
        routeToPanelG();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch in the window is reported before the views see it, so taps on the five views
        // are counted here and also in their listeners.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class runs first, then the tracker gets the new intent itself, because
        // getIntent() is not updated by this method.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
