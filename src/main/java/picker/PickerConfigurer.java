/*
 * Static helpers that wrap a styled wheel in a BottomSheet, fall back to the default style when
 * none is given, and copy options onto a wheel.
 */
package picker;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wheelpicker.BottomSheet;

import ui.wheel.WheelViewConfig;

public class PickerConfigurer {

    public static BottomSheet createSheet(Context context, @Nullable PickerOptions builder,
                                          WheelViewConfig wheelConfig) {

        BottomSheet dialog = new BottomSheet(context);
        // Without options the sheet keeps its own header, button and corner settings; the wheel
        // view is set as content either way.
        if (builder != null) {
            dialog.setTitleText(builder.getTitle());
            dialog.setTitleColor(builder.getTitleColor());
            dialog.setTitleSize(builder.getTitleSize());
            dialog.setCancelText(builder.getCancelText());
            dialog.setConfirmText(builder.getConfirmText());
            dialog.setHeaderColor(builder.getHeaderColor());
            dialog.setCornerRadius(builder.getCornerRadius());
            dialog.setConfirmColor(builder.getButtonColor());
            dialog.setButtonHeight(builder.getButtonHeight());
            dialog.setCancelColor(builder.getCancelColor());
        }

        dialog.setContent(wheelConfig.getView());

        return dialog;
    }

    public static PickerOptions resolveStyle(Context context, @Nullable PickerOptions options) {
        if (options == null) {
            // Builds a fresh default style from resources on each call that passes null.
            return PickerOptions.createDefaultStyle(context).build();
        }
        return options;
    }

    public static boolean isLeapYear(int year) {

        // A year is leap when divisible by 4 but not by 100, or when divisible by 400: 4 and 400
        // are leap, 100 is not.
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
    }

    /**
     * 选择器滚轮默认的显示样式
     */
    public static void applyStyle(WheelViewConfig matchConfig, PickerOptions options) {
        matchConfig.getView().setBackgroundColor(options.getBackgroundColor());
        // The same vertical padding goes above and below; left and right padding are set to 0.
        matchConfig.getView().setPadding(0, options.getVerticalPadding(), 0,
                options.getVerticalPadding());
        matchConfig.setTextColor(options.getTextColor());
        matchConfig.setVisibleItemCount(options.getVisibleItemCount());
        matchConfig.setTextSize(options.getTextSize());
        matchConfig.setItemSpace(options.getItemSpace());
        matchConfig.setLineColor(options.getLineColor());
        matchConfig.setLineWidth(options.getLineWidth());
        // fadeCount and fadeAlpha are passed together in one call.
        matchConfig.setItemAlpha(options.getFadeCount(), options.getFadeAlpha());
        matchConfig.setScrollMoveFactor(options.getScrollMoveFactor());
        matchConfig.setScrollAnimFactor(options.getScrollAnimFactor());
        matchConfig.setScrollOverOffset(options.getScrollOverOffset());
    }

}
