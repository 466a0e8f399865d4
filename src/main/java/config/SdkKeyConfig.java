/*
 * Holds nineteen public String fields, firstKey to nineteenthKey, and no methods or constructor;
 * each starts as null, and code with an instance reads and writes them directly, in any order.
 */
package config;

/** The values the item screen RatingBarStubActivity (com.weldemex.kuozhi.cuour.ratingstub) fills in on start. */
public class SdkKeyConfig {
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;
    public String fifthKey;
    public String sixthKey;
    public String seventhKey;
    public String eighthKey;
    public String ninthKey;
    public String tenthKey;
    public String eleventhKey;
    public String twelfthKey;
    public String thirteenthKey;
    public String fourteenthKey;
    public String fifteenthKey;
    public String sixteenthKey;
    public String seventeenthKey;
    public String eighteenthKey;
    public String nineteenthKey;
}
