package model;

/** The values the item screen TextDemoActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class TextPanelModel {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
