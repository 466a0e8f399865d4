package com.baijiayun.liveuibase.widgets.setting.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.baijiayun.videoplayer.ui.utils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

class SettingBeautyFragment : BaseSettingFragment() {
    private var beautySwitch: SettingSwitch? = null
    private var beautyIcon: AppCompatImageView? = null
    private var beautySeekbar: AppCompatSeekBar? = null
    private var whitenessIcon: AppCompatImageView? = null
    private var whitenessSeekbar: AppCompatSeekBar? = null

    //只在本次app生命周期中静态变量有效，用以记住参数
    companion object {
        var lastBeautyLevel = 0.5F
        var lastWhitenessLevel = 0.5F
        private const val IS_SMALL_SIZE = "is_small_size"
        fun newInstance(isSmallSize: Boolean = false) = SettingBeautyFragment().apply {
            val args = Bundle()
            args.putBoolean(IS_SMALL_SIZE, isSmallSize)
            arguments = args
        }
    }

    private fun initBeautyContainer() {
        `$`.clearRefCache()
        context?.let { ctx ->
            beautySwitch = `$`.id(R.id.bjy_base_setting_beauty_switch).view() as SettingSwitch?
            beautyIcon = `$`.id(R.id.bjy_base_setting_beauty_icon).view() as AppCompatImageView?
            beautyIcon?.let {
                it.setImageDrawable(
                        StateListDrawableBuilder().normal(ContextCompat.getDrawable(ctx, R.drawable.bjy_base_vector_beauty_off)!!)
                                .selected(ContextCompat.getDrawable(ctx, R.drawable.bjy_base_vector_beauty_on))
                                .build()
                )
            }
            whitenessIcon = `$`.id(R.id.bjy_base_setting_whiteness_icon).view() as AppCompatImageView?
            whitenessIcon?.let {
                it.setImageDrawable(
                        StateListDrawableBuilder().normal(ContextCompat.getDrawable(ctx, R.drawable.bjy_base_vector_whiteness_off)!!)
                                .selected(ContextCompat.getDrawable(ctx, R.drawable.bjy_base_vector_whiteness_on))
                                .build()
                )
            }
            beautySeekbar = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view() as AppCompatSeekBar?
            beautySeekbar?.let {
                it.thumb = ContextCompat.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
                it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        setBeautyLevel(seekBar.progress * 1.0f / seekBar.max)
                        lastBeautyLevel = getBeautyLevel()
                    }

                })
            }
            whitenessSeekbar = `$`.id(R.id.bjy_base_setting_whiteness_seekbar).view() as AppCompatSeekBar?
            whitenessSeekbar?.let {
                it.thumb = ContextCompat.getDrawable(ctx, R.drawable.bjy_base_seekbar_thumb)
                it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        setWhitenessLevel(seekBar.progress * 1.0f / seekBar.max)
                        lastWhitenessLevel = getWhitenessLevel()
                    }

                })
            }

            if (isVideoAttached() || enableVideoPreviewBeforeClass(routerViewModel)) {
                beautySwitch?.setEnabled(true)
                if (lastEnableBeauty()) {
                    beautySwitch?.setCheckedStatus(true)
                    beautySeekbar?.setProgress((lastBeautyLevel * 100).toInt())
                    setBeautyLevel(lastBeautyLevel)
                    whitenessSeekbar?.setProgress((lastWhitenessLevel * 100).toInt())
                    setWhitenessLevel(lastWhitenessLevel)
                    updateBeautyStatus(true)
                } else {
                    beautySwitch?.setCheckedStatus(false)
                    updateBeautyStatus(false)
                }
            } else {
                beautySwitch?.setCheckedStatus(false)
                beautySwitch?.setEnabled(false)
                updateBeautyStatus(false)
            }
            beautySwitch?.setOnCheckedChangeListener { _, checkedItemIndex ->
                if (checkedItemIndex == 0) {
                    beautySeekbar?.setProgress((lastBeautyLevel * 100).toInt())
                    setBeautyLevel(lastBeautyLevel)
                    whitenessSeekbar?.setProgress((lastWhitenessLevel * 100).toInt())
                    setWhitenessLevel(lastWhitenessLevel)
                } else {
                    beautySeekbar?.let {
                        it.setProgress(0)
                        setBeautyLevel(0f)
                    }
                    whitenessSeekbar?.let {
                        it.setProgress(0)
                        setWhitenessLevel(0f)
                    }
                }
                updateBeautyStatus(checkedItemIndex == 0)
                setEnableBeauty(checkedItemIndex == 0)
            }
        }

    }

    private fun updateBeautyStatus(enabled: Boolean) {
        whitenessIcon!!.isSelected = enabled
        beautyIcon!!.isSelected = enabled
        beautySeekbar!!.isEnabled = enabled
        whitenessSeekbar!!.isEnabled = enabled
        context?.run {
            if (enabled) {
                beautySeekbar!!.thumb = ContextCompat.getDrawable(this, R.drawable.bjy_base_seekbar_thumb)
                whitenessSeekbar!!.thumb = ContextCompat.getDrawable(this, R.drawable.bjy_base_seekbar_thumb)
            } else {
                beautySeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
                whitenessSeekbar!!.thumb = ColorDrawable(Color.TRANSPARENT)
            }
        }
    }

    override fun getLayoutId() = R.layout.bjy_base_layout_setting_beauty

    override fun init(bundle: Bundle?) {
        initBeautyContainer()
        arguments?.run {
            if (getBoolean(IS_SMALL_SIZE, false)) {
                val params = `$`.id(R.id.bjy_base_setting_beauty_seekbar).view<View>().layoutParams
                val params1 = `$`.id(R.id.bjy_base_setting_whiteness_seekbar).view<View>().layoutParams
                params.width = 200.getDp()
                params1.width = 200.getDp()
            }
        }
    }

    override fun dispose() {

    }

}
