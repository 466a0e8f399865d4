/*
 * Plain holder of five public string fields, all initially null.
 */
package w7;

public class RecordP {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
