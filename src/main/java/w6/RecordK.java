/*
 * Plain holder of five public string fields, all initially null.
 */
package w6;

public class RecordK {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
