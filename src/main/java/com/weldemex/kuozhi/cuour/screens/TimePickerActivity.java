/*
 * Builds a screen from a layout resource and makes seventeen views each hide themselves when
 * tapped, reporting every tap and raw touch to tracking helpers. onCreate sets the order of work:
 * it sets the content view, then looks up the views and wires their listeners, then runs a
 * five-step relay chain that ends by creating a detached TimePicker, then fills a FeatureSwitch
 * with fixed strings and shows a short toast. dispatchTouchEvent reports each touch before normal
 * dispatch, and onNewIntent hands later intents to the push tracking helper. Apart from the
 * activity itself, no state is shared between methods.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FeatureSwitch;

/**
 * The relays are declared out of order. The actual call order is firstRelay, secondRelay,
 * thirdRelay, fourthRelay, fifthRelay, then showTimePicker.
 */
public class TimePickerActivity extends Activity
{
 // Each relay only forwards to the next one; the chain ends in showTimePicker.
 public void fourthRelay(){fifthRelay();}

 public void thirdRelay(){fourthRelay();}

 /**
  * This is the chain's last link. Each relay is public and unconditional, so entering at any of
  * them still ends in showTimePicker, only with fewer frames on the stack.
  */
 public void fifthRelay(){showTimePicker();}

 public void secondRelay(){thirdRelay();}

 /**
  * The picker is never added to the activity's view tree, so the
  * call has no visible effect on screen.
  */
 public void showTimePicker(){TimePicker t=new TimePicker(this);t.setVisibility(View.VISIBLE);}

 public void firstRelay(){secondRelay();}

  /**
   * setContentView must come first, because all seventeen findViewById calls search the view tree
   * it inflates. Before that call, or for an id missing from the layout, a lookup returns null and
   * setOnClickListener throws a NullPointerException.
   */
  @Override public void onCreate(Bundle b)
  { super.onCreate(b);setContentView(R.layout.layout_iklicoayjk);
   // The listener captures this local view rather than using v, so it always hides the same view.
   // INVISIBLE keeps the view's space in the layout, and no code here restores it.
   View firstView=findViewById(R.id.fwrbsylbsd); firstView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      firstView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View secondView=findViewById(R.id.ntrrhxtnzk); secondView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      secondView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View thirdView=findViewById(R.id.sjtyspfwed); thirdView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      thirdView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fourthView=findViewById(R.id.uguxxvulaw); fourthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fourthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fifthView=findViewById(R.id.qrgjtrjpxa); fifthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fifthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View sixthView=findViewById(R.id.qldvwavukf); sixthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      sixthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View seventhView=findViewById(R.id.wtvmzvpjna); seventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      seventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eighthView=findViewById(R.id.dbnimolwqb); eighthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eighthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View ninthView=findViewById(R.id.ltlzpnfkrn); ninthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      ninthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View tenthView=findViewById(R.id.jvelszxsyj); tenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      tenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eleventhView=findViewById(R.id.nrymadqhke); eleventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eleventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View twelfthView=findViewById(R.id.qvbkimverg); twelfthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      twelfthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View thirteenthView=findViewById(R.id.qphbfpbryn); thirteenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      thirteenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fourteenthView=findViewById(R.id.sxkjuslsyu); fourteenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fourteenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fifteenthView=findViewById(R.id.pczqpibmwn); fifteenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fifteenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   // Every view follows the same pattern. Adding another one needs a matching id in the layout
   // inflated above, or its lookup returns null.
   View sixteenthView=findViewById(R.id.nnlqmqofym); sixteenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      sixteenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View seventeenthView=findViewById(R.id.slaujrruuy); seventeenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      seventeenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   // Runs five relays synchronously on the main thread, so the TimePicker is created before the
   // switch values are assigned and before the toast.
   firstRelay();
   // A new FeatureSwitch is filled field by field with ten fixed strings. A fresh instance is
   // built on every onCreate, including one after a configuration change.
   FeatureSwitch featureSwitch = new FeatureSwitch();
   featureSwitch.firstValue="Oce3eQ6ZNr0HNzHHbzy1omluMqZ6R1aU";
   featureSwitch.secondValue="cxQmV032l";
   featureSwitch.thirdValue="EfS1xWDwqRBnfxY2RLLzZPFdByOCmfaPBHfdeQWnEYwcI6rfn";
   featureSwitch.fourthValue="xtL9rRqyT5ns7g47VFvr8x01YDHawJ3kB0DegSphl7ybGyQEH7FvZUEHHLlK1qgJTE";
   featureSwitch.fifthValue="6W7B3GNcxEE4PsJMwOJknvmrp";
   featureSwitch.sixthValue="skpC0jJQ7ZtB2ePiumvnjdqMzCVLMSvDSllvk3zoMJtZZ4pP7PDIWCEA5yUcgVAe0qa6HRJU2z2TPCVhJAC5Gi8yZBEa3m";
   featureSwitch.seventhValue="F2NLhFKRNAbTa7T796xfQflyAQQ4Jpc0v6SaGV02UNprmnAS4CxH5Dbhv30fnnC64saodUJi";
   featureSwitch.eighthValue="erjRQ9wPYe7xntwHu8Z2mvR2i22yUd7Gi6hoAksi6Ye4JZF3nJPdtD9323ze24NSUxT";
   featureSwitch.ninthValue="3DvDj5rHxq83EJwi4pLoimwtb65YElqZ6bZSmaEieZ4Puc5GHrKHjiR67ZAw";
   featureSwitch.tenthValue="l59SLn359KeiS8mR5v6miL0Bq8DRuD5k8ZS";
   // The string is resolved for the current locale when onCreate runs, and the toast is shown
   // briefly once setup finishes.
   Toast.makeText(this,getString(R.string.eprjbbnihy),Toast.LENGTH_SHORT).show();
  }

 @Override
 public boolean dispatchTouchEvent(MotionEvent ev)
 {
  // Every touch that reaches the activity is reported before dispatch, including moves and touches
  // outside the clickable views.
  ClickTrackAspect.trackTouch(ev);
  // Returning the superclass result keeps normal delivery to the view tree. Without this call, no
  // view would receive touches and none of the listeners above would fire.
  return super.dispatchTouchEvent(ev);
 }

 /**
  * Runs when an existing instance gets a new intent instead of a new activity being created. The
  * superclass handles it first, then the helper receives this activity and the new intent.
  */
 @Override @SensorsDataInstrumented public void onNewIntent(Intent p1)
  { super.onNewIntent(p1); PushAutoTrackHelper.onNewIntent(this,p1); } }
