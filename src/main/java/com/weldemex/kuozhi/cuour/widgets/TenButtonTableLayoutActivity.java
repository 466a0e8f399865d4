/*
 * Inflates a layout with ten tappable views and attaches a listener to each that hides the tapped
 * view. It then runs an eighteen-step relay chain that ends by building a TableLayout set VISIBLE,
 * fills a text holder and shows a toast. The relay methods are scattered through the file, so the
 * call targets alone set the chain's order. Touches are reported to a tracking hook before
 * dispatch, and intents for a reused instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.DemoTextHolderP;

public class TenButtonTableLayoutActivity extends Activity {
    public void relaySixth() {
        relaySeventh();
    }

    /**
     * One link of the chain: Fourteenth forwards to Fifteenth, which leads on through Sixteenth,
     * Seventeenth and Eighteenth.
     */
    public void relayFourteenth() {
        relayFifteenth();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relayEleventh() {
        relayTwelfth();
    }

    public void relaySeventeenth() {
        relayEighteenth();
    }

    public void relayFifth() {
        relaySixth();
    }

    /**
     * Builds a new TableLayout on this Activity's context on each call and keeps no reference to
     * it.
     */
    public void showTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayThirteenth() {
        relayFourteenth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relayTwelfth() {
        relayThirteenth();
    }

    public void relayFifteenth() {
        relaySixteenth();
    }

    /**
     * Last link of the chain. The full call order is First, Second, Third and so on through
     * Eighteenth, then showTableLayout, which makes nineteen nested calls in total.
     */
    public void relayEighteenth() {
        showTableLayout();
    }

    public void relayTenth() {
        relayEleventh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below. Each of the ten ids must be in this layout, or
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_xmawdapgoz);
        // The listener captures firstView from onCreate, so the local must stay effectively final.
        // The other nine blocks rely on the same rule.
        View firstView = findViewById(R.id.bgekisnrld);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order in each handler: the tracking hook, then hiding, then the SDK click
                // report. Moving the hide first would not stop either report, because both receive
                // v directly.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the cell's space, so the table's rows and columns keep their
                // sizes. A hidden view stops receiving taps, so a user normally hides each one
                // only once.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.xrdjxiaypq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.taeqtwrlcu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.wvzdvqccqg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.qepufksaan);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.vowiolqvdo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.gleirpbofh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.jghzhkpbyr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.pxeehxpnak);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tenth and final listener follows the same pattern as the nine before it.
        View tenthView = findViewById(R.id.ytpvzivyqv);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain only after every listener is set. The whole chain runs synchronously
        // before the holder and toast lines.
        relayFirst();
        DemoTextHolderP holder = new DemoTextHolderP();
        holder.textFirst = "mprwY9Omp9YBYc4R4Jj7oBPowZLQdJJAcyPkSRMTTxisBtlS0cv";
        holder.textSecond = "fWTtsuUqqr5oN4v8KZHb6TZlyUxQbSLcnzir1lonvCVKDHmhIUK2zO7ZQN3BjNotIzkthmPJ6kese";
        // The toast text is read from a string resource on every creation, including recreation
        // after a configuration change.
        Toast.makeText(this, getString(R.string.oriptmndkc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super, so the hook also sees events that a child view consumes. Super's
        // result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called only when an existing instance is reused, so onCreate's setup is not run again.
        // The push helper sees the intent after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Sixteenth forwards to Seventeenth, which leads to Eighteenth and then showTableLayout.
     */
    public void relaySixteenth() {
        relaySeventeenth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayNinth() {
        relayTenth();
    }

    /**
     * Entry point called from onCreate. It sits last in the file but is the first link of the
     * chain.
     */
    public void relayFirst() {
        relaySecond();
    }
}
