/*
 * Maps names of consultation views to integer ids. Each field except process is declared with a
 * value and then assigned again in the static block. Java runs static field initializers and
 * static blocks in textual order, so the block runs last, and because it repeats the declared
 * values, the results stay the same. The fields are public, static and not final. They are
 * therefore read at run time rather than inlined, cannot serve as switch case labels, and could be
 * reassigned by any class.
 */
package com.ralronex.consultation;

public final class R$id {
  public static int actionBtn = 2131361899;

  public static int allConsultationFlag = 2131362224;

  public static int allConsultationTag = 2131362225;

  public static int appbar = 2131362309;

  public static int attendFlag = 2131362369;

  public static int back = 2131362495;

  public static int bgImage = 2131362680;

  public static int collapsingLayout = 2131363718;

  public static int detailView = 2131364122;

  public static int emptyLayout = 2131364703;

  public static int examTitle = 2131364888;

  public static int extraStatus = 2131364954;

  public static int gotoComment = 2131365646;

  public static int gotoTest = 2131365647;

  public static int home_app_bar = 2131366029;

  public static int home_coordinator_layout = 2131366030;

  public static int homeworkIv = 2131366044;

  public static int indicator = 2131366461;

  public static int lessonTitle = 2131367873;

  public static int memberAvatar = 2131368545;

  public static int memberInfo = 2131368546;

  public static int memberRecyclerView = 2131368547;

  public static int memberState = 2131368548;

  public static int myProfileBottom = 2131368901;

  public static int myProfileBottomText = 2131368902;

  public static int myProfileTop = 2131368903;

  public static int planning = 2131369886;

  public static int planningIv = 2131369887;

  /**
   * process is the only field the static block below never assigns, so it keeps the value from its
   * declaration.
   */
  public static int process = 2131370023;

  public static int processTv = 2131370024;

  public static int recyclerView = 2131370650;

  public static int rightContainer = 2131370807;

  public static int smartLayout = 2131371553;

  public static int startTime = 2131371725;

  public static int summaryContentTv = 2131371798;

  public static int summaryIv = 2131371799;

  public static int summaryTag = 2131371800;

  public static int teacherAvatar = 2131371974;

  public static int teacherIntroduction = 2131371976;

  public static int teacherName = 2131371977;

  public static int testIv = 2131371995;

  public static int testRecyclerView = 2131371997;

  public static int timeTv = 2131372092;

  public static int timesCountTv = 2131372097;

  public static int title = 2131372106;

  public static int todayConsultationIndicator = 2131372193;

  public static int todayConsultationTag = 2131372194;

  public static int todayConsultationViewPager = 2131372195;

  public static int totalCase = 2131372236;

  public static int totalCaseIv = 2131372237;

  /**
   * The private constructor stops other classes from creating instances.
   */
  private R$id() {
  }

  static {
    // Each field except process is reassigned here to the value it was declared with. Changing an
    // id means changing it both here and in its declaration, because this block's value is the one
    // that remains.
    appbar = 2131362309;
    title = 2131372106;
    back = 2131362495;
    bgImage = 2131362680;
    collapsingLayout = 2131363718;
    extraStatus = 2131364954;
    memberInfo = 2131368546;
    myProfileTop = 2131368903;
    startTime = 2131371725;
    timesCountTv = 2131372097;
    myProfileBottom = 2131368901;
    testRecyclerView = 2131371997;
    detailView = 2131364122;
    allConsultationFlag = 2131362224;
    allConsultationTag = 2131362225;
    planning = 2131369886;
    planningIv = 2131369887;
    processTv = 2131370024;
    memberState = 2131368548;
    memberAvatar = 2131368545;
    actionBtn = 2131361899;
    totalCase = 2131372236;
    totalCaseIv = 2131372237;
    gotoTest = 2131365647;
    gotoComment = 2131365646;
    lessonTitle = 2131367873;
    memberRecyclerView = 2131368547;
    homeworkIv = 2131366044;
    testIv = 2131371995;
    myProfileBottomText = 2131368902;
    summaryTag = 2131371800;
    timeTv = 2131372092;
    summaryContentTv = 2131371798;
    attendFlag = 2131362369;
    // planning and planningIv are assigned a second time here with the same values as earlier in
    // this block, so their final values do not change.
    planning = 2131369886;
    planningIv = 2131369887;
    summaryIv = 2131371799;
    examTitle = 2131364888;
    teacherAvatar = 2131371974;
    teacherIntroduction = 2131371976;
    teacherName = 2131371977;
    todayConsultationTag = 2131372194;
    rightContainer = 2131370807;
    indicator = 2131366461;
    todayConsultationViewPager = 2131372195;
    todayConsultationIndicator = 2131372193;
    smartLayout = 2131371553;
    recyclerView = 2131370650;
    emptyLayout = 2131364703;
    home_coordinator_layout = 2131366030;
    home_app_bar = 2131366029;
  }
}
