/*
 * Shows a bottom sheet with album, camera and cancel buttons, and returns the picked image Uris
 * through a callback kept in the companion object. start or startWithCrop stores that callback and
 * passes the count or crop size as extras. The activity reads those extras lazily and uses them on
 * each button click to choose a PickMediaUtil request. A delivered result invokes the callback,
 * clears it and closes the sheet; other closes go through finish, which first reports an empty
 * array.
 */
package com.ralronex.common.mediaselector

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.PickMediaUtil
import com.ralronex.baselib.R

/**
 * 图片选择器 Activity
 * 底部弹出框
 */
class PictureSelectorActivity : AppCompatActivity() {
    
    private lateinit var selectorContainer: View
    private lateinit var selectorBackground: View
    private lateinit var mMediaSelector: PickMediaUtil
    /**
     * Captures the callback current at construction, so onDestroy can tell whether a later start
     * call has since replaced it.
     */
    private val ownedCallback = resultCallback
    
    /**
     * Missing extras fall back to one selected image and a zero crop size, and zero in either
     * dimension disables cropping.
     */
    private val maxSelectCount by lazy { intent?.getIntExtra(KEY_MAX_SELECT_COUNT, 1) ?: 1 }
    private val cropWidth by lazy { intent?.getIntExtra(KEY_CROP_WIDTH, 0) ?: 0 }
    private val cropHeight by lazy { intent?.getIntExtra(KEY_CROP_HEIGHT, 0) ?: 0 }
    
    companion object Launcher {
        private const val KEY_MAX_SELECT_COUNT = "max_select_count"
        private const val KEY_CROP_WIDTH = "crop_width"
        private const val KEY_CROP_HEIGHT = "crop_height"
        
        /**
         * Shared by every instance, so only one request can be pending; a second start before the
         * first finishes overwrites it.
         */
        private var resultCallback: ((Array<Uri>) -> Unit)? = null
        
        fun start(context: Context, maxSelectCount: Int, callback: (Array<Uri>) -> Unit) {
            resultCallback = callback
            context.startActivity(Intent(context, PictureSelectorActivity::class.java).apply {
                putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount)
            })
        }
        
        fun startWithCrop(
            context: Context,
            cropWidth: Int,
            cropHeight: Int,
            callback: (Array<Uri>) -> Unit
        ) {
            resultCallback = callback
            context.startActivity(Intent(context, PictureSelectorActivity::class.java).apply {
                // Cropping forces a single selection, e.g. startWithCrop(ctx, 300, 300) makes the
                // album button call requestPickPermissionForCrop(300, 300).
                putExtra(KEY_MAX_SELECT_COUNT, 1)
                putExtra(KEY_CROP_WIDTH, cropWidth)
                putExtra(KEY_CROP_HEIGHT, cropHeight)
            })
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and flags are set before setContentView, because requestFeature must
        // come before content is added; transparent bars plus the layout flags let the sheet draw
        // behind the system bars.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.anim_none, R.anim.anim_none)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_select_photo)
        initView()
        initMediaSelector()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // A rotation keeps the request alive, and a callback already replaced by a newer launch is
        // left for that launch.
        if (!isChangingConfigurations && resultCallback === ownedCallback) {
            resultCallback = null
        }
    }
    
    /**
     * 初始化视图
     */
    private fun initView() {
        selectorContainer = findViewById(R.id.selectorContainer)
        selectorBackground = findViewById(R.id.selectorBackground)
        
        selectorContainer.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_bottom_enter)
        )
        selectorBackground.animate().alpha(1f)
        
        // 初始化按钮点击事件
        findViewById<View>(R.id.btn_album).setOnClickListener { v ->
            if (cropWidth > 0 && cropHeight > 0) {
                // Crop mode is checked at click time and needs both dimensions above zero;
                // otherwise up to maxSelectCount items are requested.
                mMediaSelector.requestPickPermissionForCrop(cropWidth, cropHeight)
            } else {
                mMediaSelector.requestPickPermission(maxSelectCount)
            }
        }
        
        findViewById<View>(R.id.btn_camera).setOnClickListener { v ->
            if (cropWidth > 0 && cropHeight > 0) {
                mMediaSelector.takePhotoByCrop(cropWidth, cropHeight)
            } else {
                mMediaSelector.takePhoto()
            }
        }
        
        findViewById<View>(R.id.btn_cancel).setOnClickListener { v ->
            finish()
        }
        
        selectorBackground.setOnClickListener { v ->
            finish()
        }
    }
    
    /**
     * 初始化媒体选择器
     */
    private fun initMediaSelector() {
        mMediaSelector = PickMediaUtil()
        // The result block clears the callback before calling finish, so finish skips its
        // empty-array report and the caller hears only the real Uris.
        mMediaSelector.registerResult2(
            this,
            resultBlock = { uris ->
                resultCallback?.invoke(uris.toTypedArray())
                resultCallback = null
                finish()
            },
            cancelCallback = { granted ->
                if (!granted) {
                    // A false flag from the cancel callback closes the sheet; true leaves it open
                    // for another choice.
                    finish()
                }
            }
        )
    }
    
    /**
     * Back, cancel, background and denied closes reach here with the callback still set, so the
     * caller receives an empty array as the cancel signal.
     */
    override fun finish() {
        // 发送空数组表示取消
        resultCallback?.invoke(arrayOf())
        
        selectorBackground.animate().alpha(0f)
        selectorContainer.startAnimation(
            AnimationUtils.loadAnimation(this, R.anim.anim_bottom_exit).apply {
                // fillAfter holds the sheet at its off-screen end frame instead of snapping back
                // while the activity closes.
                fillAfter = true
            }
        )
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.anim_none, R.anim.anim_alpha_out)
    }
}
