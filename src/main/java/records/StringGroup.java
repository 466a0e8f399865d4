package records;

/** The values the item screen OlhsunbsaqaActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class StringGroup {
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
}
