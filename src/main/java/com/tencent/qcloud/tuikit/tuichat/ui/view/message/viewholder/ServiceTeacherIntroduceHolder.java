/*
 * Binds a full-width teacher introduction card. The card shows an avatar, name, signature, up to
 * three field tags, rotating favorable comments, an order button with current and old price, and a
 * discount note. It declares no regular layout, only a full-width one. A TextCarousel built once
 * in the constructor drives the comment switcher across binds. The order button posts event code
 * 10109 and the card posts 10110. Prices arrive as strings: they are compared as text for the
 * label and parsed as doubles for the discount.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tracking.ClickTrackAspect;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherIntroduceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceTeacherIntroduceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIGlideRoundedCornersTransform;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

import app.ui.ticker.TextCarousel;

public class ServiceTeacherIntroduceHolder extends MessageContentHolder {
    private ImageView iv_img;
    private TextView tv_teacher_name;
    private TextView tv_teacher_desc;
    private TextView tv_type1, tv_type2, tv_type3;
    private TextView tv_submit;
    private TextView tv_discount_info;
    private ConstraintLayout cl_container;
    private TextCarousel tv_switcher_banner;
    private TextView tv_comment_tag;
    private TextSwitcher tv_comment_desc;
    public final static String TAG = "ServiceTeacherIntroduceHolder";

    public ServiceTeacherIntroduceHolder(View itemView) {
        super(itemView);
        iv_img = itemView.findViewById(R.id.iv_img);
        cl_container = itemView.findViewById(R.id.cl_container);
        tv_teacher_name = itemView.findViewById(R.id.tv_teacher_name);
        tv_teacher_desc = itemView.findViewById(R.id.tv_teacher_desc);
        tv_type1 = itemView.findViewById(R.id.tv_type1);
        tv_type2 = itemView.findViewById(R.id.tv_type2);
        tv_type3 = itemView.findViewById(R.id.tv_type3);
        tv_submit = itemView.findViewById(R.id.tv_submit);
        tv_discount_info = itemView.findViewById(R.id.tv_discount_info);
        tv_comment_tag = itemView.findViewById(R.id.tv_comment_tag);
        tv_comment_desc = itemView.findViewById(R.id.tv_comment_desc);
        // The holder builds one carousel that wraps the comment switcher, with a fixed text color
        // and size 12. Binds only hand it new texts.
        tv_switcher_banner = new TextCarousel(itemView.getContext(), tv_comment_desc, "#9AA5B8", 12.0F);

    }

    /**
     * Uses the same dp-to-pixel rounding: at density 3.0, 11 dp gives 33 + 0.5, which is cast to
     * 33.
     */
    public int dip2px(Context cont, float dpValue) {
        final float scale = cont.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_first_introduce_layout;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Runs before the type check, so the avatar is hidden even for unmatched message types.
        leftUserIcon.setVisibility(View.GONE);
        if (msg instanceof ServiceTeacherIntroduceMessageBean) {
            msgArea.setBackground(null);
            ServiceTeacherIntroduceMessageBean serviceTeacherIntroduceMessageBean = (ServiceTeacherIntroduceMessageBean) msg;
            if (msg != null && serviceTeacherIntroduceMessageBean.getInfoWrapperBean() != null) {
                ServiceTeacherIntroduceMessage.InfoWrapperBean wrapperBean = serviceTeacherIntroduceMessageBean.getInfoWrapperBean();
                tv_teacher_name.setText(wrapperBean.userNickname);
                tv_teacher_desc.setText(wrapperBean.userAutograph);

                // A null or empty icon URL falls back to the default avatar with no rounding.
                // Otherwise all corners are rounded by 11 dp, and the two 65 dp values are passed
                // to the transform.
                if (TextUtils.isEmpty(wrapperBean.userIcon)) {
                    Glide.with(itemView.getContext())
                            .load(R.drawable.chat_user_icon_default)
                            .into(iv_img);

                } else {
                    Glide.with(itemView.getContext())
                            .load(wrapperBean.userIcon)
                            .transform(
                                    new TUIGlideRoundedCornersTransform(
                                            itemView.getContext(),
                                            dip2px(itemView.getContext(), 11.0f),
                                            TUIGlideRoundedCornersTransform.CornerType.ALL,
                                            dip2px(itemView.getContext(), 65f),
                                            dip2px(itemView.getContext(), 65f))

                            ).into(iv_img);

                }

                // All three tags are first set to INVISIBLE, which keeps their space, so a
                // recycled row never shows an earlier teacher's tags. teacherFiled must not be
                // null. An empty list leaves all three hidden, and entries past the third are
                // ignored.
                tv_type1.setVisibility(View.INVISIBLE);
                tv_type2.setVisibility(View.INVISIBLE);
                tv_type3.setVisibility(View.INVISIBLE);
                if (wrapperBean.teacherFiled.size() == 1) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type1.setText(wrapperBean.teacherFiled.get(0));
                } else if (wrapperBean.teacherFiled.size() == 2) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type2.setVisibility(View.VISIBLE);
                    tv_type1.setText(wrapperBean.teacherFiled.get(0));
                    tv_type2.setText(wrapperBean.teacherFiled.get(1));
                } else if (wrapperBean.teacherFiled.size() >= 3) {
                    tv_type1.setVisibility(View.VISIBLE);
                    tv_type2.setVisibility(View.VISIBLE);
                    tv_type3.setVisibility(View.VISIBLE);
                    tv_type1.setText(wrapperBean.teacherFiled.get(0));
                    tv_type2.setText(wrapperBean.teacherFiled.get(1));
                    tv_type3.setText(wrapperBean.teacherFiled.get(2));
                }

                // A null or empty comment list hides both the tag and the switcher. Otherwise the
                // carousel gets the whole list.
                List<String> favorableCommentList = wrapperBean.favorableCommentList;
                if (favorableCommentList != null && favorableCommentList.size() > 0) {
                    tv_comment_tag.setVisibility(View.VISIBLE);
                    tv_comment_desc.setVisibility(View.VISIBLE);
                    tv_switcher_banner.setTexts(wrapperBean.favorableCommentList);
                } else {
                    tv_comment_tag.setVisibility(View.GONE);
                    tv_comment_desc.setVisibility(View.GONE);
                }


                String text = "立即下单 " + "￥" + wrapperBean.showPrice;
                SpannableString sb;
                // showPrice must not be null. When the two price strings match ignoring case, only
                // the current price shows. Otherwise the old price is appended and struck through.
                // With prices "79" and "99", text is 8 characters long, and the span covers
                // indices 8 to 12: the space, the currency sign and 99.
                if (wrapperBean.showPrice.equalsIgnoreCase(wrapperBean.oldPrice)) {
                    sb = new SpannableString(text);
                } else {
                    sb = new SpannableString(text + " " + "￥" + wrapperBean.oldPrice);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    sb.setSpan(strikethroughSpan, text.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置删除线
                }


                tv_submit.setText(sb);
                // Both listeners are set again on each bind and pass only an event code.
                tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        EventBus.getDefault().post(new EventMessage<>(10109));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                cl_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        EventBus.getDefault().post(new EventMessage<>(10110));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Both price strings must parse as numbers, or parseDouble throws
                // NumberFormatException. Old price "99" and current price "79.5" give 19.5, shown
                // as "19.5". Old price "100" and current price "80" give 20.0, and the #.##
                // pattern prints "20". A zero or negative difference hides the note.
                double r = Double.parseDouble(wrapperBean.oldPrice) - Double.parseDouble(wrapperBean.showPrice);
                if (r <= 0) {
                    tv_discount_info.setVisibility(View.GONE);
                } else {
                    tv_discount_info.setVisibility(View.VISIBLE);
                    tv_discount_info.setText("立减" + new DecimalFormat("#.##").format(r));
                }


            }
        }
    }
}
