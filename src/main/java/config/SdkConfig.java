/*
 * Holds nineteen public String fields and no methods, one type for both listed screens; each is
 * null until assigned through an instance.
 */
package config;

/** The values the item screens ProgressBarActivity, TableLayoutActivity (com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class SdkConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    /**
     * The Value-suffixed fields, firstValue to fourteenthValue, are distinct from first to fifth
     * above.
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
}
