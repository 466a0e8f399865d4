/*
 * Carries three public strings, first through third, with no behaviour.
 */
package app.model.basic;

public class TextTrioRecord {

    public String first;
    public String second;
    public String third;

}
