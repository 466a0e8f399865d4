package w6;

/** The values the item screen LargeSpinnerPanelActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class ConfigBundleT {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
