/*
 * Holds sixteen public string fields and no methods, so every value is read and written directly
 * and stays null until assigned.
 */
package qc;

/** The values the item screen RadioButtonStubActivity (com.weldemex.kuozhi.cuour.stub) fills in on start. */
public class ConfigHolderC {
    /**
     * Nothing here checks or copies a value.
     */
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
