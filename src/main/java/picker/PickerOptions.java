/*
 * Carries every visual setting for the picker sheet and its wheel, filled once from a
 * PickerStyleBuilder. Callers set values through the builder's chained setters and call build(),
 * and the constructor copies each builder field into the matching field here. PickerConfigurer
 * then reads them through the getters. createDefaultStyle returns a builder that already holds
 * resource-based sizes and default colours, so callers can override a few values before building.
 * Because every field is a primitive or a String, later changes to the builder do not reach an
 * options object that was already built.
 */
package picker;

import android.content.Context;
import android.graphics.Color;

import com.wheelpicker.R;

public class PickerOptions {

    /**
     * Sheet header and button settings; PickerConfigurer copies these onto the BottomSheet.
     */
    public String title;
    public int titleColor;
    public int titleSize;
    public int headerColor;
    public String cancelText;
    public int cornerRadius;
    public String confirmText;
    public int buttonColor;
    public int cancelColor;
    public int buttonHeight;

    /**
     * Copied from the builder, whose defaults are 126 and 365.
     */
    public int minHeight;
    public int maxHeight;

    public int legacyAlpha;
    public int legacyOffset;

    /** 可见的滚轮条目数  */
    public int visibleItemCount;
    /** 文本颜色 */
    public int textColor;
    /** 文本字体大小 */
    public int textSize;
    /** 条目间距 */
    public int itemSpace;
    /** 分割线颜色 */
    public int lineColor;
    /** 分割线粗细 */
    public int lineWidth;
    /** 选择器背景 */
    public int backgroundColor;
    /** 选择器背景：竖直边距 */
    public int verticalPadding;
    /**
     * In the builder these six values default to 0, 2, 0.4, 0.7, 1.0 and 0, in the field order
     * used here: horizontalPadding, fadeCount, fadeAlpha, scrollAnimFactor, scrollMoveFactor,
     * scrollOverOffset.
     */
    public int horizontalPadding;
    /**
     * fadeCount and fadeAlpha reach the wheel together through setItemAlpha.
     */
    public int fadeCount;
    public float fadeAlpha;
    public float scrollAnimFactor;
    public float scrollMoveFactor;
    /**
     * Passed to setScrollOverOffset; createDefaultStyle takes it from a dimension resource, while
     * the builder alone leaves it 0.
     */
    public int scrollOverOffset;

    /**
     * Copies every builder field one by one. titleColor and titleSize are read directly and the
     * rest through the builder's static getters, which return the same fields.
     */
    public PickerOptions(PickerStyleBuilder builder) {
        this.title = PickerStyleBuilder.getTitle(builder);
        this.titleColor = builder.titleColor;
        this.titleSize = builder.titleSize;
        this.headerColor = PickerStyleBuilder.getHeaderColor(builder);
        this.cancelText = PickerStyleBuilder.getCancelText(builder);
        this.cornerRadius = PickerStyleBuilder.getCornerRadius(builder);
        this.confirmText = PickerStyleBuilder.getConfirmText(builder);
        this.buttonColor = PickerStyleBuilder.getButtonColor(builder);
        this.cancelColor = PickerStyleBuilder.getCancelColor(builder);
        this.buttonHeight = PickerStyleBuilder.getButtonHeight(builder);
        this.minHeight = PickerStyleBuilder.getMinHeight(builder);
        this.maxHeight = PickerStyleBuilder.getMaxHeight(builder);
        this.legacyAlpha = PickerStyleBuilder.getLegacyAlpha(builder);
        this.legacyOffset = PickerStyleBuilder.getLegacyOffset(builder);
        this.visibleItemCount = PickerStyleBuilder.getVisibleItemCount(builder);
        this.textColor = PickerStyleBuilder.getTextColor(builder);
        this.textSize = PickerStyleBuilder.getTextSize(builder);
        this.itemSpace = PickerStyleBuilder.getItemSpace(builder);
        this.lineColor = PickerStyleBuilder.getLineColor(builder);
        this.lineWidth = PickerStyleBuilder.getLineWidth(builder);
        this.backgroundColor = PickerStyleBuilder.getBackgroundColor(builder);
        this.verticalPadding = PickerStyleBuilder.getVerticalPadding(builder);
        this.horizontalPadding = PickerStyleBuilder.getHorizontalPadding(builder);
        this.fadeCount = PickerStyleBuilder.getFadeCount(builder);
        this.fadeAlpha = PickerStyleBuilder.getFadeAlpha(builder);
        this.scrollAnimFactor = PickerStyleBuilder.getScrollAnimFactor(builder);
        this.scrollMoveFactor = PickerStyleBuilder.getScrollMoveFactor(builder);
        this.scrollOverOffset = PickerStyleBuilder.getScrollOverOffset(builder);

    }

    /**
     * Starts from the builder defaults and overrides some of them: 9 visible items instead of 7,
     * fade alpha 0.5 instead of 0.4, and move factor 0.8 instead of 1.0. Item space, text size,
     * vertical padding and overscroll offset come from dimension resources, and the text colour
     * from a colour resource. getDimensionPixelOffset truncates to whole pixels, while
     * getDimensionPixelSize rounds and keeps any non-zero size at least one pixel. Title, header
     * and button fields stay null or 0, and the line colour keeps its builder default.
     */
    public static PickerStyleBuilder createDefaultStyle(Context context) {
        return new PickerStyleBuilder()
                .setVisibleItemCount(9)
                .setItemSpace(context.getResources().getDimensionPixelOffset(R.dimen.px20))
                .setTextColor(context.getResources().getColor(R.color.font_black))
                .setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_36px))
                .setVerticalPadding(context.getResources().getDimensionPixelSize(R.dimen.px20))
                .setFadeCount(2)
                .setFadeAlpha(0.5f)
                .setScrollMoveFactor(0.8f)
                .setScrollAnimFactor(0.7f)
                .setScrollOverOffset(context.getResources().getDimensionPixelSize(R.dimen.px36))
                .setBackgroundColor(Color.WHITE);
    }

    /**
     * Plain getters read by PickerConfigurer; each returns the value copied at construction.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getScrollMoveFactor() {
        return scrollMoveFactor;
    }

    public float getScrollAnimFactor() {
        return scrollAnimFactor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getScrollOverOffset() {
        return scrollOverOffset;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getCancelText() {
        return cancelText;
    }

    public float getFadeAlpha() {
        return fadeAlpha;
    }

    public int getFadeCount() {
        return fadeCount;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /**
     * Mutable builder whose field initializers form the fallback style.
     */
    public static final class PickerStyleBuilder {
        public String title;
        /**
         * titleColor and titleSize start at 0, and they are the only two fields the PickerOptions
         * constructor reads without a static getter.
         */
        public int titleColor;
        public int titleSize;
        public int headerColor;
        public String cancelText;
        public int cornerRadius;
        public String confirmText;
        public int buttonColor;
        public int cancelColor;
        public int buttonHeight;

        /**
         * minHeight and maxHeight have no setters; only direct field writes change them.
         */
        public int minHeight = 126;
        public int maxHeight = 365;

        /**
         * Still copied into PickerOptions by its constructor despite the annotation.
         */
        @Deprecated
        public int legacyAlpha = 100;
        @Deprecated
        public int legacyOffset = 100;

        /** 可见的滚轮条目数  */
        public int visibleItemCount = 7;
        /** 文本颜色 */
        public int textColor = 0xff333333;
        /** 文本字体大小 */
        public int textSize;
        /** 条目间距 */
        public int itemSpace;
        /** 分割线颜色 */
        public int lineColor = 0xffcccccc;
        /** 分割线粗细 */
        public int lineWidth;
        /** 选择器背景 */
        public int backgroundColor = 0xffffffff;
        /** 选择器背景：竖直边距 */
        public int verticalPadding;
        /**
         * Like lineWidth, horizontalPadding has no setter, so both stay 0 unless the public fields
         * are assigned directly.
         */
        public int horizontalPadding;
        public int fadeCount = 2;
        public float fadeAlpha = 0.4f;
        public int scrollOverOffset;
        public float scrollAnimFactor = 0.7f;
        /**
         * createDefaultStyle lowers this to 0.8; the builder alone keeps 1.0.
         */
        public float scrollMoveFactor = 1.0f;

        /**
         * Leaves every field at its initializer value.
         */
        public PickerStyleBuilder() {

        }

        /**
         * Each call creates a new PickerOptions from the current field values, so one builder can
         * produce several.
         */
        public PickerOptions build() {
            return new PickerOptions(this);
        }

        /**
         * Every setter stores one value and returns this, so calls can be chained in any order
         * before build().
         */
        public PickerStyleBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public PickerStyleBuilder setScrollMoveFactor(float scrollMoveFactor) {
            this.scrollMoveFactor = scrollMoveFactor;
            return this;
        }

        public PickerStyleBuilder setScrollAnimFactor(float scrollAnimFactor) {
            this.scrollAnimFactor = scrollAnimFactor;
            return this;
        }

        public PickerStyleBuilder setLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public PickerStyleBuilder setItemSpace(int itemSpace) {
            this.itemSpace = itemSpace;
            return this;
        }

        public PickerStyleBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public PickerStyleBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public PickerStyleBuilder setHeaderColor(int headerColor) {
            this.headerColor = headerColor;
            return this;
        }

        public PickerStyleBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PickerStyleBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public PickerStyleBuilder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public PickerStyleBuilder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public PickerStyleBuilder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public PickerStyleBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public PickerStyleBuilder setScrollOverOffset(int scrollOverOffset) {
            this.scrollOverOffset = scrollOverOffset;
            return this;
        }

        public PickerStyleBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public PickerStyleBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public PickerStyleBuilder setFadeAlpha(float fadeAlpha) {
            this.fadeAlpha = fadeAlpha;
            return this;
        }

        public PickerStyleBuilder setFadeCount(int fadeCount) {
            this.fadeCount = fadeCount;
            return this;
        }

        public PickerStyleBuilder setButtonHeight(int buttonHeight) {
            this.buttonHeight = buttonHeight;
            return this;
        }

        public PickerStyleBuilder setVerticalPadding(int verticalPadding) {
            this.verticalPadding = verticalPadding;
            return this;
        }

        public PickerStyleBuilder setVisibleItemCount(int visibleItemCount) {
            this.visibleItemCount = visibleItemCount;
            return this;
        }

        /**
         * Static readers of a given builder's fields, used by the PickerOptions constructor; they
         * add no defaults or checks.
         */
        public static int getLegacyOffset(PickerStyleBuilder builder) {
            return builder.legacyOffset;
        }

        public static int getLegacyAlpha(PickerStyleBuilder builder) {
            return builder.legacyAlpha;
        }


        public static int getBackgroundColor(PickerStyleBuilder builder) {
            return builder.backgroundColor;
        }

        public static int getMinHeight(PickerStyleBuilder builder) {
            return builder.minHeight;
        }

        public static int getMaxHeight(PickerStyleBuilder builder) {
            return builder.maxHeight;
        }

        public static float getScrollMoveFactor(PickerStyleBuilder builder) {
            return builder.scrollMoveFactor;
        }

        public static float getScrollAnimFactor(PickerStyleBuilder builder) {
            return builder.scrollAnimFactor;
        }

        public static int getHorizontalPadding(PickerStyleBuilder builder) {
            return builder.horizontalPadding;
        }

        public static int getLineColor(PickerStyleBuilder builder) {
            return builder.lineColor;
        }
        public static int getLineWidth(PickerStyleBuilder builder) {
            return builder.lineWidth;
        }

        public static int getItemSpace(PickerStyleBuilder builder) {
            return builder.itemSpace;
        }

        public static int getTextColor(PickerStyleBuilder builder) {
            return builder.textColor;
        }

        public static int getTextSize(PickerStyleBuilder builder) {
            return builder.textSize;
        }

        public static int getHeaderColor(PickerStyleBuilder builder) {
            return builder.headerColor;
        }

        /**
         * May be null; createSheet passes the title to BottomSheet as it is.
         */
        public static String getTitle(PickerStyleBuilder builder) {
            return builder.title;
        }

        public static int getButtonColor(PickerStyleBuilder builder) {
            return builder.buttonColor;
        }

        public static String getConfirmText(PickerStyleBuilder builder) {
            return builder.confirmText;
        }

        public static int getScrollOverOffset(PickerStyleBuilder builder) {
            return builder.scrollOverOffset;
        }

        public static int getCornerRadius(PickerStyleBuilder builder) {
            return builder.cornerRadius;
        }

        public static String getCancelText(PickerStyleBuilder builder) {
            return builder.cancelText;
        }

        public static float getFadeAlpha(PickerStyleBuilder builder) {
            return builder.fadeAlpha;
        }

        public static int getFadeCount(PickerStyleBuilder builder) {
            return builder.fadeCount;
        }

        public static int getButtonHeight(PickerStyleBuilder builder) {
            return builder.buttonHeight;
        }

        public static int getCancelColor(PickerStyleBuilder builder) {
            return builder.cancelColor;
        }

        public static int getVerticalPadding(PickerStyleBuilder builder) {
            return builder.verticalPadding;
        }

        /**
         * Returns the builder's visible item count, 7 unless set.
         */
        public static int getVisibleItemCount(PickerStyleBuilder builder) {
            return builder.visibleItemCount;
        }

    }
}
