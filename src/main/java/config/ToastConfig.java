package config;

/** The values the item screen OqvchxykbcyActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ToastConfig {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
}
