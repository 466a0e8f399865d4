/*
 * Shows pictures full-screen in a swipeable ViewPager, each page loaded through Glide at a size
 * scaled to the screen. newInstance packs the picture addresses, start index, page-counter flag,
 * optional whiteboard address and style into the arguments. onCreate applies the style, and
 * onViewCreated calls init(view), which reads the remaining values, chooses a background, attaches
 * the adapter and opens the start page. Tapping any picture dismisses the dialog; the close button
 * and "n/total" counter appear only when the page flag is set.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView

import java.lang.ref.WeakReference

/**
 * 预览图片的弹窗
 */
class PictureWatcherFragment : BaseDialogFragment() {
    /**
     * Null or empty means no whiteboard image is loaded; init overwrites it from the arguments.
     */
    private var whiteboardUrl: String? = ""
    /**
     * If set before init runs, it becomes the view background directly and no whiteboard load
     * starts; a finished whiteboard load also stores its bitmap here.
     */
    var defaultBackground: Drawable? = null
    var viewPager: PreviewViewpager? = null
    /**
     * Filled in place rather than replaced, so the adapter built in init reads this same list.
     */
    internal var pictureUrls: ArrayList<String> = arrayListOf()
    private var position: Int = 0
    private var isShowPage = false

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, extra: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns DialogTheme when the key is absent; the elvis below only covers the
        // nullable type from the safe call.
        val styleRes = if (arguments != null)
            arguments?.getInt(STYLE_RES, R.style.DialogTheme)
        else R.style.DialogTheme
        setStyle(DialogFragment.STYLE_NO_TITLE, styleRes ?: R.style.DialogTheme)
        // Back presses and outside touches cannot close the dialog, so it closes only through a
        // picture tap or the close button.
        isCancelable = false;
    }

    override fun onDestroy() {
        // Drops the counter listener that init adds when the page flag is set.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view);
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.dimAmount = 0.85f
        windowParams.windowAnimations = R.style.BJYViewBigPicAnim
    }

    fun init(view: View) {
        arguments?.let {
            // Cleared before adding so a repeated init does not duplicate entries; a missing list
            // leaves the current contents.
            it.getStringArrayList(URLS)?.let { list -> pictureUrls.clear(); pictureUrls.addAll(list) }
            // A missing key gives 0, the first picture.
            position = it.getInt(POSITION)
            isShowPage = it.getBoolean(IS_SHOW_PAGE)
            //获取白板背景
            whiteboardUrl = it.getString(WHITEBOARD_URL, "")
        }
        //判断是否要添加白板背景
        if (defaultBackground == null) {
            // The whiteboard bitmap arrives asynchronously, so the view keeps its current
            // background until then.
            if (!whiteboardUrl.isNullOrEmpty()) {
                //更新白板背景
                updateWhiteboardBg(WeakReference(view))
            } else {
                contentBackgroundColor(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.base_transparent
                        )
                )
            }
        } else {
            // A background supplied by the caller takes precedence over the whiteboard address.
            view.background = defaultBackground
        }
        val tv_page = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        viewPager = view.findViewById<PreviewViewpager>(R.id.picture_view_page)
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)
        if (isShowPage) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tv_page.visibility = View.VISIBLE
            // The stored index is 0-based, so position 2 of 5 pictures shows "3/5".
            tv_page.text = "${position + 1}/${pictureUrls.size}"
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(i: Int) {
                    tv_page.text = "${i + 1}/${pictureUrls.size}"
                }
            })
        } else {
            tv_page.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // Set after the adapter is attached so the pager has pages to select.
        viewPager?.currentItem = position
    }


    /**
     * The weak reference lets the pending load finish without keeping the view alive;
     * Glide.with(this) ties the request to this fragment's lifecycle.
     */
    private fun updateWhiteboardBg(weakView: WeakReference<View>) {
        Glide.with(this)
                .asBitmap()
                .load(whiteboardUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (errorDrawable == null) {
                            // On a failure with no error drawable, the address itself is shown as
                            // a toast.
                            showToast(whiteboardUrl)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Kept in the field so a later init call reuses it instead of loading
                        // again.
                        defaultBackground = BitmapDrawable(requireContext().resources, resource)
                        weakView.get()?.background = defaultBackground
                    }

                })
    }


    /**
     * Each page's key object is its ViewHolder, and isViewFromObject matches it by root view.
     */
    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {

        override fun getCount(): Int {
            return urls.size
        }

        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_picture_watcher, container, false)
            val holder = ViewHolder(view)

            // Passes the screen width and height so the requested image is sized to the display.
            Glide.with(requireContext())
                    .load(AliCloudImageUtil.getScaledUrl(urls[index], "m_mfit", DisplayUtils.getScreenWidthPixels(requireContext()), DisplayUtils.getScreenHeightPixels(requireContext())))
                    .into(holder.photoView)
            // Dismisses only while a fragment manager is present.
            holder.photoView.setOnClickListener { if (fragmentManager != null) dismissAllowingStateLoss() }
            container.addView(holder.rootView)
            return holder
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as ViewHolder).rootView
        }

        override fun destroyItem(container: ViewGroup, index: Int, `object`: Any) {
            val holder = `object` as ViewHolder
            // Clears the Glide request before removal so a late result does not land in the
            // detached view.
            Glide.with(requireContext()).clear(holder.photoView)
            container.removeView(holder.rootView)
        }
    }

    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById(R.id.item_photo_view)
    }

    /**
     * Keys shared by newInstance with onCreate and init.
     */
    companion object {
        private const val URLS = "urls"
        private const val POSITION = "position"
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val STYLE_RES = "style_res"
        private const val WHITEBOARD_URL = "whiteboard_url"

        /**
         * 大图查看器
         */
        fun newInstance(
            pictureUrls: List<String>, position: Int,
            isShowPage: Boolean, whiteboardUrl: String? = null, @StyleRes styleRes: Int = R.style.DialogTheme
        ): PictureWatcherFragment = PictureWatcherFragment().apply {
            arguments = Bundle().apply {
                // Copied because Bundle stores only an ArrayList.
                putStringArrayList(URLS, ArrayList(pictureUrls))
                putInt(POSITION, position)
                putBoolean(IS_SHOW_PAGE, isShowPage)
                // A null value is read back as "" through the default in init, which means no
                // whiteboard.
                putString(WHITEBOARD_URL, whiteboardUrl)
                putInt(STYLE_RES, styleRes)
            }
        }
    }
}
