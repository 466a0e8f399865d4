/*
 * Carries three public String fields, with no logic or validation.
 */
package app.model4;

public class SettingsBundleC {
    public String smsTag;
    public String oldPhoneNum;
    public String phoneNum;
}
