/*
 * Wraps a single public String field, with no logic at all.
 */
package app.model4;

public class PayloadHolderU {
    public String value;
}
