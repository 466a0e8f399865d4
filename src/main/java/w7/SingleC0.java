/*
 * Wraps one public string field, value, which starts as null.
 */
package w7;

public class SingleC0 {
    public String value;
}
