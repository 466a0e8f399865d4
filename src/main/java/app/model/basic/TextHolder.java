/*
 * Carries one public text string field, with no other behaviour.
 */
package app.model.basic;

public class TextHolder {
    public String text;
}
