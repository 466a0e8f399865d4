package model;

/** The values the item screen RadioFillerActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class TwoTextRecord {
    public String text1;
    public String text2;
}
