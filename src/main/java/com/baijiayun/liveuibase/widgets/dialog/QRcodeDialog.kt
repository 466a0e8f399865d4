/*
 * Shows a QR code for the "url" string argument in a fixed-size dialog that only the close icon
 * dismisses. onViewCreated builds the bitmap on the io scheduler and sets it on the image view on
 * the main thread. The subscription is held in qrCodeDispose and disposed in onDestroyView, so a
 * late bitmap is not delivered to a view that is gone. The window size comes from two dimension
 * resources set in setWindowParams.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.zxing.ZxingUtils

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QRcodeDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.bjy_base_qrcode_dialog

    private var qrCodeDispose : Disposable? = null

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a result that is still pending from reaching requireView after the
        // view is destroyed.
        RxUtils.dispose(qrCodeDispose)
    }

    override fun onStart() {
        super.onStart()
        // Touching outside the dialog does not close it, so it closes only through the close icon.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(
            DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(4.dp)
                .build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()

        // With no "url" argument, no QR code is generated and the image view keeps its layout
        // content.
        val url = arguments?.getString("url")
        url?.let {
            // Gives a square bitmap whose side is this dimension in pixels.
            val qrSize = view.resources.getDimensionPixelSize(R.dimen.bjy_base_ascamera_qrcode_size)
            qrCodeDispose = Observable.create<Bitmap> { emitter ->
                val bitmap = ZxingUtils.generateQRCodeBitmap(it, qrSize, qrSize)
                // If the generator returns null, nothing is emitted and the image view is left
                // unchanged.
                if (bitmap != null) {
                    emitter.onNext(bitmap)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Runs on the main thread because of observeOn, and fetches the view at delivery
                // time rather than capturing it.
                requireView().findViewById<AppCompatImageView>(R.id.ivQRcode).setImageBitmap(it)
            }
        }


        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()

        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.apply {
            width = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_width)
            height = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_height)
            gravity = Gravity.CENTER
        }
    }

    override fun hasWindowAnim(): Boolean {
        return false
    }
}
