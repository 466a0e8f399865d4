/*
 * Shows a screen of thirteen views, each of which hides itself on tap, and forwards clicks and raw
 * touches to two tracking helpers. onCreate inflates the layout, wires one listener per view and
 * calls hideListView. That call starts a fourteen-method chain through every helper in the class
 * and ends by creating a ListView that is not on screen. onCreate then fills an ApiConfigProfile
 * with sixteen fixed strings and shows a toast. Touch dispatch and new intents are relayed to the
 * trackers, and the framework's default handling runs unchanged.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ApiConfigProfile;

public class HwfydoawoffActivity extends Activity {


    /**
     * Fourth hop of the chain that starts at hideListView; it forwards to filterListView, which
     * continues through measureListView and sortListView.
     */
    public void scrollListView() {
        filterListView();
    }

    /**
     * Third hop; clearListView reaches scrollListView only through this method.
     */
    public void resetListView() {
        scrollListView();
    }

    /**
     * Only method in the class that does work: it creates a ListView with this activity as its
     * Context and sets it VISIBLE, holding it in a local that is not added to any parent here.
     */
    public void createListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name it hides nothing: it starts the chain clearListView, resetListView,
     * scrollListView, filterListView, measureListView, sortListView, bindListView, detachListView,
     * attachListView, layoutListView, showListView, drawListView and createListView, so one call
     * builds one ListView.
     */
    public void hideListView() {
        clearListView();
    }

    public void clearListView() {
        resetListView();
    }

    /**
     * Eighth hop; sortListView lands here and the call continues to detachListView.
     */
    public void bindListView() {
        detachListView();
    }

    /**
     * Tenth hop; the name does not match the effect, since the call only moves on toward
     * layoutListView and, through it, creation.
     */
    public void attachListView() {
        layoutListView();
    }

    /**
     * Ninth hop, between bindListView and attachListView; no step in the chain keeps state, so
     * calling it twice builds two separate ListViews.
     */
    public void detachListView() {
        attachListView();
    }

    /**
     * Sixth hop; filterListView calls it and it continues to sortListView.
     */
    public void measureListView() {
        sortListView();
    }

    /**
     * Eleventh hop; it forwards to showListView, which in turn calls drawListView.
     */
    public void layoutListView() {
        showListView();
    }

    /**
     * Thirteenth and last forwarding hop; the next call is createListView itself.
     */
    public void drawListView() {
        createListView();
    }

    /**
     * Twelfth hop; nothing is shown here, it only forwards to drawListView.
     */
    public void showListView() {
        drawListView();
    }

    /**
     * Seventh hop, leading from measureListView to bindListView.
     */
    public void sortListView() {
        bindListView();
    }

    /**
     * Fifth hop; each of the fourteen chain methods is public, so a caller can enter at any point
     * and still reach createListView.
     */
    public void filterListView() {
        measureListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls; until a layout is set they return null.
        setContentView(R.layout.layout_wfydoawoff);
        // All thirteen IDs must exist in layout_wfydoawoff; one missing ID makes
        // setOnClickListener throw and aborts onCreate before later views are wired.
        View hideableView1 = findViewById(R.id.msdljalvno);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect hook sees each click before the view is hidden, and the Sensors
                // helper sees it after, so both tracking helpers record the tap that hides the
                // view.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's layout space, so the other twelve views do not move;
                // an invisible view also stops getting touch events, so each view can be hidden by
                // a tap only once.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The same listener pattern repeats for views two to thirteen; each listener captures its
        // own effectively final local rather than relying on the v parameter.
        View hideableView2 = findViewById(R.id.hvxstbbdxj);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView3 = findViewById(R.id.snjzptynqy);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView4 = findViewById(R.id.fxcguezsqp);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView5 = findViewById(R.id.hwduraabfw);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView6 = findViewById(R.id.dzzicasfhb);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView7 = findViewById(R.id.yajnckevuh);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView8 = findViewById(R.id.zyoflyyhrf);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView9 = findViewById(R.id.qwukjmrwtm);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView10 = findViewById(R.id.wnkuucylnu);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView11 = findViewById(R.id.flgdwjjlur);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView12 = findViewById(R.id.newmqnsmax);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView13 = findViewById(R.id.gnckyrlqri);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after every listener is set; the whole fourteen-method chain ends in creating a
        // single ListView off the layout.
        hideListView();
        // Sets key1 to key16 of a new ApiConfigProfile to string literals; the object is held only
        // in this local.
        ApiConfigProfile apiConfigProfile = new ApiConfigProfile();
        apiConfigProfile.key1 = "tLhtw";
        apiConfigProfile.key2 = "Z1uFqZxg43TMuQReaEs7xdaHgcyiM3x";
        apiConfigProfile.key3 = "02s3x2l1cdGgpUtZflGyrjIGUZVsQOE4wMo7YHWDy1AEs0riwrRe";
        apiConfigProfile.key4 = "yMSpHgRw3n8s7ru7bBbV23s4W7lyCa7VsZxQNlCerxvjeRuNgFbOfbS";
        apiConfigProfile.key5 = "yxVKuiEMVCaq8xs2mfFvArWxrVnjBwk0P5McTk9UEhMZmTh15N8kvAE4QNDjl0Z5vAmZwHR1ofolz";
        apiConfigProfile.key6 = "j0NwNHxZdfNUHemYbbHPCsOkVRaNvSew";
        apiConfigProfile.key7 = "VU0SRE6v1qJxzjUxbFOGAar3cD9slWgvsPHAS5TG2kmo";
        apiConfigProfile.key8 = "oZulPpJhrwleoLUD22ttqIndnRFrFbQMqhNgDfCJD54yqtHi";
        apiConfigProfile.key9 = "quGvMocl87GoETD";
        apiConfigProfile.key10 = "ziAQmVWdkMqDoc1fagqJJirYKPEHRD5CaOZgWt3DWoSwkGs5oaG3gOU6Vl8N";
        apiConfigProfile.key11 = "EO83hHRc5UMjNWiM8Cb0QDNZK5VUzvjbAnzkPPYlQpktoTOO";
        apiConfigProfile.key12 = "7KOBUC10PesFEA6R0sVrHekUfJwMqEYJZKfLoWtvHLKr3r8FjuvEmsAE";
        apiConfigProfile.key13 = "wkEJEmfPih5V";
        apiConfigProfile.key14 = "bzmbUG63b4r1mCgA8ec8P1fC7";
        apiConfigProfile.key15 = "Sv7l5DJoh5KtEJiu6b";
        apiConfigProfile.key16 = "mEOftqgR1ytJJOkU7cuQqLrRNM2u26krjp2HYlx9I78SS";
        // The message comes from a string resource and appears on every onCreate, so recreating
        // the activity shows it again.
        Toast.makeText(this, getString(R.string.jxgzpumyuj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaches the tracking hook before the view tree, so the hook sees a
        // tap's events before the click listener for that tap runs; returning super's value keeps
        // dispatch behaviour unchanged.
        ClickTrackAspect.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handling runs first, then the push helper gets the new intent; getIntent
        // keeps returning the original intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
