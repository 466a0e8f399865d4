/*
 * Shows a fixed listening notice with four fragments of it emphasised. buildSpanRanges finds where
 * each fragment's string resource sits inside the full notice text and records its start and
 * length. initData turns those records into bold, 1.42-times-size, dark-coloured spans and sets
 * the result on descText, which initView must already have looked up.
 */
package com.ralronex.wujiaxinli.module.order.ui.extra;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

/**
 * Function: 倾听提示
 */
@Route(path = "/wujia/mine/listener/notic")
public class ListenNoticeActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Keys 0 to 3, each value holding "start,length" as text; filled once.
     */
    SparseArray<String> spanRanges = new SparseArray<>(4);
    private TextView descText;
    private String noticeText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_notice;
    }

    @Override
    public void initData() {
        buildSpanRanges();
        SpannableString ss = new SpannableString(noticeText);
        if (spanRanges != null && spanRanges.size() > 0) {
            for (int i = 0; i < spanRanges.size(); i++) {
                // get(i) looks up by key, which works because the keys are exactly 0 to 3. For
                // example, a fragment at index 40 with length 6 is stored as 40,6, and each span
                // covers 40 up to 46, end exclusive.
                String[] range = spanRanges.get(i).split(",");
                //粗体加大加黑
                ss.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        Integer.parseInt(range[0]),
                        Integer.parseInt(range[0]) + Integer.parseInt(range[1]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(
                        new RelativeSizeSpan(1.42F),
                        Integer.parseInt(range[0]),
                        Integer.parseInt(range[0]) + Integer.parseInt(range[1]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#323C32")),
                        Integer.parseInt(range[0]),
                        Integer.parseInt(range[0]) + Integer.parseInt(range[1]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        descText.setText(ss);
    }

    private void buildSpanRanges() {
        // Once filled, the ranges are kept, so a repeated initData reuses them along with the
        // noticeText read on the first call.
        if (spanRanges == null || spanRanges.size() > 0) {
            return;
        }
        noticeText = getResources().getString(R.string.listen_notice_msg);
        String msg1 = getResources().getString(R.string.listen_notice_msg1);
        // Each fragment must occur in the full text: indexOf would otherwise give -1, and a span
        // starting at -1 makes setSpan throw.
        spanRanges.put(0, noticeText.indexOf(msg1) + "," + msg1.length());
        String msg2 = getResources().getString(R.string.listen_notice_msg2);
        spanRanges.put(1, noticeText.indexOf(msg2) + "," + msg2.length());
        String msg3 = getResources().getString(R.string.listen_notice_msg3);
        spanRanges.put(2, noticeText.indexOf(msg3) + "," + msg3.length());
        String msg4 = getResources().getString(R.string.listen_notice_msg4);
        spanRanges.put(3, noticeText.indexOf(msg4) + "," + msg4.length());
    }

    @Override
    public void initView() {
        setToolbarTitle("倾听提示");
        descText = (TextView) findViewById(R.id.tv_desc);
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        v.getId();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



}
