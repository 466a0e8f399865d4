/*
 * Holds integer ids for the consultation module's mipmap images, keyed by name. Every field gets a
 * value in its declaration and the same value again in the static block. Because that block runs
 * after the declarations in textual order, each id is set twice to one value. Being public, static
 * and not final, the fields are read at run time and could be reassigned by any class.
 */
package com.ralronex.consultation;

public final class R$mipmap {
  public static int cs_bg_consultation_detail_top = 2131689550;

  public static int cs_bg_my_consultation_top = 2131689551;

  public static int cs_ic_add_lesson = 2131689552;

  public static int cs_ic_attend = 2131689553;

  public static int cs_ic_baba = 2131689554;

  public static int cs_ic_erzi = 2131689555;

  public static int cs_ic_evaluate_normal = 2131689556;

  public static int cs_ic_evaluate_selected = 2131689557;

  public static int cs_ic_homework_normal = 2131689558;

  public static int cs_ic_homework_selected = 2131689559;

  public static int cs_ic_laolao = 2131689560;

  public static int cs_ic_laoye = 2131689561;

  public static int cs_ic_level_lesson = 2131689562;

  public static int cs_ic_mama = 2131689563;

  public static int cs_ic_nainai = 2131689564;

  public static int cs_ic_not_attend = 2131689565;

  public static int cs_ic_nver = 2131689566;

  public static int cs_ic_other = 2131689567;

  public static int cs_ic_planning = 2131689568;

  public static int cs_ic_planning_disable = 2131689569;

  public static int cs_ic_summary_content = 2131689570;

  public static int cs_ic_test_normal = 2131689571;

  public static int cs_ic_test_selected = 2131689572;

  public static int cs_ic_total_case = 2131689573;

  public static int cs_ic_total_case_disable = 2131689574;

  public static int cs_ic_yeye = 2131689575;

  /**
   * The private constructor stops other classes from creating instances.
   */
  private R$mipmap() {
  }

  static {
    // Each assignment here repeats the field's declared value. Changing an id means changing both
    // places, because this block runs last and its value is the one kept.
    cs_bg_consultation_detail_top = 2131689550;
    cs_bg_my_consultation_top = 2131689551;
    cs_ic_add_lesson = 2131689552;
    cs_ic_attend = 2131689553;
    cs_ic_baba = 2131689554;
    cs_ic_erzi = 2131689555;
    cs_ic_evaluate_normal = 2131689556;
    cs_ic_evaluate_selected = 2131689557;
    cs_ic_homework_normal = 2131689558;
    cs_ic_homework_selected = 2131689559;
    cs_ic_laolao = 2131689560;
    cs_ic_laoye = 2131689561;
    cs_ic_level_lesson = 2131689562;
    cs_ic_mama = 2131689563;
    cs_ic_nainai = 2131689564;
    cs_ic_not_attend = 2131689565;
    cs_ic_nver = 2131689566;
    cs_ic_other = 2131689567;
    cs_ic_planning = 2131689568;
    cs_ic_planning_disable = 2131689569;
    cs_ic_summary_content = 2131689570;
    cs_ic_test_normal = 2131689571;
    cs_ic_test_selected = 2131689572;
    cs_ic_total_case = 2131689573;
    cs_ic_total_case_disable = 2131689574;
    cs_ic_yeye = 2131689575;
  }
}
