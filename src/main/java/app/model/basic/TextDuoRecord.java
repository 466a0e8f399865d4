/*
 * Carries two public strings, first and second, with no behaviour.
 */
package app.model.basic;

public class TextDuoRecord {
    public String first;
    public String second;
}
