/*
 * A screen that, once created, makes one view of its layout hide itself on click, runs a relay
 * chain that ends by building a TextView, fills the nineteen fields of a LabelTextBean with fixed
 * text, and shows a short toast. Every touch passed through dispatchTouchEvent is reported to
 * ClickTrackAspect, and clicks are also reported to the Sensors Data helper. New intents go to the
 * push tracking helper after super has handled them.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bean.LabelTextBean;

public class PtagretlqwfActivity extends Activity {
    // The relayStep methods call each other in a fixed chain that ends in showTextView().
    public void relayStepOne(){
        relayStepTwo();
    }
    public void relayStepTwo(){
        relayStepThirteen();
    }
    /**
     * Builds a TextView with this activity as its Context and sets it VISIBLE; it is kept only in
     * a local variable and is not added to the layout here.
     */
    public void showTextView(){
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }
    public void relayStepFour(){
        relayStepEight();
    }
    /**
     * onCreate enters the chain at this step, and the order is Five → One → Two → Thirteen →
     * Twelve → Eighteen → Nine → Seventeen → Twenty → Eleven → Ten → TwentyOne → Fourteen →
     * Sixteen → TwentyTwo → Seven → Six → Fifteen → Nineteen → Four → Eight → showTextView.
     * Calling a step in the middle runs only the rest of the chain: for example, relayStepFour
     * runs Eight and then showTextView.
     */
    public void relayStepFive(){
        relayStepOne();
    }
    public void relayStepSix(){
        relayStepFifteen();
    }
    public void relayStepSeven(){
        relayStepSix();
    }
    public void relayStepEight(){
        showTextView();
    }
    public void relayStepNine(){
        relayStepSeventeen();
    }
    public void relayStepTen(){
        relayStepTwentyOne();
    }
    public void relayStepEleven(){
        relayStepTen();
    }
    public void relayStepTwelve(){
        relayStepEighteen();
    }
    public void relayStepThirteen(){
        relayStepTwelve();
    }
    public void relayStepFourteen(){
        relayStepSixteen();
    }
    public void relayStepFifteen(){
        relayStepNineteen();
    }
    public void relayStepSixteen(){
        relayStepTwentyTwo();
    }
    public void relayStepSeventeen(){
        relayStepTwenty();
    }
    public void relayStepEighteen(){
        relayStepNine();
    }
    public void relayStepNineteen(){
        relayStepFour();
    }
    public void relayStepTwenty(){
        relayStepEleven();
    }
    public void relayStepTwentyOne(){
        relayStepFourteen();
    }
    public void relayStepTwentyTwo(){
        relayStepSeven();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tagretlqwf);
        // The id must exist in the layout set on the line above; otherwise findViewById returns
        // null and setOnClickListener throws NullPointerException.
        final View firstView=findViewById(R.id.mbfaqrcaii);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // ClickTrackAspect is called before the view hides itself and Sensors Data after.
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Twenty-one relay calls run synchronously before showTextView, and all of them finish
        // before the bean and toast below.
        relayStepFive();
        // All nineteen fields get fixed strings, and the bean stays local to onCreate.
        LabelTextBean labelTextBean = new LabelTextBean();
        labelTextBean.first = "HpK0CCbKWAYLlbGJZDcH";
        labelTextBean.second = "SEm592tbp7RFp7vZE0CZq6vu";
        labelTextBean.third = "x55BK5G1NHB1laCVEGRQoNRd7Nyf09kx6kCg1SdWg7SlCte2qBZaSMfiizOZMrV6p3";
        labelTextBean.fourth = "A82egUaULkjjFdrwNArzhN5VUQ44z";
        labelTextBean.fifth = "pqVH2RYYLPnomxGEZBC6CrdsIPaSC7RK6uiKdY6j";
        labelTextBean.sixth = "om4Hmx1fUQVWF7hzb";
        labelTextBean.seventh = "Y5rBRleWLeiUZbjHGhO3F7TTvCrV0PhJT";
        labelTextBean.eighth = "lC";
        labelTextBean.ninth = "FMnL2np8I8bppjaA7EpqoTacqvg77ZLmSkf";
        labelTextBean.tenth = "48CabNHqeb9IMSjfoZF9tShb8HtJh83l1JbYFkW5B";
        labelTextBean.eleventh = "ov3yjv4Ye7Kt2xQ9NPLDKJkhdzeNA1pR";
        labelTextBean.twelfth = "qLMRFcjYsoj6faopRFfd1zxmAdFhRa1zuBvxHWyyFdtG2lqk2ld52DWZMiSv7w8YjwFmZNcRBCk2PV";
        labelTextBean.thirteenth = "ZJGc6UB3OxrPWofYabJ3tY8TLs";
        labelTextBean.fourteenth = "t2OBTE32Cna0MubkWk0WRN53W3Lk0Bcde12f0TtlWE9VCDZQh4v1WNEtD0GlQPhgxP9";
        labelTextBean.fifteenth = "4cF0GSSGZZwnOawZlieVaWe5In7v67COMdZeOMdIYY0yFVeA";
        labelTextBean.sixteenth = "ycNvMKJmIf2GAzBvdWJ02Lk3";
        labelTextBean.seventeenth = "PF1QN8Dg9riH9gbtzhYSMfWlI5lQZKE";
        labelTextBean.eighteenth = "TMYs8Qqrn0YnpN7E7kZDUElidnhbP0GDLlCUqyEeVqqrfRPmOdbNDUC0mYWnT9";
        labelTextBean.nineteenth = "i6EDzGiVcZlIy4YZhwhalJ9Mw1nVz0jggy3QarkZOaPGGz7nUJH1k";

        Toast.makeText(this, getString(R.string.pdzcxexjbk),
                Toast.LENGTH_SHORT).show();;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every touch before dispatch and returns super's result unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, so the push helper sees the intent only once the platform has received
        // it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
