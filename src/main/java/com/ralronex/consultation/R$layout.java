/*
 * Holds integer ids for the consultation module's layouts. The fields are declared without values
 * and get them only in the static block, which runs when the class is initialized, before any
 * outside read.
 */
package com.ralronex.consultation;

public final class R$layout {
  public static int cs_activity_consultation_detail;

  public static int cs_activity_summary;

  public static int cs_fragment_my_consultation;

  public static int cs_item_exam;

  public static int cs_item_lesson;

  public static int cs_item_member;

  public static int cs_item_my_consultation;

  public static int cs_item_today_lesson;

  public static int cs_item_today_lesson_indicator;

  /**
   * Private, so no instances can be created.
   */
  private R$layout() {
  }

  static {
    cs_activity_consultation_detail = 2131558967;
    cs_activity_summary = 2131558968;
    cs_fragment_my_consultation = 2131558969;
    cs_item_exam = 2131558970;
    cs_item_lesson = 2131558971;
    cs_item_member = 2131558972;
    cs_item_my_consultation = 2131558973;
    cs_item_today_lesson = 2131558974;
    cs_item_today_lesson_indicator = 2131558975;
  }
}
