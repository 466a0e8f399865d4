package records;

/** The values the item screen LtxbsdkyjmlActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class StringRecord {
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
    public String fourteenthText;
}
