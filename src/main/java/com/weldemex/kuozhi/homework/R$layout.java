/*
 * Holds integer identifiers for the homework layout resources: activity, fragment, include, item
 * and pager layouts. Code passes one of these values when it inflates a screen or a list or pager
 * item. The fields are public static but not final, so they are read at run time, and the private
 * constructor keeps the class from being instantiated.
 */
package com.weldemex.kuozhi.homework;

public final class R$layout {
    public static int activity_homework_question = 2131558493;
    public static int activity_homework_report = 2131558494;
    public static int adapter_item_tag = 2131558609;
    public static int fragment_exam_card = 2131559176;
    public static int include_homework_question_analysis = 2131559252;
    public static int include_homework_question_head_layout = 2131559253;
    public static int item_answer_image = 2131559270;
    public static int item_homework_question_card_gridview = 2131559348;
    public static int item_homework_question_checkbox = 2131559349;
    public static int item_homework_question_fill = 2131559350;
    public static int item_homework_question_fill_analysis = 2131559351;
    public static int item_pager_homework_question_choice = 2131559406;
    public static int item_pager_homework_question_determine = 2131559407;
    public static int item_pager_homework_question_essay = 2131559408;
    public static int item_pager_homework_question_fill = 2131559409;
    public static int item_pager_homework_question_singlechoice = 2131559410;
    private R$layout() {
    }
}
