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

import config.ApiConfig;

/**
 * Screen with twelve tappable views, each of which hides itself when tapped. It also runs a relay
 * chain ending in an unattached FrameLayout and fills an ApiConfig.
 */
public class FrameLayoutActivity2 extends Activity
{
 // Each relay only forwards to the next one; the chain ends in showFrameLayout.
 public void fourthRelay(){fifthRelay();}

 /**
  * The layout is created with this activity as its context but never
  * added to a parent, so nothing appears on screen.
  */
 public void showFrameLayout(){FrameLayout f=new FrameLayout(this);f.setVisibility(View.VISIBLE);}

 public void seventhRelay(){eighthRelay();}

 public void ninthRelay(){tenthRelay();}

 public void thirdRelay(){fourthRelay();}

 public void eighthRelay(){ninthRelay();}

 public void fifthRelay(){sixthRelay();}

 public void tenthRelay(){showFrameLayout();}

 public void secondRelay(){thirdRelay();}

 public void sixthRelay(){seventhRelay();}

 public void firstRelay(){secondRelay();}

  /**
   * setContentView must run before any findViewById below. Until then the lookups have no view
   * tree to search and return null.
   */
  @Override public void onCreate(Bundle b)
  { super.onCreate(b);setContentView(R.layout.layout_ghyjuhbrrt);
   // findViewById returns null when the id is missing from this layout, and the setOnClickListener
   // call then throws. Every id below must exist in layout_ghyjuhbrrt.
   View firstView=findViewById(R.id.symygluybt); firstView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other views do not
      // shift. An invisible view gets no further taps, so this handler runs at most once per view
      // until something shows it again.
      firstView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View secondView=findViewById(R.id.gxulgrxlig); secondView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      secondView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View thirdView=findViewById(R.id.cwnyyaqakh); thirdView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      thirdView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fourthView=findViewById(R.id.avynekawcl); fourthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fourthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View fifthView=findViewById(R.id.xjtdefcuaq); fifthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      fifthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View sixthView=findViewById(R.id.lsaobykaiu); sixthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      sixthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View seventhView=findViewById(R.id.fzhxucvalj); seventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      seventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eighthView=findViewById(R.id.lczrbtlepb); eighthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eighthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View ninthView=findViewById(R.id.kkblrqlpxu); ninthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      ninthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View tenthView=findViewById(R.id.ajzszwhjwc); tenthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      tenthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View eleventhView=findViewById(R.id.icguheiyws); eleventhView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      eleventhView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   View twelfthView=findViewById(R.id.fnufxwfxma); twelfthView.setOnClickListener(new View.OnClickListener()
    { @Override @SensorsDataInstrumented public void onClick(View v)
     {  
     {ClickTrackAspect.trackClick(v);
      twelfthView.setVisibility(View.INVISIBLE);
     } SensorsDataAutoTrackHelper.trackViewOnClick(v); } });
   // Runs the whole relay chain synchronously: ten hops, then showFrameLayout.
   firstRelay();
   // The config object lives only in this local variable. Nothing here keeps a reference to it
   // after onCreate returns.
   ApiConfig config = new ApiConfig();
   config.firstValue="i58cyt2Vfn4QzH6yZPe7WVTufcORIyWwKx4tpgQYDrsPkcfp";
   config.secondValue="5KapW8n38psHPFeKueYpMLy2thEedDy6j046wf";
   config.thirdValue="18hx10wQnq1xS3nNvFce6l44U";
   config.fourthValue="7DMyhIBE0A5g9Pk7gsqcuGNGbFwwFKcsDfLN5HcJz353CKoJ2gIHydmfvxoPO6UTvEKLYZdUnDeiZ";
   config.fifthValue="3HMvTl9Hlfnbnx2ZBawPd1ZEKmfZv4j";
   config.sixthValue="PIuTq0knOyHCqTun6YowdspUDNS61yo5abVKgIRLCu";
   config.seventhValue="7G5gbdmZmPCSYPN9lOVUlpqt8Ob5SOizaM";
   config.eighthValue="COCe776vuKZerN";
   config.ninthValue="VCFOCM2h3RiiC5EgUWL9E4v66mJ6slILFRAjHYqoSK";
   config.tenthValue="DBS2O6MCUfQlKynfNP1VzaGM8svgcI4h2ykrTxidGjkB1PCUYKnzBjGae0BMHZ";
   // Shown on every onCreate, including re-creation after a configuration change such as rotation.
   Toast.makeText(this,getString(R.string.qlbbofqkes),Toast.LENGTH_SHORT).show();
  }

 /**
  * Every touch reaches the tracker before any child view sees it. Returning the super result keeps
  * normal dispatch and consumption unchanged.
  */
 @Override
 public boolean dispatchTouchEvent(MotionEvent ev)
 {
  ClickTrackAspect.trackTouch(ev);
  return super.dispatchTouchEvent(ev);
 }

 /**
  * super runs before the push helper. getIntent() still returns the launching intent, because
  * setIntent is not called here.
  */
 @Override @SensorsDataInstrumented public void onNewIntent(Intent p1)
  { super.onNewIntent(p1); PushAutoTrackHelper.onNewIntent(this,p1); } }
