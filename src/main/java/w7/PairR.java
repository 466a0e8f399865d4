/*
 * Holds two public string fields, first and second, initially null.
 */
package w7;

public class PairR {
    public String first;
    public String second;
}
