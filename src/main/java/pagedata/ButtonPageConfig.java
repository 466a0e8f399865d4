package pagedata;

/** The values the item screen TfigknuuxuhActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ButtonPageConfig {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
}
