/*
 * Fills a router's route table with the activity screens of one group through a single method,
 * loadInto, which puts one RouteMeta per path key into a map the caller owns. Each RouteMeta is
 * built the same way: an ACTIVITY route type, the activity class, a path string, the group name
 * "weldemex", a null fifth argument and the fixed ints -1 and -2147483648. The method keeps no
 * state and reads nothing back from the map, so its only effect is the puts. Calling it again on
 * the same map replaces each entry with a newly built one under the same key. A later get finds a
 * screen only by the exact key string, case included.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldemex.kuozhi.cuour.gensee.LiveGenseeActivity;
import com.weldemex.kuozhi.cuour.gensee.vod.PlaybackGenseeActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomAgreementActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomDetailActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomEssenceVideoActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.course.ui.GiveCourseListActivity;
import com.weldemex.kuozhi.cuour.module.course.ui.PPTLessonActivity;
import com.weldemex.kuozhi.cuour.module.course.ui.TextLessonActivity;
import com.weldemex.kuozhi.cuour.module.editphone.CheckPhoneActivity;
import com.weldemex.kuozhi.cuour.module.editphone.ui.UpdatePhoneNumberActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamCatalogActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamErrorSubmitActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamList_1_Activity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamList_2_Activity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamReportActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamSubjectActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.QuestionParseVideoActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.HomeFreeCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.HomeFreeCourseListActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaCatalogActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaErrorSubmitActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaList_1_Activity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaList_2_Activity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMainActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaReportActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassListActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.WebViewPayActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui.HomeLiveCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui.HomeLiveCourseListActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.ui.NewsDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.ui.NewsListActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.ReviewWordActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.SelectionWordBookActivity;
import com.weldemex.kuozhi.cuour.module.norsaren.ui.WordBookMakePlanActivity;
import com.weldemex.kuozhi.cuour.module.homewordlist.WordBookListActivity;
import com.weldemex.kuozhi.cuour.module.homewordteam.JoinedTeamLearnedActivity;
import com.weldemex.kuozhi.cuour.module.homewordteam.OrganizeTeamLearnActivity;
import com.weldemex.kuozhi.cuour.module.image.ViewPagerImageActivity;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.MainHomeActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LearnHistoryActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveLessonFileListActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LiveTimetableActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamReportActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamTestActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MyCourseVideoActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MyLearnActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.DeveloperModeActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineInfoActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.MineSetActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.PermissionsSettingActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RealNameAuthenticationActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.ReviseNicknameActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.RevisePwdActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetDestroyAccountActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetMsgPushActivity;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.SetOfflineSetActivity;
import com.weldemex.kuozhi.cuour.module.mba.MBAParseVideoActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.MyCouponActivity;
import com.weldemex.kuozhi.cuour.module.myDownload.ui.DownloadManageActivity;
import com.weldemex.kuozhi.cuour.module.myExpress.MyExpressActivity;
import com.weldemex.kuozhi.cuour.module.myOrder.ui.MyOrderActivity;
import com.weldemex.kuozhi.cuour.module.myReceipt.MyReceiptActivity;
import com.weldemex.kuozhi.cuour.module.notice.ExamNewsActivity;
import com.weldemex.kuozhi.cuour.module.notice.MessageListActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.RecoverPwdActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;
import com.weldemex.kuozhi.cuour.module.sort.ui.SortListActivity;
import com.weldemex.kuozhi.cuour.module.start.ui.SplashActivity;
import com.weldemex.kuozhi.cuour.module.webview.PdfFileActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewDownloadActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewFileActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewMbaPreStudyActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewQRVideoActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewStudyActivity;
import com.weldemex.kuozhi.cuour.module.webview.WebViewWordActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.weldemex.kuozhi.cuour.module.zxing.ZXingQRActivity;

import java.util.Map;

/**
 * Registers every screen of the "weldemex" group with the router. Each entry maps a path key to an
 * activity class, and the group name in every entry must stay "weldemex" so the entry sits with the
 * rest of this group.
 */
public class ARouter$$Group$$weldemex implements IRouteGroup {
  /**
   * Does the whole job as straight-line puts, with no branches, loops or checks. The caller
   * supplies the map and keeps it; this method only adds or replaces entries and leaves keys it
   * does not name untouched. A null map fails with a NullPointerException at the first put.
   * Because Map.put overwrites, an entry that other code put earlier under one of these keys is
   * replaced here, and a later put of the same key by other code replaces this one. The order of
   * the puts does not change what a get by key returns.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry in this method has this shape: the map key, then RouteMeta.build with
    // RouteType.ACTIVITY, the activity class, the path string, the group "weldemex", null, -1 and
    // -2147483648, which is Integer.MIN_VALUE. Here the key and the path are the same string, as
    // in most entries. Adding a screen means copying this shape with a new key, class and path,
    // plus an import for the class. The class literal turns a missing or renamed activity into a
    // compile error rather than a failure at lookup.
    atlas.put("/weldemex/classroom/agreement", RouteMeta.build(RouteType.ACTIVITY, ClassroomAgreementActivity.class, "/weldemex/classroom/agreement", "weldemex", null, -1, -2147483648));
    // The key ends in "/new". No plain "/weldemex/classroom/detail" key is put here, so only this
    // longer string reaches ClassroomDetailActivity.
    atlas.put("/weldemex/classroom/detail/new", RouteMeta.build(RouteType.ACTIVITY, ClassroomDetailActivity.class, "/weldemex/classroom/detail/new", "weldemex", null, -1, -2147483648));
    // The map key keeps the capital "V" while the path stored inside the RouteMeta is all
    // lowercase. Lookups go by the key, so a caller must use "/weldemex/classroom/essenceVideo"
    // exactly as written here.
    atlas.put("/weldemex/classroom/essenceVideo", RouteMeta.build(RouteType.ACTIVITY, ClassroomEssenceVideoActivity.class, "/weldemex/classroom/essencevideo", "weldemex", null, -1, -2147483648));
    // The activity is imported from the mba package while its key sits under "classroom". Key
    // segments follow the route, not the class's package, so moving the class to another package
    // only changes its import here.
    atlas.put("/weldemex/classroom/parsevideo/mba", RouteMeta.build(RouteType.ACTIVITY, MBAParseVideoActivity.class, "/weldemex/classroom/parsevideo/mba", "weldemex", null, -1, -2147483648));
    // The key is mixed case and the stored path is lowercase. This key differs from
    // "/weldemex/videoCourse/detail" further down only by its "classroom" segment, and the two
    // point to different activities.
    atlas.put("/weldemex/classroom/videoCourse/detail", RouteMeta.build(RouteType.ACTIVITY, ClassroomVideoCourseDetailActivity.class, "/weldemex/classroom/videocourse/detail", "weldemex", null, -1, -2147483648));
    // The next key, "/weldemex/course/give/video", starts with this whole string but is a separate
    // entry for a different activity, MyCourseVideoActivity.
    atlas.put("/weldemex/course/give", RouteMeta.build(RouteType.ACTIVITY, GiveCourseListActivity.class, "/weldemex/course/give", "weldemex", null, -1, -2147483648));
    // MyCourseVideoActivity is imported from the mainLearn package yet is reached under
    // "/weldemex/course/give". Searching the "/weldemex/learn/..." keys will not find it.
    atlas.put("/weldemex/course/give/video", RouteMeta.build(RouteType.ACTIVITY, MyCourseVideoActivity.class, "/weldemex/course/give/video", "weldemex", null, -1, -2147483648));
    // lesson_ppt and lesson_text use an underscore inside the last segment, so each is a single
    // key rather than a lesson path with sub-paths.
    atlas.put("/weldemex/course/lesson_ppt", RouteMeta.build(RouteType.ACTIVITY, PPTLessonActivity.class, "/weldemex/course/lesson_ppt", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/course/lesson_text", RouteMeta.build(RouteType.ACTIVITY, TextLessonActivity.class, "/weldemex/course/lesson_text", "weldemex", null, -1, -2147483648));
    // The exam entries from here to "/weldemex/exam/testpaper/mba" map activities from the cyvaRel
    // package. The free_topic entries further down repeat eight of the same last segments
    // (catalog, error_submit, list_1, list_2, my_question/detail, my_question/list, report,
    // testpaper) with their own classes. A caller therefore picks the family only by the segment
    // after "/weldemex".
    atlas.put("/weldemex/exam/catalog", RouteMeta.build(RouteType.ACTIVITY, ExamCatalogActivity.class, "/weldemex/exam/catalog", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/error_submit", RouteMeta.build(RouteType.ACTIVITY, ExamErrorSubmitActivity.class, "/weldemex/exam/error_submit", "weldemex", null, -1, -2147483648));
    // list_1 and list_2 are distinct keys for distinct classes. The digit is part of the key
    // string, so a caller must supply it.
    atlas.put("/weldemex/exam/list_1", RouteMeta.build(RouteType.ACTIVITY, ExamList_1_Activity.class, "/weldemex/exam/list_1", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/list_2", RouteMeta.build(RouteType.ACTIVITY, ExamList_2_Activity.class, "/weldemex/exam/list_2", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/my_question/detail", RouteMeta.build(RouteType.ACTIVITY, ExamMyQuestionDtlActivity.class, "/weldemex/exam/my_question/detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/my_question/list", RouteMeta.build(RouteType.ACTIVITY, ExamMyQuestionListActivity.class, "/weldemex/exam/my_question/list", "weldemex", null, -1, -2147483648));
    // This key maps QuestionParseVideoActivity, while "/weldemex/classroom/parsevideo/mba" above
    // maps MBAParseVideoActivity. The two keys differ in their middle segments as well as the
    // trailing "/mba".
    atlas.put("/weldemex/exam/parsevideo", RouteMeta.build(RouteType.ACTIVITY, QuestionParseVideoActivity.class, "/weldemex/exam/parsevideo", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/report", RouteMeta.build(RouteType.ACTIVITY, ExamReportActivity.class, "/weldemex/exam/report", "weldemex", null, -1, -2147483648));
    // Shares the "/weldemex/exam/report" prefix with the entry above but is its own key. Map
    // lookups match whole strings, so there is no prefix fallback from this key to the plain
    // report screen.
    atlas.put("/weldemex/exam/report/mba", RouteMeta.build(RouteType.ACTIVITY, MbaPreStudyExamReportActivity.class, "/weldemex/exam/report/mba", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/subject", RouteMeta.build(RouteType.ACTIVITY, ExamSubjectActivity.class, "/weldemex/exam/subject", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/exam/testpaper", RouteMeta.build(RouteType.ACTIVITY, ExamTestpaperActivity.class, "/weldemex/exam/testpaper", "weldemex", null, -1, -2147483648));
    // Like report/mba, this is a distinct whole-string key next to "/weldemex/exam/testpaper" and
    // points to a different activity.
    atlas.put("/weldemex/exam/testpaper/mba", RouteMeta.build(RouteType.ACTIVITY, MbaPreStudyExamTestActivity.class, "/weldemex/exam/testpaper/mba", "weldemex", null, -1, -2147483648));
    // free_course_detail and free_course_list are flat keys joined by underscores, unlike the
    // slash-nested free_topic keys that follow. A string such as "/weldemex/free_course/detail" is
    // not a key put here.
    atlas.put("/weldemex/free_course_detail", RouteMeta.build(RouteType.ACTIVITY, HomeFreeCourseDetailActivity.class, "/weldemex/free_course_detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_course_list", RouteMeta.build(RouteType.ACTIVITY, HomeFreeCourseListActivity.class, "/weldemex/free_course_list", "weldemex", null, -1, -2147483648));
    // The free_topic keys map classes whose names begin with EllaRia, from the homeEllaRia
    // package. The key words and the class names share nothing, so finding the class behind a
    // free_topic screen means reading this table.
    atlas.put("/weldemex/free_topic/catalog", RouteMeta.build(RouteType.ACTIVITY, EllaRiaCatalogActivity.class, "/weldemex/free_topic/catalog", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/error_submit", RouteMeta.build(RouteType.ACTIVITY, EllaRiaErrorSubmitActivity.class, "/weldemex/free_topic/error_submit", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/list_1", RouteMeta.build(RouteType.ACTIVITY, EllaRiaList_1_Activity.class, "/weldemex/free_topic/list_1", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/list_2", RouteMeta.build(RouteType.ACTIVITY, EllaRiaList_2_Activity.class, "/weldemex/free_topic/list_2", "weldemex", null, -1, -2147483648));
    // free_topic/main has no counterpart among the exam keys. The exam family instead has subject
    // and parsevideo, which free_topic lacks.
    atlas.put("/weldemex/free_topic/main", RouteMeta.build(RouteType.ACTIVITY, EllaRiaMainActivity.class, "/weldemex/free_topic/main", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/my_question/detail", RouteMeta.build(RouteType.ACTIVITY, EllaRiaMyQuestionDtlActivity.class, "/weldemex/free_topic/my_question/detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/my_question/list", RouteMeta.build(RouteType.ACTIVITY, EllaRiaMyQuestionListActivity.class, "/weldemex/free_topic/my_question/list", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/report", RouteMeta.build(RouteType.ACTIVITY, EllaRiaReportActivity.class, "/weldemex/free_topic/report", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/free_topic/testpaper", RouteMeta.build(RouteType.ACTIVITY, EllaRiaTestpaperActivity.class, "/weldemex/free_topic/testpaper", "weldemex", null, -1, -2147483648));
    // Live and playback are two keys. This one maps LiveGenseeActivity, and "/weldemex/gensee/vod"
    // maps PlaybackGenseeActivity from the vod subpackage.
    atlas.put("/weldemex/gensee/live", RouteMeta.build(RouteType.ACTIVITY, LiveGenseeActivity.class, "/weldemex/gensee/live", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/gensee/vod", RouteMeta.build(RouteType.ACTIVITY, PlaybackGenseeActivity.class, "/weldemex/gensee/vod", "weldemex", null, -1, -2147483648));
    // Word-book screens are spread over "/weldemex/home/..." and "/weldemex/word/make/plan" further
    // down. Callers need the exact key for each one; the shared theme does not put them under a
    // shared prefix.
    atlas.put("/weldemex/home/selection/word", RouteMeta.build(RouteType.ACTIVITY, SelectionWordBookActivity.class, "/weldemex/home/selection/word", "weldemex", null, -1, -2147483648));
    // WordBookListActivity comes from the homewordlist package and the two team screens below come
    // from homewordteam. All three still share the "/weldemex/home/word" prefix with the norsaren
    // screens around them.
    atlas.put("/weldemex/home/word/book/list", RouteMeta.build(RouteType.ACTIVITY, WordBookListActivity.class, "/weldemex/home/word/book/list", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/home/word/join/team", RouteMeta.build(RouteType.ACTIVITY, JoinedTeamLearnedActivity.class, "/weldemex/home/word/join/team", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/home/word/organize/team", RouteMeta.build(RouteType.ACTIVITY, OrganizeTeamLearnActivity.class, "/weldemex/home/word/organize/team", "weldemex", null, -1, -2147483648));
    // The last segment "reviewword" is one lowercase word, unlike the slash-separated words before
    // it. A caller writing "/weldemex/home/word/review/word" gets no match.
    atlas.put("/weldemex/home/word/reviewword", RouteMeta.build(RouteType.ACTIVITY, ReviewWordActivity.class, "/weldemex/home/word/reviewword", "weldemex", null, -1, -2147483648));
    // hot_class_detail and hot_class_list use the same flat underscore style as the free and live
    // course keys. WebViewPayActivity comes from the same homeHotClass package but is reached
    // through "/weldemex/webview_pay".
    atlas.put("/weldemex/hot_class_detail", RouteMeta.build(RouteType.ACTIVITY, HomeHotClassDetailActivity.class, "/weldemex/hot_class_detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/hot_class_list", RouteMeta.build(RouteType.ACTIVITY, HomeHotClassListActivity.class, "/weldemex/hot_class_list", "weldemex", null, -1, -2147483648));
    // learn/learnhistory, learn/mylearn and learn/timetable map mainLearn activities.
    // "/weldemex/lesson/filelist" below also maps a mainLearn class, LiveLessonFileListActivity,
    // under a different first segment.
    atlas.put("/weldemex/learn/learnhistory", RouteMeta.build(RouteType.ACTIVITY, LearnHistoryActivity.class, "/weldemex/learn/learnhistory", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/learn/mylearn", RouteMeta.build(RouteType.ACTIVITY, MyLearnActivity.class, "/weldemex/learn/mylearn", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/learn/timetable", RouteMeta.build(RouteType.ACTIVITY, LiveTimetableActivity.class, "/weldemex/learn/timetable", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/lesson/filelist", RouteMeta.build(RouteType.ACTIVITY, LiveLessonFileListActivity.class, "/weldemex/lesson/filelist", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/live_course_detail", RouteMeta.build(RouteType.ACTIVITY, HomeLiveCourseDetailActivity.class, "/weldemex/live_course_detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/live_course_list", RouteMeta.build(RouteType.ACTIVITY, HomeLiveCourseListActivity.class, "/weldemex/live_course_list", "weldemex", null, -1, -2147483648));
    // "/weldemex/main" and "/weldemex/main/home" are two separate keys for two activities. A lookup
    // of one never returns the other.
    atlas.put("/weldemex/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/weldemex/main", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/main/home", RouteMeta.build(RouteType.ACTIVITY, MainHomeActivity.class, "/weldemex/main/home", "weldemex", null, -1, -2147483648));
    // The "/weldemex/mine/..." keys put a slash after mine, while mine_info, mine_set and others
    // below use an underscore. In string order every "mine/" key comes before every "mine_" key,
    // because '/' is 0x2F and sorts before '_', which is 0x5F. This is why the five mine/ entries
    // come first.
    atlas.put("/weldemex/mine/mycoupon", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/weldemex/mine/mycoupon", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine/mydownload", RouteMeta.build(RouteType.ACTIVITY, DownloadManageActivity.class, "/weldemex/mine/mydownload", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine/myexpress", RouteMeta.build(RouteType.ACTIVITY, MyExpressActivity.class, "/weldemex/mine/myexpress", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine/myorder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/weldemex/mine/myorder", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine/myreceipt", RouteMeta.build(RouteType.ACTIVITY, MyReceiptActivity.class, "/weldemex/mine/myreceipt", "weldemex", null, -1, -2147483648));
    // The key says mine_exam_news, but the class is ExamNewsActivity from the notice package.
    // mine_notice, further down, maps MessageListActivity from that same package.
    atlas.put("/weldemex/mine_exam_news", RouteMeta.build(RouteType.ACTIVITY, ExamNewsActivity.class, "/weldemex/mine_exam_news", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_info", RouteMeta.build(RouteType.ACTIVITY, MineInfoActivity.class, "/weldemex/mine_info", "weldemex", null, -1, -2147483648));
    // revise_nickname is nested under mine_info, whereas the password screen revise_pwd is nested
    // under mine_set. A caller cannot derive one location from the other.
    atlas.put("/weldemex/mine_info/revise_nickname", RouteMeta.build(RouteType.ACTIVITY, ReviseNicknameActivity.class, "/weldemex/mine_info/revise_nickname", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_notice", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/weldemex/mine_notice", "weldemex", null, -1, -2147483648));
    // This key maps MineSetActivity itself. The keys that follow extend it with a slash and each
    // map their own activity.
    atlas.put("/weldemex/mine_set", RouteMeta.build(RouteType.ACTIVITY, MineSetActivity.class, "/weldemex/mine_set", "weldemex", null, -1, -2147483648));
    // This and the other mine_set entries are nested under "/weldemex/mine_set" only by string.
    // Removing the parent entry does not remove them.
    atlas.put("/weldemex/mine_set/check_phone", RouteMeta.build(RouteType.ACTIVITY, CheckPhoneActivity.class, "/weldemex/mine_set/check_phone", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_set/destroyaccount", RouteMeta.build(RouteType.ACTIVITY, SetDestroyAccountActivity.class, "/weldemex/mine_set/destroyaccount", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_set/developer", RouteMeta.build(RouteType.ACTIVITY, DeveloperModeActivity.class, "/weldemex/mine_set/developer", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_set/msg_push", RouteMeta.build(RouteType.ACTIVITY, SetMsgPushActivity.class, "/weldemex/mine_set/msg_push", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_set/offline_set", RouteMeta.build(RouteType.ACTIVITY, SetOfflineSetActivity.class, "/weldemex/mine_set/offline_set", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/mine_set/revise_pwd", RouteMeta.build(RouteType.ACTIVITY, RevisePwdActivity.class, "/weldemex/mine_set/revise_pwd", "weldemex", null, -1, -2147483648));
    // update_phone maps UpdatePhoneNumberActivity from editphone.ui, while check_phone above maps
    // CheckPhoneActivity from editphone directly. Both sit under mine_set in the key.
    atlas.put("/weldemex/mine_set/update_phone", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneNumberActivity.class, "/weldemex/mine_set/update_phone", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/news_detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/weldemex/news_detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/news_list", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/weldemex/news_list", "weldemex", null, -1, -2147483648));
    // pdf/file maps PdfFileActivity from the webview package, though its key is not under
    // "/weldemex/webview".
    atlas.put("/weldemex/pdf/file", RouteMeta.build(RouteType.ACTIVITY, PdfFileActivity.class, "/weldemex/pdf/file", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/permission_set", RouteMeta.build(RouteType.ACTIVITY, PermissionsSettingActivity.class, "/weldemex/permission_set", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/realname_authentication", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/weldemex/realname_authentication", "weldemex", null, -1, -2147483648));
    // recover_pwd and signin map classes from the signIn.ui package. The key "signin" is all
    // lowercase while the package name has a capital I; the key string is what a caller must
    // match.
    atlas.put("/weldemex/recover_pwd", RouteMeta.build(RouteType.ACTIVITY, RecoverPwdActivity.class, "/weldemex/recover_pwd", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/select_sort", RouteMeta.build(RouteType.ACTIVITY, SortListActivity.class, "/weldemex/select_sort", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/signin", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/weldemex/signin", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/weldemex/splash", "weldemex", null, -1, -2147483648));
    // The key has a capital "V" and the stored path is lowercase. This key lacks the "classroom"
    // segment and maps ClassroomVideoCourseActivity, while "/weldemex/classroom/videoCourse/detail"
    // maps the detail activity.
    atlas.put("/weldemex/videoCourse/detail", RouteMeta.build(RouteType.ACTIVITY, ClassroomVideoCourseActivity.class, "/weldemex/videocourse/detail", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/viewpager_image", RouteMeta.build(RouteType.ACTIVITY, ViewPagerImageActivity.class, "/weldemex/viewpager_image", "weldemex", null, -1, -2147483648));
    // The webview family shares the "/weldemex/webview" prefix but "/weldemex/webview_pay" below
    // uses an underscore instead. Callers must use that underscore form to reach the pay screen.
    atlas.put("/weldemex/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/weldemex/webview", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/webview/download", RouteMeta.build(RouteType.ACTIVITY, WebViewDownloadActivity.class, "/weldemex/webview/download", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/webview/file", RouteMeta.build(RouteType.ACTIVITY, WebViewFileActivity.class, "/weldemex/webview/file", "weldemex", null, -1, -2147483648));
    // mba_study maps WebViewMbaPreStudyActivity. With exam/report/mba and exam/testpaper/mba it
    // forms the three MbaPreStudy screens, each under a different key prefix.
    atlas.put("/weldemex/webview/mba_study", RouteMeta.build(RouteType.ACTIVITY, WebViewMbaPreStudyActivity.class, "/weldemex/webview/mba_study", "weldemex", null, -1, -2147483648));
    // qr_video sits under webview, while the QR scanning screens sit under "/weldemex/zxing" at
    // the end of the table.
    atlas.put("/weldemex/webview/qr_video", RouteMeta.build(RouteType.ACTIVITY, WebViewQRVideoActivity.class, "/weldemex/webview/qr_video", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/webview/study", RouteMeta.build(RouteType.ACTIVITY, WebViewStudyActivity.class, "/weldemex/webview/study", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/webview/word", RouteMeta.build(RouteType.ACTIVITY, WebViewWordActivity.class, "/weldemex/webview/word", "weldemex", null, -1, -2147483648));
    atlas.put("/weldemex/webview_pay", RouteMeta.build(RouteType.ACTIVITY, WebViewPayActivity.class, "/weldemex/webview_pay", "weldemex", null, -1, -2147483648));
    // word/make/plan maps WordBookMakePlanActivity from the norsaren package, the same package as
    // home/selection/word and home/word/reviewword, yet it does not share their "/weldemex/home"
    // prefix.
    atlas.put("/weldemex/word/make/plan", RouteMeta.build(RouteType.ACTIVITY, WordBookMakePlanActivity.class, "/weldemex/word/make/plan", "weldemex", null, -1, -2147483648));
    // The key keeps "scanQR" in mixed case while the stored path is "/weldemex/zxing/scanqr". A
    // caller using the lowercase form will not match this map key.
    atlas.put("/weldemex/zxing/scanQR", RouteMeta.build(RouteType.ACTIVITY, ZXingQRActivity.class, "/weldemex/zxing/scanqr", "weldemex", null, -1, -2147483648));
    // Like scanQR, this key keeps "QR" and "Report" in mixed case while the stored path is all
    // lowercase. The key extends "/weldemex/zxing/scanQR" by "_Report" inside the last segment, so
    // the two are wholly separate entries with separate activities.
    atlas.put("/weldemex/zxing/scanQR_Report", RouteMeta.build(RouteType.ACTIVITY, QRCodeQuestionReportActivity.class, "/weldemex/zxing/scanqr_report", "weldemex", null, -1, -2147483648));
  }
}
