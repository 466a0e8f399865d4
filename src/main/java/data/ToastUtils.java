package data;

/** The values the item screens RelativeLayoutActivity, XquamqujagwActivity (com.weldemex.kuozhi.cuour.cifyykbccg, com.weldemex.kuozhi.cuour.vsyrshulhd) fill in on start. */
public class ToastUtils {
    public String first;
    public String second;
    public String third;
    public String fourth;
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
    public String text13;
}
