/*
 * Shows a menu of seven tappable entries in a wrap-content popup with a transparent background.
 * Construction inflates the layout and binds every item view, so the lateinit fields are set
 * before any other call. A caller then supplies one listener per entry through setMenuListeners,
 * and each wrapper closes the popup before forwarding the click.
 */
package mainhome.menu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.AppConfig
import com.ralronex.wujiaxinli.R

class HomeMenuPopup(
    context: Context?,
    private val messageCount: Int
) : PopupWindow(context) {
    private lateinit var menuSubjectView: View
    private lateinit var menuConfideView: View
    private lateinit var menuCouponView: View
    private lateinit var menuOcrView: View
    private lateinit var menuFreeCourseView: View
    private lateinit var menuUserInfo: View
    private lateinit var menuMessage: View
    private lateinit var menuMessageCount: TextView

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0))
        // With both flags set, a touch outside the window dismisses the popup, and the popup takes
        // key focus from the window beneath it.
        isOutsideTouchable = true
        isFocusable = true
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.popup_window_home_menu, null)
        setContentView(contentView)
        bindViews()
    }

    fun bindViews() {
        // PopupWindow.getContentView is nullable; init has just set it.
        val contentView = contentView!!
        // Each lookup asserts non-null, so a layout missing any of these ids throws here, during
        // construction.
        menuSubjectView = contentView.findViewById(R.id.home_menu_subject)!!
        menuConfideView = contentView.findViewById(R.id.home_menu_confide)!!
        menuCouponView = contentView.findViewById(R.id.home_menu_coupon)!!
        menuOcrView = contentView.findViewById(R.id.home_menu_ocr)!!
        menuFreeCourseView = contentView.findViewById(R.id.home_menu_free_course)!!
        menuUserInfo = contentView.findViewById(R.id.home_menu_user_info)!!
        menuMessage = contentView.findViewById(R.id.home_menu_message)!!
        menuMessageCount = contentView.findViewById(R.id.home_menu_message_dot)!!
        // The badge is touched only for positive counts: 3 shows "3". For zero or a negative count
        // it keeps whatever visibility the layout declares.
        if (messageCount > 0) {
            menuMessageCount.visibility = View.VISIBLE
            menuMessageCount.text = messageCount.toString()
        }
        // When isYhj() is true, the free-course entry and its separator are both hidden, so that
        // entry's listener can never fire.
        if (AppConfig.isYhj()) {
            menuFreeCourseView.visibility = View.GONE
            contentView.findViewById<View>(R.id.home_menu_free_course_line)!!.visibility = View.GONE
        }
    }

    /**
     * Until this is called the items have no click handlers; calling it again replaces all seven.
     */
    fun setMenuListeners(
        subjectClick: View.OnClickListener,
        confideClick: View.OnClickListener,
        couponClick: View.OnClickListener,
        ocrClick: View.OnClickListener,
        freeCourseClick: View.OnClickListener,
        userCenterClick: View.OnClickListener,
        messageClick: View.OnClickListener
    ) {
        menuSubjectView.setOnClickListener {
            dismiss()
            subjectClick.onClick(it)
        }
        menuConfideView.setOnClickListener {
            dismiss()
            confideClick.onClick(it)
        }
        menuCouponView.setOnClickListener {
            dismiss()
            couponClick.onClick(it)
        }
        menuOcrView.setOnClickListener {
            dismiss()
            ocrClick.onClick(it)
        }
        menuFreeCourseView.setOnClickListener {
            dismiss()
            freeCourseClick.onClick(it)
        }
        menuUserInfo.setOnClickListener {
            dismiss()
            userCenterClick.onClick(it)
        }
        menuMessage.setOnClickListener {
            dismiss()
            messageClick.onClick(it)
        }
    }
}
