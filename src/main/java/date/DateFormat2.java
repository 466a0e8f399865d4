package date;

/**
 * Date patterns DateFormatter converts between.
 */
public interface DateFormat2 {
    String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    String YYYY_MM_DD = "yyyy-MM-dd";
    String MM_DD_HH_MM_EN = "MM/dd HH:mm";
}
