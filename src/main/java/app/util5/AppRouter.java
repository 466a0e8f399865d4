/*
 * Turns app navigation requests from banners, tags, popups, teacher cards, course lists and
 * offline push notifications into ARouter navigations that carry the extras each target page
 * reads. Most entry points first check the login state. handleJump opens the login page and stops
 * there. openMeditationAudio and startChat instead start a LoginManager login whose callback
 * re-enters the same method, so the token is checked again. Push handling runs handleOfflinePush,
 * then handleOfflinePayload, then, one second later, dispatchOfflineMessage, which hands off to
 * handleOfflineEvent or openChatByImId. All members are static and keep no state of their own.
 */
package app.util5;

import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity;
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageBean;

import java.util.List;

import app.AppConfig;
import app.http.ApiException;
import push.AliasManager;
import route.RoutePaths;
import app.router.MainTabHelper;
import course.CourseHelper;
import com.tencent.liteav.trtccalling.model.util.BrandUtil;
import message.MessageRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber2.CommonSubscriber;
import tab.MainTab;

public class AppRouter {
    /**
     * Log tag for every Log call in this class.
     */
    public static final String TAG = "d";

    /**
     * The login gate runs first. A linkType of 1 means a plain web link and ignores jumpType; any
     * other linkType is routed by jumpType. The jumpType values 3 and 5, any value not listed in
     * the switch, and the -1 that jump passes for an unreadable page all do nothing.
     */
    public static void handleJump(Context context, boolean needLogin, int linkType, String url, int jumpType, String goodsId, int tagLevel, int oneTagId, int twoTagId) {
        if (needLogin && !UserPrefs.isLoggedIn()) {
            // Navigates with the application context rather than the caller's and then returns, so
            // the requested jump is not replayed after the user logs in.
            ARouter.getInstance().build(RoutePaths.loginPath).withBoolean("isStartMainActivity", false).navigation(AppConfig.getContext());
            return;
        }
        if (linkType == 1) {
            if (!TextUtils.isEmpty(url)) {
                // Web link pages are titled with the app name, while jumpType 2 and 7 use a fixed
                // title.
                ARouter.getInstance().build("/wujia/jswebview").withString("url", url)
                        .withString("title", context.getString(R.string.app_name)).navigation(context);
            } else {
                ToastUtils.showShortToast(context, "跳转链接为空！");
            }
            return;
        }
        // Only the tag ids up to the given tag level are passed on
        if (tagLevel != 2) {
            twoTagId = -1;
            if (tagLevel != 1) {
                oneTagId = -1;
            }
        }
        switch (jumpType) {
            // Only this case sends both tag ids; jumpType 1 sends only the first tag and no data
            // flag, and jumpType 4 sends data 2 with the first tag.
            case 0:
                ARouter.getInstance().build("/wujia/meditationindex").withString("title", "").withInt("data", 1)
                        .withInt("one_tag_id", oneTagId).withInt("two_tag_id", twoTagId).navigation(context);
                break;
            case 1:
                ARouter.getInstance().build("/wujia/meditationindex").withString("title", "冥想练习")
                        .withInt("one_tag_id", oneTagId).navigation(context);
                break;
            case 2:
            case 7:
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build("/wujia/jswebview").withString("url", url)
                            .withString("title", "心理测评").navigation(context);
                } else {
                    ToastUtils.showShortToast(context, "跳转链接为空！");
                }
                break;
            case 4:
                ARouter.getInstance().build("/wujia/meditationindex").withString("title", "课程列表")
                        .withInt("data", 2).withInt("one_tag_id", oneTagId).navigation(context);
                break;
            case 6:
                // Tab opening ignores url, goodsId and the tag ids.
                MainTabHelper.open(context);
                break;
            case 8:
                // goodsId goes to the detail page unchanged: jumpType 8 opens it with type 0 and
                // jumpType 9 with type 2, and an empty goodsId is only logged.
                openMeditationDetail(context, goodsId, 0);
                break;
            case 9:
                openMeditationDetail(context, goodsId, 2);
                break;
            default:
                break;
        }
    }

    /**
     * A banner's or tag's jump: its page number comes as text and its source id as a number;
     * a page that is no number does nothing.
     */
    public static void jump(Context context, boolean needLogin, int linkType, String url, String jumpPage, int sourceId, int tagLevel, int oneTagId, int twoTagId) {
        // The -1 stays when jumpPage is null or not an integer, because the NullPointerException
        // from trim and the NumberFormatException from parseInt are both RuntimeExceptions. -1
        // matches no case in handleJump, so only a linkType 1 web link can still open.
        int page = -1;
        try {
            page = Integer.parseInt(jumpPage.trim());
        } catch (RuntimeException e) {
            // no page
        }
        // sourceId becomes the goodsId text; for jumpPage " 9 " and sourceId 42, trim and parse
        // give 9, and the meditation detail opens with goods_id "42" and type 2.
        handleJump(context, needLogin, linkType, url, page, String.valueOf(sourceId), tagLevel, oneTagId, twoTagId);
    }

    /**
     * The tab travels as its enum constant name in the intent_data extra of the main page route.
     */
    public static void openIntentPage(Context context, MainTab jumpTab) {
        ARouter.getInstance().build(RoutePaths.mainPath).withString("intent_data", jumpTab.name()).navigation(context);
    }

    /**
     * A null context or popup is ignored, as is any jump type other than 1 to 7 and 9. Types 4 and
     * 9 open the same index page with data 1, and type 5 opens it with no extras.
     */
    public static void jumpFromPopup(Context context, PopInfoBean popInfoBean) {
        if (context != null && popInfoBean != null) {
            int jumpType = popInfoBean.getJumpType();
            switch (jumpType) {
                case 1:
                    ARouter.getInstance().build("/wujia/mine/vip").withString("from", "renew_popup").navigation(context);
                    break;
                case 2:
                    ARouter.getInstance().build("/wujia/mine/mycoupon").withInt("source_type", 2).navigation(context);
                    break;
                case 3:
                    // Unlike handleJump, the jump info is passed as the url without an emptiness
                    // check, and the page title is hidden.
                    ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", false).withString("url", popInfoBean.getJumpInfo()).navigation(context);
                    break;
                case 4:
                case 9:
                    ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(context);
                    break;
                case 5:
                    ARouter.getInstance().build("/wujia/meditationindex").navigation(context);
                    break;
                case 6:
                    ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 2).navigation(context);
                    break;
                case 7:
                    TeacherInfoBean teacherInfo = popInfoBean.getTeacherInfo();
                    if (teacherInfo != null) {
                        // Chat from a popup goes through startChat, so it is gated on login and on
                        // the teacher not being the current user.
                        openChatWithTeacher(context, teacherInfo);
                    }
                    break;
            }
        }
    }

    /**
     * Without a stored login token this starts a login tagged medi_detail whose success callback
     * calls back into this method, so the token is checked again before the audio page opens. The
     * id travels as text in goods_id.
     */
    public static void openMeditationAudio(Context context, int id) {
        if (!UserPrefs.hasLoginToken(context)) {
            LoginManager.Companion.getInstance().login("medi_detail", bean -> openMeditationAudioAfterLogin(context, id, bean), null);
        } else {
            ARouter.getInstance().build("/wujia/meditationaudioplaypage").withString("goods_id", "" + id).navigation(context);
        }
    }

    /**
     * Has the login callback shape for openMeditationAudio and simply re-enters that method.
     */
    public static void openMeditationAudioAfterLogin(Context context, int id, UserBean userBean) {
        openMeditationAudio(context, id);
    }

    public static void openChatWithTeacher(Context context, TeacherInfoBean teacherInfo) {
        startChat(context, teacherInfo);
    }

    /**
     * Both this method and openTeacherDetail check for an empty id; in either place an empty id is
     * only logged.
     */
    public static void openTeacherDetailById(Context context, String teacherId) {
        if (!TextUtils.isEmpty(teacherId)) {
            openTeacherDetail(context, teacherId);
        } else {
            Log.e(TAG, "teacherId is null");
        }
    }

    public static void openTeacherDetailByBean(Context context, final TeacherInfoBean teacherInfoBean) {
        if (teacherInfoBean != null) {
            // The numeric id is concatenated into text, so the emptiness check in
            // openTeacherDetailById always passes for a non-null bean.
            openTeacherDetailById(context, "" + teacherInfoBean.getId());
        } else {
            Log.e(TAG, "teacherInfoBean is null");
        }
    }

    public static void openTeacherDetail(Context context, String teacherId) {
        if (!TextUtils.isEmpty(teacherId)) {
            ARouter.getInstance().build("/wujia/listener/detailv2").withString("teacherId", teacherId).navigation(context);
        } else {
            Log.e(TAG, "teacherId is null");
        }
    }

    /**
     * Uses the same detail route as openTeacherDetail and adds two boolean extras.
     */
    public static void openTeacherDetailWithOptions(Context context, String teacherId, boolean isPairExercised, boolean isCallBack) {
        if (!TextUtils.isEmpty(teacherId)) {
            ARouter.getInstance().build("/wujia/listener/detailv2").withString("teacherId", teacherId).withBoolean("is_pair_exercise", isPairExercised).withBoolean("is_call_back", isCallBack).navigation(context);
        } else {
            Log.e(TAG, "teacherId is null");
        }
    }

    /**
     * Without a login token this returns silently instead of prompting a login. Otherwise it loads
     * the chat info for the IM id on the IO scheduler and handles the result on the main thread;
     * onFailure does nothing.
     */
    public static void openChatByImId(Context context, final String imId) {
        if (!UserPrefs.hasLoginToken(context)) {
            return;
        }
        new MessageRepository().loadChatInfo(imId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonSubscriber<BaseEntity<List<ChatInfoBean>>>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(BaseEntity<List<ChatInfoBean>> listBaseEntity) {
                List<ChatInfoBean> listData = listBaseEntity.getData();
                // A null or empty list opens nothing, and only the first entry is used.
                if (listData != null && !listData.isEmpty()) {
                    ChatInfoBean chatInfoBean = listData.get(0);
                    // The newer chat page opens when the current user's type is 0 or the entry's
                    // order receive value is non-zero; otherwise the older chat page opens in
                    // pair-exercise mode. For example, user type 1 with order receive 0 goes to
                    // /wujia/chat.
                    if (UserPrefs.getUserInt(context, UserPrefs.userTypeKey) == 0 || chatInfoBean.getOrderReceive() != 0) {
                        ARouter.getInstance().build("/wujia/chatv2").withString("im_id", imId).navigation(context);
                    } else {
                        ARouter.getInstance().build("/wujia/chat").withString("im_id", imId).withBoolean("is_pair_exercise", true).navigation(context);
                    }
                }
            }
        });
    }

    /**
     * Login callback for startChat; it re-enters startChat, so every check runs again with the
     * token that is now stored.
     */
    public static void startChatAfterLogin(Context context, TeacherInfoBean teacherInfoBean, UserBean userBean) {
        startChat(context, teacherInfoBean);
    }

    /**
     * Checks run in this order: null bean, login token, self-chat, then the pair-exercise flag. A
     * logged-out user is therefore sent to login before the self-chat check can run.
     */
    public static void startChat(Context context, TeacherInfoBean teacherInfoBean) {
        if (teacherInfoBean == null) {
            Log.e(TAG, "teacherInfoBean is null");
            return;
        }
        if (!UserPrefs.hasLoginToken(context)) {
            LoginManager.Companion.getInstance().login("talkout", bean -> startChatAfterLogin(context, teacherInfoBean, bean), null);
        } else if (teacherInfoBean.getId() == UserPrefs.getUserInt(context, UserPrefs.userIdKey)) {
            ToastUtils.showShortToast(context, "不能和自己聊天哦");
        } else if (teacherInfoBean.isPareExercised()) {
            // Both chat routes pass the teacher id as text in id; only the pair-exercise route
            // adds the flag.
            ARouter.getInstance().build("/wujia/chat").withString("id", "" + teacherInfoBean.getId()).withBoolean("is_pair_exercise", teacherInfoBean.isPareExercised()).navigation(context);
        } else {
            ARouter.getInstance().build("/wujia/chatv2").withString("id", "" + teacherInfoBean.getId()).navigation(context);
        }
    }

    public static void openChatFromTeacher(Context context, TeacherInfoBean teacherInfoBean) {
        startChat(context, teacherInfoBean);
    }

    public static void openChatFromCard(Context context, TeacherInfoBean teacherInfoBean) {
        startChat(context, teacherInfoBean);
    }

    /**
     * Passes a null chapter, which the type 2 branch of playCourse treats as a request to choose
     * the chapter itself.
     */
    public static void openCoursePlayer(final Context context, final int courseType, final CourseBean courseBean) {
        playCourse(context, courseType, courseBean, null);
    }

    /**
     * Without a login token this only starts a login tagged by course type, with no callback, so
     * playback does not resume after login. Type 0 goes to CourseHelper, type 2 goes to the
     * playback room activity, and any other type does nothing.
     */
    public static void playCourse(final Context context, final int courseType, final CourseBean courseBean, @NonNull final Chapter selectedChapter) {
        if (!UserPrefs.hasLoginToken(context)) {
            String p = "medi_detail";
            if (courseType == 2) {
                p = "course_detail";
            }
            LoginManager.Companion.getInstance().login(p, null, null);
        } else if (courseType == 0) {
            CourseHelper.getInstance().playCourse(context, courseBean, selectedChapter, true);
        } else if (courseType == 2) {
            List<Chapter> chapters = courseBean.getChapters();
            // A null or empty chapter list plays nothing.
            if (chapters != null && chapters.size() > 0) {
                Chapter chapter = null;
                // Without a selected chapter, the course's current chapter is used, falling back
                // to the first. For chapter ids 11, 12 and 13 with current id 12 it plays 12; with
                // current id 99 it plays 11.
                if (selectedChapter == null) {
                    for (Chapter c : chapters) {
                        if (c.getId() == courseBean.getCurrentChapterId()) {
                            chapter = c;
                            break;
                        }
                    }
                    if (chapter == null) {
                        chapter = chapters.get(0);
                    }
                } else {
                    chapter = selectedChapter;
                }
                // The chapter's source info must be numeric text, or Long.parseLong throws
                // NumberFormatException.
                PBRoomUI.startPlayVideo(context, courseBean.getId(), courseBean.getGoodsId(), chapter.getId(), Long.parseLong(chapter.getSourceInfo()), null,
                        BjyVideoPlayActivity.class);
            }
        }
    }

    @Deprecated
    public static void openCourseDetail(Context context, CourseBean courseBean, boolean autoPlay) {
        if (courseBean != null) {
            // The course's index type becomes the detail page type, so the result is the same as
            // openMeditationDetail called with those two values.
            openMeditationDetail(context, "" + courseBean.getGoodsId(), courseBean.getIndexTypeTmp());
        } else {
            Log.e(TAG, "courseBean is null");
        }
    }

    public static void openMeditationDetail(Context context, String goodsId, int type) {
        if (!TextUtils.isEmpty(goodsId)) {
            ARouter.getInstance().build("/wujia/meditationdetail").withString("goods_id", goodsId).withInt("type", type).navigation(context);
        } else {
            Log.e(TAG, "courseId is null");
        }
    }

    /**
     * Reads the payload from the ext extra. When that is empty and BrandUtil.isBrandXiaoMi() is
     * true, AliasManager extracts it from the extras instead. An intent without extras, or an
     * empty payload, does nothing beyond logging.
     */
    public static void handleOfflinePush(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            Log.d(TAG, "handleOfflinePush intent is null");
            return;
        }
        Log.d(TAG, "intent extras:" + intent.getExtras().toString());
        String payload = intent.getStringExtra("ext");
        if (TextUtils.isEmpty(payload) && BrandUtil.isBrandXiaoMi() && intent.getExtras() != null) {
            payload = AliasManager.INSTANCE.extractExtra(intent.getExtras());
        }
        Log.e(TAG, "ext:" + payload);
        if (!TextUtils.isEmpty(payload)) {
            handleOfflinePayload(context, payload);
        }
    }

    public static void handleOfflinePayload(Context context, String message) {
        // A payload the parser cannot read yields null, and nothing happens.
        OfflineMessageBean offlineMessageBean = OfflineMessageParser.parseContainer(message);
        if (offlineMessageBean != null) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. Dispatch runs one second later with the context captured here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchOfflineMessage(offlineMessageBean, context);
                }
            }, 1000L);
        }
    }

    /**
     * Event types 1 and 2 go to handleOfflineEvent. Otherwise, only a message with action 1, chat
     * type 1 and a non-empty sender opens a chat with that sender's IM id; anything else is
     * dropped.
     */
    public static void dispatchOfflineMessage(OfflineMessageBean offlineMessageBean, Context context) {
        int eventType = offlineMessageBean.eventType;
        if (1 == eventType || 2 == eventType) {
            handleOfflineEvent(context, offlineMessageBean);
        } else if (offlineMessageBean.action == 1 && offlineMessageBean.chatType == 1 && !TextUtils.isEmpty(offlineMessageBean.sender)) {
            openChatByImId(context, offlineMessageBean.sender);
        }
    }

    public static void handleOfflineEvent(Context context, OfflineMessageBean offlineMessageBean) {
        // Event type 2 carries a web link. An empty link does nothing, and a cashback blessing-bag
        // link without a valid membership only shows a toast.
        if (2 == offlineMessageBean.eventType) {
            if (!TextUtils.isEmpty(offlineMessageBean.link)) {
                if (offlineMessageBean.link.contains("/cashback/appBlessingBag") && !UserPrefs.isMemberValid()) {
                    ToastUtils.showShortToast(AppConfig.getContext(), "请先购买会员!");
                    return;
                }
                ARouter.getInstance().build("/wujia/jswebview").withString("url", offlineMessageBean.link).navigation(AppConfig.getContext());
                return;
            }
            return;
        }
        // Any other event type is routed by message type. 35 and 36 open the VIP page, and 211
        // opens archive creation with the current user id as teacherId. The nested switches below
        // act as one flat table for 10, 13, 37, 106 to 108 and 606, and every other type does
        // nothing.
        int i = offlineMessageBean.messageType;
        if (i == 35 || i == 36) {
            ARouter.getInstance().build("/wujia/mine/vip").navigation(AppConfig.getContext());
        } else if (i != 211) {
            switch (i) {
                case 10:
                    // Order details depend on the current user type: 0 opens the confide order
                    // page, 1 opens the listener consult order page, and any other type opens
                    // nothing. The link must be integer text, or Integer.parseInt throws.
                    if (UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey) == 0) {
                        ARouter.getInstance().build("/wujia/mine/confideOrderDetails").withInt("orderId", Integer.parseInt(offlineMessageBean.link)).navigation(AppConfig.getContext());
                        return;
                    } else if (1 == UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userTypeKey)) {
                        ARouter.getInstance().build("/wujia/mine/listener/consultOrderDetails").withInt("orderId", Integer.parseInt(offlineMessageBean.link)).navigation(AppConfig.getContext());
                        return;
                    } else {
                        return;
                    }
                case 13:
                    // Here the link is passed as text, while types 10 and 37 parse it as an
                    // integer.
                    ARouter.getInstance().build("/wujia/listener/evaluate").withString("orderId", String.valueOf(offlineMessageBean.link)).navigation(AppConfig.getContext());
                    return;
                default:
                    switch (i) {
                        case 37:
                            ARouter.getInstance().build("/wujia/mine/listener/conclusion").withInt("orderId", Integer.parseInt(offlineMessageBean.link)).navigation(AppConfig.getContext());
                            return;
                        default:
                            switch (i) {
                                case 106:
                                case 107:
                                case 108:
                                    // These cases, 606 and 211 navigate with the passed context,
                                    // while the other message types and event type 2 use the
                                    // application context from AppConfig.
                                    ARouter.getInstance().build("/wujia/meditationindex").withInt("data", 1).navigation(context);
                                    return;
                                default:
                                    switch (i) {
                                        case 606:
                                            // Opens the newer chat with the link as the peer id
                                            // and voice checking switched on.
                                            ARouter.getInstance().build("/wujia/chatv2").withString("id", String.valueOf(offlineMessageBean.link)).withBoolean("is_check_voice", true).navigation(context);
                                            return;
                                        default:
                                            return;
                                    }
                            }
                    }
            }
        } else {
            ARouter.getInstance().build("/wujia/module/createArchives").withInt("teacherId", UserPrefs.getUserInt(context, UserPrefs.userIdKey)).navigation(context);
        }
    }
}
