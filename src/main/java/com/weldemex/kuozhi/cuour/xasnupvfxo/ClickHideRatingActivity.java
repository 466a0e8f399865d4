/*
 * Builds a screen in which each of nineteen views found by id in the content layout turns
 * invisible when tapped, and each tap is reported to ClickTrackAspect and to the Sensors Data
 * auto-track helper. onCreate wires those listeners in order, then runs a four-step forwarding
 * chain from refreshRating to showRatingBar, fills a PreferenceStore with string literals and
 * shows a short toast. dispatchTouchEvent hands each incoming MotionEvent to
 * ClickTrackAspect.addRecord before normal dispatch, so touch records are taken before the clicks
 * they lead to. onNewIntent forwards redelivered intents to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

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

import model.PreferenceStore;

public class ClickHideRatingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Activity checks that it was called and throws if it was
        // not.
        super.onCreate(savedInstanceState);
        // Setting the layout first is what makes the findViewById calls below succeed; an id
        // missing from this layout yields null and the next setOnClickListener throws
        // NullPointerException, stopping onCreate before the later views are wired.
        setContentView(R.layout.layout_vwhpwgtmsz);

        // Each view hides itself when clicked.
        View view0 = findViewById(R.id.jlflzyuwja);
        // view0 is captured by the anonymous listener and is the same object as the v handed to
        // onClick, so the listener hides exactly the view that was tapped; views 1 through 18
        // repeat this pattern with their own ids.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Notifying the aspect before the visibility change means it sees the view as it
                // was when tapped.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's slot in the layout, so the other
                // views do not move; once invisible, the view stops receiving touch events, so in
                // this class its listener is not reached again by taps.
                view0.setVisibility(View.INVISIBLE);
                // The Sensors Data click event is recorded after the view has been hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Wired the same way as view0: the listener tracks the tap, hides this view and then
        // reports it to Sensors Data.
        View view1 = findViewById(R.id.dsbggzdyhi);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.wyphkxjdkn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.ghhhqaxvit);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.begefeclxd);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.qpgkcumwvx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.ltpdunzyte);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.iicneloeyi);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.bwiclukoyh);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.lxfslwqtvf);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.mnvyklafbo);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.obwgmimcud);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // view12 through view18 keep the same three-step order of tracking, hiding and Sensors
        // Data reporting as the views before them.
        View view12 = findViewById(R.id.vziagyuigi);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.dsljfbxggj);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.ktmkghwmhb);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view15 = findViewById(R.id.khdvvdwciw);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view16 = findViewById(R.id.ajyssmukbw);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view17 = findViewById(R.id.rfiokbmdxp);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view18 = findViewById(R.id.dbqrytfbqo);
        view18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously, so the RatingBar is created before the PreferenceStore
        // below and before the toast.
        refreshRating();

        // PreferenceStore exposes public fields, which are assigned directly after the no-argument
        // constructor, one literal per field from alpha to omicron.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.alpha = "hUxHzuVZWOIx3USFaZlCwYzrEG6xO0VRF5lpsolPNCFDjSiYaprFI";
        preferenceStore.beta = "3yenuuFuPo3uINw6RfllcsK3D9nn5i62hWweaOHrM9zo145jprinI24HpO8myY";
        preferenceStore.gamma = "Z9WstrT1HVo";
        preferenceStore.delta = "jY1gvMN14SmPGt23SuP9hrLyAFVYgZDLxSKQ";
        preferenceStore.epsilon = "KclANVuvgGg0wo33poVrpwdPDPLOqIiT";
        preferenceStore.zeta = "pzRxSFqhWPb";
        preferenceStore.eta = "BxCSb6SGmQQZUt52FfuKWORHUyWg2eBImIndbkSripirithYeLZkIE67pQMHMZ4cR4uJPpu8S2";
        preferenceStore.theta = "RThHzxobJ6v4ZY01aJaBsO9FG9kMZuEcuJ";
        preferenceStore.iota = "RBEaA9EimUuBJdsQlFWalgnswt9sfqNyn7G0nxmDu";
        preferenceStore.kappa = "HaPziyNPedD9hHzDyAZ5Z";
        preferenceStore.lambda = "1vIeL6nNrApF1uCLJT4C7Oj50GLw";
        preferenceStore.mu = "VegRL4fje06GPArR2dLOGQkWKzpuZ6F66yRD7tREFyCpW4ykV3P7wNKBwO17hnk58k91wuNUPOvCz6IK";
        preferenceStore.nu = "3UhDQIT3QL5RTsHPERBZkwR6zf";
        preferenceStore.xi = "0SG5HZLUeZSvVLMRkDZJarmLMrbn";
        preferenceStore.omicron = "0QlrvYAsMdTRFyWMlfE4BDaS2KZ676SbybzH3ebaYYemm";

        // The text comes from a string resource of this app; the toast appears once for each
        // onCreate, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.nppgdfaquv) , Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when a running instance receives a new intent; super runs
        // first, then the push helper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Head of a chain where each of refreshRating, syncRating and prepareRating only calls the
     * next, so calling any of them ends in showRatingBar.
     */
    public void refreshRating(){
        syncRating();
    }

    public void syncRating(){
        prepareRating();
    }

    public void prepareRating(){
        resetRating();
    }

    /**
     * Last forwarding link; within this class it is the only caller of showRatingBar.
     */
    public void resetRating(){
        showRatingBar();
    }

    /**
     * Creates a new RatingBar with this activity as its context and sets its visibility to
     * VISIBLE; the instance is held in a local variable.
     */
    public void showRatingBar(){
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every MotionEvent, including the down and up pair that produces a click, reaches
        // addRecord before super dispatches it to the views, so the record is already taken when
        // an onClick above calls trackClick.
        ClickTrackAspect.addRecord(ev);
        // Passing super's result back keeps standard dispatch, which is what still delivers taps
        // to the listeners.
        return super.dispatchTouchEvent(ev);

    }
}
