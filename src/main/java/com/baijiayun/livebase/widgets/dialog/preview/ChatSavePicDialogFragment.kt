package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils

import io.reactivex.disposables.Disposable

import kotlin.math.min

/**
 * 保存图片到本地
 */
class ChatSavePicDialogFragment() : BaseDialogFragment() {

    // The address is kept in the arguments, so a dialog the system recreates still has it.
    constructor(pictureUrl: String) : this() {
        arguments = Bundle().apply { putString("pictureUrl", pictureUrl) }
    }

    // 保存图片返回的 Disposable
    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.base_transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_dialog_chat_save_pic
    }

    override fun init(savedInstanceState: Bundle?, extra: Bundle?) {
        hideTitleBar()
        // 保存图片
        `$`.id(R.id.dialog_save_pic).clicked {
            savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, extra?.getString("pictureUrl")).subscribe {
                RxUtils.dispose(savePictureDisposable)
                dismissAllowingStateLoss()
            }
        }
        // 取消
        `$`.id(R.id.dialog_save_pic_cancel).clicked {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        val width = DisplayUtils.getScreenWidthPixels(contextReference)
        val height = DisplayUtils.getScreenHeightPixels(contextReference)
        windowParams.width = min(height, width)
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER
        windowParams.x = 0
        windowParams.y = 0
        windowParams.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
    }
}
