/*
 * Builds a screen whose clickable views each hide themselves when tapped, with every tap and touch
 * reported to analytics. onCreate inflates the layout, looks up eighteen views by id and gives
 * each its own listener that records the click, makes that view invisible, then reports it again
 * to the Sensors Data SDK. After wiring the views it runs a chain of relay methods that ends by
 * creating a visible GridView, fills a local BasicConfig, and shows a short toast from a string
 * resource. Touch dispatch and new intents are also forwarded to the tracking helpers before or
 * after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.BasicConfig;

/**
 * Holds no fields; all per-screen state lives in the views of the inflated layout and in locals of
 * onCreate.
 */
public class GridPageActivity extends Activity {

  /**
   * Fourth hop of the chain: called from relayGridThirdHop and passes control on to revealGrid.
   */
  public void relayGridReveal() {
    revealGrid();
  }

  /**
   * End of the relay chain. It creates a fresh GridView with this activity as its Context and sets
   * it to VISIBLE. Each call makes a new instance and keeps no reference to it.
   */
  public void showGrid() {
    GridView gridView = new GridView(this);
    gridView.setVisibility(View.VISIBLE);
  }

  /**
   * Methods are declared out of call order; the actual sequence is startGridRelay, FirstHop,
   * SecondHop, ThirdHop, relayGridReveal, revealGrid, showGrid.
   */
  public void relayGridFirstHop() {
    relayGridSecondHop();
  }

  /**
   * Third hop: reached from relayGridSecondHop and forwards to relayGridReveal.
   */
  public void relayGridThirdHop() {
    relayGridReveal();
  }

  /**
   * Second hop: reached from relayGridFirstHop and forwards to relayGridThirdHop.
   */
  public void relayGridSecondHop() {
    relayGridThirdHop();
  }

  /**
   * Last relay before the work is done: it goes straight to showGrid.
   */
  public void revealGrid() {
    showGrid();
  }

  /**
   * Entry point of the chain, called once near the end of onCreate. Every hop is a plain
   * synchronous call, so showGrid has finished by the time this returns.
   */
  public void startGridRelay() {
    relayGridFirstHop();
  }


  @Override
  public void onCreate(Bundle bundle) {
    // The superclass call must come first, because Activity requires onCreate to reach super
    // before the window and content view are used.
    super.onCreate(bundle);
    // Inflates the layout before any lookup. findViewById only searches the content set here, so
    // moving this line below the lookups would make them return null.
    setContentView(R.layout.layout_qfnncitskx);
    // The id must exist in layout_qfnncitskx. findViewById returns null for a missing id, and the
    // next line would then throw a NullPointerException while onCreate is running.
    final View firstView = findViewById(R.id.modlgghuio);
    // The local is final so the anonymous listener can capture it. Each listener hides only its
    // own view, not whichever view was clicked.
    firstView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // The click is recorded by the project's ClickTrackAspect before the view changes and by
        // SensorsDataAutoTrackHelper after it. Every listener below keeps this same three-step
        // order.
        ClickTrackAspect.trackClick(view);
        // INVISIBLE keeps the view's layout space, so the neighbours do not shift. A hidden view
        // no longer takes taps, so each view can fire at most once per activity instance.
        firstView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    // From here to the eighteenth view, each block repeats the same lookup-and-self-hide pattern
    // for a different id in the same layout.
    final View secondView = findViewById(R.id.dkgzhbehch);
    secondView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View thirdView = findViewById(R.id.mutjjovzsr);
    thirdView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        thirdView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fourthView = findViewById(R.id.odtnazpjyr);
    fourthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fourthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fifthView = findViewById(R.id.rgfoivubja);
    fifthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fifthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View sixthView = findViewById(R.id.ciiqjxdyos);
    sixthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        sixthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View seventhView = findViewById(R.id.begjojrclo);
    seventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        seventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eighthView = findViewById(R.id.gwcbftogww);
    eighthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eighthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View ninthView = findViewById(R.id.gtiheiqzdj);
    ninthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        ninthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View tenthView = findViewById(R.id.uwpmvbpjya);
    tenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        tenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eleventhView = findViewById(R.id.jehayckegl);
    eleventhView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eleventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View twelfthView = findViewById(R.id.murfdabdad);
    twelfthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        twelfthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View thirteenthView = findViewById(R.id.hshcvkeoja);
    thirteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        thirteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fourteenthView = findViewById(R.id.hvndgryzno);
    fourteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fourteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View fifteenthView = findViewById(R.id.yrztptigxc);
    fifteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        fifteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View sixteenthView = findViewById(R.id.bpdeaftfjd);
    sixteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        sixteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View seventeenthView = findViewById(R.id.eqocjttfdm);
    seventeenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        seventeenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });
    final View eighteenthView = findViewById(R.id.mcviunwhpq);
    eighteenthView.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        eighteenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    // Runs the relay chain that ends in showGrid()
    startGridRelay();
    // A new BasicConfig is built on every onCreate, including each recreation after a
    // configuration change. Its ten fields are set in order, first through tenth, from fixed
    // literals.
    BasicConfig basicConfig = new BasicConfig();
    basicConfig.first = "a7BLnjJI1HU2FzIZHeZw";
    basicConfig.second = "bZsLxNgfYzr4TCjdwZUuYCfwrMIiItNzCm5x3N";
    basicConfig.third = "";
    basicConfig.fourth = "aPzqG1SasbE7eYc3nyHK5dRitFBVKempOnZERVQALhYprD2ChCJ5ZOnohpCYPh8YfFTjFpST";
    basicConfig.fifth = "nSO9Rr3xZCYPaHzQR62qZFOMi";
    basicConfig.sixth = "bfmrovv1VU43RYohvLoZsbht";
    basicConfig.seventh = "6UcSvR8k1IChBSCfv";
    basicConfig.eighth = "QN3fgAMdNGfDgfcnPebl9eBvWJmtKfZy1xWPOr8fawHU6MVxTt4ZAgubhgq1ixh0blbeCYcDEJoE32LtKt7jxJOICnbAPuiuUHyk";
    basicConfig.ninth = "WNqySZ1eaVg35VfKN3DPvxFRCZ6KThvRFoZaazVWQlw6FbZobYlgJINpOv792Lf0R0";
    basicConfig.tenth = "JFFHZftQo";
    // The text is resolved from resources for the current locale. A LENGTH_SHORT toast is then
    // shown once per onCreate, so it appears again whenever the activity is recreated.
    String message = getString(R.string.pojtztcwrb);
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Every touch event is passed to ClickTrackAspect before normal dispatch, including taps that
    // do not land on any listener's view.
    ClickTrackAspect.trackTouch(event);
    // Returns the framework's result unchanged, so whether the event is consumed does not depend
    // on the tracking call.
    return super.dispatchTouchEvent(event);
  }

  @Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // The framework update runs first. The push helper is then given the same intent that
    // relaunched this already running activity.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
