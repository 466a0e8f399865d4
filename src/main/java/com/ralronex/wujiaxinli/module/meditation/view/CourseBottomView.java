/*
 * Renders the bottom bar of a course detail screen: a price block on the left and a start button
 * whose label, width and fill depend on the course and the user's VIP state. bindCourseBottom
 * first applies a default look, then runs exactly one branch chosen in a fixed order, and that
 * branch overrides only what it needs. Every constructor calls initViews, which must run before
 * any binding. Taps on the start button go through click tracking and a rapid-call guard before
 * they reach the OnBottomClickListener.
 */
package com.ralronex.wujiaxinli.module.meditation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;
import app.util5.RapidCallGuard;
import com.ralronex.baselib.widget.roundview.RoundViewDelegate;

public class CourseBottomView extends ConstraintLayout implements View.OnClickListener {

    public ConstraintLayout leftLayout;
    public TextView priceTxt, priceUnit, price, memberDesc;
    public RoundTextView startButton;
    public ImageView vipZeroYuanIcon;

    public OnBottomClickListener bottomClickListener;

    public CourseBottomView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CourseBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CourseBottomView(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Strikes through the unit and amount to show the list price crossed out when a VIP gets the
     * course free. Adding sets the paint flags to just the strike-through flag, while removing
     * masks out only that bit and keeps the rest.
     */
    private void setAddOrCancelMiddleLine(boolean isAdd) {
        if (isAdd) {
            priceUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            priceUnit.setPaintFlags(priceUnit.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            price.setPaintFlags(price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * Switches the start button between filling the bar (MATCH_PARENT) and sizing to its text
     * (WRAP_CONTENT), so that it can sit beside the price block. The params are passed back
     * through setLayoutParams so that the change triggers a new layout.
     */
    private void setRightLayoutIsFull(Boolean isFull) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) startButton.getLayoutParams();
        if (!isFull) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        startButton.setLayoutParams(params);
    }

    /**
     * Inflates the layout into this view and caches its children; every other method reads these
     * fields. The view also registers itself as the button's click listener.
     */
    public void initViews() {
        inflate(this.getContext(), R.layout.view_course_bottom, this);
        leftLayout = findViewById(R.id.cl_left);
        priceTxt = findViewById(R.id.tv_price_txt);
        priceUnit = findViewById(R.id.tv_price_unit);
        price = findViewById(R.id.tv_price);
        vipZeroYuanIcon = findViewById(R.id.iv_vip_member_zero_yuan);
        memberDesc = findViewById(R.id.tv_member_desc);
        startButton = findViewById(R.id.tv_start);

        startButton.setOnClickListener(this);
    }

    /**
     * trainType 0 labels the start button for relaxing, 2 for studying.
     */
    public void bindCourseBottom(CourseBean bean, Boolean isVip, int trainType) {
        startButton.setVisibility(VISIBLE);
        leftLayout.setVisibility(bean.getDetailShowPrice() ? VISIBLE : GONE);
        price.setText(bean.getCoursePrice());
        vipZeroYuanIcon.setVisibility(GONE);
        memberDesc.setVisibility(GONE);
        RoundViewDelegate delegate = startButton.getDelegate();
        delegate.setBackgroundColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
        startButton.setTextColor(getContext().getColor(R.color.white));

        // By default the button fills the bar when the price block is hidden and wraps beside the
        // block when it is shown; later branches may override this.
        setRightLayoutIsFull(!bean.getDetailShowPrice());

        // Branches are tested in order and only the first match runs. Example: memberFree is 1,
        // isVip is false, empowerStatus is 0 and the price is "9.9". If ispay is 1, the purchase
        // branch wins; otherwise the non-VIP member branch shows the VIP label. A trainType other
        // than 0 or 2 leaves the button text as it was.
        if ((1 == bean.getMemberFree() || 1 == bean.getMemberExclusive() )
                && isVip) {
            vipZeroYuanIcon.setVisibility(VISIBLE);
            setAddOrCancelMiddleLine(true);
            memberDesc.setVisibility(VISIBLE);
            memberDesc.setText("会员专属特权");
            if (trainType == 0) {
                startButton.setText("去放松");
            } else if (trainType == 2) {
                startButton.setText("去学习");
            }
        } else if (1 == bean.getEmpowerStatus() || 0.0 == Double.valueOf(bean.getCoursePrice())) {
            setAddOrCancelMiddleLine(false);
            if (0.0 == Double.valueOf(bean.getCoursePrice())) {
                // A free course forces the price block visible even when getDetailShowPrice is
                // false. The unit is made INVISIBLE rather than GONE, so it still keeps its layout
                // space.
                leftLayout.setVisibility(VISIBLE);
                priceTxt.setTextSize(15);
                priceTxt.setTextColor(getContext().getColor(R.color.color_fa8c3d));
                priceTxt.setText("免费");
                priceTxt.setVisibility(VISIBLE);
                priceUnit.setVisibility(INVISIBLE);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) priceTxt.getLayoutParams();
                params.bottomToTop = R.id.tv_member_desc;
                price.setVisibility(GONE);
                memberDesc.setVisibility(VISIBLE);
                memberDesc.setText("平台用户免费体验");
                setRightLayoutIsFull(false);
            } else {
                setRightLayoutIsFull(true);
            }
            if (trainType == 0) {
                startButton.setText("去放松");
            } else if (trainType == 2) {
                startButton.setText("去学习");
            }
        } else if (1 == bean.getIspay()) {
            if (1 == bean.getEmpowerStatus()) {
                if (trainType == 0) {
                    startButton.setText("去放松");
                } else if (trainType == 2) {
                    startButton.setText("去学习");
                }
            } else {
                startButton.setText("立即购买");
                // A transparent colour makes the button an outlined green button on a clear
                // background.
                delegate.setBackgroundColor(Color.TRANSPARENT);
                delegate.setStrokeColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
                startButton.setTextColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
            }
            setAddOrCancelMiddleLine(false);
        } else if ((1 == bean.getMemberFree() || 1 == bean.getMemberExclusive())
                && !isVip) {
            startButton.setText("VIP免费");
            memberDesc.setVisibility(VISIBLE);
            memberDesc.setText("会员专属特权");
            setAddOrCancelMiddleLine(false);
            setRightLayoutIsFull(false);
        } else {
            // Fallback for everything else, making the same granted-or-purchase choice as the
            // paid-flag branch.
            setAddOrCancelMiddleLine(false);
            if (1 == bean.getEmpowerStatus()) {
                if (trainType == 0) {
                    startButton.setText("去放松");
                } else if (trainType == 2) {
                    startButton.setText("去学习");
                }
            } else {
                startButton.setText("立即购买");
                delegate.setBackgroundColor(Color.TRANSPARENT);
                delegate.setStrokeColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
                startButton.setTextColor(getContext().getColor(com.ralronex.baselib.R.color.theme_green));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // On a rapid repeat tap the click is still reported to Sensors analytics, but the listener
        // is not called.
        if (RapidCallGuard.getInstance().isRapidCall()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.tv_start) {
            if (bottomClickListener != null)  {
                bottomClickListener.onBottomClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setBottomClickListener(OnBottomClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    /**
     * The callback takes no arguments, so the receiver must already know which course was bound.
     */
    public interface OnBottomClickListener {
        void onBottomClick();
    }
}
