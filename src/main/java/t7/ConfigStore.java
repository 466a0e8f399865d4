/*
 * A plain data holder of nineteen public String fields and no behaviour; every field is null until
 * assigned and simply keeps the last reference stored in it, so all meaning comes from the code
 * that fills it.
 */
package t7;

/** The values the item screen VgoufnkpyzgActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class ConfigStore {
    /**
     * The fields are named by order alone, and the class itself gives no position a meaning.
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
    public String fifteenthValue;
    public String sixteenthValue;
    public String seventeenthValue;
    public String eighteenthValue;
    public String nineteenthValue;
}
