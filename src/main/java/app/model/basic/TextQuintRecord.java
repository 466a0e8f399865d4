/*
 * Carries five public strings, first through fifth, with no behaviour.
 */
package app.model.basic;

public class TextQuintRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
