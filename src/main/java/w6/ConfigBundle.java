package w6;

/** The values the item screen SwitchPanelActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class ConfigBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
