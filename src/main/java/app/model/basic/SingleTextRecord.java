/*
 * Carries a single public text string, with no behaviour.
 */
package app.model.basic;

public class SingleTextRecord {
    public String text;
}
