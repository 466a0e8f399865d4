/*
 * Inflates a layout, runs a three-step relay chain that ends by creating an ImageView, fills a
 * TextPayloadC with fixed strings and shows a short Toast. Unlike the other screens here, it
 * registers no click listeners. It still forwards touch events to ClickTrackAspect and new intents
 * to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.TextPayloadC;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ImageViewDemoActivity extends Activity {

    /**
     * Creates an ImageView on this Activity's context and sets it VISIBLE; the instance is local
     * and is not attached to the content view.
     */
    public void showImageView() {
        ImageView imageView = new ImageView(this);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Start of the chain called from onCreate: relayToD calls relayToC, which calls relayToA,
     * which calls showImageView.
     */
    public void relayToD() {
        relayToC();
    }

    public void relayToA() {
        showImageView();
    }

    public void relayToC() {
        relayToA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the relay chain, although nothing in the chain reads from the inflated
        // layout.
        setContentView(R.layout.layout_snvkweqxkv);

        // Passes through the relay chain down to showImageView()
        relayToD();
        TextPayloadC txtC = new TextPayloadC();
        txtC.fieldA = "8hncJAI41OluWim8zZ3Fb8zZWyq";
        txtC.fieldB = "R2hwCcK5Fj2KcgsSBRj9tVzyW";
        txtC.fieldC = "u3UriAeABP8uSxfy5UIiUic5";
        txtC.fieldD = "0hhsx67kJNBmrDKUkbq7QE3RpzaEpOopiRf8pTvOUSnyEr00ydhzWEB9iEe1ZRTuFqMgSZZge";
        txtC.fieldE = "JVMpGhAchnQZzx9ner6rsM2Ndksvr1TT1DyPhlluA5EkpQw";
        txtC.fieldF = "gidSdO0fIaZfuQsKibWJHU6m1IJ0OuGQEiP9n0tHZYZdPxjZU";
        txtC.fieldG = "5UIISDdg6Qkz5zg4Y6iYaLeGCAHZzvhMbfsmxos3CILVdi6oZN0c57uf";
        txtC.fieldH = "wQu0vdBvBjLmU3u7EZNjupVxx9PowGpp6AL5R1Hc9U5rfSwYZIFoAsUqKOh9rFLIpI5";
        txtC.fieldI = "lG8Mrtq53H9EnvZREftzpwlrIIJjy2gl61w59TqydbbHhm3ReZ4UhUvYsptJcc9jIpwzYk5GOHrhstY3qbyoKnDwqQ";
        txtC.fieldJ = "Ovtp2MrnZ27opGixEkPdC5vkjxTG8DvO";
        txtC.fieldK = "b8OkJWYu2QsDz9HPrJPUllZcbzvMJU4pBtBQYpWZbEsvIDk3biNjlOkFvntUPSyRDVNZic";
        txtC.fieldL = "JTwRJIMvEbQibRvekuDsHZyTyFCIeqCt0b4NFf9p";
        Toast.makeText(this, getString(R.string.pfwnltqbfr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are recorded before the Activity dispatches them, and the return value of
        // super is passed back unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the Intent first, then PushAutoTrackHelper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
