package holders;

/** The values the item screen RelativePanelActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class RelativePanelStrings {
    public String first;
    public String second;
    public String third;
}
