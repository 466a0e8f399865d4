package tc;

/** The values the item screen EditTextActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class BaseViewModel {
}
