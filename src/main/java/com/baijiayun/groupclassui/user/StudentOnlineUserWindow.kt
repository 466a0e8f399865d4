package com.baijiayun.groupclassui.user

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.window.InteractiveBaseWindow
import com.baijiayun.livebase.utils.ThemeDataUtil

/**
 * desc: 学生在线列表弹窗
 */
class StudentOnlineUserWindow(context: Context, val router: IRouter) :
        InteractiveBaseWindow(context) {

    private var onlineUserListFragment: AllOnlineUserListFragment? = null

    private fun initView() {
        allowTouch = true

        //关闭
        `$`.id(R.id.online_user_close_iv).clicked {
            router.getSubjectByKey(EventKey.DisplayUserList).onNext(UserStatus.Close)
        }

         onlineUserListFragment = AllOnlineUserListFragment.newInstance()
        val manager = context ?: return
        (manager as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.online_user_container, onlineUserListFragment!!)
                .commit()
    }

    private fun removeAllFragment() {
        val manager = context ?: return
        for (f in (manager as AppCompatActivity).supportFragmentManager.getFragments()) {
            if (f is AllOnlineUserListFragment) {
                (context as AppCompatActivity).supportFragmentManager.beginTransaction().remove(f).commit()
            }
        }
    }

    override fun onCreateView(context: Context): View {
        val view = View.inflate(context, R.layout.bjy_group_dialog_student_online_user, null)
        view.background = ThemeDataUtil.getCommonWindowBg(context)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllFragment()
    }

    override fun onRoomStatusChange(isShow: Boolean): Boolean {
        if (!super.onRoomStatusChange(isShow)) return true

        if (!isShow) {
            removeAllFragment()
        } else {
            initView()
        }

        return true
    }
}
