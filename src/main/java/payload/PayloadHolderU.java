package payload;

/** The values the item screen SwitchDemoActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class PayloadHolderU {
    public String first;
}
