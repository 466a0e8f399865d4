package app.model2;

/** The values the item screen RelativeHideActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ConfigRecordOne {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
    public String eleventhText;
    public String twelfthText;
    public String thirteenthText;
}
