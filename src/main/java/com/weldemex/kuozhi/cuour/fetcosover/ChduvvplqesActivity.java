/*
 * Builds a screen from layout_hduvvplqes with nineteen views, each of which hides itself when
 * clicked. Every click is reported to ClickTrackAspect before the view changes and to
 * SensorsDataAutoTrackHelper after it. After wiring the listeners in layout order, onCreate runs a
 * six-step chain of public methods that ends by building one EditText, fills a MusicPlayerManager
 * with fixed strings and shows a short toast. Every touch passes through
 * ClickTrackAspect.onDispatchTouch before normal dispatch, and each new intent goes to
 * PushAutoTrackHelper after the framework has handled it. The class declares no fields, so nothing
 * is shared between calls.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MusicPlayerManager;

public class ChduvvplqesActivity extends Activity {
    /**
     * Fifth link of the chain; it only forwards to relayEditTextReveal, so entering here runs just
     * the last two links.
     */
    public void passEditTextReveal() {
        relayEditTextReveal();
    }

    public void relayEditTextReveal() {
        revealEditText();
    }

    /**
     * Last link and the only one that does work: it builds an EditText with this activity as its
     * Context and marks it VISIBLE. The widget is kept only in a local variable, and this method
     * does not add it to a parent, so the layout on screen is unchanged.
     */
    public void revealEditText() {
        EditText edit = new EditText(this);
        edit.setVisibility(View.VISIBLE);
    }

    public void hopEditTextReveal() {
        passEditTextReveal();
    }

    public void cycleEditTextReveal() {
        bounceEditTextReveal();
    }

    public void bounceEditTextReveal() {
        hopEditTextReveal();
    }

    /**
     * Entry point of the chain run → cycle → bounce → hop → pass → relay → revealEditText. Each
     * link calls exactly one next link, so any entry point ends in a single revealEditText call,
     * and reordering the links changes nothing visible.
     */
    public void runEditTextRevealChain() {
        cycleEditTextReveal();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity throws SuperNotCalledException when a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any lookup below. Otherwise findViewById returns
        // null, and the setOnClickListener call that follows throws a NullPointerException.
        setContentView(R.layout.layout_hduvvplqes);
        // Each id must exist in layout_hduvvplqes, because a missing id yields null and aborts
        // onCreate on the next line. The local is effectively final, which lets the anonymous
        // listener capture it.
        View sawiuvpajsView = findViewById(R.id.sawiuvpajs);
        // Every listener in this method follows the same three steps; only the captured view
        // differs.
        sawiuvpajsView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reports the click before anything changes, so ClickTrackAspect is called while
                // the view is still VISIBLE.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE hides the view but keeps its layout space, so sibling views do not
                // move. A parent stops routing touches to an INVISIBLE child, so a touch click
                // fires this handler at most once unless something makes the view visible again.
                sawiuvpajsView.setVisibility(View.INVISIBLE);
                // Second report of the same click, made after the view is hidden. Here v and
                // sawiuvpajsView refer to the same view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View lteotectwrView = findViewById(R.id.lteotectwr);
        lteotectwrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                lteotectwrView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View yobdxdwhtlView = findViewById(R.id.yobdxdwhtl);
        yobdxdwhtlView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                yobdxdwhtlView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ntixxaxkqtView = findViewById(R.id.ntixxaxkqt);
        ntixxaxkqtView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ntixxaxkqtView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zfpcgeywkwView = findViewById(R.id.zfpcgeywkw);
        zfpcgeywkwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                zfpcgeywkwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zdkceqjejhView = findViewById(R.id.zdkceqjejh);
        zdkceqjejhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                zdkceqjejhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vzxrupnghsView = findViewById(R.id.vzxrupnghs);
        vzxrupnghsView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vzxrupnghsView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vevawrufksView = findViewById(R.id.vevawrufks);
        vevawrufksView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vevawrufksView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View gpvhsnxopqView = findViewById(R.id.gpvhsnxopq);
        gpvhsnxopqView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                gpvhsnxopqView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View bdweeyrvyrView = findViewById(R.id.bdweeyrvyr);
        bdweeyrvyrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                bdweeyrvyrView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mmaaqvqodsView = findViewById(R.id.mmaaqvqods);
        mmaaqvqodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                mmaaqvqodsView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View yafbnwzxjqView = findViewById(R.id.yafbnwzxjq);
        yafbnwzxjqView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                yafbnwzxjqView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View byljndkcrvView = findViewById(R.id.byljndkcrv);
        byljndkcrvView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                byljndkcrvView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tvcmdxmjcvView = findViewById(R.id.tvcmdxmjcv);
        tvcmdxmjcvView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                tvcmdxmjcvView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View rmzmtfsahpView = findViewById(R.id.rmzmtfsahp);
        rmzmtfsahpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                rmzmtfsahpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View zxbsmacdgpView = findViewById(R.id.zxbsmacdgp);
        zxbsmacdgpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                zxbsmacdgpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View uydcywvzbtView = findViewById(R.id.uydcywvzbt);
        uydcywvzbtView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                uydcywvzbtView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View mcadatqlrtView = findViewById(R.id.mcadatqlrt);
        mcadatqlrtView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                mcadatqlrtView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vqjyieuonaView = findViewById(R.id.vqjyieuona);
        vqjyieuonaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                vqjyieuonaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all nineteen listeners are set. The chain touches none of the views wired
        // above; it only creates the detached EditText.
        runEditTextRevealChain();

        // The MusicPlayerManager is filled with literal strings and referenced only by this local.
        // Nothing in this method reads the fields back or passes the object on.
        MusicPlayerManager obj = new MusicPlayerManager();
        obj.name = "3VZtlPa";
        obj.title = "dB2x1rCG";
        obj.label = "Y5zLZ5AoNaR3n8Zj2AlRWu9UFeqLv08daS7qz6KFJEBbkaqw9uMLc";
        obj.tag = "6U2cAgYG74ZaCEv8Yir3Dsn9bfAMkM";
        obj.code = "QgKaMRmpdG4YMR7klPVGlmaZ7heNECxWmlVGfv2suiyqFDH";
        obj.note = "xB8e7gGbYeztbsxz71ghzBfb8BpHUctunaMjpsVO9plIZW";
        obj.summary = "rxNJ9JycHtM2wBekci0LFlZ4PC48E5seYVarSAfF9Zqe2F1mSvDAg7Hywx3R8CAvN3qYtYstuW9h";
        obj.detail = "2BmmwA9NQsZ1L73C08SbEmidZRrkV7OHAvAYS3SUZWvRyZH";
        obj.source = "5F6gURtuimxCnNzEVmOU3mW0mPl3NxYyeCH8940NuAdzy98g6mh";
        obj.category = "OC0SanSE7sHHsLCmWiZpqvHiB0qkv3TxlnQ5EqCMDnWMECdqpmWtduDPfNt0l";
        obj.remark = "z0jC50dNjKlq2ZhByGs8Jzf0KhtgpDIllCTL";
        obj.extra = "1CO0EDqZ6qV9fFDuphx2lSPF0GEh5a";

            // Shows the R.string.rtqebcevbe text with the short duration every time onCreate runs.
            // That includes each recreation of the activity, for example after a configuration
            // change.
            Toast.makeText(this, getString(R.string.rtqebcevbe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ClickTrackAspect before the window dispatches it, including
        // events that a child view later consumes.
        ClickTrackAspect.onDispatchTouch(ev);
        // Returns the framework's result unchanged, so touch handling and the click listeners
        // behave as they would without the hook.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then PushAutoTrackHelper gets the same intent.
        // setIntent is not called, so getIntent() still returns the intent that started the
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
