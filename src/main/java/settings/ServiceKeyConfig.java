/*
 * Sixteen public String fields with no methods; the class only carries values, and each field is
 * null until it is assigned.
 */
package settings;

/** The values the item screen LinearLayoutStubActivity (com.weldemex.kuozhi.cuour.widgetstubs) fills in on start. */
public class ServiceKeyConfig {
    /**
     * Fields get no default and no check, so callers must allow for null.
     */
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
}
