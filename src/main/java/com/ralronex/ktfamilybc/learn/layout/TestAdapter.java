/*
 * Binds Test items to the same row layout as the home test list and handles two kinds. targetType
 * 2 uses the test fields and the test tag; any other value uses the lesson fields and the homework
 * tag. Title and subtitle go through the HTML parser only when non-empty, the image loads with a
 * placeholder, and the button label depends on the finish flag and the kind.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import java.util.List;

import api.Test;

public class TestAdapter extends BaseQuickAdapter<Test, BaseViewHolder> {
    public TestAdapter(@Nullable List<Test> data) {
        super(R.layout.fbc_item_home_test, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Test item) {

        String title;
        String subTitle;
        String image;

        if (item.getTargetType() == 2) { // type=2 测试
            helper.setImageResource(R.id.testTag,R.mipmap.fbc_ic_home_item_test_tag);
            title = item.getTestTitle();
            subTitle = item.getTestContent();
            image = item.getTestImage();
        } else { // 作业
            helper.setImageResource(R.id.testTag,R.mipmap.fbc_ic_home_item_homework_tag);
            title = item.getLessonTitle();
            subTitle = item.getDescription();
            image = item.getMiddlePicture();
        }
        // Null or empty text is replaced by an empty string so a reused row is always overwritten.
        helper.setText(R.id.testTitle, TextUtils.isEmpty(title) ? "" : Html.fromHtml(title));
        helper.setText(R.id.testSubTitle, !TextUtils.isEmpty(subTitle) ? Html.fromHtml(subTitle) : "");

        ImageView imageView = helper.getView(R.id.testImg);
        GlideUtils.loadUrl(mContext, com.ralronex.baselib.R.drawable.base_default_img_bg, image, imageView);

        // A finish flag of 1 shows the result label for both kinds. Otherwise the label invites
        // the user to start the test or the homework.
        if (item.getIsFinish() == 1) {
            helper.setText(R.id.testActionBtn, "看结果");
        } else {
            if (item.getTargetType() == 2) { // 测试
                helper.setText(R.id.testActionBtn, "去测评");
            } else {
                helper.setText(R.id.testActionBtn, "去做题");
            }
        }
    }
}
