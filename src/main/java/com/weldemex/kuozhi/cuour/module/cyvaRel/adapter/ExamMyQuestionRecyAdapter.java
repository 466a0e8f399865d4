/*
 * Renders Question items as rows that show the creation date and a stem converted from HTML, and
 * shows a one-time guide on the first row. convert picks the stem source in this order: a
 * material's stem when one is present, a fill question's stem with its [[...]] blanks renumbered,
 * or the plain stem. The guide flag lives in shared preferences, so the guide appears only once
 * until that flag is cleared.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.adapter;

import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.html.HtmlSpanner;
import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamMyQuestionRecyAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    public Pattern bracketPattern;

    public ExamMyQuestionRecyAdapter(int layoutResId, @Nullable List<Question> data) {
        super(layoutResId, data);
        // Matches a [[...]] blank whose inside holds no square brackets; only numberPlaceholders
        // uses it.
        bracketPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    }

    /**
     * Replaces each blank, in order, with a running number, e.g. "A [[x]] or [[y]]" becomes "A (1)
     * or (2)"; text without blanks comes back unchanged.
     */
    private StringBuffer numberPlaceholders(String answer) {
        Matcher bracketMatcher = bracketPattern.matcher(answer);
        StringBuffer answerSB = new StringBuffer();
        int i = 0;
        while (bracketMatcher.find()) {
            ++i;
            bracketMatcher.appendReplacement(answerSB, "(" + i + ")");
        }
        bracketMatcher.appendTail(answerSB);
        return answerSB;
    }

    @Override
    public void convert(BaseViewHolder helper, Question item) {
        helper.addOnClickListener(R.id.item_child);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout guideLayout = helper.getView(R.id.ll_guide);
        // The flag is written before the guide is shown, so later binds, rebinds of row 0
        // included, take the else branch.
        if (!PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.guideExamList, false) && helper.getLayoutPosition() == 0) {
            PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExamList, true);
            guideLayout.setVisibility(View.VISIBLE);
            // Hides the guide after three seconds; the one-second ticks do nothing.
            CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (guideLayout != null) {
                        guideLayout.setVisibility(View.GONE);
                    }
                }
            };
            countDownTimer.start();
        }else {
            // Row views are recycled, so the guide is hidden explicitly on every other bind.
            guideLayout.setVisibility(View.GONE);
        }
        tv_date.setText(DateUtils2.formatSecondsWithPattern(Long.valueOf(item.getCreatedTime()),"yyyy-MM-dd"));
        if (item.getMaterial() != null) {
            tv_title.setText(renderStem(item.getMaterial().getStem(), tv_title));
        } else if (item.getType() == QuestionType.fill) {
            tv_title.setText(renderStem(numberPlaceholders(item.getStem()).toString(), tv_title));
        } else {
            tv_title.setText(renderStem(item.getStem(), tv_title));
        }
    }

    public final Spanned renderStem(String stem, TextView textView) {
        return HtmlSpanner.setHtmlText(textView, stem);
    }
}
