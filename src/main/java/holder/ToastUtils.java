package holder;

/** The values the item screen NtuxrlgagzpActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class ToastUtils {
}
