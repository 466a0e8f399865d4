/*
 * Sends the user to course, audio, teacher and chat pages through ARouter, passing ids as string
 * extras. Each helper checks its argument first. When the bean is null or the id string is empty,
 * it only logs an error under TAG and does not navigate. Audio playback and every chat-button
 * variant are gated by isLogin. When the user is not signed in, isLogin redirects to the login
 * page and the jump is dropped. Chat jumps compare the teacher id with the stored user id, so a
 * user never opens a chat with their own account.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.route.RouteConstants;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

/**
 * desc:活动跳转工具类
 */
public class ActivityJumpUtils {

    public static final String TAG = ActivityJumpUtils.class.getSimpleName();

    /**
     * 跳转冥想详情
     *
     * @param context
     * @param courseBean
     */
    public static void jumpCourseDetail(Context context, CourseBean courseBean) {
        if (courseBean != null) {
            // Delegates to the string-id variant, so the empty-id check and the route live in one
            // place.
            jumpCourseDetailWithId(context, courseBean.getId() + "");
        } else {
            Log.e(TAG, "courseBean is null");
        }
    }

    /**
     * 跳转冥想详情
     *
     * @param context
     * @param courseId
     */
    public static void jumpCourseDetailWithId(Context context, String courseId) {
        if (!TextUtils.isEmpty(courseId)) {
            ARouter.getInstance().build(RouteConstants.MEDITATION_DETAIL_PAGE)
                    .withString("id", courseId)
                    .navigation(context);
        } else {
            Log.e(TAG, "courseId is null");
        }
    }

    /**
     * 跳转冥想音频播放页
     */
    public static void jumpAudioPlay(Context context, CourseBean courseBean) {
        // Login is checked before the null bean, so a signed-out user is sent to login even when
        // courseBean is null.
        if (!isLogin(context)) return;

        if (courseBean != null) {
            ARouter.getInstance().build(RouteConstants.MEDITATION_AUDIO_PLAY_PAGE)
                    .withString("id", courseBean.getId() + "")
                    .navigation(context);
        } else {
            Log.e(TAG, "courseBean is null");
        }
    }

    /**
     * 跳转老师详情页面
     *
     * @param context        上下文
     * @param teacherInfoBean 老师信息
     */
    public static void jumpTeacherDetail(Context context, TeacherInfoBean teacherInfoBean) {
        if (teacherInfoBean != null) {
            // The teacher detail path is a literal here, not a RouteConstants entry. The other
            // jumpTeacherDetail and onTeacherChatBtnClick use the same literal, so a change must
            // touch all three places.
            ARouter.getInstance().build("/wujia/listener/detail")
                    .withString("teacherId", teacherInfoBean.getId() + "")
                    .navigation(context);
        } else {
            Log.e(TAG, "teacherInfoBean is null");
        }
    }

    /**
     * 跳转老师详情页面
     */
    public static void jumpTeacherDetail(Context context, String teacherId) {
        if (!TextUtils.isEmpty(teacherId)) {
            ARouter.getInstance().build("/wujia/listener/detail")
                    .withString("teacherId", teacherId)
                    .navigation(context);
        } else {
            Log.e(TAG, "teacherId is null");
        }
    }

    /**
     * 跳转聊天页
     */
    public static void jumpChatPage(Context context, TeacherInfoBean teacherInfoBean) {
        // jumpChatPage, onTeacherItemClick and onTeacherIconClick all behave exactly like
        // onTeacherChatBtnClick, including the login redirect.
        onTeacherChatBtnClick(context, teacherInfoBean);
    }

    /**
     * 当老师列表点击一条老师数据
     */
    public static void onTeacherItemClick(Context context, TeacherInfoBean teacherInfoBean) {
        onTeacherChatBtnClick(context, teacherInfoBean);
    }

    /**
     * 当老师列表点击老师icon
     */
    public static void onTeacherIconClick(Context context, TeacherInfoBean teacherInfoBean) {
        onTeacherChatBtnClick(context, teacherInfoBean);
    }

    /**
     * 当老师列表点击老师列表中的聊天按钮
     */
    public static void onTeacherChatBtnClick(Context context, TeacherInfoBean teacherInfoBean) {
        if (teacherInfoBean != null) {
            if (!isLogin(context)) return;

            // If the teacher is the signed-in user, the detail page opens instead of a chat. For
            // example, teacher id 42 with stored userIdKey 42 opens the detail page. Any other id
            // opens CHAT_PAGE with the id under key id.
            if (teacherInfoBean.getId() == UserPrefs.getUserInt(context, UserPrefs.userIdKey)) {
                ARouter.getInstance()
                        .build("/wujia/listener/detail")
                        .withString("teacherId", teacherInfoBean.getId() + "")
                        .navigation(context);
            } else {
                ARouter.getInstance()
                        .build(RouteConstants.CHAT_PAGE)
                        .withString("id", teacherInfoBean.getId() + "")
                        .navigation(context);
            }
        } else {
            Log.e(TAG, "teacherInfoBean is null");
        }
    }

    // 未登录时跳转登录页并返回 false
    private static boolean isLogin(Context context) {
        if (!UserPrefs.isLoggedIn()) {
            ARouter.getInstance()
                    .build(RouteConstants.LOGIN_PAGE)
                    .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                    .withBoolean("isStartMainActivity", false)
                    .navigation(context);
            return false;
        }
        return true;
    }
}
