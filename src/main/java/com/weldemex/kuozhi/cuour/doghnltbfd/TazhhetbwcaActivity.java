/*
 * A screen that, once created, gives eleven views of its layout click handlers that hide the
 * clicked view. It then runs an eighteen-step relay chain that ends by building an EditText, fills
 * eighteen fields of an InputTextBean with fixed text, and shows a short toast. Touches go to
 * ClickTrackAspect in dispatchTouchEvent, clicks go to both ClickTrackAspect and Sensors Data, and
 * new intents go to the push tracking helper after super. The methods share no fields; each
 * listener captures its own view through a final local.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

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

import bean.InputTextBean;

public class TazhhetbwcaActivity extends Activity {
    // The relayStep methods call each other in a fixed chain that ends in showEditText().
    public void showEditText(){
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }
    public void relayStepTwo(){
        relayStepThirteen();
    }
    public void relayStepThree(){
        relayStepSeventeen();
    }
    public void relayStepFour(){
        relayStepSeven();
    }
    public void relayStepFive(){
        relayStepThree();
    }
    public void relayStepSix(){
        relayStepFourteen();
    }
    public void relayStepSeven(){
        relayStepFive();
    }
    /**
     * onCreate enters the chain here, and the order is Eight → Sixteen → Four → Seven → Five →
     * Three → Seventeen → Twelve → Ten → Nine → Nineteen → Two → Thirteen → Eighteen → Six →
     * Fourteen → Fifteen → Eleven → showEditText. No step calls back to an earlier one, so adding
     * a call that closed a loop would recurse until StackOverflowError.
     */
    public void relayStepEight(){
        relayStepSixteen();
    }
    public void relayStepNine(){
        relayStepNineteen();
    }
    public void relayStepTen(){
        relayStepNine();
    }
    /**
     * This step is the only caller of showEditText in this class, and only relayStepFifteen
     * reaches it.
     */
    public void relayStepEleven(){
        showEditText();
    }
    public void relayStepTwelve(){
        relayStepTen();
    }
    public void relayStepThirteen(){
        relayStepEighteen();
    }
    public void relayStepFourteen(){
        relayStepFifteen();
    }
    public void relayStepFifteen(){
        relayStepEleven();
    }
    public void relayStepSixteen(){
        relayStepFour();
    }
    public void relayStepSeventeen(){
        relayStepTwelve();
    }
    public void relayStepEighteen(){
        relayStepSix();
    }
    public void relayStepNineteen(){
        // relayStepTwo is reached only from here, which puts it in the second half of the chain
        // despite its name.
        relayStepTwo();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the eleven findViewById calls below, since they search
        // this content view.
        setContentView(R.layout.layout_azhhetbwca);
        // If this id is missing from the layout, findViewById returns null and setOnClickListener
        // on the next line throws NullPointerException.
        final View firstView=findViewById(R.id.whgxfshoyp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Inside each handler ClickTrackAspect sees the click first, then the view is
                // hidden, and Sensors Data records the click last. INVISIBLE keeps the view's
                // space in the layout, unlike GONE.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining ten views follow the same pattern. Nothing in this class sets any of them
        // VISIBLE again, so a hidden view stays hidden for the life of the activity.
        final View secondView=findViewById(R.id.dytoejezhv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView=findViewById(R.id.jwedxxgini);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView=findViewById(R.id.elfwmxzdrg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView=findViewById(R.id.ymokmfumcb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A new view added here needs its own final local, so that the anonymous listener can
        // refer to it.
        final View sixthView=findViewById(R.id.whquvtardq);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView=findViewById(R.id.eqwqfkohxu);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView=findViewById(R.id.mtewmfkfep);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView=findViewById(R.id.nbyabsrkel);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView=findViewById(R.id.qvndvvhjmx);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView=findViewById(R.id.vlysfgppjy);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all eleven listeners are attached; the eighteen relay calls complete
        // synchronously before the bean is built.
        relayStepEight();
        // All eighteen fields get fixed strings, and the bean is not passed on within onCreate.
        InputTextBean inputTextBean = new InputTextBean();
        inputTextBean.first = "n4Dh1ouYz0qHOS9nNGlWSB8tzf9W5asHf";
        inputTextBean.second = "Ejyt7n7LkQVUkwNz74rMkJd16kmN5w9dtQ";
        inputTextBean.third = "LvdJnFj1o4BkGkB2w0EKzJREoVC6JQHPchoTnONsEEJ3F8GUwGEamduS0TWf";
        inputTextBean.fourth = "zxzQhDnuahkDZmfpK6VkaTt";
        inputTextBean.fifth = "5r7ADP0tQWcdeOvRSfnTZNxCRyzR2FNhwQB6tkd0mK478fS4zReltZJoYPo5kPE8D";
        inputTextBean.sixth = "YS3a15aHbIazSFD";
        inputTextBean.seventh = "iCsYKaUngBMbq4HqntZuOE5KQdsnw";
        inputTextBean.eighth = "DQx9B17jEamThGvTFp7BLvMpAKVMkHavPsSZ";
        inputTextBean.ninth = "a7ZlU35DOUQWdz6ycjWld5Z3GRLmwb";
        inputTextBean.tenth = "yPoszWsuoROHDlbV";
        inputTextBean.eleventh = "v1kFdluFY2ymIC1TRQ";
        inputTextBean.twelfth = "VxExOYps7qlSTput5EvGMz2USjy8DM12QRGbPYEHTIIb71rVwQIoD";
        inputTextBean.thirteenth = "TEdZjFsx6lai3ekO";
        inputTextBean.fourteenth = "ETPZmLwCpJ8QfqUwZDc1ujapbpKVU8WgKhFl";
        inputTextBean.fifteenth = "2WuEklAgQNQnuFPIVUfhxUQZOy2F0VyqPmqiIhfpjQvF4h8yS5VfpEsM";
        inputTextBean.sixteenth = "0zJ4FUuAnobUUw0yH8b";
        inputTextBean.seventeenth = "natOlGZhOl34Q0twfNH8ndFFwQP5iF3PmVpFu00A";
        inputTextBean.eighteenth = "3pjLNvSEDq2ZLSnc0SVJm2Br2pZSH";

        // The toast text comes from a string resource, and the toast is shown with LENGTH_SHORT as
        // the last step of onCreate.
        Toast.makeText(this, getString(R.string.nulrrogoet),
                Toast.LENGTH_SHORT).show();;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before normal dispatch; returning super's result
        // leaves touch handling to the platform.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the push helper sees the intent only once the platform
        // has received it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
