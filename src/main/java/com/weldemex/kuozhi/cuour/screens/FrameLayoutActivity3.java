package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PreferenceStoreThree;

/**
 * Two self-hiding views, a chain A, C, D ending in showFrameLayout, a filled PreferenceStoreThree
 * and a toast.
 */
public class FrameLayoutActivity3 extends Activity {
    public void relayToC() {
        relayToD();
    }

    public void relayToA() {
        relayToC();
    }

    public void relayToD() {
        showFrameLayout();
    }

    /**
     * Creates a FrameLayout and sets it visible without attaching it, so the screen's own layout
     * is unchanged.
     */
    public void showFrameLayout() {
        FrameLayout btn = new FrameLayout(this);
        btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups below depend on this layout, and a missing id would throw on setOnClickListener.
        setContentView(R.layout.layout_sijiocuqic);

        // Each view hides itself when tapped
        View hideableView1 = findViewById(R.id.sqmgfpwtrk);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // The view becomes INVISIBLE, not GONE, so the layout does not reflow. Hidden
                // views take no more taps.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView2 = findViewById(R.id.hcdmklbpws);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs A, then C, then D, ending in showFrameLayout.
        relayToA();

        // Literal values are assigned on every creation.
        PreferenceStoreThree store3 = new PreferenceStoreThree();
        store3.key1 = "RaWTjcwOFe9NhbehEGqUkx4ZZQsgyDbZaGWwSJEGlitseu7qhlm0Rh2R585I";
        store3.key2 = "q8YV0foh9s8xlVqTG2t77gAfUroyBfub";
        store3.key3 = "IvYbUuixPEb40laEh3CWPGmCbVYOg";
        store3.key4 = "FKCuT4ayy6Ve9TMysIoEcuS8IP";
        store3.key5 = "GSt9AL9EE0305U7Je5ZiUQPAhH";
        store3.key6 = "IkuGZqTyEdIu0RfFfofitH";
        store3.key7 = "tvvZbKjsA7boZu6TsKq6FAyvoDfINAFZWwC2PKhyjgbozQQm";
        store3.key8 = "H6SeZfBm3hVRVEscL63";
        store3.key9 = "zjSLcziO2YZLnc4v0U2E0R3aeICpjnDZ";
        store3.key10 = "gYIzE3JyLpVGQQJEOixSH1ETEjDnNoJQFFc2Wjnoa";
        store3.key11 = "axuJO4noD1ekWHrID0JPYhQWuIE1oLE5UV93aBfJU8orjepB";
        store3.key12 = "zHZv18BMqQe";
        store3.key13 = "mPq3mE9wGOz5ut713H6HZZUZbtabnuukocjDdqJ42HTyJ8H3w3uUH3BjIrRLJ";
        store3.key14 = "KoGfnNyyWx19H3D9klaumuZ";
        Toast.makeText(this, getString(R.string.hhxbeeqhrf),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the new intent before the push helper sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
