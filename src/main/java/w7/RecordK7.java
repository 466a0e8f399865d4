/*
 * Plain holder of four public string fields, all initially null.
 */
package w7;

public class RecordK7 {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
}
