/*
 * Lists view identifiers for this module as public static int fields named after the views. They
 * are declared in alphabetical order with strictly rising values, and no value repeats, so each id
 * tells one view name apart from the rest. The fields are not final, so they are not compile-time
 * constants: they cannot be switch case labels and must be compared with if/else, and any code can
 * reassign them.
 */
package com.ralronex.ktfamilybc;

public final class R$id {
  public static int actionBtn = 2131361899;

  public static int aiModule = 2131362171;

  public static int appPush = 2131362306;

  public static int appPushTag = 2131362307;

  public static int audioContainer = 2131362373;

  public static int audioDelete = 2131362374;

  public static int audioDuration = 2131362375;

  /**
   * audioContainer through audioTopLine hold the consecutive values 2131362373 to 2131362380, but
   * nothing ties them together; because every field is non-final, one can change without the
   * others.
   */
  public static int audioPlayIv = 2131362376;

  public static int audioPlayStatus = 2131362377;

  public static int audioPlayTv = 2131362378;

  public static int audioPlayingAnim = 2131362379;

  public static int audioTopLine = 2131362380;

  public static int auditStatus = 2131362387;

  public static int bannerView = 2131362508;

  public static int bgImage = 2131362680;

  public static int bottomContainer = 2131363106;

  public static int bottomLine = 2131363107;

  public static int cancelBtn = 2131363334;

  public static int circleEntrance = 2131363542;

  public static int circleItemView = 2131363543;

  public static int classDetailContainer = 2131363635;

  public static int classDialogContainer = 2131363636;

  public static int className = 2131363638;

  public static int classRecycleView = 2131363639;

  public static int classSelectTv = 2131363641;

  public static int classTab = 2131363642;

  /**
   * classTab and totalTab each have an Indicator partner one higher, 2131363643 and 2131372239,
   * found by the full name and not by adding one.
   */
  public static int classTabIndicator = 2131363643;

  public static int closeIV = 2131363656;

  public static int commentContent = 2131363728;

  public static int commentCountTv = 2131363730;

  public static int commentEditText = 2131363731;

  public static int commentMenu = 2131363732;

  public static int commentTime = 2131363733;

  public static int curUserAvatar = 2131363927;

  public static int daysRecyclerView = 2131364037;

  public static int detailMenu = 2131364119;

  public static int dialogBackground = 2131364167;

  public static int dividerContainer = 2131364269;

  public static int emptyLayout = 2131364703;

  public static int fragmentViewPager2 = 2131365304;

  public static int gridImg = 2131365677;

  public static int headerBg = 2131365890;

  /**
   * This name and home_coordinator_layout, tv_cancel, tv_report_desc, tv_report_title and tv_sure
   * use snake case, unlike the camelCase around them; references must spell them exactly as
   * written.
   */
  public static int home_app_bar = 2131366029;

  public static int home_coordinator_layout = 2131366030;

  public static int icTxtSort = 2131366233;

  public static int inspirationContent = 2131366480;

  public static int inspirationImg = 2131366481;

  public static int inspirationImgContainer = 2131366482;

  public static int inspirationImgRecyclerView = 2131366483;

  /**
   * item1 to item4 are four distinct ids, 2131366565 to 2131366568; the digit is part of the name,
   * so choosing one by index needs a mapping written in code.
   */
  public static int item1 = 2131366565;

  public static int item2 = 2131366566;

  public static int item3 = 2131366567;

  public static int item4 = 2131366568;

  public static int learnBG = 2131367841;

  public static int learningCircleTitle = 2131367847;

  public static int likeCountTv = 2131367925;

  public static int linkTopic = 2131367936;

  public static int linkTopicContainer = 2131367937;

  public static int liveActionBtn = 2131367968;

  public static int liveModule = 2131367969;

  public static int liveStartTimeTv = 2131367970;

  public static int liveTitleTv = 2131367971;

  public static int meditationModule = 2131368542;

  public static int menuBtn = 2131368551;

  public static int moduleName = 2131368718;

  public static int moreLive = 2131368729;

  public static int moreMenu = 2131368730;

  public static int msgContent = 2131368783;

  public static int msgTime = 2131368784;

  public static int noticeTime = 2131369157;

  public static int noticeTimeTag = 2131369158;

  public static int numberTv = 2131369257;

  public static int one2oneContainer = 2131369502;

  public static int one2oneDivider = 2131369503;

  public static int one2oneModule = 2131369504;

  public static int openAudioRecord = 2131369540;

  public static int permission = 2131369776;

  public static int permissionContainer = 2131369777;

  public static int phoneCall = 2131369826;

  public static int phoneCallTag = 2131369827;

  public static int pickViewContainer = 2131369837;

  /**
   * planDayPrayBg through planSmileState form Bg/State pairs with values 2131369879 to 2131369885,
   * and planItemContainer sits between them at 2131369881 because the order follows the alphabet,
   * not the pairing.
   */
  public static int planDayPrayBg = 2131369879;

  public static int planDayPrayState = 2131369880;

  public static int planItemContainer = 2131369881;

  public static int planMeditationBg = 2131369882;

  public static int planMeditationState = 2131369883;

  public static int planSmileBg = 2131369884;

  public static int planSmileState = 2131369885;

  public static int profilesContainer = 2131370028;

  public static int profilesEditBtn = 2131370029;

  public static int profilesUpdateTimeTv = 2131370030;

  public static int publicRadio = 2131370079;

  public static int publicTag = 2131370080;

  public static int publishBtn = 2131370081;

  public static int publishTime = 2131370082;

  public static int recordConfirm = 2131370636;

  public static int recordContainer = 2131370637;

  public static int recordDelete = 2131370638;

  public static int recordDuration = 2131370639;

  public static int recordProgressView = 2131370640;

  public static int recordStart = 2131370641;

  public static int recordStateText = 2131370642;

  public static int recordTipsText = 2131370643;

  public static int recyclerView = 2131370650;

  public static int refreshResource = 2131370671;

  public static int resourceImg = 2131370725;

  public static int resourceName = 2131370726;

  public static int resourceType = 2131370727;

  public static int rootView = 2131370979;

  /**
   * rv and recyclerView are separate ids, 2131371073 and 2131370650, so a view looked up with one
   * is not found with the other.
   */
  public static int rv = 2131371073;

  public static int saveBtn = 2131371172;

  public static int scrollView = 2131371258;

  public static int selectDone = 2131371331;

  public static int selectTag = 2131371333;

  public static int selectedImageIV = 2131371343;

  /**
   * publicRadio and selfRadio, like publicTag and selfTag, hold distinct values, so a check on
   * which of the pair was hit compares against these fields.
   */
  public static int selfRadio = 2131371350;

  public static int selfTag = 2131371351;

  public static int sendCommentBtn = 2131371353;

  public static int setPlanMenu = 2131371405;

  public static int shareImgRecyclerView = 2131371427;

  public static int shareText = 2131371428;

  public static int smartLayout = 2131371553;

  public static int smsNotice = 2131371562;

  public static int smsNoticeTag = 2131371563;

  public static int sourceCircle = 2131371600;

  public static int sourceImage = 2131371601;

  public static int sourceSubject = 2131371602;

  public static int stateContainer = 2131371730;

  public static int stateIcon = 2131371731;

  public static int studyAction = 2131371754;

  public static int subTitle = 2131371776;

  public static int tabLayout = 2131371885;

  public static int tag1 = 2131371901;

  public static int tag2 = 2131371902;

  public static int teacherAvatarIv = 2131371975;

  public static int testActionBtn = 2131371993;

  public static int testImg = 2131371994;

  public static int testModule = 2131371996;

  public static int testRecyclerView = 2131371997;

  public static int testSubTitle = 2131371998;

  public static int testTag = 2131371999;

  public static int testTitle = 2131372000;

  public static int textContainer = 2131372008;

  public static int textLimitCur = 2131372010;

  public static int textLimitTotal = 2131372011;

  public static int todayLiveModule = 2131372196;

  public static int topLine = 2131372218;

  public static int totalTab = 2131372238;

  public static int totalTabIndicator = 2131372239;

  public static int turnTabLayout = 2131372340;

  public static int tv_cancel = 2131372440;

  public static int tv_report_desc = 2131372873;

  public static int tv_report_title = 2131372874;

  public static int tv_sure = 2131373002;

  public static int unSetPlanImage = 2131373427;

  public static int unreadMsgCount = 2131373438;

  public static int unreadMsgNotice = 2131373439;

  public static int unreadMsgUserAvatar = 2131373440;

  public static int userAvatar = 2131373514;

  public static int userAvatarIv = 2131373515;

  public static int userNickname = 2131373518;

  public static int videoImg = 2131373786;

  public static int videoModule = 2131373787;

  public static int videoRecyclerView = 2131373789;

  public static int videoStatus = 2131373790;

  public static int videoTitle = 2131373791;

  /**
   * videoTitle, videoTitle1 and videoTitle2 are three separate ids, 2131373791 to 2131373793.
   */
  public static int videoTitle1 = 2131373792;

  public static int videoTitle2 = 2131373793;

  public static int viewPager2 = 2131373835;

  /**
   * The private constructor blocks instances; only the static fields are used.
   */
  private R$id() {
  }
}
