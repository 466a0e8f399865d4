/*
 * Sets up a screen of thirteen views that each hide themselves when clicked, and reports every
 * click and touch to two tracking helpers. onCreate inflates the layout and wires the listeners.
 * It then runs a chain of eighteen forwarding methods that ends in showImageView, fills a
 * MusicPlayerManager with fixed string literals and shows a short toast. The chain methods are
 * declared out of call order, so their sequence has to be read from the calls and not from their
 * position in the class. dispatchTouchEvent and onNewIntent add tracking around the default
 * Activity behaviour.
 */
package com.weldemex.kuozhi.cuour.activities;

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

import tc.MusicPlayerManager;

public class ImageActivity extends Activity {
    // Delegation chain, started by startImageChain(), that ends in showImageView().
    public void moveImageChain() {
        // moveImageChain is the eleventh step: carryImageChain calls it, and it continues to
        // pushImageChain.
        pushImageChain();
    }
    public void carryImageChain() {
        moveImageChain();
    }
    public void deliverImageChain() {
        // deliverImageChain is reached from sendImageChain and passes control to
        // transferImageChain, which sits three steps before the end.
        transferImageChain();
    }
    public void enterImageChain() {
        // enterImageChain is the fourth step: openImageChain calls it, and it hands off to
        // passImageChain.
        passImageChain();
    }
    public void openImageChain() {
        enterImageChain();
    }
    public void pushImageChain() {
        sendImageChain();
    }
    public void relayImageChain() {
        routeImageChain();
    }
    public void passImageChain() {
        forwardImageChain();
    }
    public void reachImageChain() {
        // reachImageChain is the second-to-last step. It forwards to finishImageChain, the only
        // method that calls showImageView.
        finishImageChain();
    }
    public void forwardImageChain() {
        relayImageChain();
    }
    public void startImageChain() {
        // This is the entry point. The full order is startImageChain, beginImageChain,
        // openImageChain, enterImageChain, passImageChain, forwardImageChain, relayImageChain,
        // routeImageChain, handImageChain, carryImageChain, moveImageChain, pushImageChain,
        // sendImageChain, deliverImageChain, transferImageChain, dispatchImageChain,
        // reachImageChain, finishImageChain, then showImageView. Eighteen chain frames stack up
        // between onCreate and showImageView.
        beginImageChain();
    }
    public void handImageChain() {
        carryImageChain();
    }
    public void routeImageChain() {
        handImageChain();
    }
    public void transferImageChain() {
        dispatchImageChain();
    }
    public void dispatchImageChain() {
        reachImageChain();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call to super.onCreate is mandatory for an Activity subclass, and the framework
        // raises SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the thirteen lookups below. Otherwise findViewById
        // returns null and the next setOnClickListener throws NullPointerException. A missing id
        // in this layout has the same effect.
        setContentView(R.layout.layout_rernzlzxam);
        // Each view hides itself when clicked.
        final View view0 = findViewById(R.id.duyjbmhlfp);
        // The final local lets the anonymous class capture view0. Because the listener is
        // registered on view0, the captured view and the clicked view are the same object.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The order here is fixed: trackClick runs while the view is visible, the view is
                // hidden next, and trackViewOnClick then sees it already INVISIBLE.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE hides the view but keeps its slot in the layout, unlike GONE, so the
                // positions of the other views stay put.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.omexytqrwx);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.rtdoiqcdet);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.helnbloaok);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.kuhtnakfsy);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.axmispawil);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.oducdxprjv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.tdpwqqllzu);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.gwqghuapwo);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.nxqohldtlk);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.etlmxxhrru);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view11 = findViewById(R.id.stltnubkvz);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view12 = findViewById(R.id.xpqeyjkrav);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain completes inside onCreate, after all thirteen listeners exist. Clicks are
        // handled on the main thread only after onCreate returns, so none can interleave with the
        // chain.
        startImageChain();
        // Nineteen public fields are written directly with one literal each. Plain field writes
        // have no side effects, so their order within this method does not matter.
        MusicPlayerManager m = new MusicPlayerManager();
        m.text = "OppM3HPCMh4rDmJHUQ01eG";
        m.label = "zStG4yGyT2sc2RmwBOE8G3Df9ZPrlOqKIGWRK2FCBWMo9ttUjOBuqYdokKBOlmVuRn1NBOAzE";
        m.title = "B9RfIfTODj0ysl1jAzdslxqAoPHFErk8JI59reHmv1taKvBm8yzHoMIW9nmOTAP";
        m.hint = "AhkcnrcdJY7x9fOkF6sNNiABOfAGpaS7I1AgqB6Qp03JoD2Ol4fT4hRlvMFw478JtTBGyOrnMNd8g3bVClp1";
        m.tag = "WcjTdyU5Nmaq2w3nm5y8Hb6eo2moJSRDPHahNZgJWzkE82ry1yW";
        m.note = "YyEYPZfZKFRFxO9Z4zCeCrgkuJeIxmt5P8tEZeBBCEELS8Yz4dOGCsRa";
        m.name = "K4TcJqxEeF1nQGM1Zk3xlUQnVAyBYRzCR6D9RLiqTx5EV";
        m.caption = "Wjzci19SWkhOQ8Sj3CjvZqgVCcvdFI9k00zws9zueRW0uQLQA0HHO";
        m.value = "WZLQgdZq8yQAJdxMBS9rpVNp35yZMu";
        m.code = "hgRyw2xSsZrGZtcO7j1yMTJna2";
        m.subtitle = "rB9aQ8vZtyDrjOYS7KlCBgZuJLvcUx24Y7EbxlmZSQbCuQwrsy1cr7B7an";
        m.path = "e3CHUaVdIdh25u1xxAImjbNw8GobQNONsYZq1LJE5In9BuWi4t0wzKaZxxgVUUPscPFozlaup71Ka3Mpx";
        m.source = "vAHNmzqPeuvoKKti6e344zZdcfLN0WL1QDb8ZZ0tvGTcWPUhMOUVFV7vZupGS";
        m.target = "ZcZl8qak006";
        m.prefix = "1jxPZsYlQ0ALsBYlUjzoFeRSOdEILbEJtDzD";
        m.suffix = "aZKQL4pN98I4tdVTKDQqeaYv9WGJzEAs";
        m.summary = "ZacmMC5ixaBVPagMrDLpMvsb";
        m.detail = "ZlnNdFLEA5d2yor3BZSIHum7xZ6iTSgHprJTwYMbURlFqAs67MA2tmSbQzwy1a0M1BKIKPOc7vNJ3DN2Wp1";
        m.extra = "LgLxwhzKzpfRFvNUJnuKyBbq2ZGZiqJDRFGIn0j4iQbiklS7jpsQ";
        // getString resolves the resource before the toast is built, and throws
        // Resources.NotFoundException if the id has no entry.
        Toast.makeText(this, getString(R.string.ajqdahareh), Toast.LENGTH_SHORT).show();
    }
    public void beginImageChain() {
        // beginImageChain is declared after onCreate but is the second step, running immediately
        // after startImageChain and continuing to openImageChain.
        openImageChain();
    }
    public void finishImageChain() {
        // finishImageChain is the only caller of showImageView, so every entry into the chain ends
        // here.
        showImageView();
    }
    public void showImageView() {
        // Each call creates a new ImageView with this activity as its Context and marks it
        // VISIBLE.
        ImageView v = new ImageView(this);
        v.setVisibility(View.VISIBLE);
    }
    public void sendImageChain() {
        // sendImageChain joins the two parts of the chain: pushImageChain calls it, and it
        // continues to deliverImageChain.
        deliverImageChain();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported before the activity's window dispatches it. An exception
        // from trackTouch stops the event from reaching any view.
        ClickTrackAspect.trackTouch(event);
        // The default dispatch decides whether the event is consumed, and that result is passed
        // back unchanged.
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent must run first. The push helper then receives this activity together
        // with the intent that has just been delivered to the running instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
