package model;

/** The values the item screens ClickHideScrollActivity, TableLayoutActivity (com.weldemex.kuozhi.cuour.activities, com.weldemex.kuozhi.cuour.xasnupvfxo) fill in on start. */
public class TimeFormatUtils {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
    public String eta;
    public String theta;
}
