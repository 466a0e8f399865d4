/*
 * Holds integer identifiers for two style resources, an animation style and a dialog theme.
 */
package com.weldemex.kuozhi.homework;

public final class R$style {
    public static int AnimRight = 2131951625;
    public static int HomeworkCardDialogTheme = 2131952018;
    private R$style() {
    }
}
