/*
 * Carries a public text string paired with a value string.
 */
package app.model.basic;

public class TextValueRecord {

    public String text;
    public String value;
}
