/*
 * Data-binding helpers: a shared "HH:mm" formatter turns millisecond timestamps into clock
 * strings, and two static binding adapters either load a circle-cropped image through Glide or
 * fill a RoundImageView's circle with a color derived from a user number. The formatter is the
 * only shared state and is created on the first formatTime call.
 */
package com.baijiayun.liveuibase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class DatabindingUtils {

    @SuppressLint("ConstantLocale")
    companion object {

        /**
         * The default locale is read once, when the formatter is first built, so later locale
         * changes do not affect formatting.
         */
        private val simpleDataFormat: SimpleDateFormat by lazy {
            SimpleDateFormat("HH:mm", Locale.getDefault())
        }

        /**
         * The Long is read as epoch milliseconds and rendered as hours and minutes in the default
         * time zone.
         */
        fun formatTime(time: Long): String {
            return simpleDataFormat.format(time)
        }

        @JvmStatic
        @BindingAdapter
        fun loadImg(imageView: ImageView, url: String?) {
            // The error drawable replaces the image if the load fails.
            val options = RequestOptions.bitmapTransform(CircleCrop())
                .error(R.drawable.base_ic_baijiayun_logo)
            // A null url starts no request, so the view keeps whatever it showed before.
            url?.let {
                Glide.with(imageView.context)
                    .load(it)
                    .apply(options)
                    .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter
        fun setCircleBackgroundByUserNumber(
            imageView: RoundImageView,
            userNumber: String
        ) {
            // The value from ColorUtil is passed to HSVToColor, so it is used as hue, saturation
            // and value components.
            val color = ColorUtil.getColor(userNumber)
            imageView.setCircleBackgroundColor(Color.HSVToColor(color))
        }
    }
}
