/*
 * A plain holder of eighteen public String fields, with no methods and no constructor logic, so
 * callers read and write each field directly and in any order.
 */
package w6;

/** The values the item screen PrfouahlekkActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class ParamBundle {
    /**
     * Each field stays null until a caller assigns it, so a reader must allow for any value being
     * unset.
     */
    public String firstParam;
    public String secondParam;
    public String thirdParam;
    public String fourthParam;
    public String fifthParam;
    public String sixthParam;
    public String seventhParam;
    public String eighthParam;
    public String ninthParam;
    public String tenthParam;
    public String eleventhParam;
    public String twelfthParam;
    public String thirteenthParam;
    public String fourteenthParam;
    public String fifteenthParam;
    public String sixteenthParam;
    public String seventeenthParam;
    public String eighteenthParam;
}
