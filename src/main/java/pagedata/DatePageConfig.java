package pagedata;

/** The values the item screen RlmbfeeavmpActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class DatePageConfig {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
}
