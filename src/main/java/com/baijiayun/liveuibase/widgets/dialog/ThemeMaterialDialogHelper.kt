/*
 * Builds and shows a themed confirmation dialog with an empty title, product-colored widgets and
 * confirm button, and a warning-colored cancel button. The prompt text depends on whether the live
 * room reports isAllInParentRoom. On confirm, the caller's action runs and then the dialog closes.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.content.Context

import androidx.core.content.ContextCompat

import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * 班级切换提示框
 */
fun showClassSwitchDialog(context: Context, routerViewModel: RouterViewModel, onPositiveAction: () -> Unit) {
    // Colors are read from the theme attributes of the given context, so the dialog follows that
    // context's theme configuration.
    ThemeMaterialDialogBuilder(context)
            .title("")
            .content(
                    when (routerViewModel.liveRoom.isAllInParentRoom) {
                        // A true isAllInParentRoom selects the first prompt and false selects the
                        // second. The when covers both Boolean values, so no else branch is
                        // needed.
                        true -> R.string.bjy_live_switch_group_room_yes_or_no
                        false -> R.string.bjy_live_switch_parent_room_yes_or_no
                    }
            )
            .positiveText(R.string.base_live_confirm)
            .negativeText(R.string.base_live_cancel)
            .widgetColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .positiveColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
            .onPositive { dialog, dialogAction ->
                onPositiveAction()
                // Dismissal comes after onPositiveAction, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss()
            }.show()
}
