/*
 * Builds a screen from layout_qzdhstgpxs with ten views, each of which hides itself on click.
 * Every click is reported to ClickTrackAspect first and to SensorsDataAutoTrackHelper after the
 * view is hidden. onCreate then calls a four-link chain that creates one RatingBar, fills a
 * BaseViewModel with fixed strings and shows a short toast. Touches and new intents are forwarded
 * to tracking helpers around the normal framework handling.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import model.BaseViewModel;

public class EqzdhstgpxsActivity extends Activity {
    /**
     * Third link; it passes control to relayRatingBarReveal, and from there to revealRatingBar.
     */
    public void hopRatingBarReveal() {
        relayRatingBarReveal();
    }

    public void bounceRatingBarReveal() {
        hopRatingBarReveal();
    }

    /**
     * Sole link with an effect: it creates a RatingBar with this activity as its Context and sets
     * it VISIBLE. The bar lives only in a local and is not attached to a parent here, so the
     * layout is unaffected.
     */
    public void revealRatingBar() {
        RatingBar bar = new RatingBar(this);
        bar.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point of pass → bounce → hop → relay → revealRatingBar, although it is declared in the
     * middle of the chain's methods. One call here yields exactly one RatingBar.
     */
    public void passRatingBarReveal() {
        bounceRatingBarReveal();
    }

    public void relayRatingBarReveal() {
        revealRatingBar();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lookup; otherwise each findViewById returns null and
        // the following setOnClickListener throws.
        setContentView(R.layout.layout_qzdhstgpxs);
        // The id must be present in layout_qzdhstgpxs, because a null here aborts onCreate. The
        // effectively final local is captured by the listener.
        View vrpranyewgView = findViewById(R.id.vrpranyewg);
        vrpranyewgView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported before hiding, while the view is still VISIBLE. The other nine
                // listeners repeat the same three steps for their own view.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE preserves layout space, and a parent no longer routes touches to the
                // view, so a touch click fires at most once until the view is shown again.
                vrpranyewgView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ggksgwpbihView = findViewById(R.id.ggksgwpbih);
        ggksgwpbihView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ggksgwpbihView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View jgbhoisvuwView = findViewById(R.id.jgbhoisvuw);
        jgbhoisvuwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                jgbhoisvuwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qxdunadfktView = findViewById(R.id.qxdunadfkt);
        qxdunadfktView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                qxdunadfktView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View obmjgkpsfpView = findViewById(R.id.obmjgkpsfp);
        obmjgkpsfpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                obmjgkpsfpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gzsogvlongView = findViewById(R.id.gzsogvlong);
        gzsogvlongView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                gzsogvlongView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thipfxeahcView = findViewById(R.id.thipfxeahc);
        thipfxeahcView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                thipfxeahcView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gmrkroxwujView = findViewById(R.id.gmrkroxwuj);
        gmrkroxwujView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                gmrkroxwujView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View smgqxuiycbView = findViewById(R.id.smgqxuiycb);
        smgqxuiycbView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                smgqxuiycbView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cgpydebwacView = findViewById(R.id.cgpydebwac);
        cgpydebwacView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                cgpydebwacView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called after all ten listeners are in place; the chain does not affect the views wired
        // above.
        passRatingBarReveal();

        // BaseViewModel receives literal strings in seven of its fields and is referenced only by
        // this local; the method neither reads it back nor hands it on.
        BaseViewModel obj = new BaseViewModel();
        obj.name = "zIcIvSxHKdZaw7";
        obj.title = "qYD9QTVCqrESeqSTDp";
        obj.label = "0a64az0o9WZDwDrNBE41aVudJByYOul70jhZhFbqr6tW50g";
        obj.tag = "dsr5mrxACmbY6VsScQdlQrhtq4pyEc7Ort";
        obj.code = "v63ybBZRwvuibWoj3YPIZ0EAUy";
        obj.note = "QCAySbP3xRH21gPen3v5SNq6Clt06IHva8QjUZpEZ7A9iZIRKg9J50x9LpLKIzfPvok";
        obj.summary = "21vxr5WLelpxj";

            // Shows R.string.cijbaacpzu briefly on every onCreate, including each recreation of
            // the activity.
            Toast.makeText(this, getString(R.string.cijbaacpzu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes every touch to ClickTrackAspect before dispatch. The return value comes from
        // super, so click handling is unchanged.
        ClickTrackAspect.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework processes the intent before PushAutoTrackHelper sees it. getIntent() is
        // not updated, because setIntent is never called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
