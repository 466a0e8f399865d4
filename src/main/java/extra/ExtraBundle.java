/*
 * A plain holder of sixteen public String fields with no methods. Values are written and read
 * directly, and any field left unset stays null.
 */
package extra;

/** The values the item screen ExposeActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class ExtraBundle {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
    public String tenthValue;
    public String eleventhValue;
    public String twelfthValue;
    public String thirteenthValue;
    public String fourteenthValue;
    public String fifteenthValue;
    public String sixteenthValue;
}
