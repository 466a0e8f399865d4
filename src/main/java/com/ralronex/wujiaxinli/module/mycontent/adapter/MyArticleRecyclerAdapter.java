/*
 * Binds each article record to one row of the article list: the title, an optional category tag, a
 * status badge, and a detail button. The button's label, background and text colour all depend on
 * finishStatus. The hosting fragment supplies the list and receives taps on the detail button
 * through the adapter's child-click listener.
 */
package com.ralronex.wujiaxinli.module.mycontent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mycontent.bean.ArticleListResponse;

import java.util.List;

public class MyArticleRecyclerAdapter extends BaseQuickAdapter<ArticleListResponse.Artivle, BaseViewHolder> {


    /**
     * Each row is inflated from item_my_content_article_list, and data is the initial item list.
     */
    public MyArticleRecyclerAdapter(@Nullable List<ArticleListResponse.Artivle> data) {
        super(R.layout.item_my_content_article_list,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListResponse.Artivle item) {
      TextView tv_status = helper.getView(R.id.tv_status);
      TextView tv_title = helper.getView(R.id.tv_title);
      TextView typeTv = helper.getView(R.id.typeTv);
        tv_title.setText(item.getEssayTitle());
        if (item.getCategoryTitle() ==null){
            // INVISIBLE, not GONE, so the row keeps its layout width; a recycled holder shown
            // later with a category is set back to VISIBLE below.
            typeTv.setVisibility(View.INVISIBLE);
        }else {
            typeTv.setVisibility(View.VISIBLE);
            typeTv.setText(item.getCategoryTitle());
        }
        // Only finishStatus 0 gets the submit label; every other value, including codes not
        // handled below, gets the view label.
        if(item.getFinishStatus()==0){
            helper.setText(R.id.detailTv,"立即提交");
        }else {
            helper.setText(R.id.detailTv,"立即查看");
        }

        // Badge drawables are offset from the status codes. 0 uses status_0, 2 uses status_1 and 3
        // uses status_2. Any other value, such as 1 or 5, falls through to the pending-review text
        // with status_3.
        if (item.getFinishStatus() == 0){
            tv_status.setText("未提交");
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_artivle_status_0));
        }else if (item.getFinishStatus() == 2){
            tv_status.setText("合格");
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_artivle_status_1));
          }else if (item.getFinishStatus() == 3){
            tv_status.setText("优秀");
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_artivle_status_2));
          }else {

            tv_status.setText("待审核");
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_artivle_status_3));
        }

        // This uses the same 0 versus non-0 split as the button label. Status 0 gives
        // shape_solid_12radius with white text, and every other status gives
        // shape_stoke_red_maxradius with color_F45B63 text.
        helper.setBackgroundRes(R.id.detailTv,item.getFinishStatus()==0?R.drawable.shape_solid_12radius:R.drawable.shape_stoke_red_maxradius);
        helper.setTextColor(R.id.detailTv,item.getFinishStatus()==0? mContext.getColor(R.color.white):mContext.getColor(R.color.color_F45B63));
        // Registers detailTv so that taps reach the OnItemChildClickListener set by the fragment,
        // which checks the view id before navigating.
        helper.addOnClickListener(R.id.detailTv);


    }

}
