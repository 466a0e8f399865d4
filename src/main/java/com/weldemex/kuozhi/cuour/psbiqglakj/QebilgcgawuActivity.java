/*
 * Builds a screen from one layout whose seventeen views each hide themselves when tapped, with
 * each tap passed to ClickTrackAspect and SensorsDataAutoTrackHelper around the hide. After wiring
 * the views, onCreate runs a twelve-call forwarding chain that ends by making a new ImageView and
 * marking it visible, fills a TextQuadAlt with fixed strings, and shows a short toast from a
 * string resource. Every raw touch goes to ClickTrackAspect.trackTouch before normal dispatch, and
 * each intent delivered to a running instance is passed to PushAutoTrackHelper. The class declares
 * no fields, so state lives only in the views and in the references the listeners capture.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.TextQuadAlt;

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

public class QebilgcgawuActivity extends Activity {
    /**
     * Reached from triggerChain and hands on to continueChain; calling it directly skips the
     * earlier links and still ends in showImageView() after three more calls.
     */
    public void startChain() {
        continueChain();
    }

    // Entry of a chain of forwarding calls that ends in showImageView().
    public void prepareImageView() {
        queueImageView();
    }

    /**
     * The only link that does work: each call builds a new ImageView with this activity as its
     * Context and sets it VISIBLE. It is not added to the content view here and no reference is
     * kept, so repeated calls share no state.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    public void continueChain() {
        finishChain();
    }

    public void finishChain() {
        showImageView();
    }

    public void forwardImageView() {
        passImageView();
    }

    public void passImageView() {
        handOffImageView();
    }

    public void scheduleImageView() {
        routeImageView();
    }

    public void relayImageView() {
        forwardImageView();
    }

    public void routeImageView() {
        relayImageView();
    }

    /**
     * Bridge from the ImageView-named links to the Chain-named ones; from here the calls run
     * triggerChain, startChain, continueChain, finishChain and then showImageView().
     */
    public void handOffImageView() {
        triggerChain();
    }

    public void triggerChain() {
        startChain();
    }

    public void queueImageView() {
        scheduleImageView();
    }

    /**
     * super.onCreate must run first, then setContentView, because the findViewById lookups below
     * search the inflated layout; before it they would return null and setOnClickListener would
     * throw NullPointerException. Runs on every creation, including recreation after a
     * configuration change, so listeners, chain and toast all repeat each time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ebilgcgawu);
        
        {
            // Declared final because the anonymous listener captures it. If layout_ebilgcgawu
            // lacks this id, findViewById returns null and the next line throws, so all seventeen
            // ids must exist in that layout.
            final View button1 = findViewById(R.id.pqtauoisse);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Passes the click to ClickTrackAspect while the view is still visible; the
                    // SensorsDataAutoTrackHelper call after the hide receives the same view, so
                    // each tap reaches both.
                    ClickTrackAspect.trackClick(v);
                    // INVISIBLE keeps the view's space in the layout, so its neighbours don't
                    // move; Android does not deliver touches to invisible children, so later taps
                    // on that spot normally never reach this listener.
                    button1.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Same pattern as the first block; only the id and captured variable change, and the
            // braces keep each final local out of the other blocks' scope.
            final View button2 = findViewById(R.id.ggkpfadmel);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button2.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button3 = findViewById(R.id.rzrkwfsocl);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button3.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button4 = findViewById(R.id.tdbfztxlrp);
            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button4.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button5 = findViewById(R.id.mecqxyjnma);
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button5.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button6 = findViewById(R.id.trbvdoorjr);
            button6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button6.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button7 = findViewById(R.id.sjnixuwjok);
            button7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button7.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button8 = findViewById(R.id.fcdsfrnkky);
            button8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button8.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button9 = findViewById(R.id.pteufcgaoe);
            button9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button9.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button10 = findViewById(R.id.hcolnhwztk);
            button10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button10.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button11 = findViewById(R.id.dwteephcwo);
            button11.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button11.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button12 = findViewById(R.id.rarftvtpvn);
            button12.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button12.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button13 = findViewById(R.id.rbdhikjkav);
            button13.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button13.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button14 = findViewById(R.id.cwcgxvkyor);
            button14.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button14.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button15 = findViewById(R.id.vgdyycsssa);
            button15.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button15.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            final View button16 = findViewById(R.id.iovkwtachk);
            button16.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button16.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        {
            // Last of the seventeen views. Nothing here shows a hidden view again, so once tapped
            // each stays hidden until the activity is recreated and setContentView inflates the
            // layout afresh.
            final View button17 = findViewById(R.id.ncknnhswxo);
            button17.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    button17.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // Runs the whole chain synchronously on the UI thread, after every listener is set and
        // before the toast; it returns only once showImageView() has built its view.
        prepareImageView();

        TextQuadAlt dummy = new TextQuadAlt();
        dummy.first = "iRkWvaJndAQoU28IJNcBZzLK3al";
        dummy.second = "893Uq";
        dummy.third = "8QRPHDVhyVHvSdxa5sWdcbbKKY6NT";
        dummy.fourth = "kd6dNheignyhkT8YOwWR9M1dwm8xFBJAO6Qo4TZIPKSshoDivnZ095";

        Toast.makeText(this, getString(R.string.msdkvykmwx), Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives every MotionEvent for the window, down, move and up alike, before any view does, so
     * taps on hidden views or empty space still reach trackTouch. The result of super is returned
     * unchanged, so the tracking call never consumes or blocks an event.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called instead of onCreate when an intent reaches an already running instance; super runs
     * first, then PushAutoTrackHelper gets the intent. getIntent() keeps returning the launching
     * intent, since setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
