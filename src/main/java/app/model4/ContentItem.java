/*
 * Carries four public String fields, with no logic or validation.
 */
package app.model4;

public class ContentItem {
    public String msgType;
    public String eventCode;
    public String msgTitle;
    public String createdTime;
}
