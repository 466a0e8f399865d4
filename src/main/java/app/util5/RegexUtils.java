/*
 * Matches whole strings against a regex; null or empty input fails, and a valid phone is "1"
 * followed by ten digits.
 */
package app.util5;

import java.util.regex.Pattern;

public class RegexUtils {
    public static boolean matches(String regex, CharSequence str) {
        return str != null && str.length() > 0 && Pattern.matches(regex, str);
    }

    public static boolean isValidPhone(CharSequence phone) {
        return matches("^[1]\\d{10}$", phone);
    }
}
