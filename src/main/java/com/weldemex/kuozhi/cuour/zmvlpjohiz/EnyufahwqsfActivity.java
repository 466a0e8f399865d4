/*
 * Shows layout_nyufahwqsf with one view that hides itself when tapped, and reports taps and
 * touches to two tracking helpers. onCreate sets that listener, runs a thirteen-call forwarding
 * chain that ends by creating an ImageView, fills a MusicPlayerManager with eleven fixed strings
 * and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import vc.MusicPlayerManager;

public class EnyufahwqsfActivity extends Activity {
    /**
     * The fourteen showImage methods form one chain with no cycle. It runs from Thirteenth through
     * Tenth, Third, Ninth, Eighth, Seventh, Fourth, Second, Eleventh, First, Fifth and Twelfth to
     * showImage, and ends at showImageSixth, the only one that does work.
     */
    public void showImageFirst() {
        showImageFifth();
    }

    public void showImageSecond() {
        showImageEleventh();
    }

    public void showImageThird() {
        showImageNinth();
    }

    public void showImageFourth() {
        showImageSecond();
    }

    public void showImage() {
        showImageSixth();
    }

    public void showImageFifth() {
        showImageTwelfth();
    }

    /**
     * Creates an ImageView on this activity's Context and marks it VISIBLE without adding it to
     * the layout.
     */
    public void showImageSixth() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    public void showImageSeventh() {
        showImageFourth();
    }

    public void showImageEighth() {
        showImageSeventh();
    }

    public void showImageNinth() {
        showImageEighth();
    }

    public void showImageTenth() {
        showImageThird();
    }

    public void showImageEleventh() {
        showImageFirst();
    }

    public void showImageTwelfth() {
        showImage();
    }

    public void showImageThirteenth() {
        showImageTenth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nyufahwqsf);
        // If the id is absent from the inflated layout this is null, and setOnClickListener throws
        // NullPointerException.
        View hideableView = findViewById(R.id.qbpvwdmmlj);
        hideableView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The handler tracks the click, then hides the view as INVISIBLE so the layout
                // keeps its space and further taps on it stop, then reports the click to
                // analytics.
                ClickTrackAspect.trackClick(v);
                hideableView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entry point of the chain; it runs once per onCreate.
        showImageThirteenth();
        // Sets value1 through value11 of a new MusicPlayerManager to fixed strings; none of its
        // methods are called here.
        MusicPlayerManager musicPlayerManager = new MusicPlayerManager();
        musicPlayerManager.value1 = "g31wl63AAstAtjn0oS89q3k5RYLNltHtE";
        musicPlayerManager.value2 = "NsqcWZG0J8wZh279e5lxgtE4ZHJkb4wxmeoUZT8c9kaC6YdP";
        musicPlayerManager.value3 = "CWIQ063erRUReA8RpUOy7brNyeUCYscoHYPlCkYHJNfzInROJ95aL9";
        musicPlayerManager.value4 = "hVDTLufEmtofRdPicuHNrSzy1cBbFOByyjSyq7jb3FUZdJND";
        musicPlayerManager.value5 = "cx";
        musicPlayerManager.value6 = "JeNE6fBirid8wwil5WuZ3YxzxYuYeN0FFyiocbrTKPtBwrcZvHAC0CQWSEAvkvoktt5ELvjPxZBDrAJB9C";
        musicPlayerManager.value7 = "4lUSqOIrqm8S2hZTp2TjxK12GER55BAgp4vy9";
        musicPlayerManager.value8 = "lJTZc358ALnAbb4yOvu2gZkqA22";
        musicPlayerManager.value9 = "vfTcTZUu10Zuk0Sxdjy2RsHvlWA9ks7qet";
        musicPlayerManager.value10 = "AWtfUt6HUhkhRzHx5QEzFsWR6ZDKUxUsBFNUNYV";
        musicPlayerManager.value11 = "8prQsIrhJJoV4sCytbzjZ4W5Apcwu7UfTa2WPioDL";
        Toast.makeText(this, getString(R.string.tjeymezuuq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs every touch before dispatch and returns super's result unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Forwards a new Intent for a running instance to push tracking after super; getIntent()
        // is not updated.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
