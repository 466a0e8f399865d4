/*
 * Binds each HomeTest to one row of a home-screen list: an HTML-rendered title and subheading, a
 * cover image loaded with a placeholder, and an action label chosen from the test's result state.
 * The row's tag icon is always hidden.
 */
package com.ralronex.ktfamilybc.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import java.util.List;

import api.HomeTest;

public class MainHomeTestAdapter extends BaseQuickAdapter<HomeTest, BaseViewHolder> {
    public MainHomeTestAdapter(@Nullable List<HomeTest> data) {
        super(R.layout.fbc_item_home_test, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTest item) {

        // An empty or null title becomes an empty string instead of going through Html.fromHtml,
        // so a reused row never keeps an old title.
        helper.setText(R.id.testTitle, TextUtils.isEmpty(item.getTitle()) ? "" : Html.fromHtml(item.getTitle()));
        helper.setText(R.id.testSubTitle, !TextUtils.isEmpty(item.getSubheading()) ? Html.fromHtml(item.getSubheading()) : "");

        helper.setGone(R.id.testTag, false);

        ImageView imageView = helper.getView(R.id.testImg);
        GlideUtils.loadUrl(mContext, com.ralronex.baselib.R.drawable.base_default_img_bg, item.getCoverImg(), imageView);

        // A positive result id means the test was taken. A showReport of 1 then offers "view
        // result" ("看结果"). Any other value only marks the test as already assessed ("已测评").
        if (item.getResultId() > 0) {
            if (item.getShowReport() == 1) {
                helper.setText(R.id.testActionBtn, "看结果");
            } else {
                helper.setText(R.id.testActionBtn, "已测评");
            }
        } else {
            helper.setText(R.id.testActionBtn, "去测评");
        }
    }
}
