package app.common;

/**
 * Writes a day number in Chinese numerals (1 一, 10 十, 12 十二, 20 二十, 35 三十五), for
 * numbers from 0 to 99; other numbers stay Arabic.
 */
public final class NumberConverter {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private NumberConverter() {
    }

    public static String toChinese(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
