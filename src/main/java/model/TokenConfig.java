package model;

/** The values the item screen FormActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TokenConfig {
    public String first;
    public String second;
    public String third;
}
