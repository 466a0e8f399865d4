/*
 * Carries thirty-five public String fields in two naming runs, value1 to value17 and first to
 * eighteenth, with no methods or checks; callers read and write them directly.
 */
package config;

/** The values the item screens EmsifqhqjefActivity, RatingBarActivity2 (com.weldemex.kuozhi.cuour.ceiknbgexy, com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class ConfigTwo {
    /**
     * The numbered run holds seventeen fields; none has an initializer, so each reads null until
     * set.
     */
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    public String value15;
    public String value16;
    public String value17;
    /**
     * The ordinal run starts here and holds eighteen fields, separate from the numbered ones
     * above.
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
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String sixteenth;
    public String seventeenth;
    public String eighteenth;
}
