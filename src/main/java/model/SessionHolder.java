package model;

/** The values the item screen ProgressActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class SessionHolder {
    public String first;
    public String second;
    public String third;
}
