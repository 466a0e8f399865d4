/*
 * Nineteen public text slots, firstText to nineteenthText, with no behaviour: each stays null
 * until a caller assigns it, and a read sees only the last write.
 */
package model;

/** The values the item screen GyktknoqmkcActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class ConfigBlockThree {
    /**
     * The Text suffix is part of every slot name here, unlike ordinal-only classes such as
     * ButtonStrings.
     */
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
    public String fifteenthText;
    public String sixteenthText;
    public String seventeenthText;
    public String eighteenthText;
    public String nineteenthText;
}
