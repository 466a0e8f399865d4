package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PreferenceStore;

/**
 * Each screen inflates its layout, makes every listed view hide itself on tap, runs a relay chain
 * that ends in showToggleButton, fills a PreferenceStore and shows a short toast.
 */
public class ToggleButtonActivity2 extends Activity {
    /**
     * Relay methods only forward to the next one. Renaming or reordering any of them changes where
     * the chain started in onCreate ends up.
     */
    public void relayToB() {
        relayToG();
    }

    public void relayToG() {
        relayToO();
    }

    public void relayToF() {
        relayToT();
    }

    public void relayToL() {
        relayToE();
    }

    public void relayToQ() {
        relayToH();
    }

    public void relayToT() {
        relayToN();
    }

    public void relayToO() {
        relayToS();
    }

    public void relayToA() {
        relayToB();
    }

    public void relayToK() {
        relayToJ();
    }

    public void relayToD() {
        relayToL();
    }

    public void relayToJ() {
        relayToD();
    }

    public void relayToE() {
        relayToQ();
    }

    public void relayToP() {
        relayToI();
    }

    public void relayToR() {
        relayToM();
    }

    /**
     * Last link of the chain. Every relay path that reaches here ends in showToggleButton.
     */
    public void relayToS() {
        showToggleButton();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Otherwise every lookup below
        // returns null and setOnClickListener throws.
        setContentView(R.layout.layout_dectfsyxxf);

        // Each view hides itself when tapped
        View hideableView1 = findViewById(R.id.dtmxbamruq);
        // The anonymous listener captures the local view, so that variable must stay effectively
        // final.
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking runs before the view is hidden and the SDK call runs after. Both see
                // the same view, whether or not it is still visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, so nearby views do not shift. An
                // invisible view gets no further taps, so each view hides only once per creation.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView2 = findViewById(R.id.iizktgwxhh);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView3 = findViewById(R.id.vvwbwcibdy);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView4 = findViewById(R.id.wgvugidlss);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView5 = findViewById(R.id.ddumogzksu);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView6 = findViewById(R.id.yrdrwxdovt);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView7 = findViewById(R.id.yeyixhumoi);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView8 = findViewById(R.id.fzlevimrza);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView9 = findViewById(R.id.fujikrdwba);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView10 = findViewById(R.id.riraatjusu);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView11 = findViewById(R.id.yprqytmegz);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView12 = findViewById(R.id.hbrklrpsku);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView13 = findViewById(R.id.xfhrcmtzwu);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView14 = findViewById(R.id.elpmgsqpep);
        hideableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView15 = findViewById(R.id.yytcrmhycz);
        hideableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView16 = findViewById(R.id.ernglxqeia);
        hideableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView17 = findViewById(R.id.qkexkrmqjc);
        hideableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView18 = findViewById(R.id.trerhghuua);
        hideableView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView19 = findViewById(R.id.ryvcxyyjfg);
        hideableView19.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView19.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts the relay chain F, T, N, R, M, P, I, K, J, D, L, E, Q, H, A, B, G, O, S, which
        // ends in showToggleButton. The chain has no cycle, so it ends after nineteen hops.
        relayToF();

        // Literal values are assigned again on every onCreate, including recreation after a
        // configuration change.
        PreferenceStore store = new PreferenceStore();
        store.key1 = "5Pf8vsUuv4ANG6LsQT1rJz3";
        store.key2 = "fkPwpQiU0APtJu7FaxWj1nyZBKBI2Q7hPMf5WZin1ii4cuVI";
        store.key3 = "RqyrvJFAMoyoN8EpcT9PyDM9YrolKIM";
        store.key4 = "oW6wD16RCkFVyxAvqPokfLGz4sbCjmWSALpAk";
        store.key5 = "G651CqlrK5fWsHkr30VExjVCcLLzqbSKyCVxqDTNk5UuTxERYtYkWrLDHQJVkmA4LMgc";
        store.key6 = "OrZxvE401u8Sr2wgi4tZ4WZKPPYmT9ClQOuQa1qEWUtTOwtG5xN";
        store.key7 = "W7TcHBysdklSBGsCY4LZc0YJzqCpmuBKxapslQhjn9gFwsTn3Nv";
        store.key8 = "afkpPwiC9p8K3IAQM1lwbqe";
        store.key9 = "y1hjoVxhFly2Gk";
        store.key10 = "ZDeWNzFwOYHmnY6wjDy7jLjJPr96ZtCo4A5CHGLONVf1UwCBQfI0YGGPug6unk7xcH3";
        store.key11 = "z7J3ndOjbEvtI7f";
        store.key12 = "U20ARVu2waegdsal1wgA6whEZswGOaB5uU3jpiqgMkrxLCZ40fDb0seVeAZLF";
        // The text comes from a string resource, so it follows the device locale. It is shown once
        // per creation.
        Toast.makeText(this, getString(R.string.ajtbokjsfh),Toast.LENGTH_SHORT).show();
    }

    public void relayToI() {
        relayToK();
    }

    public void relayToH() {
        relayToA();
    }

    public void relayToM() {
        relayToP();
    }

    /**
     * Builds a new ToggleButton for this activity's context and marks it visible. It is not added
     * to any parent here, so the layout set in onCreate is unchanged.
     */
    public void showToggleButton() {
        ToggleButton btn = new ToggleButton(this);
        btn.setVisibility(View.VISIBLE);
    }

    public void relayToN() {
        relayToR();
    }

    /**
     * Each touch is recorded before normal dispatch. The superclass result is returned unchanged,
     * so handling of the touch is not affected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
