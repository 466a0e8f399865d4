package t7;

/** The values the item screen VjfjydsoofiActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class TimeFormatUtils {
}
