package config;

/** The values the item screen ListViewActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class CircleType {
    public String text1;
    public String text2;
    public String text3;
}
