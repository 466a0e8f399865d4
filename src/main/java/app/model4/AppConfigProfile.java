/*
 * Carries three public String fields, with no logic or validation.
 */
package app.model4;

public class AppConfigProfile {
    public String id;
    public String name;
    public String owner;
}
