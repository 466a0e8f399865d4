package app.bean;

/** The values the item screen TimePickerActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class ConfigStrings {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
}
