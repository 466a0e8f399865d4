package payload;

/** The values the item screen ScrollViewDemoActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class PayloadHolderH {
}
