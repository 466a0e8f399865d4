package records;

/** The values the item screen TableHideActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class ConfigRecordFour {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
}
