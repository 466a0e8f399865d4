/*
 * Builds a screen from a layout resource, makes thirteen views each hide themselves when tapped,
 * and reports every tap and raw touch to tracking helpers. onCreate sets the order of work: it
 * sets the content view, then looks up the views and attaches their listeners, then runs the relay
 * chain that builds a detached TableLayout, then fills an SdkConfig and shows a short toast.
 * Touches are reported in dispatchTouchEvent before normal dispatch, and onNewIntent passes later
 * intents to the push tracking helper. The methods share no state other than the activity itself.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.SdkConfig;

/**
 * The relays are declared out of call order, so trace each one by the method it calls, starting at
 * firstRelay and running through seventeenthRelay.
 */
public class TableLayoutActivity extends Activity
{
 // Each relay only forwards to the next one; the chain ends in showTableLayout.
 public void firstRelay(){secondRelay();}

 public void secondRelay(){thirdRelay();}

 public void tenthRelay(){eleventhRelay();}

 public void fourthRelay(){fifthRelay();}

 public void thirdRelay(){fourthRelay();}

 public void fourteenthRelay(){fifteenthRelay();}

 public void sixthRelay(){seventhRelay();}

 public void twelfthRelay(){thirteenthRelay();}

 public void fifthRelay(){sixthRelay();}

 public void sixteenthRelay(){seventeenthRelay();}

 /**
  * The table is built with this activity as context and then dropped, because
  * it never joins the content view.
  */
 public void showTableLayout(){TableLayout t=new TableLayout(this);t.setVisibility(View.VISIBLE);}

 public void seventhRelay(){eighthRelay();}

 /**
  * This is the last link in the chain. Every relay is public and forwards without conditions, so a
  * call to any of them, not only firstRelay, reaches showTableLayout.
  */
 public void seventeenthRelay(){showTableLayout();}

 public void ninthRelay(){tenthRelay();}

 public void eighthRelay(){ninthRelay();}

 public void thirteenthRelay(){fourteenthRelay();}

 public void eleventhRelay(){twelfthRelay();}

 public void fifteenthRelay(){sixteenthRelay();}

  /**
   * setContentView must run before the findViewById calls. Without it every lookup returns null
   * and the first setOnClickListener throws a NullPointerException. The same happens if the
   * inflated layout lacks one of these ids.
   */
  @Override public void onCreate(Bundle b)
  { super.onCreate(b);setContentView(R.layout.layout_yiffvrkkkn);
   // Each listener captures its own local view, so a tap hides only that view. INVISIBLE keeps the
   // view's layout space, so neighbouring views do not shift, and nothing in this class makes the
   // view visible again.
   View firstView=findViewById(R.id.rcpmxxxqzl); firstView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      firstView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View secondView=findViewById(R.id.wxrxzoknaw); secondView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      secondView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View thirdView=findViewById(R.id.bwcokvaskb); thirdView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      thirdView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fourthView=findViewById(R.id.lfhusadpvp); fourthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fourthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fifthView=findViewById(R.id.jyhnheiefu); fifthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fifthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View sixthView=findViewById(R.id.uphgygyjrb); sixthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      sixthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View seventhView=findViewById(R.id.crhlrwosor); seventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      seventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eighthView=findViewById(R.id.dznbpifzxa); eighthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eighthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View ninthView=findViewById(R.id.xyflkzgsob); ninthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      ninthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View tenthView=findViewById(R.id.gvryqfaqud); tenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      tenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eleventhView=findViewById(R.id.eoyfwnrdeb); eleventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eleventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View twelfthView=findViewById(R.id.gialeupqgx); twelfthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      twelfthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View thirteenthView=findViewById(R.id.qnimcgmjbv); thirteenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      thirteenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   // Runs seventeen relays synchronously on the main thread before the config and the toast, so
   // the detached table is created inside onCreate.
   firstRelay();
   // A new SdkConfig is filled field by field with fixed strings. Each onCreate, including one
   // after a configuration change, creates a fresh instance.
   SdkConfig sdkConfig = new SdkConfig();
   sdkConfig.firstValue="b8RumrvLCRPcOop9vrpLV";
   sdkConfig.secondValue="SEHkpuQip0NYmyT3HuEAPuj1TVA70GkZ4zVLYwuxQA";
   sdkConfig.thirdValue="lEvKTAu6qMiD9AN1S104kTDD2Z6O5GeNQURC7C1li2nDZQCTZoKat";
   sdkConfig.fourthValue="iZEbwtFDQ5ugL";
   sdkConfig.fifthValue="qUtBpH1NnJvAjlwHfsH5T3tYzb";
   sdkConfig.sixthValue="YG2Fa3snhd4jID932toU";
   sdkConfig.seventhValue="0lUYZj7yL9PkeOBlanqDhlwoQujpGBL";
   sdkConfig.eighthValue="2RZt0V1sLOw9m4V4mKnaHkGK2jsIBlMOj8oWZLTcDvAddDSG3";
   sdkConfig.ninthValue="C6AguSDyqZZMjb34q7oRsU";
   sdkConfig.tenthValue="IQNkt";
   sdkConfig.eleventhValue="Tpd7ceD3hIU3oTAfoG6m2quVh4CgW7TFgbk975CZ3iUJS2fQmwKuW1bQddhNhaHGJP9";
   sdkConfig.twelfthValue="rDrWHRCLavhFP20B7EZA0iCa5";
   sdkConfig.thirteenthValue="eSrq1s9pU8Ss5KviWQsFR1lH41e8atqzCq6AIQ2Wsuaq0wsGOEMjsD";
   sdkConfig.fourteenthValue="a22D7Pj8KVO2uA8qYvuGzdynAekFfvUhFJMu3aC2I8LEGy2ZaP8ZcsCfdygv6UW";
   // getString resolves the resource for the current locale at this point. The toast appears only
   // after the layout and listeners are set, for the short duration.
   Toast.makeText(this,getString(R.string.czmvbwwqvu),Toast.LENGTH_SHORT).show();
  }

 @Override
 public boolean dispatchTouchEvent(MotionEvent ev)
 {
  // Every touch that reaches the activity is reported before any view handles it, including moves
  // and touches outside clickable views.
  ClickTrackAspect.trackTouch(ev);
  // Returning the superclass result keeps normal delivery to the view tree. Dropping this call
  // would stop every click, including the listeners registered in onCreate.
  return super.dispatchTouchEvent(ev);
 }

 /**
  * Runs when an already running instance receives an intent instead of a new activity being
  * created. The superclass is called first, then the helper gets this activity and the new intent.
  */
 @Override @SensorsDataInstrumented public void onNewIntent(Intent p1)
  { super.onNewIntent(p1); PushAutoTrackHelper.onNewIntent(this,p1); } }
