package model;

/** The values the item screen GridActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TokenHolder {
    public String first;
    public String second;
    public String third;
}
