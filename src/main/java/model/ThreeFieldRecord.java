package model;

/** The values the item screen RelativeLayoutFillerActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class ThreeFieldRecord {
    public String first;
    public String second;
    public String third;
}
