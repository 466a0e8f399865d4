/*
 * Holds integer identifiers for two dimension resources used in laying out homework question
 * content.
 */
package com.weldemex.kuozhi.homework;

public final class R$dimen {
    public static int homework_question_choice_padding = 2131166158;
    public static int homework_question_content_top = 2131166159;
    private R$dimen() {
    }
}
