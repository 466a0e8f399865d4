package helper;

import java.util.List;

/** List look-ups the pickers use. */
public class ListHelper {

    /** Position of the first element equal to item, or -1 (also for a null item or list). */
    public static <T> int indexOf(T item, List<T> list) {
        if (item == null || list == null) {
            return -1;
        }
        return list.indexOf(item);
    }
}
