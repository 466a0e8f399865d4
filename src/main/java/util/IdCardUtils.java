package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID number: 18 characters (17 digits and a check character, digit or
 * X) whose birth date is a real past date and whose check character matches the ISO 7064 MOD 11-2
 * sum of the first 17; or the old 15-digit form with a real birth date.
 */
public final class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtils() {
    }

    public static boolean isIdCard(String number) throws ParseException {
        if (number == null) {
            return false;
        }
        String id = number.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return isBirthDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!isBirthDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS[sum % 11] == id.charAt(17);
    }

    private static boolean isBirthDate(String yyyyMMdd) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(yyyyMMdd);
        } catch (ParseException e) {
            return false;
        }
        return date.before(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
    }
}
