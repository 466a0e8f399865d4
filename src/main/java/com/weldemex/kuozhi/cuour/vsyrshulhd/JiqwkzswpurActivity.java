/*
 * Builds a screen from layout_iqwkzswpur with a single view that hides itself when tapped. The tap
 * is reported to ClickTrackAspect before the view hides and to SensorsDataAutoTrackHelper after.
 * onCreate then runs a ten-step relayStep chain ending in showImageView, fills a
 * ServiceCredentials object with fixed strings and shows a short toast. Touches go to
 * ClickTrackAspect.trackTouch in dispatchTouchEvent, and new intents go to PushAutoTrackHelper in
 * onNewIntent.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import app.data.ServiceCredentials;

public class JiqwkzswpurActivity extends Activity {

    /**
     * Entered from onCreate, the relay runs 01, 09, 04, 02, 05, 10, 08, 07, 03, 06 and then
     * showImageView, each step once, so it ends without recursion.
     */
    public void relayStep01() {
        relayStep09();
    }

    public void relayStep02() {
        relayStep05();
    }

    public void relayStep03() {
        relayStep06();
    }

    public void relayStep04() {
        relayStep02();
    }

    public void relayStep05() {
        relayStep10();
    }

    public void relayStep06() {
        showImageView();
    }

    public void relayStep07() {
        relayStep03();
    }

    /**
     * The ImageView made here is never attached to a parent, so marking it visible has no
     * on-screen effect.
     */
    public void showImageView() {
        ImageView v = new ImageView(this);
        v.setVisibility(View.VISIBLE);
    }

    public void relayStep08() {
        relayStep07();
    }

    public void relayStep09() {
        relayStep04();
    }

    public void relayStep10() {
        relayStep08();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iqwkzswpur);
        // A null from findViewById, when the layout lacks this id, would make setOnClickListener
        // throw. After a tap the view stays INVISIBLE, keeping its layout space.
        final View mstewvpgkd = findViewById(R.id.mstewvpgkd);
        mstewvpgkd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                mstewvpgkd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dummy 方法调用
        relayStep01();

        // ServiceCredentials is filled with fixed literals, alpha through papa, and kept only in
        // this local variable.
        ServiceCredentials s = new ServiceCredentials();

        s.alpha = "dcyeqMDkNUPscGTnrq2EEaBaO4Kna9edxHHkNaWr7";

        s.bravo = "UmbLeDOvkt5fWvbUBt6gxeITulu6ttDmKxns6fHJVZHkzK3zQFHziIi13w";

        s.charlie = "1o4wu58w8cdyyK7AMOTGNZnGAqeAt2W4UohAqs4Foer6u93sSM7";

        s.delta = "rn9tw1y0dfbFemSLFnMtjkQ2CmEsF4ZzyltNbkBpzgipkWLjqxS6o3p2o7JxqzVSvlCKFbQz1vZ3zD1qqdLVqUd0zgCnxebR8b";

        s.echo = "hnuAmclffaoLB";

        s.foxtrot = "u090inBHgNFVoaMPWCctUmzEhPLMBegn53a6";

        s.golf = "gxPt6okVvV";

        s.hotel = "Oib7GRC515LxZwisb2iRuxFEgFkEuysY9DZfhLECIdQU";

        s.india = "OOxnln";

        s.juliet = "F6gqAcW";

        s.kilo = "20NwVK1n0Sksvlt95yCu0BcQUqKgOhkmUp79p0fzfBDbqOtkr3aeEwW31pHcAVD8mYOcHx1PZ";

        s.lima = "LdFWATgGZV6NRtTZN3EpwrNK6V7dyRdcULzflJcz";

        s.mike = "ByH6gba7h9Fj1uY6OAhheZlgBEndGBj4tYwBWA";

        s.november = "IsUwVaGZaUv126RqsJS2jZlBU6jxxQx247t77U3I2ZmuesjK";

        s.oscar = "aCUNgIaHaTtHJ37p2N8aRtIKdv286Rcjf";

        s.papa = "xIt0C4194yvNbb7FRYdAiZUJzraLTGGbRm6";

        Toast.makeText(this, this.getString(
                R.string.bofkaxyvqz)
                , Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch events reach ClickTrackAspect before normal dispatch; the superclass result is
     * returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The framework handles the intent first, then PushAutoTrackHelper receives it; getIntent is
     * not updated here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
