/*
 * Holds integer view identifiers that code uses to find views inside the homework layouts. Each
 * field is a public static int; because none is final, the value is read at run time instead of
 * being inlined, so these fields cannot be used as switch case labels and must be compared with
 * if/else.
 */
package com.weldemex.kuozhi.homework;

public final class R$id {
    public static int answerImage = 2131362270;
    public static int answerImageDel = 2131362271;
    public static int back = 2131362495;
    public static int center = 2131363417;
    public static int check_show_analysis = 2131363506;
    public static int cl_child = 2131363583;
    public static int divider = 2131364266;
    public static int empty_layout = 2131364705;
    public static int et_content = 2131364807;
    public static int et_reply = 2131364828;
    public static int grid_view = 2131365678;
    public static int homework_material_stem = 2131366045;
    public static int img_card_close = 2131366416;
    public static int iv_video_play = 2131366988;
    public static int left = 2131367851;
    public static int ll_1 = 2131368034;
    public static int ll_2 = 2131368035;
    public static int ll_card = 2131368050;
    public static int ll_choice = 2131368054;
    public static int ll_essay = 2131368073;
    public static int ll_fill = 2131368078;
    public static int ll_finish = 2131368079;
    public static int ll_question_analysis = 2131368150;
    public static int ll_result = 2131368159;
    public static int ll_review = 2131368161;
    public static int ll_right_percent = 2131368163;
    public static int ll_test_top = 2131368181;
    public static int ll_top = 2131368187;
    public static int mineAnswerContent = 2131368623;
    public static int mineAnswerImageRecyclerView = 2131368624;
    public static int mineAnswerTag = 2131368625;
    public static int newAnswerContainer = 2131369021;
    public static int parent_video = 2131369709;
    public static int question_fill_layout = 2131370455;
    public static int question_pager = 2131370456;
    public static int question_stem = 2131370458;
    public static int quetion_choice_analysis = 2131370460;
    public static int quetion_choice_group = 2131370461;
    public static int right = 2131370805;
    public static int rl_bottom = 2131370865;
    public static int rl_card_submit = 2131370866;
    public static int rl_head = 2131370879;
    public static int rl_question = 2131370895;
    public static int rl_toolbar = 2131370910;
    public static int testpaper_tools_layout = 2131372004;
    public static int title = 2131372106;
    public static int top_divider = 2131372223;
    public static int tv_answer = 2131372408;
    public static int tv_card_submit = 2131372443;
    public static int tv_child_type = 2131372461;
    public static int tv_content = 2131372486;
    public static int tv_limit_time = 2131372649;
    public static int tv_mask = 2131372681;
    public static int tv_material_stem = 2131372686;
    public static int tv_meta_num = 2131372693;
    public static int tv_my_anwer = 2131372712;
    public static int tv_num = 2131372746;
    public static int tv_number = 2131372747;
    public static int tv_point_title = 2131372800;
    public static int tv_question_analysis = 2131372829;
    public static int tv_right = 2131372893;
    public static int tv_right_anwer = 2131372895;
    public static int tv_right_percent = 2131372898;
    public static int tv_show_analysis = 2131372951;
    public static int tv_show_redo = 2131372953;
    public static int tv_tag = 2131373016;
    public static int tv_type = 2131373095;
    public static int tv_video_title = 2131373137;
    public static int view = 2131373826;
    public static int view_flow_layout = 2131373866;
    /**
     * The private constructor stops the class from being instantiated, so it works only as a
     * namespace for the static identifier fields above.
     */
    private R$id() {
    }
}
