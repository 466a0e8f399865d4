/*
 * Holds twenty-seven public String fields and no methods: twelve named firstValue to twelfthValue,
 * then fifteen named first to fifteenth. Every field starts as null and keeps whatever a caller
 * assigns, and nothing here checks, copies or links the two sets.
 */
package data;

/** The values the item screens FlipperActivity, TmvwefurmyjActivity, UtofixjwpbpActivity (com.weldemex.kuozhi.cuour.vsyrshulhd, com.weldemex.kuozhi.cuour.xasnupvfxo, com.weldemex.kuozhi.cuour.zmvlpjohiz) fill in on start. */
public class MeditationViewModel {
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
    /**
     * The second set starts here and is separate from the ...Value fields above.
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
}
