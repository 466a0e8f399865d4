/*
 * Builds a screen from layout_txbsdkyjml with eight clickable views, each of which hides itself
 * when tapped. Every click and every touch is also reported to two tracking helpers. After wiring
 * the listeners, onCreate walks a fixed chain of eight relay methods that ends in
 * showToggleButton. It then fills a local StringRecord with fixed strings and shows a short toast.
 * dispatchTouchEvent passes raw touches to the tracker before normal dispatch, and onNewIntent
 * passes new intents to the push helper after super. No fields hold state; everything lives in
 * onCreate's locals and in the listeners that capture them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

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

import records.StringRecord;

public class LtxbsdkyjmlActivity extends Activity {

    /**
     * Each relay method only calls the next one. Starting from onCreate, the order is Echo,
     * Foxtrot, Bravo, Charlie, India, Alpha, Hotel, Golf, then showToggleButton. The chain has no
     * branches, so changing one call reroutes every link after it. A call back into an earlier
     * link would recurse until StackOverflowError.
     */
    public void relayAlpha() {
        relayHotel();
    }

    public void relayBravo() {
        relayCharlie();
    }
    public void relayCharlie() {
        relayIndia();
    }
    /**
     * Creates a ToggleButton on this activity's context and marks it VISIBLE. It is held only in a
     * local and never added to a parent view, so nothing appears on screen, and the button is
     * dropped when the method returns.
     */
    public void showToggleButton() {
        ToggleButton viewButton = new ToggleButton(this);
        viewButton.setVisibility(View.VISIBLE);
    }
    public void relayEcho() {
        relayFoxtrot();
    }
    public void relayFoxtrot() {
        relayBravo();
    }
    public void relayGolf() {
        showToggleButton();
    }
    public void relayHotel() {
        relayGolf();
    }
    public void relayIndia() {
        relayAlpha();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. setContentView must come before the findViewById calls:
        // they return null for ids missing from this layout, and setOnClickListener would then
        // throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_txbsdkyjml);
        // The view is final so the anonymous listener can capture it. INVISIBLE keeps the view's
        // space in the layout, unlike GONE. An invisible view stops receiving touch events, so a
        // user can trigger this handler once per activity instance.
        final View firstView = findViewById(R.id.qyghucipxg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The order within each handler is fixed: the local tracker sees the click first,
                // then the view hides, then the Sensors helper records it. The same three steps
                // repeat for the other seven views below.
                ClickTrackAspect.onViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.ctxvhkmucv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.exxybpalap);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.fkdtsoyhro);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.lzauxsgmwx);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.plmptairmx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.pvhdwsehcy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.kpzpmvkjru);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Runs the whole relay chain synchronously on the main thread. It returns only after
        // showToggleButton has built and dropped its button.
        relayEcho();



        // Fills all fourteen text fields of a new StringRecord with fixed literal strings. The
        // record is a local variable, so it cannot be reached once onCreate returns.
        StringRecord record = new StringRecord();
        record.firstText="ESIwL6aEwa02IzItRJ5J";
        record.secondText="ZJHjFqD3NASPfMnvkMaDC3Ng0pSk39d3vV5vEkuQyJiZ7TzZHHczGkvpRe201haOl5j6";
        record.thirdText="hTY1zZbDy3I8JrJKcL0P8oc";
        record.fourthText="T1mJd5yZU";
        record.fifthText="o8SqDkkjtWiI3yIm9VbPLiWZI";
        record.sixthText="YuQ3Ewt8kirdu73lQt0g631p0ekHG8DLn6Ilv2Um";
        record.seventhText="52lcMeZq2a0pDMBB";
        record.eighthText="hGKhNczixVGG1dHHZAuBJFiZxHsCFBfB80aVR7x";
        record.ninthText="nZUs5Heanujh64RZf2grm9ygIQau26xNDjWh3wZf";
        record.tenthText="ElI5uZ1JUBIMJ";
        record.eleventhText="QdQlpfrgg4vxi4lfDNqnFvqsHaofo7ycTrSqg1J7RfVc54Z1g8ZQlpeDZoVJELtQWhLPtgpOPByNyuehKNIcStgVqTwRaECprJa1";
        record.twelfthText="ZsV1jdcr5YM5rsa4tGQvAft8WLqPoOOwUqZZx7bjbwb7OY9TixcgAWBHN6CHrCSLlf4bMWfoF8hGkbBh0fOO3BZlgxixYcuQW6ozvgwU";
        record.thirteenthText="dS2bo414Bhunlh7zQes";
        record.fourteenthText="DIIJOdVfQm0Y6nyvNfehyFHCAwazog2JSAsDpkOv1feScVrZa";


        // Runs last, after the layout and listeners are in place. The message text comes from a
        // string resource and shows for the short duration.
        Toast.makeText(LtxbsdkyjmlActivity.this, getString(R.string.tlbfefogfa),Toast.LENGTH_SHORT).show();
    }

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch event goes to the tracker before normal dispatch, so it sees events even
        // when no child consumes them. Whether the event counts as handled is still decided by
        // super.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		// Activity's default onNewIntent does not call setIntent, so getIntent keeps returning the
		// intent that first started this activity. The push helper receives the new intent
		// directly as an argument.
		super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
	}}
