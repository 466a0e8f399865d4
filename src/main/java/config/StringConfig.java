/*
 * Holds twenty-two public String fields and no methods, one type for both listed screens; every
 * field is null until code holding an instance assigns it.
 */
package config;

/** The values the item screens GridViewActivity, UbrxnmtvrrhActivity (com.weldemex.kuozhi.cuour.demo2, com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class StringConfig {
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
    /**
     * The ordinal fields, first to twelfth, are separate from firstText to tenthText above.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
}
