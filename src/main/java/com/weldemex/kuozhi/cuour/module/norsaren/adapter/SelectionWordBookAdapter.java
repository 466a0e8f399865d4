/*
 * Binds one word book row per item for the book picker. For each row, convert loads the cover,
 * shows learned over total words, styles a plan-type badge from type, draws the check mark, and
 * then shows or hides progress views by the item's book_select_res. Selection lives on the item
 * itself, and the adapter writes to its data while drawing. The local isSelectBook flag wins, and
 * the first bind turns a server is_select of 1 into that flag. The progress switch sets every
 * view's visibility in each branch, so recycled rows take the layout of the current item.
 */
package com.weldemex.kuozhi.cuour.module.norsaren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.SelectionBooksListBean;

import java.util.List;

public class SelectionWordBookAdapter extends BaseQuickAdapter<SelectionBooksListBean.BookListBean, BaseViewHolder> {

    /**
     * The list is raw, but convert receives each element as BookListBean, so every element must be
     * one or the bind fails with a ClassCastException.
     */
    public SelectionWordBookAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectionBooksListBean.BookListBean item) {

        ImageView ivBookImg = helper.getView(R.id.iv_book_img);
        TextView tvBookType = helper.getView(R.id.tv_book_type);
        TextView tvWordBookNumber = helper.getView(R.id.tv_word_book_number);
        TextView tvCompletePercentage = helper.getView(R.id.tv_complete_percentage);
        TextView tvBookInterpretation = helper.getView(R.id.tv_book_interpretation);
        TextView tvDayNumber = helper.getView(R.id.tv_day_number);
        TextView tvSurplusDay = helper.getView(R.id.tv_surplus_day);
        ImageView ivWordBookSelect = helper.getView(R.id.iv_word_book_select);
        TextView tvDayPlanType = helper.getView(R.id.tv_day_plan_type);
        //词书图片
        GlideUtils.loadUrl(mContext, R.mipmap.bg_basics_word, item.getIcon(), ivBookImg);
        //词书名称
        tvBookType.setText(item.getName());
        //单词数量
        tvWordBookNumber.setText(item.getLearn_num()+"/"+item.getBook_num());
        // Type 1 gets the yellow daily-plan badge and type 2 the green chapter badge; any other
        // value falls through without touching the badge view. As an example of the count line
        // above, learn_num 0 and book_num 1347 give "0/1347".
        switch (item.getType()){
            case 1://日计划
                tvDayPlanType.setBackgroundResource(R.mipmap.icon_day_plan_type);
                tvDayPlanType.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                tvDayPlanType.setText("日计划背诵");
                break;
            case 2://章节
                tvDayPlanType.setBackgroundResource(R.mipmap.icon_chapter_plan_type);
                tvDayPlanType.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                tvDayPlanType.setText("章节背诵");
                break;
        }
        // A row is drawn checked when the local flag is set or the server sent is_select 1; every
        // other is_select value draws unchecked.
        if (item.isSelectBook()){
            ivWordBookSelect.setImageResource(R.mipmap.icon_day_plan_checked);
        }else {
            ivWordBookSelect.setImageResource(R.mipmap.icon_day_plan_unchecked);
            switch (item.getIs_select()){
                default:
                    ivWordBookSelect.setImageResource(R.mipmap.icon_day_plan_unchecked);
                    break;
                case 1:
                    // Clearing is_select here consumes the server mark and records it as the
                    // local selection, so later binds of this row still show it checked.
                    item.setIs_select(0);
                    item.setSelectBook(true);
                    ivWordBookSelect.setImageResource(R.mipmap.icon_day_plan_checked);
                    break;
            }
        }

        // Only the per-item value 2 shows progress. With type 2 the row shows rate and description
        // on a pale green background. Otherwise, for example with rate "0", everyday_words_num 30
        // and surplus_day 44, it shows "已完成0%", "每天30词" and "剩余44天" on a pale yellow background.
        switch (item.getBook_select_res()){
            case 2:
                // For chapter-type books, only the completion rate and the description stay
                // visible; the daily count and remaining days are hidden.
                if (item.getType() == 2) {
                    //完成百分比
                    tvCompletePercentage.setVisibility(View.VISIBLE);
                    //日计划背单词数量
                    tvDayNumber.setVisibility(View.GONE);
                    //剩余学习天数
                    tvSurplusDay.setVisibility(View.GONE);
                    //日计划背单词简介
                    tvBookInterpretation.setVisibility(View.VISIBLE);

                    //完成百分比
                    tvCompletePercentage.setText("已完成"+item.getRate()+"%");
                    //日计划背单词简介
                    tvBookInterpretation.setText(item.getDescription());
                    //完成百分比的背景色
                    tvCompletePercentage.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEFCF6));
                }else {
                    //完成百分比
                    tvCompletePercentage.setVisibility(View.VISIBLE);
                    //日计划背单词数量
                    tvDayNumber.setVisibility(View.VISIBLE);
                    //剩余学习天数
                    tvSurplusDay.setVisibility(View.VISIBLE);
                    //日计划背单词简介
                    tvBookInterpretation.setVisibility(View.VISIBLE);

                    //完成百分比
                    tvCompletePercentage.setText("已完成"+item.getRate()+"%");
                    //日计划背单词数量
                    tvDayNumber.setText("每天"+item.getEveryday_words_num()+"词");
                    //剩余学习天数
                    tvSurplusDay.setText("剩余"+item.getSurplus_day()+"天");
                    //日计划背单词简介
                    tvBookInterpretation.setText(item.getDescription());
                    //完成百分比的背景色
                    tvCompletePercentage.setBackgroundColor(mContext.getResources().getColor(R.color.color_FEFAED));
                }


                break;
            // Any value other than 2 hides all three progress views and leaves only the
            // description.
            default:
                //完成百分比
                tvCompletePercentage.setVisibility(View.GONE);
                //日计划背单词数量
                tvDayNumber.setVisibility(View.GONE);
                //剩余学习天数
                tvSurplusDay.setVisibility(View.GONE);
                //日计划背单词简介
                tvBookInterpretation.setVisibility(View.VISIBLE);
                //日计划背单词简介
                tvBookInterpretation.setText(item.getDescription());

                break;
        }
    }
}
