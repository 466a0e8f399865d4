/*
 * Holds four public string fields, first through fourth, initially null.
 */
package w7;

public class RecordS {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
