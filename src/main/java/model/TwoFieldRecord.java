package model;

/** The values the item screen ScrollViewFillerActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class TwoFieldRecord {
    public String first;
    public String second;
}
