/*
 * Carries four public strings, first through fourth, with no behaviour.
 */
package app.model.basic;

public class TextQuadRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
