package payload;

/** The values the item screen LllfbxxosuxActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class ScreenPayloadTwo {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
}
