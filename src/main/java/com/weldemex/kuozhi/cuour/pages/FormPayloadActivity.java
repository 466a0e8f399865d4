/*
 * Inflates a layout without attaching any click handling and runs a four-method route chain that
 * ends in creating a RelativeLayout. It then fills a FormPayload with sixteen string literals and
 * shows a short toast. Touch events still pass through ClickTrackAspect, and new intents on a
 * reused instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import uc.FormPayload;

public class FormPayloadActivity extends Activity {
    public void routeA() {
        applyLayout();
    }

    /**
     * The RelativeLayout uses this activity as its context and stays in a local, outside the
     * inflated hierarchy.
     */
    public void applyLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    public void routeC() {
        routeA();
    }

    public void routeD() {
        routeE();
    }

    public void routeE() {
        routeC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xlfrelclyd);
        // Chain order: routeD, routeE, routeC, routeA, then applyLayout.
        routeD();
        // The sixteen fields below are set with literal strings on this local instance.
        FormPayload ucView = new FormPayload();
        ucView.first = "dLK2Ui56p3vvMabwo";
        ucView.second = "zrftYRjdPdAaveZQ1CbdrJQqWVHffC4IZYqPaVZ7EgZhhun3r5";
        ucView.third = "BzB56QPD2yciBubTMAYyEKQw";
        ucView.fourth = "yhDNn1tqvwAMjYgcYTMmlItZOJ9KYwxVlM1VLBTUQI";
        ucView.fifth = "O90c1G";
        ucView.sixth = "xup";
        ucView.seventh = "Zx1LCPTapWmNpiYfmZOWbCHv7UV7u72mNd39ph";
        ucView.eighth = "mfOK8Owi2DoJyd2WLjz";
        ucView.ninth = "xsgOq2oTCyN9WYD8bHYjokhJ7jZIxwbZK3c";
        ucView.tenth = "DZ6LUd29tPrjGAueCMbL4EkivRHtFBs2REhn";
        ucView.eleventh = "1jor7xyAgebmJnmm2p1l8LFoOVvFYPhMixs5gyG";
        ucView.twelfth = "QgK3GDJzxn2AEpG7xpGJR31Kmy";
        ucView.thirteenth = "PgowfdAEZqaI2RSZeBsdFfot9DRRqkMkydbekkJaKwee5GzxBvBEcsfDdBBD6NcswzQ";
        ucView.fourteenth = "C9y1o4oPe2MUw";
        ucView.fifteenth = "U6tuMIyZJUA4V4B30K3Ln6p2a";
        ucView.sixteenth = "G0KYvofZrKxZ8D0Mpeb2ciwOaIxIicPTn4V4s5VL226WZYbvT2bMZEM4uO4jB4UD0QvxRf7mneP02FlG";
        Toast.makeText(this, getString(R.string.ncygmzpcqb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This class sets no click listeners, so this call is its only input tracking; the
        // superclass result is returned as is.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
