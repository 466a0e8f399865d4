package records;

/** The values the item screen LinearHideActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class ConfigRecordTwo {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
}
