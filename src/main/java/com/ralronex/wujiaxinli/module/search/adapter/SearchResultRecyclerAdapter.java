/*
 * Binds mixed search results in one RecyclerView. Each SearchItemWrapper's item type picks one of
 * four layouts registered in the constructor. convert then casts the wrapped data to the bean that
 * layout expects and fills its views. Teacher rows (type 0) carry the most logic: a price span
 * from buildPriceSpan, first-order views controlled by the shared hideFirstOrder flag, a star
 * rating, a status badge and up to three tags. Types 1 to 3 fill simpler cards with a title,
 * description, VIP mark, price and image.
 */
package com.ralronex.wujiaxinli.module.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.search.bean.SearchItemWrapper;

import java.util.List;

import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util5.ImageLoader;

public class SearchResultRecyclerAdapter extends BaseMultiItemQuickAdapter<SearchItemWrapper, BaseViewHolder> {

    /**
     * When true, teacher rows hide both the first-order price and the first-order tag whatever the
     * bean says. The flag is read on each bind, so rows already on screen change only when they
     * are bound again.
     */
    public boolean hideFirstOrder;

    public SearchResultRecyclerAdapter(@Nullable List<SearchItemWrapper> data) {
        super(data);
        // Item type 0 must wrap a TeacherInfoBean and type 1 a TestBean; types 2 and 3 both wrap a
        // CourseBean but use different layouts. A type not registered here has no layout to
        // inflate.
        addItemType(0, R.layout.item_home_teacher_list);
        addItemType(1, R.layout.item_list_test);
        addItemType(2, R.layout.item_meditation_list);
        addItemType(3, R.layout.item_course_list);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchItemWrapper item) {

        TeacherInfoBean bean;
        Context context = helper.itemView.getContext();
        switch (helper.getItemViewType()) {
            case 0:
                bean = (TeacherInfoBean) item.getData();
                View view = helper.getView(R.id.view);
                TextView tvHelpNumber = helper.getView(R.id.tv_help_number);
                TextView tvSpeakImmediately = helper.getView(R.id.tv_speak_immediately);
                TextView tvRecommendRate = helper.getView(R.id.tv_recommend_rate);
                TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
                TextView tvSexAddress = helper.getView(R.id.tv_sex_address);
                ImageView imgProfile = helper.getView(R.id.iv_teacher_image);
                ImageView imgStar1 = helper.getView(R.id.iv_start1);
                ImageView imgStar2 = helper.getView(R.id.iv_start2);
                ImageView imgStar3 = helper.getView(R.id.iv_start3);
                TextView tvTag1 = helper.getView(R.id.tv_type1);
                TextView tvTag2 = helper.getView(R.id.tv_type2);
                TextView tvTag3 = helper.getView(R.id.tv_type3);
                // Stops before binding if the adapter holds no data, leaving the teacher row's
                // views as they were.
                if (getData().size() < 1)
                    return;
                // The divider view is hidden only on the last row: with 5 items, position 4 hides
                // it and positions 0 to 3 show it.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                // The price text is set on every bind, even when the next step hides it.
                helper.setText(R.id.tv_fir_order_price, buildPriceSpan(bean));
                if (hideFirstOrder) {
                    helper.setVisible(R.id.tv_fir_order_price, false);
                    helper.setVisible(R.id.stv_fir_order_tag, false);// 特惠首单
                } else {
                    // firstOrder 0 shows the price and 1 shows the tag; any other value hides
                    // both.
                    helper.setVisible(R.id.tv_fir_order_price, bean.getFirstOrder() == 0);// 特惠首单
                    helper.setVisible(R.id.stv_fir_order_tag, 1 == bean.getFirstOrder());// 特惠首单
                }

                // 导师头像
                ImageLoader.loadCroppedImage(mContext, R.drawable.img_banner_default_bg, bean.getUserIcon(), imgProfile);
                // Appending "" turns the numeric count into a String, so setText gets text instead
                // of a resource id.
                tvHelpNumber.setText(bean.getServiceCount() + "");
                tvRecommendRate.setText(bean.getServiceEvaluate() + "%");
                tvTeacherName.setText(bean.getUserNickname());
                // userSex 0 prefixes "男" and any other value prefixes "女", followed by a space and
                // the address.
                if (bean.getUserSex() == 0) {
                    tvSexAddress.setText("男 " + bean.getUserAddress());
                } else {
                    tvSexAddress.setText("女 " + bean.getUserAddress());
                }

                int BestStarLevel = bean.getTeacherStar();//最终最佳星星数目
                // 1, 2 and 3 light that many stars; 0 or any other value shows all stars grey.
                if (BestStarLevel == 1) {
                    imgStar1.setImageResource(R.mipmap.icon_red_stars);
                    imgStar2.setImageResource(R.mipmap.icon_grey_stars);
                    imgStar3.setImageResource(R.mipmap.icon_grey_stars);
                } else if (BestStarLevel == 2) {
                    imgStar1.setImageResource(R.mipmap.icon_red_stars);
                    imgStar2.setImageResource(R.mipmap.icon_red_stars);
                    imgStar3.setImageResource(R.mipmap.icon_grey_stars);
                } else if (BestStarLevel == 3) {
                    imgStar1.setImageResource(R.mipmap.icon_red_stars);
                    imgStar2.setImageResource(R.mipmap.icon_red_stars);
                    imgStar3.setImageResource(R.mipmap.icon_red_stars);
                } else {
                    imgStar1.setImageResource(R.mipmap.icon_grey_stars);
                    imgStar2.setImageResource(R.mipmap.icon_grey_stars);
                    imgStar3.setImageResource(R.mipmap.icon_grey_stars);
                }

                int teacherSeviceStatus = bean.getTeacherStatus();
                int userType = bean.getUserType();// 是否督导
                // Status 0 shows an available badge on red, whose wording depends on whether
                // userType is 2; status 1 shows a blue badge; any other status shows a grey badge.
                if (teacherSeviceStatus == 0) {
                    if (2 == userType) {
                        tvSpeakImmediately.setText("可督导");
                    } else {
                        tvSpeakImmediately.setText("可倾诉");
                    }
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_red_r14));
                } else if (teacherSeviceStatus == 1) {
                    tvSpeakImmediately.setText("服务中");
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_blue_r14));
                } else {
                    tvSpeakImmediately.setText("休息中");
                    tvSpeakImmediately.setBackground(mContext.getDrawable(R.drawable.shape_retangle_solid_gray_r14));
                }
                // All three tags are reset first because row views are recycled. Without this, a
                // teacher with fewer fields would still show tags left over from the previous row.
                tvTag1.setVisibility(View.INVISIBLE);
                tvTag2.setVisibility(View.INVISIBLE);
                tvTag3.setVisibility(View.INVISIBLE);
                // Up to the first three entries are shown; an empty list leaves all tags
                // invisible.
                if (bean.getTeacherFiled().size() == 1) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(bean.getTeacherFiled().get(0));
                } else if (bean.getTeacherFiled().size() == 2) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag1.setText(bean.getTeacherFiled().get(0));
                    tvTag2.setText(bean.getTeacherFiled().get(1));
                } else if (bean.getTeacherFiled().size() >= 3) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag3.setVisibility(View.VISIBLE);
                    tvTag1.setText(bean.getTeacherFiled().get(0));
                    tvTag2.setText(bean.getTeacherFiled().get(1));
                    tvTag3.setText(bean.getTeacherFiled().get(2));
                }
                helper.setText(R.id.tv_user_sign, bean.getUserAutograph());
                break;
            case 1: {
                TestBean testBean = (TestBean) item.getData();
                ImageView ivImg = helper.getView(R.id.iv_img);
                // The test-count text is still filled in, but its view stays hidden on this card.
                helper.setVisible(R.id.tv_test_num, false);
                helper.setText(R.id.tv_test_num, testBean.getTestCount() + "人已测");
                helper.setText(R.id.tv_title, testBean.getTitle());
                helper.setText(R.id.tv_title_desc, testBean.getContent());
                helper.setVisible(R.id.iv_vip_tag, testBean.isVipGoods());
                helper.setVisible(R.id.tv_test_price, testBean.isShowPrice());
                helper.setText(R.id.tv_test_price, DisplayUtils2.formatPrice(testBean.getGoodsPrice()));
                // The corner radius of 10 dp is converted to pixels for the current screen density
                // before the image loads.
                ImageLoader.loadRoundedImage(context, R.drawable.img_banner_default_bg, testBean.getImageInfo(), ivImg, DensityUtil.dp2px(mContext, 10));
                break;
            }
            case 2: {
                CourseBean courseBean = (CourseBean) item.getData();
                ImageView ivImg = helper.getView(R.id.iv_img);
                // The listen-count view is hidden, and tv_desc shows the total time rather than a
                // subtitle.
                helper.setVisible(R.id.tv_listen_num, false);
                helper.setText(R.id.tv_title, courseBean.getCourseTitle());
                helper.setText(R.id.tv_desc, courseBean.getTotalTime());
                helper.setText(R.id.tv_listen_num, courseBean.getListenCount());
                helper.setVisible(R.id.iv_vip_tag, courseBean.isVipGoods());
                helper.setVisible(R.id.tv_course_price, courseBean.getListShowPrice());
                helper.setText(R.id.tv_course_price, DisplayUtils2.formatPrice(courseBean.getCoursePrice()));
                ImageLoader.loadRoundedImage(context, R.drawable.img_banner_default_bg, courseBean.getCourseImg(), ivImg, DensityUtil.dp2px(mContext, 10));
                break;
            }
            case 3: {
                CourseBean courseBean = (CourseBean) item.getData();
                ImageView ivImg = helper.getView(R.id.iv_img);
                helper.setText(R.id.tv_title, courseBean.getCourseTitle());
                helper.setText(R.id.tv_desc, courseBean.getCourseSubTitle());
                helper.setVisible(R.id.iv_vip_tag, courseBean.isVipGoods());
                helper.setVisible(R.id.tv_course_price, courseBean.getListShowPrice());
                helper.setText(R.id.tv_course_price, DisplayUtils2.formatPrice(courseBean.getCoursePrice()));
                // Unlike the other card types, this one loads through Glide directly, with no
                // rounding and img_course_default as the fallback on a load error.
                Glide.with(context).load(courseBean.getCourseImg()).error(R.drawable.img_course_default).into(ivImg);
                break;
            }
        }
    }


    /**
     * 用来设置价格
     */
    public final SpannableString buildPriceSpan(TeacherInfoBean teacherInfoBean) {
        // Builds "old new" price text. For oldPrice "100" and showPrice "80" the text is "￥100
        // ￥80" (8 chars): chars 0–4 are struck through and grey, and chars 4–8, " ￥80", are red
        // and bold. If oldPrice is null or equals showPrice, the old part is a single space,
        // giving "  ￥80" with red bold from index 1.
        String oldPrice = "", nowPrice = "";
        boolean hasMWave = false;
        // TextUtils.equals treats two nulls as equal, and the null check keeps "￥null" out of the
        // old price.
        if (teacherInfoBean.getOldPrice() != null && !TextUtils.equals(teacherInfoBean.getOldPrice(), teacherInfoBean.getShowPrice())) {
            oldPrice = "￥" + teacherInfoBean.getOldPrice();
            hasMWave = true;
        } else {
            oldPrice = " ";
            hasMWave = false;
        }
        nowPrice = "￥" + teacherInfoBean.getShowPrice();
        SpannableString spannableString = new SpannableString(oldPrice + " " + nowPrice);
        if (hasMWave) {
            spannableString.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C1C2C6")), 0, oldPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The red bold span starts right after the old price, so it also covers the separating
        // space.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F45B63")), oldPrice.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), oldPrice.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Only stores the flag. Callers must rebind rows, for example by notifying the adapter, to see
     * the change.
     */
    public void setHideFirstOrder(boolean hideFirstOrder) {
        this.hideFirstOrder = hideFirstOrder;
    }
}
