/*
 * Carries three public String fields, with no logic or validation.
 */
package app.model4;

public class LinkItem {
    public String buttonType;
    public String buttonValue;
    public String buttonText;
}
