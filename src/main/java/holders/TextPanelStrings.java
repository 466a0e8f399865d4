package holders;

/** The values the item screen TextPanelActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextPanelStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
