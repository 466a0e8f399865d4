/*
 * Carries six public strings, first through sixth, with no behaviour.
 */
package app.model.extra;

public class TextSextetExtra {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
