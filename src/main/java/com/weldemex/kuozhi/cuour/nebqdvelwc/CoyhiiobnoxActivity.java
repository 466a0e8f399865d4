/*
 * Shows layout_oyhiiobnox, runs a chain of twenty-two image methods that ends in creating an
 * ImageView, fills a StringTableX with literals, and shows a short toast. Every touch is reported
 * to ClickTrackAspect before normal dispatch. Intents that reach a reused instance are forwarded
 * to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import stringtables.StringTableX;

public class CoyhiiobnoxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_oyhiiobnox);
        // Runs the image chain synchronously right after the layout is set, before the string
        // table and the toast.
        buildImage();
        // Creates a StringTableX and assigns its nineteen fields, first through nineteenth, each
        // from a literal. The object is held only in this local.
        StringTableX stringTable = new StringTableX();
        stringTable.first = "pbl5ZZc45ircns2FGxEb7MZ0Hcl6zrT";
        stringTable.second = "9VLgEmnYZn1NIUt0iFaFa68IJdrSGQ3wATU";
        stringTable.third = "WNn1smRDYbwDvnT2f1ZbnGKa9kQOAPnthjvsQN84rg4ChhI";
        stringTable.fourth = "3Ujz4nlfe0drM1NEnacYASALcoPWd2N3F94RCMQxRLp6MAT38g";
        stringTable.fifth = "JpVO4WKVvI8hW3qoZp9hF";
        stringTable.sixth = "OT7LVvUpnZiNeZjzu2sDHo";
        stringTable.seventh = "Qv8uNwLkaMCaE596KoS00ZEoqFibexM1MDDRFzFLvkZlLJNtAMpJYJcDdmEJiQ3A";
        stringTable.eighth = "qHplG2P9upETenkP5EQ6SfPyK";
        stringTable.ninth = "SVEuUCU77GLtSkxBClwbYwyEGCRmQCK25kWek9";
        stringTable.tenth = "meyqh8MecQPbyQhZ6ikxoh1Vwzf";
        stringTable.eleventh = "I2QvkwMuiWdxhZqmdL1";
        stringTable.twelfth = "tjJjkAUtvBNYkr2LGdwqJTTnlIPVCviM9nbykCr2OB6ZsEEbxIoNIzs";
        stringTable.thirteenth = "0EnmfxtRbP83QP8zLSY9snOt9ccP2ER36m0";
        stringTable.fourteenth = "u4z750bn7dPKLus1BTYMcfhxddkNlfgUBqzA3zTC2YxNmcRAsB";
        stringTable.fifteenth = "7CZtsKwoHmncjg";
        stringTable.sixteenth = "cZfeH1n02koGCHdqgvm1qgnlbQPzcSm9B";
        stringTable.seventeenth = "tz4xNmU3ATuWebKhDiSgoszjAZa6RH";
        stringTable.eighteenth = "Ce5p7aZAK0yH";
        stringTable.nineteenth = "LnOZ1wIg7ynAOyKsY7OwD1Uxb5Vl7TIx5uw7fnN";
        // Shows a short toast from the zeqtbvwadj string resource as the final step of onCreate.
        Toast.makeText(this, getString(R.string.zeqtbvwadj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a chain of twenty-two methods in which each one calls only the next. Entering at any
     * of them runs every later step, and only createImage does any work.
     */
    public void buildImage() {
        drawImage();
    }

    public void drawImage() {
        wrapImage();
    }

    public void wrapImage() {
        setupImage();
    }

    public void setupImage() {
        revealImage();
    }

    public void revealImage() {
        ensureImage();
    }

    public void ensureImage() {
        showImage();
    }

    public void showImage() {
        fadeImage();
    }

    public void fadeImage() {
        initImage();
    }

    public void initImage() {
        loadImage();
    }

    public void loadImage() {
        displayImage();
    }

    public void displayImage() {
        presentImage();
    }

    public void presentImage() {
        resetImage();
    }

    public void resetImage() {
        checkImage();
    }

    public void checkImage() {
        bindImage();
    }

    public void bindImage() {
        updateImage();
    }

    public void updateImage() {
        configureImage();
    }

    public void configureImage() {
        customizeImage();
    }

    public void customizeImage() {
        applyImage();
    }

    public void applyImage() {
        validateImage();
    }

    public void validateImage() {
        prepareImage();
    }

    public void prepareImage() {
        createImage();
    }

    public void createImage() {
        // Creates an ImageView with this activity as its Context and marks it VISIBLE. It is not
        // attached to the layout, and no reference is kept.
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Report every touch to the tracker before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // Passes along the superclass result, so dispatch behaves as usual once the tracker has
        // seen the event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent. getIntent() still returns the starting intent, because
        // setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
