package model;

/** The values the item screen ToggleButtonActivity (com.weldemex.kuozhi.cuour.widgets) fills in on start. */
public class ToggleButtonStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
