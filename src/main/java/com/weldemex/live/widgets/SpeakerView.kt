/*
 * A speaker tile that hosts a camera preview and overlays mic, camera and close buttons.
 * setControls records whether the controls should show and binds their clicks, and
 * setMicCameraState swaps the button icons and the camera-off notice. Orientation changes then
 * re-apply the layout, hiding mic, camera and mask in landscape and restoring the recorded
 * visibility in portrait.
 */
package com.weldemex.live.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.convert.ConvertUtils
import app.live.binding.SpeakerViewBinding
import com.weldemex.live.R

class SpeakerView : ConstraintLayout {
    /**
     * The last value passed to setControls, kept so that returning to portrait can restore the
     * buttons.
     */
    private var visible = false
    
    /**
     * 视图绑定，首次使用时创建。
     */
    private val mBinding: SpeakerViewBinding by lazy {
        SpeakerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 设置发言者视图中功能控件的显隐，并注册点击事件。
     */
    fun setControls(
        visible: Boolean,
        micClickListener: View.OnClickListener? = null,
        cameraClickListener: View.OnClickListener? = null,
        closeClickListener: View.OnClickListener? = null
    ) {
        this.visible = visible
        val visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.speakerCameraBtn.visibility = visibility
        mBinding.speakerMicBtn.visibility = visibility
        mBinding.speakerCloseBtn.visibility = visibility
        mBinding.speakerVideoViewBottomMask.visibility = visibility
        // Passing null removes whatever listener an earlier call set.
        mBinding.speakerMicBtn.setOnClickListener(micClickListener)
        mBinding.speakerCameraBtn.setOnClickListener(cameraClickListener)
        mBinding.speakerCloseBtn.setOnClickListener(closeClickListener)
    }

    /**
     * 根据摄像头和麦克风状态刷新按钮图标。
     * 摄像头关闭时显示视频关闭提示。
     */
    fun setMicCameraState(micState: Boolean, cameraState: Boolean) {
        mBinding.speakerMicBtn.setImageResource(
            if (micState) R.mipmap.ic_mic_btn_normal else R.mipmap.ic_mic_btn_disable
        )
        mBinding.speakerCameraBtn.setImageResource(
            if (cameraState) {
                // The camera-off notice is toggled inside the icon choice: shown when the camera
                // is off, hidden when it is on.
                mBinding.speakerVideoClosed.visibility = View.GONE
                R.mipmap.ic_camera_btn_normal
            } else {
                mBinding.speakerVideoClosed.visibility = View.VISIBLE
                R.mipmap.ic_camera_btn_disable
            }
        )
    }

    /**
     * 纵向和横向展示了两種不同的控制樣式，當監測到方向發生改變後，進行UI的重新適配
     *
     * @param isPortrait 目前是否為縱向模式。
     */
    fun updateForOrientation(isPortrait: Boolean) {
        if (!isPortrait) {
            // Landscape hides mic, camera and mask but leaves the close button's visibility as it
            // was, only giving it 7 dp padding.
            mBinding.speakerCameraBtn.visibility = View.GONE
            mBinding.speakerMicBtn.visibility = View.GONE
            mBinding.speakerVideoViewBottomMask.visibility = View.GONE
            val closePadding = ConvertUtils.dpToPxInt(7)
            mBinding.speakerCloseBtn.setPadding(closePadding, closePadding, closePadding, closePadding)
        } else {
            // Portrait restores all four views from the recorded flag, with 8 dp close padding;
            // before any setControls call the flag is false, so they are hidden.
            val visibility = if (visible) View.VISIBLE else View.GONE
            mBinding.speakerCameraBtn.visibility = visibility
            mBinding.speakerMicBtn.visibility = visibility
            mBinding.speakerCloseBtn.visibility = visibility
            mBinding.speakerVideoViewBottomMask.visibility = visibility
            val closePadding = ConvertUtils.dpToPxInt(8)
            mBinding.speakerCloseBtn.setPadding(closePadding, closePadding, closePadding, closePadding)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Treats every non-portrait orientation, including undefined, as landscape.
        updateForOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * 将摄像头预览视图填充到发言者容器中。
     */
    fun setVideoView(cameraView: View) {
        // addView rejects a view that still has a parent, hence the detach; earlier children of
        // the container are not removed here.
        ConvertUtils.detachFromParent(cameraView)
        mBinding.speakerVideoView.addView(cameraView)
    }
}
