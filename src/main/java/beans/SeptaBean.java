package beans;

/** The values the item screen TimePickerActivity (com.weldemex.kuozhi.cuour.doghnltbfd) fills in on start. */
public class SeptaBean {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
}
