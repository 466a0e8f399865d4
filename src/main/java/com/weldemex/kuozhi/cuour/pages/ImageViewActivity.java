/*
 * Builds a screen from a layout resource in which two views hide themselves when clicked, with
 * each click reported first to ClickTrackAspect and then to the Sensors Data auto-track helper.
 * onCreate then runs a chain of image view methods, fills a PrefKeysModel and shows a short toast
 * from a string resource. Touches and new intents are passed to the trackers the same way as in
 * ButtonActivity.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.PrefKeysModel;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ImageViewActivity extends Activity {

    // Each of these passes on to the next until showImageView builds a throwaway ImageView.
    public void displayImageView() {
        showImageView();
    }

    public void refreshImageView() {
        renderImageView();
    }

    public void reloadImageView() {
        // Called from onCreate, this starts a chain of six calls: updateImageView,
        // refreshImageView, renderImageView, displayImageView, then showImageView.
        updateImageView();
    }

    public void renderImageView() {
        displayImageView();
    }

    public void updateImageView() {
        refreshImageView();
    }

    public void showImageView() {
        // The ImageView is created with this activity as its Context but is not attached to any
        // layout.
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that both findViewById lookups below find their views.
        setContentView(R.layout.layout_eufshcvdws);

        // The listener hides the captured view itself; INVISIBLE keeps its space in the layout.
        View kzuisfptwb = this.findViewById(R.id.kzuisfptwb);
        kzuisfptwb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                kzuisfptwb.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the view above, with its own listener.
        View ubvnfhhpqx = this.findViewById(R.id.ubvnfhhpqx);
        ubvnfhhpqx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ubvnfhhpqx.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        reloadImageView();

        // A local model holding nine fixed strings in fields first through ninth.
        PrefKeysModel model = new PrefKeysModel();
        model.first = "pvhpFGG";
        model.second = "lyu9YbFipQWQQ3zANACsE";
        model.third = "66in1L5cVytyhO2BeYd";
        model.fourth = "FmPvHMrkhyRPbkHH89EvcdyJ3tHbJJTyVit4O";
        model.fifth = "dAUby3z26CettRecm3i5qn9OhzHdfbS7tV4s42xlog2xRi5JIHOzjVWi";
        model.sixth = "";
        model.seventh = "ZBfrAfVvyzaswd";
        model.eighth = "pGDqpFtmzcZcZLo1F7q4gnU";
        model.ninth = "QGp0z3NuZEs4IzRGKir";

        String result = getString(R.string.keevrxflqt);
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event is reported before normal dispatch begins.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only after super has handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
