package app.bean2;

/** The values the item screen PinesewlwstActivity (com.weldemex.kuozhi.cuour.doghnltbfd) fills in on start. */
public class DemoConfigHolder {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
}
