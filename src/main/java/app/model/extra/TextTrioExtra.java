/*
 * Carries three public strings, first through third, with no behaviour.
 */
package app.model.extra;

public class TextTrioExtra {

    public String first;
    public String second;
    public String third;
}
