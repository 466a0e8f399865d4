/*
 * Despite the name, it holds twenty-four public String fields rather than flags: first to
 * thirteenth, firstValue to tenthValue, and fourteenth, with no methods or checks.
 */
package config;

/** The values the item screens FwyactiwvbdActivity, HzmthtmkiwlActivity, KcekarrrskjActivity, PfyviwocjrsActivity, TimePickerActivity (com.weldemex.kuozhi.cuour.bowtnejxhz, com.weldemex.kuozhi.cuour.demo2, com.weldemex.kuozhi.cuour.fetcosover, com.weldemex.kuozhi.cuour.screens, com.weldemex.kuozhi.cuour.zcbkgiajml) fill in on start. */
public class FeatureSwitch {
    /**
     * None has an initializer, so each field reads null until a caller sets it.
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
    /**
     * The Value-suffixed run of ten fields starts here and is separate from the ordinal run above.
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
    /**
     * fourteenth sits after the Value run but continues the ordinal names first to thirteenth.
     */
    public String fourteenth;
}
