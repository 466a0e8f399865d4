package beans;

/** The values the item screen EditTextActivity (com.weldemex.kuozhi.cuour.doghnltbfd) fills in on start. */
public class OctaBean {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
}
