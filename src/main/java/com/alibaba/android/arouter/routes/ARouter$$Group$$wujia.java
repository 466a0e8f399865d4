/*
 * Fills ARouter's route table for the group "wujia". When ARouter loads this group, it hands its
 * route map to loadInto, and each put ties a path string to a RouteMeta naming the activity to
 * start. Every entry uses RouteType.ACTIVITY, group "wujia", priority -1 and extra
 * Integer.MIN_VALUE. Only two entries carry a parameter-type map; the rest pass null. The atlas is
 * searched by map key, so the key's spelling, not the path stored inside the RouteMeta, decides
 * which string a caller must navigate to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfigActivity;
import com.ralronex.wujiaxinli.module.account.AccountSettingActivity;
import com.ralronex.wujiaxinli.module.account.UpdatePhoneNumberActivity;
import com.ralronex.wujiaxinli.module.account.UpdatePwdActivity;
import com.ralronex.wujiaxinli.module.archives.CreateArchivesActivity;
import com.ralronex.wujiaxinli.module.dev.DevActivity;
import com.ralronex.wujiaxinli.module.fastrecommend.FastRecommendActivity;
import com.ralronex.wujiaxinli.module.freeaudio.FreeAudioActivity;
import com.ralronex.wujiaxinli.module.gallery.GalleryActivity;
import com.ralronex.wujiaxinli.module.guide.SubjectChooseActivity;
import com.ralronex.wujiaxinli.module.homemessage.MainMessageActivity;
import com.ralronex.wujiaxinli.module.homemessage.MessageDetailListActivity;
import com.ralronex.wujiaxinli.module.homemine.CommonProblemsActivity;
import com.ralronex.wujiaxinli.module.homemine.ProblemDetailActivity;
import com.ralronex.wujiaxinli.module.income.IncomeSettingActivity;
import com.ralronex.wujiaxinli.module.listener.ChatActivity;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.listener.GuidingLanguageSettingActivity;
import com.ralronex.wujiaxinli.module.listener.ListenerIntroductionDetailV2Activity;
import com.ralronex.wujiaxinli.module.listener.ListenerIntroductionLinkingActivity;
import com.ralronex.wujiaxinli.module.listener.ListenerSettingActivity;
import com.ralronex.wujiaxinli.module.listener.QuickReplyActivity;
import com.ralronex.wujiaxinli.module.listener.RemarkSettingActivity;
import com.ralronex.wujiaxinli.module.listener.WelcomeSettingActivity;
import com.ralronex.wujiaxinli.module.login.LoginActivity;
import com.ralronex.wujiaxinli.module.main.MainActivity;
import com.ralronex.wujiaxinli.module.meditation.MeditationAudioPlayActivity;
import com.ralronex.wujiaxinli.module.meditation.MeditationDetailActivity;
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexActivity;
import com.ralronex.wujiaxinli.module.myachievements.MyAchievementsActivityV2;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.mycontent.ArticleDetailActivity;
import com.ralronex.wujiaxinli.module.mycontent.EssayDetailActivity;
import com.ralronex.wujiaxinli.module.mycontent.MyEssayListActivity;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;
import com.ralronex.wujiaxinli.module.mycoupon.MyCouponActivity;
import com.ralronex.wujiaxinli.module.mycourse.MyCourseActivity;
import com.ralronex.wujiaxinli.module.myexercise.MyExerciseActivity;
import com.ralronex.wujiaxinli.module.myinvitation.MyInvitationActivity;
import com.ralronex.wujiaxinli.module.torvatra.TorvaTraActivity;
import com.ralronex.wujiaxinli.module.mytask.MyTaskActivity;
import com.ralronex.wujiaxinli.module.myvideo.TikTokVideoActivity;
import com.ralronex.wujiaxinli.module.order.ConfideOrderActivity;
import com.ralronex.wujiaxinli.module.order.ListenerConsultOrderActivity;
import com.ralronex.wujiaxinli.module.order.ListenerListenOrderActivity;
import com.ralronex.wujiaxinli.module.order.OrderSubmitActivity;
import com.ralronex.wujiaxinli.module.order.SupervisionOrderActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConfideOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderDetailsActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.EvaluateActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.LeaveMessageActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.ListenConclusionActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.ListenNoticeActivity;
import com.ralronex.wujiaxinli.module.order.ui.extra.SupervisionRecordActivity;
import com.ralronex.wujiaxinli.module.our.AboutOurActivity;
import com.ralronex.wujiaxinli.module.our.AgreementActivity;
import com.ralronex.wujiaxinli.module.our.BeginOrderRefundActivity;
import com.ralronex.wujiaxinli.module.our.FeedbackActivity;
import com.ralronex.wujiaxinli.module.our.InformOnActivity;
import com.ralronex.wujiaxinli.module.our.RecommendListenerActivity;
import com.ralronex.wujiaxinli.module.pay.CommonPayActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivity;
import com.ralronex.wujiaxinli.module.search.SearchActivityV2;
import com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity;
import com.ralronex.wujiaxinli.module.speaker.SpeakerUserInfoActivity;
import com.ralronex.wujiaxinli.module.vip.MemberLevelActivity;
import com.ralronex.wujiaxinli.module.vip.VipActivity;
import com.ralronex.wujiaxinli.module.vip.VipRecordActivity;
import com.ralronex.wujiaxinli.module.web.JSWebViewActivity;
import com.ralronex.wujiaxinli.module.brilalor.BrowsingRecordActivity;
import com.ralronex.wujiaxinli.module.brilalor.OrderListActivity;
import com.ralronex.wujiaxinli.module.brilalor.BrilaLorActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. loadInto can be run against any map and only adds entries; Map.put replaces the
 * value when a key is already present.
 */
public class ARouter$$Group$$wujia implements IRouteGroup {
  /**
   * Each call builds new RouteMeta objects, so a second call on the same map leaves the same keys
   * with new values of the same content. A null atlas fails at the first put with a
   * NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The seven RouteMeta.build arguments are, in order: the route type, the class to launch, the
    // path recorded in the meta, the group name, an optional map from parameter name to type code
    // (null here), the priority and the extra value. Every line below follows this pattern.
    atlas.put("/wujia/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/wujia/chat", "wujia", null, -1, Integer.MIN_VALUE));
    // chat and chatv2 are separate keys for two different activities, so both stay reachable, and
    // the string a caller passes picks one.
    atlas.put("/wujia/chatv2", RouteMeta.build(RouteType.ACTIVITY, ChatActivityV2.class, "/wujia/chatv2", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/fastrecommend", RouteMeta.build(RouteType.ACTIVITY, FastRecommendActivity.class, "/wujia/fastrecommend", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/free/audio", RouteMeta.build(RouteType.ACTIVITY, FreeAudioActivity.class, "/wujia/free/audio", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/img/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/wujia/img/gallery", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/jswebview", RouteMeta.build(RouteType.ACTIVITY, JSWebViewActivity.class, "/wujia/jswebview", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/listener/detailv2", RouteMeta.build(RouteType.ACTIVITY, ListenerIntroductionDetailV2Activity.class, "/wujia/listener/detailv2", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/listener/evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/wujia/listener/evaluate", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/listener/linking", RouteMeta.build(RouteType.ACTIVITY, ListenerIntroductionLinkingActivity.class, "/wujia/listener/linking", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/wujia/login", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/wujia/main", "wujia", null, -1, Integer.MIN_VALUE));
    // The dev routes nest under /wujia/main/mine/dev, but the map is keyed on whole strings, not
    // prefixes. Opening the dev route therefore never touches the switchnetwork entry.
    atlas.put("/wujia/main/mine/dev", RouteMeta.build(RouteType.ACTIVITY, DevActivity.class, "/wujia/main/mine/dev", "wujia", null, -1, Integer.MIN_VALUE));
    // The class comes from the commonlib package, not a module package. Its membership in this
    // group comes only from the "wujia" argument and the key, not from where the class lives.
    atlas.put("/wujia/main/mine/dev/switchnetwork", RouteMeta.build(RouteType.ACTIVITY, AppEnvConfigActivity.class, "/wujia/main/mine/dev/switchnetwork", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/main/mine/videodetail", RouteMeta.build(RouteType.ACTIVITY, TikTokVideoActivity.class, "/wujia/main/mine/videodetail", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/meditationaudioplaypage", RouteMeta.build(RouteType.ACTIVITY, MeditationAudioPlayActivity.class, "/wujia/meditationaudioplaypage", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/meditationdetail", RouteMeta.build(RouteType.ACTIVITY, MeditationDetailActivity.class, "/wujia/meditationdetail", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/meditationindex", RouteMeta.build(RouteType.ACTIVITY, MeditationIndexActivity.class, "/wujia/meditationindex", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/message/mainmessage", RouteMeta.build(RouteType.ACTIVITY, MainMessageActivity.class, "/wujia/message/mainmessage", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/message/messagelist", RouteMeta.build(RouteType.ACTIVITY, MessageDetailListActivity.class, "/wujia/message/messagelist", "wujia", null, -1, Integer.MIN_VALUE));
    // From here on, several keys contain capitals while the stored path is all lower case: the key
    // "/wujia/mine/aboutOur" holds the path "/wujia/mine/aboutour". String keys compare
    // case-sensitively, so a lookup in this map must use the capitalised form, even though the
    // meta then reports the lower-case path. The same split applies to accountNumber, accountPwd,
    // accountSetting and the other mixed-case keys below.
    atlas.put("/wujia/mine/aboutOur", RouteMeta.build(RouteType.ACTIVITY, AboutOurActivity.class, "/wujia/mine/aboutour", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/accountNumber", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneNumberActivity.class, "/wujia/mine/accountnumber", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/accountPwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/wujia/mine/accountpwd", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/accountSetting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/wujia/mine/accountsetting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/wujia/mine/agreement", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/articledetail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/wujia/mine/articledetail", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/beginorderrefund", RouteMeta.build(RouteType.ACTIVITY, BeginOrderRefundActivity.class, "/wujia/mine/beginorderrefund", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/browsingrecord", RouteMeta.build(RouteType.ACTIVITY, BrowsingRecordActivity.class, "/wujia/mine/browsingrecord", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/commonpay", RouteMeta.build(RouteType.ACTIVITY, CommonPayActivity.class, "/wujia/mine/commonpay", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/commonproblems", RouteMeta.build(RouteType.ACTIVITY, CommonProblemsActivity.class, "/wujia/mine/commonproblems", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/confide/order", RouteMeta.build(RouteType.ACTIVITY, ConfideOrderActivity.class, "/wujia/mine/confide/order", "wujia", null, -1, Integer.MIN_VALUE));
    // confide/order and confideOrderDetails open different activities. The second is a mixed-case
    // key whose stored path is lower case, as with aboutOur.
    atlas.put("/wujia/mine/confideOrderDetails", RouteMeta.build(RouteType.ACTIVITY, ConfideOrderDetailsActivity.class, "/wujia/mine/confideorderdetails", "wujia", null, -1, Integer.MIN_VALUE));
    // Unlike the null entries, this one passes a one-entry map that declares courseType with type
    // code 3. ARouter consults such a map when a route opened by URI carries that query parameter.
    // The map is an anonymous HashMap subclass filled in an instance initializer, so each loadInto
    // call creates a new one.
    atlas.put("/wujia/mine/course", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/wujia/mine/course", "wujia", new java.util.HashMap<String, Integer>(){{put("courseType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/exercise", RouteMeta.build(RouteType.ACTIVITY, MyExerciseActivity.class, "/wujia/mine/exercise", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/wujia/mine/feedback", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/guidinglanguagesetting", RouteMeta.build(RouteType.ACTIVITY, GuidingLanguageSettingActivity.class, "/wujia/mine/guidinglanguagesetting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/incomesetting", RouteMeta.build(RouteType.ACTIVITY, IncomeSettingActivity.class, "/wujia/mine/incomesetting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/informon", RouteMeta.build(RouteType.ACTIVITY, InformOnActivity.class, "/wujia/mine/informon", "wujia", null, -1, Integer.MIN_VALUE));
    // The listener routes below differ only by case and suffix: consultOrderDetails and
    // consultorder, listenerOrderDetails and listenorder each lead to different classes. The exact
    // string therefore decides which screen opens, and the mixed-case keys again store lower-case
    // paths.
    atlas.put("/wujia/mine/listener/conclusion", RouteMeta.build(RouteType.ACTIVITY, ListenConclusionActivity.class, "/wujia/mine/listener/conclusion", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listener/consultOrderDetails", RouteMeta.build(RouteType.ACTIVITY, ConsultOrderDetailsActivity.class, "/wujia/mine/listener/consultorderdetails", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listener/consultorder", RouteMeta.build(RouteType.ACTIVITY, ListenerConsultOrderActivity.class, "/wujia/mine/listener/consultorder", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listener/leavemessage", RouteMeta.build(RouteType.ACTIVITY, LeaveMessageActivity.class, "/wujia/mine/listener/leavemessage", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listener/listenerOrderDetails", RouteMeta.build(RouteType.ACTIVITY, ListenOrderDetailsActivity.class, "/wujia/mine/listener/listenerorderdetails", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listener/listenorder", RouteMeta.build(RouteType.ACTIVITY, ListenerListenOrderActivity.class, "/wujia/mine/listener/listenorder", "wujia", null, -1, Integer.MIN_VALUE));
    // The key ends in notic, and the stored path matches it. Callers must use that exact spelling
    // to reach ListenNoticeActivity.
    atlas.put("/wujia/mine/listener/notic", RouteMeta.build(RouteType.ACTIVITY, ListenNoticeActivity.class, "/wujia/mine/listener/notic", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/listenersetting", RouteMeta.build(RouteType.ACTIVITY, ListenerSettingActivity.class, "/wujia/mine/listenersetting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/memberlevel", RouteMeta.build(RouteType.ACTIVITY, MemberLevelActivity.class, "/wujia/mine/memberlevel", "wujia", null, -1, Integer.MIN_VALUE));
    // The key /wujia/mine/metal opens TorvaTraActivity. The route string and the class name share
    // no word, so a search for one will not turn up the other.
    atlas.put("/wujia/mine/metal", RouteMeta.build(RouteType.ACTIVITY, TorvaTraActivity.class, "/wujia/mine/metal", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/myachievementsv2", RouteMeta.build(RouteType.ACTIVITY, MyAchievementsActivityV2.class, "/wujia/mine/myachievementsv2", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/mycollection", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/wujia/mine/mycollection", "wujia", null, -1, Integer.MIN_VALUE));
    // /wujia/mine/mycontent opens MyEssayListActivity. The essay detail and setting screens use
    // the separate /wujia/mycontent/ prefix further down, so the two forms must not be swapped.
    atlas.put("/wujia/mine/mycontent", RouteMeta.build(RouteType.ACTIVITY, MyEssayListActivity.class, "/wujia/mine/mycontent", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/mycoupon", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/wujia/mine/mycoupon", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/myinvitation", RouteMeta.build(RouteType.ACTIVITY, MyInvitationActivity.class, "/wujia/mine/myinvitation", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/mytask", RouteMeta.build(RouteType.ACTIVITY, MyTaskActivity.class, "/wujia/mine/mytask", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/wujia/mine/orderlist", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/problemdetail", RouteMeta.build(RouteType.ACTIVITY, ProblemDetailActivity.class, "/wujia/mine/problemdetail", "wujia", null, -1, Integer.MIN_VALUE));
    // This is the second entry with a parameter map; it declares isPicking with type code 0. The
    // key and the stored path are both spelled quickrerply, and callers must match it exactly.
    atlas.put("/wujia/mine/quickrerply", RouteMeta.build(RouteType.ACTIVITY, QuickReplyActivity.class, "/wujia/mine/quickrerply", "wujia", new java.util.HashMap<String, Integer>(){{put("isPicking", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/recommendlistener", RouteMeta.build(RouteType.ACTIVITY, RecommendListenerActivity.class, "/wujia/mine/recommendlistener", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/remarksetting", RouteMeta.build(RouteType.ACTIVITY, RemarkSettingActivity.class, "/wujia/mine/remarksetting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/supervision/order", RouteMeta.build(RouteType.ACTIVITY, SupervisionOrderActivity.class, "/wujia/mine/supervision/order", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/supervision/problemrecord", RouteMeta.build(RouteType.ACTIVITY, SupervisionRecordActivity.class, "/wujia/mine/supervision/problemrecord", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/supervision/supervisionOrderDetails", RouteMeta.build(RouteType.ACTIVITY, SupervisionOrderDetailsActivity.class, "/wujia/mine/supervision/supervisionorderdetails", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/wujia/mine/vip", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/viprecord", RouteMeta.build(RouteType.ACTIVITY, VipRecordActivity.class, "/wujia/mine/viprecord", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mine/welcomelanguagesetting", RouteMeta.build(RouteType.ACTIVITY, WelcomeSettingActivity.class, "/wujia/mine/welcomelanguagesetting", "wujia", null, -1, Integer.MIN_VALUE));
    // This put is out of alphabetical order, but order has no effect. Entries are found by key,
    // and this key appears nowhere else in the method, so nothing overwrites it.
    atlas.put("/wujia/mine/brilalor", RouteMeta.build(RouteType.ACTIVITY, BrilaLorActivity.class, "/wujia/mine/brilalor", "wujia", null, -1, Integer.MIN_VALUE));
    // createArchives sits under /wujia/module/ rather than /wujia/mine/. It is another mixed-case
    // key with a lower-case stored path.
    atlas.put("/wujia/module/createArchives", RouteMeta.build(RouteType.ACTIVITY, CreateArchivesActivity.class, "/wujia/module/createarchives", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mycontent/essaydetail", RouteMeta.build(RouteType.ACTIVITY, EssayDetailActivity.class, "/wujia/mycontent/essaydetail", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/mycontent/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/wujia/mycontent/setting", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/ordersubmit", RouteMeta.build(RouteType.ACTIVITY, OrderSubmitActivity.class, "/wujia/ordersubmit", "wujia", null, -1, Integer.MIN_VALUE));
    // history and history2 register two search activities side by side. Both keys exist, so moving
    // a caller from one to the other only means changing the string it passes.
    atlas.put("/wujia/search/history", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/wujia/search/history", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/search/history2", RouteMeta.build(RouteType.ACTIVITY, SearchActivityV2.class, "/wujia/search/history2", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/speaker/modify/nickname", RouteMeta.build(RouteType.ACTIVITY, SpeakerModifyNicknameActivity.class, "/wujia/speaker/modify/nickname", "wujia", null, -1, Integer.MIN_VALUE));
    atlas.put("/wujia/speaker/userinfo", RouteMeta.build(RouteType.ACTIVITY, SpeakerUserInfoActivity.class, "/wujia/speaker/userinfo", "wujia", null, -1, Integer.MIN_VALUE));
    // Every key here starts with /wujia/, matching the group argument. By default ARouter takes
    // the group from the first path segment, so a route with another prefix placed in this method
    // would be looked for under a different group.
    atlas.put("/wujia/subjectchoose", RouteMeta.build(RouteType.ACTIVITY, SubjectChooseActivity.class, "/wujia/subjectchoose", "wujia", null, -1, Integer.MIN_VALUE));
  }
}
