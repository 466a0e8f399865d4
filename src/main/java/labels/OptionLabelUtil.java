package labels;

/**
 * The letter an option is shown under: answers store an option by its zero-based position ("0",
 * "1", ...), the screens show it as "A", "B", ... The question widgets of the exams, the free
 * question bank and the homework all label their options and answers through this one class.
 */
public final class OptionLabelUtil {

    private OptionLabelUtil() {
    }

    /** "0" -> "A", "1" -> "B", "25" -> "Z". */
    public static String toLabel(String index) {
        return String.valueOf((char) ('A' + Integer.parseInt(index.trim())));
    }
}
