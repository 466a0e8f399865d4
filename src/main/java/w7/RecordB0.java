/*
 * Plain holder of six public string fields, all initially null.
 */
package w7;

public class RecordB0 {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
    public String senary;
}
