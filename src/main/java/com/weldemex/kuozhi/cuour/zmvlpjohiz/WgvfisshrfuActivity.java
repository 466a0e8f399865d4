/*
 * Builds a screen whose nine tappable views each make themselves invisible when tapped. Every tap
 * is reported to ClickTrackAspect before the change and to the Sensors Data helper after it.
 * onCreate inflates the layout first and wires the listeners, then runs a fourteen-step relay
 * chain ending in showImageView, fills an ImagePayload with fixed strings and shows a short toast.
 * Every touch is reported in dispatchTouchEvent before normal dispatch, and a new intent goes to
 * the push tracking helper after the framework has handled it. The class keeps no fields, and each
 * listener captures only its own local view.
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

import payloads.ImagePayload;

public class WgvfisshrfuActivity extends Activity {

    // Relay chain: each relay method forwards one step; the number counts the calls left before showImageView().
    public void relayImageView12() {
        relayImageView11();
    }

    public void relayImageView3() {
        // Declaration order does not matter here: Java resolves each relay by name, so the chain
        // runs in numeric order even though the methods are listed out of order.
        relayImageView2();
    }

    public void showImageView() {
        // Each call builds a fresh ImageView on this activity's context and sets it VISIBLE; the
        // view is not added to the content view inflated in onCreate.
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void relayImageView10() {
        relayImageView9();
    }

    public void relayImageView9() {
        relayImageView8();
    }

    public void relayImageView13() {
        relayImageView12();
    }

    public void relayImageView2() {
        relayImageView1();
    }

    public void relayImageView5() {
        relayImageView4();
    }

    public void relayImageView7() {
        relayImageView6();
    }

    public void relayImageView6() {
        relayImageView5();
    }

    public void relayImageView8() {
        relayImageView7();
    }

    public void relayImageView11() {
        relayImageView10();
    }

    public void relayImageView4() {
        relayImageView3();
    }

    public void relayImageView14() {
        // Head of the chain and the only entry onCreate uses: a call here runs 14 relays, 14 down
        // to 1, before showImageView, so the depth equals the number in the name.
        relayImageView13();
    }

    public void relayImageView1() {
        // Bottom link and the only relay that calls showImageView directly; removing or renaming
        // any link from 1 to 13 stops every method above it from compiling.
        showImageView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: an Activity subclass that skips super.onCreate throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must precede the lookups, because before the content view is set findViewById returns
        // null and the setOnClickListener call after it would throw a NullPointerException.
        setContentView(R.layout.layout_gvfisshrfu);

        View hideableView1 = findViewById(R.id.oecrcctzyn);
        // The anonymous listener captures hideableView1 from the enclosing method, so that local
        // must stay effectively final; the listener hides only the view it is attached to.
        hideableView1.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Reported while the view is still visible; the Sensors Data call two lines down
                // runs only after the visibility change.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so its neighbours do not move,
                // and nothing in this activity sets it back to VISIBLE.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The remaining eight blocks repeat the same track, hide, track sequence, each bound to
        // its own id and its own captured local.
        View hideableView2 = findViewById(R.id.tegksylczm);
        hideableView2.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView3 = findViewById(R.id.xgenvywkyx);
        hideableView3.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView4 = findViewById(R.id.zubvmarwaz);
        hideableView4.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView5 = findViewById(R.id.doqvdlbder);
        hideableView5.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView6 = findViewById(R.id.xcyzaicjte);
        hideableView6.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView7 = findViewById(R.id.jahgmqawbb);
        hideableView7.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView8 = findViewById(R.id.knbvtwehuu);
        hideableView8.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView9 = findViewById(R.id.zqnqypdpig);
        hideableView9.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs synchronously inside onCreate, so all fifteen nested calls return before the
        // payload is built and the toast is shown.
        relayImageView14();
             // A new local ImagePayload receives twelve fixed string literals, one for each field
             // from first to twelfth.
             ImagePayload payload = new ImagePayload();
        payload.first = "ZY1GIBLEG35y1f0q1DvOiKwIGt7yR5yJ4SqGLVDHww6pV1B9JkZYosYbv";
        payload.second = "5OiRYfpiY6eIQdofBsuu70D12Dy5ZHoH0V3ZSRNMoBcnwSwwTJCiIgWloj";
        payload.third = "bGAigqaq7QrZpxCJYhlduQkaRx";
        payload.fourth = "TvSJZ2VtLIbbR9zZwbqW0ijgqGWDsVuEWFFke0rMLkkuaZLGeOn8FP";
        payload.fifth = "eHHFcipkFkixMGopiT1SmrKugf4n08qr";
        payload.sixth = "O16aMx9GP71Eivg3cZ4c67SALI1mItLR";
        payload.seventh = "rBkKy5Esks1juZz9CHwsBYtA6O8s3yZiePlYypMf8D";
        payload.eighth = "JZ1P9ZknmsOI8pmvc5DeyqbP8pqeyxFzZOJdGoCzmx";
        payload.ninth = "UkyydEA1ePmZQMjBzJzaDEZAxYMB8dOxUSAxxZSv9ZCMAoDv3o9xYWmCsysTpzBkkmfJ4OfbdADEHQVvEtFhxZ";
        payload.tenth = "wifLHb0NzkJoTtapRKeh89PDVyhl7UFtrhvO";
        payload.eleventh = "JzwQFv9OCToiWs1s2PVhhFmVp2ZZ6BNPfOHTb";
        payload.twelfth = "W5YiF05mkLxdvulomxd80ptiht0Y2uYPgLtDyb8gRl2lzRJsO0F52";
        // getString resolves the text from this activity's resources, and the toast is queued with
        // LENGTH_SHORT as the last step of onCreate.
        Toast.makeText(WgvfisshrfuActivity.this, getString(R.string.iwhuwiidgs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

            // Every touch event for the window arrives here before any child view sees it, so
            // touches on hidden views or empty space are reported too.
            ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps normal dispatch, so the same view handles the event and
        // the same handled flag goes back to the system.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, and only then are this activity and the new intent
        // passed to PushAutoTrackHelper.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
