/*
 * Builds a screen from layout_svmkfmmmjh where each of ten views hides itself when tapped. The tap
 * is reported to ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper after.
 * onCreate then runs a ten-step relayStep chain that ends in showGridView, fills an ApiCredentials
 * object with fixed strings and shows a short toast. Every touch passes through dispatchTouchEvent
 * to ClickTrackAspect.trackTouch before normal dispatch. onNewIntent hands each new intent to
 * PushAutoTrackHelper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import app.data.ApiCredentials;

public class IsvmkfmmmjhActivity extends Activity {

    /**
     * Each relayStep method only calls one other. Entered at relayStep10, the calls run 10, 05,
     * 01, 06, 03, 09, 07, 02, 04, 08 and then showGridView, visiting every step once, so the chain
     * ends instead of recursing. Re-pointing any step back into the chain would loop until a
     * StackOverflowError.
     */
    public void relayStep01() {
        relayStep06();
    }

    public void relayStep02() {
        relayStep04();
    }

    public void relayStep03() {
        relayStep09();
    }

    public void relayStep04() {
        relayStep08();
    }

    public void relayStep05() {
        relayStep01();
    }

    public void relayStep06() {
        relayStep03();
    }

    public void relayStep07() {
        relayStep02();
    }

    public void relayStep08() {
        showGridView();
    }

    public void relayStep09() {
        relayStep07();
    }

    /**
     * Creates a GridView bound to this activity's context and marks it visible; the view is not
     * added to any parent here, so nothing changes on screen.
     */
    public void showGridView() {
        GridView v = new GridView(this);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of the relay chain, called from onCreate after all click listeners are set.
     */
    public void relayStep10() {
        relayStep05();
    }

    /**
     * super.onCreate must come first or the framework throws, and setContentView must run before
     * any findViewById, which otherwise returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_svmkfmmmjh);
        // findViewById returns null when the inflated layout has no view with this id, and the
        // next line would then throw a NullPointerException; the same holds for each of the ten
        // views below.
        final View inoawaxuhc = findViewById(R.id.inoawaxuhc);
        inoawaxuhc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A failure in this first tracking call stops the handler early, leaving the view
                // visible and the second tracker unreported.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE; nothing in this
                // class makes it visible again, so it stays hidden until the layout is inflated
                // anew.
                inoawaxuhc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View vqkmjngzex = findViewById(R.id.vqkmjngzex);
        vqkmjngzex.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vqkmjngzex.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View urqraualqu = findViewById(R.id.urqraualqu);
        urqraualqu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                urqraualqu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View deulvpjunm = findViewById(R.id.deulvpjunm);
        deulvpjunm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                deulvpjunm.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hmanyhifkb = findViewById(R.id.hmanyhifkb);
        hmanyhifkb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hmanyhifkb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ekyqvjhakh = findViewById(R.id.ekyqvjhakh);
        ekyqvjhakh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ekyqvjhakh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View gncrpisdis = findViewById(R.id.gncrpisdis);
        gncrpisdis.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gncrpisdis.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View victzjzavj = findViewById(R.id.victzjzavj);
        victzjzavj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                victzjzavj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View frjpwocxdk = findViewById(R.id.frjpwocxdk);
        frjpwocxdk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                frjpwocxdk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View dxhsliibts = findViewById(R.id.dxhsliibts);
        dxhsliibts.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dxhsliibts.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dummy 方法调用
        relayStep10();

        // A new ApiCredentials is filled field by field with fixed string literals, alpha through
        // romeo, and is held only in this local variable.
        ApiCredentials s = new ApiCredentials();

        s.alpha = "3vZwGI1ta8tRla0UYrgzwpPGOLHUDGEm6zZ";

        s.bravo = "WyP0AUNeZo12dqVhkz3IkwQ6EYt6";

        s.charlie = "cTAdoKLDzE5fZSHyBv4MfW0JBHzRetmKv";

        s.delta = "M0LFZChvWUeRqYUelZmT";

        s.echo = "WgyS45aVIYSFYk3sMmZgZ2Bl8cDc0FHhZqmU5";

        s.foxtrot = "ueUDhKfZA5fAoCPH5Q7L";

        s.golf = "S4R0xtF9TANWiIwyz1CZAZy3IPSIU";

        s.hotel = "y6QNVmPe8M60dLw5ttOogtYv2Zijwg56Lq9Bvm9HYIhq5T6AOtsQI";

        s.india = "vlda5mS2ALeyyqOWJj16ERE9HoJz";

        s.juliet = "no848obo2FcxBaMs3MYSmpdaU9edoZ9KhT82sPK5Y";

        s.kilo = "Kq4dMt71AuxAycRIm48RNHkTLNzZKqz";

        s.lima = "iEN8Twa2Dp2wLDDuMhRd99EwqaeAsKD0yKZI6eQORL2";

        s.mike = "33gPZtKKJ7WHi0HsasJjd4jFIQusbsIfxEy6F5subsCZw6V2Pjk2CpxvSMuG";

        s.november = "KNAtrdlU34wiE0QYWAONRbbZe47LmvcEsbrp9SSwZ9w1m2sp4jMKFD5pbRG4b0RookCKh";

        s.oscar = "CZQNAWcCqimW07HPgq";

        s.papa = "WAG8aaNsGkpbD12FTVuhFsTU3a8JjN0hpMdUmldGzcL";

        s.quebec = "WUIUTkK94r4EfTOhNyESPhFWtrkZfAmUeSxMCZbOGheGtmFCEZEgIURufkJfHUcWwxCMKT6H5KL";

        s.romeo = "AzkPaWEeoPCnusSDyNpqlObmjq00";

        // Shows the qfwbyocvjb string resource as a short toast after all setup above has run;
        // getString throws if that resource id is absent.
        Toast.makeText(this, this.getString(
                R.string.qfwbyocvjb)
                , Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event for the window reaches ClickTrackAspect.trackTouch before normal dispatch,
     * and the superclass result is returned unchanged, so tracking does not alter which view
     * consumes the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs before PushAutoTrackHelper sees the intent; setIntent is not called,
     * so getIntent still returns the launch intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
