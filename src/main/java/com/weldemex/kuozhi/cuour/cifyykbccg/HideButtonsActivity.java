/*
 * Builds a screen of nineteen buttons that each hide themselves when clicked, and reports clicks
 * and touches to two trackers. onCreate inflates the layout and attaches one listener per button.
 * It then runs the relayStep forwarding chain down to showRatingBar, fills a model.ConfigSetA with
 * fixed strings and shows a short toast. A click goes first to ClickTrackAspect.trackClick, then
 * hides its button, then goes to SensorsDataAutoTrackHelper.trackViewOnClick. Each touch event
 * dispatched to the activity is passed to ClickTrackAspect.trackTouch before normal dispatch, and
 * new intents go to PushAutoTrackHelper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

public class HideButtonsActivity extends Activity {
    // Forwarding chain started from onCreate, ending in showRatingBar()
    public void relayStep1() { relayStep4(); }
    /**
     * The chain is linear with no branch or loop, so calling any relayStep method directly enters
     * it partway and still ends in showRatingBar.
     */
    public void relayStep2() { relayStep13(); }
    public void relayStep3() { relayStep15(); }
    public void relayStep4() { relayStep6(); }
    public void relayStep5() { relayStep2(); }
    public void relayStep6() { relayStep8(); }
    /**
     * onCreate enters here. The calls run 7, 19, 11, 3, 15, 12, 14, 1, 4, 6, 8, 18, 10, 17, 16, 5,
     * 2, 13, 9, so each of the nineteen relay methods runs once per pass. Making any step point
     * back to an earlier one would recurse until a StackOverflowError.
     */
    public void relayStep7() { relayStep19(); }
    public void relayStep8() { relayStep18(); }
    /**
     * Only hop that calls showRatingBar, and the last one in the order traced above.
     */
    public void relayStep9() { showRatingBar(); }
    public void relayStep10() { relayStep17(); }
    public void relayStep11() { relayStep3(); }
    public void relayStep12() { relayStep14(); }
    public void relayStep13() { relayStep9(); }
    public void relayStep14() { relayStep1(); }
    public void relayStep15() { relayStep12(); }
    public void relayStep16() { relayStep5(); }
    public void relayStep17() { relayStep16(); }
    public void relayStep18() { relayStep10(); }
    /**
     * Creates a RatingBar with this activity as its Context and marks it VISIBLE. The bar is held
     * only in the local r, and this method adds it to no parent.
     */
    public void showRatingBar() { RatingBar r = new RatingBar(this); r.setVisibility(View.VISIBLE); }
    public void relayStep19() { relayStep11(); }


    /**
     * Steps run in a fixed order: inflate the layout, wire btn0 to btn18, run the chain, fill the
     * config object, show the toast. All of this runs synchronously on the main thread, so no
     * click handler can run before onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this inflated
        // layout.
        setContentView(R.layout.layout_kuukxzbvrf);
        // Each id used here must exist in layout_kuukxzbvrf. Otherwise findViewById returns null
        // and the setOnClickListener call on the next line throws NullPointerException, ending
        // onCreate.
        View btn0 = findViewById(R.id.ztjmatetef);
        // The anonymous listener captures the local btn0. Java only allows this because btn0 is
        // never reassigned.
        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both trackers get the same v. Since this listener is registered only on btn0, v
                // is that same button.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the button's space in the layout, so neighbouring views do not
                // move. Nothing in this class makes the button visible again.
                btn0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // From here to btn18, each block repeats the btn0 pattern with its own id and captured
        // local. Changing the click behaviour therefore means editing all nineteen listeners
        // alike.
        View btn1 = findViewById(R.id.yubkkvokru);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn2 = findViewById(R.id.idfkngvkli);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn3 = findViewById(R.id.nlcjlrwsce);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn4 = findViewById(R.id.bhmgwjjyyk);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn5 = findViewById(R.id.enxenipvxy);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn6 = findViewById(R.id.mdfqtvgotv);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn7 = findViewById(R.id.qponglxnhq);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Like every block, btn8 hides only itself; clicking it leaves the other buttons
        // untouched.
        View btn8 = findViewById(R.id.mxxeidjzhn);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn9 = findViewById(R.id.dmpyosasnp);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn10 = findViewById(R.id.hekkufifgm);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn11 = findViewById(R.id.wihlgbpahy);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn12 = findViewById(R.id.axuhtjnxfp);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn13 = findViewById(R.id.ikyejziend);
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn14 = findViewById(R.id.wqvnvovmuj);
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn15 = findViewById(R.id.bzsqymeial);
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn16 = findViewById(R.id.wixamqfbqi);
        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn17 = findViewById(R.id.yidnnnlzug);
        btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the nineteen buttons. A button added after this block is still wired before the
        // chain and the toast run.
        View btn18 = findViewById(R.id.himxdqtxfr);
        btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after every listener is attached and before the config object is filled.
        relayStep7();

        // The object is local to onCreate. Its thirteen fields are set one by one from fixed
        // literals.
        model.ConfigSetA obj = new model.ConfigSetA();

        obj.value1 = "hV0B6PdlENr8x";

        obj.value2 = "EWK6Oo4jo3HjTiDlVoR6mQ";

        obj.value3 = "BSf8SYGZvBFasVIWivpD7mSDkWoCfo1tHcYlBcHJaj9hfBV3V9WTsUTBa7K";

        obj.value4 = "Suxo8SYOLRLz4HSNI6b8TJSpbPS8Fby1pw1";

        obj.value5 = "JDQfFVKh8ZARkBL822xW1AoGWcF4ocL6xp6CL";

        obj.value6 = "xk2Cp646TbLckRfz82nZZvAihJI1nazvZ0IgJkewCM";

        obj.value7 = "8JlH68Ol6JJnQeDvw5mlLk1oTsGCQgaJ8FW7";

        obj.value8 = "fmrGZc1u0ctTUfppJNpdPudghOoSsTiTkg3uLTyYWEa2bSZZxT1";

        obj.value9 = "PyaI0OGZ9gcd0m6Ueie7GHFPcqn";

        obj.value10 = "82zIpbMwms0CgIo3fatsh";

        obj.value11 = "DAkC5zE2aWgp1n";

        obj.value12 = "6ysApQZtbAOSmk1J";

        obj.value13 = "hGiCWNhT9k9FFZd6nPhedtLc4nflD0npibb";

        // Shown last, after the chain and the field assignments. getString resolves the text from
        // resources at this point.
        Toast t = Toast.makeText(this, getString(R.string.kdwcwzmnjb), Toast.LENGTH_SHORT); t.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the raw event before the activity passes it on to its views, so touches that a
        // child consumes are recorded too.
        ClickTrackAspect.trackTouch(event);
        // Returns whatever normal dispatch reports, so tracking does not change whether the event
        // counts as handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the framework's onNewIntent and receives both this activity and the delivered
        // intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
