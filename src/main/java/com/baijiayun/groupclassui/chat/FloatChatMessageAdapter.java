/*
 * Adapts the shared floating chat adapter to the group-class UI. It supplies item layouts and view
 * bindings for text and image messages, a rounded, bordered background that follows the theme, and
 * fixed values the base adapter reads: 3 from maxChatCount and 5000 from setDisplayTime. Tapping a
 * floating message emits true on the router's DisplayChat subject, with click tracking called
 * before and after that.
 */
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import tracking.ClickTrackAspect;

public class FloatChatMessageAdapter extends FloatChatMessageCommonAdapter {
    /**
     * Supplies both the live room passed to the base class and the subject used on click.
     */
    private final IRouter router;

    public FloatChatMessageAdapter(Context context, IRouter router) {
        // router must be non-null, because getLiveRoom is called before the field is assigned.
        super(context, router.getLiveRoom());
        this.router = router;
    }

    @NonNull
    @Override
    public FloatChatMessageCommonAdapter.ImageViewHolder createImageViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false uses the parent's layout params without
        // adding the view to it.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_image, parent, false));
    }

    @NonNull
    @Override
    public FloatChatMessageCommonAdapter.TextViewHolder createTextViewHolder(ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_text, parent, false));
    }

    @Override
    public Drawable setItemBackground() {
        // Corner radius 6 and stroke width 1 go through getDp before use, and the fill color is
        // read from the theme attribute, so it changes with the current theme.
        int cornerRadius = UtilsKt.getDp(6);
        return new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_bg_color))
                .strokeColor(ContextCompat.getColor(getContext(), R.color.bjysc_bg_stroke_10))
                .strokeWidth(UtilsKt.getDp(1))
                .cornerRadius(cornerRadius)
                .build();
    }

    @Override
    public void setItemViewClickListener(View itemView) {
        // Order inside the handler: ClickTrackAspect tracking runs first, then the DisplayChat
        // event, then Sensors tracking.
        itemView.setOnClickListener((view) -> {
            ClickTrackAspect.trackViewClick(view);
            // Subscribers of the DisplayChat key receive true on every tap, even when the value is
            // already true.
            router.getSubjectByKey(EventKey.DisplayChat).onNext(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int maxChatCount() {
        return 3;
    }

    @Override
    public int setDisplayTime() {
        // 5 * 1000 gives 5000.
        return 5 * 1000;
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        return true;
    }

    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel msg) {
        // Returns true for every message; what true means is decided by the base adapter.
        return true;
    }


    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // Text items bind only the content view, while the image holder below also binds a
            // user-name view.
            setContentTextView((TextView) itemView.findViewById(R.id.float_chat_content_tv));
        }
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            setContentImageView((ImageView) itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }
    }
}
