/*
 * Sixteen public String fields and nothing else, with no constructor, methods or checks, so each
 * field stays null until a caller assigns it and every reader must allow for null.
 */
package util;

/** The values the item screen GdbnbdgyefdActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class TextHolder {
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
}
