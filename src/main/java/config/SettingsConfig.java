/*
 * Holds seventeen public String fields, firstValue to seventeenthValue, and no methods or
 * constructor, so each is null until code holding an instance assigns it; nothing checks the
 * values or the order of writes.
 */
package config;

/** The values the item screen NikfwxeazwtActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class SettingsConfig {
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
    public String seventeenthValue;
}
