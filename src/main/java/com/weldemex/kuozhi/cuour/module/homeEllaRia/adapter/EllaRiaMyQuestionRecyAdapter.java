/*
 * Renders one row of a question list for EllaRiaQuestionBean: creation date, owning mode and exam
 * label, the HTML-rendered stem, and a selection checkbox. For fill-in stems, each [[...]]
 * placeholder is replaced with a running number before HtmlSpanner renders the text. Material
 * questions take their stem and label from the sub-question when one exists. The first row shows a
 * guide once, a 3-second timer hides it, and a preference flag records that it was shown.
 * setEditMode shows or hides every checkbox by rebinding all rows.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter;

import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;

import app.html.HtmlSpanner;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EllaRiaMyQuestionRecyAdapter extends BaseQuickAdapter<EllaRiaQuestionBean, BaseViewHolder>{
    /**
     * Matches one placeholder such as "[[x]]": two opening brackets, one or more characters that
     * are not square brackets, then two closing brackets.
     */
    public Pattern placeholderPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    /**
     * convert reads this on every bind. Change it through setEditMode so that rows already on
     * screen are redrawn.
     */
    public boolean editMode;

    public EllaRiaMyQuestionRecyAdapter( int layoutResId, @Nullable List<EllaRiaQuestionBean> data) {
        super(layoutResId, data);
    }

    private Spanned renderStem(String stem, TextView view) {
        return HtmlSpanner.setHtmlText(view, stem);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Replaces each placeholder with its 1-based position. For example, "a[[x]]b[[y]]c" becomes
     * "a(1)b(2)c". appendTail copies the text after the last match, so a stem with no placeholders
     * comes back unchanged. A null stem throws from matcher.
     */
    private StringBuffer numberPlaceholders(String stem) {
        Matcher matcher = placeholderPattern.matcher(stem);
        StringBuffer buffer = new StringBuffer();
        int count = 0;
        while (matcher.find()) {
            count += 1;
            matcher.appendReplacement(buffer, "(" + count + ")");
        }
        matcher.appendTail(buffer);
        return buffer;
    }

    @Override
    public void convert(BaseViewHolder holder, EllaRiaQuestionBean item) {
        CheckBox cb = (CheckBox) holder.getView(R.id.check);
        // Registers item_child for the adapter's child-click callback on every bind.
        holder.addOnClickListener(R.id.item_child);

        TextView tv_title = (TextView) holder.getView(R.id.tv_title);  //问题题干
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        TextView tv_mode = (TextView) holder.getView(R.id.tv_mode); //所属模考
        LinearLayout ll_guide = holder.getView(R.id.ll_guide);

        // The flag is written before the guide is shown. Any later bind of row 0, even one within
        // the 3 seconds, takes the else branch and hides the guide at once.
        if (!PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.guideExamList,false) &&
                (holder.getLayoutPosition() == 0)) {
            //设置未显示过，重新设置显示过指引
            PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExamList, true);
            //倒计时展示
            ll_guide.setVisibility(View.VISIBLE);
            // Runs for 3000 ms with 1000 ms ticks. onTick does nothing; only onFinish acts. The
            // timer keeps the ll_guide view captured at this bind, even if the holder is recycled
            // meanwhile.
            new CountDownTimer(3000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }
                @Override
                public void onFinish() {
                    if(ll_guide != null){  //倒计时结束时隐藏指引
                        ll_guide.setVisibility(View.GONE);
                    }
                }
            }.start();
        } else {
            ll_guide.setVisibility(View.GONE);
        }

        // createdTime goes to DateUtils2.formatSecondsWithPattern and is shown as a day-only date.
        tv_date.setText(DateUtils2.formatSecondsWithPattern(item.getCreatedTime(),"yyyy-MM-dd"));

        // For material questions the owning exam comes from the sub-question. Deleted questions
        // show no label.
        tv_mode.setText("");
        // The label is cleared first so that a recycled row never keeps a previous label. For a
        // mode named "A" and an exam named "B", the label reads 《A-B》.
        if(item.getType() == EllaRiaQuestionTypeBean.material){
            if(item.getSub() != null && !item.getSub().isDeleted()){
                tv_mode.setText("《" + item.getSub().getMode().getName() + "-" + item.getSub().getExam().getName() + "》");
            }
        } else {
            if(!item.isDeleted()){
                tv_mode.setText("《" + item.getMode().getName() + "-" + item.getExam().getName() + "》");
            }
        }

        // Material with a sub-question uses the sub's stem, numbered when the sub is a fill
        // question. Material without a sub uses its own stem. Fill questions get their own stem
        // numbered, and any other type shows the raw stem.
        if(item.getType() == EllaRiaQuestionTypeBean.material){
            if(item.getSub() != null){
                if(item.getSub().getType() == EllaRiaQuestionTypeBean.fill){
                    StringBuffer os = numberPlaceholders(item.getSub().getStem());
                    tv_title.setText(renderStem(os.toString(), tv_title));
                } else {
                    tv_title.setText(renderStem(item.getSub().getStem(), tv_title));
                }
            } else {
                tv_title.setText(renderStem(item.getStem(), tv_title));
            }
        } else if (item.getType() == EllaRiaQuestionTypeBean.fill) {
            StringBuffer os = numberPlaceholders(item.getStem());
            tv_title.setText(renderStem(os.toString(), tv_title));
        } else {
            tv_title.setText(renderStem(item.getStem(), tv_title));
        }

        // Visibility and checked state are both reset on each bind because holders are reused. The
        // checked state comes from isSelect, inherited from SelectedBean.
        if (editMode) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
        cb.setChecked(item.isSelect());
    }
}
