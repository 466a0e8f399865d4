package model;

/** The values the item screen LayoutFillerActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class FiveTextRecord {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
}
