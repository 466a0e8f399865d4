/*
 * Shows a course's cover, title, subtitle, chapter and listen counts, and its price when the
 * layout has price views. The constructors inflate nothing. The first bindCourseInfo call inflates
 * the full layout for trainType 2 or the mini layout otherwise, and a null coverImage marks that
 * this has not happened yet.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import app.util5.ImageLoader;

public class CourseHeaderInfoView extends ConstraintLayout {
    public ImageView coverImage;
    public TextView titleView, descView, chapterNumView, listenNumView;
    public TextView priceSymbolView, priceView;

    public CourseHeaderInfoView(@NonNull Context context) {
        super(context);
        init();
    }

    public CourseHeaderInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseHeaderInfoView(@NonNull Context context,
                                @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Intentionally empty: inflation waits for initView because the choice of layout needs
     * trainType.
     */
    private void init() {
    }

    public void initView(int trainType) {
        if (trainType == 2) {
            inflate(this.getContext(), R.layout.view_course_header_info, this);
        } else {
            inflate(this.getContext(), R.layout.view_meditation_header_info_mini, this);
        }
        coverImage = findViewById(R.id.iv_img);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        chapterNumView = findViewById(R.id.tv_chapter_num);
        listenNumView = findViewById(R.id.tv_listen_num);
        priceView = findViewById(R.id.price);
        priceSymbolView = findViewById(R.id.priceSymbol);
    }

    public void bindCourseInfo(int trainType, CourseBean bean) {
        // Later calls skip inflation, so the layout chosen on the first bind stays even if
        // trainType changes.
        if (coverImage == null) {
            initView(trainType);
        }
        titleView.setText(bean.getCourseTitle());
        descView.setText(bean.getCourseSubTitle());
        chapterNumView.setText(bean.getChapterCount());
        listenNumView.setText(bean.getListenCount());
        if (bean.isVipGoods()) {
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.mipmap.icon_goods_vip_tag);
            // setCompoundDrawables uses the drawable's own bounds, so the bounds are set first; a
            // bean without the VIP flag clears any tag left by an earlier bind.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
        }
        ImageLoader.loadBannerImage(getContext(), bean.getCourseImg(), coverImage);
        // findViewById returns null when the inflated layout has no view with this id, and the
        // price block is then skipped.
        if (priceView != null) {
            if (bean.getDetailShowPrice()) {
                // A price that parses to zero, such as "0.00", shows the free label without the
                // currency symbol. A non-numeric string makes Double.valueOf throw.
                if (0.0 == Double.valueOf(bean.getCoursePrice())) {
                    priceSymbolView.setVisibility(GONE);
                    priceView.setText("免费");
                } else {
                    priceSymbolView.setVisibility(VISIBLE);
                    priceView.setText(bean.getCoursePrice());
                }
            } else {
                priceView.setText("");
                priceSymbolView.setVisibility(GONE);
            }
        }
    }
}
