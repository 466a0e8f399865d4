/*
 * Builds a screen with ten clickable views, each of which reports its click to two trackers and
 * then hides itself. onCreate then runs a twenty-two-method delegation chain that ends by creating
 * a ScrollView, fills a ScrollViewConfig with seven fixed strings and shows a short toast. The
 * activity declares no fields, so the chain methods share no state, and each listener captures
 * only its own final view reference. Every touch reaches ClickTrackAspect before normal dispatch,
 * and each new intent reaches PushAutoTrackHelper after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ScrollViewConfig;

/**
 * The chain methods form a single line with no loop: each forwards to exactly one other, so a call
 * entering anywhere runs straight down to createScrollView. Making any method call one that
 * precedes it would recurse until a StackOverflowError.
 */
public class ScrollViewActivity extends Activity{
    /**
     * attachScrollView is the seventh link, so calling it directly skips the first six links but
     * still reaches createScrollView fifteen calls later.
     */
    public void attachScrollView(){
        this.provideScrollView();
    }

    public void initScrollView(){
        this.refreshScrollView();
    }

    public void updateScrollView(){
        this.configureScrollView();
    }

    public void createScrollView(){
        // The widget is built with this activity as its Context and is held only in this local
        // variable.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void beginScrollView(){
        // Entry of the chain, which is 22 methods long, so reaching createScrollView from here
        // takes twenty-one forwarding calls on one stack.
        this.loadScrollView();
    }

    public void connectScrollView(){
        this.displayScrollView();
    }

    public void renderScrollView(){
        this.fetchScrollView();
    }

    public void provideScrollView(){
        this.setupScrollView();
    }

    public void prepareScrollView(){
        this.applyScrollView();
    }

    public void showScrollView(){
        this.bindScrollView();
    }

    public void bindScrollView(){
        this.updateScrollView();
    }

    public void refreshScrollView(){
        this.renderScrollView();
    }

    public void fetchScrollView(){
        this.showScrollView();
    }

    public void obtainScrollView(){
        this.initScrollView();
    }

    public void ensureScrollView(){
        this.connectScrollView();
    }

    public void enableScrollView(){
        this.obtainScrollView();
    }

    public void displayScrollView(){
        this.buildScrollView();
    }

    public void loadScrollView(){
        this.ensureScrollView();
    }

    public void buildScrollView(){
        this.attachScrollView();
    }

    public void applyScrollView(){
        this.enableScrollView();
    }

    public void setupScrollView(){
        this.prepareScrollView();
    }

    public void configureScrollView(){
        // configureScrollView is the only caller of createScrollView, so every path through the
        // chain creates the ScrollView here.
        this.createScrollView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call; without it each lookup
        // returns null.
        setContentView(R.layout.layout_sowwrxhjek);
        // If this id is absent from the layout, findViewById returns null and setOnClickListener
        // throws a NullPointerException; final lets the anonymous listener capture the reference.
        final View firstView = findViewById(R.id.hmamtdmgtd);
        // Each registration creates its own anonymous listener, so the ten listeners are
        // independent objects that differ only in the view they capture.
        firstView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        // The first tracker is called before the view is hidden, so it sees the view while it is
        // still visible.
        ClickTrackAspect.trackViewClick(v);
        // INVISIBLE keeps the view's space in the layout, so the other nine views keep their
        // positions when this one disappears.
        firstView.setVisibility(View.INVISIBLE);
        // The second tracker runs after the hide, so it observes the view already invisible.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View secondView = findViewById(R.id.nyqxogsfkq);
        secondView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // setOnClickListener replaces any earlier listener on the same view, so the ten distinct
        // ids must each resolve to a different view for every registration to take effect.
        final View thirdView = findViewById(R.id.unzfjurgba);
        thirdView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        thirdView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View fourthView = findViewById(R.id.obodntdtkr);
        fourthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        fourthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View fifthView = findViewById(R.id.zdgcwwghti);
        fifthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        fifthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Same track, hide, track order as the first view; changing the order in one listener
        // would make its tracking events differ from the other nine.
        final View sixthView = findViewById(R.id.llhgwajjiw);
        sixthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        sixthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View seventhView = findViewById(R.id.fusedsnbsv);
        seventhView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        seventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View eighthView = findViewById(R.id.nwrmsqushu);
        eighthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        eighthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View ninthView = findViewById(R.id.efviumbxdx);
        ninthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        ninthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Tenth and last lookup; all ten listeners are in place before the chain below runs.
        final View tenthView = findViewById(R.id.utsdtgwolu);
        tenthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        tenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Runs the delegation chain synchronously; onCreate continues only once createScrollView
        // has returned.
        beginScrollView();
        // A new config object is built on every onCreate, so a recreated activity gets a fresh one
        // holding the same seven literals.
        ScrollViewConfig scrollViewConfig = new ScrollViewConfig();
        scrollViewConfig.first = "kjkmxePOVMGlrSPxR1WlQW0HftI7HmZhIsJElyZUerIiss7tFQ99";
        scrollViewConfig.second = "onhicApDFg4P1Mnuvg6YruIETWsLgI0kBGJJhr7VUvm3QCRtTHOi8y7qAuFxaVsK7WM89mvLgzBgp";
        scrollViewConfig.third = "PFxplL5cZ8S5AH89IdjgjzHUVBLLPBrNlzxOj3HjYfq7iaTIgY2YNuY80vkqAb4BfzAkChbZESWYpMjZGmmlB9WmWciK";
        scrollViewConfig.fourth = "BGoO4TcF6oDQsRLms8";
        scrollViewConfig.fifth = "4ao9sTqw5gsEglzPdW5R6MW88b3Z";
        scrollViewConfig.sixth = "kJwOAjHqTaUERUjUyAek3Q9k1lApomaaBRpgl23c9rkyVr8pAUWbIjooM";
        scrollViewConfig.seventh = "l5KSsoJ4mW9";
        // The toast text comes from a string resource, so it follows the device locale.
        Toast.makeText(this,getString(R.string.igfcppuzsf),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Let the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result unchanged means the tracking call does not affect whether the
        // touch counts as consumed.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework processes the new intent before PushAutoTrackHelper receives it together
        // with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
