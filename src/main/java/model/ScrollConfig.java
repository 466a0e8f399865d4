package model;

/** The values the item screen RwveggergcuActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class ScrollConfig {
    public String first;
    public String second;
    public String third;
}
